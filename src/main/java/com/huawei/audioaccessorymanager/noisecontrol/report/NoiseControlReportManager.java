/*
 * Turns a headset's noise-control payload into a cloud config record and uploads it later, when
 * the wear callback reports state 0. reportNoiseControlStatus checks that the model supports the
 * feature and that the privacy switch is on. For command 0x2A with both sides' levels at 1,
 * buildConfigUploadBean parses the payload, maps mode and level through fillConfigItems and stores
 * the result in a concurrent map keyed by MAC. init must run first: it starts the handler thread
 * and registers the wear callback once, and the callback then does the privacy, region and map
 * checks on that thread before calling ConfigCloud.configUpload.
 */
package com.huawei.audioaccessorymanager.noisecontrol.report;

import android.os.Handler;
import android.os.HandlerThread;

import c.d.g.locale.LocaleUtil;
import app.audio.util.BaseUtils;

import com.huawei.audioaccessorymanager.audiocloud.noise.ConfigCloud;
import com.huawei.audioaccessorymanager.audiocloud.noise.bean.ConfigUploadBean;
import com.huawei.audioaccessorymanager.audiocloud.noise.bean.ConfigUploadBody;
import com.huawei.audioaccessorymanager.privacystatement.utils.PrivacyStatementUtils;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.kitutils.utils.GsonUtils;
import com.huawei.audiodevicekit.system.SystemUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.drouter.api.headset2.HeadsetApi;
import com.huawei.audiodevicekit.drouter.helper.DRouterHelper;
import com.huawei.productconnect.devicebus.FeatureConfigManager;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.ANCMode2DInfo;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.DeviceInfo;
import com.huawei.productconnect.protocol.response.MbbMessageCodec;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * NoiseControlReportManager
 *
 */
public class NoiseControlReportManager {

    /**
     * Volatile so the double-checked locking in getInstance never hands another thread a partly
     * built instance.
     */
    private static volatile NoiseControlReportManager instance;

    /**
     * Bound to handlerThread's looper by startHandlerThread; until then it is null, and the wear
     * callback drops every event.
     */
    private Handler handler;

    private HandlerThread handlerThread;

    /**
     * Holds the latest upload bean per MAC address. It is written on the caller's thread of
     * reportNoiseControlStatus and read on the handler thread, so it is a concurrent map. A newer
     * report for the same address replaces the older one, and nothing in this class removes
     * entries.
     */
    private final ConcurrentHashMap<String, ConfigUploadBean> configUploadBeans = new ConcurrentHashMap<>();

    /**
     * Makes registerWearDetectionListener run only on the first init, however often init is
     * called.
     */
    private final AtomicBoolean initialized = new AtomicBoolean(false);

    /**
     * Checked both when a bean is built and again at upload time, so turning the switch off after
     * a bean is stored still blocks the upload.
     */
    private boolean isPrivacyAccepted() {
        return PrivacyStatementUtils.isPrivacyStatementSwitchOn();
    }

    /**
     * The answer comes from the public feature config for this model id and is written to both
     * loggers before it is returned.
     */
    private boolean isNoiseConfigReportSupported(String modelId) {
        boolean isSupportNoiseConfigReport = FeatureConfigManager.getInstance()
                .isPublicConfigSupported("noise_config_report", modelId);
        LogUtils.logInfo("NoiseControlReportManager-checkReportNoiseConfigSupport",
                "isSupportNoiseConfigReport: %s", isSupportNoiseConfigReport);
        CompressLogger.instance().log(3, 3949, "NoiseControlReportManager-checkReportNoiseConfigSupport",
                "isSupportNoiseConfigReport: %s", isSupportNoiseConfigReport);
        return isSupportNoiseConfigReport;
    }

    public static NoiseControlReportManager getInstance() {
        if (instance == null) {
            synchronized (NoiseControlReportManager.class) {
                if (instance == null) {
                    instance = new NoiseControlReportManager();
                }
            }
        }
        return instance;
    }

