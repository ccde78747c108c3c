/*
 * Lists experience entries with a title, a subtitle and an optional description. The description
 * view is collapsed with GONE when there is no text, so those rows lose that line. The setEditAble
 * flag is stored on the adapter and is not read by convert.
 */
package com.clj.blesample.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.clj.blesample.R;
import com.clj.blesample.view.bean.CvExpListBean;

import java.util.List;

public class CvExpListAdapter extends BaseQuickAdapter<CvExpListBean, BaseViewHolder> {
    private boolean isEditAble;

    public CvExpListAdapter(Context context, int layoutResId, List<CvExpListBean> data) {
        super(layoutResId, data);
    }

    public void setEditAble(boolean isEdit){
        this.isEditAble = isEdit;
    }

    @Override
    protected void convert(BaseViewHolder helper, final CvExpListBean item) {
        helper.setText(R.id.tv_title, item.getTitle()).setText(R.id.tv_title_small, item.getTitle_small());
        // Both branches set the visibility, because a recycled row may have been hidden or shown
        // by an earlier item. Both null and "" count as empty.
        if (TextUtils.isEmpty(item.getDes())) {
            helper.getView(R.id.tv_des).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.tv_des).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_des, item.getDes());
        }

    }
}
