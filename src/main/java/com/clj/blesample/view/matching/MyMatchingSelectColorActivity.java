/*
 * Lets the user pick colorants from a server list and asks the server to compute a starting
 * formula for the target color passed in the Intent. onCreate requests the colorant list, and its
 * reply fills colors; initView then builds one row and checkbox per bean in the same order. The
 * submit button runs calcFormula, whose reply gives a task id. requestFormula polls with that id,
 * retry schedules the next poll after an empty or failed reply, and the first non-empty formula
 * list is forwarded with the target values to MyMatchingInitRecipeActivity. Every network reply
 * reaches getHttpRes on the main thread and is routed by its tag.
 */
package com.clj.blesample.view.matching;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.clj.blesample.BaseActivity;
import com.clj.blesample.R;
import com.clj.blesample.utils.Constans;
import com.clj.blesample.utils.HttpUtils;
import com.clj.blesample.utils.MatchingSettingUtil;
import com.clj.blesample.utils.ToastUtils;
import com.clj.blesample.view.bean.MyMatchFormulaBean;
import com.clj.blesample.view.bean.MyMatchFormulaList;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.kongzue.dialog.v3.WaitDialog;
import com.ticket.utils.HttpRes;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 选择色粉，由服务器按目标光谱计算初始配方（calcFormula，之后每 5 秒取一次结果，最多 11 次），再到初始配方页
 */
