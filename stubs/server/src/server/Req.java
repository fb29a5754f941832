package server;

import com.google.gson.JsonElement;
import com.sun.net.httpserver.HttpExchange;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/** One request: form fields (body and query), headers, a JSON body, and the state it runs on. */
final class Req {
    final Map<String, String> form = new HashMap<>();
    final HttpExchange ex;
    final String body;
    State s;

    Req(HttpExchange ex, byte[] raw) {
        this.ex = ex;
        this.body = new String(raw, StandardCharsets.UTF_8);
        parse(ex.getRequestURI().getRawQuery());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.contains("multipart/form-data")) multipart(type);
        else if (!body.trim().startsWith("[") && !body.trim().startsWith("{")) parse(body);
    }

    private void parse(String q) {
        if (q == null || q.isEmpty()) return;
        for (String pair : q.split("&")) {
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i), v = i < 0 ? "" : pair.substring(i + 1);
            form.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private void multipart(String type) {
        String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
        for (String part : body.split(java.util.regex.Pattern.quote(boundary))) {
            int head = part.indexOf("\r\n\r\n"), name = part.indexOf("name=\"");
            if (head < 0 || name < 0 || name > head) continue;
            String value = part.substring(head + 4);
            if (value.endsWith("\r\n")) value = value.substring(0, value.length() - 2);
            form.put(part.substring(name + 6, part.indexOf('"', name + 6)), value);
        }
    }

    /** A form field, "" when absent. */
    String p(String name) { String v = form.get(name); return v == null ? "" : v.trim(); }

    int i(String name, int def) {
        try { return Integer.parseInt(p(name)); } catch (NumberFormatException e) { return def; }
    }

    String header(String name) { String v = ex.getRequestHeaders().getFirst(name); return v == null ? "" : v; }

    JsonElement json() { return State.GSON.fromJson(body, JsonElement.class); }

    /** An absolute URL on this server for a seeded path ("/img/x.png"); other values pass unchanged. */
    String abs(String path) {
        if (path == null || !path.startsWith("/")) return path == null ? "" : path;
        String host = header("Host");
        return "http://" + (host.isEmpty() ? "127.0.0.1" : host) + path;
    }
}
