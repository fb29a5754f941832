package server;

import com.google.gson.JsonElement;

import server.State.Comment;
import server.State.Hist;
import server.State.News;
import server.State.NewsClass;
import server.State.Op;
import server.State.User;
import server.StandInServer.Raw;
import server.StandInServer.Refuse;
import server.StandInServer.Route;

import java.time.LocalDateTime;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Articles (type 0) and videos (type 1): categories, lists, search, reading and watching, likes, collections, comments, history. */
final class NewsArea {
    static void register(Map<String, Route> m) {
        m.put("/safe/system/codeType.do", NewsArea::codeType);
        m.put("/safe/news/data.do", NewsArea::data);
        m.put("/safe/news/search.do", r -> {
            List<Map<String, Object>> l = new ArrayList<>();
            User u = r.s.who(r);
            String key = r.p("content");
            if (!key.isEmpty())
                for (News n : sorted(r.s)) if (n.title.contains(key) || n.content.contains(key)) l.add(entity(r, u, n));
            return l;
        });
        m.put("/safe/memberNews/readNews.do", NewsArea::readNews);
        m.put("/safe/memberVideo/watchVideo.do", NewsArea::watchVideo);
        m.put("/safe/memberNews/like.do", r -> {
            User u = r.s.need(r);
            return String.valueOf(find(r.s, u, news(r).newsId, r.p("type"), r.p("commentId")) != null);
        });
        m.put("/safe/memberNews/operateNews.do", NewsArea::operate);
        m.put("/safe/memberNews/cancelOperateNews.do", NewsArea::cancel);
        m.put("/safe/memberNews/commentNews.do", NewsArea::postComment);
        m.put("/safe/memberNews/findAllNewsComment.do", NewsArea::comments);
        m.put("/safe/memberNews/history.do", NewsArea::history);
        m.put("/safe/memberNews/findAllEnshrines.do", r -> {
            User u = r.s.need(r);
            List<Map<String, Object>> l = new ArrayList<>();
            for (int i = r.s.ops.size() - 1; i >= 0; i--) {
                Op o = r.s.ops.get(i);
                if (o.memberId.equals(u.memberId) && o.type.equals("1")) l.add(record(r, o.id, r.s.news.get(o.newsId), o.time));
            }
            return l;
        });
        m.put("/safe/memberNews/delHistory.do", NewsArea::delete);
    }

    static Object codeType(Req r) {
        List<Map<String, Object>> l = new ArrayList<>();
        int type = r.i("type", 0);
        for (NewsClass c : r.s.seed.newsClasses) {
            if (c.type != type || !c.parentId.isEmpty()) continue;
            List<Map<String, Object>> subs = new ArrayList<>();
            for (NewsClass sub : r.s.seed.newsClasses) {
                if (!sub.parentId.equals(c.newsClassId)) continue;
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("codeName", sub.codeName);
                m.put("newsClassId", sub.newsClassId);
                m.put("list", new ArrayList<>());
                m.put("isclick", false);
                subs.add(m);
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("codeName", c.codeName);
            m.put("newsClassId", c.newsClassId);
            m.put("list", subs);
            l.add(m);
        }
        return l;
    }

    /** The items of a category and its sub-categories ("" = all of the type), top ones first, then newest. */
    static Object data(Req r) {
        List<Map<String, Object>> l = new ArrayList<>();
        User u = r.s.who(r);
        String cls = r.p("newsClassId");
        for (News n : sorted(r.s)) {
            NewsClass c = r.s.seed.newsClasses.stream().filter(x -> x.newsClassId.equals(n.newsClassId)).findFirst().orElseThrow();
            if (n.type == r.i("type", 0) && (cls.isEmpty() || c.newsClassId.equals(cls) || c.parentId.equals(cls))) l.add(entity(r, u, n));
        }
        return l;
    }

    static List<News> sorted(State s) {
        List<News> l = new ArrayList<>(s.seed.news);
        l.sort(Comparator.comparing((News n) -> -n.isTop).thenComparing(n -> n.releaseTime, Comparator.reverseOrder()));
        return l;
    }

    static Map<String, Object> entity(Req r, User u, News n) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("newsId", n.newsId);
        m.put("type", n.type);
        m.put("imgURL1", r.abs(n.img1));
        m.put("imgURL2", r.abs(n.img2));
        m.put("imgURL3", r.abs(n.img3));
        m.put("content", n.content);
        m.put("title", n.title);
        m.put("editor", n.editor);
        m.put("msgSource", n.msgSource);
        m.put("IsTop", n.isTop);
        m.put("msgURL", r.abs("/news/" + n.newsId + ".html"));
        m.put("commentCount", n.commentCount);
        m.put("likeCount", n.likeCount);
        m.put("collectCount", n.collectCount);
        m.put("ShareCount", n.shareCount);
        m.put("PageViewCount", n.pageViewCount);
        m.put("PlayCount", n.playCount);
        m.put("vVID", n.vVID);
        m.put("releaseTime", n.releaseTime);
        m.put("isSee", u != null && r.s.flags.contains(u.memberId + "|seen|" + n.newsId));
        m.put("evaluation_switch", n.comments);
        m.put("videoTime", n.videoTime);
        m.put("playCurrPoint", u == null ? 0 : r.s.counters.getOrDefault(u.memberId + "|point|" + n.newsId, 0));
        m.put("styles", n.styles);
        m.put("fileSize", n.fileSize);
        return m;
    }

