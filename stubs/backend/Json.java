// Backend replacement (stand-in for the app's server): small Gson helpers for building and reading JSON:API documents.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.Collection;
import java.util.List;
import java.util.function.Function;

final class Json {
    static final Gson GSON = new Gson();

    private Json() {
    }

    /** An object from key/value pairs; null values are left out, so absent records stay absent. */
    static JsonObject o(Object... kv) {
        JsonObject j = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            put(j, (String) kv[i], kv[i + 1]);
        }
        return j;
    }

    static void put(JsonObject j, String k, Object v) {
        if (v == null) {
            return;
        }
        if (v instanceof JsonElement) {
            j.add(k, (JsonElement) v);
        } else if (v instanceof Number) {
            j.addProperty(k, (Number) v);
        } else if (v instanceof Boolean) {
            j.addProperty(k, (Boolean) v);
        } else if (v instanceof Collection) {
            JsonArray a = new JsonArray();
            for (Object x : (Collection<?>) v) {
                a.add(x instanceof JsonElement ? (JsonElement) x : new JsonPrimitive(String.valueOf(x)));
            }
            j.add(k, a);
        } else {
            j.addProperty(k, v.toString());
        }
    }

    /** A JSON:API resource object. */
    static JsonObject res(String type, String id, JsonObject attributes) {
        return o("id", id, "type", type, "attributes", attributes);
    }

    /** {"id": id} for a like/star/follow record, or null (left out) when there is none. */
    static JsonObject idOf(String id) {
        return id == null ? null : o("id", id);
    }

    static <T> JsonArray arr(List<T> items, Function<T, JsonElement> f) {
        JsonArray a = new JsonArray();
        for (T t : items) {
            a.add(f.apply(t));
        }
        return a;
    }

    /** {"data": [...one page...], "meta": {current_page, page_size, total_pages, total_count}}. */
    static <T> JsonObject page(List<T> all, int number, int size, Function<T, JsonElement> f) {
        int from = Math.min(all.size(), (number - 1) * size);
        int to = Math.min(all.size(), from + size);
        int totalPages = Math.max(1, (all.size() + size - 1) / size);
        return o("data", arr(all.subList(from, to), f),
                "meta", o("current_page", number, "page_size", size, "total_pages", totalPages,
                        "total_count", all.size()));
    }

    static JsonObject errors(String key, String detail) {
        JsonArray a = new JsonArray();
        a.add(o("key", key, "detail", detail));
        return o("errors", a);
    }

    /** The element at a path of object keys, or null. */
    static JsonElement at(JsonElement root, String... path) {
        JsonElement e = root;
        for (String k : path) {
            if (e == null || !e.isJsonObject()) {
                return null;
            }
            e = e.getAsJsonObject().get(k);
        }
        return e == null || e.isJsonNull() ? null : e;
    }

    /** The string at a path (numbers and booleans as text), or null. */
    static String str(JsonElement root, String... path) {
        JsonElement e = at(root, path);
        return e != null && e.isJsonPrimitive() ? e.getAsString() : null;
    }

    static JsonObject parseObject(byte[] body) {
        String s = new String(body, StandardCharsets.UTF_8).trim();
        if (s.isEmpty()) {
            return new JsonObject();
        }
        JsonElement e = GSON.fromJson(s, JsonElement.class);
        if (e == null || !e.isJsonObject()) {
            throw new Store.Fail(400, "body", "request body must be a JSON object");
        }
        return e.getAsJsonObject();
    }

    /** ISO-8601 UTC, e.g. 2024-05-01T08:30:00.123Z. */
    static String iso(long millis) {
        return Instant.ofEpochMilli(millis).toString();
    }
}
