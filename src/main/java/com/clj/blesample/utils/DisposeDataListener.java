/*
 * Result callback for a network request: one method receives the success object and the other
 * receives the failure reason.
 */
package com.clj.blesample.utils;

/**
 * 网络请求结果回调（主线程）
 */
public interface DisposeDataListener {

    void onSuccess(Object responseObj);

    void onFailure(Object reasonObj);
}
