// Stand-in for the hospital backend: signing area (contracts: sign, renew, entrust, referral, cancel, reviews).
package stubserver;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Tables: SIGN, PATIENT, PACK, DICT, DOCTOR (see data/TABLES.md), plus (data/sign.json):
 * SIGNTOWN (towns and their groups), SIGNCHECK (referral reviews). Pre-signings sent by residents are
 * SIGN rows with STATE "4" and CHECKFLAG "0"; reviewing one sets CHECKFLAG "1" (accepted) or "2" (refused).
 */
final class SignApi {
    private SignApi() {
    }

    private static final DateTimeFormatter NOW = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");

    static void register(StubServer s) {
        s.on("APP_SIGNPATINFO_GET", new Api() {
            @Override
            public Object call(Req r) throws Refused {
                return patInfo(r);
            }
        });
        s.on("APP_SIGN_GetSignTown", new Api() {
            @Override
            public Object call(Req r) {
                List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>(r.db.where("SIGNTOWN", "PARENT", r.str("TOWNCODE")));
                LoginApi.sortBySeq(rows);
                List<Object> out = new ArrayList<Object>();
                for (Map<String, Object> t : rows) {
                    out.add(Rows.row("DICT_CDE", Rows.str(t, "TOWNCODE"), "SEQ", Rows.num(t.get("SEQ"), 0),
                            "DICT_TYPE", Rows.str(t, "DICT_TYPE"), "DR", "0", "NAME", Rows.str(t, "TOWNNAME"),
                            "TOWNCODE", Rows.str(t, "TOWNCODE"), "TOWNNAME", Rows.str(t, "TOWNNAME"),
                            "TOWNPYM", Rows.str(t, "TOWNPYM")));
                }
                return out;
            }
        });
        s.on("APP_SIGN_GetTeam", new Api() {
            @Override
            public Object call(Req r) {
                List<Object> out = new ArrayList<Object>();
                int seq = 0;
                for (Map<String, Object> d : team(r.db, r.str("DR"))) {
                    seq++;
                    out.add(Rows.row("DICT_CDE", Rows.str(d, "USR_ID"), "SEQ", seq, "DICT_TYPE", "TEAM",
                            "DR", Rows.str(d, "USR_ID"), "NAME", Rows.str(d, "NAME")));
                }
                return out;
            }
        });
        s.on("APP_SIGN_DRGROUP_GET", new Api() {
            @Override
            public Object call(Req r) {
                String me = r.str("USR_ID");
                List<Object> out = new ArrayList<Object>();
                for (Map<String, Object> d : team(r.db, me)) {
                    if (Rows.str(d, "USR_ID").equals(me)) {
                        continue;
                    }
                    Map<String, Object> dept = r.db.find("DEPT", "DEPTID", Rows.str(d, "DEPTID"));
                    out.add(Rows.row("DR", Rows.str(d, "USR_ID"), "NAME", Rows.str(d, "NAME"), "PHOTO", Rows.str(d, "PHOTO"),
                            "SEX", Rows.str(d, "SEX"), "DEPTID", Rows.str(d, "DEPTID"), "DEPTCN", Rows.str(dept, "NAME"),
                            "TITLE", Rows.str(d, "TITLE"), "TITLECN", Rows.str(d, "TITLECN"),
                            "TITLETYPENM", Rows.str(d, "TITLETYPENM")));
                }
                return out;
            }
        });
        s.on("APP_SIGNPACK_GET", new Api() {
            @Override
            public Object call(Req r) {
                Set<String> want = codes(r.str("CROWDTYPE"));
                List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>(r.db.t("PACK"));
                LoginApi.sortBySeq(rows);
                List<Object> out = new ArrayList<Object>();
                for (Map<String, Object> p : rows) {
                    Set<String> has = codes(Rows.str(p, "CROWDTYPE"));
                    if (!want.isEmpty() && !has.isEmpty() && Collections.disjoint(want, has)) {
                        continue;
                    }
                    Map<String, Object> o = Rows.copy(p);
                    o.remove("CROWDTYPE");
                    if (!(o.get("INFO") instanceof List)) {
                        o.put("INFO", new ArrayList<Object>());
                    }
                    out.add(o);
                }
                return out;
            }
        });
        s.on("APP_RESCIND_GET", new Api() {
            @Override
            public Object call(Req r) {
                List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>(r.db.where("DICT", "DICT_TYPE", "RESCIND"));
                LoginApi.sortBySeq(rows);
                List<Object> out = new ArrayList<Object>();
                for (Map<String, Object> d : rows) {
                    out.add(Rows.row("ID", Rows.str(d, "ID"), "DICT_CDE", Rows.str(d, "DICT_CDE"), "NAME", Rows.str(d, "NAME"),
                            "HOSPID", Rows.str(d, "HOSPID"), "PARENTID", "", "INFO", null, "DICT_TYPE", "RESCIND",
                            "SEQ", Rows.str(d, "SEQ"), "USEFLAG", "1"));
                }
                return out;
            }
        });
        s.on("APP_SIGN_COMMIT", new Api() {
            @Override
            public Object call(Req r) throws Refused {
                return commit(r);
            }
        });
        s.on("APP_SIGNPATLIST_GET", new Api() {
            @Override
            public Object call(Req r) {
                return patList(r);
            }
        });
        s.on("APP_SIGN_CANCEL_COMMIT", new Api() {
            @Override
            public Object call(Req r) throws Refused {
                Map<String, Object> g = r.db.find("SIGN", "ID", r.str("ID"));
                if (g == null || !Rows.str(g, "STATE").equals("1")) {
                    throw new Refused("该签约已解约或不存在");
                }
                String state = r.str("USEFLAG");
                g.put("STATE", state.length() == 0 ? "2" : state);
                g.put("REASON", r.str("REASON"));
                g.put("REMARK", r.str("REMARK"));
                g.put("CANCELDATE", now());
                if (Rows.str(g, "TYPE").equals("2")) {
                    // an entrusted copy ends: its contract is no longer entrusted
                    Map<String, Object> o = r.db.find("SIGN", "ID", Rows.str(g, "RELAID"));
                    if (o != null && Rows.str(o, "ISLOCK").equals("1")) {
                        o.put("ISLOCK", "0");
                        o.put("ENTRUSTDR", "");
                    }
                } else {
                    for (Map<String, Object> e : r.db.where("SIGN", "RELAID", Rows.str(g, "ID"))) {
                        if (Rows.str(e, "TYPE").equals("2") && Rows.str(e, "STATE").equals("1")) {
                            e.put("STATE", "0");
                        }
                    }
                }
                return new ArrayList<Object>();
            }
        });
        s.on("APP_PRE_SIGN_GET", new Api() {
            @Override
            public Object call(Req r) {
                String flag = r.str("CHECKFLAG").length() == 0 ? "0" : r.str("CHECKFLAG");
                List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
                for (Map<String, Object> g : r.db.where("SIGN", "DR", r.str("DR"))) {
                    if (Rows.str(g, "CHECKFLAG").equals(flag)) {
                        rows.add(g);
                    }
                }
                newestFirst(rows, "INDATE");
                List<Object> out = new ArrayList<Object>();
                for (Map<String, Object> g : rows) {
                    out.add(preRow(r.db, g));
                }
                return out;
            }
        });
        s.on("APP_PRE_SIGN_REFUSE", new Api() {
            @Override
            public Object call(Req r) throws Refused {
                Map<String, Object> g = r.db.find("SIGN", "ID", r.str("ID"));
                if (g == null || !Rows.str(g, "CHECKFLAG").equals("0")) {
                    throw new Refused("该预签约已处理或不存在");
                }
                if (r.str("CHECKFLAG").equals("1")) {
                    String dr = Rows.str(g, "DR");
                    if (active(r.db, Rows.str(g, "PCID"), Rows.str(g, "ID")) != null) {
                        throw new Refused("该患者已签约，请勿重复签约");
                    }
                    accept(r.db, g, dr, Rows.str(g, "PACKID"), Rows.str(g, "PACKNM"), null, r.dr().length() > 0 ? r.dr() : dr);
                } else {
                    g.put("CHECKFLAG", "2");
                    g.put("STATE", "0");
                    g.put("REASON", r.str("REASON"));
                    g.put("CHECKDATE", now());
                    g.put("CHECKDR", r.dr().length() > 0 ? r.dr() : Rows.str(g, "DR"));
                }
                return new ArrayList<Object>();
            }
        });
        s.on("APP_SIGN_CHECKDATA_GET", new Api() {
            @Override
            public Object call(Req r) {
                return checkData(r);
            }
        });
        s.on("APP_SIGN_CHECK", new Api() {
            @Override
            public Object call(Req r) throws Refused {
                Map<String, Object> c = r.db.find("SIGNCHECK", "ID", r.str("ID"));
                if (c == null || !Rows.str(c, "CHECKFLAG").equals("0")) {
                    throw new Refused("该转介已审核或不存在");
                }
                String flag = r.str("CHECKFLAG").equals("1") ? "1" : "2";
                Map<String, Object> g = r.db.find("SIGN", "ID", Rows.str(c, "OID"));
                if (g != null) {
                    g.put("ISLOCK", "0");
                    if (flag.equals("1")) {
                        g.put("DR", Rows.str(c, "DR"));
                        g.put("TYPE", "3");
                    }
                }
                c.put("CHECKFLAG", flag);
                c.put("CHECKDATE", now());
                c.put("CHECKDR", r.str("DR"));
                c.put("CHECKINFO", flag.equals("1") ? "" : r.str("CHECKINFO"));
                return new ArrayList<Object>();
            }
        });
    }

