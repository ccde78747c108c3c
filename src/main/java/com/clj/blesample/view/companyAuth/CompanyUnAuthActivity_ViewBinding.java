/*
 * Binds btn_ok of CompanyUnAuthActivity on top of the title bindings from
 * BaseTitleActivity_ViewBinding. unbind clears it before the base clears its own fields, and
 * calling unbind a second time throws IllegalStateException.
 */
package com.clj.blesample.view.companyAuth;

import android.view.View;
import android.widget.Button;

import butterknife.internal.Utils;

import com.clj.blesample.R;
import com.clj.blesample.base.BaseTitleActivity_ViewBinding;

public class CompanyUnAuthActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  private CompanyUnAuthActivity target;

  public CompanyUnAuthActivity_ViewBinding(CompanyUnAuthActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CompanyUnAuthActivity_ViewBinding(CompanyUnAuthActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws if R.id.btn_ok is missing under the searched root or is not a Button.
    target.btn_ok = Utils.findRequiredViewAsType(source, R.id.btn_ok, "field 'btn_ok'", Button.class);
  }

  @Override
  public void unbind() {
    CompanyUnAuthActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_ok = null;

    super.unbind();
  }
}
