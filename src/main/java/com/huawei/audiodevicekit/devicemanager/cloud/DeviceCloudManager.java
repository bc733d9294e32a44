/*
 * Guards and retries the cloud device operations in CloudDeviceRequests. Each operation first
 * requires the stored has_agree_hw_statement flag and the supported flag, and otherwise fails the
 * callback with a fixed message. The request's failure handler then inspects the message. A
 * message containing "401" or "Authorization" with isRetry true waits on a TokenManager listener;
 * if that listener delivers a non-empty token different from TokenManager's current one, the whole
 * operation runs once more with isRetry false. Any other failure goes straight to the caller.
 * deleteAllDevices chains a list fetch into one deletion per device.
 */
package com.huawei.audiodevicekit.devicemanager.cloud;

import android.text.TextUtils;

import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.DeviceInfo2;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.net.TokenManager;
import com.huawei.audiodevicekit.net.callback.ResultCallback;
import com.huawei.audiodevicekit.net.model.DeviceInfoFromCloud;
import com.huawei.audiodevicekit.storage.SpUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.crypto.AddressUtils;

import java.util.List;

/**
 * 上报设备管理类
 *
 */
public class DeviceCloudManager {
    private static final String tag = "p";
    /**
     * Gates every operation: while it is false, each public operation fails its callback with
     * "DeviceUpload is not support" before any request. It starts false.
     */
    private boolean supported = false;

    static String getTag() {
        return tag;
    }

    /**
     * 获取单例调用类
     */
    public static DeviceCloudManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Holder idiom: INSTANCE is created on the first getInstance call, and class initialization
     * makes that creation thread-safe.
     */
    private static class SingletonHolder {
        private static final DeviceCloudManager INSTANCE = new DeviceCloudManager();
    }

    /**
     * Sends the registration and adapts the outcome: success is passed through, and failures go
     * through the token-retry rule.
     */
    private void addDeviceWithRetry(DeviceInfo2 deviceInfo, ResultCallback<String> callback, boolean isRetry) {
        CloudDeviceRequests.addDevice(deviceInfo, new ResultCallback<String>() {
            @Override
            public void onFail(String msg) {
                // An empty failure message is logged and dropped; the caller's callback is not
                // invoked in that case.
                if (TextUtils.isEmpty(msg)) {
                    LogUtils.error(getTag(), "addDevice msg is null");
                    CompressLogger.instance().log(5, 7604, getTag(), "addDevice msg is null", new Object[0]);
                    return;
                }
                LogUtils.error(getTag(), "addDevice device onFail msg = %s", String.valueOf(msg));
                CompressLogger.instance().log(5, 7605, getTag(), "addDevice device onFail msg = %s",
                        new Object[]{String.valueOf(msg)});
                // Only authorization-looking messages qualify for a retry; everything else is
                // reported as is.
                if (!(msg.contains("401") || msg.contains("Authorization"))) {
                    callback.onFail(msg);
                    return;
                }
                // With isRetry false, as on the retry itself, an authorization failure is reported
                // instead of retried, which stops endless recursion.
                if (!isRetry) {
                    callback.onFail(msg);
                    return;
                }
                // 执行异步任务获取鉴权鉴权失败token重试
                TokenManager.getInstance().addListener(token -> {
                    LogUtils.debug(getTag(), "addDevice get");
                    if (!TextUtils.isEmpty(token) && !TokenManager.getInstance().getToken().equals(token)) {
                        //重试只执行一次
                        try {
                            // Passing isRetry false means a second authorization failure goes
                            // straight to the caller. addDevice repeats the consent, support and
                            // sn/mac checks first. A model-validation IllegalArgumentException is
                            // only logged here, and the callback is not notified.
                            addDevice(deviceInfo, callback, false);
                        } catch (IllegalArgumentException e) {
                            LogUtils.debug(getTag(), "addDevice again error");
                        }
                    } else {
                        callback.onFail(msg);
                    }
                });
            }

            @Override
            public void onSuccess(String homeId) {
                // Success passes the cloud devId string, named homeId here, straight to the
                // caller.
                callback.onSuccess(homeId);
                LogUtils.debug(getTag(), "addDevice device success");
            }
        });
    }

