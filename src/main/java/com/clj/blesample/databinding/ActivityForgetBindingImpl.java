/*
 * Keeps the activity_forget views and one ForgetViewModel in step in both directions. Changes
 * arrive by three paths: setViewModel, property notifications routed through onFieldChange, and
 * text typed into the four EditTexts. The first two set bits in mDirtyFlags and request a rebind,
 * while typed text is written straight into the model. executeBindings later takes and clears
 * those bits under the lock and pushes only the affected model values into the views. Bit 0x20
 * marks a full refresh, set by invalidateAll from the constructor, and it is the only case in
 * which the text watchers are installed.
 */
package com.clj.blesample.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.clj.blesample.R;

public class ActivityForgetBindingImpl extends ActivityForgetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_code, 5);
        sViewsWithIds.put(R.id.bt_reset, 6);
        sViewsWithIds.put(R.id.bt_back, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.EditText mboundView1;
    @NonNull
    private final android.widget.EditText mboundView2;
    @NonNull
    private final android.widget.EditText mboundView3;
    @NonNull
    private final android.widget.EditText mboundView4;
    // variables
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.userName.get()
            //         is viewModel.userName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.clj.blesample.view.login.ForgetViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setUserName((java.lang.String) callbackArg_0);
            }
        }
    };
    /**
     * Same pattern for mboundView2, feeding the typed text into setPwd.
     */
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.pwd.get()
            //         is viewModel.pwd.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // viewModel
            com.clj.blesample.view.login.ForgetViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setPwd((java.lang.String) callbackArg_0);
            }
        }
    };
    /**
     * Same pattern for mboundView3, feeding the typed text into setRepwd.
     */
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.repwd.get()
            //         is viewModel.repwd.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.clj.blesample.view.login.ForgetViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setRepwd((java.lang.String) callbackArg_0);
            }
        }
    };
    /**
     * Same pattern for mboundView4, feeding the typed text into setCode.
     */
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.code.get()
            //         is viewModel.code.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // viewModel
            com.clj.blesample.view.login.ForgetViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setCode((java.lang.String) callbackArg_0);
            }
        }
    };

    public ActivityForgetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for eight slots: the root and four EditTexts at 0 to 4, and the three id'd views at
        // 5 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityForgetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots, and slot 0 holds the view model through
        // updateRegistration. Slots 7, 6 and 5 become btBack, btReset and tvCode, which matches
        // sViewsWithIds.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view matched by tag has its tag cleared once it sits in its slot.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        // Stores this binding on the root, so a later lookup of the binding on that view finds
        // this instance.
        setRootTag(root);
        // Leaves only 0x20 set, so the first pass reads every value and also installs the text
        // watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment rather than an OR, because 0x20 alone already
                // satisfies every mask in executeBindings.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including a lone 0x20.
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
            setViewModel((com.clj.blesample.view.login.ForgetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.clj.blesample.view.login.ForgetViewModel ViewModel) {
        // Moves observation in slot 0 from the old model to the new one, so property changes on
        // the old model no longer reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 alone re-reads all four fields and resets all four texts. It does not re-add
            // the watchers, which read mViewModel when they fire and so follow the new model
            // anyway.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.clj.blesample.view.login.ForgetViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole object changed and sets bit 0x1, which refreshes every field. Each
     * other recognised id sets one field's bit. Returning false for an unknown id means nothing
     * here depends on it, so no rebind is requested.
     */
    private boolean onChangeViewModel(com.clj.blesample.view.login.ForgetViewModel ViewModel, int fieldId) {
        // _all
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // userName
        else if (fieldId == 69) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // pwd
        else if (fieldId == 52) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // repwd
        else if (fieldId == 55) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // code
        else if (fieldId == 8) {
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
            // Takes a snapshot of the bits and clears them under the lock. A change that arrives
            // while the views are updating then sets a fresh bit and gets its own pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelUserName = null;
        java.lang.String viewModelPwd = null;
        java.lang.String viewModelRepwd = null;
        java.lang.String viewModelCode = null;
        com.clj.blesample.view.login.ForgetViewModel viewModel = mViewModel;

        // 0x3f covers all six bits; when none is set, no getter is called.
        if ((dirtyFlags & 0x3fL) != 0) {


                // Each mask pairs a field's own bit with 0x1 and 0x20. For example, a userName
                // notification leaves dirtyFlags at 0x2. Then 0x2 & 0x23 is nonzero, so the user
                // name is read, but 0x2 & 0x25 is zero, so pwd is skipped.
                if ((dirtyFlags & 0x23L) != 0) {
                    // read viewModel.userName.get()
                    viewModelUserName = ((viewModel != null) ? viewModel.getUserName() : null);
                }
                if ((dirtyFlags & 0x25L) != 0) {
                    // read viewModel.pwd.get()
                    viewModelPwd = ((viewModel != null) ? viewModel.getPwd() : null);
                }
                if ((dirtyFlags & 0x29L) != 0) {
                    // read viewModel.repwd.get()
                    viewModelRepwd = ((viewModel != null) ? viewModel.getRepwd() : null);
                }
                if ((dirtyFlags & 0x31L) != 0) {
                    // read viewModel.code.get()
                    viewModelCode = ((viewModel != null) ? viewModel.getCode() : null);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x23L) != 0) {

            // When there is no model the value is null, which empties the field.
            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged, so
            // a value the watcher just wrote into the model is not written back.
            TextViewBindingAdapter.setText(this.mboundView1, viewModelUserName);
        }
        // Only a full refresh attaches the watchers. setViewModel and field notifications never
        // set 0x20, so they keep the watchers already attached.
        if ((dirtyFlags & 0x20L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.mboundView1, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView4, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, viewModelPwd);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, viewModelRepwd);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, viewModelCode);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.userName
        flag 2 (0x4L): viewModel.pwd
        flag 3 (0x8L): viewModel.repwd
        flag 4 (0x10L): viewModel.code
        flag 5 (0x20L): null
    flag mapping end*/
}
