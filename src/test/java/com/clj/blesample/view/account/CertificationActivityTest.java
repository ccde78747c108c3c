package com.clj.blesample.view.account;

import static com.clj.blesample.view.account.StandInSupport.idleUntil;
import static com.clj.blesample.view.account.StandInSupport.pickPhoto;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.widget.TextView;

import com.clj.blesample.R;
import com.clj.blesample.utils.Constans;
import com.clj.blesample.utils.PreferencesUtils;
import com.clj.blesample.view.index.Index2Activity;
import com.clj.blesample.view.subsidy.SubsidyTestSupport;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Job 5: real-name certification from Me's 实名认证 status page, with the ID number checked and both ID photos uploaded. */
@RunWith(RobolectricTestRunner.class)
public class CertificationActivityTest {
    private StandInSupport standIn;

    @Before
    public void setUp() throws Exception {
        standIn = new StandInSupport();
        PreferencesUtils.putString(RuntimeEnvironment.getApplication(), "token", "member");
        standIn.server.answer("api/my/baseInfo/getInfo", "{\"nickName\": \"张三\"}");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }

    @After
    public void tearDown() {
        standIn.close();
        PreferencesUtils.putString(RuntimeEnvironment.getApplication(), "token", null);
    }

    @Test
    public void submitsNameIdNumberAndPhotos() throws Exception {
        Index2Activity me = standIn.openMe();
        me.findViewById(R.id.iv_smrz).performClick();
        CertificationActivity status = SubsidyTestSupport.next(standIn, me, CertificationActivity.class);
        assertEquals("您还未实名认证", ((TextView) status.findViewById(R.id.tv_status)).getText().toString());
        status.findViewById(R.id.bt_summit).performClick();
        Intent next = shadowOf(status).getNextStartedActivity();
        CertificationingActivity form = standIn.start(CertificationingActivity.class, next);
        idleUntil(() -> standIn.answer(Constans.certification_info) != null);

        form.et_name.setText("张三");
        form.et_certify.setText("110105194912310021");
        form.findViewById(R.id.bt_summit).performClick();
        assertEquals("身份证号不正确，请检查！", ShadowToast.getTextOfLatestToast());
        ShadowLooper.idleMainLooper();
        assertNull(standIn.answer(Constans.certification_save));

        form.et_certify.setText("11010519491231002X");
        for (int side : new int[]{R.id.rl_front, R.id.rl_behind}) {
            form.findViewById(side).performClick();
            StandInSupport.latestPopup().getContentView().findViewById(R.id.tv_picture).performClick();
            pickPhoto(form);
            final int uploads = side == R.id.rl_front ? 1 : 2;
            idleUntil(() -> standIn.answers.stream().filter(r -> r.getTag().equals(Constans.upload)).count() == uploads);
        }
        form.findViewById(R.id.bt_summit).performClick();
        idleUntil(() -> standIn.answer(Constans.certification_save) != null);

        JSONObject sent = new JSONObject(standIn.answer(Constans.certification_save).getReqJson());
        assertEquals("11010519491231002X", sent.getString("idNumber"));
        assertTrue(sent.getString("facadeImg").startsWith("upload/"));
        assertTrue(sent.getString("backImg").startsWith("upload/"));
        assertTrue(status.isFinishing());
    }
}
