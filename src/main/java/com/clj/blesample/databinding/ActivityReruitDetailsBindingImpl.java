/*
 * Binds a RecruitCenterDetailsViewModel to the recruit details views. It copies the view model's
 * strings into text views, passes its icon to an image loader and routes clicks on three views to
 * the view model's onClick. Setting a view model, or a property change on it, sets bits in
 * mDirtyFlags and requests a rebind; executeBindings later takes those bits and updates only the
 * views whose bits are set. Bit 0x1 stands for the view model as a whole, bits 0x2 to 0x100 stand
 * for single properties, and 0x200 forces a full refresh. Every read and write of mDirtyFlags
 * happens under the instance lock.
 */
package com.clj.blesample.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.clj.blesample.R;

public class ActivityReruitDetailsBindingImpl extends ActivityReruitDetailsBinding  {

    /**
     * Null because the layout includes no other bound layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions get slots 12 to 17 of the bindings array.
        // The views that do have expressions are found by their tags in slots 0 to 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_top, 12);
        sViewsWithIds.put(R.id.tv_require, 13);
        sViewsWithIds.put(R.id.ll_address, 14);
        sViewsWithIds.put(R.id.ll_bottom, 15);
        sViewsWithIds.put(R.id.cb_collect, 16);
        sViewsWithIds.put(R.id.tv_phone, 17);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Created the first time a non-null view model is bound, then reused; later binds only change
     * its target.
     */
    private OnClickListenerImpl mViewModelOnClickAndroidViewViewOnClickListener;

