/*
 * Builds guide overlays for the mask screen. showKnownTipView draws a HighLight tip over iv_sfk
 * that removes itself when tapped. showGuideView draws a GuideBuilder highlight with a
 * SimpleComponent around whatever view is passed in. The ten ImageView fields are assigned by
 * MaskActivity_ViewBinding when it is constructed, and that class also routes their clicks to
 * onViewClicked.
 */
package com.clj.blesample.view;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.binioter.guideview.GuideBuilder;
import com.clj.blesample.BaseActivity;
import com.clj.blesample.R;
import com.clj.blesample.view.component.SimpleComponent;
import com.orhanobut.logger.Logger;

import zhy.com.highlight.HighLight;
import zhy.com.highlight.interfaces.HighLightInterface;
import zhy.com.highlight.position.OnRightPosCallback;
import zhy.com.highlight.shape.RectLightShape;

public class MaskActivity extends BaseActivity {
    HighLight mHightLight;

    ImageView ivSck;
    ImageView ivZqy;
    ImageView ivZpzx;
    ImageView ivWdtd;
    ImageView ivSfk;
    ImageView ivGkzl;
    ImageView ivHybz;
    ImageView ivHyzx;
    ImageView ivZmwz;
    ImageView ivXszy;

    public void showKnownTipView(){

        // autoRemove and intercept are both on, and the click callback also calls remove, so a tap
        // handled by the overlay dismisses it. The tip's offset is read from ivSfk.getX() when
        // this runs, so calling this before layout positions the tip from an X of 0.
        mHightLight = new HighLight(MaskActivity.this)
                .autoRemove(true)
                .intercept(true)
                .setOnLayoutCallback(new HighLightInterface.OnLayoutCallback() {
                    @Override
                    public void onLayouted() {
                    }
                })
                .setClickCallback(new HighLightInterface.OnClickCallback() {
                    @Override
                    public void onClick() {
                        Logger.i("---setClickCallback----");
                        mHightLight.remove();
                    }
                }).addHighLight(
                        R.id.iv_sfk,R.layout.layer_guide_01,
                        new OnRightPosCallback(ivSfk.getX()),
                        new RectLightShape());
                mHightLight.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mask);
        ivSck.postDelayed(new Runnable() {
            @Override
            public void run() {
            }
        }, 500);
    }

    public void showGuideView(View anchorView) {
        // Outside touches are disabled. The highlight around the anchor gets corner 10 and padding
        // of 20 left and right, 10 top and 60 bottom, and the mask alpha is 200. The
        // SimpleComponent is added before createGuide, so it is part of the guide that is shown.
        GuideBuilder builder = new GuideBuilder();
        builder.setTargetView(anchorView)
                .setHighTargetGraphStyle(0)
                .setOutsideTouchable(false)
                .setHighTargetCorner(10)
                .setHighTargetPaddingBottom(60)
                .setHighTargetPaddingLeft(20)
                .setHighTargetPaddingTop(10)
                .setHighTargetPaddingRight(20)
                .setAlpha(200);
        builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onShown() {
            }

            @Override
            public void onDismiss() {
            }
        });
        builder.addComponent(new SimpleComponent(MaskActivity.this));
        builder.createGuide().show(MaskActivity.this);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_sck:
                break;
        }
    }
}
