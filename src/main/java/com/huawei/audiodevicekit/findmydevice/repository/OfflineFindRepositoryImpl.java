/*
 * Backs the offline-find screen by sending earbud commands through MbbCommandSender and listening
 * for earbud notifications through BluetoothDeviceManager. Account, cache and view work goes to an
 * OfflineFindApi service looked up by route. Every asynchronous result goes back through the one
 * OfflineFindCallback given to the constructor. The address field is set only by
 * registerStateListener and is then used by the command methods and by unregisterStateListener, so
 * that call comes first. checkFindAbility caches the earbuds' find-ability code under a salted
 * SHA-256 key, the same key FindDeviceHelper.checkSession reads.
 */
package com.huawei.audiodevicekit.findmydevice.repository;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;

import com.huawei.audiodevicekit.audiobluetooth.callback.ByteResultCallback;
import com.huawei.audiodevicekit.audiobluetooth.callback.ResultCallback;
import com.huawei.audiodevicekit.audiobluetooth.frame.CommandParser;
import com.huawei.audiodevicekit.audiobluetooth.frame.ReceiveDataEvent;
import com.huawei.audiodevicekit.audiobluetooth.layer.bluetooth.BluetoothManager;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.ChannelConfig;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.HeadsetSoundResult;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.IntegerResult2;
import com.huawei.audiodevicekit.audiobluetooth.manager.BluetoothDeviceManager;
import com.huawei.audiodevicekit.audiobluetooth.mbbcmd.MbbCommandSender;
import com.huawei.audiodevicekit.drouter.api.session.SessionApi;
import com.huawei.audiodevicekit.drouter.api.offlinefind.OfflineFindApi;
import com.huawei.audiodevicekit.drouter.helper.DRouterHelper;
import com.huawei.audiodevicekit.findmydevice.service.FindDeviceHelper;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.storage.SpUtils;
import com.huawei.audiodevicekit.utils.DeviceIdUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.crypto.CryptoUtils;
import com.huawei.audiodevicekit.utils.interaction.ThreadUtils;

/**
 * OfflineFindRepositoryImpl
 *
 */

public class OfflineFindRepositoryImpl implements OfflineFindRepository {
    private static final String FIND_DEVICE_REPOSITORY = "FindMyDeviceRepository";
    /**
     * Receives every command result and failure; only the methods that delegate to offlineService
     * return values directly.
     */
    private final OfflineFindCallback callback;
    /**
     * Resolved once in the constructor and may be null, so each delegating method checks it and
     * falls back to a no-op, false, or an empty View.
     */
    private final OfflineFindApi offlineService;
    /**
     * Stays null until registerStateListener runs; a later call with another address overwrites
     * it, and unregisterStateListener removes the listeners of whatever address it holds then.
     */
    private String mac;

    public OfflineFindRepositoryImpl(OfflineFindCallback callback) {
        this.callback = callback;
        offlineService = DRouterHelper.create(OfflineFindApi.class, "/offline/service/OfflineFindHeadsetApi");
    }

    @Override
    public void startDeviceFind(int side, int type) {
        if (!BluetoothManager.getInstance().isAdapterEnabled()) {
            LogUtils.logInfo(FIND_DEVICE_REPOSITORY, "isBtAdapterEnable is false , side = %s , type = %s", side, type);
            CompressLogger.instance().log(Log.DEBUG, 5684, FIND_DEVICE_REPOSITORY, "isBtAdapterEnable is false , side = %s , type = %s", side, type);
            callback.onFindFailed(type);
            return;
        }
        FindDeviceHelper.getInstance().dispatchCallback(new SessionApi.Done() {
            @Override
            public void onFailed() {
                LogUtils.logInfo(FIND_DEVICE_REPOSITORY, "onDeviceState" + "onFailed side = %s , type = %s", side, type);
                CompressLogger.instance().log(Log.DEBUG, 5670, FIND_DEVICE_REPOSITORY, "onDeviceState" + "onFailed side = %s , type = %s", side, type);
                callback.onFindFailed(type);
            }
        });
    }

