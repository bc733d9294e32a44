/*
 * Resolves the cloud-side device ID for a Bluetooth MAC address and keeps the local device table
 * in line with the cloud device list. addDevice starts one lookup at a time, guarded by
 * syncRunning; callers that arrive while a lookup runs only register a callback keyed by their
 * context string, and they get the shared result. A lookup checks the account login, then the
 * region, then a cached MAC-to-ID map, then the cloud list, retrying with growing delays.
 * notifySuccess and notifyFailure end the run and send the outcome to every registered callback. A
 * matched cloud entry also updates or inserts the local database row in the background.
 */
package com.huawei.audioaccessorymanager.cloudsync;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.huawei.audioaccessorymanager.datarouter.UserAdapterForDataRouter;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.DeviceInfo2;
import com.huawei.audiodevicekit.datarouter.base.DataRouterComponent;
import com.huawei.audiodevicekit.datarouter.base.manager.user.UserInfo;
import com.huawei.audiodevicekit.datarouter.namespace.User;
import com.huawei.audiodevicekit.devicecenter.util.SyncUtils;
import com.huawei.audiodevicekit.devicecloud.DeviceListFetcher;
import com.huawei.audiodevicekit.devicecloud.entity.ResponseDeviceBean;
import com.huawei.audiodevicekit.devicemanager.bean.ConfigBean;
import com.huawei.audiodevicekit.devicemanager.cloud.CloudDeviceProvider;
import com.huawei.audiodevicekit.devicemanager.cloud.DeviceCloudManager;
import com.huawei.audiodevicekit.devicemanager.config.ConfigManager;
import com.huawei.audiodevicekit.devicemanager.config.ProductHelper;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.net.callback.ResultCallback;
import com.huawei.audiodevicekit.storage.db.room.entity.DeviceMessage;
import com.huawei.audiodevicekit.storage.db.room.manager.DaoManager;
import com.huawei.audiodevicekit.utils.BackgroundExecutor;
import com.huawei.audiodevicekit.utils.DeviceIdUtils;
import com.huawei.audiodevicekit.utils.LocaleUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.ProductConfig2;
import com.huawei.audiodevicekit.utils.interaction.ThreadUtils;
import com.huawei.productconnect.thirdparty.DeviceIdHelper;

import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * synchronize device to cloud
 */
public class DeviceCloudSynchronizer implements CloudDeviceProvider.DeviceCloudGateway {

    private static final String TAG = "DeviceCloudSynchronizerAAM";

    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully built object.
     */
    private static volatile DeviceCloudSynchronizer instance;

    private final ConfigManager configManager = ConfigManager.getInstance();

    /**
     * True from addDevice until notifySuccess or notifyFailure runs; while it is set, further
     * addDevice calls just join the running lookup.
     */
    private volatile AtomicBoolean syncRunning = new AtomicBoolean(false);

    /**
     * Callbacks keyed by the caller's context string, so a second registration from the same
     * context replaces the first; entries are removed through onFailure(key), not by the notify
     * methods.
     */
    private Map<String, ResultCallback<String>> deviceIdCallbacks = new ConcurrentHashMap<>();

    /**
     * Number of retries made in the current lookup; addDevice resets it to zero and
     * retryGetDeviceId caps it at three.
     */
    private int retryCount = 0;

    private DeviceCloudSynchronizer() {
    }

    /**
     * The running flag is cleared before the callbacks run, so a callback that starts a new
     * addDevice is not turned away as already running.
     */
    private void notifySuccess(String deviceId) {
        syncRunning.set(false);
        for (Map.Entry<String, ResultCallback<String>> entry : deviceIdCallbacks.entrySet()) {
            entry.getValue().onSuccess(deviceId);
        }
    }

    private void notifyFailure(String error) {
        syncRunning.set(false);
        for (Map.Entry<String, ResultCallback<String>> entry : deviceIdCallbacks.entrySet()) {
            entry.getValue().onFail(error);
        }
    }

