/*
 * Lets the user set a target colour as L*, a*, b* values, either measured over Bluetooth (type 0)
 * or typed in (other types), then saves it to the colour-matching server and opens
 * MyMatchSelectRecipeActivity. In measuring mode a header tap sends MEASURE, onMeasure asks for
 * the measurement data, and onReadMeasureData fills the fields and spectralData. In input mode,
 * submit posts the values to lab2spectral and polls getSpectral with the returned task id before
 * saving. Each HTTP reply reaches getHttpRes and is routed by its tag, which is the request URL.
 * Every field edit recolours the header through handleColor, which also keeps rgbValue.
 */
package com.clj.blesample.view.matching;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.clj.blesample.R;
import com.clj.blesample.utils.CommonUtils;
import com.clj.blesample.utils.HttpUtils;
import com.clj.blesample.utils.MatchingSettingUtil;
import com.clj.blesample.utils.ToastUtils;
import com.example.bluetoothsdkdemo.BluetoothActivity;
import com.example.bluetoothsdkdemo.bean.parse.MeasureBean;
import com.example.bluetoothsdkdemo.bean.parse.ReadMeasureDataBean;
import com.kongzue.dialog.v3.WaitDialog;
import com.orhanobut.logger.Logger;
import com.ticket.utils.HttpRes;