    // ---- APP_SIGNPATINFO_GET ----

    private static Object patInfo(Req r) throws Refused {
        String pcid = r.str("PCID").trim();
        String name = r.str("PATNAME").trim();
        String hosp = r.str("HOSPID");
        List<Object> out = new ArrayList<Object>();
        if (pcid.length() > 0 || name.length() > 0) {
            for (Map<String, Object> p : r.db.t("PATIENT")) {
                boolean hit = pcid.length() > 0 ? Rows.str(p, "PCID").equalsIgnoreCase(pcid) : Rows.like(p.get("NAME"), name);
                if (!hit) {
                    continue;
                }
                Map<String, Object> o = Rows.copy(p);
                o.put("PATID", Rows.str(p, "ID"));
                o.put("CONN", "his");
                o.put("SIGNFLAG", active(r.db, Rows.str(p, "PCID"), null) != null ? "1" : "0");
                String own = Rows.str(p, "HOSPID");
                o.put("CANSIGN", hosp.length() > 0 && own.length() > 0 && !own.equals(hosp) ? "0" : "1");
                o.put("HOSPNM", Rows.str(r.db.find("HOSPITAL", "HOSPID", own), "HOSPNM"));
                o.put("HYPERTENSION", Rows.str(p, "HYPERTENSION").length() == 0 ? "0" : Rows.str(p, "HYPERTENSION"));
                o.put("DIABETES", Rows.str(p, "DIABETES").length() == 0 ? "0" : Rows.str(p, "DIABETES"));
                o.put("PSEX", Rows.str(p, "PSEX").length() == 0 ? "M" : Rows.str(p, "PSEX"));
                o.put("CROWDTYPE", Rows.str(p, "CROWDTYPE"));
                StringBuilder names = new StringBuilder();
                for (String code : codes(Rows.str(p, "CROWDTYPE"))) {
                    names.append(names.length() == 0 ? "" : "|").append(dictName(r.db, "IMPORTPROP", code));
                }
                o.put("CROWDTYPENAME", names.toString());
                out.add(o);
            }
        }
        if (out.isEmpty()) {
            // the app shows msg when data is empty
            throw new Refused("公卫系统里无该居民信息");
        }
        return out;
    }

