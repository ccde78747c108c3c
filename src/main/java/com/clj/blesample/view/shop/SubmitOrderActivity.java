/*
 * Collects a shipping address and quantity for one product spec, shows the running price, and
 * submits the order before handing off to WeChat payment. onCreate decodes the product and chosen
 * spec from the JSON parameters, fills the summary, and seeds mSubmitOrder with ids, count,
 * freight and total. The step view's listener recomputes these whenever the count changes. submit
 * validates the address fields, adds the remark and any invoice chosen on the bill screen, and
 * posts the order. Replies and events come through EventBus subscribers on the main thread: the
 * submit reply opens the payment screen, a successful payment response closes this screen, and a
 * BillDTO fills the invoice line.
 */
package com.clj.blesample.view.shop;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.clj.blesample.BaseActivity;
import com.clj.blesample.R;
import com.clj.blesample.model.ListInfo;
import com.clj.blesample.utils.CommonUtils;
import com.clj.blesample.utils.HttpUtils;
import com.clj.blesample.utils.ToastUtils;
import com.clj.blesample.view.bean.WxOrderBean;
import com.clj.blesample.view.component.ListInfoView;
import com.clj.blesample.view.component.StepView;
import com.clj.blesample.view.shop.model.BillDTO;
import com.clj.blesample.view.shop.model.GoodsDetail;
import com.clj.blesample.view.shop.model.Specs;
import com.clj.blesample.view.shop.model.SubmitOrder;
import com.google.gson.Gson;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;
import com.lljjcoder.style.citypickerview.CityPickerView;
import com.squareup.picasso.Picasso;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.ticket.utils.HttpRes;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class SubmitOrderActivity extends BaseActivity {
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_user)
    EditText tvUser;
    CityPickerView mPicker;
    /**
     * Region text, which submit treats as missing until the picker's onSelected sets it.
     */
    String cityStr = "";
    @BindView(R.id.iv_small)
    ImageView ivSmall;
    @BindView(R.id.tv_goods_title)
    TextView tvGoodsTitle;
    @BindView(R.id.tv_goods_des)
    TextView tvGoodsDes;
    @BindView(R.id.tv_goods_amount)
    TextView tvGoodsAmount;
    @BindView(R.id.listInfoView)
    ListInfoView mListInfoView;
    @BindView(R.id.iv_back)
    ImageView ivBack;

    GoodsDetail mGoodsDetail;
    Specs selectSpecs;
    /**
     * Quantity kept as a string; onCreate replaces it with mParam3, which must parse as an integer
     * for the step view.
     */
    String selectNum = "1";
    @BindView(R.id.tv_bill)
    TextView tvBill;
    /**
     * Order payload, built up across onCreate, the step listener and submit, then serialised with
     * Gson.
     */
    SubmitOrder mSubmitOrder = new SubmitOrder();
    @BindView(R.id.stepView)
    StepView mStepView;
    @BindView(R.id.et_note)
    EditText etNote;
    @BindView(R.id.tv_amount)
    TextView tvAmount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_submit_order);
        setPicker();
        gs = new Gson();
        // mParam1 and mParam2 must hold the product and spec JSON; their fields are read right
        // away with no null check.
        mGoodsDetail = new Gson().fromJson(mParam1, GoodsDetail.class);
        selectSpecs = new Gson().fromJson(mParam2, Specs.class);
        selectNum = mParam3;
        tvGoodsTitle.setText(mGoodsDetail.getGoodsName());
        tvGoodsDes.setText(selectSpecs.getName());
        mStepView.setNum(Integer.parseInt(selectNum));
        // Initial line total uses float arithmetic; for example, count 2 at price "9.9" shows
        // ￥19.8.
        tvGoodsAmount.setText("￥" + Float.parseFloat(selectNum) * Float.parseFloat(selectSpecs.getPrice()));
        Picasso.get().load(CommonUtils.getFinalUrl(selectSpecs.getImg())).error(R.mipmap.ic_launcher).into(ivSmall);
        mSubmitOrder.setGoodsId(mGoodsDetail.getGoodsId());
        mSubmitOrder.setSpecsId(selectSpecs.getId());


        // Runs on each count change. It recomputes the total with BigDecimal and rewrites the
        // payload, the breakdown list and both price labels; freight stays "0".
        mStepView.setCall(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectNum = "" + mStepView.getNum();
                // For example, count 3 at price "12.50" gives 37.50, and doubleValue turns that
                // into the string "37.5", so the labels show ￥37.5.
                String amount = "" + new BigDecimal(selectNum).multiply(new BigDecimal(selectSpecs.getPrice())).doubleValue();
                mSubmitOrder.setNumber(selectNum);
                mSubmitOrder.setFreight("0");
                mSubmitOrder.setTotalAmount(amount);
                List<ListInfo> mXXStatusList = new ArrayList<>();
                mXXStatusList.add(new ListInfo("商品金额", "￥" + amount));
                mXXStatusList.add(new ListInfo("运费", "￥0.00"));
                mXXStatusList.add(new ListInfo("合计", "￥" + amount));
                mListInfoView.setTitleVis(View.GONE);
                mListInfoView.setmListInfo(mXXStatusList);
                tvGoodsAmount.setText("￥" + mSubmitOrder.getTotalAmount());
                tvAmount.setText("￥" + mSubmitOrder.getTotalAmount());
            }
        });


        // Same breakdown as the listener but with float arithmetic, so the payload holds a total
        // even if the count is never changed.
        String amount = "" + Float.parseFloat(selectNum) * Float.parseFloat(selectSpecs.getPrice());
        List<ListInfo> mXXStatusList = new ArrayList<>();
        mXXStatusList.add(new ListInfo("商品金额", "￥" + amount));
        mXXStatusList.add(new ListInfo("运费", "￥0.00"));
        mXXStatusList.add(new ListInfo("合计", "￥" + amount));
        mListInfoView.setTitleVis(View.GONE);
        mListInfoView.setmListInfo(mXXStatusList);
        tvAmount.setText("￥" + amount);
        mSubmitOrder.setNumber(selectNum);
        mSubmitOrder.setTotalAmount(amount);
        mSubmitOrder.setFreight("0");
    }

    @OnClick({R.id.iv_back, R.id.tv_city, R.id.tv_submit, R.id.tv_bill})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_city:
                // The region can only be set through the picker, whose selection writes both
                // cityStr and the city label.
                mPicker.showCityPicker();
                break;
            case R.id.tv_submit:
                submit();
                break;
            case R.id.tv_bill:
                // Invoice details come back as a BillDTO event, handled by onResp(BillDTO).
                BillDetailActivity.startAct(mContext);
                break;
        }
    }

    private void setPicker() {
        mPicker = new CityPickerView();
        mPicker.init(SubmitOrderActivity.this);
        CityConfig cityConfig = new CityConfig.Builder().build();
        mPicker.setConfig(cityConfig);
        mPicker.setOnCityItemClickListener(new OnCityItemClickListener() {
            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                //省份province，城市city，地区district
                cityStr = province.getName() + " " + city.getName() + " " + district.getName();
                // The region names, joined with spaces, are both shown and kept for the address
                // that submit builds.
                tvCity.setText(cityStr);
            }

            // Cancelling leaves any earlier selection in place.
            @Override
            public void onCancel() {
            }

        });
    }

    /**
     * Created in onCreate; the submit reply handler depends on it.
     */
    private Gson gs;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getHttpRes(HttpRes s) {
        if (!s.isStatus()) {
            ToastUtils.showToast(this, s.getMessage());
            return;
        }
        // Only the submit reply is handled here; its tag must match the exact URL string passed in
        // submit.
        if (s.getTag().equals("http://203.0.113.10:9512//api/order/info/submit")) {
            WxOrderBean bean = gs.fromJson(s.getBizData(), WxOrderBean.class);
            if (bean != null) {
                // The payment screen receives the total from the payload, which reflects the last
                // count set.
                bean.price = mSubmitOrder.getTotalAmount();
                PayActivityForWx.startAct(mContext, bean);
            }
        }
    }

    /**
     * Closes the order form once a payment response reports success; other types or codes leave it
     * open.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onResp(BaseResp resp) {
        // type 5 is a WeChat pay response, errCode 0 means success
        if (resp.getType() == 5
                && resp.errCode == 0) {
            finish();
        }
    }

    /**
     * Stays null until an invoice is chosen; while null, submit sends no invoice fields.
     */
    BillDTO mBillDTO;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onResp(BillDTO mBillDTO) {
        this.mBillDTO = mBillDTO;
        tvBill.setText(mBillDTO.invoiceName);
    }

    void submit() {
        // Checks run in this order: receiver, phone, region, street address. The first empty one
        // shows a prompt and stops. Text made only of spaces counts as filled.
        if (TextUtils.isEmpty(tvUser.getText().toString())) {
            ToastUtils.showToast(this, "请输入收件人！");
            return;
        }
        if (TextUtils.isEmpty(etPhone.getText().toString())) {
            ToastUtils.showToast(this, "请输入联系电话！");
            return;
        }
        if (TextUtils.isEmpty(cityStr)) {
            ToastUtils.showToast(this, "请选择地区！");
            return;
        }
        if (TextUtils.isEmpty(etAddress.getText().toString())) {
            ToastUtils.showToast(this, "请输入详细地址！");
            return;
        }
        mSubmitOrder.setCellphone(etPhone.getText().toString());
        mSubmitOrder.setReceiver(tvUser.getText().toString());
        // The stored address is the region, a space, then the typed street address.
        mSubmitOrder.setAddress(cityStr + " " + etAddress.getText().toString());
        mSubmitOrder.setNumber(selectNum);

        try {
            // The payload becomes a JSONObject so that remark and invoice keys can be added before
            // posting.
            JSONObject json = new JSONObject(new Gson().toJson(mSubmitOrder));
            json.put("remark", etNote.getText().toString());
            if (mBillDTO != null) {
                json.put("invoiceName", mBillDTO.invoiceName);
                json.put("invoiceCode", mBillDTO.invoiceCode);
                json.put("email", mBillDTO.email);
            }

            // Uses the loading variant of the post; the reply arrives in getHttpRes.
            HttpUtils.postJSONLoading(this, "http://203.0.113.10:9512//api/order/info/submit", json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
