/*
 * Stand-in for the hospital server's endpoints: one row of the route table (verb + path -> record
 * collection + operation), with the generic operations list / page / get / first / create / upsert
 * / update / delete / count / object / value / field, and custom handlers for the rest.
 */
package com.cydevex.standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.BiConsumer;

final class Route {

    /** A business error: answered with HTTP 200 and this code / msg in the envelope. */
    static final class ApiError extends RuntimeException {
        final int code;

        ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    interface Handler {
        JsonElement handle(Call c);
    }

    enum Op { LIST, PAGE, GET, FIRST, CREATE, UPSERT, UPDATE, DELETE, COUNT, OBJECT, VALUE, FIELD, CUSTOM }

    enum Ret { NULL, TRUE, ID, IDS, RECORD, VALUE }

    final String verb;
    final String path;
    boolean open;
    Op op = Op.VALUE;
    String coll;
    String keyParam = "id";
    String keyField = "id";
    final List<String[]> eq = new ArrayList<>();
    final List<String[]> like = new ArrayList<>();
    final List<String[]> where = new ArrayList<>();
    final List<String[]> mine = new ArrayList<>();
    final List<String[]> between = new ArrayList<>();
    String listKey = "list";
    final JsonObject extra = new JsonObject();
    String into;
    String objectKeyParam;
    Ret ret = Ret.TRUE;
    int defaultPageSize = 10;
    boolean bare;
    boolean blank;
    JsonElement value = JsonNull.INSTANCE;
    String field;
    boolean merge;
    String each;
    BiConsumer<JsonObject, Call> with;
    Handler custom;

    Route(String verb, String path) {
        this.verb = verb;
        this.path = path;
    }

    // ------------------------------------------------------------------ builder

    /** No access token needed (screens before login). */
    Route open() {
        open = true;
        return this;
    }

    Route list(String c) {
        op = Op.LIST;
        coll = c;
        return this;
    }

    /** {list, total} (pageNo / pageSize from the query or the JSON body). */
    Route page(String c) {
        op = Op.PAGE;
        coll = c;
        return this;
    }

    /** The record whose {@code keyField} equals parameter {@code keyParam} (default id / id). */
    Route get(String c) {
        op = Op.GET;
        coll = c;
        return this;
    }

    /** The first record matching the filters, or null. */
    Route first(String c) {
        op = Op.FIRST;
        coll = c;
        return this;
    }

    Route create(String c) {
        op = Op.CREATE;
        coll = c;
        return this;
    }

    /** Update when the body names an existing record, create otherwise. */
    Route upsert(String c) {
        op = Op.UPSERT;
        coll = c;
        merge = true;
        return this;
    }

    Route update(String c) {
        op = Op.UPDATE;
        coll = c;
        return this;
    }

    /** Deletes every record whose key is in the (comma separated) key parameter. */
    Route delete(String c) {
        op = Op.DELETE;
        coll = c;
        return this;
    }

    Route count(String c) {
        op = Op.COUNT;
        coll = c;
        return this;
    }

    /** A named object of hospital-data.json "objects". */
    Route object(String name) {
        op = Op.OBJECT;
        coll = name;
        return this;
    }

    /** Member {@code param} of a named object, an empty list when it has none. */
    Route objectEntry(String name, String param) {
        op = Op.OBJECT;
        coll = name;
        objectKeyParam = param;
        return this;
    }

    Route value(Object v) {
        op = Op.VALUE;
        value = json(v);
        return this;
    }

    /** One member of the record found by key. */
    Route field(String c, String f) {
        op = Op.FIELD;
        coll = c;
        field = f;
        return this;
    }

    Route custom(Handler h) {
        op = Op.CUSTOM;
        custom = h;
        return this;
    }

    Route key(String param, String recordField) {
        keyParam = param;
        keyField = recordField;
        return this;
    }

    Route key(String param) {
        return key(param, param);
    }

    /** Filter: parameter value(s), comma separated, against the record values at a dotted path. */
    Route eq(String param, String path) {
        eq.add(new String[]{param, path, null});
        return this;
    }

    /** As {@link #eq(String, String)}, but the parameter value {@code all} means no filter. */
    Route eq(String param, String path, String all) {
        eq.add(new String[]{param, path, all});
        return this;
    }

    Route eq(String param) {
        return eq(param, param);
    }

    /** Filter: parameter text contained (any case) in one of the fields. */
    Route like(String param, String... fields) {
        for (String f : fields) {
            like.add(new String[]{param, f});
        }
        return this;
    }

    /** Filter: when the parameter has this value, the caller's account id must be among the values at path. */
    Route mine(String param, String value, String path) {
        mine.add(new String[]{param, value, path});
        return this;
    }

    /** Filter: the number at path within parameters from .. to (each optional, 0 = open). */
    Route between(String from, String to, String path) {
        between.add(new String[]{from, to, path});
        return this;
    }

