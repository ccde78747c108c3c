/*
 * Shows one knowledge article and lets the user collect it. The article arrives as a sticky
 * EventBus event into dataBean, and getData posts its id to the info endpoint. getHttpRes matches
 * the response tag against the endpoint URL and hands the parsed result to setDetails, which fills
 * the WebView with HTML, sets the collect checkbox and fills the related list. Tapping a related
 * item swaps dataBean and repeats the same fetch on this screen. Toggling the checkbox by hand
 * posts a collect request whose reply only shows a toast.
 */
package com.clj.blesample.view.knowledge;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.clj.blesample.BaseActivity;
import com.clj.blesample.R;
import com.clj.blesample.databinding.ActivityKnowledgeDetailsBinding;
import com.clj.blesample.utils.CommonUtils;
import com.clj.blesample.utils.HttpUtils;
import com.clj.blesample.utils.ShareUtil;
import com.clj.blesample.utils.ToastUtils;
import com.clj.blesample.view.adapter.KnowledgeListAdapter;
import com.clj.blesample.view.knowledge.model.KnowledgeDetailsResult;
import com.clj.blesample.view.knowledge.model.KnowledgeListResult;
import com.google.gson.Gson;
import com.ticket.utils.HttpRes;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 知识详情页面
 */
public class KnowledgeDetailsActivity extends BaseActivity {