    // ---- APP_SIGN_COMMIT ----

    @SuppressWarnings("unchecked")
    private static Object commit(Req r) throws Refused {
        Map<String, Object> body = r.map();
        Map<String, Object> info = body.get("SIGNINFO") instanceof Map ? (Map<String, Object>) body.get("SIGNINFO")
                : new LinkedHashMap<String, Object>();
        Map<String, Object> pat = body.get("PATINFO") instanceof Map ? (Map<String, Object>) body.get("PATINFO") : null;
        String typeId = body.get("SIGNTYPE") instanceof Map ? Rows.s(((Map<String, Object>) body.get("SIGNTYPE")).get("TYPEID")) : "";
        String type = Rows.s(info.get("TYPE"));
        String signDr = Rows.s(info.get("SIGNDR"));
        String preId = Rows.s(body.get("PREID"));
        Db db = r.db;

        if (type.equals("0") || type.length() == 0) {
            String pcid = Rows.s(info.get("PCID"));
            if (preId.length() > 0) {
                Map<String, Object> pre = db.find("SIGN", "ID", preId);
                if (pre == null || !Rows.str(pre, "CHECKFLAG").equals("0")) {
                    throw new Refused("该预签约已处理或不存在");
                }
                if (active(db, Rows.str(pre, "PCID"), preId) != null) {
                    throw new Refused("该患者已签约，请勿重复签约");
                }
                if (pat != null) {
                    patient(db, Rows.str(pre, "PCID"), pat, Rows.s(info.get("HOSPID")));
                }
                String dr = signDr.length() > 0 ? signDr : Rows.str(pre, "DR");
                accept(db, pre, dr, Rows.s(info.get("PACKID")), Rows.s(info.get("PACKNM")),
                        body.containsKey("SIGNTYPE") ? typeId : null, r.dr().length() > 0 ? r.dr() : dr);
                timeline(db, pre);
                return new ArrayList<Object>();
            }
            if (pcid.length() == 0) {
                throw new Refused("身份证号码不能为空");
            }
            if (active(db, pcid, null) != null) {
                throw new Refused("该患者已签约，请勿重复签约");
            }
            Map<String, Object> p = patient(db, pcid, pat, Rows.s(info.get("HOSPID")));
            LocalDate from = day(info.get("SIGNDATE"));
            if (from == null) {
                from = LocalDate.now();
            }
            Map<String, Object> g = newSign(db, p, info, signDr, "0", from, from.plusYears(1).minusDays(1));
            g.put("IMGURL", images(db, body.get("IMAGES")));
            g.put("CROWDTYPE", String.join("|", codes(typeId)));
            g.put("IMPORTANT", important(db, typeId, Rows.str(g, "ID")));
            for (String k : new String[]{"TOWNID", "VILLAGEID", "TOWNGROUP", "PREADDRESS", "ENTRYDR"}) {
                if (info.containsKey(k)) {
                    g.put(k, Rows.s(info.get(k)));
                }
            }
            if (body.get("LINKERINFO") instanceof Map) {
                g.put("LINKERINFO", Rows.copy((Map<String, Object>) body.get("LINKERINFO")));
            }
            timeline(db, g);
            return new ArrayList<Object>();
        }

        Map<String, Object> old = db.find("SIGN", "ID", Rows.s(info.get("RELAID")));
        if (old == null || !Rows.str(old, "STATE").equals("1")) {
            throw new Refused("原签约不存在或已解约");
        }
        Map<String, Object> p = db.find("PATIENT", "ID", Rows.str(old, "PATID"));
        if (type.equals("1")) {
            if (Rows.str(old, "TYPE").equals("2")) {
                throw new Refused("委托签约不能续约");
            }
            if (Rows.str(old, "ISCONTU").equals("1") || renewalOf(db, Rows.str(old, "ID")) != null) {
                throw new Refused("该患者已续约，请勿重复续约");
            }
            if (pat != null) {
                p = patient(db, Rows.str(old, "PCID"), pat, Rows.s(info.get("HOSPID")));
            }
            LocalDate from = day(info.get("SIGNDATE"));
            if (from == null) {
                from = day(old.get("VALIDDATE"));
            }
            LocalDate to = day(info.get("VALIDDATE"));
            if (to == null || !to.isAfter(from)) {
                to = from.plusYears(1);
            }
            Map<String, Object> g = newSign(db, p, old, signDr.length() > 0 ? signDr : Rows.str(old, "DR"), "1", from, to);
            if (Rows.s(info.get("PACKID")).length() > 0) {
                g.put("PACKID", Rows.s(info.get("PACKID")));
                g.put("PACKNM", Rows.s(info.get("PACKNM")));
            }
            g.put("RELAID", Rows.str(old, "ID"));
            String img = images(db, body.get("IMAGES"));
            g.put("IMGURL", img.length() > 0 ? img : Rows.str(old, "IMGURL"));
            if (typeId.length() > 0) {
                g.put("CROWDTYPE", String.join("|", codes(typeId)));
                g.put("IMPORTANT", important(db, typeId, Rows.str(g, "ID")));
            } else {
                g.put("CROWDTYPE", Rows.str(old, "CROWDTYPE"));
                g.put("IMPORTANT", copyImportant(old.get("IMPORTANT"), Rows.str(g, "ID")));
            }
            old.put("ISCONTU", "1");
            return new ArrayList<Object>();
        }
        if (type.equals("2") || type.equals("3")) {
            if (Rows.str(old, "TYPE").equals("2")) {
                throw new Refused(type.equals("2") ? "委托签约不能再委托" : "委托签约不能转介");
            }
            if (!Rows.str(old, "ISLOCK").equals("0") && Rows.str(old, "ISLOCK").length() > 0) {
                throw new Refused(Rows.str(old, "ISLOCK").equals("1") ? "该签约已委托" : "该签约正在转介审核");
            }
            if (signDr.length() == 0 || signDr.equals(Rows.str(old, "DR")) || db.find("DOCTOR", "USR_ID", signDr) == null) {
                throw new Refused("请选择其他医生");
            }
            if (type.equals("2")) {
                LocalDate from = day(info.get("SIGNDATE"));
                LocalDate to = day(info.get("VALIDDATE"));
                if (from == null) {
                    from = LocalDate.now();
                }
                if (to == null || to.isBefore(from)) {
                    throw new Refused("委托时间不正确");
                }
                Map<String, Object> g = newSign(db, p, old, signDr, "2", from, to);
                g.put("RELAID", Rows.str(old, "ID"));
                g.put("ISLOCK", "1");
                g.put("ENTRUSTDR", signDr);
                g.put("ODR", Rows.str(old, "DR"));
                g.put("IMGURL", Rows.str(old, "IMGURL"));
                g.put("CROWDTYPE", Rows.str(old, "CROWDTYPE"));
                g.put("IMPORTANT", copyImportant(old.get("IMPORTANT"), Rows.str(g, "ID")));
                old.put("ISLOCK", "1");
                old.put("ENTRUSTDR", signDr);
                return new ArrayList<Object>();
            }
            Map<String, Object> c = new LinkedHashMap<String, Object>();
            c.put("OID", Rows.str(old, "ID"));
            c.put("DR", signDr);
            c.put("ODR", Rows.str(old, "DR"));
            c.put("PATID", Rows.str(old, "PATID"));
            c.put("PATNM", Rows.str(old, "PATNM"));
            c.put("PCID", Rows.str(old, "PCID"));
            c.put("HOSPID", Rows.str(old, "HOSPID"));
            c.put("PACKID", Rows.str(old, "PACKID"));
            c.put("PACKNM", Rows.str(old, "PACKNM"));
            c.put("SIGNDATE", Rows.str(old, "SIGNDATE"));
            c.put("VALIDDATE", Rows.str(old, "VALIDDATE"));
            c.put("CHECKTYPE", "1");
            c.put("CHECKFLAG", "0");
            c.put("CHECKDATE", "");
            c.put("CHECKDR", "");
            c.put("CHECKINFO", "");
            c.put("INDATE", now());
            db.insert("SIGNCHECK", c);
            old.put("ISLOCK", "2");
            return new ArrayList<Object>();
        }
        throw new Refused("未知的签约类型");
    }

