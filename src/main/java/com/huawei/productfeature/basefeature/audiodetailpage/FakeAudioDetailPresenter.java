/*
 * Works out which audio device a launch intent refers to and sends the user to the matching detail
 * screen. initData reads the intent extras and fills any missing mac, product, model, sub-model
 * and name from the current-device query, caches and local storage. It then records that device as
 * current. gotoDetailActivity must run after initData, because it dereferences the DeviceMessage
 * that initData creates. It stops early on the privacy check, shows a version dialog in preset
 * mode, and briefly retries until a current mac is known. It then opens DeviceDetailActivity or
 * shows a not-supported dialog.
 */
package com.huawei.productfeature.basefeature.audiodetailpage;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import app.audio.util.DeviceInfoRepository;

import com.huawei.audiodevicekit.audiobluetooth.layer.bluetooth.BluetoothDeviceHelper;
import com.huawei.audiodevicekit.audiodetail.ui.view.DeviceDetailActivity;
import com.huawei.audiodevicekit.bigdata.report2.BigDataReporter2;
import com.huawei.audiodevicekit.devicemanager.config.ProductHelper;
import com.huawei.audiodevicekit.devicerouter.api.CurrentDeviceQuery;
import com.huawei.audiodevicekit.drouter.api.status.StatusQuery;
import com.huawei.audiodevicekit.drouter.service.privacy.PrivacyManager;
import com.huawei.audiodevicekit.drouter.service.privacy.model.PrivacyFeature;
import com.huawei.audiodevicekit.drouter.helper.DRouterHelper;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.kitutils.utils.StringUtils;
import com.huawei.audiodevicekit.lib.versioncheck.dialog.VersionCheckDialogUtils;
import com.huawei.audiodevicekit.lib.versioncheck.config.VersionCheckType;
import com.huawei.audiodevicekit.storage.db.room.entity.DeviceMessage;
import com.huawei.audiodevicekit.storage.db.room.manager.DaoManager;
import com.huawei.audiodevicekit.uikit.parallel.ParallelSupport;
import com.huawei.audiodevicekit.utils.ActivityUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.interaction.ThreadUtils;
import com.huawei.productconnect.devicebus.DeviceConnectSoftBus;
import com.huawei.productconnect.devicecache.DeviceInfoManager;

import java.util.concurrent.TimeUnit;

public class FakeAudioDetailPresenter implements CurrentDeviceQuery {

    private final static String TAG = "FakeAudioDetailPresenter";

    /**
     * Used both to start activities and to host the version-check dialogs.
     */
    private Context context;

    /**
     * Shared device record. initData creates and fills it, then gotoDetailActivity corrects it in
     * place (mac, model id, product id, soft version) before it is passed on.
     */
    private DeviceMessage deviceInfo;

    /**
     * Launch intent, kept so its extras can be forwarded for retention sources.
     */
    private Intent intent;

    /**
     * Launch source read from the from_where extra. It decides both the forwarding path and the
     * reported source, and keeps its previous value when initData gets a null intent.
     */
    private String fromWhere;

    /**
     * Count of delayed retries already scheduled while the current mac was empty. Nothing resets
     * it, so one instance retries at most three times in total.
     */
    private int jumpCount;

    public FakeAudioDetailPresenter(Context context) {
        this.context = context;
    }

    /**
     * Opens the version-check dialog activity with the fake-detail-page type instead of any detail
     * page.
     */
    private void showPresetVersionUpgradeDialog() {
        LogUtils.i(TAG, "showPresetVersionUpgradeDialog");
        CompressLogger.instance().log(3, 2696, TAG, "showPresetVersionUpgradeDialog");
        VersionCheckDialogUtils.startVersionCheckDialogActivity(context, deviceInfo,
                VersionCheckType.FAKE_DETAIL_PAGE, 1);
    }

