/*
 * Builds what HiAnalytics reporting needs: the collect URL, a configured HiAnalyticsInstance, and
 * the ordered key/value maps sent as event payloads. getRequestUrl joins a base address looked up
 * through the Grs plugin with a port chosen by region, and a test flag in Properties can swap in
 * another URL. The map builders fill a LinkedHashMap so keys keep their insertion order. The app
 * and nearby maps put device keys first and then append the shared phone keys through
 * setPhoneCommonMsg, while the earphone maps list fixed device keys and embed the event payload.
 */
package com.huawei.audiodevicekit.framework.bigdata.hianalytics;

import android.content.Context;

import com.huawei.audiodevicekit.framework.bigdata.bean.AppData;
import com.huawei.audiodevicekit.framework.bigdata.bean.AppNearbyData;
import com.huawei.audiodevicekit.framework.bigdata.bean.EarphoneEnv;
import com.huawei.audiodevicekit.framework.bigdata.bean.PhoneEnv;
import com.huawei.audiodevicekit.framework.bigdata.utils.BigDataUtils;
import com.huawei.audiodevicekit.kitutils.cache.Properties;
import com.huawei.audiodevicekit.kitutils.grs.Grs;
import com.huawei.audiodevicekit.kitutils.logger.Logger;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.hianalytics.process.HiAnalyticsConfig;
import com.huawei.hianalytics.process.HiAnalyticsInstance;

import java.util.LinkedHashMap;
import java.util.List;

/**
 * hia util
 */
public class HiAUtils {
    public static final String TAG = "DataReport_HiAnalyticsUtils";
    public static final String HI_ANALYTICS_KEY = "hiAnalytics";
    public static final String HI_ANALYTICS_PORT = ":443";
    public static final String HI_ANALYTICS_OVERSEA_PORT = ":6447";
    /**
     * Event id passed to onEvent by the reporter for app and nearby payloads.
     */
    public static final String KEY_MGT_ECO_LOGICAL_DEV_RST = "key_mgt_ecologicaldev_rst";
    public static final String KEY_DEVICE_STATISTIC = "key_device_statistic";
    /**
     * Event id passed to onEvent by the reporter for earphone payloads.
     */
    public static final String KEY_SMART_ACCESSORY_UPLOAD = "key_smartaccessory_upload";

    /**
     * getRequestUrl
     *
     * @param context Context
     * @return result string
     */
    public static String getRequestUrl(Context context) {
        // When true, the URL returned below may be replaced by the datarouter.bigdata.hia.testUrl
        // property.
        boolean isTestMode = Plugin.get(Properties.class).getBoolean("datarouter.bigdata.hia.test", false);

        Grs grs = Plugin.get(Grs.class);
        String baseUrl = grs.get(grs.serviceName(), HI_ANALYTICS_KEY);
        // Overseas uses port 6447, otherwise 443; for a Grs base B the production URL is B +
        // ":443" at home and B + ":6447" abroad.
        String port = Plugin.get(Properties.class).isOversea(context) ? HI_ANALYTICS_OVERSEA_PORT : HI_ANALYTICS_PORT;
        String prodUrl = baseUrl + port;

        // 默认使用生产环境，测试阶段可使用测试环境
        if (isTestMode) {
            Logger logger = Plugin.get(Logger.class);
            Object[] args = new Object[0];
            logger.i("DataReport_HiAnalyticsUtils", "enable hiAnalytics test mode", args);
            CompressLogger.instance().log(3, 1, "DataReport_HiAnalyticsUtils", "enable hiAnalytics test mode", args);
            // Falls back to the production URL when the test URL property is absent, so turning on
            // test mode alone keeps reporting working.
            return Plugin.get(Properties.class).get("datarouter.bigdata.hia.testUrl", prodUrl);
        }
        Logger logger = Plugin.get(Logger.class);
        Object[] args = new Object[0];
        logger.i("DataReport_HiAnalyticsUtils", "enable hiAnalytics prod mode", args);
        CompressLogger.instance().log(3, 2, "DataReport_HiAnalyticsUtils", "enable hiAnalytics prod mode", args);
        return prodUrl;
    }

    /**
     * Appends the phone and app keys shared by the app and nearby payloads. Because the map is a
     * LinkedHashMap, these keys land after what the caller already put; a key that already exists
     * gets its value replaced but keeps its position.
     */
    private static void setPhoneCommonMsg(PhoneEnv phone, LinkedHashMap<String, String> map) {
        map.put("key_app_session_id", phone.getAppSessionId());
        // App version and package name are packed into one value; for example, version 1.0 and
        // package p give "1.0|p".
        map.put("key_app_ver", phone.getAppVersion() + "|" + phone.getAppPkgName());
        map.put("key_phone_manufacturer", phone.getPhoneFactory());
        map.put("key_phone_type", phone.getPhoneProductName());
        map.put("key_phone_os_ver", phone.getPhoneVersion());
        map.put("key_phone_language", phone.getPhoneLanguage());
        map.put("key_app_resolution", phone.getAppResolution());
        map.put("key_network_type", phone.getNetworkType());
        map.put("key_user_id", phone.getUserIdSha256());
        // Timestamp taken when the map is built, not when the event happened.
        map.put("key_report_time", BigDataUtils.getCurrentTime());

        // default params
        map.put("device_hiv", "");
        map.put("device_type", "");
        map.put("duration", "100");
        map.put("causecode", "");
        map.put("faildescription", "");

        //not need now
        map.put("start_time", "");
        map.put("end_time", "");
        map.put("page", "");
    }

