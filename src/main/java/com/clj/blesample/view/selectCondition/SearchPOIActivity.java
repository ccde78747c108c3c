/*
 * Lets the user pick a recruitment location by searching places in the current city, and returns
 * the tapped entry as a LocationBean. Typing sends an asynchronous input-tip query, and pressing
 * the keyboard's search action runs an asynchronous keyword place search that reports to
 * onPoiSearched. Both callbacks clear and refill the shared datas list, which backs the adapter,
 * then refresh the RecyclerView, so the list shows whichever response was handled last. Tapping a
 * row puts that bean in the result under RESULT_SELECT_BEAN and finishes.
 */
package com.clj.blesample.view.selectCondition;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.amap.api.services.core.PoiItem;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.clj.blesample.R;
import com.clj.blesample.base.BaseTitleActivity;
import com.clj.blesample.manager.LocationManager;
import com.clj.blesample.utils.KeyboardUtils;
import com.clj.blesample.utils.ToastUtils;
import com.clj.blesample.view.adapter.SearchPoiListAdapter;
import com.clj.blesample.view.bean.LocationBean;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * 功能：选择招聘地点
 */
public class SearchPOIActivity extends BaseTitleActivity implements PoiSearch.OnPoiSearchListener {

    public static final int REQUEST_CODE = 2006;
    /**
     * Key under which the selected LocationBean is returned to the caller.
     */
    public static final String RESULT_SELECT_BEAN = "RESULT_SELECT_BEAN";
    /**
     * Neither view is assigned in this class; both must be bound before initView uses them.
     */
    EditText etSearch;
    RecyclerView dialogSearchRecyclerview;

    /**
     * query and poiSearch are replaced on every keyword search; only the latest instances are
     * kept.
     */
    private PoiSearch.Query query;// Poi查询条件类
    private PoiSearch poiSearch;// POI搜索
    /**
     * Handed to the adapter and later cleared and refilled in place, never replaced, so the
     * adapter always sees this same list object.
     */
    private List<LocationBean> datas;
    private SearchPoiListAdapter mSearchPoiListAdapter;


    public static void startActForResult(Activity activity) {
        Intent intent = new Intent(activity, SearchPOIActivity.class);
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_poiactivity);
    }

    @Override
    protected void initView() {
        setTitle("招聘地点", true);
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(final CharSequence s, int start, int before, int count) {
                // Runs on every change, including deletions down to empty text, so each keystroke
                // sends a new tip request.
                textChangeSearch(s);
            }

            @Override
            public void afterTextChanged(final Editable s) {

            }
        });

        // datas must exist before the adapter is built on it and before any search callback
        // touches it.
        datas = new ArrayList<LocationBean>();
        dialogSearchRecyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        mSearchPoiListAdapter = new SearchPoiListAdapter(mContext, R.layout.item_search_poi_list, datas);
        dialogSearchRecyclerview.setAdapter(mSearchPoiListAdapter);
        mSearchPoiListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // Reads from the adapter's data, which is the datas list as filled by the last
                // handled callback.
                LocationBean addressPoiBean = mSearchPoiListAdapter.getData().get(position);
                Intent intent = new Intent();
                intent.putExtra(RESULT_SELECT_BEAN, addressPoiBean);
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the Search action is consumed and returns true; other actions return false
                // and keep their default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchLocationPoi();
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * 实时搜索POI
     */
    private void textChangeSearch(CharSequence s) {
        String newText = s.toString().trim();

        // Tips are limited to the city that LocationManager returns for this context.
        InputtipsQuery inputquery = new InputtipsQuery(newText, LocationManager.getCity(mContext));
        Inputtips inputTips = new Inputtips(mContext, inputquery);
        inputTips.setInputtipsListener(new Inputtips.InputtipsListener() {
            @Override
            public void onGetInputtips(List<Tip> list, int rCode) {

                Log.i("Jagger", String.valueOf(list) + rCode);
                // Any other code, or a null list, leaves the previous rows on screen.
                if (rCode == 1000) {// 正确返回
                    if (list != null) {
                        datas.clear();
                        for (int i = 0; i < list.size(); i++) {
                            Tip tip = list.get(i);
                            //高德地图返回POI列表的时候，非POI点没有返回坐标，
                            // 开发者可根据需要在UI展示时要屏蔽掉没有坐标的点
                            if (tip.getPoint() != null && !TextUtils.isEmpty(tip.getName())) {
                                // Only the tip's name and district are kept: title is the name,
                                // snippet is the district, and no coordinates are stored.
                                LocationBean locationBean = new LocationBean();
                                locationBean.title = tip.getName();
                                locationBean.snippet = tip.getDistrict();
                                datas.add(locationBean);
                            }
                        }
                        // Refreshes once, after the whole list is rebuilt.
                        mSearchPoiListAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
        inputTips.requestInputtipsAsyn();//请求输入提示查询
    }


    /**
     * 搜索Poi
     */
    private void searchLocationPoi() {
        Log.i("Jagger", "定位地点:" + LocationManager.getCity(mContext));
        KeyboardUtils.hideSoftInput(this);
        // An empty or whitespace-only query only shows a toast and sends no search.
        if (TextUtils.isEmpty(etSearch.getText().toString().trim())) {
            ToastUtils.showToast(mContext, "内容为空!");
        } else {
            query = new PoiSearch.Query(etSearch.getText().toString().trim(), "", LocationManager.getCity(mContext));// 第一个参数表示搜索字符串
            //第二个参数表示poi搜索类型
            //第三个参数表示poi搜索区域，例如：北京市、zhengzhou
            query.setPageSize(20);// 设置每页最多返回多少条poiitem
            query.setPageNum(0);//设置查询页码

            // Results arrive in onPoiSearched because this activity registers itself as the
            // listener.
            poiSearch = new PoiSearch(mContext, query);
            poiSearch.setOnPoiSearchListener(this);
            poiSearch.searchPOIAsyn();
        }
    }

    /**
     * 关键字POI 回调
     */
    @Override
    public void onPoiSearched(PoiResult poiResult, int rCode) {

        Timber.i(poiResult.getPois().toString() + rCode);
        if (rCode == 1000) {
            datas.clear();
            ArrayList<PoiItem> arrays = poiResult.getPois();
            // Unlike input tips, keyword results are not filtered: every returned item becomes a
            // row, up to the page size of 20 set in searchLocationPoi.
            for (int i = 0; i < arrays.size(); i++) {
                LocationBean locationBean = new LocationBean();
                locationBean.title = arrays.get(i).getTitle();
                locationBean.snippet = arrays.get(i).getSnippet();
                datas.add(locationBean);
            }
            mSearchPoiListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Single-item lookups are never started in this class; this callback only logs.
     */
    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {
        Timber.i("onPoiItemSearched:" + poiItem.getCityName() + "," + i);
    }

    /**
     * Nothing loads at start; rows appear only from search callbacks.
     */
    @Override
    protected void initData() {

    }


}