    /**
     * 根据设备信息，上传设备到云端
     *
     * @param deviceInfo 设备信息
     * @param callback   回调函数
     * @param isRetry    是否重试
     */
    public synchronized void addDevice(DeviceInfo2 deviceInfo, ResultCallback<String> callback, boolean isRetry) {
        // Consent flag read through SpUtils, where a missing key counts as not agreed.
        boolean hasAgreeHwStatement = SpUtils.getDefault().getBooleanOrDefault("has_agree_hw_statement", false);
        if (!hasAgreeHwStatement) {
            LogUtils.debug(tag, "addDevice has_agree_hw_statement is false");
            callback.onFail("has_agree_hw_statement is false");
            return;
        }

        if (!isSupported()) {
            LogUtils.debug(tag, "addDevice is not support");
            callback.onFail("DeviceUpload is not support");
            return;
        }
        // Sn and mac may arrive either plain or encrypted; the steps below normalise both. Empty
        // values return without calling the callback.
        String deviceSn = deviceInfo.getDeviceSn();
        String deviceBtMac = deviceInfo.getDeviceBtMac();
        if (TextUtils.isEmpty(deviceSn) || TextUtils.isEmpty(deviceBtMac)) {
            LogUtils.debug(tag, "addDevice-----sn or mac is null");
            return;
        }
        // A 16-character sn is taken as plain, and any other length goes to AddressUtils.decrypt.
        // Likewise, a mac that fails BluetoothUtils.checkMac is decrypted.
        if (deviceSn.length() != 16) {
            deviceSn = AddressUtils.decrypt(deviceSn);
        }
        if (!BluetoothUtils.checkMac(deviceBtMac)) {
            deviceBtMac = AddressUtils.decrypt(deviceBtMac);
        }
        // Decrypted values are written back into the caller's DeviceInfo2 before they are
        // validated, so the object changes even when the checks below reject it.
        deviceInfo.setDeviceSn(deviceSn);
        deviceInfo.setDeviceBtMac(deviceBtMac);
        // After decryption the sn must be exactly 16 characters and the mac must pass checkMac;
        // otherwise the call ends with no callback.
        if (deviceSn.length() != 16) {
            LogUtils.debug(tag, "addDevice-----sn is not Normal");
            return;
        }
        if (!BluetoothUtils.checkMac(deviceBtMac)) {
            LogUtils.debug(tag, "addDevice-----mac is not Normal");
            return;
        }
        // The lock covers only the checks and dispatch; the response and any retry arrive after
        // this method returns, and the retry re-enters it. A model-validation
        // IllegalArgumentException from CloudDeviceRequests propagates out of this first call.
        addDeviceWithRetry(deviceInfo, callback, isRetry);
    }

    /**
     * 删除所有设备，批量删除设备。
     *
     * @param callback 回调函数
     */
    public synchronized void deleteAllDevices(ResultCallback<String> callback) {
        // The public entry point always allows one token-refresh restart of the whole flow.
        deleteAllDevices(callback, true);
    }

    /**
     * Private restart point. Passing isRetry false on the restart keeps a further list-fetch
     * authorization failure from causing another restart.
     */
    private synchronized void deleteAllDevices(ResultCallback<String> callback, boolean isRetry) {
        boolean hasAgreeHwStatement = SpUtils.getDefault().getBooleanOrDefault("has_agree_hw_statement", false);
        if (!hasAgreeHwStatement) {
            LogUtils.debug(tag, "deleteAllDevice has_agree_hw_statement is false");
            callback.onFail("has_agree_hw_statement is false");
            return;
        }
        if (!isSupported()) {
            LogUtils.debug(tag, "deleteAllDevice is not support");
            callback.onFail("DeviceUpload is not support");
            return;
        }
        // getDeviceList may already have retried once before this onFail runs, so an authorization
        // failure here can still restart the whole flow once more.
        getDeviceList(new ResultCallback<List<DeviceInfoFromCloud>>() {
            @Override
            public void onFail(String msg) {
                if (TextUtils.isEmpty(msg)) {
                    LogUtils.error(getTag(), "deleteDevice msg is null");
                    CompressLogger.instance().log(5, 7574, getTag(), "deleteDevice msg is null", new Object[0]);
                    return;
                }
                LogUtils.error(getTag(), "deleteDevice device onFail msg = %s", String.valueOf(msg));
                CompressLogger.instance().log(5, 7575, getTag(), "deleteDevice device onFail msg = %s",
                        new Object[]{String.valueOf(msg)});
                // On an authorization failure the whole flow restarts once: consent and support
                // checks, then a fresh list fetch.
                if (!(msg.contains("401") || msg.contains("Authorization")) || !isRetry) {
                    callback.onFail(msg);
                    return;
                }
                // 执行异步任务获取Token（鉴权鉴权失败，尝试重试获取token）
                TokenManager.getInstance().addListener(token -> {
                    LogUtils.debug(getTag(), "deleteAllDevice get");
                    // Only a delivered token that is non-empty and differs from the current one
                    // restarts the flow; otherwise the original message is reported.
                    if (!TextUtils.isEmpty(token) && !TokenManager.getInstance().getToken().equals(token)) {
                        // 执行删除操作。
                        deleteAllDevices(callback, false);
                    } else {
                        callback.onFail(msg);
                    }
                });
            }

            @Override
            public void onSuccess(List<DeviceInfoFromCloud> devices) {
                // A null or empty list ends the flow without invoking the callback.
                if (devices == null || devices.size() <= 0) {
                    return;
                }
                // Each device is deleted without its own retry. The same caller callback receives
                // one success or failure per device, in whatever order the responses arrive.
                for (int i = 0; i < devices.size(); i++) {
                    String deviceId = devices.get(i).getDevId();
                    deleteDevice(deviceId, callback, false);
                }
            }
        }, true);

    }

