/*
 * Logs in with a profile answer set on the server and opens 我的供应商 from the Me page. It adds a
 * supplier through the form and confirms the success alert. It then checks that the new supplier
 * heads the list and that its details page shows the contact and phone.
 */
package com.clj.blesample.view.supplier;

import static com.clj.blesample.view.ContentTestSupport.clickRow;
import static com.clj.blesample.view.account.StandInSupport.idleUntil;
import static com.clj.blesample.view.ContentTestSupport.row;
import static com.clj.blesample.view.ContentTestSupport.text;
import static org.junit.Assert.assertEquals;

import android.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.clj.blesample.R;
import com.clj.blesample.view.ContentTestSupport;
import com.clj.blesample.view.account.StandInSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import server.StandInServer;

/** 我的供应商：添加一家 → 列表里有它 → 详情 */
@RunWith(RobolectricTestRunner.class)
public class SupplierTest {

    private StandInSupport standIn;
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        standIn = new StandInSupport();
        server = standIn.server;
        // The profile answer is set before login, so the app's profile requests get this nickname.
        server.answer("api/my/baseInfo/getInfo", "{\"nickName\": \"王工\"}");
        ContentTestSupport.login(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        standIn.close();
    }

    /**
     * Sets a field's text directly, with no key events.
     */
    private static void type(View page, int id, String text) {
        ((TextView) page.findViewById(id)).setText(text);
    }

    @Test
    public void addedSupplierIsListedAndShown() throws Exception {
        SupplierListActivity list = ContentTestSupport.fromMe(standIn, "我的供应商", SupplierListActivity.class);
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        row(rows, 0);
        list.findViewById(R.id.tv_title_right).performClick();

        AddModifySupplierActivity add = standIn.next(list, AddModifySupplierActivity.class);
        View page = add.getWindow().getDecorView();
        type(page, R.id.et_title, "顺达树脂");
        type(page, R.id.tv_city, "佛山");
        type(page, R.id.et_contacts, "陈工");
        type(page, R.id.et_phone, "13800000072");
        type(page, R.id.et_goods, "聚酯树脂");
        add.findViewById(R.id.bt_summit).performClick();
        // 先出加载框，应答到了才是"提交成功"的提示框
        idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        // The success alert has to be confirmed before the list is checked again.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        // The list must now reach a second row, and the new supplier is expected at index 0, above
        // the earlier one.
        row(rows, 1);
        assertEquals("顺达树脂", text(row(rows, 0), R.id.tv_title));
        clickRow(rows, 0);
        // The details page is expected to be started from the list, not from the add form.
        SupplierDetailsActivity details = standIn.next(list, SupplierDetailsActivity.class);
        View detailPage = details.getWindow().getDecorView();
        // Details arrive asynchronously, so the contact name is awaited before the phone is
        // compared.
        idleUntil(() -> "陈工".equals(text(detailPage, R.id.tv_contacts)));
        assertEquals("13800000072", text(detailPage, R.id.tv_phone));
    }
}