public class MyMatchingSelectColorActivity extends BaseActivity {
    private LinearLayout layout_include;
    /**
     * Colorants from the server; index i here pairs with index i in checks, which calcFormula
     * relies on to know which beans are selected.
     */
    private List<MyMatchFormulaBean> colors = new ArrayList<>();
    private final List<CheckBox> checks = new ArrayList<>();
    /**
     * The target values from the Intent are passed on unchanged to both the calc request and the
     * next page; taskId is the id returned by calcFormula and sent with each poll.
     */
    private String lValue, aValue, bValue, spectralData, currentId, currentName, taskId;
    /**
     * Number of poll requests sent for the current task; it is reset to 0 when a new task id
     * arrives.
     */
    private int tryCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_matching_select_color);
        lValue = getIntent().getStringExtra("lValue");
        aValue = getIntent().getStringExtra("aValue");
        bValue = getIntent().getStringExtra("bValue");
        spectralData = getIntent().getStringExtra("spectralData");
        currentId = getIntent().getStringExtra("id");
        currentName = getIntent().getStringExtra("name");
        layout_include = findViewById(R.id.layout_include);
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.bt_summit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                calcFormula();
            }
        });
        // The reply is handled in getHttpRes under the colorList tag, and only then are the rows
        // built.
        HttpUtils.postJSONLoading(this, Constans.mymatch_colorList, new JSONObject());
    }

    private void initView() {
        for (MyMatchFormulaBean bean : colors) {
            View view = getLayoutInflater().inflate(R.layout.item_matching_select_color, layout_include, false);
            layout_include.addView(view);
            // Only a #RRGGBB string of exactly seven characters is handed to Color.parseColor;
            // rows with a missing or differently shaped value keep the layout's background.
            if (bean.getRgb() != null && bean.getRgb().startsWith("#") && bean.getRgb().length() == 7) {
                view.findViewById(R.id.backgroud).setBackgroundColor(Color.parseColor(bean.getRgb()));
            }
            ((TextView) view.findViewById(R.id.name)).setText(bean.getName());
            ((TextView) view.findViewById(R.id.code)).setText(bean.getCode() == null ? "" : bean.getCode());
            final CheckBox check = view.findViewById(R.id.cb_select);
            checks.add(check);
            // Tapping anywhere on the row toggles its checkbox, so the whole row works as the
            // selector.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    check.toggle();
                }
            });
        }
    }

    private void calcFormula() {
        JSONArray array = new JSONArray();
        try {
            // Walks colors by index and reads the checkbox at the same index; each selected bean
            // becomes one JSON object with type, name, uid and rgb.
            for (int i = 0; i < colors.size(); i++) {
                if (checks.get(i).isChecked()) {
                    MyMatchFormulaBean bean = colors.get(i);
                    JSONObject color = new JSONObject();
                    color.put("type", bean.getType());
                    color.put("name", bean.getName());
                    color.put("uid", bean.getUid());
                    color.put("rgb", bean.getRgb());
                    array.put(color);
                }
            }
            // With nothing selected the user gets a toast and no request is sent.
            if (array.length() == 0) {
                ToastUtils.showToast(this, "请选择色粉");
                return;
            }
            JSONObject object = new JSONObject();
            object.put("id", currentId);
            object.put("lValue", lValue);
            object.put("aValue", aValue);
            object.put("bValue", bValue);
            object.put("spectralData", spectralData);
            // The colorants go as a JSON text string, not as a nested array; the last three values
            // are read from MatchingSettingUtil and come from the settings page.
            object.put("colorants", array.toString());
            object.put("colorantCount", MatchingSettingUtil.getMatchingCount(this));
            object.put("deValue", MatchingSettingUtil.getMatchingYaoqiu(this));
            object.put("formulaWeight", MatchingSettingUtil.getMatchingTotal(this));
            HttpUtils.postJSONLoading(this, Constans.mymatch_calcFormula, object);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void requestFormula() {
        // Counted before sending, so the first poll makes tryCount 1.
        tryCount++;
        JSONObject object = new JSONObject();
        try {
            object.put("id", taskId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpUtils.postJSON(this, Constans.mymatch_getFormula, object);
    }

    // 结果还没算好：5 秒后再取
    private void retry() {
        // Example: poll n sets tryCount to n. Replies to polls 1 through 10 each schedule another
        // poll 5000 ms later. When the reply to poll 11 is still empty, tryCount is 11, so the
        // wait dialog closes and the timeout toast shows.
        if (tryCount < 11) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    requestFormula();
                }
            }, 5000);
        } else {
            WaitDialog.dismiss();
            ToastUtils.showToast(this, "配方计算超时，请重试");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getHttpRes(HttpRes res) {
        // Poll replies are handled first. A failed status leaves formulaLists null, so failures
        // and empty lists both go to retry rather than to the error toast below.
        if (res.getTag().equals(Constans.mymatch_getFormula)) {
            List<MyMatchFormulaList> formulaLists = null;
            if (res.isStatus()) {
                try {
                    formulaLists = new Gson().fromJson(new JSONObject(res.getBizData()).optString("formulaList"),
                            new TypeToken<ArrayList<MyMatchFormulaList>>() {
                            }.getType());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            if (formulaLists == null || formulaLists.isEmpty()) {
                retry();
                return;
            }
            WaitDialog.dismiss();
            Intent intent = new Intent(this, MyMatchingInitRecipeActivity.class);
            intent.putExtra("lValue", lValue);
            intent.putExtra("aValue", aValue);
            intent.putExtra("bValue", bValue);
            intent.putExtra("spectralData", spectralData);
            intent.putExtra("id", currentId);
            intent.putExtra("name", currentName);
            // The cast holds because the TypeToken asks Gson for an ArrayList; the list travels as
            // a Serializable extra.
            intent.putExtra("MyMatchFormulaList", (ArrayList<MyMatchFormulaList>) formulaLists);
            startActivity(intent);
            // Finishing here means back from the recipe page does not return to this selection.
            finish();
            return;
        }
        // From here on only the colorList and calcFormula replies are handled; a failure shows the
        // server message.
        if (!res.isStatus()) {
            ToastUtils.showToast(this, res.getMessage());
            return;
        }
        try {
            if (res.getTag().equals(Constans.mymatch_colorList)) {
                colors = new Gson().fromJson(new JSONObject(res.getBizData()).optString("colorList"),
                        new TypeToken<List<MyMatchFormulaBean>>() {
                        }.getType());
                initView();
            } else if (res.getTag().equals(Constans.mymatch_calcFormula)) {
                taskId = new JSONObject(res.getBizData()).optString("id");
                // A new task restarts the poll count, so each submit gets its own 11 attempts. The
                // dialog stays up until a formula arrives or retry times out.
                tryCount = 0;
                WaitDialog.show(this, "配方计算中..");
                requestFormula();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
