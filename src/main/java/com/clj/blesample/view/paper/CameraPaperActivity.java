/*
 * Photographs a paper sample and shows similar samples from the server in a two-column grid. The
 * camera result is uploaded, the upload reply's value is sent to the find request, and the find
 * reply replaces the grid contents. Tapping an item posts it as a sticky event and opens
 * CameraPaperDetailsActivity. Tapping an item's child view opens its image full screen, and the
 * history link opens CameraPaperHisActivity.
 */
package com.clj.blesample.view.paper;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.clj.blesample.BaseActivity;
import com.clj.blesample.R;
import com.clj.blesample.utils.CommonUtils;
import com.clj.blesample.utils.Constans;
import com.clj.blesample.utils.HttpUtils;
import com.clj.blesample.utils.ToastUtils;
import com.clj.blesample.utils.ViewBigImageActivity;
import com.clj.blesample.view.adapter.CameraPaperAdapter;
import com.clj.blesample.view.bean.Upload;
import com.clj.blesample.view.paper.model.CameraPaperResult;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.ticket.utils.HttpRes;

import java.util.ArrayList;
import java.util.Collections;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 纸艺图库：拍一张纸样的照片，上传后找出相似的纸样（显示相似度）；查找历史
 */
public class CameraPaperActivity extends BaseActivity {
    /**
     * Holds the current search results; both click listeners read beans from its data by position.
     */
    private CameraPaperAdapter adapter;

    public static void startAct(Context context) {
        context.startActivity(new Intent(context, CameraPaperActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera_paper);
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        // Starts empty and is filled only by a paper_find reply.
        adapter = new CameraPaperAdapter(this, R.layout.item_camera_paper, new ArrayList<CameraPaperResult.PaperListBean>(), true);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter a, View view, int position) {
                // Posted sticky so that CameraPaperDetailsActivity, which subscribes with sticky =
                // true, can receive the bean after it starts.
                EventBus.getDefault().postSticky(adapter.getData().get(position));
                startActivity(CameraPaperDetailsActivity.class);
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter a, View view, int position) {
                Intent intent = new Intent(mContext, ViewBigImageActivity.class);
                intent.putExtra("selet", 2);
                intent.putExtra("code", 0);
                // Passes a one-element list holding the item's img resolved through
                // CommonUtils.getFinalUrl, along with the selet and code extras that
                // ViewBigImageActivity reads.
                intent.putStringArrayListExtra("imageuri", new ArrayList<>(Collections.singletonList(
                        CommonUtils.getFinalUrl(adapter.getData().get(position).getImg()))));
                startActivity(intent);
            }
        });
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.tv_his).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(CameraPaperHisActivity.class);
            }
        });
        findViewById(R.id.bt_camera).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PictureSelector.create(CameraPaperActivity.this)
                        .openCamera(PictureMimeType.ofImage())
                        .forResult(2);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 2) {
            Upload upload = new Upload();
            // Only the first returned path is uploaded.
            upload.setFile(PictureSelector.obtainMultipleResult(data).get(0).getPath());
            HttpUtils.upload(this, Collections.singletonList(upload));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getHttpRes(HttpRes res) {
        // A failed upload or find reply shows the server message and ends the chain there.
        if (!res.isStatus()) {
            ToastUtils.showToast(this, res.getMessage());
            return;
        }
        // The upload reply's bizData is sent unchanged as img in the find request, which links the
        // upload to the search.
        if (res.getTag().equals(Constans.upload)) {
            JSONObject object = new JSONObject();
            try {
                object.put("img", res.getBizData());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            HttpUtils.postJSONLoading(this, Constans.paper_find, object);
        }
        if (res.getTag().equals(Constans.paper_find)) {
            // Each search replaces the previous results with the server's paper list.
            adapter.setNewData(new Gson().fromJson(res.getBizData(), CameraPaperResult.class).getPaperList());
        }
    }
}
