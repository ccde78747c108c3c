/*
 * Tests ColorValueFilter as an InputFilter that appends text at the end of the field, using the
 * -128 to 127 range of a* and b*.
 */
package com.clj.blesample.view.matching;

import static org.junit.Assert.assertEquals;

import android.text.SpannableStringBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The L*a*b* input rule of the matching screens: values out of range and a third decimal are refused. */
@RunWith(RobolectricTestRunner.class)
public class ColorValueFilterTest {

    /**
     * Simulates typing add after current. Under the InputFilter contract a null result accepts the
     * input as typed and any other result replaces it, so "" means the input is refused.
     */
    private static String typed(ColorValueFilter filter, String current, String add) {
        CharSequence out = filter.filter(add, 0, add.length(), new SpannableStringBuilder(current), current.length(), current.length());
        return out == null ? add : out.toString();
    }

    @Test
    public void refusesValuesOutsideTheRangeAndAThirdDecimal() {
        // Traces for this range: 12 then 2 gives 122 and is kept, 128 is above 127, -129 is below
        // -128, 1.25 has two decimals and is kept, 1.255 has three and is refused, and a leading
        // "." becomes "0.".
        ColorValueFilter a = new ColorValueFilter(-128, 127);
        assertEquals("2", typed(a, "12", "2"));
        assertEquals("", typed(a, "12", "8"));
        assertEquals("", typed(a, "-12", "9"));
        assertEquals("5", typed(a, "1.2", "5"));
        assertEquals("", typed(a, "1.25", "5"));
        assertEquals("0.", typed(a, "", "."));
    }
}
