/*
 * Order-review screen: the user writes text and attaches pictures, which are uploaded one at a
 * time and then sent with the text as a single review. mUploads backs the picture grid and starts
 * with a single add-button entry, and new images are inserted before it. Picking a picture starts
 * an upload in onActivityResult, and getHttpRes inserts each returned URL. Submitting joins the
 * uploaded URLs with ';' and, on success, posts the FINISH and REFRESH events before closing.
 */
package com.clj.blesample.view.shop;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.clj.blesample.BaseActivity;
import com.clj.blesample.R;
import com.clj.blesample.utils.CommonUtils;
import com.clj.blesample.utils.Constans;
import com.clj.blesample.utils.HttpUtils;
import com.clj.blesample.utils.ToastUtils;
import com.clj.blesample.view.adapter.ImageUploadMediaAdapter;
import com.clj.blesample.view.bean.MediaUpload;
import com.clj.blesample.view.bean.Upload;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.ticket.utils.HttpRes;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 评价订单（param1：orderId）：文字 + 最多 COMMENT_IMAGES_MAX_COUNT 张图片
 */
public class CommentActivity extends BaseActivity {

    /**
     * Also the tag that getHttpRes matches to recognise the reply to a submit.
     */
    private static final String COMMENT_SAVE = "http://203.0.113.10:9512/api/order/evaluation/save";
    /**
     * Request code passed to the picture picker and checked in onActivityResult.
     */
    private static final int REQUEST_PICTURE = 188;

    private EditText etContent;
    /**
     * Shared with mAdapter as its data list, so the adapter's add and remove calls change this
     * list too.
     */
    private List<MediaUpload> mUploads = new ArrayList<>();
    private ImageUploadMediaAdapter mAdapter;

    public static void startAct(Context context, String orderId) {
        Intent intent = new Intent(context, CommentActivity.class);
        intent.putExtra("param1", orderId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment);
        etContent = findViewById(R.id.et_content);
        mUploads.add(new MediaUpload());
        // The first entry is the add button; images are later inserted in front of it.
        mUploads.get(0).setBtn(true);
        mAdapter = new ImageUploadMediaAdapter(mUploads);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the add-button cell opens the picker; taps on image cells do nothing here.
                if (!mUploads.get(position).isBtn()) {
                    return;
                }
                // size counts the button, so the limit is reached once the image count equals
                // COMMENT_IMAGES_MAX_COUNT. With a limit of 3, four entries block further picks.
                if (mUploads.size() > GoodsCommentUtils.COMMENT_IMAGES_MAX_COUNT) {
                    ToastUtils.showToast(mContext, "最多上传" + GoodsCommentUtils.COMMENT_IMAGES_MAX_COUNT + "张图片");
                    return;
                }
                // One image per pick keeps each upload to a single file.
                PictureSelector.create(CommentActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(1)
                        .forResult(REQUEST_PICTURE);
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Removes the entry at the tapped position from both the adapter and mUploads.
                mAdapter.remove(position);
            }
        });
        RecyclerView rvUpload = findViewById(R.id.rv_upload);
        rvUpload.setLayoutManager(new GridLayoutManager(this, 4));
        rvUpload.setAdapter(mAdapter);
        View.OnClickListener click = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.iv_back) {
                    finish();
                } else {
                    submit();
                }
            }
        };
        findViewById(R.id.iv_back).setOnClickListener(click);
        findViewById(R.id.tv_submit).setOnClickListener(click);
    }

    private void submit() {
        // Empty text is rejected before any request is sent; pictures are optional.
        if (TextUtils.isEmpty(etContent.getText().toString())) {
            ToastUtils.showToast(this, "请输入评价内容！");
            return;
        }
        List<String> imgs = new ArrayList<>();
        // Every entry except the button contributes its URL, so two images give "u1;u2". With no
        // images, imgs is sent as an empty string.
        for (MediaUpload upload : mUploads) {
            if (!upload.isBtn()) {
                imgs.add(upload.getUrl());
            }
        }
        JSONObject object = new JSONObject();
        try {
            object.put("orderId", mParam1);
            object.put("content", etContent.getText().toString());
            object.put("imgs", TextUtils.join(";", imgs));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpUtils.postJSONLoading(this, COMMENT_SAVE, object);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getHttpRes(HttpRes res) {
        // A failed reply of any tag shows its message and stops, so neither an image nor the
        // success path is handled for it.
        if (!res.isStatus()) {
            ToastUtils.showToast(this, res.getMessage());
            return;
        }
        if (Constans.upload.equals(res.getTag())) {
            MediaUpload upload = new MediaUpload();
            upload.setMediaType(MediaUpload.MediaType.Pic);
            upload.setUrl(CommonUtils.getFinalUrl(res.getBizData()));
            upload.setShowDel(true);
            // Inserting at size - 1 places the new image before the last entry, which is the add
            // button while it sits at the end.
            mAdapter.addData(mUploads.size() - 1, upload);
        }
        if (COMMENT_SAVE.equals(res.getTag())) {
            ToastUtils.showToast(this, "评价成功");
            // Other screens are told through EventBus to close and refresh before this one
            // finishes.
            EventBus.getDefault().post(OrderDetailActivity.FINISH);
            EventBus.getDefault().post(OrderListActivity.REFRESH);
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == REQUEST_PICTURE) {
            Upload upload = new Upload();
            // Only the first picked item is used, which matches maxSelectNum(1). Its upload reply
            // comes back through getHttpRes.
            upload.setFile(PictureSelector.obtainMultipleResult(data).get(0).getPath());
            List<Upload> uploads = new ArrayList<>();
            uploads.add(upload);
            HttpUtils.upload(this, uploads);
        }
    }
}
