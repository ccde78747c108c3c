/*
 * A screen for writing a text post, attaching images and publishing it. The image grid starts with
 * a single placeholder Upload marked isBtn. Tapping it asks for storage and camera permissions and
 * then shows a ModifyAvatarPopWin, whose listener opens PictureSelector in gallery or camera mode.
 * onActivityResult takes the picked image and addPic uploads it through HttpUtils. The upload
 * reply reaches getHttpRes, which inserts a tile with the returned URL at the front, so new images
 * appear before existing ones. save joins the uploaded URLs and posts them with the text to the
 * release endpoint, and a successful reply closes the screen.
 */
package com.clj.blesample.view.fragment.contacts;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.clj.blesample.BaseActivity;
import com.clj.blesample.R;
import com.clj.blesample.utils.CommonUtils;
import com.clj.blesample.utils.HttpUtils;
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

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class PublishStateActivity extends BaseActivity {
    public ImageView iv_back;
    public TextView tv_submit;

    public EditText et_content;

    public RecyclerView recycler;
    /**
     * Backed by list, which always begins with the add-picture placeholder added in setupload.
     */
    ImageUploadAdapter adapterDemo;
    private List<Upload> list = new ArrayList<>();
    private ModifyAvatarPopWin avatarPopWin;
    private String imagePath = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publish_state);
        setupload();
    }

    /**
     * The grid has 3 columns. The placeholder added here is the add-picture tile; save skips it
     * because isBtn is true.
     */
    void setupload() {
        recycler.setLayoutManager(new GridLayoutManager(this, 3));
        Upload upload = new Upload();
        upload.setBtn(true);
        list.add(upload);

        adapterDemo = new ImageUploadAdapter(R.layout.layout_item_gallery, list);
        recycler.setAdapter(adapterDemo);
        adapterDemo.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    // Deleting asks for confirmation first; the tile is removed only when OK is
                    // pressed.
                    case R.id.iv_del:
                        delete(position);
                        break;
                }
            }
        });

        adapterDemo.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the placeholder reacts to taps; tapping an image tile does nothing.
                if (adapterDemo.getItem(position).isBtn()){
                    checkCameraPermissionRequest(imagePath);
                }
            }
        });
    }

    /**
     * RxPermissions emits true only when all three permissions are granted. If any is refused,
     * nothing is shown. et_content is used only as the anchor for placing the popup at the bottom
     * of the window.
     */
    public void checkCameraPermissionRequest(final String imagePath) {
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions
                .request(Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            // Kept in a field so the source listener below can dismiss the popup
                            // after the user makes a choice.
                            avatarPopWin = new ModifyAvatarPopWin(PublishStateActivity.this, listener, imagePath, true);
                            avatarPopWin.showAtLocation(et_content, Gravity.BOTTOM, 0, 0);
                        }
                    }
                });
    }

    /**
     * The position is captured when the dialog opens and is used when OK is pressed.
     * adapterDemo.remove updates the backing list and refreshes the grid.
     */
    void delete(final int position) {
        MessageDialog.show(PublishStateActivity.this, "提示", "确定删除？", "确定", "取消")
                .setOnOkButtonClickListener(new OnDialogButtonClickListener() {
                    @Override
                    public boolean onClick(BaseDialog baseDialog, View v) {
                        adapterDemo.remove(position);
                        return false;
                    }
                }).setOnCancelButtonClickListener(new OnDialogButtonClickListener() {
            @Override
            public boolean onClick(BaseDialog baseDialog, View v) {
                return false;
            }
        });
    }

    /**
     * The back icon closes the screen without saving, and tv_record starts save.
     */
    @OnClick({R.id.iv_back, R.id.tv_record})
    public void onclick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;

            case R.id.tv_record:
                save();
                break;

        }
    }

    public void save() {
        // An empty text shows a toast and sends nothing. Whitespace-only text passes, because
        // isEmpty does not trim.
        if (StringUtils.isEmpty(et_content.getText().toString())) {
            ToastUtils.showToast(this, "请输入");
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("content", et_content.getText().toString());
            String urls = "";
            // The URLs follow adapter order, newest first. Each one loses the server base prefix
            // and ends with ";", so two images give "a.jpg;b.jpg;" and no images give "".
            for (Upload upload : adapterDemo.getData()) {
                if (!upload.isBtn()) {
                    urls += upload.getUrl().replace("http://203.0.113.10:9512/api/", "") + ";";
                }
            }
            jsonObject.put("imgUrls", urls);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The reply comes back to getHttpRes with this endpoint as its tag.
        HttpUtils.postJSONLoadingOK(this, "http://203.0.113.10:9512/api/address/community/release", jsonObject);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getHttpRes(HttpRes httpRes) {
        // Any failed request shows the server message and changes nothing, whether it was an
        // upload or the publish.
        if (!httpRes.isStatus()) {
            ToastUtils.showToast(this, httpRes.getMessage());
            return;
        }
        // A successful publish closes the screen.
        if (httpRes.getTag().equals("http://203.0.113.10:9512/api/address/community/release")) {
            finish();
        }

        // A successful upload becomes a new tile. getFinalUrl turns the body into the image URL,
        // which is used both as url and as file, and the tile is inserted at index 0, ahead of all
        // other tiles.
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
     * Handles the popup's two choices. Each one launches PictureSelector with a square 1:1 crop
     * and then dismisses the popup.
     */
    View.OnClickListener listener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tv_picture:
                    // Gallery mode, with a single selection and the camera entry hidden.
                    // CHOOSE_REQUEST marks the result in onActivityResult.
                    PictureSelector.create(PublishStateActivity.this)
                            .openGallery(PictureMimeType.ofImage())
                            .maxSelectNum(1)
                            .isCamera(false)
                            .scaleEnabled(true)
                            .circleDimmedLayer(true)
                            .previewEggs(true)
                            .showCropFrame(false)
                            .showCropGrid(false)
                            .freeStyleCropEnabled(false)
                            .withAspectRatio(1, 1)
                            .forResult(PictureConfig.CHOOSE_REQUEST);
                    avatarPopWin.dismiss();
                    break;
                case R.id.tv_take_photo:
                    // Camera mode, using request code 2, which onActivityResult checks alongside
                    // CHOOSE_REQUEST.
                    PictureSelector.create(PublishStateActivity.this)
                            .openCamera(PictureMimeType.ofImage())
                            .scaleEnabled(true)
                            .circleDimmedLayer(true)
                            .previewEggs(true)
                            .showCropFrame(false)
                            .showCropGrid(false)
                            .freeStyleCropEnabled(false)
                            .withAspectRatio(1, 1)
                            .forResult(2);
                    avatarPopWin.dismiss();
                    break;

            }

        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results for the gallery or camera request codes are handled; a cancelled
        // pick is ignored. Only the first item is used, which matches the single-image gallery
        // limit.
        if (resultCode == RESULT_OK && (requestCode == PictureConfig.CHOOSE_REQUEST || requestCode == 2)) {
            List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
            addPic(list.get(0));
        }
    }

    /**
     * Wraps the local file in a one-item list and uploads it. The grid is not changed here; the
     * tile is added only when the upload reply succeeds, so a failed upload leaves the grid as it
     * was.
     */
    void addPic(LocalMedia path) {
        Upload upload = new Upload();
        upload.setBtn(false);
        upload.setUrl(path.getPath());
        upload.setFile(path.getPath());
        upload.setShowDel(true);
        upload.setUploading(false);
        List<Upload> list = new ArrayList<>();
        list.add(upload);
        HttpUtils.upload(this, list);
    }
}
