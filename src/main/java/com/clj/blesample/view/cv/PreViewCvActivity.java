/*
 * Read-only preview of the user's own resume. It posts the same empty-body request as
 * MyCvActivity's getData, and both detail hooks are empty, so nothing extra happens when details
 * load or are missing.
 */
package com.clj.blesample.view.cv;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.clj.blesample.R;
import com.clj.blesample.utils.HttpUtils;

import org.json.JSONObject;

/**
 * 预览我的简历页面
 */
public class PreViewCvActivity extends BaseCvDetailActivity {

    BaseCvView cv;

    public static void startAct(Context context) {
        Intent intent = new Intent(context, PreViewCvActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pre_view_cv);
        setTitle("预览简历",true);
    }

    @Override
    protected void initView() {
        // The preview never allows editing, even though it shows the same resume as the editable
        // screen.
        cv.setEditable(false);
    }

    @Override
    BaseCvView getBaseCvView() {
        return cv;
    }

    @Override
    void getData() {
        JSONObject jsonObject = new JSONObject();
        // No id is sent; the request has an empty body.
        HttpUtils.postJSON(this, "http://203.0.113.10:9512/api/my/resume/myResumeInfo", jsonObject);

    }

    @Override
    void onDetailNull() {

    }

    @Override
    void onGetDetail() {

    }
}
