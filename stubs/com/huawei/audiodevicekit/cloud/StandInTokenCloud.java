// Stand-in for the account service's token endpoint (POST /oauth2/v3/token, the route oauthApiUrl that the
// app reaches through grs_base_url; the account service is outside code): a plain sign-in stand-in. For the
// app's own token request (grant_type client_credentials with its client id) it issues a random access token
// and keeps it; it asks for no client secret (the build ships none). The stand-in clouds that the token guards
// accept a request whose Authorization header carries a token it issued (accepts). Its token info service
// (POST /rest.php on the same route, nsp_svc huawei.oauth2.user.getTokenInfo) gives the client and remaining
// lifetime of a token it issued (type 0, an app token) and refuses any other token (400, error). Its user info
// service (nsp_svc GOpen.User.getInfo on the same path) answers, for the access token that the account app
// (StandInAccountApp on the given phone) issued at its last sign-in, that account's id, name, picture and country,
// and refuses any other token (400, error).
package com.huawei.audiodevicekit.cloud;

import android.content.Context;

import com.huawei.hms.support.account.result.AuthAccount;
import com.huawei.hms.support.hwid.StandInAccountApp;
import com.sun.net.httpserver.HttpExchange;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class StandInTokenCloud {
    public static final String TOKEN = "/oauth2/v3/token";

    public static final String INFO = "/rest.php";

    private static final long EXPIRES_IN = 3600;

    private final SecureRandom random = new SecureRandom();

    // The tokens issued, each with the client it was issued to.
    private final Map<String, String> issued = new ConcurrentHashMap<>();

    // When each issued token expires (epoch milliseconds).
    private final Map<String, Long> expiry = new ConcurrentHashMap<>();

    // The phone whose account app issues the user tokens (null: no account app).
    private final Context phone;

    public StandInTokenCloud() {
        this(null);
    }

    public StandInTokenCloud(Context phone) {
        this.phone = phone;
    }

    public void handle(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<>();
        for (String pair : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        byte[] body = new byte[0];
        int status = 400;
        if ("POST".equals(exchange.getRequestMethod()) && TOKEN.equals(exchange.getRequestURI().getPath())
            && "client_credentials".equals(form.get("grant_type"))) {
            byte[] bytes = new byte[24];
            random.nextBytes(bytes);
            StringBuilder token = new StringBuilder();
            for (byte b : bytes) {
                token.append(String.format("%02x", b));
            }
            issued.put(token.toString(), String.valueOf(form.get("client_id")));
            expiry.put(token.toString(), System.currentTimeMillis() + EXPIRES_IN * 1000);
            try {
                body = new JSONObject().put("access_token", token.toString()).put("expires_in", EXPIRES_IN)
                    .put("token_type", "Bearer").toString().getBytes(StandardCharsets.UTF_8);
                status = 200;
            } catch (JSONException e) {
                status = 500;
            }
        } else if (INFO.equals(exchange.getRequestURI().getPath())
            && "huawei.oauth2.user.getTokenInfo".equals(form.get("nsp_svc"))) {
            String token = String.valueOf(form.get("access_token"));
            long left = (expiry.getOrDefault(token, 0L) - System.currentTimeMillis()) / 1000;
            try {
                body = (issued.containsKey(token) && left > 0
                    ? new JSONObject().put("client_id", issued.get(token)).put("expire_in", left).put("type", 0)
                    : new JSONObject().put("error", "invalid access_token")).toString()
                    .getBytes(StandardCharsets.UTF_8);
                status = issued.containsKey(token) && left > 0 ? 200 : 400;
            } catch (JSONException e) {
                status = 500;
            }
        } else if (INFO.equals(exchange.getRequestURI().getPath())
                && "GOpen.User.getInfo".equals(form.get("nsp_svc"))) {
            AuthAccount account = phone == null ? null : StandInAccountApp.signedIn(phone);
            boolean known = account != null && account.getAccessToken().equals(form.get("access_token"));
            try {
                body = (known ? new JSONObject().put("userID", account.getUid())
                    .put("displayName", account.getDisplayName()).put("headPictureURL", account.getAvatarUriString())
                    .put("nationalCode", account.getCountryCode())
                    : new JSONObject().put("error", "invalid access_token")).toString()
                    .getBytes(StandardCharsets.UTF_8);
                status = known ? 200 : 400;
            } catch (JSONException e) {
                status = 500;
            }
        }
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** Whether the request carries a token issued here ("Bearer <token>" in its Authorization header). */
    public boolean accepts(HttpExchange exchange) {
        String header = exchange.getRequestHeaders().getFirst("Authorization");
        return header != null && header.startsWith("Bearer ") && issued.containsKey(header.substring(7));
    }
}
