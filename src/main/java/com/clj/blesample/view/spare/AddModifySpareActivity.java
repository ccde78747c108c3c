/*
 * Runs a form screen that creates a new spare-item listing or edits an existing one, then saves it
 * through a JSON post. Edit mode depends on the sticky getmsg event having set
 * mFleaMarketListBean: setListData then fills the visible fields and calls getData, whose reply in
 * getHttpRes fills the remaining fields and photos. Every network reply comes back as an HttpRes
 * event, and getHttpRes routes it by its tag, which equals the request URL. Photos go from the add
 * tile to a permission check, a popup, the picker, onActivityResult, setPic and the upload call,
 * and finally to getHttpRes, which adds the uploaded photo to the grid adapter.
 */
package com.clj.blesample.view.spare;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.clj.blesample.BaseActivity;
import com.clj.blesample.R;
import com.clj.blesample.utils.CommonUtils;
import com.clj.blesample.utils.CrashHandler;
import com.clj.blesample.utils.HttpUtils;
import com.clj.blesample.utils.LogUtils;
import com.clj.blesample.utils.ModifyAvatarPopWin;
import com.clj.blesample.utils.ToastUtils;
import com.clj.blesample.view.WebActivity;
import com.clj.blesample.view.adapter.ImageUploadAdapter;
import com.clj.blesample.view.bean.Upload;
import com.clj.blesample.view.login.model.RefreshMsg;
import com.clj.blesample.view.market.model.FleaMarketDetailsResult;
import com.clj.blesample.view.spare.model.MySpareResult;
import com.google.gson.Gson;
import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.interfaces.OnMenuItemClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.v3.BottomMenu;
import com.kongzue.dialog.v3.MessageDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.ticket.utils.HttpRes;

