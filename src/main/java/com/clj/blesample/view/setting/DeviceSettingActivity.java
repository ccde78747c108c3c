/*
 * Device-setting screen that switches between two fragments with a tab bar. The first fragment is
 * added into fl_content at creation. Each tab selection replaces the fragment at mLastIndex with
 * the one at the tab's position and then records that position.
 */
package com.clj.blesample.view.setting;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.View;

import com.clj.blesample.BaseActivity;
import com.clj.blesample.R;
import com.clj.blesample.base.list.FragmentUtils;
import com.clj.blesample.view.setting.fragment.DisplayParamFragment;
import com.clj.blesample.view.setting.fragment.ToleranceBeanFragment;

/**
 * 仪器设置：显示参数、容差
 */
public class DeviceSettingActivity extends BaseActivity {
    /**
     * Tab positions index this array directly: position 0 maps to the display fragment and 1 to
     * the tolerance one, and a third tab would go out of range.
     */
    private final Fragment[] mFragments = {new DisplayParamFragment(), new ToleranceBeanFragment()};
    /**
     * Starts at 0, matching the fragment added in onCreate.
     */
    private int mLastIndex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_setting);
        FragmentUtils.addFragment(getSupportFragmentManager(), mFragments[0], R.id.fl_content);
        TabLayout tabLayout = findViewById(R.id.tablayout);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                FragmentUtils.replaceFragment(mFragments[mLastIndex], mFragments[tab.getPosition()], true);
                mLastIndex = tab.getPosition();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
