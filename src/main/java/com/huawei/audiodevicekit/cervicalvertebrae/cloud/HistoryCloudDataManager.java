/*
 * Loads neck-health history from a cloud API, writes it into the local day, week, month, year and
 * wear-index tables through DaoRegistry, and reports the outcome to a
 * NeckBearWeightContract.Callback. There are two paths. fetchTodayData goes through
 * queryDayFromCloud, which turns one day of raw interval data into a bear-weight view and sends it
 * to onBearWeightLoaded. queryHealthyStats goes through dispatchCloudStats, which picks one save
 * method by statistic key; that method writes rows on BackgroundExecutor and posts a
 * NeckStatistics to onStatisticsLoaded on the main thread. A network type of -1, an empty or
 * rejected reply, or a request error falls back to a null bear weight or an empty statistics
 * object. The class keeps no state besides the singleton reference, so all data lives in the DAOs
 * and the callbacks.
 */
package com.huawei.audiodevicekit.cervicalvertebrae.cloud;

import android.content.Context;
import android.text.TextUtils;


import com.google.gson.JsonSyntaxException;
import com.huawei.aifitness.neckhealth.bean.NeckData;
import com.huawei.aifitness.neckhealth.bean.NeckResult;
import com.huawei.aifitness.neckhealth.bean.NeckStatistics;
import com.huawei.audiodevicekit.cervicalvertebrae.bean.HealthyOriBean;
import com.huawei.audiodevicekit.cervicalvertebrae.bean.NeckBearWeightIndexResult;
import com.huawei.audiodevicekit.cervicalvertebrae.bean.NeckBearWeightViewInfo;
import com.huawei.audiodevicekit.cervicalvertebrae.bean.NeckResultListBean;
import com.huawei.audiodevicekit.cervicalvertebrae.bean.PressureBean;
import com.huawei.audiodevicekit.cervicalvertebrae.repository.NeckBearWeightContract;
import com.huawei.audiodevicekit.cervicalvertebrae.room.provider.DaoRegistry;
import com.huawei.audiodevicekit.cervicalvertebrae.room.table.HealthDayInfo;
import com.huawei.audiodevicekit.cervicalvertebrae.room.table.HealthMonthInfo;
import com.huawei.audiodevicekit.cervicalvertebrae.room.table.HealthWeekInfo;
import com.huawei.audiodevicekit.cervicalvertebrae.room.table.HealthYearInfo;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.DateUtils;
import com.huawei.audiodevicekit.kitutils.utils.GsonUtils;
import com.huawei.audiodevicekit.kitutils.utils.StringUtils;
import com.huawei.audiodevicekit.storage.db.room.manager.DaoManager;
import com.huawei.audiodevicekit.utils.BackgroundExecutor;
import com.huawei.audiodevicekit.utils.AppContextHolder;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.MainThreadExecutor;
import com.huawei.audiodevicekit.utils.NetworkUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 从云端查询颈椎健康历史数据，同步到本地数据库并通过回调通知UI
 */
public class HistoryCloudDataManager {
    private static final String TAG = "HistoryCloudDataManager";

    // 同步云端日期标识
    private static final int YEAR_DIM = 1;

    // 压力分析-日表数据
    private static final String DAY_STATISTIC_ANALYSIS = "dayStat";

    // 压力分析-周表数据
    private static final String WEEK_STATISTIC_ANALYSIS = "weekStat";

    // 压力分析-月表数据
    private static final String MONTH_STATISTIC_ANALYSIS = "monthStat";

    // 压力分析-年表数据
    private static final String YEAR_STATISTIC_ANALYSIS = "yearStat";

    /**
     * Set once by getInstance. The volatile keyword lets the unlocked first check in getInstance
     * see the instance only after it is fully constructed.
     */
    private static volatile HistoryCloudDataManager instance;

    /**
     * There is nothing to initialise, because the class has no instance fields.
     */
    private HistoryCloudDataManager() {

    }

    /**
     * 单例方法
     *
     * @return instance
     */
    public static HistoryCloudDataManager getInstance() {
        // Double-checked locking: the outer check skips the lock once the instance exists. The
        // inner check stops two threads that both saw null from each creating an instance.
        if (instance == null) {
            synchronized (HistoryCloudDataManager.class) {
                if (instance == null) {
                    instance = new HistoryCloudDataManager();
                }
            }
        }
        return instance;
    }

