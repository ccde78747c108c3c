/*
 * Binds a ContactsDetailsModel to the contact detail layout, where six text views show the model's
 * name, job position, company, cellphone, company address and business. Setting the view model or
 * invalidating sets bits in mDirtyFlags and requests a rebind. executeBindings later snapshots and
 * clears those bits, then copies the six strings into the views. The model is read only at rebind
 * time and is not observed, so changes made inside it after setViewModel stay hidden until another
 * rebind.
 */
package com.clj.blesample.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.clj.blesample.R;
import com.clj.blesample.utils.CircleImageView;
import com.clj.blesample.view.fragment.contacts.model.ContactsDetailsModel;

public class ActivityContactsDetailBindingImpl extends ActivityContactsDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expression take slots 7 to 12 of the bindings array;
        // slots 0 to 6 hold the root and the six bound text views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 7);
        sViewsWithIds.put(R.id.iv_icon, 8);
        sViewsWithIds.put(R.id.ll_cellphone, 9);
        sViewsWithIds.put(R.id.ll_companyAddress, 10);
        sViewsWithIds.put(R.id.bt_cancel, 11);
        sViewsWithIds.put(R.id.bt_submit, 12);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;

    public ActivityContactsDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the slot count, covering slots 0 to 12 as laid out above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityContactsDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing is registered for observation, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (Button) bindings[11]
            , (Button) bindings[12]
            , (ImageView) bindings[7]
            , (CircleImageView) bindings[8]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[10]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each bound view's tag is cleared once the view has been captured into its field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the texts are filled from whatever view model is set by
        // then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: 0x2 replaces any pending bits, and 0x2 alone
                // still passes the 0x3 mask in executeBindings, so all six texts are rewritten.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 73: viewModel
        if (73 == variableId) {
            // A variable of any other type fails the cast with ClassCastException; an unknown id
            // returns false instead.
            setViewModel((ContactsDetailsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ContactsDetailsModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks the view model as changed; the lock keeps this from racing with
            // executeBindings clearing the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and reset under the lock, so a change made during binding sets
            // fresh bits and triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelName = null;
        java.lang.String viewModelJobPosition = null;
        java.lang.String viewModelCompany = null;
        java.lang.String viewModelCellphone = null;
        java.lang.String viewModelCompanyAddress = null;
        java.lang.String viewModelBusiness = null;
        // localize variables for thread safety
        ContactsDetailsModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {
                // With no view model every string stays null, so all six text views are cleared
                // rather than left showing old values.
                if (viewModel != null) {
                    // read viewModel.name ...
                    viewModelName = viewModel.getName();
                    viewModelJobPosition = viewModel.getJobPosition();
                    viewModelCompany = viewModel.getCompany();
                    viewModelCellphone = viewModel.getCellphone();
                    viewModelCompanyAddress = viewModel.getCompanyAddress();
                    viewModelBusiness = viewModel.getBusiness();
                }

            TextViewBindingAdapter.setText(this.mboundView1, viewModelName);
            TextViewBindingAdapter.setText(this.mboundView2, viewModelJobPosition);
            TextViewBindingAdapter.setText(this.mboundView3, viewModelCompany);
            TextViewBindingAdapter.setText(this.mboundView4, viewModelCellphone);
            TextViewBindingAdapter.setText(this.mboundView5, viewModelCompanyAddress);
            TextViewBindingAdapter.setText(this.mboundView6, viewModelBusiness);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
