/*
 * Mutable result of one request: a tag, a success flag, a message, bizData as raw JSON text, and
 * the request body. Subscribers match on the tag and parse bizData themselves.
 */
package com.ticket.utils;

/**
 * 网络请求结果，由 HttpUtils 通过 EventBus 发出
 * tag 为请求的 url，reqJson 为请求内容（上传时为本地文件路径）
 */
public class HttpRes {

    private String tag;
    /**
     * Defaults to false, so a result whose status is never set counts as a failure.
     */
    private boolean status;
    private String message;
    private String bizData;
    private String reqJson;

    /**
     * Helper.getResponse builds results with this constructor and leaves tag unset. Subscribers
     * here call getTag().equals(...) on every successful reply, so a successful result needs its
     * tag set first.
     */
    public HttpRes() {
    }

    public HttpRes(String tag, boolean status, String message, String bizData, String reqJson) {
        this.tag = tag;
        this.status = status;
        this.message = message;
        this.bizData = bizData;
        this.reqJson = reqJson;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getBizData() {
        return bizData;
    }

    public void setBizData(String bizData) {
        this.bizData = bizData;
    }

    public String getReqJson() {
        return reqJson;
    }

    public void setReqJson(String reqJson) {
        this.reqJson = reqJson;
    }
}
