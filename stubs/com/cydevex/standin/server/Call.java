/*
 * Stand-in for the hospital server's request context: one parsed request of the app (verb, path,
 * query, JSON / form / multipart body) and the account its token belongs to.
 */
package com.cydevex.standin.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class Call {
    final String verb;
    final String path;
    final Map<String, String> query;
    /** JSON body, form fields as an object, or null. */
    final JsonElement body;
    /** File name of a multipart upload, or null. */
    final String uploadName;
    /** Host header (uploads are answered with URLs on this host). */
    String host;
    /** Bearer token of the Authorization header, or null. */
    String token;
    /** Set once the access token is checked; null on open routes without a valid token. */
    JsonObject account;

    Call(String verb, String path, Map<String, String> query, JsonElement body, String uploadName) {
        this.verb = verb;
        this.path = path;
        this.query = query;
        this.body = body;
        this.uploadName = uploadName;
    }

    JsonObject bodyObject() {
        return body != null && body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
    }

    /** A query parameter, else a body member of that name (its text, a list's comma separated); null when absent or empty. */
    String param(String name) {
        String v = query.get(name);
        if (v == null && body != null && body.isJsonObject()) {
            JsonElement e = body.getAsJsonObject().get(name);
            if (e != null && e.isJsonPrimitive()) {
                v = Store.text(e);
            } else if (e != null && e.isJsonArray()) {
                // a list of values (e.g. statuses) reads as "a,b,c", which the filters take as any of them
                List<String> all = new ArrayList<>();
                e.getAsJsonArray().forEach(x -> all.add(Store.text(x)));
                v = String.join(",", all);
            }
        }
        return v == null || v.isEmpty() || "null".equals(v) ? null : v;
    }

    String param(String name, String fallback) {
        String v = param(name);
        return v == null ? fallback : v;
    }

    int intParam(String fallback, String... names) {
        for (String n : names) {
            String v = param(n);
            if (v != null) {
                try {
                    return (int) Double.parseDouble(v);
                } catch (NumberFormatException ignored) {
                    // falls through to the next name
                }
            }
        }
        return Integer.parseInt(fallback);
    }

    String accountId() {
        return account == null ? "" : Store.str(account, "userId");
    }

    JsonObject user() {
        return account == null ? new JsonObject() : account.getAsJsonObject("user");
    }
}
