/*
 * Shows one shop order's details and lets the user act on it according to its status. The order
 * handed to the activity as JSON supplies the order id, which getData posts to the order info
 * endpoint. The reply arrives in getHttpRes, which fills the goods list, address, logistics,
 * settlement and order-info views, and picks the bottom bars, tip text and countdown for the
 * status. Button clicks post cancel, confirm-receipt, pay-info or logistics-trail requests, and
 * getHttpRes routes each reply by comparing its tag with the exact URL string that was posted. A
 * successful WeChat pay result, a FINISH string event, or a successful cancel or confirm reply
 * closes the screen.
 */
package com.clj.blesample.view.shop;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.clj.blesample.BaseActivity;
import com.clj.blesample.R;
import com.clj.blesample.model.ListInfo;
import com.clj.blesample.utils.CommonUtils;
import com.clj.blesample.utils.HttpUtils;
import com.clj.blesample.utils.ToastUtils;
import com.clj.blesample.utils.ViewBigImageActivity;
import com.clj.blesample.view.account.MyInfoManager;
import com.clj.blesample.view.adapter.OrderListAdapter;
import com.clj.blesample.view.bean.WxOrderBean;
import com.clj.blesample.view.component.AddressView;
import com.clj.blesample.view.component.ListInfoView;
import com.clj.blesample.view.component.LogisticsView;
import com.clj.blesample.view.component.TipView;
import com.clj.blesample.view.ems.EmsDetailsActivity;
import com.clj.blesample.view.ems.model.EmsDetailsResult;
import com.clj.blesample.view.shop.model.Order;
import com.google.gson.Gson;
import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.v3.MessageDialog;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.ticket.utils.HttpRes;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class OrderDetailActivity extends BaseActivity {

    ImageView ivBack;
    TextView tvPageTitle;
    RecyclerView mRecyclerView;
    /**
     * Parsed in onCreate from the launch parameter; its id keys every order request, and its
     * price, not the refreshed one, is what the pay screen receives.
     */
    Order mOrder;
    @BindView(R.id.ll_contacts)
    LinearLayout ll_contacts;
    @BindView(R.id.tv_contacts)
    TextView tvContacts;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.tv_histroy)
    TextView tvHistroy;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.ll_bottom2)
    LinearLayout llBottom2;
    /**
     * getMsg finishes this activity when an EventBus string event equals this value.
     */
    public static String FINISH = "OrderDetailActivity_finish";
    AddressView mAddressView;
    LogisticsView mLogisticsView;
    ListInfoView mListInfoView;
    ListInfoView mListInfoView2;
    TipView mTipView;
    @BindView(R.id.btn_comment)
    Button btnComment;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    @BindView(R.id.btn_see)
    Button btnSee;
    /**
     * Server status codes, compared with equals against order.getStatus(); a value outside "1" to
     * "6" matches no branch in getHttpRes, so the bottom bars and tip view keep whatever state the
     * layout gave them.
     */
    private final String STATUS_UN_PAY = "1";
    private final String STATUS_UN_SEND = "2";
    private final String STATUS_UN_GET = "3";
    private final String STATUS_FINISH = "4";
    private final String STATUS_CLOSE = "5";
    private final String STATUS_UN_COMMENT = "6";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_order_detail);

        // Must run before getData, which reads the order id from mOrder; Gson returns null for a
        // null parameter and throws on malformed JSON.
        mOrder = new Gson().fromJson(mParam1, Order.class);

        getData();

        setDetailView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both countdowns are stopped and dropped so their onTick no longer writes to the tip view
        // after the activity is gone.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (timer2 != null) {
            timer2.cancel();
            timer2 = null;
        }
    }

    void setDetailView() {
    }


    @OnClick({R.id.iv_back, R.id.ll_contacts, R.id.btn_see,
            R.id.tv_cancel, R.id.tv_pay, R.id.tv_histroy, R.id.btn_comment, R.id.btn_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // Opens the image viewer on a single picture, the customer-service URL from the cached
            // user info passed through getFinalUrl, under the key imageuri with selet 1 and code
            // 0.
            case R.id.ll_contacts:
                ArrayList<String> list = new ArrayList<>();
                list.add(CommonUtils.getFinalUrl(MyInfoManager.getInstance().getMyInfo().getKfUrl()));
                Bundle bundle = new Bundle();
                bundle.putInt("selet", 1);
                bundle.putInt("code", 0);
                bundle.putStringArrayList("imageuri", list);
                Intent intent = new Intent(this, ViewBigImageActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            // Uses the express number on the launch order; the logistics view click in getHttpRes
            // uses the number from the refreshed order instead.
            case R.id.btn_see:
                getDetailsData(mOrder.getExpressNo());
                break;
            // The cancel request is sent only from the dialog's OK button; a successful reply is
            // handled in getHttpRes, which toasts and finishes.
            case R.id.tv_cancel:
                MessageDialog.show(this,"提示","确定取消订单？","确定","取消")
                        .setOnOkButtonClickListener(new OnDialogButtonClickListener() {
                            @Override
                            public boolean onClick(BaseDialog baseDialog, View v) {
                                cancelOrder();
                                return false;
                            }
                        })
                        .setOnCancelButtonClickListener(new OnDialogButtonClickListener() {
                            @Override
                            public boolean onClick(BaseDialog baseDialog, View v) {
                                return false;
                            }
                        });
                break;
            // Requests payment parameters; the reply opens the WeChat pay screen from getHttpRes.
            case R.id.tv_pay:
                getPayInfo(mOrder.getOrderId());
                break;
            case R.id.tv_histroy:
                startActivity(mOrder.getOrderId(), NegotiateListActivity.class);
                break;
            case R.id.btn_comment:
                CommentActivity.startAct(mContext, mOrder.getOrderId());
                break;
            // Receipt is confirmed only after the user accepts the warning dialog; success is
            // toasted and closes the screen in getHttpRes.
            case R.id.btn_confirm:
                MessageDialog.show(this,"提示","请先确保已收到货物，以免人财两空，确认收货？","确定","取消")
                        .setOnOkButtonClickListener(new OnDialogButtonClickListener() {
                            @Override
                            public boolean onClick(BaseDialog baseDialog, View v) {
                                confirmReceipt(mOrder.getOrderId());
                                return false;
                            }
                        })
                        .setOnCancelButtonClickListener(new OnDialogButtonClickListener() {
                            @Override
                            public boolean onClick(BaseDialog baseDialog, View v) {
                                return false;
                            }
                        });
                break;
        }
    }

    /**
     * Wires child clicks on the goods list; only the return-application button reacts, passing the
     * tapped order serialized back to JSON to ApplyRefundActivity.
     */
    void setOrderAction(final OrderListAdapter mOrderListAdapter) {
        mOrderListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                final Order order = mOrderListAdapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.btn_apply_return:
                        //申请退货
                        startActivity(new Gson().toJson(order).toString(), ApplyRefundActivity.class);

                        break;
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getHttpRes(HttpRes res) {

        // A failed response is toasted and stops here, so none of the tag branches below run for
        // it.
        if (!res.isStatus()) {
            ToastUtils.showToast(this, res.getMessage());
            return;
        }

        // The tag must equal the string getData posted, double slash included, or this branch
        // never runs; the blocks below are separate ifs, each matching one URL.
        if (res.getTag().equals("http://203.0.113.10:9512//api/my/order/info")) {

            Order order = new Gson().fromJson(res.getBizData(), Order.class);

            List<Order> list = new ArrayList<>();

            // Goods count becomes the row's number text, e.g. three goods give "3", and the total
            // is copied into price before this single order is wrapped in a one-item list for the
            // adapter.
            order.setNumber(order.getGoodsList().size() + "");
            order.setPrice(order.getTotalPrice());

            tvPay.setText("立即支付 ￥"+order.getTotalPrice());

            list.add(order);

            mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            OrderListAdapter adapter = new OrderListAdapter(this, R.layout.layout_order_item3, list);
            adapter.setAfterSaleListActivity(false);
            adapter.setTag("ViewGoodsDetail");
            mRecyclerView.setAdapter(adapter);

            mAddressView.setTitle("收货地址");
            mAddressView.setTv_address(order.getConsigness().getAddress());
            mAddressView.setTv_name(order.getConsigness().getUserName());
            mAddressView.setTv_phone(order.getConsigness().getCellphone());

            // Logistics shows only for statuses "3", "4" and "6"; tapping it requests the trail
            // for the refreshed order's express number, or toasts when that number is empty.
            if (STATUS_UN_GET.equals(order.getStatus()) || STATUS_FINISH.equals(order.getStatus()) || STATUS_UN_COMMENT.equals(order.getStatus())) {
                mLogisticsView.setTv_title("物流信息");
                mLogisticsView.setTv_address(order.getExpress().getContent());
                mLogisticsView.setTv_time(order.getExpress().getTime());
                mLogisticsView.setTv_title_right_gone();
                mLogisticsView.setVisibility(View.VISIBLE);
                mLogisticsView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (TextUtils.isEmpty(order.getExpress().getExpressNo())) {
                            ToastUtils.showToast(mContext, "【expressNo】为空");
                            return;
                        }
                        getDetailsData(order.getExpress().getExpressNo());
                    }
                });
            } else {
                mLogisticsView.setVisibility(View.GONE);
            }

            List<ListInfo> list0 = new ArrayList<>();
            list0.add(new ListInfo("商品总价", "￥" + order.getTotalPrice()));
            list0.add(new ListInfo("运费", "￥" + order.getFreight()));
            list0.add(new ListInfo("实付款", "￥" + order.getPayAmount()));
            mListInfoView.setTitle("结算信息");
            mListInfoView.setmListInfo(list0);
            // Any exception while reading order info, e.g. getOrderInfo returning null, is caught
            // and hides the block, the same outcome as an empty order number.
            try {

                if (TextUtils.isEmpty(order.getOrderInfo().getOrderNo())) {
                    mListInfoView2.setVisibility(View.GONE);
                } else {
                    List<ListInfo> list2 = new ArrayList<>();
                    list2.add(new ListInfo("订单编号", order.getOrderInfo().getOrderNo()));
                    list2.add(new ListInfo("下单时间", order.getOrderInfo().getOrderTime()));
                    list2.add(new ListInfo("付款时间", order.getOrderInfo().getPayTime()));
                    list2.add(new ListInfo("付款方式", order.getOrderInfo().getPayMethod()));
                    mListInfoView2.setTitle("订单信息");
                    mListInfoView2.setmListInfo(list2);
                }

            } catch (Exception e) {
                e.printStackTrace();
                mListInfoView2.setVisibility(View.GONE);
            }

            // Status "1" shows llBottom2 and starts the 20-minute payment countdown; "2" hides
            // both bars; "3" shows llBottom and starts the 9-day countdown; "4" and "6" show
            // llBottom without the confirm button, with the comment button visible only for "6";
            // "5" hides both bars and explains the closure.
            if (STATUS_UN_PAY.equals(order.getStatus())) {
                llBottom.setVisibility(View.GONE);
                llBottom2.setVisibility(View.VISIBLE);
                mTipView.setTv_title("待付款");
                mTipView.setIv_icon(R.mipmap.dfk_1);
                timer.start();
            } else if (STATUS_UN_SEND.equals(order.getStatus())) {
                llBottom.setVisibility(View.GONE);
                llBottom2.setVisibility(View.GONE);
                mTipView.setTv_title("待发货");
                mTipView.setIv_icon(R.mipmap.dfh_1);
                mTipView.setTvContentVisibility(View.GONE);
            } else if (STATUS_UN_GET.equals(order.getStatus())) {
                llBottom.setVisibility(View.VISIBLE);
                llBottom2.setVisibility(View.GONE);
                mTipView.setTv_title("待收货");
                mTipView.setIv_icon(R.mipmap.dshouh_1);
                timer2.start();
            } else if (STATUS_FINISH.equals(order.getStatus())) {
                llBottom.setVisibility(View.VISIBLE);
                llBottom2.setVisibility(View.GONE);
                btnConfirm.setVisibility(View.GONE);
                btnComment.setVisibility(View.GONE);
                mTipView.setTv_title("已完成");
                mTipView.setIv_icon(R.mipmap.dmjsh_1);
                mTipView.setTvContentVisibility(View.GONE);
            }else if(STATUS_CLOSE.equals(order.getStatus())){
                llBottom.setVisibility(View.GONE);
                llBottom2.setVisibility(View.GONE);
                mTipView.setTv_title("已关闭");
                mTipView.setIv_icon(R.mipmap.dmjsh_1);
                mTipView.setTv_content("超时未付款，已关闭");
            }else if(STATUS_UN_COMMENT.equals(order.getStatus())){
                llBottom.setVisibility(View.VISIBLE);
                llBottom2.setVisibility(View.GONE);
                btnConfirm.setVisibility(View.GONE);
                btnComment.setVisibility(View.VISIBLE);
                mTipView.setTv_title("待评价");
                mTipView.setIv_icon(R.mipmap.dmjsh_1);
                mTipView.setTvContentVisibility(View.GONE);
            }

            // Item click handling is attached to the adapter created in this reply, since a new
            // adapter replaces the old one each time.
            setOrderAction(adapter);


        }

        if (res.getTag().equals("http://203.0.113.10:9512//api/my/order/cancelOrder")) {
            ToastUtils.showToast(this, "取消成功");

            finish();
        }

        if (res.getTag().equals("http://203.0.113.10:9512//api/my/order/confirmReceipt")) {
            ToastUtils.showToast(this, "确认成功");

            finish();
        }

        // Trail replies are ignored while the trail screen is already in front, so repeated taps
        // do not stack copies of it.
        if (res.getTag().equals("http://203.0.113.10:9512/api/content/express/trailList")) {
            if (CommonUtils.isForeground(this, "com.clj.blesample.view.ems.EmsDetailsActivity")) {
                return;
            }

            EmsDetailsResult result = new Gson().fromJson(res.getBizData(), EmsDetailsResult.class);

            // Posted sticky so EmsDetailsActivity, which starts only after this line, can still
            // receive the result once it subscribes.
            EventBus.getDefault().postSticky(result);

            Intent intent = new Intent();
            intent.setClass(this, EmsDetailsActivity.class);
            startActivity(intent);
        }

        // A null parse result opens nothing; the pay screen gets the launch order's price written
        // onto the info object.
        if (res.getTag().equals("http://203.0.113.10:9512/api/my/order/getPayInfo")) {
            WxOrderBean info = new Gson().fromJson(res.getBizData(), WxOrderBean.class);
            if (info != null) {
                info.price = mOrder.getPrice();
                PayActivityForWx.startAct(mContext, info);
            }
        }
    }

    /**
     * 1,200,000 ms with 1,000 ms ticks is a 20-minute payment countdown; each tick rewrites the
     * tip text with the remaining milliseconds formatted by generateTime. It is started only for
     * status "1", and onFinish does nothing.
     */
    CountDownTimer timer = new CountDownTimer(1200000, 1000) {
        int type;

        @Override
        public void onTick(long l) {
            mTipView.setTv_content("请在" + CommonUtils.generateTime(l) + "内完成支付");
        }

        @Override
        public void onFinish() {
        }
    };

    /**
     * 777,600,000 ms is 9 days (9 × 86,400,000 ms), ticking each second with the time left before
     * automatic closing; started only for status "3".
     */
    CountDownTimer timer2 = new CountDownTimer(777600000, 1000) {
        int type;

        @Override
        public void onTick(long l) {
            mTipView.setTv_content(CommonUtils.generateTime(l) + "自动关闭");
        }

        @Override
        public void onFinish() {
        }
    };

    /**
     * Only WeChat pay responses are handled; errCode 0 closes the screen, and any other code or
     * response type leaves it open.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onResp(BaseResp baseResp) {

        //        errCode等于0，支付结果：成功
        switch (baseResp.getType()) {
            case ConstantsAPI.COMMAND_PAY_BY_WX:
                if (baseResp.errCode == 0) {
                    finish();
                }
                break;
        }
    }


    /**
     * The post runs even if put throws, so the request would go out without orderId; the reply is
     * matched in getHttpRes by this exact URL string.
     */
    public void getData() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("orderId", mOrder.getOrderId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpUtils.postJSONLoading(this, "http://203.0.113.10:9512//api/my/order/info", jsonObject);
    }

    /**
     * 取消订单
     */
    public void cancelOrder() {
        // Same pattern as getData; the URL string must stay identical to the one checked in
        // getHttpRes, where success closes the screen.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("orderId", mOrder.getOrderId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpUtils.postJSONLoading(this, "http://203.0.113.10:9512//api/my/order/cancelOrder", jsonObject);
    }

    /**
     * number comes either from the launch order or from the refreshed order's express data; the
     * reply is routed by the trailList URL in getHttpRes.
     */
    private void getDetailsData(String number) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("number", number);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpUtils.postJSONLoading(this, "http://203.0.113.10:9512/api/content/express/trailList", jsonObject);
    }

    /**
     * Takes the id as a parameter rather than reading mOrder, though the only caller passes
     * mOrder's id.
     */
    private void confirmReceipt(String orderId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("orderId", orderId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpUtils.postJSONLoading(this, "http://203.0.113.10:9512//api/my/order/confirmReceipt", jsonObject);
    }

    /**
     * Because the subscription is sticky, a FINISH posted before this screen was subscribed is
     * still delivered and closes it; any other string is ignored.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getMsg(String msg) {
        if (FINISH.equals(msg)) {
            finish();
        }
    }

    /**
     * Unlike the other request helpers, the post sits inside the try, so a JSONException skips the
     * request entirely.
     */
    private void getPayInfo(String orderId) {
       try {
           JSONObject params = new JSONObject();
           params.put("orderId",orderId);
           HttpUtils.postJSONLoading(this, "http://203.0.113.10:9512/api/my/order/getPayInfo", params);
       }catch (JSONException e){
           e.printStackTrace();
       }
    }
}
