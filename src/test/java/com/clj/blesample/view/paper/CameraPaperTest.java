/*
 * Opens the paper gallery from home menu13, moves to its history, and from the first history row
 * to the paper's details. Each screen's data comes from a Constans route that standIn.await waits
 * on before any view is read.
 */
package com.clj.blesample.view.paper;

import android.support.v7.widget.RecyclerView;

import com.clj.blesample.R;
import com.clj.blesample.utils.Constans;
import com.clj.blesample.view.ContentTestSupport;
import com.clj.blesample.view.account.StandInSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.clj.blesample.view.ContentTestSupport.text;
import static org.junit.Assert.assertEquals;

/** 纸艺图库（首页打开）：历史 → 纸样详情 */
@RunWith(RobolectricTestRunner.class)
public class CameraPaperTest {
    private StandInSupport standIn;

    @Before
    public void setUp() throws Exception {
        standIn = new StandInSupport();
    }

    @After
    public void tearDown() {
        standIn.close();
    }

    @Test
    public void historyOpensPaperDetails() throws Exception {
        CameraPaperActivity paper = ContentTestSupport.fromHome(standIn, R.id.menu13, CameraPaperActivity.class);
        paper.findViewById(R.id.tv_his).performClick();
        CameraPaperHisActivity his = standIn.next(paper, CameraPaperHisActivity.class);
        // The history list is read only after its route has been answered.
        standIn.await(Constans.paper_his);
        RecyclerView recycler = his.findViewById(R.id.recycler_view);
        // The first row shows the time given in the history answer.
        assertEquals("2024-03-03 15:20", text(recycler.getChildAt(0), R.id.tv_time));

        // Clicking the row starts the details screen, which is taken next.
        recycler.getChildAt(0).performClick();
        CameraPaperDetailsActivity details = standIn.next(his, CameraPaperDetailsActivity.class);
        standIn.await(Constans.paper_details);
        assertEquals("米白压纹纸", text(details.getWindow().getDecorView(), R.id.tv_title));
        assertEquals("120g 压纹", text(details.getWindow().getDecorView(), R.id.tv_content));
    }
}
