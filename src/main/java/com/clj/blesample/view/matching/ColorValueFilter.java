/*
 * Key listener for numeric fields that keeps the value within min and max with at most digits
 * decimal places. DigitsKeyListener, created with sign off and decimal on, first strips unaccepted
 * characters. The filter then rejects an edit, by returning "", when dest followed by the input
 * parses outside the range or has too many decimals.
 */
package com.clj.blesample.view.matching;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.DigitsKeyListener;

public class ColorValueFilter extends DigitsKeyListener {

    private static final String TAG = "ColorValueFilter";

    /**
     * Maximum decimal places; it is 2 unless setDigits changes it.
     */
    private int digits = 2;

    private int max;

    private int min;

    public ColorValueFilter( int min, int max ) {
        super( false, true );
        this.min = min;
        this.max = max;
    }

    /**
     * 设置保留的小数点位数
     */
    public ColorValueFilter setDigits( int d ) {
        this.digits = d;
        return this;
    }

    @Override
    public CharSequence filter( CharSequence source, int start, int end, Spanned dest, int dstart, int dend ) {
        CharSequence out = super.filter( source, start, end, dest, dstart, dend );

        // A lone "-" keeps its original text, even though the superclass has sign input disabled.
        if( source.equals( "-" ) ) {
            start = 0;
            end = source.length();
        } else if( out != null ) {
            source = out;
            start = 0;
            end = out.length();
        }

        int len = end - start;

        if( len == 0 ) {
            return source;
        }

        // A "." typed at the start becomes "0.".
        if( source.toString().equals( "." ) && dstart == 0 ) {
            return "0.";
        }

        // Once the field is exactly "0", only "." may follow, so "05" cannot form.
        if( !source.toString().equals( "." ) && dest.toString().equals( "0" ) ) {
            return "";
        }

        //新的字符串
        String sourceText = dest.toString() + source.toString();

        try {
            // Checks dest followed by the input against the range: with min 0 and max 255, dest
            // "25" plus "6" gives 256 and is rejected. Text that fails to parse skips this check.
            if( !sourceText.equals( "-" ) ) {
                Float inputText = new Float( sourceText );
                if( inputText < min ) {
                    return "";
                }

                if( inputText > max ) {
                    return "";
                }
            }
        } catch ( Exception e ) {
        }

        int dlen = dest.length();
        // With a point before the cursor, counts the existing decimals plus the inserted length:
        // dest "1.25", digits 2 and input "3" gives 2+1>2, so the input is rejected.
        for( int i = 0; i < dstart; i++ ) {
            if( dest.charAt( i ) == '.' ) {
                return ( dlen - ( i + 1 ) + len > digits ) ? "" : new SpannableStringBuilder( source, start, end );
            }
        }

        // When the inserted text holds the point, counts the characters after it in the input plus
        // the text after dend in dest.
        for( int i = start; i < end; i++ ) {
            if( source.charAt( i ) == '.' ) {
                if( ( dlen - dend + ( end - ( i + 1 ) ) ) > digits )
                    return "";
                else
                    break;
            }
        }

        return new SpannableStringBuilder( source, start, end );
    }
}
