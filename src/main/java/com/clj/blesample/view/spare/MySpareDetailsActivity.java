/*
 * Shows one idle item. The list bean arrives as a sticky EventBus event in getmsg, and onCreate
 * binds its title, price, quantity and time through MySpareDetailsViewModel before requesting
 * market_details for the rest. getHttpRes fills in the description, seller, condition, collect
 * state and images from that reply, and it reports the outcome of collect toggles. dataBean must
 * be set by the time onCreate runs. result stays null until the details reply arrives, and onClick
 * checks for that only before the phone call.
 */
package com.clj.blesample.view.spare;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;

import com.clj.blesample.BaseActivity;
import com.clj.blesample.R;
import com.clj.blesample.databinding.ActivityMySpareDetailsBinding;
import com.clj.blesample.utils.CommonUtils;
import com.clj.blesample.utils.ConfirmCallDialog;
import com.clj.blesample.utils.Constans;
import com.clj.blesample.utils.GlideUtils;
import com.clj.blesample.utils.HttpUtils;
import com.clj.blesample.utils.ShareUtil;
import com.clj.blesample.utils.ToastUtils;
import com.clj.blesample.view.adapter.MarketIconListAdapter;
import com.clj.blesample.view.market.model.FleaMarketDetailsResult;
import com.clj.blesample.view.spare.model.MySpareResult;
import com.google.gson.Gson;
import com.ticket.utils.HttpRes;

import java.util.ArrayList;
import java.util.Arrays;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 闲置详情（我的收藏、我的闲置）
 */
public class MySpareDetailsActivity extends BaseActivity implements View.OnClickListener {

    private ActivityMySpareDetailsBinding binding;
    /**
     * Set only by getmsg; onCreate, post and onClick read it without a null check.
     */
    private MySpareResult.FleaMarketListBean dataBean;
    /**
     * Null until a successful market_details reply has been parsed.
     */
    private FleaMarketDetailsResult result;
    private MarketIconListAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_spare_details);
        // Strings are built as they arrive, with no number formatting; for example, price "12.5"
        // shows as "¥12.5" and number "3" as "数量3". The activity itself is the click listener, so
        // layout clicks reach onClick.
        binding.setViewModel(new MySpareDetailsViewModel(dataBean.getTitle(), "¥" + dataBean.getPrice(),
                "数量" + dataBean.getNumber(), dataBean.getTime(), this));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new MarketIconListAdapter(this, R.layout.item_market_icon_list, new ArrayList<String>());
        binding.recyclerView.setAdapter(mAdapter);
        binding.cbCollect.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // setChecked in getHttpRes also fires this listener. isPressed is true only for a
                // user touch, so loading the details does not send a collect or cancel request.
                if (buttonView.isPressed()) {
                    post(Constans.collect_add_cancel, isChecked ? "1" : "2");
                }
            }
        });
        // A null collectType sends only the id, which makes this the details request.
        post(Constans.market_details, null);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getmsg(MySpareResult.FleaMarketListBean msg) {
        // The event is not removed here, so it stays sticky; any later subscriber receives the
        // most recently tapped item.
        dataBean = msg;
    }

    /** 详情，或收藏("1") / 取消收藏("2") */
    private void post(String url, String collectType) {
        JSONObject object = new JSONObject();
        try {
            object.put("id", dataBean.getId());
            // Only collect requests carry module "2" and the type; the details request body is
            // just the id.
            if (collectType != null) {
                object.put("module", "2");
                object.put("type", collectType);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpUtils.postJSON(this, url, object);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getHttpRes(HttpRes res) {
        // A failed reply of any tag only shows its message, and nothing on screen changes.
        if (!res.isStatus()) {
            ToastUtils.showToast(this, res.getMessage());
            return;
        }
        if (res.getTag().equals(Constans.market_details)) {
            result = new Gson().fromJson(res.getBizData(), FleaMarketDetailsResult.class);
            binding.tvDetail.setText(result.getRemark());
            binding.tvName.setText(result.getUserInfo().getUserName());
            GlideUtils.loadImageUrl(binding.ivIcon, result.getUserInfo().getImg());
            if (!TextUtils.isEmpty(result.getNewdegree())) {
                binding.tvNew.setText(CommonUtils.newDegreeIdToString(mContext, result.getNewdegree()));
            }
            // Any value other than "0", including a missing one, counts as collected; for example,
            // null gives !"0".equals(null), which is true, so the box is checked.
            binding.cbCollect.setChecked(!"0".equals(result.getHasCollect()));
            // Splitting "a.jpg;b.jpg" gives two rows, and "a.jpg;" gives one because split drops
            // trailing empty strings. An empty string still gives one empty entry. The result is
            // copied because Arrays.asList returns a fixed-size list.
            mAdapter.setNewData(new ArrayList<>(Arrays.asList(result.getImgs().split(";"))));
        }
        if (res.getTag().equals(Constans.collect_add_cancel)) {
            // The box was toggled before the request was sent, so its current state tells which
            // action succeeded: checked means collected.
            ToastUtils.showToast(this, getString(binding.cbCollect.isChecked() ? R.string.collect_success : R.string.collect_cancel));
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_share:
                // Sharing uses the list bean, not result, so it works before the details reply
                // arrives.
                ShareUtil.showFleaMarketShareDialog(getApplication(), this, dataBean.getId(), dataBean.getTitle(), dataBean.getRemark());
                break;
            case R.id.rl_phone:
                if (result != null) {
                    new ConfirmCallDialog(mContext, result.getUserInfo().getCellphone()).show();
                }
                break;
        }
    }
}