import butterknife.OnClick;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class AddModifySpareActivity extends BaseActivity {

    EditText et_title;
    TextView tv_newdegree;
    EditText et_price;
    private ModifyAvatarPopWin avatarPopWin;
    EditText et_number;
    EditText et_content;
    TextView tv_title;
    CheckBox checkBox;
    Gson gs;

    /**
     * Returns without opening the screen when CommonUtils.needLogin reports that the user must log
     * in first.
     */
    public static void startAct(Context context) {
        if (CommonUtils.needLogin(context))   // 没有登陆先跑登录主页
            return;
        Intent intent = new Intent(context, AddModifySpareActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_modify_spare);

        gs = new Gson();
        // setupload must run before setListData, because the edit path ends in setDetails, which
        // writes into adapterDemo.
        setupload();
        setListData();
    }

    RecyclerView recycler_view;
    /**
     * The adapter list always ends with one item whose isBtn is true, the add-photo tile. Real
     * photos sit in front of it, which is why the submit check counts fewer than two entries as no
     * photos.
     */
    ImageUploadAdapter adapterDemo;//照片adapter
    private List<Upload> upList;

    /**
     * Does nothing in create mode, where no listing was delivered. In edit mode it fills the
     * fields the list bean carries and asks the server for the rest through getData.
     */
    private void setListData() {
        if (mFleaMarketListBean == null)
            return;
        tv_title.setText("修改闲置");
        et_title.setText(mFleaMarketListBean.getTitle());
        et_number.setText(mFleaMarketListBean.getNumber());
        et_price.setText(mFleaMarketListBean.getPrice());
        if (!TextUtils.isEmpty(mFleaMarketListBean.getNewdegree()))
            tv_newdegree.setText(CommonUtils.newDegreeIdToString(mContext, mFleaMarketListBean.getNewdegree()));
        getData();
    }

    /**
     * Called after the info reply is parsed. imgs is a ";"-joined list, so "a.jpg;b.jpg" gives two
     * photo items plus the add tile, three entries in all. String.split drops trailing empty
     * strings, so the "a;b;" form that saveData writes reads back as two photos. When imgs is
     * empty the adapter keeps its current list.
     */
    private void setDetails() {
        if (!TextUtils.isEmpty(mFleaMarketDetailsResult.getNewdegree()))
            tv_newdegree.setText(CommonUtils.newDegreeIdToString(mContext, mFleaMarketDetailsResult.getNewdegree()));
        if (!TextUtils.isEmpty(mFleaMarketDetailsResult.getRemark()))
            et_content.setText(mFleaMarketDetailsResult.getRemark());
        if (!TextUtils.isEmpty(mFleaMarketDetailsResult.getImgs())) {
            upList = new ArrayList<Upload>();
            String str[] = mFleaMarketDetailsResult.getImgs().split(";");
            for (int i = 0; i < str.length; i++) {
                Upload upload = new Upload();
                upload.setBtn(false);
                upload.setUrl(str[i]);
                upload.setShowDel(true);
                upload.setUploading(false);
                upList.add(upload);
            }
            Upload upload = new Upload();
            upload.setBtn(true);
            upList.add(upload);
            // Replaces the whole adapter list, so any photos uploaded before this reply arrives
            // are discarded.
            adapterDemo.setNewData(upList);
        }
    }

    /**
     * Sends only the listing id. The answer is not returned here; it arrives in getHttpRes under
     * the info URL tag.
     */
    public void getData() {
        JSONObject object = new JSONObject();
        try {
            object.put("id", mFleaMarketListBean.getId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpUtils.postJSON(this, "http://203.0.113.10:9512/api/content/fleaMarket/info", object);
    }

    /**
     * Runs on the main thread for every HttpRes posted on the bus. A reply with a false status
     * only shows its message and stops, whatever request it belonged to.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getHttpRes(HttpRes msg) {
        if (!msg.isStatus()) {
            ToastUtils.showToast(this, msg.getMessage());
            return;
        }
        if (msg.getTag().equals("http://203.0.113.10:9512/api/content/fleaMarket/info")) {
            LogUtils.i("", "Constans.market_details : " + msg.getBizData());
            // Keeps the parsed result in a field because setDetails reads it from there rather
            // than taking a parameter.
            mFleaMarketDetailsResult = gs.fromJson(msg.getBizData(), FleaMarketDetailsResult.class);
            setDetails();
        }
        if (msg.getTag().equals("http://203.0.113.10:9512/api/my/fleaMarket/save")) {
            LogUtils.i("", "Constans.spare_save : " + msg.getBizData());
            // Posts a RefreshMsg tagged with the save URL so that any subscriber can reload its
            // list, then closes this screen.
            EventBus.getDefault().post(new RefreshMsg("http://203.0.113.10:9512/api/my/fleaMarket/save"));
            finish();
        }
        if (msg.getTag().equals("http://203.0.113.10:9512/api/file/upload")) {
            Upload upload = new Upload();
            upload.setBtn(false);
            // The photo's display URL and file both come from the server reply after it passes
            // through CommonUtils.getFinalUrl.
            upload.setUrl(CommonUtils.getFinalUrl(msg.getBizData()));
            upload.setFile(CommonUtils.getFinalUrl(msg.getBizData()));
            upload.setShowDel(true);
            upload.setUploading(false);
            // Inserting at index 0 keeps the add tile last. Each new upload appears first, so
            // three uploads show in reverse order.
            adapterDemo.addData(0, upload);
        }
    }

    @OnClick({R.id.iv_back, R.id.bt_summit, R.id.rl_newdegree, R.id.tv_tiao_kuan})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.bt_summit:
                // The checks run in the order title, description, number, price, photos, terms,
                // and only the first failure is shown as a toast.
                if ("".equals(et_title.getText().toString().trim())) {
                    ToastUtils.showToast(AddModifySpareActivity.this, "标题为空！");
                    return;
                }
                if ("".equals(et_content.getText().toString().trim())) {
                    ToastUtils.showToast(AddModifySpareActivity.this, "描述为空！");
                    return;
                }
                if ("".equals(et_number.getText().toString().trim())) {
                    ToastUtils.showToast(AddModifySpareActivity.this, "数量为空！");
                    return;
                }
                if ("".equals(et_price.getText().toString().trim())) {
                    ToastUtils.showToast(AddModifySpareActivity.this, "价格为空！");
                    return;
                }
                // A size of 1 means only the add tile is left, so no photo has been uploaded.
                if (adapterDemo.getData().size() < 2) {
                    ToastUtils.showToast(AddModifySpareActivity.this, "照片为空，请至少选择一张图片！");
                    return;
                }
                if (!checkBox.isChecked()) {
                    ToastUtils.showToast(AddModifySpareActivity.this, "请勾选，我已阅读并接受《免责条款》！");
                    return;
                }
                saveData();
                break;
            case R.id.rl_newdegree:
                // Stores the chosen menu text itself. saveData later maps that text back to a
                // numeric degree code.
                BottomMenu.show(this, getResources().getTextArray(R.array.newdegree), new OnMenuItemClickListener() {
                    @Override
                    public void onClick(String text, int index) {
                        tv_newdegree.setText(text);
                    }
                });
                break;
            case R.id.tv_tiao_kuan://免责条款
                WebActivity.startAct(mContext, getString(R.string.tiao_kuan_url), "免责声明");
                break;
        }
    }

    /**
     * Stays empty. It is only handed to the popup through checkCameraPermissionRequest.
     */
    private String imagePath = "";

    void setupload() {
        recycler_view.setLayoutManager(new GridLayoutManager(AddModifySpareActivity.this, 3));
        upList = new ArrayList<Upload>();
        Upload upload = new Upload();
        upload.setBtn(true);
        upList.add(upload);
        adapterDemo = new ImageUploadAdapter(R.layout.layout_item_gallery, upList);
        recycler_view.setAdapter(adapterDemo);
        adapterDemo.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_del:
                        delete(position);
                        break;
                }
            }
        });
        adapterDemo.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Upload upload = adapterDemo.getItem(position);
                // Only the add tile opens the picker flow. Tapping an existing photo does nothing.
                if (upload.isBtn()) {
                    checkCameraPermissionRequest(imagePath);
                }

            }
        });
    }

    /**
     * RxPermissions emits true only when all three permissions are granted. On any denial no popup
     * is shown and nothing else happens.
     */
    public void checkCameraPermissionRequest(final String imagePath) {
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                if (aBoolean) {
                    // A new popup is built on each grant and kept in avatarPopWin so that the
                    // click listener can dismiss it.
                    avatarPopWin = new ModifyAvatarPopWin(AddModifySpareActivity.this, listener, imagePath, true);
                    avatarPopWin.showAtLocation(et_title, Gravity.BOTTOM, 0, 0);
                }
            }
        });
    }

    /**
     * Handles the popup's two choices. Camera capture uses request code 2. The gallery uses
     * PictureConfig.CHOOSE_REQUEST and allows up to 6 images. Both ask for a 1:1 crop, and both
     * dismiss the popup once the picker has started.
     */
    View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tv_take_photo:
                    PictureSelector.create(AddModifySpareActivity.this)
                            .openCamera(PictureMimeType.ofImage())
                            .scaleEnabled(true)// 裁剪是否可放大缩小图片
                            .circleDimmedLayer(true)// 是否圆形裁剪
                            .previewEggs(true)// 预览图片时是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
                            .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                            .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                            .freeStyleCropEnabled(false)// 裁剪框是否可拖拽
                            .withAspectRatio(1, 1)
                            .forResult(2);
                    avatarPopWin.dismiss();
                    break;
                case R.id.tv_picture://图片
                    PictureSelector.create(AddModifySpareActivity.this)
                            .openGallery(PictureMimeType.ofImage())
                            .maxSelectNum(6)
                            .isCamera(false)
                            .scaleEnabled(true)// 裁剪是否可放大缩小图片
                            .circleDimmedLayer(true)// 是否圆形裁剪
                            .previewEggs(true)// 预览图片时是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
                            .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                            .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                            .freeStyleCropEnabled(false)// 裁剪框是否可拖拽
                            .withAspectRatio(1, 1)
                            .forResult(PictureConfig.CHOOSE_REQUEST);
                    avatarPopWin.dismiss();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Asks for confirmation before removing anything. The position is the one captured when the
     * delete icon was tapped, and the removal happens on OK. Returning false from either button
     * lets the dialog close.
     */
    void delete(final int position) {
        MessageDialog.show(AddModifySpareActivity.this, "提示", "确定删除？", "确定", "取消").setOnOkButtonClickListener(new OnDialogButtonClickListener() {
            @Override
            public boolean onClick(BaseDialog baseDialog, View v) {
                adapterDemo.getData().remove(position);
                adapterDemo.notifyDataSetChanged();
                return false;//如果为true，则不会关闭dialog
            }
        }).setOnCancelButtonClickListener(new OnDialogButtonClickListener() {
            @Override
            public boolean onClick(BaseDialog baseDialog, View v) {
                return false;
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picker results are ignored.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    LocalMedia media = selectList.get(0);
                    // Every image picked from the gallery is uploaded on its own, so picking 3
                    // images sends 3 upload requests.
                    for (LocalMedia selected : selectList) {
                        setPic(selected);
                    }
                    break;
                case 2:
                    // 图片选择结果回调
                    List<LocalMedia> selectList2 = PictureSelector.obtainMultipleResult(data);
                    LocalMedia media2 = selectList2.get(0);
                    // The camera path only uses the first returned item.
                    setPic(media2);
                    break;
            }
        }
    }

    /**
     * Wraps one local file path in a single-item list and starts the upload. Nothing is added to
     * the grid here; the photo appears only after the upload reply reaches getHttpRes.
     */
    private void setPic(LocalMedia media) {
        Upload upload = new Upload();
        upload.setBtn(false);
        upload.setUrl("");
        upload.setFile(media.getPath());
        upload.setShowDel(true);
        upload.setUploading(false);
        List<Upload> upList = new ArrayList<Upload>();
        upList.add(upload);
        HttpUtils.upload(AddModifySpareActivity.this, upList);
    }

    FleaMarketDetailsResult mFleaMarketDetailsResult;
    MySpareResult.FleaMarketListBean mFleaMarketListBean;

    /**
     * Receives the listing to edit as a sticky event. It is removed once consumed so that a later
     * visit in create mode does not pick up the old listing.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getmsg(MySpareResult.FleaMarketListBean event) {//修改
        mFleaMarketListBean = event;
        EventBus.getDefault().removeStickyEvent(event);
    }

    /**
     * Builds the save request from the current form state. A new listing is sent with an empty id,
     * and the server call is the same for both modes.
     */
    private void saveData() {
        JSONObject object = new JSONObject();
        try {
            if (mFleaMarketListBean != null)
                object.put("id", mFleaMarketListBean.getId());
            else
                object.put("id", "");
            object.put("title", et_title.getText().toString().trim());
            object.put("remark", et_content.getText().toString().trim());
            object.put("price", et_price.getText().toString().trim());
            object.put("number", et_number.getText().toString().trim());
            // Defaults to "1" when the text matches none of the seven labels, for example when no
            // degree was ever picked. Each label maps to its code in order, from "1" to "7".
            String newdegree = "1";
            String newdegreeStr = tv_newdegree.getText().toString().trim();
            if ("全新".equals(newdegreeStr)) {
                newdegree = "1";
            } else if ("95成新".equals(newdegreeStr)) {
                newdegree = "2";
            } else if ("9成新".equals(newdegreeStr)) {
                newdegree = "3";
            } else if ("85成新".equals(newdegreeStr)) {
                newdegree = "4";
            } else if ("8成新".equals(newdegreeStr)) {
                newdegree = "5";
            } else if ("75成新".equals(newdegreeStr)) {
                newdegree = "6";
            } else if ("7成新".equals(newdegreeStr)) {
                newdegree = "7";
            }
            object.put("degree", newdegree);
            String imgs = "";
            // Skips the add tile and strips the server API prefix from each URL, ending each path
            // with ";". Two photos at prefix+"x/a.jpg" and prefix+"x/b.jpg" give
            // "x/a.jpg;x/b.jpg;".
            for (Upload upload : adapterDemo.getData()) {
                if (!upload.isBtn())
                    imgs += upload.getUrl().replace("http://203.0.113.10:9512/api/", "") + ";";
            }
            object.put("imgs", imgs);

        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e("", CrashHandler.getStackElement(e));
        }
        // The reply comes back to getHttpRes under the save URL tag, which then refreshes and
        // finishes.
        HttpUtils.postJSONLoadingOK(this, "http://203.0.113.10:9512/api/my/fleaMarket/save", object);
    }

}
