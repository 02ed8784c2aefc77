/*
 * Part of the stand-in server (see StandInServer): the AI-search API of the app server (AISearch/*):
 * searches over the seeded records (seed-ai.json) by keyword, filters and page, the keyword history,
 * collects, likes, the user's mailboxes and the mail sent through them. Every answer is a StandardBean.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.function.Predicate;

final class AiRoutes {
    static final int PAGE_SIZE = 10;
    static final String AI = AppRoutes.API + "AISearch/";

    private AiRoutes() {
    }

    static void register(StandInServer s) throws IOException {
        State st = s.state;
        st.seed("seed-ai.json");
        // the accounts with AI marketing carry the flag the login answer hands on
        for (JsonElement name : st.list("aiMarketingUsers")) {
            JsonObject user = st.find("users", "UserName", name.getAsString());
            if (user != null) user.addProperty("IsAiMarke", true);
        }

        s.route("GET", AI + "GetSearchType", r -> signed(st, r, u -> AppRoutes.ok(st.object("aiSearchType"))));
        s.route("GET", AI + "GetCompanyList", r -> signed(st, r, u -> search(st, u, "aiCompanies", r,
                o -> inList(o, "Country", labels(st, "country1", csv(r.param("country")))))));
        s.route("GET", AI + "GetSNSList", r -> signed(st, r, u -> search(st, u, "aiSns", r,
                o -> inList(o, "Country", csv(r.param("country"))))));
        s.route("GET", AI + "GetFacebookList", r -> signed(st, r, u -> search(st, u, "aiSns", r,
                o -> text(o, "Type").equals("facebook") && inList(o, "Country", csv(r.param("country"))))));
        s.route("GET", AI + "GetInstagramList", r -> signed(st, r, u -> search(st, u, "aiSns", r,
                o -> text(o, "Type").equals("instagram") && inList(o, "Country", csv(r.param("country"))))));
        s.route("POST", AI + "GetLinCompanyList", r -> signed(st, r, u -> search(st, u, "aiSns", r,
                o -> text(o, "Type").equals("linkedin") && inList(o, "Country", r.params("country"))
                        && anyOf(o.getAsJsonObject("JsonStr").getAsJsonArray("industry"), r.params("industry"))
                        && inList(o, "Scale", r.params("scale")))));
        s.route("GET", AI + "GetWhatsappList", r -> signed(st, r, u -> search(st, u, "aiWhatsapp", r,
                o -> inList(o, "Country", csv(r.param("country"))))));
        s.route("GET", AI + "GetLinEmailList", r -> signed(st, r, u -> search(st, u, "aiLinPeople", r,
                o -> inList(o, "Country", csv(r.param("country"))) && !detail(o, "email").isEmpty())));
        s.route("POST", AI + "GetLinjobList", r -> signed(st, r, u -> search(st, u, "aiLinPeople", r,
                o -> inList(o, "Country", r.params("country"))
                        && (r.params("seniority").isEmpty() || labels(st, "seniority", r.params("seniority")).contains(detail(o, "job_level")))
                        && (r.params("nature").isEmpty() || labels(st, "nature", r.params("nature")).contains(text(o, "Nature")))
                        && contains(detail(o, "title"), r.param("title"))
                        && contains(detail(o, "company_name"), r.param("companyname")))));
        // type 1 matches the keyword against the products, type 2 against the company name; one page
        s.route("GET", AI + "GetAutoRecommendList", r -> signed(st, r, u -> {
            int type = r.intParam("type", 1);
            JsonObject page = search(st, u, "aiRecommend", r, o -> type == 1
                    ? contains(text(o, "Products"), r.param("kw"))
                    : contains(detail(o, "companyName"), r.param("kw")));
            page.getAsJsonObject("Data").remove("TotalNum");
            return page;
        }));
        // customs records: 2 product, 5 HS code (prefix), 6 buyer, 7 supplier
        s.route("GET", AI + "GethgsjList", r -> signed(st, r, u -> {
            String kw = r.param("kw") == null ? "" : r.param("kw");
            String field;
            switch (r.intParam("type", 2)) {
                case 5: field = "HsCode"; break;
                case 6: field = "Buyers"; break;
                case 7: field = "Suppliers"; break;
                default: field = "Product";
            }
            List<JsonObject> hits = new ArrayList<>();
            for (JsonElement e : st.list("aiCustoms")) {
                JsonObject o = e.getAsJsonObject();
                if (field.equals("HsCode") ? text(o, field).startsWith(kw) : contains(text(o, field), kw)) hits.add(o);
            }
            return page(hits, r);
        }));
        // the addresses found for a company: by its domain, else by its name; at most size of them
        s.route("GET", AI + "GetCompanyEmailList", r -> signed(st, r, u -> {
            String domain = bareDomain(r.param("companydomain"));
            String name = r.param("companyname") == null ? "" : r.param("companyname");
            int size = r.intParam("size", 10);
            JsonArray list = new JsonArray();
            for (JsonElement e : st.list("aiCompanyEmails")) {
                JsonObject o = e.getAsJsonObject();
                boolean match = !domain.isEmpty() ? domain.equalsIgnoreCase(text(o, "domain"))
                        : !name.isEmpty() && name.equalsIgnoreCase(text(o, "company"));
                if (match && list.size() < size) list.add(o);
            }
            JsonObject data = new JsonObject();
            data.add("List", list);
            return AppRoutes.ok(data);
        }));

        // keyword history, per user and per search (type), newest first
        s.route("GET", AI + "GetSearchContent", r -> signed(st, r, u -> {
            JsonArray list = new JsonArray();
            JsonArray all = st.list("aiHistory");
            for (int i = all.size() - 1; i >= 0; i--) {
                JsonObject h = all.get(i).getAsJsonObject();
                if (mine(h, u) && text(h, "Type").equals(r.param("type"))) list.add(h.get("Content"));
            }
            JsonObject data = new JsonObject();
            data.add("List", list);
            return AppRoutes.ok(data);
        }));
        s.route("POST", AI + "AddSearchContent", r -> signed(st, r, u -> {
            String content = r.param("content");
            if (content == null || content.isEmpty()) return fail(400, "content is empty");
            synchronized (st) {
                removeWhere(st.list("aiHistory"), h -> mine(h, u) && text(h, "Type").equals(r.param("type"))
                        && text(h, "Content").equals(content));
                JsonObject h = new JsonObject();
                h.add("UserName", u.get("UserName"));
                h.addProperty("Type", r.param("type"));
                h.addProperty("Content", content);
                st.list("aiHistory").add(h);
            }
            return AppRoutes.ok(null);
        }));
        // with content: that keyword; without: the whole history of the type
        s.route("POST", AI + "DelSearchContent", r -> signed(st, r, u -> {
            String content = r.param("content");
            int n = removeWhere(st.list("aiHistory"), h -> mine(h, u) && text(h, "Type").equals(r.param("type"))
                    && (content == null || text(h, "Content").equals(content)));
            return content != null && n == 0 ? fail(404, "no such keyword") : AppRoutes.ok(null);
        }));

        // type 1 collects, 2 drops the collect; strJson is the record as the app shows it
        s.route("POST", AI + "Collectio", r -> signed(st, r, u -> {
            String id = r.param("companyid");
            if (id == null || id.isEmpty()) return fail(400, "companyid is empty");
            int type = r.intParam("type", 0);
            synchronized (st) {
                boolean had = has(st, "aiCollects", u, id);
                if (type == 1 && had || type == 2 && !had) return fail(409, had ? "already collected" : "not collected");
                if (type == 2) {
                    removeWhere(st.list("aiCollects"), c -> mine(c, u) && text(c, "CompanyId").equals(id));
                } else if (type == 1) {
                    JsonObject c = new JsonObject();
                    c.add("UserName", u.get("UserName"));
                    c.addProperty("CompanyId", id);
                    c.addProperty("PageType", r.intParam("pagetype", 0));
                    c.addProperty("StrJson", r.param("strJson"));
                    c.addProperty("IsDetail", r.intParam("isdetail", 0));
                    st.list("aiCollects").add(c);
                } else {
                    return fail(400, "unknown type");
                }
            }
            return AppRoutes.ok(null);
        }));
        // type 1 likes, 0 takes the like back
        s.route("POST", AI + "Givethumbsup", r -> signed(st, r, u -> {
            String id = r.param("companyid");
            if (id == null || id.isEmpty()) return fail(400, "companyid is empty");
            synchronized (st) {
                removeWhere(st.list("aiThumbs"), c -> mine(c, u) && text(c, "CompanyId").equals(id));
                if (r.intParam("type", 0) == 1) {
                    JsonObject c = new JsonObject();
                    c.add("UserName", u.get("UserName"));
                    c.addProperty("CompanyId", id);
                    c.addProperty("PageType", r.intParam("pagetype", 0));
                    st.list("aiThumbs").add(c);
                }
            }
            return AppRoutes.ok(null);
        }));

        // the user's own mailboxes, the senders of SendEmail
        s.route("GET", AI + "GetMyEmailList", r -> signed(st, r, u -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : st.list("aiMailboxes")) {
                if (mine(e.getAsJsonObject(), u)) list.add(e.getAsJsonObject().get("Email"));
            }
            JsonObject data = new JsonObject();
            data.add("List", list);
            return AppRoutes.ok(data);
        }));
        // one sent mail a receiver ("name~address"), from one of the user's mailboxes
        s.route("POST", AI + "SendEmail", r -> signed(st, r, u -> {
            String sender = r.param("SendUserEmail");
            List<String> receivers = r.params("ReceiveUserEmail");
            boolean own = false;
            for (JsonElement e : st.list("aiMailboxes")) {
                JsonObject m = e.getAsJsonObject();
                if (mine(m, u) && text(m, "Email").equals(sender)) own = true;
            }
            if (!own) return fail(403, "发件邮箱不可用");
            if (receivers.isEmpty() || empty(r.param("Title")) || empty(r.param("HtmlContent"))) return fail(400, "邮件信息不完整");
            synchronized (st) {
                for (String receiver : receivers) {
                    // "name~address" as the app joins them
                    String to = receiver.substring(receiver.indexOf('~') + 1);
                    String toName = receiver.contains("~") ? receiver.substring(0, receiver.indexOf('~')) : to;
                    JsonObject m = new JsonObject();
                    m.addProperty("Id", st.nextId("aiSentMail", "Id"));
                    m.addProperty("Userid", u.get("Uid").getAsString());
                    m.add("UserName", u.get("UserName"));
                    m.addProperty("MainUserId", u.get("Uid").getAsString());
                    m.addProperty("Companyid", r.param("Companyid"));
                    m.addProperty("Title", r.param("Title"));
                    m.addProperty("SendUserEmail", sender);
                    m.addProperty("ReceiveUserEmail", to);
                    m.addProperty("ReceiveUserName", toName);
                    m.addProperty("HtmlContent", r.param("HtmlContent"));
                    m.addProperty("SendState", 1);
                    m.addProperty("SendTime", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS")));
                    m.addProperty("IsDelete", 0);
                    st.list("aiSentMail").add(m);
                }
            }
            return AppRoutes.ok(null);
        }));
        s.route("GET", AI + "GetSendEmailList", r -> signed(st, r, u -> {
            List<JsonObject> mine = new ArrayList<>();
            JsonArray all = st.list("aiSentMail");
            for (int i = all.size() - 1; i >= 0; i--) {
                JsonObject m = all.get(i).getAsJsonObject();
                if (mine(m, u) && m.get("IsDelete").getAsInt() == 0) mine.add(m);
            }
            JsonObject page = page(mine, r);
            page.getAsJsonObject("Data").remove("TotalNum");
            return page;
        }));
        s.route("GET", AI + "DelEmail", r -> signed(st, r, u -> {
            JsonObject m = st.find("aiSentMail", "Id", r.param("id"));
            if (m == null || !mine(m, u) || m.get("IsDelete").getAsInt() == 1) return fail(404, "no such mail");
            m.addProperty("IsDelete", 1);
            return AppRoutes.ok(null);
        }));
    }

    interface Answer {
        Object answer(JsonObject user) throws Exception;
    }

    /** 401 without a session, else the answer for the signed-in user. */
    private static Object signed(State st, StandInServer.Request r, Answer a) throws Exception {
        JsonObject user = st.user(r);
        return user == null ? StandInServer.status(401, "not signed in") : a.answer(user);
    }

    private static JsonObject fail(int code, String message) {
        JsonObject o = AppRoutes.ok(null);
        o.addProperty("Code", code);
        o.addProperty("Message", message);
        return o;
    }

    /** The records of a list that hold the keyword (kw) and pass the filter, as rows with the user's flags. */
    private static JsonObject search(State st, JsonObject user, String list, StandInServer.Request r, Predicate<JsonObject> filter) {
        String kw = r.param("kw") == null ? "" : r.param("kw").toLowerCase(Locale.ROOT);
        List<JsonObject> hits = new ArrayList<>();
        synchronized (st) {
            for (JsonElement e : st.list(list)) {
                JsonObject o = e.getAsJsonObject();
                if (!values(o.has("JsonStr") ? o.get("JsonStr") : o).toLowerCase(Locale.ROOT).contains(kw) || !filter.test(o)) continue;
                JsonObject row = o.deepCopy();
                if (row.has("JsonStr")) {
                    String id = detail(row, row.getAsJsonObject("JsonStr").has("id") ? "id" : "companyName");
                    row.addProperty("isCollect", has(st, "aiCollects", user, id));
                    row.addProperty("IsThumbs", has(st, "aiThumbs", user, id));
                    boolean sent = false;
                    for (JsonElement m : st.list("aiSentMail")) {
                        if (mine(m.getAsJsonObject(), user) && text(m.getAsJsonObject(), "Companyid").equals(id)) sent = true;
                    }
                    row.addProperty("IsSendEmail", sent);
                }
                hits.add(row);
            }
        }
        return page(hits, r);
    }

    /** The record's values (not its keys), one a line, for the keyword match. */
    private static String values(JsonElement e) {
        if (e.isJsonPrimitive()) return e.getAsString() + "\n";
        StringBuilder out = new StringBuilder();
        if (e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) out.append(values(x));
        if (e.isJsonObject()) for (java.util.Map.Entry<String, JsonElement> x : e.getAsJsonObject().entrySet()) out.append(values(x.getValue()));
        return out.toString();
    }

    /** Page p (from 1) of the hits: {"TotalNum":n,"List":[...]}. */
    private static JsonObject page(List<JsonObject> hits, StandInServer.Request r) {
        int p = Math.max(1, r.intParam("p", 1));
        JsonArray items = new JsonArray();
        for (int i = (p - 1) * PAGE_SIZE; i < Math.min(hits.size(), p * PAGE_SIZE); i++) items.add(hits.get(i));
        JsonObject data = new JsonObject();
        data.addProperty("TotalNum", hits.size());
        data.add("List", items);
        return AppRoutes.ok(data);
    }

    private static boolean has(State st, String list, JsonObject user, String id) {
        for (JsonElement e : st.list(list)) {
            if (mine(e.getAsJsonObject(), user) && text(e.getAsJsonObject(), "CompanyId").equals(id)) return true;
        }
        return false;
    }

    private static boolean mine(JsonObject o, JsonObject user) {
        return text(o, "UserName").equals(user.get("UserName").getAsString());
    }

    private static int removeWhere(JsonArray list, Predicate<JsonObject> p) {
        int n = 0;
        for (int i = list.size() - 1; i >= 0; i--) {
            if (p.test(list.get(i).getAsJsonObject())) {
                list.remove(i);
                n++;
            }
        }
        return n;
    }

    private static String text(JsonObject o, String field) {
        return o.has(field) && !o.get(field).isJsonNull() ? o.get(field).getAsString() : "";
    }

    private static String detail(JsonObject o, String field) {
        return o.has("JsonStr") ? text(o.getAsJsonObject("JsonStr"), field) : "";
    }

    private static boolean empty(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static boolean contains(String value, String part) {
        return empty(part) || value.toLowerCase(Locale.ROOT).contains(part.trim().toLowerCase(Locale.ROOT));
    }

    /** Comma-joined values ("US,DE"), none for an empty one. */
    private static List<String> csv(String joined) {
        return empty(joined) ? List.of() : Arrays.asList(joined.split(","));
    }

    /** True when no values are asked for or the record's field is one of them. */
    private static boolean inList(JsonObject o, String field, List<String> values) {
        return values.isEmpty() || values.contains(text(o, field));
    }

    /** The option values of the filter keys sent and the keys of the values sent (what is sent stays itself). */
    private static List<String> labels(State st, String filter, List<String> sent) {
        List<String> out = new ArrayList<>(sent);
        for (JsonElement e : st.object("aiSearchType").getAsJsonArray(filter)) {
            if (sent.contains(text(e.getAsJsonObject(), "key"))) out.add(text(e.getAsJsonObject(), "value"));
            if (sent.contains(text(e.getAsJsonObject(), "value"))) out.add(text(e.getAsJsonObject(), "key"));
        }
        return out;
    }

    private static boolean anyOf(JsonArray have, List<String> wanted) {
        if (wanted.isEmpty()) return true;
        if (have != null) for (JsonElement e : have) if (wanted.contains(e.getAsString())) return true;
        return false;
    }

    private static String bareDomain(String url) {
        if (url == null) return "";
        String d = url.trim().replaceFirst("^https?://", "").replaceFirst("^www\\.", "");
        int slash = d.indexOf('/');
        return slash < 0 ? d : d.substring(0, slash);
    }
}
