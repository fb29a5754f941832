package com.talrodor.anquandaogang.network;

import android.util.Log;

import baselibrary.AndroidLibraryConfig;
import baselibrary.net.interceptor.BaseUrlInterceptor;
import baselibrary.net.interceptor.HttpLoggingInterceptor;
import baselibrary.net.interceptor.Paramnterceptor;

import com.talrodor.anquandaogang.net.Api;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The Api service on the backend named by AndroidLibraryConfig, built like AppRetrofit's. It is
 * built again when that setting has changed.
 */
public class RetrofitFactory {
    private static Api api;
    private static String apiBaseUrl;

    public static synchronized Api getInstance() {
        String baseUrl = AndroidLibraryConfig.getBASEURL() + "/";
        if (api == null || !baseUrl.equals(apiBaseUrl)) {
            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
                @Override
                public void log(String message) {
                    Log.e("Tag", message);
                }
            });
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            OkHttpClient okHttpClient = new OkHttpClient.Builder()
                    .addInterceptor(new BaseUrlInterceptor())
                    .addInterceptor(new Paramnterceptor())
                    .addInterceptor(loggingInterceptor)
                    .readTimeout(20, TimeUnit.SECONDS)
                    .retryOnConnectionFailure(true)
                    .connectTimeout(20, TimeUnit.SECONDS)
                    .build();
            api = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(okHttpClient)
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.createAsync())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(Api.class);
            apiBaseUrl = baseUrl;
        }
        return api;
    }
}