    /**
     * Returns true when navigation must stop. If the service exists, is agreed and has accepted
     * this model's statement, the result is false. Otherwise it is true only when the service
     * exists and the audio device management feature is enabled. A missing service yields false.
     */
    private boolean checkPrivacyStatement(String modelId) {
        PrivacyManager privacyManager = DRouterHelper.create(PrivacyManager.class, "/aamprivacystatement/service/AamPrivacyStatementApi");
        if (privacyManager != null && privacyManager.isAgreed()) {
            if (privacyManager.isStatementAccepted(modelId)) {
                return false;
            }
        }
        return privacyManager != null && privacyManager.isFeatureEnabled(PrivacyFeature.AUDIO_DEVICE_MANAGEMENT);
    }

    /**
     * An empty or null source is only logged. Any other value is reported as the start-up source
     * event.
     */
    private void reportStartUpSource(String fromFrom) {
        if (TextUtils.isEmpty(fromFrom)) {
            LogUtils.w(TAG, "unknown start up source:%s", fromFrom);
            CompressLogger.instance().log(4, 2699, TAG, "unknown start up source:%s", fromFrom);
            return;
        }
        BigDataReporter2.dotEvent("01401001", fromFrom);
    }

    /**
     * Keeps the version already on deviceInfo and falls back to the stored record for the same mac
     * only when that is empty. The database lookup runs either way, and the result can still be
     * empty or null.
     */
    private String getDeviceSoftVersion() {
        String deviceSoftVersion = deviceInfo.getDeviceSoftVersion();
        DeviceMessage deviceMessage = DaoManager.getInstance().queryDeviceByMac(deviceInfo.getDeviceMac());
        if (TextUtils.isEmpty(deviceSoftVersion) && deviceMessage != null) {
            deviceSoftVersion = deviceMessage.getDeviceSoftVersion();
        }
        LogUtils.i(TAG, "gotoDetailActivity:deviceSoftVersion = %s", deviceSoftVersion);
        CompressLogger.instance().log(3, 2695, TAG, "gotoDetailActivity:deviceSoftVersion = %s", deviceSoftVersion);
        return deviceSoftVersion;
    }

    /**
     * Two launch paths: retention sources reuse a copy of the original intent, and all others get
     * a fresh intent built from deviceInfo. Both report the source after launching.
     */
    private void jumpToDeviceDetail() {
        if (deviceInfo == null) {
            LogUtils.w(TAG, "jumpToAudioDeviceDetail fail: empty device info");
            CompressLogger.instance().log(4, 2697, TAG, "jumpToAudioDeviceDetail fail: empty device info");
            return;
        }
        LogUtils.i(TAG, "jumpToAudioDeviceDetail mac: %s modelId: %s subModelId: %s from: %s",
                BluetoothUtils.convertMac(deviceInfo.getDeviceMac()), deviceInfo.getModelId(), deviceInfo.getSubModelId(), fromWhere);
        CompressLogger.instance().log(3, 2698, TAG, "jumpToAudioDeviceDetail mac: %s modelId: %s subModelId: %s from: %s",
                BluetoothUtils.convertMac(deviceInfo.getDeviceMac()), deviceInfo.getModelId(), deviceInfo.getSubModelId(), fromWhere);

        ParallelSupport.setClickAction(fromWhere);

        // For these sources the original intent and its extras are forwarded to the detail page
        if (ActivityUtils.sourceKeys.contains(fromWhere)) {
            // The copy keeps the original extras and action. The setFlags call below replaces
            // whatever flags it carried, and the deviceId extra is removed before launch.
            Intent retentionIntent = new Intent(intent);
            // Records the device as current again before launching, since gotoDetailActivity may
            // have replaced the mac after initData ran.
            updateCurrentDevice(deviceInfo.getDeviceMac(), deviceInfo.getModelId(), deviceInfo.getSubModelId());
            retentionIntent.removeExtra("deviceId");
            retentionIntent.setClass(context, DeviceDetailActivity.class);
            // NEW_TASK with CLEAR_TASK starts the detail page in a task cleared of its earlier
            // activities.
            retentionIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            ActivityUtils.startActivity(context, retentionIntent);
            reportStartUpSource(fromWhere);
            return;
        }

        Intent deviceIntent = new Intent();
        deviceIntent.setClass(context, DeviceDetailActivity.class);
        // CLEAR_TOP closes the activities above an existing detail page in the task instead of
        // stacking a second copy on top.
        deviceIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        deviceIntent.putExtra("mac", deviceInfo.getDeviceMac());
        deviceIntent.putExtra("productId", deviceInfo.getProductId());
        deviceIntent.putExtra("modelId", deviceInfo.getModelId());
        deviceIntent.putExtra("deviceName", deviceInfo.getDeviceName());
        deviceIntent.putExtra("subModelId", deviceInfo.getSubModelId());
        ActivityUtils.startActivity(context, deviceIntent);
        // With no source, for example when the intent had no from_where extra, the event is
        // reported as fromMoreSettings.
        reportStartUpSource(StringUtils.isEmpty(fromWhere) ? "fromMoreSettings" : fromWhere);
    }

