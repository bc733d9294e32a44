/*
 * Rebuilds the per-day and per-month neck load index tables from raw readings stored locally and,
 * when the SystemUtils device check passes, from raw data fetched from the cloud one day at a
 * time. Each of the two public entry points runs its whole pass on an RxJava io thread. The shared
 * syncing flag lets only one pass run at a time, and each entry point reports back through its
 * callback on success, error or skip. A pass recomputes past days that have local raw records,
 * fills in missing days and months back to a start month, then deletes older index rows. Day
 * batches go through startSync2, which starts them on another io thread and blocks the pass on
 * dataLock's condition until the batch signals or a minute passes.
 */
package com.huawei.audiodevicekit.cervicalvertebrae.cloud;

import com.google.gson.JsonSyntaxException;
import com.huawei.aifitness.neckhealth.bean.NeckData;
import com.huawei.audiodevicekit.cervicalvertebrae.bean.HealthyOriBean;
import com.huawei.audiodevicekit.cervicalvertebrae.bean.NeckBearWeightIndexResult;
import com.huawei.audiodevicekit.cervicalvertebrae.bean.NeckBearWeightViewInfo;
import com.huawei.audiodevicekit.cervicalvertebrae.room.provider.DaoRegistry;
import com.huawei.audiodevicekit.cervicalvertebrae.room.table.HealthOriginalInfo;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.DateUtils;
import com.huawei.audiodevicekit.kitutils.utils.GsonUtils;
import com.huawei.audiodevicekit.storage.db.room.manager.DaoManager;
import com.huawei.audiodevicekit.system.SystemUtils;
import com.huawei.audiodevicekit.utils.LogUtils;



import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import retrofit2.Call;

/**
 * 同步工具类
 */
public class NeckWeightDataSync {
    private static final String TAG = "HealthCervicalComputeUtils";

    /**
     * Floor for the start month of startRequestDataFromCloud2; the later of this and a calendar
     * two years back is used.
     */
    private static final Calendar START_CALENDAR =
        HealthyCervicalUiUtils.createCalendar(2022, Calendar.JANUARY, 1);

    /**
     * Floor for the start month of startGenerateData2, chosen the same way.
     */
    private static final Calendar END_CALENDAR  =
        HealthyCervicalUiUtils.createCalendar(2024, Calendar.JANUARY, 1);

    /**
     * volatile so that the unlocked read in getInstance sees a fully built object once another
     * thread has assigned it.
     */
    private static volatile NeckWeightDataSync instance = null;

    private static final Object INSTANCE_LOCK = new Object();

    /**
     * startSync2 holds this lock while it starts a batch and while it waits, and signalCondition
     * must take it too, so the done signal cannot be sent before the wait has begun.
     */
    private final ReentrantLock dataLock = new ReentrantLock();
    /**
     * True while one of the two public passes runs; a second call during a pass returns at once
     * through its callback and does no work.
     */
    private final AtomicBoolean syncing= new AtomicBoolean(false);

    private final Condition dataCondition = dataLock.newCondition();

    private NeckWeightDataSync() {}

    /**
     * Turns a month key into the base of its day keys, e.g. 202403 becomes 20240300, to which the
     * day of month is added.
     */
    private int toYearMonthBase(int yearMonth) {
        return yearMonth * 100;
    }

    /**
     * Integer division by 100: a day key 20240315 gives the month key 202403, and a month key
     * 202403 gives 2024; both uses appear below.
     */
    private int extractYear(int yearmonth) {
        return yearmonth / 100;
    }

    /**
     * Remainder by 100, the month part of a month key, e.g. 202403 gives 3.
     */
    private int extractMonth(Integer month) {
        return month % 100;
    }

    // 双重校验实例化对象
    public static NeckWeightDataSync getInstance() {
        // Fast path without locking; the second check inside the lock stops two threads that both
        // saw null from each creating an instance.
        if (instance != null) {
            return instance;
        }
        synchronized (INSTANCE_LOCK) {
            if (instance == null) {
                instance = new NeckWeightDataSync();
            }
        }
        return instance;
    }

