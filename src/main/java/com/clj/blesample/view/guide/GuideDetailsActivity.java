/*
 * Shows one guide. The bean arrives as a sticky EventBus event; its title fills the header and its
 * id is posted to the guide details URL. The reply comes back as an HttpRes event, and its HTML
 * content is loaded into the web view.
 */
package com.clj.blesample.view.guide;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.clj.blesample.BaseActivity;
import com.clj.blesample.R;
import com.clj.blesample.databinding.ActivityGuideDetailsBinding;
import com.clj.blesample.utils.Constans;
import com.clj.blesample.utils.HttpUtils;
import com.clj.blesample.utils.ToastUtils;
import com.clj.blesample.view.guide.model.GuideListResult;
import com.google.gson.Gson;
import com.ticket.utils.HttpRes;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 新手指南详情
 */
public class GuideDetailsActivity extends BaseActivity {

    private ActivityGuideDetailsBinding binding;
    private GuideListResult.GuideListBean dataBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_guide_details);
        // dataBean is read here, so getmsg must already have received the sticky guide posted by
        // the list screen.
        binding.setViewModel(new GuideDetailsViewModel(dataBean.getTitle(), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        }));
        JSONObject object = new JSONObject();
        try {
            object.put("id", dataBean.getId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpUtils.postJSON(this, Constans.guide_details, object);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getmsg(GuideListResult.GuideListBean msg) {
        dataBean = msg;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getHttpRes(HttpRes res) {
        // A failed response is shown as a toast and handling stops here, whatever request it
        // answers.
        if (!res.isStatus()) {
            ToastUtils.showToast(this, res.getMessage());
            return;
        }
        // The tag check skips replies to any other request.
        if (res.getTag().equals(Constans.guide_details)) {
            GuideListResult.GuideListBean result = new Gson().fromJson(res.getBizData(), GuideListResult.GuideListBean.class);
            // With a null base URL the HTML loads with no base, so relative links inside it do not
            // resolve against a site.
            binding.webView.loadDataWithBaseURL(null, result.getContent(), "text/html", "utf-8", null);
        }
    }
}
