/*
 * Binds the mine-profile layout to a MineModelView. setViewModel and observed property changes set
 * bits in mDirtyFlags, and executeBindings later copies MineInfo's nick name, six, image, birthday
 * and invite code into the views. Four InverseBindingListener fields work the other way, copying
 * edited text back into MineInfo. A view model must be supplied through setViewModel or
 * setVariable before anything is shown. Every read or write of mDirtyFlags happens under the
 * object's lock, so flag updates never interleave with the clearing pass.
 */
package com.clj.blesample.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.clj.blesample.R;
import com.clj.blesample.view.mine.model.MineInfo;
import com.clj.blesample.view.mine.model.MineModelView;

public class ActivityMineBindingImpl extends ActivityMineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no bound expressions, each keyed to its slot in the bindings
        // array: back icon 6, avatar row 7, arrow 8, submit button 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 6);
        sViewsWithIds.put(R.id.rl_avatar, 7);
        sViewsWithIds.put(R.id.iv_arrow, 8);
        sViewsWithIds.put(R.id.bt_summit, 9);
    }
    /**
     * Root RelativeLayout, taken from slot 0 and kept only so its tag can be cleared.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener etNickNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // push the edited text back into viewModel.mineInfo.nickName
            String text = TextViewBindingAdapter.getTextString(etNickName);
            // mViewModel is read when the edit happens, so an edit made while no view model or no
            // MineInfo is set is dropped.
            MineModelView viewModel = mViewModel;
            if (viewModel != null) {
                MineInfo mineInfo = viewModel.getMineInfo();
                if (mineInfo != null) {
                    mineInfo.setNickName(text);
                }
            }
        }
    };
    private InverseBindingListener tvBirthdayandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // push the edited text back into viewModel.mineInfo.birthday
            String text = TextViewBindingAdapter.getTextString(tvBirthday);
            MineModelView viewModel = mViewModel;
            if (viewModel != null) {
                MineInfo mineInfo = viewModel.getMineInfo();
                if (mineInfo != null) {
                    mineInfo.setBirthday(text);
                }
            }
        }
    };
    private InverseBindingListener tvInviteCodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // push the edited text back into viewModel.mineInfo.inviteCode
            String text = TextViewBindingAdapter.getTextString(tvInviteCode);
            MineModelView viewModel = mViewModel;
            if (viewModel != null) {
                MineInfo mineInfo = viewModel.getMineInfo();
                if (mineInfo != null) {
                    mineInfo.setInviteCode(text);
                }
            }
        }
    };
    private InverseBindingListener tvSexandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // push the edited text back into viewModel.mineInfo.six
            String text = TextViewBindingAdapter.getTextString(tvSex);
            MineModelView viewModel = mViewModel;
            if (viewModel != null) {
                MineInfo mineInfo = viewModel.getMineInfo();
                if (mineInfo != null) {
                    // The sex view's text goes into the six property, the same property
                    // executeBindings reads back into tvSex.
                    mineInfo.setSix(text);
                }
            }
        }
    };

    public ActivityMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: 0 is the root, 1 to 5 are the views with bound expressions, and 6 to 9 come
        // from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 means only the view model is observed, as local field 0.
        super(bindingComponent, root, 1
                , (android.widget.Button) bindings[9]
                , (android.widget.EditText) bindings[3]
                , (android.widget.ImageView) bindings[8]
                , (com.clj.blesample.utils.CircleImageView) bindings[1]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.RelativeLayout) bindings[7]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[4]
                );
        this.etNickName.setTag(null);
        this.ivAvatar.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBirthday.setTag(null);
        this.tvInviteCode.setTag(null);
        this.tvSex.setTag(null);
        setRootTag(root);
        // Sets flag 0x4, so the first executeBindings both fills the views and attaches the text
        // watchers. This also replaces the all-ones starting value of mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: 0x4 alone is enough because executeBindings'
                // 0x7 mask already makes it refresh every view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, from the time a rebind is requested until executeBindings
            // clears the flags.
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
            setViewModel((MineModelView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MineModelView ViewModel) {
        // Registering as local field 0 routes the model's property changes to onFieldChange with
        // localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells this binding's own listeners that viewModel changed, then schedules a rebind.
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only one; any other id returns false and causes no rebind.
                return onChangeViewModel((MineModelView) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(MineModelView MineModelView, int fieldId) {
        // Field id 0 sets the same 0x1 bit that replacing the view model sets, and a mineInfo
        // change (41) sets 0x2. Any other property returns false. Both bits lead to the same
        // refresh in executeBindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 41: mineInfo
        else if (fieldId == 41) {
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
            // Snapshot and clear under the lock, so a change that arrives during this pass sets
            // fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMineInfoNickName = null;
        com.clj.blesample.view.mine.model.MineModelView viewModel = mViewModel;
        java.lang.String viewModelMineInfoSix = null;
        com.clj.blesample.view.mine.model.MineInfo viewModelMineInfo = null;
        java.lang.String viewModelMineInfoImg = null;
        java.lang.String viewModelMineInfoBirthday = null;
        java.lang.String viewModelMineInfoInviteCode = null;

        // The mask 0x7 covers all three flags. For example, setViewModel leaves 0x1: 0x1 & 0x7 is
        // 1, so the views refresh, but 0x1 & 0x4 is 0, so no watchers are added again.
        if ((dirtyFlags & 0x7L) != 0) {



                // If the view model or its MineInfo is null, all five strings stay null and the
                // views are set from null.
                if (viewModel != null) {
                    // read viewModel.mineInfo
                    viewModelMineInfo = viewModel.getMineInfo();
                }


                if (viewModelMineInfo != null) {
                    // read viewModel.mineInfo.nickName
                    viewModelMineInfoNickName = viewModelMineInfo.getNickName();
                    // read viewModel.mineInfo.six
                    viewModelMineInfoSix = viewModelMineInfo.getSix();
                    // read viewModel.mineInfo.img
                    viewModelMineInfoImg = viewModelMineInfo.getImg();
                    // read viewModel.mineInfo.birthday
                    viewModelMineInfoBirthday = viewModelMineInfo.getBirthday();
                    // read viewModel.mineInfo.inviteCode
                    viewModelMineInfoInviteCode = viewModelMineInfo.getInviteCode();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // TextViewBindingAdapter.setText leaves a view alone when its contents already match.
            // Text that the user typed and an inverse listener wrote back is therefore not reset.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etNickName, viewModelMineInfoNickName);
            // Loads the avatar from the img value, passing the user_icon drawable as the third
            // argument.
            com.clj.blesample.view.market.FleaMarketDetailsActivity.loadImageFromUrl(this.ivAvatar, viewModelMineInfoImg, getDrawableFromResource(this.ivAvatar, R.drawable.user_icon));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBirthday, viewModelMineInfoBirthday);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInviteCode, viewModelMineInfoInviteCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSex, viewModelMineInfoSix);
        }
        // Watchers are attached only on a 0x4 pass, which follows invalidateAll, so each view gets
        // its listener once per full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etNickName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNickNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvBirthday, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvBirthdayandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvInviteCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvInviteCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvSex, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvSexandroidTextAttrChanged);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.mineInfo
        flag 2 (0x4L): null
    flag mapping end*/
}