    /**
     * Its result is treated below as the days already stored for that month key and is removed
     * from request lists.
     */
    private ArrayList<Integer> getStoredDays(Integer yearMonth) {
        return DaoRegistry.getHealthDayWearIndexDao().queryPageByIndex(yearMonth);
    }

    private ArrayList<Integer> getStoredMonths() {
        return DaoRegistry.getHealthMonthWearIndexDao().getMonthTimeList2();
    }

    /**
     * Builds and stores the index of one day key. If the device check fails, only the given local
     * readings are used. Otherwise the day's raw intervals are fetched synchronously on the
     * calling thread and merged with the local readings. A day with no readings at all gets an
     * empty result row.
     */
    private void requestDayData(int day, ArrayList<NeckData> dayWeightInfo) {
        if (!SystemUtils.isHuaweiDevice()) {
            //如果不包含华为设备，使用本地数据算指数
            if (dayWeightInfo != null) {
                computeAndSaveIndex(day, dayWeightInfo);
            } else {
                // An empty result still writes a row for the day.
                DaoRegistry.getHealthDayWearIndexDao()
                    .insertResult(new NeckBearWeightIndexResult(), day);
            }
            return;
        }
        LogUtils.logInfo(
            TAG, "requestOfDay(): request the %s original data from network.", day);
        CompressLogger.instance()
            .log(3, 1416,
                TAG, "requestOfDay(): request the %s original data from network.", day);
        String requestDate = String.valueOf(day);
        // Start and end date are both the day key, so the request covers a single day, in the
        // device's current time zone id.
        Call cloudResult =
            HealthyCervicalHttpUtils.getCervicalApi()
                .getHealthRawDataWithZone(
                    1,
                    requestDate,
                    requestDate,
                    Calendar.getInstance().getTimeZone().getID());
        HealthyOriBean healthyOriBean = null;

        try {
            // execute() blocks until the response arrives; a read or parse failure is logged and
            // the method returns without writing anything for the day.
            healthyOriBean =
                GsonUtils.jsonToObj((String) cloudResult.execute().body(), HealthyOriBean.class);
        } catch (JsonSyntaxException | IOException e) {
            LogUtils.logErrorThrowableFirst(
                TAG, e, "requestOfDay():synCloudManager getOriDataInDayFromCloud error");
            CompressLogger.instance()
                .log(5, 1417,
                    TAG, e, "requestOfDay():synCloudManager getOriDataInDayFromCloud error");
            return;
        }
        if (healthyOriBean != null
            && healthyOriBean.getData() != null
            && healthyOriBean.getData().getIntervalResultList() != null
            && healthyOriBean.getData().getIntervalResultList().size() > 0) {
            LogUtils.logInfo(
                TAG,
                "requestOfDay():Number of original data records in the request cloud：%s",
            healthyOriBean.getData().getIntervalResultList().size());
            CompressLogger.instance()
                .log(3, 1419,
                    TAG,
                    "requestOfDay():Number of original data records in the request cloud：%s",
                    healthyOriBean.getData().getIntervalResultList().size());
            ArrayList<NeckData> dailyList =
                HealthyCervicalUiUtils.generateNeckDataList(
                    healthyOriBean.getData().getIntervalResultList());
            if (dayWeightInfo != null) {
                // Local readings come first and cloud readings after, so in deduplicateByMinute a
                // cloud reading replaces a local one from the same minute; the caller's list is
                // modified.
                dayWeightInfo.addAll(dailyList);
                dailyList = deduplicateByMinute(dayWeightInfo);
            }
            computeAndSaveIndex(day, dailyList);
        } else {
            LogUtils.logInfo(
                TAG, "requestOfDay():The number of original range data records in the request cloud is 0.");
            CompressLogger.instance()
                .log(3, 1418,
                    TAG, "requestOfDay():The number of original range data records in the request cloud is 0.");
            // No cloud intervals: fall back to the local readings, or to an empty result when
            // there are none.
            if (dayWeightInfo != null) {
                computeAndSaveIndex(day, dayWeightInfo);
            } else {
                DaoRegistry.getHealthDayWearIndexDao()
                    .insertResult(new NeckBearWeightIndexResult(), day);
            }
        }
    }

