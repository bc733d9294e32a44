/*
 * Declares a router module contract for firmware work: checking by address, downloading by path
 * and uploading raw bytes. Each reports a single success flag to its listener, and further
 * FirmwareListener observers can be added.
 */
package com.huawei.audiodevicekit.drouter.api.firmware;

import com.huawei.audiodevicekit.drouter.base.RouterModule;

public interface FirmwareApi extends RouterModule {
    interface FirmwareCheckListener {
        void onCheckResult(boolean isSuccess);
    }

    interface FirmwareDownloadListener {
        void onDownloadResult(boolean isSuccess);
    }

    void checkFirmware(String address, FirmwareCheckListener listener);

    void downloadFirmware(String path, FirmwareDownloadListener listener);

    /**
     * Reuses FirmwareDownloadListener, so upload and download results arrive through the same
     * callback type.
     */
    void uploadFirmware(byte[] data, FirmwareDownloadListener listener);

    interface FirmwareListener {
        void onResult(boolean isSuccess);
    }

    void addFirmwareListener(FirmwareListener listener);
}
