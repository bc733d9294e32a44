/*
 * Content provider that serves no data: query, insert, update and delete each log an error and
 * return null or -1, getType returns null, and call logs the method name and returns an empty
 * Bundle. Apart from logging, the only effect is in query, which also calls
 * ProcessManager.setKillCondition(0, false) before returning.
 */
package com.huawei.controlcenter.provider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.process.ProcessManager;

import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.utils.LogUtils;

public class AAMProvider extends ContentProvider {
    private static final String TAG = "AAMProvider";

    /**
     * Ignores arg and extras and returns a new empty Bundle for every method name, never null.
     */
    @Nullable
    @Override
    public Bundle call(@NonNull String method, @Nullable String arg, @Nullable Bundle extras) {
        LogUtils.logInfo(TAG, "called, method:", method);
        CompressLogger.instance().log(3, 3628,
                TAG, "called, method:",
                method);
        Bundle bundle = new Bundle();
        return bundle;
    }

    /**
     * Returning true tells the platform the provider has loaded; nothing is initialized here, so
     * none of the other methods relies on setup.
     */
    @Override
    public boolean onCreate() {
        return true;
    }


    @Override
    public int delete(@NonNull Uri uri, @Nullable String selection,
                      @Nullable String[] selectionArgs) {
        LogUtils.logError(TAG, "delete not supported");
        CompressLogger.instance().log(5, 3631,
                TAG, "delete not supported");
        // Returns -1 here and in update, rather than a row count of 0.
        return -1;
    }

    @Nullable
    @Override
    public String getType(@NonNull Uri uri) {
        return null;
    }

    @Nullable
    @Override
    public Uri insert(@NonNull Uri uri, @Nullable ContentValues values) {
        LogUtils.logError(TAG, "insert not supported");
        CompressLogger.instance().log(5, 3630,
                TAG, "insert not supported");
        return null;
    }

    @Nullable
    @Override
    public Cursor query(@NonNull Uri uri, @Nullable String[] projection, @Nullable String selection
            , @Nullable String[] selectionArgs
            , @Nullable String sortOrder) {
        LogUtils.logError(TAG, "query not supported");
        CompressLogger.instance().log(5, 3629,
                TAG, "query not supported");
        // Runs on every query even though no cursor is returned; callers always get null.
        ProcessManager.getInstance().setKillCondition(0, false);
        return null;
    }

    @Override
    public int update(@NonNull Uri uri, @Nullable ContentValues values, @Nullable String selection
            , @Nullable String[] selectionArgs) {
        LogUtils.logError(TAG, "update not supported");
        CompressLogger.instance().log(5, 3632,
                TAG, "update not supported");
        return -1;
    }
}
