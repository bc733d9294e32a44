/*
 * Connects this app to the music app's hum-search (song recognition) feature in two ways: through
 * calls to the music app's content provider, and by opening its HumTranslatorActivity as an
 * explicit component. The provider calls each parse MUSIC_API_URI, invoke a named provider method
 * and read a boolean of the same name, plus an errorCode, from the returned Bundle. Both launch
 * paths first pick an installed music package with getMusicPackage and then check that the intent
 * resolves. launchHumSearch starts the activity for result with REQUEST_CODE_FOR_HUM_SEARCH, and
 * the host must pass that result back into handleActivityResult.
 */
package com.huawei.productconnect.thirdparty;

import android.app.Activity;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.audio.util.BaseUtils;
import app.audio.util.PackageUtils;

import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.system.ActivityStackFacade;
import com.huawei.audiodevicekit.system.display.DisplayUtils;
import com.huawei.audiodevicekit.utils.LogUtils;

/**
 * 调用音乐API
 */
public class MusicApiHelper {
    private static final String TAG = "MusicApiHelper";

    private static final String HW_MUSIC_PKG = "com.huawei.music";
    private static final String OLD_HW_MUSIC_PKG = "com.android.mediacenter";
    private static final String HUM_TRANSLATOR_ACTIVITY =
        "com.huawei.music.humsearch.headphone.HumTranslatorActivity";
    private static final String MUSIC_API_URI = "content://com.huawei.music.headsetprovider";
    /**
     * Request code shared by launchHumSearch and handleActivityResult; handleActivityResult
     * ignores any result that arrives with a different code.
     */
    private static final int REQUEST_CODE_FOR_HUM_SEARCH = 1;
    /**
     * 检查听歌识曲服务是否安装
     *
     * @param context Context
     */
    public static boolean supportHumSearch(Context context) {
        boolean isSupport = false;
        try {
            ContentResolver contentResolver = context.getContentResolver();
            Uri uri = Uri.parse(MUSIC_API_URI);
            // ContentResolver.call throws IllegalArgumentException when no provider serves the
            // URI, for example when the music app is not installed, and the catch below turns that
            // into false.
            Bundle tmpBundle = contentResolver.call(uri, "supportHumSearch", null, null);
            // A null Bundle leaves the result false, so callers cannot tell a missing answer from
            // a negative one.
            if (tmpBundle != null) {
                isSupport = tmpBundle.getBoolean("supportHumSearch");
                LogUtils.logDebug(TAG,
                    "supportHumSearch -> success: " + isSupport + "; errorCode: " + tmpBundle.get("errorCode"));
            }
        } catch (IllegalArgumentException e) {
            LogUtils.logDebug(TAG, "isSupportRecognizeSong？ Not supported.");
        }

        return isSupport;
    }

    /**
     * 查询音乐耳机接口是否支持
     *
     * @param context Context
     * @return 是否支持
     */
    public static boolean isSupport(Context context) {
        boolean isSupport = false;
        try {
            ContentResolver contentResolver = context.getContentResolver();
            Uri uri = Uri.parse(MUSIC_API_URI);
            // Follows the same steps as supportHumSearch but calls the provider's isSupport method
            // and reads the isSupport key; a missing provider or a null Bundle yields false.
            Bundle tmpBundle = contentResolver.call(uri, "isSupport", null, null);
            if (tmpBundle != null) {
                isSupport = tmpBundle.getBoolean("isSupport");
                LogUtils.logDebug(TAG,
                    "isSupport -> success: " + isSupport + "; errorCode: " + tmpBundle.get("errorCode"));
            }
        } catch (IllegalArgumentException e) {
            LogUtils.logDebug(TAG, "isSupportRecognizeSong？ Not supported.");
        }

        return isSupport;
    }

