// Small replacement of Kongzue DialogV3 (not served by any registry).
package com.kongzue.dialog.util;

public class DialogSettings {
    /** The replacement draws one look for every style. */
    public enum STYLE {
        STYLE_MATERIAL
    }
}
