/*
 * Shows one paper sample's name, remark and image. The id comes from a sticky PaperListBean that
 * CameraPaperActivity posts and getPaper receives. onCreate sends that id in a paper_details
 * request, and getHttpRes fills the views from the reply.
 */
package com.clj.blesample.view.paper;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.clj.blesample.BaseActivity;
import com.clj.blesample.R;
import com.clj.blesample.utils.CommonUtils;
import com.clj.blesample.utils.Constans;
import com.clj.blesample.utils.HttpUtils;
import com.clj.blesample.utils.ToastUtils;
import com.clj.blesample.view.paper.model.CameraPaperResult;
import com.squareup.picasso.Picasso;
import com.ticket.utils.HttpRes;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 纸样详情（粘性 PaperListBean 的 id）：图片、名称、说明
 */
public class CameraPaperDetailsActivity extends BaseActivity {
    /**
     * Id of the sample to show, taken from the sticky bean in getPaper and sent in the details
     * request.
     */
    private String paperId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera_paper_details);
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        JSONObject object = new JSONObject();
        try {
            object.put("id", paperId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpUtils.postJSONLoading(this, Constans.paper_details, object);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getPaper(CameraPaperResult.PaperListBean bean) {
        paperId = bean.getId();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getHttpRes(HttpRes res) {
        // A failed reply shows the server message and leaves the views as the layout set them.
        if (!res.isStatus()) {
            ToastUtils.showToast(this, res.getMessage());
            return;
        }
        if (res.getTag().equals(Constans.paper_details)) {
            try {
                JSONObject paper = new JSONObject(res.getBizData());
                ((TextView) findViewById(R.id.tv_title)).setText(paper.optString("name"));
                ((TextView) findViewById(R.id.tv_content)).setText(paper.optString("remark"));
                // The image is loaded only when img is non-empty, with its path resolved through
                // getFinalUrl; otherwise iv_icon keeps whatever the layout gives it.
                if (!TextUtils.isEmpty(paper.optString("img"))) {
                    Picasso.get().load(CommonUtils.getFinalUrl(paper.optString("img"))).into((ImageView) findViewById(R.id.iv_icon));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
