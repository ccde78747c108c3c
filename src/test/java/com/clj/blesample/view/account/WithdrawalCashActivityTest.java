/*
 * Runs jobs 2 to 4 in one test, carrying one signed-in user and one server state throughout.
 * Certification is saved straight to the server with post. A card is then bound through the app. A
 * withdrawal of 50 sets the pay password on the way and refuses a wrong one. The records show the
 * new withdrawal as pending, ahead of an earlier completed one. Finally the balance drops from
 * 100.00 to 50.00. Each step relies on what the step before left on the server, so their order
 * matters.
 */
package com.clj.blesample.view.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.clj.blesample.R;
import com.clj.blesample.utils.PayPsdInputView;
import com.clj.blesample.utils.PreferencesUtils;
import com.clj.blesample.view.index.Index2Activity;
import com.clj.blesample.view.login.LoginStandIn;
import com.clj.blesample.view.setting.UpdatePayPwdActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * Jobs 2, 3 and 4, from Me (real-name certification submitted): a bank card bound with the bank picked; cash withdrawn
 * to it, the pay password set on the way (a wrong one refused); the withdrawal among the records, pending; the balance
 * lowered.
 */
@RunWith(RobolectricTestRunner.class)
public class WithdrawalCashActivityTest {
    private LoginStandIn standIn;

    @Before
    public void setUp() throws Exception {
        standIn = new LoginStandIn();
    }

    @After
    public void tearDown() {
        standIn.close();
    }

    @Test
    public void bindsACardSetsThePayPasswordAndWithdraws() throws Exception {
        standIn.signIn(RuntimeEnvironment.getApplication());
        String token = PreferencesUtils.getString(RuntimeEnvironment.getApplication(), "token");
        // Saved on the server directly instead of through the app, so the card form later finds 张三
        // as the certified name.
        standIn.post("api/user/material/saveCertification", "{\"realName\":\"张三\",\"idNumber\":\"11010519491231002X\"}", token);
        Index2Activity me = standIn.openMe();

        me.findViewById(R.id.iv_txdk).performClick(); // 提现到银行卡
        WithBankCardActivity card = standIn.next(me, WithBankCardActivity.class);
        // The name field is filled from the certification answer, so waiting for it means the page
        // finished loading before the bank is picked.
        StandInSupport.idleUntil(() -> "张三".equals(card.et_name.getText().toString()));
        card.findViewById(R.id.tv_card_bank).performClick();
        LoginStandIn.idle();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0); // 工商银行
        ((EditText) card.findViewById(R.id.et_branch_name)).setText("佛山分行");
        ((EditText) card.findViewById(R.id.et_bank_num)).setText("6222020200001234567");
        LoginStandIn.idle();
        card.findViewById(R.id.bt_summit).performClick();
        // Binding ends in an alert reading 绑定成功！, and its positive button finishes the card
        // screen.
        StandInSupport.idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && "绑定成功！".equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage())));
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(card.isFinishing());

        // the card bound through the app is the one the withdrawal offers
        me.findViewById(R.id.iv_wytx).performClick(); // 我要提现
        WithdrawalCashActivity cash = standIn.next(me, WithdrawalCashActivity.class);
        // Waits until both the balance and the bound card's row are showing.
        StandInSupport.idleUntil(() -> "100.00".equals(cash.tv_money.getText().toString()) && cash.ll_card.getVisibility() == View.VISIBLE);
        standIn.settle(); // its certification answered too: till then 提现 asks for one
        assertEquals("工商银行", ((TextView) cash.findViewById(R.id.tv_bank)).getText().toString());
        // The card 6222020200001234567 shows grouped as 6222 0202 0000 1234567, after the name and
        // two tabs.
        assertEquals("张三\t\t6222 0202 0000 1234567", ((TextView) cash.findViewById(R.id.tv_supplement)).getText().toString());

        // no pay password yet: set one, then withdraw with it
        ((EditText) cash.findViewById(R.id.et_money)).setText("50");
        cash.findViewById(R.id.bt_withdraw).performClick();
        // With no pay password yet, withdrawing shows an alert, and its positive button opens the
        // pay-password screen.
        LoginStandIn.idle();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        UpdatePayPwdActivity pay = standIn.next(cash, UpdatePayPwdActivity.class);
        List<EditText> fields = LoginStandIn.fields(pay.findViewById(android.R.id.content)); // 手机号、验证码、密码、确认密码
        // Index 1 is the code, and indexes 2 and 3 are the new password typed twice; the phone
        // field at index 0 is left untouched.
        fields.get(1).setText("1357");
        fields.get(2).setText("123456");
        fields.get(3).setText("123456");
        pay.findViewById(R.id.bt_reg).performClick();
        // Waits for both the screen to finish and the user info to report a pay password, so the
        // next withdraw tap shows the password popup read below.
        StandInSupport.idleUntil(() -> pay.isFinishing() && MyInfoManager.getInstance().getMyInfo().getHasPayPwd());

        // a wrong pay password is refused; the one set goes through
        cash.findViewById(R.id.bt_withdraw).performClick();
        ((PayPsdInputView) StandInSupport.latestPopup().getContentView().findViewById(R.id.payview)).setText("999999");
        // After 999999 is entered, the refusal toast is polled for, since the check's answer
        // arrives later.
        StandInSupport.idleUntil(() -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast()));
        cash.findViewById(R.id.bt_withdraw).performClick();
        ((PayPsdInputView) StandInSupport.latestPopup().getContentView().findViewById(R.id.payview)).setText("123456");
        // The correct password starts the success screen; started waits for its intent and asserts
        // its class but does not open it.
        StandInSupport.started(cash, WithdrawalCashSuccessActivity.class);

        me.findViewById(R.id.iv_txjl).performClick(); // 提现记录
        WithdrawalRecordActivity records = standIn.next(me, WithdrawalRecordActivity.class);
        RecyclerView rows = records.findViewById(R.id.recycler_view);
        // Two rows: the new withdrawal first, then one already marked 提现成功 in the server's data.
        StandInSupport.idleUntil(() -> rows.getChildCount() == 2);
        View row = rows.getChildAt(0);
        // The amount reads 50元, from the 50 typed above.
        assertEquals("50元", ((TextView) row.findViewById(R.id.tv_price)).getText().toString());
        assertEquals("张三\t\t6222 0202 0000 1234567", ((TextView) row.findViewById(R.id.tv_supplement)).getText().toString());
        assertEquals("待审核", ((TextView) row.findViewById(R.id.tv_state)).getText().toString());
        assertEquals("提现成功", ((TextView) rows.getChildAt(1).findViewById(R.id.tv_state)).getText().toString());

        // the balance to withdraw from is 50 less
        me.findViewById(R.id.iv_wytx).performClick();
        WithdrawalCashActivity again = standIn.next(me, WithdrawalCashActivity.class);
        // A new withdrawal screen loads the balance again: 100.00 minus 50 leaves 50.00.
        StandInSupport.idleUntil(() -> "50.00".equals(again.tv_money.getText().toString()));
    }
}
