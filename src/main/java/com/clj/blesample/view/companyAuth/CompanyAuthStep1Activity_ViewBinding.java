/*
 * Connects CompanyAuthStep1Activity's annotated fields to views in the layout and sends clicks on
 * the seven clickable views to the activity's onClick. The constructor looks up each view under
 * the source root and casts it into the matching activity field. For clickable views it attaches a
 * DebouncingOnClickListener and keeps a reference, so unbind can later detach the listener. unbind
 * reverses all of this in order: it clears the activity fields, removes the listeners, drops the
 * kept views, and then lets the base binding release its own views.
 */
package com.clj.blesample.view.companyAuth;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.clj.blesample.R;
import com.clj.blesample.base.BaseTitleActivity_ViewBinding;
import com.clj.blesample.utils.CircleImageView;

public class CompanyAuthStep1Activity_ViewBinding extends BaseTitleActivity_ViewBinding {
  /**
   * Non-null only while bound; unbind uses a null value to detect that it was called twice.
   */
  private CompanyAuthStep1Activity target;

  /**
   * These references are kept only so unbind can remove the click listeners; the activity fields
   * alone would be cleared first.
   */
  private View imgLogoView;
  private View rlSelectCTypeView;
  private View rlSelectCTimeView;
  private View rlSelectCMoneyView;
  private View rlSelectCScaleView;
  private View btSummitView;
  private View imgCLicenseView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set when this is called.
   */
  public CompanyAuthStep1Activity_ViewBinding(CompanyAuthStep1Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CompanyAuthStep1Activity_ViewBinding(final CompanyAuthStep1Activity target, View source) {
    // The base binding handles the views declared by BaseTitleActivity before the fields of this
    // screen are looked up.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView fails with an exception naming the field and method when the id is missing
    // from the layout, so a layout change shows up when the screen opens.
    view = Utils.findRequiredView(source, R.id.imgLogo, "field 'imgLogo' and method 'onClick'");
    target.imgLogo = Utils.castView(view, R.id.imgLogo, "field 'imgLogo'", CircleImageView.class);
    imgLogoView = view;
    // Each listener forwards the clicked view to target.onClick, which picks an action by view id.
    // The debouncing wrapper suppresses rapid repeated taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_select_c_type, "field 'rl_select_c_type' and method 'onClick'");
    target.rl_select_c_type = Utils.castView(view, R.id.rl_select_c_type, "field 'rl_select_c_type'", RelativeLayout.class);
    rlSelectCTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Label views that are not clickable are looked up and cast in one step, and no listener or
    // kept reference is created for them.
    target.edt_c_type = Utils.findRequiredViewAsType(source, R.id.edt_c_type, "field 'edt_c_type'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_select_c_time, "field 'rl_select_c_time' and method 'onClick'");
    target.rl_select_c_time = Utils.castView(view, R.id.rl_select_c_time, "field 'rl_select_c_time'", RelativeLayout.class);
    rlSelectCTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.edt_c_time = Utils.findRequiredViewAsType(source, R.id.edt_c_time, "field 'edt_c_time'", TextView.class);
    // This row gets a click listener like the others, so it calls onClick as well.
    view = Utils.findRequiredView(source, R.id.rl_select_c_money, "field 'rl_select_c_money' and method 'onClick'");
    target.rl_select_c_money = Utils.castView(view, R.id.rl_select_c_money, "field 'rl_select_c_money'", RelativeLayout.class);
    rlSelectCMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_select_c_scale, "field 'rl_select_c_scale' and method 'onClick'");
    target.rl_select_c_scale = Utils.castView(view, R.id.rl_select_c_scale, "field 'rl_select_c_scale'", RelativeLayout.class);
    rlSelectCScaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.edt_c_scale = Utils.findRequiredViewAsType(source, R.id.edt_c_scale, "field 'edt_c_scale'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_summit, "field 'bt_summit' and method 'onClick'");
    target.bt_summit = Utils.castView(view, R.id.bt_summit, "field 'bt_summit'", Button.class);
    btSummitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The four edit fields need no click handling; they are only read by the activity when it
    // validates and submits.
    target.edtCAddress = Utils.findRequiredViewAsType(source, R.id.edt_c_address, "field 'edtCAddress'", EditText.class);
    target.edtCMoney = Utils.findRequiredViewAsType(source, R.id.edt_c_money, "field 'edtCMoney'", EditText.class);
    target.edtCName = Utils.findRequiredViewAsType(source, R.id.edt_c_name, "field 'edtCName'", EditText.class);
    target.edtCCode = Utils.findRequiredViewAsType(source, R.id.edt_c_code, "field 'edtCCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_c_license, "field 'imgCLicense' and method 'onClick'");
    target.imgCLicense = Utils.castView(view, R.id.img_c_license, "field 'imgCLicense'", ImageView.class);
    imgCLicenseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * After the check passes, target is set to null first, so any later call fails right away
   * instead of clearing things again.
   */
  @Override
  public void unbind() {
    CompanyAuthStep1Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity fields keeps the activity from holding views once the binding is
    // released.
    target.imgLogo = null;
    target.rl_select_c_type = null;
    target.edt_c_type = null;
    target.rl_select_c_time = null;
    target.edt_c_time = null;
    target.rl_select_c_money = null;
    target.rl_select_c_scale = null;
    target.edt_c_scale = null;
    target.bt_summit = null;
    target.edtCAddress = null;
    target.edtCMoney = null;
    target.edtCName = null;
    target.edtCCode = null;
    target.imgCLicense = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which hold the
    // activity as target.
    imgLogoView.setOnClickListener(null);
    imgLogoView = null;
    rlSelectCTypeView.setOnClickListener(null);
    rlSelectCTypeView = null;
    rlSelectCTimeView.setOnClickListener(null);
    rlSelectCTimeView = null;
    rlSelectCMoneyView.setOnClickListener(null);
    rlSelectCMoneyView = null;
    rlSelectCScaleView.setOnClickListener(null);
    rlSelectCScaleView = null;
    btSummitView.setOnClickListener(null);
    btSummitView = null;
    imgCLicenseView.setOnClickListener(null);
    imgCLicenseView = null;

    // The base class is unbound last, after this subclass has cleared its own state.
    super.unbind();
  }
}
