/*
 * Binds one second-hand listing per row of the user's own listings. convert fills the time, price,
 * condition and quantity, maps the status code to a label, color and button set, pads the title,
 * loads a circular thumbnail with Glide and wires the buttons. The modify button is handled here
 * through a confirm dialog that posts the item as a sticky EventBus event and then opens
 * AddModifySpareActivity. The up, down and delete clicks are only registered, and the base adapter
 * forwards them to the screen's item-child listener.
 */
package com.clj.blesample.view.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.clj.blesample.R;
import com.clj.blesample.utils.CommonUtils;
import com.clj.blesample.utils.GlideCircleTransform;
import com.clj.blesample.view.spare.AddModifySpareActivity;
import com.clj.blesample.view.spare.model.MySpareResult;
import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.v3.MessageDialog;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MySpareAdapter extends BaseQuickAdapter<MySpareResult.FleaMarketListBean, BaseViewHolder> {

    public MySpareAdapter(Context context, int layoutResId, List<MySpareResult.FleaMarketListBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, final MySpareResult.FleaMarketListBean item) {
        // Price gets a "¥" prefix and quantity a "数量" ("quantity") prefix; both use string
        // concatenation, so a null getter value shows as "null".
        helper.setText(R.id.tv_time, item.getTime())
                .setText(R.id.tv_price, "¥" + item.getPrice())
                .setText(R.id.tv_new, item.getNewdegree())
                .setText(R.id.tv_number, "数量" + item.getNumber());

        // Status is compared as a string: "2" is listed, "1" is under review and "3" is review
        // failed. Every other value, including null, falls to the delisted branch. setGone(id,
        // true) shows a view and false removes it from layout; each branch sets all four views so
        // recycled rows don't keep stale state.
        if ("2".equals(item.getStatus())) {
            helper.setText(R.id.tv_state, "已上架");
            helper.setTextColor(R.id.tv_state, Color.parseColor("#085BFE"));
            helper.setGone(R.id.tv_remark, false);
            helper.setGone(R.id.bt_up, false);
            helper.setGone(R.id.bt_modify, true);
            helper.setGone(R.id.bt_down, true);

        } else if ("1".equals(item.getStatus())) {
            helper.setText(R.id.tv_state, "审核中");
            helper.setTextColor(R.id.tv_state, Color.parseColor("#F48E10"));
            helper.setGone(R.id.tv_remark, false);
            helper.setGone(R.id.bt_up, false);
            helper.setGone(R.id.bt_modify, false);
            helper.setGone(R.id.bt_down, false);

        } else if ("3".equals(item.getStatus())) {
            helper.setText(R.id.tv_state, "审核失败");
            helper.setTextColor(R.id.tv_state, Color.parseColor("#FA4542"));
            // setVisible toggles only between visible and invisible, so here it shows the remark
            // with the item's remark text; the other branches remove the remark with setGone.
            helper.setVisible(R.id.tv_remark, true);
            helper.setText(R.id.tv_remark, item.getRemark());
            helper.setGone(R.id.bt_up, false);
            helper.setGone(R.id.bt_modify, true);
            helper.setGone(R.id.bt_down, false);

        } else {
            helper.setText(R.id.tv_state, "已下架");
            helper.setGone(R.id.tv_remark, false);
            helper.setTextColor(R.id.tv_state, Color.parseColor("#FA4542"));
            helper.setGone(R.id.bt_up, true);
            helper.setGone(R.id.bt_modify, true);
            helper.setGone(R.id.bt_down, false);

        }

        // Tabs prefix the title so its first characters move right as the condition text grows:
        // length 2 gives five tabs, 3 gives six, 4 gives seven, and any other length gives none.
        // Only one of the three checks can match.
        String kong = "";
        if (item.getNewdegree() != null) {
            if (item.getNewdegree() == null ? false : item.getNewdegree().length() == 2 ? true : false) {
                kong = "\t\t\t\t\t";
            }
            if (item.getNewdegree() == null ? false : item.getNewdegree().length() == 3 ? true : false) {
                kong = "\t\t\t\t\t\t";
            }
            if (item.getNewdegree() == null ? false : item.getNewdegree().length() == 4 ? true : false) {
                kong = "\t\t\t\t\t\t\t";
            }
        } else {
            // With no condition text the badge is removed and the title gets no padding.
            helper.setGone(R.id.tv_new, false);
        }
        helper.setText(R.id.tv_title, kong + item.getTitle());

        ImageView ivIcon = helper.getView(R.id.iv_icon);


        // getFinalUrl builds the address from the item's image field. The launcher icon shows
        // while loading and if loading fails, and the loaded image is cropped by
        // GlideCircleTransform.
        Glide.with(mContext)
                .load(CommonUtils.getFinalUrl(item.getImg()))
                .apply(new RequestOptions().transform(new GlideCircleTransform(mContext))
                        .placeholder(R.mipmap.ic_launcher) // 等待时的图片
                        .error(R.mipmap.ic_launcher)
                ).into(ivIcon);

        // This button gets its own listener instead of addOnClickListener, so its click never
        // reaches the screen's item-child listener. The cast requires the adapter's context to be
        // an AppCompatActivity; any other context throws ClassCastException when the button is
        // tapped.
        helper.setOnClickListener(R.id.bt_modify, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MessageDialog.show((AppCompatActivity) mContext, "提示", "确认修改该闲置商品吗？", "确定", "取消").
                        setOnOkButtonClickListener(new OnDialogButtonClickListener() {
                            @Override
                            public boolean onClick(BaseDialog baseDialog, View v) {
                                // A sticky post keeps this item available to EventBus subscribers
                                // that register after the post, so it is posted before the
                                // activity is started.
                                EventBus.getDefault().postSticky(item);
                                AddModifySpareActivity.startAct(mContext);
                                return false;
                            }
                        }).setOnCancelButtonClickListener(new OnDialogButtonClickListener() {
                    @Override
                    public boolean onClick(BaseDialog baseDialog, View v) {
                        return false;
                    }
                });
            }
        });

        // These ids are only registered; the base adapter passes their clicks and the row position
        // to the item-child listener set by the screen.
        helper.addOnClickListener(R.id.bt_up);
        helper.addOnClickListener(R.id.bt_down);
        helper.addOnClickListener(R.id.tv_del);


    }


}
