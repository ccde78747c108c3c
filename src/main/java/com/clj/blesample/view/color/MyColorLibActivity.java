/*
 * Shows the user's color libraries in a paged, pull-to-refresh list and lets them search, create,
 * rename, delete and share libraries. List, save and delete requests go out through HttpUtils, and
 * replies come back as HttpRes events to getHttpRes, which tells them apart by tag. A list reply
 * appends parsed rows, while a successful save or delete reply triggers a fresh reload. pageIndex
 * is shared state: refresh resets it to 1, load-more increments it, and a failed list reply rolls
 * it back. Once the list has rows, a one-time guide highlights the first row's options button.
 */
package com.clj.blesample.view.color;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.BottomNavigationView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PopupMenu;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.listener.OnGuideChangedListener;
import com.app.hubert.guide.listener.OnLayoutInflatedListener;
import com.app.hubert.guide.model.GuidePage;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.clj.blesample.BaseActivity;
import com.clj.blesample.R;
import com.clj.blesample.utils.HttpUtils;
import com.clj.blesample.utils.KeyboardUtils;
import com.clj.blesample.utils.PreferencesUtils;
import com.clj.blesample.utils.ToastUtils;
import com.clj.blesample.view.adapter.ColorLibAdapter;
import com.clj.blesample.view.fragment.viewmodel.ColorLibModel;
import com.clj.blesample.view.index.Index2Activity;
import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.v3.MessageDialog;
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

