/*
 * Edits or creates one source-material record and its image list, then saves it to the server. A
 * record arriving as a sticky SrcLibModel event is edited in place; otherwise a blank model is
 * created. Images appear in a three-column grid whose last entry is an add button. Picking a photo
 * uploads it, and the upload reply inserts the server image before that button. Save and delete
 * send JSON requests; on success each posts a sticky RefreshMsg so the list screen reloads, then
 * closes this screen. Every server reply comes back through getHttpRes and is matched by its
 * request URL tag.
 */
package com.clj.blesample.view.srclib;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.clj.blesample.BaseActivity;
import com.clj.blesample.R;
import com.clj.blesample.databinding.ActivityAddSrcLibBinding;
import com.clj.blesample.utils.CommonUtils;
import com.clj.blesample.utils.HttpUtils;
import com.clj.blesample.utils.ToastUtils;
import com.clj.blesample.view.adapter.ImageUploadAdapter;
import com.clj.blesample.view.bean.Upload;
import com.clj.blesample.view.login.model.RefreshMsg;
import com.clj.blesample.view.srclib.model.SrcLibModel;
import com.clj.blesample.view.srclib.model.SrcLibModelView;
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
import com.ticket.utils.HttpRes;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class AddSrcLibActivity extends BaseActivity {
    /**
     * Backed by upList, which holds the uploaded images followed by one add-button entry (btn
     * true).
     */
    ImageUploadAdapter adapterDemo;
    /**
     * Category labels. The chosen category is stored 1-based, so label types[i] corresponds to
     * type i + 1.
     */
    final String types[] = {"树脂", "固化剂", "助剂", "颜料", "填料", "金属粉", "其它"};
    SrcLibModelView mSrcLibModelView = new SrcLibModelView();
    ActivityAddSrcLibBinding bing = null;
    /**
     * 1-based category number sent as "type" on save; 0 means no category has been chosen yet.
     */
    int current = 0;

    private List<Upload> upList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bing = DataBindingUtil.setContentView(this, R.layout.activity_add_src_lib);

        bing.setViewModel(mSrcLibModelView);
        if (mSrcLibModelView.getSrcLibModel() != null) {
            // Only a record with an id counts as existing, so this flag is true only when editing
            // a saved record.
            mSrcLibModelView.setDelete(mSrcLibModelView.getSrcLibModel().getId() != null);
            if (mSrcLibModelView.isDelete()) {
                // The stored type is 1-based, e.g. "3" selects types[2]. It must be copied into
                // current here so that saving without touching the menu resends the same type.
                current = Integer.parseInt(mSrcLibModelView.getSrcLibModel().getType());
                // Applies pending bindings right away, before the type label is written directly.
                bing.executePendingBindings();
                bing.tvType.setText(types[current - 1]);
            }
        } else {
            // A new record gets a blank model so the form bindings and the later getters have an
            // object to work on.
            mSrcLibModelView.setSrcLibModel(new SrcLibModel());
            mSrcLibModelView.setDelete(false);
        }

        // Must run after the model is settled, because it seeds the grid from the model's imgs.
        setupload();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getSrcLibModel(SrcLibModel mSrcLibModel) {
        // Removing the sticky event keeps the same record from being delivered again the next time
        // this screen opens.
        EventBus.getDefault().removeStickyEvent(mSrcLibModel);
        mSrcLibModelView.setSrcLibModel(mSrcLibModel);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getHttpRes(HttpRes res) {
        // A failed reply only shows its message; nothing else changes.
        if (!res.isStatus()) {
            ToastUtils.showToast(this, res.getMessage());
            return;
        }
        if (res.getTag().equals("http://203.0.113.10:9512/api/user/sourceMaterial/saveOrUpdate")) {
            // Posted sticky so the list screen still gets it if it registers after this post. The
            // tag must match the one SrcLibActivity.onRefreshMsg checks.
            EventBus.getDefault().postSticky(new RefreshMsg("AddSrcLibActivity"));
            finish();
        }
        if (res.getTag().equals("http://203.0.113.10:9512/api/user/sourceMaterial/delete")) {
            EventBus.getDefault().postSticky(new RefreshMsg("AddSrcLibActivity"));
            finish();
        }
        if (res.getTag().equals("http://203.0.113.10:9512/api/file/upload")) {
            Upload upload = new Upload();
            upload.setBtn(false);
            upload.setUrl(CommonUtils.getFinalUrl(res.getBizData()));
            upload.setFile(CommonUtils.getFinalUrl(res.getBizData()));
            upload.setShowDel(true);
            upload.setUploading(false);
            // Inserting at index 0 keeps the add-button entry, which setupload places last, at the
            // end of the grid.
            adapterDemo.addData(0, upload);
        }
    }

    void saveOrUpdate() {
        try {
            SrcLibModel mSrcLibModel = mSrcLibModelView.getSrcLibModel();
            // isAllEmpty is true only when all four fields are empty, so filling any one of them
            // passes; e.g. a form with only a price entered is accepted.
            if (StringUtils.isAllEmpty(mSrcLibModelView.getSrcLibModel().getNo(),
                    mSrcLibModelView.getSrcLibModel().getFactory(),
                    mSrcLibModelView.getSrcLibModel().getPrice(),
                    mSrcLibModelView.getSrcLibModel().getRemark())) {
                ToastUtils.showToast(this, "请输入");
                return;
            }


            Gson gson = new Gson();
            JSONObject jsonObject = new JSONObject(gson.toJson(mSrcLibModel));
            // Overrides whatever type the Gson output held with the numeric current value.
            jsonObject.put("type", current);

            // uploaded image paths relative to the API root, separated by ';'
            String imgs = "";
            // Skips the add-button entry and strips the API root prefix from each image URL,
            // leaving a trailing ';' after the last path.
            for (Upload u : adapterDemo.getData()) {
                if (!u.isBtn()) {
                    imgs += (u.getUrl().replace("http://203.0.113.10:9512/api/", "") + ";");
                }
            }
            jsonObject.put("imgs", imgs);


            // The reply reaches getHttpRes tagged with this URL, which closes the screen on
            // success.
            HttpUtils.postJSONLoadingOK(this, "http://203.0.113.10:9512/api/user/sourceMaterial/saveOrUpdate", jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    void doDelete() {
        JSONObject jsonObject = new JSONObject();
        try {
            // Only the id of the record being edited is sent.
            jsonObject.put("id", mSrcLibModelView.getSrcLibModel().getId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpUtils.postJSONLoadingOK(this, "http://203.0.113.10:9512/api/user/sourceMaterial/delete", jsonObject);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_submit_de:
                // The delete request runs only after the user confirms in this dialog.
                com.kongzue.dialog.v3.MessageDialog.show(this, "提示", "确定删除？", "确定", "取消")
                        .setOnOkButtonClickListener(new OnDialogButtonClickListener() {
                            @Override
                            public boolean onClick(BaseDialog baseDialog, View v) {
                                doDelete();
                                return true;
                            }
                        }).setOnCancelButtonClickListener(new OnDialogButtonClickListener() {
                    @Override
                    public boolean onClick(BaseDialog baseDialog, View v) {
                        return false;
                    }
                });
                break;
            case R.id.bt_submit:
                saveOrUpdate();
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.type:
                // The menu index is 0-based, so both current and the model's type store index + 1;
                // e.g. tapping the first label stores 1.
                BottomMenu.show(this, types, new OnMenuItemClickListener() {
                    @Override
                    public void onClick(String text, int index) {
                        current = index + 1;
                        mSrcLibModelView.getSrcLibModel().setType(index + 1 + "");
                        bing.tvType.setText(types[index]);
                    }
                });
                break;
        }
    }

    void setupload() {
        // Rebuilds the grid from the stored imgs string; e.g. "a;b;" gives two entries because
        // String.split drops the trailing empty string.
        if (mSrcLibModelView.getSrcLibModel() != null) {
            String imgs = mSrcLibModelView.getSrcLibModel().getImgs();
            if (!TextUtils.isEmpty(imgs)) {
                String us[] = imgs.split(";");
                for (String u : us) {
                    Upload upload = new Upload();
                    upload.setBtn(false);
                    upload.setUrl(CommonUtils.getFinalUrl(u));
                    upload.setFile(CommonUtils.getFinalUrl(u));
                    upload.setShowDel(true);
                    upload.setUploading(false);
                    upList.add(upload);
                }
            }
        }

        // The add-button entry always goes last, after any stored images.
        Upload upload = new Upload();
        upload.setBtn(true);
        upList.add(upload);
        bing.rvUpload.setLayoutManager(new GridLayoutManager(this, 3));
        adapterDemo = new ImageUploadAdapter(R.layout.layout_item_gallery, upList);
        bing.rvUpload.setAdapter(adapterDemo);


        // Deleting is triggered from each item's delete icon and goes through the confirmation in
        // delete.
        adapterDemo.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                if (view.getId() == R.id.iv_del) {
                    delete(position);
                }
            }
        });

        adapterDemo.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the add-button entry opens the picker; tapping an image does nothing.
                if (adapterDemo.getItem(position).isBtn()) {
                    selectPic();
                }
            }
        });
    }

    void selectPic() {
        BottomMenu.show(this, new String[]{"拍照", "相册"}, new OnMenuItemClickListener() {
            @Override
            public void onClick(String text, int index) {
                if (index == 0) {
                    // The camera uses request code 2, which onActivityResult accepts alongside the
                    // gallery code.
                    PictureSelector.create(AddSrcLibActivity.this)
                            .openCamera(PictureMimeType.ofImage())
                            .scaleEnabled(true)
                            .circleDimmedLayer(true)
                            .previewEggs(true)
                            .showCropFrame(false)
                            .showCropGrid(false)
                            .freeStyleCropEnabled(false)
                            .withAspectRatio(1, 1)
                            .forResult(2);
                } else {
                    // The gallery allows a single image and uses the same square crop settings as
                    // the camera.
                    PictureSelector.create(AddSrcLibActivity.this)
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

                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both picker request codes feed the same handler; cancelled results are ignored.
        if (resultCode == RESULT_OK && (requestCode == PictureConfig.CHOOSE_REQUEST || requestCode == 2)) {
            addPic(data);
        }
    }

    void addPic(Intent data) {
        // Only the first result is used, matching the single-image selection.
        List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
        Upload upload = new Upload();
        upload.setBtn(false);
        upload.setUrl(images.get(0).getPath());
        upload.setFile(images.get(0).getPath());
        upload.setShowDel(true);
        upload.setUploading(false);
        List<Upload> us = new ArrayList<>();
        us.add(upload);
        // Uploads the local file. The server URL is added to the grid only when the upload reply
        // reaches getHttpRes.
        HttpUtils.upload(this, us);
    }

    void delete(final int position) {
        MessageDialog.show(this, "提示", "确定删除？", "确定", "取消")
                .setOnOkButtonClickListener(new OnDialogButtonClickListener() {
                    @Override
                    public boolean onClick(BaseDialog baseDialog, View v) {
                        // Removes by the position captured when the icon was tapped. Because the
                        // list is changed directly, the adapter is told to redraw everything.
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
}
