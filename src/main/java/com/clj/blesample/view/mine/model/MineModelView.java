/*
 * Wraps a MineInfo as a bindable property; setMineInfo replaces it and notifies BR.mineInfo so
 * bound views read it again. Changing fields of the held MineInfo sends no notification.
 */
package com.clj.blesample.view.mine.model;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.clj.blesample.BR;

/**
 * 个人资料页的数据
 */
public class MineModelView extends BaseObservable {
    private MineInfo mineInfo;

    @Bindable
    public MineInfo getMineInfo() {
        return mineInfo;
    }

    public void setMineInfo(MineInfo mineInfo) {
        this.mineInfo = mineInfo;
        notifyPropertyChanged(BR.mineInfo);
    }
}
