/*
 * Binds a RecipeItemViewModel to a form of five EditTexts, a submit button and a back image, in
 * both directions. Setting the view model, or a change the view model reports, ORs a bit into
 * mDirtyFlags. executeBindings later takes and clears those bits, reads only the getters whose
 * bits are set, and pushes those values into the matching EditTexts. Text typed by the user flows
 * back through one InverseBindingListener per field, each calling the matching view model setter.
 * Clicks on both the button and the image go to the view model's onClick through one reused
 * OnClickListenerImpl.
 */
package com.clj.blesample.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityRecipeItemBindingImpl extends ActivityRecipeItemBinding {

    /**
     * Both tables are null because the layout has no includes and mapBindings gets no id table.
     * All eight slots it fills therefore come from tagged views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Holds the remark field. The base class exposes no field for it, but it is filled from
     * getRemark and read back into setRemark like the others.
     */
    @NonNull
    private final android.widget.EditText mboundView6;
    // listeners
    @Nullable
    private com.clj.blesample.databinding.ActivityRecipeItemBindingImpl.OnClickListenerImpl mViewModelOnClickAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * Asks mapBindings for eight slots, indices 0 to 7. The private constructor casts them
     * assuming slot 0 is the LinearLayout, 1 the ImageView, 2 to 6 EditTexts and 7 the Button.
     */
    public ActivityRecipeItemBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityRecipeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: only the view model, which setViewModel
        // registers as local field 0.
        super(bindingComponent, root, 1
                , (android.widget.Button) bindings[7]
                , (android.widget.EditText) bindings[5]
                , (android.widget.EditText) bindings[2]
                , (android.widget.EditText) bindings[3]
                , (android.widget.EditText) bindings[4]
                , (android.widget.ImageView) bindings[1]
        );
        // Each tag is cleared once its view has been found, and setRootTag then links the root
        // view to this binding.
        this.btSubmit.setTag(null);
        this.etAmount.setTag(null);
        this.etNo.setTag(null);
        this.etScale.setTag(null);
        this.etUnitPrice.setTag(null);
        this.ivBack.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.EditText) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Field initializers have already run, so mDirtyFlags goes from -1 to 0x40. With no view
        // model set yet, the first pass attaches the watchers, sets every field to null text and
        // clears both click listeners.
        invalidateAll();
    }

    /**
     * Replaces the pending bits with 0x40 rather than ORing. Every mask in executeBindings
     * includes 0x40, so no change is lost and the next pass rewrites every view and re-attaches
     * the watchers.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Reports true from the first change until executeBindings clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 73, labelled viewModel, is accepted. Any other id is ignored and reported
     * with false.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // 73: viewModel
        if (73 == variableId) {
            // A value of another type throws ClassCastException here instead of being ignored.
            setViewModel((com.clj.blesample.view.recipe.model.RecipeItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable com.clj.blesample.view.recipe.model.RecipeItemViewModel ViewModel) {
        // Moves observation from the old view model to the new one before storing it, so the old
        // one's changes stop reaching onFieldChange. A null argument just unregisters.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x1 is part of every field mask, so a new view model refreshes all five fields
            // and the click listener.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its viewModel property, id 73, changed.
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    /**
     * Only local field 0, the view model, is observed. Any other id returns false, meaning nothing
     * needs a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((com.clj.blesample.view.recipe.model.RecipeItemViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a property id reported by the view model to one dirty bit: 44 to 0x2, 60 to 0x4, 67 to
     * 0x8, 4 to 0x10 and 54 to 0x20. True makes the base class schedule a rebind; an unknown id
     * returns false and changes nothing. For example, id 67 sets 0x8, so the next pass re-reads
     * only getUnitPrice and rewrites only etUnitPrice.
     */
    private boolean onChangeViewModel(com.clj.blesample.view.recipe.model.RecipeItemViewModel ViewModel, int fieldId) {
        // Id 0 is treated like a new view model: bit 0x1 makes every getter be read again.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 44) {
            // no
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 60) {
            // scale
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 67) {
            // unitPrice
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 4) {
            // amount
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 54) {
            // remark
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bits are 0x1 view model, 0x2 no, 0x4 scale, 0x8 unitPrice, 0x10 amount, 0x20 remark and 0x40
     * full invalidation. Each field's mask is its own bit plus 0x1 and 0x40; remark, for example,
     * uses 0x20|0x1|0x40 = 0x61.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock. A change that arrives during the pass sets
        // fresh bits for a later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelRemark = null;
        java.lang.String viewModelNo = null;
        com.clj.blesample.databinding.ActivityRecipeItemBindingImpl.OnClickListenerImpl viewModelOnClickAndroidViewViewOnClickListener = null;
        // Reads the field once into a local, so the whole pass works against a single view model
        // even if setViewModel runs meanwhile.
        com.clj.blesample.view.recipe.model.RecipeItemViewModel viewModel = mViewModel;
        java.lang.String viewModelScale = null;
        java.lang.String viewModelAmount = null;
        java.lang.String viewModelUnitPrice = null;

        // 0x7f covers all seven bits; if none is set, no getter is called.
        if ((dirtyFlags & 0x7fL) != 0) {


            // With a null view model every value stays null, so the views below are cleared rather
            // than left showing old text.
            if (((dirtyFlags & 0x61L) != 0) && (viewModel != null)) {
                // read viewModel.remark
                viewModelRemark = viewModel.getRemark();
            }
            if (((dirtyFlags & 0x43L) != 0) && (viewModel != null)) {
                // read viewModel.no
                viewModelNo = viewModel.getNo();
            }
            if (((dirtyFlags & 0x41L) != 0) && (viewModel != null)) {
                // read viewModel::onClick

                if (mViewModelOnClickAndroidViewViewOnClickListener == null) {
                    // One listener is created once, then pointed at the current view model on each
                    // pass instead of allocating a new one.
                    mViewModelOnClickAndroidViewViewOnClickListener = new com.clj.blesample.databinding.ActivityRecipeItemBindingImpl.OnClickListenerImpl();
                }
                viewModelOnClickAndroidViewViewOnClickListener = mViewModelOnClickAndroidViewViewOnClickListener.setValue(viewModel);
            }
            if (((dirtyFlags & 0x45L) != 0) && (viewModel != null)) {
                // read viewModel.scale
                viewModelScale = viewModel.getScale();
            }
            if (((dirtyFlags & 0x51L) != 0) && (viewModel != null)) {
                // read viewModel.amount
                viewModelAmount = viewModel.getAmount();
            }
            if (((dirtyFlags & 0x49L) != 0) && (viewModel != null)) {
                // read viewModel.unitPrice
                viewModelUnitPrice = viewModel.getUnitPrice();
            }
        }
        // A null local, caused by a null view model, removes both click listeners.
        if ((dirtyFlags & 0x41L) != 0) {

            // Submit and back share one listener, and the clicked view is passed to the view
            // model's onClick unchanged.
            this.btSubmit.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.ivBack.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAmount, viewModelAmount);
        }
        // Runs only when bit 0x40 is set, that is after construction or invalidateAll, not on each
        // value change.
        if ((dirtyFlags & 0x40L) != 0) {

            // After each edit, the watcher's after-change hook calls its InverseBindingListener,
            // which copies the text into the view model. The adapter's setText skips text equal to
            // what is already shown, which keeps that write-back from looping.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAmount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAmountandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etNo, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNoandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etScale, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etScaleandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etUnitPrice, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etUnitPriceandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etNo, viewModelNo);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etScale, viewModelScale);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etUnitPrice, viewModelUnitPrice);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // mboundView6 is the remark field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelRemark);
        }
    }
    // Listener Stub Implementations

    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        /**
         * The view model that clicks are forwarded to; each setValue call replaces it.
         */
        private com.clj.blesample.view.recipe.model.RecipeItemViewModel value;

        /**
         * Returns null when given null, so the result can go straight to setOnClickListener to
         * clear the listener.
         */
        public OnClickListenerImpl setValue(com.clj.blesample.view.recipe.model.RecipeItemViewModel viewModel) {
            this.value = viewModel;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Requires value to be non-null. That holds for any instance received through a
            // non-null setValue result.
            this.value.onClick(arg0);
        }
    }
    // callback impls
    private androidx.databinding.InverseBindingListener etAmountandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads etAmount's text as a String and stores it with setAmount. If no view model is set,
        // the edit is dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.amount
            //         is viewModel.setAmount((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAmount);
            // localize variables for thread safety
            com.clj.blesample.view.recipe.model.RecipeItemViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            // mViewModel is copied to a local first, so a concurrent setViewModel cannot null it
            // between the check and the call.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModel.setAmount(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener etNoandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies etNo's text into setNo; a null view model drops the edit.
        @Override
        public void onChange() {
            // Inverse of viewModel.no
            //         is viewModel.setNo((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etNo);
            // localize variables for thread safety
            com.clj.blesample.view.recipe.model.RecipeItemViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModel.setNo(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener etScaleandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies etScale's text into setScale; a null view model drops the edit.
        @Override
        public void onChange() {
            // Inverse of viewModel.scale
            //         is viewModel.setScale((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etScale);
            // localize variables for thread safety
            com.clj.blesample.view.recipe.model.RecipeItemViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModel.setScale(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener etUnitPriceandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies etUnitPrice's text into setUnitPrice; a null view model drops the edit.
        @Override
        public void onChange() {
            // Inverse of viewModel.unitPrice
            //         is viewModel.setUnitPrice((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etUnitPrice);
            // localize variables for thread safety
            com.clj.blesample.view.recipe.model.RecipeItemViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModel.setUnitPrice(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView6androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the remark field's text into setRemark; a null view model drops the edit.
        @Override
        public void onChange() {
            // Inverse of viewModel.remark
            //         is viewModel.setRemark((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView6);
            // localize variables for thread safety
            com.clj.blesample.view.recipe.model.RecipeItemViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModel.setRemark(((java.lang.String) (callbackArg_0)));
            }
        }
    };
}
