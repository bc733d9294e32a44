/*
 * Turns a Uri from the system file picker into a local path that can be read directly. File Uris
 * give their own path. Content Uris are copied into a "selected_files" folder of the app cache,
 * named by the provider's display name or else the Uri's last segment. Every failure gives null.
 */
package com.huawei.audiodevicekit.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 文件选择工具：把系统文件选择器返回的Uri转换成可直接读取的本地文件路径。
 */
public final class FileSelectUtils {
    private static final String TAG = "FileSelectUtils";

    private static final String SELECT_DIR = "selected_files";

    private FileSelectUtils() {
    }

    /**
     * 获取选择文件的本地路径。file Uri 直接返回其路径；content Uri 的内容复制到应用缓存目录后返回副本路径。
     *
     * @param context 上下文
     * @param uri 选择的文件
     * @return 本地文件路径，失败时返回 null
     */
    public static String getFilePath(Context context, Uri uri) {
        if (context == null || uri == null) {
            return null;
        }
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        if (!ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            return null;
        }
        String name = queryDisplayName(context, uri);
        if (TextUtils.isEmpty(name)) {
            name = uri.getLastPathSegment();
        }
        if (TextUtils.isEmpty(name)) {
            return null;
        }
        File dir = new File(context.getCacheDir(), SELECT_DIR);
        if (!dir.exists() && !dir.mkdirs()) {
            LogUtils.logError(TAG, "create dir fail");
            return null;
        }
        // getName keeps only the last segment, so a name like "a/b.bin" becomes
        // selected_files/b.bin inside the cache folder; a later pick with the same name overwrites
        // the earlier copy.
        File dest = new File(dir, new File(name).getName());
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(dest)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int len;
            // Copies in 8192-byte chunks until read returns -1, writing only the len bytes each
            // read filled.
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return dest.getCanonicalPath();
        } catch (IOException | SecurityException e) {
            LogUtils.logError(TAG, "copy selected file fail");
            return null;
        }
    }

    /**
     * Only DISPLAY_NAME is asked for, so column 0 holds it; an empty cursor or a refusing provider
     * gives null.
     */
    private static String queryDisplayName(Context context, Uri uri) {
        try (Cursor cursor = context.getContentResolver()
                .query(uri, new String[] {OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(0);
            }
        } catch (SecurityException | IllegalArgumentException e) {
            LogUtils.logError(TAG, "query display name fail");
        }
        return null;
    }
}
