/*
 * Selection screen for the number of people to recruit. It supplies BaseSelectActivity a title and
 * the recruit_sum array, and its launcher passes selectText as EXTRA_SELECT_TYPE and starts it for
 * result with code 2004.
 */
package com.clj.blesample.view.selectCondition;

import android.app.Activity;
import android.content.Intent;

import com.clj.blesample.R;
import com.clj.blesample.view.base.BaseSelectActivity;

public class SelectRecruitSumActivity extends BaseSelectActivity {

    public static final int REQUEST_CODE = 2004;

    public static void startActForResult(Activity activity, String selectText) {
        Intent intent = new Intent(activity, SelectRecruitSumActivity.class);
        intent.putExtra("EXTRA_SELECT_TYPE", selectText);
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    protected String setTitleText() {
        return "选择招聘人数";
    }

    @Override
    protected int setArrayResId() {
        return R.array.recruit_sum;
    }
}
