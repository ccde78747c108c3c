package com.clj.blesample.view.enterprise;

import static com.clj.blesample.view.ContentTestSupport.idleUntil;
import static com.clj.blesample.view.ContentTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.clj.blesample.R;
import com.clj.blesample.view.ContentTestSupport;
import com.clj.blesample.view.enterprise.model.EnterpriseListResult;
import com.clj.blesample.view.enterprise.model.EnterpriseListType;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.StandInServer;

/** 粉企：非会员只见前 3 家和"查看更多"；企业详情 */
@RunWith(RobolectricTestRunner.class)
public class EnterpriseTest {

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = ContentTestSupport.startServer();
        ContentTestSupport.login(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        ContentTestSupport.stopServer(server);
    }

    @Test
    public void listIsCutForNonMembersAndDetailsShowTheCompany() throws Exception {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        EnterpriseListNewActivity.startAct(home, EnterpriseListType.POWDER_COMPANY);
        EnterpriseListNewActivity list = Robolectric.buildActivity(EnterpriseListNewActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        BaseQuickAdapter adapter = (BaseQuickAdapter) rows.getAdapter();
        idleUntil(() -> adapter.getData().size() == 3);
        assertEquals(1, adapter.getFooterLayoutCount());

        EnterpriseListResult.CompanyListBean company = (EnterpriseListResult.CompanyListBean) adapter.getItem(0);
        EventBus.getDefault().postSticky(company);
        EnterpriseDetailsActivity details = Robolectric.buildActivity(EnterpriseDetailsActivity.class).setup().get();
        View page = details.getWindow().getDecorView();
        idleUntil(() -> "李经理".equals(text(page, R.id.tv_linkman)));
        assertEquals("13800000041", text(page, R.id.tv_tel));
        assertEquals("http://www.colorapp.example/41", text(page, R.id.tv_web));
    }
}
