package com.huawei.audiodevicekit.kitutils.utils;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

/**
 * String utils
 *
 */
public final class StringUtils {
    /**
     * empty
     */
    public static final String EMPTY = "";

    /**
     * space
     */
    public static final String SPACE = " ";

    /**
     * empty size
     */
    public static final int EMPTY_SIZE = 0;

    /**
     * quot start cn
     */
    public static final String QUOT_START_CN = "“";

    /**
     * quot end cn
     */
    public static final String QUOT_END_CN = "”";

    /**
     * json extension
     */
    public static final String FILE_JSON_EXTENSION = ".json";

    /**
     * zip extension
     */
    public static final String FILE_ZIP_EXTENSION = ".zip";

    /**
     * default char set
     */
    public static final String DEFAULT_CHARSET = "UTF-8";

    /**
     * underline
     */
    public static final String UNDERLINE = "_";

    /**
     * TB
     */
    public static final String TB = "\t";

    /**
     * space character
     */
    public static final String SPACE_CHARACTER = "";

    private static final String TAG = "StringUtils";

    private static final String UNSUPPORTED_ENCODING_EXCEPTION = "UnsupportedEncodingException";

    /**
     * constructor
     */
    private StringUtils() {
        // ignore
    }

    /**
     * add time stamp
     *
     * @param url url address
     * @return url with time stamp
     */
    public static String addTimestamp(String url) {
        // Joins with '&', so url is expected to already have a query part; the appended value
        // differs on each call.
        return url + "&Timestamp=" + System.currentTimeMillis();
    }

    /**
     * mask character
     *
     * @param text text to be masked
     * @param step mask step
     * @param take count of digits in a row that wouldn't be masked
     * @return text with mask character
     */
    public static String anonymize(String text, int step, int take) {
        // Null or empty text gives EMPTY, never null.
        if (isEmpty(text)) {
            return EMPTY;
        }
        StringBuilder buffer = new StringBuilder(text);
        int index = 0;
        int firstLoopTimes = 0;
        boolean keep = true;
        // With take > 0, each run of digits keeps its first take digits, masks the next one and
        // then restarts the count. Other letters and digits flip between kept and masked at every
        // index divisible by step, starting with kept. Example: anonymize("ab123456", 1, 4) gives
        // "a*1234*6".
        while (index < text.length()) {
            char keepNumChar = buffer.charAt(index);
            // keep numeric
            if (take > 0 && Character.isDigit(keepNumChar)) {
                // The counter is reset only after a masked digit or a non-digit character, so kept
                // digits keep adding to it.
                if (++firstLoopTimes <= take) {
                    index++;
                    continue;
                }
                buffer.setCharAt(index, '*');
            } else if (Character.isLetterOrDigit(keepNumChar)) {
                if (index % step == 0) {
                    keep = !keep;
                }
                if (keep) {
                    buffer.setCharAt(index, '*');
                }
            }
            index++;
            firstLoopTimes = 0;
        }
        return buffer.toString();
    }

    /**
     * mask character with step 1, keeping up to four digits in a row
     *
     * @param str text
     * @return text with mask character
     */
    public static String anonymize(String str) {
        // With step 1, letters alternate between kept and masked, and up to four digits in a row
        // stay visible.
        return anonymize(str, 1, 4);
    }

    /**
     * return default string when str was empty
     *
     * @param str to be judge
     * @param defaultValue default String
     * @return str or default String
     */
    public static String defaultIfEmpty(String str, String defaultValue) {
        if (isEmpty(str)) {
            return defaultValue;
        }
        return str;
    }

    /**
     * convert String to byte[] with default character set "UTF-8"
     *
     * @param str to be converted
     * @return byte[]
     */
    public static byte[] getBytesDefaultCharset(String str) {
        return getBytesUnchecked(str, DEFAULT_CHARSET);
    }

