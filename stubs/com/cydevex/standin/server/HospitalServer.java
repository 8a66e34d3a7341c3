/*
 * Stand-in for the app's hospital server (the real one can't be had here). Answers the Retrofit
 * interfaces ApiInterface / ApiConsultation / ApiRemoteInterface / ApiHospital on 127.0.0.1 with
 * the envelope {code, msg, data} (code 0 = success), from the records of stubs/hospital-data.json
 * kept in memory: a table of routes (verb + path -> collection + operation), special handlers
 * only for login, SMS codes, tokens and a few computed answers.
 *
 * Start alone (after mvn compile, from the project directory; port 18089 unless -Dexec.args=PORT):
 *   mvn -q -o exec:java -Dexec.mainClass=com.cydevex.standin.server.HospitalServer -Dexec.classpathScope=compile
 * In tests:  HospitalServer s = new HospitalServer(); int port = s.start(0); ... s.stop();
 *   lastSmsCode(phone), setAccessTokenTtlMillis(ms), setLatestVersionCode(code), expireAccessTokens(),
 *   records(collection). Data file: constructor argument, else -Dcompass.serverData, else
 *   stubs/hospital-data.json under the working directory.
 * Errors are HTTP 200 with code 406 (token missing / unknown), 401 (token expired) or 1 (business
 * rule, e.g. "验证码错误"); unknown routes answer code 0, data null, and are logged.
 * GET /h5/... serves the files of stubs/h5 (placeholder web pages) as they are, else those the build put on the class
 * path under h5/ (the update file, made by tools/android-resources.sh).
 */
package com.cydevex.standin.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.BiConsumer;

/**
 * Requests pass through exchange, which cuts trailing slashes and answers GET /files/ and /h5/
 * from uploads, placeholder squares or page files. Any other request becomes a Call whose body is
 * a stored multipart upload, a form object, parsed JSON or plain text. The Route found under "VERB
 * path" runs after authenticate while holding the server's lock, which reload, start, stop,
 * records, addUrgency and payConsumables also take, so route handlers run one at a time. Logins
 * put random tokens into the access and refresh maps, and authenticate looks up the caller's
 * account from a live access token.
 */
public final class HospitalServer {

    public static final int DEFAULT_PORT = 18089;
    /** System property naming the data file when stubs/hospital-data.json is not under the working directory. */
    public static final String DATA_PROPERTY = "compass.serverData";
    static final String DEFAULT_DATA = "stubs/hospital-data.json";

    private static final int LOGIN_FAILURE = 406;
    private static final int TOKEN_EXPIRED = 401;
    private static final int FAILED = 1;

    /** Stands in for the SMS gateway: the last code "sent" to each phone. */
    private static final Map<String, String> LAST_SMS = new ConcurrentHashMap<>();
    private static volatile long accessTokenTtlMillis =
            Long.getLong("compass.accessTokenTtlMillis", 30L * 24 * 3600 * 1000);
    private static volatile Integer latestVersionCode = Integer.getInteger("compass.latestVersionCode");

    private static final SecureRandom RANDOM = new SecureRandom();
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final Path dataFile;
    private final Map<String, Route> routes = new LinkedHashMap<>();
    private final Map<String, Session> accessTokens = new ConcurrentHashMap<>();
    private final Map<String, String> refreshTokens = new ConcurrentHashMap<>();
    private final Map<String, String> pendingCodes = new ConcurrentHashMap<>();
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private Store store;
    private Path h5Dir;
    private HttpServer http;
    private ExecutorService executor;

    private record Session(String accountId, long expiresAt) {
    }

    // ------------------------------------------------------------------ public API

    /** Uses system property compass.serverData, else stubs/hospital-data.json under the working directory. */
    public HospitalServer() {
        this(null);
    }

    /** @param dataFile the seed data; null = the default lookup */
    public HospitalServer(Path dataFile) {
        this.dataFile = dataFile;
        routes();
    }

    /** The last SMS code sent to {@code phone}, or null (the code stays readable after it is used). */
    public static String lastSmsCode(String phone) {
        return LAST_SMS.get(phone);
    }

    /** How long new access tokens live (tests: a short time makes the app refresh its token). */
    public static void setAccessTokenTtlMillis(long millis) {
        accessTokenTtlMillis = millis;
    }

    /** versionCode answered by getAppVersion; null = the value in hospital-data.json. */
    public static void setLatestVersionCode(Integer versionCode) {
        latestVersionCode = versionCode;
    }

    /** Loads the seed data afresh (tests that change records hand the next test the seed's state). */
    public synchronized void reload() throws IOException {
        store = Store.load(resolveDataFile());
    }

    /** Starts on 127.0.0.1 ({@code port} 0 = any free port), loading fresh seed data; returns the bound port. */
    public synchronized int start(int port) throws IOException {
        if (http != null) {
            return http.getAddress().getPort();
        }
        Path data = resolveDataFile();
        store = Store.load(data);
        h5Dir = data.toAbsolutePath().getParent().resolve("h5");
        InetAddress loopback = InetAddress.getByAddress("localhost", new byte[]{127, 0, 0, 1});
        http = HttpServer.create(new InetSocketAddress(loopback, port), 0);
        executor = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "hospital-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.createContext("/", this::exchange);
        http.start();
        int bound = http.getAddress().getPort();
        log("listening on http://127.0.0.1:" + bound + "/ with " + data.toAbsolutePath().normalize()
                + " (" + routes.size() + " routes)");
        return bound;
    }

    public synchronized void stop() {
        if (http != null) {
            http.stop(0);
            executor.shutdownNow();
            http = null;
            log("stopped");
        }
    }

    /** Makes every access token issued so far expired (the next call answers 401). */
    public void expireAccessTokens() {
        accessTokens.replaceAll((token, s) -> new Session(s.accountId(), 0));
    }

    /** A copy of the records of one collection as the app would read them (for tests). */
    public synchronized JsonArray records(String collection) {
        JsonArray out = new JsonArray();
        for (JsonObject r : store.coll(collection).records) {
            out.add(Store.visible(r));
        }
        return out;
    }

    /** What a patient's new inquiry does (for tests): doctor [ownerId] gets a to-do like their latest with [description]. */
    public synchronized void addUrgency(String ownerId, String description) {
        List<JsonObject> urgencies = store.coll("urgencies").records;
        for (JsonObject r : urgencies) {
            if (Store.str(r, Store.OWNER).equals(ownerId)) {
                JsonObject todo = r.deepCopy();
                todo.add("id", store.nextId());
                todo.addProperty("description", description);
                urgencies.add(0, todo);
                return;
            }
        }
    }

    /** What a patient's payment does (for tests): the care order's unpaid consumable orders become paid. */
    public synchronized void payConsumables(String careOrderId) {
        for (JsonObject r : store.coll("consumableOrders").records) {
            if (Store.str(r, "orderId").equals(careOrderId)) {
                set(r, "status", "1");
            }
        }
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        HospitalServer server = new HospitalServer();
        server.start(port);
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        Thread.currentThread().join();
    }

    // ------------------------------------------------------------------ HTTP

    Store store() {
        return store;
    }

    private Path resolveDataFile() {
        if (dataFile != null) {
            return dataFile;
        }
        String prop = System.getProperty(DATA_PROPERTY);
        if (prop != null && !prop.isEmpty()) {
            return Paths.get(prop);
        }
        Path p = Paths.get(DEFAULT_DATA);
        if (!Files.exists(p)) {
            throw new IllegalStateException("hospital data not found: " + p.toAbsolutePath()
                    + " (run from the project directory or set -D" + DATA_PROPERTY + "=...)");
        }
        return p;
    }