    /** A new SIGN row (ISLOCK "0", ISCONTU "0", STATE "1") for the patient, copying the pack and hospital from src. */
    private static Map<String, Object> newSign(Db db, Map<String, Object> p, Map<String, Object> src, String dr, String type,
                                               LocalDate from, LocalDate to) {
        Map<String, Object> g = new LinkedHashMap<String, Object>();
        g.put("ID", db.nextId());
        g.put("DR", dr);
        g.put("PATID", Rows.str(p, "ID"));
        g.put("PATNM", p != null ? Rows.str(p, "NAME") : Rows.s(src.get("PATNM")));
        g.put("PCID", p != null ? Rows.str(p, "PCID") : Rows.s(src.get("PCID")));
        g.put("HOSPID", Rows.s(src.get("HOSPID")));
        g.put("TYPE", type);
        g.put("STATE", "1");
        g.put("ISLOCK", "0");
        g.put("ISCONTU", "0");
        g.put("SIGNDATE", dt(from));
        g.put("VALIDDATE", dt(to));
        g.put("SIGNYEAR", String.valueOf(from.getYear()));
        g.put("PACKID", Rows.s(src.get("PACKID")));
        g.put("PACKNM", Rows.s(src.get("PACKNM")));
        g.put("IMPORTANT", new ArrayList<Object>());
        g.put("IMGURL", "");
        g.put("RELAID", "");
        g.put("ENTRUSTDR", "");
        g.put("REASON", "");
        g.put("REMARK", "");
        g.put("INDATE", now());
        return db.insert("SIGN", g);
    }

