/*
 * Decides whether an activity shows full screen or in a floating side window, then sets that
 * window's size, status bar and requested orientation. App-wide switches live in static fields
 * that the static setters write and that every instance shares; each instance holds one activity
 * plus its own enabled and forceDisable flags. enableParallel runs a chain of guards, and when
 * they pass, applyParallelWindow picks one of three window geometries, adds dimming and corner
 * clipping, and makes a touch outside finish the activity. onConfigurationChanged and
 * setLightStatusBar re-apply orientation, padding or status bar state when the device turns or the
 * style changes.
 */
package com.huawei.audiodevicekit.uikit.parallel;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Outline;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.RequiresApi;

import com.huawei.android.fsm.HwFoldScreenManagerEx;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.system.display.DisplayUtils;
import com.huawei.audiodevicekit.system.display.StatusBarUtils;
import com.huawei.audiodevicekit.uikit.R;
import com.huawei.audiodevicekit.utils.AppContextHolder;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.ProductConfig2;

import java.util.ArrayList;
import java.util.List;

/**
 * Description For: ParallelSupport
 */
public class ParallelSupport {

    /**
     * Static switches shared by every instance; checkParallelMode sets both app switches to true
     * under the accessory manager configuration.
     */
    private static boolean appSupportParallel;

    private static boolean fullScreenParallel;

    private static List<ParallelSupport> activeInstances = new ArrayList<>();

    /**
     * Compared with the literal "isClick" in isClickParallel.
     */
    private static String clickAction;

    private static boolean externalLaunch;

    private static boolean keepOrientation;

    /**
     * Per-activity switch read by isParallelEnabled and enableParallel; it stays true unless
     * setEnabled turns it off.
     */
    private boolean enabled = true;

    /**
     * When true, isFullScreenMode returns false, unless the isHimalaya check has already returned
     * true.
     */
    private boolean forceDisable = false;

    private boolean lightStatusBar;

    private FrameLayout decorBar;

    private FrameLayout contentContainer;

    private Activity activity;

    /**
     * Passed to StatusBarUtils on each setLightStatusBar call; the constructor sets it to white.
     */
    private int backgroundColor;

    /**
     * 构造函数
     */
    public ParallelSupport(Activity activity) {
        this.activity = activity;
        backgroundColor = Color.WHITE;
    }

    /**
     * Full window height and half the width using integer division, so a 2201 px wide window gives
     * 1100 px, with zero offsets.
     */
    private void setFoldedLayout(Window window, WindowManager.LayoutParams layoutParams) {
        // 设置窗口宽度为屏幕宽度的一半
        layoutParams.width = DisplayUtils.getWindowMetrics(window).widthPixels / 2;
        layoutParams.height = DisplayUtils.getWindowMetrics(window).heightPixels; // 高度为屏幕高度
        layoutParams.x = 0; // 窗口水平位置
        layoutParams.y = 0; // 窗口垂直位置
    }

    /**
     * Fits a 9:16 portrait panel into the height left after the status bar and a 24 dp margin.
     * Example: a 1600 px window, an 80 px status bar and a 60 px margin (24 dp at density 2.5)
     * leave 1460 px, so the width is 1460 * 9 / 16 = 821 px after integer division.
     */
    private void setPortraitRatioLayout(Context context, Window window, WindowManager.LayoutParams layoutParams) {
        int screenHeight = DisplayUtils.getWindowMetrics(window).heightPixels;
        int statusBarHeight = StatusBarUtils.getStatusBarHeight(context);
        int screenHeightOffset = DisplayUtils.dpToPx(context, 24.0F);
        int availableHeight = screenHeight - statusBarHeight - screenHeightOffset;

        // 高度为可用高度，宽度按9:16比例计算
        layoutParams.width = availableHeight * 9 / 16;
        // With the END|TOP gravity set in applyParallelWindow, x is measured from the end edge, so
        // the panel sits one margin in from that edge and just below the status bar.
        layoutParams.x = screenHeightOffset;
        layoutParams.y = statusBarHeight;
        layoutParams.height = availableHeight;
    }

