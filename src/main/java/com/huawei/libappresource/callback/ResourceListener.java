/*
 * Reports resource download events: progress as a count out of a total, each ready file, an error
 * message, and completion.
 */
package com.huawei.libappresource.callback;

import com.huawei.libappresource.bean.ResourceFileInfo;

public interface ResourceListener {
    void onError(String message);

    void onFileReady(ResourceFileInfo resourceFileInfo);

    void onFinish();

    void onProgress(int progress, int total);
}
