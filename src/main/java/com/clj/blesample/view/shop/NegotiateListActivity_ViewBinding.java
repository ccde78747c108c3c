/*
 * Looks up NegotiateListActivity's back button, RecyclerView and SmartRefreshLayout in a root view
 * and stores them in the activity's fields. It also routes back-button clicks to the activity's
 * no-argument onViewClicked. unbind clears those fields and the listener, and a second unbind
 * throws.
 */
package com.clj.blesample.view.shop;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.clj.blesample.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class NegotiateListActivity_ViewBinding implements Unbinder {
  private NegotiateListActivity target;

  /**
   * Held only so unbind can detach the click listener.
   */
  private View ivBackClickView;

  public NegotiateListActivity_ViewBinding(NegotiateListActivity target) {
    // With only the activity given, lookups start at the window's decor view, so setContentView
    // must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public NegotiateListActivity_ViewBinding(final NegotiateListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if iv_back is missing, so a wrong layout fails at bind time; the
    // text only feeds that error message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
    // The debouncing listener drops a click that arrives before an earlier one has been handled,
    // so a double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    NegotiateListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind hit the check above.
    this.target = null;

    target.ivBack = null;
    target.recyclerView = null;
    target.refreshLayout = null;

    // Removing the listener drops its reference to the activity.
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
  }
}
