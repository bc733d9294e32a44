/*
 * Launches activities from a Class, a class name, a prepared Intent or a component name, with
 * optional extras, and turns a missing target into a log entry instead of an exception. Failures
 * go to both LogUtils and CompressLogger, except an unresolved class name in the extras path,
 * which is logged only at debug level. The name-based launchers resolve the name with
 * Class.forName, set NEW_TASK and SINGLE_TOP on plain starts, and add a page_name extra when the
 * target name contains EqAdjustDialogActivity. startActivityWithMac and startActivityWithExtras
 * both end in startActivityWithExtrasForResult with request code 0.
 */
package com.huawei.audiodevicekit.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * ActivityUtils
 *
 */

public class ActivityUtils {
    /**
     * Fixed-size list from Arrays.asList: elements can be replaced with set, but add or remove
     * throws UnsupportedOperationException.
     */
    public static final List<String> sourceKeys = Arrays.asList("isClick", "fromSystemUi", "fromShortcut", "fromMinus",
            "fromGestureGuidance", "fromHwMusic", "fromOthers");

    /**
     * 跳转到Activity
     *
     * @param context  上下文
     * @param clazz    类
     * @param bundle   包
     */
    public static void startActivity(Context context, Class<? extends Activity> clazz, Bundle bundle) {
        // Without a target class there is nothing to build an Intent for, so the call returns
        // quietly without logging.
        if (clazz == null) {
            return;
        }
        Intent intent = new Intent(context, clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // Only ActivityNotFoundException is caught; any other exception from startActivity still
        // reaches the caller.
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            LogUtils.logError("ActivityUtils", "jump to class fail by ActivityNotFoundException");
            CompressLogger.instance().log(5, 7682, "ActivityUtils",
                    "jump to class fail by ActivityNotFoundException", new Object[0]);
        }
    }

    /**
     * Starts a prepared intent; only ActivityNotFoundException is caught and logged.
     *
     * @param context 上下文
     * @param intent  intent
     */
    public static void startActivity(Context context, Intent intent) {
        // Unlike startIntentSafely, null arguments are dropped without a log line.
        if (context == null || intent == null) {
            return;
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            LogUtils.logError("ActivityUtils", "jump to intent fail by ActivityNotFoundException");
            CompressLogger.instance().log(5, 7682, "ActivityUtils",
                    "jump to intent fail by ActivityNotFoundException", new Object[0]);
        }
    }

