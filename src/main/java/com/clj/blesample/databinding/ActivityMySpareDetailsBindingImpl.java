/*
 * Connects the spare-details layout to a MySpareDetailsViewModel. Title, price, number and time go
 * into four text views, and the model's onClick is attached to the back and share images, a
 * LinearLayout held only in mboundView7, and the phone row. The constructor maps 17 view slots,
 * passes 15 of them to ActivityMySpareDetailsBinding and queues a full bind. setViewModel and
 * property callbacks from observable slot 0 set bits in mDirtyFlags under the object lock.
 * executeBindings then copies and clears those bits and refreshes only the views whose masks they
 * match.
 */
package com.clj.blesample.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.clj.blesample.R;

public class ActivityMySpareDetailsBindingImpl extends ActivityMySpareDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 9 to 16 are filled by resource id; these views are exposed through the base class,
        // but executeBindings never writes to them.
        sViewsWithIds.put(R.id.ll_top, 9);
        sViewsWithIds.put(R.id.tv_new, 10);
        sViewsWithIds.put(R.id.tv_detail, 11);
        sViewsWithIds.put(R.id.iv_icon, 12);
        sViewsWithIds.put(R.id.tv_name, 13);
        sViewsWithIds.put(R.id.recycler_view, 14);
        sViewsWithIds.put(R.id.ll_bottom, 15);
        sViewsWithIds.put(R.id.cb_collect, 16);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    // variables
    @Nullable
    private OnClickListenerImpl mViewModelOnClickAndroidViewViewOnClickListener;

    public ActivityMySpareDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots cover indices 0 to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityMySpareDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for the view model. The casts must follow the base
        // constructor's parameter order, e.g. bindings[8] is the RelativeLayout that becomes
        // rlPhone.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[16]
            , (android.widget.ImageView) bindings[1]
            , (com.clj.blesample.utils.RoundImageView) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[9]
            , (android.support.v7.widget.RecyclerView) bindings[14]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        // Tag-mapped slots 0 to 8 have their layout tags cleared once mapped; id-mapped slots 9 to
        // 16 are left alone.
        this.ivBack.setTag(null);
        this.ivShare.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // This LinearLayout has no public field and is kept so executeBindings can attach the
        // click listener to it.
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.rlPhone.setTag(null);
        this.tvNumber.setTag(null);
        this.tvPrice.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask in executeBindings, so this one bit refreshes all
                // texts and all listeners.
                mDirtyFlags = 0x20L;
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
        // Only variable id 73 belongs to this layout; any other id sets nothing and returns false.
        if (73 == variableId) {
            setViewModel((com.clj.blesample.view.spare.MySpareDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.clj.blesample.view.spare.MySpareDetailsViewModel ViewModel) {
        // Points observable slot 0 at the new model so its property changes reach onFieldChange;
        // then bit 0x1, present in every mask, forces every value to be read again.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.clj.blesample.view.spare.MySpareDetailsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.clj.blesample.view.spare.MySpareDetailsViewModel ViewModel, int fieldId) {
        // Ids map to bits as in the flag mapping (66 title 0x2, 49 price 0x4, 45 number 0x8, 65
        // time 0x10), and fieldId 0 counts as a model swap. Example: a time change sets 0x10,
        // which matches only 0x31, so only tvTime is rewritten.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 66) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 49) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 45) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 65) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and resetting under the lock keeps any bits that callbacks set during this
            // pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.clj.blesample.view.spare.MySpareDetailsViewModel viewModel = mViewModel;
        java.lang.String viewModelTime = null;
        java.lang.String viewModelTitle = null;
        java.lang.String viewModelPrice = null;
        OnClickListenerImpl viewModelOnClickListener = null;
        java.lang.String viewModelNumber = null;

        // Example: after setViewModel(null) the flags hold 0x1 and every inner mask matches, but
        // each getter is skipped, so all four texts get null and the four views get a null click
        // listener.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x29L) != 0) {


                    if (viewModel != null) {
                        // read ViewModel.number
                        viewModelNumber = viewModel.getNumber();
                    }
            }
            if ((dirtyFlags & 0x21L) != 0) {


                    if (viewModel != null) {
                        // read ViewModel::onClick
                        if (mViewModelOnClickAndroidViewViewOnClickListener == null) {
                            // Created once and reused; each bind only points it at the current
                            // model.
                            mViewModelOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        }
                        mViewModelOnClickAndroidViewViewOnClickListener.setValue(viewModel);
                        viewModelOnClickListener = mViewModelOnClickAndroidViewViewOnClickListener;
                    }
            }
            if ((dirtyFlags & 0x23L) != 0) {


                    if (viewModel != null) {
                        // read ViewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
            }
            if ((dirtyFlags & 0x31L) != 0) {


                    if (viewModel != null) {
                        // read ViewModel.time
                        viewModelTime = viewModel.getTime();
                    }
            }
            if ((dirtyFlags & 0x25L) != 0) {


                    if (viewModel != null) {
                        // read ViewModel.price
                        viewModelPrice = viewModel.getPrice();
                    }
            }
        }
        if ((dirtyFlags & 0x21L) != 0) {

            this.ivBack.setOnClickListener(viewModelOnClickListener);
            this.ivShare.setOnClickListener(viewModelOnClickListener);
            // The same listener object goes on four views, and the model's onClick receives
            // whichever view was clicked.
            this.mboundView7.setOnClickListener(viewModelOnClickListener);
            this.rlPhone.setOnClickListener(viewModelOnClickListener);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNumber, viewModelNumber);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, viewModelPrice);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, viewModelTime);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelTitle);
        }
    }
    public static class OnClickListenerImpl implements View.OnClickListener{
        private com.clj.blesample.view.spare.MySpareDetailsViewModel value;
        @Override
        public void onClick(android.view.View arg0) { 
            // Delegates with the clicked view to the model stored by the latest bind that had a
            // non-null model.
            this.value.onClick(arg0); 
        }
        public OnClickListenerImpl setValue(com.clj.blesample.view.spare.MySpareDetailsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.title
        flag 2 (0x4L): viewModel.price
        flag 3 (0x8L): viewModel.number
        flag 4 (0x10L): viewModel.time
        flag 5 (0x20L): null
    flag mapping end*/
}
