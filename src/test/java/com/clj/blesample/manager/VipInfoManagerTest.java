package com.clj.blesample.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.clj.blesample.utils.HttpUtils;
import com.clj.blesample.view.bean.VipIdentityEnum;
import com.clj.blesample.view.bean.VipStatusEnum;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;

import server.StandInServer;

/** A membership counts only when the server's answer lists it as running. */
@RunWith(RobolectricTestRunner.class)
public class VipInfoManagerTest {

    private StandInServer server;
    private VipInfoManager manager;
    private final int[] changes = {0};

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start(new File("src/test/resources/server"), 0);
        System.setProperty(HttpUtils.SERVER, server.url());
        manager = new VipInfoManager(Robolectric.buildActivity(Activity.class).setup().get());
        manager.setOnVipInfoListener(new VipInfoManager.OnVipInfoListener() {
            @Override
            public void onDataChange() {
                changes[0]++;
            }
        });
    }

    @After
    public void tearDown() {
        manager.destroy();
        server.stop();
        System.clearProperty(HttpUtils.SERVER);
    }

    private void load() throws InterruptedException {
        int before = changes[0];
        manager.loadVipInfo();
        for (int i = 0; i < 500 && changes[0] == before; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(before + 1, changes[0]);
    }

    @Test
    public void noVipUnlessTheServerSaysSo() throws Exception {
        load();
        assertFalse(manager.hasCurVip(VipIdentityEnum.VIP_TALENT));
        assertEquals(VipStatusEnum.NOT_OPENED, manager.getCurVipInfo(VipIdentityEnum.VIP_TALENT).getVipStatus());

        server.answer("api/my/member/info", "[{\"id\":3,\"status\":1},{\"id\":1,\"status\":2}]");
        load();
        assertTrue(manager.hasCurVip(VipIdentityEnum.VIP_TALENT));
        assertFalse(manager.hasCurVip(VipIdentityEnum.VIP_POWDER));
    }
}
