/*
 * Binds Order rows for a RecyclerView. The layout resource given at construction decides which
 * widgets get filled: the order layout shows a status label and the buttons allowed in that
 * status, the second layout shows the after-sale type and progress, and the third only toggles the
 * apply-for-return button. Every row also gets its own nested goods list. A click on a goods item
 * opens a detail screen chosen by the adapter's tag string. The default empty tag matches nothing,
 * so setTag must be called before goods clicks do anything.
 */
package com.clj.blesample.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.clj.blesample.R;
import com.clj.blesample.view.shop.AfterSaleDetailActivity;
import com.clj.blesample.view.shop.GoodsDetailActivity;
import com.clj.blesample.view.shop.OrderDetailActivity;
import com.clj.blesample.view.shop.model.Order;
import com.google.gson.Gson;

import java.util.List;

public class OrderListAdapter extends BaseQuickAdapter<Order, BaseViewHolder> {
    protected final Context context;
    /**
     * This is the single key that startActivity writes its string extra under.
     */
    protected final String ARG_PARAM1 = "param1";
    protected final String ARG_PARAM2 = "param2";
    protected String mParam1 = "";
    protected String mParam2 = "";

    protected boolean isAfterSaleListActivity = false;
    /**
     * Kept so convert can compare it against the three known layouts. Any other layout gets only
     * the shared fields, the button listeners and the goods list.
     */
    private int layoutResId = 0;

    /**
     * The context is kept for the nested layout managers, the goods adapters and launching detail
     * screens.
     */
    public OrderListAdapter(Context context, int layoutResId, List<Order> list) {
        super(layoutResId, list);
        this.context = context;
        this.layoutResId = layoutResId;
    }

