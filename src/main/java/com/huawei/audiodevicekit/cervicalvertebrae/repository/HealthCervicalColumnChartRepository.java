/*
 * Loads neck posture statistics and neck load (fatigue) results for day, week, month and year
 * views, and hands every result to the Callback given at construction instead of returning it. For
 * the current period it rebuilds figures live from today's raw sensor rows through
 * NeckHealthManager and HealthCervicalIndexUtil. For past periods it reads precomputed rows from
 * the DaoRegistry tables and parses their JSON. When stored rows are missing or hold invalid JSON,
 * it either asks HistoryCloudDataManager for the data, passing the same callback, or delivers an
 * empty analysis, depending on a cloud flag read once when the object is built. The public query
 * methods pick a private loader by a type string such as dayStat or monthStat.
 */
package com.huawei.audiodevicekit.cervicalvertebrae.repository;

import androidx.annotation.NonNull;

import com.huawei.aifitness.neckhealth.NeckHealthManager;
import com.huawei.aifitness.neckhealth.bean.NeckData;
import com.huawei.aifitness.neckhealth.bean.NeckResult;
import com.huawei.aifitness.neckhealth.bean.NeckStatistics;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.GlassHealthBean;
import com.huawei.audiodevicekit.cervicalvertebrae.bean.FatigueAnalysisData;
import com.huawei.audiodevicekit.cervicalvertebrae.bean.NeckBearWeightIndexResult;
import com.huawei.audiodevicekit.cervicalvertebrae.bean.NeckBearWeightViewInfo;
import com.huawei.audiodevicekit.cervicalvertebrae.bean.NeckResultListBean;
import com.huawei.audiodevicekit.cervicalvertebrae.cloud.HealthyCervicalUiUtils;
import com.huawei.audiodevicekit.cervicalvertebrae.cloud.HistoryCloudDataManager;
import com.huawei.audiodevicekit.cervicalvertebrae.cloud.NeckResultMapper;
import com.huawei.audiodevicekit.cervicalvertebrae.cloud.HealthCervicalIndexUtil;
import com.huawei.audiodevicekit.cervicalvertebrae.cloud.HealthyCervicalHttpUtils;
import com.huawei.audiodevicekit.cervicalvertebrae.room.provider.DaoRegistry;
import com.huawei.audiodevicekit.cervicalvertebrae.room.table.HealthDayInfo;
import com.huawei.audiodevicekit.cervicalvertebrae.room.table.HealthDayWearIndexInfo;
import com.huawei.audiodevicekit.cervicalvertebrae.room.table.HealthMonthInfo;
import com.huawei.audiodevicekit.cervicalvertebrae.room.table.HealthOriginalInfo;
import com.huawei.audiodevicekit.cervicalvertebrae.room.table.HealthWeekInfo;
import com.huawei.audiodevicekit.cervicalvertebrae.room.table.HealthYearInfo;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.DateUtils;
import com.huawei.audiodevicekit.kitutils.utils.GsonUtils;
import com.huawei.audiodevicekit.kitutils.utils.StringUtils;
import com.huawei.audiodevicekit.utils.AppContextHolder;
import com.huawei.audiodevicekit.utils.LogUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Description: HealthCervicalColumnChartRepository
 */
public class HealthCervicalColumnChartRepository implements NeckBearWeightContract {
    private static final String TAG = "HealthCervicalColumnChartRepository";

    /**
     * Receives every loaded result; each loader reports through it, and the cloud manager is
     * handed the same reference so it can reply when stored data is missing.
     */
    private Callback view;

    /**
     * Read once, when the instance is created, so a later change to the cloud sync setting only
     * affects repositories built afterwards. When false, missing stored data yields an empty
     * analysis instead of a cloud request.
     */
    private boolean cloudEnabled = HealthyCervicalHttpUtils.isCloudSyncAllowed();

    /**
     * The callback must be set before any query, since every loader calls it without a null check.
     */
    public HealthCervicalColumnChartRepository(Callback clientMonthView) {
        this.view = clientMonthView;
    }

