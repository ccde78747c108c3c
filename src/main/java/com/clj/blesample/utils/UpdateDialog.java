/*
 * Shows an update prompt built from an UpdateResult and, on confirm, downloads the new APK into
 * the app's files directory and hands it to the system installer. onCreate fills the version and
 * change text, and an updateFlag of "1" marks a forced update, where cancelling ends the process.
 * Pressing OK first fetches the file size on an IO thread, then on the main thread either installs
 * the saved file (button reads "安装") or deletes it and starts a download whose listener drives the
 * progress bar, size, speed and button label. The static install and file helpers are also called
 * by UpdateService.
 */
package com.clj.blesample.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import com.clj.blesample.R;
import com.clj.blesample.view.setting.model.UpdateResult;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class UpdateDialog extends Dialog implements View.OnClickListener {
    private TextView mVersionNameTv;
    private TextView mContentTv;
    private TextView btnOk;
    private TextView btnCancel;
    /**
     * 下载进度（已下载/总大小）
     */
    private TextView mProgressTv;
    /**
     * 下载速度
     */
    private TextView mDownloadSpeedTv;
    private ProgressBar progressBar;
    private LinearLayout mProLayout;
    private ScrollView mContentScr;
    /**
     * Set only by the constructor that takes an UpdateResult; the other two constructors leave it
     * and mVersionResult null, and onCreate then keeps the layout's default texts.
     */
    Context mContext;
    UpdateResult mVersionResult;
    /**
     * Set in onCreate when updateFlag is "1" and read by the cancel branch of onClick.
     */
    boolean isForceUpdate = false;
    /**
     * Time in ms of the last progress refresh; onProgress skips calls less than 500 ms after it.
     */
    private long updatetime = 0;
    private long updateSpeedTime = 0;
    /**
     * Bytes received at the previous refresh. The shown speed is the growth between two refreshes,
     * e.g. 300 KB then 420 KB gives 120 KB.
     */
    private long lastDownloadSize = 0;  //实际下载文件大小，可用于计算网速
    /**
     * 请求更新时返回的下载大小错误
     */
    public final static long TOTAL_ERROR = -1;


    public UpdateDialog(Context context) {
        super(context);
    }

    public UpdateDialog(Context context, int themeResId, UpdateResult versionResult) {
        super(context, themeResId);
        mContext = context;
        this.mVersionResult = versionResult;
    }


    protected UpdateDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initView, because its findViewById calls look views up in
        // it.
        setContentView(R.layout.pop_update);
        initView();
        if (null != mVersionResult) {
            mVersionNameTv.setText("版本 " + mVersionResult.getNewVersion());
            mContentTv.setText(mVersionResult.getUpdateContent());
            // Only the exact string "1" counts as forced; any other value, including null, leaves
            // the dialog dismissable by the cancel button.
            if ("1".equals(mVersionResult.getUpdateFlag())) {
                //强制升级-->取消时完全退出app
                isForceUpdate = true;
                btnCancel.setText("取消");
            } else {
                btnCancel.setText("稍后更新");
            }
        }
    }


    /**
     * 初始化控件
     */
    void initView() {
        // Together with setCancelable(false) below, this leaves the two buttons as the only way to
        // close the dialog.
        setCanceledOnTouchOutside(false);
        mContentTv = (TextView) findViewById(R.id.tv_update_content);
        btnCancel = (TextView) findViewById(R.id.btn_update_cancel);
        btnOk = (TextView) findViewById(R.id.btn_update_ok);
        mVersionNameTv = (TextView) findViewById(R.id.tv_update_title);
        progressBar = (ProgressBar) findViewById(R.id.pb_update_bar);
        mProgressTv = (TextView) findViewById(R.id.tv_update_pro);
        mDownloadSpeedTv = (TextView) findViewById(R.id.tv_update_speed);
        mProLayout = (LinearLayout) findViewById(R.id.ll_update_pro);
        mContentScr = (ScrollView) findViewById(R.id.dialog_content_layout);
        btnCancel.setOnClickListener(this);
        btnOk.setOnClickListener(this);
        setCancelable(false);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.btn_update_cancel:
                // A forced update cannot be skipped: cancelling ends the whole process through
                // System.exit(0).
                if (isForceUpdate) {
                    cancel();
                    System.exit(0);
                } else {
                    dismiss();
                    cancel();
                }
                break;
            case R.id.btn_update_ok:
                // The update URL goes through CommonUtils.getFinalUrl; if that yields an empty
                // string, the press does nothing.
                final String url = CommonUtils.getFinalUrl(mVersionResult.getUpdateUrl());
                LogUtils.i("", "btn_update_ok url : " + url);
                if (!TextUtils.isEmpty(url)) {
                    // The size request runs before every press, including the install case, and
                    // the callback runs on the main thread with the byte count or TOTAL_ERROR.
                    getContentLength(url, new Consumer<Long>() {
                        @Override
                        public void accept(final Long aLong) throws Exception {
                            // Reset so the first speed sample of a new download counts from zero
                            // bytes.
                            lastDownloadSize = 0;
                            final String installPath = mContext.getFilesDir() + File.separator + "color.apk";
                            // The button label holds the state: onSuccess sets it to "安装", so a
                            // later press reinstalls the saved file instead of downloading again.
                            if (btnOk.getText().toString().equals("安装")) {
                                //安装
                                install(installPath, mContext);
                                return;
                            } else {
                                File savedFile = new File(installPath);

                                // A leftover or partial file is removed so the download writes a
                                // fresh copy to the same path.
                                if (savedFile.exists()) {
                                    savedFile.delete();
                                }
                                // Switches from the change text to the progress view; the OK
                                // button is disabled until onSuccess or onFailure enables it
                                // again, so a second download cannot start meanwhile.
                                btnCancel.setVisibility(View.GONE);
                                mContentScr.setVisibility(View.GONE);
                                mProLayout.setVisibility(View.VISIBLE);
                                btnOk.setText("正在更新");
                                btnOk.setClickable(false);
                                final Request request = new Request.Builder().url(url).build();
                                DisposeDownloadListener downloadListener = new DisposeDownloadListener() {
                                    String downloadSpeed = "0KB";
                                    // May be TOTAL_ERROR when the server gave no usable size; it
                                    // is still shown as the total.
                                    long totalLength = aLong; //获取总数长度

                                    @Override
                                    public void onSuccess(Object responseObj) {
                                        mProgressTv.setText("下载完成！");
                                        btnOk.setText("安装");
                                        progressBar.setProgress(100);
                                        btnOk.setClickable(true);
                                        install(installPath, mContext);
                                    }

                                    @Override
                                    public void onFailure(Object reasonObj) {
                                        // "下载" is not "安装", so the next press deletes the partial
                                        // file and downloads again.
                                        btnOk.setText("下载");
                                        btnOk.setClickable(true);
                                        mDownloadSpeedTv.setText("0KB");
                                    }

                                    @Override
                                    public void onProgress(int progrss, int currentLegth) {
                                        if (System.currentTimeMillis() - updatetime < 500) {
                                            return;
                                        } else {
                                            updatetime = System.currentTimeMillis();
                                        }

                                        //由于下载进度时间很短，为了方便计算实际文件下载速度，这里记录时间差超过500ms才重置
                                        long downloadingCost = currentLegth;
                                        // The speed only changes when more bytes arrived since the
                                        // last refresh; otherwise the previous value stays on
                                        // screen.
                                        if (downloadingCost > lastDownloadSize) {
                                            long downloadCost = downloadingCost - lastDownloadSize;
                                            lastDownloadSize = downloadingCost;
                                            downloadSpeed = FileSizeUtil.FormetFileSize(downloadCost);
                                        }
                                        mProgressTv.setText(String.format("%s/%s", FileSizeUtil.FormetFileSize(currentLegth), FileSizeUtil.FormetFileSize(totalLength)));
                                        mDownloadSpeedTv.setText(downloadSpeed); //计算文件下载速度
                                        progressBar.setProgress(progrss);
                                    }
                                };
                                // The handle carries both the listener and installPath, the path
                                // later checked by install.
                                CommonOkHttpClient.downloadFile(request, new DisposeDataHandle(downloadListener, installPath));
                            }

                        }
                    });
                }


                break;
            default:
                break;
        }

    }

    /**
     * 获取 请求 URL 需要下载文件的大小
     */
    private void getContentLength(final String downloadUrl, Consumer<Long> action) {
        // Runs a blocking request with a new OkHttpClient on the IO scheduler, reads only the
        // body's declared length and closes the response, then delivers one value on the main
        // thread to the given consumer.
        Observable.create(new ObservableOnSubscribe<Long>() {
            @Override
            public void subscribe(ObservableEmitter<Long> emitter) {
                Request request = new Request.Builder().url(downloadUrl).build();
                long contentLength = 0;
                try {
                    Call call = new OkHttpClient.Builder().build().newCall(request);
                    Response response = call.execute();
                    if (response != null && response.isSuccessful()) {
                        contentLength = response.body().contentLength();
                        response.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }

                Log.i("JJ", "更新文件大小:" + FileSizeUtil.FormetFileSize(contentLength));

                // A zero here means the request failed, was not successful, threw, or the server
                // reported zero bytes.
                if (contentLength == 0) {
                    contentLength = TOTAL_ERROR;
                }

                emitter.onNext(contentLength);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io()) //生产事件，在IO线程
                .observeOn(AndroidSchedulers.mainThread()) //消费事件，在主线程
                .subscribe(action);
    }

    /**
     * Returns the MD5 of the string's UTF-8 bytes as 32 lowercase hex characters, or null if the
     * algorithm or encoding is unavailable.
     */
    public static String stringToMD5(String string) {
        byte[] hash;
        try {
            hash = MessageDigest.getInstance("MD5").digest(string.getBytes("UTF-8"));
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return null;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return null;
        }
        StringBuilder hex = new StringBuilder(hash.length * 2);
        for (byte b : hash) {
            // toHexString drops leading zeros, so a byte such as 0x0a would give "a"; padding
            // keeps every byte at two characters.
            if ((b & 0xFF) < 0x10) {
                hex.append("0");
            }
            hex.append(Integer.toHexString(b & 0xFF));
        }

        return hex.toString();
    }

    /**
     * Static so the dialog and UpdateService can both call it with any Context;
     * FLAG_ACTIVITY_NEW_TASK lets a non-activity context such as the application context start the
     * installer.
     */
    public static void install(String apkPath, Context mContext) {
        try {
            LogUtils.d("", "install==" + apkPath);
            File apkFile = new File(apkPath);
            // The file must exist and exceed 10 * 1024 = 10240 bytes; getFileLength returns -1 for
            // a missing file or a directory, so those fail too and a toast asks for a new
            // download.
            if (apkFile.exists() && getFileLength(apkFile) > 10 * 1024) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // From API 24 a file URI cannot be passed to another app, so a FileProvider
                // content URI with authority packageName + ".fileProvider" and a read grant is
                // used.
                if (Build.VERSION.SDK_INT >= 24) {//大于7.0使用此方法
                    intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
                    Uri apkUri = FileProvider.getUriForFile(mContext.getApplicationContext(), mContext.getPackageName() + ".fileProvider", apkFile);
                    intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
                    // On API 26 and up, without permission to install packages the user is sent to
                    // the settings screen and install returns; nothing retries it, so the user has
                    // to press install again.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !mContext.getPackageManager().canRequestPackageInstalls()) {
                        ToastUtils.showToast(mContext, "请选择\"" + mContext.getResources().getString(R.string.app_name) + "\",打开\"允许\"开关,以安装应用更新包");
                        startInstallPermissionSettingActivity(mContext);
                        return;
                    } else {
                        mContext.startActivity(intent);
                    }
                } else {
                    // Below API 24 a plain file URI is accepted.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setDataAndType(Uri.fromFile(new File(apkPath)), "application/vnd.android.package-archive");
                    mContext.startActivity(intent);
                }
            } else {
                ToastUtils.showToast(mContext.getApplicationContext(), "文件有误,请重新下载");
            }
        } catch (Exception ex) {
            LogUtils.d("", "install22==" + ex.getMessage());
            LogUtils.i("", "throwable : " + LogUtils.getStackElement(ex));
            ex.printStackTrace();
        }
    }

    /**
     * Opens the system screen where the user allows this app to install packages; NEW_TASK is
     * needed because the context may not be an activity.
     */
    private static void startInstallPermissionSettingActivity(Context mContext) {
        Intent intent = new Intent(android.provider.Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        //注意这个是8.0新API
        mContext.startActivity(intent);
    }

    public interface OnCloseListener {
        void onClick(Dialog dialog, boolean confirm);
    }

    /**
     * 获取文件大小
     *
     * @param file 文件
     * @return 文件大小
     */
    public static long getFileLength(final File file) {
        // Returns -1 for null, a missing path or a directory, otherwise the size in bytes.
        if (!isFile(file)) return -1;
        return file.length();
    }

    /**
     * 判断是否是文件
     *
     * @param file 文件
     * @return {@code true}: 是<br>{@code false}: 否
     */
    public static boolean isFile(final File file) {
        return isFileExists(file) && file.isFile();
    }

    /**
     * 判断文件是否存在
     *
     * @param file 文件
     * @return {@code true}: 存在<br>{@code false}: 不存在
     */
    public static boolean isFileExists(final File file) {
        return file != null && file.exists();
    }
}
