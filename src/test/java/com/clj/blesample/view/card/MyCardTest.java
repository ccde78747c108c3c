/*
 * Tests the user's business card under Robolectric. setUp stores a member token and a profile
 * answer. The test taps 我的名片 on Me to capture the Intent the shell starts and builds the card
 * activity from it. It edits the company in the modify screen, waits until both screens finish,
 * then builds the card again from a new Intent. That second card must show the saved company and
 * the profile's nickname. tearDown clears the token, so later tests do not inherit it.
 */
package com.clj.blesample.view.card;

import static com.clj.blesample.view.account.StandInSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.clj.blesample.R;
import com.clj.blesample.utils.PreferencesUtils;
import com.clj.blesample.view.account.StandInSupport;
import com.clj.blesample.view.fragment.contacts.ContactsDetailActivity;
import com.clj.blesample.view.index.Index2Activity;
import com.clj.blesample.view.index.StartAppTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** My business card from Me's 我的名片: shown from myCard, 完善名片 edits and saves it, shown again. */
@RunWith(RobolectricTestRunner.class)
public class MyCardTest {
    private StandInSupport standIn;

    @Before
    public void setUp() throws Exception {
        standIn = new StandInSupport();
        // The token is written straight to preferences here, instead of logging in through
        // ContentTestSupport as the other tests do.
        PreferencesUtils.putString(RuntimeEnvironment.getApplication(), "token", "member");
        standIn.server.answer("api/my/baseInfo/getInfo", "{\"nickName\": \"张三\"}");
    }

    @After
    public void tearDown() {
        standIn.close();
        PreferencesUtils.putString(RuntimeEnvironment.getApplication(), "token", null);
    }

    @Test
    public void editsAndShowsTheCard() throws Exception {
        Index2Activity home = standIn.openMe();
        // The card is built by hand from the captured Intent through a controller, so the test can
        // take it down itself later.
        ActivityController<ContactsDetailActivity> controller = Robolectric.buildActivity(ContactsDetailActivity.class, myCard(home)).setup();
        ContactsDetailActivity card = controller.get();
        // The company is searched for in all text under the window, not in one particular view.
        assertTrue(StartAppTest.texts(card.getWindow().getDecorView(), false).contains("某粉末涂料公司"));
        TextView submit = card.findViewById(R.id.bt_submit);
        assertEquals("完善名片", submit.getText().toString());

        submit.performClick();
        // bt_submit, labelled 完善名片, leads to the edit screen, which must come prefilled with the
        // company shown.
        ModifyMyCardActivity edit = standIn.next(card, ModifyMyCardActivity.class);
        EditText company = edit.findViewById(R.id.et_company);
        assertEquals("某粉末涂料公司", company.getText().toString());
        company.setText("某新材料公司");
        edit.findViewById(R.id.bt_summit).performClick();
        // Saving must finish both the edit screen and the card it came from, so the test waits for
        // both.
        idleUntil(() -> edit.isFinishing() && card.isFinishing());
        // The first card is paused, stopped and destroyed through its controller before a second
        // one is started.
        controller.pause().stop().destroy();

        // 我的名片 is tapped again, so the new Intent must carry the edited company from the server's
        // card.
        ContactsDetailActivity again = standIn.start(ContactsDetailActivity.class, myCard(home));
        String shown = StartAppTest.texts(again.getWindow().getDecorView(), false);
        assertTrue(shown, shown.contains("某新材料公司") && shown.contains("张三"));
    }

    /** taps 我的名片; the shell opens the card with the server's myCard */
    private static Intent myCard(final Activity home) throws Exception {
        // Clearing earlier started activities makes started() find the Intent from this tap and
        // not one left by an earlier step.
        shadowOf(home).clearNextStartedActivities();
        home.findViewById(R.id.iv_wdmp).performClick();
        return StandInSupport.started(home, ContactsDetailActivity.class);
    }
}
