// Stand-in for the hospital backend (central and area servers): a small HTTP server on 127.0.0.1.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

public final class StubServer {
    /**
     * Seed folder: system property "stubserver.data", else stubs/server/data under the working directory, else
     * the test class path's "stubdata" folder (the build copies data/ there).
     */
    public static final String DATA_DIR = "stubs/server/data";

    static final Gson GSON = new GsonBuilder()
            .setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE)
            .serializeNulls()
            .disableHtmlEscaping()
            .create();

    public final Db db = new Db();
    private final Map<String, Api> apis = new HashMap<String, Api>();
    private HttpServer http;
    private ExecutorService pool;
    private int port;

    private StubServer() {
    }

    /** Starts on the port (0 = a free port), after loading the seed files and registering every area. */
    public static StubServer start(int port) throws IOException {
        StubServer s = new StubServer();
        s.loadSeeds(seedDir());
        LoginApi.register(s);
        ResidentApi.register(s);
        SignApi.register(s);
        ConsultApi.register(s);
        RegisterApi.register(s);
        RecordApi.register(s);
        HealthApi.register(s);
        s.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        s.http.createContext("/", new Handler(s));
        s.pool = Executors.newFixedThreadPool(4, new ThreadFactory() {
            @Override
            public Thread newThread(Runnable r) {
                Thread t = new Thread(r, "stubserver");
                t.setDaemon(true);
                return t;
            }
        });
        s.http.setExecutor(s.pool);
        s.http.start();
        s.port = s.http.getAddress().getPort();
        return s;
    }

    public int port() {
        return port;
    }

    /** "http://127.0.0.1:<port>" */
    public String base() {
        return "http://127.0.0.1:" + port;
    }

    /** Puts the tables back as the seed files have them (tests start each case from the seed). */
    public void reset() throws IOException {
        db.clear();
        loadSeeds(seedDir());
        RegisterApi.fillDates(db);
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** Registers a method (name trimmed). */
    public void on(String method, Api api) {
        apis.put(method.trim(), api);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8910;
        StubServer s = start(port);
        System.out.println(s.base());
    }

    private static File seedDir() {
        String p = System.getProperty("stubserver.data");
        if (p != null) {
            return new File(p);
        }
        File dir = new File(DATA_DIR);
        if (!dir.isDirectory()) {
            java.net.URL u = StubServer.class.getClassLoader().getResource("stubdata");
            if (u != null && "file".equals(u.getProtocol())) {
                try {
                    dir = new File(u.toURI());
                } catch (java.net.URISyntaxException e) {
                    // keep the default
                }
            }
        }
        return dir;
    }

    private void loadSeeds(File dir) throws IOException {
        File[] files = dir.listFiles();
        if (files == null) {
            System.err.println("stubserver: no seed folder " + dir.getAbsolutePath());
            return;
        }
        Arrays.sort(files);
        for (File f : files) {
            if (!f.getName().endsWith(".json")) {
                continue;
            }
            try (Reader r = new InputStreamReader(new java.io.FileInputStream(f), StandardCharsets.UTF_8)) {
                Map<String, Object> m = GSON.fromJson(r, new TypeToken<LinkedHashMap<String, Object>>() { }.getType());
                if (m != null) {
                    db.load(m);
                }
            } catch (RuntimeException e) {
                throw new IOException("stubserver: bad seed file " + f + ": " + e.getMessage(), e);
            }
        }
    }

    /** The token reply. */
    Map<String, Object> token() {
        Map<String, Object> tok = new LinkedHashMap<String, Object>();
        tok.put("access_token", UUID.randomUUID().toString());
        tok.put("token_type", "bearer");
        tok.put("expires_in", 7200);
        db.insert("TOKEN", Rows.row("ID", tok.get("access_token"), "DR", ""));
        List<Object> data = new ArrayList<Object>();
        data.add(tok);
        Map<String, Object> env = new LinkedHashMap<String, Object>();
        env.put("code", 0);
        env.put("bizcode", 0);
        env.put("msg", "");
        env.put("method", "token");
        env.put("data", data);
        return env;
    }

    /** One business call: the reply envelope. */
    @SuppressWarnings("unchecked")
    Map<String, Object> call(Map<String, Object> in) {
        String method = Rows.s(in.get("method")).trim();
        Map<String, Object> env = new LinkedHashMap<String, Object>();
        Api api = apis.get(method);
        if (api == null) {
            env.put("code", 9001);
            env.put("bizcode", 0);
            env.put("method", method);
            env.put("msg", "unknown method");
            env.put("data", new ArrayList<Object>());
            return env;
        }
        Object data;
        int code = 0;
        int bizcode = 6100;
        String msg = "";
        try {
            synchronized (db) {
                Map<String, Object> tok = db.find("TOKEN", "ID", in.get("token"));
                if (tok != null && Rows.str(tok, "OUT").equals("1") && !method.equals("APP_N_DR_LOGIN")) {
                    throw new Refused(9004, "未登录/账号被异地登录，请重新登录");
                }
                data = api.call(new Req(method, in.get("data"), Rows.s(in.get("token")), db, this));
            }
        } catch (Refused r) {
            code = r.code;
            bizcode = 6101;
            msg = r.getMessage() == null ? "" : r.getMessage();
            data = new ArrayList<Object>();
        }
        env.put("code", code);
        env.put("bizcode", bizcode);
        env.put("method", method);
        env.put("msg", msg);
        env.put("data", data == null ? new ArrayList<Object>() : data);
        return env;
    }

    private static final class Handler implements HttpHandler {
        private final StubServer s;

        Handler(StubServer s) {
            this.s = s;
        }

        @Override
        public void handle(HttpExchange ex) throws IOException {
            try {
                String path = URLDecoder.decode(ex.getRequestURI().getRawPath(), "UTF-8");
                byte[] body = readAll(ex.getRequestBody());
                if (path.endsWith("/token")) {
                    json(ex, s.token());
                } else if (path.endsWith("/api")) {
                    Object in = GSON.fromJson(new String(body, StandardCharsets.UTF_8), Object.class);
                    if (!(in instanceof Map)) {
                        send(ex, 400, "text/plain", "bad request".getBytes(StandardCharsets.UTF_8));
                        return;
                    }
                    @SuppressWarnings("unchecked")
                    Map<String, Object> req = (Map<String, Object>) in;
                    json(ex, s.call(req));
                } else if (path.startsWith("/img/") || path.startsWith("/file/")) {
                    String name = path.substring(path.indexOf('/', 1) + 1);
                    byte[] kept;
                    synchronized (s.db) {
                        kept = s.db.files.get(name);
                        if (kept == null && s.db.mentions(name)) {
                            kept = path.startsWith("/img/") ? png(name.hashCode())
                                    : ("stub file " + name + "\n").getBytes(StandardCharsets.UTF_8);
                        }
                    }
                    if (kept == null) {
                        send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                    } else {
                        send(ex, 200, path.startsWith("/img/") ? (name.endsWith(".png") ? "image/png" : "image/jpeg")
                                : "application/octet-stream", kept);
                    }
                } else if (path.startsWith("/web/")) {
                    String html;
                    synchronized (s.db) {
                        html = WebPages.page(s.db, path, ex.getRequestURI().getRawQuery());
                    }
                    send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
                } else {
                    send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                }
            } catch (RuntimeException e) {
                e.printStackTrace();
                send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
            } finally {
                ex.close();
            }
        }

        private static void json(HttpExchange ex, Object o) throws IOException {
            send(ex, 200, "application/json; charset=utf-8", GSON.toJson(o).getBytes(StandardCharsets.UTF_8));
        }

        private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
            ex.getResponseHeaders().set("Content-Type", type);
            ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
            if (bytes.length > 0) {
                OutputStream os = ex.getResponseBody();
                os.write(bytes);
                os.close();
            }
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    /** A small 16x16 one-colour PNG (colour from the seed). */
    static byte[] png(int seed) throws IOException {
        int w = 16;
        int h = 16;
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < h; y++) {
            raw.write(0);
            for (int x = 0; x < w; x++) {
                raw.write(0x60 + ((seed >> 16) & 0x7f));
                raw.write(0x60 + ((seed >> 8) & 0x7f));
                raw.write(0x60 + (seed & 0x7f));
            }
        }
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        DeflaterOutputStream d = new DeflaterOutputStream(z);
        d.write(raw.toByteArray());
        d.close();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        ByteArrayOutputStream ihdr = new ByteArrayOutputStream();
        int32(ihdr, w);
        int32(ihdr, h);
        ihdr.write(8);
        ihdr.write(2);
        ihdr.write(0);
        ihdr.write(0);
        ihdr.write(0);
        chunk(out, "IHDR", ihdr.toByteArray());
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        int32(out, data.length);
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        out.write(t);
        out.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        int32(out, (int) crc.getValue());
    }

    private static void int32(ByteArrayOutputStream out, int v) {
        out.write(v >>> 24);
        out.write(v >>> 16);
        out.write(v >>> 8);
        out.write(v);
    }
}
