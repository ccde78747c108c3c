/*
 * Connects the view fields of CommentVideoPreviewFragment to the views of an inflated layout, and
 * sends debounced taps on the volume icon to the fragment's onClick. The constructor finds each
 * required view by its id and casts it to the field's type. unbind clears those fields and the
 * click listener, and it may run only once.
 */
package com.clj.blesample.view.shop;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.clj.blesample.R;
import com.clj.blesample.view.shop.video.CommentVideoView;

public class CommentVideoPreviewFragment_ViewBinding implements Unbinder {
  private CommentVideoPreviewFragment target;

  private View volumeView;

  public CommentVideoPreviewFragment_ViewBinding(final CommentVideoPreviewFragment target,
      View source) {
    this.target = target;

    target.mIvImages = Utils.findRequiredViewAsType(source, R.id.iv_images, "field 'mIvImages'", ImageView.class);
    View view = Utils.findRequiredView(source, R.id.iv_volume, "field 'mIvVolume' and method 'onClick'");
    target.mIvVolume = Utils.castView(view, R.id.iv_volume, "field 'mIvVolume'", ImageView.class);
    // Kept so that unbind can remove the click listener from the same view.
    volumeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.mIvPlay = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'mIvPlay'", ImageView.class);
    target.mCvVideo = Utils.findRequiredViewAsType(source, R.id.cv_video, "field 'mCvVideo'", CommentVideoView.class);
  }

  @Override
  public void unbind() {
    CommentVideoPreviewFragment target = this.target;
    // A second call to unbind throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvImages = null;
    target.mIvVolume = null;
    target.mIvPlay = null;
    target.mCvVideo = null;

    volumeView.setOnClickListener(null);
    volumeView = null;
  }
}
