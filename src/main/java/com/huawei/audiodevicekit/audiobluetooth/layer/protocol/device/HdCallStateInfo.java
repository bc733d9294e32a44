package com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device;

/**
 * 高清通话状态（设置或查询结果），-1 表示设备未返回
 */
public class HdCallStateInfo {
    private int state = -1;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
