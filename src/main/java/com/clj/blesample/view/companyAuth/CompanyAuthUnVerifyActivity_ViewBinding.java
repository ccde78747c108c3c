/*
 * Binds tvDes and btEdit of CompanyAuthUnVerifyActivity and forwards edit-button clicks to its
 * no-argument onClick. unbind clears the fields and the listener and may run only once.
 */
package com.clj.blesample.view.companyAuth;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.clj.blesample.R;
import com.clj.blesample.base.BaseTitleActivity_ViewBinding;

public class CompanyAuthUnVerifyActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  private CompanyAuthUnVerifyActivity target;

  /**
   * Kept so unbind can detach the click listener.
   */
  private View btEditView;

  /**
   * Searches from the window's decor view, so it must run after setContentView.
   */
  public CompanyAuthUnVerifyActivity_ViewBinding(CompanyAuthUnVerifyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CompanyAuthUnVerifyActivity_ViewBinding(final CompanyAuthUnVerifyActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // Throws if the id is missing from the layout or the view is not a TextView.
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_edit, "field 'btEdit' and method 'onClick'");
    target.btEdit = Utils.castView(view, R.id.bt_edit, "field 'btEdit'", Button.class);
    btEditView = view;
    // The debouncing listener drops repeated taps in quick succession; the clicked view is not
    // passed on because onClick takes no argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    CompanyAuthUnVerifyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDes = null;
    target.btEdit = null;

    btEditView.setOnClickListener(null);
    btEditView = null;

    super.unbind();
  }
}