    private void exchange(HttpExchange ex) throws IOException {
        try {
            String verb = ex.getRequestMethod().toUpperCase(Locale.ROOT);
            String path = ex.getRequestURI().getPath();
            while (path.length() > 1 && path.endsWith("/")) {
                path = path.substring(0, path.length() - 1);
            }
            if ("GET".equals(verb) && path.startsWith("/files/")) {
                serveFile(ex, path.substring("/files/".length()));
                return;
            }
            if ("GET".equals(verb) && path.startsWith("/h5/")) {
                servePage(ex, path.substring("/h5/".length()));
                return;
            }
            Map<String, String> query = parseForm(ex.getRequestURI().getRawQuery());
            byte[] raw = ex.getRequestBody().readAllBytes();
            String rawType = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            String type = rawType.toLowerCase(Locale.ROOT);
            JsonElement body = null;
            String upload = null;
            if (type.startsWith("multipart/")) {
                upload = saveUpload(rawType, raw);
            } else if (type.startsWith("application/x-www-form-urlencoded")) {
                JsonObject form = new JsonObject();
                parseForm(new String(raw, StandardCharsets.UTF_8)).forEach(form::addProperty);
                body = form;
            } else if (raw.length > 0) {
                String text = new String(raw, StandardCharsets.UTF_8).trim();
                try {
                    body = JsonParser.parseString(text);
                } catch (RuntimeException notJson) {
                    body = new JsonPrimitive(text);
                }
            }
            Call call = new Call(verb, path, query, body, upload);
            call.host = ex.getRequestHeaders().getFirst("Host");
            call.token = bearer(ex.getRequestHeaders().getFirst("Authorization"));

            int code = 0;
            String msg = "";
            JsonElement data = JsonNull.INSTANCE;
            Route route = routes.get(verb + " " + path);
            synchronized (this) {
                try {
                    if (route == null) {
                        log("unrouted " + verb + " " + path + " -> code 0, data null");
                    } else {
                        authenticate(call, route.open);
                        data = route.run(call, this);
                    }
                } catch (Route.ApiError e) {
                    code = e.code;
                    msg = e.getMessage();
                    data = JsonNull.INSTANCE;
                } catch (RuntimeException e) {
                    code = 500;
                    msg = "服务器内部错误";
                    data = JsonNull.INSTANCE;
                    e.printStackTrace(System.out);
                }
            }
            JsonObject envelope = new JsonObject();
            envelope.addProperty("code", code);
            envelope.add("data", data == null ? JsonNull.INSTANCE : data);
            envelope.addProperty("msg", msg);
            log(verb + " " + path + (query.isEmpty() ? "" : " " + query) + " -> " + code + (msg.isEmpty() ? "" : " " + msg));
            // Seed records name this server's own files as "@server/..." (no fixed address in the data).
            String json = GSON.toJson(envelope).replace("@server/", "http://" + (call.host == null ? "localhost" : call.host) + "/");
            send(ex, 200, "application/json;charset=UTF-8", json.getBytes(StandardCharsets.UTF_8));
        } catch (IOException | RuntimeException e) {
            e.printStackTrace(System.out);
            send(ex, 500, "text/plain;charset=UTF-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private void serveFile(HttpExchange ex, String name) throws IOException {
        byte[] bytes = files.get(name);
        if (bytes == null && name.startsWith("seed/")) {
            bytes = placeholderImage(name);
        }
        if (bytes == null) {
            send(ex, 404, "text/plain", new byte[0]);
            return;
        }
        String lower = name.toLowerCase(Locale.ROOT);
        String type = lower.endsWith(".png") ? "image/png" : lower.endsWith(".mp4") ? "video/mp4"
                : lower.endsWith(".jpg") || lower.endsWith(".jpeg") ? "image/jpeg" : "application/octet-stream";
        send(ex, 200, type, bytes);
    }

    /** The hospital's web pages (h5/*.html), from the folder h5 beside the data file, and the app's update file, from the class path. */
    private void servePage(HttpExchange ex, String name) throws IOException {
        Path file = h5Dir.resolve(name);
        byte[] bytes = null;
        try (java.io.InputStream built = HospitalServer.class.getResourceAsStream("/h5/" + name)) {
            bytes = Files.isRegularFile(file) ? Files.readAllBytes(file) : built != null ? built.readAllBytes() : null;
        }
        if (bytes == null) {
            send(ex, 404, "text/plain", new byte[0]);
            return;
        }
        send(ex, 200, name.endsWith(".html") ? "text/html;charset=UTF-8" : "application/octet-stream", bytes);
    }

    /** A seed record's picture: a plain square in a colour taken from its name. */
    private static byte[] placeholderImage(String name) throws IOException {
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(64, 64, java.awt.image.BufferedImage.TYPE_INT_RGB);
        int rgb = 0x404040 | (name.hashCode() & 0x7F7F7F);
        for (int y = 0; y < 64; y++) {
            for (int x = 0; x < 64; x++) {
                image.setRGB(x, y, rgb);
            }
        }
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    /** Keeps the first file part of a multipart body; returns its stored name. */
    private String saveUpload(String contentType, byte[] raw) {
        String name = "upload.bin";
        byte[] content = raw;
        int b = contentType.indexOf("boundary=");
        if (b >= 0) {
            String boundary = "--" + contentType.substring(b + 9).replace("\"", "").split(";")[0].trim();
            String text = new String(raw, StandardCharsets.ISO_8859_1);
            int start = text.indexOf(boundary);
            int headersEnd = start < 0 ? -1 : text.indexOf("\r\n\r\n", start);
            if (headersEnd > 0) {
                String headers = text.substring(start, headersEnd);
                int fn = headers.indexOf("filename=\"");
                if (fn >= 0) {
                    int end = headers.indexOf('"', fn + 10);
                    String original = headers.substring(fn + 10, end);
                    name = new String(original.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
                }
                int end = text.indexOf("\r\n" + boundary, headersEnd + 4);
                content = text.substring(headersEnd + 4, end < 0 ? text.length() : end).getBytes(StandardCharsets.ISO_8859_1);
            }
        }
        String stored = store.nextId().getAsString() + "-" + name.replaceAll("[^A-Za-z0-9._-]", "_");
        files.put(stored, content);
        return stored;
    }

    private String fileUrl(Call c, String stored) {
        return "http://" + (c.host == null ? "localhost" : c.host) + "/files/" + stored;
    }

    static Map<String, String> parseForm(String raw) {
        Map<String, String> out = new TreeMap<>();
        if (raw == null || raw.isEmpty()) {
            return out;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            out.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return out;
    }

    private static String bearer(String header) {
        if (header == null) {
            return null;
        }
        String h = header.trim();
        if (h.regionMatches(true, 0, "Bearer ", 0, 7)) {
            h = h.substring(7).trim();
        }
        return h.isEmpty() || "null".equals(h) ? null : h;
    }

    private void authenticate(Call c, boolean open) {
        Session s = c.token == null ? null : accessTokens.get(c.token);
        if (s != null && s.expiresAt() > System.currentTimeMillis()) {
            c.account = store.accountById(s.accountId());
            return;
        }
        if (open) {
            return;
        }
        if (c.token == null) {
            throw new Route.ApiError(LOGIN_FAILURE, "账号未登录");
        }
        if (s == null) {
            throw new Route.ApiError(LOGIN_FAILURE, "登录已失效，请重新登录");
        }
        throw new Route.ApiError(TOKEN_EXPIRED, "访问令牌已过期");
    }

    private static void log(String line) {
        System.out.println("[hospital-server] " + line);
    }

    // ------------------------------------------------------------------ records

    /** A new record of a collection: template + values, a fresh id, patient / doctor names filled in, owned by the caller. */
    JsonObject insert(String collName, JsonObject values, Call c, BiConsumer<JsonObject, Call> with) {
        Store.Coll coll = store.coll(collName);
        JsonObject rec = Store.fromTemplate(coll.template, values);
        if (Store.isEmptyValue(rec.get("id"))) {
            rec.add("id", store.nextId());
        }
        joinPatient(rec);
        JsonObject user = c.user();
        fillIfEmpty(rec, "doctorId", user.get("id"));
        fillIfEmpty(rec, "doctorName", user.get("name"));
        fillIfEmpty(rec, "doctorAvatar", user.get("avatar"));
        fillIfEmpty(rec, "doctorMobile", user.get("mobile"));
        if (c.account != null) {
            rec.addProperty(Store.OWNER, c.accountId());
        }
        if (with != null) {
            with.accept(rec, c);
        }
        coll.records.add(0, rec);
        return rec;
    }

    private static final String[][] PATIENT_FIELDS = {
            {"patientName", "name"}, {"patientAvatar", "avatar"}, {"patientSex", "sex"},
            {"patientAge", "patientAge"}, {"patientWyyxAccid", "wyyxAccId"}, {"patientWyyxAccId", "wyyxAccId"},
            {"patientAccId", "wyyxAccId"}, {"patientMobile", "mobile"}, {"mobile", "mobile"},
    };

    private void joinPatient(JsonObject rec) {
        JsonObject patient = byId("patients", Store.str(rec, "patientId"));
        if (patient == null) {
            return;
        }
        for (String[] f : PATIENT_FIELDS) {
            fillIfEmpty(rec, f[0], patient.get(f[1]));
        }
    }

    private static void fillIfEmpty(JsonObject rec, String field, JsonElement value) {
        if (rec.has(field) && Store.isEmptyValue(rec.get(field)) && value != null && !value.isJsonNull()) {
            rec.add(field, value.deepCopy());
        }
    }

    JsonObject byId(String coll, String id) {
        if (id == null || id.isEmpty()) {
            return null;
        }
        for (JsonObject r : store.coll(coll).records) {
            if (Store.str(r, "id").equals(id)) {
                return r;
            }
        }
        return null;
    }

    private static long now() {
        return System.currentTimeMillis();
    }

    private static String nowText() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date());
    }

    private static String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02x", x & 0xFF));
        }
        return sb.toString();
    }

    // ------------------------------------------------------------------ login, SMS, tokens

    private JsonElement sendSms(Call c) {
        String mobile = c.param("mobile");
        if (mobile == null || !mobile.matches("1\\d{10}")) {
            throw new Route.ApiError(FAILED, "手机号格式不正确");
        }
        String code = String.format("%06d", RANDOM.nextInt(1_000_000));
        pendingCodes.put(mobile, code);
        LAST_SMS.put(mobile, code);
        log("SMS to " + mobile + " (scene " + c.param("scene", "-") + "): code " + code);
        return new JsonPrimitive(true);
    }

    private void checkCode(String mobile, String code) {
        String expected = mobile == null ? null : pendingCodes.get(mobile);
        if (expected == null || !expected.equals(code)) {
            throw new Route.ApiError(FAILED, "验证码错误");
        }
        pendingCodes.remove(mobile);
    }

    private void checkHospital(Call c) {
        String hospitalId = c.param("hospitalId");
        if (hospitalId != null && byId("hospitals", hospitalId) == null) {
            throw new Route.ApiError(FAILED, "医院机构不存在");
        }
    }

    private JsonElement smsLogin(Call c) {
        checkHospital(c);
        String mobile = c.param("mobile");
        JsonObject account = store.accountBy("mobile", mobile);
        if (account == null) {
            throw new Route.ApiError(FAILED, "该手机号未注册");
        }
        checkCode(mobile, c.param("code"));
        return loginAnswer(account);
    }

    private JsonElement numberLogin(Call c) {
        checkHospital(c);
        JsonObject account = store.accountBy("doctorCode", c.param("doctorCode"));
        String sent = c.param("password", "");
        if (account == null || Store.str(account, "password").isEmpty()
                || !Sm3.hex(Store.str(account, "password")).equalsIgnoreCase(sent)) {
            throw new Route.ApiError(FAILED, "账号或密码错误");
        }
        return loginAnswer(account);
    }

    private JsonElement register(Call c) {
        checkHospital(c);
        String mobile = c.param("mobile");
        if (store.accountBy("mobile", mobile) != null) {
            throw new Route.ApiError(FAILED, "该手机号已注册");
        }
        checkCode(mobile, c.param("code"));
        JsonObject account = newAccount(mobile, c.param("hospitalId", ""), 0);
        return loginAnswer(account);
    }

    /** Registration of a medical-consortium doctor (RegisterActivity): the account waits for audit. */
    private JsonElement medicalRegister(Call c) {
        String mobile = c.param("mobile");
        if (store.accountBy("mobile", mobile) != null) {
            throw new Route.ApiError(FAILED, "该手机号已注册");
        }
        checkCode(mobile, c.param("code"));
        String hospitalId = c.param("hospitalId", c.param("doctorHospitalId", ""));
        JsonObject account = newAccount(mobile, hospitalId, 1);
        JsonObject user = account.getAsJsonObject("user");
        user.addProperty("name", c.param("doctorName", c.param("name", "")));
        // hospitalName stays the chosen hospital's (the app sends the doctor's name there); the institution is the one picked
        for (JsonObject m : store.coll("consortiumHospitals").records) {
            if (Store.str(m, "code").equals(c.param("channelCode"))) {
                user.addProperty("channelName", Store.str(m, "name"));
            }
        }
        user.addProperty("departmentName", c.param("deptName", c.param("doctorDepartment", "")));
        user.addProperty("positionName", c.param("positionName", c.param("duty", "")));
        user.addProperty("auditStatus", 1);
        // the qualification record the audit reads (AuthInfo): the name, the ID number (its 17th digit odd: a man) and the licence
        JsonObject auth = account.getAsJsonObject("authInfo");
        String idCard = c.param("idCard", "");
        auth.addProperty("doctorName", Store.str(user, "name"));
        auth.addProperty("idCard", idCard);
        auth.addProperty("doctorSex", idCard.length() == 18 ? 2 - (idCard.charAt(16) - '0') % 2 : 0);
        auth.addProperty("licensedPositive", c.param("licensedPositive", ""));
        log("registered medical-consortium doctor " + mobile + " (account " + Store.str(account, "userId") + ")");
        return new JsonPrimitive(true);
    }

    private JsonObject newAccount(String mobile, String hospitalId, int medicalConsortium) {
        String id = store.nextId().getAsString();
        JsonObject account = new JsonObject();
        account.addProperty("userId", id);
        account.addProperty("mobile", mobile);
        account.addProperty("hospitalId", hospitalId);
        account.addProperty("wyyxAccId", "8" + id);
        account.addProperty("wyyxToken", randomHex(16));
        account.addProperty("isMedicalConsortium", medicalConsortium);
        JsonObject user = new JsonObject();
        JsonObject hospital = byId("hospitals", hospitalId);
        user.addProperty("name", "");
        user.addProperty("auditStatus", 0);
        user.addProperty("hospitalName", hospital == null ? "" : Store.str(hospital, "name"));
        account.add("user", user);
        JsonObject full = store.completeAccount(account);
        store.accounts.add(full);
        return full;
    }

    private JsonObject loginAnswer(JsonObject account) {
        String id = Store.str(account, "userId");
        String access = "at-" + randomHex(16);
        String refresh = "rt-" + randomHex(16);
        long expires = now() + accessTokenTtlMillis;
        accessTokens.put(access, new Session(id, expires));
        refreshTokens.put(refresh, id);
        JsonObject out = new JsonObject();
        out.addProperty("userId", id);
        out.addProperty("accessToken", access);
        out.addProperty("refreshToken", refresh);
        out.addProperty("type", Store.str(account, "type"));
        out.addProperty("expiresTime", expires);
        out.addProperty("openid", Store.str(account, "openid"));
        out.addProperty("wyyxAccId", Store.str(account, "wyyxAccId"));
        out.addProperty("wyyxToken", Store.str(account, "wyyxToken"));
        out.addProperty("isMedicalConsortium", account.has("isMedicalConsortium") ? account.get("isMedicalConsortium").getAsInt() : 0);
        log("login of account " + id + " (" + Store.str(account, "mobile") + ")");
        return out;
    }

    private JsonElement refreshToken(Call c) {
        String refresh = c.param("refreshToken");
        String accountId = refresh == null ? null : refreshTokens.get(refresh);
        if (accountId == null || store.accountById(accountId) == null) {
            throw new Route.ApiError(LOGIN_FAILURE, "登录已失效，请重新登录");
        }
        String access = "at-" + randomHex(16);
        long expires = now() + accessTokenTtlMillis;
        accessTokens.put(access, new Session(accountId, expires));
        JsonObject out = new JsonObject();
        out.addProperty("accessToken", access);
        out.addProperty("expiresTime", expires);
        out.addProperty("code", 0);
        out.addProperty("msg", "");
        log("new access token for account " + accountId);
        return out;
    }

    /** Cancels the account (SettingActivity's 注销账号): its sessions end and it no longer signs in. */
    private JsonElement logout(Call c) {
        accessTokens.values().removeIf(s -> s.accountId().equals(c.accountId()));
        store.accounts.remove(c.account);
        return new JsonPrimitive(true);
    }

    private JsonElement modifyPassword(Call c) {
        String mobile = c.param("mobile");
        JsonObject account = store.accountBy("mobile", mobile);
        if (account == null) {
            throw new Route.ApiError(FAILED, "该手机号未注册");
        }
        checkCode(mobile, c.param("code"));
        String password = c.param("password", "");
        if (password.length() < 6) {
            throw new Route.ApiError(FAILED, "密码不能少于6位");
        }
        account.addProperty("password", password);
        return new JsonPrimitive(true);
    }

    private JsonElement modifyPhone(Call c) {
        String mobile = c.param("mobile");
        checkCode(mobile, c.param("code"));
        JsonObject other = store.accountBy("mobile", mobile);
        if (other != null && other != c.account) {
            throw new Route.ApiError(FAILED, "该手机号已被使用");
        }
        c.account.addProperty("mobile", mobile);
        JsonObject user = c.user();
        user.addProperty("mobile", mobile);
        user.addProperty("mb", Base64.getEncoder().encodeToString(mobile.getBytes(StandardCharsets.UTF_8)));
        return new JsonPrimitive(true);
    }

    // ------------------------------------------------------------------ the doctor's own records

    private JsonElement userInfo(Call c) {
        return Store.visible(c.user());
    }

    private JsonElement updateUserInfo(Call c) {
        JsonObject body = c.bodyObject().deepCopy();
        for (String fixed : new String[]{"id", "mobile", "accId", "mb", "auditStatus"}) {
            body.remove(fixed);
        }
        Store.merge(c.user(), body);
        return Store.visible(c.user());
    }

    private JsonElement accountPart(Call c, String member) {
        JsonElement e = c.account.get(member);
        return e == null ? JsonNull.INSTANCE : Store.visible(e);
    }

    private JsonElement updateAccountPart(Call c, String member) {
        if (!c.account.has(member) || !c.account.get(member).isJsonObject()) {
            c.account.add(member, new JsonObject());
        }
        Store.merge(c.account.getAsJsonObject(member), c.bodyObject());
        return new JsonPrimitive(true);
    }

    private JsonElement consultSetting(Call c) {
        JsonElement e = c.user().get("config");
        return e == null ? JsonNull.INSTANCE : Store.visible(e);
    }

    private JsonElement updateConsultSetting(Call c) {
        JsonObject user = c.user();
        if (!user.has("config") || !user.get("config").isJsonObject()) {
            user.add("config", new JsonObject());
        }
        Store.merge(user.getAsJsonObject("config"), c.bodyObject());
        return new JsonPrimitive(true);
    }

    /** doctorWithdraw: the amount leaves the wallet's balance for one of the caller's cards and is logged as 支出 (type 2). */
    private JsonElement withdraw(Call c) {
        String card = c.param("bankCardId", "");
        if (store.coll("bankCards").records.stream().noneMatch(r -> Route.ownedBy(r, c) && Store.str(r, "id").equals(card))) {
            throw new Route.ApiError(FAILED, "请选择银行卡");
        }
        JsonObject wallet = store.object("wallet").getAsJsonObject();
        double balance = wallet.get("balanceMoney").getAsDouble();
        double money;
        try {
            money = Double.parseDouble(c.param("money", ""));
        } catch (NumberFormatException e) {
            throw new Route.ApiError(FAILED, "请输入提现金额");
        }
        if (money <= 0 || money > balance) {
            throw new Route.ApiError(FAILED, "可提现余额不足");
        }
        wallet.addProperty("balanceMoney", balance - money);
        JsonObject log = new JsonObject();
        set(log, "type", 2);
        set(log, "title", "提现");
        set(log, "changePrice", -money);
        set(log, "balanceMoney", String.format(Locale.ROOT, "%.2f", balance - money));
        set(log, "source", 3);
        set(log, "payerName", c.user().get("name"));
        insert("walletLogs", log, c, null);
        return new JsonPrimitive("提现申请已提交");
    }

    private JsonElement doctorByIm(Call c) {
        String accId = c.param("doctorWyyx");
        JsonObject account = store.accountBy("wyyxAccId", accId);
        if (account != null) {
            return Store.visible(account.getAsJsonObject("user"));
        }
        for (JsonObject d : store.coll("doctors").records) {
            if (Store.str(d, "wyyxAccId").equals(accId)) {
                // a User as the doctors' own accounts have it, with this doctor's fields
                JsonElement userTemplate = store.accountTemplate.get("user");
                JsonObject user = Store.fromTemplate(userTemplate != null && userTemplate.isJsonObject()
                        ? userTemplate.getAsJsonObject() : new JsonObject(), d);
                return Store.visible(user);
            }
        }
        throw new Route.ApiError(FAILED, "医生不存在");
    }

    private JsonElement upload(Call c) {
        if (c.uploadName == null) {
            throw new Route.ApiError(FAILED, "未收到文件");
        }
        String url = fileUrl(c, c.uploadName);
        log("upload stored at " + url);
        return new JsonPrimitive(url);
    }

    private JsonElement uploadSeal(Call c) {
        JsonElement url = upload(c);
        c.user().add("signFile", url);
        return url;
    }

    private JsonElement appVersion(Call c) {
        JsonObject v = store.appVersion.deepCopy();
        if (latestVersionCode != null) {
            v.addProperty("versionCode", latestVersionCode);
        }
        return v;
    }

    private JsonElement homeQrCode(Call c) {
        JsonObject o = new JsonObject();
        String id = c.param("doctorId", c.accountId());
        o.addProperty("doctorId", id);
        o.addProperty("version", c.param("version", "1"));
        o.addProperty("qrCode", "https://standin.example/qr/doctor?id=" + id);
        return o;
    }

    private JsonElement transferQrCode(Call c) {
        return new JsonPrimitive("https://standin.example/qr/referral?doctorId=" + c.accountId());
    }

    // ------------------------------------------------------------------ computed answers

    private int count(String coll, Call c, String field, String values) {
        return count(coll, c, field, values, 0, Long.MAX_VALUE);
    }

    /** The caller's records of [coll] with [field] among [values] (null: all), made from [from] to before [to] (ms). */
    private int count(String coll, Call c, String field, String values, long from, long to) {
        int n = 0;
        List<String> wanted = values == null ? null : List.of(values.split(","));
        for (JsonObject r : store.coll(coll).records) {
            double made = parseNumber(Store.str(r, "createTime"));
            if (Route.ownedBy(r, c) && (wanted == null || wanted.contains(Store.str(r, field))) && made >= from && made < to) {
                n++;
            }
        }
        return n;
    }

    /**
     * DataStatistics: the seed object, with the caller's inquiry orders per type (dictionary order_consultation_type)
     * and their prescriptions, examinations and stays counted over the days startTime .. endTime (each optional).
     */
    private JsonElement dataStatistics(Call c) {
        JsonObject o = Store.visible(store.object("dataStatistics")).getAsJsonObject();
        long from = c.param("startTime") == null ? 0 : dayStart(c.param("startTime"), 0);
        long to = c.param("endTime") == null ? Long.MAX_VALUE : dayStart(c.param("endTime"), 1);
        JsonArray types = new JsonArray();
        for (JsonElement t : dictionary("order_consultation_type")) {
            String value = Store.str(t.getAsJsonObject(), "value");
            types.add(slice(Store.str(t.getAsJsonObject(), "label"), count("inquiryOrders", c, "type", value, from, to)));
        }
        JsonArray business = new JsonArray();
        for (String[] b : new String[][]{{"处方", "prescriptions"}, {"检查单", "inspections"}, {"住院单", "hospitalizedLogs"}}) {
            business.add(slice(b[0], count(b[1], c, null, null, from, to)));
        }
        o.add("consultationTypeStatistics", types);
        o.add("businessProcessingStatistics", business);
        return o;
    }

    private static JsonObject slice(String name, int count) {
        JsonObject s = new JsonObject();
        s.addProperty("name", name);
        s.addProperty("count", count);
        return s;
    }

    /** Midnight (this machine's time zone) [days] days after the day of [millis]. */
    private static long dayStart(String millis, int days) {
        ZoneId zone = ZoneId.systemDefault();
        return Instant.ofEpochMilli((long) parseNumber(millis)).atZone(zone).toLocalDate().plusDays(days)
                .atStartOfDay(zone).toInstant().toEpochMilli();
    }

    /** The entries of one dictionary type, or none. */
    private JsonArray dictionary(String type) {
        JsonElement dict = store.object("dictionaries");
        JsonElement entries = dict.isJsonObject() ? dict.getAsJsonObject().get(type) : null;
        return entries != null && entries.isJsonArray() ? entries.getAsJsonArray() : new JsonArray();
    }

    /** TodayNumber: the seed object, with the counts that the lists show worked out from them. */
    private JsonElement todayNumber(Call c) {
        JsonObject o = Store.visible(store.object("todayNumber")).getAsJsonObject();
        o.addProperty("waitReceived", count("inquiryOrders", c, "status", "1"));
        o.addProperty("alreadyReceived", count("inquiryOrders", c, "status", "2,3"));
        o.addProperty("patientNum", count("patients", c, null, null));
        o.addProperty("prescriptionNum", count("prescriptions", c, null, null));
        o.addProperty("attentionNum", count("patientFollows", c, null, null));
        o.addProperty("unreadMsgNum", count("notifications", c, "readStatus", "0"));
        return o;
    }

    /** PrescriptionStatusWarp: prescriptions per status of dictionary order_prescription_status. */
    private JsonElement prescriptionStatus(Call c) {
        JsonObject out = new JsonObject();
        JsonArray list = new JsonArray();
        for (JsonElement s : dictionary("order_prescription_status")) {
            JsonObject item = new JsonObject();
            String value = Store.str(s.getAsJsonObject(), "value");
            item.addProperty("label", Store.str(s.getAsJsonObject(), "label"));
            item.addProperty("value", value);
            item.addProperty("count", count("prescriptions", c, "status", value));
            list.add(item);
        }
        out.addProperty("prescriptionSum", priceSum(c));
        out.add("appDicDataVOList", list);
        return out;
    }

    /** The prices (cents) of the caller's prescriptions added up. */
    private long priceSum(Call c) {
        long sum = 0;
        for (JsonObject r : store.coll("prescriptions").records) {
            sum += Route.ownedBy(r, c) ? (long) parseNumber(Store.str(r, "price")) : 0;
        }
        return sum;
    }

    /** A new prescription's price (cents): its drugs' prices (yuan) times their numbers. */
    private void prescriptionPrice(JsonObject rec, Call c) {
        double yuan = 0;
        for (JsonElement d : rec.has("drugs") && rec.get("drugs").isJsonArray() ? rec.getAsJsonArray("drugs") : new JsonArray()) {
            yuan += parseNumber(Store.str(d.getAsJsonObject(), "price")) * parseNumber(Store.str(d.getAsJsonObject(), "num"));
        }
        set(rec, "price", Math.round(yuan * 100));
    }

    /** KnowledgeCenter: counts and the first few of each list. */
    private JsonElement knowledgeHome(Call c) {
        JsonObject o = new JsonObject();
        JsonArray articles = new JsonArray();
        JsonArray videos = new JsonArray();
        long price = 0;
        for (JsonObject a : store.coll("articles").records) {
            JsonArray target = "2".equals(Store.str(a, "type")) ? videos : articles;
            if (target.size() < 3) {
                target.add(Store.visible(a));
            }
        }
        for (JsonObject s : store.coll("orderSpecials").records) {
            price += s.has("price") ? s.get("price").getAsLong() : 0;
        }
        o.addProperty("specialColumnJournalismCountPrice", price);
        o.addProperty("videoCount", count("articles", c, "type", "2"));
        o.addProperty("specialColumnCount", count("orderSpecials", c, null, null));
        o.addProperty("articleCount", count("articles", c, "type", "1"));
        o.add("commentList", firstOf("comments", 3));
        o.add("orderSpecialColumnList", firstOf("orderSpecials", 3));
        o.add("articleList", articles);
        o.add("videoList", videos);
        return o;
    }

    /**
     * An article or video shared into the chat of patientId, or with tid into that team's chat: its card (custom
     * message 1005 with ArticleAttachment's keys) is logged as a chat message of that chat.
     */
    private JsonElement shareArticle(Call c) {
        JsonObject article = byId("articles", c.param("id"));
        if (article == null) {
            throw new Route.ApiError(FAILED, "文章不存在");
        }
        JsonObject data = new JsonObject();
        set(data, "title", Store.str(article, "title"));
        set(data, "converImg", Store.str(article, "coverImg"));
        set(data, "name", Store.str(c.user(), "name"));
        set(data, "avatar", Store.str(c.user(), "avatar"));
        set(data, "positionName", Store.str(c.user(), "positionName"));
        set(data, "id", Store.str(article, "id"));
        set(data, "columnType", Store.str(article, "type"));
        JsonObject card = new JsonObject();
        set(card, "type", 1005);
        set(card, "data", data);
        JsonObject message = new JsonObject();
        for (String p : new String[]{"patientId", "doctorGroupInfoId", "tid", "tname"}) {
            set(message, p, c.param(p));
        }
        set(message, "attach", card.toString());
        insert("chatMessages", message, c, null);
        return new JsonPrimitive(true);
    }

    private JsonArray firstOf(String coll, int n) {
        JsonArray out = new JsonArray();
        for (JsonObject r : store.coll(coll).records) {
            if (out.size() == n) {
                break;
            }
            out.add(Store.visible(r));
        }
        return out;
    }

    /** List<NewPatientWarp>: the patients grouped by the day they came, newest day first. */
    private JsonElement newPatients(Call c) {
        Map<String, JsonArray> byDay = new TreeMap<>((a, b) -> b.compareTo(a));
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT);
        for (JsonObject p : store.coll("patients").records) {
            String d = day.format(new Date(p.has("createTime") ? p.get("createTime").getAsLong() : 0));
            byDay.computeIfAbsent(d, k -> new JsonArray()).add(Store.visible(p));
        }
        JsonArray out = new JsonArray();
        byDay.forEach((d, list) -> {
            JsonObject g = new JsonObject();
            g.addProperty("name", d);
            g.add("value", list);
            out.add(g);
        });
        return out;
    }

