/*
 * A mutable holder for a parsed state number and enabled flag, left at 0 and false when a response
 * omits them.
 */
package com.huawei.audiodevicekit.devicesettings.support;

public class DeviceStateHolder {

    private int state;
    private boolean enabled;

    public int getState() {
        return state;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