    /**
     * Aligns the local database row for one cloud device: a missing row leads to an insert, but
     * only for supported products, and an existing row is updated only when the cloud brings
     * something new. Records with null info, an invalid MAC or no product ID are skipped.
     */
    private void checkCloudDeviceInfo(DeviceInfo2 deviceInfo) {
        if (deviceInfo == null) {
            return;
        }

        String mac = deviceInfo.getDeviceBtMac();
        if (!BluetoothUtils.checkMac(mac)) {
            return;
        }
        if (TextUtils.isEmpty(deviceInfo.getDeviceProductId())) {
            return;
        }
        LogUtils.logDebug(TAG, "checkCloudDeviceInfo:" + BluetoothUtils.convertMac(mac));
        DeviceMessage deviceMessage = DaoManager.getDeviceMessageDao().queryByMac(mac);
        if (deviceMessage == null) {
            LogUtils.logDebug(TAG, "deviceMessage is null, insertDb!");
            boolean isSupport = ProductHelper.isDeviceSupported(deviceInfo.getDeviceProductId());
            if (isSupport) {
                // The config loads asynchronously; the insert happens in its callback so that the
                // battery flags can be read from the loaded config.
                configManager.loadConfig(deviceInfo.getDeviceProductId(), configBean -> {
                    insertDeviceRecord(deviceInfo, configBean);
                });
            }
        } else {
            LogUtils.logDebug(TAG, "Update deviceId and deviceName!");
            String deviceName = deviceInfo.getDeviceName();
            String deviceId = deviceInfo.getDeviceId();
            // Example: a stored name that is empty and a cloud name of "Buds" gives true; equal
            // stored and cloud IDs with a stored name already present give false, and nothing is
            // written. When true, both the ID and the name are copied from the cloud record.
            boolean isAuto = (!TextUtils.isEmpty(deviceName) && TextUtils.isEmpty(deviceMessage.getDeviceName()))
                    || (!TextUtils.isEmpty(deviceId) && !deviceId.equals(deviceMessage.getDevId()));
            if (isAuto) {
                deviceMessage.setDevId(deviceInfo.getDeviceId());
                deviceMessage.setDeviceName(deviceInfo.getDeviceName());
                DaoManager.getDeviceMessageDao().update(deviceMessage);
            }
        }
    }

    /**
     * Always returns true after logging, so the checks in queryDeviceId and getDeviceList never
     * stop a lookup on their own.
     */
    private boolean isSupportDeviceCloud() {
        LogUtils.logInfo(TAG, "is support device cloud");
        CompressLogger.instance().log(3, 7865, TAG, "is support device cloud");
        return true;
    }

    /**
     * Entry point of each attempt and of every retry, so the login state is checked again each
     * time. When the user is logged out, a login listener is subscribed to resume the lookup
     * later, the region falls back to the mobile country code or "CN", and the current run ends
     * with hw_account_unlogin.
     */
    private void fetchDeviceIdAfterLogin(Context context, ResultCallback<String> resultCallback, String macAddress) {
        LogUtils.logInfo(TAG, "get deviceId count = %s", retryCount);
        CompressLogger.instance().log(3, 7862, TAG, "get deviceId count = %s", retryCount);
        boolean isLogin = Plugin.get(DataRouterComponent.class, UserAdapterForDataRouter.class).getLoginStatus();
        LogUtils.logInfo(TAG, "HW Account is login :%s", isLogin);
        CompressLogger.instance().log(3, 7863, TAG, "HW Account is login :%s", isLogin);
        if (!isLogin) {
            User.Event.Listener.Login.subscribe(TAG, unit -> {
                LogUtils.logInfo(TAG, "HW account has login!");
                CompressLogger.instance().log(3, 7873, TAG, "HW account has login!");
                queryDeviceId(context, resultCallback, macAddress);
            });

            String region = LocaleUtils.getMccCountryCode(context);
            if (TextUtils.isEmpty(region)) {
                region = "CN";
            }
            ProductConfig2.getInstance().setRegion(region);
            notifyFailure("hw_account_unlogin");
            return;
        }
        queryDeviceId(context, resultCallback, macAddress);
    }

    /**
     * Runs on the background executor and registers the callback again under the context key. The
     * region is taken from the logged-in user's country. An overseas context ends the run with
     * Oversea_not_support, and an ID already held in the MAC map ends it with success without
     * contacting the cloud.
     */
    private void queryDeviceId(Context context, ResultCallback<String> resultCallback, String macAddress) {
        BackgroundExecutor.getInstance().execute(() -> {
            registerDeviceIdChangedCallback(context.toString(), resultCallback);

            UserInfo userInfo = Plugin.get(DataRouterComponent.class, UserAdapterForDataRouter.class).getLoginUser();
            if (userInfo != null) {
                LogUtils.logDebug(TAG, "countryCode = " + userInfo.getCountryCode());
                ProductConfig2.getInstance().setRegion(userInfo.getCountryCode());
            }

            if (!isSupportDeviceCloud() || LocaleUtils.isOversea(context)) {
                LogUtils.logInfo(TAG, "Oversea not support!");
                CompressLogger.instance().log(3, 7871, TAG, "Oversea not support!");
                notifyFailure("Oversea_not_support");
                // Here onFailure is only the unregister step: it removes this context's callback
                // after the result has been delivered.
                onFailure(context.toString());
                return;
            }

            String deviceId = DeviceIdHelper.getInstance().getDeviceId(macAddress);
            if (!TextUtils.isEmpty(deviceId)) {
                LogUtils.logInfo(TAG, "success get deviceId form map");
                CompressLogger.instance().log(3, 7872, TAG, "success get deviceId form map");
                notifySuccess(deviceId);
                onFailure(context.toString());
                return;
            }

            fetchDeviceIdFromCloud(context, resultCallback, macAddress);
        });
    }

