package com.clj.blesample.view.account;

import static com.clj.blesample.view.account.StandInSupport.idleUntil;
import static org.junit.Assert.assertEquals;

import android.app.AlertDialog;
import android.widget.EditText;

import com.clj.blesample.R;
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
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

/** Job 4: binding a bank card (Me's 提现到银行卡) after real-name certification; the bank picked is the one saved. */
@RunWith(RobolectricTestRunner.class)
public class WithBankCardActivityTest {
    private static final String HOST = "http://203.0.113.1:9512/";
    private StandInSupport standIn;

    @Before
    public void setUp() throws Exception {
        standIn = new StandInSupport();
        PreferencesUtils.putString(RuntimeEnvironment.getApplication(), "token", "member");
        standIn.server.answer("api/user/material/myCertification", "{\"realName\": \"张三\", \"idNumber\": \"11010519491231002X\"}");
    }

    @After
    public void tearDown() {
        standIn.close();
        PreferencesUtils.putString(RuntimeEnvironment.getApplication(), "token", null);
    }

    @Test
    public void savesTheCardWithThePickedBank() throws Exception {
        Index2Activity me = standIn.openMe();
        me.findViewById(R.id.iv_txdk).performClick();
        WithBankCardActivity screen = SubsidyTestSupport.next(standIn, me, WithBankCardActivity.class);
        idleUntil(() -> "张三".equals(screen.et_name.getText().toString()));

        screen.findViewById(R.id.tv_card_bank).performClick();
        ShadowLooper.idleMainLooper();
        shadowOfLatestDialog().clickOnItem(0);
        ((EditText) screen.findViewById(R.id.et_branch_name)).setText("佛山分行");
        ((EditText) screen.findViewById(R.id.et_bank_num)).setText("6222020200001234567");
        ShadowLooper.idleMainLooper();
        screen.findViewById(R.id.bt_summit).performClick();
        idleUntil(() -> standIn.answer(HOST + "api/user/material/saveBankCard") != null);

        JSONObject sent = new JSONObject(standIn.answer(HOST + "api/user/material/saveBankCard").getReqJson());
        assertEquals("张三", sent.getString("realName"));
        assertEquals("工商银行", sent.getString("bankName"));
        assertEquals("佛山分行", sent.getString("branceName"));
        assertEquals("绑定成功！", shadowOfLatestDialog().getMessage().toString());
    }

    private static ShadowAlertDialog shadowOfLatestDialog() {
        return org.robolectric.Shadows.shadowOf((AlertDialog) ShadowAlertDialog.getLatestAlertDialog());
    }
}
