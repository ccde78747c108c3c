/*
 * Covers two video paths: the tutorial player opened from the find-colour page, and the media
 * preview opened from a goods detail picture. The tutorial test stores a "token" preference so the
 * app starts logged in and sets a getInfo answer, then follows the bottom tab to FindColorActivity
 * and VideoPlayActivity and checks the player fragment. The preview test opens the second picture
 * of the goods detail, checks the preview starts on the same index with a video fragment visible,
 * and toggles its sound off. tearDown clears the token so a later test starts logged out.
 */
package com.clj.blesample.view.shop.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.clj.blesample.R;
import com.clj.blesample.utils.PreferencesUtils;
import com.clj.blesample.utils.VideoUtils;
import com.clj.blesample.view.account.StandInSupport;
import com.clj.blesample.view.color.FindColorActivity;
import com.clj.blesample.view.index.Index2Activity;
import com.clj.blesample.view.index.StartAppTest;
import com.clj.blesample.view.shop.CommentMediaPreviewActivity;
import com.clj.blesample.view.shop.CommentVideoPreviewFragment;
import com.clj.blesample.view.shop.GoodsDetailActivity;
import com.clj.blesample.view.shop.ShopTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** 教学视频（底栏"测色"的找色页点播放）；商品图片视频的预览（商品详情点中的那个开始，可关声音） */
@RunWith(RobolectricTestRunner.class)
public class VideoTest {
    private StandInSupport standIn;

    @Before
    public void setUp() throws Exception {
        standIn = ShopTestSupport.standIn();
    }

    @After
    public void tearDown() {
        standIn.close();
        // Only the tutorial test stores a token, but clearing it after every test keeps a stored
        // value from leaking into the next one.
        PreferencesUtils.putString(RuntimeEnvironment.getApplication(), "token", null);
    }

    @Test
    public void tutorialPlaysInThePlayer() throws Exception {
        PreferencesUtils.putString(RuntimeEnvironment.getApplication(), "token", "member");
        standIn.server.answer("api/my/baseInfo/getInfo", "{\"nickName\": \"王工\", \"bindDeviceNo\": \"\"}");
        Index2Activity home = StartAppTest.launch(standIn);
        // Waits until the profile request has been answered before using the bottom tab, so the
        // logged-in state is in place when the find page opens.
        StandInSupport.idleUntil(() -> standIn.answer("http://203.0.113.10:9512/api/my/baseInfo/getInfo") != null);
        home.findViewById(R.id.item3).performClick();
        FindColorActivity find = standIn.next(home, FindColorActivity.class);
        find.findViewById(R.id.img_play_video).performClick();
        VideoPlayActivity play = standIn.next(find, VideoPlayActivity.class);
        // The player activity holds one fragment, taken from index 0.
        ijkVideoFragment fragment = (ijkVideoFragment) play.getSupportFragmentManager().getFragments().get(0);
        assertEquals("http://video.example:9512/admin/video/zhaose.mp4", fragment.banner.getUrl());
        // Beyond the expected URL, isInit and the visible player view show the fragment actually
        // set the player up.
        assertTrue(fragment.isInit);
        assertTrue(play.findViewById(R.id.v_g_player).isShown());
    }

    @Test
    public void previewStartsAtTheTappedVideoAndMutes() throws Exception {
        GoodsDetailActivity detail = ShopTestSupport.goods(standIn);
        ViewPager pictures = detail.findViewById(R.id.mMenuViewPager);
        pictures.setCurrentItem(1);
        // Idling lets the pager create the view for page 1 before it is clicked.
        ShadowLooper.idleMainLooper();
        pictures.getChildAt(1).findViewById(R.id.mImageView).performClick();
        CommentMediaPreviewActivity preview = standIn.next(detail, CommentMediaPreviewActivity.class);
        ShadowLooper.idleMainLooper();
        ViewPager pager = preview.findViewById(R.id.vp_media);
        // The preview opens at the tapped item's index, 1 here, rather than at the start.
        assertEquals(1, pager.getCurrentItem());
        Fragment shown = null;
        // The fragment with a true user-visible hint is taken as the page on screen; if several
        // match, the last one wins.
        for (Fragment f : preview.getSupportFragmentManager().getFragments()) {
            if (f.getUserVisibleHint()) {
                shown = f;
            }
        }
        assertTrue(shown instanceof CommentVideoPreviewFragment);

        shown.getView().findViewById(R.id.iv_volume).performClick();
        ShadowLooper.idleMainLooper();
        // One tap on the volume icon should leave VideoUtils reporting sound off for this context.
        assertFalse(VideoUtils.isVolumeOpen(preview));
    }
}
