/*
 * Stand-in for the hospital server's database: the records of hospital-data.json, kept in memory
 * so that what the app creates, updates or deletes is what later reads return.
 */
package com.cydevex.standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Store {

    /** "@now", "@now-2h", "@now+3d": a time in epoch milliseconds, worked out when the record is loaded or created. */
    private static final Pattern NOW = Pattern.compile("@now(?:([+-])(\\d+)([smhd]))?");

    /** Field name prefix of values the server keeps for itself; never sent to the app. */
    static final String HIDDEN = "_";
    /** Account id a record belongs to; records without it are seen by every account. */
    static final String OWNER = "_owner";

    static final class Coll {
        final String name;
        final JsonObject template;
        final List<JsonObject> records = new ArrayList<>();

        Coll(String name, JsonObject template) {
            this.name = name;
            this.template = template;
        }
    }

    final Path source;
    final Map<String, Coll> collections = new LinkedHashMap<>();
    final Map<String, JsonElement> objects = new LinkedHashMap<>();
    final List<JsonObject> accounts = new ArrayList<>();
    JsonObject accountTemplate = new JsonObject();
    JsonObject appVersion = new JsonObject();
    private final AtomicLong ids = new AtomicLong(900000);

    private Store(Path source) {
        this.source = source;
    }

    static Store load(Path file) throws IOException {
        JsonObject root;
        try (Reader reader = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
            root = JsonParser.parseReader(reader).getAsJsonObject();
        }
        Store store = new Store(file);
        if (root.has("appVersion")) {
            store.appVersion = resolve(root.get("appVersion")).getAsJsonObject();
        }
        if (root.has("accountTemplate")) {
            store.accountTemplate = root.getAsJsonObject("accountTemplate");
        }
        if (root.has("accounts")) {
            for (JsonElement e : root.getAsJsonArray("accounts")) {
                store.accounts.add(store.completeAccount(resolve(e).getAsJsonObject()));
            }
        }
        if (root.has("objects")) {
            for (Map.Entry<String, JsonElement> e : root.getAsJsonObject("objects").entrySet()) {
                store.objects.put(e.getKey(), resolve(e.getValue()));
            }
        }
        if (root.has("collections")) {
            for (Map.Entry<String, JsonElement> e : root.getAsJsonObject("collections").entrySet()) {
                JsonObject spec = e.getValue().getAsJsonObject();
                JsonObject template = spec.has("template") ? spec.getAsJsonObject("template") : new JsonObject();
                Coll coll = new Coll(e.getKey(), template);
                if (spec.has("records")) {
                    for (JsonElement r : spec.getAsJsonArray("records")) {
                        coll.records.add(fromTemplate(template, r.getAsJsonObject()));
                    }
                }
                store.collections.put(e.getKey(), coll);
            }
        }
        return store;
    }

    /** The account over a copy of accountTemplate, with the user fields that follow from the account. */
    JsonObject completeAccount(JsonObject account) {
        JsonObject full = resolve(accountTemplate.deepCopy()).getAsJsonObject();
        merge(full, account);
        JsonObject user = full.has("user") && full.get("user").isJsonObject() ? full.getAsJsonObject("user") : new JsonObject();
        String mobile = str(full, "mobile");
        user.addProperty("id", str(full, "userId"));
        user.addProperty("mobile", mobile);
        user.addProperty("accId", str(full, "wyyxAccId"));
        // ModifyPasswordActivity reads the login mobile back from "mb" as Base64.
        user.addProperty("mb", Base64.getEncoder().encodeToString(mobile.getBytes(StandardCharsets.UTF_8)));
        if (str(user, "hospitalId").isEmpty()) {
            user.addProperty("hospitalId", str(full, "hospitalId"));
        }
        full.add("user", user);
        return full;
    }

    Coll coll(String name) {
        Coll coll = collections.get(name);
        if (coll == null) {
            coll = new Coll(name, new JsonObject());
            collections.put(name, coll);
        }
        return coll;
    }

    JsonElement object(String name) {
        JsonElement e = objects.get(name);
        return e == null ? JsonNull.INSTANCE : e;
    }

    JsonPrimitive nextId() {
        return new JsonPrimitive(ids.incrementAndGet());
    }

    JsonObject accountById(String id) {
        for (JsonObject a : accounts) {
            if (str(a, "userId").equals(id)) {
                return a;
            }
        }
        return null;
    }

    JsonObject accountBy(String field, String value) {
        if (value == null || value.isEmpty()) {
            return null;
        }
        for (JsonObject a : accounts) {
            if (str(a, field).equalsIgnoreCase(value)) {
                return a;
            }
        }
        return null;
    }

    // ------------------------------------------------------------------ records

    static JsonObject fromTemplate(JsonObject template, JsonObject values) {
        JsonObject rec = resolve(template.deepCopy()).getAsJsonObject();
        merge(rec, resolve(values.deepCopy()).getAsJsonObject());
        return rec;
    }

    /** Copies every non-null member of {@code from} into {@code into}, objects member by member. */
    static void merge(JsonObject into, JsonObject from) {
        for (Map.Entry<String, JsonElement> e : from.entrySet()) {
            JsonElement v = e.getValue();
            if (v == null || v.isJsonNull()) {
                continue;
            }
            JsonElement old = into.get(e.getKey());
            if (v.isJsonObject() && old != null && old.isJsonObject()) {
                merge(old.getAsJsonObject(), v.getAsJsonObject());
            } else {
                into.add(e.getKey(), v.deepCopy());
            }
        }
    }

    static JsonElement resolve(JsonElement e) {
        if (e == null) {
            return JsonNull.INSTANCE;
        }
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            Matcher m = NOW.matcher(e.getAsString());
            if (m.matches()) {
                long t = System.currentTimeMillis();
                if (m.group(1) != null) {
                    long n = Long.parseLong(m.group(2));
                    long unit = switch (m.group(3)) {
                        case "s" -> 1000L;
                        case "m" -> 60_000L;
                        case "h" -> 3_600_000L;
                        default -> 86_400_000L;
                    };
                    t += ("-".equals(m.group(1)) ? -1 : 1) * n * unit;
                }
                return new JsonPrimitive(t);
            }
            return e;
        }
        if (e.isJsonObject()) {
            JsonObject o = e.getAsJsonObject();
            for (Map.Entry<String, JsonElement> m : o.entrySet()) {
                m.setValue(resolve(m.getValue()));
            }
        } else if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) {
                a.set(i, resolve(a.get(i)));
            }
        }
        return e;
    }

    /** A copy without the server's own "_" members, for sending. */
    static JsonElement visible(JsonElement e) {
        if (e == null) {
            return JsonNull.INSTANCE;
        }
        if (e.isJsonObject()) {
            JsonObject out = new JsonObject();
            for (Map.Entry<String, JsonElement> m : e.getAsJsonObject().entrySet()) {
                if (!m.getKey().startsWith(HIDDEN)) {
                    out.add(m.getKey(), visible(m.getValue()));
                }
            }
            return out;
        }
        if (e.isJsonArray()) {
            JsonArray out = new JsonArray();
            for (JsonElement x : e.getAsJsonArray()) {
                out.add(visible(x));
            }
            return out;
        }
        return e;
    }

    /** Values at a dotted path; arrays on the way are walked element by element. */
    static List<String> values(JsonElement e, String path) {
        List<String> out = new ArrayList<>();
        collect(e, path.split("\\."), 0, out);
        return out;
    }

    private static void collect(JsonElement e, String[] parts, int i, List<String> out) {
        if (e == null || e.isJsonNull()) {
            return;
        }
        if (e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) {
                collect(x, parts, i, out);
            }
            return;
        }
        if (i == parts.length) {
            if (e.isJsonPrimitive()) {
                out.add(text(e));
            }
            return;
        }
        if (e.isJsonObject()) {
            collect(e.getAsJsonObject().get(parts[i]), parts, i + 1, out);
        }
    }

    /** A primitive's text; whole numbers without ".0". */
    static String text(JsonElement e) {
        if (e == null || e.isJsonNull()) {
            return "";
        }
        if (e.isJsonPrimitive()) {
            JsonPrimitive p = e.getAsJsonPrimitive();
            if (p.isNumber()) {
                double d = p.getAsDouble();
                if (d == Math.rint(d) && !Double.isInfinite(d) && Math.abs(d) < 9.0e15) {
                    return Long.toString((long) d);
                }
            }
            return p.getAsString();
        }
        return e.toString();
    }

    static String str(JsonObject o, String field) {
        return o == null ? "" : text(o.get(field));
    }

    static boolean isEmptyValue(JsonElement e) {
        if (e == null || e.isJsonNull()) {
            return true;
        }
        if (e.isJsonPrimitive()) {
            String t = text(e);
            return t.isEmpty() || "0".equals(t);
        }
        return false;
    }
}
