/*
 * Walks one colour matching from creation to a corrected formula, with the meter's connection and
 * readings set on BluetoothManager. The meter connects on the find screen, and the shell then
 * opens the matching list. The test then: creates a named matching, enters a target L*a*b*, picks
 * a similar recipe, measures a sample, and saves a fixed formula. standIn.await waits on each
 * server route in the order the screens call them, and standIn.next takes the activity each screen
 * started, so the steps must keep this order.
 */
package com.clj.blesample.view.matching;

import android.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.clj.blesample.R;
import com.clj.blesample.utils.Constans;
import com.clj.blesample.view.color.ColorServer;
import com.clj.blesample.view.color.FindColorActivity;
import com.clj.blesample.view.index.Index2Activity;
import com.example.bluetoothsdkdemo.ble.BluetoothManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import static com.clj.blesample.view.ContentTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** 配色（仪器在找色页连上后，底栏“配色”）：新建配色、输入目标 L*a*b*（空的 L 不提交）、选相似配方、用仪器测量样板得到色差、修正配方 */
@RunWith(RobolectricTestRunner.class)
public class MyMatchingTest {
    /**
     * Serves the routes and opens the screens; closed after each test.
     */
    private ColorServer standIn;

    @Before
    public void setUp() throws Exception {
        standIn = new ColorServer();
    }

    @After
    public void tearDown() {
        // The connection lives in the BluetoothManager singleton, so it is reset here; otherwise
        // the next test would start already connected.
        BluetoothManager.getInstance().setConnect(false);
        standIn.close();
    }

    @Test
    public void newMatchingToMeasuredDifference() throws Exception {
        FindColorActivity find = standIn.openFindConnected(); // the meter connected first, on the find screen; its 返回 leads to the shell
        find.findViewById(R.id.iv_back).performClick();
        MyMatchingActivity list = standIn.openMatching(standIn.next(find, Index2Activity.class));
        // 开关（sampleSwitch）的应答 1 秒后 finishRefresh，会取消还在下拉动画中的首次自动刷新：过后点“搜索”刷新
        standIn.await(Constans.mymatch_match);
        // Moves the looper past the one-second finishRefresh named above, so the search click
        // below starts a refresh that is not cancelled.
        ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS);
        list.findViewById(R.id.tv_search).performClick();
        standIn.await(Constans.mymatch_list);
        RecyclerView recycler = list.findViewById(R.id.recyclerView);
        // The first row's name comes from the mymatch_list answer.
        assertEquals("样板 RAL 9010", text(recycler.getChildAt(0), R.id.name));

