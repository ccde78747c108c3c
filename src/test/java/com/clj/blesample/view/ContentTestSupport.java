package com.clj.blesample.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.clj.blesample.utils.HttpUtils;
import com.clj.blesample.utils.PreferencesUtils;

import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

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

    /** 主线程走时、空转，直到条件成立（应答从网络线程回到主线程；下拉刷新的动画），最多 5 秒 */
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

    /** 等列表有第 position 行（服务器的数据到了、排好版）后，返回这一行 */
    public static View row(final RecyclerView list, final int position) throws Exception {
        idleUntil(() -> ((BaseQuickAdapter) list.getAdapter()).getData().size() > position
                && list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** 点列表的第 position 行 */
    public static void clickRow(RecyclerView list, int position) throws Exception {
        row(list, position).performClick();
        ShadowLooper.idleMainLooper();
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
