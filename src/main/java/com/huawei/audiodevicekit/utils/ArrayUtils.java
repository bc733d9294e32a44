package com.huawei.audiodevicekit.utils;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Conversions between byte arrays, hex text, MAC text and lists.
 */
public final class ArrayUtils {
    private static final char[] HEX = "0123456789ABCDEF".toCharArray();

    private ArrayUtils() {
    }

    /**
     * bytesToHex
     *
     * @param bytes bytes
     * @return upper-case hex, two digits a byte; "" for null
     */
    public static String bytesToHex(byte[] bytes) {
        if (bytes == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            builder.append(HEX[(b >> 4) & 0x0F]).append(HEX[b & 0x0F]);
        }
        return builder.toString();
    }

    public static String toHexString(byte[] bytes) {
        return bytesToHex(bytes);
    }

    public static String byteToHex(byte value) {
        return bytesToHex(new byte[] {value});
    }

    /**
     * hexToBytes
     *
     * @param hex hex digits, upper or lower case, an even number of them
     * @return bytes; empty for null or empty text
     * @throws IllegalArgumentException for an odd length or a non-hex character
     */
    public static byte[] hexToBytes(String hex) {
        if (hex == null || hex.isEmpty()) {
            return new byte[0];
        }
        if (hex.length() % 2 != 0) {
            throw new IllegalArgumentException("odd hex length");
        }
        byte[] result = new byte[hex.length() / 2];
        for (int i = 0; i < result.length; i++) {
            int high = Character.digit(hex.charAt(2 * i), 16);
            int low = Character.digit(hex.charAt(2 * i + 1), 16);
            if (high < 0 || low < 0) {
                throw new IllegalArgumentException("not hex: " + hex.substring(2 * i, 2 * i + 2));
            }
            result[i] = (byte) ((high << 4) | low);
        }
        return result;
    }

    public static byte[] hexStringToBytes(String hex) {
        return hexToBytes(hex);
    }

    /**
     * bytesToMac
     *
     * @param bytes address bytes
     * @return e.g. "AA:BB:CC:DD:EE:FF"; "" for null
     */
    public static String bytesToMac(byte[] bytes) {
        if (bytes == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < bytes.length; i++) {
            builder.append(i == 0 ? "" : ":").append(byteToHex(bytes[i]));
        }
        return builder.toString();
    }

    public static String bytesToAddress(byte[] bytes) {
        return bytesToMac(bytes);
    }

    public static String bytesToString(byte[] bytes) {
        return bytes == null ? "" : new String(bytes, StandardCharsets.UTF_8);
    }

    public static String bytesToAscii(byte[] bytes) {
        return bytes == null ? "" : new String(bytes, StandardCharsets.US_ASCII);
    }

    /**
     * listToArray
     *
     * @param values values, each one byte
     * @return the values as bytes; empty for null
     */
    public static byte[] listToArray(List<Integer> values) {
        if (values == null) {
            return new byte[0];
        }
        byte[] result = new byte[values.size()];
        for (int i = 0; i < result.length; i++) {
            Integer value = values.get(i);
            result[i] = value == null ? 0 : value.byteValue();
        }
        return result;
    }

    public static byte[] toByteArray(List<Integer> values) {
        return listToArray(values);
    }

    public static byte[] convert(List<Integer> values) {
        return listToArray(values);
    }

    public static byte[] intListToBytes(List<Integer> values) {
        return listToArray(values);
    }

    /**
     * byteArrayToList
     *
     * @param bytes bytes
     * @return the bytes as signed values; empty for null
     */
    public static List<Integer> byteArrayToList(byte[] bytes) {
        List<Integer> result = new ArrayList<>();
        if (bytes != null) {
            for (byte b : bytes) {
                result.add((int) b);
            }
        }
        return result;
    }

    public static List<Integer> bytesToIntList(byte[] bytes) {
        return byteArrayToList(bytes);
    }

    /**
     * parseIntArray
     *
     * @param text a command in hex digits, two a byte, as the callers of TouchSettingHelper give it
     *             (DeviceIdUtils.toHexString)
     * @return the bytes as numbers 0-255; empty for null or blank text
     * @throws IllegalArgumentException for an odd length or a non-hex character
     */
    public static int[] parseIntArray(String text) {
        byte[] bytes = hexToBytes(text == null ? null : text.trim());
        int[] result = new int[bytes.length];
        for (int i = 0; i < bytes.length; i++) {
            result[i] = bytes[i] & 0xFF;
        }
        return result;
    }

    public static boolean parseBoolean(String text) {
        return text != null && Boolean.parseBoolean(text.trim().toLowerCase(Locale.ROOT));
    }
}
