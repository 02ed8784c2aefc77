/*
 * Part of the stand-in server (see StandInServer): the signed-in user's profile (read and change).
 */
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.Arrays;
import java.util.Map;

final class MineRoutes {
    /** The stored date; the server sends it as month/day/year without leading zeros. */
    static final DateTimeFormatter STORED = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final DateTimeFormatter SENT = DateTimeFormatter.ofPattern("M/d/yyyy H:mm:ss");

    private MineRoutes() {
    }

    static void register(StandInServer s) throws IOException {
        State st = s.state;
        st.seed("seed-mine.json");
        String api = AppRoutes.API;
        s.route("GET", api + "UserInfo/get", r -> {
            JsonObject user = st.user(r);
            if (user == null) return StandInServer.status(401, "not signed in");
            synchronized (st) {
                JsonObject o = model(user);
                for (String key : new String[]{"Icon", "Name", "Sign"}) o.add(key, user.get(key));
                o.add("UName", user.get("UserName"));
                return o;
            }
        });
        // a form key/value pair changes that field; a multipart "icon" part is kept and served at the new icon address
        s.route("POST", api + "UserInfo/Set", r -> {
            JsonObject user = st.user(r);
            if (user == null) return StandInServer.status(401, "not signed in");
            JsonObject fields = st.object("userFields");
            synchronized (st) {
                if (r.files.containsKey("icon")) {
                    byte[] icon = r.files.get("icon");
                    String path = st.data.get("iconDir").getAsString() + user.get("Uid").getAsString()
                            + "-" + Integer.toHexString(Arrays.hashCode(icon)) + ".png";
                    s.route("GET", StandInServer.APP + path, get -> new StandInServer.Reply(200, icon, "image/png"));
                    user.addProperty("Icon", s.url(StandInServer.APP) + path);
                    return 1;
                }
                int changed = 0;
                for (Map.Entry<String, String> e : r.form.entrySet()) {
                    JsonElement field = fields.get(e.getKey());
                    if (field == null) return 0;
                    user.addProperty(field.getAsString(), e.getValue());
                    changed++;
                }
                return changed > 0 ? 1 : 0;
            }
        });
    }

    /** The contact details as the server sends them (the login's UserModel). */
    static JsonObject model(JsonObject user) {
        JsonObject o = new JsonObject();
        for (String key : new String[]{"Email", "Phone", "RealName", "FdPhone"}) o.add(key, user.get(key));
        o.addProperty("LastPwdDate", sent(user.get("LastPwdDate").getAsString()));
        return o;
    }

    private static String sent(String stored) {
        try {
            return stored.isEmpty() ? "" : LocalDateTime.parse(stored, STORED).format(SENT);
        } catch (DateTimeParseException e) {
            return stored;
        }
    }
}
