/*
 * Lets the user create or edit one education entry of a resume, or delete an existing one, by
 * sending each action as a JSON POST through HttpUtils and handling the reply in getHttpRes. The
 * launch extras set the mode in initData: a non-empty id selects Edit, loads the record and may
 * add a delete action, while no id selects New and swaps the submit button for a next button.
 * Clicks arrive in onClick, where both date fields share one picker dialog and the
 * isStartTime/isEndTime flags choose which field gets the chosen date. Each reply is matched to
 * its request by comparing the response tag with the request address, so the three address strings
 * must be identical in both places.
 */
package com.clj.blesample.view.cv.edit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import com.clj.blesample.R;
import com.clj.blesample.base.BaseTitleActivity;
import com.clj.blesample.utils.CommonUtils;
import com.clj.blesample.utils.CrashHandler;
import com.clj.blesample.utils.HttpUtils;
import com.clj.blesample.utils.LogUtils;
import com.clj.blesample.utils.ToastUtils;
import com.clj.blesample.view.bean.BaseSelectBean;
import com.clj.blesample.view.bean.EduExpInfoBean;
import com.clj.blesample.view.bean.IdentityEnum;
import com.clj.blesample.view.selectCondition.SelectEduLevelActivity;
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

public class EditEduInfoActivity extends BaseTitleActivity {
    /**
     * These view fields are assigned by EditEduInfoActivity_ViewBinding and are null before it
     * runs and after it unbinds.
     */
    EditText edtSName;
    TextView tvEducation;
    EditText edtMajor;
    TextView tvStartTime;
    TextView tvEndTime;
    Switch swtUnified;
    Button btSummit;
    Button btNext;
    TextView tvContentTitle;

    /**
     * Created in initData and used to parse the load reply, so it must exist before that reply is
     * handled.
     */
    private Gson gs;

    /**
     * Intent extra keys, written in startAct and read back in initData.
     */
    protected static String KEY_PARAM_EDU_ID = "KEY_PARAM_EDU_ID";
    protected static String KEY_PARAM_SHOW_DEL = "KEY_PARAM_SHOW_DEL";

    private String mEduId;
    private boolean mIsShowDel;

    /**
     * This default is overwritten in initData in both branches.
     */
    private EditType mEditType = EditType.Edit;
    private enum EditType {
        New, Edit,
    }

    private EduExpInfoBean mEduExpInfoBean;

    /**
     * Passes an empty id, which initData treats as New mode.
     */
    public static void startAct(Context context) {
        startAct(context, "", false);
    }

