package com.clj.blesample.view.talentlibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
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

/** A powder company's registry page: its data, and calling it asks first. */
@RunWith(RobolectricTestRunner.class)
public class PowderCompanyInfoActivityTest {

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
    public void showsTheCompanyAndAsksBeforeCalling() throws Exception {
        Intent intent = new Intent().putExtra("KEY_PARAM_ID", "p1");
        PowderCompanyInfoActivity page = Robolectric.buildActivity(PowderCompanyInfoActivity.class, intent).setup().get();
        final TextView name = page.findViewById(R.id.tv_name);
        RecruitTestServer.waitUntil(() -> name.getText().length() > 0);
        assertEquals("长沙粉末厂", name.getText().toString());
        assertEquals("0731-88886666", ((TextView) page.findViewById(R.id.tv_linkphone)).getText().toString());

        page.findViewById(R.id.ll_call).performClick();
        ShadowLooper.idleMainLooper();
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.btn_submit));
    }
}
