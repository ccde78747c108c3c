/*
 * Shows one industry standard with a collect toggle and a list of related standards. The list bean
 * arrives as a sticky EventBus event, and onCreate uses its title and id to build the view model
 * and request the details. Replies come back as HttpRes events. The details reply sets the title,
 * the HTML, the collect state, the related list and an optional recommendation view, and the
 * collect reply shows a toast for the box's current state. Toggling the box by hand sends a
 * collect or cancel request.
 */
package com.clj.blesample.view.industry;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.clj.blesample.BaseActivity;
import com.clj.blesample.R;
import com.clj.blesample.databinding.ActivityIndustryStandardDetailsBinding;
import com.clj.blesample.utils.Constans;
import com.clj.blesample.utils.HttpUtils;
import com.clj.blesample.utils.ToastUtils;
import com.clj.blesample.view.adapter.IndustryStandardListAdapter;
import com.clj.blesample.view.industry.model.IndustryStandardDetailsResult;
import com.clj.blesample.view.industry.model.IndustryStandardListResult;
import com.clj.blesample.view.recommend.RecommendManager;
import com.google.gson.Gson;
import com.ticket.utils.HttpRes;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 行业标准详情
 */
public class IndustryStandardDetailsActivity extends BaseActivity {

    private ActivityIndustryStandardDetailsBinding binding;
    private IndustryStandardListResult.StandardListBean dataBean;
    private IndustryStandardDetailsViewModel viewModel;
    private IndustryStandardListAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_industry_standard_details);
        // The view model is kept in a field because the details reply later replaces its title.
        viewModel = new IndustryStandardDetailsViewModel(dataBean.getTitle(), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.setViewModel(viewModel);
        binding.cbCollect.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // isPressed is true only for a change made by the user's touch, so the setChecked
                // call in getHttpRes does not send a collect request.
                if (buttonView.isPressed()) {
                    doCollect(isChecked);
                }
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new IndustryStandardListAdapter(this);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                IndustryStandardListActivity.openStandard(mContext, mAdapter.getData().get(position));
            }
        });
        binding.recyclerView.setAdapter(mAdapter);
        // getData also reads dataBean, so the sticky bean must be in place before onCreate runs.
        getData();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getmsg(IndustryStandardListResult.StandardListBean msg) {
        dataBean = msg;
    }

    private void getData() {
        JSONObject object = new JSONObject();
        try {
            object.put("id", dataBean.getId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpUtils.postJSON(this, Constans.industry_standard_details, object);
    }

    private void doCollect(boolean isChecked) {
        JSONObject object = new JSONObject();
        try {
            object.put("id", dataBean.getId());
            object.put("module", "4");
            // Checked sends type "1" and unchecked sends "2"; module "4" goes with every collect
            // request from this screen.
            object.put("type", isChecked ? "1" : "2");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpUtils.postJSON(this, Constans.collect_add_cancel, object);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getHttpRes(HttpRes res) {
        // A failed reply to either request only shows its message; the box keeps the state the
        // user gave it.
        if (!res.isStatus()) {
            ToastUtils.showToast(this, res.getMessage());
            return;
        }
        if (res.getTag().equals(Constans.industry_standard_details)) {
            IndustryStandardDetailsResult result = new Gson().fromJson(res.getBizData(), IndustryStandardDetailsResult.class);
            viewModel.setTitle(result.getTitle());
            binding.webView.loadDataWithBaseURL(null, result.getContent(), "text/html", "utf-8", null);
            // Any hasCollect other than "0", null included, shows as collected.
            binding.cbCollect.setChecked(!"0".equals(result.getHasCollect()));
            mAdapter.replaceData(result.getStandardList());
            if (!TextUtils.isEmpty(result.getRecommendType())) {
                binding.flBottomRecommend.addView(RecommendManager.getRecommendView(mContext, result.getRecommendType()));
            }
        }
        if (res.getTag().equals(Constans.collect_add_cancel)) {
            // The toast reads the box's state when the reply arrives, so a checked box shows the
            // collect message and an unchecked one the cancel message.
            ToastUtils.showToast(this, getString(binding.cbCollect.isChecked() ? R.string.collect_success : R.string.collect_cancel));
        }
    }
}
