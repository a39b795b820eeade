// Stand-in for the hospital backend: version check, areas, hospitals, doctor login, home and "me" page data.
package stubserver;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

final class LoginApi {
    private LoginApi() {
    }

    static void register(StubServer s) {
        s.on("APP_N_ANDROID_EDITION", new Api() {
            @Override
            public Object call(Req r) {
                String cde = r.str("DICT_CDE").length() == 0 ? "DOCCONFIG" : r.str("DICT_CDE");
                Map<String, Object> c = r.db.find("CONFIG", "DICT_CDE", cde);
                if (c == null) {
                    return Rows.row();
                }
                String url = Rows.str(c, "URL");
                if (url.length() > 0 && !url.startsWith("http")) {
                    url = r.server.base() + "/file/" + url;
                }
                return Rows.row("CODE", Rows.str(c, "CODE"), "EDITION", Rows.str(c, "EDITION"), "URL", url,
                        "APPNAME", Rows.str(c, "APPNAME"), "SERVERFLAG", Rows.str(c, "SERVERFLAG"),
                        "UPGRADEINFO", Rows.str(c, "UPGRADEINFO"));
            }
        });
        s.on("APP_OPEN_CITY_GET", new Api() {
            @Override
            public Object call(Req r) {
                List<Object> out = new ArrayList<Object>();
                String base = r.server.base();
                for (Map<String, Object> a : r.db.t("AREA")) {
                    out.add(Rows.row("DATA_CODE", Rows.str(a, "DATA_CODE"), "DATA_NAME", Rows.str(a, "DATA_NAME"),
                            "APP_URL", base, "APP_IMAGE_URL", base + "/img/", "APP_PAGE_URL", base + "/web/",
                            "APP_FILE_URL", base + "/file/"));
                }
                return out;
            }
        });
        s.on("APP_LOCATION_CITY_GET", new Api() {
            @Override
            public Object call(Req r) {
                Map<String, Object> a = areaAt(r.db, r.str("LOCATION"));
                if (a == null) {
                    return Rows.row("AREA_NAME", "", "AREA_CODE", "-1");
                }
                return Rows.row("AREA_NAME", Rows.str(a, "DATA_NAME"), "AREA_CODE", Rows.str(a, "DATA_CODE"));
            }
        });
        s.on("APP_HOSP_GET_BY_AREAID", new Api() {
            @Override
            public Object call(Req r) {
                String area = r.str("AREAID");
                List<Object> out = new ArrayList<Object>();
                for (Map<String, Object> h : hospitals(r.db)) {
                    if (area.length() == 0 || Rows.str(h, "AREAID").equals(area)) {
                        out.add(Rows.row("HOSPID", Rows.str(h, "HOSPID"), "HOSPNM", Rows.str(h, "HOSPNM"),
                                "SPELL_CDE", Rows.str(h, "SPELL_CDE"), "FV_CDE", Rows.str(h, "FV_CDE")));
                    }
                }
                return out;
            }
        });
        s.on("APP_N_HOSPT_LIST_GET", new Api() {
            @Override
            public Object call(Req r) {
                // the hospitals of the logged-in doctor's area (all areas before login), or the one asked for
                String hospid = r.str("HOSPID");
                String area = "";
                Map<String, Object> dr = r.db.find("DOCTOR", "USR_ID", r.dr());
                if (dr != null) {
                    Map<String, Object> h = r.db.find("HOSPITAL", "HOSPID", Rows.str(dr, "HOSPID"));
                    area = Rows.str(h, "AREAID");
                }
                List<Map<String, Object>> all = new ArrayList<Map<String, Object>>();
                for (Map<String, Object> h : hospitals(r.db)) {
                    if (hospid.length() > 0 ? Rows.str(h, "HOSPID").equals(hospid)
                            : area.length() == 0 || Rows.str(h, "AREAID").equals(area)) {
                        all.add(h);
                    }
                }
                List<Object> out = new ArrayList<Object>();
                for (Map<String, Object> h : Rows.page(all, r.num("PAGEINDEX", 1), r.num("PAGESIZE", 10))) {
                    out.add(Rows.row("HOSPID", Rows.str(h, "HOSPID"), "HOSPNM", Rows.str(h, "HOSPNM"),
                            "REMARK", Rows.str(h, "REMARK"), "FV_CDE", Rows.str(h, "FV_CDE"),
                            "SPELL_CDE", Rows.str(h, "SPELL_CDE"), "USEFLAG", "1", "PARENT_ID", "", "PARENT_NM", "",
                            "TOT_CNT", all.size(), "AREA", Rows.str(h, "AREAID"), "MEMO", "", "TEL", Rows.str(h, "PHONE"),
                            "URL", "", "PHOTO", Rows.str(h, "PHOTO")));
                }
                return out;
            }
        });
        s.on("APP_N_DR_LOGIN", new Api() {
            @Override
            public Object call(Req r) {
                return login(r);
            }
        });
        s.on("APP_Y_HOSP_MODULE_GET", new Api() {
            @Override
            public Object call(Req r) {
                List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
                for (Map<String, Object> m : r.db.where("MODULE", "HOSPID", r.str("HOSPID"))) {
                    if (Rows.str(m, "TYPE").equals(r.str("TYPE"))) {
                        rows.add(m);
                    }
                }
                Collections.sort(rows, new Comparator<Map<String, Object>>() {
                    @Override
                    public int compare(Map<String, Object> a, Map<String, Object> b) {
                        return Rows.num(a.get("DICT_CDE"), 0) - Rows.num(b.get("DICT_CDE"), 0);
                    }
                });
                List<Object> out = new ArrayList<Object>();
                for (Map<String, Object> m : rows) {
                    out.add(Rows.row("DICT_CDE", Rows.str(m, "DICT_CDE"), "ISOPEN", Rows.str(m, "ISOPEN")));
                }
                return out;
            }
        });
        s.on("APP_PICTURE_RETURN_GET", new Api() {
            @Override
            public Object call(Req r) {
                String cde = r.str("DICT_CDE");
                String hospid = r.str("HOSPID");
                List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
                for (Map<String, Object> b : r.db.t("BANNER")) {
                    if ((cde.length() == 0 || Rows.str(b, "DICT_CDE").equals(cde))
                            && (Rows.str(b, "HOSPID").length() == 0 || Rows.str(b, "HOSPID").equals(hospid))) {
                        rows.add(b);
                    }
                }
                sortBySeq(rows);
                List<Object> out = new ArrayList<Object>();
                for (Map<String, Object> b : Rows.page(rows, r.num("PAGEINDEX", 1), r.num("PAGESIZE", 0))) {
                    out.add(Rows.row("IMAGE", Rows.str(b, "IMAGE")));
                }
                return out;
            }
        });
        s.on("APP_REGDATA_TODAY_GET", new Api() {
            @Override
            public Object call(Req r) {
                String dr = r.str("DR");
                String today = LocalDate.now().toString();
                int reg = 0;
                int paid = 0;
                int nopay = 0;
                for (Map<String, Object> g : r.db.where("REGISTRATION", "DR", dr)) {
                    if (!Rows.day(g.get("AMDT")).equals(today)) {
                        continue;
                    }
                    String st = Rows.str(g, "STATE");
                    if (st.equals("0")) {
                        continue;
                    }
                    reg++;
                    if (st.equals("2")) {
                        paid++;
                    } else if (st.equals("1")) {
                        nopay++;
                    }
                }
                Map<String, Object> d = r.db.find("DOCTOR", "USR_ID", dr);
                String all = Rows.str(d, "REGLIMIT");
                return Rows.row("ALLNUM", all.length() == 0 ? "0" : all, "REGNUM", String.valueOf(reg),
                        "PAIEDNUM", String.valueOf(paid), "NOPAYNUM", String.valueOf(nopay));
            }
        });
        s.on("APP_HEALTH_CONSULT_NOREADNUM_GET", new Api() {
            @Override
            public Object call(Req r) {
                int n = 0;
                for (Map<String, Object> c : r.db.where("CONSULT", "DR", r.str("USERID"))) {
                    if (Rows.str(c, "READFLAG").equals("0")) {
                        n++;
                    }
                }
                List<Object> out = new ArrayList<Object>();
                out.add(Rows.row("NOREADNUM", n));
                return out;
            }
        });
        s.on("APP_SIGNASKNUM_GET", new Api() {
            @Override
            public Object call(Req r) {
                String dr = r.str("DR");
                int signs = 0;
                for (Map<String, Object> g : r.db.where("SIGN", "DR", dr)) {
                    if (Rows.str(g, "STATE").equals("1")) {
                        signs++;
                    }
                }
                int asks = r.db.where("CONSULT", "DR", dr).size();
                List<Object> out = new ArrayList<Object>();
                out.add(Rows.row("SIGNNUM", String.valueOf(signs), "ASKNUM", String.valueOf(asks)));
                return out;
            }
        });
        s.on("APP_BASEDICTIONARIES_GET", new Api() {
            @Override
            public Object call(Req r) {
                List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>(r.db.where("DICT", "DICT_TYPE", r.str("DICT_TYPE")));
                sortBySeq(rows);
                List<Object> out = new ArrayList<Object>();
                for (Map<String, Object> d : rows) {
                    Map<String, Object> o = Rows.copy(d);
                    o.remove("ID");
                    if (!o.containsKey("INFO") && Rows.str(d, "DICT_TYPE").equals("IMPORTPROP")) {
                        o.put("INFO", Rows.row("TYPE", null));
                    }
                    out.add(o);
                }
                return out;
            }
        });
    }

