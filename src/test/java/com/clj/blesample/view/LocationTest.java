/*
 * Checks the map screen opened from the user's own card. Tapping the card's company address opens
 * the map screen, which must show the card's company and address. The test then waits for the
 * toast saying the map app is not installed. setUp stores a token and fixes the myCard answer
 * before any screen opens. tearDown closes the support and clears the token, so the next test
 * starts without one.
 */
package com.clj.blesample.view;

import static com.clj.blesample.view.ContentTestSupport.text;
import static com.clj.blesample.view.account.StandInSupport.idleUntil;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.clj.blesample.R;
import com.clj.blesample.utils.PreferencesUtils;
import com.clj.blesample.view.account.StandInSupport;
import com.clj.blesample.view.fragment.contacts.ContactsDetailActivity;
import com.clj.blesample.view.index.Index2Activity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** 地图：名片上点公司地址打开地图页，显示公司和地址；替身地图查不到地址（没有地图数据），应用提示 */
@RunWith(RobolectricTestRunner.class)
public class LocationTest {
    private StandInSupport standIn;

    @Before
    public void setUp() throws Exception {
        standIn = new StandInSupport();
        PreferencesUtils.putString(RuntimeEnvironment.getApplication(), "token", "member");
        // The company and address from this answer are the values asserted on the map screen.
        standIn.server.answer("api/user/material/myCard", "{\"realName\": \"张三\", \"company\": \"华彩粉末\", \"companyAddress\": \"佛山南海\"}");
    }

    @After
    public void tearDown() {
        standIn.close();
        PreferencesUtils.putString(RuntimeEnvironment.getApplication(), "token", null);
    }

    @Test
    public void theCardsCompanyAddressOpensTheMap() throws Exception {
        Index2Activity home = standIn.openMe();
        home.findViewById(R.id.iv_wdmp).performClick();
        ContactsDetailActivity card = standIn.next(home, ContactsDetailActivity.class);

        card.findViewById(R.id.ll_companyAddress).performClick();
        // The address tap only records an intent here. The map screen is then started with that
        // same intent, so it receives whatever the card put in it.
        Intent opened = StandInSupport.started(card, LocationActivity.class);
        LocationActivity map = standIn.start(LocationActivity.class, opened);
        View page = map.getWindow().getDecorView();
        assertEquals("华彩粉末", text(page, R.id.tv_name));
        assertEquals("佛山南海", text(page, R.id.tv_address));
        // The toast comes after the screen's setup, so the test polls for it.
        idleUntil(() -> "您没有安装高德地图，无法调用".equals(ShadowToast.getTextOfLatestToast()));
    }
}
