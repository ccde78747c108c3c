/*
 * Form for one job expectation: job name, industry, salary and city. Opened with a serialized DTO,
 * it prefills the form and keeps that id; opened without one, the id stays empty. The city is
 * picked in EditWorkCityActivity and comes back through onActivityResult. Submitting checks all
 * four fields and posts them as JSON, and a successful response with the matching tag closes the
 * screen.
 */
package com.clj.blesample.view.cv.edit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.clj.blesample.R;
import com.clj.blesample.base.BaseTitleActivity;
import com.clj.blesample.utils.HttpUtils;
import com.clj.blesample.utils.ToastUtils;
import com.clj.blesample.view.bean.JobExpectationListDTO;
import com.google.gson.Gson;
import com.ticket.utils.HttpRes;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 新建简历的最后一步：求职意向；带着一条意向打开时编辑它（表单填好，保存带 id）
 */
public class EditJobExpectActivity extends BaseTitleActivity {

    private EditText edtJobName, edtIndustry, edtSalary;
    private TextView tvCity;

    protected static String KEY_PARAM_JOB_EXPECT = "KEY_PARAM_JOB_EXPECT";
    /**
     * Stays empty when no DTO was passed; it is sent as the id field on save.
     */
    private String mJobExpectId = "";

    public static void startAct(Context context) {
        context.startActivity(new Intent(context, EditJobExpectActivity.class));
    }

    /**
     * The DTO travels as Gson JSON in an extra and is parsed back in initData.
     */
    public static void startAct(Context context, JobExpectationListDTO jobExpect) {
        Intent intent = new Intent(context, EditJobExpectActivity.class);
        intent.putExtra(KEY_PARAM_JOB_EXPECT, new Gson().toJson(jobExpect));
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_job_expect);
    }

    @Override
    protected void initView() {
        setTitle("求职意向", true);
        edtJobName = findViewById(R.id.edt_job_name);
        edtIndustry = findViewById(R.id.edt_industry);
        edtSalary = findViewById(R.id.edt_salary);
        tvCity = findViewById(R.id.tv_city);
    }

    @Override
    protected void initData() {
        // Without the extra, the form starts blank.
        String json = getIntent().getStringExtra(KEY_PARAM_JOB_EXPECT);
        if (json != null) {
            JobExpectationListDTO jobExpect = new Gson().fromJson(json, JobExpectationListDTO.class);
            mJobExpectId = jobExpect.id;
            edtJobName.setText(jobExpect.jobName);
            edtIndustry.setText(jobExpect.industry);
            edtSalary.setText(jobExpect.salary);
            tvCity.setText(jobExpect.jobCity);
        }
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_city:
                // Passes the current city text to the picker; the chosen value arrives in
                // onActivityResult.
                EditWorkCityActivity.startActForResult(this, tvCity.getText().toString());
                break;
            case R.id.bt_summit:
                // The check uses the untrimmed text, while saveData sends trimmed values.
                if (TextUtils.isEmpty(edtJobName.getText().toString())
                        || TextUtils.isEmpty(edtIndustry.getText().toString())
                        || TextUtils.isEmpty(edtSalary.getText().toString())
                        || TextUtils.isEmpty(tvCity.getText().toString())) {
                    ToastUtils.showToast(mContext, "请先完善所有必要信息");
                    return;
                }
                saveData();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result from the city picker that carries data updates the city; a
        // cancel leaves the old text.
        if (requestCode == EditWorkCityActivity.REQUEST_CODE && resultCode == RESULT_OK && data != null) {
            tvCity.setText(data.getStringExtra(EditWorkCityActivity.RESULT_CITIES));
        }
    }

    private void saveData() {
        JSONObject jsonObject = new JSONObject();
        // These keys are what the save endpoint receives; the DTO's jobCity is sent under the key
        // city.
        try {
            jsonObject.put("id", mJobExpectId);
            jsonObject.put("jobName", edtJobName.getText().toString().trim());
            jsonObject.put("industry", edtIndustry.getText().toString().trim());
            jsonObject.put("salary", edtSalary.getText().toString().trim());
            jsonObject.put("city", tvCity.getText().toString().trim());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The response comes back through getHttpRes, tagged with this same URL.
        HttpUtils.postJSONLoading(this, "http://203.0.113.10:9512/api/my/resume/saveJobExpectationInfo", jsonObject);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getHttpRes(HttpRes res) {
        // Any failed response shows its message, even one not from this screen's request, because
        // status is checked before the tag.
        if (!res.isStatus()) {
            ToastUtils.showToast(this, res.getMessage());
            return;
        }
        if (res.getTag().equals("http://203.0.113.10:9512/api/my/resume/saveJobExpectationInfo")) {
            finish();
        }
    }
}
