package com.clj.blesample.view.cv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.clj.blesample.R;
import com.clj.blesample.view.recruit.RecruitTestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import server.StandInServer;

/** Unlocking a talent's contact is a purchase: it goes to payment and the contact stays locked. */
@RunWith(RobolectricTestRunner.class)
public class CvUnlockTest {

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = RecruitTestServer.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void unlockingAContactStaysUnpaid() throws Exception {
        Intent intent = new Intent().putExtra("KEY_PARAM_ID", "11");
        CvDetailActivity resume = Robolectric.buildActivity(CvDetailActivity.class, intent).setup().get();
        final TextView name = resume.findViewById(R.id.tv_cv_name);
        RecruitTestServer.waitUntil(() -> name.getText().length() > 0);

        resume.findViewById(R.id.ll_call).performClick();
        ShadowLooper.idleMainLooper();
        Dialog buy = ShadowDialog.getLatestDialog();
        buy.findViewById(R.id.btn_submit).performClick();
        final Intent[] pay = new Intent[1];
        RecruitTestServer.waitUntil(() -> (pay[0] = shadowOf(resume).getNextStartedActivity()) != null);
        assertEquals("com.clj.blesample.view.shop.PayActivityForWx", pay[0].getComponent().getClassName());

        // back from the pay screen without paying: still locked, and a tap asks to buy again
        resume.findViewById(R.id.ll_call).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, resume.findViewById(R.id.img_lock).getVisibility());
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.btn_submit));
    }
}
