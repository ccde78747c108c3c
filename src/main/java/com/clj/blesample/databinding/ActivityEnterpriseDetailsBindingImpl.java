/*
 * Binds the enterprise details layout to an EnterpriseDetailsViewModel. The view model's name,
 * address, phone and url go to four text views, its icon goes to the round image view, and its
 * onClick handler is set on the back button and five action rows. A change reaches the views in
 * two steps. First, setViewModel or a property event from the observed view model sets bits in
 * mDirtyFlags and requests a rebind. Then executeBindings takes and clears those bits and updates
 * only the views whose mask matches. Every read and write of mDirtyFlags happens under the
 * binding's own lock, so a change that arrives during a rebind is kept for the next pass.
 */
package com.clj.blesample.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.clj.blesample.R;
import com.clj.blesample.view.enterprise.EnterpriseDetailsViewModel;

public class ActivityEnterpriseDetailsBindingImpl extends ActivityEnterpriseDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The layout has no included layouts, so mapBindings creates no nested bindings.
        sIncludes = null;
        // Views found by resource id fill slots 12 to 19 of the bindings array. Slots 0 to 11 are
        // the views found through their binding tags; the constructor clears those tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_linkman, 12);
        sViewsWithIds.put(R.id.iv_loacl, 13);
        sViewsWithIds.put(R.id.iv_profile, 14);
        sViewsWithIds.put(R.id.webView, 15);
        sViewsWithIds.put(R.id.iv_tel, 16);
        sViewsWithIds.put(R.id.iv_web, 17);
        sViewsWithIds.put(R.id.view_enterprise_other, 18);
        sViewsWithIds.put(R.id.fl_bottom_recommend, 19);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Slot 3; executeBindings writes viewModel.name here.
     */
    @NonNull
    private final TextView mboundView3;
    /**
     * Slot 5; executeBindings writes viewModel.address here.
     */
    @NonNull
    private final TextView mboundView5;
    // variables
    private OnClickListenerImpl mViewModelOnClickAndroidViewViewOnClickListener;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root view and fills a 20-slot array, indices 0 to 19. The private
     * constructor then casts each slot to the view type the base class expects.
     */
    public ActivityEnterpriseDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityEnterpriseDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable objects this binding tracks. Slot 0 is used by
        // updateRegistration for the view model.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.ImageView) bindings[1]
            , (com.clj.blesample.utils.RoundImageView) bindings[2]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (com.clj.blesample.view.recommend.ViewEnterpriseRecommendList) bindings[18]
            , (android.webkit.WebView) bindings[15]
            );
        // Each tagged view has its tag reset to null once it has been mapped, so the binding tags
        // serve only to locate views.
        this.ivBack.setTag(null);
        this.ivIcon.setTag(null);
        this.llCall.setTag(null);
        this.llLoacl.setTag(null);
        this.llNavigation.setTag(null);
        this.llTel.setTag(null);
        this.llWeb.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvTel.setTag(null);
        this.tvWeb.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view.
        // invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is flag 6, which has no property behind it. Every mask tested in
                // executeBindings includes 0x40, so setting it alone refreshes every view.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do. This includes the all-ones
            // starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 73 is the variable id that this binding maps to viewModel, the same id setViewModel
        // announces. Any other id returns false and leaves the binding unchanged.
        if (73 == variableId) {
            setViewModel((com.clj.blesample.view.enterprise.EnterpriseDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.clj.blesample.view.enterprise.EnterpriseDetailsViewModel ViewModel) {
        // Registers the new view model in observable slot 0 and drops the listener on any previous
        // one. Its property changes then arrive through onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x1 is in every mask in executeBindings. A new view model therefore refreshes
            // all views, and a null one clears them.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the view model, is registered, so any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.clj.blesample.view.enterprise.EnterpriseDetailsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(EnterpriseDetailsViewModel ViewModel, int fieldId) {
        // Field id 0 means every property changed and maps to 0x1, which refreshes all views.
        // Returning true makes the base class request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 26) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 42) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 3) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 47) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 68) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // Changes to properties that no view shows leave the flags untouched, so no rebind
        // follows.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and the reset happen together inside the lock. Changes that arrive while
            // the views are updating set fresh bits for the next pass and are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelIcon = null;
        java.lang.String viewModelPhone = null;
        java.lang.String viewModelUrl = null;
        com.clj.blesample.view.enterprise.EnterpriseDetailsViewModel viewModel = mViewModel;
        java.lang.String viewModelAddress = null;
        java.lang.String viewModelName = null;
        OnClickListenerImpl viewModelOnClickAndroidViewViewOnClickListener = null;

        // 0x7f covers flags 0 to 6, so the view model is read only when some flag is set.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Each mask is one property flag plus 0x1 (view model replaced) and 0x40 (full
            // refresh). Example: a url change sets 0x20, and 0x20 & 0x61 is nonzero while 0x20 &
            // 0x45 is zero. So only url is read, and only tvWeb is written below.
            if ((dirtyFlags & 0x61L) != 0) {
                    // With a null view model the locals stay null, and the views receive null
                    // instead of keeping old values.
                    if (viewModel != null) {
                        // read viewModel.url
                        viewModelUrl = viewModel.getUrl();
                    }
            }
            // The listener depends only on the view model itself (mask 0x41). One
            // OnClickListenerImpl is created once and reused, pointed at the current view model
            // each time.
            if ((dirtyFlags & 0x41L) != 0) {
                    if (viewModel != null) {
                        // read viewModel::onClick
                        viewModelOnClickAndroidViewViewOnClickListener = (((mViewModelOnClickAndroidViewViewOnClickListener == null) ? (mViewModelOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnClickAndroidViewViewOnClickListener).setValue(viewModel));
                    }
            }
            if ((dirtyFlags & 0x51L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.phone
                        viewModelPhone = viewModel.getPhone();
                    }
            }
            if ((dirtyFlags & 0x43L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.icon
                        viewModelIcon = viewModel.getIcon();
                    }
            }
            if ((dirtyFlags & 0x49L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.address
                        viewModelAddress = viewModel.getAddress();
                    }
            }
            if ((dirtyFlags & 0x45L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.getName();
                    }
            }
        }
        // Without a view model the listener is null, which removes the click handlers from all six
        // views.
        if ((dirtyFlags & 0x41L) != 0) {

            this.ivBack.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.llCall.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.llLoacl.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.llNavigation.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.llTel.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.llWeb.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            // The icon string and the ic_app_launcher drawable are handed to
            // FleaMarketDetailsActivity.loadImageFromUrl along with the target view.
            com.clj.blesample.view.market.FleaMarketDetailsActivity.loadImageFromUrl(this.ivIcon, viewModelIcon, getDrawableFromResource(ivIcon, R.drawable.ic_app_launcher));
        }
        if ((dirtyFlags & 0x45L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelName);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelAddress);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTel, viewModelPhone);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWeb, viewModelUrl);
        }
    }
    /**
     * Forwards clicks to the view model's onClick. The instance is kept across rebinds, and only
     * its target changes.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.clj.blesample.view.enterprise.EnterpriseDetailsViewModel value;
        public OnClickListenerImpl setValue(com.clj.blesample.view.enterprise.EnterpriseDetailsViewModel value) {
            this.value = value;
            // Returning null for a null view model makes the caller set no listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.icon
        flag 2 (0x4L): viewModel.name
        flag 3 (0x8L): viewModel.address
        flag 4 (0x10L): viewModel.phone
        flag 5 (0x20L): viewModel.url
        flag 6 (0x40L): null
    flag mapping end*/
}
