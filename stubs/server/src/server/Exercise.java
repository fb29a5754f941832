package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import server.State.Dept;
import server.State.Instance;
import server.State.Point;
import server.State.Question;
import server.State.Record;
import server.State.TaskRule;
import server.State.User;
import server.StandInServer.Refuse;
import server.StandInServer.Route;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Question sets (daily 0, weekly 1, monthly 2, challenge 3), answers, points, rankings, wrong and collected questions. */
final class Exercise {
    static final String[] TASKS = {"每日答题", "每周答题", "每月一考", "挑战答题"};
    static final String[] PERIODS = {"day", "week", "month", "day"};

    static void register(Map<String, Route> m) {
        m.put("/safe/user/task.do", Exercise::task);
        m.put("/user/weeklyQuestion.do", r -> {
            User u = member(r);
            Instance in = "true".equals(r.p("reset")) ? null : latest(r.s, u, 1, period(1));
            return questions(r.s, in != null ? in : create(r.s, u, 1));
        });
        m.put("/safe/user/taskDetail.do", Exercise::taskDetail);
        m.put("/safe/task/answerQuestion.do", Exercise::score);
        m.put("/task/answer.do", Exercise::score);
        m.put("/safe/task/answerDetail.do", Exercise::answerDetail);
        m.put("/safe/task/answerIntegral.do", Exercise::answerIntegral);
        m.put("/safe/task/studyIntegral.do", Exercise::studyIntegral);
        m.put("/safe/task/integralDetail.do", Exercise::integralDetail);
        m.put("/safe/user/rank.do", Exercise::rank);
        m.put("/question/getCollect.do", r -> {
            User u = student(r);
            return errorEntities(r.s, u, r.s.set(r.i("status", 0) == 1 ? r.s.collected : r.s.wrong, u.memberId));
        });
        m.put("/question/collect.do", r -> {
            Set<String> set = r.s.set(r.s.collected, student(r).memberId);
            if (r.i("status", 0) == 1) return set.remove(question(r.s, r.p("quesId")).quesId) ? "已取消收藏" : "该题未收藏";
            set.add(question(r.s, r.p("quesId")).quesId);
            return "收藏成功";
        });
        m.put("/my/delErrQuestion.do", r -> {
            if (!r.s.set(r.s.wrong, student(r).memberId).remove(r.p("quesId"))) throw new Refuse("该题不在错题本中");
            return "已移除该题";
        });
        m.put("/my/errSubmit.do", r -> {
            boolean right = State.letters(r.p("quesAnswerS")).equals(State.letters(question(r.s, r.p("quesId")).answer));
            if (!right) r.s.set(r.s.wrong, student(r).memberId).add(r.p("quesId"));
            return right ? 1 : 0;
        });
        m.put("/activity/submitQuestion.do", Exercise::contest);
        m.put("/activity/submitPracticeQuestion.do", Exercise::contest);
    }

    /** The member of a request, who must have joined a department. */
    static User member(Req r) {
        User u = r.s.need(r);
        if (u.deptEmp == null) throw new Refuse("请先加入单位");
        return u;
    }

    /** The member named by classStuId (deptEmpId or memberId), else by the request. */
    static User student(Req r) {
        User u = r.s.byDeptEmp(r.p("classStuId"));
        if (u == null) u = r.s.byMember(r.p("classStuId"));
        return u != null ? u : r.s.need(r);
    }

    static Question question(State s, String quesId) {
        Question q = s.questions.get(quesId);
        if (q == null) throw new Refuse("题目不存在");
        return q;
    }

    static String period(int taskType) { return State.period(LocalDate.now(), PERIODS[taskType]); }

    static Instance latest(State s, User u, int taskType, String period) {
        Instance last = null;
        for (Instance in : s.instances.values())
            if (in.memberId.equals(u.memberId) && in.taskType == taskType && in.period.equals(period)) last = in;
        return last;
    }

    static boolean completed(State s, User u, int taskType, String period) {
        for (Instance in : s.instances.values())
            if (in.memberId.equals(u.memberId) && in.taskType == taskType && in.period.equals(period) && in.completed) return true;
        return false;
    }

