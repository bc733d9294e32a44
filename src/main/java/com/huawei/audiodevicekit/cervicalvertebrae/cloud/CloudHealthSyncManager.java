/*
 * Downloads a user's cervical health data from the cloud into the local Room tables, and uploads
 * the user's health-privacy consent status. A full sync runs as a chain of asynchronous requests:
 * year stats, then month stats, then week stats, then raw interval records. Each step is started
 * from the previous step's subscribe callbacks, and the shared lastSyncTimestamp field carries the
 * newest collect time found in the stat steps into the raw step. When a local raw record already
 * exists and the account has not changed, only the raw step runs, starting from that record's
 * time. Consent uploads are limited to one request per hour, using timestamps kept in SpUtils, and
 * each outcome is recorded through updateAgreeStatusToCloud.
 */
package com.huawei.audiodevicekit.cervicalvertebrae.cloud;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.gson.JsonParseException;
import com.google.gson.JsonSyntaxException;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.GlassHealthBean;
import com.huawei.audiodevicekit.bigdata.report2.BigDataReporter2;
import com.huawei.audiodevicekit.cervicalvertebrae.bean.HealthPrivacyInfoReq;
import com.huawei.audiodevicekit.cervicalvertebrae.bean.HealthyOriBean;
import com.huawei.audiodevicekit.cervicalvertebrae.bean.HistoryDataBean;
import com.huawei.audiodevicekit.cervicalvertebrae.bean.PressureBean;
import com.huawei.audiodevicekit.cervicalvertebrae.listener.ProgressListener;
import com.huawei.audiodevicekit.cervicalvertebrae.room.provider.DaoRegistry;
import com.huawei.audiodevicekit.cervicalvertebrae.room.table.HealthDayInfo;
import com.huawei.audiodevicekit.cervicalvertebrae.room.table.HealthMonthInfo;
import com.huawei.audiodevicekit.cervicalvertebrae.room.table.HealthOriginalInfo;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.DateUtils;
import com.huawei.audiodevicekit.kitutils.utils.GsonUtils;
import com.huawei.audiodevicekit.kitutils.utils.StringUtils;
import com.huawei.audiodevicekit.storage.SpUtils;
import com.huawei.audiodevicekit.storage.db.room.entity.UserInfo2;
import com.huawei.audiodevicekit.storage.db.room.manager.DaoManager;
import com.huawei.audiodevicekit.utils.AppContextHolder;
import com.huawei.audiodevicekit.utils.BackgroundExecutor;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.NetworkUtils;



import java.util.ArrayList;
import java.util.Calendar;
import io.reactivex.rxjava3.functions.Consumer;
import okhttp3.RequestBody;
import okhttp3.MediaType;

/**
 * 与云端同步数据
 */
public class CloudHealthSyncManager {

    /**
     * Declared volatile so the double-checked locking in getInstance never hands out a partly
     * built instance.
     */
    private static volatile CloudHealthSyncManager instance;

    /**
     * Written from the subscribe callbacks of the stat chain. It is reset to 0 in
     * syncThisYearStat, set by the year step, raised by the month and week saves through Math.max,
     * and read when the week step starts the raw sync.
     */
    private long lastSyncTimestamp;

    /**
     * Read once when the singleton is constructed, so later changes to the setting have no effect
     * on this instance.
     */
    private final boolean cloudSyncEnabled = HealthyCervicalHttpUtils.isCloudSyncAllowed();

    /**
     * The first check avoids taking the lock once the instance exists. The second check, made
     * under the class lock, keeps two threads that both saw null from creating two instances.
     */
    public static CloudHealthSyncManager getInstance() {
        if (instance == null) {
            synchronized (CloudHealthSyncManager.class) {
                if (instance == null) {
                    instance = new CloudHealthSyncManager();
                }
            }
        }
        return instance;
    }

    private MediaType jsonMediaType() {
        // Builds the JSON content type for the request bodies; MediaType.get parses the string
        // again on every call.
        return MediaType.get("application/json; charset=utf-8");
    }

