/*
 * Binds the recruit detail screen's text views for address, detail, about, duty and phone, plus
 * its collect checkbox and RoundImageView icon, into the activity, and nulls all seven in unbind.
 */
package com.clj.blesample.view.recruit;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.clj.blesample.R;
import com.clj.blesample.utils.RoundImageView;

public class RecruitCenterDetailsActivity_ViewBinding implements Unbinder {
  private RecruitCenterDetailsActivity target;

  public RecruitCenterDetailsActivity_ViewBinding(RecruitCenterDetailsActivity target) {
    // The decor view covers the whole window, so ids are resolved in the content the activity has
    // already set.
    this(target, target.getWindow().getDecorView());
  }

  public RecruitCenterDetailsActivity_ViewBinding(RecruitCenterDetailsActivity target, View source) {
    this.target = target;

    // Fields are filled in this order; if one lookup throws, the fields before it stay assigned
    // and the rest keep their old values.
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_detail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tv_detail'", TextView.class);
    target.tv_about = Utils.findRequiredViewAsType(source, R.id.tv_about, "field 'tv_about'", TextView.class);
    target.tv_duty = Utils.findRequiredViewAsType(source, R.id.tv_duty, "field 'tv_duty'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.cb_collect = Utils.findRequiredViewAsType(source, R.id.cb_collect, "field 'cb_collect'", CheckBox.class);
    target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", RoundImageView.class);
  }

  @Override
  public void unbind() {
    RecruitCenterDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Marks the binding spent before nulling the fields, so a second call throws.
    this.target = null;

    target.tv_address = null;
    target.tv_detail = null;
    target.tv_about = null;
    target.tv_duty = null;
    target.tv_phone = null;
    target.cb_collect = null;
    target.iv_icon = null;
  }
}
