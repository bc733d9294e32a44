/*
 * Holds one earphone event record: string fields that Gson maps to snake_case JSON keys, plus a
 * Chr and a parsed Head that carry raw device bytes. getInfo2Value and getInfo3Value turn the
 * decimal text in info2 and info3 into ints. On a parse failure they log to both the plugin Logger
 * and CompressLogger and return 0. Head.from reads a fixed header from the start of a byte buffer
 * tagged with an ear side. Its layout depends on the version byte: the MULTIPLE resolver version
 * uses 4-byte addresses and other versions use 2-byte ones.
 */
package com.huawei.audiodevicekit.framework.bigdata.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.huawei.audiodevicekit.datareport.receiver.ReportEarSide;
import com.huawei.audiodevicekit.framework.bigdata.resolve.Chr;
import com.huawei.audiodevicekit.framework.bigdata.resolve.ResolverVersion;
import com.huawei.audiodevicekit.kitutils.bytearr.ByteArr;
import com.huawei.audiodevicekit.kitutils.logger.Logger;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.kitutils.utils.ByteUtils;
import com.huawei.audiodevicekit.kitutils.utils.NumberUtils;
import com.huawei.audiodevicekit.kitutils.utils.ObjectUtils;

public class EarphoneData extends BasicData {
    private static final String TAG = "DataReport_EarphoneData";
    
    @SerializedName("event_id")
    private String eventId;
    @SerializedName("data_type")
    private String dataType;
    @SerializedName("deviceinfo_module")
    private String deviceInfoModule;
    @SerializedName("deviceinfo_timestamp")
    private String deviceInfoTimestamp;
    @SerializedName("deviceinfo_submodule")
    private String deviceInfoSubmodule;
    @SerializedName("info2")
    private String info2;
    @SerializedName("info3")
    private String info3;
    @Expose(deserialize = false, serialize = false)
    private Chr chr;
    /**
     * Same Gson rule as chr applies to head.
     */
    @Expose(deserialize = false, serialize = false)
    private Head head;

    public Chr getChr() {
        return chr;
    }

    /**
     * Null-safe accessor that returns null when no Chr is attached or the Chr holds no bytes,
     * otherwise the Chr's ByteArr.
     */
    public ByteArr getChrByte() {
        if (chr == null || chr.getChr() == null) {
            return null;
        }
        return chr.getChr();
    }

    public String getDataType() {
        return dataType;
    }

    public String getDeviceInfoModule() {
        return deviceInfoModule;
    }

    public String getDeviceInfoSubmodule() {
        return deviceInfoSubmodule;
    }

    public String getDeviceInfoTimestamp() {
        return deviceInfoTimestamp;
    }

    public String getEventId() {
        return eventId;
    }

    public Head getHead() {
        return head;
    }

    public String getInfo2() {
        return info2;
    }

    /**
     * Parses info2 as a decimal long, then narrows it with NumberUtils.fromLong. A null, empty or
     * non-numeric value such as "12a" makes Long.parseLong throw NumberFormatException, which is
     * logged with the event id and answered with 0, so callers cannot tell a failure from a real
     * 0.
     */
    public int getInfo2Value() {
        try {
            return NumberUtils.fromLong(Long.parseLong(info2));
        } catch (NumberFormatException e) {
            Plugin.get(Logger.class).e(TAG, "%s:parse info2 failed:%s", eventId, info2);
            CompressLogger.instance().log(5, 41, TAG, "%s:parse info2 failed:%s", eventId, info2);
            return 0;
        }
    }

    public String getInfo3() {
        return info3;
    }

    /**
     * Same parse-then-fallback-to-0 path as getInfo2Value, applied to info3, with its own log
     * message.
     */
    public int getInfo3Value() {
        try {
            return NumberUtils.fromLong(Long.parseLong(info3));
        } catch (NumberFormatException e) {
            Plugin.get(Logger.class).e(TAG, "%s:parse info3 failed:%s", eventId, info3);
            CompressLogger.instance().log(5, 42, TAG, "%s:parse info3 failed:%s", eventId, info3);
            return 0;
        }
    }