    private void uploadPrivacyStatus() {
        // The value -100 is what getPrivacyStatus returns when no user is logged in; in that case
        // nothing is sent and the cloud flag is left unchanged.
        final int agreePrivacyPolicy = getPrivacyStatus();
        if (agreePrivacyPolicy == -100) {
            LogUtils.logError("data_healthy_log", "status == -100");
            CompressLogger.instance()
                    .log(5, 1233, "data_healthy_log", "status == -100");
            return;
        }
        HealthPrivacyInfoReq healthPrivacyInfoReq = new HealthPrivacyInfoReq();
        healthPrivacyInfoReq.setAgreeStatus(agreePrivacyPolicy);
        healthPrivacyInfoReq.setUpdateTime(System.currentTimeMillis());
        healthPrivacyInfoReq.setPrivacyVersion("2021年11月15日");
        String healthPrivacyInfoString = GsonUtils.objToJson(healthPrivacyInfoReq);
        // The homepage request time is stored before the request is sent. Because of this, a
        // failed upload still blocks another homepage-triggered attempt for an hour.
        SpUtils.getDefault()
                .putLong("last_request_privacy_time_in_homepage", System.currentTimeMillis());
        HealthyCervicalHttpUtils.getCervicalApi()
                .uploadPrivacyInfo(RequestBody.create(jsonMediaType(), healthPrivacyInfoString))
                .subscribe(s -> {
                    // Every branch below writes updateAgreeStatusToCloud: 1 only when the response
                    // parses and its code is "0", and 0 for an empty body, another code, a parse
                    // error or a request error.
                    if (TextUtils.isEmpty(s)) {
                        LogUtils.logError("data_healthy_log", "上传隐私声明状态至云端失败返回状态为空");
                        CompressLogger.instance().log(5, 1236, "data_healthy_log",
                            "上传隐私声明状态至云端失败返回状态为空");
                        DaoManager.getUserInfoDao()
                                .updateAgreeStatusToCloud(0);
                        return;
                    }
                    try {
                        PressureBean cloudResultBean = GsonUtils
                                .jsonToObj(s, PressureBean.class);
                        if ("0".equals(cloudResultBean.getCode())) {
                            LogUtils.logInfo("data_healthy_log",
                                    "上传隐私声明状态至云端成功,agreePrivacyPolicy=%s",
                                    agreePrivacyPolicy);
                            CompressLogger.instance().log(3, 1237, "data_healthy_log",
                                "上传隐私声明状态至云端成功,agreePrivacyPolicy=%s", agreePrivacyPolicy);
                            DaoManager.getUserInfoDao()
                                    .updateAgreeStatusToCloud(1);
                        } else {
                            LogUtils.logError("data_healthy_log",
                                    "上传隐私声明状态至云端失败:%s", String.valueOf(cloudResultBean.getCode()));
                            CompressLogger.instance().log(5, 1238, "data_healthy_log",
                                "上传隐私声明状态至云端失败:%s", String.valueOf(cloudResultBean.getCode()));
                            DaoManager.getUserInfoDao()
                                    .updateAgreeStatusToCloud(0);
                        }
                    } catch (JsonParseException e) {
                        LogUtils.logError("data_healthy_log",
                                "上传隐私声明状态至云端失败返回数据解析失败");
                        CompressLogger.instance().log(5, 1239, "data_healthy_log",
                            "上传隐私声明状态至云端失败返回数据解析失败");
                        DaoManager.getUserInfoDao()
                                .updateAgreeStatusToCloud(0);
                    }
                }, throwable -> {
                    // Network and HTTP failures take this path. The consent is marked as not
                    // synced, so checkPrivacyStatus can try again later.
                    LogUtils.logError("data_healthy_log",
                            "上传隐私声明状态至云端失败：%s", throwable.getMessage());
                    CompressLogger.instance()
                        .log(5, 1235, "data_healthy_log", "上传隐私声明状态至云端失败：%s", throwable.getMessage());
                    DaoManager.getUserInfoDao()
                            .updateAgreeStatusToCloud(0);
                });
    }

    private void queryHistoryData(HistoryDataBean argHistoryDataBean, String startTime, String endTime) {
        LogUtils.logInfo("data_healthy_log", "queryGlassHistoryData()");
        CompressLogger.instance()
                .log(3, 1220, "data_healthy_log", "queryGlassHistoryData()");
        // The fields of the incoming bean are copied into final locals so the lambdas below can
        // capture them; a new bean is built later from these values.
        final long argEndTime = argHistoryDataBean.getEndTime();
        final ProgressListener argCallback = argHistoryDataBean.getCallback();
        final long argFinalStartTime = argHistoryDataBean.getFinalStartTime();
        Consumer<String> resultAction = result -> {
            LogUtils.logInfo("data_healthy_log", "请求云端原始区间数据成功");
            CompressLogger.instance().log(3, 1251, "data_healthy_log", "请求云端原始区间数据成功");
            // A fresh bean carries the callback, the range bounds and the raw JSON body to
            // saveOriDataFromCloud, which runs inside this success callback.
            HistoryDataBean historyDataBean = new HistoryDataBean();
            historyDataBean.setEndTime(argEndTime);
            historyDataBean.setCallback(argCallback);
            historyDataBean.setFinalStartTime(argFinalStartTime);
            historyDataBean.setResult(result);
            // This snapshot of the newest local raw record is taken when the response arrives, not
            // when the request was sent. buildRecordsFromOriData uses its rowId, which is its
            // minute-aligned collect time, as the lower filter bound.
            HealthOriginalInfo healthOriginalInfo = DaoRegistry.getHealthOriginalDao()
                    .queryLatest(DaoManager.getUserInfoDao().getAccountId());
            boolean isDbHaveData = false;
            if (healthOriginalInfo != null) {
                isDbHaveData = true;
            }
            historyDataBean.setDbHaveData(isDbHaveData);
            if (isDbHaveData) {
                historyDataBean.setDbStartCollectTime(healthOriginalInfo.getRowId());
                // The current time taken here becomes the upper bound for cloud records: anything
                // collected later is dropped.
                historyDataBean.setCurrentTimeMillis(System.currentTimeMillis());
            }
            saveOriDataFromCloud(historyDataBean);
        };
        // Every error still ends with onSyncFinished for the requested range rather than
        // onSyncFailed. Only retrofit2.HttpException errors are logged.
        Consumer<Throwable> errorAction = throwable -> {
            if (throwable instanceof retrofit2.HttpException) {
                retrofit2.HttpException httpException = (retrofit2.HttpException) throwable;
                LogUtils.logErrorThrowableFirst("data_healthy_log", throwable,
                        "queryGlassHistoryThrowable()：%s", httpException.code());
                CompressLogger.instance().log(5, 1221, "data_healthy_log", throwable,
                    "queryGlassHistoryThrowable()：%s", httpException.code());
            }
            // The failure path calls onProgress with the same bounds as the success path, so
            // either outcome of the request ends in one onProgress call.
            argCallback.onProgress(argFinalStartTime, argEndTime);
        };
        // Dates are sent as yyyyMMdd strings. Only the chosen day range is requested; the
        // millisecond bounds in the bean are kept for the callback.
        HealthyCervicalHttpUtils.getCervicalApi().getHealthRawData(1, startTime, endTime).subscribe(resultAction,
                errorAction);
    }

