/*
 * Shows one flea-market listing. The listing arrives either as a sticky EventBus event or as an
 * "id" routed in through the intent. The activity posts a detail request for that id and fills its
 * views when the matching HttpRes event comes back. The view model is bound from dataBean, either
 * in onCreate if a listing was already delivered, or in setDetails after the first response has
 * built dataBean. Back, call and share clicks go through the view model callback, and the
 * favourite checkbox posts a collect request only when the user taps it.
 */
package com.clj.blesample.view.market;

import android.app.Application;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chenenyu.router.Router;
import com.chenenyu.router.annotation.InjectParam;
import com.chenenyu.router.annotation.Route;
import com.clj.blesample.BaseActivity;
import com.clj.blesample.R;
import com.clj.blesample.databinding.ActivityFleaMarketDetailsBinding;
import com.clj.blesample.utils.CommonUtils;
import com.clj.blesample.utils.ConfirmCallDialog;
import com.clj.blesample.utils.HttpUtils;
import com.clj.blesample.utils.LogUtils;
import com.clj.blesample.utils.RoundImageView;
import com.clj.blesample.utils.ShareUtil;
import com.clj.blesample.utils.ToastUtils;
import com.clj.blesample.view.adapter.MarketIconListAdapter;
import com.clj.blesample.view.market.model.FleaMarketDetailsResult;
import com.clj.blesample.view.market.model.FleaMarketResult;
import com.clj.blesample.view.recommend.BaseRecommendView;
import com.clj.blesample.view.recommend.RecommendManager;
import com.clj.blesample.view.recommend.ViewFleaMarketRecommendList;
import com.google.gson.Gson;
import com.ticket.utils.HttpRes;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registered with the router under "flealistinfo"; the generated ParamInjector fills mId from the
 * "id" extra.
 */
@Route(value = "flealistinfo")
public class FleaMarketDetailsActivity extends BaseActivity {

    private FleaMarketDetailsViewModel viewModel;
    private ActivityFleaMarketDetailsBinding binding;


    FrameLayout fl_random_recommend;
    ViewFleaMarketRecommendList v_recommend_fleamarket;
    TextView tv_title;
    TextView tv_detail;
    RoundImageView iv_icon;
    TextView tv_name;
    TextView tv_new;
    TextView tv_time;
    RecyclerView recycler_view;
    CheckBox cb_collect;

    private Gson gs;
    private List<String> listIcon = new ArrayList<String>();
    private MarketIconListAdapter mMarketIconListAdapter;
    /**
     * Listing on screen: set by the sticky event, or built in setDetails from the first detail
     * response. Its id, title and phone are used for requests, sharing and calling.
     */
    private FleaMarketResult.FleaMarketListBean dataBean;

    /**
     * Remark text from the latest detail response, used as the share description; it stays null
     * until that response arrives.
     */
    private String mShareDes;

    /**
     * Listing id taken from the route's "id" extra; requests use it only when no dataBean was
     * delivered.
     */
    @InjectParam(key = "id")
    String mId;

