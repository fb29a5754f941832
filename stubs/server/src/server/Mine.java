package server;

import server.State.Game;
import server.State.User;
import server.StandInServer.Refuse;
import server.StandInServer.Route;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Games and feedback. */
final class Mine {
    static void register(Map<String, Route> m) {
        m.put("/safe/game/findGames.do", Mine::findGames);
        m.put("/safe/game/gameLog.do", Mine::gameLog);
        m.put("/safe/member/problem.do", Mine::problems);
        m.put("/safe/member/problemSave.do", Mine::problemSave);
    }

    static Object findGames(Req r) {
        List<Map<String, Object>> l = new ArrayList<>();
        for (Game g : r.s.seed.games) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("gameImg", r.abs(g.gameImg));
            m.put("gameContent", g.gameContent);
            m.put("gameName", g.gameName);
            m.put("gameUrl", r.abs(g.gameUrl));
            m.put("gameId", g.gameId);
            m.put("playNum", g.playNum);
            l.add(m);
        }
        return l;
    }

    /** playType "0" starts a play (the count grows); any other type ends the member's open play of that game. */
    static Object gameLog(Req r) {
        Game g = r.s.games.get(r.p("gameId"));
        if (g == null) throw new Refuse("游戏不存在");
        User u = r.s.who(r);
        String who = u == null ? r.p("memberId") : u.memberId;
        boolean start = "0".equals(r.p("playType"));
        String end = r.p("playEndTime").isEmpty() || "0".equals(r.p("playEndTime")) ? String.valueOf(System.currentTimeMillis()) : r.p("playEndTime");
        if (start) g.playNum++;
        else for (int i = r.s.gameLogs.size() - 1; i >= 0; i--) {
            Map<String, Object> log = r.s.gameLogs.get(i);
            if (who.equals(log.get("memberId")) && g.gameId.equals(log.get("gameId")) && "".equals(log.get("end"))) {
                log.put("end", end);
                return "结束游戏";
            }
        }
        Map<String, Object> log = new LinkedHashMap<>();   // a start, or an end whose start was not logged
        log.put("memberId", who);
        log.put("gameId", g.gameId);
        log.put("start", r.p("playStartTime"));
        log.put("end", start ? "" : end);
        r.s.gameLogs.add(log);
        return start ? "开始游戏" : "结束游戏";
    }

    static Object problems(Req r) {
        List<Map<String, Object>> l = new ArrayList<>();
        List<String> labels = r.s.seed.feedbackLabels;
        for (int i = 0; i < labels.size(); i++) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("label", labels.get(i));
            m.put("problemType", String.valueOf(i + 1));
            m.put("checked", false);
            l.add(m);
        }
        return l;
    }

    static Object problemSave(Req r) {
        User u = r.s.byMember(r.p("memberId"));
        if (u == null) throw new Refuse("用户不存在");
        int type = r.i("problemType", 0);
        if (type < 1 || type > r.s.seed.feedbackLabels.size()) throw new Refuse("请选择问题类型");
        if (r.p("problemDesc").isEmpty()) throw new Refuse("请描述您的问题");
        List<String> images = new ArrayList<>();
        for (String k : new String[]{"voucherImg1", "voucherImg2", "voucherImg3"}) if (!r.p(k).isEmpty()) images.add(r.p(k));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("memberId", u.memberId);
        m.put("problemType", String.valueOf(type));
        m.put("problemDesc", r.p("problemDesc"));
        m.put("images", images);
        m.put("time", LocalDateTime.now().format(State.SECOND));
        r.s.feedback.add(m);
        return "提交成功";
    }
}
