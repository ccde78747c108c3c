/*
 * Shows a list of candidate initial colour formulas for a measured sample and lets the user pick
 * one to save. For each formula passed in the intent, it draws the formula's reflectance curve
 * beside the sample's on one shared scale. Each row also shows the formula's Dab value, a
 * two-light-source colour difference and the colorant weights. Tapping a row sets currentPosition.
 * The submit button then posts the chosen colorants to the server, and the matching HttpRes event
 * arriving through EventBus opens MyMatchingAddColorActivity with the sample values. The static
 * comuteXYZ and XYZtoCIE_LabCH turn a spectrum into XYZ and then into L, a, b, C, H using tables
 * from Contast2, Countligh_temp, CountK and OrDer.
 */
package com.clj.blesample.view.matching;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.clj.blesample.BaseActivity;
import com.clj.blesample.R;
import com.clj.blesample.utils.Contast2;
import com.clj.blesample.utils.CountK;
import com.clj.blesample.utils.Countligh_temp;
import com.clj.blesample.utils.HttpUtils;
import com.clj.blesample.utils.MatchingSettingUtil;
import com.clj.blesample.utils.OrDer;
import com.clj.blesample.utils.ToastUtils;
import com.clj.blesample.view.bean.MyMatchColorBean;
import com.clj.blesample.view.bean.MyMatchFormulaBean;
import com.clj.blesample.view.bean.MyMatchFormulaList;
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

/**
 * 初始配方
 */
public class MyMatchingInitRecipeActivity extends BaseActivity {

    /**
     * Container that gets one inflated row per formula; it is filled in by
     * MyMatchingInitRecipeActivity_ViewBinding and must be set before initView runs. changeSelect
     * relies on row i being child i.
     */
    LinearLayout layout_include;

    private LayoutInflater inflater;

    private String lValue;
    private String aValue;
    private String bValue;
    /**
     * Sample reflectance as comma-separated numbers; it is drawn as the second curve in every row
     * and passed on after a successful save.
     */
    private String spectralData;
    private List<MyMatchFormulaList> myMatchFormulaLists;
    private MyMatchColorBean myMatchColorBean;
    private String currentId, currentName;
    /**
     * Index of the selected formula row; -1 means nothing is selected yet, and toAdd refuses to
     * submit in that case.
     */
    private int currentPosition = -1;
    /**
     * A light-source name's position in this array is the integer code that getLightSource returns
     * and comuteXYZ branches on, for example "D65" is 4 and "CWF" is 18, so reordering it changes
     * every conversion.
     */
    String[] types = new String[]{"A", "C", "D50", "D55", "D65", "D75", "F1", "F2", "F3", "F4", "F5", "F6",
            "F7", "F8", "F9", "F10", "F11", "F12", "CWF", "U30", "DLF", "NBF", "TL83", "TL84", "U35", "B"};

    /**
     * Reads all sample and formula data from the intent before building the rows; the
     * "MyMatchFormulaList" extra must be present, since initView iterates it directly.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_matching_initrecipe);
        inflater = LayoutInflater.from(this);
        lValue = getIntent().getStringExtra("lValue");
        aValue = getIntent().getStringExtra("aValue");
        bValue = getIntent().getStringExtra("bValue");
        spectralData = getIntent().getStringExtra("spectralData");
        currentId = getIntent().getStringExtra("id");
        currentName = getIntent().getStringExtra("name");
        myMatchColorBean = (MyMatchColorBean) getIntent().getSerializableExtra("myMatchColorBean");
        myMatchFormulaLists = (List<MyMatchFormulaList>) getIntent().getSerializableExtra("MyMatchFormulaList");
        initView();
    }


    /**
     * Truncates rather than rounds to two decimals, then drops trailing zeros, for example "1.239"
     * gives "1.23" and "2.50" gives "2.5". A non-numeric string throws NumberFormatException.
     */
    private String decimal2(String num) {
        BigDecimal bigDecimal = new BigDecimal(num);
        bigDecimal = bigDecimal.setScale(2, BigDecimal.ROUND_DOWN);
        return bigDecimal.stripTrailingZeros().toPlainString();
    }