    /**
     * 从云端查询原始区间数据并保存到本地
     *
     * @param argLastSynCloudTime 上次同步时间，为 0 时取本地数据库最后一条记录的时间
     * @param callback           同步结果回传接口
     */
    private void syncRawIntervalData(long argLastSynCloudTime, long currentTimeMillis, ProgressListener callback) {
        // Reports completion through the callback and returns when cloud sync is off.
        if (!cloudSyncEnabled) {
            callback.onFinish();
            return;
        }
        // This local variable hides the field of the same name, so the clamping below never
        // changes the shared field. A 0 input becomes the newest local record's time when one
        // exists; otherwise it stays 0.
        long lastSyncTimestamp = resolveStartTime(argLastSynCloudTime);
        // Both ends are widened to whole days, and they are used only to measure the span.
        // Example: a last sync at day 1 10:00 with now at day 5 12:00 spans day 1 00:00 to the end
        // of day 5, which is more than three days.
        long finalStartTime = DateUtils.getStartTimestampOfToday(lastSyncTimestamp);
        long finalEndTime = DateUtils.getLastTimestampOfToday(currentTimeMillis);

        // This clamp runs after finalStartTime has been computed, so it affects only the start
        // date string and the start time passed to the callback.
        if (lastSyncTimestamp > currentTimeMillis) {
            lastSyncTimestamp = currentTimeMillis;
        }
        String startTime = DateUtils.timestampToString(lastSyncTimestamp, "yyyyMMdd");
        // Three days in milliseconds. When the span is longer, the request starts at now minus
        // three days. In the example above, that is day 2. A start of 0 always hits this cap.
        long dayInterval = 3 * 24 * 60 * 60 * 1000L;
        final long timeInterval = finalEndTime - finalStartTime;
        if (timeInterval > dayInterval) {
            startTime = DateUtils.timestampToString(currentTimeMillis - dayInterval, "yyyyMMdd");
        }
        final String endTime = DateUtils.timestampToString(currentTimeMillis, "yyyyMMdd");
        LogUtils.logInfo("data_healthy_log", "同步云端原始区间数据，开始时间：%s--结束时间：%s", startTime, endTime);
        CompressLogger.instance()
                .log(3, 1219, "data_healthy_log", "同步云端原始区间数据，开始时间：%s--结束时间：%s", startTime, endTime);
        // Only the callback, the end time and the start time are set here; queryHistoryData adds
        // the response and the database snapshot.
        HistoryDataBean historyDataBean = new HistoryDataBean();
        historyDataBean.setCallback(callback);
        historyDataBean.setEndTime(currentTimeMillis);
        historyDataBean.setFinalStartTime(lastSyncTimestamp);
        queryHistoryData(historyDataBean, startTime, endTime);
    }

    private long resolveStartTime(long argLastSyncMillis) {
        // The fallback applies only when the input is exactly 0. A nonzero input is returned as
        // given, even if it is later than the newest local record.
        if (0 == argLastSyncMillis) {
            HealthOriginalInfo healthOriginalInfo = DaoRegistry.getHealthOriginalDao()
                    .queryLatest(DaoManager.getUserInfoDao().getAccountId());
            if (healthOriginalInfo != null) {
                return healthOriginalInfo.getRowId();
            }
        }
        return argLastSyncMillis;
    }

    private void syncThisYearStat(ProgressListener callback) {
        // The field is cleared so the raw step depends only on collect times that this chain's
        // stat responses supply.
        lastSyncTimestamp = 0L;
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        // With Monday as the first day, WEEK_OF_YEAR is computed when get is called below, so
        // setting it after the time still takes effect.
        calendar.setFirstDayOfWeek(Calendar.MONDAY);
        int thisYear = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so 1 is added to give 1 to 12 for the month request
        // string.
        int thisMonth = calendar.get(Calendar.MONTH) + 1;
        int thisWeek = calendar.get(Calendar.WEEK_OF_YEAR);
        syncYearStatFromCloud(callback, thisYear, thisMonth, thisWeek);
    }

