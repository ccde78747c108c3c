/*
 * Stores the recycler_view found in a PatentListFragment's source view into the fragment's field,
 * and unbind nulls it again along with the target reference.
 */
package com.clj.blesample.view.fragment.index;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.clj.blesample.R;

public class PatentListFragment_ViewBinding implements Unbinder {
  private PatentListFragment target;

  public PatentListFragment_ViewBinding(PatentListFragment target, View source) {
    this.target = target;

    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PatentListFragment target = this.target;
    // Rejects a repeated unbind on the same binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_view = null;

  }
}
