/*
 * Binds a GuideDetailsViewModel to the guide details layout in one direction only: the title goes
 * into tvTitle and the model's onClick goes onto ivBack. setViewModel and title notifications set
 * bits in mDirtyFlags. executeBindings later clears those bits and updates only what they cover.
 * The click handler is one reusable OnClickListenerImpl that is pointed at whichever model is
 * current.
 */
package com.clj.blesample.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.clj.blesample.R;

public class ActivityGuideDetailsBindingImpl extends ActivityGuideDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Puts ll_top and webView in slots 3 and 4; slots 0 to 2 hold the root, ivBack and tvTitle,
     * which are found by their binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_top, 3);
        sViewsWithIds.put(R.id.webView, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    private com.clj.blesample.databinding.ActivityGuideDetailsBindingImpl.OnClickListenerImpl mViewModelOnClickAndroidViewViewOnClickListener;

    public ActivityGuideDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityGuideDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.webkit.WebView) bindings[4]
            );
        // ivBack, the root and tvTitle were matched by tag, so their tags are cleared; llTop and
        // webView were matched by id and are left untouched.
        this.ivBack.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone reaches both branches in executeBindings, because both 0x5 and 0x7
                // include it.
                mDirtyFlags = 0x4L;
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
        // viewModel
        if (73 == variableId) {
            setViewModel((com.clj.blesample.view.guide.GuideDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.clj.blesample.view.guide.GuideDetailsViewModel ViewModel) {
        // Moves observation in slot 0 to the new model, so title changes on the old model stop
        // arriving.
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
                return onChangeViewModel((com.clj.blesample.view.guide.GuideDetailsViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * A whole-object change (fieldId 0) sets 0x1, which rebinds both the title and the listener. A
     * title change sets only 0x2, which refreshes tvTitle but leaves the listener as it is.
     */
    private boolean onChangeViewModel(com.clj.blesample.view.guide.GuideDetailsViewModel ViewModel, int fieldId) {
        // _all
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // title
        else if (fieldId == 66) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitle = null;
        com.clj.blesample.view.guide.GuideDetailsViewModel viewModel = mViewModel;
        com.clj.blesample.databinding.ActivityGuideDetailsBindingImpl.OnClickListenerImpl viewModelOnClickAndroidViewViewOnClickListener = null;

        // For example, a title notification gives dirtyFlags 0x2. Then 0x2 & 0x7 is nonzero, so
        // the title is read again, while 0x2 & 0x5 is zero, so the listener block is skipped.
        if ((dirtyFlags & 0x7L) != 0) {



                    // read viewModel.title.get()
                    viewModelTitle = ((viewModel != null) ? viewModel.getTitle() : null);
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

                // With no model the listener stays null, and setOnClickListener(null) then removes
                // any click handler from ivBack.
                if (viewModel != null) {
                    // read viewModel::onClick
                    viewModelOnClickAndroidViewViewOnClickListener = ((mViewModelOnClickAndroidViewViewOnClickListener == null) ? (mViewModelOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnClickAndroidViewViewOnClickListener).setValue(viewModel);
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.ivBack.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.tvTitle, viewModelTitle);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.clj.blesample.view.guide.GuideDetailsViewModel value;
        /**
         * One instance is created lazily and reused; each bind points it at the current model.
         */
        public OnClickListenerImpl setValue(com.clj.blesample.view.guide.GuideDetailsViewModel value) {
            this.value = value;
            // Returns null for a null model, so the caller installs no listener rather than one
            // with no model to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on to the current model's onClick.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.title
        flag 2 (0x4L): null
    flag mapping end*/
}
