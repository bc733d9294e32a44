// Stand-in for the system extension com.huawei.android.fsm.HwFoldScreenManagerEx (vendor
// framework class, not served by any registry). A device counts as foldable only where the
// vendor fold display property is set; the stock platform reports no fold posture or fold
// changes, so the display mode is 0 (unknown) and registered listeners are only kept.
package com.huawei.android.fsm;

import android.os.Bundle;
import android.os.SystemProperties;
import android.text.TextUtils;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class HwFoldScreenManagerEx {
    private static final Map<FoldableStateListener, Integer> LISTENERS = new ConcurrentHashMap<>();

    public static boolean isFoldable() {
        return !TextUtils.isEmpty(SystemProperties.get("ro.config.hw_fold_disp", ""));
    }

    public static int getDisplayMode() {
        return 0;
    }

    public static boolean registerFoldableState(FoldableStateListener listener, int type) {
        if (listener == null) {
            return false;
        }
        LISTENERS.put(listener, type);
        return true;
    }

    public static boolean unregisterFoldableState(FoldableStateListener listener) {
        return listener != null && LISTENERS.remove(listener) != null;
    }

    /** Called with a Bundle holding "fold_state" when the fold state changes. */
    public interface FoldableStateListener {
        void onStateChange(Bundle extra);
    }
}
