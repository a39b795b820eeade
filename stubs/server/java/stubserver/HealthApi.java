// Stand-in for the hospital backend: self-tests, health intervention, health push articles, messages, the dean's daily report, password change, good-at disease tags.
package stubserver;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class HealthApi {
    private HealthApi() {
    }

    /** APP_SELFTEST_DEL_GET rows: name, SELFTEST field, unit (the app shows them in this order). */
    private static final String[][] READINGS = {
            {"身高", "HEIGHT", "cm"}, {"体重", "WEIGHT", "kg"}, {"腰围", "WAIST", "cm"}, {"体重指数", "BMI", "kg/m²"},
            {"体温", "TEMP", "℃"}, {"脉搏", "PULSE", "次/分"}, {"呼吸频率", "BREATH", "次/分"}, {"血压", "BP", "mmHg"}};

    static void register(StubServer s) {
        RegisterApi.on(s, "APP_SELFTEST_DEL_GET", new Api() {
            @Override
            public Object call(Req r) {
                // the readings of one self-test; BMI from height and weight, blood pressure from SBP / DBP
                Map<String, Object> t = r.db.find("SELFTEST", "ID", r.str("ITEMID"));
                List<Object> out = new ArrayList<Object>();
                if (t == null || r.str("ITEMID").length() == 0) {
                    return out;
                }
                for (String[] k : READINGS) {
                    String v;
                    if (k[1].equals("BMI")) {
                        double h = RecordApi.dbl(t.get("HEIGHT")) / 100;
                        double w = RecordApi.dbl(t.get("WEIGHT"));
                        v = h > 0 && w > 0 ? String.format(Locale.ROOT, "%.1f", w / (h * h)) : "";
                    } else if (k[1].equals("BP")) {
                        v = Rows.str(t, "SBP").length() > 0 ? Rows.str(t, "SBP") + "/" + Rows.str(t, "DBP") : "";
                    } else {
                        v = Rows.str(t, k[1]);
                    }
                    out.add(Rows.row("PHNAME", k[0], "PHVALUE", v, "PHUNIT", k[2]));
                }
                return out;
            }
        });
        RegisterApi.on(s, "APP_HEALTH_INTERVENE_SAVE", new Api() {
            @Override
            public Object call(Req r) throws Refused {
                Map<String, Object> dr = r.db.find("DOCTOR", "USR_ID", r.str("DR"));
                Map<String, Object> t = r.db.find("SELFTEST", "ID", r.str("RELAID"));
                if (dr == null) {
                    throw new Refused("医生不存在");
                }
                if (t == null || r.str("RELAID").length() == 0) {
                    throw new Refused("自测记录不存在");
                }
                if ((r.str("HEALTHELE") + r.str("HEALTHSTATE") + r.str("SICKRECOMAND") + r.str("WARNING")).trim().length() == 0) {
                    throw new Refused("请填写干预内容");
                }
                String user = r.str("USERID").length() > 0 ? r.str("USERID") : Rows.str(t, "USERID");
                String now = RegisterApi.now();
                r.db.insert("INTERVENE", Rows.row("DR", r.str("DR"), "USERID", user, "RELAID", r.str("RELAID"),
                        "HEALTHELE", r.str("HEALTHELE"), "HEALTHSTATE", r.str("HEALTHSTATE"), "SICKRECOMAND", r.str("SICKRECOMAND"),
                        "WARNING", r.str("WARNING"), "INDATE", now));
                r.db.insert("HEALTHTIME", Rows.row("USERID", user, "INDATE", now, "NAME", "健康干预", "TYPE", "4",
                        "REMARK1", r.str("HEALTHSTATE"), "REMARK2", r.str("WARNING"), "REMARK3", "干预医生：" + Rows.str(dr, "NAME")));
                return null;
            }
        });
        RegisterApi.on(s, "APP_DR_MYHEALTH_INTERVENE_GET", new Api() {
            @Override
            public Object call(Req r) {
                // the doctor's interventions, newest first, with the resident's data
                List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>(r.db.where("INTERVENE", "DR", r.str("DR")));
                RegisterApi.newestFirst(rows, "INDATE");
                List<Object> out = new ArrayList<Object>();
                for (Map<String, Object> i : rows) {
                    Map<String, Object> p = r.db.find("PATIENT", "USERID", Rows.str(i, "USERID"));
                    Map<String, Object> o = Rows.row("RELAID", Rows.str(i, "RELAID"), "USERID", Rows.str(i, "USERID"),
                            "INDATE", Rows.str(i, "INDATE").replace('T', ' '));
                    for (String k : new String[]{"NAME", "PCID", "PHOTO", "PSEX", "PAGE", "AGEUNIT", "AGEUNITCN", "BIRTHDAY", "PADDRESS",
                            "PHONE", "MARRIAGE", "NATION", "EDUCATION", "OCCUPATION", "COMPANY", "SOURCE"}) {
                        o.put(k, Rows.str(p, k));
                    }
                    o.put("TYPE", "");
                    o.put("HEALTHFILE", "");
                    o.put("EMAGECONTACT", Rows.str(p, "LINKPHONE"));
                    o.put("BIRTHPLACE", "");
                    out.add(o);
                }
                return out;
            }
        });
        RegisterApi.on(s, "APP_HEALTH_INTDATA_GET", new Api() {
            @Override
            public Object call(Req r) {
                // the interventions written for one self-test (ID = RELAID), newest first
                List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>(r.db.where("INTERVENE", "RELAID", r.str("ID")));
                RegisterApi.newestFirst(rows, "INDATE");
                List<Object> out = new ArrayList<Object>();
                if (r.str("ID").length() == 0) {
                    return out;
                }
                for (Map<String, Object> i : rows) {
                    Map<String, Object> o = Rows.copy(i);
                    o.put("INDATE", Rows.str(i, "INDATE").replace('T', ' '));
                    out.add(o);
                }
                return out;
            }
        });
        RegisterApi.on(s, "APP_HEALTH_PUSH_SAVE", new Api() {
            @Override
            public Object call(Req r) throws Refused {
                if (r.db.find("DOCTOR", "USR_ID", r.str("DRID")) == null) {
                    throw new Refused("医生不存在");
                }
                if (r.str("TITLE").trim().length() == 0 || r.str("CONTENT").trim().length() == 0) {
                    throw new Refused("标题和内容不能为空");
                }
                r.db.insert("PUSH", Rows.row("DRID", r.str("DRID"), "TITLE", r.str("TITLE"), "LABEL", r.str("LABEL"),
                        "CONTENT", r.str("CONTENT"), "IMAGES", ConsultApi.images(r.db, r.map().get("IMAGES")),
                        "SDATE", RegisterApi.now(), "READNUM", 0));
                return null;
            }
        });
        RegisterApi.on(s, "APP_HEALTH_PUSH_GET", new Api() {
            @Override
            public Object call(Req r) {
                // the doctor's articles, newest first
                List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>(r.db.where("PUSH", "DRID", r.str("DRID")));
                RegisterApi.newestFirst(rows, "SDATE");
                Map<String, Object> dr = r.db.find("DOCTOR", "USR_ID", r.str("DRID"));
                List<Object> out = new ArrayList<Object>();
                for (Map<String, Object> p : rows) {
                    out.add(Rows.row("ID", Rows.str(p, "ID"), "DRID", Rows.str(p, "DRID"), "TITLE", Rows.str(p, "TITLE"),
                            "LABEL", Rows.str(p, "LABEL"), "IMAGES", Rows.str(p, "IMAGES"), "CONTENT", Rows.str(p, "CONTENT"),
                            "SDATE", Rows.str(p, "SDATE"), "READNUM", Rows.num(p.get("READNUM"), 0),
                            "PHOTO", Rows.str(dr, "PHOTO"), "NAME", Rows.str(dr, "NAME")));
                }
                return out;
            }
        });
        RegisterApi.on(s, "APP_PUSH_MSG_GET", new Api() {
            @Override
            public Object call(Req r) {
                // the messages pushed to this login name (DOCTOR.STAF_CDE, also HOSPID + STAF_CDE), newest first
                String login = r.str("LOGINNAME");
                List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
                Map<String, Object> dr = doctorByLogin(r, login);
                for (Map<String, Object> m : r.db.t("MESSAGE")) {
                    if ((dr != null && Rows.str(m, "PUSH_USERID").equals(Rows.str(dr, "USR_ID")))
                            || (login.length() > 0 && Rows.str(m, "PUSH_LOGINNAME").equalsIgnoreCase(login))) {
                        rows.add(m);
                    }
                }
                RegisterApi.newestFirst(rows, "PUSH_DATE");
                List<Object> out = new ArrayList<Object>();
                for (Map<String, Object> m : rows) {
                    out.add(Rows.copy(m));
                }
                return out;
            }
        });
        RegisterApi.on(s, "APP_GETDEANDAILY", new Api() {
            @Override
            public Object call(Req r) {
                return deanDaily(r);
            }
        });
        RegisterApi.on(s, "APP_EDITPASSWORDFORDOC", new Api() {
            @Override
            public Object call(Req r) {
                Map<String, Object> dr = r.db.find("DOCTOR", "USR_ID", r.str("USERID"));
                if (dr == null) {
                    return Rows.row("ERROR", "1", "MSG", "用户不存在");
                }
                if (!Rows.str(dr, "PASSWORD").equalsIgnoreCase(r.str("OPWD"))) {
                    return Rows.row("ERROR", "1", "MSG", "原密码错误");
                }
                if (r.str("NPWD").trim().length() == 0) {
                    return Rows.row("ERROR", "1", "MSG", "新密码不能为空");
                }
                dr.put("PASSWORD", r.str("NPWD").trim().toUpperCase(Locale.ROOT));
                return Rows.row("ERROR", "0", "MSG", "密码修改成功，请重新登录");
            }
        });
        RegisterApi.on(s, "APP_DRGOODSICK_GET", new Api() {
            @Override
            public Object call(Req r) {
                // the doctor's good-at tags; with DR "" those of the department's doctors (DEPTID)
                List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
                if (r.str("DR").length() > 0) {
                    rows.addAll(r.db.where("DRGOODSICK", "DR", r.str("DR")));
                } else if (r.str("DEPTID").length() > 0) {
                    for (Map<String, Object> d : r.db.where("DOCTOR", "DEPTID", r.str("DEPTID"))) {
                        rows.addAll(r.db.where("DRGOODSICK", "DR", Rows.str(d, "USR_ID")));
                    }
                }
                List<String> names = new ArrayList<String>();
                List<Object> out = new ArrayList<Object>();
                for (Map<String, Object> g : rows) {
                    if (!names.contains(Rows.str(g, "NAME"))) {
                        names.add(Rows.str(g, "NAME"));
                        out.add(Rows.row("ID", Rows.str(g, "ID"), "NAME", Rows.str(g, "NAME"), "SICKID", Rows.str(g, "SICKID")));
                    }
                }
                return out;
            }
        });
        RegisterApi.on(s, "APP_SICKDR_GET", new Api() {
            @Override
            public Object call(Req r) {
                // disease search by name or spelling code
                String q = r.str("SICKNM").trim();
                List<Object> out = new ArrayList<Object>();
                if (q.length() == 0) {
                    return out;
                }
                for (Map<String, Object> d : r.db.t("SICK")) {
                    if (Rows.like(d.get("NAME"), q) || Rows.str(d, "SPELL_CDE").startsWith(q.toUpperCase(Locale.ROOT))) {
                        out.add(Rows.row("NAME", Rows.str(d, "NAME"), "SICKID", Rows.str(d, "SICKID")));
                    }
                }
                return out;
            }
        });
        RegisterApi.on(s, "APP_SICKDR_SAVE", new Api() {
            @Override
            public Object call(Req r) throws Refused {
                // body: the picked {NAME, SICKID} rows; the doctor is the one logged in with this token
                String dr = loggedIn(r);
                if (dr.length() == 0) {
                    throw new Refused("请先登录");
                }
                List<Map<String, Object>> add = new ArrayList<Map<String, Object>>();
                List<String> have = new ArrayList<String>();
                for (Map<String, Object> g : r.db.where("DRGOODSICK", "DR", dr)) {
                    have.add(Rows.str(g, "SICKID"));
                }
                for (Object o : RegisterApi.list(r.body)) {
                    if (!(o instanceof Map)) {
                        continue;
                    }
                    @SuppressWarnings("unchecked")
                    Map<String, Object> pick = (Map<String, Object>) o;
                    String id = Rows.str(pick, "SICKID");
                    Map<String, Object> sick = r.db.find("SICK", "SICKID", id);
                    if (sick == null) {
                        throw new Refused("疾病不存在");
                    }
                    if (!have.contains(id)) {
                        have.add(id);
                        add.add(Rows.row("DR", dr, "SICKID", id, "NAME", Rows.str(sick, "NAME")));
                    }
                }
                if (have.size() > 6) {
                    throw new Refused("擅长疾病最多6个");
                }
                for (Map<String, Object> g : add) {
                    r.db.insert("DRGOODSICK", g);
                }
                return null;
            }
        });
        RegisterApi.on(s, "APP_SICKDR_DEL", new Api() {
            @Override
            public Object call(Req r) throws Refused {
                Iterator<Map<String, Object>> it = r.db.t("DRGOODSICK").iterator();
                while (it.hasNext()) {
                    Map<String, Object> g = it.next();
                    if (Rows.str(g, "ID").equals(r.str("ID")) && Rows.str(g, "DR").equals(r.str("DR"))) {
                        it.remove();
                        return null;
                    }
                }
                throw new Refused("标签不存在");
            }
        });
    }

    /**
     * The doctor of this call's token; for a token no login went with (the start-up screen logs in
     * with one token and then fetches another for its later calls) the doctor of the latest login
     * still in, as on the one device this stub serves.
     */
    private static String loggedIn(Req r) {
        if (r.dr().length() > 0) {
            return r.dr();
        }
        List<Map<String, Object>> tokens = r.db.t("TOKEN");
        for (int i = tokens.size() - 1; i >= 0; i--) {
            Map<String, Object> t = tokens.get(i);
            if (Rows.str(t, "DR").length() > 0 && !Rows.str(t, "OUT").equals("1")) {
                return Rows.str(t, "DR");
            }
        }
        return "";
    }

    /** The doctor whose login name this is: the token's doctor if it matches, else HOSPID + STAF_CDE, else STAF_CDE. */
    private static Map<String, Object> doctorByLogin(Req r, String login) {
        Map<String, Object> me = r.db.find("DOCTOR", "USR_ID", r.dr());
        if (me != null && (Rows.str(me, "STAF_CDE").equalsIgnoreCase(login)
                || (Rows.str(me, "HOSPID") + Rows.str(me, "STAF_CDE")).equalsIgnoreCase(login))) {
            return me;
        }
        for (Map<String, Object> d : r.db.t("DOCTOR")) {
            if ((Rows.str(d, "HOSPID") + Rows.str(d, "STAF_CDE")).equalsIgnoreCase(login)) {
                return d;
            }
        }
        return login.length() == 0 ? null : r.db.find("DOCTOR", "STAF_CDE", login);
    }

    /**
     * APP_GETDEANDAILY {BEGINDATE, ENDDATE, HOSPID}: figures of the hospital for the days BEGINDATE..ENDDATE.
     * Clinic visits = registrations not cancelled (AMDT in range); emergency / physical-exam visits and admissions
     * = VISIT rows with JZTYPE "2" / "4" / "3" and INDATE in range; discharges and deaths by OUTDATE; in hospital =
     * JZTYPE "3" admitted by ENDDATE and not discharged by then; fees of the visits that began in range
     * (in-patient visits are hospital income, the rest clinic income); bed rate = in hospital / HOSPBED.BEDNUM.
     */
    private static Object deanDaily(Req r) {
        String hosp = r.str("HOSPID");
        String from = Rows.day(r.str("BEGINDATE").trim());
        String to = Rows.day(r.str("ENDDATE").trim());
        if (from.length() < 10) {
            from = LocalDate.now().toString();
        }
        if (to.length() < 10) {
            to = from;
        }
        int clinic = 0;
        for (Map<String, Object> g : r.db.where("REGISTRATION", "HOSPID", hosp)) {
            String day = Rows.day(g.get("AMDT"));
            if (!Rows.str(g, "STATE").equals("0") && day.compareTo(from) >= 0 && day.compareTo(to) <= 0) {
                clinic++;
            }
        }
        int emergency = 0;
        int exam = 0;
        int in = 0;
        int leave = 0;
        int staying = 0;
        int death = 0;
        double clinicFee = 0;
        double hospFee = 0;
        double drugFee = 0;
        for (Map<String, Object> v : r.db.where("VISIT", "HOSPID", hosp)) {
            String jz = Rows.str(v, "JZTYPE");
            String inDay = Rows.day(v.get("INDATE"));
            String outDay = Rows.day(v.get("OUTDATE"));
            boolean began = inDay.compareTo(from) >= 0 && inDay.compareTo(to) <= 0;
            boolean ended = outDay.length() > 0 && outDay.compareTo(from) >= 0 && outDay.compareTo(to) <= 0;
            if (began && jz.equals("2")) {
                emergency++;
            }
            if (began && jz.equals("4")) {
                exam++;
            }
            if (jz.equals("3")) {
                if (began) {
                    in++;
                }
                if (ended) {
                    leave++;
                }
                if (inDay.compareTo(to) <= 0 && (outDay.length() == 0 || outDay.compareTo(to) > 0)) {
                    staying++;
                }
            }
            if (ended && Rows.str(v, "DEATH").equals("1")) {
                death++;
            }
            if (began) {
                for (Map<String, Object> f : r.db.where("FEE", "REGID", Rows.str(v, "REGID"))) {
                    double fee = RecordApi.fee(f);
                    if (jz.equals("3")) {
                        hospFee += fee;
                    } else {
                        clinicFee += fee;
                    }
                    if (Rows.str(f, "DRUG").equals("1")) {
                        drugFee += fee;
                    }
                }
            }
        }
        double all = clinicFee + hospFee;
        double beds = RecordApi.dbl(Rows.str(r.db.find("HOSPBED", "HOSPID", hosp), "BEDNUM"));
        return Rows.row("ALL_FEE", RecordApi.money(all), "CLINIC_FEE", RecordApi.money(clinicFee), "HOSPITAL_FEE", RecordApi.money(hospFee),
                "CLINIC_NUM", String.valueOf(clinic), "EMERGENCY_NUM", String.valueOf(emergency), "CHECK_NUM", String.valueOf(exam),
                "HOSP_IN_NUM", String.valueOf(in), "HOSP_LEAVE_NUM", String.valueOf(leave), "HOSP_ING_NUM", String.valueOf(staying),
                "BED_RATE", beds > 0 ? RecordApi.money(staying * 100.0 / beds) : "0.00", "DEATH_NUM", String.valueOf(death),
                "DRUG_RATIO", all > 0 ? RecordApi.money(drugFee * 100.0 / all) : "0.00");
    }
}
