/*
 * Shows the name, number and trail entries of one EmsDetailsResult, which it gets only through the
 * sticky subscriber getEmsDetailsResult and not from the intent. onCreate reads dataBean to fill
 * the labels and the list, so that event has to be delivered before then.
 */
package com.clj.blesample.view.ems;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.clj.blesample.BaseActivity;
import com.clj.blesample.R;
import com.clj.blesample.view.adapter.EmsDetailsAdapter;
import com.clj.blesample.view.ems.model.EmsDetailsResult;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EmsDetailsActivity extends BaseActivity {

    RecyclerView recycler_view;
    TextView tv_ems, tv_num;
    private EmsDetailsAdapter mEmsDetailsAdapter;
    EmsDetailsResult dataBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ems_details);

        initRecyclerView();

        // Any exception from reading dataBean is printed, and the labels keep their layout text.
        try {
            tv_ems.setText(dataBean.getName());
            tv_num.setText(dataBean.getNumber());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    private void initRecyclerView() {
        recycler_view.setLayoutManager(new LinearLayoutManager(this));

        try {
            // The adapter is built directly on the trail list of the received result.
            mEmsDetailsAdapter = new EmsDetailsAdapter(this, R.layout.item_ems_details, dataBean.getTrailList());
        } catch (Exception e) {
            e.printStackTrace();
        }
        recycler_view.setAdapter(mEmsDetailsAdapter);

        mEmsDetailsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });

    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:

                finish();
                break;
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getEmsDetailsResult(EmsDetailsResult emsDetailsResult) {
        // Keeps the delivered result. Because the subscription is sticky, a result that
        // EmsActivity posted before this screen started can still reach it.
        dataBean = emsDetailsResult;

    }
}