    /** Fixed filter (comma separated values: any of them). */
    Route where(String path, Object v) {
        where.add(new String[]{path, Store.text(json(v))});
        return this;
    }

    /** Page answer as a bare list (endpoints returning List but taking pageNo / pageSize). */
    Route bare() {
        bare = true;
        return this;
    }

    /** FIRST: with no match, the collection's template (a blank record) instead of null. */
    Route orBlank() {
        blank = true;
        return this;
    }

    /** Page size when the request sends none. */
    Route pageSize(int size) {
        defaultPageSize = size;
        return this;
    }

    Route listKey(String k) {
        listKey = k;
        return this;
    }

    Route extra(String k, Object v) {
        extra.add(k, json(v));
        return this;
    }

    /** Page members are added to a copy of this named object. */
    Route into(String objectName) {
        into = objectName;
        return this;
    }

    Route returns(Ret r) {
        ret = r;
        return this;
    }

    Route returnsValue(Object v) {
        ret = Ret.VALUE;
        value = json(v);
        return this;
    }

    /** Body members are copied into the record on update. */
    Route merge() {
        merge = true;
        return this;
    }

    /** Create one record per element of this body list (the other body members go into each). */
    Route each(String listField) {
        each = listField;
        return this;
    }

    Route with(BiConsumer<JsonObject, Call> w) {
        with = w;
        return this;
    }

    static JsonElement json(Object v) {
        if (v == null) {
            return JsonNull.INSTANCE;
        }
        if (v instanceof JsonElement e) {
            return e;
        }
        if (v instanceof Boolean b) {
            return new JsonPrimitive(b);
        }
        if (v instanceof Number n) {
            return new JsonPrimitive(n);
        }
        return new JsonPrimitive(v.toString());
    }

    // ------------------------------------------------------------------ generic operations

    JsonElement run(Call c, HospitalServer server) {
        Store store = server.store();
        switch (op) {
            case CUSTOM:
                return custom.handle(c);
            case VALUE:
                return value;
            case OBJECT: {
                JsonElement o = store.object(coll);
                if (objectKeyParam == null) {
                    return Store.visible(o);
                }
                String k = c.param(objectKeyParam, "");
                JsonElement entry = o.isJsonObject() ? o.getAsJsonObject().get(k) : null;
                return entry == null ? new JsonArray() : Store.visible(entry);
            }
            case LIST:
                return toArray(matches(store, c));
            case COUNT:
                return new JsonPrimitive(matches(store, c).size());
            case PAGE: {
                List<JsonObject> all = matches(store, c);
                int pageNo = Math.max(1, c.intParam("1", "pageNo", "page"));
                int pageSize = Math.max(1, c.intParam(Integer.toString(defaultPageSize), "pageSize", "page_size", "size"));
                int from = Math.min(all.size(), (pageNo - 1) * pageSize);
                int to = Math.min(all.size(), from + pageSize);
                if (bare) {
                    return toArray(all.subList(from, to));
                }
                JsonObject out = into == null ? new JsonObject() : Store.visible(store.object(into)).getAsJsonObject();
                out.add(listKey, toArray(all.subList(from, to)));
                out.addProperty("total", all.size());
                for (Map.Entry<String, JsonElement> e : extra.entrySet()) {
                    out.add(e.getKey(), e.getValue());
                }
                return out;
            }
            case GET:
                return Store.visible(require(store, c));
            case FIELD:
                return Store.visible(require(store, c).get(field));
            case FIRST: {
                List<JsonObject> all = matches(store, c);
                if (all.isEmpty()) {
                    return blank ? Store.visible(Store.fromTemplate(store.coll(coll).template, new JsonObject())) : JsonNull.INSTANCE;
                }
                return Store.visible(all.get(0));
            }
            case CREATE: {
                List<JsonObject> made = new ArrayList<>();
                JsonObject body = c.bodyObject();
                if (each != null && body.has(each) && body.get(each).isJsonArray()) {
                    JsonObject common = body.deepCopy();
                    common.remove(each);
                    for (JsonElement item : body.getAsJsonArray(each)) {
                        JsonObject values = common.deepCopy();
                        if (item.isJsonObject()) {
                            Store.merge(values, item.getAsJsonObject());
                        }
                        made.add(server.insert(coll, values, c, with));
                    }
                } else {
                    made.add(server.insert(coll, body, c, with));
                }
                return answer(made);
            }
            case UPSERT: {
                String key = c.param(keyParam);
                JsonObject rec = key == null ? null : find(store, c, key);
                if (rec == null) {
                    return answer(List.of(server.insert(coll, c.bodyObject(), c, with)));
                }
                change(rec, c);
                return answer(List.of(rec));
            }
            case UPDATE: {
                JsonObject rec = require(store, c);
                change(rec, c);
                return answer(List.of(rec));
            }
            case DELETE: {
                String keys = c.param(keyParam);
                if (keys == null) {
                    throw new ApiError(1, "缺少参数 " + keyParam);
                }
                Set<String> wanted = new HashSet<>(Arrays.asList(keys.split(",")));
                List<JsonObject> removed = new ArrayList<>();
                for (Iterator<JsonObject> it = store.coll(coll).records.iterator(); it.hasNext(); ) {
                    JsonObject rec = it.next();
                    if (ownedBy(rec, c) && wanted.contains(Store.str(rec, keyField))) {
                        removed.add(rec);
                        it.remove();
                    }
                }
                if (removed.isEmpty()) {
                    throw new ApiError(1, "数据不存在");
                }
                return answer(removed);
            }
            default:
                return JsonNull.INSTANCE;
        }
    }