    /** UsefulExpressionsCate list with "count" = the phrases of each type. */
    private JsonElement phraseTypes(Call c, boolean paged) {
        List<JsonObject> types = new ArrayList<>();
        for (JsonObject t : store.coll("phraseTypes").records) {
            if (Route.ownedBy(t, c)) {
                types.add(t);
            }
        }
        if (paged) {
            int pageNo = Math.max(1, c.intParam("1", "pageNo"));
            int pageSize = Math.max(1, c.intParam("10", "pageSize"));
            int from = Math.min(types.size(), (pageNo - 1) * pageSize);
            types = types.subList(from, Math.min(types.size(), from + pageSize));
        }
        JsonArray out = new JsonArray();
        for (JsonObject t : types) {
            JsonObject v = Store.visible(t).getAsJsonObject();
            v.addProperty("count", count("phrases", c, "commonPhrasesTypeId", Store.str(t, "id")));
            out.add(v);
        }
        return out;
    }

    /** Pharmacies with their drugs whose name contains drugName. */
    private JsonElement pharmacies(Call c) {
        String name = c.param("drugName", "").toLowerCase(Locale.ROOT);
        JsonArray out = new JsonArray();
        for (JsonObject p : store.coll("pharmacies").records) {
            JsonObject copy = Store.visible(p).getAsJsonObject();
            JsonArray drugs = new JsonArray();
            for (JsonElement d : copy.has("drugs") ? copy.getAsJsonArray("drugs") : new JsonArray()) {
                if (Store.str(d.getAsJsonObject(), "name").toLowerCase(Locale.ROOT).contains(name)) {
                    drugs.add(d);
                }
            }
            if (name.isEmpty() || drugs.size() > 0) {
                copy.add("drugs", drugs);
                out.add(copy);
            }
        }
        return out;
    }

