/*
 * Walks the enterprise certification flow from a refusal to the review wait. setUp stores a login
 * token and registers answers for the profile and the enterprise status; the status answer is "3"
 * with a reason and a full companyInfo. The test goes from the refused screen through step 1 and
 * step 2 to the verifying screen. Each step must show the stored company's data already filled in.
 * tearDown resets the enterprise bean held by CompanyAuthManager and the token, so the next test
 * starts with neither.
 */
package com.clj.blesample.view.companyAuth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.clj.blesample.R;
import com.clj.blesample.utils.PreferencesUtils;
import com.clj.blesample.view.account.StandInSupport;
import com.clj.blesample.view.index.Index2Activity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Company certification from Me's 企业认证: refused, the two-step form is resubmitted and waits for review. */
@RunWith(RobolectricTestRunner.class)
public class CompanyAuthTest {

    /**
     * The companyInfo embedded in the status answer; the test expects its name in step 1's name
     * field and its realName in step 2's.
     */
    private static final String COMPANY = "{\"name\":\"长沙粉末厂\",\"code\":\"91430100\",\"type\":\"2\",\"time\":\"2010-05-01\",\"address\":\"长沙市岳麓区\","
            + "\"capital\":\"500\",\"scale\":\"3\",\"img\":\"upload/logo.png\",\"img1\":\"upload/licence.png\",\"realName\":\"刘厂长\","
            + "\"idNumber\":\"430100199001010000\",\"img2\":\"upload/front.png\",\"img3\":\"upload/back.png\"}";

    private StandInSupport standIn;

    @Before
    public void setUp() throws Exception {
        standIn = new StandInSupport();
        PreferencesUtils.putString(RuntimeEnvironment.getApplication(), "token", "member");
        standIn.server.answer("api/my/baseInfo/getInfo", "{\"nickName\":\"刘厂长\"}");
        // Registered before any screen opens, so the first status request already gets the refused
        // status, the reason in des, and the company to pre-fill.
        standIn.server.answer("api/my/certification/getEnterpriseStatus", "{\"status\":\"3\",\"des\":\"执照不清晰\",\"companyInfo\":" + COMPANY + "}");
    }

    @After
    public void tearDown() {
        standIn.close();
        // Clears the bean the flow may have saved, so another test never starts with this company.
        CompanyAuthManager.saveEnterpriseBean(null);
        PreferencesUtils.putString(RuntimeEnvironment.getApplication(), "token", null);
    }

    @Test
    public void refusedResubmitsBothStepsAndWaits() throws Exception {
        Index2Activity home = standIn.openMe();
        home.findViewById(R.id.iv_qyrz).performClick();
        Activity refused = standIn.next(home, CompanyAuthUnVerifyActivity.class);
        // The refusal reason sent as des has to appear in the description view.
        assertTrue(text(refused, R.id.tv_des).contains("执照不清晰"));

        refused.findViewById(R.id.bt_edit).performClick();
        // Step 1 is reached through the edit button of the refused screen, not through a fresh
        // start.
        Activity step1 = standIn.next(refused, CompanyAuthStep1Activity.class);
        assertEquals("长沙粉末厂", text(step1, R.id.edt_c_name));
        step1.findViewById(R.id.bt_summit).performClick();

        Activity step2 = standIn.next(step1, CompanyAuthStep2Activity.class);
        assertEquals("刘厂长", text(step2, R.id.edt_c_name));
        step2.findViewById(R.id.bt_summit).performClick();
        // The test ends by requiring that submitting step 2 started the verifying screen; that
        // screen itself is not opened.
        StandInSupport.started(step2, CompanyAuthVerifyingActivity.class);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
