// Stand-in for the hospital backend: small helpers over the stub server's JSON-ish rows.
package stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Rows {
    private Rows() {
    }

    /** One page (pageIndex from 1) of the list; pageSize <= 0 means all. */
    public static <T> List<T> page(List<T> list, int pageIndex, int pageSize) {
        if (pageSize <= 0) {
            return new ArrayList<T>(list);
        }
        if (pageIndex < 1) {
            pageIndex = 1;
        }
        long from = (long) (pageIndex - 1) * pageSize;
        if (from >= list.size()) {
            return new ArrayList<T>();
        }
        int to = (int) Math.min(list.size(), from + pageSize);
        return new ArrayList<T>(list.subList((int) from, to));
    }

    /** A deep copy of a row (nested maps and lists copied too). */
    @SuppressWarnings("unchecked")
    public static Map<String, Object> copy(Map<String, Object> row) {
        if (row == null) {
            return null;
        }
        Map<String, Object> out = new LinkedHashMap<String, Object>();
        for (Map.Entry<String, Object> e : row.entrySet()) {
            out.put(e.getKey(), copyValue(e.getValue()));
        }
        return out;
    }

    @SuppressWarnings("unchecked")
    static Object copyValue(Object v) {
        if (v instanceof Map) {
            return copy((Map<String, Object>) v);
        }
        if (v instanceof List) {
            List<Object> l = new ArrayList<Object>();
            for (Object o : (List<Object>) v) {
                l.add(copyValue(o));
            }
            return l;
        }
        return v;
    }

    /** True when search is empty or the value's text contains it. */
    public static boolean like(Object value, String search) {
        if (search == null || search.trim().length() == 0) {
            return true;
        }
        return s(value).contains(search.trim());
    }

    /** A value as text: "" for null, whole numbers without ".0". */
    public static String s(Object v) {
        if (v == null) {
            return "";
        }
        if (v instanceof Double || v instanceof Float) {
            double d = ((Number) v).doubleValue();
            if (d == Math.rint(d) && !Double.isInfinite(d) && Math.abs(d) < 1e15) {
                return String.valueOf((long) d);
            }
            return String.valueOf(d);
        }
        if (v instanceof Number) {
            return String.valueOf(((Number) v).longValue());
        }
        return String.valueOf(v);
    }

    /** The row's field as text (see {@link #s(Object)}). */
    public static String str(Map<String, Object> row, String key) {
        return row == null ? "" : s(row.get(key));
    }

    /** A value as int: accepts "3", 3, 3.0; dflt when empty or not a number. */
    public static int num(Object v, int dflt) {
        if (v instanceof Number) {
            return ((Number) v).intValue();
        }
        String t = s(v).trim();
        if (t.length() == 0) {
            return dflt;
        }
        try {
            return (int) Double.parseDouble(t);
        } catch (NumberFormatException e) {
            return dflt;
        }
    }

    /** A new row from key/value pairs: row("A", 1, "B", "x"). */
    public static Map<String, Object> row(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<String, Object>();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            m.put(String.valueOf(kv[i]), kv[i + 1]);
        }
        return m;
    }

    /** The first 10 characters of a date text ("2019-05-01T00:00:00" -> "2019-05-01"). */
    public static String day(Object v) {
        String t = s(v);
        return t.length() >= 10 ? t.substring(0, 10) : t;
    }
}
