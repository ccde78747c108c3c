/*
 * Lists location search results, showing each LocationBean's title and snippet. The caller chooses
 * the row layout, which must contain tv_title and tv_snippet.
 */
package com.clj.blesample.view.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.clj.blesample.R;
import com.clj.blesample.view.bean.LocationBean;

import java.util.List;

public class SearchPoiListAdapter extends BaseQuickAdapter<LocationBean, BaseViewHolder> {

    public SearchPoiListAdapter(Context context, int layoutResId, List<LocationBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final LocationBean item) {

        helper.setText(R.id.tv_title, item.title);
        helper.setText(R.id.tv_snippet, item.snippet);
    }
}
