package com.huawei.audiodevicekit.kitutils.utils;

import com.huawei.audiodevicekit.kitutils.logger.Logger;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;

/**
 * Tool class for converting. Includes: bytes to hexadecimal string, casting objects to a given type,
 * parsing int and long values.
 */
public final class ConvertUtils {
    private static final String TAG = "ConvertUtils";

    private static final char[] HEX_DIGITS_UPPER =
            {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
    private static final char[] HEX_DIGITS_LOWER =
            {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    /**
     * Convert byte[] to hexadecimal string
     * @return Hexadecimal string
     */
    public static String bytes2HexString(byte[] bytes) {
        // Upper-case digits by default; for example {0x1F, (byte) 0xA0} gives "1FA0".
        return bytes2HexString(bytes, true);
    }

    /**
     * Cast the object to the given type, or return null if it is not an instance of it.
     */
    public static <T> T convertToGenerics(Object object, Class<T> classType) {
        // isInstance is false for a null object, so a null object returns null without reaching
        // the cast.
        if (classType != null && classType.isInstance(object)) {
            try {
                return classType.cast(object);
            } catch (ClassCastException ex) {
                Logger logger = Plugin.get(Logger.class);
                Object[] args = new Object[0];
                logger.e(TAG, "ClassCastException convert excep", args);
                CompressLogger.instance().log(5, 941, TAG, "ClassCastException convert excep", args);
            }
        }
        return null;
    }

    /**
     * parse Integer
     *
     * @param string original data
     * @return parsed Integer, or -1 if parsing fails
     */
    public static int parseInt(String string) {
        // A null or non-numeric string falls back to -1, which looks the same as a successful
        // parse of "-1".
        int result = -1;
        try {
            result = Integer.parseInt(string);
        } catch (NumberFormatException e) {
            Logger logger = Plugin.get(Logger.class);
            Object[] args = {String.valueOf(e)};
            logger.e(TAG, "parseInt fail. e = %s", args);
            CompressLogger.instance().log(5, 939, TAG, "parseInt fail. e = %s", args);
        }
        return result;
    }

    /**
     * parse Long
     *
     * @param string original data
     * @return parsed Long, or -1 if parsing fails
     */
    public static long parseLong(String string) {
        // As in parseInt, a null or non-numeric string gives -1, which looks the same as parsing
        // "-1".
        long result = -1;
        try {
            result = Long.parseLong(string);
        } catch (NumberFormatException e) {
            Logger logger = Plugin.get(Logger.class);
            Object[] args = {String.valueOf(e)};
            logger.e(TAG, "parseLong fail. e = %s", args);
            CompressLogger.instance().log(5, 940, TAG, "parseLong fail. e = %s", args);
        }
        return result;
    }

    public static String bytes2HexString(byte[] bytes, boolean isUpperCase) {
        // Null and empty input both give an empty string.
        if (bytes == null) {
            return "";
        }

        char[] hexDigits = isUpperCase ? HEX_DIGITS_UPPER : HEX_DIGITS_LOWER;
        int length = bytes.length;
        if (length <= 0) {
            return "";
        }

        // Each byte becomes two hex characters, so the buffer is twice the byte count.
        char[] hexString = new char[length << 1];
        int i = 0;
        for (int j = 0; j < length; j++) {
            // The shift keeps the sign of a negative byte and the mask drops those bits: (byte)
            // 0xA0 >> 4 is -6, and -6 & 0x0F is 10, giving 'A'.
            hexString[i++] = hexDigits[bytes[j] >> 4 & 0x0F];
            hexString[i++] = hexDigits[bytes[j] & 0x0F];
        }
        return new String(hexString);
    }
}
