package server;

import com.google.gson.Gson;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import javax.imageio.ImageIO;

import server.StandInServer.Refuse;

/** The stand-in backend's in-memory state: the seed data (seed.json) plus everything users do. */
final class State {
    static final Gson GSON = new Gson();
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    static final DateTimeFormatter MINUTE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
    static final DateTimeFormatter SECOND = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    // ---- seed shapes ----
    static class Dept { String deptId, deptName, layer, parentId = ""; }
    static class DeptEmp { String deptEmpId, deptId, empType; }
    static class User {
        String memberId, phone, password, token, nickname, memberName = "", sex = "", portrait = "";
        DeptEmp deptEmp;
        transient byte[] portraitBytes;
    }
    static class NewsClass { String newsClassId, codeName, parentId = ""; int type; }
    static class News {
        String newsId, newsClassId, title, content, editor, msgSource, img1 = "", img2 = "", img3 = "", vVID = "", releaseTime;
        int type, styles, isTop, videoTime, fileSize, likeCount, collectCount, commentCount, shareCount, pageViewCount, playCount;
        boolean comments = true;
    }
    static class Comment { String id, newsId, memberId, content, superCommentId = ""; int daysAgo, likeCount; transient LocalDateTime time; }
    static class Question { String quesId, quesSubject, answer, analysis, picture = ""; int quesType; List<String> options; }
    static class TaskRule { String title, rule, remark, period; int upper; }
    static class Game { String gameId, gameName, gameContent, gameImg, gameUrl; int playNum; }
    static class Point { String memberId, task; int integral, daysAgo; transient LocalDateTime time; }
    static class Record { String memberId, taskName; int correct, total, integral, daysAgo; transient LocalDateTime time; }
    static class AppVersion { String version, updateContent, fileSize, downloadPath; }
    static class Exam { int daily, weekly, monthly, monthlyDuration; }
    static class Seed {
        AppVersion version; Exam exam;
        List<Dept> depts; List<User> users; List<NewsClass> newsClasses; List<News> news; List<Comment> comments;
        List<Question> questions; List<TaskRule> tasks; List<Game> games; List<String> feedbackLabels;
        List<Point> points; List<Record> records;
        Map<String, List<String>> wrongQuestions, collectedQuestions;
    }

    // ---- runtime shapes ----
    /** One question set handed out by task.do / weeklyQuestion.do; empTaskId is its id. */
    static class Instance {
        String empTaskId, memberId, period; int taskType;
        List<String> quesIds = new ArrayList<>();
        Map<String, String> answers = new HashMap<>();   // quesId -> sorted letters, e.g. "AC"
        Set<String> awarded = new LinkedHashSet<>();      // questions already paid out
        boolean completed;                                 // every question was answered once
        boolean done() { return answers.keySet().containsAll(quesIds); }
    }
    /** A member's action on a news item: 1 collect, 2 share, 3 like, 4 comment like. */
    static class Op { String id, memberId, newsId, type, commentId = ""; transient LocalDateTime time; }
    static class Hist { String id, memberId, newsId; transient LocalDateTime time; }

    final Seed seed;
    final Map<String, Dept> depts = new HashMap<>();
    final List<User> users;
    final Map<String, News> news = new HashMap<>();
    final Map<String, Question> questions = new HashMap<>();
    final Map<String, Game> games = new HashMap<>();
    final List<Comment> comments;
    final List<Point> points;
    final List<Record> records;
    final Map<String, String> sms = new HashMap<>(), captchas = new HashMap<>();
    final Map<String, Instance> instances = new java.util.LinkedHashMap<>();
    final Map<String, Integer> counters = new HashMap<>();
    final Set<String> flags = new java.util.HashSet<>();
    final Map<String, Set<String>> wrong = new HashMap<>(), collected = new HashMap<>();
    final List<Op> ops = new ArrayList<>();
    final List<Hist> history = new ArrayList<>();
    final List<Map<String, Object>> logonLogs = new ArrayList<>(), gameLogs = new ArrayList<>(), feedback = new ArrayList<>(),
            contestAnswers = new ArrayList<>();
    final Random random = new Random();
    AppVersion version;
    int seq = 5000;

    State(String seedJson) {
        seed = GSON.fromJson(seedJson, Seed.class);
        for (Dept d : seed.depts) depts.put(d.deptId, d);
        users = seed.users;
        for (News n : seed.news) news.put(n.newsId, n);
        for (Question q : seed.questions) questions.put(q.quesId, q);
        for (Game g : seed.games) games.put(g.gameId, g);
        LocalDateTime now = LocalDateTime.now();
        comments = seed.comments;
        for (Comment c : comments) c.time = now.minusDays(c.daysAgo).minusHours(1);
        points = seed.points;
        for (Point p : points) p.time = now.minusDays(p.daysAgo).withHour(9).withMinute(30);
        records = seed.records;
        for (Record r : records) r.time = now.minusDays(r.daysAgo).withHour(9).withMinute(20);
        version = seed.version;
        seed.wrongQuestions.forEach((k, v) -> set(wrong, k).addAll(v));
        seed.collectedQuestions.forEach((k, v) -> set(collected, k).addAll(v));
    }

