/*
 * Declares the operations an OTA upgrade page's presenter offers on top of PresenterContract:
 * preparing and querying a firmware version, exchanging data with the device over SPP, keeping the
 * upgrade state, the negotiation flag, OTA parameters and firmware file paths, and handling
 * cancel, retry, network listening and errors.
 */
package com.huawei.audiodevicekit.ota.update.contract;

import com.huawei.audiodevicekit.audiobluetooth.connect.listener.StateChangeListener;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.mbb.extended.OtaParams;
import com.huawei.audiodevicekit.mvp.contract.PresenterContract;
import com.huawei.audiodevicekit.ota.entity.UpdateStateEnum;

/**
 * OTA升级页面的Presenter接口：升级页面通过它准备、下载、传输和取消固件升级。
 */
public interface IOtaUpgradePresenter extends PresenterContract {
    void prepareUpdate(String productId, String address, String version);

    void queryVersionId(String productId, boolean isFetchVersionList, long versionId);

    void registerOtaNotify(String deviceName);

    /**
     * Takes any number of state listeners as varargs, including none.
     */
    void registerSppListener(StateChangeListener... listeners);

    void writeSppData(String data);

    boolean checkSppConnected();

    void checkDeviceOtaState(int otaMode);

    UpdateStateEnum getUpdateState();

    void setUpdateState(UpdateStateEnum updateState);

    void setOtaParams(OtaParams otaParams);

    OtaParams getOtaParams();

    void setSilentMode(boolean mode);

    /**
     * Takes a boxed Boolean while isNegotiated returns a primitive boolean, so the signature lets
     * a null reach the implementation.
     */
    void setNegotiated(Boolean hasNegotiated);

    boolean isNegotiated();

    /**
     * Takes an isVdpFileType flag, and the interface has separate getters for the plain bin file
     * path and the VDP bin file path.
     */
    void setBinFilePath(String binFilePath, boolean isVdpFileType);

    String getBinFilePath();

    String getVdpBinFilePath();

    int getDownloadPercent();

    void setDeviceName(String name);

    void showCancelUpgradeDialog(boolean isInPercentZero);

    void showTopWarning(int batteryThreshold);

    boolean isRetryReachMax(String key);

    void onCancelUpgrade();

    void onCancelUpgradeDisconnect();

    void cancelFirmwareDownload();

    void onCountdownTick(int progress);

    void registerNetworkListener();

    void unregisterNetworkListener();

    void onDestroy();

    void showMessage(String msg);

    void resetProgress();

    void deleteDownloadedFiles();

    void onCancelDownloadFail();

    void onCancelUpgradeSuccess();

    void onUpdateFailed(int errorCode);

    void handleErrorState(int errorCode);
}
