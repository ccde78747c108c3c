/*
 * Shared steps for the content and market screen tests, built on StandInSupport. They cover
 * opening home, tapping an entry on home or in Me's menu, marking a user as signed in, waiting for
 * list rows and picking a city in the city dialog. Each navigation helper taps a view and then
 * hands the opener to StandInSupport.next. That call waits for the started intent, asserts its
 * class and starts that screen with it. Intents left over from launch are cleared first, so the
 * intent taken is always the one the tap started.
 */
package com.clj.blesample.view;

import static com.clj.blesample.view.account.StandInSupport.idleUntil;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.clj.blesample.R;
import com.clj.blesample.utils.PreferencesUtils;
import com.clj.blesample.view.account.StandInSupport;
import com.clj.blesample.view.index.Index2Activity;
import com.clj.blesample.view.index.StartAppTest;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * 内容与市场各界面测试的公用部分：从桌面图标打开应用、点首页或"我的"的入口，登录，列表的行，选城市
 */
public final class ContentTestSupport {

    /**
     * No instances; every member is static.
     */
    private ContentTestSupport() {
    }

    /** 从桌面图标打开应用（首页），等它的请求都应答了 */
    public static Index2Activity home(StandInSupport standIn) throws Exception {
        Index2Activity home = StartAppTest.launch(standIn);
        // settle runs the looper until the HTTP client has had no running or queued call for three
        // checks in a row. This stops late startup answers from reaching the screen opened next.
        standIn.settle();
        // Drops intents the launch already started, so next() only sees the one started by the
        // caller's tap.
        shadowOf(home).clearNextStartedActivities();
        return home;
    }

    /** 从桌面图标打开应用，点首页的入口 entrance，打开它启动的页面 */
    public static <T extends Activity> T fromHome(StandInSupport standIn, int entrance, Class<T> screen) throws Exception {
        Index2Activity home = home(standIn);
        home.findViewById(entrance).performClick();
        return standIn.next(home, screen);
    }

    /** 到"我的"，点"其它功能"里名为 item 的一项，打开它启动的页面 */
    public static <T extends Activity> T fromMe(StandInSupport standIn, final String item, Class<T> screen) throws Exception {
        Index2Activity home = standIn.openMe();
        final RecyclerView menu = home.findViewById(R.id.rcv_menu);
        // The menu is filled from a server answer, so wait until some item shows the text before
        // scanning the rows.
        idleUntil(() -> StartAppTest.texts(menu, false).contains(item));
        // Only rows laid out as children are scanned, and the loop has no break, so every row
        // whose texts contain item is clicked.
        for (int i = 0; i < menu.getChildCount(); i++) {
            if (StartAppTest.texts(menu.getChildAt(i), false).contains(item)) {
                menu.getChildAt(i).performClick();
            }
        }
        return standIn.next(home, screen);
    }

    /** 已登录：有 token */
    public static void login(Context context) {
        // Writes the "token" preference, the same key that the account tests set and clear; the
        // value itself is not checked here.
        PreferencesUtils.putString(context, "token", "test-token");
    }

    /** 等列表有第 position 行（服务器的数据到了、排好版）后，返回这一行 */
    public static View row(final RecyclerView list, final int position) throws Exception {
        // Both conditions must hold: the adapter has the data, and a view holder is laid out at
        // that position. Positions are zero-based, so position 0 needs a data size above 0.
        idleUntil(() -> ((BaseQuickAdapter) list.getAdapter()).getData().size() > position
                && list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** 点列表的第 position 行 */
    public static void clickRow(RecyclerView list, int position) throws Exception {
        row(list, position).performClick();
        // Runs the main looper so that whatever the click posted happens before the caller checks.
        ShadowLooper.idleMainLooper();
    }

    /** 在刚打开的城市选择框（CityPicker）的城市列表里点名为 name 的一行（先过 2 秒：页面列表上次刷新收尾前 autoRefresh 不动） */
    public static void pickCity(String name) {
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        ListView cities = ShadowDialog.getLatestDialog().findViewById(android.R.id.list);
        int position = 0;
        // name must be one of the list's items, and items are compared to it with equals.
        while (!name.equals(cities.getItemAtPosition(position))) {
            position++;
        }
        cities.performItemClick(null, position, position);
        ShadowLooper.idleMainLooper();
    }

    /**
     * The view with this id must be a TextView, or the cast throws.
     */
    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
