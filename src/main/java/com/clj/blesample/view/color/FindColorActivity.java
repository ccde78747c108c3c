/*
 * Measures a colour with a Bluetooth colorimeter, shows it as a swatch with its hex RGB and L*a*b*
 * values, and lists matching colour cards from the server in a paged, pull-to-refresh list
 * filtered by colour-library tabs. A measurement runs measure(), then onMeasure,
 * getLabMeasureData, onReadLabMeasureData and onRgbMeasureData, which store the Lab triple in bean
 * and the hex colour in current_testing_rgb. An autoRefresh then fires the refresh listener, which
 * calls searchByLab. Requests go out through HttpUtils.postJSON and return as HttpRes events in
 * getHttpRes, routed by tag: card results fill the adapter, while the library list rebuilds the
 * tabs through getSelectColorLib. The fields bean, current_testing_rgb, colorLibIds and pageIndex
 * are shared by all these steps, so each new search must reset pageIndex to 1 before calling
 * searchByLab.
 */
package com.clj.blesample.view.color;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomNavigationView;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PopupMenu;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.clj.blesample.R;
import com.clj.blesample.operation.BindDeviceActivity;
import com.clj.blesample.operation.BleConectionActivity;
import com.clj.blesample.operation.CalibrationActivity;
import com.clj.blesample.utils.CommonUtils;
import com.clj.blesample.utils.HttpUtils;
import com.clj.blesample.utils.LogUtils;
import com.clj.blesample.utils.PreferencesUtils;
import com.clj.blesample.utils.ToastUtils;
import com.clj.blesample.utils.UIUtils;
import com.clj.blesample.view.account.MyInfoManager;
import com.clj.blesample.view.adapter.FindColorListAdapter;
import com.clj.blesample.view.color.model.ColorDetailModel;
import com.clj.blesample.view.color.model.ColorListModel;
import com.clj.blesample.view.color.model.ColorListModelIDs;
import com.clj.blesample.view.fragment.viewmodel.ColorLibModel;
import com.clj.blesample.view.index.Index2Activity;
import com.clj.blesample.view.setting.DeviceSettingActivity;
import com.clj.blesample.view.shop.GoodsDetailActivity;
import com.clj.blesample.view.shop.model.Banner;
import com.clj.blesample.view.shop.video.VideoPlayActivity;
import com.clj.fastble.BleManager;
import com.example.bluetoothsdkdemo.BluetoothActivity;
import com.example.bluetoothsdkdemo.bean.parse.MeasureBean;
import com.example.bluetoothsdkdemo.bean.parse.ReadLabMeasureDataBean;
import com.example.bluetoothsdkdemo.bean.parse.ReadMeasureDataBean;
import com.example.bluetoothsdkdemo.bean.parse.ReadRgbMeasureDataBean;
import com.example.bluetoothsdkdemo.ble.BluetoothManager;
import com.example.bluetoothsdkdemo.encode.DataParse;
import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.interfaces.OnMenuItemClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.v3.BottomMenu;
import com.kongzue.dialog.v3.MessageDialog;
import com.kongzue.dialog.v3.WaitDialog;
import com.orhanobut.logger.Logger;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.ticket.utils.HttpRes;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FindColorActivity extends BluetoothActivity {

    /**
     * Preferences flag set to true once the video tip popup has been shown, so showVideoTips can
     * skip it later.
     */
    private final String SP_KEY_SHOW_VIDEO_TIPS = "SP_KEY_SHOW_FindColor_VIDEO_TIPS";

    @BindView(R.id.iv_menu)
    ImageView ivMenu;
    @BindView(R.id.vColor)
    LinearLayout vColor;
    @BindView(R.id.tvColorSn)
    TextView tvColorSn;
    @BindView(R.id.tvColorValue)
    TextView tvColorValue;
    @BindView(R.id.tvColorDes)
    TextView tvColorDes;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.mButton)
    Button mButton;

    @BindView(R.id.iv_select)
    TextView ivSelect;
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.img_play_video)
    ImageView ivPlayVideo;
    @BindView(R.id.iv_back)
    ImageView ivBack;//左上角返回

    /**
     * Created inside the first delayed task of showVideoTips and closed by the second one if still
     * showing.
     */
    private PopupWindow mPopupWindowVideoTips;
    private BottomNavigationView mBottomNavigationView;

    /**
     * Extras key for the optional ColorDetailModel; startAct writes it only when a model is given,
     * and onCreate reads it only when the key is present.
     */
    private static String PARAM_COLOR_DETAIL = "PARAM_COLOR_DETAIL";

    /**
     * Text of the most recent device callback, kept for logging.
     */
    public String msg;

    /**
     * Last library list accepted by getSelectColorLib.
     */
    List<ColorLibModel> selectList;

    /**
     * One-based result page for searchByLab; reset to 1 for every new search, raised by load-more,
     * and lowered again in getHttpRes when a later page fails.
     */
    private int pageIndex = 1;

    /**
     * Opens the screen with no preset colour, so onCreate falls back to initList.
     */
    public static void startAct(Context context) {
        startAct(context, null);
    }

    public static void startAct(Context context, ColorDetailModel colorDetailModel) {
        // When the login check returns true, nothing is launched.
        if (CommonUtils.needLogin(context)) return;

        Intent intent = new Intent(context, FindColorActivity.class);
        if (colorDetailModel != null) {
            intent.putExtra(PARAM_COLOR_DETAIL, colorDetailModel);
        }
        context.startActivity(intent);
    }

    /**
     * Colour being shown; it comes from the launch extras or an event, or is created empty in
     * onMeasure and then filled by onReadLabMeasureData and onRgbMeasureData.
     */
    ColorDetailModel mColorDetailModel;

    /**
     * Lab triple sent by searchByLab; while it is null the request carries no l, a or b keys.
     */
    ReadLabMeasureDataBean bean = null;
    ReadRgbMeasureDataBean rgbbean = null;

    /**
     * Hex colour sent as the rgb field of each search.
     */
    String current_testing_rgb = "";

    /**
     * Semicolon-terminated library ids sent with the search, e.g. libraries 43 and 32 give
     * "43;32;"; an empty string means no library.
     */
    String colorLibIds = "";

    /**
     * Card list adapter; getHttpRes replaces its data on page 1 and appends to it on later pages.
     */
    FindColorListAdapter adapterDemo=null;

    /**
     * initRecyclerView must run before setData, because setData either calls autoRefresh, which
     * needs the refresh listener installed, or reaches searchByLab through initList;
     * getMyColorLibData then requests the library list whose reply rebuilds the tabs.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_color);
        setImmersionBarArtts(R.color.color_212732, false);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey(PARAM_COLOR_DETAIL)) {
                mColorDetailModel = (ColorDetailModel) bundle.getSerializable(PARAM_COLOR_DETAIL);
            }
        }

        // Asks the device to set its clock before anything else is sent.
        syncTime();
        initRecyclerView();
        setData();

        getMyColorLibData();

        showVideoTips();
        tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                // Picking a tab narrows the search to that one library, e.g. tag 32 gives "32;";
                // no search starts here, so the next refresh, load-more or measurement uses it.
                colorLibIds = tab.getTag().toString() + ";";
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Bottom bar with home marked as the current item; the other items open sibling screens
        // without a transition.
        mBottomNavigationView = (BottomNavigationView) findViewById(R.id.bv_bottomNavigation);
        mBottomNavigationView.setSelectedItemId(R.id.home);
        mBottomNavigationView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.contacts: {
                        startActivity(new Intent(FindColorActivity.this, MyColorLibActivity.class));
                        overridePendingTransition(0, 0);// 设置切换Activity时的动画效果为无
                        break;
                    }
                    case R.id.search: {
                        if (mColorDetailModel != null) {
                            // The current colour is also posted on the bus before the measure
                            // screen opens, besides being passed to startAct.
                            EventBus.getDefault().post(mColorDetailModel);
                        }
                        ColorMeasureActivity.startAct(mContext, mColorDetailModel);
                        overridePendingTransition(0, 0);
                        break;
                    }
                }
                // Returning false keeps the tapped item from being shown as selected, so home
                // stays highlighted.
                return false;
            }
        });
    }

    /**
     * A colour posted on the bus replaces the shown one and runs setData again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getColorDetailModel(ColorDetailModel colorDetailModel) {
        mColorDetailModel = colorDetailModel;

        setData();
    }

    /**
     * With no colour it shows the default sample from initList; otherwise it shows the colour and
     * its Lab text and copies L, a, b into bean. The refresh it triggers resets to page 1 and
     * searches. getL, getA and getB must hold numeric strings, or Float.parseFloat throws
     * NumberFormatException.
     */
    void setData() {
        if (mColorDetailModel == null) {
            initList();
            return;
        }
        //将数据显示到表格上
        if (!TextUtils.isEmpty(mColorDetailModel.getRgb()) && CommonUtils.isRgb(mColorDetailModel.getRgb())) {
            tvColorValue.setText(mColorDetailModel.getRgb());
            vColor.setBackgroundColor(Color.parseColor(mColorDetailModel.getRgb()));

        }
        tvColorDes.setText(String.format("L*:%s a*:%s b*:%s ", mColorDetailModel.getL(), mColorDetailModel.getA(), mColorDetailModel.getB()));

        //赋值给最顶层数据 对标界面
        float[] colorFloat = new float[]{Float.parseFloat(mColorDetailModel.getL()), Float.parseFloat(mColorDetailModel.getA()), Float.parseFloat(mColorDetailModel.getB())};
        // The bean is created lazily here, so a later search can send the Lab values even when no
        // device reading has happened.
        if (bean == null) {
            bean = new ReadLabMeasureDataBean();
        }
        bean.setLab(colorFloat);

        refreshLayout.autoRefresh();
    }

    /**
     * Sticky subscription, so a ColorListModel posted before this screen subscribed is still
     * delivered; initList also calls it directly. Unlike setData it searches at once instead of
     * going through autoRefresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void getHisColorListModel(ColorListModel colorListModel) {
        if (!TextUtils.isEmpty(colorListModel.getRgb()) && CommonUtils.isRgb(colorListModel.getRgb())) {
            tvColorValue.setText(colorListModel.getRgb());
            vColor.setBackgroundColor(Color.parseColor(colorListModel.getRgb()));
            // Text turns black on light swatches and white on dark ones so the values stay
            // readable.
            if (CommonUtils.isLightColorFromStr(colorListModel.getRgb())) {
                tvColorValue.setTextColor(Color.BLACK);
                tvColorDes.setTextColor(Color.BLACK);
            } else {
                tvColorValue.setTextColor(Color.WHITE);
                tvColorDes.setTextColor(Color.WHITE);
            }

        }
        tvColorDes.setText(String.format("L*:%s a*:%s b*:%s ", colorListModel.getLstring(), colorListModel.getAstring(), colorListModel.getBstring()));

        //赋值给最顶层数据 对标界面
        if (bean == null) {
            bean = new ReadLabMeasureDataBean();
        }
        // Lstring, Astring and Bstring must be numeric, or parseFloat throws.
        float[] colorFloat = new float[]{Float.parseFloat(colorListModel.getLstring()), Float.parseFloat(colorListModel.getAstring()), Float.parseFloat(colorListModel.getBstring())};
        bean.setLab(colorFloat);
        pageIndex = 1;
        searchByLab();
    }

    /**
     * Default grey sample with Lab 63.94, 0.18, -1.00 and a preset list of seven library ids, so a
     * first search runs before any measurement or library reply.
     */
    private void initList() {
        ColorListModel model = new ColorListModel();
        model.setRgb("#999B9C");
        
        model.setLstring("63.94");
        model.setAstring("0.18");
        model.setBstring("-1.00");

        current_testing_rgb = "#999B9C";
        colorLibIds = "43;32;57;64;65;66;67";

        pageIndex = 1;
        getHisColorListModel(model);
    }

    /**
     * The bus matches the erased type List, so any posted List reaches this method; the instanceof
     * test on the first element drops lists of other types. An empty list passes, clears every tab
     * and all ids, and still runs a search.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getSelectColorLib(List<ColorLibModel> colorLibModels) {
        if (!colorLibModels.isEmpty() && !(((List) colorLibModels).get(0) instanceof ColorLibModel)) return;
        selectList = colorLibModels;

        colorLibIds = "";
        // When the tab layout is null, colorLibIds stays empty and the search below goes out with
        // no library.
        if (tablayout != null) {
            tablayout.removeAllTabs();
            for (ColorLibModel model : colorLibModels) {
                // Entries with a null or empty name get neither a tab nor an id, e.g.
                // [{43,"X"},{32,""}] gives "43;" and one tab.
                if (model == null || model.getName() == null || "".equals(model.getName())) continue;
                colorLibIds += model.getId() + ";";
                TabLayout.Tab tab = tablayout.newTab();
                tab.setText(model.getName());
                tab.setTag(model.getId());
                tablayout.addTab(tab);
            }
        }
        pageIndex = 1;
        searchByLab();

    }

    /**
     * The wait dialog stays up until onReadLabMeasureData or onFail closes it, or onMeasure does
     * on a failed reading.
     */
    public void measure() {
        WaitDialog.show(this, "测量中..");

        BluetoothManager.getInstance().measureMode = 0;
        BluetoothManager.getInstance().setOrder("MEASURE");
    }

    /**
     * A fresh empty ColorDetailModel is made here so the Lab and RGB callbacks that follow can
     * fill it. Lab data is requested only when the state is 0 and the screen passes the foreground
     * check; in every other case the wait dialog closes.
     */
    @Override
    public void onMeasure(MeasureBean bean) {
        super.onMeasure(bean);

        msg = bean.toString();
        Logger.i(msg);
        mColorDetailModel = new ColorDetailModel();
        if (bean.getMeasureState() == 0 && CommonUtils.isForeground(this))
            getLabMeasureData();
        else
            WaitDialog.dismiss();
    }

    @Override
    public void onSetPowerManagementTime(byte status) {
        super.onSetPowerManagementTime(status);
    }

    @Override
    public void onReadMeasureData(ReadMeasureDataBean bean) {
        super.onReadMeasureData(bean);

        msg = bean.toString();
        Logger.i(msg);
    }

    /**
     * Stores the reading in bean for searchByLab, converts it to RGB for the swatch and starts a
     * page-1 search through autoRefresh. L, a and b go into the detail model with two decimals,
     * e.g. 63.9412 becomes "63.94".
     */
    @Override
    public void onReadLabMeasureData(ReadLabMeasureDataBean bean) {
        super.onReadLabMeasureData(bean);
        WaitDialog.dismiss();
        this.bean = bean;
        msg = bean.toString2();
        Logger.i(bean.toString());

        ReadRgbMeasureDataBean readRgbMeasureDataBean = DataParse.labToReadRgbMeasureDataBean(bean);
        onRgbMeasureData(readRgbMeasureDataBean);

        // Set after onRgbMeasureData, which chose this view's text colour but not its text.
        tvColorDes.setText(bean.toString2());
        refreshLayout.autoRefresh();

        if (mColorDetailModel != null) {
            DecimalFormat df = new DecimalFormat("0.00");
            mColorDetailModel.setL(df.format(bean.getLab()[0]));
            mColorDetailModel.setA(df.format(bean.getLab()[1]));
            mColorDetailModel.setB(df.format(bean.getLab()[2]));
        }
    }

    /**
     * Fills the swatch, hex text and model label from the RGB reading and keeps the hex in
     * current_testing_rgb for the next search.
     */
    public void onRgbMeasureData(ReadRgbMeasureDataBean bean) {

        msg = bean.toString2();

        tvColorValue.setText(bean.toHexColor());
        vColor.setBackgroundColor(bean.toIntColor());
        tvColorSn.setText(bean.getModelStr());

        current_testing_rgb = bean.toHexColor();

        if (CommonUtils.isLightColor(bean.toIntColor())) {
            tvColorValue.setTextColor(Color.BLACK);
            tvColorDes.setTextColor(Color.BLACK);
        } else {
            tvColorValue.setTextColor(Color.WHITE);
            tvColorDes.setTextColor(Color.WHITE);
        }

        if (mColorDetailModel != null) {
            mColorDetailModel.setRgb(current_testing_rgb);
        }
    }

    /**
     * Asks the device for the Lab data of the last measurement; the reply arrives in
     * onReadLabMeasureData.
     */
    public void getLabMeasureData() {
        BluetoothManager.getInstance().measureMode = 0;
        BluetoothManager.getInstance().setOrder("READ_LAB_MEASURE_DATA");
    }

    /**
     * Closes the wait dialog so a failed command does not leave the screen blocked.
     */
    @Override
    public void onFail(String msg) {
        super.onFail(msg);
        WaitDialog.dismiss();
    }

    /**
     * The device reply goes to the BluetoothActivity callbacks.
     */
    public void syncTime() {
        BluetoothManager.getInstance().setOrder("SET_DEVICE_TIME");
    }

    //==============================================================================================
    private void showVideoTips() {
        // True when there is no account info or the bound device number is non-empty; the tip is
        // skipped only when this holds and the flag is already set, so an account with an empty
        // number sees it on every visit.
        boolean isNotOnAli = true;
        if (MyInfoManager.getInstance().getMyInfo() != null) {
            isNotOnAli = !MyInfoManager.getInstance().getMyInfo().getBindDeviceNo().equals("");
        }
        if (isNotOnAli && PreferencesUtils.getBoolean(mContext, SP_KEY_SHOW_VIDEO_TIPS, false)) {
            return;
        }

        // Shown 800 ms later, and the flag is stored only once the popup actually appears.
        ivPlayVideo.postDelayed(new Runnable() {
            @Override
            public void run() {
                View upView = getLayoutInflater().inflate(R.layout.layout_popup_view_video_tips, null);
                mPopupWindowVideoTips = new PopupWindow(upView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
                mPopupWindowVideoTips.setTouchable(true);
                mPopupWindowVideoTips.setOutsideTouchable(true);
                UIUtils.showTopTipsPopMovingLR(mContext, mPopupWindowVideoTips, ivPlayVideo);

                PreferencesUtils.putBoolean(mContext, SP_KEY_SHOW_VIDEO_TIPS, true);
            }
        }, 800);
        // Closes the tip at 4000 ms (800 + 3200), i.e. about 3.2 s after it appeared.
        ivPlayVideo.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mPopupWindowVideoTips != null && mPopupWindowVideoTips.isShowing()) {
                    mPopupWindowVideoTips.dismiss();
                }
            }
        }, 800 + 3200);
    }

    //==============================================================================================
    PopupMenu popupMenu;

    /**
     * The menu is built on the first call and only shown again on later calls. History and library
     * items open directly, while the device items first need deviceStatus to pass.
     */
    private void showPopupMenu(View view) {
        if (popupMenu != null) {
            popupMenu.show();
            return;
        }
        // View当前PopupMenu显示的相对View的位置
        popupMenu = new PopupMenu(this, view);
        // menu布局
        popupMenu.getMenuInflater().inflate(R.menu.left_top_menu, popupMenu.getMenu());
        // menu的item点击事件
        popupMenu.show();
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.color_menu_0:
                        // Opened for a result under ColorHistroyActivity.CODE.
                        startActivityForResult(new Intent(FindColorActivity.this, ColorHistroyActivity.class), ColorHistroyActivity.CODE);
                        break;
                    case R.id.color_menu_1:
                        if (deviceStatus()) {
                            startActivity(new Intent(FindColorActivity.this, ColorMeasureActivity.class));
                        }
                        break;
                    case R.id.color_menu_2:
                        startActivity(new Intent(FindColorActivity.this, MyColorLibActivity.class));
                        break;
                    case R.id.color_menu_3:
                        if (deviceStatus()) {
                            // After confirmation the device is told to clear its standard data,
                            // and the reply arrives in onDeleteAllStandardData.
                            MessageDialog.show(FindColorActivity.this, "提示", "确定清空？", "确定", "取消").setOnOkButtonClickListener(new OnDialogButtonClickListener() {
                                @Override
                                public boolean onClick(BaseDialog baseDialog, View v) {
                                    BluetoothManager.getInstance().setOrder("DELETE_ALL_STANDARD_DATA");
                                    return false;
                                }
                            }).setOnCancelButtonClickListener(new OnDialogButtonClickListener() {
                                @Override
                                public boolean onClick(BaseDialog baseDialog, View v) {
                                    return false;
                                }
                            });
                        }
                        break;
                    case R.id.color_menu_4:
                        if (deviceStatus()) {
                            MessageDialog.show(FindColorActivity.this, "提示", "确定注销？", "确定", "取消").setOnOkButtonClickListener(new OnDialogButtonClickListener() {
                                @Override
                                public boolean onClick(BaseDialog baseDialog, View v) {
                                    // Disconnects every BLE device held by the FastBle manager.
                                    BleManager.getInstance().disconnectAllDevice();
                                    return false;
                                }
                            }).setOnCancelButtonClickListener(new OnDialogButtonClickListener() {
                                @Override
                                public boolean onClick(BaseDialog baseDialog, View v) {
                                    return false;
                                }
                            });
                        }
                        break;
                    case R.id.color_menu_5:
                        if (deviceStatus()) {
                            startActivity(new Intent(FindColorActivity.this, CalibrationActivity.class));
                            // This screen closes after opening calibration.
                            finish();
                        }
                        break;
                    case R.id.color_menu_6:
                        if (deviceStatus()) {
                            startActivity(new Intent(FindColorActivity.this, GetDeviceColorDataActivity.class));
                        }
                        break;
                    case R.id.color_menu_7:
                        if (deviceStatus()) startActivity(DeviceSettingActivity.class);
                        break;
                }
                // Returning true marks every menu click as handled.
                return true;
            }
        });

        // PopupMenu关闭事件
        popupMenu.setOnDismissListener(new PopupMenu.OnDismissListener() {
            @Override
            public void onDismiss(PopupMenu menu) {
            }
        });
    }

    /**
     * Returns true only when a bound device number is saved and the device is connected. Otherwise
     * it shows a bottom menu and returns false at once, so callers stop; the user's later choice
     * opens binding (no number), connection (number but not connected) or the goods page, and each
     * of these closes this screen.
     */
    boolean deviceStatus() {
        String BindDeviceNo = PreferencesUtils.getString(this, "BindDeviceNo", null);
        if (BindDeviceNo == null || !BluetoothManager.getInstance().isConnect()) {
            BottomMenu.show(this, new String[]{"我有仪器，连接仪器", "没有仪器，前去购买"}, new OnMenuItemClickListener() {
                @Override
                public void onClick(String text, int index) {
                    if (index == 0) {
                        LogUtils.i("Index1Fragment", "BindDeviceActivity1");
                        // Reads the number captured when the menu opened, but the connection state
                        // is checked again at tap time.
                        if (BindDeviceNo == null) {
                            startActivity(BindDeviceActivity.class);
                            finish();
                            return;
                        } else {
                            LogUtils.i("Index1Fragment", "BindDeviceActivity2");
                            if (!BluetoothManager.getInstance().isConnect()) {
                                // Posted sticky so the connection screen still receives the number
                                // after it starts.
                                EventBus.getDefault().postSticky(BindDeviceNo);
                                startActivity(BleConectionActivity.class);
                                finish();
                                return;
                            }
                        }
                        // Reached only when the device connected while the menu was open; the
                        // screen then stays without navigating.
                        LogUtils.i("Index1Fragment", "BindDeviceActivity3");
                    } else {
                        startActivity("1", GoodsDetailActivity.class);
                        finish();
                    }
                }
            }).setTitle("您好，检测到您还没有已连接的仪器，请根据您的实际情况进行操作");
            return false;
        }
        return true;
    }

    @OnClick({R.id.iv_select, R.id.mButton, R.id.iv_menu, R.id.img_play_video, R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_select:
                // Library selection is started for a result under SelectColorLibActivity.CODE.
                startActivityForResult(new Intent(this, SelectColorLibActivity.class), SelectColorLibActivity.CODE);
                break;
            case R.id.iv_menu:
                showPopupMenu(view);
                break;
            case R.id.img_play_video:
                Banner banner = new Banner();
                banner.setType(2);
                banner.setUrl("http://video.example:9512/admin/video/zhaose.mp4");
                VideoPlayActivity.startActVertical(mContext, banner);
                break;
            // A measurement starts only when the device is ready and at least one library tab
            // exists; any exception is printed and logged instead of propagating.
            case R.id.mButton:
                try {
                    if (!deviceStatus()) return;
                    if (tablayout.getTabCount() == 0) {
                        ToastUtils.showToast(this, "请选择色彩库");
                        return;
                    }
                    measure();
                }catch(Exception e){
                    e.printStackTrace();
                    Logger.i(e.getMessage());
                }
                break;
            case R.id.iv_back:
                Intent intent=new Intent();
                intent.setClass(mContext,Index2Activity.class);
                // With CLEAR_TOP, an Index2Activity already in the task is brought forward and the
                // activities above it, including this one, are closed.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);

                break;
        }
    }

    /**
     * Sends the search with one decimal for Lab, e.g. 63.94, 0.18, -1.00 become "63.9", "0.2",
     * "-1.0", plus rgb, colorLibIds and pageIndex. The reply comes back as an HttpRes whose tag
     * equals the request address.
     */
    void searchByLab() {
        //"l":"62","a":"1","b":"-3","pageIndex":1
        JSONObject jObj = new JSONObject();
        DecimalFormat df = new DecimalFormat("0.0");
        try {
            if (bean != null) {
                jObj.put("l", df.format(bean.getLab()[0]));
                jObj.put("a", df.format(bean.getLab()[1]));
                jObj.put("b", df.format(bean.getLab()[2]));
            }
            jObj.put("rgb", current_testing_rgb);
            jObj.put("colorLibIds", colorLibIds);
            jObj.put("pageIndex", pageIndex);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpUtils.postJSON(this, "http://203.0.113.10:9512/api/color/card/searchByLab", jObj );
    }

    /**
     * Sets up the card list, a click handler that opens the detail screen, and pull-to-refresh and
     * load-more paging.
     */
    void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        adapterDemo = new FindColorListAdapter(R.layout.layout_find_color_list_item, new ArrayList<>());
        recyclerView.setAdapter(adapterDemo);
        adapterDemo.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the clicked card's id is passed, posted sticky so ColorDetailActivity can
                // read it after it starts.
                ColorListModelIDs ds = new ColorListModelIDs();
                ds.setId( ((ColorListModel)adapterDemo.getData().get(position)).getId());

                EventBus.getDefault().postSticky(ds);

                startActivity(new Intent(FindColorActivity.this, ColorDetailActivity.class));
            }
        });

        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Pull-to-refresh always starts again from the first page.
                pageIndex = 1;
                searchByLab();

            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // The page is raised before the request; getHttpRes lowers it again if that page
                // fails.
                pageIndex++;
                searchByLab();
            }
        });
    }

    /**
     * Every reply first stops both the refresh and load-more indicators after 1000 ms. A failure
     * of any request shows its message and stops here, and a failed search page above 1 gives back
     * its page number. Search results replace the list on page 1 and append otherwise; the library
     * list is completed with library 43 and turned into tabs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public  void getHttpRes( HttpRes res) {
        refreshLayout.finishRefresh(1000);
        refreshLayout.finishLoadMore(1000);
        if (!res.isStatus()) {
            // E.g. a failed load of page 3 sets pageIndex back to 2, so the next load-more asks
            // for page 3 again.
            if ("http://203.0.113.10:9512/api/color/card/searchByLab".equals(res.getTag()) && pageIndex > 1) {
                pageIndex--;
            }
            ToastUtils.showToast(this, res.getMessage());
            return;
        }

        if (res.getTag().equals("http://203.0.113.10:9512/api/color/card/searchByLab")) {
            // Page 1 replaces the list; later pages add to its end.
            if (pageIndex == 1) adapterDemo.getData().clear();
            adapterDemo.getData().addAll( parseJSON(res.getBizData()));
            adapterDemo.notifyDataSetChanged();
        }

        if (res.getTag().equals("http://203.0.113.10:9512/api/color/lib/list")) {

            List<ColorLibModel> models = parseColorLibModelJSON(res.getBizData());

            // the library with id 43 is always offered
            boolean isFind = false;
            for (ColorLibModel m : models) {
                if (m.getId().equals("43")) {
                    isFind = true;
                    break;
                }
            }
            // A missing library 43 is appended with a fixed name, so it becomes the last tab.
            if (!isFind) {
                ColorLibModel model = new ColorLibModel();
                model.setName("示例品牌免费配方色卡");
                model.setId("43");
                models.add(model);
            }

            // Rebuilds the tabs and ids and runs a page-1 search with them.
            getSelectColorLib(models);


        }
    }

    /**
     * Turns the colorCardList array into list rows; a missing array gives an empty list, and
     * optString gives "" for absent keys. A body that is not a JSON object is caught, printed, and
     * yields an empty list.
     */
    private List<ColorListModel> parseJSON(String data) {
        List<ColorListModel> models = new ArrayList<>();
        try {
            JSONObject response = new JSONObject(data);
            JSONArray jArray = response.optJSONArray("colorCardList");

            int count = jArray == null ? 0 : jArray.length();
            for (int i = 0; i < count; i++) {

                JSONObject jObj = jArray.optJSONObject(i);
                String a = jObj.optString("a");
                String img = jObj.optString("img");
                String b = jObj.optString("b");
                String name = jObj.optString("name");
                String id = jObj.optString("id");
                String l = jObj.optString("l");
                String rgb = jObj.optString("rgb");
                String de = jObj.optString("de");
                String deL = jObj.optString("deL");
                String deB = jObj.optString("deB");
                String deA = jObj.optString("deA");
                String libName = jObj.optString("libName");

                ColorListModel model = new ColorListModel();
                model.setId(id);
                model.setRgb(rgb);
                model.setImg(img);
                model.setLibName(libName);

                model.setName(name);
                model.setDe(de);
                model.setLstring(l);
                model.setAstring(a);
                model.setBstring(b);
                model.setDeA(deA);
                model.setDeB(deB);
                model.setDeL(deL);
                models.add(model);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return models;
    }

    /**
     * Requests the library list with the current page (1 when onCreate calls it) and type "3"; the
     * reply is handled by the lib/list branch of getHttpRes.
     */
    public void getMyColorLibData() {
        JSONObject jObj = new JSONObject();
        try {
            jObj.put("pageIndex", pageIndex);
            jObj.put("type", "3");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpUtils.postJSON(this, "http://203.0.113.10:9512/api/color/lib/list", jObj );
    }

    /**
     * Reads only name and id from each colorLibList entry; a missing array or an unparsable body
     * gives an empty list.
     */
    private List<ColorLibModel> parseColorLibModelJSON(String data) {
        List<ColorLibModel> models = new ArrayList<>();
        try {
            JSONObject response = new JSONObject(data);
            JSONArray jArray = response.optJSONArray("colorLibList");
            int count = jArray == null ? 0 : jArray.length();
            for (int i = 0; i < count; i++) {
                JSONObject jObj = jArray.optJSONObject(i);
                String name = jObj.optString("name");
                String id = jObj.optString("id");
                ColorLibModel model = new ColorLibModel();
                model.setName(name);
                model.setId(id);
                models.add(model);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Logs how many libraries were parsed.
        Logger.i("pages %s", models.size());
        return models;
    }

    /**
     * The toast is shown for any status byte the device returns.
     */
    @Override
    public void onDeleteAllStandardData(byte status) {
        super.onDeleteAllStandardData(status);
        ToastUtils.showToast(mContext, "数据已清空");
    }
}
