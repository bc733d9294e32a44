/*
 * Static entry point to native neck-health code. Three loaders each try System.loadLibrary on one
 * library and report success as a boolean, and the native methods carry this package's bean
 * classes into and out of native code. A caller must load the library that exports a native method
 * before calling that method, or the JVM throws UnsatisfiedLinkError at the call. The class has
 * only static members and a private constructor, so it is never instantiated.
 */
package com.huawei.aifitness.neckhealth;

import com.huawei.aifitness.neckhealth.bean.CourseInfo;
import com.huawei.aifitness.neckhealth.bean.CourseModel;
import com.huawei.aifitness.neckhealth.bean.FinallyResult;
import com.huawei.aifitness.neckhealth.bean.MatchResult;
import com.huawei.aifitness.neckhealth.bean.NeckData;
import com.huawei.aifitness.neckhealth.bean.NeckMotion;
import com.huawei.aifitness.neckhealth.bean.NeckRangeRes;
import com.huawei.aifitness.neckhealth.bean.NeckRangeResult;
import com.huawei.aifitness.neckhealth.bean.NeckRangeState;
import com.huawei.aifitness.neckhealth.bean.NeckResult;
import com.huawei.aifitness.neckhealth.bean.NeckStatistics;
import com.huawei.aifitness.neckhealth.bean.NeckTrend;
import com.huawei.aifitness.neckhealth.bean.NeckWeekReport;
import com.huawei.aifitness.neckhealth.bean.RTNeckData;
import com.huawei.aifitness.neckhealth.bean.RangeState;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.utils.LogUtils;

import java.util.ArrayList;

public class NeckHealthManager {
    private static final String TAG = "NeckHealthManager";

    private NeckHealthManager() {
    }

    /**
     * Returns true once the course library loads. A missing or incompatible library is logged at
     * warning level and reported as false instead of thrown.
     */
    public static boolean loadCoursesJNISo() {
        try {
            System.loadLibrary("NeckHealthCourse");
            return true;
        } catch (UnsatisfiedLinkError e) {
            // One argument array feeds both the logcat line and the compressed log, so the two
            // records carry the same message.
            Object[] args = {e.getMessage()};
            LogUtils.warning(TAG, "UnsatisfiedLinkError:%s", args);
            CompressLogger.instance().log(4, 7830, TAG, "UnsatisfiedLinkError:%s", args);
            return false;
        }
    }

    /**
     * Unlike the other two loaders, a failure here is logged as an error rather than a warning.
     */
    public static boolean loadJNIAssessmentSo() {
        try {
            System.loadLibrary("neckrange0427");
            return true;
        } catch (UnsatisfiedLinkError e) {
            Object[] args = {e.getMessage()};
            LogUtils.error(TAG, "failed to load native library: %s", args);
            CompressLogger.instance().log(5, 7829, TAG, "failed to load native library: %s", args);
            return false;
        }
    }

    /**
     * Follows the same pattern as loadCoursesJNISo. Calling it again after a success is harmless,
     * since loadLibrary ignores repeated loads of the same library name.
     */
    public static boolean loadJNISo() {
        try {
            System.loadLibrary("NeckHealthJni");
            return true;
        } catch (UnsatisfiedLinkError e) {
            Object[] args = {e.getMessage()};
            LogUtils.warning(TAG, "UnsatisfiedLinkError:%s", args);
            CompressLogger.instance().log(4, 7828, TAG, "UnsatisfiedLinkError:%s", args);
            return false;
        }
    }

    /**
     * Each native binds by its JNI name to a function in whichever loaded library exports it, so
     * these names must not change, including their capitals. The bean classes passed here must
     * also keep the field and constructor shapes the native side reads and builds.
     */
    public static native NeckStatistics GetDailyAnalysis(ArrayList<NeckData> dataList);

    public static native int GetDailySuggestion(NeckStatistics statistics);

    public static native int GetNeckIndex(int first, int second, NeckRangeState rangeState, ArrayList<NeckData> dataList, int[] output);

    public static native NeckTrend GetPressureTrend(NeckStatistics current, NeckStatistics previous);

    public static native NeckStatistics GetTotalAnalysis(ArrayList<NeckResult> results, NeckStatistics.StatisticsType statisticsType);

    public static native NeckWeekReport GetWeeklyReport(NeckStatistics statistics);

    public static native int GetWeeklySuggestion(NeckStatistics statistics);

    public static native NeckRangeResult NeckActivity(short[] samples, NeckMotion neckMotion, RangeState rangeState);

    public static native FinallyResult NeckRangeFinallyResult(NeckRangeRes neckRangeRes);

    public static native int courseInit(CourseModel courseModel);

    public static native MatchResult matchNeckPosture(RTNeckData neckData);

    public static native void pause();

    public static native void resume();

    public static native int setCourse(CourseInfo courseInfo);
}
