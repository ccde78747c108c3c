/*
 * Binds company entries to RecyclerView rows showing name, address, remark, distance and an image
 * loaded through GlideUtils. The adapter starts with an empty list and is filled through the base
 * adapter's data methods.
 */
package com.clj.blesample.view.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.clj.blesample.R;
import com.clj.blesample.utils.GlideUtils;
import com.clj.blesample.view.enterprise.model.EnterpriseListResult;

import java.util.ArrayList;

public class EnterpriseListNewAdapter extends BaseQuickAdapter<EnterpriseListResult.CompanyListBean, BaseViewHolder> {

    private Context context;


    public EnterpriseListNewAdapter(Context context) {
        super(R.layout.item_enterprise_list_new, new ArrayList<EnterpriseListResult.CompanyListBean>());
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, EnterpriseListResult.CompanyListBean item) {

        // These two buttons report taps to the listener set with setOnItemChildClickListener,
        // which receives the tapped view and row position and so can tell them apart by id.
        helper.addOnClickListener(R.id.ll_navigation);
        helper.addOnClickListener(R.id.ll_call);

        helper.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_address, item.getAddress())
                .setText(R.id.tv_desc, item.getRemark());


       // Distance text comes preformatted from getDistanceStr.
       helper.setText(R.id.tv_distance,item.getDistanceStr());

        GlideUtils.loadImageUrl((ImageView) helper.getView(R.id.iv_icon), item.getImg());



    }
}
