// Stands in for xUtils3's HttpManager (what x.http() returns): a form POST on OkHttp, answered on
// the main thread.
package org.xutils.http;

import android.os.Handler;
import android.os.Looper;

import org.xutils.common.Callback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public final class HttpManager {

    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /**
     * Sends the body parameters as application/x-www-form-urlencoded with the given headers on a
     * background thread. The answer body goes to onSuccess for a 2xx status, anything else to
     * onError; onFinished follows either way. A null value leaves its header or field out.
     */
    public void post(RequestParams params, final Callback.CommonCallback<String> callback) {
        FormBody.Builder body = new FormBody.Builder();
        for (String[] p : params.bodyParams) {
            if (p[1] != null) {
                body.add(p[0], p[1]);
            }
        }
        Request.Builder request = new Request.Builder().url(params.url).post(body.build());
        for (String[] h : params.headers) {
            if (h[1] != null) {
                request.addHeader(h[0], h[1]);
            }
        }
        CLIENT.newCall(request.build()).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                MAIN.post(() -> {
                    callback.onError(e, false);
                    callback.onFinished();
                });
            }

            @Override
            public void onResponse(Call call, Response response) {
                final int code = response.code();
                final String result;
                try {
                    result = response.body().string();
                } catch (IOException e) {
                    onFailure(call, e);
                    return;
                }
                MAIN.post(() -> {
                    if (code >= 200 && code < 300) {
                        try {
                            callback.onSuccess(result);
                        } catch (Throwable t) {
                            callback.onError(t, true);
                        }
                    } else {
                        callback.onError(new IOException("HTTP " + code + ": " + result), false);
                    }
                    callback.onFinished();
                });
            }
        });
    }
}
