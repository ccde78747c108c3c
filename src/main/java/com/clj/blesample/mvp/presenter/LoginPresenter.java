/*
 * Sends the login request and reports the outcome through dialogs, toasts and an optional
 * CallBack. login builds the JSON body, shows a blocking progress dialog and subscribes to the
 * Retrofit call off the main thread. The result consumers dismiss the progress, then either pass
 * the parsed LoginResult to the CallBack or show an error dialog. The constructor hooks into the
 * Application's activity lifecycle so the latest subscription is disposed when the given activity
 * is destroyed.
 */
package com.clj.blesample.mvp.presenter;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.clj.blesample.mvp.http.RetrofitManager;
import com.clj.blesample.utils.LogUtils;
import com.clj.blesample.utils.ToastUtils;
import com.clj.blesample.view.login.model.LoginResult;
import com.google.gson.Gson;
import com.ticket.utils.Helper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginPresenter {
    Activity activity;
    Context context;
    Disposable disposable;
    SweetAlertDialog pDialog;
    /**
     * Set through setCallBack; while null, a successful login only shows a toast.
     */
    CallBack mCallBack;

    public void setCallBack(CallBack callBack){
        this.mCallBack = callBack;
    }

    RetrofitManager mRetrofitManager;

    public LoginPresenter(Activity activity, Context context, Disposable disposable, RetrofitManager retrofitManager) {
        this.activity = activity;
        this.context = context;
        this.disposable = disposable;
        mRetrofitManager = retrofitManager;
        pDialog = new SweetAlertDialog(activity, SweetAlertDialog.PROGRESS_TYPE)
                .setTitleText("Loading");
        // Lifecycle callbacks are app-wide, so the listener checks for its own activity and
        // unregisters itself when that activity is destroyed.
        activity.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityDestroyed(Activity a) {
                if (a != LoginPresenter.this.activity) return;
                a.getApplication().unregisterActivityLifecycleCallbacks(this);
                // Reads the field at destroy time, so it disposes the subscription stored by the
                // latest login call rather than the one passed to the constructor.
                if (LoginPresenter.this.disposable != null && !LoginPresenter.this.disposable.isDisposed()) {
                    LoginPresenter.this.disposable.dispose();
                }
            }
            @Override public void onActivityCreated(Activity a, Bundle b) {}
            @Override public void onActivityStarted(Activity a) {}
            @Override public void onActivityResumed(Activity a) {}
            @Override public void onActivityPaused(Activity a) {}
            @Override public void onActivityStopped(Activity a) {}
            @Override public void onActivitySaveInstanceState(Activity a, Bundle b) {}
        });


    }

    public void login(String account, String password) {
        try {

            JSONObject info = new JSONObject();
            try {
                info.put("userName", account);
                info.put("pwd", password);
            } catch (JSONException e) {
                e.printStackTrace();
            }


            // The credentials object is passed through Helper.postData, and the string form of its
            // result is sent as the JSON body.
            String res = Helper.postData(context,info).toString();

            //声明RequestBody，注意封装参数的格式，是一个Json串
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), res);
            // Progress is shown before subscribing and is closed by the result or error consumer.
            showProgress();
            // The request runs on the io scheduler and both consumers run on the main thread,
            // where dialogs can be shown. Storing the Disposable in the field lets the destroy
            // callback cancel this request.
            disposable = mRetrofitManager.requestHBService().login(requestBody)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .retryWhen(new RetryWithDelay(2, 0))
                    .subscribe(new Consumer<String>() {
                        @Override
                        public void accept(String str_result) throws Exception {
                            if (str_result == null) {

                                showDialog("网络请求出错", "第一步，请求失败!");
                                return;
                            }
                            // The reply is unwrapped by Helper.getResponse, and only its bizData
                            // is parsed into LoginResult.
                            String bizData = Helper.getResponse(str_result).getBizData();

                            LoginResult item = new Gson().fromJson(bizData, LoginResult.class);
                            pDialog
                                    .dismissWithAnimation();
                            pDialog.dismiss();
                            if (item == null) {
                                showDialog("网络请求出错", "第二步，请求失败!");
                                return;
                            }

                            LogUtils.i("", "item.getMessage() : " + item.getMsg());
                            LogUtils.i("", "item.getCode() : " + item.getCode());
                            // Code 0 counts as success: the server message is shown as a toast and
                            // the result goes to the CallBack. Any other code shows the server
                            // message in a dialog.
                            if (item.getCode() == 0) {
                                ToastUtils.showToast(context, item.getMsg());
                                if(mCallBack!=null){
                                    mCallBack.login(item);
                                }
                            } else {

                                showDialog("返回提示", item.getMsg());

                            }

                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // Reached for network failures left after retrying, and also for
                            // exceptions thrown inside the success consumer, such as malformed
                            // JSON.
                            pDialog
                                    .dismissWithAnimation();
                            pDialog.dismiss();
                            LogUtils.i("", "throwable : " + LogUtils.getStackElement(throwable));

                            showDialog("服务器连接失败", "服务器连接失败，请检查网络连接是否正常!");


                        }
                    });
        } catch (Exception e) {
            // Exceptions raised while building or subscribing, such as a null service from
            // requestHBService, are caught and only printed.
            e.printStackTrace();
        }

    }

    void showDialog(String title, String content) {
        // Shows a plain dialog whose single confirm button closes it.
        SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(activity, SweetAlertDialog.NORMAL_TYPE);
        sweetAlertDialog.setTitleText(title)
                .setContentText(content)
                .setConfirmText("好的")
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        sweetAlertDialog.dismissWithAnimation();
                        sweetAlertDialog.dismiss();
                    }
                })
                .show();
    }

    void showProgress() {
        pDialog.show();

        // Not cancelable, so the user cannot close the progress while the request is pending.
        pDialog.setCancelable(false);
    }
    /**
     * Called on the main thread, only after a reply with code 0.
     */
    public interface CallBack{
        void login(LoginResult loginResult);
    }
}
