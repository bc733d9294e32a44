/*
 * Produces the current time as a "yyyy-MM-dd HH:mm:ss" string, checks strings against that shape,
 * and widens a date-only string to the same shape. getNtpTime reads the local clock when the
 * system provider reports API level 2 or automatic time is off; otherwise it reads
 * HwNtpTrustedTimeEx. An IllegalStateException from either path gives an empty string. The two
 * shared format objects define the date-only and full layouts that these methods use.
 */
package app.jump.helper;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import app.audio.util.BaseUtils;

import com.huawei.audiodevicekit.drouter.service.system.SystemProvider;
import com.huawei.audiodevicekit.drouter.helper.DRouterHelper;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.utils.DeviceTimeUtils;
import com.huawei.audiodevicekit.utils.LogUtils;

import huawei.android.util.HwNtpTrustedTimeEx;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class NtpTimeUtils {
    private static final String TAG = "NtpTime";

    /**
     * 格式化日期：只保留年月日
     */
    @SuppressLint("SimpleDateFormat")
    public static final SimpleDateFormat dateFormat =
        new SimpleDateFormat("yyyy-MM-dd");

    /**
     * 格式化日期：保留年月日时分秒
     */
    @SuppressLint("SimpleDateFormat")
    public static final SimpleDateFormat dateTimeFormat =
        new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    public static String getNtpTime() {
        try {
            SystemProvider systemProvider = DRouterHelper.create(SystemProvider.class,
                "/cloudenvironment/service/CloudEnvironmentApi");
            // Either condition selects the local clock. A null provider does not select it by
            // itself, so without a provider the choice rests only on the auto-time setting.
            if ((systemProvider != null && systemProvider.getApiLevel() == 2) || DeviceTimeUtils.isAutoTimeOff(
                BaseUtils.getInstance().getContext())) {
                long time = System.currentTimeMillis();
                String timeString = dateTimeFormat.format(new Date(time));
                LogUtils.logInfo(TAG, "localTime timeFormat = %s", timeString);
                CompressLogger.instance().log(3, 3142, TAG, "localTime timeFormat = %s", new Object[]{timeString});
                return timeString;
            }
            long ntpTime = HwNtpTrustedTimeEx.getInstance(
                BaseUtils.getInstance().getContext()).currentTimeMillis();
            String timeString = dateTimeFormat.format(new Date(ntpTime));
            LogUtils.logInfo(TAG, "getNtpTime timeFormat = %s", timeString);
            CompressLogger.instance().log(3, 3143, TAG, "getNtpTime timeFormat = %s", new Object[]{timeString});
            return timeString;
        } catch (IllegalStateException e) {
            String message = String.valueOf(e.getMessage());
            LogUtils.logError(TAG, "getNtpTime IllegalStateException:%s", message);
            CompressLogger.instance()
                .log(5, 3144, TAG, "getNtpTime IllegalStateException:%s", new Object[]{message});
            return "";
        }
    }

    public static boolean isDateTimeValid(String dateTime) {
        if (TextUtils.isEmpty(dateTime)) {
            return false;
        }
        // Only the digit layout and separators are checked, not value ranges; a string without the
        // seconds part, or with extra text, fails.
        String fullFormatRegex = "^\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}$";
        return dateTime.matches(fullFormatRegex);
    }

    public static String normalizeDate(String inputDate) {
        String normalizedDate = "";
        try {
            // 解析输入日期（只保留年月日）
            Date date = dateFormat.parse(inputDate);

            if (date != null) {
                normalizedDate = dateTimeFormat.format(date);
            }

        } catch (ParseException e) {
            String message = String.valueOf(e.getMessage());
            LogUtils.logError(TAG, "ParseException:%s", message);
            CompressLogger.instance().log(5, 3145, TAG, "ParseException:%s", new Object[]{message});
            return "";
        }
        return normalizedDate;
    }
}
