/*
 * Drives real-name certification from Me. A bad ID number is refused without any save request,
 * both ID photos are picked and uploaded, and the form is submitted and its success dialog
 * confirmed. The status page then reports that the review is pending. The test registers itself on
 * the default EventBus and records the tag of every HttpRes in answered, so its waits and checks
 * count requests by their Constans tag. setUp grants storage and camera permissions for the photo
 * picker, and tearDown unregisters before closing the support.
 */
package com.clj.blesample.view.account;

import static com.clj.blesample.view.account.StandInSupport.pickPhoto;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.clj.blesample.R;
import com.clj.blesample.utils.Constans;
import com.clj.blesample.view.index.Index2Activity;
import com.clj.blesample.view.login.LoginStandIn;
import com.ticket.utils.HttpRes;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Real-name certification from Me: the ID number checked, both ID photos uploaded, submitted; then pending,
 * 审核中 (the review is the maker's, none here).
 */
@RunWith(RobolectricTestRunner.class)
public class CertificationActivityTest {
    private LoginStandIn standIn;
    /** the requests answered, in order */
    private final List<String> answered = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        standIn = new LoginStandIn();
        // Registered before any screen opens, so the counts below include every answer the app
        // receives.
        EventBus.getDefault().register(this);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        standIn.close();
    }

    @Subscribe
    public void onHttpRes(HttpRes res) {
        // Only the tag is kept, and repeats are kept too, because the upload wait compares
        // frequencies.
        answered.add(res.getTag());
    }

    @Test
    public void submitsNameIdNumberAndPhotos() throws Exception {
        standIn.signIn(RuntimeEnvironment.getApplication());
        Index2Activity me = standIn.openMe();
        CertificationingActivity form = openForm(me);

        form.et_name.setText("张三");
        form.et_certify.setText("110105194912310021");
        form.findViewById(R.id.bt_summit).performClick();
        // Asserted right after the click with no looper run, because the check shows its toast
        // during the click itself.
        assertEquals("身份证号不正确，请检查！", ShadowToast.getTextOfLatestToast());
        LoginStandIn.idle();
        // Even after the looper runs there is no certification_save answer, so the refused number
        // sent nothing.
        assertFalse(answered.contains(Constans.certification_save));

        form.et_certify.setText("11010519491231002X");
        // Each side opens a popup whose tv_picture entry asks for a gallery pick, and pickPhoto
        // answers that with a 3-byte temp file.
        for (int side : new int[]{R.id.rl_front, R.id.rl_behind}) {
            LoginStandIn.idle();
            form.findViewById(side).performClick();
            StandInSupport.latestPopup().getContentView().findViewById(R.id.tv_picture).performClick();
            pickPhoto(form);
            // Upload answers expected so far: 1 after the front photo and 2 after the back, so
            // each round waits for its own upload.
            final int count = side == R.id.rl_front ? 1 : 2;
            StandInSupport.idleUntil(() -> Collections.frequency(answered, Constans.upload) == count);
        }
        LoginStandIn.idle();
        form.findViewById(R.id.bt_summit).performClick();
        // A successful submit shows an alert whose message starts with 提交成功, and its positive
        // button finishes the form.
        StandInSupport.idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage()).startsWith("提交成功"));
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(form.isFinishing());

        shadowOf(me).clearNextStartedActivities();
        me.findViewById(R.id.iv_smrz).performClick();
        CertificationActivity pending = standIn.next(me, CertificationActivity.class);
        assertEquals("实名认证审核中，请耐心等待", ((TextView) pending.findViewById(R.id.tv_status)).getText().toString());
        assertEquals(View.GONE, pending.findViewById(R.id.bt_summit).getVisibility()); // no form to fill again
    }

    /** Me's 实名认证: the status page (after the profile's refresh), then its form, once it has its saved details (they would overwrite what is typed) */
    private CertificationingActivity openForm(Index2Activity me) throws Exception {
        shadowOf(me).clearNextStartedActivities(); // the gallery's intents, taken for their results, stay listed
        me.findViewById(R.id.iv_smrz).performClick();
        CertificationActivity status = standIn.next(me, CertificationActivity.class);
        // With nothing submitted yet, the status page shows 您还未实名认证, and its submit button opens
        // the form.
        assertEquals("您还未实名认证", ((TextView) status.findViewById(R.id.tv_status)).getText().toString());
        status.findViewById(R.id.bt_summit).performClick();
        // Counted before the form opens, so the wait below needs one more certification_info
        // answer: the form's own load, not an earlier one.
        int asked = Collections.frequency(answered, Constans.certification_info);
        CertificationingActivity form = standIn.next(status, CertificationingActivity.class);
        StandInSupport.idleUntil(() -> Collections.frequency(answered, Constans.certification_info) > asked);
        return form;
    }
}
