/*
 * Form screen for creating or editing one work-experience entry of a resume, backed by three JSON
 * POST calls: fetch, save and delete. A non-empty work id from the intent means Edit mode: the
 * entry is fetched and, if requested, a delete action is added to the title bar. An empty id means
 * New mode, which swaps the submit button for a next button. Responses arrive through the EventBus
 * handler getHttpRes, which tells the calls apart by their URL tag. A successful save finishes the
 * screen, and in New mode it first opens the education editor.
 */
package com.clj.blesample.view.cv.edit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.clj.blesample.R;
import com.clj.blesample.base.BaseTitleActivity;
import com.clj.blesample.utils.CommonUtils;
import com.clj.blesample.utils.CrashHandler;
import com.clj.blesample.utils.HttpUtils;
import com.clj.blesample.utils.LogUtils;
import com.clj.blesample.utils.ToastUtils;
import com.clj.blesample.view.bean.WorkExpInfoBean;
import com.google.gson.Gson;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.v3.MessageDialog;
import com.ticket.utils.HttpRes;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class EditWorkExpInfoActivity extends BaseTitleActivity {

    EditText edtCName, edtJobName, edtDepartment, edtSalary, edtMonth, edtAchievement;
    TextView tvContentTitle, tvStartTime, tvEndTime, tvClean, tvTextSum;
    Button btSummit, btNext;

    /**
     * Set by onClick just before the picker opens to mark which TextView receives the chosen date;
     * exactly one is true per opening.
     */
    private boolean isStartTime, isEndTime;
    private Gson gs;

    protected static String KEY_PARAM_WORK_ID = "KEY_PARAM_WORK_ID";
    protected static String KEY_PARAM_SHOW_DEL = "KEY_PARAM_SHOW_DEL";

    //Compatible New And Edit
    private EditType mEditType = EditType.Edit;
    /**
     * Id of the entry being edited, sent as "id" in every request; only its emptiness is checked
     * here.
     */
    private String mWorkId;
    /**
     * Whether the delete action is offered; it has an effect only when mWorkId is non-empty.
     */
    private boolean mIsShowDel;
    private WorkExpInfoBean mWorkExpInfoBean;

    private enum EditType {
        New,
        Edit
    }

    /**
     * Opens the form without a work id, which initData treats as New mode.
     */
    public static void startAct(Context context) {
        startAct(context, "", false);
    }

    public static void startAct(Context context, String workId, boolean isShowDel) {
        Intent intent = new Intent(context, EditWorkExpInfoActivity.class);
        intent.putExtra(KEY_PARAM_WORK_ID, workId);
        intent.putExtra(KEY_PARAM_SHOW_DEL, isShowDel);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_work_exp_info);
    }

    @Override
    protected void initView() {
        setTitle("", true);

        edtAchievement.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Stops the parent from intercepting touches on the achievement field, so a
                // scrolling container does not take drags meant for this multi-line field.
                // Returning false lets the EditText still handle the event.
                v.getParent().requestDisallowInterceptTouchEvent(true);
                return false;
            }
        });
    }

    @Override
    protected void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey(KEY_PARAM_WORK_ID)) {
                mWorkId = bundle.getString(KEY_PARAM_WORK_ID);
            }
            if (bundle.containsKey(KEY_PARAM_SHOW_DEL)) {
                mIsShowDel = bundle.getBoolean(KEY_PARAM_SHOW_DEL);
            }
        }
        // Created before any request is sent; getHttpRes uses it to parse the fetch response.
        gs = new Gson();

        if (!TextUtils.isEmpty(mWorkId)) {
            // getData only starts the fetch; the fields are filled later, when its response
            // reaches getHttpRes.
            getData();
            if (mIsShowDel) {
                mTitleBar.showRightText("删除", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        MessageDialog.show(EditWorkExpInfoActivity.this, "提示", "确定要删除吗？", "确定")
                                .setOnOkButtonClickListener(new OnDialogButtonClickListener() {
                                    @Override
                                    public boolean onClick(BaseDialog baseDialog, View v) {
                                        // Deletion runs only after the user confirms in the
                                        // dialog; on success, getHttpRes finishes the screen.
                                        delData();
                                        return false;
                                    }
                                });
                    }
                });
            }
        } else {
            mEditType = EditType.New;
        }

        // In New mode only the next button is shown. Both buttons go through the same
        // validate-and-save path, and the mode decides what happens after a successful save.
        if (mEditType == EditType.New) {
            btSummit.setVisibility(View.GONE);
            btNext.setVisibility(View.VISIBLE);
        }
    }

    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.tv_start_time:
                isStartTime = true;
                isEndTime = false;
                showTakeTimeDialog();
                break;
            case R.id.tv_end_time:
                isStartTime = false;
                isEndTime = true;
                showTakeTimeDialog();
                break;
            case R.id.tv_clean:
                edtAchievement.setText("");
                break;
            case R.id.bt_next:
            case R.id.bt_summit:
                // checkIsError shows its own toast, so a failed check simply returns without
                // saving.
                if (checkIsError()) {
                    return;
                }
                saveData();
                break;
        }
    }

    private boolean checkIsError() {

        // All eight fields are required. The check uses the raw text, so the date fields count as
        // filled once the picker has written them.
        boolean result = TextUtils.isEmpty(edtCName.getText().toString())
                || TextUtils.isEmpty(tvStartTime.getText().toString())
                || TextUtils.isEmpty(tvEndTime.getText().toString())
                || TextUtils.isEmpty(edtJobName.getText().toString())
                || TextUtils.isEmpty(edtDepartment.getText().toString())
                || TextUtils.isEmpty(edtSalary.getText().toString())
                || TextUtils.isEmpty(edtMonth.getText().toString())
                || TextUtils.isEmpty(edtAchievement.getText().toString());

        if (result) {
            ToastUtils.showToast(mContext, "请先完善所有必要信息");
        }

        return result;
    }

    public void editTextDetailChange(Editable arg0) {
        int number = arg0.length();
        // Shows the current length out of 2000, so 150 characters gives "150/2000". It is called
        // from the text watcher after every change, including setText calls.
        tvTextSum.setText(number + "/2000");
    }

    private void showTakeTimeDialog() {

        // The range runs from 80 years before now up to now and starts at now. In the lower bound,
        // 365 * 80 = 29200 is an int, and multiplying it by 86400000L widens the result to long,
        // giving 2,522,880,000,000 ms with no int overflow. Only the year, month and day wheels
        // are shown.
        TimePickerDialog mDialogAll = new TimePickerDialog.Builder()
                .setCallBack(new OnDateSetListener() {
                    @Override
                    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                        String text = CommonUtils.getDateToString(millseconds);
                        // Writes to whichever field onClick flagged, using the text from
                        // CommonUtils.getDateToString.
                        if (isStartTime) {
                            tvStartTime.setText(text);
                        } else if (isEndTime) {
                            tvEndTime.setText(text);
                        }

                    }
                })
                .setCancelStringId("取消")
                .setSureStringId("确定")
                .setTitleStringId("选择时间")
                .setYearText("年")
                .setMonthText("月")
                .setDayText("日")
                .setHourText("时")
                .setMinuteText("分")
                .setCyclic(false)
                // earliest selectable date: 80 years back
                .setMinMillseconds(System.currentTimeMillis() - 365 * 80 * 86400000L)
                .setMaxMillseconds(System.currentTimeMillis())
                .setCurrentMillseconds(System.currentTimeMillis())
                .setThemeColor(getResources().getColor(R.color.timepicker_dialog_bg))
                .setType(Type.YEAR_MONTH_DAY)
                .setWheelItemTextNormalColor(getResources().getColor(R.color.timetimepicker_default_text_color))
                .setWheelItemTextSelectorColor(getResources().getColor(R.color.timepicker_toolbar_bg))
                .setWheelItemTextSize(12)
                .build();
        // A new dialog is built on every call; the tag identifies the shown fragment.
        mDialogAll.show(getSupportFragmentManager(), "year_month_day");
    }

    private void getData() {
        JSONObject jsonObject = new JSONObject();
        // JSONObject.put with a String key and a String value fails only for a null key, so the
        // catch just logs, and the request is sent either way.
        try {
            jsonObject.put("id", mWorkId);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e("", CrashHandler.getStackElement(e));
        }
        // The URL also serves as the response tag, which getHttpRes compares against to route the
        // result.
        HttpUtils.postJSONLoading(this, "http://203.0.113.10:9512/api/my/resume/getWorkExperienceInfo", jsonObject);
    }

    private void saveData() {
        JSONObject jsonObject = new JSONObject();
        try {
            // Values are trimmed before sending, so surrounding spaces are not posted.
            jsonObject.put("id", mWorkId);
            jsonObject.put("companyName", edtCName.getText().toString().trim());
            jsonObject.put("startTime", tvStartTime.getText().toString().trim());
            jsonObject.put("endTime", tvEndTime.getText().toString().trim());
            jsonObject.put("jobName", edtJobName.getText().toString().trim());
            jsonObject.put("department", edtDepartment.getText().toString().trim());
            jsonObject.put("salary", edtSalary.getText().toString().trim());
            jsonObject.put("month", edtMonth.getText().toString().trim());
            jsonObject.put("achievement", edtAchievement.getText().toString().trim());
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e("", CrashHandler.getStackElement(e));
        }
        HttpUtils.postJSONLoading(this, "http://203.0.113.10:9512/api/my/resume/saveWorkExperienceInfo", jsonObject);
    }

    private void delData() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", mWorkId);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e("", CrashHandler.getStackElement(e));
        }
        HttpUtils.postJSONLoading(this, "http://203.0.113.10:9512/api/my/resume/deleteWorkExperienceInfo", jsonObject);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getHttpRes(HttpRes res) {
        // A failure from any of the three calls shows the server message; a success whose tag
        // matches none of the URLs is ignored.
        if (res.isStatus()) {
            if (res.getTag().equals("http://203.0.113.10:9512/api/my/resume/getWorkExperienceInfo")) {
                // bizData is parsed into WorkExpInfoBean and copied field by field into the form,
                // replacing anything typed so far.
                mWorkExpInfoBean = gs.fromJson(res.getBizData(), WorkExpInfoBean.class);
                edtCName.setText(mWorkExpInfoBean.companyName);
                tvStartTime.setText(mWorkExpInfoBean.startTime);
                tvEndTime.setText(mWorkExpInfoBean.endTime);
                edtJobName.setText(mWorkExpInfoBean.jobName);
                edtDepartment.setText(mWorkExpInfoBean.department);
                edtSalary.setText(mWorkExpInfoBean.salary);
                edtMonth.setText(mWorkExpInfoBean.month);
                edtAchievement.setText(mWorkExpInfoBean.achievement);
            } else if (res.getTag().equals("http://203.0.113.10:9512/api/my/resume/saveWorkExperienceInfo")) {
                // In New mode, a successful save opens the education editor before this screen
                // closes; in Edit mode, the screen just closes.
                if (mEditType == EditType.New) {
                    EditEduInfoActivity.startAct(mContext);
                }

                finish();
            } else if (res.getTag().equals("http://203.0.113.10:9512/api/my/resume/deleteWorkExperienceInfo")) {
                finish();
            }
        } else {
            ToastUtils.showToast(this, res.getMessage());
        }
    }
}
