/*
 * EditText that moves the caret back to the end of the text whenever it is placed elsewhere, but
 * leaves range selections alone.
 */
package com.clj.blesample.utils;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;

/**
 * 光标始终在文字末尾的输入框（选中一段文字时除外）
 */
public class LastInputEditText extends AppCompatEditText {

    public LastInputEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        // setSelection calls this method again, this time with selStart equal to length(), so the
        // check ends the repetition after one move.
        if (selStart == selEnd && selStart != length()) {
            setSelection(length());
        }
    }
}
