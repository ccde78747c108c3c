/*
 * Screen for sending feedback: a type picked with one of three buttons, a remark of at least five
 * characters, and at least one uploaded picture. A tap on the grid's add item asks for storage and
 * camera permissions, then opens a popup offering camera or gallery. The chosen image goes to
 * HttpUtils.upload, and the upload result comes back as an HttpRes event that inserts a picture
 * item into the grid. Submit builds a JSON body from the type, remark and picture paths and posts
 * it. The submit result arrives through the same event method, which tells the two results apart
 * by their tag.
 */
package com.clj.blesample.view.feedback;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.clj.blesample.BaseActivity;
import com.clj.blesample.R;
import com.clj.blesample.utils.CommonUtils;
import com.clj.blesample.utils.CrashHandler;
import com.clj.blesample.utils.HttpUtils;
import com.clj.blesample.utils.LogUtils;
import com.clj.blesample.utils.ModifyAvatarPopWin;
import com.clj.blesample.utils.ToastUtils;
import com.clj.blesample.view.adapter.ImageUploadAdapter;
import com.clj.blesample.view.bean.Upload;
import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.v3.MessageDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.ticket.utils.HttpRes;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class FeedBackActivity extends BaseActivity {

    Button bt_error;
    Button bt_suggest;
    Button bt_other;
    EditText et_remark;
    RecyclerView recycler_view;

    /**
     * "-1" means no type has been chosen; onClick sets "1", "2" or "3", and submit refuses while
     * it is still "-1".
     */
    private String type = "-1";
    /**
     * Never reassigned in this class, so the popup always receives the empty string.
     */
    private String imagePath = "";
    /**
     * Initial list given to the adapter, seeded with the single add-button item.
     */
    private List<Upload> upList;
    /**
     * Holds the picture items followed by the add-button item; uploaded pictures are inserted at
     * index 0, so the button stays last.
     */
    ImageUploadAdapter adapterDemo;

    /**
     * A new popup is created each time permission is granted; the listener below dismisses
     * whichever one is current.
     */
    private ModifyAvatarPopWin avatarPopWin;

    /**
     * Handles the popup's two choices; camera uses request code 2 and gallery uses
     * PictureConfig.CHOOSE_REQUEST, and onActivityResult matches both codes.
     */
    View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                //相机
                case R.id.tv_take_photo:
                    // Camera capture is cropped to a fixed 1:1 square, with no free-style crop.
                    PictureSelector.create(FeedBackActivity.this)
                            .openCamera(PictureMimeType.ofImage())
                            .scaleEnabled(true)
                            .circleDimmedLayer(true)            //是否圆形裁剪
                            .previewEggs(true)
                            .showCropFrame(false)
                            .showCropGrid(false)
                            .freeStyleCropEnabled(false)
                            .withAspectRatio(1, 1)
                            .forResult(2);

                    // Dismissed after the camera is launched; the result arrives later in
                    // onActivityResult.
                    avatarPopWin.dismiss();
                    break;
                //相册
                case R.id.tv_picture:
                    // Gallery is limited to one image, so onActivityResult only reads element 0.
                    PictureSelector.create(FeedBackActivity.this)
                            .openGallery(PictureMimeType.ofImage())
                            .maxSelectNum(1)
                            .isCamera(false)
                            .scaleEnabled(true)
                            .circleDimmedLayer(true)            //是否圆形裁剪
                            .previewEggs(true)
                            .showCropFrame(false)
                            .showCropGrid(false)
                            .freeStyleCropEnabled(false)
                            .withAspectRatio(1, 1)
                            .forResult(PictureConfig.CHOOSE_REQUEST);
                    avatarPopWin.dismiss();
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feed_back);

        // Runs after setContentView because it configures recycler_view.
        setupload();
    }


    /**
     * Shared click handler for every view bound in FeedBackActivity_ViewBinding. Each type button
     * marks itself selected (white text on a filled blue background) and resets the other two to
     * blue text on a blue frame.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_error:
                type = "1";
                bt_error.setTextColor(Color.parseColor("#FFFFFF"));
                bt_error.setBackgroundResource(R.drawable.bg_round_6_blue);
                bt_suggest.setTextColor(Color.parseColor("#085BFE"));
                bt_suggest.setBackgroundResource(R.drawable.bg_round_6_frame_blue);
                bt_other.setTextColor(Color.parseColor("#085BFE"));
                bt_other.setBackgroundResource(R.drawable.bg_round_6_frame_blue);
                break;
            case R.id.bt_suggest:
                type = "2";
                bt_error.setTextColor(Color.parseColor("#085BFE"));
                bt_error.setBackgroundResource(R.drawable.bg_round_6_frame_blue);
                bt_suggest.setTextColor(Color.parseColor("#FFFFFF"));
                bt_suggest.setBackgroundResource(R.drawable.bg_round_6_blue);
                bt_other.setTextColor(Color.parseColor("#085BFE"));
                bt_other.setBackgroundResource(R.drawable.bg_round_6_frame_blue);
                break;
            case R.id.bt_other:
                type = "3";
                bt_error.setTextColor(Color.parseColor("#085BFE"));
                bt_error.setBackgroundResource(R.drawable.bg_round_6_frame_blue);
                bt_suggest.setTextColor(Color.parseColor("#085BFE"));
                bt_suggest.setBackgroundResource(R.drawable.bg_round_6_frame_blue);
                bt_other.setTextColor(Color.parseColor("#FFFFFF"));
                bt_other.setBackgroundResource(R.drawable.bg_round_6_blue);
                break;
            // Checks run in order: type, empty remark, remark shorter than 5, then pictures. For
            // example, a remark of " ab " trims to "ab", length 2, so it is rejected at the third
            // check.
            case R.id.bt_summit:
                if ("-1".equals(type)) {
                    ToastUtils.showToast(this, "请选择反馈类型！");
                    return;
                }
                if ("".equals(et_remark.getText().toString().trim())) {
                    ToastUtils.showToast(this, "详细意见为空！");
                    return;
                }
                if (et_remark.getText().toString().trim().length() < 5) {
                    ToastUtils.showToast(this, "详细意见要5个字以上！");
                    return;
                }
                // The count includes the add-button item, so one picture plus the button gives 2,
                // which passes.
                if (adapterDemo.getData().size() < 2) {
                    ToastUtils.showToast(this, "照片为空，请至少选择一张图片！");
                    return;
                }
                saveData();
                break;
            case R.id.iv_back:
                finish();
                break;

        }
    }

    /**
     * Builds the body: every non-button item's URL has the upload host prefix removed, and a ";"
     * is appended after it. For example, two uploads ending in "a.jpg" and "b.jpg" give
     * "a.jpg;b.jpg;".
     */
    private void saveData() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("type", this.type);
            jsonObject.put("remark", et_remark.getText().toString().trim());
            String imgs = "";
            for (Upload item :
                    adapterDemo.getData()) {
                if (!item.isBtn()) {
                    imgs += item.getUrl().replace("http://203.0.113.10:9512/api/", "") + ";";
                }
            }
            jsonObject.put("imgs", imgs);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e("", CrashHandler.getStackElement(e));
        }
        // getHttpRes reacts to a result whose tag equals this same URL.
        HttpUtils.postJSONLoading(this, "http://203.0.113.1:9512/api/other/feedback/submit", jsonObject);
    }

    /**
     * EventBus calls this on the main thread, so it can touch views. A failed result only shows
     * its message and returns before either tag check.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getHttpRes(HttpRes httpRes) {
        if (!httpRes.isStatus()) {
            ToastUtils.showToast(this, httpRes.getMessage());
            return;
        }
        if (httpRes.getTag().equals("http://203.0.113.1:9512/api/other/feedback/submit")) {
            LogUtils.i("", "Constans.feedback_submit : " + httpRes.getBizData());
            // Confirming the success dialog closes the screen.
            MessageDialog dialog = MessageDialog.show(this, "提示", "提交成功！", "确定");
            dialog.setOnOkButtonClickListener(new OnDialogButtonClickListener() {
                @Override
                public boolean onClick(BaseDialog baseDialog, View v) {
                    finish();
                    return false;
                }
            });
        }
        // Upload result: the new item's url and file are both the final URL, and it is added at
        // index 0, ahead of the add button.
        if (httpRes.getTag().equals("http://203.0.113.10:9512/api/file/upload")) {
            Upload upload = new Upload();
            upload.setBtn(false);
            upload.setUrl(CommonUtils.getFinalUrl(httpRes.getBizData()));
            upload.setFile(CommonUtils.getFinalUrl(httpRes.getBizData()));
            upload.setShowDel(true);
            upload.setUploading(false);
            adapterDemo.addData(0, upload);
        }
    }

    /**
     * Sets up a three-column grid whose data starts with only the add-button item.
     */
    void setupload() {
        recycler_view.setLayoutManager(new GridLayoutManager(this, 3));
        upList = new ArrayList<>();
        Upload upload = new Upload();
        upload.setBtn(true);
        upList.add(upload);
        adapterDemo = new ImageUploadAdapter(R.layout.layout_item_gallery, upList);
        recycler_view.setAdapter(adapterDemo);
        adapterDemo.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the delete icon inside an item triggers removal.
                if (view.getId() == R.id.iv_del) {
                    delete(position);
                }
            }
        });
        adapterDemo.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Taps on picture items are ignored; only the button item opens the picker.
                if (adapterDemo.getItem(position).isBtn()) {
                    checkCameraPermissionRequest(imagePath);
                }
            }
        });
    }


    /**
     * All three permissions are requested together; RxPermissions emits true only when every one
     * is granted, and only then is the popup shown at the bottom of the window.
     */
    public void checkCameraPermissionRequest(final String imagePath) {

        RxPermissions rxPermission = new RxPermissions(this);

        rxPermission.request(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
        ).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                if (aBoolean) {
                    avatarPopWin = new ModifyAvatarPopWin(FeedBackActivity.this, listener, imagePath, true);
                    avatarPopWin.showAtLocation(bt_error, Gravity.BOTTOM, 0, 0);

                }
            }
        });
    }

    /**
     * Asks for confirmation, then removes the item at the position captured when the icon was
     * tapped and redraws the whole list.
     */
    void delete(final int position) {
        MessageDialog dialog = MessageDialog.show(this, "提示", "确定删除？", "确定", "取消");
        dialog.setOnOkButtonClickListener(new OnDialogButtonClickListener() {
            @Override
            public boolean onClick(BaseDialog baseDialog, View v) {
                adapterDemo.getData().remove(position);
                adapterDemo.notifyDataSetChanged();
                return false;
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
        // -1 is Activity.RESULT_OK; a cancelled pick is ignored.
        if (resultCode == -1) {
            switch (requestCode) {
                // Matches the camera request code set in the popup listener.
                case 2:
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    setPic(selectList.get(0));
                    break;
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> selectList1 = PictureSelector.obtainMultipleResult(data);
                    setPic(selectList1.get(0));
                    break;
            }
        }
    }

    /**
     * Builds a temporary item with an empty url and the local file path, and passes it to
     * HttpUtils.upload. Nothing is added to the grid here; the item only appears once the upload
     * result event arrives.
     */
    private void setPic(final LocalMedia media) {
        Upload upload = new Upload();
        upload.setBtn(false);
        upload.setUrl("");
        upload.setFile(media.getPath());
        upload.setShowDel(true);
        upload.setUploading(false);

        List<Upload> uploads = new ArrayList<>();
        uploads.add(upload);
        HttpUtils.upload(this, uploads);
    }
}
