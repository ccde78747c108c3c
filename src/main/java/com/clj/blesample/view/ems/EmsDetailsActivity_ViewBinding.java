package com.clj.blesample.view.ems;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.clj.blesample.R;

public class EmsDetailsActivity_ViewBinding implements Unbinder {
  private EmsDetailsActivity target;

  private View ivBackView;

  public EmsDetailsActivity_ViewBinding(EmsDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EmsDetailsActivity_ViewBinding(final EmsDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.tv_ems = Utils.findRequiredViewAsType(source, R.id.tv_ems, "field 'tv_ems'", TextView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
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
    EmsDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_view = null;
    target.tv_ems = null;
    target.tv_num = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
