/*
 * Uploads locally stored cervical posture health records to a cloud service, but only while cloud
 * sync is allowed. uploadPressureData hands the work to a background executor. The executor first
 * sends the pending day, hour, week, month and year summary rows, then the per-minute raw readings
 * stored for the current account. Each kind is read from its DAO, filtered, packed into JSON
 * batches with fixed dataType and deviceType values, and posted through the cervical API. A
 * batch's rows are marked merged in their table only when the response carries code "0". The sync
 * flag is read once, when the singleton is built, and nothing here refreshes it.
 */
package com.huawei.audiodevicekit.cervicalvertebrae.cloud;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.GlassHealthBean;
import com.huawei.audiodevicekit.cervicalvertebrae.bean.PressureBean;
import com.huawei.audiodevicekit.cervicalvertebrae.bean.HealthyDayBean;
import com.huawei.audiodevicekit.cervicalvertebrae.room.provider.DaoRegistry;
import com.huawei.audiodevicekit.cervicalvertebrae.room.table.HealthDayInfo;
import com.huawei.audiodevicekit.cervicalvertebrae.room.table.HealthMonthInfo;
import com.huawei.audiodevicekit.cervicalvertebrae.room.table.HealthOriginalInfo;
import com.huawei.audiodevicekit.cervicalvertebrae.room.table.HealthWeekInfo;
import com.huawei.audiodevicekit.cervicalvertebrae.room.table.HealthYearInfo;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.DateUtils;
import com.huawei.audiodevicekit.kitutils.utils.GsonUtils;
import com.huawei.audiodevicekit.storage.db.room.manager.DaoManager;
import com.huawei.audiodevicekit.utils.BackgroundExecutor;
import com.huawei.audiodevicekit.utils.LogUtils;



import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import io.reactivex.rxjava3.core.Observable;
import okhttp3.RequestBody;
import okhttp3.MediaType;

public class HealthDataUploader {

    private static final String TAG = "data_healthy_log";

    /**
     * Declared volatile so that the double-checked locking in getInstance publishes a fully built
     * object to other threads.
     */
    private static volatile HealthDataUploader instance;

    /**
     * Read once from HealthyCervicalHttpUtils at construction. Every upload entry point checks
     * this snapshot, and nothing in this class sets it again.
     */
    private boolean isAllowCloud = HealthyCervicalHttpUtils.isCloudSyncAllowed();

    /**
     * Lazy double-checked singleton. The unlocked check skips the lock once the object exists. The
     * second check inside the lock stops two racing threads from each building one.
     */
    public static HealthDataUploader getInstance() {
        if (instance == null) {
            synchronized (HealthDataUploader.class) {
                if (instance == null) {
                    instance = new HealthDataUploader();
                }
            }
        }
        return instance;
    }

    /**
     * Public entry point. It returns at once when sync is disallowed. Otherwise all database
     * reads, batching and posting happen off the caller's thread.
     */
    public void uploadPressureData() {
        if (!isAllowCloud) {
            return;
        }
        LogUtils.debug(TAG, "pressureDataToCloud isAllowCloud = true");
        CompressLogger.instance().log(3, 1376, TAG, "pressureDataToCloud isAllowCloud = true");
        // Summary tables go first and raw minute data second, and both run in order on the same
        // background task.
        BackgroundExecutor.getInstance().execute(() -> {
            // 获取未上传的所有日，小时，周，月，年统计数据
            uploadAllPending();
            //1分钟的原始数据
            List<HealthOriginalInfo> params = DaoRegistry.getHealthOriginalDao()
                    .queryByUserId(DaoManager.getUserInfoDao().getAccountId());
            // An empty raw table posts nothing.
            if (params.size() > 0) {
                ArrayList<GlassHealthBean> healthRawDataList = parseRawGlassData(params);
                // 24 * 60 = 1440, one day of per-minute readings. A list of exactly 1440 still
                // goes as one request, while 1441 is split.
                if (healthRawDataList.size() > 24 * 60) {// 大于一天的数据量就分开上传
                    uploadRawInBatches(healthRawDataList);
                } else {
                    uploadRawBatch(healthRawDataList);
                }
            }
        });
    }

    //小时，日
    public void onDayUploadResult(String type, long collectTimeStart, long collectTimeEnd,
                                  ArrayList<HealthDayInfo> healthDayInfoList, String response) {
        // Called from the success path of a day or hour batch post, so it logs the time range
        // before the response code has been checked. Rows are only marked merged later, inside
        // handleDayUploadResponse.
        logUploadResult(true, "日表数据type=" + type,
                String.valueOf(collectTimeStart), String.valueOf(collectTimeEnd));
        handleDayUploadResponse(type, healthDayInfoList, response);
    }

    public void onWeekUploadResult(List<HealthWeekInfo> healthWeekInfoList, long collectTimeStart,
                                   long collectTimeEnd, String response) {
        // Forwards a week batch response with the rows that were in that batch.
        handleWeekUploadResponse(healthWeekInfoList, collectTimeStart, collectTimeEnd, response);
    }

