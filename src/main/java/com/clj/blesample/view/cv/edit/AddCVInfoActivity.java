/*
 * Reuses the base-info editor screen; startActNew launches it with KEY_PARAM_EDIT_TYPE set to 0,
 * and all behaviour comes from EditUserBaseInfoActivity.
 */
package com.clj.blesample.view.cv.edit;

import android.content.Context;
import android.content.Intent;

/**
 * 新建简历：先填基本信息，再依次填工作经历、教育经历、求职意向
 */
public class AddCVInfoActivity extends EditUserBaseInfoActivity {

    public static void startActNew(Context context) {
        Intent intent = new Intent(context, AddCVInfoActivity.class);
        intent.putExtra(KEY_PARAM_EDIT_TYPE, 0);
        context.startActivity(intent);
    }
}
