/*
 * Exposes a Retrofit instance through one accessor.
 */
package com.talrodor.anquandaogang.base.retroft;

import retrofit2.Retrofit;

public interface BaseApi {
    Retrofit getRetrofit();
}