    /**
     * 执行删除动作刷Token
     *
     * @param deviceId 设备id。
     * @param callback 回调函数。
     * @param isRetry  请求失败是否重试（防止递归一直调用）。
     */

    public synchronized void deleteDevice(String deviceId, ResultCallback<String> callback, boolean isRetry) {
        // The same consent and support gates apply here and are checked again on the retry call.
        boolean hasAgreeHwStatement = SpUtils.getDefault().getBooleanOrDefault("has_agree_hw_statement", false);
        if (!hasAgreeHwStatement) {
            LogUtils.debug(tag, "deleteDevice has_agree_hw_statement is false");
            callback.onFail("has_agree_hw_statement is false");
            return;
        }
        if (!isSupported()) {
            LogUtils.debug(tag, "deleteDevice is not support");
            callback.onFail("DeviceUpload is not support");
            return;
        }

        // Failures follow the same rule as in addDevice: empty messages are dropped, and
        // non-authorization failures or calls with isRetry false are reported. Otherwise, one
        // retry waits for the next token.
        CloudDeviceRequests.deleteDevice(deviceId, new ResultCallback<String>() {
            @Override
            public void onSuccess(String result) {
                callback.onSuccess(result);
                LogUtils.debug(getTag(), "deleteDevice device success ");
            }

            @Override
            public void onFail(String msg) {
                if (TextUtils.isEmpty(msg)) {
                    LogUtils.error(getTag(), "deleteDevice msg is null");
                    CompressLogger.instance().log(5, 7564, getTag(), "deleteDevice msg is null", new Object[0]);
                    return;
                }
                LogUtils.error(getTag(), "deleteDevice device onFail msg = %s", String.valueOf(msg));
                CompressLogger.instance().log(5, 7565, getTag(), "deleteDevice device onFail msg = %s",
                        new Object[]{String.valueOf(msg)});
                if (!(msg.contains("401") || msg.contains("Authorization")) || !isRetry) {
                    callback.onFail(msg);
                } else {
                    // 执行异步任务获取Token（鉴权鉴权失败，尝试重试获取token）
                    TokenManager.getInstance().addListener(token -> {
                        LogUtils.debug(getTag(), "deleteDevice get ");
                        if (!TextUtils.isEmpty(token) && !TokenManager.getInstance().getToken().equals(token)) {
                            // 执行删除操作。
                            deleteDevice(deviceId, callback, false);

                        } else {
                            callback.onFail(msg);
                        }
                    });
                }
            }
        });
    }

    /**
     * 获取设备列表数据。
     *
     * @param callback 回调函数。
     * @param isRetry  请求失败是否重试（防止递归一直调用）。
     */

