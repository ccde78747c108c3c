/*
 * Keeps enterprise verification state in static fields and picks a screen from it. Callers store
 * the latest status bean and a finish flag through the save methods, and starStatusResultAct later
 * reads the bean to show a prompt dialog or start a verification activity. The state lives in
 * memory for the process only and is shared by every caller.
 */
package com.clj.blesample.view.companyAuth;

import android.content.Context;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.clj.blesample.view.bean.EnterpriseStatusBean;
import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.v3.MessageDialog;

public class CompanyAuthManager {

    private static boolean mIsFinishEnterprise;
    private static EnterpriseStatusBean mEnterpriseStatusBean;

    public static void saveEnterpriseBean(EnterpriseStatusBean bean) {
        mEnterpriseStatusBean = bean;
    }

    public static EnterpriseStatusBean getEnterpriseStatusBean() {
        return mEnterpriseStatusBean;
    }

    public static void saveIsFinishEnterprise(boolean isFinish) {
        mIsFinishEnterprise = isFinish;
    }

    public static boolean isFinishEnterprise() {
        return mIsFinishEnterprise;
    }


    /**
     * A null bean or status "0" shows the prompt, "1" opens the verifying screen, "3" opens the
     * not-verified screen with the bean's description, and "2" opens the verified screen. Any
     * other status starts nothing.
     */
    public static void starStatusResultAct(final Context context) {
        if (mEnterpriseStatusBean == null) {
            toCompanyUnAuthActivity(context);
        } else {
            if (mEnterpriseStatusBean.getStatus().equals("0")) {
                toCompanyUnAuthActivity(context);
            } else if (mEnterpriseStatusBean.getStatus().equals("1")) {
                CompanyAuthVerifyingActivity.startAct(context);
            } else if (mEnterpriseStatusBean.getStatus().equals("3")) {
                CompanyAuthUnVerifyActivity.startAct(context, mEnterpriseStatusBean.getDes());
            } else if (mEnterpriseStatusBean.getStatus().equals("2")) {
                CompanyAuthVerifiedActivity.startAct(context);
            }
        }
    }

    /**
     * The context is cast to AppCompatActivity, so callers must pass one. The OK button opens
     * CompanyUnAuthActivity; cancel takes no further action.
     */
    private static void toCompanyUnAuthActivity(final Context context) {
        MessageDialog.show(((AppCompatActivity) context), "提示",
                "您好，为了保证招聘市场的真实性、公平性，在联系求职人员前，请先完成企业实名实名认证", "企业认证", "取消")
                .setOnOkButtonClickListener(new OnDialogButtonClickListener() {
                    @Override
                    public boolean onClick(BaseDialog baseDialog, View v) {
                        CompanyUnAuthActivity.startAct(context);
                        return false;
                    }
                })
                .setOnCancelButtonClickListener(new OnDialogButtonClickListener() {
                    @Override
                    public boolean onClick(BaseDialog baseDialog, View v) {
                        return false;
                    }
                });

    }
}
