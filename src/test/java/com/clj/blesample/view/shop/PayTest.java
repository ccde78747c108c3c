package com.clj.blesample.view.shop;

import static com.clj.blesample.view.shop.ShopTestSupport.idleUntil;
import static com.clj.blesample.view.shop.ShopTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.CheckBox;

import com.clj.blesample.R;
import com.clj.blesample.view.bean.WxOrderBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;

/** 支付：余额支付由服务器决定（替身答“未支付”），支付结果页显示服务器的支付状态 */
@RunWith(RobolectricTestRunner.class)
public class PayTest {

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = ShopTestSupport.startServer();
    }

    @After
    public void tearDown() {
        ShopTestSupport.stopServer(server);
    }

    @Test
    public void balancePayIsRefusedAndTheOrderStaysUnpaid() throws Exception {
        server.answer("api/my/baseInfo/getInfo", "{\"availableBalance\":\"5000\"}");
        WxOrderBean bean = new WxOrderBean();
        bean.orderNo = "NO7";
        bean.price = "2980";
        final PayActivityForWx pay = Robolectric.buildActivity(PayActivityForWx.class,
                new Intent().putExtra("PARAM_WX_ORDER_BEAN", bean)).setup().get();
        idleUntil(() -> text(pay.getWindow().getDecorView(), R.id.tv_account).equals("（剩余￥5000）"));
        assertEquals(true, ((CheckBox) pay.findViewById(R.id.cb_accountpay)).isChecked());

        pay.findViewById(R.id.bt_summit).performClick();
        ShadowLooper.idleMainLooper();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idleUntil(() -> "未支付".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(pay).getNextStartedActivity());
    }

    @Test
    public void payResultShowsTheServersStatus() throws Exception {
        PayResultActivity.startAct(RuntimeEnvironment.getApplication(), PayResultActivity.ResultType.Other, "NO7", 0, "");
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        final PayResultActivity result = Robolectric.buildActivity(PayResultActivity.class, opened).setup().get();
        idleUntil(() -> text(result.getWindow().getDecorView(), R.id.tv_pay_des).equals("未支付"));
    }
}
