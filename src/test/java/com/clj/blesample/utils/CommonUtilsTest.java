package com.clj.blesample.utils;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class CommonUtilsTest {

    @After
    public void clearServer() {
        System.clearProperty(HttpUtils.SERVER);
    }

    /** The matching screens paint the sample from its L*a*b* (D65): the sRGB primaries, white and black. */
    @Test
    public void labtoRGBGivesTheSrgbColour() {
        assertEquals(Arrays.asList(255.0, 0.0, 0.0), CommonUtils.labtoRGB(53.2408, 80.0925, 67.2032));
        assertEquals(Arrays.asList(0.0, 255.0, 0.0), CommonUtils.labtoRGB(87.7347, -86.1827, 83.1793));
        assertEquals(Arrays.asList(0.0, 0.0, 255.0), CommonUtils.labtoRGB(32.2970, 79.1875, -107.8602));
        assertEquals(Arrays.asList(255.0, 255.0, 255.0), CommonUtils.labtoRGB(100, 0, 0));
        assertEquals(Arrays.asList(0.0, 0.0, 0.0), CommonUtils.labtoRGB(0, 0, 0));
        assertEquals(Arrays.asList(119.0, 119.0, 119.0), CommonUtils.labtoRGB(50, 0, 0));
    }

    /** A path the server returns is fetched from the server setting, under api/; a full address stays. */
    @Test
    public void getFinalUrlPutsAServerPathOnTheServer() {
        System.setProperty(HttpUtils.SERVER, "http://127.0.0.1:8123/");
        assertEquals("http://127.0.0.1:8123/api/upload/a.jpg", CommonUtils.getFinalUrl("upload/a.jpg"));
        assertEquals("http://127.0.0.1:8123/api/upload/a.jpg", CommonUtils.getFinalUrl("/upload/a.jpg"));
        assertEquals("https://example.org/a.jpg", CommonUtils.getFinalUrl("https://example.org/a.jpg"));
    }
}
