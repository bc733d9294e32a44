/*
 * Shared listener for version check results. It turns successful checks into upgrade notifications
 * or dialogs and only logs failures. A success with a non-empty list goes to
 * showNotificationAndDialog. That method drops codes at or below
 * SUCCESS_NO_VERSION_NEED_TO_UPGRADE and devices with no stored record. It then takes the
 * important path when the config reports an upgrade for the model and software version; otherwise
 * it takes the common path, and only if the config's dialog strategy allows it. Each path switches
 * on the success type to either send a notification through sendUpgradeInfo or open a dialog.
 */
package com.huawei.audiodevicekit.lib.versioncheck.manager;

import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.lib.versioncheck.bean.AudioUpgradeInfo;
import com.huawei.audiodevicekit.lib.versioncheck.bean.VersionCheckBean;
import com.huawei.audiodevicekit.lib.versioncheck.bean.VersionCheckSuccess;
import com.huawei.audiodevicekit.lib.versioncheck.core.listener.VersionCheckResultListener;
import com.huawei.audiodevicekit.lib.versioncheck.dialog.VersionCheckDialogUtils;
import com.huawei.audiodevicekit.lib.versioncheck.dialog.VersionCheckNotificationUtils;
import com.huawei.audiodevicekit.lib.versioncheck.config.VersionCheckCode;
import com.huawei.audiodevicekit.storage.db.room.entity.DeviceMessage;
import com.huawei.audiodevicekit.storage.db.room.manager.DaoManager;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.updatesdk.service.appmgr.bean.ApkUpgradeInfo;

import java.util.List;

public class NotificationAndDialogView implements VersionCheckResultListener {
    private static final String TAG = "VersionCheck-NotificationAndDialogView";

    /**
     * The JVM creates the single instance once, when getInstance first loads this holder class.
     */
    private static class InstanceHolder {
        private static final NotificationAndDialogView instance = new NotificationAndDialogView();
    }

    private NotificationAndDialogView() {
    }

    public static NotificationAndDialogView getInstance() {
        return NotificationAndDialogView.InstanceHolder.instance;
    }

    /**
     * version check fail, only logs
     *
     * @param code fail code
     */
    @Override
    public void onVersionCheckFail(VersionCheckCode code) {
        LogUtils.e(TAG, "onVersionCheckFail code : %s", String.valueOf(code));
        CompressLogger.instance()
                .log(5, 6783, TAG, "onVersionCheckFail code : %s", new Object[] {String.valueOf(code)});
    }

    /**
     * version check success
     *
     * @param successInfo success info
     */
    @Override
    public void onVersionCheckSuccess(VersionCheckSuccess successInfo) {
        // A null or empty list ends here, so no notification or dialog is shown.
        List<VersionCheckBean> newVersionList = successInfo.getNewVersions();
        if (newVersionList == null || newVersionList.isEmpty()) {
            LogUtils.e(TAG, "onVersionCheckSuccess newVersions is empty");
            CompressLogger.instance()
                    .log(5, 6782, TAG, "onVersionCheckSuccess newVersions is empty", new Object[0]);
            return;
        }
        showNotificationAndDialog(successInfo);
    }


    /**
     * On the common path, an SPP connection sends a type 1 notification and the device detail page
     * opens the version check dialog. Every other type is only logged.
     */
    private void showCommonNotificationAndDialog(final VersionCheckSuccess successInfo) {
        switch (successInfo.getType()) {

            case ON_SPP_CONNECTED: {
                sendUpgradeInfo(successInfo, 1);
            }
            break;

            case DEVICE_DETAIL_PAGE: {
                VersionCheckDialogUtils.showVersionCheckDialog(successInfo);
            }
            break;

            default: {
                LogUtils.i(TAG, "showCommonNotificationAndDialog other type");
                CompressLogger.instance()
                        .log(3, 6789, TAG, "showCommonNotificationAndDialog other type", new Object[0]);
            }
            break;
        }
    }

