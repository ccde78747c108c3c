/*
 * Drives TimeCount on a TextView through Robolectric's main looper, advancing fake time and
 * checking the label and enabled state.
 */
package com.clj.blesample.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** The SMS-code button: disabled with the seconds left while counting, usable again at the end. */
@RunWith(RobolectricTestRunner.class)
public class TimeCountTest {

    @Test
    public void buttonCountsDownDisabledThenIsUsableAgain() {
        TextView button = new TextView(RuntimeEnvironment.getApplication());
        // 60000 ms in total, with a 1000 ms tick.
        new TimeCount(60000, 1000, button).start();
        // Idling runs what start posted, so the first tick shows the full 60 seconds.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(button.isEnabled());
        assertEquals("60s后重新获取", button.getText().toString());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals("50s后重新获取", button.getText().toString());

        // The 10 plus 51 seconds passes the 60-second end, so the finish text and the re-enabled
        // state must be in place.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(51));
        assertTrue(button.isEnabled());
        assertEquals("重新获取验证码", button.getText().toString());
    }
}
