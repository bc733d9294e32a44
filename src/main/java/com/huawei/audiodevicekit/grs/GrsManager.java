/*
 * Resolves a base URL for a pair of service and URL key by trying, in order, a stored setting, an
 * in-memory cache, the GRS SDK when enabled, and finally a bundled JSON route file. In the route
 * file, each service lists countryOrAreaGroups, which map country codes to a group id, and
 * servings, which map a group id to an addresses object keyed by URL key name. init stores the
 * country code used for file lookups and initialises the SDK, and setEnabled decides whether the
 * SDK is asked at all. The route file text is loaded lazily and shared by both lookup paths.
 * Results are cached per pair in one static map, and group ids per country code in another.
 */
package com.huawei.audiodevicekit.grs;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import com.huawei.audiodevicekit.grs.config.GrsService;
import com.huawei.audiodevicekit.grs.config.GrsUrlKey;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.storage.FileIOUtils;
import com.huawei.audiodevicekit.storage.SpUtils;
import com.huawei.audiodevicekit.utils.AppContextHolder;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.hms.framework.network.grs.GrsApi;
import com.huawei.hms.framework.network.grs.GrsBaseInfo;

import java.io.File;
import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GrsManager {

    private static final String TAG = "GrsManager";

    /**
     * Name of the route file that getAreaGroupId and getLocalGrsUrl read through FileIOUtils with
     * the app context.
     */
    private static final String GRS_SERVICES_PATH = "grs_audiodevicekit_global_route_config.json";

    /**
     * Setting (default preferences) holding one base URL for every route, for example a server
     * stand-in on this machine. While it is set it answers before the cache, the SDK and the file.
     */
    public static final String BASE_URL_SETTING = "grs_base_url";

    /**
     * Built lazily by getInstance and made volatile so the double-checked lock publishes a fully
     * constructed object. It holds appContext, which init takes from getApplicationContext, so the
     * held context is the process-wide one rather than the caller's.
     */
    @SuppressLint("StaticFieldLeak")
    private static volatile GrsManager instance;

    /**
     * Set by init; if still null when the route file is first needed, it is taken from
     * AppContextHolder instead.
     */
    private Context appContext;

    /**
     * Raw route file text. It stays null until a read returns non-null, so a null read is retried
     * on the next call, while an empty read is kept and every later file lookup returns empty.
     */
    private String grsJson;

    /**
     * Maps a country code to its group id and is filled only by getAreaGroupId. It is static and
     * stores whatever the parse returned, including the default group.
     */
    private static final ConcurrentHashMap<String, String> areaGroupCache = new ConcurrentHashMap<>();

    /**
     * Country code for getLocalGrsUrl; it stays empty until init, which substitutes CN for an
     * empty argument.
     */
    private String countryCode = "";

    /**
     * Maps a service and key pair to its resolved URL. It is a plain HashMap, so every read and
     * write happens inside synchronized (grsUrlCache).
     */
    private static HashMap<String, String> grsUrlCache = new HashMap<>();

    private GrsManager() {}


    /**
     * The outer null check skips the lock once the instance exists; the inner one stops two
     * threads that both saw null from each building an instance.
     */
    public static GrsManager getInstance() {
        if (instance == null) {
            synchronized (GrsManager.class) {
                if (instance == null) {
                    instance = new GrsManager();
                }
            }
        }
        return instance;
    }

    /**
     * 判断serviceObject中服务名称是否匹配
     * @param serviceObject 服务对象中的jsonObject
     * @param service 服务
     */
    private boolean isServiceNameMatched(JSONObject serviceObject, GrsService service) {
        // getString throws when the name field is missing, and that is reported as no match
        // instead of being propagated to the caller's loop.
        try {
            String grsName = serviceObject.getString("name");
            if (TextUtils.isEmpty(grsName)) {
                LogUtils.logError(TAG, "grsName is null");
                CompressLogger.instance().log(5, 266, TAG, "grsName is null");
                return false;
            } else if (!grsName.equals(service.getServiceName())) {
                LogUtils.logError(TAG, "The service name is not matched.");
                CompressLogger.instance().log(5, 267, TAG, "The service name is not matched.");
                return false;
            }
            return true;
        } catch (JSONException jsonException) {
            return false;
        }
    }

    /**
     * False by default; while false, getGrsUrl never calls the SDK and resolves only from the
     * route file.
     */
    private boolean enabled;

    private boolean isEnabled() {
        return enabled;
    }

    /**
     * servicesObject中根据国家码匹配国家或地区分组id
     * @param singleServiceObj 服务对象中的jsonObject
     * @param countryCode 国家码
     * @return id
     */
    private String parseCountriesOrAreasId(JSONObject singleServiceObj, String countryCode) {
        // Returned when no group lists the country, or when parsing fails part way. Only an empty
        // group array yields an empty string, which makes the caller skip this service.
        String id = "DR1";

        try {
            JSONArray countryArr = singleServiceObj.getJSONArray("countryOrAreaGroups");
            if (countryArr.length() <= 0) {
                LogUtils.logError(TAG, "countryArr is null");
                CompressLogger.instance().log(5, 272, TAG, "countryArr is null");
                return "";
            }
            for (int countryIndex = 0; countryIndex < countryArr.length(); countryIndex++) {
                Object countryObject = countryArr.get(countryIndex);
                if (countryObject instanceof JSONObject) {
                    LogUtils.logDebug(TAG, "countryObject instanceof JsonObject = true");
                    JSONObject countryJsonObject = (JSONObject) countryObject;
                    // A group without countriesOrAreas throws here and ends the whole scan, so
                    // later groups are never checked and the default id is returned.
                    String countriesOrAreas = countryJsonObject.getString("countriesOrAreas");
                    if (!TextUtils.isEmpty(countriesOrAreas)) {
                        // This is a substring test on the group's country list, and the first
                        // group in array order wins. For example, CN matches a list written as
                        // CN,HK, and an empty country code (as before init) matches the first
                        // non-empty list.
                        if (countriesOrAreas.contains(countryCode)) {
                            id = countryJsonObject.getString("id");
                            LogUtils.logDebug(TAG, "countriesId = " + id);
                            break;
                        }
                    } else {
                        LogUtils.logError(TAG, "countriesOrAreas is null");
                        CompressLogger.instance().log(5, 274, TAG, "countriesOrAreas is null");
                    }
                } else {
                    LogUtils.logError(TAG, "countryObject instanceof JsonObject = false");
                    CompressLogger.instance().log(5, 273, TAG, "countryObject instanceof JsonObject = false");
                }
            }
        } catch (JSONException e) {
            LogUtils.logError(TAG, "parseCountriesOrAreasId fail e = %s", String.valueOf(e));
            CompressLogger.instance().log(5, 275, TAG, "parseCountriesOrAreasId fail e = %s", String.valueOf(e));
        }
        return id;
    }

    /**
     * 从代表单个服务对象的json字符串中查询对应url
     * @param countriesId 分组id
     * @param grsUrlKey url的key
     * @param singleServiceObj 单个服务对象中json对象
     * @return url
     */
    private String parseUrlFromServings(String countriesId, GrsUrlKey grsUrlKey, JSONObject singleServiceObj) {
        String url = "";
        // getLocalGrsUrl already skips empty ids, so this only guards direct calls.
        if (TextUtils.isEmpty(countriesId)) {
            LogUtils.logError(TAG, "countriesId is null");
            CompressLogger.instance().log(5, 268, TAG, "countriesId is null");
            return "";
        }

        try {
            JSONArray servingsArr = singleServiceObj.getJSONArray("servings");
            if (servingsArr.length() <= 0) {
                LogUtils.logError(TAG, "servingsArr is null");
                CompressLogger.instance().log(5, 269, TAG, "servingsArr is null");
                return "";
            }

            for (int servingsIndex = 0; servingsIndex < servingsArr.length(); servingsIndex++) {
                Object servingsObject = servingsArr.get(servingsIndex);
                if (servingsObject instanceof JSONObject) {
                    LogUtils.logDebug(TAG, "servingsObject instanceof JsonObject = true");
                    JSONObject servingJsonObject = (JSONObject) servingsObject;
                    // A serving without countryOrAreaGroup, or a matching serving whose addresses
                    // lack the key name, throws. The catch below then returns the empty url,
                    // because url is assigned only after getString succeeds.
                    String countryGroupId = servingJsonObject.getString("countryOrAreaGroup");
                    // The match is exact, and the first serving with the group id ends the loop.
                    // For GrsUrlKey.NPS, the value read is addresses.nps.
                    if (countriesId.equals(countryGroupId)) {
                        JSONObject addressJsonObject = servingJsonObject.getJSONObject("addresses");
                        url = addressJsonObject.getString(grsUrlKey.getName());
                        LogUtils.logDebug(TAG, "url = " + url);
                        break;
                    }
                } else {
                    LogUtils.logError(TAG, "servingsObject instanceof JsonObject = false");
                    CompressLogger.instance().log(5, 270, TAG, "servingsObject instanceof JsonObject = false");
                }
            }
        } catch (JSONException e) {
            LogUtils.logError(TAG, "parseUrlFromServings fail e = %s", String.valueOf(e));
            CompressLogger.instance().log(5, 271, TAG, "parseUrlFromServings fail e = %s", String.valueOf(e));
        }
        return url;
    }


    /**
     * Asks the SDK's synGetGrsUrl by service name and key name. The method is synchronized on the
     * instance, so concurrent cache misses query the SDK one at a time. A null or empty answer
     * makes getGrsUrl fall back to the route file.
     */
    private synchronized String fetchGrsUrl(GrsService service, GrsUrlKey grsUrlKey) {
        // 服务名称
        String serviceName = service.getServiceName();
        // key
        String key = grsUrlKey.getName();
        LogUtils.logDebug(TAG, "synGetGrsUrl:" + serviceName + "---Key = " + key);
        //同步获取
        String url = GrsApi.synGetGrsUrl(serviceName, key);
        LogUtils.logDebug(TAG, "synGetGrsUrl:return url = " + url);
        return url;
    }

    /**
     * 根据国家码获取区域分组ID
     * @param countryCode 国家码
     * @return 区域分组ID
     */
    public String getAreaGroupId(String countryCode) {
        // Null or empty codes return before the cache is touched, because ConcurrentHashMap throws
        // on a null key.
        if (TextUtils.isEmpty(countryCode)) {
            return "";
        }
        // containsKey followed by get is safe here because no entry is ever removed, so a key once
        // present stays present.
        if (areaGroupCache.containsKey(countryCode)) {
            String id = areaGroupCache.get(countryCode);
            LogUtils.logInfo(TAG, "%s getAreaGroupId from map: %s", countryCode, id);
            CompressLogger.instance().log(3, 261, TAG, "%s getAreaGroupId from map: %s", countryCode, id);
            return id;
        }

        // 获取json
        if (grsJson == null) {
            if (appContext == null) {
                appContext = AppContextHolder.getContext();
            }
            grsJson = FileIOUtils.readFileToString(GRS_SERVICES_PATH, appContext);
        }
        // json查询获取
        if (null != grsJson && !"".equals(grsJson)) {
            try {
                JSONObject json = new JSONObject(grsJson);
                JSONArray grsServicesArr = json.getJSONArray("services");
                if (grsServicesArr.length() <= 0) {
                    LogUtils.logError(TAG, "getAreaGroupId fail: empty grsServicesArr");
                    CompressLogger.instance().log(5, 263, TAG, "getAreaGroupId fail: empty grsServicesArr");
                    return "";
                }
                // Group ids come from the first service in the file only, whichever service the
                // caller later uses them for.
                Object serviceObject = grsServicesArr.get(0);
                if (serviceObject instanceof JSONObject) {
                    // 根据国家码获取对应的服务地址地址分组 id
                    String ret = parseCountriesOrAreasId((JSONObject)serviceObject, countryCode);
                    LogUtils.logInfo(TAG, "%s getAreaGroupId: %s", countryCode, ret);
                    CompressLogger.instance().log(3, 264, TAG, "%s getAreaGroupId: %s", countryCode, ret);
                    // Only this path caches. The empty results for bad JSON, an empty services
                    // array or a non-object first entry are not stored, so those cases are
                    // re-parsed on the next call.
                    areaGroupCache.put(countryCode, ret);
                    return ret;
                }
            } catch (JSONException e) {
                LogUtils.logError(TAG, "getAreaGroupId fail: JSONException");
                CompressLogger.instance().log(5, 265, TAG, "getAreaGroupId fail: JSONException");
            }
        } else {
            LogUtils.logError(TAG, "getAreaGroupId fail: empty grsJson");
            CompressLogger.instance().log(5, 262, TAG, "getAreaGroupId fail: empty grsJson");
        }
        return "";
    }

    /**
     * 获取本地服务地址
     * @param grsService 服务
     * @param grsUrlKey key
     * @return 服务地址
     */
    @SuppressWarnings("all")
    public String getLocalGrsUrl(GrsService grsService, GrsUrlKey grsUrlKey) {
        String url = "";

        try {
            if (grsJson == null) {
                if (appContext == null) {
                    appContext = AppContextHolder.getContext();
                }
                grsJson = FileIOUtils.readFileToString(GRS_SERVICES_PATH, appContext);
            }

            if (null == grsJson || "".equals(grsJson)) {
                LogUtils.logError(TAG, "grsJson is null");
                CompressLogger.instance().log(5, 257, TAG, "grsJson is null");
                return "";
            }
            JSONObject jsonObject = new JSONObject(grsJson);
            JSONArray grsServicesArr = jsonObject.getJSONArray("services");
            if (grsServicesArr.length() <= 0) {
                LogUtils.logError(TAG, "grsServicesArr is null");
                CompressLogger.instance().log(5, 258, TAG, "grsServicesArr is null");
                return "";
            }
            // The loop does not stop at a match, so when two entries share the name, the later one
            // replaces url. An exception is a later match with no group id, which leaves the
            // earlier url in place.
            for (int grsServicesIndex = 0; grsServicesIndex < grsServicesArr.length(); grsServicesIndex++) {
                Object serviceObject = grsServicesArr.get(grsServicesIndex);
                if (serviceObject instanceof JSONObject) {
                    LogUtils.logDebug(TAG, "serviceObject instanceof JsonObject = true");
                    JSONObject singleServiceObj = (JSONObject) serviceObject;
                    if (isServiceNameMatched(singleServiceObj, grsService)) {
                        // Uses the country stored by init rather than a parameter, so file lookups
                        // always follow the last init call.
                        String countriesId = parseCountriesOrAreasId(singleServiceObj, countryCode);
                        if (!TextUtils.isEmpty(countriesId)) {
                            url = parseUrlFromServings(countriesId, grsUrlKey, singleServiceObj);
                        }
                    }
                } else {
                    LogUtils.logError(TAG, "serviceObject instanceof JsonObject = false");
                    CompressLogger.instance().log(5, 259, TAG, "serviceObject instanceof JsonObject = false");
                }
            }
        } catch (JSONException e) {
            LogUtils.logError(TAG, "JSONException error e = %s", String.valueOf(e));
            CompressLogger.instance().log(5, 260, TAG, "JSONException error e = %s", String.valueOf(e));
            return url;
        }
        LogUtils.logDebug(TAG, "getLocalGrsUrl:return url = " + url);
        return url;
    }

    /**
     * Gets grs url.
     *
     * @param service the service
     * @param grsUrlKey   the key
     * @return the grs url
     */
    public String getGrsUrl(GrsService service, GrsUrlKey grsUrlKey) {
        // Built from the constant names and the platform separator. For example, AUDIO_DEVICE_KIT
        // with NPS on Android gives AUDIO_DEVICE_KIT/NPS.
        String urlKey = service + File.separator + grsUrlKey;

        // The setting is read only when AppContextHolder has a context. A non-empty value is
        // returned for every service and key and is never cached, so clearing it restores normal
        // lookups on the next call.
        String baseUrl = AppContextHolder.getContext() == null ? ""
                : SpUtils.getDefault().getString(BASE_URL_SETTING, "");
        if (!TextUtils.isEmpty(baseUrl)) {
            return baseUrl;
        }

        // A cache hit returns even an empty string, ending the lookup before the SDK or the file
        // is consulted.
        synchronized (grsUrlCache) {
            if (grsUrlCache.containsKey(urlKey)) {
                String url = grsUrlCache.get(urlKey);
                LogUtils.logDebug(TAG, "getLocalGrsUrl:grsUrlMap url = " + url);
                return url;
            }
        }

        // 获取远程服务地址
        String url = "";
        if (isEnabled()) {
            url = fetchGrsUrl(service, grsUrlKey);
        }

        // A null or empty SDK answer, or a disabled SDK, both lead to the route file.
        if (TextUtils.isEmpty(url)) {
            // 获取本地服务地址
            url = getLocalGrsUrl(service, grsUrlKey);
        }

        LogUtils.logDebug(TAG, "getLocalGrsUrl:url = " + url);
        // The result is stored even when empty, so a pair that resolved to nothing keeps returning
        // empty for the life of the process. Calling setEnabled or init later does not change
        // pairs that are already cached.
        synchronized (grsUrlCache) {
            grsUrlCache.put(urlKey, url);
        }
        return url;
    }


    /**
     * Init grs manager.
     *
     * @param appName the app name
     * @param application   the application
     * @param countryCode   the country code
     */
    public void init(String appName, Context application, String countryCode) {
        // application must be non-null, since getApplicationContext is called on it directly.
        this.appContext = application.getApplicationContext();

        // A null or empty code becomes CN, both for file lookups and for the SDK's service
        // country.
        if (TextUtils.isEmpty(countryCode)) {
            this.countryCode = "CN";
        } else {
            // Calling init again with another country does not clear grsUrlCache, whose keys carry
            // no country, so pairs resolved earlier keep their old URL.
            this.countryCode = countryCode;
        }

        // Create the GrsBaseInfo instance to be used to initialize the GRS SDK.
        GrsBaseInfo grsBaseInfo = new GrsBaseInfo();

        grsBaseInfo.setAppName(appName);
        // Set the region and country code of your application.
        grsBaseInfo.setSerCountry(this.countryCode);
        // Set the source of the region and country of your application.
        grsBaseInfo.setCountrySource("APP");
        // Initialize the GRS SDK.
        GrsApi.grsSdkInit(application, grsBaseInfo);
    }

    /**
     * Takes effect only on the next cache miss in getGrsUrl.
     */
    public void setEnabled(boolean isEnabled) {
        this.enabled = isEnabled;
    }
}
