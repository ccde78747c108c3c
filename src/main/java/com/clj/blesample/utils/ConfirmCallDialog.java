/*
 * Shows a bottom-aligned confirmation dialog built from a layout. When its submit button is
 * tapped, it calls the stored number and closes the dialog. show builds the dialog, and its bind
 * callback passes the inflated view to findDialogViewById, which wires up the button.
 */
package com.clj.blesample.utils;

import android.content.Context;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.clj.blesample.R;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.v3.CustomDialog;

/**
 * 确认拨打电话提示弹窗
 */
public class ConfirmCallDialog {

    private Context mContext;

    private String mCallNum;

    public ConfirmCallDialog(Context context, String callNum) {
        mContext = context;
        mCallNum = callNum;
    }

    public void show() {
        // Full screen ends up on only when the navigation bar height is 0.
        boolean isNeedFullScreen = ScreenTools.getNavigationBarHeight(mContext) == 0 ? false : true;
        // The context must be an AppCompatActivity, or this cast throws ClassCastException.
        CustomDialog.build((AppCompatActivity) mContext, R.layout.layout_confirm_call_dialog, new CustomDialog.OnBindView() {
            @Override
            public void onBind(final CustomDialog dialog, View v) {
                findDialogViewById(dialog, v);
            }
        })
                .setAlign(BaseDialog.ALIGN.BOTTOM)
                .setFullScreen(!isNeedFullScreen)
                .show();
    }

    private void findDialogViewById(final CustomDialog dialog, View v) {
        TextView submitBtn = (TextView) v.findViewById(R.id.btn_submit);
        submitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CommonUtils.callPhone(mContext, mCallNum);
                dialog.doDismiss();
            }
        });

    }

}
