/*
 * Defines the light-hold touch gesture's function codes on top of TouchSettingsBaseFunction.
 */
package com.huawei.productconnect.bluetoothlib.protocol.mbb.entity;

/**
 * 轻按住功能
 */
public class LightHoldFunction extends TouchSettingsBaseFunction {

    public static final int ANSWER_END_CALL = 0;

    /**
     * 拒绝呼叫
     */
    public static final int REJECT_CALL = 1;

    /**
     * 播放/暂停
     */
    public static final int PLAY_PAUSE = 2;

    /**
     * 上一首
     */
    public static final int PREVIOUS_SONG = 3;

    /**
     * 下一首
     */
    public static final int NEXT_SONG = 4;

    /**
     * Hides the base NO_FUNCTION with the same value 255, so either name yields 255.
     */
    public static final int NO_FUNCTION = 255;

    @Override
    protected String getFunctionString(int function, boolean inCall) {
        // Returns the code's decimal text and ignores inCall, so 255 becomes "255" rather than a
        // label.
        String functionName = "" + function;
        return functionName;
    }

}