    @Override
    protected void convert(BaseViewHolder helper, Order item) {

        // These fields are common to every layout: the order time goes into tv_name, the icon is
        // hidden, and count and price get prefixes. For example, number 3 and price 59.9 give
        // "共3件商品" and "￥59.9".
        helper.setText(R.id.tv_name, item.getTime());
        helper.setGone(R.id.iv_icon, false);
        helper.setText(R.id.tv_goods_num, "共" + item.getNumber() + "件商品");
        helper.setText(R.id.tv_goods_amount, "￥" + item.getPrice());
        // All nine ids are registered whatever the layout, so a click on any of them that exists
        // in the row is routed to the base adapter's item child click listener.
        helper.addOnClickListener(R.id.btn_see).
                addOnClickListener(R.id.btn_confirm).
                addOnClickListener(R.id.btn_cancel).
                addOnClickListener(R.id.btn_ok).
                addOnClickListener(R.id.btn_apply_return).
                addOnClickListener(R.id.tv_name).
                addOnClickListener(R.id.btn_send_back).
                addOnClickListener(R.id.btn_update).
                addOnClickListener(R.id.btn_comment);

        // In the order list layout, each status sets tv_state and explicitly shows or hides every
        // button, because a recycled holder keeps the visibility left by its previous row. A
        // status outside 1 to 6 leaves the label and buttons as they were.
        if(layoutResId == R.layout.layout_order_item) {
            // The presell note is hidden by default; only statuses 1 and 2 may show it again
            // below.
            helper.setGone(R.id.v_presellRemark, false);
            // Status 1 (awaiting payment) shows the button bar with only cancel and ok.
            if ("1".equals(item.getStatus())) {
                helper.setText(R.id.tv_state, "待付款");
                helper.setGone(R.id.ll_btns, true);
                helper.setGone(R.id.btn_see, false);
                helper.setGone(R.id.btn_confirm, false);
                helper.setGone(R.id.btn_comment, false);
                helper.setGone(R.id.btn_cancel, true);
                helper.setGone(R.id.btn_ok, true);
                // The note appears only for sale type "2" with a non-empty remark. setVisible
                // toggles VISIBLE/INVISIBLE, while setGone toggles VISIBLE/GONE.
                if (item.getSaleType().equals("2") && !TextUtils.isEmpty(item.getPresellRemark())) {
                    helper.setVisible(R.id.v_presellRemark, true);
                    helper.setText(R.id.tv_presellRemark, item.getPresellRemark());
                } else {
                    helper.setGone(R.id.v_presellRemark, false);
                }
            } else if ("2".equals(item.getStatus())) {
                // Status 2 (awaiting shipment) hides the whole button bar and every button.
                helper.setText(R.id.tv_state, "待发货");
                helper.setGone(R.id.ll_btns, false);
                helper.setGone(R.id.btn_see, false);
                helper.setGone(R.id.btn_confirm, false);
                helper.setGone(R.id.btn_comment, false);
                helper.setGone(R.id.btn_cancel, false);
                helper.setGone(R.id.btn_ok, false);
                if (item.getSaleType().equals("2") && !TextUtils.isEmpty(item.getPresellRemark())) {
                    helper.setVisible(R.id.v_presellRemark, true);
                    helper.setText(R.id.tv_presellRemark, item.getPresellRemark());
                } else {
                    helper.setGone(R.id.v_presellRemark, false);
                }
            } else if ("3".equals(item.getStatus())) {
                // Status 3 (awaiting receipt) offers see and confirm. Status 4 (completed) offers
                // only see, status 5 (closed) hides the bar, and status 6 (awaiting review) offers
                // see and comment.
                helper.setText(R.id.tv_state, "待收货");
                helper.setGone(R.id.ll_btns, true);
                helper.setGone(R.id.btn_see, true);
                helper.setGone(R.id.btn_confirm, true);
                helper.setGone(R.id.btn_comment, false);
                helper.setGone(R.id.btn_cancel, false);
                helper.setGone(R.id.btn_ok, false);
            } else if ("4".equals(item.getStatus())) {
                helper.setText(R.id.tv_state, "已完成");
                helper.setGone(R.id.ll_btns, true);
                helper.setGone(R.id.btn_see, true);
                helper.setGone(R.id.btn_confirm, false);
                helper.setGone(R.id.btn_comment, false);
                helper.setGone(R.id.btn_cancel, false);
                helper.setGone(R.id.btn_ok, false);
            } else if ("5".equals(item.getStatus())) {
                helper.setText(R.id.tv_state, "已关闭");
                helper.setGone(R.id.ll_btns, false);
                helper.setGone(R.id.btn_see, false);
                helper.setGone(R.id.btn_confirm, false);
                helper.setGone(R.id.btn_comment, false);
                helper.setGone(R.id.btn_cancel, false);
                helper.setGone(R.id.btn_ok, false);
            } else if ("6".equals(item.getStatus())) {
                helper.setText(R.id.tv_state, "待评价");
                helper.setGone(R.id.ll_btns, true);
                helper.setGone(R.id.btn_see, true);
                helper.setGone(R.id.btn_confirm, false);
                helper.setGone(R.id.btn_comment, true);
                helper.setGone(R.id.btn_cancel, false);
                helper.setGone(R.id.btn_ok, false);
            }
        }else if(layoutResId == R.layout.layout_order_item2){
            // In the after-sale layout, tv_des names the request type: 1 is refund only, 2 is
            // return and refund, 3 is exchange. Any other type leaves the previous text.
            if ("1".equals(item.getType())) {
                helper.setText(R.id.tv_des, "仅退款");
            } else if ("2".equals(item.getType())) {
                helper.setText(R.id.tv_des, "退货退款");
            } else if ("3".equals(item.getType())) {
                helper.setText(R.id.tv_des, "换货");
            }
            // Statuses 1 to 8 run from awaiting review to buyer-cancelled. Status 2 shows only
            // send-back, status 3 shows see and update, status 5 shows see and confirm, and the
            // rest hide all four buttons.
            if ("1".equals(item.getStatus())) {
                helper.setText(R.id.tv_state, "待审核");

                helper.setGone(R.id.btn_see, false);
                helper.setGone(R.id.btn_send_back, false);
                helper.setGone(R.id.btn_update, false);
                helper.setGone(R.id.btn_confirm, false);
            } else if ("2".equals(item.getStatus())) {
                helper.setText(R.id.tv_state, "待买家回寄货物");

                helper.setGone(R.id.btn_see, false);
                helper.setGone(R.id.btn_send_back, true);
                helper.setGone(R.id.btn_update, false);
                helper.setGone(R.id.btn_confirm, false);
            } else if ("3".equals(item.getStatus())) {
                helper.setText(R.id.tv_state, "待卖家确认收货");

                helper.setGone(R.id.btn_see, true);
                helper.setGone(R.id.btn_send_back, false);
                helper.setGone(R.id.btn_update, true);
                helper.setGone(R.id.btn_confirm, false);
            } else if ("4".equals(item.getStatus())) {
                helper.setText(R.id.tv_state, "待卖家发货");

                helper.setGone(R.id.btn_see, false);
                helper.setGone(R.id.btn_send_back, false);
                helper.setGone(R.id.btn_update, false);
                helper.setGone(R.id.btn_confirm, false);
            } else if ("5".equals(item.getStatus())) {
                helper.setText(R.id.tv_state, "待买家确认收货");

                helper.setGone(R.id.btn_see, true);
                helper.setGone(R.id.btn_send_back, false);
                helper.setGone(R.id.btn_update, false);
                helper.setGone(R.id.btn_confirm, true);
            } else if ("6".equals(item.getStatus())) {
                // The outcome wording depends on type: types 1 and 2 read as refund succeeded, and
                // any other type reads as exchange succeeded. Status 7 does the same for failure.
                if ("1".equals(item.getType()) || "2".equals(item.getType())) {
                    helper.setText(R.id.tv_state, "退款成功");
                } else {
                    helper.setText(R.id.tv_state, "换货成功");
                }
                helper.setGone(R.id.btn_see, false);
                helper.setGone(R.id.btn_send_back, false);
                helper.setGone(R.id.btn_update, false);
                helper.setGone(R.id.btn_confirm, false);
            } else if ("7".equals(item.getStatus())) {
                if ("1".equals(item.getType()) || "2".equals(item.getType())) {
                    helper.setText(R.id.tv_state, "退款失败");
                } else {
                    helper.setText(R.id.tv_state, "换货失败");
                }
                helper.setGone(R.id.btn_see, false);
                helper.setGone(R.id.btn_send_back, false);
                helper.setGone(R.id.btn_update, false);
                helper.setGone(R.id.btn_confirm, false);
            } else if ("8".equals(item.getStatus())) {
                helper.setText(R.id.tv_state, "买家已撤销");

                helper.setGone(R.id.btn_see, false);
                helper.setGone(R.id.btn_send_back, false);
                helper.setGone(R.id.btn_update, false);
                helper.setGone(R.id.btn_confirm, false);
            }

        }else if(layoutResId == R.layout.layout_order_item3){
            //申请售后按钮是否显示
            if ("1".equals(item.getStatus())) {
                // The third layout only toggles apply-for-return. It is shown for statuses 2, 3
                // and 4, hidden for 1 and 5, and left unchanged for any other status.
                helper.setGone(R.id.btn_apply_return, false);
            } else if ("2".equals(item.getStatus())) {
                helper.setGone(R.id.btn_apply_return, true);
            } else if ("3".equals(item.getStatus())) {
                helper.setGone(R.id.btn_apply_return, true);
            } else if ("4".equals(item.getStatus())) {
                helper.setGone(R.id.btn_apply_return, true);
            } else if ("5".equals(item.getStatus())) {
                helper.setGone(R.id.btn_apply_return, false);
            }

        }

        // Every layout needs an mRecyclerView. A fresh layout manager and goods adapter are built
        // on each bind, so the nested list always shows this row's goods.
        RecyclerView v = helper.getView(R.id.mRecyclerView);
        v.setLayoutManager(new LinearLayoutManager(context));

        final GoodsListAdapter mGoodsListAdapter = new GoodsListAdapter(context, R.layout.layout_goods, item.getGoodsList());
        v.setAdapter(mGoodsListAdapter);
        // The tag is read when the click happens, not at bind time, so a later setTag also affects
        // rows that are already bound.
        mGoodsListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // Goods detail receives the id of the goods item at position i in the nested
                // adapter's data.
                if ("ViewGoodsDetail".equals(getTag())) {
                    String text = mGoodsListAdapter.getData().get(i).getGoodsId();
                    Log.i("ApplyRefundActivity", text);
                    startActivity(text,GoodsDetailActivity.class);
                }

                // After-sale detail receives the enclosing order's id, whichever goods item was
                // clicked.
                if ("ViewAfterSaleDetail".equals(getTag())) {
                    startActivity(item.getOrderId(),AfterSaleDetailActivity.class);
                }

                if ("ViewOrderDetail".equals(getTag())) {
                    // Order detail receives the whole Order serialized to JSON with Gson, passed
                    // as one string extra.
                    Gson g=new Gson();

                    String orderModel=g.toJson(item).toString();
                    startActivity(orderModel,OrderDetailActivity.class);
                }

            }
        });
    }

    /**
     * Starts clazz from the adapter's context with an explicit Intent that carries text under
     * ARG_PARAM1.
     */
    protected void startActivity(String text,Class clazz) {
        Bundle b = new Bundle();
        b.putString(ARG_PARAM1, text);
        Intent intent=new Intent();
        intent.setClass(context, clazz);
        intent.putExtras(b);
        context.startActivity(intent);
    }
    public boolean isAfterSaleListActivity() {
        return isAfterSaleListActivity;
    }

    public void setAfterSaleListActivity(boolean afterSaleListActivity) {
        isAfterSaleListActivity = afterSaleListActivity;
    }
    /**
     * Selects what a nested goods click opens: "ViewGoodsDetail", "ViewAfterSaleDetail" or
     * "ViewOrderDetail". Any other value, including the empty default, makes those clicks do
     * nothing.
     */
    private String tag = "";

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
