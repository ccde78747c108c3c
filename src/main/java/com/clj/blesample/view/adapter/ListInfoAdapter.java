/*
 * Shows label-and-content pairs, with each ListInfo filling tv_label and tv_content in the layout
 * the caller supplies.
 */
package com.clj.blesample.view.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.clj.blesample.R;
import com.clj.blesample.model.ListInfo;

import java.util.List;

public class ListInfoAdapter extends BaseQuickAdapter<ListInfo, BaseViewHolder> {


    public ListInfoAdapter(Context context, int layoutResId, List<ListInfo> data) {
        // The layout and list come from the caller; the context is not stored.
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ListInfo item) {
        helper.setText(R.id.tv_label, item.getLabel());
        helper.setText(R.id.tv_content, item.getContent());
    }
}
