/*
 * Fragment whose initView makes the activity's status bar transparent and lets content draw under
 * it. Subclasses push header views down by the status bar height with setHeadViewMarginTop and
 * choose light or dark status bar text. A subclass that overrides initView must call super to keep
 * the immersive setup.
 */
package com.clj.blesample;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

/**
 * 沉浸式 Fragment：状态栏透明、内容延伸到状态栏下，头部视图用 setHeadViewMarginTop 让开状态栏
 */
public class BaseImmersionFragment extends BaseFragment {

    @Override
    protected void initView(View view) {
        Window window = getActivity().getWindow();
        window.setStatusBarColor(Color.TRANSPARENT);
        // This assigns rather than ORs the flags, so any flags set earlier, including light status
        // bar text, are cleared. Call setDefaultStatusBarFont after it.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    protected void setHeadViewMarginTop(View view) {
        // Looks up the platform's status_bar_height dimension. If it is not found, the id is 0 and
        // no margin is added.
        int id = getResources().getIdentifier("status_bar_height", "dimen", "android");
        // The view's layout params must be MarginLayoutParams, or the cast throws
        // ClassCastException.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        // The height is added to the existing margin, so calling this twice on one view adds it
        // twice.
        params.topMargin += id > 0 ? getResources().getDimensionPixelSize(id) : 0;
        view.setLayoutParams(params);
    }

    protected void setDefaultStatusBarFont(boolean darkFont) {
        BaseActivity.setStatusBarDarkFont(getActivity().getWindow(), darkFont);
    }
}