    // State field.
    private long mDirtyFlags = -1;
    public ActivityReruitDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the inflated tree once and collects 18 views into an array indexed by tag or by
        // the sViewsWithIds map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityReruitDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, slot 0, is kept for the view model. Each cast must match the view
        // type at that array index.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[16]
            , (android.widget.ImageView) bindings[1]
            , (com.clj.blesample.utils.RoundImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            );
        // Clears the tags that were used to locate the bound views, now that references to them
        // are held in fields.
        this.ivBack.setTag(null);
        this.ivIcon.setTag(null);
        this.llCompany.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlPhone.setTag(null);
        this.tvAbout.setTag(null);
        this.tvAddress.setTag(null);
        this.tvDetail.setTag(null);
        this.tvDuty.setTag(null);
        this.tvJobname.setTag(null);
        this.tvName.setTag(null);
        this.tvPrice.setTag(null);
        // Records this binding on the root view, so a later bind call on the same view can find
        // it.
        setRootTag(root);
        // Replaces the initial -1 with 0x200 and schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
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
            setViewModel((com.clj.blesample.view.recruit.RecruitCenterDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.clj.blesample.view.recruit.RecruitCenterDetailsViewModel ViewModel) {
        // Moves observation in slot 0 to the new view model, so its later property changes reach
        // onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is part of every read mask, so the next executeBindings reads all properties
            // again and rebuilds the click listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.clj.blesample.view.recruit.RecruitCenterDetailsViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a property id into a dirty bit, from 0x2 for jobname up to 0x100 for about. Id 0 means
     * all properties changed and sets 0x1, like a new view model does. Returning true asks the
     * base class for a rebind; an unknown id returns false and changes nothing.
     */
    private boolean onChangeViewModel(com.clj.blesample.view.recruit.RecruitCenterDetailsViewModel ViewModel, int fieldId) {
        // all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // jobname
        if (fieldId == 35) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // price
        if (fieldId == 49) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // salary
        if (fieldId == 59) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // jobInfo
        if (fieldId == 33) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // companyInfo
        if (fieldId == 11) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // icon
        if (fieldId == 26) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // company
        if (fieldId == 10) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // about
        if (fieldId == 1) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A change that arrives during binding
        // then sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelJobInfo = null;
        java.lang.String viewModelSalary = null;
        java.lang.String viewModelPrice = null;
        // Reads mViewModel once, so every value in this pass comes from the same object even if
        // setViewModel runs in the meantime.
        com.clj.blesample.view.recruit.RecruitCenterDetailsViewModel viewModel = mViewModel;
        java.lang.String viewModelAbout = null;
        java.lang.String viewModelCompanyInfo = null;
        java.lang.String viewModelJobname = null;
        com.clj.blesample.databinding.ActivityReruitDetailsBindingImpl.OnClickListenerImpl viewModelOnClickAndroidViewViewOnClickListener = null;
        java.lang.String viewModelCompany = null;
        java.lang.String viewModelIcon = null;

        // Mask 0x3ff covers all ten bits. When none of them is set, the getters are skipped, and
        // the view updates below test the same masks, so they skip too.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Each read mask is the property's own bit plus 0x1 and 0x200. For jobInfo, 0x211 =
            // 0x200 | 0x10 | 0x1.
            if ((dirtyFlags & 0x211L) != 0) {
                    // read viewModel == null ? null : viewModel.jobInfo
                    viewModelJobInfo = ((viewModel != null) ? viewModel.getJobInfo() : null);
            }
            if ((dirtyFlags & 0x209L) != 0) {
                    // read viewModel == null ? null : viewModel.salary
                    viewModelSalary = ((viewModel != null) ? viewModel.getSalary() : null);
            }
            if ((dirtyFlags & 0x205L) != 0) {
                    // read viewModel == null ? null : viewModel.price
                    viewModelPrice = ((viewModel != null) ? viewModel.getPrice() : null);
            }
            // The listener depends only on the view model itself. A null view model gives a null
            // listener, which removes click handling below. Otherwise the single cached
            // OnClickListenerImpl is pointed at the current view model.
            if ((dirtyFlags & 0x201L) != 0) {

                    // read viewModel == null ? null : viewModel::onClick
                    viewModelOnClickAndroidViewViewOnClickListener = ((viewModel == null) ? null : ((mViewModelOnClickAndroidViewViewOnClickListener == null) ? (mViewModelOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnClickAndroidViewViewOnClickListener).setValue(viewModel));
            }
            if ((dirtyFlags & 0x281L) != 0) {
                    // read viewModel == null ? null : viewModel.company
                    viewModelCompany = ((viewModel != null) ? viewModel.getCompany() : null);
            }
            if ((dirtyFlags & 0x203L) != 0) {
                    // read viewModel == null ? null : viewModel.jobname
                    viewModelJobname = ((viewModel != null) ? viewModel.getJobname() : null);
            }
            if ((dirtyFlags & 0x241L) != 0) {
                    // read viewModel == null ? null : viewModel.icon
                    viewModelIcon = ((viewModel != null) ? viewModel.getIcon() : null);
            }
            if ((dirtyFlags & 0x301L) != 0) {
                    // read viewModel == null ? null : viewModel.about
                    viewModelAbout = ((viewModel != null) ? viewModel.getAbout() : null);
            }
            if ((dirtyFlags & 0x221L) != 0) {
                    // read viewModel == null ? null : viewModel.companyInfo
                    viewModelCompanyInfo = ((viewModel != null) ? viewModel.getCompanyInfo() : null);
            }
        }
        // One listener serves the back button, the company row and the phone row. The view model's
        // onClick receives whichever view was clicked.
        if ((dirtyFlags & 0x201L) != 0) {
            this.ivBack.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.llCompany.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.rlPhone.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x241L) != 0) {
            // Passes the icon value as read, which may be null, together with the launcher
            // drawable from resources to a static loader.
            com.clj.blesample.view.market.FleaMarketDetailsActivity.loadImageFromUrl(this.ivIcon, viewModelIcon, getDrawableFromResource(this.ivIcon, R.drawable.ic_app_launcher));
        }
        if ((dirtyFlags & 0x301L) != 0) {
            // The adapter compares the new text with what is shown and leaves the view untouched
            // when they are equal.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAbout, viewModelAbout);
        }
        if ((dirtyFlags & 0x209L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, viewModelSalary);
        }
        if ((dirtyFlags & 0x221L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetail, viewModelCompanyInfo);
        }
        if ((dirtyFlags & 0x211L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDuty, viewModelJobInfo);
        }
        if ((dirtyFlags & 0x203L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvJobname, viewModelJobname);
        }
        if ((dirtyFlags & 0x281L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelCompany);
        }
        if ((dirtyFlags & 0x205L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, viewModelPrice);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Receives the clicks; it is set again on each rebind that touches the view model.
         */
        private com.clj.blesample.view.recruit.RecruitCenterDetailsViewModel value;
        /**
         * Returns null for a null view model, so the result can be handed straight to
         * setOnClickListener to clear the listener.
         */
        public OnClickListenerImpl setValue(com.clj.blesample.view.recruit.RecruitCenterDetailsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
}
