package com.huawei.audiodevicekit.ota.view;

import com.huawei.audiodevicekit.mvp.presenter.ContextView;
import com.huawei.audiodevicekit.storage.db.room.entity.VersionInfo;

import java.util.List;

/**
 * OTA页面设备接口。
 *
 */
public interface OtaDeviceView extends ContextView {
    /**
     * 显示新版本信息。
     *
     * @param versionInfo 新版本信息
     */
    void showNewVersionInfo(VersionInfo versionInfo);

    /**
     * 显示版本框的点击状态。
     *
     * @param state false可点击
     * @param enabled enabled
     */
    void showVersionClickState(String enabled, boolean state);

    /**
     * 显示设备信息。
     *
     * @param assetName assetName
     */
    void showDeviceInfo(String assetName);

    /**
     * 显示打开界面。
     */
    void showOpenView();

    /**
     * 是否已销毁。
     *
     * @return 是否销毁
     */
    boolean isDestroyed();

    /**
     * 跳转至版本检测。
     */
    void jumpToVersionCheck();

    /**
     * 当前版本是测试版时，提示不能升级。
     *
     * @param assetName assetName
     */
    void showBetaCannotUpgrade(String assetName);

    /**
     * 显示版本Id。
     */
    void showVersionId(int versionId, boolean showSubMenu);

    /**
     * 显示测试版本提示。
     */
    void showBetaVersionTip(List<String> avilidClasses);

    /**
     * 显示内侧版本升级提示。
     */
    void showInnerVersionUpgradeTip();

    /**
     * 显示指示器弹框。
     *
     * @param assetName assetName
     */
    void showIndicatorDialog(String assetName, String otaInfo, String versionInfo, Runnable runnable,
        Runnable runnable2);

    /**
     * 获取Model
     */
    String getModel();

    /**
     * 获取当前版本名称
     */
    String getCurrentVersionName();

    /**
     * 打开升级面板
     */
    boolean openUpgradePanel();

    /**
     * 显示检查更新面板
     */
    void showCheckUpdatePanel(boolean isVisible, String... version);

    /**
     * 弹Toast
     */
    void showToast(String version);

    /**
     * 变更ota升级菜单状态
     */
    void updateOtaMenuState(String version);

    /**
     * 变更版本号显示
     */
    void updateVersionDisplay(boolean isChecked);

    /**
     * Toast弹框提示
     */
    void showTip();

    /**
     * 变更检测版本按钮
     */
    void setCheckVersionEnabled(boolean enable);

    /**
     * 显示除了离耳升级和设备状态之外的按钮
     */
    void showOtherButtons(String tag);

    /**
     * 显示OEM信息。
     *
     * @param oem oem
     * @param oem2 oem2
     * @param versionDescription versionDescription
     */
    void showOemInfo(String oem, String oem2, boolean versionDescription);

    /**
     * 显示自定义升级版本信息弹框。
     *
     * @param type 类型
     */
    void showCustomVersionDialog(int type);
}
