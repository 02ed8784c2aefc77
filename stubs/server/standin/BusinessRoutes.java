/*
 * Part of the stand-in server (see StandInServer): exchange rates and the news of the app server.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

final class BusinessRoutes {
    static final int PAGE_SIZE = 10;

    private BusinessRoutes() {
    }

    static void register(StandInServer s) {
        State st = s.state;
        String api = AppRoutes.API;
        // display name -> currency code
        s.route("GET", api + "ExchangeCurrency/Get", r -> {
            JsonObject names = new JsonObject();
            for (JsonElement e : st.list("currencies")) {
                JsonObject c = e.getAsJsonObject();
                names.addProperty(c.get("Name").getAsString(), c.get("Code").getAsString());
            }
            return names;
        });
        // the rate from -> to from the table of units per US dollar, and the amount converted
        s.route("GET", api + "ExchangeRate/Get", r -> {
            JsonObject from = st.find("currencies", "Code", r.param("from"));
            JsonObject to = st.find("currencies", "Code", r.param("to"));
            if (from == null || to == null) return StandInServer.status(400, "unknown currency");
            BigDecimal rate = to.get("PerUsd").getAsBigDecimal().divide(from.get("PerUsd").getAsBigDecimal(), 6, RoundingMode.HALF_EVEN);
            BigDecimal amount = new BigDecimal(r.param("amount") == null ? "1" : r.param("amount"));
            JsonObject o = new JsonObject();
            o.addProperty("amount", amount.multiply(rate).setScale(4, RoundingMode.HALF_EVEN));
            o.addProperty("curexrate", rate);
            return o;
        });
        s.route("GET", api + "NewClassList/Get", r -> {
            if (st.user(r) == null) return StandInServer.status(401, "not signed in");
            return st.list("newsCategories");
        });
        s.route("GET", api + "NewList/Get", r -> {
            if (st.user(r) == null) return StandInServer.status(401, "not signed in");
            int page = Math.max(1, r.intParam("P", 1));
            int cid = r.intParam("cid", 0);
            JsonArray hits = new JsonArray();
            synchronized (st) {
                for (JsonElement e : st.list("news")) {
                    JsonObject n = e.getAsJsonObject();
                    if (!n.get("IsDelete").getAsBoolean() && (cid == 0 || n.get("CateId").getAsInt() == cid)) hits.add(n);
                }
            }
            JsonArray items = new JsonArray();
            for (int i = (page - 1) * PAGE_SIZE; i < Math.min(hits.size(), page * PAGE_SIZE); i++) {
                JsonObject n = hits.get(i).getAsJsonObject().deepCopy();
                n.addProperty("urlpart", s.url(StandInServer.APP) + "news.html?id=" + n.get("Id").getAsInt());
                items.add(n);
            }
            JsonObject o = new JsonObject();
            o.addProperty("TotalNum", hits.size());
            o.add("Items", items);
            o.addProperty("CurrentPage", page);
            o.addProperty("TotalPageCount", (hits.size() + PAGE_SIZE - 1) / PAGE_SIZE);
            o.add("SearchValue", null);
            return o;
        });
        // the detail page of one news row (its urlpart): the news' HtmlContent
        s.route("GET", StandInServer.APP + "news.html", r -> {
            JsonObject n = st.find("news", "Id", r.param("id"));
            return n == null ? StandInServer.status(404, "no such news") : StandInServer.html(n.get("HtmlContent").getAsString());
        });
        s.route("POST", api + "NewsDel/Post", r -> {
            if (st.user(r) == null) return StandInServer.status(401, "not signed in");
            JsonObject n = st.find("news", "Id", r.param("id"));
            if (n == null || n.get("IsDelete").getAsBoolean()) return 0;
            n.addProperty("IsDelete", true);
            n.addProperty("DeleteTime", LocalDateTime.now().format(DateTimeFormatter.ISO_LOCAL_DATE_TIME));
            return 1;
        });
        // 1 published (cid 0 is the default category), 2 past the daily limit, 3 a title with characters the site refuses, 0 anything else
        s.route("POST", api + "CreateNewFile/Post", r -> {
            JsonObject user = st.user(r);
            if (user == null) return StandInServer.status(401, "not signed in");
            String title = r.param("title");
            String notes = r.param("notes");
            int cid = r.intParam("cid", -1);
            if (title == null || title.isBlank() || notes == null || (cid != 0 && st.find("newsCategories", "Id", String.valueOf(cid)) == null)) return 0;
            if (title.matches(".*[<>{}\\\\].*")) return 3;
            String today = LocalDate.now().toString();
            String name = user.get("UserName").getAsString();
            int todayCount = 0;
            for (JsonElement e : st.list("news")) {
                JsonObject n = e.getAsJsonObject();
                if (name.equals(n.get("CreateUName").getAsString()) && n.get("CreateTime").getAsString().startsWith(today)) todayCount++;
            }
            if (todayCount >= st.data.get("newsPerDay").getAsInt()) return 2;
            JsonObject n = new JsonObject();
            int id = st.nextId("news", "Id");
            String now = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss"));
            n.addProperty("Id", id);
            n.addProperty("Title", title);
            n.addProperty("BriefIntroduct", notes.length() > 60 ? notes.substring(0, 60) : notes);
            n.addProperty("HtmlContent", notes);
            n.addProperty("CateId", cid);
            n.addProperty("CreateTime", now);
            n.addProperty("PublisthDate", now);
            n.addProperty("CreateUName", name);
            n.addProperty("IsDelete", false);
            n.addProperty("PicPath", r.files.containsKey("fileset") ? "news/" + id + ".png" : "");
            synchronized (st) {
                JsonArray news = st.list("news");
                JsonArray updated = new JsonArray();
                updated.add(n);
                updated.addAll(news);
                st.data.add("news", updated);
            }
            return 1;
        });
    }
}
