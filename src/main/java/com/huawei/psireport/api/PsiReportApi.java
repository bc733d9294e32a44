/*
 * Sends a per-device PSI report to a cloud service about once a day, gated by a timestamp stored
 * per MAC in DiskCache. A connection event from DeviceConnectSoftBus checks that timestamp. If no
 * report was recorded, or the day of the last one has ended, the earbuds are asked for their
 * silent-upgrade switch over the MBB protocol. Either way, a JSON body is then built from device
 * info and host system data and posted to a URL resolved through GrsManager. Only an HTTP 200
 * stores a new timestamp, so failures are retried on a later connection. Unbonding a device clears
 * its timestamp. init must run first to register the listeners.
 */
package com.huawei.psireport.api;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.audio.util.BaseUtils;
import app.audio.util.NumberParser;
import app.audio.util.SecretUtils;
import app.cache.DiskCache;

import com.huawei.audiodevicekit.audiobluetooth.callback.ResultCallback;
import com.huawei.audiodevicekit.drouter.helper.DRouterHelper;
import com.huawei.audiodevicekit.drouter.service.privacy.PrivacyManager;
import com.huawei.audiodevicekit.grs.GrsManager;
import com.huawei.audiodevicekit.grs.config.GrsService;
import com.huawei.audiodevicekit.grs.config.GrsUrlKey;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.kitutils.utils.DateUtils;
import com.huawei.audiodevicekit.kitutils.utils.GsonUtils;
import com.huawei.audiodevicekit.net.http.HttpClient;
import com.huawei.audiodevicekit.net.model.ota.PsiReportEntity;
import com.huawei.audiodevicekit.net.model.ota.RequestRules;
import com.huawei.audiodevicekit.storage.VersionUtils;
import com.huawei.audiodevicekit.system.SystemUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.productconnect.bean.FeatureConfig;
import com.huawei.productconnect.bean.IDeviceConnectListener;
import com.huawei.productconnect.mbbapi.MbbProtocolApi;
import com.huawei.productconnect.bluetooth.events.BondListener;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.DeviceInfo;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.ota.OtaSilentSwitch;
import com.huawei.productconnect.devicebus.DeviceConnectSoftBus;

import okhttp3.Response;

import java.io.IOException;
import java.util.Locale;

/**
 * 耳机psi上报
 *
 */
public class PsiReportApi implements IDeviceConnectListener, BondListener.BondCallback {
    private static final String TAG = "PSIReportApi";

    /**
     * The singleton keeps the application context from BaseUtils. The field is volatile so that
     * the double-checked locking in getInstance publishes a fully constructed object.
     */
    @SuppressLint("StaticFieldLeak")
    private static volatile PsiReportApi instance;
    private Context appContext;

    private PsiReportApi() {
        appContext = BaseUtils.getInstance().getContext();
    }

    public static PsiReportApi getInstance() {
        if (instance == null) {
            synchronized (PsiReportApi.class) {
                if (instance == null) {
                    instance = new PsiReportApi();
                }
            }
        }
        return instance;
    }

    /**
     * Both registrations use TAG as their key: the connection listener drives reporting, and the
     * bond callback clears the cache.
     */
    public void init() {
        LogUtils.logInfo(TAG, "api init");
        CompressLogger.instance().log(3, 3463, TAG, "api init");
        DeviceConnectSoftBus.getInstance().registerListener(TAG, this);
        BondListener.getInstance().addBondCallback(TAG, this);
    }

    /**
     * Only the connection listener is removed here. The bond callback added in init stays
     * registered, so onBondNone can still fire.
     */
    public void destroy() {
        LogUtils.logInfo(TAG, "api destroy");
        CompressLogger.instance().log(3, 3464, TAG, "api destroy");
        DeviceConnectSoftBus.getInstance().unregisterListener(TAG);
    }

    /**
     * Returns "" when GRS has no root URL, and reportPsi then aborts. A root "R" gives
     * "R/smartAccessory/v2/".
     */
    private String getRequestUrl() {
        String requestUrl = GrsManager.getInstance().getGrsUrl(GrsService.HOTA_SERVICE, GrsUrlKey.ROOT_KEY);
        if (TextUtils.isEmpty(requestUrl)) {
            LogUtils.logError(TAG, "getRequestUrl is null");
            CompressLogger.instance().log(5, 3474, TAG, "getRequestUrl is null");
            return "";
        }
        return requestUrl + "/smartAccessory/v2/";
    }

    /**
     * The key is the MAC with a fixed suffix appended, so each device has its own timestamp.
     */
    private String getPsiCacheKey(String mac) {
        return mac + "PSI_REPORT";
    }

    @Override
    public void refreshFeatureConfig(FeatureConfig data) {
    }

    @Override
    public void onDevBtConnected(String mac, String deviceSn) {
    }

