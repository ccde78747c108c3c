/*
 * Downloads an OkHttp response body into a local file and reports the result to a listener on the
 * main thread. The constructor takes the listener and target path from the handle and builds a
 * main-looper Handler. The read loop in handleResponse sends one progress message per chunk
 * through that handler. onResponse and onFailure then post the final success or failure as
 * runnables on the same handler. Because the progress messages are queued first on the same
 * looper, the listener receives them before the result.
 */
package com.clj.blesample.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Response;

public class CommonFileCallback implements okhttp3.Callback {

    /**
     * the network layer exception
     */
    protected final int NETWORK_ERROR = -1;
    /**
     * the file io exception
     */
    protected final int IO_ERROR = -2;
    /**
     * the download  message
     */
    private static final int PROGRESS_MESSAGE = 1;
    protected final String EMPTY_MSG = "";
    private Handler mDeliveryHandler;
    private DisposeDownloadListener mListener;
    private String mFilePath;
    private int mProgress;

    public CommonFileCallback(DisposeDataHandle handle) {
        // The cast assumes the handle carries a DisposeDownloadListener; any other listener type
        // throws ClassCastException here.
        this.mListener = (DisposeDownloadListener) handle.mListener;
        this.mFilePath = handle.mSource;
        this.mDeliveryHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case PROGRESS_MESSAGE:
                        // arg1 is the percentage done and arg2 the bytes written so far, as set in
                        // the read loop.
                        mListener.onProgress(msg.arg1, msg.arg2);
                        break;
                }
            }
        };
    }

    @Override
    public void onFailure(final Call call, final IOException ioexception) {
        /**
         * 此时还在非UI线程，因此要转发到UI线程
         */
        mDeliveryHandler.post(new Runnable() {
            @Override
            public void run() {
                ioexception.printStackTrace();
                // Network errors are reported with NETWORK_ERROR and keep the original exception.
                mListener.onFailure(new OkHttpException(NETWORK_ERROR, ioexception));
            }
        });
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // The whole download runs here, on the thread that calls onResponse, before anything is
        // posted. A response outside 2xx or a failed write both yield null, which becomes an
        // IO_ERROR failure with an empty message.
        final File file = response.isSuccessful() ? handleResponse(response) : null;
        mDeliveryHandler.post(new Runnable() {
            @Override
            public void run() {
                if (file != null) {
                    mListener.onSuccess(file);
                } else {
                    mListener.onFailure(new OkHttpException(IO_ERROR, EMPTY_MSG));
                }
            }
        });
    }

    private File handleResponse(Response response) {
        if (response == null) return null;
        InputStream inputStream = null;
        File file = null;
        FileOutputStream fos = null;
        byte[] buf = new byte[2048];
        int len = 0;
        try {
            checkLocalFilePath(mFilePath);
            file = new File(mFilePath);
            fos = new FileOutputStream(file);
            inputStream = response.body().byteStream();
            // This is held as a double so the percentage below uses floating-point division; with
            // integer division every chunk before the last would give 0.
            double sumLength = response.body().contentLength();
            LogUtils.i("",  "sumLength : " + sumLength);
            int currentLength = 0;
            while ((len = inputStream.read(buf)) != -1) {
                fos.write(buf, 0, len);
                currentLength += len;
                LogUtils.i("",  "currentLength : " + currentLength);
                // For example, 1024 of 4096 bytes gives 1024 / 4096.0 * 100 = 25.
                mProgress = (int) (currentLength / sumLength * 100);
                mDeliveryHandler.obtainMessage(PROGRESS_MESSAGE, mProgress, currentLength).sendToTarget();
            }
            fos.flush();
        } catch (final Exception e) {
            LogUtils.i("",  "throwable : " + LogUtils.getStackElement(e));
            // a failed download yields no file
            file = null;
        } finally {
            // The output is closed before the input. A failure while closing is only printed and
            // does not clear the returned file.
            try {
                if (fos != null)
                    fos.close();
                if (inputStream != null)
                    inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return file;
    }


    /**
     * Ensures the parent directory and the target file exist.
     */
    private void checkLocalFilePath(String localFilePath) {
        // This keeps everything up to and including the last slash, so /sdcard/app/update.apk
        // gives the directory /sdcard/app/.
        File path = new File(localFilePath.substring(0, localFilePath.lastIndexOf("/") + 1));
        File file = new File(localFilePath);
        if (!path.exists()) {
            path.mkdirs();
        }
        if (!file.exists()) {
            LogUtils.i("",  "mFilePath555");
            try {
                // A creation failure is only logged and does not stop handleResponse from trying
                // to open the output stream.
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
                LogUtils.i("",  "throwable : " + LogUtils.getStackElement(e));
            }
        }
    }

}
