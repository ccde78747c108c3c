/*
 * Observable state for the add/edit raw material page: the current record and whether deletion is
 * offered. Each setter notifies only its own BR id, so bound views refresh.
 */
package com.clj.blesample.view.srclib.model;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.clj.blesample.BR;

/**
 * 添加/编辑原材料页面的数据：当前原材料、是否可删除（编辑已有的）
 */
public class SrcLibModelView extends BaseObservable {
    private SrcLibModel srcLibModel;
    private boolean delete;

    @Bindable
    public SrcLibModel getSrcLibModel() {
        return srcLibModel;
    }

    public void setSrcLibModel(SrcLibModel srcLibModel) {
        this.srcLibModel = srcLibModel;
        // SrcLibModel is not observable, so edits made through its own setters reach the binding
        // only when this setter is called again.
        notifyPropertyChanged(BR.srcLibModel);
    }

    @Bindable
    public boolean isDelete() {
        return delete;
    }

    public void setDelete(boolean delete) {
        this.delete = delete;
        notifyPropertyChanged(BR.delete);
    }
}
