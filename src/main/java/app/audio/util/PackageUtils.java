/*
 * Static helpers that ask PackageManager about intents, installed packages and this app's own
 * version and uid. Each one returns a fixed fallback instead of throwing when a context is null or
 * a package lookup fails: false, 0, an empty string or -1.
 */
package app.audio.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.utils.LogUtils;

/**
 * 应用包管理
 */
public class PackageUtils {

    private static final String TAG = "PackageUtils";

    /**
     * 判断intent对应的页面是否存在
     *
     * @param activity    activity
     * @param intent      对应的intent
     * @return 存在时为true，否则为false
     */
    public static boolean isIntentActivityExist(Activity activity, Intent intent) {
        // The result comes only from canResolveIntent; the activity is used as a context and for
        // its class name in the log.
        if (canResolveIntent(activity, intent)) {
            LogUtils.logInfo( TAG, "%s isIntentActivityExist true", activity.getLocalClassName());
            CompressLogger.instance().log(3, 4598,  TAG, "%s isIntentActivityExist true", activity.getLocalClassName());
            return true;
        }
        LogUtils.logWarning( TAG, "%s isIntentActivityExist false", activity.getLocalClassName());
        CompressLogger.instance().log(4, 4599,  TAG, "%s isIntentActivityExist false", activity.getLocalClassName());
        return false;
    }

    /**
     * 判断intent能否解析到Activity
     */
    public static boolean canResolveIntent(Context context, Intent intent) {
        if (context == null || intent == null) {
            return false;
        }
        PackageManager packageManager =  context.getPackageManager();
        if (packageManager == null){
            return  false;
        } else {
            // A flags value of 0 asks for any matching activity; a null result means nothing on
            // the device would handle the intent.
            return packageManager.resolveActivity(intent, 0) != null;
        }
    }

    /**
     * 应用是否安装
     *
     * @param packageName 包名
     * @return 应用是否安装
     */
    public static boolean isAppInstalled(Context context, String packageName) {
        if (context == null){
            return false;
        }

        ApplicationInfo packageInfo = null;
        try {
            PackageManager packageManager = context.getPackageManager();
            packageInfo = packageManager.getApplicationInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return packageInfo != null;
    }

    /**
     * 获取应用Version Code
     * @param context
     * @return code
     */
    public static int getVersionCode(Context context){
        if (context == null){
            return 0;
        }
        PackageManager packageManager = context.getPackageManager();
        int versionCode = 0;
        try {
            PackageInfo packInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            versionCode = packInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return versionCode;
    }

    /**
     * 获取应用Version Name
     * @param context
     * @return name
     */
    public static String getVersionName(Context context){
        if (context == null){
            return "";
        }
        PackageManager packageManager = context.getPackageManager();
        String versionName = "";
        try {
            PackageInfo packInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            versionName =  packInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }

    /**
     * 获取app的uid，应用在手机上安装后系统会分配一个唯一的uid
     * @param pkgName packageName
     * @return uid，获取失败时为-1
     */
    public static int getAppUid(String pkgName) {
        ApplicationInfo info = null;
        try {
            PackageManager pm = BaseUtils.getInstance().getContext().getPackageManager();
            info = pm.getApplicationInfo(pkgName, PackageManager.GET_ACTIVITIES);
            return info.uid;
        } catch (PackageManager.NameNotFoundException e) {
            LogUtils.logDebug(TAG, "NameNotFoundException");
        }
        return -1;
    }
}
