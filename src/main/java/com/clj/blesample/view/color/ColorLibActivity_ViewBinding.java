/*
 * Binds ColorLibActivity's back button, search field, list and refresh layout and routes clicks on
 * the back button and the search field to target.onViewClicked through debouncing listeners.
 * unbind nulls the four fields and detaches both listeners, and it may run only once.
 */
package com.clj.blesample.view.color;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.clj.blesample.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ColorLibActivity_ViewBinding implements Unbinder {
  private ColorLibActivity target;

  private View boundMbackView;
  private View boundEtSearchView;

  /**
   * Takes the window's decor view as the lookup root, so setContentView must have run before this
   * binding is created.
   */
  public ColorLibActivity_ViewBinding(ColorLibActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ColorLibActivity_ViewBinding(final ColorLibActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.mback, "field 'mback' and method 'onViewClicked'");
    target.mback = Utils.castView(view, R.id.mback, "field 'mback'", ImageView.class);
    boundMbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The search EditText also gets a click listener, so a tap on it reaches onViewClicked just as
    // the back button does; that method has to branch on the view id.
    view = Utils.findRequiredView(source, R.id.et_search, "field 'etSearch' and method 'onViewClicked'");
    target.etSearch = Utils.castView(view, R.id.et_search, "field 'etSearch'", EditText.class);
    boundEtSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // List and refresh layout are looked up and type-checked in one call because nothing listens
    // on them here.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ColorLibActivity target = this.target;
    // A second unbind throws, because target was already nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mback = null;
    target.etSearch = null;
    target.recyclerView = null;
    target.refreshLayout = null;

    // Listeners are detached through the saved view references, which stay valid after the
    // activity's fields are set to null.
    boundMbackView.setOnClickListener(null);
    boundMbackView = null;
    boundEtSearchView.setOnClickListener(null);
    boundEtSearchView = null;
  }
}