    public void onMonthUploadResult(List<HealthMonthInfo> healthMonthInfoList, long collectTimeStart,
                                    long collectTimeEnd, String response) {
        // Forwards a month batch response, called from the subscriber set up in uploadMonthStats.
        handleMonthUploadResponse(healthMonthInfoList, collectTimeStart, collectTimeEnd, response);
    }

    public void onYearUploadResult(List<HealthYearInfo> healthYearInfoList, long collectTimeStart,
                                   long collectTimeEnd, String response) {
        // Forwards a year batch response with the rows of that batch.
        handleYearUploadResponse(healthYearInfoList, collectTimeStart, collectTimeEnd, response);
    }

    // ---------------------------------------------------------------------------------------------

    private void uploadAllPending() {
        // 日汇总数据
        List<HealthDayInfo> healthDayInfoList = DaoRegistry.getHealthDayDao().queryNoMergeForCloud();
        // The day summaries use getTotalHealthInfo as their payload, and uploadDayHourStats itself
        // drops rows where it is empty.
        if (healthDayInfoList.size() > 0) {
            uploadDayHourStats(healthDayInfoList, "dayStat");
        }

        // 小时汇总数据
        List<HealthDayInfo> dataList = DaoRegistry.getHealthDayDao().queryHourNoMergeForCloud();
        // Hour summaries are read from the same day DAO, but their payload comes from
        // getSubHealthInfo.
        if (dataList.size() > 0) {
            List<HealthDayInfo> uDataList = new ArrayList<>();
            // Rows with an empty hour payload are removed here, so the count logged below matches
            // what can actually be sent. uploadDayHourStats repeats the same check per row.
            for (int i = 0; i < dataList.size(); i++) {//过滤数据，防止小时数据为空
                if (!TextUtils.isEmpty(dataList.get(i).getSubHealthInfo())) {
                    uDataList.add(dataList.get(i));
                }
            }
            LogUtils.debug(TAG, "需要上传到云端的小时数据总量：%s", uDataList.size());
            CompressLogger.instance().log(3, 1379, TAG, "需要上传到云端的小时数据总量：%s", uDataList.size());
            // If every hour row was empty, no hour request is made.
            if (uDataList.size() > 0) {
                uploadDayHourStats(uDataList, "hourStat");
            }
        }
        // 周汇总数据
        uploadStatByDim("weekStat");
        // 月汇总数据
        uploadStatByDim("monthStat");
        // 年汇总数据
        uploadStatByDim("yearStat");
    }

    private void uploadStatByDim(String timeDim) {
        // Only the three literal dimension strings reach an uploader. Any other value is just
        // logged.
        switch (timeDim) {
            case "weekStat":
                uploadWeekStats(timeDim);
                break;
            case "monthStat":
                uploadMonthStats(timeDim);
                break;
            case "yearStat":
                uploadYearStats(timeDim);
                break;
            default:
                LogUtils.debug("DataToCloudManager", "stat error");
                CompressLogger.instance().log(3, 1395, "DataToCloudManager", "stat error");
                break;
        }
    }

    /**
     * 上传一分钟的原始数据，需要将数据批量上传
     */
    private void uploadRawInBatches(ArrayList<GlassHealthBean> healthRawDataList) {
        // Counts the requests sent, so one call posts at most 31 batches: the loop breaks once
        // count exceeds 30. Any rows beyond that stay unmerged and are retried on a later run.
        int count = 0;
        // Steps in whole days of 1440 entries. For example, 3000 entries give slices [0,1440),
        // [1440,2880) and [2880,3000), the last holding 120 entries.
        for (int i = 0; i < healthRawDataList.size(); i += 24 * 60) {
            // 一次上传不超过1天的数据
            ArrayList<GlassHealthBean> glassHealthBeans = new ArrayList<>();
            // The last slice is cut at the list size so that subList never runs past the end.
            if (i + 24 * 60 > healthRawDataList.size()) {
                glassHealthBeans.addAll(healthRawDataList.subList(i, healthRawDataList.size()));
            } else {
                glassHealthBeans.addAll(healthRawDataList.subList(i, i + 24 * 60));
            }
            // Each slice is posted asynchronously, and the 50 ms sleep spaces out the requests.
            uploadRawBatch(glassHealthBeans);
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            count++;
            if (count > 30) {
                break;
            }
        }
    }

