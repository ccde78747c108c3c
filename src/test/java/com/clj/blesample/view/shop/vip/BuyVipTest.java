/*
 * Follows the membership renewal path from the Me page's VIP tag to the VIP centre, the package
 * list and the pay screen. setUp logs in by storing a "token" preference and answers getInfo with
 * a nickname; tearDown clears the token so other tests start logged out. The test adds a
 * member-info answer with a single membership, then checks the pay intent carries a FenMoVip order
 * with a price and an order number.
 */
package com.clj.blesample.view.shop.vip;

import static com.clj.blesample.view.account.StandInSupport.idleUntil;
import static com.clj.blesample.view.ContentTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.clj.blesample.R;
import com.clj.blesample.utils.PreferencesUtils;
import com.clj.blesample.view.account.StandInSupport;
import com.clj.blesample.view.bean.WxOrderBean;
import com.clj.blesample.view.index.Index2Activity;
import com.clj.blesample.view.mine.VipCenterActivity;
import com.clj.blesample.view.shop.PayActivityForWx;
import com.clj.blesample.view.shop.PayResultActivity;
import com.clj.blesample.view.shop.ShopTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.StandInServer;

/** 会员：“我的”的会员标记 → 会员中心 → 续费粉末会员（套餐，推荐的已选）→ 支付页 */
@RunWith(RobolectricTestRunner.class)
public class BuyVipTest {

    private StandInSupport standIn;
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        standIn = ShopTestSupport.standIn();
        server = standIn.server;
        PreferencesUtils.putString(RuntimeEnvironment.getApplication(), "token", "member");
        server.answer("api/my/baseInfo/getInfo", "{\"nickName\": \"王工\"}");
    }

    @After
    public void tearDown() {
        standIn.close();
        PreferencesUtils.putString(RuntimeEnvironment.getApplication(), "token", null);
    }

    @Test
    public void membershipIsRenewedFromTheVipCentre() throws Exception {
        // A single membership entry, so the centre is expected to list exactly one row with its
        // name.
        server.answer("api/my/member/info", "[{\"id\":1,\"status\":1,\"name\":\"粉末会员\",\"endTime\":\"2024-01-01\"}]");
        final Index2Activity me = standIn.openMe();
        // The tag is clicked only after isShown turns true, so the click reaches a visible view.
        StandInSupport.idleUntil(() -> me.findViewById(R.id.ll_vip_tag).isShown());
        me.findViewById(R.id.ll_vip_tag).performClick();
        VipCenterActivity centre = standIn.next(me, VipCenterActivity.class);
        RecyclerView vips = centre.findViewById(R.id.recycler_view);
        idleUntil(() -> vips.getChildCount() == 1);
        assertEquals("粉末会员", text(vips.getChildAt(0), R.id.tv_tag_name));
        vips.getChildAt(0).performClick();
        BuyFenMoVipActivity buy = standIn.next(centre, BuyFenMoVipActivity.class);
        RecyclerView packs = buy.findViewById(R.id.rv_buy_list);
        // Two packages are listed and the recommended one is already selected, so btn_ok is
        // pressed without choosing a row.
        idleUntil(() -> packs.getChildCount() == 2);
        buy.findViewById(R.id.btn_ok).performClick();
        // The pay screen is not created; its intent is read instead.
        Intent pay = StandInSupport.started(buy, PayActivityForWx.class);
        WxOrderBean order = (WxOrderBean) pay.getSerializableExtra("PARAM_WX_ORDER_BEAN");
        // resultType tells the pay flow which result page to show; a membership purchase must
        // carry FenMoVip, and 9800 is the preselected package's price.
        assertEquals(PayResultActivity.ResultType.FenMoVip, order.resultType);
        assertEquals("9800", order.price);
        assertNotNull(order.orderNo);
    }
}
