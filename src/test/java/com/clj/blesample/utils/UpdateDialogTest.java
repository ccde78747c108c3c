package com.clj.blesample.utils;

import android.app.Activity;
import android.os.Environment;
import android.provider.Settings;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.clj.blesample.R;
import com.clj.blesample.view.bean.Upload;
import com.clj.blesample.view.setting.model.UpdateResult;
import com.clj.blesample.view.subsidy.SubsidyStandIn;
import com.google.gson.Gson;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.Random;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** 更新对话框：下载服务器给出的更新包，显示进度，下载完成后去安装；服务器上没有这个文件时不当作更新包 */
@RunWith(RobolectricTestRunner.class)
public class UpdateDialogTest {
    private SubsidyStandIn standIn;
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        standIn = new SubsidyStandIn();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        standIn.stop();
    }

    @Test
    public void downloadsTheOfferedPackageAndInstallsIt() throws Exception {
        byte[] apk = new byte[20 * 1024];
        new Random(1).nextBytes(apk);
        File file = File.createTempFile("color", ".apk");
        Files.write(file.toPath(), apk);
        Upload upload = new Upload();
        upload.setFile(file.getPath());
        HttpUtils.upload(activity, Collections.singletonList(upload));
        final TextView ok = showOffer(standIn.await(Constans.upload).getBizData());

        ok.performClick();
        until(ok, "安装");

        ProgressBar progress = ok.getRootView().findViewById(R.id.pb_update_bar);
        assertEquals(100, progress.getProgress());
        assertEquals("下载完成！", ((TextView) ok.getRootView().findViewById(R.id.tv_update_pro)).getText().toString());
        File saved = new File(Environment.getExternalStorageDirectory(), CrashHandler.szAPPName + "/color.apk");
        assertArrayEquals(apk, Files.readAllBytes(saved.toPath()));
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void aPackageTheServerDoesNotHaveIsNotSavedAsTheUpdate() throws Exception {
        TextView ok = showOffer("upload/missing.apk");

        ok.performClick();
        until(ok, "下载");

        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /** 版本检查给出新版本与下载地址，首页据此打开更新对话框 */
    private TextView showOffer(String updateUrl) throws Exception {
        standIn.server.answer("api/system/clientVersion/checkUpdate",
                "{\"newVersion\":\"2.0\",\"updateContent\":\"修复问题\",\"updateFlag\":\"0\",\"updateUrl\":\"" + updateUrl + "\"}");
        HttpUtils.postJSON(activity, Constans.update, new JSONObject());
        UpdateResult result = new Gson().fromJson(standIn.await(Constans.update).getBizData(), UpdateResult.class);
        UpdateDialog dialog = new UpdateDialog(activity, R.style.MyDialog, result);
        dialog.show();
        assertEquals("版本 2.0", ((TextView) dialog.findViewById(R.id.tv_update_title)).getText().toString());
        return dialog.findViewById(R.id.btn_update_ok);
    }

    private static void until(final TextView button, final String text) throws Exception {
        SubsidyStandIn.until(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return text.equals(button.getText().toString());
            }
        });
        assertEquals(text, button.getText().toString());
    }
}
