/*
 * Builds one shared Retrofit client on first use and gives each AppRetrofit instance a cached
 * service interface created from it. Every request passes BaseUrlInterceptor, then
 * Paramnterceptor, then a BASIC logging interceptor, with 20-second connect and read timeouts.
 * Retrofit turns calls into RxJava2 observables with Gson-parsed bodies. The base URL is read from
 * AndroidLibraryConfig at that first build, so setBASEURL has to run before the first
 * getApiService call. The static i method is a separate helper that splits long strings across
 * several Log.i calls.
 */
package baselibrary.net;

import android.annotation.SuppressLint;
import android.util.Log;

import baselibrary.AndroidLibraryConfig;
import baselibrary.net.interceptor.BaseUrlInterceptor;
import baselibrary.net.interceptor.HttpLoggingInterceptor;
import baselibrary.net.interceptor.Paramnterceptor;

import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class AppRetrofit<T> {

    /**
     * Static, so one client is shared by every AppRetrofit and BaseModel instance whatever T is;
     * it is assigned only once, inside the null check.
     */
    private static Retrofit retrofit;
    /**
     * Per-instance cache, so the first getApiService call fixes which interface this instance
     * returns.
     */
    private T apiService;

    private static <T>Retrofit getRetrofit() {
        // Only the first call builds the client, so a BASEURL changed later does not change
        // Retrofit's base URL; BaseUrlInterceptor reads it again on each request it rewrites.
        if (retrofit == null) {
            //日志拦截器
            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
                @Override
                public void log(String message) {

                    Log.e("Tag", message);
                }
            });
            // BASIC writes only the request and response lines to Log.e under the tag "Tag", so no
            // token header or body reaches the system log.
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
            // OkHttp runs application interceptors in the order they are added, so the logger
            // records the URL after BaseUrlInterceptor has rewritten it.
            OkHttpClient okHttpClient = new OkHttpClient.Builder()
                    .addInterceptor(new BaseUrlInterceptor()) //baseUrl改变拦截器
                    .addInterceptor(new Paramnterceptor())   //参数拦截器
                    .addInterceptor(loggingInterceptor)
                    .readTimeout(20, TimeUnit.SECONDS)
                    .retryOnConnectionFailure(true)
                    .connectTimeout(20, TimeUnit.SECONDS)
                    .build();


            retrofit = new Retrofit.Builder()
                    .baseUrl(AndroidLibraryConfig.getBASEURL() + "/")
                    .client(okHttpClient)
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.createAsync())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit;
    }

    protected T getApiService(Class<T> tClass) {
        // tClass is used only while the cache is empty; a later call with a different interface
        // still returns the first service.
        if (apiService == null) {

            apiService = getRetrofit().create(tClass);
        }

        return apiService;
    }


    private static class TrustAllHostnameVerifier implements HostnameVerifier {
        @Override
        public boolean verify(String s, SSLSession sslSession) {
            return true;
        }
    }

    private static class TrustAllManager implements X509TrustManager {

        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {

        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {

        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return new X509Certificate[0];
        }
    }

    @SuppressLint("TrulyRandom")
    private static SSLSocketFactory createSSLSocketFactory() {

        SSLSocketFactory ssfFactory = null;
        try {
            SSLContext sc = SSLContext.getInstance("TLS");
            sc.init(null, new TrustManager[]{new TrustAllManager()}, new SecureRandom());
            ssfFactory = sc.getSocketFactory();
        } catch (Exception e) {
        }
        return ssfFactory;

    }








    /**
     * Splits msg into chunks of 2001 minus the tag length: with a 3-character tag, a
     * 5000-character message is logged as 1998, 1998 and then 1004 characters. The tag must be
     * shorter than 2001 characters, because the chunk length has to be positive for the loop to
     * shorten msg.
     */
    public static void i(String tag, String msg) { //信息太长,分段打印
        //每段最多打印 2001 - tag长度 个字符
        int max_str_length = 2001 - tag.length();
        //超出单段长度时
        while (msg.length() > max_str_length) {
            Log.i(tag, msg.substring(0, max_str_length));
            msg = msg.substring(max_str_length);
        }
        //剩余部分
        Log.i(tag, msg);
    }
}
