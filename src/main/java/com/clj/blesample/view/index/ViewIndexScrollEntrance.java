/*
 * Shows two entrance pages, recruiting and shop, in a ViewPager that moves to the next page every
 * four seconds and wraps around. A CirclePoint indicator follows the scroll offsets. The handler
 * loop starts in createView and stops on detach, and setRecruitUnread updates the badge on the
 * recruiting page.
 */
package com.clj.blesample.view.index;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.clj.blesample.R;
import com.clj.blesample.utils.ViewPagerFixed;
import com.clj.blesample.view.recruit.RecruitCenterNewActivity;
import com.clj.blesample.view.shop.GoodsDetailActivity;
import com.wan.movecirclepoint.CirclePoint;

import java.util.ArrayList;
import java.util.List;

public class ViewIndexScrollEntrance extends LinearLayout {
    private Context mContext;
    private Unbinder unbinder;
    /**
     * Kept as fields because setRecruitUnread looks up the badge inside view1 after construction.
     */
    private View view1;
    private View view2;

    @BindView(R.id.vp_entrances)
    ViewPagerFixed vp_entrances;

    @BindView(R.id.circlepoint)
    CirclePoint circlepoint;

    /**
     * Carousel interval in milliseconds, used both for the first switch and for every later one.
     */
    private final int SWITCH_TIME = 4000;
    private List<View> viewList;

    public ViewIndexScrollEntrance(Context context) {
        this(context, null);
    }

    public ViewIndexScrollEntrance(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
        createView();
    }

    private void init(Context context) {
        this.mContext = context;
        viewList = new ArrayList<>();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        mHandler.removeCallbacksAndMessages(null);
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    private void createView() {
        View mView = LayoutInflater.from(getContext()).inflate(R.layout.view_index_scroll_entrance, this, false);
        unbinder = ButterKnife.bind(this, mView);

        // Inflated with no parent, so the adapter can add and remove these views in the pager
        // container itself.
        view1 = LayoutInflater.from(getContext()).inflate(R.layout.layout_index_zhaoping_entrance, null);
        view1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                RecruitCenterNewActivity.startAct(mContext);
            }
        });
        view2 = LayoutInflater.from(getContext()).inflate(R.layout.layout_index_shop_entrance, null);
        view2.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The shop entrance opens GoodsDetailActivity with param1 set to "1".
                startActivity("1", GoodsDetailActivity.class);
            }
        });
        viewList.add(view1);
        viewList.add(view2);

        // The adapter returns the prebuilt views themselves as page keys, so the identity check in
        // isViewFromObject matches them, and destroyItem removes the same view; pages are reused,
        // never rebuilt.
        PagerAdapter mPagerAdapter = new PagerAdapter() {

            @Override
            public int getCount() {
                return viewList.size();
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView(viewList.get(position));
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                container.addView(viewList.get(position));
                return viewList.get(position);
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }
        };
        vp_entrances.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Forwards raw scroll progress so the indicator dot moves along with the swipe.
                circlepoint.setonPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int i) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        vp_entrances.setAdapter(mPagerAdapter);

        // Schedules the first automatic switch four seconds after construction.
        mHandler.sendEmptyMessageDelayed(0, SWITCH_TIME);

        addView(mView);
    }

    // 定时切换到下一页，循环轮播
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            int count = viewList.size();
            // Trace with count 2: page 0 goes to (0+1)%2 = 1, and page 1 goes to (1+1)%2 = 0, so
            // the carousel loops. viewList always holds both views by the time this runs.
            int currentPage = (vp_entrances.getCurrentItem() + 1) % count;
            vp_entrances.setCurrentItem(currentPage);

            // Reposts itself every time; only removeCallbacksAndMessages in onDetachedFromWindow
            // ends the loop.
            mHandler.sendEmptyMessageDelayed(0, SWITCH_TIME);
        }
    };

    public void setRecruitUnread(String unreadCount) {
        TextView tv_recruit_unread = (TextView) view1.findViewById(R.id.tv_recruit_unread);
        // unreadCount must be non-null. "0" hides the badge, and any other string, such as "3", is
        // shown verbatim.
        if (unreadCount.equals("0")) {
            tv_recruit_unread.setVisibility(GONE);
        } else {
            tv_recruit_unread.setVisibility(VISIBLE);
            tv_recruit_unread.setText(unreadCount);
        }
    }

    private void startActivity(String param, Class activity) {
        // Wraps the single parameter under the key "param1" and starts the given activity from the
        // stored context.
        Bundle bundle = new Bundle ();
        bundle.putString("param1", param);
        Intent intent = new Intent ();
        intent.setClass (mContext, activity);
        intent.putExtras (bundle);
        mContext.startActivity (intent);

    }

}
