package com.clj.blesample.view;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.clj.blesample.R;
import com.clj.blesample.utils.HttpUtils;
import com.clj.blesample.utils.PreferencesUtils;
import com.clj.blesample.view.account.StandInSupport;
import com.clj.blesample.view.index.Index2Activity;
import com.clj.blesample.view.index.StartAppTest;
import com.clj.blesample.view.subsidy.SubsidyTestSupport;
import com.ticket.utils.HttpRes;

import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

/**
 * 内容与市场各界面测试的公用部分：从桌面图标打开应用、点首页或"我的"的入口，等待应答，登录
 */
public final class ContentTestSupport {

    private ContentTestSupport() {
    }

    /** 从桌面图标打开应用（首页），等它的请求都应答了 */
    public static Index2Activity home(StandInSupport standIn) throws Exception {
        Index2Activity home = StartAppTest.launch(standIn);
        settle();
        shadowOf(home).clearNextStartedActivities();
        return home;
    }

    /** 从桌面图标打开应用，点首页的入口 entrance，打开它启动的页面 */
    public static <T extends Activity> T fromHome(StandInSupport standIn, int entrance, Class<T> screen) throws Exception {
        Index2Activity home = home(standIn);
        home.findViewById(entrance).performClick();
        return SubsidyTestSupport.next(standIn, home, screen);
    }

    /** 从桌面图标打开应用（已登录，测试给出 getInfo），到"我的"，等个人信息等请求都应答了 */
    public static Index2Activity me(StandInSupport standIn) throws Exception {
        Index2Activity home = StartAppTest.launch(standIn);
        home.findViewById(R.id.item5).performClick();
        settle();
        shadowOf(home).clearNextStartedActivities();
        return home;
    }

    /** 到"我的"，点"其它功能"里名为 item 的一项，打开它启动的页面 */
    public static <T extends Activity> T fromMe(StandInSupport standIn, final String item, Class<T> screen) throws Exception {
        Index2Activity home = me(standIn);
        final RecyclerView menu = home.findViewById(R.id.rcv_menu);
        idleUntil(() -> StartAppTest.texts(menu, false).contains(item));
        for (int i = 0; i < menu.getChildCount(); i++) {
            if (StartAppTest.texts(menu.getChildAt(i), false).contains(item)) {
                menu.getChildAt(i).performClick();
            }
        }
        return SubsidyTestSupport.next(standIn, home, screen);
    }

    /** 等这个地址的下一个应答，取走它，再让界面处理完；关掉的页面随后销毁 */
    public static void await(final StandInSupport standIn, final String url) throws Exception {
        final HttpRes[] res = new HttpRes[1];
        idleUntil(() -> {
            for (int i = 0; i < standIn.answers.size() && res[0] == null; i++) {
                res[0] = url.equals(standIn.answers.get(i).getTag()) ? standIn.answers.remove(i) : null;
            }
            return res[0] != null;
        });
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        standIn.destroyFinished();
    }

    /** 空转主线程，直到接连几次都没有在途的请求（应答引出的请求也应答完）：迟到的应答送到每个界面，会打断下一个界面的刷新 */
    public static void settle() throws Exception {
        Field client = HttpUtils.class.getDeclaredField("client");
        client.setAccessible(true);
        Dispatcher calls = ((OkHttpClient) client.get(null)).dispatcher();
        for (int i = 0, quiet = 0; quiet < 3; i++) {
            if (i == 500) {
                throw new AssertionError("timed out");
            }
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
            quiet = calls.runningCallsCount() + calls.queuedCallsCount() == 0 ? quiet + 1 : 0;
        }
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
