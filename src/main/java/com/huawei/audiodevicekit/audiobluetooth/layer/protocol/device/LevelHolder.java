/*
 * Mutable box for one int level, which reads 0 until setLevel replaces it.
 */
package com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device;

public class LevelHolder {
    private int level;

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }
}
