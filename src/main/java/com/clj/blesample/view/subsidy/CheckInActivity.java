/*
 * Shows a month calendar of the user's check-in days and lets the user check in for today. The
 * adapter's data is a two-level map from a "yyyyMM" month key to a map of "yyyyMMdd" day keys,
 * where the mere presence of a Checkin marks that day as checked in. initData sets up the calendar
 * and requests the current month, and each month change requests again. Replies arrive through
 * EventBus in getHttpRes, are matched by their URL tag, and replace the whole map. Checking in
 * marks today locally, disables the button and posts the save request, whose success shows a
 * dialog.
 */
package com.clj.blesample.view.subsidy;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.clj.blesample.R;
import com.clj.blesample.base.BaseTitleActivity;
import com.clj.blesample.utils.HttpUtils;
import com.clj.blesample.utils.ToastUtils;
import com.google.gson.Gson;
import com.kongzue.dialog.v3.CustomDialog;
import com.sch.calendar.CalendarView;
import com.sch.calendar.adapter.VagueAdapter;
import com.sch.calendar.entity.Date;
import com.sch.calendar.listener.OnMonthChangedListener;
import com.sch.calendar.util.DateUtil;
import com.tencent.mm.opensdk.utils.Log;
import com.ticket.utils.HttpRes;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class CheckInActivity extends BaseTitleActivity {
    /**
     * Extra carrying whether today's check-in is already done; it is read once in initData.
     */
    private static final String KEY_PARAM_IS_CHECKED = "KEY_PARAM_IS_CHECKED";
    CalendarView calendarView;

    /**
     * 屏幕上的月数据源
     */
    private VagueAdapter<Map<String, Map<String, Checkin>>> vagueAdapter;
    /**
     * Month currently displayed. getData sends it and formatCheckInData keys the reply under it,
     * so a reply is filed under whichever month is selected when it arrives.
     */
    private Date mTheDateSelected;
    /**
     * Key formats for the two map levels; onBindVague, checkin and formatCheckInData must all use
     * the same ones or lookups miss.
     */
    private final String MONTH_FORMAT = "yyyyMM";
    private final String DAY_OF_MONTH_FORMAT = "yyyyMMdd";

    /**
     * Stays false when the extra is absent, leaving the button enabled.
     */
    private boolean isCheckIn;
    Button btnCheckin;

    public static void startAct(Context context, boolean checkIn) {
        Intent intent = new Intent(context, CheckInActivity.class);
        intent.putExtra(KEY_PARAM_IS_CHECKED, checkIn);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_in);
    }

    @Override
    protected void initView() {
        setTitle("签到日历", true);
    }

    @Override
    protected void initData() {
        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            if (bundle.containsKey(KEY_PARAM_IS_CHECKED)) {
                isCheckIn = bundle.getBoolean(KEY_PARAM_IS_CHECKED);
            }
        }
        // Disables the button before any network call, so a user who has already checked in cannot
        // submit again.
        if (isCheckIn) {
            setUICheckedIn();
        }
        initCalendarView();
        // The selected date must be set before getData, which reads its year and month.
        mTheDateSelected = DateUtil.today();
        getData(mTheDateSelected);
    }

    /**
     * Bound as the button's click handler. If the loaded data holds today's month, today is marked
     * at once and only that month is redrawn. If another month is shown, no mark is added, but the
     * server request is still sent.
     */
    public void checkin(View view) {
        Date today = DateUtil.today();
        int year = today.getYear();
        int month = today.getMonth();
        int day = today.getDayOfMonth();
        Map<String, Checkin> checkinDays = vagueAdapter.getData().get(DateUtil.formatDate(year, month, day, MONTH_FORMAT));
        if (null != checkinDays) {
            checkinDays.put(DateUtil.formatDate(year, month, day, DAY_OF_MONTH_FORMAT), new Checkin());
            vagueAdapter.notifyDataSetChanged(year, month);
        }
        setUICheckedIn();
        checkIn();
    }

    private void initCalendarView() {
        calendarView.setCanDrag(false);
        calendarView.setScaleEnable(true);
        calendarView.setShowOverflowDate(false);

        // Every month change triggers a fresh request for that month's history.
        calendarView.setOnMonthChangedListener(new OnMonthChangedListener() {
            @Override
            public void onMonthChanged(Date date) {
                Log.i("JJ", "CheckInActivity onMonthChanged:" + date.getYear() + "-" + date.getMonth() + "-" + date.getDayOfMonth());
                mTheDateSelected = date;
                getData(mTheDateSelected);
            }
        });
//加载自定义的适配器
        vagueAdapter = new MyVagueAdapter(R.layout.layout_checkin_calendar_item);
        // Starts with an empty map, so onBindVague finds no month and hides every mark until data
        // arrives.
        vagueAdapter.setData(new HashMap<String, Map<String, Checkin>>());
        calendarView.setVagueAdapter(vagueAdapter);
    }

    private Map<String, Map<String, Checkin>> createCheckinData() {
        Map<String, Map<String, Checkin>> checkinData = new HashMap<>();

        Map<String, Checkin> checkMonth = new HashMap<>();

        Date today = DateUtil.today();
        int year = today.getYear();
        int month = today.getMonth();
        int day = today.getDayOfMonth();

        Log.i("JJ", "CheckInActivity getCheckinData:" + year + "-" + month + "-" + day);

        checkinData.put(DateUtil.formatDate(year, month, day, MONTH_FORMAT), checkMonth);

        return checkinData;
    }

    /**
     * Converts the server's day list into the adapter map for the selected month only. Each date
     * is a day-of-month string; for example "7" becomes the day key for the 7th of the selected
     * month. A non-numeric date makes Integer.valueOf throw, and a null dateList throws in the
     * loop.
     */
    private Map<String, Map<String, Checkin>> formatCheckInData(CheckInHistoryBean checkInHistoryBean) {
        Map<String, Map<String, Checkin>> checkinData = new HashMap<>();

        Map<String, Checkin> checkMonth = new HashMap<>();

        // Day 1 is passed because only the month part of this key matters.
        checkinData.put(DateUtil.formatDate(mTheDateSelected.getYear(), mTheDateSelected.getMonth(), 1, MONTH_FORMAT), checkMonth);

        for (CheckInHistoryBean.DateListDTO dateListDTO : checkInHistoryBean.dateList) {
            checkMonth.put(DateUtil.formatDate(mTheDateSelected.getYear(), mTheDateSelected.getMonth(), Integer.valueOf(dateListDTO.date), DAY_OF_MONTH_FORMAT), new Checkin());
        }

        return checkinData;
    }

    /**
     * Decides for each calendar cell whether to show the checked-in icon, and styles today
     * differently from other days.
     */
    private class MyVagueAdapter extends VagueAdapter<Map<String, Map<String, Checkin>>> {
        MyVagueAdapter(@LayoutRes int layout) {
            super(layout);
        }

        /**
         * 绑定view
         *
         * @param vague 布局View
         * @param year  年
         * @param month 月
         * @param day   日
         */
        @Override
        public void onBindVague(View vague, int year, int month, int day) {
            ImageView ivCheckinAlready = vague.findViewById(R.id.iv_checkin_already);
            // If no data has been set, the icon is left in whatever state it already had.
            if (null == this.data) {
                return;
            }

            Map<String, Checkin> checkinDays = this.data.get(DateUtil.formatDate(year, month, day, MONTH_FORMAT));
            // With no map for this cell's month, nothing is known, so the icon is hidden.
            if (null == checkinDays) {
                ivCheckinAlready.setVisibility(View.GONE);
                return;
            }
            Checkin checkin = checkinDays.get(DateUtil.formatDate(year, month, day, DAY_OF_MONTH_FORMAT));
            ivCheckinAlready.setVisibility(null == checkin ? View.GONE : View.VISIBLE);
        }

        /**
         * 是今天的日子
         *
         * @param dayView
         */
        @Override
        public void flagToday(View dayView) {
            TextView tvMonth = dayView.findViewById(R.id.tv_day_of_month);
            tvMonth.setBackgroundResource(R.mipmap.ic_cash_subsidy_introduce_circle);
            tvMonth.setTextColor(Color.WHITE);
        }

        /**
         * 不是今天的日子
         *
         * @param dayView
         * @param date
         */
        @Override
        public void flagNotToday(View dayView, Date date) {
            TextView tvMonth = dayView.findViewById(R.id.tv_day_of_month);
            // Colour 0 is transparent, which clears the circle that flagToday may have set on this
            // same view.
            tvMonth.setBackgroundColor(0);
            tvMonth.setTextColor(getResources().getColor(R.color.color_999999));
        }
    }

    /**
     * Shown after the save request succeeds; it is not cancelable, so only the OK button closes
     * it.
     */
    void showCheckInSuccessDialog() {
        CustomDialog.show(this, R.layout.layout_check_in_success_dialog, new CustomDialog.OnBindView() {
            @Override
            public void onBind(final CustomDialog dialog, View v) {
                Button btnOk = v.findViewById(R.id.btn_ok);
                btnOk.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.doDismiss();
                    }
                });
            }
        }).setCancelable(false);
    }

    /**
     * The disabled state and the "already" label are the only guard on this screen against repeat
     * check-ins.
     */
    private void setUICheckedIn() {
        btnCheckin.setEnabled(false);
        btnCheckin.setText(R.string.checkin_already);
    }

    /**
     * Sends the displayed year and the month plus one, so the server gets a value one higher than
     * the one Date holds; the reply is handled in getHttpRes.
     */
    private void getData(Date dateSelected) {
        JSONObject params = new JSONObject();
        try {
            params.put("year", dateSelected.getYear());
            params.put("month", dateSelected.getMonth() + 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpUtils.postJSONLoading(this, "http://203.0.113.10:9512/api/user/signIn/getSignInInfo", params);
    }

    /**
     * Sends an empty JSON body, so no date is passed from the client.
     */
    private void checkIn() {
        JSONObject params = new JSONObject();
        HttpUtils.postJSONLoading(this, "http://203.0.113.10:9512/api/user/signIn/saveSignIn", params);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getHttpRes(HttpRes res) {
        // A failed response to either request only shows its message.
        if (!res.isStatus()) {
            ToastUtils.showToast(this, res.getMessage());
            return;
        }
        // Responses are routed by tag, which equals the request URL.
        if (res.getTag().equals("http://203.0.113.10:9512/api/user/signIn/getSignInInfo")) {
            CheckInHistoryBean checkInHistoryBean = new Gson().fromJson(res.getBizData(), CheckInHistoryBean.class);
            // The new map replaces the old one, so months loaded earlier no longer carry marks.
            vagueAdapter.setData(formatCheckInData(checkInHistoryBean));
            vagueAdapter.notifyDataSetChanged();
        } else if (res.getTag().equals("http://203.0.113.10:9512/api/user/signIn/saveSignIn")) {
            showCheckInSuccessDialog();
        }
    }
}
