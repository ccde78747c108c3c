/*
 * Finds the single recycler_view in an IndustryInforFragment's layout and stores it in the
 * fragment's field; unbind clears that field and drops the binding's reference to the fragment.
 */
package com.clj.blesample.view.fragment.index;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.clj.blesample.R;

public class IndustryInforFragment_ViewBinding implements Unbinder {
  private IndustryInforFragment target;

  public IndustryInforFragment_ViewBinding(IndustryInforFragment target, View source) {
    this.target = target;

    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    IndustryInforFragment target = this.target;
    // Unbinding a second time throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_view = null;

  }
}
