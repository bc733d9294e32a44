/*
 * Lists known MBB commands as service and command id pairs. of matches a frame's first two bytes
 * back to one of them, returning UNKNOWN for unlisted pairs and null for frames too short to hold
 * a header.
 */
package com.huawei.audiodevicekit.datarouter.base.collector.mbb;

/**
 * DataRouter使用的MBB命令，名称为_5_服务号_命令号。MBB帧的前两个字节是服务号和命令号，之后是TLV。
 */
public enum Mbb {
    /**
     * 查询设备信息
     */
    _5_1_7(1, 7),
    _5_10_2(10, 2),
    _5_10_4(10, 4),
    _5_10_5(10, 5),
    _5_10_6(10, 6),
    _5_10_11(10, 11),
    _5_43_172(43, 172),

    /**
     * 不在上面的命令
     */
    UNKNOWN(-1, -1);

    private final byte serviceId;

    private final byte commandId;

    Mbb(int serviceId, int commandId) {
        // Stored as signed bytes so they compare directly with frame bytes; 172 is kept as -84,
        // and UNKNOWN's -1 as 0xFF.
        this.serviceId = (byte) serviceId;
        this.commandId = (byte) commandId;
    }

    public byte getServiceId() {
        return serviceId;
    }

    public byte getCommandId() {
        return commandId;
    }

    /**
     * 按帧头识别命令
     *
     * @param data MBB帧
     * @return 对应的命令；帧不足两个字节时为null，未登记的命令为UNKNOWN
     */
    public static Mbb of(byte[] data) {
        if (data == null || data.length < 2) {
            return null;
        }
        for (Mbb mbb : values()) {
            // Linear scan in declaration order; UNKNOWN is left out of matching and returned only
            // as the fallback.
            if (mbb != UNKNOWN && mbb.serviceId == data[0] && mbb.commandId == data[1]) {
                return mbb;
            }
        }
        return UNKNOWN;
    }
}
