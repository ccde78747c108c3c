/*
 * Shows one video full size from a Banner passed in the fragment arguments, with a cover image, a
 * play button and a mute toggle. initData reads the banner, resetContentView loads its URL into
 * the player and shows the cover, and start begins playback. The preparing callback hides the
 * cover, and an error or completion shows it again. Becoming invisible pauses and resets the
 * player, and destroying the view releases it. CommentVideoPreviewFragment_ViewBinding fills the
 * view fields and sends taps on the volume icon to onClick.
 */
package com.clj.blesample.view.shop;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.request.RequestOptions;
import com.clj.blesample.BaseFragment;
import com.clj.blesample.R;
import com.clj.blesample.utils.VideoUtils;
import com.clj.blesample.view.shop.model.Banner;
import com.clj.blesample.view.shop.video.CommentVideoPreviewControl;
import com.clj.blesample.view.shop.video.CommentVideoView;

/**
 * 大视频预览
 */
public class CommentVideoPreviewFragment extends BaseFragment {

    /**
     * Video to play; stays null when the fragment has no arguments, and then resetContentView does
     * nothing.
     */
    private Banner banner;
    ImageView mIvImages;
    ImageView mIvVolume;
    ImageView mIvPlay;
    CommentVideoView mCvVideo;

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void onDestroyView() {
        //销毁播放器资源，重要
        mCvVideo.release();
        super.onDestroyView();
    }

    @Override
    protected void onReUnVisible() {
        //暂停播放
        mCvVideo.pause();
        // Loads the URL again and shows the cover image, so the next visible state starts from the
        // cover rather than a paused frame.
        resetContentView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_comment_video_preview;
    }


    @Override
    protected void initView(View view) {
        super.initView(view);
        //播控按钮
        mCvVideo.setOperaView(mIvPlay);
        mCvVideo.setVideoOnPlayOperaListener(new CommentVideoPreviewControl.OnPlayOperaListener() {

            @Override
            public void onVideoPreparing() {
                //准备中
                mIvImages.setVisibility(View.GONE);
                Log.i("JJ", "大视频：onVideoPreparing");
            }

            @Override
            public void onVideoPause() {

            }

            @Override
            public void onVideoStart() {
                Log.i("JJ", "大视频：onVideoStart");

            }


            @Override
            public void onVideoError() {
                //错误提示，调出图片
                mIvImages.setVisibility(View.VISIBLE);
            }

            @Override
            public void onVideoCompleted() {
                //视频播放完成，调出图片
                mIvImages.setVisibility(View.VISIBLE);
            }

            @Override
            public void onVideoContentClick() {

            }

        });
    }

    @Override
    protected void initData() {
        super.initData();
        Bundle arguments = getArguments();
        if (arguments != null) {
            banner = (Banner) arguments.getSerializable("preview_data");
        }
        // Runs even when banner is null, and start is then called with no URL set up.
        resetContentView();
        //开始播放视频
        mCvVideo.start();
    }

    /**
     * 重置视频视图
     */
    private void resetContentView() {
        if(banner != null) {
            //视频声音
            VideoUtils.changeVideoVolumeIcon(VideoUtils.isVolumeOpen(mContext),mIvVolume);

            RequestOptions options = new RequestOptions()
                    .fitCenter();
            mIvImages.setVisibility(View.VISIBLE);
            mCvVideo.setUp(banner.getUrl());
        }
    }

    public void onClick() {
        boolean volumeOpen = VideoUtils.isVolumeOpen(mContext);
        //音量大小
        int volume = mCvVideo.getVolume();

        // The saved flag, not the player's current volume, picks the branch: with sound on, the
        // player is set to 0; otherwise it is set to the volume read just before.
        if (volumeOpen) {
            //关闭声音
            mCvVideo.changeVolume(0);
            VideoUtils.changeVideoVolumeIcon(false,mIvVolume);
            VideoUtils.saveVolumeOpen(mContext, false);
        } else {
            //开启声音
            mCvVideo.changeVolume(volume);
            VideoUtils.changeVideoVolumeIcon(true,mIvVolume);
            VideoUtils.saveVolumeOpen(mContext, true);
        }
        // The volume read before the change is stored in both branches.
        VideoUtils.saveVolumeNumber(mContext, volume);
    }


}
