/*
 * Keeps a form layout and a SrcLibModelView in two-way sync through Android data binding.
 * setViewModel and onFieldChange record what changed as bits in mDirtyFlags under the object lock
 * and ask for a rebind. executeBindings later copies and clears those bits, then reads the view
 * model only for the outputs those bits affect: btSubmitDe's visibility and the text of five
 * fields. In the other direction, five InverseBindingListener fields are attached as text watchers
 * on the first pass and copy each field's text back into the view model's SrcLibModel through its
 * setter. The constructor must end with invalidateAll so that the first pass fills every view and
 * installs those watchers.
 */
package com.clj.blesample.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.clj.blesample.R;

public class ActivityAddSrcLibBindingImpl extends ActivityAddSrcLibBinding {

    /**
     * There are no included layouts, so mapBindings is given null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Views that have an id but no binding expression go into fixed slots 7 to 10 of the
        // 11-entry bindings array, and mapBindings fills the remaining slots from the bound views'
        // binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 7);
        sViewsWithIds.put(R.id.type, 8);
        sViewsWithIds.put(R.id.rv_upload, 9);
        sViewsWithIds.put(R.id.bt_submit, 10);
    }

    /**
     * This is the root LinearLayout from slot 0, held so that its binding tag can be cleared.
     */
    private final android.widget.LinearLayout mboundView0;
    /**
     * This is the field bound to srcLibModel.remark, from slot 5; executeBindings and its inverse
     * listener both refer to it directly.
     */
    @Nullable
    private final android.widget.EditText mboundView5;
    /**
     * Once the watcher is installed, this runs on every text change in etCompany and stores the
     * current text with setFactory. If mViewModel or its SrcLibModel is null, the text is dropped
     * without an exception, so typing before a view model is set changes nothing.
     */
    private InverseBindingListener etCompanyandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mViewModel.srcLibModel.setFactory
            //         is mViewModel.getSrcLibModel().setFactory((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCompany);
            // mViewModel.getSrcLibModel()
            com.clj.blesample.view.srclib.model.SrcLibModel mViewModelSrcLibModel = null;
            // mViewModel
            com.clj.blesample.view.srclib.model.SrcLibModelView mViewModel = ActivityAddSrcLibBindingImpl.this.mViewModel;
            // mViewModel != null
            boolean mViewModelJavaLangObjectNull = false;
            // mViewModel.getSrcLibModel() != null
            boolean mViewModelSrcLibModelJavaLangObjectNull = false;



