/*
 * Binds the entrance pager and its circle-point indicator from the source view into a
 * ViewIndexScrollEntrance's fields, and nulls both on unbind. The source must already hold both
 * ids, or the constructor throws.
 */
package com.clj.blesample.view.index;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.clj.blesample.R;
import com.clj.blesample.utils.ViewPagerFixed;
import com.wan.movecirclepoint.CirclePoint;

public class ViewIndexScrollEntrance_ViewBinding implements Unbinder {
  private ViewIndexScrollEntrance target;

  public ViewIndexScrollEntrance_ViewBinding(ViewIndexScrollEntrance target, View source) {
    this.target = target;

    target.vp_entrances = Utils.findRequiredViewAsType(source, R.id.vp_entrances, "field 'vp_entrances'", ViewPagerFixed.class);
    target.circlepoint = Utils.findRequiredViewAsType(source, R.id.circlepoint, "field 'circlepoint'", CirclePoint.class);
  }

  @Override
  public void unbind() {
    ViewIndexScrollEntrance target = this.target;
    // A second unbind throws here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vp_entrances = null;
    target.circlepoint = null;
  }
}
