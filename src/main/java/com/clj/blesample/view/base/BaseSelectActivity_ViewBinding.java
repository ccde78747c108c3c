/*
 * Binds the recycler_view field of a BaseSelectActivity on top of the bindings the parent class
 * sets, and clears it on unbind.
 */
package com.clj.blesample.view.base;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.clj.blesample.R;
import com.clj.blesample.base.BaseTitleActivity_ViewBinding;

public class BaseSelectActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  private BaseSelectActivity target;

  public BaseSelectActivity_ViewBinding(BaseSelectActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not a RecyclerView.
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BaseSelectActivity target = this.target;
    // A second unbind throws, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_view = null;

    super.unbind();
  }
}
