package com.clj.blesample.utils;

import android.Manifest;
import android.app.Dialog;
import android.provider.Settings;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.clj.blesample.R;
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

import java.io.File;
import java.nio.file.Files;
import java.util.Random;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** 更新：打开应用时版本检查给出新版本，更新对话框点"下载"，下载服务器上的更新包，显示进度，下载完成后去安装 */
@RunWith(RobolectricTestRunner.class)
public class UpdateDialogTest {
    private StandInSupport standIn;

    @Before
    public void setUp() throws Exception {
        standIn = new StandInSupport();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() {
        standIn.close();
    }

    @Test
    public void downloadsTheOfferedPackageAndInstallsIt() throws Exception {
        byte[] apk = new byte[20 * 1024];
        new Random(1).nextBytes(apk);
        standIn.server.answer("api/system/clientVersion/checkUpdate",
                "{\"newVersion\":\"2.0\",\"updateContent\":\"修复问题\",\"updateFlag\":\"0\",\"updateUrl\":\"" + publish(apk) + "\"}");
        Index2Activity home = StartAppTest.launch(standIn);
        StandInSupport.idleUntil(() -> StartAppTest.dialogWith(R.id.btn_update_ok) != null);
        Dialog dialog = StartAppTest.dialogWith(R.id.btn_update_ok);
        assertEquals("版本 2.0", ((TextView) dialog.findViewById(R.id.tv_update_title)).getText().toString());
        final TextView ok = dialog.findViewById(R.id.btn_update_ok);

        ok.performClick();
        StandInSupport.idleUntil(() -> "安装".equals(ok.getText().toString()));

        ProgressBar progress = ok.getRootView().findViewById(R.id.pb_update_bar);
        assertEquals(100, progress.getProgress());
        assertEquals("下载完成！", ((TextView) ok.getRootView().findViewById(R.id.tv_update_pro)).getText().toString());
        File saved = new File(home.getFilesDir(), "color.apk");
        assertArrayEquals(apk, Files.readAllBytes(saved.toPath()));
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, shadowOf(home).getNextStartedActivity().getAction());
    }

    /** 厂家把更新包放上服务器（替身的上传），答它在服务器上的路径 */
    private String publish(byte[] apk) throws Exception {
        RequestBody file = RequestBody.create(MediaType.parse("application/octet-stream"), apk);
        Request upload = new Request.Builder().url(standIn.server.url() + "api/file/upload")
                .post(new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("file", "color.apk", file).build()).build();
        try (Response response = new OkHttpClient().newCall(upload).execute()) {
            return new JSONObject(response.body().string()).getString("bizData");
        }
    }
}
