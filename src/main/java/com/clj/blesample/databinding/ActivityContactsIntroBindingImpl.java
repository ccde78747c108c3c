/*
 * Shows four strings of a ContactsIntroViewModel (name, member number, community number and
 * remark) in four text views of the intro layout. setViewModel and invalidateAll mark bits in
 * mDirtyFlags and request a rebind. executeBindings then snapshots and clears the bits, reads the
 * four getters and sets the texts. The view model is not observed, so its later changes appear
 * only after another rebind.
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
import com.clj.blesample.view.fragment.viewmodel.ContactsIntroViewModel;

public class ActivityContactsIntroBindingImpl extends ActivityContactsIntroBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the back image and the join button are id-only views here, taking slots 5 and 6
        // after the root and the four text views.
        sViewsWithIds.put(R.id.iv_back, 5);
        sViewsWithIds.put(R.id.btn_join, 6);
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

    public ActivityContactsIntroBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, numbered 0 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityContactsIntroBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order is swapped relative to the superclass parameters: the button is slot 6
        // and the image is slot 5, matching the ids registered above.
        super(bindingComponent, root, 0
            , (Button) bindings[6]
            , (ImageView) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Queues the initial bind; until that bind runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x2 alone is enough to pass the 0x3 test in executeBindings.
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
            // 73 is the viewModel id used both here and in notifyPropertyChanged; a variable of
            // the wrong type throws ClassCastException.
            setViewModel((ContactsIntroViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ContactsIntroViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifying 73 tells listeners on this binding that its viewModel property changed.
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
            // The flags are reset under the lock, so bits set during the bind start a new pass.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelName = null;
        java.lang.String viewModelMemberNum = null;
        java.lang.String viewModelCommunityNum = null;
        java.lang.String viewModelRemark = null;
        // localize variables for thread safety
        ContactsIntroViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null view model leaves all four strings null, which clears the text views.
                if (viewModel != null) {
                    // read viewModel.name, memberNum, communityNum, remark
                    viewModelName = viewModel.getName();
                    viewModelMemberNum = viewModel.getMemberNum();
                    viewModelCommunityNum = viewModel.getCommunityNum();
                    viewModelRemark = viewModel.getRemark();
                }

            // Texts are set in slot order: views 1 to 4 receive the name, member number, community
            // number and remark.
            TextViewBindingAdapter.setText(this.mboundView1, viewModelName);
            TextViewBindingAdapter.setText(this.mboundView2, viewModelMemberNum);
            TextViewBindingAdapter.setText(this.mboundView3, viewModelCommunityNum);
            TextViewBindingAdapter.setText(this.mboundView4, viewModelRemark);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
