/*
 * Lets the user pick one color card from a paged, searchable list of cards in the color library
 * whose id arrives in the launching intent. Pull-to-refresh and load-more both call getData, which
 * posts the library id, the search text and the current page to the server. On the main thread,
 * getHttpRes handles HttpRes events tagged with the search URL: it replaces the list for page 1
 * and appends to it for later pages. Tapping a row makes it the single selection in mSelectId. The
 * submit button publishes that model as a sticky EventBus event and then finishes with RESULT_OK.
 */
package com.clj.blesample.view.color;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.clj.blesample.BaseActivity;
import com.clj.blesample.R;
import com.clj.blesample.utils.CommonUtils;
import com.clj.blesample.utils.HttpUtils;
import com.clj.blesample.utils.KeyboardUtils;
import com.clj.blesample.utils.ToastUtils;
import com.clj.blesample.view.adapter.ColorListAdapter;
import com.clj.blesample.view.color.model.ColorListModel;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.ticket.utils.HttpRes;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SelectColorItemActivity extends BaseActivity {

    EditText etSearch;
    ImageView ivBack;
    SmartRefreshLayout refreshLayout;
    RecyclerView recyclerView;
    /**
     * One-based page number sent with each request. It is reset to 1 on refresh, raised on
     * load-more, and stepped back when a later-page request fails.
     */
    private int pageIndex = 1;
    public View rootView;
    /**
     * List handed to the adapter when it is built; rows are read and changed afterwards through
     * adapterDemo.getData().
     */
    private List<ColorListModel> beanList = new ArrayList<>();
    ColorListAdapter adapterDemo = null;

    /**
     * Card picked by the last row tap. It stays null until the first tap, so submit shows a prompt
     * instead of finishing.
     */
    private ColorListModel mSelectId;
    /**
     * Library id from the colorLibId intent extra, sent as libId in every search request.
     */
    private String colorLibId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_selectcoloritem);
        // Read before initRecyclerView, because the autoRefresh there leads to getData, which
        // sends this id.
        colorLibId = getIntent().getStringExtra("colorLibId");
        initRecyclerView();
    }


    /**
     * Click handler for the submit and back views, chosen by view id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_submit:
                if (mSelectId == null){

                    ToastUtils.showToast(this,"请选择");
                } else {
                    // Posted as sticky, so a subscriber that registers after this activity has
                    // finished still receives the chosen card.
                    EventBus.getDefault().postSticky(mSelectId);
                    setResult(Activity.RESULT_OK, getIntent());
                    finish();
                }
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

    void initRecyclerView() {
        // Prefills the search box when mParam3 is non-empty, so the first automatic load already
        // searches with that text.
        if (!TextUtils.isEmpty(mParam3)) {
            etSearch.setText(mParam3);
        }
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        adapterDemo = new ColorListAdapter(R.layout.layout_color_list_item, beanList);
        adapterDemo.checkBox();
        recyclerView.setAdapter(adapterDemo);

        adapterDemo.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Clears every flag before setting the tapped one, so at most one row is ever
                // selected. For example, tapping row 2 after row 0 leaves only row 2 flagged.
                for (ColorListModel model : adapterDemo.getData()) {
                    model.setSelect(false);
                }
                adapterDemo.getData().get(position).setSelect(true);
                mSelectId = adapterDemo.getData().get(position);
                adapterDemo.notifyDataSetChanged();

            }
        });
        // Taps on child views inside a row get the same single-selection handling as taps on the
        // row itself.
        adapterDemo.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                for (ColorListModel model : adapterDemo.getData()) {
                    model.setSelect(false);
                }
                adapterDemo.getData().get(position).setSelect(true);
                mSelectId = adapterDemo.getData().get(position);
                adapterDemo.notifyDataSetChanged();

            }
        });

        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh starts over at page 1, which makes getHttpRes clear the old rows
                // before adding new ones.
                pageIndex = 1;
                getData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Raised before the request is sent; getHttpRes lowers it again if the request
                // fails.
                pageIndex++;
                getData();
            }
        });
        // Starts the first load as soon as the screen is set up, running through the refresh
        // listener above.
        refreshLayout.autoRefresh();
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search key reloads the list, but the keyboard is hidden on any editor
                // action. Returning false leaves the default handling in place.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    refreshLayout.autoRefresh();
                }
                KeyboardUtils.hideSoftInput(SelectColorItemActivity.this);
                return false;
            }
        });
    }

    public void getData() {
        JSONObject jsonobject = new JSONObject();
        try {
            jsonobject.put("libId", colorLibId);
            jsonobject.put("searchStr", etSearch.getText().toString());
            jsonobject.put("pageIndex", pageIndex);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Turns off the adapter's own load-more, so paging is driven only by refreshLayout.
        adapterDemo.setEnableLoadMore(false);
        HttpUtils.postJSON(this, "http://203.0.113.10:9512/api/content/color/searchCardList", jsonobject);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getHttpRes(HttpRes httpResult) {
        // Both indicators are stopped after 1000 ms whatever the outcome, so whichever one is
        // active ends.
        refreshLayout.finishRefresh(1000);
        refreshLayout.finishLoadMore(1000);
        if (!httpResult.isStatus()) {
            // For example, if page 3 fails, pageIndex goes back to 2, so the next load-more asks
            // for page 3 again. Page 1 is never lowered.
            if ("http://203.0.113.10:9512/api/content/color/searchCardList".equals(httpResult.getTag()) && pageIndex > 1) {
                pageIndex--;
            }
            CommonUtils.getIsToast(this, httpResult);
            return;
        }
        // Results with any other tag are ignored here.
        if (httpResult.getTag().equals("http://203.0.113.10:9512/api/content/color/searchCardList")) {
            // Page 1 replaces the list; any later page is appended after the rows already shown.
            if (pageIndex == 1) {
                adapterDemo.getData().clear();
            }
            adapterDemo.getData().addAll(parseJSON(httpResult.getBizData()));
            adapterDemo.notifyDataSetChanged();
        }
    }


    /**
     * Reads the colorCardList array from the reply and copies each entry's fields as strings into
     * a new model. A missing array gives an empty list, and absent keys become empty strings
     * through optString. A JSONException is printed and ends the loop, and the models built so far
     * are returned.
     */
    private List<ColorListModel> parseJSON(String str) {
        List<ColorListModel> mList = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(str);
            JSONArray jsonArray = jsonObject.optJSONArray("colorCardList");
            int arrSize = jsonArray == null ? 0 : jsonArray.length();
            for (int i = 0; i < arrSize; i++) {
                JSONObject result = jsonArray.optJSONObject(i);
                String a = result.optString("a");
                String img = result.optString("img");
                String b = result.optString("b");
                String name = result.optString("name");
                String id = result.optString("id");
                String l = result.optString("l");
                String rgb = result.optString("rgb");
                String de = result.optString("de");
                String libName = result.optString("libName");
                ColorListModel testModel = new ColorListModel();
                testModel.setId(id);
                testModel.setRgb(rgb);
                testModel.setImg(img);
                testModel.setLibName(libName);
                testModel.setName(name);
                testModel.setDe(de);
                testModel.setLstring(l);
                testModel.setAstring(a);
                testModel.setBstring(b);
                mList.add(testModel);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return mList;
    }


}
