// Stand-in for the help cloud's knowledge service (the self-service knowledge base, not to be had here): a
// plain HTTP server on loopback (as the music cloud) that answers the tips catalogue of a knowledge volume
// (POST .../tkb/findKnowledgeCatList/1000, {channel, knowledgeId}: the volume's entries, its root, the
// categories under it and the articles under each) and an article's details (POST
// .../tkb/findAppKnowlegeDetails/1, {knowledgeId}: the article's page, which it serves itself) from the
// volumes it stores; the top questions of an offering code (POST .../tkb/findSelfTypeTopKnow/1: the articles, in
// the asked language, of the volume it keeps for that code, paged), a search (POST .../vsearch/search/1: the
// articles whose title holds q, the word marked, each with its knowledge type) and a device's rights (POST
// .../ccps/getDeviceRight/1: the record it keeps for the SN, in or out of warranty by today's date); it starts
// with the stand-in product's volume and the rights of the stand-in buds and of an older pair whose warranty has
// ended. The caller points grs_base_url at getBaseUrl(), or hands handle() the requests of another server on the
// same base URL.
package com.huawei.audiodevicekit.cloud;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

public class StandInHelpCloud {
    public static final String CATALOGUE = "/tkb/findKnowledgeCatList/1000";
    public static final String DETAILS = "/tkb/findAppKnowlegeDetails/1";
    public static final String ARTICLE = "/help/article/";
    public static final String TOP_QUESTIONS = "/tkb/findSelfTypeTopKnow/1";
    public static final String SEARCH = "/vsearch/search/1";
    public static final String RIGHTS = "/ccps/getDeviceRight/1";
    /** Knowledge types of an article: a frequently asked question, a troubleshooting guide. */
    public static final String FAQ = "30061";
    public static final String TROUBLESHOOTING = "30059";
    private static final String MARK = "<em>$1</em>";

    private final HttpServer server;
    private final String baseUrl;
    /** Volume id -> its channel and entries ({id, parentId, title[, knowledgeId]}, the root first). */
    private final Map<String, String> channels = new LinkedHashMap<>();
    private final Map<String, List<JSONObject>> volumes = new LinkedHashMap<>();
    private final Map<String, String> articles = new LinkedHashMap<>();
    /** Knowledge id -> {volume id, language, category, knowledge type} of each article. */
    private final Map<String, String[]> places = new LinkedHashMap<>();
    /** Offering code -> the volume whose articles are its top questions. */
    private final Map<String, String> offerings = new LinkedHashMap<>();
    /** Device SN -> {warranty end date (yyyy-MM-dd), repair scope, range description}. */
    private final Map<String, String[]> rights = new LinkedHashMap<>();
    private String pageBase;

    public StandInHelpCloud() throws IOException {
        InetAddress loopback = InetAddress.getLoopbackAddress();
        server = HttpServer.create(new InetSocketAddress(loopback, 0), 0);
        server.createContext("/", this::handle);
        baseUrl = "http://" + loopback.getHostAddress() + ":" + server.getAddress().getPort();
        pageBase = baseUrl;
        // The stand-in product's volume (tips_using_config.json: tipsChannel 10018, tipsVolId STANDIN-VOL-1).
        putVolume("10018", "STANDIN-VOL-1", "Stand-in Buds tips");
        putArticle("STANDIN-VOL-1", "Usage guide", "1.Pairing the buds", "STANDIN-K101", FAQ);
        putArticle("STANDIN-VOL-1", "Usage guide", "2.Wearing the buds", "STANDIN-K102", FAQ);
        putArticle("STANDIN-VOL-1", "Maintenance", "1.Cleaning the buds and the case", "STANDIN-K201", FAQ);
        putArticle("STANDIN-VOL-1", "Maintenance", "2.Charging the case", "STANDIN-K202", TROUBLESHOOTING);
        putArticle("STANDIN-VOL-1", "Product functions", "1.Noise cancelling", "STANDIN-K301", FAQ);
        // The volume's Chinese questions (how to pair the buds, how to charge the case), asked by the help page.
        putQuestion("STANDIN-VOL-1", "zh", "\u5982\u4f55\u914d\u5bf9\u8033\u673a", "STANDIN-K111", FAQ);
        putQuestion("STANDIN-VOL-1", "zh", "\u5982\u4f55\u7ed9\u5145\u7535\u76d2\u5145\u7535", "STANDIN-K212",
            TROUBLESHOOTING);
        putOffering("DIN-T1", "STANDIN-VOL-1");
        // The stand-in buds (StandInHeadset's SN), bought today with a year's warranty.
        putRight("SN0000STANDIN", LocalDate.now().plusYears(1).toString(), "Buds and charging case",
            "Free repair or replacement of the buds and the case for faults under normal use");
        // An older pair, bought two years ago, whose year of warranty has ended.
        putRight("SN0000EXPIRED", LocalDate.now().minusYears(1).toString(), "Buds and charging case",
            "Free repair or replacement of the buds and the case for faults under normal use");
    }

