package server;

import server.State.DeptEmp;
import server.State.User;
import server.StandInServer.Raw;
import server.StandInServer.Refuse;
import server.StandInServer.Route;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/** Sign-up, login, captcha and SMS codes, departments, profile, version. */
final class Account {
    private static final String CAPTCHA_CHARS = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";

    static void register(Map<String, Route> m) {
        m.put("/safe/user/dataVisualization.do", Account::captcha);
        m.put("/safe/user/checkCodeNew.do", Account::checkCodeNew);
        m.put("/safe/user/checkCode.do", r -> { sendSms(r.s, phone(r)); return null; });
        m.put("/safe/user/regist.do", Account::regist);
        m.put("/safe/user/updatePassword.do", Account::updatePassword);
        m.put("/safe/user/login.do", Account::login);
        m.put("/safe/user/checkPassword.do", r -> {
            User u = r.s.need(r);
            return r.p("password").equals(u.password) ? "SUCCESS" : "FAIL";
        });
        m.put("/safe/user/userInfo.do", Account::userInfo);
        m.put("/safe/system/deptEmp.do", Account::deptEmp);
        m.put("/safe/system/dept.do", Account::dept);
        m.put("/safe/user/joinDeptEmp.do", Account::joinDeptEmp);
        m.put("/safe/log/logonLog.do", r -> {
            Map<String, Object> log = new LinkedHashMap<>(r.form);
            if (!log.containsKey("memberId")) log.put("memberId", r.header("memberId"));
            r.s.logonLogs.add(log);
            return "";
        });
        m.put("/safe/system/version.do", Account::version);
    }

    static String phone(Req r) {
        String phone = r.p("mobile");
        if (!phone.matches("1\\d{10}")) throw new Refuse("请输入正确的手机号");
        return phone;
    }

    static void sendSms(State s, String phone) {
        String code = String.format("%06d", s.random.nextInt(1000000));
        s.sms.put(phone, code);
        System.out.println("[stand-in sms] " + phone + " code " + code);
    }

