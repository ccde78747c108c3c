/*
 * Shows the user's saved color records in a paged, pull-to-refresh list and lets them pick,
 * rename, delete or clear records. Page requests go out through getData, and every server reply
 * arrives in getHttpRes. That handler tells requests apart by comparing the reply tag with each
 * endpoint string, then updates the adapter's list. A popup menu toggles an edit mode that sets a
 * show flag on every row and reveals the bottom bar. The header and row check boxes write a select
 * flag into the models, and deleteRecord reads that flag. The confirmation dialog and the rename
 * sheet are kept in fields so that a successful reply can close them.
 */
package com.clj.blesample.view.color;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PopupMenu;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.clj.blesample.BaseActivity;
import com.clj.blesample.R;
import com.clj.blesample.utils.HttpUtils;
import com.clj.blesample.utils.ToastUtils;
import com.clj.blesample.view.adapter.HistoryColorListAdapter;
import com.clj.blesample.view.color.model.ColorListModel;
import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.v3.MessageDialog;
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

public class ColorHistroyActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_edit)
    ImageView ivEdit;
    @BindView(R.id.cb_check)
    CheckBox cbCheck;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ll_check_wrap)
    LinearLayout llCheckWrap;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    public static int CODE = 199;
    PopupMenu popupMenu;
    /**
     * Edit-mode flag toggled by the first popup-menu item. It is copied into every loaded row and
     * also decides whether the bottom bar is visible.
     */
    boolean show = false;
    /**
     * 1-based page number sent with each history request. A refresh resets it to 1, load-more
     * increments it before sending, and a failed fetch rolls it back. For example, at page 2 a
     * load-more sends 3, and if that fails pageIndex returns to 2, so the next load-more asks for
     * 3 again.
     */
    private int pageIndex = 1;
    /**
     * Backing data given to the adapter. All later reads and changes go through
     * adapterDemo.getData().
     */
    private List<ColorListModel> beanList = new ArrayList<>();
    HistoryColorListAdapter adapterDemo = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_color_histroy);
        initRecyclerView();
        // The header check box selects or clears every loaded row at once by writing its state
        // into each model. Rows fetched later by paging are not touched by this.
        cbCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                for (ColorListModel bean : adapterDemo.getData()) {
                    bean.setSelect(b);
                }
                adapterDemo.notifyDataSetChanged();
            }
        });


    }

    /**
     * Builds the list, wires row clicks and paging, and finishes with autoRefresh. That call runs
     * onRefresh, so the first page loads without a separate getData call.
     */
    void initRecyclerView() {
        recyclerView
                .setLayoutManager(new LinearLayoutManager(this));
        adapterDemo = new HistoryColorListAdapter(R.layout.layout_color_histroy_list_item, beanList);
        recyclerView.setAdapter(adapterDemo);
        adapterDemo.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                switch (view.getId()) {
                    // Tapping the code text opens the rename sheet for that row's position and
                    // record id.
                    case R.id.tv_code:

                        show(position, adapterDemo.getItem(position).getId());
                        break;
                    // Copies the row check box's new state into its model so deleteRecord sees the
                    // selection.
                    case R.id.cb_check:
                        CheckBox cb_check = (CheckBox) view;
                        ColorListModel bean = adapterDemo.getData().get(position);
                        bean.setSelect(cb_check.isChecked());
                        adapterDemo.notifyDataSetChanged();
                        break;
                }
            }
        });

        adapterDemo
                .setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                        // Posts the chosen row as a sticky event, so a subscriber that registers
                        // later still receives it. It then returns RESULT_OK with the launching
                        // intent unchanged and closes.
                        EventBus.getDefault().postSticky(adapterDemo.getData().get(position));
                        Intent intent = getIntent();
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    }
                });
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pull-down restarts at page 1, which makes getHttpRes replace the list instead of
                // appending to it.
                pageIndex = 1;
                getData();

            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Incremented before the request is sent; getHttpRes undoes this if the request
                // fails.
                pageIndex++;
                getData();
            }
        });
        refreshLayout.autoRefresh();

    }

    /**
     * Clear-all request with an empty body. The local list is emptied only after getHttpRes sees a
     * successful reply.
     */
    void cleanUpRecord() {
        JSONObject jsonObject = new JSONObject();
        HttpUtils.postJSONLoadingOK(this, "http://203.0.113.10:9512/api/color/card/cleanUpRecord", jsonObject);
    }

    /**
     * Joins the ids of the selected rows into one semicolon-terminated string; for example,
     * selected ids 12 and 15 give "12;15;". If nothing is selected, it shows a prompt toast and
     * sends no request.
     */
    void deleteRecord() {
        String ids = "";
        for (ColorListModel bean : adapterDemo.getData()) {
            if (bean.isSelect())
                ids += bean.getId() + ";";

        }
        if (ids.equals("")) {
            ToastUtils.showToast(this, "请选择");
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("recordIds", ids);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpUtils.postJSONLoadingOK(this, "http://203.0.113.10:9512/api/color/card/deleteRecord", jsonObject);
    }

    /**
     * Renames the row locally and redraws the list before sending the request, so the new name
     * shows at once. A successful reply then closes the dialogs in getHttpRes.
     */
    void doEdit(int position, String recordId, String name) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("recordId", recordId);
            jsonObject.put("name", name);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        adapterDemo.getData().get(position).setName(name);
        adapterDemo.notifyDataSetChanged();
        HttpUtils.postJSONLoadingOK(this, "http://203.0.113.10:9512/api/color/card/updateRecord", jsonObject);

    }

    public void getData() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("pageIndex", pageIndex);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Turns off the adapter's built-in load-more, because paging on this screen is driven by
        // refreshLayout's footer.
        adapterDemo.setEnableLoadMore(false);
        HttpUtils.postJSON(this, "http://203.0.113.10:9512/api/color/card/searchHistory", jsonObject);
    }


    /**
     * Receives HttpRes events on the main thread and acts on them by tag. It stops both the
     * refresh and load-more indicators first, whatever the request was, so neither spinner is left
     * running.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getHttpRes(HttpRes httpRes) {
        refreshLayout.finishRefresh(1000);
        refreshLayout.finishLoadMore(1000);
        if (!httpRes.isStatus()) {
            // Only a failed history fetch beyond the first page rolls pageIndex back; page 1 stays
            // at 1. Failures of other requests only show the message.
            if ("http://203.0.113.10:9512/api/color/card/searchHistory".equals(httpRes.getTag()) && pageIndex > 1) {
                pageIndex--;
            }
            ToastUtils.showToast(this, httpRes.getMessage());
            return;
        }

        // A successful rename closes the confirmation dialog, if one was stored, and the bottom
        // sheet if it is still showing.
        if (httpRes.getTag().equals("http://203.0.113.10:9512/api/color/card/updateRecord")) {
            if (mBaseDialog != null) {
                mBaseDialog.doDismiss();
            }
            if (bottomDialog != null) {
                if (bottomDialog.isShowing())
                    bottomDialog.dismiss();
            }
        }
        if (httpRes.getTag().equals("http://203.0.113.10:9512/api/color/card/deleteRecord")) {
            if (mBaseDialog != null) {
                mBaseDialog.doDismiss();
            }
            // After a deletion, autoRefresh reloads from page 1 so the list matches the server.
            refreshLayout.autoRefresh();
        }
        if (httpRes.getTag().equals("http://203.0.113.10:9512/api/color/card/cleanUpRecord")) {
            if (mBaseDialog != null) {
                mBaseDialog.doDismiss();
            }

            // A successful clear empties the local list and hides the bottom bar.
            adapterDemo.getData().clear();
            adapterDemo.notifyDataSetChanged();
            llBottom.setVisibility(View.GONE);
        }

        if (httpRes.getTag().equals("http://203.0.113.10:9512/api/color/card/searchHistory")) {
            // Page 1 replaces the list and later pages append to it. For example, a pull-down
            // while 20 rows are shown leaves only the new first page. A load-more to page 2 adds
            // its rows below the existing ones.
            if (pageIndex == 1) {
                adapterDemo.getData().clear();

            }
            adapterDemo.getData().addAll(parseJSON(httpRes.getBizData()));
            adapterDemo.notifyDataSetChanged();
        }


    }

    /**
     * Turns the reply body's recordList array into models. A missing array gives length 0 and an
     * empty list. A body that is not valid JSON throws in the constructor, is logged, and also
     * returns an empty list.
     */
    private List<ColorListModel> parseJSON(String str) {
        List<ColorListModel> data = new ArrayList<>();
        try {
            JSONObject jsnObj = new JSONObject(str);
            JSONArray jsonArray = jsnObj.optJSONArray("recordList");
            int length = jsonArray == null ? 0 : jsonArray.length();
            for (int i = 0; i < length; i++) {
                JSONObject jobj = jsonArray.optJSONObject(i);
                String a = jobj.optString("a");
                String img = jobj.optString("img");
                String b = jobj.optString("b");
                String name = jobj.optString("name");
                String id = jobj.optString("id");
                String l = jobj.optString("l");
                String time = jobj.optString("time");
                String rgb = jobj.optString("rgb");
                String de = jobj.optString("de");
                String libName = jobj.optString("libName");
                // Every field is stored as the string read by optString, so a missing key does not
                // abort the row.
                ColorListModel dta = new ColorListModel();
                dta.setId(id);
                dta.setRgb(rgb);
                dta.setImg(img);
                dta.setLibName(libName);
                dta.setName(name);
                dta.setDe(de);
                dta.setLstring(l);
                dta.setAstring(a);
                dta.setBstring(b);
                dta.setTime(time);
                data.add(dta);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }


        return data;
    }

    /**
     * Back closes the screen, the edit icon opens the menu, and tv_cancel asks to confirm a
     * delete. On OK the dialog is kept in mBaseDialog so the delete reply can dismiss it.
     */
    @OnClick({R.id.iv_back, R.id.iv_edit, R.id.tv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_edit:
                showPopupMenu(view);
                break;
            case R.id.tv_cancel:
                MessageDialog.show(this, "提示", "确定删除？", "确定", "取消").setOnOkButtonClickListener(new OnDialogButtonClickListener() {
                    @Override
                    public boolean onClick(BaseDialog baseDialog, View v) {
                        mBaseDialog = baseDialog;
                        deleteRecord();
                        return false;
                    }
                }).setOnCancelButtonClickListener(new OnDialogButtonClickListener() {
                    @Override
                    public boolean onClick(BaseDialog baseDialog, View v) {
                        return false;
                    }
                });
                break;
        }
    }


    /**
     * The menu is built on the first call and reused afterwards, so it stays anchored to the view
     * passed that first time.
     */
    private void showPopupMenu(View view) {
        if (popupMenu != null) {

            popupMenu.show();
        } else {
            popupMenu = new PopupMenu(this, view);
            popupMenu.getMenuInflater().inflate(R.menu.left_top_ops_menu, popupMenu.getMenu());
            popupMenu.show();
            popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                public boolean onMenuItemClick(MenuItem item) {
                    switch (item.getItemId()) {
                        case R.id.color_menu_1:
                            // Flips edit mode, pushes the flag into each loaded row, and shows or
                            // hides the bottom bar to match.
                            show = !show;
                            for (ColorListModel bean : adapterDemo.getData()) {
                                bean.setShow(show);
                            }
                            adapterDemo.notifyDataSetChanged();
                            llBottom.setVisibility(show ? View.VISIBLE : View.GONE);
                            break;
                        case R.id.color_menu_3:
                            // Clear-all runs only after confirmation. The dialog is stored so the
                            // clean-up reply can dismiss it.
                            MessageDialog.show(ColorHistroyActivity.this, "提示", "确定清空？", "确定", "取消").setOnOkButtonClickListener(new OnDialogButtonClickListener() {
                                @Override
                                public boolean onClick(BaseDialog baseDialog, View v) {
                                    mBaseDialog = baseDialog;
                                    cleanUpRecord();
                                    return false;
                                }
                            }).setOnCancelButtonClickListener(new OnDialogButtonClickListener() {
                                @Override
                                public boolean onClick(BaseDialog baseDialog, View v) {
                                    return false;
                                }
                            });
                            break;

                    }
                    // Returning true marks any menu click as handled.
                    return true;
                }
            });
            popupMenu.setOnDismissListener(new PopupMenu.OnDismissListener() {
                @Override
                public void onDismiss(PopupMenu menu) {
                }
            });
        }

    }

    /**
     * The rename sheet currently shown. It is replaced on each call to show and closed by a
     * successful update reply, the sheet's button, or onDestroy.
     */
    Dialog bottomDialog = null;

    /**
     * Builds a full-width rename sheet pinned to the bottom of the screen for one record. Its
     * button rejects an empty name with a toast; otherwise it calls doEdit with the row's position
     * and id and dismisses the sheet.
     */
    private void show(int position, String recordId) {
//1、使用Dialog、设置style
        bottomDialog = new Dialog(this, R.style.BottomDialog);
//2、设置布局
        View contentView = LayoutInflater.from(this).inflate(R.layout.layout_dialog_content_normal, null);
        bottomDialog.setContentView(contentView);
        // The params are read after setContentView because the view was inflated without a parent
        // and has none until the dialog attaches it.
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        //3、设置窗口
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);//底部
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);//弹出动画
        //4、设置数据
        bottomDialog.show();//显示
        EditText et_remork = contentView.findViewById(R.id.et_remork);
        EditText et_name = contentView.findViewById(R.id.et_name);
        Button button = (Button) contentView.findViewById(R.id.button);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.button) {
                    if ("".equals(et_name.getText().toString())) {
                        ToastUtils.showToast(ColorHistroyActivity.this, "请输入名称");
                        return;
                    } else {
                        doEdit(position, recordId, et_name.getText().toString());
                        bottomDialog.dismiss();
                    }
                }

            }
        });
        View llRemarkWrap = contentView.findViewById(R.id.ll_remark_wrap);
        // Hides the remark section, so the sheet asks only for a name.
        llRemarkWrap.setVisibility(View.GONE);
    }

    /**
     * The message dialog from the last confirmed delete or clear. getHttpRes dismisses it when
     * that request succeeds.
     */
    BaseDialog mBaseDialog;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses a rename sheet that is still open so its window does not outlive the activity.
        if (bottomDialog != null) {
            if (bottomDialog.isShowing())
                bottomDialog.dismiss();

        }
    }
}
