/*
 * A countdown that disables the given button and shows the remaining seconds on every tick, then
 * re-enables it with a retry label when finished; start() begins it.
 */
package com.clj.blesample.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * 获取验证码按钮的倒计时：计时中按钮不可用并显示剩余秒数
 */
public class TimeCount extends CountDownTimer {

    private TextView mButton;

    public TimeCount(long millisInFuture, long countDownInterval, TextView button) {
        super(millisInFuture, countDownInterval);
        mButton = button;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        mButton.setEnabled(false);
        // Rounds up to whole seconds: 4001 ms shows "5s" and 4000 ms shows "4s", so the label does
        // not read 0 while time remains.
        mButton.setText((millisUntilFinished + 999) / 1000 + "s后重新获取");
    }

    @Override
    public void onFinish() {
        mButton.setEnabled(true);
        mButton.setText("重新获取验证码");
    }
}
