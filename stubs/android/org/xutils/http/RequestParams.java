// Stands in for xUtils3's org.xutils.http.RequestParams: URL, headers and form fields of a POST.
package org.xutils.http;

import java.util.ArrayList;
import java.util.List;

public class RequestParams {

    final String url;
    final List<String[]> headers = new ArrayList<>();
    final List<String[]> bodyParams = new ArrayList<>();

    public RequestParams(String url) {
        this.url = url;
    }

    public void addHeader(String name, String value) {
        headers.add(new String[]{name, value});
    }

    public void addBodyParameter(String name, String value) {
        bodyParams.add(new String[]{name, value});
    }
}
