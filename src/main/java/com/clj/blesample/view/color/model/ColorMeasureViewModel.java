/*
 * Holds the state of a color-measurement screen as data-binding properties and sends user actions
 * on. Each setter stores its value and calls notifyChange with a fixed property id, which goes
 * through a lazily created PropertyChangeRegistry to the callbacks that the binding registered.
 * measure first checks for a bound, connected Bluetooth device; if there is none it shows a menu
 * that leads to binding, connecting or buying, and otherwise it shows a wait dialog and sends a
 * MEASURE order. Save, edit and click actions go to the CallBack. setActivity must be called
 * before anything that uses getActivity, and setCallBack before the methods that delegate.
 */
package com.clj.blesample.view.color.model;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;

import com.clj.blesample.operation.BindDeviceActivity;
import com.clj.blesample.operation.BleConectionActivity;
import com.clj.blesample.utils.LogUtils;
import com.clj.blesample.utils.PreferencesUtils;
import com.clj.blesample.view.shop.GoodsDetailActivity;
import com.example.bluetoothsdkdemo.ble.BluetoothManager;
import com.kongzue.dialog.interfaces.OnMenuItemClickListener;
import com.kongzue.dialog.v3.BottomMenu;
import com.kongzue.dialog.v3.WaitDialog;

import org.greenrobot.eventbus.EventBus;

public class ColorMeasureViewModel implements Observable {
    /**
     * Starts true, and measure overwrites it from its argument; isCurrent exposes it to the
     * binding.
     */
    boolean current = true;
    @Bindable
    public String getLabel2() {
        return label2;
    }

    public void setLabel2(String label2) {
        this.label2 = label2;
        // Registered callbacks receive this fixed id as the changed property, so the label1 and
        // label2 setters each pass their own id.
        notifyChange(39);
    }

    @Bindable
    public String getLabel1() {
        return label1;
    }

    public void setLabel1(String label1) {
        this.label1 = label1;
        notifyChange(38);
    }

