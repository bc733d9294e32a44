/*
 * Turns a day of per-minute neck samples into a load index for each minute, grouped into chart
 * segments and fatigue statistics. getNeckBearWeightIndex2 asks NeckHealthManager to fill a
 * 1440-slot array, using the current user's sex, age and neck ranges or fixed defaults.
 * filterByWearTime then sets every minute without a sample to -1, and parseIndexArray2 splits the
 * array into linked level segments. neckFatigueAnalysis2 then takes that result and adds hourly
 * and whole-day angle averages, level counts and peak minutes, keeping the whole day under key 24.
 */
package com.huawei.audiodevicekit.cervicalvertebrae.cloud;

import com.google.gson.JsonSyntaxException;
import com.huawei.aifitness.neckhealth.NeckHealthManager;
import com.huawei.aifitness.neckhealth.bean.NeckData;
import com.huawei.aifitness.neckhealth.bean.NeckRangeRes;
import com.huawei.aifitness.neckhealth.bean.NeckRangeState;
import com.huawei.audiodevicekit.cervicalvertebrae.bean.FatigueAnalysisData;
import com.huawei.audiodevicekit.cervicalvertebrae.bean.NeckBearWeightIndexResult;
import com.huawei.audiodevicekit.cervicalvertebrae.bean.NeckBearWeightViewInfo;
import com.huawei.audiodevicekit.cervicalvertebrae.room.provider.DaoRegistry;
import com.huawei.audiodevicekit.cervicalvertebrae.room.table.HealthUserInfo;
import com.huawei.audiodevicekit.cervicalvertebrae.widget.wavechart.WaveChartDate;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.GsonUtils;
import com.huawei.audiodevicekit.utils.LogUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 负重指数工具类
 */
public class HealthCervicalIndexUtil {
    private static final String TAG = "HealthCervicalIndexUtil";

    /**
     * 一天的分钟数
     */
    private static final int TIME_INTERVAL = 1440;

    /**
     * 获得每分钟的负重指数
     *
     * @param arrayList arrayList
     * @return 负重指数
     */
    public static NeckBearWeightViewInfo getNeckBearWeightIndex2(ArrayList<NeckData> arrayList) {
        if (arrayList == null || arrayList.isEmpty()) {
            LogUtils.logWarning(TAG, "getNeckBearWeightIndex(): NeckData arrayList is null or empty");
            CompressLogger.instance()
                .log(4, 1470, TAG, "getNeckBearWeightIndex(): NeckData arrayList is null or empty");
            return null;
        }

        // Default ranges apply when no user record exists, when the record's JSON parses to null,
        // or when parsing throws.
        NeckRangeState rangeState = new NeckRangeState(45, 25, 45, 45, 45, 45);
        String currentUserId = CervicalHealthManager.getInstance().getCurrentUserId();
        List<HealthUserInfo> dbHealthUserInfoList = DaoRegistry
            .getHealthUserDao().queryUserInfos(currentUserId);
        HealthUserInfo dbHealthUserInfo = null;
        // Only the first record of the list is used; the code assumes the DAO never returns a null
        // list.
        if (dbHealthUserInfoList.size() > 0) {
            dbHealthUserInfo = dbHealthUserInfoList.get(0);
        }
        int[] indexArray = new int[TIME_INTERVAL];
        if (dbHealthUserInfo == null) {
            LogUtils.logError(TAG, "getNeckBearWeightIndex(): dbHealthUserInfo == null");
            CompressLogger.instance().log(5, 1471, TAG, "getNeckBearWeightIndex(): dbHealthUserInfo == null");
            // 使用默认数值-45 25 45 45 45 45
            NeckHealthManager.GetNeckIndex(1, 25, rangeState, arrayList, indexArray);
            return parseIndexArray2(filterByWearTime(indexArray, arrayList));
        }

        String neckRangeJson = dbHealthUserInfo.getNeckRangeRes();
        try {
            NeckRangeRes neckRangeRes = GsonUtils.jsonToObj(neckRangeJson, NeckRangeRes.class);
            if (neckRangeRes != null) {
                // With a parsed range record, its six ranges replace the defaults in the same
                // order as the constructor arguments.
                rangeState = new NeckRangeState(neckRangeRes.getLeftBendRange(),
                    neckRangeRes.getRightBendRange(), neckRangeRes.getForwardBendRange(),
                    neckRangeRes.getBackBendRange(), neckRangeRes.getLeftRotateRange(),
                    neckRangeRes.getRightRotateRange());
            }
            // Sex is passed as 1 when isSex() is true and as -1 otherwise.
            NeckHealthManager.GetNeckIndex(dbHealthUserInfo.isSex() ? 1 : -1, dbHealthUserInfo.getAge(), rangeState,
                arrayList, indexArray);
            indexArray = filterByWearTime(indexArray, arrayList);
        } catch (JsonSyntaxException jsonSyntaxException) {
            LogUtils.logError(TAG, jsonSyntaxException, "parse json to NeckRangeRes error");
            CompressLogger.instance()
                .log(5, 1472, TAG, jsonSyntaxException, "parse json to NeckRangeRes error");
            // The parse failure happens before rangeState is reassigned, so both the default
            // ranges and the default sex and age are used here.
            NeckHealthManager.GetNeckIndex(1, 25, rangeState, arrayList, indexArray);
            indexArray = filterByWearTime(indexArray, arrayList);
        }
        return parseIndexArray2(indexArray);
    }

