/*
 * Trims an EditText's text after each edit to at most intDigits digits before the dot and
 * decDigits digits after it. Extra characters are cut from the end of each part.
 */
package com.clj.blesample.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * 限制输入的整数位数和小数位数
 */
public class DecimalInputTextWatcher implements TextWatcher {
    private EditText editText;
    private int intDigits;
    private int decDigits;

    public DecimalInputTextWatcher(EditText editText, int intDigits, int decDigits) {
        this.editText = editText;
        this.intDigits = intDigits;
        this.decDigits = decDigits;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String text = s.toString();
        int dot = text.indexOf('.');
        String intPart = dot < 0 ? text : text.substring(0, dot);
        // The decimal part keeps the dot plus at most decDigits characters. With intDigits 3 and
        // decDigits 2, "1234.567" becomes "123" + ".56" = "123.56".
        String decPart = dot < 0 ? "" : text.substring(dot, Math.min(text.length(), dot + 1 + decDigits));
        if (intPart.length() > intDigits) {
            intPart = intPart.substring(0, intDigits);
        }
        String fixed = intPart + decPart;
        // setText fires afterTextChanged again. Rewriting only when the text changed lets that
        // second call see valid text and stop, which avoids endless recursion.
        if (!fixed.equals(text)) {
            editText.setText(fixed);
            // Puts the caret at the end, because setText would otherwise move it.
            editText.setSelection(fixed.length());
        }
    }
}
