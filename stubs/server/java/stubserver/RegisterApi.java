// Stand-in for the hospital backend: registration (departments, doctors, schedules, number slots, bookings, today's list).
package stubserver;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class RegisterApi {
    private RegisterApi() {
    }

    static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    static final DateTimeFormatter HM = DateTimeFormatter.ofPattern("HH:mm");

    static void register(StubServer s) {
        fillDates(s.db);
        on(s, "APP_N_DEPT_LIST_GET", new Api() {
            @Override
            public Object call(Req r) {
                // big department (DEPTNM) -> its clinical departments
                Map<String, Map<String, Object>> groups = new LinkedHashMap<String, Map<String, Object>>();
                for (Map<String, Object> d : r.db.where("DEPT", "HOSPID", r.str("HOSPID"))) {
                    if (!Rows.str(d, "DEPTTYPE").equals("1")) {
                        continue;
                    }
                    String big = Rows.str(d, "DEPTNM");
                    Map<String, Object> g = groups.get(big);
                    if (g == null) {
                        g = Rows.row("DEPTNM", big, "DEPTTYPE", Rows.str(d, "DEPTTYPE"), "LIST", new ArrayList<Object>());
                        groups.put(big, g);
                    }
                    int doctors = 0;
                    for (Map<String, Object> dr : r.db.where("DOCTOR", "DEPTID", Rows.str(d, "DEPTID"))) {
                        if (Rows.str(dr, "USEFLAG").equals("1")) {
                            doctors++;
                        }
                    }
                    list(g.get("LIST")).add(Rows.row("AREA", "", "BIGDEPTID", big, "COUNT", doctors, "DEPTID", Rows.str(d, "DEPTID"),
                            "DEPTTYPE", Rows.str(d, "DEPTTYPE"), "DIV_CDE", "", "FV_CDE", "", "HOSPID", Rows.str(d, "HOSPID"),
                            "ISFOLLOW", 0, "NAME", Rows.str(d, "NAME"), "PARENT_ID", "", "REMARK", Rows.str(d, "REMARK"),
                            "SPELL_CDE", "", "SYSTEMID", "", "USEFLAG", "1"));
                }
                return new ArrayList<Object>(groups.values());
            }
        });
        on(s, "APP_N_DOCTOR_LIST_GET", new Api() {
            @Override
            public Object call(Req r) {
                // one row per doctor and registration type of the department's schedule (else the doctor's own REGTYPE)
                String dept = r.str("DEPTID");
                List<Object> out = new ArrayList<Object>();
                for (Map<String, Object> dr : r.db.where("DOCTOR", "DEPTID", dept)) {
                    if (!Rows.str(dr, "USEFLAG").equals("1")) {
                        continue;
                    }
                    List<String> types = new ArrayList<String>();
                    Map<String, String> fees = new LinkedHashMap<String, String>();
                    for (Map<String, Object> sc : r.db.where("SCHEDULE", "DR", Rows.str(dr, "USR_ID"))) {
                        String t = Rows.str(sc, "REGTYPE");
                        if (Rows.str(sc, "DEPTID").equals(dept) && !types.contains(t)) {
                            types.add(t);
                            fees.put(t, Rows.str(sc, "FEE"));
                        }
                    }
                    if (types.isEmpty()) {
                        types.add(Rows.str(dr, "REGTYPE"));
                        fees.put(Rows.str(dr, "REGTYPE"), Rows.str(dr, "FEE"));
                    }
                    for (String t : types) {
                        Map<String, Object> o = LoginApi.doctorRow(r.db, dr);
                        o.put("REGTYPE", t);
                        o.put("FEE", fees.get(t));
                        o.put("COUNT", "0");
                        o.put("ISFOLLOW", 0);
                        o.put("EMPTYPENM", regTypeName(r.db, t));
                        out.add(o);
                    }
                }
                return out;
            }
        });
        on(s, "APP_N_DR_SCHEL_GET", new Api() {
            @Override
            public Object call(Req r) {
                // the schedule of today and the next 10 days; AMPMCOUNT = numbers booked that day
                String dr = r.str("DR");
                String type = r.str("REGTYPE");
                List<Object> out = new ArrayList<Object>();
                LocalDate today = LocalDate.now();
                for (int i = 0; i <= 10; i++) {
                    LocalDate day = today.plusDays(i);
                    for (Map<String, Object> sc : r.db.t("SCHEDULE")) {
                        if (dr.length() > 0 ? !Rows.str(sc, "DR").equals(dr) : !Rows.str(sc, "DEPTID").equals(r.str("DEPTID"))) {
                            continue;
                        }
                        if (type.length() > 0 && !Rows.str(sc, "REGTYPE").equals(type)) {
                            continue;
                        }
                        if (Rows.num(sc.get("SCHEL_DT"), 0) != day.getDayOfWeek().getValue()) {
                            continue;
                        }
                        Map<String, Object> o = Rows.copy(sc);
                        o.remove("DR");
                        o.put("ID", Double.valueOf(Rows.num(sc.get("ID"), 0)));
                        o.put("EMPID", Rows.str(sc, "DR"));
                        o.put("DATE", day.toString());
                        o.put("ALLNO", String.valueOf(total(sc)));
                        o.put("AMPMCOUNT", String.valueOf(booked(r.db, Rows.str(sc, "ID"), day.toString()).size()));
                        o.put("ADDRESS", null);
                        out.add(o);
                    }
                }
                return out;
            }
        });
        on(s, "APP_N_DR_SCHEL_NUMBER_GET", new Api() {
            @Override
            public Object call(Req r) {
                // the free number slots of one schedule on one day
                Map<String, Object> sc = r.db.find("SCHEDULE", "ID", r.str("SCHELID"));
                String day = Rows.day(r.str("showday"));
                List<Object> out = new ArrayList<Object>();
                if (sc == null || day.length() < 10) {
                    return out;
                }
                List<String> taken = new ArrayList<String>();
                for (Map<String, Object> g : booked(r.db, Rows.str(sc, "ID"), day)) {
                    taken.add(Rows.str(g, "REGNO"));
                }
                for (int no = 1; no <= total(sc); no++) {
                    if (taken.contains(String.valueOf(no))) {
                        continue;
                    }
                    out.add(Rows.row("AMPM", ampm(sc, no), "HOSPID", Rows.str(sc, "HOSPID"), "ID", slotId(sc, no), "REGNO", no,
                            "SCHEL_DT", start(sc, no), "SCHEL_ID", Double.valueOf(Rows.num(sc.get("ID"), 0)),
                            "SCHEL_TYPE", Rows.str(sc, "REGTYPE"), "SOURCE", "", "USEFLAG", "1"));
                }
                return out;
            }
        });
        on(s, "AP_Y_DR_BY_INFO_LIST_GET", new Api() {
            @Override
            public Object call(Req r) {
                // the patients a doctor can book for: the doctor's signed residents, by name / id number (PName)
                List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
                for (Map<String, Object> g : ResidentApi.activeSigns(r.db, r.str("DR"))) {
                    Map<String, Object> p = r.db.find("PATIENT", "ID", Rows.str(g, "PATID"));
                    if (p != null && (Rows.like(p.get("NAME"), r.str("PName")) || Rows.like(p.get("PCID"), r.str("PName")))) {
                        rows.add(g);
                    }
                }
                List<Object> out = new ArrayList<Object>();
                int rn = (Math.max(1, r.num("PAGEINDEX", 1)) - 1) * Math.max(0, r.num("PAGESIZE", 20));
                for (Map<String, Object> g : Rows.page(rows, r.num("PAGEINDEX", 1), r.num("PAGESIZE", 20))) {
                    Map<String, Object> p = r.db.find("PATIENT", "ID", Rows.str(g, "PATID"));
                    out.add(Rows.row("RN", ++rn, "ROW_COUNT", rows.size(), "PATID", Rows.str(p, "ID"), "USERID", Rows.str(p, "USERID"),
                            "NAME", Rows.str(p, "NAME"), "PCID", Rows.str(p, "PCID"), "PSEX", Rows.str(p, "PSEX"),
                            "SEXNM", Rows.str(p, "PSEX").equals("M") ? "男" : "女", "PAGE", Rows.str(p, "PAGE"),
                            "AGEUNIT", Rows.str(p, "AGEUNIT"), "AGEUNITNM", Rows.str(p, "AGEUNITCN"), "PHONE", Rows.str(p, "PHONE"),
                            "PHOTO", Rows.str(p, "PHOTO"), "PADDRESS", Rows.str(p, "PADDRESS"), "SPELL_CDE", Rows.str(p, "SPELL_CDE"),
                            "SIGNDATE", Rows.str(g, "SIGNDATE"), "VALIDDATE", Rows.str(g, "VALIDDATE"), "ISCONTU", Rows.str(g, "ISCONTU"),
                            "TYPE", Rows.str(g, "TYPE")));
                }
                return out;
            }
        });
        on(s, "APP_Y_PHONE_APPOINTMENT_SAVE", new Api() {
            @Override
            public Object call(Req r) throws Refused {
                return book(r);
            }
        });
        on(s, "APP_Y_APPOINTMENT_GET", new Api() {
            @Override
            public Object call(Req r) {
                // the bookings this doctor made (DEMPID), newest first
                String type = r.str("ORDERTYPE");
                List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
                for (Map<String, Object> g : r.db.where("REGISTRATION", "DEMPID", r.str("USERID"))) {
                    if (type.length() == 0 || Rows.str(g, "ORDERTYPE").equals(type)) {
                        rows.add(g);
                    }
                }
                newestFirst(rows, "INDATE");
                List<Object> out = new ArrayList<Object>();
                for (Map<String, Object> g : Rows.page(rows, r.num("PAGEINDEX", 1), r.num("PAGESIZE", 10))) {
                    out.add(bookingRow(r.db, g));
                }
                return out;
            }
        });
        on(s, "APP_Y_APPOINTMENT_CANCEL", new Api() {
            @Override
            public Object call(Req r) throws Refused {
                Map<String, Object> g = r.db.find("REGISTRATION", "ID", r.str("ID"));
                if (g == null) {
                    throw new Refused("预约记录不存在");
                }
                String st = Rows.str(g, "STATE");
                if (st.equals("0")) {
                    throw new Refused("该预约已取消");
                }
                if (st.equals("2")) {
                    throw new Refused("已取号，不能取消预约");
                }
                g.put("STATE", "0");
                g.put("CANCELDATE", LocalDateTime.now().format(STAMP));
                return null;
            }
        });
        on(s, "APP_Y_APPOINTMENT_DETAIL_GET", new Api() {
            @Override
            public Object call(Req r) throws Refused {
                Map<String, Object> g = r.db.find("REGISTRATION", "ID", r.str("ID"));
                if (g == null) {
                    throw new Refused("预约记录不存在");
                }
                Map<String, Object> o = bookingRow(r.db, g);
                Map<String, Object> p = r.db.find("PATIENT", "ID", Rows.str(g, "PATID"));
                o.put("NAME", Rows.str(p, "NAME"));
                o.put("PAGE", Rows.str(p, "PAGE"));
                o.put("AGEUNITNM", Rows.str(p, "AGEUNITCN"));
                o.put("PADDRESS", Rows.str(p, "PADDRESS"));
                o.put("PHONE", Rows.str(p, "PHONE"));
                o.put("SEX", Rows.str(p, "PSEX"));
                o.put("PHOTO", Rows.str(p, "PHOTO"));
                List<Object> out = new ArrayList<Object>();
                out.add(o);
                return out;
            }
        });
        on(s, "APP_REGLIST_TODAY_GET", new Api() {
            @Override
            public Object call(Req r) {
                // today's registrations (not cancelled) of the doctor, by number
                String today = LocalDate.now().toString();
                String hosp = r.str("HOSPID");
                List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
                for (Map<String, Object> g : r.db.where("REGISTRATION", "DR", r.str("DRID"))) {
                    if (Rows.day(g.get("AMDT")).equals(today) && !Rows.str(g, "STATE").equals("0")
                            && (hosp.length() == 0 || Rows.str(g, "HOSPID").equals(hosp))) {
                        rows.add(g);
                    }
                }
                Collections.sort(rows, new Comparator<Map<String, Object>>() {
                    @Override
                    public int compare(Map<String, Object> a, Map<String, Object> b) {
                        return Rows.num(a.get("REGNO"), 0) - Rows.num(b.get("REGNO"), 0);
                    }
                });
                List<Object> out = new ArrayList<Object>();
                for (Map<String, Object> g : rows) {
                    Map<String, Object> p = r.db.find("PATIENT", "ID", Rows.str(g, "PATID"));
                    Map<String, Object> sc = r.db.find("SCHEDULE", "ID", Rows.str(g, "SCHELID"));
                    int no = Rows.num(g.get("REGNO"), 0);
                    boolean signed = false;
                    for (Map<String, Object> sg : r.db.where("SIGN", "PATID", Rows.str(g, "PATID"))) {
                        signed |= Rows.str(sg, "STATE").equals("1");
                    }
                    out.add(Rows.row("NAME", Rows.str(p, "NAME"), "PSEX", Rows.str(p, "PSEX"), "PAGE", Rows.str(p, "PAGE"),
                            "PAGEUNIT", Rows.str(p, "AGEUNITCN"), "USER_PIC", Rows.str(p, "PHOTO"), "USR_ID", Rows.str(p, "USERID"),
                            "PATID", Rows.str(g, "PATID"), "PADDRESS", Rows.str(p, "PADDRESS"),
                            "STARTTIME", sc == null ? "" : start(sc, no), "ENDTIME", sc == null ? "" : end(sc, no),
                            "APN", Rows.str(g, "AMPM"), "DOFLAG", r.db.find("VISIT", "REGID", Rows.str(g, "ID")) != null ? "1" : "0",
                            "ISSIGN", signed ? "1" : "0", "REGNO", no, "REGID", Rows.num(g.get("ID"), 0), "REGDT", Rows.str(g, "AMDT"),
                            "DISEASE_LABEL", Rows.str(p, "CROWDTYPE"), "SERVICETYPE", Rows.str(g, "REGTYPE"), "PATSOURCE", Rows.str(g, "ORDERTYPE")));
                }
                return out;
            }
        });
    }

    /** APP_Y_PHONE_APPOINTMENT_SAVE: takes the numbered slot of SCHELID on AMDT for PATID. */
    private static Object book(Req r) throws Refused {
        String day = Rows.day(r.str("AMDT"));
        Map<String, Object> sc = r.db.find("SCHEDULE", "ID", r.str("SCHELID"));
        Map<String, Object> p = r.db.find("PATIENT", "ID", r.str("PATID"));
        int no = r.num("REGNO", 0);
        if (p == null) {
            throw new Refused("请选择就诊人");
        }
        if (sc == null || day.length() < 10 || LocalDate.parse(day).getDayOfWeek().getValue() != Rows.num(sc.get("SCHEL_DT"), 0)
                || day.compareTo(LocalDate.now().toString()) < 0) {
            throw new Refused("该日无此排班");
        }
        if (no < 1 || no > total(sc)) {
            throw new Refused("号源不存在");
        }
        for (Map<String, Object> g : booked(r.db, Rows.str(sc, "ID"), day)) {
            if (Rows.num(g.get("REGNO"), 0) == no) {
                throw new Refused("该号源已被预约，请选择其他号源");
            }
            if (Rows.str(g, "PATID").equals(Rows.str(p, "ID"))) {
                throw new Refused("该就诊人当日已预约该医生");
            }
        }
        String remark = r.map().get("REMARK") == null ? "" : r.str("REMARK");
        Map<String, Object> g = Rows.row("DR", Rows.str(sc, "DR"), "HOSPID", Rows.str(sc, "HOSPID"), "DEPTID", Rows.str(sc, "DEPTID"),
                "REGTYPE", Rows.str(sc, "REGTYPE"), "AMDT", day, "AMPM", ampm(sc, no), "SCHELID", Rows.str(sc, "ID"),
                "SCHELLISTID", String.valueOf(slotId(sc, no)), "REGNO", String.valueOf(no), "STATE", "1",
                "DEMPID", r.str("DEMPID"), "USERID", Rows.str(p, "USERID"), "PATID", Rows.str(p, "ID"),
                "FEE", r.str("FEE").length() > 0 ? r.str("FEE") : Rows.str(sc, "FEE"), "REMARK", remark,
                "INDATE", LocalDateTime.now().format(STAMP), "ORDERTYPE", "2");
        r.db.insert("REGISTRATION", g);
        return null;
    }

    /** A booking row as Model_my / Model_gh_data read it. */
    private static Map<String, Object> bookingRow(Db db, Map<String, Object> g) {
        Map<String, Object> h = db.find("HOSPITAL", "HOSPID", Rows.str(g, "HOSPID"));
        Map<String, Object> d = db.find("DEPT", "DEPTID", Rows.str(g, "DEPTID"));
        Map<String, Object> dr = db.find("DOCTOR", "USR_ID", Rows.str(g, "DR"));
        Map<String, Object> p = db.find("PATIENT", "ID", Rows.str(g, "PATID"));
        Map<String, Object> sc = db.find("SCHEDULE", "ID", Rows.str(g, "SCHELID"));
        int no = Rows.num(g.get("REGNO"), 0);
        return Rows.row("ID", Rows.str(g, "ID"), "USEFLAG", Rows.str(g, "STATE"), "HOSPID", Rows.str(g, "HOSPID"),
                "HOSPNM", Rows.str(h, "HOSPNM"), "HOSPIMG", Rows.str(h, "PHOTO"), "DEPTID", Rows.str(g, "DEPTID"),
                "DEPTNM", Rows.str(d, "NAME"), "DR", Rows.str(g, "DR"), "EMPNM", dr == null ? null : Rows.str(dr, "NAME"),
                "PHOTO", Rows.str(dr, "PHOTO"), "REGTYPE", Rows.str(g, "REGTYPE"), "REGTYPENM", regTypeName(db, Rows.str(g, "REGTYPE")),
                "AMDT", Rows.str(g, "AMDT"), "AMPM", Rows.str(g, "AMPM"), "SCHEL_DT", sc == null ? null : start(sc, no),
                "REGNO", Rows.str(g, "REGNO"), "SCHELLISTID", Rows.str(g, "SCHELLISTID"), "YNAME", Rows.str(p, "NAME"),
                "YPCID", Rows.str(p, "PCID"), "PATID", Rows.str(g, "PATID"), "FEE", Rows.str(g, "FEE"),
                "REMARK", Rows.str(g, "REMARK").length() == 0 ? null : Rows.str(g, "REMARK"),
                "INDATE", Rows.str(g, "INDATE"), "ORDERTYPE", Rows.str(g, "ORDERTYPE"), "INFO", "");
    }

    /** The bookings (not cancelled) of one schedule on one day. */
    static List<Map<String, Object>> booked(Db db, String schelId, String day) {
        List<Map<String, Object>> out = new ArrayList<Map<String, Object>>();
        for (Map<String, Object> g : db.where("REGISTRATION", "SCHELID", schelId)) {
            if (Rows.day(g.get("AMDT")).equals(day) && !Rows.str(g, "STATE").equals("0")) {
                out.add(g);
            }
        }
        return out;
    }

    private static int total(Map<String, Object> sc) {
        return Rows.num(sc.get("TOTALAM"), 0) + Rows.num(sc.get("TOTALPM"), 0);
    }

    private static String ampm(Map<String, Object> sc, int no) {
        return no <= Rows.num(sc.get("TOTALAM"), 0) ? "AM" : "PM";
    }

    private static int slotId(Map<String, Object> sc, int no) {
        return Rows.num(sc.get("ID"), 0) * 100 + no;
    }

    /** Start time of number no: AMSTART / PMSTART plus MINUTES per number. */
    private static String start(Map<String, Object> sc, int no) {
        int am = Rows.num(sc.get("TOTALAM"), 0);
        boolean isAm = no <= am;
        LocalTime t = LocalTime.parse(Rows.str(sc, isAm ? "AMSTART" : "PMSTART"));
        return t.plusMinutes((long) Rows.num(sc.get("MINUTES"), 15) * (isAm ? no - 1 : no - am - 1)).format(HM);
    }

    private static String end(Map<String, Object> sc, int no) {
        return LocalTime.parse(start(sc, no)).plusMinutes(Rows.num(sc.get("MINUTES"), 15)).format(HM);
    }

    static String regTypeName(Db db, String type) {
        for (Map<String, Object> d : db.where("DICT", "DICT_TYPE", "REGTYPE")) {
            if (Rows.str(d, "DICT_CDE").equals(type)) {
                return Rows.str(d, "NAME");
            }
        }
        return "";
    }

    static void newestFirst(List<Map<String, Object>> rows, final String key) {
        Collections.sort(rows, new Comparator<Map<String, Object>>() {
            @Override
            public int compare(Map<String, Object> a, Map<String, Object> b) {
                int c = Rows.str(b, key).compareTo(Rows.str(a, key));
                return c != 0 ? c : Long.compare(id(b), id(a));
            }
        });
    }

    private static long id(Map<String, Object> row) {
        try {
            return Long.parseLong(Rows.str(row, "ID"));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    @SuppressWarnings("unchecked")
    static List<Object> list(Object v) {
        return v instanceof List ? (List<Object>) v : new ArrayList<Object>();
    }

    static String now() {
        return LocalDateTime.now().format(STAMP);
    }

    /** Registers a method of these areas; each call first dates the seeded rows (see fillDates). */
    static void on(StubServer s, String method, final Api api) {
        s.on(method, new Api() {
            @Override
            public Object call(Req r) throws Refused {
                fillDates(r.db);
                return api.call(r);
            }
        });
    }

    /**
     * Seeded REGISTRATION and VISIT rows give their day as DAYS (days from today; VISIT also OUTDAYS) so that
     * "today" always has data: this sets AMDT / INDATE / OUTDATE from them (once per row) and a missing
     * REGISTRATION.SCHELID from the doctor's schedule for that weekday.
     */
    static void fillDates(Db db) {
        LocalDate today = LocalDate.now();
        for (Map<String, Object> g : db.t("REGISTRATION")) {
            if (g.containsKey("DAYS") && Rows.str(g, "AMDT").length() == 0) {
                LocalDate day = today.plusDays(Rows.num(g.get("DAYS"), 0));
                g.put("AMDT", day.toString());
                g.put("INDATE", (day.isBefore(today) ? day : today).minusDays(1) + "T" + (Rows.str(g, "TIME").length() > 0 ? Rows.str(g, "TIME") : "10:00:00"));
                if (Rows.str(g, "SCHELID").length() == 0) {
                    for (Map<String, Object> sc : db.where("SCHEDULE", "DR", Rows.str(g, "DR"))) {
                        if (Rows.num(sc.get("SCHEL_DT"), 0) == day.getDayOfWeek().getValue()
                                && Rows.str(sc, "REGTYPE").equals(Rows.str(g, "REGTYPE"))) {
                            int no = Rows.num(g.get("REGNO"), 0);
                            g.put("SCHELID", Rows.str(sc, "ID"));
                            g.put("SCHELLISTID", String.valueOf(slotId(sc, no)));
                            g.put("AMPM", ampm(sc, no));
                            g.put("HOSPID", Rows.str(sc, "HOSPID"));
                            g.put("DEPTID", Rows.str(sc, "DEPTID"));
                            g.put("FEE", Rows.str(sc, "FEE"));
                        }
                    }
                }
            }
        }
        for (Map<String, Object> v : db.t("VISIT")) {
            if (v.containsKey("DAYS") && Rows.str(v, "INDATE").length() == 0) {
                v.put("INDATE", today.plusDays(Rows.num(v.get("DAYS"), 0)) + "T"
                        + (Rows.str(v, "TIME").length() > 0 ? Rows.str(v, "TIME") : "09:00:00"));
                if (Rows.str(v, "OUTDAYS").length() > 0) {
                    v.put("OUTDATE", today.plusDays(Rows.num(v.get("OUTDAYS"), 0)) + "T10:00:00");
                }
            }
        }
    }
}