import java.math.BigDecimal;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class MyMatchingInputActivity extends BluetoothActivity {

    /**
     * Bound by MyMatchingInputActivity_ViewBinding, whose TextWatchers call aChange, lChange and
     * bChange after every edit of these fields.
     */
    EditText aEdit;
    EditText lEdit;
    EditText bEdit;
    TextView text_detail;
    RelativeLayout topBg;


    /**
     * 0 means values come from the instrument, with disabled fields and samplingMethod "1". Any
     * other value means manual entry with range filters and samplingMethod "3", and the value 1
     * routes submit through the spectral simulation.
     */
    private int type;
    /**
     * Counts getSpectral requests for the current task; requestSpectralById resets it and
     * getHttpRes reads it to decide whether to retry.
     */
    int tryCount=0;


    private String currentId;// 当前基材的id
    private String currentName;// 当前基材的名称

    private ReadMeasureDataBean readMeasureDataBean;

    // 获取到的光谱数据
    private String spectralData = "";

    /**
     * Task id returned by lab2spectral, kept so the delayed retry in getHttpRes polls the same
     * task.
     */
    private String taskId;

    // 当前客户端计算出的rgb色值
    private String rgbValue = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_matching_input);

        // A missing type extra defaults to 0, which is measuring mode.
        type = getIntent().getIntExtra("type", 0);
        currentId = getIntent().getStringExtra("id");
        currentName = getIntent().getStringExtra("name");

        setImmersionBarArtts(R.color.color_212732,false);

        // In measuring mode the fields cannot be edited and are filled only by onReadMeasureData.
        if (type == 0) {
            aEdit.setEnabled(false);
            bEdit.setEnabled(false);
            lEdit.setEnabled(false);

            aEdit.setHint("");
            bEdit.setHint("");
            lEdit.setHint("");

            text_detail.setText("点击测量");
        } else {
            // ColorValueFilter is given the range -128..127 for a* and b* and 0..100 for L*.
            aEdit.setFilters(new InputFilter[]{new ColorValueFilter(-128, 127)});
            bEdit.setFilters(new InputFilter[]{new ColorValueFilter(-128, 127)});
            lEdit.setFilters(new InputFilter[]{new ColorValueFilter(0, 100)});
        }
    }


    /**
     * Target of the debounced click listeners set up in MyMatchingInputActivity_ViewBinding for
     * the back, header and submit views.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;

            case R.id.topBg:
                topClick();
                break;

            case R.id.bt_summit:
                toSubmit();
                break;
        }
    }

    // 头部点击
    private void topClick() {
        // A header tap starts a measurement only in measuring mode.
        if (type != 0) return;

        try {
            // 1、检验设备是已经连接
            if (!checkdeviceStatus()) {
                return;
            }

            // 2、发送测量命令
            measure();

        } catch (Exception e) {

            // Exceptions from the device calls are logged, not shown to the user.
            e.printStackTrace();

            Logger.i(e.getMessage());
        }
    }

    // 一、发送指令
    public void measure() {
        // First step of the chain continued by onMeasure and onReadMeasureData.
        sendOrder(0, "MEASURE", true);
    }

    @Override
    public void onMeasure(MeasureBean bean) {
        super.onMeasure(bean);

        // State 0 is success and moves on to reading the data; states 1 to 3 each show their own
        // failure toast.
        if (bean.getMeasureState() == 0) {
            getLabMeasureData();
        } else if (bean.getMeasureState() == 1) {
            ToastUtils.showToast(this, "测量失败");
        } else if (bean.getMeasureState() == 2) {
            ToastUtils.showToast(this, "测量失败，校准状态不匹配");
        } else if (bean.getMeasureState() == 3) {
            ToastUtils.showToast(this, "测量失败，硬件错误");
        }

        // On success the wait dialog stays up until onReadMeasureData closes it; any non-zero
        // state closes it here, including states that show no toast.
        if (bean.getMeasureState() != 0) {
            WaitDialog.dismiss();
        }
    }

    @Override
    public void onFail(String error) {
        super.onFail(error);
        // A failed device operation closes any wait dialog so the screen is not left blocked.
        WaitDialog.dismiss();
    }



    /**
     * Second step after a successful MEASURE; the principle code chosen below is the first
     * argument of the READ_MEASURE_DATA order.
     */
    public void getLabMeasureData() {
        // SCI 为 16，其余为 17
        int principle = 17;

        String principleStr = MatchingSettingUtil.getMatchingMode(this);
        if (principleStr.equals("SCI")) {
            principle = 16;
        }

        sendOrder(principle, "READ_MEASURE_DATA", false);
    }

    // 读取测量数据
    @Override
    public void onReadMeasureData(ReadMeasureDataBean bean) {
        super.onReadMeasureData(bean);

        // Closes the dialog that onMeasure left open on success.
        WaitDialog.dismiss();

        readMeasureDataBean = bean;

        Logger.i(bean.toString());

        // getLabData holds L*, a* and b* in that order.
        float l = bean.getLabData()[0];
        float a = bean.getLabData()[1];
        float b = bean.getLabData()[2];

        String spectralData = "";
        // Joins the data values with commas, so [0.12, 0.15] becomes "0.12,0.15".
        for (int i = 0; i < bean.getData().length; i++) {
            if (i != 0) {
                spectralData += ",";
            }

            spectralData += bean.getData()[i];
        }

        // Setting the text fires the fields' TextWatchers, so handleColor runs and updates the
        // header colour and rgbValue.
        lEdit.setText(decimal2(l));
        aEdit.setText(decimal2(a));
        bEdit.setText(decimal2(b));

        this.spectralData = spectralData;
    }

    /**
     * Truncates toward zero at two decimals and drops trailing zeros: 50.5f gives "50.5", 20.0f
     * gives "20" and -0.125f gives "-0.12".
     */
    private String decimal2(float f) {
        BigDecimal bigDecimal = BigDecimal.valueOf(f);
        return bigDecimal.setScale(2, BigDecimal.ROUND_DOWN).stripTrailingZeros().toPlainString();
    }


    // 确定提交
    private void toSubmit() {
        String a = aEdit.getText().toString();
        String b = bEdit.getText().toString();
        String l = lEdit.getText().toString();

        // An empty L* in measuring mode means nothing has been measured yet, so the device check
        // runs instead of a toast; its result is not used here.
        if (l.length() == 0) {
            if (type == 0) {
                checkdeviceStatus();
            } else {
                ToastUtils.showToast(this, "请输入L值");
            }
            return;
        }
        if (a.length() == 0) {
            ToastUtils.showToast(this, "请输入A值");
            return;
        }

        if (b.length() == 0) {
            ToastUtils.showToast(this, "请输入B值");
            return;
        }

        // Type 1 first needs spectral data simulated from Lab. Other types save directly with the
        // spectralData already held, which stays empty until a measurement or a getSpectral reply
        // sets it.
        if (type == 1) {
            requestByLab();
        } else {
            saveTarget();
        }
    }

    /**
     * aChange, bChange and lChange are the TextWatcher callbacks; each one recomputes the colour
     * from all three fields.
     */
    public void aChange() {
        handleColor();
    }

    public void bChange() {
        handleColor();
    }

    public void lChange() {
        handleColor();
    }

    /**
     * Recomputes the preview from the current text, so it must cope with values that are only
     * partly typed.
     */
    private void handleColor() {
        String a = aEdit.getText().toString();
        String b = bEdit.getText().toString();
        String l = lEdit.getText().toString();

        // Empty fields count as 0 and a lone minus sign as -0, so the Double parsing below does
        // not throw mid-typing. For example, L "50", a "" and b "-" show "L*: 50  a*: 0 b*: -0".
        if (a.length() == 0) {
            a = "0";
        }
        if (b.length() == 0) {
            b = "0";
        }
        if (l.length() == 0) {
            l = "0";
        }

        if (a.equals("-")) {
            a = "-0";
        }
        if (b.equals("-")) {
            b = "-0";
        }
        if (l.equals("-")) {
            l = "-0";
        }

        text_detail.setText("L*: " + l + "  a*: " + a + " b*: " + b);

        double dl = new Double(l).doubleValue();
        double da = new Double(a).doubleValue();
        double db = new Double(b).doubleValue();

        // Each channel, taken in R, G, B order, is written as two lower-case hex digits, so 255,
        // 128, 0 gives "#ff8000".
        List<Double> rgb = CommonUtils.labtoRGB(new Double(l), new Double(a), new Double(b));

        String hexString = String.format("#%02x%02x%02x", rgb.get(0).longValue(), rgb.get(1).longValue(), rgb.get(2).longValue());

        System.out.println("okHttpClient==" + rgb.get(0) + "-" + rgb.get(1) + "-" + rgb.get(2));
        System.out.println("okHttpClient==" + hexString);

        topBg.setBackgroundColor(Color.parseColor(hexString));

        // saveTarget sends this value as rgb.
        rgbValue = hexString;
    }

    // 根据lab模拟光谱
    private void requestByLab() {
        // The values are sent as strings, exactly as typed.
        String a = aEdit.getText().toString();
        String b = bEdit.getText().toString();
        String l = lEdit.getText().toString();

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("lValue", l);
            jsonObject.put("aValue", a);
            jsonObject.put("bValue", b);

        } catch (JSONException ex) {
            ex.printStackTrace();
        }

        // getHttpRes handles the reply under this URL as its tag; the reply carries the task id to
        // poll.
        HttpUtils.postJSONLoading(this, "http://203.0.113.10:9512//api/color/match/lab2spectral", jsonObject);
    }

    // 根据任务id获取光谱
    private void requestSpectralById(String id) {

        // The dialog stays up across all polling attempts until the saveTarget reply or the last
        // failed attempt closes it.
        WaitDialog.show(this,"数据加载中..");

        taskId = id;
        // Resetting before the first call gives each task a fresh set of 11 attempts.
        tryCount = 0;
        goRequestSpectralById(id);
    }

    private void goRequestSpectralById(String id){
        // Counted before sending, so the first request has tryCount 1.
        tryCount++;

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
        } catch (JSONException ex) {
            ex.printStackTrace();
        }

        HttpUtils.postJSON(this, "http://203.0.113.10:9512//api/color/match/getSpectral", jsonObject);
    }

    // 保存目标值
    private void saveTarget() {
        // Builds the target record from the current fields, rgbValue and spectralData;
        // samplingMethod tells the server whether the values came from the instrument or from
        // input.
        JSONObject jsonObject = new JSONObject();
        try {
            String a = aEdit.getText().toString();
            String b = bEdit.getText().toString();
            String l = lEdit.getText().toString();

            jsonObject.put("id", currentId);
            jsonObject.put("lValue", l);
            jsonObject.put("aValue", a);
            jsonObject.put("bValue", b);
            jsonObject.put("rgb", rgbValue);

            jsonObject.put("spectralData", spectralData);

            if (type == 0) {
                // 仪器测量
                jsonObject.put("samplingMethod", "1");
            } else {
                // 输入值
                jsonObject.put("samplingMethod", "3");
            }

        } catch (JSONException ex) {
            ex.printStackTrace();
        }

        // On success, getHttpRes opens the recipe selection screen.
        HttpUtils.postJSONLoading(this, "http://203.0.113.10:9512//api/color/match/saveTarget", jsonObject);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getHttpRes(HttpRes httpRes) {
        // Removing the sticky copy keeps the same reply from being delivered again.
        EventBus.getDefault().removeStickyEvent(httpRes);

        // A failed getSpectral is retried after 5 seconds while tryCount is below 11. A task
        // therefore gets at most 11 requests before the dialog closes and the server message is
        // shown. Other failures show the message at once.
        if (!httpRes.isStatus()) {

            if(httpRes.getTag().equals("http://203.0.113.10:9512//api/color/match/getSpectral")){
                if(tryCount < 11){
                    // 5秒后继续获取
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            goRequestSpectralById(taskId);
                        }
                    }, 5000);
                    return;
                }else{
                    WaitDialog.dismiss();
                }
            }

            ToastUtils.showToast(this, httpRes.getMessage());
            return;
        }

        // A lab2spectral reply starts polling with the returned id; optString yields an empty
        // string if the id is absent.
        if (httpRes.getTag().equals("http://203.0.113.10:9512//api/color/match/lab2spectral")) {
            try {
                JSONObject jsonObject = new JSONObject(httpRes.getBizData());
                String id = jsonObject.optString("id");

                requestSpectralById(id);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }


        // A successful getSpectral reply stores the spectral data and goes straight on to
        // saveTarget.
        if (httpRes.getTag().equals("http://203.0.113.10:9512//api/color/match/getSpectral")) {
            String spectralData = "";
            try {
                JSONObject jsonObject = new JSONObject(httpRes.getBizData());
                spectralData = jsonObject.optString("spectralData");
                this.spectralData = spectralData;

                saveTarget();
            } catch (Exception ex) {
                ex.printStackTrace();
            }

        }

        // The saved values and spectral data go to MyMatchSelectRecipeActivity, and this screen
        // closes so that Back does not return to it.
        if (httpRes.getTag().equals("http://203.0.113.10:9512//api/color/match/saveTarget")) {
            WaitDialog.dismiss();
            String a = aEdit.getText().toString();
            String b = bEdit.getText().toString();
            String l = lEdit.getText().toString();

            Intent intent = new Intent(MyMatchingInputActivity.this, MyMatchSelectRecipeActivity.class);
            intent.putExtra("aValue", a);
            intent.putExtra("bValue", b);
            intent.putExtra("lValue", l);
            intent.putExtra("spectralData", this.spectralData);
            intent.putExtra("id", currentId);
            intent.putExtra("name", currentName);
            startActivity(intent);

            finish();
        }
    }

}