    /**
     * The steps run in a fixed chain: year, then month, then week, then raw interval data. Each
     * step is started from the previous step's callbacks. Any outcome except a retrofit2.HttpException error whose
     * code() is 401 moves on to the next step. A 401 calls onSyncFailed and ends the chain.
     */
    private void syncYearStatFromCloud(ProgressListener callback, final int thisYear, final int thisMonth,
                                             final int thisWeek) {
        // The stat type "yearStat" with the four-digit year is sent. On an HttpException with code
        // 401 the error handler calls onFinish and returns, so the month, week and raw steps never
        // run.
        HealthyCervicalHttpUtils.getCervicalApi()
                .getHealthStatInfos(1, "yearStat", String.valueOf(thisYear)).subscribe(s -> {
                    if (!TextUtils.isEmpty(s)) {
                        PressureBean pressureBean = null;
                        try {
                            pressureBean = GsonUtils.jsonToObj(s, PressureBean.class);
                        } catch (JsonSyntaxException e) {
                            LogUtils.logError("SynCloudManager",
                                    "getThisYearHistoryDataFromCloud json转换错误");
                            CompressLogger.instance().log(5, 1247, "SynCloudManager",
                                "getThisYearHistoryDataFromCloud json转换错误");
                        }
                        // A body that parsed to null still moves the chain on to the month step;
                        // nothing is saved and lastSyncTimestamp stays 0.
                        if (pressureBean == null) {
                            syncMonthStatFromCloud(thisYear, thisMonth, thisWeek, callback);
                            return;
                        }
                        // Year rows are saved only when the code is "0" and the list is non-empty.
                        // This check is also the only guard saveIntervalDataFromCloud and
                        // getLastCollectTimestamp have against a null or empty list.
                        if (TextUtils.equals(pressureBean.getCode(), "0") && pressureBean.getData() != null
                                && pressureBean.getData().getIntervalResultList() != null
                                && pressureBean.getData().getIntervalResultList().size() > 0) {
                            LogUtils.logError("data_healthy_log", "同步云端年表数据成功");
                            CompressLogger.instance().log(5, 1248, "data_healthy_log", "同步云端年表数据成功");
                            saveIntervalDataFromCloud(pressureBean);
                            // The last year entry is read as a month. Its timestamp is advanced to
                            // day 1 of the following month, which gives the start point for the
                            // raw step.
                            lastSyncTimestamp = getLastCollectTimestamp(pressureBean, "yyyyMM");
                        } else {
                            LogUtils.logError("data_healthy_log", "同步云端年表数据大小为0");
                            CompressLogger.instance().log(5, 1249, "data_healthy_log", "同步云端年表数据大小为0");
                        }
                    } else {
                        LogUtils.logError("data_healthy_log", "同步云端年表数据失败");
                        CompressLogger.instance().log(5, 1250, "data_healthy_log", "同步云端年表数据失败");
                    }
                    syncMonthStatFromCloud(thisYear, thisMonth, thisWeek, callback);
                }, throwable -> {
                    LogUtils.logError("data_healthy_log", "请求云端年表数据失败：%s",
                            throwable.getMessage());
                    CompressLogger.instance().log(5, 1246, "data_healthy_log", "请求云端年表数据失败：%s",
                        throwable.getMessage());
                    // Any other error, including an HttpException with a code other than 401,
                    // continues to the month step just as a successful response does.
                    if (throwable instanceof retrofit2.HttpException) {
                        if (401 == ((retrofit2.HttpException) throwable).code()) {
                            callback.onFinish();
                            return;
                        }
                    }
                    syncMonthStatFromCloud(thisYear, thisMonth, thisWeek, callback);
                });
    }

    private long getLastCollectTimestamp(PressureBean pressureBean, String argPattern) {
        // The last list element is taken, which assumes the list is ordered by collect time.
        // Callers have already checked that the list is non-empty.
        int lastIndex = pressureBean.getData().getIntervalResultList().size() - 1;
        long timestamp = DateUtils.stringToTimestamp(
                pressureBean.getData().getIntervalResultList().get(lastIndex).getCollectTime(),
                argPattern);
        // For month strings, the parsed instant is moved forward one month and to day 1, keeping
        // its time of day. A last entry for month M therefore yields a timestamp on day 1 of month
        // M+1.
        if ("yyyyMM".equals(argPattern)) {
            Calendar instance = Calendar.getInstance();
            instance.setTimeInMillis(timestamp);
            instance.add(Calendar.MONTH, 1);
            instance.set(Calendar.DAY_OF_MONTH, 1);
            return instance.getTimeInMillis();
        }
        return timestamp;
    }

    /**
     * 获取隐私状态
     */
    private static int getPrivacyStatus() {
        // This reads the health privacy policy status. getLocalPrivacyStatus reads a different
        // field, the status last synced to the cloud.
        UserInfo2 userInfo = DaoManager.getUserInfoDao().getLoginUserInfo();
        if (userInfo != null) {
            return userInfo.getHealthPrivacyPolicyStatus();
        } else {
            LogUtils.logError("data_healthy_log", "getLoginUserPrivacyStatus userInfo == null");
            CompressLogger.instance()
                .log(5, 1234, "data_healthy_log", "getLoginUserPrivacyStatus userInfo == null");
            // -100 marks "no logged-in user"; uploadPrivacyStatus checks for this exact value.
            return -100;
        }
    }

    private void syncMonthStatFromCloud(int argYear, int argMonth, int argWeek, ProgressListener callback) {
        // Week 1 falling in December belongs to the next year, as in DateUtils.getCurrentWeek.
        final int weekYear = (argMonth == 12 && argWeek == 1) ? argYear + 1 : argYear;
        // The year is followed by a two-digit month: month 3 appends "03", and month 11 appends
        // "11".
        StringBuilder parram = new StringBuilder();
        if (argMonth < 10) {
            parram.append(argYear).append("0").append(argMonth);
        } else {
            parram.append(argYear).append(argMonth);
        }
        HealthyCervicalHttpUtils.getCervicalApi()
                .getHealthStatInfos(1, "monthStat", parram.toString()).subscribe(s -> {
                    if (!TextUtils.isEmpty(s)) {
                        PressureBean cloudResultBean = null;
                        try {
                            cloudResultBean = GsonUtils.jsonToObj(s, PressureBean.class);
                        } catch (JsonSyntaxException e) {
                            LogUtils.logError("SynCloudManager",
                                    "synCloudManager getDayDataInMonthFromCloud error");
                            CompressLogger.instance().log(5, 1244, "SynCloudManager",
                                "synCloudManager getDayDataInMonthFromCloud error");
                        }
                        if (cloudResultBean == null) {
                            syncWeekStatFromCloud(weekYear, argWeek, callback);
                            return;
                        }
                        // A parsed body goes to saveMonthStatFromCloud whether its code signals
                        // success or not, because that method does its own checks.
                        saveMonthStatFromCloud(cloudResultBean);
                    } else {
                        LogUtils.logError("data_healthy_log", "同步云端月表数据失败");
                        CompressLogger.instance().log(5, 1245, "data_healthy_log", "同步云端月表数据失败");
                    }
                    // Empty bodies, saved data and rejected codes all continue to the week step,
                    // passing the adjusted week year.
                    syncWeekStatFromCloud(weekYear, argWeek, callback);
                }, throwable -> {
                    LogUtils.logError("data_healthy_log", "同步云端月表数据失败：%s",
                            throwable.getMessage());
                    CompressLogger.instance().log(5, 1243, "data_healthy_log", "同步云端月表数据失败：%s",
                        throwable.getMessage());
                    // The 401 rule works as in the year step: onFinish is called and the rest of
                    // the chain is skipped.
                    if (throwable instanceof retrofit2.HttpException) {
                        if (401 == ((retrofit2.HttpException) throwable).code()) {
                            callback.onFinish();
                            return;
                        }
                    }
                    syncWeekStatFromCloud(weekYear, argWeek, callback);
                });
    }

