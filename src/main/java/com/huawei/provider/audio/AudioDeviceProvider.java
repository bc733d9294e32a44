/*
 * Answers queries with a cursor over the stored audio device records in the app database and
 * ignores every query argument.
 */
package com.huawei.provider.audio;

import android.database.Cursor;

import app.audio.util.BaseUtils;

import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.commonutils.storage.database.AppDatabase;

public class AudioDeviceProvider implements com.huawei.provider.DataTarget {
    private static final String TAG = "AudioDataProvider";

    @Override
    public Cursor query(String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        LogUtils.logInfo(TAG, "query device");
        CompressLogger.instance().log(3, 2013, TAG, "query device");
        // The database is fetched with the context from BaseUtils on every call, and the DAO
        // cursor is returned unchanged.
        return AppDatabase.getInstance(BaseUtils.getInstance().getContext()).audioDeviceInfoDao()
                .getQueryDeviceInfoCursor();
    }
}
