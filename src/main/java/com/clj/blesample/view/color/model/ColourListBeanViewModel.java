package com.clj.blesample.view.color.model;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;

/**
 * 配方行编辑（activity_add_color_scale）
 */
public class ColourListBeanViewModel implements Observable {
    /**
     * Four row values, all null until their setters run.
     */
    private String no;
    private String index;
    private String proportion;
    private String factory;

    @Bindable
    public String getNo() {
        return no;
    }

    /**
     * Every setter stores the value and then notifies registered callbacks with a fixed numeric
     * property id, even when the value is unchanged, so bound views re-read the matching getter.
     */
    public void setNo(String no) {
        this.no = no;
        notifyChange(44);
    }

    @Bindable
    public String getIndex() {
        return index;
    }

    public void setIndex(String index) {
        this.index = index;
        notifyChange(29);
    }

    @Bindable
    public String getProportion() {
        return proportion;
    }

    public void setProportion(String proportion) {
        this.proportion = proportion;
        notifyChange(51);
    }

    @Bindable
    public String getFactory() {
        return factory;
    }

    public void setFactory(String factory) {
        this.factory = factory;
        notifyChange(22);
    }

    /**
     * setCallBack must be called before a click reaches this, otherwise callBack is null and a
     * NullPointerException is thrown.
     */
    public void onClick(View view) {
        callBack.todo(view);
    }

    private CallBack callBack;
    /**
     * transient keeps the listener registry out of Java serialization and Gson output; only the
     * four row values are data.
     */
    private transient PropertyChangeRegistry propertyChangeRegistry = new PropertyChangeRegistry();

    /**
     * Adding, removing and notifying all synchronize on this object, so callbacks cannot be added
     * or removed while a notification is being sent.
     */
    private synchronized void notifyChange(int propertyId) {
        propertyChangeRegistry.notifyChange(this, propertyId);
    }

    @Override
    public synchronized void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        propertyChangeRegistry.add(callback);
    }

    @Override
    public synchronized void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        propertyChangeRegistry.remove(callback);
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    public interface CallBack {
        void todo(View view);
    }
}