    @Override
    public void onDevConnected(String mac, DeviceInfo deviceInfo) {
        LogUtils.logInfo(TAG, "onDevConnected mac: %s", BluetoothUtils.convertMac(mac));
        CompressLogger.instance().log(3, 3465, TAG, "onDevConnected mac: %s", BluetoothUtils.convertMac(mac));
        // Every connection runs the daily check; there is no other trigger.
        checkReportTime(mac, deviceInfo);
    }

    @Override
    public void onDevDisConnected(String mac, String deviceSn) {
    }

    @Override
    public void onBondNone(String mac) {
        LogUtils.logWarning(TAG, "remove psi time cache: %s", BluetoothUtils.convertMac(mac));
        CompressLogger.instance().log(4, 3466, TAG, "remove psi time cache: %s", BluetoothUtils.convertMac(mac));
        // Dropping the timestamp means the next connection after re-pairing reports right away.
        DiskCache.getDefault(appContext).remove(getPsiCacheKey(mac));
    }

    private void checkReportTime(String mac, DeviceInfo deviceInfo) {
        LogUtils.logInfo(TAG, "checkReportTime mac: %s", BluetoothUtils.convertMac(mac));
        CompressLogger.instance().log(3, 3467, TAG, "checkReportTime mac: %s", BluetoothUtils.convertMac(mac));
        if (!BluetoothUtils.checkMac(mac)) {
            LogUtils.logError(TAG, "mac error!");
            CompressLogger.instance().log(5, 3468, TAG, "mac error!");
            return;
        }
        String psiCacheValueStr = DiskCache.getDefault(appContext).getString(getPsiCacheKey(mac));
        // An absent or empty cache value counts as 0, meaning never reported.
        long psiCacheValue = TextUtils.isEmpty(psiCacheValueStr) ? 0 : NumberParser.parseLongOrDefault(psiCacheValueStr);
        // The cutoff is the last instant of the day of the last report. After a report at 10:00, a
        // connection at 23:00 the same day is skipped, and one after midnight proceeds.
        long lastTimeOfDay = DateUtils.getLastTimestampOfDay(psiCacheValue);
        long curTime = System.currentTimeMillis();
        LogUtils.logInfo(TAG, "lastReportTime: %s lastTimeOfDay: %s curTime: %s", DateUtils.timestampToString(
                psiCacheValue), DateUtils.timestampToString(lastTimeOfDay), DateUtils.timestampToString(curTime));
        CompressLogger.instance().log(3, 3469, TAG, "lastReportTime: %s lastTimeOfDay: %s curTime: %s",
                DateUtils.timestampToString(psiCacheValue), DateUtils.timestampToString(lastTimeOfDay),
                DateUtils.timestampToString(curTime));
        if (psiCacheValue == 0 || curTime > lastTimeOfDay) {
            requestSilentUpgradeSwitch(mac, deviceInfo);
        } else {
            LogUtils.logWarning(TAG, "%s has been reported today!", BluetoothUtils.convertMac(mac));
            CompressLogger.instance().log(4, 3470, TAG, "%s has been reported today!", BluetoothUtils.convertMac(mac));
        }
    }

    private void requestSilentUpgradeSwitch(String mac, DeviceInfo deviceInfo) {
        LogUtils.logDebug(TAG, "getSilentUpgradeSwitchFromBuds");
        // A second check using Android's stricter format test, which expects uppercase hex pairs
        // separated by colons, runs before the device is contacted.
        if (!BluetoothAdapter.checkBluetoothAddress(mac)) {
            LogUtils.logError(TAG, "Invalid mac address");
            CompressLogger.instance().log(5, 3471, TAG, "Invalid mac address");
            return;
        }
        // The call is asynchronous and both outcomes go on to report. A failure passes null, which
        // leaves the silent-upgrade field empty in extraInfo.
        MbbProtocolApi.getInstance().getSilentUpgradeSwitch(mac, new ResultCallback<OtaSilentSwitch>() {
            @Override
            public void onSuccess(OtaSilentSwitch result) {
                boolean supportSilentUpgrade = result.isSupportSilentUpgrade();
                LogUtils.logInfo(TAG, "checkSilentUpgradeSwitch success result: %s", supportSilentUpgrade);
                CompressLogger.instance().log(3, 3475, TAG, "checkSilentUpgradeSwitch success result: %s",
                        supportSilentUpgrade);
                reportPsi(mac, deviceInfo, supportSilentUpgrade);
            }

            @Override
            public void onFailed(int errorCode) {
                LogUtils.logWarning(TAG, "checkSilentUpgradeSwitch failed: %s", errorCode);
                CompressLogger.instance().log(4, 3476, TAG, "checkSilentUpgradeSwitch failed: %s", errorCode);
                reportPsi(mac, deviceInfo, null);
            }
        });
    }

