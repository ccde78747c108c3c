/*
 * Holds typed references to the views of the pay-password update layout and to the RegViewModel
 * bound to them. Instances come from the static inflate methods, which build
 * R.layout.activity_update_pay_pwd, or from bind, which wraps a view tree that already exists. A
 * subclass supplies setViewModel and the logic that moves values between the view model and the
 * views.
 */
package com.clj.blesample.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.clj.blesample.R;
import com.clj.blesample.view.login.RegViewModel;

public abstract class ActivityUpdatePayPwdBinding extends ViewDataBinding {

    public final Button btReg;
    @NonNull
    public final EditText etCode;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final RelativeLayout rlTop;
    @NonNull
    public final TextView tvCode;
    /**
     * Null until the subclass's setViewModel runs, so getViewModel can return null.
     */
    @Bindable
    protected RegViewModel mViewModel;

    /**
     * Stores each view as given. _localFieldCount is the number of observable slots the subclass
     * registers.
     */
    protected ActivityUpdatePayPwdBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btReg, EditText etCode, ImageView ivBack, RelativeLayout rlTop, TextView tvCode) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btReg = btReg;
        this.etCode = etCode;
        this.ivBack = ivBack;
        this.rlTop = rlTop;
        this.tvCode = tvCode;
    }

    public abstract void setViewModel(@Nullable RegViewModel viewModel);

    public RegViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default component from DataBindingUtil.
     */
    @NonNull
    public static ActivityUpdatePayPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUpdatePayPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters.
        return ViewDataBinding.<ActivityUpdatePayPwdBinding>inflateInternal(inflater, com.clj.blesample.R.layout.activity_update_pay_pwd, root, attachToRoot, component);
    }


    @NonNull
    public static ActivityUpdatePayPwdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the caller must add the returned root view to a hierarchy.
     */
    @NonNull
    @Deprecated
    public static ActivityUpdatePayPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityUpdatePayPwdBinding>inflateInternal(inflater, com.clj.blesample.R.layout.activity_update_pay_pwd, null, false, component);
    }


    /**
     * The view must be the root of an activity_update_pay_pwd layout, or the cast in the other
     * overload fails.
     */
    public static ActivityUpdatePayPwdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityUpdatePayPwdBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityUpdatePayPwdBinding) bind(component, view, R.layout.activity_update_pay_pwd);
    }

}
