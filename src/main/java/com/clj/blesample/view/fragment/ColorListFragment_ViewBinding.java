/*
 * Wires a ColorListFragment's views. The constructor looks up four required views in the given
 * root, stores them in the fragment's fields, and sends clicks on the back icon and the search box
 * to onViewClicked. unbind reverses this by clearing the fields and the click listeners. It may be
 * called only once: a second call throws IllegalStateException.
 */
package com.clj.blesample.view.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.clj.blesample.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ColorListFragment_ViewBinding implements Unbinder {
  private ColorListFragment target;

  private View boundIvBackView;
  private View boundEtSearchView;

  public ColorListFragment_ViewBinding(final ColorListFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description in the message if the id is absent from the
    // layout.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // Kept separately so that unbind can still remove the listener after the fragment's own field
    // has been nulled.
    boundIvBackView = view;
    // DebouncingOnClickListener ignores repeat clicks that land before it re-enables itself on the
    // next main-thread pass, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_search, "field 'etSearch' and method 'onViewClicked'");
    target.etSearch = Utils.castView(view, R.id.et_search, "field 'etSearch'", EditText.class);
    boundEtSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // refreshLayout and recyclerView are only looked up and typed, since they take no click
    // handler.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ColorListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before anything else, and this is the state a second call checks.
    this.target = null;

    target.ivBack = null;
    target.etSearch = null;
    target.refreshLayout = null;
    target.recyclerView = null;

    boundIvBackView.setOnClickListener(null);
    boundIvBackView = null;
    boundEtSearchView.setOnClickListener(null);
    boundEtSearchView = null;
  }
}