    private void saveMonthStatFromCloud(PressureBean cloudResultBean) {
        if (TextUtils.equals(cloudResultBean.getCode(), "0")
                && cloudResultBean.getData() != null
                && cloudResultBean.getData().getIntervalResultList() != null
                && cloudResultBean.getData().getIntervalResultList().size() > 0) {
            LogUtils.logError("data_healthy_log", "同步云端月表数据成功");
            CompressLogger.instance().log(5, 1227, "data_healthy_log", "同步云端月表数据成功");
            // Each month entry becomes one HealthDayInfo whose rowId is the collect-time string
            // converted to an int by StringUtils.toInt.
            int cloudResultCount = cloudResultBean.getData().getIntervalResultList().size();
            for (int i = 0; i < cloudResultCount; i++) {
                HealthDayInfo healthDayInfo = new HealthDayInfo();
                String collectTime = cloudResultBean.getData().getIntervalResultList().get(i).getCollectTime();
                healthDayInfo.setRowId(StringUtils.toInt(collectTime));
                healthDayInfo.setDataType(1);
                healthDayInfo.setDeviceType(1);
                healthDayInfo.setAdvice(1);
                healthDayInfo.setSourceType(1);
                // The month-merge flag starts at 0; saveWeekStatFromCloud clears the week-merge
                // flag instead.
                healthDayInfo.setIsMergedForMonth(0);
                healthDayInfo.setAccountId(DaoManager.getUserInfoDao().getAccountId());
                String result = cloudResultBean.getData().getIntervalResultList().get(i).getResult();
                healthDayInfo.setTotalHealthInfo(result);
                // Rows are written through mergeTodayInsert, while year rows use a plain insert
                // into the month table.
                DaoRegistry.getHealthDayDao().mergeTodayInsert(healthDayInfo);
            }
            // Math.max keeps the later of the year-step value and the last day string of this
            // response, so the raw step never starts earlier than an already synced month.
            lastSyncTimestamp = Math.max(
                    getLastCollectTimestamp(cloudResultBean, "yyyyMMdd"),
                    lastSyncTimestamp);
        } else {
            LogUtils.logError("data_healthy_log", "同步云端月表数据大小为0");
            CompressLogger.instance().log(5, 1228, "data_healthy_log", "同步云端月表数据大小为0");
        }
    }

    private void syncWeekStatFromCloud(int thisYear, int thisWeek, ProgressListener callback) {
        // Same format as the month string: the year followed by a two-digit week number, so week 7
        // appends "07".
        StringBuilder parram = new StringBuilder();
        if (thisWeek < 10) {
            parram.append(thisYear).append("0").append(thisWeek);
        } else {
            parram.append(thisYear).append(thisWeek);
        }
        HealthyCervicalHttpUtils.getCervicalApi()
                .getHealthStatInfos(1, "weekStat", parram.toString()).subscribe(s -> {
                    if (!TextUtils.isEmpty(s)) {

                        PressureBean cloudResultBean = null;
                        try {
                            cloudResultBean = GsonUtils.jsonToObj(s, PressureBean.class);
                        } catch (JsonSyntaxException e) {
                            LogUtils.logError("SynCloudManager",
                                    "synCloudManager getWeekDataFromCloud error");
                            CompressLogger.instance().log(5, 1241, "SynCloudManager",
                                "synCloudManager getWeekDataFromCloud error");
                        }

                        if (cloudResultBean == null) {
                            // A parse failure skips the save but still starts the raw step with
                            // whatever lastSyncTimestamp the year and month steps left.
                            syncRawIntervalData(lastSyncTimestamp, System.currentTimeMillis(),
                                    callback);
                            return;
                        }
                        saveWeekStatFromCloud(cloudResultBean);
                    } else {
                        LogUtils.logError("data_healthy_log", "同步云端周表数据失败");
                        CompressLogger.instance().log(5, 1242, "data_healthy_log", "同步云端周表数据失败");
                    }
                    // The field is read when this callback runs, after saveWeekStatFromCloud may
                    // have raised it, and the current time is taken again at that moment.
                    syncRawIntervalData(lastSyncTimestamp, System.currentTimeMillis(), callback);
                }, throwable -> {
                    LogUtils.logError("data_healthy_log", "同步云端周表数据失败：%s",
                            throwable.getMessage());
                    CompressLogger.instance().log(5, 1240, "data_healthy_log", "同步云端周表数据失败：%s",
                        throwable.getMessage());
                    // A 401 ends the chain with onFinish; any other error falls through to the raw
                    // step.
                    if (throwable instanceof retrofit2.HttpException) {
                        if (401 == ((retrofit2.HttpException) throwable).code()) {
                            callback.onFinish();
                            return;
                        }
                    }
                    syncRawIntervalData(lastSyncTimestamp, System.currentTimeMillis(), callback);
                });
    }

