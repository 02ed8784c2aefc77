/*
 * Part of the stand-in server (see StandInServer): the app server's routes (login, register, sessions,
 * push registration, usage reports, the update file and the agreement pages).
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.util.Base64;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

final class AppRoutes {
    /** The key the app encrypts passwords with before it sends them (LoginActivity's encryptKey). */
    static final String PASSWORD_KEY = "ENCRYPTION_KEY_PLACEHOLDER_00000";
    static final String API = StandInServer.APP + "api/";

    private AppRoutes() {
    }

    static void register(StandInServer s) {
        State st = s.state;
        s.route("GET", API + "user/login", r -> login(st, r, false));
        s.route("GET", API + "User/LiveLogin", r -> login(st, r, true));
        s.route("POST", API + "Register/Post", r -> register(st, r));
        // a signed-out token may still send the one exit report that follows its sign-out
        Map<String, String> signedOut = new ConcurrentHashMap<>();
        s.route("POST", API + "User/SignOut", r -> {
            JsonObject user = st.user(r);
            if (user == null) return StandInServer.status(401, "not signed in");
            signedOut.put(r.header("atoken"), st.sessions.remove(r.header("atoken")));
            return 1;
        });
        // type 1 registers the device for the signed-in user; type 2 drops a registration by its id
        // (the app sends it after signing out)
        s.route("POST", API + "PushMsg/AddOrDel", r -> {
            JsonObject user = st.user(r);
            if (user == null && r.intParam("Type", 0) == 1) return StandInServer.status(401, "not signed in");
            String id = r.param("RegistrationId");
            JsonArray regs = st.list("pushRegistrations");
            synchronized (st) {
                for (int i = regs.size() - 1; i >= 0; i--) {
                    JsonObject o = regs.get(i).getAsJsonObject();
                    if (o.get("RegistrationId").getAsString().equals(id)) regs.remove(i);
                }
                if (r.intParam("Type", 0) == 1) {
                    JsonObject reg = new JsonObject();
                    reg.addProperty("RegistrationId", id);
                    reg.addProperty("UserName", user.get("UserName").getAsString());
                    regs.add(reg);
                }
            }
            return ok(null);
        });
        s.route("POST", API + "SysLoginLog/add", r -> {
            JsonObject user = st.user(r);
            if (user == null) user = st.find("users", "UserName", signedOut.remove(String.valueOf(r.header("atoken"))));
            if (user == null) return StandInServer.status(401, "not signed in");
            JsonObject entry = new JsonObject();
            entry.addProperty("UserName", user.get("UserName").getAsString());
            for (String k : r.form.keySet()) entry.addProperty(k, r.form.get(k));
            st.list("loginLog").add(entry);
            return ok(null);
        });
        s.route("GET", StandInServer.APP + "UpdateInfo.txt", r -> st.object("update"));
        s.route("GET", StandInServer.APP + "agreement.html", r -> StandInServer.html(page(st, "agreement")));
        s.route("GET", StandInServer.APP + "privacy-policy.html", r -> StandInServer.html(page(st, "privacy")));
    }

    /** The envelope StandardBean: {"Code":200,"Message":"","Data":...}. */
    static JsonObject ok(JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("Code", 200);
        o.addProperty("Message", "");
        o.add("Data", data);
        return o;
    }

    private static String page(State st, String name) {
        JsonObject p = st.object("pages").getAsJsonObject(name);
        return "<html><head><title>" + p.get("title").getAsString() + "</title></head><body><h1>"
                + p.get("title").getAsString() + "</h1><p>" + p.get("text").getAsString() + "</p></body></html>";
    }

    /** Decrypts a password the way the app encrypted it (AES, Base64); null when it does not decrypt. */
    static String decrypt(String sent) {
        try {
            Cipher cipher = Cipher.getInstance("AES");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(PASSWORD_KEY.getBytes(StandardCharsets.UTF_8), "AES"));
            return new String(cipher.doFinal(Base64.getMimeDecoder().decode(sent.trim())), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * user/login: state 5 for an unknown user, 2 for a wrong password, else the user's stored state (1 ok,
     * 2 and 3 live only, 4 locked). User/LiveLogin: 1 for a user with live access and the right
     * password, 2 for a wrong one, 3 for a user without live access, else the stored 4 or 5.
     */
    private static JsonObject login(State st, StandInServer.Request r, boolean live) {
        String name = r.param("uname");
        String pwd = r.param("pwd");
        // The app URL-encodes the encrypted password itself before Retrofit encodes the query again.
        String password = pwd == null ? null : decrypt(URLDecoder.decode(pwd, StandardCharsets.UTF_8));
        JsonObject user = st.find("users", "UserName", name);
        boolean match = user != null && password != null && password.equals(user.get("Password").getAsString());
        int stored = user == null ? 5 : user.get("State").getAsInt();
        int state;
        if (!live) {
            state = user == null ? 5 : match ? stored : 2;
        } else if (!match) {
            state = 2;
        } else if (stored == 4 || stored == 5) {
            state = stored;
        } else {
            state = user.has("Live") && user.get("Live").getAsBoolean() ? 1 : 3;
        }
        JsonObject bean = new JsonObject();
        bean.addProperty("State", state);
        if (match && (state == 1 || (!live && (state == 2 || state == 3)))) {
            boolean openIm = user.get("IsOpenIm").getAsBoolean();
            bean.addProperty("UserName", name);
            bean.addProperty("Token", state == 1 ? st.issueToken(name) : null);
            bean.addProperty("Uid", user.get("Uid").getAsString());
            bean.addProperty("IsOpenIm", openIm);
            bean.add("IsAiMarke", user.get("IsAiMarke"));
            bean.add("UserModel", MineRoutes.model(user));
            if (openIm) {
                JsonObject im = new JsonObject();
                im.addProperty("OpenId", "im" + user.get("Uid").getAsString());
                im.addProperty("Token", st.issueToken(name));
                im.addProperty("AppKey", st.data.get("imAppKey").getAsString());
                im.addProperty("Name", user.get("Name").getAsString());
                im.addProperty("Gender", 0);
                im.add("Img", user.get("Icon"));
                im.add("Description", user.get("Sign"));
                bean.add("ImUserData", im);
                JsonObject model = new JsonObject();
                model.addProperty("Uid", user.get("Uid").getAsString());
                model.addProperty("AppKey", st.data.get("imAppKey").getAsString());
                model.addProperty("UnixTime", String.valueOf(System.currentTimeMillis() / 1000));
                model.addProperty("CheckSum", Integer.toHexString((name + user.get("Uid").getAsString()).hashCode()));
                bean.add("ImModel", model);
            }
        } else {
            bean.addProperty("IsOpenIm", false);
        }
        return bean;
    }

    /** Register/Post: 2 when the name is taken, 0 when the password does not decrypt, else 1 and the user is kept. */
    private static int register(State st, StandInServer.Request r) {
        String name = r.param("username");
        String password = r.param("pwd") == null ? null : decrypt(r.param("pwd"));
        if (name == null || password == null || password.isEmpty()) return 0;
        synchronized (st) {
            if (st.find("users", "UserName", name) != null) return 2;
            JsonObject user = new JsonObject();
            user.addProperty("UserName", name);
            user.addProperty("Password", password);
            user.addProperty("State", 1);
            user.addProperty("Uid", String.valueOf(st.nextId("users", "Uid")));
            user.addProperty("Name", name);
            user.addProperty("Email", r.param("email"));
            user.addProperty("Phone", name);
            for (String k : new String[]{"RealName", "FdPhone", "Icon", "Sign"}) user.addProperty(k, "");
            user.addProperty("LastPwdDate", LocalDateTime.now().format(MineRoutes.STORED));
            user.addProperty("IsOpenIm", false);
            user.addProperty("Live", false);
            user.addProperty("IsAiMarke", false);
            st.list("users").add(user);
        }
        return 1;
    }
}
