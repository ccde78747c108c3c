package com.clj.blesample.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.clj.blesample.utils.HttpUtils;
import com.clj.blesample.utils.PreferencesUtils;

import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.Callable;

import server.StandInServer;

/**
 * 内容与市场各界面测试的公用部分：服务器替身（数据在 src/test/resources/server），等待应答，登录
 */
public final class ContentTestSupport {

    private ContentTestSupport() {
    }

    public static StandInServer startServer() throws IOException {
        StandInServer server = StandInServer.start(new File("src/test/resources/server"), 0);
        System.setProperty(HttpUtils.SERVER, server.url());
        return server;
    }

    public static void stopServer(StandInServer server) {
        server.stop();
        System.clearProperty(HttpUtils.SERVER);
    }

    /** 已登录：有 token */
    public static void login(Context context) {
        PreferencesUtils.putString(context, "token", "test-token");
    }

    /** 空转主线程直到条件成立（应答从网络线程回到主线程），最多 5 秒 */
    public static void idleUntil(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 500; i++) {
            ShadowLooper.idleMainLooper();
            if (condition.call()) {
                return;
            }
            Thread.sleep(10);
        }
        throw new AssertionError("timed out");
    }

    /** 列表有 n 行后，点第 position 行 */
    public static void clickRow(final RecyclerView list, int position) throws Exception {
        idleUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return list.getChildCount() > 0;
            }
        });
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        ShadowLooper.idleMainLooper();
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