    @Override
    public void queryNeckStatistics(final long timestamp) {
        // Today's bounds come from the current clock, not from the argument, so the argument only
        // decides between a future day, today and a past day.
        long startOfDay = DateUtils.getStartTimestampOfToday(System.currentTimeMillis());
        long endOfDay = DateUtils.getLastTimestampOfToday(System.currentTimeMillis());

        LogUtils.i(TAG, "queryBearWeightIndex(): timestamp=%s,startOfDay=%s,endOfDay=%s", timestamp, startOfDay,
                endOfDay);
        CompressLogger.instance().log(3, 1184, TAG,
                "queryBearWeightIndex(): timestamp=%s,startOfDay=%s,endOfDay=%s", timestamp, startOfDay, endOfDay);

        // A timestamp after the end of today can have no data, so an empty view info is delivered
        // at once.
        if (timestamp > endOfDay) {
            view.onBearWeightLoaded(new NeckBearWeightViewInfo(), timestamp);
            return;
        }

        // For today the index is computed live from raw samples; other days read the stored daily
        // index row instead.
        boolean isCurrentDay = timestamp >= startOfDay && timestamp <= endOfDay;
        // 是否是今天
        if (isCurrentDay) {
            NeckBearWeightViewInfo info = buildBearWeightInfo(startOfDay, endOfDay);
            view.onBearWeightLoaded(info, timestamp);
        } else {
            // The day wear index table is keyed by the date as a yyyyMMdd number, so the timestamp
            // is formatted and parsed to a long to build the key.
            NeckBearWeightIndexResult bearWeightIndexResult = DaoRegistry.getHealthDayWearIndexDao()
                    .getResultByTime2(Long.parseLong(DateUtils.timestampToString(timestamp, "yyyyMMdd")));

            if (bearWeightIndexResult != null) {
                // The stored index array is expanded into view info, and the stored result is
                // attached so the callback sees both the parsed series and the record it came
                // from.
                NeckBearWeightViewInfo bearWeightViewInfo = HealthCervicalIndexUtil
                        .parseIndexArray2(bearWeightIndexResult.getIndexArray());
                bearWeightViewInfo.setNeckBearWeightIndexResult(bearWeightIndexResult);
                view.onBearWeightLoaded(bearWeightViewInfo, timestamp);
            } else {
                // No stored row for that past day: with cloud sync on, the cloud manager is asked
                // to fetch it and report to the same callback; otherwise an empty view info is
                // delivered so the offline path still answers the caller.
                if (cloudEnabled) {
                    LogUtils.w(TAG, "queryBearWeightIndex(): Obtaining data from the cloud is not supported.");
                    CompressLogger.instance().log(4, 1186, TAG,
                            "queryBearWeightIndex(): Obtaining data from the cloud is not supported.");
                    HistoryCloudDataManager.getInstance().fetchTodayData(timestamp, view);
                } else {
                    LogUtils.i(TAG, "queryBearWeightIndex(): get data failed, db not exist data and "
                            + "not allow get data form cloud");
                    CompressLogger.instance().log(3, 1185, TAG,
                            "queryBearWeightIndex(): get data failed, db not exist data and "
                                    + "not allow get data form cloud");
                    view.onBearWeightLoaded(new NeckBearWeightViewInfo(), timestamp);
                }
            }
        }
    }

    @Override
    public void queryBearWeight(String type, long timestamp) {
        // Only monthStat and yearStat have a fatigue loader; any other type, such as dayStat,
        // produces no callback at all. The type must be non-null, since a switch on a null String
        // throws NullPointerException.
        switch (type) {
            case "monthStat":
                loadMonthFatigue(timestamp);
                break;
            case "yearStat":
                loadYearFatigue(timestamp);
                break;
            default:
                break;
        }
    }

    @Override
    public void queryWeightView(String type, long timestamp) {
        // Unknown types produce no callback. The monthStat loader's return value is dropped here
        // because that loader already reports to the callback itself.
        switch (type) {
            case "dayStat":
                loadDayStatistics(timestamp);
                break;
            case "weekStat":
                loadWeekStatistics(timestamp);
                break;
            case "monthStat":
                loadMonthStatistics(timestamp);
                break;
            case "yearStat":
                loadYearStatistics(timestamp);
                break;
            default:
                break;
        }
    }

    /**
     * 加载日统计数据
     *
     * @param dateTimestamp 查询日期的时间戳
     */
    private void loadDayStatistics(long dateTimestamp) {
        // Whether the date is today is decided against the current clock; today's statistics are
        // rebuilt by the daily analysis from all of today's raw samples.
        long startOfDay = DateUtils.getStartTimestampOfToday(System.currentTimeMillis());
        long endOfDay = DateUtils.getLastTimestampOfToday(System.currentTimeMillis());
        if (dateTimestamp >= startOfDay && dateTimestamp <= endOfDay) {
            ArrayList<NeckData> neckDatas = queryDayNeckData(startOfDay, endOfDay);
            NeckStatistics dayNeckStatistics = NeckHealthManager.GetDailyAnalysis(neckDatas);
            view.onStatisticsLoaded(dayNeckStatistics);
        } else {
            // Past days read the unmerged day row keyed by the yyyyMMdd number; only the first row
            // of the result is used.
            List<HealthDayInfo> dayInfos = DaoRegistry.getHealthDayDao()
                    .queryNoMerge(StringUtils.toInt(DateUtils.timestampToString(dateTimestamp, "yyyyMMdd")));
            NeckStatistics neckStatistics;
            // Both the total and the per-hour JSON must be present and valid. The emptiness check
            // runs first, so get(0) is only reached on a non-empty list whose first row has both
            // fields.
            if (isDayDataEmpty(dayInfos) || !NeckResultMapper.isValidJson(TAG, dayInfos.get(0).getTotalHealthInfo())
                    || !NeckResultMapper.isValidJson(TAG, dayInfos.get(0).getSubHealthInfo())) {
                if (cloudEnabled) {
                    HistoryCloudDataManager.getInstance().queryHealthyStats(AppContextHolder.getContext(),
                            "dayStat", DateUtils.timestampToString(dateTimestamp, "yyyyMMdd"), view,
                            NeckStatistics.StatisticsType.DAILY);
                } else {
                    // With cloud sync off, an analysis of an empty sample list is delivered so the
                    // view still gets a daily result.
                    neckStatistics = NeckHealthManager.GetDailyAnalysis(new ArrayList<>());
                    view.onStatisticsLoaded(neckStatistics);
                }
            } else {
                NeckResult dayNeckResult = GsonUtils.jsonToObj(dayInfos.get(0).getTotalHealthInfo(), NeckResult.class);
                // The per-hour field holds a bare JSON array, so it is wrapped as the value of
                // hourList to parse into NeckResultListBean; a stored [a,b] is parsed as
                // {"hourList":[a,b]}.
                NeckResultListBean bean = GsonUtils.jsonToObj("{\"hourList\":" + dayInfos.get(0).getSubHealthInfo()
                        + "}", NeckResultListBean.class);
                // The stored total and hourly results are combined as they are, with no
                // recomputation.
                neckStatistics = new NeckStatistics(NeckStatistics.StatisticsType.DAILY, dayNeckResult,
                        bean.getHourList());
                view.onStatisticsLoaded(neckStatistics);
            }
        }
    }

