/*
 * Stand-in for another app's scenario service: the HiLink framework's WelviMexService (package
 * com.huawei.hilink.framework, interface com.huawei.welvimex.core.IWelvimexService), which cannot be
 * had here. DoraApiService binds it through ServiceBindRepository and sends each request as an
 * "AudioPlugin" intent with a "command" and its "args"; the answer comes to the request's callback
 * with "result" and "content". It keeps the scenarios it is given, per device id and type:
 * updateScenario stores the scenario JSON (a scenario id answers it), queryScenario answers the stored
 * one ("" for none yet); queryCity answers the cities of its list whose name holds the text
 * ("district，city，province"); it has no channel catalogue, so queryChannelInfo answers result false;
 * the privacy check answers "1" (agreed). Other commands answer result false.
 *
 * In a test: shadowOf(application).setComponentNameAndServiceForBindService(new ComponentName(
 * "com.huawei.hilink.framework", "com.huawei.welvimex.scenariohilinksrv.WelviMexService"), service).
 */
package com.huawei.welvimex;

import android.content.Intent;
import android.os.RemoteException;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import welvimex.ipc.ServiceCallback;
import welvimex.ipc.WelvimexService;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class StandInScenarioService extends WelvimexService.Stub {
    private static final String[] CITIES = {"北京，北京，北京", "上海，上海，上海", "广州，广州，广东", "深圳，深圳，广东",
        "南山，深圳，广东", "朝阳，北京，北京"};

    private final Map<String, String> scenarios = new ConcurrentHashMap<>();

    public StandInScenarioService() {
        attachInterface(this, "com.huawei.welvimex.core.IWelvimexService");
    }

    /**
     * The scenario stored for a device id and type, or null.
     */
    public String getScenario(String deviceId, String type) {
        return scenarios.get(deviceId + "/" + type);
    }

    @Override
    public android.os.IBinder asBinder() {
        return this;
    }

    @Override
    public Intent sendIntent(Intent intent, ServiceCallback callback) throws RemoteException {
        Intent answer = new Intent().putExtra("result", false);
        if (intent.getAction() != null && intent.getAction().endsWith(".checkPrivacy")) {
            answer.putExtra("welviMexService_result_code", "1");
        } else if (intent.getStringExtra("command") != null) {
            answer(intent.getStringExtra("command"), intent.getStringExtra("args"), answer);
        }
        if (callback != null) {
            callback.onResult(answer);
        }
        return answer;
    }

    /**
     * "deviceId/type" of a request's or scenario's JSON, or null when it names neither.
     */
    private static String keyOf(String json) {
        JsonObject object = json == null ? null : new Gson().fromJson(json, JsonObject.class);
        if (object == null || !object.has("deviceId") || !object.has("type")) {
            return null;
        }
        return object.get("deviceId").getAsString() + "/" + object.get("type").getAsString();
    }

    private void answer(String command, String args, Intent answer) {
        String key = "queryCity".equals(command) ? null : keyOf(args);
        switch (command) {
            case "queryScenario": {
                if (key == null) {
                    break;
                }
                String stored = scenarios.get(key);
                answer.putExtra("result", true).putExtra("content", stored == null ? "" : stored);
                break;
            }
            case "updateScenario": {
                if (key == null) {
                    break;
                }
                scenarios.put(key, args);
                answer.putExtra("result", true).putExtra("scenarioId", "scenario-" + Math.abs(key.hashCode()))
                    .putExtra("cardVersion", 1).putExtra("vaIdAndVersionsMap", "{}");
                break;
            }
            case "queryCity": {
                List<String> found = new ArrayList<>();
                for (String city : CITIES) {
                    if (args != null && city.contains(args)) {
                        found.add(city);
                    }
                }
                answer.putExtra("result", true).putExtra("content", new Gson().toJson(found));
                break;
            }
            default:
                break;
        }
    }
}
