/*
 * Adds token, member id, source and app version headers to every outgoing request. When the
 * request carries a bqs_auth header, it strips that header and can send the request to the
 * configured base URL's server instead. The token and member id come from CacheUtils, so they are
 * empty strings when nothing was saved.
 */
package baselibrary.net.interceptor;

import baselibrary.AndroidLibraryConfig;
import baselibrary.utils.ApkUtil;
import baselibrary.utils.CacheUtils;
import baselibrary.view.CommonModule;

import java.io.IOException;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/*
 * Summary:BaseUrl拦截器  请求的header中有BaseUrl
 */

public class BaseUrlInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request oldRequest = chain.request();

        Request.Builder builder = oldRequest.newBuilder();

        // addHeader appends, so a token header already on the request stays alongside this one.
        builder.addHeader("token", CacheUtils.getInstance().getString(CommonModule.getAppContext(), "token"));
        builder.addHeader("memberId", CacheUtils.getInstance().getString(CommonModule.getAppContext(), "men_id"));
        builder.addHeader("source", "Android");
        builder.addHeader("appversion", ApkUtil.getVersionName(CommonModule.getAppContext()));


        List<String> headerValues = oldRequest.headers("bqs_auth");

        // The bqs_auth header is removed whatever its value, but only BASE_TEACHER rewrites the
        // URL; any other value goes out with the original URL.
        if (headerValues != null && headerValues.size() > 0) {

            builder.removeHeader("bqs_auth");

            Request build=null;
            String headerValue = headerValues.get(0);
            HttpUrl oldHttpUrl = oldRequest.url();
            HttpUrl newBaseUrl = null;

            if ("BASE_TEACHER".equals(headerValue)) {
                newBaseUrl = HttpUrl.parse(AndroidLibraryConfig.getBASEURL());
                 // Only the scheme, host and port come from BASEURL, while the path and query stay
                 // from the original request, so a path in BASEURL is not applied. BASEURL must
                 // parse as an HTTP(S) URL here, since HttpUrl.parse returns null otherwise.
                 HttpUrl newFullUrl = oldHttpUrl
                        .newBuilder()
                        .scheme(newBaseUrl.scheme())
                        .host(newBaseUrl.host())
                        .port(newBaseUrl.port())
                        .build();


                builder.url(newFullUrl);
                build = builder.build();
                return chain.proceed(build);



            }
        }

        return chain.proceed(builder.build());
    }
}