    /**
     * same as {@link String#getBytes(String)} expce IllegalStateException replace
     * UnsupportedEncodingException
     *
     * @param str to be converted
     * @param charset target charset
     * @return byte[]
     */
    public static byte[] getBytesUnchecked(String str, String charset) {
        // A null str or an empty charset gives an empty array instead of an exception.
        if (str == null || charset.isEmpty()) {
            return new byte[0];
        }

        try {
            return str.getBytes(charset);
        } catch (UnsupportedEncodingException e) {
            // Only an unknown charset name throws. The exception is unchecked, and its message is
            // the charset followed by UNSUPPORTED_ENCODING_EXCEPTION.
            throw newIllegalStateException(charset, e);
        }
    }

    private static IllegalStateException newIllegalStateException(String charset,
                                                                 UnsupportedEncodingException e) {
        return new IllegalStateException(charset + UNSUPPORTED_ENCODING_EXCEPTION);
    }

    /**
     * get word for String thats first character in upperCase
     *
     * @param str String
     * @return String
     */
    public static String getWord(String str) {
        if (isEmpty(str)) {
            return "";
        }
        // Only the first character changes, so "hello" gives "Hello" and the rest keeps its case.
        return Character.toUpperCase(str.charAt(0)) + str.substring(1);
    }

    /**
     * is empty
     *
     * @param str str
     * @return boolean
     */
    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    /**
     * is empty map
     *
     * @param map map
     * @return true of false
     */
    public static boolean isEmptyMap(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }

    /**
     * return true if two string are same
     *
     * @param a be judged
     * @param expected be judged
     * @return true if two string are same
     */
    public static boolean isEquals(String a, String expected) {
        return Objects.equals(a, expected);
    }

    /**
     * is not empty
     *
     * @param str String
     * @return boolean
     */
    public static boolean isNotEmpty(String str) {
        return !isEmpty(str);
    }

