/*
 * Number-only EditText that replaces any typed integer larger than the maximum with the maximum.
 * setRegion sets the maximum and the input type. setTextWatcher attaches the check, so both must
 * be called for the limit to apply.
 */
package com.clj.blesample.utils;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

/**
 * 只能输入不大于最大值的整数（最小值由使用者提交时检查）
 */
public class RegionNumberEditText extends AppCompatEditText {
    private int max;

    public RegionNumberEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Call this before typing starts: max is 0 until it is set, so any positive entry would be cut
     * to 0.
     */
    public void setRegion(int max, int min) {
        setInputType(InputType.TYPE_CLASS_NUMBER);
        this.max = max;
    }

    /**
     * Each call adds another watcher, so calling it twice runs the check twice.
     */
    public void setTextWatcher() {
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    // With max 100, typing "150" gives "100" and moves the caret to the end. The
                    // setText inside re-runs this check, which passes because 100 is not greater
                    // than 100.
                    if (Integer.parseInt(s.toString()) > max) {
                        setText(String.valueOf(max));
                        setSelection(length());
                    }
                } catch (NumberFormatException e) {
                    // 空或非数字：等待继续输入
                }
            }
        });
    }
}
