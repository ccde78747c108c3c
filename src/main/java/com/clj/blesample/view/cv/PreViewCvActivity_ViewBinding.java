/*
 * Binds only PreViewCvActivity's cv view, after the base binding handles its own views, and clears
 * it once on unbind; a second unbind throws.
 */
package com.clj.blesample.view.cv;

import android.view.View;

import butterknife.internal.Utils;

import com.clj.blesample.R;
import com.clj.blesample.base.BaseTitleActivity_ViewBinding;

public class PreViewCvActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  private PreViewCvActivity target;

  public PreViewCvActivity_ViewBinding(PreViewCvActivity target) {
    // Uses the window's decor view as the root for the id lookup.
    this(target, target.getWindow().getDecorView());
  }

  public PreViewCvActivity_ViewBinding(PreViewCvActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws if the layout has no view with this id.
    target.cv = Utils.findRequiredViewAsType(source, R.id.cv, "field 'cv'", BaseCvView.class);
  }

  @Override
  public void unbind() {
    // A null target means unbind already ran.
    PreViewCvActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cv = null;

    super.unbind();
  }
}
