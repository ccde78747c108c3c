/*
 * Shows one enterprise's details. It first fills the screen from the CompanyListBean that an
 * earlier screen posted as a sticky event. It then asks the server for the full record by id and
 * redraws when the reply arrives. The reply comes back as an HttpRes event matched by its tag. It
 * replaces dataBean, rebuilds the bound view model, loads the HTML content into the web view and
 * may add a recommendation panel. Clicks from the layout reach onClick through the view model and
 * act on whatever dataBean holds at that moment.
 */
package com.clj.blesample.view.enterprise;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.clj.blesample.BaseActivity;
import com.clj.blesample.R;
import com.clj.blesample.databinding.ActivityEnterpriseDetailsBinding;
import com.clj.blesample.utils.CommonUtils;
import com.clj.blesample.utils.ConfirmCallDialog;
import com.clj.blesample.utils.Constans;
import com.clj.blesample.utils.HttpUtils;
import com.clj.blesample.utils.ToastUtils;
import com.clj.blesample.view.WebActivity;
import com.clj.blesample.view.enterprise.model.EnterpriseListResult;
import com.clj.blesample.view.recommend.RecommendManager;
import com.google.gson.Gson;
import com.ticket.utils.HttpRes;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 企业详情
 */
public class EnterpriseDetailsActivity extends BaseActivity implements View.OnClickListener {

    private ActivityEnterpriseDetailsBinding binding;
    private EnterpriseListResult.CompanyListBean dataBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_enterprise_details);
        // showDetails and getData both read dataBean, so the sticky CompanyListBean must already
        // have reached getmsg by this point. The list entry gives an immediate first render before
        // the detail request returns.
        showDetails();
        getData();
    }

    /**
     * Sticky, so a bean posted before this activity existed is still handed over when it
     * subscribes.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getmsg(EnterpriseListResult.CompanyListBean msg) {
        dataBean = msg;
    }

    private void showDetails() {
        binding.setViewModel(new EnterpriseDetailsViewModel(dataBean.getImg(), dataBean.getName(),
                dataBean.getAddress(), dataBean.getCellphone(), dataBean.getUrl(), this));
        binding.tvLinkman.setText(dataBean.getLinkman());
    }

    private void getData() {
        JSONObject object = new JSONObject();
        try {
            // Only the id is sent. A JSONException here is printed and the request still goes out,
            // without the id.
            object.put("id", dataBean.getId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpUtils.postJSON(this, Constans.enterprise_details, object);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getHttpRes(HttpRes res) {
        // A failed reply of any tag shows its message and stops, so failures of other requests
        // also show a toast here.
        if (!res.isStatus()) {
            ToastUtils.showToast(this, res.getMessage());
            return;
        }
        if (res.getTag().equals(Constans.enterprise_details)) {
            dataBean = new Gson().fromJson(res.getBizData(), EnterpriseListResult.CompanyListBean.class);
            showDetails();
            // The base URL and history URL are null, so the content is rendered as an HTML string
            // rather than fetched from an address.
            binding.webView.loadDataWithBaseURL(null, dataBean.getContent(), "text/html", "utf-8", null);
            // A recommendation view is added each time a successful detail reply arrives. Nothing
            // is added when the type is null or empty.
            if (!TextUtils.isEmpty(dataBean.getRecommendType())) {
                binding.flBottomRecommend.addView(RecommendManager.getRecommendView(mContext, dataBean.getRecommendType()));
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_call:
            case R.id.ll_tel:
                new ConfirmCallDialog(mContext, dataBean.getCellphone()).show();
                break;
            case R.id.ll_navigation:
            case R.id.ll_loacl:
                CommonUtils.openMyLocal(this, dataBean.getName(), dataBean.getAddress());
                break;
            case R.id.ll_web:
                WebActivity.startAct(mContext, dataBean.getUrl(), dataBean.getName());
                break;
        }
    }
}