    // 同步数据操作
    private void startSync2(ArrayList<Integer> daysList, Map<Integer, ArrayList<NeckData>> needCompute,OnSyncDoneCallback onSyncDoneCallback) {
        // Empty batch: the callback fires at once and nothing waits, so callers never block on an
        // empty day list.
        if (daysList == null || daysList.size() == 0) {
            if (onSyncDoneCallback != null) {
                onSyncDoneCallback.onDone();
            }
            return;
        }
        LogUtils.logInfo(TAG, "startSync():daysList->%s", Arrays.toString(daysList.toArray()));
        CompressLogger.instance()
            .log(3, 1412, TAG, "startSync():daysList->%s", Arrays.toString(daysList.toArray()));
        // The day requests run through Observable.create while this thread waits below. This keeps each batch of
        // days finished, or at most one minute old, before the next batch starts.
        dataLock.lock();
        try {
            fetchDaysData(daysList, needCompute, onSyncDoneCallback);
            // Returns once the batch callback signals, or after one minute even if the batch is
            // still running; the pass then goes on to its next step either way.
            awaitCondition();
        } finally {
            dataLock.unlock();
        }
    }

    private void awaitCondition() {
        // ReentrantLock allows taking the lock already held by startSync2; await releases every
        // hold while waiting, which is what lets signalCondition take the lock.
        dataLock.lock();
        try {
            dataCondition.await(1, TimeUnit.MINUTES);
        } catch (InterruptedException e) {
            LogUtils.logWarning(TAG, "conditionAwait(): InterruptedException");
            CompressLogger.instance().log(4, 1411, TAG, "conditionAwait(): InterruptedException");
        } finally {
            dataLock.unlock();
        }
    }

    /**
     * Passed as the batch callback; it runs on the io thread that finished the batch and wakes the
     * thread blocked in awaitCondition.
     */
    private void signalCondition() {
        dataLock.lock();
        try {
            dataCondition.signal();
        } finally {
            dataLock.unlock();
        }
    }

    // 删除无效数据
    private void deleteExpiredData(Calendar startCalendar) {
        // Passes one below the start day key and one below the start month key; with keys in the
        // yearMonth*100+day form used elsewhere, start month 202401 on day 1 gives 20240100 and
        // 202400.
        int yearMonthDayInt = HealthyCervicalUiUtils.getDateKey(startCalendar) - 1;
        DaoRegistry.getHealthDayWearIndexDao().deleteByInterval(yearMonthDayInt);
        int yearMonthInt = HealthyCervicalUiUtils.getMonthKey(startCalendar) - 1;
        DaoRegistry.getHealthMonthWearIndexDao().deleteForTimeInterval(yearMonthInt);
        LogUtils.logInfo(TAG, "delLessThanTimeData: delete yearMonthDayInt->%s,yearMonthInt->%s", yearMonthDayInt, yearMonthInt);
        CompressLogger.instance().log(3, 1420, TAG, "delLessThanTimeData: delete yearMonthDayInt->%s,yearMonthInt->%s", yearMonthDayInt, yearMonthInt);
    }

    /**
     * Keeps one reading per minute of day, keyed hour*60+minute (13:05 gives 785); a later item
     * overwrites an earlier one with the same key. The result follows HashMap iteration order, not
     * input order.
     */
    private ArrayList<NeckData> deduplicateByMinute(List<NeckData> list) {
        Map<Integer, NeckData> map = new HashMap<>();
        for (NeckData item : list) {
            int key = item.getHour() * 60 + item.getMinute();
            map.put(key, item);
        }
        return new ArrayList<>(map.values());
    }

    // 计算并保存指数结果
    private void computeAndSaveIndex(int day, ArrayList<NeckData> neckDataList) {
        // The index is computed first and then passed with the same readings into
        // neckFatigueAnalysis2; if either result is null nothing is written and any earlier row
        // for the day stays.
        NeckBearWeightViewInfo viewInfo =
            HealthCervicalIndexUtil.neckFatigueAnalysis2(
            HealthCervicalIndexUtil.getNeckBearWeightIndex2(neckDataList), neckDataList);
        if (viewInfo == null || viewInfo.getNeckBearWeightIndexResult() == null) {
            return;
        }

        DaoRegistry.getHealthDayWearIndexDao()
            .insertResult(viewInfo.getNeckBearWeightIndexResult(), day);
    }

