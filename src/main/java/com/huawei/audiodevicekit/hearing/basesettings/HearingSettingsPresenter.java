/*
 * Sends hearing-aid commands to the current device through HearingCmdApi and hands each result to
 * one DataCallback, tagged with the command id byte. Results arrive only while a callback is
 * attached: attachCallback sets it and registers this object for device notifications, and
 * detachCallback clears it. Command results and notifications both reach the callback.
 * Notifications arrive through onPacket, which forwards switch (58) and environment (62) packets.
 * Enhance-effect data comes from a default set, a stored per-device or first stored record, or
 * gains computed by HearingAidManager.
 */
package com.huawei.audiodevicekit.hearing.basesettings;

import com.huawei.audiodevicekit.audiobluetooth.callback.PacketReceiver;
import com.huawei.audiodevicekit.audiobluetooth.callback.ResultCallback;
import com.huawei.audiodevicekit.audiobluetooth.frame.ReceiveDataEvent;
import com.huawei.audiodevicekit.audiobluetooth.manager.BluetoothDeviceManager;
import com.huawei.audiodevicekit.hearing.api.HearingCmdApi;
import com.huawei.audiodevicekit.hearing.e.LevelHolder;
import com.huawei.audiodevicekit.hearing.e.HearingCommand;
import com.huawei.audiodevicekit.hearing.e.StepHolder;
import com.huawei.audiodevicekit.hearing.e.ResultHolder;
import com.huawei.audiodevicekit.hearing.e.StatusHolder;
import com.huawei.audiodevicekit.hearing.e.SwitchHolder;
import com.huawei.audiodevicekit.hearing.e.ModeHolder;
import com.huawei.audiodevicekit.hearing.fitting.HearingAidManager;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.mvp.model.Model;
import com.huawei.audiodevicekit.storage.db.room.entity.HearingCacheInfo2;
import com.huawei.audiodevicekit.storage.db.room.manager.DaoManager;
import com.huawei.audiodevicekit.system.ActivityStackFacade;
import com.huawei.audiodevicekit.utils.LogUtils;

/**
 * HearingSettingsPresenter
 */
public class HearingSettingsPresenter implements Model, PacketReceiver {
    public static final String TAG = "l";

    /**
     * The single listener for every result. While it is null, results are logged or silently
     * dropped.
     */
    protected DataCallback callback;

    /**
     * Only one callback is kept, so attaching again replaces the previous one. The name is the tag
     * used for the notify registration.
     */
    public void attachCallback(String name, DataCallback dataCallback) {
        this.callback = dataCallback;
        BluetoothDeviceManager.getInstance().registerNotifyListener(getCurrentDeviceMac(), name, this);
    }

    /**
     * After this, in-flight command results find a null callback and are only logged.
     */
    public void detachCallback(String name) {
        this.callback = null;
        BluetoothDeviceManager.getInstance().setDeviceCategory(getCurrentDeviceMac(), name);
    }

    /**
     * id is the command byte the result belongs to: 58 get switch, 59 set switch, 61 set enhance
     * effect, 62 environment and 63 set environment.
     */
    public interface DataCallback {
        /**
         * onResult
         *
         * @param id     command id
         * @param result result data
         */
        void onResult(byte id, Object result);
    }

    public void getHearing() {
        HearingCmdApi.getHearingAidSwitch(getCurrentDeviceMac(), new ResultCallback<StepHolder>() {
            @Override
            public void onSuccess(StepHolder result) {
                // Copying the field to a local means a detach between the null check and the call
                // cannot cause a null dereference.
                DataCallback dataCallback = callback;
                if (dataCallback == null) {
                    LogUtils.logDebug(TAG, "dataCallBack is null");
                    return;
                }
                dataCallback.onResult((byte) 58, result);
            }

            @Override
            public void onFailed(int errorcode) {
                LogUtils.logDebug(TAG, "getHearing errorCode = " + errorcode);
            }
        });
    }

    public void openHearing(int openState) {
        // 开启助听模式
        HearingCmdApi.setHearingAidSwitch(getCurrentDeviceMac(), (byte) openState,
                new ResultCallback<ResultHolder>() {
                    @Override
                    public void onSuccess(ResultHolder result) {
                        DataCallback dataCallback = callback;
                        if (dataCallback == null) {
                            LogUtils.logDebug(TAG, "dataCallBack is null");
                            return;
                        }
                        dataCallback.onResult((byte) 59, result);
                    }

                    @Override
                    public void onFailed(int errorcode) {
                        LogUtils.logDebug(TAG, "openHearing errorCode = " + errorcode);
                    }
                });
    }

    public void getHearingEnvironment() {
        HearingCmdApi.getHearingAidEnvironment(getCurrentDeviceMac(), new ResultCallback<LevelHolder>() {
            @Override
            public void onSuccess(LevelHolder result) {
                DataCallback dataCallback = callback;
                if (dataCallback == null) {
                    LogUtils.logDebug(TAG, "dataCallBack is null");
                    return;
                }
                dataCallback.onResult((byte) 62, result);
            }

            @Override
            public void onFailed(int errorcode) {
                LogUtils.logDebug(TAG, "getHearingEnvironment errorCode = " + errorcode);
            }
        });
    }

