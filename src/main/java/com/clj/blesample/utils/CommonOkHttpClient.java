/*
 * Runs file downloads on one shared OkHttp client with 30-second connect and read timeouts.
 * downloadFile enqueues the call asynchronously with a CommonFileCallback and returns the Call, so
 * the caller can cancel it.
 */
package com.clj.blesample.utils;

import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class CommonOkHttpClient {

    private static final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build();

    /** 下载文件到 handle.mSource，进度和结果交给 handle 的 DisposeDownloadListener */
    public static Call downloadFile(Request request, DisposeDataHandle handle) {
        Call call = client.newCall(request);
        call.enqueue(new CommonFileCallback(handle));
        return call;
    }
}
