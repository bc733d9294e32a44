package com.huawei.audiodevicekit.resourcemanagement.cloud;

import com.huawei.audiodevicekit.utils.AppContextHolder;
import com.huawei.audiodevicekit.utils.FileUtils;

import java.io.File;

/**
 * Read the mode flag files to determine whether set to beta mode or test mode.
 *
 */
public class ModeFlagFiles {
    /**
     * Whether it is beta mode or not
     *
     * @return true if beta mode configured
     */
    public static boolean isBetaModeEnabled() {
        // Only the file's existence counts; its content is never read. This needs AppContextHolder
        // to hold a context, since a null context throws NullPointerException here.
        String configPath = AppContextHolder.getContext().getFilesDir() + File.separator + BETA_MODE_FLAG_FILE;
        return FileUtils.isFileExist(configPath);
    }


    /**
     * Whether it is test mode or not
     *
     * @return true if test mode configured
     */
    public static boolean isTestModeEnabled() {
        String configPath = AppContextHolder.getContext().getFilesDir() + File.separator + TEST_MODE_FLAG_FILE;
        return FileUtils.isFileExist(configPath);
    }

    /**
     * These names match ContextModeFlags, so both classes check the same files in the app's files
     * directory.
     */
    private static final String BETA_MODE_FLAG_FILE = "AUDIO_RESOURCE_BETA_MODE.CONFIG";
    private static final String TEST_MODE_FLAG_FILE = "AUDIO_RESOURCE_TEST_MODE.CONFIG";
}
