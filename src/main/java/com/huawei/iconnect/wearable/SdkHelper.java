/*
 * Connects a client app to the remote accessory service and forwards its requests through the AIDL
 * proxy that the service hands back. init checks that Bluetooth is on and the user is unlocked,
 * then binds by explicit component. The ServiceConnection stores the proxy and reports 0 or 1
 * through the ConnectionCallback. The public send, register and unregister calls check bound under
 * one shared lock and then delegate to the inner methods, which turn a missing proxy or a
 * RemoteException into false, or into a Bundle whose "result" is false. Since bound turns true
 * before onServiceConnected runs, calls made between a successful init and the connect result
 * reach the null-proxy branch.
 */
package com.huawei.iconnect.wearable;

import accessory.CommonAccessoryDevice;
import accessory.CommonAccessoryDeviceListener;

import android.bluetooth.BluetoothAdapter;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.os.UserManager;
import android.text.TextUtils;
import android.util.Log;

import java.util.Arrays;

/**
 * Sdk Helper
 */
public class SdkHelper {
    /**
     * Single monitor over context, listener, accessoryDevice and bound; the connection callbacks
     * and the death recipient take it through getLock(), and the public entry points take it
     * directly.
     */
    private static final Object lock = new Object();
    /**
     * The context the current binding was made with, kept so destroy or a later init unbinds on
     * that same context; stays null until an init call gets past its parameter, Bluetooth and
     * unlock checks.
     */
    private static Context context;
    private static ConnectionCallback listener;
    // AIDL interface
    private static CommonAccessoryDevice accessoryDevice;
    /**
     * True from a bindService call that returned true until destroy or the next init; it does not
     * mean accessoryDevice is set, because the proxy only arrives later in onServiceConnected.
     */
    private static boolean bound;

    /**
     * get Lock
     *
     * @return lock
     */
    static Object getLock() {
        // Returns the same object as the static lock field, so code in the nested and anonymous
        // classes and in the static methods all synchronize on one monitor.
        return lock;
    }

    /**
     * accessory  Connection service
     */
    private static ServiceConnection connection = new ServiceConnection() {

        /**
         * service connected callback
         */
        @Override
        public void onServiceConnected(ComponentName className, IBinder service) {
            // Taken so that replacing the proxy and reporting the result cannot interleave with a
            // public call that is reading accessoryDevice.
            synchronized (getLock()) {
                Log.i("SdkHelper", "ServiceConnection connected");
                accessoryDevice = CommonAccessoryDevice.Stub.asInterface(service);
                // call back to the application
                if (accessoryDevice == null) {
                    Log.e("SdkHelper", "sAccessoryDevice is null");
                    if (listener != null) {
                        // 1 signals that the binder could not be turned into a proxy, and 0 at the
                        // success branch signals the proxy is ready; with no listener the result
                        // is just dropped.
                        listener.onConnectResult(1);
                    }
                } else if (listener != null) {
                    listener.onConnectResult(0);
                }
            }
            try {
                // Runs outside the lock; each connection registers a fresh recipient, and if
                // registration fails only a log line is written, so onServiceDied will not be
                // raised for this binder.
                service.linkToDeath(new RemoteDeathRecipient(), 0);
            } catch (RemoteException exception) {
                Log.e("SdkHelper", "linkToDeath fail:" + exception.getLocalizedMessage());
            }
        }

        /**
         * service disconnected
         */
        @Override
        public void onServiceDisconnected(ComponentName className) {
            synchronized (getLock()) {
                Log.i("SdkHelper", "ServiceConnection disconnect");
                // Once cleared, public calls still pass the bound check, since bound stays true,
                // but the inner methods then hit their null branch and return false.
                accessoryDevice = null;
                // call back to the application for service disconnected
                if (listener != null) {
                    listener.onServiceDisconnected();
                }
            }
        }
    };

    /**
     * DeviceListenerStub
     */
    private static class DeviceListenerStub extends CommonAccessoryDeviceListener.Stub {
        /**
         * Separate from SdkHelper's lock, so device callbacks arriving on binder threads never
         * wait on a long remote call made by the helper.
         */
        private final Object lock = new Object();
        private DeviceListener2 listener = null;

        /**
         * set listener
         *
         * @param listener listener
         */
        public void setListener(DeviceListener2 listener) {
            synchronized (lock) {
                this.listener = listener;
            }
        }

        /**
         * onDeviceConnected
         *
         * @param deviceName device name
         */
        @Override
        public void onDeviceConnected(String deviceName) {
            // The app listener is called while this lock is held, so a concurrent setListener
            // waits until the callback returns.
            synchronized (lock) {
                Log.i("WearableDeviceListenerImp", "onDeviceConnected");
                if (listener != null) {
                    listener.onDeviceConnected(deviceName);
                }
            }
        }

        /**
         * onDeviceDisconnected
         *
         * @param deviceName device name
         */
        @Override
        public void onDeviceDisconnected(String deviceName) {
            synchronized (lock) {
                Log.i("WearableDeviceListenerImp", "onDeviceDisconnect");
                if (listener != null) {
                    listener.onDeviceDisconnected(deviceName);
                }
            }
        }

