package com.huawei.audiodevicekit.kitutils.utils;

import com.huawei.audiodevicekit.kitutils.logger.Logger;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Tool class for Date. Includes converting strings to timestamps, formatting timestamps, deleting
 * the second-level part of a timestamp, getting start and end dates of days, weeks, months and years,
 * and formatting seconds (mm:ss).
 */

public final class DateUtils {
    /**
     * date format: yyyy年MM月dd日
     */
    public final static String DEFAULT_DATE_YEAR_MONTH = "yyyy年MM月dd日";

    /**
     * format for data<br>
     * eg: 2020/01/14
     */
    public final static String FORMAT_DATE_YEAR_MONTH = "yyyy/MM/dd";

    /**
     * date format: yyyy年MM月dd日  HH:mm
     */
    public final static String DEFAULT_DATE_YEAR_MONTH_SECONDS = "yyyy年MM月dd日 HH:mm";

    /**
     * Format of the information collection date: yyyyMMdd HH:mm:ss
     */
    public final static String INFO_DATE_FORMAT = "yyyyMMdd HH:mm:ss";

    /**
     * Default date format: yyyy-MM-dd HH:mm:ss
     */
    public final static String DEFAULT_PATTERN = "yyyy-MM-dd HH:mm:ss";

    /**
     * milliseconds Date format: yyyy-MM-dd HH:mm:ss.SSS
     */
    private final static String DEFAULT_PATTERN_WITH_MS = "yyyy-MM-dd HH:mm:ss.SSS";

    /**
     * Day format: yyyy-MM-dd
     */
    private static final String DAY_PATTERN = "yyyy-MM-dd";

    /**
     * Default date format: yyyyMMdd
     */
    public static final String DEFAULT_DATE = "yyyyMMdd";

    /**
     * Default date format: yyyyMMddHHmmss
     */
    public static final String PATTERN_SECOND = "yyyyMMddHHmmss";

    /**
     * Daily statistics
     * yyyyMMdd
     */
    public static final String DAY_STAT = "dayStat";

    /**
     * Milliseconds of one day
     */
    private final static long ONE_DAY = 1000 * 60 * 60 * 24;

    /**
     * Weekly statistics
     * yyyyww, year plus week. For example "2021" and "47" give 202147.
     */
    public static final String WEEK_STAT = "weekStat";

    /**
     * Monthly statistics
     * yyyyMM, year plus month. For example "2021" and "10" give 202110.
     */
    public static final String MONTH_STAT = "monthStat";

    /**
     * Annual report
     * Such as 2021
     */
    public static final String YEAR_STAT = "yearStat";


    /**
     * Hour statistics
     */
    public static final String HOUR_STAT = "hourStat";


    /**
     * Default year format
     * yyyy
     * 2021
     */
    public static final String DEFAULT_YEAR = "yyyy";

    /**
     * Default month time format
     * yyyyMM
     * 202110
     */
    public static final String DEFAULT_MONTH = "yyyyMM";


    /**
     * last second of the day
     */
    private static final String LAST_TIME_OF_DAY = " 23:59:59";

    private static final String TAG = "DateUtils";

    private static final int FIFTY_TWO_WEEK = 52;
    private static final int FIFTY_THREE_WEEK = 53;

