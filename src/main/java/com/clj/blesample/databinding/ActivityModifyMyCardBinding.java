/*
 * Declares the binding for the activity_modify_my_card layout. It holds final references to the
 * layout's views, set once in the constructor, plus a bindable ContactsDetailsModelView whose
 * setter a subclass must provide. The static inflate and bind factories name the layout id and
 * pass the work to ViewDataBinding. The overloads without a component argument use
 * DataBindingUtil's default component.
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
import com.clj.blesample.view.card.model.ContactsDetailsModelView;

public abstract class ActivityModifyMyCardBinding extends ViewDataBinding {
  @NonNull
  public final Button btSummit;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etCompany;

  @NonNull
  public final EditText etDutyParagraph;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etJob;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etQq;

  @NonNull
  public final EditText etRealName;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final EditText etWx;

  @NonNull
  public final ImageView ivAddressArrow;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlAddress;

  @NonNull
  public final RelativeLayout rlAvatar;

  @NonNull
  public final TextView tvAddress;

  @Bindable
  protected ContactsDetailsModelView mViewModel;

  /**
   * Each view argument is stored as-is in its public final field. _localFieldCount tells the base
   * class how many observable fields the subclass tracks.
   */
  protected ActivityModifyMyCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btSummit, EditText etAddress, EditText etCompany, EditText etDutyParagraph,
      EditText etEmail, EditText etJob, EditText etPhone, EditText etQq, EditText etRealName,
      EditText etRemark, EditText etWx, ImageView ivAddressArrow, ImageView ivArrow,
      CircleImageView ivAvatar, ImageView ivBack, RelativeLayout rlAddress, RelativeLayout rlAvatar,
      TextView tvAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSummit = btSummit;
    this.etAddress = etAddress;
    this.etCompany = etCompany;
    this.etDutyParagraph = etDutyParagraph;
    this.etEmail = etEmail;
    this.etJob = etJob;
    this.etPhone = etPhone;
    this.etQq = etQq;
    this.etRealName = etRealName;
    this.etRemark = etRemark;
    this.etWx = etWx;
    this.ivAddressArrow = ivAddressArrow;
    this.ivArrow = ivArrow;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.rlAddress = rlAddress;
    this.rlAvatar = rlAvatar;
    this.tvAddress = tvAddress;
  }

  /**
   * Abstract: storing the model and triggering a rebind are left to the subclass.
   */
  public abstract void setViewModel(@Nullable ContactsDetailsModelView viewModel);

  @Nullable
  public ContactsDetailsModelView getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityModifyMyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityModifyMyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_modify_my_card under root, attaching it only when attachToRoot is true,
    // and returns the binding created for it.
    return ViewDataBinding.<ActivityModifyMyCardBinding>inflateInternal(inflater, R.layout.activity_modify_my_card, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityModifyMyCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityModifyMyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned binding's root view is detached, and the
    // caller must add it to a hierarchy.
    return ViewDataBinding.<ActivityModifyMyCardBinding>inflateInternal(inflater, R.layout.activity_modify_my_card, null, false, component);
  }

  public static ActivityModifyMyCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityModifyMyCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated. The cast assumes the view was inflated from
    // activity_modify_my_card.
    return (ActivityModifyMyCardBinding)bind(component, view, R.layout.activity_modify_my_card);
  }
}
