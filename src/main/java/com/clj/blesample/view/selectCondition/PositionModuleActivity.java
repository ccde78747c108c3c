/*
 * Selection screen for importing a position-requirement template. It gives BaseSelectActivity only
 * its title and the position_module array, and provides a launcher that starts it for result under
 * request code 2007.
 */
package com.clj.blesample.view.selectCondition;

import android.app.Activity;
import android.content.Intent;

import com.clj.blesample.R;
import com.clj.blesample.view.base.BaseSelectActivity;

/**
 * 功能：导入岗位要求模板
 */
public class PositionModuleActivity extends BaseSelectActivity {

    public static final int REQUEST_CODE = 2007;

    public static void startActForResult(Activity activity) {
        Intent intent = new Intent(activity, PositionModuleActivity.class);
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    protected String setTitleText() {
        return "导入岗位要求模板";
    }

    @Override
    protected int setArrayResId() {
        return R.array.position_module;
    }
}
