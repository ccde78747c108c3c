/*
 * Shows one patent's details: the HTML body in a WebView, the title, a collect checkbox, a
 * related-patent list and a link that opens the patent file or its images. The patent id lives in
 * mParam1. getData posts it, and getHttpRes, running on the main thread, dispatches replies by
 * tag: detail data goes to setDetails and collect replies become a toast. Choosing a related
 * patent swaps mParam1, scrolls to the top and reloads within the same screen. initWebView runs
 * before any content is loaded, and the checkbox listener only reacts to user presses.
 */
package com.clj.blesample.view.patent;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.clj.blesample.BaseActivity;
import com.clj.blesample.R;
import com.clj.blesample.utils.CommonUtils;
import com.clj.blesample.utils.HttpUtils;
import com.clj.blesample.utils.ToastUtils;
import com.clj.blesample.utils.ViewBigImageActivity;
import com.clj.blesample.view.adapter.PatentListAdapter;
import com.clj.blesample.view.patent.model.PatentModel;
import com.google.gson.Gson;
import com.ticket.utils.HttpRes;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 专利详情
 */

public class PatentDetailActivity extends BaseActivity {

    NestedScrollView mNsScroll;
    ImageView ivBack;
    TextView tvTitle;
    WebView webView;
    LinearLayout llTop;
    RecyclerView recyclerView;
    TextView tvImgs;
    CheckBox cbCollect;

