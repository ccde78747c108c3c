/*
 * Shows a searchable, paged list of recipes loaded from a POST endpoint, with pull-to-refresh and
 * load-more. initRecyclerView wires the adapter and refresh layout and then calls autoRefresh. The
 * refresh listeners set pageIndex and call getData, which posts the page number and search text.
 * The reply arrives as an HttpRes event in getHttpRes, which either replaces or extends the
 * adapter's data. Search text comes back from the search screen as a LoginBusMsg, and save or
 * delete messages trigger a reload.
 */
package com.clj.blesample.view.recipe;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.clj.blesample.BaseActivity;
import com.clj.blesample.R;
import com.clj.blesample.utils.HttpUtils;
import com.clj.blesample.utils.LogUtils;
import com.clj.blesample.utils.ToastUtils;
import com.clj.blesample.view.SearchActivity;
import com.clj.blesample.view.adapter.RecipeListAdapter;
import com.clj.blesample.view.login.model.LoginBusMsg;
import com.clj.blesample.view.login.model.RefreshMsg;
import com.clj.blesample.view.recipe.model.RecipeListResult;
import com.google.gson.Gson;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.ticket.utils.HttpRes;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 配方
 */
public class RecipeListActivity extends BaseActivity {
    EditText et_search;

    Gson gs;
    private RecipeListAdapter mRecipeListAdapter;
    SmartRefreshLayout refreshLayout;
    RecyclerView recycler_view;
    /**
     * Initial data handed to the adapter; later loads change adapter.getData() rather than this
     * field.
     */
    private List<RecipeListResult.RecipeListBean> lists = new ArrayList<>();
    /**
     * Search text sent with the last request; getData compares against it to detect a new query.
     */
    private String previous = "";
    /**
     * 1-based page number sent to the server: reset to 1 by refresh, raised by load-more, and
     * lowered again when a load-more request fails.
     */
    private int pageIndex = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recipe_list);
        gs = new Gson();


        initRecyclerView();

    }



    /**
     * Appends two fixed sample recipes with hard-coded ids and names to lists.
     */
    private void initList() {
        List<String> list = new ArrayList<>();
        list.add("https://img0.baidu.com/it/u=3721559046,4127241541&fm=26&fmt=auto&gp=0.jpg");
        list.add("https://img0.baidu.com/it/u=3721559046,4127241541&fm=26&fmt=auto&gp=0.jpg");
        list.add("https://img0.baidu.com/it/u=3721559046,4127241541&fm=26&fmt=auto&gp=0.jpg");

        RecipeListResult.RecipeListBean recipeListBean = new RecipeListResult.RecipeListBean();
        recipeListBean.setId("123456");
        recipeListBean.setName("配方名称配方名称精良工艺体现在您家的每个细微之处");



        RecipeListResult.RecipeListBean recipeListBean2 = new RecipeListResult.RecipeListBean();
        recipeListBean2.setId("654321");
        recipeListBean2.setName("配方名称配方名称精良工艺体现在您家的每个细微之处");

        lists.add(recipeListBean);
        lists.add(recipeListBean2);
    }

    private void initRecyclerView() {
        recycler_view.setLayoutManager(new LinearLayoutManager(this));
        mRecipeListAdapter = new RecipeListAdapter(this, R.layout.item_recipe_list, lists);
        recycler_view.setAdapter(mRecipeListAdapter);
        mRecipeListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                RecipeListResult.RecipeListBean itemData = (RecipeListResult.RecipeListBean) mRecipeListAdapter.getData().get(position);

                // A sticky post stays stored by EventBus, so RecipeDetailsActivity can still
                // receive the bean when it subscribes after this call.
                EventBus.getDefault().postSticky(itemData);
                Intent intent = new Intent();
                intent.setClass(RecipeListActivity.this, RecipeDetailsActivity.class);
                startActivity(intent);

            }
        });
        refreshLayout
                .setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        refreshLayout.setOnRefreshListener(new com.scwang.smart.refresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Page 1 makes getHttpRes clear the adapter before adding results, so a refresh
                // replaces the list instead of extending it.
                pageIndex = 1;
                getData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new com.scwang.smart.refresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page is raised before the request; if the request fails, getHttpRes lowers
                // it back.
                pageIndex++;
                getData();


            }
        });
        // Shows the refresh header and fires onRefresh, which makes the first page load when the
        // screen opens.
        refreshLayout.autoRefresh();

    }

    /**
     * Dispatches taps by view id. The search tap passes the current text, as a sticky LoginBusMsg
     * with what 4 and key recipe_his, to SearchActivity before starting it.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.et_search:
                Intent intent = new Intent();
                intent.setClass(this, SearchActivity.class);
                EventBus.getDefault().postSticky(new LoginBusMsg(4, et_search.getText().toString(), "recipe_his"));
                startActivity(intent);
                break;
            case R.id.tv_add:
                startActivity(new Intent(this, AddModifyRecipeActivity.class));
                break;

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getmsg(LoginBusMsg msg) {
            // what 3 carries the text chosen on the search screen; setting it before autoRefresh
            // makes the next getData send the new query from page 1.
            if (msg.what == 3) {
                Log.i("mydata","搜索界面返回 msg.what ："+msg.what+" msg.Default ："+msg.Default+" msg.Message ："+msg.Message);
                et_search.setText(msg.Message);
                refreshLayout.autoRefresh();
            }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getmsg(RefreshMsg msg) {
            // A recipe saved or deleted elsewhere makes this list reload from page 1.
            if ("http://203.0.113.10:9512/api/my/recipe/save".equals(msg.tag)) {
                refreshLayout.autoRefresh();
            }
        if ("http://203.0.113.10:9512/api/my/recipe/delete".equals(msg.tag)) {
            refreshLayout.autoRefresh();
        }
    }

    /**
     * Builds the list request from the search field and pageIndex. A changed query restarts
     * paging: previous "" with search "abc" and pageIndex 3 sends page 1, not page 3 of the new
     * query. The result is not returned here.
     */
    public void getData() {
        String search = et_search.getText().toString();
        if (!previous.equals(search)) {
            pageIndex = 1;
        }
        previous = search;

        JSONObject js = new JSONObject();
        try {
            js.put("pageIndex", pageIndex);
            js.put("searchStr", search);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpUtils.postJSON(this, "http://203.0.113.1:9512/api/my/recipe/list", js);
    }

    /**
     * Receives every HttpRes on the main thread, whatever its tag. Both refresh and load-more
     * indicators are stopped because either one may have started the request.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getHttpRes(HttpRes res) {
        refreshLayout.finishRefresh(1000);
        refreshLayout.finishLoadMore(1000);
        if (!res.isStatus()) {
            // A failed load-more gives the page back: pageIndex 3 failing becomes 2, so the next
            // load-more asks for page 3 again.
            if ("http://203.0.113.1:9512/api/my/recipe/list".equals(res.getTag()) && pageIndex > 1) {
                pageIndex--;
            }
            ToastUtils.showToast(this, res.getMessage());
        } else {
            // Replies with any other tag are ignored on success.
            if (res.getTag().equals("http://203.0.113.1:9512/api/my/recipe/list")) {
                LogUtils.i("", "Constans.recipe_list : "+res.getBizData());
                // Page 1 replaces the shown items; later pages are appended after them.
                if (pageIndex == 1) {
                    mRecipeListAdapter.getData().clear();
                }
                RecipeListResult result = gs.fromJson(res.getBizData(), RecipeListResult.class);
                mRecipeListAdapter.getData().addAll(result.getRecipeList());
                mRecipeListAdapter.notifyDataSetChanged();
            }
        }

    }
}
