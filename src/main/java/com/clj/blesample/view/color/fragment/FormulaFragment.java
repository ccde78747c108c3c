/*
 * Lists a color's formula rows in a vertical RecyclerView and toggles a cover view in response to
 * EventBus posts. onCreateView inflates the layout once into rootView, rebinds views and builds a
 * new ColorFormulaAdapter over the list field on every call. Sticky subscribers replace the rows
 * or toggle the cover, while a plain string tag can only hide the cover. onDestroyView releases
 * the latest binding.
 */
package com.clj.blesample.view.color.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.clj.blesample.BaseFragment;
import com.clj.blesample.R;
import com.clj.blesample.view.adapter.ColorFormulaAdapter;
import com.clj.blesample.view.color.model.ColorDetailModel;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FormulaFragment extends BaseFragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    public View rootView;
    RecyclerView recycler;
    Unbinder unbinder;
    View v_cover;

    LinearLayout llDissable;
    List<ColorDetailModel.ColourListBean> list = new ArrayList<>();
    ColorFormulaAdapter adapterDemo = null;
    private String mParam1;
    private String mParam2;

    public FormulaFragment() {
    }

    public static FormulaFragment newInstance(String param1, String param2) {
        FormulaFragment fragment = new FormulaFragment();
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reuse the already inflated view, detaching it from its previous parent
        if (rootView != null) {
            // A View can have only one parent, so the cached view must leave its old container
            // before the framework attaches it to the new one. Otherwise adding it throws
            // IllegalStateException.
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        } else {
            rootView = inflater.inflate(R.layout.fragment_formula, null);
            rootView.setClickable(true);
            ButterKnife.bind(this, rootView);
        }

        // This Unbinder is the one onDestroyView releases. The bind runs on the reuse path too, so
        // views are bound again after each destroy.
        unbinder = ButterKnife.bind(this, rootView);
        initRecyclerView();
        return rootView;
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getAAColorList(List<ColorDetailModel.ColourListBean> list) {
        String json = new Gson().toJson(list) + "******";
        Log.i("AAAAAA", json);
        // Gson omits null fields by default, so an empty list, or one where every proportion is
        // null, serialises without the key and is ignored. For example, an empty list leaves the
        // current rows in place.
        if (!json.contains("proportion")) {
            return;
        }
        this.list = list;
        adapterDemo.setNewData(list);

    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getNeedBuy(Boolean needBuy) {
        // needBuy is unboxed, so it must be non-null; true shows the cover and false removes it
        // from layout.
        if (needBuy) {
            v_cover.setVisibility(View.VISIBLE);
        } else {
            v_cover.setVisibility(View.GONE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getBuyColorCardSuccess(String tag) {
        // Only this exact tag hides the cover. This subscriber is not sticky, so only posts made
        // while it is registered reach it.
        if ("KEY_BUY_COLOR_CARD_SUCCEED".equals(tag)) {
            v_cover.setVisibility(View.GONE);
        }
    }

    void initRecyclerView() {
        recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapterDemo = new ColorFormulaAdapter(R.layout.layout_table, list);
        recycler.setAdapter(adapterDemo);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
