/*
 * Profile-editing screen. It receives the user's current info as a sticky MyInfo event and lets
 * the user change avatar, sex and birthday through menus and pickers. It then submits the result
 * as JSON. Server replies arrive as HttpRes events and are routed by their request tag: an upload
 * reply stores the returned image path, and a save reply requests fresh info and closes the
 * screen. The view model in result and the sex and birthday fields are shared state, and the
 * submit click reads them as they stand at that moment.
 */
package com.clj.blesample.view.mine;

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
import com.clj.blesample.databinding.ActivityMineBinding;
import com.clj.blesample.utils.CommonUtils;
import com.clj.blesample.utils.GlideCircleTransform;
import com.clj.blesample.utils.HttpUtils;
import com.clj.blesample.utils.LogUtils;
import com.clj.blesample.utils.ToastUtils;
import com.clj.blesample.view.bean.Upload;
import com.clj.blesample.view.fragment.bean.MyInfo;
import com.clj.blesample.view.login.model.RefreshMsg;
import com.clj.blesample.view.mine.model.MineInfo;
import com.clj.blesample.view.mine.model.MineModelView;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.interfaces.OnMenuItemClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.v3.BottomMenu;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.squareup.picasso.Picasso;
import com.ticket.utils.HttpRes;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class MineActivity extends BaseActivity {

    /**
     * View model of the profile being edited. It is replaced whenever a MyInfo event arrives, and
     * its MineInfo receives the uploaded avatar path.
     */
    MineModelView result;
    ActivityMineBinding binding;
    TextView tv_sex,tv_birthday;
    /**
     * Server-side sex code, "1" for male and "0" otherwise. It is kept apart from the display text
     * so that submit sends the code rather than the label.
     */
    String sex="";
    /**
     * Birthday string, sent unchanged on submit; it stays empty until it is loaded or picked.
     */
    String birthday="";
    /**
     * Pattern of a four-digit year, two-digit month and two-digit day joined by hyphens, the form
     * stored in birthday.
     */
    public SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_mine);
        binding.setViewModel(result);

        // Falls back to an empty MineInfo so that later reads of result.getMineInfo() during
        // submit or upload have an object to work on.
        if(result == null || result.getMineInfo() == null){
            result = new MineModelView();
            MineInfo mineInfo = new MineInfo();
            result.setMineInfo(mineInfo);
        }else{
            if(StringUtils.isNotEmpty(result.getMineInfo().getImg())){
                // With a stored image path, the avatar is loaded from the resolved URL, with the
                // launcher icon as the error image.
                Picasso.get().load(CommonUtils.getFinalUrl(result.getMineInfo().getImg())).error(R.mipmap.ic_launcher).into(binding.ivAvatar);

            }
        }
    }


    /**
     * Sticky subscription on the main thread: once registered, the activity also receives the last
     * MyInfo posted as sticky, even if it was posted before this screen opened.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getModel(MyInfo mMyInfo) {
        // Builds a fresh view model on every event, so earlier edits held in result are replaced.
        result = new MineModelView();
        MineInfo mineInfo = new MineInfo();
        if(mMyInfo != null){
            mineInfo.setImg(mMyInfo.getHeadImg());
            mineInfo.setNickName(mMyInfo.getNickName());
            mineInfo.setInviteCode(mMyInfo.getInviteCode());
            sex = mMyInfo.getSex();
            // Maps the code to its display label: "1" shows 男 (male), and any other value shows 女
            // (female).
            mineInfo.setSix(sex.equals("1") ? "男" : "女");
            birthday = mMyInfo.getBirthday();
            mineInfo.setBirthday(birthday);
        }
        result.setMineInfo(mineInfo);
    }

    /**
     * Handles each HttpRes on the main thread. A failed response only shows its message and
     * returns before any tag is checked.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getHttpRes(HttpRes res) {
        if (!res.isStatus()) {
            ToastUtils.showToast(this, res.getMessage());
            return;
        }
        // The three tag checks are separate ifs, but a tag can equal at most one of the three
        // URLs, so at most one branch runs. A saved card posts a RefreshMsg carrying the same URL
        // and then closes the screen.
        if (res.getTag().equals("http://203.0.113.10:9512/api/user/material/saveCard")) {
            EventBus.getDefault().post(new RefreshMsg("http://203.0.113.10:9512/api/user/material/saveCard"));
            finish();
        }if (res.getTag().equals("http://203.0.113.10:9512/api/file/upload")) {
            String bizData = res.getBizData();
            // The upload reply's bizData is taken as the server path of the new avatar and stored,
            // so the next submit sends it.
            result.getMineInfo().setImg(bizData);
        }if (res.getTag().equals("http://203.0.113.10:9512/api/my/baseInfo/save")) {
            LogUtils.i("","Constans.save_my_info : " + res.getBizData());
            // Requests the updated info before closing the screen.
            refreshMyInfo();
            finish();
        }
    }

    private void refreshMyInfo() {
        HttpUtils.postJSON(this, "http://203.0.113.10:9512/api/my/baseInfo/getInfo", new JSONObject());
    }

    /**
     * Wraps one picked image as a single-entry Upload list, marked as a local file that is not yet
     * uploaded, and hands it to HttpUtils.upload. The reply comes back through getHttpRes under
     * the upload tag.
     */
    void addPic(LocalMedia localMedia) {
        Upload upload = new Upload();
        upload.setBtn(false);
        upload.setUrl("");
        upload.setFile(localMedia.getPath());
        upload.setShowDel(true);
        upload.setUploading(false);
        List<Upload> list = new ArrayList<>();
        list.add(upload);

        HttpUtils.upload(this, list);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks are ignored, and the current avatar stays as it is.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // 188: gallery, 2: camera
                case PictureConfig.CHOOSE_REQUEST:
                case 2:
                    // Both the camera and the gallery are set up for a single image, so only the
                    // first media entry is used.
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    LocalMedia localMedia = selectList.get(0);
                    String realPath = localMedia.getPath();
                    // Shows the local file at once as a circular image while the upload runs,
                    // using the default user icon as both placeholder and error image.
                    Glide.with(this)
                            .load(Uri.fromFile(new File(realPath)))
                            .apply(new RequestOptions().transform(new GlideCircleTransform(this))
                                    .placeholder(R.drawable.user_icon)
                                    .error(R.drawable.user_icon))
                            .into(binding.ivAvatar);
                    addPic(localMedia);
                    break;
            }
        }
    }

    /**
     * Resolves the stored path to a full URL through CommonUtils.getFinalUrl, then loads it into
     * the view with Glide.
     */
    public static void loadImageFromUrl(ImageView view, String imageUrl, final Drawable placeHolder) {
        Glide.with(view.getContext()).load(CommonUtils.getFinalUrl(imageUrl))
                .into(view);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Submit collects image, nickname, the sex code and birthday into JSON and posts it
            // with a loading indicator; success is handled in getHttpRes under the save tag.
            case R.id.bt_summit:
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("img", result.getMineInfo().getImg());
                    jsonObject.put("nickName", result.getMineInfo().getNickName());
                    jsonObject.put("six",  sex);
                    jsonObject.put("birthday",  birthday);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                HttpUtils.postJSONLoadingOK(this, "http://203.0.113.10:9512/api/my/baseInfo/save", jsonObject);
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_avatar:
                // Avatar menu: index 0 opens the camera and index 1 the gallery. Both crop to a
                // 1:1 ratio under a circular dimmed layer and compress the result. Their request
                // codes, 2 and CHOOSE_REQUEST, are the ones onActivityResult accepts.
                BottomMenu.show(MineActivity.this, new String[]{"拍照", "相册"}, new OnMenuItemClickListener() {
                    @Override
                    public void onClick(String text, int index) {
                        if (index == 0) {
                            PictureSelector.create(MineActivity.this)
                                    .openCamera(
                                            PictureMimeType.ofImage()
                                    ).compress(true)
                                    .enableCrop(true)
                                    .scaleEnabled(true)
                                    .circleDimmedLayer(true)
                                    .previewEggs(true)
                                    .showCropFrame(false)
                                    .showCropGrid(false)
                                    .freeStyleCropEnabled(false)
                                    .withAspectRatio(1, 1)
                                    .forResult(2);
                        }
                        if (index == 1) {
                            PictureSelector.create(MineActivity.this)
                                    .openGallery(PictureMimeType.ofImage())
                                    .maxSelectNum(1)
                                    .isCamera(false)
                                    .enableCrop(true)
                                    .compress(true)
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
                })
                        .setOnCancelButtonClickListener(new OnDialogButtonClickListener() {
                            @Override
                            public boolean onClick(BaseDialog baseDialog, View v) {
                                return false;
                            }
                        }).setTitle("选择图片").show();
                break;
            case R.id.tv_sex:
                BottomMenu.show(MineActivity.this, new String[]{"男", "女"}, new OnMenuItemClickListener() {
                    @Override
                    public void onClick(String text, int index) {
                        // Stores "1" when the chosen label is 男 and "0" otherwise, and shows the
                        // chosen label.
                        sex = "男".equals(text) ? "1" : "0";
                        tv_sex.setText(text);
                    }
                })
                        .setOnCancelButtonClickListener(new OnDialogButtonClickListener() {
                            @Override
                            public boolean onClick(BaseDialog baseDialog, View v) {
                                return false;
                            }
                        }).setTitle("选择性别").show();
                break;
            case R.id.tv_birthday:
                // Day-level picker that allows dates from about 80 years ago up to now. The lower
                // bound subtracts 86,400,000 ms per day times 100 times 292, which is 29,200 days.
                // The 100L makes the product long before it would pass the int range at
                // 8,640,000,000.
                TimePickerDialog mDialogYearMonthDay = new TimePickerDialog.Builder()
                        .setCallBack(new OnDateSetListener() {
                            @Override
                            public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                                // Formats the picked moment with sf and keeps it both on screen
                                // and in birthday for submit.
                                String text = getDateToString(millseconds);
                                tv_birthday.setText(text);
                                birthday = text;
                            }
                        })
                        .setCancelStringId("取消")
                        .setSureStringId("确定")
                        .setTitleStringId("选择时间")
                        .setYearText("年")
                        .setMonthText("月")
                        .setDayText("日")
                        .setHourText("时")
                        .setMinuteText("分")
                        .setCyclic(false)
                        .setMinMillseconds(System.currentTimeMillis() - 1000*60*60*24*100L*292)
                        .setMaxMillseconds(System.currentTimeMillis())
                        .setCurrentMillseconds(System.currentTimeMillis())
                        .setThemeColor(getResources().getColor(R.color.timepicker_dialog_bg))
                        .setType(Type.YEAR_MONTH_DAY)
                        .setWheelItemTextNormalColor(getResources().getColor(R.color.timetimepicker_default_text_color))
                        .setWheelItemTextSelectorColor(getResources().getColor(R.color.timepicker_toolbar_bg))
                        .setWheelItemTextSize(12)
                        .build();
                mDialogYearMonthDay.show(getSupportFragmentManager(), "year_month_day");

                            break;

                    }

    }
    /**
     * Converts epoch milliseconds to a date string with sf, in the device's default time zone.
     */
    public String getDateToString(long milSecond) {
        Date date = new Date(milSecond);
        return sf.format(date);
    }

}
