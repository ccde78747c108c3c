// Small replacement of Kongzue DialogV3 (not served by any registry): a BottomMenu item click.
package com.kongzue.dialog.interfaces;

public interface OnMenuItemClickListener {
    void onClick(String text, int index);
}
