/*
 * Shipping card showing a title, the latest tracking text and its time. It also has an optional
 * right-hand title view that callers show or hide, and reach directly through getTv_title_right to
 * attach their own click handling.
 */
package com.clj.blesample.view.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.clj.blesample.R;

/**
 * 物流：标题（右侧可有“填写单号”）、最新物流信息和时间
 */
public class LogisticsView extends LinearLayout {
    private TextView tv_title;
    private TextView tv_title_right;
    private TextView tv_address;
    private TextView tv_time;

    public LogisticsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.view_logistics, this);
        tv_title = findViewById(R.id.logistics_title);
        tv_title_right = findViewById(R.id.logistics_title_right);
        tv_address = findViewById(R.id.logistics_address);
        tv_time = findViewById(R.id.logistics_time);
    }

    public void setTv_title(String title) {
        tv_title.setText(title);
    }

    public void setTv_address(String address) {
        tv_address.setText(address);
    }

    public void setTv_time(String time) {
        tv_time.setText(time);
    }

    /**
     * GONE also frees the space the view took in the layout, unlike INVISIBLE.
     */
    public void setTv_title_right_gone() {
        tv_title_right.setVisibility(GONE);
    }

    public void setTv_title_right_vis() {
        tv_title_right.setVisibility(VISIBLE);
    }

    /**
     * Returned as a plain View; any listener is set by the caller, since this class attaches none.
     */
    public View getTv_title_right() {
        return tv_title_right;
    }
}
