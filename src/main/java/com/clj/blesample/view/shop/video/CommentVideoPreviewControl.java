/*
 * Drives a NiceVideoPlayer through outside views: a progress SeekBar, a loading ProgressBar and a
 * play button handed in by setOperaView, which must run first because reset, start and every state
 * callback use those views. A tap on the button, or start(), chooses pause, restart or start from
 * the player's current state. The player reports states back through onPlayStateChanged, which
 * updates the button and spinner and passes each change to the optional OnPlayOperaListener. Once
 * the player is prepared, the inherited progress timer runs and updateProgress turns position into
 * a 0–100 bar value.
 */
package com.clj.blesample.view.shop.video;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;

import com.clj.blesample.R;
import com.clj.blesample.utils.LogUtils;
import com.xiao.nicevideoplayer.NiceVideoPlayer;
import com.xiao.nicevideoplayer.NiceVideoPlayerController;

public class CommentVideoPreviewControl extends NiceVideoPlayerController implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {

    private static final String TAG = "CommentVideoPreviewControl";
    private Context mContext;
    private SeekBar mSeek;
    private ImageView mBtnPlay;
    private ProgressBar mLoadingView;

    private OnPlayOperaListener mOnPlayOperaListener;

    public void setOnPlayOperaListener(OnPlayOperaListener mOnPlayOperaListener) {
        this.mOnPlayOperaListener = mOnPlayOperaListener;
    }

    public CommentVideoPreviewControl(Context context) {
        super(context);
        mContext = context;
        init();
    }

    private void init() {
        // Taps on the controller itself, the video area, reach onClick's first branch and become
        // onVideoContentClick.
        setOnClickListener(this);
    }

    public void setOperaView(SeekBar mSeek, ProgressBar mLoadingView,
                             ImageView mBtnPlay) {
        this.mSeek = mSeek;
        this.mLoadingView = mLoadingView;
        this.mBtnPlay = mBtnPlay;
        // Both listeners point back here: a button tap runs onClick's state dispatch, and
        // releasing the bar runs onStopTrackingTouch.
        mBtnPlay.setOnClickListener(this);
        mSeek.setOnSeekBarChangeListener(this);
        // The spinner stays hidden until the player reports STATE_PREPARING.
        showLoadingView(false);
    }

    public void showLoadingView(boolean isShow) {
        int type = isShow ? View.VISIBLE : View.GONE;
        mLoadingView.setVisibility(type);
    }

    public void start() {
        // Goes through onClick instead of calling the player, so the same state dispatch as a user
        // tap applies.
        mBtnPlay.performClick();
    }

    public boolean isPlaying() {
        // Checks the player for null, so this returns false before the controller has a player.
        return mNiceVideoPlayer != null && (mNiceVideoPlayer.isPlaying() || mNiceVideoPlayer.isBufferingPlaying());
    }


