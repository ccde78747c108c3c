package com.clj.blesample.utils;

/**
 * 文件下载回调：onSuccess 收到 File，onProgress 为百分比和已下载字节数
 */
public interface DisposeDownloadListener extends DisposeDataListener {

    void onProgress(int progress, int currentLength);
}