    /**
     * Checks the sync flag again because this method is also reached from uploadRawInBatches. It
     * builds one raw-data request and, on code "0", marks the uploaded minutes merged by collect
     * time.
     */
    private void uploadRawBatch(ArrayList<GlassHealthBean> batch) {
        if (!isAllowCloud) {
            return;
        }

        ArrayList<GlassHealthBean> removeBeans = new ArrayList<>();
        // Only beans for which deleteSecondLevelTimestamps does not return -1 are kept. Each kept
        // bean's collectTime is overwritten in place with the returned value, and that value is
        // what gets sent and later used to mark rows merged.
        for (GlassHealthBean glassHealthBean : batch) {
            //对时间戳做校验
            long result = DateUtils.deleteSecondLevelTimestamps(glassHealthBean.getCollectTime());
            if (result != -1) {
                glassHealthBean.setCollectTime(result);
                removeBeans.add(glassHealthBean);
            }
        }

        Map<String, Object> map = new HashMap<>();
        map.put("dataType", 1);
        map.put("deviceType", 1);
        // The device time zone ID is sent with the raw readings, next to the fixed dataType and
        // deviceType of 1.
        map.put("zoneId", Calendar.getInstance().getTimeZone().getID());
        map.put("healthRawDataList", removeBeans);
        // The map is already built, but when no bean survived the timestamp check nothing is
        // posted, and get(0) below is never reached on an empty list.
        if (removeBeans.size() == 0) {
            return;
        }
        // The first and last surviving entries give the time range. That range is only logged, and
        // it assumes the query returned rows in time order.
        long startTime = removeBeans.get(0).getCollectTime();
        long endTime = removeBeans.get(removeBeans.size() - 1).getCollectTime();
        postRawData(new Gson().toJson(map)).subscribe(
                result -> {
                    LogUtils.debug(TAG, "原始数据上云成功,开始时间：%s--结束时间：%s", startTime, endTime);
                    CompressLogger.instance().log(3, 1405, TAG, "原始数据上云成功,开始时间：%s--结束时间：%s", startTime, endTime);
                    // A network success with an empty body changes nothing in the database.
                    if (!TextUtils.isEmpty(result)) {
                        PressureBean resultBean = GsonUtils.jsonToObj(result, PressureBean.class);
                        if ("0".equals(resultBean.getCode())) {
                            // Collects the adjusted collect times of every bean sent, so
                            // markMerged receives the same keys that were uploaded.
                            long[] orderArr = new long[removeBeans.size()];
                            for (int i = 0; i < removeBeans.size(); i++) {
                                orderArr[i] = removeBeans.get(i).getCollectTime();
                            }
                            DaoRegistry.getHealthOriginalDao().markMerged(orderArr);
                        }
                    }
                },
                e -> {
                    LogUtils.warn(TAG, "原始数据上云失败 exception：%s", e.getMessage());
                    CompressLogger.instance().log(5, 1404, TAG, "原始数据上云失败 exception：%s", e.getMessage());
                });
    }

