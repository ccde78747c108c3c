/*
 * Builds a form for creating or editing a job posting. The form is filled from a RecruitDetailBean
 * passed in, from a details request by id, or, for a new posting, from company details saved in
 * preferences. The form is then posted as JSON. Network replies arrive as HttpRes events on the
 * main thread and are routed by their tag, which is the request URL, to fill the form, add an
 * uploaded image, or finish after a save. Images live in an adapter whose list keeps an add-button
 * entry after them; picking or shooting photos uploads each file and inserts the returned URL
 * ahead of that entry. Pickers for education, experience, head count, welfare, content template
 * and city write back into their fields through onActivityResult or listener callbacks.
 */
package com.clj.blesample.view.recruit.Interviewer;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.amap.api.location.AMapLocation;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.clj.blesample.R;
import com.clj.blesample.base.BaseTitleActivity;
import com.clj.blesample.manager.LocationCityPickerManager;
import com.clj.blesample.manager.LocationManager;
import com.clj.blesample.utils.CommonUtils;
import com.clj.blesample.utils.GlideLoader;
import com.clj.blesample.utils.HttpUtils;
import com.clj.blesample.utils.LogUtils;
import com.clj.blesample.utils.ModifyAvatarPopWin;
import com.clj.blesample.utils.PreferencesUtils;
import com.clj.blesample.utils.ToastUtils;
import com.clj.blesample.view.WebActivity;
import com.clj.blesample.view.adapter.ImageUploadAdapter;
import com.clj.blesample.view.bean.BaseSelectBean;
import com.clj.blesample.view.bean.IdentityEnum;
import com.clj.blesample.view.bean.RecruitDetailBean;
import com.clj.blesample.view.bean.Upload;
import com.clj.blesample.view.selectCondition.CompanyFuliActivity;
import com.clj.blesample.view.selectCondition.PositionModuleActivity;
import com.clj.blesample.view.selectCondition.SelectEduLevelActivity;
import com.clj.blesample.view.selectCondition.SelectExpLevelActivity;
import com.clj.blesample.view.selectCondition.SelectRecruitSumActivity;
import com.google.gson.Gson;
import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.v3.MessageDialog;
import com.lcw.library.imagepicker.ImagePicker;
import com.lcw.library.imagepicker.listener.onVideoPlayClickedListener;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.ticket.utils.HttpRes;
import com.zaaach.citypicker.model.City;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class EditRecruitMsgActivity extends BaseTitleActivity {
    /**
     * Upper limit handed to the gallery picker's setMaxCount, so one picking session can select at
     * most this many images.
     */
    private final int MAX_MEDIA_SUM = 9;
    /**
     * Intent extra key for a whole RecruitDetailBean; when present, initData fills the form from
     * it and skips the details request.
     */
    protected static String KEY_PARAM_RECRUIT_BEAN = "KEY_PARAM_RECRUIT_BEAN";
    /**
     * Intent extra key for a posting id; a non-empty value makes initData request the posting's
     * details from the server.
     */
    protected static String ID ="id";
    /**
     * Preference keys under which saveCompanyMsg stores the company and contact fields and
     * getCompanyMsg reads them back, so a new posting starts prefilled with the last submitted
     * values.
     */
    private final String KEY_welfare = "welfare";
    private final String KEY_produceNum = "produceNum";
    private final String KEY_demoNum = "demoNum";
    private final String KEY_output = "output";
    private final String KEY_goods = "goods";
    private final String KEY_imgs = "imgs";
    private final String KEY_linkMan = "linkMan";
    private final String KEY_linkPhone = "linkPhone";
    @BindView(R.id.tv_tiao_kuan)
    TextView tvTiaoKuan;
    @BindView(R.id.bt_summit)
    Button btSummit;
    @BindView(R.id.rb_pay1)
    RadioButton rbPay1;
    @BindView(R.id.rb_pay2)
    RadioButton rbPay2;
    @BindView(R.id.rb_pay3)
    RadioButton rbPay3;
    @BindView(R.id.rb_pay4)
    RadioButton rbPay4;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.checkBox)
    CheckBox checkBox;
    @BindView(R.id.edt_name)
    EditText edtName;
    @BindView(R.id.rl_sum)
    RelativeLayout rlSum;
    @BindView(R.id.edt_sum)
    EditText edtSum;
    @BindView(R.id.rl_education)
    RelativeLayout rlEducation;
    @BindView(R.id.edt_education)
    EditText edtEducation;
    @BindView(R.id.rl_exp)
    RelativeLayout rlExp;
    @BindView(R.id.edt_exp)
    EditText edtExp;
    @BindView(R.id.rl_local)
    RelativeLayout rlLocal;
    @BindView(R.id.edt_local)
    EditText edtLocal;
    @BindView(R.id.edt_pay_1)
    EditText edtPay1;
    @BindView(R.id.edt_pay_3)
    EditText edtPay3;
    @BindView(R.id.edt_pay_4)
    EditText edtPay4;
    @BindView(R.id.rl_fuli)
    RelativeLayout rlFuli;
    @BindView(R.id.edt_fuli)
    EditText edtFuli;
    @BindView(R.id.edt_content)
    EditText edtContent;
    @BindView(R.id.edt_production_line_sum)
    EditText edtProductionLineSum;
    @BindView(R.id.edt_sample_line_sum)
    EditText edtSampleLineSum;
    @BindView(R.id.edt_output_sum)
    EditText edtOutputSum;
    @BindView(R.id.edt_product)
    EditText edtProduct;
    @BindView(R.id.edt_contact_name)
    EditText edtContactName;
    @BindView(R.id.edt_contact_phone)
    EditText edtContactPhone;
    @BindView(R.id.tv_import)
    TextView tvImport;
    @BindView(R.id.tv_clean)
    TextView tvClean;
    @BindView(R.id.tv_text_sum)
    TextView tvTextSum;
    /**
     * List given to the adapter in setupload; it starts holding only the add-button entry.
     */
    private List<Upload> upList;
    /**
     * Fed back into the picker through setImagePaths so the last selection shows as checked;
     * replaced on each picker result and trimmed when an image is deleted.
     */
    private ArrayList<String> mTempChosenImagePaths;//已选图片的本地路径
    private ImageUploadAdapter adapterDemo;
    private String imagePath = "";//用于选图的临时路径
    private ModifyAvatarPopWin avatarPopWin;
    private Gson gs;
    private LocationManager mLocationManager;
    /**
     * Written by the location success callback and read by the city picker as the current
     * location; they stay empty when location fails or permission is refused.
     */
    private String mCity = "";//城市
    private String mProvince = "";//省市
    private String mCityCode = "";//城市区号
    private LocationCityPickerManager mCityPickerManager;
    /**
     * Posting being edited, whose id goes into the submit body; in add mode it is a freshly
     * created bean.
     */
    private RecruitDetailBean mRecruitDetailBean;
    private String recruitId;
    /**
     * Opens in add mode: the empty id makes initData skip the details request and prefill from
     * preferences instead.
     */
    public static void startAct(Context context) {
        startAct(context,"");
    }
    /**
     * Opens in edit mode by id; the form stays empty until the details reply reaches getHttpRes.
     */
    public static void startAct(Context context, String recruitId) {
        Intent intent = new Intent(context, EditRecruitMsgActivity.class);
        intent.putExtra(ID,recruitId);
        context.startActivity(intent);
    }
    /**
     * Opens in edit mode with the posting already loaded, so the form is filled at once and no
     * request is made.
     */
    public static void startAct(Context context, RecruitDetailBean recruitDetailBean) {
        Intent intent = new Intent(context, EditRecruitMsgActivity.class);
        intent.putExtra(KEY_PARAM_RECRUIT_BEAN, recruitDetailBean);
        context.startActivity(intent);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_recruit_msg);
    }

    @Override
    protected void initView() {
        // The title defaults to the edit wording; initData swaps it to the add wording when
        // neither a bean nor an id arrived.
        setTitle("修改招聘信息", true);
        mTitleBar.setBackground(getDrawable(R.color.color_edit_recruit_status_bar));
        mTitleBar.setToolbarTitleTextColor(R.color.white);
        setImmersionBarArtts(R.color.color_edit_recruit_status_bar,false);
        // Asking the parent not to intercept lets the multi-line content field scroll inside its
        // scrolling container; returning false still lets the EditText handle the touch itself.
        edtContent.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                v.getParent().requestDisallowInterceptTouchEvent(true);
                return false;
            }
        });
        //黑体字文本
        String readText=mContext.getResources().getString(R.string.read_the_provision);
        //设置富文本
        SpannableString spannableString = new SpannableString(readText);
        //蓝色字体
        final String provision=mContext.getResources().getString(R.string.the_provision);
        // Makes only the provision substring of the sentence clickable, drawn in the button blue
        // and underlined, and opens the disclaimer page in WebActivity. The provision string must
        // occur inside the read-the-provision string, because its index bounds the span.
        spannableString.setSpan(new ClickableSpan() {
                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(ContextCompat.getColor(mContext, R.color.blue_btn_bg_color));
                    ds.setUnderlineText(true);//需要下划线
                }
                @Override
                public void onClick(View widget) {
                    WebActivity.startAct(mContext,getString(R.string.tiao_kuan_url),"免责声明");
                }
                },
                readText.indexOf(provision),
                readText.indexOf(provision)+provision.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvTiaoKuan.setText(spannableString);
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpan.
        tvTiaoKuan.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    protected void initData() {
        // The adapter must exist before setToUi or getCompanyMsg run, since both add images
        // through addPicToView.
        setupload();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey(KEY_PARAM_RECRUIT_BEAN))
                mRecruitDetailBean = (RecruitDetailBean) bundle.getSerializable(KEY_PARAM_RECRUIT_BEAN);
            if (bundle.containsKey(ID))
                recruitId = bundle.getString(ID);
        }
        gs = new Gson();
        // A passed bean wins over an id, and an id wins over add mode. Add mode creates an empty
        // bean, so submit still has an object to read the id from.
        if (mRecruitDetailBean != null) {
            setToUi(mRecruitDetailBean);
        } else if (!TextUtils.isEmpty(recruitId)) {
            getData(recruitId);
        } else {
            setTitle("添加招聘信息", true);
            mRecruitDetailBean = new RecruitDetailBean();
            getCompanyMsg();
        }
        // Location permission is requested whatever the mode; location only feeds the city
        // picker's current-location values.
        checkPermissionRequest();
    }

    /**
     * Copies the job, company and user sections of the bean into the fields, then decodes the
     * salary string back into a radio choice plus its amount text.
     */
    private void setToUi(RecruitDetailBean recruitDetailBean) {
        edtName.setText(recruitDetailBean.jobInfo.jobName);
        edtSum.setText(recruitDetailBean.jobInfo.number);
        edtEducation.setText(recruitDetailBean.jobInfo.education);
        edtExp.setText(recruitDetailBean.jobInfo.experience);
        edtLocal.setText(recruitDetailBean.jobInfo.city);
        edtFuli.setText(recruitDetailBean.companyInfo.welfare);
        edtContent.setText(recruitDetailBean.jobInfo.jobRequirement);
        edtProductionLineSum.setText(recruitDetailBean.companyInfo.produceNum);
        edtSampleLineSum.setText(recruitDetailBean.companyInfo.demoNum);
        edtOutputSum.setText(recruitDetailBean.companyInfo.output);
        edtProduct.setText(recruitDetailBean.companyInfo.goods);
        // Stored images are a ';'-joined string. Java's split drops trailing empty pieces, so
        // "a;b;" yields two URLs.
        addPicToView(recruitDetailBean.companyInfo.imgs.split(";"));
        edtContactName.setText(recruitDetailBean.userInfo.userName);
        edtContactPhone.setText(recruitDetailBean.companyInfo.cellphone);
        // The branch is chosen by which marker the salary text contains, checked in order: monthly
        // pay, negotiable, then base-plus-commission; anything else goes to the fourth option.
        if (!TextUtils.isEmpty(recruitDetailBean.jobInfo.salary)) {
            if (recruitDetailBean.jobInfo.salary.contains("月薪")) {
                rbPay1.setChecked(true);
                // The amount sits between the "每月" marker and "元". For example, "月薪每月5000元" gives
                // start 4 and end 7, so the field shows "5000". Without "元", the amount runs to
                // the end of the string.
                int start = recruitDetailBean.jobInfo.salary.indexOf("每月") + 2;
                int end = recruitDetailBean.jobInfo.salary.length();
                if (recruitDetailBean.jobInfo.salary.contains("元")) {
                    end = recruitDetailBean.jobInfo.salary.indexOf("元");
                }
                String pay = recruitDetailBean.jobInfo.salary.substring(start, end);
                edtPay1.setText(pay);
            } else if (recruitDetailBean.jobInfo.salary.contains("面议")) {
                rbPay2.setChecked(true);
            } else if (recruitDetailBean.jobInfo.salary.contains("底薪")){
                // The amount starts one character past the five-character "底薪+提成" marker, skipping
                // a separator. For example, "底薪+提成:3000" gives start 0, substring(6), and the
                // field shows "3000".
                rbPay3.setChecked(true);
                int start = recruitDetailBean.jobInfo.salary.indexOf("底薪+提成");
                String pay = recruitDetailBean.jobInfo.salary.substring(start+"底薪+提成".length()+1);
                edtPay3.setText(pay);
            } else {
                // Strips the fourth radio button's own label when the text begins with it,
                // reversing submit, which prepends that label.
                rbPay4.setChecked(true);
                String pay = recruitDetailBean.jobInfo.salary;
                String label = rbPay4.getText().toString();
                edtPay4.setText(pay.startsWith(label) ? pay.substring(label.length()) : pay);
            }
        } else {
            // An empty salary still selects the fourth option, with an empty amount field.
            rbPay4.setChecked(true);
            edtPay4.setText(recruitDetailBean.jobInfo.salary);
        }
    }

    /**
     * Each URL becomes a remote entry with an empty file path, which clearUploadedPic later keeps.
     * Inserting every entry at index 0 leaves the add button last and lists the URLs in reverse
     * order: "a","b" shows as b, a, then the button.
     */
    private void addPicToView(String[] strings) {
        for (String url : strings) {
            Upload upload = new Upload();
            upload.setBtn(false);
            upload.setUrl(url);
            upload.setFile("");
            upload.setShowDel(true);
            upload.setUploading(false);
            adapterDemo.addData(0, upload);
        }
        adapterDemo.notifyDataSetChanged();
    }

    @OnClick({R.id.bt_summit, R.id.tv_import, R.id.tv_clean
            , R.id.rl_sum, R.id.edt_sum
            , R.id.rl_education, R.id.edt_education
            , R.id.rl_exp, R.id.edt_exp
            , R.id.rl_local, R.id.edt_local
            , R.id.rl_fuli, R.id.edt_fuli})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_summit:
                // Every listed text field must be non-empty before anything else is checked.
                // Education, welfare and the salary amount are not among them.
                if (TextUtils.isEmpty(edtName.getText().toString())
                        || TextUtils.isEmpty(edtSum.getText().toString())
                        || TextUtils.isEmpty(edtExp.getText().toString())
                        || TextUtils.isEmpty(edtLocal.getText().toString())
                        || TextUtils.isEmpty(edtName.getText().toString())
                        || TextUtils.isEmpty(edtContent.getText().toString())
                        || TextUtils.isEmpty(edtProductionLineSum.getText().toString())
                        || TextUtils.isEmpty(edtSampleLineSum.getText().toString())
                        || TextUtils.isEmpty(edtProduct.getText().toString())
                        || TextUtils.isEmpty(edtOutputSum.getText().toString())
                        || TextUtils.isEmpty(edtContactName.getText().toString())
                        || TextUtils.isEmpty(edtContactPhone.getText().toString())) {
                    ToastUtils.showToast(mContext, "请先完善所有必要信息");
                    return;
                } else if (!checkBox.isChecked()) {
                    ToastUtils.showToast(mContext, "请勾选，我已阅读并接受《免责条款》！");
                    return;
                } else if (CommonUtils.hasNumber(edtContent.getText().toString())) {
                    ToastUtils.showToast(mContext, "内容中不能包含手机号码");
                    return;
                }
                MessageDialog.show(this,"提示","确认要发布招聘信息吗？","确定","取消")
                        .setOnOkButtonClickListener(new OnDialogButtonClickListener() {
                            @Override
                            public boolean onClick(BaseDialog baseDialog, View v) {
                                // Posting and saving the company details locally both start on
                                // confirm; the screen only closes later, when the save reply
                                // arrives in getHttpRes.
                                submit();
                                saveCompanyMsg();
                                return false;
                            }
                        }).setOnCancelButtonClickListener(new OnDialogButtonClickListener() {
                    @Override
                    public boolean onClick(BaseDialog baseDialog, View v) {
                        return false;
                    }
                });
                break;
            // Row and field both open the same selector, passing the current text so it can show
            // the present choice; the pick comes back in onActivityResult.
            case R.id.rl_education:
            case R.id.edt_education:
                SelectEduLevelActivity.startActForResult(this, edtEducation.getText().toString());
                break;
            case R.id.rl_exp:
            case R.id.edt_exp:
                SelectExpLevelActivity.startActForResult(this,edtExp.getText().toString());
                break;
            case R.id.rl_sum:
            case R.id.edt_sum:
                SelectRecruitSumActivity.startActForResult(this,edtSum.getText().toString());
                break;
            case R.id.rl_local:
            case R.id.edt_local:
                showCityPick();
                break;
            case R.id.tv_import:
                PositionModuleActivity.startActForResult(this);
                break;
            case R.id.rl_fuli:
            case R.id.edt_fuli:
                CompanyFuliActivity.startActForResult(this);
                break;
            case R.id.tv_clean:
                edtContent.setText("");
                break;
        }
    }

    /**
     * Live character counter for the content field; for example, 250 characters shows "250/1000".
     */
    @OnTextChanged(R.id.edt_content)
    public void editTextDetailChange(Editable editable) {
        int len = editable.length();
        tvTextSum.setText(len + "/1000");
    }

    /**
     * Fire-and-forget request; the reply is parsed into the bean and shown by the details branch
     * of getHttpRes.
     */
    private void getData(String recruitId) {
        final JSONObject jsonObject = new JSONObject();
        try {
            if (!TextUtils.isEmpty(recruitId))
                jsonObject.put("id", recruitId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpUtils.postJSON(this, "http://203.0.113.10:9512/api/recruit/center/details", jsonObject);
    }

    /**
     * Builds the save body from the trimmed field values, posting to the save endpoint whose reply
     * getHttpRes handles.
     */
    private void submit() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", mRecruitDetailBean.id);
            jsonObject.put("jobName", edtName.getText().toString().trim());
            jsonObject.put("number", edtSum.getText().toString().trim());
            jsonObject.put("education", edtEducation.getText().toString().trim());
            jsonObject.put("experience", edtExp.getText().toString().trim());
            jsonObject.put("city", edtLocal.getText().toString().trim());
            // Salary is the checked radio button's label plus its amount field, except for the
            // second option, which sends the label alone. If no option is checked, no salary key
            // is sent.
            if (rbPay1.isChecked()) {
                jsonObject.put("salary", rbPay1.getText().toString() + edtPay1.getText().toString().trim());
            } else if (rbPay2.isChecked()) {
                jsonObject.put("salary", rbPay2.getText().toString());
            } else if (rbPay3.isChecked()) {
                jsonObject.put("salary", rbPay3.getText().toString() + edtPay3.getText().toString().trim());
            } else if (rbPay4.isChecked()) {
                jsonObject.put("salary", rbPay4.getText().toString()+ edtPay4.getText().toString().trim());
            }
            jsonObject.put("welfare", edtFuli.getText().toString().trim());
            jsonObject.put("jobRequirement", edtContent.getText().toString().trim());
            jsonObject.put("produceNum", edtProductionLineSum.getText().toString().trim());
            jsonObject.put("demoNum", edtSampleLineSum.getText().toString().trim());
            jsonObject.put("output", edtOutputSum.getText().toString().trim());
            jsonObject.put("goods", edtProduct.getText().toString().trim());
            // Only real images are joined, each followed by ';'. For example, two URLs a and b
            // give "a;b;"; the add-button entry is skipped.
            String imgs = "";
            for (Upload upload : adapterDemo.getData()) {
                if (!upload.isBtn())
                    imgs += upload.getUrl()+";";
            }
            jsonObject.put("imgs", imgs);
            jsonObject.put("linkMan", edtContactName.getText().toString().trim());
            jsonObject.put("linkPhone", edtContactPhone.getText().toString().trim());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpUtils.postJSON(this, "http://203.0.113.10:9512/api/my/recruitment/saveRecruitment", jsonObject);
    }

    /**
     * 保存公司信息及联系方式
     */
    private void saveCompanyMsg() {
        // Stores the same company fields and image string as the submit body, keyed by the KEY_
        // constants, so getCompanyMsg can prefill the next new posting.
        PreferencesUtils.putString(mContext, KEY_welfare, edtFuli.getText().toString().trim());
        PreferencesUtils.putString(mContext, KEY_produceNum, edtProductionLineSum.getText().toString().trim());
        PreferencesUtils.putString(mContext, KEY_demoNum, edtSampleLineSum.getText().toString().trim());
        PreferencesUtils.putString(mContext, KEY_output, edtOutputSum.getText().toString().trim());
        PreferencesUtils.putString(mContext, KEY_goods, edtProduct.getText().toString().trim());
        String imgs = "";
        for (Upload upload : adapterDemo.getData()) {
            if (!upload.isBtn())
                imgs += upload.getUrl()+";";
        }
        PreferencesUtils.putString(mContext, KEY_imgs, imgs);
        PreferencesUtils.putString(mContext, KEY_linkMan,edtContactName.getText().toString().trim());
        PreferencesUtils.putString(mContext, KEY_linkPhone, edtContactPhone.getText().toString().trim());
    }

    /**
     * 获取之前保存的公司信息及联系方式
     */
    private void getCompanyMsg() {
        // Used only in add mode; the job-specific fields are left blank.
        edtFuli.setText(PreferencesUtils.getString(mContext, KEY_welfare));
        edtProductionLineSum.setText(PreferencesUtils.getString(mContext, KEY_produceNum));
        edtSampleLineSum.setText(PreferencesUtils.getString(mContext, KEY_demoNum));
        edtOutputSum.setText(PreferencesUtils.getString(mContext, KEY_output));
        edtProduct.setText(PreferencesUtils.getString(mContext, KEY_goods));
        edtContactName.setText(PreferencesUtils.getString(mContext, KEY_linkMan));
        edtContactPhone.setText(PreferencesUtils.getString(mContext, KEY_linkPhone));
        String imgs = PreferencesUtils.getString(mContext, KEY_imgs);
        // A saved string always ends with ';' when it holds any image, so the contains check
        // passes even for a single image.
        if (!TextUtils.isEmpty(imgs)&&imgs.contains(";")) {
            String temps[] = imgs.split(";");
            addPicToView(temps);
        }
    }

    /**
     * 获取定位权限定位
     */
    private void checkPermissionRequest() {
        // On a grant, location starts; on refusal nothing happens, and the city picker gets empty
        // current-location values.
        new RxPermissions(this)
                .request(Manifest.permission.ACCESS_FINE_LOCATION,Manifest.permission.ACCESS_COARSE_LOCATION)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            startLocationManager();
                        }
                    }
                });
    }

    /**
     * 启动定位
     */
    private void startLocationManager() {
        // The manager and its listener are made once and reused, so later calls only restart
        // location. Failures are ignored, and the last known values are kept.
        if (mLocationManager == null) {
            mLocationManager = new LocationManager(mContext);
            mLocationManager.setOnLocationEventListener(new LocationManager.OnLocationEventListener() {
                @Override
                public void onSuccess(AMapLocation aMapLocation, String province, String city, String cityCode) {
                    mProvince = province;
                    mCity = city;
                    mCityCode = cityCode;
                }

                @Override
                public void onFailed(int errorCode, String message) {
                }
            });
        }
        mLocationManager.startLocation();
    }

    /**
     * 选择城市列表
     */
    private void showCityPick() {
        // Created lazily on the first tap. The getter callbacks read the location fields at the
        // time the picker asks, so a fix that arrives later is still seen.
        if (mCityPickerManager == null) {
            mCityPickerManager = new LocationCityPickerManager(this,
                    new LocationCityPickerManager.OnLocationCityPickerListener() {

                        @Override
                        public void onPickEvent(int currentPosition, City data) {
                            // The field shows province and city joined by a space; this text is
                            // what submit sends as the city.
                            edtLocal.setText(data.getProvince()+" "+ data.getName());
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

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getHttpRes(HttpRes httpRes) {
        // A failed reply of any kind only shows its message and stops, so the form stays as it is.
        if (!httpRes.isStatus()) {
            ToastUtils.showToast(this, httpRes.getMessage(), httpRes.getTag());
            return;
        }
        // Tags are matched exactly against the request URLs used by submit, uploads and getData.
        if (httpRes.getTag().equals("http://203.0.113.10:9512/api/my/recruitment/saveRecruitment")) {
            LogUtils.i("", "Constans.save_recruitment : " + httpRes.getBizData());
            // A successful save switches the stored identity to HR, opens the success screen and
            // closes this one.
            CommonUtils.changeIdentity(mContext, IdentityEnum.HR);
            SendRecruitSuccessActivity.startAct(mContext);
            finish();
        } else if (httpRes.getTag().equals("http://203.0.113.10:9512/api/file/upload")) {
            // The upload reply carries the stored file's URL, and the request JSON names the local
            // file; both go into a new image entry.
            addPic(httpRes.getBizData(), httpRes.getReqJson());
        } else if (httpRes.getTag().equals("http://203.0.113.10:9512/api/recruit/center/details")) {
            // Replaces the placeholder bean with the server's copy, so a later submit sends that
            // copy's id.
            mRecruitDetailBean = gs.fromJson(httpRes.getBizData(), RecruitDetailBean.class);
            setToUi(mRecruitDetailBean);
        }
    }

    void setupload() {
        // Three-column grid of image thumbnails; the list starts with a single add-button entry.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        upList = new ArrayList<Upload>();
        mTempChosenImagePaths = new ArrayList<>();
        Upload upload = new Upload();
        upload.setBtn(true);
        upList.add(upload);
        adapterDemo = new ImageUploadAdapter(R.layout.layout_item_gallery, upList);
        recyclerView.setAdapter(adapterDemo);
        // Only taps on an item's delete icon are handled; they ask for confirmation before
        // removing the item.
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
        // Tapping the add-button entry opens the photo source popup after storage and camera
        // permissions are granted; tapping an image does nothing.
        adapterDemo.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Upload upload = (Upload) adapterDemo.getItem(position);
                if (upload.isBtn()) {
                    checkCameraPermissionRequest(imagePath);
                }
            }
        });
    }

    /**
     * Click handler for the photo source popup: one choice opens the gallery picker, the other
     * opens the camera. The popup is dismissed after the chosen screen starts.
     */
    View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tv_picture:
                    // Images only, GIFs filtered, up to MAX_MEDIA_SUM images, preselected from the
                    // last choice; the result returns under request code 188.
                    ImagePicker.getInstance().
                            setTitle("选择照片").
                            showCamera(false).//显示拍照按钮
                            showImage(true).//显示图片
                            showVideo(false).//显示视频
                            filterGif(true).//过滤gif动态图
                            setSingleType(false).//图片和视频不可以同时选择。
                            setMaxCount(MAX_MEDIA_SUM).//最多选择9个
                            setImagePaths(mTempChosenImagePaths).//保存上一次选择图片的状态，如果不需要可以忽略。
                            setImageLoader(new GlideLoader()).//设置自定义图片加载器
                            setOnVideoPlayClickedListener(new onVideoPlayClickedListener() {
                                @Override
                                public void play(File file) {
                                    Toast.makeText(EditRecruitMsgActivity.this, file.getAbsolutePath(), Toast.LENGTH_LONG).show();
                                }
                            }).
                            start(EditRecruitMsgActivity.this, 188);//REQUEST_SELECT_IMAGES_CODE

                    avatarPopWin.dismiss();
                    break;
                case R.id.tv_take_photo:
                    // Camera capture with a square crop ratio; the photo returns under request
                    // code 2 and is uploaded at once.
                    PictureSelector.create(EditRecruitMsgActivity.this)
                            .openCamera(PictureMimeType.ofImage())
                            .scaleEnabled(true)// 是否开启点击缩放 true or false
                            .circleDimmedLayer(true)
                            .previewEggs(true)
                            .showCropFrame(false)// 是否显示裁剪框
                            .showCropGrid(false)// 是否显示裁剪网格
                            .freeStyleCropEnabled(false)
                            .withAspectRatio(1, 1)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                            .forResult(2);
                    avatarPopWin.dismiss();

                    break;
                default:
                    break;
            }
        }
    };

    public void checkCameraPermissionRequest(final String imagePath) {
        new RxPermissions(this)
                .request(Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA)
                .subscribe(new Consumer<Boolean>() {

                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            // A new popup is built on each grant and anchored at the bottom of the
                            // window through the submit button; the listener above reads this
                            // field to dismiss it.
                            avatarPopWin = new ModifyAvatarPopWin(EditRecruitMsgActivity.this, listener, imagePath, true);
                            avatarPopWin.showAtLocation(btSummit , Gravity.BOTTOM, 0, 0);
                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored, so every field keeps its value.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 188:
                    // The picker returns the whole current selection, not only new picks, so the
                    // saved paths are replaced outright.
                    mTempChosenImagePaths.clear();
                    mTempChosenImagePaths.addAll(data.getStringArrayListExtra("selectItems"));
                    // Dropping locally uploaded entries before re-uploading every selected path
                    // keeps an image from appearing twice. Remote images loaded from the posting
                    // or from preferences are kept.
                    clearUploadedPic();
                    for (String path : mTempChosenImagePaths)
                        uploadPic(path);
                    break;
                case 2:
                    // 拍照
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    setPic(selectList.get(0));
                    break;
                case 2007:
                    if (null != data) {
                        BaseSelectBean baseSelectBean = (BaseSelectBean) data.getSerializableExtra("RESULT_SELECT_BEAN");
                        // The selected bean's id is used as an index into the position template
                        // array, and that template replaces the content text.
                        String[] positions = getResources().getStringArray(R.array.position_module_detail);
                        edtContent.setText(positions[baseSelectBean.getId()]);
                    }
                    break;
                case 2008:
                    if (null != data) {
                        String buffString = data.getStringExtra("RESULT_SELECT");
                        edtFuli.setText(buffString);
                    }
                    break;
                case 2003:
                    if (null != data) {
                        BaseSelectBean baseSelectBean = (BaseSelectBean) data.getSerializableExtra("RESULT_SELECT_BEAN");
                        edtEducation.setText(baseSelectBean.getItemText());
                    }
                    break;
                case 2004:
                    if (null != data) {
                        BaseSelectBean baseSelectBean = (BaseSelectBean) data.getSerializableExtra("RESULT_SELECT_BEAN");
                        edtSum.setText(baseSelectBean.getItemText());
                    }
                    break;
                case 2005:
                    if (null != data) {
                        BaseSelectBean baseSelectBean = (BaseSelectBean) data.getSerializableExtra("RESULT_SELECT_BEAN");
                        edtExp.setText(baseSelectBean.getItemText());
                    }
                    break;
            }

        }
    }

    /**
     * Builds an image entry from an upload reply. The URL is normalised by
     * CommonUtils.getFinalUrl, and the request's file value is kept so clearUploadedPic and delete
     * can recognise the entry as local.
     */
    private void addPic(String responseFullUrl, String reqFile) {
        Upload upload = new Upload();
        upload.setBtn(false);
        upload.setUrl(CommonUtils.getFinalUrl(responseFullUrl));
        // The request value can carry ';' separators; they are stripped so the stored path can be
        // matched with contains in delete.
        if (reqFile.contains(";"))
            reqFile = reqFile.replace(";", "");
        upload.setFile(reqFile);
        upload.setShowDel(true);
        upload.setUploading(false);
        // Inserted at index 0, so newer uploads appear first and the add button stays last.
        adapterDemo.addData(0, upload);
    }

    private void clearUploadedPic() {
        // Entries with an empty file path came from server or preference URLs and are kept;
        // entries with a file path came from earlier uploads and are dropped.
        List<Upload> kept = new ArrayList<>();
        for (Upload item : adapterDemo.getData()) {
            if (!item.isBtn() && TextUtils.isEmpty(item.getFile()))
                kept.add(item);
        }
        // After replaceData, a new add-button entry is appended to upList.
        adapterDemo.replaceData(kept);
        Upload upload = new Upload();
        upload.setBtn(true);
        upList.add(upload);
    }

    /**
     * 上传一张图片
     */
    private void uploadPic(String path) {
        // Wraps a picker path in a LocalMedia so gallery picks and camera shots share the same
        // upload path.
        LocalMedia localMedia = new LocalMedia();
        localMedia.setPath(path);
        setPic(localMedia);
    }

    /**
     * Sends one file to HttpUtils.upload. Nothing is added to the grid here; the entry appears
     * only when the upload reply reaches getHttpRes and addPic.
     */
    private void setPic(LocalMedia path) {
        Upload upload = new Upload();
        upload.setBtn(false);
        upload.setUrl("");
        upload.setFile(path.getPath());
        upload.setShowDel(true);
        upload.setUploading(false);
        List<Upload> uploads = new ArrayList<>();
        uploads.add(upload);
        HttpUtils.upload(this, uploads);

    }

    /**
     * Removal happens only after the user confirms, and uses the position captured when the delete
     * icon was tapped.
     */
    void delete(final int postion) {
        MessageDialog.show(this,"提示","确定删除？","确定","取消")
                .setOnOkButtonClickListener(new OnDialogButtonClickListener() {
                    @Override
                    public boolean onClick(BaseDialog baseDialog, View v) {
                        Upload upload = adapterDemo.getData().remove(postion);
                        adapterDemo.notifyDataSetChanged();
                        // Removes the first saved picker path that the deleted entry's file
                        // contains, so the next gallery session no longer shows it selected.
                        // Remote entries have an empty file and match nothing.
                        for (int i = 0; i < mTempChosenImagePaths.size(); i++) {
                            if (upload.getFile().contains(mTempChosenImagePaths.get(i))) {
                                mTempChosenImagePaths.remove(i);
                                break;
                            }
                        }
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
