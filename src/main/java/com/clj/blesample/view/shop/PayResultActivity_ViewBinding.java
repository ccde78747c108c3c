/*
 * Connects PayResultActivity's annotated fields and click handler to its layout. The one-argument
 * constructor uses the window's decor view as the search root. The two-argument constructor looks
 * up each required view and casts it into the target's field. For the four clickable views it also
 * keeps the view and attaches a debouncing listener that forwards to onViewClicked. unbind
 * reverses this by nulling the fields and detaching those listeners, and may run only once.
 */
package com.clj.blesample.view.shop;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.clj.blesample.R;

public class PayResultActivity_ViewBinding implements Unbinder {
  private PayResultActivity target;

  /**
   * Kept separately because unbind nulls the target's fields before it detaches the listeners.
   */
  private View ivBackView;

  private View tvCancelView;

  private View tvLookOrderView;

  private View btBackView;

  public PayResultActivity_ViewBinding(PayResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PayResultActivity_ViewBinding(final PayResultActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is absent from the layout; the description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Each clickable view passes itself to onViewClicked, which switches on its id, so all four
    // share one handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that only display content use the typed lookup and get no listener or stored
    // reference.
    target.ivPayStatusImg = Utils.findRequiredViewAsType(source, R.id.iv_pay_status_img, "field 'ivPayStatusImg'", ImageView.class);
    target.tvPayStatusDes = Utils.findRequiredViewAsType(source, R.id.tv_pay_status_des, "field 'tvPayStatusDes'", TextView.class);
    target.tvPayDes = Utils.findRequiredViewAsType(source, R.id.tv_pay_des, "field 'tvPayDes'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_look_order, "field 'tvLookOrder' and method 'onViewClicked'");
    target.tvLookOrder = Utils.castView(view, R.id.tv_look_order, "field 'tvLookOrder'", TextView.class);
    tvLookOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llOtherBtn = Utils.findRequiredViewAsType(source, R.id.ll_other_btn, "field 'llOtherBtn'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_back, "field 'btBack' and method 'onViewClicked'");
    target.btBack = Utils.castView(view, R.id.bt_back, "field 'btBack'", Button.class);
    btBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PayResultActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of running the cleanup twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.ivPayStatusImg = null;
    target.tvPayStatusDes = null;
    target.tvPayDes = null;
    target.tvCancel = null;
    target.tvLookOrder = null;
    target.llOtherBtn = null;
    target.btBack = null;

    // Listeners are removed so the views stop holding anonymous classes that reference the
    // activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvLookOrderView.setOnClickListener(null);
    tvLookOrderView = null;
    btBackView.setOnClickListener(null);
    btBackView = null;
  }
}
