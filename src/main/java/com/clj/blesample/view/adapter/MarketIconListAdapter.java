/*
 * Shows each string of the list as an image loaded from that address into the row's iv_icon view.
 */
package com.clj.blesample.view.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.clj.blesample.R;
import com.clj.blesample.utils.GlideUtils;

import java.util.List;

/**
 * 闲置详情的图片列表
 */
public class MarketIconListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public MarketIconListAdapter(Context context, int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // The string goes to Glide unchanged, unlike ImageUploadAdapter, which first passes server
        // urls through CommonUtils.getFinalUrl.
        GlideUtils.loadImageUrl((ImageView) helper.getView(R.id.iv_icon), item);
    }
}
