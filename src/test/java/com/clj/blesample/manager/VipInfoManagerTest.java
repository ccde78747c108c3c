/*
 * Checks that VipInfoManager takes its membership state from a member-info reply delivered over
 * EventBus and reports one change for each reply. Each test gets a fresh manager with a change
 * counter from setUp, and the manager is destroyed afterward.
 */
package com.clj.blesample.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.clj.blesample.view.bean.VipIdentityEnum;
import com.clj.blesample.view.bean.VipStatusEnum;
import com.ticket.utils.HttpRes;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A membership counts only when the server's answer lists it as running. */
@RunWith(RobolectricTestRunner.class)
public class VipInfoManagerTest {

    private VipInfoManager manager;
    /**
     * Counts onDataChange calls; load compares the count before and after each post.
     */
    private final int[] changes = {0};

    @Before
    public void setUp() {
        manager = new VipInfoManager(RuntimeEnvironment.getApplication());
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
    }

    /** the server's answer to api/my/member/info, as HttpUtils hands it on (on the bus, main thread) */
    private void load(String bizData) {
        int before = changes[0];
        EventBus.getDefault().post(new HttpRes("http://203.0.113.10:9512/api/my/member/info", true, "操作成功", bizData, "{}"));
        // Posting from the main thread delivers to main-thread subscribers before post returns, so
        // exactly one change must already be counted.
        assertEquals(before + 1, changes[0]);
    }

    @Test
    public void noVipUnlessTheServerSaysSo() {
        // An empty list means no membership: TALENT is not held and reads as NOT_OPENED.
        load("[]");
        assertFalse(manager.hasCurVip(VipIdentityEnum.VIP_TALENT));
        assertEquals(VipStatusEnum.NOT_OPENED, manager.getCurVipInfo(VipIdentityEnum.VIP_TALENT).getVipStatus());

        // The second reply replaces the first; with one entry at status 1 and another at status 2,
        // TALENT now counts and POWDER does not.
        load("[{\"id\":3,\"status\":1},{\"id\":1,\"status\":2}]");
        assertTrue(manager.hasCurVip(VipIdentityEnum.VIP_TALENT));
        assertFalse(manager.hasCurVip(VipIdentityEnum.VIP_POWDER));
    }
}
