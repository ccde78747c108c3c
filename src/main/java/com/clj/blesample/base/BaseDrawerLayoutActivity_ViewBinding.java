/*
 * ButterKnife binding for BaseDrawerLayoutActivity. It extends the title-bar binding so that
 * mTitleBar and mDrawerLayout are set together and cleared together.
 */
package com.clj.blesample.base;

import android.support.v4.widget.DrawerLayout;
import android.view.View;

import butterknife.internal.Utils;

import com.clj.blesample.R;

public class BaseDrawerLayoutActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  private BaseDrawerLayoutActivity target;

  public BaseDrawerLayoutActivity_ViewBinding(BaseDrawerLayoutActivity target) {
    // With no source given, the window's decor view is searched for the views.
    this(target, target.getWindow().getDecorView());
  }

  public BaseDrawerLayoutActivity_ViewBinding(BaseDrawerLayoutActivity target, View source) {
    // The superclass binding sets mTitleBar first.
    super(target, source);

    this.target = target;

    // Throws if the layout has no drawer_layout view of type DrawerLayout.
    target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'mDrawerLayout'", DrawerLayout.class);
  }

  @Override
  public void unbind() {
    BaseDrawerLayoutActivity target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDrawerLayout = null;

    // The parent's unbind then clears mTitleBar.
    super.unbind();
  }
}
