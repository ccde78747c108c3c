package com.clj.blesample.view.shop;

import android.view.View;
import android.widget.TextView;

import com.clj.blesample.utils.HttpUtils;
import com.squareup.picasso.PicassoProvider;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import server.StandInServer;

/**
 * 商城各测试的公用部分：服务器替身（数据在 src/test/resources/server），等应答回到主线程，直接问替身
 */
public final class ShopTestSupport {

    private ShopTestSupport() {
    }

    /** 也像进程启动时那样建好 Picasso 的 ContentProvider（Robolectric 不自动建） */
    public static StandInServer startServer() throws IOException {
        Robolectric.setupContentProvider(PicassoProvider.class);
        StandInServer server = StandInServer.start(new File("src/test/resources/server"), 0);
        System.setProperty(HttpUtils.SERVER, server.url());
        return server;
    }

    public static void stopServer(StandInServer server) {
        server.stop();
        System.clearProperty(HttpUtils.SERVER);
    }

    /** 空转主线程（时钟每次前进 10 毫秒）直到条件成立，最多 5 秒 */
    public static void idleUntil(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 500; i++) {
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
            if (condition.call()) {
                return;
            }
            Thread.sleep(10);
        }
        throw new AssertionError("timed out");
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** 直接问替身（不经过 app），答的是整个应答 JSON */
    public static String ask(StandInServer server, String path, String json) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + path).openConnection();
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream(); Scanner s = new Scanner(in, "UTF-8")) {
            return s.useDelimiter("\\A").next();
        }
    }
}
