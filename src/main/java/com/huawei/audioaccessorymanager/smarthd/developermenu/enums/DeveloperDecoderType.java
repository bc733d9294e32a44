/*
 * Gives each codec option an index, from SBC at 0 to L2HC at 8, with DEFAULT far outside that
 * range.
 */
package com.huawei.audioaccessorymanager.smarthd.developermenu.enums;

public enum DeveloperDecoderType {
    DEFAULT(1000000), L2HC(8), STOP_OPTIONAL(7), START_OPTIONAL(6), LHDC(5), LDAC(4), APTXHD(3), APTX(2), AAC(
        1), SBC(0);

    int index;

    DeveloperDecoderType(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}
