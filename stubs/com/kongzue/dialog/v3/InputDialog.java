// Small replacement of Kongzue DialogV3 (not served by any registry): a message dialog with a text field; OK hands the text to its listener.
package com.kongzue.dialog.v3;

import android.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;

import com.kongzue.dialog.interfaces.OnInputDialogButtonClickListener;
import com.kongzue.dialog.util.InputInfo;

public class InputDialog extends MessageDialog {
    private String hintText;
    private String inputText;
    private InputInfo inputInfo;
    private OnInputDialogButtonClickListener onOkButtonClickListener;
    private EditText editText;

    private InputDialog(AppCompatActivity context) {
        super(context);
    }

    public static InputDialog show(AppCompatActivity context, String title, String message, String okButton, String cancelButton) {
        InputDialog dialog = new InputDialog(context);
        dialog.title = title;
        dialog.message = message;
        dialog.okButton = okButton;
        dialog.cancelButton = cancelButton;
        dialog.show();
        return dialog;
    }

    public InputDialog setHintText(String hintText) {
        this.hintText = hintText;
        return this;
    }

    public InputDialog setInputText(String inputText) {
        this.inputText = inputText;
        return this;
    }

    public InputDialog setInputInfo(InputInfo inputInfo) {
        this.inputInfo = inputInfo;
        return this;
    }

    public InputDialog setOnOkButtonClickListener(OnInputDialogButtonClickListener listener) {
        onOkButtonClickListener = listener;
        return this;
    }

    @Override
    public InputDialog setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    @Override
    protected AlertDialog.Builder builder() {
        editText = new EditText(context);
        editText.setHint(hintText);
        editText.setText(inputText);
        if (inputInfo != null) {
            editText.setInputType(inputInfo.getInputType());
        }
        return super.builder().setView(editText);
    }

    @Override
    protected void onOkClick(View v) {
        if (onOkButtonClickListener == null || !onOkButtonClickListener.onClick(this, v, editText.getText().toString())) {
            doDismiss();
        }
    }
}
