/*
 * Checks balance payment on the pay screen reached through ShopTestSupport.pay. With only setUp's
 * answers the server refuses the payment, a "未支付" toast shows and no further screen opens. When
 * payInAvailable is also answered, the app moves on to PayResultActivity, which shows the status
 * the server reports. setUp answers getInfo with an available balance of 5000 for both tests, and
 * each test waits for the pay screen to show it before submitting.
 */
package com.clj.blesample.view.shop;

import static com.clj.blesample.view.account.StandInSupport.idleUntil;
import static com.clj.blesample.view.ContentTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.widget.CheckBox;

import com.clj.blesample.R;
import com.clj.blesample.view.account.StandInSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;

/** 支付（“我的”→待付款→订单→立即支付）：余额支付由服务器决定（替身答“未支付”）；服务器收下余额支付后，支付结果页显示服务器的支付状态 */
@RunWith(RobolectricTestRunner.class)
public class PayTest {

    private StandInSupport standIn;
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        standIn = ShopTestSupport.standIn();
        server = standIn.server;
        // This balance becomes the account label "（剩余￥5000）", the condition both tests wait on
        // before pressing submit.
        server.answer("api/my/baseInfo/getInfo", "{\"availableBalance\":\"5000\"}");
    }

    @After
    public void tearDown() {
        standIn.close();
    }

    @Test
    public void balancePayIsRefusedAndTheOrderStaysUnpaid() throws Exception {
        final PayActivityForWx pay = ShopTestSupport.pay(standIn);
        idleUntil(() -> text(pay.getWindow().getDecorView(), R.id.tv_account).equals("（剩余￥5000）"));
        // Balance payment is already selected, so submit takes the balance path without the test
        // touching the checkbox.
        assertEquals(true, ((CheckBox) pay.findViewById(R.id.cb_accountpay)).isChecked());

        pay.findViewById(R.id.bt_summit).performClick();
        // Submit raises a confirmation dialog through the main looper; idling first makes sure the
        // dialog exists before its positive button is pressed.
        ShadowLooper.idleMainLooper();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idleUntil(() -> ShadowToast.showedToast("未支付"));
        // No started activity means the refused payment left the user on the pay screen.
        assertNull(shadowOf(pay).getNextStartedActivity());
    }

    @Test
    public void payResultShowsTheServersStatus() throws Exception {
        // Must be set before the pay screen opens so that the payInAvailable request after
        // confirming gets an answer that lets the flow reach the result page.
        server.answer("api/order/info/payInAvailable", "{}");
        final PayActivityForWx pay = ShopTestSupport.pay(standIn);
        idleUntil(() -> text(pay.getWindow().getDecorView(), R.id.tv_account).equals("（剩余￥5000）"));
        pay.findViewById(R.id.bt_summit).performClick();
        ShadowLooper.idleMainLooper();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        final PayResultActivity result = standIn.next(pay, PayResultActivity.class);
        // The result text is the server's status rather than a fixed success message, so it can
        // read "未支付" even after the app moved on.
        idleUntil(() -> text(result.getWindow().getDecorView(), R.id.tv_pay_des).equals("未支付"));
    }
}
