/*
 * Abstract binding for the add colour scale layout. It exposes the submit button, four text fields
 * and back image as final fields, plus a bindable ColourListBeanViewModel slot. The inflate
 * methods build the binding from R.layout.activity_add_color_scale through
 * ViewDataBinding.inflateInternal, and the bind methods wrap a view of that layout that is already
 * inflated. Each non-deprecated overload adds DataBindingUtil's default component and forwards to
 * its Object-typed twin. Storing the model and refreshing the views are left to the concrete
 * subclass.
 */
package com.clj.blesample.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.clj.blesample.R;
import com.clj.blesample.view.color.model.ColourListBeanViewModel;

public abstract class ActivityAddColorScaleBinding extends ViewDataBinding {
  @NonNull
  public final Button btSubmit;

  @NonNull
  public final EditText etCompany;

  @NonNull
  public final EditText etId;

  @NonNull
  public final EditText etIndex;

  @NonNull
  public final EditText etPricent;

  @NonNull
  public final ImageView ivBack;

  /**
   * Stays null until setViewModel runs, and getViewModel returns it as is.
   */
  @Bindable
  protected ColourListBeanViewModel mViewModel;

  /**
   * The views arrive already located. _localFieldCount tells the base class how many observable
   * objects the subclass will register for change callbacks.
   */
  protected ActivityAddColorScaleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btSubmit, EditText etCompany, EditText etId, EditText etIndex, EditText etPricent,
      ImageView ivBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSubmit = btSubmit;
    this.etCompany = etCompany;
    this.etId = etId;
    this.etIndex = etIndex;
    this.etPricent = etPricent;
    this.ivBack = ivBack;
  }

  /**
   * The generated subclass stores the model in mViewModel, watches it for changes and schedules a
   * rebind.
   */
  public abstract void setViewModel(@Nullable ColourListBeanViewModel viewModel);

  @Nullable
  public ColourListBeanViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAddColorScaleBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ActivityAddColorScaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is not null it supplies layout parameters, and attachToRoot decides whether the
    // inflated view is also added to it.
    return ViewDataBinding.<ActivityAddColorScaleBinding>inflateInternal(inflater, R.layout.activity_add_color_scale, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddColorScaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityAddColorScaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false inflates the layout detached, so the caller must add getRoot() to a
    // parent itself.
    return ViewDataBinding.<ActivityAddColorScaleBinding>inflateInternal(inflater, R.layout.activity_add_color_scale, null, false, component);
  }

  @NonNull
  public static ActivityAddColorScaleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityAddColorScaleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_add_color_scale.
    return (ActivityAddColorScaleBinding)bind(component, view, R.layout.activity_add_color_scale);
  }
}
