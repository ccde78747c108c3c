/*
 * Shows one news item and its related news. The item arrives as a sticky EventBus event. onCreate
 * binds its title and time, sets up the related list and asks the server for details by id. The
 * reply, delivered as an HttpRes event, fills the web view with HTML, replaces the related list
 * and may add a recommendation view below.
 */
package com.clj.blesample.view.industry;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.clj.blesample.BaseActivity;
import com.clj.blesample.R;
import com.clj.blesample.databinding.ActivityIndustryInforDetailsBinding;
import com.clj.blesample.utils.Constans;
import com.clj.blesample.utils.HttpUtils;
import com.clj.blesample.utils.ToastUtils;
import com.clj.blesample.view.adapter.IndustryInforAdapter;
import com.clj.blesample.view.industry.model.IndustryInforDetailsResult;
import com.clj.blesample.view.industry.model.IndustryInforResult;
import com.clj.blesample.view.recommend.RecommendManager;
import com.google.gson.Gson;
import com.ticket.utils.HttpRes;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 行业资讯详情
 */
public class IndustryInforDetailsActivity extends BaseActivity {

    private ActivityIndustryInforDetailsBinding binding;
    private IndustryInforResult.NewsListBean dataBean;
    private IndustryInforAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_industry_infor_details);
        // dataBean must already hold the sticky news bean when this runs, because the title, the
        // time and the request id all come from it.
        binding.setViewModel(new IndustryInforDetailsViewModel(dataBean.getTitle(), dataBean.getTime(), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        }));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new IndustryInforAdapter(this);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Related items go through the same routing as the list screen, but without its
                // login check.
                IndustryInforActivity.openNews(mContext, mAdapter.getData().get(position));
            }
        });
        binding.recyclerView.setAdapter(mAdapter);
        // The request is sent only after the adapter is attached, so the reply has a list to fill.
        getData();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getmsg(IndustryInforResult.NewsListBean msg) {
        dataBean = msg;
    }

    private void getData() {
        JSONObject object = new JSONObject();
        try {
            object.put("id", dataBean.getId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpUtils.postJSON(this, Constans.industry_infor_details, object);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getHttpRes(HttpRes res) {
        if (!res.isStatus()) {
            ToastUtils.showToast(this, res.getMessage());
            return;
        }
        if (res.getTag().equals(Constans.industry_infor_details)) {
            IndustryInforDetailsResult result = new Gson().fromJson(res.getBizData(), IndustryInforDetailsResult.class);
            binding.webView.loadDataWithBaseURL(null, result.getContent(), "text/html", "utf-8", null);
            // replaceData swaps the whole related list, so a later reply shows only its own items
            // rather than adding to the old ones.
            mAdapter.replaceData(result.getNewsList());
            // A recommendation view is added only when the reply names a non-empty type, and
            // RecommendManager builds the view from that type.
            if (!TextUtils.isEmpty(result.getRecommendType())) {
                binding.flBottomRecommend.addView(RecommendManager.getRecommendView(mContext, result.getRecommendType()));
            }
        }
    }
}