    /**
     * Requests raw interval data for the calendar day that contains cesTimeStamp, and reports the
     * result through onBearWeightLoaded with the same cesTimeStamp. When the network type is -1,
     * the callback gets null at once and no request or database write happens.
     */
    public void fetchTodayData(long cesTimeStamp, NeckBearWeightContract.Callback callback) {
        if (NetworkUtils.getNetworkType(AppContextHolder.getAppContext()) == -1) {
            callback.onBearWeightLoaded(null, cesTimeStamp);
            return;
        }
        // Both bounds fall on the same day, so after yyyyMMdd formatting startTime and endTime are
        // the same eight-digit day string, and the request covers that single day.
        long startTimeStamp = DateUtils.getStartTimestampOfToday(cesTimeStamp);
        long endTimeStamp = DateUtils.getLastTimestampOfToday(cesTimeStamp);
        String startTime = DateUtils.timestampToString(startTimeStamp, "yyyyMMdd");
        String endTime = DateUtils.timestampToString(endTimeStamp, "yyyyMMdd");
        // These Date forms are built only for the two log calls; the request uses the formatted
        // strings.
        Object[] args = {DateUtils.getDateFromTimestamp(startTimeStamp), DateUtils.getDateFromTimestamp(endTimeStamp)};
        LogUtils.logInfo("data_healthy_log", "同步云端原始区间数据，开始时间：%s--结束时间：%s", args);
        CompressLogger.instance().log(3, 1511, "data_healthy_log", "同步云端原始区间数据，开始时间：%s--结束时间：%s", args);
        // From here on, every result reaches the callback asynchronously through the subscription
        // in queryDayFromCloud.
        queryDayFromCloud(startTime, endTime, callback, cesTimeStamp);
    }

    /**
     * 从云端查询健康统计数据，结果通过回调通知UI
     *
     * @param context 上下文
     * @param cesTimeStamp 统计维度
     * @param timeInterval 时间
     * @param callback 数据回调
     * @param type 统计类型
     */
    public void queryHealthyStats(Context context, String cesTimeStamp, String timeInterval,
        NeckBearWeightContract.Callback callback, NeckStatistics.StatisticsType type) {
        // 无效分析结果
        final NeckResult neckResult = NeckResultMapper.emptyResult();
        // 无效结果统计
        NeckStatistics neckStatistics = new NeckStatistics(type, neckResult, new ArrayList<>());
        // The fallback built above is an empty NeckResult with an empty list, tagged with the
        // requested type. Here it is delivered directly on the calling thread, while successful
        // results are posted to the main thread later.
        if (NetworkUtils.getNetworkType(context) == -1) {
            // 本地统计
            callback.onStatisticsLoaded(neckStatistics);
            return;
        }
        // The first argument is always YEAR_DIM (1). cesTimeStamp is the statistic key that
        // dispatchCloudStats matches against "dayStat", "weekStat", "monthStat" or "yearStat".
        // timeInterval is the period that the save methods later turn into a row id. No scheduler
        // is set here, so both lambdas run on whatever thread the observable emits on.
        HealthyCervicalHttpUtils.getCervicalApi().getHealthStatInfos(YEAR_DIM, cesTimeStamp, timeInterval)
          .subscribe(resultStr -> {
                    // An empty reply body skips parsing and sends the empty fallback statistics.
                    if (TextUtils.isEmpty(resultStr)) {
                        // 本地统计
                        LogUtils.logInfo(TAG, "query healthy data from is empty");
                        CompressLogger.instance().log(3, 1526, "HistoryCloudDataManager",
                            "query healthy data from is empty");
                        callback.onStatisticsLoaded(neckStatistics);
                    } else {
                        // The fallback object is passed along so that dispatchCloudStats can still
                        // send it if the reply turns out to be unusable.
                        dispatchCloudStats(resultStr, cesTimeStamp, timeInterval, callback, neckStatistics);
                    }
                },
                throwable -> {
                    // Any request failure is logged with its string form and ends in the same
                    // empty fallback, so the UI always gets a statistics callback on this path.
                    Object[] args = {String.valueOf(throwable)};
                    LogUtils.logError(TAG, "glassDataToCloud exception:%s", args);
                    CompressLogger.instance()
                        .log(5, 1525, "HistoryCloudDataManager", "glassDataToCloud exception:%s", args);
                    // 本地统计
                    callback.onStatisticsLoaded(neckStatistics);
                });
    }

