/*
 * Builds an order from the goods detail through the spec dialog to the confirm-order screen,
 * submits it, and follows it into the Me unpaid list and the order detail, where it is cancelled.
 * setUp opens the goods detail, presses buy, raises the quantity once in the spec dialog and
 * submits, leaving order on SubmitOrderActivity. The single test fills in the address form, raises
 * the quantity again to 3, then checks the amount, the pay intent, the list rows and the closed
 * state after cancelling.
 */
package com.clj.blesample.view.shop;

import static com.clj.blesample.view.ContentTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static com.clj.blesample.view.account.StandInSupport.idleUntil;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.clj.blesample.R;
import com.clj.blesample.view.account.StandInSupport;
import com.clj.blesample.view.bean.WxOrderBean;
import com.clj.blesample.view.index.Index2Activity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowDialog;

/** 确认订单（商品详情选好规格、数量 2 后打开：param1 商品、param2 规格、param3 数量）：收货信息、数量、备注，提交后去支付；“我的”待付款里有它，取消后是已关闭 */
@RunWith(RobolectricTestRunner.class)
public class SubmitOrderTest {

    private StandInSupport standIn;
    private SubmitOrderActivity order;

    @Before
    public void setUp() throws Exception {
        standIn = ShopTestSupport.standIn();
        GoodsDetailActivity detail = ShopTestSupport.goods(standIn);
        detail.findViewById(R.id.btn_submit).performClick();
        // The spec dialog is shown through the main looper, so it must be idled before
        // ShadowDialog.getLatestDialog can return it.
        ShadowLooper.idleMainLooper();
        Dialog specs = ShadowDialog.getLatestDialog();
        // One plus press here gives the quantity of 2 that the confirm screen opens with.
        specs.findViewById(R.id.step_plus).performClick();
        specs.findViewById(R.id.btn_submit).performClick();
        order = standIn.next(detail, SubmitOrderActivity.class);
    }

    @After
    public void tearDown() {
        standIn.close();
    }

    @Test
    public void submittedOrderGoesToPayIsListedUnpaidAndIsCancelled() throws Exception {
        ((EditText) order.findViewById(R.id.tv_user)).setText("李四");
        ((EditText) order.findViewById(R.id.et_phone)).setText("13800000001");
        order.findViewById(R.id.tv_city).performClick();
        ShadowLooper.idleMainLooper();
        // Accepting the city picker's preselected choice supplies the province, city and district
        // later seen in the detail address.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ((EditText) order.findViewById(R.id.et_address)).setText("1号");
        ((EditText) order.findViewById(R.id.et_note)).setText("工作日送");
        // Raises the quantity from 2 to 3, the count the unpaid list later shows as "共3件商品"; the
        // amount is read after this change.
        order.findViewById(R.id.step_plus).performClick();
        View page = order.getWindow().getDecorView();
        assertEquals("￥8940.0", text(page, R.id.tv_amount));

        // Lets any pending main-thread work from the form finish before submit reads the fields.
        ShadowLooper.idleMainLooper();
        order.findViewById(R.id.tv_submit).performClick();
        // The pay screen is not created; the bean in the launching intent carries the same total
        // without the currency sign.
        Intent pay = StandInSupport.started(order, PayActivityForWx.class);
        WxOrderBean bean = (WxOrderBean) pay.getSerializableExtra("PARAM_WX_ORDER_BEAN");
        assertEquals("8940.0", bean.price);
        assertNotNull(bean.orderNo); // the order the server made, for the pay screen
        // The server gives the new order the same value for id and number.
        assertEquals(bean.orderId, bean.orderNo);

        // Me's 待付款 lists it first; its detail shows the address; cancelled, 全部 lists it closed
        Index2Activity me = standIn.openMe();
        me.findViewById(R.id.ll_unpay).performClick();
        OrderListActivity unpaid = standIn.next(me, OrderListActivity.class);
        final RecyclerView rows = unpaid.findViewById(R.id.recyclerView);
        // Two rows: the order just created plus the one already in the server data, with the new
        // one listed first.
        idleUntil(() -> rows.getChildCount() == 2);
        assertEquals("待付款", text(rows.getChildAt(0), R.id.tv_state));
        assertEquals("共3件商品", text(rows.getChildAt(0), R.id.tv_goods_num));
        assertEquals("￥8940.0", text(rows.getChildAt(0), R.id.tv_goods_amount));
        rows.getChildAt(0).performClick();
        OrderDetailActivity detail = standIn.next(unpaid, OrderDetailActivity.class);
        final View detailPage = detail.getWindow().getDecorView();
        idleUntil(() -> text(detailPage, R.id.tip_title).equals("待付款"));
        // The address joins the picked province, city and district with the typed street,
        // separated by spaces.
        assertEquals("北京市 北京市 东城区 1号", text(detailPage, R.id.address_address));
        detail.findViewById(R.id.tv_cancel).performClick();
        ShadowLooper.idleMainLooper();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The detail finishes only after the cancel confirmation is accepted and handled, so
        // waiting on isFinishing orders the list check after the cancel.
        idleUntil(detail::isFinishing);
        me.findViewById(R.id.tv_all_order).performClick();
        // A new OrderListActivity is awaited from Me; still two rows, the cancelled one first and
        // now shown as closed.
        final RecyclerView all = standIn.next(me, OrderListActivity.class).findViewById(R.id.recyclerView);
        idleUntil(() -> all.getChildCount() == 2);
        assertEquals("已关闭", text(all.getChildAt(0), R.id.tv_state));
    }
}
