/*
 * Codec kinds, each with a display name and an integer type equal to its ordinal, 0 through 10.
 * Three constants share the name "L2HC".
 */
package com.huawei.audiodevicekit.qualitymode.codec;

/**
 * codec type.
 *
 */
public enum CodecType {
    SBC("SBC", 0),

    AAC("AAC", 1),

    APTX("APTX", 2),

    APTXHD("APTXHD", 3),

    LDAC("LDAC", 4),

    LHDC("LHDC", 5),

    LHDC_LL("LHDC_LL", 6),

    L2HC1("L2HC", 7),

    L2HC2("L2HC", 8),

    LC3_LL("LC3_LL", 9),

    L2HC_V2("L2HC", 10);

    private String m_strCodecName;

    private int codecType;

    CodecType(String codecName, int codecType) {
        this.m_strCodecName = codecName;
        this.codecType = codecType;
    }

    public String getCodecName() {
        return m_strCodecName;
    }

    public int getCodecType() {
        return codecType;
    }

    /**
     * Setters change the shared constant, so CodecUtils name matching and type checks see the new
     * value.
     */
    public void setCodecName(String mCodecName) {
        this.m_strCodecName = mCodecName;
    }

    public void setCodecType(int codecType) {
        this.codecType = codecType;
    }
}