    public static void startAct(Context context, String id, boolean showDelete) {
        Intent intent = new Intent(context, EditEduInfoActivity.class);
        intent.putExtra(KEY_PARAM_EDU_ID, id);
        intent.putExtra(KEY_PARAM_SHOW_DEL, showDelete);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_edu_info);
    }

    @Override
    protected void initView() {
        setTitle("", true);
    }

    @Override
    protected void initData() {
        // Each extra is read only when present, so a missing extra leaves mEduId null and
        // mIsShowDel false; TextUtils.isEmpty treats null and empty the same way.
        Bundle bundle = getIntent().getExtras();
        if(bundle != null) {
            if (bundle.containsKey(KEY_PARAM_EDU_ID)) {
                mEduId = bundle.getString(KEY_PARAM_EDU_ID);
            }
            if(bundle.containsKey(KEY_PARAM_SHOW_DEL)) {
                mIsShowDel = bundle.getBoolean(KEY_PARAM_SHOW_DEL);
            }
        }

        gs = new Gson();

        if(!TextUtils.isEmpty(mEduId)) {
            mEditType = EditType.Edit;

            // The form is not filled here; it is filled later, when the load reply reaches
            // getHttpRes.
            getData();
            if(mIsShowDel) {
                mTitleBar.showRightText("删除", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MessageDialog.show(EditEduInfoActivity.this, "提示", "确定要删除吗？", "确定")
                                .setOnOkButtonClickListener(new OnDialogButtonClickListener() {
                                    @Override
                                    public boolean onClick(BaseDialog baseDialog, View v) {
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

        // New mode shows only the next button, but both buttons run the same save path in onClick;
        // the difference shows after the save reply, where New mode also opens the job-expectation
        // screen.
        if(mEditType == EditType.New) {
            btSummit.setVisibility(View.GONE);
            btNext.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Canceled results are ignored, which leaves the education field unchanged.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // education level picked in SelectEduLevelActivity
                case 2003: {
                    if(data != null) {
                        // The picked item's display text goes into the TextView and is later sent
                        // unchanged as education on save.
                        BaseSelectBean resSelect = (BaseSelectBean)data.getSerializableExtra("RESULT_SELECT_BEAN");
                        tvEducation.setText(resSelect.getItemText());
                    }
                    break;
                }
                default:
            }
        }
    }

    private boolean isStartTime;
    private boolean isEndTime;

    /**
     * Called by the click listeners that EditEduInfoActivity_ViewBinding attaches.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_start_time:
                // The flags are set before the dialog opens because the date callback reads them
                // later to choose the target field.
                isStartTime = true;
                isEndTime = false;
                showTakeTimeDialog();
                break;
            case R.id.tv_end_time:
                isStartTime = false;
                isEndTime = true;
                showTakeTimeDialog();
                break;
            case R.id.tv_education:
                // The current text is passed along, and the choice comes back in onActivityResult.
                SelectEduLevelActivity.startActForResult(this, tvEducation.getText().toString());
                break;
            case R.id.bt_next:
            case R.id.bt_summit:
                // Nothing is sent while any required field is empty, because checkIsError has
                // already shown a toast.
                if(checkIsError()) return;

                saveData();
                break;
        }
    }

    /**
     * Returns true when any of the five text fields is empty and shows a single toast for all of
     * them; the unified switch is not checked.
     */
    private boolean checkIsError() {
        boolean isError = false;

        if (TextUtils.isEmpty(edtSName.getText().toString())
                || TextUtils.isEmpty(tvEducation.getText().toString())
                || TextUtils.isEmpty(edtMajor.getText().toString())
                || TextUtils.isEmpty(tvStartTime.getText().toString())
                || TextUtils.isEmpty(tvEndTime.getText().toString())) {
            ToastUtils.showToast(mContext, "请先完善所有必要信息");
            isError = true;
        }

        return isError;
    }

    private void showTakeTimeDialog() {
        // The picker allows dates from 80 years ago up to now and opens on today. The span is
        // 1000*60*60*24*365*80 = 2,522,880,000,000 ms. It is computed in long because the first
        // factor is cast; int arithmetic would overflow past about 2.1 billion. Leap days are not
        // counted, so the lower bound is some 20 days short of 80 calendar years.
        final TimePickerDialog mDialogYearMonthDay = new TimePickerDialog.Builder()
                .setCallBack(new OnDateSetListener() {
                    @Override
                    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                        // This formatted string is what saveData later sends as startTime or
                        // endTime.
                        String text = CommonUtils.getDateToString(millseconds);
                        if(isStartTime) {
                            tvStartTime.setText(text);
                        } else if(isEndTime) {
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
                .setMinMillseconds(System.currentTimeMillis() - (long) 1000 * 60 * 60 * 24 * 365 * 80)
                .setMaxMillseconds(System.currentTimeMillis())
                .setCurrentMillseconds(System.currentTimeMillis())
                .setThemeColor(getResources().getColor(R.color.timepicker_dialog_bg))
                .setType(Type.YEAR_MONTH_DAY)
                .setWheelItemTextNormalColor(getResources().getColor(R.color.timetimepicker_default_text_color))
                .setWheelItemTextSelectorColor(getResources().getColor(R.color.timepicker_toolbar_bg))
                .setWheelItemTextSize(12)
                .build();

        mDialogYearMonthDay.show(getSupportFragmentManager(), "year_month_day");
    }

    /**
     * Posts only the id; getHttpRes handles the reply asynchronously and fills the form.
     */
    private void getData() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", mEduId);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e("", CrashHandler.getStackElement(e));
        }

        HttpUtils.postJSONLoading(EditEduInfoActivity.this, "http://203.0.113.10:9512/api/my/resume/getEducationInfo", jsonObject);
    }

    private void saveData() {
        JSONObject jsonObject = new JSONObject();
        try {
            // The id is sent in both modes; in New mode it holds whatever the intent carried, such
            // as the empty string from startAct(context).
            jsonObject.put("id", mEduId);
            jsonObject.put("schoolName", edtSName.getText().toString().trim());
            jsonObject.put("education", tvEducation.getText().toString().trim());
            jsonObject.put("major", edtMajor.getText().toString().trim());
            jsonObject.put("startTime", tvStartTime.getText().toString().trim());
            jsonObject.put("endTime", tvEndTime.getText().toString().trim());
            // The switch is sent as the string 1 or 0, and getHttpRes reads it back by comparing
            // isUnified with the number 1.
            jsonObject.put("isUnified", swtUnified.isChecked() ? "1" : "0");
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e("", CrashHandler.getStackElement(e));
        }
        HttpUtils.postJSONLoading(EditEduInfoActivity.this, "http://203.0.113.10:9512/api/my/resume/saveEducationInfo", jsonObject);
    }

    private void delData() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", mEduId);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e("", CrashHandler.getStackElement(e));
        }

        // The screen closes only after the server confirms the deletion, in getHttpRes.
        HttpUtils.postJSONLoading(EditEduInfoActivity.this, "http://203.0.113.10:9512/api/my/resume/deleteEducationInfo", jsonObject);
    }

    /**
     * Runs on the main thread, so views can be updated directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getHttpRes(HttpRes res) {
        // A failed status from any of the three requests shows the server message and leaves the
        // screen open.
        if(!res.isStatus()) {
            ToastUtils.showToast(EditEduInfoActivity.this, res.getMessage());
            return;
        }

        if(res.getTag().equals("http://203.0.113.10:9512/api/my/resume/getEducationInfo")) {
            // The bizData payload is parsed into EduExpInfoBean and copied field by field into the
            // form, overwriting anything typed in the meantime.
            mEduExpInfoBean = gs.fromJson(res.getBizData(), EduExpInfoBean.class);
            edtSName.setText(mEduExpInfoBean.schoolName);
            tvEducation.setText(mEduExpInfoBean.education);
            edtMajor.setText(mEduExpInfoBean.major);
            tvStartTime.setText(mEduExpInfoBean.startTime);
            tvEndTime.setText(mEduExpInfoBean.endTime);
            swtUnified.setChecked(mEduExpInfoBean.isUnified == 1);
        } else if(res.getTag().equals("http://203.0.113.10:9512/api/my/resume/saveEducationInfo")) {
            //保存完成之后，转为找工作模式
            CommonUtils.changeIdentity(mContext, IdentityEnum.WORKER);
            // After a successful save the identity is switched to the worker role; only New mode
            // goes on to the job-expectation screen before this screen closes.
            if(mEditType == EditType.New) {
                EditJobExpectActivity.startAct(mContext);
            }
            finish();
        } else if(res.getTag().equals("http://203.0.113.10:9512/api/my/resume/deleteEducationInfo")) {
            finish();
        }
    }
}
