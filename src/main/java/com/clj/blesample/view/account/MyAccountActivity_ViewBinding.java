/*
 * ButterKnife binding for MyAccountActivity. The constructor assigns ten views from the source to
 * the activity's fields: the balance, earnings, withdrawn and frozen labels, a RecyclerView with
 * its SmartRefreshLayout, a DrawerLayout, two LinearLayouts and an OrderLayout. It also sends
 * clicks on the back, cash-out and more buttons to target.onViewClicked. Those three views are
 * held only so unbind can detach their listeners. unbind may run once and leaves the activity's
 * bound fields null.
 */
package com.clj.blesample.view.account;

import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.clj.blesample.R;
import com.clj.blesample.utils.OrderLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 我的账户页面
 */
public class MyAccountActivity_ViewBinding implements Unbinder {
  private MyAccountActivity target;

  private View boundIvBackView;

  private View boundBtCashOutView;

  private View boundIvMoreView;

  public MyAccountActivity_ViewBinding(MyAccountActivity target) {
    // Binding against the decor view requires setContentView to have run first.
    this(target, target.getWindow().getDecorView());
  }

  public MyAccountActivity_ViewBinding(final MyAccountActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with an exception naming the field when the id is absent or the view
    // is of another type, so the layout must contain all ten ids.
    target.tv_balance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tv_balance'", TextView.class);
    target.tv_earnings = Utils.findRequiredViewAsType(source, R.id.tv_earnings, "field 'tv_earnings'", TextView.class);
    target.tv_withdrawal = Utils.findRequiredViewAsType(source, R.id.tv_withdrawal, "field 'tv_withdrawal'", TextView.class);
    target.tv_frozen = Utils.findRequiredViewAsType(source, R.id.tv_frozen, "field 'tv_frozen'", TextView.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerLayout, "field 'drawerLayout'", DrawerLayout.class);
    target.llOps = Utils.findRequiredViewAsType(source, R.id.llOps, "field 'llOps'", LinearLayout.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.llContent, "field 'llContent'", LinearLayout.class);
    target.ol_types = Utils.findRequiredViewAsType(source, R.id.ol_types, "field 'ol_types'", OrderLayout.class);
    // The three click targets have no activity fields; onViewClicked must tell them apart by view
    // id.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    boundIvBackView = view;
    // Debounced: a second tap before the main thread re-enables clicks is dropped, so a fast
    // double tap on cash-out triggers one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_cash_out, "method 'onViewClicked'");
    boundBtCashOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_more, "method 'onViewClicked'");
    boundIvMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyAccountActivity target = this.target;
    // A second unbind throws here instead of working on a cleared binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_balance = null;
    target.tv_earnings = null;
    target.tv_withdrawal = null;
    target.tv_frozen = null;
    target.recycler_view = null;
    target.refreshLayout = null;
    target.drawerLayout = null;
    target.llOps = null;
    target.llContent = null;
    target.ol_types = null;

    // Clearing the listeners breaks the link from the views back to the activity.
    boundIvBackView.setOnClickListener(null);
    boundIvBackView = null;
    boundBtCashOutView.setOnClickListener(null);
    boundBtCashOutView = null;
    boundIvMoreView.setOnClickListener(null);
    boundIvMoreView = null;
  }
}
