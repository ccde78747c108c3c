/*
 * Holds typed references to the views of the recruit details layout and to the
 * RecruitCenterDetailsViewModel bound to them. Callers get an instance from one of the static
 * inflate methods, which build the view tree from R.layout.activity_reruit_details, or from bind,
 * which wraps a view tree that already exists. A concrete subclass supplies setViewModel and the
 * logic that copies view model values into the views. Here the constructor only stores the views
 * it receives, and getViewModel returns mViewModel.
 */
package com.clj.blesample.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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
import com.clj.blesample.view.recruit.RecruitCenterDetailsViewModel;

public abstract class ActivityReruitDetailsBinding extends ViewDataBinding {

    public final CheckBox cbCollect;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final RoundImageView ivIcon;
    @NonNull
    public final LinearLayout llAddress;
    @NonNull
    public final LinearLayout llBottom;
    @NonNull
    public final LinearLayout llCompany;
    @NonNull
    public final LinearLayout llTop;
    @NonNull
    public final RelativeLayout rlPhone;
    @NonNull
    public final TextView tvAbout;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvDetail;
    @NonNull
    public final TextView tvDuty;
    @NonNull
    public final TextView tvJobname;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPhone;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvRequire;
    /**
     * Written by the subclass's setViewModel. It stays null until a view model is set, so
     * getViewModel can return null.
     */
    @Bindable
    protected RecruitCenterDetailsViewModel mViewModel;

    /**
     * Each view argument is stored as given in its final field. _localFieldCount tells the base
     * class how many observable slots the subclass will register.
     */
    protected ActivityReruitDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox cbCollect, ImageView ivBack, RoundImageView ivIcon, LinearLayout llAddress, LinearLayout llBottom, LinearLayout llCompany, LinearLayout llTop, RelativeLayout rlPhone, TextView tvAbout, TextView tvAddress, TextView tvDetail, TextView tvDuty, TextView tvJobname, TextView tvName, TextView tvPhone, TextView tvPrice, TextView tvRequire) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbCollect = cbCollect;
        this.ivBack = ivBack;
        this.ivIcon = ivIcon;
        this.llAddress = llAddress;
        this.llBottom = llBottom;
        this.llCompany = llCompany;
        this.llTop = llTop;
        this.rlPhone = rlPhone;
        this.tvAbout = tvAbout;
        this.tvAddress = tvAddress;
        this.tvDetail = tvDetail;
        this.tvDuty = tvDuty;
        this.tvJobname = tvJobname;
        this.tvName = tvName;
        this.tvPhone = tvPhone;
        this.tvPrice = tvPrice;
        this.tvRequire = tvRequire;
    }

    public abstract void setViewModel(@Nullable RecruitCenterDetailsViewModel viewModel);

    public RecruitCenterDetailsViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Takes the default component from DataBindingUtil and passes it to the four-argument
     * overload.
     */
    @NonNull
    public static ActivityReruitDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates activity_reruit_details under root. When attachToRoot is false, root only supplies
     * layout parameters, and the returned root view is not added to it.
     */
    @NonNull
    @Deprecated
    public static ActivityReruitDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityReruitDetailsBinding>inflateInternal(inflater, com.clj.blesample.R.layout.activity_reruit_details, root, attachToRoot, component);
    }


    @NonNull
    public static ActivityReruitDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * to a hierarchy itself.
     */
    @NonNull
    @Deprecated
    public static ActivityReruitDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityReruitDetailsBinding>inflateInternal(inflater, com.clj.blesample.R.layout.activity_reruit_details, null, false, component);
    }


    /**
     * Wraps a view that is already inflated. The view must come from activity_reruit_details,
     * because the two-argument overload casts the result to this type.
     */
    public static ActivityReruitDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityReruitDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityReruitDetailsBinding) bind(component, view, R.layout.activity_reruit_details);
    }

}
