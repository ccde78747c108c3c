/*
 * Connects the card layout's views to a ContactsDetailModel. The constructor collects the views
 * into a 25-slot array, hands them to the ActivityMyCardBinding superclass and queues a full bind.
 * setViewModel and the observable callbacks (onFieldChange, then onChangeViewModel) set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes those bits and pushes only the
 * affected model values into views. The model's onClick is shared with seven clickable views
 * through one reused OnClickListenerImpl, and mDirtyFlags is the shared state, always touched
 * under the binding's own lock.
 */
package com.clj.blesample.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.clj.blesample.R;

public class ActivityMyCardBindingImpl extends ActivityMyCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings has nothing to expand.
        sIncludes = null;
        // Views 15 to 24 are found by resource id rather than by a binding tag, and mapBindings
        // stores each at the slot given here, which is where the constructor reads it back; for
        // example R.id.iv_email lands in bindings[23], the third view argument passed to the
        // superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_name, 15);
        sViewsWithIds.put(R.id.tv_job, 16);
        sViewsWithIds.put(R.id.tv_company, 17);
        sViewsWithIds.put(R.id.tv_dutyParagraph, 18);
        sViewsWithIds.put(R.id.iv_loacl, 19);
        sViewsWithIds.put(R.id.iv_profile, 20);
        sViewsWithIds.put(R.id.iv_wx, 21);
        sViewsWithIds.put(R.id.iv_qq, 22);
        sViewsWithIds.put(R.id.iv_email, 23);
        sViewsWithIds.put(R.id.iv_tel, 24);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    @Nullable
    private OnClickListenerImpl mViewModelOnClickAndroidViewViewOnClickListener;

    public ActivityMyCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 25 slots, one past the highest index used (24), and fills them by walking
        // root; the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityMyCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots, and slot 0 is the view model registered in
        // setViewModel. The cast order must match the superclass constructor's parameter list, or
        // a public field would hold the wrong view.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[14]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[23]
            , (com.clj.blesample.utils.RoundImageView) bindings[2]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            );
        // Slots 0 to 14 were found through binding tags in the layout, and each tag is cleared
        // once mapped; slots 15 to 24 came by id and are not touched here.
        this.btEdit.setTag(null);
        this.ivBack.setTag(null);
        this.ivIcon.setTag(null);
        this.llEmail.setTag(null);
        this.llLoacl.setTag(null);
        this.llQq.setTag(null);
        this.llTel.setTag(null);
        this.llWx.setTag(null);
        // The root FrameLayout has no public field and is held here only so its tag can be
        // cleared.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAddress.setTag(null);
        this.tvEmail.setTag(null);
        this.tvQq.setTag(null);
        this.tvRemark.setTag(null);
        this.tvTel.setTag(null);
        this.tvWx.setTag(null);
        // Associates this binding with the root view so it can later be looked up from that view.
        setRootTag(root);
        // Queues the first full bind; without it no view would show model data until some property
        // changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs: 0x20 is part of every mask in executeBindings (0x21, 0x23,
        // 0x25, 0x29, 0x31), so this single bit forces every view update.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means executeBindings still has work; the read is locked because change
        // callbacks write the same field.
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
        // Only variable id 73 is routed to the view model; any other id sets nothing and returns
        // false.
        if (73 == variableId) {
            setViewModel((com.clj.blesample.view.fragment.viewmodel.ContactsDetailModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.clj.blesample.view.fragment.viewmodel.ContactsDetailModel ViewModel) {
        // Moves the listener in observable slot 0 from the previous model to this one, so its
        // later property changes arrive in onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is in every update mask, so a new model refreshes the click listeners, the
            // icon and all text views.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that variable 73 changed, then schedules
        // executeBindings.
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, so any other slot id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.clj.blesample.view.fragment.viewmodel.ContactsDetailModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.clj.blesample.view.fragment.viewmodel.ContactsDetailModel ViewModel, int fieldId) {
        // fieldId 0 marks every property as changed and sets the same bit as a model swap, while
        // each other known id sets one property bit, e.g. 47 sets 0x10, which only the 0x31 mask
        // (phone into tvTel) tests. Unknown ids return false and request nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 26) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 3) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 1) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 47) {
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
            // Copying and zeroing the flags under the lock means a change that arrives while views
            // are being set raises fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPhone = null;
        com.clj.blesample.view.fragment.viewmodel.ContactsDetailModel viewModel = mViewModel;
        OnClickListenerImpl viewModelOnClickListener = null;
        java.lang.String viewModelIcon = null;
        java.lang.String viewModelAddress = null;
        java.lang.String viewModelAbout = null;

        // 0x3f covers all six bits. Inside, each read runs only when its own bit, the model bit
        // 0x1 or the catch-all 0x20 is set; for example flags of 0x04 after an address change
        // match only 0x25, so only getAddress is called.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x21L) != 0) {
                    // With a null model the listener local stays null, and so do the strings, so
                    // the setters below clear the listeners and pass null texts.
                    if (viewModel != null) {
                        // read ViewModel::onClick
                        if (mViewModelOnClickAndroidViewViewOnClickListener == null) {
                            // One listener is created lazily and reused; setValue only repoints it
                            // at the current model, so the views get the same object on every
                            // rebind.
                            mViewModelOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        }
                        mViewModelOnClickAndroidViewViewOnClickListener.setValue(viewModel);
                        viewModelOnClickListener = mViewModelOnClickAndroidViewViewOnClickListener;
                    }
            }
            if ((dirtyFlags & 0x31L) != 0) {


                    if (viewModel != null) {
                        // read ViewModel.phone
                        viewModelPhone = viewModel.getPhone();
                    }
            }
            if ((dirtyFlags & 0x23L) != 0) {


                    if (viewModel != null) {
                        // read ViewModel.icon
                        viewModelIcon = viewModel.getIcon();
                    }
            }
            if ((dirtyFlags & 0x25L) != 0) {


                    if (viewModel != null) {
                        // read ViewModel.address
                        viewModelAddress = viewModel.getAddress();
                    }
            }
            if ((dirtyFlags & 0x29L) != 0) {


                    if (viewModel != null) {
                        // read ViewModel.about
                        viewModelAbout = viewModel.getAbout();
                    }
            }
        }
        if ((dirtyFlags & 0x21L) != 0) {

            this.btEdit.setOnClickListener(viewModelOnClickListener);
            this.ivBack.setOnClickListener(viewModelOnClickListener);
            this.llEmail.setOnClickListener(viewModelOnClickListener);
            this.llLoacl.setOnClickListener(viewModelOnClickListener);
            this.llQq.setOnClickListener(viewModelOnClickListener);
            this.llTel.setOnClickListener(viewModelOnClickListener);
            this.llWx.setOnClickListener(viewModelOnClickListener);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            // Hands the icon string, plus the user_icon drawable resolved through ivIcon, to the
            // static loader on FleaMarketDetailsActivity.
            com.clj.blesample.view.market.FleaMarketDetailsActivity.loadImageFromUrl(this.ivIcon, viewModelIcon, getDrawableFromResource(this.ivIcon, R.drawable.user_icon));
        }
        if ((dirtyFlags & 0x25L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, viewModelAddress);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // The about value goes to four text views: tvEmail, tvQq, tvRemark and tvWx.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEmail, viewModelAbout);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQq, viewModelAbout);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRemark, viewModelAbout);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWx, viewModelAbout);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTel, viewModelPhone);
        }
    }
    /**
     * Forwards each click to the model's onClick together with the clicked view, so one model
     * method serves all seven views it is attached to.
     */
    public static class OnClickListenerImpl implements View.OnClickListener{
        private com.clj.blesample.view.fragment.viewmodel.ContactsDetailModel value;
        @Override
        public void onClick(android.view.View arg0) { 
            this.value.onClick(arg0); 
        }
        /**
         * Returns null for a null model and this otherwise; executeBindings ignores the result and
         * only calls it with a non-null model.
         */
        public OnClickListenerImpl setValue(com.clj.blesample.view.fragment.viewmodel.ContactsDetailModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.icon
        flag 2 (0x4L): viewModel.address
        flag 3 (0x8L): viewModel.about
        flag 4 (0x10L): viewModel.phone
        flag 5 (0x20L): null
    flag mapping end*/
}
