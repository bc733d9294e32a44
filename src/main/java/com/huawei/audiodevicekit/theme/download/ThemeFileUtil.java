/*
 * Builds, confines and checks the on-disk locations of theme resources inside the app's private
 * directories. getThemeDir creates the per-theme folders that downloads write into, and
 * getResourcePath builds read paths into the same trees for the existence checks. Two further
 * methods report modification times of fixed system skin paths.
 */
package com.huawei.audiodevicekit.theme.download;

import android.content.Context;

import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.StringUtils;
import com.huawei.audiodevicekit.utils.AppContextHolder;
import com.huawei.audiodevicekit.utils.FileUtils;
import com.huawei.audiodevicekit.utils.LogUtils;

import java.io.File;
import java.io.IOException;

public class ThemeFileUtil {

    /**
     * Get theme resource last modified time
     *
     * @return Last Modified
     */
    public static long getResourceLastModified() {
        long dirTime = 0L;
        File dir = new File("/data/skin/audioaccessorymanager/resource/");
        // 0 is returned when the directory is absent.
        if (dir.exists()) {
            dirTime = dir.lastModified();
        }
        return dirTime;
    }

    /**
     * Get description last modified time
     *
     * @return Last Modified
     */
    public static long getDescriptionLastModified() {
        long filTime = 0L;
        File fil = new File("/data/skin/description.xml");
        if (fil.exists()) {
            // 0 is returned when description.xml is missing, even if the resource directory
            // exists; otherwise the newer of the two times wins, e.g. file 500 and directory 700
            // give 700.
            filTime = Math.max(getResourceLastModified(), fil.lastModified());
        }
        return filTime;
    }

    /**
     * Get theme resource path
     *
     * @param filePath root path
     * @param fileName file name
     * @return resource path
     */
    public static String getResourcePath(String filePath, String fileName) {
        String resourcePath = "";
        try {
            Context context = AppContextHolder.getAppContext();
            // filePath is appended to the canonical path of getDir("") with no separator between
            // them. Android prefixes getDir names with "app_", so that directory ends in "app_",
            // and "theme_files/app_theme" yields ".../app_theme_files/app_theme/<fileName>", the
            // folder that getThemeDir("theme_files", "app_theme") creates.
            resourcePath = context.getDir("", Context.MODE_APPEND).getCanonicalPath() + filePath
                    + File.separator + fileName;
        } catch (IOException e) {
            LogUtils.error("ThemeActivity", "getResourcePath err:%s", String.valueOf(fileName));
            CompressLogger.instance().log(5, 4729, "ThemeActivity", "getResourcePath err:%s", String.valueOf(fileName));
        }
        // Empty string when the canonical path fails.
        return resourcePath;
    }

    /**
     * Get theme dir
     *
     * @param rootpath root path
     * @param name file name
     * @return theme dir
     */
    public static String getThemeDir(String rootpath, String name) {
        File themeRootDir;
        File themeFile;
        try {
            // getDir already creates the directory (with its "app_" prefix) if it is absent; the
            // mkdir below covers a root that is still missing.
            themeRootDir = AppContextHolder.getAppContext().getDir(rootpath, Context.MODE_APPEND);
            if (themeRootDir == null) {
                return null;
            }
            if (!FileUtils.exists(themeRootDir)) {
                boolean mkdir = themeRootDir.mkdir();
                LogUtils.info("ThemeActivity", "themeRootDir mkdir = %s", mkdir);
                CompressLogger.instance().log(3, 4732, "ThemeActivity", "themeRootDir mkdir = %s", mkdir);
            }
            String rootCanonicalPath = themeRootDir.getCanonicalPath();
            // String.valueOf turns a null name into the literal child "null".
            themeFile = new File(rootCanonicalPath, String.valueOf(name));
            String themePath = themeFile.getCanonicalPath();
            // Accepts the root itself or anything beneath it; a name like "../other" resolves
            // outside the root and yields null.
            if (!themePath.equals(rootCanonicalPath) && !themePath.startsWith(rootCanonicalPath + File.separator)) {
                LogUtils.error("ThemeActivity", "getThemeDir name is outside the root dir");
                return null;
            }
            if (!FileUtils.exists(themeFile)) {
                // mkdirs also creates intermediate folders, which nested names such as "full/dark"
                // need. Its result is only logged, so a failed create still returns the path.
                boolean mkdir = themeFile.mkdirs();
                LogUtils.info("ThemeActivity", "themeFile mkdir = %s", mkdir);
                CompressLogger.instance().log(3, 4733, "ThemeActivity", "themeFile mkdir = %s", mkdir);
            }
            return themeFile.getCanonicalPath();
        } catch (IOException e) {
            LogUtils.error("ThemeActivity", "getNearbyRootDir get file path fail!");
            CompressLogger.instance().log(5, 4734, "ThemeActivity", "getNearbyRootDir get file path fail!");
            // downloadThemeFile treats this null, like the earlier ones, as an empty directory and
            // aborts.
            return null;
        }
    }

    /**
     * Get full ThemeFile,determine whether the image exists
     *
     * @param filePath root path
     * @param fileName file Name
     * @return resource exist
     */
    public static boolean isFullResourceExist(String filePath, String fileName) {
        // The "00_default" theme always counts as present, without any disk check.
        if (StringUtils.isEquals(filePath, "00_default")) {
            return true;
        }
        // Reads theme_files/full/<filePath>/<fileName>, where queryFullThemeByName stores full
        // themes.
        String readPath = ThemeFileUtil.getResourcePath("theme_files/full" + File.separator + filePath,
                fileName);
        boolean fileExist = new File(readPath).exists();
        LogUtils.info("ThemeActivity", "getThemeFullResourceExist:%s:%s", readPath, fileExist);
        CompressLogger.instance()
                .log(3, 4730, "ThemeActivity", "getThemeFullResourceExist:%s:%s", readPath, fileExist);
        return fileExist;
    }

    /**
     * Determine if the APP theme package exists, theme.gif and theme_bg.png
     *
     * @return isAppThemeExist
     */
    public static boolean isAppThemeExist() {
        String readPath = ThemeFileUtil.getResourcePath("theme_files/app_theme", "theme.gif");
        boolean fileExit = new File(readPath).exists();
        String readPaths = ThemeFileUtil.getResourcePath("theme_files/app_theme", "theme_bg.png");
        boolean fileExits = new File(readPaths).exists();
        // queryAppThemes uses this as one of its skip conditions, so losing either file triggers a
        // new download.
        return fileExits & fileExit;
    }

    /**
     * Check whether the theme_config.json exists
     *
     * @return PublicConfigExist
     */
    public static boolean isPublicConfigExist() {
        // Looks where queryPublicConfigTheme saves theme_config.json.
        String readPath = ThemeFileUtil.getResourcePath("theme_files/public",
                "theme_config.json");
        boolean fileExist = new File(readPath).exists();
        LogUtils.info("ThemeActivity", "getThemePublicConfigExist:%s:%s", readPath, fileExist);
        CompressLogger.instance()
                .log(3, 4731, "ThemeActivity", "getThemePublicConfigExist:%s:%s", readPath, fileExist);
        return fileExist;
    }
}
