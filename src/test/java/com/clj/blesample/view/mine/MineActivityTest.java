/*
 * Edits a signed-in user's profile from the Me tab and checks that the changes hold when the edit
 * screen is reopened. The test first saves a birthday through the API, then opens MineActivity
 * from the shell. It feeds a gallery result in as the avatar, changes nickname and sex through
 * dialogs, and submits. MyInfoManager holds the profile the shell keeps, so the test waits for the
 * uploaded avatar there before opening the edit screen again and reading what it loaded.
 */
package com.clj.blesample.view.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;

import com.clj.blesample.view.account.StandInSupport;
import com.clj.blesample.R;
import com.clj.blesample.view.index.Index2Activity;
import com.clj.blesample.utils.PreferencesUtils;
import com.clj.blesample.view.account.MyInfoManager;
import com.clj.blesample.view.login.LoginStandIn;
import com.squareup.picasso.PicassoProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.nio.file.Files;

/** Edit profile from Me: a new avatar, nickname and sex are saved; the birthday stays. */
@RunWith(RobolectricTestRunner.class)
public class MineActivityTest {

    /**
     * Created for each test and closed in tearDown.
     */
    private LoginStandIn standIn;

    @Before
    public void setUp() throws Exception {
        standIn = new LoginStandIn();
        // the edit screen loads the saved avatar with Picasso, which takes its context from its provider
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    @After
    public void tearDown() {
        standIn.close();
    }

    /**
     * Idles so the dialog is shown, then clicks the item at that index in the latest alert
     * dialog's list.
     */
    private static void pick(int item) {
        LoginStandIn.idle();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
    }

    @Test
    public void savesAvatarNicknameAndSexKeepingTheBirthday() throws Exception {
        standIn.signIn(RuntimeEnvironment.getApplication());
        String token = PreferencesUtils.getString(RuntimeEnvironment.getApplication(), "token");
        // The birthday is set directly so the test can show that a field the screen never touches
        // survives the save.
        standIn.post("api/my/baseInfo/save", "{\"birthday\":\"1990-01-02\"}", token);
        Index2Activity me = standIn.openMe();
        me.findViewById(R.id.iv_bj).performClick();
        MineActivity mine = standIn.next(me, MineActivity.class);

        mine.findViewById(R.id.rl_avatar).performClick();
        // Item 1 of the avatar dialog must start an activity for a result, which is read on the
        // next line.
        pick(1);
        Intent gallery = shadowOf(mine).getNextStartedActivityForResult().intent;
        File photo = File.createTempFile("avatar", ".jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        // Answers that started request with RESULT_OK and a file Uri pointing to a three-byte
        // temporary file.
        shadowOf(mine).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // The avatar is treated as uploaded once the screen's result holds an image path.
        StandInSupport.idleUntil(() -> mine.result.getMineInfo().getImg() != null);

        ((EditText) mine.findViewById(R.id.et_nickName)).setText("新昵称");
        mine.findViewById(R.id.tv_sex).performClick();
        // Item 0 of the sex dialog must be 男, which is checked at the end.
        pick(0);
        mine.findViewById(R.id.bt_summit).performClick();
        StandInSupport.idleUntil(mine::isFinishing);

        // the shell keeps the refreshed profile: editing again shows the avatar, nickname, sex and birthday saved
        StandInSupport.idleUntil(() -> String.valueOf(MyInfoManager.getInstance().getMyInfo().getHeadImg()).startsWith("upload/"));
        // A second MineActivity is opened, and the assertions read the result it loaded.
        me.findViewById(R.id.iv_bj).performClick();
        MineActivity again = standIn.next(me, MineActivity.class);
        assertTrue(again.result.getMineInfo().getImg().startsWith("upload/"));
        assertEquals("新昵称", again.result.getMineInfo().getNickName());
        assertEquals("男", again.result.getMineInfo().getSix());
        // The birthday saved before editing must be unchanged after submit.
        assertEquals("1990-01-02", again.result.getMineInfo().getBirthday());
    }
}
