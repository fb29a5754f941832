/*
 * Holds the API base URL in one static field, read by AppRetrofit and BaseUrlInterceptor.
 */
package baselibrary;

public class AndroidLibraryConfig {
        public static String BASEURL;//接口url链接

    public static String getBASEURL() {
        return BASEURL;
    }

    public static void setBASEURL(String BASEURL) {
        AndroidLibraryConfig.BASEURL = BASEURL;
    }
}
