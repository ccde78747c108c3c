/*
 * Lists chosen work cities, each with a delete icon. The icon calls back to an optional listener
 * with that row's city name, and the host decides what removal means.
 */
package com.clj.blesample.view.adapter;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.clj.blesample.R;

import java.util.List;

public class WorkCityListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Optional; while null, delete taps do nothing.
     */
    private onDelClickedListener mOnDelClickedListener;

    public WorkCityListAdapter(Context context, int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    public void setOnDelClickedListener(onDelClickedListener listener) {
        this.mOnDelClickedListener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, final String city) {
        helper.setText(R.id.tv_city, city);
        // A new listener is attached on every bind, capturing this row's city. This replaces the
        // one left from the row's previous item when views are recycled.
        helper.getView(R.id.img_del).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mOnDelClickedListener) {
                    mOnDelClickedListener.onDel(city);
                }
            }
        });
    }

    /**
     * Callback the host implements to react to a delete tap, given the city string from the tapped
     * row.
     */
    public interface onDelClickedListener {
        /**
         * 删除按钮点击
         *
         * @param city 城市
         */
        void onDel(String city);
    }
}
