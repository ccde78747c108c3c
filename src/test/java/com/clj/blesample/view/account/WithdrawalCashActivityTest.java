package com.clj.blesample.view.account;

import static com.clj.blesample.view.account.StandInSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.clj.blesample.R;
import com.clj.blesample.utils.PayPsdInputView;
import com.clj.blesample.view.fragment.bean.MyInfo;
import com.google.gson.Gson;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Job 2: withdrawing cash with a bound card, real-name certification and the pay password. */
@RunWith(RobolectricTestRunner.class)
public class WithdrawalCashActivityTest {
    // the host this screen names
    private static final String HOST = "http://203.0.113.1:9512/";
    private StandInSupport standIn;
    private WithdrawalCashActivity screen;

    @Before
    public void setUp() throws Exception {
        standIn = new StandInSupport();
        standIn.server.answer("api/user/material/myBankCard",
                "{\"id\": \"7\", \"bankName\": \"工商银行\", \"bankNumber\": \"6222020200001234567\", \"realName\": \"张三\"}");
        standIn.server.answer("api/user/material/myCertification", "{\"realName\": \"张三\", \"idNumber\": \"11010519491231002X\"}");
        // what the Me screen keeps from getInfo
        MyInfoManager.getInstance().updateMyInfo(RuntimeEnvironment.getApplication(), new Gson().fromJson("{\"hasPayPwd\": \"1\"}", MyInfo.class));
        screen = standIn.start(WithdrawalCashActivity.class);
        idleUntil(() -> "100.00".equals(screen.tv_money.getText().toString()) && screen.ll_card.getVisibility() == View.VISIBLE
                && standIn.answer(HOST + "api/user/material/myCertification") != null);
    }

    @After
    public void tearDown() {
        standIn.close();
    }

    @Test
    public void withdrawsWithThePayPassword() throws Exception {
        assertEquals("张三\t\t6222 0202 0000 1234567", ((TextView) screen.findViewById(R.id.tv_supplement)).getText().toString());
        ((EditText) screen.findViewById(R.id.et_money)).setText("50");
        screen.findViewById(R.id.bt_withdraw).performClick();

        PopupWindow popup = StandInSupport.latestPopup();
        ((PayPsdInputView) popup.getContentView().findViewById(R.id.payview)).setText("123456");
        idleUntil(() -> shadowOf(screen).peekNextStartedActivity() != null);

        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(WithdrawalCashSuccessActivity.class.getName(), next.getComponent().getClassName());
        JSONObject sent = new JSONObject(standIn.answer(HOST + "api/user/account/submitCash").getReqJson());
        assertEquals("50", sent.getString("amount"));
        assertEquals("7", sent.getString("bankId"));
        assertEquals("123456", sent.getString("payPwd"));
    }

    @Test
    public void moreThanTheBalanceIsRefused() {
        ((EditText) screen.findViewById(R.id.et_money)).setText("500");
        screen.findViewById(R.id.bt_withdraw).performClick();

        assertEquals("提现金额不能超过可提现余额！", ShadowToast.getTextOfLatestToast());
        assertNull(StandInSupport.latestPopup());
    }
}
