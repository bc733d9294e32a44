package com.huawei.audiodevicekit.kitutils.utils;

import androidx.annotation.NonNull;

import com.huawei.audiodevicekit.kitutils.bytearr.ByteArr;
import com.huawei.audiodevicekit.kitutils.logger.Logger;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Description: ByteUtils
 */

public final class ByteUtils {
    private static final int VALUES_OX_256 = 0xFF;

    /**
     * check byte range
     *
     * @param bytes bytes
     * @param index index
     * @return index
     */
    public static int checkIndex(@NonNull byte[] bytes, int index) {
        // Throws instead of clamping; the index is returned so the check can sit inline in an
        // expression.
        if (index < 0 || index >= bytes.length) {
            throw new IndexOutOfBoundsException(String.format(Locale.ENGLISH, "index(%d) is exceed, length=%d", index, bytes.length));
        }
        return index;
    }

    /**
     * compare byte arrays
     *
     * @param bytesRemote remote bytes
     * @param bytesLocal local bytes
     * @return true/false
     */
    public static boolean compare(byte[] bytesRemote, byte[] bytesLocal) {
        // Either side null gives false, even when both are null.
        if (bytesRemote == null || bytesLocal == null) {
            return false;
        }

        if (bytesRemote.length != bytesLocal.length) {
            return false;
        }

        for (int i = 0; i < bytesRemote.length; i++) {
            if (bytesRemote[i] != bytesLocal[i]) {
                return false;
            }
        }
        return true;
    }

    /**
     * get
     *
     * @param bytes bytes
     * @param index index
     * @return result
     */
    public static Byte get(@NonNull byte[] bytes, int index) {
        // Out of range gives null instead of an exception, hence the boxed Byte.
        if (index < 0 || index >= bytes.length) {
            return null;
        }
        return bytes[index];
    }

    /**
     * string to bytes
     *
     * @param encrptyString encrptyString
     * @return bytes
     */
    public static byte[] stringToBytes(String encrptyString) {
        // Null or empty input gives null, not an empty array.
        if (StringUtils.isEmpty(encrptyString)) {
            return null;
        }

        byte[] result = null;
        try {
            result = encrptyString.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            Plugin.get(Logger.class).e("ByteUtils", "decrypt UnsupportedEncodingException");
            CompressLogger.instance().log(5, 926, "ByteUtils", "decrypt UnsupportedEncodingException");
        }
        return result;
    }


    /**
     * to hex string
     *
     * @param b byte
     * @return result string
     */
    public static String toHexString(byte b) {
        if (Integer.toHexString(b & 0xFF).length() == 1) {
            return "0x0" + Integer.toHexString(b & 0xFF);
        }
        return "0x" + Integer.toHexString(b & 0xFF);
    }

    /**
     * to hex value
     *
     * @param bytes    bytes
     * @return result string
     */
    public static String toHexValue(byte[] bytes) {
        return toHexValue(bytes, 0);
    }

    /**
     * to hex value
     *
     * @param bytes bytes
     * @param from start index
     * @return result string
     */
    public static String toHexValue(byte[] bytes, int from) {
        StringBuilder buf = new StringBuilder();
        // No leading "0x" and no separators, e.g. {0x0A, 0xFF} gives "0aff". A from at or past the
        // end gives "". A negative from throws ArrayIndexOutOfBoundsException.
        for (int i = from; i < bytes.length; i++) {
            String hex = Integer.toHexString(bytes[i] & 0xFF);
            if (hex.length() == 1) {
                buf.append("0");
            }
            buf.append(hex);
        }
        return buf.toString();
    }

    /**
     * to hex string
     *
     * @param bytes bytes
     * @return result string
     */
    public static String toHexString(byte[] bytes) {
        return toHexString(bytes, false);
    }

    /**
     * to hex string
     *
     * @param bytes bytes
     * @param hiden true/false
     * @return result string
     */
    public static String toHexString(byte[] bytes, boolean hiden) {
        // Lists at most the first 100 bytes, comma-joined.
        List<String> hexs = new ArrayList<>();
        int len = 100;
        int length = Math.min(len, bytes.length);
        for (int index = 0; index < length; index++) {
            // The first five bytes are always shown. With hiden, later bytes alternate in runs of
            // four: indexes 5–8 masked, 9–12 shown, 13–16 masked, and so on.
            if (index < 5) {
                hexs.add(toHexString(bytes[index]));
            } else if (hiden && ((index - 1) / 4 % 2 != 0)) {
                hexs.add("*");
            } else {
                hexs.add(toHexString(bytes[index]));
            }
        }
        return StringUtils.join(",", hexs);
    }

