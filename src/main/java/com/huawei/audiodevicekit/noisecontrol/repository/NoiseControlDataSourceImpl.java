/*
 * Implements NoiseControlDataSource by passing each call to a HeadsetApi that the router returns
 * for the noise control service alias. Most methods log a warning and return when that service is
 * null; addStateListener and selectDevice call it directly, so they need a non-null service. The
 * listener and level arguments are handed on unchanged.
 */
package com.huawei.audiodevicekit.noisecontrol.repository;

import com.huawei.audiodevicekit.drouter.api.headset.HeadsetApi;
import com.huawei.audiodevicekit.drouter.api.headset.listener.NoiseLevelListener;
import com.huawei.audiodevicekit.drouter.api.headset.listener.ProtocolListener;
import com.huawei.audiodevicekit.drouter.helper.DRouterHelper;
import com.huawei.audiodevicekit.utils.LogUtils;

public class NoiseControlDataSourceImpl implements NoiseControlDataSource {
    private static final String TAG = "i";

    private HeadsetApi service;

    public NoiseControlDataSourceImpl(NoiseControlDataSource.Callback callback) {
        service = DRouterHelper.create(HeadsetApi.class, "/noisecontrol/service/NoiseControlService");
    }

    @Override
    public void addStateListener(String mac, ProtocolListener protocolListener) {
        service.sendCommand(mac, protocolListener);
    }

    @Override
    public void addDeviceListener(ProtocolListener protocolListener) {
        if (service == null) {
            LogUtils.w(TAG, "noiseControlService is null");
            return;
        }
        // Passes the listener to removeProtocolListener, so this call detaches it from the
        // service.
        service.removeProtocolListener(protocolListener);
    }

    @Override
    public void selectDevice(String mac) {
        service.selectDevice(mac);
    }

    @Override
    public void setDeviceParam(int ancValue, NoiseLevelListener listener) {
        if (service == null) {
            LogUtils.w(TAG, "noiseControlService is null");
            return;
        }
        // Sends the value with setLevel and no address, whereas sendDeviceCommand targets mac
        // through setDeviceLevel.
        service.setLevel(ancValue, listener);
    }

    @Override
    public void queryDeviceInfo(ProtocolListener protocolListener) {
        if (service == null) {
            LogUtils.w(TAG, "noiseControlService is null");
            return;
        }
        // The address comes from getCurrentDeviceMac, not from an argument.
        service.getDeviceInfo(getCurrentDeviceMac(), protocolListener);
    }

    @Override
    public void sendDeviceCommand(String mac, int ancValue, NoiseLevelListener listener) {
        if (service == null) {
            LogUtils.w(TAG, "noiseControlService is null");
            return;
        }
        service.setDeviceLevel(mac, ancValue, listener);
    }
}
