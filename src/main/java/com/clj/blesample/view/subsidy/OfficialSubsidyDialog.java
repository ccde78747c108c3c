/*
 * Centered, full-width dialog with a close icon and one action button whose behavior the subclass
 * supplies through onButtonClick. initView wires the close icon to dismiss and the button to
 * onButtonClick. setDialogTextStyle then swaps all three texts between two preset string sets.
 * Because it writes to views found in initView, it must be called after those are bound.
 */
package com.clj.blesample.view.subsidy;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.clj.blesample.R;
import com.clj.blesample.base.BaseCommonDialog;
import com.clj.blesample.utils.ScreenTools;

public abstract class OfficialSubsidyDialog extends BaseCommonDialog {

  private TextView mIvBtn;
  private TextView mTvDesc;
  private TextView mTvDescBottom;

  public OfficialSubsidyDialog(Context context) {
    super(context, R.layout.dialog_official_subsidy);
  }

  @Override public void initView(View inflate) {
    ImageView iv_close = inflate.findViewById(R.id.iv_close);
    mIvBtn = inflate.findViewById(R.id.tv_btn);
    mTvDesc = inflate.findViewById(R.id.tv_desc);
    mTvDescBottom = inflate.findViewById(R.id.tv_desc_bottom);
    iv_close.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        dismiss();
      }
    });
    mIvBtn.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        onButtonClick();
      }
    });
  }

  @Override public void initDialogAttributes(WindowManager.LayoutParams lp) {
    lp.gravity = Gravity.CENTER;
    // mContext is cast to Activity to read the window width, so the dialog needs an Activity
    // context.
    lp.width = ScreenTools.getWindowsWidth((Activity) mContext);
    setDialogParams(lp);
    setDialogCancelable(false);
  }

  public void setDialogTextStyle(TextStyle type) {
    if (type == TextStyle.OFFICIAL_SUBSIDY_GOODS) {
      mIvBtn.setText(R.string.official_subsidy_dialog_look_detail);
      mTvDesc.setText(R.string.official_subsidy_dialog_desc_goods);
      mTvDescBottom.setText(R.string.official_subsidy_dialog_buy_devices);
    } else {
      mIvBtn.setText(R.string.official_subsidy_dialog_look_detail_account);
      mTvDesc.setText(R.string.official_subsidy_dialog_desc_color);
      mTvDescBottom.setText(R.string.official_subsidy_dialog_look_detail_account_send);
    }
  }

  public abstract void onButtonClick();

  public enum TextStyle {
    OFFICIAL_SUBSIDY_GOODS, OFFICIAL_SUBSIDY_COLOR
  }
}