        /**
         * onDataReceived
         *
         * @param deviceName device name
         */
        @Override
        public void onDataReceived(String deviceName, byte[] data) {
            synchronized (lock) {
                Log.i("WearableDeviceListenerImp", "onReceiveData");
                if (listener != null) {
                    listener.onReceiveData(deviceName, data);
                }
            }
        }
    }

    /**
     * send common data to the service
     *
     * @return resultBundle
     */
    public static Bundle sendCommonData(String functionKey, Bundle params) {
        Log.i("SdkHelper", "iConnectOperation");
        synchronized (lock) {
            // When unbound it returns a new Bundle with "result" false rather than null, the same
            // shape the inner method gives on failure.
            if (!bound) {
                Log.e("SdkHelper", "sendCommonData fail: unbind service");
                Bundle resultBundle = new Bundle();
                resultBundle.putBoolean("result", false);
                return resultBundle;
            }
            // The remote call runs while the class lock is held, so other helper calls and the
            // connection callbacks wait until the service answers.
            return innerSendCommonData(functionKey, params);
        }
    }

    /**
     * destroy
     */
    public static void destroy() {
        // Checked outside the lock; if init never passed its checks there is nothing to unbind.
        if (context == null) {
            Log.e("SdkHelper", "has not init");
            return;
        }
        synchronized (lock) {
            Log.i("SdkHelper", "destroy");
            if (bound) {
                // unbind accessory service
                context.unbindService(connection);
                // With bound false, every public call fails at its bound check until init binds
                // again.
                bound = false;
            }
        }
    }

    /**
     * init
     *
     * @param context  message class
     * @param listener listener
     */
    public static boolean init(Context context, ConnectionCallback listener) {
        if (context == null || listener == null) {
            Log.e("SdkHelper", "init failed: invalid parameter");
            return false;
        }
        // Fails fast without touching existing state, so a previous binding stays in place when
        // Bluetooth is off.
        if (!isBluetoothEnabled()) {
            Log.e("SdkHelper", "bluetooth is not enable.");
            return false;
        }
        // Also leaves the previous binding intact when the user is still locked.
        if (!isBootCompleted(context)) {
            Log.e("SdkHelper", "not boot completed");
            return false;
        }
        Log.i("SdkHelper", "boot completed init with listener");
        synchronized (lock) {
            // A repeated init first drops the old binding, using the old context, before it stores
            // the new one.
            if (bound) {
                // unbind the earlier binding on the context it was made with
                SdkHelper.context.unbindService(connection);
                bound = false;
            }
            SdkHelper.context = context;
            SdkHelper.listener = listener;
            // Bind accessory service
            Intent intent = new Intent("common_interface");
            // The caller's package name goes into the intent's type field, so the service can tell
            // which client bound.
            intent.setType(context.getPackageName());
            ComponentName componentName = new ComponentName("com.huawei.iconnect", "com.huawei.iconnect.ConnectService");
            intent.setComponent(componentName);
            // This only reports whether the bind request was accepted; the real outcome reaches
            // the listener later through onConnectResult.
            bound = context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
            if (!bound) {
                Log.e("SdkHelper", "init with listener can not bindService");
                // On failure context and listener have already been replaced and bound stays
                // false, so destroy does nothing until a later init succeeds.
                return false;
            }
            return true;
        }
    }

    /**
     * innerSendCommonData
     *
     * @return resultBundle
     */
    private static Bundle innerSendCommonData(String functionKey, Bundle params) {
        // The caller holds the lock and has checked bound; a Bundle is still needed for the
        // null-proxy and exception paths.
        Bundle resultBundle = new Bundle();
        try {
            if (accessoryDevice != null) {
                // The service's Bundle is returned as received, with no "result" key added.
                return accessoryDevice.sendCommonData(functionKey, params);
            }
            Log.e("SdkHelper", "innerSendCommonData interface is null");
            resultBundle.putBoolean("result", false);
            return resultBundle;
        } catch (RemoteException exception) {
            Log.e("SdkHelper", "SendCommonData fail:" + exception.getLocalizedMessage());
            resultBundle.putBoolean("result", false);
            return resultBundle;
        }
    }

    /**
     * innerRegisterListener
     *
     * @param deviceName device name
     * @param sort       sort code
     * @param listener   listener
     */
    private static boolean innerRegisterListener(String deviceName, int sort, DeviceListenerStub listener) {
        // register Listener to the device
        try {
            // The same stub object is handed to the service, which calls back on it from its own
            // threads.
            if (accessoryDevice != null) {
                return accessoryDevice.registerListener(deviceName, sort, listener);
            }
            Log.e("SdkHelper", "registerListener failed: interface is null");
            return false;
        } catch (RemoteException exception) {
            Log.e("SdkHelper", "registerListener failed:" + exception.getLocalizedMessage());
            return false;
        }
    }

