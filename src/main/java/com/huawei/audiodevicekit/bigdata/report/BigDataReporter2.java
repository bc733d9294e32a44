package com.huawei.audiodevicekit.bigdata.report;

/**
 * 大数据上报（空实现）
 */
public class BigDataReporter2 {

    /**
     * Every method here ignores its argument, so calls have no effect and null is accepted.
     */
    public static void logEvent(String code) {
        // do nothing
    }

    public static void logAction(String code) {
        // do nothing
    }

    public static void logState(String state) {
        // do nothing
    }
}
