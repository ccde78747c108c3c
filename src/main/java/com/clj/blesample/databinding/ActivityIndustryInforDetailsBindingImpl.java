/*
 * Binds an activity layout to an IndustryInforDetailsViewModel, filling two text views with its
 * title and time and routing clicks on two image views to the model. The constructor maps the
 * inflated hierarchy into a ten-slot array, hands the typed views to the superclass and marks
 * everything dirty. Setting or changing the model ORs bits into mDirtyFlags under the instance
 * lock and requests a rebind. executeBindings later takes and clears those bits, reads from the
 * model only what the set bits ask for, and then writes those values into the views.
 */
package com.clj.blesample.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.clj.blesample.R;

public class ActivityIndustryInforDetailsBindingImpl extends ActivityIndustryInforDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Ids without binding expressions get fixed slots 5 to 9; slots 0 to 4 hold the root and
        // the four views that carry expressions.
        sViewsWithIds.put(R.id.ll_top, 5);
        sViewsWithIds.put(R.id.ns_scroll, 6);
        sViewsWithIds.put(R.id.webView, 7);
        sViewsWithIds.put(R.id.recycler_view, 8);
        sViewsWithIds.put(R.id.fl_bottom_recommend, 9);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    private ActivityIndustryInforDetailsBindingImpl.OnClickListenerImpl mViewModelOnClickAndroidViewViewOnClickListener;
    // dirty flags: 0x1 viewModel, 0x2 viewModel.title, 0x4 viewModel.time, 0x8 invalidate all
    private long mDirtyFlags = -1L;

    public ActivityIndustryInforDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 is the array length and must exceed every slot index used, 0 through 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityIndustryInforDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, which is only the view model registered at
        // index 0 in setViewModel; each cast must match its slot or construction throws
        // ClassCastException.
        super(bindingComponent, root, 1
                , (android.widget.FrameLayout) bindings[9]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.LinearLayout) bindings[5]
                , (android.support.v4.widget.NestedScrollView) bindings[6]
                , (android.support.v7.widget.RecyclerView) bindings[8]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.webkit.WebView) bindings[7]
        );
        this.ivBack.setTag(null);
        this.ivShare.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Forces a first full pass even if no model is ever set, so the texts become null and no
        // click listener is installed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning replaces any pending bits without loss, because 0x8 appears in every mask
            // tested in executeBindings (0x9, 0xb and 0xd), so it alone refreshes all three
            // outputs.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Also true from construction until the first executeBindings, since the field starts
            // at -1L with every bit set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 73 is the viewModel variable id; any other id returns false so the caller knows this
        // layout does not declare it.
        if (73 == variableId) {
            setViewModel((com.clj.blesample.view.industry.IndustryInforDetailsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.clj.blesample.view.industry.IndustryInforDetailsViewModel ViewModel) {
        // Registering at local field 0 makes property changes on the model arrive through
        // onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((com.clj.blesample.view.industry.IndustryInforDetailsViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(com.clj.blesample.view.industry.IndustryInforDetailsViewModel ViewModel, int fieldId) {
        // fieldId 0 means the whole object changed, so bit 0x1 refreshes everything; 66 marks only
        // the title and 65 only the time; any other id returns false and triggers no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 66) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 65) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags under the lock keeps bits set by another thread during
            // the view updates for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTime = null;
        java.lang.String viewModelTitle = null;
        com.clj.blesample.view.industry.IndustryInforDetailsViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Example: after only a title change dirtyFlags is 0x2, so 0x2 & 0x9 and 0x2 & 0xd are
            // 0 while 0x2 & 0xb is not; only the title is read and only tvTitle is written.
            if ((dirtyFlags & 0x9L) != 0) {
                if (viewModel != null) {
                    // read viewModel::onClick
                    if (mViewModelOnClickAndroidViewViewOnClickListener == null) {
                        // Created once and reused across passes; setValue only swaps the model it
                        // forwards to.
                        mViewModelOnClickAndroidViewViewOnClickListener = new ActivityIndustryInforDetailsBindingImpl.OnClickListenerImpl();
                    }
                    // viewModel is non-null here, so setValue returns the listener itself.
                    viewModelOnClickAndroidViewViewOnClickListener = mViewModelOnClickAndroidViewViewOnClickListener.setValue(viewModel);
                }
            }
            if ((dirtyFlags & 0xbL) != 0) {


                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {


                if (viewModel != null) {
                    // read viewModel.time
                    viewModelTime = viewModel.getTime();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {

            // With a null model the local is still null, so both listeners are cleared; both views
            // share one listener, which passes the clicked view to the model's onClick.
            this.ivBack.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.ivShare.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A null model leaves viewModelTime null, and that null is written to the view too.
            TextViewBindingAdapter.setText(this.tvTime, viewModelTime);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            TextViewBindingAdapter.setText(this.tvTitle, viewModelTitle);
        }
    }
    // Listener Stub Implementations

    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private com.clj.blesample.view.industry.IndustryInforDetailsViewModel value;

        public OnClickListenerImpl setValue(com.clj.blesample.view.industry.IndustryInforDetailsViewModel value) {
            this.value = value;
            // Returning null for a null model lets callers clear listeners rather than install one
            // whose onClick would dereference null.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }
}
