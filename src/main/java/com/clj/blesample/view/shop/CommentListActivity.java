/*
 * Lists every comment on one goods item, page by page. getData posts the goods id, the page number
 * and the all-comments type. getHttpRes takes the matching reply from EventBus on the main thread,
 * tags each comment with an image layout style and appends the page. Tapping a picture records its
 * index in the comment and opens CommentMediaPreviewActivity at it. The layout is the same one the
 * buyer-show grid uses, here shown as a vertical list.
 */
package com.clj.blesample.view.shop;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.clj.blesample.BaseActivity;
import com.clj.blesample.R;
import com.clj.blesample.utils.Constans;
import com.clj.blesample.utils.HttpUtils;
import com.clj.blesample.utils.ListUtils;
import com.clj.blesample.utils.ToastUtils;
import com.clj.blesample.view.adapter.GoodsCommentListAdapter;
import com.clj.blesample.view.bean.BaseListBean;
import com.clj.blesample.view.shop.model.GoodsCommentBean;
import com.clj.blesample.view.shop.model.GoodsCommentImageStyle;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.ticket.utils.HttpRes;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 商品的全部评价（param1：goodsId）
 */
public class CommentListActivity extends BaseActivity {

    private GoodsCommentListAdapter mAdapter;
    private SmartRefreshLayout refreshLayout;
    /**
     * One-based page; incremented for each load more and decremented when that load fails.
     */
    private int pageIndex = 1;

    public static void startAct(Context context, String goodsId) {
        Intent intent = new Intent(context, CommentListActivity.class);
        // The goods id travels under the extra key param1.
        intent.putExtra("param1", goodsId);
        context.startActivity(intent);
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
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new GoodsCommentListAdapter();
        mAdapter.setOnImagesItemClickListener(new GoodsCommentListAdapter.OnImagesItemClickListener() {
            @Override
            public void onImageClick(int itemPosition, int imagePosition) {
                GoodsCommentBean bean = mAdapter.getItem(itemPosition);
                // selectPos must be set before startAct so that the preview receives the index of
                // the tapped picture along with the bean.
                bean.selectPos = imagePosition;
                CommentMediaPreviewActivity.startAct(mContext, bean);
            }
        });
        recyclerView.setAdapter(mAdapter);
        refreshLayout = findViewById(R.id.refreshLayout);
        // Refresh is disabled, so the list is only ever appended to, starting from page 1.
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
            object.put("type", GoodsCommentUtils.COMMENT_LIST_TYPE_ALL);
            object.put("pageIndex", pageIndex);
            object.put("goodsId", mParam1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpUtils.postJSON(this, Constans.goods_comment_list, object);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getHttpRes(HttpRes res) {
        if (!Constans.goods_comment_list.equals(res.getTag())) {
            return;
        }
        refreshLayout.finishLoadMore();
        if (!res.isStatus()) {
            // Undoing the increment makes the next load more retry the failed page; a failure on
            // page 1 leaves it at 1.
            if (pageIndex > 1) {
                pageIndex--;
            }
            ToastUtils.showToast(this, res.getMessage());
            return;
        }
        BaseListBean<GoodsCommentBean> bean = new Gson().fromJson(res.getBizData(), new TypeToken<BaseListBean<GoodsCommentBean>>() {
        }.getType());
        for (GoodsCommentBean comment : bean.list) {
            // The style is worked out once per comment here, before the adapter receives the bean.
            comment.imageStyle = imageStyle(comment);
        }
        // The whole page is appended; unlike the buyer-show grid, nothing is filtered out.
        mAdapter.addData(bean.list);
    }

    /** 没有图；少于 3 个；3 个以上且第一个是视频（视频 + 两张图）；3 张以上图片 */
    private static GoodsCommentImageStyle imageStyle(GoodsCommentBean comment) {
        // Checked first, so the size call below runs only on a list that isList accepted.
        if (!ListUtils.isList(comment.imgsList)) {
            return GoodsCommentImageStyle.none;
        }
        if (comment.imgsList.size() < GoodsCommentUtils.COMMENT_IMAGES_MAX_COUNT) {
            return GoodsCommentImageStyle.image_or_video_less_than_3;
        }
        // With at least COMMENT_IMAGES_MAX_COUNT entries only the first one decides: a video first
        // gives image_or_video_over_3, and an image first gives image_only_over_3, whatever
        // follows.
        return comment.imgsList.get(0).isVideo() ? GoodsCommentImageStyle.image_or_video_over_3 : GoodsCommentImageStyle.image_only_over_3;
    }
}
