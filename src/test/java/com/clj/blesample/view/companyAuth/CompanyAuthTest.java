package com.clj.blesample.view.companyAuth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.clj.blesample.R;
import com.clj.blesample.view.bean.EnterpriseStatusBean;
import com.clj.blesample.view.recruit.RecruitTestServer;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.StandInServer;

/** Company certification: the page for each status, and resubmitting the two-step form after a refusal. */
@RunWith(RobolectricTestRunner.class)
public class CompanyAuthTest {

    private static final String COMPANY = "{\"name\":\"长沙粉末厂\",\"code\":\"91430100\",\"type\":\"2\",\"time\":\"2010-05-01\",\"address\":\"长沙市岳麓区\","
            + "\"capital\":\"500\",\"scale\":\"3\",\"img\":\"upload/logo.png\",\"img1\":\"upload/licence.png\",\"realName\":\"刘厂长\","
            + "\"idNumber\":\"430100199001010000\",\"img2\":\"upload/front.png\",\"img3\":\"upload/back.png\"}";

    private StandInServer server;
    private Activity home;

    @Before
    public void setUp() throws Exception {
        server = RecruitTestServer.start();
        home = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        CompanyAuthManager.saveEnterpriseBean(null);
        server.stop();
    }

    @Test
    public void verifiedShowsTheCompany() throws Exception {
        Intent page = route("2", null);
        assertEquals(CompanyAuthVerifiedActivity.class.getName(), page.getComponent().getClassName());
        Activity verified = Robolectric.buildActivity(CompanyAuthVerifiedActivity.class, page).setup().get();
        assertEquals("股份有限公司", text(verified, R.id.edt_c_type));
        assertEquals("500", text(verified, R.id.edt_c_money));
        assertEquals("100-499人", text(verified, R.id.edt_c_scale));
    }

    @Test
    public void refusedResubmitsBothStepsAndWaits() throws Exception {
        Intent page = route("3", "执照不清晰");
        Activity refused = Robolectric.buildActivity(CompanyAuthUnVerifyActivity.class, page).setup().get();
        assertTrue(text(refused, R.id.tv_des).contains("执照不清晰"));

        refused.findViewById(R.id.bt_edit).performClick();
        Intent step1Intent = shadowOf(refused).getNextStartedActivity();
        Activity step1 = Robolectric.buildActivity(CompanyAuthStep1Activity.class, step1Intent).setup().get();
        assertEquals("长沙粉末厂", text(step1, R.id.edt_c_name));
        step1.findViewById(R.id.bt_summit).performClick();
        Intent step2Intent = next(step1);
        assertEquals(CompanyAuthStep2Activity.class.getName(), step2Intent.getComponent().getClassName());

        server.answer("api/my/baseInfo/getInfo", "{\"nickName\":\"刘厂长\"}");
        Activity step2 = Robolectric.buildActivity(CompanyAuthStep2Activity.class, step2Intent).setup().get();
        assertEquals("刘厂长", text(step2, R.id.edt_c_name));
        step2.findViewById(R.id.bt_summit).performClick();
        assertEquals(CompanyAuthVerifyingActivity.class.getName(), next(step2).getComponent().getClassName());
    }

    /** the page CompanyAuthManager opens for a status */
    private Intent route(String status, String des) {
        EnterpriseStatusBean bean = new EnterpriseStatusBean();
        bean.setStatus(status);
        bean.setDes(des);
        bean.setCompanyInfo(new Gson().fromJson(COMPANY, EnterpriseStatusBean.CompanyInfoBean.class));
        CompanyAuthManager.saveEnterpriseBean(bean);
        CompanyAuthManager.starStatusResultAct(home);
        return shadowOf(home).getNextStartedActivity();
    }

    private static Intent next(final Activity activity) throws Exception {
        final Intent[] next = new Intent[1];
        RecruitTestServer.waitUntil(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
