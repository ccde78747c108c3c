/*
 * Shows a list of patent entries. onCreateView inflates or reuses a cached view, wires up the
 * RecyclerView and posts a page-1 list request through HttpUtils. getHttpRes receives HttpRes
 * events on the main thread; for the event whose tag equals the request URL, it rebuilds the
 * adapter's data from the "patentList" JSON array. Tapping an entry downloads its file if it has
 * one, otherwise it opens the entry's images in ViewBigImageActivity, and the "see more" view
 * opens PatentListActivity. The view, adapter and Gson fields are set in onCreateView, so the
 * click handlers and getHttpRes depend on it having run.
 */
package com.clj.blesample.view.fragment.index;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.clj.blesample.BaseFragment;
import com.clj.blesample.R;
import com.clj.blesample.utils.CommonUtils;
import com.clj.blesample.utils.HttpUtils;
import com.clj.blesample.utils.ViewBigImageActivity;
import com.clj.blesample.view.adapter.PatentListAdapter;
import com.clj.blesample.view.patent.PatentListActivity;
import com.clj.blesample.view.patent.model.PatentModel;
import com.google.gson.Gson;
import com.ticket.utils.HttpRes;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PatentListFragment extends BaseFragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private String mParam1;
    private String mParam2;
    /**
     * Outlives onDestroyView, so a later onCreateView reuses the same inflated tree and its
     * ButterKnife bindings instead of inflating again.
     */
    public View rootView; // 缓存Fragment view
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    private PatentListAdapter mAdapter;
    Gson gs;

    public static PatentListFragment newInstance(String param1, String param2) {
        PatentListFragment fragment = new PatentListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // A cached view can still be attached to the previous container. It is removed first
        // because Android throws when a view that already has a parent is added again.
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        } else {
            rootView = inflater.inflate(R.layout.fragment_industry_infor, null);
            rootView.setClickable(true);
            ButterKnife.bind(this, rootView);
        }
        // These run on every onCreateView, even with a cached view, so each call builds a fresh
        // adapter and sends a fresh request.
        gs = new Gson();
        initRecyclerView();
        getData();
        return rootView;
    }

    /**
     * Asks only for page 1. The reply is handled in getHttpRes, which matches it by this same URL
     * string.
     */
    private void getData(){
        JSONObject object = new JSONObject();
        try {
            object.put("pageIndex",1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String url = "http://203.0.113.10:9512//api/content/patent/list";
        HttpUtils.postJSON(getActivity(),url, object);
    }

    private void initRecyclerView() {
        rootView.findViewById(R.id.see_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(PatentListActivity.class);
            }
        });
        recycler_view.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new PatentListAdapter(getActivity());
        recycler_view.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseAdapter, View view, int i) {
                // A non-empty file path means download and stop. Only entries without one fall
                // through to the image viewer.
                PatentModel model = mAdapter.getData().get(i);
                // Entries are built from optString results, so a missing "filePath" key becomes
                // the empty string and fails this check.
                if (!TextUtils.isEmpty(model.getFilePath())){
                    try {
                        AppCompatActivity activity = (AppCompatActivity) PatentListFragment.this.getActivity();
                        HttpUtils.download(activity,model.getFilePath());
                    }catch (Exception e){

                    }
                    return;
                }

                String imgStr = model.getImgs();
                if (!TextUtils.isEmpty(imgStr)){

                    // Images are held as one ';'-separated string. For example, "a.jpg;b.jpg"
                    // gives two entries, and each is turned into a full URL by
                    // CommonUtils.getFinalUrl.
                    String[] imgArr = imgStr.split(";");

                    ArrayList<String> imageViews = new ArrayList<>();
                    for (String imgUrl : imgArr){
                        imageViews.add(CommonUtils.getFinalUrl(imgUrl));
                    }

                    // The viewer reads its image list and options from these extras under these
                    // exact keys.
                    Bundle bundle = new Bundle();
                    bundle.putInt("selet", 2);
                    bundle.putInt("code",0);
                    bundle.putStringArrayList("imageuri", imageViews);
                    Intent intent =new Intent(mContext, ViewBigImageActivity.class);
                    intent.putExtras(bundle);
                    mContext.startActivity(intent);
                }
            }
        });
    }

    //接收到分发到事件
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getHttpRes(HttpRes result) {

        // The subscription is sticky, so the most recent sticky HttpRes can arrive as soon as the
        // fragment registers. A failed response of any tag is reported through
        // CommonUtils.getIsToast and stops handling.
        if (!result.isStatus()) {
            CommonUtils.getIsToast(getActivity(), result);
            return;
        }
        // Only the reply to getData's URL is handled here; events with other tags pass through
        // unchanged.
        if (result.getTag().equals("http://203.0.113.10:9512//api/content/patent/list")) {
            // The list is cleared before parsing so a reply replaces it rather than appending. If
            // parsing throws, the catch leaves it cleared and skips the notify.
            mAdapter.getData().clear();
            try{
                JSONObject obj = new JSONObject(result.getBizData());
                // optJSONArray returns null when the key is missing, so the length call throws and
                // the catch below takes over.
                JSONArray products = obj.optJSONArray("patentList");
                int len=products.length();
                List<PatentModel> patentModelList = new ArrayList<>();
                for(int i=0;i<len;i++){
                    JSONObject productObj=products.optJSONObject(i);
                    String id = productObj.optString("id");
                    String title = productObj.optString("title");
                    // Only id, title, imgs and filePath are read from each object, and optString
                    // yields "" for any missing key.
                    PatentModel patentModel = new PatentModel(id,title);
                    String imgs = productObj.optString("imgs");
                    String filePath = productObj.optString("filePath");
                    patentModel.setImgs(imgs);
                    patentModel.setFilePath(filePath);
                    patentModelList.add(patentModel);
                }
                mAdapter.getData().addAll(patentModelList);
                mAdapter.notifyDataSetChanged();
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }
}