    /**
     * Either condition alone blocks the upload: an overseas locale, or HarmonyOs without the
     * HarmonyOs brand.
     */
    private boolean isOverseaOrEmui12() {
        boolean isOversea = LocaleUtil.isOversea(BaseUtils.getInstance().getContext());
        boolean isEMUI12 = SystemUtils.isHarmonyOs() && !SystemUtils.isHarmonyOsBrand();
        LogUtils.logDebug("NoiseControlReportManager", "isOversea: " + isOversea + " isEMUI12： " + isEMUI12);
        return isOversea || isEMUI12;
    }

    /**
     * If the route lookup returns null, no callback is registered and no upload can ever happen.
     */
    private void registerWearDetectionListener() {
        HeadsetApi wearDetectionApi = DRouterHelper.create(HeadsetApi.class, "/wearsetting/service/WearApi");
        if (wearDetectionApi == null) {
            return;
        }

        wearDetectionApi.setValueCallback((address, state) -> {
            // The callback can fire before startHandlerThread has created the handler; such events
            // are ignored.
            if (handler == null) {
                return;
            }
            // The privacy, region and map checks and the cloud call run on the handler thread, not
            // on the callback's thread.
            handler.post(() -> {
                LogUtils.logInfo("NoiseControlReportManager", "onWearDetectionChange, state: %s", state);
                CompressLogger.instance().log(3, 3950, "NoiseControlReportManager",
                        "onWearDetectionChange, state: %s", state);
                // Only state 0 leads to an upload; every other state only logs.
                if (state != 0) {
                    return;
                }
                if (!isPrivacyAccepted()) {
                    LogUtils.logWarning("NoiseControlReportManager", "reject privacy statement for noise control report.");
                    CompressLogger.instance().log(4, 3951, "NoiseControlReportManager",
                            "reject privacy statement for noise control report.");
                    return;
                }
                if (isOverseaOrEmui12()) {
                    LogUtils.logWarning("NoiseControlReportManager", "NoiseControlReportManager no need to report to cloud because of oversea! ");
                    CompressLogger.instance().log(4, 3952, "NoiseControlReportManager",
                            "NoiseControlReportManager no need to report to cloud because of oversea! ");
                    return;
                }
                // The bean is missing when no report was built for this address, for example
                // because one side's level was not 1 when buildConfigUploadBean ran.
                ConfigUploadBean configUploadBean = configUploadBeans.get(address);
                if (configUploadBean == null) {
                    LogUtils.logWarning("NoiseControlReportManager", "cancel wear double devices, configUploadBean: %s", configUploadBean);
                    CompressLogger.instance().log(4, 3953, "NoiseControlReportManager",
                            "cancel wear double devices, configUploadBean: %s", configUploadBean);
                    return;
                }
                LogUtils.logDebug("NoiseControlReportManager-onWearDetectionChange", "notify noise config read output= "
                        + BluetoothUtils.convertMac(address));
                ConfigUploadBody configUploadBody = new ConfigUploadBody();
                // The body always carries a one-item list holding just this device's bean.
                configUploadBody.setData(Collections.singletonList(configUploadBean));
                ConfigCloud.configUpload(address, configUploadBean.getModelId(), configUploadBody);
            });
        });
    }

