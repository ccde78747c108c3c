/*
 * Wires PayActivityForWx's @BindView fields and @OnClick methods to views in its layout, and
 * undoes this in unbind. The constructor finds each view by id, checks and casts it to the field's
 * type, and assigns it. For the back button, submit button, balance row and WeChat row, it also
 * keeps a reference and installs a listener that forwards to onViewClicked or onViewClicked2.
 * unbind clears all of this and may run only once.
 */
package com.clj.blesample.view.shop;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.clj.blesample.R;
import com.clj.blesample.view.component.TipView;

public class PayActivityForWx_ViewBinding implements Unbinder {
  private PayActivityForWx target;

  /**
   * Held only so unbind can detach the back button's listener; the next three fields do the same
   * for submit and the two payment rows.
   */
  private View view2131296936;

  private View view2131296418;

  private View view2131297487;

  private View view2131297489;

  /**
   * Uses the window's decor view as the search root, so the layout must already be set.
   */
  public PayActivityForWx_ViewBinding(PayActivityForWx target) {
    this(target, target.getWindow().getDecorView());
  }

  public PayActivityForWx_ViewBinding(final PayActivityForWx target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from source, and the description string names
    // the field and method in that error. castView then checks the view's type.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296936 = view;
    // A debouncing listener ignores a repeat click that arrives before the previous one has been
    // handled, so a fast double tap doesn't run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handlers are found and type-checked in one step.
    target.tip = Utils.findRequiredViewAsType(source, R.id.tip, "field 'tip'", TipView.class);
    target.tvOrderDes = Utils.findRequiredViewAsType(source, R.id.tv_order_des, "field 'tvOrderDes'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.cbAccountpay = Utils.findRequiredViewAsType(source, R.id.cb_accountpay, "field 'cbAccountpay'", CheckBox.class);
    target.cbWxpay = Utils.findRequiredViewAsType(source, R.id.cb_wxpay, "field 'cbWxpay'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.bt_summit, "field 'btSummit' and method 'onViewClicked'");
    target.btSummit = Utils.castView(view, R.id.bt_summit, "field 'btSummit'", Button.class);
    view2131296418 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_pay_account, "field 'rlPayAccount' and method 'onViewClicked2'");
    target.rlPayAccount = Utils.castView(view, R.id.rl_pay_account, "field 'rlPayAccount'", RelativeLayout.class);
    view2131297487 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked2(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_pay_wx, "field 'rlPayWx' and method 'onViewClicked2'");
    target.rlPayWx = Utils.castView(view, R.id.rl_pay_wx, "field 'rlPayWx'", RelativeLayout.class);
    view2131297489 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked2(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PayActivityForWx target = this.target;
    // target is cleared first, so a second unbind call throws instead of running on a released
    // activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tip = null;
    target.tvOrderDes = null;
    target.tvAmount = null;
    target.cbAccountpay = null;
    target.cbWxpay = null;
    target.btSummit = null;
    target.tvAccount = null;
    target.rlPayAccount = null;
    target.rlPayWx = null;

    // Removing the listeners drops the anonymous listeners that capture target, so the views stop
    // referencing the activity.
    view2131296936.setOnClickListener(null);
    view2131296936 = null;
    view2131296418.setOnClickListener(null);
    view2131296418 = null;
    view2131297487.setOnClickListener(null);
    view2131297487 = null;
    view2131297489.setOnClickListener(null);
    view2131297489 = null;
  }
}