    /**
     * is space
     *
     * @param str str
     * @return boolean
     */
    public static boolean isSpace(String str) {
        // Null counts as blank, and so does "", because the loop never runs.
        if (str == null) {
            return true;
        }
        int len = str.length();
        for (int i = 0; i < len; ++i) {
            if (!Character.isWhitespace(str.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * joiner
     *
     * @param delimiter delimiter
     * @param array array
     * @return joined string
     */
    public static String join(String delimiter, String... array) {
        if (array == null || array.length == 0) {
            return EMPTY;
        }

        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < array.length; i++) {
            if (i > 0) {
                sb.append(delimiter);
            }
            // Null elements are appended as the text "null", and so is a null delimiter.
            sb.append(array[i]);
        }
        return sb.toString();
    }

    /**
     * mask character
     *
     * @param str str
     * @param from from
     * @param range range
     * @param maskSign maskSign
     * @return string
     */
    public static String mask(String str, int from, int range, char maskSign) {
        // A from outside the string or a negative range returns str unchanged. Range 0 also leaves
        // it unchanged, because repeat then yields EMPTY.
        if (isEmpty(str) || from >= str.length() || from < 0 || range < 0) {
            return str;
        }

        // The masked length is clipped at the end of the string, and each masked character becomes
        // one sign. mask("13812345678", 3, 4, '*') gives "138****5678"; with range 20 it gives
        // "138********".
        int maxRange = Integer.min(range, str.length() - from);
        return str.substring(0, from) + repeat(
            maskSign + SPACE_CHARACTER, SPACE_CHARACTER, maxRange) + str.substring(
            Integer.min(from + range, str.length()));
    }

    /**
     * 字符串新建
     *
     * @param bytes bytes
     * @param charset charset
     * @return string
     */
    public static String newString(byte[] bytes, String charset) {
        if (bytes == null || isEmpty(charset)) {
            return EMPTY;
        }
        // Unlike getBytesUnchecked, an unknown charset here returns EMPTY instead of throwing.
        try {
            return new String(bytes, charset);
        } catch (UnsupportedEncodingException e) {
            return EMPTY;
        }
    }

    /**
     * bytes to UTF8 string
     *
     * @param bytes bytes
     * @return UTF8 string
     */
    public static String newUtf8String(byte[] bytes) {
        return newString(bytes, DEFAULT_CHARSET);
    }

    /**
     * pad with space string
     *
     * @param str str
     * @param size empty size
     * @return string
     */
    public static String pad(String str, int size) {
        if (isEmpty(str)) {
            return EMPTY;
        }
        // A string already at least size long is returned unchanged; pad("ab", 5) gives "ab   ".
        if (str.length() > size) {
            return str;
        }
        return str + repeat(StringUtils.SPACE, null, size - str.length());
    }

    /**
     * 引号字符串
     * 输出引号字符串
     * @param data data
     * @return string
     */
    public static String quotationMarkString(String data) {
        if (isEmpty(data)) {
            return EMPTY;
        }
        return QUOT_START_CN + data + QUOT_END_CN;
    }

    /**
     * get a random String
     * 创建随机字符串
     *
     * @return String
     */
    public static String random() {
        // The result keeps the 36-character length of the UUID string by replacing its tail with
        // the current time in milliseconds. A 13-digit timestamp leaves 23 UUID characters.
        String random = System.currentTimeMillis() + EMPTY;
        String uuid = UUID.randomUUID().toString();
        return uuid.substring(0, uuid.length() - random.length()) + random;
    }

    /**
     * repeat
     *
     * @param str str
     * @param split split
     * @param repeat repeat
     * @return string
     */
    public static String repeat(String str, String split, int repeat) {
        // This check comes before requireNonNull, so a null str is accepted when repeat is zero or
        // negative.
        if (repeat <= 0) {
            return EMPTY;
        }
        str = Objects.requireNonNull(str);
        // A single copy never touches split, so split may be null here. repeat("ab", "-", 3) gives
        // "ab-ab-ab".
        if (repeat == 1) {
            return str;
        }
        split = ObjectUtils.defaultIfNull(split, EMPTY);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < repeat; i++) {
            sb.append(str);
            if (i == repeat - 1) {
                continue;
            }
            sb.append(split);
        }
        return sb.toString();
    }

    /**
     * throws the exception
     * @param str str
     * @return if str not empty this or throw IllegalArgumentException
     */
    public static String requireNonEmpty(String str) {
        if (isEmpty(str)) {
            throw new IllegalArgumentException("string is empty");
        }
        return str;
    }

    /**
     * split string by regular expression
     *
     * @param str str
     * @param regex regex
     * @return string array
     */
    public static String[] splitString(String str, String regex) {
        // Empty input gives one empty element, not an empty array, and an empty regex returns the
        // whole string as one element. String.split drops trailing empty strings.
        if (StringUtils.isEmpty(str)) {
            return new String[]{""};
        }
        if (isEmpty(regex)) {
            return new String[]{str};
        }
        return str.split(regex);
    }

    /**
     * sub string
     *
     * @param str string
     * @param len index of characters
     * @return string
     */
    public static String subString(String str, int len) {
        // Returns the last len characters, or EMPTY when str is null or shorter than len.
        // subString("abcdef", 2) gives "ef".
        if (str == null || str.length() < len) {
            return EMPTY;
        }
        return str.substring(str.length() - len);
    }

    /**
     * to byte
     * @param value value
     * @return byte
     */
    public static byte toByte(String value) {
        return toByte(value, (byte) 0);
    }

    /**
     * to double
     * @param value value
     * @return double
     */
    public static double toDouble(String value) {
        return toDouble(value, 0.0D);
    }

    /**
     * to float
     *
     * @param value value
     * @return float
     */
    public static float toFloat(String value) {
        return toFloat(value, 0.0F);
    }

    /**
     * to int
     *
     * @param value value
     * @return int
     */
    public static int toInt(String value) {
        return toInt(value, 0);
    }

    /**
     * to long
     *
     * @param value value
     * @return long
     */
    public static long toLong(String value) {
        return toLong(value, 0L);
    }

    /**
     * to short
     *
     * @param value value
     * @return short
     */
    public static short toShort(String value) {
        return toShort(value, (short) 0);
    }

    /**
     * to byte
     *
     * @param value value
     * @param defaultValue defaultValue
     * @return byte
     */
    public static byte toByte(String value, byte defaultValue) {
        // Null, malformed or out-of-range text gives defaultValue; for example, "200" is outside
        // byte range and returns it.
        if (value == null) {
            return defaultValue;
        }
        byte temp = defaultValue;
        try {
            temp = Byte.parseByte(value);
        } catch (NumberFormatException e) {
            return temp;
        }
        return temp;
    }

    /**
     * to double
     *
     * @param value value
     * @param defaultValue defaultValue
     * @return double
     */
    public static double toDouble(String value, double defaultValue) {
        // Same rules as toByte: null or text that Double.parseDouble rejects gives defaultValue.
        if (value == null) {
            return defaultValue;
        }
        double temp = defaultValue;
        try {
            temp = Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return temp;
        }
        return temp;
    }

    /**
     * to float
     *
     * @param value value
     * @param defaultValue defaultValue
     * @return float
     */
    public static float toFloat(String value, float defaultValue) {
        if (value == null) {
            return defaultValue;
        }
        float temp = defaultValue;
        try {
            temp = Float.parseFloat(value);
        } catch (NumberFormatException e) {
            return temp;
        }
        return temp;
    }

    /**
     * to int
     *
     * @param value value
     * @param defaultValue defaultValue
     * @return int
     */
    public static int toInt(String value, int defaultValue) {
        // Integer.parseInt rejects decimals and surrounding spaces, so "12.5" or " 7" gives
        // defaultValue.
        if (value == null) {
            return defaultValue;
        }
        int temp = defaultValue;
        try {
            temp = Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return temp;
        }
        return temp;
    }

    /**
     * to long
     *
     * @param value value
     * @param defaultValue defaultValue
     * @return long
     */
    public static long toLong(String value, long defaultValue) {
        if (value == null) {
            return defaultValue;
        }
        long temp = defaultValue;
        try {
            temp = Long.parseLong(value);
        } catch (NumberFormatException e) {
            return temp;
        }
        return temp;
    }

    /**
     * to short
     *
     * @param value value
     * @param defaultValue defaultValue
     * @return short
     */
    public static short toShort(String value, short defaultValue) {
        if (value == null) {
            return defaultValue;
        }
        short temp = defaultValue;
        try {
            temp = Short.parseShort(value);
        } catch (NumberFormatException e) {
            return temp;
        }
        return temp;
    }

    /**
     * to double
     *
     * @param bigDecimal bigDecimal
     * @return double
     */
    public static double toDouble(BigDecimal bigDecimal) {
        return toDouble(bigDecimal, 0.0D);
    }

    /**
     * to double
     *
     * @param bigDecimal bigDecimal
     * @param defaultValue defaultValue
     * @return double
     */
    public static double toDouble(BigDecimal bigDecimal, double defaultValue) {
        // Null gives defaultValue; magnitudes beyond double range become infinity.
        return bigDecimal != null ? bigDecimal.doubleValue() : defaultValue;
    }

    /**
     * mask
     *
     * @param str str
     * @param from from
     * @param range range
     * @param maskSign maskSign
     * @return string
     */
    public static String mask(String str, int from, int range, String maskSign) {
        // Unlike the char version, the whole range is replaced by maskSign once, whatever its
        // length; mask("abcdef", 1, 3, "#") gives "a#ef".
        if (isEmpty(str) || from >= str.length() || from < 0 || range <= 0) {
            return str;
        }
        return str.substring(0, from) + maskSign + str.substring(
            Integer.min(from + range, str.length()));
    }

    /**
     * joiner
     *
     * @param delimiter delimiter
     * @param strings strings
     * @return String
     */
    public static String join(String delimiter, Iterable<String> strings) {
        // An empty iterable gives EMPTY, and the index puts delimiters only between elements.
        if (strings == null) {
            return EMPTY;
        }
        StringBuilder sb = new StringBuilder();
        int index = 0;
        for (String str : strings) {
            if (index > 0) {
                sb.append(delimiter);
            }
            sb.append(str);
            index++;
        }
        return sb.toString();
    }
}
