/*
 * Opens the editor for one ingredient row. mParam1 is parsed into a RecipeItemData, which goes to
 * a new RecipeItemViewModel, and that view model is set as the data-bound layout's viewModel. The
 * row's position and its existing values reach this screen only through that JSON.
 */
package com.clj.blesample.view.recipe;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.clj.blesample.BaseActivity;
import com.clj.blesample.R;
import com.clj.blesample.databinding.ActivityRecipeItemBinding;
import com.clj.blesample.view.recipe.model.RecipeItemData;
import com.clj.blesample.view.recipe.model.RecipeItemViewModel;
import com.google.gson.Gson;

/**
 * 编辑配方的一行原料（param1 = RecipeItemData 的 JSON，pos -1 为新增）
 */
public class RecipeItemActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityRecipeItemBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_recipe_item);
        binding.setViewModel(new RecipeItemViewModel(this, new Gson().fromJson(mParam1, RecipeItemData.class)));
    }
}