    /**
     * 听歌识曲
     *
     * @param context context
     */
    public static void queryHumSearch(Context context) {
        try {
            ContentResolver contentResolver = context.getContentResolver();
            Uri uri = Uri.parse(MUSIC_API_URI);
            Bundle tmpBundle = contentResolver.call(uri, "doHumSearch", null, null);
            if (tmpBundle == null) {
                return;
            }
            // The success flag is only logged; which branch runs depends only on errorCode.
            boolean isDoHumSearchSuccess = tmpBundle.getBoolean("doHumSearch");
            Object value = tmpBundle.get("errorCode");
            LogUtils.logDebug(TAG, "doHumSearch -> success: " + isDoHumSearchSuccess + "; errorCode: " + value);
            // errorCode is acted on only when the provider stored it as an Integer; a missing key
            // or any other type skips the switch entirely.
            if (value instanceof Integer) {
                Integer status = (Integer) value;
                switch (status) {
                    case 980001:
                        LogUtils.logDebug(TAG, "errorCode : 980001 --> 当前地区不支持听歌识曲");
                        break;
                    case 980002:
                        LogUtils.logDebug(TAG, "errorCode : 980002 --> 未同意音乐隐私协议");
                        // The context here can be the application context (ThirdPartyServiceHelper
                        // passes one), which is why startHumTranslator sets FLAG_ACTIVITY_NEW_TASK
                        // instead of starting for result.
                        startHumTranslator(context);
                        break;
                    case 980101:
                        LogUtils.logDebug(TAG, "errorCode : 980101 --> 未同意听歌识曲协议");
                        // 与980002相同，继续拉起听歌识曲页面
                        LogUtils.logDebug(TAG, "errorCode : 980002 --> 未同意音乐隐私协议");
                        startHumTranslator(context);
                        break;
                    // Any other integer code, including codes not listed, is treated as success,
                    // and nothing more is done here.
                    default:
                        LogUtils.logDebug(TAG, "--> 用户同意了音乐隐私协议及听歌识曲协议,弹出悬浮窗");
                        break;
                }
            }
        } catch (IllegalStateException e) {
            LogUtils.logError(TAG, "doHumSearch fail,IllegalStateException");
            CompressLogger.instance().log(5, 4334, TAG, "doHumSearch fail,IllegalStateException", new Object[0]);
        }
    }

    /**
     * The current package wins when both are installed and the older package is the fallback; an
     * empty string means neither is installed, which callers test with TextUtils.isEmpty.
     */
    private static String getMusicPackage(Context context) {
        if (PackageUtils.isAppInstalled(context, HW_MUSIC_PKG)) {
            LogUtils.logInfo(TAG, "HwMusic valid pkg MUSIC exist");
            CompressLogger.instance().log(3, 4331, TAG, "HwMusic valid pkg MUSIC exist", new Object[0]);
            return HW_MUSIC_PKG;
        } else if (PackageUtils.isAppInstalled(context, OLD_HW_MUSIC_PKG)) {
            LogUtils.logInfo(TAG, "HwMusic valid pkg MEDIACENTER exist");
            CompressLogger.instance().log(3, 4332, TAG, "HwMusic valid pkg MEDIACENTER exist", new Object[0]);
            return OLD_HW_MUSIC_PKG;
        } else {
            LogUtils.logWarning(TAG, "HwMusic valid pkg does not exist");
            CompressLogger.instance().log(4, 4333, TAG, "HwMusic valid pkg does not exist", new Object[0]);
            return "";
        }
    }

    /**
     * 启动听歌识曲
     *
     * @param context context
     */
    public static void startHumTranslator(Context context) {
        String packageName = getMusicPackage(context);
        if (TextUtils.isEmpty(packageName)) {
            LogUtils.logError(TAG, "Package music doesn't exist");
            CompressLogger.instance().log(5, 4328, TAG, "Package music doesn't exist", new Object[0]);
            return;
        }
        Intent intent = new Intent();
        // Both packages use the same activity class name, so only the package part of the
        // component changes between them.
        intent.setComponent(new ComponentName(packageName, HUM_TRANSLATOR_ACTIVITY));
        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a non-Activity
        // context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Resolution is checked against the app-wide context from BaseUtils, while the start
        // itself uses the caller's context.
        if (PackageUtils.canResolveIntent(BaseUtils.getInstance().getContext(), intent)) {
            LogUtils.logInfo(TAG, "HUM_TRANSLATOR_ACTIVITY is started II");
            CompressLogger.instance().log(3, 4329, TAG, "HUM_TRANSLATOR_ACTIVITY is started II", new Object[0]);
            BaseUtils.getInstance().startActivitySafely(context, intent);
        } else {
            LogUtils.logWarning(TAG, "HUM_TRANSLATOR_ACTIVITY not exist II");
            CompressLogger.instance().log(4, 4330, TAG, "HUM_TRANSLATOR_ACTIVITY not exist II", new Object[0]);
        }
    }

