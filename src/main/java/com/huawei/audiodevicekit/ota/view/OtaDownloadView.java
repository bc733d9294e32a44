package com.huawei.audiodevicekit.ota.view;

import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.DeviceInfo2;
import com.huawei.audiodevicekit.mvp.presenter.ContextView;

/**
 * OTA升级UI接口。
 *
 */
public interface OtaDownloadView extends ContextView {
    /**
     * 显示设备状态。
     *
     * @param otaSendData 设备信息
     */
    void showDeviceStatus(DeviceInfo2 otaSendData);

    /**
     * 显示消息。
     *
     * @param deviceInfo 消息
     */
    void showMessage(String deviceInfo);

    /**
     * 显示版本。
     *
     * @param version 版本
     */
    void showVersion(String version);

    /**
     * 显示下载进度。
     *
     * @param progress 进度
     */
    void showProgress(int progress);

    /**
     * 显示下载结果。
     *
     * @param filePath 下载文件路径
     * @param isUpgrade 是否升级
     */
    void showDownloadResult(String filePath, boolean isUpgrade);

    /**
     * 显示下载错误码。
     *
     * @param errorCode 错误码
     */
    void showDownloadError(int errorCode);

    /**
     * 设置下载状态。
     *
     * @param flag 是否下载
     */
    void setDownloading(boolean flag);

    /**
     * 设置取消下载状态。
     *
     * @param flag 是否可取消
     */
    void setCancelEnabled(boolean flag);

    /**
     * 设置重试提示。
     *
     * @param toast 提示
     */
    void setRetryEnabled(boolean toast);

    /**
     * 显示下载文件路径。
     *
     * @param path 下载文件路径
     */
    void showFilePath(String path);

    /**
     * 显示设备连接状态。
     *
     * @param state 设备连接状态
     */
    void showState(int state);

    /**
     * 设置暂停状态。
     *
     * @param pausable 是否暂停
     */
    void setPaused(boolean pausable);
}
