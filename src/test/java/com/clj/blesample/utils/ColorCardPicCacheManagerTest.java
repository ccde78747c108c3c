package com.clj.blesample.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.provider.MediaStore;

import com.clj.blesample.view.subsidy.SubsidyStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowContentResolver;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 色卡图片缓存：缓存的实物图、样板图传到服务器，再按服务器地址下载回缓存并存入相册；没有图片要下载时也告知完成 */
@RunWith(RobolectricTestRunner.class)
public class ColorCardPicCacheManagerTest {
    private SubsidyStandIn standIn;
    private Activity activity;
    private final List<String> events = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        standIn = new SubsidyStandIn();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        standIn.stop();
    }

    @Test
    public void uploadsTheCachedPicturesAndDownloadsThemBackToTheAlbum() throws Exception {
        File pic = File.createTempFile("pic", ".jpg");
        ImageUtil.saveBitmapToFile(pic.getPath(), Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888), Bitmap.CompressFormat.JPEG, 90);
        ColorCardPicCacheManager cache = manager("7");
        byte[] cached = Files.readAllBytes(new File(cache.copyMaterialPicToCache(pic.getPath())).toPath());
        cache.copySamplePicToCache(pic.getPath());

        cache.uploadCachePic(paths(cache.getMaterialPics()), paths(cache.getSamplePics()));
        String[] urls = next().split("\\|");
        assertTrue(urls[0], urls[0].matches("upload/\\d+-0\\.jpg;"));
        assertTrue(urls[1], urls[1].matches("upload/\\d+-0\\.jpg;"));

        cache.delCache();
        cache.downloadPic(finalUrls(urls[0]), finalUrls(urls[1]));
        assertEquals("downloaded", next());
        assertArrayEquals(cached, Files.readAllBytes(cache.getMaterialPics().get(0).toPath()));
        assertEquals(1, cache.getSamplePics().size());
        List<String> album = new ArrayList<>();
        for (ShadowContentResolver.InsertStatement insert : shadowOf(activity.getContentResolver()).getInsertStatements()) {
            album.add(insert.getContentValues().getAsString(MediaStore.Images.Media.DISPLAY_NAME));
        }
        assertEquals(Arrays.asList("7_1_0.jpg", "7_2_0.jpg"), album);
    }

    @Test
    public void nothingToDownloadStillFinishes() throws Exception {
        manager("8").downloadPic(new ArrayList<String>(), new ArrayList<String>());
        assertEquals("downloaded", next());
    }

    @Test
    public void anUnreachableServerInterruptsTheUpload() throws Exception {
        File pic = File.createTempFile("pic", ".jpg");
        standIn.server.stop();
        manager("9").uploadCachePic(new ArrayList<>(Arrays.asList(pic.getPath())), new ArrayList<String>());
        assertEquals("upload interrupted", next());
        assertTrue(events.isEmpty());
    }

    private ColorCardPicCacheManager manager(String cardId) {
        ColorCardPicCacheManager cache = new ColorCardPicCacheManager(activity, cardId);
        cache.setColorCardPicCacheEventListener(new ColorCardPicCacheManager.ColorCardPicCacheEventListener() {
            @Override
            public void onUploadCachePicFinish(String materialPicUrls, String samplePicUrls) {
                events.add(materialPicUrls + "|" + samplePicUrls);
            }

            @Override
            public void onUploadPicInterrupt() {
                events.add("upload interrupted");
            }

            @Override
            public void onDownloadPicFinish() {
                events.add("downloaded");
            }

            @Override
            public void onDownloadPicInterrupt() {
                events.add("download interrupted");
            }
        });
        return cache;
    }

    private String next() throws Exception {
        SubsidyStandIn.until(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return !events.isEmpty();
            }
        });
        return events.remove(0);
    }

    private static ArrayList<String> paths(List<File> files) {
        ArrayList<String> paths = new ArrayList<>();
        for (File file : files) {
            paths.add(file.getPath());
        }
        return paths;
    }

    /** 同 MyColorListActivity：服务器路径加上前缀成为下载地址 */
    private static ArrayList<String> finalUrls(String urls) {
        ArrayList<String> list = new ArrayList<>();
        for (String url : urls.split(";")) {
            list.add(CommonUtils.getFinalUrl(url));
        }
        return list;
    }
}
