/*
 * Binds the recipe-selection activity's views. It looks up the include container and the tip, back
 * and submit views, and assigns the two fields on the activity. Clicks on the three views are
 * routed to onViewClicked. unbind reverses this by clearing the fields and removing the listeners.
 */
package com.clj.blesample.view.matching;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.clj.blesample.R;

public class MyMatchSelectRecipeActivity_ViewBinding implements Unbinder {
  private MyMatchSelectRecipeActivity target;

  private View layoutTipView;

  private View ivBackView;

  private View btSummitView;

  public MyMatchSelectRecipeActivity_ViewBinding(MyMatchSelectRecipeActivity target) {
    // Uses the window's decor view as the root in which the views are searched.
    this(target, target.getWindow().getDecorView());
  }

  public MyMatchSelectRecipeActivity_ViewBinding(final MyMatchSelectRecipeActivity target,
      View source) {
    this.target = target;

    // A required view missing from the layout makes the lookup throw, with the quoted description
    // in the error message.
    target.layout_include = Utils.findRequiredViewAsType(source, R.id.layout_include, "field 'layout_include'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.layout_tip, "field 'layout_tip' and method 'onViewClicked'");
    target.layout_tip = view;
    layoutTipView = view;
    // The debouncing listener ignores a click arriving before the previous one has been processed,
    // so one quick double tap cannot run onViewClicked twice.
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
    view = Utils.findRequiredView(source, R.id.bt_summit, "method 'onViewClicked'");
    btSummitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyMatchSelectRecipeActivity target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_include = null;
    target.layout_tip = null;

    layoutTipView.setOnClickListener(null);
    layoutTipView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    btSummitView.setOnClickListener(null);
    btSummitView = null;
  }
}