import butterknife.BindView;
import butterknife.OnClick;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MyColorLibActivity extends BaseActivity {

    /**
     * Preferences key that records whether the share guide was already shown or closed; showGuide
     * reads it and its listeners set it to true.
     */
    private String SP_KEY_GUIDE = "MyColorLibShareGuide";
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Backing list handed to the adapter; later code changes the rows through
     * adapterDemo.getData() rather than through this field.
     */
    private List<ColorLibModel> beanList = new ArrayList<>();
    ColorLibAdapter adapterDemo = null;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * 1-based page number sent with each list request; page 1 replaces the adapter data, and
     * higher pages append to it.
     */
    private int pageIndex = 1;
    Dialog bottomDialog = null;
    /**
     * Holds the delete confirmation dialog so getHttpRes can dismiss it when the reply arrives.
     */
    BaseDialog mBaseDialog;
    @BindView(R.id.mback)
    ImageView mback;
    private BottomNavigationView mBottomNavigationView;
    @BindView(R.id.tv_add)
    TextView tvAdd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_color_lib);
        initRecyclerView();
        mBottomNavigationView = findViewById(R.id.bv_bottomNavigation);
        //默认选中
        mBottomNavigationView.setSelectedItemId(R.id.contacts);
        //设置按钮不做着色处理，显示图片原来的图片
        mBottomNavigationView.setItemIconTintList(null);
        // Home and search open their screens with no transition animation and finish this one.
        // Returning false tells BottomNavigationView not to select the tapped item, so contacts
        // stays highlighted.
        mBottomNavigationView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.home:
                        FindColorActivity.startAct(mContext);
                        overridePendingTransition(0, 0);
                        finish();
                        break;
                    case R.id.search:
                        startActivity(new Intent(MyColorLibActivity.this, ColorMeasureActivity.class));
                        overridePendingTransition(0, 0);
                        finish();
                        break;
                    default:
                        break;
                }
                return false;
            }
        });

        // Only the search IME action opens the filtered list with the typed text. The keyboard is
        // hidden for every editor action, and returning false leaves default handling in place.
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    MyColorListActivity.startAct(MyColorLibActivity.this.mContext, etSearch.getText().toString());
                }
                KeyboardUtils.hideSoftInput(MyColorLibActivity.this);
                return false;
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each time the screen returns to the foreground, autoRefresh fires the refresh listener,
        // which resets pageIndex to 1 and requests the list again.
        refreshLayout.autoRefresh();
    }

    void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapterDemo = new ColorLibAdapter(R.layout.layout_my_color_lib_item, beanList);
        recyclerView.setAdapter(adapterDemo);
        adapterDemo.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped library is posted as a sticky event so the next screen can still
                // receive it after it starts; its share flag is also passed to startAct.
                EventBus.getDefault().postSticky(adapterDemo.getData().get(position));
                MyColorListActivity.startAct(MyColorLibActivity.this.mContext, adapterDemo.getData().get(position).isShare());
            }
        });
        adapterDemo.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                switch (view.getId()) {
                    case R.id.iv_ops:
                        // Only the options icon inside a row reacts here; it opens that library's
                        // popup menu.
                        showPopupMenu(view, adapterDemo.getItem(position), position);
                        break;
                    default:
                        break;
                }
            }
        });
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting to page 1 makes getHttpRes clear the adapter before adding the reply's
                // rows.
                pageIndex = 1;
                getData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page is incremented before the request; if the reply fails, getHttpRes
                // decrements it again.
                pageIndex++;
                getData();
            }
        });
    }

    /**
     * Posts the library id to the delete endpoint. Nothing is returned here; on a successful
     * reply, getHttpRes reloads the list from page 1.
     */
    public void deletelib(String libId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("libId", libId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpUtils.postJSONLoadingOK(MyColorLibActivity.this, "http://203.0.113.10:9512/api/color/lib/delete", jsonObject);
    }

    /**
     * Posts the current pageIndex with a fixed type of "3". The rows arrive later in getHttpRes
     * under the list endpoint's tag.
     */
    public void getData() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("pageIndex", pageIndex);
            jsonObject.put("type", "3");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpUtils.postJSON(MyColorLibActivity.this, "http://203.0.113.10:9512/api/color/lib/list", jsonObject);
    }

    @OnClick({R.id.mback, R.id.tv_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mback:
                // The back arrow opens Index2Activity and finishes this screen instead of popping
                // the back stack.
                startActivity(new Intent(this, Index2Activity.class));
                finish();
                break;
            case R.id.tv_add:
                // The boolean overload builds the empty create form; the three-argument overload
                // edits an existing library.
                show(false);
                break;
        }
    }

    /**
     * Runs on the main thread for each HttpRes event. Whatever the outcome, it first closes any
     * open dialogs and stops the refresh and load-more indicators after a 1000 ms delay, then
     * branches on the tag.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getHttpRes(HttpRes model) {
        if (mBaseDialog != null) {
            mBaseDialog.doDismiss();
        }
        if (bottomDialog != null && bottomDialog.isShowing()) {
            bottomDialog.dismiss();
        }
        refreshLayout.finishRefresh(1000);
        refreshLayout.finishLoadMore(1000);
        // On failure, only a list request rolls the page back. For example, load-more moves
        // pageIndex from 2 to 3 and the request fails, so it returns to 2 and the next load-more
        // asks for page 3 again. Page 1 is never decremented.
        if (!model.isStatus()) {
            if ("http://203.0.113.10:9512/api/color/lib/list".equals(model.getTag()) && pageIndex > 1) {
                pageIndex--;
            }
            ToastUtils.showToast(MyColorLibActivity.this, model.getMessage());
            return;
        }
        // A successful delete or save is not patched into the list; the whole list is reloaded
        // from page 1 instead.
        if (model.getTag().equals("http://203.0.113.10:9512/api/color/lib/delete")) {
            refreshLayout.autoRefresh();
        }
        if (model.getTag().equals("http://203.0.113.10:9512/api/color/lib/save")) {
            KeyboardUtils.hideSoftInput(this);
            refreshLayout.autoRefresh();
        }
        if (model.getTag().equals("http://203.0.113.10:9512/api/color/lib/list")) {
            // Page 1 replaces the rows and later pages append. For example, a refresh returning 10
            // rows followed by a load-more returning 10 leaves 20 rows.
            if (pageIndex == 1) {
                adapterDemo.getData().clear();
            }
            adapterDemo.getData().addAll(parseJSON(model.getBizData()));
            adapterDemo.notifyDataSetChanged();

            // The guide is shown only when at least one row exists, because it highlights a view
            // inside the first row.
            if (adapterDemo.getData().size() > 0) {
                showGuide();
            }
        }
    }

    /**
     * Reads the colorLibList array from the reply. A missing array yields an empty list, and
     * unparseable JSON is logged and returns the rows built so far. Absent fields become "" or 0
     * through the opt getters.
     */
    private List<ColorLibModel> parseJSON(String strVal) {
        Logger.i(strVal);
        List<ColorLibModel> models = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(strVal);
            JSONArray array = jsonObject.optJSONArray("colorLibList");
            int size = array == null ? 0 : array.length();
            for (int i = 0; i < size; i++) {
                JSONObject jsonPage = array.optJSONObject(i);
                String name = jsonPage.optString("name");
                String id = jsonPage.optString("id");
                String img = jsonPage.optString("img");
                String hasShare = jsonPage.optString("hasShare");
                int cardNum = jsonPage.optInt("cardNum");
                int localStorageNum = jsonPage.optInt("localStorageNum");
                String remark = jsonPage.optString("remark");
                String type = jsonPage.optString("type");
                String shareAuth = jsonPage.optString("shareAuth");  //1:有分享权限
                ColorLibModel model = new ColorLibModel();
                // A blank or whitespace-only name is stored as a single space, so "  " becomes "
                // ".
                if (name == null || "".equals(name.trim())) {
                    model.setName(" ");
                } else {
                    model.setName(name);
                }
                model.setImg(img);
                model.setId(id);
                model.setHasShare(hasShare);
                model.setCardNum(cardNum);
                model.setLocalStorageNum(localStorageNum);
                model.setRemark(remark);
                model.setType(type);
                model.setShareAuth(shareAuth);
                models.add(model);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Logger.i("pages %s", models.size());
        return models;
    }

    private void showPopupMenu(final View view, final ColorLibModel bean, final int position) {
        // View当前PopupMenu显示的相对View的位置
        PopupMenu popupMenu = new PopupMenu(this, view);

        // Rows whose shareAuth is "1" get the share menu resource; all others get the plain
        // operations menu.
        if ("1".equals(bean.getShareAuth())) {
            popupMenu.getMenuInflater().inflate(R.menu.color_lib_item_share_ops_menu, popupMenu.getMenu());
        } else {
            popupMenu.getMenuInflater().inflate(R.menu.color_lib_item_ops_menu, popupMenu.getMenu());
        }

        popupMenu.show();
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                switch (menuItem.getItemId()) {
                    case R.id.color_menu_del:
                        // Deletion only starts from the confirm button. The dialog is kept in
                        // mBaseDialog so getHttpRes can close it when the delete reply arrives.
                        MessageDialog.show(MyColorLibActivity.this, "提示", "确定删除？", "确定", "取消").setOnOkButtonClickListener(new OnDialogButtonClickListener() {
                            @Override
                            public boolean onClick(BaseDialog baseDialog, View v) {
                                mBaseDialog = baseDialog;
                                deletelib(bean.getId());
                                return true;
                            }
                        }).setOnCancelButtonClickListener(new OnDialogButtonClickListener() {
                            @Override
                            public boolean onClick(BaseDialog baseDialog, View v) {
                                return false;
                            }
                        });

                        break;
                    case R.id.color_menu_edit:
                        show(position, bean.getId(), bean);
                        break;
                    case R.id.color_menu_share:
                        // Opens the share-account screen with the library's id and local storage
                        // count.
                        AddShareAccountActivity.startAct(MyColorLibActivity.this.mContext, bean.getId(), bean.getLocalStorageNum());
                        break;
                }
                return true;
            }
        });
        popupMenu.setOnDismissListener(new PopupMenu.OnDismissListener() {
            @Override
            public void onDismiss(PopupMenu popupMenu) {
            }
        });
    }

    /**
     * Renames the row in the adapter right away, before the server replies; pos must still point
     * at the same row. Name and remark are sent untrimmed, and a successful reply reloads the
     * list.
     */
    void editLib(int pos, String libId, String name, String remark) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("libId", libId);
            jsonObject.put("name", name);
            jsonObject.put("remark", remark);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        adapterDemo.getData().get(pos).setName(name);
        adapterDemo.notifyDataSetChanged();
        HttpUtils.postJSONLoadingOK(MyColorLibActivity.this, "http://203.0.113.10:9512/api/color/lib/save", jsonObject);
    }

    /**
     * Uses the same save endpoint as editLib, but with an empty libId and a trimmed name and
     * remark.
     */
    void saveLib(String name, String remark) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("libId", "");
            jsonObject.put("name", name.trim());
            jsonObject.put("remark", remark.trim());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpUtils.postJSONLoadingOK(MyColorLibActivity.this, "http://203.0.113.10:9512/api/color/lib/save", jsonObject);
    }

    /**
     * Edit sheet pre-filled with the library's current name and remark. The sheet is pinned to the
     * bottom of the screen and stretched to the full display width.
     */
    private void show(final int pos, final String recordId, final ColorLibModel bean) {
        final Dialog bottomDialog = new Dialog(this, R.style.BottomDialog);
        View contentView = LayoutInflater.from(this).inflate(R.layout.layout_dialog_content_normal, null);
        bottomDialog.setContentView(contentView);
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        bottomDialog.show();
        EditText et_remork = contentView.findViewById(R.id.et_remork);
        EditText et_name = contentView.findViewById(R.id.et_name);

        et_remork.setText(bean.getRemark());
        et_name.setText(bean.getName());

        Button btn = contentView.findViewById(R.id.button);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.button:
                        // The check rejects only an exactly empty name, so whitespace passes. The
                        // " " placeholder that parseJSON gives blank names would also be accepted
                        // unchanged.
                        if ("".equals(et_name.getText().toString())) {
                            ToastUtils.showToast(MyColorLibActivity.this, "请输入名称");
                            return;
                        }
                        editLib(pos, recordId, et_name.getText().toString(), et_remork.getText().toString());
                        KeyboardUtils.hideSoftInput(MyColorLibActivity.this);
                        bottomDialog.dismiss();
                        break;
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (bottomDialog != null && bottomDialog.isShowing()) {
            bottomDialog.dismiss();
        }
    }

    /**
     * Create sheet with the same layout as the edit sheet. It sets the field labels explicitly and
     * leaves both inputs empty.
     */
    private void show(final boolean current) {
        final Dialog bottomDialog = new Dialog(this, R.style.BottomDialog);
        View contentView = LayoutInflater.from(this).inflate(R.layout.layout_dialog_content_normal, null);
        bottomDialog.setContentView(contentView);
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        bottomDialog.show();
        TextView tvName = contentView.findViewById(R.id.tv_name);
        TextView tvRemark = contentView.findViewById(R.id.tv_remark);
        tvName.setText("名称");
        tvRemark.setText("备注");

        EditText et_remork = contentView.findViewById(R.id.et_remork);
        EditText et_name = contentView.findViewById(R.id.et_name);

        Button btn = contentView.findViewById(R.id.button);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.button:
                        // The name is trimmed before the emptiness check, so whitespace alone is
                        // rejected. saveLib trims it again before sending.
                        if ("".equals(et_name.getText().toString().trim())) {
                            ToastUtils.showToast(MyColorLibActivity.this, "请输入");
                            return;
                        }
                        saveLib(et_name.getText().toString(), et_remork.getText().toString());
                        // The sheet closes right away; the keyboard is hidden later, when
                        // getHttpRes receives a successful save.
                        bottomDialog.dismiss();
                        break;
                }
            }
        });
    }

    /**
     * Returns at once if the preference flag is set. Otherwise it waits 2000 ms so the rows are
     * laid out before highlighting the first row's options icon. The flag is set both when the
     * guide shows and when it is removed, so it appears at most once.
     */
    private void showGuide() {
        boolean isGuide = PreferencesUtils.getBoolean(this, SP_KEY_GUIDE, false);
        if (isGuide) {
            return;
        }
        recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                NewbieGuide.with(MyColorLibActivity.this)
                        .setLabel("shareTips")
                        .anchor(refreshLayout)
                        .alwaysShow(true)
                        .addGuidePage(GuidePage.newInstance()
                                .addHighLight(recyclerView.getChildAt(0).findViewById(R.id.iv_ops))
                                .setLayoutRes(R.layout.layer_guide_my_color_lib_share)
                                .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                                    @Override
                                    public void onLayoutInflated(View view, Controller controller) {
                                        Button btnOk = view.findViewById(R.id.btn_ok);
                                        btnOk.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                // The OK button removes the guide, which fires
                                                // onRemoved and keeps the flag set.
                                                controller.remove();
                                            }
                                        });
                                    }
                                }))
                        .setOnGuideChangedListener(new OnGuideChangedListener() {
                            @Override
                            public void onShowed(Controller controller) {
                                PreferencesUtils.putBoolean(MyColorLibActivity.this, SP_KEY_GUIDE, true);
                            }

                            @Override
                            public void onRemoved(Controller controller) {
                                PreferencesUtils.putBoolean(MyColorLibActivity.this, SP_KEY_GUIDE, true);
                            }
                        })
                        .show();
            }
        }, 2000);
    }
}
