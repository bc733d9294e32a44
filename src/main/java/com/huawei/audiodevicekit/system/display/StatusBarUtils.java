/*
 * Static helpers that read the status bar height and set system-bar colours, icon contrast and
 * layout flags on an Activity's window. The height lookup tries three sources in order: a
 * reflected internal dimen field, then the public "android" dimen resource when reflection throws,
 * then a 45dp default when the result is still 0. Every method here that sets the decor view's
 * system UI visibility replaces the previous flags, except setLayoutFullscreen, which ORs onto
 * them. When several of these methods are called in a row, only the last call's flags remain.
 * API-level gates differ from method to method, so the same call can do less, or nothing, on older
 * devices.
 */
package com.huawei.audiodevicekit.system.display;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.ColorInt;

import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.StringUtils;
import com.huawei.audiodevicekit.system.SystemUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.R;

import java.lang.reflect.Field;
import java.util.Objects;

/**
 * 状态栏相关的工具类
 *
 */
public class StatusBarUtils {
    private static final String TAG = "StatusBarUtils";

    /**
     * 获取状态栏高度，先采用反射形式，失败时记录日志并从系统资源读取，结果为 0 时使用默认高度
     *
     * @param context Context
     * @return 状态栏高度
     */
    @SuppressLint("PrivateApi")
    public static int getStatusBarHeight(Context context) {
        // 0 means "not found". It stays 0 when the reflected field is null, and the check after
        // the try block then turns it into the default.
        int height = 0;
        try {
            // The field read here holds a resource id, not a pixel size, so it still has to go
            // through getDimensionPixelSize below.
            Class<?> clazz = Class.forName("com.android.internal.R$dimen");
            Object object = clazz.newInstance();
            Field field = clazz.getField("status_bar_height");
            if (field.get(object) != null) {
                // The id goes to its string form and is parsed back. A parse failure is a
                // NumberFormatException, which the catch handles like the reflection failures.
                int heightStringId = StringUtils
                    .toInt(Objects.requireNonNull(field.get(object)).toString());
                height = context.getResources().getDimensionPixelSize(heightStringId);
            }
        } catch (ClassNotFoundException | InstantiationException | IllegalAccessException | NoSuchFieldException | NumberFormatException e) {
            Object[] args = {String.valueOf(e)};
            LogUtils.e(TAG, "getStatusBarHeight fail e = %s", args);
            CompressLogger.instance().log(5, 487, TAG, "getStatusBarHeight fail e = %s", args);
            // This is reached only through the caught exceptions. A field that exists but is null
            // skips this fallback, so height reaches the default check as 0.
            height = getStatusBarHeightFromResources(context);
        }
        // When both lookups give 0, the height becomes 45dp converted to pixels by
        // DisplayUtils.dpToPx.
        if (height == 0) {
            height = DisplayUtils.dpToPx(context, 45.0F);
        }
        return height;
    }

