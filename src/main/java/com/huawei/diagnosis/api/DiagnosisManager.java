package com.huawei.diagnosis.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import java.util.List;
import java.util.Optional;

/**
 * Process-wide entry point. Until startEngine has created the engine, every call does nothing and
 * returns -1 or empty.
 */
public class DiagnosisManager {

    private DiagnosisEngine engine;

    /**
     * Starts as a no-op so it is never null.
     */
    private EventListener pendingCallback = () -> {
    };

    private void runCallback(EventListener callback) {
        if (callback != null) {
            callback.onEvent();
        }
    }

    /**
     * 取得引擎单例
     *
     * @return 引擎单例
     */
    public static DiagnosisManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private void initEngine(Context context, String servicePackage, EventListener callback) {
        pendingCallback = callback;
        // The engine is created once. After that, new callbacks go through startEngine on the
        // existing engine.
        if (engine == null) {
            engine = DiagnosisEngine.getInstance(context, callback, servicePackage);
        } else {
            engine.startEngine(servicePackage, pendingCallback);
        }
    }

    /**
     * 开启检测的工作流
     *
     * @param deviceInfo 远程设备信息
     */
    public void startDetection(DiagnosisDeviceInfo deviceInfo) {
        if (engine != null) {
            engine.startDetection(deviceInfo);
        }
    }

    /**
     * 通过taskId获取taskResult
     *
     * @param taskId 任务id
     * @param urlResult 是否通过url返回taskResult结果
     * @return taskResult
     * @throws RemoteException 服务未连接或远程调用失败
     */
    public Optional<WebConnector> getTaskResult(String taskId, boolean urlResult) throws RemoteException {
        if (engine != null) {
            // ofNullable covers a service that returns no connector. An existing but unconnected
            // engine throws RemoteException instead.
            return Optional.ofNullable(engine.getTaskResult(taskId, urlResult));
        }
        return Optional.empty();
    }

    /**
     * 启动检测引擎，绑定故障检测修复服务
     *
     * @param context 应用上下文
     * @param servicePackage app服务包名
     * @param callback 事件通知接口
     */
    public void startEngine(Context context, String servicePackage, EventListener callback) {
        // context must be non-null. While the engine is not ready, the callback is wrapped to post
        // onto the main looper, because the engine may fire it from its bind thread. Once ready,
        // it runs at once on the caller's thread.
        if (engine == null || !engine.isReady()) {
            EventListener delayedCallback = () -> {
                Handler mainHandler = new Handler(Looper.getMainLooper());
                mainHandler.post(() -> {
                    runCallback(callback);
                });
            };
            initEngine(context.getApplicationContext(), servicePackage, delayedCallback);
        } else {
            runCallback(callback);
        }
    }

    /**
     * 开启检测的工作流
     *
     * @param items 故障项集
     * @param scene 故障发生的场景，取值0到3
     * @param listener 事件通知接口
     * @param deviceInfo 远程设备信息
     * @param extraInfo 一些扩展信息
     * @return 错误码
     */
    public int runDetection(List<String> items, int scene, IDetectRepairCallback listener, DiagnosisDeviceInfo deviceInfo,
        String extraInfo) {
        if (engine != null) {
            return engine.runDetection(items, scene, listener, deviceInfo, extraInfo);
        }
        return -1;
    }

    /**
     * 开启修复的工作流
     *
     * @param items 故障项集
     * @param scene 故障发生的场景，取值0到3
     * @param listener 事件通知接口
     * @param deviceInfo 远程设备信息
     * @param extraInfo 一些扩展信息
     * @return 错误码
     */
    public int runRepair(List<String> items, int scene, IDetectRepairCallback listener, DiagnosisDeviceInfo deviceInfo,
        String extraInfo) {
        if (engine != null) {
            return engine.runRepair(items, scene, listener, deviceInfo, extraInfo);
        }
        return -1;
    }

    /**
     * 开启自定义的工作流
     *
     * @param packageName 由使用者定义的故障检测的app的包名
     * @param taskName 任务名称
     * @param listener 事件通知接口
     * @param deviceInfo 远程设备信息
     * @param extraInfo 一些扩展信息
     * @return 错误码
     */
    public int runTask(String packageName, String taskName, TaskCallback listener, DiagnosisDeviceInfo deviceInfo,
        String extraInfo) {
        if (engine != null) {
            return engine.runTask(packageName, taskName, listener, deviceInfo, extraInfo);
        }
        return -1;
    }

    private DiagnosisManager() {
    }

    /**
     * Holder class: the instance is created on the first getInstance call, and class
     * initialization makes that creation thread-safe.
     */
    private static class SingletonHolder {
        private static final DiagnosisManager INSTANCE = new DiagnosisManager();
    }
}
