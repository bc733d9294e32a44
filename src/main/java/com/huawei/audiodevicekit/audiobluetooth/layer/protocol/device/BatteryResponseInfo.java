/*
 * Keeps the first TLV of a battery reply. setTlv stores its type and wraps the value bytes in a
 * Tlv, so both change together. Before setTlv runs, type is -1 and getTlv returns null.
 */
package com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device;


/**
 * 电量查询应答：第一个 TLV 的类型与 TLV 本身
 */
public class BatteryResponseInfo {
    private int type = -1;
    private Tlv tlv;

    public int getType() {
        return type;
    }

    public Tlv getTlv() {
        return tlv;
    }

    public void setTlv(int type, byte[] value) {
        this.type = type;
        this.tlv = new Tlv(value);
    }

    /**
     * 一个 TLV 的值，取出后由调用方转换为 byte[]
     */
    public static class Tlv {
        private final Object value;

        public Tlv(Object value) {
            this.value = value;
        }

        public Object getValue() {
            return value;
        }
    }
}
