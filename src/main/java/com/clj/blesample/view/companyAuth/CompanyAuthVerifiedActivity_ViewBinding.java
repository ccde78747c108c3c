/*
 * Binds the views of CompanyAuthVerifiedActivity into its fields and clears them again, on top of
 * BaseTitleActivity_ViewBinding, which handles the shared title fields. The two-argument
 * constructor lets the base bind first. It then looks up a logo image and ten text views by id
 * under the given root. unbind nulls those fields and then passes control to the base.
 */
package com.clj.blesample.view.companyAuth;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.clj.blesample.R;
import com.clj.blesample.base.BaseTitleActivity_ViewBinding;
import com.clj.blesample.utils.CircleImageView;

public class CompanyAuthVerifiedActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  /**
   * Set only between construction and unbind; a null value here means the bindings were already
   * cleared, so a second unbind throws.
   */
  private CompanyAuthVerifiedActivity target;

  public CompanyAuthVerifiedActivity_ViewBinding(CompanyAuthVerifiedActivity target) {
    // With no root given, the search starts at the activity window's decor view, so the content
    // view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public CompanyAuthVerifiedActivity_ViewBinding(CompanyAuthVerifiedActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is absent under the root or the view is not of the stated
    // class; the quoted text names the field in that error.
    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.imgLogo, "field 'imgLogo'", CircleImageView.class);
    target.tvCName = Utils.findRequiredViewAsType(source, R.id.tv_c_name, "field 'tvCName'", TextView.class);
    target.edtCName = Utils.findRequiredViewAsType(source, R.id.edt_c_name, "field 'edtCName'", TextView.class);
    target.edtCCode = Utils.findRequiredViewAsType(source, R.id.edt_c_code, "field 'edtCCode'", TextView.class);
    target.edtCType = Utils.findRequiredViewAsType(source, R.id.edt_c_type, "field 'edtCType'", TextView.class);
    target.edtCTime = Utils.findRequiredViewAsType(source, R.id.edt_c_time, "field 'edtCTime'", TextView.class);
    target.edtCAddress = Utils.findRequiredViewAsType(source, R.id.edt_c_address, "field 'edtCAddress'", TextView.class);
    target.edtCMoney = Utils.findRequiredViewAsType(source, R.id.edt_c_money, "field 'edtCMoney'", TextView.class);
    target.edtCScale = Utils.findRequiredViewAsType(source, R.id.edt_c_scale, "field 'edtCScale'", TextView.class);
    target.edtCLegalName = Utils.findRequiredViewAsType(source, R.id.edt_c_legal_name, "field 'edtCLegalName'", TextView.class);
    target.edtCLegalNo = Utils.findRequiredViewAsType(source, R.id.edt_c_legal_no, "field 'edtCLegalNo'", TextView.class);
  }

  @Override
  public void unbind() {
    CompanyAuthVerifiedActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgLogo = null;
    target.tvCName = null;
    target.edtCName = null;
    target.edtCCode = null;
    target.edtCType = null;
    target.edtCTime = null;
    target.edtCAddress = null;
    target.edtCMoney = null;
    target.edtCScale = null;
    target.edtCLegalName = null;
    target.edtCLegalNo = null;

    super.unbind();
  }
}
