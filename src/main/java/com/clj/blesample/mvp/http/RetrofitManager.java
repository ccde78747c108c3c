/*
 * Builds one OkHttpClient per instance, with a logger, retry on connection failure and fixed
 * timeouts. It then wraps that client in a Retrofit service for IHBService, building a new
 * Retrofit on the shared client for each requestHBService call.
 */
package com.clj.blesample.mvp.http;

import com.clj.blesample.utils.CrashHandler;
import com.clj.blesample.utils.LogUtils;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class RetrofitManager {
    HttpLoggingInterceptor httpLoggingInterceptor;
    private OkHttpClient okHttpClient;

    public RetrofitManager() {
        okHTTPClientManager();
    }

    private void okHTTPClientManager() {

        httpLoggingInterceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
                // Each log line is stored through CrashHandler as well as printed, so the saved
                // HTTP traffic holds the same lines.
                CrashHandler.saveHttpMessages(message);
                LogUtils.i("","http message : " + message);
            }
        });
        // Request bodies carry credentials, so only request and response lines are logged
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
        okHttpClient = new OkHttpClient.Builder()
                .retryOnConnectionFailure(true)
                .connectTimeout(10L, TimeUnit.SECONDS)
                .readTimeout(30,TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(httpLoggingInterceptor)
                .build();
    }

    public   IHBService requestHBService(){
        IHBService api = null;
        try {
            // Scalars is added before Gson because Retrofit uses the first converter that accepts
            // a type. String bodies and responses therefore stay plain text, and other types go to
            // Gson.
            Retrofit builder = new Retrofit.Builder()
                .baseUrl("http://203.0.113.10:9512/")
                .client(okHttpClient)
                .addConverterFactory(ScalarsConverterFactory.create()) // 支持String类型的 字符串
                .addConverterFactory(GsonConverterFactory.create()) //支持其他类型 @Body
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
             api = builder.create(IHBService.class);
        }catch (Exception e){
            e.printStackTrace();
        }

        // Returns null when building fails, so callers must check for null.
        return api;
    }
}
