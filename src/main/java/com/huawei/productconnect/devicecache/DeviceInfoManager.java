/*
 * Keeps a static in-memory map from Bluetooth MAC address to the device info reported over the MBB
 * protocol, and uses it to resolve model IDs, sub-model IDs, product IDs and display names for a
 * headset. Lookups check that map first, then fall back to the local database, the connection
 * manager, the Bluetooth stack or a live protocol request. Only the protocol callbacks and
 * setDeviceInfo write to the map, so later calls can answer from memory. Raw model strings longer
 * than six characters are cut to their last six, and the full string is kept as the complete
 * model. Product and model IDs are translated through the repository first and a JSON feature
 * config second.
 */
package com.huawei.productconnect.devicecache;

import android.bluetooth.BluetoothDevice;
import android.text.TextUtils;
import android.util.Log;

import app.audio.util.BaseUtils;
import app.audio.util.DeviceInfoDb;
import app.audio.util.DeviceInfoRepository;
import app.audio.util.SecretUtils;

import com.huawei.android.bluetooth.BluetoothDeviceEx;
import com.huawei.audiodevicekit.audiobluetooth.callback.ResultCallback;
import com.huawei.audiodevicekit.audiobluetooth.layer.bluetooth.IConnectManager;
import com.huawei.audiodevicekit.drouter.core.smarthd.utils.BluetoothCodecHelper;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.kitutils.utils.StringUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.commonutils.storage.database.AppDatabase;
import com.huawei.commonutils.storage.database.table.AudioDeviceInfo;
import com.huawei.productconnect.audio.AudioDeviceManager;
import com.huawei.productconnect.mbbapi.MbbProtocolApi;
import com.huawei.productconnect.bluetooth.events.BluetoothStateNotifier;
import com.huawei.productconnect.devicebus.FeatureConfigManager;
import com.huawei.productconnect.devicebus.ProductInfoKey;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.DeviceInfo;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * br耳机信息
 */
public class DeviceInfoManager extends DeviceInfoDb {
    private static final String TAG = "SettingsDeviceInfoUtils";

    /**
     * Number of trailing characters kept from a raw device model; for example, a ten-character raw
     * model "ABCD123456" becomes "123456".
     */
    private static final int MODEL_LENGTH = 6;

    /**
     * Shared by every method here and keyed by MAC address. Entries are added by the protocol
     * callbacks and setDeviceInfo and removed per device by removeDeviceInfo. Being a
     * ConcurrentHashMap, it accepts no null key or value.
     */
    private static ConcurrentHashMap<String, DeviceInfo> deviceInfoCache = new ConcurrentHashMap<>();

    /**
     * 获取别名
     *
     * @param bluetoothDevice 蓝牙设备
     * @return 设备别名
     */
    public static String getAliasName(BluetoothDevice bluetoothDevice) {
        // A null device gives an empty name, not an exception.
        if (bluetoothDevice == null) {
            return "";
        }
        String aliasName = "";
        // getAlias is found by reflection. getDeclaredMethod only sees methods declared by this
        // exact runtime class, not inherited ones, so a class without its own declaration ends in
        // NoSuchMethodException and an empty name.
        final Class clazz = bluetoothDevice.getClass();
        try {
            final Method method = clazz.getDeclaredMethod("getAlias");
            Object alias = method.invoke(bluetoothDevice);
            // A non-String result, including null, leaves the name empty.
            if (alias instanceof String) {
                aliasName = (String) alias;
            }
            LogUtils.logDebug(TAG, "bluetooth device getAliasName success");
        } catch (NoSuchMethodException e) {
            LogUtils.logWarning(TAG, "NoSuchMethodException");
            CompressLogger.instance()
                .log(Log.INFO, 4203, TAG, "NoSuchMethodException");
        } catch (IllegalAccessException e) {
            LogUtils.logWarning(TAG, "IllegalAccessException");
            CompressLogger.instance()
                .log(Log.INFO, 4204, TAG, "IllegalAccessException");
        } catch (InvocationTargetException e) {
            LogUtils.logWarning(TAG, "InvocationTargetException");
            CompressLogger.instance()
                .log(Log.INFO, 4205, TAG, "InvocationTargetException");
        }
        // Each of the three caught reflection failures is only logged, so callers get an empty
        // string instead of an exception.
        return aliasName;
    }

