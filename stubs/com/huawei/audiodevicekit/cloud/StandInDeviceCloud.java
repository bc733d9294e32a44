// Stand-in for the audio cloud's device list (GET /audiocloud/device/v1/wisedevice, not to be had here): the
// devices registered to each account, answered to a signed-in user (the user id the app sends in its x-hwid
// header, with a user token in Authorization) as {"data":[{"devId", "userId", "devInfo":{"mac", "prodId",
// "model", "deviceSn", "deviceName"}}]}; a request whose token is not the access token the account stand-in
// (StandInAccountApp on the given phone) issued to that user gets 401, an account with no devices an empty list.
// A device gets its id when it is registered (putDevice). The same cloud keeps the feature configs a signed-in user
// uploads (POST /audiocloud/userdata/v1/feature-configs, {"data":[{feature_id, modelId, headset_id, headset_configs,
// ...}]} with the product in its deviceType header): each entry is kept for that user with the deviceType, and the
// answer is {"code":"0"}. The caller mounts handle() on a server.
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
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class StandInDeviceCloud {
    public static final String DEVICES = "/audiocloud/device/v1/wisedevice";

    public static final String FEATURE_CONFIGS = "/audiocloud/userdata/v1/feature-configs";

    // The feature configs each account (user id) uploaded, oldest first.
    private final Map<String, JSONArray> configs = new ConcurrentHashMap<>();

    // The devices per account (user id), each {devId, userId, devInfo}.
    private final Map<String, JSONArray> devices = new ConcurrentHashMap<>();

    // The phone whose account stand-in issues the user tokens.
    private final Context phone;

    public StandInDeviceCloud(Context phone) {
        this.phone = phone;
    }

    /** Registers a device (Bluetooth address, product id, model, serial number, name) to the account; its id. */
    public synchronized String putDevice(String userId, String mac, String productId, String model, String sn,
        String name) {
        String devId = UUID.randomUUID().toString();
        try {
            devices.computeIfAbsent(userId, key -> new JSONArray()).put(new JSONObject().put("devId", devId)
                .put("userId", userId).put("devInfo", new JSONObject().put("mac", mac).put("prodId", productId)
                    .put("model", model).put("deviceSn", sn).put("deviceName", name)));
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return devId;
    }

    /** The feature configs the user uploaded, oldest first. */
    public synchronized JSONArray getFeatureConfigs(String userId) {
        return configs.getOrDefault(userId, new JSONArray());
    }

    public void handle(HttpExchange exchange) throws IOException {
        String user = exchange.getRequestHeaders().getFirst("x-hwid");
        String token = exchange.getRequestHeaders().getFirst("Authorization");
        String sent = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        boolean upload = FEATURE_CONFIGS.equals(exchange.getRequestURI().getPath())
            && "POST".equals(exchange.getRequestMethod());
        byte[] body = new byte[0];
        int status;
        if (!upload && (!DEVICES.equals(exchange.getRequestURI().getPath()) || !"GET".equals(exchange.getRequestMethod()))) {
            status = 404;
        } else if (user == null || token == null || !token.startsWith("Bearer ")
            || !StandInAccountApp.issued(phone, user, token.substring(7))) {
            status = 401;
        } else {
            synchronized (this) {
                try {
                    if (upload) {
                        JSONArray data = new JSONObject(sent).getJSONArray("data");
                        for (int i = 0; i < data.length(); i++) {
                            configs.computeIfAbsent(user, key -> new JSONArray()).put(data.getJSONObject(i)
                                .put("deviceType", exchange.getRequestHeaders().getFirst("deviceType")));
                        }
                    }
                    body = (upload ? new JSONObject().put("code", "0")
                        : new JSONObject().put("code", "0").put("data", devices.getOrDefault(user, new JSONArray())))
                        .toString().getBytes(StandardCharsets.UTF_8);
                    status = 200;
                } catch (JSONException e) {
                    status = upload ? 400 : 500;
                }
            }
        }
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
