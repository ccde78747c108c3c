/*
 * Sets server answers for a certified enterprise with one member entry, then logs in. It goes from
 * Home's 人才 menu, through the library's right-title button, to the unit list, and opens the first
 * unit. It checks the company page's name and phone. Tapping call must show a dialog with a submit
 * button.
 */
package com.clj.blesample.view.talentlibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.clj.blesample.R;
import com.clj.blesample.view.ContentTestSupport;
import com.clj.blesample.view.account.StandInSupport;
import com.clj.blesample.view.enterprise.EnterpriseListNewActivity;
import com.clj.blesample.view.index.Index2Activity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import server.StandInServer;

/**
 * A powder company's registry page (Home's 人才库 for a certified company, its 用粉单位, a unit for a member of that
 * list): its data, and calling it asks first.
 */
@RunWith(RobolectricTestRunner.class)
public class PowderCompanyInfoActivityTest {

    private StandInSupport standIn;
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        standIn = new StandInSupport();
        server = standIn.server;
        // Both the profile and the enterprise status answers give status 2, which is the certified
        // case this test covers.
        server.answer("api/my/baseInfo/getInfo", "{\"nickName\": \"王经理\", \"enterpriseCertification\": {\"status\": 2}}");
        server.answer("api/my/certification/getEnterpriseStatus", "{\"status\": \"2\"}");
        // A single member entry with id 2; the unit opened below belongs to this member list.
        server.answer("api/my/member/info", "[{\"id\": 2, \"status\": 1}]");
        ContentTestSupport.login(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        standIn.close();
    }

    @Test
    public void showsTheCompanyAndAsksBeforeCalling() throws Exception {
        Index2Activity home = ContentTestSupport.home(standIn);
        home.findViewById(R.id.llMenuRenCai).performClick();
        TalentLibraryActivity library = standIn.next(home, TalentLibraryActivity.class);
        library.findViewById(R.id.tv_title_right).performClick();
        EnterpriseListNewActivity units = standIn.next(library, EnterpriseListNewActivity.class);
        shadowOf(units).clearNextStartedActivities(); // the list's location permission request, left unanswered
        ContentTestSupport.clickRow((RecyclerView) units.findViewById(R.id.recycler_view), 0);
        PowderCompanyInfoActivity page = standIn.next(units, PowderCompanyInfoActivity.class);
        final TextView name = page.findViewById(R.id.tv_name);
        // The name is filled in only after the company data arrives, so it is awaited before both
        // fields are compared.
        StandInSupport.idleUntil(() -> name.getText().length() > 0);
        assertEquals("长沙粉末厂", name.getText().toString());
        assertEquals("0731-88886666", ((TextView) page.findViewById(R.id.tv_linkphone)).getText().toString());

        page.findViewById(R.id.ll_call).performClick();
        // Idles the main looper so the dialog shown by the click can be found.
        ShadowLooper.idleMainLooper();
        // The latest dialog must be the one with a submit button.
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.btn_submit));
    }
}
