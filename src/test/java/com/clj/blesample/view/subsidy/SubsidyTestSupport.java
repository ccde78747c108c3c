package com.clj.blesample.view.subsidy;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.clj.blesample.R;
import com.clj.blesample.utils.PreferencesUtils;
import com.clj.blesample.view.account.StandInSupport;
import com.clj.blesample.view.index.Index2Activity;
import com.clj.blesample.view.index.StartAppTest;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** 补贴各测试公用：从桌面图标打开应用，登录后点首页的补贴入口（iv_zyq）；打开一个页面刚启动的页面 */
public final class SubsidyTestSupport {

    private SubsidyTestSupport() {
    }

    public static OfficialSubsidyListActivity hub(StandInSupport standIn) throws Exception {
        PreferencesUtils.putString(RuntimeEnvironment.getApplication(), "token", "t");
        Index2Activity home = StartAppTest.launch(standIn);
        ShadowLooper.idleMainLooper();
        shadowOf(home).clearNextStartedActivities();
        home.findViewById(R.id.appBarLayout).getRootView().findViewById(R.id.iv_zyq).performClick();
        return next(standIn, home, OfficialSubsidyListActivity.class);
    }

    /** 等 from 启动下一个页面（应答到了才启动的也等），它应是 screen，带着 extras 打开它 */
    public static <T extends Activity> T next(StandInSupport standIn, final Activity from, Class<T> screen) throws Exception {
        StandInSupport.idleUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        T next = standIn.start(screen, intent);
        ShadowLooper.idleMainLooper();
        return next;
    }
}
