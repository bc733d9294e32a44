/*
 * The mutable result of a flags response: only permitted and synced are kept, and each stays false
 * until a parsed value of 1 sets it.
 */
package com.huawei.audiodevicekit.devicesettings.support;

public class PbapFlags {
    private boolean permitted;
    private boolean synced;

    public boolean isPermitted() {
        return permitted;
    }

    public boolean isSynced() {
        return synced;
    }

    public void setPermitted(boolean permitted) {
        this.permitted = permitted;
    }

    public void setSynced(boolean synced) {
        this.synced = synced;
    }

    public void setStorageFlag(boolean storageFlag) {

    }

    public void setCallLogFlag(boolean callLogFlag) {
    }
}