    /**
     * On the important path, an SPP connection sends a type 0 notification. The fake detail page,
     * device detail page and factory method all open the new-version dialog.
     */
    private void showImportantNotificationAndDialog(final VersionCheckSuccess successInfo) {
        switch (successInfo.getType()) {
            case ON_SPP_CONNECTED: {
                sendUpgradeInfo(successInfo, 0);
            }
            break;
            case FAKE_DETAIL_PAGE:
            case DEVICE_DETAIL_PAGE:
            case METHOD_FACTORY: {
                VersionCheckDialogUtils.showNewVersionDialog(successInfo, 0, "");
            }
            break;

            default: {
                LogUtils.i(TAG, "showImportantNotificationAndDialog other type");
                CompressLogger.instance()
                        .log(3, 6788, TAG, "showImportantNotificationAndDialog other type", new Object[0]);
            }
            break;
        }
    }

    /**
     * send the upgrade notification, type is the notification type (1 common, 0 important)
     */
    private void sendUpgradeInfo(VersionCheckSuccess successInfo, int type) {
        // By default no upgrade info is passed and needStoreUpgrade is 3. For the two "only app
        // version" codes, the first entry's SDK record is used instead. When that entry has no
        // record, as with dependency entries, an AudioUpgradeInfo holding just the package name is
        // used, and needStoreUpgrade becomes 1.
        ApkUpgradeInfo info = null;
        int needStoreUpgrade = 3;
        if (successInfo.getCode() == VersionCheckCode.SUCCESS_ONLY_HAS_OTHER_APP_VERSION
                || successInfo.getCode() == VersionCheckCode.SUCCESS_ONLY_HAS_CURRENT_APP_VERSION) {
            // get(0) relies on the non-empty check in onVersionCheckSuccess, the only caller chain
            // that reaches here.
            VersionCheckBean bean = successInfo.getNewVersions().get(0);
            info = bean.getApkUpgradeInfo();
            if(info == null) {
                info = new AudioUpgradeInfo();
                info.setPackage_(bean.getPackageName());
            }
            needStoreUpgrade = 1;
        }
        VersionCheckNotificationUtils.getInstance().showUpgradeNotification(successInfo.getMac(), info, needStoreUpgrade, type);
    }


    private void showNotificationAndDialog(VersionCheckSuccess successInfo) {
        // The numeric codes are compared, so every code up to and including the "nothing to
        // upgrade" code is ignored.
        if (successInfo.getCode().getCode() <= VersionCheckCode.SUCCESS_NO_VERSION_NEED_TO_UPGRADE.getCode()) {
            LogUtils.w(TAG, "showNotificationAndDialog successCode less than 10000");
            CompressLogger.instance()
                    .log(4, 6784, TAG, "showNotificationAndDialog successCode less than 10000", new Object[0]);
            return;
        }

        DeviceMessage deviceMessage = DaoManager.getDeviceMessageDao().queryByMac(successInfo.getMac());
        if (deviceMessage == null) {
            LogUtils.e(TAG, "showNotificationAndDialog deviceMessage is null");
            CompressLogger.instance()
                    .log(5, 6785, TAG, "showNotificationAndDialog deviceMessage is null", new Object[0]);
            return;
        }

        String modelId = deviceMessage.getModelId();
        // The important check comes first; when it is true, the dialog strategy below is never
        // consulted.
        boolean importantDependencies = VersionCheckConfigManager.getInstance().hasUpgrade(modelId, deviceMessage.getDeviceSoftVersion());
        LogUtils.i(TAG, "showNotificationAndDialog:importantDependencies = %s", importantDependencies);
        CompressLogger.instance()
                .log(3, 6786, TAG, "showNotificationAndDialog:importantDependencies = %s",
                        new Object[] {importantDependencies});
        if (importantDependencies) {
            showImportantNotificationAndDialog(successInfo);
            return;
        }

        // show dialog strategy
        boolean isShow = VersionCheckConfigManager.getInstance().shouldShowUpgradeDialog(modelId, successInfo.getNewVersions());
        LogUtils.i(TAG, "showCommonNotificationAndDialog isShow = %s", isShow);
        CompressLogger.instance()
                .log(3, 6787, TAG, "showCommonNotificationAndDialog isShow = %s", new Object[] {isShow});
        if (isShow) {
            showCommonNotificationAndDialog(successInfo);
        }
    }
}
