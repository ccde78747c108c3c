/*
 * Holds the nine text fields of a contact submission form as a data-binding observable. Each
 * setter stores its value and fires a change notification through a shared PropertyChangeRegistry,
 * and the add and remove callback methods register listeners on that same registry. getSubmitBody
 * is the exit point: it checks every field in a fixed order, stops at the first empty one with a
 * toast and a null result, and otherwise returns a JSON object keyed by field name.
 */
package com.clj.blesample.view.fragment.contacts.model;

import android.content.Context;

import androidx.databinding.Bindable;
import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;

import com.clj.blesample.utils.ToastUtils;
import com.orhanobut.logger.Logger;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONException;
import org.json.JSONObject;

public class ContactsSubmitModelView implements Observable {

    public String realName;
    public String cellphone;
    public String email;
    public String company;
    public String jobPosition;
    public String business;
    public String wechat;
    public String city;
    public String product;

    @Bindable
    public String getRealName() {
        return realName;
    }
    public void setRealName(String realName) {
        this.realName = realName;
        // Each setter passes its own fixed integer to notifyChange. That integer is forwarded with
        // this object to every registered callback, so a new field needs its own id here as well
        // as the @Bindable getter.
        notifyChange(53);
    }

    @Bindable
    public String getCellphone() {
        return cellphone;
    }
    public void setCellphone(String cellphone) {
        this.cellphone = cellphone;
        notifyChange(6);
    }

    @Bindable
    public String getEmail() {
        return email;
    }
    public void setEmail(String email) {
        this.email = email;
        notifyChange(21);
    }

    @Bindable
    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
        notifyChange(10);
    }

    @Bindable
    public String getJobPosition() {
        return jobPosition;
    }

    public void setJobPosition(String jobPosition) {
        this.jobPosition = jobPosition;
        notifyChange(34);
    }

    @Bindable
    public String getBusiness() {
        return business;
    }

    public void setBusiness(String business) {
        this.business = business;
        notifyChange(5);
    }

    @Bindable
    public String getWechat() {
        return wechat;
    }

    public void setWechat(String wechat) {
        this.wechat = wechat;
        notifyChange(74);
    }

    @Bindable
    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
        notifyChange(7);
    }

    @Bindable
    public String getProduct() {
        return product;
    }

    public void setProduct(String product) {
        this.product = product;
        notifyChange(50);
    }

    /**
     * The registry is transient, so it is null after Java deserialization. That is why
     * notifyChange and addOnPropertyChangedCallback recreate it before use.
     */
    private transient PropertyChangeRegistry propertyChangeRegistry = new PropertyChangeRegistry();
    /**
     * Synchronized like add and remove, so the lazy recreation and the notification cannot
     * interleave with a listener being added or removed on another thread.
     */
    private synchronized void notifyChange(int propertyId) {
        if (propertyChangeRegistry == null) {
            propertyChangeRegistry = new PropertyChangeRegistry();
        }
        propertyChangeRegistry.notifyChange(this, propertyId);
    }
    /** 注册监听属性值变化*/
    @Override
    public synchronized void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        if(propertyChangeRegistry == null) {
            propertyChangeRegistry = new PropertyChangeRegistry();
        }
        propertyChangeRegistry.add(callback);
    }
    /** 移除监听器*/
    @Override
    public synchronized void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        // A null registry has no listeners, so there is nothing to remove and the call does
        // nothing.
        if(propertyChangeRegistry != null) {
            propertyChangeRegistry.remove(callback);
        }
    }

    /**
     * Returns null when a field fails the check, after showing a toast, so callers must test for
     * null before sending. StringUtils.isEmpty treats null and "" as empty but does not trim. A
     * city of "  " therefore passes and is sent as is.
     */
    public JSONObject getSubmitBody(Context ctx){
        JSONObject map = new JSONObject();
        // The checks run in field order and return at the first failure, so only one toast
        // appears. For example, with both email and city empty the method stops at email.
        if(StringUtils.isEmpty(realName)){
            ToastUtils.showToast(ctx,"请输入");
            return null;
        }
        if(StringUtils.isEmpty(cellphone)){
            ToastUtils.showToast(ctx,"请输入");
            return null;
        }
        if(StringUtils.isEmpty(email)){
            ToastUtils.showToast(ctx,"请输入");
            return null;
        }
        if(StringUtils.isEmpty(company)){
            ToastUtils.showToast(ctx,"请输入");
            return null;
        }
        if(StringUtils.isEmpty(jobPosition)){
            ToastUtils.showToast(ctx,"请输入");
            return null;
        }
        if(StringUtils.isEmpty(business)){
            ToastUtils.showToast(ctx,"请输入");
            return null;
        }
        if(StringUtils.isEmpty(wechat)){
            ToastUtils.showToast(ctx,"请输入");
            return null;
        }
        if(StringUtils.isEmpty(city)){
            ToastUtils.showToast(ctx,"请输入");
            return null;
        }
        if(StringUtils.isEmpty(product)){
            ToastUtils.showToast(ctx,"请输入");
            return null;
        }
        // A JSONException here is only printed, and the map is still returned with whatever keys
        // were put before the failure.
        try {
            map.put("realName",getRealName());
            map.put("cellphone",getCellphone());
            map.put("email",getEmail());
            map.put("company",getCompany());
            map.put("jobPosition",getJobPosition());
            map.put("business",getBusiness());
            map.put("wechat",getWechat());
            map.put("city",getCity());
            map.put("product",getProduct());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Logger.d(map.toString());

        return map;
    }
}
