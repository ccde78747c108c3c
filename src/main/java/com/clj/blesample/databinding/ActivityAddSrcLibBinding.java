package com.clj.blesample.databinding;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.clj.blesample.R;
import com.clj.blesample.view.srclib.model.SrcLibModelView;

/**
 * Base binding for activity_add_src_lib. It holds the views that have ids as public final fields,
 * while a subclass implements setViewModel and the binding logic.
 */
public abstract class ActivityAddSrcLibBinding extends ViewDataBinding {
 @Bindable 
 protected SrcLibModelView mViewModel;

    protected ActivityAddSrcLibBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btSubmit
        , Button btSubmitDe
        , EditText etCompany
        , EditText etId
        , EditText etPricent
        , ImageView ivBack
        , RecyclerView rvUpload
        , TextView tvType
        , LinearLayout type
        ) {
        // The order of the named views must match what the subclass passes in its super call. Each
        // argument is stored in the field of the same name.
        super(_bindingComponent, _root, _localFieldCount);
        this.btSubmit = btSubmit;
        this.btSubmitDe = btSubmitDe;
        this.etCompany = etCompany;
        this.etId = etId;
        this.etPricent = etPricent;
        this.ivBack = ivBack;
        this.rvUpload = rvUpload;
        this.tvType = tvType;
        this.type = type;
    }

    /**
     * Returns null until setViewModel has been given a model.
     */
    public SrcLibModelView getViewModel() {
        return mViewModel;
    }
    /**
     * The implementation is expected to store the model in mViewModel and schedule a rebind.
     */
    public abstract void setViewModel(@Nullable SrcLibModelView ViewModel);
    public final Button btSubmit;
    public final Button btSubmitDe;
    public final EditText etCompany;
    public final EditText etId;
    public final EditText etPricent;
    public final ImageView ivBack;
    public final RecyclerView rvUpload;
    public final TextView tvType;
    public final LinearLayout type;

    /**
     * Inflates the views in the layout.
     *
     * @param inflater The LayoutInflater used to inflate the views.
     * @param root The parent view to be used as the parent of the inflated
     *             views.
     * @param attachToRoot true if the inflated views should be attached to the
     *             parent view. If false, the returned view will not have a parent.
     * @return The ActivityAddSrcLibBinding for the inflated view.
     */
    @NonNull
    public static ActivityAddSrcLibBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the views in the layout.
     *
     * @param inflater The LayoutInflater used to inflate the views.
     * @param root The parent view to be used as the parent of the inflated
     *             views.
     * @param attachToRoot true if the inflated views should be attached to the
     *             parent view. If false, the returned view will not have a parent.
     * @param bindingComponent The DataBindingComponent to use.
     * @return The ActivityAddSrcLibBinding for the inflated view.
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static ActivityAddSrcLibBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on R.layout.activity_add_src_lib producing an ActivityAddSrcLibBinding.
        return (ActivityAddSrcLibBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_src_lib, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates the views in the layout.
     *
     * @param inflater The LayoutInflater used to inflate the views.
     * @return The ActivityAddSrcLibBinding for the inflated view.
     */
    @NonNull
    public static ActivityAddSrcLibBinding inflate(@NonNull LayoutInflater inflater) {
        // The view is inflated without a parent and is not attached, so the caller must add the
        // root itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the views in the layout.
     *
     * @param inflater The LayoutInflater used to inflate the views.
     * @param bindingComponent The DataBindingComponent to use.
     * @return The ActivityAddSrcLibBinding for the inflated view.
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static ActivityAddSrcLibBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes null and false, so the returned root has no parent.
        return (ActivityAddSrcLibBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_src_lib, null, false, bindingComponent);
    }
    /**
     * Binds the given root view and returns the associated ActivityAddSrcLibBinding.
     *
     * @param view the root view to pass to DataBindingUtil.
     * @return The ActivityAddSrcLibBinding associated with the view.
     */
    @Nullable
    public static ActivityAddSrcLibBinding bind(@NonNull View view) {
        // The result may be null, so callers should check it before use.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds the given root view and returns the associated ActivityAddSrcLibBinding.
     *
     * @param view the root view to pass to DataBindingUtil.
     * @param bindingComponent The DataBindingComponent to use.
     * @return The ActivityAddSrcLibBinding associated with the view.
     */
    @Nullable
    @Deprecated
    public static ActivityAddSrcLibBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Looks up the binding by this layout id, and the cast assumes the view was laid out from
        // activity_add_src_lib.
        return (ActivityAddSrcLibBinding)bind(bindingComponent, view, R.layout.activity_add_src_lib);
    }
}
