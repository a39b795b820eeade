// Stand-in for the hospital backend: visit records, case history, orders and drugs, lab and exam reports, fees, ICD search.
package stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class RecordApi {
    private RecordApi() {
    }

    static void register(StubServer s) {
        RegisterApi.on(s, "APP_VISIT_RECORD_LIST_GET", new Api() {
            @Override
            public Object call(Req r) {
                // a resident's visits (by PCID, USERID or PATID), newest first
                List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
                for (Map<String, Object> v : r.db.t("VISIT")) {
                    Map<String, Object> p = r.db.find("PATIENT", "ID", Rows.str(v, "PATID"));
                    if (p != null && (Rows.str(p, "PCID").equals(r.str("PCID")) || Rows.str(p, "USERID").equals(r.str("USERID"))
                            || Rows.str(p, "ID").equals(r.str("PATID")))) {
                        rows.add(v);
                    }
                }
                RegisterApi.newestFirst(rows, "INDATE");
                List<Object> out = new ArrayList<Object>();
                for (Map<String, Object> v : Rows.page(rows, r.num("PAGEINDEX", 1), r.num("PAGESIZE", 0))) {
                    Map<String, Object> dr = r.db.find("DOCTOR", "USR_ID", Rows.str(v, "DR"));
                    out.add(Rows.row("DR", Rows.str(v, "DR"), "DRNAME", Rows.str(dr, "NAME"), "DRDEPTID", Rows.str(dr, "DEPTID"),
                            "DRDEPTNM", deptName(r.db, Rows.str(dr, "DEPTID")), "DRSEX", Rows.str(dr, "SEX"), "DRTITLE", Rows.str(dr, "TITLE"),
                            "HOSPID", Rows.str(v, "HOSPID"), "HOSPNM", hospName(r.db, Rows.str(v, "HOSPID")), "DEPTID", Rows.str(v, "DEPTID"),
                            "DEPTNM", deptName(r.db, Rows.str(v, "DEPTID")), "PHOTO", Rows.str(dr, "PHOTO"), "INDATE", Rows.str(v, "INDATE"),
                            "REGID", Rows.str(v, "REGID"), "JZTYPE", Rows.str(v, "JZTYPE")));
                }
                return out;
            }
        });
        RegisterApi.on(s, "APP_VISIT_RECORD_DETAIL_GET", new Api() {
            @Override
            public Object call(Req r) throws Refused {
                Map<String, Object> v = visit(r);
                if (v == null) {
                    throw new Refused("暂无就诊信息");
                }
                Map<String, Object> p = r.db.find("PATIENT", "ID", Rows.str(v, "PATID"));
                Map<String, Object> dr = r.db.find("DOCTOR", "USR_ID", Rows.str(v, "DR"));
                List<String> drugs = new ArrayList<String>();
                for (Map<String, Object> o : r.db.where("ORDER", "REGID", Rows.str(v, "REGID"))) {
                    if (Rows.str(o, "DRUG").equals("1")) {
                        drugs.add(Rows.str(o, "Name") + " " + Rows.str(o, "Dose") + " " + Rows.str(o, "Frequency"));
                    }
                }
                List<String> checks = new ArrayList<String>();
                for (Map<String, Object> c : r.db.where("INSPECT", "REGID", Rows.str(v, "REGID"))) {
                    checks.add(Rows.str(c, "CNAME"));
                }
                for (Map<String, Object> c : r.db.where("CHECK", "REGID", Rows.str(v, "REGID"))) {
                    checks.add(Rows.str(c, "CNAME"));
                }
                double all = allFee(r.db, Rows.str(v, "REGID"));
                double ins = Math.min(all, dbl(v.get("INSURANCEFEE")));
                return Rows.row("Indate", Rows.str(v, "INDATE").replace('T', ' '), "Regtype", visitType(r.db, Rows.str(v, "JZTYPE")),
                        "Pname", Rows.str(p, "NAME"), "DeptName", deptName(r.db, Rows.str(v, "DEPTID")), "Reason", Rows.str(v, "REASON"),
                        "NowResult", Rows.str(v, "NOWRESULT"), "Surgery", Rows.str(v, "SURGERY"), "DrugInfo", join(drugs, "；"),
                        "CheckInfo", join(checks, "、"), "DrName", Rows.str(dr, "NAME"), "AllFee", money(all),
                        "SelfFee", money(all - ins), "InsuranceFee", money(ins));
            }
        });
        RegisterApi.on(s, "APP_CASE_HISTORY_GET", new Api() {
            @Override
            public Object call(Req r) {
                // the visit's case documents (NAME, URL of the page); the first row also carries the visit's fees
                // (FNAME, AllFee, FeeDetail), read when the fee screen asks this method
                Map<String, Object> v = visit(r);
                List<Object> out = new ArrayList<Object>();
                if (v == null) {
                    return out;
                }
                String regid = Rows.str(v, "REGID");
                for (Map<String, Object> c : r.db.where("CASE_HISTORY", "REGID", regid)) {
                    boolean first = out.isEmpty();
                    out.add(Rows.row("ID", Rows.str(c, "ID"), "NAME", Rows.str(c, "NAME"),
                            "URL", r.server.base() + "/web/case/" + Rows.str(c, "ID") + ".html", "INDATE", Rows.str(v, "INDATE"),
                            "FNAME", Rows.str(c, "NAME"), "AllFee", money(first ? allFee(r.db, regid) : 0),
                            "FeeDetail", first ? feeItems(r.db, regid, null) : new ArrayList<Object>()));
                }
                return out;
            }
        });
        RegisterApi.on(s, "APP_FEE_INFO_GET", new Api() {
            @Override
            public Object call(Req r) {
                // the visit's fees grouped by FNAME
                Map<String, Object> v = visit(r);
                List<Object> out = new ArrayList<Object>();
                if (v == null) {
                    return out;
                }
                String regid = Rows.str(v, "REGID");
                List<String> groups = new ArrayList<String>();
                for (Map<String, Object> f : r.db.where("FEE", "REGID", regid)) {
                    if (!groups.contains(Rows.str(f, "FNAME"))) {
                        groups.add(Rows.str(f, "FNAME"));
                    }
                }
                for (String g : groups) {
                    double sum = 0;
                    for (Map<String, Object> f : r.db.where("FEE", "REGID", regid)) {
                        if (Rows.str(f, "FNAME").equals(g)) {
                            sum += fee(f);
                        }
                    }
                    out.add(Rows.row("FNAME", g, "AllFee", money(sum), "FeeDetail", feeItems(r.db, regid, g)));
                }
                return out;
            }
        });
        RegisterApi.on(s, "APP_DOCTOR_ADVICE_GET", new Api() {
            @Override
            public Object call(Req r) {
                // the visit's orders, filtered by CATEGORY (ORTYP code) and TYPE (SR code); "" = all
                Map<String, Object> v = visit(r);
                List<Object> out = new ArrayList<Object>();
                if (v == null) {
                    return out;
                }
                String cat = r.str("CATEGORY");
                String type = r.str("TYPE");
                for (Map<String, Object> o : r.db.where("ORDER", "REGID", Rows.str(v, "REGID"))) {
                    if ((cat.length() > 0 && !Rows.str(o, "CATCODE").equals(cat)) || (type.length() > 0 && !Rows.str(o, "TYPECODE").equals(type))) {
                        continue;
                    }
                    String dr = Rows.str(o, "DR").length() > 0 ? Rows.str(o, "DR") : Rows.str(v, "DR");
                    out.add(Rows.row("Name", Rows.str(o, "Name"), "Dose", Rows.str(o, "Dose"), "TakeWay", Rows.str(o, "TakeWay"),
                            "Format", Rows.str(o, "Format"), "Category", dictName(r.db, "ORTYP", Rows.str(o, "CATCODE")),
                            "DeptName", deptName(r.db, Rows.str(v, "DEPTID")), "Date", Rows.str(v, "INDATE").replace('T', ' '),
                            "Type", dictName(r.db, "SR", Rows.str(o, "TYPECODE")),
                            "DrName", Rows.str(r.db.find("DOCTOR", "USR_ID", dr), "NAME"), "Frequency", Rows.str(o, "Frequency")));
                }
                return out;
            }
        });
        RegisterApi.on(s, "APP_DICT_INFO_GET", new Api() {
            @Override
            public Object call(Req r) {
                // the order filter lists (SR, ORTYP) valid for the visit type JZTYPE
                String jz = r.str("JZTYPE");
                Map<String, Map<String, Object>> groups = new LinkedHashMap<String, Map<String, Object>>();
                for (Map<String, Object> d : r.db.t("ORDER_DICT")) {
                    if (Rows.str(d, "JZTYPE").length() > 0 && !("," + Rows.str(d, "JZTYPE") + ",").contains("," + jz + ",")) {
                        continue;
                    }
                    String code = Rows.str(d, "DICTCODE");
                    Map<String, Object> g = groups.get(code);
                    if (g == null) {
                        g = Rows.row("DictCode", code, "DictName", Rows.str(d, "DICTNAME"), "DictLists", new ArrayList<Object>());
                        groups.put(code, g);
                    }
                    RegisterApi.list(g.get("DictLists")).add(Rows.row("NAME", Rows.str(d, "NAME"), "CODE", Rows.str(d, "CODE")));
                }
                return new ArrayList<Object>(groups.values());
            }
        });
        RegisterApi.on(s, "APP_INSPECT_INFO_GET", new Api() {
            @Override
            public Object call(Req r) {
                return reports(r, "INSPECT");
            }
        });
        RegisterApi.on(s, "APP_CHECK_INFO_GET", new Api() {
            @Override
            public Object call(Req r) {
                return reports(r, "CHECK");
            }
        });
        RegisterApi.on(s, "APP_GET_SYS_ICD", new Api() {
            @Override
            public Object call(Req r) {
                // every key filters when not empty: codes and spellings by prefix, REMARK (name) by contains,
                // ICDTYPE exactly, ICDSEX ("ICDSEX " as the app sends it) keeps rows for that sex or for both
                String code = r.str("ICDCODE").trim().toUpperCase(Locale.ROOT);
                String name = r.str("REMARK").trim();
                String spell = r.str("SPELL_CDE").trim().toUpperCase(Locale.ROOT);
                String fv = r.str("FV_CDE").trim().toUpperCase(Locale.ROOT);
                String type = r.str("ICDTYPE").trim();
                String sex = (r.str("ICDSEX ") + r.str("ICDSEX")).trim();
                List<Object> out = new ArrayList<Object>();
                for (Map<String, Object> i : r.db.t("ICD")) {
                    if (!Rows.str(i, "USEFLAG").equals("1")
                            || !Rows.str(i, "ICDCODE").toUpperCase(Locale.ROOT).startsWith(code)
                            || !Rows.like(i.get("REMARK"), name)
                            || !Rows.str(i, "SPELL_CDE").startsWith(spell)
                            || !Rows.str(i, "FV_CDE").startsWith(fv)
                            || (type.length() > 0 && !Rows.str(i, "ICDTYPE").equals(type))
                            || (sex.length() > 0 && Rows.str(i, "ICDSEX").length() > 0 && !Rows.str(i, "ICDSEX").equals(sex))) {
                        continue;
                    }
                    out.add(Rows.copy(i));
                }
                return out;
            }
        });
    }

    /** The visit named by REGID (else by PCID, the latest of that resident at HOSPID / DEPTID). */
    static Map<String, Object> visit(Req r) {
        Map<String, Object> v = r.db.find("VISIT", "REGID", r.str("REGID"));
        if (v != null || r.str("REGID").length() > 0) {
            return v;
        }
        List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
        for (Map<String, Object> x : r.db.t("VISIT")) {
            Map<String, Object> p = r.db.find("PATIENT", "ID", Rows.str(x, "PATID"));
            if (r.str("PCID").length() > 0 && Rows.str(p, "PCID").equals(r.str("PCID"))
                    && (r.str("HOSPID").length() == 0 || Rows.str(x, "HOSPID").equals(r.str("HOSPID")))
                    && (r.str("DEPTID").length() == 0 || Rows.str(x, "DEPTID").equals(r.str("DEPTID")))) {
                rows.add(x);
            }
        }
        RegisterApi.newestFirst(rows, "INDATE");
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** Lab (INSPECT) or exam (CHECK) reports of the visit, with the resident's and the doctor's data. */
    private static Object reports(Req r, String table) {
        Map<String, Object> v = visit(r);
        List<Object> out = new ArrayList<Object>();
        if (v == null) {
            return out;
        }
        Map<String, Object> p = r.db.find("PATIENT", "ID", Rows.str(v, "PATID"));
        for (Map<String, Object> c : r.db.where(table, "REGID", Rows.str(v, "REGID"))) {
            Map<String, Object> o = Rows.copy(c);
            o.remove("REGID");
            String dr = Rows.str(c, "DR").length() > 0 ? Rows.str(c, "DR") : Rows.str(v, "DR");
            o.put("PNAME", Rows.str(p, "NAME"));
            o.put("PAGE", Rows.str(p, "PAGE"));
            o.put("PAGEUNIT", Rows.str(p, "AGEUNITCN"));
            o.put("PSEX", Rows.str(p, "PSEX"));
            o.put("DEPTNAME", deptName(r.db, Rows.str(v, "DEPTID")));
            o.put("DRNAME", Rows.str(r.db.find("DOCTOR", "USR_ID", dr), "NAME"));
            o.put("HOSPNM", hospName(r.db, Rows.str(v, "HOSPID")));
            o.put("SDATE", Rows.str(v, "INDATE").replace('T', ' '));
            if (!(o.get("DATADETAIL") instanceof List)) {
                o.put("DATADETAIL", new ArrayList<Object>());
            }
            out.add(o);
        }
        return out;
    }

    private static List<Object> feeItems(Db db, String regid, String group) {
        List<Object> out = new ArrayList<Object>();
        for (Map<String, Object> f : db.where("FEE", "REGID", regid)) {
            if (group == null || Rows.str(f, "FNAME").equals(group)) {
                out.add(Rows.row("CNAME", Rows.str(f, "CNAME"), "PRICE", Rows.str(f, "PRICE"), "NUM", Rows.str(f, "NUM"),
                        "FEE", money(fee(f))));
            }
        }
        return out;
    }

    static double allFee(Db db, String regid) {
        double sum = 0;
        for (Map<String, Object> f : db.where("FEE", "REGID", regid)) {
            sum += fee(f);
        }
        return sum;
    }

    /** PRICE x NUM */
    static double fee(Map<String, Object> f) {
        return dbl(f.get("PRICE")) * dbl(f.get("NUM"));
    }

    static double dbl(Object v) {
        try {
            return Double.parseDouble(Rows.s(v));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static String money(double v) {
        return String.format(Locale.ROOT, "%.2f", v);
    }

    static String hospName(Db db, String id) {
        return Rows.str(db.find("HOSPITAL", "HOSPID", id), "HOSPNM");
    }

    static String deptName(Db db, String id) {
        return Rows.str(db.find("DEPT", "DEPTID", id), "NAME");
    }

    /** JZTYPE as text (DICT rows of DICT_TYPE "JZTYPE"). */
    static String visitType(Db db, String jz) {
        for (Map<String, Object> d : db.where("DICT", "DICT_TYPE", "JZTYPE")) {
            if (Rows.str(d, "DICT_CDE").equals(jz)) {
                return Rows.str(d, "NAME");
            }
        }
        return "";
    }

    private static String dictName(Db db, String dict, String code) {
        for (Map<String, Object> d : db.where("ORDER_DICT", "DICTCODE", dict)) {
            if (Rows.str(d, "CODE").equals(code)) {
                return Rows.str(d, "NAME");
            }
        }
        return "";
    }

    private static String join(List<String> parts, String sep) {
        StringBuilder b = new StringBuilder();
        for (String p : parts) {
            if (b.length() > 0) {
                b.append(sep);
            }
            b.append(p);
        }
        return b.toString();
    }
}
