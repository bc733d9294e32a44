package com.huawei.audioaccessorymanager.smarthd.callback;

import com.huawei.audiodevicekit.drouter.core.smarthd.bean.HdStatusBean;

/**
 * SmartHD Status Listener
 *
 */
public interface HdStatusListener {
    /**
     * Status changed
     *
     * @param deviceId device id
     * @param statusBean Status bean
     */
    void onStatusChanged(String deviceId, HdStatusBean statusBean);

    /**
     * Status updated
     *
     * @param deviceId device id
     * @param statusBean Status bean
     */
    void onStatusUpdated(String deviceId, HdStatusBean statusBean);
}
