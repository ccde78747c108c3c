/*
 * Checks that an unbought powder-price item shows its price and leads to payment. The test logs
 * in, opens the list from home menu12, reads the first row, clicks it, and checks the WxOrderBean
 * carried by the intent that starts PayActivityForWx.
 */
package com.clj.blesample.view.powder;

import static com.clj.blesample.view.ContentTestSupport.clickRow;
import static com.clj.blesample.view.ContentTestSupport.row;
import static com.clj.blesample.view.ContentTestSupport.text;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.clj.blesample.R;
import com.clj.blesample.view.ContentTestSupport;
import com.clj.blesample.view.account.StandInSupport;
import com.clj.blesample.view.bean.WxOrderBean;
import com.clj.blesample.view.shop.PayActivityForWx;
import com.clj.blesample.view.shop.PayResultActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** 粉末行情：未购买的行情显示价格，点击后下单去支付 */
@RunWith(RobolectricTestRunner.class)
public class PowderMarketTest {

    private StandInSupport standIn;

    @Before
    public void setUp() throws Exception {
        standIn = new StandInSupport();
        ContentTestSupport.login(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        standIn.close();
    }

    @Test
    public void unboughtItemGoesToPayment() throws Exception {
        PowderMarketListActivity list = ContentTestSupport.fromHome(standIn, R.id.menu12, PowderMarketListActivity.class);
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        clickRow(rows, 0);
        assertEquals("环氧树脂价格", text(row(rows, 0), R.id.tv_title));
        // The price of an unbought item is shown with ¥ and one decimal.
        assertEquals("¥10.0", text(row(rows, 0), R.id.tv_content));

        // A click on an unbought item starts PayActivityForWx.
        Intent pay = StandInSupport.started(list, PayActivityForWx.class);
        // The order travels as a Serializable extra under PARAM_WX_ORDER_BEAN.
        WxOrderBean order = (WxOrderBean) pay.getSerializableExtra("PARAM_WX_ORDER_BEAN");
        // The order is marked as a powder-market item and carries the row's title.
        assertEquals(PayResultActivity.ResultType.PowderMarketItem, order.resultType);
        assertEquals("环氧树脂价格", order.powderMarketTitle);
    }
}
