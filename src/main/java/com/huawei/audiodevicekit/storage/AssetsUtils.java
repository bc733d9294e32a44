/*
 * Reads files from the app's assets via AssetManager and returns them as a String, a Bitmap, a
 * name list or a raw stream. The string readers come in two styles: line-based readers join lines
 * with their terminators removed, and byte-based readers buffer the whole asset and decode it
 * once, keeping line breaks. readAssetString hands its stream to readStreamToString, and
 * readAssetToString goes through readAssetWithCharset, streamToByteArray and
 * streamToByteArrayOutputStream. Most readers catch IOException, log it through LogUtils and
 * CompressLogger, and return an empty string or null instead of throwing; listAssets and openAsset
 * let it propagate.
 */
package com.huawei.audiodevicekit.storage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.StringUtils;
import com.huawei.audiodevicekit.utils.LogUtils;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;

/**
 * assets 目录的操作类
 *
 */

public class AssetsUtils {
    private static final String TAG = "AssetsUtils";

    /**
     * 查询assets下path目录的文件和目录集合
     *
     * @param context 上下文
     * @param path    目录
     * @return 文件和目录名称的集合（不包括子目录）
     * @throws IOException 异常
     */
    public static String[] listAssets(Context context, String path) throws IOException {
        // Only the direct entries of path are listed, and an IOException from AssetManager.list
        // goes to the caller unlogged.
        return context.getAssets().list(path);
    }

    /**
     * Returns the asset's text as a single line because readLine drops every terminator, so lines
     * "{", "\"a\":1" and "}" come back as {"a":1}. A null context, a null or empty path, or any
     * IOException gives an empty string.
     */
    public static String readAssetJsonFile(Context context, String filePath) {
        if (context == null || TextUtils.isEmpty(filePath)) {
            return "";
        }
        InputStream is = null;
        try {
            is = context.getAssets().open(filePath);
            StringBuilder builder = new StringBuilder();
            // The charset is passed by name, so this constructor can throw
            // UnsupportedEncodingException, an IOException subclass that lands in the catch below.
            // Closing is done through is in the finally block.
            BufferedReader reader = new BufferedReader(new InputStreamReader(is, StandardCharsets.UTF_8.toString()));
            String line;
            while ((line = reader.readLine()) != null) {
                builder.append(line);
            }
            return builder.toString();

        } catch (IOException e) {
            LogUtils.logError(TAG, "getAssetsJsonFile open fail", new Object[0]);
            CompressLogger.instance().log(Log.WARN, 278, TAG, "getAssetsJsonFile open fail", new Object[0]);
        } finally {
            // A failed close is only logged; if the try block already returned the text, that text
            // is still what the caller gets.
            try {
                if (is != null) {
                    is.close();
                }
            } catch (IOException e) {
                LogUtils.logError(TAG, "close InputStream fail", new Object[0]);
                CompressLogger.instance().log(Log.WARN, 277, TAG, "close InputStream fail", new Object[0]);
            }
        }
        return "";
    }