    static News news(Req r) {
        News n = r.s.news.get(r.p("newsId"));
        if (n == null) throw new Refuse("内容不存在");
        return n;
    }

    /** Seconds between two times given as epoch milliseconds or "yyyy-MM-dd HH:mm:ss"; 0 when unreadable. */
    static long seconds(String from, String to) {
        try {
            return Math.max(0, (millis(to) - millis(from)) / 1000);
        } catch (NumberFormatException | DateTimeParseException e) {
            return 0;
        }
    }

    static long millis(String t) {
        if (t.matches("\\d+")) return Long.parseLong(t);
        return LocalDateTime.parse(t, State.SECOND).atZone(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    /** A view: history, the seen mark, the view count, and the day's study counters. Returns the history id. */
    static String view(State s, User u, News n) {
        s.flags.add(u.memberId + "|seen|" + n.newsId);
        s.history.removeIf(h -> h.memberId.equals(u.memberId) && h.newsId.equals(n.newsId) && h.time.toLocalDate().equals(LocalDateTime.now().toLocalDate()));
        Hist h = new Hist();
        h.id = s.nextId("H");
        h.memberId = u.memberId;
        h.newsId = n.newsId;
        h.time = LocalDateTime.now();
        s.history.add(h);
        n.pageViewCount++;
        return h.id;
    }

    /** readNews.do: an article read; pays 阅读文章 (once per article a day) and 文章学习时长 (each full 2 minutes read today). */
    static Object readNews(Req r) {
        User u = r.s.need(r);
        News n = news(r);
        String id = view(r.s, u, n);
        String day = u.memberId + "|" + LocalDateTime.now().toLocalDate();
        if (r.s.flags.add(day + "|read|" + n.newsId)) r.s.award(u, "阅读文章", 1);
        int secs = r.s.count(day + "|readSecs", (int) Math.min(3600, seconds(r.p("readStartTime"), r.p("readEndTime"))));
        r.s.awardUpTo(u, "文章学习时长", secs / 120);
        return Map.of("id", id);
    }

    /** watchVideo.do: a viewing; pays 视听学习 (once per video a day) and 视听学习时长 (each full 3 minutes watched today). */
    static Object watchVideo(Req r) {
        User u = r.s.need(r);
        News n = news(r);
        String id = view(r.s, u, n);
        n.playCount++;
        String day = u.memberId + "|" + LocalDateTime.now().toLocalDate();
        if (r.s.flags.add(day + "|watch|" + n.newsId)) r.s.award(u, "视听学习", 1);
        long watched = Math.max(0, r.i("playEndPoint", 0) - r.i("playStartPoint", 0));
        if (watched == 0) watched = seconds(r.p("playStartTime"), r.p("playEndTime"));
        r.s.counters.put(u.memberId + "|point|" + n.newsId, r.i("playEndPoint", 0));
        int secs = r.s.count(day + "|watchSecs", (int) Math.min(3600, watched));
        r.s.awardUpTo(u, "视听学习时长", secs / 180);
        return Map.of("id", id);
    }

    static Op find(State s, User u, String newsId, String type, String commentId) {
        for (Op o : s.ops)
            if (o.memberId.equals(u.memberId) && o.newsId.equals(newsId) && o.type.equals(type) && o.commentId.equals(commentId)) return o;
        return null;
    }

    static Comment comment(State s, String id) {
        for (Comment c : s.comments) if (c.id.equals(id)) return c;
        throw new Refuse("评论不存在");
    }

    /** Counts move with the operations: 1 collect, 2 share, 3 like, 4 comment like. */
    static void count(State s, Op o, int d) {
        News n = s.news.get(o.newsId);
        switch (o.type) {
            case "1": n.collectCount += d; break;
            case "2": n.shareCount += d; break;
            case "3": n.likeCount += d; break;
            default: comment(s, o.commentId).likeCount += d;
        }
    }

    /** operateNews.do: collect (1), share (2), like (3) or comment like (4, with commentId); collecting and liking twice keeps one. */
    static Object operate(Req r) {
        User u = r.s.need(r);
        News n = news(r);
        String type = r.p("type"), commentId = r.p("commentId");
        if (!type.matches("[1-4]")) throw new Refuse("操作类型错误");
        if (type.equals("4")) comment(r.s, commentId);
        else commentId = "";
        Op o = type.equals("2") ? null : find(r.s, u, n.newsId, type, commentId);
        if (o == null) {
            o = new Op();
            o.id = r.s.nextId("O");
            o.memberId = u.memberId; o.newsId = n.newsId; o.type = type; o.commentId = commentId;
            o.time = LocalDateTime.now();
            r.s.ops.add(o);
            count(r.s, o, 1);
            if (type.equals("1")) r.s.award(u, "收藏", 1);
            if (type.equals("2")) r.s.award(u, "分享", 1);
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", o.id);
        m.put("newsId", n.newsId);
        m.put("type", type);
        return m;
    }

    /** cancelOperateNews.do: undoes a collect / like / comment like, by its id or by what it was on. */
    static Object cancel(Req r) {
        User u = r.s.need(r);
        Op o = null;
        for (Op x : r.s.ops) if (x.id.equals(r.p("id")) && x.memberId.equals(u.memberId)) o = x;
        if (o == null) o = find(r.s, u, news(r).newsId, r.p("type"), r.p("type").equals("4") ? r.p("commentId") : "");
        if (o == null) throw new Refuse("没有可取消的操作");
        r.s.ops.remove(o);
        count(r.s, o, -1);
        return "取消成功";
    }

    /** commentNews.do: a comment, or a reply when superCommentId names a comment of the same item. */
    static Object postComment(Req r) {
        User u = r.s.need(r);
        News n = news(r);
        if (!n.comments) throw new Refuse("该内容未开放评论");
        if (r.p("content").isEmpty()) throw new Refuse("请输入评论内容");
        String parent = r.p("superCommentId");
        if (!parent.isEmpty() && !comment(r.s, parent).newsId.equals(n.newsId)) throw new Refuse("评论不存在");
        Comment c = new Comment();
        c.id = r.s.nextId("K");
        c.newsId = n.newsId; c.memberId = u.memberId; c.content = r.p("content"); c.superCommentId = parent;
        c.time = LocalDateTime.now();
        r.s.comments.add(c);
        n.commentCount++;
        r.s.award(u, "发表观点", 1);
        return Map.of("id", c.id);
    }

    /** findAllNewsComment.do: comments newest first, each with its replies (oldest first) under "comment". */
    static Object comments(Req r) {
        News n = news(r);
        User u = r.s.who(r);
        List<Map<String, Object>> l = new ArrayList<>();
        for (int i = r.s.comments.size() - 1; i >= 0; i--) {
            Comment c = r.s.comments.get(i);
            if (!c.newsId.equals(n.newsId) || !c.superCommentId.isEmpty()) continue;
            List<Map<String, Object>> replies = new ArrayList<>();
            for (Comment x : r.s.comments) if (top(r.s, x).id.equals(c.id) && x != c) replies.add(commentMap(r.s, x, null));
            Map<String, Object> m = commentMap(r.s, c, u);
            m.put("comment", replies);
            l.add(m);
        }
        return l;
    }

    static Comment top(State s, Comment c) {
        while (!c.superCommentId.isEmpty()) c = comment(s, c.superCommentId);
        return c;
    }

    static Map<String, Object> commentMap(State s, Comment c, User u) {
        User by = s.byMember(c.memberId);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", c.id);
        m.put("nickname", by == null ? "用户" : by.nickname);
        m.put("content", c.content);
        m.put("createTime", c.time.format(State.MINUTE));
        m.put("likeCount", c.likeCount);
        if (u != null) m.put("isLike", find(s, u, c.newsId, "4", c.id) != null);
        return m;
    }

    /** One history or collection row (the fields CollHistBean reads). */
    static Map<String, Object> record(Req r, String id, News n, LocalDateTime time) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", id);
        m.put("newsId", n.newsId);
        m.put("title", n.title);
        m.put("content", n.content);
        m.put("type", n.type);
        m.put("msgURL", r.abs("/news/" + n.newsId + ".html"));
        m.put("createTime", time.format(State.MINUTE));
        m.put("vVID", n.vVID);
        m.put("releaseTime", n.releaseTime);
        m.put("editor", n.editor);
        return m;
    }

    /** history.do: the member's views, one group per day (newest first) under "list", each row with its day's "size". */
    static Object history(Req r) {
        User u = r.s.need(r);
        Map<String, List<Map<String, Object>>> days = new LinkedHashMap<>();
        for (int i = r.s.history.size() - 1; i >= 0; i--) {
            Hist h = r.s.history.get(i);
            if (h.memberId.equals(u.memberId))
                days.computeIfAbsent(h.time.toLocalDate().toString(), k -> new ArrayList<>()).add(record(r, h.id, r.s.news.get(h.newsId), h.time));
        }
        List<Map<String, Object>> l = new ArrayList<>();
        for (List<Map<String, Object>> rows : days.values()) {
            for (Map<String, Object> row : rows) row.put("size", rows.size());
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("list", rows);
            l.add(m);
        }
        return l;
    }

    /** delHistory.do (JSON list of ids): deletes the member's history rows and collections with those ids. */
    static Object delete(Req r) {
        List<String> ids = new ArrayList<>();
        for (JsonElement e : r.json().getAsJsonArray()) ids.add(e.getAsString());
        if (ids.isEmpty()) throw new Refuse("请选择要删除的内容");
        User u = r.s.who(r);
        int n = 0;
        for (Iterator<Hist> it = r.s.history.iterator(); it.hasNext(); ) {
            Hist h = it.next();
            if (ids.contains(h.id) && (u == null || h.memberId.equals(u.memberId))) { it.remove(); n++; }
        }
        for (Iterator<Op> it = r.s.ops.iterator(); it.hasNext(); ) {
            Op o = it.next();
            if (ids.contains(o.id) && o.type.equals("1") && (u == null || o.memberId.equals(u.memberId))) { it.remove(); count(r.s, o, -1); n++; }
        }
        if (n == 0) throw new Refuse("记录不存在");
        return n;
    }

    // ---- pages and pictures the app loads from the backend: images, article and game pages, portraits, agreement and policy ----
    static Object page(Req r, String path) {
        if (path.startsWith("/img/")) return Raw.png(State.placeholder(path));
        if (path.startsWith("/portrait/")) {
            User u = r.s.byMember(path.substring(10));
            if (u != null && u.portraitBytes != null)
                return new Raw(200, u.portraitBytes.length > 1 && u.portraitBytes[0] == (byte) 0xFF ? "image/jpeg" : "image/png", u.portraitBytes);
        }
        if (path.matches("/news/\\w+\\.html") && r.s.news.containsKey(path.substring(6, path.length() - 5))) {
            News n = r.s.news.get(path.substring(6, path.length() - 5));
            return Raw.html(html(n.title, "<p class=\"meta\">" + esc(n.msgSource) + " · " + esc(n.releaseTime) + " · " + esc(n.editor) + "</p><p>" + esc(n.content) + "</p>"));
        }
        if (path.matches("/games/\\w+\\.html") && r.s.games.containsKey(path.substring(7, path.length() - 5))) {
            State.Game g = r.s.games.get(path.substring(7, path.length() - 5));
            return Raw.html(html(g.gameName, "<p>" + esc(g.gameContent) + "</p><button onclick=\"this.textContent='已完成'\">开始</button>"));
        }
        if (path.equals("/proxy/agreement.html"))
            return Raw.html(html("用户协议", "<p>使用本应用即表示您同意遵守本协议：如实填写注册信息，妥善保管账号和密码，不得利用本应用发布违法或不实信息。</p>"));
        if (path.equals("/proxy/policy.html"))
            return Raw.html(html("信息保护政策", "<p>我们仅为提供学习、答题和积分服务收集您的手机号、姓名和所属单位，不会向第三方提供您的个人信息。</p>"));
        throw new Refuse(40400, "not found: " + path);
    }

    static String html(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\"><title>" + esc(title)
                + "</title></head><body><h2>" + esc(title) + "</h2>" + body + "</body></html>";
    }

    static String esc(String s) { return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;"); }
}
