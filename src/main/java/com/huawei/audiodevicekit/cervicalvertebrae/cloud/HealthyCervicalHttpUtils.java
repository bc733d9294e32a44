/*
 * Gives the cervical feature its cloud settings: an API proxy, an app id chosen by build type and
 * by the stored cloud-URL index, and a feature switch that decides whether cloud sync is allowed.
 */
package com.huawei.audiodevicekit.cervicalvertebrae.cloud;

import app.config.FeatureConfigUtil;

import com.huawei.audiodevicekit.cervicalvertebrae.api.NeckHealthCloudApi;
import com.huawei.audiodevicekit.cloudbase.ApiProxy;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.storage.SpUtils;
import com.huawei.audiodevicekit.utils.AppContextHolder;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.ProductConfig2;

/**
 * 颈椎健康云端交互工具
 */
public class HealthyCervicalHttpUtils {
    private static final String TAG = "HealthyCervicalHttpUtils";

    public static NeckHealthCloudApi getCervicalApi() {
        // The API object comes from ApiProxy for the NeckHealthCloudApi interface.
        return ApiProxy.getApi(NeckHealthCloudApi.class);
    }

    public static String getCloudAppId() {
        // Accessory-manager builds always get one fixed id. Other builds read the stored cloud URL
        // index, where 0 or a missing value selects the first id and any other value selects the
        // second.
        if (ProductConfig2.getInstance().isAccessoryManager()) {
            LogUtils.logInfo(TAG, "From AudioAccessoryManager");
            CompressLogger.instance().log(3, 1256, TAG, "From AudioAccessoryManager");
            return "YOUR_ACCESSORY_MANAGER_APP_ID";
        } else {
            LogUtils.logInfo(TAG, "From SmartAudioPlugin");
            CompressLogger.instance().log(3, 1257, TAG, "From SmartAudioPlugin");
            // 按云端地址配置索引选择APP ID
            int offcialOrBeta = SpUtils.getDefault().getIntOrDefault("cloud_url_config_index", 0);
            return offcialOrBeta == 0 ? "YOUR_PLUGIN_APP_ID_0" : "YOUR_PLUGIN_APP_ID_1";
        }
    }

    public static boolean isCloudSyncAllowed() {
        boolean isAllowCloudData;
        // The switch is read from the feature configuration under the "health_cervical_vertebrae"
        // module and the "openSync" key, then logged before it is returned.
        isAllowCloudData = FeatureConfigUtil.getFeatureSwitch(AppContextHolder.getContext(), "ZCA0",
                FeatureConfigUtil.FeatureConfigKey.CONFIG_0, "health_cervical_vertebrae",
                "openSync");
        LogUtils.logInfo(TAG, "isAllowCloudSync: %s", isAllowCloudData);
        CompressLogger.instance().log(3, 1258, TAG, "isAllowCloudSync: %s", isAllowCloudData);
        return isAllowCloudData;
    }
}
