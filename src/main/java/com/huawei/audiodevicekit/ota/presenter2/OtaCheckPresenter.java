/*
 * Drives a firmware update check screen. showVersionName binds a connection listener to the device
 * address, and the model from createModel later reports device info to showDeviceStatus, which
 * stores it, derives the product id and starts an OTA status check. showDownloadPath checks the
 * network, then asks OtaHelper for a new version with a listener that loops a progress indicator
 * and weighs the prompt-language minimum version against the language read from the device. On
 * success it stores the version id and URL and may open the upgrade page. A separate path lets the
 * user pick a local .bin or .dfu file and launches the upgrade activity with it. Fields such as
 * mDeviceAddress, mDeviceInfo, mProductId and mPromptLanguage are filled by earlier callbacks and
 * read by later ones, so showVersionName and showDeviceStatus must run before a check.
 */
package com.huawei.audiodevicekit.ota.presenter2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.huawei.audiodevicekit.drouter.core.ota.data.VersionCheckEntity;
import com.huawei.audiodevicekit.drouter.core.ota.data.VersionCheckResult;
import com.huawei.audiodevicekit.drouter.core.ota.listener.VersionCheckListener;
import com.huawei.audiodevicekit.drouter.core.ota.listener.VersionCheckListenerAdapter;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.mvp.presenter.ModelUiPresenter;
import com.huawei.audiodevicekit.ota.R;
import com.huawei.audiodevicekit.ota.view.OtaDownloadView;
import com.huawei.audiodevicekit.ota.view.OtaPageView;
import com.huawei.audiodevicekit.ota.listener.OtaDeviceEventListener;
import com.huawei.audiodevicekit.ota.ui.view.OtaUpgradeActivity;
import com.huawei.audiodevicekit.ota.presenter.OtaInfoContract;
import com.huawei.audiodevicekit.ota.presenter.OtaInfoPresenter;
import com.huawei.audiodevicekit.ota.helper.OtaHelper;
import com.huawei.audiodevicekit.ota.api.OtaServiceImpl;
import com.huawei.audiodevicekit.audiobluetooth.manager.BluetoothDeviceManager;
import com.huawei.audiodevicekit.audiobluetooth.mbbcmd.MbbCommandSender;
import com.huawei.audiodevicekit.audiobluetooth.callback.ResultCallback;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.DeviceInfo2;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.mbb.text.VersionInfo;
import com.huawei.audiodevicekit.audiobluetooth.connect.listener.ConnectionEventListener;
import com.huawei.audiodevicekit.devicemanager.config.ProductHelper;
import com.huawei.audiodevicekit.drouter.api.promptlanguage.PromptLanguageServiceApi;
import com.huawei.audiodevicekit.drouter.service.ota.listener.OtaDownloadTask;
import com.huawei.audiodevicekit.drouter.helper.DRouterHelper;
import com.huawei.audiodevicekit.storage.db.room.manager.DaoManager;
import com.huawei.audiodevicekit.storage.VersionUtils;
import com.huawei.audiodevicekit.utils.NetworkUtils;
import com.huawei.audiodevicekit.utils.FileSelectUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.DeviceIdUtils;
import com.huawei.audiodevicekit.utils.ToastUtil;
import com.huawei.audiodevicekit.utils.interaction.ThreadUtils;
import com.huawei.audiodevicekit.utils.crypto.CryptoUtils;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class OtaCheckPresenter extends ModelUiPresenter<OtaDownloadView, OtaInfoContract> implements
    OtaPageView, OtaInfoContract.OtaInfoCallback {
    private static final String TAG = "OtaCheckPresenter";

    /**
     * Static, so the last URL stored by showErrorMessage is shared by every instance and outlives
     * this presenter; getDeviceMac returns it.
     */
    private static String firmwareUrl;

    /**
     * Set only in showVersionName; until then showUpgradeTip skips unbinding.
     */
    private BluetoothDeviceManager mBluetoothManager;

    /**
     * Latest info from showDeviceStatus. Checks take its serial, OTA package name and, when no
     * version is given, its soft version; while it is null, checks go down their no-device branch.
     */
    private DeviceInfo2 mDeviceInfo;

    /**
     * Product id derived from the device serial, passed to the upgrade pages; stays null until
     * showDeviceStatus sees a recognised model.
     */
    private String mProductId;

    /**
     * Version id from the last check that found an update; it is also passed when a local file is
     * launched, where it is 0 if no such check ran.
     */
    private long mVersionId;

    private String mDeviceAddress;

    /**
     * Counter for the setUpgradeEnabled timer, counted up to 100 and then reset to 0.
     */
    private int mProgress = 0;

    private Disposable mProgressTimer;

    /**
     * Looping indicator started by onCheckStart and disposed and nulled by stopProgressTimer; the
     * tick reads this field to know when to stop.
     */
    private Disposable mCheckTimer;

    /**
     * Filled asynchronously by queryDevicePromptLanguage; null (not yet queried or the query
     * failed) is treated by isPromptLanguageSufficient as sufficient.
     */
    private VersionInfo mPromptLanguage;

    /**
     * Cached by isPromptLanguageSufficient so onDownloadXmlComplete can choose the follow-up
     * check.
     */
    private String mMinVoiceVersion;

    /**
     * Components of the last downloaded check result, cached by isPromptLanguageSufficient and
     * reused when reporting success.
     */
    private VersionCheckResult.Components mComponents;

    @Override
    public void queryDevicePromptLanguage() {
        // On success the result replaces mPromptLanguage; on failure only logs are written, so any
        // earlier value stays.
        MbbCommandSender.getInstance().queryDevicePromptLanguage(mDeviceAddress, new ResultCallback<VersionInfo>() {
            @Override
            public void onSuccess(VersionInfo object) {
                LogUtils.logInfo(TAG, "queryDevicePromptLanguage object = %s", object);
                CompressLogger.instance().log(3, 6663, TAG, "queryDevicePromptLanguage object = %s",
                    new Object[] {object});
                mPromptLanguage = object;
            }

            @Override
            public void onFailed(int errorCode) {
                LogUtils.logError(TAG, "queryDevicePromptLanguage errorCode = %s", errorCode + "");
                CompressLogger.instance().log(5, 6664, TAG, "queryDevicePromptLanguage errorCode = %s",
                    new Object[] {errorCode + ""});
            }
        });
    }

    @Override
    public OtaInfoContract createModel() {
        return new OtaInfoPresenter(this);
    }

    @Override
    public void onCancelUpgradeFail(int errorCode) {
        LogUtils.logInfo(TAG, "onCancelUpgradeFail errorCode = %s", errorCode);
        CompressLogger.instance().log(3, 6654, TAG, "onCancelUpgradeFail errorCode = %s", new Object[] {errorCode});
    }

    @Override
    public void showUpgradeTip() {
        if (mBluetoothManager != null) {
            mBluetoothManager.unbindViewTag(mDeviceAddress, TAG);
        }
    }

    /**
     * Only status 3 counts as a connected data channel; every other value, including unknown ones,
     * is treated as disconnected.
     */
    public boolean isDataChannelConnected() {
        int state = BluetoothDeviceManager.getInstance().getDeviceStatus(mDeviceAddress);
        return state == 3;
    }

    @Override
    public void showStartDialog() {
        // The picker opens only while the data channel is connected; otherwise a toast is shown
        // and nothing else happens.
        if (isDataChannelConnected()) {
            openFilePicker();
        } else {
            ToastUtil.showShortToast(R.string.accessory_ble_is_inter);
        }
    }

    public void openFilePicker() {
        Context context = getUi().getContext();
        // With a non-Activity context nothing happens and no message is shown; the chooser is
        // started with request code 0.
        if (context instanceof Activity) {
            // 使用 ACTION_GET_CONTENT 来让系统展示支持选择文件的应用列表
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            // 设置 MIME 类型为所有文件
            intent.setType("*/*");
            // CATEGORY_OPENABLE limits results to items that can be opened as a content stream, so
            // the returned Uri can be read.
            intent.addCategory(Intent.CATEGORY_OPENABLE);

            // 使用 Intent.createChooser 来让用户选择应用
            Intent chooserIntent = Intent.createChooser(intent, "Choose File");
            ((Activity)context).startActivityForResult(chooserIntent, 0);
        }
    }

    @Override
    public void showVersionName(String address) {
        if (isUiDestroy()) {
            return;
        }
        // The address must be set before any other call, since the listener, status queries and
        // launches all key on it; the listener is registered under TAG, which showUpgradeTip later
        // unbinds.
        mDeviceAddress = address;
        mBluetoothManager = BluetoothDeviceManager.getInstance();
        mBluetoothManager.addDeviceCallback(mDeviceAddress, TAG, mDataChannelListener);
        mBluetoothManager.connectSppIfForeground(address);
    }

    @Override
    public void onChooseFile(Intent data) {
        LogUtils.logInfo(TAG, "onChooseFile");
        CompressLogger.instance().log(3, 6650, TAG, "onChooseFile", new Object[0]);
        // A null Intent (for example a cancelled pick) returns silently, while a missing Uri or
        // unresolvable path shows a file-not-found toast.
        if (data == null) {
            return;
        }
        Uri uri = data.getData();
        if (uri == null) {
            ToastUtil.showShortToast(R.string.ota_file_not_exist);
            return;
        }
        String firmwarePath = FileSelectUtils.getFilePath(getUi().getContext(), uri);
        if (TextUtils.isEmpty(firmwarePath)) {
            ToastUtil.showShortToast(R.string.ota_file_not_exist);
            return;
        }
        // The extension is taken from the last dot: "fw.bin" gives ".bin" and passes, "fw.zip"
        // gives ".zip" and is rejected, and a path with no dot skips the format check entirely.
        int index = firmwarePath.lastIndexOf(".");
        if (index != -1) {
            String suffix = firmwarePath.substring(index);
            LogUtils.logInfo(TAG, "onChooseFile Selected File Format =%s", suffix);
            CompressLogger.instance().log(3, 6651, TAG, "onChooseFile Selected File Format =%s",
                new Object[] {suffix});
            if (!TextUtils.isEmpty(suffix)
                && !suffix.contains(".bin") && !suffix.contains(".dfu")) {
                ToastUtil.showShortToast(R.string.accessory_file_choose_format_failed);
                return;
            }
        }
        // Stops before getUi() is used if the UI has been destroyed.
        if (TextUtils.isEmpty(firmwarePath) || isUiDestroy()) {
            return;
        }
        LogUtils.logInfo(TAG, "firmwarePath = %s", firmwarePath);
        CompressLogger.instance().log(3, 6652, TAG, "firmwarePath = %s", new Object[] {firmwarePath});
        Context context = getUi().getContext();
        if (context instanceof Activity) {
            // A local file is launched with empty version and URL strings; the path goes in their
            // place, next to mVersionId and mProductId.
            OtaUpgradeActivity.launchUpgradeActivity((Activity)context, mDeviceAddress, mProductId, true, "", mVersionId, "", firmwarePath, false, true);
        }
    }

    @Override
    public void showMessage(String msg) {
        if (!isUiDestroy()) {
            LogUtils.logDebug("onGetDeviceInfoFail msg = " + msg);
        }
    }


    @Override
    public void showErrorMessage(String oriUri) {
        // Stores the given URL in the static firmwareUrl rather than showing a message;
        // getDeviceMac reads it back.
        firmwareUrl = oriUri;
    }

    @Override
    public void showDeviceStatus(DeviceInfo2 deviceInfo) {
        // Each step uses getUi(), so nothing is recorded once the UI is destroyed.
        if (isUiDestroy()) {
            return;
        }
        mDeviceInfo = deviceInfo;
        getUi().showDeviceStatus(deviceInfo);
        insertDeviceInfo(deviceInfo);
        String productId = ProductHelper.getProductIdFromSerial(deviceInfo.getDeviceModel());
        String subModelId = deviceInfo.getDeviceSubModelId();
        // An unrecognised model leaves the previous mProductId in place and starts no status
        // check.
        if (!TextUtils.isEmpty(productId)) {
            mProductId = productId;
            showProgressText(mProductId, subModelId);
        }
    }

    @Override
    public String getVersionName() {
        return mProductId;
    }

    @Override
    public void showProgressText(String productId, String subModelId) {
        LogUtils.logInfo(TAG, "createProduct productId = %s--subModelId = %s", productId, subModelId);
        CompressLogger.instance().log(3, 6647, TAG, "createProduct productId = %s--subModelId = %s",
            new Object[] {productId, subModelId});
        if (isUiDestroy()) {
            return;
        }
        // Refresh is enabled only if silent upgrade is supported and the product is not blocked;
        // either failing disables it.
        boolean enableRefresh = OtaHelper.isSilentUpgradeSupported() && ProductHelper.isNotBlockedProduct(productId);
        getUi().setDownloading(enableRefresh);
        getModel().checkOtaStatus();
    }

    @Override
    public String getDeviceMac() {
        return firmwareUrl;
    }

    /**
     * 检查更新
     *
     * @param deviceVersion 当前固件版本号
     * @param minVoiceVer 语言包最小版本号
     * @param callback 检查固件回调
     */
    public void checkPromptLanguageVersion(String deviceVersion, String minVoiceVer, VersionCheckResult.Components components, VersionCheckListener callback) {
        // When deviceVersion is empty the device's soft version is used; without device info the
        // view gets an empty failed result and the callback's onCheckEnd stops the looping
        // indicator.
        if (isUiDestroy()) {
            return;
        }
        if (mDeviceInfo != null) {
            String deviceVer = mDeviceInfo.getDeviceSoftVersion();
            if (TextUtils.isEmpty(deviceVersion)) {
                deviceVersion = deviceVer;
            }
            String otaPackageName = mDeviceInfo.getDeviceOtaPackageName();
            Context context = getUi().getContext();
            PromptLanguageServiceApi promptLanguageService = DRouterHelper.create(PromptLanguageServiceApi.class,
                "/promptlanguage/service/PromptLanguageServiceApi");
            // With no prompt-language service the method ends after logging.
            if (promptLanguageService == null) {
                LogUtils.logError(TAG, "promptLanguageService is null, check whether this feature is required.");
                CompressLogger.instance().log(5, 6649, TAG,
                    "promptLanguageService is null, check whether this feature is required.", new Object[0]);
                return;
            }
            // Hands the device serial, version and OTA package name to the prompt-language service
            // to check for a language update.
            promptLanguageService.checkUpdate(context, mDeviceInfo.getDeviceSn(), deviceVersion, otaPackageName, new OtaDownloadTask() {

            });
        } else {
            getUi().showDownloadResult("", false);
            callback.onCheckEnd();
        }
    }

    @Override
    public void showDownloadPath(String deviceVersion) {
        LogUtils.logDebug(TAG, "-----checkVersion");
        if (isUiDestroy()) {
            return;
        }

        Context context = getUi().getContext();
        // With no network, retry is enabled and the error is shown both in the path field and as a
        // toast before any check starts.
        if (!NetworkUtils.isNetworkAvailable(context)) {
            getUi().setRetryEnabled(true);
            getUi().showFilePath(context.getString(R.string.exception_network));
            ToastUtil.showShortToast(context.getString(R.string.exception_network));
            return;
        }
        if (mDeviceInfo != null) {
            // Clears the updating flag before a new check starts.
            OtaHelper.setOtaUpdating(false);
            String sn = mDeviceInfo.getDeviceSn();
            String deviceVer = mDeviceInfo.getDeviceSoftVersion();
            // An empty deviceVersion falls back to the device's soft version; the chosen value is
            // captured by the listener and recorded when no update is found.
            if (TextUtils.isEmpty(deviceVersion)) {
                deviceVersion = deviceVer;
            }
            String otaPackageName = mDeviceInfo.getDeviceOtaPackageName();
            VersionCheckListenerAdapter callback = createCheckListener(context, deviceVersion);
            OtaHelper.checkNewVersion(context, sn, deviceVersion, otaPackageName, callback);
        } else {
            // Without device info the view is told the current version is the latest, and no check
            // is made.
            if (!isUiDestroy()) {
                LogUtils.logDebug(TAG, "-----checkVersion:mDeviceInfo is null");
                getUi().showVersion(context.getString(R.string.accessory_current_lasted_version));
            } else {
                LogUtils.logError(TAG, "updateVersionState getUi is null");
                CompressLogger.instance().log(5, 6648, TAG, "updateVersionState getUi is null", new Object[0]);
            }
        }
    }

    @Override
    public void queryDeviceInfo() {
        if (isUiDestroy()) {
            return;
        }
        // Device info is requested from the model only while the data channel is connected;
        // otherwise a disconnected message is shown.
        if (isDataChannelConnected()) {
            getModel().queryDeviceInfo();
        } else {
            getUi().showMessage(getUi().getContext().getString(R.string.mermaid_earbuds_disconnected));
        }
    }

    /**
     * The listener captures context and deviceVersion so that handleCheckSuccess and the
     * prompt-language check can use them after the asynchronous check returns.
     */
    private VersionCheckListenerAdapter createCheckListener(Context context, String deviceVersion) {
        return new VersionCheckListenerAdapter() {
            /**
             * 版本检查开始
             */
            @Override
            public void onCheckStart() {
                super.onCheckStart();
                if (isUiDestroy()) {
                    return;
                }
                getUi().showVersion(context.getString(R.string.accessory_audio_ota_update_checking));
                startProgressTimer();
            }

            @Override
            public void onDownloadXmlComplete(VersionCheckEntity versionCheckEntity) { // 当前版本检查完成
                // If the language is sufficient, success is reported as an available, manual
                // download with the cached components; if not and a minimum voice version is set,
                // the prompt-language check runs; with no minimum set, isPromptLanguageSufficient
                // returns false and neither branch runs.
                super.onDownloadXmlComplete(versionCheckEntity);
                	boolean isLanguageVersionSufficient = isPromptLanguageSufficient(versionCheckEntity);
                	if (isLanguageVersionSufficient) {
                        onCheckSuccess(mComponents, true, true);
                	} else if (!TextUtils.isEmpty(mMinVoiceVersion)) {
                        // 如果filelist.xml中没有voice_need_minver字段配置，则不需要检查语言包版本
                        checkPromptLanguageVersion(deviceVersion, mMinVoiceVersion, mComponents, this);
                    }
            }

            /**
             * 版本检查结束
             */
            @Override
            public void onCheckEnd() {
                super.onCheckEnd();
                // Stops the looping indicator, which also re-enables cancel.
                stopProgressTimer();
            }

            /**
             * 版本检查失败
             *
             * @param errorMsg 版本检查失败错误信息
             */
            @Override
            public void onCheckFail(String errorMsg) {
                super.onCheckFail(errorMsg);
                if (isUiDestroy()) {
                    return;
                }
                // The failure text goes to the path field; the indicator is left to onCheckEnd.
                getUi().showFilePath(errorMsg);
            }

            /**
             * 检查固件成功
             *
             * @param components 版本更新信息
             * @param isAvailable 是否需要更新
             * @param isManualDownload 是否直接进入升级页面
             */
            @Override
            public void onCheckSuccess(VersionCheckResult.Components components, boolean isAvailable, boolean isManualDownload) {
                super.onCheckSuccess(components, isAvailable, isManualDownload);
                handleCheckSuccess(components, isAvailable, isManualDownload, context, deviceVersion);
            }
        };
    }
    /**
     * Splits on isAvailable: an update shows the new version after 500 ms, stores URL and version
     * id and records the check against the new version; no update shows an empty result and
     * records the device's current version.
     */
    private void handleCheckSuccess(VersionCheckResult.Components components, boolean isAvailable, boolean isManualDownload, Context context, String deviceVersion) {
        if (isUiDestroy()) {
            LogUtils.logError(TAG, "onCheckSuccess getUi is null");
            CompressLogger.instance().log(5, 6662, TAG, "onCheckSuccess getUi is null", new Object[0]);
            return;
        }

        // Stops the indicator first so the result replaces the loading state.
        stopProgressTimer();
        if (isAvailable) {
            ThreadUtils.runDelayed(() ->
                    getUi().showDownloadResult(components.getVersion(), true), 500, TimeUnit.MILLISECONDS);

            showErrorMessage(components.getUrl());
            mVersionId = components.getVersionID();
            saveVersionRecord(mDeviceAddress, true, mVersionId);
            // The record key is the address hashed by sha256WithSalt, salted with the device id
            // for that address, not the raw address.
            String deviceMac = CryptoUtils.sha256WithSalt(mDeviceAddress, DeviceIdUtils.getDeviceId(mDeviceAddress));
            VersionUtils.recordVersionCheck(deviceMac, components.getVersion());

            // Retry is disabled while an update is pending and re-enabled only for the
            // manual-download path below.
            getUi().setRetryEnabled(false);

            if (isUiDestroy()) {
                return;
            }

            // For a manual download, the version record is saved and, if the context is an
            // Activity, the upgrade page opens with auto update for the new version and URL.
            if (isManualDownload) {
                getUi().setRetryEnabled(true);
                OtaHelper.saveVersionRecord(components);
                if (context instanceof Activity) {
                    OtaServiceImpl.getInstance().startOtaUpgradePageWithAutoUpdate((Activity)context, mDeviceAddress, mProductId, true,
                            components.getVersion(), mVersionId, components.getUrl(), false);
                }
            }
        } else {
            getUi().showDownloadResult(null, false);
            // 存储检查版本记录
            String deviceMac = CryptoUtils.sha256WithSalt(mDeviceAddress, DeviceIdUtils.getDeviceId(mDeviceAddress));
            VersionUtils.recordVersionCheck(deviceMac, deviceVersion);
        }
    }
    /**
     * As a side effect caches the minimum voice version and the components. Results: no minimum
     * gives false, no language read from the device gives true, a built-in package gives true, an
     * extended language gives false when it can upgrade past the minimum and true otherwise.
     */
    private boolean isPromptLanguageSufficient(VersionCheckEntity versionCheckEntity) {
        mMinVoiceVersion = versionCheckEntity.getOtaFileListEntity().getVoiceNeedMinVersion();
        mComponents = versionCheckEntity.getComponent();
        if (TextUtils.isEmpty(mMinVoiceVersion)) {
            return false;
        }
        LogUtils.logInfo(TAG, "The voice_need_minver field has been configured in the filelist.xml file.");
        CompressLogger.instance().log(3, 6655, TAG,
            "The voice_need_minver field has been configured in the filelist.xml file.", new Object[0]);
        if (mPromptLanguage == null) {	// 如果没有查找到语言包，可能是老的固件，直接升级
            LogUtils.logInfo(TAG, "If no language is found, the firmware may be old and the new version is displayed.");
            CompressLogger.instance().log(3, 6656, TAG,
                "If no language is found, the firmware may be old and the new version is displayed.", new Object[0]);
            return true;
        }
        LogUtils.logInfo(TAG, "The language is found.");
        CompressLogger.instance().log(3, 6657, TAG, "The language is found.", new Object[0]);
        if (mPromptLanguage.isDefaultPackageType()) {
            LogUtils.logInfo(TAG, "Built-in language, just upgrade the firmware, display the new version directly.");
            CompressLogger.instance().log(3, 6658, TAG,
                "Built-in language, just upgrade the firmware, display the new version directly.", new Object[0]);
            return true;
        }
        LogUtils.logInfo(TAG, "extended language, comparing version numbers");
        CompressLogger.instance().log(3, 6659, TAG, "extended language, comparing version numbers", new Object[0]);
        if (mPromptLanguage.isUpgradeAvailable(mMinVoiceVersion)) {
            LogUtils.logInfo(TAG, "Extended language, new version available");
            CompressLogger.instance().log(3, 6660, TAG, "Extended language, new version available", new Object[0]);
            return false;
        } else {
            LogUtils.logInfo(TAG, "Extended language, no new version");
            CompressLogger.instance().log(3, 6661, TAG, "Extended language, no new version", new Object[0]);
            return true;
        }
    }

    /**
     * Stored under mDeviceAddress, so showVersionName must have run first.
     */
    public void insertDeviceInfo(DeviceInfo2 deviceInfo) {
        OtaServiceImpl instance = OtaServiceImpl.getInstance();
        instance.insertDeviceInfo(mDeviceAddress, deviceInfo);
    }

    @Override
    public void setUpgradeEnabled(boolean isAvailable) {
        LogUtils.logDebug(TAG, "-----beginCheck");
        // The counter restarts from 0 on each call; at 20 ms per tick, 100 ticks take about 2
        // seconds.
        mProgress = 0;

        if (!isUiDestroy()) {
            getUi().setPaused(isAvailable);
        }

        mProgressTimer = ThreadUtils.interval(0, () -> {
            LogUtils.logDebug(TAG, "beginCheck:progress = " + mProgress);
            if (!mProgressTimer.isDisposed()) {
                mProgress++;
                if (!isUiDestroy()) {
                    getUi().showState(mProgress);
                }
                // At 100 the counter resets to 0, the view's progress is set to 0 and the timer
                // disposes itself, so the run happens once.
                if (mProgress >= 100) {
                    if (!isUiDestroy()) {
                        mProgress = 0;
                        getUi().showProgress(mProgress);

                        LogUtils.logDebug(TAG, "beginCheck checkEndStatus");
                    }
                    mProgressTimer.dispose();
                    LogUtils.logDebug(TAG, "beginCheck dispose");
                }
            }
        }, 20, TimeUnit.MILLISECONDS);
    }

    /**
     * Can be called more than once: after the first call the timer is null and only the view is
     * reset, with cancel enabled and the indicator at 0.
     */
    public void stopProgressTimer() {
        if (mCheckTimer != null) {
            mCheckTimer.dispose();
            mCheckTimer = null;
        }
        if (isUiDestroy()) {
            return;
        }
        getUi().setCancelEnabled(true);
        getUi().showDownloadError(0);
    }

    /**
     * Disables cancel and shows a value every 20 ms that wraps: after 99 the next tick shows 0, so
     * one pass of 0 to 99 takes about 2 seconds.
     */
    public void startProgressTimer() {
        if (isUiDestroy()) {
            return;
        }
        getUi().setCancelEnabled(false);
        mCheckTimer = ThreadUtils.interval(0, new Runnable() {
            int progress = 0;
            @Override
            public void run() {
                // Ticks that arrive after stopProgressTimer has nulled or disposed the field do
                // nothing.
                if (mCheckTimer == null || mCheckTimer.isDisposed()) {
                    return;
                }
                // A destroyed UI makes the timer dispose itself, since the indicator would have
                // nowhere to show.
                if (isUiDestroy()) {
                    mCheckTimer.dispose();
                    return;
                }
                if (progress >= 100) {
                    progress = 0;
                }
                getUi().showDownloadError(progress++);
            }
        }, 20, TimeUnit.MILLISECONDS);
    }

    /**
     * 将版本信息保存到数据库中
     *
     * @param mac 设备mac地址
     * @param isSuccess 是否成功
     * @param versionId 固件版本号ID
     */
    public void saveVersionRecord(String mac, boolean isSuccess, long versionId) {
        // Updates the row for this mac with the success flag and version id, passing an empty
        // string as the last argument.
        DaoManager.getDeviceInfoDao().updateVersionIdByMac(mac, isSuccess, versionId, "");
    }

    @Override
    public void onCancelUpgradeSuccess() {
        LogUtils.logInfo(TAG, "onCancelUpgradeSuccess");
        CompressLogger.instance().log(3, 6653, TAG, "onCancelUpgradeSuccess", new Object[0]);
    }

    private ConnectionEventListener mDataChannelListener = new OtaDeviceEventListener() {
        @Override
        public void onStateChanged(int state) {
            LogUtils.logInfo(TAG, "onDeviceDataChannelChanged state = %s", state);
            CompressLogger.instance().log(3, 6543, TAG, "onDeviceDataChannelChanged state = %s",
                new Object[] {state});
            if (isUiDestroy()) {
                return;
            }

            // States 0 and 1 disable cancel; 2 and 3 enable it only if isDataChannelReady agrees;
            // other states change nothing.
            switch (state) {
                case 0:
                case 1:
                    getUi().setCancelEnabled(false);
                    break;
                case 2:
                case 3:
                    if (isDataChannelReady(mDeviceAddress)) {
                        getUi().setCancelEnabled(true);
                    } else {
                        LogUtils.logDebug(TAG, "Not ota suitable data channel ready");
                    }
                    break;
                default:
                    break;
            }
        }
    };
}
