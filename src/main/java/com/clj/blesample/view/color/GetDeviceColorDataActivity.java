/*
 * Reads stored standard color records from a connected Bluetooth device one at a time, lists them
 * with check boxes, and lets the user delete the checked ones on the device or post them to a
 * server. Commands go through the BluetoothManager singleton by setting its index and then an
 * order name, and replies come back through the overridden BluetoothActivity callbacks.
 * onGetStandardCount fills a queue of indexes, getStandardDataIndex asks for one record after a
 * delay, and onGetStandardDataForNumber adds that record and requests the next until the queue is
 * done. Server results and the chosen color library arrive as EventBus events on the main thread.
 */
package com.clj.blesample.view.color;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.clj.blesample.R;
import com.clj.blesample.utils.HttpUtils;
import com.clj.blesample.utils.ToastUtils;
import com.clj.blesample.view.adapter.ColorListAdapter;
import com.clj.blesample.view.color.model.ColorLibId;
import com.clj.blesample.view.color.model.ColorListModel;
import com.example.bluetoothsdkdemo.BluetoothActivity;
import com.example.bluetoothsdkdemo.bean.parse.StandardSampleDataBean;
import com.example.bluetoothsdkdemo.ble.BluetoothManager;
import com.example.bluetoothsdkdemo.util.TimeUtil;
import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.interfaces.OnMenuItemClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.v3.BottomMenu;
import com.kongzue.dialog.v3.MessageDialog;
import com.orhanobut.logger.Logger;
import com.ticket.utils.HttpRes;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class GetDeviceColorDataActivity extends BluetoothActivity {


    ImageView ivBack;
    TextView tvTips;
    CheckBox cbCheck;
    LinearLayout llCheckWrap;
    TextView tvCancel;
    TextView tvSave;
    LinearLayout llBottom;

    String msg;

    /**
     * Records read from the device so far, one per standard number; the adapter is built over this
     * list and is handed it again once reading finishes.
     */
    private List<ColorListModel> beanList = new ArrayList<>();
    ColorListAdapter adapterDemo = null;
    RecyclerView recyclerView;

    /**
     * count is the total the device reports; indexResult counts distinct records received and
     * doubles as the position in data of the next index to request.
     */
    private short count;
    private int indexResult;

    /**
     * Indexes still to be read, capped at the first ten even when the device reports more.
     */
    List<Short> data;

    /**
     * Checked records waiting for a color library choice; set by saveToMy and read when the
     * ColorLibId event arrives.
     */
    List<ColorListModel> saveList;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_get_device_color_data);
        count = 0;
        indexResult = 0;
        data = new ArrayList<>();
        // The count request goes out first; its reply in onGetStandardCount starts the per-record
        // reads.
        getStandardDataCount();
        initRecyclerView();

        // Select-all copies the box's state onto every listed model.
        cbCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                for (ColorListModel model : adapterDemo.getData()) {
                    model.setSelect(isChecked);
                }
                adapterDemo.notifyDataSetChanged();
            }
        });
    }


    void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapterDemo = new ColorListAdapter(R.layout.layout_device_color_list_item, beanList);

        recyclerView.setAdapter(adapterDemo);
        adapterDemo.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A row click flips that row's selection flag, and the whole list is redrawn so
                // its check box matches.
                adapterDemo.getData().get(position).setSelect(!adapterDemo.getData().get(position).isSelect());
                adapterDemo.notifyDataSetChanged();

            }
        });

        adapterDemo.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the check box child is handled, and the model takes the box's own checked
                // state instead of toggling, so the two cannot drift apart.
                if (view.getId() == R.id.cb_check) {
                    CheckBox tvCheck = (CheckBox) view;
                    adapterDemo.getData().get(position).setSelect(tvCheck.isChecked());
                    adapterDemo.notifyDataSetChanged();
                }
            }
        });

    }


    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_cancel:
                // Splits the list into checked and unchecked rows; with nothing checked a toast is
                // shown and no dialog opens.
                List<ColorListModel> temp1 = adapterDemo.getData();

                List<ColorListModel> selectList1 = new ArrayList<>();

                List<ColorListModel> unSelectList1 = new ArrayList<>();

                for (ColorListModel model : temp1) {
                    if (model.isSelect()) {
                        selectList1.add(model);
                    } else {
                        unSelectList1.add(model);
                    }

                }

                if (selectList1.size() <= 0) {
                    ToastUtils.showToast(this, "请选择");
                    return;
                }
                MessageDialog.show(this, "提示", "确定删除？", "确定", "取消")
                        .setOnOkButtonClickListener(new OnDialogButtonClickListener() {
                            @Override
                            public boolean onClick(BaseDialog baseDialog, View v) {
                                // Sets the shared index and then issues the delete order, once per
                                // checked record; the list then keeps only the unchecked rows
                                // without waiting for the device's replies.
                                for (ColorListModel model : selectList1) {
                                    BluetoothManager.getInstance().index = model.getStandardNum();
                                    BluetoothManager.getInstance().setOrder("DELETE_ALL_SAMPLE_FOR_STANDARD_NUM");
                                }
                                adapterDemo.setNewData(unSelectList1);
                                return false;
                            }
                        }).setOnCancelButtonClickListener(new OnDialogButtonClickListener() {
                    @Override
                    public boolean onClick(BaseDialog baseDialog, View v) {
                        return false;
                    }
                });
                break;
            case R.id.tv_save:
                List<ColorListModel> temp = adapterDemo.getData();

                List<ColorListModel> selectList = new ArrayList<>();

                List<ColorListModel> unSelectList = new ArrayList<>();

                for (ColorListModel model : temp) {
                    if (model.isSelect()) {
                        selectList.add(model);
                    } else {
                        unSelectList.add(model);
                    }

                }

                if (selectList.size() <= 0) {
                    ToastUtils.showToast(this, "请选择");
                    return;
                }

                // Menu position 0 saves to a color library picked on another screen; position 1
                // posts straight to the history endpoint.
                BottomMenu.show(this, new String[]{"保存至我的色彩", "保存至历史"}, new OnMenuItemClickListener() {
                    @Override
                    public void onClick(String text, int index) {
                        if (index == 0) {
                            saveToMy(selectList);
                        }
                        if (index == 1) {
                            saveToHis(selectList);
                        }
                    }
                }).setOnCancelButtonClickListener(new OnDialogButtonClickListener() {
                    @Override
                    public boolean onClick(BaseDialog baseDialog, View v) {
                        return false;
                    }
                }).setTitle("保存").show();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getHttpRes(HttpRes httpRes) {
        if (httpRes.isStatus()) {
            httpRes.getTag().equals("http://203.0.113.10:9512/api/content/color/colorLibList");
        } else {
            ToastUtils.showToast(this,httpRes.getMessage());
        }

    }

    /**
     * Only stores the list and opens the library picker with request code 77; the upload happens
     * when the ColorLibId event arrives, so saveList must be set here first.
     */
    public void saveToMy(List<ColorListModel> list) {
        saveList = list;
        startActivityForResult(new Intent(this, ColorMeasureSelectColorLibActivity.class), 77);

    }

    public void saveToHis(List<ColorListModel> list) {
        // libId is null on this path, and org.json removes a key put with a null value, so these
        // requests carry no libId field.
        save("http://203.0.113.10:9512/api/color/card/searchByLab", list, null);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getColorLibId(ColorLibId event) {
        //把颜色保存到选中的颜色库
        save("http://203.0.113.10:9512/api/color/card/insert", saveList, event.getLibId());
    }

    /**
     * Sends one POST per model rather than one batch; if a put throws, the object is still posted
     * with the fields added before it.
     */
    void save(String url, List<ColorListModel> list, String libId) {
        for (ColorListModel model : list) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("libId", libId);
                jsonObject.put("name", model.getName());
                jsonObject.put("l", model.getLstring());
                jsonObject.put("a", model.getAstring());
                jsonObject.put("b", model.getBstring());
                jsonObject.put("rgb", model.getRgb());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            HttpUtils.postJSONLoadingOK(this, url, jsonObject);
        }
    }


    @Override
    public void onDeleteStandardDataForNumber(short standardNum, byte state) {
        super.onDeleteStandardDataForNumber(standardNum, state);
        // Delete replies are only logged; the list was already trimmed when the orders were sent.
        msg = String.format("onDeleteStandardDataForNumber===>index===>%d===>state===>%d", standardNum, state);
        Logger.d(msg);

    }

    /*获取数据总数*/
    public void getStandardDataCount() {
        BluetoothManager.getInstance().setOrder("GET_STANDARD_DATA_COUNT");
    }

    /*获取数据*/
    public void getStandardDataIndex(Short index) {
        // The shown position is one-based: index 0 with a count of 25 reads as 1/25.
        String index1 = String.format("正在获取第【%s/%s】条数据", index + 1, count);
        tvTips.setText(index1);

        // The order is sent three seconds later on the main thread; index is captured by the
        // observer, so each timer requests the record it was scheduled for.
        Observable.timer(3, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<Long>() {
            @Override
            public void onNext(Long aLong) {
                BluetoothManager.getInstance().index = index;
                BluetoothManager.getInstance().setOrder("GET_STANDARD_DATA_FOR_NUM");
                Log.i("JJ", "getStandardDataIndex setOrder GET_STANDARD_DATA_FOR_NUM");
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });

    }

    @Override
    public void onGetStandardCount(short count) {
        super.onGetStandardCount(count);
        msg = String.format("getStandardCount===>%d", count);
        Logger.i(msg);
        this.count = count;
        Log.i("JJ", "onGetStandardCount:" + count);
        if (count > 0) {
            for (short i = 0; i < count; i++) {
                if (i < 10) {
                    data.add(i);
                }
            }

            getStandardDataIndex(data.get(0));
        } else {
            tvTips.setText("无数据");
        }

    }

    @Override
    public void onGetStandardDataForNumber(StandardSampleDataBean.StandardDataBean standardDataBean) {
        super.onGetStandardDataForNumber(standardDataBean);
        msg = standardDataBean.labString();

        // L, a and b are formatted to one decimal, so 52.347 becomes 52.3; rgb is fixed at white
        // and the unused display fields get a single space.
        DecimalFormat format = new DecimalFormat("0.0");
        ColorListModel model = new ColorListModel();
        model.setSelect(false);
        model.setName(standardDataBean.getName());
        model.setLstring(format.format(standardDataBean.getL()));
        model.setAstring(format.format(standardDataBean.getA()));
        model.setBstring(format.format(standardDataBean.getB()));
        model.setRgb("#ffffff");
        model.setLibName(" ");
        model.setDe(" ");
        model.setImg(" ");
        model.setValue(TimeUtil.unixTimestamp2Date(standardDataBean.getTime()));
        model.setStandardNum(standardDataBean.getStandardNum());
        // A record whose standard number is already listed is not added and does not advance
        // indexResult.
        boolean add = true;
        for (ColorListModel bean : beanList) {
            if (bean.getStandardNum() == model.getStandardNum()) {
                add = false;
            }
        }

        if (add) {
            indexResult++;
            beanList.add(model);
            Logger.i(msg);
        }

        // When indexResult reaches the queue size, for example on the third distinct record of
        // three, the progress text is hidden, the bottom bar shown and the list displayed;
        // otherwise the next queued index is requested, so reads run strictly one after another.
        if (data.size() > 0) {
            if (indexResult >= data.size()) {
                tvTips.setVisibility(View.GONE);
                llBottom.setVisibility(View.VISIBLE);
                adapterDemo.setNewData(beanList);
            } else {
                getStandardDataIndex(data.get(indexResult));
            }
        }


    }
}
