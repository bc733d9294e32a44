// Stand-in for the agreement service's user API (GRS com.huawei.cloud.agreementservice, key ROOT; the cloud
// that keeps which agreements each account has signed, not to be had here): an HTTP handler that keeps the
// agreement types each account has signed (putSigned) and answers the revoke the app posts (a form body:
// access_token, nsp_svc=as.user.revokeAll, request {"revokeInfo":[{"agrType", "country", "language"}]}). The
// token must be the access token the account stand-in (StandInAccountApp on the given phone) issued to an
// account it keeps (else 401); the account's agreements of the types asked are revoked and answered as
// {"errorCode":0,"revokeInfo":[{"agrType"}]} (those that were signed). The caller mounts handle() on a server
// under PATH and routes the service's ROOT there.
package com.huawei.audiodevicekit.cloud;

import android.content.Context;

import com.huawei.hms.support.hwid.StandInAccountApp;
import com.sun.net.httpserver.HttpExchange;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class StandInAgreementCloud {
    public static final String PATH = "/agreementservice";

    // The agreement types each account (uid) has signed.
    private final Map<String, Set<Integer>> signed = new ConcurrentHashMap<>();

    // The phone whose account stand-in issues the user tokens.
    private final Context phone;

    public StandInAgreementCloud(Context phone) {
        this.phone = phone;
    }

    public void putSigned(String uid, int... agrTypes) {
        for (int agrType : agrTypes) {
            signed.computeIfAbsent(uid, key -> ConcurrentHashMap.newKeySet()).add(agrType);
        }
    }

    public Set<Integer> getSigned(String uid) {
        return signed.getOrDefault(uid, Set.of());
    }

    public void handle(HttpExchange exchange) throws IOException {
        Map<String, String> form = StandInNpsCloud.query(
            new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        String uid = null;
        for (String account : signed.keySet()) {
            if (StandInAccountApp.issued(phone, account, String.valueOf(form.get("access_token")))) {
                uid = account;
            }
        }
        byte[] body = new byte[0];
        int status;
        if (!"POST".equals(exchange.getRequestMethod()) || !"as.user.revokeAll".equals(form.get("nsp_svc"))) {
            status = 404;
        } else if (uid == null) {
            status = 401;
        } else {
            try {
                JSONArray asked = new JSONObject(String.valueOf(form.get("request"))).getJSONArray("revokeInfo");
                JSONArray revoked = new JSONArray();
                for (int i = 0; i < asked.length(); i++) {
                    int agrType = asked.getJSONObject(i).getInt("agrType");
                    if (signed.get(uid).remove(agrType)) {
                        revoked.put(new JSONObject().put("agrType", agrType));
                    }
                }
                body = new JSONObject().put("errorCode", 0).put("revokeInfo", revoked).toString()
                    .getBytes(StandardCharsets.UTF_8);
                status = 200;
            } catch (JSONException e) {
                status = 400;
            }
        }
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
