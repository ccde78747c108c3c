/*
 * Holds the views and view model for the activity_industry_infor_details layout. Nine id'd views
 * are exposed as final fields, among them a NestedScrollView, a RecyclerView and a WebView, and an
 * IndustryInforDetailsViewModel is kept for the layout's expressions. The static inflate and bind
 * factories all resolve to ViewDataBinding.inflateInternal or bind with that layout id, paired
 * with the default component or a given one. setViewModel is left abstract, so the subclass both
 * stores the model and schedules the rebind.
 */
package com.clj.blesample.databinding;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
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
import com.clj.blesample.view.industry.IndustryInforDetailsViewModel;

public abstract class ActivityIndustryInforDetailsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flBottomRecommend;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final NestedScrollView nsScroll;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView webView;

  /**
   * Null until setViewModel runs; getViewModel returns it as stored.
   */
  @Bindable
  protected IndustryInforDetailsViewModel mViewModel;

  /**
   * The order of these parameters must match the subclass's super call. Views of the same type,
   * such as ivBack and ivShare or tvTime and tvTitle, could be swapped by mistake without any
   * compile error.
   */
  protected ActivityIndustryInforDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flBottomRecommend, ImageView ivBack, ImageView ivShare,
      LinearLayout llTop, NestedScrollView nsScroll, RecyclerView recyclerView, TextView tvTime,
      TextView tvTitle, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flBottomRecommend = flBottomRecommend;
    this.ivBack = ivBack;
    this.ivShare = ivShare;
    this.llTop = llTop;
    this.nsScroll = nsScroll;
    this.recyclerView = recyclerView;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  public abstract void setViewModel(@Nullable IndustryInforDetailsViewModel viewModel);

  @Nullable
  public IndustryInforDetailsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates against root for layout params; attachToRoot decides whether the view is added to
   * root right away.
   */
  @NonNull
  public static ActivityIndustryInforDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated: this overload takes an explicit binding component in place of the default
   * one.
   */
  @NonNull
  @Deprecated
  public static ActivityIndustryInforDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityIndustryInforDetailsBinding>inflateInternal(inflater, R.layout.activity_industry_infor_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to the screen
   * itself.
   */
  @NonNull
  public static ActivityIndustryInforDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated: it takes an explicit component, inflates with no parent and never attaches.
   */
  @NonNull
  @Deprecated
  public static ActivityIndustryInforDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityIndustryInforDetailsBinding>inflateInternal(inflater, R.layout.activity_industry_infor_details, null, false, component);
  }

  /**
   * Attaches to a view already inflated from this layout, using the default component.
   */
  public static ActivityIndustryInforDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view came from activity_industry_infor_details.
   */
  @Deprecated
  public static ActivityIndustryInforDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityIndustryInforDetailsBinding)bind(component, view, R.layout.activity_industry_infor_details);
  }
}