            mViewModelJavaLangObjectNull = (mViewModel) != (null);
            if (mViewModelJavaLangObjectNull) {


                // getSrcLibModel is called again on each change, so the text goes into whichever
                // model the view model holds at that moment, not necessarily the one whose values
                // were last shown.
                mViewModelSrcLibModel = mViewModel.getSrcLibModel();

                mViewModelSrcLibModelJavaLangObjectNull = (mViewModelSrcLibModel) != (null);
                if (mViewModelSrcLibModelJavaLangObjectNull) {




                    mViewModelSrcLibModel.setFactory(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * This follows the same pattern as the etCompany listener but writes etId's text with setNo.
     */
    private InverseBindingListener etIdandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mViewModel.srcLibModel.setNo
            //         is mViewModel.getSrcLibModel().setNo((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etId);
            // mViewModel.getSrcLibModel()
            com.clj.blesample.view.srclib.model.SrcLibModel mViewModelSrcLibModel = null;
            // mViewModel
            com.clj.blesample.view.srclib.model.SrcLibModelView mViewModel = ActivityAddSrcLibBindingImpl.this.mViewModel;
            // mViewModel != null
            boolean mViewModelJavaLangObjectNull = false;
            // mViewModel.getSrcLibModel() != null
            boolean mViewModelSrcLibModelJavaLangObjectNull = false;



            mViewModelJavaLangObjectNull = (mViewModel) != (null);
            if (mViewModelJavaLangObjectNull) {


                mViewModelSrcLibModel = mViewModel.getSrcLibModel();

                mViewModelSrcLibModelJavaLangObjectNull = (mViewModelSrcLibModel) != (null);
                if (mViewModelSrcLibModelJavaLangObjectNull) {




                    mViewModelSrcLibModel.setNo(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * etPricent's text goes to setPrice, and again only when both the view model and its
     * SrcLibModel are non-null.
     */
    private InverseBindingListener etPricentandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mViewModel.srcLibModel.setPrice
            //         is mViewModel.getSrcLibModel().setPrice((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPricent);
            // mViewModel.getSrcLibModel()
            com.clj.blesample.view.srclib.model.SrcLibModel mViewModelSrcLibModel = null;
            // mViewModel != null
            boolean mViewModelJavaLangObjectNull = false;
            // mViewModel
            com.clj.blesample.view.srclib.model.SrcLibModelView mViewModel = ActivityAddSrcLibBindingImpl.this.mViewModel;
            // mViewModel.getSrcLibModel() != null
            boolean mViewModelSrcLibModelJavaLangObjectNull = false;



            mViewModelJavaLangObjectNull = (mViewModel) != (null);
            if (mViewModelJavaLangObjectNull) {


                mViewModelSrcLibModel = mViewModel.getSrcLibModel();

                mViewModelSrcLibModelJavaLangObjectNull = (mViewModelSrcLibModel) != (null);
                if (mViewModelSrcLibModelJavaLangObjectNull) {




                    mViewModelSrcLibModel.setPrice(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * The slot-5 field's text is written with setRemark under the same two null checks.
     */
    private InverseBindingListener mboundView5androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mViewModel.srcLibModel.setRemark
            //         is mViewModel.getSrcLibModel().setRemark((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
            // mViewModel
            com.clj.blesample.view.srclib.model.SrcLibModelView mViewModel = ActivityAddSrcLibBindingImpl.this.mViewModel;
            // mViewModel != null
            boolean mViewModelJavaLangObjectNull = false;
            // mViewModel.getSrcLibModel() != null
            boolean mViewModelSrcLibModelJavaLangObjectNull = false;
            // mViewModel.getSrcLibModel()
            com.clj.blesample.view.srclib.model.SrcLibModel mViewModelSrcLibModel = null;



            mViewModelJavaLangObjectNull = (mViewModel) != (null);
            if (mViewModelJavaLangObjectNull) {


                mViewModelSrcLibModel = mViewModel.getSrcLibModel();

                mViewModelSrcLibModelJavaLangObjectNull = (mViewModelSrcLibModel) != (null);
                if (mViewModelSrcLibModelJavaLangObjectNull) {




                    mViewModelSrcLibModel.setRemark(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * tvType is typed as a TextView, yet its text is copied back with setType in the same way.
     * Because the watcher fires on any text change, a change made from code also reaches the
     * model.
     */
    private InverseBindingListener tvTypeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mViewModel.srcLibModel.setType
            //         is mViewModel.getSrcLibModel().setType((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvType);
            // mViewModel
            com.clj.blesample.view.srclib.model.SrcLibModelView mViewModel = ActivityAddSrcLibBindingImpl.this.mViewModel;
            // mViewModel.getSrcLibModel()
            com.clj.blesample.view.srclib.model.SrcLibModel mViewModelSrcLibModel = null;
            // mViewModel != null
            boolean mViewModelJavaLangObjectNull = false;
            // mViewModel.getSrcLibModel() != null
            boolean mViewModelSrcLibModelJavaLangObjectNull = false;



            mViewModelJavaLangObjectNull = (mViewModel) != (null);
            if (mViewModelJavaLangObjectNull) {


                mViewModelSrcLibModel = mViewModel.getSrcLibModel();

                mViewModelSrcLibModelJavaLangObjectNull = (mViewModelSrcLibModel) != (null);
                if (mViewModelSrcLibModelJavaLangObjectNull) {




                    mViewModelSrcLibModel.setType(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the root's view tree and collects the 11 views, the bound ones by tag and
     * the four id-only ones through sViewsWithIds, into the array that the private constructor
     * unpacks.
     */
    public ActivityAddSrcLibBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityAddSrcLibBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, and the view model, registered as local
        // field 0 in setViewModel, is the only one. Each array slot is cast to the type the
        // superclass constructor expects at that position, so the slot order has to match the
        // layout.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[6]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.support.v7.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            );
        // Each bound view carried its binding tag only so that mapBindings could find it, so the
        // tag is cleared once the view is held in a field.
        this.btSubmitDe.setTag(null);
        this.etCompany.setTag(null);
        this.etId.setTag(null);
        this.etPricent.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.EditText) bindings[5];
        this.mboundView5.setTag(null);
        this.tvType.setTag(null);
        // setRootTag stores this binding on the root view so that DataBindingUtil can find it from
        // the view later.
        setRootTag(root);
        // This sets the 0x8 bit, so the first executeBindings both fills all views and attaches
        // the five text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than OR-ed, so any pending bits are replaced by
                // 0x8. Nothing is lost, because every mask tested in executeBindings includes 0x8
                // and all outputs are rebuilt anyway.
                mDirtyFlags = 0x8L;
        }
        // requestRebind schedules executeBindings for later rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as a pending update, including the all-ones starting value of the
            // field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 73 is accepted, the same id that setViewModel notifies with. The cast
        // throws ClassCastException for an object that is not a SrcLibModelView, and any other id
        // returns false so the caller knows the variable does not belong to this layout.
        if (73 == variableId) {
            setViewModel((com.clj.blesample.view.srclib.model.SrcLibModelView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.clj.blesample.view.srclib.model.SrcLibModelView ViewModel) {
        // This moves the change observer for local field 0 to the new view model, so its property
        // notifications come back through onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 makes the next pass refresh both the visibility and the texts but not the
            // watchers, because 0x1 lies inside masks 0xd and 0xb but outside 0x8.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding's own viewModel property are told that it changed.
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the view model registered in setViewModel and the only observed field, so
        // any other id is reported as not handled.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.clj.blesample.view.srclib.model.SrcLibModelView) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.clj.blesample.view.srclib.model.SrcLibModelView ViewModel, int fieldId) {
        // Field id 0 means the whole object changed and is treated like setting a new view model.
        // Id 62 raises the srcLibModel bit and id 15 the delete bit, so a later pass redoes only
        // the views that depend on them. Returning true makes the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 62) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 15) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Other property ids do not affect this layout, so returning false means no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means that changes arriving while the views
        // are updated set fresh bits and get their own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSrcLibModelNo = null;
        int viewModelDeleteViewVISIBLEViewGONE = 0;
        java.lang.String viewModelSrcLibModelPrice = null;
        java.lang.String viewModelSrcLibModelRemark = null;
        boolean viewModelDelete = false;
        java.lang.String viewModelSrcLibModelType = null;
        com.clj.blesample.view.srclib.model.SrcLibModel viewModelSrcLibModel = null;
        // The view model is read once into a local, so the whole pass works on one object even if
        // setViewModel runs in the meantime.
        com.clj.blesample.view.srclib.model.SrcLibModelView viewModel = mViewModel;
        java.lang.String viewModelSrcLibModelFactory = null;

        // Mask 0xf covers all four input bits, and if none of them is set nothing is read.
        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd covers the viewModel, delete and first-pass bits. For example, a delete
            // change sets 0x4: 0x4 & 0xd is 4, so the visibility is recomputed, while 0x4 & 0xb is
            // 0, so the texts are left alone.
            if ((dirtyFlags & 0xdL) != 0) {
                // With no view model, viewModelDelete stays false, so btSubmitDe ends up GONE.
                if (viewModel != null) {
                    // read viewModel.delete
                    viewModelDelete = viewModel.isDelete();
                }
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelDelete) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // read viewModelDelete ? View.VISIBLE : View.GONE
                viewModelDeleteViewVISIBLEViewGONE = ((viewModelDelete) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Mask 0xb covers the viewModel, srcLibModel and first-pass bits. A srcLibModel change
            // (0x2) therefore updates all five texts but not the visibility.
            if ((dirtyFlags & 0xbL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.srcLibModel
                        viewModelSrcLibModel = viewModel.getSrcLibModel();
                    }


                    // If the model is null, every text stays null and each field is given null
                    // text.
                    if (viewModelSrcLibModel != null) {
                        // read viewModel.srcLibModel.no
                        viewModelSrcLibModelNo = viewModelSrcLibModel.getNo();
                        // read viewModel.srcLibModel.price
                        viewModelSrcLibModelPrice = viewModelSrcLibModel.getPrice();
                        // read viewModel.srcLibModel.remark
                        viewModelSrcLibModelRemark = viewModelSrcLibModel.getRemark();
                        // read viewModel.srcLibModel.type
                        viewModelSrcLibModelType = viewModelSrcLibModel.getType();
                        // read viewModel.srcLibModel.factory
                        viewModelSrcLibModelFactory = viewModelSrcLibModel.getFactory();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.btSubmitDe.setVisibility(viewModelDeleteViewVISIBLEViewGONE);
        }
        // TextViewBindingAdapter.setText skips a field whose current text already equals the new
        // value, so an unchanged value fires no watcher and is not written back to the model.
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCompany, viewModelSrcLibModelFactory);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etId, viewModelSrcLibModelNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPricent, viewModelSrcLibModelPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelSrcLibModelRemark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvType, viewModelSrcLibModelType);
        }
        // The text watchers are attached only on passes that carry the 0x8 bit. Each watcher pairs
        // a field with its inverse listener, and the other three callbacks are null.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCompany, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCompanyandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etId, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etIdandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPricent, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPricentandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvType, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvTypeandroidTextAttrChanged);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.srcLibModel
        flag 2 (0x4L): viewModel.delete
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.delete ? View.VISIBLE : View.GONE
        flag 5 (0x20L): viewModel.delete ? View.VISIBLE : View.GONE
    flag mapping end*/
}
