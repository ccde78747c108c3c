/*
 * Collects a company's basic details for the first step of company certification, then submits
 * them and moves on to the second step. initData prefills the form from a status bean cached in
 * CompanyAuthManager. The selection screens, the date picker and the photo picker update the
 * on-screen labels and the numeric type and scale codes. Chosen photos are uploaded, and the
 * returned URLs arrive later through the EventBus handler getHttpRes, which also handles the
 * submit response. The shared flag isSelectLogo must be set before each photo pick, because it
 * decides whether an upload result becomes the logo or the license.
 */
package com.clj.blesample.view.companyAuth;

import android.Manifest;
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

import com.clj.blesample.R;
import com.clj.blesample.base.BaseTitleActivity;
import com.clj.blesample.utils.CircleImageView;
import com.clj.blesample.utils.CommonUtils;
import com.clj.blesample.utils.CrashHandler;
import com.clj.blesample.utils.GlideUtils;
import com.clj.blesample.utils.HttpUtils;
import com.clj.blesample.utils.LogUtils;
import com.clj.blesample.utils.ModifyAvatarPopWin;
import com.clj.blesample.utils.ToastUtils;
import com.clj.blesample.view.bean.BaseSelectBean;
import com.clj.blesample.view.bean.EnterpriseStatusBean;
import com.clj.blesample.view.bean.Upload;
import com.clj.blesample.view.selectCondition.SelectCompanyScaleActivity;
import com.clj.blesample.view.selectCondition.SelectCompanyTypeActivity;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;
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

public class CompanyAuthStep1Activity extends BaseTitleActivity {

    @BindView(R.id.imgLogo)
    CircleImageView imgLogo;
    @BindView(R.id.rl_select_c_type)
    RelativeLayout rl_select_c_type;//选公司类型
    @BindView(R.id.edt_c_type)
    TextView edt_c_type;//公司类型 文本和提示信息
    @BindView(R.id.rl_select_c_time)
    RelativeLayout rl_select_c_time;//选注册时间
    @BindView(R.id.edt_c_time)
    TextView edt_c_time;//注册时间 文本和提示信息
    @BindView(R.id.rl_select_c_money)
    RelativeLayout rl_select_c_money;//选注册资本
    @BindView(R.id.rl_select_c_scale)
    RelativeLayout rl_select_c_scale;//选公司规模
    @BindView(R.id.edt_c_scale)
    TextView edt_c_scale;//公司规模 文本和提示信息
    @BindView(R.id.bt_summit)
    Button bt_summit;//底部按钮 提交
    @BindView(R.id.edt_c_address)
    EditText edtCAddress;//公司地址
    @BindView(R.id.edt_c_money)
    EditText edtCMoney;//注册资本
    @BindView(R.id.edt_c_name)
    EditText edtCName;//公司名称
    @BindView(R.id.edt_c_code)
    EditText edtCCode;//公司编号
    @BindView(R.id.img_c_license)
    ImageView imgCLicense;//营业执照

    /**
     * URL of the uploaded logo, set from the cached bean or from an upload response; checkIsError
     * requires it before submitting.
     */
    private String mLogoUrl;
    /**
     * URL of the uploaded license image, filled the same way as mLogoUrl and sent under the "img"
     * key.
     */
    private String mLicenseUrl;
    /**
     * One-based company type code kept as a string; it is sent to the server, while edt_c_type
     * only shows the matching label.
     */
    private String mCompanyType;
    /**
     * One-based company scale code, handled like mCompanyType but indexing the company_scale
     * array.
     */
    private String mCompanyScale;

    /**
     * Status bean read once in initData; a null bean or null company info leaves the form empty.
     */
    private EnterpriseStatusBean mEnterpriseStatusBeanCache;

    public static void startAct(Context context) {
        Intent intent = new Intent(context, CompanyAuthStep1Activity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_auth_step1);
    }

    @Override
    protected void initView() {
        setTitle("", true);
    }