    public void getHearingEnhanceEffect() {
        HearingCmdApi.getHearingAidEnhanceEffect(getCurrentDeviceMac(), new ResultCallback<ModeHolder>() {
            @Override
            public void onSuccess(ModeHolder result) {
                if (callback == null) {
                    LogUtils.logDebug(TAG, "dataCallBack is null");
                }
            }

            @Override
            public void onFailed(int errorcode) {
                LogUtils.logDebug(TAG, "getHearingEnhanceEffect errorCode = " + errorcode);
            }
        });
    }

    /**
     * Effect 0 sends the default data from initPelvifenData. Any other effect prefers the stored
     * per-device record, where rowId -1 marks none, and falls back to data computed by applyGains.
     */
    public void setHearingAidEnhanceEffect(int effect) {
        byte[] data;
        if (effect == 0) {
            // The default data is regenerated before reading, so the WDRC buffer holds the
            // defaults rather than earlier gains.
            HearingAidManager.getInstance().initPelvifenData();
            data = HearingAidManager.getInstance().getWdrcData();
        } else {
            // The result is dereferenced without a null check, so getHearingCacheInfo returns a record,
            // using rowId -1 when nothing is stored.
            HearingCacheInfo2 localSettings = getLocalSettings();
            // For example, with effect 2, no local record and a first stored record with rowId 5,
            // that record's wdrc is sent. When neither record exists, gains are applied and their
            // data is sent.
            if (!localSettings.rowId.equals(-1L)) {
                data = localSettings.wdrc;
            } else if (!getGlobalSettings().rowId.equals(-1L)) {
                data = getGlobalSettings().wdrc;
            } else {
                HearingAidManager.getInstance().applyGains();
                data = HearingAidManager.getInstance().getWdrcData();
            }
        }
        // The effect number is sent as a byte along with the chosen data.
        HearingCmdApi.sendHearingAidEnhanceEffectWithMode(getCurrentDeviceMac(), (byte) effect,
                data, new ResultCallback<StatusHolder>() {
                    @Override
                    public void onSuccess(StatusHolder result) {
                        DataCallback dataCallback = callback;
                        if (dataCallback == null) {
                            LogUtils.logDebug(TAG, "dataCallBack is null");
                            return;
                        }
                        dataCallback.onResult((byte) 61, result);
                    }

                    @Override
                    public void onFailed(int errorcode) {
                        LogUtils.logDebug(TAG, "setHearingAidEnhanceEffect errorCode = " + errorcode);
                    }
                });
    }

    /**
     * 设置助听模式
     */
    public void setHearingSwitchEnvironment(int type) {
        // type is narrowed to byte, so for example 200 would be sent as -56.
        HearingCmdApi.setHearingAidEnvironment(getCurrentDeviceMac(), (byte) (type),
                new ResultCallback<SwitchHolder>() {
                    @Override
                    public void onSuccess(SwitchHolder result) {
                        DataCallback dataCallback = callback;
                        if (dataCallback == null) {
                            LogUtils.logDebug(TAG, "dataCallBack is null");
                            return;
                        }
                        dataCallback.onResult((byte) 63, result);
                    }

                    @Override
                    public void onFailed(int errorcode) {
                        LogUtils.logDebug(TAG, "setHearingSwitchEnvironment errorCode = " + errorcode);
                    }
                });
    }

    /**
     * Looks up the record stored for the current device's mac.
     */
    public HearingCacheInfo2 getLocalSettings() {
        return DaoManager.getHearingCacheInfoDao().getHearingCacheInfo(getCurrentDeviceMac());
    }

    /**
     * Returns the first stored record regardless of device, and serves as the fallback when the
     * current device has none.
     */
    public HearingCacheInfo2 getGlobalSettings() {
        return DaoManager.getHearingCacheInfoDao().getFirstHearingCacheInfo();
    }

    @Override
    public void onPacket(ReceiveDataEvent event) {
        // Null events and packets that arrive with no callback attached are dropped.
        if (event == null) {
            return;
        }
        DataCallback dataCallback = callback;
        if (dataCallback == null) {
            return;
        }
        byte cmdId = event.getCommandId();
        switch (cmdId) {
            // Environment notifications are forwarded only while HearingBaseSettingsActivity is
            // the current activity, so other screens do not receive them.
            case 62:
                if (Plugin.get(ActivityStackFacade.class).currentActivity()
                        instanceof HearingBaseSettingsActivity) {
                    LogUtils.logDebug(TAG, "onNotify COMMAND_ID_HEARING_AID_ENVIRONMENT");
                    LevelHolder levelHolder = HearingCommand.parseLevel(event.getAppData());
                    dataCallback.onResult((byte) 62, levelHolder);
                }
                break;
            // Switch notifications are parsed and forwarded whatever screen is on top. Other
            // command ids are ignored.
            case 58:
                LogUtils.logDebug(TAG, "onNotify COMMAND_ID_HEARING_AID_SWITCH_GET");
                StepHolder stepHolder = HearingCommand.parseSwitch(event.getAppData());
                dataCallback.onResult((byte) 58, stepHolder);
                break;
            default:
                break;
        }
    }
}
