/*
 * Shows a two-column grid of goods comments that carry images or video, loading more pages by
 * pull-up. getData posts the page number with the image-and-video list type. The reply reaches
 * getHttpRes through EventBus on the main thread, and getHttpRes keeps only comments with media,
 * sets each one's cover and cell height, and appends them. Tapping a cell opens
 * CommentMediaPreviewActivity for that comment.
 */
package com.clj.blesample.view.shop;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.clj.blesample.BaseActivity;
import com.clj.blesample.R;
import com.clj.blesample.utils.Constans;
import com.clj.blesample.utils.HttpUtils;
import com.clj.blesample.utils.ListUtils;
import com.clj.blesample.utils.ScreenTools;
import com.clj.blesample.utils.ToastUtils;
import com.clj.blesample.view.adapter.GoodsBuyerShowAdapter;
import com.clj.blesample.view.bean.BaseListBean;
import com.clj.blesample.view.shop.model.GoodsCommentBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.ticket.utils.HttpRes;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 买家秀：带图片或视频的评价，两列，封面是第一张图或视频
 */
public class BuyerShowListActivity extends BaseActivity {

    private GoodsBuyerShowAdapter mAdapter;
    private SmartRefreshLayout refreshLayout;
    /**
     * One-based page sent to the server; it is raised before each load more and lowered again when
     * that load fails.
     */
    private int pageIndex = 1;

    public static void startAct(Context context) {
        context.startActivity(new Intent(context, BuyerShowListActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment_list);
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        mAdapter = new GoodsBuyerShowAdapter();
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CommentMediaPreviewActivity.startAct(mContext, mAdapter.getItem(position));
            }
        });
        recyclerView.setAdapter(mAdapter);
        refreshLayout = findViewById(R.id.refreshLayout);
        // Pull-down refresh is off, so the grid only grows and the first page is never reloaded.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pageIndex++;
                getData();
            }
        });
        getData();
    }

    private void getData() {
        JSONObject object = new JSONObject();
        try {
            object.put("type", GoodsCommentUtils.COMMENT_LIST_TYPE_IMAGE_AND_VIDEO);
            object.put("pageIndex", pageIndex);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpUtils.postJSON(this, Constans.goods_comment_list, object);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getHttpRes(HttpRes res) {
        // Replies for other endpoints arrive on the same bus and are ignored here.
        if (!Constans.goods_comment_list.equals(res.getTag())) {
            return;
        }
        refreshLayout.finishLoadMore();
        if (!res.isStatus()) {
            // Rolling back makes the next load more ask for the same page again; for example, a
            // failed page 3 leaves pageIndex at 2, and the retry requests 3.
            if (pageIndex > 1) {
                pageIndex--;
            }
            ToastUtils.showToast(this, res.getMessage());
            return;
        }
        BaseListBean<GoodsCommentBean> bean = new Gson().fromJson(res.getBizData(), new TypeToken<BaseListBean<GoodsCommentBean>>() {
        }.getType());
        // Cell height is half the window width, about one column's width, so covers come out near
        // square; a 1080 px wide window gives 540.
        int height = ScreenTools.getWindowsWidth(this) / 2;
        List<GoodsCommentBean> shows = new ArrayList<>();
        for (GoodsCommentBean comment : bean.list) {
            // Comments whose imgsList ListUtils.isList rejects are dropped, so a page can add
            // fewer items than the server returned, even none.
            if (ListUtils.isList(comment.imgsList)) {
                comment.curBanner = comment.imgsList.get(0);
                comment.height = height;
                shows.add(comment);
            }
        }
        // Always appends, since pageIndex only moves forward from the first page.
        mAdapter.addData(shows);
    }
}
