/*
 * Turns the leading bytes of a data buffer, together with a ReportEarSide, into a read-only
 * header. The only way to build one is the static factory from. It returns null rather than a
 * partial object when the input is missing or too short. The version byte selects the address
 * layout: for the MULTIPLE version, start and end addresses are four bytes each at positions 4–7
 * and 8–11; for any other version, they are two bytes each at 4–5 and 6–7. All fields are set once
 * during parsing and then only read through getters.
 */
package com.huawei.audiodevicekit.framework.bigdata.bean;

import com.huawei.audiodevicekit.datareport.receiver.ReportEarSide;
import com.huawei.audiodevicekit.framework.bigdata.resolve.ResolverVersion;
import com.huawei.audiodevicekit.kitutils.bytearr.ByteArr;
import com.huawei.audiodevicekit.kitutils.utils.ByteUtils;
import com.huawei.audiodevicekit.kitutils.utils.ObjectUtils;

/**
 * 数据头
 */
public class Head {
    private int length;
    private int version;
    private int dataSize;
    private int startAddr;
    private int endAddr;
    private int earSize;

    /**
     * Private so that every instance passes through the length checks in from.
     */
    private Head() {}

    /**
     * 生成数据头实例对象
     *
     * @return {@link Head}
     */
    public static Head from(ReportEarSide side, ByteArr bytes) {
        // Returns null for a null side, for null or empty bytes, or for a buffer shorter than the
        // length it declares in byte 0 or than the header fields read.
        if (bytes != null && bytes.length() != 0 && side != null) {
            // Byte 0 declares a length; it is stored and checked against the buffer size, but it
            // does not limit which bytes are read.
            int length = bytes.at(0);
            // The floor of 8 covers bytes 0–7, which both layouts read. For example, a first byte
            // of 10 with a 9-byte buffer returns null, and so does any buffer under 8 bytes.
            if (bytes.length() < length || bytes.length() < 8) {
                return null;
            }
            Head head = new Head();
            // earSize comes from the side's value, not from the buffer.
            head.earSize = side.getValue();
            head.length = length;
            head.version = bytes.at(1);
            head.dataSize = bytes.at(2);
            // The MULTIPLE layout reads up to byte 11, so it needs its own 12-byte check; a
            // 10-byte buffer passes the earlier check but is rejected here.
            if (head.version == ResolverVersion.MULTIPLE.getVersion()) {
                if (bytes.length() < 12) {
                    return null;
                }
                // Each field's bytes are passed highest position first (7,6,5,4 then 11,10,9,8),
                // so the byte order the addresses are assembled in depends on that argument order.
                head.startAddr = ByteUtils.getIntFromBytes(bytes.at(7), bytes.at(6), bytes.at(5), bytes.at(4));
                head.endAddr = ByteUtils.getIntFromBytes(bytes.at(11), bytes.at(10), bytes.at(9), bytes.at(8));
            } else {
                // The same reversed argument order applies to the two-byte form; nothing past byte
                // 7 is read here.
                head.startAddr = ByteUtils.getIntFromBytes(bytes.at(5), bytes.at(4));
                head.endAddr = ByteUtils.getIntFromBytes(bytes.at(7), bytes.at(6));
            }
            return head;
        } else {
            return null;
        }
    }

    public int getDataSize() {
        return dataSize;
    }

    public int getEarSize() {
        return earSize;
    }

    public int getEndAddr() {
        return endAddr;
    }

    public int getLength() {
        return length;
    }

    public int getStartAddr() {
        return startAddr;
    }

    public int getVersion() {
        return version;
    }

    @Override
    public String toString() {
        return ObjectUtils.format("Head: length=%d, version=%d, dataSize=%d, startAddr=%d, endAddr=%d, earSize=%d",
                length, version, dataSize, startAddr, endAddr, earSize);
    }
}