        list.findViewById(R.id.add).performClick();
        ShadowLooper.idleMainLooper();
        // The add button opens a dialog whose view is the name EditText.
        AlertDialog input = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(input).getView()).setText("橙色订单");
        input.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The new matching is saved before the type screen is taken.
        standIn.await(Constans.mymatch_save);
        MyMatchingSelectTypeActivity type = standIn.next(list, MyMatchingSelectTypeActivity.class);

        type.findViewById(R.id.layout_input).performClick();
        MyMatchingInputActivity lab = standIn.next(type, MyMatchingInputActivity.class);
        ((EditText) lab.findViewById(R.id.a)).setText("24.33");
        ((EditText) lab.findViewById(R.id.b)).setText("63.95");
        lab.findViewById(R.id.bt_summit).performClick();
        standIn.settle();
        // With L* empty, only a toast appears. lab2spectral got no request (its answer is null)
        // and no activity was started.
        assertEquals("请输入L值", ShadowToast.getTextOfLatestToast()); // an empty L* posts nothing
        assertNull(standIn.answer(Constans.mymatch_lab2spectral));
        assertNull(shadowOf(lab).getNextStartedActivity());

        ((EditText) lab.findViewById(R.id.l)).setText("64.87");
        lab.findViewById(R.id.bt_summit).performClick();
        // Once L* is filled in, the screen calls lab2spectral, getSpectral and saveTarget in turn,
        // then opens the recipe screen, which loads similarRecipeList.
        standIn.await(Constans.mymatch_lab2spectral);
        standIn.await(Constans.mymatch_getSpectral);
        standIn.await(Constans.mymatch_saveTarget);
        MyMatchSelectRecipeActivity recipes = standIn.next(lab, MyMatchSelectRecipeActivity.class);
        standIn.await(Constans.mymatch_similarRecipeList);

        View recipe = ((LinearLayout) recipes.findViewById(R.id.layout_include)).getChildAt(0);
        // The colour difference of the first similar recipe, as sent by the similarRecipeList
        // answer.
        assertEquals("dE*ab:1.27", text(recipe, R.id.z2));
        recipe.findViewById(R.id.bt_summit).performClick();
        standIn.await(Constans.mymatch_saveInitFormula);
        MyMatchingAddColorActivity addColor = standIn.next(recipes, MyMatchingAddColorActivity.class);
        // This route has a double slash after the port, and await waits on that exact string.
        standIn.await("http://203.0.113.1:9512//api/color/match/details");
        // the matching holds its target and the formula picked
        assertEquals("L*: 64.87  a*: 24.33 b*: 63.95", text(addColor.getWindow().getDecorView(), R.id.text_detail));
        View item = ((LinearLayout) addColor.findViewById(R.id.layout_include)).getChildAt(0);
        // The entry at index 1 of the first card's detail list must show 160克.
        View colorant = ((LinearLayout) item.findViewById(R.id.layout_detail)).getChildAt(1);
        assertEquals("160克", text(colorant, R.id.yongliang));

        // The next measurement reads L* 65.5, a* 24.0, b* 63.0 against the target 64.87, 24.33,
        // 63.95. In float, 65.5 − 64.87 is 0.6299… and shows as 0.62, and da* −0.3299… shows as
        // −0.32. dE*ab √(0.6299²+0.3299²+0.95²) ≈ 1.1866 shows as 1.18, so two decimals are cut
        // off rather than rounded.
        BluetoothManager.getInstance().setReading(65.5f, 24.0f, 63.0f);
        item.findViewById(R.id.item_recipe_data).findViewById(R.id.bt_celiang).performClick();
        ShadowLooper.idleMainLooper();
        View data = item.findViewById(R.id.item_recipe_data);
        assertEquals("dE*ab:1.18", text(data, R.id.z2));
        // 合格 is expected, so 1.18 lies within the pass limit the screen applies.
        assertEquals("合格", text(data, R.id.z3));

        // 修正配方: the measured card keeps its differences from the target, a second card follows
        addColor.findViewById(R.id.bt_xiuzhengrecepe).performClick();
        // Saving the fixed formula is followed by a fresh details request, which is awaited before
        // the cards are counted.
        standIn.await("http://203.0.113.1:9512//api/color/match/saveFixFormula");
        standIn.await("http://203.0.113.1:9512//api/color/match/details");
        LinearLayout cards = addColor.findViewById(R.id.layout_include);
        // The measured card plus the new fixed-formula card.
        assertEquals(2, cards.getChildCount());
        assertEquals("修正配方1", text(cards.getChildAt(1), R.id.itemname));
        View measured = cards.getChildAt(0).findViewById(R.id.item_recipe_data);
        assertEquals("dL*:0.62", text(measured, R.id.l2)); // as the screen reckoned it on measuring (float)
        assertEquals("da*:-0.32", text(measured, R.id.a2));
        assertEquals("db*:-0.95", text(measured, R.id.b2));
        assertEquals("dE*ab:1.18", text(measured, R.id.z2));
        // Passing is also shown by colour: the z3 text must use R.color.green.
        assertEquals(addColor.getResources().getColor(R.color.green), ((TextView) measured.findViewById(R.id.z3)).getCurrentTextColor()); // 合格
    }
}
