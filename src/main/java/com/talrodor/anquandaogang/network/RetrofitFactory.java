package com.talrodor.anquandaogang.network;

import baselibrary.net.AppRetrofit;

import com.talrodor.anquandaogang.net.Api;

/**
 * The Api service on AppRetrofit's shared Retrofit (the backend named by AndroidLibraryConfig).
 */
public class RetrofitFactory extends AppRetrofit<Api> {
    private static final RetrofitFactory factory = new RetrofitFactory();

    public static Api getInstance() {
        return factory.getApiService(Api.class);
    }
}