    /**
     * Builds one row per formula: its curve against the sample, the two-light-source difference,
     * the colorant list and a click handler that selects it.
     */
    private void initView() {
        for (int i = 0; i < myMatchFormulaLists.size(); i++) {
            // Final copy of the loop index, so the click lambda can capture this row's position.
            final int temp=i;
            MyMatchFormulaList myMatchFormulaList = myMatchFormulaLists.get(i);
            View view = inflater.inflate(R.layout.item_mymatching_initrecipe, null);
            layout_include.addView(view);
            TextView tv_secha = view.findViewById(R.id.text_secha);
            TextView tv_yipu = view.findViewById(R.id.text_yipu);
            tv_secha.setText(decimal2(myMatchFormulaList.getDab()));
            LinearLayout item_include = view.findViewById(R.id.item_include);
            MyMatchLineView line1 = view.findViewById(R.id.line1);
            MyMatchLineView line2 = view.findViewById(R.id.line2);
            line1.setCurrentColor(getResources().getColor(R.color.color_line_orange));
            line1.setNumberLine(0);
            line1.setBorderWidth(1.5f);
            line2.setCurrentColor(getResources().getColor(R.color.color_line_blue));
            line2.setNumberLine(0);
            line2.setBorderWidth(1.5f);
            //  初始配方
            String[] split = myMatchFormulaList.getSpectralData().split(",");
            // datas feeds the chart, while dataval holds the same values as a List for comuteXYZ.
            float[] datas = new float[split.length];
            List<Float> dataval = new ArrayList<>();
            float maxValue = 0;
            float minValue = 0;
            for (int j = 0; j < split.length; j++) {
                datas[j] = new Float(split[j]);
                dataval.add(datas[j]);
                // The first point seeds both bounds, so they start from real data rather than 0.
                if (j == 0) {
                    maxValue = datas[j];
                    minValue = datas[j];
                }
                if (datas[j] >= maxValue) {
                    maxValue = datas[j];
                }
                if (datas[j] <= minValue) {
                    minValue = datas[j];
                }
            }
            //  样品
            String[] split2 = spectralData.split(",");
            float[] data2 = new float[split2.length];
            // The sample points widen the same bounds, so both curves share one vertical scale;
            // for example, a formula range of 10 to 60 and a sample range of 5 to 55 give 5 to 60
            // for both lines.
            for (int j = 0; j < split2.length; j++) {
                data2[j] = new Float(split2[j]);
                if (data2[j] >= maxValue) {
                    maxValue = data2[j];
                }
                if (data2[j] <= minValue) {
                    minValue = data2[j];
                }
            }
            line1.setMaxVlaue(maxValue);
            line1.setMinValue(minValue);
            line1.setValue(datas);
            line2.setMaxVlaue(maxValue);
            line2.setMinValue(minValue);
            line2.setValue(data2);
            //   两种光源下的色差（异谱）
            String currentMatchingTypeA1 = MatchingSettingUtil.getMatchingType(MyMatchingInitRecipeActivity.this);
            String currentMatchingTypeA2 = MatchingSettingUtil.getMatchingType2(MyMatchingInitRecipeActivity.this);
            // When both configured light sources are the same, the difference is 0 by definition,
            // so the conversion is skipped.
            if (currentMatchingTypeA1.equals(currentMatchingTypeA2)){
                tv_yipu.setText("0");
            }else {
                String currentMatchingRadius = MatchingSettingUtil.getMatchingRadio(MyMatchingInitRecipeActivity.this);
                // Both conversions use the formula's spectrum, dataval, under the two light
                // sources with the same observer angle; the sample spectrum is not used here.
                List<Double> doubles = comuteXYZ(dataval, getLightSource(currentMatchingTypeA1), getAngle(currentMatchingRadius));
                List<Double> doubleBja1 = XYZtoCIE_LabCH(doubles.get(0), doubles.get(1), doubles.get(2), getLightSource(currentMatchingTypeA1), getAngle(currentMatchingRadius));

                List<Double> doubles2 = comuteXYZ(dataval, getLightSource(currentMatchingTypeA2), getAngle(currentMatchingRadius));
                List<Double> doubleBja2 = XYZtoCIE_LabCH(doubles2.get(0), doubles2.get(1), doubles2.get(2), getLightSource(currentMatchingTypeA2), getAngle(currentMatchingRadius));

                float L56 = new Float(doubleBja1.get(0));
                float a8 = new Float(doubleBja1.get(1));
                float b0 = new Float(doubleBja1.get(2));
                float L561 = new Float(doubleBja2.get(0));
                float a81 = new Float(doubleBja2.get(1));
                float b1 = new Float(doubleBja2.get(2));
                float v1 = L56 - L561;
                float v2 = a8 - a81;
                float v3 = b0 - b1;
                // Euclidean distance in L, a, b between the two light sources; for example,
                // differences of 3, 4 and 0 give 5. The float sum is turned into a string and
                // parsed back to double before the square root.
                double v = Math.sqrt(Double.parseDouble(v1 * v1 + v2 * v2 + v3 * v3 + ""));
                tv_yipu.setText(decimal2(v) + "");
            }



            for (int j = 0; j < myMatchFormulaList.getColorants().size(); j++) {
                MyMatchFormulaBean myMatchFormulaBean = myMatchFormulaList.getColorants().get(j);
                View viewinclude = inflater.inflate(R.layout.item_initreciptname, null);
                item_include.addView(viewinclude);
                TextView tv_name = viewinclude.findViewById(R.id.name);
                // Each ratio is scaled by 200 and shown in grams, for example ratio 0.125 gives
                // 25.0 and is displayed as "25g" after decimal2.
                float data1 = new Float(myMatchFormulaBean.getRatio()) * 200;
                tv_name.setText(myMatchFormulaBean.getName() + ":" + decimal2(data1 + "") + "g");
            }
            view.setOnClickListener(v -> {
                currentPosition=temp;
                changeSelect();
            });
        }


    }


