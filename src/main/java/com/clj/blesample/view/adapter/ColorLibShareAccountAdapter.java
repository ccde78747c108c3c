package com.clj.blesample.view.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.clj.blesample.R;
import com.clj.blesample.view.bean.ColorLibShareAccountDTO;

import java.util.List;

public class ColorLibShareAccountAdapter extends BaseQuickAdapter<ColorLibShareAccountDTO, BaseViewHolder> {

    public ColorLibShareAccountAdapter(int layoutResId, List<ColorLibShareAccountDTO> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ColorLibShareAccountDTO item) {
        helper.setText(R.id.tv_cellphone,item.cellphone);
        helper.addOnClickListener(R.id.img_del);
    }
}
