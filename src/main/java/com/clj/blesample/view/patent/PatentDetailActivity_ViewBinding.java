/*
 * Binds the patent detail screen's views into fields of PatentDetailActivity and routes back-icon
 * clicks to its onViewClicked. Every view is looked up when the binding is built. unbind later
 * nulls those fields, detaches the listener and may be called only once per binding.
 */
package com.clj.blesample.view.patent;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.clj.blesample.R;

public class PatentDetailActivity_ViewBinding implements Unbinder {
  private PatentDetailActivity target;

  private View ivBackView;

  /**
   * Searches from the activity's whole window decor view, so the content view must already be set.
   */
  public PatentDetailActivity_ViewBinding(PatentDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PatentDetailActivity_ViewBinding(final PatentDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, so a layout change
    // that drops one of these ids fails here at bind time.
    target.mNsScroll = Utils.findRequiredViewAsType(source, R.id.ns_scroll, "field 'mNsScroll'", NestedScrollView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.tvImgs = Utils.findRequiredViewAsType(source, R.id.tv_imgs, "field 'tvImgs'", TextView.class);
    target.cbCollect = Utils.findRequiredViewAsType(source, R.id.cb_collect, "field 'cbCollect'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    // Kept so unbind can remove the listener, because the activity has no field for this view.
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PatentDetailActivity target = this.target;
    // target is cleared first, so a second unbind throws instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNsScroll = null;
    target.tvTitle = null;
    target.webView = null;
    target.recyclerView = null;
    target.tvImgs = null;
    target.cbCollect = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