    /**
     * Double version of the truncation: BigDecimal.valueOf uses the double's shortest decimal
     * form, so 5.0 gives "5" and 1.2399 gives "1.23".
     */
    private String decimal2(double num) {
        BigDecimal bigDecimal = BigDecimal.valueOf(num);
        bigDecimal = bigDecimal.setScale(2, BigDecimal.ROUND_DOWN);
        return bigDecimal.stripTrailingZeros().toPlainString();
    }

    /**
     * Redraws the radio icon of every row so that only the row at currentPosition shows as
     * selected; any other row is reset to the normal icon.
     */
    private void changeSelect() {
        int childCount = layout_include.getChildCount();
        for (int i = 0; i < childCount; i++) {
            ImageView imageView = layout_include.getChildAt(i).findViewById(R.id.item_select);
            if (i==currentPosition){
                imageView.setBackgroundResource(R.mipmap.icon_radio_sel);
            }else {
                imageView.setBackgroundResource(R.mipmap.icon_radio_nor);
            }
        }
    }


    /**
     * Click target wired by the view binding for the back button and the submit button.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.bt_summit:
                toAdd();
                break;
        }
    }

    /**
     * The bean is replaced with a new one holding only the chosen formula's colorants; this
     * replaced object is what getHttpRes later forwards.
     */
    private void toAdd() {
        if (currentPosition == -1) {
            ToastUtils.showToast(this, "请选择");
            return;
        }
        myMatchColorBean = new MyMatchColorBean();
        List<MyMatchFormulaBean> colorants = myMatchFormulaLists.get(currentPosition).getColorants();
        myMatchColorBean.setFormulaList(colorants);
        saveInitFormula(myMatchColorBean);
    }

    /**
     * Builds the request body: the record id, the colorants as a JSON array serialized into a
     * string field, and initMethod. If a JSONException occurs, it is printed and the partly filled
     * object is still posted.
     */
    private void saveInitFormula(MyMatchColorBean myMatchColorBean) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", currentId);


