/*
 * Compound title bar inflated from view_title_bar into this RelativeLayout. It shows an optional
 * back icon, the title, and on the right a text button, an icon and a second icon to the icon's
 * left. The constructor takes an AttributeSet, so the bar is created from XML. The methods set
 * text, colors, icons, visibility and click listeners of these child views.
 */
package com.clj.blesample.base;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.clj.blesample.R;

/**
 * 标题栏：返回、标题，右侧 文字 / 图标 / 图标左边的图标
 */
public class TitleBar extends RelativeLayout {
    private ImageView mIvBack;
    private TextView mTvTitle;
    private TextView mTvRight;
    private ImageView mIvRight;
    private ImageView mIvRightLeft;

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Passing this as the parent attaches the layout's views as children, so the findViewById
        // calls below find them.
        inflate(context, R.layout.view_title_bar, this);
        mIvBack = findViewById(R.id.iv_title_back);
        mTvTitle = findViewById(R.id.tv_title_text);
        mTvRight = findViewById(R.id.tv_title_right);
        mIvRight = findViewById(R.id.iv_title_right);
        mIvRightLeft = findViewById(R.id.iv_title_right_left);
    }

    /** backClick 为 null 时不显示返回 */
    public void setTitle(String title, OnClickListener backClick) {
        mTvTitle.setText(title);
        // A null listener hides the back icon. A non-null one shows it.
        mIvBack.setVisibility(backClick == null ? GONE : VISIBLE);
        // Setting a null listener also removes any earlier back click handler.
        mIvBack.setOnClickListener(backClick);
    }

    public void setToolbarTitleTextColor(int colorRes) {
        // colorRes is a color resource id, not a color value. It is resolved through
        // ContextCompat.
        mTvTitle.setTextColor(ContextCompat.getColor(getContext(), colorRes));
    }

    public void showRightText(String text, OnClickListener listener) {
        mTvRight.setText(text);
        // Showing the text also makes it visible. Nothing in this class hides it again.
        mTvRight.setVisibility(VISIBLE);
        mTvRight.setOnClickListener(listener);
    }

    public void setRightTextColor(int colorRes) {
        mTvRight.setTextColor(ContextCompat.getColor(getContext(), colorRes));
    }

    public void setRightTextBg(int drawableRes) {
        mTvRight.setBackgroundResource(drawableRes);
    }

    public void setRightTextPadding(int left, int top, int right, int bottom) {
        // Values are in pixels, as View.setPadding expects.
        mTvRight.setPadding(left, top, right, bottom);
    }

    public TextView getRightTxtView() {
        return mTvRight;
    }

    public void showRightIcon(boolean show) {
        // setRightIcon does not change visibility, so call this with true to show the icon.
        mIvRight.setVisibility(show ? VISIBLE : GONE);
    }

    public void setRightIcon(int res) {
        mIvRight.setImageResource(res);
    }

    public void setRightIconClick(OnClickListener listener) {
        mIvRight.setOnClickListener(listener);
    }

    public void showRightLeftIcon(boolean show) {
        // Like showRightIcon, this is separate from setting the image.
        mIvRightLeft.setVisibility(show ? VISIBLE : GONE);
    }

    public void setRightLeftIcon(int res) {
        mIvRightLeft.setImageResource(res);
    }

    public void setRightLeftIconClick(OnClickListener listener) {
        mIvRightLeft.setOnClickListener(listener);
    }

    /** 右侧按钮区 */
    public View getRightBtnView() {
        // Looked up on each call. ll_title_right must exist in view_title_bar, or this returns
        // null.
        return findViewById(R.id.ll_title_right);
    }
}
