package com.clj.blesample.view.shop.vip;

import static com.clj.blesample.view.shop.ShopTestSupport.ask;
import static com.clj.blesample.view.shop.ShopTestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;

import com.clj.blesample.R;
import com.clj.blesample.view.bean.WxOrderBean;
import com.clj.blesample.view.shop.PayActivityForWx;
import com.clj.blesample.view.shop.PayResultActivity;
import com.clj.blesample.view.shop.ShopTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.StandInServer;

/** 开通粉末会员：套餐列表，推荐的已选，下单后去支付；没有付款，会员仍是无 */
@RunWith(RobolectricTestRunner.class)
public class BuyVipTest {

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
    public void buyingMakesAnUnpaidOrderAndNoMembership() throws Exception {
        final BuyFenMoVipActivity buy = Robolectric.buildActivity(BuyFenMoVipActivity.class).setup().get();
        final RecyclerView packs = buy.findViewById(R.id.rv_buy_list);
        idleUntil(() -> packs.getChildCount() == 2);

        buy.findViewById(R.id.btn_ok).performClick();
        idleUntil(() -> shadowOf(buy).peekNextStartedActivity() != null);
        android.content.Intent pay = shadowOf(buy).getNextStartedActivity();
        assertEquals(PayActivityForWx.class.getName(), pay.getComponent().getClassName());
        WxOrderBean order = (WxOrderBean) pay.getSerializableExtra("PARAM_WX_ORDER_BEAN");
        assertEquals(PayResultActivity.ResultType.FenMoVip, order.resultType);
        assertEquals("9800", order.price);
        assertNotNull(order.orderNo);

        assertEquals("{\"status\":true,\"message\":\"操作成功\",\"bizData\":{\"status\":\"0\",\"des\":\"未支付\"}}",
                ask(server, "api/order/info/getOrderPayStatus", "{\"orderNo\":\"" + order.orderNo + "\"}"));
        assertEquals("{\"status\":true,\"message\":\"操作成功\",\"bizData\":[]}", ask(server, "api/my/member/info", "{}"));
    }
}
