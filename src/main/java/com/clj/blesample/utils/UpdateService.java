/*
 * Started service that downloads the APK named by the "url" extra to the same files-directory path
 * the dialog uses, shows progress in notification 1 titled with the app label, then installs
 * through UpdateDialog.install and stops itself. The download runs on a new thread, and the
 * listener's callbacks update the notification, throttled to one refresh per 500 ms. Success and
 * failure both end with stopSelf.
 */
package com.clj.blesample.utils;

import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.IBinder;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;

import com.clj.blesample.R;

import java.io.File;

import okhttp3.Request;

public class UpdateService extends Service {
    private NotificationManager mNotifyManager;
    private NotificationCompat.Builder mBuilder;
    private String url;
    private Handler mHandler = new Handler();
    /**
     * Time in ms of the last notification refresh, used by onProgress the same way the dialog uses
     * updatetime.
     */
    private long time = 0;

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported; the service is only started.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        LogUtils.e("", "xxx");
        // A restarted service may receive a null intent; then, as with an empty url, nothing is
        // downloaded.
        if (intent != null) {
            url= intent.getStringExtra("url");
            LogUtils.e("", "xxx url : " + url);
            if (!TextUtils.isEmpty(url)) {
                try {
                    mNotifyManager = (NotificationManager) this.getSystemService(this.NOTIFICATION_SERVICE);
                    mBuilder = new NotificationCompat.Builder(this);
                    String applicationName;
                    try {
                        PackageManager mPackageManager = getApplicationContext().getPackageManager();
                        ApplicationInfo mApplicationInfo = mPackageManager.getApplicationInfo(this.getPackageName(), 0);
                        applicationName = (String) mPackageManager.getApplicationLabel(mApplicationInfo);
                    } catch (PackageManager.NameNotFoundException e) {
                        LogUtils.i("", "throwable : " + LogUtils.getStackElement(e));
                        applicationName = "";
                    }

                    // Keeps the title non-null when the label lookup fails or gives an empty
                    // label.
                    if(TextUtils.isEmpty(applicationName) ){
                        applicationName = "";
                    }

                    // Starts as a determinate bar at 0 of 100; onProgress fills it in.
                    mBuilder.setContentTitle(applicationName)
                            .setSmallIcon(R.mipmap.ic_launcher)
                            .setProgress(100, 0, false)
                            .setAutoCancel(true);

                    final okhttp3.Request request = new okhttp3.Request.Builder().url(url).build();
                    // Same path the dialog writes and installs from, so either one can install the
                    // other's download.
                    final String apkPath=getFilesDir() + File.separator + "color.apk";
                    final DisposeDownloadListener downloadListener=new DisposeDownloadListener() {
                        @Override
                        public void onSuccess(Object responseObj) {
                            // The completion notice is posted and then cancelled at once before
                            // the installer is opened.
                            mBuilder.setContentText("Download complete")
                                    .setProgress(0, 0, false);
                            mNotifyManager.notify(1, mBuilder.build());
                            mNotifyManager.cancel(1);
                            UpdateDialog.install(apkPath,getApplicationContext());
                            UpdateService.this.stopSelf();
                        }

                        @Override
                        public void onFailure(Object reasonObj) {
                            // On failure the notification stays with the text "下载" and a cleared
                            // bar while the service stops.
                            mBuilder.setContentText("下载").setProgress(0, 0, false);
                            mNotifyManager.notify(1, mBuilder.build());
                            UpdateService.this.stopSelf();
                        }

                        @Override
                        public void onProgress(int progress,int currentLegth) {
                            // Skips updates less than 500 ms after the last one, so the
                            // notification is not reposted for every progress call.
                            if (System.currentTimeMillis() - time < 500) {
                                return;
                            } else {
                                time = System.currentTimeMillis();
                            }

                            mBuilder.setProgress(100, progress, false);
                            mNotifyManager.notify(1, mBuilder.build());
                        }
                    };

                    mNotifyManager.notify(1, mBuilder.build());
                    // Here downloadFile is called from a new thread, whereas the dialog calls it
                    // from the main-thread callback.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            CommonOkHttpClient.downloadFile(request, new DisposeDataHandle(downloadListener,apkPath));
                        }
                    }).start();
                } catch (Exception e) {
                    e.printStackTrace();
                    LogUtils.i("", "throwable : " + LogUtils.getStackElement(e));
                }
            }
        }

        // Returns Service's default start mode.
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


}
