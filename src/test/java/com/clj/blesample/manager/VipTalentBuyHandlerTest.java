package com.clj.blesample.manager;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.clj.blesample.R;
import com.clj.blesample.utils.Constans;
import com.clj.blesample.view.bean.WxOrderBean;
import com.clj.blesample.view.cv.CvDetailActivity;
import com.clj.blesample.view.shop.PayActivityForWx;
import com.clj.blesample.view.shop.PayResultActivity;
import com.clj.blesample.view.subsidy.SubsidyStandIn;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** 简历详情里对方号码上锁（无权限），解锁这位人才的联系方式：下单后带着订单去支付页 */
@RunWith(RobolectricTestRunner.class)
public class VipTalentBuyHandlerTest {
    private SubsidyStandIn standIn;

    @Before
    public void setUp() throws Exception {
        standIn = new SubsidyStandIn();
    }

    @After
    public void tearDown() {
        standIn.stop();
    }

    @Test
    public void aLockedContactIsBoughtThroughThePayScreen() throws Exception {
        Activity talents = Robolectric.buildActivity(Activity.class).setup().get();
        CvDetailActivity.startAct(talents, "7");
        CvDetailActivity cv = SubsidyStandIn.next(talents, CvDetailActivity.class);
        standIn.await("http://203.0.113.10:9512/api/talent/pool/newDetails");
        assertEquals(View.VISIBLE, cv.findViewById(R.id.img_lock).getVisibility());
        cv.findViewById(R.id.ll_call).performClick();
        ShadowLooper.idleMainLooper();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_submit).performClick();
        String orderId = new JSONObject(standIn.await(Constans.talent_single_vip_buy).getBizData()).getString("orderId");

        Intent pay = shadowOf(cv).getNextStartedActivity();
        assertEquals(PayActivityForWx.class.getName(), pay.getComponent().getClassName());
        WxOrderBean order = (WxOrderBean) pay.getSerializableExtra("PARAM_WX_ORDER_BEAN");
        assertEquals(orderId, order.orderId);
        assertEquals(PayResultActivity.ResultType.SingleRenCaiVip, order.resultType);
        assertEquals("13800000001", order.phone);
    }
}
