/*
 * Answers two questions about the system navigation bar. Its height in pixels is read from a
 * framework dimension found by reflection. Whether it is hidden is decided by a global setting on
 * API 28 and later, by comparing real and usable display heights on API 17 to 27, and by hardware
 * keys on older versions. Without an application context, the height is 0 and hidden is false.
 */
package com.huawei.audiodevicekit.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.view.WindowManager;

import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.ClassUtils;
import com.huawei.audiodevicekit.system.SystemUtils;

/**
 * navigation Utils
 *
 */
public class NavigationUtils {
    private static final String TAG = "NavigationUtils";

    private static final String XIAOMI_NEW_PHONE = "force_fsg_nav_bar";

    private static final String XIAOMI = "Xiaomi";

    private static final String PIXELS = "pixels ";

    private static final String HW_NAV_BAR_SETTING = "navigationbar_is_min";

    /**
     * Assigned only once, when the class loads; if AppContextHolder has no context at that moment
     * it stays null and isNavigationBarHidden returns false from then on.
     */
    private static Context appContext = AppContextHolder.getAppContext();

    /**
     * get navigation bar height
     *
     * @return bar height
     */
    public static int getNavigationBarHeight() {
        int totalHeight = 0;
        try {
            // The reflected field holds a resource id, parsed from its string form before the
            // pixel size is resolved; a null field or missing context gives 0, and a non-numeric
            // value is caught and also gives 0.
            Class<?> demo = ClassUtils.forName("com.android.internal.R$dimen");
            Object field = ClassUtils.getFieldValue(demo, "navigation_bar_height", ClassUtils.newInstance(demo));
            Context context = AppContextHolder.getAppContext();
            if (field != null && context != null) {
                Resources resources = context.getResources();
                if (resources == null) {
                    return 0;
                }
                totalHeight = resources.getDimensionPixelSize(Integer.parseInt(field.toString()));
            }
        } catch (NumberFormatException e) {
            LogUtils.logError(TAG, "get navibar height NumberFormatException");
            CompressLogger.instance().log(Log.WARN, 7763, TAG, "get navibar height NumberFormatException");
            return 0;
        }
        return totalHeight;
    }

    private static class Holder {
        private static final NavigationUtils m_instance = new NavigationUtils();
    }

    /**
     * get self instance
     *
     * @return NavigationUtils instance
     */
    public static NavigationUtils getInstance() {
        return Holder.m_instance;
    }

    /**
     * check is bar hide
     *
     * @return true hide while false show
     */
    public boolean isNavigationBarHidden() {
        Context context = appContext;
        if (context == null) {
            return false;
        }

        boolean navigationBarHidden;

        boolean hasMenuKey = ViewConfiguration.get(context).hasPermanentMenuKey(); // 判断是否有menu键
        boolean hasBackKey = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK); // 判断是否有back键
        int currentVersion = android.os.Build.VERSION.SDK_INT;// 判断版本号
        // The setting chosen by getNavBarSettingKey is read as a global int, where any non-zero
        // value means hidden; a missing setting defaults to 0, meaning shown.
        if (currentVersion >= 28) {
            String navigationBarSetting = getNavBarSettingKey();
            int isMin = Settings.Global.getInt(appContext.getContentResolver(), navigationBarSetting, 0);
            navigationBarHidden = isMin != 0;
        } else if (currentVersion >= 17) {
            Object service = appContext.getSystemService(Context.WINDOW_SERVICE);
            WindowManager windowManager = service instanceof WindowManager ? (WindowManager) service : null;
            if (windowManager == null) {
                return false;
            }

            Display d = windowManager.getDefaultDisplay();
            DisplayMetrics realDisplayMetrics = new DisplayMetrics();
            DisplayMetrics displayMetrics = new DisplayMetrics();
            d.getRealMetrics(realDisplayMetrics);
            d.getMetrics(displayMetrics);
            Point outSize = new Point();
            Point previewSize = new Point();
            d.getCurrentSizeRange(outSize, previewSize);
            // Otherwise the bar counts as hidden when the real and usable heights are equal, e.g.
            // 2340 and 2340, while a 126-pixel bar gives 2340 against 2214. On devices matched by
            // isXiaomiDevice, hardware menu or back keys or the XIAOMI_NEW_PHONE setting decide
            // instead.
            if (!isXiaomiDevice()) {
                navigationBarHidden = realDisplayMetrics.heightPixels == displayMetrics.heightPixels;
                LogUtils.logDebug(TAG, PIXELS,
                    realDisplayMetrics.heightPixels + " " + displayMetrics.heightPixels);
            } else {
                navigationBarHidden = hasMenuKey || hasBackKey
                    || Settings.Global.getInt(appContext.getContentResolver(), XIAOMI_NEW_PHONE, 0) != 0;
            }
        } else {
            navigationBarHidden = hasMenuKey || hasBackKey;
        }
        LogUtils.logDebug(TAG, "is navigation bar hide " + navigationBarHidden);
        return navigationBarHidden;
    }

    /**
     * check the device manufacturer
     *
     * @return true is xiaomi device while false is not
     */
    public boolean isXiaomiDevice() {
        LogUtils.logDebug(TAG, "MANUFACTURER ", Build.MANUFACTURER);
        // Exact, case-sensitive comparison against Build.MANUFACTURER.
        return TextUtils.equals(Build.MANUFACTURER, XIAOMI);
    }

    /**
     * 根据品牌获取对应的全面屏系统设置key
     *
     * @return 全面屏的系统设置key
     */
    private String getNavBarSettingKey() {
        // Every device not matched here or by isXiaomiDevice also falls back to
        // HW_NAV_BAR_SETTING, so XIAOMI_NEW_PHONE is read only when isXiaomiDevice holds and
        // SystemUtils.isHuaweiDevice does not.
        if (SystemUtils.isHuaweiDevice()) {
            return HW_NAV_BAR_SETTING;
        }
        if (isXiaomiDevice()) {
            return XIAOMI_NEW_PHONE;
        }
        return HW_NAV_BAR_SETTING;
    }
}
