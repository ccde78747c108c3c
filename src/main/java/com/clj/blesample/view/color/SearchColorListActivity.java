/*
 * Hosts a ColorListFragment in lf_content, created with this activity's name and "finish". The
 * third argument is mParam2 only when both inherited parameters are non-empty, and an empty string
 * otherwise.
 */
package com.clj.blesample.view.color;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;

import com.clj.blesample.BaseActivity;
import com.clj.blesample.R;
import com.clj.blesample.view.fragment.ColorListFragment;

public class SearchColorListActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_color_list);
        // The fragment is added only on first creation; after recreation the fragment manager
        // restores the existing one, so no duplicate is stacked.
        if (savedInstanceState == null) {
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction transaction = fm.beginTransaction();
            ColorListFragment colorListFragment = ColorListFragment.newInstance("SearchColorListActivity","finish",TextUtils.isEmpty(mParam1)||TextUtils.isEmpty(mParam2)?"":mParam2);
            transaction.add(R.id.lf_content, colorListFragment);
            transaction.show(colorListFragment);
            transaction.commitAllowingStateLoss();
        }
    }
}