    /**
     * 保存云端周表数据
     */
    private void saveWeekStatFromCloud(PressureBean cloudResultBean) {
        // This mirrors saveMonthStatFromCloud but clears the week-merge flag, so a later change to
        // one should be checked against the other.
        if (TextUtils.equals(cloudResultBean.getCode(), "0")
                && cloudResultBean.getData() != null
                && cloudResultBean.getData().getIntervalResultList() != null
                && cloudResultBean.getData().getIntervalResultList().size() > 0) {
            LogUtils.logError("data_healthy_log", "同步云端周表数据成功");
            CompressLogger.instance().log(5, 1229, "data_healthy_log", "同步云端周表数据成功");
            int cloudResultCount = cloudResultBean.getData().getIntervalResultList().size();
            for (int i = 0; i < cloudResultCount; i++) {
                HealthDayInfo healthDayInfo = new HealthDayInfo();
                String collectTime = cloudResultBean.getData().getIntervalResultList().get(i).getCollectTime();
                healthDayInfo.setRowId(StringUtils.toInt(collectTime));
                healthDayInfo.setDataType(1);
                healthDayInfo.setDeviceType(1);
                healthDayInfo.setSourceType(1);
                healthDayInfo.setAdvice(1);
                healthDayInfo.setIsMergedForWeek(0);
                healthDayInfo.setAccountId(DaoManager.getUserInfoDao().getAccountId());
                String result = cloudResultBean.getData().getIntervalResultList().get(i).getResult();
                healthDayInfo.setTotalHealthInfo(result);
                DaoRegistry.getHealthDayDao().mergeTodayInsert(healthDayInfo);
            }
            // The week's last day string can raise lastSyncTimestamp past the month value, and the
            // raw step then starts from that day.
            lastSyncTimestamp = Math.max(
                    getLastCollectTimestamp(cloudResultBean, "yyyyMMdd"),
                    lastSyncTimestamp);
        } else {
            LogUtils.logError("data_healthy_log", "同步云端周表数据大小为0");
            CompressLogger.instance().log(5, 1230, "data_healthy_log", "同步云端周表数据大小为0");
        }
    }

    /**
     * 从云端拉取区间数据
     */
    private void synIntervalFromCloud2(long argLastSyncMillis, ProgressListener callback) {
        // syncRawIntervalData checks the same flag; this earlier check adds the log entries before
        // onFinish.
        if (!cloudSyncEnabled) {
            LogUtils.logInfo("SynCloudManager", "synIntervalFromCloud(): Audio cloud synchronization is disabled.");
            CompressLogger.instance()
                    .log(3, 1218, "SynCloudManager", "synIntervalFromCloud(): Audio cloud synchronization is disabled.");
            callback.onFinish();
            return;
        }
        syncRawIntervalData(argLastSyncMillis, System.currentTimeMillis(), callback);
    }

    private void saveOriDataFromCloud(HistoryDataBean historyDataBean) {
        HealthyOriBean healthyOriBean = null;
        try {
            // Only JsonSyntaxException is caught here. When parsing fails, healthyOriBean stays
            // null and the empty-result branch below reports progress.
            healthyOriBean = GsonUtils.jsonToObj(historyDataBean.getResult(), HealthyOriBean.class);
        } catch (JsonSyntaxException e) {
            LogUtils.logError("SynCloudManager",
                    "synCloudManager getOriDataInDayFromCloud error");
            CompressLogger.instance().log(5, 1222, "SynCloudManager",
                "synCloudManager getOriDataInDayFromCloud error");
        }
        // With no usable entries, onProgress is still called with the requested bounds so the
        // caller learns that the range is done.
        if (healthyOriBean == null || healthyOriBean.getData() == null
                || healthyOriBean.getData().getIntervalResultList() == null
                || healthyOriBean.getData().getIntervalResultList().size() <= 0) {
            LogUtils.logInfo("data_healthy_log", "请求云端原始区间数据条数为0");
            CompressLogger.instance().log(3, 1223, "data_healthy_log", "请求云端原始区间数据条数为0");
            historyDataBean.getCallback().onProgress(historyDataBean.getFinalStartTime(),
                    historyDataBean.getEndTime());
            return;
        }
        LogUtils.logInfo("data_healthy_log", "请求云端原始区间数据条数：%s",
                healthyOriBean.getData().getIntervalResultList().size());
        CompressLogger.instance().log(3, 1224, "data_healthy_log", "请求云端原始区间数据条数：%s",
            healthyOriBean.getData().getIntervalResultList().size());
        // The filtered list can be empty, for example when every entry falls outside the local
        // window. In that case no insert is made, but progress is still reported.
        ArrayList<HealthOriginalInfo> healthOriginalInfos = buildRecordsFromOriData(historyDataBean, healthyOriBean);
        if (healthOriginalInfos != null && healthOriginalInfos.size() > 0) {
            DaoRegistry.getHealthOriginalDao().insertAll(healthOriginalInfos);
        }
        historyDataBean.getCallback().onProgress(historyDataBean.getFinalStartTime(), historyDataBean.getEndTime());
    }

