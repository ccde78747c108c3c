package com.clj.blesample.view.shop;

import static com.clj.blesample.view.ContentTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.clj.blesample.R;
import com.clj.blesample.view.account.StandInSupport;
import com.clj.blesample.view.bean.WxOrderBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowDialog;

/** 确认订单（商品详情选好规格、数量 2 后打开：param1 商品、param2 规格、param3 数量）：收货信息、数量、备注，提交后去支付 */
@RunWith(RobolectricTestRunner.class)
public class SubmitOrderTest {

    private StandInSupport standIn;
    private SubmitOrderActivity order;

    @Before
    public void setUp() throws Exception {
        standIn = ShopTestSupport.standIn();
        GoodsDetailActivity detail = ShopTestSupport.goods(standIn);
        detail.findViewById(R.id.btn_submit).performClick();
        ShadowLooper.idleMainLooper();
        Dialog specs = ShadowDialog.getLatestDialog();
        specs.findViewById(R.id.step_plus).performClick();
        specs.findViewById(R.id.btn_submit).performClick();
        order = standIn.next(detail, SubmitOrderActivity.class);
    }

    @After
    public void tearDown() {
        standIn.close();
    }

    private String keptOrders() throws Exception {
        return standIn.post("api/order/info/list", "{}", "");
    }

    @Test
    public void submittedOrderKeepsTheNoteAndGoesToPay() throws Exception {
        ((EditText) order.findViewById(R.id.tv_user)).setText("李四");
        ((EditText) order.findViewById(R.id.et_phone)).setText("13800000001");
        order.findViewById(R.id.tv_city).performClick();
        ShadowLooper.idleMainLooper();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ((EditText) order.findViewById(R.id.et_address)).setText("1号");
        ((EditText) order.findViewById(R.id.et_note)).setText("工作日送");
        order.findViewById(R.id.step_plus).performClick();
        View page = order.getWindow().getDecorView();
        assertEquals("￥8940.0", text(page, R.id.tv_amount));

        ShadowLooper.idleMainLooper();
        order.findViewById(R.id.tv_submit).performClick();
        Intent pay = StandInSupport.started(order, PayActivityForWx.class);
        WxOrderBean bean = (WxOrderBean) pay.getSerializableExtra("PARAM_WX_ORDER_BEAN");
        assertEquals("8940.0", bean.price);
        assertNotNull(bean.orderNo); // the order the server made, for the pay screen
        assertEquals(bean.orderId, bean.orderNo);
        String kept = keptOrders();
        assertTrue(kept, kept.contains("\"remark\":\"工作日送\"") && kept.contains("\"number\":\"3\"")
                && kept.contains("北京市 北京市 东城区 1号"));
    }
}
