/*
 * Part of the stand-in server (see StandInServer): the video server of the video module (com.brinovio.spgl,
 * VideoApi) and the IM account server (AuthApi). The video server answers {code, msg, data}; a caller is
 * known by "Authorization: Bearer <token>", the token register or user/login issued.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class VideoRoutes {
    static final String API = StandInServer.VIDEO + "api/", AUTH = StandInServer.AUTH + "api/";
    static final DateTimeFormatter TIME = DateTimeFormatter.ISO_LOCAL_DATE_TIME;

    private VideoRoutes() {
    }

    static void register(StandInServer s) throws IOException {
        State st = s.state;
        seed(st);

        // the host's name and tokens (a session of the app server) -> the video user of that name and a token
        s.route("POST", API + "user/register", r -> {
            String name = r.param("name");
            if (name == null || !name.equals(st.sessions.get(String.valueOf(r.param("aToken")))))
                return envelope(401, "快车登录已失效", null);
            JsonObject u = st.find("videoUsers", "userName", name);
            if (u == null) {
                JsonObject host = st.find("users", "UserName", name);
                u = new JsonObject();
                u.addProperty("id", String.valueOf(st.nextId("videoUsers", "id")));
                u.addProperty("userName", name);
                u.addProperty("nickName", host == null ? name : host.get("Name").getAsString());
                u.addProperty("phone", host == null ? "" : host.get("Phone").getAsString());
                u.addProperty("email", host == null ? "" : host.get("Email").getAsString());
                u.addProperty("createTime", LocalDateTime.now().withNano(0).format(TIME));
                u.addProperty("deleted", false);
                st.list("videoUsers").add(u);
            }
            return login(st, u);
        });
        s.route("POST", API + "user/login", r -> {
            JsonObject u = st.find("videoUsers", "userName", r.param("userName"));
            if (u == null || !u.has("passWord") || !u.get("passWord").getAsString().equals(r.param("password")))
                return envelope(400, "用户名或密码错误", null);
            return login(st, u);
        });
        // binds an account of another site (userName, password, url) to the caller
        s.route("POST", API + "user/bind", r -> {
            JsonObject u = videoUser(st, r);
            if (u == null) return unauthorized();
            if (blank(r.param("userName")) || blank(r.param("url"))) return envelope(400, "参数不全", null);
            JsonObject bind = new JsonObject();
            for (String k : new String[]{"userName", "url"}) bind.addProperty(k, r.param(k));
            u.add("bind", bind);
            return envelope(200, "绑定成功", bind);
        });
        // the caller's fields (nickName, introduction, website, phone, email, videoUrl), avatar "file", background "file_bg"
        StandInServer.Route update = r -> {
            JsonObject u = videoUser(st, r);
            if (u == null) return unauthorized();
            if (r.param("id") != null && !r.param("id").equals(u.get("id").getAsString())) return envelope(403, "只能修改自己的资料", null);
            for (String k : new String[]{"nickName", "introduction", "website", "phone", "email", "videoUrl"})
                if (r.param(k) != null) u.addProperty(k, r.param(k));
            if (r.files.containsKey("file")) u.addProperty("imagePath", stored(s, r, "file"));
            if (r.files.containsKey("file_bg")) u.addProperty("background", stored(s, r, "file_bg"));
            return envelope(200, "修改成功", user(u));
        };
        s.route("POST", API + "user/update", update);

        // the caller's works, pinned first then newest, within time1..time2 (yyyy-MM-dd) when given, one page
        s.route("GET", API + "video/list", r -> {
            JsonObject u = videoUser(st, r);
            if (u == null) return unauthorized();
            String from = r.param("time1"), to = r.param("time2");
            List<JsonObject> hits = new ArrayList<>();
            for (JsonObject v : mine(st, u)) {
                String day = v.get("createTime").getAsString().substring(0, 10);
                if ((blank(from) || day.compareTo(from) >= 0) && (blank(to) || day.compareTo(to) <= 0)) hits.add(v);
            }
            hits.sort((a, b) -> a.get("isTop").getAsBoolean() != b.get("isTop").getAsBoolean()
                    ? (a.get("isTop").getAsBoolean() ? -1 : 1)
                    : b.get("createTime").getAsString().compareTo(a.get("createTime").getAsString()));
            int size = Math.max(1, r.intParam("pagesize", 10)), page = Math.max(1, r.intParam("current", 1));
            JsonArray out = new JsonArray();
            for (int i = (page - 1) * size; i < Math.min(hits.size(), page * size); i++) out.add(work(st, hits.get(i)));
            return envelope(200, "success", out);
        });
        // a new work: the video "file2", its cover "file", name and introduction
        StandInServer.Route upload = r -> {
            JsonObject u = videoUser(st, r);
            if (u == null) return unauthorized();
            if (!r.files.containsKey("file2")) return envelope(400, "请选择视频", null);
            if (blank(r.param("name"))) return envelope(400, "请输入标题", null);
            JsonObject v = new JsonObject();
            v.addProperty("id", st.nextId("videos", "id"));
            v.addProperty("userId", u.get("id").getAsInt());
            JsonObject cate = defaultCategory(st, u);
            v.addProperty("cateId", cate == null ? null : cate.get("id").getAsInt());
            v.addProperty("name", r.param("name"));
            v.addProperty("introduction", r.param("introduction"));
            v.addProperty("videoPath", stored(s, r, "file2"));
            v.addProperty("imagePath", r.files.containsKey("file") ? stored(s, r, "file") : "");
            String now = LocalDateTime.now().withNano(0).format(TIME);
            v.addProperty("createTime", now);
            v.addProperty("modifyTime", now);
            v.addProperty("isTop", false);
            v.addProperty("deleted", false);
            v.add("days", new JsonArray());
            st.list("videos").add(v);
            return envelope(200, "上传成功", work(st, v));
        };
        s.route("POST", API + "video/upload", upload);
        // changes one of the caller's works: id with name, introduction, isTop, cateId, deleted; a new cover "file"
        s.route("POST", API + "video/update", r -> {
            JsonObject u = videoUser(st, r);
            if (u == null) return unauthorized();
            JsonObject v = st.find("videos", "id", r.param("id"));
            if (v == null || v.get("deleted").getAsBoolean() || v.get("userId").getAsInt() != u.get("id").getAsInt())
                return envelope(404, "作品不存在", null);
            for (String k : new String[]{"name", "introduction"}) if (r.param(k) != null) v.addProperty(k, r.param(k));
            for (String k : new String[]{"isTop", "deleted"}) if (r.param(k) != null) v.addProperty(k, Boolean.parseBoolean(r.param(k)));
            if (!blank(r.param("cateId"))) {
                JsonObject c = st.find("videoCategories", "id", r.param("cateId"));
                if (c == null || c.get("deleted").getAsBoolean()) return envelope(404, "分类不存在", null);
                v.addProperty("cateId", c.get("id").getAsInt());
            }
            if (r.files.containsKey("file")) v.addProperty("imagePath", stored(s, r, "file"));
            v.addProperty("modifyTime", LocalDateTime.now().withNano(0).format(TIME));
            return envelope(200, "修改成功", work(st, v));
        });
        s.route("GET", API + "video/record", r -> {
            JsonObject u = videoUser(st, r);
            if (u == null) return unauthorized();
            JsonObject v = st.find("videos", "id", r.param("id"));
            return v == null ? envelope(404, "作品不存在", null) : envelope(200, "success", record(st, v));
        });
        // the work's figures on each of its first seven days
        s.route("GET", API + "video/charts", r -> {
            JsonObject u = videoUser(st, r);
            if (u == null) return unauthorized();
            JsonObject v = st.find("videos", "id", r.param("id"));
            if (v == null) return envelope(404, "作品不存在", null);
            LocalDate first = LocalDate.parse(v.get("createTime").getAsString().substring(0, 10));
            JsonObject o = new JsonObject();
            JsonArray names = new JsonArray(), play = new JsonArray(), like = new JsonArray(), comment = new JsonArray(), share = new JsonArray();
            JsonArray days = v.getAsJsonArray("days");
            for (int i = 0; i < 7; i++) {
                names.add(first.plusDays(i).format(DateTimeFormatter.ofPattern("MM-dd")));
                JsonObject d = i < days.size() ? days.get(i).getAsJsonObject() : null;
                play.add(d == null ? 0 : d.get("play").getAsInt());
                like.add(d == null ? 0 : d.get("like").getAsInt());
                comment.add(d == null ? 0 : d.get("comment").getAsInt());
                share.add(d == null ? 0 : d.get("share").getAsInt());
            }
            o.add("names", names);
            o.add("numbers_Play", play);
            o.add("numbers_Like", like);
            o.add("numbers_Comment", comment);
            o.add("numbers_Share", share);
            return envelope(200, "success", o);
        });

        // the caller's categories, 10 a page, with their work counts and plays
        s.route("GET", API + "category/list", r -> {
            JsonObject u = videoUser(st, r);
            if (u == null) return unauthorized();
            List<JsonObject> hits = new ArrayList<>();
            for (JsonElement e : st.list("videoCategories")) {
                JsonObject c = e.getAsJsonObject();
                if (!c.get("deleted").getAsBoolean() && c.get("userId").getAsString().equals(u.get("id").getAsString())) hits.add(c);
            }
            int page = Math.max(1, r.intParam("current", 1));
            JsonArray out = new JsonArray();
            for (int i = (page - 1) * 10; i < Math.min(hits.size(), page * 10); i++) {
                out.add(listed(st, u, hits.get(i)));
            }
            return envelope(200, "success", out);
        });
        s.route("POST", API + "category/add", r -> {
            JsonObject u = videoUser(st, r);
            if (u == null) return unauthorized();
            if (blank(r.param("name"))) return envelope(400, "请输入分类名称", null);
            JsonObject c = new JsonObject();
            c.addProperty("id", String.valueOf(st.nextId("videoCategories", "id")));
            c.addProperty("userId", u.get("id").getAsString());
            c.addProperty("name", r.param("name"));
            c.addProperty("introduction", r.param("introduction"));
            c.addProperty("imagePath", r.files.containsKey("file") ? stored(s, r, "file") : "");
            c.addProperty("createTime", LocalDateTime.now().withNano(0).format(TIME));
            c.addProperty("deleted", false);
            st.list("videoCategories").add(c);
            return envelope(200, "添加成功", c);
        });
        // changes (name, introduction, cover "file") or deletes (deleted=true) one of the caller's categories;
        // the default category stays, and the works of a deleted one go to it
        s.route("POST", API + "category/update", r -> {
            JsonObject u = videoUser(st, r);
            if (u == null) return unauthorized();
            JsonObject c = st.find("videoCategories", "id", r.param("id"));
            if (c == null || c.get("deleted").getAsBoolean() || !c.get("userId").getAsString().equals(u.get("id").getAsString()))
                return envelope(404, "分类不存在", null);
            if (Boolean.parseBoolean(r.param("deleted"))) {
                JsonObject fallback = defaultCategory(st, u);
                if (fallback == c) return envelope(400, "默认分类不能删除", null);
                c.addProperty("deleted", true);
                for (JsonObject v : mine(st, u))
                    if (v.get("cateId").getAsString().equals(c.get("id").getAsString())) v.addProperty("cateId", fallback.get("id").getAsInt());
                return envelope(200, "删除成功", c);
            }
            for (String k : new String[]{"name", "introduction"}) if (r.param(k) != null) c.addProperty(k, r.param(k));
            if (r.files.containsKey("file")) c.addProperty("imagePath", stored(s, r, "file"));
            c.addProperty("modifyTime", LocalDateTime.now().withNano(0).format(TIME));
            return envelope(200, "修改成功", listed(st, u, c));
        });

        // the caller's last seven days: plays, average completion and likes a day; the last day's likes,
        // comments and shares as the changes
        s.route("GET", API + "statistics/overview", r -> {
            JsonObject u = videoUser(st, r);
            if (u == null) return unauthorized();
            LocalDate today = LocalDate.now();
            JsonArray names = new JsonArray(), play = new JsonArray(), played = new JsonArray(), like = new JsonArray();
            int total = 0, lastLike = 0, lastComment = 0, lastShare = 0;
            for (int back = 6; back >= 0; back--) {
                LocalDate day = today.minusDays(back);
                int p = 0, l = 0, c = 0, sh = 0, n = 0;
                float rate = 0;
                for (JsonObject v : mine(st, u)) {
                    JsonObject d = dayOf(v, day);
                    if (d == null) continue;
                    p += d.get("play").getAsInt();
                    l += d.get("like").getAsInt();
                    c += d.get("comment").getAsInt();
                    sh += d.get("share").getAsInt();
                    rate += d.get("played").getAsFloat();
                    n++;
                }
                names.add(day.format(DateTimeFormatter.ofPattern("MM-dd")));
                play.add(p);
                like.add(l);
                played.add(n == 0 ? 0f : Math.round(rate / n * 100) / 100f);
                total += p;
                if (back == 0) {
                    lastLike = l;
                    lastComment = c;
                    lastShare = sh;
                }
            }
            JsonObject o = new JsonObject();
            o.add("names", names);
            o.add("numbers_Play", play);
            o.add("numbers_Played", played);
            o.add("numbers_Like", like);
            o.addProperty("v_play", total);
            o.addProperty("v_like", lastLike);
            o.addProperty("v_index", lastComment);
            o.addProperty("v_share", lastShare);
            return envelope(200, "success", o);
        });

        // a video's comments, newest first, each with its replies (list) and whether uid likes it
        s.route("GET", API + "comment/list", r -> {
            JsonObject u = videoUser(st, r);
            if (u == null) return unauthorized();
            JsonArray out = new JsonArray();
            List<JsonObject> all = new ArrayList<>();
            for (JsonElement e : st.list("videoComments")) {
                JsonObject c = e.getAsJsonObject();
                if (!c.get("deleted").getAsBoolean() && c.get("videoId").getAsString().equals(r.param("videoId"))) all.add(c);
            }
            all.sort((a, b) -> b.get("createTime").getAsString().compareTo(a.get("createTime").getAsString()));
            for (JsonObject c : all) {
                if (!c.get("reviewId").isJsonNull()) continue;
                JsonObject top = comment(st, c, null, r.param("uid"));
                JsonArray replies = new JsonArray();
                for (int i = all.size() - 1; i >= 0; i--)
                    if (!all.get(i).get("reviewId").isJsonNull() && all.get(i).get("reviewId").getAsInt() == c.get("id").getAsInt())
                        replies.add(comment(st, all.get(i), c, r.param("uid")));
                top.add("list", replies);
                out.add(top);
            }
            return envelope(200, "success", out);
        });
        // a comment on a video, or a reply to the comment reviewId
        s.route("POST", API + "comment/add", r -> {
            JsonObject u = videoUser(st, r);
            if (u == null) return unauthorized();
            if (blank(r.param("content"))) return envelope(400, "请输入评论内容", null);
            if (st.find("videos", "id", r.param("videoId")) == null) return envelope(404, "作品不存在", null);
            JsonObject parent = st.find("videoComments", "id", r.param("reviewId"));
            if (!blank(r.param("reviewId")) && parent == null) return envelope(404, "评论不存在", null);
            JsonObject c = new JsonObject();
            c.addProperty("id", st.nextId("videoComments", "id"));
            c.addProperty("videoId", Integer.parseInt(r.param("videoId")));
            c.addProperty("userId", u.get("id").getAsInt());
            c.add("reviewId", parent == null ? JsonNull.INSTANCE : parent.get("id"));
            c.addProperty("content", r.param("content"));
            c.addProperty("createTime", LocalDateTime.now().withNano(0).format(TIME));
            c.addProperty("likeNum", 0);
            c.addProperty("deleted", false);
            st.list("videoComments").add(c);
            return envelope(200, "评论成功", comment(st, c, parent, u.get("id").getAsString()));
        });
        // entityName "comment": the replies count of a comment / uid likes it or takes the like back
        s.route("POST", API + "entity/comment", r -> entity(st, r, false));
        s.route("POST", API + "entity/like", r -> entity(st, r, true));

        // IM account server: the app's users, a bearer token each
        s.route("POST", AUTH + "auth/login", r -> {
            JsonObject u = st.find("users", "UserName", r.param("userName"));
            if (u == null || !u.get("Password").getAsString().equals(r.param("password"))) return imEnvelope("401", null, "用户名或密码错误");
            String token = UUID.randomUUID().toString().replace("-", "");
            st.object("authSessions").addProperty(token, u.get("UserName").getAsString());
            JsonObject profile = new JsonObject();
            profile.addProperty("name", u.get("Name").getAsString());
            profile.addProperty("uid", u.get("Uid").getAsString());
            profile.addProperty("sid", token.substring(0, 8));
            long now = System.currentTimeMillis() / 1000;
            profile.addProperty("auth_time", now);
            // The token is reported to expire 7200 seconds after login, but auth/userinfo never
            // checks that, so it stays valid for as long as the server keeps its state.
            profile.addProperty("expires_at", now + 7200);
            JsonObject o = new JsonObject();
            o.addProperty("access_token", token);
            o.addProperty("token_type", "Bearer");
            o.add("profile", profile);
            return imEnvelope("200", o, null);
        });
        s.route("GET", AUTH + "auth/userinfo", r -> {
            String auth = r.header("Authorization");
            JsonElement name = auth == null || !auth.startsWith("Bearer ") ? null : st.object("authSessions").get(auth.substring(7));
            JsonObject u = name == null ? null : st.find("users", "UserName", name.getAsString());
            if (u == null) return StandInServer.status(401, imEnvelope("401", null, "未登录"));
            JsonObject info = new JsonObject();
            info.addProperty("id", u.get("Uid").getAsString());
            info.addProperty("uid", u.get("Uid").getAsString());
            info.addProperty("username", u.get("UserName").getAsString());
            info.addProperty("nickname", u.get("Name").getAsString());
            info.addProperty("realname", u.get("RealName").getAsString());
            info.addProperty("email", u.get("Email").getAsString());
            info.addProperty("mobilephone", u.get("Phone").getAsString());
            JsonObject o = new JsonObject();
            JsonArray services = new JsonArray(), sites = new JsonArray();
            services.add("im-" + u.get("Uid").getAsString());
            sites.add(u.get("Uid").getAsInt());
            o.add("serviceIds", services);
            o.add("siteids", sites);
            o.add("userinfo", info);
            return imEnvelope("200", o, null);
        });
    }

    /** (Re)loads seed-video.json; the seeded works were made ageDays ago, so date ranges ending today find them. */
    public static void seed(State st) throws IOException {
        st.seed("seed-video.json");
        for (JsonElement e : st.list("videos")) {
            JsonObject v = e.getAsJsonObject();
            String t = LocalDateTime.now().withNano(0).minusDays(v.remove("ageDays").getAsInt()).format(TIME);
            v.addProperty("createTime", t);
            v.addProperty("modifyTime", t);
        }
    }

    static JsonObject envelope(int code, String msg, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.add("data", data == null ? JsonNull.INSTANCE : data);
        return o;
    }

    static JsonObject imEnvelope(String code, JsonElement data, String error) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.add("data", data == null ? JsonNull.INSTANCE : data);
        o.addProperty("error", error);
        return o;
    }

    static StandInServer.Reply unauthorized() {
        return StandInServer.status(401, envelope(401, "请先登录", null));
    }

    static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    static JsonObject login(State st, JsonObject u) {
        String token = UUID.randomUUID().toString().replace("-", "");
        st.object("videoSessions").addProperty(token, u.get("userName").getAsString());
        JsonObject o = new JsonObject();
        o.addProperty("token", token);
        o.add("user", user(u));
        return envelope(200, "success", o);
    }

    /** The video user of the request's bearer token, or null. */
    static JsonObject videoUser(State st, StandInServer.Request r) {
        String auth = r.header("Authorization");
        if (auth == null || !auth.startsWith("Bearer ")) return null;
        JsonElement name = st.object("videoSessions").get(auth.substring(7));
        return name == null ? null : st.find("videoUsers", "userName", name.getAsString());
    }

    static JsonObject user(JsonObject u) {
        JsonObject o = u.deepCopy();
        o.remove("passWord");
        o.remove("bind");
        return o;
    }

    /** A file part as the server keeps it: its address on the server. */
    static String stored(StandInServer s, StandInServer.Request r, String part) {
        // Only an address is made: the part's bytes are not kept, and no route is added for that
        // address, so fetching it gets the server's 404 answer.
        return s.url(StandInServer.VIDEO) + "files/" + part + "-" + r.files.get(part).length + "-" + UUID.randomUUID().toString().substring(0, 8);
    }

    static List<JsonObject> mine(State st, JsonObject u) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : st.list("videos")) {
            JsonObject v = e.getAsJsonObject();
            if (!v.get("deleted").getAsBoolean() && v.get("userId").getAsInt() == u.get("id").getAsInt()) out.add(v);
        }
        return out;
    }

    static JsonObject defaultCategory(State st, JsonObject u) {
        for (JsonElement e : st.list("videoCategories")) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("userId").getAsString().equals(u.get("id").getAsString()) && "默认分类".equals(c.get("name").getAsString())) return c;
        }
        return null;
    }

    /** A category as category/list answers it: with its work count, plays and the owner's nick name. */
    static JsonObject listed(State st, JsonObject u, JsonObject category) {
        JsonObject c = category.deepCopy();
        int count = 0, plays = 0;
        for (JsonObject v : mine(st, u)) {
            if (v.get("cateId").getAsString().equals(c.get("id").getAsString())) {
                count++;
                plays += record(st, v).get("v_play").getAsInt();
            }
        }
        c.addProperty("videoCount", count);
        c.addProperty("totalPlay", plays);
        c.addProperty("nickName", u.get("nickName").getAsString());
        return c;
    }

    static JsonObject dayOf(JsonObject v, LocalDate day) {
        int i = (int) (day.toEpochDay() - LocalDate.parse(v.get("createTime").getAsString().substring(0, 10)).toEpochDay());
        JsonArray days = v.getAsJsonArray("days");
        return i < 0 || i >= days.size() ? null : days.get(i).getAsJsonObject();
    }

    /** A work's totals over its days; v_play_avg the mean watched time in seconds (videoTime is in seconds). */
    static JsonObject record(State st, JsonObject v) {
        int play = 0, like = 0, comment = 0, share = 0;
        double watched = 0;
        for (JsonElement e : v.getAsJsonArray("days")) {
            JsonObject d = e.getAsJsonObject();
            play += d.get("play").getAsInt();
            like += d.get("like").getAsInt();
            comment += d.get("comment").getAsInt();
            share += d.get("share").getAsInt();
            watched += d.get("play").getAsInt() * d.get("played").getAsDouble();
        }
        JsonObject o = new JsonObject();
        o.addProperty("v_play", play);
        o.addProperty("v_like", like);
        o.addProperty("v_comment", comment);
        o.addProperty("v_share", share);
        long length = v.has("videoTime") ? v.get("videoTime").getAsLong() : 0;
        o.addProperty("v_play_avg", play == 0 ? 0 : Math.round(watched / play * length));
        return o;
    }

    static JsonObject work(State st, JsonObject v) {
        JsonObject o = v.deepCopy();
        o.remove("days");
        JsonObject c = st.find("videoCategories", "id", v.get("cateId").isJsonNull() ? null : v.get("cateId").getAsString());
        o.addProperty("cateName", c == null ? null : c.get("name").getAsString());
        JsonObject u = st.find("videoUsers", "id", v.get("userId").getAsString());
        o.addProperty("nickName", u == null ? null : u.get("nickName").getAsString());
        o.add("videoRecord", record(st, v));
        return o;
    }

    static JsonObject commentUser(State st, JsonElement id) {
        JsonObject u = st.find("videoUsers", "id", id.getAsString());
        if (u == null) return null;
        JsonObject o = new JsonObject();
        o.addProperty("id", u.get("id").getAsInt());
        o.addProperty("nickName", u.get("nickName").getAsString());
        o.addProperty("imagePath", u.has("imagePath") ? u.get("imagePath").getAsString() : "");
        return o;
    }

    static JsonObject comment(State st, JsonObject c, JsonObject parent, String uid) {
        JsonObject o = c.deepCopy();
        o.add("user", commentUser(st, c.get("userId")));
        if (parent != null) {
            o.add("toUserId", parent.get("userId"));
            o.add("toUser", commentUser(st, parent.get("userId")));
        }
        boolean liked = false;
        for (JsonElement e : st.list("videoLikes")) {
            JsonObject l = e.getAsJsonObject();
            if (l.get("entityId").getAsString().equals(c.get("id").getAsString()) && l.get("uid").getAsString().equals(String.valueOf(uid))) liked = true;
        }
        o.addProperty("isLike", liked);
        o.add("list", new JsonArray());
        return o;
    }

    static Object entity(State st, StandInServer.Request r, boolean like) {
        JsonObject u = videoUser(st, r);
        if (u == null) return unauthorized();
        if (!"comment".equals(r.param("entityName"))) return envelope(400, "不支持的对象", null);
        JsonObject c = st.find("videoComments", "id", r.param("entityId"));
        if (c == null) return envelope(404, "评论不存在", null);
        String uid = blank(r.param("uid")) ? u.get("id").getAsString() : r.param("uid");
        if (!like) {
            JsonObject reply = new JsonObject();
            int n = 0;
            for (JsonElement e : st.list("videoComments"))
                if (!e.getAsJsonObject().get("reviewId").isJsonNull() && e.getAsJsonObject().get("reviewId").getAsString().equals(c.get("id").getAsString())) n++;
            reply.addProperty("count", n);
            return envelope(200, "success", reply);
        }
        JsonArray likes = st.list("videoLikes");
        for (int i = 0; i < likes.size(); i++) {
            JsonObject l = likes.get(i).getAsJsonObject();
            if (l.get("entityId").getAsString().equals(c.get("id").getAsString()) && l.get("uid").getAsString().equals(uid)) {
                likes.remove(i);
                c.addProperty("likeNum", c.get("likeNum").getAsInt() - 1);
                return envelope(200, "已取消", c.get("likeNum"));
            }
        }
        JsonObject l = new JsonObject();
        l.addProperty("entityId", c.get("id").getAsString());
        l.addProperty("uid", uid);
        likes.add(l);
        c.addProperty("likeNum", c.get("likeNum").getAsInt() + 1);
        return envelope(200, "已点赞", c.get("likeNum"));
    }
}
