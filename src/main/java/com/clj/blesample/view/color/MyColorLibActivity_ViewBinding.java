/*
 * Binds MyColorLibActivity's list, search field, refresh layout, back button and add label to the
 * activity. Only the back button and the add label get debouncing listeners, both forwarding to
 * target.onViewClicked, which must therefore branch on the view id. The search field here has no
 * click listener. unbind nulls the five fields and removes the two listeners; a second call
 * throws.
 */
package com.clj.blesample.view.color;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.clj.blesample.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MyColorLibActivity_ViewBinding implements Unbinder {
  private MyColorLibActivity target;

  /**
   * Saved clickable views, needed later to remove their listeners.
   */
  private View boundMbackView;
  private View boundTvAddView;

  /**
   * Uses the decor view of the activity's window as the root, so the layout must already be set.
   */
  public MyColorLibActivity_ViewBinding(MyColorLibActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyColorLibActivity_ViewBinding(final MyColorLibActivity target, View source) {
    this.target = target;

    View view;
    // The non-clickable views are bound first with typed lookups; their order does not matter
    // since none depends on another.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The back view is looked up once and then cast, so the same instance becomes the field and
    // the listener owner.
    view = Utils.findRequiredView(source, R.id.mback, "field 'mback' and method 'onViewClicked'");
    target.mback = Utils.castView(view, R.id.mback, "field 'mback'", ImageView.class);
    boundMbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Clicks on the add label reach the same onViewClicked as the back button.
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    boundTvAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyColorLibActivity target = this.target;
    // Prevents a double unbind: after the first call target is null and this throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.etSearch = null;
    target.refreshLayout = null;
    target.mback = null;
    target.tvAdd = null;

    // Removing the listeners releases the activity captured by them.
    boundMbackView.setOnClickListener(null);
    boundMbackView = null;
    boundTvAddView.setOnClickListener(null);
    boundTvAddView = null;
  }
}
