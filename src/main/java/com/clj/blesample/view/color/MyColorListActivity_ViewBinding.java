/*
 * Binds MyColorListActivity's list, add label, refresh layout, search field, back button, bottom
 * selection bar and select-all label, and wires six clickable views to target.onViewClicked
 * through debouncing listeners. Three of those views (edit, save to local, save to net) have no
 * field on the activity: they are found only to attach a listener and are remembered here just so
 * unbind can detach it. unbind therefore nulls seven fields but removes six listeners, and throws
 * if the binding was already cleared.
 */
package com.clj.blesample.view.color;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.clj.blesample.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MyColorListActivity_ViewBinding implements Unbinder {
  private MyColorListActivity target;

  /**
   * One saved view per listener; six in total, including the three views with no matching field on
   * the activity.
   */
  private View boundTvAddView;
  private View boundIvBackView;
  private View boundIvEditView;
  private View boundTvSelectAllView;
  private View boundTvSaveToLocalView;
  private View boundTvSaveToNetView;

  /**
   * The decor view is the root for every lookup, so the content view must be set beforehand.
   */
  public MyColorListActivity_ViewBinding(MyColorListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyColorListActivity_ViewBinding(final MyColorListActivity target, View source) {
    this.target = target;

    View view;
    // The list is bound before the add label only by order of declaration; no lookup depends on
    // another.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    boundTvAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    boundIvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The description names only the method, because this view has no field: it is found, given a
    // listener and kept only in boundIvEditView.
    view = Utils.findRequiredView(source, R.id.iv_edit, "method 'onViewClicked'");
    boundIvEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Looked up as a plain View, so any widget type under ll_bottom_select passes the type check.
    target.mLLBottomSelectView = Utils.findRequiredViewAsType(source, R.id.ll_bottom_select, "field 'mLLBottomSelectView'", View.class);
    // The select-all label is both stored on the activity and made clickable.
    view = Utils.findRequiredView(source, R.id.tv_select_all, "field 'mTvSelectAll' and method 'onViewClicked'");
    target.mTvSelectAll = Utils.castView(view, R.id.tv_select_all, "field 'mTvSelectAll'", TextView.class);
    boundTvSelectAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Save-to-local and save-to-net buttons exist only as click sources; onViewClicked has to
    // distinguish them by id.
    view = Utils.findRequiredView(source, R.id.tv_save_to_local, "method 'onViewClicked'");
    boundTvSaveToLocalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save_to_net, "method 'onViewClicked'");
    boundTvSaveToNetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyColorListActivity target = this.target;
    // Guard against a second unbind; target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only views that have fields on the activity are cleared here; the three listener-only views
    // are handled below.
    target.recyclerView = null;
    target.tvAdd = null;
    target.refreshLayout = null;
    target.etSearch = null;
    target.ivBack = null;
    target.mLLBottomSelectView = null;
    target.mTvSelectAll = null;

    // Each listener is removed through its saved view, including views the activity never stored.
    boundTvAddView.setOnClickListener(null);
    boundTvAddView = null;
    boundIvBackView.setOnClickListener(null);
    boundIvBackView = null;
    boundIvEditView.setOnClickListener(null);
    boundIvEditView = null;
    boundTvSelectAllView.setOnClickListener(null);
    boundTvSelectAllView = null;
    boundTvSaveToLocalView.setOnClickListener(null);
    boundTvSaveToLocalView = null;
    boundTvSaveToNetView.setOnClickListener(null);
    boundTvSaveToNetView = null;
  }
}
