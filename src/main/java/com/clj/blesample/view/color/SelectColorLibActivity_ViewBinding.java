/*
 * Binds SelectColorLibActivity's back button, list, refresh layout, submit button and search
 * field, and sends clicks on the back and submit buttons to target.onViewClicked through
 * debouncing listeners. Each lookup is required, so a layout missing one of the five ids fails
 * when the binding is built. unbind nulls all five fields and removes both listeners, and it may
 * run only once.
 */
package com.clj.blesample.view.color;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.clj.blesample.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SelectColorLibActivity_ViewBinding implements Unbinder {
  private SelectColorLibActivity target;

  /**
   * The two clickable views are saved so unbind can detach their listeners.
   */
  private View boundMbackView;
  private View boundBtSubmitView;

  /**
   * Looks views up under the window's decor view, so setContentView must come first.
   */
  public SelectColorLibActivity_ViewBinding(SelectColorLibActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectColorLibActivity_ViewBinding(final SelectColorLibActivity target, View source) {
    this.target = target;

    View view;
    // Found once and cast, so the stored field and the listener owner are the same view.
    view = Utils.findRequiredView(source, R.id.mback, "field 'mback' and method 'onViewClicked'");
    target.mback = Utils.castView(view, R.id.mback, "field 'mback'", ImageView.class);
    boundMbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // Submit shares onViewClicked with the back button; the handler tells them apart by id.
    view = Utils.findRequiredView(source, R.id.bt_submit, "field 'btSubmit' and method 'onViewClicked'");
    target.btSubmit = Utils.castView(view, R.id.bt_submit, "field 'btSubmit'", Button.class);
    boundBtSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The search field is bound without a click listener here.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
  }

  @Override
  public void unbind() {
    SelectColorLibActivity target = this.target;
    // Throws on a repeated unbind, since target is already null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mback = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.btSubmit = null;
    target.etSearch = null;

    // Removing the listeners drops their reference to the activity.
    boundMbackView.setOnClickListener(null);
    boundMbackView = null;
    boundBtSubmitView.setOnClickListener(null);
    boundBtSubmitView = null;
  }
}
