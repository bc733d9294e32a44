/*
 * Fixed timing and size settings for each build type. Each constant holds an initial scan delay, a
 * log size threshold in KB, an upload interval and a file modification interval; all values except
 * the size are in seconds. The checking timer runs at a quarter of the upload interval.
 */
package com.huawei.audiodevicekit.logreport.policy;

/**
 * 上传相关策略, 内部版/公测版/商用版策略可以不一样
 */
public enum UploadPolicy {
    UT_TEST(5, 1, 4, 4), // 单元测试使用
    DFT_TEST(5, 64, 30, 30), // dft测试
    BETA(5, 1024, 1800, 14400), // 时间间隔30min
    RELEASE(5, 1024, 3600, 86400); // 时间间隔1小时

    private final long initDelayInSecond; // 延迟扫描初始化时间
    private final int logSizeInKb; // 扫描的日志大小阈值
    private final int timeIntervalInSeconds; // 日志上传时间间隔，单位为秒
    /**
     * The values range from 4 seconds for UT_TEST to 86400 seconds, one day, for RELEASE.
     */
    private final int modifiedIntervalInSeconds; // 日志文件上次更新到现在的间隔，单位为秒

    UploadPolicy(long initDelayInSecond, int logSizeInKb, int timeIntervalInSeconds, int modifiedIntervalInSeconds) {
        this.initDelayInSecond = initDelayInSecond;
        this.logSizeInKb = logSizeInKb;
        this.timeIntervalInSeconds = timeIntervalInSeconds;
        this.modifiedIntervalInSeconds = modifiedIntervalInSeconds;
    }

    public long getInitDelayInSecond() {
        return initDelayInSecond;
    }

    public int getLogSizeInKb() {
        return logSizeInKb;
    }

    public int getModifiedIntervalInSeconds() {
        return modifiedIntervalInSeconds;
    }

    /**
     * 获取定时检测日志状态的时间间隔，上传时间间隔是定时检测时间间隔的4倍
     */
    public int getTimerIntervalInSeconds() {
        // This is integer division by four: RELEASE 3600 gives 900 and UT_TEST 4 gives 1. Values
        // below 4 are returned unchanged, so the period never becomes 0.
        return timeIntervalInSeconds >= 4 ? timeIntervalInSeconds / 4 : timeIntervalInSeconds;
    }

    public int getUploadIntervalInSeconds() {
        return timeIntervalInSeconds;
    }
}
