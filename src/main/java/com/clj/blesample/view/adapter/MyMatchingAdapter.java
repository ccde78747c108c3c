/*
 * Binds matching records with name, time, count and difference text, and colors the row background
 * from the record's RGB string. The delete text is registered as a child click target so the
 * adapter's child click listener receives its taps.
 */
package com.clj.blesample.view.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.clj.blesample.R;
import com.clj.blesample.view.bean.MyMatchingBean;

import java.util.List;

public class MyMatchingAdapter extends BaseQuickAdapter<MyMatchingBean, BaseViewHolder> {

    public MyMatchingAdapter(int layoutResId, List<MyMatchingBean> data) {
        super(layoutResId, data);
    }

    public MyMatchingAdapter(List<MyMatchingBean> data) {
        super(data);
    }

    public MyMatchingAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyMatchingBean item) {
        helper.addOnClickListener(R.id.tv_delete);
        // All four text views are looked up and filled on each bind, so a recycled row shows only
        // the current record's values.
        TextView name = helper.getView(R.id.name);
        TextView time = helper.getView(R.id.time);
        TextView times = helper.getView(R.id.times);
        TextView diff = helper.getView(R.id.diff);

        name.setText(item.getName());
        time.setText(item.getTime());
        times.setText(item.getNumber());
        diff.setText(item.getDeValue());
        View view = helper.getView(R.id.layout_bg);

        // A null or empty RGB string gives a white background. Any other value must be in a form
        // Color.parseColor accepts, such as #RRGGBB, or parseColor throws
        // IllegalArgumentException.
        if (item.getRgb() != null && item.getRgb().length() != 0) {

            view.setBackgroundColor(Color.parseColor(item.getRgb()));
        }else{
            view.setBackgroundColor(Color.parseColor("#ffffff"));
        }
    }
}
