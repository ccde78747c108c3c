/*
 * Binds a PhysicalPictureFragment's cover view and ViewPager under a caller-supplied root view. No
 * listeners are attached, so unbind only nulls both fields; calling it a second time throws
 * because target is already null.
 */
package com.clj.blesample.view.color.fragment;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.clj.blesample.R;

public class PhysicalPictureFragment_ViewBinding implements Unbinder {
  private PhysicalPictureFragment target;

  public PhysicalPictureFragment_ViewBinding(final PhysicalPictureFragment target, View source) {
    this.target = target;

    target.v_cover = Utils.findRequiredViewAsType(source, R.id.v_cover, "field 'v_cover'", View.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    PhysicalPictureFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.v_cover = null;
    target.mViewPager = null;
  }
}
