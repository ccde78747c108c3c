/*
 * Checks CommonUtils.labtoRGB against known CIELAB inputs for the sRGB red, green and blue
 * primaries, white, black and a mid grey.
 */
package com.clj.blesample.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class CommonUtilsTest {

    /** The matching screens paint the sample from its L*a*b* (D65): the sRGB primaries, white and black. */
    @Test
    public void labtoRGBGivesTheSrgbColour() {
        // Results are compared as lists of Double using equals, so each channel must come out as
        // an exact whole number from inputs given to four decimals.
        assertEquals(Arrays.asList(255.0, 0.0, 0.0), CommonUtils.labtoRGB(53.2408, 80.0925, 67.2032));
        assertEquals(Arrays.asList(0.0, 255.0, 0.0), CommonUtils.labtoRGB(87.7347, -86.1827, 83.1793));
        assertEquals(Arrays.asList(0.0, 0.0, 255.0), CommonUtils.labtoRGB(32.2970, 79.1875, -107.8602));
        assertEquals(Arrays.asList(255.0, 255.0, 255.0), CommonUtils.labtoRGB(100, 0, 0));
        assertEquals(Arrays.asList(0.0, 0.0, 0.0), CommonUtils.labtoRGB(0, 0, 0));
        assertEquals(Arrays.asList(119.0, 119.0, 119.0), CommonUtils.labtoRGB(50, 0, 0));
    }
}
