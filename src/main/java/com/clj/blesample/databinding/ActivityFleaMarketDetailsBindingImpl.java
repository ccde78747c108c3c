/*
 * Binds the flea market details layout to a FleaMarketDetailsViewModel. price, number, content,
 * humanname and time fill five text views, and headicon is loaded into the round image view. The
 * view model's onClick handler is set on the back and share buttons, the phone row and the layout
 * in slot 9. setViewModel and property events from the observed view model set bits in mDirtyFlags
 * under the binding's lock and request a rebind. executeBindings then swaps those bits for zero
 * and refreshes only the views whose masks match, so a single property change touches just its own
 * view.
 */
package com.clj.blesample.databinding;

import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.clj.blesample.R;
import com.clj.blesample.view.market.FleaMarketDetailsViewModel;

public class ActivityFleaMarketDetailsBindingImpl extends ActivityFleaMarketDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The layout has no included layouts, so mapBindings creates no nested bindings.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views found by resource id fill slots 11 to 18. Slots 0 to 10 come from binding tags,
        // which gives the 19 slots passed to mapBindings.
        sViewsWithIds.put(R.id.ll_top, 11);
        sViewsWithIds.put(R.id.tv_title, 12);
        sViewsWithIds.put(R.id.tv_new, 13);
        sViewsWithIds.put(R.id.recycler_view, 14);
        sViewsWithIds.put(R.id.v_recommend_fleamarket, 15);
        sViewsWithIds.put(R.id.fl_random_recommend, 16);
        sViewsWithIds.put(R.id.ll_bottom, 17);
        sViewsWithIds.put(R.id.cb_collect, 18);
    }

    // views
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Slot 9 is reachable only through this field and receives the view model's click listener.
     */
    @NonNull
    private final LinearLayout mboundView9;
    // variables
    private OnClickListenerImpl mViewModelOnClickAndroidViewViewOnClickListener;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings fills a 19-slot array from the root view. The private constructor casts each
     * slot to the type the base class expects, for example slot 18 to the collect CheckBox.
     */
    public ActivityFleaMarketDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityFleaMarketDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observable slot, used for the view model.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[18]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.ImageView) bindings[1]
            , (com.clj.blesample.utils.RoundImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[11]
            , (RecyclerView) bindings[14]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (com.clj.blesample.view.recommend.ViewFleaMarketRecommendList) bindings[15]
            );
        // Tagged views get their tags reset to null once mapped, so the tags serve only to locate
        // views.
        this.ivBack.setTag(null);
        this.ivIcon.setTag(null);
        this.ivShare.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.rlPhone.setTag(null);
        this.tvDetail.setTag(null);
        this.tvName.setTag(null);
        this.tvNumber.setTag(null);
        this.tvPrice.setTag(null);
        this.tvTime.setTag(null);
        // Attaches this binding to the root view. invalidateAll then schedules the first full
        // bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is flag 7, which has no property behind it. Every mask checked in
                // executeBindings includes 0x80, so this alone refreshes all views.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, means a rebind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 73 is the variable id this binding maps to viewModel. Other ids return false and change
        // nothing.
        if (73 == variableId) {
            setViewModel((com.clj.blesample.view.market.FleaMarketDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.clj.blesample.view.market.FleaMarketDetailsViewModel ViewModel) {
        // Moves the observable registration in slot 0 to the new view model, so its property
        // changes reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 is in every mask, so replacing the view model rewrites every view. A null view
            // model writes nulls and removes the listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so other local ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.clj.blesample.view.market.FleaMarketDetailsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(FleaMarketDetailsViewModel ViewModel, int fieldId) {
        // Field id 0 means every property changed and maps to 0x1. Returning true makes the base
        // class request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 49) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 45) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 13) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 24) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 25) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 65) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // Ids of properties no view shows leave the flags alone, so no rebind follows.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing inside the lock means bits set during the view updates wait for
            // the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelHeadicon = null;
        java.lang.String viewModelContent = null;
        java.lang.String viewModelTime = null;
        com.clj.blesample.view.market.FleaMarketDetailsViewModel viewModel = mViewModel;
        java.lang.String viewModelPrice = null;
        java.lang.String viewModelNumber = null;
        java.lang.String viewModelHumanname = null;
        OnClickListenerImpl viewModelOnClickAndroidViewViewOnClickListener = null;

        // 0xff covers flags 0 to 7, so the view model is read only when some flag is set.
        if ((dirtyFlags & 0xffL) != 0) {


            // Each mask is one property flag plus 0x1 and 0x80. Example: a number change sets 0x4;
            // 0x4 & 0x85 is nonzero but 0x4 & 0x83 is zero. So number is read and tvNumber
            // written, while price and tvPrice are skipped.
            if ((dirtyFlags & 0x85L) != 0) {
                    // With no view model every local stays null, and the views are cleared.
                    if (viewModel != null) {
                        // read viewModel.number
                        viewModelNumber = viewModel.getNumber();
                    }
            }
            if ((dirtyFlags & 0xc1L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.time
                        viewModelTime = viewModel.getTime();
                    }
            }
            if ((dirtyFlags & 0x91L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.headicon
                        viewModelHeadicon = viewModel.getHeadicon();
                    }
            }
            if ((dirtyFlags & 0x83L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.price
                        viewModelPrice = viewModel.getPrice();
                    }
            }
            if ((dirtyFlags & 0x89L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.content
                        viewModelContent = viewModel.getContent();
                    }
            }
            // The listener depends only on the view model (mask 0x81). One OnClickListenerImpl is
            // created once and reused, retargeted on each pass.
            if ((dirtyFlags & 0x81L) != 0) {
                    if (viewModel != null) {
                        // read viewModel::onClick
                        viewModelOnClickAndroidViewViewOnClickListener = (((mViewModelOnClickAndroidViewViewOnClickListener == null) ? (mViewModelOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnClickAndroidViewViewOnClickListener).setValue(viewModel));
                    }
            }
            if ((dirtyFlags & 0xa1L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.humanname
                        viewModelHumanname = viewModel.getHumanname();
                    }
            }
        }
        // Without a view model the listener is null, which removes click handling from all four
        // views.
        if ((dirtyFlags & 0x81L) != 0) {

            this.ivBack.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.ivShare.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.mboundView9.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.rlPhone.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            // The headicon string and the ic_app_launcher drawable are handed to
            // FleaMarketDetailsActivity.loadImageFromUrl with the target view.
            com.clj.blesample.view.market.FleaMarketDetailsActivity.loadImageFromUrl(this.ivIcon, viewModelHeadicon, getDrawableFromResource(ivIcon, R.drawable.ic_app_launcher));
        }
        if ((dirtyFlags & 0x89L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetail, viewModelContent);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelHumanname);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNumber, viewModelNumber);
        }
        if ((dirtyFlags & 0x83L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, viewModelPrice);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, viewModelTime);
        }
    }
    /**
     * Forwards clicks to the view model's onClick. The same instance persists across rebinds, and
     * only its target changes.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.clj.blesample.view.market.FleaMarketDetailsViewModel value;
        public OnClickListenerImpl setValue(com.clj.blesample.view.market.FleaMarketDetailsViewModel value) {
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
        flag 1 (0x2L): viewModel.price
        flag 2 (0x4L): viewModel.number
        flag 3 (0x8L): viewModel.content
        flag 4 (0x10L): viewModel.headicon
        flag 5 (0x20L): viewModel.humanname
        flag 6 (0x40L): viewModel.time
        flag 7 (0x80L): null
    flag mapping end*/
}
