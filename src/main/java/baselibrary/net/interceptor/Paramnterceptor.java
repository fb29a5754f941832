/*
 * An OkHttp interceptor that passes each request to the rest of the chain untouched and returns
 * its response.
 */
package baselibrary.net.interceptor;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * 参数拦截器: sends the request on unchanged.
 */
public class Paramnterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
