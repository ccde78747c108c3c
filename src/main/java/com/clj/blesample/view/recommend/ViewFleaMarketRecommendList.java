/*
 * Second-hand market recommendation block that requests type "2" and shows items in a two-column
 * staggered grid. Item taps require login and skip ad rows. Other rows are posted as a sticky
 * event and open the details screen. Each parsed reply replaces the adapter's items.
 */
package com.clj.blesample.view.recommend;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.AttributeSet;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.clj.blesample.utils.BuyerShowListUtil;
import com.clj.blesample.utils.CommonUtils;
import com.clj.blesample.utils.SpacingDecoration;
import com.clj.blesample.view.adapter.FleaMarketAdapter;
import com.clj.blesample.view.market.FleaMarketActivity;
import com.clj.blesample.view.market.FleaMarketDetailsActivity;
import com.clj.blesample.view.market.model.FleaMarketResult;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class ViewFleaMarketRecommendList extends BaseRecommendView {

    private FleaMarketAdapter mAdapter;
    private int MAX_SHOW = 4;

    @Override
    protected void init(Context context) {
        super.init(context);
    }

    public ViewFleaMarketRecommendList(Context context) {
        super(context);
    }

    public ViewFleaMarketRecommendList(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ViewFleaMarketRecommendList(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    String getTitle() {
        return "二手推荐";
    }

    @Override
    String getMoreText() {
        return "查看更多二手精品";
    }

    @Override
    JSONObject getReqParams() {
        JSONObject obj = new JSONObject();
        try {
            obj.put("type", RecommendManager.TYPE_FLEA_MARK);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return obj;
    }

    @Override
    protected void initRecyclerView() {
        StaggeredGridLayoutManager lm = new StaggeredGridLayoutManager(2, RecyclerView.VERTICAL);
        // Lets items move between columns to close gaps left by rows of different heights.
        lm.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS);
        rcv_recommend_list.setLayoutManager(lm);
        // The same gap value is used for both spacing arguments.
        int decoration = BuyerShowListUtil.getListWHGap(mContext);
        SpacingDecoration spacingDecoration = new SpacingDecoration(decoration, decoration, true);
        rcv_recommend_list.addItemDecoration(spacingDecoration);
        rcv_recommend_list.setAdapter(getAdapter());
    }

    @Override
    RecyclerView.Adapter getAdapter() {
        mAdapter = new FleaMarketAdapter(mContext);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (CommonUtils.needLogin(mContext)) {
                    return;
                }
                FleaMarketResult.FleaMarketListBean itemData = (FleaMarketResult.FleaMarketListBean) mAdapter.getData().get(position);
                // Ad rows ignore taps.
                if (itemData.getListUIType() == FleaMarketResult.FleaMarketListBean.ListUIType.AD) {
                    return;
                }
                // Sticky, so FleaMarketDetailsActivity can pick up the item after it starts.
                EventBus.getDefault().postSticky(itemData);
                Intent intent = new Intent();
                intent.setClass(mContext, FleaMarketDetailsActivity.class);
                mContext.startActivity(intent);
            }
        });
        return mAdapter;
    }

    @Override
    void onGetListData(String bizData) {
        FleaMarketResult result = gs.fromJson(bizData, FleaMarketResult.class);
        // A null result or list leaves the current items on screen.
        if (result == null || result.getFleaMarketList() == null) {
            return;
        }
        // Cleared first, so each reply replaces the items rather than being added to them.
        mAdapter.getData().clear();
        mAdapter.getData().addAll(result.getFleaMarketList());
        mAdapter.notifyDataSetChanged();
    }

    @Override
    View.OnClickListener getMoreOnClickListener() {
        // Unlike item taps, the "more" link opens the market screen without a login check.
        return new OnClickListener() {
            @Override
            public void onClick(View v) {
                FleaMarketActivity.startAct(mContext);
            }
        };
    }


}
