/*
 * Turns a detection name into a task class name through DetectionConfig and drives that class by
 * reflection. The synchronous path creates an instance with a no-argument constructor, passes it
 * the DetectionInfo through setAbilityDetectionInfo, calls startDetection and returns its value
 * cast to DetectionResult. The asynchronous path calls setAbilityDetectionInfo with no instance
 * and returns the class name to the caller. Both paths call DetectionInfo.onDetectionStart before
 * the lookup.
 */
package com.huawei.diagnosis.ability.detection;

import android.content.Context;
import android.util.Log;

import com.huawei.diagnosis.ability.DetectionConfig;
import com.huawei.diagnosis.util.EmptyChecker;
import com.huawei.diagnosis.util.ReflectHelper;
import com.huawei.diagnosis.util.TypeUtils;
import com.huawei.diagnosis.pluginsdk.DetectionResult;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

public class AbilityEngine {
    private static final String TAG = "AbilityEngine";
    /**
     * Double-checked locking on a volatile field; the context from the first call is kept and
     * later contexts are ignored.
     */
    private static volatile AbilityEngine sInstance;
    /**
     * Holds the instance created for each detection name; a repeat run replaces it, and a failed
     * creation stores null.
     */
    private Map<String, Object> detectionResults = new HashMap<>();
    private Context context = null;

    private AbilityEngine(Context context) {
        this.context = context;
    }

    public static AbilityEngine getInstance(Context context) {
        if (sInstance == null) {
            synchronized (AbilityEngine.class) {
                if (sInstance == null) {
                    sInstance = new AbilityEngine(context);
                }
            }
        }
        return sInstance;
    }

    /**
     * 同步开始检测接口
     *
     * @param detectionName 检测项名称
     * @param detectionInfo 检测信息
     * @return Optional
     */
    public Optional<DetectionResult> startAutoDetection2(String detectionName, DetectionInfo detectionInfo) {
        // Each missing step (class name, instance, setAbilityDetectionInfo, startDetection, return
        // value) logs and ends with an empty Optional. The false passed to getTaskClass here
        // contrasts with true in startAutoDetection.
        if (detectionInfo != null) {
            detectionInfo.onDetectionStart(detectionName);
        }
        String taskClass = DetectionConfig.getInstance(context).getTaskClass(detectionName, false);
        Log.i(TAG, "startAutoDetection taskClass:" + taskClass);
        if (EmptyChecker.isEmpty(taskClass)) {
            Log.e(TAG, "taskClass is null");
            return Optional.empty();
        }

        Optional<Class<?>> result = ReflectHelper.forName(taskClass);
        // clazz and command stay null when a lookup comes back empty; nothing stops on that until
        // the instance check below.
        Class<?> clazz = null;
        Object object = null;
        if (result.isPresent()) {
            clazz = result.get();
        }

        Optional<Constructor<?>> cResult = ReflectHelper.getConstructor(clazz);
        Constructor<?> command = null;
        if (cResult.isPresent()) {
            command = cResult.get();
        }
        Optional<Object> instanceResult = ReflectHelper.newInstance(command);
        if (instanceResult.isPresent()) {
            object = instanceResult.get();
        }
        // Stored before the empty check, so a failed creation still records null under
        // detectionName.
        detectionResults.put(detectionName, object);
        if (EmptyChecker.isEmpty(object)) {
            Log.e(TAG, "no found default constructor");
            return Optional.empty();
        }

        Optional<Method> setAbilityDetectionInfoRes =
            ReflectHelper.getMethod(clazz, "setAbilityDetectionInfo",
                DetectionInfo.class);
        Method setAbilityDetectionInfo = null;
        if (setAbilityDetectionInfoRes.isPresent()) {
            setAbilityDetectionInfo = setAbilityDetectionInfoRes.get();
        }

        if (EmptyChecker.isEmpty(setAbilityDetectionInfo)) {
            Log.e(TAG, "no found setAbilityDetectionInfo method");
            return Optional.empty();
        }

        // The return value of setAbilityDetectionInfo is ignored; only startDetection's value is
        // used.
        ReflectHelper.invokeMethod(object, setAbilityDetectionInfo, detectionInfo);

        Optional<Method> startDetectionRes =
            ReflectHelper.getMethod(clazz, "startDetection");
        Method startDetection = null;
        if (startDetectionRes.isPresent()) {
            startDetection = startDetectionRes.get();
        }
        if (EmptyChecker.isEmpty(startDetection)) {
            Log.e(TAG, "no found startDetection method");
            return Optional.empty();
        }
        Optional<Object> mObject = ReflectHelper.invokeMethod(object, startDetection);
        if (!mObject.isPresent()) {
            Log.e(TAG, "no detection result");
            return Optional.empty();
        }
        // A value that is not a DetectionResult is passed through TypeUtils.safeCast rather than
        // cast directly.
        return TypeUtils.safeCast(mObject.get(), DetectionResult.class);
    }

    /**
     * 异步开始检测接口
     *
     * @param detectionName 检测项名称
     * @param detectionInfo 检测信息
     * @return taskClass
     */
    public String startAutoDetection(String detectionName, DetectionInfo detectionInfo) {
        // No instance is created here. The method is invoked with a null receiver, which Java
        // reflection accepts only for a static method. taskClass is returned on every path,
        // including when it is empty or the method is missing.
        if (detectionInfo != null) {
            detectionInfo.onDetectionStart(detectionName);
        }
        String taskClass = DetectionConfig.getInstance(context).getTaskClass(detectionName, true);
        Log.i(TAG, "startInteractionDetection taskClass:" + taskClass);
        if (EmptyChecker.isEmpty(taskClass)) {
            Log.e(TAG, "taskClass is null");
            return taskClass;
        }

        Optional<Class<?>> result = ReflectHelper.forName(taskClass);
        Class<?> clazz = null;
        if (result.isPresent()) {
            clazz = result.get();
        }
        Optional<Method> setAbilityDetectionInfoRes =
            ReflectHelper.getMethod(clazz, "setAbilityDetectionInfo",
                DetectionInfo.class);
        Method setAbilityDetectionInfo = null;
        if (setAbilityDetectionInfoRes.isPresent()) {
            setAbilityDetectionInfo = setAbilityDetectionInfoRes.get();
        }

        if (EmptyChecker.isEmpty(setAbilityDetectionInfo)) {
            return taskClass;
        }

        // Any result or failure of the invocation is not checked; the caller still gets taskClass.
        ReflectHelper.invokeMethod(null, setAbilityDetectionInfo, detectionInfo);
        return taskClass;
    }
}
