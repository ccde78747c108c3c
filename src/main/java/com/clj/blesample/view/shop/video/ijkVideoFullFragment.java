/*
 * Full-screen variant: forces full-screen-only playback with fillParent scaling and plays the
 * banner URL only when the player reports landscape, without the base class's once-only isInit
 * guard.
 */
package com.clj.blesample.view.shop.video;

import android.content.pm.ActivityInfo;

import com.clj.blesample.utils.LogUtils;

public class ijkVideoFullFragment extends ijkVideoFragment {

    @Override
    protected void initVideo() {
        mCvVideo.setFullScreenOnly(true);
        mCvVideo.setScaleType("fillParent");

        if (mCvVideo.getScreenOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {

            LogUtils.i("JJ ", "ijkVideoFullFragment initVideo init ");
            mCvVideo.play(banner.getUrl());
        }
    }


}
