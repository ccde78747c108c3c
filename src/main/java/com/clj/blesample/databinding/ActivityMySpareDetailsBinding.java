/*
 * Abstract base for the activity_my_spare_details binding. It holds one public final reference per
 * bound view, keeps the current MySpareDetailsViewModel in mViewModel for a subclass to set and
 * bind, and supplies static factories. Each inflate overload either falls back to the default
 * DataBindingComponent or passes its own component, and ends in ViewDataBinding.inflateInternal
 * with this layout id, while bind attaches to a view that is already inflated.
 */
package com.clj.blesample.databinding;

import android.support.v7.widget.RecyclerView;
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
import com.clj.blesample.view.spare.MySpareDetailsViewModel;

public abstract class ActivityMySpareDetailsBinding extends ViewDataBinding {

    @Bindable
    protected MySpareDetailsViewModel mViewModel;

    public final CheckBox cbCollect;

    public final ImageView ivBack;

    public final RoundImageView ivIcon;

    public final ImageView ivShare;

    public final LinearLayout llBottom;

    public final LinearLayout llTop;

    public final RecyclerView recyclerView;

    public final RelativeLayout rlPhone;

    public final TextView tvDetail;

    public final TextView tvName;

    public final TextView tvNew;

    public final TextView tvNumber;

    public final TextView tvPrice;

    public final TextView tvTime;

    public final TextView tvTitle;

    /**
     * Receives views the subclass has already located, in the order the subclass passes them by
     * mapped slot index; _localFieldCount tells the base class how many observable slots it
     * tracks.
     */
    protected ActivityMySpareDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox cbCollect, ImageView ivBack, RoundImageView ivIcon, ImageView ivShare, LinearLayout llBottom, LinearLayout llTop, RecyclerView recyclerView, RelativeLayout rlPhone, TextView tvDetail, TextView tvName, TextView tvNew, TextView tvNumber, TextView tvPrice, TextView tvTime, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbCollect = cbCollect;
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
    }

    public abstract void setViewModel(@Nullable MySpareDetailsViewModel viewModel);

    public MySpareDetailsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityMySpareDetailsBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component; by LayoutInflater rules root supplies layout
        // params, and the view is added to root only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMySpareDetailsBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMySpareDetailsBinding>inflateInternal(inflater, R.layout.activity_my_spare_details, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMySpareDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMySpareDetailsBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return ViewDataBinding.<ActivityMySpareDetailsBinding>inflateInternal(inflater, R.layout.activity_my_spare_details, null, false, component);
    }

    public static ActivityMySpareDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMySpareDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind chooses the binding for this layout id, and the cast assumes view
        // is the root of activity_my_spare_details.
        return (ActivityMySpareDetailsBinding) bind(component, view, R.layout.activity_my_spare_details);
    }
}