    /** The resident's timeline row of a new contract, as the seed has it: the doctor and the packages. */
    private static void timeline(Db db, Map<String, Object> sign) {
        Map<String, Object> p = db.find("PATIENT", "ID", Rows.str(sign, "PATID"));
        Map<String, Object> dr = db.find("DOCTOR", "USR_ID", Rows.str(sign, "DR"));
        db.insert("HEALTHTIME", Rows.row("USERID", Rows.str(p, "USERID"), "INDATE", now(), "NAME", "家庭医生签约", "TYPE", "1",
                "REMARK1", "签约医生：" + Rows.str(dr, "NAME"), "REMARK2", "服务包：" + Rows.str(sign, "PACKNM"), "REMARK3", ""));
    }

    /** A pre-signing becomes a contract (from today, one year) and is marked accepted. */
    private static void accept(Db db, Map<String, Object> pre, String dr, String packId, String packNm, String typeId, String checkDr) {
        LocalDate from = LocalDate.now();
        pre.put("DR", dr);
        pre.put("TYPE", "0");
        pre.put("STATE", "1");
        pre.put("ISLOCK", "0");
        pre.put("ISCONTU", "0");
        pre.put("SIGNDATE", dt(from));
        pre.put("VALIDDATE", dt(from.plusYears(1).minusDays(1)));
        pre.put("SIGNYEAR", String.valueOf(from.getYear()));
        if (packId.length() > 0) {
            pre.put("PACKID", packId);
            pre.put("PACKNM", packNm);
        }
        if (typeId != null) {
            pre.put("CROWDTYPE", String.join("|", codes(typeId)));
            pre.put("IMPORTANT", important(db, typeId, Rows.str(pre, "ID")));
        }
        pre.put("CHECKFLAG", "1");
        pre.put("CHECKDATE", now());
        pre.put("CHECKDR", checkDr);
    }

    /** The patient with this PCID, created or updated from PATINFO {NAME, USERID, INFO{PSEX, PAGE, AGEUNIT, PHONE, PADDRESS, LINKPHONE}}. */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> patient(Db db, String pcid, Map<String, Object> pat, String hosp) {
        Map<String, Object> p = null;
        for (Map<String, Object> x : db.t("PATIENT")) {
            if (Rows.str(x, "PCID").equalsIgnoreCase(pcid)) {
                p = x;
                break;
            }
        }
        if (p == null) {
            p = new LinkedHashMap<String, Object>();
            p.put("ID", db.nextId());
            p.put("USERID", p.get("ID"));
            p.put("NAME", "");
            p.put("PCID", pcid);
            p.put("PSEX", "M");
            p.put("PAGE", "");
            p.put("AGEUNIT", "Y");
            p.put("AGEUNITCN", "岁");
            p.put("PHONE", "");
            p.put("LINKPHONE", "");
            p.put("PADDRESS", "");
            p.put("PHOTO", "");
            p.put("MARRIAGE", "");
            p.put("HOSPID", hosp);
            p.put("CROWDTYPE", "");
            p.put("HYPERTENSION", "0");
            p.put("DIABETES", "0");
            db.insert("PATIENT", p);
        }
        if (pat == null) {
            return p;
        }
        if (Rows.s(pat.get("NAME")).length() > 0) {
            p.put("NAME", Rows.s(pat.get("NAME")));
        }
        if (Rows.s(pat.get("USERID")).length() > 0) {
            p.put("USERID", Rows.s(pat.get("USERID")));
        }
        if (pat.get("INFO") instanceof Map) {
            Map<String, Object> in = (Map<String, Object>) pat.get("INFO");
            for (String k : new String[]{"PSEX", "PAGE", "AGEUNIT", "PHONE", "PADDRESS", "LINKPHONE"}) {
                if (Rows.s(in.get(k)).length() > 0) {
                    p.put(k, Rows.s(in.get(k)));
                }
            }
            String unit = Rows.str(p, "AGEUNIT");
            p.put("AGEUNITCN", unit.equals("M") ? "月" : unit.equals("D") ? "天" : "岁");
        }
        return p;
    }

