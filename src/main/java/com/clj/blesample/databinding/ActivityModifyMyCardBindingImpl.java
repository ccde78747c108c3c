/*
 * Two-way binding of a ContactsDetailsModelView's contactsDetailsModel to ten EditTexts on the
 * card edit form. executeBindings writes the model's real name, cellphone, email, wechat, qq,
 * company, job position, duty paragraph, company address and remark into the fields. On a full
 * invalidation it also installs a text watcher per field, whose TextAttrChanged listener writes
 * edited text back through the matching setter. The view model is registered as observable local
 * field 0, so its property-change events set dirty bits and schedule a rebind.
 */
package com.clj.blesample.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.clj.blesample.R;
import com.clj.blesample.utils.CircleImageView;
import com.clj.blesample.view.card.model.ContactsDetailsModelView;
import com.clj.blesample.view.fragment.contacts.model.ContactsDetailsModel;

public class ActivityModifyMyCardBindingImpl extends ActivityModifyMyCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id-only views fill slots 11 to 18; slot 0 is the root, and slots 1 to 10 must be the ten
        // EditTexts because the listener loop below relies on that range.
        sViewsWithIds.put(R.id.iv_back, 11);
        sViewsWithIds.put(R.id.rl_avatar, 12);
        sViewsWithIds.put(R.id.iv_avatar, 13);
        sViewsWithIds.put(R.id.iv_arrow, 14);
        sViewsWithIds.put(R.id.rl_address, 15);
        sViewsWithIds.put(R.id.tv_address, 16);
        sViewsWithIds.put(R.id.iv_address_arrow, 17);
        sViewsWithIds.put(R.id.bt_summit, 18);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // listeners: Inverse of viewModel.contactsDetailsModel.<field> for each EditText
    private final InverseBindingListener[] mTextAttrChanged = new InverseBindingListener[10];

    public ActivityModifyMyCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots in total, numbered 0 through 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityModifyMyCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for observing the view model through
        // updateRegistration.
        super(bindingComponent, root, 1
            , (Button) bindings[18]
            , (EditText) bindings[9]
            , (EditText) bindings[6]
            , (EditText) bindings[8]
            , (EditText) bindings[3]
            , (EditText) bindings[7]
            , (EditText) bindings[2]
            , (EditText) bindings[5]
            , (EditText) bindings[1]
            , (EditText) bindings[10]
            , (EditText) bindings[4]
            , (ImageView) bindings[17]
            , (ImageView) bindings[14]
            , (CircleImageView) bindings[13]
            , (ImageView) bindings[11]
            , (RelativeLayout) bindings[15]
            , (RelativeLayout) bindings[12]
            , (TextView) bindings[16]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Listener i is tied to slot i+1, so index 0 pairs with slot 1 and index 9 with slot 10;
        // the switch in TextAttrChanged decides which setter each index calls.
        for (int i = 0; i < mTextAttrChanged.length; i++) {
            ((View) bindings[i + 1]).setTag(null);
            mTextAttrChanged[i] = new TextAttrChanged(i, (EditText) bindings[i + 1]);
        }
        setRootTag(root);
        // The invalidate must come after the listeners exist, because the 0x4 pass in
        // executeBindings hands them to the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit that installs the text watchers, and it also passes the 0x7
                // mask, so every text is rewritten as well.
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
        // 73: viewModel
        if (73 == variableId) {
            setViewModel((ContactsDetailsModelView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ContactsDetailsModelView ViewModel) {
        // Registration comes before the field is stored; it moves observation under local field 0
        // from any previous view model to this one.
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
        // field ids: 0 all, 12 contactsDetailsModel
        if (localFieldId == 0 && (fieldId == 0 || fieldId == 12)) {
            synchronized(this) {
                    mDirtyFlags |= fieldId == 0 ? 0x1L : 0x2L;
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
        // localize variables for thread safety
        ContactsDetailsModelView viewModel = mViewModel;
        // read viewModel.contactsDetailsModel
        ContactsDetailsModel model = viewModel == null ? null : viewModel.getContactsDetailsModel();

        // Any of the three bits rewrites all ten texts; a null view model or a null model clears
        // them all.
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.etRealName, model == null ? null : model.getRealName());
            TextViewBindingAdapter.setText(this.etPhone, model == null ? null : model.getCellphone());
            TextViewBindingAdapter.setText(this.etEmail, model == null ? null : model.getEmail());
            TextViewBindingAdapter.setText(this.etWx, model == null ? null : model.getWechat());
            TextViewBindingAdapter.setText(this.etQq, model == null ? null : model.getQq());
            TextViewBindingAdapter.setText(this.etCompany, model == null ? null : model.getCompany());
            TextViewBindingAdapter.setText(this.etJob, model == null ? null : model.getJobPosition());
            TextViewBindingAdapter.setText(this.etDutyParagraph, model == null ? null : model.getDutyParagraph());
            TextViewBindingAdapter.setText(this.etAddress, model == null ? null : model.getCompanyAddress());
            TextViewBindingAdapter.setText(this.etRemark, model == null ? null : model.getRemark());
        }
        // Watchers are installed only on an invalidateAll pass, not on each view model change, so
        // they are set once per invalidation.
        if ((dirtyFlags & 0x4L) != 0) {
            for (InverseBindingListener listener : mTextAttrChanged) {
                // Only the InverseBindingListener is passed; with the other three callbacks null,
                // each text change simply calls its onChange.
                TextViewBindingAdapter.setTextWatcher(((TextAttrChanged) listener).view, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, listener);
            }
        }
    }

    // Inverse of viewModel.contactsDetailsModel.<field> is viewModel.contactsDetailsModel.set<Field>(text)
    private class TextAttrChanged implements InverseBindingListener {
        private final int field;
        private final EditText view;

        TextAttrChanged(int field, EditText view) {
            this.field = field;
            this.view = view;
        }

        @Override
        public void onChange() {
            // Reads the EditText's current text as a string at the moment of the change.
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(view);
            ContactsDetailsModelView viewModel = mViewModel;
            ContactsDetailsModel model = viewModel == null ? null : viewModel.getContactsDetailsModel();
            // Edits made while no view model or model is set are not stored anywhere.
            if (model == null) {
                return;
            }
            switch (field) {
                case 0: model.setRealName(callbackArg_0); break;
                case 1: model.setCellphone(callbackArg_0); break;
                case 2: model.setEmail(callbackArg_0); break;
                case 3: model.setWechat(callbackArg_0); break;
                case 4: model.setQq(callbackArg_0); break;
                case 5: model.setCompany(callbackArg_0); break;
                case 6: model.setJobPosition(callbackArg_0); break;
                case 7: model.setDutyParagraph(callbackArg_0); break;
                case 8: model.setCompanyAddress(callbackArg_0); break;
                // Index 9, the last listener, falls to the default case and sets the remark.
                default: model.setRemark(callbackArg_0); break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.contactsDetailsModel
        flag 2 (0x4L): null
    flag mapping end*/
}
