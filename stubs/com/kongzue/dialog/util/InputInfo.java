// Small replacement of Kongzue DialogV3 (not served by any registry): settings of an InputDialog's field.
package com.kongzue.dialog.util;

public class InputInfo {
    private int inputType;

    public InputInfo setInputType(int inputType) {
        this.inputType = inputType;
        return this;
    }

    public int getInputType() {
        return inputType;
    }
}
