// Small replacement of Kongzue DialogV3 (not served by any registry): a list of choices with a cancel button.
package com.kongzue.dialog.v3;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.interfaces.OnMenuItemClickListener;
import com.kongzue.dialog.util.BaseDialog;

public class BottomMenu extends BaseDialog {
    private final CharSequence[] menuTexts;
    private final OnMenuItemClickListener onMenuItemClickListener;
    private String title;
    private OnDialogButtonClickListener onCancelButtonClickListener;

    private BottomMenu(AppCompatActivity context, CharSequence[] menuTexts, OnMenuItemClickListener listener) {
        super(context);
        this.menuTexts = menuTexts;
        onMenuItemClickListener = listener;
    }

    public static BottomMenu show(AppCompatActivity context, CharSequence[] menuTexts, OnMenuItemClickListener listener) {
        BottomMenu menu = new BottomMenu(context, menuTexts, listener);
        menu.show();
        return menu;
    }

    public BottomMenu setTitle(String title) {
        this.title = title;
        return this;
    }

    public BottomMenu setOnCancelButtonClickListener(OnDialogButtonClickListener listener) {
        onCancelButtonClickListener = listener;
        return this;
    }

    @Override
    protected Dialog create() {
        // DialogV3's BottomMenu slides up from the bottom of the screen, but this stub shows a
        // plain AlertDialog list with a cancel button in the usual centred position.
        final AlertDialog dialog = new AlertDialog.Builder(context).setTitle(title)
                .setItems(menuTexts, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        onMenuItemClickListener.onClick(menuTexts[which].toString(), which);
                    }
                })
                .setNegativeButton(android.R.string.cancel, null).create();
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface d) {
                dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onButton(onCancelButtonClickListener, v);
                    }
                });
            }
        });
        return dialog;
    }
}
