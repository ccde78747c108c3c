/*
 * Shows a settings screen for a Bluetooth device's display parameters and power timers, fills it
 * from BluetoothSettingCache and sends it through the BluetoothManager singleton. onCreateView
 * inflates the layout once and keeps it in rootView. onBind then looks up the widgets, wires both
 * buttons and reloads the cached values each time the view is created. On send, the private get*
 * methods turn spinner indices into device codes, and the timer and coefficient fields must all
 * parse as integers before anything is sent. The cache stores spinner indices, not codes, so the
 * next load restores the same selections.
 */
package com.clj.blesample.view.setting.fragment;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.clj.blesample.BaseFragment;
import com.clj.blesample.R;
import com.clj.blesample.model.PowerManagementTime;
import com.clj.blesample.operation.CalibrationActivity;
import com.clj.blesample.utils.RegionNumberEditText;
import com.example.bluetoothsdkdemo.BluetoothSettingCache;
import com.example.bluetoothsdkdemo.bean.DisplayParam;
import com.example.bluetoothsdkdemo.ble.BluetoothManager;
import com.kongzue.dialog.v3.WaitDialog;
import com.lljjcoder.style.citylist.Toast.ToastUtils;

import org.angmarch.views.NiceSpinner;
import org.greenrobot.eventbus.EventBus;

public class DisplayParamFragment extends BaseFragment {
    /**
     * Kept across view recreations so the layout is inflated only once per fragment instance;
     * onCreateView reuses it on later calls.
     */
    public View rootView;