    private void change(JsonObject rec, Call c) {
        if (merge) {
            JsonObject body = c.bodyObject().deepCopy();
            body.remove(keyField);
            Store.merge(rec, body);
        }
        if (with != null) {
            with.accept(rec, c);
        }
    }

    private JsonElement answer(List<JsonObject> recs) {
        switch (ret) {
            case TRUE:
                return new JsonPrimitive(true);
            case ID:
                return recs.isEmpty() ? JsonNull.INSTANCE : recs.get(0).get(keyField);
            case IDS: {
                JsonArray a = new JsonArray();
                for (JsonObject r : recs) {
                    a.add(Store.str(r, keyField));
                }
                return a;
            }
            case RECORD:
                return recs.isEmpty() ? JsonNull.INSTANCE : Store.visible(recs.get(0));
            case VALUE:
                return value;
            default:
                return JsonNull.INSTANCE;
        }
    }

    private JsonObject require(Store store, Call c) {
        String key = c.param(keyParam);
        JsonObject rec = key == null ? null : find(store, c, key);
        if (rec == null) {
            throw new ApiError(1, "数据不存在");
        }
        return rec;
    }

    JsonObject find(Store store, Call c, String key) {
        for (JsonObject rec : store.coll(coll).records) {
            if (ownedBy(rec, c) && Store.str(rec, keyField).equals(key)) {
                return rec;
            }
        }
        return null;
    }

    static boolean ownedBy(JsonObject rec, Call c) {
        JsonElement owner = rec.get(Store.OWNER);
        return owner == null || owner.isJsonNull() || c.account == null || Store.text(owner).equals(c.accountId());
    }

    List<JsonObject> matches(Store store, Call c) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject rec : store.coll(coll).records) {
            if (ownedBy(rec, c) && accepts(rec, c)) {
                out.add(rec);
            }
        }
        return out;
    }

    private boolean accepts(JsonObject rec, Call c) {
        for (String[] w : where) {
            List<String> have = Store.values(rec, w[0]);
            if (Arrays.stream(w[1].split(",")).noneMatch(have::contains)) {
                return false;
            }
        }
        for (String[] f : eq) {
            String v = c.param(f[0]);
            if (v == null || v.equals(f[2])) {
                continue;
            }
            Set<String> wanted = new HashSet<>(Arrays.asList(v.split(",")));
            boolean hit = false;
            for (String have : Store.values(rec, f[1])) {
                if (wanted.contains(have)) {
                    hit = true;
                    break;
                }
            }
            if (!hit) {
                return false;
            }
        }
        for (String[] b : between) {
            double from = Double.parseDouble(c.param(b[0], "0"));
            double to = Double.parseDouble(c.param(b[1], "0"));
            List<String> have = Store.values(rec, b[2]);
            double at = have.isEmpty() ? 0 : Double.parseDouble(have.get(0));
            to = to > 0 ? to : Double.MAX_VALUE;
            if (at < from || at > to) {
                return false;
            }
        }
        for (String[] m : mine) {
            if (m[1].equals(c.param(m[0])) && !Store.values(rec, m[2]).contains(c.accountId())) {
                return false;
            }
        }
        // like filters on the same parameter are alternatives (name OR mobile ...)
        Map<String, Boolean> likeHits = new HashMap<>();
        for (String[] l : like) {
            String v = c.param(l[0]);
            if (v == null) {
                continue;
            }
            boolean hit = Store.values(rec, l[1]).stream()
                    .anyMatch(s -> s.toLowerCase(Locale.ROOT).contains(v.toLowerCase(Locale.ROOT)));
            likeHits.merge(l[0], hit, Boolean::logicalOr);
        }
        return !likeHits.containsValue(false);
    }

    private static JsonArray toArray(List<JsonObject> recs) {
        JsonArray a = new JsonArray();
        for (JsonObject r : recs) {
            a.add(Store.visible(r));
        }
        return a;
    }
}
