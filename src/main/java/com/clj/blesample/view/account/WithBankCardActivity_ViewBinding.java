/*
 * Connects WithBankCardActivity to its layout. The constructor finds six views by id, assigns them
 * to the activity's fields, and sends clicks on the bank picker, submit button and back arrow to
 * the activity's onClick. unbind undoes all of this.
 */
package com.clj.blesample.view.account;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.clj.blesample.R;

public class WithBankCardActivity_ViewBinding implements Unbinder {
  private WithBankCardActivity target;

  private View tvCardBankView;
  private View btSummitView;
  private View ivBackView;

  public WithBankCardActivity_ViewBinding(WithBankCardActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required, so a missing id or a wrong view type fails here instead of leaving a
   * null field to fail later.
   */
  public WithBankCardActivity_ViewBinding(final WithBankCardActivity target, View source) {
    this.target = target;

    View view;
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.et_bank_name = Utils.findRequiredViewAsType(source, R.id.et_bank_name, "field 'et_bank_name'", EditText.class);
    target.et_bank_num = Utils.findRequiredViewAsType(source, R.id.et_bank_num, "field 'et_bank_num'", EditText.class);
    target.et_branch_name = Utils.findRequiredViewAsType(source, R.id.et_branch_name, "field 'et_branch_name'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_card_bank, "field 'tv_card_bank' and method 'onClick'");
    target.tv_card_bank = Utils.castView(view, R.id.tv_card_bank, "field 'tv_card_bank'", TextView.class);
    tvCardBankView = view;
    // The debouncing listener drops rapid repeat taps before onClick sees them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_summit, "field 'bt_summit' and method 'onClick'");
    target.bt_summit = Utils.castView(view, R.id.bt_summit, "field 'bt_summit'", TextView.class);
    btSummitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back arrow gets a click listener but no field in the activity.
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
    WithBankCardActivity target = this.target;
    // Calling unbind a second time throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields and listeners drops the links between the views and the activity. After
    // this, the activity's view fields read as null.
    target.et_name = null;
    target.et_bank_name = null;
    target.et_bank_num = null;
    target.et_branch_name = null;
    target.tv_card_bank = null;
    target.bt_summit = null;

    tvCardBankView.setOnClickListener(null);
    tvCardBankView = null;
    btSummitView.setOnClickListener(null);
    btSummitView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
