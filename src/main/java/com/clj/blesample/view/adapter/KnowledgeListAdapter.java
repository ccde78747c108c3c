/*
 * Lists knowledge entries in item_knowledge_list rows, binding only each entry's title to
 * tv_title.
 */
package com.clj.blesample.view.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.clj.blesample.R;
import com.clj.blesample.view.knowledge.model.KnowledgeListResult;

import java.util.ArrayList;

public class KnowledgeListAdapter extends BaseQuickAdapter<KnowledgeListResult.KnowledgeListBean, BaseViewHolder> {


    public KnowledgeListAdapter(Context context) {
        // Starts empty, so rows appear once data is set or added through the base adapter. The
        // context argument is not stored.
        super(R.layout.item_knowledge_list, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder helper, final KnowledgeListResult.KnowledgeListBean item) {
        helper.setText(R.id.tv_title, item.getTitle());
    }
}
