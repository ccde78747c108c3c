/*
 * Shows one colour-matching job loaded from the server and lets the user measure a sample over
 * Bluetooth and ask for a corrected formula. onResume posts the details request, and the EventBus
 * handler getHttpRes routes every response by its request URL tag, so initDetail can rebuild one
 * card per formula: the initial one plus each correction, with only the last card left editable. A
 * measurement sends MEASURE, then a read command, and changeReadData compares the sample's Lab
 * values with the target. A correction posts fixFormula, polls getFormula every 5 seconds for the
 * returned id, saves the first formula found through saveFixFormula and then reloads the details.
 * Several fields (currentMatchColorBean, canChangeView, canChangeColorView, currentItemId and the
 * weight and proportion snapshots) are overwritten card by card, so after a load they all describe
 * the last card.
 */
package com.clj.blesample.view.matching;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.clj.blesample.R;
import com.clj.blesample.utils.CommonUtils;
import com.clj.blesample.utils.HttpUtils;
import com.clj.blesample.utils.MatchingSettingUtil;
import com.clj.blesample.utils.ToastUtils;
import com.clj.blesample.view.bean.MyMatchColorBean;
import com.clj.blesample.view.bean.MyMatchColorResult;
import com.clj.blesample.view.bean.MyMatchFormulaBean;
import com.clj.blesample.view.bean.MyMatchFormulaList;
import com.example.bluetoothsdkdemo.BluetoothActivity;
import com.example.bluetoothsdkdemo.bean.parse.MeasureBean;
import com.example.bluetoothsdkdemo.bean.parse.ReadMeasureDataBean;
import com.google.gson.Gson;
import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.interfaces.OnInputDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.util.InputInfo;
import com.kongzue.dialog.v3.InputDialog;
import com.kongzue.dialog.v3.MessageDialog;
import com.kongzue.dialog.v3.WaitDialog;
import com.orhanobut.logger.Logger;
import com.ticket.utils.HttpRes;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * Relies on BluetoothActivity for sendOrder, checkdeviceStatus and the onMeasure,
 * onReadMeasureData and onFail callbacks that drive the instrument flow below.
 */
public class MyMatchingAddColorActivity extends BluetoothActivity {
    @BindView(R.id.txt_name)
    TextView txt_name;
    @BindView(R.id.layout_include)
    LinearLayout layout_include;
    /**
     * Created in onCreate before initViewPage runs, and reused later for every card and colorant
     * row that initDetail inflates.
     */
    LayoutInflater inflater;

    /**
     * Despite the binding, initViewPage reassigns this to the text view inside the first pager
     * page, and that is the one initDetail writes the target Lab text into.
     */
    @BindView(R.id.text_detail)
    TextView text_detail;
    /**
     * Also reassigned in initViewPage, to the chart inside the second pager page; initDetail feeds
     * it the target spectral curve.
     */
    @BindView(R.id.lineView)
    MyMatchLineView lineView;
    @BindView(R.id.vpSlideView)
    ViewPager vpSlideView;

