package com.clj.blesample.view.shop.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.clj.blesample.R;
import com.clj.blesample.utils.VideoUtils;
import com.clj.blesample.view.shop.CommentMediaPreviewActivity;
import com.clj.blesample.view.shop.CommentVideoPreviewFragment;
import com.clj.blesample.view.shop.model.Banner;
import com.clj.blesample.view.shop.model.GoodsCommentBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;

/** 教学视频（找色、配色页以 startActVertical 打开）；评价图片视频的预览（从点中的那个开始，可关声音） */
@RunWith(RobolectricTestRunner.class)
public class VideoTest {

    private static Banner banner(int type, String url) {
        Banner banner = new Banner();
        banner.setType(type);
        banner.setUrl(url);
        return banner;
    }

    @Test
    public void tutorialPlaysInThePlayer() {
        VideoPlayActivity.startActVertical(RuntimeEnvironment.getApplication(), banner(2, "zhaose.mp4"));
        VideoPlayActivity play = Robolectric.buildActivity(VideoPlayActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        ijkVideoFragment fragment = (ijkVideoFragment) play.getSupportFragmentManager().getFragments().get(0);
        assertEquals("zhaose.mp4", fragment.banner.getUrl());
        assertTrue(fragment.isInit);
        assertTrue(play.findViewById(R.id.v_g_player).isShown());
    }

    @Test
    public void previewStartsAtTheTappedVideoAndMutes() {
        GoodsCommentBean comment = new GoodsCommentBean();
        comment.imgsList = new ArrayList<>();
        comment.imgsList.add(banner(1, "c1.jpg"));
        comment.imgsList.add(banner(2, "c1.mp4"));
        comment.selectPos = 1;
        CommentMediaPreviewActivity.startAct(RuntimeEnvironment.getApplication(), comment);
        CommentMediaPreviewActivity preview = Robolectric.buildActivity(CommentMediaPreviewActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper();
        ViewPager pager = preview.findViewById(R.id.vp_media);
        assertEquals(1, pager.getCurrentItem());
        Fragment shown = null;
        for (Fragment f : preview.getSupportFragmentManager().getFragments()) {
            if (f.getUserVisibleHint()) {
                shown = f;
            }
        }
        assertTrue(shown instanceof CommentVideoPreviewFragment);

        shown.getView().findViewById(R.id.iv_volume).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(VideoUtils.isVolumeOpen(preview));
    }
}
