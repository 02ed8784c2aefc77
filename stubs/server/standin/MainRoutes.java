/*
 * Part of the stand-in server (see StandInServer): the main screen's unread counts (InquiryCount/Get),
 * the live server (room list, room state), the live chat server (chat room create/close) and the IM server
 * (IM token, user update). Seeded from seed-main.json.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;

final class MainRoutes {
    private MainRoutes() {
    }

    static void register(StandInServer s) throws IOException {
        State st = s.state;
        st.seed("seed-main.json");
        // the unread counts in the order the home screen reads them: inquiries, then the records of type
        // 1 email, 2 WhatsApp, 3 Skype; what the unread lists show
        s.route("GET", AppRoutes.API + "InquiryCount/Get", r -> {
            if (st.user(r) == null) return StandInServer.status(401, "not signed in");
            int[] counts = new int[4];
            synchronized (st) {
                for (JsonElement e : st.list("inquiries")) if (InquiryRoutes.shown(e.getAsJsonObject(), true)) counts[0]++;
                for (int type = 1; type <= 3; type++)
                    for (JsonElement e : st.list("records")) if (InquiryRoutes.shown(e.getAsJsonObject(), type, true)) counts[type]++;
            }
            JsonArray a = new JsonArray();
            for (int c : counts) a.add(c);
            return a;
        });

        String live = StandInServer.LIVE + "api/Interface/";
        s.route("GET", live + "LiveList", r -> {
            JsonArray out = new JsonArray();
            String uid = r.param("UserId");
            synchronized (st) {
                for (JsonElement e : st.list("liveRooms")) {
                    if (e.getAsJsonObject().get("CreateUId").getAsString().equals(uid)) out.add(e);
                }
            }
            return out;
        });
        // 1 when the room exists and the state is Living (1) or Over (2), else 0
        s.route("POST", live + "UpdateLiveInfo", r -> {
            JsonObject room = st.find("liveRooms", "id", r.param("liveId"));
            int state = r.intParam("liveState", 0);
            if (room == null || (state != 1 && state != 2)) return 0;
            synchronized (st) {
                room.addProperty("LiveState", state);
            }
            return 1;
        });

        s.route("GET", StandInServer.CHAT + "create", r -> chatRoom(st, r.param("RoomId"), true));
        s.route("GET", StandInServer.CHAT + "close", r -> chatRoom(st, r.param("RoomId"), false));

        String im = StandInServer.IM + "api/";
        s.route("GET", im + "user/GetImToken", r -> {
            JsonObject user = imUser(st, r);
            JsonObject o = new JsonObject();
            o.addProperty("Success", user != null);
            o.addProperty("Message", user == null ? "签名无效" : "");
            if (user != null) {
                JsonObject data = new JsonObject();
                data.addProperty("OpenId", "im" + user.get("Uid").getAsString());
                data.addProperty("Token", st.issueToken(user.get("UserName").getAsString()));
                data.addProperty("AppKey", st.data.get("imAppKey").getAsString());
                data.add("Name", user.get("Name"));
                data.addProperty("Gender", user.has("Gender") ? user.get("Gender").getAsInt() : 0);
                data.add("Img", user.get("Icon"));
                data.add("Description", user.get("Sign"));
                o.add("Data", data);
            }
            return o;
        });
        // UserField's wire keys -> the user's fields
        String[][] fields = {{"name", "Name"}, {"realname", "RealName"}, {"icon", "Icon"}, {"sign", "Sign"},
                {"gender", "Gender"}, {"email", "Email"}, {"phone", "Phone"}, {"fdphone", "FdPhone"}};
        s.route("POST", im + "User/Update", r -> {
            JsonObject user = imUser(st, r);
            if (user == null) return StandInServer.status(401, "bad signature");
            int changed = 0;
            synchronized (st) {
                for (String[] f : fields) {
                    if (r.param(f[0]) != null) {
                        user.addProperty(f[1], r.param(f[0]));
                        changed++;
                    }
                }
            }
            JsonObject o = new JsonObject();
            o.addProperty("Success", changed > 0);
            return o;
        });
    }

    /** create opens the room (error when already open), close ends it (error when not open). */
    private static JsonObject chatRoom(State st, String roomId, boolean create) {
        JsonObject o = new JsonObject();
        o.addProperty("roomId", roomId);
        synchronized (st) {
            JsonArray rooms = st.list("chatRooms");
            int at = -1;
            for (int i = 0; i < rooms.size(); i++) if (rooms.get(i).getAsString().equals(roomId)) at = i;
            if (roomId == null || roomId.isEmpty()) {
                o.addProperty("error", "RoomId missing");
            } else if (create && at < 0) {
                rooms.add(roomId);
                o.addProperty("error", "");
            } else if (!create && at >= 0) {
                rooms.remove(at);
                o.addProperty("error", "");
            } else {
                o.addProperty("error", create ? "房间已存在" : "房间不存在");
            }
        }
        return o;
    }

    /**
     * The IM user the signed headers name: AppKey must be the IM app key and CheckSum the one the login
     * handed out for that Uid (see AppRoutes.login's ImModel).
     */
    private static JsonObject imUser(State st, StandInServer.Request r) {
        JsonObject user = st.find("users", "Uid", r.header("Uid"));
        if (user == null || !user.get("IsOpenIm").getAsBoolean()) return null;
        if (!st.data.get("imAppKey").getAsString().equals(r.header("AppKey"))) return null;
        String sum = Integer.toHexString((user.get("UserName").getAsString() + user.get("Uid").getAsString()).hashCode());
        return sum.equals(r.header("CheckSum")) ? user : null;
    }
}
