/*
 * Maps call-key function codes to display names: 0 gives 拒接电话, 255 gives 无功能, and any other code
 * gives 未知.
 */
package com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device;

/**
 * 获取通话按键功能名称
 */
public class CallCommandNameMapper extends KeyFunctionBase {

    @Override
    protected String getKeyName(int i) {
        if (i != 0) {
            if (i != 255) {
                return "未知";
            }
            return "无功能";
        }
        return "拒接电话";
    }
}
