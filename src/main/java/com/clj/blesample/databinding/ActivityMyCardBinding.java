/*
 * Abstract binding for the my card layout that keeps final references to twenty-four views: the
 * btEdit button, icon and row views for email, ivLoacl and llLoacl, qq, tel and wx, and text views
 * for name, company, job, duty paragraph, address, remark, email, qq, tel and wx. Its view model
 * type is ContactsDetailModel, which is set through the abstract setViewModel and read back with
 * getViewModel.
 */
package com.clj.blesample.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.clj.blesample.utils.RoundImageView;
import com.clj.blesample.view.fragment.viewmodel.ContactsDetailModel;

public abstract class ActivityMyCardBinding extends ViewDataBinding {
  @NonNull
  public final Button btEdit;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivEmail;

  @NonNull
  public final RoundImageView ivIcon;

  @NonNull
  public final ImageView ivLoacl;

  @NonNull
  public final ImageView ivProfile;

  @NonNull
  public final ImageView ivQq;

  @NonNull
  public final ImageView ivTel;

  @NonNull
  public final ImageView ivWx;

  @NonNull
  public final LinearLayout llEmail;

  @NonNull
  public final LinearLayout llLoacl;

  @NonNull
  public final LinearLayout llQq;

  @NonNull
  public final LinearLayout llTel;

  @NonNull
  public final LinearLayout llWx;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvDutyParagraph;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvJob;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvQq;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvTel;

  @NonNull
  public final TextView tvWx;

  @Bindable
  protected ContactsDetailModel mViewModel;

  /**
   * The subclass passes views in parameter order, and arguments of the same type are not checked
   * against their ids, so that order alone decides which view lands in which field.
   */
  protected ActivityMyCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btEdit, ImageView ivBack, ImageView ivEmail, RoundImageView ivIcon, ImageView ivLoacl,
      ImageView ivProfile, ImageView ivQq, ImageView ivTel, ImageView ivWx, LinearLayout llEmail,
      LinearLayout llLoacl, LinearLayout llQq, LinearLayout llTel, LinearLayout llWx,
      TextView tvAddress, TextView tvCompany, TextView tvDutyParagraph, TextView tvEmail,
      TextView tvJob, TextView tvName, TextView tvQq, TextView tvRemark, TextView tvTel,
      TextView tvWx) {
    // The local field count tells ViewDataBinding how many observable slots to reserve.
    super(_bindingComponent, _root, _localFieldCount);
    this.btEdit = btEdit;
    this.ivBack = ivBack;
    this.ivEmail = ivEmail;
    this.ivIcon = ivIcon;
    this.ivLoacl = ivLoacl;
    this.ivProfile = ivProfile;
    this.ivQq = ivQq;
    this.ivTel = ivTel;
    this.ivWx = ivWx;
    this.llEmail = llEmail;
    this.llLoacl = llLoacl;
    this.llQq = llQq;
    this.llTel = llTel;
    this.llWx = llWx;
    this.tvAddress = tvAddress;
    this.tvCompany = tvCompany;
    this.tvDutyParagraph = tvDutyParagraph;
    this.tvEmail = tvEmail;
    this.tvJob = tvJob;
    this.tvName = tvName;
    this.tvQq = tvQq;
    this.tvRemark = tvRemark;
    this.tvTel = tvTel;
    this.tvWx = tvWx;
  }

  public abstract void setViewModel(@Nullable ContactsDetailModel viewModel);

  @Nullable
  public ContactsDetailModel getViewModel() {
    // Returns null until a view model is set.
    return mViewModel;
  }
}
