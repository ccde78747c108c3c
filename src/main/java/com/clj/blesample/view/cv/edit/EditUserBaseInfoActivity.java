/*
 * Lets the user view and edit a résumé base profile: avatar, name, sex, birthday, work start date,
 * city, phone, and whether they work or study. initData reads the edit mode from the launch
 * Intent, asks for location permission (a granted result starts positioning, which fills the city)
 * and requests the stored profile. Clicks go through onClick to pickers and toggles that write
 * into the bound views and flags. Submit validates the views and posts them. Server replies arrive
 * in getHttpRes, which tells the profile load, the save and the avatar upload apart by tag, and
 * then fills the form, leaves the screen, or swaps the avatar.
 */
package com.clj.blesample.view.cv.edit;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.clj.blesample.R;
import com.clj.blesample.base.BaseTitleActivity;
import com.clj.blesample.manager.LocationCityPickerManager;
import com.clj.blesample.manager.LocationManager;
import com.clj.blesample.utils.CircleImageView;
import com.clj.blesample.utils.CommonUtils;
import com.clj.blesample.utils.CrashHandler;
import com.clj.blesample.utils.GlideUtils;
import com.clj.blesample.utils.HttpUtils;
import com.clj.blesample.utils.LogUtils;
import com.clj.blesample.utils.ModifyAvatarPopWin;
import com.clj.blesample.utils.ToastUtils;
import com.clj.blesample.view.bean.CvUserBaseInfo;
import com.clj.blesample.view.bean.Upload;
import com.google.gson.Gson;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.ticket.utils.HttpRes;
import com.zaaach.citypicker.model.City;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * 编辑用户信息
 */
@Deprecated
public class EditUserBaseInfoActivity extends BaseTitleActivity {

    /**
     * New shows the next button and, after a successful save, opens the work experience screen;
     * Edit only closes after saving. The ordinal travels through the Intent extra, so reordering
     * the constants changes what existing callers mean.
     */
    private enum EditType {
        New, Edit
    }

