package com.clj.blesample.view.cv;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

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
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;

/** A job seeker's résumé: shown with its shelf button, refreshed, previewed. */
@RunWith(RobolectricTestRunner.class)
public class MyCvActivityTest {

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
    public void showsRefreshesAndPreviewsMyResume() throws Exception {
        MyCvActivity mine = Robolectric.buildActivity(MyCvActivity.class).setup().get();
        final TextView name = mine.findViewById(R.id.tv_cv_name);
        RecruitTestServer.waitUntil(() -> name.getText().length() > 0);
        assertEquals("张三", name.getText().toString());
        assertEquals(View.VISIBLE, mine.findViewById(R.id.bt_up).getVisibility());
        assertEquals(View.GONE, mine.findViewById(R.id.bt_down).getVisibility());

        mine.findViewById(R.id.bt_refresh).performClick();
        RecruitTestServer.waitUntil(() -> "操作成功".equals(ShadowToast.getTextOfLatestToast()));

        // the title bar's "预览"
        mine.findViewById(R.id.tv_title_right).performClick();
        assertEquals(PreViewCvActivity.class.getName(), shadowOf(mine).getNextStartedActivity().getComponent().getClassName());
    }
}
