/*
 * Binds new-user entries as rows showing the status name, name, time, message and a circular
 * avatar. Clicks on the status view are forwarded by the base adapter to the screen's item-child
 * listener.
 */
package com.clj.blesample.view.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.clj.blesample.R;
import com.clj.blesample.utils.CircleImageView;
import com.clj.blesample.utils.CommonUtils;
import com.clj.blesample.view.fragment.viewmodel.NewUserModel;
import com.squareup.picasso.Picasso;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class NewUserListAdapter extends BaseQuickAdapter<NewUserModel, BaseViewHolder> {

    public NewUserListAdapter(int layoutResId, List<NewUserModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewUserModel item) {
        // The status name is set as text on the view with id iv_call, the same view whose click is
        // registered at the end.
        helper.setText(R.id.iv_call, item.getStatusName())
                .setText(R.id.tv_username,item.getName())
                .setText(R.id.tv_item,item.getTime())
                .setText(R.id.tv_msg,item.getMessage());
        CircleImageView ivHead=helper.getView(R.id.iv_user);
        // A non-empty image path is loaded through Picasso, with the launcher icon as placeholder
        // and error image. A null or empty path sets the icon directly, so a recycled holder
        // doesn't keep the previous user's avatar.
        if (StringUtils.isNotEmpty(item.getImg())) {
            Picasso.get()
                    .load(CommonUtils.getFinalUrl(item.getImg()))
                    .placeholder(R.mipmap.ic_launcher)
                    .error(R.mipmap.ic_launcher)
                    .into(ivHead);
        } else {
            ivHead.setImageResource(R.mipmap.ic_launcher);
        }
        helper.addOnClickListener(R.id.iv_call);
    }
}
