package com.clj.blesample.view;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import com.clj.blesample.R;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** BaseActivity binds a screen's views through its _ViewBinding and leaves a screen without @Subscribe off the bus. */
@RunWith(RobolectricTestRunner.class)
public class MaskActivityTest {

    @Test
    public void bindsViewsAndSkipsEventBusWithoutSubscribers() {
        MaskActivity activity = Robolectric.buildActivity(MaskActivity.class).setup().get();

        assertSame(activity.findViewById(R.id.iv_sck), activity.ivSck);
        assertSame(activity.findViewById(R.id.iv_xszy), activity.ivXszy);
        assertFalse(EventBus.getDefault().isRegistered(activity));
    }
}
