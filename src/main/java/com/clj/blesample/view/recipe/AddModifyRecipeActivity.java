/*
 * Screen for creating or editing a recipe: a name, a remark, a list of ingredient rows with amount
 * and scale, two total fields and a grid of uploaded images. It saves everything by posting one
 * JSON object to the server. A sticky RecipeDetailsResult event stores an existing recipe in
 * dataBean, and setDetails copies it into the views during onCreate, after both adapters exist.
 * Rows are added or edited through RecipeItemActivity, and getDataListBean applies returned
 * RecipeItemData events and recomputes the totals. Images go through a permission check, a
 * camera/gallery popup and onActivityResult to setPic, which uploads them. getHttpRes then routes
 * server replies by tag, either adding the uploaded image or confirming the save.
 */
package com.clj.blesample.view.recipe;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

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
import com.clj.blesample.view.adapter.RecipeEditAdapter;
import com.clj.blesample.view.bean.Upload;
import com.clj.blesample.view.login.model.RefreshMsg;
import com.clj.blesample.view.recipe.model.RecipeDetailsResult;
import com.clj.blesample.view.recipe.model.RecipeItemData;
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

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;

public class AddModifyRecipeActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.bt_summit)
    Button btSummit;
    @BindView(R.id.iv_more)
    ImageView iv_more;
    @BindView(R.id.et_title)
    EditText et_title;
    @BindView(R.id.et_remark)
    EditText et_remark;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.recycler1)
    RecyclerView recycler1;

    @BindView(R.id.et_totalAmount)
    EditText etTotalAmount;
    @BindView(R.id.et_totalScale)
    EditText etTotalScale;

    @BindView(R.id.tv0)
    TextView tv0;
    @BindView(R.id.tv1)
    TextView tv1;
    /**
     * Existing recipe being edited, or null when creating a new one; saveData sends an empty id in
     * the null case.
     */
    RecipeDetailsResult dataBean;


    ImageUploadAdapter imageAdapter;
    /**
     * Stays null until initRecyclerView1 runs, so setDetails and the event handlers depend on
     * onCreate having built it first.
     */
    RecipeEditAdapter recipeAdapter = null;
    /**
     * Only the initial backing list handed to the adapter; setDetails later reassigns this field,
     * but the adapter keeps the list it was constructed with.
     */
    List<RecipeDetailsResult.DataListBean> recList = new ArrayList<>();

    private String imagePath = "";
    /**
     * Image grid entries; the entry flagged as a button is kept last so the add tile stays at the
     * end.
     */
    private List<Upload> upList;//图片上传列表
    private ModifyAvatarPopWin avatarPopWin;//选择头像弹框

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_modify_recipe);
        // Order matters: setupload and initRecyclerView1 create imageAdapter and recipeAdapter,
        // which setDetails dereferences when dataBean is set.
        setupload();
        initRecyclerView1();
        setDetails();
    }

    private void setDetails() {
        if (dataBean == null)
            return;
        et_title.setText(dataBean.getName());
        // Reassigning recList does not rebind the adapter, so the rows are appended to the
        // adapter's own list on the next line.
        recList = dataBean.getDataList();
        recipeAdapter.getData().addAll(recList);
        recipeAdapter.notifyDataSetChanged();
        et_remark.setText(dataBean.getRemark());
        etTotalAmount.setText(dataBean.getTotalAmount());
        etTotalScale.setText(dataBean.getTotalScale());
        // imgs is a semicolon-separated list of server paths, for example "a.jpg;b.jpg;" as
        // written by saveData; String.split drops the trailing empty piece, giving two image
        // entries plus the add button.
        if (!TextUtils.isEmpty(dataBean.getImgs())) {
            upList = new ArrayList<>();
            String[] split = dataBean.getImgs().split(";");
            for (int i = 0; i < split.length; i++) {
                Upload up=new Upload();
                up.setBtn(false);
                up.setUrl(split[i]);
                up.setShowDel(true);
                up.setUploading(false);
                upList.add(up);
            }
            Upload btnUpload = new Upload();
            btnUpload.setBtn(true);
            upList.add(btnUpload);
            // Replaces the button-only list that setupload installed.
            imageAdapter.setNewData(upList);
        }
    }

    void initRecyclerView1() {
        recycler1.setLayoutManager(new LinearLayoutManager(this));
        recipeAdapter = new RecipeEditAdapter(R.layout.layout_recipe_edit, recList, true);
        recycler1.setAdapter(recipeAdapter);

        recipeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                if (view.getId() == R.id.tv_amount) {
                    // Tapping a row's amount opens the item editor with the row's position and the
                    // row itself, serialized with Gson.
                    startActivity(new Gson().toJson(new RecipeItemData(position, 100, recipeAdapter.getData().get(position))).toString(), RecipeItemActivity.class);
                }
                if (view.getId() == R.id.tv_no)
                    MessageDialog
                            .show(AddModifyRecipeActivity.this, "提示", "确定删除？", "确定", "取消")
                            .setOnOkButtonClickListener(new OnDialogButtonClickListener() {
                                @Override
                                public boolean onClick(BaseDialog baseDialog, View v) {
                                    // position was captured when the delete icon was tapped, and
                                    // the row is removed only after the user confirms.
                                    recipeAdapter.getData().remove(position);
                                    recipeAdapter.notifyDataSetChanged();
                                    // Totals are recomputed from the remaining rows; each row's
                                    // amount and scale must parse as floats, or parseFloat throws.
                                    // For rows 1.5 and 2.25 the amount field shows "3.75", and an
                                    // empty list shows "0.00".
                                    float totalAmount = 0;//总金额
                                    float totalScale = 0;//总重量
                                    for (RecipeDetailsResult.DataListBean item : recipeAdapter.getData()) {
                                        totalAmount += Float.parseFloat(item.getAmount());
                                        totalScale += Float.parseFloat(item.getScale());
                                    }
                                    DecimalFormat decimalFormat = new DecimalFormat("0.00");
                                    etTotalAmount.setText(decimalFormat.format(totalAmount));
                                    etTotalScale.setText(decimalFormat.format(totalScale));
                                    return false;
                                }
                            }).setOnCancelButtonClickListener(new OnDialogButtonClickListener() {
                        @Override
                        public boolean onClick(BaseDialog baseDialog, View v) {
                            return false;
                        }
                    });
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.bt_summit, R.id.iv_more, R.id.tv_add})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_more:
                startActivity(new Intent(this, RecipeListActivity.class));
                break;
            case R.id.bt_summit:
                // Blank or whitespace-only names are rejected before anything is sent.
                if ("".equals(et_title.getText().toString().trim())) {
                    ToastUtils.showToast(this, "名称为空！");
                    return;
                }
                saveData();
                break;
            case R.id.tv_add:
                // Position -1 marks a new row; getDataListBean appends when it receives that
                // position back.
                startActivity(new Gson().toJson(new RecipeItemData(-1, -1, null)).toString(), RecipeItemActivity.class);
                break;
        }
    }


    /**
     * Builds the save request from the current views and adapters; the same call serves both
     * create and update, distinguished by id.
     */
    private void saveData() {
        JSONObject jsonObject = new JSONObject();
        try {
            //区分编辑和新增id
            if (dataBean != null)
                jsonObject.put("id", dataBean.getId());
            else
                jsonObject.put("id", "");
            jsonObject.put("name", et_title.getText().toString().trim());//名称
            JSONArray datalist = new JSONArray();
            // The totals sent are recomputed from the rows, so text typed by hand into the two
            // total fields is not submitted.
            float totalAmount = 0;//总金额
            float totalScale = 0;//总重量
            for (RecipeDetailsResult.DataListBean item : recipeAdapter.getData()) {
                JSONObject object = new JSONObject();
                object.put("no", item.getNo());
                object.put("scale", item.getScale());
                object.put("unitPrice", item.getUnitPrice());
                object.put("amount", item.getAmount());
                object.put("remark",item.getRemark());
                datalist.put(object);

                totalAmount += Float.parseFloat(item.getAmount());
                totalScale += Float.parseFloat(item.getScale());
            }
            DecimalFormat decimalFormat = new DecimalFormat("0.00");
            jsonObject.put("totalAmount", decimalFormat.format(totalAmount));//总金额
            jsonObject.put("totalScale", decimalFormat.format(totalScale));//总重量
            jsonObject.put("dataList", datalist);
            jsonObject.put("remark", et_remark.getText().toString().trim());
            // Button entries are skipped, the server prefix is stripped from each URL and every
            // path gets a trailing ";". For example, two images give "x.jpg;y.jpg;", the format
            // setDetails splits when loading.
            String imgStr = "";
            for (Upload item : imageAdapter.getData()) {
                if (!item.isBtn())
                    imgStr += item.getUrl().replace("http://203.0.113.10:9512/api/", "") + ";";
            }
            LogUtils.i("", "imgs : " + imgStr);
            jsonObject.put("imgs", imgStr);

        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e("", CrashHandler.getStackElement(e));
        }
        // getHttpRes recognizes the reply by comparing its tag with this same URL.
        HttpUtils.postJSONLoading(this, "http://203.0.113.10:9512/api/my/recipe/save", jsonObject);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getHttpRes(HttpRes mHttpRes) {
        // A failed reply for any request only shows its message and stops here.
        if (!mHttpRes.isStatus()) {
            ToastUtils.showToast(this, mHttpRes.getMessage());
            return;
        }
        if (mHttpRes.getTag().equals("http://203.0.113.10:9512/api/my/recipe/save")) {
            LogUtils.i("", "Constans.recipe_edit : " + mHttpRes.getBizData());
            MessageDialog
                    .show(this, "提示", "提交成功！", "确定")
                    .setOnOkButtonClickListener(new OnDialogButtonClickListener() {
                        @Override
                        public boolean onClick(BaseDialog baseDialog, View v) {
                            // Tells other subscribers that a recipe was saved, then closes this
                            // screen once the user acknowledges.
                            EventBus.getDefault().post(new RefreshMsg("http://203.0.113.10:9512/api/my/recipe/save"));
                            finish();
                            return false;
                        }
                    });
        }
        // A successful upload becomes a grid entry only here, not when the image was picked in
        // setPic.
        if (mHttpRes.getTag().equals("http://203.0.113.10:9512/api/file/upload")) {
            LogUtils.i("", "Constans.upload : " + mHttpRes.getBizData());
            Upload up=new Upload();
            up.setBtn(false);
            up.setUrl(CommonUtils.getFinalUrl(mHttpRes.getBizData()));
            up.setFile(CommonUtils.getFinalUrl(mHttpRes.getBizData()));
            up.setShowDel(true);
            up.setUploading(false);
            // Inserted at index 0 so the add button entry remains last.
            imageAdapter.addData(0 ,up);
        }
    }

    void setupload() {
        // Three-column grid that starts with only the add button entry.
        recycler_view.setLayoutManager(new GridLayoutManager(this, 3));
        upList = new ArrayList<>();
        Upload btnUpload = new Upload();
        btnUpload.setBtn(true);
        upList.add(btnUpload);
        imageAdapter = new ImageUploadAdapter(R.layout.layout_item_gallery, upList);
        recycler_view.setAdapter(imageAdapter);
        imageAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The delete icon removes the entry at this position after confirmation.
                if (view.getId() == R.id.iv_del)
                    delete(position);
            }
        });

        imageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the button entry opens the picker; taps on image entries are ignored here.
                if (imageAdapter.getItem(position).isBtn())
                    checkCameraPermissionRequest(imagePath);
            }
        });
    }


    /**
     * RxPermissions emits true only when all three permissions are granted; otherwise no popup
     * appears.
     */
    public void checkCameraPermissionRequest(final String imagePath) {
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            // The popup is created here, so listener's dismiss calls rely on it
                            // having been shown first. et_title serves only as the anchor view for
                            // bottom placement.
                            avatarPopWin = new ModifyAvatarPopWin(AddModifyRecipeActivity.this, listener, imagePath, true);
                            avatarPopWin.showAtLocation(et_title, Gravity.BOTTOM, 0, 0);
                        }

                    }
                });

    }

    /**
     * 删除图片
     */
    void delete(final int position) {
        // position refers to the adapter list at tap time and is removed only on confirmation.
        MessageDialog
                .show(AddModifyRecipeActivity.this, "提示", "确定删除？", "确定", "取消")
                .setOnOkButtonClickListener(new OnDialogButtonClickListener() {
                    @Override
                    public boolean onClick(BaseDialog baseDialog, View v) {
                        imageAdapter.getData().remove(position);
                        imageAdapter.notifyDataSetChanged();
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
        // Cancelled picks return a different result code and change nothing.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Only the first selected item is used; the gallery is limited to one pick anyway.
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    setPic(selectList.get(0));
                    break;
                // Request code 2 is the one the camera branch of listener passes to forResult.
                case 2:
                    List<LocalMedia> selectList2 = PictureSelector.obtainMultipleResult(data);
                    setPic(selectList2.get(0));
                    break;

            }
        }
    }

    /**
     * 上传选中的图片
     *
     * @param item 选中的图片
     */
    private void setPic(final LocalMedia item) {
        // Wraps the local file in a one-element list for HttpUtils.upload; this local list is
        // separate from the upList field.
        Upload up=new Upload();
        up.setBtn(false);
        up.setUrl(item.getPath());
        up.setFile(item.getPath());
        up.setShowDel(true);
        up.setUploading(false);
        List<Upload> upList=new ArrayList<>();
        upList.add(up);
        HttpUtils.upload(this, upList);
    }

    /**
     * 选择拍照或相册
     */
    View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tv_take_photo:
                    PictureSelector.create(AddModifyRecipeActivity.this)
                            .openCamera(PictureMimeType.ofImage())//全部.ofAll()、图片.ofImage()、视频.ofVideo()、音频
                            .scaleEnabled(true)//裁剪是否可旋转图片
                            .circleDimmedLayer(true)//是否圆形裁剪
                            .previewEggs(true)//预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
                            .showCropFrame(false)//是否显示裁剪矩形边框 圆形裁剪时建议设为false
                            .showCropGrid(false)//是否显示裁剪矩形网格 圆形裁剪时建议设为false
                            .freeStyleCropEnabled(false)//裁剪框是否可拖拽
                            .withAspectRatio(1, 1)//裁剪后图片的宽/高 比例 如16：9 或3：4
                            .forResult(2);//结果回调
                    avatarPopWin.dismiss();
                    break;
                case R.id.tv_picture:
                    PictureSelector.create(AddModifyRecipeActivity.this)
                            .openGallery(PictureMimeType.ofImage())
                            .maxSelectNum(1)
                            .isCamera(false)
                            .scaleEnabled(true)// 裁剪是否可旋转图片
                            .circleDimmedLayer(true)//是否圆形裁剪
                            .previewEggs(true)//预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
                            .showCropFrame(false)//是否显示裁剪矩形边框 圆形裁剪时建议设为false
                            .showCropGrid(false)//是否显示裁剪矩形网格 圆形裁剪时建议设为false
                            .freeStyleCropEnabled(false)//裁剪框是否可拖拽
                            .withAspectRatio(1, 1)//裁剪后图片的宽/高 比例 如16：9 或3：4
                            .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调
                    avatarPopWin.dismiss();
                    break;
            }
        }
    };

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getRecipeDetailsResult(RecipeDetailsResult mRecipeDetailsResult) {
        // Removing the sticky event keeps the same recipe from being delivered again later.
        EventBus.getDefault().removeStickyEvent(mRecipeDetailsResult);
        // Only stored here; setDetails reads dataBean once, in onCreate.
        dataBean = mRecipeDetailsResult;
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getDataListBean(RecipeItemData mDataListBean) {
        EventBus.getDefault().removeStickyEvent(mDataListBean);
        // Position -1 appends a new row; any other position copies the edited fields onto the
        // existing row at that index.
        if (mDataListBean.getPos() == -1) {
            recipeAdapter.addData(mDataListBean.getDataListBean());
        } else {
            recipeAdapter.getData().get(mDataListBean.getPos()).setUnitPrice(mDataListBean.getDataListBean().getUnitPrice());
            recipeAdapter.getData().get(mDataListBean.getPos()).setScale(mDataListBean.getDataListBean().getScale());
            recipeAdapter.getData().get(mDataListBean.getPos()).setRemark(mDataListBean.getDataListBean().getRemark());
            recipeAdapter.getData().get(mDataListBean.getPos()).setNo(mDataListBean.getDataListBean().getNo());
            recipeAdapter.getData().get(mDataListBean.getPos()).setAmount(mDataListBean.getDataListBean().getAmount());
        }
        recipeAdapter.notifyDataSetChanged();
        // Totals are recomputed from all rows, exactly as after a deletion. For example, amounts
        // 10 and 2.5 give "12.50", and scales 1 and 1 give "2.00".
        float totalAmount = 0;//总金额
        float totalScale = 0;//总重量
        for (RecipeDetailsResult.DataListBean item : recipeAdapter.getData()) {
            totalAmount += Float.parseFloat(item.getAmount());
            totalScale += Float.parseFloat(item.getScale());
        }
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        etTotalAmount.setText(decimalFormat.format(totalAmount));
        etTotalScale.setText(decimalFormat.format(totalScale));
    }

}
