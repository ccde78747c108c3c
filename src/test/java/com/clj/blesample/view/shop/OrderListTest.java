/*
 * Drives the unpaid-order path from the Me page through the order list and order detail to the pay
 * screen, checking each screen's text along the way. setUp gets a fresh StandInSupport from
 * ShopTestSupport and tearDown closes it. Each screen change is awaited with standIn.next before
 * its views are read, and the pay screen is checked only through the intent that launches it.
 */
package com.clj.blesample.view.shop;

import static com.clj.blesample.view.account.StandInSupport.idleUntil;
import static com.clj.blesample.view.ContentTestSupport.text;
import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.clj.blesample.R;
import com.clj.blesample.view.account.StandInSupport;
import com.clj.blesample.view.bean.WxOrderBean;
import com.clj.blesample.view.index.Index2Activity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 我的订单（“我的”的待付款以 param1 = 页签打开）→ 订单详情 → 去支付 */
@RunWith(RobolectricTestRunner.class)
public class OrderListTest {

    private StandInSupport standIn;

    @Before
    public void setUp() throws Exception {
        standIn = ShopTestSupport.standIn();
    }

    @After
    public void tearDown() {
        standIn.close();
    }

    @Test
    public void unpaidOrderOpensItsDetailAndPaysFromThere() throws Exception {
        Index2Activity me = standIn.openMe();
        me.findViewById(R.id.ll_unpay).performClick();
        final OrderListActivity list = standIn.next(me, OrderListActivity.class);
        final RecyclerView rows = list.findViewById(R.id.recyclerView);
        // Rows load asynchronously, so the test waits for exactly one row before reading it; a tab
        // holding more or fewer orders would never satisfy this wait.
        idleUntil(() -> rows.getChildCount() == 1);
        assertEquals("待付款", text(rows.getChildAt(0), R.id.tv_state));
        // The list activity keeps the tab it was opened with in a static field, and opening it
        // through ll_unpay is expected to set it to "1".
        assertEquals("1", OrderListActivity.type);

        rows.getChildAt(0).performClick();
        final OrderDetailActivity detail = standIn.next(list, OrderDetailActivity.class);
        final View page = detail.getWindow().getDecorView();
        // tip_title changes to the order state only once the detail has loaded, so waiting on it
        // guards the address and pay-button checks below.
        idleUntil(() -> text(page, R.id.tip_title).equals("待付款"));
        assertEquals("李四", text(page, R.id.address_name));
        assertEquals("立即支付 ￥2980", text(page, R.id.tv_pay));

        detail.findViewById(R.id.tv_pay).performClick();
        // The pay screen is not created here: StandInSupport.started returns the intent the detail
        // launched, and the order travels in it as a serializable WxOrderBean whose number and
        // price must match the detail page.
        WxOrderBean bean = (WxOrderBean) StandInSupport.started(detail, PayActivityForWx.class).getSerializableExtra("PARAM_WX_ORDER_BEAN");
        assertEquals("NO7", bean.orderNo);
        assertEquals("2980", bean.price);
    }
}
