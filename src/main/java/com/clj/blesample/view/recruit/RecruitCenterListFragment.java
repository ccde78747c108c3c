/*
 * Shows a paged list of recruiting jobs loaded from a fixed endpoint, with refresh and paging
 * handled by the base recycler fragment. The mode arrives as an enum ordinal in the arguments and
 * is restored in initView. In HOT_PAGE mode, refresh and load-more are turned off and a "see more"
 * footer opens the full activity. The filter fields start at defaults taken from the filter menu
 * lists. A host changes them through the setters and then calls loadData. getReqParams sends every
 * field plus the page index, and each page of results gets display strings before it reaches
 * updateListData.
 */
package com.clj.blesample.view.recruit;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.clj.blesample.R;
import com.clj.blesample.base.BaseReqRecyclerFragment;
import com.clj.blesample.utils.FilterMenuDataUtils;
import com.clj.blesample.utils.ListUtils;
import com.clj.blesample.utils.StringFormatUtils;
import com.clj.blesample.utils.TargetActivityUtils;
import com.clj.blesample.view.adapter.RecruitCenterNewAdapter;
import com.clj.blesample.view.bean.BaseListBean;
import com.clj.blesample.view.bean.RecruitJobBean;
import com.clj.blesample.view.index.Index2Activity;
import com.google.gson.reflect.TypeToken;

