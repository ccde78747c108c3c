/*
 * Shows a centred progress dialog for saving colour data, with a loading image, a done count, a
 * total count and a tip that depends on whether the save goes to local storage or to the network.
 */
package com.clj.blesample.view.dialog;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.clj.blesample.R;
import com.clj.blesample.base.BaseCommonDialog;
import com.clj.blesample.utils.GlideUtils;
import com.clj.blesample.view.color.model.ColorSaveDataEnum;

public class ColorSaveDataLoadingDialog extends BaseCommonDialog {
    private ImageView mIvLoading;
    private TextView mTvDesc, mTvCur, mTvTotal;

    public ColorSaveDataLoadingDialog(Context context) {
        super(context, R.layout.dialog_color_save_loading);
    }

    @Override
    public void initView(View view) {
        mTvDesc = view.findViewById(R.id.tv_desc);

        mTvCur = view.findViewById(R.id.tv_cur);
        mTvTotal = view.findViewById(R.id.tv_total);

        mIvLoading = view.findViewById(R.id.iv_loading);
        // Puts the handling image resource into the loading view through GlideUtils.
        GlideUtils.loadImageRes(mIvLoading, R.mipmap.gif_color_card_handling);

    }

    @Override
    public void initDialogAttributes(WindowManager.LayoutParams params) {
        params.gravity = Gravity.CENTER;
        setDialogParams(params);
        setDialogCancelable(true);
        setDialogCancelableOnTouchOutside(false);
    }

    /**
     * Writes both counts as plain text. For example, updating(10, 3, LOCAL) shows 3 and 10 with
     * the local tip and a color_ff3333 total. NET, or any value other than LOCAL (null included),
     * takes the network tip and color_19b446. Call it only after initView, because it writes to
     * the views found there.
     */
    public void updating(int total, int curFinish, ColorSaveDataEnum dataEnum) {
        mTvTotal.setText(String.valueOf(total));
        mTvCur.setText(String.valueOf(curFinish));

        if (dataEnum == ColorSaveDataEnum.LOCAL) {
            mTvDesc.setText(R.string.save_to_local_save_loading_dialog_tip);
            mTvTotal.setTextColor(ContextCompat.getColor(mContext, R.color.color_ff3333));
        } else {
            mTvDesc.setText(R.string.save_to_net_save_loading_dialog_tip);
            mTvTotal.setTextColor(ContextCompat.getColor(mContext, R.color.color_19b446));
        }
    }
}
