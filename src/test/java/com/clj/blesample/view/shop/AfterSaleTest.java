package com.clj.blesample.view.shop;

import static com.clj.blesample.view.account.StandInSupport.idleUntil;
import static com.clj.blesample.view.ContentTestSupport.text;
import static org.junit.Assert.assertEquals;

import android.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.clj.blesample.R;
import com.clj.blesample.model.ListInfo;
import com.clj.blesample.view.account.StandInSupport;
import com.clj.blesample.view.index.Index2Activity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import server.StandInServer;

/** 售后：“我的”待发货 → 订单详情 → 申请退款，“我的”售后里有这条申请，撤销它；“我的”售后 → 售后详情 → 协商历史 */
@RunWith(RobolectricTestRunner.class)
public class AfterSaleTest {

    private StandInSupport standIn;
    private StandInServer server;
    /** 已付款待发货的订单（仓库里只有待付款的，付款在替身处不成） */
    private static final String PAID = "{\"orderId\": \"7\", \"status\": \"2\", \"saleType\": \"1\", \"time\": \"2024-03-05 10:00\", \"number\": \"1\", "
            + "\"price\": \"2980\", \"totalPrice\": \"2980\", \"freight\": \"0\", \"payAmount\": \"2980\", "
            + "\"goodsList\": [{\"goodsId\": \"1\", \"title\": \"测色仪 CM-1\", \"price\": \"2980\", \"number\": \"1\"}], "
            + "\"consigness\": {\"userName\": \"李四\", \"cellphone\": \"13800000001\", \"address\": \"广东省 广州市 天河区 1号\"}}";

    @Before
    public void setUp() throws Exception {
        standIn = ShopTestSupport.standIn();
        server = standIn.server;
    }

    @After
    public void tearDown() {
        standIn.close();
    }

    @Test
    public void refundApplicationIsSubmitted() throws Exception {
        server.answer("api/my/order/list", "{\"list\": [" + PAID + "]}");
        server.answer("api/my/order/info", PAID);
        OrderDetailActivity detail = ShopTestSupport.order(standIn, R.id.ll_unsend); // 待发货
        final RecyclerView goods = detail.findViewById(R.id.mRecyclerView);
        idleUntil(() -> goods.getChildCount() == 1);
        goods.getChildAt(0).findViewById(R.id.btn_apply_return).performClick();
        final ApplyRefundActivity apply = standIn.next(detail, ApplyRefundActivity.class);
        assertEquals("仅退款", text(apply.getWindow().getDecorView(), R.id.tv_type));
        ((EditText) apply.findViewById(R.id.et_reason)).setText("不需要了");
        apply.findViewById(R.id.tv_btn).performClick();
        idleUntil(apply::isFinishing);


        // “我的”售后 lists the application first, waiting for review
        Index2Activity me = standIn.openMe();
        me.findViewById(R.id.ll_after_sale).performClick();
        final AfterSaleListActivity list = standIn.next(me, AfterSaleListActivity.class);
        final RecyclerView rows = list.findViewById(R.id.recyclerView);
        idleUntil(() -> rows.getChildCount() == 2);
        assertEquals("仅退款", text(rows.getChildAt(0), R.id.tv_des));
        assertEquals("待审核", text(rows.getChildAt(0), R.id.tv_state));
        rows.getChildAt(0).performClick();
        final AfterSaleDetailActivity detail2 = standIn.next(list, AfterSaleDetailActivity.class);
        assertEquals("7", detail2.getIntent().getStringExtra("param1"));

        // 撤销：这条申请在列表里是买家已撤销
        idleUntil(() -> detail2.findViewById(R.id.btn_revoke).getVisibility() == View.VISIBLE);
        detail2.findViewById(R.id.btn_revoke).performClick();
        ShadowLooper.idleMainLooper();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idleUntil(() -> "买家已撤销".equals(text(rows.getChildAt(0), R.id.tv_state)));
        assertEquals("待审核", text(rows.getChildAt(1), R.id.tv_state));
    }

    @Test
    public void afterSaleOpensItsDetailAndHistory() throws Exception {
        Index2Activity me = standIn.openMe();
        me.findViewById(R.id.ll_after_sale).performClick();
        final AfterSaleListActivity list = standIn.next(me, AfterSaleListActivity.class);
        final RecyclerView rows = list.findViewById(R.id.recyclerView);
        idleUntil(() -> rows.getChildCount() == 1);
        assertEquals("待审核", text(rows.getChildAt(0), R.id.tv_state));

        rows.getChildAt(0).performClick();
        final AfterSaleDetailActivity detail = standIn.next(list, AfterSaleDetailActivity.class);
        assertEquals("9", detail.getIntent().getStringExtra("param1"));
        final View page = detail.getWindow().getDecorView();
        idleUntil(() -> text(page, R.id.tip_title).equals("待审核"));
        RecyclerView info = detail.findViewById(R.id.mListInfoView).findViewById(R.id.list_info_list);
        ListInfo number = (ListInfo) ((BaseQuickAdapter) info.getAdapter()).getData().get(6);
        assertEquals("退款编号 20240306001", number.getLabel() + " " + number.getContent()); // not the quantity
        assertEquals(View.VISIBLE, detail.findViewById(R.id.btn_revoke).getVisibility());

        ShadowLooper.idleMainLooper();
        detail.findViewById(R.id.tv_histroy).performClick();
        final NegotiateListActivity history = standIn.next(detail, NegotiateListActivity.class);
        final RecyclerView records = history.findViewById(R.id.recyclerView);
        idleUntil(() -> records.getChildCount() == 1);
        assertEquals("发起退款申请", text(records.getChildAt(0), R.id.tv_content));
    }
}
