package com.clj.blesample.view.shop.vip;

import static com.clj.blesample.view.shop.ShopTestSupport.idleUntil;
import static com.clj.blesample.view.shop.ShopTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.clj.blesample.R;
import com.clj.blesample.view.bean.WxOrderBean;
import com.clj.blesample.view.mine.VipCenterActivity;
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

/** 会员：会员中心 → 开通粉末会员（套餐，推荐的已选）→ 支付页 */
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
    public void expiredMembershipIsRenewedFromTheVipCentre() throws Exception {
        server.answer("api/my/member/info", "[{\"id\":1,\"status\":2,\"name\":\"粉末会员\",\"endTime\":\"2024-01-01\"}]");
        VipCenterActivity centre = Robolectric.buildActivity(VipCenterActivity.class).setup().get();
        RecyclerView vips = centre.findViewById(R.id.recycler_view);
        idleUntil(() -> vips.getChildCount() == 1);
        assertEquals("粉末会员", text(vips.getChildAt(0), R.id.tv_tag_name));
        vips.getChildAt(0).performClick();

        Intent opened = shadowOf(centre).getNextStartedActivity();
        BuyFenMoVipActivity buy = Robolectric.buildActivity(BuyFenMoVipActivity.class, opened).setup().get();
        RecyclerView packs = buy.findViewById(R.id.rv_buy_list);
        idleUntil(() -> packs.getChildCount() == 2);
        buy.findViewById(R.id.btn_ok).performClick();
        idleUntil(() -> shadowOf(buy).peekNextStartedActivity() != null);

        Intent pay = shadowOf(buy).getNextStartedActivity();
        assertEquals(PayActivityForWx.class.getName(), pay.getComponent().getClassName());
        WxOrderBean order = (WxOrderBean) pay.getSerializableExtra("PARAM_WX_ORDER_BEAN");
        assertEquals(PayResultActivity.ResultType.FenMoVip, order.resultType);
        assertEquals("9800", order.price);
        assertNotNull(order.orderNo);
    }
}
