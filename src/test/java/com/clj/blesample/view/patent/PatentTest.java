/*
 * Opens the public patent list from home menu15 and checks that a row click starts the image
 * viewer with that patent's images. setUp registers no answers, so the list comes from the routes
 * StandInSupport already serves.
 */
package com.clj.blesample.view.patent;

import static com.clj.blesample.view.ContentTestSupport.clickRow;
import static com.clj.blesample.view.ContentTestSupport.row;
import static com.clj.blesample.view.ContentTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.clj.blesample.R;
import com.clj.blesample.utils.ViewBigImageActivity;
import com.clj.blesample.view.ContentTestSupport;
import com.clj.blesample.view.account.StandInSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 公开专利：列表 → 专利图片 */
@RunWith(RobolectricTestRunner.class)
public class PatentTest {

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
    public void listShowsPatentImages() throws Exception {
        PatentListActivity list = ContentTestSupport.fromHome(standIn, R.id.menu15, PatentListActivity.class);
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        clickRow(rows, 0);
        assertEquals("一种低温固化粉末", text(row(rows, 0), R.id.tv_title));
        // started returns the Intent that ViewBigImageActivity was started with, so its extras can
        // be checked.
        Intent images = StandInSupport.started(list, ViewBigImageActivity.class);
        assertEquals(2, images.getStringArrayListExtra("imageuri").size());
        // Two image URLs are passed, and the second must end in the patent's second image path, so
        // the order of the images is kept.
        assertTrue(images.getStringArrayListExtra("imageuri").get(1).endsWith("/api/patent/21b.jpg"));
    }
}