    // 计算月累计数据并更新数据库
    private void generateMonthIndex(int yearmonth) {
        LogUtils.logInfo(TAG, "generatorMonthIndexInfo():yearMonth=%s", yearmonth);
        CompressLogger.instance().log(3, 1415, TAG, "generatorMonthIndexInfo():yearMonth=%s", yearmonth);
        // A month's day keys lie between yearMonth*100 and (yearMonth+1)*100: 202403 queries
        // 20240300 to 20240400, and 202412 queries up to 20241300, which still bounds every
        // December day key.
        NeckBearWeightIndexResult indexResult =
            HealthyCervicalUiUtils.parseFatigueResult(
            DaoRegistry.getHealthDayWearIndexDao()
                .queryByRange2(
                    toYearMonthBase(yearmonth),
                    toYearMonthBase(yearmonth + 1)));

        // The summary is written from whatever day rows exist for the month, however many that is.
        DaoRegistry.getHealthMonthWearIndexDao()
            .insertResult(indexResult, yearmonth);
    }

    // 按天重新计算今天之前的本地原始数据，并删除对应月份的月累计数据
    private void cleanUpOldRecords() {
        // Reads the raw local records of the current account; each record's row id is used as its
        // timestamp in milliseconds.
        List<HealthOriginalInfo> origDataList =
            DaoRegistry.getHealthOriginalDao()
                    .queryByUserId(DaoManager.getUserInfoDao().getAccountId());
        Map<Integer, ArrayList<NeckData>> needCompute = new HashMap<>();
        Calendar now = Calendar.getInstance();

        // Walks the list from its end, so each day's readings are collected in reverse of the
        // query order; records from today onward are skipped.
        for (int i = origDataList.size() - 1; i >= 0; i--) {
            HealthOriginalInfo info = origDataList.get(i);
            long timestamp = info.getRowId();

            // 只处理今天之前的数据
            if (timestamp < DateUtils.getStartTimestampOfToday(System.currentTimeMillis())) {
                Calendar orderSequence = Calendar.getInstance();
                orderSequence.setTimeInMillis(timestamp);
                int yearMonthDay = HealthyCervicalUiUtils.getDateKey(orderSequence);

                if (needCompute.get(yearMonthDay) == null) {
                    ArrayList<NeckData> list = new ArrayList<>();
                    needCompute.put(yearMonthDay, list);
                }

                // Readings that convert to null are dropped, but their day keeps its entry, so the
                // day is still recomputed from the readings that remain, possibly none.
                NeckData neckData = HealthyCervicalUiUtils.getNeckData(
                    now, info);
                ArrayList<NeckData> neckDataList = needCompute.get(yearMonthDay);
                if (neckDataList != null && neckData != null) {
                    neckDataList.add(neckData);
                }
            }
        }
        if (needCompute.size() > 0) {
            // Blocks this pass until the batch finishes or a minute passes; each listed day is
            // recomputed from its local readings, merged with cloud data when that is fetched.
            startSync2(new ArrayList<>(needCompute.keySet()), needCompute, this::signalCondition);
        }

        // The keys here are day keys, so extractYear turns each into its month key before
        // deleteByTime2; a month with several recomputed days is passed once per day. This runs
        // before regenerateMissingMonths, which only rebuilds months that getStoredMonths does not
        // return.
        for (Integer yearMonth : needCompute.keySet()) {
            LogUtils.logInfo(TAG, "delete month %s", extractYear(yearMonth));
            CompressLogger.instance().log(3, 1409, TAG, "delete month %s", extractYear(yearMonth));
            DaoRegistry.getHealthMonthWearIndexDao()
                .deleteByTime2(extractYear(yearMonth));
        }
    }