    /**
     * 上传日表|小时数据
     *
     * @param timeDim 日表|小时数据
     */
    private void uploadDayHourStats(List<HealthDayInfo> healthDayInfoList, String timeDim) {
        // Sends day or hour summary rows in batches of up to ten source rows. At most 31 requests
        // go out per call, with a 50 ms pause between requests.
        if (!isAllowCloud) {
            return;
        }
        int count = 0;
        ArrayList<HealthyDayBean> healthyDayBeans = new ArrayList<>();
        ArrayList<HealthDayInfo> uHealthDayInfoList = new ArrayList<>();
        HashMap<String, Object> map = new HashMap<>();
        for (int i = 0; i < healthDayInfoList.size(); i++) {
            HealthyDayBean healthyDayBean = new HealthyDayBean();
            // The row ID is used as the collect time of the uploaded entry, and
            // checkStatInfoCollectTime validates it below.
            healthyDayBean.setCollectTime(healthDayInfoList.get(i).getRowId());
            boolean isValid = true;
            // Empty payload and bad date both mark a row invalid. The date check only runs when
            // the payload is present, so each rejected row logs just one reason.
            if ("dayStat".equals(timeDim)) {
                String dayStatInfo = healthDayInfoList.get(i).getTotalHealthInfo();
                if (TextUtils.isEmpty(dayStatInfo)) {
                    LogUtils.warn(TAG, "日表数据信息为空:%s", String.valueOf(healthDayInfoList.get(i).getRowId()));
                    CompressLogger.instance().log(5, 1399, TAG, "日表数据信息为空:%s", String.valueOf(healthDayInfoList.get(i).getRowId()));
                    isValid = false;
                }
                healthyDayBean.setStatInfo(dayStatInfo);
                if (isValid && !DateUtils.checkStatInfoCollectTime("dayStat", String.valueOf(healthyDayBean.getCollectTime()))) {
                    LogUtils.warn(TAG, "日表数据日期异常  日期：%s", String.valueOf(healthyDayBean.getCollectTime()));
                    CompressLogger.instance().log(5, 1400, TAG, "日表数据日期异常  日期：%s", String.valueOf(healthyDayBean.getCollectTime()));
                    isValid = false;
                }
            } else if ("hourStat".equals(timeDim)) {
                String hourStatInfo = healthDayInfoList.get(i).getSubHealthInfo();
                if (TextUtils.isEmpty(hourStatInfo)) {
                    LogUtils.warn(TAG, "小时数据信息为空:%s", String.valueOf(healthDayInfoList.get(i).getRowId()));
                    CompressLogger.instance().log(5, 1397, TAG, "小时数据信息为空:%s", String.valueOf(healthDayInfoList.get(i).getRowId()));
                    isValid = false;
                }
                healthyDayBean.setStatInfo(hourStatInfo);
                if (isValid && !DateUtils.checkStatInfoCollectTime("hourStat", String.valueOf(healthyDayBean.getCollectTime()))) {
                    LogUtils.warn(TAG, "日表数据小时日期异常  日期：%s", String.valueOf(healthyDayBean.getCollectTime()));
                    CompressLogger.instance().log(5, 1398, TAG, "日表数据小时日期异常  日期：%s", String.valueOf(healthyDayBean.getCollectTime()));
                    isValid = false;
                }
            } else {
                LogUtils.warn("DataToCloudManager", "glassDayDataToCloud type is not hourData or dayData");
                CompressLogger.instance().log(5, 1396, "DataToCloudManager", "glassDayDataToCloud type is not hourData or dayData");
                return;
            }
            if (isValid) {
                healthyDayBeans.add(healthyDayBean);
                uHealthDayInfoList.add(healthDayInfoList.get(i));
            }
            // Flushes when i is 9, 19, 29 and so on, or at the last index. For 25 input rows that
            // means flushes at i = 9, 19 and 24. Because invalid rows are skipped, a batch can
            // hold fewer than ten beans, and a batch with none is not sent.
            if (!healthyDayBeans.isEmpty() && (i == healthDayInfoList.size() - 1 || (i > 8 && (i + 1) % 10 == 0))) {
                String params = buildStatPayloadWithMap(timeDim, healthyDayBeans, map);

                long startTime = healthyDayBeans.get(0).getCollectTime();
                long endTime = healthyDayBeans.get(healthyDayBeans.size() - 1).getCollectTime();
                // Copies the matching rows before the shared lists are cleared below, so the
                // callback marks exactly the rows of this batch.
                ArrayList<HealthDayInfo> batchRows = new ArrayList<>(uHealthDayInfoList);
                postStatData(params).subscribe(result -> {
                            onDayUploadResult(timeDim, startTime, endTime, batchRows, result);
                        },
                        throwable -> {
                            logUploadResult(false, "日表数据type=" + timeDim + "--throwable:" + throwable.getMessage(),
                                    String.valueOf(startTime), String.valueOf(endTime));
                        });
                // The bean list, row list and map are all reused for the next batch, so they are
                // emptied right after each post.
                healthyDayBeans.clear();
                uHealthDayInfoList.clear();
                map.clear();
                // The break comes before the pause, so no sleep follows the 31st request.
                count++;
                if (count > 30) {
                    break;
                }
                pauseBriefly();
            }
        }
    }

    /**
     * 解析原始数据，转换成 List<GlassHealthBean> 对象
     */
    private ArrayList<GlassHealthBean> parseRawGlassData(List<HealthOriginalInfo> params) {
        // Turns stored JSON strings into beans and keeps only readings that have a 13-digit
        // timestamp and in-range angles and status. Rows that fail are skipped rather than raising
        // an error.
        ArrayList<GlassHealthBean> glassHealthData = new ArrayList<>();
        for (int i = 0; i < params.size(); i++) {
            try {
                // Only fastjson's JSONPathException is caught below, so any other exception from
                // parsing or from the getters propagates and ends the loop.
                GlassHealthBean glassHealthBean = GsonUtils.jsonToObj(params.get(i).getHealthInfo(), GlassHealthBean.class);
                long collectTime = glassHealthBean.getCollectTime();
                int deflectionAngle = glassHealthBean.getDeflectionAngle();
                int pitchAngle = glassHealthBean.getPitchAngle();
                int status = glassHealthBean.getStatus();
                // Only collect times with exactly 13 digits are kept. A 10-digit value, for
                // example, is skipped without a log entry.
                if (("" + collectTime).length() != 13) {   // 仅上传时间戳是有13位的
                    continue;
                }

                // Out-of-range angles or status drop the reading with a debug log, as
                // isInvalidReading defines.
                if (isInvalidReading(deflectionAngle, pitchAngle, status)) //佩戴角度异常
                {
                    LogUtils.debug(TAG, "app上云的原始数据角度校验失败");
                    CompressLogger.instance().log(3, 1377, TAG, "app上云的原始数据角度校验失败");
                    continue;
                }
                glassHealthData.add(glassHealthBean);

            } catch (com.alibaba.fastjson.JSONPathException e) {
                LogUtils.warn("DataToCloudManager", "JSONPathException");
                CompressLogger.instance().log(5, 1378, "DataToCloudManager", "JSONPathException");
            }
        }
        return glassHealthData;
    }

