/*
 * Binds Recruit4MyCollectFragment's list, background image and refresh layout fields to views
 * under the fragment's root and fails fast if any is missing or has another type. unbind nulls all
 * three fields and throws IllegalStateException if called a second time.
 */
package com.clj.blesample.view.mycollect.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.clj.blesample.R;
import com.clj.blesample.utils.RoundImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class Recruit4MyCollectFragment_ViewBinding implements Unbinder {
  private Recruit4MyCollectFragment target;

  public Recruit4MyCollectFragment_ViewBinding(Recruit4MyCollectFragment target, View source) {
    this.target = target;

    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    // iv_bg is looked up as RoundImageView, so the view with that id in the layout must be of that
    // class.
    target.iv_bg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'iv_bg'", RoundImageView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    Recruit4MyCollectFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_view = null;
    target.iv_bg = null;
    target.refreshLayout = null;
  }
}
