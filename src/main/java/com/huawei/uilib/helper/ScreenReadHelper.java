/*
 * Reports whether a screen reader is speaking and sends it spoken announcements.
 * isScreenReadActive() requires two things: touch exploration must be on in the
 * AccessibilityManager, and a content provider's speak_notification row must hold a value that
 * fits the current screen state. announce() posts a TYPE_ANNOUNCEMENT accessibility event carrying
 * a message. Both use the application-wide context from BaseUtils and return quietly when it or
 * the accessibility service is missing.
 */
package com.huawei.uilib.helper;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;

import app.audio.util.BaseUtils;

import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.system.screen.ScreenStatusObservable;
import com.huawei.audiodevicekit.utils.LogUtils;

public class ScreenReadHelper {
    private static boolean isSpeakEnabled() {
        Cursor cursor = null;
        // The query asks for one named row. A missing provider gives a null cursor and a refused
        // one throws SecurityException; both are read as false.
        try {
            cursor = BaseUtils.getInstance().getContext().getContentResolver()
                    .query(Uri.parse("content://com.bjbyhd.screenreader_huawei.SettingsProvider/shared_settings"),
                            new String[]{"name", "value"}, "name = 'speak_notification'", null, null);
            if (cursor != null) {
                int count = cursor.getCount();
                LogUtils.logInfo("ScreenReadHelper", " cursor not null:%s", count);
                CompressLogger.instance().log(3, 4126, "ScreenReadHelper", " cursor not null:%s", count);
                // An empty result means the setting is absent, which is read as false.
                if (!cursor.moveToFirst()) {
                    return false;
                }
                int intValue = cursor.getInt(cursor.getColumnIndex("value"));
                LogUtils.logInfo("ScreenReadHelper", "value: %s", intValue);
                CompressLogger.instance().log(3, 4127, "ScreenReadHelper", "value: %s", intValue);
                // Value 0 counts only while isScreenOnLocked() holds, and value 2 only while the
                // screen is off. So 0 on an unlocked screen falls through to the next check and
                // returns false.
                if ((intValue == 0 && ScreenStatusObservable.getInstance().isScreenOnLocked())
                        || (intValue == 2 && !ScreenStatusObservable.getInstance().isScreenOn())) {
                    return true;
                }
                // Value 1 always counts as enabled; any other value, such as 3, returns false.
                if (intValue != 1) {
                    return false;
                }
                return true;
            }
            LogUtils.logInfo("ScreenReadHelper", "cursor is null");
            CompressLogger.instance().log(3, 4125, "ScreenReadHelper", "cursor is null");
            return false;
        } catch (SecurityException e) {
            LogUtils.logWarning("ScreenReadHelper", "SecurityException exception");
            CompressLogger.instance().log(4, 4128, "ScreenReadHelper", "SecurityException exception");
            return false;
        } finally {
            // Runs on every return and on the exception path, so the cursor is always closed.
            if (cursor != null) {
                cursor.close();
            }
        }
    }


    /**
     * 屏幕阅读器是否开启
     *
     * @return {@code true} 是开启
     */
    public static boolean isScreenReadActive() {
        Context context = BaseUtils.getInstance().getContext();
        if (context == null) {
            return false;
        }
        Object systemService = context.getSystemService(Context.ACCESSIBILITY_SERVICE);
        if (!(systemService instanceof AccessibilityManager)) {
            return false;
        }
        // Short-circuit: the provider is queried only when touch exploration is on.
        return ((AccessibilityManager) systemService).isTouchExplorationEnabled() && isSpeakEnabled();
    }

    /**
     * 播放读屏文本
     *
     * @param msg 文本
     */
    public static void announce(String msg) {
        // Logs before the empty check, so null and empty messages are logged too.
        LogUtils.logInfo("ScreenReadHelper", "populateForAnnounce msg: %s", msg);
        CompressLogger.instance().log(3, 4129, "ScreenReadHelper", "populateForAnnounce msg: %s", msg);
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        Context context = BaseUtils.getInstance().getContext();
        if (context == null) {
            LogUtils.logWarning("ScreenReadHelper", "populateForAnnounce fail: context is empty");
            CompressLogger.instance().log(4, 4130, "ScreenReadHelper", "populateForAnnounce fail: context is empty");
            return;
        }

        Object systemService = context.getApplicationContext().getSystemService(Context.ACCESSIBILITY_SERVICE);
        if (!(systemService instanceof AccessibilityManager)) {
            return;
        }

        AccessibilityManager accessibilityManager = (AccessibilityManager) systemService;
        // With accessibility off, sendAccessibilityEvent throws IllegalStateException, so this
        // check has to come first.
        if (!accessibilityManager.isEnabled()) {
            LogUtils.logWarning("ScreenReadHelper", "populateForAnnounce fail: AccessibilityManager disable");
            CompressLogger.instance().log(4, 4131, "ScreenReadHelper", "populateForAnnounce fail: AccessibilityManager disable");
            return;
        }

        AccessibilityEvent accessibilityEvent = AccessibilityEvent.obtain();
        accessibilityEvent.setEventType(AccessibilityEvent.TYPE_ANNOUNCEMENT);
        // The class name comes from the stored context object, while the package name comes from
        // the application context.
        accessibilityEvent.setClassName(context.getClass().getName());
        accessibilityEvent.setPackageName(context.getApplicationContext().getPackageName());
        accessibilityEvent.getText().add(msg);
        accessibilityManager.sendAccessibilityEvent(accessibilityEvent);
    }
}