    /**
     * 云端的数据
     *
     * @param result 云端json
     * @param cesTimeStamp 统计维度
     * @param timeInterval 时间
     * @param callback 数据回调
     */
    private void dispatchCloudStats(String result, String cesTimeStamp, String timeInterval,
        NeckBearWeightContract.Callback callback, NeckStatistics neckStatistics) {
        // The reply is parsed into PressureBean, which holds a result code and a data entity with
        // a summary and an interval result list.
        PressureBean pressureBean = GsonUtils.jsonToObj(result, PressureBean.class);
        PressureBean.DataEntity healthyBean = pressureBean.getData();
        String code = pressureBean.getCode();
        // Only a code of "0" with a non-null, non-empty interval list gets through. This guard is
        // what lets the save methods index or loop over getIntervalResultList() without further
        // checks.
        if (!TextUtils.equals(code, "0") || healthyBean == null || healthyBean.getIntervalResultList() == null
            || healthyBean.getIntervalResultList().size() <= 0) {
            // 本地统计
            callback.onStatisticsLoaded(neckStatistics);
            return;
        }
        // Mapping has two steps: first the key string becomes timeDim 0 to 3 (day, week, month,
        // year), and an unknown key leaves it at -1.
        int timeDim = -1;
        switch (cesTimeStamp) {
            case DAY_STATISTIC_ANALYSIS:
                timeDim = 0;
                break;
            case WEEK_STATISTIC_ANALYSIS:
                timeDim = 1;
                break;
            case MONTH_STATISTIC_ANALYSIS:
                timeDim = 2;
                break;
            case YEAR_STATISTIC_ANALYSIS:
                timeDim = 3;
                break;
            default:
                break;
        }
        // timeDim -1 reaches default, which only logs an error, so the callback is not called for
        // an unknown key.
        switch (timeDim) {
            case 0:
                // 从服务器获取日表数据保存在本地
                saveDailyData(healthyBean, timeInterval, callback);
                break;
            case 1:
                // 从服务器获取周表数据保存在本地
                saveWeeklyData(healthyBean, timeInterval, callback);
                break;
            case 2:
                // 从服务器获取月表数据保存在本地
                saveMonthlyData(healthyBean, timeInterval, callback);
                break;
            case 3:
                // 从服务器获取年表数据保存在本地
                saveYearlyData(healthyBean, timeInterval, callback);
                break;
            default:
                LogUtils.logError(TAG, "timeDim is error");
                CompressLogger.instance().log(5, 1512, "HistoryCloudDataManager", "timeDim is error");
                break;
        }
    }

    /**
     * 按天存储对应的subHealthInfo等健康数据信息
     *
     * @param healthyBean 从服务器查询到的数据信息
     */
    private void saveDailyData(PressureBean.DataEntity healthyBean, String timeInterval,
        NeckBearWeightContract.Callback callback) {
        // All database writes and parsing happen in this task on BackgroundExecutor; the caller
        // returns before any of it runs.
        Runnable runnable = () -> {
            HealthDayInfo healthDayInfo = new HealthDayInfo();
            // The summary JSON text becomes the day's total, and the first interval entry's result
            // becomes the sub data. Entry 0 exists because dispatchCloudStats rejects an empty
            // list.
            healthDayInfo.setTotalHealthInfo(healthyBean.getHealthSummary().getResult());
            // intervalResultList存储的时间间隔的压力的具体结果
            healthDayInfo.setSubHealthInfo(healthyBean.getIntervalResultList().get(0).getResult());
            healthDayInfo.setRowId(StringUtils.toInt(timeInterval));
            // Every merge flag is set to 1 without a check here. The weekly and monthly paths
            // instead set flags from whether the result strings are empty.
            healthDayInfo.setDataType(1);
            healthDayInfo.setIsMergedForMonth(1);
            healthDayInfo.setIsMergeHourForCloud(1);
            healthDayInfo.setIsMergedForWeek(1);
            healthDayInfo.setDeviceType(1);
            healthDayInfo.setAccountId(DaoManager.getInstance().getAccountId());
            // The row is written before any parsing, so it is stored even when the JSON below
            // fails to parse.
            DaoRegistry.getHealthDayDao().mergeTodayInsert(healthDayInfo);

            NeckResult neckResult = null;
            NeckResultListBean neckResultListBean = null;
            // 封装实体类
            try {
                neckResult = GsonUtils.jsonToObj(healthyBean.getHealthSummary().getResult(), NeckResult.class);
                // dispatchCloudStats has already rejected a null or empty list, so on that path
                // this branch does not run.
                if (healthyBean.getIntervalResultList() == null || healthyBean.getIntervalResultList().size() <= 0) {
                    LogUtils.logError("data_healthy_log", "从云端同步日表数据压力值数据为null");
                    CompressLogger.instance()
                        .log(5, 1517, "data_healthy_log", "从云端同步日表数据压力值数据为null");
                    return;
                }
                // The interval result text becomes the value of an hourList field so that
                // NeckResultListBean can parse it. For example, a result of [{...},{...}] becomes
                // {"hourList":[{...},{...}]}.
                String stringBuilder = "{\"hourList\":" + healthyBean.getIntervalResultList()
                    .get(0)
                    .getResult() + "}";
                neckResultListBean = GsonUtils.jsonToObj(stringBuilder, NeckResultListBean.class);
            } catch (JsonSyntaxException e) {
                LogUtils.logError("data_healthy_log", "将云端获取的日表数据同步到本地数据库是压力数据转换异常");
                CompressLogger.instance()
                    .log(5, 1518, "data_healthy_log", "将云端获取的日表数据同步到本地数据库是压力数据转换异常");
            }
            // A summary or hour list that did not parse is replaced by an empty result or an empty
            // list, as postStatistics does. The early return above still ends without a callback.
            // 发通知刷新界面
            NeckStatistics neckStatistics = new NeckStatistics(NeckStatistics.StatisticsType.DAILY,
                neckResult != null ? neckResult : NeckResultMapper.emptyResult(),
                neckResultListBean != null ? neckResultListBean.getHourList() : new ArrayList<>());
            // The callback is posted to the main thread because this code runs on a background
            // thread.
            MainThreadExecutor.runOnMainThread(() -> callback.onStatisticsLoaded(neckStatistics));
        };
        BackgroundExecutor.getInstance().execute(runnable);
    }