    public StandInHelpCloud start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    /** The address the article pages are linked under when another server hands on the requests. */
    public synchronized void setPageBase(String pageBase) {
        this.pageBase = pageBase;
    }

    /** A knowledge volume on a channel, with its root entry. */
    public synchronized void putVolume(String channel, String volumeId, String title) {
        channels.put(volumeId, channel);
        volumes.put(volumeId, new ArrayList<>());
        volumes.get(volumeId).add(entry(volumeId + "-0", "0", title, null));
    }

    /**
     * An article of a knowledge type under a category of the volume (the category is added under the root on
     * first use).
     */
    public synchronized void putArticle(String volumeId, String category, String title, String knowledgeId,
        String knowledgeType) {
        List<JSONObject> entries = volumes.get(volumeId);
        String root = entries.get(0).optString("id");
        String categoryId = null;
        for (JSONObject entry : entries) {
            if (root.equals(entry.optString("parentId")) && category.equals(entry.optString("title"))) {
                categoryId = entry.optString("id");
            }
        }
        if (categoryId == null) {
            categoryId = volumeId + "-" + entries.size();
            entries.add(entry(categoryId, root, category, null));
        }
        entries.add(entry(volumeId + "-" + entries.size(), categoryId, title, knowledgeId));
        articles.put(knowledgeId, title);
        places.put(knowledgeId, new String[] {volumeId, "en", category, knowledgeType});
    }

    /** An article of a knowledge type of the volume in a language, outside its catalogue (a top question only). */
    public synchronized void putQuestion(String volumeId, String language, String title, String knowledgeId,
        String knowledgeType) {
        articles.put(knowledgeId, title);
        places.put(knowledgeId,
            new String[] {volumeId, language, volumes.get(volumeId).get(0).optString("title"), knowledgeType});
    }

    /** The volume whose articles are the top questions of an offering code. */
    public synchronized void putOffering(String offeringCode, String volumeId) {
        offerings.put(offeringCode, volumeId);
    }

    /** The warranty right (service category BS03) of a device SN, until its end date (yyyy-MM-dd). */
    public synchronized void putRight(String sn, String endDate, String repScope, String appRangDesc) {
        rights.put(sn, new String[] {endDate, repScope, appRangDesc});
    }