    @Override
    public void onClick(View v) {
        if (v == this) {
            if (null != mOnPlayOperaListener) {
                mOnPlayOperaListener.onVideoContentClick();
            }
        } else if (v == mBtnPlay) {
            // Playing and buffering-while-playing pause; paused, buffering-paused and completed
            // restart; error also restarts; any other state, such as idle, calls start.
            if (mNiceVideoPlayer.isPlaying() || mNiceVideoPlayer.isBufferingPlaying()) {
                mNiceVideoPlayer.pause();
            } else if (mNiceVideoPlayer.isPaused() || mNiceVideoPlayer.isBufferingPaused() || mNiceVideoPlayer.isCompleted()) {
                mNiceVideoPlayer.restart();
            } else if (mNiceVideoPlayer.isError()) {
                LogUtils.i(TAG, "---------------mNiceVideoPlayer--------------error");
                mNiceVideoPlayer.restart();
            } else {
                LogUtils.i(TAG, "---------------mNiceVideoPlayer--------------start");
                mNiceVideoPlayer.start();
            }
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // A paused player is resumed before the seek.
        if (mNiceVideoPlayer.isBufferingPaused() || mNiceVideoPlayer.isPaused()) {
            mNiceVideoPlayer.restart();
        }
        long duration = mNiceVideoPlayer.getDuration();
        // Treats progress as a percentage of duration: a duration of 60000 with progress 25 gives
        // 60000 * 25 / 100 = 15000.
        long newPosition = (long) (duration * seekBar.getProgress() / 100f);
        mNiceVideoPlayer.seekTo(newPosition);

    }

    //NiceVideoPlayer 中调用
    @Override
    protected void onPlayModeChanged(int playMode) {
    }

    //NiceVideoPlayer 中调用
    @Override
    protected void onPlayStateChanged(int playState) {
        switch (playState) {
            case NiceVideoPlayer.STATE_IDLE:
                break;
            case NiceVideoPlayer.STATE_PREPARING: //刚点击播放按钮时，需要准备
                mBtnPlay.setVisibility(View.GONE);
                showLoadingView(true);
                if (mOnPlayOperaListener != null) {
                    mOnPlayOperaListener.onVideoPreparing();
                }
                break;
            case NiceVideoPlayer.STATE_PREPARED:   //准备完成
                // Starts the inherited progress timer; STATE_ERROR and reset cancel it.
                startUpdateProgressTimer();
                break;
            case NiceVideoPlayer.STATE_PLAYING:   //正在播放
                showLoadingView(false);
                mBtnPlay.setVisibility(View.GONE);

                if (mOnPlayOperaListener != null) {
                    mOnPlayOperaListener.onVideoStart();
                }
                break;
            case NiceVideoPlayer.STATE_PAUSED:   //暂停
                showLoadingView(false);

                mBtnPlay.setVisibility(View.VISIBLE);
                mBtnPlay.setImageResource(R.mipmap.ic_play_90);
                if (mOnPlayOperaListener != null) {
                    mOnPlayOperaListener.onVideoPause();
                }
                break;
            case NiceVideoPlayer.STATE_BUFFERING_PLAYING:  //缓冲中播放
                // Unlike STATE_PLAYING, this leaves the play button's visibility as it was.
                showLoadingView(false);
                if (mOnPlayOperaListener != null) {
                    mOnPlayOperaListener.onVideoStart();
                }
                break;
            case NiceVideoPlayer.STATE_BUFFERING_PAUSED:  //缓冲中暂停
                showLoadingView(false);

                mBtnPlay.setVisibility(View.VISIBLE);
                mBtnPlay.setImageResource(R.mipmap.ic_play_90);
                if (mOnPlayOperaListener != null) {
                    mOnPlayOperaListener.onVideoPause();
                }
                break;
            case NiceVideoPlayer.STATE_ERROR:
                showLoadingView(false);
                // Stops progress updates and leaves the play button as it was.
                cancelUpdateProgressTimer();
                if (mOnPlayOperaListener != null) {
                    mOnPlayOperaListener.onVideoError();
                }
                break;
            case NiceVideoPlayer.STATE_COMPLETED:  //播放完成
                showLoadingView(false);
                // reset runs before onVideoCompleted, so the listener sees a visible play button
                // and a bar at zero.
                reset();
                if (mOnPlayOperaListener != null) {
                    mOnPlayOperaListener.onVideoCompleted();
                }
                break;
        }
    }


    @Override
    protected void reset() {
        // Restores the idle look: spinner hidden, play icon shown, timer stopped, and both
        // progress values cleared.
        showLoadingView(false);

        mBtnPlay.setVisibility(View.VISIBLE);
        mBtnPlay.setImageResource(R.mipmap.ic_play_90);
        cancelUpdateProgressTimer();
        mSeek.setProgress(0);
        mSeek.setSecondaryProgress(0);
    }

    @Override
    protected void showChangePosition(long duration, int newPositionProgress) {
        // Shows gesture-seek progress on the bar; volume and brightness gestures display nothing.
        mSeek.setProgress(newPositionProgress);
    }


    @Override
    protected void hideChangePosition() {
    }


    @Override
    protected void showChangeVolume(int newVolumeProgress) {
    }

    @Override
    protected void hideChangeVolume() {
    }

    @Override
    protected void showChangeBrightness(int newBrightnessProgress) {

    }

    @Override
    protected void hideChangeBrightness() {
    }

    @Override
    protected void updateProgress() {
        // Multiplying by 100f makes the division float, so 30000 of 120000 gives 25. With a
        // duration of 0 the quotient is NaN or infinite, and the int cast turns it into 0 or
        // Integer.MAX_VALUE.
        int progress = (int) (mNiceVideoPlayer.getCurrentPosition() * 100f / mNiceVideoPlayer.getDuration());
        LogUtils.i("info", "updateProgress: " + progress);


        mSeek.setProgress(progress);
    }

    /**
     * Every call site checks for null, so setting a listener is optional.
     */
    public interface OnPlayOperaListener {
        void onVideoContentClick();

        void onVideoStart();

        void onVideoPreparing();

        void onVideoError();

        void onVideoPause();

        void onVideoCompleted();
    }


}
