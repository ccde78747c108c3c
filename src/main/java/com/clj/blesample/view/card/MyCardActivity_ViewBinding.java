/*
 * Fills eleven view fields of a MyCardActivity from the given root view and sets them all back to
 * null on unbind; it binds no click handlers.
 */
package com.clj.blesample.view.card;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.clj.blesample.R;
import com.clj.blesample.utils.RoundImageView;

/**
 * 我的名片页面（点击由 data binding 的 viewModel.onClick 处理）
 */
public class MyCardActivity_ViewBinding implements Unbinder {
  private MyCardActivity target;

  /**
   * Uses the window's decor view as root, so the content view must already be set.
   */
  public MyCardActivity_ViewBinding(MyCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyCardActivity_ViewBinding(MyCardActivity target, View source) {
    this.target = target;

    // iv_icon must be a RoundImageView in the layout; findRequiredViewAsType throws if an id is
    // missing or the type differs, naming the field in the message.
    target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", RoundImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_tel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'tv_tel'", TextView.class);
    target.tv_email = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tv_email'", TextView.class);
    target.tv_wx = Utils.findRequiredViewAsType(source, R.id.tv_wx, "field 'tv_wx'", TextView.class);
    target.tv_qq = Utils.findRequiredViewAsType(source, R.id.tv_qq, "field 'tv_qq'", TextView.class);
    target.tv_company = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tv_company'", TextView.class);
    target.tv_job = Utils.findRequiredViewAsType(source, R.id.tv_job, "field 'tv_job'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_remark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tv_remark'", TextView.class);
    target.tv_dutyParagraph = Utils.findRequiredViewAsType(source, R.id.tv_dutyParagraph, "field 'tv_dutyParagraph'", TextView.class);
  }

  @Override
  public void unbind() {
    MyCardActivity target = this.target;
    // A second unbind throws because the first nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the views be released while the activity object lives on; reading a
    // field after unbind gives null.
    target.iv_icon = null;
    target.tv_name = null;
    target.tv_tel = null;
    target.tv_email = null;
    target.tv_wx = null;
    target.tv_qq = null;
    target.tv_company = null;
    target.tv_job = null;
    target.tv_address = null;
    target.tv_remark = null;
    target.tv_dutyParagraph = null;
  }
}