    /**
     * aop report App bigdata msg
     *
     * @param phone App phone msg
     * @param earphone App earphone msg
     * @param data app data msg
     * @return result map
     */
    public static LinkedHashMap<String, String> toAppMap(PhoneEnv phone, EarphoneEnv earphone, List<AppData> data) {
        LinkedHashMap<String, String> map = new LinkedHashMap<>();

        // Without an earphone environment the device keys are left out entirely rather than set to
        // empty; the phone keys are still added.
        if (earphone != null) {
            map.put("device_sn_code", earphone.getDeviceSnCode());
            map.put("device_sn", earphone.getDeviceMaskedSn());
            map.put("device_model", earphone.getDeviceModel());
            map.put("device_hwv", earphone.getDeviceHwv());
            map.put("device_swv", earphone.getDeviceSwv());
            map.put("device_product_id", earphone.getDeviceProductId());
        }
        map.put("key_entrance", "");
        // The whole AppData list becomes one JSON array string in a single value.
        map.put("service_datamap_list", BigDataUtils.toJsonArrayObjectString(data));
        setPhoneCommonMsg(phone, map);
        return map;
    }

    /**
     * Builds the nearby payload like toAppMap but takes the device identity from the first list
     * entry's MAC. The list must be non-null, and an empty list leaves out the device keys.
     */
    public static LinkedHashMap<String, String> toAppNearbyMap(PhoneEnv phone, List<AppNearbyData> list) {
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        if (list.size() > 0) {
            String mac = list.get(0).getMac();
            // String.valueOf turns a null result into the text "null" rather than skipping the
            // key.
            map.put("device_sn_code", String.valueOf(BigDataUtils.getAnonymitySn(mac)));
            map.put("device_sn", BigDataUtils.calcUDID(mac));
            map.put("device_model", list.get(0).getModelId());
        }

        // Nearby entries are converted to AppData first, so the payload has the same
        // service_datamap_list shape as toAppMap.
        map.put("service_datamap_list", BigDataUtils.toJsonArrayObjectString(BigDataUtils.getAppDataList(list)));
        // Marks the entrance as Nearby, where toAppMap leaves it empty.
        map.put("key_entrance", "Nearby");
        setPhoneCommonMsg(phone, map);
        return map;
    }

    /**
     * aop report earphone bigdata msg
     *
     * @param earphone earphone msg
     * @param data aop msg
     * @return map
     */
    public static LinkedHashMap<String, String> toEarphoneMap(EarphoneEnv earphone, HiAEventData data) {
        // Earphone payload with no phone keys added here; the HiAEventData, which already carries
        // the phone details, is serialized as JSON into smartaccessory_upload.
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("device_sn_code", earphone.getDeviceSnCode());
        map.put("device_hwv", earphone.getDeviceHwv());
        map.put("device_swv", earphone.getDeviceSwv());
        map.put("device_hiv", "");
        map.put("device_product_id", earphone.getDeviceProductId());
        map.put("device_type", "");
        map.put("device_sn", earphone.getDeviceMaskedSn());
        map.put("smartaccessory_upload", BigDataUtils.toJsonObjectString(data));
        map.put("causecode", "");
        map.put("faildescription", "");
        map.put("device_model", earphone.getDeviceModel());
        map.put("duration", "100");

        return map;
    }

    /**
     * Same device keys as toEarphoneMap, but the upload value is a ready-made string and the phone
     * keys follow inline. Unlike setPhoneCommonMsg, it omits start_time, end_time and page.
     */
    public static LinkedHashMap<String, String> toOldEarphoneMap(EarphoneEnv earphone,
                                                            PhoneEnv phone, String uploadData) {
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("device_sn_code", earphone.getDeviceSnCode());
        map.put("device_hwv", earphone.getDeviceHwv());
        map.put("device_swv", earphone.getDeviceSwv());
        map.put("device_hiv", "");
        map.put("device_product_id", earphone.getDeviceProductId());
        map.put("device_type", "");
        map.put("device_sn", earphone.getDeviceMaskedSn());
        map.put("smartaccessory_upload", uploadData);
        map.put("causecode", "");
        map.put("faildescription", "");
        map.put("device_model", earphone.getDeviceModel());
        map.put("duration", "100");

        map.put("key_app_session_id", phone.getAppSessionId());
        map.put("key_app_ver", phone.getAppVersion() + "|" + phone.getAppPkgName());
        map.put("key_phone_manufacturer", phone.getPhoneFactory());
        map.put("key_phone_type", phone.getPhoneProductName());
        map.put("key_phone_os_ver", phone.getPhoneVersion());
        map.put("key_phone_language", phone.getPhoneLanguage());
        map.put("key_app_resolution", phone.getAppResolution());
        map.put("key_network_type", phone.getNetworkType());
        map.put("key_user_id", phone.getUserIdSha256());
        map.put("key_report_time", BigDataUtils.getCurrentTime());
        return map;
    }

    /**
     * One config serves both operation and maintenance reporting: the given collect URL and an
     * auto-report threshold size of 100. The app id is the package name of the context.
     */
    public static HiAnalyticsInstance createInstance(Context context, String url, String tag) {
        HiAnalyticsConfig config = new HiAnalyticsConfig.Builder().setEnableUUID(true)
                .setAutoReportThresholdSize(100).setCollectURL(url)
                .build();
        HiAnalyticsInstance instance = new HiAnalyticsInstance.Builder(context)
                .setOperConf(config)
                .setMaintConf(config)
                .create(tag);
        // The app id is set on the instance after creation, not in the config.
        instance.setAppid(context.getPackageName());
        return instance;
    }
}