    /**
     * 存储单个月份的健康数据信息
     *
     * @param healthStr 月份的健康数据
     * @param collectTime 月份标识
     */
    private void saveYearPoint(String healthStr, String collectTime) {
        // Queues a separate background task that writes one month row from a year reply.
        // isMergeForCloud is always 1 and isMergedForYear is always 0, whatever the content of
        // healthStr. The row id is collectTime converted by StringUtils.toInt with no local catch.
        Runnable runnable = () -> {
            HealthMonthInfo healthMonthInfo = new HealthMonthInfo();
            healthMonthInfo.setTotalHealthInfo(healthStr);
            healthMonthInfo.setRowId(StringUtils.toInt(collectTime));
            healthMonthInfo.setIsMergeForCloud(1);
            healthMonthInfo.setIsMergedForYear(0);
            healthMonthInfo.setDataType(1);
            healthMonthInfo.setDeviceType(1);
            healthMonthInfo.setAccountId(DaoManager.getInstance().getAccountId());
            DaoRegistry.getHealthMonthDao().insert(healthMonthInfo);
        };
        BackgroundExecutor.getInstance().execute(runnable);
    }

    /**
     * 按周存储对应的subHealthInfo等健康数据信息
     *
     * @param healthyBean 从服务器查询到的数据信息
     */
    private void saveWeeklyData(PressureBean.DataEntity healthyBean, String timeInterval,
        NeckBearWeightContract.Callback callback) {
        // Writes the week summary row, then one day row per interval entry, keyed by that entry's
        // collectTime. It then builds the weekly result list from those day rows and posts the
        // statistics.
        Runnable runnable = () -> {
            HealthWeekInfo healthWeekInfo = new HealthWeekInfo();
            String healthStr = healthyBean.getHealthSummary().getResult();
            healthWeekInfo.setTotalHealthInfo(healthStr);
            healthWeekInfo.setRowId(StringUtils.toInt(timeInterval));
            healthWeekInfo.setDataType(1);
            healthWeekInfo.setDeviceType(1);
            // An empty week summary marks the week row with 0; any other text marks it with 1.
            if (TextUtils.isEmpty(healthStr)) {
                healthWeekInfo.setIsMergedForCloud(0);
            } else {
                healthWeekInfo.setIsMergedForCloud(1);
            }
            healthWeekInfo.setAccountId(DaoManager.getInstance().getAccountId());
            DaoRegistry.getHealthWeekDao().insertHealthInfo(healthWeekInfo);
            List<PressureBean.DataEntity.IntervalResultListEntity> healthyWeeklist =
                healthyBean.getIntervalResultList();

            HealthDayInfo healthDayInfo;
            ArrayList<HealthDayInfo> dayResultList = new ArrayList<>();
            // No null check is needed here because dispatchCloudStats only lets through a
            // non-empty interval list.
            for (int j = 0; j < healthyWeeklist.size(); j++) {
                healthDayInfo = new HealthDayInfo();
                String dayResult = healthyWeeklist.get(j).getResult();
                healthDayInfo.setTotalHealthInfo(dayResult);
                healthDayInfo.setRowId(StringUtils.toInt(healthyWeeklist.get(j).getCollectTime()));

                healthDayInfo.setDataType(1);
                healthDayInfo.setIsMergedForMonth(1);
                // The hour flag follows each day's own result text, but the week flag follows the
                // week summary. One empty week summary therefore sets isMergedForWeek to 0 on
                // every day row in the loop, while isMergedForMonth is always 1.
                if(TextUtils.isEmpty(dayResult)){
                    healthDayInfo.setIsMergeHourForCloud(0);
                }else{
                    healthDayInfo.setIsMergeHourForCloud(1);
                }

                if (TextUtils.isEmpty(healthStr)) {
                    healthDayInfo.setIsMergedForWeek(0);
                } else {
                    healthDayInfo.setIsMergedForWeek(1);
                }

                healthDayInfo.setDeviceType(1);
                healthDayInfo.setAccountId(DaoManager.getInstance().getAccountId());
                DaoRegistry.getHealthDayDao().mergeTodayInsert(healthDayInfo);
                // The same objects that were just inserted are collected for toWeekResults, so the
                // chart uses exactly the rows written to the table.
                dayResultList.add(healthDayInfo);
            }
            // toWeekResults hands the day rows to NeckResultMapper.buildWeeklyResults.
            ArrayList<NeckResult> weekList = toWeekResults(dayResultList);
            // The log text passed here is used as the error message if the week summary fails to
            // parse in postStatistics.
            postStatistics(healthyBean, callback, weekList,
                "将云端获取的周表数据同步到本地数据库是压力数据转换异常", NeckStatistics.StatisticsType.WEEKLY);
        };
        BackgroundExecutor.getInstance().execute(runnable);
    }

