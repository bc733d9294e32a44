/*
 * Resolves the app's data, databases and files directory paths from a Context, returning canonical
 * paths where possible. Each method returns "" for a null context. The database and files paths
 * fall back to paths built on getAppDataDir when they cannot be canonicalized.
 */
package com.huawei.diagnosis.oal.device;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.util.Objects;

/**
 * Directory util class.
 */
public class DirUtils {
    private static final String TAG_DIR_UTILS = "DirUtils";

    public static String getAppDatabaseDir(Context context) {
        if (Objects.isNull(context)) {
            Log.e(TAG_DIR_UTILS, "getAppDataBaseDir context is null");
            return "";
        }
        File file = new File(getAppDataDir(context) + "/databases");
        String dirPath;
        try {
            // If canonicalization fails, the uncanonicalized data-dir path plus "/databases" is
            // used instead.
            dirPath = file.getCanonicalPath();
        } catch (IOException e) {
            Log.e(TAG_DIR_UTILS, "get path error");
            dirPath = getAppDataDir(context) + "/databases";
        }
        return dirPath;
    }

    public static String getAppDataDir(Context context) {
        if (Objects.isNull(context)) {
            Log.e(TAG_DIR_UTILS, "getAppDataDir context is null");
            return "";
        }
        // getDataDir exists only from API 24 (N). Before that, the parent of the files directory
        // is taken as the data directory.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return context.getDataDir().getPath();
        }
        return context.getFilesDir().getParent();
    }

    public static String getAppFilesDir(Context context) {
        if (Objects.isNull(context)) {
            Log.e(TAG_DIR_UTILS, "getAppFileDir context is null");
            return "";
        }
        File file = context.getApplicationContext().getFilesDir();
        // A null files directory falls back to the data directory plus "/files".
        if (Objects.isNull(file)) {
            return getAppDataDir(context) + "/files";
        }
        String dirPath;
        try {
            dirPath = file.getCanonicalPath();
        } catch (IOException e) {
            Log.e(TAG_DIR_UTILS, "get path error");
            dirPath = getAppDataDir(context) + "/files";
        }
        return dirPath;
    }
}
