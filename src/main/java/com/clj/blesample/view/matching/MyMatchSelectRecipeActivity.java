/*
 * Shows recipes similar to a measured colour and lets the user either inspect one or adopt it as
 * the starting formula. onCreate reads the L, a and b values, spectral data, id and name from the
 * launching intent. When an L value is present, it posts a similar-recipe request. The reply
 * arrives through the EventBus handler getHttpRes, which tells replies apart by comparing their
 * tag with each request URL. An empty list forwards straight to colour selection; otherwise one
 * card per recipe is built. Adopting a recipe stores it in currentBean before posting, and the
 * save reply then forwards that bean to the add-colour screen.
 */
package com.clj.blesample.view.matching;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.clj.blesample.BaseActivity;
import com.clj.blesample.R;
import com.clj.blesample.utils.CommonUtils;
import com.clj.blesample.utils.HttpUtils;
import com.clj.blesample.utils.PreferencesUtils;
import com.clj.blesample.utils.ToastUtils;
import com.clj.blesample.view.bean.MyMatchColorBean;
import com.clj.blesample.view.bean.MyMatchColorResult;
import com.clj.blesample.view.bean.MyMatchFormulaBean;
import com.clj.blesample.view.color.ColorDetailActivity;
import com.clj.blesample.view.color.model.ColorListModelIDs;
import com.google.gson.Gson;
import com.ticket.utils.HttpRes;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MyMatchSelectRecipeActivity extends BaseActivity {
    private LayoutInflater inflater;
    LinearLayout layout_include;
    View layout_tip;

    /**
     * Measurement values arrive as strings from the intent and are passed on unchanged to
     * whichever screen opens next; lValue also decides whether the initial request is made.
     */
    private String lValue;
    private String aValue;
    private String bValue;
    private String spectralData;
    private String currentId;
    private String currentName;
    /**
     * Recipe whose formula was last sent for saving; saveInitFormula sets it before posting so the
     * save reply handler can put it into the next intent.
     */
    private MyMatchColorBean currentBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_matching_selectrecipe);
        lValue = getIntent().getStringExtra("lValue");
        aValue = getIntent().getStringExtra("aValue");
        bValue = getIntent().getStringExtra("bValue");
        spectralData = getIntent().getStringExtra("spectralData");
        currentId = getIntent().getStringExtra("id");
        currentName = getIntent().getStringExtra("name");

        inflater = LayoutInflater.from(this);

        // The tip stays visible until the preference holds any non-empty value; tapping the tip
        // stores "0" there, which keeps it hidden on later visits.
        if (PreferencesUtils.getString(this, "mymatching_showrecp", "").length() == 0) {
            layout_tip.setVisibility(View.VISIBLE);
        }

        // Without an L value no request is sent, so no cards are built and the forward to colour
        // selection never happens.
        if (lValue != null && lValue.length() > 0)
            requestLabSimilar(aValue, bValue, lValue);
    }

    /**
     * Inflates one card per recipe into layout_include, filling target, current, difference and
     * description rows for L, a and b, plus the overall difference row.
     */
    private void initView(List<MyMatchColorBean> datas) {
        // No similar recipes: continue straight to colour selection
        if (datas == null || datas.size() == 0) {
            // finish removes this screen from the back stack, so going back from colour selection
            // skips the empty recipe list.
            Intent intent = new Intent(this, MyMatchingSelectColorActivity.class);
            intent.putExtra("aValue", aValue);
            intent.putExtra("bValue", bValue);
            intent.putExtra("lValue", lValue);
            intent.putExtra("spectralData", spectralData);
            intent.putExtra("id", currentId);
            intent.putExtra("name", currentName);
            startActivity(intent);
            finish();
            return;
        }
        for (int j = 0; j < datas.size(); j++) {
            View view = inflater.inflate(R.layout.item_mymatching_recipe, null);
            layout_include.addView(view);
            MyMatchColorBean bean = datas.get(j);
            TextView name = view.findViewById(R.id.name);
            name.setText(bean.getName());
            TextView l0 = view.findViewById(R.id.l0);
            TextView l1 = view.findViewById(R.id.l1);
            TextView l2 = view.findViewById(R.id.l2);
            TextView l3 = view.findViewById(R.id.l3);

            TextView a0 = view.findViewById(R.id.a0);
            TextView a1 = view.findViewById(R.id.a1);
            TextView a2 = view.findViewById(R.id.a2);
            TextView a3 = view.findViewById(R.id.a3);

            TextView b0 = view.findViewById(R.id.b0);
            TextView b1 = view.findViewById(R.id.b1);
            TextView b2 = view.findViewById(R.id.b2);
            TextView b3 = view.findViewById(R.id.b3);

            TextView z0 = view.findViewById(R.id.z0);
            TextView z1 = view.findViewById(R.id.z1);
            TextView z2 = view.findViewById(R.id.z2);
            TextView z3 = view.findViewById(R.id.z3);

            l0.setText("L:" + bean.getTargetL());
            l1.setText("L:" + bean.getCurrentL());
            l2.setText("dL*:" + bean.getDl());
            l3.setText(bean.getDesL());

            a0.setText("a:" + bean.getTargetA());
            a1.setText("a:" + bean.getCurrentA());
            a2.setText("da*:" + bean.getDa());
            a3.setText(bean.getDesA());

            b0.setText("b:" + bean.getTargetB());
            b1.setText("b:" + bean.getCurrentB());
            b2.setText("db*:" + bean.getDb());
            b3.setText(bean.getDesB());


            z2.setText("dE*ab:" + bean.getDab());
            z3.setText(bean.getDes());
            String color1 = "";
            // Each Lab triple becomes a #rrggbb string from the first three channels; longValue
            // truncates, so channels (255.0, 127.9, 0.4) give #ff7f00. Two hex digits per channel
            // assume each channel lies in 0..255.
            List<Double> rgb0 = CommonUtils.labtoRGB(new Double(bean.getTargetL()), new Double(bean.getTargetA()), new Double(bean.getTargetB()));
            color1 = String.format("#%02x%02x%02x", rgb0.get(0).longValue(), rgb0.get(1).longValue(), rgb0.get(2).longValue());
            String currentColor = "";
            List<Double> rgb1 = CommonUtils.labtoRGB(new Double(bean.getCurrentL()), new Double(bean.getCurrentA()), new Double(bean.getCurrentB()));
            currentColor = String.format("#%02x%02x%02x", rgb1.get(0).longValue(), rgb1.get(1).longValue(), rgb1.get(2).longValue());



            // Column 0 takes the target colour and column 1 the current colour as background, so
            // the two can be compared side by side.
            l0.setBackgroundColor(Color.parseColor(color1));
            a0.setBackgroundColor(Color.parseColor(color1));
            b0.setBackgroundColor(Color.parseColor(color1));
            z0.setBackgroundColor(Color.parseColor(color1));

            l1.setBackgroundColor(Color.parseColor(currentColor));
            a1.setBackgroundColor(Color.parseColor(currentColor));
            b1.setBackgroundColor(Color.parseColor(currentColor));
            z1.setBackgroundColor(Color.parseColor(currentColor));
            setTextColorWithDes(a3, bean.getDesA());
            setTextColorWithDes(b3, bean.getDesB());
            setTextColorWithDes(l3, bean.getDesL());
            setTextColorWithDes(z3, bean.getDes());
            // The recipe id travels as a sticky event, so ColorDetailActivity still receives it
            // after it starts and subscribes.
            view.findViewById(R.id.bt_check).setOnClickListener(v->{
                ColorListModelIDs model = new ColorListModelIDs();
                model.setId(bean.getId());
                EventBus.getDefault().postSticky(model);
                startActivity(new Intent(MyMatchSelectRecipeActivity.this, ColorDetailActivity.class));
            });
            // Each card's own submit button adopts that card's recipe, unlike the screen-level
            // submit handled in onViewClicked.
            view.findViewById(R.id.bt_summit).setOnClickListener(v->saveInitFormula(bean));
        }
    }

    /**
     * Picks a text colour from keywords in a description. The first keyword contained wins, tested
     * in the order of the resources black, white, red, green, yellow and blue. Only when none
     * matches are the two verdict strings compared exactly: the failing verdict gets red and the
     * passing one green. Any other text keeps its current colour.
     */
    private void setTextColorWithDes(TextView tv, String des) {
        if (des.contains("黑")) {
            tv.setTextColor(getResources().getColor(R.color.black));
        } else if (des.contains("白")) {
            tv.setTextColor(getResources().getColor(R.color.white));
        } else if (des.contains("红")) {
            tv.setTextColor(getResources().getColor(R.color.red));
        } else if (des.contains("绿")) {
            tv.setTextColor(getResources().getColor(R.color.green));
        } else if (des.contains("黄")) {
            tv.setTextColor(getResources().getColor(R.color.yellow));
        } else if (des.contains("蓝")) {
            tv.setTextColor(getResources().getColor(R.color.blue));
        } else if (des.equals("不合格")) {
            tv.setTextColor(getResources().getColor(R.color.red));
        } else if (des.equals("合格")) {
            tv.setTextColor(getResources().getColor(R.color.green));
        }
    }

    /**
     * Click handler wired by the view binding for the tip, the back arrow and the screen-level
     * submit button.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.layout_tip:
                PreferencesUtils.putString(this, "mymatching_showrecp", "0");
                layout_tip.setVisibility(View.GONE);
                break;
            // Skips the recipe list and opens colour selection with the same extras as the
            // empty-list case.
            case R.id.bt_summit:
                Intent intent = new Intent(this, MyMatchingSelectColorActivity.class);
                intent.putExtra("aValue", aValue);
                intent.putExtra("bValue", bValue);
                intent.putExtra("lValue", lValue);
                intent.putExtra("spectralData", spectralData);
                intent.putExtra("id", currentId);
                intent.putExtra("name", currentName);
                startActivity(intent);
                finish();
                break;
        }
    }

    /**
     * Posts L, a and b as JSON through HttpUtils; the reply comes back later to getHttpRes, which
     * matches its tag against this same URL.
     */
    private void requestLabSimilar(String aValue, String bValue, String lValue) {
        String url = "http://203.0.113.10:9512//api/color/match/similarRecipeList";
        JSONObject object = new JSONObject();
        try {
            object.put("lValue", lValue);
            object.put("aValue", aValue);
            object.put("bValue", bValue);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpUtils.postJSONLoading(this, url, object);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getHttpRes(HttpRes httpRes) {
        // Removing the event keeps a sticky copy from being delivered again to a later subscriber.
        EventBus.getDefault().removeStickyEvent(httpRes);
        // A failed request only shows the server message, whatever its tag, so neither forward
        // happens.
        if (!httpRes.isStatus()) {
            ToastUtils.showToast(this, httpRes.getMessage());
        } else if (httpRes.getTag().equals("http://203.0.113.10:9512//api/color/match/similarRecipeList")) {
            String str = httpRes.getBizData();
            MyMatchColorResult result = null;
            // Parsing and card building share one try; any exception there is dropped and the
            // screen stays as it is.
            try {
                result = new Gson().fromJson(str, MyMatchColorResult.class);
                initView(result.getCardList());
            } catch (Exception e) {
            }
        } else if (httpRes.getTag().equals("http://203.0.113.10:9512//api/color/match/saveInitFormula")) {
            Intent intent1 = new Intent(this, MyMatchingAddColorActivity.class);
            intent1.putExtra("aValue", aValue);
            intent1.putExtra("bValue", bValue);
            intent1.putExtra("lValue", lValue);
            intent1.putExtra("spectralData", spectralData);
            intent1.putExtra("id", currentId);
            // This is the recipe the user adopted, because saveInitFormula assigned currentBean
            // before sending this request.
            intent1.putExtra("MyMatchColorBean", currentBean);
            intent1.putExtra("name", currentName);
            startActivity(intent1);
            finish();
        }
    }

    /**
     * Sends the adopted recipe as the initial formula for the record id received in the intent.
     */
    private void saveInitFormula(MyMatchColorBean bean) {
        currentBean = bean;
        String url = "http://203.0.113.10:9512//api/color/match/saveInitFormula";
        JSONObject object = new JSONObject();
        try {
            object.put("id", currentId);
            List<MyMatchFormulaBean> formulaList = bean.getFormulaList();
            JSONArray array = new JSONArray();
            // Each colorant becomes an object with type, name, uid, rgb and ratio, kept in list
            // order.
            for (int j = 0; j < formulaList.size(); j++) {
                JSONObject formulaObject = new JSONObject();
                MyMatchFormulaBean formulaBean = formulaList.get(j);
                formulaObject.put("type", formulaBean.getType());
                formulaObject.put("name", formulaBean.getName());
                formulaObject.put("uid", formulaBean.getUid());
                formulaObject.put("rgb", formulaBean.getRgb());
                formulaObject.put("ratio", formulaBean.getRatio());
                array.put(formulaObject);
            }
            object.put("colourProportion", bean.getColourProportion());
            object.put("formulaWeight", bean.getFormulaWeight());
            // The colorant array is sent as its JSON text, so the server receives a string field
            // rather than a nested array.
            object.put("colorants", array.toString());
            object.put("initMethod", "1");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpUtils.postJSONLoading(this, url, object);
    }
}