    /**
     * 按月存储对应的subHealthInfo等健康数据信息
     *
     * @param healthyBean 从服务器查询到的数据信息
     */
    private void saveMonthlyData(PressureBean.DataEntity healthyBean, String timeInterval,
        NeckBearWeightContract.Callback callback) {
        // Works like saveWeeklyData at month level. It writes the month summary row
        // (isMergedForYear always 0), then one day row per interval entry, then posts the
        // statistics for a whole month.
        Runnable runnable = () -> {
            HealthMonthInfo healthMonthInfo = new HealthMonthInfo();
            String healthStr = healthyBean.getHealthSummary().getResult();
            healthMonthInfo.setTotalHealthInfo(healthStr);
            healthMonthInfo.setRowId(StringUtils.toInt(timeInterval));
            if (TextUtils.isEmpty(healthStr)) {
                healthMonthInfo.setIsMergeForCloud(0);
            } else {
                healthMonthInfo.setIsMergeForCloud(1);
            }
            healthMonthInfo.setIsMergedForYear(0);
            healthMonthInfo.setDataType(1);
            healthMonthInfo.setDeviceType(1);
            healthMonthInfo.setAccountId(DaoManager.getInstance().getAccountId());
            DaoRegistry.getHealthMonthDao().insert(healthMonthInfo);

            // 将从云端获取的日表数据同步到本地数据库
            List<PressureBean.DataEntity.IntervalResultListEntity> healthyMonthlist =
                healthyBean.getIntervalResultList();
            // 保存到数据库的是具体时间的压力数据值
            HealthDayInfo healthDayInfo;
            ArrayList<HealthDayInfo> dayResultList = new ArrayList<>();
            for (int j = 0; j < healthyMonthlist.size(); j++) {
                healthDayInfo = new HealthDayInfo();
                String dayHealthy = healthyMonthlist.get(j).getResult();
                healthDayInfo.setTotalHealthInfo(dayHealthy);
                healthDayInfo.setRowId(StringUtils.toInt(healthyMonthlist.get(j).getCollectTime()));
                healthDayInfo.setDataType(1);
                // Here the month summary decides isMergedForMonth on every day row, and
                // isMergedForWeek is fixed at 1. This mirrors the weekly path with the two roles
                // swapped.
                if (TextUtils.isEmpty(healthStr)) {
                    healthDayInfo.setIsMergedForMonth(0);
                } else {
                    healthDayInfo.setIsMergedForMonth(1);
                }
                if(TextUtils.isEmpty(dayHealthy)){
                    healthDayInfo.setIsMergeHourForCloud(0);
                }else{
                    healthDayInfo.setIsMergeHourForCloud(1);
                }
                healthDayInfo.setIsMergedForWeek(1);
                healthDayInfo.setDeviceType(1);
                healthDayInfo.setAccountId(DaoManager.getInstance().getAccountId());
                DaoRegistry.getHealthDayDao().mergeTodayInsert(healthDayInfo);
                dayResultList.add(healthDayInfo);
            }
            // timeInterval is read as yyyyMM in fillMonthResults to size the list to the days of
            // that month, so its value must match that pattern.
            ArrayList<NeckResult> dayList = fillMonthResults(dayResultList, timeInterval);
            postStatistics(healthyBean, callback, dayList,
                "将云端获取的月表数据同步到本地数据库是压力数据转换异常", NeckStatistics.StatisticsType.MONTHLY);
        };
        BackgroundExecutor.getInstance().execute(runnable);
    }

