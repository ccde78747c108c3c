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

import com.clj.blesample.view.login.RegViewModel;

/**
 * A utility class that provides bind methods.
 */
public abstract class ActivityUpdatePwdBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Inflates the view represented by the specific layout id and adds the Binding to the View.
     * The view will automatically be added to the parent if it's not null.
     *
     * @param inflater   The LayoutInflater instance that will be used to inflate the view.
     * @param parent     The parent view that the inflated view will be attached to.
     * @param attachToParent Whether the inflated view should be attached to the parent.
     * @return Returns the inflated and bound Binding instance of the XML file.
     */
    public static ActivityUpdatePwdBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Uses the default binding component. A null parent leaves the view detached even when
        // attachToParent is true.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the view represented by the specific layout id and adds the Binding to the View.
     * The view will automatically be added to the parent if it's not null.
     *
     * @param inflater   The LayoutInflater instance that will be used to inflate the view.
     * @param parent     The parent view that the inflated view will be attached to.
     * @param attachToParent Whether the inflated view should be attached to the parent.
     * @param bindingComponent The DataBindingComponent which will be used to resolve binding adapters.
     * @return Returns the inflated and bound Binding instance of the XML file.
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    public static ActivityUpdatePwdBinding inflate(LayoutInflater inflater, ViewGroup parent,
        boolean attachToParent, Object bindingComponent) {
        // The cast holds only while activity_update_pwd is a data-binding layout whose generated
        // class extends this type.
        return (ActivityUpdatePwdBinding)ViewDataBinding.inflateInternal(inflater, com.clj.blesample.R.layout.activity_update_pwd, parent, attachToParent, bindingComponent);
    }
    /**
     * Inflates the view represented by the specific layout id and adds the Binding to the View.
     *
     * @param inflater   The LayoutInflater instance that will be used to inflate the view.
     * @return Returns the inflated and bound Binding instance of the XML file.
     */
    public static ActivityUpdatePwdBinding inflate(LayoutInflater inflater) {
        // Uses the default binding component and inflates with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the view represented by the specific layout id and adds the Binding to the View.
     *
     * @param inflater   The LayoutInflater instance that will be used to inflate the view.
     * @param bindingComponent The DataBindingComponent which will be used to resolve binding adapters.
     * @return Returns the inflated and bound Binding instance of the XML file.
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    public static ActivityUpdatePwdBinding inflate(LayoutInflater inflater,
        Object bindingComponent) {
        // The null parent and false flag mean the root is never attached and gets no layout params
        // from a container.
        return (ActivityUpdatePwdBinding)ViewDataBinding.inflateInternal(inflater, com.clj.blesample.R.layout.activity_update_pwd, null, false, bindingComponent);
    }
    /**
     * Binds a new instance the view represented by the activity_update_pwd to the given view.
     *
     * @param view The view to bind to.
     * @return Returns the bound Binding instance of the View.
     */
    public static ActivityUpdatePwdBinding bind(View view) {
        // Uses the default binding component. The view must be the root inflated from
        // activity_update_pwd.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds a new instance of the view represented by the activity_update_pwd to the given view.
     *
     * @param view The view to bind to.
     * @param bindingComponent The DataBindingComponent which will be used to resolve binding adapters.
     * @return Returns the bound Binding instance of the View.
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    public static ActivityUpdatePwdBinding bind(View view, Object bindingComponent) {
        // Fails if the view was not inflated from activity_update_pwd, because the bound class is
        // looked up by that layout id.
        return (ActivityUpdatePwdBinding)bind(bindingComponent, view, com.clj.blesample.R.layout.activity_update_pwd);
    }

    /**
     * Stored only through setViewModel in the implementing class, so it is null until a view model
     * is set.
     */
    @Bindable
    protected RegViewModel mViewModel;

    /**
     * The views come from the array that mapBindings fills. _localFieldCount is the number of
     * observable slots the subclass tracks.
     */
    protected ActivityUpdatePwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btReg, EditText etCode, ImageView ivBack, RelativeLayout rlTop, TextView tvCode
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btReg = btReg;
        this.etCode = etCode;
        this.ivBack = ivBack;
        this.rlTop = rlTop;
        this.tvCode = tvCode;
    }
    /**
     * Implementations must register the new view model for change events before storing it, so the
     * old one stops driving this layout.
     */
    public abstract void setViewModel(@Nullable RegViewModel viewModel);

    /**
     * Returns null until setViewModel has been called with a non-null value.
     */
    @Nullable
    public RegViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * These views have ids but no binding expressions, so they are exposed here directly and never
     * refreshed by executeBindings.
     */
    @NonNull
    public final Button btReg;
    @NonNull
    public final EditText etCode;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final RelativeLayout rlTop;
    @NonNull
    public final TextView tvCode;
}
