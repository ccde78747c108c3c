/*
 * Gates actions on an enterprise list behind the matching membership. The caller stores the action
 * and its data with the setters, then calls checkVipStatus. That call flags a pending check and
 * asks VipInfoManager to reload, and the onDataChange callback runs the stored action once while
 * the flag is set. Without a current membership, a dialog offers the purchase page for the list
 * type instead. destroy must be called to unregister the VipInfoManager from EventBus.
 */
package com.clj.blesample.manager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.clj.blesample.utils.CommonUtils;
import com.clj.blesample.utils.ConfirmCallDialog;
import com.clj.blesample.view.bean.VipIdentityEnum;
import com.clj.blesample.view.enterprise.EnterpriseDetailsActivity;
import com.clj.blesample.view.enterprise.EnterpriseListNewActivity;
import com.clj.blesample.view.enterprise.model.EnterpriseListResult;
import com.clj.blesample.view.enterprise.model.EnterpriseListType;
import com.clj.blesample.view.shop.vip.BuyFenMoVipActivity;
import com.clj.blesample.view.shop.vip.BuyYongFenVipActivity;
import com.clj.blesample.view.talentlibrary.PowderCompanyInfoActivity;
import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.v3.MessageDialog;

import org.greenrobot.eventbus.EventBus;

/**
 * 企业列表的会员门槛：先向服务器查会员，会员看详情、导航、打电话、看全部；非会员去开通会员
 */
public class VipEnterpriseListBuyHandler {

    public enum EnterpriseUIEventEnum {ITEM_DETAIL, NAVIGATION, CALL, SEE_MORE}

    private final Context mContext;
    private final EnterpriseListType mListType;
    private final VipIdentityEnum mVipIdentity;
    private final VipInfoManager mVipInfoManager;
    /**
     * True only between checkVipStatus and the next onDataChange; other reloads that fire
     * onDataChange, such as the one after a purchase, do nothing here.
     */
    private boolean isChecking;
    private EnterpriseUIEventEnum mUIEventEnum;
    private EnterpriseListResult.CompanyListBean mItemBean;
    private String mName;
    private String mAddress;
    private String mCellphone;

    public VipEnterpriseListBuyHandler(Context context, EnterpriseListType listType) {
        mContext = context;
        mListType = listType;
        // POWDER_COMPANY lists need VIP_POWDER; every other list type needs VIP_USE_POWDER.
        mVipIdentity = listType == EnterpriseListType.POWDER_COMPANY ? VipIdentityEnum.VIP_POWDER : VipIdentityEnum.VIP_USE_POWDER;
        mVipInfoManager = new VipInfoManager(context);
        mVipInfoManager.setOnVipInfoListener(new VipInfoManager.OnVipInfoListener() {
            @Override
            public void onDataChange() {
                if (isChecking) {
                    // Cleared before doEvent, so one check runs the action at most once.
                    isChecking = false;
                    doEvent();
                }
            }
        });
    }

    public void setUIEventEnum(EnterpriseUIEventEnum uiEventEnum) {
        mUIEventEnum = uiEventEnum;
    }

    public void setItemBean(EnterpriseListResult.CompanyListBean itemBean) {
        mItemBean = itemBean;
    }

    public void setUIEventData(String name, String address, String cellphone) {
        mName = name;
        mAddress = address;
        mCellphone = cellphone;
    }

    public void checkVipStatus() {
        // Set before the request, so the response that arrives later on the main thread is treated
        // as the answer to this check.
        isChecking = true;
        mVipInfoManager.loadVipInfo();
    }

    private void doEvent() {
        if (!mVipInfoManager.hasCurVip(mVipIdentity)) {
            showBuyVipDialog();
            return;
        }
        // mUIEventEnum must be set before the check completes, because switching on null throws
        // NullPointerException. mItemBean is read by ITEM_DETAIL, mName and mAddress by
        // NAVIGATION, and mCellphone by CALL.
        switch (mUIEventEnum) {
            case ITEM_DETAIL:
                if (mListType == EnterpriseListType.POWDER_COMPANY) {
                    // Posted sticky before the activity starts, so the bean is still delivered
                    // once the new activity subscribes.
                    EventBus.getDefault().postSticky(mItemBean);
                    mContext.startActivity(new Intent(mContext, EnterpriseDetailsActivity.class));
                } else {
                    PowderCompanyInfoActivity.startAct(mContext, mItemBean.getId());
                }
                break;
            case NAVIGATION:
                // mContext must be an Activity here; the purchase dialog path needs an
                // AppCompatActivity.
                CommonUtils.openMyLocal((Activity) mContext, mName, mAddress);
                break;
            case CALL:
                new ConfirmCallDialog(mContext, mCellphone).show();
                break;
            case SEE_MORE:
                EnterpriseListNewActivity.startAct(mContext, mListType);
                break;
        }
    }

    private void showBuyVipDialog() {
        MessageDialog.show((AppCompatActivity) mContext, "提示", "开通会员后可查看全部企业及联系方式", "去开通", "取消")
                .setOnOkButtonClickListener(new OnDialogButtonClickListener() {
                    @Override
                    public boolean onClick(BaseDialog baseDialog, View v) {
                        // The purchase page matches the membership that the list type requires.
                        if (mListType == EnterpriseListType.POWDER_COMPANY) {
                            BuyFenMoVipActivity.startAct(mContext);
                        } else {
                            BuyYongFenVipActivity.startAct(mContext);
                        }
                        return false;
                    }
                });
    }

    public void destroy() {
        mVipInfoManager.destroy();
    }
}