    /** Inventory of one drug of a pharmacy; with "num", whether that many are in stock. */
    private JsonElement inventory(Call c) {
        String id = c.param("id", "");
        for (JsonObject p : store.coll("pharmacies").records) {
            for (JsonElement d : p.has("drugs") ? p.getAsJsonArray("drugs") : new JsonArray()) {
                JsonObject drug = d.getAsJsonObject();
                if (Store.str(drug, "id").equals(id)) {
                    int stock = drug.has("maxNum") ? drug.get("maxNum").getAsInt() : 0;
                    int wanted = c.intParam("0", "num");
                    JsonObject o = new JsonObject();
                    o.addProperty("result", wanted <= stock);
                    o.addProperty("msg", wanted <= stock ? "" : "库存不足，当前库存" + stock);
                    o.addProperty("count", stock);
                    return o;
                }
            }
        }
        throw new Route.ApiError(FAILED, "药品不存在");
    }

    /** A tag of the doctor's (or team's) tag list, also put on the patient it was made for. */
    private JsonElement addTag(Call c, String tagColl, String patientColl, String patientParam) {
        String title = c.param("title");
        if (title == null) {
            throw new Route.ApiError(FAILED, "标签名称不能为空");
        }
        JsonObject patient = byId(patientColl, c.param(patientParam));
        JsonObject tag = null;
        for (JsonObject t : store.coll(tagColl).records) {
            if (Route.ownedBy(t, c) && Store.str(t, "title").equals(title)) {
                tag = t;
            }
        }
        if (tag == null) {
            JsonObject values = new JsonObject();
            values.addProperty("title", title);
            if (patient != null && patient.has("doctorGroupInfoId")) {
                values.add("doctorGroupInfoId", patient.get("doctorGroupInfoId"));
            }
            tag = insert(tagColl, values, c, null);
        }
        if (patient != null) {
            if (!patient.has("tags") || !patient.get("tags").isJsonArray()) {
                patient.add("tags", new JsonArray());
            }
            JsonArray tags = patient.getAsJsonArray("tags");
            boolean present = false;
            for (JsonElement t : tags) {
                present |= Store.str(t.getAsJsonObject(), "id").equals(Store.str(tag, "id"));
            }
            if (!present) {
                JsonObject ref = new JsonObject();
                ref.add("id", tag.get("id"));
                ref.add("title", tag.get("title"));
                tags.add(ref);
            }
        }
        return tag.get("id");
    }

