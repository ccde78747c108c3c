/*
 * Connects WithdrawalCashActivity to its layout. The constructor looks up each required view under
 * the source view, casts it and assigns it to the activity's field. It also sends clicks on five
 * views to the activity's onClick through debouncing listeners. unbind reverses that: it nulls the
 * activity's view fields, detaches the listeners from the kept click views, and throws if called a
 * second time.
 */
package com.clj.blesample.view.account;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.clj.blesample.R;
import com.clj.blesample.utils.RoundImageView;

/**
 * 提现页面
 */
public class WithdrawalCashActivity_ViewBinding implements Unbinder {
  /**
   * Set from construction until unbind. unbind uses null here as its "already cleared" check.
   */
  private WithdrawalCashActivity target;

  /**
   * Each of these fields keeps one click view so that unbind can detach its listener.
   */
  private View view2131296936;

  private View view2131297966;

  private View view2131297693;

  private View view2131296420;

  private View view2131297932;

  /**
   * Uses the window's decor view as the root, so every bound id must be found under it.
   */
  public WithdrawalCashActivity_ViewBinding(WithdrawalCashActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The required-view lookups throw if an id is missing or has another type, so layout changes
   * must keep these ids and types.
   */
  public WithdrawalCashActivity_ViewBinding(final WithdrawalCashActivity target, View source) {
    this.target = target;

    View view;
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.et_money = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'et_money'", EditText.class);
    target.ll_card = Utils.findRequiredViewAsType(source, R.id.ll_card, "field 'll_card'", LinearLayout.class);
    target.tv_supplement = Utils.findRequiredViewAsType(source, R.id.tv_supplement, "field 'tv_supplement'", TextView.class);
    target.tv_bank = Utils.findRequiredViewAsType(source, R.id.tv_bank, "field 'tv_bank'", TextView.class);
    target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", RoundImageView.class);
    // tv_set_card and bt_withdraw are both fields and click targets. Each is found once, cast for
    // the field and kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_set_card, "field 'tv_set_card' and method 'onClick'");
    target.tv_set_card = Utils.castView(view, R.id.tv_set_card, "field 'tv_set_card'", TextView.class);
    view2131297966 = view;
    // The debouncing listener suppresses rapid repeated clicks before they reach the activity's
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.iv_select = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'iv_select'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.bt_withdraw, "field 'bt_withdraw' and method 'onClick'");
    target.bt_withdraw = Utils.castView(view, R.id.bt_withdraw, "field 'bt_withdraw'", Button.class);
    view2131296420 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // iv_back, tv_record and tv_all_out are click-only: no activity field is assigned, only the
    // view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view2131296936 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_record, "method 'onClick'");
    view2131297932 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all_out, "method 'onClick'");
    view2131297693 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying target into a local before nulling the field lets the lines below still clear the
    // activity's fields.
    WithdrawalCashActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_money = null;
    target.et_money = null;
    target.ll_card = null;
    target.tv_supplement = null;
    target.tv_bank = null;
    target.iv_icon = null;
    target.tv_set_card = null;
    target.iv_select = null;
    target.bt_withdraw = null;

    // Detaching the listeners drops these views' references to listeners that call into the
    // activity.
    view2131297966.setOnClickListener(null);
    view2131297966 = null;
    view2131296420.setOnClickListener(null);
    view2131296420 = null;
    view2131296936.setOnClickListener(null);
    view2131296936 = null;
    view2131297932.setOnClickListener(null);
    view2131297932 = null;
    view2131297693.setOnClickListener(null);
    view2131297693 = null;
  }
}
