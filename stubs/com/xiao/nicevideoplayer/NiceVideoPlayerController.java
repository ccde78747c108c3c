package com.xiao.nicevideoplayer;

import android.content.Context;
import android.widget.FrameLayout;

/** Stand-in for NiceVideoPlayer's controller base: the player tells it the play state; it refreshes the progress every second while asked to. */
public abstract class NiceVideoPlayerController extends FrameLayout {
    protected NiceVideoPlayer mNiceVideoPlayer;
    private final Runnable updateProgress = new Runnable() {
        @Override
        public void run() {
            updateProgress();
            postDelayed(this, 1000);
        }
    };

    public NiceVideoPlayerController(Context context) {
        super(context);
    }

    public void setNiceVideoPlayer(NiceVideoPlayer niceVideoPlayer) {
        mNiceVideoPlayer = niceVideoPlayer;
    }

    protected void startUpdateProgressTimer() {
        cancelUpdateProgressTimer();
        postDelayed(updateProgress, 1000);
    }

    protected void cancelUpdateProgressTimer() {
        removeCallbacks(updateProgress);
    }

    protected abstract void onPlayStateChanged(int playState);

    protected abstract void onPlayModeChanged(int playMode);

    protected abstract void reset();

    protected abstract void updateProgress();

    protected abstract void showChangePosition(long duration, int newPositionProgress);

    protected abstract void hideChangePosition();

    protected abstract void showChangeVolume(int newVolumeProgress);

    protected abstract void hideChangeVolume();

    protected abstract void showChangeBrightness(int newBrightnessProgress);

    protected abstract void hideChangeBrightness();
}