    /**
     * 从变量中获取subModelId
     *
     * @param mac 蓝牙地址
     * @return String
     */
    public static String getCachedSubModelId(String mac) {
        // An invalid address returns "" before either the map or the database is touched.
        if (!BluetoothUtils.checkMac(mac)) {
            LogUtils.logWarning(TAG, "getCacheSubModelId fail: invalid mac");
            CompressLogger.instance()
                .log(Log.INFO, 4206, TAG, "getCacheSubModelId fail: invalid mac");
            return "";
        }
        // Memory is consulted first. On a miss, the database row is read through the inherited
        // queryDeviceInfo.
        DeviceInfo deviceInfo = getCachedDeviceInfo(mac);
        if (deviceInfo != null) {
            LogUtils.logInfo(TAG, "getCacheSubModelId from deviceInfoMap: %s",
                deviceInfo.getDeviceSubModelHexadecimal());
            CompressLogger.instance()
                .log(Log.DEBUG, 4207, TAG,
                    "getCacheSubModelId from deviceInfoMap: %s", deviceInfo.getDeviceSubModelHexadecimal());
            return deviceInfo.getDeviceSubModelHexadecimal();
        }
        AudioDeviceInfo deviceInfoFromDb = queryDeviceInfo(mac, BaseUtils.getInstance().getContext());
        if (deviceInfoFromDb != null) {
            LogUtils.logInfo(TAG, "getCacheSubModelId from db sub: %s", deviceInfoFromDb.getSubModelId());
            CompressLogger.instance()
                .log(Log.DEBUG, 4208, TAG, "getCacheSubModelId from db sub: %s",
                    deviceInfoFromDb.getSubModelId());
            return deviceInfoFromDb.getSubModelId();
        }
        // "" means neither the map nor the database knew the device.
        return "";
    }

    /**
     * 获取别名或者名字
     *
     * @param macAddress 蓝牙地址
     * @param aliasName 别名或者名字
     * @return 别名或者名字
     */
    public static String getAliasOrDefault(String macAddress, String aliasName) {
        String itemName = aliasName;
        // An invalid address returns the given name unchanged, without the mapping applied further
        // down.
        if (!BluetoothUtils.checkMac(macAddress)) {
            return itemName;
        }
        // A device object is built for the address. Its alias, when non-empty, wins over the name
        // passed in.
        BluetoothDevice device = BluetoothStateNotifier.getInstance().getAdapter().getRemoteDevice(macAddress);
        String name = DeviceInfoManager.getAliasName(device);
        if (!TextUtils.isEmpty(name)) {
            LogUtils.logInfo(TAG, "get Alias from device success--> %s", name);
            CompressLogger.instance().log(Log.DEBUG, 4201, TAG,
                    "get Alias from device success--> %s", name);
            return name;
        }
        LogUtils.logInfo(TAG, "get Alias from default --> %s", aliasName);
        CompressLogger.instance().log(Log.DEBUG, 4202, TAG,
                "get Alias from default --> %s", aliasName);
        // Without an alias, the given name is passed through DeviceInfoRepository.mapFreeLaceName
        // rather than returned as is.
        return DeviceInfoRepository.mapFreeLaceName(aliasName);
    }

    /**
     * Memory-only lookup that returns null on a miss, with no database or device fallback.
     */
    public static DeviceInfo getCachedDeviceInfo(String mac) {
        return deviceInfoCache.get(mac);
    }

