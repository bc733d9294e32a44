/*
 * Holds one queued compressed log entry: its level, numeric descriptor, raw argument array and
 * creation time. of builds it, and the writer thread in CompressLoggerImpl reads it.
 */
package com.huawei.audiodevicekit.logreport.compresslog;

/**
 * 压缩日志格式
 *
 */
public class CompressLogItem {

    // 压缩日志级别
    private int level;

    // 压缩日志唯一标识符
    private long descriptor;

    // 压缩后的格式化参数
    private Object[] args;

    // 时间戳
    private long timestamp;

    /**
     * 根据日志级别、唯一标识符、参数生成压缩日志
     *
     * @param level 日志级别
     * @param descriptor 压缩后的日志唯一标识符
     * @param args 参数
     * @return 压缩日志
     */
    public static CompressLogItem of(int level, long descriptor, Object[] args) {
        CompressLogItem compressLogItem = new CompressLogItem();
        compressLogItem.level = level;
        // The time is taken when the entry is created, that is, when log is called, so any delay
        // in the queue does not shift it.
        compressLogItem.timestamp = System.currentTimeMillis();
        compressLogItem.descriptor = descriptor;
        // The array is stored by reference, so a change the caller makes to it before the entry is
        // written shows in the output.
        compressLogItem.args = args;
        return compressLogItem;
    }

    public Object[] getArgs() {
        return args;
    }

    public long getDescriptor() {
        return descriptor;
    }

    public int getLevel() {
        return level;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setArgs(Object[] args) {
        this.args = args;
    }

    public void setDescriptor(long descriptor) {
        this.descriptor = descriptor;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