    /**
     * Checks run in order: the isHimalaya configuration means full screen, then forceDisable means
     * not full screen, then isGreenlandModel and isGxxSpread both true means full screen.
     * Otherwise the window floats only when the app supports parallel, fullScreenParallel is off
     * or the device is a fold device, and density is not high. For example, appSupportParallel and
     * fullScreenParallel both true on a non-fold device gives full screen.
     */
    public boolean isFullScreenMode() {
        if (ProductConfig2.getInstance().isHimalaya()) {
            return true;
        }
        if (forceDisable) {
            return false;
        }

        // GL 设备展开态判断
        if (DisplayUtils.isGreenlandModel() && DisplayUtils.isGxxSpread()) {
            LogUtils.logDebug("ParallelSupportApi", "isOnlyPatrial GL FullSpread");
            return true;
        }

        return !(appSupportParallel
            && (!fullScreenParallel || DisplayUtils.isFoldDevice(activity))
            && !DisplayUtils.isHighDensity(activity));
    }

    private void updateContentPadding() {

        // Padding and the bar appear only in landscape when the requested orientation is
        // unspecified or plain landscape. Every other case hides the bar, removes the padding and
        // makes the container background transparent.
        if (DisplayUtils.isLandscape(activity)
            && (activity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            || activity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)) {
            decorBar.setVisibility(View.VISIBLE);
            int padding14dp = DisplayUtils.dpToPx(activity, 14.0F);
            contentContainer.setPadding(padding14dp, padding14dp, padding14dp, padding14dp);
        } else {
            decorBar.setVisibility(View.GONE);
            contentContainer.setPadding(0, 0, 0, 0);
            contentContainer.setBackgroundColor(Color.TRANSPARENT);
        }

        // Re-assigning the same LinearLayout params asks the container to lay out again; any other
        // params type ends the method first.
        ViewGroup.LayoutParams mainLayoutParams = contentContainer.getLayoutParams();
        if (!(mainLayoutParams instanceof LinearLayout.LayoutParams)) {
            return;
        }
        LinearLayout.LayoutParams contentLayoutParams = (LinearLayout.LayoutParams) mainLayoutParams;
        contentContainer.setLayoutParams(contentLayoutParams);
    }

    private void checkParallelMode() {
        // Only turns the switches on and never clears values set through the static setters.
        if (ProductConfig2.getInstance().isAccessoryManager()) {
            appSupportParallel = true;
            fullScreenParallel = true;
        }
    }

    /**
     * parallel辅助设置点击动作
     *
     * @param action action
     */
    public static void setClickAction(String action) {
        clickAction = action;
    }

    /**
     * Uses the full window width from the start edge. When getDisplayMode() returns 1 the height
     * is the window height; otherwise the navigation bar height is added to it.
     */
    private void setPhoneLayout(Window window, WindowManager.LayoutParams layoutParams, Context context) {
        int height = DisplayUtils.getWindowMetrics(window).heightPixels;
        int width = DisplayUtils.getWindowMetrics(window).widthPixels;
        layoutParams.width = width;
        layoutParams.x = 0; // 窗口水平位置

        int navigationBarH = DisplayUtils.getNavigationBarHeight(context);
        if (HwFoldScreenManagerEx.getDisplayMode() == 1) {
            layoutParams.height = height;
        } else {
            layoutParams.height = height + navigationBarH;
        }

        layoutParams.y = 0; // 窗口垂直位置
        LogUtils.logDebug("ParallelSupportApi", "setGLPhoneAttribute height:" + height
            + ", width:" + width + ", navigationBar:" + navigationBarH);
    }

    /**
     * setSupportParallel
     */
    public static void setAppSupportParallel(boolean isSupport) {
        appSupportParallel = isSupport;
    }

