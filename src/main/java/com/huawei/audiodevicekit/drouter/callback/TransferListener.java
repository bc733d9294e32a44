/*
 * Callbacks for a file transfer: start, file-name changes, progress, and failure or completion
 * reported with an address.
 */
package com.huawei.audiodevicekit.drouter.callback;

import java.io.File;

/**
 * 文件传输的回调函数
 *
 */
public interface TransferListener {

    void onFileNameChanged(String fileName);

    void onProgress(int progress);

    void onFailed(String msg, String address);

    void onFinished(File file, String address);

    void onStart();
}