    /**
     * 处理关于 小时、日 的上传结果
     */
    private void handleDayUploadResponse(String timeDim, ArrayList<HealthDayInfo> healthDayInfoList,
                                         String response) {
        // An empty response leaves the rows unmerged.
        if (!TextUtils.isEmpty(response)) {
            PressureBean resultBean = null;
            try {
                // A malformed response leaves resultBean null, so the method returns just below
                // instead of failing.
                resultBean = GsonUtils.jsonToObj(response, PressureBean.class);
            } catch (JsonSyntaxException e) {
                LogUtils.warn("data_healthy_log", "日表数据上云回调json异常");
                CompressLogger.instance().log(5, 1401, "data_healthy_log", "日表数据上云回调json异常");
            }
            if (resultBean == null) {
                return;
            }
            String resultState = resultBean.getCode();
            // Only code "0" counts as accepted, and any other code leaves the rows pending.
            if (!TextUtils.equals(resultState, "0")) {
                return;
            }
            // Any timeDim other than "dayStat" goes to the hour merge. In practice only "hourStat"
            // arrives here.
            if (TextUtils.equals(timeDim, "dayStat")) {
                DaoRegistry.getHealthDayDao().mergeDayToCloud(healthDayInfoList);
            } else {
                DaoRegistry.getHealthDayDao().mergeDayHourToCloud(healthDayInfoList);
            }
        }
    }

    /**
     * 月表的数据上报
     */
    private void uploadMonthStats(String timeDim) {
        // Month uploads use the same ten-row, 31-request batching as the day uploads.
        // buildMonthBean does both the validation and the collection of matching rows.
        List<HealthMonthInfo> healthMonthInfoList = DaoRegistry.getHealthMonthDao().queryNoMergeForCloud();
        if (healthMonthInfoList == null || healthMonthInfoList.size() == 0) {
            return;
        }
        int monthLength = healthMonthInfoList.size();
        int count = 0;
        ArrayList<HealthMonthInfo> uMonthInfoList = new ArrayList<>();
        Map<String, Object> map = new HashMap<>();
        ArrayList<HealthyDayBean> healthyMonthBeans = new ArrayList<>();
        for (int i = 0; i < monthLength; i++) {
            // A null result means the row was rejected, and that row is not added to
            // uMonthInfoList either, so beans and rows stay paired.
            HealthyDayBean healthyMonthBean = buildMonthBean(healthMonthInfoList, uMonthInfoList, i);
            if (healthyMonthBean != null) {
                healthyMonthBeans.add(healthyMonthBean);
            }
            if (!healthyMonthBeans.isEmpty() && (i == monthLength - 1 || (i > 8 && ((i + 1) % 10) == 0))) {
                String params = buildStatPayload(timeDim, map, healthyMonthBeans);

                long startTime = healthyMonthBeans.get(0).getCollectTime();
                long endTime = healthyMonthBeans.get(healthyMonthBeans.size() - 1).getCollectTime();
                // The copy gives the success callback this batch's rows, because uMonthInfoList is
                // cleared straight after.
                ArrayList<HealthMonthInfo> batchRows = new ArrayList<>(uMonthInfoList);
                postStatData(params).subscribe(result -> {
                            onMonthUploadResult(batchRows, startTime, endTime, result);
                        },
                        throwable -> {
                            logUploadFailure(startTime, endTime, throwable, "月表数据上云失败:");
                        });

                healthyMonthBeans.clear();
                uMonthInfoList.clear();
                map.clear();
                count++;
                if (count > 30) {
                    break;
                }
                pauseBriefly();
            }
        }
    }

    /**
     * 处理月表上报结果
     */
    private void handleMonthUploadResponse(List<HealthMonthInfo> healthMonthInfoList, long collectTimeStart, long collectTimeEnd, String response) {
        // Marks a month batch merged only when the response parses to code "0". Here, unlike the
        // day handler, a JsonSyntaxException is not caught.
        if (TextUtils.isEmpty(response)) {
            return;
        }
        PressureBean resultBean = GsonUtils.jsonToObj(response, PressureBean.class);
        String result = resultBean.getCode();
        if ("0".equals(result)) {
            LogUtils.debug("data_healthy_log", "开始时间：%s--结束时间：%s", collectTimeStart, collectTimeEnd);
            CompressLogger.instance().log(3, 1386, "data_healthy_log", "开始时间：%s--结束时间：%s", collectTimeStart, collectTimeEnd);
            LogUtils.debug("data_healthy_log", "月表数据上云成功");
            CompressLogger.instance().log(3, 1387, "data_healthy_log", "月表数据上云成功");
            DaoRegistry.getHealthMonthDao().markMergedForCloud(healthMonthInfoList);
        }
    }

