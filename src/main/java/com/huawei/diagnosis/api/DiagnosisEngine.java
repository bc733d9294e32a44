/*
 * Keeps one shared connection to a remote detect-and-repair service in a package the caller names,
 * and runs caller work once that connection exists. Callers queue EventListener callbacks in
 * pendingTasks, which are drained when onServiceConnected fires or when a bind loop on the
 * single-thread executor finds the service already connected. Each bind loop makes at most three
 * bindService attempts and waits up to one second per attempt on connectLatch, which
 * onServiceConnected counts down. The run and query methods return -1, or throw for getTaskResult,
 * until the service is connected; then they check their arguments and pass the device info to the
 * service as its JSON string.
 */
package com.huawei.diagnosis.api;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.res.Resources;
import android.os.IBinder;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class DiagnosisEngine {
    /**
     * Volatile so the double-checked locking in getInstance never hands out a half-built engine.
     */
    private volatile static DiagnosisEngine instance = null;

    /**
     * Written by the connection callbacks and read from the executor thread and from callers'
     * threads, hence volatile. isServiceConnected needs it to be non-null and connected to be
     * true.
     */
    private volatile IDetectRepairService service = null;

    private Context context = null;

    private volatile boolean connected = false;

    /**
     * Replaced with a fresh one-count latch on every bind attempt; onServiceConnected counts it
     * down to end that attempt's one-second wait early.
     */
    private CountDownLatch connectLatch;

    /**
     * Package of the service to bind. It stays empty until the first resetServiceIfNeeded call
     * stores one.
     */
    private String servicePackage = "";

    /**
     * Callbacks waiting for the connection. poll removes each one before it runs, so a callback
     * runs at most once even if two threads drain the queue together. A null callback can't be
     * queued: offer throws NullPointerException.
     */
    private ConcurrentLinkedQueue<EventListener> pendingTasks = new ConcurrentLinkedQueue<>();

    /**
     * Created lazily with one thread, so bind loops started by repeated calls run one after
     * another, not in parallel.
     */
    private ScheduledExecutorService executor;

    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName className, IBinder iBinder) {
            // service is written before connected, so a reader that sees connected as true also
            // sees the new service.
            service = IDetectRepairService.DetectRepairServiceStub.asInterface(iBinder);
            connected = true;
            if (connectLatch != null) {
                connectLatch.countDown();
            }
            // Runs the queued callbacks on the thread that delivers ServiceConnection callbacks,
            // which is the main thread.
            runPendingTasks();
            Log.i("DiagnosisEngine", "service connected");
        }

        @Override
        public void onServiceDisconnected(ComponentName className) {
            service = null;
            connected = false;
            Log.i("DiagnosisEngine", "service disconnected");
        }
    };

    /**
     * Stores the application context, so the engine never holds an Activity. With a null context
     * or callback it returns early and context stays null, so no bind is attempted until
     * reinitialize supplies one.
     */
    private DiagnosisEngine(Context context, EventListener callback, String servicePackage) {
        if (context == null || callback == null) {
            Log.e("DiagnosisEngine", "input parameters is null");
            return;
        }
        this.context = context.getApplicationContext();
        pendingTasks.offer(callback);
        // Must run before binding so the loop binds the package just stored, and a binding to an
        // older, different package is dropped first.
        resetServiceIfNeeded(servicePackage);
        bindRemoteService(servicePackage);
    }

    private void bindRemoteService(String servicePackage) {
        Log.i("DiagnosisEngine", "start bindRemoteService");
        if (context == null) {
            Log.e("DiagnosisEngine", "mContext null");
            return;
        }
        if (executor == null) {
            executor = new ScheduledThreadPoolExecutor(1);
        }
        // Example: if the service connects during the first one-second wait, the second pass sees
        // it connected, drains the queue and returns. If it never connects, three bindService
        // calls are made over about three seconds and the callbacks stay queued.
        executor.execute(() -> {
            for (int count = 1; count < 4; count++) {
                Log.i("DiagnosisEngine", "bind times = " + count);
                // Checked before each attempt so no further bindService call is made once
                // connected.
                if (isServiceConnected()) {
                    Log.i("DiagnosisEngine", "service is connected: " + count);
                    runPendingTasks();
                    return;
                }
                bindService(servicePackage);
                connectLatch = new CountDownLatch(1);
                try {
                    // The wait ends early on countDown, or after one second. An interrupt is only
                    // logged, and the loop goes on to its next attempt.
                    connectLatch.await(1000L, TimeUnit.MILLISECONDS);
                } catch (InterruptedException exception) {
                    Log.e("DiagnosisEngine", "await has been interrupted");
                }
            }
        });
    }

    private void bindService(String servicePackage) {
        try {
            Intent intentService = new Intent();
            // Only the package varies; the service class name is fixed. Binding failures are
            // logged, and the retry loop in bindRemoteService carries on.
            intentService.setClassName(servicePackage, "com.huawei.diagnosis.service.DetectRepairService");
            context.bindService(intentService, this.serviceConnection, Context.BIND_AUTO_CREATE);
            Log.i("DiagnosisEngine", "bind service");
        } catch (Resources.NotFoundException exception) {
            Log.e("DiagnosisEngine", "service not found");
        } catch (IllegalArgumentException exception) {
            Log.e("DiagnosisEngine", "service unregistered");
        }
    }

    private void runPendingTasks() {
        // Loops until the queue is empty, so callbacks queued while this drain runs are also run
        // in this pass.
        while (!pendingTasks.isEmpty()) {
            EventListener listener = pendingTasks.poll();
            if (listener != null) {
                listener.onEvent();
            }
        }
    }

    /**
     * The first call builds the engine under the class lock. Later calls go to reinitialize, which
     * queues the new callback and then either runs it at once or starts binding again, possibly to
     * another package.
     */
    public static DiagnosisEngine getInstance(Context context, EventListener callback, String servicePackage) {
        if (instance == null) {
            synchronized (DiagnosisEngine.class) {
                if (instance == null) {
                    instance = new DiagnosisEngine(context, callback, servicePackage);
                }
            }
        } else {
            instance.reinitialize(context, callback, servicePackage);
        }
        return instance;
    }

    private boolean checkDetectParams(List<String> itemList, int scene, IDetectRepairCallback listener,
        DiagnosisDeviceInfo deviceInfo) {
        // Checks run in the order items, listener, scene, device info; the first failure logs and
        // returns false.
        if (itemList == null || itemList.size() == 0) {
            Log.e("DiagnosisEngine", "items invalid");
            return false;
        }
        if (listener == null) {
            Log.e("DiagnosisEngine", "listener null");
            return false;
        }
        return checkScene(scene) && checkDeviceInfo(deviceInfo);
    }

    private boolean checkDeviceInfo(DiagnosisDeviceInfo deviceInfo) {
        if (deviceInfo == null) {
            Log.e("DiagnosisEngine", "remote device info is null");
            return false;
        }
        // Only operation types 1, 2 and 3 pass; for example, a device info with operation type 0
        // is rejected.
        return isValidOperationType(deviceInfo.getOperationType());
    }

    private boolean isValidPackage(String packageName) {
        return !TextUtils.isEmpty(packageName);
    }

    private boolean isServiceConnected() {
        // Needs both flags. unbindService clears only connected, and that is enough for this to
        // report the service as unconnected.
        if (!connected || (service == null)) {
            Log.i("DiagnosisEngine", "service unconnected");
            return false;
        }
        return true;
    }

    private boolean checkScene(int scene) {
        // Accepts scenes 0 to 3 inclusive; for example, -1 or 4 is rejected.
        if (scene < 0 || scene > 3) {
            Log.e("DiagnosisEngine", "scene invalid, scene : " + scene);
            return false;
        }
        return true;
    }

    private boolean checkTaskParams(String packageName, TaskCallback listener,
        DiagnosisDeviceInfo deviceInfo) {
        // Task calls need a listener, a non-empty package name and a valid device info. Unlike
        // detection and repair, there is no item or scene check.
        if (listener == null) {
            Log.e("DiagnosisEngine", "listener null");
            return false;
        }
        return isValidPackage(packageName) && checkDeviceInfo(deviceInfo);
    }

    private void resetServiceIfNeeded(String servicePackage) {
        // Example: with "a.b" stored, "A.B" counts as the same package and nothing changes.
        // Passing "c.d" stores it and drops the current binding, and so does passing null once a
        // package is stored.
        if (TextUtils.isEmpty(this.servicePackage)) {
            this.servicePackage = servicePackage;
            Log.d("DiagnosisEngine", "resetServiceIfNeeded: push package");
            return;
        } else if (this.servicePackage.equalsIgnoreCase(servicePackage)) {
            Log.d("DiagnosisEngine", "resetServiceIfNeeded: same service");
            return;
        }
        this.servicePackage = servicePackage;
        unbindService();
    }

    private void unbindService() {
        if (context == null) {
            Log.e("DiagnosisEngine", "mContext null");
            return;
        }
        try {
            // Context.unbindService throws IllegalArgumentException when this connection is not
            // registered, for example before any bind. That case is logged and connected is left
            // as it was.
            context.unbindService(serviceConnection);
            connected = false;
            Log.i("DiagnosisEngine", "unbind service result");
        } catch (Resources.NotFoundException exception) {
            Log.e("DiagnosisEngine", "service not found");
        } catch (IllegalArgumentException exception) {
            Log.e("DiagnosisEngine", "service unregistered");
        }
    }

    /**
     * 重新初始化引擎参数
     *
     * @param context 应用上下文
     * @param callback 事件通知接口
     * @param servicePackage app服务包名
     */
    private void reinitialize(Context context, EventListener callback, String servicePackage) {
        // The same guard as the constructor; on failure the context, queue and package stay as
        // they were.
        if (instance == null || context == null || callback == null) {
            Log.e("DiagnosisEngine", "parameters is null");
            return;
        }
        instance.context = context.getApplicationContext();
        pendingTasks.offer(callback);
        resetServiceIfNeeded(servicePackage);
        // If the service is still connected after the package check, the new callback runs right
        // away on the calling thread. Otherwise a new bind loop is queued on the executor.
        if (instance.isServiceConnected()) {
            runPendingTasks();
            Log.i("DiagnosisEngine", "service is connected");
        } else {
            instance.bindRemoteService(servicePackage);
        }
    }

    /**
     * 取消远程设备检测的工作流
     *
     * @param deviceInfo 远程设备信息
     * @return 错误码
     */
    public int startDetection(DiagnosisDeviceInfo deviceInfo) {
        // Returns -1 unless the service is connected and the device info passes checkDeviceInfo.
        // The device info's JSON goes to the service's cancelDetection, whose return value is
        // passed back; a RemoteException leaves -1.
        int result = -1;
        if (isServiceConnected() && checkDeviceInfo(deviceInfo)) {
            try {
                // call remote service
                result = service.cancelDetection(deviceInfo.toString());
            } catch (RemoteException exception) {
                Log.e("DiagnosisEngine", "cancel detection, RemoteException");
            }
            Log.i("DiagnosisEngine", "start detection, result : " + result);
        }
        return result;
    }

    /**
     * 通过taskId获取taskResult
     *
     * @param taskId 任务id
     * @param urlResult 是否通过url返回taskResult结果
     * @return 结果连接器
     * @throws RemoteException 服务未连接或远程调用失败
     */
    public WebConnector getTaskResult(String taskId, boolean urlResult) throws RemoteException {
        // Unlike the int-returning methods, an unconnected engine throws here instead of returning
        // -1. The connector is whatever the service's createRemoteDevice returns.
        if (!isServiceConnected()) {
            throw new RemoteException("service unconnected");
        }
        WebConnector connector;
        connector = service.createRemoteDevice(taskId, urlResult);
        return connector;
    }

    /**
     * 引擎是否准备完毕
     *
     * @return 是否准备完毕
     */
    public boolean isReady() {
        return isServiceConnected();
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
    public int runDetection(List<String> items, int scene, IDetectRepairCallback listener,
        DiagnosisDeviceInfo deviceInfo, String extraInfo) {
        // The connection is checked before the arguments, so an unconnected engine returns -1
        // without logging argument errors.
        if (!isServiceConnected()) {
            return -1;
        }
        if (!checkDetectParams(items, scene, listener, deviceInfo)) {
            return -1;
        }
        int result = -1;
        // A RemoteException leaves the result at -1; otherwise the service's own code is returned.
        try {
            // call remote service
            result = service.startDetection(items, scene, listener, deviceInfo.toString(), extraInfo);
        } catch (RemoteException exception) {
            Log.e("DiagnosisEngine", "start detection, RemoteException");
        }
        Log.i("DiagnosisEngine", "start detection, result : " + result);
        return result;
    }

    /**
     * 启动检测引擎，绑定故障检测修复服务
     *
     * @param servicePackage app服务包名
     * @param callback 事件通知接口
     */
    public void startEngine(String servicePackage, EventListener callback) {
        Log.i("DiagnosisEngine", "startDiagnosisEngine");
        // Queued before the connection check so the callback runs either in the drain below or
        // once a bind attempt succeeds. servicePackage goes straight to the bind loop without
        // updating the stored package.
        pendingTasks.offer(callback);
        if (isServiceConnected()) {
            runPendingTasks();
        } else {
            bindRemoteService(servicePackage);
        }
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
    public int runRepair(List<String> items, int scene, IDetectRepairCallback listener,
        DiagnosisDeviceInfo deviceInfo, String extraInfo) {
        if (!isServiceConnected()) {
            return -1;
        }
        if (!checkDetectParams(items, scene, listener, deviceInfo)) {
            return -1;
        }
        int result = -1;
        try {
            // Same flow as runDetection, but sent to the service's startRepair.
            result = service.startRepair(items, scene, listener, deviceInfo.toString(), extraInfo);
        } catch (RemoteException exception) {
            Log.e("DiagnosisEngine", "start repair, RemoteException");
        }
        Log.i("DiagnosisEngine", "start repair, result : " + result);
        return result;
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
        if (!isServiceConnected()) {
            return -1;
        }
        if (!checkTaskParams(packageName, listener, deviceInfo)) {
            return -1;
        }
        int result = -1;
        try {
            // taskName is passed through unchecked, and the device info is sent as its JSON
            // string.
            result = service.startTask(packageName, taskName, listener, deviceInfo.toString(), extraInfo);
        } catch (RemoteException exception) {
            Log.e("DiagnosisEngine", "start task, RemoteException");
        }
        Log.i("DiagnosisEngine", "start task, result : " + result);
        return result;
    }

    private boolean isValidOperationType(int operationType) {
        return operationType == 1 || operationType == 2
            || operationType == 3;
    }

}
