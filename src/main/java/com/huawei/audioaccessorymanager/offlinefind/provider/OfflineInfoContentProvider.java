/*
 * Exposes offline-find records to other apps through one content URI. query returns a single row
 * of last time and activation flag for a MAC/model pair. insert stores a new record with an
 * encrypted MAC and the current time. update refreshes the time or the activation status of an
 * existing record, and delete and getType do nothing. Lookups go through OfflineProviderManager,
 * and writes go through the database manager of OfflineFindHeadsetApi.
 */
package com.huawei.audioaccessorymanager.offlinefind.provider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.crypto.StringCrypto;

import com.huawei.audioaccessorymanager.offlinefind.OfflineFindHeadsetApi;
import com.huawei.audioaccessorymanager.offlinefind.db.table.DbOfflineInfo;
import com.huawei.audioaccessorymanager.offlinefind.manager.OfflineProviderManager;
import com.huawei.audiodevicekit.utils.LogUtils;

import java.util.Date;

public class OfflineInfoContentProvider extends ContentProvider {
    public static final String CONTENT_URI = "content://com.huawei.audioaccessorymanager.offlinefind.provider";
    public static final String TIME_COLUMN = "time";
    public static final String ACTIVATE_STATUS = "activateStatus";
    private static final String TAG = "OfflineInfoContentProvider";
    /**
     * Column order of the returned row: time first, then activation status, matching the addRow in
     * query.
     */
    private static final String[] COLUMN_NAME = {TIME_COLUMN, ACTIVATE_STATUS};
    private static final UriMatcher MATCHER = new UriMatcher(UriMatcher.NO_MATCH);
    private static final String AUTHORITIES = "com.huawei.audioaccessorymanager.offlinefind.provider";
    private static final int SUCCESS = 0;

    static {
        // A null path registers only the bare authority URI, which maps to code 0; any URI with a
        // path gets NO_MATCH.
        MATCHER.addURI(AUTHORITIES, null, SUCCESS);
    }

    /**
     * Both insert and update need a non-empty "mac" and "modelId" in the values.
     */
    private boolean hasNullParam(ContentValues values) {
        return values == null || TextUtils.isEmpty(values.getAsString("mac"))
            || TextUtils.isEmpty(values.getAsString("modelId"));
    }

    @Override
    public boolean onCreate() {
        return false;
    }

    @Nullable
    @Override
    public Cursor query(@NonNull Uri uri, @Nullable String[] projection, @Nullable String selection,
        @Nullable String[] selectionArgs, @Nullable String sortOrder) {
        // The projection does not name columns here: it carries the MAC at index 0 and the model
        // id at index 1. Any other length yields a null cursor.
        if (projection == null || projection.length != 2) {
            return null;
        }
        int matchCode = MATCHER.match(uri);
        LogUtils.logDebug(TAG, "query " + "matchCode :" + matchCode);
        Cursor cursor = null;
        // A non-matching URI leaves the cursor null.
        if (matchCode == SUCCESS) {
            String mac = projection[0];
            String modelId = projection[1];
            cursor = new MatrixCursor(COLUMN_NAME);
            // These defaults are returned when no record exists, so the caller still gets one row,
            // for example (0, 0).
            long lastTime = 0;
            int isActiveStatus = 0;
            DbOfflineInfo infoItem = OfflineProviderManager.queryOfflineInfo(modelId, mac);
            if (infoItem != null) {
                lastTime = infoItem.getTime();
                isActiveStatus = infoItem.getIsActivate();
                LogUtils.logDebug(TAG, "query " + "lastTime :" + lastTime);
            }
            ((MatrixCursor) cursor).addRow(new Object[] {lastTime, isActiveStatus});
        }
        return cursor;
    }

    @Nullable
    @Override
    public String getType(@NonNull Uri uri) {
        return null;
    }

    @Nullable
    @Override
    public Uri insert(@NonNull Uri uri, @Nullable ContentValues values) {
        if (hasNullParam(values)) {
            return null;
        }
        int matchCode = MATCHER.match(uri);
        LogUtils.logDebug(TAG, "insert " + "code :" + matchCode);
        if (matchCode == SUCCESS) {
            String mac = values.getAsString("mac");
            String modelId = values.getAsString("modelId");
            // Boolean.TRUE.equals treats a missing or null activation value as false, which is
            // stored as 0; true is stored as 1.
            boolean activateStatus = Boolean.TRUE.equals(values.getAsBoolean(ACTIVATE_STATUS));
            int isActivate = 0;
            if (activateStatus) {
                isActivate = 1;
            }
            long nowDate = new Date().getTime();
            // 加密
            String encryptMac = StringCrypto.encrypt(mac);
            DbOfflineInfo theDbOfflineInfo = new DbOfflineInfo(encryptMac, isActivate, nowDate, modelId);
            OfflineFindHeadsetApi.getInstance().getDbManager().insertFiles(theDbOfflineInfo);
        }
        // Returns null even after a successful insert; callers get no row URI.
        return null;
    }

    @Override
    public int delete(@NonNull Uri uri, @Nullable String selection, @Nullable String[] selectionArgs) {
        // Nothing is ever deleted, and 0 is reported.
        return 0;
    }

    @Override
    public int update(@NonNull Uri uri, @Nullable ContentValues values, @Nullable String selection,
        @Nullable String[] selectionArgs) {
        if (hasNullParam(values)) {
            return 0;
        }
        String mac = values.getAsString("mac");
        String modelId = values.getAsString("modelId");
        // operationType picks which field changes; a missing or unknown value leaves the record
        // untouched.
        String operationType = values.getAsString("operationType");
        // The record must already exist, so update never creates one.
        DbOfflineInfo infoItem = OfflineProviderManager.queryOfflineInfo(modelId, mac);
        if (infoItem != null && operationType != null) {
            switch (operationType) {
                case "updateTime":
                    long nowDate = new Date().getTime();
                    // The stored encrypted MAC is passed on, so the database update keys on the
                    // same ciphertext that was saved.
                    OfflineFindHeadsetApi.getInstance().getDbManager().updateOfflineTime(nowDate, infoItem.getMac());
                    break;
                case "updateActivateStatus":
                    boolean activateStatus = values.getAsBoolean(ACTIVATE_STATUS);
                    OfflineFindHeadsetApi.getInstance().getDbManager().updateOfflineActivate(infoItem.getMac(),
                        activateStatus);
                    break;
                default:
                    break;
            }
        }
        // Returns 0 whether or not a row was changed.
        return 0;
    }
}