    private PatentListAdapter mPatentListAdapter;
    /**
     * Taken from mParam2 on create and emptied when a related patent is opened.
     */
    private String searchStr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_patent_detail);

        initWebView();
        cbCollect.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // setDetails calls setChecked, which also fires this listener. Checking isPressed
                // limits requests to real user taps, so loading details never sends a collect or
                // cancel request.
                if (!buttonView.isPressed()) {
                    return;
                }
                doCollect(isChecked);
            }
        });
        searchStr = mParam2;
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mPatentListAdapter = new PatentListAdapter(this);
        recyclerView.setAdapter(mPatentListAdapter);
        mPatentListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // A logged-out user gets a "token_invalid" event posted instead of opening the
                // related patent.
                if (!CommonUtils.getIsLogin(mContext)) {
                    EventBus.getDefault().post("token_invalid");
                    return;
                }
                searchStr = "";
                // Reuses this screen: the new id replaces mParam1, the view scrolls to the top,
                // and getData reloads every section.
                mParam1 = mPatentListAdapter.getItem(position).getId();
                mNsScroll.smoothScrollTo(0, 0);
                getData();
            }
        });

        getData();
    }

    /**
     * Builds six sample items with ids "1234560" to "1234565", each title prefixed by its index.
     */
    private List<PatentModel> getList() {
        List<PatentModel> data = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            PatentModel model = new PatentModel("123456" + i, i + "木地板漆如何选择？木地板漆施工及注意事项");
            data.add(model);
        }

        return data;
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        }
    }


    /**
     * Posts {"id": mParam1} using the loading variant. getHttpRes recognises the reply only if its
     * tag equals this URL character for character, doubled slash included.
     */
    public void getData() {
        JSONObject object = new JSONObject();
        try {
            object.put("id", mParam1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpUtils.postJSONLoading(this, "http://203.0.113.10:9512//api/content/patent/info", object);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getHttpRes(HttpRes res) {
        // Any failed reply, whatever its tag, is reported as a toast and handled no further.
        if (!res.isStatus()) {
            ToastUtils.showToast(this, res.getMessage());
            return;
        }
        if (res.getTag().equals("http://203.0.113.10:9512//api/content/patent/info")) {

            Gson gson = new Gson();
            PatentModel result = gson.fromJson(res.getBizData(), PatentModel.class
            );
            setDetails(result);
        }

        if (res.getTag().equals("http://203.0.113.10:9512/api/my/collect/delete")) {
            // By the time this reply arrives the user has already toggled the box, so its current
            // state picks the message: checked means collected.
            ToastUtils.showToast(this, (cbCollect.isChecked() ? getString(R.string.collect_success) : getString(R.string.collect_cancel)));
        }

    }

    private void setDetails(final PatentModel result) {
        webView.loadDataWithBaseURL(null, result.getContent(), "text/html", "utf-8", null);
        // Only "0" means not collected. Any other value, null included, checks the box, since
        // "0".equals(null) is false.
        cbCollect.setChecked(!"0".equals(result.getHasCollect()));
        tvTitle.setText(result.getTitle());
        // The label is replaced only when a file path exists; otherwise the layout's own text
        // stays.
        if(!TextUtils.isEmpty(result.getFilePath())){
            tvImgs.setText("点击打开专利文件");
        }
        mPatentListAdapter.replaceData(result.getPatentList());

        tvImgs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A file path takes priority over images: with both present only the download
                // runs, and with neither the tap does nothing.
                if(!TextUtils.isEmpty(result.getFilePath())){
                    HttpUtils.download(PatentDetailActivity.this,result.getFilePath());
                }else if (!TextUtils.isEmpty(result.getImgs())) {

                    // Images are separated by semicolons. "a.png;b.png;" yields two entries
                    // because split drops trailing empty strings, and each entry is passed through
                    // getFinalUrl.
                    String[] split = result.getImgs().split(";");
                    ArrayList<String> list = new ArrayList<String>();
                    for (String uri: split) {
                        list.add(CommonUtils.getFinalUrl(uri));
                    }
                    Bundle bundle = new Bundle();
                    // Uses the same bundle keys and values as PatentUtils uses for the image
                    // viewer.
                    bundle.putInt("selet", 2);
                    bundle.putInt("code", 0);
                    bundle.putStringArrayList("imageuri", list);

                    Intent intent = new Intent(PatentDetailActivity.this.mContext, ViewBigImageActivity.class);
                    intent.putExtras(bundle);
                    mContext.startActivity(intent);

                }

            }
        });
    }


    private void initWebView() {
        WebChromeClient wvcc = new WebChromeClient() {

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }
        };
        webView.setWebChromeClient(wvcc);
        webView.getSettings().setSaveFormData(true);
        webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setJavaScriptEnabled(true);//加上WebView才可以加载Javascript
        webView.setBackgroundColor(2);
        //WebView的自适应浏览器页面
        webView.getSettings().setLoadWithOverviewMode(true);//网页加载完成后，自动缩放页面居中
        webView.getSettings().setDomStorageEnabled(true);//启用或禁用DOM缓存
        //启用或禁用缓存
        webView.getSettings().setAppCacheMaxSize(1024 * 1024 * 8);
        String appCachePath = this.getApplicationContext()
                .getCacheDir().getAbsolutePath();
        webView.getSettings().setAppCachePath(appCachePath);
        //启用或禁用文件访问
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setAppCacheEnabled(true);
        // setMixedContentMode exists only from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //设置http https 混合模式
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                //页面开始加载时调用
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                //页面 加载完成时调用
            }

            @Override
            public void onReceivedError(WebView view, int errorCode,
                                        String description, String failingUrl) {
                //页面加载失败时调用
                super.onReceivedError(view, errorCode, description, failingUrl);

            }

            @Override
            public void onLoadResource(WebView view, String url) {
                /**
                 * 用于加载网页里的资源，例如图片，每个资源的加载都会回调
                 */
                super.onLoadResource(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Pay links are handed to the system as ACTION_VIEW. Returning true stops the
                // WebView from loading them itself.
                if (url.startsWith("weixin://wap/pay?")) {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    startActivity(intent);
                    return true;
                }
                if (parseScheme(url)) {
                    try {
                        // Flag 1 is Intent.URI_INTENT_SCHEME, so intent: URIs are parsed into full
                        // intents. The browsable category and the cleared component limit the
                        // launch to activities that accept browsable links. Any failure falls
                        // through to false, letting the WebView load the URL.
                        Intent intent = Intent.parseUri(url, 1);
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        intent.setComponent(null);
                        startActivity(intent);
                        return true;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return false;
                }
                return false;
            }
        });
    }

    @Override
    public boolean parseScheme(String url) {
        if (url.contains("platformapi/startapp")) {
            return true;
        } else if (url.contains("platformapi/startApp")) {
            return true;
        } else {
            return Build.VERSION.SDK_INT > 23 && url.contains("platformapi")
                    && url.contains("startapp");
        }
    }

    /**
     * Sends the patent id with module "5" and type "1" to collect or "2" to cancel. getHttpRes
     * turns the reply into a toast.
     */
    public void doCollect(boolean isCollect) {
        JSONObject object = new JSONObject();
        try {
            object.put("id", mParam1);
            object.put("module", "5");
            object.put("type", isCollect ? "1" : "2");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpUtils.postJSONLoading(this, "http://203.0.113.10:9512/api/my/collect/delete", object);
    }


}