    /**
     * Picks where the user goes after initData: a privacy stop, the preset upgrade dialog, the
     * detail page for supported models, or a not-supported dialog. It can reschedule itself, so
     * one instance may run it up to four times.
     */
    public void gotoDetailActivity() {
        if (checkPrivacyStatement(deviceInfo.getModelId())) {
            return;
        }

        // When the app type service reports enabled, the preset upgrade dialog replaces every
        // later step, including the current device lookup.
        StatusQuery statusQuery = DRouterHelper.create(StatusQuery.class, "/app/service/AppTypeManager");
        boolean isPresetDetailEnable = statusQuery != null && statusQuery.isEnabled();
        if (isPresetDetailEnable) {
            showPresetVersionUpgradeDialog();
            return;
        }

        String currentDeviceMac = getCurrentDeviceMac();
        // Retry a few times while the current device is not known yet
        if (TextUtils.isEmpty(currentDeviceMac) && jumpCount < 3) {
            // Allows up to three delayed re-runs 50 ms apart. Attempts one to three see an empty
            // mac and reschedule, and the fourth goes on even if the mac is still empty, giving
            // about 150 ms of waiting.
            ThreadUtils.schedule(this::gotoDetailActivity, 50L, TimeUnit.MILLISECONDS);
            jumpCount++;
            LogUtils.i(TAG, "gotoDetailActivity JumpCount = %s", jumpCount);
            CompressLogger.instance().log(3, 2691, TAG, "gotoDetailActivity JumpCount = %s", jumpCount);
            return;
        }

        // The current device mac overrides the mac initData resolved, even when it is still empty
        // after the retries.
        deviceInfo.setDeviceMac(currentDeviceMac);
        LogUtils.i(TAG, "gotoDetailActivity:currentDeviceMac = %s", BluetoothUtils.convertMac(currentDeviceMac));
        CompressLogger.instance().log(3, 2692, TAG, "gotoDetailActivity:currentDeviceMac = %s",
                BluetoothUtils.convertMac(currentDeviceMac));

        // The model id from initData wins. Only when it is empty is the model id taken from the
        // soft bus for the current mac and stored back.
        String deviceMatchId = deviceInfo.getModelId();
        if (TextUtils.isEmpty(deviceMatchId)) {
            deviceMatchId = DeviceConnectSoftBus.getInstance().getModelId(currentDeviceMac);
            LogUtils.i(TAG, "gotoDetailActivity:modelId = %s", deviceMatchId);
            CompressLogger.instance().log(3, 2693, TAG, "gotoDetailActivity:modelId = %s", deviceMatchId);
            deviceInfo.setModelId(deviceMatchId);
        }
        boolean isAudioDeviceSupport = ProductHelper.isDeviceSupported(deviceMatchId);
        LogUtils.i(TAG, "gotoDetailActivity:isSupportDevice = %s", isAudioDeviceSupport);
        CompressLogger.instance().log(3, 2694, TAG, "gotoDetailActivity:isSupportDevice = %s", isAudioDeviceSupport);
        if (isAudioDeviceSupport) {
            String productId = deviceInfo.getProductId();
            // Only a missing product id is derived from the model id; a product id that came with
            // the intent is kept.
            deviceInfo.setProductId(TextUtils.isEmpty(productId) ? DeviceInfoRepository.getInstance().getProductId(deviceMatchId) : productId);

            jumpToDeviceDetail();
        } else {
            // The soft version is refreshed before the not-supported dialog, so the dialog can get
            // a value even when the intent carried none.
            deviceInfo.setDeviceSoftVersion(getDeviceSoftVersion());
            VersionCheckDialogUtils.onDeviceNotSupportShowDialog(context, deviceInfo);
        }
    }

