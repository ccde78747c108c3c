package com.clj.blesample.view.talentlibrary;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.clj.blesample.R;
import com.clj.blesample.view.companyAuth.CompanyAuthManager;
import com.clj.blesample.view.companyAuth.CompanyUnAuthActivity;
import com.clj.blesample.view.cv.CvDetailActivity;
import com.clj.blesample.view.recruit.RecruitTestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import server.StandInServer;

/** The talent library: a company not certified sees three talents and is sent to certify; a certified one opens a résumé. */
@RunWith(RobolectricTestRunner.class)
public class TalentLibraryTest {

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = RecruitTestServer.start();
    }

    @After
    public void tearDown() {
        CompanyAuthManager.saveIsFinishEnterprise(false);
        server.stop();
    }

    @Test
    public void notCertifiedSeesThreeAndIsSentToCertify() throws Exception {
        TalentLibraryActivity library = Robolectric.buildActivity(TalentLibraryActivity.class).setup().get();
        final RecyclerView list = library.findViewById(R.id.recycler_view);
        // three talents and the "see more" footer
        RecruitTestServer.waitUntil(() -> list.getAdapter().getItemCount() == 4);
        RecruitTestServer.row(list, 0).performClick();
        ShadowLooper.idleMainLooper();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(CompanyUnAuthActivity.class.getName(), shadowOf(library).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void certifiedOpensAResume() throws Exception {
        CompanyAuthManager.saveIsFinishEnterprise(true);
        TalentLibraryActivity library = Robolectric.buildActivity(TalentLibraryActivity.class).setup().get();
        final RecyclerView list = library.findViewById(R.id.recycler_view);
        // four talents, no footer
        RecruitTestServer.waitUntil(() -> list.getAdapter().getItemCount() == 4 && RecruitTestServer.row(list, 3).findViewById(R.id.tv_name) != null);
        RecruitTestServer.row(list, 0).performClick();
        Intent cv = shadowOf(library).getNextStartedActivity();
        CvDetailActivity resume = Robolectric.buildActivity(CvDetailActivity.class, cv).setup().get();
        final TextView name = resume.findViewById(R.id.tv_cv_name);
        RecruitTestServer.waitUntil(() -> name.getText().length() > 0);
        assertEquals("李四", name.getText().toString());
        assertEquals(View.VISIBLE, resume.findViewById(R.id.img_lock).getVisibility());
    }
}
