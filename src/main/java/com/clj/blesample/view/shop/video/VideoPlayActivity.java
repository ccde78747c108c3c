/*
 * Full-screen video page for one Banner. startActHorizontal or startActVertical puts the banner
 * and an orientation flag (1 or 2) into the Intent, and setFragment reads them back to choose the
 * fragment, passing the banner on under "preview_data".
 */
package com.clj.blesample.view.shop.video;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.clj.blesample.R;
import com.clj.blesample.view.BaseFragmentActivity;
import com.clj.blesample.view.shop.model.Banner;

public class VideoPlayActivity extends BaseFragmentActivity {

    private static String PARAM_VIDEO_BANNER = "PARAM_VIDEO_BANNER";
    private static String PARAM_VIDEO_orientation = "PARAM_VIDEO_orientation";

    private static int orientationHorizontal = 1;
    private static int orientationVertical = 2;

    public static void startActHorizontal(Context context, Banner banner) {
        Intent intent = new Intent(context, VideoPlayActivity.class);
        intent.putExtra(PARAM_VIDEO_BANNER, banner);
        intent.putExtra(PARAM_VIDEO_orientation, orientationHorizontal);
        context.startActivity(intent);
    }

    public static void startActVertical(Context context, Banner banner) {
        Intent intent = new Intent(context, VideoPlayActivity.class);
        intent.putExtra(PARAM_VIDEO_BANNER, banner);
        intent.putExtra(PARAM_VIDEO_orientation, orientationVertical);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setImmersionBarArtts(R.color.black, false, false);
    }

    @Override
    protected Fragment setFragment() {
        Banner banner = (Banner) getIntent().getSerializableExtra(PARAM_VIDEO_BANNER);
        // The int extra comes back boxed as an Integer. If the activity is started without it,
        // unboxing null throws NullPointerException, so launch through the two static methods.
        int orientation = (Integer) getIntent().getSerializableExtra(PARAM_VIDEO_orientation);
        // 创建一个Fragment
        Bundle args = new Bundle();
        // The key must match what ijkVideoFragment.initData reads.
        args.putSerializable("preview_data", banner);
        Fragment videoFragment = null;
        // Horizontal (1) gets the full-screen fragment; 2 and any other value get the plain one.
        if (orientation == orientationHorizontal) {

            videoFragment = new ijkVideoFullFragment();
        } else {
            videoFragment = new ijkVideoFragment();
        }

        videoFragment.setArguments(args);
        return videoFragment;
    }


}