    /**
     * Looks for the requested MAC in the cloud list using an exact string match. On a hit, the ID
     * is stored in the MAC map so later lookups stop before the cloud, the database row is checked
     * on the background executor, and every waiting callback is told. A miss or a failed request
     * goes to retryGetDeviceId.
     */
    private void fetchDeviceIdFromCloud(Context context, ResultCallback<String> resultCallback, String macAddress) {
        getDeviceList(new ResultCallback<List<DeviceInfo2>>() {
            @Override
            public void onSuccess(List<DeviceInfo2> deviceInfoList) {
                boolean isGetDeviceId = false;
                for (DeviceInfo2 deviceInfo : deviceInfoList) {
                    String mac = deviceInfo.getDeviceBtMac();
                    if (TextUtils.equals(mac, macAddress)) {
                        LogUtils.logInfo(TAG, "success get deviceId:%s", DeviceIdUtils.mask(deviceInfo.getDeviceId()));
                        CompressLogger.instance().log(3, 7874, TAG, "success get deviceId:%s", DeviceIdUtils.mask(deviceInfo.getDeviceId()));
                        DeviceIdHelper.getInstance().setDeviceId(mac, deviceInfo.getDeviceId());
                        BackgroundExecutor.getInstance().execute(() -> checkCloudDeviceInfo(deviceInfo));
                        notifySuccess(deviceInfo.getDeviceId());
                        onFailure(context.toString());
                        isGetDeviceId = true;
                        break;
                    }
                }
                if (!isGetDeviceId) {
                    retryGetDeviceId(context, resultCallback, macAddress);
                }
            }

            @Override
            public void onFail(String error) {
                LogUtils.logInfo(TAG, "get deviceId fail!");
                CompressLogger.instance().log(3, 7875, TAG, "get deviceId fail!");
                retryGetDeviceId(context, resultCallback, macAddress);
            }
        });
    }

    /**
     * get instance
     *
     * @return instance
     */
    public static DeviceCloudSynchronizer getInstance() {
        if (instance == null) {
            synchronized (DeviceCloudSynchronizer.class) {
                if (instance == null) {
                    instance = new DeviceCloudSynchronizer();
                }
            }
        }
        return instance;
    }

    /**
     * Builds the database record through SyncUtils with two feature flags read from the battery
     * config: double-ear support and box support. Both flags stay false when the config or its
     * battery section is missing, and the record is passed with isCreate false.
     */
    private void insertDeviceRecord(DeviceInfo2 deviceInfo, ConfigBean configBean) {
        if (!BluetoothUtils.checkMac(deviceInfo.getDeviceBtMac())) {
            return;
        }
        LogUtils.logDebug(TAG, "insertDb");
        boolean isSupportDoubleTwsFlag = false;
        boolean isSupportMoreFunctionsFlag = false;
        if (configBean != null && configBean.getBattery() != null) {
            isSupportDoubleTwsFlag = configBean.getBattery().isSupportDoubleEar();
            isSupportMoreFunctionsFlag = configBean.getBattery().isSupportBox();
        }
        boolean isCreate = false;

        SyncUtils.syncDeviceInfo(deviceInfo, isSupportDoubleTwsFlag, isSupportMoreFunctionsFlag, isCreate);
    }

    /**
     * Retries through fetchDeviceIdAfterLogin after a delay of retryCount seconds. Example: the
     * first miss sets the count to 1 and waits 1000 ms, then come 2000 ms and 3000 ms; a fourth
     * miss finds the count at 3 and ends the run with not_on_the_cloud, so one lookup makes at
     * most four attempts.
     */
    private void retryGetDeviceId(Context context, ResultCallback<String> resultCallback, String macAddress) {
        if (retryCount < 3) {
            ++retryCount;
            ThreadUtils.schedule(() -> fetchDeviceIdAfterLogin(context, resultCallback, macAddress), retryCount * 1000L, TimeUnit.MILLISECONDS);
        } else {
            notifyFailure("not_on_the_cloud");
            onFailure(context.toString());
        }
    }

    /**
     * Removes the callback registered under key; an empty key is ignored, and an unknown key
     * leaves the map unchanged.
     */
    @Override
    public void onFailure(String key) {
        if (TextUtils.isEmpty(key)) {
            return;
        }

        LogUtils.logDebug(TAG, "unregisterDeviceIdChangeCallback:" + key);
        deviceIdCallbacks.remove(key);
    }