    /** The active contract (STATE "1", not an entrusted copy) of this PCID, other than exceptId. */
    private static Map<String, Object> active(Db db, String pcid, String exceptId) {
        for (Map<String, Object> g : db.t("SIGN")) {
            if (Rows.str(g, "PCID").equalsIgnoreCase(pcid) && Rows.str(g, "STATE").equals("1")
                    && !Rows.str(g, "TYPE").equals("2") && !Rows.str(g, "ID").equals(exceptId == null ? "" : exceptId)) {
                return g;
            }
        }
        return null;
    }

    /** The renewal (TYPE "1", not cancelled) of this contract, or null. */
    private static Map<String, Object> renewalOf(Db db, String id) {
        for (Map<String, Object> g : db.where("SIGN", "RELAID", id)) {
            if (Rows.str(g, "TYPE").equals("1") && (Rows.str(g, "STATE").equals("1") || Rows.str(g, "STATE").equals("4"))) {
                return g;
            }
        }
        return null;
    }

    /** IMAGES [{VALUE: base64}] kept through db.putImage, names joined by ';' ("" for none or a non-list). */
    @SuppressWarnings("unchecked")
    private static String images(Db db, Object images) {
        StringBuilder sb = new StringBuilder();
        if (images instanceof List) {
            for (Object o : (List<Object>) images) {
                if (o instanceof Map && Rows.s(((Map<String, Object>) o).get("VALUE")).length() > 0) {
                    sb.append(sb.length() == 0 ? "" : ";").append(db.putImage(Rows.s(((Map<String, Object>) o).get("VALUE"))));
                }
            }
        }
        return sb.toString();
    }

    /** SIGN.IMPORTANT from key-group codes ("3,7," or "2|5"): [{ID, SIGNID, TYPEID, NAME}]. */
    private static List<Object> important(Db db, String typeId, String signId) {
        List<Object> out = new ArrayList<Object>();
        for (String code : codes(typeId)) {
            out.add(Rows.row("ID", db.nextId(), "SIGNID", signId, "TYPEID", code, "NAME", dictName(db, "IMPORTPROP", code)));
        }
        return out;
    }

    @SuppressWarnings("unchecked")
    private static List<Object> copyImportant(Object list, String signId) {
        List<Object> out = new ArrayList<Object>();
        if (list instanceof List) {
            for (Object o : (List<Object>) list) {
                if (o instanceof Map) {
                    Map<String, Object> m = Rows.copy((Map<String, Object>) o);
                    m.put("SIGNID", signId);
                    out.add(m);
                }
            }
        }
        return out;
    }

    // ---- APP_SIGNPATLIST_GET ----

    private static Object patList(Req r) {
        String dr = r.str("DR");
        boolean withEntrusted = r.str("TYPE").equals("1");
        String dayText = r.str("DAY").trim();
        int days = Rows.num(dayText, -1);
        LocalDate today = LocalDate.now();
        String name = r.str("PName");
        List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
        for (Map<String, Object> g : r.db.where("SIGN", "DR", dr)) {
            if (!Rows.str(g, "STATE").equals("1")) {
                continue;
            }
            if (renewalOf(r.db, Rows.str(g, "ID")) != null) {
                continue;
            }
            boolean entrusted = Rows.str(g, "TYPE").equals("2");
            if (entrusted && (!withEntrusted || days >= 0)) {
                continue;
            }
            if (days >= 0) {
                LocalDate valid = day(g.get("VALIDDATE"));
                if (Rows.str(g, "ISCONTU").equals("1") || valid == null || valid.isBefore(today) || valid.isAfter(today.plusDays(days))) {
                    continue;
                }
            }
            Map<String, Object> p = r.db.find("PATIENT", "ID", Rows.str(g, "PATID"));
            if (!Rows.like(g.get("PATNM"), name) && !Rows.like(p == null ? null : p.get("NAME"), name)) {
                continue;
            }
            rows.add(g);
        }
        if (days >= 0) {
            Collections.sort(rows, new Comparator<Map<String, Object>>() {
                @Override
                public int compare(Map<String, Object> a, Map<String, Object> b) {
                    return Rows.str(a, "VALIDDATE").compareTo(Rows.str(b, "VALIDDATE"));
                }
            });
        } else {
            newestFirst(rows, "SIGNDATE");
        }
        List<Object> out = new ArrayList<Object>();
        for (Map<String, Object> g : Rows.page(rows, r.num("PageNo", 1), r.num("PageSize", 20))) {
            out.add(ResidentApi.signRow(r.db, g));
        }
        return out;
    }

    // ---- reviews ----

