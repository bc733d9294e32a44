/*
 * Drives the upgrade prompt dialog. handleIntentData reads the launching Intent and fills the
 * device message, intent type, upgrade info and package name fields, then showDialog builds a
 * title and body and hands them to the DialogView. Those fields are state shared with the later
 * user actions, so handleIntentData must run before startUpgrade; otherwise startUpgrade sees the
 * defaults and opens the market page for this app's own package. startUpgrade either opens the
 * device version check page through a DRouter path or sends the user to the app market.
 * startUpgrade and dismissDialog both write SHOW_DIALOG_INTERVAL_KEY through SpUtils.
 */
package com.huawei.audiodevicekit.lib.versioncheck.dialog.presenter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.JsonSyntaxException;
import com.huawei.audiodevicekit.audiobluetooth.layer.bluetooth.BluetoothDeviceHelper;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.kitutils.utils.GsonUtils;
import com.huawei.audiodevicekit.lib.versioncheck.R;
import com.huawei.audiodevicekit.lib.versioncheck.bean.VersionCheckBean;
import com.huawei.audiodevicekit.lib.versioncheck.bean.VersionCheckSuccess;
import com.huawei.audiodevicekit.lib.versioncheck.config.VersionCheckCode;
import com.huawei.audiodevicekit.lib.versioncheck.config.VersionCheckType;
import com.huawei.audiodevicekit.lib.versioncheck.dialog.view.DialogPresenterContract;
import com.huawei.audiodevicekit.lib.versioncheck.dialog.view.DialogView;
import com.huawei.audiodevicekit.lib.versioncheck.dialog.VersionCheckUtils;
import com.huawei.audiodevicekit.mvp.presenter.SingleUiPresenter;
import com.huawei.audiodevicekit.storage.SpUtils;
import com.huawei.audiodevicekit.storage.db.room.entity.DeviceMessage;
import com.huawei.audiodevicekit.storage.db.room.manager.DaoManager;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.updatesdk.service.appmgr.bean.ApkUpgradeInfo;

import java.util.List;

/**
 * 升级对话框presenter
 */
public class VersionCheckDialogPresenter extends SingleUiPresenter<DialogView> implements DialogPresenterContract {
    private static final String TAG = "VersionCheckDialogPresenter";

    private DeviceMessage mDeviceMessage;

    private ApkUpgradeInfo mApkUpgradeInfo;

    private String mPackageName;

    /**
     * Selects what startUpgrade does. 3 routes to the version check page, and 1 together with
     * upgrade info opens that app's market entry. Any other value, including the default 0, opens
     * the market by package name.
     */
    private int mIntentType;

    @Override
    public void startUpgrade() {
        // Type 3 needs a device message, a mac that passes BluetoothUtils.checkMac and a non-empty
        // product id. If any of these is missing, openUpgradeDetail runs instead.
        if (mIntentType == 3) {
            if (mDeviceMessage == null) {
                String msg = "startUpgrade:mDeviceMessage is null";
                LogUtils.logError(TAG, msg);
                CompressLogger.instance()
                        .log(Log.WARN, 6871, TAG, msg);
                openUpgradeDetail();
                return;
            }
            String mac = mDeviceMessage.getDeviceMac();
            boolean isMacInvalid = !BluetoothUtils.checkMac(mac);
            if (isMacInvalid) {
                String msg = "startUpgrade:mac is invalid";
                LogUtils.logError(TAG, msg);
                CompressLogger.instance()
                        .log(Log.WARN, 6872, TAG, msg);
                openUpgradeDetail();
                return;
            }

            String productId = mDeviceMessage.getProductId();
            boolean isProductIdNoneEmpty = !TextUtils.isEmpty(productId);
            if (!isProductIdNoneEmpty) {
                String msg = "startUpgrade:productId is invalid";
                LogUtils.logError(TAG, msg);
                CompressLogger.instance()
                        .log(Log.WARN, 6873, TAG, msg);
                openUpgradeDetail();
                return;
            }
            startVersionCheckActivity(productId, mac, mDeviceMessage.getSubModelId());
        } else {
            openUpgradeDetail();
        }

        // Reached only when no early return fired, so the three fallback paths above leave this
        // key unwritten.
        SpUtils.getDefault().putInt2("SHOW_DIALOG_INTERVAL_KEY", 1);
    }