    /**
     * 解析负重指数数组，生成波形图分段
     *
     * @param indexArray 负重指数数组
     * @return NeckBearWeightViewInfo
     */
    public static NeckBearWeightViewInfo parseIndexArray2(int[] indexArray) {
        // A null array gives an empty view info with no index result set, unlike the null that
        // getNeckBearWeightIndex2 returns for empty input.
        if (indexArray == null) {
            LogUtils.logInfo(TAG, "parseIndexArray(): indexArray is null");
            CompressLogger.instance().log(3, 1473, TAG, "parseIndexArray(): indexArray is null");
            return new NeckBearWeightViewInfo();
        }
        List<WaveChartDate> waveChartDateList = new ArrayList<>();
        NeckBearWeightViewInfo viewInfo = new NeckBearWeightViewInfo();
        NeckBearWeightIndexResult indexResult = new NeckBearWeightIndexResult();
        viewInfo.setNeckBearWeightIndexResult(indexResult);
        viewInfo.setWaveChartDateList(waveChartDateList);
        WaveChartDate headWaveChartDate = null;
        WaveChartDate tailWaveChartDate = null;
        // Non-negative runs become chains of segments, linked through next and previous, with a
        // new segment each time classifyIndex changes level. A negative value closes the current
        // chain, and the list stores each chain's first segment (tailWaveChartDate). Example [50,
        // 70, -1, 85]: the first chain is [0,1) level 1 followed by [1,2) level 2, and the second
        // is [3,4) level 3, so the list holds two entries. End times are exclusive.
        for (int index = 0; index < indexArray.length; index++) {
            int itemValue = indexArray[index];
            if (itemValue < 0 && headWaveChartDate != null) {
                headWaveChartDate.setEndTime(index);
                waveChartDateList.add(tailWaveChartDate);
                headWaveChartDate = null;
                continue;
            }
            if (itemValue < 0) {
                continue;
            }
            if (headWaveChartDate == null) {
                headWaveChartDate = createWaveSegment(index, itemValue);
                tailWaveChartDate = headWaveChartDate;
                continue;
            }
            int itemLevel = classifyIndex(itemValue);
            if (itemLevel != headWaveChartDate.getLevel()) {
                headWaveChartDate.setEndTime(index);
                WaveChartDate waveChartDate = createWaveSegment(index, itemValue);
                headWaveChartDate.setNext(waveChartDate);
                waveChartDate.setPrevious(headWaveChartDate);
                headWaveChartDate = waveChartDate;
            }
        }
        // A chain still open at the end of the array is closed at the array length and added.
        if (headWaveChartDate != null) {
            headWaveChartDate.setEndTime(indexArray.length);
            waveChartDateList.add(tailWaveChartDate);
        }
        indexResult.setIndexArray(indexArray);
        return viewInfo;
    }

    /**
     * Only the start and level are set here; the end time is filled in when the segment closes.
     */
    private static WaveChartDate createWaveSegment(int startTime, int itemValue) {
        WaveChartDate waveChartDate = new WaveChartDate();
        waveChartDate.setStartTime(startTime);
        waveChartDate.setLevel(classifyIndex(itemValue));
        return waveChartDate;
    }

