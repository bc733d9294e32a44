package com.huawei.bigdata.report;

import com.huawei.audiodevicekit.bigdata.report2.BigDataReporter2;
import com.huawei.productconnect.audio.device.AudioDevice;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.ANCWindMode;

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

    /**
     * The EQ mode shown in the system Settings menu: isEntry on entering the menu, fromDevice when
     * the mode came from the headset's own report.
     */
    public void reportEqMode(int eqMode, boolean isEntry, boolean fromDevice) {
        BigDataReporter2.dotEvent("oper_key", "settings_menu_eq:" + eqMode + (isEntry ? ":entry" : ":leave")
                + (fromDevice ? ":device" : ""));
    }

    /**
     * The wind-noise mode shown in the system Settings menu, on entering (true) or leaving it.
     */
    public void windMode2D(ANCWindMode windMode, boolean isEntry) {
        BigDataReporter2.dotEvent("oper_key", "settings_menu_wind:" + windMode.getResult()
                + (isEntry ? ":entry" : ":leave"));
    }

    public void reportWindMode(ANCWindMode windMode, boolean isEntry) {
        windMode2D(windMode, isEntry);
    }
}