import java.util.Arrays;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class RecruitCenterListFragment extends BaseReqRecyclerFragment {
    private static final String FUN_TYPE = "FUN_TYPE";
    private FunType funType;
    private RecruitCenterNewAdapter mAdapter;
    private String searchStr;
    /**
     * Request filter values, sent by getReqParams; initFilterData resets them to empty search and
     * city plus the default of each menu list.
     */
    private String city,salaryStr,experienceStr,educationStr,haveSeenStr;

    public static RecruitCenterListFragment newInstance(FunType funType) {
        RecruitCenterListFragment fragment = new RecruitCenterListFragment();
        Bundle args = new Bundle();
        // Only the ordinal is stored, and initView maps it back by index, so the enum's constant
        // order is what keeps the mode stable.
        args.putInt(FUN_TYPE, funType.ordinal());
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(View rootView) {
        // Arguments are read without a null check, so the fragment must be created through
        // newInstance; a missing key falls back to RECRUIT_CENTER.
        int funTypeOrdinal = getArguments().getInt(FUN_TYPE, FunType.RECRUIT_CENTER.ordinal());
        funType = FunType.values()[funTypeOrdinal];
        super.initView(rootView);
    }

    @Override
    protected void initData() {
        // initFunTypeData adds the footer to mAdapter, so the adapter must already exist. The
        // filters are filled before the base class's data loading runs.
        initFunTypeData();
        initFilterData();
        super.initData();
    }

    /**
     * Sticky, so a permission event posted before this fragment registered is still delivered. It
     * reloads only while the list is empty, and it resets every filter to its default first.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getPermissions(String event) {
        if (event.equals(Index2Activity.EVENT_GET_LOCATION_PER)) {
            if (mAdapter != null && mAdapter.getData().size() == 0) {
                initFilterData();
                super.initData();
            }
        }
    }

    private void initFunTypeData() {
        if (funType == FunType.HOT_PAGE) {
            setEnableRefresh(false);
            setEnableLoadMore(false);
            // Nested scrolling is disabled so the short list scrolls with its parent instead of on
            // its own.
            getListView().setNestedScrollingEnabled(false);
            addSeeMoreFooterView();
        }
    }

    private void addSeeMoreFooterView() {
        View footerView = LayoutInflater.from(mContext).inflate(R.layout.layout_see_more, null);
        footerView.findViewById(R.id.see_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RecruitCenterNewActivity.startAct(mContext);
            }
        });
        mAdapter.addFooterView(footerView);
    }

    private void initFilterData() {
        searchStr = "";
        city = "";
        // Each default is the request value that getRequestValue derives from the whole option
        // list of that menu.
        salaryStr = FilterMenuDataUtils.getRequestValue(FilterMenuDataUtils.getRecruitCenterMoneyList(mContext));
        experienceStr = FilterMenuDataUtils.getRequestValue(FilterMenuDataUtils.getRecruitCenterExpLevelList(mContext));
        educationStr = FilterMenuDataUtils.getRequestValue(FilterMenuDataUtils.getRecruitCenterEduLevelList(mContext));
        haveSeenStr = FilterMenuDataUtils.getRequestValue(FilterMenuDataUtils.getTalentLibraryHadSeenList(mContext));
    }

    @Override
    public RecyclerView.Adapter getRecyclerViewAdapter() {
        mAdapter = new RecruitCenterNewAdapter(mContext, funType);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // getItem can return null for a position outside the data, so the click is ignored
                // in that case.
                RecruitJobBean item = mAdapter.getItem(position);
                if (item != null) {
                    TargetActivityUtils.startRecruitDetailsActivity(mContext, item.id);
                }
            }
        });
        return mAdapter;
    }

    public void setSearchStr(String searchStr) {
        this.searchStr = searchStr;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setSalaryStr(String salaryStr) {
        this.salaryStr = salaryStr;
    }

    public void setExperienceStr(String experienceStr) {
        this.experienceStr = experienceStr;
    }

    public void setEducationStr(String educationStr) {
        this.educationStr = educationStr;
    }

    public void setHaveSeenStr(String haveSeenStr) {
        this.haveSeenStr = haveSeenStr;
    }

    /**
     * Starts a refresh through the refresh layout rather than requesting directly, so filter
     * changes take effect only when this is called.
     */
    public void loadData() {
        getRefreshLayout().autoRefresh();
    }

    @Override
    protected JSONObject getReqParams() {
        JSONObject params = new JSONObject();
        try {
            params.put("searchStr", searchStr);
            // mPageIndex comes from the base class and tracks the page being requested.
            params.put("pageIndex", mPageIndex);
            params.put("city", city);
            params.put("salary", salaryStr);
            params.put("experience", experienceStr);
            params.put("education", educationStr);
            params.put("haveSeen", haveSeenStr);
        } catch (JSONException e) {
            // If a put fails, the partly filled object is still returned and sent.
            e.printStackTrace();
        }
        return params;
    }

    @Override
    protected void onGetListData(String bizData, int pageIndex) {
        // The anonymous TypeToken subclass keeps the generic element type, so Gson can build
        // RecruitJobBean items.
        BaseListBean<RecruitJobBean> mData = fromJson(bizData, new TypeToken<BaseListBean<RecruitJobBean>>() {
        });
        if (mData != null && ListUtils.isList(mData.list)) {
            for (RecruitJobBean bean : mData.list) {
                bean.welfareList = StringFormatUtils.getWelfareList(bean.welfare);
                // numberFormat is computed before experienceFormat because experienceFormat
                // includes it.
                bean.numberFormat = StringFormatUtils.getRecruitingJobCountTip(mContext, bean.number);
                // The job line joins experience, the formatted head count and education, in that
                // order.
                bean.experienceFormat = StringFormatUtils.getJobDesc(Arrays.asList(bean.experience, bean.numberFormat, bean.education));
            }
            updateListData(isPageOfRefresh(), mData.list, mAdapter);
        } else {
            // A null or empty result still goes to updateListData, so the refresh or load-more
            // state is finished even with no rows.
            updateListData(isPageOfRefresh(), null, mAdapter);
        }
    }

    @Override
    protected String getReqUrl() {
        return "http://203.0.113.10:9512/api/recruit/center/list";
    }


    /**
     * HOT_PAGE is the embedded, non-paging preview, and RECRUIT_CENTER is the full list.
     */
    public enum FunType {
        HOT_PAGE, RECRUIT_CENTER
    }
}