    private ArrayList<HealthOriginalInfo> buildRecordsFromOriData(HistoryDataBean historyDataBean, HealthyOriBean healthyOriBean) {
        ArrayList<HealthOriginalInfo> healthOriginalInfos = new ArrayList<>();
        // Entries with no result object, a collect time that is not a number, or a collect time
        // whose decimal form is not exactly 13 digits are skipped one by one.
        for (int i = 0; i < healthyOriBean.getData().getIntervalResultList().size(); i++) {
            HealthyOriBean.DataEntity.IntervalResultListEntity oriEntity = healthyOriBean.getData().getIntervalResultList().get(i);
            if (oriEntity == null || oriEntity.getResult() == null) {
                continue;
            }
            long timestamp;
            try {
                timestamp = Long.parseLong(oriEntity.getCollectTime());
            } catch (NumberFormatException e) {
                LogUtils.logError("SynCloudManager", "NumberFormatException error");
                CompressLogger.instance().log(5, 1225, "SynCloudManager", "NumberFormatException error");
                continue;
            }
            String timeString = timestamp + "";
            int cloudTimeLength = 13;
            if (timeString.length() != cloudTimeLength) {
                continue;
            }
            // The collect time is rounded down to the whole minute: 125,000 ms becomes 120,000.
            // That value serves as both the rowId and the stored collect time.
            long currentTimestamp = timestamp - timestamp % 60000;
            // 本地数据库已有数据时，只保留本地最后一条记录到当前时间之间的数据
            if (historyDataBean.isDbHaveData()) {
                final long currentTimeMillis = historyDataBean.getCurrentTimeMillis();
                long dbStartCollectTime = historyDataBean.getDbStartCollectTime();
                // 本地数据库最后一条记录不早于当前时间，视为异常数据
                if (dbStartCollectTime >= currentTimeMillis) {
                    LogUtils.logInfo("data_healthy_log", "异常数据，本地数据库最后一条时间大于当前时间");
                    CompressLogger.instance().log(3, 1226, "data_healthy_log", "异常数据，本地数据库最后一条时间大于当前时间");
                    // The whole batch is dropped, including entries already accepted in earlier
                    // iterations, because a fresh empty list is returned instead of
                    // healthOriginalInfos.
                    return new ArrayList<>();
                }
                // 过滤掉本地数据库最后一条记录之前的数据
                if (currentTimestamp < dbStartCollectTime) {
                    continue;
                }
                // 过滤掉晚于当前时间的数据
                if (currentTimestamp > currentTimeMillis) {
                    continue;
                }
            }
            // When the database had no record, no time filter applies and every valid 13-digit
            // entry is kept.
            final HealthOriginalInfo healthOriginalInfo = buildHealthRecord(oriEntity,
                    currentTimestamp);
            healthOriginalInfos.add(healthOriginalInfo);
        }
        return healthOriginalInfos;
    }

    @NonNull
    private HealthOriginalInfo buildHealthRecord(HealthyOriBean.DataEntity.IntervalResultListEntity oriEntity,
                                                 long currentTimestamp) {
        final HealthOriginalInfo healthOriginalInfo = new HealthOriginalInfo();
        // rowId is the minute-aligned time. This is what queryLatest's getRowId returns later and
        // what resolveStartTime and the filter above treat as a timestamp.
        healthOriginalInfo.setRowId(currentTimestamp);
        healthOriginalInfo.setDataType(1);
        // The zone is the device's default zone at build time, not a zone sent by the cloud.
        healthOriginalInfo.setZoneId(Calendar.getInstance().getTimeZone().getID());
        healthOriginalInfo.setDeviceType(1);
        healthOriginalInfo.setIsMergeForCloud(0);
        healthOriginalInfo.setSourceType(1);
        GlassHealthBean healthBean = new GlassHealthBean();
        // Narrowing casts to short and byte keep only the low bits, so cloud values outside those
        // ranges wrap around instead of failing.
        healthBean.setDeflectionAngle((short) oriEntity.getResult().getDeflectionAngle());
        healthBean.setStatus((byte) oriEntity.getResult().getStatus());
        healthBean.setCollectTime(currentTimestamp);
        healthBean.setPitchAngle((short) oriEntity.getResult().getPitchAngle());
        // The device-level reading is stored as a JSON string in the healthInfo column.
        healthOriginalInfo.setHealthInfo(GsonUtils.objToJson(healthBean));
        healthOriginalInfo.setAccountId(DaoManager.getUserInfoDao().getAccountId());
        return healthOriginalInfo;
    }

    private void saveIntervalDataFromCloud(PressureBean cloudResultBean) {
        // The list is not checked here; syncYearStatFromCloud calls this only after confirming the
        // code is "0" and the list is non-empty.
        int cloudResultCount = cloudResultBean.getData().getIntervalResultList().size();
        for (int i = 0; i < cloudResultCount; i++) {
            HealthMonthInfo healthMonthInfo = new HealthMonthInfo();
            String collectTime = cloudResultBean.getData().getIntervalResultList().get(i)
                    .getCollectTime();
            healthMonthInfo.setRowId(StringUtils.toInt(collectTime));
            healthMonthInfo.setDataType(1);
            healthMonthInfo.setDeviceType(1);
            healthMonthInfo.setSourceType(1);
            String result = cloudResultBean.getData().getIntervalResultList().get(i).getResult();
            healthMonthInfo.setTotalHealthInfo(result);
            healthMonthInfo.setAccountId(DaoManager.getUserInfoDao().getAccountId());
            // A plain insert is used here, unlike the mergeTodayInsert of the month and week
            // saves.
            DaoRegistry.getHealthMonthDao().insert(healthMonthInfo);
        }
    }

