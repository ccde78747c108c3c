/*
 * Lets the user submit a refund or exchange request for one order item, which arrives as JSON in
 * mParam1. onCreate decodes the order, fills in the quantity and amount, defaults the type to
 * refund only, and wires the image grid to a camera or gallery picker. Picked images come back in
 * onActivityResult and are sent to the upload endpoint. The result arrives as an HttpRes event on
 * getHttpRes, which adds the returned URL to the grid. The submit button checks the reason and
 * amount, then getData posts the request; its success event notifies other screens over the event
 * bus and closes this one.
 */
package com.clj.blesample.view.shop;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.clj.blesample.BaseActivity;
import com.clj.blesample.R;
import com.clj.blesample.utils.CommonUtils;
import com.clj.blesample.utils.HttpUtils;
import com.clj.blesample.utils.ToastUtils;
import com.clj.blesample.utils.ViewBigImageActivity;
import com.clj.blesample.view.account.MyInfoManager;
import com.clj.blesample.view.bean.Upload;
import com.clj.blesample.view.component.GridImgsView;
import com.clj.blesample.view.component.StepView;
import com.clj.blesample.view.shop.model.Order;
import com.google.gson.Gson;
import com.kongzue.dialog.interfaces.OnMenuItemClickListener;
import com.kongzue.dialog.v3.BottomMenu;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.ticket.utils.HttpRes;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class ApplyRefundActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.mStepView)
    StepView mStepView;
    @BindView(R.id.et_reason)
    EditText etReason;
    /**
     * Editable amount field; it starts with the item price and its text is sent unchanged as
     * amount.
     */
    @BindView(R.id.et_amount)
    EditText tvAmount;
    @BindView(R.id.mGridImgsView)
    GridImgsView mGridImgsView;
    @BindView(R.id.tv_msg)
    TextView tvMsg;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_btn)
    TextView tvBtn;
    @BindView(R.id.et_note)
    EditText etNote;
    /**
     * Order decoded from the launch parameter; the type menu changes its type, and getData reads
     * it when submitting.
     */
    Order item;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_refund);
        mGridImgsView.setmAppCompatActivity(this);
        mGridImgsView.setTv_title("上传凭证（选传，最多8张）");
        item = new Gson().fromJson(mParam1, Order.class);
        // getNumber must be a decimal integer string, or parseInt throws before the screen is
        // filled in.
        mStepView.setMax(Integer.parseInt(item.getNumber()));
        // The type is forced to "1", so only the first of the three branches below can apply when
        // the screen opens.
        item.setType("1");
        if ("1".equals(item.getType())) {
            tvType.setText("仅退款");
        }
        if ("2".equals(item.getType())) {
            tvType.setText("退货退款");
        }
        if ("3".equals(item.getType())) {
            tvType.setText("换货");
        }
        mStepView.setNum(Integer.parseInt(item.getNumber()));
        tvNum.setText("" + item.getNumber());
        tvAmount.setText("" + item.getPrice());

        mGridImgsView.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                BottomMenu.show((ApplyRefundActivity.this), new String[]{"拍照", "相册"}, new OnMenuItemClickListener() {
                    @Override
                    public void onClick(String text, int index) {
                        // Runs when a menu entry is chosen, before either picker opens, and stops
                        // once the grid's upload list holds more than 8 entries.
                        if (mGridImgsView.getUpList().size() > 8) {
                            ToastUtils.showToast(mContext, "最多允许上传8张");
                            return;
                        }

                        // Index 0 is the first menu entry, the camera; request code 2 marks a
                        // camera result for onActivityResult.
                        if (index == 0) {
                            PictureSelector.create(ApplyRefundActivity.this)
                                    .openCamera(PictureMimeType.ofImage())
                                    .scaleEnabled(true)
                                    .circleDimmedLayer(true)// 是否圆形裁剪
                                    .previewEggs(true)// 预览图片时 是否增强左右滑动图片体验
                                    .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                                    .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                                    .freeStyleCropEnabled(false)// 裁剪框是否可拖拽
                                    .withAspectRatio( 1, 1)// 裁剪比例
                                    .forResult(2);//结果回调onActivityResult code
                        } else {
                            // The gallery picks one image per round, so each upload carries a
                            // single file; its result comes back under
                            // PictureConfig.CHOOSE_REQUEST.
                            PictureSelector.create(ApplyRefundActivity.this)
                                    .openGallery(PictureMimeType.ofImage())
                                    .maxSelectNum(1)
                                    .isCamera(false)
                                    .scaleEnabled(true)
                                    .circleDimmedLayer(true)// 是否圆形裁剪
                                    .previewEggs(true)// 预览图片时 是否增强左右滑动图片体验
                                    .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                                    .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                                    .freeStyleCropEnabled(false)// 裁剪框是否可拖拽
                                    .withAspectRatio(1 ,1)// 裁剪比例
                                    .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
                        }
                    }
                }).setTitle("选择图片");
            }
        });
    }

    /**
     * Receives every HttpRes on the main thread and tells the two requests apart by tag, comparing
     * it with the URL strings used when sending them.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getHttpRes(HttpRes httpRes) {
        Log.i("ApplyRefundActivity", new Gson().toJson(httpRes));
        // A failed response from either request only shows its message and leaves the screen as it
        // is.
        if (!httpRes.isStatus()) {
            ToastUtils.showToast(this, httpRes.getMessage());
            return;
        }

        // Must match the URL in getData exactly, including the double slash, or a successful
        // submit is not recognised.
        if (httpRes.getTag().equals("http://203.0.113.10:9512//api/my/order/submitRefund")) {
            ToastUtils.showToast(this, "提交成功，请等待审核");
            tvBtn.setEnabled(false);
            // Tells the order detail and order list screens, through the event bus, to finish and
            // to refresh before this screen closes.
            EventBus.getDefault().post(OrderDetailActivity.FINISH);
            EventBus.getDefault().post(OrderListActivity.REFRESH);

            finish();
        }
        // The upload response carries the stored file path in bizData; getFinalUrl turns it into
        // the value used as both the url and the file of the new grid entry.
        if (httpRes.getTag().equals("http://203.0.113.10:9512/api/file/upload")) {
            Upload myUpload = new Upload();
            myUpload.setBtn(false);
            myUpload.setUrl(CommonUtils.getFinalUrl(httpRes.getBizData()));
            myUpload.setFile(CommonUtils.getFinalUrl(httpRes.getBizData()));
            myUpload.setShowDel(true);
            myUpload.setUploading(false);
            mGridImgsView.addUpList(myUpload);
        }
    }

    String type = "1";

    /**
     * Builds the request body from the decoded order, the edited amount and reason, and the grid's
     * images, then posts it; the answer arrives later in getHttpRes.
     */
    public void getData() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("orderId", item.getOrderId());
            jsonObject.put("type", item.getType());
            jsonObject.put("amount", tvAmount.getText().toString());
            jsonObject.put("number", item.getNumber());
            jsonObject.put("remark", etReason.getText().toString());
            jsonObject.put("imgs", mGridImgsView.getImages());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpUtils.postJSONLoading(this, "http://203.0.113.10:9512//api/my/order/submitRefund", jsonObject);
    }

    @OnClick({R.id.iv_back, R.id.tv_btn, R.id.tv_msg, R.id.tv_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_btn:
                // Only emptiness is checked, so any non-empty text is accepted as the reason and
                // as the amount.
                if (TextUtils.isEmpty(etReason.getText().toString())) {
                    ToastUtils.showToast(this, "请输入退货原因！");
                    return;
                }
                if (TextUtils.isEmpty(tvAmount.getText().toString())) {
                    ToastUtils.showToast(this, "请输入退货金额！");
                    return;
                }
                getData();
                break;
            case R.id.tv_msg:
                // Opens the customer-service image from the current user's info in the full-screen
                // image viewer, passed as a one-item list.
                ArrayList<String> strings = new ArrayList<>();
                strings.add(CommonUtils.getFinalUrl(MyInfoManager.getInstance().getMyInfo().getKfUrl()));
                Bundle bundle = new Bundle();
                bundle.putInt("selet", 1);
                bundle.putInt("code", 0);
                bundle.putStringArrayList("imageuri", strings);
                Intent intent = new Intent(this, ViewBigImageActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.tv_type:
                // The menu depends on the static OrderListActivity.type: "2" leaves only refund,
                // "3" drops exchange, and any other value keeps all three.
                String[] strings1 = {"仅退款（未收到货）", "退货退款（已收到货）", "换货（已收到货）"};
                if ("2".equals(OrderListActivity.type)) {
                    strings1 = new String[]{"仅退款（未收到货）"};
                }
                if ("3".equals(OrderListActivity.type)) {
                    strings1 = new String[]{"仅退款（未收到货）", "退货退款（已收到货）"};
                }
                if ("6".equals(OrderListActivity.type)) {
                }

                BottomMenu.show(this, strings1, new OnMenuItemClickListener() {
                    @Override
                    public void onClick(String text, int index) {
                        tvType.setText(text);
                        // The stored type is the menu index plus one, so picking the second entry
                        // stores "2"; shortened menus only drop entries from the end, so each
                        // index keeps its meaning.
                        item.setType("" + (index + 1));
                        // Indices 0 and 1 are both refunds; index 2, exchange, switches the button
                        // and hint text.
                        if (index == 0 || index == 1) {
                            tvBtn.setText("提交退款申请");
                            etReason.setHint("请填写您的退款原因，我们将以最真挚的热情为您提供售后服务");
                        } else {
                            tvBtn.setText("提交换货申请");
                            etReason.setHint("请填写您的换货原因，我们将以最真挚的热情为您提供售后服务");
                        }
                    }
                }).setTitle("选择售后类型");
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {//相册/拍照返回
        super.onActivityResult(requestCode, resultCode, data);
        // Camera results (code 2) and gallery results (CHOOSE_REQUEST) are handled the same way; a
        // cancelled pick is ignored.
        if (resultCode == RESULT_OK && (requestCode == PictureConfig.CHOOSE_REQUEST || requestCode == 2)) {
            // 图片选择结果回调
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            // Only the first selection is used, which matches the single-pick gallery setting.
            String url = selectList.get(0).getPath();
            Upload myUpload = new Upload();
            myUpload.setBtn(false);
            myUpload.setUrl(url);
            myUpload.setFile(url);
            myUpload.setShowDel(true);
            myUpload.setUploading(false);
            List<Upload> uploads = new ArrayList<>();
            uploads.add(myUpload);
            // Uploads the local file; the server URL reaches the grid through getHttpRes, not
            // through this local entry.
            HttpUtils.upload(this, uploads);
        }
    }
}