    @Override
    public void handleIntentData(Intent intent) {
        LogUtils.logInfo(TAG, "getIntentData");
        CompressLogger.instance().log(Log.DEBUG, 6874, TAG, "getIntentData");
        boolean isInValidIntent = isUiDestroy() || intent == null;
        if (isInValidIntent) {
            String msg = "getIntentData isUiDestroy is true or intent is null";
            LogUtils.logError(TAG, msg);
            CompressLogger.instance()
                    .log(Log.WARN, 6875, TAG, msg);
            return;
        }
        // Only FAKE_DETAIL_PAGE's type takes the device-message JSON path; a missing extra reads
        // as -1 and is compared like any other value.
        if (intent.getIntExtra("version_type",
                -1) == VersionCheckType.FAKE_DETAIL_PAGE.getType()) {
            parseFakeAudioPageData(intent);
        } else {
            parseOtherPageData(intent);
        }
    }


    @Override
    public void dismissDialog() {
        // Writes 7 under the same key that startUpgrade sets to 1.
        SpUtils.getDefault().putInt2("SHOW_DIALOG_INTERVAL_KEY", 7);
    }

    /**
     * 显示对话框
     */
    public void showDialog(boolean isDefault, String deviceName, String versionName) {
        if (isUiDestroy()) {
            return;
        }
        Context context = getUi().getContext();
        String msg = context.getString(R.string.version_check_comm_notification_context, deviceName);
        String title = context.getString(R.string.version_check_name, versionName);

        String lineSeparator = System.lineSeparator();

        // With upgrade info, the body becomes the package's new-features text, and the title gains
        // the new version and the package size, each on its own line.
        if (mApkUpgradeInfo != null) {
            msg = mApkUpgradeInfo.getNewFeatures_();
            // 更新后app版本
            title += lineSeparator + context.getString(R.string.base_version,
                    mApkUpgradeInfo.getVersion_());
            // 更新包大小
            title += lineSeparator + context.getString(R.string.accessory_audio_ota_size,
                    VersionCheckUtils.getAppVersionSize(mApkUpgradeInfo));
        }

        // 详情内容：详情标题\n更新内容
        String detail = context.getString(R.string.detail) + lineSeparator + msg;

        String keyInfo = context.getString(R.string.version_check_found_upgrade_content, deviceName);
        // In default mode the title is empty and the body is the found-upgrade text naming the
        // device, so the version details built above are not shown.
        String contentMsg = isDefault ? keyInfo : detail;
        getUi().showUpgradeDialog(isDefault, isDefault ? "" : title, contentMsg);
    }

    private void parseOtherPageData(Intent intent) {
        String data = intent.getStringExtra("success_bean_json");
        VersionCheckSuccess successBean = null;
        try {
            // A JsonSyntaxException leaves successBean null, and the check below then logs the
            // problem and stops.
            successBean = GsonUtils.jsonToObj(data, VersionCheckSuccess.class);
        } catch (JsonSyntaxException e) {
            String msg = "dealOtherPageData JsonSyntaxException error";
            LogUtils.logError(TAG, msg);
            CompressLogger.instance()
                    .log(Log.WARN, 6876, TAG, msg);
        }
        if (successBean == null) {
            String msg = "dealOtherPageData mSuccessBean is null";
            LogUtils.logError(TAG, msg);
            CompressLogger.instance()
                    .log(Log.WARN, 6877, TAG, msg);
            return;
        }
        String successMac = successBean.getMac();
        boolean isMacInvalid = !BluetoothUtils.checkMac(successMac);
        if (isMacInvalid) {
            String msg = "dealOtherPageData mac is invalid";
            LogUtils.logError(TAG, msg);
            CompressLogger.instance()
                    .log(Log.WARN, 6878, TAG, msg);
            return;
        }
        mDeviceMessage = DaoManager.getDeviceMessageDao().getByMac(successMac);
        // The stored device name is preferred; with no record or an empty name,
        // BluetoothDeviceHelper supplies the name for the mac.
        String deviceName = mDeviceMessage != null && !TextUtils.isEmpty(mDeviceMessage.getDeviceName())
                ? mDeviceMessage.getDeviceName()
                : BluetoothDeviceHelper.getDeviceName(successMac);
        // dialog_type 0 gives the default dialog and skips version_name; a missing dialog_type
        // reads as -1 and gives the detailed dialog.
        boolean isDialogAppMarket = intent.getIntExtra("dialog_type", -1)
                == 0;
        String appVersionName = isDialogAppMarket ? "" : intent.getStringExtra("version_name");

        // 根据检测结果设置跳转类型
        setIntentType(successBean);
        // showDialog reads mApkUpgradeInfo, so setIntentType must run first for the app's
        // features, version and size to appear.
        showDialog(isDialogAppMarket, deviceName, appVersionName);
    }