    /**
     * Builds and stores the bean but does not upload it; the upload waits for the wear callback.
     */
    private void buildConfigUploadBean(String mac, DeviceInfo deviceInfo, byte[] data, String modelId) {
        HeadsetApi headsetApi = DRouterHelper.create(HeadsetApi.class, "/wearsetting/service/WearApi");
        if (headsetApi == null) {
            return;
        }
        // Sides 1 and 2 are read separately, and any level other than 1 counts as 0. For example,
        // right 1 and left 0 returns without storing anything, so any earlier bean for this MAC
        // stays in place.
        int rightWearState = headsetApi.getLevel(mac, 1) == 1 ? 1 : 0;
        int leftWearState = headsetApi.getLevel(mac, 2) == 1 ? 1 : 0;
        if (rightWearState == 0 || leftWearState == 0) {
            LogUtils.logInfo("NoiseControlReportManager", "getWearStateSide modelId: %s", modelId);
            CompressLogger.instance().log(3, 3945, "NoiseControlReportManager", "getWearStateSide modelId: %s", modelId);
            return;
        }
        ANCMode2DInfo ancMode2DInfo = MbbMessageCodec.parseANCMode2DInfo(data);
        ConfigUploadBean configUploadBean = new ConfigUploadBean();
        configUploadBean.setFeatureId("NOISE_CONTROL");
        configUploadBean.setFeatureVersion("202207");
        configUploadBean.setModelId(deviceInfo.getDeviceModel());
        // A null serial is stored as an empty string rather than null.
        configUploadBean.setHeadsetId(deviceInfo.getDeviceSn() == null ? "" : deviceInfo.getDeviceSn());
        ConfigUploadBean.ConfigItem configItem = new ConfigUploadBean.ConfigItem();
        ConfigUploadBean.ConfigItem configLevelItem = new ConfigUploadBean.ConfigItem();
        configItem.setKey("noiseControl");
        // "level" is only a starting key; fillConfigItems always replaces it with a mode-specific
        // key.
        configLevelItem.setKey("level");
        fillConfigItems(ancMode2DInfo, configItem, configLevelItem);
        // The mode item always comes first in the list, followed by the level item.
        List<ConfigUploadBean.ConfigItem> configItemList = new ArrayList<>();
        configItemList.add(configItem);
        configItemList.add(configLevelItem);
        ConfigUploadBean.FeatureConfig featureConfig = new ConfigUploadBean.FeatureConfig();
        featureConfig.setConfigItemList(configItemList);
        configUploadBean.setHeadsetConfigs(featureConfig);
        LogUtils.logDebug("NoiseControlReportManager-reportNoiseControlStatus", "notify noise config write input= "
                + BluetoothUtils.convertMac(mac));
        configUploadBeans.put(mac, configUploadBean);
    }

    // Maps the ANC mode and its level to the mode and level config values.
    private void fillConfigItems(ANCMode2DInfo ancMode2DInfo, ConfigUploadBean.ConfigItem configItem,
                                 ConfigUploadBean.ConfigItem configLevelItem) {
        // Element 0 is the mode and element 1 the level; element 1 is read only for modes 1 and 2.
        // For example, [1, 3] gives noiseControl=1 and noiseControl.1.level=3, [2, 5] gives
        // noiseControl=2 and noiseControl.2.level=1 plus a log entry, and [4, 1] gives mode 0 and
        // level 0.
        int[] noiseModeArray = ancMode2DInfo.getANCMode2DInfo();
        if (noiseModeArray[0] == 0X01) {
            configLevelItem.setKey("noiseControl.1.level");
            configItem.setValue("1");
            switch (noiseModeArray[1]) {
                case 0:
                    configLevelItem.setValue("0");
                    break;
                case 1:
                    configLevelItem.setValue("1");
                    break;
                case 2:
                    configLevelItem.setValue("2");
                    break;
                case 3:
                    configLevelItem.setValue("3");
                    break;
                // A mode-1 level outside 0..3 is reported as 0 and logged.
                default:
                    configLevelItem.setValue("0");
                    LogUtils.logInfo("NoiseControlReportManager", " onNotify mode == %s, level == %s",
                            noiseModeArray[0], noiseModeArray[1]);
                    CompressLogger.instance().log(3, 3946, "NoiseControlReportManager",
                            " onNotify mode == %s, level == %s", noiseModeArray[0], noiseModeArray[1]);
                    break;
            }
        } else if (noiseModeArray[0] == 0X02) {
            configLevelItem.setKey("noiseControl.2.level");
            configItem.setValue("2");
            switch (noiseModeArray[1]) {
                case 1:
                    configLevelItem.setValue("1");
                    break;
                case 2:
                    configLevelItem.setValue("2");
                    break;
                // Mode 2 accepts only levels 1 and 2; anything else, including 0, falls back to 1.
                default:
                    configLevelItem.setValue("1");
                    LogUtils.logInfo("NoiseControlReportManager", " onNotify mode == %s, level == %s",
                            noiseModeArray[0], noiseModeArray[1]);
                    CompressLogger.instance().log(3, 3947, "NoiseControlReportManager",
                            " onNotify mode == %s, level == %s", noiseModeArray[0], noiseModeArray[1]);
                    break;
            }
        } else {
            // Any mode other than 1 or 2 is reported as mode 0 with level 0, and the whole parsed
            // info is logged as JSON.
            configLevelItem.setKey("noiseControl.0.level");
            configItem.setValue("0");
            configLevelItem.setValue("0");
            Object[] logArgs = {GsonUtils.objToJson(ancMode2DInfo)};
            LogUtils.logInfo("NoiseControlReportManager", " onNotify:  %s", logArgs);
            CompressLogger.instance().log(3, 3948, "NoiseControlReportManager", " onNotify:  %s", logArgs);
        }
    }

