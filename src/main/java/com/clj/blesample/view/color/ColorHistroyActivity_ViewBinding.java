/*
 * Binds the views of a ColorHistroyActivity layout to the activity's fields and wires its click
 * handling through ButterKnife's Unbinder contract. The constructor finds each view by id under a
 * root view, casts it to the field's type and stores it on the target. The back, edit and cancel
 * views also get a debouncing click listener that forwards to target.onViewClicked, so that method
 * has to tell them apart by view id. unbind undoes this once: it nulls every bound field and
 * detaches the three listeners.
 */
package com.clj.blesample.view.color;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.clj.blesample.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ColorHistroyActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets this to null, which is how a second unbind is detected.
   */
  private ColorHistroyActivity target;

  /**
   * Clickable views are kept here so unbind can still reach them and remove their listeners after
   * the target's fields are cleared.
   */
  private View boundIvBackView;
  private View boundIvEditView;
  private View boundTvCancelView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set or the required lookups below fail.
   */
  public ColorHistroyActivity_ViewBinding(ColorHistroyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ColorHistroyActivity_ViewBinding(final ColorHistroyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description if the id is absent under source, and
    // castView then checks that the view really is an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    boundIvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_edit, "field 'ivEdit' and method 'onViewClicked'");
    target.ivEdit = Utils.castView(view, R.id.iv_edit, "field 'ivEdit'", ImageView.class);
    boundIvEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Checkbox, save label and containers get a typed lookup with no listener, so clicks on them
    // never reach onViewClicked.
    target.cbCheck = Utils.findRequiredViewAsType(source, R.id.cb_check, "field 'cbCheck'", CheckBox.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    boundTvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.llCheckWrap = Utils.findRequiredViewAsType(source, R.id.ll_check_wrap, "field 'llCheckWrap'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ColorHistroyActivity target = this.target;
    // Reading target into a local and nulling the field makes any later call throw here instead of
    // touching cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.ivEdit = null;
    target.cbCheck = null;
    target.tvSave = null;
    target.tvCancel = null;
    target.llBottom = null;
    target.recyclerView = null;
    target.llCheckWrap = null;
    target.refreshLayout = null;

    // Removing the listeners drops their captured reference to the activity once the views outlive
    // the binding.
    boundIvBackView.setOnClickListener(null);
    boundIvBackView = null;
    boundIvEditView.setOnClickListener(null);
    boundIvEditView = null;
    boundTvCancelView.setOnClickListener(null);
    boundTvCancelView = null;
  }
}
