package com.huawei.audiodevicekit.framework.bigdata.resolve;

import com.huawei.audiodevicekit.kitutils.bytearr.ByteArr;

/**
 * headSet data source class.
 *
 */
public class Chr {
    /**
     * 数据开关.
     */
    public static final int DATA_TYPE_DFT = 0;

    /**
     * 数据开关.
     */
    public static final int DATA_TYPE_UE = 3;

    /**
     * Raw record bytes, stored as given. The other fields stay at their defaults (0 or null) until
     * a resolver fills them in from these bytes.
     */
    private final ByteArr chr;
    private int coreId;
    /**
     * Either "dft" or "ue", taken from the top two bits of the type byte. Resolvers throw on any
     * other code, so a fully parsed record never has null here.
     */
    private String dataType;
    private String eventId;
    private int info2;
    /**
     * The light layout stores an unsigned 32-bit decimal string here. The multiple layout stores
     * the hex of the bytes from offset 14 onward.
     */
    private String info3;
    private int logicEarSize;
    private int primaryEar;
    /**
     * Long-typed, but both resolvers store a two-byte value.
     */
    private long psn;
    /**
     * An unsigned 32-bit value widened to long, so it is never negative.
     */
    private long timestamp;
    private long version;

    /**
     * origin data.
     *
     * @param chr origin data
     */
    public Chr(ByteArr chr) {
        this.chr = chr;
    }

    /**
     * origin data.
     *
     * @return origin data
     */
    public ByteArr getChr() {
        return chr;
    }

    /**
     * coreId
     *
     * @return coreId
     */
    public int getCoreId() {
        return coreId;
    }

    /**
     * dataType
     *
     * @return dataType
     */
    public String getDataType() {
        return dataType;
    }

    /**
     * eventId
     *
     * @return eventId
     */
    public String getEventId() {
        return eventId;
    }

    /**
     * info2
     *
     * @return info2
     */
    public int getInfo2() {
        return info2;
    }

    /**
     * info3
     *
     * @return info3
     */
    public String getInfo3() {
        return info3;
    }

    /**
     * logicEarSize
     *
     * @return logicEarSize
     */
    public int getLogicEarSize() {
        return logicEarSize;
    }

    /**
     * primaryEar
     *
     * @return primaryEar
     */
    public int getPrimaryEar() {
        return primaryEar;
    }

    /**
     * psn
     *
     * @return psn
     */
    public long getPsn() {
        return psn;
    }

    /**
     * timestamp
     *
     * @return timestamp
     */
    public long getTimestamp() {
        return timestamp;
    }

    /**
     * getVersion
     *
     * @return version
     */
    public long getVersion() {
        return version;
    }

    /**
     * coreId
     *
     * @param coreId coreId
     */
    public void setCoreId(int coreId) {
        this.coreId = coreId;
    }

    /**
     * dataType
     *
     * @param dataType dataType
     */
    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    /**
     * eventId
     *
     * @param eventId eventId
     */
    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    /**
     * info2
     *
     * @param info2 info2
     */
    public void setInfo2(int info2) {
        this.info2 = info2;
    }

    /**
     * info3
     *
     * @param info3 info3
     */
    public void setInfo3(String info3) {
        this.info3 = info3;
    }

    /**
     * logicEarSize
     *
     * @param logicEarSize logicEarSize
     */
    public void setLogicEarSize(int logicEarSize) {
        this.logicEarSize = logicEarSize;
    }

    /**
     * primaryEar
     *
     * @param primaryEar primaryEar
     */
    public void setPrimaryEar(int primaryEar) {
        this.primaryEar = primaryEar;
    }

    /**
     * psn
     *
     * @param psn psn
     */
    public void setPsn(long psn) {
        this.psn = psn;
    }

    /**
     * timestamp
     *
     * @param timestamp timestamp
     */
    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * version
     *
     * @param version version
     */
    public void setVersion(long version) {
        this.version = version;
    }

    @Override
    public String toString() {
        // Prints the raw bytes as hex, or "null" when there are none, so logs show the undecoded
        // record.
        return chr == null ? "null" : chr.hex();
    }
}
