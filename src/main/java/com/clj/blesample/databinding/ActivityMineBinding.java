/*
 * Declares the binding type for the activity_mine layout: public handles to its nine views, plus a
 * bindable MineModelView slot. The static inflate and bind methods all route to the
 * ViewDataBinding helpers with this layout's resource id. The overloads without a component
 * argument pass DataBindingUtil's default component. Concrete subclasses fill the view fields
 * through the constructor and implement setViewModel.
 */
package com.clj.blesample.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.clj.blesample.R;
import com.clj.blesample.utils.CircleImageView;
import com.clj.blesample.view.mine.model.MineModelView;

@SuppressWarnings("unused")
public abstract class ActivityMineBinding extends ViewDataBinding {

  @NonNull
  public final Button btSummit;

  @NonNull
  public final EditText etNickName;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlAvatar;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvInviteCode;

  @NonNull
  public final TextView tvSex;

  @Bindable
  protected MineModelView mViewModel;

  /**
   * Views are handed in already resolved, so every field is final and set only here;
   * _localFieldCount tells the base class how many objects the subclass observes.
   */
  protected ActivityMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btSummit, EditText etNickName, ImageView ivArrow, CircleImageView ivAvatar,
      ImageView ivBack, RelativeLayout rlAvatar, TextView tvBirthday, TextView tvInviteCode,
      TextView tvSex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSummit = btSummit;
    this.etNickName = etNickName;
    this.ivArrow = ivArrow;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.rlAvatar = rlAvatar;
    this.tvBirthday = tvBirthday;
    this.tvInviteCode = tvInviteCode;
    this.tvSex = tvSex;
  }

  /**
   * Subclasses store the model in mViewModel, which getViewModel returns as is, so it may be null
   * before any model is set.
   */
  public abstract void setViewModel(@Nullable MineModelView ViewModel);

  @Nullable
  public MineModelView getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates activity_mine with the default component; attachToRoot decides whether the new view
   * is added to root.
   */
  @NonNull
  public static ActivityMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMineBinding>inflateInternal(inflater, R.layout.activity_mine, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<ActivityMineBinding>inflateInternal(inflater, R.layout.activity_mine, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_mine instead of inflating a new one.
   */
  public static ActivityMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast works only if the view comes from activity_mine, since the base bind is given that
    // layout id.
    return (ActivityMineBinding)bind(component, view, R.layout.activity_mine);
  }
}
