/*
 * Lists photo-paper history entries by writing each entry's time string into the row's time view.
 * The layout and the initial list come from the caller, and item taps reach the caller through the
 * base adapter's listeners.
 */
package com.clj.blesample.view.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.clj.blesample.R;
import com.clj.blesample.view.paper.model.CameraPaperHisResult;

import java.util.List;

/**
 * 摄影纸 历史 界面适配器
 *
 */
public class CameraPaperHisAdapter extends BaseQuickAdapter<CameraPaperHisResult.HistoryListBean, BaseViewHolder> {

    public CameraPaperHisAdapter(Context context, int layoutResId, List<CameraPaperHisResult.HistoryListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final CameraPaperHisResult.HistoryListBean item) {
        helper.setText(R.id.tv_time, item.getTime());
    }
}
