/*
 * Lists express-waybill history entries by writing each entry's number and name into the row's two
 * text views. The layout and the initial list come from the caller.
 */
package com.clj.blesample.view.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.clj.blesample.R;
import com.clj.blesample.view.ems.model.EmsResult;

import java.util.List;

/**
 * 快递单 历史 界面适配器
 *
 */
public class EmsAdapter extends BaseQuickAdapter<EmsResult.HistoryListBean, BaseViewHolder> {

    public EmsAdapter(Context context, int layoutResId, List<EmsResult.HistoryListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final EmsResult.HistoryListBean item) {
        helper.setText(R.id.tv_num, item.getNumber()).setText(R.id.tv_ems, item.getName());
    }
}
