/*
 * Static helpers that build and size the kit's prompt dialogs. Confirm prompts are built with
 * CustomDialog.Builder, and install prompts with NewCustomDialog.SecondaryTextBuilder.
 * showConfirmDialog clears a caller-supplied preference key on confirmation, and ExpressJumpUtils
 * reads that key to decide whether to prompt again. setDialogAttributes picks a layout from the
 * device state. Portrait phones and multi-window activities get a bottom sheet that spans the
 * width between the start margins. Other layouts get a centred dialog capped at a fixed width.
 * setHalfScreenTheme and showInstallPrompt work on their own and share no state with the other
 * helpers.
 */
package com.huawei.audiodevicekit.uikit.prompt;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.StringUtils;
import com.huawei.audiodevicekit.storage.SpUtils;
import com.huawei.audiodevicekit.system.display.DisplayUtils;
import com.huawei.audiodevicekit.uikit.callback.ConfirmCallback;
import com.huawei.audiodevicekit.uikit.callback.OptionCallback;
import com.huawei.audiodevicekit.uikit.widget.dialog.CustomDialog;
import com.huawei.audiodevicekit.uikit.widget.dialog.NewCustomDialog;
import com.huawei.audiodevicekit.utils.ActivityUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.ProductConfig2;
import com.huawei.uikit.hwresources.R;

/**
 * The DialogUtils
 */
public class DialogUtils {
    private static final String TAG = "DialogUtils";

    /**
     * Width cap in dp for the centred layout, converted with DisplayUtils.dpToPx before it is
     * compared with pixel widths.
     */
    private static final float LANDSCAPE_DIALOG_WIDTH = 448.0F;

    /**
     * 底部弹窗
     *
     * @param window window
     * @param context context
     * @param layoutParams layoutParams
     */
    private static void setBottomDialogParams(Window window, Context context, WindowManager.LayoutParams layoutParams) {
        // Works on the live layout params passed in and does not call window.setAttributes, so the
        // caller must apply them.
        DisplayMetrics displayMetrics = DisplayUtils.getWindowMetrics(window);
        float density = displayMetrics.density;
        // The dimension comes back in pixels and is divided by density into whole dp, truncating.
        // For example, 36 px at density 2.75 gives 13.09, which becomes 13 dp before dpToPx
        // converts it back.
        int dialogStart = context.getResources().getDimensionPixelSize(R.dimen.emui_dimens_dialog_start);
        dialogStart = (int) (dialogStart / density);
        int dialogBottom = context.getResources().getDimensionPixelSize(R.dimen.emui_dimens_dialog_bottom);
        dialogBottom = (int) (dialogBottom / density);
        // Subtracting twice the start margin leaves an equal gap on each side of the sheet.
        layoutParams.width = displayMetrics.widthPixels - DisplayUtils.dpToPx(context, dialogStart * 2);
        layoutParams.gravity = Gravity.BOTTOM;
        // With Gravity.BOTTOM, y is the offset up from the bottom edge, so this lifts the sheet by
        // the bottom margin.
        layoutParams.y = DisplayUtils.dpToPx(context, dialogBottom);
    }

    /**
     * 二次确认弹窗
     *
     * @param key key
     * @param context context
     * @param message message
     * @param callback 回调
     */
    public static void showConfirmDialog(String key, Context context, String message, final ConfirmCallback callback) {
        // The key is cleared only on the positive button. Cancel leaves it untouched, so a later
        // promptJump with the same key shows this dialog again.
        CustomDialog.Builder builder = new CustomDialog.Builder(context);
        builder.setStyle(CustomDialog.DialogStyle.NORMAL);
        // disable press back key hide dialog.
        builder.setCancelable(false);
        builder.setTitle(context.getResources().getString(com.huawei.audiodevicekit.uikit.R.string.base_prompt));
        builder.setMessage(message);
        builder.setPositiveButton(context.getResources().getString(com.huawei.audiodevicekit.uikit.R.string.button_ok), (dialog, which) -> {
            dialog.dismiss();
            // Writing false makes ExpressJumpUtils.promptJump skip the dialog from then on and go
            // straight to a toast and confirm().
            SpUtils.getDefault().putBoolean2(key, false);
            callback.confirm();
        });
        builder.setNegativeButton(context.getResources().getString(com.huawei.audiodevicekit.uikit.R.string.button_cancle), (dialog, which) -> {
            dialog.dismiss();
            callback.cancel();
        });
        CustomDialog dialog = builder.create();
        // In accessory-manager mode the window type is switched to an application overlay before
        // show(), letting it appear above other apps.
        if (ProductConfig2.getInstance().isAccessoryManager()) {
            dialog.getWindow().setType(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY);
        }
        dialog.show();
    }

