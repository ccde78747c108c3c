/*
 * Connects a ColorDetailActivity to its layout: it looks up and type-checks each view field, sends
 * clicks on back, edit and the three discount buttons to the single onViewClicked, and on unbind
 * nulls every field and detaches each listener. The content view must be set before binding, and
 * unbind may run only once.
 */
package com.clj.blesample.view.color;

import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.clj.blesample.R;

public class ColorDetailActivity_ViewBinding implements Unbinder {
  private ColorDetailActivity target;

  /**
   * The five clickable views are kept here so unbind can remove their listeners after the target
   * fields are cleared.
   */
  private View boundIvBackView;
  private View boundTvEditView;
  private View boundBtnToDiscountView;
  private View boundBtnToDiscountFailView;
  private View boundBtnToContinueDiscountView;

  /**
   * The decor view is the search root, so every id below must exist somewhere in the activity's
   * window.
   */
  public ColorDetailActivity_ViewBinding(ColorDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ColorDetailActivity_ViewBinding(final ColorDetailActivity target, View source) {
    this.target = target;

    View view;
    // For views that are both a field and a click target, the view is found once, then cast and
    // given a listener; the description string names both uses in any error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    // castView throws if iv_back is not an ImageView, so changing the widget type in the layout
    // needs a matching change here and in the field.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    boundIvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_edit, "field 'tvEdit' and method 'onViewClicked'");
    // tv_edit is cast to ImageView, so the layout must use an image view for this id.
    target.tvEdit = Utils.castView(view, R.id.tv_edit, "field 'tvEdit'", ImageView.class);
    boundTvEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.note = Utils.findRequiredViewAsType(source, R.id.note, "field 'note'", TextView.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'", FrameLayout.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.cls = Utils.findRequiredViewAsType(source, R.id.cls, "field 'cls'", TextView.class);
    target.apear = Utils.findRequiredViewAsType(source, R.id.apear, "field 'apear'", TextView.class);
    target.light = Utils.findRequiredViewAsType(source, R.id.light, "field 'light'", TextView.class);
    target.hor = Utils.findRequiredViewAsType(source, R.id.hor, "field 'hor'", TextView.class);
    target.lab = Utils.findRequiredViewAsType(source, R.id.lab, "field 'lab'", TextView.class);
    target.sn = Utils.findRequiredViewAsType(source, R.id.sn, "field 'sn'", TextView.class);
    target.device = Utils.findRequiredViewAsType(source, R.id.device, "field 'device'", TextView.class);
    // layout_need_pay is typed as plain View, so any widget works for that id.
    target.layout_need_pay = Utils.findRequiredViewAsType(source, R.id.layout_need_pay, "field 'layout_need_pay'", View.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    // The three discount buttons share onViewClicked, which has to branch on the view id to tell
    // them apart.
    view = Utils.findRequiredView(source, R.id.btn_to_discount, "field 'btn_to_discount' and method 'onViewClicked'");
    target.btn_to_discount = Utils.castView(view, R.id.btn_to_discount, "field 'btn_to_discount'", TextView.class);
    boundBtnToDiscountView = view;
    // Each listener debounces: a second tap before the posted reset is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_to_discount_fail, "field 'btn_to_discount_fail' and method 'onViewClicked'");
    target.btn_to_discount_fail = Utils.castView(view, R.id.btn_to_discount_fail, "field 'btn_to_discount_fail'", TextView.class);
    boundBtnToDiscountFailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_to_continue_discount, "field 'btn_to_continue_discount' and method 'onViewClicked'");
    target.btn_to_continue_discount = Utils.castView(view, R.id.btn_to_continue_discount, "field 'btn_to_continue_discount'", TextView.class);
    boundBtnToContinueDiscountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ColorDetailActivity target = this.target;
    // target is nulled first, so a second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is cleared here; a new view field needs a matching line
    // in both places.
    target.ivBack = null;
    target.title = null;
    target.tvEdit = null;
    target.note = null;
    target.tablayout = null;
    target.flContent = null;
    target.name = null;
    target.cls = null;
    target.apear = null;
    target.light = null;
    target.hor = null;
    target.lab = null;
    target.sn = null;
    target.device = null;
    target.layout_need_pay = null;
    target.tv_price = null;
    target.btn_to_discount = null;
    target.btn_to_discount_fail = null;
    target.btn_to_continue_discount = null;

    // Listeners are detached after the fields are cleared, through the views still held in these
    // members.
    boundIvBackView.setOnClickListener(null);
    boundIvBackView = null;
    boundTvEditView.setOnClickListener(null);
    boundTvEditView = null;
    boundBtnToDiscountView.setOnClickListener(null);
    boundBtnToDiscountView = null;
    boundBtnToDiscountFailView.setOnClickListener(null);
    boundBtnToDiscountFailView = null;
    boundBtnToContinueDiscountView.setOnClickListener(null);
    boundBtnToContinueDiscountView = null;
  }
}
