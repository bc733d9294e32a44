package com.huawei.diagnosis.util2;

import java.time.DateTimeException;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeFormatterBuilder;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoField;
import java.util.Date;
import java.util.Locale;
import java.util.logging.Logger;

/**
 * DateUtil
 */
public class DateUtil {
    /**
     * Warnings go through java.util.logging. They are not written to the device log file used by
     * DeviceLogger.
     */
    private static final Logger logger = Logger.getLogger("DateUtil");

    /**
     * Get a formatted string of Date in the format "yyyy-MM-dd HH:mm:ss"
     *
     * @param date Date converted
     * @return Date in the string format
     */
    public static String formatDate(Date date) {
        // Output has second precision only. Milliseconds in the Date are dropped.
        return formatDatePattern(date, "yyyy-MM-dd HH:mm:ss");
    }

    /**
     * Get a formatted string of Date in the specific pattern.
     *
     * @param date the date.
     * @param pattern Date formatted pattern.
     * @return Date in the string format.
     */
    public static String formatDatePattern(Date date, String pattern) {
        // A null or "" pattern gives "" without touching date. A non-empty pattern needs a
        // non-null date.
        if (ObjectChecks.isEmptyString(pattern)) {
            return "";
        }
        String stringDate = "";
        try {
            // The instant is shown in the system default zone, so the same Date gives different
            // text on devices in different zones.
            LocalDateTime localDateTime = LocalDateTime.ofInstant(date.toInstant(), ZoneId.systemDefault());
            DateTimeFormatter dateTimeFormatter = DateTimeFormatter.ofPattern(pattern);
            stringDate = localDateTime.format(dateTimeFormatter);
        } catch (DateTimeException e) {
            logger.warning("dateToString [dateToString] DateTimeException");
        }
        return stringDate;
    }

    /**
     * Get current time in the format "yyyy-MM-dd HH:mm:ss"
     *
     * @return Current time in the string format
     */
    public static String now() {
        return nowWithPattern("yyyy-MM-dd HH:mm:ss");
    }

    /**
     * Get current time in the specified format
     *
     * @param pattern Specified format
     * @return Current time in the string format
     */
    public static String nowWithPattern(String pattern) {
        LocalDateTime localDateTime = LocalDateTime.now();
        return formatLocalDateTime(localDateTime, pattern);
    }

    /**
     * Add milliseconds to the time string and return the new time string in the current format.
     *
     * @param dateString The time
     * @param ms the millisecond
     * @return the new time
     */
    public static String addMillisToString(String dateString, long ms) {
        // The input must match "yyyy-MM-dd HH:mm:ss". Any other text gives "".
        Date date = parseDate(dateString);
        if (date == null) {
            return "";
        }
        // ms may be negative. Adding to the epoch value adds elapsed time, so the wall clock can
        // move by more or less than ms across a daylight-saving change.
        date = new Date(date.getTime() + ms);
        // The result is always in the default pattern with the milliseconds cut off. For example,
        // adding 1500 to a time ending 00:00:00 gives 00:00:01.
        return formatDate(date);
    }

    /**
     * Fields missing from the pattern are filled from these defaults, so partial patterns still
     * give a full LocalDateTime. For example, "yyyy-MM-dd" parses to midnight, and "HH:mm" parses
     * to that time on 1970-01-01. The defaulted field is YEAR_OF_ERA, which matches the "yyyy"
     * letter.
     */
    private static DateTimeFormatter buildFormatter(String pattern) {
        // The following is a modification of {@link DateTimeFormatter#ofPattern(String)}
        // to add default values if not exists.
        return new DateTimeFormatterBuilder().appendPattern(pattern)
            .parseDefaulting(ChronoField.YEAR_OF_ERA, 1970)
            .parseDefaulting(ChronoField.MONTH_OF_YEAR, 1)
            .parseDefaulting(ChronoField.DAY_OF_MONTH, 1)
            .parseDefaulting(ChronoField.HOUR_OF_DAY, 0)
            .parseDefaulting(ChronoField.MINUTE_OF_HOUR, 0)
            .parseDefaulting(ChronoField.SECOND_OF_MINUTE, 0)
            .parseDefaulting(ChronoField.NANO_OF_SECOND, 0)
            .toFormatter()
            .withLocale(Locale.getDefault());
    }

