/*
 * Starts the app the way the launcher does and provides helpers the other home tests reuse. launch
 * resolves the MAIN/LAUNCHER intent to an activity class. texts collects visible TextView text
 * from a view tree, and dialogWith finds a showing dialog by a child id. One test answers getInfo
 * and checkUpdate, then checks the update dialog and its colour-card ad. The other runs against a
 * StandInServer on a data directory, prints the first screen's text and writes a PNG of it.
 */
package com.clj.blesample.view.index;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.clj.blesample.R;
import com.clj.blesample.utils.HttpUtils;
import com.clj.blesample.utils.PreferencesUtils;
import com.clj.blesample.view.account.StandInSupport;
import com.clj.blesample.view.color.ColorDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import server.StandInServer;

/** 启动：从桌面图标（清单里的 launcher）打开主界面 */
@RunWith(RobolectricTestRunner.class)
public class StartAppTest {
    /**
     * Prefix for looking up recorded answers by full URL, e.g. HOST + "api/my/baseInfo/getInfo".
     */
    static final String HOST = "http://203.0.113.10:9512/";
    /** 高屏：首页一屏放得下热门列表 */
    static final String TALL = "w360dp-h1800dp";
    StandInSupport standIn;

    @Before
    public void setUp() throws Exception {
        standIn = new StandInSupport();
    }

    @After
    public void tearDown() {
        standIn.close();
        PreferencesUtils.putString(RuntimeEnvironment.getApplication(), "token", null);
    }

    /** 桌面图标的 intent（清单的 MAIN/LAUNCHER）启动的界面 */
    public static Index2Activity launch(StandInSupport standIn) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage resolves the manifest's MAIN/LAUNCHER entry. It returns null
        // when none is declared, and getComponent() below would then throw.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // asSubclass throws ClassCastException if the class named by the manifest is not an
        // Activity.
        Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // Callers get a ClassCastException if the launcher activity is any class other than
        // Index2Activity.
        return (Index2Activity) standIn.start(launcher, intent);
    }

    /** 这棵视图树里看得见的文字（onScreen：只要屏幕上的；没画过的 ViewPager 翻页不算数，测试里不用） */
    public static String texts(View view, boolean onScreen) {
        // A view that is not shown adds nothing. With onScreen true it must also have some visible
        // area on screen, so views clipped entirely off screen are dropped.
        if (!view.isShown() || onScreen && !view.getGlobalVisibleRect(new Rect())) {
            return "";
        }
        if (view instanceof TextView) {
            // A TextView is a leaf: its text plus a newline, so two labels A and B give "A\nB\n".
            return ((TextView) view).getText() + "\n";
        }
        StringBuilder out = new StringBuilder();
        // Children are visited in index order, depth-first, so the text follows view order. Views
        // that are neither groups nor TextViews add nothing.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(texts(((ViewGroup) view).getChildAt(i), onScreen));
            }
        }
        return out.toString();
    }

    /** 显示着的、含这个 id 的对话框 */
    public static Dialog dialogWith(int id) {
        // Returns the first match only, or null when none matches. isShowing filters out dialogs
        // that have since been dismissed.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(id) != null) {
                return dialog;
            }
        }
        return null;
    }

    @Test
    public void opensHomeAsksTheServerAndOffersTheUpdate() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PreferencesUtils.putString(app, "token", "member");
        standIn.server.answer("api/my/baseInfo/getInfo", "{\"nickName\": \"王工\"}");
        standIn.server.answer("api/system/clientVersion/checkUpdate", "{\"newVersion\": \"1.0.58\", \"updateContent\": \"修复问题\", \"updateFlag\": \"0\", \"updateUrl\": \"upload/none.apk\"}");
        // Granted before launch, so any check for this permission during start-up passes without
        // asking.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        final Index2Activity home = launch(standIn);

        // A fresh launch must land on page 0 with item1 selected in the bottom navigation.
        assertEquals(0, home.mViewPager.getCurrentItem());
        assertEquals(R.id.item1, home.bvBottomNavigation.getSelectedItemId());
        // One combined condition makes the asserts below wait until both the enterprise status
        // answer and the update dialog exist.
        StandInSupport.idleUntil(() -> standIn.answer(HOST + "api/my/certification/getEnterpriseStatus") != null
                && dialogWith(R.id.tv_update_title) != null);
        // isStatus on the recorded getInfo answer confirms the profile request succeeded for the
        // stored "member" token.
        assertTrue(standIn.answer(HOST + "api/my/baseInfo/getInfo").isStatus());
        // 修复问题 is the updateContent from the checkUpdate answer set above.
        assertEquals("修复问题", ((TextView) dialogWith(R.id.tv_update_title).findViewById(R.id.tv_update_content)).getText().toString());

        // 色卡广告：点图片看这张色卡
        dialogWith(R.id.img_ad).findViewById(R.id.img_ad).performClick();
        // The ad image lives in its own dialog, found by img_ad. Clicking it must start
        // ColorDetailActivity from home.
        StandInSupport.started(home, ColorDetailActivity.class);
    }

    /**
     * README 的启动：服务器替身用数据目录 colorapp.data（默认测试数据），从桌面图标打开应用，
     * 打印首屏看得见的文字（含对话框），首屏画进 target/start-screen.png
     */
    @Test
    @Config(qualifiers = TALL)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void start() throws Exception {
        // The data directory comes from the colorapp.data system property, defaulting to
        // src/test/resources/server.
        StandInServer server = StandInServer.start(new File(System.getProperty("colorapp.data", "src/test/resources/server")), 0);
        // Set before launch, so the app's very first requests already go to this server's url.
        System.setProperty(HttpUtils.SERVER, server.url());
        try {
            final Index2Activity home = launch(standIn);
            // Waits for answers to both the ad list and the recruit list, which the first screen
            // shows.
            StandInSupport.idleUntil(() -> standIn.answer(HOST + "api/content/ad/list") != null
                    && standIn.answer(HOST + "api/recruit/center/list") != null);
            View screen = home.getWindow().getDecorView();
            System.out.println("== " + home.getClass().getSimpleName() + " ==\n" + texts(screen, true));
            // Each showing dialog has its own window, so its decor view is walked and printed
            // apart from the activity's.
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (dialog.isShowing()) {
                    System.out.println("== " + dialog.getClass().getSimpleName() + " ==\n" + texts(dialog.getWindow().getDecorView(), true));
                }
            }
            // The bitmap takes the decor view's laid-out size. NATIVE graphics mode makes draw
            // produce real pixels.
            Bitmap shot = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
            screen.draw(new Canvas(shot));
            // PNG is lossless, so the quality value 100 has no effect. FileOutputStream throws
            // FileNotFoundException if the target directory is absent.
            try (OutputStream out = new FileOutputStream("target/start-screen.png")) {
                shot.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            // With onScreen true, 热门招聘 must be both shown and inside the visible area of the tall
            // screen.
            assertTrue(texts(screen, true).contains("热门招聘"));
        } finally {
            // Runs even when launch or the assertion throws, so the server is stopped on every
            // path.
            server.stop();
        }
    }
}
