package app.audio.prompt.utils;

import android.text.TextUtils;

/**
 * 场景时段的时间工具：时段的起止时间为一天内的 "HH:mm" 或 "HH:mm:ss"
 */
public class ModelTimeUtils {
    private ModelTimeUtils() {
    }

    /**
     * 时、分、秒补足两位，例如 "8:5" 为 "08:05"；空值返回 ""
     *
     * @param time 时间
     * @return 补位后的时间
     */
    public static String formatTime(String time) {
        if (TextUtils.isEmpty(time)) {
            return "";
        }
        String[] parts = time.trim().split(":");
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            if (builder.length() > 0) {
                builder.append(':');
            }
            builder.append(part.length() == 1 ? "0" + part : part);
        }
        return builder.toString();
    }

    /**
     * 是否为一天内的 "HH:mm" 或 "HH:mm:ss"
     *
     * @param time 时间
     * @return 是否合法
     */
    public static boolean isValidTime(String time) {
        return !TextUtils.isEmpty(time) && time.matches("([01]\\d|2[0-3]):[0-5]\\d(:[0-5]\\d)?");
    }
}