    /**
     * innerSendData
     *
     * @param data         data
     * @param functionType function Type
     */
    private static boolean innerSendData(String functionType, byte[] data, int sort) {
        // send common data to the device
        try {
            if (accessoryDevice != null) {
                // sort is passed through; the only caller, sendData, always supplies 0.
                return accessoryDevice.sendData(functionType, data, sort);
            }
            Log.e("SdkHelper", "innerSendCommonData interface is null");
            return false;
        } catch (RemoteException exception) {
            Log.e("SdkHelper", "SendCommonData fail:" + exception.getLocalizedMessage());
            return false;
        }
    }

    /**
     * innerUnRegisterListener
     *
     * @param deviceName device name
     * @param typeCode   type code
     */
    private static boolean innerUnRegisterListener(String deviceName, int typeCode) {
        // remove listener
        try {
            if (accessoryDevice != null) {
                // Returns the service's answer; null proxy or RemoteException give false, as the
                // other inner methods do.
                return accessoryDevice.unregisterListener(deviceName, typeCode);
            }
            Log.e("SdkHelper", "registerListener interface is null");
            return false;
        } catch (RemoteException exception) {
            Log.e("SdkHelper", "registerListener fail:" + exception.getLocalizedMessage());
            return false;
        }
    }

    /**
     * Check if bluetooth is enabled.
     *
     * @return the process result
     */
    private static boolean isBluetoothEnabled() {
        // There is no default adapter on hardware without Bluetooth, and that case counts as
        // disabled.
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null) {
            Log.e("SdkHelper", "adapter null");
            return false;
        }

        int status = adapter.getState();
        Log.i("SdkHelper", "adapter status " + status);
        // Only STATE_ON passes; turning-on and turning-off states count as not enabled.
        return status == BluetoothAdapter.STATE_ON;
    }

    /**
     * check is boot completed.
     *
     * @param context message class
     * @return the process result
     */
    private static boolean isBootCompleted(Context context) {
        UserManager userManager = (UserManager) context.getSystemService(Context.USER_SERVICE);
        if (userManager == null) {
            Log.e("SdkHelper", "isBootCompleted fail userManager is null");
            return false;
        }
        // Passes only once the user's credential storage is unlocked, which is stricter than the
        // boot merely having finished.
        return userManager.isUserUnlocked();

    }

    /**
     * death recipient of binder
     */
    private static class RemoteDeathRecipient implements IBinder.DeathRecipient {

        @Override
        public void binderDied() {
            // Runs on a binder thread; it only notifies the listener and does not clear
            // accessoryDevice or bound.
            synchronized (getLock()) {
                Log.i("SdkHelper", "binderDied");
                if (listener != null) {
                    listener.onServiceDied();
                }
            }
        }
    }

    /**
     * registerListener
     *
     * @param packageName       packageName
     * @param fromPf            fromPf
     * @param deviceListener2 deviceListener2
     * @return the process result
     */
    public static boolean registerListener(String packageName, int fromPf, DeviceListener2 deviceListener2) {
        // The packageName argument is passed to the service as its device name argument, and
        // fromPf as its sort code.
        if (TextUtils.isEmpty(packageName) || deviceListener2 == null) {
            Log.e("SdkHelper", "registerListener failed: invalid parameter");
            return false;
        }
        Log.i("SdkHelper", "registerListener");
        // set listener
        DeviceListenerStub deviceListener = new DeviceListenerStub();
        deviceListener.setListener(deviceListener2);
        synchronized (lock) {
            if (bound) {
                return innerRegisterListener(packageName, fromPf, deviceListener);
            } else {
                Log.e("SdkHelper", "registerListener failed: unbind service");
                return false;
            }
        }
    }

    /**
     * sendData
     *
     * @param functionType functionType
     * @param data         data
     * @return the process result
     */
    public static boolean sendData(String functionType, byte[] data) {
        // At least two bytes are required; for example a one-byte array {1} or an empty array
        // returns false without any log.
        if (TextUtils.isEmpty(functionType) || data == null || data.length < 2) {
            return false;
        }
        if (context == null) {
            Log.e("SdkHelper", "send common data fail:need call init first.");
            return false;
        }
        // Logs the whole payload as decimal byte values along with the package name.
        Log.i("SdkHelper", "sendCommonData, packageName:" + context.getPackageName() + " data:" + Arrays.toString(data));
        synchronized (lock) {
            if (bound) {
                // sort is fixed at 0 for every send from this entry point.
                return innerSendData(functionType, data, 0);
            } else {
                Log.e("SdkHelper", "sendCommonData fail: unbind service");
                return false;
            }
        }
    }

    /**
     * @param deviceName device name
     * @param typeCode   type code
     * @return the handle result
     */
    public static boolean unRegisterListener(String deviceName, int typeCode) {
        // Only the name is validated; any typeCode, including 0 or a negative value, is forwarded.
        if (TextUtils.isEmpty(deviceName)) {
            Log.e("SdkHelper", "unRegisterListener failed: invalid parameter");
            return false;
        }
        Log.i("SdkHelper", "unRegisterListener");
        synchronized (lock) {
            if (bound) {
                return innerUnRegisterListener(deviceName, typeCode);
            } else {
                Log.e("SdkHelper", "unRegisterListener failed: unbind service");
                return false;
            }
        }
    }
}