    @Override
    protected void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );
        // 接收路由传递参数，也可以通过getIntent().getStringExtra()接收传参
        if( getIntent().getExtras() != null ) {
            try {
                Router.injectParams( this );
            } catch ( NullPointerException ignored ) {
            }
        }
        binding = DataBindingUtil.setContentView( this,R.layout.activity_flea_market_details );
        // dataBean is non-null here only if the sticky listing was delivered before this point;
        // otherwise binding waits until setDetails.
        if( dataBean != null ) {
            bindViewModel();
        }
        cb_collect.setOnCheckedChangeListener( new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged( CompoundButton buttonView, boolean isChecked ) {
//                要想不被重复调用
                if( !buttonView.isPressed() ) {
                    return;
                }
                Log.i( "mydata", "isChecked ：" + isChecked );
                doCollect( isChecked );
            }
        } );

        initRecyclerView();
        gs = new Gson();
        // gs and the adapter are created before the request is posted because getHttpRes and
        // setDetails use both of them.
        getData();
    }

    private void bindViewModel() {
        List<String> list = new ArrayList<>(  );
        try {
            // Only list-level data is available here, so the detail fields get empty placeholders;
            // for example, price 25 becomes "¥25" and number 3 becomes "数量3".
            viewModel = new FleaMarketDetailsViewModel( dataBean.getId(),
                    dataBean.getImg(), dataBean.getTitle(),
                    "¥" + dataBean.getPrice(),
                    "数量" + dataBean.getNumber(), "",
                    "", "", "",
                    "", list, 0, "",0,"" );
        } catch ( Exception e ) {
            e.printStackTrace();
        }
        binding.setViewModel( viewModel );
        viewModel.setCallBack( new FleaMarketDetailsViewModel.CallBack() {
            @Override
            public void todo( View view ) {
                {
                    switch ( view.getId() ) {
                        case R.id.iv_back:
                            finish();
                            break;
                        case R.id.rl_phone:
                            showConfirmCallDialog();
                            break;
                        case R.id.iv_share:
                            // Shares using the listing id and title plus the remark that
                            // setDetails saved.
                            ShareUtil.showFleaMarketShareDialog( getApplication(), FleaMarketDetailsActivity.this,
                                    dataBean.getId(), dataBean.getTitle(), mShareDes );
                            break;
                        default:
                            break;
                    }
                }
            }
        } );
    }


    /**
     * Because the subscription is sticky, a listing posted before this activity registers is still
     * delivered. The method only stores the bean, and onCreate decides whether to bind it.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getmsg( FleaMarketResult.FleaMarketListBean msg ) {
        dataBean = msg;
    }

    /**
     * Applies only when a view sets both iconUrl and default; Glide loads the URL after
     * CommonUtils.getFinalUrl maps it.
     */
    @BindingAdapter({ "iconUrl", "default" })
    public static void loadImageFromUrl( ImageView imageView, String url, Drawable defaultIcon ) {
        Glide.with( imageView.getContext() ).load( CommonUtils.getFinalUrl( url ) ).into( imageView );
    }

    private void initRecyclerView() {
        recycler_view.setLayoutManager( new LinearLayoutManager( this ) );
        // The adapter is built on listIcon, the same list that setDetails clears and refills.
        mMarketIconListAdapter = new MarketIconListAdapter( this, R.layout.item_market_icon_list, listIcon );
        recycler_view.setAdapter( mMarketIconListAdapter );
        mMarketIconListAdapter.setOnItemClickListener( new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick( BaseQuickAdapter baseQuickAdapter, View view, int i ) {
            }
        } );
    }

    /**
     * Keys the detail request by dataBean's id when a listing was delivered, and otherwise by the
     * routed mId; the reply comes back through getHttpRes.
     */
    public void getData() {
        JSONObject object = new JSONObject();
        try {
            if(dataBean != null){

            object.put( "id", dataBean.getId() );
            }else{
                object.put( "id",mId );
            }
        } catch ( JSONException e ) {
            e.printStackTrace();
        }
        HttpUtils.postJSON( this, "http://203.0.113.10:9512/api/content/fleaMarket/info", object );
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getHttpRes( HttpRes response ) {
        // Any failed response, whichever request it answers, only shows its message as a toast and
        // stops here.
        if( !response.isStatus() ) {
            ToastUtils.showToast( this, response.getMessage() );
            return;
        }
        // Responses are told apart by their tag, which is compared with the same URL each request
        // was posted to.
        if( response.getTag().equals( "http://203.0.113.10:9512/api/content/fleaMarket/info" ) ) {
            LogUtils.i( "", "Constans.market_details : " + response.getBizData() );
            FleaMarketDetailsResult result = gs.fromJson( response.getBizData(), FleaMarketDetailsResult.class );
            setDetails( result );
        }
        // The collect response is only logged; the checkbox already shows the state the user
        // chose.
        if( response.getTag().equals( "http://203.0.113.10:9512/api/my/collect/delete" ) ) {
            LogUtils.i( "", "Constans.collect_add_cancel : " + response.getBizData() );
        }
    }

    private void setDetails( FleaMarketDetailsResult result ) {
        // With no delivered listing, dataBean is built from the result and the view model is bound
        // now. With one, only the cellphone is copied in, which the call dialog later reads.
        if( dataBean == null ) {
            dataBean = new FleaMarketResult.FleaMarketListBean();
            dataBean.setId( result.getId() );
            dataBean.setTitle( result.getTitle() );
            dataBean.setPrice( result.getPrice() );
            dataBean.setNumber( result.getNumber() );
            dataBean.setNewdegree( result.getNewdegree() );
            dataBean.setCellphone( result.getUserInfo().getCellphone() );

            bindViewModel();
        }else {
            dataBean.setCellphone( result.getUserInfo().getCellphone() );
        }
        tv_detail.setText( result.getRemark() );
        mShareDes = result.getRemark();
        tv_name.setText( result.getUserInfo().getUserName() );
        tv_time.setText( result.getTime() );
        Glide.with( this ).load( CommonUtils.getFinalUrl( result.getUserInfo().getImg() ) ).into( iv_icon );
        // Any hasCollect value other than "0", including null, checks the box; this programmatic
        // change sends no collect request.
        if( "0".equals( result.getHasCollect() ) ) {
            cb_collect.setChecked( false );
        } else {
            cb_collect.setChecked( true );
        }
        // Stays "" when the condition value is empty, so the title then gets no tab padding.
        String newdegree = "";
        if( !TextUtils.isEmpty( result.getNewdegree() ) ) {
            newdegree = CommonUtils.newDegreeIdToString( mContext, result.getNewdegree() );
            tv_new.setText( newdegree );
        } else {
            tv_new.setVisibility( View.GONE );
        }
        String space = "";
        // Pads the title with tabs by label length: 2 characters give 5 tabs, 3 give 6, 4 give 7,
        // and any other length gives none.
        if( newdegree.length() == 2 ) {
            space = "\t\t\t\t\t" ;
        } else if( newdegree.length() == 3 ) {
            space = "\t\t\t\t\t\t" ;
        } else if( newdegree.length() == 4 ) {
            space = "\t\t\t\t\t\t\t" ;
        }
        tv_title.setText( space + result.getTitle() );
        listIcon.clear();
        // Images are separated by semicolons: "a.jpg;b.jpg" gives two entries, trailing empty
        // segments are dropped, and an empty string gives one empty entry.
        String[] imgs = result.getImgs().split( ";" );
        for( int i = 0; i < imgs.length; i++ ) {
            listIcon.add( imgs[i] );
        }
        mMarketIconListAdapter.setNewData( listIcon);
        v_recommend_fleamarket.hideMore();
        if (!TextUtils.isEmpty( result.getRecommendType() )){
            BaseRecommendView recommendView = RecommendManager.getRecommendView( mContext, result.getRecommendType() );
            if (recommendView != null) {
                fl_random_recommend.addView( recommendView );
            }
        }
    }

    public void doCollect( boolean isChecked ) {
        JSONObject object = new JSONObject();
        try {
            // Uses dataBean's id when present and otherwise mId; type is "1" when checked and "2"
            // when unchecked, and module is always "2".
            object.put( "id", dataBean != null ? dataBean.getId() : mId );
            object.put( "module", "2" );
            object.put( "type", isChecked ? "1" : "2" );
        } catch ( JSONException e ) {
            e.printStackTrace();
        }
        HttpUtils.postJSON( this, "http://203.0.113.10:9512/api/my/collect/delete", object );
    }

    private void showConfirmCallDialog(){
        // The number comes from dataBean, which setDetails fills with the seller's cellphone from
        // the detail response.
        new ConfirmCallDialog( mContext, dataBean.getCellphone() ).show();
    }


}
