/*
 * Runs one long scenario over the user's idle-goods pages: viewing an item's details, editing it
 * with and without the disclaimer checkbox, publishing a new item with a photo and condition, then
 * putting it on and taking it off the flea market. setUp logs in, answers getInfo with a nickname
 * that later appears as the seller of the new item, and registers the test on the default
 * EventBus. onHttpRes collects each HttpRes tag into posted, which lets the test tell whether a
 * spare_save request was sent. tearDown unregisters before closing standIn.
 */
package com.clj.blesample.view.spare;

import static com.clj.blesample.view.account.StandInSupport.idleUntil;
import static com.clj.blesample.view.ContentTestSupport.row;
import static com.clj.blesample.view.ContentTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.clj.blesample.R;
import com.clj.blesample.utils.Constans;
import com.clj.blesample.view.ContentTestSupport;
import com.clj.blesample.view.account.StandInSupport;
import com.clj.blesample.view.market.FleaMarketActivity;
import com.ticket.utils.HttpRes;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import server.StandInServer;

/** 我的闲置：看一件闲置的详情，再修改它；不勾免责条款时提示且不提交，勾选后保存，列表显示修改；发布一件，详情里有成色和卖家；上架后在跳蚤市场里，下架后不在 */
@RunWith(RobolectricTestRunner.class)
public class MySpareTest {

