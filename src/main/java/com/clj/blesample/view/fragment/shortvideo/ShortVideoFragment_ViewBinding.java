/*
 * Binds six display views and the ops icon of a ShortVideoFragment from its layout into the
 * fragment's fields. The ops icon is stored and also gets a click listener that passes the click
 * to onViewClicked. That makes it the one view whose listener unbind must remove, after all the
 * fields are set to null.
 */
package com.clj.blesample.view.fragment.shortvideo;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.clj.blesample.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ShortVideoFragment_ViewBinding implements Unbinder {
  private ShortVideoFragment target;

  private View ivOpsView;

  public ShortVideoFragment_ViewBinding(final ShortVideoFragment target, View source) {
    this.target = target;

    View view;
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.llMsg = Utils.findRequiredViewAsType(source, R.id.ll_msg, "field 'llMsg'", LinearLayout.class);
    // The message names both the field and the method, so a missing iv_ops id reports both uses in
    // the thrown error.
    view = Utils.findRequiredView(source, R.id.iv_ops, "field 'ivOps' and method 'onViewClicked'");
    // castView checks that the found view is an ImageView and throws with the field name if it is
    // not, so the field and the listener refer to the same view.
    target.ivOps = Utils.castView(view, R.id.iv_ops, "field 'ivOps'", ImageView.class);
    ivOpsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShortVideoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMsg = null;
    target.ivSearch = null;
    target.tablayout = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.llMsg = null;
    target.ivOps = null;

    ivOpsView.setOnClickListener(null);
    ivOpsView = null;
  }
}
