/*
 * Picks a job-seeking status from the cv_job_status array. Only the title and array come from this
 * class, with the rest handled by BaseSelectActivity, and its launcher passes selectText as
 * EXTRA_SELECT_TYPE and starts it for result under code 2009.
 */
package com.clj.blesample.view.selectCondition;

import android.app.Activity;
import android.content.Intent;

import com.clj.blesample.R;
import com.clj.blesample.view.base.BaseSelectActivity;

//概要 求职信求职状态选择
public class SelectJobStatusActivity extends BaseSelectActivity {

    public static final int REQUEST_CODE = 2009;

    public static void startActForResult(Activity activity, String selectText) {
        Intent intent = new Intent(activity, SelectJobStatusActivity.class);
        intent.putExtra("EXTRA_SELECT_TYPE", selectText);
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    protected String setTitleText() {
        return "求职状态";
    }

    @Override
    protected int setArrayResId() {
        return R.array.cv_job_status;
    }
}
