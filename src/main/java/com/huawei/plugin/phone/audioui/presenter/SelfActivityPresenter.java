/*
 * Connects the SPP channel for one device address and reports connection state to a single
 * registered ConnectionCallback. register stores the callback and initialises Bluetooth. Once that
 * is ready, the channel connects and an A2DP listener is added that asks for an SPP connect
 * whenever A2DP reports connected. unregister clears the callback and removes the A2DP and SPP
 * listeners registered under this class's tag and address. createConnector maps the product's
 * "Type" to a DeviceType.
 */
package com.huawei.plugin.phone.audioui.presenter;

import android.content.Context;
import android.util.Log;

import com.huawei.audiodevicekit.audiobluetooth.manager.BluetoothDeviceManager;
import com.huawei.diagnosis.detection.callback.ConnectionCallback;
import com.huawei.diagnosis.command.SppChannel;
import com.huawei.diagnosis.detection.device.DeviceType;
import com.huawei.diagnosis.device.DeviceFormatter;
import com.huawei.diagnosis.device.SppStateMonitor;
import com.huawei.diagnosis.util2.StringUtils2;
import com.huawei.plugin.phone.audioui.detect.contract.DetectEngine;
import com.huawei.plugin.phone.audioui.detect.contract.DetectUiBase;
import com.huawei.plugin.phone.audioui.helper.SelfDetectionHelper;

import org.json.JSONException;
import org.json.JSONObject;

public class SelfActivityPresenter implements DetectEngine {
    private ConnectionCallback presenterCallback;

    private Context context;

    private String deviceAddress;

    public SelfActivityPresenter(Context context, DetectUiBase view, String address) {
        this.context = context;
        this.deviceAddress = address;
    }

    /**
     * Only a connected A2DP state triggers an SPP connect attempt; a disconnect does nothing.
     */
    private void connectSppIfForeground(boolean connected) {
        if (connected) {
            BluetoothDeviceManager.getInstance().connectSppIfForeground(deviceAddress);
        }
    }

    private void connectDevice() {
        Log.i("SelfActivityPresenterImpl", "connectDevice: ");
        SppChannel.getInstance().initBluetoothWithCallback(context, () -> {
            // With a blank address nothing connects and no listener is added, so the callback is
            // never called.
            if (StringUtils2.isBlank(deviceAddress)) {
                return;
            }
            Log.i("SelfActivityPresenterImpl", DeviceFormatter.format(deviceAddress));

            // The tag and address used here must match those in unregister for the listeners to be
            // removed.
            SppChannel.getInstance().connectDeviceChannel(deviceAddress, "SelfActivityPresenterImpl", uuid -> this.notifyConnectState(uuid));
            SppStateMonitor.getInstance().registerA2dpListener("SelfActivityPresenterImpl", deviceAddress, this::connectSppIfForeground);
        });
    }

    private void notifyConnectState(boolean connected) {
        // States that arrive after unregister has cleared the callback are dropped.
        if (presenterCallback == null) {
            return;
        }
        presenterCallback.onResult(connected);
    }

    @Override
    public void register(ConnectionCallback callback) {
        Log.i("SelfActivityPresenterImpl", "registerConnectListen");
        // The callback is stored before connecting, so the first state reported can reach it.
        this.presenterCallback = callback;
        connectDevice();
    }

    @Override
    public void unregister() {
        Log.i("SelfActivityPresenterImpl", "unRegisterConnectListen");
        presenterCallback = null;
        SppStateMonitor.getInstance().unregisterA2dpListener("SelfActivityPresenterImpl", deviceAddress);
        SppStateMonitor.getInstance().unregisterSppListener("SelfActivityPresenterImpl", deviceAddress);
    }

    @Override
    public void destroy() {

    }

    @Override
    public DeviceType createConnector(String address) {
        JSONObject product = SelfDetectionHelper.getProductJson(context, address);
        // TWS is the default when the product JSON has no readable "Type".
        DeviceType type = DeviceType.TWS;
        try {
            type = DeviceType.getDeviceType(product.getString("Type"));
        } catch (JSONException e) {
            Log.e("SelfActivityPresenterImpl", "getDeviceTypeByProductId is fail, deviceProductId is " + address);
        }
        return type;
    }

}