    @Override
    public void registerStateListener(String mac) {
        this.mac = mac;
        BluetoothDeviceManager.getInstance()
                .registerNotifyListener(this.mac, "headsetsound_set", event -> {
                    if (event == null) {
                        return;
                    }
                    if (event.getCommand() == 43
                            && event.getFlags() == (byte) 0x5D) {
                        ThreadUtils.execute(() -> handleModeEvent(event));
                    }
                });

        BluetoothDeviceManager.getInstance()
                .registerNotifyListener(this.mac, "headsetsound_get", event -> {
                    if (event == null) {
                        return;
                    }
                    if (event.getCommand() == 43
                        && event.getFlags() == (byte) 0x5E) {
                        ThreadUtils.execute(() -> handleVolumeEvent(event));
                    }
                });
    }

    @Override
    public void setVolume(int side, int volume) {
        MbbCommandSender.getInstance().setHeadsetSound(mac, side, volume);
    }

    /**
     * Drops a parsed result of -1 without notifying; any other result goes with its side to
     * onFindResult. Unsuccessful events are dropped silently as well.
     */
    private void handleVolumeEvent(ReceiveDataEvent event) {
        if (event.isSuccess()) {
            HeadsetSoundResult result = CommandParser.parseHeadsetSoundState(event.getAppData());
            if (result.getResult() == -1) {
                return;
            }
            callback.onFindResult(result.getHeadsetSide(), result.getResult());
        }
    }

    /**
     * Unlike the volume handler there is no -1 filter: every successful event is forwarded to
     * onBatteryLevel with its side and result.
     */
    private void handleModeEvent(ReceiveDataEvent event) {
        if (event.isSuccess()) {
            HeadsetSoundResult result = CommandParser.parseHeadsetSoundState(event.getAppData());
            callback.onBatteryLevel(result.getHeadsetSide(), result.getResult());
        }
    }

    @Override
    public void queryState() {
        MbbCommandSender.getInstance()
                .sendCommandWithTimeout(
                        mac,
                        new byte[] {
                                43,
                                (byte) 0x5E,
                                4,
                                1,
                                0
                        },
                        1000,
                        new ByteResultCallback() {
                            @Override
                            public void onFailed(int code) {
                                callback.onStateResult(-2);
                            }
                            @Override
                            public void onSuccess(byte[] data) {
                                IntegerResult2 integerResult = FindDeviceHelper.getInstance().parseResponse(data);
                                callback.onStateResult(integerResult.getResult());
                            }
                        }
                );
    }

    @Override
    public void stopFind() {
        MbbCommandSender.getInstance().sendEmptyCommand(mac);
    }

    @Override
    public void getCacheData() {
        if (offlineService == null) {
            LogUtils.logInfo(FIND_DEVICE_REPOSITORY, "getCacheData offlineService is null ");
            CompressLogger.instance().log(Log.DEBUG, 5689, FIND_DEVICE_REPOSITORY, "getCacheData offlineService is null ");
            return;
        }
        offlineService.getCacheData();
    }

    @Override
    public void getOfflineFindInfo(String macAddress) {
        if (offlineService == null) {
            LogUtils.logInfo(FIND_DEVICE_REPOSITORY, "getOfflineFindInfo offlineService is null ");
            CompressLogger.instance().log(Log.DEBUG, 5690, FIND_DEVICE_REPOSITORY, "getOfflineFindInfo offlineService is null ");
            return;
        }
        offlineService.getOfflineFindInfo(macAddress);
    }

    @Override
    public View getOfflineFindView(Context context) {
        if (offlineService == null) {
            LogUtils.logInfo(FIND_DEVICE_REPOSITORY, "getOfflineFindView offlineService is null ");
            CompressLogger.instance().log(Log.DEBUG, 5688, FIND_DEVICE_REPOSITORY, "getOfflineFindView offlineService is null ");
            return new View(context);
        }
        return offlineService.getOfflineFindView(context);
    }

    @Override
    public void setFindMode(int mode) {
        MbbCommandSender.getInstance().setDeviceIntValue(mac, mode);
    }

