/*
 * Fills a container with small rounded text tags built from a list of strings. The two public
 * entry points share one builder and differ only in the background drawable and text colour. Each
 * call starts by emptying the container, so a recycled row can be refilled with new data without
 * old tags piling up.
 */
package com.clj.blesample.utils;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.TextView;

import com.clj.blesample.R;

import java.util.List;

/**
 * 列表中的标签（福利、期望职位等），放入 FlowLayout / TagView
 */
public class TagUIUtil {

    public static void setRecruitCenterListTag(Context context, ViewGroup layout, List<String> tags) {
        setTags(context, layout, tags, R.drawable.bg_round_6_gray, R.color.color_212732);
    }

    public static void setTalentLibraryListTag(Context context, ViewGroup layout, List<String> tags) {
        setTags(context, layout, tags, R.drawable.bg_round_6_frame_blue, R.color.blue_btn_bg_color);
    }

    private static void setTags(Context context, ViewGroup layout, List<String> tags, int bgRes, int colorRes) {
        // The views are cleared before the null check, so a null list leaves the container empty
        // rather than showing stale tags.
        layout.removeAllViews();
        if (tags == null) {
            return;
        }
        // Converted once, outside the loop: 6dp horizontally and 2dp vertically serve both as
        // inner padding and as the right and bottom gap between neighbouring tags.
        int padH = ScreenTools.dip2px(context, 6);
        int padV = ScreenTools.dip2px(context, 2);
        for (String tag : tags) {
            if (TextUtils.isEmpty(tag)) {
                continue;
            }
            TextView tv = new TextView(context);
            tv.setText(tag);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
            tv.setTextColor(ContextCompat.getColor(context, colorRes));
            tv.setBackgroundResource(bgRes);
            tv.setPadding(padH, padV, padH, padV);
            // The margins take effect only if the container lays out children with
            // MarginLayoutParams.
            ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.rightMargin = padH;
            lp.bottomMargin = padV;
            layout.addView(tv, lp);
        }
    }
}
