/*
 * Binds the refund-request screen of ApplyRefundActivity: ten view fields, of which the back icon,
 * message text, type text and action button also send taps to the activity's onViewClicked. Each
 * clickable view is kept in its own field so that unbind can detach its listener after the
 * activity fields are cleared. The class implements Unbinder itself, so there is no base binding
 * to release. Any missing or mistyped view makes the constructor throw.
 */
package com.clj.blesample.view.shop;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.clj.blesample.R;
import com.clj.blesample.view.component.GridImgsView;
import com.clj.blesample.view.component.StepView;

public class ApplyRefundActivity_ViewBinding implements Unbinder {
  private ApplyRefundActivity target;

  /**
   * The four ClickView fields exist only so that unbind can reach these views once the activity's
   * own references are gone.
   */
  private View ivBackClickView;

  private View tvMsgClickView;

  private View tvTypeClickView;

  private View tvBtnClickView;

  public ApplyRefundActivity_ViewBinding(ApplyRefundActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ApplyRefundActivity_ViewBinding(final ApplyRefundActivity target, View source) {
    this.target = target;

    View view;
    // Views with both a field and a handler are found once with findRequiredView and then cast, so
    // the same View instance is stored in the field and receives the listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
    // All four listeners forward to the same onViewClicked, which has to tell the callers apart by
    // the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.mStepView = Utils.findRequiredViewAsType(source, R.id.mStepView, "field 'mStepView'", StepView.class);
    target.etReason = Utils.findRequiredViewAsType(source, R.id.et_reason, "field 'etReason'", EditText.class);
    // The field named tvAmount receives the EditText with id et_amount.
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.et_amount, "field 'tvAmount'", EditText.class);
    target.mGridImgsView = Utils.findRequiredViewAsType(source, R.id.mGridImgsView, "field 'mGridImgsView'", GridImgsView.class);
    view = Utils.findRequiredView(source, R.id.tv_msg, "field 'tvMsg' and method 'onViewClicked'");
    target.tvMsg = Utils.castView(view, R.id.tv_msg, "field 'tvMsg'", TextView.class);
    tvMsgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_type, "field 'tvType' and method 'onViewClicked'");
    target.tvType = Utils.castView(view, R.id.tv_type, "field 'tvType'", TextView.class);
    tvTypeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn, "field 'tvBtn' and method 'onViewClicked'");
    target.tvBtn = Utils.castView(view, R.id.tv_btn, "field 'tvBtn'", TextView.class);
    tvBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etNote = Utils.findRequiredViewAsType(source, R.id.et_note, "field 'etNote'", EditText.class);
  }

  @Override
  public void unbind() {
    ApplyRefundActivity target = this.target;
    // Guards against a second unbind, which would find target already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvNum = null;
    target.mStepView = null;
    target.etReason = null;
    target.tvAmount = null;
    target.mGridImgsView = null;
    target.tvMsg = null;
    target.tvType = null;
    target.tvBtn = null;
    target.etNote = null;

    // Listeners are removed so the views no longer point at the anonymous listener objects that
    // hold the activity.
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    tvMsgClickView.setOnClickListener(null);
    tvMsgClickView = null;
    tvTypeClickView.setOnClickListener(null);
    tvTypeClickView = null;
    tvBtnClickView.setOnClickListener(null);
    tvBtnClickView = null;
  }
}
