/*
 * Shows the outcome of a payment and, for the kind of purchase it was opened for, which exit
 * buttons appear and what they do. Callers start it through startAct, which packs the kind as an
 * enum ordinal along with the order number, error code and phone. onCreate unpacks these into
 * fields, sets the status text and button layout, then asks the server for the order's pay status.
 * The reply arrives on the main thread in getHttpRes, which fills the description text.
 * onViewClicked uses the same stored kind to choose between closing the screen, calling, or
 * opening the order list.
 */
package com.clj.blesample.view.shop;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.clj.blesample.BaseActivity;
import com.clj.blesample.R;
import com.clj.blesample.utils.CommonUtils;
import com.clj.blesample.utils.ConfirmCallDialog;
import com.clj.blesample.utils.HttpUtils;
import com.clj.blesample.utils.ToastUtils;
import com.clj.blesample.view.bean.OrderPayStatusBean;
import com.google.gson.Gson;
import com.ticket.utils.HttpRes;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class PayResultActivity extends BaseActivity {

    /**
     * Extra keys shared by startAct and onCreate; both sides must use these same constants for the
     * values to round-trip.
     */
    private static String KEY_PARAM_RESULT_TYPE = "KEY_PARAM_RESULT_TYPE";
    private static String KEY_PARAM_ORDER_ID = "KEY_PARAM_ORDER_ID";
    private static String KEY_PARAM_PHONE = "KEY_PARAM_PHONE";
    private static String KEY_PARAM_ERROR_CODE = "KEY_PARAM_ERROR_CODE";
    /**
     * Kinds travel between screens as ordinals, so reordering or inserting constants changes which
     * kind an existing caller's int decodes to. PowderMarketItem has no branch in onCreate, so it
     * keeps the layout's own button visibility.
     */
    public enum ResultType {Other, FenMoVip, RenCaiVip,SingleRenCaiVip, YongFenVip, PowderMarketItem,ColorCard }

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_pay_status_img)
    ImageView ivPayStatusImg;
    @BindView(R.id.tv_pay_status_des)
    TextView tvPayStatusDes;
    @BindView(R.id.tv_pay_des)
    TextView tvPayDes;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_look_order)
    TextView tvLookOrder;
    @BindView(R.id.ll_other_btn)
    LinearLayout llOtherBtn;
    @BindView(R.id.bt_back)
    Button btBack;
    /**
     * Defaults to Other when the intent carries no kind, which shows the two-button row.
     */
    private ResultType mResultType = ResultType.Other;
    private String orderNo;
    private String phone;
    private int errCode;
    private Gson gs;

    /**
     * Sends the kind as its ordinal int rather than the enum itself; for example FenMoVip travels
     * as 1, and onCreate maps it back with values()[1].
     */
    public static void startAct(Context context, ResultType mType, String orderId, int errCode, String phone) {
        Intent i = new Intent(context, PayResultActivity.class);
        i.putExtra(KEY_PARAM_RESULT_TYPE, mType.ordinal());
        i.putExtra(KEY_PARAM_ORDER_ID, orderId);
        i.putExtra(KEY_PARAM_ERROR_CODE, errCode);
        i.putExtra(KEY_PARAM_PHONE, phone);
        context.startActivity(i);
    }

    @OnClick({R.id.iv_back, R.id.tv_cancel, R.id.tv_look_order, R.id.bt_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
            case R.id.tv_cancel:
            case R.id.bt_back:
                finish();
                break;
            case R.id.tv_look_order:
                // For a single talent purchase, onCreate relabels this button as a call button, so
                // here it opens a call dialog for the passed phone and keeps this screen open.
                if(mResultType == ResultType.SingleRenCaiVip) {
                    new ConfirmCallDialog(mContext, phone).show();
                }else{
                    // Every other kind opens the order list with "0" and closes this screen, so
                    // back does not return here.
                    startActivity("0", OrderListActivity.class);
                    finish();
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_result);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Each extra is read only if present, so missing ones leave the field defaults: null
            // strings and an error code of 0.
            if (extras.containsKey(KEY_PARAM_RESULT_TYPE)) {
                mResultType = ResultType.values()[extras.getInt(KEY_PARAM_RESULT_TYPE)];
            }
            if (extras.containsKey(KEY_PARAM_ORDER_ID)) {
                orderNo = extras.getString(KEY_PARAM_ORDER_ID);
            }
            if (extras.containsKey(KEY_PARAM_ERROR_CODE)) {
                errCode = extras.getInt(KEY_PARAM_ERROR_CODE);
            }
            if (extras.containsKey(KEY_PARAM_PHONE)) {
                phone = extras.getString(KEY_PARAM_PHONE);
            }
        }
        // Codes 0, -1 and -2 select the success, failure and cancel text; any other value leaves
        // the layout's default text. Because errCode defaults to 0, an intent without the code
        // shows success.
        if(errCode == 0){
            tvPayStatusDes.setText("支付成功");
        }
        if(errCode == -1){
            tvPayStatusDes.setText("支付失败");
        }
        if(errCode == -2){
            tvPayStatusDes.setText("支付取消");
        }
        if (mResultType == ResultType.Other) {
            llOtherBtn.setVisibility(View.VISIBLE);
            btBack.setVisibility(View.GONE);
        }else if(mResultType == ResultType.FenMoVip) {
            llOtherBtn.setVisibility(View.GONE);
            btBack.setVisibility(View.VISIBLE);
            btBack.setText("返回粉末企业");
            // Each of the three VIP kinds shows a single back button with a destination label and
            // reports the VIP success through CommonUtils.
            CommonUtils.sendByVipSucceed();
        }else if(mResultType == ResultType.RenCaiVip) {
            llOtherBtn.setVisibility(View.GONE);
            btBack.setVisibility(View.VISIBLE);
            btBack.setText("返回人才库");
            CommonUtils.sendByVipSucceed();
        }else if(mResultType == ResultType.YongFenVip) {
            llOtherBtn.setVisibility(View.GONE);
            btBack.setVisibility(View.VISIBLE);
            btBack.setText("返回用粉单位");
            CommonUtils.sendByVipSucceed();
        }else if(mResultType == ResultType.SingleRenCaiVip ) {
            llOtherBtn.setVisibility(View.VISIBLE);
            btBack.setVisibility(View.GONE);
            tvCancel.setText("返回人才库");
            tvLookOrder.setText("拨打电话");
        }else if(mResultType == ResultType.ColorCard ) {
            llOtherBtn.setVisibility(View.VISIBLE);
            btBack.setVisibility(View.GONE);
            // Colour card purchases keep only the first button, relabelled to view the formula,
            // and report their own success.
            tvLookOrder.setVisibility(View.GONE);
            tvCancel.setText("查看配方");
            CommonUtils.sendByColorCardSucceed();
        }

        // gs must exist before getResult runs, because the reply handler parses with it.
        gs = new Gson();
        getResult();
    }

    private void getResult() {
        try {
            JSONObject json = new JSONObject();
            // With a null orderNo, org.json removes the key, so the request body goes out without
            // it.
            json.put("orderNo", orderNo);
            HttpUtils.postJSON(this, "http://203.0.113.10:9512/api/order/info/getOrderPayStatus", json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getHttpRes(HttpRes s) {
        // A failed request shows its message and stops; successful replies are matched by tag to
        // the pay status endpoint before parsing.
        if (!s.isStatus()) {
            ToastUtils.showToast(this, s.getMessage());
            return;
        }
        if (s.getTag().equals("http://203.0.113.10:9512/api/order/info/getOrderPayStatus")) {
            OrderPayStatusBean bean = gs.fromJson(s.getBizData(), OrderPayStatusBean.class);
             // The description arrives as HTML markup and is rendered as styled text.
             Spanned des  = Html.fromHtml(bean.des);
            tvPayDes.setText(des);
        }
    }
}
