/*
 * Binds to the diagnosis app's detect-repair service and runs work against it once connected.
 * connectAndRun calls its listener at once when a binder is already held; otherwise it stores the
 * listener and starts binding, and the connection callback sets the service and then calls the
 * stored listener. startTask forwards a task to the bound service and returns -1 when it cannot.
 */
package com.huawei.plugin.phone.audioui.manager;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.res.Resources;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import com.huawei.diagnosis.api.DiagnosisDeviceInfo;
import com.huawei.diagnosis.api.EventListener;
import com.huawei.diagnosis.api.IDetectRepairService;
import com.huawei.diagnosis.api.TaskCallback;

public class DiagnosisServiceManager {
    private static volatile DiagnosisServiceManager instance;

    /**
     * Set only by onServiceConnected and reset to null on disconnect; each call checks it through
     * isServiceConnected.
     */
    private IDetectRepairService service = null;

    /**
     * Only the latest listener passed to connectAndRun while unbound is kept, so a listener
     * replaced before the connection arrives never runs.
     */
    private EventListener callback;

    private ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            service = IDetectRepairService.DetectRepairServiceStub.asInterface(binder);
            Log.i("DiagnosisServiceManager", "service connected " + name);
            // The listener runs after service is set, so it can call startTask right away.
            callback.onEvent();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // After a disconnect, the next connectAndRun binds again.
            service = null;
            Log.i("DiagnosisServiceManager", "service disconnected");
        }
    };

    private DiagnosisServiceManager() {
    }

    private void bindDiagnosisService(Context context) {
        try {
            Intent intent = new Intent();
            intent.setClassName("com.huawei.hwdiagnosis",
                "com.huawei.diagnosis.service.DetectRepairService");
            // BIND_AUTO_CREATE starts the service if it is not running; if binding throws, the
            // catches below log it and the stored listener is never called.
            context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
            Log.i("DiagnosisServiceManager", "bind service");
        } catch (Resources.NotFoundException e) {
            Log.e("DiagnosisServiceManager", "service not found");
        } catch (IllegalArgumentException ex) {
            Log.e("DiagnosisServiceManager", "service unregistered");
        }
    }

    /**
     * 获取单例对象.
     *
     * @return 单例对象.
     */
    public static DiagnosisServiceManager getInstance() {
        if (instance == null) {
            synchronized (DiagnosisServiceManager.class) {
                if (instance == null) {
                    instance = new DiagnosisServiceManager();
                }
            }
        }
        return instance;
    }

    private boolean isServiceConnected() {
        if (service != null) {
            return true;
        }
        Log.i("DiagnosisServiceManager", "service unconnected");
        return false;
    }

    /**
     * connect.
     *
     * @param context  use for bind service
     * @param callback 绑定回调后执行
     */
    public void connectAndRun(Context context, EventListener callback) {
        if (isServiceConnected()) {
            callback.onEvent();
            return;
        }
        this.callback = callback;
        bindDiagnosisService(context);
    }

    /**
     * 启动检测任务.
     *
     * @param packageName 包名.
     * @param className   类名.
     * @param callback    任务回调.
     * @param deviceInfo  设备信息.
     * @param execInfo    执行信息.
     * @return 任务状态.
     */
    public int startTask(String packageName, String className,
        TaskCallback callback, DiagnosisDeviceInfo deviceInfo, String execInfo) {
        if (!isServiceConnected()) {
            return -1;
        }
        // -1 is also returned when the remote call throws, so the value alone does not tell that
        // case apart from an unbound service.
        int result = -1;
        try {
            // The device info crosses the binder as its toString text.
            result = service.startTask(packageName,
                className, callback, deviceInfo.toString(), execInfo);
        } catch (RemoteException e) {
            Log.e("DiagnosisEngine", "start task, RemoteException");
        }
        Log.i("DiagnosisEngine", "start task, result : " + result);
        return result;
    }
}
