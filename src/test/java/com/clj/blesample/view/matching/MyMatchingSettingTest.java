/*
 * Checks that choosing the second illuminant in the matching settings updates its row and is
 * stored. ColorServer opens the shell and the matching screen. The menu icon starts the settings
 * screen, and the value is picked in the alert dialog that the row opens.
 */
package com.clj.blesample.view.matching;

import android.view.View;
import android.widget.LinearLayout;

import com.clj.blesample.R;
import com.clj.blesample.utils.MatchingSettingUtil;
import com.clj.blesample.view.color.ColorServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import static com.clj.blesample.view.ContentTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** 配色设置（底栏“配色”右上菜单）：第二光源设为 A（初始配方页据此算异谱色差） */
@RunWith(RobolectricTestRunner.class)
public class MyMatchingSettingTest {
    /**
     * Created for each test and closed in tearDown.
     */
    private ColorServer standIn;

    @Before
    public void setUp() throws Exception {
        standIn = new ColorServer();
    }

    @After
    public void tearDown() {
        standIn.close();
    }

    @Test
    public void secondIlluminantIsKept() throws Exception {
        MyMatchingActivity matching = standIn.openMatching(standIn.openShell());
        matching.findViewById(R.id.iv_menu).performClick();
        MyMatchingSettingActivity setting = standIn.next(matching, MyMatchingSettingActivity.class);
        // Child 3 of the included layout is taken as the second-illuminant row, so reordering the
        // rows in the layout breaks this index.
        View light2 = ((LinearLayout) setting.findViewById(R.id.layout_include)).getChildAt(3);
        light2.performClick();
        // Runs pending main-looper work so the dialog exists before getLatestAlertDialog reads it.
        ShadowLooper.idleMainLooper();
        // Item 4 of the dialog's list is expected to be A.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(4);
        assertEquals("A", text(light2, R.id.tv_value));
        // MatchingSettingUtil must return A as well, so the choice is stored and not only shown on
        // the row.
        assertEquals("A", MatchingSettingUtil.getMatchingType2(setting));
    }
}
