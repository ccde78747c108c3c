/*
 * Retrofit API with one login call that POSTs a prebuilt body and emits the raw response as a
 * String.
 */
package com.clj.blesample.mvp.http;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface IHBService {
    //登录
    @POST("http://203.0.113.10:9512/api/user/auth/login")
    Observable<String> login(
            @Body RequestBody body
    );
}
