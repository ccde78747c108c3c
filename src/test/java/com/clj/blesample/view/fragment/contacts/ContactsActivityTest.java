/*
 * Walks a member's address book from home's 通讯录 menu. The test checks the intro texts and
 * publishes a post that must lead the community tab under the poster's name. It then opens the
 * only member's card from the members tab and exchanges cards with that member. shownList picks
 * the list of the tab on screen, because every tab keeps its fragment and its list in the window.
 */
package com.clj.blesample.view.fragment.contacts;

import static com.clj.blesample.view.account.StandInSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.clj.blesample.R;
import com.clj.blesample.utils.PreferencesUtils;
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

/** The address book (Home's 通讯录) of a member: its intro, a post published to the community, the members, a member's card and exchanging cards. */
@RunWith(RobolectricTestRunner.class)
public class ContactsActivityTest {
    private StandInSupport standIn;

    @Before
    public void setUp() throws Exception {
        standIn = new StandInSupport();
        PreferencesUtils.putString(RuntimeEnvironment.getApplication(), "token", "member");
        // addressStatus "1" is the profile state under which the book shows its tabs to this
        // member.
        standIn.server.answer("api/my/baseInfo/getInfo", "{\"nickName\": \"王工\", \"addressStatus\": \"1\", \"hasPayPwd\": \"0\"}");
    }

    @After
    public void tearDown() {
        standIn.close();
        PreferencesUtils.putString(RuntimeEnvironment.getApplication(), "token", null);
    }

    @Test
    public void exchangesCardsWithAMember() throws Exception {
        Index2Activity home = StartAppTest.launch(standIn);
        home.findViewById(R.id.appBarLayout).getRootView().findViewById(R.id.menu17).performClick();
        ContactsActivity screen = standIn.next(home, ContactsActivity.class);
        final View tabs = screen.findViewById(R.id.tablayoutWrap);
        // The tabs become visible once the book has loaded, after which the title and intro are
        // read.
        idleUntil(() -> tabs.getVisibility() == View.VISIBLE);
        assertEquals("粉末涂料通讯录", ((TextView) screen.findViewById(R.id.iv_title)).getText().toString());
        assertEquals("行业同仁的通讯录", ((TextView) screen.findViewById(R.id.tv_remark)).getText().toString());

        // a post published is the community's first, under the poster's name
        screen.findViewById(R.id.iv_edit).performClick();
        PublishStateActivity publish = standIn.next(screen, PublishStateActivity.class);
        // The content box is written through the activity's field rather than looked up by id.
        publish.et_content.setText("新到一批金属粉");
        publish.findViewById(R.id.tv_record).performClick();
        // The publish screen finishing marks the post as sent before the community tab is
        // selected.
        idleUntil(publish::isFinishing);
        ((TabLayout) screen.findViewById(R.id.tablayout)).getTabAt(2).select();
        // shownList can be null while the tab switches; two rows are required, with the new post
        // first.
        idleUntil(() -> shownList(screen.getWindow().getDecorView()) != null && shownList(screen.getWindow().getDecorView()).getChildCount() == 2);
        View post = shownList(screen.getWindow().getDecorView()).getChildAt(0);
        assertEquals("新到一批金属粉", ((TextView) post.findViewById(R.id.tv_des)).getText().toString());
        assertEquals("王工", ((TextView) post.findViewById(R.id.tv_username)).getText().toString());

        ((TabLayout) screen.findViewById(R.id.tablayout)).getTabAt(1).select();
        // The members tab has to hold exactly one row.
        idleUntil(() -> shownList(screen.getWindow().getDecorView()) != null && shownList(screen.getWindow().getDecorView()).getChildCount() == 1);
        View member = shownList(screen.getWindow().getDecorView()).getChildAt(0);
        assertEquals("李四", ((TextView) member.findViewById(R.id.tv_username)).getText().toString());
        member.performClick();
        ContactsDetailActivity card = standIn.next(screen, ContactsDetailActivity.class);
        Button submit = card.findViewById(R.id.bt_submit);
        assertEquals("交换名片", submit.getText().toString());
        submit.performClick();
        idleUntil(card::isFinishing);
        // The exchange request has to carry memberId 11 for the member that was tapped.
        assertEquals("11", new JSONObject(standIn.answer("http://203.0.113.1:9512/api/address/member/exchangeCard").getReqJson()).getString("memberId"));
        // The exchange is checked through the status of its recorded answer, not through anything
        // on screen.
        assertTrue(standIn.answer("http://203.0.113.1:9512/api/address/member/exchangeCard").isStatus());
    }

    /** the list of the tab shown (the tabs' fragments stay in the screen, hidden) */
    private static RecyclerView shownList(View view) {
        // Depth-first search: a view matches only if it is a RecyclerView with id recyclerView
        // that is shown, so the hidden tabs' lists with the same id are skipped.
        if (view instanceof RecyclerView && view.getId() == R.id.recyclerView && view.isShown()) {
            return (RecyclerView) view;
        }
        // The instanceof test in the loop condition ends the loop at once for views that are not
        // groups.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView list = shownList(((ViewGroup) view).getChildAt(i));
            if (list != null) {
                return list;
            }
        }
        // Null means no shown list exists yet; the callers check for this while they wait.
        return null;
    }
}