    private static int getStatusBarHeightFromResources(Context context) {
        int height = 0;
        // getIdentifier returns 0 when no resource matches. The > 0 test then keeps height at 0,
        // and getStatusBarHeight applies its default.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            height = context.getResources().getDimensionPixelSize(resourceId);
        }
        return height;
    }

    /**
     * 设置是否内容是否与SystemWindows重合
     * 如果想让背景图或背景色占满沉浸式状态栏的背景区域可以设置为true
     *
     * @param activity 哪个activity需要设置
     * @param isFit    true适应系统窗口，false否
     */
    public static void setContentFitsSystemWindows(Activity activity, boolean isFit) {
        // The first child of android.R.id.content is the layout set by setContentView. Before that
        // call there is no child, and nothing changes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            ViewGroup contentView = activity.findViewById(android.R.id.content);
            if (contentView.getChildCount() > 0) {
                View rootView = contentView.getChildAt(0);
                if (rootView != null) {
                    rootView.setFitsSystemWindows(isFit);
                }
            }
        }
    }

    /**
     * 设置状态栏和导航栏颜色及状态栏图标样式
     * 如果是透明状态栏需要设置activity的样式style
     * <item name="android:windowTranslucentStatus">false</item>
     * <item name="android:windowTranslucentNavigation">false</item>
     *
     * @param activity       当前activity
     * @param fontIconDark   false 时状态栏使用深色图标，true 时使用默认图标样式
     * @param statusBarColor 状态栏导航栏颜色
     */
    public static void setStatusBarStyle(final Activity activity, final boolean fontIconDark,
        @ColorInt int statusBarColor) {
        final Window window = activity.getWindow();
        // Below M, neither the colours nor the icon style are touched.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // 由窗口绘制系统栏背景
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // 设置状态栏和导航栏颜色
            window.setStatusBarColor(statusBarColor);
            window.setNavigationBarColor(statusBarColor);
            // 设置状态栏图标样式
            if (!fontIconDark) {
                // The light-status-bar flag draws dark icons for a light bar colour. This call
                // replaces every other visibility flag on the decor view.
                activity.getWindow().getDecorView()
                    .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            } else {
                // SYSTEM_UI_FLAG_VISIBLE is 0, so this clears all visibility flags, including any
                // layout-fullscreen flag set earlier.
                activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
            }
        }
    }

    /**
     * 根据statusBar高度设置view的paddingTop
     *
     * @param context 上下文
     * @param view    需要设置的View
     */
    public static void setStatusBarPadding(Context context, View view) {
        if (context == null || view == null) {
            return;
        }
        // The top padding is replaced, not added to. Repeated calls therefore don't stack, but any
        // top padding from the layout is lost.
        int statusBarHeight = getStatusBarHeight(context);
        view.setPadding(view.getPaddingLeft(), statusBarHeight, view.getPaddingRight(),
            view.getPaddingBottom());
    }

    /**
     * 透明状态栏
     *
     * @param activity Activity
     */
    public static void setStatusBarTransparent(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The status bar colour set below is drawn only when translucent status is cleared and
            // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set.
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // Both branches extend the layout under the status bar. Only light mode adds dark
            // icons; dark mode keeps the default light icons.
            if (DisplayUtils.isDarkMode(activity)) {
                activity.getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            } else {
                activity.getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
    }

    /**
     * 当前布局全屏布局
     *
     * @param activity this
     */
    public static void setLayoutFullscreen(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            View decorView = window.getDecorView();
            // 在原有标志上追加全屏布局标志，使内容延伸到状态栏和导航栏下方
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            // Unlike the other colour setters here, this method does not add
            // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS.
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }

    /**
     * 根据是否深色模式切换状态栏的图标样式
     *
     * @param activity this
     */
    public static void setStatusBarIconMode(Activity activity) {
        Window window = activity.getWindow();
        if (DisplayUtils.isDarkMode(activity)) {
            // 深色模式使用浅色图标
            window.getDecorView()
                .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        } else {
            // 浅色模式使用深色图标
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Below M the light-mode branch leaves the current flags as they are.
                window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
        }
    }

    /**
     * 设置沉浸式导航栏
     *
     * @param activity this
     */
    public static void setImmersiveNavigation(Activity activity) {
        Window window = activity.getWindow();
        View decorView = window.getDecorView();
        int flag = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // No LAYOUT_STABLE: with it the window's action bar leaves its height out of the content's insets.
            flag = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                flag |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            decorView.setSystemUiVisibility(flag);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            // On HarmonyOS the navigation bar takes a different colour resource than on other
            // systems.
            if (SystemUtils.isHarmonyOs()) {
                window.setNavigationBarColor(
                    activity.getResources().getColor(R.color.colorSubBackground));
            } else {
                window.setNavigationBarColor(
                    activity.getResources().getColor(R.color.base_bg));
            }
        }

        // This runs after the block above and on any API level. In dark mode it replaces the
        // flags, dropping LIGHT_STATUS_BAR.
        if (DisplayUtils.isDarkMode(activity)) {
            activity.getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }

    /**
     * 设置沉浸式状态栏
     *
     * @param activity this
     */
    public static void setImmersiveFullscreen(Activity activity) {
        Window window = activity.getWindow();
        // Clearing both translucent flags runs on every API level; only the bar-background flag
        // and the transparent colour are gated on Lollipop. LAYOUT_STABLE keeps content insets
        // fixed when the bars show or hide.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
            | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        int visibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        window.getDecorView().setSystemUiVisibility(visibility);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }
}
