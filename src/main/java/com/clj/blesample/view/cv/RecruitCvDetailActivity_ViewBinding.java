/*
 * Binds RecruitCvDetailActivity's cv, call area, lock icon and two buttons by id with ButterKnife
 * helpers. Clicks from the call area and both buttons go to the activity's onClick through
 * debouncing listeners; the lock icon gets no listener. unbind clears the fields, detaches the
 * three listeners, then clears the base binding; calling it a second time throws.
 */
package com.clj.blesample.view.cv;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.clj.blesample.R;
import com.clj.blesample.base.BaseTitleActivity_ViewBinding;

public class RecruitCvDetailActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  /**
   * Null after unbind, which is how repeat calls are detected.
   */
  private RecruitCvDetailActivity target;

  /**
   * Held only so unbind can remove their listeners.
   */
  private View notLikeClickView;
  private View likeClickView;
  private View llCallClickView;

  public RecruitCvDetailActivity_ViewBinding(RecruitCvDetailActivity target) {
    // The decor view serves as the lookup root, covering the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  public RecruitCvDetailActivity_ViewBinding(final RecruitCvDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    target.cv = Utils.findRequiredViewAsType(source, R.id.cv, "field 'cv'", BaseCvView.class);
    View view;
    // Binding llCall here is what makes the call-area case in onClick reachable.
    view = Utils.findRequiredView(source, R.id.ll_call, "field 'llCall' and method 'onClick'");
    target.llCall = Utils.castView(view, R.id.ll_call, "field 'llCall'", LinearLayout.class);
    llCallClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Required but display-only: the activity toggles its visibility and no click is attached.
    target.imgLock = Utils.findRequiredViewAsType(source, R.id.img_lock, "field 'imgLock'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.bt_not_like, "field 'btNotLike' and method 'onClick'");
    target.btNotLike = Utils.castView(view, R.id.bt_not_like, "field 'btNotLike'", Button.class);
    notLikeClickView = view;
    // Both buttons share one onClick, which distinguishes them by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_like, "field 'btLike' and method 'onClick'");
    target.btLike = Utils.castView(view, R.id.bt_like, "field 'btLike'", Button.class);
    likeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RecruitCvDetailActivity target = this.target;
    // Stops a second unbind before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cv = null;
    target.llCall = null;
    target.imgLock = null;
    target.btNotLike = null;
    target.btLike = null;

    // Each listener captures the activity, so clearing it drops the view's reference to the
    // target.
    notLikeClickView.setOnClickListener(null);
    notLikeClickView = null;
    likeClickView.setOnClickListener(null);
    likeClickView = null;
    llCallClickView.setOnClickListener(null);
    llCallClickView = null;

    // The base binding clears its views after this class's own.
    super.unbind();
  }
}
