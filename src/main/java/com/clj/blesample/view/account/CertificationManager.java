package com.clj.blesample.view.account;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.v3.MessageDialog;

/**
 * 实名认证：状态页入口；绑定银行卡前须已实名
 */
public class CertificationManager {

    /**
     * 未通过实名认证时提示先去认证
     *
     * @return true 已弹出提示（不要再打开绑卡页面）
     */
    public static boolean showBankCardDialog(final Activity activity) {
        // MyInfoManager.isFinishEnterprise() 存的是个人实名认证是否通过
        if (MyInfoManager.getInstance().isFinishEnterprise()) {
            return false;
        }
        MessageDialog.show((AppCompatActivity) activity, "提示", "为了您的资金安全，\n绑定银行卡前请先完成实名认证", "去认证", "取消")
                .setOnOkButtonClickListener(new OnDialogButtonClickListener() {
                    @Override
                    public boolean onClick(BaseDialog baseDialog, View v) {
                        starStatusResultAct(activity);
                        return false;
                    }
                });
        return true;
    }

    public static void starStatusResultAct(Context context) {
        context.startActivity(new Intent(context, CertificationActivity.class));
    }
}
