/*
 * Shows the user's color cards in a paged, pull-to-refresh list. It has a search box, per-item
 * menus for edit, delete and share, and a multi-select edit mode that moves selected cards between
 * server and local storage. Every network call goes through HttpUtils, and its reply comes back as
 * an HttpRes event; getHttpRes tells replies apart by their request tag and updates the list, the
 * page counter or the local picture cache. pageIndex is shared between the refresh listeners,
 * getData and getHttpRes. The two storage moves walk a filtered list of selected cards one index
 * at a time, moving each card's pictures through ColorCardPicCacheManager and posting its new
 * storage mode before starting the next card.
 */
package com.clj.blesample.view.color;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PopupMenu;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.clj.blesample.BaseActivity;
import com.clj.blesample.R;
import com.clj.blesample.utils.ColorCardPicCacheManager;
import com.clj.blesample.utils.CommonUtils;
import com.clj.blesample.utils.HttpUtils;
import com.clj.blesample.utils.KeyboardUtils;
import com.clj.blesample.utils.ListUtils;
import com.clj.blesample.utils.LogUtils;
import com.clj.blesample.utils.ToastUtils;
import com.clj.blesample.view.account.MyAccountActivity;
import com.clj.blesample.view.adapter.ColorListNewAdapter;
import com.clj.blesample.view.color.model.ColorDetailModel;
import com.clj.blesample.view.color.model.ColorListModel;
import com.clj.blesample.view.color.model.ColorListModelIDs;
import com.clj.blesample.view.color.model.ColorSaveDataEnum;
import com.clj.blesample.view.dialog.ColorSaveDataLoadingDialog;
import com.clj.blesample.view.fragment.viewmodel.ColorLibModel;
import com.clj.blesample.view.login.model.RefreshMsg;
import com.clj.blesample.view.subsidy.OfficialSubsidyDialog;
import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.interfaces.OnDismissListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.v3.MessageDialog;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.ticket.utils.HttpRes;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MyColorListActivity extends BaseActivity {

    RecyclerView recyclerView;
    TextView tvAdd;
    SmartRefreshLayout refreshLayout;
    /**
     * 1-based page number sent with each query: reset to 1 on refresh, raised on load-more, and
     * lowered again when a query above page 1 fails.
     */
    private int pageIndex = 1;
    EditText etSearch;
    /**
     * Delete confirmation dialog kept open while the delete request runs; getHttpRes closes it on
     * the next reply of any kind.
     */
    BaseDialog mBaseDialog;
    ColorListNewAdapter adapterDemo = null;
    /**
     * Library delivered as a sticky event; while it is still null, queries send an empty libId.
     */
    ColorLibModel mColorLibModel;
    ColorListModel mColorListModel = new ColorListModel();
    ImageView ivBack;
    Unbinder unbinder;
    /**
     * Intent extra key for the initial search text.
     */
    private static String PARAM_SEARCH_STR = "PARAM_SEARCH_STR";
    private String mSearchStr;
    /**
     * Intent extra key for the shared-library flag.
     */
    private static String PARAM_SEARCH_IS_IN_SHARE_LIB = "PARAM_SEARCH_IS_IN_SHARE_LIB";
    /**
     * True when opened for the shared library; it picks which title menu is inflated and is passed
     * on to the edit screen.
     */
    private boolean mIsInShareLib;
    /**
     * Bottom bar shown only in multi-select edit mode; its visibility alone decides
     * isEditViewShow.
     */
    View mLLBottomSelectView;
    TextView mTvSelectAll;

    /**
     * Opens the list with no search text and outside the shared library.
     */
    public static void startAct(Context context) {
        Intent intent = new Intent(context, MyColorListActivity.class);
        context.startActivity(intent);
    }

    /**
     * Opens the list with searchStr placed in the search box.
     */
    public static void startAct(Context context, String searchStr) {
        Intent intent = new Intent(context, MyColorListActivity.class);
        intent.putExtra(PARAM_SEARCH_STR, searchStr);
        context.startActivity(intent);
    }

    /**
     * Opens the list with the shared-library flag set as given.
     */
    public static void startAct(Context context, boolean isInShareLib) {
        Intent intent = new Intent(context, MyColorListActivity.class);
        intent.putExtra(PARAM_SEARCH_IS_IN_SHARE_LIB, isInShareLib);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_color_list);
        // Each extra is read only when present; otherwise mSearchStr stays null and mIsInShareLib
        // stays false.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey(PARAM_SEARCH_STR)) {
                mSearchStr = bundle.getString(PARAM_SEARCH_STR);
            }
            if (bundle.containsKey(PARAM_SEARCH_IS_IN_SHARE_LIB)) {
                mIsInShareLib = bundle.getBoolean(PARAM_SEARCH_IS_IN_SHARE_LIB);
            }
        }
        initRecyclerView();
        etSearch.setText(mSearchStr);
        // Action id 3 starts a refresh from page 1 with the current search text. The keyboard is
        // hidden for every editor action, and returning false leaves the default handling in
        // place.
        etSearch.setOnEditorActionListener((v, actionId, event) -> {

            if (actionId == 3) {
                refreshLayout.autoRefresh();
            }
            KeyboardUtils.hideSoftInput(MyColorListActivity.this);
            return false;
        });
        // The screen starts outside edit mode, which also enables refresh, load-more and the
        // search box.
        changeEditViewShow(false);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first leaves edit mode and consumes the key; only a press outside edit mode reaches
        // the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && isEditViewShow()) {
            changeEditViewShow(false);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 获取数据
     */
    public void getData() {
        // Request body carries the library id, the search text and the current page.
        JSONObject jsonObject = new JSONObject();
        try {
            if (mColorLibModel != null) {
                jsonObject.put("libId", mColorLibModel.getId());
            } else {
                jsonObject.put("libId", "");
            }
            jsonObject.put("searchStr", etSearch.getText().toString());
            jsonObject.put("pageIndex", pageIndex);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The adapter's own load-more is switched off before every query, leaving paging to the
        // refresh layout listeners.
        adapterDemo.setEnableLoadMore(false);
        // The result arrives asynchronously in getHttpRes, tagged with this query's address.
        HttpUtils.postJSON(this, "http://203.0.113.1:9512/api/color/card/queryUserCard", jsonObject);
    }

    /**
     * initRecyclerView
     **/
    void initRecyclerView() {
        // Builds the list, wires row clicks and paging, and starts the first load.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapterDemo = new ColorListNewAdapter();
        recyclerView.setAdapter(adapterDemo);
        //事件一 :菜单
        adapterDemo.setOnItemChildClickListener((adapter, view, position) -> {
            //编辑
            if (view.getId() == R.id.iv_edit) {
                // The edit icon opens the per-item menu for that row's model and position.
                showPopupMenu(view, (ColorListModel) adapterDemo.getData().get(position), position);
            } else if (view.getId() == R.id.cb_check) {
                // The row checkbox flips that model's select flag and redraws only that row.
                ColorListModel bean = (ColorListModel) adapterDemo.getData().get(position);
                if (bean != null) {
                    bean.setSelect(!bean.isSelect());
                    adapterDemo.notifyItemChanged(position);
                }
            }
        });
        //事件二 :点中之后的详情界面open
        adapterDemo.setOnItemClickListener((adapter, view, position) -> {
            // The card id is posted as a sticky event before the detail screen starts, so it stays
            // deliverable to subscribers that register after the post.
            ColorListModelIDs item = new ColorListModelIDs();
            item.setId(((ColorListModel) adapterDemo.getData().get(position)).getId());
            EventBus.getDefault().postSticky(item);
            Intent intent = new Intent(this, ColorDetailActivity.class);
            startActivity(intent);
        });
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pull-to-refresh always reloads from page 1, and the query reply then replaces
                // the list.
                pageIndex = 1;
                getData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Load-more asks for the next page; if that request fails, getHttpRes steps
                // pageIndex back so the same page is requested again.
                pageIndex++;
                getData();
            }
        });
        // Triggers the refresh listener, which loads page 1.
        refreshLayout.autoRefresh();
    }

    //接收来自创建的颜色的通知
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getColorNewSuccess(String msg) {
        // The subscription is sticky, so a success message posted before this screen subscribes
        // still shows the subsidy dialog; onDestroy removes this sticky string so it does not show
        // again on a later visit.
        if ("KEY_NEW_COLOR_CARD_SUCCEED".equals(msg)) {
            OfficialSubsidyDialog officialSubsidyDialog = new OfficialSubsidyDialog(mContext) {
                @Override
                public void onButtonClick() {
                    // The dialog button opens the account screen.
                    MyColorListActivity.this.startActivity(new Intent(mContext, MyAccountActivity.class));
                }
            };
            officialSubsidyDialog.setDialogTextStyle(OfficialSubsidyDialog.TextStyle.OFFICIAL_SUBSIDY_COLOR);
            officialSubsidyDialog.show();
        }
    }

    //接收来自颜色库界面的通知
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getColorLibModel(ColorLibModel item) {
        // Keeps the library so later queries send its id as libId.
        mColorLibModel = item;
        mColorListModel.setId(item.getId());
        mColorListModel.setLibId(item.getId());
    }

    //接收来自网络请求的结果
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getHttpRes(HttpRes httpRes) {
        // Both refresh indicators are closed on every reply, whatever its tag, after a 1000 ms
        // delay.
        refreshLayout.finishRefresh(1000);
        refreshLayout.finishLoadMore(1000);
        if (mBaseDialog != null) {
            mBaseDialog.doDismiss();
        }
        if (!httpRes.isStatus()) {
            // Only a failed query above page 1 undoes the load-more increment. For example, if
            // page 3 fails, pageIndex goes back to 2 and the next load-more asks for 3 again. Any
            // failure only shows the server message and returns.
            if ("http://203.0.113.1:9512/api/color/card/queryUserCard".equals(httpRes.getTag()) && pageIndex > 1) {
                pageIndex--;
            }
            ToastUtils.showToast(this, httpRes.getMessage());
            return;
        }

        // A successful delete reloads from page 1. It then reads cardId back from the original
        // request body and removes that card's locally cached pictures.
        if (httpRes.getTag().equals("http://203.0.113.1:9512/api/color/card/delete")) {
            refreshLayout.autoRefresh();
            //删除本地缓存的图片
            try {
                JSONObject jsonObject = new JSONObject(httpRes.getReqJson());
                String cardId = jsonObject.optString("cardId");
                ColorCardPicCacheManager colorCardPicCacheManager = new ColorCardPicCacheManager(mContext, cardId);
                colorCardPicCacheManager.delCache();
            } catch (JSONException jsonException) {
                jsonException.printStackTrace();
            }
        }

        if (httpRes.getTag().equals("http://203.0.113.1:9512/api/color/card/shareOrNot")) {
        }
        if (httpRes.getTag().equals("http://203.0.113.1:9512/api/color/card/queryUserCard")) {
            // Page 1 replaces the whole list; later pages are appended.
            if (pageIndex == 1) {
                adapterDemo.getData().clear();
            }
            adapterDemo.getData().addAll(parseJSON(httpRes.getBizData()));
            adapterDemo.notifyDataSetChanged();
        }
        if (httpRes.getTag().equals("http://203.0.113.1:9512/api/content/color/colorInfo")) {
        }
    }

    /**
     * Turns the colorCardList array of a query reply into models; a missing array or unreadable
     * text yields an empty list.
     */
    private List<ColorListModel> parseJSON(String text) {
        List<ColorListModel> mMyColorListModelList = new ArrayList<>();
        try {
            JSONObject baseJSONObject = new JSONObject(text);
            JSONArray items = baseJSONObject.optJSONArray("colorCardList");
            int count = items == null ? 0 : items.length();
            for (int i = 0; i < count; i++) {
                JSONObject object = items.optJSONObject(i);
                String a = object.optString("a");
                String img = object.optString("img");
                String b = object.optString("b");
                String name = object.optString("name");
                String id = object.optString("id");
                String l = object.optString("l");
                String de = object.optString("de");
                String libName = object.optString("libName");
                String rgb = object.optString("rgb");
                // optString gives an empty string and optInt gives 0 for missing fields, so absent
                // values become "" or 0.
                int storageMode = object.optInt("storageMode");
                String entityImgs = object.optString("entityImgs");
                String recipeImgs = object.optString("recipeImgs");
                int canEdit = object.optInt("canEdit");
                ColorListModel colorListModel = new ColorListModel();
                colorListModel.setId(id);
                colorListModel.setRgb(rgb);
                colorListModel.setImg(img);
                colorListModel.setLibName(libName);
                colorListModel.setName(name);
                colorListModel.setDe(de);
                colorListModel.setLstring(l);
                colorListModel.setAstring(a);
                colorListModel.setBstring(b);
                colorListModel.setStorageMode(storageMode);
                colorListModel.setEntityImgs(entityImgs);
                colorListModel.setRecipeImgs(recipeImgs);
                // Only a canEdit of 1 marks the card editable; any other value, including a
                // missing one, does not.
                colorListModel.setEditAble(canEdit == 1);
                mMyColorListModelList.add(colorListModel);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return mMyColorListModelList;
    }

    /*删除颜色*/
    void deleteColor(String cardId) {
        // Sent with the loading variant of the post; getHttpRes handles the reply by reloading the
        // list and clearing the card's picture cache.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("cardId", cardId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpUtils.postJSONLoadingOK(this, "http://203.0.113.1:9512/api/color/card/delete", jsonObject);
    }

    /*颜色 是否 分享*/
    void shareOrNot(String cardId, String type, String price) {
        // type is "1" or "0" from the share checkbox in show, and price is the text the user
        // entered.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("cardId", cardId);
            jsonObject.put("type", type);
            jsonObject.put("price", price);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpUtils.postJSONLoadingOK(this, "http://203.0.113.1:9512/api/color/card/shareOrNot", jsonObject);
    }

    /**
     * 单项的操作菜单
     */
    private void showPopupMenu(View view, ColorListModel bean, int pos) {
        // View当前PopupMenu显示的相对View的位置
        PopupMenu popupMenu = new PopupMenu(this, view);
        // menu布局
        popupMenu.getMenuInflater().inflate(R.menu.color_list_item_ops_menu, popupMenu.getMenu());
        popupMenu.show();
        //事件一：我编辑
        //事件二：我删除
        //事件三：我分享
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.color_menu_1:
                        //编辑当前item  注意 与默认的颜色库中的区分开来
                        ColorListModelIDs item1 = new ColorListModelIDs();
                        // id and cardId both carry the card id. The event is sticky so it stays
                        // deliverable after this post, and mIsInShareLib is passed to the edit
                        // screen.
                        item1.setId(bean.getId());
                        item1.setCardId(bean.getId());
                        item1.setLibId(bean.getLibId());
                        EventBus.getDefault().postSticky(item1);
                        ColorEditActivity.startAct(mContext,mIsInShareLib);
                        break;
                    case R.id.color_menu_2:
                        //删除 提交给网络服务的删除当前的item
                        MessageDialog messageDialog = MessageDialog.show(MyColorListActivity.this,
                                        "提示",
                                        "确定删除？",
                                        "确定",
                                        "取消")
                                .setOnOkButtonClickListener(new OnDialogButtonClickListener() {
                                    @Override
                                    public boolean onClick(BaseDialog baseDialog, View v) {
                                        // The dialog is stored for getHttpRes to close once the
                                        // delete reply arrives; returning true keeps it open
                                        // meanwhile.
                                        mBaseDialog = baseDialog;
                                        deleteColor(bean.getId());
                                        return true;
                                    }
                                })
                                .setOnCancelButtonClickListener(new OnDialogButtonClickListener() {
                                    @Override
                                    public boolean onClick(BaseDialog baseDialog, View v) {
                                        return false; //false，对话框消失；true，对话框保持。
                                    }
                                });
                        break;
                    case R.id.color_menu_3:
                        //分享 弹出分享设置框
                        show(pos, bean.getId());
                        break;
                }
                return true;
            }
        });

        // menu的关闭事件
        popupMenu.setOnDismissListener(menuClosedListener -> { });
    }


    //接收来自"颜色编辑"的通知
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onRefreshMsg(RefreshMsg msg) {
        // Reloads from page 1 only for a RefreshMsg tagged "ColorEditActivity"; because the
        // subscription is sticky, a message posted before subscribing is still delivered.
        if (msg != null && "ColorEditActivity".equals(msg.tag)) {
            refreshLayout.autoRefresh();
        }

    }

    //底部分享设置框
    private void show(int pos, String cardId) {

        // The bottom sheet is stretched to the full screen width and anchored to the bottom with
        // its own animation.
        final Dialog bottomDialog = new Dialog(this, R.style.BottomDialog);
        View contentView = LayoutInflater.from(this).inflate(R.layout.layout_dialog_content_share, null);
        bottomDialog.setContentView(contentView);
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        bottomDialog.show();

        EditText et_remork = (EditText) contentView.findViewById(R.id.et_remork);
        CheckBox et_name = (CheckBox) contentView.findViewById(R.id.et_name);
        Button btn = contentView.findViewById(R.id.button);

        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.button) {
                    // An empty price blocks the request and keeps the sheet open; any non-empty
                    // text is sent unchanged.
                    if ("".equals(et_remork.getText().toString())) {
                        ToastUtils.showToast(MyColorListActivity.this, "请输入价格");
                        return;
                    }
                    // The checkbox state becomes type "1" or "0", and the sheet closes right after
                    // the request is sent.
                    shareOrNot(cardId, et_name.isChecked() ? "1" : "0", et_remork.getText().toString());
                    bottomDialog.dismiss();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The progress dialog is created lazily, so it may not exist; it is destroyed and cleared
        // here.
        if (mColorLoadingDialog != null) {
            mColorLoadingDialog.destroy();
            mColorLoadingDialog = null;
        }
        // Removes the sticky success string so a later visit does not show the subsidy dialog
        // again.
        EventBus.getDefault().removeStickyEvent("KEY_NEW_COLOR_CARD_SUCCEED");
    }

    /**
     * Routes clicks from the title bar and the edit-mode bottom bar by view id.
     */
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_add) {
            startActivity(ColorMeasureActivity.class);
        } else if (view.getId() == R.id.iv_back) {
            finish();
        } else if (view.getId() == R.id.iv_edit) {
            showTitlePopupMenu(view);
        } else if (view.getId() == R.id.tv_select_all) {
            // Select-all flips the last select-all state rather than checking the rows.
            notifyListDataSelect(!isSelectAll);
        } else if (view.getId() == R.id.tv_save_to_local) {
            // Returning false closes the confirmation, then starts copying the selected server
            // cards to local storage.
            MessageDialog.show(this, getString(R.string.notifyTitle), getString(R.string.save_to_local_dialog_tip), getString(R.string.ensure), getString(R.string.cancel)).setOnOkButtonClickListener(new OnDialogButtonClickListener() {
                @Override
                public boolean onClick(BaseDialog baseDialog, View v) {
                    savePicServiceToCache();
                    return false;
                }
            });
        } else if (view.getId() == R.id.tv_save_to_net) {
            // Returning false closes the confirmation, then starts uploading the selected local
            // cards to the server.
            MessageDialog.show(this, getString(R.string.notifyTitle), getString(R.string.save_to_net_dialog_tip), getString(R.string.ensure), getString(R.string.cancel)).setOnOkButtonClickListener(new OnDialogButtonClickListener() {
                @Override
                public boolean onClick(BaseDialog baseDialog, View v) {
                    savePicCacheToService();
                    return false;
                }
            });
        }
    }

    private void showTitlePopupMenu(View view) {
        PopupMenu popupMenu = new PopupMenu(this, view);
        // The shared library uses a different title menu layout.
        if (mIsInShareLib) {
            popupMenu.getMenuInflater().inflate(R.menu.color_list_in_share_title_menu, popupMenu.getMenu());
        } else {
            popupMenu.getMenuInflater().inflate(R.menu.color_list_title_menu, popupMenu.getMenu());
        }
        popupMenu.show();
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.color_title_menu_add:
                        startActivity(ColorMeasureActivity.class);
                        break;
                    case R.id.color_title_menu_edit:
                        // The edit entry toggles edit mode on and off.
                        boolean isShowed = isEditViewShow();
                        changeEditViewShow(!isShowed);
                        break;
                }
                return true;
            }
        });
    }

    /**
     * Requests one color's details by id with the loading variant; the reply is routed by its tag
     * in getHttpRes.
     */
    void getDetail(String colorId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("colorId", colorId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpUtils.postJSONLoading(this, "http://203.0.113.1:9512/api/content/color/colorInfo", jsonObject);
    }

    private boolean isEditViewShow() {
        return mLLBottomSelectView.getVisibility() == View.VISIBLE;
    }

    private void changeEditViewShow(boolean isShow) {
        if (isShow) {
            notifyListDataSEdit(true);
            notifyListDataSelect(false);
            etSearch.setEnabled(false);
            // Refresh and load-more are off in edit mode, so the list and its select flags cannot
            // be replaced mid-selection.
            refreshLayout.setEnableLoadMore(false);
            refreshLayout.setEnableRefresh(false);
            mLLBottomSelectView.setVisibility(View.VISIBLE);
        } else {
            // Leaving edit mode clears the edit flag but keeps select flags; they are reset the
            // next time edit mode opens.
            notifyListDataSEdit(false);
            etSearch.setEnabled(true);
            refreshLayout.setEnableLoadMore(true);
            refreshLayout.setEnableRefresh(true);
            mLLBottomSelectView.setVisibility(View.GONE);
        }
    }

    /**
     * Whether the last select-all action selected everything; only the select-all button and
     * edit-mode entry set it, and single checkbox taps do not.
     */
    private boolean isSelectAll;

    private void notifyListDataSelect(boolean isSelectAll) {
        this.isSelectAll = isSelectAll;
        // The button label switches between select-all and cancel to match the new state.
        mTvSelectAll.setText(getString(isSelectAll ? R.string.select_all_cancel : R.string.select_all));
        for (ColorListModel bean : adapterDemo.getData()) {
            bean.setSelect(isSelectAll);
        }
        adapterDemo.notifyDataSetChanged();
    }

    /**
     * Shows or hides the checkboxes on every row by setting each model's edit flag.
     */
    private void notifyListDataSEdit(boolean isEdit) {
        for (ColorListModel bean : adapterDemo.getData()) {
            bean.setEdit(isEdit);
        }
        adapterDemo.notifyDataSetChanged();
    }

    /**
     * Collects the selected models in list order, walking the adapter by position.
     */
    private ArrayList<ColorListModel> getSelectItem() {
        ArrayList<ColorListModel> selectList = new ArrayList<>();
        for (int i = 0; i < adapterDemo.getItemCount(); i++) {
            ColorListModel bean = adapterDemo.getItem(i);
            if (bean.isSelect()) {
                LogUtils.i("info", "getSelectItem---> pos: " + i);
                selectList.add(bean);
            }
        }
        return selectList;
    }

    private void showColorSaveDataSuccessDialog(ColorSaveDataEnum type) {
        String tip;
        if (type == ColorSaveDataEnum.LOCAL) {
            tip = getString(R.string.save_to_local_save_success_dialog_tip);
        } else {
            tip = getString(R.string.save_to_net_save_success_dialog_tip);
        }
        // Dismissing the success dialog reloads the list from page 1 so the new storage modes
        // show.
        MessageDialog.show(this, getString(R.string.notifyTitle), tip, getString(R.string.I_has_know)).setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                refreshList();
            }
        });
    }

    /**
     * Created on first use and reused for each progress step; destroyed in onDestroy.
     */
    private ColorSaveDataLoadingDialog mColorLoadingDialog;

    /**
     * Updates the progress text on every call and shows the dialog only if it is not already
     * visible.
     */
    private void showColorSavingDialog(int totalColors, int curFinishCount, ColorSaveDataEnum type) {
        if (mColorLoadingDialog == null) {
            mColorLoadingDialog = new ColorSaveDataLoadingDialog(mContext);
        }
        mColorLoadingDialog.updating(totalColors, curFinishCount, type);
        if (!mColorLoadingDialog.isShowing()) {
            mColorLoadingDialog.show();
        }
    }

    private void hideColorSavingDialog() {
        if (mColorLoadingDialog != null && mColorLoadingDialog.isShowing()) {
            mColorLoadingDialog.dismiss();
        }
    }

    /**
     * Selected cards not stored locally, rebuilt on each save-to-local run and walked by index in
     * downloadCardPic.
     */
    private ArrayList<ColorListModel> mServiceColorListModels;

    private void savePicServiceToCache() {
        mServiceColorListModels = new ArrayList<>();
        ArrayList<ColorListModel> slist = getSelectItem();
        for (ColorListModel bean : slist) {
            // Cards already stored locally are skipped.
            if (!bean.isStorageModeLocal()) {
                mServiceColorListModels.add(bean);
            }
        }
        // If no selected card needs moving, success is reported at once and edit mode closes.
        if (mServiceColorListModels.size() > 0) {
            //情况一：s1,s2,s3
            //1.先下载再保存
            downloadCardPic(0);
        } else {
            //情况二：L1 L2 L3
            showColorSaveDataSuccessDialog(ColorSaveDataEnum.LOCAL);
            changeEditViewShow(false);
        }
    }

    /**
     * Handles the card at cardPosition and moves on to cardPosition + 1 when done; an index past
     * the end closes progress, leaves edit mode and shows success.
     */
    private void downloadCardPic(int cardPosition) {
        if (ListUtils.isList(mServiceColorListModels) && cardPosition < mServiceColorListModels.size()) {
            //可判断下载数量
            int totalColors = mServiceColorListModels.size();
            // With 3 cards, position 0 shows 1 of 3 and position 2 shows 3 of 3.
            int curFinishCount = cardPosition + 1;
            showColorSavingDialog(totalColors, curFinishCount, ColorSaveDataEnum.LOCAL);
            ColorListModel bean = mServiceColorListModels.get(cardPosition);
            String cardId = bean.getId();
            ArrayList<String> materialPicUrls = new ArrayList<>();
            ArrayList<String> samplePicUrls = new ArrayList<>();
            String entityImgs = bean.getEntityImgs();
            String[] materialPicUrlArr = entityImgs.split(";");
            // Splitting an empty string yields one empty element, so the isEmpty check keeps such
            // a card from producing a URL; "a.jpg;b.jpg" gives two URLs.
            if (!TextUtils.isEmpty(entityImgs) && materialPicUrlArr != null && materialPicUrlArr.length > 0) {
                for (String picFileName : materialPicUrlArr) {
                    //给实体样照片网络地址添加前缀 网络地址
                    materialPicUrls.add(CommonUtils.getFinalUrl(picFileName));
                }
            }
            String recipeImgs = bean.getRecipeImgs();
            String[] samplePicUrlArr = recipeImgs.split(";");
            if (!TextUtils.isEmpty(recipeImgs) && samplePicUrlArr != null && samplePicUrlArr.length > 0) {
                for (String picFileName : samplePicUrlArr) {
                    //给色板照片网络地址添加前缀 网络地址
                    samplePicUrls.add(CommonUtils.getFinalUrl(picFileName));
                }
            }
            // A card with no pictures skips the download and goes straight to the storage update
            // and the next card, within the same call.
            if (materialPicUrls.size() == 0 && samplePicUrls.size() == 0) {
                saveCardModelAndDownNextCardPics(cardId, curFinishCount);
                return;
            }
            ColorCardPicCacheManager colorCardPicCacheManager = new ColorCardPicCacheManager(mContext, cardId);
            colorCardPicCacheManager.setColorCardPicCacheEventListener(new ColorCardPicCacheManager.ColorCardPicCacheEventListener() {
                @Override
                public void onUploadCachePicFinish(String uploadMaterialPicUrls, String uploadSamplePicUrls) {
                }

                @Override
                public void onUploadPicInterrupt() {
                }

                @Override
                public void onDownloadPicFinish() {
                    // After all pictures are downloaded, the card is marked local and the next
                    // index starts.
                    saveCardModelAndDownNextCardPics(cardId, cardPosition + 1);
                }

                @Override
                public void onDownloadPicInterrupt() {
                    // A broken download removes this card's partial cache and ends the run; later
                    // cards are not processed and edit mode stays on.
                    colorCardPicCacheManager.delCache();
                    //结束当前显示
                    hideColorSavingDialog();
                    ToastUtils.showToast(mContext, "下载中断，请重新操作");
                }
            });
            colorCardPicCacheManager.downloadPic(materialPicUrls, samplePicUrls);
        } else {
            //网络服务中获取获取图片 下载完成且保存卡片完毕
            hideColorSavingDialog();
            changeEditViewShow(false);
            showColorSaveDataSuccessDialog(ColorSaveDataEnum.LOCAL);
        }
    }

    /**
     * Marks the card as stored locally with empty picture lists, then starts the next index
     * without waiting for the reply.
     */
    private void saveCardModelAndDownNextCardPics(String cardId, int curFinishCount) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("cardId", cardId);
            jsonObject.put("storageMode", ColorDetailModel.STORAGE_MODE_LOCAL);
            jsonObject.put("entityImgs", "");
            jsonObject.put("recipeImgs", "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The reply reaches getHttpRes, which matches no tag for it, so only a failure has a
        // visible effect (a toast).
        HttpUtils.postJSON(this, "http://203.0.113.1:9512//api/color/card/updateStorageMode", jsonObject);
        //开启下一张名片
        downloadCardPic(curFinishCount);
    }

    private ArrayList<ColorListModel> mCacheColorListModels;

    /**
     * Selected cards stored locally, rebuilt on each save-to-server run and walked by index in
     * uploadPic.
     */
    private void savePicCacheToService() {
        mCacheColorListModels = new ArrayList<>();
        ArrayList<ColorListModel> slist = getSelectItem();
        for (ColorListModel bean : slist) {
            if (bean.isStorageModeLocal()) {
                mCacheColorListModels.add(bean);
            }
        }

        // If no selected card is local, success is reported at once and edit mode closes.
        if (mCacheColorListModels.size() > 0) {
            //情况一：L1,L2,L3 有可保存至网络服务
            //1. 先上传网络服务中再保存网络卡片状态
            uploadPic(0);
        } else {
            //情况二：S1 S2 S3 网络服务存在
            showColorSaveDataSuccessDialog(ColorSaveDataEnum.NET);
            changeEditViewShow(false);
        }
    }

    /**
     * Handles the card at cardPosition and moves on to cardPosition + 1 when done; an index past
     * the end closes progress, leaves edit mode and shows success.
     */
    private void uploadPic(int cardPosition) {
        if (ListUtils.isList(mCacheColorListModels) && cardPosition < mCacheColorListModels.size()) {
            int totalColors = mCacheColorListModels.size();
            int curFinishCount = cardPosition + 1;
            showColorSavingDialog(totalColors, curFinishCount, ColorSaveDataEnum.NET);
            String cardId = mCacheColorListModels.get(cardPosition).getId();
            ColorCardPicCacheManager colorCardPicCacheManager = new ColorCardPicCacheManager(mContext, cardId);
            ArrayList<File> materialPicFiles = new ArrayList<>();
            materialPicFiles.addAll(colorCardPicCacheManager.getMaterialPics());
            ArrayList<File> samplePicFiles = new ArrayList<>();
            samplePicFiles.addAll(colorCardPicCacheManager.getSamplePics());
            // With no cached files, only the storage mode is switched to server, with empty
            // picture lists.
            if (!ListUtils.isList(materialPicFiles) && !ListUtils.isList(samplePicFiles)) {
                //情况一：没有照片文件改状态即可
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("cardId", cardId);
                    jsonObject.put("storageMode", ColorDetailModel.STORAGE_MODE_SERVER);
                    jsonObject.put("entityImgs", "");
                    jsonObject.put("recipeImgs", "");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                HttpUtils.postJSON(this, "http://203.0.113.1:9512//api/color/card/updateStorageMode", jsonObject);
                // The local cache is removed and the next card starts without waiting for the
                // reply.
                colorCardPicCacheManager.delCache();
                //开启下一张名片
                uploadPic(curFinishCount);
            } else {
                //情况2：上传照片
                ArrayList<String> materialPicPaths = new ArrayList<>();
                for (File file : materialPicFiles) {
                    String path = file.getPath();
                    materialPicPaths.add(path);
                }
                ArrayList<String> samplePicPaths = new ArrayList<>();
                for (File file : samplePicFiles) {
                    String path = file.getPath();
                    samplePicPaths.add(path);
                }
                colorCardPicCacheManager.setColorCardPicCacheEventListener(new ColorCardPicCacheManager.ColorCardPicCacheEventListener() {
                    @Override
                    public void onUploadCachePicFinish(String uploadMaterialPicUrls, String uploadSamplePicUrls) {
                        //相关本地 STORAGE_MODE_LOCAL 网络 STORAGE_MODE_SERVER 更新状态
                        JSONObject jsonObject = new JSONObject();
                        try {
                            jsonObject.put("cardId", cardId);
                            jsonObject.put("storageMode", ColorDetailModel.STORAGE_MODE_SERVER);
                            // The URL strings returned by the upload become the card's picture
                            // fields.
                            jsonObject.put("entityImgs", uploadMaterialPicUrls);
                            jsonObject.put("recipeImgs", uploadSamplePicUrls);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        HttpUtils.postJSON(MyColorListActivity.this, "http://203.0.113.1:9512//api/color/card/updateStorageMode", jsonObject);
                        // The local copy is removed only after the storage update has been sent;
                        // then the next card starts.
                        colorCardPicCacheManager.delCache();
                        uploadPic(curFinishCount);
                    }

                    @Override
                    public void onUploadPicInterrupt() {
                        // An interrupted upload keeps the local cache and stops the run; later
                        // cards stay local and edit mode stays on.
                        hideColorSavingDialog();
                        ToastUtils.showToast(mContext, "上传中断，请重新操作");
                    }

                    @Override
                    public void onDownloadPicFinish() {
                    }

                    @Override
                    public void onDownloadPicInterrupt() {
                    }
                });
                // Upload results arrive in the listener above, which continues or stops the run.
                colorCardPicCacheManager.uploadCachePic(materialPicPaths, samplePicPaths);
            }
        } else {
            //全部上传完成且保存卡片完毕
            hideColorSavingDialog();
            changeEditViewShow(false);
            showColorSaveDataSuccessDialog(ColorSaveDataEnum.NET);
        }
    }


    /**
     * Reloads from page 1 through the refresh listener.
     */
    private void refreshList() {
        refreshLayout.autoRefresh();
    }
}
