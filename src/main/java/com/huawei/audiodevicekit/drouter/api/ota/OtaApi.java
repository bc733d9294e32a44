/*
 * Declares a router module contract to start, cancel and query OTA work, and each call reports a
 * single success flag through OtaListener.
 */
package com.huawei.audiodevicekit.drouter.api.ota;

import com.huawei.audiodevicekit.drouter.base.RouterModule;

public interface OtaApi extends RouterModule {
    interface OtaListener {
        void onResult(boolean isSuccess);
    }

    void startOta(String updateType, boolean enable, OtaListener listener);

    void cancelOta(String ip, OtaListener listener);

    void queryOta(String filePath, OtaListener listener);
}
