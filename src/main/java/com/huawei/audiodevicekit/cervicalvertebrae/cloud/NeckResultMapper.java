/*
 * Turns stored day or month health rows into fixed-length NeckResult lists, ordered by calendar
 * slot, for the analysis engine's statistics calls. Each builder parses every row's rowId as a
 * date to find its slot. When isValidJson accepts the row's total-info JSON, Gson deserializes it
 * into that slot; otherwise the row is logged and skipped. fillMissing then puts emptyResult into
 * every slot still null, so the result has one entry per slot: the month's day count, 7 for a
 * week, or 12 for a year. A later row for the same slot overwrites an earlier one.
 */
package com.huawei.audiodevicekit.cervicalvertebrae.cloud;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;

import com.huawei.aifitness.neckhealth.bean.NeckPressure;
import com.huawei.aifitness.neckhealth.bean.NeckResult;
import com.huawei.audiodevicekit.cervicalvertebrae.room.table.HealthDayInfo;
import com.huawei.audiodevicekit.cervicalvertebrae.room.table.HealthMonthInfo;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.DateUtils;
import com.huawei.audiodevicekit.kitutils.utils.GsonUtils;
import com.huawei.audiodevicekit.utils.LogUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Builds {@link NeckResult} lists that the engine's statistics methods consume.
 */
public class NeckResultMapper {