    /**
     * 加载周统计数据
     *
     * @param timestamp 查询日期的时间戳
     */
    private void loadWeekStatistics(long timestamp) {
        // The queried day as a yyyyMMdd integer is compared with the bounds of the current week,
        // both taken from the current clock; a match goes to the live weekly loader.
        int fDate = Integer.parseInt(DateUtils.timestampToString(timestamp, "yyyyMMdd"));
        int startATimeOfWeek = DateUtils.getStartDateOfWeek(System.currentTimeMillis());
        int endATimeOfWeek = DateUtils.getEndDateOfWeek(System.currentTimeMillis());
        if (fDate >= startATimeOfWeek && fDate <= endATimeOfWeek) {
            loadWeekStatistics(startATimeOfWeek, endATimeOfWeek);
        } else {
            // Past weeks need the stored week row, keyed by getCurrentWeek of the timestamp, for
            // the summary, and that week's unmerged day rows for the per-day series.
            List<HealthWeekInfo> healthWeekInfos = DaoRegistry.getHealthWeekDao()
                    .queryByTime(DateUtils.getCurrentWeek(timestamp));
            List<HealthDayInfo> dayInfos = DaoRegistry.getHealthDayDao()
                    .queryNoMergeRange(DateUtils.getStartDateOfWeek(timestamp), DateUtils.getEndDateOfWeek(timestamp));
            // Falls back to the cloud or an empty weekly analysis when either list is empty or the
            // week total is missing or invalid JSON; the day rows' JSON is not checked here.
            if (isWeekDataEmpty(healthWeekInfos, dayInfos)
                    || !NeckResultMapper.isValidJson(TAG, healthWeekInfos.get(0).getTotalHealthInfo())) {
                if (cloudEnabled) {
                    HistoryCloudDataManager.getInstance().queryHealthyStats(AppContextHolder.getContext(),
                            "weekStat", DateUtils.getCurrentWeek(timestamp) + "", view,
                            NeckStatistics.StatisticsType.WEEKLY);
                } else {
                    NeckStatistics weekStatistics = NeckHealthManager.GetTotalAnalysis(new ArrayList<>(),
                            NeckStatistics.StatisticsType.WEEKLY);
                    view.onStatisticsLoaded(weekStatistics);
                }
            } else {
                NeckResult weekNeckResult = GsonUtils.jsonToObj(healthWeekInfos.get(0).getTotalHealthInfo(),
                        NeckResult.class);
                // toWeekResults turns the day rows into the per-day list that is paired with the
                // stored week total.
                ArrayList<NeckResult> weekNeckResults = HistoryCloudDataManager.getInstance().toWeekResults(dayInfos);
                NeckStatistics weekStatistics =
                        new NeckStatistics(NeckStatistics.StatisticsType.WEEKLY, weekNeckResult, weekNeckResults);
                view.onStatisticsLoaded(weekStatistics);
            }
        }
    }

