/*
 * Reads android.os.SystemProperties through reflection from a lazily created singleton. The
 * constructor resolves the class once into a static field; getSystemProperty then looks up
 * get(String, String), invokes it and casts the result, returning the default whenever any step
 * yields nothing.
 */
package com.huawei.diagnosis.device2;

import android.util.Log;

import java.util.Optional;

/**
 * PropertiesReflectManager
 */
public class PropertiesReflectManager {
    private static volatile PropertiesReflectManager instance;
    private static Class systemPropertiesClass;

    private PropertiesReflectManager() {
        systemPropertiesClass = (Class) ReflectUtils.forName("android.os.SystemProperties").orElse(null);
    }

    /**
     * get the instance of PropertiesReflectManager.
     *
     * @return PropertiesReflectManager.
     */
    public static PropertiesReflectManager getInstance() {
        if (instance == null) {
            synchronized (PropertiesReflectManager.class) {
                if (instance == null) {
                    instance = new PropertiesReflectManager();
                }
            }
        }
        return instance;
    }

    /**
     * isEmptyObject treats null, "" and "[]" as empty, so such property values also fall back to
     * def.
     */
    private <S, T> Optional<T> safeCast(S value, Class<T> type) {
        if (ValueChecks.isEmptyObject(value)) {
            return Optional.empty();
        }

        T t = null;
        try {
            t = type.cast(value);
        } catch (ClassCastException e) {
            Log.e("PropertiesReflectManager", "safeTypeConvert error: " + type.getSimpleName());
        }
        return Optional.ofNullable(t);
    }

    // get properties without lock
    public String getSystemProperty(String key, String def) {
        // Each flatMap stage turns a missing method, failed invocation or failed cast into an
        // empty Optional, ending in def.
        return ReflectUtils.getMethodOpt(systemPropertiesClass, "get", String.class, String.class)
            .flatMap(method -> ReflectUtils.invokeMethod(null, method, key, def))
            .flatMap(data -> safeCast(data, String.class))
            .orElse(def);
    }
}