    @SuppressLint("HardwareIds")
    private void reportPsi(final String mac, DeviceInfo deviceInfo, Boolean supportSilentUpgrade) {
        LogUtils.logInfo(TAG, "start report psi: %s", BluetoothUtils.convertMac(mac));
        CompressLogger.instance().log(3, 3472, TAG, "start report psi: %s", BluetoothUtils.convertMac(mac));
        // The body is built and logged before the URL check, so an empty URL still costs that work
        // but sends nothing.
        PsiReportEntity rules = buildRules(mac, deviceInfo, supportSilentUpgrade);
        RequestRules<PsiReportEntity> body = new RequestRules<>();
        body.setRules(rules);
        LogUtils.logInfo(TAG, "psi rules: %s", rules);
        CompressLogger.instance().log(3, 3473, TAG, "psi rules: %s", rules);
        String jsonBody = GsonUtils.objToJson(body);
        String requestUrl = getRequestUrl();
        if (TextUtils.isEmpty(requestUrl)) {
            return;
        }
        String psiRequestUrl = requestUrl + "Check.action?latest=true&defenceHijack=true";
        // postJson answers through the callbacks below. Nothing is cached until a response
        // arrives, so two connections close together can both pass the daily check.
        HttpClient.getInstance(BaseUtils.getInstance().getContext()).postJson(psiRequestUrl, jsonBody,
                new HttpClient.ResultCallback() {
                    @Override
                    public void onFailure(IOException ex) {
                        LogUtils.logError(TAG, "%s : report psi fail: %s", BluetoothUtils.convertMac(mac),
                                ex.getMessage());
                        CompressLogger.instance().log(5, 3479, TAG, "%s : report psi fail: %s",
                                BluetoothUtils.convertMac(mac), ex.getMessage());
                    }

                    @Override
                    public void onResult(Response result) {
                        int code = result.code();
                        LogUtils.logInfo(TAG, "psi response code: %s", code);
                        CompressLogger.instance().log(3, 3477, TAG, "psi response code: %s", code);
                        // Only 200 records success. Other codes are logged and retried on a later
                        // connection, and the stored time is the moment the response arrived.
                        if (code == 200) {
                            LogUtils.logInfo(TAG, "report psi success! put psi cache: %s", BluetoothUtils.convertMac(mac));
                            CompressLogger.instance().log(3, 3478, TAG, "report psi success! put psi cache: %s",
                                    BluetoothUtils.convertMac(mac));
                            DiskCache.getDefault(appContext).putString(getPsiCacheKey(mac),
                                    String.valueOf(System.currentTimeMillis()));
                        }
                    }
                });
    }

    @NonNull
    private PsiReportEntity buildRules(String mac, DeviceInfo deviceInfo, Boolean supportSilentUpgrade) {
        PsiReportEntity rules = new PsiReportEntity();
        rules.setDeviceName("Huawei" + deviceInfo.getDeviceNetModel());
        String deviceSn = deviceInfo.getDeviceSn();
        rules.setDeviceId(deviceSn);
        rules.setPackageType("full");
        rules.setFirmware(deviceInfo.getDeviceSoftVersion());
        rules.setOs(SystemUtils.getSystemVersionName());
        rules.setUdid(SystemUtils.getUdid());
        // These defaults (-1 and false) are sent when the privacy service cannot be created
        // through DRouter.
        int pendingVersion = -1;
        boolean updateNeeded = false;
        PrivacyManager privacyManager = DRouterHelper.create(PrivacyManager.class,
                "/aamprivacystatement/service/AamPrivacyStatementApi");
        if (privacyManager != null) {
            pendingVersion = privacyManager.getPendingVersion();
            updateNeeded = privacyManager.isUpdateNeeded();
        }
        // extraInfo is set only for a valid MAC; otherwise the field is left unset.
        if (BluetoothUtils.checkMac(mac)) {
            // Serial plus the MAC without colons, uppercased, is sent only as a SHA-256 hex
            // digest. For example, serial "ab12" with MAC "11:22:33:44:55:66" gives
            // "AB12112233445566" before hashing, and a null serial becomes the text "null".
            String deviceCard = (deviceSn + mac.replace(":", "")).toUpperCase(Locale.ROOT);
            // Ten pipe-joined fields in fixed positions: experience flag, silent-upgrade support
            // (empty when null), constant 1, manufacturer, model, card hash, empty, app version,
            // pending privacy version and update-needed flag.
            String extraInfo = SystemUtils.isUserExperienceInvolved(appContext)
                    + "|" + (supportSilentUpgrade == null ? "" : supportSilentUpgrade)
                    + "|" + 1
                    + "|" + SystemUtils.getBuildManufacturer()
                    + "|" + SystemUtils.getDeviceModel()
                    + "|" + SecretUtils.sha256Hex(deviceCard)
                    + "|" + ""
                    + "|" + VersionUtils.getCurrentVersion()
                    + "|" + pendingVersion
                    + "|" + updateNeeded;
            rules.setExtraInfo(extraInfo);
        }
        return rules;
    }
}