    /**
     * 标记下一界面由外部应用拉起（GestureGuidanceEntryActivity 转入前设置）
     */
    public static void setExternalLaunch(boolean isExternal) {
        externalLaunch = isExternal;
    }

    /**
     * 标记下一界面保持当前方向（GestureGuidanceEntryActivity 转入前设置）
     */
    public static void setKeepOrientation(boolean isKeep) {
        keepOrientation = isKeep;
    }

    /**
     * setParallelFull
     */
    public static void setFullScreenParallel(boolean isSupport) {
        fullScreenParallel = isSupport;
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void setRoundRect(View decorView, final boolean isRadis) {
        LogUtils.logDebug("ParallelSupportApi", "setRoundRect isRadis:" + isRadis);
        if (decorView == null) {
            Object[] args = new Object[0];
            LogUtils.error("ParallelSupportApi", "setRoundRect decorView is null", args);
            CompressLogger.instance()
                .log(5, 7400, "ParallelSupportApi", "setRoundRect decorView is null", args);
            return;
        }
        decorView.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                if (view == null || outline == null) {
                    return;
                }
                int corners;
                if (isRadis) {
                    corners = DisplayUtils.dpToPx(view.getContext(), 24.0F);
                } else {
                    corners = 0;
                }
                outline.setRoundRect(view.getPaddingLeft(), view.getPaddingTop(), view.getWidth() - view.getPaddingRight(),
                    view.getHeight() - view.getPaddingBottom(), corners);
            }
        });
        decorView.setClipToOutline(true);
    }

    private void setStatusBarTransparent() {
        // From API 23 the translucent flag is cleared and the window draws a transparent bar
        // itself. SYSTEM_UI_FLAG_LIGHT_STATUS_BAR is added only when lightStatusBar is false, and
        // both branches keep layout-fullscreen so content draws under the bar; older versions use
        // the translucent flag instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            if (lightStatusBar) {
                activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            } else {
                activity.getWindow()
                    .getDecorView()
                    .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        } else {
            activity.getWindow()
                .addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /**
     * Stops after logging when the window or its attributes are null; in the second case the
     * status bar colour and gravity have already been applied.
     */
    private void applyParallelWindow(Activity activity, boolean isGLPhoneScene, Context context) {
        Window window = activity.getWindow();
        if (window == null) {
            Object[] args = new Object[0];
            LogUtils.error("ParallelSupportApi", "window is null", args);
            CompressLogger.instance().log(5, 7398, "ParallelSupportApi", "window is null", args);
            return;
        }

        setStatusBarColor2(window, activity.getResources().getColor(R.color.accessory_main_bg));

        // Pins the window to the end and top edges; the x and y values set by the layout helpers
        // are offsets from these edges.
        window.setGravity(Gravity.END | Gravity.TOP);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        if (layoutParams == null) {
            Object[] args = new Object[0];
            LogUtils.error("ParallelSupportApi", "attributes is null", args);
            CompressLogger.instance().log(5, 7399, "ParallelSupportApi", "attributes is null", args);
            return;
        }

        boolean isClickParallel = isClickParallel();

        // Geometry priority: the click case takes half the width, then the phone scene takes the
        // full window, and otherwise a 9:16 panel is used.
        if (isClickParallel) {
            // 设置窗口参数
            setFoldedLayout(window, layoutParams);
        } else if (isGLPhoneScene) {
            this.setPhoneLayout(window, layoutParams, context);
        } else {
            this.setPortraitRatioLayout(activity, window, layoutParams);
        }

        // The edited attributes apply only once they are written back to the window.
        window.setAttributes(layoutParams);

        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        window.setDimAmount(0.1f);
        View decorView = window.getDecorView();

        // The click case alone skips the outline. The phone scene passes false, so it gets
        // clipping with square corners, while the 9:16 panel gets 24 dp corners.
        if (!isClickParallel || isGLPhoneScene) {
            // 应用圆角
            setRoundRect(decorView, !isGLPhoneScene);
        }

        // 点击窗口外部时关闭
        activity.setFinishOnTouchOutside(true);
    }

    private boolean isParallelWindowActive() {
        // Active means parallel is enabled and the activity is currently in landscape.
        return isParallelEnabled() && DisplayUtils.isLandscape(activity);
    }

    /**
     * setStatusBarColor
     *
     * @param color color
     */
    public void setStatusBarColor2(Window window, int color) {
        // From API 24 the colour is applied directly; below that only the translucent flag is set
        // and the colour argument has no effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(color);
        } else {
            window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /**
     * setLightStatusBar
     *
     * @param enabled enabled
     */
    public void setLightStatusBar(boolean enabled) {
        // The flag is stored first so setStatusBarTransparent reads the new value. Transparency is
        // re-applied only when the light style is turned off while the floating window is active
        // and the magic-window check for the named package is false; the style call runs every
        // time.
        lightStatusBar = enabled;
        if (isParallelWindowActive() && !enabled
            && !DisplayUtils.isMagicWinEnabledForPackage("com.huawei.smarthome")) {
            setStatusBarTransparent();
        }
        StatusBarUtils.setStatusBarStyle(activity, lightStatusBar, backgroundColor);
    }

    /**
     * isClickParallel
     *
     * @return boolean
     */
    public boolean isClickParallel() {
        // Calling equals on the literal makes a null clickAction yield false, and all three
        // conditions must hold.
        return "isClick".equals(clickAction)
            && DisplayUtils.isMagicWinEnabledForPackage("com.huawei.smarthome")
            && ProductConfig2.getInstance().isAccessoryManager();
    }

    /**
     * isParallelEnabled
     *
     * @return boolean
     */
    public boolean isParallelEnabled() {
        // Unlike isFullScreenMode, this ignores forceDisable and screen density.
        return appSupportParallel
            && enabled
            && DisplayUtils.isFoldDevice(activity);
    }

    /**
     * unregister
     */
    public void unregister() {
        // Removes this instance from the static list; an instance that is not in the list leaves
        // it unchanged.
        activeInstances.remove(this);
    }

    /**
     * onConfigurationChanged
     */
    public void onConfigurationChanged(Configuration newConfig) {
        // In full-screen mode only the requested orientation is refreshed. Otherwise nothing
        // happens unless parallel is enabled and decorBar is set. In that case the status bar is
        // made transparent, and for landscape or portrait the padding is also refreshed; any other
        // orientation value gets only the status bar change.
        if (isFullScreenMode()) {
            updateOrientation();
            return;
        }
        if (!isParallelEnabled() || decorBar == null) {
            return;
        }
        setStatusBarTransparent();
        switch (newConfig.orientation) {
            case Configuration.ORIENTATION_LANDSCAPE:
                updateContentPadding();
                break;
            case Configuration.ORIENTATION_PORTRAIT:
                updateContentPadding();
                break;
            default:
                break;
        }
    }

    /**
     * setBackgroundColor
     *
     * @param color color
     */
    public void setBackgroundColor(@ColorInt int color) {
        backgroundColor = color;
    }

    /**
     * setOrientation
     */
    public void updateOrientation() {
        // On API 26 exactly, the requested orientation is left unchanged.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            return;
        }

        // Branches are tried in order and the first match wins; the landscape checks use the
        // application context rather than the activity.
        if (DisplayUtils.isGreenlandModel()
            && DisplayUtils.isGxxSpread() && !DisplayUtils.isLandscape(AppContextHolder.get())) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR);
            Object[] args = new Object[0];
            LogUtils.logInfo("ParallelSupportApi", "setOrientation GL FULL SCREEN_ORIENTATION_FULL_SENSOR", args);
            CompressLogger.instance()
                .log(3, 7393, "ParallelSupportApi", "setOrientation GL FULL SCREEN_ORIENTATION_FULL_SENSOR", args);
        } else if (ProductConfig2.getInstance().isSmartLife() && DisplayUtils.isFoldLandscape(AppContextHolder.get())
            && !DisplayUtils.isMagicWinEnabledForApp(activity)) {

            Object[] args = new Object[0];
            LogUtils.logInfo("ParallelSupportApi", "setOrientation SCREEN_ORIENTATION_SENSOR_LANDSCAPE", args);
            CompressLogger.instance()
                .log(3, 7394, "ParallelSupportApi", "setOrientation SCREEN_ORIENTATION_SENSOR_LANDSCAPE", args);

            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        } else if (ProductConfig2.getInstance().isAccessoryManager()
            && DisplayUtils.isFoldLandscape(AppContextHolder.get())) {

            Object[] args = new Object[0];
            LogUtils.logInfo("ParallelSupportApi", "setOrientation SCREEN_ORIENTATION_SENSOR_LANDSCAPE", args);
            CompressLogger.instance()
                .log(3, 7395, "ParallelSupportApi", "setOrientation SCREEN_ORIENTATION_SENSOR_LANDSCAPE", args);
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        } else {
            // Full-screen mode and the two product configurations lock portrait, and every other
            // case lets the sensor choose any orientation.
            if (isFullScreenMode() || ProductConfig2.getInstance().isSmartLife()
                || ProductConfig2.getInstance().isAccessoryManager()) {
                Object[] args = new Object[0];
                LogUtils.logInfo("ParallelSupportApi", "setOrientation SCREEN_ORIENTATION_PORTRAIT", args);
                CompressLogger.instance()
                    .log(3, 7397, "ParallelSupportApi", "setOrientation SCREEN_ORIENTATION_PORTRAIT", args);
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            } else {
                Object[] args = new Object[0];
                LogUtils.logInfo("ParallelSupportApi", "setOrientation SCREEN_ORIENTATION_FULL_SENSOR", args);
                CompressLogger.instance()
                    .log(3, 7396, "ParallelSupportApi", "setOrientation SCREEN_ORIENTATION_FULL_SENSOR", args);
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR);
            }
        }
    }

    /**
     * setForceDisable
     *
     * @param enable enable
     */
    public void setForceDisable(boolean enable) {
        forceDisable = enable;
    }

    /**
     * setEnabled
     *
     * @param enabled enabled
     */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * enableParallel
     *
     * @param activity activity
     */
    public void enableParallel(Activity activity) {
        // checkParallelMode runs first so the accessory manager switches are set before the guards
        // read them. The window is applied to the activity passed here, not to the one held since
        // construction. When isGreenlandModel is true and isGxxSpread is false, every guard is
        // skipped and the phone-scene window is used.
        checkParallelMode();
        if (DisplayUtils.isGreenlandModel() && !DisplayUtils.isGxxSpread()) {
            boolean isGLPhoneScene = true;
            applyParallelWindow(activity, isGLPhoneScene, activity);
            return;
        }

        if (!appSupportParallel) {
            LogUtils.logDebug("ParallelSupportApi", "App not Support not Parallel");
            return;
        }

        if (!enabled) {
            LogUtils.logDebug("ParallelSupportApi", "Activity not Support not Parallel");
            return;
        }

        // setRoundRect is marked as requiring API 21, so older versions stop before reaching it.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            LogUtils.logDebug("ParallelSupportApi", "build version less than 21");
            return;
        }

        // Continues only when DisplayUtils.isFoldLandscape returns true for the passed activity.
        if (!DisplayUtils.isFoldLandscape(activity)) {
            LogUtils.logDebug("ParallelSupportApi", "Not landscape mode");
            return;
        }

        // When the magic window is already enabled for the named package under the smart-life
        // configuration, no floating window is opened.
        if (DisplayUtils.isMagicWinEnabledForPackage("com.huawei.smarthome")
            && ProductConfig2.getInstance().isSmartLife()) {
            LogUtils.logDebug("ParallelSupportApi", "Parallel View Not Opened");
            return;
        }

        boolean isGLPhoneScene = false;
        applyParallelWindow(activity, isGLPhoneScene, activity);
    }
}
