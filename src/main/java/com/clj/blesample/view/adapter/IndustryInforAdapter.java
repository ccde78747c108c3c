/*
 * Binds news items to item_industry_infor rows. Each row shows the title, the read count followed
 * by the 阅读 label, the time, and a thumbnail loaded through GlideUtils with the enterprise_bg
 * drawable passed along.
 */
package com.clj.blesample.view.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.clj.blesample.R;
import com.clj.blesample.utils.GlideUtils;
import com.clj.blesample.view.industry.model.IndustryInforResult;

import java.util.ArrayList;

public class IndustryInforAdapter extends BaseQuickAdapter<IndustryInforResult.NewsListBean, BaseViewHolder> {


    public IndustryInforAdapter(Context context) {
        // The context argument is not kept, and the list starts empty until data is set through
        // the base adapter.
        super(R.layout.item_industry_infor, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder helper, final IndustryInforResult.NewsListBean item) {
        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_count, item.getCount()+" 阅读")
                .setText(R.id.tv_time, item.getTime());
        GlideUtils.loadImageUrl((ImageView) helper.getView(R.id.iv_icon),item.getImg(),R.mipmap.enterprise_bg);
    }
}
