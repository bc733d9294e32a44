/*
 * Serves a settings-menu host through two entry points: handleMethodCall answers synchronous
 * string-keyed requests with a result Bundle, and dispatchMenuAction forwards "refreshMenus" and
 * "click" actions whose replies go through a Messenger. Most requests first pass
 * checkAndBindDevice, which reads the Bluetooth MAC from the nested "menuParameter" bundle, stores
 * it in the shared macAddress field and pushes it to CurrentDeviceApi. The support check and the
 * menu load leave the model id and settings version in fields, and registerCallback later uses
 * them to attach OperationManager, the notify listener and reporting for that MAC. Calls therefore
 * depend on order: refresh and click act on whatever device an earlier request bound, and
 * unRegisterCallback clears the MAC. One shared instance is created through a holder class.
 */
package com.huawei.emuisettingmenu.config;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.os.Messenger;
import android.os.Parcelable;
import android.text.TextUtils;

import app.audio.util.BaseUtils;
import app.audio.util.DeviceInfoRepository;
import app.audio.util.SecretUtils;
import app.cache.DiskCache;
import app.cache.PreferenceUtils;
import app.executor.TaskExecutorHolder;
import app.audio.util.report.cost.CostReporter;

import com.huawei.audiodevicekit.audiobluetooth.layer.bluetooth.IConnectManager;
import com.huawei.audiodevicekit.audiobluetooth.callback.PacketReceiver;
import com.huawei.audiodevicekit.audiobluetooth.callback.ResultCallback;
import com.huawei.audiodevicekit.audiobluetooth.frame.ReceiveDataEvent;
import com.huawei.audiodevicekit.bigdata.report2.BigDataReporter2;
import com.huawei.audiodevicekit.devicemanager.config.ProductHelper;
import com.huawei.audiodevicekit.devicerouter.api.CurrentDeviceApi;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.observer.ObservableUtils;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.lib.versioncheck.config.VersionCheckType;
import com.huawei.audiodevicekit.lib.versioncheck.manager.VersionCheckManager;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.hearing.base.constant.HearingSupportManager;
import com.huawei.hearing.core.state.HearingStateManager;
import com.huawei.libresource.observable.ResourceObservable;
import com.huawei.libresource.model.RequestType;
import com.huawei.libresource.observable.task.BaseResourceRequest;
import com.huawei.productconnect.mbbapi.MbbProtocolApi;
import com.huawei.productconnect.audio.AudioOperationManager;
import com.huawei.productconnect.audio.device.AudioDevice;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.DeviceInfo;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.hearing.HearingSwitchGetBean;
import com.huawei.productconnect.devicebus.DeviceConnectSoftBus;
import com.huawei.productconnect.devicecache.DeviceInfoManager;

import java.util.HashSet;
import java.util.Set;

/**
 * Handles setting menu method calls
 */
public class MethodFactory {
    private static final String TAG = "MethodFactory";
    /**
     * Set by init; it stays null until init runs, and it is later handed to the plugin device API
     * and the menu config loader.
     */
    private Context appContext;
    /**
     * Overwritten by every request that passes checkAndBindDevice and reset to "" by
     * unRegisterCallback. Later refresh and click actions read whatever value is left here.
     */
    private volatile String macAddress;
    /**
     * Written by checkSupportedDevice. getMenus falls back to it for the product id, and
     * initNecessities uses it for the support check.
     */
    private volatile String modelId;
    /**
     * Filled by getMenus or, when still empty, from the "SETTINGS_MENU_VERSION" preference in
     * initNecessities; passed to OperationManager on attach and refresh.
     */
    private volatile String settingsVersion;
    /**
     * Registered per MAC under the key "METHOD_FACTORY". Only packets whose command equals 43 are
     * passed on to OperationManager.onEqData, and all others are dropped.
     */
    private final PacketReceiver deviceListener = new PacketReceiver() {
        @Override
        public void onPacket(ReceiveDataEvent event) {
            if (event.getCommand() == 43) {
                OperationManager.getInstance().onEqData(event);
            }
        }
    };

    private MethodFactory() {
    }

