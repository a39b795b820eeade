// Stand-in for the hospital backend: residents' health questions and consultations between doctors.
package stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class ConsultApi {
    private ConsultApi() {
    }

    static void register(StubServer s) {
        RegisterApi.on(s, "APP_HEALTH_CONSULT_SELECT", new Api() {
            @Override
            public Object call(Req r) {
                // one row per resident who asked this doctor, the latest question first
                List<Map<String, Object>> asks = new ArrayList<Map<String, Object>>(r.db.where("CONSULT", "DR", r.str("DR")));
                RegisterApi.newestFirst(asks, "INDATE");
                Map<String, Map<String, Object>> byUser = new LinkedHashMap<String, Map<String, Object>>();
                for (Map<String, Object> c : asks) {
                    String user = Rows.str(c, "USERID");
                    Map<String, Object> o = byUser.get(user);
                    if (o == null) {
                        Map<String, Object> p = r.db.find("PATIENT", "USERID", user);
                        o = Rows.row("USERID", user, "REALNAME", Rows.str(p, "NAME"), "PHOTO", Rows.str(p, "PHOTO"),
                                "PSEX", Rows.str(p, "PSEX"), "PAGE", Rows.str(p, "PAGE"), "PAGEUNIT", Rows.str(p, "AGEUNIT"),
                                "PAT_AGEUNIT", Rows.str(p, "AGEUNITCN"), "NOREADNUM", "0", "DRID", Rows.str(c, "DR"),
                                "RELATEID", Rows.str(c, "ID"));
                        byUser.put(user, o);
                    }
                    if (Rows.str(c, "READFLAG").equals("0")) {
                        o.put("NOREADNUM", String.valueOf(Rows.num(o.get("NOREADNUM"), 0) + 1));
                    }
                }
                return new ArrayList<Object>(byUser.values());
            }
        });
        RegisterApi.on(s, "APP_CONSULT_DISEASES_GET", new Api() {
            @Override
            public Object call(Req r) {
                // the resident's questions (to the logged-in doctor, when the token names one), newest first
                String dr = r.dr();
                List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
                for (Map<String, Object> c : r.db.where("CONSULT", "USERID", r.str("USERID"))) {
                    if (dr.length() == 0 || Rows.str(c, "DR").equals(dr)) {
                        rows.add(c);
                    }
                }
                RegisterApi.newestFirst(rows, "INDATE");
                List<Object> out = new ArrayList<Object>();
                for (Map<String, Object> c : rows) {
                    out.add(Rows.row("ID", Rows.str(c, "ID"), "TITLE", Rows.str(c, "TITLE"), "CONTENT", Rows.str(c, "CONTENT"),
                            "IMAGES", Rows.str(c, "IMAGES"), "SMALLIMAGES", Rows.str(c, "SMALLIMAGES"), "INDATE", Rows.str(c, "INDATE"),
                            "USERID", Rows.str(c, "USERID"), "DRID", Rows.str(c, "DR"), "USEFLAG", Rows.str(c, "USEFLAG"),
                            "DEPTID", Rows.str(c, "DEPTID"), "HOSPID", Rows.str(c, "HOSPID")));
                }
                return out;
            }
        });
        RegisterApi.on(s, "APP_CONSULT_DETAIL_GET", new Api() {
            @Override
            public Object call(Req r) {
                // the question (USEROLE "0") and then its thread in time order; a doctor reading it (ROLEFLAG "1") marks it read
                Map<String, Object> c = r.db.find("CONSULT", "ID", r.str("RELATEID"));
                List<Object> out = new ArrayList<Object>();
                if (c == null) {
                    return out;
                }
                if (r.str("ROLEFLAG").equals("1")) {
                    c.put("READFLAG", "1");
                }
                Map<String, Object> p = r.db.find("PATIENT", "USERID", Rows.str(c, "USERID"));
                out.add(Rows.row("USEROLE", "0", "TITLE", Rows.str(c, "TITLE"), "CONTENT", Rows.str(c, "CONTENT"),
                        "DATETIME", Rows.str(c, "INDATE").replace('T', ' '), "PIC", Rows.str(p, "PHOTO"), "PSEX", Rows.str(p, "PSEX"),
                        "IMAGES", Rows.str(c, "IMAGES"), "SMALLIMAGES", Rows.str(c, "SMALLIMAGES")));
                List<Map<String, Object>> replies = new ArrayList<Map<String, Object>>(r.db.where("CONSULT_REPLY", "RELATEID", Rows.str(c, "ID")));
                RegisterApi.newestFirst(replies, "DATETIME");
                for (int i = replies.size() - 1; i >= 0; i--) {
                    Map<String, Object> x = replies.get(i);
                    boolean resident = Rows.str(x, "USEROLE").equals("0");
                    Map<String, Object> who = resident ? p : r.db.find("DOCTOR", "USR_ID", Rows.str(x, "DR"));
                    out.add(Rows.row("USEROLE", Rows.str(x, "USEROLE"), "TITLE", "", "CONTENT", Rows.str(x, "CONTENT"),
                            "DATETIME", Rows.str(x, "DATETIME").replace('T', ' '), "PIC", Rows.str(who, "PHOTO"),
                            "PSEX", Rows.str(who, resident ? "PSEX" : "SEX"), "IMAGES", Rows.str(x, "IMAGES"),
                            "SMALLIMAGES", Rows.str(x, "SMALLIMAGES")));
                }
                return out;
            }
        });
        RegisterApi.on(s, "APP_HEALTH_CONSULT_SAVE", new Api() {
            @Override
            public Object call(Req r) throws Refused {
                Map<String, Object> c = r.db.find("CONSULT", "ID", r.str("ID"));
                if (c == null) {
                    throw new Refused("咨询不存在");
                }
                String text = r.str("REPLYCONTENT");
                if (text.trim().length() < 1 || text.length() > 200) {
                    throw new Refused("回复内容为1-200字");
                }
                String images = images(r.db, r.map().get("DR_IMAGES"));
                String dr = r.dr().length() > 0 ? r.dr() : Rows.str(c, "DR");
                r.db.insert("CONSULT_REPLY", Rows.row("RELATEID", Rows.str(c, "ID"), "USEROLE", "1", "DR", dr, "USERID", Rows.str(c, "USERID"),
                        "CONTENT", text, "IMAGES", images, "SMALLIMAGES", images, "DATETIME", RegisterApi.now()));
                c.put("READFLAG", "1");
                c.put("USEFLAG", "2");
                return null;
            }
        });
        RegisterApi.on(s, "APP_GET_CONS_DICT_APP", new Api() {
            @Override
            public Object call(Req r) {
                List<Object> hosps = new ArrayList<Object>();
                for (Map<String, Object> h : LoginApi.hospitals(r.db)) {
                    if (!Rows.str(h, "USEFLAG").equals("0")) {
                        hosps.add(Rows.row("DICT_CDE", Rows.str(h, "HOSPID"), "NAME", Rows.str(h, "HOSPNM")));
                    }
                }
                return Rows.row("CONSTYPE", dict(r.db, "CONSTYPE"), "CONSFUNC", dict(r.db, "CONSFUNC"), "HOSPITAL", hosps);
            }
        });
        RegisterApi.on(s, "APP_GET_CONS_DEPT_APP", new Api() {
            @Override
            public Object call(Req r) {
                List<Object> out = new ArrayList<Object>();
                for (Map<String, Object> d : r.db.where("DEPT", "HOSPID", r.str("HOSPID"))) {
                    if (Rows.str(d, "DEPTTYPE").equals("1") && (r.str("STAY").length() == 0 || Rows.str(d, "STAY").equals(r.str("STAY")))) {
                        out.add(Rows.row("DEPTID", Rows.str(d, "DEPTID"), "DEPTNAME", Rows.str(d, "NAME")));
                    }
                }
                return out;
            }
        });
        RegisterApi.on(s, "APP_GET_CONS_DR_APP", new Api() {
            @Override
            public Object call(Req r) {
                // the department's active doctors except the one asking
                List<Object> out = new ArrayList<Object>();
                for (Map<String, Object> d : r.db.where("DOCTOR", "DEPTID", r.str("DEPTID"))) {
                    if (Rows.str(d, "USEFLAG").equals("1") && !Rows.str(d, "USR_ID").equals(r.str("USERID"))) {
                        out.add(Rows.row("USR_ID", Rows.str(d, "USR_ID"), "NAME", Rows.str(d, "NAME")));
                    }
                }
                return out;
            }
        });
        RegisterApi.on(s, "APP_GET_CONS_PAT_APP", new Api() {
            @Override
            public Object call(Req r) {
                // residents seen in the department (VISIT at HOSPID / DEPTID with STAY), the latest visit each
                List<Map<String, Object>> visits = new ArrayList<Map<String, Object>>();
                for (Map<String, Object> v : r.db.where("VISIT", "DEPTID", r.str("DEPTID"))) {
                    if (Rows.str(v, "HOSPID").equals(r.str("HOSPID")) && (r.str("STAY").length() == 0 || Rows.str(v, "STAY").equals(r.str("STAY")))) {
                        visits.add(v);
                    }
                }
                RegisterApi.newestFirst(visits, "INDATE");
                List<String> seen = new ArrayList<String>();
                List<Object> out = new ArrayList<Object>();
                for (Map<String, Object> v : visits) {
                    Map<String, Object> p = r.db.find("PATIENT", "ID", Rows.str(v, "PATID"));
                    if (p == null || seen.contains(Rows.str(p, "ID")) || !Rows.like(p.get("NAME"), r.str("SEARCHNAME"))) {
                        continue;
                    }
                    seen.add(Rows.str(p, "ID"));
                    out.add(Rows.row("PCID", Rows.str(p, "PCID"), "NAME", Rows.str(p, "NAME"), "PATID", Rows.str(p, "ID"),
                            "PSEX", Rows.str(p, "PSEX"), "PAGE", Rows.str(p, "PAGE"), "AGEUNIT", Rows.str(p, "AGEUNIT"),
                            "PADDRESS", Rows.str(p, "PADDRESS"), "PHONE", Rows.str(p, "PHONE"), "ICDNAME", Rows.str(v, "ICDNAME"),
                            "HEIGHT", Rows.str(v, "HEIGHT"), "WEIGHT", Rows.str(v, "WEIGHT"), "TEMP", Rows.str(v, "TEMP"),
                            "PULSE", Rows.str(v, "PULSE"), "BLOOD", Rows.str(v, "BLOOD"), "BRIEF", Rows.str(v, "BRIEF"),
                            "DOFLAG", inConsultation(r.db, Rows.str(p, "ID"), Rows.str(p, "PCID")) ? "1" : "0"));
                }
                return out;
            }
        });
        RegisterApi.on(s, "APP_SAVE_CONS_APP", new Api() {
            @Override
            public Object call(Req r) throws Refused {
                return saveConsultation(r);
            }
        });
        RegisterApi.on(s, "APP_GET_CONS_PAT_LIST", new Api() {
            @Override
            public Object call(Req r) {
                // this doctor's consultations, each with this doctor's side (ADVIEID, USEFLAG, INITIATOR);
                // STATE "0" = in progress (USEFLAG 0, 1, 4), "1" = finished (2, 3), else all
                String state = r.str("STATE");
                List<Map<String, Object>> mine = new ArrayList<Map<String, Object>>();
                for (Map<String, Object> a : r.db.where("CONS_ADVICE", "DR", r.str("USERID"))) {
                    String f = Rows.str(a, "USEFLAG");
                    boolean done = f.equals("2") || f.equals("3");
                    if ((state.equals("0") && done) || (state.equals("1") && !done)) {
                        continue;
                    }
                    mine.add(a);
                }
                RegisterApi.newestFirst(mine, "INDATE");
                List<Object> out = new ArrayList<Object>();
                for (Map<String, Object> a : Rows.page(mine, r.num("PAGEINDEX", 1), r.num("PAGESIZE", 5))) {
                    out.add(listRow(r.db, a));
                }
                return out;
            }
        });
        RegisterApi.on(s, "APP_UPDATE_CONS_APP", new Api() {
            @Override
            public Object call(Req r) throws Refused {
                return updateConsultation(r);
            }
        });
    }

    /**
     * APP_SAVE_CONS_APP: one CONSULTATION and a CONS_ADVICE row per DRLIST entry (the invited doctor INITIATOR "0",
     * the requesting one "1"). data RESULT "0" when the patient is already in an unfinished consultation.
     */
    private static Object saveConsultation(Req r) throws Refused {
        Map<String, Object> m = r.map();
        String patid = r.str("PATID");
        String pcid = r.str("PCID");
        if (patid.length() == 0 && pcid.length() == 0) {
            throw new Refused("请选择会诊病人");
        }
        List<Map<String, Object>> drs = new ArrayList<Map<String, Object>>();
        boolean invited = false;
        boolean initiator = false;
        for (Object o : RegisterApi.list(m.get("DRLIST"))) {
            if (o instanceof Map) {
                @SuppressWarnings("unchecked")
                Map<String, Object> d = (Map<String, Object>) o;
                if (r.db.find("DOCTOR", "USR_ID", Rows.str(d, "DR")) == null) {
                    throw new Refused("请选择会诊医生");
                }
                invited |= Rows.str(d, "INITIATOR").equals("0");
                initiator |= Rows.str(d, "INITIATOR").equals("1");
                drs.add(d);
            }
        }
        if (!invited || !initiator) {
            throw new Refused("请选择会诊医生");
        }
        if (inConsultation(r.db, patid, pcid)) {
            return Rows.row("RESULT", "0");
        }
        Map<String, Object> info = m.get("INFO") instanceof Map ? castMap(m.get("INFO")) : new LinkedHashMap<String, Object>();
        String images = images(r.db, m.get("USER_IMAGES"));
        String now = RegisterApi.now();
        Map<String, Object> c = r.db.insert("CONSULTATION", Rows.row("PATID", patid, "PCID", pcid, "NAME", r.str("NAME"),
                "PSEX", r.str("PSEX"), "PAGE", r.str("PAGE"), "AGEUNIT", r.str("AGEUNIT"), "PADDRESS", r.str("PADDRESS"),
                "PHONE", r.str("PHONE"), "ICDNAME", r.str("ICDNAME"), "BRIEF", r.str("BRIEF"), "BRIEFHISTORY", r.str("BRIEFHISTORY"),
                "REASON", r.str("REASON"), "REMARK", r.str("REMARK"), "HEIGHT", Rows.str(info, "HEIGHT"), "WEIGHT", Rows.str(info, "WEIGHT"),
                "TEMP", Rows.str(info, "TEMP"), "PULSE", Rows.str(info, "PULSE"), "BLOOD", Rows.str(info, "BLOOD"),
                "CONSTYPE", r.str("CONSTYPE"), "CONSFUNC", r.str("CONSFUNC"), "CONSDATE", r.str("CONSDATE"),
                "CONSADDRESS", r.str("CONSADDRESS"), "CONSURL", images, "CONSSIZE", String.valueOf(images.length() == 0 ? 0 : images.split(";").length),
                "SDATE", now, "USEFLAG", "0"));
        for (Map<String, Object> d : drs) {
            Map<String, Object> dr = r.db.find("DOCTOR", "USR_ID", Rows.str(d, "DR"));
            r.db.insert("CONS_ADVICE", Rows.row("CONSID", Rows.str(c, "ID"), "DR", Rows.str(d, "DR"),
                    "HOSPID", Rows.str(d, "HOSPID").length() > 0 ? Rows.str(d, "HOSPID") : Rows.str(dr, "HOSPID"),
                    "DEPTID", Rows.str(d, "DEPTID").length() > 0 ? Rows.str(d, "DEPTID") : Rows.str(dr, "DEPTID"),
                    "INITIATOR", Rows.str(d, "INITIATOR"), "USEFLAG", "0", "OPINION", "", "INDATE", now));
        }
        return Rows.row("RESULT", Rows.str(c, "ID"));
    }

    /**
     * APP_UPDATE_CONS_APP {ID: ADVIEID, OPINION, USEFLAG}: USEFLAG 3 = the invited doctor refuses (OPINION = reason);
     * USEFLAG 1 with no OPINION = the invited doctor accepts; with an OPINION = this side's advice. Advice from the
     * requesting doctor ends the consultation ("2" on both sides); advice from the invited doctor marks that side
     * "2" and the requesting side "4" (the other side has submitted).
     */
    private static Object updateConsultation(Req r) throws Refused {
        Map<String, Object> a = r.db.find("CONS_ADVICE", "ID", r.str("ID"));
        if (a == null) {
            throw new Refused("会诊记录不存在");
        }
        Map<String, Object> c = r.db.find("CONSULTATION", "ID", Rows.str(a, "CONSID"));
        List<Map<String, Object>> sides = r.db.where("CONS_ADVICE", "CONSID", Rows.str(a, "CONSID"));
        String flag = Rows.str(a, "USEFLAG");
        boolean invitee = Rows.str(a, "INITIATOR").equals("0");
        String opinion = r.str("OPINION").trim();
        if (r.str("USEFLAG").equals("3")) {
            if (!invitee || !flag.equals("0")) {
                throw new Refused("当前状态不能拒绝会诊");
            }
            a.put("OPINION", opinion);
            setAll(c, sides, "3");
        } else if (opinion.length() == 0) {
            if (!invitee || !flag.equals("0")) {
                throw new Refused("当前状态不能接受会诊");
            }
            setAll(c, sides, "1");
        } else {
            if (!flag.equals("1") && !flag.equals("4")) {
                throw new Refused("当前状态不能提交会诊建议");
            }
            a.put("OPINION", opinion);
            a.put("OPINIONDATE", RegisterApi.now());
            if (invitee) {
                for (Map<String, Object> x : sides) {
                    x.put("USEFLAG", x == a ? "2" : "4");
                }
                c.put("USEFLAG", "4");
            } else {
                setAll(c, sides, "2");
            }
        }
        return null;
    }

    private static void setAll(Map<String, Object> c, List<Map<String, Object>> sides, String flag) {
        for (Map<String, Object> x : sides) {
            x.put("USEFLAG", flag);
        }
        c.put("USEFLAG", flag);
    }

    /** A consultation list row from this doctor's side a. */
    private static Map<String, Object> listRow(Db db, Map<String, Object> a) {
        Map<String, Object> c = db.find("CONSULTATION", "ID", Rows.str(a, "CONSID"));
        Map<String, Object> o = Rows.row("ID", Rows.str(c, "ID"), "ADVIEID", Rows.str(a, "ID"), "USEFLAG", Rows.str(a, "USEFLAG"),
                "INITIATOR", Rows.str(a, "INITIATOR"), "STATE", Rows.str(c, "USEFLAG"), "CONSFUNC", Rows.str(c, "CONSFUNC"),
                "CONSFUNCS", dictName(db, "CONSFUNC", Rows.str(c, "CONSFUNC")), "CONSTYPE", Rows.str(c, "CONSTYPE"),
                "CONSTYPES", dictName(db, "CONSTYPE", Rows.str(c, "CONSTYPE")));
        for (String k : new String[]{"NAME", "PATID", "PAGE", "PSEX", "ICDNAME", "SDATE", "REASON", "REMARK", "BRIEF", "BRIEFHISTORY",
                "CONSDATE", "CONSADDRESS", "CONSURL", "CONSSIZE", "HEIGHT", "WEIGHT", "TEMP", "PULSE", "BLOOD"}) {
            o.put(k, Rows.str(c, k));
        }
        o.put("SDATE", Rows.str(c, "SDATE").replace('T', ' '));
        for (Map<String, Object> x : db.where("CONS_ADVICE", "CONSID", Rows.str(c, "ID"))) {
            String p = Rows.str(x, "INITIATOR").equals("1") ? "FQ" : "HZ";
            Map<String, Object> dr = db.find("DOCTOR", "USR_ID", Rows.str(x, "DR"));
            o.put(p + "DR", Rows.str(x, "DR"));
            o.put(p + "DRNAME", Rows.str(dr, "NAME"));
            o.put(p + "HOSPNAME", RecordApi.hospName(db, Rows.str(x, "HOSPID")));
            o.put(p + "DEPTNAME", RecordApi.deptName(db, Rows.str(x, "DEPTID")));
            o.put(p + "PHOTO", Rows.str(dr, "PHOTO"));
            o.put(p + "SEX", Rows.str(dr, "SEX"));
            o.put(p + "OPINION", Rows.str(x, "OPINION"));
            // the chat / call account: the login name the app signs in with (HOSPID + account; the hub lower-cases it)
            o.put(p + "LOGINNAME", Rows.str(dr, "HOSPID") + Rows.str(dr, "STAF_CDE"));
        }
        for (String k : new String[]{"DR", "DRNAME", "HOSPNAME", "DEPTNAME", "PHOTO", "SEX", "OPINION", "LOGINNAME"}) {
            for (String p : new String[]{"FQ", "HZ"}) {
                if (!o.containsKey(p + k)) {
                    o.put(p + k, "");
                }
            }
        }
        return o;
    }

    /** True when the patient (PATID or PCID) is in a consultation not yet finished or refused. */
    static boolean inConsultation(Db db, String patid, String pcid) {
        for (Map<String, Object> c : db.t("CONSULTATION")) {
            String f = Rows.str(c, "USEFLAG");
            if ((f.equals("0") || f.equals("1") || f.equals("4"))
                    && ((patid.length() > 0 && Rows.str(c, "PATID").equals(patid)) || (pcid.length() > 0 && Rows.str(c, "PCID").equals(pcid)))) {
                return true;
            }
        }
        return false;
    }

    /** Keeps each uploaded {VALUE: base64} image; returns their names joined with ';'. */
    static String images(Db db, Object list) {
        StringBuilder b = new StringBuilder();
        for (Object o : RegisterApi.list(list)) {
            Object v = o instanceof Map ? castMap(o).get("VALUE") : o;
            if (Rows.s(v).trim().length() == 0) {
                continue;
            }
            if (b.length() > 0) {
                b.append(';');
            }
            b.append(db.putImage(Rows.s(v)));
        }
        return b.toString();
    }

    /** DICT rows of one DICT_TYPE as {DICT_CDE, NAME}, in SEQ order. */
    private static List<Object> dict(Db db, String type) {
        List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>(db.where("DICT", "DICT_TYPE", type));
        LoginApi.sortBySeq(rows);
        List<Object> out = new ArrayList<Object>();
        for (Map<String, Object> d : rows) {
            out.add(Rows.row("DICT_CDE", Rows.str(d, "DICT_CDE"), "NAME", Rows.str(d, "NAME")));
        }
        return out;
    }

    private static String dictName(Db db, String type, String code) {
        for (Map<String, Object> d : db.where("DICT", "DICT_TYPE", type)) {
            if (Rows.str(d, "DICT_CDE").equals(code)) {
                return Rows.str(d, "NAME");
            }
        }
        return "";
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> castMap(Object o) {
        return (Map<String, Object>) o;
    }
}
