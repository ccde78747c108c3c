/*
 * Wraps a NiceVideoPlayer with a display-only SeekBar and a loading spinner inflated from one
 * layout, and attaches a CommentVideoPreviewControl built around an outside play button.
 * setOperaView must be called first, because setVideoOnPlayOperaListener, start and isPlaying all
 * go through the controller it creates. The other methods use the player directly, and release
 * sets it to null.
 */
package com.clj.blesample.view.shop.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;

import com.clj.blesample.R;
import com.clj.blesample.utils.VideoUtils;
import com.xiao.nicevideoplayer.NiceVideoPlayer;

public class CommentVideoView extends FrameLayout {

    private Context mContext;
    private NiceVideoPlayer mVideoPlayer;
    private CommentVideoPreviewControl mVideoControl;

    private CommentVideoPreviewControl.OnPlayOperaListener mVideoOnPlayOperaListener;

    private SeekBar mVideoSeekbar;
    private ProgressBar mLoadingView;

    public CommentVideoView(Context context) {
        this(context, null);
    }

    public CommentVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommentVideoView(Context context, AttributeSet attrs,
                            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        LayoutInflater inflater = LayoutInflater.from(mContext);
        // Inflating with this as parent but without attaching gives the root layout params from
        // this FrameLayout; addView at the end of init attaches it.
        View view = inflater.inflate(R.layout.layout_comment_video_view, this, false);
        mVideoSeekbar = (SeekBar) view.findViewById(R.id.fg_live_chat_video_preview_seekBar);
        mVideoPlayer = (NiceVideoPlayer) view.findViewById(R.id.fg_live_chat_video_preview_player);
        mLoadingView = (ProgressBar) view.findViewById(R.id.pb_loading);

        // 进度条只展示进度，不响应拖动
        mVideoSeekbar.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Consuming every touch, together with setClickable(false), stops the user from
                // dragging the bar, so only the controller sets its progress.
                return true;
            }
        });
        mVideoSeekbar.setClickable(false);

        addView(view);
    }

    public void setOperaView(ImageView mBtnPlay) {
        mVideoControl = new CommentVideoPreviewControl(mContext);

        mVideoControl.setOperaView(mVideoSeekbar, mLoadingView, mBtnPlay);
        // The controller gets its views before it is attached, so they exist before the player can
        // call into it.
        mVideoPlayer.setController(mVideoControl);
    }

    public void setVideoOnPlayOperaListener(CommentVideoPreviewControl.OnPlayOperaListener videoOnPlayOperaListener) {
        mVideoOnPlayOperaListener = videoOnPlayOperaListener;

        mVideoControl.setOnPlayOperaListener(mVideoOnPlayOperaListener);
    }

    public void setUp(String url) {
        mVideoPlayer.setUp(url, null);
    }

    public void start() {
        // Acts like a tap on the play button, so the controller's state dispatch picks start,
        // restart or pause.
        mVideoControl.start();
    }

    public void pause() {
        if (isPlaying()) {
            mVideoPlayer.pause();
        }
    }

    public void release() {
        mVideoPlayer.release();
        mVideoPlayer = null;
    }

    public boolean isPlaying() {
        return mVideoControl.isPlaying();
    }

    public void changeVolume(int volume) {
        mVideoPlayer.setVolume(volume);
    }

    public int getVolume() {
        int result = VideoUtils.getVolumeNumber(mContext);
        // A VideoUtils result of 0 or less falls back to the player's own volume.
        if (result <= 0) {
            result = mVideoPlayer.getVolume();
        }
        return result;
    }


}
