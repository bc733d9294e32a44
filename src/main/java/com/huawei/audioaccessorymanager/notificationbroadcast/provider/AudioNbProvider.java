package com.huawei.audioaccessorymanager.notificationbroadcast.provider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.commonutils.storage.database.AppDatabase;

/**
 * ContentProvider.
 */
public class AudioNbProvider extends ContentProvider {
    /**
     * TAG
     */
    private static final String TAG = AudioNbProvider.class.getSimpleName();

    /**
     * onCreate
     *
     * @return bool
     */
    @Override
    public boolean onCreate() {
        // Nothing is prepared at creation. query looks up the context and the database on every
        // call instead of caching them here.
        return false;
    }

    /**
     * query
     *
     * @param uri           uri
     * @param projection    projection
     * @param selection     selection
     * @param selectionArgs selectionArgs
     * @param sortOrder     sortOrder
     * @return query
     */
    @Nullable
    @Override
    public Cursor query(@NonNull Uri uri, @Nullable String[] projection, @Nullable String selection,
                        @Nullable String[] selectionArgs, @Nullable String sortOrder) {
        Object[] logArgs = new Object[0];
        LogUtils.logInfo(TAG, "query", logArgs);
        // This sends the same message as the LogUtils line above to the compressed log, with its
        // own fixed codes per call site. The next log pair uses the following code for the same
        // reason.
        CompressLogger.instance().log(3, 3223, TAG, "query", logArgs);
        Context context = getContext();
        // getContext() is null until the provider is attached. Callers then get a null cursor
        // rather than an exception.
        if (context == null) {
            Object[] nullLogArgs = new Object[0];
            LogUtils.logInfo(TAG, "context null", nullLogArgs);
            CompressLogger.instance().log(3, 3224, TAG, "context null", nullLogArgs);
            return null;
        }
        // uri, projection, selection, selectionArgs and sortOrder are all ignored. Every query
        // returns whatever queryDevices() yields.
        return AppDatabase.getInstance(context).nbAudioDeviceStatusDao()
            .queryDevices();
    }

    /**
     * getType
     *
     * @param uri uri
     * @return String
     */
    @Nullable
    @Override
    public String getType(@NonNull Uri uri) {
        // No MIME type is reported for any uri.
        return null;
    }

    /**
     * insert
     *
     * @param uri    uri
     * @param values values
     * @return insert
     */
    @Nullable
    @Override
    public Uri insert(@NonNull Uri uri, @Nullable ContentValues values) {
        // Writes have no effect. insert returns no row uri, and delete and update report 0 rows
        // changed, so callers can detect that nothing was stored.
        return null;
    }

    /**
     * delete
     *
     * @param uri           uri
     * @param selection     selection
     * @param selectionArgs selectionArgs
     * @return delete
     */
    @Override
    public int delete(@NonNull Uri uri, @Nullable String selection, @Nullable String[] selectionArgs) {
        return 0;
    }

    /**
     * update
     *
     * @param uri           uri
     * @param values        values
     * @param selection     selection
     * @param selectionArgs selectionArgs
     * @return update
     */
    @Override
    public int update(@NonNull Uri uri, @Nullable ContentValues values, @Nullable String selection,
                      @Nullable String[] selectionArgs) {
        return 0;
    }
}
