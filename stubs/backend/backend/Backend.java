// Stand-in: the app's backend servers, answered from this machine (see ../README.md).
// Every path the app calls is served whatever the host, with in-memory state; the table is in Routes.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.TimeZone;
import java.util.concurrent.Executors;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class Backend {
    static final String PASS = "changeit";
    static final int FAIL = 10001;
    static final Random RND = new Random();
    private static HttpsServer server;

    // ---- state (all access under synchronized (Backend.class)) ----
    static final class Account {
        int id;
        String phone, pwd, name, nickname, created;
        double surplus, freeze;
        final Map<String, String> set = new HashMap<>();          // settings by the names the app sends
        final int[] voice = new int[6];                           // pending voice prompts by key 1..5
        final List<Map<String, Object>> coupons = new ArrayList<>(), pays = new ArrayList<>();
        final Map<Integer, String> own = new LinkedHashMap<>();   // own couriers: ps_id -> bound phone
    }

    static final Map<String, Account> accounts = new LinkedHashMap<>();     // by phone
    static final Map<String, String> tokens = new HashMap<>();               // token -> phone
    static final Map<String, String[]> sms = new HashMap<>();                // phone -> {code, expiry ms}
    static final Map<String, Map<String, Object>> shops = new LinkedHashMap<>(), orders = new LinkedHashMap<>(),
            printers = new LinkedHashMap<>(), freights = new LinkedHashMap<>(), authKeys = new HashMap<>();
    static final List<Map<String, String>> pendingOrders = new ArrayList<>();
    static final List<Map<String, String>> consults = new ArrayList<>();
    static int seq = 1000;
    static String appVersion = System.getProperty("backend.appVersion", "0");

    static final class Fail extends RuntimeException {
        final int code;
        Fail(int code, String msg) { super(msg); this.code = code; }
    }

    /** A reply with its own code and message; handlers return plain data for code 200. */
    static final class Out {
        final int code; final String msg; final Object data;
        Out(int code, String msg, Object data) { this.code = code; this.msg = msg; this.data = data; }
    }

    /** A reply that is not the JSON envelope (the apk, icons, the platform authorization page). */
    static final class Raw {
        final String type; final byte[] body;
        Raw(String type, byte[] body) { this.type = type; this.body = body; }
    }

    static final class Req {
        String method, path, host, token;
        final Map<String, String> p = new LinkedHashMap<>();

        String p(String k) {
            String v = p.get(k);
            return v == null || v.isEmpty() || v.equals("null") ? null : v;
        }

        String need(String k) {
            String v = p(k);
            if (v == null) throw new Fail(FAIL, "缺少参数" + k);
            return v;
        }

        Account user() {
            Account a = token == null ? null : accounts.get(tokens.get(token));
            if (a == null) throw new Fail(701, "登录已失效,请重新登录");
            return a;
        }

        String base() { return "https://" + host; }
    }

    interface H { Object h(Req r) throws Exception; }

    // ---- lifecycle ----

    /** Starts the stand-in once per JVM: TLS on 127.0.0.1:443 (backend.port), key store under backend.dir. */
    public static synchronized void start() {
        if (server != null || System.getProperty("backend.running") != null) return;
        try {
            String dir = System.getProperty("backend.dir", "stubs/backend");
            int port = Integer.getInteger("backend.port", 443);
            KeyStore ks = KeyStore.getInstance("PKCS12");
            try (InputStream in = new FileInputStream(dir + "/server.p12")) { ks.load(in, PASS.toCharArray()); }
            // The JDK's own TLS, whatever provider the host put first (Robolectric puts Conscrypt).
            KeyManagerFactory kmf = KeyManagerFactory.getInstance("SunX509", "SunJSSE");
            kmf.init(ks, PASS.toCharArray());
            SSLContext ctx = SSLContext.getInstance("TLS", "SunJSSE");
            ctx.init(kmf.getKeyManagers(), null, null);
            HttpsServer s = HttpsServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            s.setHttpsConfigurator(new HttpsConfigurator(ctx));
            s.setExecutor(Executors.newCachedThreadPool(rn -> { Thread t = new Thread(rn, "backend"); t.setDaemon(true); return t; }));
            s.createContext("/", Backend::serve);
            s.start();
            server = s;
            System.setProperty("backend.running", "127.0.0.1:" + port);
            Path data = Paths.get(dir, "platform-orders.json");
            if (Files.exists(data))
                for (Object o : (List<?>) Json.parse(new String(Files.readAllBytes(data), StandardCharsets.UTF_8))) {
                    Map<String, String> m = new LinkedHashMap<>();
                    ((Map<?, ?>) o).forEach((k, v) -> m.put(String.valueOf(k), String.valueOf(v)));
                    addPlatformOrder(m);
                }
            log("listening on https://127.0.0.1:" + port);
        } catch (Exception e) {
            throw new IllegalStateException("backend stand-in did not start: " + e, e);
        }
    }

    /** Runs standalone; stdin takes the back office's calls: credit PHONE YUAN, step ORDER_NO, sms PHONE, auth SHOP_ID PLATFORM. */
    public static void main(String[] args) throws Exception {
        start();
        java.io.BufferedReader in = new java.io.BufferedReader(new java.io.InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            String[] w = line.trim().split("\\s+");
            try {
                if (w[0].equals("credit")) log("balance " + credit(w[1], Double.parseDouble(w[2])));
                else if (w[0].equals("step")) log("status " + courierStep(w[1]));
                else if (w[0].equals("sms")) log("code " + lastSmsCode(w[1]));
                else if (w[0].equals("auth")) authorizePlatform(w[1], w[2]);
            } catch (RuntimeException e) { log(e.toString()); }
        }
        Thread.currentThread().join();
    }

    static void log(String s) { System.out.println("[backend] " + s); }

    private static void serve(HttpExchange ex) {
        try {
            Req r = new Req();
            r.method = ex.getRequestMethod();
            String path = ex.getRequestURI().getRawPath();
            r.path = path.length() > 1 && path.endsWith("/") ? path.substring(0, path.length() - 1) : path;
            String host = ex.getRequestHeaders().getFirst("Host");
            r.host = host == null ? "localhost" : host.replaceFirst(":443$", "");
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            r.token = auth == null || auth.isEmpty() ? null : auth;
            String q = ex.getRequestURI().getRawQuery();
            if (q != null) for (String kv : q.split("&")) {
                int e = kv.indexOf('=');
                if (e > 0) r.p.put(dec(kv.substring(0, e)), dec(kv.substring(e + 1)));
            }
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
            if (body.startsWith("{"))
                ((Map<?, ?>) Json.parse(body)).forEach((k, v) -> { if (v != null) r.p.put(String.valueOf(k), v instanceof Double && (Double) v == Math.rint((Double) v) ? String.valueOf(((Double) v).longValue()) : String.valueOf(v)); });
            H h = Routes.TABLE.getOrDefault(r.path, Routes.TABLE.get(r.path.substring(0, r.path.lastIndexOf('/') + 1) + "*"));
            Object res;
            int status = 200;
            if (h == null) { res = new Out(404, "没有这个接口: " + r.path, null); status = 404; }
            else try {
                synchronized (Backend.class) { res = h.h(r); }
            } catch (Fail f) {
                res = new Out(f.code, f.getMessage(), null);
            }
            byte[] bytes;
            String type;
            if (res instanceof Raw) { bytes = ((Raw) res).body; type = ((Raw) res).type; }
            else {
                Out o = res instanceof Out ? (Out) res : new Out(200, "成功", res);
                Map<String, Object> env = new LinkedHashMap<>();
                env.put("code", o.code);
                env.put("msg", o.msg);
                env.put("data", o.data);
                log(r.method + " " + r.host + r.path + " " + r.p + " -> " + o.code + " " + o.msg);
                bytes = Json.write(env).getBytes(StandardCharsets.UTF_8);
                type = "application/json; charset=utf-8";
            }
            ex.getResponseHeaders().set("Content-Type", type);
            ex.sendResponseHeaders(status, bytes.length);
            ex.getResponseBody().write(bytes);
        } catch (Throwable t) {
            t.printStackTrace();
            try {
                byte[] b = Json.write(Map.of("code", 500, "msg", String.valueOf(t))).getBytes(StandardCharsets.UTF_8);
                ex.sendResponseHeaders(500, b.length);
                ex.getResponseBody().write(b);
            } catch (Exception ignored) { }
        } finally {
            ex.close();
        }
    }

    /** Percent-decoding as UTF-8; a '+' stays a '+', since the app does not encode its values. */
    private static String dec(String s) {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c == '%' && i + 2 < s.length()) { b.write(Integer.parseInt(s.substring(i + 1, i + 3), 16)); i += 2; }
            else b.writeBytes(String.valueOf(c).getBytes(StandardCharsets.UTF_8));
        }
        return b.toString(StandardCharsets.UTF_8);
    }

    // ---- helpers shared by the handlers ----

    static String now() { return time(System.currentTimeMillis()); }

    static String time(long ms) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        f.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        return f.format(new Date(ms));
    }

    static long ms(Object time) {
        try {
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            f.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
            return f.parse(String.valueOf(time)).getTime();
        } catch (Exception e) { return 0; }
    }

    static String money(double d) { return String.format("%.2f", d); }

    static double dbl(Object o) {
        try { return Double.parseDouble(String.valueOf(o)); } catch (Exception e) { return 0; }
    }

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    /** The public view of a stored record: internal fields start with '_'. */
    static Map<String, Object> pub(Map<String, Object> rec) {
        Map<String, Object> m = new LinkedHashMap<>();
        rec.forEach((k, v) -> { if (!k.startsWith("_")) m.put(k, v); });
        return m;
    }

    /** Great-circle distance in km between two "lat","lng" pairs given as text. */
    static double km(Object lat1, Object lng1, Object lat2, Object lng2) {
        double a1 = Math.toRadians(dbl(lat1)), a2 = Math.toRadians(dbl(lat2));
        double dl = Math.toRadians(dbl(lng2) - dbl(lng1)), da = a2 - a1;
        double h = Math.sin(da / 2) * Math.sin(da / 2) + Math.cos(a1) * Math.cos(a2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 6371.0 * 2 * Math.atan2(Math.sqrt(h), Math.sqrt(1 - h));
    }

    static <T> List<T> page(List<T> all, Req r) {
        int p = 1;
        try { p = Integer.parseInt(r.p("current_page") != null ? r.p("current_page") : r.p("page")); } catch (Exception ignored) { }
        int from = Math.max(0, (p - 1) * 10);
        return from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + 10)));
    }

    // ---- calls for tests and the standalone run (they stand for the SMS gateway, the shop platforms,
    //      the courier platforms and the back office) ----

    /** The last SMS code sent to a phone (login, register, password and courier binding codes), or null. */
    public static synchronized String lastSmsCode(String phone) {
        String[] c = sms.get(phone);
        return c == null ? null : c[0];
    }

    /**
     * An order arriving from a shop platform (status 8). Fields: phone (the account) or shop_id, and any of
     * order_source_id (1 美团 2 饿了么 3 饿百 4 抖音 5 京东到家), order_source_no, source_day_no, receiver_name,
     * receiver_phone, receiver_address, receiver_lat, receiver_lng, remark, goods_info, goods_price,
     * appointed_time. Returns the order_no, or null while the account has no shop yet (it arrives once one is added).
     */
    public static synchronized String addPlatformOrder(Map<String, String> f) {
        Map<String, Object> shop = f.get("shop_id") != null ? shops.get(f.get("shop_id")) : null;
        if (shop == null) for (Map<String, Object> s : shops.values())
            if (s.get("_owner").equals(f.get("phone")) && (shop == null || "1".equals(s.get("is_default")))) shop = s;
        if (shop == null) { pendingOrders.add(f); log("platform order waits for a shop of " + f.get("phone")); return null; }
        Account a = accounts.get((String) shop.get("_owner"));
        Map<String, Object> o = Routes.newOrder(a, shop, f);
        o.put("order_source_id", f.getOrDefault("order_source_id", "1"));
        o.put("order_source_no", f.getOrDefault("order_source_no", String.valueOf(seq)));
        o.put("upper_order_time", f.getOrDefault("order_time", now()));
        o.put("goods_info", f.get("goods_info"));
        o.put("goods_price", f.get("goods_price"));
        o.put("appointed_time", f.get("appointed_time"));
        Routes.icons(o, "https://user.api.example");
        boolean auto = "1".equals(a.set.get("is_auto_confirm"));
        o.put("status", auto ? 1 : 8);
        a.voice[auto ? 5 : 1]++;
        if (auto) Routes.print(o, "新订单");
        log("platform order " + o.get("order_no") + " for shop " + shop.get("shop_id") + " status " + o.get("status"));
        return (String) o.get("order_no");
    }

    /** The courier platform moves an order on: 2 (called) -> 3 (rider accepted) -> 4 (picked up) -> 5 (delivered). */
    public static synchronized int courierStep(String orderNo) { return Routes.courierStep(orderNo); }

    /** The courier or shop platform cancels an order (an error order for the voice prompt). */
    public static synchronized void cancelByPlatform(String orderNo, String reason) {
        Map<String, Object> o = orders.get(orderNo);
        if (o != null) { Routes.cancel(o, reason == null ? "平台取消" : reason); accounts.get((String) o.get("_owner")).voice[4]++; }
    }

    /** A top-up paid outside the app (the back office): adds yuan to the balance with the coupons that amount brings. */
    public static synchronized double credit(String phone, double yuan) {
        Account a = accounts.get(phone);
        if (a == null) throw new IllegalArgumentException("no account " + phone);
        a.surplus += yuan;
        Routes.award(a, yuan);
        return a.surplus;
    }

    /** The shop platform confirms an authorization for a shop: platform mt, elm, eb, jd or dy. */
    public static synchronized void authorizePlatform(String shopId, String platform) {
        Map<String, Object> s = shops.get(shopId);
        if (s != null) Routes.bind(s, platform, 10032);
    }

    /** Meituan's review of a courier application: status 1 (passed) or 3 (rejected, with the reason). */
    public static synchronized void reviewApplication(String shopId, boolean passed, String reason) {
        Map<String, Object> s = shops.get(shopId);
        if (s != null) { s.put("_apply", passed ? 1 : 3); s.put("_reject", passed ? null : reason); }
    }

    /** The version number published for the app update (compared with the app's version code). */
    public static synchronized void setAppVersion(int version) { appVersion = String.valueOf(version); }

    /** A shop's courier setting (the back office): on, a dispatch is confirmed at once to every chosen courier. */
    public static synchronized void ensureRelease(String shopId, boolean on) {
        Map<String, Object> s = shops.get(shopId);
        if (s != null) s.put("_api_status", on ? "1" : "0");
    }
}
