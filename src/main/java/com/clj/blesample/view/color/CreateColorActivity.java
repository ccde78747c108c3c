/*
 * Shows the new-color screen by inflating its layout after the base setup, and holds no other
 * logic.
 */
package com.clj.blesample.view.color;

import android.os.Bundle;

import com.clj.blesample.BaseActivity;
import com.clj.blesample.R;

/**
 * 新建颜色页面
 */
public class CreateColorActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_color);
    }
}
