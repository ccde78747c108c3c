/*
 * Fills Index2Activity's three view fields by looking up their ids under a root view and casting
 * them, then nulls them again on unbind.
 */
package com.clj.blesample.view.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.clj.blesample.R;

public class Index2Activity_ViewBinding implements Unbinder {
  private Index2Activity target;

  @UiThread
  public Index2Activity_ViewBinding(Index2Activity target) {
    // Uses the window's decor view as the root, so the ids are searched across the whole window
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Index2Activity_ViewBinding(Index2Activity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing or is bound to a view of another type.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
    target.bvBottomNavigation = Utils.findRequiredViewAsType(source, R.id.bv_bottomNavigation, "field 'bvBottomNavigation'", BottomNavigationView.class);
    target.mcenter = Utils.findRequiredViewAsType(source, R.id.mcenter, "field 'mcenter'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Index2Activity target = this.target;
    // The target is nulled before the fields are cleared, so a second unbind throws instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.bvBottomNavigation = null;
    target.mcenter = null;
  }
}
