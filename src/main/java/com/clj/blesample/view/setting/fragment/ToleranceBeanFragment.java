/*
 * Shows a form of colour-difference tolerance values, fills it from cached settings, and on send
 * checks the entries, packs them into a ToleranceBean and hands it to the BluetoothManager
 * singleton with a "SET_TOLERANCE" order before saving them. onCreateView reuses one root view and
 * always runs onBind, which finds every view, attaches input watchers and buttons, and finally
 * calls getDeviceSPData to fill the fields. The send handler writes
 * BluetoothManager.getInstance().toleranceBean, and saveDeviceSPData later reads that same field
 * back to store it through BluetoothSettingCache. The three CIEDE2000 dL, dC and dH entries bypass
 * the bean and are stored and read as separate cache values.
 */
package com.clj.blesample.view.setting.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.clj.blesample.BaseFragment;
import com.clj.blesample.R;
import com.clj.blesample.operation.CalibrationActivity;
import com.clj.blesample.utils.DecimalInputTextWatcher;
import com.example.bluetoothsdkdemo.BluetoothSettingCache;
import com.example.bluetoothsdkdemo.bean.ToleranceBean;
import com.example.bluetoothsdkdemo.ble.BluetoothManager;
import com.lljjcoder.style.citylist.Toast.ToastUtils;

/**
 * 仪器的容差设置
 */
