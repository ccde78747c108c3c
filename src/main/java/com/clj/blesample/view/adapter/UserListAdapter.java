/*
 * Shows each user's business text, name, position and avatar. Taps on the call icon and on the
 * content area are reported separately as child clicks.
 */
package com.clj.blesample.view.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.clj.blesample.R;
import com.clj.blesample.utils.CircleImageView;
import com.clj.blesample.utils.CommonUtils;
import com.clj.blesample.view.fragment.viewmodel.UserModel;
import com.squareup.picasso.Picasso;

import java.util.List;

public class UserListAdapter extends BaseQuickAdapter<UserModel, BaseViewHolder> {


    public UserListAdapter(int layoutResId, List<UserModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserModel item) {

        helper.setText(R.id.tv_des,item.getBusiness())
                .setText(R.id.tv_username,item.getName())
                .setText(R.id.tv_job,item.getJobPosition());

        CircleImageView circleImageView =(CircleImageView) helper.getView(R.id.iv_user);

        // A null or empty image sets the launcher icon directly. Any other value is resolved with
        // getFinalUrl and loaded by Picasso, with that icon as placeholder and error image.
        if(item.getImg()==null || "".equals(item.getImg())){
            circleImageView.setImageResource(R.mipmap.ic_launcher);
        }else{
            Picasso.get().load(CommonUtils.getFinalUrl(item.getImg())).error(R.mipmap.ic_launcher).placeholder(R.mipmap.ic_launcher).into(circleImageView);
        }

        // Two separate child-click ids let the host tell a call tap from a tap that opens the
        // user.
        helper.addOnClickListener(R.id.iv_call);
        helper.addOnClickListener(R.id.rl_content);

    }


}