    /**
     * 跳转到Activity
     *
     * @param context   上下文
     * @param className 类package路径
     * @param bundle    包
     */
    public static void startActivityByClassName(Context context, String className, Bundle bundle) {
        Class clazz = null;
        try {
            clazz = Class.forName(className);
        } catch (ClassNotFoundException e) {
            LogUtils.logError("ActivityUtils", "jump fail by ClassNotFoundException");
            CompressLogger.instance().log(5, 7680, "ActivityUtils", "jump fail by ClassNotFoundException",
                    new Object[0]);
        }
        // clazz stays null when the name cannot be resolved, and that failure has already been
        // logged, so the launch is skipped.
        if (clazz == null) {
            return;
        }
        Intent intent = new Intent(context, clazz);
        if (bundle != null) {
            // This writes into the caller's Bundle, so the page_name entry stays in it after the
            // call; a null bundle gets no page_name.
            if (!TextUtils.isEmpty(className) && className.contains("EqAdjustDialogActivity")) {
                bundle.putString("page_name", "DeviceDetailActivity");
            }

            intent.putExtras(bundle);
        }
        // NEW_TASK lets a non-Activity context such as the application context start the activity;
        // SINGLE_TOP reuses the target if it already sits on top of the task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            LogUtils.logError("ActivityUtils", "jump to class fail by ActivityNotFoundException");
            CompressLogger.instance().log(5, 7681, "ActivityUtils",
                    "jump to class fail by ActivityNotFoundException", new Object[0]);
        }
    }


    /**
     * 跳转到Activity，携带 mac
     *
     * @param context   上下文
     * @param className 类
     * @param mac       mac
     */
    public static void startActivityWithMac(Context context, String className, String mac) {
        // Capacity 2 is enough for the single mac entry; a null mac is still put and sent as a
        // null String extra.
        Map<String, String> extras = new HashMap<>(2);
        extras.put("mac", mac);
        ActivityUtils.startActivityWithExtras(context, className, extras);
    }

    /**
     * 跳转到Activity，携带 extras
     *
     * @param context   上下文
     * @param className 类
     * @param extras    extras
     */
    public static void startActivityWithExtras(Context context, String className, Map<String, String> extras) {
        // Request code 0 selects the plain startActivity branch with NEW_TASK and SINGLE_TOP
        // rather than a result launch.
        startActivityWithExtrasForResult(context, className, extras, 0);
    }

    /**
     * 跳转到Activity，requestCode 大于 0 时等待结果
     *
     * @param context     上下文
     * @param className   类
     * @param extras      extras
     * @param requestCode 请求code
     */
    public static void startActivityWithExtrasForResult(Context context, String className, Map<String, String> extras,
        int requestCode) {
        Class toIntentClass = null;
        try {
            toIntentClass = Class.forName(className);
        } catch (ClassNotFoundException e) {
            // Here the resolve failure goes only to the debug log, not to CompressLogger.
            LogUtils.logDebug("ActivityUtils", "jump fail by ClassNotFoundException");
        }
        if (toIntentClass == null) {
            return;
        }
        Intent intent = new Intent(context, toIntentClass);
        // page_name is set before the extras loop, so an extras entry with key page_name replaces
        // it.
        if (!TextUtils.isEmpty(className) && className.contains("EqAdjustDialogActivity")) {
            intent.putExtra("page_name", "DeviceDetailActivity");
        }
        if (extras != null) {
            for (Map.Entry<String, String> entry : extras.entrySet()) {
                intent.putExtra(entry.getKey(), entry.getValue());
            }
        }
        try {
            // A positive request code needs an Activity context; with any other context nothing is
            // started and nothing is logged. The result path sets no flags.
            if (requestCode > 0) {
                if (context instanceof Activity) {
                    ((Activity) context).startActivityForResult(intent, requestCode);
                }
            } else {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                context.startActivity(intent);
            }
        } catch (ActivityNotFoundException e) {
            LogUtils.logError("ActivityUtils", "jump to class fail by exceptioin:%s", String.valueOf(e.getMessage()));
            CompressLogger.instance().log(5, 7679, "ActivityUtils", "jump to class fail by exceptioin:%s",
                    new Object[]{String.valueOf(e.getMessage())});
        }
    }

    /**
     * 通过组件名启动Activity并等待结果
     *
     * @param activity  当前activity
     * @param className 要跳转的ClassName
     * @param bundle    要传的参数
     */
    public static void startComponentForResult(Activity activity, String className, Bundle bundle) {
        // The component always points into the calling activity's own package, so className must
        // name an activity in that package.
        Intent intent = new Intent().setComponent(new ComponentName(activity.getPackageName(), className));
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        try {
            // Request code 20 is fixed, so the caller's onActivityResult must match on that value.
            activity.startActivityForResult(intent, 20);
        } catch (ActivityNotFoundException e) {
            LogUtils.logError("ActivityUtils", "jump to class fail by exception:%s", String.valueOf(e.getMessage()));
            CompressLogger.instance().log(5, 7683, "ActivityUtils", "jump to class fail by exception:%s",
                    new Object[]{String.valueOf(e.getMessage())});
        }
    }

    /**
     * startActivity
     *
     * @param context context
     * @param intent intent
     */
    public static void startIntentSafely(Context context, Intent intent) {
        if (context == null || intent == null) {
            // Null arguments are logged here before returning, unlike startActivity(Context,
            // Intent).
            LogUtils.logError("ActivityUtils", "startActivity param Illegal");
            CompressLogger.instance().log(5, 7684, "ActivityUtils", "startActivity param Illegal", new Object[0]);
            return;
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            LogUtils.logError("ActivityUtils", "startActivity ActivityNotFoundException");
            CompressLogger.instance().log(5, 7685, "ActivityUtils", "startActivity ActivityNotFoundException",
                    new Object[0]);
        }
    }
}