    private static JSONObject entry(String id, String parentId, String title, String knowledgeId) {
        try {
            return new JSONObject().put("id", id).put("parentId", parentId).put("title", title)
                .putOpt("knowledgeId", knowledgeId);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        byte[] bytes = new byte[0];
        String type = "application/json";
        int status = 200;
        try {
            JSONObject request = body.isEmpty() ? new JSONObject() : new JSONObject(body);
            if (path.endsWith(CATALOGUE)) {
                bytes = catalogue(request.optString("channel"), request.optString("knowledgeId")).toString()
                    .getBytes(StandardCharsets.UTF_8);
            } else if (path.endsWith(DETAILS)) {
                bytes = details(request.optString("knowledgeId")).toString().getBytes(StandardCharsets.UTF_8);
            } else if (path.endsWith(TOP_QUESTIONS)) {
                bytes = topQuestions(request).toString().getBytes(StandardCharsets.UTF_8);
            } else if (path.endsWith(SEARCH)) {
                bytes = search(request).toString().getBytes(StandardCharsets.UTF_8);
            } else if (path.endsWith(RIGHTS)) {
                bytes = rights(request.optString("sn")).toString().getBytes(StandardCharsets.UTF_8);
            } else if (path.contains(ARTICLE) && page(path.substring(path.indexOf(ARTICLE) + ARTICLE.length())) != null) {
                bytes = page(path.substring(path.indexOf(ARTICLE) + ARTICLE.length())).getBytes(StandardCharsets.UTF_8);
                type = "text/html";
            } else {
                status = 404;
            }
        } catch (JSONException e) {
            status = 400;
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The volume's entries when it is on that channel, else an empty list. */
    private synchronized JSONObject catalogue(String channel, String volumeId) throws JSONException {
        List<JSONObject> entries = channel.equals(channels.get(volumeId)) ? volumes.get(volumeId) : null;
        return new JSONObject().put("responseCode", "0")
            .put("rList", entries == null ? new JSONArray() : new JSONArray(entries));
    }

    private synchronized JSONObject details(String knowledgeId) throws JSONException {
        JSONArray list = new JSONArray();
        if (articles.containsKey(knowledgeId)) {
            list.put(new JSONObject().put("knowledgeId", knowledgeId).put("resourceTitle", articles.get(knowledgeId))
                .put("url", pageBase + ARTICLE + knowledgeId));
        }
        return new JSONObject().put("responseCode", "0").put("responseData", new JSONObject().put("rList", list));
    }

    /** The page of a list: its rows from (page - 1) * pageSize on, pageSize 20 when not asked. */
    private static List<String> paged(List<String> all, JSONObject request, String pageKey) {
        int size = Math.max(1, request.optInt("pageSize", 20));
        int from = (Math.max(1, request.optInt(pageKey, request.optInt("page", 1))) - 1) * size;
        return from >= all.size() ? new ArrayList<>() : all.subList(from, Math.min(all.size(), from + size));
    }

    /** The articles of the offering code's volume in the asked language, as rows linking their pages. */
    private synchronized JSONObject topQuestions(JSONObject request) throws JSONException {
        List<String> ids = new ArrayList<>();
        for (Map.Entry<String, String[]> place : places.entrySet()) {
            if (place.getValue()[0].equals(offerings.get(request.optString("offeringCode")))
                && place.getValue()[1].equals(request.optString("languageCode"))) {
                ids.add(place.getKey());
            }
        }
        JSONArray list = new JSONArray();
        for (String id : paged(ids, request, "curPage")) {
            list.put(new JSONObject().put("resourceId", id).put("resourceTitle", articles.get(id))
                .put("url", pageBase + ARTICLE + id));
        }
        return new JSONObject().put("responseCode", "0").put("responseData", new JSONObject().put("rList", list));
    }

    /** The articles whose title holds q (any case), as search hits with the word marked <em>...</em>. */
    private synchronized JSONObject search(JSONObject request) throws JSONException {
        String q = request.optString("q").trim();
        List<String> ids = new ArrayList<>();
        for (Map.Entry<String, String> article : articles.entrySet()) {
            if (!q.isEmpty() && article.getValue().toLowerCase().contains(q.toLowerCase())) {
                ids.add(article.getKey());
            }
        }
        String word = "(?i)(" + Pattern.quote(q) + ")";
        JSONArray hits = new JSONArray();
        for (String id : paged(ids, request, "pageNo")) {
            String title = articles.get(id);
            String content = places.get(id)[2] + ": " + title;
            hits.put(new JSONObject().put("_id", id)
                .put("highlight", new JSONObject().put("title", new JSONArray().put(title.replaceAll(word, MARK)))
                    .put("content", new JSONArray().put(content.replaceAll(word, MARK))))
                .put("_source", new JSONObject().put("title", title).put("knowledge_type_id", places.get(id)[3])));
        }
        return new JSONObject().put("responseCode", "0").put("responseData", new JSONObject().put("data",
            new JSONObject().put("hits", new JSONObject().put("total", ids.size()).put("hits", hits))));
    }

    /** The SN's warranty right (W until its end date, OOW after), an empty list for an SN it does not keep. */
    private synchronized JSONObject rights(String sn) throws JSONException {
        JSONArray list = new JSONArray();
        String[] right = rights.get(sn);
        if (right != null) {
            list.put(new JSONObject().put("serviceCatCode", "BS03").put("snimei", sn)
                .put("warrStatus", LocalDate.now().isAfter(LocalDate.parse(right[0])) ? "OOW" : "W")
                .put("endDate", right[0]).put("repScope", right[1]).put("appRangDesc", right[2]));
        }
        return new JSONObject().put("responseCode", "0").put("responseData", new JSONObject().put("right", list));
    }

    private synchronized String page(String knowledgeId) {
        String title = articles.get(knowledgeId);
        return title == null ? null : "<html><body><h1>" + title + "</h1></body></html>";
    }
}
