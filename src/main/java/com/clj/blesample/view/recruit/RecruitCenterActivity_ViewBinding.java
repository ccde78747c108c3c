/*
 * Fills a RecruitCenterActivity's list, refresh layout and background image fields from its
 * layout, and sends taps on the back icon to the activity's onClick. unbind nulls the fields and
 * removes that listener. Unlike the title-activity bindings, it implements Unbinder directly, so
 * there is no base binding to release.
 */
package com.clj.blesample.view.recruit;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.clj.blesample.R;
import com.clj.blesample.utils.RoundImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class RecruitCenterActivity_ViewBinding implements Unbinder {
  private RecruitCenterActivity target;

  private View ivBackView;

  public RecruitCenterActivity_ViewBinding(RecruitCenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RecruitCenterActivity_ViewBinding(final RecruitCenterActivity target, View source) {
    this.target = target;

    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.iv_bg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'iv_bg'", RoundImageView.class);
    // The back icon is wired only for its click. It is kept in ivBackView instead of an activity
    // field, which is what lets unbind reach it later.
    View view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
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
    RecruitCenterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_view = null;
    target.refreshLayout = null;
    target.iv_bg = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