    /**
     * 本周统计，并且更新今天数据
     */
    private void loadWeekStatistics(int startATimeOfWeek, int endATimeOfWeek) {
        // Stored day rows of the current week supply the earlier days; the list stays empty if the
        // query returns null.
        List<HealthDayInfo> dayInfos =
                DaoRegistry.getHealthDayDao().queryNoMergeRange(startATimeOfWeek, endATimeOfWeek);
        ArrayList<NeckResult> weekNeckResults = new ArrayList<>();
        if (dayInfos != null) {
            weekNeckResults = HistoryCloudDataManager.getInstance().toWeekResults(dayInfos);
        }

        // Today's raw samples are read separately because today's entry is recomputed from them
        // and replaces whatever the stored rows gave.
        long startTimestamp = DateUtils.getStartTimestampOfToday(System.currentTimeMillis());
        long endTimestamp = DateUtils.getLastTimestampOfToday(System.currentTimeMillis());
        List<HealthOriginalInfo> healthOriginalInfos =
                DaoRegistry.getHealthOriginalDao().queryByTime(startTimestamp, endTimestamp);

        // With no raw samples today, the week is analysed from stored rows only.
        if (healthOriginalInfos != null && healthOriginalInfos.size() > 0) {
            ArrayList<NeckData> neckDatas = new ArrayList<>();
            Calendar calendar = Calendar.getInstance();
            // DAY_OF_WEEK values do not depend on this setting, which is why the weekday index is
            // mapped by hand below.
            calendar.setFirstDayOfWeek(Calendar.MONDAY);
            for (int j = 0; j < healthOriginalInfos.size(); j++) {
                // A raw sample's row id is read as epoch milliseconds; hour and minute are taken
                // in the default time zone.
                calendar.setTimeInMillis(healthOriginalInfos.get(j).getRowId());
                short hour = (short) calendar.get(Calendar.HOUR_OF_DAY);
                short minute = (short) calendar.get(Calendar.MINUTE);
                // Samples with null or invalid JSON are logged and skipped, so one bad row does
                // not stop the day's analysis.
                if (healthOriginalInfos.get(j).getHealthInfo() == null
                        || !NeckResultMapper.isValidJson(TAG, healthOriginalInfos.get(j).getHealthInfo())) {
                    LogUtils.i(TAG, "originalList.get(i).getHealthInfo() is null i is %s", j);
                    CompressLogger.instance().log(3, 1187, TAG,
                            "originalList.get(i).getHealthInfo() is null i is %s", j);
                    continue;
                }

                GlassHealthBean bean = GsonUtils
                        .jsonToObj(healthOriginalInfos.get(j).getHealthInfo(), GlassHealthBean.class);
                // Only pitch, deflection and status come from the device bean; the third and sixth
                // NeckData fields are fixed at zero.
                neckDatas.add(
                        new NeckData(hour, minute, (short) 0, bean.getPitchAngle(),
                                bean.getDeflectionAngle(), (short) 0, (short) bean.getStatus()));
            }

            // The total of the daily analysis over today's samples becomes today's entry in the
            // week.
            NeckStatistics neckMonthStatistics = NeckHealthManager.GetDailyAnalysis(neckDatas);
            NeckResult todayIndex = neckMonthStatistics.getTotal();
            calendar.setTimeInMillis(startTimestamp);
            // Maps Calendar's Sunday-first numbering to a Monday-first index: Monday (2) gives 0,
            // Saturday (7) gives 5, and Sunday (1) is set to 6.
            int week = calendar.get(Calendar.DAY_OF_WEEK);
            if (week == Calendar.SUNDAY) {
                week = 6;
            } else {
                week = week - 2;
            }
            // The bounds check skips the replacement when the list has no entry at today's index,
            // for example when no day rows were found and the list is empty.
            if (week >= 0 && week < weekNeckResults.size()) {
                weekNeckResults.set(week, todayIndex);
            }
        }

        // Weekly totals are computed from the per-day list, including today's live entry when it
        // was set.
        NeckStatistics weekStatistics =
                NeckHealthManager.GetTotalAnalysis(weekNeckResults, NeckStatistics.StatisticsType.WEEKLY);
        view.onStatisticsLoaded(weekStatistics);
    }

    /**
     * 获取今天的疲劳分析数据
     *
     * @return FatigueAnalysisData
     */
    private FatigueAnalysisData getTodayFatigueData() {
        // Computes today's neck load index from raw samples and returns the fatigue entry under
        // key 24. Returns null when the view info, its result or its fatigue map is absent; the
        // entry itself may also be null.
        long startOfDay = DateUtils.getStartTimestampOfToday(System.currentTimeMillis());
        long endOfDay = DateUtils.getLastTimestampOfToday(System.currentTimeMillis());
        NeckBearWeightViewInfo viewInfo = buildBearWeightInfo(startOfDay, endOfDay);
        if (viewInfo == null || viewInfo.getNeckBearWeightIndexResult() == null
                || viewInfo.getNeckBearWeightIndexResult().getFatigueAnalysisMap() == null) {
            return null;
        }

        return viewInfo.getNeckBearWeightIndexResult().getFatigueAnalysisMap().get(24);
    }

