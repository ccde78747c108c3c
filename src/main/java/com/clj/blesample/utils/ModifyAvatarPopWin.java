/*
 * Full-screen popup offering take-photo, album, view and delete entries. All four share one click
 * listener, which must tell them apart itself. View and delete are switched visible only when a
 * picture path is given and isVisi is true; otherwise they keep the layout's visibility. Releasing
 * a touch above the menu panel dismisses the window.
 */
package com.clj.blesample.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.clj.blesample.R;

/**
 * 修改头像弹出框
 */
public class ModifyAvatarPopWin extends PopupWindow {

    private View view;

    @SuppressLint("ClickableViewAccessibility")
    public ModifyAvatarPopWin(Context mContext, View.OnClickListener listener, String picPath, boolean isVisi) {
        // 初始化View，导入布局并绑定
        view = LayoutInflater.from(mContext).inflate(R.layout.pop_modify_avatar, null);
        TextView button2 = view.findViewById(R.id.tv_picture);//相册
        TextView button1 = view.findViewById(R.id.tv_take_photo);//拍照
        TextView button3 = view.findViewById(R.id.tv_look_img);//查看
        TextView button4 = view.findViewById(R.id.tv_delete);//删除
        // A null picPath also passes this test, since "".equals(null) is false.
        if (!"".equals(picPath)) {
            if (isVisi) {
                button3.setVisibility(View.VISIBLE);
                button4.setVisibility(View.VISIBLE);
            }
        }
        button1.setOnClickListener(listener);
        button2.setOnClickListener(listener);
        button3.setOnClickListener(listener);
        button4.setOnClickListener(listener);

        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                // 抬起位置在弹出布局上方时关闭窗口
                int height = view.findViewById(R.id.pop_layout).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        dismiss();
                    }
                }
                // Touches not taken by a button are consumed here.
                return true;
            }
        });

        // 设置弹出窗体的内容与宽高
        this.setContentView(view);
        this.setHeight(RelativeLayout.LayoutParams.MATCH_PARENT);
        this.setWidth(RelativeLayout.LayoutParams.MATCH_PARENT);
        // Focusable lets the popup receive key events such as back.
        this.setFocusable(true);
        // 实例化一个ColorDrawable颜色为半透明
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(dw);

        // 设置弹出窗体动画效果
        this.setAnimationStyle(R.style.Animation);
    }

    public void setButton1Text(String text) {
        TextView button1 = view
                .findViewById(R.id.tv_take_photo);
        button1.setText(text);
    }

}
