/*
 * Writes error and info lines to the Android log under tags prefixed CAWARENESS_DATAACCESS_,
 * silently dropping any call whose tag or text is null.
 */
package c.d.i.awareness.access;

import android.util.Log;

public class AwarenessLog {
    public static void error(String tag, String logStr) {
        if (tag != null && logStr != null) {
            Log.e("CAWARENESS_DATAACCESS_" + tag, logStr);
        }
    }

    public static void info(String tag, String logStr) {
        if (tag != null && logStr != null) {
            Log.i("CAWARENESS_DATAACCESS_" + tag, logStr);
        }
    }
}
