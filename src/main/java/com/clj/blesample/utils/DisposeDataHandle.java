/*
 * Bundles the callback for a request with one string argument, so that both can be handed to the
 * request code as one object.
 */
package com.clj.blesample.utils;

/**
 * 请求回调及其参数：下载时 mSource 为保存文件的路径
 */
public class DisposeDataHandle {

    public DisposeDataListener mListener;
    public String mSource;

    public DisposeDataHandle(DisposeDataListener listener, String source) {
        mListener = listener;
        mSource = source;
    }
}
