package com.huawei.emuisettingmenu.constants;

/**
 * 降噪模式名称与值的对应关系
 */
public class NoiseModeConstants {
    /**
     * 降噪模式名称
     */
    public static final String[] noiseModeNames = new String[] {
            "NOISE_CANCELLATION", "CLOSE", "AWARENESS" };
    /**
     * 降噪模式名称的值
     */
    public static final int[] noiseModeValues = new int[] { 1, 0, 2 };
}
