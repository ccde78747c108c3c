/*
 * Six-digit numeric password box. A length filter caps the input at six characters. Each text
 * change is checked, and a full entry goes to the listener. An empty compare password reports the
 * entry as finished, and a non-empty one reports whether the two match. setComparePassword must be
 * called before any callback can fire.
 */
package com.clj.blesample.utils;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

/**
 * 6 位数字支付密码输入框：输满 6 位时回调；设置了对比密码时回调相同 / 不同
 */
public class PayPsdInputView extends AppCompatEditText {
    private static final int MAX_COUNT = 6;
    private String comparePassword = "";
    private onPasswordListener listener;

    public PayPsdInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A numeric variant with masked characters, so the keyboard offers digits only.
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        // Caps the text at MAX_COUNT, so onTextChanged never sees more than six characters.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_COUNT)});
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // The null check also covers calls made while the superclass constructor is still running,
        // before the listener is set. Any length other than six is ignored.
        if (listener == null || text.length() != MAX_COUNT) {
            return;
        }
        String psd = text.toString();
        // An empty compare password means first entry: report the entry. Otherwise compare it
        // against the earlier entry.
        if (comparePassword.isEmpty()) {
            listener.inputFinished(psd);
        } else if (comparePassword.equals(psd)) {
            listener.onEqual(psd);
        } else {
            listener.onDifference(comparePassword, psd);
        }
    }

    public void cleanPsd() {
        // The text goes back to empty, and length 0 triggers no callback.
        setText("");
    }

    /**
     * Passing "" switches to first-entry mode. A later call replaces both the password and the
     * listener.
     */
    public void setComparePassword(String comparePassword, onPasswordListener listener) {
        this.comparePassword = comparePassword;
        this.listener = listener;
    }

    public interface onPasswordListener {
        void onDifference(String oldPsd, String newPsd);

        void onEqual(String psd);

        void inputFinished(String inputPsd);
    }
}