    // 重新生成不完整的月份数据
    private void regenerateMissingMonths(Calendar startCalendar) {
        // Months from the start month up to, but not including, the current one that have no
        // stored summary, newest first.
        ArrayList<Integer> realMonthList = getRequestYearMonthList2(startCalendar);
        // 处理每一个月的数据，不包含当前月
        for (Integer month : realMonthList) {
            ArrayList<Integer> realDayList = listDaysOfMonth(month);
            // 查询该月数据库已有的数据并做统计
            ArrayList<Integer> daysList = getStoredDays(month);
            // Only the counts are compared: a month whose stored day rows match its calendar
            // length gets its summary built directly. Otherwise only its missing days are
            // requested, and updateDaysWeightInfo then builds the summary.
            if (realDayList.size() == daysList.size()) {
                generateMonthIndex(month);
            } else {
                realDayList.removeAll(daysList);
                LogUtils.logInfo(TAG, "monthint = %s----------%s", month, Arrays.toString(daysList.toArray()));
                CompressLogger.instance().log(3, 1408, TAG, "monthint = %s----------%s", month, Arrays.toString(daysList.toArray()));
                // Blocks per month, so months with gaps are filled one at a time, each bounded by
                // the one-minute wait.
                startSync2(realDayList, null, this::signalCondition);
            }
        }
    }

    private ArrayList<Integer> listDaysOfMonth(Integer yearMonth) {
        // 获得该月的最后一个日期
        int yearCalendarValue = extractYear(yearMonth);
        // Calendar months count from 0, hence the minus one: 202402 becomes year 2024 with month
        // index 1, getActualMaximum gives 29 in that leap year, and the list runs 20240201 to
        // 20240229.
        int monthCalendarValue = extractMonth(yearMonth) - 1;
        Calendar calendarLast = HealthyCervicalUiUtils.createCalendar(yearCalendarValue, monthCalendarValue);
        int lastDayCalendarValue = calendarLast.getActualMaximum(Calendar.DATE);
        ArrayList<Integer> realDayList = new ArrayList<>();
        for (int i = 1; i <= lastDayCalendarValue; i++) {
            realDayList.add(toYearMonthBase(yearMonth) + i);
        }
        return realDayList;
    }

    private ArrayList<Integer> listDaysOfCurrentMonth() {
        // 获取当月今天之前的日期，并删除已经有数据的日期
        ArrayList<Integer> realDayList = new ArrayList<>();
        Calendar now = Calendar.getInstance();
        int month = HealthyCervicalUiUtils.getMonthKey(now);
        int day = now.get(Calendar.DATE);
        // Stops before today's date, so on the first day of a month the list is empty and
        // startSync2 returns without any requests.
        for (int i = 1; i < day; i++) {
            realDayList.add(toYearMonthBase(month) + i);
        }
        realDayList.removeAll(getStoredDays(month));

        return realDayList;
    }

    // 请求现有天数数据
    private void fetchDaysData(ArrayList<Integer> daysList, Map<Integer, ArrayList<NeckData>> needCompute, OnSyncDoneCallback onSyncDoneCallback) {
        LogUtils.logInfo(TAG, "getDaysData()");
        CompressLogger.instance().log(3, 1413, TAG, "getDaysData()");
        // The work runs on an io thread and the callback runs there too, since no observeOn is
        // used. An exception thrown inside the work goes to the error handler, which also calls
        // the callback so the waiting thread wakes early.
        Observable.create(emitter -> {
            updateDaysWeightInfo(daysList, needCompute);
            emitter.onNext(daysList);
        })
        .subscribeOn(Schedulers.io())
        .subscribe(response -> {
            LogUtils.logInfo(TAG, "getDaysData(): complete");
            CompressLogger.instance().log(3, 1422, TAG, "getDaysData(): complete");
            if (onSyncDoneCallback != null) {
                onSyncDoneCallback.onDone();
            }
        }, throwable -> {
            LogUtils.logErrorThrowableFirst(TAG, throwable, "getDaysData(): onError");
            CompressLogger.instance()
                .log(5, 1421, TAG, throwable, "getDaysData(): onError");
            if (onSyncDoneCallback != null) {
                onSyncDoneCallback.onDone();
            }
        });
    }

