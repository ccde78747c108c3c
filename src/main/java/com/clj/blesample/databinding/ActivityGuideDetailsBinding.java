/*
 * Holds the views and view model for the activity_guide_details layout. Four id'd views, one of
 * them a WebView, are exposed as final fields, and a GuideDetailsViewModel is kept for the
 * layout's expressions. The static inflate and bind factories all end in
 * ViewDataBinding.inflateInternal or bind with that layout id. setViewModel is left to the
 * subclass, which stores the model and schedules the rebind.
 */
package com.clj.blesample.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.clj.blesample.R;
import com.clj.blesample.view.guide.GuideDetailsViewModel;

public abstract class ActivityGuideDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView webView;

  /**
   * Null until setViewModel runs; getViewModel returns it as stored.
   */
  @Bindable
  protected GuideDetailsViewModel mViewModel;

  /**
   * The constructor only stores the four views it is given and does not tag or bind them.
   */
  protected ActivityGuideDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, LinearLayout llTop, TextView tvTitle,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.llTop = llTop;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  public abstract void setViewModel(@Nullable GuideDetailsViewModel viewModel);

  @Nullable
  public GuideDetailsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates against root for layout params; attachToRoot decides whether the view is added to
   * root at once.
   */
  @NonNull
  public static ActivityGuideDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGuideDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGuideDetailsBinding>inflateInternal(inflater, R.layout.activity_guide_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the caller must place getRoot() itself.
   */
  @NonNull
  public static ActivityGuideDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated: it takes an explicit binding component, inflates with no parent and does
   * not attach.
   */
  @NonNull
  @Deprecated
  public static ActivityGuideDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGuideDetailsBinding>inflateInternal(inflater, R.layout.activity_guide_details, null, false, component);
  }

  public static ActivityGuideDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from activity_guide_details.
   */
  @Deprecated
  public static ActivityGuideDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGuideDetailsBinding)bind(component, view, R.layout.activity_guide_details);
  }
}