    /**
     * Get mbb device info
     *
     * @param macAddress mac address
     * @param getModelIdCallback modelId callback
     */
    private static void requestDeviceModel(String macAddress, ModelIdCallback getModelIdCallback) {
        // Asks the device itself. Every outcome below ends in exactly one call on
        // getModelIdCallback: onSuccess with the cut model, or onFailure.
        MbbProtocolApi.getInstance().getDeviceInfo(macAddress, new ResultCallback<DeviceInfo>() {
            @Override
            public void onSuccess(DeviceInfo mbbDeviceInfo) {
                if (mbbDeviceInfo == null) {
                    LogUtils.logInfo(TAG, "Get device's modelID mbbDeviceInfo failed");
                    CompressLogger.instance().log(Log.DEBUG, 4386, TAG,
                            "Get device's modelID mbbDeviceInfo failed");
                    getModelIdCallback.onFailure();
                    return;
                }
                String rawDeviceModel = mbbDeviceInfo.getDeviceModel();
                // Unlike handleDeviceInfoResult, a model of six characters or fewer counts as a
                // failure here and nothing is cached. A seven-character model passes, a
                // six-character one fails.
                if (TextUtils.isEmpty(rawDeviceModel) || rawDeviceModel.length() <= MODEL_LENGTH) {
                    LogUtils.logInfo(TAG, "Get device's modelID rawDeviceModel failed");
                    CompressLogger.instance().log(Log.DEBUG, 4387, TAG,
                            "Get device's modelID rawDeviceModel failed");
                    getModelIdCallback.onFailure();
                    return;
                }
                // The start index is length minus six; for ten characters that is substring(4).
                String deviceModel = rawDeviceModel.substring(rawDeviceModel.length() - MODEL_LENGTH);
                mbbDeviceInfo.setDeviceCompletesModel(rawDeviceModel);
                mbbDeviceInfo.setDeviceModel(deviceModel);
                // Only fills an empty slot, so an entry already stored by getDeviceInfoByMac or
                // setDeviceInfo stays. Like handleDeviceInfoResult, this path also sets the
                // complete model.
                if (!deviceInfoCache.containsKey(macAddress)) {
                    deviceInfoCache.put(macAddress, mbbDeviceInfo);
                }
                LogUtils.logInfo(TAG, "Get device's modelID(from device): %s", deviceModel);
                CompressLogger.instance().log(Log.DEBUG, 4388, TAG,
                        "Get device's modelID(from device): %s", deviceModel);
                // The callback gets the freshly cut model even when the map kept an older entry
                // for this address.
                getModelIdCallback.onSuccess(deviceModel);
            }

            @Override
            public void onFailed(int errorCode) {
                LogUtils.logInfo(TAG, "Get device's modelID from device failed");
                CompressLogger.instance().log(Log.DEBUG, 4389, TAG,
                        "Get device's modelID from device failed");
                getModelIdCallback.onFailure();
            }
        });
    }

    /**
     * Get device info
     *
     * @param macAddress mac address
     * @param getDeviceInfoCallBack modelId callback
     */
    public static void getDeviceInfoByMac(String macAddress, DeviceInfoCallback getDeviceInfoCallBack) {
        // A hit answers synchronously on the caller's thread. A miss answers later, from the
        // protocol callback.
        DeviceInfo cachedInfo = deviceInfoCache.get(macAddress);
        if (cachedInfo != null) {
            LogUtils.logDebug(TAG, "getDeviceInfoByMac from cache");
            // The callback may be null, which turns the call into a fetch that only fills the map.
            if (getDeviceInfoCallBack != null) {
                getDeviceInfoCallBack.onSuccess(cachedInfo);
            }
            return;
        }
        MbbProtocolApi.getInstance().getDeviceInfo(macAddress, new ResultCallback<DeviceInfo>() {
            @Override
            public void onSuccess(DeviceInfo mbbDeviceInfo) {
                // Trimming, caching and callback dispatch are shared in handleDeviceInfoResult.
                handleDeviceInfoResult(mbbDeviceInfo, macAddress, getDeviceInfoCallBack);
            }

            @Override
            public void onFailed(int errorCode) {
                LogUtils.logError(TAG, "getDeviceInfoByMac from device failed");
                CompressLogger.instance().log(Log.WARN, 4336, TAG,
                    "getDeviceInfoByMac from device failed");
                // On a protocol error nothing is cached, so the next call asks the device again.
                if (getDeviceInfoCallBack != null) {
                    getDeviceInfoCallBack.onFailure();
                }
            }
        });
    }

    /**
     * 获取设备的modelId
     *
     * @param macAddress mac地址
     * @return 设备型号
     */
    public static String getDeviceModel(String macAddress) {
        // Synchronous and never sends a protocol request; an invalid address yields "".
        if (!BluetoothUtils.checkMac(macAddress)) {
            return "";
        }

        DeviceInfo cachedInfo = deviceInfoCache.get(macAddress);
        if (cachedInfo != null) {
            // Returned as stored, so its form depends on which path stored the entry.
            return cachedInfo.getDeviceModel();
        }

        String modelId = "";
        // Without the extended Bluetooth device API the result stays "". Otherwise a product ID
        // read from the Bluetooth stack is mapped to a model ID through the repository.
        if (AudioDeviceManager.isBluetoothDeviceExSupported()) {
            BluetoothDevice bluetoothDevice = BluetoothCodecHelper.getBluetoothDevice(macAddress);
            String productId = BluetoothDeviceEx.getDeviceInfo(bluetoothDevice, 5);
            modelId = DeviceInfoRepository.getInstance().getModelIdByProductId(productId);
        }
        return modelId;
    }

