/*
 * Opens one product's detail through ShopTestSupport.goods and checks it once both its comments
 * and buyer shows have loaded. It then takes the product through the spec dialog to the order
 * screen. The chosen product, spec and count reach SubmitOrderActivity as intent extras, and the
 * test checks them without starting that screen.
 */
package com.clj.blesample.view.shop;

import static com.clj.blesample.view.account.StandInSupport.idleUntil;
import static com.clj.blesample.view.ContentTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.clj.blesample.R;
import com.clj.blesample.view.account.StandInSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** 商品详情（首页入口轮播的"粉末商城"以 param1 = 商品 id 打开）：介绍、评价、买家秀，选规格后去下单 */
@RunWith(RobolectricTestRunner.class)
public class GoodsDetailTest {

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
    public void showsTheGoodsAndTheChosenSpecGoesToTheOrder() throws Exception {
        final GoodsDetailActivity detail = ShopTestSupport.goods(standIn);
        final RecyclerView comments = detail.findViewById(R.id.rv_comments);
        final RecyclerView shows = detail.findViewById(R.id.rv_buyers_show);
        // The two lists load separately; the wait ends only when each holds one item.
        idleUntil(() -> comments.getAdapter().getItemCount() == 1 && shows.getAdapter().getItemCount() == 1);
        assertEquals("测色仪 CM-1", text(detail.getWindow().getDecorView(), R.id.tv_name));
        // The pager counter starts at the first of two pages.
        assertEquals("1/2", text(detail.getWindow().getDecorView(), R.id.tv_pages));
        assertEquals("宝贝评价（1）", text(detail.getWindow().getDecorView(), R.id.tv_comments_count));

        detail.findViewById(R.id.btn_submit).performClick();
        ShadowLooper.idleMainLooper();
        // The buy button opens a spec dialog with 标准版 already selected, and the dialog's own
        // submit button confirms it.
        Dialog specs = ShadowDialog.getLatestDialog();
        assertEquals("已选择：标准版", text(specs.getWindow().getDecorView(), R.id.iv_select));
        specs.findViewById(R.id.btn_submit).performClick();

        Intent order = StandInSupport.started(detail, SubmitOrderActivity.class);
        // param1 and param2 carry the goods and the spec as JSON text and are checked by
        // substring; param3 is "1".
        assertTrue(order.getStringExtra("param1").contains("\"goodsId\":\"1\""));
        assertTrue(order.getStringExtra("param2").contains("\"id\":\"s1\""));
        assertEquals("1", order.getStringExtra("param3"));
    }
}
