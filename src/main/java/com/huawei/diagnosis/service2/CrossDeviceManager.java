/*
 * Runs cross-device requests (session register and unregister, bonded-device queries and remote
 * task starts) by wrapping each one in a DeviceOperation, storing it in a Bundle under "op_class"
 * and handing it to CrossDeviceHandler, which calls perform(). API callbacks go into the shared
 * RemoteCallbackHelper, keyed by the hashCode of the internal callback that the operation reports
 * to. The constructor builds the thread, handler and CommonDeviceManager, and release() tears them
 * down. Public methods return 0 once the operation has been handed off, not once it has finished.
 */
package com.huawei.diagnosis.service2;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.huawei.diagnosis.api.ICommonCallback2;
import com.huawei.diagnosis.operation.DeviceOperation;
import com.huawei.diagnosis.operation.DetectResultCallback;
import com.huawei.diagnosis.operation.GetBondedDevicesOperation;
import com.huawei.diagnosis.operation.RemoteTaskCallback;
import com.huawei.diagnosis.operation.SessionRegisterOperation;
import com.huawei.diagnosis.operation.StartCrossTaskOperation;
import com.huawei.diagnosis.oal.log.Logger2;

import device.manager.CommonDeviceManager;

import java.io.Serializable;

/**
 * cross device manager
 */
public class CrossDeviceManager {
    /**
     * Background thread whose looper backs handler; it is started once in initThread and quit in
     * release.
     */
    private HandlerThread handlerThread;
    /**
     * Receives every operation built here. It is null after release, so no public method may be
     * called after release.
     */
    private CrossDeviceHandler handler;
    /**
     * Process-wide helper, shared with other managers, that holds API callbacks under integer
     * keys.
     */
    private RemoteCallbackHelper registry;
    /**
     * Device connection passed into every operation. It is built from the application context
     * rather than from the Context that was passed in.
     */
    private CommonDeviceManager connection;

    /**
     * CrossDeviceManager construction function
     *
     * @param context context, its application context is used
     */
    public CrossDeviceManager(Context context) {
        // The thread and handler must exist before any public method runs, because sendOperation
        // uses handler without a null check.
        initThread();
        connection = new CommonDeviceManager(context.getApplicationContext());
        registry = RemoteCallbackHelper.getInstance();
    }

    private void initThread() {
        if (handlerThread == null) {
            handlerThread = new HandlerThread(CrossDeviceManager.class.getSimpleName());
            handlerThread.start();
            // getLooper waits until the started thread has its looper ready, so the handler is
            // bound to that thread.
            handler = new CrossDeviceHandler(handlerThread.getLooper());
        }
    }

    private void sendOperation(DeviceOperation operation) {
        if (operation == null) {
            Logger2.error("CrossDeviceManager", "sendOperationMessage: send operation error.");
            return;
        }

        Bundle bundle = new Bundle();
        bundle.putSerializable("op_class", operation);
        Message message = handler.obtainMessage();
        message.setData(bundle);
        // handleMessage is called directly instead of through sendMessage, so perform() runs
        // synchronously on the calling thread and the HandlerThread queue is not used.
        handler.handleMessage(message);
    }

    /**
     * Unpacks the value stored under "op_class" and runs it. A missing bundle or key is logged,
     * and a value that is not a DeviceOperation is silently ignored.
     */
    private static class CrossDeviceHandler extends Handler {
        CrossDeviceHandler(Looper mainLooper) {
            super(mainLooper);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Logger2.info("CrossDeviceManager", "dispatch message in communication service");
            Bundle bundle = msg.getData();
            if (bundle == null) {
                Logger2.error("CrossDeviceManager", "bundle data null error");
                return;
            }
            Serializable tempOp = bundle.getSerializable("op_class");
            if (tempOp == null) {
                Logger2.error("CrossDeviceManager", "tempOp null error");
                return;
            }
            if (tempOp instanceof DeviceOperation) {
                DeviceOperation operation = (DeviceOperation) tempOp;
                operation.perform();
            }
        }
    }

    /**
     * register session
     *
     * @param sessionId session id
     * @param packageName caller package name
     */
    public int registerSession(String sessionId, String packageName) {
        // Both strings must be non-empty; otherwise -1 is returned and nothing is dispatched.
        if (TextUtils.isEmpty(sessionId) || TextUtils.isEmpty(packageName)) {
            Logger2.error("CrossDeviceManager", "registerSession: invalid params.");
            return -1;
        }

        // This method passes 1 and unregisterSession passes 2 into the same operation type, with
        // otherwise identical arguments.
        sendOperation(new SessionRegisterOperation(1, sessionId, connection, packageName));
        return 0;
    }

    /**
     * unregister session
     *
     * @param sessionId session id
     * @param packageName caller package name
     */
    public int unregisterSession(String sessionId, String packageName) {
        if (TextUtils.isEmpty(sessionId) || TextUtils.isEmpty(packageName)) {
            Logger2.error("CrossDeviceManager", "unregisterSession: invalid params.");
            return -1;
        }

        sendOperation(new SessionRegisterOperation(2, sessionId, connection, packageName));
        return 0;
    }

    /**
     * get connected devices
     *
     * @param type connection type
     * @param packageName caller package name
     * @param callback api callback
     */
    public int getConnectedDevices(int type, String packageName, ICommonCallback2 callback) {
        if (TextUtils.isEmpty(packageName) || callback == null) {
            Logger2.error("CrossDeviceManager", "getConnectedDevices: invalid params.");
            return -1;
        }

        DetectResultCallback detectResultCallback = new DetectResultCallback(registry);
        // If registration fails, -1 is returned before any operation is built or dispatched.
        if (!registry.registerCallback(detectResultCallback.hashCode(), callback)) {
            Logger2.error("CrossDeviceManager", "getConnectedDevices: register device found callback error.");
            return -1;
        }

        sendOperation(new GetBondedDevicesOperation(type, packageName, connection, detectResultCallback));
        return 0;
    }

    /**
     * release resource
     */
    public void release() {
        // Quits the thread, then the handler's looper (the same looper), then drops pending
        // messages and releases all connections. Every field is nulled, so a second release() does
        // nothing.
        if (handlerThread != null) {
            handlerThread.quit();
            handlerThread = null;
        }

        if (handler != null) {
            handler.getLooper().quit();
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }

        if (connection != null) {
            connection.releaseAll();
            connection = null;
        }
    }

    /**
     * start cross device task
     *
     * @param taskName task name
     * @param devicedId device id
     * @param bundleName bundle name
     * @param callback callback
     * @return 0 on success, -1 on failure
     */
    public int startCrossDeviceTask(String taskName, String devicedId, String bundleName, ICommonCallback2 callback) {
        Logger2.info("CrossDeviceManager", "start crossdevice task");

        // No argument is checked here; only a failed callback registration returns -1.
        RemoteTaskCallback taskCallback = new RemoteTaskCallback();
        if (!registry.registerCallback(taskCallback.hashCode(), callback)) {
            Logger2.error("CrossDeviceManager", "startCrossDeviceTask register callback error");
            return -1;
        }

        sendOperation(new StartCrossTaskOperation(taskName, devicedId, bundleName, connection, taskCallback));
        return 0;
    }
}
