/*
 * Shows a prompt asking the user to install the music app whose package name is given in the call,
 * labelled with its localized app name. A null context is written to both the plain log and the
 * compressed log, and then no dialog is shown.
 */
package com.huawei.audiodevicekit.spatialaudio.utils;

import android.content.Context;

import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.spatialaudio.R;
import com.huawei.audiodevicekit.uikit.callback.OptionCallback;
import com.huawei.audiodevicekit.uikit.prompt.DialogUtils;
import com.huawei.audiodevicekit.utils.LogUtils;

/**
 * SpatialAudioUtils
 *
 */
public class SpatialAudioUtils {
    /**
     * showInstallHwMusicDialog
     *
     * @param context context
     */
    public static void showInstallMusicDialog(Context context) {
        if (context == null) {
            Object[] args = new Object[0];
            LogUtils.e("SpatialAudioUtils", "showInstallHwMusicDialog context == null", args);
            CompressLogger.instance().log(5, 6685, "SpatialAudioUtils", "showInstallHwMusicDialog context == null", args);
            return;
        }
        // Both the install and the later callbacks only write a debug log line. Any action beyond
        // that is left to DialogUtils.
        DialogUtils.showInstallPrompt(context, "com.huawei.music", context.getString(R.string.hwmusic_app_name), new OptionCallback() {
            @Override
            public void onInstall() {
                LogUtils.d("SpatialAudioUtils", "clickInstall!");
            }

            @Override
            public void onDelay() {
                LogUtils.d("SpatialAudioUtils", "clickLater!");
            }
        });
    }
}
