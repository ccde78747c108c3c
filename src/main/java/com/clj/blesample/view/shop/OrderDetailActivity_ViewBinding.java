/*
 * Fills eighteen view fields of OrderDetailActivity from ids in a root view and wires eight of
 * them to the activity's single onViewClicked(View). Because all eight clicks land in one method
 * with the clicked view as argument, the activity has to tell them apart by that view, for example
 * by its id. The eight clickable views are also kept here so that unbind can detach their
 * listeners after nulling the activity's fields. After one unbind the binding is spent, and a
 * second call throws.
 */
package com.clj.blesample.view.shop;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.clj.blesample.R;
import com.clj.blesample.view.component.AddressView;
import com.clj.blesample.view.component.ListInfoView;
import com.clj.blesample.view.component.LogisticsView;
import com.clj.blesample.view.component.TipView;

public class OrderDetailActivity_ViewBinding implements Unbinder {
  private OrderDetailActivity target;

  /**
   * Each ClickView field holds a view that got a listener and exists only so unbind can remove it.
   */
  private View ivBackClickView;

  private View llContactsClickView;

  private View tvCancelClickView;

  private View tvPayClickView;

  private View tvHistroyClickView;

  private View btnSeeClickView;

  private View btnCommentClickView;

  private View btnConfirmClickView;

  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    // With only the activity given, lookups start at the window's decor view, so the content view
    // must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing; the description string only appears in that
    // exception's message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    // castView checks that the found view really is an ImageView and throws with the field name if
    // it is not.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
    // The debouncing listener drops a click that comes before an earlier one has been handled,
    // which keeps a double tap from running the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view, passed on so the shared handler can branch on it.
        target.onViewClicked(p0);
      }
    });
    // Fields with no click handling use findRequiredViewAsType, which does the lookup and type
    // check in one step.
    target.tvPageTitle = Utils.findRequiredViewAsType(source, R.id.tv_page_title, "field 'tvPageTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // ll_contacts is both a field and a click target, so it goes through findRequiredView,
    // castView and a listener like iv_back.
    view = Utils.findRequiredView(source, R.id.ll_contacts, "field 'll_contacts' and method 'onViewClicked'");
    target.ll_contacts = Utils.castView(view, R.id.ll_contacts, "field 'll_contacts'", LinearLayout.class);
    llContactsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvContacts = Utils.findRequiredViewAsType(source, R.id.tv_contacts, "field 'tvContacts'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'onViewClicked'");
    target.tvPay = Utils.castView(view, R.id.tv_pay, "field 'tvPay'", TextView.class);
    tvPayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_histroy, "field 'tvHistroy' and method 'onViewClicked'");
    target.tvHistroy = Utils.castView(view, R.id.tv_histroy, "field 'tvHistroy'", TextView.class);
    tvHistroyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.llBottom2 = Utils.findRequiredViewAsType(source, R.id.ll_bottom2, "field 'llBottom2'", LinearLayout.class);
    // These ids must point to the component classes named here or a subclass; any other view type
    // makes binding throw.
    target.mTipView = Utils.findRequiredViewAsType(source, R.id.mTipView, "field 'mTipView'", TipView.class);
    target.mAddressView = Utils.findRequiredViewAsType(source, R.id.mAddressView, "field 'mAddressView'", AddressView.class);
    target.mLogisticsView = Utils.findRequiredViewAsType(source, R.id.mLogisticsView, "field 'mLogisticsView'", LogisticsView.class);
    target.mListInfoView = Utils.findRequiredViewAsType(source, R.id.mListInfoView, "field 'mListInfoView'", ListInfoView.class);
    // Two ListInfoView fields come from two distinct ids, mListInfoView and mListInfoView2.
    target.mListInfoView2 = Utils.findRequiredViewAsType(source, R.id.mListInfoView2, "field 'mListInfoView2'", ListInfoView.class);
    view = Utils.findRequiredView(source, R.id.btn_see, "field 'btnSee' and method 'onViewClicked'");
    target.btnSee = Utils.castView(view, R.id.btn_see, "field 'btnSee'", Button.class);
    btnSeeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_comment, "field 'btnComment' and method 'onViewClicked'");
    target.btnComment = Utils.castView(view, R.id.btn_comment, "field 'btnComment'", Button.class);
    btnCommentClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last of the eight clickable views; like the others it calls the same onViewClicked with
    // itself as argument.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    btnConfirmClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OrderDetailActivity target = this.target;
    // A second unbind sees the null set below and fails here instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields are touched, so the guard above holds even if a later
    // step throws.
    this.target = null;

    target.ivBack = null;
    target.tvPageTitle = null;
    target.mRecyclerView = null;
    target.ll_contacts = null;
    target.tvContacts = null;
    target.tvCancel = null;
    target.tvPay = null;
    target.tvHistroy = null;
    target.llBottom = null;
    target.llBottom2 = null;
    target.mTipView = null;
    target.mAddressView = null;
    target.mLogisticsView = null;
    target.mListInfoView = null;
    target.mListInfoView2 = null;
    target.btnSee = null;
    target.btnComment = null;
    target.btnConfirm = null;

    // Detaching each listener removes the anonymous listener's reference to the activity; then the
    // held view is dropped too.
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    llContactsClickView.setOnClickListener(null);
    llContactsClickView = null;
    tvCancelClickView.setOnClickListener(null);
    tvCancelClickView = null;
    tvPayClickView.setOnClickListener(null);
    tvPayClickView = null;
    tvHistroyClickView.setOnClickListener(null);
    tvHistroyClickView = null;
    btnSeeClickView.setOnClickListener(null);
    btnSeeClickView = null;
    btnCommentClickView.setOnClickListener(null);
    btnCommentClickView = null;
    btnConfirmClickView.setOnClickListener(null);
    btnConfirmClickView = null;
  }
}
