/*
 * Connects SetPassWordActivity's layout to its fields. The constructor finds the two password
 * EditTexts and the OK button under the given root view and assigns them to the activity. It also
 * routes the button's clicks to onClickEvent. unbind undoes this and may run only once.
 */
package com.clj.blesample.view.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.clj.blesample.R;
import com.clj.blesample.base.BaseTitleActivity_ViewBinding;

public class SetPassWordActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  private SetPassWordActivity target;

  private View btnOkClickView;

  @UiThread
  public SetPassWordActivity_ViewBinding(SetPassWordActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set or the required
    // lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetPassWordActivity_ViewBinding(final SetPassWordActivity target, View source) {
    super(target, source);

    this.target = target;

    // ButterKnife's required lookups throw if the id is missing or the view has the wrong type.
    target.tvPw1 = Utils.findRequiredViewAsType(source, R.id.tv_pw1, "field 'tvPw1'", EditText.class);
    target.tvPw2 = Utils.findRequiredViewAsType(source, R.id.tv_pw2, "field 'tvPw2'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onClickEvent'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", Button.class);
    // Holds the raw view so unbind can still remove its listener after the activity's field is
    // cleared.
    btnOkClickView = view;
    // The debouncing listener drops a second click that arrives right after the first, so one
    // rapid double tap calls onClickEvent only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SetPassWordActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of touching views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPw1 = null;
    target.tvPw2 = null;
    target.btnOk = null;

    btnOkClickView.setOnClickListener(null);
    btnOkClickView = null;

    super.unbind();
  }
}