    public static MethodFactory getInstance() {
        return Holder.instance;
    }

    /**
     * Keeping the application context means the singleton does not hold on to the caller's
     * component context.
     */
    public void init(Context context) {
        appContext = context.getApplicationContext();
    }

    /**
     * The method must not be null, because a switch on a null String throws NullPointerException.
     * Unknown method names are silently ignored.
     */
    public void dispatchMenuAction(String method, Bundle parameters, int maxTime, Messenger messenger) {
        switch (method) {
            case "refreshMenus":
                refreshMenus(messenger);
                break;
            case "click":
                handleMenuClick(parameters, maxTime, messenger);
                break;
            default:
                break;
        }
    }

    /**
     * A null method name, like any unknown one, returns the caller's Bundle unchanged, so the
     * caller cannot tell "unsupported" from a real answer by type alone.
     */
    public Bundle handleMethodCall(String method, Bundle parameter) {
        if (method == null) {
            return parameter;
        }
        Bundle result = null;
        switch (method) {
            case "checkIfSupport":
                result = checkSupportedDevice(parameter);
                // This begin call is paired with the end call in getMenus under the same "result"
                // key, so the cost span runs from the support check to the menu load.
                CostReporter.getInstance().begin(result, "result");
                break;
            case "getMenus":
                result = getMenus(parameter);
                CostReporter.getInstance().end(result, "result", "ok");
                break;
            case "registerCallback":
                result = registerCallback(parameter);
                break;
            case "unRegisterCallback":
                result = unRegisterCallback(parameter);
                break;
            case "checkIsHwHeadphones":
                result = getMacFromBundle(parameter);
                break;
            case "checkHearingOptimization":
                result = getHearingOptimization();
                break;
            default:
                result = parameter;
                break;
        }

        return result;
    }

    /**
     * 获取听力优化开关状态
     */
    private Bundle getHearingOptimization() {
        Bundle bundle = new Bundle();
        AudioDevice audioDevice = AudioOperationManager.getInstance().getCurrentDevice();
        // A value of -1 means no switch state has been stored yet, and it is also what the caller
        // receives in that case.
        int status = PreferenceUtils.get("hearing_switch_open", -1);
        // This default model id is returned whenever there is no current device of type 8.
        String modelId = "type-c";
        // 仅类型为 8 的设备读取听力开关
        if (audioDevice != null && audioDevice.getDeviceType() == 8) {
            String mac = audioDevice.getDeviceAddress();
            modelId = resolveModelId(mac);
            // The request is asynchronous, so this call still returns -1. For example, the first
            // call returns -1 and starts the request; once onSuccess stores an open state of 1,
            // the next call returns 1 and sends no new request.
            if (status == -1) {
                requestHearingSwitchState(mac);
            }
            LogUtils.logDebug(TAG, "checkHearingOptimization: mac = " + BluetoothUtils.convertMac(mac));
        } else {
            LogUtils.logDebug(TAG, "device == null ");
        }

        bundle.putInt("status", status);

        LogUtils.logDebug(TAG, "status = " + status);
        bundle.putString("modelId", modelId);
        return bundle;
    }

