/*
 * Shows the details of one after-sale request (refund only, return and refund, or exchange) and
 * lets the user act on it. onCreate posts the order id to an info endpoint, and the reply comes
 * back through the main-thread EventBus subscriber getHttpRes. That subscriber decodes a
 * ReturnOrder and fills the tip banner, the action buttons, the info lists, the two logistics
 * blocks, the return address and the evidence images. The revoke, confirm-receipt and
 * tracking-number actions post to their own endpoints, and on success they broadcast
 * "refresh_list" and close the screen. A nine-day CountDownTimer rewrites the banner text once a
 * second and is cancelled in onDestroy.
 */
package com.clj.blesample.view.shop;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.clj.blesample.BaseActivity;
import com.clj.blesample.R;
import com.clj.blesample.model.ListInfo;
import com.clj.blesample.utils.CommonUtils;
import com.clj.blesample.utils.HttpUtils;
import com.clj.blesample.utils.ToastUtils;
import com.clj.blesample.utils.ViewBigImageActivity;
import com.clj.blesample.view.account.MyInfoManager;
import com.clj.blesample.view.bean.Upload;
import com.clj.blesample.view.component.AddressView;
import com.clj.blesample.view.component.GridImgsView;
import com.clj.blesample.view.component.ListInfoView;
import com.clj.blesample.view.component.LogisticsView;
import com.clj.blesample.view.component.TipView;
import com.clj.blesample.view.shop.model.ReturnOrder;
import com.google.gson.Gson;
import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.v3.CustomDialog;
import com.kongzue.dialog.v3.MessageDialog;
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

