package com.huawei.audiodevicekit.touchsettings.bean;

/**
 * Data to send to the device, with the in-call state
 */
public class SendMbbData {
    /**
     * Stored and returned by reference, not copied, and null until set.
     */
    private int[] sendData;

    private boolean isInCall;

    public int[] getSendData() {
        return sendData;
    }

    public void setSendData(int[] sendData) {
        this.sendData = sendData;
    }

    public boolean isInCall() {
        return isInCall;
    }

    public void setInCall(boolean inCall) {
        isInCall = inCall;
    }
}
