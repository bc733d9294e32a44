package com.huawei.audiodevicekit.versioncheck.view;

import com.huawei.audiodevicekit.lib.versioncheck.bean.VersionCheckBean;
import com.huawei.audiodevicekit.mvp.presenter.ContextView;
import com.huawei.audiodevicekit.versioncheck.status.UpgradeStatus;

import java.util.List;

/**
 * 版本检测的view
 */
public interface VersionCheckView extends ContextView {

    /**
     * 设置版本更新状态-点击升级触发
     * @param upgradeStatus 更新状态
     */
    void setUpgradeStatus(UpgradeStatus upgradeStatus);

    /**
     * 是否连接设备
     * @param isConnected isConnected
     */
    void setConnected(boolean isConnected);

    /**
     * 隐藏-显示固件升级按钮
     * @param visible visible
     */
    void setFirmwareUpgradeVisible(boolean visible);

    /**
     * 隐藏-显示APP升级按钮
     * @param visible visible
     */
    void setAppUpdateEnabled(boolean visible);

    /**
     * 显示无新版本，显示查看版本信息
     */
    void showNoNewVersion();

    /**
     * 显示最新版本信息
     * @param latestBean versionBean
     */
    void showLatestBean(VersionCheckBean latestBean);

    /**
     * 显示APP版本或固件版本，同时显示当前版本或最新版本
     * @param firmwareVersion firmwareVersion
     * @param appVersion appVersion
     */
    void showVersionText(String firmwareVersion, String appVersion);

    /**
     * 显示进度条-刷新进度状态等
     * @param visible visible
     */
    void setProgressVisible(boolean visible);

    /**
     * 显示当前版本或最新版本
     * @param versionCheckBean versionCheckBean
     * @param isCurrentVersion isCurrentVersion
     */
    void showVersionInfo(VersionCheckBean versionCheckBean, boolean isCurrentVersion);

    /**
     * 关闭页面进度条
     */
    void hideProgress();

    /**
     * 更新固件结果
     * @param upgradeResult upgradeResult
     * @param version version
     */
    void updateFirmwareResult(boolean upgradeResult, String version);

    /**
     * 设置加载进度弹框
     * @param show show
     */
    void setLoading(boolean show);

    /**
     * 展示所有版本信息
     * @param fireOutAddress fireOutAddress
     * @param earbudsAddress earbudsAddress
     */
    void showVersionList(List<VersionCheckBean> fireOutAddress ,List<VersionCheckBean> earbudsAddress);

    /**
     * 设置版本检测加载弹框是否显示
     * @param show show
     */
    void setCheckingVisible(boolean show);
}
