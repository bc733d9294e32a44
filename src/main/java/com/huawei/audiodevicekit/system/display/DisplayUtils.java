/*
 * Answers display and device-shape questions for the UI: tablet or pad detection, fold state,
 * half-width windows, dark mode, magnified density, control-center state and screen orientation.
 * It also converts between dp, sp and px, computes grid gutters and side paddings, and applies
 * margins to views. Several checks reach vendor extension classes through reflection or the
 * fold-screen API and fall back to false, -1 or a default when these are missing, logging each
 * failure to both LogUtils and the compressed logger. Shared static state links calls:
 * isPadByInches caches its first completed answer, isMagicWinEnabled sets a flag that
 * isMagicWinEnabledForPackage reads right after, and the insets listener from setInsetsListener
 * updates the value getSafeInsetLeft returns.
 */
package com.huawei.audiodevicekit.system.display;

import android.app.Activity;
import android.app.UiModeManager;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;

import com.huawei.android.fsm.HwFoldScreenManagerEx;
import com.huawei.android.util.NoExtAPIException;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.NumberUtils;
import com.huawei.audiodevicekit.system.SystemUtils;
import com.huawei.audiodevicekit.utils.LogUtils;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.Map;
import java.util.Objects;

public final class DisplayUtils {
    /**
     * Diagonal threshold in inches for the fallback size test in isTablet, for example a 5 by 8
     * inch screen (about 9.43 in) passes it.
     */
    private static final double PAD_INCHES = 7.2;
    /**
     * Diagonal threshold in inches used by isPadByInches, a higher bar than PAD_INCHES, so a 7.5
     * inch diagonal passes isTablet's size test but fails here.
     */
    private static final float MIN_PAD_INCHES = 8.45f;
    /**
     * Once set to true this is never reset, so every later isPadByInches call returns padCached
     * without looking at the context, the orientation or any display change.
     */
    private static boolean padCheckDone = false;
    /**
     * Holds the answer of the first completed isPadByInches check; only meaningful after
     * padCheckDone is true.
     */
    private static boolean padCached = false;
    /**
     * Written by updateSafeInsets from the decor view's insets listener; stays 0 until
     * setInsetsListener has run and insets have been applied at least once.
     */
    private static int safeInsetLeft = 0;
    /**
     * Set by isMagicWinEnabled: false after a Boolean result, true after any caught failure or a
     * non-Boolean result; isMagicWinEnabledForPackage reads it to choose its fallback path.
     */
    private static boolean magicWinException;

    /**
     * Returns true only on models accepted by isGreenlandModel whose fold display mode is 1, or is
     * 7 while isFoldLandscape is false; any other mode, or any exception from the fold API, gives
     * false.
     */
    public static boolean isGxxFullSpreadDisplay(Context context) {
        int mode = 0;
        if (!isGreenlandModel()) {
            return false;
        }
        try {
            // Any exception is caught below, so a model without the extension API simply reads as
            // not spread.
            mode = HwFoldScreenManagerEx.getDisplayMode();
            LogUtils.logInfo("DisplayUtils", "is greenland phone, mode is: %s", mode);
            CompressLogger.instance().log(3, 446, "DisplayUtils", "is greenland phone, mode is: %s", mode);
            if (mode == 1) {
                return true;
            } else if (mode == 7) {
                //G xx 竖屏折叠
                return !isFoldLandscape(context);
            }
        } catch (NoExtAPIException e) {
            LogUtils.logError("DisplayUtils", "isGxxFullSpread getDisplayMode NoExtAPIException");
            CompressLogger.instance().log(5, 447, "DisplayUtils", "isGxxFullSpread getDisplayMode NoExtAPIException");
        } catch (Exception e) {
            LogUtils.logError("DisplayUtils", "isGxxFullSpread getDisplayMode error");
            CompressLogger.instance().log(5, 448, "DisplayUtils", "isGxxFullSpread getDisplayMode error");
        }
        return false;
    }

    /**
     * 判断指定Activity是否在多屏模式下
     *
     * @param activity activity
     * @return true 多屏模式
     */
    public static boolean isInMultiWindow(Activity activity) {
        // The SDK check comes first because isInMultiWindowMode only exists from API 24; a null
        // activity also yields false.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && activity != null && activity.isInMultiWindowMode();
    }

    public static boolean isInkScreen() {
        // The property defaults to "unknown" when unset; only the values "1" and "2" count as an
        // ink screen, and every other value is logged and treated as false.
        String value = SystemUtils.getStringProperty("hw_sc.eink.support.mode", "unknown");

        if (TextUtils.equals(value, "unknown")) {
            LogUtils.logInfo("DisplayUtils", "isInkScreen: ===UNKNOWN");
            CompressLogger.instance().log(3, 458, "DisplayUtils", "isInkScreen: ===UNKNOWN");
            return false;
        } else if ("1".equals(value) || "2".equals(value)) {
            LogUtils.logInfo("DisplayUtils", "isInkScreen: ===%s", value);
            CompressLogger.instance().log(3, 459, "DisplayUtils", "isInkScreen: ===%s", value);
            return true;
        } else {
            LogUtils.logInfo("DisplayUtils", "isInkScreen: ===%s", value);
            CompressLogger.instance().log(3, 460, "DisplayUtils", "isInkScreen: ===%s", value);
            return false;
        }
    }