    @Override
    protected void initData() {
        // Type and scale are stored as one-based codes, so the label is array[code - 1]; code "3"
        // shows company_type[2]. A null, non-numeric or out-of-range code throws, and the empty
        // catch leaves the label blank without crashing the screen.
        mEnterpriseStatusBeanCache = CompanyAuthManager.getEnterpriseStatusBean();
        if (mEnterpriseStatusBeanCache != null && mEnterpriseStatusBeanCache.getCompanyInfo() != null) {
            mLogoUrl = mEnterpriseStatusBeanCache.getCompanyInfo().img;
            GlideUtils.loadImageUrl(imgLogo, mLogoUrl);
            edtCName.setText(mEnterpriseStatusBeanCache.getCompanyInfo().name);
            edtCCode.setText(mEnterpriseStatusBeanCache.getCompanyInfo().code);

            mCompanyType = mEnterpriseStatusBeanCache.getCompanyInfo().type;
            try {
                String typeName = getResources().getStringArray(R.array.company_type)[Integer.parseInt(mCompanyType) - 1];
                edt_c_type.setText(typeName);
            } catch (Exception e) {
            }

            edt_c_time.setText(mEnterpriseStatusBeanCache.getCompanyInfo().time);
            edtCAddress.setText(mEnterpriseStatusBeanCache.getCompanyInfo().address);

            mCompanyScale = mEnterpriseStatusBeanCache.getCompanyInfo().scale;
            try {
                String typeName = getResources().getStringArray(R.array.company_scale)[Integer.parseInt(mCompanyScale) - 1];
                edt_c_scale.setText(typeName);
            } catch (Exception e) {
            }

            edtCMoney.setText(mEnterpriseStatusBeanCache.getCompanyInfo().capital);
            mLicenseUrl = mEnterpriseStatusBeanCache.getCompanyInfo().img1;
            GlideUtils.loadImageUrl(imgCLicense, mLicenseUrl);
        }
    }

    @OnClick({R.id.imgLogo, R.id.rl_select_c_type, R.id.rl_select_c_time, R.id.rl_select_c_money,
            R.id.rl_select_c_scale, R.id.bt_summit, R.id.img_c_license})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgLogo:
                // The flag is set before the picker opens, because the upload result only tells
                // getHttpRes which image to fill through this flag.
                isSelectLogo = true;
                showTakePicDialog();
                break;
            case R.id.rl_select_c_type:
                // The current label is passed so the selection screen can mark it; the chosen item
                // comes back in onActivityResult under request code 2001.
                SelectCompanyTypeActivity.startActForResult(this,edt_c_type.getText().toString());
                break;
            case R.id.rl_select_c_time:
                // The picker allows dates from about 80 years ago up to now. The 80L keeps the
                // product in long arithmetic: 80*365*24*60*60*1000 is 2,522,880,000,000, which
                // would overflow an int.
                TimePickerDialog.Builder builder = new TimePickerDialog.Builder()
                        .setCallBack(new OnDateSetListener() {
                            @Override
                            public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                                // The picked millisecond value is turned into a date string and
                                // shown directly; regTime is later read back from this label.
                                String time = CommonUtils.getDateToString(millseconds);
                                edt_c_time.setText(time);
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
                        .setMinMillseconds(System.currentTimeMillis() - 80L * 365 * 24 * 60 * 60 * 1000)
                        .setMaxMillseconds(System.currentTimeMillis())
                        .setCurrentMillseconds(System.currentTimeMillis())
                        .setThemeColor(getResources().getColor(R.color.timepicker_dialog_bg))
                        .setType(Type.YEAR_MONTH_DAY)
                        .setWheelItemTextNormalColor(getResources().getColor(R.color.timetimepicker_default_text_color))
                        .setWheelItemTextSelectorColor(getResources().getColor(R.color.timepicker_toolbar_bg))
                        .setWheelItemTextSize(12);
                builder.build().show(getSupportFragmentManager(), "year_month_day");
                break;
            case R.id.rl_select_c_scale:
                SelectCompanyScaleActivity.startActForResult(this,edt_c_scale.getText().toString());
                break;
            case R.id.bt_summit:
                // Submission stops when any required value is missing; checkIsError has already
                // shown the toast.
                if (checkIsError()) {
                    return;
                }
                saveData();
                break;
            case R.id.img_c_license:
                isSelectLogo = false;
                showTakePicDialog();
                break;
        }
    }