    /**
     * Each call builds its own formatter in the device default locale, because SimpleDateFormat
     * keeps mutable state while parsing and formatting.
     */
    private static SimpleDateFormat genSimpleDateFormat(String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault());
    }



    /************************************* Public method *******************************************/

    /**
     * the time difference in seconds between now and the given date
     */
    public static int calDateDifference(String previousDate) {
        // Null or empty input returns 0 and a parse failure returns -1, so those two values also
        // occur for other reasons than elapsed seconds.
        if (StringUtils.isEmpty(previousDate)) {
            return 0;
        }
        // get previous time
        long connectTime;
        String pattern = DateUtils.DEFAULT_PATTERN;
        SimpleDateFormat format = DateUtils.genSimpleDateFormat(pattern);
        try {
            connectTime = format.parse(previousDate).getTime();
        } catch (ParseException e) {
            Logger logger = Plugin.get(Logger.class);
            Object[] args = new Object[0];
            logger.e(TAG, "calDateDifference failed! ParseException", args);
            CompressLogger.instance().log(5, 922, TAG, "calDateDifference failed! ParseException", args);
            return -1;
        }
        // get current timestamp
        long currentTime = System.currentTimeMillis();
        long intervalTime = currentTime - connectTime;
        // Integer division truncates toward zero, and a date in the future gives a negative count.
        // The int cast covers about 68 years of seconds.
        return (int) (intervalTime / 1000);
    }

    /**
     * Check that the date is correct
     *
     * @return return true if the date is correct
     * return false if the date is not correct
     */
    public static boolean checkDayDate(String day) {
        if (StringUtils.isEmpty(day)) {
            return false;
        }
        // The formatter is lenient, so out-of-range fields roll over instead of failing. Only text
        // that cannot be parsed as a date returns false.
        SimpleDateFormat format = DateUtils.genSimpleDateFormat(DateUtils.DEFAULT_DATE);
        Date date = null;
        try {
            date = format.parse(day);
        } catch (ParseException e) {
            Logger logger = Plugin.get(Logger.class);
            Object[] args = new Object[0];
            logger.e(TAG, "stringToTimestamp ParseException", args);
            CompressLogger.instance().log(5, 923, TAG, "stringToTimestamp ParseException", args);
        }
        return date != null;
    }

    /**
     * Check that the date of information collection is valid for the given statistics type
     */
    public static boolean checkStatInfoCollectTime(String type, String day) {
        if (StringUtils.isEmpty(day)) {
            return false;
        }
        // Day and hour statistics share the 8-character yyyyMMdd key. The length check rejects
        // inputs that the parse alone would still accept.
        if (DAY_STAT.equals(type) || HOUR_STAT.equals(type)) {
            if (day.length() != 8) {
                return false;
            }
            return DateUtils.checkDayDate(day);
        } else if (MONTH_STAT.equals(type)) {

            //yyyymm
            if (day.length() != 6) {
                return false;
            }
            // Only the two month digits are checked here; the year part is never parsed.
            String monthStr = day.substring(day.length() - 2);
            boolean check = false;
            try {
                // A non-numeric month gives -1 from ConvertUtils.parseInt, which fails the 1..12
                // range check.
                int month = ConvertUtils.parseInt(monthStr);
                if (month >= 1 && month <= 12) {
                    check = true;
                }
            } catch (NumberFormatException e) {
                return false;
            }
            return check;

        } else if (WEEK_STAT.equals(type)) {
            //yyyyww
            if (day.length() != 6) {
                return false;
            }
            return checkWeeksValid(day);
        } else if (YEAR_STAT.equals(type)) {
            //yyyy
            return day.length() == 4;
        }

        return false;
    }

    private static boolean checkWeeksValid(String day) {
        int currYear;
        int currWeek;
        try {
            // A non-numeric year becomes -1 through ConvertUtils.parseInt. A non-numeric week
            // makes Integer.parseInt throw, which returns false.
            currYear = ConvertUtils.parseInt(day.substring(0, day.length() - 2));
            currWeek = Integer.parseInt(day.substring(day.length() - 2));
        } catch (NumberFormatException e) {
            return false;
        }
        // Only the weekday of 31 December in the given year is used, in the default time zone.
        Calendar currentDate = Calendar.getInstance();
        currentDate.set(Calendar.YEAR, currYear);
        currentDate.set(Calendar.MONTH, Calendar.DECEMBER);
        currentDate.set(Calendar.DAY_OF_MONTH, 31);
        currentDate.set(Calendar.HOUR_OF_DAY, 0);
        currentDate.set(Calendar.MINUTE, 0);
        currentDate.set(Calendar.SECOND, 0);

        // day of week of the last day of the year
        int firstDayOfWeek = currentDate.get(Calendar.DAY_OF_WEEK);
        // For example, 2023-12-31 is a Sunday, so 202353 is accepted. 2021-12-31 is a Friday, so
        // 202153 is rejected.
        if (firstDayOfWeek != Calendar.SUNDAY) {
            //There are 52 weeks in the year
            return currWeek >= 1 && currWeek <= FIFTY_TWO_WEEK;
        } else {
            //There are 53 weeks in the year
            return currWeek >= 1 && currWeek <= FIFTY_THREE_WEEK;
        }
    }

    /**
     * Convert the timestamp to a yyyyMMdd date in the given time zone
     */
    public static int dateFromTimestamp(long timestamp, String timeZone) {
        // TimeZone.getTimeZone falls back to GMT for an unknown ID, so a bad zone string gives the
        // UTC date.
        Calendar calen = Calendar.getInstance(TimeZone.getTimeZone(timeZone));
        calen.setTimeInMillis(timestamp);

        int year = calen.get(Calendar.YEAR);
        // Calendar months are 0-based.
        int month = calen.get(Calendar.MONTH) + 1;
        int monthDay = calen.get(Calendar.DAY_OF_MONTH);

        StringBuilder dateBuilder = new StringBuilder();
        // Month and day are zero-padded so the result is always yyyyMMdd, e.g. 5 March 2021 gives
        // 20210305.
        if (month < 10) {
            dateBuilder.append(year).append("0").append(month);
        } else {
            dateBuilder.append(year).append(month);
        }

        if (monthDay < 10) {
            dateBuilder.append("0").append(monthDay);
        } else {
            dateBuilder.append(monthDay);
        }

        return ConvertUtils.parseInt(dateBuilder.toString());
    }

    /**
     * Date to string in the default pattern
     */
    public static String dateToString(Date date) {
        return dateToString(date, DEFAULT_PATTERN);
    }

    /**
     * Date to string with milliseconds
     */
    public static String dateToStringWithMs(Date date) {
        return dateToString(date, DEFAULT_PATTERN_WITH_MS);
    }

    /**
     * Gets the week of the day of the date in the year
     */
    public static int dateWeekFromDate(int date) {
        Calendar calendar = Calendar.getInstance();

        // An unparseable date gives timestamp 0, so the week of the epoch date is returned.
        long currTime = stringToTimestamp(date + "", DEFAULT_DATE);

        calendar.setTimeInMillis(currTime);
        // Only the first day of the week is changed. The minimal days in the first week still come
        // from the locale, which affects WEEK_OF_YEAR.
        calendar.setFirstDayOfWeek(Calendar.MONDAY);

        int currYear = calendar.get(Calendar.YEAR);
        int currWeek = calendar.get(Calendar.WEEK_OF_YEAR);
        int currMonth = calendar.get(Calendar.MONTH);

        //Cross year: week 1 falling in December belongs to the next year
        if ((currWeek == 1) && (currMonth == Calendar.DECEMBER)) {
            // For example, Monday 2024-12-30 is in week 1 and is reported as 202501.
            currYear++;
        }

        StringBuilder YYWW = new StringBuilder();
        // The week is zero-padded to two digits, e.g. 2021 week 7 gives 202107.
        if (currWeek < 10) {
            YYWW.append(currYear).append("0").append(currWeek);
        } else {
            YYWW.append(currYear).append(currWeek);
        }

        return ConvertUtils.parseInt(YYWW.toString());
    }

    /**
     * Get the year of the date
     */
    public static long dateYearFromDate(long date) {
        // The long is read as yyyyMM, e.g. 202110 gives 2021.
        long currTime = stringToTimestamp(date + "", DEFAULT_MONTH);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(currTime);
        //Get year
        return calendar.get(Calendar.YEAR);
    }

    /**
     * Delete the second-level timestamp of the millisecond timestamp
     */
    public static long deleteSecondLevelTimestamps(long timestamp) {
        // A value whose decimal text is shorter than 11 characters is not treated as a millisecond
        // timestamp and gives -1.
        if (String.valueOf(timestamp).length() < 11) {
            return -1;
        }

        // This is the remainder within the current minute. For example, 1600000123456 has a
        // remainder of 43456, so the result is 1600000080000.
        long deleteTimestamp = timestamp % (1000 * 60);
        return new BigDecimal(timestamp).subtract(new BigDecimal(deleteTimestamp)).longValue();
    }

    /**
     * get format seconds (mm:ss)
     *
     * @param seconds Time
     * @return format seconds
     */
    public static String formatSeconds(int seconds) {
        // Zero or a negative value gives "00:00".
        if (seconds <= 0) {
            return "00:00";
        }
        if (seconds < 60) {
            return String.format(Locale.getDefault(), "00:%02d", seconds % 60);
        }
        // Minutes are not capped at 59, e.g. 3725 gives "62:05".
        int minute = seconds / 60;
        int second = seconds % 60;
        return String.format(Locale.getDefault(), "%02d:%02d", minute, second);
    }

    /**
     * Get the current time
     */
    public static String getCurrentDate(String pattern) {
        // Each formatting helper creates its own Date for the call.
        Date now = new Date(System.currentTimeMillis());
        SimpleDateFormat format = DateUtils.genSimpleDateFormat(pattern);
        return format.format(now);
    }

    /**
     * Gets the current time, time format yyyy-MM-dd HH:mm:ss
     */
    public static String getCurrentDateDefault() {
        Date now = new Date(System.currentTimeMillis());
        SimpleDateFormat format = DateUtils.genSimpleDateFormat(DateUtils.DEFAULT_PATTERN);
        return format.format(now);
    }

    /**
     * Get which week of the year the date is in, week starts from Monday
     */
    public static int getCurrentWeek(long date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(date);
        calendar.setFirstDayOfWeek(Calendar.MONDAY);

        int currYear = calendar.get(Calendar.YEAR);
        int currWeek = calendar.get(Calendar.WEEK_OF_YEAR);
        int currMonth = calendar.get(Calendar.MONTH);

        //Cross year: week 1 falling in December belongs to the next year
        if ((currWeek == 1) && (currMonth == Calendar.DECEMBER)) {
            currYear++;
        }

        StringBuilder YYWW = new StringBuilder();
        // This unpadded text is replaced below when the week is below 10, e.g. 2021 week 8 gives
        // 202108.
        YYWW.append(currYear).append(calendar.get(Calendar.WEEK_OF_YEAR));

        if (currWeek < 10) {
            YYWW.setLength(0);
            YYWW.append(currYear).append("0").append(calendar.get(Calendar.WEEK_OF_YEAR));
        }


        return ConvertUtils.parseInt(YYWW.toString());
    }

    /**
     * Convert the timestamp to a date string
     */
    public static String getDateFromTimestamp(long timestamp) {
        SimpleDateFormat format = DateUtils.genSimpleDateFormat(DateUtils.PATTERN_SECOND);
        return format.format(new Date(timestamp));
    }

    /**
     * Get the number of days between two points
     */
    public static long getDayInterval(long date1, long date2) {
        // The raw offset leaves out daylight saving, so day boundaries fall on standard-time
        // midnights.
        long time = TimeZone.getDefault().getRawOffset();
        // The +1 cancels out in the subtraction. The result is positive when date1 is the later
        // date.
        long dayNumber1 = (date1 + time) / ONE_DAY + 1;
        long dayNumber2 = (date2 + time) / ONE_DAY + 1;
        return new BigDecimal(dayNumber1).subtract(new BigDecimal(dayNumber2)).longValue();
    }

    /**
     * Gets the last day of the month to which this date belongs
     */
    public static int getEndDateOfMonth(long date) {
        Calendar calen = Calendar.getInstance();
        calen.setTimeInMillis(date);
        // The actual maximum follows leap years, e.g. February 2024 gives 29.
        calen.set(Calendar.DAY_OF_MONTH, calen.getActualMaximum(Calendar.DAY_OF_MONTH));

        int year = calen.get(Calendar.YEAR);
        int month = calen.get(Calendar.MONTH) + 1;
        int monthDay = calen.get(Calendar.DAY_OF_MONTH);

        StringBuilder dateBuilder = new StringBuilder();
        if (month < 10) {
            // The day is not padded, but the last day of a month is always 28 or more, so it is
            // always two digits, e.g. 20240229.
            dateBuilder.append(year).append("0").append(month).append(monthDay);
        } else {
            dateBuilder.append(year).append(month).append(monthDay);
        }

        return ConvertUtils.parseInt(dateBuilder.toString());
    }

    /**
     * Gets the last day of the month to which this date belongs
     *
     */
    public static int getEndDateOfMonthByDate(int date) {
        return getEndDateOfMonth(stringToTimestamp(String.valueOf(date), "yyyyMMdd"));
    }

    /**
     * Gets the date of the last day of the week in which the day is located
     */
    public static int getEndDateOfWeek(long date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(date);

        // The first day must be set before DAY_OF_WEEK. Then Sunday resolves to the end of a
        // Monday-based week, e.g. Wednesday 2021-11-17 gives 20211121.
        calendar.setFirstDayOfWeek(Calendar.MONDAY);
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
        long timestamp = calendar.getTimeInMillis();
        return ConvertUtils.parseInt(timestampToString(timestamp, "yyyyMMdd"));
    }

    /**
     * Get the last month of the day in the year
     * Return parameters yyyyMM
     */
    public static int getEndMontyOfYear(long date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(date);
        // Only the day of month is kept, and December has 31 days, so the month cannot overflow.
        // Only yyyyMM is read.
        calendar.set(Calendar.MONTH, Calendar.DECEMBER);

        long timestamp = calendar.getTimeInMillis();
        return ConvertUtils.parseInt(timestampToString(timestamp, "yyyyMM"));
    }

    public static long getEndMontyOfYearByDate(long date) {
        return getEndMontyOfYear(stringToTimestamp(String.valueOf(date), DEFAULT_MONTH));
    }


    /**
     * Gets the date of the end of the week in which the day is located
     */
    public static int getEndTimestampOfWeekByDate(int date) {
        long currTime = stringToTimestamp(date + "", DEFAULT_DATE);

        Calendar date2 = Calendar.getInstance();
        date2.setTimeInMillis(currTime);

        date2.setFirstDayOfWeek(Calendar.MONDAY);
        date2.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);

        long timestamp = date2.getTimeInMillis();
        return ConvertUtils.parseInt(timestampToString(timestamp, DEFAULT_DATE));
    }

    /**
     * get the period of the hour
     */
    public static String getHourSegment(int date) {
        // For example, 9 gives "09:00 - 09:59". The calendar is lenient, so 24 rolls over to
        // "00:00 - 00:59".
        int hour = date;
        SimpleDateFormat dateFormat = DateUtils.genSimpleDateFormat("HH:mm");
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        Date fromDate = calendar.getTime();
        String from = dateFormat.format(fromDate);

        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 0);
        Date toDate = calendar.getTime();
        String to = dateFormat.format(toDate);

        return from + " - " + to;
    }

    /**
     * get the last timestamp of a day
     */
    public static long getLastTimestampOfDay(long timestamp) {
        // The string round trip works at second precision, so the result ends at 23:59:59.000.
        // getLastTimestampOfToday ends at .999 instead.
        String dateString = timestampToString(timestamp, DAY_PATTERN);
        return stringToTimestamp(dateString + LAST_TIME_OF_DAY, DEFAULT_PATTERN);
    }

    /**
     * Gets the time the day ended today
     *
     * @param date The timestamp of today
     * @return The end time of today
     */
    public static long getLastTimestampOfToday(long date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(date);

        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);

        return calendar.getTimeInMillis();
    }

    /**
     * Gets the yesterday's end time
     * data is the timestamp of today
     */
    public static long getLastTimestampOfYesterday(long date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(date);

        // add, unlike roll, carries across the year, so 1 January moves to 31 December of the
        // previous year.
        calendar.add(Calendar.DAY_OF_YEAR, -1);

        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);

        return calendar.getTimeInMillis();
    }

    /**
     * Get the last day of the month according to the date
     */
    public static int getMaxDayOfMonth(String date, String format) {
        Calendar calendar = Calendar.getInstance();
        long timestamp = stringToTimestamp(date, format);
        calendar.setTimeInMillis(timestamp);
        // Adding a month clamps to the last valid day, e.g. 31 January goes to 29 February 2024.
        // Then day 1 minus one day gives the last day of the original month, e.g. "2024-02-10"
        // gives 29.
        calendar.add(Calendar.MONTH, 1);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.add(Calendar.DATE, -1);
        return calendar.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * Gets the date of next Monday
     */
    public static int getNextMondayData(int date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setFirstDayOfWeek(Calendar.MONDAY);
        calendar.setTimeInMillis(stringToTimestamp(String.valueOf(date), DEFAULT_DATE));

        // The result is always the Monday strictly after the date, so a Monday moves a full week.
        // For example, Friday 2021-11-19 gives 20211122.
        switch (calendar.get(Calendar.DAY_OF_WEEK)) {
            case Calendar.MONDAY:
                calendar.add(Calendar.DAY_OF_YEAR, 7);
                break;
            case Calendar.TUESDAY:
                calendar.add(Calendar.DAY_OF_YEAR, 6);
                break;
            case Calendar.WEDNESDAY:
                calendar.add(Calendar.DAY_OF_YEAR, 5);
                break;
            case Calendar.THURSDAY:
                calendar.add(Calendar.DAY_OF_YEAR, 4);
                break;
            case Calendar.FRIDAY:
                calendar.add(Calendar.DAY_OF_YEAR, 3);
                break;
            case Calendar.SATURDAY:
                calendar.add(Calendar.DAY_OF_YEAR, 2);
                break;
            case Calendar.SUNDAY:
                calendar.add(Calendar.DAY_OF_YEAR, 1);
                break;
            default:
                Logger logger = Plugin.get(Logger.class);
                Object[] args = new Object[0];
                logger.i(TAG, "week is error", args);
                CompressLogger.instance().log(3, 925, TAG, "week is error", args);
                break;
        }

        long timestamp = calendar.getTimeInMillis();
        return ConvertUtils.parseInt(timestampToString(timestamp, "yyyyMMdd"));
    }

    /**
     * Gets the start date of next month
     */
    public static int getNextMonthStartDate(int date) {
        long small = stringToTimestamp(date + "", DEFAULT_DATE);

        Calendar small1 = Calendar.getInstance();
        small1.setTimeInMillis(small);

        // Adding a month to the 31st clamps to a shorter month. Setting day 1 afterwards still
        // gives the first of the next month, e.g. 20211231 gives 20220101.
        small1.add(Calendar.MONTH, 1);
        small1.set(Calendar.DAY_OF_MONTH, 1);

        small1.set(Calendar.HOUR_OF_DAY, 0);
        small1.set(Calendar.MINUTE, 0);
        small1.set(Calendar.SECOND, 0);
        small1.set(Calendar.MILLISECOND, 0);

        return ConvertUtils.parseInt(timestampToString(small1.getTimeInMillis(), DEFAULT_DATE));
    }

    /**
     * Gets the first month of next year
     */
    public static long getNextYearStartMonth(long date) {
        // The input is read as yyyyMM, e.g. 202110 gives 202201.
        long timestamp = stringToTimestamp(date + "", DEFAULT_MONTH);

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timestamp);
        calendar.add(Calendar.YEAR, 1);
        calendar.set(Calendar.MONTH, Calendar.JANUARY);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        String dateS = DateUtils.timestampToString(calendar.getTimeInMillis(), DEFAULT_MONTH);
        return ConvertUtils.parseLong(dateS);
    }

    /**
     * Get the selected date and time in the specified format
     *
     * @param patton date format
     * @param time selected date and time
     * @return The selected date and time in the specified format
     */
    public static String getSelectedDateFromFormat(String patton, Date time) {
        SimpleDateFormat simpleDateFormat = DateUtils.genSimpleDateFormat(patton);
        return simpleDateFormat.format(time);
    }

    /**
     * Gets the date of the month's start date
     */
    public static int getStartDateOfMonth(long date) {
        Calendar calen = Calendar.getInstance();
        calen.setTimeInMillis(date);
        calen.set(Calendar.DAY_OF_MONTH, 1);
        calen.set(Calendar.HOUR_OF_DAY, 0);
        calen.set(Calendar.MINUTE, 0);
        calen.set(Calendar.SECOND, 0);
        calen.set(Calendar.MILLISECOND, 0);

        long timestamp = calen.getTimeInMillis();
        return ConvertUtils.parseInt(timestampToString(timestamp, "yyyyMMdd"));
    }

    /**
     * Gets the date of the month's start date
     */
    public static int getStartDateOfMonthByDate(int date) {
        return getStartDateOfMonth(stringToTimestamp(String.valueOf(date), DEFAULT_DATE));
    }

    /**
     * Gets the date of the start date of the week in which the date is located
     */
    public static int getStartDateOfWeek(long date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(date);
        calendar.setFirstDayOfWeek(Calendar.MONDAY);
        // Because weeks start on Monday, a Sunday maps back six days, e.g. Sunday 2021-11-21 gives
        // 20211115.
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);

        long timestamp = calendar.getTimeInMillis();
        return ConvertUtils.parseInt(timestampToString(timestamp, "yyyyMMdd"));
    }

    /**
     * Gets the start date of the week in which the date is located
     */
    public static int getStartDateOfWeekByDate(int date) {
        long currTime = stringToTimestamp(date + "", DEFAULT_DATE);
        Calendar date2 = Calendar.getInstance();
        date2.setTimeInMillis(currTime);
        date2.setFirstDayOfWeek(Calendar.MONDAY);
        date2.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        return ConvertUtils.parseInt(timestampToString(date2.getTimeInMillis(), DEFAULT_DATE));
    }

    /**
     * Gets the first month of the year of the date as an integer yyyyMM
     */
    public static int getStartMonthOfYear(long date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(date);
        // January has 31 days, so keeping the day of month cannot roll into February.
        calendar.set(Calendar.MONTH, Calendar.JANUARY);

        long timestamp = calendar.getTimeInMillis();
        return ConvertUtils.parseInt(timestampToString(timestamp, "yyyyMM"));
    }

    public static long getStartMonthOfYearByDate(long date) {
        return getStartMonthOfYear(stringToTimestamp(String.valueOf(date), DEFAULT_MONTH));
    }


    /**
     * Get the timestamp for today's start time
     */
    public static long getStartTimestampOfToday(long date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        return calendar.getTimeInMillis();
    }

    /**
     * Gets the timestamp for the start time yesterday
     * date is the timestamp of today
     */
    public static long getStartTimestampOfYesterday(long date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(date);

        calendar.add(Calendar.DAY_OF_YEAR, -1);

        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        return calendar.getTimeInMillis();
    }

    /**
     * whether the two timestamps fall on the same UTC day
     */
    public static boolean isSameDate(long date1, long date2) {
        // Days are counted from the epoch in UTC with no zone offset, e.g. 86399999 and 86400000
        // are on different days.
        long span = date1 / ONE_DAY - date2 / ONE_DAY;
        return span == 0;
    }

    /**
     * parse timestamp to date string
     */
    public static String parseTimestampToDate(String timestamp, String dateFormat) {
        // An unparseable timestamp becomes -1, which formats as one millisecond before the epoch.
        long longTime = ConvertUtils.parseLong(timestamp);
        SimpleDateFormat format = DateUtils.genSimpleDateFormat(dateFormat);
        return format.format(new Date(longTime));
    }

    /**
     * Turn a string to a timestamp
     */
    public static long stringToTimestamp(String date, String pattern) {
        SimpleDateFormat format = DateUtils.genSimpleDateFormat(pattern);

        Date result = null;
        try {
            result = format.parse(date);
        } catch (ParseException e) {
            Logger logger = Plugin.get(Logger.class);
            Object[] args = new Object[0];
            logger.e(TAG, "stringToTimestamp ParseException", args);
            CompressLogger.instance().log(5, 924, TAG, "stringToTimestamp ParseException", args);
        }

        // A failed parse returns 0, so the ByDate helpers then work on the epoch date in the
        // default time zone.
        return result == null ? 0 : result.getTime();
    }

    /**
     * Timestamp to string in the given pattern
     */
    public static String timestampToString(long time, String patten) {
        return dateToString(new Date(time), patten);
    }

    /**
     * Timestamp to string with milliseconds
     */
    public static String timestampToStringWithMs(long time) {
        return dateToStringWithMs(new Date(time));
    }

    public static String dateToString(Date date, String patten) {
        SimpleDateFormat format = DateUtils.genSimpleDateFormat(patten);
        return format.format(date);
    }

    public static String timestampToString(long time) {
        return dateToString(new Date(time));
    }
}
