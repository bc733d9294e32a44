// Stand-in for the log server (the signed log upload service that GRS AUDIO_DEVICE_KIT/LOG_SERVICE names, reached
// through grs_base_url; not to be had here), the one that LogHttpHelper (headset fault logs) and LogServerApi (the
// app's compressed logs) talk to: an HTTP handler mounted on the clouds' address. POST /v2/getServerDomain?appID=<id>
// (a form of the phone's model and the log's shaSN, signed "HMAC-SHA256 appID=<id>, ...") gives the upload domain,
// this server's own (on loopback), and a new access token: {"resCode":0,"serverDomain","accessToken"}. There
// /v2/getUploadInfo (fileName, fileHashList with the size of the file to come) opens an upload: a unique flag, the
// time, and one PUT address with its own Authorization value; the PUT (or POST) of the file is kept (its name and the
// bytes received) when it carries that value and has the size announced; /v2/notifyUploadSucc (fileUniqueFlag) closes
// it. A request not signed for its appID, without a model, or for an unknown upload gets resCode 1 and a reason.
package com.huawei.audiodevicekit.cloud;

import com.sun.net.httpserver.HttpExchange;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StandInLogCloud {
    // The calls' last path parts (the app puts its base URL, which may end in "/", before "/v2/...": a request for
    // "//v2/getServerDomain" has the path "/getServerDomain").
    public static final String[] PATHS = {"/getServerDomain", "/getUploadInfo", "/notifyUploadSucc", "/logupload/"};

    private static final Pattern FILE_SIZE = Pattern.compile("\"fileSize\":(\\d+)");

    // host:port of this server, the domain the uploads go to.
    private final String domain;

    // The uploads opened, by flag: fileName, size (announced), key (their Authorization), received (bytes).
    private final Map<String, Map<String, String>> uploads = new LinkedHashMap<>();

    private final List<String> received = new ArrayList<>();

    private int tokens;

    public StandInLogCloud(String baseUrl) {
        domain = baseUrl.substring(baseUrl.indexOf("//") + 2);
    }

    /** The uploads closed (notified), oldest first: "name size bytes". */
    public synchronized List<String> getReceived() {
        return new ArrayList<>(received);
    }

    /** Whether an upload was opened (a domain given) and not closed yet. */
    public synchronized boolean isBusy() {
        return tokens > received.size();
    }

    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] body = exchange.getRequestBody().readAllBytes();
        String answer;
        try {
            answer = path.contains("/logupload/") ? receive(exchange, path.substring(path.lastIndexOf('/') + 1), body)
                : answer(exchange, path, new String(body, StandardCharsets.UTF_8));
        } catch (JSONException e) {
            answer = null;
        }
        byte[] bytes = answer == null ? new byte[0] : answer.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(answer == null ? 400 : 200, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private synchronized String answer(HttpExchange exchange, String path, String body) throws JSONException {
        Map<String, String> query = StandInNpsCloud.query(exchange.getRequestURI().getRawQuery());
        Map<String, String> form = form(body);
        String auth = String.valueOf(exchange.getRequestHeaders().getFirst("Authorization"));
        if (!auth.startsWith("HMAC-SHA256 appID=" + query.get("appID") + ", signature=") || query.get("appID") == null) {
            return refusal("not signed for appID " + query.get("appID"));
        }
        if (form.getOrDefault("model", "").isEmpty()) {
            return refusal("no model");
        }
        if (path.endsWith("/getServerDomain")) {
            tokens++;
            return new JSONObject().put("resCode", 0).put("serverDomain", domain)
                .put("accessToken", UUID.randomUUID().toString()).toString();
        }
        if (path.endsWith("/getUploadInfo")) {
            Matcher size = FILE_SIZE.matcher(form.getOrDefault("fileHashList", ""));
            if (form.getOrDefault("fileName", "").isEmpty() || !size.find()) {
                return refusal("no file");
            }
            String flag = UUID.randomUUID().toString().replace("-", "");
            Map<String, String> upload = new LinkedHashMap<>();
            upload.put("fileName", form.get("fileName"));
            upload.put("size", size.group(1));
            upload.put("key", "UNSIGNED-PAYLOAD " + UUID.randomUUID());
            uploads.put(flag, upload);
            JSONObject headers = new JSONObject().put("Authorization", upload.get("key"))
                .put("Content-Type", "application/octet-stream").put("Content-Length", upload.get("size"))
                .put("Host", domain).put("connection", "close");
            return new JSONObject().put("resCode", 0).put("fileUniqueFlag", flag)
                .put("currentTime", String.valueOf(System.currentTimeMillis()))
                .put("uploadInfoList", new JSONArray().put(new JSONObject().put("method", "PUT").put("objectId", flag)
                    .put("uploadUrl", "https://" + domain + "/logupload/" + flag).put("headers", headers))).toString();
        }
        Map<String, String> upload = uploads.get(form.get("fileUniqueFlag"));
        if (upload == null || !upload.containsKey("received")) {
            return refusal("no upload " + form.get("fileUniqueFlag"));
        }
        uploads.remove(form.get("fileUniqueFlag"));
        received.add(upload.get("fileName") + " " + upload.get("received") + " bytes");
        return new JSONObject().put("resCode", 0).put("reason", "ok").toString();
    }

    private synchronized String receive(HttpExchange exchange, String flag, byte[] file) {
        Map<String, String> upload = uploads.get(flag);
        if (upload == null || !upload.get("key").equals(exchange.getRequestHeaders().getFirst("Authorization"))
            || !upload.get("size").equals(String.valueOf(file.length))) {
            return null;
        }
        upload.put("received", String.valueOf(file.length));
        return "";
    }

    private static String refusal(String reason) throws JSONException {
        return new JSONObject().put("resCode", 1).put("reason", reason).toString();
    }

    // The form's fields; the app sends some values unencoded (JSON), so a value that does not decode is kept as sent.
    private static Map<String, String> form(String body) {
        Map<String, String> values = new LinkedHashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                String value = pair.substring(eq + 1);
                try {
                    value = java.net.URLDecoder.decode(value, StandardCharsets.UTF_8);
                } catch (IllegalArgumentException e) {
                    // kept as sent
                }
                values.put(pair.substring(0, eq), value);
            }
        }
        return values;
    }
}