    /**
     * The context must be non-null here, unlike isFoldLandscape, which checks the context and its
     * resources first.
     */
    public static boolean isLandscape(Context context) {
        final Configuration config = context.getResources().getConfiguration();
        if (config == null) {
            return false;
        }
        return config.orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    private static boolean isRvlAl09Device() {
        // Matches by substring, so any model string containing this text is excluded from the pad
        // checks.
        return !TextUtils.isEmpty(Build.MODEL) && Build.MODEL.contains("RVL-AL09");
    }

    /**
     * 返回设备是否Pad
     *
     * @param context
     * @return
     */
    public static boolean isPadDevice(Context context) {
        // Fold displays and the two listed model strings are ruled out first; otherwise the answer
        // comes from isPadByInches, which may return a cached result.
        if (SystemUtils.isFoldDisplay() || isRvlAl09Device() || isSpecialModel()) {
            return false;
        }
        return isPadByInches(context);
    }

    /**
     * 返回设备是否为 Fold 设备
     *
     * @param context
     * @return
     */
    public static boolean isFoldDevice(Context context) {
        // Takes the same path as isPadDevice, except that a matching model in fold display mode 7
        // is accepted first, so it queries the fold API on every call for those models.
        if (isGxxSpread()) {
            return true;
        }
        if (SystemUtils.isFoldDisplay() || isRvlAl09Device() || isSpecialModel()) {
            return false;
        }
        return isPadByInches(context);
    }

    /**
     * 返回当前是否为半宽显示窗口
     *
     * @param context
     * @return
     */
    private static boolean isHalfWidthWindow(Context context) {
        // Only an Activity has a window to measure; any other context, a missing window or missing
        // attributes gives false.
        if (!(context instanceof Activity)) {
            return false;
        }
        Activity activity = (Activity) context;
        final Window window = activity.getWindow();
        if (window == null) {
            return false;
        }
        final WindowManager.LayoutParams params = window.getAttributes();
        if (params == null) {
            return false;
        }
        DisplayMetrics displayMetrics = getWindowMetrics(window);
        // The half width is derived from the display height using a 9:16 ratio plus one, in
        // integer math; for heightPixels 2240 it is 9*2240/16 + 1 = 1261, and the window's width
        // attribute must equal that exactly. Zeroed metrics from getWindowMetrics give 1.
        int halfWidth = 9 * displayMetrics.heightPixels / 16 + 1;
        // The fold check runs first and short-circuits, so the width comparison only matters on
        // devices isFoldDevice accepts.
        return isFoldDevice(context) && params.width == halfWidth;
    }

    /**
     * 是否为FoldV横屏，FoldV竖屏为FoldPortrait，具体需要通过isLandscape辅助
     *
     * @param context context
     * @return return
     */
    public static boolean isFoldLandscape(Context context) {
        // Null context or resources give false rather than throwing, so callers such as
        // adjustPadMargins can pass whatever they hold.
        if (context == null || context.getResources() == null) {
            return false;
        }
        Configuration configuration = context.getResources().getConfiguration();
        if (configuration == null) {
            return false;
        }
        // Landscape counts only on devices isFoldDevice accepts, so a phone in landscape still
        // returns false.
        return isFoldDevice(context) && configuration.orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    /**
     * 获取该设备屏幕是否为大屏
     *
     * @param context
     * @return true大屏、折叠屏大屏；false小屏
     */
    public static boolean isLargeScreen(Context context) {
        // True if any of the three tests passes; isFoldDevice runs first and may answer from the
        // isPadByInches cache, and isTablet then needs a non-null context.
        return isFoldDevice(context) || isTablet(context) || SystemUtils.isHwPad(context);
    }

    /**
     * 是否为FoldV竖屏
     *
     * @param context
     * @return
     */
    public static boolean isFoldPortrait(Context context) {
        // isFoldLandscape calls isFoldDevice again, so the fold checks run twice per call.
        return isFoldDevice(context) && !isFoldLandscape(context);
    }

    /**
     * 根据设备屏幕尺寸来判定是否Pad
     * 未考虑FoldV横屏折叠状态
     *
     * @param context
     * @return
     */
    public static boolean isPadByInches(Context context) {
        // The first completed check wins for the rest of the process; see padCheckDone.
        if (padCheckDone) {
            return padCached;
        }

        // These early returns leave the cache unset, so a later call with a usable context
        // computes the result again.
        if (context == null || context.getResources() == null || context.getResources().getDisplayMetrics() == null
            || context.getResources().getConfiguration() == null) {
            return false;
        }
        WindowManager wm = getWindowManager(context);
        if (wm == null || wm.getDefaultDisplay() == null) {
            return false;
        }

        Display defaultDisplay = wm.getDefaultDisplay();
        Point point = new Point();
        // getRealSize reports the full display size without subtracting system bars, so the
        // diagonal reflects the physical panel.
        defaultDisplay.getRealSize(point);
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        float xdpi = displayMetrics.xdpi;
        float ydpi = displayMetrics.ydpi;
        // The smaller of the two dpi values is used for both axes, so neither side length is
        // underestimated.
        float scale = Math.min(xdpi, ydpi);
        double sdWidth = NumberUtils.floatDiv(point.x, scale);
        double sdHeight = NumberUtils.floatDiv(point.y, scale);
        // Side lengths in inches are combined by Pythagoras; sides of 5 and 8 give sqrt(89) ≈
        // 9.43, which passes MIN_PAD_INCHES.
        double screenInches = Math.sqrt(Math.pow(sdWidth, 2) + Math.pow(sdHeight, 2));
        boolean isPadInchesMode = screenInches >= DisplayUtils.MIN_PAD_INCHES;
        LogUtils.logInfo("DisplayUtils", "screenInches:%s,isPadInchesMode:%s", screenInches, isPadInchesMode);
        CompressLogger.instance().log(3, 452, "DisplayUtils", "screenInches:%s,isPadInchesMode:%s", screenInches, isPadInchesMode);

        //谷歌判断一个设备是否是Pad的方式
        int screenLayout = context.getResources().getConfiguration().screenLayout;
        // Size class LARGE or XLARGE passes, since the masked value is compared with >=.
        boolean isPadGoogleMode = (screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
        LogUtils.logInfo("DisplayUtils", "screenLayout:%s,isPadGoogleMode:%s", screenLayout, isPadGoogleMode);
        CompressLogger.instance().log(3, 453, "DisplayUtils", "screenLayout:%s,isPadGoogleMode:%s", screenLayout, isPadGoogleMode);

        // The cache is filled only after both tests have run; the stored result is true only when
        // both the size class and the diagonal pass.
        padCheckDone = true;
        if (!isPadGoogleMode) {
            padCached = false;
            return false;
        }
        padCached =  isPadInchesMode;
        return padCached;
    }

    /**
     * 判断依据为：该设备是否为 Pad，不考虑窗口布局设备也可能为 Pad 形态
     * 该方法的判断依据可能会有窗口环境问题
     *
     * 未考虑FoldV横屏折叠状态，在Fold上慎用
     *
     * @param context
     * @return
     */
    public static boolean isPadLayout(Context context) {
        // Unlike isPadByInches, this needs the size class to be exactly LARGE, so an XLARGE
        // configuration returns false; nothing is cached and each call reads the current
        // configuration.
        if (context == null) {
            return false;
        }
        Resources res = context.getResources();
        if (res == null) {
            return false;
        }
        Configuration mConfiguration = res.getConfiguration();
        if (mConfiguration == null) {
            return false;
        }
        if ((mConfiguration.screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
            == Configuration.SCREENLAYOUT_SIZE_LARGE) {
            //根据当前的宽高来判断是否是半宽窗口
            if (isHalfWidthWindow(context)) {
                // A large layout that is also a half-width window on a fold device is reported as
                // not a pad layout.
                LogUtils.logDebug("DisplayUtils", "is pad device page");
                return false;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * 判断控制中心是否展开
     *
     * @param context context
     * @return result
     */
    public static boolean isControlPanelExpanded(Context context) {
        // Asks the system UI content provider through ContentResolver.call; a missing provider
        // that throws IllegalArgumentException, or a null bundle, leaves the result false.
        boolean controlPanelExpand = false;
        Uri uri = Uri.parse("content://com.android.systemui.remote/");
        Bundle bundle = null;
        try {
            bundle = context.getContentResolver().call(uri, "getControlPanelState", null, null);
        } catch (IllegalArgumentException exception) {
            LogUtils.logError("DisplayUtils", "get screen saver status, illegal exception!");
            CompressLogger.instance().log(5, 461, "DisplayUtils", "get screen saver status, illegal exception!");
        }
        if (bundle != null) {
            // A missing key in the returned bundle also reads as false, the getBoolean default.
            controlPanelExpand = bundle.getBoolean("isControlPanelExpand");
        }
        LogUtils.logInfo("DisplayUtils", "get screen saver status: %s", controlPanelExpand);
        CompressLogger.instance().log(3, 462, "DisplayUtils", "get screen saver status: %s", controlPanelExpand);
        return controlPanelExpand;
    }

    /**
     * 判断当前屏幕大小是否处于放大模式
     *
     * @param context 上下文
     * @return true：放大模式
     */
    public static boolean isHighDensity(Context context) {
        // Compares the current density with the initial one read by reflection; with an initial
        // 480 dpi and a current 540 dpi the result is true. A -1 from a failed lookup gives false.
        int default_density = getDefaultDisplayDensity();
        if (default_density == -1) {
            return false;
        }
        return context.getResources().getConfiguration().densityDpi > default_density;
    }

    /**
     * 返回设备是否为不能用屏幕尺寸判断的型号
     *
     * @return
     */
    public static boolean isSpecialModel() {
        // Exact match on the full model string, unlike the substring match in isRvlAl09Device.
        return TextUtils.equals(Build.MODEL, "M2011J18C");
    }

    /**
     * px to dp
     *
     * @param context
     * @param px      px
     * @return dp
     */
    public static float pxToDp(Context context, int px) {
        // Each missing piece returns px unchanged, treating the density as 1.
        if (context == null) {
            return px;
        }
        Resources resources = context.getResources();
        if (resources == null) {
            return px;
        }
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        if (displayMetrics == null) {
            return px;
        }
        // Subtracts half a pixel before dividing by density; with px 90 and density 3 the result
        // is 89.5 / 3 ≈ 29.83.
        return (px - 0.5f) / displayMetrics.density;
    }

    /**
     * Margins are given in dp and converted with dpToPx; the view must be non-null, and nothing
     * changes when its layout params do not support margins.
     */
    public static void setMargins(View v, int startDp, int topDp, int endDp, int bottomDp) {
        if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            p.topMargin = dpToPx(v.getContext(), topDp);
            p.bottomMargin = dpToPx(v.getContext(), bottomDp);
            // Start and end are set through the relative setters, so they follow the layout
            // direction.
            p.setMarginStart(dpToPx(v.getContext(), startDp));
            p.setMarginEnd(dpToPx(v.getContext(), endDp));
            // requestLayout makes the new margins take effect on the next layout pass.
            v.requestLayout();
        }
    }

    /**
     * pad调节边距
     *
     * @param context
     * @param view    需要调节的视图
     */
    public static void adjustPadMargins(Context context, View view) {
        if (view == null) {
            return;
        }
        // Only fold landscape is adjusted: start and end become 12 dp and top and bottom are reset
        // to 0, replacing any previous vertical margins.
        if (isFoldLandscape(context)) {
            setMargins(view, 12, 0, 12, 0);
        }
    }

    /**
     * sp transform px
     *
     * @param context
     * @param sp      sp
     * @return px
     */
    public static int spToPx(Context context, float sp) {
        // Each missing piece returns sp truncated to int, as if the scaled density were 1.
        if (context == null) {
            return (int) sp;
        }
        Resources resources = context.getResources();
        if (resources == null) {
            return (int) sp;
        }
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        if (displayMetrics == null) {
            return (int) sp;
        }
        // scaledDensity includes the user's font scale; adding 0.5 rounds positive values, e.g. 14
        // sp at 3.3 gives 46.2 + 0.5 = 46.7, truncated to 46.
        return (int) (sp * displayMetrics.scaledDensity + 0.5f);
    }

    /**
     * set view margin
     *
     * @param view    view
     * @param margins margins
     */
    public static void setViewMargins(View view, int[] margins) {
        // Values are raw pixels in the order start or left, top, end or right, bottom; only a null
        // or empty array is rejected, so callers must pass at least four entries.
        if (view == null || margins == null || margins.length == 0) {
            LogUtils.logError("DisplayUtils", "view||margins is null");
            CompressLogger.instance().log(5, 454, "DisplayUtils", "view||margins is null");
            return;
        }
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        ViewGroup.MarginLayoutParams marginLayoutParams = null;
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
        }
        if (marginLayoutParams == null) {
            LogUtils.logError("DisplayUtils", "layoutParams is null");
            CompressLogger.instance().log(5, 455, "DisplayUtils", "layoutParams is null");
            return;
        }
        // When the params already use start/end margins, those are set so right-to-left layouts
        // keep working; otherwise plain left and right are written.
        if (marginLayoutParams.isMarginRelative()) {
            marginLayoutParams.setMarginStart(margins[0]);
            marginLayoutParams.setMarginEnd(margins[2]);
        } else {
            marginLayoutParams.leftMargin = margins[0];
            marginLayoutParams.rightMargin = margins[2];
        }
        marginLayoutParams.topMargin = margins[1];
        marginLayoutParams.bottomMargin = margins[3];
        // Setting the params back and requesting layout applies the change on the next pass.
        view.setLayoutParams(marginLayoutParams);
        view.requestLayout();
    }

    /**
     * Reads the display side region for the given insets through the vendor layout-params wrapper
     * and stores its left safe inset; any reflection failure is logged and leaves the stored inset
     * as it was.
     */
    private static void updateSafeInsets(Activity activity, WindowInsets insets) {
        // WindowInsets only exists from API 20, so older platforms return without reading
        // anything.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT_WATCH) {
            return;
        }
        try {
            Window window = activity.getWindow();
            if (window == null) {
                LogUtils.logError("DisplayUtils", "window is null.");
                CompressLogger.instance().log(5, 479, "DisplayUtils", "window is null.");
                return;
            }
            WindowManager.LayoutParams params = window.getAttributes();
            Class<?> layoutParamsExClass = Class.forName("com.huawei.android.view.WindowManagerEx$LayoutParamsEx");
            Constructor<?> constructor = layoutParamsExClass.getConstructor(WindowManager.LayoutParams.class);
            // The vendor wrapper is built around the window's current attributes before the side
            // region is queried.
            Object objectEx = constructor.newInstance(params);
            Method getDisplaySideRegion = layoutParamsExClass.getMethod("getDisplaySideRegion", WindowInsets.class);
            Object displaySideRegionEx = getDisplaySideRegion.invoke(objectEx, insets);
            // A null region keeps the previously stored inset.
            if (displaySideRegionEx == null) {
                return;
            }
            Class<?> displayClass = Class.forName("com.huawei.android.view.DisplaySideRegionEx");
            Method getSafeInsets = displayClass.getMethod("getSafeInsets");
            Object rectObject = getSafeInsets.invoke(displaySideRegionEx);
            if (rectObject instanceof Rect) {
                Rect rect = (Rect) rectObject;
                // Only the left edge is kept in static state; a result that is not a Rect keeps
                // the old value.
                DisplayUtils.safeInsetLeft = rect.left;
                int safeInsetRight = rect.right;
            }
        } catch (ClassNotFoundException e) {
            LogUtils.logError("DisplayUtils", "updateSafeInsets invalide class");
            CompressLogger.instance().log(5, 480, "DisplayUtils", "updateSafeInsets invalide class");
        } catch (NoSuchMethodException e) {
            LogUtils.logError("DisplayUtils", "updateSafeInsets invalide method");
            CompressLogger.instance().log(5, 481, "DisplayUtils", "updateSafeInsets invalide method");
        } catch (SecurityException e) {
            LogUtils.logError("DisplayUtils", "updateSafeInsets Security error");
            CompressLogger.instance().log(5, 482, "DisplayUtils", "updateSafeInsets Security error");
        } catch (IllegalArgumentException e) {
            LogUtils.logError("DisplayUtils", "updateSafeInsets invalide argument");
            CompressLogger.instance().log(5, 483, "DisplayUtils", "updateSafeInsets invalide argument");
        } catch (InstantiationException e) {
            LogUtils.logError("DisplayUtils", "updateSafeInsets InstantiationException");
            CompressLogger.instance().log(5, 484, "DisplayUtils", "updateSafeInsets InstantiationException");
        } catch (IllegalAccessException e) {
            LogUtils.logError("DisplayUtils", "updateSafeInsets Illegal Access");
            CompressLogger.instance().log(5, 485, "DisplayUtils", "updateSafeInsets Illegal Access");
        } catch (InvocationTargetException e) {
            LogUtils.logError("DisplayUtils", "updateSafeInsets InvocationTargetException");
            CompressLogger.instance().log(5, 486, "DisplayUtils", "updateSafeInsets InvocationTargetException");
        }
    }

    /**
     * dp transform px
     *
     * @param context
     * @param dp      dp
     * @return px
     */
    public static int dpToPx(Context context, float dp) {
        // Each missing piece returns dp truncated to int, as if the density were 1.
        if (context == null) {
            return (int) dp;
        }
        Resources resources = context.getResources();
        if (resources == null) {
            return (int) dp;
        }
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        if (displayMetrics == null) {
            return (int) dp;
        }
        // Adding 0.5 rounds positive values; 16 dp at density 2.75 gives 44.0 + 0.5 = 44.5,
        // truncated to 44.
        return (int) (dp * displayMetrics.density + 0.5f);
    }

    /**
     * 获取侧边栏大小
     *
     * @param context
     * @param columnSpan 正在使用的栅格数
     * @return 侧边栏大小
     */
    public static int getSidePadding(Context context, int columnSpan) {
        // A fixed 24 dp margin plus the width of columnSpan grid columns computed with a 12 dp
        // gutter (24 >> 1); on a 360 dp wide screen with columnSpan 1 this is 24 + 75 = 99 dp
        // before conversion to px.
        int magic = 24;
        return dpToPx(context, magic) + computeSpacing(context, columnSpan, magic >> 1);
    }

    /**
     * Reads the night mode from UiModeManager; a null context or an unexpected service object
     * gives MODE_NIGHT_NO.
     */
    private static int getNightMode2(Context context) {
        if (context == null) {
            return UiModeManager.MODE_NIGHT_NO;
        }
        Object uiService = context.getSystemService("uimode");

        if (!(uiService instanceof UiModeManager)) {
            return UiModeManager.MODE_NIGHT_NO;
        }

        return ((UiModeManager) uiService).getNightMode();
    }

    /**
     * 获取屏幕默认（真实）dpi
     *
     * @return 默认dpi
     */
    public static int getDefaultDisplayDensity() {
        // -1 marks a failed lookup; isHighDensity relies on this value.
        int density = -1;
        try {
            // getWindowManagerService
            Class windowManagerGlobalCls = Class.forName("android.view.WindowManagerGlobal");
            // Looks up a hidden static platform method by reflection, so it can fail on any build
            // that does not expose it.
            Method getWindowManagerServiceMethod = windowManagerGlobalCls.getMethod("getWindowManagerService");
            // Access is opened inside doPrivileged before the invoke; without it an inaccessible
            // method throws IllegalAccessException, which only logs.
            AccessController.doPrivileged((PrivilegedAction<Void>) () -> {
                getWindowManagerServiceMethod.setAccessible(true);
                return null;
            });
            // The receiver passed to a static method is ignored. A null service makes
            // requireNonNull throw NullPointerException, which is not in the catch list and
            // reaches the caller.
            Object windowManagerSvr = getWindowManagerServiceMethod.invoke(windowManagerGlobalCls);
            // getInitialDisplayDensity
            Method getInitialDisplayDensityMethod =
                Objects.requireNonNull(windowManagerSvr).getClass().getMethod("getInitialDisplayDensity", int.class);
            AccessController.doPrivileged((PrivilegedAction<Void>) () -> {
                getInitialDisplayDensityMethod.setAccessible(true);
                return null;
            });
            // Display id 0 is the default display; the returned Integer is unboxed into the int
            // result.
            density =  (int) getInitialDisplayDensityMethod.invoke(windowManagerSvr, 0);
        } catch (NoSuchMethodException | SecurityException | ClassNotFoundException | IllegalAccessException
            | IllegalArgumentException | InvocationTargetException e) {
            LogUtils.logDebug("DisplayUtils", "getDefaultDisplayDensity fail");
        }
        return density;
    }

    /**
     * 获得窗口或应用的DisplayMetrics对象，当window对象为空或其他异常情况不抛出异常
     * 保证了方法的安全性
     *
     * @param window 窗口或应用对象
     * @return DisplayMetrics对象
     */
    public static DisplayMetrics getWindowMetrics(Window window) {
        // Every null along the chain returns a fresh DisplayMetrics whose sizes are zero, so
        // callers get no exception but may compute with zeros.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        if (window == null) {
            return displayMetrics;
        }
        WindowManager wmStandard = window.getWindowManager();
        if (wmStandard == null) {
            return displayMetrics;
        }
        Display defaultDisplay = wmStandard.getDefaultDisplay();
        if (defaultDisplay == null) {
            return displayMetrics;
        }
        // getMetrics reports the area available to the app, which can be smaller than the real
        // size used by isPadByInches.
        defaultDisplay.getMetrics(displayMetrics);
        return displayMetrics;
    }

    /**
     * getHwMagicWindowEnable:是否支持界面变大缩小
     *
     * @return 支持：true； 其他：false
     */
    private static boolean isMagicWinEnabled(String appPkg) {
        // Calls a static vendor method with a null receiver. isEnable starts as true but is only
        // returned after a Boolean result; every other path returns false and sets
        // magicWinException.
        boolean isEnable = true;
        try {
            Class<?> cls = Class.forName("com.huawei.android.magicwin.HwMagicWindowManagerEx");
            Method method = cls.getMethod("getHwMagicWinEnabled", String.class);
            Object result = method.invoke(null, appPkg);

            if (result instanceof Boolean) {
                isEnable = (boolean) result;
                magicWinException = false;
                LogUtils.logInfo("DisplayUtils", " getHwMagicWindowEnable isEnable = %s", isEnable);
                CompressLogger.instance().log(3, 472, "DisplayUtils", " getHwMagicWindowEnable isEnable = %s", isEnable);

                return isEnable;
            }
        } catch (ClassNotFoundException e) {
            LogUtils.logError("DisplayUtils", "getHwMagicWindowEnable invalid class");
            CompressLogger.instance().log(5, 473, "DisplayUtils", "getHwMagicWindowEnable invalid class");
        } catch (NoSuchMethodException e) {
            LogUtils.logError("DisplayUtils", "getHwMagicWindowEnable invalid method");
            CompressLogger.instance().log(5, 474, "DisplayUtils", "getHwMagicWindowEnable invalid method");
        } catch (SecurityException e) {
            LogUtils.logError("DisplayUtils", "getHwMagicWindowEnable SecurityException");
            CompressLogger.instance().log(5, 475, "DisplayUtils", "getHwMagicWindowEnable SecurityException");
        } catch (IllegalArgumentException e) {
            LogUtils.logError("DisplayUtils", "getHwMagicWindowEnable invalid argument");
            CompressLogger.instance().log(5, 476, "DisplayUtils", "getHwMagicWindowEnable invalid argument");
        } catch (IllegalAccessException e) {
            LogUtils.logError("DisplayUtils", "getHwMagicWindowEnable IllegalAccessException");
            CompressLogger.instance().log(5, 477, "DisplayUtils", "getHwMagicWindowEnable IllegalAccessException");
        } catch (InvocationTargetException e) {
            LogUtils.logError("DisplayUtils", "getHwMagicWindowEnable InvocationTargetException");
            CompressLogger.instance().log(5, 478, "DisplayUtils", "getHwMagicWindowEnable InvocationTargetException");
        }

        // Reached after any caught reflection failure or a non-Boolean result, which tells
        // isMagicWinEnabledForPackage to try its map-based fallback.
        magicWinException = true;
        return false;
    }

    /**
     * 获取指定栅格数所占宽度
     *
     * @param context
     * @param columnSpan 正在使用的栅格数
     * @return 所占宽度
     */
    public static int getGutter(Context context, int columnSpan) {
        // Width of columnSpan columns plus the gutters between them, using a 24 dp gutter,
        // returned in px.
        return computeSpacing(context, columnSpan, 24);
    }

    /**
     * Splits the screen width into 4, 8 or 12 columns at the 520 and 820 dp breakpoints, with
     * dps-wide gaps on both outer edges and between columns, then returns columnSpan columns plus
     * their inner gaps in px.
     */
    private static int computeSpacing(Context context, int columnSpan, int dps) {
        if (context == null) {
            return 0;
        }
        // Uses the full display width from resource metrics, not the window width, so split
        // windows get the same value.
        int width = DisplayUtils.getScreenWidthDp(context);
        int space;
        if (width <= 520) {
            // For width 360 and dps 24: (360 - 120) / 4 = 60 dp per column, in integer math that
            // drops any remainder.
            space = (width - (dps * 5)) / 4;
        } else if (width <= 820) {
            space = (width - (dps * 9)) / 8;
        } else {
            space = (width - (dps * 13)) / 12;
        }
        // For columnSpan 2 this is 60*2 + 24*1 = 144 dp; a columnSpan of 0 gives -dps, a negative
        // width.
        return dpToPx(context, space * columnSpan + dps * (columnSpan - 1));
    }

    /**
     * get inset
     *
     * @return result
     */
    public static int getSafeInsetLeft() {
        // Returns 0 until setInsetsListener has been called and insets have been applied at least
        // once.
        return safeInsetLeft;
    }

    /**
     * getHwMagicWindowEnable:是否支持界面变大缩小
     *
     * @param context context
     * @return 支持：true； 其他：false
     */
    public static boolean isMagicWinEnabledForApp(Context context) {
        // The context must be non-null; the check uses this app's own package name.
        return isMagicWinEnabledForPackage(context.getPackageName());
    }

    /**
     * 检测包名系统界面变大缩小是否启用
     *
     * @param packageName
     * @return true 启用 false 禁用
     */
    public static boolean isMagicWinEnabledForPackage(String packageName) {
        // The direct query is tried first; when it returned a Boolean, magicWinException is false
        // and that answer is final.
        boolean isEnable = isMagicWinEnabled(packageName);

        LogUtils.logInfo("DisplayUtils", "getHwMagicWinEnabled sIsException = %s isEnable = %s", magicWinException, isEnable);
        CompressLogger.instance().log(3, 464, "DisplayUtils", "getHwMagicWinEnabled sIsException = %s isEnable = %s",
            magicWinException,
            isEnable);
        if (!magicWinException) {
            return isEnable;
        }
        // Fallback after a failed direct query: looks the package up in the vendor map of enabled
        // apps; a missing key, a non-Map result or a non-Boolean value ends in false.
        try {
            Class<?> cls = Class.forName("com.huawei.android.magicwin.HwMagicWindowManagerEx");
            Method method = cls.getMethod("getHwMagicWinEnabledApps");
            Object enabledApps = method.invoke(null);

            if (enabledApps instanceof Map) {
                if (((Map<?, ?>) enabledApps).containsKey(packageName)) {
                    LogUtils.logInfo("DisplayUtils", " getMagicWinEnable is true");
                    CompressLogger.instance().log(3, 465, "DisplayUtils", " getMagicWinEnable is true");
                    Object val = ((Map<?, ?>) enabledApps).get(packageName);
                    if (val instanceof Boolean) {
                        return (Boolean) val;
                    }
                }
            }
        } catch (ClassNotFoundException e) {
            LogUtils.logError("DisplayUtils", "getMagicWinowEnable invalide class");
            CompressLogger.instance().log(5, 466, "DisplayUtils", "getMagicWinowEnable invalide class");
        } catch (NoSuchMethodException e) {
            LogUtils.logError("DisplayUtils", "getMagicWinowEnable invalide method");
            CompressLogger.instance().log(5, 467, "DisplayUtils", "getMagicWinowEnable invalide method");
        } catch (SecurityException e) {
            LogUtils.logError("DisplayUtils", "getMagicWinowEnable SecurityException");
            CompressLogger.instance().log(5, 468, "DisplayUtils", "getMagicWinowEnable SecurityException");
        } catch (IllegalArgumentException e) {
            LogUtils.logError("DisplayUtils", "getMagicWinowEnable invalide argument");
            CompressLogger.instance().log(5, 469, "DisplayUtils", "getMagicWinowEnable invalide argument");
        } catch (IllegalAccessException e) {
            LogUtils.logError("DisplayUtils", "getMagicWinowEnable IllegalAccessException");
            CompressLogger.instance().log(5, 470, "DisplayUtils", "getMagicWinowEnable IllegalAccessException");
        } catch (InvocationTargetException e) {
            LogUtils.logError("DisplayUtils", "getMagicWinowEnable InvocationTargetException");
            CompressLogger.instance().log(5, 471, "DisplayUtils", "getMagicWinowEnable InvocationTargetException");
        }
        return false;
    }

    /**
     * 获取导航栏高度
     *
     * @return 导航栏高度
     */
    public static int getNavigationBarHeight(Context context) {
        if (context == null) {
            return 0;
        }
        Resources resources = context.getResources();
        if (resources == null) {
            return 0;
        }
        // Reads the platform dimension by name, so it reports the configured bar height whether or
        // not a navigation bar is currently shown; getIdentifier returns 0 when the name is
        // unknown, which gives 0.
        int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        if (resourceId > 0) {
            return resources.getDimensionPixelOffset(resourceId);
        }
        return 0;
    }

    /**
     * 获取屏幕高度
     *
     * @param context context
     * @return return
     */
    public static int getScreenHeight(Context context) {
        if (context == null) {
            return 0;
        }
        if (context.getResources() == null) {
            return 0;
        }
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        if (displayMetrics == null) {
            return 0;
        }
        // Height in px from resource display metrics, which for an app excludes areas taken by
        // system bars.
        return displayMetrics.heightPixels;
    }

    /**
     * 获取屏幕长边
     *
     * @param context
     * @return
     */
    public static int getScreenLongSide(Context context) {
        // Goes through the application context's window manager, so the result does not depend on
        // the passed Activity's window.
        WindowManager wm = getWindowManager(context);
        if (wm == null ) {
            return 0;
        }
        Display display = wm.getDefaultDisplay();
        if (display == null) {
            return 0;
        }
        Point point = new Point();
        display.getSize(point);
        // getSize reports the app-usable size; taking the maximum gives the same long side in
        // portrait and landscape.
        return Math.max(point.x, point.y);
    }

    /**
     * 获取屏幕方向
     *
     * @param activity activity
     * @return 屏幕方向
     */
    public static int getScreenOrientation(Activity activity) {
        if (activity == null) {
            return ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
        }
        // The activity's window manager and display are used without null checks.
        int rotation = activity.getWindowManager().getDefaultDisplay().getRotation();
        int orientation = activity.getResources().getConfiguration().orientation;

        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            // Portrait with rotation 0 or 270 maps to PORTRAIT; rotation 90 or 180 maps to
            // REVERSE_PORTRAIT.
            if (rotation == Surface.ROTATION_0 || rotation == Surface.ROTATION_270) {
                return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
            } else {
                return ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT;
            }
        } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // Landscape with rotation 0 or 90 maps to LANDSCAPE; 180 or 270 maps to
            // REVERSE_LANDSCAPE.
            if (rotation == Surface.ROTATION_0 || rotation == Surface.ROTATION_90) {
                return ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
            } else {
                return ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
            }
        }
        // An orientation that is neither portrait nor landscape falls through to UNSPECIFIED.
        return ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
    }

    /**
     * 获取屏幕宽度
     *
     * @param context context
     * @return width
     */
    public static int getScreenWidth(Context context) {
        if (context == null) {
            return 0;
        }
        if (context.getResources() == null) {
            return 0;
        }
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        if (displayMetrics == null) {
            return 0;
        }
        // Width in px from resource display metrics, following the current orientation.
        return displayMetrics.widthPixels;
    }

    /**
     * 获取屏幕宽度
     *
     * @param context context
     * @return width
     */
    public static int getScreenWidthDp(Context context) {
        if (context == null) {
            return 0;
        }
        if (context.getResources() == null) {
            return 0;
        }
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        // Display metrics are not null-checked here; the width is rounded to the nearest dp, e.g.
        // 1080 / 2.75 = 392.7 + 0.5, truncated to 393.
        return (int) ((displayMetrics.widthPixels / displayMetrics.density) + 0.5f);
    }

    /**
     * get window manager
     *
     * @param context
     * @return WindowManager
     */
    public static WindowManager getWindowManager(Context context) {
        if (context == null) {
            LogUtils.logDebug("DisplayUtils", "getBluetoothManager context is null");
            return null;
        }
        // The window service is asked of the application context rather than of the passed
        // context; anything that is not a WindowManager gives null.
        Context applicationContext = context.getApplicationContext();
        Object windowManager = applicationContext.getSystemService(Context.WINDOW_SERVICE);
        if (windowManager instanceof WindowManager) {
            return (WindowManager) windowManager;
        }
        return null;
    }

    /**
     * 初始化多屏独立窗口模式
     *
     * @param window 需要设置模式的窗口
     */
    public static void initDisplayMode(Window window) {
        try {
            // The window must be non-null; a NullPointerException is not in the catch list and
            // reaches the caller.
            final WindowManager.LayoutParams params = window.getAttributes();
            Class<?> layoutParamsExClass = Class.forName("com.huawei.android.view.WindowManagerEx$LayoutParamsEx");
            Constructor<?> constructor = layoutParamsExClass.getConstructor(WindowManager.LayoutParams.class);
            // The current attributes are wrapped in the vendor LayoutParamsEx, and the side mode
            // is set on that wrapper; reflection failures are only logged.
            Object objectEx = constructor.newInstance(params);
            Method setDisplaySideMode = layoutParamsExClass.getMethod("setDisplaySideMode", int.class);
            setDisplaySideMode.invoke(objectEx, 0x00000001);
        } catch (ClassNotFoundException e) {
            LogUtils.logError("DisplayUtils", "initDisplayMode invalide class");
            CompressLogger.instance().log(5, 435, "DisplayUtils", "initDisplayMode invalide class");
        } catch (NoSuchMethodException e) {
            LogUtils.logError("DisplayUtils", "initDisplayMode invalide method");
            CompressLogger.instance().log(5, 436, "DisplayUtils", "initDisplayMode invalide method");
        } catch (SecurityException e) {
            LogUtils.logError("DisplayUtils", "initDisplayMode SecurityException");
            CompressLogger.instance().log(5, 437, "DisplayUtils", "initDisplayMode SecurityException");
        } catch (IllegalArgumentException e) {
            LogUtils.logError("DisplayUtils", "initDisplayMode invalide argument");
            CompressLogger.instance().log(5, 438, "DisplayUtils", "initDisplayMode invalide argument");
        } catch (InstantiationException e) {
            LogUtils.logError("DisplayUtils", "initDisplayMode InstantiationException");
            CompressLogger.instance().log(5, 439, "DisplayUtils", "initDisplayMode InstantiationException");
        } catch (IllegalAccessException e) {
            LogUtils.logError("DisplayUtils", "initDisplayMode IllegalAccessException");
            CompressLogger.instance().log(5, 440, "DisplayUtils", "initDisplayMode IllegalAccessException");
        } catch (InvocationTargetException e) {
            LogUtils.logError("DisplayUtils", "initDisplayMode InvocationTargetException");
            CompressLogger.instance().log(5, 441, "DisplayUtils", "initDisplayMode InvocationTargetException");
        }
    }

    public static void setInsetsListener(Activity activity) {
        // The activity must be non-null; a missing window skips the listener.
        Window window = activity.getWindow();
        if (window == null) {
            return;
        }
        View decorView = window.getDecorView();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {
            // Replaces any listener already set on the decor view; every later insets dispatch
            // refreshes safeInsetLeft.
            decorView.setOnApplyWindowInsetsListener((view, insets) -> {
                if (view == null) {
                    return insets;
                }
                DisplayUtils.updateSafeInsets(activity, insets);
                // Passing the insets on to onApplyWindowInsets keeps the view's default inset
                // handling, which a listener otherwise replaces.
                return view.onApplyWindowInsets(insets);
            });
        }
    }

    /**
     * 判断是否平板
     *
     * @param context 当前环境上下文
     * @return true/false
     */
    public static boolean isTablet(Context context) {
        //先检索系统资源配置，再根据屏幕尺寸判断
        int isTabletResId = context.getResources().getIdentifier("androidhwext:bool/config_isTablet", null, null);
        // A vendor boolean resource decides when it exists and the device is not a fold display;
        // otherwise the diagonal size test below is used.
        if (isTabletResId > 0 && !SystemUtils.isFoldDisplay()) {
            boolean isTablet = context.getResources().getBoolean(isTabletResId);
            LogUtils.logInfo("DisplayUtils", "isTablet=%s", isTablet);
            CompressLogger.instance().log(3, 443, "DisplayUtils", "isTablet=%s", isTablet);
            return isTablet;
        }
        double screenInches = -1.0D;
        // Without a WindowManager from this context the answer is false.
        if (context.getSystemService(Context.WINDOW_SERVICE) instanceof WindowManager) {
            Display display = ((WindowManager) context.getSystemService((Context.WINDOW_SERVICE))).getDefaultDisplay();
            DisplayMetrics dm = new DisplayMetrics();
            display.getMetrics(dm);
            // widthPixels / xdpi is float division, so for 1200 x 1920 px at 240 dpi the sides are
            // 5 and 8 inches.
            double x = Math.pow(dm.widthPixels / dm.xdpi, 2);
            double y = Math.pow(dm.heightPixels / dm.ydpi, 2);
            screenInches = Math.sqrt(x + y);
            LogUtils.logInfo("DisplayUtils", "screenInches=%s", screenInches);
            CompressLogger.instance().log(3, 444, "DisplayUtils", "screenInches=%s", screenInches);
            // That example gives sqrt(25 + 64) ≈ 9.43, which passes PAD_INCHES; these metrics
            // exclude system bars, so the result can sit slightly below the panel's real diagonal.
            return (screenInches >= DisplayUtils.PAD_INCHES);
        }
        return false;
    }

    /**
     * 控制中心是否可见
     *
     * @param context context
     * @return isCtrlCenterVisible isCtrlCenterVisible
     */
    public static boolean isCtrlCenterVisible(Context context) {
        // A missing setting reads as 1, so the control center counts as visible unless the system
        // stores some other value.
        int ctrlCenterVisibleStatus = Settings.System.getInt(context.getContentResolver(), "ctrl_center_visible_status", 1);
        LogUtils.logInfo("DisplayUtils", "ctrlCenterVisibleStatus=%s", ctrlCenterVisibleStatus);
        CompressLogger.instance().log(3, 463, "DisplayUtils", "ctrlCenterVisibleStatus=%s", ctrlCenterVisibleStatus);
        return ctrlCenterVisibleStatus == 1;
    }

    /**
     * 判断当前是否是深色模式
     *
     * @return true 深色模式 false 浅色模式
     */
    public static boolean isDarkMode(Context context) {
        // API 28 and below always report light mode without asking UiModeManager.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            return false;
        }

        int nightMode = getNightMode2(context);
        // Only MODE_NIGHT_YES counts; MODE_NIGHT_AUTO and MODE_NIGHT_NO return false.
        return (nightMode == UiModeManager.MODE_NIGHT_YES);
    }