    String nextId(String prefix) { return prefix + (++seq); }

    // ---- users ----
    User byPhone(String phone) {
        for (User u : users) if (u.phone.equals(phone)) return u;
        return null;
    }
    User byMember(String memberId) {
        for (User u : users) if (u.memberId.equals(memberId)) return u;
        return null;
    }
    User byDeptEmp(String deptEmpId) {
        for (User u : users) if (u.deptEmp != null && u.deptEmp.deptEmpId.equals(deptEmpId)) return u;
        return null;
    }
    /** The member a request speaks for: deptEmpId, else memberId, else the memberId header. */
    User who(Req r) {
        User u = byDeptEmp(r.p("deptEmpId"));
        if (u == null) u = byMember(r.p("memberId"));
        if (u == null) u = byMember(r.p("deptEmpId"));
        if (u == null) u = byMember(r.header("memberId"));
        return u;
    }
    User need(Req r) {
        User u = who(r);
        if (u == null) throw new Refuse("用户不存在");
        return u;
    }
    String deptName(User u) {
        return u.deptEmp == null ? "" : depts.get(u.deptEmp.deptId).deptName;
    }
    /** The user's department and its ancestors, own department first. */
    List<Dept> chain(User u) {
        List<Dept> l = new ArrayList<>();
        for (Dept d = u.deptEmp == null ? null : depts.get(u.deptEmp.deptId); d != null; d = depts.get(d.parentId)) l.add(d);
        return l;
    }

    // ---- points ----
    static String period(LocalDate d, String period) {
        switch (period) {
            case "week": return d.getYear() + "-" + d.getMonthValue() + "-W" + week(d);
            case "month": return d.getYear() + "-" + d.getMonthValue();
            default: return d.toString();
        }
    }
    /** Week of the month: days 1-7 are week 1, 8-14 week 2, and so on. */
    static int week(LocalDate d) { return (d.getDayOfMonth() - 1) / 7 + 1; }

    TaskRule rule(String title) {
        for (TaskRule t : seed.tasks) if (t.title.equals(title)) return t;
        throw new IllegalStateException("no task " + title);
    }
    int periodPoints(String memberId, TaskRule t) {
        String now = period(LocalDate.now(), t.period);
        int sum = 0;
        for (Point p : points)
            if (p.memberId.equals(memberId) && p.task.equals(t.title) && period(p.time.toLocalDate(), t.period).equals(now)) sum += p.integral;
        return sum;
    }
    /** Pays up to {@code want} points for a task, within what its period still allows; returns what was paid. */
    int award(User u, String title, int want) {
        if (u == null || u.deptEmp == null || want <= 0) return 0;
        TaskRule t = rule(title);
        int add = Math.min(want, t.upper - periodPoints(u.memberId, t));
        if (add <= 0) return 0;
        Point p = new Point();
        p.memberId = u.memberId; p.task = title; p.integral = add; p.time = LocalDateTime.now();
        points.add(p);
        return add;
    }
    /** Raises a task's points in this period to {@code target} (capped), for progress-based tasks. */
    int awardUpTo(User u, String title, int target) {
        return award(u, title, Math.min(target, rule(title).upper) - periodPoints(u.memberId, rule(title)));
    }
    int total(String memberId) {
        int sum = 0;
        for (Point p : points) if (p.memberId.equals(memberId)) sum += p.integral;
        return sum;
    }
    int today(String memberId) {
        int sum = 0;
        LocalDate d = LocalDate.now();
        for (Point p : points) if (p.memberId.equals(memberId) && p.time.toLocalDate().equals(d)) sum += p.integral;
        return sum;
    }
    int count(String key, int delta) {
        int v = counters.getOrDefault(key, 0) + delta;
        counters.put(key, v);
        return v;
    }

    // ---- answers ----
    /** "A~!!~C", "AC", "c,a" -> "AC": the letters of an answer, sorted, without separators. */
    static String letters(String answer) {
        if (answer == null) return "";
        char[] c = answer.toUpperCase().replace("~!!~", "").replaceAll("[^A-F]", "").toCharArray();
        java.util.Arrays.sort(c);
        return new String(c);
    }
    /** The app's format: one letter, or a multi-choice answer's letters joined by "~!!~". */
    static String appFormat(String letters) {
        return String.join("~!!~", letters.split(""));
    }
    Set<String> set(Map<String, Set<String>> m, String memberId) { return m.computeIfAbsent(memberId, k -> new LinkedHashSet<>()); }

    // ---- pictures ----
    static byte[] png(BufferedImage img) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
    /** A plain picture for a seeded image name: one colour taken from the name. */
    static byte[] placeholder(String name) {
        BufferedImage img = new BufferedImage(160, 100, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.getHSBColor((name.hashCode() & 0xff) / 255f, 0.45f, 0.85f));
        g.fillRect(0, 0, 160, 100);
        g.dispose();
        return png(img);
    }
}
