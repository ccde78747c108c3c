/*
 * Binds BillDetailActivity's form on top of the shared title-activity binding: a frame, a linear
 * layout, eight text inputs and a submit button. Taps on the frame and on the button go to the
 * activity's onViewClicked. The base constructor runs first and the base unbind runs last, so the
 * shared views are bound before and released after this class's own.
 */
package com.clj.blesample.view.shop;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.clj.blesample.R;
import com.clj.blesample.base.BaseTitleActivity_ViewBinding;

public class BillDetailActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  private BillDetailActivity target;

  /**
   * Kept only so that unbind can remove the listener from fl_more.
   */
  private View flMoreClickView;

  /**
   * bt_summit has no activity field; this reference is the only one the binding holds for it.
   */
  private View btSummitClickView;

  public BillDetailActivity_ViewBinding(BillDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BillDetailActivity_ViewBinding(final BillDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // fl_more is both a field and a click source, so it is found once, and the same view is cast
    // into flMore and given the listener.
    view = Utils.findRequiredView(source, R.id.fl_more, "field 'flMore' and method 'onViewClicked'");
    target.flMore = Utils.castView(view, R.id.fl_more, "field 'flMore'", FrameLayout.class);
    flMoreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llMore = Utils.findRequiredViewAsType(source, R.id.ll_more, "field 'llMore'", LinearLayout.class);
    target.edTitle = Utils.findRequiredViewAsType(source, R.id.ed_title, "field 'edTitle'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    target.edBank = Utils.findRequiredViewAsType(source, R.id.ed_bank, "field 'edBank'", EditText.class);
    target.edAccount = Utils.findRequiredViewAsType(source, R.id.ed_account, "field 'edAccount'", EditText.class);
    target.edAddress = Utils.findRequiredViewAsType(source, R.id.ed_address, "field 'edAddress'", EditText.class);
    target.edPhone = Utils.findRequiredViewAsType(source, R.id.ed_phone, "field 'edPhone'", EditText.class);
    target.edMobile = Utils.findRequiredViewAsType(source, R.id.ed_mobile, "field 'edMobile'", EditText.class);
    target.edMail = Utils.findRequiredViewAsType(source, R.id.ed_mail, "field 'edMail'", EditText.class);
    // The description names only the method, so a missing bt_summit is reported as a missing view
    // for onViewClicked.
    view = Utils.findRequiredView(source, R.id.bt_summit, "method 'onViewClicked'");
    btSummitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BillDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind throw instead of clearing the fields twice.
    this.target = null;

    target.flMore = null;
    target.llMore = null;
    target.edTitle = null;
    target.etCode = null;
    target.edBank = null;
    target.edAccount = null;
    target.edAddress = null;
    target.edPhone = null;
    target.edMobile = null;
    target.edMail = null;

    flMoreClickView.setOnClickListener(null);
    flMoreClickView = null;
    btSummitClickView.setOnClickListener(null);
    btSummitClickView = null;

    super.unbind();
  }
}
