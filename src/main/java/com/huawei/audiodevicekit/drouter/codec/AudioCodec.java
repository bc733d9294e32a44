/*
 * Maps the numeric codec type codes 0 to 10 to named audio codec constants, each holding a type
 * number and a display name. getCodecEnum turns a raw number into a constant, and the getters read
 * its fields back.
 */
package com.huawei.audiodevicekit.drouter.codec;

public enum  AudioCodec {
    SBC(0, "SBC"),
    AAC(1, "AAC"),
    APTX(2,"APTX"),
    APTXHD(3, "APTXHD"),
    LDAC(4, "LDAC"),
    LHDC(5, "LHDC"),
    LHDC_LL(6, "LHDC_LL"),
    LC3(7, "L2HC"),
    L2HC(8, "L2HC"),
    LC3_LL(9, "LC3_LL"),
    L2HC_V2(10, "L2HC");

    /**
     * LC3, L2HC and L2HC_V2 all carry the name "L2HC", so the name alone cannot tell these three
     * apart; the type number can.
     */
    private String codecName;

    private int codecType;

    AudioCodec(int codecType, String codecName) {
        this.codecName = codecName;
        this.codecType = codecType;
    }

    //获取编码枚举对象
    public static AudioCodec getCodecEnum(int type) {
        // Only 0 and 2 to 10 map to their own constant. 1 and any other value,
        // including negatives, fall to AAC.
        switch (type) {
            case 0:
                return AudioCodec.SBC;
            case 2:
                return AudioCodec.APTX;
            case 3:
                return AudioCodec.APTXHD;
            case 4:
                return AudioCodec.LDAC;
            case 5:
                return AudioCodec.LHDC;
            case 6:
                return AudioCodec.LHDC_LL;
            case 7:
                return AudioCodec.LC3;
            case 8:
                return AudioCodec.L2HC;
            case 9:
                return AudioCodec.LC3_LL;
            case 10:
                return AudioCodec.L2HC_V2;
            default:
                return AudioCodec.AAC;
        }
    }

    public String getCodecName() {
        return codecName;
    }

    public int getCodecType() {
        return codecType;
    }

    /**
     * Each enum constant is a single shared instance, so a value set here is seen by every user of
     * that constant for the rest of the process.
     */
    public void setCodecName(String codecName) {
        this.codecName = codecName;
    }

    public void setCodecType(int codecType) {
        this.codecType = codecType;
    }
}
