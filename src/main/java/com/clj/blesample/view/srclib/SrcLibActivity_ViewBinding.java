/*
 * ButterKnife view binding for SrcLibActivity. The constructor looks up six views in the given
 * source and stores them in the activity's fields. It also routes clicks on menu, bt_summit and
 * mback to target.onViewClicked through debouncing listeners. unbind clears the fields and
 * listeners and may run only once per binding.
 */
package com.clj.blesample.view.srclib;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.clj.blesample.R;

public class SrcLibActivity_ViewBinding implements Unbinder {
  private SrcLibActivity target;

  /**
   * The three clickable views are kept only so unbind can remove their listeners.
   */
  private View menuView;

  private View btSummitView;

  private View mbackView;

  public SrcLibActivity_ViewBinding(SrcLibActivity target) {
    // The decor view is the default source, so ids are looked up across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public SrcLibActivity_ViewBinding(final SrcLibActivity target, View source) {
    this.target = target;

    View view;
    // ButterKnife's findRequired helpers throw if the id is missing or the view has another type,
    // so a layout change fails here with the quoted field name.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.menu, "field 'menu' and method 'onViewClicked'");
    target.menu = Utils.castView(view, R.id.menu, "field 'menu'", ImageView.class);
    menuView = view;
    // ButterKnife's debouncing ignores a click on any debounced view that comes before the next
    // main-loop frame after an accepted one, which stops double submits.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_summit, "field 'btSummit' and method 'onViewClicked'");
    target.btSummit = Utils.castView(view, R.id.bt_summit, "field 'btSummit'", Button.class);
    btSummitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mback, "field 'mback' and method 'onViewClicked'");
    target.mback = Utils.castView(view, R.id.mback, "field 'mback'", ImageView.class);
    mbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SrcLibActivity target = this.target;
    // A second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.etSearch = null;
    target.btSummit = null;
    target.mback = null;
    target.menu = null;

    // The anonymous listeners hold the activity, so they are removed to stop the views from
    // keeping it reachable.
    menuView.setOnClickListener(null);
    menuView = null;
    btSummitView.setOnClickListener(null);
    btSummitView = null;
    mbackView.setOnClickListener(null);
    mbackView = null;
  }
}
