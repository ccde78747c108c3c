/*
 * Submits feedback from Me's menu with a type, a remark and one photo. Storage and camera
 * permissions are granted so the photo pick runs without a permission prompt. The test chooses the
 * type, types the remark and adds a photo through the popup, then presses submit. The JSON of the
 * submit request has to carry type "2", the remark and an uploaded image path. A success dialog
 * has to appear afterwards.
 */
package com.clj.blesample.view.feedback;

import static com.clj.blesample.view.account.StandInSupport.idleUntil;
import static com.clj.blesample.view.account.StandInSupport.pickPhoto;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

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
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

/** Feedback (Me's 意见反馈) with its type, text and a photo. */
@RunWith(RobolectricTestRunner.class)
public class FeedBackActivityTest {
    /**
     * The submit request's full URL, used both to wait for it and to read the JSON it sent.
     */
    private static final String SUBMIT = "http://203.0.113.1:9512/api/other/feedback/submit";
    private StandInSupport standIn;

    @Before
    public void setUp() throws Exception {
        standIn = new StandInSupport();
        PreferencesUtils.putString(RuntimeEnvironment.getApplication(), "token", "member");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }

    @After
    public void tearDown() {
        standIn.close();
        PreferencesUtils.putString(RuntimeEnvironment.getApplication(), "token", null);
    }

    @Test
    public void submitsTypeTextAndPhoto() throws Exception {
        Index2Activity me = standIn.openMe();
        RecyclerView menu = me.findViewById(R.id.rcv_menu);
        // Finds the menu row by its visible text rather than by position; a row whose texts
        // contain 意见反馈 is clicked.
        for (int i = 0; i < menu.getChildCount(); i++) {
            if (StartAppTest.texts(menu.getChildAt(i), false).contains("意见反馈")) {
                menu.getChildAt(i).performClick();
            }
        }
        FeedBackActivity screen = standIn.next(me, FeedBackActivity.class);
        // This type button is the one whose choice is sent as type "2".
        screen.findViewById(R.id.bt_suggest).performClick();
        ((EditText) screen.findViewById(R.id.et_remark)).setText("测色后偶尔没有结果");
        final RecyclerView photos = screen.findViewById(R.id.recycler_view);
        // Before any pick the photo list has one child; a picked photo makes it two.
        idleUntil(() -> photos.getChildCount() == 1);
        photos.getChildAt(0).performClick();
        // The photo list's popup offers the picture choice, which leads to the photo pick.
        StandInSupport.latestPopup().getContentView().findViewById(R.id.tv_picture).performClick();
        pickPhoto(screen);
        idleUntil(() -> photos.getChildCount() == 2);

        // Lets posted work from the pick finish before submitting, so the photo is part of what is
        // sent.
        ShadowLooper.idleMainLooper();
        screen.findViewById(R.id.bt_summit).performClick();
        idleUntil(() -> standIn.answer(SUBMIT) != null);

        JSONObject sent = new JSONObject(standIn.answer(SUBMIT).getReqJson());
        assertEquals("2", sent.getString("type"));
        assertEquals("测色后偶尔没有结果", sent.getString("remark"));
        // imgs has to hold a path under upload/, so the photo was uploaded and its returned path
        // was sent.
        assertTrue(sent.getString("imgs").contains("upload/"));
        assertEquals("提交成功！", shadowOf((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }
}
