/*
 * Wires MyMatchingActivity's views. The constructor finds the list, search box, refresh layout and
 * play button by id under a root view and stores them in the activity. It routes clicks on the
 * play button, menu, back, add and search text to target.onViewClicked through debouncing
 * listeners. unbind undoes this once, clearing the four fields and the five listeners.
 */
package com.clj.blesample.view.matching;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.clj.blesample.R;

public class MyMatchingActivity_ViewBinding implements Unbinder {
  private MyMatchingActivity target;

  private View imgPlayVideoView;

  private View ivMenuView;

  private View ivBackView;

  private View addView;

  private View tvSearchView;

  public MyMatchingActivity_ViewBinding(MyMatchingActivity target) {
    // Roots the lookup at the window's decor view, so the activity's content view must be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public MyMatchingActivity_ViewBinding(final MyMatchingActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException when the id is missing or the view is not a
    // SwipeDeleteRecyclerView, and the message names the field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", SwipeDeleteRecyclerView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.img_play_video, "field 'ivPlayVideo' and method 'onViewClicked'");
    target.ivPlayVideo = Utils.castView(view, R.id.img_play_video, "field 'ivPlayVideo'", ImageView.class);
    imgPlayVideoView = view;
    // DebouncingOnClickListener drops further clicks until the main thread has run its next queued
    // task, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Menu, back, add and search are wired only for clicks; no activity field holds them.
    view = Utils.findRequiredView(source, R.id.iv_menu, "method 'onViewClicked'");
    ivMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add, "method 'onViewClicked'");
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyMatchingActivity target = this.target;
    // Clearing target first makes a second unbind fail with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.etSearch = null;
    target.ivPlayVideo = null;
    target.refreshLayout = null;

    // The anonymous listeners capture target, so removing them stops the views from holding
    // references back to the activity.
    imgPlayVideoView.setOnClickListener(null);
    imgPlayVideoView = null;
    ivMenuView.setOnClickListener(null);
    ivMenuView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    addView.setOnClickListener(null);
    addView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
  }
}
