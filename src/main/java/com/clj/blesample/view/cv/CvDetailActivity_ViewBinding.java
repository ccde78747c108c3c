/*
 * ButterKnife binding for the resume detail screen. The constructor looks up required views in the
 * source (the decor view by default) and assigns them to the activity's fields. It wires the call
 * row to the activity's onClick through a debouncing listener. unbind clears those fields and the
 * listener, then lets the base binding unbind; calling it a second time throws.
 */
package com.clj.blesample.view.cv;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.clj.blesample.R;
import com.clj.blesample.base.BaseTitleActivity_ViewBinding;
import com.clj.blesample.view.recommend.ViewTalentRecommendList;

public class CvDetailActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  private CvDetailActivity target;

  private View llCallClickView;

  public CvDetailActivity_ViewBinding(CvDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CvDetailActivity_ViewBinding(final CvDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    // The findRequired calls throw if the id is missing from the layout, and the message names the
    // field.
    target.cv = Utils.findRequiredViewAsType(source, R.id.cv, "field 'cv'", BaseCvView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_call, "field 'llCall' and method 'onClick'");
    target.llCall = Utils.castView(view, R.id.ll_call, "field 'llCall'", LinearLayout.class);
    llCallClickView = view;
    // DebouncingOnClickListener drops clicks that arrive too soon after a previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imgLock = Utils.findRequiredViewAsType(source, R.id.img_lock, "field 'imgLock'", ImageView.class);
    target.v_recommend_talent = Utils.findRequiredViewAsType(source, R.id.v_recommend_talent, "field 'v_recommend_talent'", ViewTalentRecommendList.class);
    target.fl_random_recommend = Utils.findRequiredViewAsType(source, R.id.fl_random_recommend, "field 'fl_random_recommend'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    CvDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cv = null;
    target.llCall = null;
    target.imgLock = null;
    target.v_recommend_talent = null;
    target.fl_random_recommend = null;

    // The view is held separately so its listener can still be removed after the activity fields
    // are nulled.
    llCallClickView.setOnClickListener(null);
    llCallClickView = null;

    super.unbind();
  }
}