    /**
     * Returns null when the month stat info is empty or checkStatInfoCollectTime("monthStat", …)
     * rejects the collect time. The row is appended to uHealthMonthInfoList only when it passes
     * these checks.
     */
    private HealthyDayBean buildMonthBean(List<HealthMonthInfo> healthMonthInfoList, List<HealthMonthInfo> uHealthMonthInfoList, int pos) {
        HealthyDayBean monthBean = new HealthyDayBean();
        monthBean.setCollectTime(healthMonthInfoList.get(pos).getRowId());
        String freqInfo = healthMonthInfoList.get(pos).getTotalHealthInfo();
        if (TextUtils.isEmpty(freqInfo)) {
            LogUtils.warn("data_healthy_log", "月表数据信息为空：%s", String.valueOf(healthMonthInfoList.get(pos).getRowId()));
            CompressLogger.instance().log(5, 1384, "data_healthy_log", "月表数据信息为空：%s", String.valueOf(healthMonthInfoList.get(pos).getRowId()));
            return null;
        }
        if (!DateUtils.checkStatInfoCollectTime("monthStat", String.valueOf(monthBean.getCollectTime()))) {
            LogUtils.warn("data_healthy_log", "月表数据日期异常  日期：%s", String.valueOf(monthBean.getCollectTime()));
            CompressLogger.instance().log(5, 1385, "data_healthy_log", "月表数据日期异常  日期：%s", String.valueOf(monthBean.getCollectTime()));
            return null;
        }
        monthBean.setStatInfo(freqInfo);
        uHealthMonthInfoList.add(healthMonthInfoList.get(pos));
        return monthBean;
    }

    /**
     * 周表的数据上报
     */
    private void uploadWeekStats(String timeDim) {
        // Mirrors uploadMonthStats for the week table, with the same batch size, request limit and
        // pause.
        List<HealthWeekInfo> healthWeekInfoList = DaoRegistry.getHealthWeekDao().queryNotMergedForCloud();
        if (healthWeekInfoList == null || healthWeekInfoList.size() == 0) {
            return;
        }
        int length = healthWeekInfoList.size();
        int count = 0;
        ArrayList<HealthWeekInfo> uDaysInfoList = new ArrayList<>();
        Map<String, Object> map = new HashMap<>();
        ArrayList<HealthyDayBean> healthyWeekBeans = new ArrayList<>();
        for (int i = 0; i < length; i++) {
            HealthyDayBean healthyWeekBean = buildWeekBean(healthWeekInfoList, uDaysInfoList, i);
            if (healthyWeekBean != null) {
                healthyWeekBeans.add(healthyWeekBean);
            }
            if (!healthyWeekBeans.isEmpty() && (i == length - 1 || (i > 8 && ((i + 1) % 10) == 0))) {
                String params = buildStatPayload(timeDim, map, healthyWeekBeans);

                long startTime = healthyWeekBeans.get(0).getCollectTime();
                long endTime = healthyWeekBeans.get(healthyWeekBeans.size() - 1).getCollectTime();
                // SyncEntryConsumer gets a copy of the batch rows and the time range. The copy is
                // needed because uDaysInfoList is cleared right after this call.
                postStatData(params).subscribe(new SyncEntryConsumer(this, new ArrayList<>(uDaysInfoList), startTime, endTime),
                        throwable -> {
                            logUploadFailure(startTime, endTime, throwable, "周表数据上云失败:");
                        });
                healthyWeekBeans.clear();
                uDaysInfoList.clear();
                map.clear();
                count++;
                if (count > 30) {
                    break;
                }
                pauseBriefly();
            }
        }
    }

    /**
     * 处理周表上报结果
     */
    private void handleWeekUploadResponse(List<HealthWeekInfo> infoList, long collectTimeStart, long collectTimeEnd, String response) {
        // Marks a week batch merged only when the response parses to code "0". An empty response
        // is ignored.
        if (TextUtils.isEmpty(response)) {
            return;
        }
        PressureBean resultBean = GsonUtils.jsonToObj(response, PressureBean.class);
        String result = resultBean.getCode();
        if ("0".equals(result)) {
            LogUtils.debug("data_healthy_log", "开始时间：%s--结束时间：%s", collectTimeStart, collectTimeEnd);
            CompressLogger.instance().log(3, 1392, "data_healthy_log", "开始时间：%s--结束时间：%s", collectTimeStart, collectTimeEnd);
            LogUtils.debug("data_healthy_log", "周表数据上云成功");
            CompressLogger.instance().log(3, 1393, "data_healthy_log", "周表数据上云成功");
            DaoRegistry.getHealthWeekDao().updateMergedForCloud(infoList);
        }
    }

