// Stand-in for the hospital backend: the web pages the app opens under /web/, in plain HTML from the tables.
package stubserver;

import java.util.Map;

final class WebPages {
    private WebPages() {
    }

    /** The page for a /web/ path and its query: a push article, a doctor's follow-up residents, a visit's record; else a plain titled page. */
    static String page(Db db, String path, String query) {
        Map<String, Object> p = path.endsWith("/PushDetail.html") ? db.find("PUSH", "ID", param(query, "ID")) : null;
        if (p != null) {
            StringBuilder b = new StringBuilder("<p>" + esc(Rows.str(p, "CONTENT")) + "</p>");
            for (String img : Rows.str(p, "IMAGES").split(";")) {
                if (img.length() > 0) {
                    b.append("<img src=\"/img/").append(esc(img)).append("\">");
                }
            }
            return html(Rows.str(p, "TITLE"), b.toString());
        }
        if (path.endsWith("/FollowUpPatient")) {
            Map<String, Object> dr = db.find("DOCTOR", "USR_ID", param(query, "DRID"));
            StringBuilder b = new StringBuilder("<ul>");
            for (Map<String, Object> s : db.where("SIGN", "DR", param(query, "DRID"))) {
                Map<String, Object> r = db.find("PATIENT", "ID", Rows.str(s, "PATID"));
                if (r != null && Rows.str(s, "STATE").equals("1")) {
                    b.append("<li>").append(esc(Rows.str(r, "NAME") + " " + (Rows.str(r, "PSEX").equals("M") ? "男" : "女") + " "
                            + Rows.str(r, "PAGE") + Rows.str(r, "AGEUNITCN") + " " + Rows.str(r, "PHONE"))).append("</li>");
                }
            }
            return html(Rows.str(dr, "NAME") + "的随访居民", b.append("</ul>").toString());
        }
        Map<String, Object> c = path.startsWith("/web/case/") ? db.find("CASE_HISTORY", "ID", path.substring(10).replace(".html", "")) : null;
        if (c != null) {
            Map<String, Object> v = db.find("VISIT", "REGID", Rows.str(c, "REGID"));
            Map<String, Object> pat = db.find("PATIENT", "ID", Rows.str(v, "PATID"));
            Map<String, Object> dr = db.find("DOCTOR", "USR_ID", Rows.str(v, "DR"));
            String[][] rows = {{"患者", Rows.str(pat, "NAME")}, {"就诊时间", Rows.str(v, "INDATE")}, {"医生", Rows.str(dr, "NAME")},
                    {"主诉", Rows.str(v, "REASON")}, {"现病史", Rows.str(v, "BRIEF")}, {"诊断", Rows.str(v, "NOWRESULT")},
                    {"手术", Rows.str(v, "SURGERY")}, {"体温", Rows.str(v, "TEMP")}, {"脉搏", Rows.str(v, "PULSE")},
                    {"血压", Rows.str(v, "BLOOD")}, {"身高", Rows.str(v, "HEIGHT")}, {"体重", Rows.str(v, "WEIGHT")}};
            StringBuilder b = new StringBuilder("<table>");
            for (String[] row : rows) {
                b.append("<tr><th>").append(row[0]).append("</th><td>").append(esc(row[1])).append("</td></tr>");
            }
            return html(Rows.str(c, "NAME"), b.append("</table>").toString());
        }
        return html(path, "<p>" + esc(path.substring(5)) + "</p>");
    }

    private static String html(String title, String body) {
        return "<html><head><meta charset=\"utf-8\"><title>" + esc(title) + "</title></head><body><h3>" + esc(title) + "</h3>"
                + body + "</body></html>";
    }

    /** A query parameter's value ("" when absent). */
    private static String param(String query, String name) {
        for (String kv : query == null ? new String[0] : query.split("&")) {
            if (kv.startsWith(name + "=")) {
                return kv.substring(name.length() + 1);
            }
        }
        return "";
    }

    private static String esc(String t) {
        return t.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
