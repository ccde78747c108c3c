package com.clj.blesample.utils;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.clj.blesample.view.subsidy.SubsidyStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 后台下载更新包：服务器上没有该文件时通知栏显示失败，服务自行停止 */
@RunWith(RobolectricTestRunner.class)
public class UpdateServiceTest {
    private SubsidyStandIn standIn;

    @Before
    public void setUp() throws Exception {
        standIn = new SubsidyStandIn();
    }

    @After
    public void tearDown() {
        standIn.stop();
    }

    @Test
    public void aFailedDownloadShowsAndStops() throws Exception {
        Intent intent = new Intent().putExtra("url", CommonUtils.getFinalUrl("upload/missing.apk"));
        final UpdateService service = Robolectric.buildService(UpdateService.class, intent).create().startCommand(0, 1).get();
        SubsidyStandIn.until(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return shadowOf(service).isStoppedBySelf();
            }
        });
        assertTrue(shadowOf(service).isStoppedBySelf());
        NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals("下载", shadowOf(notifications.getActiveNotifications()[0].getNotification()).getContentText());
    }
}
