package com.huawei.audiodevicekit.ota.presenter;

import android.content.Context;

import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.BatteryPercent2;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.mbb.extended.OtaCheckResult;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.mbb.extended.OtaDeviceApplyData;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.mbb.extended.OtaParams;
import com.huawei.audiodevicekit.drouter.core.ota.data.XmlChangeLogFile;
import com.huawei.audiodevicekit.mvp.model.Model;
import com.huawei.audiodevicekit.ota.entity.XmlNotifyCustom;
import com.huawei.audiodevicekit.storage.db.room.entity.VersionInfo;

import java.io.File;

/**
 * OTA升级页面设备接口。
 *
 */
public interface OtaUpdateContract extends Model {
    /**
     * 查询版本id
     */
    void loadVersionId(String deviceMac, boolean isNewVersionId);

    /**
     * 根据VersionId查询版本信息
     */
    void loadVersionInfo(long versionId);

    /**
     * 判断是否存在新版本
     */
    void checkNewVersion(String deviceMac);

    /**
     * Asks the device whether it accepts this package. The outcome arrives through
     * onOtaCheckSuccess, onOtaCheckFailed or onOtaCheckError. A null versionInfo sends empty
     * package name and version.
     */
    void checkOtaVersion(String versionName, long versionId, byte entireMd5, byte iVersionCodeStr,
                         com.huawei.audiodevicekit.audiobluetooth.layer.protocol.mbb.text.VersionInfo versionInfo);

    /**
     * 取消OTA升级文件检查下载
     */
    void cancelOta();

    /**
     * Query the file packet features supported by the device.
     */
    void queryFirmwareList();

    /**
     * Sends one firmware chunk to the current device key. psn and fileOffset are passed through
     * unchanged, and moduleContent must not be null.
     */
    void sendFirmwareData(byte[] moduleContent, int psn, int fileOffset, boolean shouldSendDeviceApplyData);

    /**
     * 查询设备版本
     */
    void queryDeviceVersion();

    /**
     * 检查OTA状态是否可以升级
     */
    void checkOtaStatus();

    /**
     * 发送确认升级的指令，开始升级
     *
     */
    void startUpgrade(OtaDeviceApplyData otaDeviceApplyData);

    /**
     * 下载固件
     *
     * @param fileStorageUrl 固件下载链接
     * @param saveFileName 保存文件名
     * @param versionSize 用户下载的版本大小
     */
    void downloadFirmware(Context context, String fileStorageUrl, String saveFileName, long versionSize, boolean isDelayTrust);

    /**
     * 解析通知自定义文件
     */
    void parseNotifyFile(File filePath);

    /**
     * Sends the app's upgrade status byte to the current device key (1 after negotiation, 0 after
     * an error).
     */
    void sendCancelCommand(byte result);

    /**
     * 取消下载
     *
     * @param tag 下载标识（规范化后的下载地址）
     */
    void cancelDownload(String tag);

    /**
     * 打开升级页时取消设备上未完成的升级（数据链路保持）
     */
    void disconnectDevice();

    /**
     * The parse result arrives through onParseChangeLogSuccess or onParseChangeLogFailed.
     */
    void parseChangeLogFile(File file);

    /**
     * OTA页面设备接口。
     *
     */
    interface OtaUpdateCallback {
        /**
         * 获取版本信息失败。
         *
         * @param msg 消息
         */
        void onLoadVersionInfoFailed(String msg);

        /**
         * 解析xml数据。
         *
         * @param otaNotifyCustomDataModeParseSuccess 数据
         */
        void onParseNotifyFileSuccess(XmlNotifyCustom otaNotifyCustomDataModeParseSuccess);

        /**
         * 解析xml数据失败。
         *
         * @param reason 信息
         */
        void onParseNotifyFileFailed(String reason);

        void onParseChangeLogSuccess(XmlChangeLogFile xmlChangeLogFileChangeLogFileModeParseSuccess);

        void onParseChangeLogFailed(String failReason);

        /**
         * OTA状态检查成功。
         */
        void onCheckOtaStatusSuccess();

        /**
         * 下载开始回调。
         */
        void onDownloadStart();

        /**
         * 获取OTA状态错误码。
         *
         * @param errorCode 错误码
         */
        void onCheckOtaStatusFailed(int errorCode);

        /**
         * 显示版本数据。
         *
         * @param versionInfo 版本数据
         */
        void onLoadVersionInfoSuccess(VersionInfo versionInfo);

        /**
         * Called when the device answers and the result reports success.
         */
        void onOtaCheckSuccess(OtaCheckResult result);

        /**
         * Called when the device answers with a non-success result. A null result calls neither
         * method.
         */
        void onOtaCheckFailed(OtaCheckResult result);

        /**
         * The device command itself failed. Only the error code is available.
         */
        void onOtaCheckError(int errorCode);

        /**
         * 设备版本。
         *
         * @param batteryPercent 设备版本
         */
        void onQueryDeviceVersionSuccess(BatteryPercent2 batteryPercent);

        void onQueryFirmwareListFailed(int errorCode);

        /**
         * 是否允许升级。
         *
         * @param otaParams OTA参数
         */
        void onQueryFirmwareListSuccess(OtaParams otaParams);

        void onQueryDeviceVersionFailed(int errorCode);

        /**
         * Only called with a version id greater than zero.
         */
        void onLoadVersionIdSuccess(long versionId);

        /**
         * 下载进度。
         *
         * @param progress 进度
         */
        void onDownloadProgress(int progress);

        /**
         * 下载失败。
         *
         * @param error 错误信息
         */
        void onDownloadFailed(String error);

        /**
         * 下载路径。
         *
         * @param filePath 下载路径
         */
        void onDownloadFinished(String filePath);

        /**
         * Called when the new version count for the MAC is above zero.
         */
        void onHasNewVersion();

        /**
         * Called when the count is zero or negative.
         */
        void onNoNewVersion();

        /**
         * Called when no device record exists for the MAC, or when the chosen id is not positive.
         */
        void onLoadVersionIdFailed(String msg);
    }
}
