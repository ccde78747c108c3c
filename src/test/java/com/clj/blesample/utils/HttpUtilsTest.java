package com.clj.blesample.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.clj.blesample.view.bean.Upload;
import com.ticket.utils.HttpRes;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import server.StandInServer;

/** HttpUtils against the server stand-in started on the test data folder (src/test/resources/server). */
@RunWith(RobolectricTestRunner.class)
public class HttpUtilsTest {

    private StandInServer server;
    private Activity activity;
    private final List<HttpRes> answers = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start(new File("src/test/resources/server"), 0);
        System.setProperty(HttpUtils.SERVER, server.url());
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        server.stop();
        System.clearProperty(HttpUtils.SERVER);
    }

    @Subscribe
    public void onHttpRes(HttpRes res) {
        answers.add(res);
    }

    /** posts through HttpUtils and idles the main looper until the HttpRes arrives */
    private HttpRes post(String url, String json) throws Exception {
        answers.clear();
        HttpUtils.postJSON(activity, url, new JSONObject(json));
        for (int i = 0; i < 500 && answers.isEmpty(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        return answers.get(0);
    }

    private static JSONArray matches(HttpRes res) throws Exception {
        return new JSONObject(res.getBizData()).getJSONArray("recordList");
    }

    @Test
    public void answersFromTheDataFolderAndListsASavedItem() throws Exception {
        HttpRes list = post(Constans.mymatch_list, "{\"pageIndex\":1}");
        assertEquals(Constans.mymatch_list, list.getTag());
        assertTrue(list.getMessage(), list.isStatus());
        assertEquals("样板 RAL 9010", matches(list).getJSONObject(0).getString("name"));

        String id = new JSONObject(post(Constans.mymatch_save, "{\"name\":\"新配色\"}").getBizData()).getString("id");

        JSONArray rows = matches(post(Constans.mymatch_list, "{\"pageIndex\":1}"));
        assertEquals(2, rows.length());
        assertEquals(id, rows.getJSONObject(0).getString("id"));
        assertEquals("新配色", rows.getJSONObject(0).getString("name"));
    }

    @Test
    public void aStoppedServerGivesAFailedAnswer() throws Exception {
        server.stop();
        HttpRes res = post(Constans.mymatch_list, "{}");
        assertEquals(Constans.mymatch_list, res.getTag());
        assertFalse(res.isStatus());
    }

    @Test
    public void loginRefusesAWrongPasswordAndItsTokenNamesTheUser() throws Exception {
        assertTrue(post(Constans.reg, "{\"userName\":\"13800000000\",\"pwd\":\"secret\"}").isStatus());
        assertFalse(post(Constans.login, "{\"userName\":\"13800000000\",\"pwd\":\"wrong\"}").isStatus());
        HttpRes login = post(Constans.login, "{\"userName\":\"13800000000\",\"pwd\":\"secret\"}");
        PreferencesUtils.putString(activity, "token", new JSONObject(login.getBizData()).getString("token"));
        assertEquals("13800000000", new JSONObject(post(Constans.getInfo, "{}").getBizData()).getString("cellphone"));
    }

    /** an uploaded picture comes back from the address the app names for it, through the server setting */
    @Test
    public void anUploadedPictureIsServedAtItsFinalUrl() throws Exception {
        File pic = File.createTempFile("pic", ".jpg");
        FileOutputStream out = new FileOutputStream(pic);
        out.write(new byte[]{1, 2, 3});
        out.close();
        Upload upload = new Upload();
        upload.setFile(pic.getPath());
        List<Upload> uploads = new ArrayList<>();
        uploads.add(upload);
        answers.clear();
        HttpUtils.upload(activity, uploads);
        for (int i = 0; i < 500 && answers.isEmpty(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(Constans.upload, answers.get(0).getTag());
        String url = CommonUtils.getFinalUrl(answers.get(0).getBizData());
        assertTrue(url, url.startsWith(Constans.baseUrl));
        InputStream in = new URL(url).openStream();
        assertEquals(1, in.read());
        assertEquals(2, in.read());
        in.close();
    }
}
