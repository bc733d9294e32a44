/*
 * Wraps one received application payload together with its sequence number and copies the first
 * two bytes into the inherited command and flags fields. A payload shorter than two bytes is
 * marked unsuccessful, and those fields and the hex header are left unset. The service/module
 * getters and the command/sub-command getters are aliases for the same two bytes, and getAddress
 * returns the same extra string as getExtra.
 */
package com.huawei.audiodevicekit.audiobluetooth.frame;

import com.huawei.audiodevicekit.utils.ByteUtils2;

import java.util.Arrays;

/**
 * 解析后的数据
 */
public class ReceiveDataEvent extends BaseFrame {

    // 原始数据
    private byte[] appData;
    // 是否接受成功
    private boolean isSuccess;
    // 业务对象
    private Object entity;
    // 信息
    private String extra;

    public ReceiveDataEvent(byte sequence, byte[] appData) {
        this.sequence = sequence;
        this.appData = appData;
        // Two bytes are the minimum for a service id and a command id; {0x01, 0x02, 0x10} succeeds
        // with command 0x01 and flags 0x02.
        this.isSuccess = appData.length >= 2;
        if (this.isSuccess){
            this.command = appData[0];
            this.flags = appData[1];
            updateHeaderHex(appData);
        }
    }

    public byte[] getAppData() {
        return appData;
    }

    public String getExtra() {
        return extra;
    }

    /**
     * 设备地址：FrameTransport 收包时放入 extra
     */
    public String getAddress() {
        return extra;
    }

    /**
     * 应用数据（服务号、命令号与 TLV）
     */
    public byte[] getData() {
        return appData;
    }

    /**
     * 服务号（模块号），应用数据第 0 字节
     */
    public byte getServiceId() {
        return command;
    }

    public byte getModuleId() {
        return command;
    }

    /**
     * 命令号（子命令），应用数据第 1 字节
     */
    public byte getCommandId() {
        return flags;
    }

    public byte getSubCommand() {
        return flags;
    }

    public String getHeaderHex() {
        // With at least three bytes the header also includes appData[2]; otherwise it falls back
        // to the three-byte message set by updateHeaderHex.
        if (appData != null && appData.length >= 3) {
            return ByteUtils2.bytesToHex(new byte[]{sequence, command, flags, appData[2]});
        }

        return getMessage();
    }

    public boolean isSuccess() {
        return isSuccess;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void updateHeaderHex(byte[] appData) {
        // Stores sequence, command and flags as hex in the inherited message, which getHeaderHex
        // returns for short payloads.
        this.message = ByteUtils2.bytesToHex(new byte[]{sequence, command, flags});
    }

    @Override
    public String toString() {
        return "ReceiveDataEvent{" +
                "isSuccess=" + isSuccess +
                ", appData=" + Arrays.toString(appData) +
                ", entity=" + entity +
                '}';
    }
}