    /**
     * to hex string
     *
     * @param bytes bytes
     * @param from start index
     * @return result
     */
    public static String toHexValue(ByteArr bytes, int from) {
        return toHexValue(bytes, from, bytes.length());
    }

    /**
     * to hex string
     *
     * @param bytes bytes
     * @param from start index
     * @param to end index
     * @return result
     */
    public static String toHexValue(ByteArr bytes, int from, int to) {
        StringBuilder buf = new StringBuilder();
        // An end beyond the length is clamped. A from at or past to gives "".
        to = Integer.min(to, bytes.length());
        for (int i = from; i < to; i++) {
            String hex = Integer.toHexString(bytes.at(i) & 0xFF);
            if (hex.length() == 1) {
                buf.append("0");
            }
            buf.append(hex);
        }
        return buf.toString();
    }

    /**
     * to hex string
     *
     * @param decimalValue decimal value
     * @return result
     */
    public static String toHexValue(byte decimalValue) {
        String binaryStr = Integer.toHexString(decimalValue & 0xFF);
        // Two upper-case digits with no prefix, e.g. (byte) -1 gives "FF".
        return "" + (binaryStr.length() == 1 ? ("0" + binaryStr) : binaryStr).toUpperCase(Locale.getDefault());
    }


    /**
     * get big end by tes from int
     *
     * @param value value
     * @return big end by tes
     */
    public static byte[] getBigEndBytesFromInt(int value) {
        // Most significant byte first, e.g. 0x01020304 gives {01, 02, 03, 04}.
        byte[] b = new byte[4];
        b[0] = (byte) ((value & 0xFF000000) >> 24);
        b[1] = (byte) ((value & 0x00FF0000) >> 16);
        b[2] = (byte) ((value & 0x0000FF00) >> 8);
        b[3] = (byte) (value & 0x000000FF);
        return b;
    }

    /**
     * get bytes from int
     *
     * @param value value
     * @return bytes
     */
    public static byte[] getBytesFromInt(int value) {
        // Least significant byte first, e.g. 0x01020304 gives {04, 03, 02, 01}.
        byte[] b = new byte[4];
        b[0] = (byte) (value & 0xFF);
        b[1] = (byte) ((value & 0xFF00) >> 8);
        b[2] = (byte) ((value & 0xFF0000) >> 16);
        b[3] = (byte) ((value & 0xFF000000) >> 24);
        return b;
    }

    /**
     * get bytes from short
     *
     * @param value value
     * @return bytes
     */
    public static byte[] getBytesFromShort(short value) {
        byte[] b = new byte[2];
        b[0] = (byte) (value & 0xFF);
        b[1] = (byte) ((value & 0xFF00) >> 8);
        return b;
    }

    /**
     * get int from bytes
     *
     * @param value0 value0
     * @param value1 value1
     * @return bytes
     */
    public static int getIntFromBytes(byte value0, byte value1) {
        final int start = 8;
        // value0 is the high byte. Masking with 0xFF stops sign extension, e.g. 0x12, 0x34 gives
        // 0x1234 and 0xFF, 0x00 gives 0xFF00 rather than a negative value.
        int solid = (((value0 & VALUES_OX_256) << start) | ((value1 & VALUES_OX_256)));
        return solid;
    }

    /**
     * get int from bytes
     *
     * @param value0 value0
     * @param value1 value1
     * @param value2 value2
     * @param value3 value3
     * @return bytes
     */
    public static int getIntFromBytes(byte value0, byte value1, byte value2, byte value3) {
        final int start1 = 24;
        final int start2 = 16;
        final int start3 = 8;
        // value0 is the most significant byte. A value0 of 0x80 or more gives a negative int.
        int solid = (((value0 & VALUES_OX_256) << start1) |
                ((value1 & VALUES_OX_256) << start2) |
                ((value2 & VALUES_OX_256) << start3) |
                ((value3 & VALUES_OX_256)));
        return solid;
    }

    /**
     * get short from bytes
     *
     * @param value0 value0
     * @param value1 value1
     * @return bytes
     */
    public static short getShortFromBytes(byte value0, byte value1) {
        final int start = 8;
        // The cast keeps the sign, e.g. 0xFF, 0xFE gives (short) 0xFFFE, which is -2.
        short solid = (short) (((value0 & VALUES_OX_256) << start) | ((value1 & VALUES_OX_256)));
        return solid;
    }
}
