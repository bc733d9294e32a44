/*
 * Holds a single process-wide sync state int in a lazily created singleton that uses
 * double-checked locking. The value -100 means no state has been set yet, and isUnset tests for
 * it.
 */
package com.huawei.audiodevicekit.cervicalvertebrae.cloud;

public class SyncState {
    private static volatile SyncState instance;

    /**
     * setState(-100) makes isUnset true again; reads and writes go to a plain field.
     */
    private int state = -100;

    private SyncState() {
    }

    public static SyncState getInstance() {
        if (instance == null) {
            synchronized (SyncState.class) {
                if (instance == null) {
                    instance = new SyncState();
                }
            }
        }
        return instance;
    }

    public int getState() {
        return state;
    }

    public boolean isUnset() {
        return getState() == -100;
    }

    public void setState(int state) {
        this.state = state;
    }
}
