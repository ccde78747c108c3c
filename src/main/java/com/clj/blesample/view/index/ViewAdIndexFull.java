/*
 * Shows a full-screen ad with a countdown close label. A Handler ticks once per second from
 * construction, writes the remaining seconds into tv_close and closes the view when the count
 * reaches zero. close notifies the listener and hides the view; the ticks stop once the view is
 * GONE or detached.
 */
package com.clj.blesample.view.index;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.clj.blesample.R;
import com.clj.blesample.utils.CommonUtils;
import com.clj.blesample.utils.GlideUtils;
import com.clj.blesample.view.shop.GoodsDetailActivity;

public class ViewAdIndexFull extends LinearLayout {

    private Context mContext;
    private Unbinder unbinder;
    ImageView img_ad;
    TextView tv_close;

    /**
     * Seconds left before the ad closes itself; it starts at CLOSE_TIME and drops by one on each
     * tick.
     */
    private int mSeconds;
    private OnAdEventListener onAdEventListener;
    private final int CLOSE_TIME = 5;
    private final int CLOSE_STEP_TIME = 1000;
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Once close has hidden the view, the tick returns without reposting, which ends the
            // countdown.
            if (getVisibility() == GONE) {
                return;
            }
            // Trace: the first tick at 1s shows 5, and the tick at 5s shows 1 and sets 0; the tick
            // at 6s sees 0 and closes, so the ad stays up about six seconds.
            if(mSeconds==0){
                close();
                return;
            }

            tv_close.setText(mContext.getString(R.string.ad_close, mSeconds));
            mSeconds--;
            mHandler.sendEmptyMessageDelayed(0, CLOSE_STEP_TIME);
        }
    };

    public void setOnAdEventListener(OnAdEventListener onAdEventListener) {
        this.onAdEventListener = onAdEventListener;
    }

    public ViewAdIndexFull(Context context) {
        this(context, null);
    }

    public ViewAdIndexFull(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
        createView();
    }

    private void init(Context context) {
        this.mContext = context;
        mSeconds = CLOSE_TIME;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Drops pending ticks so the handler does not run against a view that has left the window,
        // then releases the bindings.
        mHandler.removeCallbacksAndMessages(null);
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    private void createView() {
        View mView = LayoutInflater.from(getContext()).inflate(R.layout.view_index_full_ad, this, false);
        // Binds against the inflated subtree before it is added, so img_ad is ready for the Glide
        // load below.
        unbinder = ButterKnife.bind(this, mView);

        GlideUtils.loadImageResCenterCrop(img_ad, R.mipmap.bg_ad_start);

        mHandler.sendEmptyMessageDelayed(0, CLOSE_STEP_TIME);

        addView(mView);
    }

    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.img_ad:
                // Tapping the ad opens the goods detail with param1 "1" only for a logged-in user;
                // the ad closes either way.
                if(CommonUtils.getIsLogin(mContext)){
                    Bundle bundle = new Bundle ();
                    bundle.putString("param1", "1");
                    Intent intent = new Intent ();
                    intent.setClass (mContext, GoodsDetailActivity.class);
                    intent.putExtras (bundle);
                    mContext.startActivity (intent);
                }
                close();
                break;
            case R.id.tv_close:
                close();
                break;
        }
    }

    private void close() {
        // The listener is notified before the view is hidden.
        if (onAdEventListener != null) {
            onAdEventListener.onDismiss();
        }
        setVisibility(GONE);
    }

    public interface OnAdEventListener {
        void onDismiss();
    }

}