    // 更新日数据信息
    private void updateDaysWeightInfo(ArrayList<Integer> daysList, Map<Integer, ArrayList<NeckData>> needCompute) {
        LogUtils.logInfo(TAG, "getDaysWeightInfo()");
        CompressLogger.instance().log(3, 1414, TAG, "getDaysWeightInfo()");
        if (daysList == null || daysList.size() == 0) {
            return;
        }

        for (Integer day : daysList) {
            // Days are requested one after another; only the cleanup batch supplies local
            // readings, other batches pass null.
            ArrayList<NeckData> dayWeightInfo = needCompute == null ? null : needCompute.get(day);
            requestDayData(day, dayWeightInfo);
        }

        // 按月生成指数结果
        Set<Integer> monthsSet = new HashSet<>();
        // Collects each distinct month key of the batch, e.g. 20240301 and 20240315 both give
        // 202403.
        for (Integer integer : daysList) {
            monthsSet.add(extractYear(integer));
        }
        Calendar now = Calendar.getInstance();
        int month = HealthyCervicalUiUtils.getMonthKey(now);
        for (Integer yearMonth : monthsSet) {
            // The current month is skipped, matching listMonthsSince, which stops before it.
            if (month != yearMonth) {
                generateMonthIndex(yearMonth);
            }
        }
    }

    // 列出从指定日期所在月到当前月（不含）的所有年月
    private ArrayList<Integer> listMonthsSince(Calendar calendar) {
        int startYear = HealthyCervicalUiUtils.getMonthKey(calendar);
        int currentYear = HealthyCervicalUiUtils.getMonthKey(Calendar.getInstance());
        ArrayList<Integer> monthList = new ArrayList<>();
        int year = startYear;
        // At month 12 the key jumps to the next year's base and the increment below lands on month
        // 1: 202312 becomes 202400, then 202401. The start month is included and the current month
        // is not.
        while (year < currentYear) {
            monthList.add(year);
            if (extractMonth(year) == 12) {
                year = toYearMonthBase(extractYear(year) + 1);
            }
            year++;
        }

        return monthList;
    }

    private ArrayList<Integer> getRequestYearMonthList2(Calendar startCalendar) {
        // 计算月累计 (应该计算的月列表)
        ArrayList<Integer> monthIntList = listMonthsSince(startCalendar);

        // 数据库已经有的月累计列表
        ArrayList<Integer> storedMonths = getStoredMonths();
        // Removing the stored months leaves only those still lacking a summary row.
        monthIntList.removeAll(storedMonths);

        LogUtils.logInfo(
            TAG,
            "getRequestYearMonthList():realMonthList->%s---%s",
            Arrays.toString(storedMonths.toArray()),
            Arrays.toString(monthIntList.toArray()));
        CompressLogger.instance()
            .log(3, 1410,
                TAG,
                "getRequestYearMonthList():realMonthList->%s---%s",
                Arrays.toString(storedMonths.toArray()),
                Arrays.toString(monthIntList.toArray()));
        // 按照年月降序
        Collections.sort(monthIntList, (month1, month2) -> month2 - month1);

        return monthIntList;
    }

    // 主动请求生成数据
    public void startGenerateData2(OnFinishCallback onFinishCallback) {
        // compareAndSet lets one caller start a pass; a caller that loses the race gets its
        // callback at once and no data is rebuilt.
        if (!syncing.compareAndSet(false, true)) {
            LogUtils.logInfo(TAG, "startGenerateData interrupt");
            CompressLogger.instance().log(3, 1407, TAG, "startGenerateData interrupt");
            if (onFinishCallback != null) {
                onFinishCallback.onFinish();
            }
            return;
        }
        syncing.set(true);
        Observable.create(emitter -> {
            // The start is the later of END_CALENDAR and a calendar built from the year two years
            // back, so the range never begins before either of them.
            Calendar twoYearsAgo =
                HealthyCervicalUiUtils.createCalendar(Calendar.getInstance().get(Calendar.YEAR) - 2);
            Calendar startCalendar = END_CALENDAR.getTimeInMillis() > twoYearsAgo.getTimeInMillis()
                ? END_CALENDAR : twoYearsAgo;
            String startCalendarString = DateUtils.timestampToString(END_CALENDAR.getTimeInMillis());
            LogUtils.logInfo(TAG, "startGenerateData() start:%s", startCalendarString);
            CompressLogger.instance().log(3, 1425, TAG, "startGenerateData() start:%s", startCalendarString);

            // 清理已有部分，生成新部分
            cleanUpOldRecords();
            // Runs after cleanup has recomputed past days, and expired rows are deleted only after
            // every insert of this pass.
            regenerateMissingMonths(startCalendar);
            // 删除起始日期之前的数据
            deleteExpiredData(startCalendar);

            // Emits once; the handler clears syncing before calling onFinish, on the io thread.
            emitter.onNext(1);
        })
        .subscribeOn(Schedulers.io())
        .subscribe(response -> {
            syncing.set(false);
            LogUtils.logInfo(TAG, "startGenerateData() end:%s", response);
            CompressLogger.instance().log(3, 1424, TAG, "startGenerateData() end:%s", response);
            if (onFinishCallback != null) {
                onFinishCallback.onFinish();
            }
        }, throwable -> {
            // The flag is cleared on error too, so a failed pass does not block later ones.
            LogUtils.logErrorThrowableFirst(TAG, throwable, "startGenerateData: error");
            CompressLogger.instance().log(5, 1423, TAG, throwable, "startGenerateData: error");
            syncing.set(false);
            if (onFinishCallback != null) {
                onFinishCallback.onFinish();
            }
        });
    }

