package com.clj.blesample.view.matching;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import com.clj.blesample.R;
import com.clj.blesample.utils.Constans;
import com.clj.blesample.utils.MatchingSettingUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import static com.clj.blesample.view.matching.MatchingStandIn.next;
import static com.clj.blesample.view.matching.MatchingStandIn.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * 配色设置与选色粉：第二光源设为 A，选色粉算出初始配方；初始配方页的用量与 D65/A 异谱色差
 * （该光谱在 D65/10° 下 L*a*b* 为 64.87/24.33/63.95，A/10° 下 70.14/22.59/71.82，按 CIE 标准方法全波段另算，色差 9.63）
 */
@RunWith(RobolectricTestRunner.class)
public class MyMatchingSettingTest {
    private MatchingStandIn standIn;

    @Before
    public void setUp() throws Exception {
        standIn = new MatchingStandIn();
    }

    @After
    public void tearDown() {
        standIn.stop();
    }

    @Test
    public void secondIlluminantAndColorantsGiveInitRecipe() throws Exception {
        MyMatchingSettingActivity setting = Robolectric.buildActivity(MyMatchingSettingActivity.class).setup().get();
        View light2 = ((LinearLayout) setting.findViewById(R.id.layout_include)).getChildAt(3);
        light2.performClick();
        ShadowLooper.idleMainLooper();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(4);
        assertEquals("A", text(light2, R.id.tv_value));
        assertEquals("A", MatchingSettingUtil.getMatchingType2(setting));

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyMatchingSelectColorActivity.class)
                .putExtra("id", "9").putExtra("name", "橙色订单").putExtra("lValue", "64.87").putExtra("aValue", "24.33")
                .putExtra("bValue", "63.95").putExtra("spectralData", "5,5,5");
        MyMatchingSelectColorActivity colors = Robolectric.buildActivity(MyMatchingSelectColorActivity.class, intent).setup().get();
        standIn.await(Constans.mymatch_colorList);
        LinearLayout list = colors.findViewById(R.id.layout_include);
        assertEquals("中铬黄", text(list.getChildAt(1), R.id.name));
        list.getChildAt(0).performClick();
        list.getChildAt(1).performClick();
        colors.findViewById(R.id.bt_summit).performClick();
        standIn.await(Constans.mymatch_calcFormula);
        standIn.await(Constans.mymatch_getFormula);

        MyMatchingInitRecipeActivity init = next(colors, MyMatchingInitRecipeActivity.class);
        View formula = ((LinearLayout) init.findViewById(R.id.layout_include)).getChildAt(0);
        assertEquals("0.86", text(formula, R.id.text_secha));
        assertEquals("中铬黄:180g", text(((LinearLayout) formula.findViewById(R.id.item_include)).getChildAt(1), R.id.name));
        assertEquals(9.63, Double.parseDouble(text(formula, R.id.text_yipu)), 0.3);
    }
}
