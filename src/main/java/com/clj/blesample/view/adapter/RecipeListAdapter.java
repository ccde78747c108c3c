/*
 * Lists recipes, filling each row's title, time and remark views from the recipe's name, time and
 * remark. The caller chooses the row layout, which must contain all three views.
 */
package com.clj.blesample.view.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.clj.blesample.R;
import com.clj.blesample.view.recipe.model.RecipeListResult;

import java.util.List;

public class RecipeListAdapter extends BaseQuickAdapter<RecipeListResult.RecipeListBean, BaseViewHolder> {

    public RecipeListAdapter(Context context, int layoutResId, List<RecipeListResult.RecipeListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final RecipeListResult.RecipeListBean item) {

        helper.setText(R.id.tv_title, item.getName());
        helper.setText(R.id.tv_time, item.getTime());
        helper.setText(R.id.tv_remark, item.getRemark());
    }
}
