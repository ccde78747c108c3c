/*
 * Declares the view fields, the bindable FleaMarketDetailsViewModel and the static factories for
 * the flea market details screen's binding. The constructor only stores the views it is given.
 * ActivityFleaMarketDetailsBindingImpl locates those views and implements setViewModel. The
 * inflate overloads create the activity_flea_market_details layout and return its binding, and
 * bind attaches a binding to a view already inflated from that layout.
 */
package com.clj.blesample.databinding;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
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
import com.clj.blesample.utils.RoundImageView;
import com.clj.blesample.view.market.FleaMarketDetailsViewModel;
import com.clj.blesample.view.recommend.ViewFleaMarketRecommendList;

public abstract class ActivityFleaMarketDetailsBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbCollect;

  @NonNull
  public final FrameLayout flRandomRecommend;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RoundImageView ivIcon;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlPhone;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNew;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewFleaMarketRecommendList vRecommendFleamarket;

  @Bindable
  protected FleaMarketDetailsViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable objects the subclass registers. Each view
   * argument is stored as given in the public final field of the same name.
   */
  protected ActivityFleaMarketDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbCollect, FrameLayout flRandomRecommend, ImageView ivBack,
      RoundImageView ivIcon, ImageView ivShare, LinearLayout llBottom, LinearLayout llTop,
      RecyclerView recyclerView, RelativeLayout rlPhone, TextView tvDetail, TextView tvName,
      TextView tvNew, TextView tvNumber, TextView tvPrice, TextView tvTime, TextView tvTitle,
      ViewFleaMarketRecommendList vRecommendFleamarket) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbCollect = cbCollect;
    this.flRandomRecommend = flRandomRecommend;
    this.ivBack = ivBack;
    this.ivIcon = ivIcon;
    this.ivShare = ivShare;
    this.llBottom = llBottom;
    this.llTop = llTop;
    this.recyclerView = recyclerView;
    this.rlPhone = rlPhone;
    this.tvDetail = tvDetail;
    this.tvName = tvName;
    this.tvNew = tvNew;
    this.tvNumber = tvNumber;
    this.tvPrice = tvPrice;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.vRecommendFleamarket = vRecommendFleamarket;
  }

  public abstract void setViewModel(@Nullable FleaMarketDetailsViewModel viewModel);

  @Nullable
  public FleaMarketDetailsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent. With attachToRoot false, root only supplies layout
   * parameters, and the returned root view is not added to it.
   */
  @NonNull
  public static ActivityFleaMarketDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed to inflateInternal, which inflates activity_flea_market_details and
   * builds the binding for its root.
   */
  @NonNull
  @Deprecated
  public static ActivityFleaMarketDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFleaMarketDetailsBinding>inflateInternal(inflater, R.layout.activity_flea_market_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view stays detached and gets no layout parameters from a
   * parent.
   */
  @NonNull
  public static ActivityFleaMarketDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFleaMarketDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFleaMarketDetailsBinding>inflateInternal(inflater, R.layout.activity_flea_market_details, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_flea_market_details.
   */
  public static ActivityFleaMarketDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFleaMarketDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for this layout is an ActivityFleaMarketDetailsBinding.
    return (ActivityFleaMarketDetailsBinding)bind(component, view, R.layout.activity_flea_market_details);
  }
}