    /** APP_N_DR_LOGIN: NAME = HOSPID + login name, PWD = MD5 upper hex. */
    static Map<String, Object> login(Req r) {
        String name = r.str("NAME");
        String pwd = r.str("PWD");
        Map<String, Object> dr = null;
        for (Map<String, Object> d : r.db.t("DOCTOR")) {
            if ((Rows.str(d, "HOSPID") + Rows.str(d, "STAF_CDE")).equalsIgnoreCase(name)) {
                dr = d;
                break;
            }
        }
        if (dr == null) {
            return Rows.row("ERRORCODE", "-1", "ERRORMSG", "用户不存在", "RESULT", null);
        }
        if (!Rows.str(dr, "PASSWORD").equalsIgnoreCase(pwd)) {
            return Rows.row("ERRORCODE", "-9", "ERRORMSG", "密码错误", "RESULT", null);
        }
        if (!Rows.str(dr, "USEFLAG").equals("1")) {
            return Rows.row("ERRORCODE", "-10", "ERRORMSG", "该用户已被禁用", "RESULT", null);
        }
        if (r.map().containsKey("CLIENTID")) {
            dr.put("CLIENTID", r.str("CLIENTID"));
        }
        // A new login of the same doctor puts the earlier sessions out (code 9004 on their next call).
        for (Map<String, Object> other : r.db.where("TOKEN", "DR", Rows.str(dr, "USR_ID"))) {
            other.put("OUT", "1");
        }
        Map<String, Object> tok = r.db.find("TOKEN", "ID", r.token);
        if (tok != null) {
            tok.put("DR", Rows.str(dr, "USR_ID"));
            tok.remove("OUT");
        } else if (r.token.length() > 0) {
            r.db.insert("TOKEN", Rows.row("ID", r.token, "DR", Rows.str(dr, "USR_ID")));
        }
        return Rows.row("ERRORCODE", "0", "ERRORMSG", "", "RESULT", doctorRow(r.db, dr));
    }

