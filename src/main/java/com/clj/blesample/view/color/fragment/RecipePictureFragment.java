/*
 * Shows a list of image strings in a ViewPager, taken from a sticky EventBus event of type
 * RecipeImgs. initView creates an ImageBrowseAdapter over the list field, and getList clears and
 * refills that same instance before telling the adapter its data changed. On each resume, mNeedBuy
 * decides whether the cover view is visible or gone.
 */
package com.clj.blesample.view.color.fragment;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.clj.blesample.BaseFragment;
import com.clj.blesample.R;
import com.clj.blesample.view.adapter.ImageBrowseAdapter;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RecipePictureFragment extends BaseFragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    View v_cover;
    ImageBrowseAdapter mBannerPagerAdapter = null;
    List<String> list = new ArrayList<>();
    @BindView(R.id.mViewPager)
    ViewPager mViewPager;
    private String mParam1;
    private String mParam2;
    private boolean mNeedBuy;

    public RecipePictureFragment() {
    }

    public static RecipePictureFragment newInstance(String param1, String param2) {
        RecipePictureFragment fragment = new RecipePictureFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recipe_picture;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        mBannerPagerAdapter = new ImageBrowseAdapter(getContext(), list);
        mViewPager.setAdapter(mBannerPagerAdapter);
        Logger.i(" size %s ", list.size());
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getList(RecipeImgs Clist) {
        // The list is refilled in place rather than reassigned, so the instance given to the
        // adapter in initView carries the new entries.
        this.list.clear();
        this.list.addAll(Clist.getList());
        // When the adapter is still null, the list is filled but the sticky event stays posted, so
        // it is delivered again on a later registration.
        if (mBannerPagerAdapter == null) return;
        mBannerPagerAdapter.notifyDataSetChanged();
        // The event is cleared only once the adapter has been notified, so no later sticky
        // subscriber gets these images again.
        EventBus.getDefault().removeStickyEvent(Clist);

    }


    @Override
    public void onResume() {
        super.onResume();
        if (mNeedBuy) {
            v_cover.setVisibility(View.VISIBLE);
        } else {
            v_cover.setVisibility(View.GONE);
        }
    }
}
