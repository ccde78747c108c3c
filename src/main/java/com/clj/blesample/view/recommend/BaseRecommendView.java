/*
 * Abstract block that shows a titled recommendation list with a "more" link, filled from the
 * recommendList endpoint. The constructor runs init, createView and getData in that order.
 * createView inflates and binds the layout, builds the list from the subclass adapter, sets the
 * texts and registers on EventBus, and getData then posts the subclass's params. Replies come back
 * as HttpRes events, and only the reply whose echoed request matches this view's params reaches
 * onGetListData.
 */
package com.clj.blesample.view.recommend;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.clj.blesample.R;
import com.clj.blesample.utils.CommonUtils;
import com.clj.blesample.utils.HttpUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ticket.utils.HttpRes;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public abstract class BaseRecommendView extends LinearLayout {

    protected Context mContext;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_more)
    TextView tv_more;
    @BindView(R.id.rcv_recommend_list)
    RecyclerView rcv_recommend_list;
    protected Gson gs;
    private Unbinder unbinder;

    public BaseRecommendView(Context context) {
        this(context, null);
    }

    public BaseRecommendView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Subclass overrides called from here run before the subclass's own field initializers. A
     * field they assign, such as an adapter, must have no initializer, or the initializer would
     * overwrite it.
     */
    public BaseRecommendView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
        createView();
        getData();
    }


    abstract RecyclerView.Adapter getAdapter();

    abstract void onGetListData(String bizData);

    abstract View.OnClickListener getMoreOnClickListener();

    public void setTitle(String title) {
        tv_title.setText(title);
    }

    public void hideMore() {
        tv_more.setVisibility(GONE);
    }


    abstract String getTitle();
    abstract String getMoreText();



    protected void init(Context context) {
        mContext = context;
        gs = new Gson();
    }

    private void createView() {
        // Inflated without attaching, so the binding, list setup and texts are done before addView
        // puts it on screen.
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.view_base_commend_list, this, false);
        unbinder = ButterKnife.bind(this, inflate);
        initRecyclerView();
        tv_title.setText(getTitle());
        tv_more.setText(getMoreText() + " >");
        tv_more.setOnClickListener(getMoreOnClickListener());
        addView(inflate);
        EventBus.getDefault().register(this);
    }

    protected void initRecyclerView() {
        LinearLayoutManager lm = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
        // Stops the list from scrolling on its own, so it scrolls with an enclosing scrolling
        // parent.
        rcv_recommend_list.setNestedScrollingEnabled(false);
        rcv_recommend_list.setLayoutManager(lm);

        rcv_recommend_list.setAdapter(getAdapter());
    }

    abstract JSONObject getReqParams();

    protected void getData() {
        // mContext is cast to Activity, so a view built from any other Context throws
        // ClassCastException here.
        HttpUtils.postJSON((Activity) mContext, "http://203.0.113.1:9512/api/content/news/recommendList", getReqParams());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getHttpRes(HttpRes res) {
        if (!res.isStatus()) {
            // Failed replies are not filtered by tag; each one goes to CommonUtils.getIsToast.
            CommonUtils.getIsToast(mContext, res);
        } else {
            // only handle responses to this view's own request
            if (res.getTag().equals("http://203.0.113.1:9512/api/content/news/recommendList") && res.getReqJson().equals(getReqParams().toString())) {
                onGetListData(res.getBizData());
            }
        }
    }

    /**
     * Returns null on any parse exception instead of throwing, so callers must check the result.
     */
    protected <T> T fromJson(String str, TypeToken typeToken) {
        try {
            return gs.fromJson(str, typeToken.getType());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }


    /**
     * Undoes what createView set up: the ButterKnife binding and the EventBus registration.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (unbinder != null) {
            unbinder.unbind();
        }
        EventBus.getDefault().unregister(this);
    }
}
