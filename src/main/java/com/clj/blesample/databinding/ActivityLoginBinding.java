/*
 * Abstract binding for the login layout that holds final references to sixteen views: edtUsername,
 * edtPw and edtCode inputs, tvAccountLogin and tvCodeLogin texts with their flag views, tvGetCode,
 * two buttons and the llQuickLogin row. It also keeps a bindable LoginViewModel that a generated
 * subclass sets. Static inflate and bind factories for R.layout.activity_login route through the
 * default DataBindingComponent.
 */
package com.clj.blesample.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.clj.blesample.R;
import com.clj.blesample.view.login.LoginViewModel;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final EditText edtCode;

  @NonNull
  public final EditText edtPw;

  @NonNull
  public final EditText edtUsername;

  @NonNull
  public final ImageView imgWechat;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llQuickLogin;

  @NonNull
  public final Button res;

  @NonNull
  public final RelativeLayout rlCode;

  @NonNull
  public final RelativeLayout rlPw;

  @NonNull
  public final TextView tvAccountLogin;

  @NonNull
  public final TextView tvCodeLogin;

  @NonNull
  public final TextView tvForget;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final View vAccountFlag;

  @NonNull
  public final View vCodeFlag;

  /**
   * Written only by the subclass's setViewModel; getViewModel may return null when no view model
   * has been set.
   */
  @Bindable
  protected LoginViewModel mViewModel;

  /**
   * Stores the views found by the subclass in parameter order; swapping two arguments of the same
   * type would still compile but would bind the wrong view.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, EditText edtCode, EditText edtPw, EditText edtUsername, ImageView imgWechat,
      ImageView ivBack, LinearLayout llQuickLogin, Button res, RelativeLayout rlCode,
      RelativeLayout rlPw, TextView tvAccountLogin, TextView tvCodeLogin, TextView tvForget,
      TextView tvGetCode, View vAccountFlag, View vCodeFlag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.edtCode = edtCode;
    this.edtPw = edtPw;
    this.edtUsername = edtUsername;
    this.imgWechat = imgWechat;
    this.ivBack = ivBack;
    this.llQuickLogin = llQuickLogin;
    this.res = res;
    this.rlCode = rlCode;
    this.rlPw = rlPw;
    this.tvAccountLogin = tvAccountLogin;
    this.tvCodeLogin = tvCodeLogin;
    this.tvForget = tvForget;
    this.tvGetCode = tvGetCode;
    this.vAccountFlag = vAccountFlag;
    this.vCodeFlag = vCodeFlag;
  }

  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil.getDefaultComponent(), which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_login under root and returns the binding that the mapper creates
    // for it.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation, with no parent and no attach.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    // Use this for a view that has already been inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks the mapper for the binding of this layout id and casts the result to
    // ActivityLoginBinding.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
