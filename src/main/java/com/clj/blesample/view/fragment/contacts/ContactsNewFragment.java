/*
 * Lists the user's card-exchange records one page at a time and opens a record's detail screen
 * when tapped. Pull-to-refresh resets pageIndex to 1 and load-more advances it. Both send a
 * recordList request whose reply arrives later as an HttpRes event and either replaces or extends
 * the adapter's data. Tapping an item or one of its child views sends a recordInfo request. That
 * reply is parsed, posted as a sticky ContactsDetailsModel, and ContactsDetailActivity is started
 * to pick it up. pageIndex is the only state shared between the requests and the reply handler.
 */
package com.clj.blesample.view.fragment.contacts;

import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.clj.blesample.BaseFragment;
import com.clj.blesample.R;
import com.clj.blesample.utils.CommonUtils;
import com.clj.blesample.utils.Constans;
import com.clj.blesample.utils.HttpUtils;
import com.clj.blesample.view.adapter.NewUserListAdapter;
import com.clj.blesample.view.fragment.contacts.model.ContactsDetailsModel;
import com.clj.blesample.view.fragment.viewmodel.NewUserModel;
import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.ticket.utils.HttpRes;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 通讯录 新朋友：名片交换记录，点开看名片（同意 / 拒绝交换）
 */
public class ContactsNewFragment extends BaseFragment {
    private SmartRefreshLayout refreshLayout;
    private NewUserListAdapter adapter;
    /**
     * Page number of the last requested page, counting from 1. The reply handler uses it to decide
     * whether to clear the list, and rolls it back when a later page fails.
     */
    private int pageIndex = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_contacts_new;
    }

    @Override
    protected void initView(View view) {
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new NewUserListAdapter(R.layout.layout_newuser_item, new ArrayList<NewUserModel>());
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter a, View v, int position) {
                // Item clicks and child clicks both open the record. position indexes the
                // adapter's current data.
                getRecord(adapter.getData().get(position).getId());
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter a, View v, int position) {
                getRecord(adapter.getData().get(position).getId());
            }
        });
        refreshLayout = view.findViewById(R.id.refreshLayout);
        refreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {
                pageIndex = 1;
                getData();
            }

            @Override
            public void onLoadMore(RefreshLayout layout) {
                pageIndex++;
                getData();
            }
        });
        // Triggers onRefresh once at start, so the first page loads without a user gesture.
        refreshLayout.autoRefresh();
    }

    private void getData() {
        JSONObject object = new JSONObject();
        try {
            object.put("pageIndex", pageIndex);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpUtils.postJSON(getActivity(), Constans.recordList, object);
    }

    private void getRecord(String recordId) {
        // Sends no request when needLogin reports true.
        if (CommonUtils.needLogin(mContext)) return;
        JSONObject object = new JSONObject();
        try {
            object.put("recordId", recordId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The loading variant takes an AppCompatActivity, so this cast requires the host activity
        // to be one.
        HttpUtils.postJSONLoading((AppCompatActivity) getActivity(), Constans.recordInfo, object);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getHttpRes(HttpRes res) {
        if (res.getTag().equals(Constans.recordList)) {
            // Both are finished whatever the outcome, so the spinner also stops on failure.
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            if (!res.isStatus()) {
                // A failed load-more undoes its increment. With pageIndex at 3 after page 3 fails,
                // it drops back to 2, so the next load-more asks for page 3 again. A failed first
                // page stays at 1.
                if (pageIndex > 1) {
                    pageIndex--;
                }
                CommonUtils.getIsToast(getActivity(), res);
                return;
            }
            // Page 1 replaces the list and later pages append to it. A refresh after scrolling to
            // page 4 therefore shows only page 1's rows.
            if (pageIndex == 1) {
                adapter.getData().clear();
            }
            // The records sit under the recordList key of the bizData object, not at its top
            // level.
            List<NewUserModel> records = new Gson().fromJson(JsonParser.parseString(res.getBizData()).getAsJsonObject().get("recordList"),
                    new TypeToken<List<NewUserModel>>() {
                    }.getType());
            adapter.addData(records);
        }
        // Checked separately from the recordList branch. A failed recordInfo reply is dropped here
        // without a message.
        if (res.isStatus() && res.getTag().equals(Constans.recordInfo)) {
            ContactsDetailsModel model = new Gson().fromJson(res.getBizData(), ContactsDetailsModel.class);
            model.setTag(Constans.recordInfo);
            // The city value is copied into companyAddress before posting, so companyAddress
            // carries the city.
            model.setCompanyAddress(model.getCity());
            // Sticky, so the detail activity started on the next line still receives the model
            // when it subscribes after this post.
            EventBus.getDefault().postSticky(model);
            startActivity(new Intent(getActivity(), ContactsDetailActivity.class));
        }
    }
}
