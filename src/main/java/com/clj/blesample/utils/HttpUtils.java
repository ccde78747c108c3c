package com.clj.blesample.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import com.clj.blesample.view.bean.Upload;
import com.ticket.utils.Helper;
import com.ticket.utils.HttpRes;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 网络请求：以 JSON 提交到服务器，结果以 HttpRes（tag 为请求的 url）通过 EventBus 发出
 * 服务器地址由系统属性 colorapp.server 设置，url 中的主机只作为 tag
 */
public class HttpUtils {

    public static boolean debug = false;

    public static final String SERVER = "colorapp.server";

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private static final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build();

    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /** 图片、下载等其它请求也都经设置的服务器（作为代理）发出，不直连 url 所指的主机 */
    public static void routeAllToServer() {
        ProxySelector.setDefault(new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                HttpUrl server = HttpUrl.parse(System.getProperty(SERVER, "http://127.0.0.1:9512/"));
                if (server.host().equals(uri.getHost()) && server.port() == uri.getPort()) {
                    return Collections.singletonList(Proxy.NO_PROXY);
                }
                return Collections.singletonList(new Proxy(Proxy.Type.HTTP, new InetSocketAddress(server.host(), server.port())));
            }

            @Override
            public void connectFailed(URI uri, SocketAddress sa, IOException ioe) {
            }
        });
    }

    /** url 所指的服务器换成设置的服务器，路径中重复的 / 合为一个（JDK 的 HttpServer 拒收以 // 开头的路径） */
    public static String serverUrl(String url) {
        HttpUrl server = HttpUrl.parse(System.getProperty(SERVER, "http://127.0.0.1:9512/"));
        HttpUrl target = HttpUrl.parse(url);
        if (target == null) {
            return server.resolve(url).toString();
        }
        return target.newBuilder().scheme(server.scheme()).host(server.host()).port(server.port())
                .encodedPath(target.encodedPath().replaceAll("/+", "/")).build().toString();
    }

    public static void postJSON(Activity activity, String url, JSONObject params) {
        post(activity, url, params, null, false);
    }

    public static void postJSONLoading(Activity activity, String url, JSONObject params) {
        post(activity, url, params, showLoading(activity, "加载中..."), false);
    }

    /** 显示加载框，成功时提示服务器的消息 */
    public static void postJSONLoadingOK(Activity activity, String url, JSONObject params) {
        post(activity, url, params, showLoading(activity, "加载中..."), true);
    }

    private static void post(final Activity activity, final String url, JSONObject params, final ProgressDialog loading, final boolean toastOk) {
        final String reqJson = Helper.postData(activity, params).toString();
        Request request = new Request.Builder()
                .url(serverUrl(url))
                .header("token", token(activity))
                .post(RequestBody.create(JSON, reqJson))
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                finish(activity, loading, new HttpRes(url, false, "网络连接失败，请稍后再试", null, reqJson), false);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    finish(activity, loading, answer(url, reqJson, response), toastOk);
                } catch (IOException e) {
                    onFailure(call, e);
                }
            }
        });
    }

    private static HttpRes answer(String url, String reqJson, Response response) throws IOException {
        HttpRes res;
        if (response.isSuccessful()) {
            res = Helper.getResponse(response.body().string());
        } else {
            res = new HttpRes(null, false, "服务器错误：" + response.code(), null, null);
        }
        response.close();
        res.setTag(url);
        res.setReqJson(reqJson);
        return res;
    }

    private static void finish(final Activity activity, final ProgressDialog loading, final HttpRes res, final boolean toastOk) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (loading != null) {
                    loading.dismiss();
                }
                if (toastOk && res.isStatus()) {
                    ToastUtils.showToast(activity, res.getMessage());
                }
                EventBus.getDefault().post(res);
            }
        });
    }

    private static ProgressDialog showLoading(Activity activity, String msg) {
        ProgressDialog dialog = new ProgressDialog();
        dialog.show(msg, activity);
        return dialog;
    }

    private static String token(Context context) {
        String token = PreferencesUtils.getString(context, "token", null);
        return token == null ? "" : token;
    }

    public static void upload(Activity activity, List<Upload> uploads) {
        upload(activity, uploads, "上传中...");
    }

    /** 逐个上传图片，每张的结果以 HttpRes(tag = Constans.upload, bizData = 服务器路径, reqJson = 本地路径) 发出 */
    public static void upload(final Activity activity, List<Upload> uploads, String tip) {
        final ProgressDialog loading = showLoading(activity, tip);
        final int[] left = {uploads.size()};
        if (left[0] == 0) {
            loading.dismiss();
        }
        for (Upload upload : uploads) {
            final String path = upload.getFile();
            client.newCall(uploadRequest(activity, path)).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    done(new HttpRes(Constans.upload, false, "图片上传失败", null, path));
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    try {
                        done(answer(Constans.upload, path, response));
                    } catch (IOException e) {
                        onFailure(call, e);
                    }
                }

                private void done(final HttpRes res) {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (--left[0] == 0) {
                                loading.dismiss();
                            }
                            EventBus.getDefault().post(res);
                        }
                    });
                }
            });
        }
    }

    /**
     * 上传一张图片，结果交给 observer 的 onNext（主线程）；上传成功才接着 onComplete，
     * 服务器拒绝或连不上（一个失败的 HttpRes）就停在 onNext
     */
    public static void upload(final Context context, final String path, Observer<HttpRes> observer) {
        Observable.create(new ObservableOnSubscribe<HttpRes>() {
            @Override
            public void subscribe(ObservableEmitter<HttpRes> emitter) throws Exception {
                HttpRes res;
                try {
                    res = answer(Constans.upload, path, client.newCall(uploadRequest(context, path)).execute());
                } catch (IOException e) {
                    res = new HttpRes(Constans.upload, false, "图片上传失败", null, path);
                }
                emitter.onNext(res);
                if (res.isStatus()) {
                    emitter.onComplete();
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    private static Request uploadRequest(Context context, String path) {
        File file = new File(path);
        RequestBody body = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("application/octet-stream"), file))
                .build();
        return new Request.Builder()
                .url(serverUrl(Constans.upload))
                .header("token", token(context))
                .post(body)
                .build();
    }

    /** 下载服务器上的文件到 下载 目录 */
    public static void download(final Activity activity, String path) {
        final ProgressDialog loading = showLoading(activity, "下载中...");
        final String url = path.startsWith("http") ? path : Constans.baseUrl + path;
        final File file = new File(activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), lastSegment(url));
        client.newCall(new Request.Builder().url(serverUrl(url)).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                tell("下载失败");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (!response.isSuccessful()) {
                    response.close();
                    tell("下载失败");
                    return;
                }
                try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buf = new byte[8192];
                    int n;
                    while ((n = in.read(buf)) != -1) {
                        out.write(buf, 0, n);
                    }
                } catch (IOException e) {
                    tell("下载失败");
                    return;
                } finally {
                    response.close();
                }
                tell("已下载到 " + file.getAbsolutePath());
            }

            private void tell(final String msg) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        loading.dismiss();
                        ToastUtils.showToast(activity, msg);
                    }
                });
            }
        });
    }

    private static String lastSegment(String url) {
        List<String> segments = HttpUrl.parse(serverUrl(url)).pathSegments();
        return segments.get(segments.size() - 1);
    }
}
