/*
 * Selection screen for company scale. It supplies BaseSelectActivity with a title and the
 * company_scale array, and its launcher passes selectType as EXTRA_SELECT_TYPE and starts it for
 * result under request code 2002.
 */
package com.clj.blesample.view.selectCondition;

import android.app.Activity;
import android.content.Intent;

import com.clj.blesample.R;
import com.clj.blesample.view.base.BaseSelectActivity;

public class SelectCompanyScaleActivity extends BaseSelectActivity {
    public static final int REQUEST_CODE = 2002;

    public static void startActForResult(Activity activity, String selectType) {
        Intent intent = new Intent(activity, SelectCompanyScaleActivity.class);
        intent.putExtra("EXTRA_SELECT_TYPE", selectType);
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    protected String setTitleText() {
        return "选择企业规模";
    }

    @Override
    protected int setArrayResId() {
        return R.array.company_scale;
    }
}
