/*
 * Bottom dialog that lets the user choose between saving colour data locally or to the network,
 * shows the choice with one of two marker images, and hands it to the subclass. Each row click
 * switches the markers first, then dismisses, then calls onChangeType, so the subclass runs with
 * the dialog already closed.
 */
package com.clj.blesample.view.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import com.clj.blesample.R;
import com.clj.blesample.base.BaseCommonDialog;
import com.clj.blesample.view.color.model.ColorSaveDataEnum;

public abstract class ColorSaveTypeSelectDialog extends BaseCommonDialog {
    private ImageView mIvLocal, mIvNet;

    public ColorSaveTypeSelectDialog(Context context) {
        super(context, R.layout.dialog_color_save_type_select, R.style.BottomDialog);
    }

    @Override
    public void initView(View view) {
        View llSaveLocal = view.findViewById(R.id.ll_save_local);
        View llSaveNet = view.findViewById(R.id.ll_save_net);

        llSaveLocal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeTypeStatus(ColorSaveDataEnum.LOCAL);
                dismiss();
                onChangeType(ColorSaveDataEnum.LOCAL);
            }
        });

        llSaveNet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeTypeStatus(ColorSaveDataEnum.NET);
                dismiss();
                onChangeType(ColorSaveDataEnum.NET);
            }
        });

        // The markers are looked up after the listeners are attached. The listeners read them only
        // when a row is clicked, and by then both are assigned.
        mIvLocal = view.findViewById(R.id.iv_save_local);
        mIvNet = view.findViewById(R.id.iv_save_net);
    }

    @Override
    public void initDialogAttributes(WindowManager.LayoutParams params) {
        params.gravity = Gravity.BOTTOM;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        setDialogParams(params);
    }

    /**
     * Shows exactly one marker: LOCAL shows the local image and hides the network one, and any
     * other value, null included, does the reverse. Relies on initView having assigned both
     * images, so calling it earlier has no views to change.
     */
    public void changeTypeStatus(ColorSaveDataEnum colorSaveDataEnum) {
        if (colorSaveDataEnum == ColorSaveDataEnum.LOCAL) {
            mIvLocal.setVisibility(View.VISIBLE);
            mIvNet.setVisibility(View.GONE);
        } else {
            mIvLocal.setVisibility(View.GONE);
            mIvNet.setVisibility(View.VISIBLE);
        }
    }

    public abstract void onChangeType(ColorSaveDataEnum type);
}
