/*
 * Binds a contacts form of nine text fields to a ContactsSubmitModelView in both directions. From
 * model to screen, setView and property-change callbacks from the observed model set bits in a
 * shared dirty mask under the instance lock. executeBindings later snapshots that mask, calls only
 * the getters whose bits are set, and writes the results into the matching views. From screen to
 * model, each field has an InverseBindingListener, attached through a text watcher on the
 * full-invalidation pass, that copies the current text into the model's setter. The constructor
 * captures the views and then calls invalidateAll, so the first pass both installs the watchers
 * and fills every field.
 */
package com.clj.blesample.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.clj.blesample.R;
import com.clj.blesample.view.fragment.contacts.model.ContactsSubmitModelView;

/**
 * Holds the views captured from the inflated layout, the model they show, and the bit mask of
 * model properties still waiting to be written to the screen.
 */
public class ActivityAddContactsBindingImpl extends ActivityAddContactsBinding  {

    /**
     * Stays null because the layout includes no other bound layouts, so mapBindings has nothing
     * extra to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids of views that carry no bound expression to their slots in the bindings array;
        // they take slots 10 to 13, after the root at 0 and the nine bound views at 1 to 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 10);
        sViewsWithIds.put(R.id.rl_address, 11);
        sViewsWithIds.put(R.id.iv_address_arrow, 12);
        sViewsWithIds.put(R.id.bt_summit, 13);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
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
    /**
     * Typed as a plain TextView rather than an EditText, yet it gets the same text watcher and
     * inverse listener as the other fields.
     */
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final EditText mboundView8;
    @NonNull
    private final EditText mboundView9;
    // listeners
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        // Runs after mboundView1's text changes, reads it as a String and hands it to setRealName.
        @Override
        public void onChange() {
            // Inverse of view.getRealName()
            //         is view.setRealName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            ContactsSubmitModelView view = mView;
            // view != null
            boolean viewJavaLangObjectNull = false;

            // mView is copied to a local first, so a concurrent setView cannot make it null
            // between this check and the setter call.
            viewJavaLangObjectNull = (view) != (null);
            // With no model attached, the edit is dropped and the text lives only in the widget.
            if (viewJavaLangObjectNull) {

                // If the setter raises a property change, onChangeView sets 0x2 and the next pass
                // writes the same string back; TextViewBindingAdapter.setText leaves the widget
                // alone when the contents are equal, so the echo does not loop.
                view.setRealName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern as the realName listener: mboundView2's text goes to setCellphone, and is
     * skipped while no model is set.
     */
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of view.getCellphone()
            //         is view.setCellphone((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            ContactsSubmitModelView view = mView;
            // view != null
            boolean viewJavaLangObjectNull = false;

            viewJavaLangObjectNull = (view) != (null);
            if (viewJavaLangObjectNull) {

                view.setCellphone(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * mboundView3's text goes to setCompany, and is skipped while no model is set.
     */
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of view.getCompany()
            //         is view.setCompany((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            ContactsSubmitModelView view = mView;
            // view != null
            boolean viewJavaLangObjectNull = false;

            viewJavaLangObjectNull = (view) != (null);
            if (viewJavaLangObjectNull) {

                view.setCompany(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * mboundView4's text goes to setJobPosition, and is skipped while no model is set.
     */
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of view.getJobPosition()
            //         is view.setJobPosition((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // view != null
            boolean viewJavaLangObjectNull = false;
            // The local copy is taken after the flag is declared here; the order has no effect
            // because the flag is assigned right below.
            ContactsSubmitModelView view = mView;

            viewJavaLangObjectNull = (view) != (null);
            if (viewJavaLangObjectNull) {

                view.setJobPosition(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * mboundView5's text goes to setWechat, and is skipped while no model is set.
     */
    private InverseBindingListener mboundView5androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of view.getWechat()
            //         is view.setWechat((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView5);
            // localize variables for thread safety
            ContactsSubmitModelView view = mView;
            // view != null
            boolean viewJavaLangObjectNull = false;

            viewJavaLangObjectNull = (view) != (null);
            if (viewJavaLangObjectNull) {

                view.setWechat(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * mboundView6's text goes to setEmail, and is skipped while no model is set.
     */
    private InverseBindingListener mboundView6androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of view.getEmail()
            //         is view.setEmail((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView6);
            // localize variables for thread safety
            ContactsSubmitModelView view = mView;
            // view != null
            boolean viewJavaLangObjectNull = false;

            viewJavaLangObjectNull = (view) != (null);
            if (viewJavaLangObjectNull) {

                view.setEmail(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Fires on any text change of the TextView mboundView7, including a differing value written by
     * executeBindings, and pushes it to setCity.
     */
    private InverseBindingListener mboundView7androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of view.getCity()
            //         is view.setCity((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView7);
            // localize variables for thread safety
            ContactsSubmitModelView view = mView;
            // view != null
            boolean viewJavaLangObjectNull = false;

            viewJavaLangObjectNull = (view) != (null);
            if (viewJavaLangObjectNull) {

                view.setCity(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * mboundView8's text goes to setBusiness, and is skipped while no model is set.
     */
    private InverseBindingListener mboundView8androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of view.getBusiness()
            //         is view.setBusiness((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView8);
            // localize variables for thread safety
            ContactsSubmitModelView view = mView;
            // view != null
            boolean viewJavaLangObjectNull = false;

            viewJavaLangObjectNull = (view) != (null);
            if (viewJavaLangObjectNull) {

                view.setBusiness(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * mboundView9's text goes to setProduct, and is skipped while no model is set.
     */
    private InverseBindingListener mboundView9androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of view.getProduct()
            //         is view.setProduct((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView9);
            // localize variables for thread safety
            // view != null
            boolean viewJavaLangObjectNull = false;
            ContactsSubmitModelView view = mView;

            viewJavaLangObjectNull = (view) != (null);
            if (viewJavaLangObjectNull) {

                view.setProduct(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    // dirty flag
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): view.realName
        flag 2 (0x4L): view.cellphone
        flag 3 (0x8L): view.company
        flag 4 (0x10L): view.jobPosition
        flag 5 (0x20L): view.wechat
        flag 6 (0x40L): view.email
        flag 7 (0x80L): view.city
        flag 8 (0x100L): view.business
        flag 9 (0x200L): view.product
        flag 10 (0x400L): null
    flag mapping end*/

    public ActivityAddContactsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the size of the bindings array: the root at 0, the nine bound views at 1 to 9, and
        // the four id-only views at 10 to 13.
        this(bindingComponent, root, ActivityAddContactsBindingImpl.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityAddContactsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observable slots; slot 0 is the one setView registers the model
        // under. The id-only views go to the base class's public fields.
        super(bindingComponent, root, 1
            , (Button) bindings[13]
            , (ImageView) bindings[12]
            , (ImageView) bindings[10]
            , (RelativeLayout) bindings[11]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Bound views are found through their layout tags; each tag is cleared once the view is
        // captured.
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
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (EditText) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (EditText) bindings[9];
        this.mboundView9.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // Sets flag 0x400, so the first executeBindings installs all nine text watchers and writes
        // every field, even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x400 is part of every mask tested in executeBindings,
                // so it alone forces a full pass, and any finer bits already set would add
                // nothing.
                mDirtyFlags = 0x400L;
        }
        // Only schedules the pass; the views change when executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a pass is still owed; with no included layouts, nothing else
            // needs checking.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 72 is handled; any other id returns false, so the caller can tell the
        // variable does not belong to this layout.
        boolean variableSet = true;
        // 72: view
        if (72 == variableId) {
            // A value of another type makes this cast throw ClassCastException.
            setView((ContactsSubmitModelView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable ContactsSubmitModelView View) {
        // Moves the observer in slot 0 from the previous model to this one, so changes on the old
        // model stop reaching onFieldChange; a null model only removes the observer.
        updateRegistration(0, View);
        this.mView = View;
        synchronized(this) {
            // Bit 0x1 is in every getter mask, so a new model refreshes all nine fields. It does
            // not reinstall the watchers, which need 0x400; they read mView when the text changes
            // anyway.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that its view property changed, using the same id 72
        // that setVariable accepts.
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateRegistration; slot 0 is the only one
        // here.
        switch (localFieldId) {
            case 0 :
                return onChangeView((ContactsSubmitModelView) object, fieldId);
        }
        // Returning false tells the base class that no rebind is needed.
        return false;
    }
    /**
     * Turns a property-change id from the model into its dirty bit and returns true to request a
     * rebind; unknown ids return false and change nothing. Example: id 6 sets 0x4, so the next
     * pass reads only getCellphone and writes only mboundView2.
     */
    private boolean onChangeView(ContactsSubmitModelView View, int fieldId) {
        // field ids: 0 all, 53 realName, 6 cellphone, 10 company, 34 jobPosition,
        // 74 wechat, 21 email, 7 city, 5 business, 50 product
        if (fieldId == 0) {
            synchronized(this) {
                    // Id 0 means any property may have changed; bit 0x1 is in all nine masks, so
                    // every field is refreshed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 53) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 6) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 10) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 34) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 74) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 21) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 5) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 50) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock, so a change that arrives while views are
        // being written sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A string stays null when the model is null or its field is not dirty. A null model
        // therefore blanks every dirty field, while a field that is not dirty is never written.
        java.lang.String viewRealName = null;
        java.lang.String viewCellphone = null;
        java.lang.String viewCompany = null;
        java.lang.String viewJobPosition = null;
        java.lang.String viewWechat = null;
        java.lang.String viewCity = null;
        java.lang.String viewEmail = null;
        java.lang.String viewBusiness = null;
        java.lang.String viewProduct = null;
        // localize variables for thread safety
        ContactsSubmitModelView view = mView;

        // 0x7ff covers all eleven flags; when none is set, no getter is called.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // 0x403 is 0x400, 0x2 and 0x1 combined, so realName is read on full invalidation, on a
            // new model, or on a realName change. Each later mask is 0x401 plus that field's own
            // bit, for example 0x601 for product.
            if (((dirtyFlags & 0x403L) != 0)) {
                    if (view != null) {
                        // read view.getRealName()
                        viewRealName = view.getRealName();
                    }
            }
            if (((dirtyFlags & 0x405L) != 0)) {
                    if (view != null) {
                        // read view.getCellphone()
                        viewCellphone = view.getCellphone();
                    }
            }
            if (((dirtyFlags & 0x409L) != 0)) {
                    if (view != null) {
                        // read view.getCompany()
                        viewCompany = view.getCompany();
                    }
            }
            if (((dirtyFlags & 0x411L) != 0)) {
                    if (view != null) {
                        // read view.getJobPosition()
                        viewJobPosition = view.getJobPosition();
                    }
            }
            if (((dirtyFlags & 0x421L) != 0)) {
                    if (view != null) {
                        // read view.getWechat()
                        viewWechat = view.getWechat();
                    }
            }
            if (((dirtyFlags & 0x441L) != 0)) {
                    if (view != null) {
                        // read view.getEmail()
                        viewEmail = view.getEmail();
                    }
            }
            if (((dirtyFlags & 0x481L) != 0)) {
                    if (view != null) {
                        // read view.getCity()
                        viewCity = view.getCity();
                    }
            }
            if (((dirtyFlags & 0x501L) != 0)) {
                    if (view != null) {
                        // read view.getBusiness()
                        viewBusiness = view.getBusiness();
                    }
            }
            if (((dirtyFlags & 0x601L) != 0)) {
                    if (view != null) {
                        // read view.getProduct()
                        viewProduct = view.getProduct();
                    }
            }
        }
        // The writes use the same masks as the reads, so a view is written only when its string
        // was fetched in this pass.
        if ((dirtyFlags & 0x403L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, viewRealName);
        }
        // Watchers are attached only on the full-invalidation pass, from the constructor or from
        // invalidateAll.
        if ((dirtyFlags & 0x400L) != 0) {

            // With the three callbacks null, only the inverse listener is attached, and it runs on
            // each text change of the field.
            TextViewBindingAdapter.setTextWatcher(this.mboundView1, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView4, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView5, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView6, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView7, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView7androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView8, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView8androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView9, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView9androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x405L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, viewCellphone);
        }
        if ((dirtyFlags & 0x409L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, viewCompany);
        }
        if ((dirtyFlags & 0x411L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, viewJobPosition);
        }
        if ((dirtyFlags & 0x421L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView5, viewWechat);
        }
        if ((dirtyFlags & 0x441L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView6, viewEmail);
        }
        if ((dirtyFlags & 0x481L) != 0) {

            // mboundView7 is filled from getCity like the EditTexts, although it is a plain
            // TextView.
            TextViewBindingAdapter.setText(this.mboundView7, viewCity);
        }
        if ((dirtyFlags & 0x501L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView8, viewBusiness);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            // The last field, mboundView9, is written from getProduct under mask 0x601.
            TextViewBindingAdapter.setText(this.mboundView9, viewProduct);
        }
    }
}
