/*
 * Converts between a byte and an eight-element boolean array in which index 0 is the least
 * significant bit.
 */
package com.huawei.audiodevicekit.hearing.bits;

public class BitUtils {

    /**
     * 将一个byte的8bit 转成boolean数组.byte位=1:true 位=0:false
     *
     * @return boolean array
     */
    public static boolean[] unpackBits(byte b) {
        // Bits land most significant first, and the reverse makes index 0 bit 0, e.g. 0x05 gives
        // true, false, true, then false.
        boolean[] ret = new boolean[8];
        for (int i = 7; i >= 0; i--) {
            boolean bit = ((b & 0x01) == 1);
            ret[i] = bit;
            b >>= 1;
        }
        return reverseBits(ret);
    }

    /**
     * 将一boolean数组，转成byte。最多8个元素。元素为true，byte位=1，元素为false byte位=0
     *
     * @return byte
     */
    public static byte packBits(boolean[] bits) {
        // Empty input returns 0; an eighth true element sets the sign bit, so eight trues give -1.
        byte ret = 0;
        bits = reverseBits(bits);
        if (bits.length > 0) {
            for (int i = 0; i < Math.min(bits.length, 8); i++) {
                ret <<= 1;
                ret += bits[i] ? 1 : 0;
            }
        }
        return ret;
    }

    public static boolean[] reverseBits(boolean[] bits) {
        boolean[] ret = new boolean[bits.length];
        for (int i = 0; i < bits.length; i++) {
            ret[i] = bits[bits.length - i - 1];
        }
        return ret;
    }

}