    /**
     * 设备支持检查
     */
    private Bundle checkSupportedDevice(Bundle parameter) {
        Bundle bundle = new Bundle();

        // Without a valid MAC the answer is false, and nothing is bound.
        if (parameter == null || !checkAndBindDevice(parameter)) {
            bundle.putBoolean("result", false);
            return bundle;
        }

        // 是否已保存，从数据中读取
        if (Plugin.get(CurrentDeviceApi.class).isDeviceReady(macAddress, appContext)) {
            Object[] savedArgs = new Object[0];
            LogUtils.i(TAG, "Saved device, read info from database", savedArgs);
            CompressLogger.instance().log(3, 1584, TAG, "Saved device, read info from database", savedArgs);
            String modelId = Plugin.get(CurrentDeviceApi.class).getModelId();
            Object[] modelArgs = {modelId};
            LogUtils.i(TAG, "read modelId = %s", modelArgs);
            CompressLogger.instance().log(3, 1585, TAG, "read modelId = %s", modelArgs);
            if (DeviceInfoRepository.getInstance().isSupportMenu(modelId)) {
                // The local modelId shadows the field, so the field has to be written through
                // this.
                this.modelId = modelId;
                bundle.putBoolean("result", true);
                return bundle;
            }
        }

        // 新的设备，重新查询
        modelId = resolveModelId(macAddress);

        DeviceInfo deviceInfo = DeviceConnectSoftBus.getInstance().queryDeviceInfo(macAddress);
        // When the soft-bus record has no model, the MAC and the resolved model are written into
        // the returned DeviceInfo. The next call then prefers that model and only asks
        // IConnectManager if it is still empty.
        if (TextUtils.isEmpty(deviceInfo.getDeviceModel())) {
            LogUtils.logDebug(TAG, "update mModelId:" + modelId);
            deviceInfo.setDeviceBtMac(macAddress);
            deviceInfo.setDeviceModel(modelId);
        }
        Plugin.get(CurrentDeviceApi.class).updateCurrentDevice(macAddress,
                TextUtils.isEmpty(deviceInfo.getDeviceModel()) ? IConnectManager.getInstance().getModelId(macAddress) : deviceInfo.getDeviceModel(),
                deviceInfo.getDeviceSubModelHexadecimal());
        // setSupport2 is only set on this full-lookup path, not on the fast path above.
        if (DeviceInfoRepository.getInstance().isSupportMenu(modelId)) {
            Plugin.get(CurrentDeviceApi.class).setSupport2(true);
            bundle.putBoolean("result", true);
            return bundle;
        }

        bundle.putBoolean("result", false);
        return bundle;
    }

