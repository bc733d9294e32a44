// Stand-in for the NPS cloud (the satisfaction-survey service, not to be had here): an HTTPS server on
// loopback that answers the app's NPS calls from what it stores: the countries it serves with their
// site, the survey rounds ("round:first day-last day;..." since the headset was first seen), the
// privacy statement page (its link) and the survey (its first question required); it stores every answer
// sheet submitted. For the V2 survey
// (getCountryInfo/4010, getIntervals/4010, getSurveyV2/1, submitSurveyV2/1) it keeps a survey per device SN (seeded
// for SN0000STANDIN016), answers "no survey" for any other SN and stores the sheets sent for a survey it gave. The caller hands in the
// server's TLS context and points the app's grs_base_url setting at getBaseUrl().
package com.huawei.audiodevicekit.cloud;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.net.ssl.SSLContext;

public class StandInNpsCloud {
    private static final String DISPATCH = "/ccpcmd/services/dispatch";
    private static final String PRIVACY = "/nps/privacy";

    private final HttpsServer server;
    private final Map<String, String> sites = new LinkedHashMap<>();
    private final List<JSONObject> submitted = new ArrayList<>();
    private String batch = "1:0-30;2:31-180";
    private final String privacyPage = "<html><body><h1>Survey privacy statement</h1>"
        + "<p>Your answers are used to improve the product.</p></body></html>";
    private JSONObject survey = new JSONObject();

    // The V2 surveys per device SN, each {surveyID, surveyContent: {title, startDesc, endDesc, questions}}.
    private final Map<String, JSONObject> surveysV2 = new LinkedHashMap<>();

