/*
 * Shows a paged, searchable list of source materials fetched from the server. The user can open a
 * record for editing or, in select mode, pick one and return it. Subclasses set the item layout,
 * category filter and select mode through setters before onCreate runs initRecyclerView.
 * Pull-to-refresh resets to page 1 and load-more advances the page. Each request's reply comes
 * back through getHttpRes, where page 1 replaces the list and later pages append. Records pass to
 * other screens as sticky EventBus events, and a sticky RefreshMsg from the editor triggers a
 * reload.
 */
package com.clj.blesample.view.srclib;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PopupMenu;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.clj.blesample.BaseActivity;
import com.clj.blesample.R;
import com.clj.blesample.utils.HttpUtils;
import com.clj.blesample.utils.KeyboardUtils;
import com.clj.blesample.utils.ToastUtils;
import com.clj.blesample.view.adapter.SrcLibAdapter;
import com.clj.blesample.view.login.model.RefreshMsg;
import com.clj.blesample.view.srclib.model.SrcLibModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.kongzue.dialog.interfaces.OnMenuItemClickListener;
import com.kongzue.dialog.v3.BottomMenu;
import com.orhanobut.logger.Logger;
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

public class SrcLibActivity extends BaseActivity {
    RecyclerView recyclerView;
    SmartRefreshLayout refreshLayout;
    EditText etSearch;
    Button btSummit;
    ImageView mback, menu;

    PopupMenu popupMenu;

    private List<SrcLibModel> beanList = new ArrayList<>();
    SrcLibAdapter adapterDemo = null;
    /**
     * 1-based page number sent with each list request.
     */
    private int pageIndex = 1;
    /**
     * Index 0 is the entry for all categories, so the other indices match the 1-based type numbers
     * the editor stores.
     */
    final String types[] = {"全部", "树脂", "固化剂", "助剂", "颜料", "填料", "金属粉", "其它"};

    /**
     * Category filter as a string; empty and "0" both mean no filter.
     */
    String type = "";
    /**
     * Item layout id read by initRecyclerView, so subclasses must set it before onCreate runs.
     */
    int layout_src_lib_item = R.layout.layout_src_lib_item;
    /**
     * When true, a tap marks a single record instead of opening the editor.
     */
    boolean select = false;

    public int getLayout_src_lib_item() {
        return layout_src_lib_item;
    }

