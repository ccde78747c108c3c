/*
 * Centred, non-cancelable purchase dialog for unlocking either the current talent or a full year.
 * The two option rows act as a single choice kept in vipTalentBuyEnum, and each tap swaps their
 * selected and unselected backgrounds. The OK button dismisses and passes the choice to the
 * subclass through onBuyClick, while the close button only dismisses. setVipStatusEnum fills the
 * tip texts for a first opening or a renewal.
 */
package com.clj.blesample.view.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.clj.blesample.R;
import com.clj.blesample.base.BaseCommonDialog;
import com.clj.blesample.utils.ScreenTools;
import com.clj.blesample.view.bean.VipStatusEnum;
import com.clj.blesample.view.bean.VipTalentBuyEnum;

public abstract class TalentVipDialog extends BaseCommonDialog {
    public static final int SINGLE_TALENT_BUY_PRICE = 20;
    private View mLLUnlockCur, mLLUnlockYear;

    private TextView mTvDesc, mTvYear;

    private VipTalentBuyEnum vipTalentBuyEnum;

    public TalentVipDialog(Context context) {
        super(context, R.layout.dialog_talent_vip);
    }

    @Override
    public void initView(View contentView) {
        // Resets to the yearly option each time the view is built, so pressing OK without tapping
        // a row reports UNLOCK_YEAR.
        vipTalentBuyEnum = VipTalentBuyEnum.UNLOCK_YEAR;

        mLLUnlockCur = contentView.findViewById(R.id.ll_unlock_cur);
        mLLUnlockYear = contentView.findViewById(R.id.ll_unlock_year);

        mTvDesc = contentView.findViewById(R.id.tv_desc);
        mTvYear = contentView.findViewById(R.id.tv_open_year);

        mLLUnlockCur.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vipTalentBuyEnum = VipTalentBuyEnum.UNLOCK_CUR_TALENT;
                mLLUnlockCur.setBackgroundResource(R.drawable.bg_buy_selected);
                mLLUnlockYear.setBackgroundResource(R.drawable.bg_buy_unselected);
            }
        });

        mLLUnlockYear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vipTalentBuyEnum = VipTalentBuyEnum.UNLOCK_YEAR;
                mLLUnlockCur.setBackgroundResource(R.drawable.bg_buy_unselected);
                mLLUnlockYear.setBackgroundResource(R.drawable.bg_buy_selected);
            }
        });

        contentView.findViewById(R.id.btn_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        Button btnOk = contentView.findViewById(R.id.btn_ok);
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses before reporting. It reads vipTalentBuyEnum at click time, so the row
                // tapped last is the one passed on.
                dismiss();
                onBuyClick(vipTalentBuyEnum);
            }
        });
    }

    @Override
    public void initDialogAttributes(WindowManager.LayoutParams params) {
        params.gravity = Gravity.CENTER;
        // Takes 18dp off each side: 36dp, converted to pixels by ScreenTools.dip2px, is subtracted
        // from getDialogNormalWidth.
        params.width = getDialogNormalWidth() - ScreenTools.dip2px(mContext, 18 * 2f);
        setDialogParams(params);

        setDialogCancelable(false);
    }

    /**
     * NOT_OPENED shows the opening tips. Every other status, null included, shows the renewal
     * tips, with openTime formatted into the description string. Call it after initView, since it
     * writes to the text views found there.
     */
    public void setVipStatusEnum(VipStatusEnum vipStatusEnum, String openTime) {
        if (vipStatusEnum == VipStatusEnum.NOT_OPENED) {
            mTvDesc.setText(R.string.talent_vip_open_tip);
            mTvYear.setText(R.string.talent_vip_unlock_year_tip);
        } else {
            mTvDesc.setText(mContext.getString(R.string.talent_vip_renewal_tip, openTime));
            mTvYear.setText(R.string.talent_vip_renewal_year_tip);
        }
    }

    public abstract void onBuyClick(VipTalentBuyEnum VipTalentBuyEnum);
}
