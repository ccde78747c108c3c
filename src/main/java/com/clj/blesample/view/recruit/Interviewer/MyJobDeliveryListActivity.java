/*
 * Hosts a two-page swipe screen of job-delivery lists. The base pager activity asks
 * getPagerAdapter for an adapter, which builds one MyJobDeliveryListFragment per page: the first
 * page shows every delivery and the second only those waiting to be viewed. Pages are cached per
 * position through soft references, so a fragment is reused while the runtime keeps it alive. The
 * tab-click hooks and initData are empty; each fragment loads its own list.
 */
package com.clj.blesample.view.recruit.Interviewer;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.PagerAdapter;

import com.clj.blesample.R;
import com.clj.blesample.base.BaseViewPagerActivity;

import java.lang.ref.SoftReference;
import java.util.HashMap;

public class MyJobDeliveryListActivity extends BaseViewPagerActivity {
    /**
     * Needs no extras because the set of pages is fixed.
     */
    public static void startAct(Context context) {
        Intent intent = new Intent(context, MyJobDeliveryListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        super.initView();
        // Runs after the base setup so this title replaces whatever the base view sets.
        setTitle(R.string.my_job_delivery, true);
    }

    @Override
    protected PagerAdapter getPagerAdapter() {
        // The adapter uses the activity's support fragment manager, so the page fragments are tied
        // to this activity.
        return new MyPackageAdapter(getSupportFragmentManager());
    }

    @Override
    protected void onTabClick(int position) {

    }

    @Override
    protected void onTabReClick(int position) {

    }

    private class MyPackageAdapter extends FragmentPagerAdapter {
        /**
         * Its length fixes the page count, and index i titles page i. Adding a tab means adding a
         * title here and a matching branch in getItem.
         */
        private String[] mTitles = new String[] {"全部","待查看"};
        /**
         * Maps a position to its fragment. Soft references let the runtime reclaim an unused
         * fragment under memory pressure, after which getItem builds a new one.
         */
        private HashMap<Integer, SoftReference<MyJobDeliveryListFragment>> mLocalCache = null;

        public MyPackageAdapter(FragmentManager fm) {
            super(fm);
            mLocalCache = new HashMap<>();
        }

        @Override
        public Fragment getItem(int position) {
            SoftReference<MyJobDeliveryListFragment> reference = mLocalCache.get(position);
            Fragment fragment = null;
            // A cache miss and a cleared reference both lead to a new fragment. Position 0 gets
            // ALL and every other position gets WAIT_TO_LOOK, so with two titles position 1 is the
            // waiting list.
            if(reference == null || reference.get() == null){
                MyJobDeliveryListFragment myPackageListFragment;
                if (position != 0) {
                    myPackageListFragment = MyJobDeliveryListFragment.newInstance(MyJobDeliveryListFragment.ListType.WAIT_TO_LOOK);
                } else {
                    myPackageListFragment = MyJobDeliveryListFragment.newInstance(MyJobDeliveryListFragment.ListType.ALL);
                }
                fragment = myPackageListFragment;
                // Cached so the next call for the same position returns the same instance while it
                // is still reachable.
                mLocalCache.put(position,new SoftReference<MyJobDeliveryListFragment>(myPackageListFragment));
            }else {
                fragment = reference.get();
            }
            return fragment;
        }


        @Override
        public int getCount() {
            return mTitles.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }
    }
}