    /**
     * 分析概览信息和一天24小时-每小时疲劳度数据
     *
     * @param neckBearWeightViewInfo neckBearWeightViewInfo
     * @param arrayList              arrayList
     * @return NeckBearWeightViewInfo
     */
    public static NeckBearWeightViewInfo neckFatigueAnalysis2(
        NeckBearWeightViewInfo neckBearWeightViewInfo, ArrayList<NeckData> arrayList) {
        if (neckBearWeightViewInfo == null) {
            LogUtils.logWarning(TAG, "neckFatigueAnalysis(): neckFatigueAnalysis is null.");
            CompressLogger.instance().log(4, 1474, TAG, "neckFatigueAnalysis(): neckFatigueAnalysis is null.");
            return null;
        }
        // Both accumulator arrays use this layout: slots 0 to 3 hold the angle sums for positive
        // pitch, negative pitch, positive roll and negative roll, and slots 4 to 7 hold the
        // matching sample counts.
        Map<Integer, int[]> hourAccuData = new HashMap<>();
        int[] accuData = new int[8];
        for (NeckData neckData : arrayList) {
            accumulateNeckData(hourAccuData, accuData, neckData);
        }
        Map<Integer, FatigueAnalysisData> fatigueAnalysisMap = new HashMap<>();
        for (Map.Entry<Integer, int[]> entry : hourAccuData.entrySet()) {
            fatigueAnalysisMap.put(entry.getKey(), buildFatigueData(entry.getValue()));
        }
        FatigueAnalysisData fatigueAnalysis = buildFatigueData(accuData);
        // Wear time is the number of samples, one per minute of data.
        fatigueAnalysis.setWearTime(arrayList.size());
        int[] countArr = new int[4];
        int[] indexArray = neckBearWeightViewInfo.getNeckBearWeightIndexResult().getIndexArray();
        int downTime = 0;
        // The countArr slots 1 to 3 count minutes per level, and slot 0 stays 0 because unworn
        // minutes are skipped. downTime counts minutes at level 2 or 3, that is index 60 or above.
        for (int indexValue : indexArray) {
            int indexLevel = classifyIndex(indexValue);
            if (indexLevel >= 0 && indexLevel <= 3) {
                if (indexLevel > 1) {
                    ++downTime;
                }
                if (indexLevel > 0) {
                    countArr[indexLevel]++;
                }
            }
        }
        fatigueAnalysis.setDownTime(downTime);
        fatigueAnalysis.setTimeArr(countArr);
        // The whole-day summary is stored under key 24, one past the last hour key, so it cannot
        // collide with hours 0 to 23.
        fatigueAnalysisMap.put(TIME_INTERVAL / 60, fatigueAnalysis);
        neckBearWeightViewInfo.getNeckBearWeightIndexResult().setFatigueAnalysisMap(fatigueAnalysisMap);
        analyzeFatigueHours(neckBearWeightViewInfo);
        return neckBearWeightViewInfo;
    }

    private static void accumulateNeckData(Map<Integer, int[]> hourAccuData, int[] accuData,
        NeckData neckData) {
        // A map entry is created only for hours that have at least one sample, so hours without
        // samples have no hourly fatigue data.
        int hour = (int) neckData.getHour();
        int[] accuDataHour = hourAccuData.get(hour);
        if (!hourAccuData.containsKey(hour)) {
            accuDataHour = new int[8];
            hourAccuData.put(hour, accuDataHour);
        }
        // A zero angle satisfies both the >= 0 and the <= 0 tests, so it counts toward both
        // averages.
        if (neckData.getPitch() >= 0) {
            accuDataHour[0] += neckData.getPitch();
            accuDataHour[4]++;
            accuData[0] += neckData.getPitch();
            accuData[4]++;
        }
        if (neckData.getPitch() <= 0) {
            accuDataHour[1] += neckData.getPitch();
            accuDataHour[5]++;
            accuData[1] += neckData.getPitch();
            accuData[5]++;
        }
        if (neckData.getRoll() >= 0) {
            // Hourly roll is accumulated only when |pitch| <= 30, while the daily totals include
            // every roll. For pitch 10 and roll -5, slots 0/4 and 3/7 are updated in both arrays.
            if (Math.abs(neckData.getPitch()) <= 30) {
                accuDataHour[2] += neckData.getRoll();
                accuDataHour[6]++;
            }
            accuData[2] += neckData.getRoll();
            accuData[6]++;
        }
        if (neckData.getRoll() <= 0) {
            if (Math.abs(neckData.getPitch()) <= 30) {
                accuDataHour[3] += neckData.getRoll();
                accuDataHour[7]++;
            }
            accuData[3] += neckData.getRoll();
            accuData[7]++;
        }
    }

