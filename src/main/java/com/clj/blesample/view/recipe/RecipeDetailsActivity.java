/*
 * Loads one recipe's details, using the id from a RecipeListBean delivered as a sticky event, and
 * shows its name, remark, totals and ingredient rows. Replies to both the details request and the
 * delete request arrive in getHttpRes and are told apart by tag. Edit hands the loaded result to
 * AddModifyRecipeActivity as a sticky event. A confirmed delete posts a RefreshMsg and then closes
 * the screen.
 */
package com.clj.blesample.view.recipe;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.clj.blesample.BaseActivity;
import com.clj.blesample.R;
import com.clj.blesample.utils.Constans;
import com.clj.blesample.utils.HttpUtils;
import com.clj.blesample.utils.ToastUtils;
import com.clj.blesample.view.adapter.RecipeEditAdapter;
import com.clj.blesample.view.login.model.RefreshMsg;
import com.clj.blesample.view.recipe.model.RecipeDetailsResult;
import com.clj.blesample.view.recipe.model.RecipeListResult;
import com.google.gson.Gson;
import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.v3.MessageDialog;
import com.ticket.utils.HttpRes;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 配方详情（粘性 RecipeListBean）：原料明细与合计；编辑、删除
 */
public class RecipeDetailsActivity extends BaseActivity {
    /**
     * Set by the sticky subscriber. idParams dereferences it, so it must be set before onCreate
     * sends the details request.
     */
    private RecipeListResult.RecipeListBean listBean;
    /**
     * Stays null until the details reply arrives, so the edit button does nothing before then.
     */
    private RecipeDetailsResult result;
    private RecipeEditAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recipe_details);
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Starts with an empty list and is filled once the details reply comes back.
        adapter = new RecipeEditAdapter(R.layout.layout_recipe_edit, new ArrayList<RecipeDetailsResult.DataListBean>(), false);
        recyclerView.setAdapter(adapter);
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.bt_edit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (result != null) {
                    // Posted sticky so the editor still receives it when it subscribes after this
                    // post. This screen then finishes.
                    EventBus.getDefault().postSticky(result);
                    startActivity(AddModifyRecipeActivity.class);
                    finish();
                }
            }
        });
        findViewById(R.id.bt_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MessageDialog.show(RecipeDetailsActivity.this, "提示", "确定删除？", "确定", "取消")
                        .setOnOkButtonClickListener(new OnDialogButtonClickListener() {
                            @Override
                            public boolean onClick(BaseDialog baseDialog, View view) {
                                // Uses the same id parameter as the details request, so the recipe
                                // deleted is the one on screen.
                                HttpUtils.postJSONLoading(RecipeDetailsActivity.this, Constans.recipe_delete, idParams());
                                return false;
                            }
                        });
            }
        });
        // Sent after every listener is in place, and it needs listBean to be set already.
        HttpUtils.postJSONLoading(this, Constans.recipe_details, idParams());
    }

    private JSONObject idParams() {
        JSONObject object = new JSONObject();
        try {
            object.put("id", listBean.getId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object;
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getRecipeListBean(RecipeListResult.RecipeListBean bean) {
        listBean = bean;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getHttpRes(HttpRes res) {
        // A failed reply for either tag only shows the server message and stops there.
        if (!res.isStatus()) {
            ToastUtils.showToast(this, res.getMessage());
            return;
        }
        if (res.getTag().equals(Constans.recipe_details)) {
            result = new Gson().fromJson(res.getBizData(), RecipeDetailsResult.class);
            ((TextView) findViewById(R.id.tv_title)).setText(result.getName());
            ((TextView) findViewById(R.id.tv_remark)).setText(result.getRemark());
            ((TextView) findViewById(R.id.tv_totalAmount)).setText(result.getTotalAmount());
            ((TextView) findViewById(R.id.tv_totalScale)).setText(result.getTotalScale());
            // When the row list is missing, the adapter keeps its current rows.
            if (result.getDataList() != null) {
                adapter.setNewData(result.getDataList());
            }
        }
        if (res.getTag().equals(Constans.recipe_delete)) {
            // Tells any RefreshMsg subscriber that a recipe was deleted; the tag names the action.
            EventBus.getDefault().post(new RefreshMsg(Constans.recipe_delete));
            finish();
        }
    }
}