    /**
     * Returns true and shows one toast when any of the seven text fields or either image URL is
     * empty. Type and scale are checked through their labels, not through mCompanyType or
     * mCompanyScale.
     */
    private boolean checkIsError() {
        boolean isError = false;
        if (TextUtils.isEmpty(edtCName.getText().toString())
                || TextUtils.isEmpty(edtCCode.getText().toString())
                || TextUtils.isEmpty(edt_c_type.getText().toString())
                || TextUtils.isEmpty(edt_c_time.getText().toString())
                || TextUtils.isEmpty(edtCAddress.getText().toString())
                || TextUtils.isEmpty(edtCMoney.getText().toString())
                || TextUtils.isEmpty(edt_c_scale.getText().toString())
                || TextUtils.isEmpty(mLogoUrl)
                || TextUtils.isEmpty(mLicenseUrl)) {
            ToastUtils.showToast(mContext, "请先完善所有必要信息");
            isError = true;
        }
        return isError;
    }

    private void saveData() {
        // Type and scale are sent as their numeric codes, not the displayed labels. Longitude and
        // latitude are always sent as "0". If a put throws, the error is logged and the partly
        // filled object is still posted.
        JSONObject object = new JSONObject();
        try {
            object.put("logo", mLogoUrl);
            object.put("name", edtCName.getText().toString().trim());
            object.put("code", edtCCode.getText().toString().trim());
            object.put("type", mCompanyType);
            object.put("regTime", edt_c_time.getText().toString().trim());
            object.put("address", edtCAddress.getText().toString().trim());
            object.put("longitude", "0");
            object.put("latitude", "0");
            object.put("capital", edtCMoney.getText().toString().trim());
            object.put("scale", mCompanyScale);
            object.put("img", mLicenseUrl);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e("", CrashHandler.getStackElement(e));
        }
        // The post's result does not come back here; it arrives in getHttpRes, tagged with this
        // same endpoint string.
        HttpUtils.postJSONLoading(this, "http://203.0.113.1:9512/api/my/certification/submitEnterpriseBaseInfo", object);
    }

    /**
     * Receives every posted HttpRes on the main thread. A failed response of any kind only shows
     * its message, and the routing below is skipped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getHttpRes(HttpRes httpRes) {
        if (!httpRes.isStatus()) {
            ToastUtils.showToast(this, httpRes.getMessage());
            return;
        }
        // Responses are routed by comparing the tag with the request URL, so these strings must
        // match the ones used in saveData and by the upload call.
        if (httpRes.getTag().equals("http://203.0.113.1:9512/api/my/certification/submitEnterpriseBaseInfo")) {
            LogUtils.i("", "Constans.submit_enterprise_baseInfo : " + httpRes.getBizData());
            // A successful submit opens step two and closes this screen, so Back will not return
            // to the filled form.
            CompanyAuthStep2Activity.startAct(mContext);
            finish();
        } else if (httpRes.getTag().equals("http://203.0.113.10:9512/api/file/upload")) {
            // Uses the isSelectLogo value left by the most recent image click to decide which URL
            // and view to update.
            if (isSelectLogo) {
                mLogoUrl = httpRes.getBizData();
                GlideUtils.loadImageUrl(imgLogo, mLogoUrl);
            } else {
                mLicenseUrl = httpRes.getBizData();
                GlideUtils.loadImageUrl(imgCLicense, mLicenseUrl);
            }
        }
    }

    // 拍照相关
    private String imagePath = "";
    /**
     * The popup is created again on each permission grant; the click listener below dismisses it
     * after launching the picker.
     */
    private ModifyAvatarPopWin avatarPopWin;
    private boolean isSelectLogo;

    private void showTakePicDialog() {
        checkCameraPermissionRequest(imagePath);
    }

