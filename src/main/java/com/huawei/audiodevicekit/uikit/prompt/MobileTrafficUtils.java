/*
 * Warns once about mobile data use before a network action. The warning is skipped on Wi-Fi or
 * after the user has agreed. The agreement is kept in the "mobile_traffic_agree_key" preference
 * and is written only from the confirm button. Both buttons hand the dialog to
 * TrafficDialogCallback, so the caller decides when it is dismissed.
 */
package com.huawei.audiodevicekit.uikit.prompt;

import android.content.Context;
import android.content.DialogInterface;

import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.storage.SpUtils;
import com.huawei.audiodevicekit.uikit.R;
import com.huawei.audiodevicekit.uikit.widget.dialog.CustomDialog;
import com.huawei.audiodevicekit.utils.NetworkUtils;
import com.huawei.audiodevicekit.utils.LogUtils;

/**
 * 手机流量提示工具类
 */
public class MobileTrafficUtils {
    private static final String TAG = "MobileTrafficUtils";

    /**
     * Value of NetworkUtils.getNetworkType that is treated as Wi-Fi.
     */
    private static final int TYPE_WIFI = 1;

    /**
     * Both methods receive the dialog, because the button handlers below never dismiss it
     * themselves.
     */
    public interface TrafficDialogCallback {
        /**
         * 确认
         *
         * @param dialog dialog
         */
        void onConfirm(DialogInterface dialog);

        /**
         * 取消
         *
         * @param dialog dialog
         */
        void onCancel(DialogInterface dialog);

    }

    /**
     * 手机流量使用提示
     *
     * @param context context
     * @param callback callback
     */
    public static void showMobileTrafficTip(Context context, TrafficDialogCallback callback) {
        // On Wi-Fi, and below when already agreed, the method returns without showing anything or
        // calling the callback. Callers must not wait for a callback in those cases.
        if (NetworkUtils.getNetworkType(context) == TYPE_WIFI) {
            LogUtils.logInfo(TAG, "wifi环境，无需提示", new Object[0]);
            CompressLogger.instance().log(3, 7358, TAG, "wifi环境，无需提示", new Object[0]);
            return;
        }
        final boolean hasMobileTrafficAgree = SpUtils.getDefault().getBooleanOrDefault(
                "mobile_traffic_agree_key", false);
        if (hasMobileTrafficAgree) {
            LogUtils.logInfo(TAG, "已允许，无需再次提示", new Object[0]);
            CompressLogger.instance().log(3, 7359, TAG, "已允许，无需再次提示", new Object[0]);
            return;
        }
        LogUtils.logInfo(TAG, "显示手机流量消耗提示弹窗", new Object[0]);
        CompressLogger.instance().log(3, 7360, TAG, "显示手机流量消耗提示弹窗", new Object[0]);
        CustomDialog.Builder builder = new CustomDialog.Builder(context);
        builder.setStyle(CustomDialog.DialogStyle.NORMAL_WITHOUT_TITLE);
        // disable press back key hide dialog.
        builder.setCancelable(false);
        builder.setTitle(context.getResources().getString(R.string.network_tips));
        // Agreement is saved before onConfirm runs, so later calls skip the tip even if the
        // callback fails.
        builder.setPositiveButton(context.getResources().getString(R.string.dialog_text_confirm), (dialog, which) -> {
            SpUtils.getDefault().putBoolean2("mobile_traffic_agree_key", true);
            callback.onConfirm(dialog);
        });
        // Cancel stores nothing, so the tip is shown again on the next call off Wi-Fi.
        builder.setNegativeButton(context.getResources().getString(R.string.dialog_text_cancel),
                (dialog, which) -> callback.onCancel(dialog));
        CustomDialog dialog = builder.create();
        dialog.show();
    }
}