    /** Modle_auditings row of a pre-signing (a SIGN row with CHECKFLAG). */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> preRow(Db db, Map<String, Object> g) {
        Map<String, Object> s = ResidentApi.signRow(db, g);
        Map<String, Object> o = new LinkedHashMap<String, Object>();
        o.put("ID", Rows.str(g, "ID"));
        o.put("SIGNID", Rows.str(g, "ID"));
        o.put("REALNAME", Rows.str(s, "NAME").length() > 0 ? Rows.str(s, "NAME") : Rows.str(g, "PATNM"));
        o.put("PATNM", Rows.str(g, "PATNM"));
        o.put("PCID", Rows.str(g, "PCID"));
        o.put("PATID", Rows.str(g, "PATID"));
        o.put("PSEX", Rows.str(s, "PSEX"));
        o.put("PAGE", Rows.str(s, "PAGE"));
        o.put("PAGEUNIT", Rows.str(s, "AGEUNIT").length() == 0 ? "Y" : Rows.str(s, "AGEUNIT"));
        o.put("AGEUNITCN", Rows.str(s, "AGEUNITCN"));
        o.put("PPHONE", Rows.str(s, "PHONE"));
        o.put("LINKPHONE", Rows.str(s, "LINKPHONE"));
        o.put("PADDRESS", Rows.str(s, "PADDRESS"));
        o.put("PHOTO", Rows.str(s, "PHOTO"));
        o.put("USERID", Rows.str(s, "USERID"));
        o.put("INDATE", Rows.str(g, "INDATE"));
        o.put("SIGNDR", Rows.str(g, "DR"));
        o.put("PACKID", Rows.str(g, "PACKID"));
        o.put("PACKNAME", Rows.str(g, "PACKNM"));
        o.put("PACKNM", Rows.str(g, "PACKNM"));
        o.put("PACKTYPE", Rows.str(s, "PACKTYPE"));
        o.put("PACKPRICE", Rows.str(s, "PACKPRICE"));
        o.put("USEFLAG", Rows.str(g, "STATE"));
        o.put("CHECKFLAG", Rows.str(g, "CHECKFLAG"));
        o.put("CHECKDATE", Rows.str(g, "CHECKDATE"));
        o.put("CHECKTYPE", "0");
        o.put("REASON", Rows.str(g, "REASON"));
        o.put("REFUSEREASON", Rows.str(g, "REASON"));
        o.put("CANCELDATE", "");
        List<Object> imp = new ArrayList<Object>();
        if (g.get("IMPORTANT") instanceof List) {
            for (Object x : (List<Object>) g.get("IMPORTANT")) {
                if (x instanceof Map) {
                    Map<String, Object> m = (Map<String, Object>) x;
                    imp.add(Rows.row("PID", Rows.s(m.get("TYPEID")), "PREMARK", Rows.s(m.get("NAME"))));
                }
            }
        }
        o.put("IMPORTANT", imp);
        o.put("PACK", s.get("PACK") instanceof List ? s.get("PACK") : new ArrayList<Object>());
        return o;
    }

    private static Object checkData(Req r) {
        String dr = r.str("DR");
        boolean history = !r.str("CHECKFLAG").equals("0") && r.str("CHECKFLAG").length() > 0;
        List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
        for (Map<String, Object> c : r.db.where("SIGNCHECK", "DR", dr)) {
            if (history != Rows.str(c, "CHECKFLAG").equals("0")) {
                rows.add(checkRow(r.db, c));
            }
        }
        if (history) {
            for (Map<String, Object> g : r.db.t("SIGN")) {
                String f = Rows.str(g, "CHECKFLAG");
                String by = Rows.str(g, "CHECKDR").length() > 0 ? Rows.str(g, "CHECKDR") : Rows.str(g, "DR");
                if ((f.equals("1") || f.equals("2")) && by.equals(dr)) {
                    rows.add(preRow(r.db, g));
                }
            }
            newestFirst(rows, "CHECKDATE");
        } else {
            newestFirst(rows, "INDATE");
        }
        return new ArrayList<Object>(rows);
    }

