/*
 * Renders each campaign task as a row with a title, an optional subtitle, an HTML remark, an icon
 * and action buttons. Button visibility depends on the task's status and type and on whether
 * today's sign-in is done. Button taps are not handled here; they are registered as child clicks
 * for the hosting screen's listener.
 */
package com.clj.blesample.view.subsidy;

import android.text.Html;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.clj.blesample.R;

import java.util.ArrayList;

public class MissionsListAdapter extends BaseQuickAdapter<OfficialSubsidyTaskBean, BaseViewHolder> {
    /**
     * Fixed at construction, so a change in sign-in state needs a new adapter.
     */
    private boolean mHasSignIn;

    public MissionsListAdapter(boolean hasSignIn) {
        super(R.layout.item_mission_sign_in, new ArrayList<>());
        mHasSignIn = hasSignIn;
    }

    @Override
    protected void convert(BaseViewHolder helper, final OfficialSubsidyTaskBean item) {
        helper.setText(R.id.tv_title, item.title);

        // An empty or null subtitle removes its view entirely; in this library, setGone with false
        // means GONE.
        if (TextUtils.isEmpty(item.subTitle)) {
            helper.setGone(R.id.tv_sub_title, false);
        } else {
            helper.setVisible(R.id.tv_sub_title, true);
            helper.setText(R.id.tv_sub_title, item.subTitle);
        }
        helper.setText(R.id.tv_remark, Html.fromHtml(item.remark));
        // This check comes before the type checks, so a status "2" row shows no buttons whatever
        // its type.
        if (item.status.equals("2")) {   //已满，不显示任何按钮
            helper.setGone(R.id.fl_opera, false);
        } else if (item.type.equals("1")) {  //任务类型 type 1签到 2绑定颜大师
            helper.setGone(R.id.fl_opera, true);
            // For a sign-in task, the sign-in button shows only while mHasSignIn is false.
            if (mHasSignIn) { //签过了
                helper.setGone(R.id.btn_sign_in, false);
            } else {
                helper.setGone(R.id.btn_sign_in, true);
            }
            helper.setGone(R.id.btn_to_my_color_lib, false);
            helper.setImageResource(R.id.img_ic, R.mipmap.ic_gift);
        } else if (item.type.equals("2")) {  //颜色壹号
            helper.setGone(R.id.btn_sign_in, false);
            helper.setGone(R.id.btn_check_sign_in, false);
            helper.setVisible(R.id.btn_to_my_color_lib, true);
            helper.setImageResource(R.id.img_ic, R.mipmap.ic_mission_card);
        }

        // All three ids are registered on every row, so the hosting listener receives taps from
        // whichever button is visible.
        helper.addOnClickListener(R.id.btn_sign_in);
        helper.addOnClickListener(R.id.btn_check_sign_in);
        helper.addOnClickListener(R.id.btn_to_my_color_lib);
    }
}
