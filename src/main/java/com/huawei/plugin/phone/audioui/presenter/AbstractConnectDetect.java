/*
 * Base for detection screens that need a device link. initData starts a background handler thread,
 * initializes the Bluetooth SPP channel, which sets the device address from DetectLauncher, and
 * starts the diagnosis engine to look up a remote connector. registerListener then connects the
 * device channel and watches the A2DP state under a name the caller chooses, reporting channel
 * results through the ConnectionCallback given to setListener. unRegisterListener removes the SPP
 * and A2DP monitor listeners under the same name.
 */
package com.huawei.plugin.phone.audioui.presenter;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.RemoteException;
import android.util.Log;

import com.huawei.audiodevicekit.audiobluetooth.manager.BluetoothDeviceManager;
import com.huawei.diagnosis.api.DiagnosisManager;
import com.huawei.diagnosis.api.WebConnector;
import com.huawei.diagnosis.detection.callback.ConnectionCallback;
import com.huawei.diagnosis.command.SppChannel;
import com.huawei.diagnosis.device.DeviceFormatter;
import com.huawei.diagnosis.device.DeviceUtils;
import com.huawei.diagnosis.device.SppStateMonitor;
import com.huawei.plugin.phone.audioui.manager.AudioGrsManager;
import com.huawei.plugin.phone.audioui.detect.DetectLauncher;
import com.huawei.plugin.phone.audioui.support.CommonUtils;
import com.huawei.plugin.phone.audioui.support.ConfigUtils2;

/**
 * class AbstractConnectDetect
 *
 */
public abstract class AbstractConnectDetect implements Handler.Callback {
    /**
     * Stays empty until initConnector receives a non-empty url.
     */
    String remoteUrl = "";
    Context context;
    DiagnosisManager connectManager;
    Handler handler;
    WebConnector connector;
    HandlerThread thread;
    /**
     * Set asynchronously when Bluetooth initialization completes. registerListener does nothing
     * while it is still empty.
     */
    protected String address;
    private ConnectionCallback listener;

    /**
     * constructor
     *
     * @param context the context
     */
    public AbstractConnectDetect(Context context) {
        this.connectManager = DiagnosisManager.getInstance();
        this.context = context;
    }

    private void handleBluetoothState(boolean isConnected) {
        if (isConnected) {
            // Only a connected A2DP state triggers an SPP connect attempt; a disconnect is ignored
            // here.
            BluetoothDeviceManager.getInstance().connectSppIfForeground(address);
        }
    }

    private void initBluetooth() {
        Log.i("AbstractConnectDetect", "initBluetooth");
        // The callback runs once initialization finishes; until then address keeps its previous
        // value.
        SppChannel.getInstance().initBluetoothWithCallback(context, () -> address = DetectLauncher.getMac());
    }

    private void initConnector(String url) {
        if (DeviceFormatter.isEmptyValue(url)) {
            return;
        }
        remoteUrl = url;
        try {
            // If a RemoteException is thrown or the Optional is empty, connector keeps its
            // previous value even though remoteUrl has already changed.
            connectManager.getTaskResult(url, false).ifPresent(t -> connector = t);
        } catch (RemoteException e) {
            Log.e("AbstractConnectDetect", "initConnector RemoteException");
        }
    }

    protected void initRemote() {
        // When the diagnosis app is installed, the url comes from an asynchronous lookup;
        // otherwise it comes from the local "remoteUrl" config entry. Both paths end in
        // initConnector, which ignores an empty value.
        connectManager.startEngine(context, context.getPackageName(), () -> {
            if (com.huawei.plugin.phone.audioui.util.CommonUtils.isDiagnosisInstalled(context)) {
                AudioGrsManager.queryUrl(s -> initConnector(s));
                return;
            }
            initConnector(ConfigUtils2.getConfig(context, "remoteUrl"));
        });
    }

    private void notifyListener(boolean isConnected) {
        // Read once into a local so that a concurrent setListener cannot change it between the
        // null check and the call.
        ConnectionCallback listener = this.listener;
        if (listener == null) {
            return;
        }
        listener.onResult(isConnected);
    }

    /**
     * setListener
     *
     * @param listener callback
     */
    public void setListener(ConnectionCallback listener) {
        this.listener = listener;
    }

    /**
     * removeMessages
     */
    protected void removeMessages() {
        // handler is null before initData runs, so this does nothing until then.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * initData
     */
    protected void initData() {
        // The thread and handler are created only once. Repeated initData calls reuse them but run
        // the Bluetooth and remote setup again.
        if (thread == null) {
            thread = new HandlerThread(getClass().getSimpleName());
            thread.start();
            handler = new Handler(thread.getLooper(), this);
        }
        initBluetooth();
        initRemote();
    }

    /**
     * check if connected
     *
     * @return boolean
     */
    public boolean isConnected() {
        // Checks whether the current product id supports the feature, not whether a link is
        // active.
        return CommonUtils.isFeatureSupported(context, DeviceUtils.getDeviceProductId());
    }

    /**
     * registerListener
     *
     * @param callbackName name of the listener
     */
    public void registerListener(String callbackName) {
        Log.i("AbstractConnectDetect", "registerListener");
        if (!DeviceFormatter.isEmptyValue(address)) {
            Log.i("AbstractConnectDetect", DeviceFormatter.formatDeviceInfo(address));
            // callbackName is the key that unRegisterListener later uses to remove the listeners.
            SppChannel.getInstance().connectDeviceChannel(address, callbackName, result -> notifyListener(result));
            SppStateMonitor.getInstance().registerA2dpListener(callbackName, address, isConnected -> handleBluetoothState(isConnected));
        }
    }

    /**
     * unRegisterListener
     *
     * @param callbackName name of the listener
     */
    public void unRegisterListener(String callbackName) {
        Log.i("AbstractConnectDetect", "unRegisterListener");
        SppStateMonitor.getInstance().unregisterSppListener(callbackName, address);
        SppStateMonitor.getInstance().unregisterA2dpListener(callbackName, address);
    }
}
