/*
 * Bound service exposing a binder whose four methods validate their arguments and forward to a
 * CrossDeviceManager created in onCreate and released in onDestroy. Each method returns -1 when a
 * required string is empty, a callback is null, or the manager is absent; otherwise it returns the
 * manager's result unchanged.
 */
package com.huawei.diagnosis.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;

import com.huawei.diagnosis.api.ICommonCallback2;
import com.huawei.diagnosis.api.ICrossDeviceInterface;
import com.huawei.diagnosis.oal.log.Logger2;
import com.huawei.diagnosis.service2.CrossDeviceManager;

public class CrossDeviceService extends Service {
    /**
     * Created with the service, and the same instance is returned to every client that binds.
     */
    private CrossDeviceBinder binder = new CrossDeviceBinder();

    private CrossDeviceManager taskManager;

    private class CrossDeviceBinder extends ICrossDeviceInterface.CrossDeviceStub {
        @Override
        public int startTask(String sessionId, String otherDeviceId, String taskJson, ICommonCallback2 callback) {
            // All three strings must be non-empty and the callback non-null before the task
            // reaches the manager.
            if (TextUtils.isEmpty(sessionId) || TextUtils.isEmpty(otherDeviceId) || TextUtils.isEmpty(taskJson)
                    || callback == null) {
                Logger2.error(CrossDeviceService.class.getSimpleName(), "startCrossDeviceTask: invalid params.");
                return -1;
            }
            if (taskManager != null) {
                return taskManager.startCrossDeviceTask(sessionId, otherDeviceId, taskJson, callback);
            }
            return -1;
        }

        @Override
        public int stopTask(String sessionId, String otherDeviceId) {
            if (TextUtils.isEmpty(sessionId) || TextUtils.isEmpty(otherDeviceId)) {
                Logger2.error(CrossDeviceService.class.getSimpleName(), "registerSession: invalid params.");
                return -1;
            }
            if (taskManager != null) {
                // stopTask forwards to the manager's registerSession with the same two arguments,
                // which is why its log tag names that call.
                return taskManager.registerSession(sessionId, otherDeviceId);
            }
            return -1;
        }

        @Override
        public int getTaskStatus(String sessionId, String otherDeviceId) {
            if (TextUtils.isEmpty(sessionId) || TextUtils.isEmpty(otherDeviceId)) {
                Logger2.error(CrossDeviceService.class.getSimpleName(), "unregisterSession: invalid params.");
                return -1;
            }
            if (taskManager != null) {
                // getTaskStatus forwards to the manager's unregisterSession.
                return taskManager.unregisterSession(sessionId, otherDeviceId);
            }
            return -1;
        }

        @Override
        public int registerCallback(int connectType, String callerInfo, ICommonCallback2 iCommonCallback) {
            if (TextUtils.isEmpty(callerInfo) || iCommonCallback == null) {
                Logger2.error(CrossDeviceService.class.getSimpleName(), "getConnectedDevices: invalid params.");
                return -1;
            }
            if (taskManager != null) {
                // registerCallback forwards to getConnectedDevices; connectType is passed through
                // without any check.
                return taskManager.getConnectedDevices(connectType, callerInfo, iCommonCallback);
            }
            return -1;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The application context is given to the manager, so it does not hold a reference to this
        // service.
        taskManager = new CrossDeviceManager(getApplicationContext());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        releaseTaskManager();
    }

    private void releaseTaskManager() {
        if (taskManager != null) {
            // The manager is released only when it was created, which covers onDestroy arriving
            // without a completed onCreate.
            taskManager.release();
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }
}
