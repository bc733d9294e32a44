/*
 * Runs as a timer task that posts a default request body to a config endpoint built from baseUrl
 * and the app id. It then parses the reply into real-time configs grouped by event id. On HTTP 200
 * it records the fetch time, saves the grouped map as JSON in the "real_time_config" store, and
 * sets it on the callback's cache. On any other code it turns off manager.useRemoteConfig. The
 * callback must be a RemoteConfigHolder, because its cache is reached through a cast.
 */
package com.huawei.hianalytics;

import android.content.Context;
import android.text.TextUtils;

import com.huawei.hianalytics.config.remote.model.AbConfigResponse;
import com.huawei.hianalytics.config.remote.model.RealTimeConfig;
import com.huawei.hianalytics.core.log.HiLog;
import com.huawei.hianalytics.core.transport.TransportHandlerFactory;
import com.huawei.hianalytics.core.transport.net.Response;
import com.huawei.hianalytics.framework.utils.JsonUtils;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.TimerTask;

public class RemoteConfigTask extends TimerTask {
    public final RemoteConfigManager manager;

    public final RemoteConfigCallback callback;

    public final Context context;

    public final String baseUrl;

    public RemoteConfigTask(RemoteConfigManager remoteConfigManager,Context context,String baseUrl,RemoteConfigCallback callback){
        manager = remoteConfigManager;
        this.context = context;
        this.baseUrl = baseUrl;
        this.callback = callback;
    }

    @Override
    public void run() {
        RemoteConfigManager manager = this.manager;
        Context context = this.context;
        String baseUrl = this.baseUrl;
        HashMap<String, List<RealTimeConfig>> realTimeConfigMap = null;
        if (manager == null) {
            throw null;
        }
        String realConfigUrl = null;
        if (context == null) {
            HiLog.e("RemoteConfigRequestBackend", "build request url but context is null");
        }else {
            realConfigUrl = String.format(baseUrl + "/abtest/1.0/%s/WiseUBA/config", SpHelper.getAppId(context));
        }
        String GET_RESPONSE_SERVER_INFO = JsonUtils.createABReqDefaultJson();
        RemoteConfigCallback abTestCallback = this.callback;
        // Sends the default request JSON as UTF-8 bytes. execute returns the Response directly, so
        // the request completes on the timer thread before the status check.
        Response httpResp = TransportHandlerFactory.create(realConfigUrl, null, GET_RESPONSE_SERVER_INFO.getBytes(StandardCharsets.UTF_8), 1).execute();
        if (httpResp.getHttpCode() == 200) {
            String content = httpResp.getContent();
            RemoteConfigCache remoteConfigCache = ((RemoteConfigHolder) abTestCallback).cache;
            if (remoteConfigCache.storage == null) {
                throw null;
            } else {
                // The fetch time is stored before parsing, so it is updated even when the body
                // cannot be parsed or holds no real-time configs.
                SpHelper.putLong("real_time_config", "ha_remote_config_fetch_time", System.currentTimeMillis());
                AbConfigResponse abConfigResponse = JsonUtils.toObjectNoException(content, AbConfigResponse.class, AbConfigResponse.AbConfigResult.class, AbConfigResponse.AbConfigResult.FeatureConfigValue.class);
                List specificConfigList = null;
                if (abConfigResponse == null) {
                    HiLog.e("RemoteConfigCache", "extractSpecificConfig abConfigResponse is null");
                } else {
                    specificConfigList = abConfigResponse.extractSpecificConfig(RealTimeConfig.class, "isRealTime");
                }
                if (specificConfigList == null) {
                    HiLog.e("RemoteConfigCache", "saveRemoteConfig specificConfigList is null");
                } else {
                    realTimeConfigMap = new HashMap<>();
                    // Groups configs by event id and skips entries with an empty id. Example:
                    // configs with ids a, b, a give {a: [first, third], b: [second]}, and each
                    // list keeps response order.
                    for (RealTimeConfig realTimeConfig : (List<RealTimeConfig>) specificConfigList) {
                        String eventId = realTimeConfig.getEventId();
                        if (!TextUtils.isEmpty(eventId)) {
                            List realTimeConfigList;
                            if (!realTimeConfigMap.containsKey(eventId)) {
                                realTimeConfigList = new ArrayList();
                            } else {
                                realTimeConfigList = realTimeConfigMap.get(eventId);
                            }
                            realTimeConfigList.add(realTimeConfig);
                            realTimeConfigMap.put(eventId, realTimeConfigList);
                        }
                    }
                    String jsonNoException = JsonUtils.toJsonNoException(realTimeConfigMap);
                    // The grouped map is saved under the key "real_time_config_spkey" in the
                    // "real_time_config" store.
                    SpHelper.putString("real_time_config", new StringBuilder().append("real_time_config").append("_spkey").toString(), jsonNoException);
                }
                // This runs whether or not parsing succeeded, so a failed parse leaves the cache's
                // map null instead of keeping the earlier one.
                remoteConfigCache.realTimeConfigMap = realTimeConfigMap;
                HiLog.d("RemoteConfigManager", "RemoteConfigManager realTimeConfigMap success");
            }
        } else {
            if ((RemoteConfigHolder) abTestCallback == null) {
                throw null;
            }
            // A reply other than 200 disables remote config on the manager, and the cache is left
            // as it was.
            manager.useRemoteConfig = false;
            HiLog.e("RemoteConfigManager", "fail to request remote config and start default timed config");
        }
    }
}