    /**
     * Current article, set by the sticky getmsg event or by a related-list tap; getData, doCollect
     * and the share action read its id from here.
     */
    KnowledgeListResult.KnowledgeListBean dataBean;
    Gson gs;
    /*标题栏*/
    /*数据内容*/
    NestedScrollView mNsScroll;
    WebView webView;
    CheckBox cb_collect;
    RecyclerView recycler_view;
    KnowledgeDetailsViewModel viewModel;
    private KnowledgeListAdapter mKnowledgeListAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title stays empty unless dataBean was delivered before this point; a related-list
        // tap later sets the title through the view model.
        String mTitle = "";
        if (dataBean != null) {
            mTitle = dataBean.getTitle();
        }
        ActivityKnowledgeDetailsBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_knowledge_details);
        viewModel = new KnowledgeDetailsViewModel(mTitle, "", View.VISIBLE);
        binding.setViewModel(viewModel);
        viewModel.setCallBack(new KnowledgeDetailsViewModel.CallBack() {
            @Override
            public void todo(View view) {
                switch (view.getId()) {
                    case R.id.iv_back:
                        finish();
                        break;
                    case R.id.iv_share:
                        // Shares the id and title of the current dataBean, so after a related-list
                        // tap it shares the article now shown.
                        ShareUtil.showKnowledgeShareDialog(getApplication(), (AppCompatActivity) mContext, dataBean.getId(), dataBean.getTitle());
                        break;
                }
            }
        });


        cb_collect.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                //解决初始化的时候给控件赋值也走这个监听
                if (!buttonView.isPressed()) {
                    // setDetails calls setChecked with the server's hasCollect value, which fires
                    // this listener with isPressed false; returning here keeps that call from
                    // sending a collect request.
                    return;
                }
                Log.i("mydata", "isChecked ：" + isChecked);
                // Checked sends type "1" and unchecked sends type "2"; the checkbox already shows
                // the new state before the server answers.
                doCollect(isChecked);
            }
        });

        recycler_view.setLayoutManager(new LinearLayoutManager(this));
        mKnowledgeListAdapter = new KnowledgeListAdapter(this);
        recycler_view.setAdapter(mKnowledgeListAdapter);
        mKnowledgeListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Without login, posts the "token_invalid" string event and keeps the current
                // article.
                if (!CommonUtils.getIsLogin(mContext)) {
                    EventBus.getDefault().post("token_invalid");
                    return;
                }
                KnowledgeListResult.KnowledgeListBean _dataBean = mKnowledgeListAdapter.getData().get(position);
                // Replaces the article on this screen instead of opening a new one; scrolling to
                // the top and refetching then redraw the WebView, checkbox and related list from
                // the new id.
                dataBean = _dataBean;
                viewModel.setTitle(_dataBean.getTitle());
                mNsScroll.smoothScrollTo(0, 0);
                getData();
            }
        });
        // The WebView is configured and gs is created before the first getData, because getHttpRes
        // parses with gs and setDetails loads into the WebView.
        initWebView();
        gs = new Gson();
        getData();
    }

    private void initWebView() {
        WebChromeClient wvcc = new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }
        };
        //设置WebChromeClient类
        webView.setWebChromeClient(wvcc);
        webView.getSettings().setSaveFormData(true);
        webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setBackgroundColor(2); // 设置背景色
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setAppCacheMaxSize(8 * 1024 * 1024);
        String appCachePath = getApplicationContext().getCacheDir().getAbsolutePath();
        webView.getSettings().setAppCachePath(appCachePath);
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setAppCacheEnabled(true);

        // 5.0以上允许加载http和https混合的页面(5.0以下默认允许，5.0+默认禁止)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // 0 is the value of WebSettings.MIXED_CONTENT_ALWAYS_ALLOW, so HTTPS pages may load
            // HTTP resources.
            webView.getSettings().setMixedContentMode(0);
        }

        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {//页面开始加载的时候

            }

            @Override
            public void onPageFinished(WebView view, String url) { //页面加载完成的时候
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);

            }

            @Override
            public void onLoadResource(WebView view, String url) {
                super.onLoadResource(view, url);
            }


            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // 如果链接是以weixin://wap/pay? 开通的
                if (url.startsWith("weixin://wap/pay?")) {
                    // URLs with this prefix are opened through a plain ACTION_VIEW intent, for
                    // whatever app handles that scheme.
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    startActivity(intent);
                    return true;
                }
                if (parseScheme(url)) {
                    // 优先使用支付宝客户端
                    try {
                        // URI_INTENT_SCHEME turns an intent: URI into a full Intent. Adding
                        // BROWSABLE and clearing the component limits the target to activities
                        // that accept browsable links, not a class named inside the URL. If
                        // parsing or starting fails, returning false lets the WebView try the URL.
                        Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        intent.setComponent(null);
                        startActivity(intent);
                        return true;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return false;
                    }
                }
                return false;
            }

        });


    }

    @Override
    public boolean parseScheme(String url) {
        // The first two checks differ only in letter case. On API levels above 23 the third check
        // also accepts both substrings anywhere and in any order, for example platformapi followed
        // later by startapp with other text between.
        if (url.contains("platformapi/startapp")) {
            return true;
        } else if (url.contains("platformapi/startApp")) {
            return true;
        } else if (Build.VERSION.SDK_INT > 23 && url.contains("platformapi") && url.contains("startapp")) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * EventBus接收消息
     *
     * @param msg
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)     //在ui线程执行
    public void getmsg(KnowledgeListResult.KnowledgeListBean msg) {
        // The subscription is sticky, so a bean posted with postSticky before this activity
        // started is still delivered on registration; this only stores it and does not fetch.
        dataBean = msg;
        /*在这里处理接收过来的事件*/
    }


    public void getData() {
        JSONObject jsonObject = new JSONObject();
        try {
            // dataBean must be set by now; the request body is only the id.
            jsonObject.put("id", dataBean.getId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String url = "http://203.0.113.10:9512/api/content/knowledge/info";
        // The reply comes back through getHttpRes, tagged with this URL.
        HttpUtils.postJSON(this, url, jsonObject);
    }

    /**
     * EventBus接收消息
     *
     * @param httpRes
     */
    @Subscribe(threadMode = ThreadMode.MAIN)     //在ui线程执行
    public void getHttpRes(HttpRes httpRes) {
        // A failed response from either endpoint only shows its message; the checkbox keeps the
        // state the user set.
        if (!httpRes.isStatus()) {
            ToastUtils.showToast(this, httpRes.getMessage());
            return;
        }
        // Tags are compared with the exact request URLs, so these strings must match the ones in
        // getData and doCollect.
        if (httpRes.getTag().equals("http://203.0.113.10:9512/api/content/knowledge/info")) {
            KnowledgeDetailsResult resultData = gs.fromJson(httpRes.getBizData(), KnowledgeDetailsResult.class);
            setDetails(resultData);
        }
        if (httpRes.getTag().equals("http://203.0.113.10:9512/api/my/collect/delete")) {
            // The toast text follows the checkbox's current state, which the user set before
            // doCollect ran.
            int messageId = cb_collect.isChecked() ? R.string.collect_success : R.string.collect_cancel;
            ToastUtils.showToast(this, getString(messageId));
        }
    }

    private void setDetails(KnowledgeDetailsResult resultData) {
        // Loads the server's HTML string directly rather than navigating to a URL.
        webView.loadDataWithBaseURL(null, resultData.getContent(), "text/html", "utf-8", null);
        // Only "0" means not collected; any other value, null included, checks the box. The
        // checked-change listener ignores this call because the button is not pressed.
        if ("0".equals(resultData.getHasCollect())) {
            cb_collect.setChecked(false);
        } else {
            cb_collect.setChecked(true);
        }
        // replaceData swaps the whole related list, so entries from the previous article do not
        // remain.
        mKnowledgeListAdapter.replaceData(resultData.getKnowledgeList());
    }

    public void doCollect(boolean type) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", dataBean.getId());
            // module is always "3" here, and type is "1" when checked or "2" when unchecked; both
            // cases go to the same endpoint.
            jsonObject.put("module", "3");
            jsonObject.put("type", type ? "1" : "2");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String url = "http://203.0.113.10:9512/api/my/collect/delete";
        HttpUtils.postJSON(this, url, jsonObject);
    }


}
