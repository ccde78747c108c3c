/*
 * Shows the user's own resume in editable form, loaded with an empty request body, and offers
 * refresh, take-down and put-up buttons. onGetDetail shows only the button that switches to the
 * opposite state. A status change reloads the details so the buttons follow the new state. With no
 * resume detail, the screen opens the add-resume screen and closes itself; the title bar's preview
 * text opens the read-only preview.
 */
package com.clj.blesample.view.cv;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.clj.blesample.R;
import com.clj.blesample.utils.HttpUtils;
import com.clj.blesample.utils.ToastUtils;
import com.clj.blesample.view.cv.edit.AddCVInfoActivity;
import com.ticket.utils.HttpRes;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的简历
 */
public class MyCvActivity extends BaseCvDetailActivity {
    /**
     * Bound by MyCvActivity_ViewBinding, which also routes the three buttons' clicks to onClick.
     */
    BaseCvView cv;
    Button btRefresh;
    Button btUp;
    Button btDown;

    public static void startAct(Context context) {
        Intent intent = new Intent(context, MyCvActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_cv);
        setTitle("我的简历",true);
    }

    @Override
    public void getHttpRes(HttpRes res) {
        super.getHttpRes(res);
        //刷新简历
        if (res.getTag().equals("http://203.0.113.10:9512/api/my/resume/refreshResume")) {
            ToastUtils.showToast(mContext, res.getMessage(), res.getTag());
        }
        //设置简历状态
        else if (res.getTag().equals("http://203.0.113.10:9512/api/my/resume/updateStatus")) {
            // Reloading runs onGetDetail again, which swaps the up and down buttons to match the
            // new status.
            getData();//重新获取状态
            ToastUtils.showToast(mContext, res.getMessage(), res.getTag());
        }
    }

    @Override
    void onDetailNull() {
        //增加简历
        AddCVInfoActivity.startActNew(mContext);
        // Finishing removes this screen, so leaving the add screen does not land on an empty
        // resume page.
        finish();
    }

    @Override
    void onGetDetail() {
        // Status 1 shows only bt_up and status 2 only bt_down; any other value leaves both as the
        // layout set them.
        if(mDetailBean.status == 1){
            btUp.setVisibility(View.VISIBLE);
            btDown.setVisibility(View.GONE);
        }
        else if(mDetailBean.status == 2){
            btUp.setVisibility(View.GONE);
            btDown.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initView() {
        // The owner may edit here, unlike the two read-only detail screens.
        cv.setEditable(true);
        mTitleBar.showRightText("预览", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //简历预览
                PreViewCvActivity.startAct(mContext);
            }
        });
    }

    @Override
    BaseCvView getBaseCvView() {
        return cv;
    }

    @Override
    void getData() {
        JSONObject jsonObject = new JSONObject();
        // No id is sent, so the request body stays empty.
        HttpUtils.postJSON(this, "http://203.0.113.10:9512/api/my/resume/myResumeInfo", jsonObject);
    }

    public void onClick(View v) {
        switch (v.getId()) {
            //刷新简历
            case R.id.bt_refresh:
                refreshResume();
                break;
            //下架简历
            case R.id.bt_down:
                // bt_down sends "1" and bt_up sends "2", following the type codes documented on
                // updateStatus.
                updateStatus("1");
                break;
            //上架简历
            case R.id.bt_up:
                updateStatus("2");
                break;
        }
    }

    private void refreshResume() {
        JSONObject jsonObject = new JSONObject();
        HttpUtils.postJSON(this, "http://203.0.113.10:9512/api/my/resume/refreshResume", jsonObject);
    }

    /**
     * @param type 1-> 下架 2->上架
     */
    private void updateStatus(String type){
        JSONObject jsonObject = new JSONObject();
        try {
            // mDetailBean must already be loaded, because the resume id comes from it.
            jsonObject.put("id",mDetailBean.id);
            jsonObject.put("type",type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpUtils.postJSON(this, "http://203.0.113.10:9512/api/my/resume/updateStatus",jsonObject);
    }
}
