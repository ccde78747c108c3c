/*
 * Adapter for short-video entries that takes its row layout and data list from the caller.
 */
package com.clj.blesample.view.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.clj.blesample.view.fragment.shortvideo.model.ShortVideoList;

import java.util.List;

public class ShortVideoAdapter extends BaseQuickAdapter<ShortVideoList.DynamicListBean, BaseViewHolder> {

    public ShortVideoAdapter(int layoutResId, List<ShortVideoList.DynamicListBean> data) {
        super(layoutResId, data);
    }

    /**
     * Binds nothing, so each row shows its views exactly as the layout inflates them.
     */
    @Override
    protected void convert(BaseViewHolder helper, ShortVideoList.DynamicListBean item) {
    }
}