public class AfterSaleDetailActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_page_title)
    TextView tvPageTitle;
    @BindView(R.id.tv_histroy)
    TextView tvHistroy;
    @BindView(R.id.mTipView)
    TipView mTipView;
    @BindView(R.id.mAddressView)
    AddressView mAddressView;
    @BindView(R.id.mListInfoView)
    ListInfoView mListInfoView;
    @BindView(R.id.mListInfoView2)
    ListInfoView mListInfoView2;
    @BindView(R.id.rv_images)
    GridImgsView rvImages;
    @BindView(R.id.tv_contacts)
    TextView tvContacts;
    @BindView(R.id.ll_contacts)
    LinearLayout ll_contacts;
    @BindView(R.id.mLogisticsView)
    LogisticsView mLogisticsView;
    @BindView(R.id.mLogisticsView2)
    LogisticsView mLogisticsView2;
    @BindView(R.id.btn_add)
    Button btnAdd;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    @BindView(R.id.btn_revoke)
    Button btnRevoke;
    @BindView(R.id.btn_modify)
    Button btnModify;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;

    /**
     * Label for the after-sale kind, set from the return type code while the info reply is
     * handled; it stays "" if the code is not 1, 2 or 3.
     */
    String type = "";
    /**
     * Word put in front of the detail labels ("退款" for types 1 and 2, "换货" for type 3); the
     * countdown text and the evidence title also read it, so it must be set before the timer
     * starts.
     */
    String prefix = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_after_sale_detail);
        // Keeps the second info list's title hidden until a completed refund makes getHttpRes show
        // and fill it.
        mListInfoView2.setTitleVis(View.GONE);
        // The page has no content until the info request is answered in getHttpRes.
        getData();
    }

    /**
     * Sends mParam1 as "orderId" to the info endpoint; the decoded reply is handled by the info
     * branch of getHttpRes.
     */
    public void getData() {
        JSONObject objec = new JSONObject();
        // A JSONException here is only printed, so the request is still sent, possibly without the
        // id.
        try {
            objec.put("orderId", mParam1);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The URL string is also the tag that getHttpRes compares with, so the two must match
        // exactly.
        HttpUtils.postJSONLoading(this, "http://203.0.113.10:9512//api/my/returnOrder/info", objec);
    }

    /**
     * Sends the order id with the tracking number typed into the input() dialog; on success
     * getHttpRes closes this screen.
     */
    public void saveExpress(String expressNo) {
        JSONObject object = new JSONObject();
        try {
            object.put("orderId", mParam1);
            object.put("expressNo", expressNo);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        HttpUtils.postJSONLoading(this, "http://203.0.113.10:9512//api/my/returnOrder/saveExpress", object);
    }

    /**
     * Asks the server to withdraw the request; it is only called after the user confirms in the
     * dialog in onViewClicked2.
     */
    public void revoke() {
        JSONObject object = new JSONObject();
        try {
            object.put("orderId", mParam1);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        HttpUtils.postJSONLoading(this, "http://203.0.113.10:9512//api/my/returnOrder/revoke", object);
    }

    /**
     * Tells the server the goods have arrived; it is reached only through the confirmation dialog
     * behind btn_confirm.
     */
    public void returnOrder_confirmReceipt() {
        JSONObject object = new JSONObject();
        try {
            object.put("orderId", mParam1);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        HttpUtils.postJSONLoading(this, "http://203.0.113.10:9512//api/my/returnOrder/confirmReceipt", object);
    }

    /**
     * Every HTTP reply arrives here on the main thread, so the views can be changed directly. A
     * failed reply only shows its message in a toast; a successful one is routed by comparing its
     * tag with each endpoint URL posted above.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getHttpRes(HttpRes res) {
        if (!res.isStatus()) {
            ToastUtils.showToast(this, res.getMessage());
            return;
        }
        if (res.getTag().equals("http://203.0.113.10:9512//api/my/returnOrder/confirmReceipt")) {
            ToastUtils.showToast(mContext, "确认成功！");
            // "refresh_list" tells other subscribers to reload their lists before this screen
            // closes.
            EventBus.getDefault().post("refresh_list");
            finish();
        }
        if (res.getTag().equals("http://203.0.113.10:9512//api/my/returnOrder/saveExpress")) {
            EventBus.getDefault().post("refresh_list");
            finish();
        }
        if (res.getTag().equals("http://203.0.113.10:9512//api/my/returnOrder/revoke")) {
            EventBus.getDefault().post("refresh_list");
            finish();
        }
        if (res.getTag().equals("http://203.0.113.10:9512//api/my/returnOrder/info")) {
            // The business data is decoded into ReturnOrder; everything below reads from it.
            ReturnOrder returnOrder = new Gson().fromJson(res.getBizData(), ReturnOrder.class);


            // Maps the type code to a label and prefix: for example, type "3" gives type "换货", so
            // the count label later becomes "换货数量".
            if ("1".equals(returnOrder.getReturnInfo().getType())) {
                type = "仅退款";
                prefix = "退款";
            }
            if ("2".equals(returnOrder.getReturnInfo().getType())) {
                type = "退货退款";
                prefix = "退款";
            }

            if ("3".equals(returnOrder.getReturnInfo().getType())) {
                type = "换货";
                prefix = "换货";
            }

            // Each status code from "1" to "8" picks the banner title and icon; for other codes
            // the banner keeps its layout defaults.
            if ("1".equals(returnOrder.getReturnInfo().getStatus())) {
                mTipView.setTv_title("待审核");
                // The "" + forces a string, so a null audit text shows as "null" instead of
                // throwing.
                mTipView.setTv_content("" + returnOrder.getReturnInfo().getAuditDes());
                mTipView.setIv_icon(R.mipmap.dsh_1);

                if ("1".equals(returnOrder.getReturnInfo().getType())) {

                }
                if ("2".equals(returnOrder.getReturnInfo().getType())) {

                }

                if ("3".equals(returnOrder.getReturnInfo().getType())) {


                }
            }

            if ("2".equals(returnOrder.getReturnInfo().getStatus())) {
                mTipView.setTv_title("审核通过，待买家回寄货物");
                mTipView.setTv_content("");
                mTipView.setIv_icon(R.mipmap.dmjhj_1);

                if ("1".equals(returnOrder.getReturnInfo().getType())) {

                }
                if ("2".equals(returnOrder.getReturnInfo().getType())) {

                }

                if ("3".equals(returnOrder.getReturnInfo().getType())) {


                }
            }

            // For status 3 the content line is hidden, so the countdown text set later is not
            // visible.
            if ("3".equals(returnOrder.getReturnInfo().getStatus())) {
                mTipView.setTv_title("待卖家确认收货");
                mTipView.setIv_icon(R.mipmap.dmjsh_1);
                mTipView.setTv_content("");
                mTipView.setTvContentVisibility(View.GONE);

            }

            if ("4".equals(returnOrder.getReturnInfo().getStatus())) {
                mTipView.setTv_title("待卖家发货");
                mTipView.setIv_icon(R.mipmap.dfh_1);
                mTipView.setTvContentVisibility(View.GONE);
            }

            if ("5".equals(returnOrder.getReturnInfo().getStatus())) {
                mTipView.setTv_title("待买家确认收货");
                mTipView.setIv_icon(R.mipmap.dshouh_1);
                mTipView.setTv_content("");
                if ("1".equals(returnOrder.getReturnInfo().getType())) {

                }
                if ("2".equals(returnOrder.getReturnInfo().getType())) {

                }

                if ("3".equals(returnOrder.getReturnInfo().getType())) {

                }
            }

            // Status 6 means completed: types 1 and 2 read as a refund success, any other type as
            // an exchange success.
            if ("6".equals(returnOrder.getReturnInfo().getStatus())) {
                if ("1".equals(returnOrder.getReturnInfo().getType()) || "2".equals(returnOrder.getReturnInfo().getType())) {
                    mTipView.setTv_title("退款成功");
                } else {
                    mTipView.setTv_title("换货成功");
                }
                mTipView.setTvContentVisibility(View.GONE);
                mTipView.setIv_icon(R.mipmap.hhcg_1);
            }

            // Status 7 means failed, with the audit text as the reason; the countdown is not
            // started for this status.
            if ("7".equals(returnOrder.getReturnInfo().getStatus())) {
                if ("1".equals(returnOrder.getReturnInfo().getType()) || "2".equals(returnOrder.getReturnInfo().getType())) {
                    mTipView.setTv_title("退款失败");
                } else {
                    mTipView.setTv_title("换货失败");
                }
                mTipView.setIv_icon(R.mipmap.hhcg_1);
                mTipView.setTv_content("" + returnOrder.getReturnInfo().getAuditDes());
            }

            if ("8".equals(returnOrder.getReturnInfo().getStatus())) {
                mTipView.setTv_title("买家已撤销");
                mTipView.setIv_icon(R.mipmap.hhcg_1);
                mTipView.setTv_content("");
            }


            // The four server flags map to revoke, modify, add tracking number and confirm receipt
            // in that order. If the buttons block is missing, the exception is caught and the
            // buttons keep their current visibility.
            try {
                btnRevoke.setVisibility(returnOrder.getBtns().isBtn1() ? View.VISIBLE : View.GONE);
                btnModify.setVisibility(returnOrder.getBtns().isBtn2() ? View.VISIBLE : View.GONE);
                btnAdd.setVisibility(returnOrder.getBtns().isBtn3() ? View.VISIBLE : View.GONE);
                btnConfirm.setVisibility(returnOrder.getBtns().isBtn4() ? View.VISIBLE : View.GONE);
            } catch (Exception e) {
                e.printStackTrace();
            }


            // Labels after the first two are built from prefix; for example, with prefix "退款" they
            // read "退款数量", "退款金额", "退款原因" and "退款编号".
            List<ListInfo> listInfos = new ArrayList<>();

            listInfos.add(new ListInfo("申请时间", returnOrder.getReturnInfo().getTime()));
            listInfos.add(new ListInfo("售后类型", type));
            listInfos.add(new ListInfo("售后商品", returnOrder.getReturnInfo().getGoodsName()));
            listInfos.add(new ListInfo(prefix + "数量", returnOrder.getReturnInfo().getNumber()));
            listInfos.add(new ListInfo(prefix + "金额", returnOrder.getReturnInfo().getAmount()));
            listInfos.add(new ListInfo(prefix + "原因", returnOrder.getReturnInfo().getRemark()));
            listInfos.add(new ListInfo(prefix + "编号", returnOrder.getReturnInfo().getReturnNo()));

            mListInfoView.setTitle(prefix + "信息");
            mListInfoView.setmListInfo(listInfos);


            // The refund result box is filled only for a completed refund (type 1 or 2 with status
            // 6), and the amount gets a ¥ sign.
            if (("1".equals(returnOrder.getReturnInfo().getType()) || "2".equals(returnOrder.getReturnInfo().getType())) && "6".equals(returnOrder.getReturnInfo().getStatus())) {
                List<ListInfo> listInfos2 = new ArrayList<>();
                listInfos2.add(new ListInfo("实际退款金额", "￥" + returnOrder.getReturnMoneyInfo().getReturnMoney()));
                listInfos2.add(new ListInfo("退款时间", returnOrder.getReturnMoneyInfo().getTime()));
                listInfos2.add(new ListInfo("退款方式", returnOrder.getReturnMoneyInfo().getMethod()));


                mListInfoView2.setTitle("退款信息");
                mListInfoView2.setmListInfo(listInfos2);
                // The wrapper must be made visible too, or the filled list would stay hidden.
                findViewById(R.id.mListInfoView2Wrap).setVisibility(View.VISIBLE);
                mListInfoView2.setTitleVis(View.VISIBLE);
            }


            // The exchange logistics block shows only when its content text is not empty. Any
            // exception while reading it, such as a missing section, hides the block and its
            // divider view1.
            try {
                if (TextUtils.isEmpty(returnOrder.getExchangeGoodsExpressInfo().getContent())) {
                    mLogisticsView.setVisibility(View.GONE);
                    findViewById(R.id.view1).setVisibility(View.GONE);
                } else {
                    mLogisticsView.setVisibility(View.VISIBLE);
                    findViewById(R.id.view1).setVisibility(View.VISIBLE);
                    mLogisticsView.setTv_title("换货物流");
                    mLogisticsView.setTv_title_right_gone();
                    mLogisticsView.setTv_title_right_vis();
                    // Tapping the title-right text opens the same tracking-number dialog as
                    // btn_add.
                    mLogisticsView.getTv_title_right().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            input();
                        }
                    });
                    mLogisticsView.setTv_address(returnOrder.getExchangeGoodsExpressInfo().getContent());
                    mLogisticsView.setTv_time(returnOrder.getExchangeGoodsExpressInfo().getTime());
                }
            } catch (Exception e) {
                e.printStackTrace();
                findViewById(R.id.view1).setVisibility(View.GONE);
                mLogisticsView.setVisibility(View.GONE);
            }

            // The return logistics block follows the same rule as the exchange block, using
            // mLogisticsView2 and divider view2.
            try {
                if (TextUtils.isEmpty(returnOrder.getReturnGoodsExpressInfo().getContent())) {
                    mLogisticsView2.setVisibility(View.GONE);
                    findViewById(R.id.view2).setVisibility(View.GONE);
                } else {
                    mLogisticsView2.setVisibility(View.VISIBLE);
                    findViewById(R.id.view2).setVisibility(View.VISIBLE);
                    mLogisticsView2.setTv_title("退货物流");
                    mLogisticsView2.setTv_title_right_vis();
                    mLogisticsView2.getTv_title_right().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            input();
                        }
                    });
                    mLogisticsView2.setTv_address(returnOrder.getReturnGoodsExpressInfo().getContent());
                    mLogisticsView2.setTv_time(returnOrder.getReturnGoodsExpressInfo().getTime());
                }
            } catch (Exception e) {
                e.printStackTrace();
                findViewById(R.id.view2).setVisibility(View.GONE);
                mLogisticsView2.setVisibility(View.GONE);
            }


            // An empty address hides the address view and divider view3; an exception hides only
            // the address view.
            try {
                if (TextUtils.isEmpty(returnOrder.getReturnAddress().getAddress())) {
                    mAddressView.setVisibility(View.GONE);
                    findViewById(R.id.view3).setVisibility(View.GONE);
                } else {
                    mAddressView.setTv_name(returnOrder.getReturnAddress().getUserName());
                    mAddressView.setTv_phone(returnOrder.getReturnAddress().getCellphone());
                    mAddressView.setTv_address(returnOrder.getReturnAddress().getAddress());
                }
            } catch (Exception e) {
                e.printStackTrace();
                mAddressView.setVisibility(View.GONE);
            }

            // The image field is a ";"-separated list; for example, "a.jpg;b.jpg" gives two tiles,
            // each path turned into a full URL by CommonUtils.getFinalUrl.
            if (!TextUtils.isEmpty(returnOrder.getReturnInfo().getImgs())) {
                //回显凭证图
                String[] temp = returnOrder.getReturnInfo().getImgs().split(";");

                List<Upload> uploads = new ArrayList<>();

                for (String s : temp) {
                    // The flags are all off so each tile shows an image only, with no add button,
                    // no upload progress and no delete control.
                    Upload upload = new Upload();
                    upload.setBtn(false);
                    upload.setUrl(CommonUtils.getFinalUrl(s));
                    upload.setUploading(false);
                    upload.setShowDel(false);
                    uploads.add(upload);
                }

                rvImages.setTv_title(prefix+"凭证");
                rvImages.setListInfo(uploads);
            } else {
                rvImages.setVisibility(View.GONE);
            }


            // The countdown runs for every status except failed (7) and revoked (8).
            if (!"7".equals(returnOrder.getReturnInfo().getStatus()) && !"8".equals(returnOrder.getReturnInfo().getStatus())) {
                timer.start();
            }

        }
    }

    /**
     * Back closes the screen; history opens NegotiateListActivity for the same order id; contacts
     * shows the support image from the stored user info.
     */
    @OnClick({R.id.iv_back, R.id.tv_histroy, R.id.ll_contacts})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_histroy:
                startActivity(mParam1, NegotiateListActivity.class);
                break;
            case R.id.ll_contacts:
                List<String> strings = new ArrayList<>();
                // The support image path from MyInfoManager becomes the single entry of the
                // viewer's list.
                strings.add(CommonUtils.getFinalUrl(MyInfoManager.getInstance().getMyInfo().getKfUrl()));
                Bundle bundle = new Bundle();
                // The keys "selet", "code" and "imageuri" are the extras read by
                // ViewBigImageActivity.
                bundle.putInt("selet", 1);
                bundle.putInt("code", 0);
                bundle.putStringArrayList("imageuri", (ArrayList<String>) strings);
                Intent intent = new Intent(this, ViewBigImageActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
        }
    }

    /**
     * Opens a custom dialog where the user types a tracking number; it is used both by btn_add and
     * by the title-right links of the logistics blocks.
     */
    void input() {
        CustomDialog.build(this, R.layout.layout_input, new CustomDialog.OnBindView() {
            @Override
            public void onBind(CustomDialog dialog, View v) {
                EditText et_remork = (EditText) v.findViewById(R.id.et_remork);
                TextView btn = (TextView) v.findViewById(R.id.btn_submit);
                ImageView iv_close = (ImageView) v.findViewById(R.id.iv_close);


                btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Empty input only shows a toast asking for the tracking number, and the
                        // dialog stays open.
                        if (TextUtils.isEmpty(et_remork.getText().toString())) {
                            ToastUtils.showToast(mContext, "请输入物流编号！");
                            return;
                        }

                        // On success the reply handled in getHttpRes finishes the activity.
                        saveExpress(et_remork.getText().toString());
                    }
                });

                iv_close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.doDismiss();
                    }
                });


            }
        }).show();
    }


    /**
     * The timer lasts 60*60*24*9*1000 = 777,600,000 ms, which is nine days and still fits in an
     * int, and it ticks every 1000 ms.
     */
    CountDownTimer timer = new CountDownTimer(60 * 60 * 24 * 9 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Each tick writes the remaining time, formatted by CommonUtils.generateTime, followed
            // by "后自动关闭", the prefix and "流程", into the banner content, replacing the text set
            // from the info reply.
            mTipView.setTv_content(CommonUtils.generateTime(millisUntilFinished) + "后自动关闭" + prefix + "流程");
        }

        @Override
        public void onFinish() {

        }
    };


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks from writing to the banner after the activity is
        // destroyed.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * Handles the add-tracking, confirm-receipt and revoke buttons, whose visibility comes from
     * the server flags in getHttpRes.
     */
    @OnClick({R.id.btn_add,R.id.btn_confirm, R.id.btn_revoke})
    public void onViewClicked2(View view) {
        switch (view.getId()) {
            case R.id.btn_add:
                input();
                break;
            case R.id.btn_confirm:
                // The user must accept a warning to make sure the goods have arrived before the
                // confirm-receipt request is sent.
                MessageDialog.show(this, "提示","请先确保已收到货物，以免人财两空，确认收货？","确定","取消").setOnOkButtonClickListener(new OnDialogButtonClickListener() {
                    @Override
                    public boolean onClick(BaseDialog baseDialog, View v) {
                        returnOrder_confirmReceipt();
                        return false;
                    }
                }).setOnCancelButtonClickListener(new OnDialogButtonClickListener() {
                    @Override
                    public boolean onClick(BaseDialog baseDialog, View v) {
                        return false;
                    }
                });

                break;
            case R.id.btn_revoke:
                // Revoking needs a confirmation; on success getHttpRes broadcasts "refresh_list"
                // and closes the screen.
                MessageDialog.show(this, "提示","确定撤销？","确定","取消").setOnOkButtonClickListener(new OnDialogButtonClickListener() {
                    @Override
                    public boolean onClick(BaseDialog baseDialog, View v) {
                        revoke();
                        return false;
                    }
                }).setOnCancelButtonClickListener(new OnDialogButtonClickListener() {
                    @Override
                    public boolean onClick(BaseDialog baseDialog, View v) {
                        return false;
                    }
                });
                break;
        }
    }

}