    /**
     * Build a full-month daily result list (one entry per calendar day,
     * missing days filled with empty NeckResult).
     *
     * @param tag              log tag
     * @param healthDayList    day-level health records for the month (rowId = yyyyMMdd)
     * @param startDate        value passed to getEndDateOfMonth to size the month
     */
    @NonNull
    public static ArrayList<NeckResult> buildDailyResults(String tag, List<HealthDayInfo> healthDayList,
                                                          long startDate) {
        // The array is sized from the last day of startDate's month, read back as yyyyMMdd; an end
        // date of 20240229 gives DAY_OF_MONTH 29, so there are 29 slots.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(
                DateUtils.stringToTimestamp(DateUtils.getEndDateOfMonth(startDate) + "", "yyyyMMdd"));
        int dayNumber = calendar.get(Calendar.DAY_OF_MONTH);
        NeckResult[] arr = new NeckResult[dayNumber];
        for (int i = 0; i < healthDayList.size(); i++) {
            calendar.setTimeInMillis(
                    DateUtils.stringToTimestamp(healthDayList.get(i).getRowId() + "", "yyyyMMdd"));
            // Only the day of month is read, not the month, and it maps to a zero-based slot, so
            // the 15th goes to index 14.
            int index = calendar.get(Calendar.DAY_OF_MONTH) - 1;
            // Null, empty or unparsable JSON leaves the slot null so that fillMissing puts a
            // placeholder there.
            if (healthDayList.get(i).getTotalHealthInfo() != null
                    && isValidJson(tag, healthDayList.get(i).getTotalHealthInfo())) {
                NeckResult neckResult = GsonUtils.jsonToObj(healthDayList.get(i).getTotalHealthInfo(), NeckResult.class);
                arr[index] = neckResult;
            } else {
                LogUtils.logInfo(tag, "dayHealthyList.get(i).getHealthInfo() is null  i is%s", i);
                CompressLogger.instance().log(Log.DEBUG, 1204, tag, "dayHealthyList.get(i).getHealthInfo() is null  i is%s", i);
            }
        }
        return fillMissing(arr);
    }

    /**
     * Build a weekly result list (Mon-Sun, missing days filled with empty NeckResult).
     *
     * @param tag             log tag
     * @param healthDayList   day-level health records for the week (rowId = yyyyMMdd)
     */
    @NonNull
    public static ArrayList<NeckResult> buildWeeklyResults(String tag, List<HealthDayInfo> healthDayList) {
        NeckResult[] arr = new NeckResult[7];

        Calendar calendar = Calendar.getInstance();
        calendar.setFirstDayOfWeek(Calendar.MONDAY);

        int index;
        for (int i = 0; i < healthDayList.size(); i++) {
            calendar.setTimeInMillis(
                    DateUtils.stringToTimestamp(healthDayList.get(i).getRowId() + "", "yyyyMMdd"));
            // Calendar numbers Sunday as 1 and Saturday as 7; the remap makes Monday slot 0 and
            // Sunday slot 6, so Wednesday (4) lands in slot 2.
            index = calendar.get(Calendar.DAY_OF_WEEK);
            if (index == Calendar.SUNDAY) {
                index = 6;
            } else {
                index = index - 2;
            }
            if (healthDayList.get(i).getTotalHealthInfo() != null
                    && isValidJson(tag, healthDayList.get(i).getTotalHealthInfo())) {
                NeckResult neckResult = GsonUtils.jsonToObj(healthDayList.get(i).getTotalHealthInfo(), NeckResult.class);
                arr[index] = neckResult;
            } else {
                LogUtils.logInfo(tag, "dayHealthyList.get(i).getHealthInfo() is null  i is%s", i);
                CompressLogger.instance().log(Log.DEBUG, 1205, tag, "dayHealthyList.get(i).getHealthInfo() is null  i is%s", i);
            }
        }
        return fillMissing(arr);
    }

    /**
     * Build a yearly (monthly) result list (12 months, missing months filled with empty NeckResult).
     *
     * @param tag               log tag
     * @param healthMonthList   month-level health records for the year (rowId = yyyyMM)
     */
    @NonNull
    public static ArrayList<NeckResult> buildYearlyResults(String tag, List<HealthMonthInfo> healthMonthList) {
        Calendar calendar = Calendar.getInstance();
        NeckResult[] arr = new NeckResult[12];
        int index;
        for (int i = 0; i < healthMonthList.size(); i++) {
            calendar.setTimeInMillis(
                    DateUtils.stringToTimestamp(healthMonthList.get(i).getRowId() + "", "yyyyMM"));
            // Calendar.MONTH is zero-based, so a rowId of 202403 (March) fills slot 2.
            index = calendar.get(Calendar.MONTH);
            if (healthMonthList.get(i).getTotalHealthInfo() != null
                    && isValidJson(tag, healthMonthList.get(i).getTotalHealthInfo())) {
                NeckResult neckResult =
                        GsonUtils.jsonToObj(healthMonthList.get(i).getTotalHealthInfo(), NeckResult.class);
                arr[index] = neckResult;
            } else {
                LogUtils.logInfo(tag, "monthHealthyList.get(i).getHealthInfo() is null i is%s", i);
                CompressLogger.instance().log(Log.DEBUG, 1203, tag, "monthHealthyList.get(i).getHealthInfo() is null i is%s", i);
            }
        }
        return fillMissing(arr);
    }

    /**
     * Placeholder for a slot with no data: four zero pressures, an unknown pressure level, and
     * every count and score set to zero. Each call builds a new instance, so filled slots never
     * share an object.
     */
    @NonNull
    public static NeckResult emptyResult() {
        float[] pressureArr = {0, 0, 0, 0};
        NeckPressure neckPressure = new NeckPressure(
                pressureArr, NeckPressure.PressureLevel.LEVEL_UNKNOWN, 0f);
        return new NeckResult(neckPressure, 0, 0, 0f, (short) 0);
    }

    /**
     * Writes placeholders back into the caller's array and also copies every slot, in order, into
     * a new list of length arr.length; an empty array gives an empty list.
     */
    @NonNull
    public static ArrayList<NeckResult> fillMissing(NeckResult[] arr) {
        ArrayList<NeckResult> result = new ArrayList<>();
        for (int i = 0; i < arr.length; i++) {
            if (arr[i] == null) {
                arr[i] = emptyResult();
            }
            result.add(arr[i]);
        }
        return result;
    }

    /**
     * True only for non-empty text that fastjson parses to a non-null value; a JSONException is
     * logged and turned into false instead of propagating. Callers then parse the same text a
     * second time with Gson.
     */
    public static boolean isValidJson(String tag, String json) {
        if (TextUtils.isEmpty(json)) {
            return false;
        }
        try {
            return JSON.parse(json) != null;
        } catch (JSONException e) {
            LogUtils.logWarning(tag, "Can't parse to json.");
            CompressLogger.instance().log(Log.INFO, 1206, tag, "Can't parse to json.");
            return false;
        }
    }
}
