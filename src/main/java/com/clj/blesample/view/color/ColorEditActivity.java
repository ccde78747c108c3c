/*
 * Lets the user create or edit a color card: text fields, a formula table in recycler1, and two
 * image grids, recycler2 for material photos and recycler3 for sample photos. The card id arrives
 * in a sticky ColorListModelIDs event. When it is not empty, the color-info request runs and its
 * response, routed through getHttpRes by request tag, fills the form through setData. mStorageMode
 * is shared state that picks the path in addPic, setData and saveOrUpdate. In server mode, new
 * pictures go up at once or just before the save. In local mode, they are copied into the
 * ColorCardPicCacheManager cache, and the save request carries empty image fields. current_upload
 * records which grid an image pick or upload result belongs to.
 */
package com.clj.blesample.view.color;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.clj.blesample.BaseActivity;
import com.clj.blesample.R;
import com.clj.blesample.utils.ColorCardPicCacheManager;
import com.clj.blesample.utils.CommonUtils;
import com.clj.blesample.utils.HttpUtils;
import com.clj.blesample.utils.ListUtils;
import com.clj.blesample.utils.ToastUtils;
import com.clj.blesample.view.adapter.ColorFormulaAdapter;
import com.clj.blesample.view.adapter.ImageUploadAdapter;
import com.clj.blesample.view.bean.Upload;
import com.clj.blesample.view.color.model.ColorDetailModel;
import com.clj.blesample.view.color.model.ColorListModel;
import com.clj.blesample.view.color.model.ColorListModelIDs;
import com.clj.blesample.view.color.model.ColorSaveDataEnum;
import com.clj.blesample.view.color.model.ColourListBeanData;
import com.clj.blesample.view.dialog.ColorSaveTypeSelectDialog;
import com.clj.blesample.view.login.model.RefreshMsg;
import com.google.gson.Gson;
import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.interfaces.OnMenuItemClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.v3.BottomMenu;
import com.kongzue.dialog.v3.MessageDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.decoration.RecycleViewDivider;
import com.luck.picture.lib.entity.LocalMedia;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.ticket.utils.HttpRes;

