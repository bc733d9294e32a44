/*
 * Rolls stored neck-posture data up into coarser tables: raw readings into day rows, day rows into
 * month and week rows, and month rows into year rows. runMerge runs the four passes in that order
 * on one background task, so day rows written by the first pass can feed the month and week passes
 * in the same run, and month rows can feed the year pass. Each pass starts from the earliest
 * unmerged row and stops short of the period still open. It groups older rows one period at a
 * time, runs the engine's analysis on each group, inserts the summary rows and then flags the
 * source rows as merged. The instance is a lazily created process-wide singleton.
 */
package com.huawei.audiodevicekit.cervicalvertebrae.cloud;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.huawei.aifitness.neckhealth.NeckHealthManager;
import com.huawei.aifitness.neckhealth.bean.NeckData;
import com.huawei.aifitness.neckhealth.bean.NeckResult;
import com.huawei.aifitness.neckhealth.bean.NeckStatistics;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.GlassHealthBean;
import com.huawei.audiodevicekit.cervicalvertebrae.room.provider.DaoRegistry;
import com.huawei.audiodevicekit.cervicalvertebrae.room.table.HealthDayInfo;
import com.huawei.audiodevicekit.cervicalvertebrae.room.table.HealthMonthInfo;
import com.huawei.audiodevicekit.cervicalvertebrae.room.table.HealthOriginalInfo;
import com.huawei.audiodevicekit.cervicalvertebrae.room.table.HealthWeekInfo;
import com.huawei.audiodevicekit.cervicalvertebrae.room.table.HealthYearInfo;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.DateUtils;
import com.huawei.audiodevicekit.kitutils.utils.GsonUtils;
import com.huawei.audiodevicekit.kitutils.utils.StringUtils;
import com.huawei.audiodevicekit.storage.db.room.manager.DaoManager;
import com.huawei.audiodevicekit.utils.BackgroundExecutor;
import com.huawei.audiodevicekit.utils.LogUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class OriConvergeManager {

    private static final String TAG = "OriConvergeManager";
    /**
     * volatile so that the double-checked locking in getInstance publishes a fully built instance
     * to other threads.
     */
    private static volatile OriConvergeManager instance;

    public static OriConvergeManager getInstance() {
        if (instance == null) {
            synchronized (OriConvergeManager.class) {
                if (instance == null) {
                    instance = new OriConvergeManager();
                }
            }
        }
        return instance;
    }

    /**
     * Returns at once; the passes and onComplete run on the BackgroundExecutor thread. If any pass
     * throws, the later passes and the callback do not run.
     */
    public void runMerge(MergeCallback callback) {
        BackgroundExecutor.getInstance().execute(() -> {
            // Only the first element is read, so the merge starts from whichever reading the query
            // returns first, which should be the oldest unmerged one.
            List<HealthOriginalInfo> noConvergeOfHour = DaoRegistry.getHealthOriginalDao()
                    .queryOldNoMerge(DaoManager.getUserInfoDao().getAccountId());
            if (noConvergeOfHour.size() > 0) {
                long earliestNoMergeTime =
                        noConvergeOfHour.get(0).getRowId();
                long todayStartTime = DateUtils.getStartTimestampOfToday(System.currentTimeMillis());
                long todayEndTime = DateUtils.getLastTimestampOfToday(System.currentTimeMillis());
                // Readings from today are left alone while the day is still collecting. The day
                // pass runs only when the oldest unmerged reading falls outside today, and its
                // window ends at today's start.
                if (earliestNoMergeTime < todayStartTime || earliestNoMergeTime > todayEndTime) {
                    mergeToDay(earliestNoMergeTime, todayStartTime, Calendar.getInstance().getTimeZone().getID());
                }
            }
            // Reads day rows after the day pass, so rows that pass just inserted take part.
            List<HealthDayInfo> healthDayInfos = DaoRegistry.getHealthDayDao().queryOldNoMergeForMonth();
            if (healthDayInfos.size() > 0) {
                long earliestTime = healthDayInfos.get(0).getRowId();
                mergeToMonth(earliestTime);
            }

            List<HealthDayInfo> healthForWeekList = DaoRegistry.getHealthDayDao().queryOldNoMergeForWeek();

            if (healthForWeekList.size() > 0) {
                long weekTime = healthForWeekList.get(0).getRowId();
                mergeToWeek(weekTime);
            }

            // Runs after the month pass, so month rows inserted in this run can roll into years.
            List<HealthMonthInfo> healthYearList = DaoRegistry.getHealthMonthDao()
                    .queryOldNoMergeForYear();
            if (healthYearList.size() > 0) {
                long earliestTime = healthYearList.get(0).getRowId();
                mergeToYear(earliestTime);
            }
            callback.onComplete();
        });
    }

    /**
     * Builds one day row for each calendar day that has readings, from the earliest reading's day
     * up to endTime's day, not including it. It inserts the rows first and then sets merge type 1
     * on every raw reading that fed them.
     */
    private void mergeToDay(long earliestTime, long endTime, String currentTimezone) {
        LogUtils.logInfo(TAG, "mergeToDay begin");
        CompressLogger.instance().log(Log.DEBUG, 1089, TAG, "mergeToDay begin");
        ArrayList<HealthDayInfo> mergeForDayList = new ArrayList<>();
        ArrayList<HealthOriginalInfo> allOriginalList = mergeHourlyToDaily(currentTimezone, mergeForDayList,
                DateUtils.getStartTimestampOfToday(earliestTime),
                DateUtils.getLastTimestampOfToday(earliestTime),
                (int) Math.round((endTime - DateUtils.getStartTimestampOfToday(earliestTime)) / (24.0 * 3600 * 1000)));
        // No day in the window had readings, so nothing is inserted or flagged.
        if (mergeForDayList.size() <= 0) {
            return;
        }
        LogUtils.logInfo(TAG, "mergeToday dayInfo size %s", mergeForDayList.size());
        CompressLogger.instance().log(Log.DEBUG, 1090, TAG, "mergeToday dayInfo size %s", mergeForDayList.size());
        DaoRegistry.getHealthDayDao().insertHealthInfos(mergeForDayList);
        LogUtils.logInfo(TAG, "mergeToday insertHealthInfo over");
        CompressLogger.instance().log(Log.DEBUG, 1091, TAG, "mergeToday insertHealthInfo over");
        LogUtils.logInfo(TAG, "mergeToday allOriginalList size is %s", allOriginalList.size());
        CompressLogger.instance().log(Log.DEBUG, 1092, TAG, "mergeToday allOriginalList size is %s", allOriginalList.size());
        DaoRegistry.getHealthOriginalDao().updateMergeType(allOriginalList, 1);
    }

    /**
     * Appends one HealthDayInfo to mergeForDayList for each day that has readings and returns
     * exactly the readings used, so the caller flags only those. currentTime must be a day's
     * start; adding i days through Calendar keeps local midnight across daylight-saving shifts.
     */
    private ArrayList<HealthOriginalInfo> mergeHourlyToDaily(String currentTimezone, ArrayList<HealthDayInfo> mergeForDayList,
                                                             long currentTime, long todayEndTime, int dayCount) {
        ArrayList<HealthOriginalInfo> allOriginalList = new ArrayList<>();
        List<HealthOriginalInfo> curDayList;
        LogUtils.logInfo(TAG, "mergeToday dayCount is %s", dayCount);
        CompressLogger.instance().log(Log.DEBUG, 1093, TAG, "mergeToday dayCount is %s", dayCount);
        // Each pass moves the window forward by one calendar day.
        for (int i = 0; i < dayCount; i++) {
            Calendar dayCalendar = Calendar.getInstance();
            dayCalendar.setTimeInMillis(currentTime);
            dayCalendar.add(Calendar.DAY_OF_MONTH, i);
            long dayStartTime = dayCalendar.getTimeInMillis();
            curDayList = DaoRegistry.getHealthOriginalDao()
                    .queryByTime(dayStartTime, DateUtils.getLastTimestampOfToday(dayStartTime));
            LogUtils.logInfo(TAG, "mergeToday dayHealthList size is %s", curDayList.size());
            CompressLogger.instance().log(Log.DEBUG, 1094, TAG, "mergeToday dayHealthList size is %s", curDayList.size());
            LogUtils.logInfo(TAG, "mergeToday day is %s%s", currentTime,
                    (i * (24L * 3600L * 1000L)));
            CompressLogger.instance().log(Log.DEBUG, 1095, TAG, "mergeToday day is %s%s", currentTime,
                    (i * (24L * 3600L * 1000L)));
            ArrayList<NeckData> cur = new ArrayList<>();
            Calendar calendar = Calendar.getInstance();
            if (curDayList.size() > 0) {
                for (int j = 0; j < curDayList.size(); j++) {
                    // Each reading's rowId is its timestamp. Its local hour and minute, plus the
                    // pitch angle, deflection angle and status from the stored JSON, become one
                    // NeckData sample, with the remaining fields set to zero.
                    Gson gson = new Gson();
                    GlassHealthBean glassHealthBean =
                            gson.fromJson(curDayList.get(j).getHealthInfo(), GlassHealthBean.class);
                    calendar.setTimeInMillis(curDayList.get(j).getRowId());
                    cur.add(new NeckData((short) calendar.get(Calendar.HOUR_OF_DAY),
                            (short) calendar.get(Calendar.MINUTE),
                            (short) 0, glassHealthBean.getPitchAngle(),
                            glassHealthBean.getDeflectionAngle(),
                            (short) 0, (short) glassHealthBean.getStatus()));
                }
                LogUtils.logInfo(TAG, "mergeToday cur size is %s", cur.size());
                CompressLogger.instance().log(Log.DEBUG, 1096, TAG, "mergeToday cur size is %s", cur.size());
                // The engine reduces the day's samples to a total and sub-results, which are
                // stored as JSON in separate columns.
                NeckStatistics neckStatistics = NeckHealthManager.GetDailyAnalysis(cur);
                HealthDayInfo healthInfo = new HealthDayInfo();
                // The row is keyed by the day's date computed in currentTimezone, which the month
                // and week passes later read as a yyyyMMdd date.
                healthInfo.setRowId(DateUtils.dateFromTimestamp(dayStartTime, currentTimezone));
                healthInfo.setDataType(1);
                healthInfo.setDeviceType(1);
                // All four merge flags start at 0, so the month, week and cloud steps all treat
                // this row as pending.
                healthInfo.setIsMergedForMonth(0);
                healthInfo.setIsMergedForWeek(0);
                healthInfo.setIsMergeForCloud(0);
                healthInfo.setIsMergeHourForCloud(0);
                healthInfo.setAccountId(DaoManager.getUserInfoDao().getAccountId());
                healthInfo.setTotalHealthInfo(GsonUtils.objToJson(neckStatistics.getTotal()));
                healthInfo.setSubHealthInfo(GsonUtils.objToJson(neckStatistics.getSubs()));
                mergeForDayList.add(healthInfo);
                allOriginalList.addAll(curDayList);
            }
        }
        return allOriginalList;
    }

    /**
     * earliestTime is a yyyyMMdd day rowId, compared as a number with the current month's first
     * and last dates. If the oldest unmerged day is in this month, the month is still open and
     * nothing is merged. A day on the last date fails the < test, but mergeMonthRange's loop then
     * does nothing because that day is not before startDate.
     */
    private void mergeToMonth(long earliestTime) {
        int startDate = DateUtils.getStartDateOfMonth(System.currentTimeMillis());
        int endDate = DateUtils.getEndDateOfMonth(System.currentTimeMillis());
        if (earliestTime >= startDate && earliestTime < endDate) {
            LogUtils.logInfo(TAG, "mergeToMonth is this month");
            CompressLogger.instance().log(Log.DEBUG, 1097, TAG, "mergeToMonth is this month");
            return;
        }
        ArrayList<HealthMonthInfo> mergeForMonthList = new ArrayList<>();
        ArrayList<HealthDayInfo> allMonthMergeList = mergeMonthRange(startDate, earliestTime, mergeForMonthList);
        LogUtils.logInfo(TAG, "mergeToMonth monthInfo size is %s", mergeForMonthList.size());
        CompressLogger.instance().log(Log.DEBUG, 1098, TAG, "mergeToMonth monthInfo size is %s", mergeForMonthList.size());
        if (mergeForMonthList.size() <= 0) {
            return;
        }
        LogUtils.logInfo(TAG, "mergeToMonth mergeForMonthList size is %s", allMonthMergeList.size());
        CompressLogger.instance().log(Log.DEBUG, 1099, TAG, "mergeToMonth mergeForMonthList size is %s", allMonthMergeList.size());
        // Month rows are stored before the day rows that fed them get their month flag set to 1.
        DaoRegistry.getHealthMonthDao().insertAll(mergeForMonthList);
        DaoRegistry.getHealthDayDao().mergeToMonth(allMonthMergeList, 1);
    }

    /**
     * Walks month by month, from the earliest day's month up to the current month's start date,
     * moving forward with getNextMonthStartDate. Each month that has unmerged day rows yields one
     * HealthMonthInfo keyed yyyyMM. Months with no rows, or whose date will not format, are
     * skipped. Returns every day row that was summarized, for flagging.
     */
    private ArrayList<HealthDayInfo> mergeMonthRange(int startDate, long earliestTime,
                                                      ArrayList<HealthMonthInfo> mergeForMonthList) {
        List<HealthDayInfo> healthDayList;
        ArrayList<HealthDayInfo> allMonthMergeList = new ArrayList<>();
        // The long rowId is a yyyyMMdd date such as 20240115, which fits in an int.
        int currentTime = (int) earliestTime;
        while (currentTime < startDate) {
            LogUtils.logInfo(TAG, "mergeToMonth currentTime is %s", currentTime);
            CompressLogger.instance().log(Log.DEBUG, 1106, TAG, "mergeToMonth currentTime is %s", currentTime);
            healthDayList = DaoRegistry.getHealthDayDao()
                    .queryNoMergeRange(DateUtils.getStartDateOfMonthByDate(currentTime),
                            DateUtils.getEndDateOfMonthByDate(currentTime));
            if (healthDayList.size() <= 0) {
                currentTime = DateUtils.getNextMonthStartDate(currentTime);
                continue;
            }
            LogUtils.logInfo(TAG, "mergeToMonth healthDayList size is %s", healthDayList.size());
            CompressLogger.instance().log(Log.DEBUG, 1107, TAG, "mergeToMonth healthDayList size is %s", healthDayList.size());
            HealthMonthInfo healthMonthInfo = new HealthMonthInfo();
            // Reformats the day as its month, so 20240115 becomes 202401, the month key that
            // buildYearlyResults later parses as yyyyMM.
            String formatStr = DateUtils.timestampToString(
                    DateUtils.stringToTimestamp(currentTime + "", "yyyyMMdd"), "yyyyMM");
            if (TextUtils.isEmpty(formatStr)) {
                currentTime = DateUtils.getNextMonthStartDate(currentTime);
                continue;
            }
            healthMonthInfo.setRowId(StringUtils.toInt(formatStr));
            healthMonthInfo.setDataType(1);
            healthMonthInfo.setDeviceType(1);
            healthMonthInfo.setIsMergedForYear(0);
            healthMonthInfo.setIsMergeForCloud(0);
            // The month's days go to the engine as a full-length daily list with placeholder days,
            // sized from currentTime's month.
            NeckStatistics neckStatistics =
                    NeckHealthManager.GetTotalAnalysis(dailyResultsOfMonth(healthDayList, currentTime),
                            NeckStatistics.StatisticsType.MONTHLY);
            healthMonthInfo.setTotalHealthInfo(GsonUtils.objToJson(neckStatistics.getTotal()));
            healthMonthInfo.setAccountId(DaoManager.getUserInfoDao().getAccountId());
            mergeForMonthList.add(healthMonthInfo);
            allMonthMergeList.addAll(healthDayList);
            currentTime = DateUtils.getNextMonthStartDate(currentTime);
        }
        return allMonthMergeList;
    }

    /**
     * Skips when the oldest unmerged day lies in the current week, with both ends inclusive.
     * Otherwise it summarizes each earlier week, inserts the week rows and sets the week flag on
     * the day rows used.
     */
    private void mergeToWeek(long earliestTime) {
        int startDate = DateUtils.getStartDateOfWeek(System.currentTimeMillis());
        int endDate = DateUtils.getEndDateOfWeek(System.currentTimeMillis());
        if (earliestTime >= startDate && earliestTime <= endDate) {
            LogUtils.logInfo(TAG, "mergeToWeek is in this week");
            CompressLogger.instance().log(Log.DEBUG, 1100, TAG, "mergeToWeek is in this week");
            return;
        }
        ArrayList<HealthWeekInfo> weekHealthList = new ArrayList<>();
        ArrayList<HealthDayInfo> allDayMergeList = mergeDailyToWeek(earliestTime, startDate, weekHealthList);
        LogUtils.logInfo(TAG, "mergeToWeek allDayMergeList size is %s", allDayMergeList.size());
        CompressLogger.instance().log(Log.DEBUG, 1101, TAG, "mergeToWeek allDayMergeList size is %s", allDayMergeList.size());
        if (weekHealthList.size() <= 0) {
            return;
        }
        LogUtils.logInfo(TAG, "mergeToWeek weekHealthList size is %s", weekHealthList.size());
        CompressLogger.instance().log(Log.DEBUG, 1102, TAG, "mergeToWeek weekHealthList size is %s", weekHealthList.size());
        DaoRegistry.getHealthWeekDao().insertHealthInfoList(weekHealthList);
        DaoRegistry.getHealthDayDao().mergeToWeek(allDayMergeList, 1);
    }

    @NonNull
    private ArrayList<HealthDayInfo> mergeDailyToWeek(long earliestTime, int startDate,
                                                        ArrayList<HealthWeekInfo> weekHealthList) {
        ArrayList<HealthDayInfo> allDayMergeList = new ArrayList<>();
        int currentTime = (int) earliestTime;
        List<HealthDayInfo> dayHealthList;
        // Steps one week at a time with getNextMondayData until reaching the current week's start
        // date. Each week that has unmerged days yields one HealthWeekInfo keyed by
        // dateWeekFromDate; a null or empty query skips the week.
        while (currentTime < startDate) {
            dayHealthList = DaoRegistry.getHealthDayDao()
                    .queryNoMergeRange(DateUtils.getStartDateOfWeekByDate(currentTime),
                            DateUtils.getEndTimestampOfWeekByDate(currentTime));
            if (dayHealthList == null || dayHealthList.size() <= 0) {
                currentTime = DateUtils.getNextMondayData(currentTime);
                continue;
            }
            // weeklyResults places each day in a Monday-first slot out of seven before the weekly
            // analysis.
            NeckStatistics neckStatistics =
                    NeckHealthManager.GetTotalAnalysis(weeklyResults(dayHealthList),
                            NeckStatistics.StatisticsType.WEEKLY);
            HealthWeekInfo healthInfo = new HealthWeekInfo();
            healthInfo.setRowId(DateUtils.dateWeekFromDate(currentTime));
            healthInfo.setDataType(1);
            healthInfo.setDeviceType(1);
            healthInfo.setAccountId(DaoManager.getUserInfoDao().getAccountId());
            healthInfo.setTotalHealthInfo(GsonUtils.objToJson(neckStatistics.getTotal()));
            weekHealthList.add(healthInfo);
            currentTime = DateUtils.getNextMondayData(currentTime);
            allDayMergeList.addAll(dayHealthList);
        }
        return allDayMergeList;
    }

    /**
     * Same pattern for years. Here earliestTime is a yyyyMM month rowId, compared with the current
     * year's first and last months, and only earlier years are rolled into HealthYearInfo rows.
     */
    private void mergeToYear(long earliestTime) {
        int startDate = DateUtils.getStartMonthOfYear(System.currentTimeMillis());
        int endDate = DateUtils.getEndMontyOfYear(System.currentTimeMillis());
        if (earliestTime >= startDate && earliestTime <= endDate) {
            LogUtils.logInfo(TAG, "mergeToYear is in this year");
            CompressLogger.instance().log(Log.DEBUG, 1103, TAG, "mergeToYear is in this year");
            return;
        }
        ArrayList<HealthYearInfo> yearHealthList = new ArrayList<>();
        ArrayList<HealthMonthInfo> allMonthList = mergeMonthlyToYear(earliestTime, startDate, yearHealthList);
        LogUtils.logInfo(TAG, "mergeToYear yearList size is %s", yearHealthList.size());
        CompressLogger.instance().log(Log.DEBUG, 1104, TAG, "mergeToYear yearList size is %s", yearHealthList.size());
        LogUtils.logInfo(TAG, "mergeToYear allMonthList size is %s", allMonthList.size());
        CompressLogger.instance().log(Log.DEBUG, 1105, TAG, "mergeToYear allMonthList size is %s", allMonthList.size());
        if (yearHealthList.size() <= 0) {
            return;
        }
        DaoRegistry.getHealthYearDao().insertHealthInfoList(yearHealthList);
        // The month rows used get merge type 1 only after the year rows are stored.
        DaoRegistry.getHealthMonthDao().updateMergeType(allMonthList, 1);
    }

    @NonNull
    private ArrayList<HealthMonthInfo> mergeMonthlyToYear(long earliestTime, int startDate,
                                                             ArrayList<HealthYearInfo> yearHealthList) {
        ArrayList<HealthMonthInfo> allMonthList = new ArrayList<>();
        long currentTime = earliestTime;
        List<HealthMonthInfo> curYearList;
        // Each year from the earliest month's year up to the current year's first month yields at
        // most one HealthYearInfo, built from a 12-slot monthly list.
        while (currentTime < startDate) {
            curYearList = DaoRegistry.getHealthMonthDao().queryByTimeRange(
                    DateUtils.getStartMonthOfYearByDate(currentTime),
                    DateUtils.getEndMontyOfYearByDate(currentTime));
            if (curYearList.size() <= 0) {
                currentTime = DateUtils.getNextYearStartMonth(currentTime);
                continue;
            }
            NeckStatistics neckStatistics =
                    NeckHealthManager.GetTotalAnalysis(monthlyResults(curYearList),
                            NeckStatistics.StatisticsType.YEARLY);
            HealthYearInfo healthInfo = new HealthYearInfo();
            healthInfo.setRowId(DateUtils.dateYearFromDate(currentTime));
            healthInfo.setDataType(1);
            healthInfo.setDeviceType(1);
            healthInfo.setAccountId(DaoManager.getUserInfoDao().getAccountId());
            healthInfo.setTotalHealthInfo(GsonUtils.objToJson(neckStatistics.getTotal()));
            yearHealthList.add(healthInfo);
            allMonthList.addAll(curYearList);
            currentTime = DateUtils.getNextYearStartMonth(currentTime);
        }
        return allMonthList;
    }

    /**
     * Each of these three wrappers binds this class's TAG to one of the mapper's builders.
     */
    @NonNull
    private ArrayList<NeckResult> dailyResultsOfMonth(List<HealthDayInfo> healthDayList, long startDate) {
        return NeckResultMapper.buildDailyResults(TAG, healthDayList, startDate);
    }

    @NonNull
    private ArrayList<NeckResult> weeklyResults(List<HealthDayInfo> healthDayList) {
        return NeckResultMapper.buildWeeklyResults(TAG, healthDayList);
    }

    @NonNull
    private ArrayList<NeckResult> monthlyResults(List<HealthMonthInfo> healthYearList) {
        return NeckResultMapper.buildYearlyResults(TAG, healthYearList);
    }

    /**
     * Invoked once on the background thread, after all four passes have finished without throwing.
     */
    public interface MergeCallback {
        void onComplete();
    }
}