    @Override
    public void deleteDevice(Context context, @NonNull String mac, ResultCallback<String> resultCallback) {
        if (TextUtils.isEmpty(mac)) {
            return;
        }
        // An empty MAC returns without ever calling the callback; other requests go straight to
        // DeviceCloudManager.
        DeviceCloudManager.getInstance().deleteDevice(mac, resultCallback, true);
    }

    @Override
    public void addDevice(Context context, @NonNull DeviceInfo2 deviceInfo, ResultCallback<String> resultCallback) {
        // A null context returns without registering anything, since the context string serves as
        // the callback key.
        if (context == null) {
            return;
        }
        registerDeviceIdChangedCallback(context.toString(), resultCallback);
        if (syncRunning.get()) {
            LogUtils.logInfo(TAG, "syncDeviceToCloud is running!");
            CompressLogger.instance().log(3, 7861, TAG, "syncDeviceToCloud is running!");
            return;
        }
        syncRunning.set(true);
        // Each new run starts its retry count from zero; only the Bluetooth MAC of deviceInfo is
        // used for the lookup.
        retryCount = 0;
        fetchDeviceIdAfterLogin(context, resultCallback, deviceInfo.getDeviceBtMac());
    }

    /**
     * get cloud device list
     *
     * @param resultCallback result callback
     */
    public void getDeviceList(ResultCallback<List<DeviceInfo2>> resultCallback) {
        LogUtils.logInfo(TAG, "get device list");
        CompressLogger.instance().log(3, 7864, TAG, "get device list");
        if (!isSupportDeviceCloud()) {
            return;
        }

        // The request runs on the RxJava io scheduler, and each cloud entry is mapped to a
        // DeviceInfo2 stamped with the current time. A null response returns without any callback.
        // Errors go to notifyFailure with request_audio_cloud, which ends the run for all waiting
        // callbacks, and resultCallback is not called.
        DeviceListFetcher.getDeviceList()
                .subscribeOn(Schedulers.io())
                .subscribe(response -> {
                            LogUtils.logInfo(TAG, "get device list success");
                            CompressLogger.instance().log(3, 7867, TAG, "get device list success");
                            if (response == null) {
                                return;
                            }

                            List<ResponseDeviceBean> resDeviceList = response.getData();
                            List<DeviceInfo2> deviceInfoList = new ArrayList<>();
                            for (ResponseDeviceBean deviceBean : resDeviceList) {
                                LogUtils.logInfo(TAG, "deviceBean= :%s", deviceBean.toString());
                                CompressLogger.instance().log(3, 7868, TAG, "deviceBean= :%s", deviceBean.toString());
                                DeviceInfo2 deviceInfo = new DeviceInfo2();
                                deviceInfo.setDeviceBtMac(deviceBean.getDevInfo().getMac());
                                deviceInfo.setDeviceProductId(deviceBean.getDevInfo().getProdId());
                                deviceInfo.setDeviceSn(deviceBean.getDevInfo().getDeviceSn());
                                deviceInfo.setDeviceModel(deviceBean.getDevInfo().getModel());
                                deviceInfo.setDeviceId(deviceBean.getDevId());
                                deviceInfo.setDeviceName(deviceBean.getDevInfo().getDeviceName());
                                deviceInfo.setUpdateTime(System.currentTimeMillis());
                                deviceInfoList.add(deviceInfo);
                                LogUtils.logInfo(TAG, "deviceId = %s", DeviceIdUtils.mask(deviceInfo.getDeviceId()));
                                CompressLogger.instance().log(3, 7869, TAG, "deviceId = %s", DeviceIdUtils.mask(deviceInfo.getDeviceId()));
                                LogUtils.logInfo(TAG, "mac = %s", BluetoothUtils.convertMac(deviceInfo.getDeviceBtMac()));
                                CompressLogger.instance().log(3, 7870, TAG, "mac = %s", BluetoothUtils.convertMac(deviceInfo.getDeviceBtMac()));
                            }
                            resultCallback.onSuccess(deviceInfoList);
                        },
                        error -> {
                            LogUtils.logError(TAG, "get device list fail: %s", String.valueOf(error));
                            CompressLogger.instance().log(5, 7866, TAG, "get device list fail: %s", String.valueOf(error));
                            notifyFailure("request_audio_cloud");
                        });
    }

    /**
     * register deviceId changed callback
     *
     * @param key            callback's key
     * @param resultCallback callback
     */
    public void registerDeviceIdChangedCallback(String key, ResultCallback<String> resultCallback) {
        // Null callbacks and empty keys are ignored; a repeated key overwrites its earlier
        // callback.
        if (TextUtils.isEmpty(key) || resultCallback == null) {
            return;
        }

        LogUtils.logDebug(TAG, "registerDeviceIdChangedCallback:" + key);
        deviceIdCallbacks.put(key, resultCallback);
    }
}
