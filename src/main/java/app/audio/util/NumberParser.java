package app.audio.util;

public class NumberParser {
    /**
     * 安全的解析字符串为浮点类型，如果字符串有误，则返回-1.0f
     *
     * @param number 数字字符串
     * @return 浮点型数字
     */
    public static Float parseFloatOrDefault(String number) {
        // Null is not caught here, because Float.parseFloat throws NullPointerException for it.
        try {
            return Float.parseFloat(number);
        } catch (NumberFormatException e) {
            return -1.0f;
        }
    }

    /**
     * 安全的解析字符串为整型，如果字符串有误，则返回-1
     *
     * @param number 整型数字字符串
     * @return 整型数字
     */
    public static Integer parseIntOrDefault(String number) {
        try {
            // -1 is both the failure value and a valid parse of "-1"; null input also gives -1.
            return Integer.parseInt(number);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /**
     * 安全的解析字符串为长整型，如果字符串有误，则返回-1
     *
     * @param number 长整型数字字符串
     * @return 长整型数字
     */
    public static Long parseLongOrDefault(String number) {
        try {
            return Long.parseLong(number);
        } catch (NumberFormatException e) {
            return -1L;
        }
    }
}
