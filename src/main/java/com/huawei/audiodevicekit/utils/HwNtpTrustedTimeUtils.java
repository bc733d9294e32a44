/*
 * Wraps the platform's HwNtpTrustedTimeEx instance for a Context: one method reads its trusted
 * current time in milliseconds, the other asks it to refresh that time. Both catch
 * NoClassDefFoundError and IllegalStateException. So when the class cannot be loaded or the
 * instance rejects the call, the failure is only logged and the caller gets 0 or nothing. Each
 * step is logged twice, through LogUtils and through CompressLogger with a level and a numeric id.
 */
package com.huawei.audiodevicekit.utils;

import android.content.Context;

import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;

import huawei.android.util.HwNtpTrustedTimeEx;

/**
 * Description: HwNtpTrustedTimeUtils
 */
public class HwNtpTrustedTimeUtils {
    /**
     * get trusted time
     *
     * @param context context
     * @return trusted time
     */
    public static long getTrustedTimeMillis(Context context) {
        // Stays 0 when the call below fails, so callers must read 0 as "no trusted time available"
        // rather than as the epoch.
        long samHwNtpTrustedTimeTime = 0;
        try {
            samHwNtpTrustedTimeTime = HwNtpTrustedTimeEx.getInstance(context).currentTimeMillis();
            LogUtils.logInfo("HwNptTrustedTimeUtils", "use HwNtpTrustedTimeTime : %s", samHwNtpTrustedTimeTime);
            CompressLogger.instance().log(3, 7707, "HwNptTrustedTimeUtils",
                "use HwNtpTrustedTimeTime : %s", new Object[] {samHwNtpTrustedTimeTime});
        } catch (NoClassDefFoundError | IllegalStateException e) {
            LogUtils.logError("HwNptTrustedTimeUtils", "getHwNtpTrustedTimeTime exception!");
            CompressLogger.instance().log(5, 7708, "HwNptTrustedTimeUtils",
                "getHwNtpTrustedTimeTime exception!", new Object[0]);
        }
        return samHwNtpTrustedTimeTime;
    }

    /**
     * the method forceRefreshTrustedTime forces a refresh of the trusted time
     *
     * @param context context
     */
    public static void forceRefreshTrustedTime(Context context) {
        // The refresh outcome is only logged, so callers cannot tell whether the refresh
        // succeeded.
        boolean refreshResult;
        try {
            LogUtils.logInfo("HwNptTrustedTimeUtils", "HwNtpTrustedTimeEx forceRefresh start");
            CompressLogger.instance().log(3, 7704, "HwNptTrustedTimeUtils",
                "HwNtpTrustedTimeEx forceRefresh start", new Object[0]);
            HwNtpTrustedTimeEx trustedTimeInstance = HwNtpTrustedTimeEx.getInstance(context);
            refreshResult = trustedTimeInstance.forceRefresh();
            LogUtils.logInfo("HwNptTrustedTimeUtils", "HwNtpTrustedTimeEx forceRefresh result = %s", refreshResult);
            CompressLogger.instance().log(3, 7705, "HwNptTrustedTimeUtils",
                "HwNtpTrustedTimeEx forceRefresh result = %s", new Object[] {refreshResult});
        } catch (NoClassDefFoundError | IllegalStateException e) {
            // A failure here is logged with the same level number, 3, as the success path above.
            LogUtils.logInfo("HwNptTrustedTimeUtils", "HwNtpTrustedTimeEx forceRefresh exception!");
            CompressLogger.instance().log(3, 7706, "HwNptTrustedTimeUtils",
                "HwNtpTrustedTimeEx forceRefresh exception!", new Object[0]);
        }
    }
}