    public void setChr(Chr chr) {
        this.chr = chr;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    public void setDeviceInfoModule(String deviceInfoModule) {
        this.deviceInfoModule = deviceInfoModule;
    }

    public void setDeviceInfoSubmodule(String deviceInfoSubmodule) {
        this.deviceInfoSubmodule = deviceInfoSubmodule;
    }

    public void setDeviceInfoTimestamp(String deviceInfoTimestamp) {
        this.deviceInfoTimestamp = deviceInfoTimestamp;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public void setHead(Head head) {
        this.head = head;
    }

    public void setInfo2(String info2) {
        this.info2 = info2;
    }

    public void setInfo3(String info3) {
        this.info3 = info3;
    }

    @Override
    public String toString() {
        return super.toString() +
                ",EarphoneData{" +
                "eventId='" + eventId + '\'' +
                ", dataType='" + dataType + '\'' +
                ", deviceInfoModule='" + deviceInfoModule + '\'' +
                ", deviceInfoTimestamp='" + deviceInfoTimestamp + '\'' +
                ", deviceInfoSubmodule='" + deviceInfoSubmodule + '\'' +
                ", info2='" + info2 + '\'' +
                ", info3='" + info3 + '\'' +
                ", chr='" + chr + '\'' +
                ", head='" + head + '\'' +
                '}';
    }

    /**
     * Header values decoded from the first bytes of a buffer; the private constructor means
     * instances only come from from().
     */
    public static class Head {
        private int length;
        private int version;
        private int dataSize;
        private int startAddr;
        private int endAddr;
        private int earSize;

        private Head() {
        }

        /**
         * Returns null when the buffer is null or empty, when earSide is null, or when the buffer
         * is shorter than the length declared in its first byte or than the header fields read.
         */
        public static Head from(ReportEarSide earSide, ByteArr chr) {
            if (chr == null || chr.length() == 0 || earSide == null) {
                return null;
            }
            // Byte 0 is the declared length; ByteArr.at yields a byte here, so the value is signed
            // and lies in -128..127.
            byte length = chr.at(0);
            // At least 8 bytes are required because the non-MULTIPLE layout reads indices up to 7.
            // For example, a 6-byte buffer returns null even if byte 0 says 6.
            if (chr.length() < length || chr.length() < 8) {
                return null;
            }
            Head head = new Head();
            // earSize is the ear side's numeric value, not a size read from the buffer.
            head.earSize = earSide.getValue();
            head.length = length;
            // Version and dataSize copy bytes 1 and 2 as signed values; byte 3 is never read.
            head.version = chr.at(1);
            head.dataSize = chr.at(2);
            // The MULTIPLE layout holds two 4-byte addresses at bytes 4–7 and 8–11, so it needs 12
            // bytes; an 8- to 11-byte buffer returns null here.
            if (head.version == ResolverVersion.MULTIPLE.getVersion()) {
                if (chr.length() < 12) {
                    return null;
                }
                // Each address's bytes are passed to getIntFromBytes in reverse buffer order
                // (7,6,5,4 and 11,10,9,8); changing the order changes the decoded address.
                head.startAddr = ByteUtils.getIntFromBytes(chr.at(7), chr.at(6), chr.at(5), chr.at(4));
                head.endAddr = ByteUtils.getIntFromBytes(chr.at(11), chr.at(10), chr.at(9), chr.at(8));
            } else {
                // Other versions take a 2-byte start address from bytes 4–5 and a 2-byte end
                // address from bytes 6–7, again passed in reverse order.
                head.startAddr = ByteUtils.getIntFromBytes(chr.at(5), chr.at(4));
                head.endAddr = ByteUtils.getIntFromBytes(chr.at(7), chr.at(6));
            }
            return head;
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
            return ObjectUtils.format(
                    "Head: length=%d, version=%d, dataSize=%d, startAddr=%d, endAddr=%d, earSize=%d",
                    length, version, dataSize, startAddr, endAddr, earSize);
        }
    }
}
