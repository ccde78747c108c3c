/*
 * Looks up the detail screen's scroll view, web view, collect checkbox and recycler view by id and
 * stores them in the activity's fields, then clears those fields again in unbind.
 */
package com.clj.blesample.view.knowledge;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.clj.blesample.R;

public class KnowledgeDetailsActivity_ViewBinding implements Unbinder {
  private KnowledgeDetailsActivity target;

  public KnowledgeDetailsActivity_ViewBinding(KnowledgeDetailsActivity target) {
    // An activity binds against its window's decor view, so all four ids must already be present
    // in the content it has set.
    this(target, target.getWindow().getDecorView());
  }

  public KnowledgeDetailsActivity_ViewBinding(KnowledgeDetailsActivity target, View source) {
    this.target = target;

    target.mNsScroll = Utils.findRequiredViewAsType(source, R.id.ns_scroll, "field 'mNsScroll'", NestedScrollView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.cb_collect = Utils.findRequiredViewAsType(source, R.id.cb_collect, "field 'cb_collect'", CheckBox.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    KnowledgeDetailsActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNsScroll = null;
    target.webView = null;
    target.cb_collect = null;
    target.recycler_view = null;

  }
}