    private void loadYearFatigue(long timestamp) {
        // 组装今天以前的数据
        Calendar queryCalendar = Calendar.getInstance();
        // The bounds Y*100 and (Y+1)*100, for queried year Y, enclose every yyyyMM key of that
        // year, from Y*100+1 for month 01 to Y*100+12 for month 12.
        queryCalendar.setTimeInMillis(timestamp);
        int fromHealthIndex = (queryCalendar.get(Calendar.YEAR) + 0) * 100;
        int toHealthIndex = (queryCalendar.get(Calendar.YEAR) + 1) * 100;
        Map<Integer, NeckBearWeightIndexResult> monthWearHealthMap = DaoRegistry.getHealthMonthWearIndexDao()
                .getResultByTimeRange2(fromHealthIndex, toHealthIndex);
        Map<Integer, FatigueAnalysisData> profile = new HashMap<>();
        // Only months whose stored fatigue map holds an Integer.MAX_VALUE entry contribute;
        // missing results, maps or entries are skipped, so the profile may have gaps.
        for (Map.Entry<Integer, NeckBearWeightIndexResult> entry : monthWearHealthMap.entrySet()) {
            if (entry.getValue() == null || entry.getValue().getFatigueAnalysisMap() == null) {
                continue;
            }
            if (!entry.getValue().getFatigueAnalysisMap().containsKey(Integer.MAX_VALUE)) {
                // 没有年统计的数据
                continue;
            }
            FatigueAnalysisData fatigueAnalysisData = entry.getValue().getFatigueAnalysisMap().get(Integer.MAX_VALUE);
            profile.put(entry.getKey(), fatigueAnalysisData);
        }

        Calendar currentCalendar = Calendar.getInstance();
        // Despite the variable name, the test is for the same year. Past years use stored month
        // rows only, while for the current year the current month is rebuilt from its day rows
        // plus today's live data.
        boolean isCurrentWeek = HealthyCervicalUiUtils.isSameYear(queryCalendar, currentCalendar);
        if (isCurrentWeek) {
            // Day keys of the current month: month key M*100 to (M+1)*100, the way
            // loadMonthFatigue bounds a month.
            List<HealthDayWearIndexInfo> weekWearHealthList = DaoRegistry.getHealthDayWearIndexDao()
                    .queryByRange2((HealthyCervicalUiUtils.getMonthKey(currentCalendar) + 0) * 100,
                            (HealthyCervicalUiUtils.getMonthKey(currentCalendar) + 1) * 100);

            // Today's live fatigue entry is wrapped as a day wear row under today's date key,
            // holding only key 24, so it is summarised together with the stored day rows of the
            // month.
            FatigueAnalysisData todayIndex = getTodayFatigueData();
            if (todayIndex != null) {
                Map<Integer, FatigueAnalysisData> fatigueAnalysisMap = new HashMap<>();
                fatigueAnalysisMap.put(24, todayIndex);
                HealthDayWearIndexInfo newWeekWearHealth = HealthyCervicalUiUtils
                        .createDayWearInfo(HealthyCervicalUiUtils.getDateKey(currentCalendar), GsonUtils
                                .objToJson(new NeckBearWeightIndexResult(null, fatigueAnalysisMap)));
                weekWearHealthList.add(newWeekWearHealth);
            }

            // The combined day rows are summarised, and their Integer.MAX_VALUE entry overwrites
            // any stored value for the current month key in the profile.
            NeckBearWeightIndexResult weekWearResult = HealthyCervicalUiUtils.parseFatigueResult(weekWearHealthList);
            if (weekWearResult != null && weekWearResult.getFatigueAnalysisMap() != null) {
                FatigueAnalysisData fatigueAnalysis = weekWearResult.getFatigueAnalysisMap().get(Integer.MAX_VALUE);
                profile.put(HealthyCervicalUiUtils.getMonthKey(Calendar.getInstance()), fatigueAnalysis);
            }
        }
        // The month-keyed profile is delivered as the fatigue map of a result with no index array.
        NeckBearWeightViewInfo neckBearWeight = new NeckBearWeightViewInfo();
        neckBearWeight.setNeckBearWeightIndexResult(new NeckBearWeightIndexResult(null, profile));
        view.onBearWeightLoaded(neckBearWeight, timestamp);
    }

    /**
     * 加载每个月的疲劳数据并更新视图
     */
    private void loadMonthFatigue(long timestamp) {
        // 组装今天以前的数据
        Calendar queryCalendar = Calendar.getInstance();
        queryCalendar.setTimeInMillis(timestamp);
        // Calendar.MONTH is zero-based, hence the +1. Day keys of the month lie between
        // (Y*100+M)*100 and (Y*100+M+1)*100; month 6 of year Y gives (Y*100+6)*100 to
        // (Y*100+7)*100, enclosing the yyyyMMdd keys of days 01 to 31.
        int fromHealthIndex =
                (queryCalendar.get(Calendar.YEAR) * 100 + (queryCalendar.get(Calendar.MONTH) + 1)) * 100;
        int toHealthIndex =
                (queryCalendar.get(Calendar.YEAR) * 100 + (queryCalendar.get(Calendar.MONTH) + 1)
                        + 1) * 100;
        Map<Integer, NeckBearWeightIndexResult> dayWearHealthMap = DaoRegistry.getHealthDayWearIndexDao()
                .getResultsByTimeRange(fromHealthIndex, toHealthIndex);
        Map<Integer, FatigueAnalysisData> profile = new HashMap<>();
        // Each stored day contributes its key-24 fatigue entry; days lacking a result, a map or
        // that key are left out of the profile.
        for (Map.Entry<Integer, NeckBearWeightIndexResult> entry : dayWearHealthMap.entrySet()) {
            if (entry.getValue() == null || entry.getValue().getFatigueAnalysisMap() == null) {
                continue;
            }
            if (!entry.getValue().getFatigueAnalysisMap().containsKey(24)) {
                continue;
            }
            FatigueAnalysisData fatigueAnalysisData = entry.getValue().getFatigueAnalysisMap().get(24);
            profile.put(entry.getKey(), fatigueAnalysisData);
        }
        // 添加最新的数据
        if (HealthyCervicalUiUtils.isSameMonth(queryCalendar, Calendar.getInstance())) {
            FatigueAnalysisData todayIndex = getTodayFatigueData();
            if (todayIndex != null) {
                profile.put(HealthyCervicalUiUtils.getDateKey(Calendar.getInstance()), todayIndex);
            }
        }

        NeckBearWeightViewInfo neckBearWeight = new NeckBearWeightViewInfo();
        neckBearWeight.setNeckBearWeightIndexResult(new NeckBearWeightIndexResult(null, profile));
        view.onBearWeightLoaded(neckBearWeight, timestamp);
    }

