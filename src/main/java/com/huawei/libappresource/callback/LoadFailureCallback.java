/*
 * Receives the download task whose load failed, as its only argument.
 */
package com.huawei.libappresource.callback;

import com.huawei.libappresource.download.DownloadTask;

public interface LoadFailureCallback {
    void onFailure(DownloadTask downloadTask);
}
