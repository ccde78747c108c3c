/*
 * Edits one formula row through a data-binding view model: onCreate copies the row held by
 * mColourListBeanData into mViewModel, the sticky subscriber may replace that holder with a row
 * sent by the colour editor, and submit writes the values back into the row and posts the holder
 * on EventBus.
 */
package com.clj.blesample.view.color;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.clj.blesample.BaseActivity;
import com.clj.blesample.R;
import com.clj.blesample.databinding.ActivityAddColorScaleBinding;
import com.clj.blesample.utils.ToastUtils;
import com.clj.blesample.view.color.model.ColorDetailModel;
import com.clj.blesample.view.color.model.ColourListBeanData;
import com.clj.blesample.view.color.model.ColourListBeanViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 新增/修改一行配方（编号、色号、比例、厂家），结果以 ColourListBeanData 发回颜色编辑
 */
public class AddColorScaleActivity extends BaseActivity implements ColourListBeanViewModel.CallBack {
    /**
     * Starts as a fresh holder, which stays in use when no sticky row has been delivered.
     */
    ColourListBeanData mColourListBeanData = new ColourListBeanData();
    ColourListBeanViewModel mViewModel = new ColourListBeanViewModel();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityAddColorScaleBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_add_color_scale);
        // Values come from the sticky row only if it was delivered before this line; otherwise the
        // fresh holder's row is shown.
        ColorDetailModel.ColourListBean bean = mColourListBeanData.getColourListBean();
        mViewModel.setNo(bean.getNo());
        mViewModel.setIndex(bean.getIndex());
        mViewModel.setProportion(bean.getProportion());
        mViewModel.setFactory(bean.getFactory());
        mViewModel.setCallBack(this);
        binding.setViewModel(mViewModel);
    }

    //修改已有的行时由颜色编辑发出
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getColourListBeanData(ColourListBeanData data) {
        // Removing the sticky event stops a later opening of this screen from receiving the same
        // row again.
        EventBus.getDefault().removeStickyEvent(data);
        mColourListBeanData = data;
    }

    @Override
    public void todo(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.bt_submit:
                // Only the number is required; index, proportion and factory may stay empty.
                if (TextUtils.isEmpty(mViewModel.getNo())) {
                    ToastUtils.showToast(this, "请输入编号");
                    return;
                }
                ColorDetailModel.ColourListBean bean = mColourListBeanData.getColourListBean();
                bean.setNo(mViewModel.getNo());
                bean.setIndex(mViewModel.getIndex());
                bean.setProportion(mViewModel.getProportion());
                bean.setFactory(mViewModel.getFactory());
                // The posted holder carries the same row object that was received, so its fields
                // are changed in place before the editor sees the event.
                EventBus.getDefault().post(mColourListBeanData);
                setResult(RESULT_OK);
                finish();
                break;
        }
    }
}