    /**
     * 按年存储对应的subHealthInfo等健康数据信息
     *
     * @param healthyBean 从服务器查询到的数据信息
     */
    private void saveYearlyData(PressureBean.DataEntity healthyBean, String timeInterval,
        NeckBearWeightContract.Callback callback) {
        // Writes the year summary row, then one month row per interval entry, builds the yearly
        // result list from the month rows that were kept, and posts the statistics.
        Runnable runnable = () -> {
            HealthYearInfo healthYearInfo = new HealthYearInfo();
            String healthStr = healthyBean.getHealthSummary().getResult();
            healthYearInfo.setTotalHealthInfo(healthStr);
            healthYearInfo.setRowId(StringUtils.toInt(timeInterval));
            if (TextUtils.isEmpty(healthStr)) {
                healthYearInfo.setIsMergedForCloud(0);
            } else {
                healthYearInfo.setIsMergedForCloud(1);
            }
            healthYearInfo.setDataType(1);
            healthYearInfo.setDeviceType(1);
            healthYearInfo.setAccountId(DaoManager.getInstance().getAccountId());
            DaoRegistry.getHealthYearDao().insertHealthInfo(healthYearInfo);

            List<PressureBean.DataEntity.IntervalResultListEntity> healthyYearList =
                healthyBean.getIntervalResultList();
            // dispatchCloudStats rejects a null list, so this only runs when the method is reached
            // some other way. It then returns with no callback.
            if (healthyYearList == null) {
                LogUtils.logInfo("data_healthy_log", "云端获取的年表数据同步到本地数据库插入月表的数据为空");
                CompressLogger.instance()
                    .log(3, 1519, "data_healthy_log", "云端获取的年表数据同步到本地数据库插入月表的数据为空");
                return;
            }
            // A collectTime that could not be converted is marked with -1. That month is then left
            // out of both the inline insert and monthList.
            int rowId;
            // 将从云端获取的月表数据同步到本地数据库
            HealthMonthInfo healthMonthInfo;
            ArrayList<HealthMonthInfo> monthList = new ArrayList<>();
            for (int j = 0; j < healthyYearList.size(); j++) {
                // 这里保存的是某个月的数据
                saveYearPoint(healthyYearList.get(j).getResult(), healthyYearList.get(j).getCollectTime());
                healthMonthInfo = new HealthMonthInfo();
                healthMonthInfo.setTotalHealthInfo(healthyYearList.get(j).getResult());
                // 增加容错性
                try {
                    // The catch only takes effect if StringUtils.toInt throws
                    // NumberFormatException; a returned value is used as is.
                    rowId = StringUtils.toInt(healthyYearList.get(j).getCollectTime());
                } catch (NumberFormatException e) {
                    LogUtils.logError("data_healthy_log", "云端获取的年表数据时间戳转换异常");
                    CompressLogger.instance()
                        .log(5, 1520, "data_healthy_log", "云端获取的年表数据时间戳转换异常");
                    rowId = -1;
                }
                if (rowId != -1) {
                    healthMonthInfo.setRowId(rowId);
                    healthMonthInfo.setIsMergeForCloud(1);
                    healthMonthInfo.setIsMergedForYear(0);
                    healthMonthInfo.setDataType(1);
                    healthMonthInfo.setDeviceType(1);
                    healthMonthInfo.setAccountId(DaoManager.getInstance().getAccountId());
                    DaoRegistry.getHealthMonthDao().insert(healthMonthInfo);
                    monthList.add(healthMonthInfo);
                }
            }
            // toYearResults hands the kept month rows to NeckResultMapper.buildYearlyResults.
            ArrayList<NeckResult> yearList = toYearResults(monthList);
            postStatistics(healthyBean, callback, yearList,
                "将云端获取的年表数据同步到本地数据库是压力数据转换异常", NeckStatistics.StatisticsType.YEARLY);
        };
        BackgroundExecutor.getInstance().execute(runnable);
    }

    /**
     * 因为可能当前脖子压力分析的数据,云端可能没有，所以从云端查询时候，需要判断当前的结果是否能初始化为null
     *
     * @param healthyBean healthyBean
     * @param callback callback
     */
    private void postStatistics(PressureBean.DataEntity healthyBean, NeckBearWeightContract.Callback callback,
        ArrayList<NeckResult> resultList, String tag, NeckStatistics.StatisticsType type) {
        // Called from the weekly, monthly and yearly background tasks. It parses the period
        // summary again, because the save methods stored it only as raw text.
        NeckResult neckResult = null;
        try {
            neckResult = GsonUtils.jsonToObj(healthyBean.getHealthSummary().getResult(), NeckResult.class);
        } catch (JsonSyntaxException jsonSyntaxException) {
            // The tag argument is the caller's message text, so each caller logs its own
            // description of a parse failure.
            LogUtils.logError("data_healthy_log", tag);
            CompressLogger.instance().log(5, 1513, "data_healthy_log", tag);
        }
        // This covers both a parse exception and a null return from jsonToObj, so the callback
        // always receives a non-null NeckResult.
        if (neckResult == null) {
            neckResult = NeckResultMapper.emptyResult();
        }
        // 发通知刷新界面
        NeckStatistics neckStatistics = new NeckStatistics(type, neckResult, resultList);
        // resultList goes into the statistics unchanged; only the summary is replaced when it is
        // missing.
        MainThreadExecutor.runOnMainThread(() -> callback.onStatisticsLoaded(neckStatistics));
    }