    /**
     * 检查 menuParameter 中的 mac 是否为华为耳机
     * @param parameter 参数
     */
    private Bundle getMacFromBundle(Bundle parameter) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("result", isHwHeadphones(getMacFromBundleRaw(parameter)));
        return bundle;
    }

    /**
     * Only positive answers are cached, as SHA-256 hex of the MAC, so the raw MAC is not written
     * to the disk cache. A cached MAC returns true at once; an uncached one is looked up through
     * the soft bus and then IConnectManager, and a negative result is recomputed on every call.
     */
    private Boolean isHwHeadphones(String mac) {
        if (!BluetoothUtils.checkMac(mac)) {
            return false;
        }
        // A missing cache file yields null, which is replaced by an empty set so that the first
        // positive result creates the cache.
        Set<String> cache = DiskCache.getObject("checkIsHwHeadphones", Set.class, BaseUtils.getInstance().getContext());
        if (cache == null) {
            cache = new HashSet<>();
        }
        LogUtils.logDebug(TAG, "checkIsHwHeadphonesCache.size()=" + cache.size());
        if (!cache.contains(SecretUtils.sha256Hex(mac))) {
            String modelId = DeviceConnectSoftBus.getInstance().getModelId(mac);
            modelId = TextUtils.isEmpty(modelId) ? IConnectManager.getInstance().getModelId(mac) : modelId;
            if (!DeviceInfoRepository.getInstance().isHwHeadPhones(modelId)) {
                return false;
            }
            cache.add(SecretUtils.sha256Hex(mac));
            DiskCache.putObject("checkIsHwHeadphones", cache, BaseUtils.getInstance().getContext());
        }
        return true;
    }

    /**
     * 注册回调
     */
    private Bundle registerCallback(Bundle parameter) {
        // The caller receives "failed" either when there is no valid MAC or when "callback" is not
        // a Message. A Message is Parcelable, so it can be sent across processes inside the
        // Bundle.
        Bundle bundle = new Bundle();
        if (parameter == null || !checkAndBindDevice(parameter)) {
            bundle.putString("result", "failed");
            return bundle;
        }
        Parcelable parcelable = parameter.getParcelable("callback");
        if (!(parcelable instanceof Message)) {
            bundle.putString("result", "failed");
            return bundle;
        }

        // OperationManager is attached for this MAC and version before the callback is stored
        // against that MAC.
        initNecessities();
        Message msg = (Message) parcelable;
        OperationManager.getInstance().putCallback(macAddress, msg);
        bundle.putString("result", "ok");
        return bundle;
    }

    /**
     * 解绑回调
     */
    private Bundle unRegisterCallback(Bundle parameter) {
        Bundle bundle = new Bundle();
        // cleanupDevice runs before the MAC is cleared because it needs macAddress to remove the
        // callback and the listener. Invalid input returns an empty Bundle with no "result" key.
        if (parameter != null && checkAndBindDevice(parameter)) {
            cleanupDevice();
            bundle.putString("result", "ok");
            macAddress = "";
        }
        return bundle;
    }

    /**
     * 获取菜单项
     */
    private Bundle getMenus(Bundle parameter) {
        Bundle bundle = new Bundle();
        if (parameter == null || !checkAndBindDevice(parameter)) {
            bundle.putString("result", "failed");
            return bundle;
        }
        // Bundle.getInt returns 0 when "version" is absent, so settingsVersion becomes "0" in that
        // case. A version of 3 becomes "3" and is persisted.
        int version = parameter.getInt("version");
        settingsVersion = version + "";
        if (TextUtils.isEmpty(settingsVersion) || "null".equals(settingsVersion)) {
            settingsVersion = PreferenceUtils.get("SETTINGS_MENU_VERSION", "0");
            if ("0".equals(settingsVersion)) {
                settingsVersion = "1";
            }
        }
        PreferenceUtils.put("SETTINGS_MENU_VERSION", settingsVersion);
        String productId = Plugin.get(CurrentDeviceApi.class).getProductId();

        LogUtils.logDebug(TAG, "ProductId: " + productId + " version: " + settingsVersion);

        // When the plugin has no product id, the one derived from the model id left by
        // checkSupportedDevice is used. This makes the menu load depend on an earlier support
        // check.
        if (TextUtils.isEmpty(productId)) {
            productId = DeviceInfoRepository.getInstance().getProductId(modelId);
            LogUtils.logDebug(TAG, "convert ProductId: " + productId + " version: " + settingsVersion);
        }

        String menuInfo = "";
        if (TextUtils.isEmpty(productId)) {
            bundle.putString("result", "failed");
        } else {
            // The menu JSON is loaded for this product id and version and returned under
            // "menuInfo".
            menuInfo = new MenuConfigLoader(appContext).loadMenuJson(productId, settingsVersion);
            bundle.putString("result", "ok");
            bundle.putString("menuInfo", menuInfo);
        }
        // On failure this logs the empty string.
        LogUtils.logDebug(TAG, menuInfo);
        return bundle;
    }

    /**
     * Four sources are tried in order: DeviceInfoManager, IConnectManager, the soft bus, and
     * OperationManager's synchronous getter. Each one is consulted only if the previous result is
     * empty, and each attempt is logged with the converted MAC. The result can still be empty if
     * every source fails.
     */
    private String resolveModelId(String mac) {
        String modelId = DeviceInfoManager.getDeviceModel(mac);
        Object[] btDevExArgs = {BluetoothUtils.convertMac(mac), modelId};
        LogUtils.i(TAG, "%s BtDevEx get:%s", btDevExArgs);
        CompressLogger.instance().log(3, 1586, TAG, "%s BtDevEx get:%s", btDevExArgs);
        if (TextUtils.isEmpty(modelId)) {
            modelId = IConnectManager.getInstance().getModelId(mac);
            Object[] iConnectArgs = {BluetoothUtils.convertMac(mac), modelId};
            LogUtils.i(TAG, "%s IConnect get:%s", iConnectArgs);
            CompressLogger.instance().log(3, 1587, TAG, "%s IConnect get:%s", iConnectArgs);
        }
        if (TextUtils.isEmpty(modelId)) {
            modelId = DeviceConnectSoftBus.getInstance().getModelId(mac);
            Object[] softBusArgs = {BluetoothUtils.convertMac(mac), modelId};
            LogUtils.i(TAG, "%s SoftBus get:%s", softBusArgs);
            CompressLogger.instance().log(3, 1588, TAG, "%s SoftBus get:%s", softBusArgs);
        }
        if (TextUtils.isEmpty(modelId)) {
            modelId = OperationManager.getInstance().getModelIdSync();
            Object[] operationArgs = {BluetoothUtils.convertMac(mac), modelId};
            LogUtils.i(TAG, "%s OperationMgr get:%s", operationArgs);
            CompressLogger.instance().log(3, 1589, TAG, "%s OperationMgr get:%s", operationArgs);
        }
        return modelId;
    }


    private void initDataReport() {
        // The lookup is asynchronous. The big-data event fires only when a non-null DeviceInfo
        // arrives, and failures are ignored.
        DeviceInfoManager.getDeviceInfoByMac(macAddress, new DeviceInfoManager.DeviceInfoCallback() {
            @Override
            public void onSuccess(DeviceInfo deviceInfo) {
                if (deviceInfo == null) {
                    Object[] logArgs = new Object[0];
                    LogUtils.e(TAG, "initDataReportUtil deviceInfo null", logArgs);
                    CompressLogger.instance().log(5, 1635, TAG, "initDataReportUtil deviceInfo null", logArgs);
                    return;
                }
                BigDataReporter2.dotEvent("oper_key", "01303000");
            }

            @Override
            public void onFailure() {
                // do nothing
            }
        });
    }

    /**
     * This sets up everything a registered callback needs for the bound MAC. It queues the
     * resource check, falls back to the stored version (default "1") when none was set by
     * getMenus, attaches OperationManager, resets and registers the notify listener, starts
     * reporting, initialises the plugin, and announces the top device.
     */
    private void initNecessities() {
        checkAppResource();
        if (TextUtils.isEmpty(settingsVersion)) {
            settingsVersion = PreferenceUtils.get("SETTINGS_MENU_VERSION", "1");
        }
        OperationManager.getInstance().attach(macAddress, settingsVersion);
        // Any page listener under the same key is unregistered before the notify listener is
        // registered for this MAC.
        MbbProtocolApi.getInstance().unregisterPageListener(macAddress, "METHOD_FACTORY");
        MbbProtocolApi.getInstance().registerNotifyListener(macAddress, "METHOD_FACTORY", deviceListener);
        initDataReport();
        Plugin.get(CurrentDeviceApi.class).init(appContext);
        // 通知顶部设备变更
        ObservableUtils.getInstance().postTopDeviceChange(macAddress);
        boolean isSupportDevice = ProductHelper.isDeviceSupported(modelId);
        Object[] logArgs = {modelId, isSupportDevice};
        LogUtils.i(TAG, "initNecessities mModelId = %s--isSupportDevice = %s", logArgs);
        CompressLogger.instance()
                .log(3, 1590, TAG, "initNecessities mModelId = %s--isSupportDevice = %s", logArgs);
        // A version check task is started only when ProductHelper does not support the current
        // model id.
        if (!isSupportDevice) {
            VersionCheckManager.getInstance().triggerVersionCheckTask(macAddress, VersionCheckType.METHOD_FACTORY);
        }
    }

    private void checkAppResource() {
        // This runs on the shared executor, so registerCallback does not wait on it. The request
        // passes the current time in milliseconds, the product id and the product id with "_res"
        // appended, and it is not forced.
        TaskExecutorHolder.getInstance().execute(() -> {
            BaseResourceRequest appRequest = new BaseResourceRequest(System.currentTimeMillis(),
                    Plugin.get(CurrentDeviceApi.class).getProductId(), Plugin.get(CurrentDeviceApi.class).getProductId() + "_res",
                    RequestType.APP_RESOURCE_CHECK);
            appRequest.setForced(false);
            ResourceObservable.getInstance().addRequestTask(appRequest);
        });
    }

    /**
     * No MAC validation happens here; it uses macAddress and settingsVersion as left by earlier
     * calls and registers the listener again before the refresh.
     */
    private void refreshMenus(Messenger messenger) {
        MbbProtocolApi.getInstance().registerNotifyListener(macAddress, "METHOD_FACTORY", deviceListener);
        OperationManager.getInstance().refreshPage(Plugin.get(CurrentDeviceApi.class).getProductId(), settingsVersion, messenger);
    }

    private void handleMenuClick(Bundle parameter, int maxTime, Messenger messenger) {
        // An empty macAddress here would mean checkAndBindDevice stored nothing, so the click is
        // dropped without a reply.
        if (parameter == null || !checkAndBindDevice(parameter) || TextUtils.isEmpty(macAddress)) {
            return;
        }
        String key = parameter.getString("MenuKey", "");
        String subKey = parameter.getString("MenuKey2", "");
        LogUtils.logDebug(TAG, "menuKey = " + key + ",menuKey2 = " + subKey);
        // A click needs a "MenuKey"; "MenuKey2" is optional and is passed on as "" when absent.
        if (!TextUtils.isEmpty(key)) {
            OperationManager.getInstance().onSettingClick(key, subKey, maxTime, messenger);
        }
    }

    /**
     * This has side effects on each successful call: it replaces the shared MAC and updates the
     * plugin's current device. The checkIsHwHeadphones path reads the MAC directly and does not
     * bind.
     */
    private boolean checkAndBindDevice(Bundle parameter) {
        String mac = getMacFromBundleRaw(parameter);
        if (TextUtils.isEmpty(mac) || !BluetoothUtils.checkMac(mac)) {
            return false;
        }
        macAddress = mac;
        Plugin.get(CurrentDeviceApi.class).setCurrentMac(macAddress);
        DeviceInfo deviceInfo = DeviceConnectSoftBus.getInstance().queryDeviceInfo(macAddress);
        Plugin.get(CurrentDeviceApi.class).updateCurrentDevice(macAddress,
                TextUtils.isEmpty(deviceInfo.getDeviceModel()) ? IConnectManager.getInstance().getModelId(macAddress) : deviceInfo.getDeviceModel(),
                deviceInfo.getDeviceSubModelHexadecimal());
        return true;
    }

    /**
     * This returns "" when "menuParameter" or its "mac" key is missing. Callers check the result
     * with TextUtils.isEmpty and BluetoothUtils.checkMac, which also covers a null stored value.
     */
    private String getMacFromBundleRaw(Bundle parameter) {
        String mac = "";
        if (parameter != null && parameter.containsKey("menuParameter")) {
            Bundle menuParameter = parameter.getBundle("menuParameter");
            if (menuParameter != null && menuParameter.containsKey("mac")) {
                mac = menuParameter.getString("mac");
            }
        }
        return mac;
    }

    /**
     * Removes the stored callback, detaches OperationManager and unregisters the listener, all
     * keyed by the current macAddress.
     */
    private void cleanupDevice() {
        OperationManager.getInstance().removeCallback(macAddress);
        OperationManager.getInstance().leave();
        MbbProtocolApi.getInstance().unregisterPageListener(macAddress, "METHOD_FACTORY");
    }

    private void requestHearingSwitchState(String mac) {
        MbbProtocolApi.getInstance().getHearingSwitch(mac, new ResultCallback<HearingSwitchGetBean>() {
            @Override
            public void onSuccess(HearingSwitchGetBean hearingSwitchGetBean) {
                // Storing the open state in preferences stops getHearingOptimization from sending
                // further requests.
                HearingSupportManager.getInstance().putHearingSwitch(mac, hearingSwitchGetBean);
                HearingStateManager.getInstance().refresh();
                PreferenceUtils.put("hearing_switch_open", hearingSwitchGetBean.getOpenState());
                LogUtils.logDebug(TAG, "put hearing_switch_open :" + hearingSwitchGetBean.getOpenState());
            }

            @Override
            public void onFailed(int errorCode) {
                Object[] logArgs = {errorCode};
                LogUtils.w(TAG, "put hearing_switch_open fail%s", logArgs);
                CompressLogger.instance().log(4, 1658, TAG, "put hearing_switch_open fail%s", logArgs);
            }
        });
    }

    /**
     * The instance is created the first time getInstance touches this holder class.
     */
    private static class Holder {
        static MethodFactory instance = new MethodFactory();
    }
}
