/*
 * Abstract binding for the add contacts layout. It exposes the submit button, two images and the
 * address row as final fields, together with a bindable ContactsSubmitModelView. The inflate
 * methods create it from R.layout.activity_add_contacts through ViewDataBinding.inflateInternal,
 * and the bind methods wrap a view of that layout that is already inflated. Each non-deprecated
 * overload just adds DataBindingUtil's default component. Storing the model is left to the
 * concrete subclass's setView.
 */
package com.clj.blesample.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.clj.blesample.R;
import com.clj.blesample.view.fragment.contacts.model.ContactsSubmitModelView;

public abstract class ActivityAddContactsBinding extends ViewDataBinding {
  @NonNull
  public final Button btSummit;

  @NonNull
  public final ImageView ivAddressArrow;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlAddress;

  /**
   * Stays null until setView runs. The variable is named view, so getView returns this model and
   * not an Android widget.
   */
  @Bindable
  protected ContactsSubmitModelView mView;

  /**
   * _localFieldCount is the number of observable objects the subclass will watch, and the views
   * arrive already located.
   */
  protected ActivityAddContactsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btSummit, ImageView ivAddressArrow, ImageView ivBack, RelativeLayout rlAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSummit = btSummit;
    this.ivAddressArrow = ivAddressArrow;
    this.ivBack = ivBack;
    this.rlAddress = rlAddress;
  }

  public abstract void setView(@Nullable ContactsSubmitModelView view);

  @Nullable
  public ContactsSubmitModelView getView() {
    return mView;
  }

  @NonNull
  public static ActivityAddContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityAddContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is not null it supplies layout parameters, and attachToRoot decides whether the
    // inflated view is also added to it.
    return ViewDataBinding.<ActivityAddContactsBinding>inflateInternal(inflater, R.layout.activity_add_contacts, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityAddContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the result is detached and the caller must add getRoot() to a
    // container itself.
    return ViewDataBinding.<ActivityAddContactsBinding>inflateInternal(inflater, R.layout.activity_add_contacts, null, false, component);
  }

  @NonNull
  public static ActivityAddContactsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityAddContactsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_add_contacts.
    return (ActivityAddContactsBinding)bind(component, view, R.layout.activity_add_contacts);
  }
}
