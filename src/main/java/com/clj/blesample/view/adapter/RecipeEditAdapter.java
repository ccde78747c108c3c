/*
 * Binds recipe detail lines (number, scale, unit price, amount). In edit mode it adds a delete
 * icon to the left of the number and an edit icon to the right of the amount. Clicks on both
 * fields are registered as child clicks, so the host can react to delete and edit taps.
 */
package com.clj.blesample.view.adapter;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.clj.blesample.R;
import com.clj.blesample.view.recipe.model.RecipeDetailsResult;

import java.util.List;

public class RecipeEditAdapter extends BaseQuickAdapter<RecipeDetailsResult.DataListBean, BaseViewHolder> {

    /**
     * This flag is assigned only in the constructor here, and every bind reads it to decide
     * whether the icons appear.
     */
    boolean isEdit = false;

    public RecipeEditAdapter(int layoutResId, List<RecipeDetailsResult.DataListBean> data, boolean isEdit) {
        super(layoutResId, data);
        this.isEdit = isEdit;
    }

    @Override
    protected void convert(BaseViewHolder helper, RecipeDetailsResult.DataListBean item) {
        helper.setText(R.id.tv_no, item.getNo())
                .setText(R.id.tv_scale, item.getScale())
                .setText(R.id.tv_unitPrice, item.getUnitPrice())
                .setText(R.id.tv_amount, item.getAmount());

        final TextView tv_no = helper.getView(R.id.tv_no);
        final TextView tv_amount = helper.getView(R.id.tv_amount);

        // Both icons are loaded again on every bind, and setBounds sizes each one to its minimum
        // width and height.
        Drawable drawableRight = mContext.getResources().getDrawable(R.mipmap.formula_edit);
        drawableRight.setBounds(0, 0, drawableRight.getMinimumWidth(), drawableRight.getMinimumHeight());
        Drawable drawableLeft = mContext.getResources().getDrawable(R.mipmap.search_icon_delete);
        drawableLeft.setBounds(0, 0, drawableLeft.getMinimumWidth(), drawableLeft.getMinimumHeight());
        // In edit mode the edit icon sits right of the amount and the delete icon left of the
        // number, each with 4 pixels of padding.
        if (isEdit) {
            tv_amount.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableRight, null);
            tv_amount.setCompoundDrawablePadding(4);

            tv_no.setCompoundDrawablesWithIntrinsicBounds(drawableLeft, null, null, null);
            tv_no.setCompoundDrawablePadding(4);
        } else {

            // Outside edit mode both fields have every compound drawable cleared. The padding is
            // still set even though no icon is shown.
            tv_amount.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            tv_amount.setCompoundDrawablePadding(4);

            tv_no.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            tv_no.setCompoundDrawablePadding(4);
        }
        // Both views are registered whatever the mode, so taps on them reach the child click
        // listener even when no icon is displayed.
        helper.addOnClickListener(R.id.tv_amount).addOnClickListener(R.id.tv_no);
    }
}
