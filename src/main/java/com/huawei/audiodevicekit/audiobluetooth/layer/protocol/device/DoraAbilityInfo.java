package com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device;

/**
 * 设备支持的 Dora 能力位，-1 表示设备未返回
 */
public class DoraAbilityInfo {
    private int ability = -1;

    public int getAbility() {
        return ability;
    }

    public void setAbility(int ability) {
        this.ability = ability;
    }
}
