/*
 * Shared flow for resume detail screens. onCreate reads the id extra, and initData calls the
 * subclass's getData to start a request. The main-thread event handler acts only on responses
 * tagged with one of the two resume URLs. A successful response is parsed twice: once to check
 * that a resume exists, and once into the bean that fills the subclass's BaseCvView, after which
 * onGetDetail runs. An empty result goes to onDetailNull instead.
 */
package com.clj.blesample.view.cv;

import android.os.Bundle;

import com.clj.blesample.base.BaseTitleActivity;
import com.clj.blesample.utils.ToastUtils;
import com.clj.blesample.view.bean.MyResumeInfo;
import com.clj.blesample.view.bean.TalentDetailBean;
import com.google.gson.Gson;
import com.ticket.utils.HttpRes;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 简历详情基类：initData 时 getData() 请求简历，应答填进 getBaseCvView()，
 * 有简历调 onGetDetail()，没有调 onDetailNull()
 */
public abstract class BaseCvDetailActivity extends BaseTitleActivity {
    protected static String KEY_PARAM_ID = "KEY_PARAM_ID";
    private static final String URL_TALENT_DETAIL = "http://203.0.113.10:9512/api/talent/pool/newDetails";
    private static final String URL_MY_RESUME = "http://203.0.113.10:9512/api/my/resume/myResumeInfo";

    String mManId;
    MyResumeInfo mDetailBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mManId = getIntent().getStringExtra(KEY_PARAM_ID);
    }

    @Override
    protected void initData() {
        getData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getHttpRes(HttpRes res) {
        if (!res.getTag().equals(URL_TALENT_DETAIL) && !res.getTag().equals(URL_MY_RESUME)) {
            return;
        }
        // A failed response shows the server message and stops, so neither callback runs.
        if (!res.isStatus()) {
            ToastUtils.showToast(mContext, res.getMessage());
            return;
        }
        Gson gson = new Gson();
        mDetailBean = gson.fromJson(res.getBizData(), MyResumeInfo.class);
        // Gson returns null for an empty body or a JSON null, which is how a missing resume is
        // detected here.
        if (mDetailBean == null) {
            onDetailNull();
            return;
        }
        getBaseCvView().setData(gson.fromJson(res.getBizData(), TalentDetailBean.class));
        onGetDetail();
    }

    abstract BaseCvView getBaseCvView();

    abstract void getData();

    abstract void onDetailNull();

    abstract void onGetDetail();
}