    /**
     * Fetches raw interval data (first argument 1) for the day range and always calls
     * onBearWeightLoaded once: with null on a parse failure, an empty list or a request error, and
     * otherwise with the computed view info. On success it also writes a wear-index row for the
     * day.
     */
    private void queryDayFromCloud(String startTime, String endTime, NeckBearWeightContract.Callback callback,
        long cesTimeStamp) {
        // 从云端同步原始日表数据的数据
        HealthyCervicalHttpUtils.getCervicalApi().getHealthRawData(1, startTime, endTime).subscribe(resultStr -> {

                    HealthyOriBean pressureBean;
                    try {
                        // Catching the syntax error here lets a malformed body take the same path
                        // as an empty reply below.
                        pressureBean = GsonUtils.jsonToObj(resultStr, HealthyOriBean.class);
                    } catch (JsonSyntaxException e) {
                        Object[] args = new Object[0];
                        LogUtils.logError(TAG, "queryGlassHistoryData():synCloudManager getOriDataInDayFromCloud error",
                            args);
                        CompressLogger.instance()
                            .log(5, 1521, "HistoryCloudDataManager",
                                "queryGlassHistoryData():synCloudManager getOriDataInDayFromCloud error", args);
                        pressureBean = null;
                    }
                    // A null bean, null data, or a null or empty interval list all count as no
                    // records for the day.
                    if (pressureBean == null || pressureBean.getData() == null
                        || pressureBean.getData().getIntervalResultList() == null
                        || pressureBean.getData().getIntervalResultList().size() <= 0) {
                        Object[] args = new Object[0];
                        LogUtils.logInfo(TAG,
                            "queryGlassHistoryData():The number of original range data records in the request cloud is 0.",
                            args);
                        CompressLogger.instance()
                            .log(3, 1522, "HistoryCloudDataManager",
                                "queryGlassHistoryData():The number of original range data records in the request cloud is 0.",
                                args);
                        // The callback runs before the database write, so the UI is not held up by
                        // the insert.
                        callback.onBearWeightLoaded(null, cesTimeStamp);
                        // 当天写入空的承重指数结果
                        Integer rowId = Integer.parseInt(DateUtils.timestampToString(cesTimeStamp, "yyyyMMdd"));
                        NeckBearWeightIndexResult cervicalEntity = new NeckBearWeightIndexResult();
                        DaoRegistry.getHealthDayWearIndexDao()
                            .insertResult(cervicalEntity, rowId);
                    } else {
                        Object[] args = {pressureBean.getData().getIntervalResultList().size()};
                        LogUtils.logInfo(TAG,
                            "queryGlassHistoryData():Number of original data records in the request cloud：%s",
                            args);
                        CompressLogger.instance()
                            .log(3, 1523, "HistoryCloudDataManager",
                                "queryGlassHistoryData():Number of original data records in the request cloud：%s", args);
                        List<HealthyOriBean.DataEntity.IntervalResultListEntity> pressureResult =
                            pressureBean.getData().getIntervalResultList();

                        // 将脖子压力值原始数据转化为真是的脖子使用情况数据
                        // 脖子使用状态统计
                        ArrayList<NeckData> glassDataList = HealthyCervicalUiUtils.generateNeckDataList(pressureResult);

                        // The index result is computed first because neckFatigueAnalysis2 takes it
                        // together with the same data list.
                        NeckBearWeightViewInfo cervicalPressureResult = HealthCervicalIndexUtil.getNeckBearWeightIndex2(glassDataList);

                        NeckBearWeightViewInfo neckBearWeightViewInfo =
                            HealthCervicalIndexUtil.neckFatigueAnalysis2(cervicalPressureResult, glassDataList);

                        // The view info is passed even if it is null; the database write below
                        // only runs when it is not null.
                        callback.onBearWeightLoaded(neckBearWeightViewInfo, cesTimeStamp);
                        // 同步到本地数据库
                        if (neckBearWeightViewInfo != null) {
                            // 请求的是今天的数据，向缓存数据库插入当天请求到的数据
                            String cloudRowIdInt = pressureResult.get(0)
                                .getCollectTime();
                            try {
                                Integer rowId = Integer.parseInt(
                                    DateUtils.timestampToString(Long.parseLong(cloudRowIdInt), "yyyyMMdd"));
                                DaoRegistry.getHealthDayWearIndexDao()
                                    .insertResult(neckBearWeightViewInfo.getNeckBearWeightIndexResult(),
                                        rowId);
                            } catch (NumberFormatException numberFormatException) {
                                // Either parseLong or parseInt failing lands here. The write is
                                // skipped with only a warning, and the callback has already been
                                // sent.
                                Object[] args1 = {numberFormatException};
                                LogUtils.logWarning(TAG, "NumberFormatException:%s", args1);
                                CompressLogger.instance()
                                    .log(4, 1524, "HistoryCloudDataManager", "NumberFormatException:%s", args1);
                            }
                        }
                    }
                },
                throwable -> {
                    // A request error gives the UI a null result and writes nothing, with no log
                    // entry.
                    callback.onBearWeightLoaded(null, cesTimeStamp);
                });
    }