    /**
     * Each average is an integer sum divided by its count, truncating toward zero; for example,
     * sum 41 over 4 samples gives 10.
     */
    private static FatigueAnalysisData buildFatigueData(int[] countData) {
        int[] headDownAngleArr = new int[2];
        headDownAngleArr[0] = safeDivide(countData[0], countData[4]);
        headDownAngleArr[1] = safeDivide(countData[1], countData[5]);

        int[] sideDeflectionAngleArr = new int[2];
        sideDeflectionAngleArr[0] = safeDivide(countData[2], countData[6]);
        sideDeflectionAngleArr[1] = safeDivide(countData[3], countData[7]);
        FatigueAnalysisData fatigueAnalysisData = new FatigueAnalysisData();
        fatigueAnalysisData.setHeadDownAngleArr(headDownAngleArr);
        fatigueAnalysisData.setSideDeflectionAngleArr(sideDeflectionAngleArr);
        return fatigueAnalysisData;
    }

    /**
     * 分析一天24小时-每小时脖子最累疲劳度数据
     *
     * @param nbwInfo nbwInfo
     */
    private static void analyzeFatigueHours(NeckBearWeightViewInfo nbwInfo) {
        if (nbwInfo == null) {
            LogUtils.logWarning(TAG, "fatigueHourDataAnalysis(): neckFatigueAnalysis is null.");
            CompressLogger.instance()
                .log(4, 1475, TAG, "fatigueHourDataAnalysis(): neckFatigueAnalysis is null.");
            return;
        }
        Map<Integer, FatigueAnalysisData> hourFatigueMap = nbwInfo.getNeckBearWeightIndexResult().getFatigueAnalysisMap();
        int[] indexArray = nbwInfo.getNeckBearWeightIndexResult().getIndexArray();
        // Peaks are computed only for a full 1440-minute array. Within each hour the >= comparison
        // picks the latest minute holding the highest value. maxLoadIndexValueTime is carried
        // across all hours, so it ends at the latest minute of the day's maximum.
        if (indexArray != null && indexArray.length == TIME_INTERVAL) {
            int maxLoadIndexValueTime = 0;
            for (int hour = 0; hour < TIME_INTERVAL / 60; hour++) {
                int path = hour * 60;
                int endTime = (hour + 1) * 60;
                for (int i = hour * 60; i < endTime; i++) {
                    if (indexArray[i] >= indexArray[maxLoadIndexValueTime]) {
                        maxLoadIndexValueTime = i;
                    }
                    if (indexArray[i] >= indexArray[path]) {
                        path = i;
                    }
                }
                // Hours with no map entry are skipped by the null check in setMaxIndexInfo.
                setMaxIndexInfo(path, indexArray[path], hourFatigueMap.get(hour));
            }
            if (hourFatigueMap.containsKey(TIME_INTERVAL / 60)) {
                setMaxIndexInfo(maxLoadIndexValueTime, indexArray[maxLoadIndexValueTime],
                    hourFatigueMap.get(TIME_INTERVAL / 60));
            }
        }
    }

    private static void setMaxIndexInfo(int path, int indexValue,
        FatigueAnalysisData fatigueAnalysisData) {
        if (fatigueAnalysisData != null) {
            fatigueAnalysisData.setMaxIndexTime(path);
            fatigueAnalysisData.setMaxIndexValue(indexValue);
        }
    }

    /**
     * 计算指数级别。 0:去除未佩戴(data.value < 0); 1:舒适(0 <= data.value < 60); 2:常态(60 <= data.value < 80); 3:困扰(80 <=
     * data.value)；
     *
     * @param indexValue 指数值
     * @return 负重指数级别
     */
    public static int classifyIndex(int indexValue) {
        if (indexValue >= 80) {
            return 3;
        } else if (indexValue >= 60) {
            return 2;
        } else if (indexValue >= 0) {
            return 1;
        } else {
            return 0;
        }
    }

    /**
     * Only minutes that have a sample keep their computed index, and all other minutes become -1
     * so later steps treat them as unworn. A sample at 13:05 maps to slot 785, so hour must be 0
     * to 23 and minute 0 to 59 to stay inside the 1440 slots.
     */
    private static int[] filterByWearTime(int[] indexArray,
        ArrayList<NeckData> arrayList) {
        int[] filterIndexArray = new int[TIME_INTERVAL];
        Arrays.fill(filterIndexArray, -1);
        for (NeckData data : arrayList) {
            int currentDateMinuteCount = data.getHour() * 60 + data.getMinute();
            filterIndexArray[currentDateMinuteCount] = indexArray[currentDateMinuteCount];
        }
        return filterIndexArray;
    }

    /**
     * A zero divisor yields 0, for example a whole day with no negative-pitch samples.
     */
    private static int safeDivide(int dividend, int divisor) {
        return (divisor == 0) ? 0 : (dividend / divisor);
    }
}