    private StandInSupport standIn;
    private StandInServer server;
    /**
     * Tags of every HttpRes posted on the default bus, in arrival order, since the last clear.
     */
    private final List<String> posted = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        standIn = new StandInSupport();
        server = standIn.server;
        server.answer("api/my/baseInfo/getInfo", "{\"nickName\": \"王工\"}");
        ContentTestSupport.login(RuntimeEnvironment.getApplication());
        // Registered before any screen opens so that no request's event is missed; the default bus
        // keeps the subscriber until tearDown unregisters it.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        standIn.close();
    }

    @Subscribe
    public void onHttpRes(HttpRes res) {
        // With the default threading mode the handler runs on whichever thread posts the event.
        posted.add(res.getTag());
    }

    @Test
    public void editWithoutDisclaimerIsRefusedThenSaved() throws Exception {
        MySpareActivity mine = ContentTestSupport.fromMe(standIn, "我的闲置", MySpareActivity.class);
        RecyclerView rows = mine.findViewById(R.id.recycler_view);
        // The first row of the server data starts out on the shelf.
        assertEquals("已上架", text(row(rows, 0), R.id.tv_state));
        row(rows, 0).performClick();
        ShadowLooper.idleMainLooper();
        MySpareDetailsActivity details = standIn.next(mine, MySpareDetailsActivity.class);
        View detailPage = details.getWindow().getDecorView();
        idleUntil(() -> "张三".equals(text(detailPage, R.id.tv_name)));
        assertEquals("¥2000", text(detailPage, R.id.tv_price));

        // The modify button on the list row asks for confirmation, and the edit form then opens
        // from the list, not from the detail screen.
        row(rows, 0).findViewById(R.id.bt_modify).performClick();
        ShadowLooper.idleMainLooper();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        AddModifySpareActivity edit = standIn.next(mine, AddModifySpareActivity.class);
        View page = edit.getWindow().getDecorView();
        // The form fills in asynchronously; waiting on et_content makes sure the old values are
        // loaded before the title is checked and changed.
        idleUntil(() -> "九成新".equals(text(page, R.id.et_content)));
        assertEquals("二手烘箱", text(page, R.id.et_title));
        ((EditText) edit.findViewById(R.id.et_title)).setText("二手烘箱（降价）");

        // Cleared so that only requests caused by the next submit are counted.
        posted.clear();
        edit.findViewById(R.id.bt_summit).performClick();
        // Gives any request the submit might start time to post its event before the looper is
        // drained and posted is checked.
        Thread.sleep(200);
        ShadowLooper.idleMainLooper();
        assertEquals("请勾选，我已阅读并接受《免责条款》！", ShadowToast.getTextOfLatestToast());
        // Without the disclaimer ticked, submit only shows the toast and sends no save request.
        assertFalse(posted.contains(Constans.spare_save));

        edit.findViewById(R.id.checkBox).performClick();
        ShadowLooper.idleMainLooper();
        edit.findViewById(R.id.bt_summit).performClick();
        // The form finishes after the save, and the list below reloads with the changed title.
        idleUntil(edit::isFinishing);
        idleUntil(() -> text(row(rows, 0), R.id.tv_title).equals("二手烘箱（降价）"));
        assertTrue(posted.contains(Constans.spare_save));

        // tv_title_right opens the same form in add mode, empty this time.
        mine.findViewById(R.id.tv_title_right).performClick();
        AddModifySpareActivity add = standIn.next(mine, AddModifySpareActivity.class);
        // Parallel arrays: fields[i] receives values[i].
        int[] fields = {R.id.et_title, R.id.et_content, R.id.et_price, R.id.et_number};
        String[] values = {"旧喷枪", "能用", "300", "1"};
        for (int i = 0; i < fields.length; i++) {
            ((EditText) add.findViewById(fields[i])).setText(values[i]);
        }
        add.findViewById(R.id.rl_newdegree).performClick();
        ShadowLooper.idleMainLooper();
        // The condition dialog's item 2 is the one shown as "9成新" on the details page later.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
        RecyclerView photos = add.findViewById(R.id.recycler_view);
        // Granting storage and camera lets the photo flow continue without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        row(photos, 0).performClick();
        StandInSupport.latestPopup().getContentView().findViewById(R.id.tv_picture).performClick();
        StandInSupport.pickPhoto(add);
        // The grid's item count reaching 2 shows the picked photo was added.
        idleUntil(() -> photos.getAdapter().getItemCount() == 2);
        add.findViewById(R.id.checkBox).performClick();
        add.findViewById(R.id.bt_summit).performClick();
        // The published item appears at the top of the list.
        idleUntil(() -> text(row(rows, 0), R.id.tv_title).equals("旧喷枪"));
        standIn.destroyFinished();
        row(rows, 0).performClick();
        MySpareDetailsActivity published = standIn.next(mine, MySpareDetailsActivity.class);
        View publishedPage = published.getWindow().getDecorView();
        // The seller shown is the nickname from setUp's getInfo answer.
        idleUntil(() -> "王工".equals(text(publishedPage, R.id.tv_name)));
        assertEquals("9成新", text(publishedPage, R.id.tv_new));

        // 上架后它在跳蚤市场里，下架后不在了
        published.finish();
        // The details screen is finished and destroyed before the list buttons are used again.
        standIn.destroyFinished();
        row(rows, 0).findViewById(R.id.bt_up).performClick();
        idleUntil(() -> "已上架".equals(text(row(rows, 0), R.id.tv_state)));
        // A new flea market screen is opened from home, where the item just put on the shelf is
        // listed first.
        RecyclerView offers = ContentTestSupport.fromHome(standIn, R.id.menu1, FleaMarketActivity.class).findViewById(R.id.recycler_view);
        assertEquals("旧喷枪", text(row(offers, 0), R.id.tv_title));
        row(rows, 0).findViewById(R.id.bt_down).performClick();
        idleUntil(() -> "已下架".equals(text(row(rows, 0), R.id.tv_state)));
        RecyclerView again = ContentTestSupport.fromHome(standIn, R.id.menu1, FleaMarketActivity.class).findViewById(R.id.recycler_view);
        // After taking it down, the market lists only the item already in the server data, a
        // single entry.
        assertEquals("闲置喷枪", text(row(again, 0), R.id.tv_title));
        assertEquals(1, ((BaseQuickAdapter) again.getAdapter()).getData().size());
    }
}