    private ArrayList<NeckData> queryDayNeckData(long startOfDay, long endOfDay) {
        // Returns an empty list, never null, when the range has no raw rows; otherwise
        // HealthyCervicalUiUtils fills the new list from the rows.
        List<HealthOriginalInfo> originalInfos = DaoRegistry.getHealthOriginalDao()
                .queryByTime(startOfDay, endOfDay);
        ArrayList<NeckData> neckDatas = new ArrayList<>();

        if (originalInfos == null || originalInfos.size() <= 0) {
            return neckDatas;
        }
        HealthyCervicalUiUtils.convertOriginalList(originalInfos, neckDatas);
        return neckDatas;
    }


    private NeckBearWeightViewInfo buildBearWeightInfo(long startOfDay, long endOfDay) {
        ArrayList<NeckData> neckDatas;
        NeckBearWeightViewInfo intervalCountIndexList;
        NeckBearWeightViewInfo neckBearWeightViewInfo;
        // Raw samples for the range feed the index computation. The index and the samples then
        // feed the fatigue analysis, whose result is returned.
        neckDatas = queryDayNeckData(startOfDay, endOfDay);
        // 获得每日  坐姿批重 指数
        intervalCountIndexList = HealthCervicalIndexUtil.getNeckBearWeightIndex2(neckDatas);
        // 统计指标
        neckBearWeightViewInfo = HealthCervicalIndexUtil.neckFatigueAnalysis2(intervalCountIndexList, neckDatas);
        return neckBearWeightViewInfo;
    }

    private void loadYearStatistics(long timestamp) {
        // The queried year is compared with the current year, and the current year's month bounds
        // come from the clock rather than from the argument.
        int fYear = Integer.parseInt(DateUtils.timestampToString(timestamp, "yyyy"));
        int fCurrentYear = StringUtils.toInt(DateUtils.timestampToString(System.currentTimeMillis(), "yyyy"));
        int fromStartOfYear = DateUtils.getStartMonthOfYear(System.currentTimeMillis());
        int fromEndOfYear = DateUtils.getEndMontyOfYear(System.currentTimeMillis());
        // 为当前年的话，读取month表
        if (fYear == fCurrentYear) {
            // For the current year, stored month rows are combined with a live rebuild of the
            // current month, and the yearly total is computed from the twelve monthly entries.
            List<HealthMonthInfo> monthList = DaoRegistry.getHealthMonthDao().queryByTimeRange(fromStartOfYear,
                    fromEndOfYear);
            ArrayList<NeckResult> monthNeckResults = buildMonthlyResults(monthList, true);
            NeckStatistics yearNeckStatistics =
                    NeckHealthManager.GetTotalAnalysis(monthNeckResults, NeckStatistics.StatisticsType.YEARLY);
            view.onStatisticsLoaded(yearNeckStatistics);

        } else { // 为其他年的话，读取year表、month表
            // Other years need the stored year row for the total and that year's month rows for
            // the per-month series.
            List<HealthYearInfo> yearList = DaoRegistry.getHealthYearDao().queryByTime(fYear);
            List<HealthMonthInfo> monthList = DaoRegistry.getHealthMonthDao().queryByTimeRange(
                    DateUtils.getStartMonthOfYear(timestamp), DateUtils.getEndMontyOfYear(timestamp));
            NeckStatistics yearStatistics;
            // Falls back to the cloud or an empty yearly analysis when either list is empty or the
            // year total is missing or invalid JSON.
            if (isYearDataEmpty(yearList, monthList) || !NeckResultMapper
                    .isValidJson(TAG, yearList.get(0).getTotalHealthInfo())) {
                if (cloudEnabled) {
                    HistoryCloudDataManager.getInstance()
                            .queryHealthyStats(AppContextHolder.getContext(), "yearStat",
                                    DateUtils.timestampToString(timestamp, "yyyy"), view,
                                    NeckStatistics.StatisticsType.YEARLY);
                } else {
                    yearStatistics =
                            NeckHealthManager.GetTotalAnalysis(new ArrayList<NeckResult>(),
                                    NeckStatistics.StatisticsType.YEARLY);
                    view.onStatisticsLoaded(yearStatistics);
                }
            } else {
                NeckResult yearNeckResult = GsonUtils.jsonToObj(yearList.get(0).getTotalHealthInfo(), NeckResult.class);
                // Stored months are used as they are, without the live current-month rebuild.
                ArrayList<NeckResult> monthNeckResults = buildMonthlyResults(monthList, false);
                yearStatistics = new NeckStatistics(NeckStatistics.StatisticsType.YEARLY, yearNeckResult,
                        monthNeckResults);
                view.onStatisticsLoaded(yearStatistics);
            }
        }
    }