    public void setLayout_src_lib_item(int layout_src_lib_item) {
        this.layout_src_lib_item = layout_src_lib_item;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_src_lib);
        initRecyclerView();
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Submitting a search reloads from page 1 through the refresh listener.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    KeyboardUtils.hideSoftInput(SrcLibActivity.this);
                    refreshLayout.autoRefresh();
                }
                return false;
            }
        });
    }

    /**
     * Most recent record picked in select mode; null until the user picks one.
     */
    SrcLibModel mSrcLibModel;

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.menu:
                showPopupMenu(view);
                break;
            case R.id.bt_summit:
                if (mSrcLibModel != null) {
                    // Posted sticky so a subscriber that registers later still receives the
                    // choice. With nothing picked, the screen just closes.
                    EventBus.getDefault().postSticky(mSrcLibModel);
                }
                finish();
                break;
            case R.id.mback:
                finish();
                break;
        }
    }

    void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapterDemo = new SrcLibAdapter(getLayout_src_lib_item(), beanList);
        recyclerView.setAdapter(adapterDemo);

        adapterDemo.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Single selection: every flag is cleared before the tapped record is marked, then
                // the whole list is redrawn.
                if (isSelect()) {
                    for (SrcLibModel mdoel : adapterDemo.getData()) {
                        mdoel.setSelect(false);
                    }
                    adapterDemo.getData().get(position).setSelect(true);
                    adapterDemo.notifyDataSetChanged();
                    mSrcLibModel = adapterDemo.getData().get(position);
                } else {
                    // The editor takes the record from this sticky event in its own subscriber.
                    EventBus.getDefault().postSticky(adapterDemo.getData().get(position));
                    startActivity(new Intent(SrcLibActivity.this, AddSrcLibActivity.class));
                }
            }
        });

        adapterDemo.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.iv_edit) {
                    EventBus.getDefault().postSticky(adapterDemo.getData().get(position));
                    startActivity(new Intent(SrcLibActivity.this, AddSrcLibActivity.class));
                }
                // The checkbox follows the same single-selection rule as a row tap in select mode,
                // whatever the select flag is.
                if (view.getId() == R.id.mCheckBox) {
                    for (SrcLibModel mdoel : adapterDemo.getData()) {
                        mdoel.setSelect(false);
                    }
                    adapterDemo.getData().get(position).setSelect(true);
                    adapterDemo.notifyDataSetChanged();
                    mSrcLibModel = adapterDemo.getData().get(position);
                }
            }
        });

        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh always restarts at page 1, which makes getHttpRes replace the list
                // rather than append to it.
                pageIndex = 1;
                getData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                pageIndex++;
                getData();
            }
        });
        // Starts the first load when the screen opens.
        refreshLayout.autoRefresh();
    }

    public void getData() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("pageIndex", pageIndex);
            jsonObject.put("searchStr", etSearch.getText().toString());
            // "0" is the "all" entry of types, sent as no filter
            jsonObject.put("type", type.equals("0") ? "" : type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The reply reaches getHttpRes tagged with this URL.
        HttpUtils.postJSON(this, "http://203.0.113.10:9512/api/user/sourceMaterial/list", jsonObject);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onRefreshMsg(RefreshMsg mRefreshMsg) {
        // Reloads only for refreshes posted by the editor, and only once the refresh layout
        // exists.
        if (mRefreshMsg.tag.equals("AddSrcLibActivity") && refreshLayout != null) {
            refreshLayout.autoRefresh();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getHttpRes(HttpRes res) {
        // Both spinners stop on every reply, whichever request it belongs to.
        refreshLayout.finishRefresh(1000);
        refreshLayout.finishLoadMore(1000);
        if (!res.isStatus()) {
            // A failed load-more rolls the page back; e.g. a failed page 3 leaves pageIndex at 2,
            // so the next load-more asks for page 3 again.
            if ("http://203.0.113.10:9512/api/user/sourceMaterial/list".equals(res.getTag()) && pageIndex > 1) {
                pageIndex--;
            }
            ToastUtils.showToast(this, res.getMessage());
            return;
        }

        if (res.getTag().equals("http://203.0.113.10:9512/api/user/sourceMaterial/list")) {
            // Page 1 replaces the list; later pages append.
            if (pageIndex == 1) {
                adapterDemo.getData().clear();
            }
            adapterDemo.getData().addAll(parseJSON(res.getBizData()));
            adapterDemo.notifyDataSetChanged();
        }
    }

    private void showPopupMenu(View view) {
        // The menu is built once and reused, so its listeners are set only when it is first
        // created.
        if (popupMenu != null) {
            popupMenu.show();
            return;
        }
        popupMenu = new PopupMenu(this, view);
        popupMenu.getMenuInflater().inflate(R.menu.src_lib_ops_menu, popupMenu.getMenu());
        popupMenu.show();
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.color_menu_1:
                        // Opens the editor with no record posted, so it starts a new one.
                        startActivity(new Intent(SrcLibActivity.this, AddSrcLibActivity.class));
                        return true;
                    case R.id.color_menu_2:
                        BottomMenu.show(SrcLibActivity.this, types, new OnMenuItemClickListener() {
                            @Override
                            public void onClick(String text, int index) {
                                // Stores the menu index as the filter; index 0 becomes "0", which
                                // getData sends as no filter.
                                type = index + "";
                                refreshLayout.autoRefresh();
                            }
                        });
                        return true;
                }
                return true;
            }
        });
        popupMenu.setOnDismissListener(new PopupMenu.OnDismissListener() {
            @Override
            public void onDismiss(PopupMenu menu) {

            }
        });
    }

    private List<SrcLibModel> parseJSON(String json) {
        List<SrcLibModel> pages = new ArrayList<>();
        try {
            JSONObject jsonObj = new JSONObject(json);
            // A reply without the sourceMaterialList array yields an empty list rather than an
            // error.
            JSONArray jsonArray = jsonObj.optJSONArray("sourceMaterialList");
            if (jsonArray == null) {
                return pages;
            }
            Gson gson = new Gson();
            pages = gson.fromJson(jsonArray.toString(), new TypeToken<List<SrcLibModel>>() {
            }.getType());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Logger.i("pages %s", pages.size());
        return pages;
    }

    public ImageView getMenu() {
        return menu;
    }

    public void setMenu(ImageView menu) {
        this.menu = menu;
    }

    public Button getBtSummit() {
        return btSummit;
    }

    public void setBtSummit(Button btSummit) {
        this.btSummit = btSummit;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