    private JsonElement deleteTag(Call c, String tagColl, String patientColl) {
        String id = c.param("id");
        boolean removed = store.coll(tagColl).records.removeIf(t -> Route.ownedBy(t, c) && Store.str(t, "id").equals(id));
        if (!removed) {
            throw new Route.ApiError(FAILED, "标签不存在");
        }
        for (JsonObject p : store.coll(patientColl).records) {
            if (p.has("tags") && p.get("tags").isJsonArray()) {
                for (Iterator<JsonElement> it = p.getAsJsonArray("tags").iterator(); it.hasNext(); ) {
                    if (Store.str(it.next().getAsJsonObject(), "id").equals(id)) {
                        it.remove();
                    }
                }
            }
        }
        return new JsonPrimitive(true);
    }

    /** The patient as sent; with the hospital patient number only for a patient held (by ID number). */
    private JsonElement checkIdCard(Call c) {
        JsonObject o = c.bodyObject().deepCopy();
        String idCard = Store.str(o, "idCard");
        for (JsonObject r : store.coll("transferOrders").records) {
            JsonElement p = r.get("patientInfo");
            if (!idCard.isEmpty() && p != null && p.isJsonObject() && idCard.equals(Store.str(p.getAsJsonObject(), "idCard"))
                    && !Store.str(r, "patientHisId").isEmpty()) {
                Store.merge(o, Store.visible(p).getAsJsonObject());
                o.addProperty("patientHisId", Store.str(r, "patientHisId"));
                return o;
            }
        }
        o.addProperty("patientHisId", "");
        return o;
    }

    // ------------------------------------------------------------------ record changes used by routes

    private static void set(JsonObject rec, String field, Object value) {
        rec.add(field, Route.json(value));
    }

    /** clinicalReception: 1 = accept (order in progress), 2 = refuse; the order's to-do item is done. */
    private void reception(JsonObject order, Call c) {
        boolean accept = "1".equals(c.param("status"));
        set(order, "status", accept ? 2 : 4);
        if (accept) {
            set(order, "consultationStartDate", now());
        } else {
            set(order, "proposalMsg", c.param("rejectMsg", ""));
        }
        closeUrgencies(Store.str(order, "id"));
    }

    /** have-consultation-transfer: the order goes to the chosen doctor and department; its to-do item is done. */
    private void transfer(JsonObject order, Call c) {
        JsonObject doctor = byId("doctors", c.param("doctorIdNew"));
        if (doctor == null) {
            throw new Route.ApiError(FAILED, "医生不存在");
        }
        set(order, "doctorId", Store.str(doctor, "id"));
        set(order, "doctorName", Store.str(doctor, "name"));
        set(order, "departmentId", c.param("departmentIdNew", Store.str(doctor, "departmentId")));
        set(order, Store.OWNER, Store.str(doctor, "id"));
        closeUrgencies(Store.str(order, "id"));
    }

    /** get-all-doctor-page: each doctor with the order the app asked about (orderId), which the hand-over sends back. */
    private JsonElement doctorsFor(Route page, Call c) {
        JsonObject out = page.run(c, this).getAsJsonObject();
        for (JsonElement d : out.getAsJsonArray("list")) {
            d.getAsJsonObject().addProperty("orderId", c.param("orderId", ""));
        }
        return out;
    }

    /** confirm-mall-doctor-finish: a voucher not yet redeemed is redeemed and goes into the history (get-my-list). */
    private void redeem(JsonObject order, Call c) {
        if ("4".equals(Store.str(order, "status"))) {
            throw new Route.ApiError(FAILED, "该券已核销");
        }
        String name = Store.str(c.user(), "name");
        set(order, "status", 4);
        set(order, "verifiedPerson", name);
        JsonObject record = new JsonObject();
        for (String f : new String[]{"id", "patientUserId", "price", "payPrice", "payOrderId", "selfGetCode", "remark", "createTime"}) {
            record.add(f, order.get(f));
        }
        JsonObject product = order.getAsJsonArray("orderProductList").get(0).getAsJsonObject();
        record.add("num", product.get("num"));
        record.add("singlePrice", product.get("price"));
        record.add("name", product.get("productName"));
        record.addProperty("mobile", Store.str(order.getAsJsonObject("address"), "mobile"));
        record.addProperty("verifiedPerson", name);
        record.addProperty("verifiedName", name);
        record.addProperty("verifiedTime", now());
        insert("mallRecords", record, c, null);
    }

    /** One more of an action done on a record (a call, a reminder): its count, and when it was done last. */
    private static void tally(JsonObject rec, String countField, String timeField) {
        set(rec, countField, (long) parseNumber(Store.str(rec, countField)) + 1);
        set(rec, timeField, now());
    }

    /** read-doctor: the messages the patient (id) sent to the caller are read; the doctor's own are the patient's to read. */
    private JsonElement readMessages(Call c) {
        String patientId = c.param("id");
        if (patientId == null) {
            throw new Route.ApiError(FAILED, "缺少参数 id");
        }
        for (JsonObject m : store.coll("chatMessages").records) {
            if (Route.ownedBy(m, c) && Store.str(m, "patientId").equals(patientId)
                    && "patient".equals(Store.str(m, "sender")) && !"1".equals(Store.str(m, "readStatus"))) {
                set(m, "readStatus", 1);
                set(m, "readTime", now());
            }
        }
        return new JsonPrimitive(true);
    }

    private void closeUrgencies(String businessId) {
        store.coll("urgencies").records.removeIf(u -> Store.str(u, "businessId").equals(businessId));
    }

    private void consultationDoctors(JsonObject rec, Call c) {
        JsonArray doctors = new JsonArray();
        JsonElement wanted = c.bodyObject().get("doctors");
        if (wanted != null && wanted.isJsonArray()) {
            for (JsonElement d : wanted.getAsJsonArray()) {
                JsonObject doctor = byId("doctors", d.isJsonObject() ? Store.str(d.getAsJsonObject(), "doctorId") : Store.text(d));
                if (doctor != null) {
                    doctors.add(Store.visible(doctor));
                }
            }
        }
        rec.add("doctors", doctors);
        JsonObject creator = Store.fromTemplate(store.coll("doctors").template, new JsonObject());
        JsonObject user = c.user();
        for (String f : new String[]{"id", "name", "avatar", "mobile", "sex", "hospitalName", "departmentName", "positionName"}) {
            if (user.has(f) && !user.get(f).isJsonNull()) {
                creator.add(f, user.get(f).deepCopy());
            }
        }
        creator.add("doctorId", user.get("id"));
        creator.add("doctorName", user.get("name"));
        creator.add("wyyxAccId", user.get("accId"));
        rec.add("creator", Store.visible(creator));
        set(rec, "status", 1);
    }

    /**
     * consider: the answering doctor's entry in doctors takes the answer (status 1 accepted, 2 refused); an acceptance
     * opens the consultation (2), and when every invited doctor has refused it is called off (5).
     */
    private void considerConsultation(JsonObject rec, Call c) {
        boolean accept = "1".equals(c.param("status"));
        boolean open = false;
        for (JsonElement d : rec.getAsJsonArray("doctors")) {
            if (Store.str(d.getAsJsonObject(), "doctorId").equals(c.accountId())) {
                set(d.getAsJsonObject(), "status", accept ? 1 : 2);
            }
            open |= !"2".equals(Store.str(d.getAsJsonObject(), "status"));
        }
        if (accept) {
            set(rec, "status", 2);
        } else if (!open) {
            set(rec, "status", 5);
        }
    }

    /** TransferPatientInfo -> TransferOrder fields shown in the lists. */
    private void transferFields(JsonObject rec, Call c) {
        JsonElement info = c.bodyObject().get("appPatientInfo");
        if (info != null && info.isJsonObject()) {
            JsonObject p = info.getAsJsonObject();
            JsonObject patientInfo = rec.has("patientInfo") && rec.get("patientInfo").isJsonObject()
                    ? rec.getAsJsonObject("patientInfo") : new JsonObject();
            Store.merge(patientInfo, p);
            rec.add("patientInfo", patientInfo);
            set(rec, "patientName", Store.str(p, "name"));
            set(rec, "patientSex", Store.str(p, "sex"));
            set(rec, "patientAge", Store.str(p, "age"));
            set(rec, "birth", Store.str(p, "birth"));
            set(rec, "patientPhone", Store.str(p, "mobile"));
            set(rec, "patientHisId", Store.str(p, "patientHisId"));
        }
        rec.remove("appPatientInfo");
        set(rec, "status", "1");
        set(rec, "referralStatus", "1");
        set(rec, "applyDoctorId", c.accountId());
        if (Store.isEmptyValue(rec.get("applyTime"))) {
            set(rec, "applyTime", now());
        }
    }

    /** ConsultationHomeOrder create / reapply: the applying doctor and a fresh state. */
    private void homeOrderApply(JsonObject rec, Call c) {
        JsonObject user = c.user();
        set(rec, "status", "1");
        set(rec, "applyTime", now());
        set(rec, "applyDoctorId", Store.str(user, "id"));
        set(rec, "applyDoctorName", Store.str(user, "name"));
        set(rec, "applyDoctorWytxAccId", Store.str(user, "accId"));
        set(rec, "refuseReason", "");
    }

    private void homeOrderOver(JsonObject rec, Call c) {
        set(rec, "status", "5");
        set(rec, "completeTime", now());
        set(rec, "report", c.param("report", Store.str(rec, "report")));
    }