    @NonNull
    private ArrayList<NeckResult> buildMonthlyResults(List<HealthMonthInfo> monthList,
                                                      boolean isUpdateCurrentMonth) {
        // Results are placed by month into a twelve-slot array, since Calendar.DECEMBER is 11;
        // slots without valid data stay null when the array is passed to fillMissing.
        Calendar calendar = Calendar.getInstance();
        NeckResult[] monthNeckResults = new NeckResult[Calendar.DECEMBER + 1];
        for (int i = 0; i < monthList.size(); i++) {
            // The month row id is a yyyyMM number, turned into a timestamp so Calendar gives the
            // zero-based month index; a row for month 03 lands in slot 2.
            calendar.setTimeInMillis(DateUtils.stringToTimestamp(monthList.get(i).getRowId() + "", "yyyyMM"));
            int index = calendar.get(Calendar.MONTH);
            // Rows with null or invalid total JSON are logged and skipped, leaving their slot
            // null.
            if (monthList.get(i).getTotalHealthInfo() == null || !NeckResultMapper
                    .isValidJson(TAG, monthList.get(i).getTotalHealthInfo())) {
                LogUtils.i(TAG, "monthHealthyList.get(i).getTotalHealthInfo() is null i is%s", i);
                CompressLogger.instance().log(3, 1189, TAG,
                        "monthHealthyList.get(i).getTotalHealthInfo() is null i is%s", i);
                continue;
            }

            monthNeckResults[index] = GsonUtils
                    .jsonToObj(monthList.get(i).getTotalHealthInfo(), NeckResult.class);
        }
        // 更新当月数据
        if (isUpdateCurrentMonth) {
            // The rebuild always uses the current time, so it takes the current-month path of
            // loadMonthStatistics; that path also sends the monthly statistics to the callback
            // before the yearly result is sent.
            NeckStatistics monthStatistics = loadMonthStatistics(System.currentTimeMillis());
            // The current month's slot is replaced only when the rebuild produced a total.
            if (monthStatistics != null && monthStatistics.getTotal() != null) {
                calendar.setTimeInMillis(System.currentTimeMillis());
                int index = calendar.get(Calendar.MONTH);
                monthNeckResults[index] = monthStatistics.getTotal();
            }
        }
        return NeckResultMapper.fillMissing(monthNeckResults);
    }


    private NeckStatistics loadMonthStatistics(long curTimeStamp) {
        NeckStatistics monthNeckStatistics = null;
        // The queried day as a yyyyMMdd integer decides between the current month, rebuilt live
        // from day rows plus today's raw samples, and a past month read from stored rows.
        int fDate = Integer.parseInt(DateUtils.timestampToString(curTimeStamp, "yyyyMMdd"));
        int startATimeOfMonth = DateUtils.getStartDateOfMonth(System.currentTimeMillis());
        int endATimeOfMonth = DateUtils.getEndDateOfMonth(System.currentTimeMillis());

        // 本月的，从day表查找
        if (fDate >= startATimeOfMonth && fDate <= endATimeOfMonth) {
            int startATime = startATimeOfMonth;
            int endATime = endATimeOfMonth;
            monthNeckStatistics = queryMonthStatistics(curTimeStamp, startATime, endATime);
        } else { // 其他月的，从month表查找
            int fMonth = Integer.parseInt(DateUtils.timestampToString(curTimeStamp, "yyyyMM"));
            // Past months need the stored month row keyed by the yyyyMM number and that month's
            // unmerged day rows.
            List<HealthMonthInfo> monthInfos = DaoRegistry.getHealthMonthDao().queryByTimestamp(fMonth);
            List<HealthDayInfo> dayInfos = DaoRegistry.getHealthDayDao().queryNoMergeRange(
                    DateUtils.getStartDateOfMonth(curTimeStamp), DateUtils.getEndDateOfMonth(curTimeStamp));
            // Falls back to the cloud or an empty monthly analysis when either list is empty or
            // the month total is missing or invalid JSON.
            if (isMonthDataEmpty(monthInfos, dayInfos) || !NeckResultMapper
                    .isValidJson(TAG, monthInfos.get(0).getTotalHealthInfo())) {
                if (cloudEnabled) {
                    HistoryCloudDataManager.getInstance()
                            .queryHealthyStats(AppContextHolder.getContext(), "monthStat",
                                    DateUtils.timestampToString(curTimeStamp, "yyyyMM"), view,
                                    NeckStatistics.StatisticsType.MONTHLY);
                } else {
                    monthNeckStatistics = NeckHealthManager.GetTotalAnalysis(new ArrayList<>(),
                            NeckStatistics.StatisticsType.MONTHLY);
                    view.onStatisticsLoaded(monthNeckStatistics);
                }
            } else {
                // The per-day series built from the day rows is paired with the stored month
                // total, which is not recomputed.
                ArrayList<NeckResult> monthNeckResults = buildMonthNeckResults(dayInfos, curTimeStamp);
                NeckResult monthNeckResult = GsonUtils
                        .jsonToObj(monthInfos.get(0).getTotalHealthInfo(), NeckResult.class);
                monthNeckStatistics = new NeckStatistics(NeckStatistics.StatisticsType.MONTHLY,
                        monthNeckResult, monthNeckResults);
                view.onStatisticsLoaded(monthNeckStatistics);
            }
        }
        // Stays null when the request went to the cloud, because that result arrives only through
        // the callback; callers must check for null.
        return monthNeckStatistics;
    }