    public static boolean isGreenlandModel() {
        String phoneSystemModel = Build.MODEL;
        // An empty model string is logged and treated as non-matching.
        if (TextUtils.isEmpty(phoneSystemModel)) {
            LogUtils.logError("DisplayUtils", "phoneSystemModel is empty");
            CompressLogger.instance().log(5, 445, "DisplayUtils", "phoneSystemModel is empty");
            return false;
        }

        // Prefix match on the model string, so any model starting with either prefix is accepted.
        return phoneSystemModel.startsWith("GRL") || phoneSystemModel.startsWith("HGS");
    }

    /**
     * 判断折叠屏设备是否完全打开
     *
     * @return
     */
    public static boolean isGreenLandFull() {
        // Only matching models query the fold API; mode 1 alone gives true, and any exception from
        // that API gives false.
        if (!isGreenlandModel()) {
            return false;
        }
        try {
            int mode = HwFoldScreenManagerEx.getDisplayMode();
            if (mode == 1) {
                return true;
            }
        } catch (NoExtAPIException e) {
            LogUtils.logError("DisplayUtils", "isGreenLandFull getDisplayMode NoExtAPIException");
            CompressLogger.instance().log(5, 456, "DisplayUtils", "isGreenLandFull getDisplayMode NoExtAPIException");
        } catch (Exception e) {
            LogUtils.logError("DisplayUtils", "isGreenLandFull getDisplayMode error");
            CompressLogger.instance().log(5, 457, "DisplayUtils", "isGreenLandFull getDisplayMode error");
        }
        return false;
    }

    /**
     * 判断G系列折叠屏设备是否处于展开或半展开状态
     *
     * @return true 展开或半展开  false 其他
     */
    public static boolean isGxxSpread() {
        // Only mode 7 gives true; isFoldDevice calls this first, so for matching models every fold
        // and pad-layout check also queries the fold API.
        if (!isGreenlandModel()) {
            return false;
        }
        try {
            int mode = HwFoldScreenManagerEx.getDisplayMode();
            LogUtils.logInfo("DisplayUtils", "is greenland phone, mode is: %s", mode);
            CompressLogger.instance().log(3, 449, "DisplayUtils", "is greenland phone, mode is: %s", mode);
            if (mode == 7) {
                return true;
            }
        } catch (NoExtAPIException e) {
            LogUtils.logError("DisplayUtils", "isGxxFullSpread getDisplayMode NoExtAPIException");
            CompressLogger.instance().log(5, 450, "DisplayUtils", "isGxxFullSpread getDisplayMode NoExtAPIException");
        } catch (Exception e) {
            LogUtils.logError("DisplayUtils", "isGxxFullSpread getDisplayMode error");
            CompressLogger.instance().log(5, 451, "DisplayUtils", "isGxxFullSpread getDisplayMode error");
        }
        return false;
    }

}
