/*
 * Concrete binding that keeps four text fields and a ColourListBeanViewModel in sync in both
 * directions. Model changes arrive through onFieldChange, which sets bits in mDirtyFlags and
 * requests a rebind. executeBindings later snapshots and clears those bits and pushes only the
 * affected getters into the views. Typing in a field fires its InverseBindingListener, which
 * writes the text back through the matching setter. The submit button and back image share one
 * OnClickListenerImpl that forwards clicks to the model's onClick.
 */
package com.clj.blesample.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.clj.blesample.view.color.model.ColourListBeanViewModel;

public class ActivityAddColorScaleBindingImpl extends ActivityAddColorScaleBinding  {

    /**
     * Both tables stay null because the layout has no included layouts and no views that are
     * tracked only by id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private OnClickListenerImpl mViewModelOnClickAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener etCompanyandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.factory
            String viewModelFactory = TextViewBindingAdapter.getTextString(etCompany);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            ColourListBeanViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setFactory((java.lang.String) (viewModelFactory));
            }
        }
    };
    /**
     * Same pattern for etId, writing into setNo.
     */
    private InverseBindingListener etIdandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.no
            String viewModelNo = TextViewBindingAdapter.getTextString(etId);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            ColourListBeanViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setNo((java.lang.String) (viewModelNo));
            }
        }
    };
    /**
     * Same pattern for etIndex, writing into setIndex.
     */
    private InverseBindingListener etIndexandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.index
            String viewModelIndex = TextViewBindingAdapter.getTextString(etIndex);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            ColourListBeanViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setIndex((java.lang.String) (viewModelIndex));
            }
        }
    };
    /**
     * Same pattern for etPricent, writing into setProportion.
     */
    private InverseBindingListener etPricentandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.proportion
            String viewModelProportion = TextViewBindingAdapter.getTextString(etPricent);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            ColourListBeanViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setProportion((java.lang.String) (viewModelProportion));
            }
        }
    };

    public ActivityAddColorScaleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree and collects the 7 bound views into an array
        // indexed by their binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityAddColorScaleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, matching the single observed slot 0 used by
        // setViewModel. Array slot 0 is the root LinearLayout, and slots 1 to 6 are ivBack, etId,
        // etIndex, etPricent, etCompany and btSubmit.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[6]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[1]
            );
        // Clears the binding markers that mapBindings used to find these views.
        this.btSubmit.setTag(null);
        this.etCompany.setTag(null);
        this.etId.setTag(null);
        this.etIndex.setTag(null);
        this.etPricent.setTag(null);
        this.ivBack.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x20 is the setup bit, and every read and write mask in
                // executeBindings includes it, so the next pass refreshes everything and installs
                // the text watchers.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero bit means a change has not yet reached the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 73 is the id of the viewModel variable, and any other id returns false as not handled.
        if (73 == variableId) {
            setViewModel((com.clj.blesample.view.color.model.ColourListBeanViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ColourListBeanViewModel ViewModel) {
        // Replaces whatever was observed in slot 0 with the new model, so onFieldChange hears
        // about the current model.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 alone re-reads every getter and the click listener, because each mask in
            // executeBindings includes it.
            mDirtyFlags |= 0x1L;
        }
        // viewModel
        notifyPropertyChanged(73);
        // Schedules executeBindings instead of running it now, so several setter calls can
        // collapse into one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0, the view model, is the only observed field. Any other slot returns false,
        // meaning no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.clj.blesample.view.color.model.ColourListBeanViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(ColourListBeanViewModel ViewModel, int fieldId) {
        // Each property id maps to one dirty bit, and BR._all marks the whole model with 0x1. Ids
        // not listed return false, so no rebind is requested.
        if (fieldId == com.clj.blesample.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // viewModel.no
        else if (fieldId == 44) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // viewModel.index
        else if (fieldId == 29) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // viewModel.proportion
        else if (fieldId == 51) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // viewModel.factory
        else if (fieldId == 22) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshotting and zeroing the flags under the lock means a change reported mid-update
        // sets fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelNo = null;
        java.lang.String viewModelProportion = null;
        com.clj.blesample.view.color.model.ColourListBeanViewModel viewModel = mViewModel;
        java.lang.String viewModelFactory = null;
        OnClickListenerImpl viewModelJavaLangObjectNullViewModelOnClickAndroidViewViewOnClickListener = null;
        java.lang.String viewModelIndex = null;
        boolean viewModelJavaLangObjectNull = false;

        // 0x3f covers all six flags, so the reads are skipped only when nothing is dirty.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Each read runs when its own property bit, the whole-model bit 0x1 or the setup bit
            // 0x20 is set; here 0x23 is 0x20 | 0x2 | 0x1 for no. For example, a change to index
            // alone gives dirtyFlags 0x4, so only the 0x25 block calls getIndex and only etIndex
            // is rewritten.
            if (((dirtyFlags & 0x23L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.no
                        viewModelNo = viewModel.getNo();
                    }
            }
            if (((dirtyFlags & 0x29L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.proportion
                        viewModelProportion = viewModel.getProportion();
                    }
            }
            if (((dirtyFlags & 0x21L) != 0)) {

                    // read viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                // The listener object is created once and reused, and setValue points it at the
                // current model.
                if (viewModelJavaLangObjectNull) {


                    // read viewModel::onClick
                    viewModelJavaLangObjectNullViewModelOnClickAndroidViewViewOnClickListener = (((mViewModelOnClickAndroidViewViewOnClickListener == null) ? (mViewModelOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnClickAndroidViewViewOnClickListener).setValue(viewModel));
                }
            }
            if (((dirtyFlags & 0x31L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.factory
                        viewModelFactory = viewModel.getFactory();
                    }
            }
            if (((dirtyFlags & 0x25L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.index
                        viewModelIndex = viewModel.getIndex();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x21L) != 0) {

            // With a null model the listener variable stays null, so both views lose their click
            // handler instead of keeping the old model.
            this.btSubmit.setOnClickListener(viewModelJavaLangObjectNullViewModelOnClickAndroidViewViewOnClickListener);
            this.ivBack.setOnClickListener(viewModelJavaLangObjectNullViewModelOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCompany, viewModelFactory);
        }
        // The text watchers are attached only on the setup pass, so later model changes leave them
        // alone.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCompany, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCompanyandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etId, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etIdandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etIndex, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etIndexandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPricent, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPricentandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            // The adapter's setText skips the write when the contents are unchanged, so text
            // echoed back from the model after typing does not reset the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etId, viewModelNo);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etIndex, viewModelIndex);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPricent, viewModelProportion);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.clj.blesample.view.color.model.ColourListBeanViewModel value;
        /**
         * Returns null for a null model, so the caller installs no listener; otherwise it returns
         * itself aimed at the new model.
         */
        public OnClickListenerImpl setValue(com.clj.blesample.view.color.model.ColourListBeanViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // executeBindings calls setValue only inside its non-null check, so an installed
            // listener always holds a model here.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.no
        flag 2 (0x4L): viewModel.index
        flag 3 (0x8L): viewModel.proportion
        flag 4 (0x10L): viewModel.factory
        flag 5 (0x20L): null
    flag mapping end*/
}