    /**
     * 获取设备的modelId
     *
     * @param macAddress mac地址
     * @param getModelIdCallback 回调类（耳机型号modelId）
     */
    public static void queryDeviceModel(String macAddress, ModelIdCallback getModelIdCallback) {
        // With no callback there is nowhere to report, so even the map is not consulted.
        if (getModelIdCallback == null) {
            return;
        }
        // Cache exists
        DeviceInfo cachedInfo = deviceInfoCache.get(macAddress);
        if (cachedInfo != null) {
            LogUtils.logInfo(TAG, "Get device's modelID(from cache)： %s", cachedInfo.getDeviceModel());
            CompressLogger.instance()
                .log(Log.DEBUG, 4197, TAG,
                    "Get device's modelID(from cache)： %s", cachedInfo.getDeviceModel());
            getModelIdCallback.onSuccess(cachedInfo.getDeviceModel());
            return;
        }
        // Get from database
        AudioDeviceInfo deviceInfo = AppDatabase.getInstance(BaseUtils.getInstance().getContext())
            .audioDeviceInfoDao().queryDevice(SecretUtils.hashWithPrefix(macAddress));

        // The database is keyed by SecretUtils.hashWithPrefix of the address, not the raw address.
        // A row whose model ID is empty is treated as missing.
        if (deviceInfo != null && !TextUtils.isEmpty(deviceInfo.getModelId())) {
            LogUtils.logInfo(TAG, "Get device's modelID（from database)： %s", deviceInfo.getModelId());
            CompressLogger.instance()
                .log(Log.DEBUG, 4199, TAG,
                    "Get device's modelID（from database)： %s", deviceInfo.getModelId());
            getModelIdCallback.onSuccess(deviceInfo.getModelId());
            return;
        }

        // The connection manager is the third source. Only when it also returns empty is the
        // asynchronous device request sent. Model IDs found in the database or here are not
        // written into the map.
        String modelId = IConnectManager.getInstance().getModelId(macAddress);
        if (TextUtils.isEmpty(modelId)) {
            requestDeviceModel(macAddress, getModelIdCallback);
        } else {
            LogUtils.logInfo(TAG, "Get device's modelID（from IConnect)： %s", modelId);
            CompressLogger.instance()
                .log(Log.DEBUG, 4198, TAG,
                    "Get device's modelID（from IConnect)： %s", modelId);
            getModelIdCallback.onSuccess(modelId);
        }
    }

    /**
     * 根据MODELID获取PRODUCTID
     *
     * @param modelId 产品型号
     * @return productId
     */
    public static String getProductIdFromModelId(String modelId) {
        // The repository is tried first. An empty result falls through to the feature config
        // object.
        String productId = "";
        productId = DeviceInfoRepository.getInstance().getProductId(modelId);
        if (!StringUtils.isEmpty(productId)) {
            return productId;
        }
        JSONObject modelIdToProductIdConfig = FeatureConfigManager.getInstance().getConfigObject("modelIdToProductId",
            ProductInfoKey.CONFIG_0, "modelIdToProductId");
        // Without the config, whatever the repository returned is passed back.
        if (modelIdToProductIdConfig == null) {
            LogUtils.logError(TAG, "get modelIdToProductIdConfig fail");
            CompressLogger.instance().log(Log.WARN, 4195, TAG,
                    "get modelIdToProductIdConfig fail");
            return productId;
        }
        try {
            // org.json's getString throws JSONException when the key is absent. In that case
            // productId keeps the repository's value.
            productId = modelIdToProductIdConfig.getString(modelId);
        } catch (JSONException exception) {
            LogUtils.logError(TAG, "getProductIdFromModelId JSONException");
            CompressLogger.instance().log(Log.WARN, 4196, TAG,
                    "getProductIdFromModelId JSONException");
        }

        return productId;
    }

