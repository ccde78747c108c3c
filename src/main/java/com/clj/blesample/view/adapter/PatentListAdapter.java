/*
 * Shows a patent list in which each row displays only the model's title in tv_title.
 */
package com.clj.blesample.view.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.clj.blesample.R;
import com.clj.blesample.view.patent.model.PatentModel;

import java.util.ArrayList;

public class PatentListAdapter extends BaseQuickAdapter<PatentModel, BaseViewHolder> {

    /**
     * Starts with an empty list, so rows appear only once data is supplied through the base
     * adapter. The context argument is not stored.
     */
    public PatentListAdapter(Context context) {
        super(R.layout.item_patent_list, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder helper, final PatentModel item) {

        helper.setText(R.id.tv_title, item.getTitle());
    }
}
