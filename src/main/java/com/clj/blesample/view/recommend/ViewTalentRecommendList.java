/*
 * Builds a recommendation block of talent records through the BaseRecommendView hooks, scoped to
 * the city read in init. The request body sends a fixed type value and that city. When JSON
 * arrives, the list is cut to at most MAX_SHOW items and passed to the adapter's formatDataList
 * along with the current company-auth state. Only then is it shown with replaceData. A tap opens
 * CvDetailActivity by the record's id, and the more link opens TalentLibraryActivity.
 */
package com.clj.blesample.view.recommend;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.clj.blesample.manager.LocationManager;
import com.clj.blesample.utils.ListUtils;
import com.clj.blesample.view.adapter.TalentLibraryAdapter;
import com.clj.blesample.view.bean.BaseListBean;
import com.clj.blesample.view.bean.TalentLibRecordListDTO;
import com.clj.blesample.view.companyAuth.CompanyAuthManager;
import com.clj.blesample.view.cv.CvDetailActivity;
import com.clj.blesample.view.talentlibrary.TalentLibraryActivity;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ViewTalentRecommendList extends BaseRecommendView {

    /**
     * Assigned in getAdapter, so onGetListData depends on that call having run first.
     */
    private TalentLibraryAdapter mAdapter;
    /**
     * Read once in init, so later requests keep sending that value.
     */
    private String city;
    /**
     * Upper bound on the rows shown in this block.
     */
    private int MAX_SHOW = 2;

    public ViewTalentRecommendList(Context context) {
        super(context);
    }

    public ViewTalentRecommendList(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ViewTalentRecommendList(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        city = LocationManager.getCity(mContext);
    }

    @Override
    JSONObject getReqParams() {
        JSONObject dataJoson = new JSONObject();
        try {
            dataJoson.put("type", "7");
            // The city is sent as held, and a failing put is printed while the object is still
            // returned.
            dataJoson.put("city", city);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return dataJoson;
    }

    @Override
    RecyclerView.Adapter getAdapter() {
        // The adapter is built for its TALENT_LIBRARY UI type.
        mAdapter = new TalentLibraryAdapter(mContext, TalentLibraryAdapter.TalentUIType.TALENT_LIBRARY);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Unlike the job block, the item is fetched with getData().get(position), then
                // opened only when it is not null.
                TalentLibRecordListDTO bean = mAdapter.getData().get(position);
                if (bean != null) {
                    CvDetailActivity.startAct(mContext, bean.id);
                }
            }
        });
        return mAdapter;
    }

    @Override
    void onGetListData(String json) {
        BaseListBean<TalentLibRecordListDTO> bean = fromJson(json, new TypeToken<BaseListBean<TalentLibRecordListDTO>>() {
        });
        if (bean != null && ListUtils.isList(bean.list)) {
            List<TalentLibRecordListDTO> list;
            // With five records the block keeps the first two through subList(0, 2), and with
            // exactly two the check 2 > 2 is false, so the original list is used as is.
            if (bean.list.size() > MAX_SHOW) {
                // subList returns a view of bean.list rather than a new list, and that view is
                // what gets formatted and shown.
                list = bean.list.subList(0, MAX_SHOW);
            } else {
                list = bean.list;
            }
            // The auth state is read on every response, so a change shows up the next time data
            // loads.
            boolean isAuth = CompanyAuthManager.isFinishEnterprise();
            // Formatting runs before replaceData so that rows are bound with their formatted
            // values already set.
            mAdapter.formatDataList(list, isAuth);
            mAdapter.replaceData(list);
        }
    }

    @Override
    String getTitle() {
        return "人才推荐";
    }

    @Override
    String getMoreText() {
        return "查看更多人才";
    }

    @Override
    OnClickListener getMoreOnClickListener() {
        return new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The more link delegates to TalentLibraryActivity.startAct with the context.
                TalentLibraryActivity.startAct(mContext);
            }
        };
    }
}
