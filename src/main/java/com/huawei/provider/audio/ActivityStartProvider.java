/*
 * Handles an update request by treating the selection as an activity name and trying to open the
 * matching screen, then returns a status code. Queries return no data.
 */
package com.huawei.provider.audio;

import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;

import app.audio.util.BaseUtils;

import com.huawei.audioaccessorymanager.zidane.convert.FAFormHelper;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.utils.LogUtils;

public class ActivityStartProvider implements com.huawei.provider.DataTarget {
    private static final String TAG = "ActivityStartDaoHelper";

    /**
     * do activity start
     *
     * @param activityName name of the activity to start
     * @param selectionArgs selectionArgs
     * @return 0 for empty input, -1 failure, 1 activity start success
     */
    private int checkActivityStart(String activityName, String[] selectionArgs) {
        // Empty names and missing arguments return 0 before any logging or context lookup, so
        // callers can tell bad input (0) apart from a failed launch (-1).
        if (TextUtils.isEmpty(activityName) || selectionArgs == null || selectionArgs.length == 0) {
            return 0;
        }
        // Only the first argument is logged; the check above guarantees that it exists.
        LogUtils.logInfo(TAG, "doActivityStart call: %s | %s", activityName, selectionArgs[0]);
        CompressLogger.instance().log(3, 2014, TAG, "doActivityStart call: %s | %s", activityName, selectionArgs[0]);
        Context context = BaseUtils.getInstance().getContext();
        if (context == null) {
            return -1;
        }
        // Only "FormManagerActivity" launches anything, and its boolean result maps to 1 or -1.
        // "OtherActivity" reports 1 without doing anything, and any other name gives -1. For
        // example, update("OtherActivity", {"x"}) returns 1.
        switch (activityName) {
            case "FormManagerActivity":
                return FAFormHelper.showXiaoyiRecInFaManager(context) ? 1 : -1;
            case "OtherActivity":
                return 1;
            default:
                return -1;
        }
    }

    @Override
    public int update(String selection, String[] selectionArgs) {
        return checkActivityStart(selection, selectionArgs);
    }

    @Override
    public Cursor query(String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // Every query returns null, whatever the arguments.
        return null;
    }
}
