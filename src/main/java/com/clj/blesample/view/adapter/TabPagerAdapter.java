/*
 * Serves a fixed list of fragments to a ViewPager and looks up each tab title by the fragment's
 * simple class name in a static map.
 */
package com.clj.blesample.view.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Fragment 分页；TabLayout.setupWithViewPager 用的标题按页面的 Fragment 取
 */
public class TabPagerAdapter extends FragmentPagerAdapter {
    /**
     * Keys must match the fragment class names exactly; a fragment whose class is not listed gets
     * a null title.
     */
    private static final Map<String, String> TITLES = new HashMap<>();

    static {
        //首页热门
        TITLES.put("EnterpriseListNewFragment", "企业");
        TITLES.put("FleaMarketFragment", "闲置");
        TITLES.put("PatentListFragment", "专利");
        TITLES.put("IndustryInforFragment", "资讯");
        //求职申请
        TITLES.put("AllApplyListFragment", "全部");
        TITLES.put("PendingApplyListFragment", "待处理");
        TITLES.put("ImproperApplyListFragment", "不合适");
        TITLES.put("InterestingApplyListFragment", "感兴趣");
    }

    private List<Fragment> mList;

    public TabPagerAdapter(FragmentManager fm, List<Fragment> list) {
        super(fm);
        mList = list;
    }

    @Override
    public Fragment getItem(int position) {
        return mList.get(position);
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles follow the class, not the position, so two pages of the same fragment class show
        // the same title.
        return TITLES.get(mList.get(position).getClass().getSimpleName());
    }
}
