/*
 * Reads typed values from the feature configuration, preferring the downloaded copy and falling
 * back to the local one. get resolves the fcsId to a key, takes the config section for the scope
 * and fcsKey, then reads path through a per-type converter table built once in the constructor.
 * Each registered type also has a default value, returned when the path is missing or a
 * JSONException occurs. Other types are read as a string and parsed with the Json plugin.
 */
package com.huawei.audiodevicekit.datarouter.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.config.FeatureConfigUtil;

import com.huawei.audiodevicekit.kitutils.config.ConfigCloud;
import com.huawei.audiodevicekit.kitutils.jdk8compatible.Supplier;
import com.huawei.audiodevicekit.kitutils.json.Json;
import com.huawei.audiodevicekit.kitutils.logger.Logger;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.kitutils.spi.AutoSpi;
import com.huawei.audiodevicekit.kitutils.utils.ObjectUtils;
import com.huawei.audiodevicekit.libresource.bean.FeatureConfigBean;
import com.huawei.audiodevicekit.utils.AppContextHolder;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Use this to handle the feature config cloud, read from the FeatureConfigBean
 */
@AutoSpi(Plugin.class)
public class ConfigCloudAdapter implements Plugin<ConfigCloud>, ConfigCloud {

    private static final String TAG = "DataRouter_ConfigCloudAdapter";

    /**
     * Keyed by the requested class; each entry is a wrapper from addConverter that checks for the
     * key before converting.
     */
    private final Map<Class<?>, ValueConverter<?>> converterMap = new HashMap<>();

    /**
     * Default value per class, used for missing keys, an unparsable fcsId and JSON errors; init
     * registers one default for every converter type.
     */
    private final Map<Class<?>, Supplier<Object>> defaultConverterMap = new HashMap<>();

    public ConfigCloudAdapter() {
        init();
    }

    @SuppressWarnings("unchecked")
    private <T> void addConverter(Class<T> type, ValueConverter<T> converter) {
        // The default is looked up when the wrapper runs, not when it is created, so init may
        // register each default after its converter; a type added without a default would throw
        // NullPointerException on a missing key.
        converterMap.put(type, (ValueConverter) (jo, key) -> {
            if (!jo.has(key)) {
                return defaultConverterMap.get(type).get();
            }
            return converter.convert(jo, key);
        });
    }

    private void init() {
        addConverter(String.class, (jo, key) -> ObjectUtils.defaultIfNull(jo.getString(key), ""));
        defaultConverterMap.put(String.class, () -> "");
        addConverter(Integer.class, JSONObject::getInt);
        defaultConverterMap.put(Integer.class, () -> 0);
        addConverter(Long.class, JSONObject::getLong);
        defaultConverterMap.put(Long.class, () -> (long) 0);
        addConverter(Double.class, JSONObject::getDouble);
        defaultConverterMap.put(Double.class, () -> (double) 0);
        // Float is read through getDouble and narrowed to float.
        addConverter(Float.class, (jo, key) -> (float) jo.getDouble(key));
        defaultConverterMap.put(Float.class, () -> (float) 0);
        // Short and Byte are read as int and cast, so out-of-range values wrap: an int of 300 read
        // as Byte becomes 44.
        addConverter(Short.class, (jo, key) -> (short) jo.getInt(key));
        defaultConverterMap.put(Short.class, () -> ((short) 0));
        addConverter(Byte.class, (jo, key) -> (byte) jo.getInt(key));
        defaultConverterMap.put(Byte.class, () -> ((byte) 0));
        addConverter(Boolean.class, JSONObject::getBoolean);
        defaultConverterMap.put(Boolean.class, () -> false);
        addConverter(JSONObject.class, JSONObject::getJSONObject);
        defaultConverterMap.put(JSONObject.class, JSONObject::new);
        addConverter(JSONArray.class, JSONObject::getJSONArray);
        defaultConverterMap.put(JSONArray.class, JSONArray::new);
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> T get(String scope, Class<T> want, String fcsId, String fcsKey, String path) {
        FeatureConfigBean featureConfigBean = FeatureConfigUtil.loadDownloadedFeatureConfig();
        if (featureConfigBean == null) {
            featureConfigBean = FeatureConfigUtil.loadLocalFeatureConfig(AppContextHolder.getContext());
        }

        FeatureConfigUtil.FeatureConfigKey featureConfigKey = FeatureConfigUtil.FeatureConfigKey.parse(fcsId);
        if (featureConfigKey == null) {
            // When fcsId cannot be parsed, registered types get their default, for example 0 for
            // Integer, and every other type gets null.
            return defaultConverterMap.containsKey(want) ? (T) defaultConverterMap.get(want).get() : null;
        }
        JSONObject jsonObject = FeatureConfigUtil.getSpecificConfig(featureConfigBean, scope, featureConfigKey,
                fcsKey);
        try {
            if (converterMap.containsKey(want)) {
                return (T) converterMap.get(want).convert(jsonObject, path);
            }
            // Unregistered types are read as a string, with an absent path giving an empty string,
            // and handed to the Json plugin to deserialize into want.
            String text = String.valueOf(converterMap.get(String.class).convert(jsonObject, path));
            return Plugin.get(Json.class).fromJson(text, want);
        } catch (JSONException e) {
            Object[] args = {fcsId, fcsKey, path, e.getMessage()};
            Plugin.get(Logger.class).e(TAG, "get config[%s.%s.%s] failed, cause: %s", args);
            CompressLogger.instance().log(5, 4951, TAG, "get config[%s.%s.%s] failed, cause: %s", args);
            // Errors from any converter end up here, and the result then matches the
            // unparsable-fcsId case.
            return defaultConverterMap.containsKey(want) ? (T) defaultConverterMap.get(want).get() : null;
        }
    }

    @Override
    public <T> T getGlobal(Class<T> want, String fcsId, String fcsKey, String path) {
        // Same lookup with the scope fixed to GLOBAL.
        return get("GLOBAL", want, fcsId, fcsKey, path);
    }

    @NonNull
    @Override
    public ConfigCloud provide(@Nullable ConfigCloud origin) {
        return this;
    }

    /**
     * Custom json converter
     */
    private interface ValueConverter<T> {
        /**
         * convert jsonobject to T
         *
         * @param jo json object ,may not have the key
         * @param key cfg name
         * @return converted item
         */
        T convert(JSONObject jo, String key) throws JSONException;
    }
}
