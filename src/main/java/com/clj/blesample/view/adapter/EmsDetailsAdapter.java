package com.clj.blesample.view.adapter;

import android.content.Context;
import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.clj.blesample.R;
import com.clj.blesample.view.ems.model.EmsDetailsResult;

import java.util.List;

/**
 * 快递单 历史 界面适配器
 *
 */
public class EmsDetailsAdapter extends BaseQuickAdapter<EmsDetailsResult.TrailListBean, BaseViewHolder> {
    List<EmsDetailsResult.TrailListBean> mData;
    public EmsDetailsAdapter(Context context, int layoutResId, List<EmsDetailsResult.TrailListBean> data) {
        super(layoutResId, data);
        this.mData = data;
    }


    @Override
    protected void convert(BaseViewHolder helper, final EmsDetailsResult.TrailListBean item) {
        helper.setText(R.id.tv_time, item.getTime()).setText(R.id.tv_content,item.getRemark());
        if(helper.getPosition() == 0){
            helper.setTextColor(R.id.tv_time, Color.parseColor("#FA4542"));
            helper.setTextColor(R.id.tv_content, Color.parseColor("#FA4542"));
            helper.setImageResource(R.id.iv_oval, R.drawable.oval_red);
        }

        if(helper.getPosition() == 0){
            helper.setVisible(R.id.iv_top,false);
        }

        if(helper.getPosition() == mData.size() -1){
            helper.setVisible(R.id.iv_tail,false);
        }
    }
}
