/*
 * Exercises the raw-materials library reached from Me: the list, editing a record, and deleting
 * it. setUp logs in and answers getInfo. Each step that sends a request waits for it with
 * standIn.await on the matching Constans tag, and after save and delete the list request is
 * awaited as well, because the list reloads after each. The edit changes only the company and
 * checks the type is unchanged.
 */
package com.clj.blesample.view.srclib;

import android.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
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

import static com.clj.blesample.view.ContentTestSupport.text;
import static org.junit.Assert.assertEquals;

/** 原材料库（我的 → 原材料库）：列表、编辑保存（分类不变）、删除 */
@RunWith(RobolectricTestRunner.class)
public class SrcLibTest {
    private StandInSupport standIn;

    @Before
    public void setUp() throws Exception {
        standIn = new StandInSupport();
        standIn.server.answer("api/my/baseInfo/getInfo", "{\"nickName\": \"王工\"}");
        ContentTestSupport.login(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        standIn.close();
    }

    @Test
    public void editKeepsTypeThenDelete() throws Exception {
        SrcLibActivity list = ContentTestSupport.fromMe(standIn, "原材料库", SrcLibActivity.class);
        // Rows exist only after the list answer arrives, so the first row is read after this wait.
        standIn.await(Constans.sourceMaterial_list);
        RecyclerView recycler = list.findViewById(R.id.recyclerView);
        assertEquals("厂家:杜邦", text(recycler.getChildAt(0), R.id.tv_factory));

        recycler.getChildAt(0).performClick();
        AddSrcLibActivity edit = standIn.next(list, AddSrcLibActivity.class);
        // android.R.id.content is the root of the activity's content and scopes the text lookup.
        assertEquals("R-706", text(edit.findViewById(android.R.id.content), R.id.et_id));
        assertEquals("颜料", text(edit.findViewById(android.R.id.content), R.id.tv_type));
        ((EditText) edit.findViewById(R.id.et_company)).setText("科慕");
        edit.findViewById(R.id.bt_submit).performClick();
        standIn.await(Constans.sourceMaterial_saveOrUpdate);
        // Awaiting only the save would read the rows before the reload; the second wait orders the
        // checks after it.
        standIn.await(Constans.sourceMaterial_list);
        assertEquals("厂家:科慕", text(recycler.getChildAt(0), R.id.tv_factory));
        // The list shows the type as stored, unchanged by editing the company.
        assertEquals("分类:4", text(recycler.getChildAt(0), R.id.tv_type));

        recycler.getChildAt(0).performClick();
        AddSrcLibActivity delete = standIn.next(list, AddSrcLibActivity.class);
        delete.findViewById(R.id.bt_submit_de).performClick();
        ShadowLooper.idleMainLooper();
        // Delete asks for confirmation first, so the dialog is raised and accepted before the
        // request is awaited.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        standIn.await(Constans.sourceMaterial_delete);
        standIn.await(Constans.sourceMaterial_list);
        // After the reload following the delete the adapter holds no records.
        assertEquals(0, recycler.getAdapter().getItemCount());
    }
}
