package com.clj.blesample.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.clj.blesample.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

/** 新手引导：遮罩高亮一个入口，下面是 SimpleComponent 的提示；点一下遮罩就消失 */
@RunWith(RobolectricTestRunner.class)
public class MaskGuideTest {

    @Test
    public void theGuideShowsItsTipUntilTapped() {
        MaskActivity mask = Robolectric.buildActivity(MaskActivity.class).setup().get();
        ViewGroup decor = (ViewGroup) mask.getWindow().getDecorView();

        mask.showGuideView(mask.ivSfk);
        ShadowLooper.idleMainLooper();
        View tip = find(decor, mask.getString(R.string.guide_tip));
        assertNotNull(tip);

        ((View) tip.getParent()).performClick();
        assertNull(find(decor, mask.getString(R.string.guide_tip)));
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