    /**
     * Returns null when the week stat info is empty or the collect time fails the "weekStat"
     * check. Only a row that passes is appended to uHealthWeekInfoList.
     */
    private HealthyDayBean buildWeekBean(List<HealthWeekInfo> healthWeekInfoList, List<HealthWeekInfo> uHealthWeekInfoList, int pos) {
        HealthyDayBean weekBean = new HealthyDayBean();
        weekBean.setCollectTime(healthWeekInfoList.get(pos).getRowId());
        String freqInfo = healthWeekInfoList.get(pos).getTotalHealthInfo();
        if (TextUtils.isEmpty(freqInfo)) {
            LogUtils.warn("data_healthy_log", "周表数据信息为空：%s", String.valueOf(healthWeekInfoList.get(pos).getRowId()));
            CompressLogger.instance().log(5, 1390, "data_healthy_log", "周表数据信息为空：%s", String.valueOf(healthWeekInfoList.get(pos).getRowId()));
            return null;
        }
        if (!DateUtils.checkStatInfoCollectTime("weekStat", String.valueOf(weekBean.getCollectTime()))) {
            LogUtils.warn("data_healthy_log", "周表数据日期异常  日期：%s", String.valueOf(weekBean.getCollectTime()));
            CompressLogger.instance().log(5, 1391, "data_healthy_log", "周表数据日期异常  日期：%s", String.valueOf(weekBean.getCollectTime()));
            return null;
        }
        weekBean.setStatInfo(freqInfo);
        uHealthWeekInfoList.add(healthWeekInfoList.get(pos));
        return weekBean;
    }

    /**
     * 年表的数据上报
     */
    private void uploadYearStats(String timeDim) {
        // Mirrors uploadMonthStats for the year table. Rows failing buildYearBean are skipped, and
        // only validated rows are passed on for merging.
        List<HealthYearInfo> healthYearInfoList = DaoRegistry.getHealthYearDao().queryNotMergedForCloud();
        if (healthYearInfoList == null || healthYearInfoList.size() == 0) {
            return;
        }
        int yearLength = healthYearInfoList.size();
        int count = 0;
        ArrayList<HealthYearInfo> uDaysInfoList = new ArrayList<>();
        Map<String, Object> map = new HashMap<>();
        ArrayList<HealthyDayBean> healthyYearBeans = new ArrayList<>();
        for (int i = 0; i < yearLength; i++) {
            HealthyDayBean healthyYearBean = buildYearBean(healthYearInfoList, uDaysInfoList, i);
            if (healthyYearBean != null) {
                healthyYearBeans.add(healthyYearBean);
            }
            if (!healthyYearBeans.isEmpty() && (i == yearLength - 1 || (i > 8 && ((i + 1) % 10) == 0))) {
                String params = buildStatPayload(timeDim, map, healthyYearBeans);
                long startTime = healthyYearBeans.get(0).getCollectTime();
                long endTime = healthyYearBeans.get(healthyYearBeans.size() - 1).getCollectTime();
                // SyncEntryAltConsumer receives its own copy of the batch rows, since
                // uDaysInfoList is reused for the next batch.
                postStatData(params).subscribe(new SyncEntryAltConsumer(this, new ArrayList<>(uDaysInfoList), startTime, endTime),
                        throwable -> {
                            logUploadFailure(startTime, endTime, throwable, "年表数据上云失败:");
                        });

                healthyYearBeans.clear();
                uDaysInfoList.clear();
                map.clear();
                count++;
                if (count > 30) {
                    break;
                }
                pauseBriefly();
            }
        }
    }

    /**
     * 处理年表上报结果
     */
    private void handleYearUploadResponse(List<HealthYearInfo> list, long collectTimeStart, long collectTimeEnd, String response) {
        // Marks a year batch merged only when the response parses to code "0". Other codes leave
        // the rows pending.
        if (TextUtils.isEmpty(response)) {
            return;
        }
        PressureBean resultBean = GsonUtils.jsonToObj(response, PressureBean.class);
        String result = resultBean.getCode();
        if ("0".equals(result)) {
            LogUtils.debug("data_healthy_log", "开始时间：%s--结束时间：%s", collectTimeStart, collectTimeEnd);
            CompressLogger.instance().log(3, 1382, "data_healthy_log", "开始时间：%s--结束时间：%s", collectTimeStart, collectTimeEnd);
            LogUtils.debug("data_healthy_log", "年表数据上云成功");
            CompressLogger.instance().log(3, 1383, "data_healthy_log", "年表数据上云成功");
            DaoRegistry.getHealthYearDao().updateMergedForCloud(list);
        }
    }

    /**
     * Returns null when the year stat info is empty or the collect time fails the "yearStat"
     * check. Only a row that passes is appended to uHealthYearInfoList.
     */
    private HealthyDayBean buildYearBean(List<HealthYearInfo> healthYearInfoList, List<HealthYearInfo> uHealthYearInfoList, int pos) {
        HealthyDayBean yearBean = new HealthyDayBean();
        yearBean.setCollectTime(healthYearInfoList.get(pos).getRowId());
        String freqInfo = healthYearInfoList.get(pos).getTotalHealthInfo();
        if (TextUtils.isEmpty(freqInfo)) {
            LogUtils.warn("data_healthy_log", "年表数据信息为空：%s", String.valueOf(healthYearInfoList.get(pos).getRowId()));
            CompressLogger.instance().log(5, 1380, "data_healthy_log", "年表数据信息为空：%s", String.valueOf(healthYearInfoList.get(pos).getRowId()));
            return null;
        }
        if (!DateUtils.checkStatInfoCollectTime("yearStat", String.valueOf(yearBean.getCollectTime()))) {
            LogUtils.warn("data_healthy_log", "年表数据日期异常  日期：%s", String.valueOf(yearBean.getCollectTime()));
            CompressLogger.instance().log(5, 1381, "data_healthy_log", "年表数据日期异常  日期：%s", String.valueOf(yearBean.getCollectTime()));
            return null;
        }
        yearBean.setStatInfo(freqInfo);
        uHealthYearInfoList.add(healthYearInfoList.get(pos));
        return yearBean;
    }