    /**
     * Requests storage and camera permissions together. RxPermissions emits true only when all
     * three are granted, so a single refusal means no popup is shown.
     */
    public void checkCameraPermissionRequest(final String iconPath) {
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            avatarPopWin = new ModifyAvatarPopWin(mContext, listener, iconPath, true);
                            // bt_summit serves only as the anchor view; the popup is placed at the
                            // bottom of the window.
                            avatarPopWin.showAtLocation(bt_summit, Gravity.BOTTOM, 0, 0);
                        }
                    }
                });
    }

    /**
     * Handles the popup's two choices. Both start the picker with a square (1:1) circular crop,
     * then dismiss the popup.
     */
    View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tv_take_photo:
                    // Camera results return with request code 2, which onActivityResult sends to
                    // the same path as gallery results.
                    PictureSelector.create(CompanyAuthStep1Activity.this)
                            .openCamera(PictureMimeType.ofImage())
                            .scaleEnabled(true)// 是否可裁剪
                            .circleDimmedLayer(true)// 是否圆形裁剪
                            .previewEggs(true)// 预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
                            .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                            .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                            .freeStyleCropEnabled(false)// 裁剪框是否可拖拽
                            .withAspectRatio(1, 1)// 裁剪的宽高比例
                            .forResult(2);
                    avatarPopWin.dismiss();
                    break;
                case R.id.tv_picture:
                    // The gallery is limited to one image with the in-gallery camera button
                    // hidden, so the result list holds a single item.
                    PictureSelector.create(CompanyAuthStep1Activity.this)
                            .openGallery(PictureMimeType.ofImage())
                            .maxSelectNum(1)// 最大图片选择数量
                            .isCamera(false)// 是否显示拍照按钮
                            .scaleEnabled(true)// 是否可裁剪
                            .circleDimmedLayer(true)// 是否圆形裁剪
                            .previewEggs(true)// 预览图片时 是否增强左右滑动图片体验
                            .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                            .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                            .freeStyleCropEnabled(false)// 裁剪框是否可拖拽
                            .withAspectRatio(1, 1)// 裁剪的宽高比例
                            .forResult(PictureConfig.CHOOSE_REQUEST);
                    avatarPopWin.dismiss();
                    break;
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK. A cancelled or failed result is ignored, which leaves the
        // current values unchanged.
        if (resultCode == -1)
            switch (requestCode) {
                case 2://拍照
                // Camera (2) and gallery results fall through to one branch; only the first
                // selected media item is uploaded.
                case PictureConfig.CHOOSE_REQUEST:
                    setPic(PictureSelector.obtainMultipleResult(data).get(0));
                    break;
                case 2001://选企业类型
                    if (data!= null) {
                        BaseSelectBean baseSelectBean = (BaseSelectBean)data.getSerializableExtra("RESULT_SELECT_BEAN");
                        edt_c_type.setText(baseSelectBean.getItemText());
                        // The selection bean's id is zero-based, so adding 1 gives the code that
                        // initData indexes with code - 1; for example, id 0 is stored as "1".
                        mCompanyType = String.valueOf(baseSelectBean.getId()+1);
                    }
                    break;
                case 2002://选公司规模
                    if (data!= null) {
                        BaseSelectBean baseSelectBean = (BaseSelectBean)data.getSerializableExtra("RESULT_SELECT_BEAN");
                        edt_c_scale.setText(baseSelectBean.getItemText());
                        mCompanyScale = String.valueOf(baseSelectBean.getId()+1);
                    }
                    break;
            }
    }

    /**
     * Wraps the picked file's local path in a single Upload entry and hands it to
     * HttpUtils.upload. The resulting URL reaches getHttpRes under the upload tag and is assigned
     * by isSelectLogo.
     */
    private void setPic(LocalMedia localMedia) {
        Upload up = new Upload();
        up.setBtn(false);
        up.setUrl("");
        up.setFile(localMedia.getPath());
        up.setShowDel(true);
        up.setUploading(false);
        List<Upload> ups = new ArrayList<>();
        ups.add(up);
        HttpUtils.upload(this, ups);
    }
}
