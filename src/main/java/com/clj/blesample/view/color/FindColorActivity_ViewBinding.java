/*
 * Connects a FindColorActivity to its layout: each required view is looked up by id under a source
 * view, cast to its field type and stored on the activity. Five of these views also get click
 * listeners that all forward to the activity's onViewClicked. Those clickable views are kept in
 * this object's own fields so unbind can later detach their listeners and drop every reference.
 * unbind must be called once, after binding has run.
 */
package com.clj.blesample.view.color;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.clj.blesample.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FindColorActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind call is detected.
   */
  private FindColorActivity target;

  /**
   * Each clickable view is kept here only so unbind can remove its listener; it is assigned in the
   * binding constructor right after the lookup that fills the matching activity field.
   */
  private View view2131296936;

  private View view2131297016;

  private View view2131297219;

  private View view2131296993;

  private View view2131296894;

  /**
   * The search root is the window's decor view, so the activity's content view must already be set
   * or the required lookups fail.
   */
  public FindColorActivity_ViewBinding(FindColorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FindColorActivity_ViewBinding(final FindColorActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, quoting the description string, when the id is absent, so a layout
    // missing any of these ids stops binding at that lookup.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296936 = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // handled, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners call the same handler, which tells them apart by the clicked view's
        // id.
        target.onViewClicked(p0);
      }
    });
    target.tvColorSn = Utils.findRequiredViewAsType(source, R.id.tv_color_sn, "field 'tvColorSn'", TextView.class);
    target.vColor = Utils.findRequiredViewAsType(source, R.id.v_color, "field 'vColor'", LinearLayout.class);
    target.tvColorValue = Utils.findRequiredViewAsType(source, R.id.tv_color_value, "field 'tvColorValue'", TextView.class);
    target.tvColorDes = Utils.findRequiredViewAsType(source, R.id.tv_color_des, "field 'tvColorDes'", TextView.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_select, "field 'ivSelect' and method 'onViewClicked'");
    target.ivSelect = Utils.castView(view, R.id.iv_select, "field 'ivSelect'", TextView.class);
    view2131297016 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.mButton, "field 'mButton' and method 'onViewClicked'");
    target.mButton = Utils.castView(view, R.id.mButton, "field 'mButton'", Button.class);
    view2131297219 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_menu, "field 'ivMenu' and method 'onViewClicked'");
    target.ivMenu = Utils.castView(view, R.id.iv_menu, "field 'ivMenu'", ImageView.class);
    view2131296993 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.img_play_video, "field 'ivPlayVideo' and method 'onViewClicked'");
    target.ivPlayVideo = Utils.castView(view, R.id.img_play_video, "field 'ivPlayVideo'", ImageView.class);
    view2131296894 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FindColorActivity target = this.target;
    // A second call finds target already null and throws instead of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvColorSn = null;
    target.vColor = null;
    target.tvColorValue = null;
    target.tvColorDes = null;
    target.tablayout = null;
    target.ivSelect = null;
    target.recyclerView = null;
    target.mButton = null;
    target.ivMenu = null;
    target.refreshLayout = null;
    target.ivPlayVideo = null;

    // Each listener is removed before its view reference is dropped; the listeners capture the
    // activity, so leaving them attached keeps it reachable through the view.
    view2131296936.setOnClickListener(null);
    view2131296936 = null;
    view2131297016.setOnClickListener(null);
    view2131297016 = null;
    view2131297219.setOnClickListener(null);
    view2131297219 = null;
    view2131296993.setOnClickListener(null);
    view2131296993 = null;
    view2131296894.setOnClickListener(null);
    view2131296894 = null;
  }
}
