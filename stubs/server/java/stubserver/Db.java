// Stand-in for the hospital backend: the stub server's in-memory tables (loaded from stubs/server/data/*.json).
package stubserver;

import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Db {
    private final Map<String, List<Map<String, Object>>> tables = new LinkedHashMap<String, List<Map<String, Object>>>();
    /** Kept uploads: "up/<n>.jpg" -> bytes. */
    final Map<String, byte[]> files = new LinkedHashMap<String, byte[]>();
    private long next = 10000;

    /** The rows (created empty if absent). */
    public synchronized List<Map<String, Object>> t(String table) {
        List<Map<String, Object>> rows = tables.get(table);
        if (rows == null) {
            rows = new ArrayList<Map<String, Object>>();
            tables.put(table, rows);
        }
        return rows;
    }

    /** The first row whose key equals value (string compare), or null. */
    public synchronized Map<String, Object> find(String table, String key, Object value) {
        String v = Rows.s(value);
        for (Map<String, Object> row : t(table)) {
            if (Rows.s(row.get(key)).equals(v)) {
                return row;
            }
        }
        return null;
    }

    /** Every row whose key equals value (string compare). */
    public synchronized List<Map<String, Object>> where(String table, String key, Object value) {
        String v = Rows.s(value);
        List<Map<String, Object>> out = new ArrayList<Map<String, Object>>();
        for (Map<String, Object> row : t(table)) {
            if (Rows.s(row.get(key)).equals(v)) {
                out.add(row);
            }
        }
        return out;
    }

    /** Adds the row; assigns "ID" (String) if absent. Returns the row. */
    public synchronized Map<String, Object> insert(String table, Map<String, Object> row) {
        if (row.get("ID") == null || Rows.s(row.get("ID")).length() == 0) {
            row.put("ID", nextId());
        }
        t(table).add(row);
        return row;
    }

    /** A new unique id. */
    public synchronized String nextId() {
        return String.valueOf(++next);
    }

    /** Decodes a Base64 image (a "data:...;base64," prefix is allowed), keeps it and returns "up/<n>.jpg". */
    public synchronized String putImage(String base64) {
        String b = base64 == null ? "" : base64.trim();
        int comma = b.indexOf("base64,");
        if (comma >= 0) {
            b = b.substring(comma + 7);
        }
        byte[] bytes;
        try {
            bytes = Base64.getMimeDecoder().decode(b);
        } catch (IllegalArgumentException e) {
            bytes = new byte[0];
        }
        String name = "up/" + nextId() + ".jpg";
        files.put(name, bytes);
        return name;
    }

    /** Drops every table and kept file. */
    synchronized void clear() {
        tables.clear();
        files.clear();
        next = 10000;
    }

    /** Table names. */
    public synchronized List<String> tables() {
        return new ArrayList<String>(tables.keySet());
    }

    /** Merges one seed file's tables; keeps ids from nextId() above any numeric seeded ID. */
    @SuppressWarnings("unchecked")
    synchronized void load(Map<String, Object> file) {
        for (Map.Entry<String, Object> e : file.entrySet()) {
            if (!(e.getValue() instanceof List)) {
                continue;
            }
            for (Object o : (List<Object>) e.getValue()) {
                if (o instanceof Map) {
                    Map<String, Object> row = Rows.copy((Map<String, Object>) o);
                    t(e.getKey()).add(row);
                    try {
                        long id = Long.parseLong(Rows.str(row, "ID"));
                        if (id >= next) {
                            next = id + 1;
                        }
                    } catch (NumberFormatException ignored) {
                        // non-numeric ids are fine
                    }
                }
            }
        }
    }

    /** True when some row of some table holds this text as a value (a seeded image or file name). */
    @SuppressWarnings("unchecked")
    synchronized boolean mentions(String text) {
        for (List<Map<String, Object>> rows : tables.values()) {
            for (Map<String, Object> row : rows) {
                if (mentions(row, text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    private static boolean mentions(Object v, String text) {
        if (v instanceof Map) {
            for (Object o : ((Map<String, Object>) v).values()) {
                if (mentions(o, text)) {
                    return true;
                }
            }
            return false;
        }
        if (v instanceof List) {
            for (Object o : (List<Object>) v) {
                if (mentions(o, text)) {
                    return true;
                }
            }
            return false;
        }
        if (v instanceof String) {
            String s = (String) v;
            if (s.equals(text) || s.endsWith("/" + text)) {
                return true;
            }
            for (String part : s.split(";")) {
                if (part.trim().equals(text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
