package com.huawei.diagnosis.device2;

import android.util.Log;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.Locale;

/**
 * DateFormatter
 *
 */
public class DateFormatter {
    /**
     * Get current time in the format "yyyy-MM-dd HH:mm:ss"
     *
     * @return timestamp string.
     */
    public static String nowString() {
        // Second precision, in the system default zone.
        return formatNow("yyyy-MM-dd HH:mm:ss");
    }

    /**
     * Get current time in the specified format
     *
     * @param pattern specified format
     * @return current time in the string format
     */
    public static String formatNow(String pattern) {
        LocalDateTime localDateTime = LocalDateTime.now();
        return formatDateTime(localDateTime, pattern);
    }

    /**
     * time for now
     *
     * @param localDateTime localDateTime
     * @param pattern pattern
     * @return string value
     */
    public static String formatDateTime(LocalDateTime localDateTime, String pattern) {
        // A null time or a null/"" pattern gives "" rather than an exception.
        if (localDateTime == null || ValueChecks.isEmptyString(pattern)) {
            return "";
        }
        try {
            // The default locale is used, so text fields such as "MMM" follow the device language.
            DateTimeFormatter formatter = DateTimeFormatter.ofPattern(pattern, Locale.getDefault());
            return formatter.format(localDateTime);
        } catch (DateTimeParseException e) {
            Log.e("DateUtil", "ldtToString [ldtToString] occur parse occur.");
        } catch (IllegalArgumentException e) {
            Log.e("DateUtil", "ldtToString [ldtToString] illegal argument error.");
        }

        return "";
    }
}
