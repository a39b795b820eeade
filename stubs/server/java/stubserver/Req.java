// Stand-in for the hospital backend: one business call received by the stub server.
package stubserver;

import java.util.LinkedHashMap;
import java.util.Map;

public final class Req {
    public final String method;
    /** The envelope's "data": Map, List, or null. */
    public final Object body;
    /** The envelope's "token" ("" if absent). */
    public final String token;
    public final Db db;
    public final StubServer server;

    Req(String method, Object body, String token, Db db, StubServer server) {
        this.method = method;
        this.body = body;
        this.token = token == null ? "" : token;
        this.db = db;
        this.server = server;
    }

    /** The body as a map (empty if it is not a map). */
    @SuppressWarnings("unchecked")
    public Map<String, Object> map() {
        if (body instanceof Map) {
            return (Map<String, Object>) body;
        }
        return new LinkedHashMap<String, Object>();
    }

    /** A param as String ("" if absent; numbers without ".0"). */
    public String str(String key) {
        return Rows.s(map().get(key));
    }

    /** A param as int (accepts "3", 3, 3.0). */
    public int num(String key, int dflt) {
        return Rows.num(map().get(key), dflt);
    }

    /** The doctor (USR_ID) who logged in with this call's token, or "" (table TOKEN, set by APP_N_DR_LOGIN). */
    public String dr() {
        Map<String, Object> t = db.find("TOKEN", "ID", token);
        return t == null ? "" : Rows.str(t, "DR");
    }
}
