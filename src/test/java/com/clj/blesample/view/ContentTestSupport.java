package com.clj.blesample.view;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.clj.blesample.R;
import com.clj.blesample.utils.PreferencesUtils;
import com.clj.blesample.view.account.StandInSupport;
import com.clj.blesample.view.index.Index2Activity;
import com.clj.blesample.view.index.StartAppTest;
import com.clj.blesample.view.subsidy.SubsidyTestSupport;
import com.ticket.utils.HttpRes;

import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

/**
 * 内容与市场各界面测试的公用部分：从桌面图标打开应用、点首页或"我的"的入口，等待应答，登录
 */
public final class ContentTestSupport {

    private ContentTestSupport() {
    }

    /** 从桌面图标打开应用（首页） */
    public static Index2Activity home(StandInSupport standIn) throws Exception {
        Index2Activity home = StartAppTest.launch(standIn);
        ShadowLooper.idleMainLooper();
        shadowOf(home).clearNextStartedActivities();
        return home;
    }

    /** 从桌面图标打开应用，点首页的入口 entrance，打开它启动的页面 */
    public static <T extends Activity> T fromHome(StandInSupport standIn, int entrance, Class<T> screen) throws Exception {
        Index2Activity home = home(standIn);
        home.findViewById(entrance).performClick();
        return SubsidyTestSupport.next(standIn, home, screen);
    }

    /** 从桌面图标打开应用（已登录，测试给出 getInfo），到"我的"，等个人信息到了（主界面随后查企业认证） */
    public static Index2Activity me(final StandInSupport standIn) throws Exception {
        Index2Activity home = StartAppTest.launch(standIn);
        home.findViewById(R.id.item5).performClick();
        idleUntil(() -> standIn.answer("http://203.0.113.10:9512/api/my/certification/getEnterpriseStatus") != null);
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
