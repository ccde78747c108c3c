/*
 * Lists the tasks of a subsidy campaign, either cash or VIP depending on the type passed in.
 * onCreate reads the type, fills the description with an empty end date and requests campaign
 * info. The EventBus reply fills in the real end date and builds a fresh MissionsListAdapter from
 * the task list and the sign-in flag. Item buttons open the check-in calendar or the colour
 * library. Each onResume re-checks whether notifications are enabled and shows a banner linking to
 * settings when they are off.
 */
package com.clj.blesample.view.subsidy;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.NotificationManagerCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.clj.blesample.R;
import com.clj.blesample.base.BaseTitleActivity;
import com.clj.blesample.utils.CommonUtils;
import com.clj.blesample.utils.HttpUtils;
import com.clj.blesample.utils.ToastUtils;
import com.clj.blesample.view.color.MyColorLibActivity;
import com.google.gson.Gson;
import com.ticket.utils.HttpRes;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class MissionActivity extends BaseTitleActivity {
    private static String KEY_PARAM_TYPE = "KEY_PARAM_TYPE";
    /**
     * TYPE_CASH has no initializer, so it is 0. An intent without the type extra leaves mType at
     * 0, and the screen is treated as cash.
     */
    public static int TYPE_VIP = 1, TYPE_CASH;
    private int mType;

    FrameLayout fl_notify;
    TextView tv_open_notify;
    TextView tv_mission_des;
    TextView tv_end_time;
    RecyclerView rcv_mission;
    FrameLayout fl_ad;
    private MissionsListAdapter mAdapter;

    public static void startAct(Context context, int type) {
        // When login is required, the screen is not opened at all.
        if(CommonUtils.needLogin(context)){
            return;
        }
        Intent intent = new Intent(context, MissionActivity.class);
        intent.putExtra(KEY_PARAM_TYPE, type);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cash_mission);

        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            if (bundle.containsKey(KEY_PARAM_TYPE)) {
                mType = bundle.getInt(KEY_PARAM_TYPE);
            }
        }
        // The empty string fills the end-time placeholder until the server reply supplies the
        // date.
        setUIForType("");
        getData();
    }

    @Override
    protected void initView() {
        setTitle("兔年大吉，福利送不停", true);

        rcv_mission.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every resume, so the banner hides once the user enables notifications in
        // settings and returns.
        checkNotifyPermissionRequest();
    }

    private void setUIForType(String endDate) {
        if (mType == TYPE_CASH) {
            tv_mission_des.setText(R.string.cash_mission_des);
            tv_end_time.setText(getString(R.string.cash_mission_end_time, endDate));
        } else {
            tv_mission_des.setText(R.string.vip_mission_des);
            tv_end_time.setText(getString(R.string.vip_mission_end_time, endDate));
        }
    }

    private void checkNotifyPermissionRequest() {
        NotificationManagerCompat notification = NotificationManagerCompat.from(mContext);
        if (!notification.areNotificationsEnabled()) {
            //开启通知
            fl_notify.setVisibility(View.VISIBLE);
            tv_open_notify.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CommonUtils.goToNotificationSetting(mContext);
                }
            });
        } else {
            fl_notify.setVisibility(View.GONE);
        }
    }

    private void getData() {
        JSONObject params = new JSONObject();
        try {
            // Maps the local type to the server's codes: TYPE_CASH (0) sends 1, and any other
            // value, such as TYPE_VIP (1), sends 2.
            params.put("type", mType == TYPE_CASH ? 1 : 2);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpUtils.postJSONLoading(this, "http://203.0.113.10:9512/api/user/activityRecord/getActivityInfo", params);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getHttpRes(HttpRes res) {
        // A failed reply shows its message and leaves the placeholder texts in place.
        if (!res.isStatus()) {
            ToastUtils.showToast(this, res.getMessage());
            return;
        }

        if (res.getTag().equals("http://203.0.113.10:9512/api/user/activityRecord/getActivityInfo")) {
            OfficialSubsidyInfoBean officialSubsidyInfoBean = new Gson().fromJson(res.getBizData(), OfficialSubsidyInfoBean.class);
            setUIForType(officialSubsidyInfoBean.endDate);

            // A new adapter is made on each reply. hasSignIn must be non-null or equals throws,
            // and "1" means today's sign-in is done.
            mAdapter = new MissionsListAdapter(officialSubsidyInfoBean.hasSignIn.equals("1"));
            rcv_mission.setAdapter(mAdapter);
            mAdapter.setNewData(officialSubsidyInfoBean.taskList);
            // The listener captures this reply's bean, so the check-in screen opens with the
            // sign-in state from the latest load rather than a live value.
            mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
                    // Both sign-in buttons lead to the calendar; the adapter registers these ids
                    // as child-click targets.
                    if (view.getId() == R.id.btn_sign_in || view.getId() == R.id.btn_check_sign_in) {
                        CheckInActivity.startAct(mContext, officialSubsidyInfoBean.hasSignIn.equals("1"));
                    } else if (view.getId() == R.id.btn_to_my_color_lib) {
                        startActivity(new Intent(mContext, MyColorLibActivity.class));
                    }
                }
            });
        }
    }
}
