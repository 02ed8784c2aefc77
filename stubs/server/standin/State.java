/*
 * Part of the stand-in server (see StandInServer): the state it keeps, seeded from seed.json.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class State {
    /** The seeded collections (users, inquiries, ...), changed by the requests. */
    public final JsonObject data;
    /** Issued session tokens: token -> user name. */
    public final Map<String, String> sessions = new ConcurrentHashMap<>();

    State(JsonObject data) {
        this.data = data;
    }

    static State seeded() throws IOException {
        return new State(read("seed.json"));
    }

    /** Adds the collections of another seed file (seed-<area>.json beside this class) to the state. */
    public synchronized void seed(String file) throws IOException {
        for (Map.Entry<String, JsonElement> e : read(file).entrySet()) data.add(e.getKey(), e.getValue());
    }

    private static JsonObject read(String file) throws IOException {
        try (InputStream in = State.class.getResourceAsStream(file)) {
            if (in == null) throw new IOException(file + " not found beside StandInServer");
            return StandInServer.readJson(in);
        }
    }

    public synchronized JsonArray list(String name) {
        if (!data.has(name)) data.add(name, new JsonArray());
        return data.getAsJsonArray(name);
    }

    public synchronized JsonObject object(String name) {
        if (!data.has(name)) data.add(name, new JsonObject());
        return data.getAsJsonObject(name);
    }

    /** The first object of a list whose field equals the value (compared as text), or null. */
    public synchronized JsonObject find(String list, String field, String value) {
        if (value == null) return null;
        for (JsonElement e : list(list)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(field) && !o.get(field).isJsonNull() && value.equals(o.get(field).getAsString())) return o;
        }
        return null;
    }

    public synchronized int nextId(String list, String field) {
        int max = 0;
        for (JsonElement e : list(list)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(field)) max = Math.max(max, o.get(field).getAsInt());
        }
        return max + 1;
    }

    public String issueToken(String user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, user);
        return token;
    }

    /** The user a request's session headers name, or null when its token was not issued. */
    public JsonObject user(StandInServer.Request r) {
        String token = r.header("atoken");
        String name = token == null ? null : sessions.get(token);
        return name == null ? null : find("users", "UserName", name);
    }
}