    /** A new set: the next slice of the bank for daily, weekly and monthly sets, the whole bank shuffled for a challenge. */
    static Instance create(State s, User u, int taskType) {
        Instance in = new Instance();
        in.empTaskId = s.nextId("T");
        in.memberId = u.memberId;
        in.taskType = taskType;
        in.period = period(taskType);
        List<Question> bank = s.seed.questions;
        if (taskType == 3) {
            // One tap answers a challenge question, so it takes true/false and single-choice ones.
            for (Question q : bank) if (q.quesType != 2) in.quesIds.add(q.quesId);
            Collections.shuffle(in.quesIds, s.random);
        } else {
            int size = Math.min(bank.size(), taskType == 0 ? s.seed.exam.daily : taskType == 1 ? s.seed.exam.weekly : s.seed.exam.monthly);
            int round = s.count(u.memberId + "|round|" + taskType, 1) - 1;
            for (int i = 0; i < size; i++) in.quesIds.add(bank.get((round * size + i) % bank.size()).quesId);
        }
        s.instances.put(in.empTaskId, in);
        return in;
    }

    /** task.do: an empTaskId gives that set with its answers; "" gives a new daily set or challenge, this week's set, or a new attempt at this month's exam. */
    static Object task(Req r) {
        User u = member(r);
        String id = r.p("empTaskId");
        int type = r.i("taskType", -1);
        Instance in;
        if (!id.isEmpty()) {
            in = r.s.instances.get(id);
            if (in == null || !in.memberId.equals(u.memberId)) throw new Refuse("任务不存在");
        } else if (type == 0 || type == 3) {
            in = create(r.s, u, type);
        } else if (type == 1 || type == 2) {
            in = latest(r.s, u, type, period(type));
            if (in == null) in = create(r.s, u, type);
            else if (type == 2) in.answers.clear();
        } else {
            throw new Refuse("任务类型错误");
        }
        return questions(r.s, in);
    }

    static List<Map<String, Object>> questions(State s, Instance in) {
        List<Map<String, Object>> l = new ArrayList<>();
        for (String id : in.quesIds) {
            Question q = s.questions.get(id);
            String given = in.answers.get(id);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("chapterQuesId", q.quesId);
            m.put("chapterId", "");
            m.put("chapterName", "");
            m.put("quesId", q.quesId);
            m.put("chapterContent", "");
            m.put("quesType", q.quesType);
            m.put("quesSubject", q.quesSubject);
            m.put("quesOption", String.join("~!!~", q.options));
            m.put("quesAnswer", optionTexts(q));
            m.put("quesAnalysis", q.analysis);
            m.put("serialNo", l.size() + 1);
            m.put("empTaskId", in.empTaskId);
            m.put("empTaskDetailId", in.empTaskId + "-" + (l.size() + 1));
            m.put("quesPicture", q.picture);
            m.put("quesAnswerS", given == null ? "" : State.appFormat(given));
            m.put("quesAnswerC", State.appFormat(q.answer));
            m.put("createTime", LocalDate.now().toString());
            m.put("isCollection", s.set(s.collected, in.memberId).contains(q.quesId));
            m.put("answer", given != null);
            l.add(m);
        }
        return l;
    }

    /** The text of the correct option(s), joined by "~!!~" for a multi-choice question. */
    static String optionTexts(Question q) {
        List<String> l = new ArrayList<>();
        for (char c : q.answer.toCharArray()) l.add(q.options.get(c - 'A'));
        return String.join("~!!~", l);
    }

