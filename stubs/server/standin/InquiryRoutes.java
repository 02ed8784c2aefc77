/*
 * Part of the stand-in server (see StandInServer): the inquiries, the email/WhatsApp/Skype records,
 * their read flags, the staff and the staff assigned to each inquiry (seed-inquiry.json: "inquiries"
 * keep the ids of their staff in "Managers", "records" their kind in "Type" 1-3, "employees" the
 * account they work for in "BossUid").
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class InquiryRoutes {
    /** The text fields of InquiryCellBean: the app reads them as non-null strings. */
    private static final String[] TEXT = {"YourName", "CompanyName", "ContactPhone", "Email", "Content", "PagePath",
            "CreateTime", "Title", "ProName", "FromIp", "FromCountry", "FromText", "FromPagePath", "ManagerUserId"};
    static final int MAX_ASSIGN = 20;

    private InquiryRoutes() {
    }

    static void register(StandInServer s) throws IOException {
        State st = s.state;
        st.seed("seed-inquiry.json");
        String api = AppRoutes.API;
        s.route("GET", api + "Inquiry/GetList", r -> {
            if (st.user(r) == null) return StandInServer.status(401, "not signed in");
            return page(st, inquiryRows(st, false), r.intParam("P", 1));
        });
        // type 0: the inquiries, 1-3: the records of that kind; isnoread 1 keeps the unread ones
        s.route("GET", api + "Record/GetList", r -> {
            if (st.user(r) == null) return StandInServer.status(401, "not signed in");
            int type = r.intParam("type", 0);
            boolean unread = r.intParam("isnoread", 0) == 1;
            if (type == 0) return page(st, inquiryRows(st, unread), r.intParam("P", 1));
            List<JsonObject> rows = new ArrayList<>();
            synchronized (st) {
                for (JsonElement e : st.list("records")) {
                    JsonObject rec = e.getAsJsonObject();
                    if (shown(rec, type, unread)) rows.add(text(rec.deepCopy()));
                }
            }
            return page(st, rows, r.intParam("P", 1));
        });
        s.route("GET", api + "InquiryDetail/Get", r -> {
            if (st.user(r) == null) return StandInServer.status(401, "not signed in");
            JsonObject q = st.find("inquiries", "id", r.param("id"));
            return q == null ? StandInServer.status(404, "no inquiry " + r.param("id")) : inquiryRow(st, q);
        });
        s.route("POST", api + "InquiryIsScan/Set", r -> {
            if (st.user(r) == null) return StandInServer.status(401, "not signed in");
            JsonObject q = st.find("inquiries", "id", r.param("id"));
            if (q == null) return StandInServer.status(404, "no inquiry " + r.param("id"));
            q.addProperty("IsScan", true);
            return answer(1, "已读");
        });
        s.route("POST", api + "RecordIsRead/Set", r -> {
            if (st.user(r) == null) return StandInServer.status(401, "not signed in");
            JsonObject rec = st.find("records", "Id", r.param("id"));
            if (rec == null || rec.get("Type").getAsInt() != r.intParam("type", -1)) return StandInServer.status(404, "no record " + r.param("id"));
            rec.addProperty("ISRead", true);
            return answer(1, "已读");
        });
        // the staff of the account uid (the signed-in one)
        s.route("GET", api + "EmployeInfo/get", r -> {
            JsonObject user = st.user(r);
            if (user == null) return StandInServer.status(401, "not signed in");
            String uid = user.get("Uid").getAsString();
            if (!uid.equals(r.param("uid"))) return StandInServer.status(403, "not your staff");
            JsonArray staff = new JsonArray();
            for (JsonElement e : st.list("employees")) {
                if (uid.equals(e.getAsJsonObject().get("BossUid").getAsString())) staff.add(e);
            }
            return staff;
        });
        // adds the staff member userid to each inquiry of ids (at most 20)
        s.route("POST", api + "InquiryDetail/SaveManager", r -> {
            JsonObject user = st.user(r);
            if (user == null) return StandInServer.status(401, "not signed in");
            JsonObject staff = st.find("employees", "id", r.param("userid"));
            if (staff == null || !staff.get("BossUid").getAsString().equals(user.get("Uid").getAsString())) return answer(0, "员工不存在");
            List<JsonObject> inquiries = inquiries(st, r.params("ids"));
            if (inquiries == null) return answer(0, "请选择询盘");
            if (inquiries.size() > MAX_ASSIGN) return answer(0, "一次最多分配" + MAX_ASSIGN + "条询盘");
            synchronized (st) {
                for (JsonObject q : inquiries) {
                    JsonArray managers = q.getAsJsonArray("Managers");
                    if (!managers.contains(staff.get("id"))) managers.add(staff.get("id"));
                }
            }
            return answer(1, "分配成功");
        });
        s.route("POST", api + "InquiryDetail/ResetInquiryManager", r -> {
            if (st.user(r) == null) return StandInServer.status(401, "not signed in");
            List<JsonObject> inquiries = inquiries(st, r.params("ids"));
            if (inquiries == null) return answer(0, "请选择询盘");
            if (inquiries.size() > MAX_ASSIGN) return answer(0, "一次最多重置" + MAX_ASSIGN + "条询盘");
            synchronized (st) {
                for (JsonObject q : inquiries) q.add("Managers", new JsonArray());
            }
            return answer(1, "重置成功");
        });
        // analysis: [PC, mobile] counts and the share of each country
        s.route("GET", api + "InquiryRate/Get", r -> {
            if (st.user(r) == null) return StandInServer.status(401, "not signed in");
            return rate(st.list("inquiries"), -1);
        });
        s.route("GET", api + "InquiryCountry/Get", r -> {
            if (st.user(r) == null) return StandInServer.status(401, "not signed in");
            return countries(st.list("inquiries"), -1);
        });
        s.route("GET", api + "RecordRate/Get", r -> {
            if (st.user(r) == null) return StandInServer.status(401, "not signed in");
            return rate(st.list("records"), r.intParam("type", 0));
        });
        s.route("GET", api + "RecordFrom/Get", r -> {
            if (st.user(r) == null) return StandInServer.status(401, "not signed in");
            return countries(st.list("records"), r.intParam("type", 0));
        });
    }

    /** SaveManager / ResetInquiryManager answer {"state":1|0,"message":...}. */
    private static JsonObject answer(int state, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("state", state);
        o.addProperty("message", message);
        return o;
    }

    /** The inquiries of the ids sent (ids=1&ids=2), or null when they name none or an unknown one. */
    private static List<JsonObject> inquiries(State st, List<String> ids) {
        if (ids.isEmpty()) return null;
        List<JsonObject> found = new ArrayList<>();
        for (String id : ids) {
            JsonObject q = st.find("inquiries", "id", id.trim());
            if (q == null) return null;
            found.add(q);
        }
        return found;
    }

    /** An inquiry the lists show: not deleted, and not yet read (IsScan) when only unread ones are asked for. */
    static boolean shown(JsonObject q, boolean unreadOnly) {
        return !q.get("IsDelete").getAsBoolean() && !(unreadOnly && q.get("IsScan").getAsBoolean());
    }

    /** A record the lists of its type show: not yet read (ISRead) when only unread ones are asked for. */
    static boolean shown(JsonObject rec, int type, boolean unreadOnly) {
        return rec.get("Type").getAsInt() == type && !(unreadOnly && rec.get("ISRead").getAsBoolean());
    }

    private static List<JsonObject> inquiryRows(State st, boolean unreadOnly) {
        List<JsonObject> rows = new ArrayList<>();
        synchronized (st) {
            for (JsonElement e : st.list("inquiries")) {
                JsonObject q = e.getAsJsonObject();
                if (shown(q, unreadOnly)) rows.add(inquiryRow(st, q));
            }
        }
        return rows;
    }

    /** An inquiry as the app reads it: ManagerUserId the comma-joined real names of its staff. */
    private static JsonObject inquiryRow(State st, JsonObject q) {
        JsonObject o = q.deepCopy();
        StringBuilder names = new StringBuilder();
        for (JsonElement id : o.remove("Managers").getAsJsonArray()) {
            JsonObject staff = st.find("employees", "id", id.getAsString());
            if (staff != null) names.append(names.length() == 0 ? "" : ",").append(staff.get("realname").getAsString());
        }
        o.addProperty("ManagerUserId", names.toString());
        return text(o);
    }

    private static JsonObject text(JsonObject o) {
        for (String k : TEXT) if (!o.has(k) || o.get(k).isJsonNull()) o.addProperty(k, "");
        return o;
    }

    /** InquiryListBean: {TotalNum, Items, CurrentPage, TotalPageCount, SearchValue}. */
    private static JsonObject page(State st, List<JsonObject> rows, int page) {
        int size = st.data.get("inquiryPageSize").getAsInt();
        page = Math.max(1, page);
        JsonArray items = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(rows.size(), page * size); i++) items.add(rows.get(i));
        JsonObject o = new JsonObject();
        o.addProperty("TotalNum", rows.size());
        o.add("Items", items);
        o.addProperty("CurrentPage", page);
        o.addProperty("TotalPageCount", (rows.size() + size - 1) / size);
        o.add("SearchValue", null);
        return o;
    }

    private static boolean ofType(JsonObject o, int type) {
        return type < 0 || (o.has("Type") && o.get("Type").getAsInt() == type);
    }

    private static int[] rate(JsonArray list, int type) {
        int[] pcMobile = new int[2];
        for (JsonElement e : list) {
            JsonObject o = e.getAsJsonObject();
            if (ofType(o, type)) pcMobile[o.get("IsFromMobile").getAsBoolean() ? 1 : 0]++;
        }
        return pcMobile;
    }

    /** InquiryAnalyzeBean rows {countryname, poit (share, 0-1), poitcount}, the largest first. */
    private static JsonArray countries(JsonArray list, int type) {
        Map<String, Integer> counts = new LinkedHashMap<>();
        int total = 0;
        for (JsonElement e : list) {
            JsonObject o = e.getAsJsonObject();
            if (!ofType(o, type)) continue;
            counts.merge(o.get("FromCountry").getAsString(), 1, Integer::sum);
            total++;
        }
        List<Map.Entry<String, Integer>> sorted = new ArrayList<>(counts.entrySet());
        sorted.sort((a, b) -> b.getValue() - a.getValue());
        JsonArray rows = new JsonArray();
        for (Map.Entry<String, Integer> c : sorted) {
            JsonObject row = new JsonObject();
            row.addProperty("countryname", c.getKey());
            row.addProperty("poit", BigDecimal.valueOf(c.getValue()).divide(BigDecimal.valueOf(total), 4, RoundingMode.HALF_EVEN));
            row.addProperty("poitcount", c.getValue());
            rows.add(row);
        }
        return rows;
    }
}
