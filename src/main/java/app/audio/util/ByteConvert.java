/*
 * Converts between bytes and other forms used for device data: a byte and a bit array, byte arrays
 * and lowercase hex text, little-endian four-byte slices of a Byte list and int or float values,
 * and byte arrays and strings in a named charset. Hex text is the shared middle form:
 * formatMacAddress and hexBytesToInt build on bytesToHex, and hexToBytes runs the other way
 * through hexCharToInt. byteToBits and packBits both go through reverseBits and undo each other
 * for eight-entry arrays. Conversion failures are logged and become an empty string or zero rather
 * than an exception.
 */
package app.audio.util;

import android.text.TextUtils;

import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.utils.LogUtils;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

/**
 * byte数组与其它数据类型之间的转换
 *
 */
public class ByteConvert {

    /**
     * byte --> boolean[]
     *
     * @param byteStatus 字节
     */
    public static boolean[] byteToBits(byte byteStatus) {
        // Index 7 is filled first with the lowest bit, so before the reversal the array reads most
        // significant bit first; after reverseBits, index i holds bit i, e.g. 0x05 gives true at
        // indexes 0 and 2.
        boolean[] boolArray = new boolean[8];
        for (int i = 7; i >= 0; i--) {
            boolArray[i] = (byteStatus & 1) == 1;
            // The shift widens to int, shifts arithmetically and narrows back; on a negative byte
            // only sign-bit copies come in from the top, so each of the eight reads still sees the
            // original bit in its place.
            byteStatus >>= 1;
        }
        return reverseBits(boolArray);
    }

    /**
     * boolean[] --> byte
     *
     * @param bits 8bit的boolean数组
     */
    public static byte packBits(boolean[] bits) {
        // Reversing first makes the loop read the last entry as the most significant bit, so the
        // result inverts byteToBits: {true, false, true, false, false, false, false, false} packs
        // to 0x05. Only the first eight reversed entries count, which for a longer array are its
        // last eight; an empty array gives 0.
        bits = reverseBits(bits);
        int value = 0;
        if (bits.length > 0) {
            for (int i = 0; i < Math.min(bits.length, 8); i++) {
                value = (value << 1);
                if (bits[i]) {
                    value++;
                }
            }
            return (byte) value;
        }
        return 0;
    }

    /**
     * byte字节数组 --> string mac address
     *
     * @param bytes 待转化字节数组
     */
    public static String formatMacAddress(byte[] bytes) {
        // Only exactly six bytes are formatted; null or any other length gives an empty string.
        if (bytes == null || bytes.length != 6) {
            return "";
        }
        String mac = ByteConvert.bytesToHex(bytes);
        StringBuilder macBuilder = new StringBuilder();
        // The twelve hex digits are split into pairs joined by colons, e.g. {0x00, 0x1A, 0x2B,
        // 0x3C, 0x4D, 0x5E} becomes "00:1a:2b:3c:4d:5e", in lowercase as bytesToHex writes it.
        macBuilder.append(mac, 0, 2).append(":");
        macBuilder.append(mac, 2, 4).append(":");
        macBuilder.append(mac, 4, 6).append(":");
        macBuilder.append(mac, 6, 8).append(":");
        macBuilder.append(mac, 8, 10).append(":");
        macBuilder.append(mac, 10, 12);
        return macBuilder.toString();
    }

    /**
     * 将hex字节转换为整数
     *
     * @param bytes byte数组
     * @return 整数
     */
    public static int hexBytesToInt(byte[] bytes) {
        // Reads the bytes big-endian through their hex text: {0x01, 0x00} gives "0100" and so 256.
        // Null or empty input gives empty text, and values above Integer.MAX_VALUE such as
        // "80000000" fail parsing; both cases are logged and return 0.
        String hex = bytesToHex(bytes);
        int result = 0;
        try {
            result = Integer.parseInt(hex, 16);
        } catch (NumberFormatException ex) {
            Object[] logArgs = new Object[0];
            LogUtils.error("ByteConvertUtil", "Hex bytes to int error, NumberFormatException", logArgs);
            CompressLogger.instance()
                    .log(5, 4524, "ByteConvertUtil", "Hex bytes to int error, NumberFormatException", logArgs);
        }
        return result;
    }

    /**
     * ArrayList byte 转 四字节
     *
     * @param arr   待转化数组
     * @param index 开始转换位置
     * @return 浮点型数据
     */
    public static float bytesToFloat(ArrayList<Byte> arr, int index) {
        // Reads four bytes little-endian from index and reinterprets the bits as an IEEE 754
        // float: bytes 00 00 80 3F give 0x3F800000, which is 1.0f. The list needs at least index +
        // 4 entries, otherwise get throws.
        return Float.intBitsToFloat(arr.get(index) & 0xFF
                | (arr.get(index + 1) & 0xFF) << 8
                | (arr.get(index + 2) & 0xFF) << 16
                | (arr.get(index + 3) & 0xFF) << 24);
    }

