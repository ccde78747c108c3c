/*
 * Tests saving local colour cards to the cloud together with their pictures, against ColorServer.
 * setUp writes an 8×8 JPEG and copies it into card 601's picture cache as both a material and a
 * sample picture. tearDown deletes that cache, closes the server and drops sticky EventBus events,
 * so nothing carries into the next test. saveAllToCloud goes from the find screen to my cards,
 * selects all and confirms the save, and can stop the server first. One test checks the uploaded
 * paths in the storage-mode requests; the other checks the error toast and that the cached picture
 * survives.
 */
package com.clj.blesample.view.color;

import android.app.AlertDialog;
import android.graphics.Bitmap;

import com.clj.blesample.R;
import com.clj.blesample.utils.ColorCardPicCacheManager;
import com.clj.blesample.utils.ImageUtil;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A local card's pictures (kept in the colour-card picture cache when they were taken) go up with it when my cards
 * are saved to the cloud; when the upload fails the save stops there and says so.
 */
@RunWith(RobolectricTestRunner.class)
public class ColorCardPicCacheManagerTest {
    /**
     * The base from which the awaited request URLs are built.
     */
    private static final String HOST = "http://203.0.113.1:9512/";
    private ColorServer server;

    @Before
    public void setUp() throws Exception {
        server = new ColorServer();
        File photo = File.createTempFile("photo", ".jpg");
        // Any small bitmap works, because only the uploaded path's form is checked, never the
        // picture's content.
        ImageUtil.saveBitmapToFile(photo.getPath(), Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888), Bitmap.CompressFormat.JPEG, 90);
        // The cache is keyed by card id 601, the local card the test expects to carry pictures.
        ColorCardPicCacheManager cache = new ColorCardPicCacheManager(RuntimeEnvironment.getApplication(), "601");
        cache.copyMaterialPicToCache(photo.getPath());
        cache.copySamplePicToCache(photo.getPath());
    }

    @After
    public void tearDown() {
        // A new manager for the same id reaches the same cache, as the failure test also relies
        // on, so deleting through it clears what setUp copied.
        new ColorCardPicCacheManager(RuntimeEnvironment.getApplication(), "601").delCache();
        server.close();
        EventBus.getDefault().removeAllStickyEvents();
    }

    /** find screen → 我的色彩 → my library → its cards: all selected, 保存至云端 confirmed */
    private MyColorListActivity saveAllToCloud(boolean serverGone) throws Exception {
        MyColorListActivity cards = server.openCards(server.openFind());
        server.settle();
        cards.findViewById(R.id.iv_edit).performClick();
        ColorServer.clickPopupItem(1);
        cards.findViewById(R.id.tv_select_all).performClick();
        ColorServer.idle();
        cards.findViewById(R.id.tv_save_to_net).performClick();
        ColorServer.idle();
        // Stopping the server after the confirm dialog is up but before it is accepted makes the
        // upload fail once the save begins.
        if (serverGone) {
            server.server.stop();
        }
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        return cards;
    }

    @Test
    public void uploadsTheCardsPicturesWithIt() throws Exception {
        saveAllToCloud(false);
        // both cards of my library move (602 without pictures), answered in either order
        JSONObject moved = new JSONObject(server.await(HOST + "/api/color/card/updateStorageMode").getReqJson());
        JSONObject other = new JSONObject(server.await(HOST + "/api/color/card/updateStorageMode").getReqJson());
        // The two storage-mode requests may come in either order, so the one for 601 is picked out
        // before its picture fields are checked.
        moved = "601".equals(moved.getString("cardId")) ? moved : other;
        assertEquals("601", moved.getString("cardId"));
        // Each field must hold exactly one path of the form upload/<digits>-0.jpg plus a
        // semicolon, such as upload/123-0.jpg;, matching the single picture cached for each kind.
        assertTrue(moved.getString("entityImgs"), moved.getString("entityImgs").matches("upload/\\d+-0\\.jpg;"));
        assertTrue(moved.getString("recipeImgs"), moved.getString("recipeImgs").matches("upload/\\d+-0\\.jpg;"));
        ColorServer.idle();
        assertEquals("已保存至云端", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void aFailedUploadStopsTheSave() throws Exception {
        saveAllToCloud(true);
        server.settle();
        // When the upload fails, the save ends in this toast instead of the 已保存至云端 dialog.
        assertEquals("上传中断，请重新操作", ShadowToast.getTextOfLatestToast());
        // The material picture is still in the cache after the failure, one file as setUp copied
        // it.
        assertEquals(1, new ColorCardPicCacheManager(RuntimeEnvironment.getApplication(), "601").getMaterialPics().size());
    }
}
