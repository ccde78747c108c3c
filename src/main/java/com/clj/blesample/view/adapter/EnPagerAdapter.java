/*
 * Builds one ViewPager page per company entry, reusing the company list row layout with its
 * navigation, call and divider views hidden. Each page shows name, address, remark, distance and
 * image from the entry at its position. Tapping a page checks login and a stored bound-device
 * number, then tags the entry, posts it as a sticky EventBus event and opens
 * EnterpriseDetailsActivity. setActivity must be called before any tap, because the click handler
 * uses that activity for preferences, toasts and startActivity. Each page view is added in
 * instantiateItem and removed in destroyItem, and the view itself is the pager's key object.
 */
package com.clj.blesample.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.clj.blesample.R;
import com.clj.blesample.utils.CommonUtils;
import com.clj.blesample.utils.GlideUtils;
import com.clj.blesample.utils.PreferencesUtils;
import com.clj.blesample.utils.ToastUtils;
import com.clj.blesample.view.enterprise.EnterpriseDetailsActivity;
import com.clj.blesample.view.enterprise.model.EnterpriseListResult;
import com.clj.blesample.view.enterprise.model.EnterpriseListType;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class EnPagerAdapter extends PagerAdapter {

    private Context mContext;

    private List<EnterpriseListResult.CompanyListBean> datas;

    /**
     * Null until setActivity is called; only the click handler reads it, through getActivity().
     */
    private Activity activity;

    public Activity getActivity() {
        return activity;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public EnPagerAdapter(Context ctx, List<EnterpriseListResult.CompanyListBean> datas) {
        this.mContext = ctx;
        this.datas = datas;
    }

    @Override
    public int getCount() {
        // datas must be non-null here. setDatas only swaps the reference, so callers call
        // notifyDataSetChanged for the new size to be read.
        return datas.size();
    }

    public List<EnterpriseListResult.CompanyListBean> getDatas() {
        return datas;
    }

    public void setDatas(List<EnterpriseListResult.CompanyListBean> datas) {
        this.datas = datas;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // This holds because instantiateItem returns the page view itself as the key object.
        return view == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {


        // Inflated without a parent; container.addView below attaches it after it is filled.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_enterprise_list_new, null);

        // GONE removes the navigation and call buttons, which this layout shares with the list
        // row, so they take no space on the page.
        view.findViewById(R.id.ll_navigation).setVisibility(View.GONE);
        view.findViewById(R.id.ll_call).setVisibility(View.GONE);

        // INVISIBLE keeps the content divider's space while hiding it, unlike the button divider,
        // which is removed.
        view.findViewById(R.id.divide_of_content).setVisibility(View.INVISIBLE);
        view.findViewById(R.id.divide_of_button).setVisibility(View.GONE);

        final TextView tvName = view.findViewById(R.id.tv_name);
        final TextView tvAddress = view.findViewById(R.id.tv_address);
        final TextView tvDesc = view.findViewById(R.id.tv_desc);

        final TextView tvDistance = view.findViewById(R.id.tv_distance);
        ImageView ivIcon = view.findViewById(R.id.iv_icon);

        // position comes from the pager and indexes datas directly. The text is copied when the
        // page is built.
        tvDistance.setText(datas.get(position).getDistanceStr());

        tvName.setText(datas.get(position).getName());
        tvAddress.setText(datas.get(position).getAddress());
        tvDesc.setText(datas.get(position).getRemark());

        GlideUtils.loadImageUrl(ivIcon, datas.get(position).getImg());

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // When not logged in, the "token_invalid" string is posted on the default EventBus
                // for its subscribers, and the tap ends there.
                boolean isLogin = CommonUtils.getIsLogin(getActivity());
                if (!isLogin) {
                    EventBus.getDefault().post("token_invalid");
                    return;
                }


                // A missing BindDeviceNo preference stops the tap with a toast, and the details
                // screen is not opened.
                String isBindDevice = PreferencesUtils.getString(getActivity(), "BindDeviceNo", null);
                if (isBindDevice == null) {
                    ToastUtils.showToast(getActivity(), "无权限查看，请联系在线客服！");
                    return;
                }

                // datas is read again at tap time, because setDatas may have replaced it after
                // this page was built.
                if (datas == null) {
                    return;
                }

                if (datas.size() <= 0) {
                    return;
                }

                EnterpriseListResult.CompanyListBean companyListBean = datas.get(position);

                // The shared list entry is changed in place, so the POWDER_COMPANY tag stays on it
                // after the tap.
                companyListBean.setEnterpriseListType(EnterpriseListType.POWDER_COMPANY);

                // Posted as sticky before the activity starts. The details screen can still
                // receive it when it registers later, which a plain post would not allow.
                EventBus.getDefault().postSticky(companyListBean);
                Intent intent = new Intent();
                intent.setClass(getActivity(), EnterpriseDetailsActivity.class);
                getActivity().startActivity(intent);
            }
        });

        // The pager needs the page inside the container before instantiateItem returns.
        container.addView(view);

        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object is the view returned by instantiateItem, so the cast holds.
        container.removeView((View) object);
    }
}
