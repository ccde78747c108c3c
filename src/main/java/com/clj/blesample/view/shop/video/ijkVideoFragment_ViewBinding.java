/*
 * ButterKnife binding for ijkVideoFragment: the constructor finds v_g_player in the source view as
 * a GiraffePlayer and stores it in mCvVideo, and unbind clears that field and the target.
 */
package com.clj.blesample.view.shop.video;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.clj.blesample.R;

import tcking.github.com.giraffeplayer.GiraffePlayer;

public class ijkVideoFragment_ViewBinding implements Unbinder {
    private ijkVideoFragment target;

    @UiThread
    public ijkVideoFragment_ViewBinding(ijkVideoFragment target, View source) {
        this.target = target;

        target.mCvVideo = Utils.findRequiredViewAsType(source, R.id.v_g_player, "field 'mCvVideo'", GiraffePlayer.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ijkVideoFragment target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCvVideo = null;
    }
}
