/*
 * Measures colors from a Bluetooth colorimeter into two slots, compares them, and saves one slot
 * to a chosen color library. A measurement callback with state 0 asks the device for LAB data.
 * onReadLabMeasureData rounds that data and fills slot 1 or slot 2 according to the view model's
 * isCurrent flag. It then derives RGB through onRgbMeasureData and computes the slot 2 minus slot
 * 1 difference and its dE*ab against a tolerance. Saving starts in saveColor, which opens a
 * library picker; getColorLibId then posts the insert request, and getHttpRes handles the reply.
 * mCreateColorModel carries the pending color between these steps, and tmp remembers colors
 * already saved.
 */
package com.clj.blesample.view.color;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.BottomNavigationView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.clj.blesample.R;
import com.clj.blesample.databinding.ActivityColorMeasureBinding;
import com.clj.blesample.manager.BluetoothDeviceOperaErrorHttpPostManager;
import com.clj.blesample.utils.CommonUtils;
import com.clj.blesample.utils.HttpUtils;
import com.clj.blesample.utils.ToastUtils;
import com.clj.blesample.view.color.model.ColorDetailModel;
import com.clj.blesample.view.color.model.ColorLibId;
import com.clj.blesample.view.color.model.ColorMeasureViewModel;
import com.clj.blesample.view.color.model.CreateColorModel;
import com.clj.blesample.view.fragment.viewmodel.ColorInsertModel;
import com.clj.blesample.view.fragment.viewmodel.ColorLibModel;
import com.clj.blesample.view.index.Index2Activity;
import com.example.bluetoothsdkdemo.BluetoothActivity;
import com.example.bluetoothsdkdemo.BluetoothSettingCache;
import com.example.bluetoothsdkdemo.bean.ToleranceBean;
import com.example.bluetoothsdkdemo.bean.parse.MeasureBean;
import com.example.bluetoothsdkdemo.bean.parse.ReadLabMeasureDataBean;
import com.example.bluetoothsdkdemo.bean.parse.ReadMeasureDataBean;
import com.example.bluetoothsdkdemo.bean.parse.ReadRgbMeasureDataBean;
import com.example.bluetoothsdkdemo.ble.BluetoothManager;
import com.example.bluetoothsdkdemo.encode.DataParse;
import com.google.gson.Gson;
import com.kongzue.dialog.v3.WaitDialog;
import com.orhanobut.logger.Logger;
import com.ticket.utils.HttpRes;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class ColorMeasureActivity extends BluetoothActivity implements ColorMeasureViewModel.CallBack {
    /**
     * Intent extra key under which startAct stores a ColorDetailModel and onCreate reads it back
     * as a Serializable.
     */
    private static String PARAM_COLOR_DETAIL = "PARAM_COLOR_DETAIL";
    ActivityColorMeasureBinding binding;
    //默认容差范围，有设置时读取设置的容差
    private float mEabOffset = 2.0f;
    ColorMeasureViewModel mColorMeasureViewModel = new ColorMeasureViewModel();
    //颜色详情
    ColorDetailModel mColorDetailModel;
    //颜色库
    ColorLibId mColorLibId;
    //临时缓存颜色（用于去重）
    Map<String, String> tmp = new HashMap<>();
    //创建颜色的参数
    CreateColorModel mCreateColorModel = new CreateColorModel();
    Gson gs;
    /**
     * Text of the latest device callback, sent along with the success and error reports.
     */
    public String msg;

    public static void startAct(Context context) {
        startAct(context, null);
    }

    /**
     * A null model just omits the extra, leaving slot 1 empty until a measurement or a
     * ColorDetailModel event fills it.
     */
    public static void startAct(Context context, ColorDetailModel colorDetailModel) {
        Intent intent = new Intent(context, ColorMeasureActivity.class);
        if (colorDetailModel != null) {
            intent.putExtra(PARAM_COLOR_DETAIL, colorDetailModel);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before setData runs, because setData writes to its views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_color_measure);
        mColorMeasureViewModel.setActivity(this);
        binding.setActivity(mColorMeasureViewModel);
        setImmersionBarArtts(R.color.color_212732, false);
        mColorMeasureViewModel.setCallBack(this);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey(PARAM_COLOR_DETAIL)) {
                mColorDetailModel = (ColorDetailModel) bundle.getSerializable(PARAM_COLOR_DETAIL);
            }
        }
        gs = new Gson();
        // Only acts when a ColorDetailModel came in the intent; otherwise it returns at once.
        setData();
        // The selection is set before the listener is attached, so this initial choice does not
        // trigger any navigation.
        binding.bvBottomNavigation.setSelectedItemId(R.id.search);
        binding.bvBottomNavigation.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.contacts:
                        startActivity(new Intent(ColorMeasureActivity.this, MyColorLibActivity.class));
                        overridePendingTransition(0, 0);
                        break;
                    case R.id.home:
                        if (mColorDetailModel != null) {
                            // The current detail is posted on the default event bus before the
                            // find screen opens, so ColorDetailModel subscribers receive it.
                            EventBus.getDefault().post(mColorDetailModel);
                        }
                        FindColorActivity.startAct(mContext);
                        overridePendingTransition(0, 0);
                        break;
                }
                // Returning false keeps the tapped item from being shown as selected, so the
                // search tab stays highlighted.
                return false;
            }
        });
    }

    public void getLabMeasureData() {
        // Mode 0 together with this order requests the LAB reading that later arrives in
        // onReadLabMeasureData.
        BluetoothManager.getInstance().measureMode = 0;
        BluetoothManager.getInstance().setOrder("READ_LAB_MEASURE_DATA");
    }

    @Override
    public void onMeasure(MeasureBean measureBean) {
        super.onMeasure(measureBean);
        msg = measureBean.toString();
        Log.i("JJ", "ColorMeasureActivity onMeasure:" + msg);
        // A state of 0 while this screen is in the foreground requests LAB data and reports OK.
        // Any other state, or state 0 in the background, closes the wait dialog and reports the
        // state code with the message.
        if (measureBean.getMeasureState() == 0 && CommonUtils.isForeground(this)) {
            getLabMeasureData();
            BluetoothDeviceOperaErrorHttpPostManager.postMeasureOk(this, msg);
        } else {
            //等待中要关掉等待窗口
            WaitDialog.dismiss();
            BluetoothDeviceOperaErrorHttpPostManager.postMeasureError(this, measureBean.getMeasureState() + ":" + msg);
        }
    }

    @Override
    public void onReadMeasureData(ReadMeasureDataBean readMeasureDataBean) {
        super.onReadMeasureData(readMeasureDataBean);
        msg = readMeasureDataBean.toString();
        Log.i("JJ", "ColorMeasureActivity onReadMeasureData:" + msg);
    }

    @Override
    public void onReadLabMeasureData(ReadLabMeasureDataBean readLabMeasureDataBean) {
        super.onReadLabMeasureData(readLabMeasureDataBean);
        Log.i("JJ", "ColorMeasureActivity onReadLabMeasureData:" + readLabMeasureDataBean.toString());
        //等待中要关掉等待窗口
        WaitDialog.dismiss();
        msg = readLabMeasureDataBean.toString2();
        Logger.i(readLabMeasureDataBean.toString());
        //存一下色差用的lab值
        DecimalFormat fnum = new DecimalFormat("0.00");
        // isCurrent selects slot 1, which also starts a fresh ColorDetailModel holding the new LAB
        // values; slot 2 only updates the view model.
        if (mColorMeasureViewModel.isCurrent()) {
            String alab[] = new String[]{fnum.format(readLabMeasureDataBean.getLab()[0]), fnum.format(readLabMeasureDataBean.getLab()[1]), fnum.format(readLabMeasureDataBean.getLab()[2])};
            mColorMeasureViewModel.setLab1(alab);
            mColorDetailModel = new ColorDetailModel();
            mColorDetailModel.setL(alab[0]);
            mColorDetailModel.setA(alab[1]);
            mColorDetailModel.setB(alab[2]);
            // The swatch RGB is derived from the LAB reading rather than read from the device
            // separately.
            onRgbMeasureData(DataParse.labToReadRgbMeasureDataBean(readLabMeasureDataBean));
        } else {
            String alab[] = new String[]{fnum.format(readLabMeasureDataBean.getLab()[0]), fnum.format(readLabMeasureDataBean.getLab()[1]), fnum.format(readLabMeasureDataBean.getLab()[2])};
            mColorMeasureViewModel.setLab2(alab);
            onRgbMeasureData(DataParse.labToReadRgbMeasureDataBean(readLabMeasureDataBean));
        }

        //作比较
        mColorMeasureViewModel.setDislab(new String[]{fnum.format(Float.parseFloat(mColorMeasureViewModel.getLab2()[0]) - Float.parseFloat(mColorMeasureViewModel.getLab1()[0])),
                fnum.format(Float.parseFloat(mColorMeasureViewModel.getLab2()[1]) - Float.parseFloat(mColorMeasureViewModel.getLab1()[1])),
                fnum.format(Float.parseFloat(mColorMeasureViewModel.getLab2()[2]) - Float.parseFloat(mColorMeasureViewModel.getLab1()[2]))});
        // The difference is slot 2 minus slot 1 per component, rounded again. For example, slot 1
        // with L 50.00, a 1.00, b 0.00 and slot 2 with L 52.00, a 0.00, b 0.00 give 2.00, -1.00
        // and 0.00.
        float l = Float.parseFloat(mColorMeasureViewModel.getDislab()[0]);
        float a = Float.parseFloat(mColorMeasureViewModel.getDislab()[1]);
        float b = Float.parseFloat(mColorMeasureViewModel.getDislab()[2]);
        // Euclidean distance in LAB space; for the example above, sqrt(4 + 1 + 0) is about 2.24.
        // The float sum passes through a string only to become a double.
        double dEab = Math.sqrt(Double.parseDouble("" + (l * l + a * a + b * b)));
        mColorMeasureViewModel.setDisDes("dE*ab " + fnum.format(dEab));
        ToleranceBean tolerance = BluetoothSettingCache.getInstance().getToleranceBean(mContext);
        if (tolerance != null) {
            mEabOffset = tolerance.getdEab();
        }
        // A distance above the tolerance marks the pair as failing, in red; a distance equal to or
        // below it passes, in green. With the default of 2.0, the example's 2.24 fails.
        if (dEab > mEabOffset) {
            mColorMeasureViewModel.setDisDes("dE*ab " + fnum.format(dEab) + " 不合格");
            binding.tvDisDes.setBackgroundColor(Color.RED);
        } else {
            mColorMeasureViewModel.setDisDes("dE*ab " + fnum.format(dEab) + " 合格");
            binding.tvDisDes.setBackgroundColor(Color.GREEN);
        }
        // Each sign picks a text color and a description. A difference that rounds to 0.00 or
        // -0.00 parses to a zero, fails both comparisons and is reported as passing.
        String disDes[] = new String[]{"", "", ""};
        //判断偏色
        if (l < 0) {
            binding.tvL.setTextColor(Color.BLACK);
            disDes[0] = "偏黑少白";
        } else if (l > 0) {
            binding.tvL.setTextColor(Color.WHITE);
            disDes[0] = "偏白少黑";
        } else {
            disDes[0] = "合格";
            binding.tvL.setTextColor(Color.GREEN);
        }
        if (a < 0) {
            binding.tvA.setTextColor(Color.GREEN);
            disDes[1] = "偏绿少红";
        } else if (a > 0) {
            binding.tvA.setTextColor(Color.RED);
            disDes[1] = "偏红少绿";
        } else {
            disDes[1] = "合格";
            binding.tvA.setTextColor(Color.GREEN);
        }
        if (b < 0) {
            binding.tvB.setTextColor(Color.BLUE);
            disDes[2] = "偏蓝少黄";
        } else if (b > 0) {
            binding.tvB.setTextColor(Color.YELLOW);
            disDes[2] = "偏黄少蓝";
        } else {
            binding.tvB.setTextColor(Color.GREEN);
            disDes[2] = "合格";
        }
        mColorMeasureViewModel.setValDes(disDes);
        // The LAB report is sent for every reading, whether it passed or failed.
        BluetoothDeviceOperaErrorHttpPostManager.postLABOk(this, msg);
    }

    /**
     * 获取到rgb回调
     */
    public void onRgbMeasureData(ReadRgbMeasureDataBean readRgbMeasureDataBean) {
        // Called from onReadLabMeasureData with RGB derived from LAB, so it writes to the same
        // slot that the LAB values went to.
        msg = readRgbMeasureDataBean.toString2();
        Logger.i(msg);
        if (mColorMeasureViewModel.isCurrent()) {
            String rgb = readRgbMeasureDataBean.toHexColor();
            mColorMeasureViewModel.setRgb1(rgb);
            binding.colorArea1.setBackgroundColor(readRgbMeasureDataBean.toIntColor());
            // Text over the swatch is black on light colors and white on dark ones, so it stays
            // readable.
            if (CommonUtils.isLightColor(readRgbMeasureDataBean.toIntColor())) {
                binding.tvName1.setTextColor(Color.BLACK);
                binding.tvRgb1.setTextColor(Color.BLACK);
            } else {
                binding.tvName1.setTextColor(Color.WHITE);
                binding.tvRgb1.setTextColor(Color.WHITE);
            }
            // Only slot 1 updates the detail model, which onReadLabMeasureData has just recreated
            // for that slot.
            if (mColorDetailModel != null) {
                mColorDetailModel.setRgb(rgb);
            }
        } else {
            String rgb = readRgbMeasureDataBean.toHexColor();
            mColorMeasureViewModel.setRgb2(rgb);
            binding.colorArea2.setBackgroundColor(readRgbMeasureDataBean.toIntColor());
            if (CommonUtils.isLightColor(readRgbMeasureDataBean.toIntColor())) {
                binding.tvName2.setTextColor(Color.BLACK);
                binding.tvRgb2.setTextColor(Color.BLACK);
            } else {
                binding.tvName2.setTextColor(Color.WHITE);
                binding.tvRgb2.setTextColor(Color.WHITE);
            }
        }
        // Replaced by every reading, whichever slot it went to.
        mColorMeasureViewModel.setDes(readRgbMeasureDataBean.getModelStr());
    }

    @Override
    public void onFail(String type) {
        super.onFail(type);
        // Closes any wait dialog left open when the device reports a failure.
        WaitDialog.dismiss();
    }

    @Override
    public void todo(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                startActivity(new Intent(this, Index2Activity.class));
                overridePendingTransition(0, 0);
                // Back returns to the index screen and finishes this one. The menu button opens
                // history on top without finishing.
                finish();
                break;
            case R.id.iv_menu:
                startActivity(new Intent(this, ColorHistroyActivity.class));
                break;
        }
    }

    @Override
    public void saveColor(boolean isCurrent) {
        // Copies the chosen slot into the pending create model. Slot 1 takes its remark from the
        // first description entry and slot 2 from the second.
        if (isCurrent) {
            mCreateColorModel.setName(mColorMeasureViewModel.getLabel1());
            mCreateColorModel.setRemark(mColorMeasureViewModel.getValDes()[0]);
            mCreateColorModel.setL(mColorMeasureViewModel.getLab1()[0]);
            mCreateColorModel.setA(mColorMeasureViewModel.getLab1()[1]);
            mCreateColorModel.setB(mColorMeasureViewModel.getLab1()[2]);
            mCreateColorModel.setRgb(mColorMeasureViewModel.getRgb1());
        } else {
            mCreateColorModel.setName(mColorMeasureViewModel.getLabel2());
            mCreateColorModel.setRemark(mColorMeasureViewModel.getValDes()[1]);
            mCreateColorModel.setL(mColorMeasureViewModel.getLab2()[0]);
            mCreateColorModel.setA(mColorMeasureViewModel.getLab2()[1]);
            mCreateColorModel.setB(mColorMeasureViewModel.getLab2()[2]);
            mCreateColorModel.setRgb(mColorMeasureViewModel.getRgb2());
        }
        // A missing field means nothing was measured for that slot; an empty B value stops here
        // without a toast.
        if (TextUtils.isEmpty(mCreateColorModel.getName())) {
            ToastUtils.showToast(this, "请先测量");
            return;
        }
        if (TextUtils.isEmpty(mCreateColorModel.getL())) {
            ToastUtils.showToast(this, "请先测量");
            return;
        }
        if (TextUtils.isEmpty(mCreateColorModel.getA())) {
            ToastUtils.showToast(this, "请先测量");
            return;
        }
        if (TextUtils.isEmpty(mCreateColorModel.getB())) {
            return;
        }
        if (TextUtils.isEmpty(mCreateColorModel.getRgb())) {
            ToastUtils.showToast(this, "请先测量");
            return;
        }
        // The RGB string is the duplicate key, checked against colors this activity has already
        // inserted.
        if (tmp.containsKey(mCreateColorModel.getRgb())) {
            ToastUtils.showToast(this, "该颜色值已保存！");
            return;
        }
        // Request code 77 starts the picker. onActivityResult only calls super, and the library
        // choice is handled by getColorLibId.
        startActivityForResult(new Intent(this, ColorMeasureSelectColorLibActivity.class), 77);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getColorDetailModel(ColorDetailModel event) {
        // Replaces the detail loaded into slot 1 whenever a ColorDetailModel is posted, then
        // redraws slot 1 through setData.
        mColorDetailModel = event;
        setData();
    }

    /**
     * Sticky, so a ColorLibId posted before this subscriber is registered is still delivered.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getColorLibId(ColorLibId event) {
        mColorLibId = event;
        Logger.i(event.getLibId());
        //把颜色保存到选中的颜色库
        mCreateColorModel.setLibId(event.getLibId());
        Gson gson = new Gson();
        String json = gson.toJson(mCreateColorModel);
        try {
            JSONObject jsonObject = new JSONObject(json);
            // Putting the id explicitly makes sure the key libId is present, whatever name Gson
            // gave the field.
            jsonObject.put("libId", event.getLibId());
            // getHttpRes recognises the reply by a tag equal to this same address.
            HttpUtils.postJSONLoadingOK(this, "http://203.0.113.10:9512/api/color/card/insert", jsonObject);
        } catch (JSONException e) {
            // A JSON error only prints the stack trace, so no request is sent and nothing is
            // saved.
            e.printStackTrace();
        }

    }

    void setData() {
        // Without a detail model, slot 1 keeps its current contents.
        if (mColorDetailModel == null) {
            return;
        }
        mColorMeasureViewModel.setLabel1(mColorDetailModel.getName());
        String[] labs = new String[]{mColorDetailModel.getL(), mColorDetailModel.getA(), mColorDetailModel.getB()};
        mColorMeasureViewModel.setLab1(labs);
        // The color is parsed only after isRgb accepts it, since Color.parseColor throws
        // IllegalArgumentException on a string it cannot read. A rejected value leaves the swatch
        // and RGB unchanged, while the name and LAB still update.
        if (!TextUtils.isEmpty(mColorDetailModel.getRgb()) && CommonUtils.isRgb(mColorDetailModel.getRgb())) {
            mColorMeasureViewModel.setRgb1(mColorDetailModel.getRgb());
            binding.colorArea1.setBackgroundColor(Color.parseColor(mColorDetailModel.getRgb()));
            if (CommonUtils.isLightColor(Color.parseColor(mColorDetailModel.getRgb()))) {
                binding.tvName1.setTextColor(Color.BLACK);
                binding.tvRgb1.setTextColor(Color.BLACK);
            } else {
                binding.tvName1.setTextColor(Color.WHITE);
                binding.tvRgb1.setTextColor(Color.WHITE);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getHttpRes(HttpRes res) {
        // A failed response only shows its message; tmp is left unchanged, so the same color can
        // be tried again.
        if (!res.isStatus()) {
            ToastUtils.showToast(this, res.getMessage());
            return;
        }
        if (res.getTag().equals("http://203.0.113.10:9512/api/color/card/insert")) {
            //添加颜色结果
            tmp.put(mCreateColorModel.getRgb(), mCreateColorModel.getRgb());
            ColorLibModel colorLibModel = new ColorLibModel();
            // Uses the library id stored by getColorLibId, which must have run before this reply
            // arrives.
            colorLibModel.setId(mColorLibId.getLibId());
            EventBus.getDefault().postSticky(colorLibModel);
            ColorInsertModel colorLibCard = gs.fromJson(res.getBizData(), ColorInsertModel.class);
            // A server flag of "1" posts a sticky key instead of showing the toast; in both cases
            // the color list opens next.
            if (colorLibCard != null && "1".equals(colorLibCard.finishActicity)) {
                EventBus.getDefault().postSticky("KEY_NEW_COLOR_CARD_SUCCEED");
            } else {
                ToastUtils.showToast(mContext, "保存成功");
            }
            MyColorListActivity.startAct(mContext);
        }
    }

    @Override
    public void editColor(boolean isCurrent) {
        show(isCurrent);
    }

    /**
     * Bottom dialog stretched to the screen width, used to rename one slot.
     */
    private void show(boolean isCurrent) {
        final Dialog bottomDialog = new Dialog(this, R.style.BottomDialog);
        View contentView = LayoutInflater.from(this).inflate(R.layout.layout_dialog_content_normal, null);
        bottomDialog.setContentView(contentView);
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        bottomDialog.show();


        TextView tv_title = contentView.findViewById(R.id.tv_name);
        TextView tv_remark = contentView.findViewById(R.id.tv_remark);
        tv_title.setText("名称");
        tv_remark.setText("备注");
        EditText et_remork = contentView.findViewById(R.id.et_remork);
        EditText et_name = contentView.findViewById(R.id.et_name);
        // Prefilled with the chosen slot's current name.
        if (isCurrent) {
            et_name.setText(mColorMeasureViewModel.getLabel1());
        } else {
            et_name.setText(mColorMeasureViewModel.getLabel2());
        }
        Button button = (Button) contentView.findViewById(R.id.button);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                switch (v.getId()) {
                    case R.id.button:
                        // An empty name shows a toast and leaves the dialog open. Otherwise the
                        // name goes to the chosen slot and the keyboard is hidden before the
                        // dialog closes.
                        if ("".equals(et_name.getText().toString())) {
                            ToastUtils.showToast(ColorMeasureActivity.this, "请输入");
                            return;
                        }
                        if (isCurrent) {
                            mColorMeasureViewModel.setLabel1(et_name.getText().toString());
                        } else {
                            mColorMeasureViewModel.setLabel2(et_name.getText().toString());
                        }
                        CommonUtils.hideInpue(ColorMeasureActivity.this);
                        bottomDialog.dismiss();
                        break;
                    default:
                        break;
                }
            }
        });
    }
}
