// Stand-in for the hospital backend: a doctor's signed residents, their sign history and health timeline.
package stubserver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class ResidentApi {
    private ResidentApi() {
    }

    static void register(StubServer s) {
        s.on("APP_DRPATSIGNLIST_GET", new Api() {
            @Override
            public Object call(Req r) {
                List<Map<String, Object>> signs = activeSigns(r.db, r.str("USR_ID"));
                if (!r.map().containsKey("PageNo")) {
                    return grouped(r.db, signs);
                }
                String name = r.str("PName");
                String start = normDay(r.str("STARTDATE"));
                String end = normDay(r.str("ENDDATE"));
                String year = r.str("SIGNYEAR").trim();
                List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
                for (Map<String, Object> g : signs) {
                    Map<String, Object> row = signRow(r.db, g);
                    String day = Rows.day(g.get("SIGNDATE"));
                    if (!Rows.like(row.get("NAME"), name) && !Rows.like(row.get("PCID"), name)) {
                        continue;
                    }
                    if (start.length() > 0 && day.compareTo(start) < 0) {
                        continue;
                    }
                    if (end.length() > 0 && day.compareTo(end) > 0) {
                        continue;
                    }
                    if (year.length() > 0 && !day.startsWith(year)) {
                        continue;
                    }
                    rows.add(row);
                }
                List<Map<String, Object>> page = Rows.page(rows, r.num("PageNo", 1), r.num("PageSize", 20));
                int rn = (Math.max(1, r.num("PageNo", 1)) - 1) * Math.max(0, r.num("PageSize", 20));
                for (Map<String, Object> row : page) {
                    rn++;
                    row.put("RN", rn);
                    row.put("RN_NEW", String.valueOf(rn));
                    row.put("ROW_COUNT", rows.size());
                    row.put("ROW_COUNT_NEW", String.valueOf(rows.size()));
                }
                return page;
            }
        });
        s.on("APP_SIGNNUM_LIST", new Api() {
            @Override
            public Object call(Req r) {
                return signHistory(r);
            }
        });
        s.on("APP_PATHEALTHTIME_GET", new Api() {
            @Override
            public Object call(Req r) {
                List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>(r.db.where("HEALTHTIME", "USERID", r.str("USERID")));
                Collections.sort(rows, new Comparator<Map<String, Object>>() {
                    @Override
                    public int compare(Map<String, Object> a, Map<String, Object> b) {
                        return Rows.str(b, "INDATE").compareTo(Rows.str(a, "INDATE"));
                    }
                });
                List<Object> list = new ArrayList<Object>();
                for (Map<String, Object> h : Rows.page(rows, r.num("PAGEINDEX", 1), r.num("PAGESIZE", 10))) {
                    list.add(Rows.row("INDATE", Rows.str(h, "INDATE"), "NAME", Rows.str(h, "NAME"), "TYPE", Rows.str(h, "TYPE"),
                            "REMARK1", Rows.str(h, "REMARK1"), "REMARK2", Rows.str(h, "REMARK2"), "REMARK3", Rows.str(h, "REMARK3")));
                }
                return Rows.row("record", rows.size(), "list", list);
            }
        });
    }

    /**
     * The doctor's current signs (STATE "1" or "4"), newest first; a sign that has been renewed by a
     * current sign of the same doctor is left out (the renewal stands for it).
     */
    static List<Map<String, Object>> activeSigns(Db db, String dr) {
        List<Map<String, Object>> all = db.where("SIGN", "DR", dr);
        List<Map<String, Object>> out = new ArrayList<Map<String, Object>>();
        for (Map<String, Object> g : all) {
            if (!current(g)) {
                continue;
            }
            boolean renewed = false;
            for (Map<String, Object> o : all) {
                if (o != g && current(o) && Rows.str(o, "TYPE").equals("1")
                        && Rows.str(o, "RELAID").equals(Rows.str(g, "ID"))) {
                    renewed = true;
                }
            }
            if (!renewed) {
                out.add(g);
            }
        }
        sortNewest(out);
        return out;
    }

    private static boolean current(Map<String, Object> g) {
        String st = Rows.str(g, "STATE");
        return st.equals("1") || st.equals("4");
    }

    private static void sortNewest(List<Map<String, Object>> rows) {
        Collections.sort(rows, new Comparator<Map<String, Object>>() {
            @Override
            public int compare(Map<String, Object> a, Map<String, Object> b) {
                int c = Rows.str(b, "SIGNDATE").compareTo(Rows.str(a, "SIGNDATE"));
                return c != 0 ? c : Rows.num(b.get("ID"), 0) - Rows.num(a.get("ID"), 0);
            }
        });
    }

    /**
     * One sign as the app's signed-list row (签约患者bean.DataBean / recentContractBean.DataBean):
     * SIGN fields with DR as SIGNDR and STATE as USEFLAG, the resident's fields, and the packages.
     */
    @SuppressWarnings("unchecked")
    static Map<String, Object> signRow(Db db, Map<String, Object> g) {
        Map<String, Object> p = db.find("PATIENT", "ID", Rows.str(g, "PATID"));
        if (p == null && Rows.str(g, "PCID").length() > 0) {
            p = db.find("PATIENT", "PCID", Rows.str(g, "PCID"));
        }
        Map<String, Object> row = new LinkedHashMap<String, Object>();
        row.put("ID", Rows.str(g, "ID"));
        row.put("PATID", p != null ? Rows.str(p, "ID") : Rows.str(g, "PATID"));
        row.put("PATNM", p != null ? Rows.str(p, "NAME") : Rows.str(g, "PATNM"));
        row.put("NAME", p != null ? Rows.str(p, "NAME") : Rows.str(g, "PATNM"));
        row.put("USERID", Rows.str(p, "USERID"));
        row.put("PCID", p != null ? Rows.str(p, "PCID") : Rows.str(g, "PCID"));
        row.put("PSEX", Rows.str(p, "PSEX"));
        row.put("PAGE", Rows.str(p, "PAGE"));
        row.put("AGEUNIT", Rows.str(p, "AGEUNIT"));
        row.put("AGEUNITCN", Rows.str(p, "AGEUNITCN"));
        row.put("BIRTHDAY", Rows.str(p, "BIRTHDAY"));
        row.put("PHONE", Rows.str(p, "PHONE"));
        row.put("LINKPHONE", Rows.str(p, "LINKPHONE"));
        row.put("PADDRESS", Rows.str(p, "PADDRESS"));
        row.put("PHOTO", Rows.str(p, "PHOTO"));
        row.put("MARRIAGE", Rows.str(p, "MARRIAGE"));
        row.put("SPELL_CDE", Rows.str(p, "SPELL_CDE"));
        row.put("NATION", Rows.str(p, "NATION"));
        row.put("EDUCATION", Rows.str(p, "EDUCATION"));
        row.put("OCCUPATION", Rows.str(p, "OCCUPATION"));
        row.put("COMPANY", Rows.str(p, "COMPANY"));
        row.put("SOURCE", Rows.str(p, "SOURCE"));
        row.put("YBBH", Rows.str(p, "YBBH"));
        row.put("BIRTHPLACE", Rows.str(p, "BIRTHPLACE"));
        row.put("PDIAGNOSE", Rows.str(p, "PDIAGNOSE"));
        row.put("PDIAGNOSENM", Rows.str(p, "PDIAGNOSENM"));
        row.put("HASTEST", Rows.str(p, "HASTEST"));
        row.put("SIGNDR", Rows.str(g, "DR"));
        row.put("HOSPID", Rows.str(g, "HOSPID"));
        row.put("TYPE", nz(Rows.str(g, "TYPE"), "0"));
        row.put("USEFLAG", nz(Rows.str(g, "STATE"), "1"));
        row.put("ISLOCK", nz(Rows.str(g, "ISLOCK"), "0"));
        row.put("ISCONTU", nz(Rows.str(g, "ISCONTU"), "0"));
        row.put("SIGNDATE", Rows.str(g, "SIGNDATE"));
        row.put("VALIDDATE", Rows.str(g, "VALIDDATE"));
        row.put("SIGNYEAR", Rows.str(g, "SIGNYEAR").length() > 0 ? Rows.str(g, "SIGNYEAR") : Rows.str(g, "SIGNDATE").length() >= 4 ? Rows.str(g, "SIGNDATE").substring(0, 4) : "");
        row.put("RELAID", Rows.str(g, "RELAID"));
        row.put("IMGURL", Rows.str(g, "IMGURL"));
        row.put("PACKID", Rows.str(g, "PACKID"));
        row.put("PACKNM", Rows.str(g, "PACKNM"));
        List<Object> imp = new ArrayList<Object>();
        Object gi = g.get("IMPORTANT");
        if (gi instanceof List) {
            for (Object o : (List<Object>) gi) {
                if (o instanceof Map) {
                    Map<String, Object> m = (Map<String, Object>) o;
                    imp.add(Rows.row("ID", Rows.str(m, "ID"), "SIGNID", nz(Rows.str(m, "SIGNID"), Rows.str(g, "ID")),
                            "TYPEID", Rows.str(m, "TYPEID"), "NAME", Rows.str(m, "NAME")));
                }
            }
        }
        row.put("IMPORTANT", imp);
        row.put("ISIMPORTANT", imp.isEmpty() ? "0" : "1");
        List<Object> packs = new ArrayList<Object>();
        List<Object> allInfo = new ArrayList<Object>();
        String packType = "";
        double price = 0;
        for (String id : Rows.str(g, "PACKID").split(",")) {
            Map<String, Object> pk = db.find("PACK", "ID", id.trim());
            if (id.trim().length() == 0 || pk == null) {
                continue;
            }
            if (packType.length() == 0) {
                packType = Rows.str(pk, "PACKTYPE");
            }
            try {
                price += Double.parseDouble(Rows.str(pk, "PACKPRICE"));
            } catch (NumberFormatException ignored) {
                // a package without a price counts 0
            }
            List<Object> info = new ArrayList<Object>();
            Object pi = pk.get("INFO");
            if (pi instanceof List) {
                for (Object o : (List<Object>) pi) {
                    if (o instanceof Map) {
                        Map<String, Object> m = (Map<String, Object>) o;
                        Map<String, Object> item = Rows.row("ID", Rows.str(m, "ID"), "SERVICENAME", Rows.str(m, "SERVICENAME"),
                                "SEQ", Rows.num(m.get("SEQ"), 0), "SERVICEID", Rows.str(m, "SERVICEID"),
                                "ITEMID", Rows.str(m, "ITEMID"), "USEDNUMBER", usedNumber(g, Rows.str(m, "ID")),
                                "INDATE", Rows.str(g, "SIGNDATE"), "JP", Rows.str(pk, "JP"), "STYPE", Rows.str(pk, "PACKTYPE"));
                        info.add(item);
                        allInfo.add(item);
                    }
                }
            }
            packs.add(Rows.row("PACKID", Rows.str(pk, "ID"), "PACKTYPE", Rows.str(pk, "PACKTYPE"),
                    "PACKPRICE", Rows.str(pk, "PACKPRICE"), "PACKNAME", Rows.str(pk, "PACKNAME"), "PACKINFO", info));
        }
        row.put("PACKTYPE", packType);
        row.put("PACKPRICE", Rows.s(price));
        row.put("PACK", packs);
        row.put("PACKINFO", allInfo);
        return row;
    }

    /** Uses of one service under this sign: SIGN.USED {serviceInfoId: n} if a writer keeps it, else 0. */
    @SuppressWarnings("unchecked")
    private static int usedNumber(Map<String, Object> g, String infoId) {
        Object used = g.get("USED");
        if (used instanceof Map) {
            return Rows.num(((Map<String, Object>) used).get(infoId), 0);
        }
        return 0;
    }

    /** Activty_call's shape: [ {"A": [row...]}, ... ] grouped by the first letter of the resident's SPELL_CDE. */
    private static List<Object> grouped(Db db, List<Map<String, Object>> signs) {
        Map<String, List<Object>> groups = new java.util.TreeMap<String, List<Object>>();
        for (Map<String, Object> g : signs) {
            Map<String, Object> row = signRow(db, g);
            String spell = Rows.str(row, "SPELL_CDE").toUpperCase();
            String key = spell.length() > 0 && Character.isLetter(spell.charAt(0)) ? spell.substring(0, 1) : "#";
            List<Object> l = groups.get(key);
            if (l == null) {
                l = new ArrayList<Object>();
                groups.put(key, l);
            }
            l.add(row);
        }
        List<Object> out = new ArrayList<Object>();
        for (Map.Entry<String, List<Object>> e : groups.entrySet()) {
            out.add(Rows.row(e.getKey(), e.getValue()));
        }
        return out;
    }

    /** APP_SIGNNUM_LIST: every resident the doctor has signed (any state), each with the sign records. */
    private static Object signHistory(Req r) {
        String dr = r.str("DR");
        String name = r.str("PATNM");
        String start = normDay(r.str("STARTDATE"));
        List<Map<String, Object>> signs = new ArrayList<Map<String, Object>>(r.db.where("SIGN", "DR", dr));
        sortNewest(signs);
        Map<String, List<Map<String, Object>>> byPat = new LinkedHashMap<String, List<Map<String, Object>>>();
        for (Map<String, Object> g : signs) {
            if (start.length() > 0 && Rows.day(g.get("SIGNDATE")).compareTo(start) < 0) {
                continue;
            }
            String key = Rows.str(g, "PATID").length() > 0 ? Rows.str(g, "PATID") : Rows.str(g, "PCID");
            List<Map<String, Object>> l = byPat.get(key);
            if (l == null) {
                l = new ArrayList<Map<String, Object>>();
                byPat.put(key, l);
            }
            l.add(g);
        }
        List<Map<String, Object>> people = new ArrayList<Map<String, Object>>();
        for (List<Map<String, Object>> l : byPat.values()) {
            Map<String, Object> first = signRow(r.db, l.get(0));
            if (!Rows.like(first.get("NAME"), name)) {
                continue;
            }
            List<Object> rec = new ArrayList<Object>();
            for (Map<String, Object> g : l) {
                String indate = Rows.str(g, "INDATE").length() > 0 ? Rows.str(g, "INDATE") : Rows.str(g, "SIGNDATE");
                rec.add(Rows.row("INDATE", indate, "SIGNDATE", Rows.str(g, "SIGNDATE"), "VALIDDATE", Rows.str(g, "VALIDDATE"),
                        "TYPE", nz(Rows.str(g, "TYPE"), "0"), "USEFLAG", nz(Rows.str(g, "STATE"), "1"),
                        "PACKNM", Rows.str(g, "PACKNM"),
                        "SERVERTIME", Rows.day(g.get("SIGNDATE")) + " 至 " + Rows.day(g.get("VALIDDATE"))));
            }
            people.add(Rows.row("NAME", first.get("NAME"), "AGE", first.get("PAGE"), "AGEUNIT", nz(Rows.str(first, "AGEUNIT"), "Y"),
                    "SEX", first.get("PSEX"), "PHOTO", first.get("PHOTO"), "PCID", first.get("PCID"),
                    "USEFLAG", first.get("USEFLAG"), "RECORD", rec));
        }
        List<Map<String, Object>> page = Rows.page(people, r.num("PAGEINDEX", 1), r.num("PAGESIZE", 10));
        int rn = (Math.max(1, r.num("PAGEINDEX", 1)) - 1) * Math.max(0, r.num("PAGESIZE", 10));
        for (Map<String, Object> p : page) {
            p.put("RN", ++rn);
            p.put("ROW_COUNT", people.size());
        }
        return Rows.row("record", people.size(), "list", page);
    }

    private static String nz(String v, String dflt) {
        return v.length() == 0 ? dflt : v;
    }

    /** "2026-3-5" or "2026-03-05T..." -> "2026-03-05"; "" stays "". */
    static String normDay(String t) {
        t = t.trim();
        String[] p = t.split("[-/ T]");
        if (p.length >= 3) {
            try {
                return String.format("%04d-%02d-%02d", Integer.parseInt(p[0]), Integer.parseInt(p[1]), Integer.parseInt(p[2]));
            } catch (NumberFormatException e) {
                return t;
            }
        }
        return t;
    }
}
