/*
 * Defines the four upgrade states of the version-check page. Each one pairs a numeric status and a
 * message with a button-label resource and two flags: whether the upgrade button is shown and
 * whether it can be clicked.
 */
package com.huawei.audiodevicekit.versioncheck.status;

import com.huawei.audiodevicekit.versioncheck.R;

/**
 * 升级状态信息
 */
public enum  UpgradeStatus {
    /**
     * 没有新版本
     */
    NONE_NEW_VERSION(1, "未发现新版本", R.string.version_check_already_latest_version,
            false, false),

    /**
     * 有新版本
     */
    HAS_NEW_VERSION(2, "有新版本", R.string.version_check_upgrade,
           true, true),

    /**
     * 更新APP
     */
    UPDATING_APP(3, "更新APP中", R.string.version_check_updating,
            true, false),

    /**
     * 更新固件
     */
    UPDATING_FIRMWARE(4, "更新固件中", R.string.version_check_updating,
            true, false);

    private int status;
    private String msg;

    /**
     * Only HAS_NEW_VERSION both shows and enables the button. The two updating states show it
     * disabled with the same label, and NONE_NEW_VERSION hides it.
     */
    private int btnTextResId;
    private boolean isShowUpgradeBtn;
    private boolean isBtnEnable;

    UpgradeStatus(int status, String msg, int btnTextResId, boolean isShowUpgradeBtn, boolean isBtnEnable) {
        this.status = status;
        this.msg = msg;
        this.btnTextResId = btnTextResId;
        this.isShowUpgradeBtn = isShowUpgradeBtn;
        this.isBtnEnable = isBtnEnable;
    }

    public int getBtnTextResId() {
        return btnTextResId;
    }

    public boolean isBtnEnable() {
        return isBtnEnable;
    }

    public boolean isShowUpgradeBtn() {
        return isShowUpgradeBtn;
    }

    @Override
    public String toString() {
        // Only status and msg appear in the text. For example, HAS_NEW_VERSION prints status='2'
        // followed by its message.
        return "VersionCheckUpgradeStatus{"
                + "status='" + status + '\''
                + ", msg='" + msg + '\''
                + '}';
    }
}
