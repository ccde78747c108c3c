/*
 * Joins the address book from home's 通讯录 menu as a signed-in user. The join form's fields are
 * filled by position, a city is confirmed in its dialog, and the form is submitted. After that the
 * address book is opened again from home. It has to show its title and 2 in its count view.
 */
package com.clj.blesample.view.fragment.contacts;

import static org.junit.Assert.assertEquals;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.clj.blesample.view.account.StandInSupport;
import com.clj.blesample.R;
import com.clj.blesample.view.index.Index2Activity;
import com.clj.blesample.view.index.StartAppTest;
import com.clj.blesample.view.login.LoginStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;

/** Joining the address book from Home: the form sent; the address book opened again still shows itself. */
@RunWith(RobolectricTestRunner.class)
public class AddContactsActivityTest {
    private LoginStandIn standIn;

    @Before
    public void setUp() throws Exception {
        standIn = new LoginStandIn();
    }

    @After
    public void tearDown() {
        standIn.close();
    }

    @Test
    public void joinsAndTheBookStaysWhole() throws Exception {
        // The sign-in is done before launch, so home starts as a logged-in user.
        standIn.signIn(RuntimeEnvironment.getApplication());
        Index2Activity home = StartAppTest.launch(standIn);
        ContactsActivity book = openBook(home);
        // The join button appears only after the book has loaded, so the test waits for it instead
        // of clicking at once.
        StandInSupport.idleUntil(() -> book.findViewById(R.id.btn_join).getVisibility() == View.VISIBLE);
        book.findViewById(R.id.btn_join).performClick();
        AddContactsActivity join = standIn.next(book, AddContactsActivity.class);
        // 姓名、手机号、公司、职位、微信、邮箱、主营业务、主营产品
        List<EditText> fields = LoginStandIn.fields(join.findViewById(android.R.id.content));
        String[] form = {"王五", "13800000003", "某粉末厂", "销售", "wangwu", "w@colorapp.example", "环氧粉末", "金属粉"};
        for (int i = 0; i < form.length; i++) {
            fields.get(i).setText(form[i]);
        }
        join.findViewById(R.id.rl_address).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick(); // the city picked
        // Runs the work the city choice posted before submitting, so the picked city is part of
        // the form.
        LoginStandIn.idle();
        join.findViewById(R.id.bt_summit).performClick();
        // The join screen finishing marks the submit as done.
        StandInSupport.idleUntil(join::isFinishing);

        ContactsActivity again = openBook(home);
        StandInSupport.idleUntil(() -> "粉末涂料通讯录".equals(((TextView) again.findViewById(R.id.iv_title)).getText().toString()));
        // The reopened book has to show 2 in its count view.
        assertEquals("2", ((TextView) again.findViewById(R.id.tv_num)).getText().toString());
    }

    /** Home's menu 通讯录 */
    private ContactsActivity openBook(Index2Activity home) throws Exception {
        // Opens the book through menu17 each time, so each call gives a new ContactsActivity.
        home.findViewById(R.id.menu17).performClick();
        return standIn.next(home, ContactsActivity.class);
    }
}
