/*
 * Declares the typed binding for the activity_contacts_detail layout: it exposes six views and a
 * bindable ContactsDetailsModel, while a concrete subclass supplies setViewModel and the binding
 * logic. The static inflate and bind overloads resolve the layout id, delegate to ViewDataBinding
 * and cast the result to this type.
 */
package com.clj.blesample.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.clj.blesample.R;
import com.clj.blesample.utils.CircleImageView;
import com.clj.blesample.view.fragment.contacts.model.ContactsDetailsModel;

public abstract class ActivityContactsDetailBinding extends ViewDataBinding {
    /**
     * Holds the model as last set by the subclass's setViewModel; getViewModel returns it
     * unchanged.
     */
    @Bindable
    protected ContactsDetailsModel mViewModel;
    public final Button btCancel;
    public final Button btSubmit;
    public final ImageView ivBack;
    public final CircleImageView ivIcon;
    public final LinearLayout llCellphone;
    public final LinearLayout llCompanyAddress;

    /**
     * localFieldCount is passed straight to ViewDataBinding. The views come from the subclass
     * after it has looked them up in the layout.
     */
    protected ActivityContactsDetailBinding(Object bindingComponent, View root, int localFieldCount, Button btCancel, Button btSubmit, ImageView ivBack, CircleImageView ivIcon, LinearLayout llCellphone, LinearLayout llCompanyAddress) {
        super(bindingComponent, root, localFieldCount);
        this.btCancel = btCancel;
        this.btSubmit = btSubmit;
        this.ivBack = ivBack;
        this.ivIcon = ivIcon;
        this.llCellphone = llCellphone;
        this.llCompanyAddress = llCompanyAddress;
    }

    public abstract void setViewModel(ContactsDetailsModel viewModel);

    public ContactsDetailsModel getViewModel() {
        return mViewModel;
    }

    /**
     * The overloads without a component argument fill in DataBindingUtil's default component and
     * forward to the overloads that take it explicitly.
     */
    public static ActivityContactsDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityContactsDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ActivityContactsDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_contacts_detail, root, attachToRoot, bindingComponent);
    }
    public static ActivityContactsDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityContactsDetailBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // A null parent with attachToRoot false inflates the layout without attaching it to any
        // view group.
        return (ActivityContactsDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_contacts_detail, null, false, bindingComponent);
    }
    public static ActivityContactsDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityContactsDetailBinding bind(View view, Object bindingComponent) {
        return (ActivityContactsDetailBinding)bind(bindingComponent, view, com.clj.blesample.R.layout.activity_contacts_detail);
    }
}