    /**
     * Default labels shown until setLabel1 or setLabel2 replaces them.
     */
    public String label1 = "标准样01";
    public String label2 = "测试样04";
    public String des;
    @Bindable
    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
        notifyChange(16);
    }

    /**
     * Holds three empty entries so that bound views reading indexes 0 to 2 get empty text before
     * setValDes is called.
     */
    public String[] valDes = {"", "", ""};
    @Bindable
    public String[] getValDes() {
        return valDes;
    }

    public void setValDes(String[] valDes) {
        // Only replacing the whole array notifies; changing elements of the array from getValDes
        // in place sends no change.
        this.valDes = valDes;
        notifyChange(71);
    }

    public String disDes;
    @Bindable
    public String getDisDes() {
        return disDes;
    }

    public void setDisDes(String disDes) {
        this.disDes = disDes;
        notifyChange(19);
    }

    public String rgb1, rgb2;
    public String[] lab1 = {
            "0.0", "0.0", "0.0"
    };


    //判断仪器状态
    boolean deviceStatus() {
        // Returns true only when a bound device number is stored and the manager reports a
        // connection. Otherwise it shows the menu and returns false at once, before the user picks
        // anything.
        String BindDeviceNo = PreferencesUtils.getString(getActivity(), "BindDeviceNo",
                null);
        if (BindDeviceNo != null) {
            if (BluetoothManager.getInstance().isConnect()) {
                return true;
            }
        }

        // Menu index 0 is the connect choice and index 1 is the buy choice; onClick below branches
        // on that index.
        String[] strings = {"我有仪器，连接仪器", "没有仪器，前去购买"};


        BottomMenu.show((AppCompatActivity) getActivity(), strings, new
                OnMenuItemClickListener() {
                    @Override
                    public void onClick(String text, int index) {
                        if (index == 0) {
                            LogUtils.i("Index1Fragment", "BindDeviceActivity1");


                            // With no stored number the user must bind first; with a number but no
                            // connection the connection screen opens; if the device connected
                            // meanwhile, the code only logs. Each branch that navigates finishes
                            // the current activity.
                            if (BindDeviceNo == null) {
                                startActivity(BindDeviceActivity.class);
                                getActivity().finish();
                            } else {
                                LogUtils.i("Index1Fragment", "BindDeviceActivity2");
                                if (!BluetoothManager.getInstance().isConnect()) {
                                    // Posted as sticky before the activity starts, so the
                                    // connection screen can still receive the device number when
                                    // it subscribes after this post.
                                    EventBus.getDefault().postSticky(BindDeviceNo);
                                    startActivity(BleConectionActivity.class);
                                    getActivity().finish();
                                } else {
                                    LogUtils.i("Index1Fragment", "BindDeviceActivity3");
                                }
                            }

                        } else {
                            // Opens goods detail with "1" under the param1 extra.
                            startActivity("1", GoodsDetailActivity.class);
                            getActivity().finish();
                        }

                    }

                }).setTitle("您好，检测到您还没有已连接的仪器，请根据您的实际情况进行操作");
        // False whatever the user picks, because the menu choice is handled later in its callback.
        return false;
    }

    /**
     * Same check as deviceStatus but with no menu: it navigates and finishes straight away, and
     * returns true only when a device is bound and connected.
     */
    boolean deviceStatus2() {
        String BindDeviceNo = PreferencesUtils.getString(getActivity(), "BindDeviceNo",
                null);
        if (BindDeviceNo == null) {
            getActivity().startActivity(new Intent(getActivity(),
                    BindDeviceActivity.class));
            getActivity().finish();


            return false;
        } else if (!BluetoothManager.getInstance().isConnect()) {
            EventBus.getDefault().postSticky(BindDeviceNo);
            getActivity().startActivity(new Intent(getActivity(),
                    BleConectionActivity.class));
            getActivity().finish();
            return false;
        }
        return true;
    }

    /**
     * Nothing is sent unless deviceStatus passes; measureMode is reset to 0 before the order is
     * set.
     */
    public void measure(boolean b) {
        if (!deviceStatus()) {
            return;
        }
        WaitDialog.show((AppCompatActivity) getActivity(), "测量中..");

        // Set directly rather than through setCurrent, so bound views get no change notice for
        // this value.
        this.current = b;
        BluetoothManager.getInstance().measureMode = 0;


        BluetoothManager.getInstance().setOrder("MEASURE");
        Log.i("JJ", "ColorMeasureViewModel measure");
    }

    public String[] lab2 = {
            "0.0", "0.0", "0.0"
    };
    public String[] dislab = {
            "0.0", "0.0", "0.0"
    };

    /**
     * Delegates to the host callback; setCallBack must have been called first.
     */
    public void saveColor(boolean current) {
        getCallBack().saveColor(current);
    }

    public void editColor(boolean current) {
        getCallBack().editColor(current);
    }

    public void onViewClicked(View v) {
        getCallBack().todo(v);
    }


    @Bindable
    public boolean isCurrent() {
        return current;
    }

    public void setCurrent(boolean current) {
        this.current = current;
        notifyChange(14);
    }

    @Bindable
    public String getRgb1() {
        return rgb1;
    }

    public void setRgb1(String rgb1) {
        this.rgb1 = rgb1;
        notifyChange(57);
    }

    @Bindable
    public String getRgb2() {
        return rgb2;
    }

    public void setRgb2(String rgb2) {
        this.rgb2 = rgb2;
        notifyChange(58);
    }

    @Bindable
    public String[] getLab1() {
        return lab1;
    }

    public void setLab1(String[] lab1) {
        this.lab1 = lab1;
        notifyChange(36);
    }

    @Bindable
    public String[] getLab2() {
        return lab2;
    }

    public void setLab2(String[] lab2) {
        this.lab2 = lab2;
        notifyChange(37);
    }

    public void onClick(View view) {
        getCallBack().todo(view);
    }

    private CallBack callBack;
    /**
     * Transient, so it can be null; notifyChange and addOnPropertyChangedCallback create it when
     * needed, and remove does nothing when it is null.
     */
    private transient PropertyChangeRegistry propertyChangeRegistry = new PropertyChangeRegistry();


    /**
     * Synchronized so that adding, removing and notifying on this instance never interleave.
     */
    private synchronized void notifyChange(int propertyId) {
        if (propertyChangeRegistry == null) {
            propertyChangeRegistry = new PropertyChangeRegistry();
        }
        propertyChangeRegistry.notifyChange(this, propertyId);
    }

    @Override
    public synchronized void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        if (propertyChangeRegistry == null) {
            propertyChangeRegistry = new PropertyChangeRegistry();
        }
        propertyChangeRegistry.add(callback);
    }

    @Override
    public synchronized void
    removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        if (propertyChangeRegistry != null) {
            propertyChangeRegistry.remove(callback);
        }

    }

    public Activity getActivity() {
        return activity;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    /**
     * Used for preferences, dialogs and navigation; the dialog calls cast it to AppCompatActivity,
     * so it must be one.
     */
    private Activity activity;

    public CallBack getCallBack() {
        return callBack;
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    @Bindable
    public String[] getDislab() {
        return dislab;
    }

    public void setDislab(String[] dislab) {
        this.dislab = dislab;
        notifyChange(20);
    }

    /**
     * Color.parseColor accepts strings such as "#FF0000", which gives an opaque red drawable, and
     * throws IllegalArgumentException on text it cannot parse.
     */
    public static ColorDrawable convertColorToDrawable(String color) {
        return new ColorDrawable(Color.parseColor(color));
    }

    protected final String ARG_PARAM1 = "param1";
    protected final String ARG_PARAM2 = "param2";
    protected final String ARG_PARAM3 = "param3";
    protected String mParam1 = "";
    protected String mParam2 = "";
    protected String mParam3 = "";

    protected void startActivity(Class clazz) {
        getActivity().startActivity(new Intent(getActivity(), clazz));
    }

    /**
     * Puts param1 into a Bundle under the key "param1" and attaches it to an explicit intent for
     * clazz.
     */
    protected void startActivity(String param1, Class clazz) {
        Bundle bundle = new Bundle();
        bundle.putString(ARG_PARAM1, param1);
        Intent intent = new Intent();
        intent.setClass(getActivity(), clazz);
        intent.putExtras(bundle);
        getActivity().startActivity(intent);
    }

    /**
     * Implemented by the host to save or edit a color for the given flag and to handle clicks on
     * views.
     */
    public interface CallBack {
        void saveColor(boolean current);

        void editColor(boolean current);


        void todo(View view);
    }


}