    @Override
    public boolean isNationalAccount() {
        if (offlineService == null) {
            LogUtils.logInfo(FIND_DEVICE_REPOSITORY, "isNationalAccount offlineService is null ");
            CompressLogger.instance().log(Log.DEBUG, 5686, FIND_DEVICE_REPOSITORY, "isNationalAccount offlineService is null ");
            return false;
        }
        return offlineService.isNationalAccount();
    }

    @Override
    public boolean isSupportOfflineFind(String macAddress) {
        if (offlineService == null) {
            LogUtils.logInfo(FIND_DEVICE_REPOSITORY, "isSupportOfflineFind offlineService is null ");
            CompressLogger.instance().log(Log.DEBUG, 5687, FIND_DEVICE_REPOSITORY, "isSupportOfflineFind offlineService is null ");
            return false;
        }
        return offlineService.isSupportOfflineFind(macAddress);
    }

    @Override
    public void queryFindMode() {
        MbbCommandSender.getInstance()
                .getDeviceAbility(
                        mac,
                        new ResultCallback<Integer>() {
                            @Override
                            public void onFailed(int errCode) {
                                callback.onFindModeResult(1);
                            }
                            @Override
                            public void onSuccess(Integer data) {
                                callback.onFindModeResult(data);
                            }
                        }
                );
    }

    @Override
    public void queryHeadsetInfo() {
        MbbCommandSender.getInstance().queryEarFitState(mac, new ResultCallback<ChannelConfig>() {
            @Override
            public void onSuccess(ChannelConfig config) {
                callback.onHeadsetInfo(config);
            }

            @Override
            public void onFailed(int code) {
                callback.onError(code);
            }
        });
    }

    @Override
    public void checkFindAbility(String address) {
        if (!BluetoothUtils.checkMac(address)) {
            LogUtils.logError(FIND_DEVICE_REPOSITORY, " checkFindAbility mac error");
            CompressLogger.instance().log(Log.WARN, 5685, FIND_DEVICE_REPOSITORY, " checkFindAbility mac error");
            return;
        }
        MbbCommandSender.getInstance().getLocalFindDeviceCap(address, new ResultCallback<Integer>() {
            @Override
            public void onSuccess(Integer supportCode) {
                LogUtils.logInfo(FIND_DEVICE_REPOSITORY, " checkFindAbility  success==%s", supportCode);
                CompressLogger.instance().log(Log.DEBUG, 5730, FIND_DEVICE_REPOSITORY, " checkFindAbility  success==%s", supportCode);
                SpUtils.getDefault().putInt2(CryptoUtils.sha256WithSalt(address + "support_local_find", DeviceIdUtils.getSalt(address)), supportCode);
                callback.onAbilityChecked(supportCode, false);
            }

            @Override
            public void onFailed(int code) {
                LogUtils.logError(FIND_DEVICE_REPOSITORY, " checkFindAbility  errorCode ==%s", String.valueOf(code));
                CompressLogger.instance().log(Log.WARN, 5731, FIND_DEVICE_REPOSITORY, " checkFindAbility  errorCode ==%s", String.valueOf(code));
            }
        });
    }

    @Override
    public void setActivity(Activity activity) {
        if (offlineService == null) {
            LogUtils.logInfo(FIND_DEVICE_REPOSITORY, "setActivity offlineService is null ");
            CompressLogger.instance().log(Log.DEBUG, 5691, FIND_DEVICE_REPOSITORY, "setActivity offlineService is null ");
            return;
        }
        offlineService.setActivity(activity);
    }

    @Override
    public void queryBatteryLevel() {
        MbbCommandSender.getInstance()
                .getMainStatus(
                        mac,
                        new ResultCallback<Integer>() {
                            @Override
                            public void onSuccess(Integer integerResult2) {
                                callback.onQueryBattery(integerResult2);
                            }

                            @Override
                            public void onFailed(int code) {
                                callback.onQueryBattery(-1);
                            }
                        });
    }

    @Override
    public void unregisterStateListener() {
        BluetoothDeviceManager.getInstance()
                .unregisterNotifyListener(mac, "headsetsound_set");
        BluetoothDeviceManager.getInstance()
                .unregisterNotifyListener(mac, "headsetsound_get");
    }
}
