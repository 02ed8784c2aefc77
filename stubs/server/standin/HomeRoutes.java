/*
 * Part of the stand-in server (see StandInServer): the home dashboard of the app server (traffic of the
 * user's site, keyword rankings, today's business lead). Visits, rankings and leads are seeded in
 * seed-home.json with a day offset (DaysAgo, Ranks[0] = today), so the dates follow the server's today.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

final class HomeRoutes {
    static final int VISIT_PAGE = 20, KEYWORD_PAGE = 10;
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    static final DateTimeFormatter RANK_DATE = DateTimeFormatter.ofPattern("MM/dd/yyyy");

    private HomeRoutes() {
    }

    static void register(StandInServer s) throws IOException {
        State st = s.state;
        st.seed("seed-home.json");
        String api = AppRoutes.API;
        s.route("GET", api + "Home/Index", r -> {
            JsonObject user = st.user(r);
            if (user == null) return StandInServer.status(401, "not signed in");
            JsonObject o = new JsonObject();
            int total = 0, unread = 0;
            for (JsonObject i : owned(st, "inquiries", user)) {
                total++;
                if (InquiryRoutes.shown(i, true)) unread++;
            }
            o.addProperty("TotalCount", total);
            o.addProperty("ScanCount", unread);
            o.add("RankStatic", ranks(st, user, 7, 3));
            o.add("PvStatic", flow(st, user, 7));
            o.addProperty("isVideo", user.has("Live") && user.get("Live").getAsBoolean());
            return o;
        });
        // stype 1: the last 7 days, 2: the last 30 days
        s.route("GET", api + "IPSChart/Get", r -> {
            JsonObject user = st.user(r);
            if (user == null) return StandInServer.status(401, "not signed in");
            return flow(st, user, r.intParam("stype", 1) == 2 ? 30 : 7);
        });
        // stype 1: the trend of the last 30 days, 2: today against yesterday
        s.route("GET", api + "RankChart/Get", r -> {
            JsonObject user = st.user(r);
            if (user == null) return StandInServer.status(401, "not signed in");
            return ranks(st, user, r.intParam("stype", 1) == 2 ? 2 : 30, 5);
        });
        // page views of the last 30 days from a PC and from a mobile
        s.route("GET", api + "IpsRate/Get", r -> {
            JsonObject user = st.user(r);
            if (user == null) return StandInServer.status(401, "not signed in");
            int pc = 0, mobile = 0;
            for (JsonObject v : owned(st, "siteVisits", user)) {
                if (v.get("DaysAgo").getAsInt() >= 30) continue;
                if ("Mobile".equals(v.get("Device").getAsString())) mobile++; else pc++;
            }
            JsonArray a = new JsonArray();
            a.add(pc);
            a.add(mobile);
            return a;
        });
        s.route("GET", api + "IPSCountryChart/Get", r -> {
            JsonObject user = st.user(r);
            if (user == null) return StandInServer.status(401, "not signed in");
            return share(st, user, "Country");
        });
        s.route("GET", api + "IPSFromChart/Get", r -> {
            JsonObject user = st.user(r);
            if (user == null) return StandInServer.status(401, "not signed in");
            return share(st, user, "FromDoamin");
        });
        // IPs (IsPv=0) or page views (IsPv=1) of the last year, month, week and of today
        s.route("GET", api + "Home/GetIpsCount", r -> {
            JsonObject user = st.user(r);
            if (user == null) return StandInServer.status(401, "not signed in");
            boolean pv = r.intParam("IsPv", 0) == 1;
            int[] spans = {365, 30, 7, 1};
            String[] keys = {"y", "m", "w", "d"};
            JsonObject o = new JsonObject();
            for (int k = 0; k < spans.length; k++) {
                int n = 0;
                for (JsonObject v : visits(st, user, pv)) if (v.get("DaysAgo").getAsInt() < spans[k]) n++;
                o.addProperty(keys[k], n);
            }
            return o;
        });
        // the visits, newest first, VISIT_PAGE a page; IsPv=0 only the first visit of an IP on its day
        s.route("GET", api + "IPSDetails/get", r -> {
            JsonObject user = st.user(r);
            if (user == null) return StandInServer.status(401, "not signed in");
            List<JsonObject> all = visits(st, user, r.intParam("IsPv", 0) == 1);
            all.sort(Comparator.comparing(HomeRoutes::accessTime).reversed());
            int page = Math.max(1, r.intParam("P", 1));
            JsonArray items = new JsonArray();
            for (int i = (page - 1) * VISIT_PAGE; i < Math.min(all.size(), page * VISIT_PAGE); i++) items.add(detail(all.get(i)));
            return items;
        });
        s.route("GET", api + "RenkDetailWeekChart/Get", r -> keywords(st, r, null));
        s.route("GET", api + "RenkDetailWeekChart/GetK", r -> keywords(st, r, r.param("K") == null ? "" : r.param("K")));
        // today's lead of the user; its contact details only once the user has taken it
        s.route("GET", api + "BusinessData/GetTodayBusiness", r -> {
            JsonObject user = st.user(r);
            if (user == null) return StandInServer.status(401, "not signed in");
            JsonObject lead = null;
            for (JsonObject b : owned(st, "businessLeads", user)) if (b.get("DaysAgo").getAsInt() == 0) lead = b;
            if (lead == null) return standard(200, "", null);
            JsonObject o = lead.deepCopy();
            o.remove("Owner");
            o.remove("DaysAgo");
            o.addProperty("CreateTime", LocalDate.now().format(DAY) + "T08:00:00");
            if (!lead.get("hasGet").getAsBoolean()) {
                o.add("BusEmail", null);
                o.add("BusPur", null);
            }
            return standard(200, "", o);
        });
        s.route("GET", api + "BusinessData/HasGetToday", r -> {
            JsonObject user = st.user(r);
            if (user == null) return StandInServer.status(401, "not signed in");
            JsonObject lead = lead(st, user, r.param("id"));
            if (lead == null) return standard(404, "商机不存在", null);
            lead.addProperty("hasGet", true);
            return standard(200, "", null);
        });
        s.route("GET", api + "BusinessData/UpdateContact", r -> {
            JsonObject user = st.user(r);
            if (user == null) return StandInServer.status(401, "not signed in");
            JsonObject lead = lead(st, user, r.param("id"));
            if (lead == null) return standard(404, "商机不存在", null);
            if (!lead.get("hasGet").getAsBoolean()) return standard(400, "请先获取商机", null);
            lead.addProperty("IsContact", true);
            return standard(200, "", null);
        });
    }

    private static List<JsonObject> owned(State st, String list, JsonObject user) {
        String name = user.get("UserName").getAsString();
        List<JsonObject> hits = new ArrayList<>();
        synchronized (st) {
            for (JsonElement e : st.list(list)) {
                JsonObject o = e.getAsJsonObject();
                if (!o.has("Owner") || name.equals(o.get("Owner").getAsString())) hits.add(o);
            }
        }
        return hits;
    }

    private static JsonObject lead(State st, JsonObject user, String id) {
        for (JsonObject b : owned(st, "businessLeads", user)) if (b.get("Id").getAsString().equals(id)) return b;
        return null;
    }

    private static JsonObject standard(int code, String message, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("Code", code);
        o.addProperty("Message", message);
        o.add("Data", data);
        return o;
    }

    private static String accessTime(JsonObject v) {
        return LocalDate.now().minusDays(v.get("DaysAgo").getAsInt()).format(DAY) + "T" + v.get("Time").getAsString();
    }

    /** The page views of the user's site, or (pv false) the first visit of each IP on its day. */
    private static List<JsonObject> visits(State st, JsonObject user, boolean pv) {
        List<JsonObject> all = owned(st, "siteVisits", user);
        all.sort(Comparator.comparing(HomeRoutes::accessTime));
        if (pv) return all;
        Set<String> seen = new HashSet<>();
        List<JsonObject> ips = new ArrayList<>();
        for (JsonObject v : all) if (seen.add(v.get("DaysAgo").getAsInt() + " " + v.get("IPAddress").getAsString())) ips.add(v);
        return ips;
    }

    private static JsonObject detail(JsonObject v) {
        String time = accessTime(v);
        String from = v.get("FromUrl").getAsString();
        String domain = v.get("FromDoamin").getAsString();
        JsonObject o = new JsonObject();
        o.addProperty("id", v.get("Id").getAsInt());
        o.addProperty("CusSiteId", 1);
        o.addProperty("Url", v.get("Url").getAsString());
        o.addProperty("IPAddress", v.get("IPAddress").getAsString());
        o.addProperty("AccessTime", time);
        o.addProperty("AccessDate", time.substring(0, 10));
        o.addProperty("SearchEngineId", v.get("SearchEngineId").getAsInt());
        o.addProperty("Country", v.get("Country").getAsString());
        o.addProperty("FromUrl", from);
        o.addProperty("IsHaveFromUrl", !from.isEmpty());
        o.addProperty("FromDoamin", domain);
        o.addProperty("IsFromThisSite", !domain.isEmpty() && v.get("Url").getAsString().contains(domain));
        o.addProperty("FromKeyWord", v.get("FromKeyWord").getAsString());
        o.addProperty("IsFromChina", "China".equals(v.get("Country").getAsString()));
        o.addProperty("IsIPDay", true);
        return o;
    }

    /** IPs and page views a day over the last days, oldest first. */
    private static JsonObject flow(State st, JsonObject user, int days) {
        JsonArray ip = new JsonArray(), pv = new JsonArray();
        for (int d = days - 1; d >= 0; d--) {
            ip.add(String.valueOf(count(visits(st, user, false), d)));
            pv.add(String.valueOf(count(visits(st, user, true), d)));
        }
        JsonArray type = new JsonArray();
        type.add("IP");
        type.add("PV");
        JsonArray value = new JsonArray();
        value.add(ip);
        value.add(pv);
        JsonObject o = new JsonObject();
        o.add("FlowType", type);
        o.add("FlowValue", value);
        o.addProperty("FlowTime", LocalDate.now().minusDays(days - 1).format(DAY) + " 00:00:00");
        return o;
    }

    private static int count(List<JsonObject> visits, int daysAgo) {
        int n = 0;
        for (JsonObject v : visits) if (v.get("DaysAgo").getAsInt() == daysAgo) n++;
        return n;
    }

    /** The ranks a day over the last days (oldest first) of the user's best-ranked keywords today. */
    private static JsonObject ranks(State st, JsonObject user, int days, int max) {
        List<JsonObject> kws = owned(st, "keywordRanks", user);
        kws.sort(Comparator.comparingInt(k -> k.getAsJsonArray("Ranks").get(0).getAsInt()));
        JsonArray type = new JsonArray(), value = new JsonArray();
        for (JsonObject k : kws.subList(0, Math.min(max, kws.size()))) {
            type.add(k.get("name").getAsString());
            JsonArray row = new JsonArray();
            JsonArray ranks = k.getAsJsonArray("Ranks");
            for (int d = days - 1; d >= 0; d--) row.add(d < ranks.size() ? ranks.get(d).getAsString() : "0");
            value.add(row);
        }
        JsonObject o = new JsonObject();
        o.add("RankType", type);
        o.add("RankValue", value);
        o.addProperty("RankTime", LocalDate.now().minusDays(days - 1).format(DAY) + " 00:00:00");
        return o;
    }

    /** The last week's ranks of the user's keywords (newest first), filtered by a part of the name, paged. */
    private static Object keywords(State st, StandInServer.Request r, String part) {
        JsonObject user = st.user(r);
        if (user == null) return StandInServer.status(401, "not signed in");
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject k : owned(st, "keywordRanks", user)) {
            if (part == null || k.get("name").getAsString().toLowerCase(Locale.ROOT).contains(part.toLowerCase(Locale.ROOT))) hits.add(k);
        }
        int page = Math.max(1, r.intParam("P", 1));
        JsonArray items = new JsonArray();
        for (int i = (page - 1) * KEYWORD_PAGE; i < Math.min(hits.size(), page * KEYWORD_PAGE); i++) {
            JsonObject k = hits.get(i);
            JsonArray dates = new JsonArray(), rank = new JsonArray();
            for (int d = 0; d < 7 && d < k.getAsJsonArray("Ranks").size(); d++) {
                dates.add(LocalDate.now().minusDays(d).format(RANK_DATE) + " 00:00:00");
                rank.add(k.getAsJsonArray("Ranks").get(d).getAsInt());
            }
            JsonObject o = new JsonObject();
            o.addProperty("id", k.get("id").getAsInt());
            o.addProperty("name", k.get("name").getAsString());
            o.add("RankDate", dates);
            o.add("Rank", rank);
            items.add(o);
        }
        return items;
    }

    /** Visits (IPs and page views) of the last 30 days grouped by a field, the largest share first. */
    private static JsonArray share(State st, JsonObject user, String field) {
        Map<String, int[]> groups = new LinkedHashMap<>();
        int totalIps = 0;
        for (JsonObject v : visits(st, user, false)) {
            if (v.get("DaysAgo").getAsInt() >= 30) continue;
            groups.computeIfAbsent(key(v, field), g -> new int[2])[0]++;
            totalIps++;
        }
        for (JsonObject v : visits(st, user, true)) {
            if (v.get("DaysAgo").getAsInt() < 30) groups.computeIfAbsent(key(v, field), g -> new int[2])[1]++;
        }
        List<Map.Entry<String, int[]>> sorted = new ArrayList<>(groups.entrySet());
        sorted.sort((a, b) -> b.getValue()[0] - a.getValue()[0]);
        JsonArray a = new JsonArray();
        for (Map.Entry<String, int[]> g : sorted) {
            double point = totalIps == 0 ? 0 : g.getValue()[0] / (double) totalIps;
            JsonObject o = new JsonObject();
            o.addProperty("countryname", g.getKey());
            o.addProperty("countpoit", String.format(Locale.ROOT, "%.2f%%", point * 100));
            o.addProperty("poit", Math.round(point * 10000) / 10000.0);
            o.addProperty("ipsvalue", g.getValue()[0]);
            o.addProperty("pvValue", g.getValue()[1]);
            a.add(o);
        }
        return a;
    }

    private static String key(JsonObject v, String field) {
        String k = v.get(field).getAsString();
        return k.isEmpty() ? "直接访问" : k;
    }
}