import butterknife.BindView;
import butterknife.OnClick;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ColorEditActivity extends BaseActivity {
    //是否在分享库中
    private static String PARAM_SEARCH_IS_IN_SHARE_LIB = "PARAM_SEARCH_IS_IN_SHARE_LIB";

    /**
     * Opens the editor without the share-library extra, so mIsInShareLib stays false and the
     * storage-type selector stays usable.
     */
    public static void startAct(Context context) {
        Intent intent = new Intent(context, ColorEditActivity.class);
        context.startActivity(intent);
    }

    /**
     * Passing true makes onCreate hide the selector's drawable, and onViewClicked then ignores
     * taps on the storage-type row.
     */
    public static void startAct(Context context, boolean isInShareLib) {
        Intent intent = new Intent(context, ColorEditActivity.class);
        intent.putExtra(PARAM_SEARCH_IS_IN_SHARE_LIB, isInShareLib);
        context.startActivity(intent);
    }

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.et_light)
    EditText etLight;
    @BindView(R.id.ed_apear)
    EditText edApear;
    @BindView(R.id.et_price)
    EditText etPrice;
    @BindView(R.id.et_l)
    EditText etL;
    @BindView(R.id.et_a)
    EditText etA;
    @BindView(R.id.et_b)
    EditText etB;
    @BindView(R.id.et_rgb)
    EditText etRgb;
    @BindView(R.id.tv0)
    TextView tv0;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.recycler1)
    RecyclerView recycler1;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.recycler2)
    RecyclerView recycler2;
    @BindView(R.id.recycler3)
    RecyclerView recycler3;
    @BindView(R.id.bt_submit)
    Button btSubmit;
    @BindView(R.id.tv_save_type)
    TextView mTvSaveType;
    @BindView(R.id.cb_save_type)
    CheckBox mCbSaveTypeRisk;
    @BindView(R.id.ll_save_type_risk)
    View mLLSaveTypeRisk;
    /**
     * Declared here but never assigned in this class. setData works on the parsed model passed in
     * as its parameter instead.
     */
    ColorDetailModel mColorDetailModel;
    ColorListModel mColorListModel;
    /**
     * Request codes for PictureSelector results. The 200x pair feeds the material grid (recycler2)
     * and the 300x pair feeds the sample grid (recycler3); onActivityResult uses them to set
     * current_upload.
     */
    private final int requestCodeCamera_ShiWuTu = 2001;
    private final int requestCodePic_ShiWuTu = 2002;
    private final int requestCodeCamera_YangBanTu = 3001;
    private final int requestCodePic_YangBanTu = 3002;
    /**
     * Created only in getColorListModelIDs, keyed by cardId. addPic in local mode, setData's cache
     * load and both save paths dereference it, so the sticky event must arrive first.
     */
    private ColorCardPicCacheManager mColorCardPicCacheManager;
    /**
     * True when the activity was opened from the share library. It blocks switching the storage
     * mode in onViewClicked.
     */
    private boolean mIsInShareLib;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_color_edit);

        //显示类型
        Bundle bundle = getIntent().getExtras();
        // The extra is optional. Without it mIsInShareLib keeps its default false.
        if (bundle != null && bundle.containsKey(PARAM_SEARCH_IS_IN_SHARE_LIB)) {
            mIsInShareLib = bundle.getBoolean(PARAM_SEARCH_IS_IN_SHARE_LIB);
            if (mIsInShareLib) {
                // Removing all compound drawables on the save-type label hides the hint that it
                // can be tapped. The tap itself is blocked separately in onViewClicked.
                mTvSaveType.setCompoundDrawables(null, null, null, null);
            }
        }

        // The three adapters must exist before any EventBus delivery, because
        // getColourListBeanData, setData and getHttpRes all write into adapterDemo, adapterDemo2
        // and adapterDemo3.
        initRecyclerView1();
        initRecyclerView2();
        initRecyclerView3();
        // New cards default to server storage. setData later overwrites this with the loaded
        // card's own mode.
        mStorageMode = ColorDetailModel.STORAGE_MODE_SERVER;
        changeSaveDataTypeStatus(ColorSaveDataEnum.NET);

    }

    /**
     * Only the label and the visibility of the risk-confirmation row change here. Callers must set
     * mStorageMode themselves to keep the two in step.
     */
    private void changeSaveDataTypeStatus(ColorSaveDataEnum type) {

        if (type == ColorSaveDataEnum.LOCAL) {
            mTvSaveType.setText(R.string.save_to_local);
            mLLSaveTypeRisk.setVisibility(View.VISIBLE);
        } else {
            mTvSaveType.setText(R.string.save_to_net);
            mLLSaveTypeRisk.setVisibility(View.GONE);
        }
    }

    /**
     * A single handler for the back, share, type, add-row, submit and storage-type views. Each
     * branch either opens a picker or dialog, or validates and then saves.
     */
    @OnClick({R.id.iv_back, R.id.tv_share, R.id.tv_type, R.id.tv_add, R.id.bt_submit,R.id.ll_save_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_add:
                // Opens the formula-row editor with request code 10010. onActivityResult ignores
                // that code, so new rows come back through getColourListBeanData.
                startActivityForResult(new Intent(this, AddColorScaleActivity.class), 10010);
                break;
            case R.id.tv_share:
                BottomMenu.show(this, new String[]{"否", "是"}, new OnMenuItemClickListener() {
                    @Override
                    public void onClick(String text, int index) {
                        tvShare.setText(text);
                        // The menu index becomes the share flag: "否" at index 0 gives "0" and "是"
                        // at index 1 gives "1". This matches the "1" that setData checks.
                        share = index + "";

                    }
                });
                break;
            case R.id.tv_type:
                BottomMenu.show(this, new String[]{"户内", "户外", "纯环氧", "聚氨酯", "丙烯酸"}, new OnMenuItemClickListener() {
                    @Override
                    public void onClick(String text, int index) {
                        tvType.setText(text);
                        // Type codes are one-based. For example, "纯环氧" at index 2 gives "3", and
                        // setData maps the same labels back to "1" through "5".
                        type = index + 1 + "";
                    }
                });

                break;
            case R.id.bt_submit:
                // An empty name blocks submission. Whitespace-only names pass, because the text is
                // compared without trimming.
                if ("".equals(etName.getText().toString())) {
                    ToastUtils.showToast(this, "请输入");
                    return;
                }

                // In local mode the risk checkbox must be ticked before saving. In server mode
                // that row is hidden and this check is skipped.
                if(mStorageMode==ColorDetailModel.STORAGE_MODE_LOCAL&&!mCbSaveTypeRisk.isChecked()){
                    ToastUtils.showToast(this, "提交前请先勾选【风险提示】");
                    return;
                }

                saveOrUpdate();
                break;
            case R.id.ll_save_type:
                // Inside the share library the storage mode stays fixed at its current value, so
                // the dialog is not offered at all.
                if(!mIsInShareLib){
                    //如果不是在分享库里查询的，可选本地存储或存到公共库
                    ColorSaveTypeSelectDialog dialog = new ColorSaveTypeSelectDialog(mContext){
                        @Override
                        public void onChangeType(ColorSaveDataEnum type) {
                            // The dialog reports an enum, which is mapped onto the numeric storage
                            // mode. Anything other than LOCAL counts as server storage.
                            mStorageMode = (type == ColorSaveDataEnum.LOCAL?ColorDetailModel.STORAGE_MODE_LOCAL:ColorDetailModel.STORAGE_MODE_SERVER);

                            changeSaveDataTypeStatus(type);
                        }
                    };
                    // Preselects the dialog's current choice from mStorageMode so it opens showing
                    // the active mode.
                    dialog.changeTypeStatus(mStorageMode == ColorDetailModel.STORAGE_MODE_LOCAL?ColorSaveDataEnum.LOCAL:ColorSaveDataEnum.NET);
                    dialog.show();
                }
        }
    }

    /**
     * Sticky, so the ids still arrive if they were posted before this activity subscribed. The
     * cache manager is built here, even for an empty cardId, so that new cards also get one.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getColorListModelIDs(ColorListModelIDs mColorListModelIDs) {
        cardId = mColorListModelIDs.getCardId();
        libId = mColorListModelIDs.getLibId();
        mColorCardPicCacheManager = new ColorCardPicCacheManager(mContext,cardId);
        // A new card has no id, so no detail is requested and the form stays blank with the
        // server-mode defaults from onCreate.
        if (!TextUtils.isEmpty(cardId))
            getDetail(cardId);
    }

    /**
     * Sends the id as the "colorId" field. The response is not returned here but arrives later in
     * getHttpRes under this request's tag, where it is parsed and passed to setData.
     */
    void getDetail(String colorId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("colorId", colorId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        HttpUtils.postJSONLoading(this, "http://203.0.113.10:9512/api/content/color/colorInfo", jsonObject);
    }


    /**
     * Adapter for the formula table. Its data list is what saveBaseDataJSONObject serialises as
     * "colourList".
     */
    ColorFormulaAdapter adapterDemo = null;
    List<ColorDetailModel.ColourListBean> list = new ArrayList<>();
    /**
     * Type and share codes start at "1" and "0". They change only through the bottom menus or
     * setData, and are sent as-is on save.
     */
    String type = "1";
    String share = "0";
    /**
     * The card and library ids come from the sticky ColorListModelIDs event. They stay empty for a
     * new card, and saveBaseDataJSONObject sends them unchanged.
     */
    String cardId = "";
    String libId = "";
    Map<String, String> tmp = new HashMap<>();

    /**
     * A position of -1 means a new row to append. Any other value is the index of an existing row
     * whose four fields are overwritten in place, matching the index posted from the tv_factory
     * click in initRecyclerView1.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getColourListBeanData(ColourListBeanData mColourListBeanData) {
        if (mColourListBeanData.getPos() == -1) {
            adapterDemo.getData().add(mColourListBeanData.getColourListBean());
        } else {
            // Only no, index, factory and proportion are copied. Any other fields of the edited
            // row keep their old values.
            adapterDemo.getData().get(mColourListBeanData.getPos()).setNo(mColourListBeanData.getColourListBean().getNo());
            adapterDemo.getData().get(mColourListBeanData.getPos()).setIndex(mColourListBeanData.getColourListBean().getIndex());
            adapterDemo.getData().get(mColourListBeanData.getPos()).setFactory(mColourListBeanData.getColourListBean().getFactory());
            adapterDemo.getData().get(mColourListBeanData.getPos()).setProportion(mColourListBeanData.getColourListBean().getProportion());
        }
        // A full refresh is needed because rows may have been appended or changed in place.
        adapterDemo.notifyDataSetChanged();
    }

    /**
     * Sets up the formula table: tapping a row's factory cell opens it for editing, and tapping
     * its number cell offers deletion.
     */
    void initRecyclerView1() {
        recycler1.setLayoutManager(new LinearLayoutManager(this));
        adapterDemo = new ColorFormulaAdapter(R.layout.layout_table_edit, list);
        recycler1.setAdapter(adapterDemo);

        recycler1.addItemDecoration(new RecycleViewDivider(mContext, LinearLayoutManager.HORIZONTAL, R.color.gray_btn_bg_color));
        adapterDemo.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.tv_factory) {
                    ColourListBeanData mColourListBeanData = new ColourListBeanData();
                    mColourListBeanData.setPos(position);
                    mColourListBeanData.setColourListBean(adapterDemo.getData().get(position));
                    // The row and its position are posted as a sticky event before the editor
                    // opens, so the editor can read them. The edited values return through
                    // getColourListBeanData with the same position.
                    EventBus.getDefault().postSticky(mColourListBeanData);
                    startActivityForResult(new Intent(ColorEditActivity.this, AddColorScaleActivity.class), 10010);
                }

                if (view.getId() == R.id.tv_no) {
                    MessageDialog.show(ColorEditActivity.this, "提示", "确定删除？", "确定", "取消").
                            setOnOkButtonClickListener(new OnDialogButtonClickListener() {
                                @Override
                                public boolean onClick(BaseDialog baseDialog, View v) {
                                    // Removes by the position captured when the cell was tapped.
                                    // Returning false from the OK callback lets the dialog close
                                    // normally.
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
        });
    }

    /**
     * Image grid adapters: adapterDemo2 holds material photos and adapterDemo3 holds sample
     * photos. Each list always ends with a placeholder entry whose isBtn is true.
     */
    ImageUploadAdapter adapterDemo2;
    ImageUploadAdapter adapterDemo3;


    /**
     * The grid starts with just the add-button entry. Real images are always inserted at index 0,
     * which keeps the button last.
     */
    void initRecyclerView2() {
        List<Upload> list = new ArrayList<>();
        Upload upload = new Upload();
        upload.setBtn(true);
        list.add(upload);
        recycler2.setLayoutManager(new GridLayoutManager(this, 3));
        adapterDemo2 = new ImageUploadAdapter(R.layout.layout_item_gallery, list);
        recycler2.setAdapter(adapterDemo2);
        adapterDemo2.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                // Entries backed by a local file are removed only if File.delete succeeds, so a
                // failed delete leaves the thumbnail in place. Entries with no file, such as
                // server URLs, are removed directly.
                if (view.getId() == R.id.iv_del) {
                    MessageDialog.show(ColorEditActivity.this, "提示", "确定删除？", "确定", "取消").
                            setOnOkButtonClickListener(new OnDialogButtonClickListener() {
                                @Override
                                public boolean onClick(BaseDialog baseDialog, View v) {

                                    if (!TextUtils.isEmpty(adapterDemo2.getItem(position).getFile())) {
                                        if (new File(adapterDemo2.getItem(position).getFile()).delete()) {
                                            adapterDemo2.remove(position);
                                        }
                                    } else {
                                        adapterDemo2.remove(position);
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
        });
        adapterDemo2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the add-button entry opens the picker. Tapping an image does nothing here.
                if (adapterDemo2.getItem(position).isBtn()) {
                    // The picker runs only if storage and camera permissions are all granted. A
                    // refusal silently does nothing.
                    new RxPermissions(ColorEditActivity.this).request(Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.CAMERA)
                            .subscribe(new Consumer<Boolean>() {
                                @Override
                                public void accept(Boolean aBoolean) throws Exception {
                                    if (aBoolean) {
                                        showShiwuPicDialog();
                                    }
                                }
                            });


                }
            }
        });
    }

    /**
     * Lets the user choose the camera or the gallery for a material photo. The chosen image comes
     * back in onActivityResult under the ShiWuTu request codes.
     */
    private void showShiwuPicDialog() {
        BottomMenu.show(this, new String[]{"拍照", "相册"}, new OnMenuItemClickListener() {
            @SuppressLint("CheckResult")
            @Override
            public void onClick(String text, int index) {
                // The button entry counts toward the size, so 6 items means 5 photos plus the
                // button. The toast states that limit.
                if (adapterDemo2.getData().size() >= 6) {
                    ToastUtils.showToast(ColorEditActivity.this, "最多上传5张");
                    return;
                }
                // Menu index 0 is the camera. Both sources use a square crop, and the gallery
                // limits selection to a single image.
                if (index == 0) {
                    PictureSelector.create(ColorEditActivity.this)
                            .openCamera(PictureMimeType.ofImage())
                            .scaleEnabled(true)
                            .circleDimmedLayer(true)
                            .previewEggs(true)
                            .showCropFrame(false)
                            .showCropGrid(false)
                            .freeStyleCropEnabled(false)
                            .withAspectRatio(1, 1)
                            .forResult(requestCodeCamera_ShiWuTu);
                } else {
                    PictureSelector.create(ColorEditActivity.this)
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
                            .forResult(requestCodePic_ShiWuTu);

                }
            }
        }).setTitle("选择图片");
    }

    /**
     * Same setup as initRecyclerView2, but for the sample-photo grid, and the picker results
     * arrive under the YangBanTu request codes.
     */
    void initRecyclerView3() {
        List<Upload> list = new ArrayList<>();
        Upload upload = new Upload();
        upload.setBtn(true);
        list.add(upload);
        recycler3.setLayoutManager(new GridLayoutManager(this, 3));
        adapterDemo3 = new ImageUploadAdapter(R.layout.layout_item_gallery, list);
        recycler3.setAdapter(adapterDemo3);
        adapterDemo3.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                if (view.getId() == R.id.iv_del) {
                    MessageDialog.show(ColorEditActivity.this, "提示", "确定删除？", "确定", "取消").
                            setOnOkButtonClickListener(new OnDialogButtonClickListener() {
                                @Override
                                public boolean onClick(BaseDialog baseDialog, View v) {

                                    if (!TextUtils.isEmpty(adapterDemo3.getItem(position).getFile())) {
                                        if (new File(adapterDemo3.getItem(position).getFile()).delete()) {
                                            adapterDemo3.remove(position);
                                        }
                                    } else {
                                        adapterDemo3.remove(position);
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
        });
        // As in the material grid, only the trailing button entry triggers the permission request
        // and then the picker.
        adapterDemo3.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (adapterDemo3.getItem(position).isBtn()) {
                    new RxPermissions(ColorEditActivity.this).request(Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.CAMERA)
                            .subscribe(new Consumer<Boolean>() {
                                @Override
                                public void accept(Boolean aBoolean) throws Exception {
                                    if (aBoolean) {
                                        showYangbanPicDialog();
                                    }
                                }
                            });
                }
            }
        });
    }

    /**
     * Sample-photo counterpart of showShiwuPicDialog, with the same 5-photo limit and the same
     * crop settings.
     */
    private void showYangbanPicDialog() {
        BottomMenu.show(this, new String[]{"拍照", "相册"}, new OnMenuItemClickListener() {
            @SuppressLint("CheckResult")
            @Override
            public void onClick(String text, int index) {
                // A size of 6 means 5 sample photos plus the add button, so further picks are
                // refused.
                if (adapterDemo3.getData().size() >= 6) {
                    ToastUtils.showToast(ColorEditActivity.this, "最多上传5张");
                    return;
                }
                if (index == 0) {
                    PictureSelector.create(ColorEditActivity.this)
                            .openCamera(PictureMimeType.ofImage())
                            .scaleEnabled(true)
                            .circleDimmedLayer(true)
                            .previewEggs(true)
                            .showCropFrame(false)
                            .showCropGrid(false)
                            .freeStyleCropEnabled(false)
                            .withAspectRatio(1, 1)
                            .forResult(requestCodeCamera_YangBanTu);
                } else {
                    //相册
                    PictureSelector.create(ColorEditActivity.this)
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
                            .forResult(requestCodePic_YangBanTu);
                }
            }
        }).setTitle("选择图片");
    }

    //true：实物图，false：样板图
    boolean current_upload = true;

    /**
     * Cancelled picks are ignored. Each of the four picker codes sets current_upload before addPic
     * so the image lands in the matching grid, while the formula editor's code 10010 is not
     * handled here.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case requestCodeCamera_ShiWuTu:
                case requestCodePic_ShiWuTu:
                    current_upload = true;
                    addPic(data);
                    break;
                case requestCodeCamera_YangBanTu:
                case requestCodePic_YangBanTu:
                    current_upload = false;
                    addPic(data);
                    break;
            }
        }
    }

    /**
     * In local mode the picked file is copied into the card's cache and shown at once. In server
     * mode nothing is added yet: the upload response in getHttpRes inserts the entry once the
     * server returns its address.
     */
    void addPic(Intent data) {
        // The pickers allow one image, so only the first result is used.
        LocalMedia mLocalMedia = PictureSelector.obtainMultipleResult(data).get(0);
        if(mStorageMode == ColorDetailModel.STORAGE_MODE_LOCAL){
            //本地模式，存本地
            if (current_upload) {
                //实物图
                Upload upload = new Upload();
                upload.setBtn(false);
                upload.setUrl("");
                upload.setFile(mColorCardPicCacheManager.copyMaterialPicToCache(mLocalMedia.getPath()));
                upload.setShowDel(true);
                upload.setUploading(false);
                // Inserting at index 0 keeps the add button at the end of the grid. The cached
                // copy's path, not the original path, is stored, which lets deletion remove the
                // cached file.
                adapterDemo2.addData(0, upload);
            } else {
                //样板图
                Upload upload = new Upload();
                upload.setBtn(false);
                upload.setUrl("");
                upload.setFile(mColorCardPicCacheManager.copySamplePicToCache(mLocalMedia.getPath()));
                upload.setShowDel(true);
                upload.setUploading(false);
                adapterDemo3.addData(0, upload);
            }
        }
        else{
            // This entry only carries the file path into HttpUtils.upload. It is never added to a
            // grid, which is why the upload response builds a new entry.
            Upload upload = new Upload();
            upload.setBtn(false);
            upload.setUrl("");
            upload.setFile(mLocalMedia.getPath());
            upload.setShowDel(true);
            upload.setUploading(false);
            List<Upload> list = new ArrayList<>();
            list.add(upload);
            // The result comes back to getHttpRes under the file-upload tag. current_upload, read
            // at that moment, decides which grid receives it.
            HttpUtils.upload(this, list, "处理");
        }

    }

    /**
     * Overwritten in onCreate with STORAGE_MODE_SERVER, and again by setData for a loaded card.
     * Compared against ColorDetailModel's constants throughout.
     */
    private int mStorageMode = 2;

    /**
     * Fills the form from a parsed detail model and loads its images either from server URLs or
     * from the local cache, depending on the card's storage mode. A null model, such as an empty
     * response body, leaves the form unchanged.
     */
    void setData(ColorDetailModel mColorDetailModel) {
        if(mColorDetailModel==null)
            return;
        etName.setText(mColorDetailModel.getName());
        etLight.setText(mColorDetailModel.getGloss());
        edApear.setText(mColorDetailModel.getExterior());
        etL.setText(mColorDetailModel.getL());
        etA.setText(mColorDetailModel.getA());
        etB.setText(mColorDetailModel.getB());
        etRgb.setText(mColorDetailModel.getRgb());
        // The L, a, b and RGB values of an existing card are shown but cannot be edited.
        etL.setEnabled(false);
        etA.setEnabled(false);
        etB.setEnabled(false);
        etRgb.setEnabled(false);
        tvType.setText(mColorDetailModel.getType());
        etPrice.setText(mColorDetailModel.getPrice());
        // Share is only ever switched on here. Any value other than "1" leaves the current flag,
        // which is "0" unless the user changed it.
        if ("1".equals(mColorDetailModel.getShare())) {
            share = "1";
            tvShare.setText("是");
        }

        // Maps the type label back to its code using the menu order from onViewClicked. An unknown
        // label leaves the previous type code unchanged.
        if ("户内".equals(mColorDetailModel.getType()))
            type = "1";
        if ("户外".equals(mColorDetailModel.getType()))
            type = "2";
        if ("纯环氧".equals(mColorDetailModel.getType()))
            type = "3";
        if ("聚氨酯".equals(mColorDetailModel.getType()))
            type = "4";
        if ("丙烯酸".equals(mColorDetailModel.getType()))
            type = "5";

        // From here on the card's stored mode decides how images load and how the save is sent.
        mStorageMode = mColorDetailModel.getStorageMode();

        String entityImgs = mColorDetailModel.getEntityImgs();
        String recipeImgs = mColorDetailModel.getRecipeImgs();
        List<ColorDetailModel.ColourListBean> colourList = mColorDetailModel.getColourList();
        // Replaces the table rows with the server's list, so locally added rows are discarded.
        adapterDemo.setNewData(colourList);
        if(mStorageMode == ColorDetailModel.STORAGE_MODE_SERVER){
            changeSaveDataTypeStatus(ColorSaveDataEnum.NET);
            //上传网络
            String[] entityImgsArr = TextUtils.isEmpty(entityImgs) ? new String[0] : entityImgs.split(";");
            if (!TextUtils.isEmpty(entityImgs) && entityImgsArr != null && entityImgsArr.length > 0) {
                for (String value : entityImgsArr) {
                    Upload upload1 = new Upload();
                    upload1.setBtn(false);
                    upload1.setUrl(CommonUtils.getFinalUrl(value));
                    upload1.setFile("");
                    upload1.setShowDel(true);
                    upload1.setUploading(false);
                    if (adapterDemo2!= null)
                        adapterDemo2.addData(0, upload1);
                }
            }

            // Sample images are handled the same way, from recipeImgs into adapterDemo3.
            String[] recipeImgsArr = TextUtils.isEmpty(recipeImgs) ? new String[0] : recipeImgs.split(";");
            if (!TextUtils.isEmpty(recipeImgs) && recipeImgsArr != null && recipeImgsArr.length > 0) {
                for (String value : recipeImgsArr) {
                    Upload upload2 = new Upload();
                    upload2.setBtn(false);
                    upload2.setUrl(CommonUtils.getFinalUrl(value));
                    upload2.setFile("");
                    upload2.setShowDel(true);
                    upload2.setUploading(false);
                    if (adapterDemo3!= null)
                        adapterDemo3.addData(0, upload2);
                }
            }
        }
        else{
            //是本地存储
            changeSaveDataTypeStatus(ColorSaveDataEnum.LOCAL);
            // Local cards keep their pictures in the cache directory of mColorCardPicCacheManager,
            // not on the server.
            getPicFromCache();
        }
    }


    /**
     * Builds the card fields shared by both save paths. The image fields are added afterwards by
     * the caller. JSON errors are only printed, so a partly filled object can still be returned.
     */
    private JSONObject saveBaseDataJSONObject() {
        JSONObject jsonObject = new JSONObject();
        try {
            // TextUtils.isEmpty treats null and "" alike, so a missing id is sent as an empty
            // string, which appears to mark the card as new.
            if (TextUtils.isEmpty(cardId))
                jsonObject.put("cardId", "");
            else
                jsonObject.put("cardId", cardId);
            jsonObject.put("libId", libId);
            jsonObject.put("name", etName.getText().toString());
            jsonObject.put("type", type);
            jsonObject.put("gloss", etLight.getText().toString());
            jsonObject.put("exterior", edApear.getText().toString());
            jsonObject.put("share", share);
            jsonObject.put("price", etPrice.getText().toString());
            jsonObject.put("l", etL.getText().toString());
            jsonObject.put("a", etA.getText().toString());
            jsonObject.put("b", etB.getText().toString());
            jsonObject.put("rgb", etRgb.getText().toString());
            // Sent as an int, so the saved card keeps the mode that setData reads back.
            jsonObject.put("storageMode", mStorageMode);
            JSONArray jsonArray = new JSONArray();
            for (ColorDetailModel.ColourListBean colourListBean : adapterDemo.getData()) {
                JSONObject jsonObject1 = new JSONObject();
                jsonObject1.put("no", colourListBean.getNo());
                jsonObject1.put("index", colourListBean.getIndex());
                // An empty index is replaced by a single space after first being set. The later
                // put overwrites the earlier one for the same key.
                if (TextUtils.isEmpty(colourListBean.getIndex()))
                    jsonObject1.put("index", " ");
                jsonObject1.put("proportion", colourListBean.getProportion());
                jsonObject1.put("factory", colourListBean.getFactory());
                jsonArray.put(jsonObject1);
            }
            jsonObject.put("colourList", jsonArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }


    /**
     * 保存的时机：
     * 1、点击提交按钮的时候
     * <p>
     * 上传逻辑：
     * 1、把要提交到服务的图片传到cache缓存中
     * 2、提交到服务
     * 上传结束的时候，删除缓存的图片
     */
    void saveOrUpdate() {
        // In server mode the save must wait until the cached local images are uploaded. The
        // listener is therefore registered before savePicCacheToService starts the upload.
        if(mStorageMode == ColorDetailModel.STORAGE_MODE_SERVER){
            mColorCardPicCacheManager.setColorCardPicCacheEventListener(new ColorCardPicCacheManager.ColorCardPicCacheEventListener() {
                @Override
                public void onUploadCachePicFinish(String uploadMaterialPicUrls,String uploadSamplePicUrls) {

                    // Runs once the cache manager has uploaded the pending local files and returns
                    // their address strings, which are appended to those already held in the
                    // grids.
                    JSONObject jsonObject = saveBaseDataJSONObject();
                    try {
                        {
                            String entityImgs = "";
                            for (Upload upload : adapterDemo2.getData()) {
                                if (TextUtils.isEmpty(upload.getUrl())) {
                                    continue;
                                }
                                // Only entries with a URL contribute, each with the server base
                                // prefix stripped and followed by ";". For example, two stored
                                // images give "p1;p2;", and the newly uploaded addresses are
                                // appended after that.
                                entityImgs += (upload.getUrl().replace("http://203.0.113.10:9512/api/", "") + ";");
                            }
                            jsonObject.put("entityImgs", entityImgs+uploadMaterialPicUrls);
                        }

                        {
                            String recipeImgs = "";
                            for (Upload upload : adapterDemo3.getData()) {
                                if (TextUtils.isEmpty(upload.getUrl())) {
                                    continue;
                                }
                                recipeImgs += (upload.getUrl().replace("http://203.0.113.10:9512/api/", "") + ";");
                            }
                            // Built the same way from the sample grid and the uploaded sample
                            // addresses.
                            jsonObject.put("recipeImgs", recipeImgs+uploadSamplePicUrls);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // The response comes back in getHttpRes under the save tag. The cached copies
                    // are cleared straight after sending, without waiting for that response.
                    HttpUtils.postJSONLoadingOK(ColorEditActivity.this, "http://203.0.113.10:9512/api/color/card/saveOrUpdate", jsonObject);
                    mColorCardPicCacheManager.delCache();
                }

                @Override
                public void onUploadPicInterrupt() {
                    // An interrupted upload only shows a toast. No save request is sent, so the
                    // user can press submit again.
                    ToastUtils.showToast(mContext,"上传失败，请重试");
                }

                @Override
                public void onDownloadPicFinish() {
                    //单机模式下载单机图片 忽略
                }

                @Override
                public void onDownloadPicInterrupt() {
                    //单机模式下载单机图片 忽略
                }
            });
            // Starts uploading grid entries that have a local file but no URL. Completion or
            // failure comes back through the listener set above.
            savePicCacheToService();
        }
        else {
            // Local mode: the form is saved without any image addresses. Server-hosted images are
            // pulled into the local cache instead.
            JSONObject jsonObject = saveBaseDataJSONObject();
            // Starts downloading server-only images into the cache. The download callbacks are not
            // waited for, and the save request goes out straight away.
            savePicServiceToCache();
            {
                try {
                    jsonObject.put("entityImgs","");
                    jsonObject.put("recipeImgs","");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            HttpUtils.postJSONLoadingOK(this, "http://203.0.113.10:9512/api/color/card/saveOrUpdate", jsonObject);
        }
    }

    // 数据接受
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getHttpRes(HttpRes res) {
        // Any failed response shows its message and stops, whichever request it belongs to.
        if (!res.isStatus()) {
            ToastUtils.showToast(this, res.getMessage());
            return;
        }
        // Each branch matches the tag against the URL of the request that produced it: save, file
        // upload, or color info.
        if (res.getTag().equals("http://203.0.113.10:9512/api/color/card/saveOrUpdate")) {
            MessageDialog.show(this, "提示", "保存成功！", "确定")
                    .setOnOkButtonClickListener(new OnDialogButtonClickListener() {
                        @Override
                        public boolean onClick(BaseDialog baseDialog, View v) {
                            // The sticky refresh event lets an earlier screen reload its list
                            // after this one closes. Returning true from the callback is part of
                            // that dialog's button contract.
                            EventBus.getDefault().postSticky(new RefreshMsg("ColorEditActivity"));
                            finish();
                            return true;
                        }
                    });


        }
        // The server returns the uploaded file's relative address in bizData. getFinalUrl turns it
        // into the URL shown and later saved.
        if (res.getTag().equals("http://203.0.113.10:9512/api/file/upload")) {
            Upload upload = new Upload();
            upload.setBtn(false);
            upload.setUrl(CommonUtils.getFinalUrl(res.getBizData()));
            upload.setFile("");
            upload.setShowDel(true);
            upload.setUploading(false);
            // Relies on the current_upload value set in onActivityResult for the latest pick, so
            // the result goes to the grid that requested it.
            if (current_upload) {
                adapterDemo2.addData(0, upload);
            } else {
                adapterDemo3.addData(0, upload);
            }
        }
        // The detail JSON is parsed with Gson straight into ColorDetailModel and then applied
        // through setData.
        if (res.getTag().equals("http://203.0.113.10:9512/api/content/color/colorInfo")) {
            Gson gson = new Gson();
            ColorDetailModel mColorDetailModel = gson.fromJson(res.getBizData(), ColorDetailModel.class);
            setData(mColorDetailModel);
        }
    }

    /**
     * Collects images that exist only on the server, that is, entries with a URL and no local
     * file, and hands them to the cache manager to download for local storage.
     */
    private void savePicServiceToCache(){
        ArrayList<String> uploadMaterialPic = new ArrayList<>();
        if(ListUtils.isList(adapterDemo2.getData())){
            for (Upload upload : adapterDemo2.getData()) {
                if (upload.isBtn())
                    continue;
                // Entries that already have a local file are already cached, so only URL-only
                // entries are downloaded.
                if (!TextUtils.isEmpty(upload.getFile())) {
                    //忽略本地已经存在实物图
                    continue;
                }
                if(TextUtils.isEmpty(upload.getUrl())){
                    continue;
                }
                uploadMaterialPic.add(upload.getUrl());
            }
        }
        ArrayList<String> uploadSamplePic = new ArrayList<>();
        if(ListUtils.isList(adapterDemo3.getData())) {
            for (Upload upload : adapterDemo3.getData()) {
                if(upload.isBtn())
                    continue;
                if (!TextUtils.isEmpty(upload.getFile())) {
                   //忽略本地已经存在样图
                    continue;
                }
                if(TextUtils.isEmpty(upload.getUrl())){
                    continue;
                }
                uploadSamplePic.add(upload.getUrl());
            }
        }
        // Both lists may be empty. The cache manager receives them as they are.
        mColorCardPicCacheManager.downloadPic(uploadMaterialPic,uploadSamplePic);
    }

    /**
     * Shows a local-mode card's cached pictures, material files in recycler2 and sample files in
     * recycler3, by file path.
     */
    private void getPicFromCache() {

        List<File> materialFiles = new ArrayList<>();
        materialFiles.addAll(mColorCardPicCacheManager.getMaterialPics());
        List<File> sampleFiles = new ArrayList<>();
        sampleFiles.addAll(mColorCardPicCacheManager.getSamplePics());

        {
            // Each file is inserted at index 0, so the grid shows the files in reverse order, with
            // the add button last.
            for (int i=0;i<materialFiles.size();i++) {
                //showShiWuTu
                Upload upload = new Upload();
                upload.setBtn(false);
                upload.setUrl("");
                upload.setFile(materialFiles.get(i).getPath());
                upload.setShowDel(true);
                upload.setUploading(false);
                adapterDemo2.addData(0,upload);
            }
        }

        {
            for (int i=0;i<sampleFiles.size();i++) {
                //showYangBanTu
                Upload upload = new Upload();
                upload.setBtn(false);
                upload.setUrl("");
                upload.setFile(sampleFiles.get(i).getPath());
                upload.setShowDel(true);
                upload.setUploading(false);
                adapterDemo3.addData(0,upload);
            }
        }


    }

    /**
     * The reverse of savePicServiceToCache: collects entries with a local file but no URL, so
     * images that already have a server address are not uploaded again.
     */
    private void savePicCacheToService(){
        ArrayList<String> uploadMaterialPic = new ArrayList<>();
        if(ListUtils.isList(adapterDemo2.getData())){
            for (Upload upload : adapterDemo2.getData()) {
                if (upload.isBtn())
                    continue;
                // Entries that already have a URL fall through without being collected. Their
                // addresses are added back in onUploadCachePicFinish.
                if(TextUtils.isEmpty(upload.getUrl())){
                    //只上传尚无网络地址的本地实物图
                    if(!TextUtils.isEmpty(upload.getFile())){
                        uploadMaterialPic.add(upload.getFile());
                    }
                    continue;
                }
            }
        }
        ArrayList<String> uploadSamplePic = new ArrayList<>();
        if(ListUtils.isList(adapterDemo3.getData())) {
            for (Upload upload : adapterDemo3.getData()) {
                if(upload.isBtn())
                    continue;
                if(TextUtils.isEmpty(upload.getUrl())){
                    //只上传尚无网络地址的本地样图
                    if(!TextUtils.isEmpty(upload.getFile())){
                        uploadSamplePic.add(upload.getFile());
                    }
                    continue;
                }
            }
        }
        // Completion, with the new address strings, or interruption is reported through the
        // listener set in saveOrUpdate.
        mColorCardPicCacheManager.uploadCachePic(uploadMaterialPic,uploadSamplePic);
    }
}
