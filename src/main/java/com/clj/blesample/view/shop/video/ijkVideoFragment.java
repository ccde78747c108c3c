/*
 * Plays one Banner's video in a GiraffePlayer bound by ButterKnife. initData takes the banner from
 * the "preview_data" argument and calls initVideo, which plays the URL only while isInit is false.
 * isInit is written to saved state and read back in onActivityCreated, so it survives recreation.
 * Lifecycle events go to the player: pause in onPause, stop and destroy in onDestroyView, and
 * configuration changes as they arrive.
 */
package com.clj.blesample.view.shop.video;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.clj.blesample.BaseFragment;
import com.clj.blesample.R;
import com.clj.blesample.utils.LogUtils;
import com.clj.blesample.view.shop.model.Banner;

import tcking.github.com.giraffeplayer.GiraffePlayer;

public class ijkVideoFragment extends BaseFragment{

    @BindView(R.id.v_g_player)
    GiraffePlayer mCvVideo;
    protected Banner banner;

    protected boolean isInit;
    private String PARAM_VIDEO_INIT = "PARAM_VIDEO_INIT";

    @Override
    protected void initData() {
        super.initData();
        LogUtils.i("JJ ", "Fragment initData");

        Bundle bundle = getArguments();
        if (bundle != null) {
            banner = (Banner) bundle.getSerializable("preview_data");
            // Dereferences banner, so arguments without a "preview_data" entry fail here; with no
            // arguments at all, banner stays null until initVideo plays it.
            LogUtils.i("JJ ", "banner :" + banner.getUrl());
        }
        initVideo();
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        LogUtils.i("JJ ", "Fragment initView");

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        LogUtils.i("JJ ", "Fragment onSaveInstanceState");

        outState.putBoolean(PARAM_VIDEO_INIT, isInit);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        LogUtils.i("JJ ", "Fragment onActivityCreated");

        if (savedInstanceState != null) {
            // Read before the superclass call; a missing key gives false.
            isInit = savedInstanceState.getBoolean(PARAM_VIDEO_INIT, false);
        }

        super.onActivityCreated(savedInstanceState);
    }

    protected void initVideo() {
        LogUtils.i("JJ ", "initVideo: " + mCvVideo.hashCode());

        // The flag is set before play, so repeat calls do nothing while it stays true.
        if (!isInit) {
            isInit = true;
            LogUtils.i("JJ ", "initVideo init ");

            mCvVideo.play(banner.getUrl());
            mCvVideo.setHideFullScreen();
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        LogUtils.i("JJ ", "Fragment onPause");

        if (mCvVideo != null)
            mCvVideo.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtils.i("JJ ", "Fragment onResume");
    }

    @Override
    public void onDestroyView() {
        LogUtils.i("JJ ", "Fragment onDestroyView");

        if (mCvVideo != null) {
            // Stops and destroys the player before super.onDestroyView, while mCvVideo is still
            // set.
            mCvVideo.stop();
            mCvVideo.onDestroy();

            LogUtils.i("JJ ", "Fragment onDestroyView--mCvVideo.onDestroy");
        }
        super.onDestroyView();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        LogUtils.i("JJ ", "Fragment onConfigurationChanged");

        if (mCvVideo != null)
            mCvVideo.onConfigurationChanged(newConfig);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_comment_ijkvideo_preview;
    }
}