            List<MyMatchFormulaBean> formulaList = myMatchColorBean.getFormulaList();
            JSONArray mJSONArray = new JSONArray();
            for (int i = 0; i < formulaList.size(); i++) {
                JSONObject data = new JSONObject();
                MyMatchFormulaBean myMatchFormulaBean = formulaList.get(i);

                data.put("type", myMatchFormulaBean.getType());
                data.put("name", myMatchFormulaBean.getName());
                data.put("uid", myMatchFormulaBean.getUid());
                data.put("rgb", myMatchFormulaBean.getRgb());
                data.put("ratio", myMatchFormulaBean.getRatio());
                mJSONArray.put(data);

            }
            // The colorants go in as text produced by toString, not as a nested JSON array.
            jsonObject.put("colorants", mJSONArray.toString());
            // 配方计算方法：初始配方
            jsonObject.put("initMethod", "2");

        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpUtils.postJSONLoading(this, "http://203.0.113.1:9512//api/color/match/saveInitFormula", jsonObject);
    }

    /**
     * Runs on the main thread for each HttpRes posted on the default EventBus. The sticky copy is
     * removed first so it is not delivered again. A failed result of any request only shows its
     * message, while a successful result for the save endpoint moves on to the next screen and
     * closes this one.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getHttpRes(HttpRes httpRes) {
        EventBus.getDefault().removeStickyEvent(httpRes);
        if (!httpRes.isStatus()) {
            ToastUtils.showToast(this, httpRes.getMessage());
            return;
        }
        if (httpRes.getTag().equals("http://203.0.113.1:9512//api/color/match/saveInitFormula")) {
            Intent intent = new Intent(this, MyMatchingAddColorActivity.class);
            intent.putExtra("aValue", aValue);
            intent.putExtra("bValue", bValue);
            intent.putExtra("lValue", lValue);
            intent.putExtra("spectralData", spectralData);
            intent.putExtra("id", currentId);
            intent.putExtra("MyMatchColorBean", myMatchColorBean);
            intent.putExtra("name", currentName);
            startActivity(intent);
            finish();
        }
    }

    /**
     * Maps the configured observer angle to comuteXYZ's Degree_mode: "2" gives 1 and "10" gives 0,
     * and any other value falls back to 1, the 2-degree observer.
     */
    private int getAngle(String currentMatchingRadius) {
        if (currentMatchingRadius.equals("2")) {
            return 1;
        } else if (currentMatchingRadius.equals("10")) {
            return 0;
        } else {
            return 1;
        }
    }

    /**
     * Returns the position of matchingType in types, for example "F2" gives 7. A name not in the
     * array ends the loop with i at 26, which matches no branch, so 0 is returned, the same as
     * "A".
     */
    private int getLightSource(String matchingType) {
        int result = 0;
        int i = 0;
        for (; i < types.length; i++) {
            if (types[i].equals(matchingType)) {
                break;
            }
        }
        if (i == 0) {
            result = 0;
        } else if (i == 1) {
            result = 1;
        } else if (i == 2) {
            result = 2;
        } else if (i == 3) {
            result = 3;
        } else if (i == 4) {
            result = 4;
        } else if (i == 5) {
            result = 5;
        } else if (i == 6) {
            result = 6;
        } else if (i == 7) {
            result = 7;
        } else if (i == 8) {
            result = 8;
        } else if (i == 9) {
            result = 9;
        } else if (i == 10) {
            result = 10;
        } else if (i == 11) {
            result = 11;
        } else if (i == 12) {
            result = 12;
        } else if (i == 13) {
            result = 13;
        } else if (i == 14) {
            result = 14;
        } else if (i == 15) {
            result = 15;
        } else if (i == 16) {
            result = 16;
        } else if (i == 17) {
            result = 17;
        } else if (i == 18) {
            result = 18;
        } else if (i == 19) {
            result = 19;
        } else if (i == 20) {
            result = 20;
        } else if (i == 21) {
            result = 21;
        } else if (i == 22) {
            result = 22;
        } else if (i == 23) {
            result = 23;
        } else if (i == 24) {
            result = 24;
        } else if (i == 25) {
            result = 25;
        }
        return result;
    }


    /**
     * 由光谱数据计算三刺激值 XYZ
     *
     * @param data_SCI 光谱数据
     * @param m_nGyType 光源种类
     * @param Degree_mode 角度
     */
    public static List<Double> comuteXYZ(List<Float> data_SCI, int m_nGyType, int Degree_mode) {
        // The weight arrays have 43 slots, so data_SCI must hold at most 43 points. A Degree_mode
        // other than 0 or 1 leaves all weights at zero, and the result is then 0, 0, 0.
        int nWavePointCount = data_SCI.size();
        double[] xx = new double[43];
        double[] yy = new double[43];
        double[] zz = new double[43];
        double[] Sum_XYZ = new double[5];
        // Codes 7 and 18 are "F2" and "CWF" in types. These two and the two branches below
        // multiply reflectance directly by the illuminant-specific Contast2 tables, with no 0.01
        // scaling and no K factor.
        if (m_nGyType == 7 || m_nGyType == 18) {
            if (Degree_mode == 0) {                            //Degree_mode=0（10度）:1=(2度)

                for (int i = 0; i < nWavePointCount; i++) {
                    xx[i] = Contast2.xx_10_F2[i];                //   10度的
                    yy[i] = Contast2.yy_10_F2[i];
                    zz[i] = Contast2.zz_10_F2[i];
                }

            } else if (Degree_mode == 1) {
                for (int i = 0; i < nWavePointCount; i++) {
                    xx[i] = Contast2.xx_2_F2[i];             //2度的
                    yy[i] = Contast2.yy_2_F2[i];
                    zz[i] = Contast2.zz_2_F2[i];
                }
            }

            //  XYZ Sum
            for (int i = 0; i < 3; i++) {
                Sum_XYZ[i] = 0;
            }
            for (int j = 0; j < nWavePointCount; j++) {
                Sum_XYZ[0] = Sum_XYZ[0] + xx[j] * data_SCI.get(j);      //   X
                Sum_XYZ[1] = Sum_XYZ[1] + yy[j] * data_SCI.get(j);       //   Y
                Sum_XYZ[2] = Sum_XYZ[2] + zz[j] * data_SCI.get(j);       //  Z
            }
        } else if (m_nGyType == 17 || m_nGyType == 19 || m_nGyType == 22) {
            if (Degree_mode == 0) {                            //Degree_mode=0（10度）:1=(2度)

                for (int i = 0; i < nWavePointCount; i++) {
                    xx[i] = Contast2.xx_10_F12[i];                //   10度的
                    yy[i] = Contast2.yy_10_F12[i];
                    zz[i] = Contast2.zz_10_F12[i];
                }

            } else if (Degree_mode == 1) {
                for (int i = 0; i < nWavePointCount; i++) {
                    xx[i] = Contast2.xx_2_F12[i];             //2度的
                    yy[i] = Contast2.yy_2_F12[i];
                    zz[i] = Contast2.zz_2_F12[i];
                }
            }
            //  XYZ Sum
            for (int i = 0; i < 3; i++) {
                Sum_XYZ[i] = 0;
            }
            for (int j = 0; j < nWavePointCount; j++) {
                Sum_XYZ[0] = Sum_XYZ[0] + xx[j] * data_SCI.get(j);      //   X
                Sum_XYZ[1] = Sum_XYZ[1] + yy[j] * data_SCI.get(j);       //   Y
                Sum_XYZ[2] = Sum_XYZ[2] + zz[j] * data_SCI.get(j);       //  Z
            }
        } else if (m_nGyType == 16 || m_nGyType == 21 || m_nGyType == 23) {
            if (Degree_mode == 0) {                            //Degree_mode=0（10度）:1=(2度)

                for (int i = 0; i < nWavePointCount; i++) {
                    xx[i] = Contast2.xx_10_F11[i];                //   10度的
                    yy[i] = Contast2.yy_10_F11[i];
                    zz[i] = Contast2.zz_10_F11[i];
                }

            } else if (Degree_mode == 1) {
                for (int i = 0; i < nWavePointCount; i++) {
                    xx[i] = Contast2.xx_2_F11[i];             //2度的
                    yy[i] = Contast2.yy_2_F11[i];
                    zz[i] = Contast2.zz_2_F11[i];
                }
            }
            //  XYZ Sum
            for (int i = 0; i < 3; i++) {
                Sum_XYZ[i] = 0;
            }
            for (int j = 0; j < nWavePointCount; j++) {
                Sum_XYZ[0] = Sum_XYZ[0] + xx[j] * data_SCI.get(j);      //   X
                Sum_XYZ[1] = Sum_XYZ[1] + yy[j] * data_SCI.get(j);       //   Y
                Sum_XYZ[2] = Sum_XYZ[2] + zz[j] * data_SCI.get(j);       //  Z
            }
        } else {    // Other
            if (Degree_mode == 0) { //Degree_mode=0（10度）:1=(2度)
                for (int i = 0; i < nWavePointCount; i++) {
                    xx[i] = Contast2.xx_10[i];
                    yy[i] = Contast2.yy_10[i];
                    zz[i] = Contast2.zz_10[i];
                }
            } else if (Degree_mode == 1) {
                for (int i = 0; i < nWavePointCount; i++) {
                    xx[i] = Contast2.xx_2[i];
                    yy[i] = Contast2.yy_2[i];
                    zz[i] = Contast2.zz_2[i];
                }
            }
            // Other light sources use the general observer tables, weighted by the per-source
            // spectrum from Countligh_temp. Reflectance is taken as a percentage by the 0.01
            // factor, and each sum is then scaled by CountK's normalising factor K.
            double[] light_temp = new double[43];
            double K = 0;
            light_temp = Countligh_temp.countligh_temp(m_nGyType);
            K = CountK.countK(m_nGyType, Degree_mode);

            //  XYZ Sum
            for (int i = 0; i < 3; i++) {
                Sum_XYZ[i] = 0;
            }
            for (int j = 0; j < nWavePointCount; j++) {
                Sum_XYZ[0] = Sum_XYZ[0] + xx[j] * (data_SCI.get(j) * 0.01) * light_temp[j];      //   X
                Sum_XYZ[1] = Sum_XYZ[1] + yy[j] * (data_SCI.get(j) * 0.01) * light_temp[j];       //   Y
                Sum_XYZ[2] = Sum_XYZ[2] + zz[j] * (data_SCI.get(j) * 0.01) * light_temp[j];       //  Z
            }

            Sum_XYZ[0] = Sum_XYZ[0] * K;
            Sum_XYZ[1] = Sum_XYZ[1] * K;
            Sum_XYZ[2] = Sum_XYZ[2] * K;
        }

        List<Double> list = new ArrayList<>();
        list.add(Sum_XYZ[0]);
        list.add(Sum_XYZ[1]);
        list.add(Sum_XYZ[2]);
        return list;

    }

    /***
     * X: double 三刺激值X
     * Y: double 三刺激值Y
     * Z: double 三刺激值Z
     * m_nGyType: int 光源种类
     * Degree_mode int 角度
     */
    public static List<Double> XYZtoCIE_LabCH(Double X, Double Y, Double Z, int m_nGyType, int Degree_mode) {
        // Divides X, Y and Z by the white-point values that OrDer returns for the light source and
        // angle. It then applies the cube-root curve above 0.008856 and a linear segment below it.
        // The result is a list of L, a, b, chroma C and hue H in degrees.
        List<Double> list = new ArrayList<>();
        List<Double> set_Illuminant_Observer = OrDer.set_Illuminant_Observer(m_nGyType, Degree_mode);
        double XXX, YYY, ZZZ, L56, a8, b0;
        Double c, H, r;
        XXX = X / set_Illuminant_Observer.get(0);
        YYY = Y / set_Illuminant_Observer.get(1);
        ZZZ = Z / set_Illuminant_Observer.get(2);

        if (XXX > 0.008856) {
            XXX = Math.pow(XXX, (0.3333333));
        } else {
            XXX = XXX * 7.787 + 0.138;
        }
        if (YYY > 0.008856) {
            L56 = 116 * Math.pow(YYY, (0.3333333)) - 16;
            YYY = Math.pow(YYY, (0.3333333));
        } else {
            // For very dark colours, L uses the linear formula 903.3·Y, and the value stored back
            // into YYY is the linear segment used for a and b.
            L56 = 903.3 * YYY;
            YYY = YYY * 7.787 + 0.138;
        }

        if (ZZZ > 0.008856) {
            ZZZ = Math.pow(ZZZ, (0.3333333));
        } else {
            ZZZ = ZZZ * 7.787 + 0.138;
        }

        a8 = 500 * (XXX - YYY);
        b0 = 200 * (YYY - ZZZ);

        // L is clamped at 0 so that it can never be negative.
        if (L56 < 0) {
            L56 = 0;
        }

        c = Math.sqrt(a8 * a8 + b0 * b0);
        // Hue handles the axes directly, and a = 0 with b = 0 falls through to 0 degrees.
        // Otherwise the arctangent is converted to degrees by multiplying by 57.3 and moved into
        // the right quadrant. For example, a = -1 and b = 1 give -45 + 180 = 135, and a = 1 and b
        // = -1 give -45 + 360 = 315.
        if ((a8 == 0) && (b0 > 0)) {
            H = 90.0;
        } else if ((a8 == 0) && (b0 < 0)) {
            H = 270.0;
        } else if ((a8 >= 0) && (b0 == 0)) {
            H = 0.0;
        } else if ((a8 < 0) && (b0 == 0)) {
            H = 180.0;
        } else {
            r = Math.atan((b0 / a8)) * 57.3;
            if ((a8 > 0) && (b0 > 0)) {
                H = r;
            } else if (a8 < 0) {
                H = r + 180;
            } else {
                H = r + 360;
            }
        }
        list.add(L56);
        list.add(a8);
        list.add(b0);
        list.add(c);
        list.add(H);
        return list;
    }

}
