/*
 * Checks the paid unlock of a collected résumé's contact as a recruiter. The profile answer makes
 * Me show the recruiter identity, and the collected list opens a résumé whose lock icon shows.
 * Tapping call and confirming the dialog must start the WeChat pay screen. The order in that
 * intent is compared with the orderId the buy request returned. Tapping call again without any
 * payment result must leave the lock and ask to buy again.
 */
package com.clj.blesample.view.cv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.clj.blesample.R;
import com.clj.blesample.utils.PreferencesUtils;
import com.clj.blesample.view.account.StandInSupport;
import com.clj.blesample.view.applyList.MyFavApplyListActivity;
import com.clj.blesample.view.bean.WxOrderBean;
import com.clj.blesample.view.index.Index2Activity;
import com.clj.blesample.view.shop.PayActivityForWx;
import com.clj.blesample.view.shop.PayResultActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * An HR's collected talent (Me → 我关注的人 → the talent's résumé): the contact is locked; unlocking it is a purchase
 * that goes to the pay screen with the order, and unpaid the contact stays locked.
 */
@RunWith(RobolectricTestRunner.class)
public class CvUnlockTest {
    private StandInSupport standIn;

    @Before
    public void setUp() throws Exception {
        standIn = new StandInSupport();
        PreferencesUtils.putString(RuntimeEnvironment.getApplication(), "token", "member");
        // With isRecruiter 1 the identity switch title becomes the recruiter text the test waits
        // for before using the collection entry.
        standIn.server.answer("api/my/baseInfo/getInfo", "{\"nickName\": \"刘经理\", \"isRecruiter\": 1}");
    }

    @After
    public void tearDown() {
        standIn.close();
        PreferencesUtils.putString(RuntimeEnvironment.getApplication(), "token", null);
    }

    @Test
    public void unlockingAContactGoesToPaymentAndStaysLocked() throws Exception {
        final Index2Activity home = standIn.openMe();
        // The collection entry is clicked only after the profile answer has been applied, which
        // the recruiter title shows.
        StandInSupport.idleUntil(() -> "我是招聘者".equals(((TextView) home.findViewById(R.id.tv_identity_switch_title)).getText().toString()));
        home.findViewById(R.id.ll_identity_my_collect).performClick();
        MyFavApplyListActivity favs = standIn.next(home, MyFavApplyListActivity.class);
        final RecyclerView list = favs.findViewById(R.id.recycler_view);
        // Waits for more than one child, so the list has been filled from its answer before row 0
        // is tapped.
        StandInSupport.idleUntil(() -> list.getChildCount() > 1);
        list.getChildAt(0).performClick();

        final CvDetailActivity resume = standIn.next(favs, CvDetailActivity.class);
        // A non-empty name marks the résumé as loaded; checking the lock earlier could read the
        // layout's default visibility.
        StandInSupport.idleUntil(() -> ((TextView) resume.findViewById(R.id.tv_cv_name)).getText().length() > 0);
        assertEquals(View.VISIBLE, resume.findViewById(R.id.img_lock).getVisibility());
        resume.findViewById(R.id.ll_call).performClick();
        // Runs posted main-thread work so the purchase dialog exists before its submit button is
        // looked up.
        ShadowLooper.idleMainLooper();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_submit).performClick();
        // started returns the intent that launched the pay screen; the order is read from its
        // PARAM_WX_ORDER_BEAN extra.
        WxOrderBean order = (WxOrderBean) StandInSupport.started(resume, PayActivityForWx.class).getSerializableExtra("PARAM_WX_ORDER_BEAN");
        // The recorded answer to the buy request; its bizData is JSON carrying the orderId the pay
        // screen must have been given.
        String bought = standIn.answer("http://203.0.113.10:9512/api/my/member/buyResume").getBizData();
        assertEquals(new JSONObject(bought).getString("orderId"), order.orderId);
        assertEquals(PayResultActivity.ResultType.SingleRenCaiVip, order.resultType);

        // back from the pay screen without paying: still locked, and a tap asks to buy again
        resume.findViewById(R.id.ll_call).performClick();
        ShadowLooper.idleMainLooper();
        // No payment result was delivered, so the lock stays visible.
        assertEquals(View.VISIBLE, resume.findViewById(R.id.img_lock).getVisibility());
        // A new dialog with a submit button shows the second tap offers the purchase again.
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.btn_submit));
    }}
