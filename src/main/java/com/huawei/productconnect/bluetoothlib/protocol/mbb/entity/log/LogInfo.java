/*
 * Holds a log's size and CRC bytes; size stays -1 and crc stays null until set, and toString
 * renders the CRC through ByteConverter.
 */
package com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.log;

import app.audio.util.ByteConverter;

public class LogInfo {
    private int size = -1;
    private byte[] crc;

    public byte[] getCrc() {
        return crc;
    }

    public int getSize() {
        return size;
    }

    public void setCrc(byte[] crc) {
        this.crc = crc;
    }

    public void setSize(int size) {
        this.size = size;
    }

    @Override
    public String toString() {
        return "size: " + size + " crc: " + ByteConverter.bytesToString(crc);
    }
}
