// Stand-in for the help cloud's knowledge service (the self-service knowledge base, not to be had here): a
// plain HTTP server on loopback (as the music cloud) that answers the tips catalogue of a knowledge volume
// (POST .../tkb/findKnowledgeCatList/1000, {channel, knowledgeId}: the volume's entries, its root, the
// categories under it and the articles under each) and an article's details (POST
// .../tkb/findAppKnowlegeDetails/1, {knowledgeId}: the article's page, which it serves itself) from the
// volumes it stores; it starts with the stand-in product's volume. The caller points grs_base_url at
// getBaseUrl(), or hands handle() the requests of another server on the same base URL.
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
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class StandInHelpCloud {
    public static final String CATALOGUE = "/tkb/findKnowledgeCatList/1000";
    public static final String DETAILS = "/tkb/findAppKnowlegeDetails/1";
    public static final String ARTICLE = "/help/article/";

    private final HttpServer server;
    private final String baseUrl;
    /** Volume id -> its channel and entries ({id, parentId, title[, knowledgeId]}, the root first). */
    private final Map<String, String> channels = new LinkedHashMap<>();
    private final Map<String, List<JSONObject>> volumes = new LinkedHashMap<>();
    private final Map<String, String> articles = new LinkedHashMap<>();
    private String pageBase;

    public StandInHelpCloud() throws IOException {
        InetAddress loopback = InetAddress.getLoopbackAddress();
        server = HttpServer.create(new InetSocketAddress(loopback, 0), 0);
        server.createContext("/", this::handle);
        baseUrl = "http://" + loopback.getHostAddress() + ":" + server.getAddress().getPort();
        pageBase = baseUrl;
        // The stand-in product's volume (tips_using_config.json: tipsChannel 10018, tipsVolId STANDIN-VOL-1).
        putVolume("10018", "STANDIN-VOL-1", "Stand-in Buds tips");
        putArticle("STANDIN-VOL-1", "Usage guide", "1.Pairing the buds", "STANDIN-K101");
        putArticle("STANDIN-VOL-1", "Usage guide", "2.Wearing the buds", "STANDIN-K102");
        putArticle("STANDIN-VOL-1", "Maintenance", "1.Cleaning the buds and the case", "STANDIN-K201");
        putArticle("STANDIN-VOL-1", "Maintenance", "2.Charging the case", "STANDIN-K202");
        putArticle("STANDIN-VOL-1", "Product functions", "1.Noise cancelling", "STANDIN-K301");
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

    /** An article under a category of the volume (the category is added under the root on first use). */
    public synchronized void putArticle(String volumeId, String category, String title, String knowledgeId) {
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

    private synchronized String page(String knowledgeId) {
        String title = articles.get(knowledgeId);
        return title == null ? null : "<html><body><h1>" + title + "</h1></body></html>";
    }
}
