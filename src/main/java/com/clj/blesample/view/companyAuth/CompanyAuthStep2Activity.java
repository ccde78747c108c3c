/*
 * Collects the legal-person part of a company certification: either a yes answer, or a name, an ID
 * number and front and back ID photos. A photo moves from a popup menu through PictureSelector
 * into onActivityResult and setPic, which shows the local file and uploads it. The upload reply
 * arrives on the EventBus and fills url1 or url2. The shared field type (1 front, 2 back) routes
 * every step of that path, so it must be set before the popup opens. Submitting posts a JSON body,
 * and on success the screen refreshes the user's info, opens the verifying screen and closes.
 */
package com.clj.blesample.view.companyAuth;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.clj.blesample.R;
import com.clj.blesample.base.BaseTitleActivity;
import com.clj.blesample.utils.GlideUtils;
import com.clj.blesample.utils.HttpUtils;
import com.clj.blesample.utils.LogUtils;
import com.clj.blesample.utils.ModifyAvatarPopWin;
import com.clj.blesample.utils.ToastUtils;
import com.clj.blesample.utils.ViewBigImageActivity;
import com.clj.blesample.view.account.MyInfoManager;
import com.clj.blesample.view.bean.EnterpriseStatusBean;
import com.clj.blesample.view.bean.Upload;
import com.clj.blesample.view.fragment.bean.MyInfo;
import com.google.gson.Gson;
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

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class CompanyAuthStep2Activity extends BaseTitleActivity {


    /**
     * All fourteen view fields below are filled by CompanyAuthStep2Activity_ViewBinding and set
     * back to null on unbind, so they are usable only between those two points.
     */
    RelativeLayout rlBehind;
    LinearLayout llNotLegal;
    RelativeLayout rlFront;
    ImageView ivBehind;
    ImageView ivFront;
    Button btSummit;
    LinearLayout llSelect;
    EditText edtCName;
    EditText edtCNo;
    ImageView ivFrontCamara;
    ImageView ivBehindCamara;
    Button btnYes;
    Button btnNo;
    TextView tvAsk;
    /**
     * Snapshot of the cached enterprise status taken in initData; it is used only for prefilling
     * the form.
     */
    private EnterpriseStatusBean mEnterpriseStatusBeanCache;


    /**
     * When true, checkIsError skips every field check, and saveInfo sends "1" instead of "0".
     */
    private boolean isLegalPerson;
    /**
     * Local file paths of the picked photos, with an empty string meaning no photo; they feed the
     * preview, the big-image view and the upload.
     */
    private String imagePath1="";
    private String imagePath2="";
    private ModifyAvatarPopWin avatarPopWin;
    /**
     * Slot that the popup actions, picker results and upload replies apply to; onClick sets it
     * before each popup opens.
     */
    private int type=1;//1是正面，2是反面

    /**
     * Server-side image values: prefilled from the cache, replaced by upload replies, checked by
     * checkIsError and sent as img1 and img2.
     */
    private String url1="";
    private String url2="";

    /**
     * Passes no extras, since all prefill data comes from CompanyAuthManager.
     */
    public static void startAct(Context context){
        context.startActivity(new Intent(context, CompanyAuthStep2Activity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_auth_step2);
    }

    @Override
    protected void initData() {
        EnterpriseStatusBean bean= CompanyAuthManager.getEnterpriseStatusBean();
        mEnterpriseStatusBeanCache=bean;
        // Prefill happens only when the cached bean has company info; otherwise the fields and
        // url1/url2 stay empty until the user fills them.
        if(bean!=null&&bean.getCompanyInfo()!=null) {
            edtCName.setText(mEnterpriseStatusBeanCache.getCompanyInfo().realName);
            edtCNo.setText(mEnterpriseStatusBeanCache.getCompanyInfo().idNumber);
            url1=mEnterpriseStatusBeanCache.getCompanyInfo().img2;
            GlideUtils.loadImageUrl(ivFront,url1);
            url2=mEnterpriseStatusBeanCache.getCompanyInfo().img3;
            GlideUtils.loadImageUrl(ivBehind,url2);
        }
    }

    @Override
    protected void initView() {
        setTitle("",true);

        // An already finished enterprise user sees the question with their certified real name,
        // and yes is preselected. Everyone else is forced into the form and the yes/no row is
        // hidden, so isLegalPerson stays false.
        if (MyInfoManager.getInstance().isFinishEnterprise()) {
            tvAsk.setText(getString(R.string.company_is_company_legal,MyInfoManager.getInstance().getMyInfo().userCertification.realName));
            setUiIsLegal(true);
        }else {

            setUiIsLegal(false);
            llSelect.setVisibility(View.GONE);
        }
    }

    /**
     * Single click handler wired by the binding class for the photo areas, submit, yes and no; it
     * dispatches on view id.
     */
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.bt_summit:
                // Submitting goes ahead only when checkIsError reports no missing field.
                if(checkIsError()){
                    return;
                }
                saveInfo();
                break;
            case R.id.btn_no:
                setUiIsLegal(false);
                break;
            case R.id.btn_yes:
                setUiIsLegal(true);
                break;
            case R.id.rl_behind:
                try {
                    // type must be set before the popup opens, because the delete, preview, picker
                    // result and upload reply all read it later. Exceptions here are swallowed.
                    type=2;
                    checkCameraPermissionRequest(imagePath2);
                }catch (Exception e){

                }
                break;
            case R.id.rl_front:
                try {
                    type=1;
                    checkCameraPermissionRequest(imagePath1);
                }catch (Exception e){

                }
                break;
        }
    }



    /**
     * Requests storage and camera permissions together; RxPermissions emits true only if all three
     * are granted, and on refusal nothing is shown. The popup receives the current slot's local
     * path and is anchored to the bottom of the window.
     */
    public void checkCameraPermissionRequest(final String imagePath) {
        new RxPermissions(CompanyAuthStep2Activity.this).request(Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.CAMERA).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                if(aBoolean){
                    // popwindow展示
                    avatarPopWin = new ModifyAvatarPopWin(mContext, listener, imagePath,true);
                    avatarPopWin.showAtLocation(edtCName, Gravity.BOTTOM, 0, 0);
                }
            }
        });

    }

    /**
     * Handles the popup's items, all acting on the slot in type; every handled item dismisses the
     * popup.
     */
    View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tv_delete:
                    // 删除图片
                    if(type==1){
                        imagePath1="";
                        ivFront.setImageResource(R.mipmap.certification_front);
                        ivFrontCamara.setVisibility(View.VISIBLE);
                    }else if(type==2){
                        imagePath2="";
                        ivBehind.setImageResource(R.mipmap.certification_behind);
                        ivBehindCamara.setVisibility(View.VISIBLE);
                    }


                    avatarPopWin.dismiss();
                    break;
                // Camera capture uses request code 2, which onActivityResult handles together with
                // the gallery code.
                case R.id.tv_take_photo:
                    // 拍照
                    PictureSelector.create(CompanyAuthStep2Activity.this)
                            .openCamera(PictureMimeType.ofImage())
                            .scaleEnabled(true)
                            .circleDimmedLayer(true)
                            .previewEggs(true)
                            .showCropFrame(false)
                            .showCropGrid(false)
                            .freeStyleCropEnabled(false)
                            .withAspectRatio(1,1)
                            .forResult(2);


                    avatarPopWin.dismiss();
                    break;
                // The gallery is limited to one image with its camera tile off, so the result list
                // carries a single item.
                case R.id.tv_picture:
                    // 相册

                    PictureSelector.create(CompanyAuthStep2Activity.this)
                            .openGallery(PictureMimeType.ofImage())
                            .maxSelectNum(1)
                            .isCamera(false)
                            .scaleEnabled(true)
                            .circleDimmedLayer(true)
                            .previewEggs(true)
                            .showCropFrame(false)
                            .showCropGrid(false)
                            .freeStyleCropEnabled(false)
                            .withAspectRatio(1,1)
                            .forResult(PictureConfig.CHOOSE_REQUEST);



                    avatarPopWin.dismiss();
                    break;
                // Wraps the current slot's local path as a file URI string and passes it in a
                // one-item list to ViewBigImageActivity under the keys "imageuri", "selet" and
                // "code".
                case R.id.tv_look_img:
                    List<String> imglist = new ArrayList<>();
                    //查看大图
                    if(type==1){
                        imglist.add(Uri.fromFile(new File(imagePath1))+"");
                    }else if(type==2){
                        imglist.add(Uri.fromFile(new File(imagePath2))+"");
                    }
                    Bundle bundle = new Bundle();
                    bundle.putInt("selet", 1);
                    bundle.putInt("code", 0);
                    bundle.putStringArrayList("imageuri", (ArrayList<String>) imglist);
                    Intent intent = new Intent(CompanyAuthStep2Activity.this, ViewBigImageActivity.class);
                    intent.putExtras(bundle);
                    startActivity(intent);
                    avatarPopWin.dismiss();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Returns true (error) and shows a toast only when the user is not the legal person and any of
     * name, number, url1 or url2 is empty. For example, a legal person with every field empty gets
     * false and goes straight to saveInfo.
     */
    private boolean checkIsError() {
        boolean result=false;
        if(!isLegalPerson) {
            if (TextUtils.isEmpty(edtCName.getText().toString()) || TextUtils.isEmpty(edtCNo.getText().toString()) || TextUtils.isEmpty(url1) || TextUtils.isEmpty(url2)) {
                ToastUtils.showToast(mContext, "请先完善所有必要信息");
                result = true;
            }
        }
        return result;
    }

    /**
     * Stores the choice and restyles the pair so that the chosen button is blue with white text
     * and the other is white with dark text; the detail form is hidden when the user is the legal
     * person.
     */
    private void setUiIsLegal(boolean isLegal){
        isLegalPerson=isLegal;
        if(isLegalPerson){
            llNotLegal.setVisibility(View.GONE);
            btnYes.setBackgroundResource(R.drawable.bg_round_6_blue);
            btnYes.setTextColor(getResources().getColor(R.color.white));
            btnNo.setBackgroundResource(R.drawable.bg_round_6_white);
            btnNo.setTextColor(getResources().getColor(R.color.color_212732));
        }else{
            llNotLegal.setVisibility(View.VISIBLE);
            btnYes.setBackgroundResource(R.drawable.bg_round_6_white);
            btnYes.setTextColor(getResources().getColor(R.color.color_212732));
            btnNo.setBackgroundResource(R.drawable.bg_round_6_blue);
            btnNo.setTextColor(getResources().getColor(R.color.white));
        }
    }

    /**
     * Builds the submission body from the trimmed text fields and the uploaded image values. A
     * JSONException is only printed, and the request is still sent. The reply comes back through
     * getHttpRes, tagged by its request URL.
     */
    private void saveInfo(){
        JSONObject jb = new JSONObject();
        try {
            jb.put("legalPerson", isLegalPerson?"1":"0");
            jb.put("realName",edtCName.getText().toString().trim());
            jb.put("idNumber",edtCNo.getText().toString().trim());
            jb.put("img1",url1);
            jb.put("img2",url2);
        }catch (JSONException e){
            e.printStackTrace();
        }

        HttpUtils.postJSONLoading(this, "http://203.0.113.1:9512/api/my/certification/submitLegalPersionInfo", jb);
    }

    /**
     * Sends an empty JSON body; the user info in the reply is handled in getHttpRes.
     */
    private void refreshMyInfo(){
        JSONObject jb = new JSONObject();
        HttpUtils.postJSON(this, "http://203.0.113.1:9512/api/my/baseInfo/getInfo", jb);
    }

    /**
     * EventBus回调
     *
     * @param res
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getHttpRes(HttpRes res) {
        // Any failed reply, whatever its request, shows its message and stops here.
        if (res.isStatus() != true) {
            ToastUtils.showToast(this, res.getMessage());
            return;
        }
        // A successful submission is followed by a refresh of the user info; the screen moves on
        // only after that second reply.
        if (res.getTag().equals("http://203.0.113.1:9512/api/my/certification/submitLegalPersionInfo")) {
            LogUtils.i("","Constans.submit_legal_person_info : "+res.getBizData());
            refreshMyInfo();

        }else if (res.getTag().equals("http://203.0.113.1:9512/api/my/baseInfo/getInfo")) {
            // Stores the fresh user info before opening the verifying screen, then closes this
            // one.
            MyInfo myInfo = new Gson().fromJson(res.getBizData(),MyInfo.class);
            MyInfoManager.getInstance().updateMyInfo(mContext,myInfo);
            CompanyAuthVerifyingActivity.startAct(mContext);
            finish();

        }else if(res.getTag().equals("http://203.0.113.10:9512/api/file/upload")){
            LogUtils.i("","Constans.upload : "+res.getBizData());
            if(type==1){
                url1=res.getBizData();
            }else if(type==2){
                url2=res.getBizData();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picker results are ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // 结果回调
                case 2:
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    setPic(selectList.get(0));
                    break;

            }
        }

    }


    /**
     * Shows the picked file, hides the slot's camera icon and starts the upload. A type other than
     * 1 or 2 does nothing.
     */
    private void setPic(LocalMedia media) {
        if(type==1){
            imagePath1=media.getPath();
            Glide.with(this).load(Uri.fromFile(new File(imagePath1))).into(ivFront);
            ivFrontCamara.setVisibility(View.INVISIBLE);
            doUpLoadPic(imagePath1);
        }else if(type==2){
            imagePath2=media.getPath();
            Glide.with(this).load(Uri.fromFile(new File(imagePath2))).into(ivBehind);
            ivBehindCamara.setVisibility(View.INVISIBLE);
            doUpLoadPic(imagePath2);
        }

    }



    /**
     * Wraps the single local path in an Upload with both url and file set to it. The reply arrives
     * through getHttpRes under the upload tag.
     */
    private void doUpLoadPic(String url) {
        Upload upl = new Upload();
        upl.setUrl(url);
        upl.setFile(url);
        List<Upload> lp = new ArrayList<Upload>();
        lp.add(upl);
        HttpUtils.upload(this, lp);
    }

}
