/*
 * Static data-binding helpers for the guide pages: loading a page image with rounded corners, and
 * handling the settings button click. A click is dropped when the view is null or when
 * FastClickUtils reports a quick repeat. Otherwise the title is reported as an analytics event and
 * the intent path selects which system screen to open. Each launch catches
 * ActivityNotFoundException and only logs it, so a device lacking the target screen leaves the
 * user on the current page.
 */
package com.huawei.audiodevicekit.laboratory.binding;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.huawei.audiodevicekit.bigdata.report2.BigDataReporter2;
import com.huawei.audiodevicekit.laboratory.R;
import com.huawei.audiodevicekit.uikit.widget.RoundCornerTransformation;
import com.huawei.audiodevicekit.utils.FastClickUtils;
import com.huawei.audiodevicekit.utils.ImageUtils;
import com.huawei.audiodevicekit.utils.LogUtils;

/**
 * 数据绑定
 */
public class BindingUtils {
    private static final String TAG = "BindingUtils";

    /**
     * 加载权限页图片
     *
     * @param view view
     * @param imgRes 图片资源
     */
    @BindingAdapter("imgUrl")
    public static void loadImage(ImageView view, int imgRes) {
        // A null view is ignored rather than passed on to the image loader.
        if (view == null) {
            return;
        }
        // The transformation rounds the image corners before display.
        ImageUtils.loadImageResource(view.getContext(), imgRes, view,
                new RoundCornerTransformation(view.getContext(), 16));
    }

    /**
     * 权限引导页设置按钮点击事件
     *
     * @param view view
     * @param title title
     * @param intentPath intentPath
     */
    public static void onSettingsClick(View view, String title, String intentPath) {
        if (view == null) {
            return;
        }
        // A quick repeated tap neither reports again nor launches a second screen.
        if (FastClickUtils.getInstance().isViewQuickClick(view)) {
            return;
        }
        showLaboratoryEvent(view.getContext(), title);
        // Only these two keys launch anything; any other path is logged at debug level.
        switch (intentPath) {
            case "app_settings":
                goToAppSettings(view);
                break;
            case "permissions_editor":
                goToXiaomiPermissions(view);
                break;
            default:
                LogUtils.logDebug(TAG, "goToSettings:" + intentPath);
                break;
        }
    }

    /**
     * Compares the title with four localized strings resolved from the given context, so an event
     * is sent only when the title is the exact resource text for the current locale. An empty or
     * unmatched title sends no event.
     */
    private static void showLaboratoryEvent(Context context, String title) {
        if (TextUtils.isEmpty(title)) {
            return;
        }

        if (TextUtils.equals(context.getString(R.string.laboratory_show_dialog), title)) {
            BigDataReporter2.dotEvent("oper_key", "17316012");
        } else if (TextUtils.equals(context.getString(R.string.laboratory_auto_start), title)) {
            BigDataReporter2.dotEvent("oper_key", "17316013");
        } else if (TextUtils.equals(context.getString(R.string.laboratory_background_action), title)) {
            BigDataReporter2.dotEvent("oper_key", "17316014");
        } else if (TextUtils.equals(context.getString(R.string.laboratory_notifcation), title)) {
            BigDataReporter2.dotEvent("oper_key", "17316015");
        }
    }

    private static void goToXiaomiPermissions(View view) {
        if (view == null) {
            return;
        }
        try {
            Intent intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
            intent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions"
                    + ".PermissionsEditorActivity");
            // Passes this app's package name so the editor opens on this app's entry.
            intent.putExtra("extra_pkgname", view.getContext().getPackageName());
            view.getContext().startActivity(intent);
        } catch (ActivityNotFoundException exception) {
            LogUtils.logDebug(TAG, "gotoXiaomi not find activity");
        }
    }

    private static void goToAppSettings(View view) {
        if (view == null) {
            return;
        }
        try {
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            // The package: URI names this app, which tells the details screen which app to show.
            Uri uri = Uri.fromParts("package", view.getContext().getPackageName(), null);
            intent.setData(uri);
            view.getContext().startActivity(intent);
        } catch (ActivityNotFoundException exception) {
            LogUtils.logDebug(TAG, "goToAppSetting not find activity");
        }
    }
}