    @BindView(R.id.topBg)
    View topBg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_matching_addcolor);
        inflater = LayoutInflater.from(this);
        // The pager pages must exist before any details response arrives, because initDetail
        // writes into text_detail and lineView.
        initViewPage();

        // Set here, before onResume runs, so the first requestDetail call already carries the job
        // id.
        currentId = getIntent().getStringExtra("id");
    }

    private void initViewPage() {
        // Both pages are inflated without a parent; SlideViewAdapter attaches them to the pager
        // when it asks for them.
        View view1 = inflater.inflate(R.layout.layout_color_1, null);
        View view2 = inflater.inflate(R.layout.layout_color_2, null);

        text_detail = view1.findViewById(R.id.text_detail);

        lineView = view2.findViewById(R.id.lineView);
        // Chart setup: 6 grid lines each way, a 1.5 border, a value range of 0 to 100 and 7 labels
        // along the bottom axis.
        lineView.setCurrentColor(getResources().getColor(R.color.red));
        lineView.setNumberLine(6);//设置横纵表格的数目
        lineView.setBorderWidth(1.5f);
        lineView.setMinValue(0);
        lineView.setMaxVlaue(100);
        lineView.setBottomCount(7);

        List<View> viewlist = new ArrayList<>();
        viewlist.add(view1);
        viewlist.add(view2);
        // The adapter keeps these two prebuilt views, so the pager never inflates pages itself.
        SlideViewAdapter slideViewAdapter = new SlideViewAdapter(viewlist);
        vpSlideView.setAdapter(slideViewAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so returning to this screen, or the reload after saveFixFormula,
        // always redraws the cards from fresh server data.
        requestDetail();
    }


    /**
     * Holds the rgb string from the last details response; initDetail also uses it to colour
     * topBg.
     */
    private String topRgb;


    /**
     * Stored before the rename request goes out, so the updateName success branch in getHttpRes
     * can show the new name without the response carrying it.
     */
    private String newName = "";


    private void changeName() {
        // The dialog opens filled with currentName, which initDetail set from the details
        // response.
        InputDialog.show(this, "提示", "", "确定", "取消").setHintText("请输入配色名称").setInputText(currentName)
                .setOnOkButtonClickListener(new OnInputDialogButtonClickListener() {
                    @Override
                    public boolean onClick(BaseDialog baseDialog, View v, String inputStr) {
                        // An empty name shows a toast and returns true instead of submitting, so
                        // nothing is sent.
                        if (inputStr.length() == 0) {
                            ToastUtils.showToast(MyMatchingAddColorActivity.this, "请输入配色名称");
                            return true;
                        }
                        // Returning false after starting the upload; the title text only changes
                        // once the server confirms, in getHttpRes.
                        uploadName(inputStr);
                        return false;
                    }
                });
    }

    /**
     * Posts the job id and new name with a loading overlay; the response comes back through
     * getHttpRes tagged with this URL.
     */
    private void uploadName(String name) {
        try {
            newName = name;
            JSONObject map = new JSONObject();
            map.put("id", currentId);
            map.put("name", name);
            HttpUtils.postJSONLoading(this, "http://203.0.113.1:9512//api/color/match/updateName", map);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Returns without any message when checkdeviceStatus reports the instrument is not ready; any
     * exception is only printed and logged.
     */
    private void goCheLiang() {
        try {
            if (!checkdeviceStatus()) return;
            measure();
        } catch (Exception e) {
            e.printStackTrace();
            Logger.i(e.getMessage());
        }
    }

    public void measure() {
        // First step of a measurement; the result arrives in onMeasure, which then asks for the
        // measured data.
        sendOrder(0, "MEASURE", true);
    }

    @Override
    public void onMeasure(MeasureBean measureBean) {
        super.onMeasure(measureBean);
        if (measureBean.getMeasureState() == 0) {//测量成功
            getLabMeasureData();
        } else {
            if (measureBean.getMeasureState() == 1) {
                ToastUtils.showToast(this, "测量失败");
            } else if (measureBean.getMeasureState() == 2) {
                ToastUtils.showToast(this, "测量失败，校准状态不匹配");
            } else if (measureBean.getMeasureState() == 3) {
                ToastUtils.showToast(this, "测量失败，硬件错误");
            }
            WaitDialog.dismiss();
        }
    }

    public void getLabMeasureData() {
        // The command code chosen depends on whether the stored matching mode is exactly "SCI";
        // any other setting picks the other code.
        sendOrder(MatchingSettingUtil.getMatchingMode(this).equals("SCI") ? 16 : 17, "READ_MEASURE_DATA", false);
    }

    @Override
    public void onFail(String type) {
        super.onFail(type);
        WaitDialog.dismiss();
    }

    /**
     * Null until the first successful read; goSubmitXiuZheng refuses to run without it, and
     * goSaveSubmitXiuZheng only runs later in that same chain, after that check.
     */
    private ReadMeasureDataBean readMeasureDataBean;

    @Override
    public void onReadMeasureData(ReadMeasureDataBean readMeasureDataBean) {
        super.onReadMeasureData(readMeasureDataBean);
        WaitDialog.dismiss();
        // Kept for later, because both correction requests send the sample's spectral data and Lab
        // values from this bean.
        this.readMeasureDataBean = readMeasureDataBean;
        Logger.i(readMeasureDataBean.toString());
        changeReadData();
    }

    /**
     * Compares the measured sample with the target Lab values from the details and fills the
     * measured row of the last card, the one canChangeColorView points at.
     */
    private void changeReadData() {

        float lab_L = readMeasureDataBean.getLabData()[0];
        float lab_A = readMeasureDataBean.getLabData()[1];
        float lab_R = readMeasureDataBean.getLabData()[2];

        // Each measured value is cut to two decimals by decimal2 before the comparison, so the
        // differences shown match the numbers shown.
        float labm0 = new Float(decimal2(lab_L));
        float labm1 = new Float(decimal2(lab_A));
        float labm2 = new Float(decimal2(lab_R));

        TextView l0 = canChangeColorView.findViewById(R.id.l0);
        TextView l1 = canChangeColorView.findViewById(R.id.l1);
        TextView l2 = canChangeColorView.findViewById(R.id.l2);
        TextView l3 = canChangeColorView.findViewById(R.id.l3);
        TextView a0 = canChangeColorView.findViewById(R.id.a0);
        TextView a1 = canChangeColorView.findViewById(R.id.a1);
        TextView a2 = canChangeColorView.findViewById(R.id.a2);
        TextView a3 = canChangeColorView.findViewById(R.id.a3);
        TextView b0 = canChangeColorView.findViewById(R.id.b0);
        TextView b1 = canChangeColorView.findViewById(R.id.b1);
        TextView b2 = canChangeColorView.findViewById(R.id.b2);
        TextView b3 = canChangeColorView.findViewById(R.id.b3);
        TextView z0 = canChangeColorView.findViewById(R.id.z0);
        TextView z1 = canChangeColorView.findViewById(R.id.z1);
        TextView z2 = canChangeColorView.findViewById(R.id.z2);
        TextView z3 = canChangeColorView.findViewById(R.id.z3);

        // The target values are the strings initDetail read from the details response.
        float L = new Float(lValue);
        float A = new Float(aValue);
        float B = new Float(bValue);

        float da1 = labm0 - L;
        float da2 = labm1 - A;
        float da3 = labm2 - B;
        // dE*ab is the straight-line distance in Lab space; for example, differences of 1, 1 and
        // 0.5 give sqrt(1 + 1 + 0.25) = 1.5.
        double tempDe = Double.parseDouble(da1 * da1 + da2 * da2 + da3 * da3 + "");
        double deab = Math.sqrt(tempDe);
        // Stored, but the shown code reads it nowhere else.
        currentDeab = deab;

        // A measured card hides its measure button, the same as cards that already have current
        // Lab values in initSourceData.
        canChangeColorView.findViewById(R.id.bt_celiang).setVisibility(View.GONE);

        l1.setText("L:" + labm0);
        a1.setText("a:" + labm1);
        b1.setText("b:" + labm2);
        z2.setText("dE*ab:" + decimal2(deab));


        l2.setText("dL*:" + decimal2(da1));
        a2.setText("da*:" + decimal2(da2));
        b2.setText("db*:" + decimal2(da3));
        // The pass limit is 2: dE*ab 1.5 shows 合格, 2.01 shows 不合格, and exactly 2 still passes.
        if (deab > 2) {
            z3.setText("不合格");
        } else {
            z3.setText("合格");
        }


        // Each axis is judged by the sign of measured minus target: a negative dL* is labelled
        // darker, a positive one lighter, and exactly 0 passes; a* and b* below use the same rule
        // for red/green and yellow/blue.
        if (da1 < 0) {
            l3.setText("偏黑少白");
        } else if (da1 > 0) {
            l3.setText("偏白少黑");
        } else {
            l3.setText("合格");
        }

        if (da2 < 0) {
            a3.setText("偏绿少红");
        } else if (da2 > 0) {
            a3.setText("偏红少绿");
        } else {
            a3.setText("合格");
        }

        if (da3 < 0) {
            b3.setText("偏蓝少黄");
        } else if (da3 > 0) {
            b3.setText("偏黄少蓝");
        } else {
            b3.setText("合格");
        }

        // The measured colour becomes a swatch behind the L, a and b texts, and the "#%02x" format
        // takes the integer part of each channel.
        List<Double> rgb = CommonUtils.labtoRGB(new Double(labm0), new Double(labm1), new Double(labm2));
        String hexString = String.format("#%02x%02x%02x", rgb.get(0).longValue(), rgb.get(1).longValue(), rgb.get(2).longValue());
        l1.setBackgroundColor(Color.parseColor(hexString));
        a1.setBackgroundColor(Color.parseColor(hexString));
        b1.setBackgroundColor(Color.parseColor(hexString));

        // The text colour flips to white on dark swatches so the numbers stay readable.
        boolean isDark = isDark(rgb.get(0), rgb.get(1), rgb.get(2));
        if (isDark) {
            l1.setTextColor(getResources().getColor(R.color.white));
            a1.setTextColor(getResources().getColor(R.color.white));
            b1.setTextColor(getResources().getColor(R.color.white));
        } else {
            l1.setTextColor(getResources().getColor(R.color.black));
            a1.setTextColor(getResources().getColor(R.color.black));
            b1.setTextColor(getResources().getColor(R.color.black));
        }
    }

    /**
     * Weighted brightness of an RGB colour: a sum of 192 or more counts as light. For example,
     * 255,255,255 gives about 252.7 and counts as light, while 100,100,100 gives 99.1 and counts
     * as dark.
     */
    public static boolean isDark(Double r, Double g, Double b) {
        double value = r * 0.299 + g * 0.578 + b * 0.114;
        if (value >= 192) {
            return false;
        }
        return true;
    }

    /**
     * One handler for all the bound buttons; every branch that opens another matching screen also
     * finishes this one, so the details load again from scratch on return.
     */
    @OnClick({R.id.bt_edit, R.id.bt_celiang, R.id.bt_xiuzhengrecepe, R.id.bt_editrecepe, R.id.iv_back, R.id.txt_name,R.id.bt_recheck})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Sends the user back to choosing the matching type, carrying only the id and the
            // name.
            case R.id.bt_recheck:{//重新选择配色类型
                Intent intent = new Intent(this, com.clj.blesample.view.matching.MyMatchingSelectTypeActivity.class);
                intent.putExtra("name", currentName);
                intent.putExtra("id", currentId);
                startActivity(intent);
                finish();

            }
                break;

            // Re-selects the initial recipe and passes on the target Lab values and spectral data,
            // so the next screen needs no second details request.
            case R.id.bt_edit: {//重新选配方
                Intent intent = new Intent(this, com.clj.blesample.view.matching.MyMatchSelectRecipeActivity.class);
                intent.putExtra("aValue", aValue);
                intent.putExtra("bValue", bValue);
                intent.putExtra("lValue", lValue);
                intent.putExtra("spectralData", spectralData);
                intent.putExtra("id", currentId);
                intent.putExtra("name", currentName);
                startActivity(intent);
                finish();
            }
            break;
            case R.id.bt_celiang:
                goCheLiang();
                break;
            // Opens the target-colour screen with the same extras as the recipe button.
            case R.id.bt_editrecepe: {//修改配色
                Intent intent = new Intent(this, com.clj.blesample.view.matching.MyMatchingSelectColorActivity.class);
                intent.putExtra("aValue", aValue);
                intent.putExtra("bValue", bValue);
                intent.putExtra("lValue", lValue);
                intent.putExtra("spectralData", spectralData);
                intent.putExtra("id", currentId);
                intent.putExtra("name", currentName);
                startActivity(intent);
                finish();
            }
            break;
            case R.id.bt_xiuzhengrecepe:
                // The correction chain starts here and ends in a fresh requestDetail once the
                // corrected formula is saved.
                goSubmitXiuZheng();
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.txt_name:
                changeName();
                break;
            default:
                break;
        }
    }

    /**
     * These target values come from the details response as strings and go unchanged into intents
     * and comparisons; they stay null until the first details response.
     */
    private String aValue;

    private String bValue;

    private String lValue;

    /**
     * A comma-separated list of numbers; initDetail splits it for the chart, and it is sent
     * unchanged in both correction requests.
     */
    private String spectralData;
    private String initMethod;
    /**
     * The job id taken from the launching intent; every server request on this screen is keyed by
     * it.
     */
    private String currentId;
    private String currentName;

    /**
     * Asks the server for a corrected formula based on the target spectrum, the measured sample
     * spectrum and the last card's colorants.
     */
    private void goSubmitXiuZheng() {
        // More than 4 cards, meaning the initial formula plus 4 corrections, stops any further
        // automatic correction and only shows advice.
        if (dataResult != null && dataResult.getCardList().size() > 4) {
            ToastUtils.showToast(MyMatchingAddColorActivity.this, "建议人工介入做微调，以目视为准");
            return;
        }
        if (readMeasureDataBean == null) {
            ToastUtils.showToast(MyMatchingAddColorActivity.this, "请先测量");
            return;
        }
        JSONObject params = new JSONObject();
        try {

            params.put("spectralData", spectralData);

            // Joins the sample readings into one comma-separated string, e.g. readings 1.0 and 2.5
            // give "1.0,2.5".
            String temp = "";
            for (int i = 0; i < readMeasureDataBean.getData().length; i++) {
                if (i != 0) {
                    temp += ",";
                }
                temp += readMeasureDataBean.getData()[i] + "";
            }


            params.put("sampleSpectralData", temp);
            // The number of colorants comes from the local matching settings, not from the formula
            // being corrected.
            params.put("colorantCount", MatchingSettingUtil.getMatchingCount(this));
            params.put("id", currentId);
            JSONArray arrayColors = new JSONArray();
            // currentMatchColorBean is the last card after initDetail, so only the newest formula
            // is ever corrected.
            for (int i = 0; i < currentMatchColorBean.getFormulaList().size(); i++) {
                JSONObject colColor = new JSONObject();
                MyMatchFormulaBean myMatchFormulaBean = currentMatchColorBean.getFormulaList().get(i);
                colColor.put("type", myMatchFormulaBean.getType());
                colColor.put("uid", myMatchFormulaBean.getUid());
                colColor.put("rgb", myMatchFormulaBean.getRgb());
                colColor.put("ratio", myMatchFormulaBean.getRatio());
                arrayColors.put(colColor);
            }
            params.put("colorants", arrayColors.toString());

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The response carries a task id; getHttpRes hands it to requestFormulaById, which polls
        // for the result.
        HttpUtils.postJSONLoading(this, "http://203.0.113.1:9512//api/color/match/fixFormula", params);
    }

    /**
     * Saves the server's corrected colorants as a new card, together with the measurement it was
     * based on and the last card's weight and proportion.
     */
    private void goSaveSubmitXiuZheng(String requestId, List<MyMatchFormulaBean> arrayColors) {
        // Keeps the task id current even though the polling that led here already set it.
        taskId = requestId;
        JSONObject params = new JSONObject();
        try {

            params.put("spectralData", spectralData);

            String temp = "";
            for (int i = 0; i < readMeasureDataBean.getData().length; i++) {
                if (i != 0) {
                    temp += ",";
                }
                temp += readMeasureDataBean.getData()[i] + "";
            }


            params.put("sampleSpectralData", temp);
            params.put("colorantCount", MatchingSettingUtil.getMatchingCount(this));
            params.put("id", currentId);
            // currentItemId is the id of the last card built in initDetail, the card this
            // correction follows.
            params.put("cardId", currentItemId);
            JSONArray arrayColors1 = new JSONArray();
            for (int i = 0; i < arrayColors.size(); i++) {
                JSONObject colColor = new JSONObject();
                MyMatchFormulaBean myMatchFormulaBean = arrayColors.get(i);
                colColor.put("type", myMatchFormulaBean.getType());
                colColor.put("uid", myMatchFormulaBean.getUid());
                colColor.put("rgb", myMatchFormulaBean.getRgb());
                colColor.put("ratio", myMatchFormulaBean.getRatio());
                arrayColors1.put(colColor);
            }
            params.put("colorants", arrayColors1.toString());


            // Unlike changeReadData, these Lab values are sent untruncated, as the instrument
            // reported them.
            float lab_L = readMeasureDataBean.getLabData()[0];
            float lab_A = readMeasureDataBean.getLabData()[1];
            float lab_R = readMeasureDataBean.getLabData()[2];


            params.put("lValue", lab_L + "");
            params.put("aValue", lab_A + "");
            params.put("bValue", lab_R + "");


            // The snapshots come from the last card, either as built in initSourceData or as last
            // edited through changeyongliang.
            params.put("colourProportion", zhanbivalue);
            params.put("formulaWeight", zhonglinagvalue);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpUtils.postJSONLoading(this, "http://203.0.113.1:9512//api/color/match/saveFixFormula", params);
    }


    /**
     * Counts getFormula requests in the current polling run; requestFormulaById resets it, and
     * both retry checks stop once it reaches 11.
     */
    private int tryCount = 0;

    /**
     * Starts a polling run: shows the wait dialog, remembers the id for the delayed retries and
     * sends the first request.
     */
    private void requestFormulaById(String id) {
        WaitDialog.show(this, "数据加载中..");
        taskId = id;
        tryCount = 0;
        goRequestFormulaById(id);
    }

    private String taskId;

    /**
     * Increments before sending, so the first request makes tryCount 1; the count is what the
     * retry checks in getHttpRes and handleFormula compare.
     */
    private void goRequestFormulaById(String id) {
        tryCount++;
        JSONObject map = new JSONObject();
        try {
            map.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Sent without a loading overlay because requestFormulaById already shows the wait dialog
        // for the whole polling run.
        HttpUtils.postJSON(this, "http://203.0.113.1:9512//api/color/match/getFormula", map);
    }


    /**
     * Any failure to build the request is only printed; the response, or its failure, is handled
     * in getHttpRes.
     */
    private void requestDetail() {
        try {
            JSONObject map = new JSONObject();
            map.put("id", currentId);
            HttpUtils.postJSONLoading(this, "http://203.0.113.1:9512//api/color/match/details", map);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * The single entry point for HTTP results: each request posts a HttpRes whose tag is its URL,
     * and the branches below match on that tag on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getHttpRes(HttpRes bean) {
        // Clears the sticky event once handled, so a stored result is not delivered again.
        EventBus.getDefault().removeStickyEvent(bean);
        if (!bean.isStatus()) {
            // A failed getFormula is retried after 5 seconds while tryCount is below 11; since
            // tryCount is 1 after the first request, at most 11 requests go out, 10 of them
            // retries, before the wait dialog is closed.
            if (bean.getTag().equals("http://203.0.113.1:9512//api/color/match/getFormula")) {
                if (tryCount < 11) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            goRequestFormulaById(taskId);
                        }
                    }, 1000 * 5);
                    return;
                } else {
                    WaitDialog.dismiss();
                }
            }

            // The failure message is shown for every failed request, including getFormula once its
            // retries run out.
            ToastUtils.showToast(this, bean.getMessage());
            // Without details the screen has nothing to show, so a failed details request closes
            // it.
            if (bean.getTag().equals("http://203.0.113.1:9512//api/color/match/details")) {
                finish();
            }
            return;
        }


        // The fixFormula response holds the id of the server-side task, which is polled until a
        // formula appears.
        if (bean.getTag().equals("http://203.0.113.1:9512//api/color/match/fixFormula")) {
            try {
                JSONObject jsonObject = new JSONObject(bean.getBizData());
                String requestId = jsonObject.optString("id");
                requestFormulaById(requestId);
            } catch (Exception e) {

            }
        }

        // The polling result; handleFormula either saves the formula or schedules another try.
        if (bean.getTag().equals("http://203.0.113.1:9512//api/color/match/getFormula")) {
            handleFormula(bean.getBizData());

        }

        if (bean.getTag().equals("http://203.0.113.1:9512//api/color/match/details")) {
            // Rebuilds every card and the header from the response.
            initDetail(bean.getBizData());
        }
        if (bean.getTag().equals("http://203.0.113.1:9512//api/color/match/saveFixFormula")) {
            // After a save, the details are reloaded so the new correction card appears.
            requestDetail();
        }

        if (bean.getTag().equals("http://203.0.113.1:9512//api/color/match/updateName")) {
            // Shows the name stored by uploadName only once the server has accepted it.
            txt_name.setText(newName);
        }
    }

    /**
     * Turns the getFormula response into formula objects and saves the first one, or keeps polling
     * while the list is still empty.
     */
    private void handleFormula(String bizData) {
        try {
            JSONObject jsonObject = new JSONObject(bizData);
            JSONArray jsonArray = jsonObject.optJSONArray("formulaList");

            Gson gson = new Gson();
            List<MyMatchFormulaList> formulaLists = new ArrayList<>();
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject item1 = jsonArray.optJSONObject(i);
                MyMatchFormulaList formula1 = gson.fromJson(item1.toString(), MyMatchFormulaList.class);
                formulaLists.add(formula1);
            }
            // Only the first formula's colorants are used; any other formulas in the list are
            // ignored.
            if (formulaLists.size() > 0) {
                WaitDialog.dismiss();
                goSaveSubmitXiuZheng(taskId, formulaLists.get(0).getColorants());
            } else {
                // An empty list means the result is not ready yet, and it follows the same retry
                // limit as a failed request.
                if (tryCount < 11) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            goRequestFormulaById(taskId);
                        }
                    }, 1000 * 5);
                } else {
                    WaitDialog.dismiss();
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Locks every card except the last: its weight radios and fields are disabled, its details
     * collapsed and its arrow set to the collapsed icon. Only the newest card stays editable.
     */
    private void changeHandle() {
        int count = layout_include.getChildCount();
        for (int i = 0; i < count; i++) {
            View view = layout_include.getChildAt(i);
            // The last child is skipped because it is the card that weight, proportion and
            // measuring still apply to.
            if (i != count - 1) {
                RadioGroup radiogroup1 = view.findViewById(R.id.radiogroup);
                for (int x = 0; x < radiogroup1.getChildCount(); x++) {
                    radiogroup1.getChildAt(x).setEnabled(false);
                }
                TextView item_zhanbi1 = view.findViewById(R.id.item_zhanbi);
                item_zhanbi1.setEnabled(false);

                TextView item_zhongliang1 = view.findViewById(R.id.item_zhongliang);
                item_zhongliang1.setEnabled(false);
                view.findViewById(R.id.layout_initrecipe_data).setVisibility(View.GONE);

                ImageView item_right = view.findViewById(R.id.item_right);
                item_right.setBackgroundResource(R.mipmap.scrren_icon_arr_up);

            }
        }
    }

    /**
     * The colorant rows of the card built last; initSourceData clears it at the start of each
     * card, so changeyongliang only ever updates the last card's rows.
     */
    private List<View> canChangeView = new ArrayList<>();
    /**
     * The measurement block of the card built last; changeReadData writes the measured values into
     * it.
     */
    private View canChangeColorView;

    /**
     * Kept so goSubmitXiuZheng can count the cards before allowing another correction.
     */
    MyMatchColorResult dataResult;

    /**
     * Fills the screen from the details response, or sends the user to set up the job first when
     * the target or the initial recipe is missing. Any exception ends the method silently and
     * leaves the screen partly filled.
     */
    private void initDetail(String bizData) {
        try {
            JSONObject jsonObject = new JSONObject(bizData);

            currentName = jsonObject.optString("name");
            lValue = jsonObject.optString("lValue");
            // A missing target can come back as absent, empty or the literal text "null", which is
            // what a JSON null becomes through optString.
            if (lValue == null || lValue.length() == 0 || lValue.equals("null")) {
                MessageDialog.show(MyMatchingAddColorActivity.this, "提示", "请先选择配色目标", "确定").setOnOkButtonClickListener(new OnDialogButtonClickListener() {
                    @Override
                    public boolean onClick(BaseDialog baseDialog, View v) {
                        Intent intent = new Intent(MyMatchingAddColorActivity.this, MyMatchingSelectTypeActivity.class);
                        intent.putExtra("id", currentId);
                        intent.putExtra("name", currentName);
                        startActivity(intent);
                        finish();
                        return false;
                    }
                }).setCancelable(false);
                return;
            }
            aValue = jsonObject.optString("aValue");
            bValue = jsonObject.optString("bValue");
            // Falls back to "1" when the field is absent.
            initMethod = jsonObject.optString("initMethod", "1");
            String rgb = jsonObject.optString("rgb");
            spectralData = jsonObject.optString("spectralData");
            topRgb = rgb;
            // Gson reads the whole response again to get the typed card list used below.
            MyMatchColorResult include = new Gson().fromJson(bizData, MyMatchColorResult.class);
            dataResult = include;
            // Clears the old cards first, so a reload after a save does not stack duplicates.
            layout_include.removeAllViews();
            // No cards means no initial recipe yet, so the user must pick one; all the target data
            // goes with the intent.
            if (include.getCardList().size() == 0) {
                MessageDialog.show(MyMatchingAddColorActivity.this, "提示", "请先选择初始配方", "确定").setOnOkButtonClickListener(new OnDialogButtonClickListener() {
                    @Override
                    public boolean onClick(BaseDialog baseDialog, View v) {
                        Intent intent = new Intent(MyMatchingAddColorActivity.this, com.clj.blesample.view.matching.MyMatchSelectRecipeActivity.class);
                        intent.putExtra("id", currentId);
                        intent.putExtra("aValue", aValue);
                        intent.putExtra("bValue", bValue);
                        intent.putExtra("lValue", lValue);
                        intent.putExtra("spectralData", spectralData);
                        intent.putExtra("name", currentName);
                        startActivity(intent);
                        finish();
                        return false;
                    }
                }).setCancelable(false);
                return;
            }

            // Card 0 is titled as the initial recipe and card i as correction i, each paired with
            // the card before it so amount changes can be shown.
            for (int i = 0; i < include.getCardList().size(); i++) {
                MyMatchColorBean myMatchColorBean = include.getCardList().get(i);
                MyMatchColorBean lastCardBean = null;
                // Overwritten on each pass, so after the loop it is the last card, the one the
                // proportion check, correction request and changeyongliang work from.
                currentMatchColorBean = myMatchColorBean;
                String title = "初始配方";
                if (i != 0) {
                    title = "修正配方" + i;
                    lastCardBean = include.getCardList().get(i - 1);
                }
                initSourceData(title, myMatchColorBean, lastCardBean);
            }

            // Must run after all cards are added, because it leaves the last child editable.
            changeHandle();

            text_detail.setText("L*: " + lValue + "  a*: " + aValue + " b*: " + bValue);
            txt_name.setText(currentName);
            // Color.parseColor throws on a bad rgb string, and the exception ends this method
            // before the chart is filled.
            topBg.setBackgroundColor(Color.parseColor(rgb));
            // The comma-separated spectrum becomes the chart's values, one float per entry.
            String[] spArray = spectralData.split(",");
            float[] spValue = new float[spArray.length];
            for (int i = 0; i < spArray.length; i++) {
                spValue[i] = new Float(spArray[i]);
            }
            lineView.setValue(spValue);
        } catch (Exception e) {
        }
    }

    /**
     * The id of the card built last, sent as cardId when a correction is saved.
     */
    private String currentItemId;
    private MyMatchColorBean currentMatchColorBean;
    /**
     * Written by changeReadData only.
     */
    private double currentDeab = 0;

    /**
     * Inflates one card with its weight and proportion controls, a row per colorant with amount
     * and change from the previous card, and the target/measured Lab block. It also resets the
     * shared per-card fields to this card.
     */
    private void initSourceData(String title,
                                final MyMatchColorBean myMatchColorBean,
                                final MyMatchColorBean lastMyMatchColorBean) {
        currentItemId = myMatchColorBean.getId();
        // Each card starts a fresh row list, so only the last card's rows stay in it when the loop
        // ends.
        canChangeView.clear();
        final View itemView = inflater.inflate(R.layout.item_matching_addcolor, null);
        layout_include.addView(itemView);
        TextView itemname = itemView.findViewById(R.id.itemname);
        itemname.setText(title);

        final View layout_initrecipe_data = itemView.findViewById(R.id.layout_initrecipe_data);
        final LinearLayout layout_detail = itemView.findViewById(R.id.layout_detail);
        final TextView item_zhanbi = itemView.findViewById(R.id.item_zhanbi);
        final TextView item_zhongliang = itemView.findViewById(R.id.item_zhongliang);
        final ImageView item_right = itemView.findViewById(R.id.item_right);
        final RadioGroup radiogroup = itemView.findViewById(R.id.radiogroup);

        // Free weight entry: it must parse as a number, and the values 300, 500, 1000 and 5000
        // also tick their preset radio.
        item_zhongliang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                InputDialog.show(MyMatchingAddColorActivity.this, "提示", "", "确定", "取消")
                        .setHintText("请输入配方重量").setInputText(item_zhongliang.getText().toString())
                        .setOnOkButtonClickListener(new OnInputDialogButtonClickListener() {
                            @Override
                            public boolean onClick(BaseDialog baseDialog, View v, String inputStr) {
                                if (inputStr.length() == 0) {
                                    ToastUtils.showToast(MyMatchingAddColorActivity.this, "请输入配方重量");
                                    return true;
                                }
                                // Only checks the input is numeric; a rejected input keeps the
                                // dialog open with a toast.
                                try {
                                    Float.parseFloat(inputStr);
                                } catch (NumberFormatException e) {
                                    ToastUtils.showToast(MyMatchingAddColorActivity.this, "请输入配方重量");
                                    return true;
                                }
                                // Ticking a radio also fires the group listener, which sets the
                                // same preset text and recalculates; any other value clears all
                                // four radios.
                                if (inputStr.equals("300")) {
                                    ((RadioButton) itemView.findViewById(R.id.radio1)).setChecked(true);
                                } else if (inputStr.equals("500")) {
                                    ((RadioButton) itemView.findViewById(R.id.radio2)).setChecked(true);
                                } else if (inputStr.equals("1000")) {
                                    ((RadioButton) itemView.findViewById(R.id.radio3)).setChecked(true);
                                } else if (inputStr.equals("5000")) {
                                    ((RadioButton) itemView.findViewById(R.id.radio4)).setChecked(true);
                                } else {
                                    ((RadioButton) itemView.findViewById(R.id.radio1)).setChecked(false);
                                    ((RadioButton) itemView.findViewById(R.id.radio2)).setChecked(false);
                                    ((RadioButton) itemView.findViewById(R.id.radio3)).setChecked(false);
                                    ((RadioButton) itemView.findViewById(R.id.radio4)).setChecked(false);
                                }

                                item_zhongliang.setText(inputStr);
                                // Recalculates with the new weight; changeyongliang works on the
                                // last card's rows whichever card's field was edited.
                                changeyongliang(item_zhongliang, item_zhanbi, lastMyMatchColorBean);
                                return false;
                            }
                        });
            }
        });

        // A preset radio sets the weight text and recalculates every row; an unknown id leaves the
        // text as it was but still recalculates.
        radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.radio1) {
                    item_zhongliang.setText("300");
                } else if (checkedId == R.id.radio2) {
                    item_zhongliang.setText("500");
                } else if (checkedId == R.id.radio3) {
                    item_zhongliang.setText("1000");
                } else if (checkedId == R.id.radio4) {
                    item_zhongliang.setText("5000");
                }
                changeyongliang(item_zhongliang, item_zhanbi, lastMyMatchColorBean);

            }
        });
        // The stored proportion and weight replace the layout's defaults only when present and
        // non-empty.
        if (myMatchColorBean.getColourProportion() != null && myMatchColorBean.getColourProportion().length() > 0) {
            item_zhanbi.setText(myMatchColorBean.getColourProportion());
        }

        if (myMatchColorBean.getFormulaWeight() != null && myMatchColorBean.getFormulaWeight().length() > 0) {
            item_zhongliang.setText(myMatchColorBean.getFormulaWeight());
            // The radio listener is already attached, so ticking a preset here also runs
            // changeyongliang.
            if (myMatchColorBean.getFormulaWeight().equals("300")) {
                ((RadioButton) itemView.findViewById(R.id.radio1)).setChecked(true);
            }
            if (myMatchColorBean.getFormulaWeight().equals("500")) {
                ((RadioButton) itemView.findViewById(R.id.radio2)).setChecked(true);
            }

            if (myMatchColorBean.getFormulaWeight().equals("1000")) {
                ((RadioButton) itemView.findViewById(R.id.radio3)).setChecked(true);
            }
            if (myMatchColorBean.getFormulaWeight().equals("5000")) {
                ((RadioButton) itemView.findViewById(R.id.radio4)).setChecked(true);
            }
        }

        // Snapshots the weight and proportion shown for this card; after the loop they hold the
        // last card's values for goSaveSubmitXiuZheng.
        zhonglinagvalue = item_zhongliang.getText().toString();

        zhanbivalue = item_zhanbi.getText().toString();
        // One row per colorant, matched to the previous card's colorant at the same index when it
        // has one.
        for (int x = 0; x < myMatchColorBean.getFormulaList().size(); x++) {
            MyMatchFormulaBean myMatchFormulaBean = myMatchColorBean.getFormulaList().get(x);
            MyMatchFormulaBean lastMyMatchFormulaBean = null;
            if (lastMyMatchColorBean != null && lastMyMatchColorBean.getFormulaList().size() > x) {
                lastMyMatchFormulaBean = lastMyMatchColorBean.getFormulaList().get(x);
            }
            final View view = inflater.inflate(R.layout.item_mymatching_addcolor_color, null);
            canChangeView.add(view);
            layout_detail.addView(view);
            View backgroud = view.findViewById(R.id.backgroud);
            TextView color = view.findViewById(R.id.color);
            TextView name = view.findViewById(R.id.name);
            TextView code = view.findViewById(R.id.code);
            TextView yongliang = view.findViewById(R.id.yongliang);
            TextView zengliang = view.findViewById(R.id.zengliang);

            // Only a full "#RRGGBB" string, 7 characters, colours the row; anything else keeps the
            // layout's background.
            if (myMatchFormulaBean.getRgb().startsWith("#") && myMatchFormulaBean.getRgb().length() == 7) {
                backgroud.setBackgroundColor(Color.parseColor(myMatchFormulaBean.getRgb()));
            }

            // Type 0 to 3 select the white, base, black or colour label; other types leave the
            // label as in the layout.
            if (myMatchFormulaBean.getType() == 0) {
                color.setText("白色");
            } else if (myMatchFormulaBean.getType() == 1) {
                color.setText("基料");
            } else if (myMatchFormulaBean.getType() == 2) {
                color.setText("黑色");
            } else if (myMatchFormulaBean.getType() == 3) {
                color.setText("彩色");
            }
            name.setText(myMatchFormulaBean.getName());
            code.setText(myMatchFormulaBean.getCode() == null ? "" : myMatchFormulaBean.getCode());
            // Amount in grams = weight × proportion / 100 × ratio, e.g. 1000 × 20 / 100 × 0.5 =
            // 100.
            float yongl = (new Float(item_zhongliang.getText().toString()) *
                    new Float(item_zhanbi.getText().toString()) / 100) *
                    new Float(myMatchFormulaBean.getRatio());

            yongliang.setText(decimal2(yongl) + "克");
            // The change is this amount minus the previous card's amount for the same index, e.g.
            // 120 minus 100 shows 20克; without a previous colorant it shows 0克.
            if (lastMyMatchFormulaBean != null) {
                String tempZhongliang = lastMyMatchColorBean.getFormulaWeight();
                String tempZhanbi = lastMyMatchColorBean.getColourProportion();

                // Missing previous settings fall back to weight 1000 and proportion 20.
                if (tempZhongliang == null || tempZhongliang.length() == 0) {
                    tempZhongliang = "1000";
                }

                if (tempZhanbi == null || tempZhanbi.length() == 0) {
                    tempZhanbi = "20";
                }
                float yongla = yongl - (new Float(tempZhongliang) *
                        new Float(tempZhanbi) / 100) *
                        new Float(lastMyMatchFormulaBean.getRatio());
                zengliang.setText(decimal2(yongla) + "克");
            } else {
                zengliang.setText("0克");
            }
        }

        View itemData = itemView.findViewById(R.id.item_recipe_data);
        // The measure button starts visible and is hidden below when this card already has
        // measured values.
        itemData.findViewById(R.id.bt_celiang).setVisibility(View.VISIBLE);
        itemData.findViewById(R.id.bt_celiang).setOnClickListener(v -> goCheLiang());
        // Points at this card's measurement block; after the loop, new measurements go only to the
        // last card.
        canChangeColorView = itemData;
        TextView l0 = itemData.findViewById(R.id.l0);
        TextView l1 = itemData.findViewById(R.id.l1);
        TextView l2 = itemData.findViewById(R.id.l2);
        TextView l3 = itemData.findViewById(R.id.l3);
        TextView a0 = itemData.findViewById(R.id.a0);
        TextView a1 = itemData.findViewById(R.id.a1);
        TextView a2 = itemData.findViewById(R.id.a2);
        TextView a3 = itemData.findViewById(R.id.a3);
        TextView b0 = itemData.findViewById(R.id.b0);
        TextView b1 = itemData.findViewById(R.id.b1);
        TextView b2 = itemData.findViewById(R.id.b2);
        TextView b3 = itemData.findViewById(R.id.b3);
        TextView z0 = itemData.findViewById(R.id.z0);
        TextView z1 = itemData.findViewById(R.id.z1);
        TextView z2 = itemData.findViewById(R.id.z2);
        TextView z3 = itemData.findViewById(R.id.z3);
        // The target swatch is built like the measured one in changeReadData, from the card's
        // target Lab converted to RGB.
        List<Double> rgb = CommonUtils.labtoRGB(new Double(myMatchColorBean.getTargetL()), new Double(myMatchColorBean.getTargetA()), new Double(myMatchColorBean.getTargetB()));
        String hexString = String.format("#%02x%02x%02x", rgb.get(0).longValue(), rgb.get(1).longValue(), rgb.get(2).longValue());

        l0.setBackgroundColor(Color.parseColor(hexString));
        a0.setBackgroundColor(Color.parseColor(hexString));
        b0.setBackgroundColor(Color.parseColor(hexString));
        l0.setText("L:" + myMatchColorBean.getTargetL());
        a0.setText("a:" + myMatchColorBean.getTargetA());
        b0.setText("b:" + myMatchColorBean.getTargetB());

        boolean isDark = isDark(rgb.get(0), rgb.get(1), rgb.get(2));
        if (isDark) {
            l0.setTextColor(getResources().getColor(R.color.white));
            a0.setTextColor(getResources().getColor(R.color.white));
            b0.setTextColor(getResources().getColor(R.color.white));
        } else {
            l0.setTextColor(getResources().getColor(R.color.black));
            a0.setTextColor(getResources().getColor(R.color.black));
            b0.setTextColor(getResources().getColor(R.color.black));
        }


        // A card with stored current Lab is already measured: it shows the server's differences
        // and verdicts and locks its weight radios.
        if (myMatchColorBean.getCurrentL() != null && myMatchColorBean.getCurrentL().length() > 0) {
            itemData.findViewById(R.id.bt_celiang).setVisibility(View.GONE);

            l1.setText("L:" + myMatchColorBean.getCurrentL());
            a1.setText("a:" + myMatchColorBean.getCurrentA());
            b1.setText("b:" + myMatchColorBean.getCurrentB());

            l2.setText("dL*:" + myMatchColorBean.getDl());
            a2.setText("da*:" + myMatchColorBean.getDa());
            b2.setText("db*:" + myMatchColorBean.getDb());

            // Text colours follow the server's verdict words through setTextColorWithDes.
            setTextColorWithDes(a3, myMatchColorBean.getDesA());
            setTextColorWithDes(b3, myMatchColorBean.getDesB());
            setTextColorWithDes(l3, myMatchColorBean.getDesL());

            List<Double> rgb1 = CommonUtils.labtoRGB(new Double(myMatchColorBean.getCurrentL()), new Double(myMatchColorBean.getCurrentA()), new Double(myMatchColorBean.getCurrentB()));
            String hexString1 = String.format("#%02x%02x%02x", rgb1.get(0).longValue(), rgb1.get(1).longValue(), rgb1.get(2).longValue());
            l1.setBackgroundColor(Color.parseColor(hexString1));
            a1.setBackgroundColor(Color.parseColor(hexString1));
            b1.setBackgroundColor(Color.parseColor(hexString1));

            boolean isDark1 = isDark(rgb1.get(0), rgb1.get(1), rgb1.get(2));
            if (isDark1) {
                l1.setTextColor(getResources().getColor(R.color.white));
                a1.setTextColor(getResources().getColor(R.color.white));
                b1.setTextColor(getResources().getColor(R.color.white));
            } else {
                l1.setTextColor(getResources().getColor(R.color.black));
                a1.setTextColor(getResources().getColor(R.color.black));
                b1.setTextColor(getResources().getColor(R.color.black));
            }

            z2.setText("dE*ab:" + myMatchColorBean.getDab());
            setTextColorWithDes(z3, myMatchColorBean.getDes());
            int count = radiogroup.getChildCount();
            for (int i = 0; i < count; i++) {
                radiogroup.getChildAt(i).setEnabled(false);
            }
        }

        // Numeric-only entry for the pigment proportion, with a confirmation step when the
        // resulting colorant share looks too small.
        item_zhanbi.setOnClickListener(v -> InputDialog.show(MyMatchingAddColorActivity.this, "提示", "", "确定", "取消")
                .setHintText("请输入颜料占比").setInputInfo(new InputInfo().setInputType(InputType.TYPE_CLASS_NUMBER))
                .setOnOkButtonClickListener(new OnInputDialogButtonClickListener() {
                    @Override
                    public boolean onClick(BaseDialog baseDialog, View v, String inputStr) {
                        if (inputStr.length() == 0) {
                            ToastUtils.showToast(MyMatchingAddColorActivity.this, "请输入颜料占比");
                            return true;
                        }
                        float result = Float.parseFloat(inputStr);
                        float total = 0;
                        // Sums the ratios of the last card's colorants, whichever card's field was
                        // clicked.
                        for (int x = 0; x < currentMatchColorBean.getFormulaList().size(); x++) {
                            MyMatchFormulaBean myMatchFormulaBean = currentMatchColorBean.getFormulaList().get(x);
                            total += new Float(myMatchFormulaBean.getRatio());
                        }

                        // Warns when ratio total × proportion / 100 is below 10; for example, a
                        // ratio total of 100 with proportion 5 gives 5 and asks first, while
                        // proportion 20 gives 20 and applies at once.
                        if (total * result / 100 < 10) {
                            MessageDialog.show(MyMatchingAddColorActivity.this, "提示", "颜料占比过小会导致配比精度不够，是否继续操作？", "确定", "取消")
                                    .setOnOkButtonClickListener(new OnDialogButtonClickListener() {
                                        @Override
                                        public boolean onClick(BaseDialog baseDialog, View v) {
                                            item_zhanbi.setText(inputStr);
                                            changeyongliang(item_zhongliang, item_zhanbi, lastMyMatchColorBean);
                                            return false;
                                        }
                                    });
                        } else {
                            item_zhanbi.setText(inputStr);
                            changeyongliang(item_zhongliang, item_zhanbi, lastMyMatchColorBean);
                        }

                        return false;
                    }
                }));

        // Tapping the header shows or hides the card's details and swaps the arrow icon to match.
        itemView.findViewById(R.id.layout_initrecipe).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (layout_initrecipe_data.getVisibility() == View.GONE) {
                    layout_initrecipe_data.setVisibility(View.VISIBLE);
                    item_right.setBackgroundResource(R.mipmap.scrren_icon_arr_down);
                } else {
                    layout_initrecipe_data.setVisibility(View.GONE);
                    item_right.setBackgroundResource(R.mipmap.scrren_icon_arr_up);
                }

            }
        });
    }

    /**
     * Picks a text colour from a verdict string; the checks run in order and the first match wins,
     * so "偏黑少白" becomes black because 黑 is checked before 白. Strings matching none of them keep
     * their current colour.
     */
    private void setTextColorWithDes(TextView textView, String des) {
        if (des.contains("黑")) {
            textView.setTextColor(getResources().getColor(R.color.black));
        } else if (des.contains("白")) {
            textView.setTextColor(getResources().getColor(R.color.white));
        } else if (des.contains("红")) {
            textView.setTextColor(getResources().getColor(R.color.red));
        } else if (des.contains("绿")) {
            textView.setTextColor(getResources().getColor(R.color.green));
        } else if (des.contains("黄")) {
            textView.setTextColor(getResources().getColor(R.color.yellow));
        } else if (des.contains("蓝")) {
            textView.setTextColor(getResources().getColor(R.color.blue));
        } else if (des.equals("不合格")) {
            textView.setTextColor(getResources().getColor(R.color.red));
        } else if (des.equals("合格")) {
            textView.setTextColor(getResources().getColor(R.color.green));
        }
    }

    /**
     * Last weight and proportion shown for the last card, sent as formulaWeight and
     * colourProportion when a correction is saved.
     */
    private String zhonglinagvalue = "";
    private String zhanbivalue = "";

    /**
     * Recalculates the amount and change of every row in canChangeView from the given weight and
     * proportion, using the same formula and defaults as initSourceData.
     */
    final void changeyongliang(final TextView item_zhongliang, final TextView item_zhanbi, final MyMatchColorBean lastMyMatchColorBean) {
        for (int x = 0; x < canChangeView.size(); x++) {
            final View view = canChangeView.get(x);
            // Rows and formula entries are paired by index, and both belong to the last card.
            MyMatchFormulaBean myMatchFormulaBean = currentMatchColorBean.getFormulaList().get(x);
            TextView yongliang = view.findViewById(R.id.yongliang);
            TextView zengliang = view.findViewById(R.id.zengliang);
            float yongl = (new Float(item_zhongliang.getText().toString()) *
                    new Float(item_zhanbi.getText().toString()) / 100) *
                    new Float(myMatchFormulaBean.getRatio());

            yongliang.setText(decimal2(yongl) + "克");
            MyMatchFormulaBean lastMyMatchFormulaBean = null;
            if (lastMyMatchColorBean != null && lastMyMatchColorBean.getFormulaList().size() > x) {
                lastMyMatchFormulaBean = lastMyMatchColorBean.getFormulaList().get(x);
            }

            if (lastMyMatchFormulaBean != null) {
                String tempZhongliang = lastMyMatchColorBean.getFormulaWeight();
                String tempZhanbi = lastMyMatchColorBean.getColourProportion();

                if (tempZhongliang == null || tempZhongliang.length() == 0) {
                    tempZhongliang = "1000";
                }

                if (tempZhanbi == null || tempZhanbi.length() == 0) {
                    tempZhanbi = "20";
                }
                float yongla = yongl - (new Float(tempZhongliang) *
                        new Float(tempZhanbi) / 100) *
                        new Float(lastMyMatchFormulaBean.getRatio());
                zengliang.setText(decimal2(yongla) + "克");
            } else {
                zengliang.setText("0克");
            }
        }
        // Refreshes the snapshots so a later save sends what is on screen now.
        zhonglinagvalue = item_zhongliang.getText().toString();

        zhanbivalue = item_zhanbi.getText().toString();
    }

    /**
     * Cuts toward zero to two decimals, then drops trailing zeros and avoids exponent form: 1.4567
     * gives "1.45", -1.239 gives "-1.23" and 3.0 gives "3".
     */
    private String decimal2(double doubles) {
        BigDecimal big = BigDecimal.valueOf(doubles);
        return big.setScale(2, BigDecimal.ROUND_DOWN).stripTrailingZeros().toPlainString();
    }

    /**
     * A pager adapter over a fixed list of prebuilt views, one page per view.
     */
    public class SlideViewAdapter extends PagerAdapter {
        private List<View> views;

        public SlideViewAdapter(List<View> views) {
            this.views = views;
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            // instantiateItem returns the page view itself, so an identity check is enough to
            // match them.
            return arg0 == arg1;
        }

        @Override
        public int getCount() {
            return views.size();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Only detaches the view; the list keeps it for when the page is shown again.
            container.removeView(views.get(position));
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Attaches the prebuilt page and returns it as the key that isViewFromObject compares
            // against.
            container.addView(views.get(position));
            return views.get(position);
        }
    }

}
