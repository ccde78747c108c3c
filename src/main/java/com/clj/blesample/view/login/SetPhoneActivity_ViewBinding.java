/*
 * Connects SetPhoneActivity's layout to its fields. The constructor finds the phone and code
 * EditTexts, the get-code TextView and the OK button under the given root view and assigns them to
 * the activity. Both clickable views route to onClickEvent, which tells them apart by id. unbind
 * clears the fields and both listeners, and a second call throws.
 */
package com.clj.blesample.view.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.clj.blesample.R;
import com.clj.blesample.base.BaseTitleActivity_ViewBinding;

public class SetPhoneActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  private SetPhoneActivity target;

  private View tvGetCodeClickView;

  private View btnOkClickView;

  @UiThread
  public SetPhoneActivity_ViewBinding(SetPhoneActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetPhoneActivity_ViewBinding(final SetPhoneActivity target, View source) {
    super(target, source);

    this.target = target;

    // A missing id or a view of the wrong type makes these required lookups throw.
    target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edtPhone'", EditText.class);
    target.edtCode = Utils.findRequiredViewAsType(source, R.id.edt_code, "field 'edtCode'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onClickEvent'");
    target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
    // Kept so unbind can remove this listener after the activity's tvGetCode field is nulled.
    tvGetCodeClickView = view;
    // The debouncing listener drops a click that arrives right after another, so one quick double
    // tap sends a single code request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    // The local view variable is reused; the get-code view is already stored in
    // tvGetCodeClickView, so overwriting it here loses nothing.
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onClickEvent'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", Button.class);
    btnOkClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SetPhoneActivity target = this.target;
    // Clearing target first makes a repeated unbind fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtPhone = null;
    target.edtCode = null;
    target.tvGetCode = null;
    target.btnOk = null;

    // Each listener is removed from its stored view, and that reference is then dropped, so the
    // views no longer call into the activity.
    tvGetCodeClickView.setOnClickListener(null);
    tvGetCodeClickView = null;
    btnOkClickView.setOnClickListener(null);
    btnOkClickView = null;

    super.unbind();
  }
}
