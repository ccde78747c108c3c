package com.clj.blesample.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.clj.blesample.view.bean.VipIdentityEnum;
import com.clj.blesample.view.bean.VipStatusEnum;
import com.ticket.utils.HttpRes;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A membership counts only when the server's answer lists it as running. */
@RunWith(RobolectricTestRunner.class)
public class VipInfoManagerTest {

    private static final String URL = "http://203.0.113.10:9512/api/my/member/info";

    @Test
    public void noVipUnlessTheServerSaysSo() {
        VipInfoManager manager = new VipInfoManager(RuntimeEnvironment.getApplication());
        final int[] changes = {0};
        manager.setOnVipInfoListener(new VipInfoManager.OnVipInfoListener() {
            @Override
            public void onDataChange() {
                changes[0]++;
            }
        });

        EventBus.getDefault().post(new HttpRes(URL, true, "", "[]", "{}"));
        assertEquals(1, changes[0]);
        assertFalse(manager.hasCurVip(VipIdentityEnum.VIP_TALENT));
        assertEquals(VipStatusEnum.NOT_OPENED, manager.getCurVipInfo(VipIdentityEnum.VIP_TALENT).getVipStatus());

        EventBus.getDefault().post(new HttpRes(URL, true, "", "[{\"id\":3,\"status\":1},{\"id\":1,\"status\":2}]", "{}"));
        assertTrue(manager.hasCurVip(VipIdentityEnum.VIP_TALENT));
        assertFalse(manager.hasCurVip(VipIdentityEnum.VIP_POWDER));

        EventBus.getDefault().post(new HttpRes(URL, false, "未登录", null, "{}"));
        assertFalse(manager.hasCurVip(VipIdentityEnum.VIP_TALENT));
        manager.destroy();
    }
}
