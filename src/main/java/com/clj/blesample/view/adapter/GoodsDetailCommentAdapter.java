/*
 * Binds each comment bean to one row of item_goods_comment_head. The avatar URL is loaded into the
 * round image view, and the nickname, time and content fill three text views.
 */
package com.clj.blesample.view.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.clj.blesample.R;
import com.clj.blesample.utils.CircleImageView;
import com.clj.blesample.utils.GlideUtils;
import com.clj.blesample.view.shop.model.GoodsCommentBean;

import java.util.ArrayList;

public class GoodsDetailCommentAdapter extends BaseQuickAdapter<GoodsCommentBean, BaseViewHolder> {

    public GoodsDetailCommentAdapter() {
        // Starts with an empty list, so rows appear only after data is set or added through the
        // base adapter.
        super(R.layout.item_goods_comment_head, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsCommentBean item) {
        GlideUtils.loadImageUrl((CircleImageView) helper.getView(R.id.iv_user_icon), item.headUrl);
        helper.setText(R.id.tv_user_name, item.nickName).setText(R.id.tv_time, item.time).setText(R.id.tv_desc, item.content);
    }
}
