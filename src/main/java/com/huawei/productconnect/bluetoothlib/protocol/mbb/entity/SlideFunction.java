/*
 * Defines the slide gesture's function codes and labels.
 */
package com.huawei.productconnect.bluetoothlib.protocol.mbb.entity;

/**
 * 滑动功能
 */
public class SlideFunction extends TouchSettingsBaseFunction {

    public static final int VOLUME_CONTROL = 0;

    public static final int PREVIOUS_OR_NEXT = 1;

    public static final int NONE = 255;


    @Override
    public String getFunctionString(int function, boolean inCall) {
        // Ignores inCall. NONE has the same value 255 as the inherited NO_FUNCTION, so 255 reads
        // 无功能, while any other undefined code, such as 2, reads 未知.
        switch (function) {
            case VOLUME_CONTROL:
                return "音量调节";
            case PREVIOUS_OR_NEXT:
                return "上一首/下一首";
            case NONE:
                return "无功能";
            default:
                return "未知";
        }
    }
}