    public StandInNpsCloud(SSLContext tls) throws IOException {
        server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(tls));
        server.createContext("/", this::handle);
        sites.put("US", "en_US");
        setSurvey("Earbuds survey", new JSONArray().put(required(question("1", "option",
            "How likely are you to recommend these earbuds to a friend?", "Very likely", "Likely", "Not likely"))));
        putSurveyV2("SN0000STANDIN016", "STANDIN-V2-1", "Earbuds survey", new JSONArray()
            .put(required(question("1", "option", "How likely are you to recommend these earbuds to a friend?",
                "Very likely", "Likely", "Not likely")))
            .put(question("2", "multioption", "What do you use them for?", "Music", "Calls")));
    }

    /** The V2 survey a device (its SN) is given: its id, title and questions (see question). */
    public synchronized void putSurveyV2(String sn, String surveyId, String title, JSONArray questions) {
        try {
            surveysV2.put(sn, new JSONObject().put("surveyID", surveyId).put("surveyContent", new JSONObject()
                .put("title", title).put("startDesc", "").put("endDesc", "Thank you").put("questions", questions)));
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public StandInNpsCloud start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    public String getBaseUrl() {
        return "https://localhost:" + server.getAddress().getPort();
    }

    /** Serves a country through one site (e.g. "GB", "en_GB"). */
    public synchronized void putSite(String countryCode, String siteCode) {
        sites.put(countryCode, siteCode);
    }

    public synchronized void setBatch(String batch) {
        this.batch = batch;
    }

    /** The survey every site serves: its title and questions (id, group, type, required, question). */
    public synchronized void setSurvey(String title, JSONArray questions) {
        try {
            survey = new JSONObject().put("title", title).put("questions", questions);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public synchronized JSONObject getSurvey() {
        return survey;
    }

    /** The answer sheets received, oldest first. */
    public synchronized List<JSONObject> getSubmitted() {
        return new ArrayList<>(submitted);
    }

    /** A question of type option, multioption, essay or star; options for the first two. */
    public static JSONObject question(String id, String type, String text, String... options) {
        try {
            JSONArray choices = new JSONArray();
            for (String option : options) {
                choices.put(new JSONObject().put("name", option));
            }
            return new JSONObject().put("id", id).put("group", id).put("type", type).put("required", "0")
                .put("question", text).put("options", choices);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** The question marked required ("true", as the survey pages read it): a sheet without its answer is not sent. */
    public static JSONObject required(JSONObject question) {
        try {
            return question.put("required", "true");
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        asked.incrementAndGet();
        if (handOn(exchange)) {
            return;
        }
        String path = exchange.getRequestURI().getPath();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        if (PRIVACY.equals(path)) {
            reply(exchange, 200, "text/html", privacyPage.getBytes(StandardCharsets.UTF_8));
            return;
        }
        JSONObject answer;
        try {
            answer = answer(path, body.isEmpty() ? new JSONObject() : new JSONObject(body));
        } catch (JSONException e) {
            answer = null;
        }
        byte[] bytes = answer == null ? new byte[0] : answer.toString().getBytes(StandardCharsets.UTF_8);
        reply(exchange, answer == null ? 404 : 200, "application/json", bytes);
    }

    private static void reply(HttpExchange exchange, int code, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The values of a query or form string (a=b&c=d, URL-encoded); none for null. */
    static Map<String, String> query(String raw) {
        Map<String, String> values = new LinkedHashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    values.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return values;
    }

    private synchronized JSONObject answer(String path, JSONObject request) throws JSONException {
        if (path.endsWith("/ccpcnps/getCountryInfo/1")) {
            JSONArray countries = new JSONArray();
            for (String country : sites.keySet()) {
                countries.put(new JSONObject().put("countryCode", country).put("serverAddress", getBaseUrl() + DISPATCH));
            }
            return new JSONObject().put("resCode", 0).put("countryInfo", countries);
        }
        if (path.endsWith("/ccpc/queryCountrySiteList/1")) {
            JSONArray list = new JSONArray();
            for (Map.Entry<String, String> site : sites.entrySet()) {
                list.put(new JSONObject().put("countryCode", site.getKey()).put("siteList",
                    new JSONArray().put(new JSONObject().put("siteCode", site.getValue()))));
            }
            return new JSONObject().put("responseCode", "200").put("responseData",
                new JSONObject().put("countrySiteList", list));
        }
        if (path.endsWith("/ccpcnps/getPrivacyContentLink/4300")) {
            return new JSONObject().put("data", new JSONObject().put("privacyLink", getBaseUrl() + PRIVACY));
        }
        if (path.endsWith("/ccpcnps/getCountryInfo/4010")) {
            return new JSONObject().put("resCode", 0).put("countryInfo", new JSONArray().put(new JSONObject()
                .put("countryCode", request.optString("countryCode")).put("serverAddress", getBaseUrl() + DISPATCH)));
        }
        if (path.endsWith("/ccpcnps/getSurveyV2/1")) {
            JSONObject surveyV2 = surveysV2.get(request.optString("sn"));
            return surveyV2 == null ? new JSONObject().put("resCode", 1).put("reason", "no survey")
                : new JSONObject(surveyV2.toString()).put("resCode", 0);
        }
        if (path.endsWith("/ccpcnps/submitSurveyV2/1")) {
            JSONObject surveyV2 = surveysV2.get(request.optString("sn"));
            if (surveyV2 == null || !surveyV2.getString("surveyID").equals(request.optString("surveyID"))) {
                return new JSONObject().put("resCode", 1).put("reason", "no such survey");
            }
            submitted.add(request);
            return new JSONObject().put("resCode", 0);
        }
        if (path.endsWith("/ccpcnps/getIntervals/1") || path.endsWith("/ccpcnps/getIntervals/4010")) {
            return new JSONObject().put("responseCode", 200).put("responseData", new JSONObject().put("batch", batch));
        }
        if (path.endsWith("/ccpcnps/getSurvey/1")) {
            return new JSONObject().put("responseCode", 200).put("responseData",
                new JSONObject().put("npsContent", survey));
        }
        if (path.endsWith("/ccpcnps/submitSurvey/1")) {
            submitted.add(request);
            return new JSONObject().put("resCode", 0);
        }
        return null;
    }

    /** Other stand-in clouds served on this server's address (the app has one base URL for all its clouds). */
    private final Map<String, HttpHandler> others = new java.util.concurrent.ConcurrentHashMap<>();

    /** Hands the requests whose path contains pathPart to another stand-in cloud. */
    public StandInNpsCloud serve(String pathPart, HttpHandler cloud) {
        others.put(pathPart, cloud);
        return this;
    }

    private boolean handOn(HttpExchange exchange) throws IOException {
        for (Map.Entry<String, HttpHandler> other : others.entrySet()) {
            // The request as sent: a "//" after the address (a base URL with a trailing slash) reads as a host in getPath.
            if (exchange.getRequestURI().toString().contains(other.getKey())) {
                other.getValue().handle(exchange);
                return true;
            }
        }
        return false;
    }

    // The requests this server has received.
    private final java.util.concurrent.atomic.AtomicInteger asked = new java.util.concurrent.atomic.AtomicInteger();

    /** How many requests this server has received (a client still at work asks again). */
    public int getAsked() {
        return asked.get();
    }
}
