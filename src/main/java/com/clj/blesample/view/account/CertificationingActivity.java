/*
 * Shows the real-name certification form, fills it from the server's stored record, uploads the
 * two ID-card photos and submits the finished form. onCreate asks the server for the stored
 * record, and getHttpRes routes every HTTP reply by its tag: the stored record fills the form, an
 * upload reply stores the photo's server reference, and a save reply shows a dialog that closes
 * the screen. The field type (1 front, 2 back) is shared by the popup, the picker result, the
 * upload reply and the delete action, so each of them acts on whichever slot was tapped last.
 * Submission needs both server references, not just local files.
 */
package com.clj.blesample.view.account;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.clj.blesample.BaseActivity;
import com.clj.blesample.R;
import com.clj.blesample.utils.EventKeysUtil;
import com.clj.blesample.utils.FileOperate;
import com.clj.blesample.utils.GlideUtils;
import com.clj.blesample.utils.HttpUtils;
import com.clj.blesample.utils.LogUtils;
import com.clj.blesample.utils.ModifyAvatarPopWin;
import com.clj.blesample.utils.PreferencesUtils;
import com.clj.blesample.utils.ToastUtils;
import com.clj.blesample.utils.ViewBigImageActivity;
import com.clj.blesample.view.account.model.CertificationResult;
import com.clj.blesample.view.bean.Upload;
import com.google.gson.Gson;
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

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class CertificationingActivity extends BaseActivity {
    EditText et_name, et_certify;
    ImageView iv_front, iv_front_camara, iv_behind, iv_behind_camara;
    private CertificationResult mCertification;
    private Gson gs;
    /**
     * Preference keys under which saveInfo stores the trimmed name and ID number before it posts
     * them.
     */
    private String SP_KEY_NAME = "Certification_name";
    private String SP_KEY_CERTIFY = "Certification_certify";
    private ModifyAvatarPopWin avatarPopWin;
    /**
     * Local file paths of photos picked on this device; they stay empty for images that came from
     * the server record.
     */
    private String imagePath1 = "", imagePath2 = "";
    /**
     * Selects the photo slot that the popup, picker result, upload reply and delete act on: 1 is
     * the front (portrait) side, 2 is the back (emblem) side.
     */
    private int type = 1;
    /**
     * Server references for the two photos, sent as facadeImg and backImg; an empty value blocks
     * submission.
     */
    private String url1 = "", url2 = "";

    /**
     * Opens this screen with no extras.
     */
    public static void startAct(Context mContext) {
        mContext.startActivity(new Intent(mContext, CertificationingActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_certificationing);
        gs = new Gson();
        // The form starts empty and is filled only when the stored-record reply reaches
        // getHttpRes.
        getInfo();
    }

    /**
     * Copies each non-empty stored image into its url field and view and hides that slot's camera
     * icon, so a stored photo counts as present for submission; the name and ID number are always
     * overwritten.
     */
    private void setDetails() {
        if(!TextUtils.isEmpty(mCertification.img1)){
            url1 = mCertification.img1;
            GlideUtils.loadImageUrl(iv_front,mCertification.img1);
            iv_front_camara.setVisibility(View.INVISIBLE);
        }
        if(!TextUtils.isEmpty(mCertification.img2)){
            url2 = mCertification.img2;
            GlideUtils.loadImageUrl(iv_behind,mCertification.img2);
            iv_behind_camara.setVisibility(View.INVISIBLE);
        }
        et_name.setText(mCertification.getRealName());
        et_certify.setText(mCertification.getIdNumber());


    }

    /**
     * Validation runs in order and stops at the first failure with a toast: empty name, empty ID,
     * fewer than 18 characters, the FileOperate.validator check, then the front and back server
     * references; only when every check passes is saveInfo called.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_summit:
                if ("".equals(et_name.getText().toString().trim())) {
                    ToastUtils.showToast(this, "真实姓名为空");
                    return;
                }
                if ("".equals(et_certify.getText().toString().trim())) {
                    ToastUtils.showToast(this, "身份证号为空");
                    return;
                }
                // For example, a 17-character ID is rejected here and never reaches the validator.
                if(et_certify.getText().toString().trim().length()<18){
                    ToastUtils.showToast(this, "身份证号不够18位，请输入完整！");
                    return;
                }
                boolean isLeglString = FileOperate.validator(et_certify.getText().toString().trim());
                if(!isLeglString){
                    ToastUtils.showToast(this, "身份证号不正确，请检查！");
                    return;
                }
                // Checks the server reference rather than imagePath1, so a photo still uploading,
                // or one whose upload failed, does not count.
                if ("".equals(url1)) {
                    ToastUtils.showToast(this, "身份证人像面为空，请选择照片！");
                    return;
                }
                if ("".equals(url2)) {
                    ToastUtils.showToast(this, "身份证国徽面为空，请选择照片！");
                    return;
                }
                saveInfo();
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_front:
                try {
                    // type is set before the permission request so the popup actions and the later
                    // picker result apply to the front slot.
                    type = 1;
                    checkCameraPermissionRequest(imagePath1);
                } catch (Exception e) {
                    // ignored
                }
                break;
            case R.id.rl_behind:
                try {
                    type = 2;
                    checkCameraPermissionRequest(imagePath2);
                } catch (Exception e) {
                    // ignored
                }
                break;

        }
    }

    /**
     * Asks for storage and camera permissions together; with RxPermissions the Consumer gets a
     * single true only if all three are granted, and only then does the photo popup open at the
     * bottom of the window.
     */
    public void checkCameraPermissionRequest(final String imagePath) {
        RxPermissions rxPermission = new RxPermissions(this);
        rxPermission.request(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
        ).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {

                if (aBoolean) {
                    avatarPopWin = new ModifyAvatarPopWin(mContext, listener, imagePath, true);
                    avatarPopWin.showAtLocation(et_name, Gravity.BOTTOM, 0, 0);
                }
            }
        });
    }

    /**
     * Handles the popup's buttons: camera, gallery, delete and full-screen view, each acting on
     * the slot chosen by type and each dismissing the popup afterwards.
     */
    View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tv_take_photo:
                    // The camera capture returns under request code 2, which onActivityResult
                    // matches.
                    PictureSelector.create(CertificationingActivity.this)
                            .openCamera(PictureMimeType.ofImage())
                            .scaleEnabled(true)
                            .circleDimmedLayer(true)
                            .previewEggs(true)
                            .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                            .showCropGrid(false)// 是否显示裁剪矩横向割线网格
                            .freeStyleCropEnabled(false)// 裁剪框是否可拖拽
                            .withAspectRatio(1, 1)

                            .forResult(2);
                    avatarPopWin.dismiss();
                    break;
                case R.id.tv_picture:
                    // The gallery allows one image and hides its own camera entry; the result
                    // returns under PictureConfig.CHOOSE_REQUEST.
                    PictureSelector.create(CertificationingActivity.this)
                            .openGallery(PictureMimeType.ofImage())
                            .maxSelectNum(1)
                            .isCamera(false)
                            .scaleEnabled(true)
                            .circleDimmedLayer(true)
                            .previewEggs(true)
                            .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                            .showCropGrid(false)// 是否显示裁剪矩横向割线网格
                            .freeStyleCropEnabled(false)// 裁剪框是否可拖拽
                            .withAspectRatio(1, 1)

                            .forResult(PictureConfig.CHOOSE_REQUEST);
                    avatarPopWin.dismiss();
                    break;

                // Clearing both the path and the server reference makes submission fail again
                // until a new photo is uploaded; the placeholder image and camera icon come back.
                case R.id.tv_delete:
                    if (type == 1) {
                        imagePath1 = "";
                        url1 = "";
                        iv_front.setImageResource(R.mipmap.certification_front);
                        iv_front_camara.setVisibility(View.VISIBLE);
                    } else if (type == 2) {
                        imagePath2 = "";
                        url2 = "";
                        iv_behind.setImageResource(R.mipmap.certification_behind);
                        iv_behind_camara.setVisibility(View.VISIBLE);
                    }
                    avatarPopWin.dismiss();
                    break;
                // Builds a one-item list holding the selected slot's local file as a file URI and
                // hands it to ViewBigImageActivity through a bundle.
                case R.id.tv_look_img:
                    ArrayList<String> imageurl = new ArrayList<>();
                    if (type == 1) {
                        imageurl.add("" + Uri.fromFile(new File(imagePath1)));
                    } else if (type == 2) {
                        imageurl.add("" + Uri.fromFile(new File(imagePath2)));
                    }

                    Bundle bundle = new Bundle();
                    bundle.putInt("selet", 1);
                    bundle.putInt("code", 0);
                    bundle.putStringArrayList("imageuri", imageurl);

                    Intent intent = new Intent(CertificationingActivity.this, ViewBigImageActivity.class);
                    intent.putExtras(bundle);
                    CertificationingActivity.this.startActivity(intent);

                    avatarPopWin.dismiss();
                    break;


            }
        }
    };

    // 获取认证信息
    private void getInfo() {
        // Posts an empty JSON body; the reply comes back to getHttpRes tagged with this same
        // address.
        HttpUtils.postJSON(this, "http://203.0.113.10:9512/api/user/material/myCertification", new JSONObject());
    }

    // 提交认证信息
    private void saveInfo() {
        // The values are saved locally before the request is sent, so they are kept even if the
        // request fails.
        PreferencesUtils.putString(mContext, SP_KEY_NAME, et_name.getText().toString().trim());
        PreferencesUtils.putString(mContext, SP_KEY_CERTIFY, et_certify.getText().toString().trim());

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("realName", et_name.getText().toString().trim());
            jsonObject.put("idNumber", et_certify.getText().toString().trim());
            // url1 and url2 are server references from either the stored record or an upload
            // reply, never local paths.
            jsonObject.put("facadeImg", url1);
            jsonObject.put("backImg",  url2);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpUtils.postJSONLoading(this, "http://203.0.113.10:9512/api/user/material/saveCertification", jsonObject);
    }
    // 获取个人信息
    private void refreshMyInfo() {
        // getHttpRes has no branch for this reply's tag, so within this class it only triggers the
        // request.
        HttpUtils.postJSON(this, "http://203.0.113.10:9512/api/my/baseInfo/getInfo", new JSONObject());
    }

    /**
     * Receives every HttpRes on the main thread. A failed reply shows its message and returns
     * before any tag is checked; otherwise the tag, which equals the requested address, picks the
     * branch.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getHttpRes(HttpRes res) {
        if (!res.isStatus()) {
            ToastUtils.showToast(this, res.getMessage());
            return;
        }
        if (res.getTag().equals("http://203.0.113.10:9512/api/user/material/myCertification")) {
            LogUtils.i("", "Constans.certification_info : " + res.getBizData());
            mCertification = gs.fromJson(res.getBizData(), CertificationResult.class);
            setDetails();
        }
        if (res.getTag().equals("http://203.0.113.10:9512/api/user/material/saveCertification")) {
            LogUtils.i("", "Constans.certification_save : " + res.getBizData());
            refreshMyInfo();
            // Tells other EventBus subscribers that certification was submitted; the screen closes
            // only when the dialog's OK button is pressed.
            EventBus.getDefault().post(EventKeysUtil.EVENT_KEY_CERTIFY_SUCCESS);
            MessageDialog.show(this, "提示", "提交成功，请耐心等待，完成审核后将第一时间通知您。", "确定")
                    .setOnOkButtonClickListener(new OnDialogButtonClickListener() {
                        @Override
                        public boolean onClick(BaseDialog baseDialog, View v) {
                            finish();
                            return false;
                        }
                    });

        }
        // The reply holds no slot of its own, so the reference goes to whichever slot type names
        // at the moment the reply arrives.
        if (res.getTag().equals("http://203.0.113.10:9512/api/file/upload")) {
            LogUtils.i("", "Constans.upload : " + res.getBizData());
            if(type == 1){
                url1 = res.getBizData();
            }else if(type == 2){
                url2 = res.getBizData();
            }
        }
    }

    /**
     * Camera and gallery results are handled alike: the first selected media item goes to setPic,
     * and any result other than RESULT_OK is ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 2) {
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                setPic(selectList.get(0));

            } else if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                setPic(selectList.get(0));
            }
        }
    }

    /**
     * Shows the local file in the slot's view at once and hides its camera icon, then starts the
     * upload; the slot's server reference is set only later, when the upload reply arrives.
     */
    private void setPic(LocalMedia localMedia) {
        if (type == 1) {
            imagePath1 = localMedia.getPath();
            Glide.with(this)
                    .load(Uri.fromFile(new File(imagePath1)))
                    .into(iv_front);
            iv_front_camara.setVisibility(View.INVISIBLE);
            doUpLoadPic(imagePath1);
        } else if (type == 2) {
            imagePath2 = localMedia.getPath();
            Glide.with(this)
                    .load(Uri.fromFile(new File(imagePath2)))
                    .into(iv_behind);
            iv_behind_camara.setVisibility(View.INVISIBLE);
            doUpLoadPic(imagePath2);
        }


    }

    /**
     * Wraps the path in a single Upload whose url and file are both that local path and sends it
     * as a one-item list; the reply is tagged with the upload address.
     */
    private void doUpLoadPic(String imagePath) {
        //上传 图片
        Upload upload = new Upload();
        upload.setUrl(imagePath);
        upload.setFile(imagePath);
        List<Upload> uploadlist = new ArrayList<>();
        uploadlist.add(upload);
        HttpUtils.upload(this, uploadlist);
    }
}
