package com.clj.blesample.view.shop;

import static com.clj.blesample.view.shop.ShopTestSupport.ask;
import static com.clj.blesample.view.shop.ShopTestSupport.idleUntil;
import static com.clj.blesample.view.shop.ShopTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.clj.blesample.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import server.StandInServer;

/** 售后：申请退款；售后列表 → 售后详情 → 协商历史 */
@RunWith(RobolectricTestRunner.class)
public class AfterSaleTest {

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
    public void refundApplicationIsSubmitted() throws Exception {
        final ApplyRefundActivity apply = Robolectric.buildActivity(ApplyRefundActivity.class, new Intent()
                .putExtra("param1", "{\"orderId\":\"7\",\"number\":\"1\",\"price\":\"2980\"}")).setup().get();
        assertEquals("仅退款", text(apply.getWindow().getDecorView(), R.id.tv_type));
        ((EditText) apply.findViewById(R.id.et_reason)).setText("不需要了");
        apply.findViewById(R.id.tv_btn).performClick();
        idleUntil(apply::isFinishing);

        String kept = ask(server, "api/my/order/refundList", "{}");
        assertTrue(kept, kept.contains("\"orderId\":\"7\"") && kept.contains("\"type\":\"1\"")
                && kept.contains("\"amount\":\"2980\"") && kept.contains("\"remark\":\"不需要了\""));
    }

    @Test
    public void afterSaleOpensItsDetailAndHistory() throws Exception {
        final AfterSaleListActivity list = Robolectric.buildActivity(AfterSaleListActivity.class,
                new Intent().putExtra("param1", "4")).setup().get();
        final RecyclerView rows = list.findViewById(R.id.recyclerView);
        idleUntil(() -> rows.getChildCount() == 1);
        assertEquals("待审核", text(rows.getChildAt(0), R.id.tv_state));

        rows.getChildAt(0).performClick();
        Intent opened = shadowOf(list).getNextStartedActivity();
        assertEquals("9", opened.getStringExtra("param1"));
        final AfterSaleDetailActivity detail = Robolectric.buildActivity(AfterSaleDetailActivity.class, opened).setup().get();
        final View page = detail.getWindow().getDecorView();
        idleUntil(() -> text(page, R.id.tip_title).equals("待审核"));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.btn_revoke).getVisibility());

        ShadowLooper.idleMainLooper();
        detail.findViewById(R.id.tv_histroy).performClick();
        final NegotiateListActivity history = Robolectric.buildActivity(NegotiateListActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        final RecyclerView records = history.findViewById(R.id.recyclerView);
        idleUntil(() -> records.getChildCount() == 1);
        assertEquals("发起退款申请", text(records.getChildAt(0), R.id.tv_content));
    }
}
