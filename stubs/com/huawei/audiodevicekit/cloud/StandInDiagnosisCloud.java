// Stand-in for the self-diagnosis result service (the fault-check server that country_server.xml's GRS keys, service
// com.huawei.hwdetectrepair, name and the plug-in's connector posts to; not to be had here): an HTTP handler mounted on
// the clouds' address for the calls under /faultcheck/ (PATHS: their last path parts; the app puts its base URL, which
// may end in "/", before "/faultcheck/...", and a request for "//faultcheck/checkURL" has the path "/checkURL"). Its
// callers (ConnectionService, DetectResultUploader, AudioDetectTask, InputVerifyPresenter, through HttpConnector) send
// their fields as request headers, signed (signature, timestamp, appID). checkURL reads the country the phone sends
// (countryCode: URL-safe Base64 of {"locale","code","opta"}) and answers {"status":"Succ","data":{}} (the phone keeps
// this address) for one it serves (CN, HK). setDetectionResult, setRemindDetectionResult and setFaultCheckResult keep
// the result (result_content: URL-safe Base64, decoded); setFaultCheckCancelStatus, setFaultCheckSecretStatus and
// closeOpenSwitchTask keep the transaction's status or reason. Each is answered {"status":"Succ","resultCode":"0"}; an
// unsigned request, a result without content or a status without its transaction gets
// {"status":"Fail","error":"{\"error_code\":...}"}. getReceived lists what it kept.
package com.huawei.audiodevicekit.cloud;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Set;

public class StandInDiagnosisCloud {
    public static final String[] PATHS = {"/checkURL", "/setDetectionResult", "/setRemindDetectionResult",
        "/setFaultCheckResult", "/setFaultCheckCancelStatus", "/setFaultCheckSecretStatus", "/closeOpenSwitchTask"};

    private static final Set<String> COUNTRIES = Set.of("CN", "HK");

    private final List<String> received = new ArrayList<>();

    /** What it kept, oldest first: "<call> [<transaction>] <result, status or reason>". */
    public synchronized List<String> getReceived() {
        return new ArrayList<>(received);
    }

    public void handle(HttpExchange exchange) throws IOException {
        exchange.getRequestBody().readAllBytes();
        String path = exchange.getRequestURI().getPath();
        String answer = answer(path.substring(path.lastIndexOf('/') + 1), exchange.getRequestHeaders());
        byte[] bytes = answer == null ? new byte[0] : answer.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(answer == null ? 404 : 200, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private synchronized String answer(String call, Headers fields) {
        String transaction = fields.getFirst("transactionid") == null ? "" : fields.getFirst("transactionid") + " ";
        String content = decode(fields.getFirst("result_content"));
        if (fields.getFirst("signature") == null || fields.getFirst("timestamp") == null) {
            return fail(101);
        }
        switch (call) {
            case "checkURL":
                String country = decode(fields.getFirst("countryCode"));
                try {
                    String locale = new JSONObject(String.valueOf(country)).optString("locale");
                    if (!COUNTRIES.contains(locale.substring(locale.lastIndexOf('-') + 1))) {
                        return fail(110);
                    }
                } catch (JSONException e) {
                    return fail(110);
                }
                received.add(call + " " + country);
                return "{\"status\":\"Succ\",\"data\":{}}";
            case "setDetectionResult":
            case "setRemindDetectionResult":
            case "setFaultCheckResult":
                if (content == null) {
                    return fail(102);
                }
                received.add(call + " " + transaction + content);
                return "{\"status\":\"Succ\",\"resultCode\":\"0\"}";
            case "setFaultCheckCancelStatus":
            case "setFaultCheckSecretStatus":
            case "closeOpenSwitchTask":
                String status = fields.getFirst(call.equals("closeOpenSwitchTask") ? "reason" : "status");
                if (fields.getFirst("transactionid") == null || status == null) {
                    return fail(103);
                }
                received.add(call + " " + transaction + status);
                return "{\"status\":\"Succ\",\"resultCode\":\"0\"}";
            default:
                return null;
        }
    }

    private static String fail(int code) {
        return "{\"status\":\"Fail\",\"error\":\"{\\\"error_code\\\":" + code + "}\"}";
    }

    // URL-safe Base64 text decoded; null for none or for text that is not such Base64.
    private static String decode(String value) {
        try {
            return value == null ? null : new String(Base64.getUrlDecoder().decode(value), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