    /**
     * 设置弹窗大小
     *
     * @param window window
     * @param context context
     */
    public static void setDialogAttributes(Window window, Context context) {
        // Passing false means the window is only updated when the computed params differ from the
        // current ones.
        setDialogAttributes(window, context, false);
    }

    /**
     * 设置弹窗大小
     *
     * @param window window
     * @param context context
     * @param isForceSet 为true时无论属性是否变化都重新设置
     */
    public static void setDialogAttributes(Window window, Context context, boolean isForceSet) {
        Object[] contextArgs = {context};
        LogUtils.logInfo(TAG, "setDialogAttributes -> context = %s", contextArgs);
        CompressLogger.instance().log(3, 7374, TAG, "setDialogAttributes -> context = %s", contextArgs);
        // Null window or context logs an error and returns without touching any attributes.
        if (window == null || context == null) {
            LogUtils.logError(TAG, "setDialogAttributes -> window or context is null.", new Object[0]);
            CompressLogger.instance()
                .log(5, 7375, TAG, "setDialogAttributes -> window or context is null.", new Object[0]);
            return;
        }
        // getAttributes returns the window's own params object, which the branches below edit in
        // place. That is why a copy must be taken first to detect a change.
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        if (layoutParams == null) {
            LogUtils.logError(TAG, "setDialogAttributes -> layoutParams is null.", new Object[0]);
            CompressLogger.instance().log(5, 7376, TAG, "setDialogAttributes -> layoutParams is null.", new Object[0]);
            return;
        }
        WindowManager.LayoutParams originalAttributes;
        // No snapshot is needed when forced: the isForceSet check below short-circuits before
        // originalAttributes is read, so null is never dereferenced.
        if (isForceSet) {
            originalAttributes = null;
        } else {
            originalAttributes = new WindowManager.LayoutParams();
            originalAttributes.copyFrom(layoutParams);
        }
        // Bottom-sheet layout applies only when the device is not landscape, not a fold device and
        // not in pad layout.
        if (!DisplayUtils.isLandscape(context) && !DisplayUtils.isFoldDevice(context)
            && !DisplayUtils.isPadLayout(context)) {
            LogUtils.logInfo(TAG, "is regular", new Object[0]);
            CompressLogger.instance().log(3, 7379, TAG, "is regular", new Object[0]);
            setBottomDialogParams(window, context, layoutParams);
        } else {
            // Landscape, fold or pad devices still get the bottom sheet when the context is an
            // Activity in multi-window mode. A non-Activity context always falls through to the
            // centred layout.
            if (context instanceof Activity && DisplayUtils.isInMultiWindow((Activity) context)) {
                LogUtils.logInfo(TAG, "is isInMultiWindow", new Object[0]);
                CompressLogger.instance().log(3, 7377, TAG, "is isInMultiWindow", new Object[0]);
                setBottomDialogParams(window, context, layoutParams);
            } else {
                LogUtils.logInfo(TAG, "is landscape", new Object[0]);
                CompressLogger.instance().log(3, 7378, TAG, "is landscape", new Object[0]);
                DisplayMetrics displayMetrics = DisplayUtils.getWindowMetrics(window);
                float density = displayMetrics.density;
                int dialogStart = context.getResources().getDimensionPixelSize(R.dimen.emui_dimens_dialog_start);
                dialogStart = (int) (dialogStart / density);
                // Width is the smaller of the margin-reduced window width and 448 dp. For example,
                // if the window minus margins is 2256 px and 448 dp comes to 1344 px, the dialog
                // is 1344 px wide.
                layoutParams.width = Math.min(displayMetrics.widthPixels
                    - DisplayUtils.dpToPx(context, dialogStart * 2),
                    DisplayUtils.dpToPx(context, LANDSCAPE_DIALOG_WIDTH));
                layoutParams.gravity = Gravity.CENTER;
            }
        }
        // copyFrom returns a bitmask of the fields that differed from the snapshot. Zero means
        // nothing changed, so setAttributes is skipped unless forced.
        if (isForceSet || originalAttributes.copyFrom(layoutParams) != 0) {
            Object[] attributesArgs = {layoutParams};
            LogUtils.logInfo(TAG, "setAttributes :%s", attributesArgs);
            CompressLogger.instance().log(3, 7380, TAG, "setAttributes :%s", attributesArgs);
            window.setAttributes(layoutParams);
        }
    }