    /**
     * Builds deviceInfo from the intent, falling back field by field when a value is missing.
     * deviceInfo is created once and overwritten on later calls.
     */
    public void initData(Intent intent) {
        if (deviceInfo == null) {
            deviceInfo = new DeviceMessage();
        }
        this.intent = intent;
        String deviceMac;
        String productId;
        String modelId;
        String subModelId;
        String deviceSoftVersion;
        String deviceName;
        if (intent != null) {
            deviceMac = intent.getStringExtra("mac");
            productId = intent.getStringExtra("productId");
            modelId = intent.getStringExtra("modelId");
            deviceName = intent.getStringExtra("deviceName");
            subModelId = intent.getStringExtra("subModelId");
            deviceSoftVersion = intent.getStringExtra("device_soft_version");
            fromWhere = intent.getStringExtra("from_where");
        } else {
            // A null intent leaves every field empty, so all the fallbacks below run.
            deviceMac = "";
            productId = "";
            modelId = "";
            deviceName = "";
            subModelId = "";
            deviceSoftVersion = "";
        }
        // A mac that fails the format check is replaced by the current device's mac.
        if (!BluetoothUtils.checkMac(deviceMac)) {
            deviceMac = getCurrentDeviceMac();
        }
        // The product id fallback comes first because the model id fallback below is derived from
        // it.
        if (StringUtils.isEmpty(productId)) {
            productId = getCurrentDeviceProductId();
        }
        if (StringUtils.isEmpty(modelId)) {
            modelId = DeviceInfoManager.getModelIdFromProductId(productId);
        }
        // Later sources overwrite earlier ones, so the Bluetooth name wins, then the stored
        // record's name, then the product name for the model id. For example, a stored name A and
        // a Bluetooth name B give B.
        if (StringUtils.isEmpty(deviceName)) {
            deviceName = ProductHelper.getDeviceName(modelId);
            DeviceMessage deviceMessage = DaoManager.getInstance().queryDeviceByMac(deviceMac);
            if (deviceMessage != null) {
                deviceName = deviceMessage.getDeviceName();
            }
            String bluetoothName = BluetoothDeviceHelper.getDeviceName(deviceMac);
            deviceName = TextUtils.isEmpty(bluetoothName) ? deviceName : bluetoothName;
        }
        if (StringUtils.isEmpty(subModelId)) {
            // The sub-model cache for this mac is tried first, then the current device query.
            subModelId = DeviceInfoManager.getCachedSubModelId(deviceMac);
            subModelId = TextUtils.isEmpty(subModelId) ? getCurrentDeviceSubModelId() : subModelId;
        }
        LogUtils.i(TAG, "initData modelId %s productId %s", modelId, productId);
        CompressLogger.instance().log(3, 2690, TAG, "initData modelId %s productId %s", modelId, productId);
        deviceInfo.setDeviceMac(deviceMac);
        deviceInfo.setProductId(productId);
        deviceInfo.setModelId(modelId);
        deviceInfo.setSubModelId(subModelId);
        deviceInfo.setDeviceName(deviceName);
        // The soft version is stored exactly as the intent gave it, with no fallback here.
        // getDeviceSoftVersion fills it later on the not-supported path.
        deviceInfo.setDeviceSoftVersion(deviceSoftVersion);
        // Passes the resolved mac, model and sub-model to updateCurrentDevice before any
        // navigation happens.
        updateCurrentDevice(deviceMac, modelId, subModelId);
    }
}