    /**
     * 根据PRODUCTID获取MODELID
     *
     * @param productId 产品ID
     * @return modelId
     */
    public static String getModelIdFromProductId(String productId) {
        // Mirror of getProductIdFromModelId, using the reverse repository lookup and the reverse
        // config object.
        String modelId = "";
        modelId = DeviceInfoRepository.getInstance().getModelIdByProductId(productId);
        if (!StringUtils.isEmpty(modelId)) {
            return modelId;
        }
        JSONObject productIdToModelIdConfig = FeatureConfigManager.getInstance().getConfigObject("productIdToModelId",
            ProductInfoKey.CONFIG_0, "productIdToModelId");
        if (productIdToModelIdConfig == null) {
            LogUtils.logError(TAG, "get productIdToModelIdConfig fail");
            CompressLogger.instance().log(Log.WARN, 4193, TAG,
                    "get productIdToModelIdConfig fail");
            // Without the config, the repository's result is returned as is.
            return modelId;
        }
        try {
            // An absent key throws JSONException and leaves the repository's value in place.
            modelId = productIdToModelIdConfig.getString(productId);
        } catch (JSONException exception) {
            LogUtils.logError(TAG, "getModelIdFromProductByConfig JSONException");
            CompressLogger.instance().log(Log.WARN, 4194, TAG,
                    "getModelIdFromProductByConfig JSONException");
        }
        return modelId;
    }

    /**
     * 处理设备信息返回结果
     *
     * @param mbbDeviceInfo 设备返回的信息
     * @param macAddress mac地址
     * @param getDeviceInfoCallBack 回调
     */
    private static void handleDeviceInfoResult(DeviceInfo mbbDeviceInfo, String macAddress, DeviceInfoCallback getDeviceInfoCallBack) {
        // Unlike requestDeviceModel, a short or empty model is still cached as is. Only models
        // longer than six characters are cut: an eight-character model keeps its last six as the
        // model and all eight as the complete model.
        if (mbbDeviceInfo != null) {
            String model = mbbDeviceInfo.getDeviceModel();
            if (!TextUtils.isEmpty(model) && model.length() > MODEL_LENGTH) {
                mbbDeviceInfo.setDeviceCompletesModel(model);
                mbbDeviceInfo.setDeviceModel(model.substring(model.length() - MODEL_LENGTH));
            }
            // put replaces any existing entry, whereas requestDeviceModel and setDeviceInfo only
            // fill an empty slot.
            deviceInfoCache.put(macAddress, mbbDeviceInfo);
            if (getDeviceInfoCallBack != null) {
                getDeviceInfoCallBack.onSuccess(mbbDeviceInfo);
            }
        } else {
            LogUtils.logInfo(TAG, "getDeviceInfoByMac deviceInfo == null");
            CompressLogger.instance()
                    .log(Log.DEBUG, 4200, TAG,
                            "getDeviceInfoByMac deviceInfo == null");
            // A null reply is not cached, so the next getDeviceInfoByMac asks the device again.
            if (getDeviceInfoCallBack != null) {
                getDeviceInfoCallBack.onFailure();
            }
        }
    }

    public static void removeDeviceInfo(String macAddress) {
        // Invalid addresses are ignored silently.
        if (BluetoothUtils.checkMac(macAddress)) {
            LogUtils.logDebug(TAG, "removeDeviceInfo");
            deviceInfoCache.remove(macAddress);
        }
    }

    public static void setDeviceInfo(String macAddress, DeviceInfo deviceInfo) {
        if (BluetoothUtils.checkMac(macAddress)) {
            // The first writer wins. To replace an entry, call removeDeviceInfo before this.
            if (!deviceInfoCache.containsKey(macAddress)) {
                LogUtils.logDebug(TAG, "setDeviceInfo");
                deviceInfoCache.put(macAddress, deviceInfo);
            }

        }
    }

    /**
     * Result of getDeviceInfoByMac. onSuccess receives the cached or newly fetched info; onFailure
     * follows a protocol error or a null reply.
     */
    public interface DeviceInfoCallback {
        void onSuccess(DeviceInfo deviceInfo);

        void onFailure();
    }

    /**
     * Result of queryDeviceModel and requestDeviceModel. onSuccess receives a model ID from the
     * map, database, connection manager or device; onFailure is reached only from the device
     * request.
     */
    public interface ModelIdCallback {
        void onSuccess(String modelId);

        void onFailure();
    }
}
