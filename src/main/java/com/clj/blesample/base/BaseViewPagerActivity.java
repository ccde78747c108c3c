/*
 * Title-bar activity that shows a ViewPager with a TabLayout. The subclass supplies the
 * PagerAdapter. Tab selections go to onTabClick and repeat taps on the current tab go to
 * onTabReClick.
 */
package com.clj.blesample.base;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;

import com.clj.blesample.R;

/**
 * 标题栏 + TabLayout + ViewPager
 */
public abstract class BaseViewPagerActivity extends BaseTitleActivity {
    private TabLayout mTabLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Through BaseTitleActivity, this runs initView and initData before onCreate returns, so
        // getPagerAdapter is called during super.onCreate.
        setContentView(R.layout.activity_base_view_pager);
    }

    @Override
    protected void initView() {
        ViewPager viewPager = findViewById(R.id.view_pager);
        mTabLayout = findViewById(R.id.tab_layout);
        viewPager.setAdapter(getPagerAdapter());
        // setupWithViewPager builds one tab per adapter page, using the adapter's page titles, and
        // keeps tab selection and page swipes in sync.
        mTabLayout.setupWithViewPager(viewPager);
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Fires for a newly selected tab, whether it was tapped or swiped to.
                onTabClick(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Fires when the already selected tab is tapped again.
                onTabReClick(tab.getPosition());
            }
        });
    }

    protected void updateTabText(int index, String text) {
        // getTabAt returns null for an index outside the tab count, so index must be from 0 to
        // count minus 1.
        mTabLayout.getTabAt(index).setText(text);
    }

    protected abstract PagerAdapter getPagerAdapter();

    protected abstract void onTabClick(int position);

    protected abstract void onTabReClick(int position);
}