    /**
     * release
     */
    public void release() {
        // Removes pending work and quits the thread but leaves both fields set and initialized
        // true. A later init therefore starts a new thread and handler without registering again,
        // and the existing callback uses the new handler because it reads the field on each event.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (handlerThread != null) {
            handlerThread.quit();
        }
    }

    /**
     * init
     */
    public void init() {
        LogUtils.logInfo("NoiseControlReportManager", "reportNoiseControlStatus init! ");
        CompressLogger.instance().log(3, 3941, "NoiseControlReportManager", "reportNoiseControlStatus init! ");
        // The thread is started before the one-time registration, so the handler already exists
        // when the callback is registered.
        startHandlerThread();
        if (initialized.compareAndSet(false, true)) {
            registerWearDetectionListener();
        }
    }

    /**
     * reportNoiseControlStatus
     *
     * @param mac device mac address
     * @param deviceInfo connected device info
     * @param command received command id
     * @param data received payload
     */
    public void reportNoiseControlStatus(String mac, DeviceInfo deviceInfo, byte command, byte[] data) {
        // A null deviceInfo is ignored before anything is logged.
        if (deviceInfo == null) {
            return;
        }
        String modelId = deviceInfo.getDeviceModel();
        LogUtils.logInfo("NoiseControlReportManager", "reportNoiseControlStatus modelId: %s", modelId);
        CompressLogger.instance().log(3, 3942, "NoiseControlReportManager", "reportNoiseControlStatus modelId: %s",
                modelId);
        // Feature support is checked before privacy, and both must pass.
        if (!isNoiseConfigReportSupported(modelId)) {
            LogUtils.logWarning("NoiseControlReportManager", "unSupport noise control report");
            CompressLogger.instance().log(4, 3943, "NoiseControlReportManager", "unSupport noise control report");
            return;
        }
        if (!isPrivacyAccepted()) {
            LogUtils.logWarning("NoiseControlReportManager", "disagree privacy statement for noise control report.");
            CompressLogger.instance().log(4, 3944, "NoiseControlReportManager",
                    "disagree privacy statement for noise control report.");
            return;
        }

        // Payloads for any other command are ignored here.
        if (command == (byte) 0x2A) {
            buildConfigUploadBean(mac, deviceInfo, data, modelId);
        }
    }

    /**
     * getLooper waits until the new thread has prepared its looper and returns null only if the
     * thread is not alive; in that case the handler field keeps its old value.
     */
    public void startHandlerThread() {
        handlerThread = new HandlerThread("NoiseControlReportManager");
        handlerThread.start();
        if (handlerThread.getLooper() != null) {
            handler = new Handler(handlerThread.getLooper());
        }
    }
}
