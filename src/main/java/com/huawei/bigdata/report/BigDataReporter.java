package com.huawei.bigdata.report;

import com.huawei.audiodevicekit.bigdata.report2.BigDataReporter2;
import com.huawei.productconnect.audio.device.AudioDevice;

/**
 * Reports a control-center click event with the audio device it concerns, through the big data
 * operation channel (oper_key) of BigDataReporter2.
 */
public class BigDataReporter {
    private static final BigDataReporter INSTANCE = new BigDataReporter();

    private BigDataReporter() {
    }

    public static BigDataReporter getInstance() {
        return INSTANCE;
    }

    /**
     * A null device reports the event without an address.
     */
    public void report(String eventId, AudioDevice device) {
        BigDataReporter2.dotEventKeyed(device == null ? "" : device.getDeviceAddress(), "oper_key", eventId);
    }

    public void reportEvent(String eventId, AudioDevice device) {
        report(eventId, device);
    }
}
