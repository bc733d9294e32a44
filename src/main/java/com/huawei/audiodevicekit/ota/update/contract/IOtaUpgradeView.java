/*
 * Declares what the OTA upgrade page exposes to its presenter on top of ContextView: attachment
 * and visibility checks, the product id and local firmware path, progress and tips, version state,
 * firmware size and changelog, the confirm, cancel, retry, not-in-box and exit dialogs, and
 * closing the page.
 */
package com.huawei.audiodevicekit.ota.update.contract;

import com.huawei.audiodevicekit.mvp.presenter.ContextView;
import com.huawei.audiodevicekit.storage.db.room.entity.VersionInfo;

import java.util.List;

/**
 * OTA升级页面视图接口：OtaUpgradePresenter 通过它驱动升级界面（进度、提示、对话框）。
 */
public interface IOtaUpgradeView extends ContextView {
    boolean isAttached();

    boolean isVisibleToUser();

    String getProductId();

    /**
     * 用户选择的本地固件路径，为空时从云端下载。
     */
    String getLocalFilePath();

    void setProgress(int progress, boolean isUpdating);

    /**
     * Takes any number of string params as varargs, including none.
     */
    void setTipsVisible(boolean isVisible, String... params);

    void setDownloadButtonEnabled(boolean isEnable);

    void setWorkingState(boolean isWorking);

    void updateVersionState(String updateState, String downloadText, boolean isEnable);

    void showFirmwareSize(VersionInfo versionInfo);

    void showChangeLog(List<String> changeLogs);

    /**
     * The two Runnables are the actions bound to the positive and negative buttons.
     */
    void showConfirmDialog(String message, String positiveButtonText, String negativeButtonText,
        Runnable positiveButtonRun, Runnable negativeButtonRun);

    void showCancelDialog(String msg, boolean cancelDownload);

    void showCancelling(int time);

    void showRetryDialog(String msg);

    void showHeadsetNotInBoxDialog(String msg);

    void showConfirmExitDialog(String msg);

    void showUpdateSuccessTip(String msg);

    void showBluetoothDisconnected();

    void showMessage(String message);

    void onErrorHandled();

    void dismissDialog();

    void finishPage();
}
