package com.huawei.audiodevicekit.audiobluetooth.constant;

/**
 * Names of the SPP socket states, for logs. The values are those ConnectionState keeps for the
 * socket: 0 broken, 1 connecting, 2 channels registering, 3 data channel ready.
 */
public final class ConnectState {
    private ConnectState() {
    }

    public static String toString(int state) {
        switch (state) {
            case 0:
                return "DISCONNECTED";
            case 1:
                return "CONNECTING";
            case 2:
                return "REGISTERING";
            case 3:
                return "CONNECTED";
            default:
                return "UNKNOWN(" + state + ")";
        }
    }
}
