/*
 * Looks up a country code from a content provider and caches it in a static field. getCountryCode
 * runs the query on TaskExecutor and blocks the caller for up to four seconds. It then returns
 * whatever the field holds, which is still empty if the query failed or has not finished.
 */
package com.huawei.diagnosis.oal.device;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.net.Uri;

import com.huawei.diagnosis.oal.log.Logger2;
import com.huawei.diagnosis.oal.log.TaskExecutor;
import com.huawei.diagnosis.util2.StringUtils2;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * query site country code by cursor
 *
 */
public class SiteInfoHelper {
    private static final String TAG = "SiteInfoHelper";
    private static final String CONTENT_URI_SITE = "content://smart_provider/siteinfostate";
    /**
     * Written by the background query and read by the caller; once it is non-blank, getCountryCode
     * returns it without querying again.
     */
    private static String countryCode = "";

    private static void queryCountryCode(Context context) {
        Logger2.info(TAG, "getAppCountryCode");
        Uri uriSite = Uri.parse(CONTENT_URI_SITE);
        try (Cursor cursor = context.getContentResolver().query(uriSite, null, null, null, null)) {
            // A null or empty cursor leaves the cached code unchanged.
            if (cursor == null || cursor.getCount() == 0) {
                Logger2.error(TAG, "cursor is null.");
                return;
            }
            if (cursor.moveToNext()) {
                // Only the first row's countryCode column is read.
                countryCode = cursor.getString(cursor.getColumnIndex("countryCode"));
            }
        } catch (SQLException e) {
            Logger2.error(TAG, "the cursor has problem.");
        } 
    }

    public static String getCountryCode(Context context) {
        if (context != null && StringUtils2.isBlank(countryCode)) {
            CountDownLatch latch = new CountDownLatch(1);
            // countDown sits in finally so the waiting caller is released even when the query
            // throws.
            TaskExecutor.getInstance().execute(() -> {
                try {
                    queryCountryCode(context);
                } finally {
                    latch.countDown();
                }
            });

            try {
                // The boolean result of await is ignored, so a timeout or an interrupt still
                // returns the current, possibly empty, value.
                latch.await(4000L, TimeUnit.MILLISECONDS);
            } catch (InterruptedException e) {
                Logger2.error(TAG, "InterruptedException");
            }
            return countryCode;
        }
        return countryCode;
    }
}