    /**
     * Bundle keys shared by newInstance, which writes them, and onCreate, which reads them back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private RegionNumberEditText et_autoOffTime;
    private EditText et_backLightTime;
    private NiceSpinner nsMeasureMode;
    private NiceSpinner nsLightSourece;
    private NiceSpinner nsAngle;
    private NiceSpinner nsColorSpace;
    private NiceSpinner nsColorDiff;
    private EditText mEdtCmcL;
    private EditText mEdtCmcC;
    private EditText mEdtCie94Kl;
    private EditText mEdtCie94Kc;
    private EditText mEdtCie94Kh;
    private EditText mEdtCie00Kl;
    private EditText mEdtCie00Kc;
    private EditText mEdtCie00Kh;
    private NiceSpinner nsSecondLightSource;
    private NiceSpinner nsSecondAngle;
    private String mParam1;
    private String mParam2;



    /**
     * Puts both strings in the arguments bundle rather than in fields, because the framework keeps
     * a fragment's arguments when it recreates the fragment, while fields set on the old instance
     * would be lost.
     */
    public static DisplayParamFragment newInstance(String param1, String param2) {
        DisplayParamFragment fragment = new DisplayParamFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments returns null when the fragment was built with the plain constructor instead
        // of newInstance, so the two parameters then stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A reused rootView may still be attached to the container of an earlier view; Android
        // throws if a view that already has a parent is added again, so it is detached first.
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        } else {
            rootView = inflater.inflate(R.layout.dialog_set_device_display_param, null);
            //填充布局
            rootView.setClickable(true);
        }
        // Runs on every onCreateView, not only after inflation, so fields and listeners are
        // rebound and the cached values are reloaded; edits that were never sent are replaced by
        // the cached values.
        onBind(rootView);
        return rootView;
    }

    public void onBind(View v) {
        Button btnSend = v.findViewById(R.id.btn_send);
        nsMeasureMode=v.findViewById(R.id.ns_measure_mode);
        nsLightSourece=v.findViewById(R.id.ns_light_source);
        nsSecondLightSource=v.findViewById(R.id.ns_second_light_source);
        nsAngle=v.findViewById(R.id.ns_angle);
        nsSecondAngle=v.findViewById(R.id.ns_second_angle);
        nsColorSpace =v.findViewById(R.id.ns_color_space);
        nsColorSpace.setGravity(Gravity.END);
        nsColorDiff=v.findViewById(R.id.ns_color_diff);
        nsColorDiff.setGravity(Gravity.END);
        et_autoOffTime=v.findViewById(R.id.autoOffTime);
        et_autoOffTime.setRegion(10,1);
        et_autoOffTime.setTextWatcher();
        et_backLightTime=v.findViewById(R.id.backLightTime);

        mEdtCmcL=v.findViewById(R.id.edt_cmc_l);
        mEdtCmcC=v.findViewById(R.id.edt_cmc_c);
        mEdtCie94Kl=v.findViewById(R.id.edt_cie94_kl);
        mEdtCie94Kc=v.findViewById(R.id.edt_cie94_kc);
        mEdtCie94Kh=v.findViewById(R.id.edt_cie94_kh);
        mEdtCie00Kl=v.findViewById(R.id.edt_cie00_kl);
        mEdtCie00Kc=v.findViewById(R.id.edt_cie00_kc);
        mEdtCie00Kh=v.findViewById(R.id.edt_cie00_kh);
        // Send handler: maps selections to codes, validates the numeric fields, and stops with a
        // toast at the first failure, so nothing is sent or saved unless every check passes.
        btnSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Each spinner's selected index goes through its mapping method; for example light
                // source index 4 becomes 0x07 and angle index 1 becomes 0x1E.
                int measureMode = getMeasureMode(nsMeasureMode.getSelectedIndex());
                int lightSourece = getLightSource(nsLightSourece.getSelectedIndex());
                int secondLightSourece = getLightSource(nsSecondLightSource.getSelectedIndex());
                int angle = getAngle(nsAngle.getSelectedIndex());
                int secondAngle = getAngle(nsSecondAngle.getSelectedIndex());
                int colorSpace = getColorSpace(nsColorSpace.getSelectedIndex());
                int color = getColorDiff(nsColorDiff.getSelectedIndex());
                int autoOffTime;
                int backLightTime;
                // All ten text fields are parsed before any range check, so empty or non-numeric
                // text in any of them (for example "" or "1.5") throws NumberFormatException and
                // shows one toast.
                try {
                    autoOffTime = Integer.parseInt(et_autoOffTime.getText().toString());
                    backLightTime = Integer.parseInt(et_backLightTime.getText().toString());
                    // The eight coefficient values are parsed only as a check and then discarded;
                    // this check is what lets saveDeviceSPData call parseInt on the same fields
                    // later without throwing.
                    for (EditText field : new EditText[]{mEdtCmcL, mEdtCmcC, mEdtCie94Kl, mEdtCie94Kc, mEdtCie94Kh, mEdtCie00Kl, mEdtCie00Kc, mEdtCie00Kh}) {
                        Integer.parseInt(field.getText().toString());
                    }
                } catch (NumberFormatException e) {
                    ToastUtils.showLongToast(getContext(), "请输入有效的数字");
                    return;
                }

                // Inclusive range 10 to 40: 9 and 41 are rejected, 10 and 40 pass.
                if (autoOffTime < 10 || autoOffTime > 40) {
                    ToastUtils.showLongToast(getContext(), "关机时间不能小于10分钟或大于40分钟");
                    return;
                }
                // Only a lower bound is enforced: 59 is rejected, while 60 and any larger value
                // that fits in an int pass.
                if (backLightTime < 60) {
                    ToastUtils.showLongToast(getContext(), "背光时间不能小于60秒钟");
                    return;
                }

                // Posted only after validation, so subscribers receive the same two checked values
                // that are sent to the device on the next lines.
                EventBus.getDefault().post(new PowerManagementTime(autoOffTime, backLightTime));
                WaitDialog.show((AppCompatActivity) getActivity(), getString(R.string.connect));
                BluetoothManager.getInstance().setPowerManagementTimeCmd(autoOffTime, backLightTime);
                // The constructor takes the values in a different order from how they are computed
                // above: measure mode, light source, angle, second light source, second angle,
                // color space, color difference.
                BluetoothManager.getInstance().displayParam = new DisplayParam(measureMode, lightSourece, angle, secondLightSourece, secondAngle, colorSpace, color);
                // Called after displayParam is assigned, so the new parameters are already in
                // place when this order is issued.
                BluetoothManager.getInstance().setOrder("SET_DEVICE_DISPLAY_PARAM");
                WaitDialog.dismiss();
                // Must follow the displayParam assignment above, because saveDeviceSPData stores
                // BluetoothManager's displayParam as well as the spinner indices and coefficients.
                saveDeviceSPData();
                ToastUtils.showLongToast(mContext,"仪器设置成功");


            }
        });

        // The check button only opens CalibrationActivity; it sends nothing and saves nothing.
        v.findViewById(R.id.btn_check).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(CalibrationActivity.class);
            }
        });

        // Called last because it writes into every field looked up above; calling it earlier would
        // hit fields that are still null on the first bind.
        getDeviceSPData();
    }




    /**
     * Writes the current selections to the cache as spinner indices, together with the display
     * parameter object and the eight coefficients. It assumes the send handler's validation has
     * already passed, since parseInt on empty or non-numeric text would throw here.
     */
    private void saveDeviceSPData() {
        BluetoothSettingCache.getInstance().saveMeasureModeIndex(getContext(), nsMeasureMode.getSelectedIndex());
        BluetoothSettingCache.getInstance().saveLightSoureceIndex(getContext(), nsLightSourece.getSelectedIndex());
        BluetoothSettingCache.getInstance().saveSecondLightSourceIndex(getContext(), nsSecondLightSource.getSelectedIndex());
        BluetoothSettingCache.getInstance().saveAngleIndex(getContext(), nsAngle.getSelectedIndex());
        BluetoothSettingCache.getInstance().saveSecondAngleIndex(getContext(), nsSecondAngle.getSelectedIndex());
        BluetoothSettingCache.getInstance().saveColorSpaceIndex(getContext(), nsColorSpace.getSelectedIndex());
        BluetoothSettingCache.getInstance().saveColorDiffIndex(getContext(), nsColorDiff.getSelectedIndex());
        BluetoothSettingCache.getInstance().saveDisplayParam(getContext(), BluetoothManager.getInstance().displayParam);
        // Safe to parse only because the send handler parsed the same eight fields before calling
        // this method.
        BluetoothSettingCache.getInstance().saveCMC_l(getContext(), Integer.parseInt(mEdtCmcL.getText().toString()));
        BluetoothSettingCache.getInstance().saveCMC_c(getContext(), Integer.parseInt(mEdtCmcC.getText().toString()));
        BluetoothSettingCache.getInstance().saveCIE_94_KL(getContext(), Integer.parseInt(mEdtCie94Kl.getText().toString()));
        BluetoothSettingCache.getInstance().saveCIE_94_KC(getContext(), Integer.parseInt(mEdtCie94Kc.getText().toString()));
        BluetoothSettingCache.getInstance().saveCIE_94_KH(getContext(), Integer.parseInt(mEdtCie94Kh.getText().toString()));
        BluetoothSettingCache.getInstance().saveCIE_00_KL(getContext(), Integer.parseInt(mEdtCie00Kl.getText().toString()));
        BluetoothSettingCache.getInstance().saveCIE_00_KC(getContext(), Integer.parseInt(mEdtCie00Kc.getText().toString()));
        BluetoothSettingCache.getInstance().saveCIE_00_KH(getContext(), Integer.parseInt(mEdtCie00Kh.getText().toString()));
    }

    /**
     * Restores the screen from the cache: the two timers and eight coefficients as text, and the
     * seven spinners by index, mirroring what saveDeviceSPData writes. The two timer values are
     * read here, but saveDeviceSPData does not write them.
     */
    private void getDeviceSPData() {
        // Concatenating with an empty string turns the cached number into the text the field
        // expects; for example 30 becomes "30".
        et_autoOffTime.setText("" + BluetoothSettingCache.getInstance().getAutoOffTime(getContext()));
        et_backLightTime.setText("" + BluetoothSettingCache.getInstance().getBackLightTime(getContext()));
        nsMeasureMode.setSelectedIndex(BluetoothSettingCache.getInstance().getMeasureModeIndex(getContext()));
        nsLightSourece.setSelectedIndex(BluetoothSettingCache.getInstance().getLightSoureceIndex(getContext()));
        nsSecondLightSource.setSelectedIndex(BluetoothSettingCache.getInstance().getSecondLightSourceIndex(getContext()));
        nsAngle.setSelectedIndex(BluetoothSettingCache.getInstance().getAngleIndex(getContext()));
        nsSecondAngle.setSelectedIndex(BluetoothSettingCache.getInstance().getSecondAngleIndex(getContext()));
        nsColorSpace.setSelectedIndex(BluetoothSettingCache.getInstance().getColorSpaceIndex(getContext()));
        nsColorDiff.setSelectedIndex(BluetoothSettingCache.getInstance().getColorDiffIndex(getContext()));
        mEdtCmcL.setText(String.valueOf(BluetoothSettingCache.getInstance().getCMC_l(getContext())));
        mEdtCmcC.setText(String.valueOf(BluetoothSettingCache.getInstance().getCMC_c(getContext())));
        mEdtCie94Kl.setText(String.valueOf(BluetoothSettingCache.getInstance().getCIE_94_KL(getContext())));
        mEdtCie94Kc.setText(String.valueOf(BluetoothSettingCache.getInstance().getCIE_94_KC(getContext())));
        mEdtCie94Kh.setText(String.valueOf(BluetoothSettingCache.getInstance().getCIE_94_KH(getContext())));
        mEdtCie00Kl.setText(String.valueOf(BluetoothSettingCache.getInstance().getCIE_00_KL(getContext())));
        mEdtCie00Kc.setText(String.valueOf(BluetoothSettingCache.getInstance().getCIE_00_KC(getContext())));
        mEdtCie00Kh.setText(String.valueOf(BluetoothSettingCache.getInstance().getCIE_00_KH(getContext())));
    }

    /**
     * Default selections given as indices; traced through the mapping methods, both light sources
     * (index 4) map to 0x07, both angles (index 1) map to 0x1E, and measure mode, color space and
     * color difference (index 0) map to 0x00, 0x1F and 0x44.
     */
    private void setDefaultData() {
        nsMeasureMode.setSelectedIndex(0);
        nsLightSourece.setSelectedIndex(4);
        nsSecondLightSource.setSelectedIndex(4);
        nsAngle.setSelectedIndex(1);
        nsSecondAngle.setSelectedIndex(1);
        nsColorSpace.setSelectedIndex(0);
        nsColorDiff.setSelectedIndex(0);
    }

    // The following methods map a spinner index to the device command code.

    private int getMeasureMode(int index) {
        // Indices 0 to 2 map to the same value, so index 2 gives 0x02; any other index falls to
        // the default and gives 0x00, the same as index 0.
        int measureMode = 0x00;
        switch (index) {
            case 0:
                measureMode = 0x00;
                break;
            case 1:
                measureMode = 0x01;
                break;
            case 2:
                measureMode = 0x02;
                break;
            default:
                break;
        }
        return measureMode;
    }

    /**
     * Index 0 gives 0x1D and index 1 gives 0x1E; any other index keeps the initial 0x1D, so it
     * behaves like index 0.
     */
    private int getAngle(int index) {
        int angle = 0x1D;
        switch (index) {
            case 0:
                angle = 0x1D;
                break;
            case 1:
                angle = 0x1E;
                break;
            default:
                break;
        }
        return angle;
    }

    /**
     * Index 0 gives 0x4D and index 1 gives 0x4E; any other index returns 0x4D.
     */
    private int getAutoOffTime(int index) {
        int autoOffTime = 0x4D;
        switch (index) {
            case 0:
                autoOffTime = 0x4D;
                break;
            case 1:
                autoOffTime = 0x4E;
                break;
            default:
                break;
        }
        return autoOffTime;
    }

    /**
     * Index 0 gives 0x4F and index 1 gives 0x50; any other index returns 0x4F.
     */
    private int getBackLightTime(int index) {
        int backLightTime = 0x4F;
        switch (index) {
            case 0:
                backLightTime = 0x4F;
                break;
            case 1:
                backLightTime = 0x50;
                break;
            default:
                break;
        }
        return backLightTime;
    }

    /**
     * Index n from 0 to 6 gives 0x44 + n, so index 3 gives 0x47 and index 6 gives 0x4A; any other
     * index returns 0x44, the same as index 0.
     */
    private int getColorDiff(int index) {
        int color = 0x44;
        switch (index) {
            case 0:
                color = 0x44;
                break;
            case 1:
                color = 0x45;
                break;
            case 2:
                color = 0x46;
                break;
            case 3:
                color = 0x47;
                break;
            case 4:
                color = 0x48;
                break;
            case 5:
                color = 0x49;
                break;
            case 6:
                color = 0x4A;
                break;
            default:
                break;
        }
        return color;
    }

    /**
     * Two consecutive runs: indices 0 to 10 give 0x1F + n (index 10 gives 0x29), and indices 11 to
     * 20 give 0x3A + (n − 11) (index 11 gives 0x3A, index 20 gives 0x43). Any other index returns
     * 0x1F, the same as index 0.
     */
    private int getColorSpace(int index) {
        int colorSpace = 0x1F;
        switch (index) {
            case 0:
                colorSpace = 0x1F;
                break;
            case 1:
                colorSpace = 0x20;
                break;
            case 2:
                colorSpace = 0x21;
                break;
            case 3:
                colorSpace = 0x22;
                break;
            case 4:
                colorSpace = 0x23;
                break;
            case 5:
                colorSpace = 0x24;
                break;
            case 6:
                colorSpace = 0x25;
                break;
            case 7:
                colorSpace = 0x26;
                break;
            case 8:
                colorSpace = 0x27;
                break;
            case 9:
                colorSpace = 0x28;
                break;
            case 10:
                colorSpace = 0x29;
                break;
            case 11:
                colorSpace = 0x3A;
                break;
            case 12:
                colorSpace = 0x3B;
                break;
            case 13:
                colorSpace = 0x3C;
                break;
            case 14:
                colorSpace = 0x3D;
                break;
            case 15:
                colorSpace = 0x3E;
                break;
            case 16:
                colorSpace = 0x3F;
                break;
            case 17:
                colorSpace = 0x40;
                break;
            case 18:
                colorSpace = 0x41;
                break;
            case 19:
                colorSpace = 0x42;
                break;
            case 20:
                colorSpace = 0x43;
                break;
            default:
                break;
        }
        return colorSpace;
    }

    /**
     * Index n from 0 to 25 gives n + 3, so index 0 gives 0x03, index 4 gives 0x07 and index 25
     * gives 0x1C.
     */
    private int getLightSource(int index) {
        // The initial value 0x07 is what an index outside 0 to 25 returns, so such an index
        // behaves like index 4, not like index 0.
        int lightSourece = 0x07;
        switch (index) {
            case 0:
                lightSourece = 0x03;
                break;
            case 1:
                lightSourece = 0x04;
                break;
            case 2:
                lightSourece = 0x05;
                break;
            case 3:
                lightSourece = 0x06;
                break;
            case 4:
                lightSourece = 0x07;
                break;
            case 5:
                lightSourece = 0x08;
                break;
            case 6:
                lightSourece = 0x09;
                break;
            case 7:
                lightSourece = 0x0A;
                break;
            case 8:
                lightSourece = 0x0B;
                break;
            case 9:
                lightSourece = 0x0C;
                break;
            case 10:
                lightSourece = 0x0D;
                break;
            case 11:
                lightSourece = 0x0E;
                break;
            case 12:
                lightSourece = 0x0F;
                break;
            case 13:
                lightSourece = 0x10;
                break;
            case 14:
                lightSourece = 0x11;
                break;
            case 15:
                lightSourece = 0x12;
                break;
            case 16:
                lightSourece = 0x13;
                break;
            case 17:
                lightSourece = 0x14;
                break;
            case 18:
                lightSourece = 0x15;
                break;
            case 19:
                lightSourece = 0x16;
                break;
            case 20:
                lightSourece = 0x17;
                break;
            case 21:
                lightSourece = 0x18;
                break;
            case 22:
                lightSourece = 0x19;
                break;
            case 23:
                lightSourece = 0x1A;
                break;
            case 24:
                lightSourece = 0x1B;
                break;
            case 25:
                lightSourece = 0x1C;
                break;
            default:
                break;
        }
        return lightSourece;
    }

}
