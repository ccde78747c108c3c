/*
 * Hosts a ColorListFragment in lf_content, created with two fixed string arguments; the activity
 * adds no other behavior.
 */
package com.clj.blesample.view.color;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.clj.blesample.BaseActivity;
import com.clj.blesample.R;
import com.clj.blesample.view.fragment.ColorListFragment;

/**
 * 颜色库详情
 */
public class ColorListActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_color_list);
        // Adds the fragment only on a fresh start, because after recreation the fragment manager
        // restores the existing one and adding again would stack a duplicate.
        if (savedInstanceState == null) {
            FragmentManager fmanager = getSupportFragmentManager();
            FragmentTransaction fTransaction = fmanager.beginTransaction();
            Fragment fragment = ColorListFragment.newInstance("ColorListActivity", "finish");
            fTransaction.add(R.id.lf_content, fragment);
            fTransaction.show(fragment);
            fTransaction.commitAllowingStateLoss();
        }
    }


}
