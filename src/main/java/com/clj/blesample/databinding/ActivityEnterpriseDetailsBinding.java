/*
 * Abstract binding for the enterprise details layout that holds final references to seventeen
 * views, among them a WebView, a ViewEnterpriseRecommendList and the llCall, llWeb and
 * llNavigation rows, plus a bindable EnterpriseDetailsViewModel. Static inflate and bind factories
 * create or attach an instance for R.layout.activity_enterprise_details. The non-deprecated
 * overloads pass the default DataBindingComponent to the deprecated ones, which do the work.
 */
package com.clj.blesample.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.clj.blesample.R;
import com.clj.blesample.utils.RoundImageView;
import com.clj.blesample.view.enterprise.EnterpriseDetailsViewModel;
import com.clj.blesample.view.recommend.ViewEnterpriseRecommendList;

public abstract class ActivityEnterpriseDetailsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flBottomRecommend;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RoundImageView ivIcon;

  @NonNull
  public final ImageView ivLoacl;

  @NonNull
  public final ImageView ivProfile;

  @NonNull
  public final ImageView ivTel;

  @NonNull
  public final ImageView ivWeb;

  @NonNull
  public final LinearLayout llCall;

  @NonNull
  public final LinearLayout llLoacl;

  @NonNull
  public final LinearLayout llNavigation;

  @NonNull
  public final LinearLayout llTel;

  @NonNull
  public final LinearLayout llWeb;

  @NonNull
  public final TextView tvLinkman;

  @NonNull
  public final TextView tvTel;

  @NonNull
  public final TextView tvWeb;

  @NonNull
  public final ViewEnterpriseRecommendList viewEnterpriseOther;

  @NonNull
  public final WebView webView;

  /**
   * Set only through the abstract setViewModel; getViewModel returns this field and may return
   * null.
   */
  @Bindable
  protected EnterpriseDetailsViewModel mViewModel;

  /**
   * The views arrive already found by the subclass, so this constructor only stores them and
   * passes the local field count on to ViewDataBinding.
   */
  protected ActivityEnterpriseDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flBottomRecommend, ImageView ivBack, RoundImageView ivIcon,
      ImageView ivLoacl, ImageView ivProfile, ImageView ivTel, ImageView ivWeb, LinearLayout llCall,
      LinearLayout llLoacl, LinearLayout llNavigation, LinearLayout llTel, LinearLayout llWeb,
      TextView tvLinkman, TextView tvTel, TextView tvWeb,
      ViewEnterpriseRecommendList viewEnterpriseOther, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flBottomRecommend = flBottomRecommend;
    this.ivBack = ivBack;
    this.ivIcon = ivIcon;
    this.ivLoacl = ivLoacl;
    this.ivProfile = ivProfile;
    this.ivTel = ivTel;
    this.ivWeb = ivWeb;
    this.llCall = llCall;
    this.llLoacl = llLoacl;
    this.llNavigation = llNavigation;
    this.llTel = llTel;
    this.llWeb = llWeb;
    this.tvLinkman = tvLinkman;
    this.tvTel = tvTel;
    this.tvWeb = tvWeb;
    this.viewEnterpriseOther = viewEnterpriseOther;
    this.webView = webView;
  }

  public abstract void setViewModel(@Nullable EnterpriseDetailsViewModel viewModel);

  @Nullable
  public EnterpriseDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityEnterpriseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the component set with DataBindingUtil.setDefaultComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEnterpriseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding created for it.
    return ViewDataBinding.<ActivityEnterpriseDetailsBinding>inflateInternal(inflater, R.layout.activity_enterprise_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEnterpriseDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view is inflated detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEnterpriseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because root is null and attachToRoot is false, no parent's layout params are applied to the
    // inflated root.
    return ViewDataBinding.<ActivityEnterpriseDetailsBinding>inflateInternal(inflater, R.layout.activity_enterprise_details, null, false, component);
  }

  public static ActivityEnterpriseDetailsBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEnterpriseDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the data binding mapper which binding class to build for the view; the
    // result is cast to this type.
    return (ActivityEnterpriseDetailsBinding)bind(component, view, R.layout.activity_enterprise_details);
  }
}
