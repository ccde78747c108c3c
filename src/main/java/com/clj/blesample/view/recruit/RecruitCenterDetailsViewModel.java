/*
 * Holds the fields shown on the recruitment details screen for data binding, and reports its own
 * changes through a PropertyChangeRegistry it keeps itself. Each setter stores its value and calls
 * notifyChange with a fixed property id. The registry passes that id to every registered callback.
 * Clicks sent to onClick are forwarded to the CallBack supplied by the screen.
 */
package com.clj.blesample.view.recruit;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;

public class RecruitCenterDetailsViewModel implements Observable {
    private CallBack callBack;
    /**
     * Declared transient, so serializers that honor the modifier skip it. Every method that uses
     * it recreates it when it is null.
     */
    private transient PropertyChangeRegistry propertyChangeRegistry = new PropertyChangeRegistry();

    private String id;
    private String jobname;
    private String price;
    private String require;
    private String company;
    private String address;
    private String detail;

    @Bindable
    public String getJobInfo() {
        return jobInfo;
    }

    public void setJobInfo(String jobInfo) {
        this.jobInfo = jobInfo;
        notifyChange(33);
    }

    private String jobInfo;

    @Bindable
    public String getSalary() {
        return salary;
    }

    public void setSalary(String salary) {
        this.salary = salary;
        notifyChange(59);
    }

    @Bindable
    public String getCompanyInfo() {
        return companyInfo;
    }

    public void setCompanyInfo(String companyInfo) {
        this.companyInfo = companyInfo;
        notifyChange(11);
    }

    private String salary;
    private String companyInfo;
    private String about;
    private String icon;
    private String phone;

    @Bindable
    public int getIsCollect() {
        return isCollect;
    }

    public void setIsCollect(int isCollect) {
        this.isCollect = isCollect;
        notifyChange(31);
    }

    private int isCollect;

    @Bindable
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
        notifyChange(27);
    }

    @Bindable
    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
        notifyChange(17);
    }

    @Bindable
    public String getAbout() {
        return about;
    }

    public void setAbout(String about) {
        this.about = about;
        notifyChange(1);
    }

    @Bindable
    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
        notifyChange(26);
    }

    @Bindable
    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
        notifyChange(47);
    }

    /**
     * Parameters map onto fields by position and are assigned without notifying. salary,
     * companyInfo and jobInfo are not among them and stay null until their setters run.
     */
    public RecruitCenterDetailsViewModel(String id, String jobname, String price, String require, String company, String address, String detail, String about, String icon, String phone, int isCollect) {
        this.id = id;
        this.jobname = jobname;
        this.price = price;
        this.require = require;
        this.company = company;
        this.address = address;
        this.detail = detail;
        this.about = about;
        this.icon = icon;
        this.phone = phone;
        this.isCollect = isCollect;
    }

    /**
     * Throws a NullPointerException if no callback has been set, so setCallBack must run before
     * the first click.
     */
    public void onClick(View view) {

        getCallBack().todo(view);
    }

    public CallBack getCallBack() {

        return callBack;
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    @Bindable
    public String getJobname() {
        return jobname;
    }

    public void setJobname(String jobname) {
        this.jobname = jobname;
        notifyChange(35);
    }

    @Bindable
    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
        notifyChange(49);
    }

    @Bindable
    public String getRequire() {
        return require;
    }

    public void setRequire(String require) {
        this.require = require;
        notifyChange(56);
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
    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
        notifyChange(3);
    }

    /**
     * Single hook for every click routed through onClick. The implementer tells views apart by
     * getId().
     */
    public interface CallBack {
        public void todo(View view);
    }

    /**
     * Synchronized together with the add and remove methods, so creating the registry lazily and
     * using it do not interleave across threads.
     */
    private synchronized void notifyChange(int propertyId) {
        if (propertyChangeRegistry == null) {
            propertyChangeRegistry = new PropertyChangeRegistry();
        }
        propertyChangeRegistry.notifyChange(this, propertyId);
    }

    @Override
    public synchronized void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        if (propertyChangeRegistry == null) {
            propertyChangeRegistry = new PropertyChangeRegistry();
        }
        propertyChangeRegistry.add(callback);
    }

    @Override
    public synchronized void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        if (propertyChangeRegistry != null) {
            propertyChangeRegistry.remove(callback);
        }
    }


}
