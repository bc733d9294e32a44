/*
 * Returns the app's private data directory path, using getDataDir on API 24 and later and the
 * files directory's parent before that. A null context gives null.
 */
package com.huawei.diagnosis.util;

import android.content.Context;
import android.os.Build;

public class DataPathUtil {
    /**
     * dataPath
     *
     * @param context context
     * @return dataPath
     */
    public static String getDataPath(Context context) {
        String dataPath = null;
        if (context == null) {
            return dataPath;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            dataPath = context.getDataDir().getPath();
        } else {
            dataPath = context.getFilesDir().getParent();
        }
        return dataPath;
    }
}
