/*
 * Binds a FormulaFragment's recycler and cover view under a root view the caller supplies. There
 * are no click listeners, so unbind only nulls the two fields, and it throws if the binding was
 * already cleared.
 */
package com.clj.blesample.view.color.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.clj.blesample.R;

public class FormulaFragment_ViewBinding implements Unbinder {
  private FormulaFragment target;

  /**
   * source must contain both ids; a missing view or wrong type fails while binding.
   */
  public FormulaFragment_ViewBinding(final FormulaFragment target, View source) {
    this.target = target;

    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.v_cover = Utils.findRequiredViewAsType(source, R.id.v_cover, "field 'v_cover'", View.class);
  }

  @Override
  public void unbind() {
    FormulaFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.v_cover = null;
  }
}
