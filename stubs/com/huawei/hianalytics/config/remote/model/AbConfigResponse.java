// Stand-in for the analytics SDK class com.huawei.hianalytics.config.remote.model.AbConfigResponse
// (HiAnalytics SDK, not served by any registry): the A/B config server's answer, a list of results
// each holding feature values (key, JSON value). extractSpecificConfig parses the values under one
// key into the given type, in answer order; values that do not parse are skipped.
package com.huawei.hianalytics.config.remote.model;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.util.ArrayList;
import java.util.List;

public class AbConfigResponse {
    private List<AbConfigResult> results;

    public <T> List<T> extractSpecificConfig(Class<T> type, String featureKey) {
        List<T> configs = new ArrayList<>();
        if (results == null) {
            return configs;
        }
        Gson gson = new Gson();
        for (AbConfigResult result : results) {
            if (result == null || result.values == null) {
                continue;
            }
            for (AbConfigResult.FeatureConfigValue value : result.values) {
                if (value == null || featureKey == null || !featureKey.equals(value.key) || value.value == null) {
                    continue;
                }
                try {
                    T config = gson.fromJson(value.value, type);
                    if (config != null) {
                        configs.add(config);
                    }
                } catch (JsonParseException e) {
                    // a value of another shape is not one of these configs
                }
            }
        }
        return configs;
    }

    /** One experiment result. */
    public static class AbConfigResult {
        private List<FeatureConfigValue> values;

        /** One feature value of a result. */
        public static class FeatureConfigValue {
            private String key;

            private String value;
        }
    }
}
