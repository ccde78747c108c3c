/*
 * Tabbed collections screen built on BaseViewPagerActivity: getPagerAdapter supplies four
 * fragments and initView labels tabs 0 to 3. Tab clicks and re-clicks do nothing here, and
 * initData loads nothing.
 */
package com.clj.blesample.view.mycollect;

import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;

import com.clj.blesample.base.BaseViewPagerActivity;
import com.clj.blesample.view.adapter.TabPagerAdapter;
import com.clj.blesample.view.mycollect.fragment.IndustryStandardListFragment;
import com.clj.blesample.view.mycollect.fragment.KnowledgeListFragment;
import com.clj.blesample.view.mycollect.fragment.MySpareFragment;
import com.clj.blesample.view.mycollect.fragment.Recruit4MyCollectFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的收藏：职位、闲置、法律法规、行业标准
 */
public class MyCollectActivity extends BaseViewPagerActivity {

    @Override
    protected void initView() {
        setTitle("我的收藏", true);
        super.initView();
        // Labels are set by index after super.initView, so they must stay in the same order as the
        // fragments in getPagerAdapter.
        updateTabText(0, "职位");
        updateTabText(1, "闲置");
        updateTabText(2, "法律法规");
        updateTabText(3, "行业标准");
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onTabClick(int position) {
    }

    @Override
    protected void onTabReClick(int position) {
    }

    @Override
    protected PagerAdapter getPagerAdapter() {
        // The order of these adds is the tab order that the labels in initView assume.
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new Recruit4MyCollectFragment());
        fragments.add(new MySpareFragment());
        fragments.add(new KnowledgeListFragment());
        fragments.add(new IndustryStandardListFragment());
        return new TabPagerAdapter(getSupportFragmentManager(), fragments);
    }
}
