/*
 * Handles second-resolution time strings in the "yyyy-MM-dd HH:mm:ss" pattern, computes a timer
 * interval in seconds from two response headers, and reads the package name from the context held
 * by BaseUtils. currentTimeString writes text that secondsSince reads back, giving the whole
 * seconds elapsed since that moment.
 */
package app.audio.util;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.huawei.audiodevicekit.utils.LogUtils;

import okhttp3.Response;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateTimeUtils {
    private static final String TAG = "l";

    /**
     * 日期转换
     *
     * @param dateFormater yyyy-MM-dd HH:mm:ss
     * @return 秒数
     */
    public static int secondsSince(String dateFormater) {
        // A new formatter per call, using the default time zone, the same as currentTimeString
        // uses.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date currentDate = new Date();
        Date lastCheckDate = new Date();

        // If parsing fails, lastCheckDate keeps the time taken just above, so the result is about
        // 0 instead of an error.
        try {
            lastCheckDate = sdf.parse(dateFormater);
        } catch (ParseException e) {
            LogUtils.debug("parse fail");
        }

        long diff = currentDate.getTime() - lastCheckDate.getTime();
        // Milliseconds are truncated to whole seconds; a time in the future gives a negative
        // result.
        return (int) (diff / 1000);
    }

    /**
     * 当前时间转为字符串
     *
     * @return "yyyy-MM-dd HH:mm:ss"格式的时间
     */
    public static String currentTimeString() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date currentDate = new Date();
        return sdf.format(currentDate);
    }

    /**
     * 获取定时开关时间间隔
     *
     * @param response duration时间，deviation时间
     * @return 时间间隔
     */
    public static int getIntervalSeconds(Response response) {
        // Returned unchanged when either header is absent or empty.
        int intervalTime = 604800;

        String duration = response.header("duration");
        LogUtils.debug(TAG, "duration" + " == " + duration);
        String deviation = response.header("deviation");
        LogUtils.debug(TAG, "deviation" + " == " + deviation);
        if (TextUtils.isEmpty(duration) || TextUtils.isEmpty(deviation)) {
            return intervalTime;
        }

        long deviationInt;
        long dInt = 0;

        deviationInt = NumberParser.parseLongOrDefault(deviation.trim());
        dInt = NumberParser.parseLongOrDefault(duration.trim());

        // duration counts hours and deviation counts seconds: duration "2" with deviation "30"
        // gives 7230. A header that does not parse as a long counts as -1, so duration "x" with
        // deviation "30" gives -3570.
        intervalTime = (int) ((dInt * 60 * 60) + deviationInt);
        LogUtils.debug(TAG, "intervalTime" + " == " + intervalTime);
        return intervalTime;
    }

    private static Activity currentActivity = null;

    public static Activity getCurrentActivity() {
        return currentActivity;
    }

    /**
     * 获取当前App包名
     *
     * @return App包名
     */
    public static String getAppPackageName() {
        // Empty string while BaseUtils holds no context.
        Context context = BaseUtils.getInstance().getContext();
        if (context == null) {
            LogUtils.debug(TAG, "getPackageName context is null");
            return "";
        }
        return context.getPackageName();
    }
}