    /**
     * 启动音乐听歌识曲
     *
     * @param context Activity或者Fragment
     */
    public static void launchHumSearch(Object context) {
        // Only an Activity or an androidx Fragment is accepted, because the result has to come
        // back through startActivityForResult; any other object is logged and ignored.
        if (context == null) {
            return;
        }
        Context mContext;
        boolean isActivity;
        if (context instanceof Activity) {
            isActivity = true;
            mContext = (Activity) context;
        } else if (context instanceof Fragment) {
            isActivity = false;
            mContext = ((Fragment) context).getContext();
        } else {
            LogUtils.logError(TAG, "context type error!");
            CompressLogger.instance().log(5, 4324, TAG, "context type error!", new Object[0]);
            return;
        }
        String packageName = getMusicPackage(mContext);
        if (TextUtils.isEmpty(packageName)) {
            LogUtils.logError(TAG, "Package music doesn't exist");
            CompressLogger.instance().log(5, 4325, TAG, "Package music doesn't exist", new Object[0]);
            return;
        }
        Intent intent = new Intent();
        intent.setComponent(new ComponentName(packageName, HUM_TRANSLATOR_ACTIVITY));
        if (PackageUtils.canResolveIntent(BaseUtils.getInstance().getContext(), intent)) {
            LogUtils.logInfo(TAG, "HUM_TRANSLATOR_ACTIVITY is started I");
            CompressLogger.instance().log(3, 4326, TAG, "HUM_TRANSLATOR_ACTIVITY is started I", new Object[0]);
            // isActivity records which branch matched, so the same object can be cast back to
            // start for result; the result reaches the host with request code 1.
            if (isActivity) {
                ((Activity) context).startActivityForResult(intent, REQUEST_CODE_FOR_HUM_SEARCH);
            } else {
                ((Fragment) context).startActivityForResult(intent, REQUEST_CODE_FOR_HUM_SEARCH);
            }
            // After the launch, the activity on top of the stack is given the orientation that
            // DisplayUtils reports for it, set again as a requested orientation.
            Activity activity = Plugin.get(ActivityStackFacade.class).currentActivity();
            if (activity != null) {
                int orientation = DisplayUtils.getScreenOrientation(activity);
                activity.setRequestedOrientation(orientation);
            }
        } else {
            LogUtils.logWarning(TAG, "HUM_TRANSLATOR_ACTIVITY not exist I");
            CompressLogger.instance().log(4, 4327, TAG, "HUM_TRANSLATOR_ACTIVITY not exist I", new Object[0]);
        }
    }

    /**
     * Activity跳转后结果回调
     *
     * @param requestCode 请求码
     * @param resultCode 结果码
     * @param intent Intent
     * @param runnable 用户同意协议后执行
     */
    public static void handleActivityResult(int requestCode, int resultCode,
        @Nullable Intent intent, Runnable runnable) {
        LogUtils.logDebug(TAG, "requestCode = " + requestCode + ",resultCode = " + resultCode);
        // All three conditions must hold; a cancelled result, a different request code or a null
        // Intent does nothing, and runnable does not run in those cases.
        if (requestCode == REQUEST_CODE_FOR_HUM_SEARCH && resultCode == Activity.RESULT_OK && intent != null) {
            // A missing permissionRes extra yields -1, which falls to the default branch; for
            // example, RESULT_OK with an Intent that has no extras runs runnable just as a
            // non-error status does.
            int status = intent.getIntExtra("permissionRes", -1);
            switch (status) {
                case 980001:
                    LogUtils.logDebug(TAG, "error code : 980001 --> 当前地区不支持听歌识曲");
                    break;
                case 980002:
                    LogUtils.logDebug(TAG, "error code : 980002 --> 未同意音乐隐私协议");
                    break;
                case 980101:
                    LogUtils.logDebug(TAG, "error code : 980101 --> 未同意听歌识曲协议");
                    break;
                default:
                    LogUtils.logDebug(TAG, "--> 用户同意了音乐隐私协议及听歌识曲协议");
                    // runnable is optional; a null value only skips the follow-up step.
                    if (runnable != null) {
                        runnable.run();
                    }
                    break;
            }
        }
    }
}