    public synchronized void getDeviceList(ResultCallback<List<DeviceInfoFromCloud>> callback, boolean isRetry) {
        boolean hasAgreeHwStatement = SpUtils.getDefault().getBooleanOrDefault("has_agree_hw_statement", false);
        if (!hasAgreeHwStatement) {
            LogUtils.debug(tag, "getDeviceList has_agree_hw_statement is false");
            callback.onFail("has_agree_hw_statement is false");
            return;
        }
        if (!isSupported()) {
            LogUtils.debug(tag, "getDeviceList is not support");
            callback.onFail("DeviceUpload is not support");
            return;
        }

        // Devices are passed on unchanged, including null; only the log treats null as size 0.
        CloudDeviceRequests.getDeviceList(new ResultCallback<List<DeviceInfoFromCloud>>() {
            @Override
            public void onSuccess(List<DeviceInfoFromCloud> devices) {
                callback.onSuccess(devices);
                LogUtils.debug(getTag(), "getDeviceList device success size = " + (devices == null ? 0 : devices.size()));
            }

            @Override
            public void onFail(String msg) {
                if (TextUtils.isEmpty(msg)) {
                    LogUtils.error(getTag(), "getDeviceList msg is null");
                    CompressLogger.instance().log(5, 7578, getTag(), "getDeviceList msg is null", new Object[0]);
                    return;
                }
                LogUtils.error(getTag(), "getDeviceList device onFail msg = %s", String.valueOf(msg));
                CompressLogger.instance().log(5, 7579, getTag(), "getDeviceList device onFail msg = %s",
                        new Object[]{String.valueOf(msg)});
                // An authorization failure on a first call waits for a new token; on a retried
                // call it goes to the caller.
                if (!(msg.contains("401") || msg.contains("Authorization")) || !isRetry) {
                    callback.onFail(msg);
                } else {
                    // 执行异步任务获取Token（鉴权鉴权失败，尝试重试获取token）
                    TokenManager.getInstance().addListener(token -> {
                        LogUtils.debug(getTag(), "getDeviceList get");
                        if (!TextUtils.isEmpty(token) && !TokenManager.getInstance().getToken().equals(token)) {
                            // Retried with isRetry false, so this level makes at most one extra
                            // request.
                            getDeviceList(callback, false);

                        } else {
                            callback.onFail(msg);
                        }
                    });
                }
            }
        });
    }

    /**
     * Returns the flag that every operation checks before it issues a request.
     */
    public boolean isSupported() {
        return supported;
    }

    /**
     * 修改设备名称
     *
     * @param deviceId   设备Id。
     * @param deviceName 设备名称。
     * @param callback   回调函数。
     * @param isRetry    请求失败是否重试（防止递归一直调用）。
     */

    public void modifyDeviceName(String deviceId, String deviceName, ResultCallback<String> callback, boolean isRetry) {
        // This method is not synchronized; otherwise it follows the same gate, request and retry
        // flow as deleteDevice.
        boolean hasAgreeHwStatement = SpUtils.getDefault().getBooleanOrDefault("has_agree_hw_statement", false);
        if (!hasAgreeHwStatement) {
            LogUtils.debug(tag, "modifyDeviceName has_agree_hw_statement is false");
            callback.onFail("has_agree_hw_statement is false");
            return;
        }
        if (!isSupported()) {
            LogUtils.debug(tag, "modifyDeviceName is not support");
            callback.onFail("DeviceUpload is not support");
            return;
        }

        // The callback wrapper mirrors deleteDevice: success is passed through, empty failure
        // messages are dropped, and authorization failures are retried once.
        CloudDeviceRequests.modifyDeviceName(deviceId, deviceName, new ResultCallback<String>() {
            @Override
            public void onSuccess(String result) {
                callback.onSuccess(result);
                LogUtils.debug(getTag(), "modifyDeviceName device success");
            }

            @Override
            public void onFail(String msg) {
                if (TextUtils.isEmpty(msg)) {
                    LogUtils.error(getTag(), "modifyDeviceName msg is null");
                    CompressLogger.instance().log(5, 7651, getTag(), "modifyDeviceName msg is null", new Object[0]);
                    return;
                }
                LogUtils.error(getTag(), "modifyDeviceName device onFail msg = %s", String.valueOf(msg));
                CompressLogger.instance().log(5, 7652, getTag(), "modifyDeviceName device onFail msg = %s",
                        new Object[]{String.valueOf(msg)});
                if (!(msg.contains("401") || msg.contains("Authorization")) || !isRetry) {
                    callback.onFail(msg);
                } else {
                    // 执行异步任务获取Token（鉴权鉴权失败，尝试重试获取token）
                    TokenManager.getInstance().addListener(token -> {
                        LogUtils.debug(getTag(), "modifyDeviceName get");
                        if (!TextUtils.isEmpty(token) && !TokenManager.getInstance().getToken().equals(token)) {
                            // The retry uses the same id and name with isRetry false, so a second
                            // authorization failure is reported directly.
                            modifyDeviceName(deviceId, deviceName, callback, false);

                        } else {
                            callback.onFail(msg);
                        }
                    });
                }
            }
        });
    }
}
