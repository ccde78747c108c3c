/*
 * Binds a RegViewModel to six EditTexts in both directions: user name, password, repeated
 * password, device number, invite code and code. Observed changes set bits in mDirtyFlags.
 * executeBindings takes and clears those bits and pushes only the changed getters' values into the
 * fields. One InverseBindingListener per field writes typed text back through the matching setter.
 * The two buttons and tv_code are found by id and handed to the base class; this class binds
 * nothing on them.
 */
package com.clj.blesample.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.clj.blesample.R;
import com.clj.blesample.view.login.RegViewModel;

public class ActivityRegisterBindingImpl extends ActivityRegisterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views that have no binding expression are found by id. Each put maps an id to its slot
        // in the bindings array: 7, 8 and 9, after the seven tagged views in slots 0 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_code, 7);
        sViewsWithIds.put(R.id.bt_reg, 8);
        sViewsWithIds.put(R.id.bt_back, 9);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * mboundView1 to mboundView6 are the fields for userName, pwd, repwd, deviceNo, inviteCode and
     * code, in that order, matching dirty bits 0x2 to 0x40.
     */
    @NonNull
    private final EditText mboundView1;
    @NonNull
    private final EditText mboundView2;
    @NonNull
    private final EditText mboundView3;
    @NonNull
    private final EditText mboundView4;
    @NonNull
    private final EditText mboundView5;
    @NonNull
    private final EditText mboundView6;
    // callback impls
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        // Reads mboundView1's text and stores it with setUserName. If no view model is set, the
        // edit is dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.userName
            //         is viewModel.setUserName((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            RegViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            // Uses the local copy of mViewModel, so a concurrent setViewModel cannot null it
            // between the check and the call.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModel.setUserName(((String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies mboundView2's text into setPwd; a null view model drops the edit.
     */
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.pwd
            //         is viewModel.setPwd((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            RegViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModel.setPwd(((String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies mboundView3's text into setRepwd; a null view model drops the edit.
     */
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.repwd
            //         is viewModel.setRepwd((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            RegViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModel.setRepwd(((String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies mboundView4's text into setDeviceNo. The variable is named callbackArg_1 instead of
     * _0, but the flow is the same as the other listeners.
     */
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.deviceNo
            //         is viewModel.setDeviceNo((java.lang.String) callbackArg_1)
            String callbackArg_1 = TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            RegViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModel.setDeviceNo(((String) (callbackArg_1)));
            }
        }
    };
    /**
     * Copies mboundView5's text into setInviteCode; a null view model drops the edit.
     */
    private InverseBindingListener mboundView5androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.inviteCode
            //         is viewModel.setInviteCode((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView5);
            // localize variables for thread safety
            RegViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModel.setInviteCode(((String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies mboundView6's text into setCode; a null view model drops the edit.
     */
    private InverseBindingListener mboundView6androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.code
            //         is viewModel.setCode((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView6);
            // localize variables for thread safety
            RegViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModel.setCode(((String) (callbackArg_0)));
            }
        }
    };

    public ActivityRegisterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for ten slots: slots 0 to 6 are found by tag and slots 7 to 9 by the
        // ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityRegisterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Per sViewsWithIds, slot 9 is bt_back, slot 8 is bt_reg and slot 7 is tv_code, passed in
        // that order. The 1 is the single observed local field, the view model.
        super(bindingComponent, root, 1
            , (Button) bindings[9]
            , (Button) bindings[8]
            , (TextView) bindings[7]
            );
        // Each tagged view is cast and its tag cleared once found. The casts assume slot 0 is a
        // LinearLayout and slots 1 to 6 are EditTexts.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (EditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (EditText) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // All field initializers have already run, including the all-ones mDirtyFlags declared at
        // the end of the class, so this call lowers the flags to 0x80.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the pending bits with 0x80, flag 7, which every mask in executeBindings
                // includes. The next pass therefore sets all six fields and attaches the watchers.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Reports true from any change until executeBindings clears the flags.
     */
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
            setViewModel((RegViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RegViewModel ViewModel) {
        // Moves observation to the new view model before storing it, so the old one's changes stop
        // arriving. A null argument only unregisters.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is in every field mask, so a new view model refreshes all six fields.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its viewModel property, id 73, changed.
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the view model, is observed; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((RegViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps reported ids to bits: 69 to 0x2, 52 to 0x4, 55 to 0x8, 18 to 0x10, 30 to 0x20 and 8 to
     * 0x40. For example, id 52 sets 0x4, so only getPwd is re-read and only mboundView2 is
     * rewritten. An unknown id returns false and nothing is rebound.
     */
    private boolean onChangeViewModel(RegViewModel ViewModel, int fieldId) {
        // Id 0 is treated like a new view model, so every getter is read again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 69) {
            // userName
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 52) {
            // pwd
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 55) {
            // repwd
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 18) {
            // deviceNo
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 30) {
            // inviteCode
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 8) {
            // code
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock, so changes arriving during the pass are kept
        // for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelUserName = null;
        String viewModelPwd = null;
        String viewModelInviteCode = null;
        // Read once, so the whole pass sees one view model even if setViewModel runs concurrently.
        RegViewModel viewModel = mViewModel;
        String viewModelRepwd = null;
        String viewModelDeviceNo = null;
        String viewModelCode = null;

        // 0xff covers all eight flags; if none is set, no getter runs.
        if ((dirtyFlags & 0xffL) != 0) {


                // With a null view model every value stays null, and the fields below are emptied.
                if (((dirtyFlags & 0x83L) != 0) && (viewModel != null)) {
                    // read viewModel.userName
                    viewModelUserName = viewModel.getUserName();
                }
                if (((dirtyFlags & 0x85L) != 0) && (viewModel != null)) {
                    // read viewModel.pwd
                    viewModelPwd = viewModel.getPwd();
                }
                if (((dirtyFlags & 0xa1L) != 0) && (viewModel != null)) {
                    // read viewModel.inviteCode
                    viewModelInviteCode = viewModel.getInviteCode();
                }
                if (((dirtyFlags & 0x89L) != 0) && (viewModel != null)) {
                    // read viewModel.repwd
                    viewModelRepwd = viewModel.getRepwd();
                }
                if (((dirtyFlags & 0x91L) != 0) && (viewModel != null)) {
                    // read viewModel.deviceNo
                    viewModelDeviceNo = viewModel.getDeviceNo();
                }
                if (((dirtyFlags & 0xc1L) != 0) && (viewModel != null)) {
                    // read viewModel.code
                    viewModelCode = viewModel.getCode();
                }
        }
        if ((dirtyFlags & 0x83L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, viewModelUserName);
        }
        // Runs only for flag 0x80, so the watchers are attached after construction or
        // invalidateAll, not on each value change.
        if ((dirtyFlags & 0x80L) != 0) {

            // After each edit, the watcher's after-change hook calls the field's
            // InverseBindingListener. The adapter's setText skips text equal to what is already
            // shown, which keeps the write-back from looping.
            TextViewBindingAdapter.setTextWatcher(this.mboundView1, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView4, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView5, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView6, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
        }
        // The remaining blocks write each field only when its own mask matched, so editing one
        // field does not reset the cursor in the others.
        if ((dirtyFlags & 0x85L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, viewModelPwd);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, viewModelRepwd);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, viewModelDeviceNo);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView5, viewModelInviteCode);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView6, viewModelCode);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.userName
        flag 2 (0x4L): viewModel.pwd
        flag 3 (0x8L): viewModel.repwd
        flag 4 (0x10L): viewModel.deviceNo
        flag 5 (0x20L): viewModel.inviteCode
        flag 6 (0x40L): viewModel.code
        flag 7 (0x80L): null
    flag mapping end*/
}
