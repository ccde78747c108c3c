/*
 * Binds the login screen's views to a LoginViewModel in both directions. Model values flow into
 * three EditTexts and four clickable views through executeBindings, which is driven by bits in
 * mDirtyFlags. In the other direction, text watchers copy each edit back into the model through
 * the matching setter. Each bit gates only the blocks that depend on it: bit 0x10, set by
 * invalidateAll, reruns everything and is the only bit that installs the watchers. The model's
 * field callbacks set one bit each, so a change to one field re-sets only that field's text.
 */
package com.clj.blesample.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.clj.blesample.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    /**
     * No included layouts are used.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 8–16 hold views reached only by id; slots 0–7 hold the tagged views used in
     * expressions.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_account_login, 8);
        sViewsWithIds.put(R.id.v_account_flag, 9);
        sViewsWithIds.put(R.id.tv_code_login, 10);
        sViewsWithIds.put(R.id.v_code_flag, 11);
        sViewsWithIds.put(R.id.rl_pw, 12);
        sViewsWithIds.put(R.id.tv_forget, 13);
        sViewsWithIds.put(R.id.rl_code, 14);
        sViewsWithIds.put(R.id.tv_get_code, 15);
        sViewsWithIds.put(R.id.ll_quick_login, 16);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private OnClickListenerImpl mViewModelOnClickAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener edtCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ViewModel.code
            //         is ViewModel.setCode((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtCode);
            // localize variables for thread safety
            com.clj.blesample.view.login.LoginViewModel ViewModel = mViewModel;
            // ViewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // Without a bound view model the typed text is simply not stored anywhere; the
            // EditText keeps it.
            viewModelJavaLangObjectNull = (ViewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                // If setCode notifies field id 8, bit 0x8 causes edtCode's text to be set back to
                // the same value; the library's TextViewBindingAdapter.setText returns early when
                // the text is unchanged, which stops this from looping.
                ViewModel.setCode(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Same round trip as the code watcher, writing edtPw's text into the model's password.
     */
    private androidx.databinding.InverseBindingListener edtPwandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ViewModel.password
            //         is ViewModel.setPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtPw);
            // localize variables for thread safety
            com.clj.blesample.view.login.LoginViewModel ViewModel = mViewModel;
            // ViewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (ViewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                ViewModel.setPassword(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Same round trip, writing edtUsername's text into the model's username.
     */
    private androidx.databinding.InverseBindingListener edtUsernameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ViewModel.username
            //         is ViewModel.setUsername((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtUsername);
            // localize variables for thread safety
            com.clj.blesample.view.login.LoginViewModel ViewModel = mViewModel;
            // ViewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (ViewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                ViewModel.setUsername(((java.lang.String) callbackArg_0));
            }
        }
    };

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots, because the highest index used is 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed object, the view model in local slot 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.Button) bindings[6]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[11]
            );
        // Clears the binding tags that mapBindings used to locate these views.
        this.button.setTag(null);
        this.edtCode.setTag(null);
        this.edtPw.setTag(null);
        this.edtUsername.setTag(null);
        this.imgWechat.setTag(null);
        this.ivBack.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.res.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 appears in every mask in executeBindings, so this single bit refreshes
                // every value and, being the only bit in the watcher block's mask, installs the
                // text watchers.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit still waits for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 73 is the only variable this layout accepts; any other id returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (73 == variableId) {
            setViewModel((com.clj.blesample.view.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.clj.blesample.view.login.LoginViewModel ViewModel) {
        // Starts observing the new model under local id 0 before storing it, so its field
        // notifications route to onChangeViewModel.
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
                return onChangeViewModel((com.clj.blesample.view.login.LoginViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(com.clj.blesample.view.login.LoginViewModel ViewModel, int fieldId) {
        // Field id 0 means every property may have changed, so bit 0x1 is set, which every value
        // mask includes. Each other id sets one field's bit; per the mapping below, 70 is
        // username, 46 is password and 8 is code.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 70) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 46) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 8) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so notifications arriving during the bind queue
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelUsername = null;
        com.clj.blesample.view.login.LoginViewModel ViewModel = mViewModel;
        java.lang.String viewModelCode = null;
        java.lang.String viewModelPassword = null;
        android.view.View.OnClickListener viewModelOnClickAndroidViewViewOnClickListener = null;

        // Worked case: a username-only change sets 0x2. Then 0x2 & 0x13 is nonzero, while 0x2 &
        // 0x19, 0x2 & 0x15 and 0x2 & 0x11 are all 0, so only edtUsername is re-set.
        if ((dirtyFlags & 0x13L) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.username
                    viewModelUsername = ViewModel.getUsername();
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.code
                    viewModelCode = ViewModel.getCode();
                }
        }
        // The listener is built only for a non-null model; otherwise it stays null and the four
        // views below lose their click handling.
        if ((dirtyFlags & 0x11L) != 0) {

                if (ViewModel != null) {
                    // read ViewModel onClick method reference
                    viewModelOnClickAndroidViewViewOnClickListener = ((mViewModelOnClickAndroidViewViewOnClickListener == null) ? (mViewModelOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnClickAndroidViewViewOnClickListener).setValue(ViewModel);
                }
        }
        if ((dirtyFlags & 0x15L) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.password
                    viewModelPassword = ViewModel.getPassword();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x11L) != 0) {

            this.button.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.imgWechat.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.ivBack.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.res.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
        }
        // A null model leaves viewModelCode null, which clears the field's text.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtCode, viewModelCode);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Only the after-change hook is supplied, so each edit reaches the model through the
            // inverse listener declared above.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtPw, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtPwandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtUsername, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtUsernameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtPw, viewModelPassword);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtUsername, viewModelUsername);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Current click target, swapped by setValue on each rebind so one listener object is
         * reused.
         */
        private com.clj.blesample.view.login.LoginViewModel value;
        /**
         * Returns null for a null model so no listener is installed that could call onClick on
         * null.
         */
        public OnClickListenerImpl setValue(com.clj.blesample.view.login.LoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // All four views forward here, so the model must branch on the View passed in.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ViewModel
        flag 1 (0x2L): ViewModel.username
        flag 2 (0x4L): ViewModel.password
        flag 3 (0x8L): ViewModel.code
        flag 4 (0x10L): null
    flag mapping end*/
}
