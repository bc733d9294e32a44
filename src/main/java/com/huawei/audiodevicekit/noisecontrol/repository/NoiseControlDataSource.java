package com.huawei.audiodevicekit.noisecontrol.repository;

import com.huawei.audiodevicekit.drouter.api.headset.listener.NoiseLevelListener;
import com.huawei.audiodevicekit.drouter.api.headset.listener.ProtocolListener;
import com.huawei.audiodevicekit.mvp.model.Model;

/**
 * Repository over the routed headset service. Callers pass device addresses and listeners, and
 * replies come back through those listeners.
 */
public interface NoiseControlDataSource extends Model {
    /**
     * interface callback
     */
    interface Callback {
    }

    /**
     * addStateListener
     *
     * @param mac String
     * @param protocolListener ProtocolListener
     */
    void addStateListener(String mac, ProtocolListener protocolListener);

    /**
     * addDeviceListener
     *
     * @param protocolListener ProtocolListener
     */
    void addDeviceListener(ProtocolListener protocolListener);

    /**
     * selectDevice
     *
     * @param mac String
     */
    void selectDevice(String mac);

    /**
     * setDeviceParam
     *
     * @param value int
     * @param listener NoiseLevelListener
     */
    void setDeviceParam(int value, NoiseLevelListener listener);

    /**
     * queryDeviceInfo
     *
     * @param protocolListener ProtocolListener
     */
    void queryDeviceInfo(ProtocolListener protocolListener);

    /**
     * sendDeviceCommand
     *
     * @param mac String
     * @param ancValue int
     * @param listener NoiseLevelListener
     */
    void sendDeviceCommand(String mac, int ancValue, NoiseLevelListener listener);
}