    public void uploadPrivacyAgreement(int status, boolean requestFromHomePage) {
        // The local status and SyncState are updated first, so they change even when the cloud
        // upload below is throttled.
        DaoManager.getUserInfoDao().updateAgreeStatus(status);
        SyncState.getInstance().setState(status);
        long lastRequestPrivacyServerTime;
        if (requestFromHomePage) {
            // A default of 100 makes the first request pass the one-hour check, since the current
            // time minus 100 ms is far more than 3,600,000 ms.
            lastRequestPrivacyServerTime = SpUtils.getDefault()
                    .getLongOrDefault("last_request_privacy_time_in_homepage", 100L);
        } else {
            lastRequestPrivacyServerTime = SpUtils.getDefault()
                    .getLongOrDefault("last_request_privacy_time_in_health", 100L);
        }
        // An upload needs at least one hour since the last request for this source, and a network
        // type other than -1.
        if (System.currentTimeMillis()
                - lastRequestPrivacyServerTime >= 3600000L
                && NetworkUtils
                .getNetworkType(AppContextHolder.getContext()) != -1) {
            // The health-page time is stored here; the homepage time is stored inside
            // uploadPrivacyStatus. Each key throttles its own source.
            if (!requestFromHomePage) {
                SpUtils.getDefault()
                        .putLong("last_request_privacy_time_in_health", System.currentTimeMillis());
            }
            uploadPrivacyStatus();
        } else {
            // When the call is throttled or offline, the status is marked as not synced to the
            // cloud so a later checkPrivacyStatus can upload it.
            DaoManager.getUserInfoDao()
                    .updateAgreeStatusToCloud(0);
            LogUtils.logError("data_healthy_log", "上传隐私声明状态至云端失败,未达到请求接口条件");
            CompressLogger.instance()
                    .log(5, 1232, "data_healthy_log", "上传隐私声明状态至云端失败,未达到请求接口条件");
        }
    }

    /**
     * 同步云端数据
     *
     * @param context  用于检查网络状态
     * @param callback 同步结果回传接口
     */
    public void syncCloudData(Context context, ProgressListener callback) {
        LogUtils.logInfo("data_healthy_log", "开始同步云端数据 :%s",
                System.currentTimeMillis());
        CompressLogger.instance()
            .log(3, 1217, "data_healthy_log", "开始同步云端数据 :%s", System.currentTimeMillis());
        // All work, including the DAO reads and the first request, runs on the background
        // executor; the callback is called from there or from the Rx callbacks.
        BackgroundExecutor.getInstance().execute(() -> {
            if (NetworkUtils.getNetworkType(context) == -1) {
                LogUtils.logError("SynCloudManager", "network error");
                CompressLogger.instance().log(5, 1252, "SynCloudManager", "network error");
                // A fixed event is reported for the offline case before onFinish is called.
                BigDataReporter2.dotEvent("oper_key", "99507003");
                callback.onFinish();
                return;
            }
            boolean hasChangeAccount = SpUtils
                    .getDefault()
                    .getBoolean("has_change_account", false);
            // After an account change the full stat chain runs, whatever is stored locally.
            if (hasChangeAccount) {
                syncThisYearStat(callback);
            } else {
                // Local raw records are cleared with the current time before the newest one is
                // looked up. The raw sync then resumes from what remains.
                DaoRegistry.getHealthOriginalDao().deleteByDayTime(System.currentTimeMillis());
                HealthOriginalInfo healthOriginalInfo = DaoRegistry.getHealthOriginalDao()
                        .queryLatest(DaoManager.getUserInfoDao().getAccountId());
                if (healthOriginalInfo != null) {
                    // This local variable hides the field; the field is left as it was on this
                    // path.
                    long lastSyncTimestamp = healthOriginalInfo.getRowId();
                    synIntervalFromCloud2(lastSyncTimestamp, callback);
                } else {
                    syncThisYearStat(callback);
                }
            }
        });
    }

    /**
     * 距上次请求满一小时后，上传本地隐私状态至云端
     */
    public void checkPrivacyStatus() {
        LogUtils.logInfo("SynCloudManager", "cheekPrivacyStatus()");
        CompressLogger.instance().log(3, 1231, "SynCloudManager", "cheekPrivacyStatus()");
        // -100 means no pending value is stored under this key.
        int agreePrivacyStatus = SpUtils.getDefault()
                .getInt("agree_status_to_cloud", -100);
        int userInfoPrivacyStatus;
        if (agreePrivacyStatus == -100) {
            //获取本地的用户隐私声明状态，以本地状态为准
            userInfoPrivacyStatus = getLocalPrivacyStatus();
        } else {
            // 以 sp 中的值为准
            SpUtils.getDefault().remove("agree_status_to_cloud");
            // A pending SpUtils value is consumed only once: it is removed from SpUtils and copied
            // into the user table, and from then on the user table is the source.
            DaoManager.getUserInfoDao()
                    .updateAgreeStatusToCloud(agreePrivacyStatus);
            userInfoPrivacyStatus = agreePrivacyStatus;
        }
        // A status of 1 means the consent is already synced, so nothing is uploaded.
        if (userInfoPrivacyStatus == 1) {
            return;
        }
        // Only the homepage timestamp throttles this check, so a recent health-page request does
        // not block it.
        long lastRequestPrivacyServerTime = SpUtils.getDefault()
                .getLongOrDefault("last_request_privacy_time_in_homepage", 100L);
        if (System.currentTimeMillis()
                - lastRequestPrivacyServerTime >= 3600000L
                && NetworkUtils
                .getNetworkType(AppContextHolder.getContext()) != -1) {
            uploadPrivacyStatus();
        }
    }

    /**
     * 获取本地的隐私状态
     */
    private static int getLocalPrivacyStatus() {
        // -100 is returned when no user is logged in. Because it is not 1, checkPrivacyStatus then
        // goes on to the throttled upload, which stops early on the same missing user.
        int userInfoPrivacyStatus = -100;
        UserInfo2 userInfo = DaoManager.getUserInfoDao()
                .getLoginUserInfo();
        if (userInfo != null) {
            userInfoPrivacyStatus = userInfo.getAgreeStatusToCloud();
        }
        return userInfoPrivacyStatus;
    }

}
