package com.huawei.audiodevicekit.datareport.receiver;

/**
 * Report file type.
 */
public enum ReportType {
    /**
     * Byte flow mode.port: 1
     */
    BYTE_STREAM(1),
    /**
     * File data upload.port:2; 文件分发通道类型
     */
    FILE(2),
    /**
     * 不支持数据传输的上报方式
     */
    NONSUPPORT(-1);
    private final int value;

    ReportType(int value) {
        this.value = value;
    }

    /**
     * The method used to parse an int type int ReportType.
     *
     * @param value The int type.
     * @return ReportType's type.
     */
    public static ReportType parse(int value) {
        // Unmatched values, including 0, map to NONSUPPORT (-1). Callers must check for it before
        // using the value as a port.
        for (ReportType pushType : ReportType.values()) {
            if (pushType.getValue() == value) {
                return pushType;
            }
        }
        return NONSUPPORT;
    }

    /**
     * Get the ReportType's value.
     *
     * @return The ReportType's value.
     */
    public int getValue() {
        return value;
    }
}