    /**
     * Returns null for an empty path, when opening fails, or when BitmapFactory cannot decode the
     * data. context is not checked, so a null context throws NullPointerException.
     */
    public static Bitmap getAssetBitmap(Context context, @NonNull String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return null;
        }
        Bitmap bm = null;
        try {
            InputStream assetsStream = context.getResources().getAssets().open(filePath);
            bm = BitmapFactory.decodeStream(assetsStream);
            // If close throws, bm is already assigned, so the decoded Bitmap is still returned
            // after the error is logged.
            assetsStream.close();
        } catch (IOException e) {
            LogUtils.logError(TAG, "getImageFromAssetsFile fail ！", new Object[0]);
            CompressLogger.instance().log(Log.WARN, 285, TAG, "getImageFromAssetsFile fail ！", new Object[0]);
        }
        return bm;
    }

    /**
     * Has the same guards and one-line result as readAssetJsonFile, but the opened stream is
     * handed to readStreamToString, which closes it. Only a failure to open the asset is caught
     * here.
     */
    public static String readAssetString(Context context, String filePath) {
        if (context == null || TextUtils.isEmpty(filePath)) {
            return "";
        }

        try {
            InputStream inputStream = context.getAssets().open(filePath);
            return readStreamToString(inputStream);
        } catch (IOException ex) {
            LogUtils.logError(TAG, "IOException", new Object[0]);
            CompressLogger.instance().log(Log.WARN, 276, TAG, "IOException", new Object[0]);
        }
        return "";
    }

    /**
     * read stream to string
     */
    private static String readStreamToString(InputStream inputStream) {
        // Decodes inputStream as UTF-8 and joins its lines with terminators removed. Both the
        // stream and the reader are closed on every path, and an empty string is returned if
        // reading fails.
        BufferedReader bufferedReader = null;
        try {
            bufferedReader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
            StringBuilder stringBuilder = new StringBuilder();
            String line;
            while ((line = bufferedReader.readLine()) != null) {
                stringBuilder.append(line);
            }
            return stringBuilder.toString();
        } catch (IOException ex) {
            LogUtils.logError(TAG, "IOException", new Object[0]);
            CompressLogger.instance().log(Log.WARN, 293, TAG, "IOException", new Object[0]);

        } finally {
            // The underlying stream is closed first and the reader second, each in its own try, so
            // one failed close does not skip the other.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    LogUtils.logError(TAG, "IOException", new Object[0]);
                    CompressLogger.instance().log(Log.WARN, 291, TAG, "IOException", new Object[0]);
                }
            }
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException e) {
                    LogUtils.logError(TAG, "close BufferedReader fail", new Object[0]);
                    CompressLogger.instance().log(Log.WARN, 292, TAG, "close BufferedReader fail", new Object[0]);
                }
            }
        }
        return "";
    }

    /**
     * inputStream转outputStream
     *
     * @param in inputStream
     * @return outputStream
     */
    private static ByteArrayOutputStream streamToByteArrayOutputStream(InputStream in) {
        // A null stream yields an empty buffer, so this method never returns null.
        if (in == null) {
            return new ByteArrayOutputStream();
        }
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // Copies in 8 KB chunks, writing len bytes rather than buffer.length because the last
            // read is usually partial; a 10000-byte asset is read as 8192 and then 1808 bytes.
            byte[] buffer = new byte[8192];
            int len = 0;
            while ((len = in.read(buffer, 0, buffer.length)) != -1) {
                out.write(buffer, 0, len);
            }
            return out;
        } catch (IOException e) {
            LogUtils.logInfo(TAG, "input2OutputStream fail !", new Object[0]);
            CompressLogger.instance().log(Log.DEBUG, 290, TAG, "input2OutputStream fail !", new Object[0]);
            // Bytes already copied are dropped, so a read failure looks like an empty asset to the
            // caller.
            return new ByteArrayOutputStream();
        } finally {
            // The passed stream is always closed here, so callers get it back consumed and closed.
            try {
                in.close();
            } catch (IOException ex) {
                LogUtils.logInfo(TAG, "input2OutputStream close fail !", new Object[0]);
                CompressLogger.instance().log(Log.DEBUG, 289, TAG, "input2OutputStream close fail !", new Object[0]);
            }
        }
    }

    /**
     * 将InputStream转换成byte数组
     *
     * @param in InputStream
     * @return byte[]
     */
    private static byte[] streamToByteArray(InputStream in) {
        // Either this guard or the one in streamToByteArrayOutputStream turns a null stream into a
        // zero-length array.
        if (in == null) {
            return new byte[0];
        }
        ByteArrayOutputStream out = streamToByteArrayOutputStream(in);
        return out.toByteArray();
    }

    /**
     * 获得assets下path对应的输入流
     *
     * @param context 上下文
     * @param path    路径
     * @return InputStream
     * @throws IOException 异常
     */
    public static InputStream openAsset(Context context, String path) throws IOException {
        // The caller owns the returned stream and must close it; open failures are thrown, not
        // logged.
        return context.getAssets().open(path);
    }

    /**
     * 读取assets下path对应的文件，返回原始的字符串
     *
     * @param context 上下文
     * @param path    路径
     * @return String
     */
    public static String readAssetToString(Context context, String path) {
        // Because the charset is fixed to UTF-8, the blank-name fallback in readAssetWithCharset
        // is never taken from here.
        return readAssetWithCharset(context, path, StandardCharsets.UTF_8.name());
    }

    /**
     * 读取assets下path对应的文件，返回指定编码的的字符串
     */
    private static String readAssetWithCharset(Context context, String path, String charsetName) {
        // Keeps the asset's bytes, line breaks included, and decodes them in one step so
        // multi-byte characters are never split. context must be non-null; a null one throws
        // NullPointerException.
        String res = "";
        InputStream in = null;
        try {
            in = context.getAssets().open(path);
            // streamToByteArray reads in to the end and closes it itself; a read error there shows
            // up as empty data, not as the IOException below.
            byte[] data = streamToByteArray(in);
            String resCharset = charsetName;
            // A blank charset name such as " " falls back to UTF-8.
            if (StringUtils.isSpace(resCharset)) {
                resCharset = StandardCharsets.UTF_8.name();
            }
            // If the charset name is not supported, res keeps its empty initial value and an empty
            // string is returned.
            try {
                res = new String(data, resCharset);
            } catch (UnsupportedEncodingException e) {
                LogUtils.logError(TAG, "readAssets2String UnsupportedEncodingException", new Object[0]);
                CompressLogger.instance()
                        .log(Log.WARN, 287, TAG, "readAssets2String UnsupportedEncodingException", new Object[0]);
            }
            return res;
        } catch (IOException e) {
            LogUtils.logError(TAG, "readAssets2String open fail! IOException", new Object[0]);
            CompressLogger.instance()
                    .log(Log.WARN, 288, TAG, "readAssets2String open fail! IOException", new Object[0]);
            return "";
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ex) {
                    LogUtils.logError(TAG, "close InputStream fail", new Object[0]);
                    CompressLogger.instance().log(Log.WARN, 286, TAG, "close InputStream fail", new Object[0]);
                }
            }
        }
    }

    /**
     * Takes the path first and then the context. Reads the whole asset into memory and decodes it
     * once as UTF-8, keeping line breaks. A null path throws NullPointerException from isEmpty,
     * and context is not checked.
     */
    public static String readAssetFile(String filePath, Context context) {
        int len;
        String fileContent = "";
        InputStream inputStream = null;
        ByteArrayOutputStream outputStream = null;
        try {
            // This return sits inside the try, so the finally runs with both streams still null
            // and closes nothing.
            if (filePath.isEmpty()) {
                return fileContent;
            }
            inputStream = context.getResources().getAssets().open(filePath);
            outputStream = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            while ((len = inputStream.read(buffer, 0, buffer.length)) != -1) {
                outputStream.write(buffer, 0, len);
            }
            LogUtils.logDebug(TAG, "read over");
            // Decoding the complete byte array at once keeps a multi-byte character from being
            // split across 4 KB chunks.
            fileContent = new String(outputStream.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            LogUtils.logError(TAG, "readFile IOException", new Object[0]);
            CompressLogger.instance().log(Log.WARN, 281, TAG, "readFile IOException", new Object[0]);
        } finally {
            // Each stream is closed in its own try, so one failure still lets the other close.
            // Close failures are only logged and leave fileContent unchanged.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    LogUtils.logError(TAG, "readFile close inputStream IOException", new Object[0]);
                    CompressLogger.instance()
                            .log(Log.WARN, 279, TAG, "readFile close inputStream IOException", new Object[0]);
                }
            }
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                    LogUtils.logError(TAG, "readFile close outputStream IOException", new Object[0]);
                    CompressLogger.instance()
                            .log(Log.WARN, 280, TAG, "readFile close outputStream IOException", new Object[0]);
                }
            }
        }
        return fileContent;
    }
}
