/*
 * Runs the talent library from Home in two cases, chosen by the certification status in the
 * profile answer that home sets before launching. With status 1, Home's list shows three talents
 * plus a 查看更多 row. Tapping a talent in the library then asks for certification, and confirming
 * starts CompanyUnAuthActivity. With status 2, the library shows four talents, a résumé opens with
 * its lock shown, and picking 宁波 must reach a talent-list request as its city. tearDown clears the
 * token, identity and saved company state so each test starts from the same point.
 */
package com.clj.blesample.view.talentlibrary;

import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.clj.blesample.R;
import com.clj.blesample.utils.PreferencesUtils;
import com.clj.blesample.view.ContentTestSupport;
import com.clj.blesample.view.account.StandInSupport;
import com.clj.blesample.view.companyAuth.CompanyAuthManager;
import com.clj.blesample.view.companyAuth.CompanyUnAuthActivity;
import com.clj.blesample.view.cv.CvDetailActivity;
import com.clj.blesample.view.index.Index2Activity;
import com.clj.blesample.view.index.StartAppTest;
import com.clj.blesample.view.recruit.RecruitTestServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The talent library from Home: a recruiter whose company is not certified opens it from Home's talent list
 * (查看更多), sees three talents and is sent to certify; a certified one opens it from the 人才 menu and a résumé, and
 * picks a city for the list.
 */
@RunWith(RobolectricTestRunner.class)
public class TalentLibraryTest {
    /**
     * Prefix for the request URLs whose recorded answers the tests wait on.
     */
    static final String HOST = "http://203.0.113.10:9512/";
    private StandInSupport standIn;

    @Before
    public void setUp() throws Exception {
        standIn = new StandInSupport();
        // The token is set before any launch; tearDown sets it back to null.
        PreferencesUtils.putString(RuntimeEnvironment.getApplication(), "token", "member");
    }

    @After
    public void tearDown() {
        standIn.close();
        // CompanyAuthManager keeps company state outside the activities, so it is reset here;
        // otherwise the certified test's state could carry into the next test.
        CompanyAuthManager.saveIsFinishEnterprise(false);
        CompanyAuthManager.saveEnterpriseBean(null);
        PreferencesUtils.putString(RuntimeEnvironment.getApplication(), "token", null);
        PreferencesUtils.putString(RuntimeEnvironment.getApplication(), "identity", null);
    }

    /** Home (the launcher), the recruiter's profile answered */
    private Index2Activity home(String certification) throws Exception {
        // certification is inserted into the JSON unquoted, so "1" gives {"status": 1}. The answer
        // is set before launch so the first profile request already gets it.
        standIn.server.answer("api/my/baseInfo/getInfo", "{\"nickName\": \"王工\", \"isRecruiter\": 1, \"enterpriseCertification\": {\"status\": " + certification + "}}");
        Index2Activity home = StartAppTest.launch(standIn);
        // Returns only after the profile answer has come back, so callers start from a Home that
        // has its profile.
        StandInSupport.idleUntil(() -> standIn.answer(HOST + "api/my/baseInfo/getInfo") != null);
        return home;
    }

    @Test
    public void notCertifiedSeesThreeAndIsSentToCertify() throws Exception {
        Index2Activity home = home("1");
        // Home's 人才推荐: three talents and 查看更多
        final RecyclerView hot = home.findViewById(R.id.fl_host_list).findViewById(R.id.recycler_view);
        StandInSupport.idleUntil(() -> hot.getAdapter().getItemCount() == 4);
        assertEquals("人才推荐", ((TextView) home.findViewById(R.id.tv_hot_title)).getText().toString());
        // The 查看更多 row is adapter item 3, after the three talents at 0 to 2.
        RecruitTestServer.row(hot, 3).findViewById(R.id.see_more).performClick();
        TalentLibraryActivity library = standIn.next(home, TalentLibraryActivity.class);

        final RecyclerView list = library.findViewById(R.id.recycler_view);
        // three talents and the "see more" footer
        StandInSupport.idleUntil(() -> list.getAdapter().getItemCount() == 4);
        // With talents listed, the empty-state view must be hidden.
        assertEquals(View.GONE, library.findViewById(R.id.tv_empty).getVisibility());
        RecruitTestServer.row(list, 0).performClick();
        ShadowLooper.idleMainLooper();
        // Pressing positive on the prompt shown for an uncertified company must start
        // CompanyUnAuthActivity.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StandInSupport.started(library, CompanyUnAuthActivity.class);
    }

    @Test
    public void certifiedOpensAResume() throws Exception {
        // The certified enterprise status is answered before Home launches, matching status 2 in
        // the profile.
        standIn.server.answer("api/my/certification/getEnterpriseStatus", "{\"status\": \"2\"}");
        Index2Activity home = home("2");
        // Looking up from the root view finds the 人才 menu anywhere in the window.
        home.findViewById(R.id.appBarLayout).getRootView().findViewById(R.id.llMenuRenCai).performClick();
        TalentLibraryActivity library = standIn.next(home, TalentLibraryActivity.class);

        final RecyclerView list = library.findViewById(R.id.recycler_view);
        // four talents, no footer
        StandInSupport.idleUntil(() -> list.getAdapter().getItemCount() == 4 && RecruitTestServer.row(list, 3).findViewById(R.id.tv_name) != null);
        RecruitTestServer.row(list, 0).performClick();
        CvDetailActivity resume = standIn.next(library, CvDetailActivity.class);
        final TextView name = resume.findViewById(R.id.tv_cv_name);
        StandInSupport.idleUntil(() -> name.getText().length() > 0);
        assertEquals("李四", name.getText().toString());
        // The lock icon must be visible on the résumé for this certified recruiter.
        assertEquals(View.VISIBLE, resume.findViewById(R.id.img_lock).getVisibility());

        library.findViewById(R.id.tv_location).performClick();
        ContentTestSupport.pickCity("宁波");
        // The chosen city is read from the JSON body of the recorded talent-list request, not from
        // the screen.
        StandInSupport.idleUntil(() -> "宁波".equals(new JSONObject(standIn.answer(HOST + "api/talent/pool/list").getReqJson()).getString("city")));
    }
}