    /**
     * Builds one slot per day of the month named by timeInterval (yyyyMM) and places each day row
     * by its day of month. The array, with null gaps, is then handed to
     * NeckResultMapper.fillMissing.
     */
    private ArrayList<NeckResult> fillMonthResults(List<HealthDayInfo> healthyInfos, String timeInterval) {
        ArrayList<NeckResult> resultList;
        Calendar calendar = Calendar.getInstance();
        // For a 30-day month maxDay is 30, so slots 0 to 29 are created.
        int maxDay = DateUtils.getMaxDayOfMonth(timeInterval, "yyyyMM");
        Object[] args = new Object[] {maxDay};
        LogUtils.logInfo("data_healthy_log", "补全月缺失的天，该月最大天数为：%s", args);
        CompressLogger.instance().log(3, 1514, "data_healthy_log", "补全月缺失的天，该月最大天数为：%s", args);
        NeckResult[] healthyTimeArray = new NeckResult[maxDay];
        for (int i = 0; i < healthyInfos.size(); i++) {
            // The integer row id is turned back into a string and parsed as yyyyMMdd, so the
            // Calendar gives the day of month for that row.
            long timestamp = DateUtils.stringToTimestamp(String.valueOf(healthyInfos.get(i)
                .getRowId()), "yyyyMMdd");
            calendar.setTimeInMillis(timestamp);
            // A row with no summary text leaves its slot null, and is only logged with its loop
            // index.
            if (healthyInfos.get(i)
                .getTotalHealthInfo() == null) {
                args = new Object[] {i};
                LogUtils.logInfo(TAG, "dayHealthyList.get(i).getHealthInfo() is null  i is%s", args);
                CompressLogger.instance()
                    .log(3, 1515, TAG, "dayHealthyList.get(i).getHealthInfo() is null  i is%s", args);
            } else {
                NeckResult neckResult = null;
                try {
                    neckResult =
                        GsonUtils.jsonToObj(healthyInfos.get(i)
                            .getTotalHealthInfo(), NeckResult.class);
                } catch (JsonSyntaxException e) {
                    args = new Object[] {};
                    LogUtils.logError("data_healthy_log", "补全月压力数据json转换异常");
                    CompressLogger.instance().log(5, 1516, "data_healthy_log", "补全月压力数据json转换异常", args);
                }
                // Day of month 15 goes to index 14. A parse failure stores null, and a later row
                // for the same day overwrites an earlier one.
                healthyTimeArray[calendar.get(Calendar.DAY_OF_MONTH) - 1] = neckResult;
            }
        }
        resultList = NeckResultMapper.fillMissing(healthyTimeArray);
        return resultList;
    }

    /**
     * Delegates the whole conversion of month rows to NeckResultMapper.buildYearlyResults, passing
     * TAG for its logging.
     */
    private ArrayList<NeckResult> toYearResults(List<HealthMonthInfo> resultInfoList) {
        ArrayList<NeckResult> resultList;
        resultList =
            NeckResultMapper.buildYearlyResults(TAG, resultInfoList);
        return resultList;
    }

    /**
     * Public, unlike the other helpers; it delegates to NeckResultMapper.buildWeeklyResults with
     * TAG, just as toYearResults does for years.
     */
    public ArrayList<NeckResult> toWeekResults(List<HealthDayInfo> resultInfoList) {
        ArrayList<NeckResult> resultList;
        resultList =
            NeckResultMapper.buildWeeklyResults(TAG,
                resultInfoList);
        return resultList;
    }
}