    @NonNull
    private ArrayList<NeckResult> buildMonthNeckResults(List<HealthDayInfo> dayInfos, long curTimeStamp) {
        // Both month loaders build their per-day series through this one call, so they produce it
        // the same way.
        return NeckResultMapper.buildDailyResults(TAG, dayInfos, curTimeStamp);
    }

    /**
     * 查询本月统计数据，并且更新今天数据
     */
    private NeckStatistics queryMonthStatistics(long timestamp, int startATime, int endATime) {
        // Stored day rows give the month's per-day series; the list stays empty if the query
        // returns null.
        List<HealthDayInfo> dayInfos =
                DaoRegistry.getHealthDayDao().queryNoMergeRange(startATime, endATime);
        ArrayList<NeckResult> monthNeckResults = new ArrayList<>();
        if (dayInfos != null) {
            monthNeckResults = buildMonthNeckResults(dayInfos, timestamp);
        }

        long startTimestamp = DateUtils.getStartTimestampOfToday(System.currentTimeMillis());
        long endTimestamp = DateUtils.getLastTimestampOfToday(System.currentTimeMillis());
        // Today's raw samples replace today's entry, following the same steps as the live weekly
        // loader.
        List<HealthOriginalInfo> healthOriginalInfos =
                DaoRegistry.getHealthOriginalDao().queryByTime(startTimestamp, endTimestamp);
        if (healthOriginalInfos != null && healthOriginalInfos.size() > 0) {
            ArrayList<NeckData> neckDatas = new ArrayList<>();
            Calendar calendar = Calendar.getInstance();
            for (int j = 0; j < healthOriginalInfos.size(); j++) {
                calendar.setTimeInMillis(healthOriginalInfos.get(j).getRowId());
                short hour = (short) calendar.get(Calendar.HOUR_OF_DAY);
                short minute = (short) calendar.get(Calendar.MINUTE);
                // Samples with null or invalid JSON are logged and skipped.
                if (healthOriginalInfos.get(j).getHealthInfo() == null
                        || !NeckResultMapper.isValidJson(TAG, healthOriginalInfos.get(j).getHealthInfo())) {
                    LogUtils.i(TAG, "originalList.get(i).getHealthInfo() is null i is%s", j);
                    CompressLogger.instance().log(3, 1188, TAG,
                            "originalList.get(i).getHealthInfo() is null i is%s", j);
                    continue;
                }

                GlassHealthBean bean = GsonUtils
                        .jsonToObj(healthOriginalInfos.get(j).getHealthInfo(), GlassHealthBean.class);
                neckDatas.add(
                        new NeckData(hour, minute, (short) 0, bean.getPitchAngle(),
                                bean.getDeflectionAngle(), (short) 0, (short) bean.getStatus()));
            }
            // The daily analysis total of today's samples becomes today's entry in the month.
            NeckStatistics neckMonthStatistics = NeckHealthManager.GetDailyAnalysis(neckDatas);
            NeckResult todayIndex = neckMonthStatistics.getTotal();
            calendar.setTimeInMillis(startTimestamp);
            // DAY_OF_MONTH is one-based, so today's total goes to index day - 1; the 15th replaces
            // entry 14.
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            monthNeckResults.set(day - 1, todayIndex);
        }

        // The monthly analysis is both sent to the callback and returned, so buildMonthlyResults
        // can reuse its total.
        NeckStatistics monthStatistics =
                NeckHealthManager.GetTotalAnalysis(monthNeckResults, NeckStatistics.StatisticsType.MONTHLY);
        view.onStatisticsLoaded(monthStatistics);
        return monthStatistics;
    }


    private boolean isDayDataEmpty(List<HealthDayInfo> dayInfos) {
        // Empty means no list, no row, or a first row lacking the total or the per-hour JSON;
        // later rows are never inspected.
        return dayInfos == null || dayInfos.size() <= 0 || dayInfos.get(0).getTotalHealthInfo() == null
                || dayInfos.get(0).getSubHealthInfo() == null;
    }

    private boolean isWeekDataEmpty(List<HealthWeekInfo> weekInfos, List<HealthDayInfo> dayInfos) {
        // Week data counts as empty without a week total on its first row or without any day row
        // in the range.
        return weekInfos == null || weekInfos.size() <= 0 || weekInfos.get(0).getTotalHealthInfo() == null
                || dayInfos == null || dayInfos.size() <= 0;
    }

    private boolean isMonthDataEmpty(List<HealthMonthInfo> monthInfos, List<HealthDayInfo> dayInfos) {
        // Month data counts as empty without a month total on its first row or without any day row
        // in the month.
        return monthInfos == null || monthInfos.size() <= 0 || monthInfos.get(0).getTotalHealthInfo() == null
                || dayInfos == null || dayInfos.size() <= 0;
    }

    private boolean isYearDataEmpty(List<HealthYearInfo> yearInfos, List<HealthMonthInfo> monthInfos) {
        // Year data counts as empty without a year total on its first row or without any month row
        // in the year.
        return yearInfos == null || yearInfos.size() <= 0 || yearInfos.get(0).getTotalHealthInfo() == null
                || monthInfos == null || monthInfos.size() <= 0;
    }
}
