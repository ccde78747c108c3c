/*
 * Binds a ColorMeasureViewModel to the color-measurement screen: string properties and
 * three-element arrays from the model are copied into TextViews, and clicks on the color areas,
 * name labels and submit buttons are routed back to model methods. Changes are tracked in a
 * bitmask, mDirtyFlags. setActivity and property notifications from the observed model set bits,
 * and executeBindings consumes them and rewrites only the affected views. Bit 0x800 marks a full
 * refresh, bit 0x1 a replaced model, and bits 0x2 through 0x400 one model property each. The
 * constructor must finish wiring views and click callbacks before invalidateAll schedules the
 * first pass.
 */
package com.clj.blesample.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.clj.blesample.R;

/**
 * Implements the callback listener interface so that each of the six per-view OnClickListener
 * instances can call back into _internalCallbackOnClick with its own numeric source id.
 */
public class ActivityColorMeasureBindingImpl extends ActivityColorMeasureBinding implements com.clj.blesample.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that carry an id but no bound expression; each layout id maps to its slot in the
     * bindings array. That is why slots 25 to 28 are only handed to the superclass and never given
     * text or listeners here.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mImageViewWrap, 25);
        sViewsWithIds.put(R.id.mImageViewWrap2, 26);
        sViewsWithIds.put(R.id.ll_bottoms, 27);
        sViewsWithIds.put(R.id.bv_bottomNavigation, 28);
    }
    /**
     * Views reachable only through these fields, filled from the bindings array by the
     * constructor; executeBindings writes text into them by array position.
     */
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView11;
    private final android.widget.TextView mboundView12;
    private final android.widget.TextView mboundView13;
    private final android.widget.TextView mboundView15;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    private final android.widget.TextView mboundView5;
    private final android.widget.TextView mboundView7;
    private final android.widget.TextView mboundView8;
    private final android.widget.TextView mboundView9;
    /**
     * Click callbacks created once in the constructor, each tagged with the source id that
     * _internalCallbackOnClick switches on. They read mActivity at click time, so they stay valid
     * when the model is replaced, without rebinding.
     */
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Cached forwarding listener for the back and menu icons. It is created lazily on the first
     * binding pass that has a model, then reused by pointing it at each new model.
     */
    private OnClickListenerImpl mActivityOnClickAndroidViewViewOnClickListener;
    /**
     * Starts with every bit set, so the object reports pending bindings until invalidateAll
     * narrows the flags to the full-refresh bit 0x800.
     */
    private long mDirtyFlags = -1L;

    public ActivityColorMeasureBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The bindings array has 29 slots, indexes 0 to 28, enough for the highest view index
        // used, 28, the bottom navigation view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityColorMeasureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The literal 1 is the count of observed fields. The only one, local id 0, is the view
        // model registered in setActivity.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[23]
            , (android.widget.Button) bindings[24]
            , (android.support.design.widget.BottomNavigationView) bindings[28]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[27]
            , (android.support.v7.widget.CardView) bindings[25]
            , (android.support.v7.widget.CardView) bindings[26]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            );
        // Tags are cleared after lookup because mapBindings located these views through their
        // tags.
        this.btSubmit1.setTag(null);
        this.btSubmit2.setTag(null);
        this.colorArea1.setTag(null);
        this.colorArea2.setTag(null);
        this.ivBack.setTag(null);
        this.ivMenu.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvA.setTag(null);
        this.tvB.setTag(null);
        this.tvDisDes.setTag(null);
        this.tvL.setTag(null);
        this.tvName1.setTag(null);
        this.tvName2.setTag(null);
        this.tvRgb1.setTag(null);
        this.tvRgb2.setTag(null);
        // Attaches this binding to the root view as its tag.
        setRootTag(root);
        // listeners
        mCallback6 = new com.clj.blesample.generated.callback.OnClickListener(this, 6);
        // Source ids: 1 and 3 go to the two color areas, 2 and 4 to the two name labels, and 5 and
        // 6 to the two submit buttons, as assigned in executeBindings.
        mCallback2 = new com.clj.blesample.generated.callback.OnClickListener(this, 2);
        mCallback5 = new com.clj.blesample.generated.callback.OnClickListener(this, 5);
        mCallback1 = new com.clj.blesample.generated.callback.OnClickListener(this, 1);
        mCallback4 = new com.clj.blesample.generated.callback.OnClickListener(this, 4);
        mCallback3 = new com.clj.blesample.generated.callback.OnClickListener(this, 3);
        // Scheduling the first pass last ensures every field that executeBindings reads is already
        // assigned.
        invalidateAll();
    }

    /**
     * Replaces the flags rather than ORing into them. Any partial bits are covered by the
     * full-refresh bit 0x800, which is included in every mask in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    /**
     * Reads the flags under the same lock the writers use, so a change recorded on another thread
     * is seen. Any nonzero bit means a pass is still due.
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

    /**
     * Accepts only variable id 2, the same id setActivity passes to notifyPropertyChanged. Any
     * other id returns false without changing state.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // activity
        if (2 == variableId) {
            setActivity((com.clj.blesample.view.color.model.ColorMeasureViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Order matters. Registering at local field 0 first moves the property-change listener from
     * the old model to the new one. Then the field is stored, and bit 0x1 forces every
     * model-driven block to rerun. The rebind is requested last, so it sees the new model.
     */
    @Override
    public void setActivity(com.clj.blesample.view.color.model.ColorMeasureViewModel Activity) {
        updateRegistration(0, Activity);
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Only local field 0, the view model, is observed. Any other id is ignored and returns false,
     * so no rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActivity((com.clj.blesample.view.color.model.ColorMeasureViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Translates a model property id into one dirty bit, using the property names in the comments
     * below. Field id 0 means the whole object changed and marks bit 0x1, which reruns every model
     * block. Unknown ids return false and leave the flags unchanged.
     */
    private boolean onChangeActivity(com.clj.blesample.view.color.model.ColorMeasureViewModel Activity, int fieldId) {
        // whole object
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // lab1
        else if (fieldId == 36) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // lab2
        else if (fieldId == 37) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // dislab
        else if (fieldId == 20) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // valDes
        else if (fieldId == 71) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // des
        else if (fieldId == 16) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // disDes
        else if (fieldId == 19) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // label1
        else if (fieldId == 38) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // rgb1
        else if (fieldId == 57) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // label2
        else if (fieldId == 39) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // rgb2
        else if (fieldId == 58) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a change notified while this pass runs
        // sets fresh bits and triggers another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts null. With no model, or a null array, the matching views receive null
        // text and a null listener.
        java.lang.String rgb2 = null;
        com.clj.blesample.view.color.model.ColorMeasureViewModel Activity = mActivity;
        java.lang.String activityLab2Value2 = null;
        java.lang.String label1 = null;
        java.lang.String rgb1 = null;
        java.lang.String activityLab2Value0 = null;
        java.lang.String activityLab2Value1 = null;
        java.lang.String activityDislabValue0 = null;
        java.lang.String activityDislabValue1 = null;
        java.lang.String activityDislabValue2 = null;
        java.lang.String activityDes = null;
        java.lang.String activityLab1Value2 = null;
        java.lang.String activityDisDes = null;
        java.lang.String label2 = null;
        java.lang.String activityLab1Value0 = null;
        java.lang.String activityLab1Value1 = null;
        String[] activityDislab = null;
        android.view.View.OnClickListener activityOnClickAndroidViewViewOnClickListener = null;
        java.lang.String activityValDesValue0 = null;
        java.lang.String activityValDesValue1 = null;
        java.lang.String activityValDesValue2 = null;
        java.lang.String[] activityValDes = null;
        String[] activityLab2 = null;
        String[] activityLab1 = null;

        // 0xfff covers all twelve bits, from 0x1 to 0x800.
        if ((dirtyFlags & 0xfffL) != 0) {


            // Each mask is one property bit plus 0x1 and 0x800, so a value is reread when that
            // property changes, when the model is replaced, or when everything is invalidated. For
            // example, a lab1 change sets only 0x2: 0x2 & 0x803 is nonzero, so lab1 is read, while
            // 0x2 & 0x805 is zero, so lab2 is skipped.
            if ((dirtyFlags & 0x901L) != 0) {

                    if (Activity != null) {
                        // read Activity.rgb1
                        rgb1 = Activity.getRgb1();
                    }
            }
            if ((dirtyFlags & 0x881L) != 0) {

                    if (Activity != null) {
                        // read Activity.label1
                        label1 = Activity.getLabel1();
                    }
            }
            if ((dirtyFlags & 0x805L) != 0) {

                    if (Activity != null) {
                        // read Activity.lab2
                        activityLab2 = Activity.getLab2();
                    }


                    // Only positions 0, 1 and 2 are read; each array feeds three TextViews, one
                    // per position.
                    if (activityLab2 != null) {
                        // read Activity.lab2[0]
                        activityLab2Value0 = getFromArray(activityLab2, 0);
                        // read Activity.lab2[1]
                        activityLab2Value1 = getFromArray(activityLab2, 1);
                        // read Activity.lab2[2]
                        activityLab2Value2 = getFromArray(activityLab2, 2);
                    }
            }
            if ((dirtyFlags & 0x809L) != 0) {

                    if (Activity != null) {
                        // read Activity.dislab
                        activityDislab = Activity.getDislab();
                    }


                    if (activityDislab != null) {
                        // read Activity.dislab[0]
                        activityDislabValue0 = getFromArray(activityDislab, 0);
                        // read Activity.dislab[1]
                        activityDislabValue1 = getFromArray(activityDislab, 1);
                        // read Activity.dislab[2]
                        activityDislabValue2 = getFromArray(activityDislab, 2);
                    }
            }
            if ((dirtyFlags & 0x801L) != 0) {

                    if (Activity != null) {
                        // setValue returns null for a null model. Here the model is already known
                        // to be non-null, so the cached listener itself comes back. With no model
                        // the variable stays null, and the icons lose their listener further down.
                        activityOnClickAndroidViewViewOnClickListener = (((mActivityOnClickAndroidViewViewOnClickListener == null) ? (mActivityOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActivityOnClickAndroidViewViewOnClickListener).setValue(Activity));
                    }
            }
            if ((dirtyFlags & 0x841L) != 0) {

                    if (Activity != null) {
                        // read Activity.disDes
                        activityDisDes = Activity.getDisDes();
                    }
            }
            if ((dirtyFlags & 0xc01L) != 0) {

                    if (Activity != null) {
                        // read Activity.rgb2
                        rgb2 = Activity.getRgb2();
                    }
            }
            if ((dirtyFlags & 0x811L) != 0) {

                    if (Activity != null) {
                        // read Activity.valDes
                        activityValDes = Activity.getValDes();
                    }


                    if (activityValDes != null) {
                        // read Activity.valDes[0]
                        activityValDesValue0 = getFromArray(activityValDes, 0);
                        // read Activity.valDes[1]
                        activityValDesValue1 = getFromArray(activityValDes, 1);
                        // read Activity.valDes[2]
                        activityValDesValue2 = getFromArray(activityValDes, 2);
                    }
            }
            if ((dirtyFlags & 0xa01L) != 0) {

                    if (Activity != null) {
                        // read Activity.label2
                        label2 = Activity.getLabel2();
                    }
            }
            if ((dirtyFlags & 0x803L) != 0) {

                    if (Activity != null) {
                        // read Activity.lab1
                        activityLab1 = Activity.getLab1();
                    }


                    if (activityLab1 != null) {
                        // read Activity.lab1[0]
                        activityLab1Value0 = getFromArray(activityLab1, 0);
                        // read Activity.lab1[1]
                        activityLab1Value1 = getFromArray(activityLab1, 1);
                        // read Activity.lab1[2]
                        activityLab1Value2 = getFromArray(activityLab1, 2);
                    }
            }
            if ((dirtyFlags & 0x821L) != 0) {

                    if (Activity != null) {
                        // read Activity.des
                        activityDes = Activity.getDes();
                    }
            }
        }
        // The fixed callbacks are installed only on a full refresh because they look up the model
        // when clicked, not when bound.
        if ((dirtyFlags & 0x800L) != 0) {

            this.btSubmit1.setOnClickListener(mCallback5);
            this.btSubmit2.setOnClickListener(mCallback6);
            this.colorArea1.setOnClickListener(mCallback1);
            this.colorArea2.setOnClickListener(mCallback3);
            this.tvName1.setOnClickListener(mCallback2);
            this.tvName2.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x801L) != 0) {

            this.ivBack.setOnClickListener(activityOnClickAndroidViewViewOnClickListener);
            this.ivMenu.setOnClickListener(activityOnClickAndroidViewViewOnClickListener);
        }
        // lab1 index 0 goes to mboundView3, index 1 to mboundView7 and index 2 to mboundView11.
        // lab2 and dislab follow the same column pattern with views 4, 8, 12 and 5, 9, 13.
        if ((dirtyFlags & 0x803L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView11, activityLab1Value2);
            TextViewBindingAdapter.setText(this.mboundView3, activityLab1Value0);
            TextViewBindingAdapter.setText(this.mboundView7, activityLab1Value1);
        }
        if ((dirtyFlags & 0x805L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView12, activityLab2Value2);
            TextViewBindingAdapter.setText(this.mboundView4, activityLab2Value0);
            TextViewBindingAdapter.setText(this.mboundView8, activityLab2Value1);
        }
        if ((dirtyFlags & 0x809L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView13, activityDislabValue2);
            TextViewBindingAdapter.setText(this.mboundView5, activityDislabValue0);
            TextViewBindingAdapter.setText(this.mboundView9, activityDislabValue1);
        }
        if ((dirtyFlags & 0x821L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView15, activityDes);
        }
        // The valDes order differs from the view order: tvL gets index 0, tvA index 1 and tvB
        // index 2.
        if ((dirtyFlags & 0x811L) != 0) {

            TextViewBindingAdapter.setText(this.tvA, activityValDesValue1);
            TextViewBindingAdapter.setText(this.tvB, activityValDesValue2);
            TextViewBindingAdapter.setText(this.tvL, activityValDesValue0);
        }
        if ((dirtyFlags & 0x841L) != 0) {

            TextViewBindingAdapter.setText(this.tvDisDes, activityDisDes);
        }
        if ((dirtyFlags & 0x881L) != 0) {

            TextViewBindingAdapter.setText(this.tvName1, label1);
        }
        if ((dirtyFlags & 0xa01L) != 0) {

            TextViewBindingAdapter.setText(this.tvName2, label2);
        }
        if ((dirtyFlags & 0x901L) != 0) {

            TextViewBindingAdapter.setText(this.tvRgb1, rgb1);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            TextViewBindingAdapter.setText(this.tvRgb2, rgb2);
        }
    }

    /**
     * Dispatches a click by the source id stored in its callback. Each case calls a model method
     * with true for the first view of a pair (colorArea1, tvName1, btSubmit1) and false for the
     * second. Nothing happens when no model is set. Copying mActivity into a local keeps the null
     * check and the call on the same object even if setActivity runs concurrently.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Activity
        com.clj.blesample.view.color.model.ColorMeasureViewModel Activity = mActivity;
        // Activity != null
        boolean Activity_JavaLangObjectNull = false;



        switch(sourceId) {
            case 6: {
                // Activity != null
                Activity_JavaLangObjectNull = (Activity) != (null);
                if (Activity_JavaLangObjectNull) {




                    Activity.saveColor(false);
                }
                break;
            }
            case 2: {
                // Activity != null
                Activity_JavaLangObjectNull = (Activity) != (null);
                if (Activity_JavaLangObjectNull) {




                    Activity.editColor(true);
                }
                break;
            }
            case 5: {
                // Activity != null
                Activity_JavaLangObjectNull = (Activity) != (null);
                if (Activity_JavaLangObjectNull) {




                    Activity.saveColor(true);
                }
                break;
            }
            case 1: {
                // Activity != null
                Activity_JavaLangObjectNull = (Activity) != (null);
                if (Activity_JavaLangObjectNull) {




                    Activity.measure(true);
                }
                break;
            }
            case 4: {
                // Activity != null
                Activity_JavaLangObjectNull = (Activity) != (null);
                if (Activity_JavaLangObjectNull) {




                    Activity.editColor(false);
                }
                break;
            }
            case 3: {
                // Activity != null
                Activity_JavaLangObjectNull = (Activity) != (null);
                if (Activity_JavaLangObjectNull) {




                    Activity.measure(false);
                }
                break;
            }
        }
    }
    /**
     * Forwards clicks to the model's onClick. onClick dereferences value directly, so it relies on
     * setValue having stored a model before the listener is attached.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.clj.blesample.view.color.model.ColorMeasureViewModel value;
        /**
         * Returns this for a non-null model and null otherwise, so the result can go straight to
         * setOnClickListener and clear the listener when there is no model.
         */
        public OnClickListenerImpl setValue(com.clj.blesample.view.color.model.ColorMeasureViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
}
