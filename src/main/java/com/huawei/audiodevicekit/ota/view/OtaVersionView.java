package com.huawei.audiodevicekit.ota.view;

import com.huawei.audiodevicekit.audiobluetooth.connect.listener.ConnectionEventListener;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.mbb.extended.OtaParams;
import com.huawei.audiodevicekit.mvp.contract.PresenterContract;
import com.huawei.audiodevicekit.ota.entity.UpdateStateEnum;

/**
 * 版本页面UI接口。
 *
 */
public interface OtaVersionView extends PresenterContract {
    /**
     * 显示新版本设备信息。
     *
     * @param versionName versionName
     */
    void showNewVersion(String versionName);

    /**
     * 显示版本标签是否可操作。
     *
     * @param canClick 是否可点击
     */
    void setVersionClickable(boolean canClick);

    /**
     * 显示消息。
     *
     * @param msg 消息
     */
    void showMessage(String msg);

    /**
     * 显示升级完成。
     */
    void showUpgradeComplete();

    /**
     * 显示正在检测版本界面。
     */
    void showCheckingVersion();

    /**
     * 隐藏正在检测版本界面。
     */
    void hideCheckingVersion();

    /**
     * 跳转升级界面。
     *
     * @param deviceMac deviceMac
     * @param isApproved isApproved
     * @param trafficScene trafficScene
     */
    void jumpToUpgrade(String deviceMac, boolean isApproved, long trafficScene);

    /**
     * 显示本地版本。
     *
     * @param msg 本地版本
     */
    void showLocalVersion(int msg);

    /**
     * 显示Toast。
     *
     * @param msg 消息
     */
    void showToast(int msg);

    /**
     * 显示是否自动下载升级。
     *
     * @param autoDownloadUpdate 是否自动下载升级
     */
    void setAutoDownloadUpdate(boolean autoDownloadUpdate);

    /**
     * 查询设备版本。
     */
    void queryDeviceVersion();

    /**
     * 检查OTA状态。
     */
    void checkOtaStatus();

    /**
     * 显示版本信息。
     *
     * @param versionInfo versionInfo
     */
    void showVersionInfo(String versionInfo, String subVersion, String otaInfo);

    /**
     * 获取设备MAC。
     *
     * @return 设备MAC
     */
    String getDeviceMac();

    /**
     * 确认升级。
     */
    void confirmUpgrade();

    /**
     * 是否正在发送。
     *
     * @return 是否正在发送
     */
    boolean isSending();

    /**
     * 显示OTA升级文件发送的结果。
     */
    void showSendResult(String result);

    /**
     * 获取升级状态。
     *
     * @return 升级状态
     */
    UpdateStateEnum getUpdateState();

    /**
     * 设置升级状态。
     *
     * @param obj obj
     */
    void setUpdateState(UpdateStateEnum obj);

    /**
     * 是否可以升级。
     *
     * @return 是否可以升级
     */
    boolean canUpdate();

    /**
     * 设置OtaParams。
     */
    void setOtaParams(OtaParams params);

    /**
     * 显示版本更新日志。
     */
    void showChangeLog(String newVersionChangeLogUrl, boolean showNewChangeLog);

    /**
     * 获取当前的version id。
     */
    void loadVersionId(Boolean deviceMac);

    /**
     * 获取OtaParams。
     *
     * @return OtaParams
     */
    OtaParams getOtaParams();

    /**
     * 是否为当前设备。
     *
     * @param deviceMac 设备MAC
     * @return 是否为当前设备
     */
    boolean isCurrentDevice(String deviceMac);

    /**
     * 获取当前进度。
     *
     * @return 当前进度
     */
    int getProgress();

    /**
     * 添加连接事件监听
     *
     */
    void addConnectionListeners(ConnectionEventListener... connectionEventListener);

    /**
     * 获取当前版本名称
     */
    String getCurrentVersionName();

    /**
     * 显示版本框是否可选
     *
     */
    void setVersionBoxState(int state);

}
