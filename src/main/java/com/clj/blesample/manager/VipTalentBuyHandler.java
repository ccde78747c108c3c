/*
 * Starts the purchase of a single talent VIP unlock and routes the user by VIP state. loadVipInfo
 * asks a lazily created VipInfoManager for fresh data. Its change listener then takes one of three
 * paths: it shows a bottom purchase sheet, opens a call dialog for finished enterprises, or sends
 * the user to the enterprise status screen. The sheet's submit button posts a buyResume order, and
 * the EventBus subscriber turns the reply into a PayActivityForWx launch. The instance stays
 * registered with EventBus from construction until destroy is called.
 */
package com.clj.blesample.manager;

import android.app.Activity;
import android.content.Context;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.clj.blesample.R;
import com.clj.blesample.utils.ConfirmCallDialog;
import com.clj.blesample.utils.HttpUtils;
import com.clj.blesample.utils.ScreenTools;
import com.clj.blesample.utils.ToastUtils;
import com.clj.blesample.view.bean.VipIdentityEnum;
import com.clj.blesample.view.bean.VipInfoBean;
import com.clj.blesample.view.bean.VipStatusEnum;
import com.clj.blesample.view.bean.VipTalentBuyEnum;
import com.clj.blesample.view.bean.WxOrderBean;
import com.clj.blesample.view.companyAuth.CompanyAuthManager;
import com.clj.blesample.view.dialog.TalentVipDialog;
import com.clj.blesample.view.shop.PayActivityForWx;
import com.clj.blesample.view.shop.PayResultActivity;
import com.clj.blesample.view.shop.vip.BuyRenCaiVipActivity;
import com.google.gson.Gson;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.v3.CustomDialog;
import com.ticket.utils.HttpRes;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class VipTalentBuyHandler {

    private Context mContext;
    private String mManId;
    private VipInfoManager vipInfoManager;
    private boolean isLoadingData;
    private String phone;
    private Gson gson;

    /**
     * Registers with the default EventBus at once, so every constructed handler must later be
     * released with destroy.
     */
    public VipTalentBuyHandler(Context context, String mManId, String phone) {
        this.mContext = context;
        this.mManId = mManId;
        this.phone = phone;
        gson = new Gson();
        EventBus.getDefault().register(this);
    }

    public void destroy(){
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getHttpRes(HttpRes res) {
        if (!res.isStatus()) {
            ToastUtils.showToast(mContext, res.getMessage(), res.getTag());
            return;
        }
        // Only the buyResume reply is handled. Its bizData is parsed into an order, tagged with
        // the SingleRenCaiVip result type and the stored phone, then handed to PayActivityForWx.
        if (res.getTag().equals("http://203.0.113.10:9512/api/my/member/buyResume")) {
            WxOrderBean bean = gson.fromJson(res.getBizData(), WxOrderBean.class);
            if (bean != null) {
                bean.resultType = PayResultActivity.ResultType.SingleRenCaiVip;
                bean.phone = phone;
                PayActivityForWx.startAct(mContext, bean);
            }
        }
    }

    public void loadVipInfo() {
        // Drops repeat requests while one load is pending; only the listener's onDataChange clears
        // the flag.
        if (isLoadingData) {
            return;
        }
        isLoadingData = true;
        getVipInfoManager().loadVipInfo();
    }

    /**
     * Creates the manager and its listener on first use and reuses them afterwards, so the
     * listener is attached once.
     */
    private VipInfoManager getVipInfoManager() {
        if (vipInfoManager == null) {
            vipInfoManager = new VipInfoManager(mContext);
            vipInfoManager.setOnVipInfoListener(new VipInfoManager.OnVipInfoListener() {
                @Override
                public void onDataChange() {
                    // Data changes that arrive when no load was requested are ignored, so the
                    // dialogs below open once per loadVipInfo call.
                    if (isLoadingData) {
                        isLoadingData = false;
                    } else {
                        return;
                    }
                    VipInfoBean infoBean = vipInfoManager.getCurVipInfo(VipIdentityEnum.VIP_TALENT);
                    // A missing talent VIP record, or one whose status is NORMAL, takes the else
                    // branch; any other status opens the single-unlock purchase sheet.
                    if (infoBean != null && infoBean.getVipStatus() != VipStatusEnum.NORMAL) {
                        showBuySingleTalentDialog();
                    } else {
                        if (CompanyAuthManager.isFinishEnterprise()) {
                            new ConfirmCallDialog(mContext, phone).show();
                        } else {
                            CompanyAuthManager.starStatusResultAct(mContext);
                        }
                    }
                }
            });
        }
        return vipInfoManager;
    }

    private void showBuyVipDialog(VipStatusEnum vipStatusEnum, String time) {
        TalentVipDialog dialog = new TalentVipDialog(mContext) {
            @Override
            public void onBuyClick(VipTalentBuyEnum buyEnum) {
                if (buyEnum == VipTalentBuyEnum.UNLOCK_CUR_TALENT) {
                    loadBuyTalentSingle();
                } else {
                    BuyRenCaiVipActivity.startAct(mContext);
                }
            }
        };
        dialog.setVipStatusEnum(vipStatusEnum, time);
        dialog.show();
    }

    public void showBuySingleTalentDialog() {
        // A navigation bar height of zero means none is shown, and only then is the sheet made
        // full screen.
        boolean hasNavigationBar = ScreenTools.getNavigationBarHeight(mContext) != 0;
        // The Context is cast to AppCompatActivity, so a handler built with any other Context
        // throws ClassCastException here.
        CustomDialog.build((AppCompatActivity) mContext,
                R.layout.layout_buy_single_talent_dialog,
                new CustomDialog.OnBindView() {
                    @Override
                    public void onBind(final CustomDialog dialog, final View rootView) {
                        findDialogViewById(dialog, rootView);
                    }
                }).setAlign(BaseDialog.ALIGN.BOTTOM)
                .setFullScreen(!hasNavigationBar)
                .show();
    }

    private void findDialogViewById(final CustomDialog dialog, View rootView) {
        TextView btn_submit = rootView.findViewById(R.id.btn_submit);
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Posts the order request and closes the sheet; getHttpRes handles the order that
                // comes back.
                loadBuyTalentSingle();
                dialog.doDismiss();
            }
        });
    }

    /**
     * Builds the order body from the man id and a fixed price of 20, then posts it; getHttpRes
     * matches the reply by this same URL.
     */
    private void loadBuyTalentSingle() {
        JSONObject object = new JSONObject();
        try {
            object.put("id", mManId);
            object.put("price", 20);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The Context is cast to Activity, so a non-Activity Context throws here.
        HttpUtils.postJSON((Activity) mContext, "http://203.0.113.10:9512/api/my/member/buyResume", object);
    }
}
