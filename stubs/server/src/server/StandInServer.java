package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The stand-in backend: every path the app calls, served over in-memory state seeded from seed.json.
 * Replies use the envelope {"status":20000,"message":"…","data":…}; a refused request gets status 20001.
 */
public final class StandInServer {
    static {
        System.setProperty("java.awt.headless", "true");
    }

    interface Route { Object handle(Req r) throws Exception; }

    private static final Gson ENVELOPE = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final Gson DATA = new GsonBuilder().disableHtmlEscaping().create();

    private final HttpServer http;
    private final ExecutorService pool = Executors.newFixedThreadPool(4, r -> {
        Thread t = new Thread(r, "stand-in-server");
        t.setDaemon(true);
        return t;
    });
    private final String seedJson;
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, String> lastBodies = new HashMap<>();
    private State state;

    private StandInServer(HttpServer http, String seedJson) {
        this.http = http;
        this.seedJson = seedJson;
        this.state = new State(seedJson);
        Account.register(routes);
        Exercise.register(routes);
        NewsArea.register(routes);
        Mine.register(routes);
        http.createContext("/", this::serve);
        http.setExecutor(pool);
        http.start();
    }

    /** Starts on 127.0.0.1; port 0 takes a free port. */
    public static StandInServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        return new StandInServer(http, loadSeed());
    }

    private static String loadSeed() throws IOException {
        try (InputStream in = StandInServer.class.getResourceAsStream("/seed.json")) {
            if (in != null) return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        return Files.readString(Path.of("stubs/server/data/seed.json"));
    }

    public int port() { return http.getAddress().getPort(); }

    public String baseUrl() { return "http://127.0.0.1:" + port(); }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** Back to the seed: every change made since start is dropped. */
    public synchronized void reset() { state = new State(seedJson); }

    /** The last SMS code made for a phone, or null. */
    public synchronized String smsCode(String phone) { return state.sms.get(phone); }

    /** The current captcha text for a device code (the "ip" field), or null. */
    public synchronized String captcha(String ip) { return state.captchas.get(ip); }

    /** A member's total points (by memberId or deptEmpId). */
    public synchronized int points(String member) {
        State.User u = state.byMember(member) != null ? state.byMember(member) : state.byDeptEmp(member);
        return u == null ? 0 : state.total(u.memberId);
    }

    /** How many times a game has been played. */
    public synchronized int playNum(String gameId) { return state.games.get(gameId).playNum; }

    /** The loginMode values ("0" login, "1" logout) of the logon logs posted for a member, oldest first. */
    public synchronized List<String> logonModes(String memberId) {
        List<String> l = new ArrayList<>();
        for (Map<String, Object> m : state.logonLogs) if (memberId.equals(m.get("memberId"))) l.add((String) m.get("loginMode"));
        return l;
    }

    /** The feedback stored so far (memberId, problemType, problemDesc, images). */
    public synchronized List<Map<String, Object>> feedback() { return new ArrayList<>(state.feedback); }

    /** The knowledge-contest answers handed in, each with the memberId it was recorded under. */
    public synchronized List<Map<String, Object>> contestAnswers() { return new ArrayList<>(state.contestAnswers); }

    /** The body last posted to a path, as sent. */
    public synchronized String lastBody(String path) { return lastBodies.get(path); }

    /** Makes the server offer a newer app version through version.do. */
    public synchronized void publishVersion(String version, String updateContent) {
        state.version.version = version;
        state.version.updateContent = updateContent;
    }

    /** Takes away every article and video category, as on a backend where none are set up. */
    public synchronized void clearNewsClasses() { state.seed.newsClasses.clear(); }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        byte[] body = ex.getRequestBody().readAllBytes();
        Object out;
        int status = 20000;
        String message = "成功";
        try {
            Req r = new Req(ex, body);
            synchronized (this) {
                lastBodies.put(path, r.body);
                r.s = state;
                Route route = routes.get(path.replaceAll("/{2,}", "/"));
                out = route != null ? route.handle(r) : NewsArea.page(r, path);
            }
        } catch (Refuse e) {
            out = null;
            status = e.status;
            message = e.getMessage();
        } catch (Exception e) {
            e.printStackTrace();
            out = null;
            status = 50000;
            message = "服务器错误: " + e;
        }
        if (out instanceof Raw) {
            Raw raw = (Raw) out;
            ex.getResponseHeaders().set("Content-Type", raw.type);
            ex.sendResponseHeaders(raw.code, raw.bytes.length == 0 ? -1 : raw.bytes.length);
            if (raw.bytes.length > 0) try (OutputStream o = ex.getResponseBody()) { o.write(raw.bytes); }
            ex.close();
            return;
        }
        if (status != 20000) System.out.println("[stand-in] " + path + " -> " + status + " " + message);
        JsonObject env = new JsonObject();
        env.addProperty("status", status);
        env.addProperty("message", message);
        env.add("data", DATA.toJsonTree(out));
        byte[] bytes = ENVELOPE.toJson(env).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream o = ex.getResponseBody()) { o.write(bytes); }
    }

    /** Starts the server by hand: port from args[0], 8080 if none. SMS codes and captchas are printed. */
    public static void main(String[] args) throws IOException {
        StandInServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("stand-in backend on " + s.baseUrl());
    }

    /** A refused request: status (20001 unless told) and a message for the user. */
    static final class Refuse extends RuntimeException {
        final int status;
        Refuse(String message) { this(20001, message); }
        Refuse(int status, String message) { super(message); this.status = status; }
    }

    /** A reply without the envelope (pictures, pages). */
    static final class Raw {
        final int code; final String type; final byte[] bytes;
        Raw(int code, String type, byte[] bytes) { this.code = code; this.type = type; this.bytes = bytes; }
        static Raw html(String html) { return new Raw(200, "text/html;charset=UTF-8", html.getBytes(StandardCharsets.UTF_8)); }
        static Raw png(byte[] png) { return new Raw(200, "image/png", png); }
    }
}
