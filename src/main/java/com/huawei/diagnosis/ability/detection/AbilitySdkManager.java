/*
 * Lazy singleton front end for AbilityEngine. register must run before the start methods; until
 * then they return an empty Optional or the string "error".
 */
package com.huawei.diagnosis.ability.detection;

import android.content.Context;
import android.util.Log;

import com.huawei.diagnosis.pluginsdk.DetectionResult;

import java.util.Optional;

public class AbilitySdkManager {
    private static final String TAG = "AbilitySdkManager";
    private AbilityEngine engine = null;

    private AbilitySdkManager() {
    }

    public static AbilitySdkManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Only the first call sets engine; later calls and their contexts have no effect.
     */
    public void register(Context context) {
        if (engine == null) {
            engine = AbilityEngine.getInstance(context);
            Log.i(TAG, "AbilitySdkManager register");
        }
    }

    /**
     * Synchronous path: forwards to startAutoDetection2 and returns the detection result directly.
     */
    public Optional<DetectionResult> startAutoDetection(String detectionName, DetectionInfo detectionInfo) {
        if (engine != null) {
            return engine.startAutoDetection2(detectionName, detectionInfo);
        }
        Log.e(TAG, "startAutoDetection fail");
        return Optional.empty();
    }

    /**
     * Asynchronous path: forwards to AbilityEngine.startAutoDetection and returns the task class
     * name it finds.
     */
    public String startInteractionDetection(String detectionName, DetectionInfo detectionInfo) {
        if (engine != null) {
            return engine.startAutoDetection(detectionName, detectionInfo);
        }
        Log.e(TAG, "startInteractionDetection fail");
        return "error";
    }

    /**
     * The holder class is initialized on first access to getInstance, which creates INSTANCE
     * exactly once.
     */
    private static class InstanceHolder {
        private static final AbilitySdkManager INSTANCE = new AbilitySdkManager();
    }
}
