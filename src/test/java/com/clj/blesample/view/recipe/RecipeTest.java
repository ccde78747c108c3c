/*
 * Tests the unit-price calculator opened from Me. Lines are added on RecipeItemActivity, totals
 * appear on AddModifyRecipeActivity, and the saved recipe is then found in the list and the
 * details. setUp logs in and opens the edit screen, so the test starts there; addLine drives one
 * item screen and returns it. Saving, listing and details each wait on their server route before
 * views are read.
 */
package com.clj.blesample.view.recipe;

import android.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.clj.blesample.R;
import com.clj.blesample.utils.Constans;
import com.clj.blesample.view.ContentTestSupport;
import com.clj.blesample.view.account.StandInSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static com.clj.blesample.view.ContentTestSupport.text;
import static org.junit.Assert.assertEquals;

/** 单价计算（我的 → 单价计算）：添加原料行（重量空着不添加；金额 = 重量 × 单价）、合计、保存，配方列表与详情 */
@RunWith(RobolectricTestRunner.class)
public class RecipeTest {
    private StandInSupport standIn;
    /**
     * The edit screen opened in setUp, used by addLine and by the test.
     */
    private AddModifyRecipeActivity edit;

    @Before
    public void setUp() throws Exception {
        standIn = new StandInSupport();
        standIn.server.answer("api/my/baseInfo/getInfo", "{\"nickName\": \"王工\"}");
        ContentTestSupport.login(RuntimeEnvironment.getApplication());
        edit = ContentTestSupport.fromMe(standIn, "单价计算", AddModifyRecipeActivity.class);
    }

    @After
    public void tearDown() {
        standIn.close();
    }

    /**
     * Opens a new item screen from the edit screen, fills number, weight and unit price, and
     * submits. It returns the item screen so its computed amount can be read.
     */
    private RecipeItemActivity addLine(String no, String scale, String unitPrice) throws Exception {
        edit.findViewById(R.id.tv_add).performClick();
        RecipeItemActivity item = standIn.next(edit, RecipeItemActivity.class);
        ((EditText) item.findViewById(R.id.et_no)).setText(no);
        ((EditText) item.findViewById(R.id.et_scale)).setText(scale);
        ((EditText) item.findViewById(R.id.et_unitPrice)).setText(unitPrice);
        // Runs the work posted by the text changes before submit is pressed.
        ShadowLooper.idleMainLooper();
        item.findViewById(R.id.bt_submit).performClick();
        ShadowLooper.idleMainLooper();
        return item;
    }

    @Test
    public void linesTotalsSaveListDetails() throws Exception {
        // 重量空着：提示，不添加
        addLine("环氧树脂 E-12", "", "30");
        assertEquals("请输入重量", ShadowToast.getTextOfLatestToast());
        // With the weight empty, no line reached the edit screen's list.
        assertEquals(0, ((RecyclerView) edit.findViewById(R.id.recycler1)).getAdapter().getItemCount());

        RecipeItemActivity first = addLine("环氧树脂 E-12", "25", "30");
        // Amount = weight × unit price = 25 × 30 = 750, shown with two decimals.
        assertEquals("750.00", text(first.getWindow().getDecorView(), R.id.et_amount));
        addLine("钛白 R706", "12.5", "18");
        // The total amount is 750 + 12.5 × 18 = 750 + 225 = 975.00, and the total weight below is
        // 25 + 12.5 = 37.50.
        assertEquals("975.00", text(edit.getWindow().getDecorView(), R.id.et_totalAmount));
        assertEquals("37.50", text(edit.getWindow().getDecorView(), R.id.et_totalScale));

        ((EditText) edit.findViewById(R.id.et_title)).setText("户外橙");
        edit.findViewById(R.id.bt_summit).performClick();
        standIn.await(Constans.recipe_edit);
        edit.findViewById(R.id.iv_more).performClick();
        RecipeListActivity list = standIn.next(edit, RecipeListActivity.class);
        standIn.await("http://203.0.113.1:9512/api/my/recipe/list");
        // The list screen shows an alert when it opens. Its positive button is pressed, and the
        // list request is awaited again, so the rows are read from that second answer.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        standIn.await("http://203.0.113.1:9512/api/my/recipe/list");
        RecyclerView recycler = list.findViewById(R.id.recycler_view);
        assertEquals("户外橙", text(recycler.getChildAt(0), R.id.tv_title));

        recycler.getChildAt(0).performClick();
        RecipeDetailsActivity details = standIn.next(list, RecipeDetailsActivity.class);
        standIn.await(Constans.recipe_details);
        View root = details.getWindow().getDecorView();
        // The details screen shows the saved total and both lines.
        assertEquals("975.00", text(root, R.id.tv_totalAmount));
        assertEquals(2, ((RecyclerView) details.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
    }
}
