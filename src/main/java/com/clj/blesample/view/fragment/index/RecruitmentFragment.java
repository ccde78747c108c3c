/*
 * Marked deprecated, this fragment lists recruitment postings. onCreateView inflates or reuses a
 * cached view, sets up the list and its click handlers, then posts a page-1 request. getHttpRes
 * handles HttpRes events on the main thread: when the tag equals the recruit list URL, it replaces
 * the adapter data with the Gson-parsed RecruitCenterResult. When the tag is the base-info URL, it
 * passes a parsed MyInfo to MyInfoManager. Tapping the call icon opens a call confirmation only if
 * a bound device number is stored in preferences, and tapping a row opens the recruitment detail
 * screen.
 */
package com.clj.blesample.view.fragment.index;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.clj.blesample.BaseFragment;
import com.clj.blesample.R;
import com.clj.blesample.utils.CommonUtils;
import com.clj.blesample.utils.ConfirmCallDialog;
import com.clj.blesample.utils.HttpUtils;
import com.clj.blesample.utils.LogUtils;
import com.clj.blesample.utils.PreferencesUtils;
import com.clj.blesample.utils.TargetActivityUtils;
import com.clj.blesample.utils.ToastUtils;
import com.clj.blesample.view.account.MyInfoManager;
import com.clj.blesample.view.adapter.RecruitCenterAdapter;
import com.clj.blesample.view.fragment.bean.MyInfo;
import com.clj.blesample.view.recruit.RecruitCenterNewActivity;
import com.clj.blesample.view.recruit.model.RecruitCenterResult;
import com.google.gson.Gson;
import com.ticket.utils.HttpRes;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

@Deprecated
public class RecruitmentFragment extends BaseFragment {
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    /**
     * Kept across view recreation so the inflated tree and its ButterKnife bindings are reused
     * rather than rebuilt.
     */
    private View rootView; // 缓存Fragment view
    private List<RecruitCenterResult.RecruitListBean> lists = new ArrayList<>();
    private RecruitCenterAdapter mRecruitCenterAdapter;
    Gson gs;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // The cached view must be detached from its old parent before it can be returned and
        // attached again.
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        } else {
            // Inflated against the container with attachToRoot false. The layout params from the
            // XML root apply, while the fragment manager does the attaching.
            rootView = inflater.inflate(R.layout.fragment_recruitment, container, false);
            rootView.setClickable(true);
            ButterKnife.bind(this, rootView);
        }
        // These run on every onCreateView, so a reused view still gets a new adapter, new
        // listeners and a new request.
        gs = new Gson();
        initRecyclerView();
        getData();
        return rootView;
    }

    //获取招聘
    public void getData(){
        // Requests only the first page, and getHttpRes matches the reply by this exact URL string.
        JSONObject object = new JSONObject();
        try {
            object.put("pageIndex",1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String url = "http://203.0.113.10:9512/api/content/recruit/list";
        HttpUtils.postJSON(getActivity(),url, object);
    }

    private void initRecyclerView() {
        rootView.findViewById(R.id.see_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RecruitCenterNewActivity.startAct(mContext);
            }
        });
        recycler_view.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecruitCenterAdapter = new RecruitCenterAdapter(getActivity(), lists);
        recycler_view.setAdapter(mRecruitCenterAdapter);
        mRecruitCenterAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int id = view.getId();
                // Child clicks from other views in the row are ignored; only the call icon acts.
                if (id==R.id.iv_call){
                    RecruitCenterResult.RecruitListBean bean = mRecruitCenterAdapter.getData().get(position);
                    // A null preference, meaning no device number has been stored, blocks the call
                    // and shows a toast instead.
                    String bindNo = PreferencesUtils.getString(mContext, "BindDeviceNo", null);
                    if (bindNo == null){
                        ToastUtils.showToast(mContext,"无权限查看，请联系在线客服!");
                        return;
                    }
                    new ConfirmCallDialog(mContext, bean.getCellphone()).show();
                }
            }
        });
        mRecruitCenterAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                RecruitCenterResult.RecruitListBean bean = mRecruitCenterAdapter.getData().get(position);
                TargetActivityUtils.startRecruitDetailsActivity(mContext, bean.getId());
            }
        });
    }

    //接收到分发到事件
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getHttpRes(HttpRes result) {

        // The subscription is sticky, so the latest sticky HttpRes may arrive at registration. Any
        // failure is toasted and ends handling, whichever request it came from.
        if (!result.isStatus()) {
            CommonUtils.getIsToast(getActivity(), result);
            return;
        }
        if (result.getTag().equals("http://203.0.113.10:9512/api/content/recruit/list")) {
            // The list is cleared and then refilled from the parsed result, so each reply replaces
            // the whole list.
            mRecruitCenterAdapter.getData().clear();
            RecruitCenterResult sysResult = gs.fromJson(result.getBizData(), RecruitCenterResult.class);
            mRecruitCenterAdapter.getData().addAll(sysResult.getRecruitList());
            mRecruitCenterAdapter.notifyDataSetChanged();
        }

        // Handled separately from the list reply: a base-info response that reaches this fragment
        // also updates the stored user info through MyInfoManager.
        if(result.getTag().equals("http://203.0.113.10:9512/api/my/baseInfo/getInfo")){
            LogUtils.i("", " Constans.getInfo  "+getClass().getSimpleName() );
            MyInfo userInfo = new Gson().fromJson(result.getBizData(), MyInfo.class);
            MyInfoManager.getInstance().updateMyInfo(mContext,userInfo);
        }
    }

}
