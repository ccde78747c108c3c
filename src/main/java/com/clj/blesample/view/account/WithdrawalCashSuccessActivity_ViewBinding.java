/*
 * Binds only the back button of WithdrawalCashSuccessActivity and sends its debounced clicks to
 * the activity's onClick. unbind detaches that listener and throws if the bindings were already
 * cleared.
 */
package com.clj.blesample.view.account;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.clj.blesample.R;

/**
 * 提现成功页面
 */
public class WithdrawalCashSuccessActivity_ViewBinding implements Unbinder {
  private WithdrawalCashSuccessActivity target;

  private View view2131296936;

  public WithdrawalCashSuccessActivity_ViewBinding(WithdrawalCashSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WithdrawalCashSuccessActivity_ViewBinding(final WithdrawalCashSuccessActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view2131296936 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // There are no activity view fields to null here, so only the target and the kept back view
    // are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131296936.setOnClickListener(null);
    view2131296936 = null;
  }
}
