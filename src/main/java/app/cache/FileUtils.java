/*
 * Static helpers for file paths under the app's files directory, existence checks, recursive
 * deletion, reading a file into a string, and loading an image file as a Drawable. The path
 * helpers take the Context from BaseUtils and create missing directories on demand. They return ""
 * when a path cannot be resolved, so callers test for an empty string rather than catch
 * exceptions. Subdirectory names go through SecretUtils.hashWithPrefix, so a caller passes a
 * logical name and gets back a canonical path.
 */
package app.cache;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import app.audio.util.BaseUtils;
import app.audio.util.SecretUtils;

import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.utils.LogUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Scanner;
import java.util.regex.Pattern;

/**
 * file utility class
 */
public class FileUtils {
    /**
     * Both arguments must be non-empty; the file is resolved as fileName inside path.
     */
    public static boolean fileExists(String path, String fileName) {
        boolean result = false;
        if (TextUtils.isEmpty(path) || TextUtils.isEmpty(fileName)) {
            return result;
        }
        File target = new File(path, fileName);
        result = target.exists();
        return result;
    }

    /**
     * Depth-first: children are removed before their directory, because File.delete fails on a
     * non-empty directory. Results of delete are not checked.
     */
    public static void deleteRecursively(File file) {
        if (file == null) {
            return;
        }
        if (file.isDirectory()) {
            File[] list = file.listFiles();
            if (list != null && list.length > 0) {
                for (File fileItem : list) {
                    deleteRecursively(fileItem);
                }
            }
            file.delete();
        } else {
            if (file.exists()) {
                file.delete();
            } else {
                LogUtils.logDebug("FileUtils", "Deletion failed.");
            }
        }
    }

    /**
     * A missing file yields an empty BitmapDrawable rather than null. A file that cannot be
     * decoded gives a drawable wrapping the null bitmap from decodeFile.
     */
    public static Drawable loadDrawable(String path) {
        Drawable drawable = null;

        File file = new File(path);
        if (file.exists()) {
            Bitmap bitmap = BitmapFactory.decodeFile(path);
            drawable = new BitmapDrawable(bitmap);
        } else {
            drawable = new BitmapDrawable();
        }

        return drawable;
    }

    public static File toFile(String filePath) {
        // A null or empty path gives null, which pathExists treats as not existing.
        return TextUtils.isEmpty(filePath) ? null : new File(filePath);
    }

    /**
     * Returns "" for null, for a file that does not exist, or when canonical resolution throws.
     */
    public static String getCanonicalPathIfExists(File file) {
        String path = "";
        try {
            if (file != null && file.exists()) {
                path = file.getCanonicalPath();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return path;
    }


    /**
     * Builds the files directory path, a separator and the hashed name, creating the directory if
     * needed. Returns "" for an empty name or when canonical resolution fails.
     */
    public static String getSubDirPath(String subDir) {
        if (TextUtils.isEmpty(subDir)) {
            return "";
        }
        String subDirPath = getFilesDirPath() + File.separator + SecretUtils.hashWithPrefix(subDir);
        File file = new File(subDirPath);
        if (!file.exists()) {
            file.mkdirs();
        }
        try {
            subDirPath = file.getCanonicalPath();
        } catch (IOException e) {
            Object[] args = {String.valueOf(e.getMessage())};
            LogUtils.logError("FileUtils", "Failed to get canonical MenuFile path%s", args);
            CompressLogger.instance().log(5, 4601, "FileUtils", "Failed to get canonical MenuFile path%s", args);
            subDirPath = "";
        }
        return subDirPath;
    }

    public static String getFilesDirPath() {
        String filesDirPath = "";
        // Without a Context from BaseUtils, the result is "".
        final Context context = BaseUtils.getInstance().getContext();
        if (context != null) {
            File filesDir = context.getFilesDir();
            if (!filesDir.exists()) {
                filesDir.mkdirs();
            }
            try {
                filesDirPath = filesDir.getCanonicalPath();
            } catch (IOException e) {
                Object[] args = {String.valueOf(e.getMessage())};
                LogUtils.logError("FileUtils", "Failed to get canonical parent file path%s", args);
                CompressLogger.instance().log(5, 4600, "FileUtils", "Failed to get canonical parent file path%s", args);
            }
        }
        return filesDirPath;
    }

    public static boolean pathExists(String path) {
        File file = toFile(path);
        if (file == null) {
            return false;
        }
        return file.exists();
    }

    /**
     * judge whether the directory holds unpacked content.
     *
     * @param path the directory path.
     * @return true if the directory holds more than one entry, or a single zip file.
     */
    public static boolean hasUnpackedContent(String path) {
        // Two or more entries count as content regardless of their type. A single entry counts
        // only if it is a regular file whose name ends with ".zip".
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        boolean result = false;
        File file = new File(path);
        if (!file.exists() || !file.isDirectory()) {
            return result;
        }
        File[] files = file.listFiles();
        if (files == null || files.length < 1) {
            return result;
        }
        if (files.length == 1) {
            result = files[0] != null && files[0].isFile() && files[0].getName().endsWith(".zip");
        } else {
            result = true;
        }
        return result;
    }

    /**
     * judge the file is video or not.
     *
     * @Return: boolean
     */
    public static Boolean isVideoFile(String url) {
        // Matches the extension text anywhere in the string and is case-sensitive. For example,
        // "mp4box.txt" counts as video, but "CLIP.MP4" does not.
        String pattern = "(mp4|flv|avi|rm|rmvb|wmv)";
        Pattern p = Pattern.compile(pattern);
        return p.matcher(url).find() ? true : false;
    }

    /**
     * Reads as UTF-8 and joins lines with no separator. A missing file is printed and gives "".
     */
    public static String readFileToString(File file) {
        StringBuilder stringBuilder = new StringBuilder();
        try (Scanner scanner = new Scanner(file, "UTF-8")) {
            while (scanner.hasNextLine()) {
                stringBuilder.append(scanner.nextLine());
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }
}
