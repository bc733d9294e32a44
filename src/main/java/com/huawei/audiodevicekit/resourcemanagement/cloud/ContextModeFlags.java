/*
 * Reports whether the beta or test flag file exists in the app's private files directory. A
 * missing app context makes both checks false.
 */
package com.huawei.audiodevicekit.resourcemanagement.cloud;

import android.content.Context;

import com.huawei.audiodevicekit.utils.AppContextHolder;
import com.huawei.audiodevicekit.utils.FileUtils;

import java.io.File;

/**
 * 环境模式标志设置
 *
 */
public class ContextModeFlags {
    public static boolean isBetaModeEnabled() {
        Context context = AppContextHolder.getContext();
        if (context == null) {
            return false;
        }
        // Example path: "<filesDir>/AUDIO_RESOURCE_BETA_MODE.CONFIG". Only the file's existence
        // matters, not its content.
        String betaModePath = context.getFilesDir() + File.separator + BETA_MODE_FLAG_FILE;
        return FileUtils.isFileExist(betaModePath);
    }

    /**
     * create checks this before isBetaModeEnabled, so test wins when both files exist.
     */
    public static boolean isTestModeEnabled() {
        Context context = AppContextHolder.getContext();
        if (context == null) {
            return false;
        }
        String testModePath = context.getFilesDir() + File.separator + TEST_MODE_FLAG_FILE;
        return FileUtils.isFileExist(testModePath);
    }

    /**
     * Same file names as ModeFlagFiles, so both helpers see the same flags.
     */
    private static final String BETA_MODE_FLAG_FILE = "AUDIO_RESOURCE_BETA_MODE.CONFIG";
    private static final String TEST_MODE_FLAG_FILE = "AUDIO_RESOURCE_TEST_MODE.CONFIG";
}
