/*
 * Abstract data-binding class for the activity_color_measure layout that holds non-null references
 * to eighteen of its views and a bindable ColorMeasureViewModel. Assigning that variable is left
 * to the abstract setActivity. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * that layout resource, and bind wraps a view that has already been inflated, so callers reach the
 * views and the variable through one object.
 */
package com.clj.blesample.databinding;

import android.support.design.widget.BottomNavigationView;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.clj.blesample.R;
import com.clj.blesample.view.color.model.ColorMeasureViewModel;

public abstract class ActivityColorMeasureBinding extends ViewDataBinding {
  @NonNull
  public final Button btSubmit1;

  @NonNull
  public final Button btSubmit2;

  @NonNull
  public final BottomNavigationView bvBottomNavigation;

  @NonNull
  public final LinearLayout colorArea1;

  @NonNull
  public final LinearLayout colorArea2;

  @NonNull
  public final ImageView ivBack;

  /**
   * ivMenu is declared as a TextView despite its name, so code that treats it as an ImageView
   * would fail to compile or cast.
   */
  @NonNull
  public final TextView ivMenu;

  @NonNull
  public final LinearLayout llBottoms;

  @NonNull
  public final CardView mImageViewWrap;

  @NonNull
  public final CardView mImageViewWrap2;

  @NonNull
  public final TextView tvA;

  @NonNull
  public final TextView tvB;

  @NonNull
  public final TextView tvDisDes;

  @NonNull
  public final TextView tvL;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final TextView tvRgb1;

  @NonNull
  public final TextView tvRgb2;

  /**
   * Nothing in this class assigns this field, so getActivity returns null until a setActivity
   * implementation stores a value here.
   */
  @Bindable
  protected ColorMeasureViewModel mActivity;

  /**
   * Each view found in the inflated layout is stored in its public final field, and
   * _localFieldCount goes to ViewDataBinding as the number of observed fields.
   */
  protected ActivityColorMeasureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btSubmit1, Button btSubmit2, BottomNavigationView bvBottomNavigation,
      LinearLayout colorArea1, LinearLayout colorArea2, ImageView ivBack, TextView ivMenu,
      LinearLayout llBottoms, CardView mImageViewWrap, CardView mImageViewWrap2, TextView tvA,
      TextView tvB, TextView tvDisDes, TextView tvL, TextView tvName1, TextView tvName2,
      TextView tvRgb1, TextView tvRgb2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSubmit1 = btSubmit1;
    this.btSubmit2 = btSubmit2;
    this.bvBottomNavigation = bvBottomNavigation;
    this.colorArea1 = colorArea1;
    this.colorArea2 = colorArea2;
    this.ivBack = ivBack;
    this.ivMenu = ivMenu;
    this.llBottoms = llBottoms;
    this.mImageViewWrap = mImageViewWrap;
    this.mImageViewWrap2 = mImageViewWrap2;
    this.tvA = tvA;
    this.tvB = tvB;
    this.tvDisDes = tvDisDes;
    this.tvL = tvL;
    this.tvName1 = tvName1;
    this.tvName2 = tvName2;
    this.tvRgb1 = tvRgb1;
    this.tvRgb2 = tvRgb2;
  }

  /**
   * getActivity returns mActivity, so an implementation that does not assign that field leaves
   * getActivity's result unchanged.
   */
  public abstract void setActivity(@Nullable ColorMeasureViewModel activity);

  @Nullable
  public ColorMeasureViewModel getActivity() {
    return mActivity;
  }

  /**
   * This uses the default DataBindingComponent, which is null unless the app has set one through
   * DataBindingUtil.setDefaultComponent.
   */
  @NonNull
  public static ActivityColorMeasureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityColorMeasureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root only supplies layout parameters; with true, the new view
    // is also added to it.
    return ViewDataBinding.<ActivityColorMeasureBinding>inflateInternal(inflater, R.layout.activity_color_measure, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityColorMeasureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityColorMeasureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned root view has no parent and gets no layout
    // parameters from one.
    return ViewDataBinding.<ActivityColorMeasureBinding>inflateInternal(inflater, R.layout.activity_color_measure, null, false, component);
  }

  public static ActivityColorMeasureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityColorMeasureBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class the library builds, and the cast assumes that the
    // view was inflated from activity_color_measure.
    return (ActivityColorMeasureBinding)bind(component, view, R.layout.activity_color_measure);
  }
}
