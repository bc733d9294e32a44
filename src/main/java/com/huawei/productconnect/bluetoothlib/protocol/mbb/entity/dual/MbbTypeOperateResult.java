/*
 * Reports the result of an operation on a device's state as an operation type and a result code.
 * DeviceOperateType names the operation codes from 0x01 (connect) to 0x05 (cannot connect back).
 * OperateResult names 0x00 for success and 0x01 for failure. The type is held as a byte while the
 * constants are ints, so a comparison widens the byte. All the named codes are below 0x80, so such
 * comparisons match.
 */
package com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.dual;

/**
 * 设备状态操作结果上报
 *
 */
public class MbbTypeOperateResult {

    /**
     * 设备操作类型
     */
    private byte operateType;
    /**
     * 操作结果
     */
    private int result;

    public byte getOperateType() {
        return operateType;
    }

    public int getResult() {
        return result;
    }

    public void setOperateType(byte operateType) {
        this.operateType = operateType;
    }

    /**
     * Any int is accepted. Only 0x00 and 0x01 have names in OperateResult.
     */
    public void setResult(int result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "MbbTypeOperateResult{" +
                "operateType=" + operateType +
                ", result=" + result +
                '}';
    }

    /**
     * 设备状态操作类型
     */
    public static final class DeviceOperateType {
        /**
         * 连接设备
         */
        public static final int CONNECT = 0x01;

        /**
         * 取消连接
         */
        public static final int DISCONNECT = 0x02;
        /**
         * 删除配对
         */
        public static final int UNPAIR = 0x03;

        /**
         * 能反向连接
         */
        public static final int CAN_BACK_CONN = 0x04;

        /**
         * 不能反向连接
         */
        public static final int CANNOT_BACK_CONN = 0x05;
    }

    /**
     * 设备状态操作结果
     */
    public static final class OperateResult {
        /**
         * 成功
         */
        public static final int SUCCESS = 0x00;
        /**
         * 失败
         */
        public static final int FAILED = 0x01;
    }

}
