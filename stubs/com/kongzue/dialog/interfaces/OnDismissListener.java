// Small replacement of Kongzue DialogV3 (not served by any registry).
package com.kongzue.dialog.interfaces;

public interface OnDismissListener {
    void onDismiss();
}
