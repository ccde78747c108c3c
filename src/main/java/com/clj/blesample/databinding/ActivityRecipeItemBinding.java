/*
 * Abstract binding base for activity_recipe_item. It stores one public final reference per bound
 * view (a submit button, four edit texts and a back image), keeps the current RecipeItemViewModel
 * in mViewModel for a subclass to set, and offers static inflate and bind factories. Every factory
 * resolves the layout through R.layout.activity_recipe_item, and the overloads without a component
 * use DataBindingUtil's default one.
 */
package com.clj.blesample.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.clj.blesample.R;
import com.clj.blesample.view.recipe.model.RecipeItemViewModel;

public abstract class ActivityRecipeItemBinding extends ViewDataBinding {

    @Bindable
    protected RecipeItemViewModel mViewModel;

    public final Button btSubmit;

    public final EditText etAmount;

    public final EditText etNo;

    public final EditText etScale;

    public final EditText etUnitPrice;

    public final ImageView ivBack;

    /**
     * A subclass passes its already mapped views in this parameter order; _localFieldCount tells
     * the base class how many observables it can track.
     */
    protected ActivityRecipeItemBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btSubmit, EditText etAmount, EditText etNo, EditText etScale, EditText etUnitPrice, ImageView ivBack) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btSubmit = btSubmit;
        this.etAmount = etAmount;
        this.etNo = etNo;
        this.etScale = etScale;
        this.etUnitPrice = etUnitPrice;
        this.ivBack = ivBack;
    }

    public abstract void setViewModel(@Nullable RecipeItemViewModel viewModel);

    public RecipeItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityRecipeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                    boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRecipeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                    boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityRecipeItemBinding>inflateInternal(inflater, R.layout.activity_recipe_item, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityRecipeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRecipeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy.
        return ViewDataBinding.<ActivityRecipeItemBinding>inflateInternal(inflater, R.layout.activity_recipe_item, null, false, component);
    }

    public static ActivityRecipeItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRecipeItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on view being the root of activity_recipe_item.
        return (ActivityRecipeItemBinding) bind(component, view, R.layout.activity_recipe_item);
    }
}