    private void parseFakeAudioPageData(Intent intent) {
        try {
            mDeviceMessage = GsonUtils.jsonToObj(intent.getStringExtra("device_message_bean_json"),
                    DeviceMessage.class);
            // If decoding throws, this line is skipped and mIntentType keeps its previous value,
            // which is 0 on a fresh presenter; an absent extra defaults to 3.
            mIntentType = intent.getIntExtra("intent_type", 3);
        } catch (JsonSyntaxException e) {
            String msg = "dealFakeAudioPageData JsonSyntaxException error";
            LogUtils.logError(TAG, msg);
            CompressLogger.instance()
                    .log(Log.WARN, 6879, TAG, msg);
        }
        // This path always shows the default dialog, and the device name may be empty.
        String deviceName = mDeviceMessage != null && !TextUtils.isEmpty(mDeviceMessage.getDeviceName())
                ? mDeviceMessage.getDeviceName()
                : "";
        boolean isDefault = true;
        String versionName = "";
        showDialog(isDefault, deviceName, versionName);
    }

    private void setIntentType(VersionCheckSuccess successBean) {
        // A null bean or an empty list returns before mIntentType changes, leaving its previous
        // value.
        if (successBean == null) {
            String msg = "setIntentType mSuccessBean is null";
            LogUtils.logError(TAG, msg);
            CompressLogger.instance()
                    .log(Log.WARN, 6880, TAG, msg);
            return;
        }

        List<VersionCheckBean> newVersionList = successBean.getNewVersions();
        if (newVersionList == null || newVersionList.isEmpty()) {
            String msg = "setIntentType newVersionList is null";
            LogUtils.logError(TAG, msg);
            CompressLogger.instance()
                    .log(Log.WARN, 6881, TAG, msg);
            return;
        }
        // Defaults to the version check page; the two app-only result codes below switch it to the
        // market path.
        mIntentType = 3;
        boolean isOnlyUpdateOtherApp = successBean.getCode()
                == VersionCheckCode.SUCCESS_ONLY_HAS_CURRENT_APP_VERSION
                || successBean.getCode() == VersionCheckCode.SUCCESS_ONLY_HAS_OTHER_APP_VERSION;
        if (isOnlyUpdateOtherApp) {
            mIntentType = 1;
            // Only the first entry is used. If it is null, mIntentType is still 1, but with no
            // upgrade info openUpgradeDetail falls back to the package name.
            VersionCheckBean versionBean = newVersionList.get(0);
            if (versionBean != null) {
                mApkUpgradeInfo = versionBean.getApkUpgradeInfo();
                mPackageName = versionBean.getPackageName();
            }
        }
    }

    private void startVersionCheckActivity(String productId, String mac, String subModelId) {
        // subModelId is passed without a check, so it may be null.
        com.didi.drouter.api.DRouter.build("/versioncheck/activity/VersionCheckActivity")
                .putExtra("mac", mac)
                .putExtra("productId", productId)
                .putExtra("subModelId", subModelId)
                .start();
    }

    private void openUpgradeDetail() {
        if (mIntentType == 1 && mApkUpgradeInfo != null) {
            VersionCheckUtils.goToMarketUpgradeApp(mApkUpgradeInfo.getId_(),
                    mApkUpgradeInfo.getDetailId_());
            return;
        }
        // The market is opened for mPackageName, or for this app's own package when mPackageName
        // is empty, with an empty detail id.
        VersionCheckUtils.goToMarketUpgradeApp(
                TextUtils.isEmpty(mPackageName) ? getUi().getContext().getPackageName() : mPackageName, "");
    }
}
