/*
 * Attaches the patent list screen's search box, refresh layout and list to PatentListActivity
 * fields. Clicks on the search box and the back icon go to its single onClick, which must tell
 * them apart by view id. unbind undoes all of this, once.
 */
package com.clj.blesample.view.patent;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.clj.blesample.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class PatentListActivity_ViewBinding implements Unbinder {
  private PatentListActivity target;

  private View ivBackView;

  private View etSearchView;

  public PatentListActivity_ViewBinding(PatentListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PatentListActivity_ViewBinding(final PatentListActivity target, View source) {
    this.target = target;

    View view;
    // The search box is both a field and a click source, so it is looked up once and then cast.
    // The raw view is kept so its listener can be removed later.
    view = Utils.findRequiredView(source, R.id.et_search, "field 'etSearch' and method 'onClick'");
    target.etSearch = Utils.castView(view, R.id.et_search, "field 'etSearch'", EditText.class);
    etSearchView = view;
    // The debouncing listener drops a repeat tap that arrives before the previous tap's re-enable
    // has run on the main thread, so a fast double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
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
    PatentListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.refreshLayout = null;
    target.recyclerView = null;

    // Listeners are detached so these views no longer call into the activity after unbinding.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    etSearchView.setOnClickListener(null);
    etSearchView = null;
  }
}
