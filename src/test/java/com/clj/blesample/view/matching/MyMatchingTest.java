package com.clj.blesample.view.matching;

import android.app.AlertDialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.clj.blesample.R;
import com.clj.blesample.utils.Constans;
import com.clj.blesample.view.account.MyInfoManager;
import com.clj.blesample.view.fragment.bean.MyInfo;
import com.example.bluetoothsdkdemo.ble.BluetoothManager;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import static com.clj.blesample.view.matching.MatchingStandIn.next;
import static com.clj.blesample.view.matching.MatchingStandIn.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 配色（首页“配色”入口）：新建配色、输入目标 L*a*b*、选相似配方、用仪器测量样板得到色差 */
@RunWith(RobolectricTestRunner.class)
public class MyMatchingTest {
    private MatchingStandIn standIn;

    @Before
    public void setUp() throws Exception {
        standIn = new MatchingStandIn();
        MyInfoManager.getInstance().updateMyInfo(RuntimeEnvironment.getApplication(), new Gson().fromJson("{\"bindDeviceNo\": \"\"}", MyInfo.class));
    }

    @After
    public void tearDown() {
        BluetoothManager.getInstance().setConnect(false);
        standIn.stop();
    }

    @Test
    public void newMatchingToMeasuredDifference() throws Exception {
        MyMatchingActivity list = Robolectric.buildActivity(MyMatchingActivity.class).setup().get();
        // 开关（sampleSwitch）的应答 1 秒后 finishRefresh，会取消还在下拉动画中的首次自动刷新：过后点“搜索”刷新
        standIn.await(Constans.mymatch_match);
        ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS);
        list.findViewById(R.id.tv_search).performClick();
        standIn.await(Constans.mymatch_list);
        RecyclerView recycler = list.findViewById(R.id.recyclerView);
        assertEquals("样板 RAL 9010", text(recycler.getChildAt(0), R.id.name));

        list.findViewById(R.id.add).performClick();
        ShadowLooper.idleMainLooper();
        AlertDialog input = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(input).getView()).setText("橙色订单");
        input.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        standIn.await(Constans.mymatch_save);
        MyMatchingSelectTypeActivity type = next(list, MyMatchingSelectTypeActivity.class);

        type.findViewById(R.id.layout_input).performClick();
        MyMatchingInputActivity lab = next(type, MyMatchingInputActivity.class);
        ((EditText) lab.findViewById(R.id.l)).setText("64.87");
        ((EditText) lab.findViewById(R.id.a)).setText("24.33");
        ((EditText) lab.findViewById(R.id.b)).setText("63.95");
        lab.findViewById(R.id.bt_summit).performClick();
        standIn.await(Constans.mymatch_lab2spectral);
        standIn.await(Constans.mymatch_getSpectral);
        standIn.await(Constans.mymatch_saveTarget);
        MyMatchSelectRecipeActivity recipes = next(lab, MyMatchSelectRecipeActivity.class);
        standIn.await(Constans.mymatch_similarRecipeList);

        View recipe = ((LinearLayout) recipes.findViewById(R.id.layout_include)).getChildAt(0);
        assertEquals("dE*ab:1.27", text(recipe, R.id.z2));
        recipe.findViewById(R.id.bt_summit).performClick();
        standIn.await(Constans.mymatch_saveInitFormula);
        MyMatchingAddColorActivity addColor = next(recipes, MyMatchingAddColorActivity.class);
        standIn.await("http://203.0.113.1:9512//api/color/match/details");
        // the matching holds its target and the formula picked
        assertEquals("L*: 64.87  a*: 24.33 b*: 63.95", text(addColor.getWindow().getDecorView(), R.id.text_detail));
        View item = ((LinearLayout) addColor.findViewById(R.id.layout_include)).getChildAt(0);
        View colorant = ((LinearLayout) item.findViewById(R.id.layout_detail)).getChildAt(1);
        assertEquals("160克", text(colorant, R.id.yongliang));

        BluetoothManager.getInstance().setConnect(true);
        BluetoothManager.getInstance().setReading(65.5f, 24.0f, 63.0f);
        item.findViewById(R.id.item_recipe_data).findViewById(R.id.bt_celiang).performClick();
        ShadowLooper.idleMainLooper();
        View data = item.findViewById(R.id.item_recipe_data);
        assertEquals("dE*ab:1.18", text(data, R.id.z2));
        assertEquals("合格", text(data, R.id.z3));
    }

    @Test
    public void emptyLabFieldShowsMessageAndPostsNothing() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyMatchingInputActivity.class)
                .putExtra("type", 1).putExtra("id", "7").putExtra("name", "橙色订单");
        MyMatchingInputActivity lab = Robolectric.buildActivity(MyMatchingInputActivity.class, intent).setup().get();
        ((EditText) lab.findViewById(R.id.a)).setText("24.33");
        ((EditText) lab.findViewById(R.id.b)).setText("63.95");
        lab.findViewById(R.id.bt_summit).performClick();
        standIn.await(Constans.mymatch_lab2spectral);
        assertEquals("请输入L值", ShadowToast.getTextOfLatestToast());
        assertTrue(standIn.tags.isEmpty());
        assertEquals(null, shadowOf(lab).getNextStartedActivity());
    }
}