    /**
     * First date is after second date, default  yyyy-MM-dd HH:mm:ss
     *
     * @param date1 current date1
     * @param date2 parameter date2
     * @return true/false
     */
    public static boolean isAfter(String date1, String date2) {
        return isAfterWithPattern(date1, date2, "yyyy-MM-dd HH:mm:ss");
    }

    /**
     * First date is after second date
     *
     * @param date1 current date
     * @param date2 parameter date
     * @param pattern date format
     * @return true/false
     */
    public static boolean isAfterWithPattern(String date1, String date2, String pattern) {
        // Both strings must use the same pattern.
        LocalDateTime localDateTime1 = parseLocalDateTime(date1, pattern);
        LocalDateTime localDateTime2 = parseLocalDateTime(date2, pattern);
        // Unparseable input on either side gives false, and so does an equal pair. False therefore
        // does not mean "before".
        if (localDateTime1 == null || localDateTime2 == null) {
            return false;
        } else {
            return localDateTime1.isAfter(localDateTime2);
        }
    }

    /**
     * LocalDateTime obj to string. the locale will be system default.
     *
     * @param localDateTime LocalDateTime
     * @param pattern Date pattern
     * @return Date string
     */
    public static String formatLocalDateTime(LocalDateTime localDateTime, String pattern) {
        // An invalid pattern letter throws IllegalArgumentException from ofPattern. That is caught
        // here and gives "".
        if (localDateTime == null || ObjectChecks.isEmptyString(pattern)) {
            return "";
        }
        try {
            DateTimeFormatter formatter = DateTimeFormatter.ofPattern(pattern, Locale.getDefault());
            return formatter.format(localDateTime);
        } catch (DateTimeParseException e) {
            logger.warning("ldtToString [ldtToString] occur parse occur.");
        } catch (IllegalArgumentException e) {
            logger.warning("ldtToString [ldtToString] illegal argument error.");
        }

        return "";
    }

    /**
     * Parse a Date instance from string, use "yyyy-MM-dd HH:mm:ss" as default pattern.
     *
     * @param dateString the date to be parsed
     * @return a date instance
     */
    public static Date parseDate(String dateString) {
        return parseDateWithPattern(dateString, "yyyy-MM-dd HH:mm:ss");
    }

    /**
     * Parse a Date instance from string, format format.
     *
     * @param dateString the date to parse
     * @param pattern the pattern will be used to parse the dateString
     * @return a date instance
     */
    public static Date parseDateWithPattern(String dateString, String pattern) {
        if (ObjectChecks.isEmptyString(dateString) || ObjectChecks.isEmptyString(pattern)) {
            return null;
        }
        try {
            // Uses the defaulting formatter, so a date-only pattern gives a Date at local
            // midnight.
            LocalDateTime localDateTime = parseLocalDateTime(dateString, pattern);
            if (localDateTime == null) {
                logger.warning("stringToDate: localDateTime is null.");
                return null;
            }
            // The local time is read in the system default zone. The same string therefore maps to
            // different instants in different zones.
            return Date.from(localDateTime.atZone(ZoneId.systemDefault()).toInstant());
        } catch (DateTimeException e) {
            logger.warning("[stringToDate] DateTimeException");
        }

        return null;
    }

    /**
     * Parse a LocalDateTime instance from string, format time according to the specified pattern.
     *
     * @param dateString the date to parse
     * @param pattern the pattern will be used to parse the dateString
     * @return a localDateTime instance contain LocalDateTime
     */
    public static LocalDateTime parseLocalDateTime(String dateString, String pattern) {
        if (ObjectChecks.isEmptyString(dateString) || ObjectChecks.isEmptyString(pattern)) {
            return null;
        }
        try {
            // A new formatter is built on each call.
            DateTimeFormatter dateTimeFormatter = buildFormatter(pattern);
            // Input must match the whole pattern. Trailing or missing characters throw and give
            // null.
            return LocalDateTime.parse(dateString, dateTimeFormatter);
        } catch (DateTimeParseException e) {
            logger.warning("DateTimeParseException");
        }
        return null;
    }
}
