/*
 * Status tip made of an icon, a title and a description. Each setter updates one child view, and
 * the icon hides itself when given resource id 0.
 */
package com.clj.blesample.view.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.clj.blesample.R;

/**
 * 状态提示：图标 + 标题 + 说明
 */
public class TipView extends LinearLayout {
    private ImageView iv_icon;
    private TextView tv_title;
    private TextView tv_content;

    public TipView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.view_tip, this);
        iv_icon = findViewById(R.id.tip_icon);
        tv_title = findViewById(R.id.tip_title);
        tv_content = findViewById(R.id.tip_content);
    }

    public void setTv_title(String title) {
        tv_title.setText(title);
    }

    public void setTv_content(String content) {
        tv_content.setText(content);
    }

    /** 0：不显示图标 */
    public void setIv_icon(int resId) {
        // Example: setIv_icon(0) sets resource 0 and then marks the icon GONE; any other id makes
        // it VISIBLE again.
        iv_icon.setImageResource(resId);
        iv_icon.setVisibility(resId == 0 ? GONE : VISIBLE);
    }

    /**
     * Accepts VISIBLE, INVISIBLE or GONE.
     */
    public void setTvContentVisibility(int visibility) {
        tv_content.setVisibility(visibility);
    }
}