    /**
     * Writes the batch and the fixed fields into the caller's reusable map. It logs the map's
     * toString form, then returns the Gson JSON that is actually posted.
     */
    private String buildStatPayload(String timeDim, Map<String, Object> map, ArrayList<HealthyDayBean> healthyWeekBeans) {
        map.put("healthProcessedDataList", healthyWeekBeans);
        map.put("dataType", 1);
        map.put("deviceType", 1);
        map.put("timeDim", timeDim);
        String params = map.toString();
        LogUtils.debug("DataToCloudManager", params);
        CompressLogger.instance().log(3, 1394, "DataToCloudManager", params);
        params = new Gson().toJson(map);
        return params;
    }

    /**
     * Same payload layout as buildStatPayload, but without logging.
     */
    private String buildStatPayloadWithMap(String timeDim, ArrayList<HealthyDayBean> healthyDayBeans, Map<String, Object> map) {
        map.put("healthProcessedDataList", healthyDayBeans);
        map.put("dataType", 1);
        map.put("deviceType", 1);
        map.put("timeDim", timeDim);
        String params = new Gson().toJson(map);
        return params;
    }

    /**
     * Sleeps 50 ms between batch posts. If interrupted, it prints the stack trace and carries on.
     */
    private void pauseBriefly() {
        try {
            Thread.sleep(50);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    /**
     * Used by the week, month and year failure paths. It logs the range at debug level and the
     * error message as a warning, prefixed with the caller's type text.
     */
    private void logUploadFailure(long startTime, long endTime, Throwable throwable, String type) {
        LogUtils.debug("data_healthy_log", "开始时间：%s--结束时间：%s", startTime, endTime);
        CompressLogger.instance().log(3, 1388, "data_healthy_log", "开始时间：%s--结束时间：%s", startTime, endTime);
        LogUtils.warn("data_healthy_log", "%s%s", type, throwable.getMessage());
        CompressLogger.instance().log(5, 1389, "data_healthy_log", "%s%s", type, throwable.getMessage());
    }

    /**
     * Used by the day and hour paths for both outcomes. Both branches log at debug level, and only
     * the success or failure wording differs.
     */
    private void logUploadResult(boolean isSuccess, String msg, String startTime, String endTime) {
        if (isSuccess) {
            LogUtils.debug("data_healthy_log", "%s上云成功---开始时间：%s--结束时间：%s", msg, startTime, endTime);
            CompressLogger.instance().log(3, 1402, "data_healthy_log", "%s上云成功---开始时间：%s--结束时间：%s", msg, startTime, endTime);
        } else {
            LogUtils.debug("data_healthy_log", "%s上云失败---开始时间：%s--结束时间：%s", msg, startTime, endTime);
            CompressLogger.instance().log(3, 1403, "data_healthy_log", "%s上云失败---开始时间：%s--结束时间：%s", msg, startTime, endTime);
        }
    }

    // -----------------------------------------------------------------------------------------------------------------

    private MediaType jsonMediaType() {
        // JSON content type with UTF-8, shared by both request builders.
        return MediaType.get("application/json; charset=utf-8");
    }

    /**
     * Wraps the JSON string in an OkHttp body and returns the raw-data call as an Observable.
     * Nothing is sent until it is subscribed.
     */
    private Observable<String> postRawData(String json) {
        return HealthyCervicalHttpUtils.getCervicalApi().uploadHealthRawData(RequestBody.create(jsonMediaType(), json));
    }

    /**
     * Posts every summary dimension to one endpoint. The timeDim field inside the JSON tells day,
     * hour, week, month and year apart.
     */
    private Observable<String> postStatData(String json) {
        return HealthyCervicalHttpUtils.getCervicalApi().uploadHealthStatInfos(RequestBody.create(jsonMediaType(), json));
    }

    /**
     * 判断偏转角、俯仰角是否超出[-90,90]，或佩戴状态是否超出[0,1]
     *
     * @return 非正常取值范围
     */
    private boolean isInvalidReading(int deflectionAngle, int pitchAngle, int status) {
        // The bounds are inclusive, so -90, 90, 0 and 1 are valid. For example, pitch 91 or status
        // 2 makes the reading invalid.
        return pitchAngle < -90 || pitchAngle > 90
                || deflectionAngle < -90 || deflectionAngle > 90
                || status < 0 || status > 1;
    }

}