public class ToleranceBeanFragment extends BaseFragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Kept across onCreateView calls, so the same inflated view and its typed text are reused when
     * the fragment's view is created again.
     */
    public View rootView;
    private String mParam1;
    private String mParam2;
    /**
     * These labels echo the text of the matching input field through the watchers set up in
     * onBind. They show no value of their own.
     */
    private TextView mTvDlBigger;
    private TextView mTbDlSmaller;
    private EditText mEdtDl;
    private TextView mTvDaBigger;
    private TextView mTvDaSmaller;
    private EditText mEdtDa;
    private TextView mTvDbBigger;
    private TextView mTvDbSmaller;
    private EditText mEdtDb;
    private TextView mTvDeAbBigger;
    private EditText mEdtDeAb;
    private EditText mEdtCieLchDc;
    private EditText mEdtCieLchDh;
    private EditText mEdtCieEd2000Dl;
    private EditText mEdtCieEd2000Dc;
    private EditText mEdtCieEd2000Dh;
    private EditText mEdtCieEd2000De00;
    private EditText mEdtCmcDe94;
    private EditText mEdtCmcDecmc;

    public ToleranceBeanFragment() {
        // Required empty public constructor
    }

    /**
     * Stores both strings in the arguments Bundle, where onCreate reads them back into mParam1 and
     * mParam2. They survive re-creation because they travel with the arguments.
     */
    public static ToleranceBeanFragment newInstance(String param1, String param2) {
        ToleranceBeanFragment fragment = new ToleranceBeanFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater i, ViewGroup g, Bundle savedInstanceState) {
        // A view can have only one parent, so a reused rootView is detached from its old container
        // before it is returned again.
        if (rootView != null) {
            ViewGroup p = (ViewGroup) rootView.getParent();
            if (p != null) {
                p.removeView(rootView);
            }
        } else {
            // Inflated with a null root, so no parent is attached here. Making it clickable stops
            // touches on empty areas from reaching views underneath.
            rootView = i.inflate(R.layout.dialog_set_tolerance, null);
            rootView.setClickable(true);
        }
        // Runs on every onCreateView, including when rootView is reused, so the views are looked
        // up and watchers added again each time.
        onBind(rootView);
        return rootView;
    }

    /**
     * Binds the views and their listeners
     */
    public void onBind(View view) {

        Button btnSend = (Button) view.findViewById(R.id.btn_send);
        mEdtDl = (EditText) view.findViewById(R.id.edt_dl);
        // The watcher refers to mTvDlBigger and mTbDlSmaller, which are assigned only a few lines
        // later. This works because no text change happens until getDeviceSPData runs at the end
        // of onBind.
        mEdtDl.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Copies the typed dL value into both labels. For example, entering 0.8 shows 0.8
                // in each of them.
                mTvDlBigger.setText(s.toString());
                mTbDlSmaller.setText(s.toString());
            }
        });
        // Adds a second watcher to the same field, so the mirroring watcher above and the decimal
        // limiter both react to each edit.
        setDecimalInputTextWatcher(mEdtDl);
        mTvDlBigger = (TextView) view.findViewById(R.id.tv_dl_bigger);
        mTbDlSmaller = (TextView) view.findViewById(R.id.tb_dl_smaller);
        mEdtDa = (EditText) view.findViewById(R.id.edt_da);
        mEdtDa.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mTvDaBigger.setText(s.toString());
                mTvDaSmaller.setText(s.toString());
            }
        });
        setDecimalInputTextWatcher(mEdtDa);
        mTvDaBigger = (TextView) view.findViewById(R.id.tv_da_bigger);
        mTvDaSmaller = (TextView) view.findViewById(R.id.tv_da_smaller);

        mEdtDb = (EditText) view.findViewById(R.id.edt_db);
        mEdtDb.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mTvDbBigger.setText(s.toString());
                mTvDbSmaller.setText(s.toString());
            }
        });
        setDecimalInputTextWatcher(mEdtDb);
        mTvDbBigger = (TextView) view.findViewById(R.id.tv_db_bigger);
        mTvDbSmaller = (TextView) view.findViewById(R.id.tv_db_smaller);

        mEdtDeAb = (EditText) view.findViewById(R.id.edt_de_ab);
        mEdtDeAb.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The dEab field has only one mirror label, unlike dL, da and db, which each have
                // two.
                mTvDeAbBigger.setText(s.toString());
            }
        });
        setDecimalInputTextWatcher(mEdtDeAb);
        mTvDeAbBigger = (TextView) view.findViewById(R.id.tv_de_ab_bigger);

        // The fields from here down get only the decimal limiter and no mirror label.
        mEdtCieLchDc = (EditText) view.findViewById(R.id.edt_cie_lch_dc);
        setDecimalInputTextWatcher(mEdtCieLchDc);
        mEdtCieLchDh = (EditText) view.findViewById(R.id.edt_cie_lch_dh);
        setDecimalInputTextWatcher(mEdtCieLchDh);

        mEdtCieEd2000Dl = (EditText) view.findViewById(R.id.edt_cie_ed2000_dl);
        setDecimalInputTextWatcher(mEdtCieEd2000Dl);
        mEdtCieEd2000Dc = (EditText) view.findViewById(R.id.edt_cie_ed2000_dc);
        setDecimalInputTextWatcher(mEdtCieEd2000Dc);
        mEdtCieEd2000Dh = (EditText) view.findViewById(R.id.edt_cie_ed2000_dh);
        setDecimalInputTextWatcher(mEdtCieEd2000Dh);
        mEdtCieEd2000De00 = (EditText) view.findViewById(R.id.edt_cie_ed2000_de00);
        setDecimalInputTextWatcher(mEdtCieEd2000De00);

        mEdtCmcDecmc = (EditText) view.findViewById(R.id.edt_cmc_decmc);
        setDecimalInputTextWatcher(mEdtCmcDecmc);
        mEdtCmcDe94 = (EditText) view.findViewById(R.id.edt_cmc_de94);
        setDecimalInputTextWatcher(mEdtCmcDe94);
        btnSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Checks all twelve fields before any value is used, including the three
                    // CIEDE2000 fields that are only saved later. An empty field throws
                    // NumberFormatException, so one blank entry shows the toast and nothing is
                    // sent or saved. Anything Float.parseFloat accepts passes this check, such as
                    // "1e2" or "NaN".
                    for (EditText field : new EditText[]{mEdtDl, mEdtDa, mEdtDb, mEdtCieLchDc, mEdtCieLchDh, mEdtDeAb, mEdtCmcDecmc, mEdtCmcDe94, mEdtCieEd2000De00, mEdtCieEd2000Dl, mEdtCieEd2000Dc, mEdtCieEd2000Dh}) {
                        Float.parseFloat(field.getText().toString().trim());
                    }
                } catch (NumberFormatException e) {
                    ToastUtils.showLongToast(mContext, "请输入有效的容差值");
                    return;
                }
                // These parses cannot fail, because every field passed the loop above.
                float dL = Float.parseFloat(mEdtDl.getText().toString().trim());
                float dA = Float.parseFloat(mEdtDa.getText().toString().trim());
                float dB = Float.parseFloat(mEdtDb.getText().toString().trim());
                float dC = Float.parseFloat(mEdtCieLchDc.getText().toString().trim());
                float dH = Float.parseFloat(mEdtCieLchDh.getText().toString().trim());
                float deab = Float.parseFloat(mEdtDeAb.getText().toString().trim());
                float dEcmc = Float.parseFloat(mEdtCmcDecmc.getText().toString().trim());
                // Float.parseFloat ignores leading and trailing whitespace itself, so leaving out
                // trim here still gives the same value.
                float dE94 = Float.parseFloat(mEdtCmcDe94.getText().toString());
                float de00 = Float.parseFloat(mEdtCieEd2000De00.getText().toString().trim());
                ToleranceBean toleranceBean = new ToleranceBean();
                toleranceBean.setL(dL);
                toleranceBean.setA(dA);
                toleranceBean.setB(dB);
                toleranceBean.setC(dC);
                toleranceBean.setH(dH);
                // setDe00 and setdE94 are each called twice. The later calls, with de00 and dE94,
                // are the ones that decide the stored values.
                toleranceBean.setDe00(deab);
                toleranceBean.setdE94(2);
                toleranceBean.setdEab(deab);
                // dEch is always set to the constant 2 and is not taken from any field.
                toleranceBean.setdEch(2);
                toleranceBean.setdEcmc(dEcmc);
                toleranceBean.setdE94(dE94);
                toleranceBean.setDe00(de00);
                // The bean must be on the singleton before the order is set and before
                // saveDeviceSPData runs, because that method reads it back from this field.
                BluetoothManager.getInstance().toleranceBean = toleranceBean;
                BluetoothManager.getInstance().setOrder("SET_TOLERANCE");
                // finish only asks the activity to close, so the save and the toast below still
                // run within this click.
                getActivity().finish();
                saveDeviceSPData();
                ToastUtils.showLongToast(mContext, "仪器设置成功");
            }
        });
        view.findViewById(R.id.btn_check).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens CalibrationActivity using BaseFragment's startActivity(Class) helper.
                startActivity(CalibrationActivity.class);
            }
        });
        // Must stay last in onBind. setText fires the mirror watchers, which need their label
        // fields to be assigned already.
        getDeviceSPData();
    }

    //限制小数点后数字
    private void setDecimalInputTextWatcher(EditText editText) {
        // The two numbers set the limits that DecimalInputTextWatcher applies to this field's
        // text.
        editText.addTextChangedListener(new DecimalInputTextWatcher(editText, 5, 1));
    }

    /**
     * 保存容差参数到手机
     */
    private void saveDeviceSPData() {
        // Stores whatever bean the singleton holds at this moment, which the send handler has just
        // set.
        BluetoothSettingCache.getInstance().saveToleranceBean(getContext(),BluetoothManager.getInstance().toleranceBean);
        // Re-parses the CIEDE2000 fields that were already checked in the send handler, so these
        // calls succeed.
        BluetoothSettingCache.getInstance().saveCIEDE2000_dL(getContext(),Float.parseFloat(mEdtCieEd2000Dl.getText().toString().trim()));
        BluetoothSettingCache.getInstance().saveCIEDE2000_dC(getContext(),Float.parseFloat(mEdtCieEd2000Dc.getText().toString().trim()));
        BluetoothSettingCache.getInstance().saveCIEDE2000_dH(getContext(),Float.parseFloat(mEdtCieEd2000Dh.getText().toString().trim()));
    }

    /**
     * 取出保存的容差参数并填入输入框
     */
    private void getDeviceSPData() {
        // The nine bean-backed fields change only if a saved bean exists. Otherwise they keep the
        // text from the layout or from earlier input.
        ToleranceBean toleranceBean = BluetoothSettingCache.getInstance().getToleranceBean(getContext());
        if (toleranceBean != null) {
            mEdtDl.setText(String.valueOf(toleranceBean.getL()));
            mEdtDa.setText(String.valueOf(toleranceBean.getA()));
            mEdtDb.setText(String.valueOf(toleranceBean.getB()));
            mEdtDeAb.setText(String.valueOf(toleranceBean.getdEab()));
            mEdtCieLchDc.setText(String.valueOf(toleranceBean.getC()));
            mEdtCieLchDh.setText(String.valueOf(toleranceBean.getH()));
            mEdtCieEd2000De00.setText(String.valueOf(toleranceBean.getDe00()));
            mEdtCmcDecmc.setText(String.valueOf(toleranceBean.getdEcmc()));
            // String.valueOf on a float always writes a decimal point, so a stored 2 appears as
            // "2.0".
            mEdtCmcDe94.setText(String.valueOf(toleranceBean.getDE94()));
        }
        // These three values are written whether or not a bean was found, using whatever the cache
        // returns for them.
        mEdtCieEd2000Dl.setText(String.valueOf(BluetoothSettingCache.getInstance().getCIEDE2000_dL(getContext())));
        mEdtCieEd2000Dc.setText(String.valueOf(BluetoothSettingCache.getInstance().getCIEDE2000_dC(getContext())));
        mEdtCieEd2000Dh.setText(String.valueOf(BluetoothSettingCache.getInstance().getCIEDE2000_dH(getContext())));
    }
}