    /** Model_auditing row of a referral review: the original contract's O* fields and the new doctor's. */
    private static Map<String, Object> checkRow(Db db, Map<String, Object> c) {
        Map<String, Object> g = db.find("SIGN", "ID", Rows.str(c, "OID"));
        Map<String, Object> s = g == null ? new LinkedHashMap<String, Object>() : ResidentApi.signRow(db, g);
        Map<String, Object> o = new LinkedHashMap<String, Object>();
        o.put("ID", Rows.str(c, "ID"));
        o.put("OID", Rows.str(c, "OID"));
        o.put("SIGNID", Rows.str(c, "OID"));
        o.put("PCID", Rows.str(c, "PCID"));
        o.put("PATID", Rows.str(c, "PATID"));
        o.put("PATNM", Rows.str(c, "PATNM"));
        o.put("REALNAME", Rows.str(c, "PATNM"));
        o.put("USERID", Rows.str(s, "USERID"));
        o.put("PSEX", Rows.str(s, "PSEX").length() == 0 ? "M" : Rows.str(s, "PSEX"));
        o.put("PAGE", Rows.str(s, "PAGE"));
        o.put("PAGEUNIT", Rows.str(s, "AGEUNIT").length() == 0 ? "Y" : Rows.str(s, "AGEUNIT"));
        o.put("AGEUNITCN", Rows.str(s, "AGEUNITCN"));
        o.put("PPHONE", Rows.str(s, "PHONE"));
        o.put("LINKPHONE", Rows.str(s, "LINKPHONE"));
        o.put("PADDRESS", Rows.str(s, "PADDRESS"));
        o.put("PHOTO", Rows.str(s, "PHOTO"));
        o.put("INDATE", Rows.str(c, "INDATE"));
        o.put("CHECKFLAG", Rows.str(c, "CHECKFLAG"));
        o.put("CHECKDATE", Rows.str(c, "CHECKDATE"));
        o.put("CHECKTYPE", Rows.str(c, "CHECKTYPE").length() == 0 ? "1" : Rows.str(c, "CHECKTYPE"));
        o.put("CHECKINFO", Rows.str(c, "CHECKINFO"));
        String refuse = Rows.str(c, "CHECKINFO").length() == 0 ? "" : dictName(db, "REFUSEREASON", Rows.str(c, "CHECKINFO"));
        o.put("REFUSEREASON", refuse);
        o.put("REASON", refuse);
        o.put("USEFLAG", Rows.str(g, "STATE"));
        o.put("ISCONTU", Rows.str(g, "ISCONTU"));
        Map<String, Object> nd = db.find("DOCTOR", "USR_ID", Rows.str(c, "DR"));
        Map<String, Object> od = db.find("DOCTOR", "USR_ID", Rows.str(c, "ODR"));
        o.put("SIGNDR", Rows.str(c, "DR"));
        o.put("DRNM", Rows.str(nd, "NAME"));
        o.put("HOSPNM", Rows.str(db.find("HOSPITAL", "HOSPID", Rows.str(nd, "HOSPID")), "HOSPNM"));
        o.put("DEPTNM", Rows.str(db.find("DEPT", "DEPTID", Rows.str(nd, "DEPTID")), "NAME"));
        o.put("OSIGNDR", Rows.str(c, "ODR"));
        o.put("ODRNM", Rows.str(od, "NAME"));
        o.put("OHOSPNM", Rows.str(db.find("HOSPITAL", "HOSPID", Rows.str(od, "HOSPID")), "HOSPNM"));
        o.put("ODEPTNM", Rows.str(db.find("DEPT", "DEPTID", Rows.str(od, "DEPTID")), "NAME"));
        o.put("OPATID", Rows.str(c, "PATID"));
        o.put("PACKID", Rows.str(c, "PACKID"));
        o.put("PACKNM", Rows.str(c, "PACKNM"));
        o.put("OPACKID", Rows.str(c, "PACKID"));
        o.put("OPACKNM", Rows.str(c, "PACKNM"));
        o.put("SIGNDATE", Rows.str(c, "SIGNDATE"));
        o.put("VALIDDATE", Rows.str(c, "VALIDDATE"));
        o.put("OSIGNDATE", Rows.str(c, "SIGNDATE"));
        o.put("OVALIDDATE", Rows.str(c, "VALIDDATE"));
        o.put("CANCELDATE", "");
        List<Object> imp = new ArrayList<Object>();
        if (g != null && g.get("IMPORTANT") instanceof List) {
            for (Object x : (List<?>) g.get("IMPORTANT")) {
                if (x instanceof Map) {
                    imp.add(Rows.row("PID", Rows.s(((Map<?, ?>) x).get("TYPEID")), "PREMARK", Rows.s(((Map<?, ?>) x).get("NAME"))));
                }
            }
        }
        o.put("IMPORTANT", imp);
        o.put("PACK", s.get("PACK") instanceof List ? s.get("PACK") : new ArrayList<Object>());
        return o;
    }

    // ---- small helpers ----

    /** Doctors of the same sign team (DOCTOR.GROUP) in use, the doctor first; just the doctor if it has no team. */
    private static List<Map<String, Object>> team(Db db, String usrId) {
        List<Map<String, Object>> out = new ArrayList<Map<String, Object>>();
        Map<String, Object> me = db.find("DOCTOR", "USR_ID", usrId);
        if (me == null) {
            return out;
        }
        out.add(me);
        String group = Rows.str(me, "GROUP");
        if (group.length() == 0) {
            return out;
        }
        for (Map<String, Object> d : db.where("DOCTOR", "GROUP", group)) {
            if (d != me && Rows.str(d, "USEFLAG").equals("1")) {
                out.add(d);
            }
        }
        return out;
    }

    /** Codes of "a,b," or "a|b" (trimmed, no empties, in order). */
    private static Set<String> codes(String text) {
        Set<String> out = new LinkedHashSet<String>();
        for (String c : text.split("[,|]")) {
            if (c.trim().length() > 0) {
                out.add(c.trim());
            }
        }
        return out;
    }

    private static String dictName(Db db, String type, String code) {
        for (Map<String, Object> d : db.where("DICT", "DICT_TYPE", type)) {
            if (Rows.str(d, "DICT_CDE").equals(code)) {
                return Rows.str(d, "NAME");
            }
        }
        return code;
    }

    private static void newestFirst(List<Map<String, Object>> rows, final String key) {
        Collections.sort(rows, new Comparator<Map<String, Object>>() {
            @Override
            public int compare(Map<String, Object> a, Map<String, Object> b) {
                return Rows.str(b, key).compareTo(Rows.str(a, key));
            }
        });
    }

    /** A date text ("2019-05-01", "2019-05-01T00:00:00") as a day, or null. */
    private static LocalDate day(Object v) {
        String t = Rows.day(v);
        try {
            return t.length() == 10 ? LocalDate.parse(t) : null;
        } catch (DateTimeParseException e) {
            return null;
        }
    }

    private static String dt(LocalDate d) {
        return d + "T00:00:00";
    }

    private static String now() {
        return LocalDateTime.now().format(NOW);
    }
}