    static Object captcha(Req r) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < 4; i++) text.append(CAPTCHA_CHARS.charAt(r.s.random.nextInt(CAPTCHA_CHARS.length())));
        r.s.captchas.put(r.p("ip"), text.toString());
        System.out.println("[stand-in captcha] " + r.p("ip") + " text " + text);
        BufferedImage img = new BufferedImage(120, 44, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g.setColor(new Color(0xF2F4F7));
        g.fillRect(0, 0, 120, 44);
        g.setStroke(new BasicStroke(1.5f));
        for (int i = 0; i < 5; i++) {
            g.setColor(new Color(r.s.random.nextInt(0xFFFFFF)).brighter());
            g.drawLine(r.s.random.nextInt(120), r.s.random.nextInt(44), r.s.random.nextInt(120), r.s.random.nextInt(44));
        }
        g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 26));
        for (int i = 0; i < 4; i++) {
            g.setColor(new Color(30 + r.s.random.nextInt(120), 30 + r.s.random.nextInt(120), 60 + r.s.random.nextInt(140)));
            g.drawString(String.valueOf(text.charAt(i)), 12 + i * 26, 32 + r.s.random.nextInt(6) - 3);
        }
        g.dispose();
        return Raw.png(State.png(img));
    }

    /** Checks the captcha of the device, then makes an SMS code. type 1: sign-up / forgot password, 3: new phone. */
    static Object checkCodeNew(Req r) {
        String phone = phone(r), ip = r.p("ip"), expected = r.s.captchas.get(ip);
        if (expected == null || !expected.equalsIgnoreCase(r.p("codecode"))) throw new Refuse("图形验证码错误");
        if ("3".equals(r.p("type")) && r.s.byPhone(phone) != null) throw new Refuse("该手机号已被绑定");
        r.s.captchas.remove(ip);
        sendSms(r.s, phone);
        return "验证码已发送";
    }

    static void useSms(State s, String phone, String code) {
        if (code.isEmpty() || !code.equals(s.sms.get(phone))) throw new Refuse("短信验证码错误");
        s.sms.remove(phone);
    }

    static Map<String, Object> tokens(User u) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("token", u.token);
        m.put("memberId", u.memberId);
        return m;
    }

    /** Checks the SMS code; signs up a new phone, or signs in a known one (the forgot-password flow). */
    static Object regist(Req r) {
        String phone = phone(r);
        useSms(r.s, phone, r.p("checkCode"));
        User u = r.s.byPhone(phone);
        if (u == null) {
            u = new User();
            u.memberId = r.s.nextId("M");
            u.phone = phone;
            u.nickname = "用户" + phone.substring(7);
            r.s.users.add(u);
        }
        u.token = UUID.randomUUID().toString().replace("-", "");
        return tokens(u);
    }

    static Object updatePassword(Req r) {
        User u = r.s.byMember(r.p("memberId"));
        if (u == null) throw new Refuse("用户不存在");
        if (r.p("password").length() < 6) throw new Refuse("密码至少6位");
        u.password = r.p("password");
        return tokens(u);
    }

    static Object login(Req r) {
        User u = r.s.byPhone(r.p("username"));
        if (u == null) throw new Refuse("该手机号未注册");
        if (u.password == null || !u.password.equals(r.p("password"))) throw new Refuse("账号或密码错误");
        if (u.token == null) u.token = UUID.randomUUID().toString().replace("-", "");
        return tokens(u);
    }

    static Object deptEmp(Req r) {
        User u = r.s.byMember(r.p("memberId"));
        if (u == null) throw new Refuse("用户不存在");
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("deptEmpId", u.deptEmp == null ? "" : u.deptEmp.deptEmpId);
        m.put("memberId", u.memberId);
        m.put("deptId", u.deptEmp == null ? "" : u.deptEmp.deptId);
        m.put("mobile", u.phone);
        m.put("memberName", u.memberName);
        m.put("totalIntegral", r.s.total(u.memberId));
        m.put("isDept", u.deptEmp != null);
        return m;
    }

    /** The departments under deptId ("" = the townships). layer: 2 township, 3 community, 4 government department, 5 enterprise. */
    static Object dept(Req r) {
        List<Map<String, Object>> l = new ArrayList<>();
        for (State.Dept d : r.s.seed.depts) {
            if (!d.parentId.equals(r.p("deptId"))) continue;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("deptName", d.deptName);
            m.put("deptId", d.deptId);
            m.put("layer", d.layer);
            l.add(m);
        }
        return l;
    }

    /** empType "1" supervisor (must join a layer-4 department), "0" enterprise staff (must not). */
    static Object joinDeptEmp(Req r) {
        User u = r.s.byMember(r.p("memberId"));
        if (u == null) throw new Refuse("用户不存在");
        if (r.p("memberName").isEmpty()) throw new Refuse("请输入真实姓名");
        State.Dept d = r.s.depts.get(r.p("deptId"));
        if (d == null) throw new Refuse("请选择所在单位");
        if ("1".equals(r.p("empType")) && !"4".equals(d.layer)) throw new Refuse("监管人员需选择部门");
        if (!"1".equals(r.p("empType")) && "4".equals(d.layer)) throw new Refuse("企业人员需选择到企业");
        if (u.deptEmp == null) {
            u.deptEmp = new DeptEmp();
            u.deptEmp.deptEmpId = r.s.nextId("E");
        }
        u.deptEmp.deptId = d.deptId;
        u.deptEmp.empType = "1".equals(r.p("empType")) ? "1" : "0";
        u.memberName = r.p("memberName");
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("deptId", d.deptId);
        m.put("deptEmpId", u.deptEmp.deptEmpId);
        m.put("memberId", u.memberId);
        return m;
    }

    /** type "1" reads the profile; type "0" changes the non-empty fields (a new phone needs its SMS code). */
    static Object userInfo(Req r) {
        User u = r.s.byMember(r.p("memberId"));
        if (u == null) throw new Refuse("用户不存在");
        if ("0".equals(r.p("type"))) {
            String phone = r.p("mobile");
            if (!phone.isEmpty() && !phone.equals(u.phone)) {
                if (!phone.matches("1\\d{10}")) throw new Refuse("请输入正确的手机号");
                if (r.s.byPhone(phone) != null) throw new Refuse("该手机号已被绑定");
                useSms(r.s, phone, r.p("checkCode"));
                u.phone = phone;
            }
            if (!r.p("sex").isEmpty()) {
                if (!r.p("sex").matches("男|女")) throw new Refuse("性别只能是男或女");
                u.sex = r.p("sex");
            }
            if (!r.p("nickname").isEmpty()) u.nickname = r.p("nickname");
            if (!r.p("memberName").isEmpty()) u.memberName = r.p("memberName");
            String portrait = r.p("portrait");
            if (!portrait.isEmpty()) {
                try {
                    u.portraitBytes = Base64.getMimeDecoder().decode(portrait.substring(portrait.indexOf(',') + 1).replace(' ', '+'));
                } catch (IllegalArgumentException e) {
                    throw new Refuse("头像格式错误");
                }
                u.portrait = "/portrait/" + u.memberId + "?v=" + r.s.nextId("");
            }
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("mobile", u.phone);
        m.put("memberName", u.memberName);
        m.put("nickname", u.nickname);
        m.put("sex", u.sex);
        m.put("deptName", r.s.deptName(u));
        m.put("portrait", r.abs(u.portrait));
        return m;
    }

    static Object version(Req r) {
        State.AppVersion v = r.s.version;
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("fileSize", v.fileSize);
        m.put("tskyDownloadPath", r.abs(v.downloadPath));
        m.put("version", v.version);
        m.put("status", newer(v.version, r.p("version")) ? 1 : 0);
        m.put("updateContent", v.updateContent);
        m.put("updateUrl", r.abs(v.downloadPath));
        m.put("updateURL", r.abs(v.downloadPath));
        return m;
    }

    /** "1.2" is newer than "1.1.9"; a version that is not numbers is never older. */
    static boolean newer(String server, String app) {
        String[] a = server.split("\\."), b = app.split("\\.");
        try {
            for (int i = 0; i < Math.max(a.length, b.length); i++) {
                int x = i < a.length ? Integer.parseInt(a[i]) : 0, y = i < b.length ? Integer.parseInt(b[i]) : 0;
                if (x != y) return x > y;
            }
        } catch (NumberFormatException e) {
            return false;
        }
        return false;
    }
}