    @BindView(R.id.imgLogo)
    CircleImageView imgLogo;
    @BindView(R.id.edt_user_name)
    EditText edtUserName;
    @BindView(R.id.btn_man)
    Button btnMan;
    @BindView(R.id.btn_lady)
    Button btnLady;
    @BindView(R.id.img_arrow_2)
    ImageView imgArrow2;
    @BindView(R.id.edt_birthday)
    TextView edtBirthday;
    @BindView(R.id.rl_birthday)
    RelativeLayout rlBirthday;
    @BindView(R.id.img_arrow_3)
    ImageView imgArrow3;
    @BindView(R.id.edt_work_time)
    TextView edtWorkTime;
    @BindView(R.id.rl_work_time)
    RelativeLayout rlWorkTime;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.btn_worker)
    Button btnWorker;
    @BindView(R.id.btn_student)
    Button btnStudent;
    @BindView(R.id.edt_phone)
    EditText edtPhone;
    @BindView(R.id.bt_summit)
    Button btSummit;
    @BindView(R.id.bt_next)
    Button btNext;

    /**
     * Created in initData, which therefore has to run before getHttpRes parses a profile reply.
     */
    private Gson gs;

    private ModifyAvatarPopWin avatarPopWin;
    /**
     * Handed to ModifyAvatarPopWin each time the avatar popup opens.
     */
    private String imagePath = "";
    /**
     * Only setUiIsMan and setUiIsWorker assign these. saveData turns them into sex "1"/"0" and
     * identity "1"/"2". Both stay false until the user taps a button or the profile loads.
     */
    private boolean isMan;
    private boolean isWorker;
    /**
     * After a date row is tapped, exactly one of these is true. The shared date picker callback
     * reads them to choose which text view gets the picked date.
     */
    private boolean isSelectedBirthday;
    private boolean isSelectedWorkTime;

    /**
     * Both are created lazily: the location manager only once permission is granted, and the city
     * picker on the first city tap.
     */
    private LocationManager mLocationManager;
    private LocationCityPickerManager mCityPickerManager;

    /**
     * Profile from the last getUserBaseInfo reply. It is null until that reply arrives, and while
     * it is null saveData sends no id.
     */
    private CvUserBaseInfo cvUserLogoInfo;

    /**
     * Stays Edit when the launch Intent carries no type extra.
     */
    private EditType mEditType = EditType.Edit;
    /**
     * Set by a successful location fix and offered to the city picker as the current location;
     * they stay empty until a fix arrives.
     */
    private String mCity = "";
    private String mProvince = "";
    private String mCityCode = "";
    /**
     * Intent extra key holding the EditType ordinal; startActEdit and startActNew write it, and
     * initData reads it back.
     */
    protected static String KEY_PARAM_EDIT_TYPE = "KEY_PARAM_EDIT_TYPE";

    public static void startActEdit(Context context) {
        Intent intent = new Intent(context, EditUserBaseInfoActivity.class);
        intent.putExtra(KEY_PARAM_EDIT_TYPE, EditType.Edit.ordinal());
        context.startActivity(intent);
    }

    /**
     * Opens the screen in New mode, the first step of a flow that goes on to the work experience
     * screen once the save succeeds.
     */
    public static void startActNew(Context context) {
        Intent intent = new Intent(context, EditUserBaseInfoActivity.class);
        intent.putExtra(KEY_PARAM_EDIT_TYPE, EditType.New.ordinal());
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_user_base_info);
    }

    @Override
    protected void initView() {
        setTitle("", true);
    }

    @Override
    protected void initData() {
        gs = new Gson();
        Bundle bundle = getIntent().getExtras();
        // Example: startActNew stores 0, New's ordinal, so values()[0] gives New, and the submit
        // button is swapped for next.
        if (bundle != null && bundle.containsKey(KEY_PARAM_EDIT_TYPE)) {
            int type = bundle.getInt(KEY_PARAM_EDIT_TYPE);
            mEditType = EditType.values()[type];
        }
        if (mEditType == EditType.New) {
            btSummit.setVisibility(View.GONE);
            btNext.setVisibility(View.VISIBLE);
        }
        // Both requests start here. A location fix and the profile reply can each write tvCity, so
        // whichever arrives last is what the field shows.
        checkPermissionRequest();
        getData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when location permission was denied or never granted, so there is nothing to stop.
        if (mLocationManager != null) {
            mLocationManager.stopLocation();
            mLocationManager.destroyLocation();
        }
    }

    @OnClick({R.id.bt_summit, R.id.bt_next, R.id.imgLogo, R.id.btn_man, R.id.btn_lady,
            R.id.rl_birthday, R.id.rl_work_time, R.id.tv_city, R.id.btn_worker, R.id.btn_student})
    public void onClick(View v) {
        // Submit and next share one path; what happens after the save depends only on mEditType
        // and is decided in getHttpRes.
        switch (v.getId()) {
            case R.id.bt_summit:// 提交编辑
            case R.id.bt_next:
                if (checkIsError()) return;
                saveData();
                break;
            case R.id.imgLogo:// 头像
                showTakePicDialog();
                break;
            case R.id.btn_man:
                setUiIsMan(true);
                break;
            case R.id.btn_lady:
                setUiIsMan(false);
                break;
            case R.id.rl_birthday:// 选择生日
                // The two flags tell the shared date picker which row opened it.
                isSelectedBirthday = true;
                isSelectedWorkTime = false;
                showTakeTimeDialog();
                break;
            case R.id.rl_work_time: // 参加工作时间
                isSelectedBirthday = false;
                isSelectedWorkTime = true;
                showTakeTimeDialog();
                break;
            case R.id.tv_city:// 所在城市
                showCityPick();
                break;
            case R.id.btn_worker: // 选择 工作与学生
                setUiIsWorker(true);
                break;
            case R.id.btn_student:
                setUiIsWorker(false);
                break;
        }
    }

    /**
     * “头像”、“姓名”、“生日”、“参加工作时间”、“所在地”、“手机号”
     * 未填写时提示：“请先完善所有必要信息”
     *
     * @return 有必填项为空时返回 true
     */
    private boolean checkIsError() {
        boolean hasError;
        // The avatar counts through mLogoUrl, which is set only by a profile reply or a finished
        // upload, so a user with no stored avatar must upload one first. Sex and identity always
        // hold a value and are not checked. Text made only of spaces passes here because nothing
        // is trimmed, while saveData trims it.
        if (TextUtils.isEmpty(edtUserName.getText().toString()) ||
                TextUtils.isEmpty(edtBirthday.getText().toString()) ||
                TextUtils.isEmpty(edtWorkTime.getText().toString()) ||
                TextUtils.isEmpty(tvCity.getText().toString()) ||
                TextUtils.isEmpty(edtPhone.getText().toString()) ||
                TextUtils.isEmpty(mLogoUrl)) {
            hasError = true;
            ToastUtils.showToast(mContext, "请先完善所有必要信息");
        } else {
            hasError = false;
        }
        return hasError;
    }

    private void checkPermissionRequest() {
        // The consumer gets one combined Boolean, true only when both location permissions are
        // granted. On a denial the city comes from the picker or from the profile instead.
        RxPermissions rxPermissions = new RxPermissions(EditUserBaseInfoActivity.this);
        rxPermissions
                .request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            startLocationManager();
                        }
                    }
                });
    }

    private void startLocationManager() {
        // Creating the manager once keeps repeated calls from registering a second listener; each
        // call still starts positioning again.
        if (mLocationManager == null) {
            mLocationManager = new LocationManager(mContext);
            mLocationManager.setOnLocationEventListener(new LocationManager.OnLocationEventListener() {
                @Override
                public void onSuccess(AMapLocation aMapLocation, String province, String city, String cityCode) {
                    // Keeps province, city and code for the city picker's current location and
                    // shows the city at once. onFailed is empty, so after a failure the field
                    // keeps whatever it already had.
                    mProvince = province;
                    mCity = city;
                    mCityCode = cityCode;
                    tvCity.setText(mCity);
                }

                @Override
                public void onFailed(int code, String des) {
                }
            });
        }
        mLocationManager.startLocation();
    }

    private void showCityPick() {
        // Built on the first tap and reused. The getters read the fields at call time, so a
        // location fix that arrives later is still seen by the picker.
        if (mCityPickerManager == null) {
            mCityPickerManager = new LocationCityPickerManager(EditUserBaseInfoActivity.this, new LocationCityPickerManager.OnLocationCityPickerListener() {
                @Override
                public void onPickEvent(int positon, City data) {
                    // Only the picked name is shown. The mProvince, mCity and mCityCode fields
                    // keep the located values, and saveData sends the text of tvCity.
                    tvCity.setText(data.getName());
                }

                @Override
                public String getCurProvince() {
                    return mProvince;
                }

                @Override
                public String getCurCity() {
                    return mCity;
                }

                @Override
                public String getCurCityCode() {
                    return mCityCode;
                }
            });
        }
        mCityPickerManager.openCityPicker();
    }

    /**
     * Stores the choice and styles the pair like a radio group: the chosen button is blue with
     * white text, the other white with dark text. Used by the buttons and by the profile reply.
     */
    private void setUiIsMan(boolean isMan) {
        this.isMan = isMan;
        if (isMan) {
            btnMan.setBackgroundResource(R.drawable.bg_round_6_blue);
            btnMan.setTextColor(getResources().getColor(R.color.white));
            btnLady.setBackgroundResource(R.drawable.bg_round_6_white);
            btnLady.setTextColor(getResources().getColor(R.color.color_212732));
        } else {
            btnMan.setBackgroundResource(R.drawable.bg_round_6_white);
            btnMan.setTextColor(getResources().getColor(R.color.color_212732));
            btnLady.setBackgroundResource(R.drawable.bg_round_6_blue);
            btnLady.setTextColor(getResources().getColor(R.color.white));
        }
    }

    /**
     * Same pattern as setUiIsMan for the worker/student pair; saveData sends true as identity "1"
     * and false as "2".
     */
    private void setUiIsWorker(boolean isWorker) {
        this.isWorker = isWorker;
        if (isWorker) {
            btnWorker.setBackgroundResource(R.drawable.bg_round_6_blue);
            btnWorker.setTextColor(getResources().getColor(R.color.white));
            btnStudent.setBackgroundResource(R.drawable.bg_round_6_white);
            btnStudent.setTextColor(getResources().getColor(R.color.color_212732));
        } else {
            btnWorker.setBackgroundResource(R.drawable.bg_round_6_white);
            btnWorker.setTextColor(getResources().getColor(R.color.color_212732));
            btnStudent.setBackgroundResource(R.drawable.bg_round_6_blue);
            btnStudent.setTextColor(getResources().getColor(R.color.white));
        }
    }

    private void showTakeTimeDialog() {
        // A new dialog is built on each tap. Selectable dates run from 2522880000000 ms before now
        // up to now, so no future date can be picked, and the dialog opens on today with year,
        // month and day wheels.
        TimePickerDialog timePickerView = new TimePickerDialog.Builder()
                .setCallBack(new OnDateSetListener() {
                    @Override
                    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                        // The picked milliseconds are formatted by CommonUtils.getDateToString and
                        // written as they are; saveData later sends this same text.
                        String text = CommonUtils.getDateToString(millseconds);
                        if (isSelectedBirthday) {
                            edtBirthday.setText(text);
                        } else if (isSelectedWorkTime) {
                            edtWorkTime.setText(text);
                        }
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
                .setMinMillseconds(System.currentTimeMillis() - Long.parseLong("2522880000000"))
                .setMaxMillseconds(System.currentTimeMillis())
                .setCurrentMillseconds(System.currentTimeMillis())
                .setThemeColor(getResources().getColor(R.color.timepicker_dialog_bg))
                .setType(Type.YEAR_MONTH_DAY)
                .setWheelItemTextNormalColor(getResources().getColor(R.color.timetimepicker_default_text_color))
                .setWheelItemTextSelectorColor(getResources().getColor(R.color.timepicker_toolbar_bg))
                .setWheelItemTextSize(12)
                .build();
        // The tag names this dialog fragment in the support FragmentManager.
        timePickerView.show(getSupportFragmentManager(), "year_month_day");
    }

    private void showTakePicDialog() {
        // A new popup is made each time, and the listener field dismisses whichever popup
        // avatarPopWin currently refers to. btSummit only lends its window to the popup, which
        // Gravity.BOTTOM places at the bottom of the screen.
        avatarPopWin = new ModifyAvatarPopWin(this, listener, imagePath, true);
        //显示窗口
        avatarPopWin.showAtLocation(btSummit, Gravity.BOTTOM, 0, 0); //设置layout在PopupWindow中显示的位置
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks are ignored. Gallery picks come back under PictureConfig.CHOOSE_REQUEST
        // and camera shots under 2, both set in the popup listener, and both go to setPic with the
        // first item.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:// 图片选择
                case 2: {
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    setPic(selectList.get(0));
                }
                break;
            }
        }
    }

    /**
     * 设置添加上传图片
     */
    private void setPic(LocalMedia localMedia) {
        // Wraps the one local file in a single-element Upload list for HttpUtils.upload. The url
        // is blank because the file has no server address yet; the reply lands in getHttpRes under
        // the file upload tag.
        List<Upload> uploads = new ArrayList<>();
        Upload upload = new Upload();
        upload.setBtn(false);
        upload.setUrl("");
        upload.setFile(localMedia.getPath());
        upload.setShowDel(true);
        upload.setUploading(false);
        uploads.add(upload);
        HttpUtils.upload(EditUserBaseInfoActivity.this, uploads);
    }

    /**
     * popwindow里面的监听器设置上传图片
     */
    View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tv_picture: {
                    //启动相册
                    PictureSelector.create(EditUserBaseInfoActivity.this)
                            .openGallery(PictureMimeType.ofImage())
                            .maxSelectNum(1)
                            .isCamera(false)
                            .scaleEnabled(true)// 裁剪时可缩放图片
                            .circleDimmedLayer(true)// 圆形裁剪
                            .previewEggs(true)
                            .showCropFrame(false)//是否显示裁剪框
                            .showCropGrid(false)//是否显示网格线
                            .freeStyleCropEnabled(false)
                            .withAspectRatio(1, 1)// 裁剪比例
                            .forResult(PictureConfig.CHOOSE_REQUEST);
                    avatarPopWin.dismiss();
                }
                break;
                case R.id.tv_take_photo: {//启动相机
                    PictureSelector.create(EditUserBaseInfoActivity.this)
                            .openCamera(PictureMimeType.ofImage())
                            .scaleEnabled(true)// 裁剪时可缩放图片
                            .circleDimmedLayer(true)// 圆形裁剪
                            .previewEggs(true)
                            .showCropFrame(false)//是否显示裁剪框
                            .showCropGrid(false)//是否显示网格线
                            .freeStyleCropEnabled(false)
                            .withAspectRatio(1, 1)// 裁剪比例
                            .forResult(2);
                    avatarPopWin.dismiss();
                }
                break;
            }
        }
    };

    /////////////////////////////// 网络请求 BEGIN //////////////////////////////////

    /**
     * 获取用户基本信息
     *
     * 返回参数：
     *      headUrl          String    用户头像 URL
     * 　　 userName         String    用户名称
     *      sex              String    1 男  0 女
     *      birthday         String    用户生日
     *      workTime         String    工作时间
     * 　　 city             String    城市
     * 　　 cellphone        String    手机号码
     *      id               String    用户id
     */
    private void getData() {
        // Posts an empty JSON body. getHttpRes matches the reply against this same endpoint
        // string, so changing it here means changing it there too.
        HttpUtils.postJSONLoading(EditUserBaseInfoActivity.this, "http://203.0.113.10:9512/api/my/resume/getUserBaseInfo", new JSONObject());
    }

    /**
     * 保存用户基本信息，identity：1 在职  2 学生
     */
    private void saveData() {
        // Values are read from the views at submit time and trimmed. Sex is "1" for man and "0"
        // for woman; identity is "1" for working and "2" for student. If a put throws, the
        // remaining puts are skipped, but the request is still sent with whatever was filled in.
        JSONObject jsonAll = new JSONObject();
        try {
            if (cvUserLogoInfo != null) {
                jsonAll.put("id", cvUserLogoInfo.id);
            }
            jsonAll.put("headUrl", mLogoUrl);
            jsonAll.put("userName", edtUserName.getText().toString().trim());
            jsonAll.put("sex", isMan ? "1" : "0");
            jsonAll.put("birthday", edtBirthday.getText().toString().trim());
            jsonAll.put("workTime", edtWorkTime.getText().toString().trim());
            jsonAll.put("city", tvCity.getText().toString().trim());
            jsonAll.put("identity", isWorker ? "1" : "2");
            jsonAll.put("cellphone", edtPhone.getText().toString().trim());
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e("", CrashHandler.getStackElement(e));
        }

        HttpUtils.postJSONLoading(EditUserBaseInfoActivity.this, "http://203.0.113.10:9512/api/my/resume/saveUserBaseInfo", jsonAll);
    }

    /**
     * Server URL of the avatar. checkIsError requires it, and saveData sends it as headUrl.
     */
    private String mLogoUrl;

    /////////////////////////////// 网络请求 Handler //////////////////////////////////
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getHttpRes(HttpRes httpRes) {
        // A failed reply to any request only shows the server message; the form and fields stay as
        // they were.
        if (!httpRes.isStatus()) {
            ToastUtils.showToast(EditUserBaseInfoActivity.this, httpRes.getMessage());
            return;
        }

        // Replies are told apart by their tag, compared with the endpoint strings used when
        // posting.
        if (httpRes.getTag().equals("http://203.0.113.10:9512/api/my/resume/getUserBaseInfo")) {
            cvUserLogoInfo = gs.fromJson(httpRes.getBizData(), CvUserBaseInfo.class);
            mLogoUrl = cvUserLogoInfo.headUrl;
            // A profile without an avatar leaves the current image and an empty mLogoUrl, so
            // checkIsError will block a save until one is uploaded.
            if (!TextUtils.isEmpty(mLogoUrl)) {
                GlideUtils.loadImageUrl(imgLogo, mLogoUrl);
            }

            edtUserName.setText(cvUserLogoInfo.userName);
            // Any sex other than "0", null included, shows as man; any identity other than "1"
            // shows as student. Example: sex "1" and identity "2" select man and student.
            if ("0".equals(cvUserLogoInfo.sex)) {
                setUiIsMan(false);
            } else {
                setUiIsMan(true);
            }
            edtBirthday.setText(cvUserLogoInfo.birthday);
            edtWorkTime.setText(cvUserLogoInfo.workTime);
            tvCity.setText(cvUserLogoInfo.city);
            if ("1".equals(cvUserLogoInfo.identity)) {
                setUiIsWorker(true);
            } else {
                setUiIsWorker(false);
            }
            edtPhone.setText(cvUserLogoInfo.cellphone);
        }  else if (httpRes.getTag().equals("http://203.0.113.10:9512/api/my/resume/saveUserBaseInfo")) {
            // In New mode the flow moves on to the work experience screen; in both modes this
            // screen closes.
            if (mEditType == EditType.New) {
                EditWorkExpInfoActivity.startAct(mContext);
            }
            finish();
        } else if (httpRes.getTag().equals("http://203.0.113.10:9512/api/file/upload")) {
            // The bizData of an upload reply is used directly as the image URL, both for display
            // and for the next save.
            mLogoUrl = httpRes.getBizData();
            GlideUtils.loadImageUrl(imgLogo, mLogoUrl);
        }
    }
}