    /**
     * byte 转 Hex String
     *
     * @param bytes 待转化的字节数组
     * @return Hex String
     */
    public static String bytesToHex(byte[] bytes) {
        if (bytes == null) {
            return "";
        }

        // Two hex digits per byte; null gives an empty string rather than throwing.
        char[] hexChars = new char[bytes.length * 2];
        int v;
        for (int j = 0; j < bytes.length; j++) {
            // Masking turns a negative byte into 0 to 255 before it is split into nibbles: (byte)
            // -1 becomes 255 and so "ff".
            v = bytes[j] & 0xFF;
            hexChars[j * 2] = "0123456789abcdef".charAt(v >> 4);
            hexChars[j * 2 + 1] = "0123456789abcdef".charAt(v & 0x0F);
        }
        return new String(hexChars);
    }

    /**
     * ArrayList byte 转 四字节
     *
     * @param arr   待转化数组
     * @param index 开始转换位置
     * @return 整型数据
     */
    public static int bytesToInt(ArrayList<Byte> arr, int index) {
        // Same little-endian layout as bytesToFloat but kept as an int: bytes 01 00 00 00 give 1,
        // and FF FF FF FF give -1. Masking each byte with 0xFF stops a negative byte from
        // sign-extending over the higher bytes.
        return (arr.get(index) & 0xFF)
                | (arr.get(index + 1) & 0xFF) << 8
                | (arr.get(index + 2) & 0xFF) << 16
                | (arr.get(index + 3) & 0xFF) << 24;
    }

    /**
     * hex 转 byte数组
     *
     * @param hex 待转换的Hex 16进制字符串
     * @return byte数组
     */
    public static byte[] hexToBytes(String hex) {
        // Null gives an empty array.
        if (hex == null) {
            return new byte[]{};
        }
        int len = hex.length();
        // Odd lengths round up so the trailing digit has a byte to land in.
        byte[] bytes = new byte[(len + 1) / 2];
        int i = 0;
        while (i < len) {
            // A trailing digit on odd-length input becomes the high nibble of the last byte with a
            // zero low nibble: "abc" gives {0xab, 0xc0}. Characters that are not hex digits count
            // as 0 through hexCharToInt.
            if ((len & 0x1) == 0x1 && i == len - 1) {
                bytes[bytes.length - 1] = (byte) (hexCharToInt(hex.charAt(i)) << 4);
            } else {
                bytes[i / 2] = (byte) ((hexCharToInt(hex.charAt(i)) << 4) | hexCharToInt(hex.charAt(i + 1)));
            }
            i += 2;
        }
        return bytes;
    }

    /**
     * 逆转Mac地址
     *
     * @param fakeMac 待转换的Mac地址
     * @return 逆转Mac
     */
    public static String reverseMacAddress(String fakeMac) {
        // Input that BluetoothUtils.checkMac rejects gives an empty string.
        if (!BluetoothUtils.checkMac(fakeMac)) {
            return "";
        }

        String[] macSplit = fakeMac.split(":");
        // Reverses the order of the colon-separated groups and keeps each group's text as it is:
        // "11:22:33:44:55:66" becomes "66:55:44:33:22:11".
        String mac = macSplit[5] + ":" +
                macSplit[4] + ":" +
                macSplit[3] + ":" +
                macSplit[2] + ":" +
                macSplit[1] + ":" +
                macSplit[0];
        return mac;
    }

    /**
     * byte数组转换为字符串
     *
     * @param bios    byte数组
     * @param charset 字符集
     * @return 转换成的字符串
     */
    public static String bytesToString(byte[] bios, String charset) {
        // Null bytes or a null or empty charset name give an empty string without decoding.
        if (bios == null || TextUtils.isEmpty(charset)) {
            return "";
        }
        try {
            // A charset name the runtime does not support throws UnsupportedEncodingException,
            // which is logged and turned into an empty string.
            return new String(bios, charset);
        } catch (UnsupportedEncodingException e) {
            String message = e.toString();
            Object[] logArgs = new Object[0];
            LogUtils.error("StringUtils", message, logArgs);
            CompressLogger.instance().log(5, 4523, "StringUtils", message, logArgs);
        }
        return "";
    }

    /**
     * UTF-8 byte数组转换为字符串
     *
     * @param bios byte数组
     * @return 转换成的字符串
     */
    public static String bytesToUtf8String(byte[] bios) {
        return bytesToString(bios, "UTF-8");
    }

    /**
     * 逆转bit顺序
     *
     * @param bits byte转换成的boolean数组
     */
    public static boolean[] reverseBits(boolean[] bits) {
        // Builds a new array and leaves the input unchanged, so packBits can reassign its
        // parameter without altering the caller's array.
        boolean[] booleans = new boolean[bits.length];
        for (int i = 0; i < bits.length; i++) {
            booleans[i] = bits[bits.length - i - 1];
        }
        return booleans;
    }

    /**
     * Hex字符转整型数字，0-9, a-f, A-F => 0-15
     *
     * @param letter Hex字符（包括0-9, a-f, A-F）
     * @return 对应的整型值，(0~15)
     */
    private static int hexCharToInt(char letter) {
        // Accepts digits and either letter case; any other character maps to 0 instead of failing,
        // so malformed hex text decodes without an error.
        if (letter >= '0' && letter <= '9') {
            return letter - '0';
        }
        if (letter >= 'A' && letter <= 'F') {
            return letter - 'A' + 10;
        }
        if (letter >= 'a' && letter <= 'f') {
            return letter - 'a' + 10;
        }
        return 0;
    }
}