    /**
     * dialog半屏背景
     *
     * @param activity activity
     */
    public static void setHalfScreenTheme(Activity activity) {
        // Null activity, window or tagged frame makes the method return silently. The theme is
        // still set once the activity is non-null.
        if (activity == null) {
            return;
        }
        activity.setTheme(com.huawei.audiodevicekit.uikit.R.style.transparent_Theme_copy);
        Window window = activity.getWindow();
        if (window == null) {
            return;
        }
        View decorView = window.getDecorView();
        // The background view is added only when the decor view contains a FrameLayout tagged
        // "main_content_view_pad".
        FrameLayout frameLayout = decorView.findViewWithTag("main_content_view_pad");
        if (frameLayout == null) {
            return;
        }
        View curView = new View(activity);
        curView.setBackgroundColor(
            ContextCompat.getColor(activity.getApplicationContext(),
                com.huawei.audiodevicekit.uikit.R.color.accessory_common_emui_background_color));
        // An IllegalStateException from addView is logged and swallowed, so the activity carries
        // on without the background view.
        try {
            frameLayout.addView(curView);
        } catch (IllegalStateException exception) {
            LogUtils.logInfo(TAG, "HalfScreen setBackground Exception", new Object[0]);
            CompressLogger.instance().log(3, 7373, TAG, "HalfScreen setBackground Exception", new Object[0]);
        }
    }

    /**
     * 下载软件提醒
     *
     * @param context context
     * @param packageName 包名
     * @param appName 应用名
     * @param callback 安装回调
     */
    public static void showInstallPrompt(Context context, String packageName, String appName,
        OptionCallback callback) {
        // An empty or null package name or app name shows nothing and calls no callback.
        if (TextUtils.isEmpty(packageName) || TextUtils.isEmpty(appName)) {
            return;
        }
        String content = context.getResources().getString(com.huawei.audiodevicekit.uikit.R.string.short_audio_fmunstall_content,
            StringUtils.quotationMarkString(appName));

        NewCustomDialog customDialog = new NewCustomDialog.SecondaryTextBuilder(context)
            .setContentText(content)
            .addButton(context.getResources().getString(com.huawei.audiodevicekit.uikit.R.string.short_audio_delay),
                context.getResources().getColor(com.huawei.audiodevicekit.uikit.R.color.audiodevicekit_accent), (dialog, which) -> {
                    // Callback may be null here. Either button dismisses the dialog first, then
                    // reports the choice if a callback exists.
                    dialog.dismiss();
                    if (callback != null) {
                        callback.onDelay();
                    }
                })
            .addButton(context.getResources().getString(com.huawei.audiodevicekit.uikit.R.string.short_audio_install), true,
                (dialog, which) -> {
                    // After onInstall, the app's store detail page is opened for packageName
                    // through ActivityUtils.startIntentSafely.
                    dialog.dismiss();
                    if (callback != null) {
                        callback.onInstall();
                    }
                    Intent intent = new Intent("com.huawei.appmarket.intent.action.AppDetail");
                    intent.setPackage("com.huawei.appmarket");
                    intent.putExtra("APP_PACKAGENAME", packageName);
                    ActivityUtils.startIntentSafely(context, intent);
                })
            .setTitle(context.getResources().getString(com.huawei.audiodevicekit.uikit.R.string.short_audio_unstall))
            .create();
        customDialog.show();
    }
}