    /** The login RESULT: the doctor row without PASSWORD, with the hospital's and department's names. */
    static Map<String, Object> doctorRow(Db db, Map<String, Object> dr) {
        Map<String, Object> o = Rows.copy(dr);
        o.remove("PASSWORD");
        o.remove("ID");
        o.remove("REGLIMIT");
        o.remove("CLIENTID");
        Map<String, Object> h = db.find("HOSPITAL", "HOSPID", Rows.str(dr, "HOSPID"));
        Map<String, Object> dept = db.find("DEPT", "DEPTID", Rows.str(dr, "DEPTID"));
        o.put("HOSPNAME", Rows.str(h, "HOSPNM"));
        o.put("HOSPNM", Rows.str(h, "HOSPNM"));
        o.put("HOSPPHONE", Rows.str(h, "PHONE"));
        o.put("DEPTNAME", Rows.str(dept, "NAME"));
        o.put("DEPTNM", Rows.str(dept, "NAME"));
        // STAF_CDE is the login name as the app sends it (HOSPID + account), which is also its chat account.
        o.put("STAF_CDE", Rows.str(dr, "HOSPID") + Rows.str(dr, "STAF_CDE"));
        return o;
    }

    /** The area whose box holds "lat,lng", else the one with the nearest centre within its RADIUS_KM, else null. */
    static Map<String, Object> areaAt(Db db, String location) {
        String[] p = location.split(",");
        if (p.length != 2) {
            return null;
        }
        double lat;
        double lng;
        try {
            lat = Double.parseDouble(p[0].trim());
            lng = Double.parseDouble(p[1].trim());
        } catch (NumberFormatException e) {
            return null;
        }
        for (Map<String, Object> a : db.t("AREA")) {
            if (lat >= dbl(a.get("LAT_MIN")) && lat <= dbl(a.get("LAT_MAX"))
                    && lng >= dbl(a.get("LNG_MIN")) && lng <= dbl(a.get("LNG_MAX"))) {
                return a;
            }
        }
        Map<String, Object> best = null;
        double bestKm = Double.MAX_VALUE;
        for (Map<String, Object> a : db.t("AREA")) {
            double km = km(lat, lng, dbl(a.get("LAT")), dbl(a.get("LNG")));
            if (km <= dbl(a.get("RADIUS_KM")) && km < bestKm) {
                best = a;
                bestKm = km;
            }
        }
        return best;
    }

    private static double km(double lat1, double lng1, double lat2, double lng2) {
        double r1 = Math.toRadians(lat1);
        double r2 = Math.toRadians(lat2);
        double dlat = r2 - r1;
        double dlng = Math.toRadians(lng2 - lng1);
        double h = Math.sin(dlat / 2) * Math.sin(dlat / 2) + Math.cos(r1) * Math.cos(r2) * Math.sin(dlng / 2) * Math.sin(dlng / 2);
        return 6371 * 2 * Math.asin(Math.min(1, Math.sqrt(h)));
    }

    private static double dbl(Object v) {
        try {
            return Double.parseDouble(Rows.s(v));
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }

    /** Hospitals in SEQ order. */
    static List<Map<String, Object>> hospitals(Db db) {
        List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>(db.t("HOSPITAL"));
        sortBySeq(rows);
        return rows;
    }

    static void sortBySeq(List<Map<String, Object>> rows) {
        Collections.sort(rows, new Comparator<Map<String, Object>>() {
            @Override
            public int compare(Map<String, Object> a, Map<String, Object> b) {
                return Double.compare(dbl0(a.get("SEQ")), dbl0(b.get("SEQ")));
            }
        });
    }

    private static double dbl0(Object v) {
        double d = dbl(v);
        return Double.isNaN(d) ? 0 : d;
    }
}
