package com.clj.blesample.view.recruit;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.clj.blesample.R;
import com.clj.blesample.view.ContentTestSupport;
import com.clj.blesample.view.account.StandInSupport;
import com.clj.blesample.view.index.Index2Activity;

/** The recruitment centre from Home; list rows as the screen shows them. */
public class RecruitTestServer {

    /** opens the app from its launcher and taps Home's 招聘中心 entrance (the first page of its entrance pager) */
    public static RecruitCenterNewActivity center(StandInSupport standIn) throws Exception {
        Index2Activity home = ContentTestSupport.home(standIn);
        ((ViewGroup) home.findViewById(R.id.vp_entrances)).getChildAt(0).performClick();
        return standIn.next(home, RecruitCenterNewActivity.class);
    }

    /** the laid-out row at a position */
    public static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
