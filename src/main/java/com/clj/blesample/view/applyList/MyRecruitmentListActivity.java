/*
 * Shows the user's posted recruitments in a two-tab view pager. An add icon in the title bar opens
 * the edit-recruitment screen. Both tabs are MyRecruitmentListFragment instances: position 0 uses
 * ListType.RECRUITMENT_ALL, and any other position uses RECRUITMENT_ING. The adapter keeps the
 * fragments it creates in a map of soft references keyed by position, reusing a fragment while it
 * is still reachable and otherwise creating and caching a new one. The tab count and titles come
 * from a two-entry array.
 */
package com.clj.blesample.view.applyList;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.PagerAdapter;
import android.view.View;

import com.chenenyu.router.annotation.Route;
import com.clj.blesample.R;
import com.clj.blesample.base.BaseViewPagerActivity;
import com.clj.blesample.view.recruit.Interviewer.EditRecruitMsgActivity;

import java.lang.ref.SoftReference;
import java.util.HashMap;

/**
 * Registers this activity with the router under the name "myrecruitlist", so it can be opened by
 * route as well as through startAct.
 */
@Route("myrecruitlist")
public class MyRecruitmentListActivity extends BaseViewPagerActivity {
    public static void startAct(Context mContext) {
        mContext.startActivity(new Intent(mContext, MyRecruitmentListActivity.class));
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle(R.string.my_recruitment, true);
        // The right icon is made visible before its image and click handler are set.
        mTitleBar.showRightIcon(true);
        mTitleBar.setRightIcon(R.mipmap.icon_add);
        mTitleBar.setRightIconClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EditRecruitMsgActivity.startAct(mContext);
            }
        });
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
        PagerAdapter mAdapter = new MyPackageAdapter(getSupportFragmentManager());
        return mAdapter;
    }

    private class MyPackageAdapter extends FragmentPagerAdapter {

        /**
         * Its length gives getCount, so the only positions are 0 and 1.
         */
        private String[] mTitles = new String[]{"全部职位", "在招职位"};

        /**
         * Maps each position to a soft reference, so a cached fragment can be garbage collected
         * once nothing else holds it.
         */
        private HashMap<Integer, SoftReference<MyRecruitmentListFragment>> mLocalCache = null;

        public MyPackageAdapter(FragmentManager fm) {
            super(fm);
            mLocalCache = new HashMap<>();
        }


        @Override
        public Fragment getItem(int i) {
            Fragment fragment = null;
            // Returns null for a position that has not been cached yet.
            SoftReference<MyRecruitmentListFragment> softReference = mLocalCache.get(i);
            // Both checks are needed: the entry may be missing, or its referent may already have
            // been cleared.
            if (softReference != null && softReference.get() != null) {
                fragment = softReference.get();
            } else {
                switch (i) {
                    case 0:
                        fragment = MyRecruitmentListFragment.newInstance(MyRecruitmentListFragment.ListType.RECRUITMENT_ALL);
                        break;
                    // The default branch covers position 1, and any higher index, with the
                    // RECRUITMENT_ING list.
                    default:
                        fragment = MyRecruitmentListFragment.newInstance(MyRecruitmentListFragment.ListType.RECRUITMENT_ING);
                        break;
                }
                // Replaces any cleared reference for this position with the newly created
                // fragment.
                mLocalCache.put(i, new SoftReference<>((MyRecruitmentListFragment) fragment));
            }
            return fragment;
        }


        @Override
        public int getCount() {
            return mTitles.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Valid only for positions inside mTitles. Any other index throws
            // ArrayIndexOutOfBoundsException.
            return mTitles[position];
        }

    }
}
