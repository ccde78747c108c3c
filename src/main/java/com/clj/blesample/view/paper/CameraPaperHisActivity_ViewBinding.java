/*
 * Binds CameraPaperHisActivity's list and refresh layout fields and routes iv_back clicks to
 * target.onClick through DebouncingOnClickListener, which suppresses rapid repeat clicks. The back
 * view is kept in ivBackView so that unbind can remove its listener as well as clear the fields. A
 * second unbind throws IllegalStateException.
 */
package com.clj.blesample.view.paper;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.clj.blesample.R;

public class CameraPaperHisActivity_ViewBinding implements Unbinder {
  private CameraPaperHisActivity target;

  private View ivBackView;

  public CameraPaperHisActivity_ViewBinding(CameraPaperHisActivity target) {
    // The one-argument form searches the activity's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  public CameraPaperHisActivity_ViewBinding(final CameraPaperHisActivity target, View source) {
    this.target = target;

    View view;
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CameraPaperHisActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_view = null;
    target.refreshLayout = null;

    // Removing the listener drops the anonymous listener's reference to the target along with the
    // bound fields.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
