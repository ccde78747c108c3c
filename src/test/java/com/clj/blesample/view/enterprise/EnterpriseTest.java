/*
 * Checks the enterprise list opened from home's menu. A non-member sees three companies and a
 * footer, and tapping one shows the membership dialog instead of the details. Registering a member
 * answer lets the same tap open the details with contact fields. Picking a city must send it in
 * the list request and reduce the list to one company. A search for a missing name must leave the
 * list empty with its empty view shown. One adapter reference follows the list through all of
 * these reloads.
 */
package com.clj.blesample.view.enterprise;

import static com.clj.blesample.view.ContentTestSupport.clickRow;
import static com.clj.blesample.view.account.StandInSupport.idleUntil;
import static com.clj.blesample.view.ContentTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.clj.blesample.R;
import com.clj.blesample.utils.PreferencesUtils;
import com.clj.blesample.view.ContentTestSupport;
import com.clj.blesample.view.SearchActivity;
import com.clj.blesample.view.account.StandInSupport;
import com.clj.blesample.view.index.Index2Activity;
import com.clj.blesample.view.index.StartAppTest;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

/** 粉企（首页入口）：非会员只见前 3 家和"查看更多"，点企业要开通会员；会员点企业看详情；选了城市，列表只有那个城市的；搜不到时显示暂无数据 */
@RunWith(RobolectricTestRunner.class)
public class EnterpriseTest {

    private StandInSupport standIn;

    @Before
    public void setUp() throws Exception {
        standIn = new StandInSupport();
        ContentTestSupport.login(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        standIn.close();
        // Also clears the token, so the next test does not start logged in.
        PreferencesUtils.putString(RuntimeEnvironment.getApplication(), "token", null);
    }

    @Test
    public void listIsCutForNonMembersAndMembersOpenTheDetails() throws Exception {
        Index2Activity home = StartAppTest.launch(standIn);
        // Runs the launch's pending work, then drops every start recorded so far, so next finds
        // only the list screen.
        ShadowLooper.idleMainLooper();
        shadowOf(home).clearNextStartedActivities();
        // The menu is looked up from the root view, as it sits outside the app bar's own subtree.
        home.findViewById(R.id.appBarLayout).getRootView().findViewById(R.id.menu10).performClick();
        EnterpriseListNewActivity list = standIn.next(home, EnterpriseListNewActivity.class);
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        BaseQuickAdapter adapter = (BaseQuickAdapter) rows.getAdapter();
        // A non-member's list holds three companies, and one footer stands for the 查看更多 entry.
        idleUntil(() -> adapter.getData().size() == 3);
        assertEquals(1, adapter.getFooterLayoutCount());

        // 非会员点企业：提示开通会员，不进详情
        clickRow(rows, 0);
        idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals("开通会员后可查看全部企业及联系方式", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // The dialog replaces navigation: nothing was started from the list.
        assertNull(shadowOf(list).getNextStartedActivity());
        ShadowAlertDialog.getLatestAlertDialog().dismiss();

        // Answering member info with an active membership from now on makes the same row open the
        // details.
        standIn.server.answer("api/my/member/info", "[{\"id\":1,\"status\":1}]");
        clickRow(rows, 0);
        EnterpriseDetailsActivity details = standIn.next(list, EnterpriseDetailsActivity.class);
        View page = details.getWindow().getDecorView();
        // The details load after the screen opens, so the contact name is awaited before the phone
        // and web fields are read.
        idleUntil(() -> "李经理".equals(text(page, R.id.tv_linkman)));
        assertEquals("13800000041", text(page, R.id.tv_tel));
        assertEquals("http://www.colorapp.example/41", text(page, R.id.tv_web));

        list.findViewById(R.id.tv_location).performClick();
        ContentTestSupport.pickCity("佛山");
        // Waits until the latest list request carries the picked city in its JSON body.
        idleUntil(() -> "佛山".equals(new JSONObject(standIn.answer("http://203.0.113.10:9512/api/content/company/list").getReqJson()).getString("city")));
        // The list is not re-created; the same adapter's data shrinks to the picked city's one
        // company.
        idleUntil(() -> adapter.getData().size() == 1); // 佛山's only company

        // 搜一个没有的企业（列表页被搜索页盖住）：回来后列表空，显示暂无数据
        list.findViewById(R.id.et_search).performClick();
        SearchActivity search = standIn.next(list, SearchActivity.class);
        // cover and uncover bracket the search, matching the list hidden behind the search screen
        // and shown again.
        standIn.cover(list);
        ((EditText) search.findViewById(R.id.et_search)).setText("无此企业");
        search.findViewById(R.id.tv_search).performClick();
        standIn.uncover(list);
        idleUntil(() -> adapter.getData().isEmpty());
        // With no data, the empty view has to be visible.
        assertEquals(View.VISIBLE, list.findViewById(R.id.tv_empty).getVisibility());
    }
}
