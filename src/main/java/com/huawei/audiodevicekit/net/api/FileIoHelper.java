/*
 * Copies an input stream into a file in 2048-byte chunks and reports to a TransferListener as it
 * goes. Failures to create the file, a non-positive length and IO errors go to onFinished with a
 * short message. Progress goes to onProgress as a whole percentage of the given total length. A
 * finished copy is reported with the file's canonical path and name. Both streams are closed
 * whatever the outcome, so the caller hands ownership of the input stream to writeStream.
 */
package com.huawei.audiodevicekit.net.api;

import com.huawei.audiodevicekit.drouter.callback.TransferListener;
import com.huawei.audiodevicekit.utils.LogUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 文件读写操作类
 */
public class FileIoHelper {

    /**
     * Returns true only when the file was missing and could not be created, and by then the
     * listener has already had onFinished, so the caller must stop. An existing file, or one
     * created here, returns false.
     */
    private static boolean createFileIfAbsent(File file, TransferListener transferListener) {
        if (!file.exists()) {
            if (!file.getParentFile().exists()) {
                file.getParentFile().mkdir();
            }
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
                transferListener.onFinished(file, "createNewFile IOException");
                return true;
            }

        }
        return false;
    }

    /**
     * 写文件
     *
     * @param file             待写入文件
     * @param inputStream      输入流
     * @param totalLength      总长
     * @param transferListener 回调接口
     */
    public static void writeStream(File file,
                                   InputStream inputStream,
                                   long totalLength,
                                   TransferListener transferListener) {
        if (createFileIfAbsent(file, transferListener)) {
            return;
        }

        // The file is created before this check, so a zero or negative length, such as -1 for an
        // unknown size, still leaves an empty file on disk.
        if (totalLength <= 0) {
            transferListener.onFinished(file, "data length is zero");
            return;
        }

        OutputStream outputStream = null;
        try {
            // FileOutputStream truncates any existing content, so an earlier file of the same name
            // is overwritten from its first byte.
            outputStream = new FileOutputStream(file);
            long currentLength = 0;
            // 缓冲通道
            final int bufferLength = 2048;
            byte[] bytes = new byte[bufferLength];
            int i;
            while ((i = inputStream.read(bytes)) != -1) {
                outputStream.write(bytes, 0, i);
                currentLength += i;
                // The multiplication is done in long before the cast, so large files cannot
                // overflow int. For example, 1024 of 4096 bytes gives 1024 * 100 / 4096 = 25.
                int progress = (int) (currentLength * 100 / totalLength);
                transferListener.onProgress(progress);
            }
        } catch (IOException e) {
            e.printStackTrace();
            transferListener.onFinished(file, "IOException");
            // Returning here skips the success report, but the finally block still closes both
            // streams first.
            return;
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            try {
                if (outputStream != null) {
                    outputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        try {
            // getCanonicalPath can throw IOException, and in that case the listener gets
            // onFinished with a message instead.
            String filePath = file.getCanonicalPath();
            transferListener.onFailed(filePath, file.getName());
        } catch (IOException e) {
            LogUtils.logDebug("FileIOHelper", "get file path fail!");
            transferListener.onFinished(file, "get file path fail!");
        }
    }
}