    private void consumableOrder(JsonObject rec, Call c) {
        long total = 0;
        JsonArray items = new JsonArray();
        JsonElement list = c.bodyObject().get("medicalConsumable");
        if (list != null && list.isJsonArray()) {
            for (JsonElement e : list.getAsJsonArray()) {
                JsonObject in = e.getAsJsonObject();
                double price = in.has("price") ? in.get("price").getAsDouble() : 0;
                double num = parseNumber(Store.str(in, "num"));
                JsonObject item = new JsonObject();
                item.add("id", in.get("id"));
                item.addProperty("name", Store.str(in, "name"));
                item.addProperty("price", Math.round(price));
                item.addProperty("countPrice", Math.round(price * num));
                item.addProperty("num", Store.str(in, "num"));
                total += Math.round(price * num);
                items.add(item);
            }
        }
        rec.add("medicalConsumable", items);
        set(rec, "payPrice", total);
        set(rec, "status", "0");
    }

    private static double parseNumber(String s) {
        try {
            return Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private void nurseStep(JsonObject order, String status, String stepText, Call c) {
        set(order, "status", status);
        JsonArray log = order.has("log") && order.get("log").isJsonArray() ? order.getAsJsonArray("log") : new JsonArray();
        JsonObject step = new JsonObject();
        step.addProperty("stepType", status);
        step.addProperty("stepText", stepText);
        step.addProperty("describe", "");
        step.addProperty("createTime", now());
        JsonElement imgs = c.bodyObject().get("nurseImg");
        step.add("nurseImg", imgs != null && imgs.isJsonArray() ? imgs : new JsonArray());
        log.add(step);
        order.add("log", log);
    }

    /**
     * An escort order's status as the app sends it (accept 5, refuse 2, complete 6; dispatching
     * makes it 3), its name as the adapters pick their buttons by, and the tab (queryType) it is
     * listed under: 2 to dispatch, 3 in service, 4 done.
     */
    private static void escortStep(JsonObject order, String status) {
        String[] step = switch (status) {
            case "3" -> new String[]{"已派单", "3"};
            case "5" -> new String[]{"服务中", "3"};
            case "6" -> new String[]{"已完成", "4"};
            default -> new String[]{"待派单", "2"};
        };
        set(order, "status", status);
        set(order, "orderTypeName", step[0]);
        set(order, "_tab", step[1]);
    }

    private void hospitalizedFields(JsonObject rec, Call c) {
        JsonObject condition = byId("conditions", Store.str(rec, "hospitalizedConditionId"));
        JsonObject hc = new JsonObject();
        hc.addProperty("id", Store.str(rec, "hospitalizedConditionId"));
        hc.addProperty("text", condition == null ? "" : Store.str(condition, "name"));
        rec.add("hospitalizedCondition", hc);
        rec.addProperty("conditionText", Store.str(hc, "text"));
        JsonObject diagnosis = byId("diagnoses", Store.str(rec, "diagnosisId"));
        if (diagnosis != null) {
            rec.addProperty("diagnosisName", Store.str(diagnosis, "name"));
        }
        JsonObject department = byId("wards", Store.str(rec, "hospitalizedDepartmentCode"));
        if (department != null) {
            rec.addProperty("departmentName", Store.str(department, "name"));
        }
        rec.addProperty("advancePrice", (long) parseNumber(Store.str(rec, "advancePrice")));
        rec.addProperty("auditStatus", 0);
    }

    private void inspectionFields(JsonObject rec, Call c) {
        set(rec, "executeDepartment", Store.str(rec, "departmentHisCode"));
        set(rec, "executeDepartmentName", Store.str(rec, "departmentHisName"));
        JsonObject item = byId("inspectionItems", Store.str(rec, "inspectionId"));
        if (item != null && rec.has("price")) {
            rec.add("price", item.has("price") ? item.get("price") : new JsonPrimitive(0));
        }
        set(rec, "status", 0);
    }

    // ------------------------------------------------------------------ the route table

    private Route on(String verb, String path) {
        Route r = new Route(verb, path);
        routes.put(verb + " " + path, r);
        return r;
    }

    private void routes() {
        final String user = "/app-api/user";
        final String col = "/app-api/collaboration";
        final String hos = "/app-api/hospital";
        final String rx = "/app-api/prescription";
        final String info = "/app-api/information";

        // ---- before login
        on("GET", "/app-api/infra/apk-version/query-latest-version").open().custom(this::appVersion);
        on("GET", hos + "/hosptial-info/get-hospital-List").open().list("hospitals");
        on("POST", user + "/doctor/auth/send-sms-code").open().custom(this::sendSms);
        on("POST", user + "/doctor/auth/sms-login").open().custom(this::smsLogin);
        on("POST", user + "/doctor/auth/doctor-code-login").open().custom(this::numberLogin);
        on("POST", user + "/doctor/auth/register").open().custom(this::register);
        on("POST", user + "/doctor/auth/refresh-token").open().custom(this::refreshToken);
        // RegisterActivity (medical-consortium registration) runs before login
        on("GET", hos + "/channel/get-all-medical-consortium").open().list("consortiumHospitals")
                .eq("hospitalId").like("searchKeyWord", "name", "hospitalName");
        on("GET", "/app-api/system/dict-data/build").open().object("dictionaries");
        on("POST", "/app-api/infra/file/upload-image").open().custom(this::upload);
        on("POST", user + "/doctor/info/register-medical-consortium").open().custom(this::medicalRegister);

        // ---- common
        on("GET", "/app-api/system/area/tree").object("areas");
        on("GET", "/app-api/system/dict-data/type").objectEntry("dictionaries", "type");
        on("GET", hos + "/config/get-all-doctor").objectEntry("hospitalConfig", "classifyKey");
        on("POST", "/app-api/infra/file/upload-video").custom(this::upload);
        on("POST", "/app-api/infra/file/upload-file").custom(this::upload);

        // ---- the doctor
        on("GET", user + "/doctor/info/get").custom(this::userInfo);
        on("POST", user + "/doctor/info/update").custom(this::updateUserInfo);
        on("GET", user + "/doctor/info/logout").custom(this::logout);
        on("POST", user + "/doctor/auth/edit-password").custom(this::modifyPassword);
        on("POST", user + "/doctor/auth/edit-mobile").custom(this::modifyPhone);
        on("POST", user + "/doctor/info/set-seal").custom(this::uploadSeal);
        on("GET", user + "/doctor/info/getHomePageQRCode").custom(this::homeQrCode);
        on("GET", user + "/doctor/info/get-wyyx").custom(this::doctorByIm);
        on("GET", user + "/information/query").custom(c -> accountPart(c, "authInfo"));
        // resubmitted documents wait for the platform's audit again (AuditStatus.AUDITING)
        on("POST", user + "/information/update").custom(c -> {
            c.user().addProperty("auditStatus", 1);
            return updateAccountPart(c, "authInfo");
        });
        on("GET", user + "/consultation-config/get").custom(this::consultSetting);
        on("POST", user + "/consultation-config/update").custom(this::updateConsultSetting);
        on("POST", user + "/doctor/info/get-data-statistics").custom(this::dataStatistics);
        on("GET", user + "/doctor/info/get-patient-follow-page").page("patientFollows");
        on("GET", user + "/doctor/info/get-doctor-limit").list("doctors");
        Route doctorPage = new Route("GET", user + "/doctor/info/get-all-doctor-page").page("doctors")
                .like("key", "name", "hospitalName", "departmentName", "meritIllness")
                .eq("position", "positionId").eq("department", "departmentId");
        on("GET", doctorPage.path).custom(c -> doctorsFor(doctorPage, c));

        // ---- home: counts, to-do items, notifications
        on("GET", col + "/order-consultation/consultation-order-today-number").custom(this::todayNumber);
        on("GET", col + "/order-consultation/consultation-order-new-count").count("inquiryOrders").where("status", 1);
        on("GET", user + "/doctor-urgency-backlog/list").list("urgencies").eq("type");
        on("GET", user + "/doctor-urgency-backlog/get").get("urgencies");
        on("GET", user + "/doctor-notification-message/page").page("notifications");
        on("POST", user + "/doctor-notification-message/update-message-status").update("notifications")
                .with((r, c) -> set(r, "readStatus", 1));
        on("POST", user + "/chat-mass-messaging/mass-messaging").create("massMessages");

        // ---- knowledge centre
        on("POST", info + "/knowledge-center/home").custom(this::knowledgeHome);
        on("GET", info + "/knowledge-center/special-column-Limit").custom(this::knowledgeHome);
        on("GET", info + "/knowledge-center/articlePage").page("articles").where("type", 1).like("keyword", "title");
        on("GET", info + "/knowledge-center/videoPage").page("articles").where("type", 2).like("keyword", "title");
        on("GET", info + "/knowledge-center/commentPage").page("comments");
        on("GET", info + "/knowledge-center/orderPage").page("orderSpecials");
        on("GET", info + "/app-doctor-special-column-journalism/get-custom-message").custom(this::shareArticle);
        on("GET", info + "/app-doctor-special-column-journalism/get-custom-message-group").custom(this::shareArticle);
        on("POST", info + "/app-doctor-special-column-journalism/get-custom-message").value(true);
        final String column = info + "/app-patient-special-column-journalism";
        on("GET", column + "/get-special-column-list").page("myArticles").eq("status").eq("type").like("keywords", "title");
        on("GET", column + "/get-special-column-by-id").get("myArticles");
        on("GET", column + "/get-special-column-class").list("articleCates");
        on("POST", column + "/add-article").create("myArticles");
        on("POST", column + "/update-special-column").update("myArticles").merge();
        on("GET", column + "/publish-special-column").update("myArticles").with((r, c) -> set(r, "status", 0));
        on("POST", column + "/delete-special-column").delete("myArticles");

        // ---- wallet, bank cards
        on("GET", user + "/doctor-wallet/get").object("wallet");
        on("GET", user + "/doctor-wallet/getWalletLogPage").page("walletLogs").eq("type", "type", "0").into("wallet");
        on("GET", user + "/doctor-wallet/getWalletLog").get("walletLogs");
        on("GET", user + "/doctor-wallet/withdraw").custom(this::withdraw);
        on("GET", user + "/doctor-wallet/get-withdraw-type").list("withdrawTypes");
        on("GET", user + "/doctor-wallet/get-withdraw-explain").object("withdrawExplain");
        on("POST", user + "/doctor/bank-card/create").create("bankCards").with((r, c) -> {
            String number = Store.str(r, "bankCardNumber");
            set(r, "_number", number);
            set(r, "bankCardNumber", number.length() > 4 ? "**** **** **** " + number.substring(number.length() - 4) : number);
        });
        on("POST", user + "/doctor/bank-card/delete").delete("bankCards");
        on("GET", user + "/doctor/bank-card/list").list("bankCards");
        on("GET", user + "/doctor/bank-card/get-number").field("bankCards", "_number");

        // ---- common phrases
        on("GET", user + "/doctor-common-phrases-type/list").custom(c -> phraseTypes(c, false));
        on("GET", user + "/doctor-common-phrases-type/listCount").custom(c -> phraseTypes(c, true));
        on("GET", user + "/doctor-common-phrases/list").page("phrases").bare().eq("typeId", "commonPhrasesTypeId");
        on("GET", user + "/hospital-common-phrases/list").page("hospitalPhrases").bare();
        on("POST", user + "/doctor-common-phrases-type/create").create("phraseTypes");
        on("POST", user + "/doctor-common-phrases/create").create("phrases");
        on("POST", user + "/doctor-common-phrases-type/delete").delete("phraseTypes").key("ids", "id");
        on("POST", user + "/doctor-common-phrases/delete").delete("phrases").key("ids", "id");

        // ---- patients, tags
        on("GET", user + "/patient-with-treatment/patient-page").page("patients")
                .like("key", "name", "mobile").eq("tags", "tags.title").extra("newNum", 1);
        on("GET", user + "/patient-with-treatment/patient-list").page("patients").pageSize(1000)
                .like("key", "name", "mobile").eq("tags", "tags.title").extra("newNum", 1);
        on("GET", user + "/patient-with-treatment/get").get("patients");
        on("GET", user + "/patient-with-treatment/get-patient-user").get("patients");
        on("GET", user + "/patient-with-treatment/patient-new-list").custom(this::newPatients);
        on("GET", user + "/patient-with-treatment-tag/list").list("tags");
        on("POST", user + "/patient-with-treatment-tag/create").custom(c -> addTag(c, "tags", "patients", "patientId"));
        on("POST", user + "/patient-with-treatment-tag/delete").custom(c -> deleteTag(c, "tags", "patients"));
        on("GET", col + "/patient-relevance-tag/list").list("teamTags").eq("doctorGroupInfoId");
        on("POST", col + "/patient-relevance-tag/create")
                .custom(c -> addTag(c, "teamTags", "teamPatients", "groupPatientRelevanceId"));
        on("POST", col + "/patient-relevance-tag/delete").custom(c -> deleteTag(c, "teamTags", "teamPatients"));
        on("POST", col + "/group-patient-relevance/list").list("teamPatients")
                .eq("doctorGroupInfoId").like("content", "name", "patientName", "mobile").eq("tags", "tags.title");
        on("GET", user + "/patient-case-history/page").page("caseHistories").eq("patientId");
        on("POST", user + "/patient-case-history/create").create("caseHistories").returns(Route.Ret.ID);
        on("POST", user + "/reporting-records/create").create("reportingRecords").returns(Route.Ret.ID);
        // chat messages: read-doctor (id = the patient's id) when a chat opens or a message arrives in it
        on("GET", col + "/message-log/read-doctor").custom(this::readMessages);
        on("POST", col + "/message-log/create-doctor").create("chatMessages");
        on("GET", col + "/message-log/withdraw-doctor").update("chatMessages").key("msgId").with((r, c) -> {
            set(r, "withdrawStatus", 1);
            set(r, "withdrawTime", now());
        });

        // ---- inquiry (online consultation) orders
        final String order = col + "/order-consultation";
        on("GET", order + "/consultation-order-page-doctor").page("inquiryOrders").eq("type", "status");
        on("GET", order + "/consultation-order-page-patient").page("inquiryOrders").eq("patientId");
        on("GET", order + "/consultation-order-page-personal").page("inquiryOrders");
        on("GET", order + "/consultation-order-page-group").page("inquiryOrders").eq("doctorGroupInfoId");
        on("GET", order + "/consultation-order-brief-summary").list("inquiryOrders").eq("patientId");
        on("GET", order + "/get").get("inquiryOrders");
        on("GET", order + "/get-afoot-consultation").first("inquiryOrders").eq("patientId").where("status", "1,2");
        on("GET", order + "/get-afoot-consultation-group").first("inquiryOrders")
                .eq("patientId").eq("doctorGroupInfoId").where("status", "1,2");
        on("POST", order + "/clinical-reception").update("inquiryOrders").key("orderId", "id").with(this::reception);
        on("POST", order + "/clinical-reception-group").update("inquiryOrders").key("orderId", "id")
                .with(this::reception).returns(Route.Ret.RECORD);
        on("POST", order + "/consultation-order-proposal").update("inquiryOrders").key("orderId", "id").with((r, c) -> {
            set(r, "status", 3);
            set(r, "proposalMsg", c.param("msg", ""));
            set(r, "consultationEndDate", now());
        });
        on("POST", order + "/consultation-order-retreat").update("inquiryOrders").key("orderId", "id").with((r, c) -> {
            set(r, "status", 5);
            set(r, "proposalMsg", c.param("rejectMsg", ""));
        });
        on("POST", order + "/update-order-conversation").update("inquiryOrders").key("orderId", "id")
                .with((r, c) -> set(r, "consultationLength", (long) parseNumber(c.param("length", "0"))));
        on("GET", order + "/have-consultation-transfer").update("inquiryOrders").with(this::transfer);
        // the platform phones the patient of order id, then the doctor on doctorMobile (mobileType 1 = main, 2 = alternative number)
        on("GET", order + "/have-telephone-consultation").update("inquiryOrders").with((r, c) -> {
            tally(r, "callNum", "callTime");
            set(r, "callMobile", c.param("doctorMobile", ""));
            set(r, "callMobileType", c.param("mobileType", ""));
        });
        on("GET", order + "/send-video-consulation-remind").update("inquiryOrders").key("orderId", "id")
                .with((r, c) -> tally(r, "videoRemindNum", "videoRemindTime"));
        on("POST", col + "/video-callback-record/create-video-call").create("videoCalls").returns(Route.Ret.ID);
        on("POST", col + "/video-callback-record/create-video-recording-task").create("videoCalls").returns(Route.Ret.ID);

        // ---- case histories and their templates
        final String cases = col + "/consultation-case-history";
        on("GET", cases + "/get").first("inquiryCases").eq("patientId").where("doctorGroupInfoId", "").orBlank();
        on("GET", cases + "/get-group").first("inquiryCases").eq("patientId").eq("doctorGroupInfoId").orBlank();
        on("GET", cases + "/list").list("inquiryCases").eq("patientId");
        on("GET", cases + "/list-group").list("inquiryCases").eq("patientId").eq("doctorGroupInfoId");
        on("GET", cases + "/details").get("inquiryCases");
        on("GET", cases + "/getListByHis").list("inquiryCases").eq("patientId");
        on("GET", cases + "/detailsByClinicSeg").get("inquiryCases").key("clinicSeg");
        on("POST", cases + "/save").upsert("inquiryCases").with((r, c) -> set(r, "status", 1)).returns(Route.Ret.ID);
        on("POST", cases + "/save-group").upsert("inquiryCases").with((r, c) -> set(r, "status", 1))
                .returns(Route.Ret.ID);
        final String caseTemplates = col + "/consultation-case-history-template";
        on("GET", caseTemplates + "/list").list("caseTemplates");
        on("GET", caseTemplates + "/get").get("caseTemplates");
        on("GET", caseTemplates + "/delete").delete("caseTemplates");
        on("POST", caseTemplates + "/create").create("caseTemplates").returns(Route.Ret.ID);
        on("POST", caseTemplates + "/update").update("caseTemplates").merge().returns(Route.Ret.ID);
        on("GET", col + "/order-consultation-case/get-consultation-case-list").list("patientCaseHistories").eq("patientId");
        on("GET", col + "/order-consultation-case/get-consultation-case-detail").get("patientCaseHistories")
                .key("consultationCaseId");

        // ---- prescriptions, drugs, prescription templates
        final String rxOrder = rx + "/order-prescription";
        on("POST", rxOrder + "/query-order-prescription-page").page("prescriptions").eq("status");
        on("POST", rxOrder + "/get-log-audit").page("prescriptions").eq("type", "auditStatus");
        on("POST", rxOrder + "/get-log").page("prescriptions").eq("patientId").eq("status")
                .between("startDate", "endDate", "createTime");
        on("POST", rxOrder + "/get-log-total").custom(c -> new JsonPrimitive(priceSum(c)));
        on("POST", rxOrder + "/get-log-group").page("prescriptions").eq("patientId").eq("doctorGroupInfoId");
        on("GET", rxOrder + "/query-order-pay-status-statistics").custom(this::prescriptionStatus);
        on("GET", rxOrder + "/get-order-routes").field("prescriptions", "_routes");
        on("GET", rxOrder + "/get-log-detail").get("prescriptions");
        on("POST", rxOrder + "/create").create("prescriptions").with(this::prescriptionPrice).returns(Route.Ret.IDS);
        on("POST", rxOrder + "/create-group").create("prescriptions").with(this::prescriptionPrice).returns(Route.Ret.IDS);
        on("POST", rxOrder + "/examine-audit").update("prescriptions").with((r, c) -> {
            set(r, "status", c.param("status", ""));
            set(r, "auditStatus", "2");
            set(r, "cancelDescription", c.param("cancelDescription", ""));
            set(r, "hospitalPharmacistAuditTime", now());
        });
        on("GET", rxOrder + "/audit-continue-prescription").update("prescriptions")
                .with((r, c) -> set(r, "isTransfer", c.param("status", "")));
        on("POST", rxOrder + "/prescription-cancel").update("prescriptions").with((r, c) -> {
            set(r, "status", "-1");
            set(r, "auditStatus", "0"); // no longer waits for the pharmacist's review
            set(r, "cancelDescription", c.param("cancelDescription", ""));
        });
        on("GET", rx + "/template/page").page("rxTemplates").eq("type", "type", "0");
        on("GET", rx + "/template/get").get("rxTemplates");
        on("GET", rx + "/template/delete").delete("rxTemplates");
        on("POST", rx + "/template/create").create("rxTemplates").returns(Route.Ret.ID);
        on("POST", rx + "/template/update").update("rxTemplates").merge();
        on("GET", rx + "/diagnosis-info/get").list("diagnoses").like("keyword", "name", "pinyin", "code").eq("type");
        on("GET", rx + "/pharmacy-info/list").custom(this::pharmacies);
        on("GET", rx + "/pharmacy-drug/get-stock-num").custom(this::inventory);
        on("GET", rx + "/pharmacy-drug/get-stock-status").custom(this::inventory);

        // ---- inspections, reports, departments
        final String inspection = hos + "/order-inspection";
        on("GET", inspection + "/list-doctor-patient").list("inspections").eq("patientId");
        on("GET", inspection + "/list-patient-all").list("inspections").eq("patientId");
        on("POST", inspection + "/create-order-inspection").create("inspections").each("orderInspectionList")
                .with(this::inspectionFields);
        on("POST", inspection + "/create-order-inspection-group").create("inspections").each("orderInspectionList")
                .with(this::inspectionFields);
        on("GET", inspection + "/cancel-self-inspection-doctor").update("inspections").with((r, c) -> set(r, "status", 3));
        on("GET", inspection + "/get-report-list-doctor").list("inspectionReports").eq("patientId").eq("reportType");
        on("GET", inspection + "/get-wx-report-list-doctor").list("inspectionReports").eq("patientId").eq("reportType");
        on("GET", hos + "/inspection/get").list("executeDepartments").eq("id", "_items");
        on("GET", hos + "/inspection/list").list("inspectionItems").like("keyword", "name", "pinyin").eq("type");
        on("GET", hos + "/inspection/get-sample-body").list("sampleBodies").eq("type");
        on("GET", hos + "/inspection-template/page").page("inspectTemplates");
        on("GET", hos + "/inspection-template/get").get("inspectTemplates");
        on("POST", hos + "/inspection-template/create").create("inspectTemplates");
        on("POST", hos + "/inspection-template/update").update("inspectTemplates").merge();
        on("GET", hos + "/inspection-template/delete").delete("inspectTemplates");
        on("GET", hos + "/department/list").list("departments");
        on("GET", hos + "/department/get-execute-dept").list("executeDepartments").like("name", "name");
        on("GET", hos + "/department/list-inpatient-ward").list("wards");
        on("GET", hos + "/position/list").list("positions");
        on("GET", hos + "/condition/list").list("conditions");

        // ---- hospital stays
        final String stay = hos + "/hospitalized-log";
        on("POST", stay + "/create").create("hospitalizedLogs").with(this::hospitalizedFields).returns(Route.Ret.ID);
        on("POST", stay + "/create-group").create("hospitalizedLogs").with(this::hospitalizedFields).returns(Route.Ret.ID);
        on("GET", stay + "/patient-list").list("hospitalizedLogs").eq("patientId");
        on("GET", stay + "/page").page("hospitalizedLogs").eq("auditStatus", "auditStatus", "99");
        on("GET", stay + "/medical-list").page("hospitalizedLogs").eq("auditStatus", "auditStatus", "99");
        on("GET", stay + "/detail-info").get("hospitalizedLogs");
        on("POST", stay + "/confirm").update("hospitalizedLogs").merge().with((r, c) -> set(r, "auditStatus", 1));

        // ---- multi-doctor consultations (会诊)
        final String consult = col + "/medical-consultation";
        // type 1 = consultations the doctor started, 2 = those the doctor was invited to
        on("GET", consult + "/page").page("consultations")
                .mine("type", "1", "creator.id").mine("type", "2", "doctors.id");
        on("GET", consult + "/get").get("consultations");
        on("POST", consult + "/create").create("consultations").with(this::consultationDoctors);
        on("POST", consult + "/consider").update("consultations").with(this::considerConsultation);
        on("POST", consult + "/finish").update("consultations").with((r, c) -> {
            set(r, "status", 3);
            set(r, "report", c.param("report", ""));
        });
        on("GET", consult + "/cancel").update("consultations").with((r, c) -> set(r, "status", 5));
        on("GET", consult + "/get-password").field("consultations", "meetInfo");

        // ---- teams
        on("GET", col + "/group-info/page-doctor").page("teams");
        on("GET", col + "/group-member/list-all-patient-doctor").list("teamDoctors").eq("doctorGroupInfoId");
        on("GET", col + "/group-member/remove-doctor").delete("teamDoctors").key("doctorGroupMemberId", "id");

        // ---- follow-up, evaluations
        on("GET", col + "/follow/get-follow-patient-page").page("followPatients").like("name", "name");
        on("GET", col + "/follow/get-follow-patient-details").get("followPatients").key("patientId");
        on("GET", col + "/follow/get-chart-data").object("followChart");
        on("GET", col + "/follow/get-home-data").object("followHome");
        on("GET", col + "/comment-consultation/get-consultation-serve-statistics").object("evaluationStats");
        on("POST", col + "/comment-consultation/get-doctor-service-comment-page").page("evaluations").eq("satisfactionDegreeList", "satisfactionDegree");

        // ---- adverse events
        final String event = hos + "/event-report-supervision";
        on("GET", event + "/page").page("adverseEvents");
        on("GET", event + "/get").get("adverseEvents");
        // a new or resubmitted report waits for review (adverse_event_report_status 1), whatever status the app sends
        on("POST", event + "/create").create("adverseEvents").with((r, c) -> set(r, "status", 1));
        on("POST", event + "/update").update("adverseEvents").merge().with((r, c) -> set(r, "status", 1));
        on("GET", event + "/delete").delete("adverseEvents");

        // ---- medical consortium: referrals, remote ward rounds, consultations
        final String referral = col + "/medical-consortium-referral";
        on("GET", referral + "/page").page("transferOrders").like("patientName", "patientName").eq("status", "referralStatus");
        on("GET", referral + "/get").get("transferOrders");
        on("POST", referral + "/submit").create("transferOrders").with(this::transferFields);
        on("POST", referral + "/reapply").update("transferOrders").merge().with(this::transferFields);
        on("POST", referral + "/add-diagnosis").update("transferOrders").merge();
        on("GET", referral + "/cancel").update("transferOrders").with((r, c) -> set(r, "referralStatus", "9"));
        on("GET", referral + "/quert-referral-wxacode").custom(this::transferQrCode);
        on("GET", referral + "/remote-pages").page("remoteOrders").like("patientName", "patientInfo.name");
        on("GET", referral + "/check-time").value(true);
        on("POST", referral + "/id-card-ocr").object("idCardOcr");
        on("POST", referral + "/is-card").custom(this::checkIdCard);
        on("POST", col + "/remote-room-inspection-records/create").create("wardRoundRecords").returns(Route.Ret.ID);
        for (String[] kind : new String[][]{{"medical-consortium-consultation", "consortiumConsultations"},
                {"medical-consortium-ward-round", "wardRounds"}}) {
            String base = col + "/" + kind[0];
            String coll = kind[1];
            on("GET", base + "/page").page(coll).eq("status");
            on("GET", base + "/detail").get(coll);
            on("POST", base + "/create").create(coll).with(this::homeOrderApply);
            on("POST", base + "/reapply").update(coll).merge().with(this::homeOrderApply);
            on("GET", base + "/cancel").update(coll).with((r, c) -> set(r, "status", "9"));
            on("GET", base + "/over").update(coll).with(this::homeOrderOver);
        }

        // ---- nursing (护理) orders and consumables
        final String nurse = col + "/nurse";
        on("GET", nurse + "/doctor-page").page("nurseOrders").eq("type", "_tab");
        on("GET", nurse + "/doctor-get").get("nurseOrders");
        on("POST", nurse + "/nurse-departed").update("nurseOrders").with((r, c) -> nurseStep(r, "4", "护士已出发", c));
        on("POST", nurse + "/nurse-arrive").update("nurseOrders").with((r, c) -> nurseStep(r, "5", "护士已到达", c));
        on("POST", nurse + "/nurse-finish").update("nurseOrders").with((r, c) -> {
            nurseStep(r, "6", "服务已完成", c);
            JsonObject log = c.bodyObject().deepCopy();
            log.addProperty("orderId", Store.str(r, "id"));
            r.add("nurseLog", log);
            set(r, "successTime", now());
            set(r, "_tab", "2");
        });
        on("GET", nurse + "/get-patient-item").field("nurseOrders", "patientItem").key("orderId", "id");
        on("GET", nurse + "/have-telephone-nurse").update("nurseOrders").with((r, c) -> tally(r, "callNum", "callTime"));
        on("GET", hos + "/medical-consumable/list").list("consumables").like("keyword", "name");
        final String consumable = col + "/order-nurse-medical-consumable";
        on("POST", consumable + "/create").create("consumableOrders").with(this::consumableOrder).returns(Route.Ret.ID);
        on("GET", consumable + "/list").list("consumableOrders").eq("orderId");
        on("GET", consumable + "/pay").update("consumableOrders").with((r, c) -> set(r, "status", "1"))
                .returnsValue("支付成功");
        on("GET", consumable + "/delete").delete("consumableOrders");

        // ---- escort (陪护) orders
        final String escort = hos + "/escort";
        on("GET", escort + "/escortOrderListByMember").page("escortOrders").listKey("records").eq("queryType", "_tab");
        on("GET", escort + "/escortDispatchOrderList").page("escortOrders").listKey("records").eq("queryType", "_tab");
        on("GET", escort + "/getEscortOrderDetail").get("escortOrders");
        on("POST", escort + "/acceptEscorthOrder").update("escortOrders").key("orderId", "id")
                .with((r, c) -> escortStep(r, c.param("status", "")));
        on("POST", escort + "/dispatcEscorthOrder").update("escortOrders").key("orderId", "id").merge()
                .with((r, c) -> {
                    set(r, "escortNurse", c.param("membersName", Store.str(r, "escortNurse")));
                    set(r, "escortNursePhone", c.param("membersPhone", Store.str(r, "escortNursePhone")));
                    set(r, "escortNurseEmpNo", c.param("membersEmpNo", Store.str(r, "escortNurseEmpNo")));
                    escortStep(r, "3");
                });
        // the reminder goes to the dispatched escort (phone: the escort's number)
        on("POST", escort + "/sendDispatchOrderMsg").update("escortOrders").key("orderId", "id").with((r, c) -> {
            tally(r, "remindNum", "remindTime");
            set(r, "remindPhone", c.param("phone", Store.str(r, "escortNursePhone")));
        });
        on("GET", escort + "/escortTeamMembersList").list("escortMembers");
        on("GET", escort + "/getEscorMenuPermission").object("nursePermission");

        // ---- mall (write-off of goods), appointments
        final String mall = "/app-api/mall/order-mall";
        on("GET", mall + "/get-my-list").page("mallRecords");
        on("GET", mall + "/get-info-by-code").get("mallOrders").key("code", "selfGetCode");
        on("POST", mall + "/confirm-mall-doctor-finish").update("mallOrders").with(this::redeem);
        // type 2 = 待处理, 1 = 已处理; status 1 = 已核销, 2 = 未核销, 0 = all (FilterAppointmentChooseDialog)
        on("GET", mall + "/get-appointment-record").page("appointments").eq("type").eq("status", "status", "0");

        // ---- hospital (ApiHospital)
        on("GET", inspection + "/page-doctor").page("inspections").eq("type");
    }
}