    // 主动请求云端数据并生成数据
    public void startRequestDataFromCloud2(OnSyncDoneCallback onSyncDoneCallback) {
        if (!syncing.compareAndSet(false, true)) {
            LogUtils.logInfo(TAG, "startRequestDataFromCloud interrupt");
            CompressLogger.instance().log(3, 1406, TAG, "startRequestDataFromCloud interrupt");
            if (onSyncDoneCallback != null) {
                onSyncDoneCallback.onDone();
            }
            return;
        }
        syncing.set(true);
        Observable.create(emitter -> {
            Calendar twoYearsAgo =
                HealthyCervicalUiUtils.createCalendar(Calendar.getInstance().get(Calendar.YEAR) - 2);
            // Same bound as in startGenerateData2, but with START_CALENDAR as the floor.
            Calendar startCalendar = START_CALENDAR.getTimeInMillis() > twoYearsAgo.getTimeInMillis()
                ? START_CALENDAR : twoYearsAgo;
            String startCalendarString =
                DateUtils.timestampToString(START_CALENDAR.getTimeInMillis());
            LogUtils.logInfo(TAG, "startRequestDataFromCloud() start:%s", startCalendarString);
            CompressLogger.instance().log(3, 1428, TAG, "startRequestDataFromCloud() start:%s", startCalendarString);

            // 清理已有部分，生成新部分
            cleanUpOldRecords();
            // Unlike startGenerateData2, this pass also requests the current month's days before
            // today whose day rows are missing, waiting on that batch before past months are
            // built.
            startSync2(listDaysOfCurrentMonth(), null, this::signalCondition);
            regenerateMissingMonths(startCalendar);
            // 删除起始日期之前的数据
            deleteExpiredData(startCalendar);

            emitter.onNext(1);
        })
        .subscribeOn(Schedulers.io())
        .subscribe(response -> {
            syncing.set(false);
            LogUtils.logInfo(TAG, "startRequestDataFromCloud() end:%s", response);
            CompressLogger.instance().log(3, 1427, TAG, "startRequestDataFromCloud() end:%s", response);
            if (onSyncDoneCallback != null) {
                onSyncDoneCallback.onDone();
            }
        }, throwable -> {
            LogUtils.logErrorThrowableFirst(TAG, throwable, "startRequestDataFromCloud: error");
            CompressLogger.instance().log(5, 1426, TAG, throwable, "startRequestDataFromCloud: error");
            syncing.set(false);
            if (onSyncDoneCallback != null) {
                onSyncDoneCallback.onDone();
            }
        });
    }

    /**
     * Called on success, on error, or at once when the call is skipped because a pass is running.
     */
    public interface OnSyncDoneCallback {
        void onDone();
    }

    /**
     * Called by startGenerateData2 when its pass ends, fails, or is skipped because another pass
     * is running.
     */
    public interface OnFinishCallback {
        void onFinish();
    }
}