    /**
     * answerQuestion.do and task/answer.do: scores the posted answers (JSON list of TaskAnswerEntity) against the bank,
     * keeps them on their set, pays points for first right answers (challenge: 3 for 5 or more right), records the sitting.
     */
    static Object score(Req r) {
        State s = r.s;
        Instance in = null;
        int correct = 0, total = 0, paid = 0;
        List<String> wrongIds = new ArrayList<>();
        for (JsonElement e : r.json().getAsJsonArray()) {
            JsonObject o = e.getAsJsonObject();
            Question q = question(s, str(o, "quesId"));
            if (s.instances.containsKey(str(o, "empTaskId"))) in = s.instances.get(str(o, "empTaskId"));
            String given = State.letters(str(o, "quesAnswerS"));
            boolean right = given.equals(State.letters(q.answer));
            total++;
            if (right) correct++;
            else wrongIds.add(q.quesId);
            if (in != null) {
                in.answers.put(q.quesId, given);
                if (right && in.awarded.add(q.quesId)) paid++;
            }
        }
        User u = in != null ? s.byMember(in.memberId) : s.who(r);
        if (u == null) throw new Refuse("用户不存在");
        s.set(s.wrong, u.memberId).addAll(wrongIds);
        int type = in == null ? 3 : in.taskType, integral = 0;
        String bestKey = u.memberId + "|best";
        int before = s.counters.getOrDefault(bestKey, 0);
        if (total > 0) {
            if (type == 3) {
                s.counters.put(bestKey, Math.max(before, correct));
                if (correct >= 5) integral = s.award(u, TASKS[3], 3);
            } else {
                integral = s.award(u, TASKS[type], paid);
                if (in.done()) in.completed = true;
            }
            Record rec = new Record();
            rec.memberId = u.memberId; rec.taskName = TASKS[type]; rec.correct = correct; rec.total = total;
            rec.integral = integral; rec.time = LocalDateTime.now();
            s.records.add(rec);
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("maxNum", before);
        m.put("errorNum", total - correct);
        m.put("correctRatio", total == 0 ? 0 : correct * 100 / total);
        m.put("correctNum", correct);
        m.put("integral", integral);
        m.put("total", total);
        int week = 0;
        if (in != null && in.taskType == 1)
            for (Map.Entry<String, String> a : in.answers.entrySet()) if (a.getValue().equals(State.letters(s.questions.get(a.getKey()).answer))) week++;
        m.put("weekQuestionCorrect", week);
        return m;
    }

    static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    /** taskDetail.do: weekly sets (type 1) by month, weeks of this and last month; monthly exams (type 2), this and the two months before. */
    static Object taskDetail(Req r) {
        State s = r.s;
        User u = member(r);
        LocalDate today = LocalDate.now();
        List<Map<String, Object>> months = new ArrayList<>();
        boolean monthly = r.i("taskType", 1) == 2;
        for (int k = 0; k < (monthly ? 3 : 2); k++) {
            LocalDate first = today.minusMonths(k).withDayOfMonth(1);
            List<Map<String, Object>> list = new ArrayList<>();
            if (monthly) {
                String per = State.period(first, "month");
                Instance in = latest(s, u, 2, per);
                if (k == 0 && in == null) in = create(s, u, 2);
                boolean done = completed(s, u, 2, per);
                list.add(entry(first.getMonthValue() + "月安全考试", in == null ? "" : in.empTaskId,
                        "共" + (in == null ? s.seed.exam.monthly : in.quesIds.size()) + "题，限时" + s.seed.exam.monthlyDuration / 60 + "分钟", done ? 1 : k == 0 ? 0 : 2));
            } else {
                LocalDate last = k == 0 ? today : first.withDayOfMonth(first.lengthOfMonth());
                for (int w = State.week(last); w >= 1; w--) {
                    LocalDate from = first.plusDays((w - 1) * 7L), to = from.plusDays(6);
                    if (to.getMonthValue() != from.getMonthValue()) to = first.withDayOfMonth(first.lengthOfMonth());
                    String per = State.period(from, "week");
                    Instance in = latest(s, u, 1, per);
                    boolean done = completed(s, u, 1, per);
                    list.add(entry("第" + w + "周", in == null ? "" : in.empTaskId,
                            String.format("%02d.%02d-%02d.%02d", from.getMonthValue(), from.getDayOfMonth(), to.getMonthValue(), to.getDayOfMonth()),
                            done ? 1 : k == 0 && w == State.week(today) ? 0 : 3));
                }
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("examDuration", monthly ? s.seed.exam.monthlyDuration : 0);
            m.put("month", first.getMonthValue());
            m.put("list", list);
            months.add(m);
        }
        return months;
    }

    /** answerType: 0 to do, 1 done, 2 not open, 3 expired. */
    static Map<String, Object> entry(String date, String empTaskId, String detail, int answerType) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("date", date);
        m.put("empTaskId", empTaskId);
        m.put("dataDetail", detail);
        m.put("answerType", answerType);
        return m;
    }

    static Object answerDetail(Req r) {
        User u = member(r);
        Map<String, Map<String, Object>> months = new LinkedHashMap<>();
        List<Record> mine = new ArrayList<>();
        for (Record rec : r.s.records) if (rec.memberId.equals(u.memberId)) mine.add(rec);
        mine.sort(Comparator.comparing((Record x) -> x.time).reversed());
        for (Record rec : mine) {
            Map<String, Object> month = months.computeIfAbsent(rec.time.getYear() + "-" + rec.time.getMonthValue(), k -> {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("month", rec.time.getMonthValue());
                m.put("list", new ArrayList<Map<String, Object>>());
                return m;
            });
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("taskName", rec.taskName);
            m.put("detail", "答对" + rec.correct + "题，答错" + (rec.total - rec.correct) + "题");
            m.put("date", rec.time.format(State.MINUTE));
            m.put("integral", rec.integral);
            @SuppressWarnings("unchecked") List<Map<String, Object>> l = (List<Map<String, Object>>) month.get("list");
            l.add(m);
        }
        return new ArrayList<>(months.values());
    }

    /** The exercises tab's totals: points won by answering, and questions answered. */
    static Object answerIntegral(Req r) {
        User u = member(r);
        int points = 0, answered = 0;
        for (Point p : r.s.points) if (p.memberId.equals(u.memberId) && List.of(TASKS).contains(p.task)) points += p.integral;
        for (Record rec : r.s.records) if (rec.memberId.equals(u.memberId)) answered += rec.total;
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("sumIntegral", points);
        m.put("sumAnswer", answered);
        return m;
    }

    /** My points: totals and each task's progress in its period (status 1 = done). */
    static Object studyIntegral(Req r) {
        User u = member(r);
        List<Map<String, Object>> tasks = new ArrayList<>();
        for (TaskRule t : r.s.seed.tasks) {
            int got = r.s.periodPoints(u.memberId, t);
            boolean done = t.title.equals(TASKS[1]) ? completed(r.s, u, 1, period(1))
                    : t.title.equals(TASKS[2]) ? completed(r.s, u, 2, period(2)) : got >= t.upper;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("title", t.title);
            m.put("rule", t.rule);
            m.put("ratio", Math.min(100, got * 100 / t.upper));
            m.put("integral", got);
            m.put("status", done ? 1 : 0);
            m.put("upperIntegral", t.upper);
            m.put("remark", t.remark);
            tasks.add(m);
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("sumIntegral", r.s.total(u.memberId));
        m.put("toDayIntegral", r.s.today(u.memberId));
        m.put("taskList", tasks);
        return m;
    }

    /** The last 7 days, oldest first (today last), each with its point items. */
    static Object integralDetail(Req r) {
        User u = member(r);
        int dailyCap = 0;
        for (TaskRule t : r.s.seed.tasks) if (t.period.equals("day")) dailyCap += t.upper;
        List<Map<String, Object>> days = new ArrayList<>();
        for (int k = 6; k >= 0; k--) {
            LocalDate d = LocalDate.now().minusDays(k);
            List<Map<String, Object>> detail = new ArrayList<>();
            int sum = 0;
            for (Point p : r.s.points) {
                if (!p.memberId.equals(u.memberId) || !p.time.toLocalDate().equals(d)) continue;
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("task", p.task);
                m.put("integral", p.integral);
                m.put("taskDate", p.time.format(State.SECOND));
                detail.add(0, m);
                sum += p.integral;
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("date", String.format("%02d-%02d", d.getMonthValue(), d.getDayOfMonth()));
            m.put("todayIntegral", sum);
            m.put("selectDate", d.toString());
            m.put("detail", detail);
            days.add(m);
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("everDayIntegral", dailyCap);
        m.put("list", days);
        return m;
    }

    /** rank.do: members ranked by total points; type 0 everyone, 1 same township, 2 same community, 3 same unit. */
    static Object rank(Req r) {
        State s = r.s;
        User me = member(r);
        int type = r.i("type", 0);
        String scope = type == 0 ? null : type == 3 ? me.deptEmp.deptId : ancestor(s.chain(me), type == 1 ? "2" : "3", me.deptEmp.deptId);
        List<User> in = new ArrayList<>();
        for (User u : s.users) {
            if (u.deptEmp == null) continue;
            if (scope == null) in.add(u);
            else for (Dept d : s.chain(u)) if (d.deptId.equals(scope)) in.add(u);
        }
        in.sort(Comparator.comparing((User u) -> -s.total(u.memberId)).thenComparing(u -> u.memberId));
        List<Map<String, Object>> l = new ArrayList<>();
        for (User u : in) {
            int points = s.total(u.memberId), rank = 1;
            for (User o : in) if (s.total(o.memberId) > points) rank++;
            List<String> place = new ArrayList<>();
            List<Dept> chain = s.chain(u);
            for (int i = chain.size() - 1; i >= 1; i--) place.add(chain.get(i).deptName);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("DeptEmpId", u.deptEmp.deptEmpId);
            m.put("SumIntegral", points);
            m.put("Rank", rank);
            m.put("MemberName", u.memberName);
            m.put("Dept_name", s.deptName(u));
            m.put("Layer", place.isEmpty() ? s.deptName(u) : String.join("·", place));
            l.add(m);
        }
        return l;
    }

    static String ancestor(List<Dept> chain, String layer, String fallback) {
        for (Dept d : chain) if (d.layer.equals(layer)) return d.deptId;
        return fallback;
    }

    /** Wrong or collected questions in MyAllErrorEntity form, unanswered so they can be practised again. */
    static List<Map<String, Object>> errorEntities(State s, User u, Set<String> ids) {
        List<Map<String, Object>> l = new ArrayList<>();
        for (String id : ids) {
            Question q = s.questions.get(id);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", q.quesId);
            m.put("contestId", "");
            m.put("contestAnswerId", "");
            m.put("contestAnswerDetailId", "");
            m.put("quesId", q.quesId);
            m.put("quesType", q.quesType);
            m.put("serialNo", l.size() + 1);
            m.put("quesSubject", q.quesSubject);
            m.put("quesPicture", q.picture);
            m.put("quesOptions", String.join("~!!~", q.options));
            m.put("quesOption", q.options);
            m.put("quesAnswerS", "");
            m.put("quesAnswerC", State.appFormat(q.answer));
            m.put("quesAnalysis", q.analysis);
            m.put("answerTime", "");
            m.put("isCollection", s.set(s.collected, u.memberId).contains(q.quesId));
            l.add(m);
        }
        return l;
    }

    /** submitQuestion.do / submitPracticeQuestion.do: a knowledge contest's answers (JSON list of MyAllErrorEntity). */
    static Object contest(Req r) {
        User u = r.s.who(r);
        int correct = 0, total = 0;
        for (JsonElement e : r.json().getAsJsonArray()) {
            JsonObject o = e.getAsJsonObject();
            Question q = question(r.s, str(o, "quesId"));
            boolean right = State.letters(str(o, "quesAnswerS")).equals(State.letters(q.answer));
            total++;
            if (right) correct++;
            else if (u != null) r.s.set(r.s.wrong, u.memberId).add(q.quesId);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("memberId", u == null ? "" : u.memberId);
            m.put("contestId", str(o, "contestId"));
            m.put("contestAnswerId", str(o, "contestAnswerId"));
            m.put("quesId", q.quesId);
            m.put("right", right);
            r.s.contestAnswers.add(m);
        }
        return "答对" + correct + "题，共" + total + "题";
    }
}
