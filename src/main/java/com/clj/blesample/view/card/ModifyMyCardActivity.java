/*
 * Lets the user edit their contact card and save it. The card model arrives as a sticky EventBus
 * event posted by the card screen and is wrapped in a ContactsDetailsModelView. The city picker
 * and the avatar upload then change it in place before mycard_edit posts it as JSON. Avatar photos
 * come from the camera or gallery through PictureSelector, return in onActivityResult and are
 * uploaded by addPic. Server replies arrive as HttpRes events tagged with the request URL, and
 * getHttpRes uses that tag to tell the save reply from the upload reply.
 */
package com.clj.blesample.view.card;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.clj.blesample.BaseActivity;
import com.clj.blesample.R;
import com.clj.blesample.databinding.ActivityModifyMyCardBinding;
import com.clj.blesample.utils.CommonUtils;
import com.clj.blesample.utils.GlideCircleTransform;
import com.clj.blesample.utils.HttpUtils;
import com.clj.blesample.utils.ToastUtils;
import com.clj.blesample.view.bean.Upload;
import com.clj.blesample.view.card.model.ContactsDetailsModelView;
import com.clj.blesample.view.fragment.contacts.model.ContactsDetailsModel;
import com.clj.blesample.view.login.model.RefreshMsg;
import com.google.gson.Gson;
import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.interfaces.OnMenuItemClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.v3.BottomMenu;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;
import com.lljjcoder.style.citypickerview.CityPickerView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.squareup.picasso.Picasso;
import com.ticket.utils.HttpRes;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class ModifyMyCardActivity extends BaseActivity {
    ActivityModifyMyCardBinding binding;
    /**
     * Wrapper around the card being edited; it is replaced whenever a sticky card event is
     * received, and all edits write into its inner model.
     */
    ContactsDetailsModelView result;
    TextView tv_address;
    /**
     * Province, city and district wheel, built once in setPicker and opened from the address row.
     */
    CityPickerView mPicker;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_modify_my_card);
        // Binds the wrapper held at this point, before the empty-model fallback below runs.
        binding.setViewModel(result);
        // Ensures a non-null inner model exists, because the picker, upload and save handlers call
        // setters on it or serialize it without checking. When a card was received, its existing
        // avatar is shown instead.
        if (result==null || result.getContactsDetailsModel() ==null){
            result = new ContactsDetailsModelView();
            ContactsDetailsModel m = new ContactsDetailsModel();
            result.setContactsDetailsModel(m);
        }else {
            if (StringUtils.isNotEmpty(result.getContactsDetailsModel().getImg())){
                // Resolves the stored image path to a full URL; the launcher icon shows if loading
                // fails.
                Picasso.get().load(CommonUtils.getFinalUrl( result.getContactsDetailsModel().getImg()))
                        .error(R.mipmap.ic_launcher).into(binding.ivAvatar);
            }
        }
        setPicker();
    }

    private void setPicker(){
        mPicker=new CityPickerView();
        mPicker.init(this);
        CityConfig cityConfig = new CityConfig.Builder().build();
        mPicker.setConfig(cityConfig);
        mPicker.setOnCityItemClickListener(new OnCityItemClickListener() {
            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                // Example: choosing 广东省, 深圳市, 南山区 stores city 广东省深圳市 and companyAddress 广东省深圳市南山区,
                // with no separators.
                result.getContactsDetailsModel().setCity(province.getName()+city.getName());
                result.getContactsDetailsModel().setCompanyAddress(province.getName()+city.getName()+district.getName());
                tv_address.setText(province.getName()+city.getName()+district.getName());
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * Sticky, so a card posted with postSticky before this activity started is still delivered on
     * registration; each delivery replaces result with a fresh wrapper.
     */
    @Subscribe(sticky =true,threadMode = ThreadMode.MAIN)
    public void getContactsDetailsModel(ContactsDetailsModel mContactsDetailsModel) {
        result= new ContactsDetailsModelView();
        result.setContactsDetailsModel(mContactsDetailsModel);
    }

    public void onViewClicked(View view) {
        // Dispatches on the clicked view's id; ids not listed here do nothing.
        switch (view.getId()){
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_address:
                mPicker.showCityPicker();
                break;
            case R.id.bt_summit:
                mycard_edit();
                break;
            case R.id.rl_avatar:
                // Menu index 0 opens the camera with request code 2 and index 1 opens the gallery
                // with PictureConfig.CHOOSE_REQUEST; onActivityResult accepts only these two
                // codes.
                BottomMenu.show(this, new String[]{"拍照", "相册"}, new OnMenuItemClickListener() {
                    @Override
                    public void onClick(String text, int index) {
                        if (index==0){
                            // Crops to a fixed 1:1 square under a circular dim layer and
                            // compresses the image before it is returned.
                            PictureSelector.create(ModifyMyCardActivity.this)
                                    .openCamera(PictureMimeType.ofImage())
                                    .compress(true)
                                    .enableCrop(true)
                                    .scaleEnabled(true)
                                    .circleDimmedLayer(true)
                                    .previewEggs(true)
                                    .showCropFrame(false)
                                    .showCropGrid(false)
                                    .freeStyleCropEnabled(false)
                                    .withAspectRatio( 1, 1)
                                    .forResult(2);
                        }

                        if (index==1){
                            // maxSelectNum(1) matches onActivityResult, which uploads only the
                            // first item returned.
                            PictureSelector.create(ModifyMyCardActivity.this)
                                    .openGallery(PictureMimeType.ofImage())
                                    .maxSelectNum(1)
                                    .isCamera( false)
                                    .enableCrop(true)
                                    .compress(true)
                                    .scaleEnabled(true)
                                    .circleDimmedLayer(true)
                                    .previewEggs(true)
                                    .showCropFrame(false)
                                    .showCropGrid(false)
                                    .freeStyleCropEnabled(false)
                                    .withAspectRatio( 1, 1)
                                    .forResult(PictureConfig.CHOOSE_REQUEST);
                        }
                    }
                }).setOnCancelButtonClickListener(new OnDialogButtonClickListener() {
                    @Override
                    public boolean onClick(BaseDialog baseDialog, View v) {

                        return false;
                    }
                }).setTitle("选择图片").show();
                break;
        }
    }

    public void mycard_edit() {
        // Serializes the model with Gson and reparses it as a JSONObject, the type the post helper
        // takes; a parse failure is only printed and no request is sent.
        Gson gs = new Gson();
        String json = gs.toJson(result.getContactsDetailsModel());
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(json);
            // The reply comes back through getHttpRes, tagged with this same URL.
            HttpUtils.postJSONLoadingOK(ModifyMyCardActivity.this, "http://203.0.113.10:9512/api/user/material/saveCard", jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getHttpRes(HttpRes res) {
        // Any failed reply shows its message and stops here, whichever request it belongs to.
        if (!res.isStatus()){
            ToastUtils.showToast(ModifyMyCardActivity.this,res.getMessage());
            return;
        }

        if (res.getTag().equals("http://203.0.113.10:9512/api/user/material/saveCard")){
            // Broadcasts a refresh message carrying the save tag so subscribed screens can reload,
            // then closes the editor.
            EventBus.getDefault().post(new RefreshMsg("http://203.0.113.10:9512/api/user/material/saveCard"));
            finish();
        }

        if(res.getTag().equals("http://203.0.113.10:9512/api/file/upload")){
            String bizData = res.getBizData();
            // Stores the returned path in the model so the next save includes the new avatar, then
            // shows it cropped to a circle, with the user icon as placeholder and on error.
            result.getContactsDetailsModel().setImg(bizData);
            Glide.with(ModifyMyCardActivity.this).load(CommonUtils.getFinalUrl(res.getBizData())).apply(new RequestOptions()
                    .transform(new GlideCircleTransform(ModifyMyCardActivity.this)).placeholder(R.drawable.user_icon)
                    .error(R.drawable.user_icon)).into(binding.ivAvatar);
        }

    }


    void addPic(LocalMedia result){
        // Wraps the picked file's local path in a single Upload entry with an empty remote URL and
        // hands a one-element list to the upload helper.
        Upload h5Upload = new Upload();
        h5Upload.setBtn(false);
        h5Upload.setUrl("");
        h5Upload.setFile(result.getPath());
        h5Upload.setShowDel(true);
        h5Upload.setUploading(false);
        List<Upload> uploads = new ArrayList<>();
        uploads.add(h5Upload);
        HttpUtils.upload(ModifyMyCardActivity.this,uploads);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results from the camera (code 2) or the gallery request are handled, and
        // only the first media item is uploaded.
        if (resultCode == RESULT_OK&&(requestCode==PictureConfig.CHOOSE_REQUEST||requestCode==2)){
            List<LocalMedia> result= PictureSelector.obtainMultipleResult(data);
            addPic(result.get(0));
        }
    }

    public static void loadImageFromUrl(final ImageView view, String url, final Drawable placeHolderDefault) {
        // Resolves the URL and loads it with Glide directly into the view.
        Glide.with(view.getContext()).load(CommonUtils.getFinalUrl(url))
                .into(view);
    }


}
