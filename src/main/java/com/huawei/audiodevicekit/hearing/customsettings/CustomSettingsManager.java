/*
 * Process-wide singleton, which acts as the model for the custom hearing settings screens. It
 * keeps the current test tone state (level, frequency, ear), a ready flag and an enabled flag. It
 * forwards test actions to HearingAidManager and sends device queries whose results reach the
 * single callback with a command byte (106, 61 or 37). It also relays page-change messages from
 * presenters to the activity's MessageListener.
 */
package com.huawei.audiodevicekit.hearing.customsettings;

import android.util.Log;

import com.huawei.audiodevicekit.audiobluetooth.callback.ResultCallback;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.ChannelConfig;
import com.huawei.audiodevicekit.audiobluetooth.mbbcmd.MbbCommandSender;
import com.huawei.audiodevicekit.hearing.api.HearingCmdApi;
import com.huawei.audiodevicekit.hearing.basesettings.HearingSettingsPresenter;
import com.huawei.audiodevicekit.hearing.customsettings.callback.MessageListener;
import com.huawei.audiodevicekit.hearing.customsettings.callback.SwitchListener;
import com.huawei.audiodevicekit.hearing.e.HearingCommand;
import com.huawei.audiodevicekit.hearing.e.StatusHolder;
import com.huawei.audiodevicekit.hearing.fitting.DbLevelListener;
import com.huawei.audiodevicekit.hearing.fitting.HearingAidManager;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.storage.db.room.entity.HearingCacheInfo2;
import com.huawei.audiodevicekit.storage.db.room.manager.DaoManager;
import com.huawei.audiodevicekit.utils.LogUtils;

class CustomSettingsManager extends HearingSettingsPresenter {
    /**
     * Checked by restartIfNotReady. Only setReady changes it.
     */
    private Boolean ready = Boolean.FALSE;
    private int freq = 500;
    private Boolean enabled = false;
    private static final String TAG = "l0";
    /**
     * Last test level, 0 until startTestAudio or resetTest sets it. Kept with freq and isRight so
     * restartFragment can replay the same tone.
     */
    private int dbVal;
    private boolean isRight;
    private SwitchListener switchListener;
    private MessageListener messageListener;
    /**
     * Volatile so the double-checked locking in getInstance never exposes a partly built instance.
     */
    private static volatile CustomSettingsManager instance;

    private CustomSettingsManager() {}

    private void saveToDatabase(byte[] bytes) {
        // Stores the gain bytes keyed by the current device MAC.
        HearingCacheInfo2 hearingCacheInfoBean = new HearingCacheInfo2();
        hearingCacheInfoBean.wdrc = bytes;
        hearingCacheInfoBean.mac = getCurrentDeviceMac();
        DaoManager.getHearingCacheInfoDao().saveHearingCacheInfo(hearingCacheInfoBean);
    }

    public static CustomSettingsManager getInstance() {
        // The second null check inside the lock stops two threads from each creating an instance.
        if (instance == null) {
            synchronized (CustomSettingsManager.class) {
                if (instance == null) {
                    instance = new CustomSettingsManager();
                }
            }
        }
        return instance;
    }

    /**
     * attach callback.
     *
     * @param tag tag.
     * @param callback callback.
     */
    @Override
    public void attachCallback(String tag, DataCallback callback) {
        // The tag is ignored, and each call replaces the single callback.
        this.callback = callback;
    }

    /**
     * Does nothing; the callback is kept.
     *
     * @param tag tag.
     */
    @Override
    public void detachCallback(String tag) {
    }

    /**
     * get hearing data.
     *
     * @return hearing.
     */
    public double[] getHearingData() {
        return HearingAidManager.getInstance().getPelvifenData();
    }

    /**
     * clear hearing data.
     */
    public void clearHearingData() {
        HearingAidManager.getInstance().stopAmbientMeasure();
    }

    /**
     * query bt main status.
     */
    public void queryBtMainStatus() {
        MbbCommandSender.getInstance().getMainStatus(getCurrentDeviceMac(), new ResultCallback<Integer>() {
            @Override
            public void onSuccess(Integer result) {
                if (callback == null) {
                    LogUtils.logDebug("dataCallBack = null");
                    return;
                }
                // The main status is reported as command 106.
                callback.onResult((byte) 106, result);
            }

            @Override
            public void onFailed(int errorCode) {
                LogUtils.logInfo(TAG, "getBtMainStatus： %s", errorCode);
                CompressLogger.instance().log(Log.DEBUG, 5645, TAG,
                        "getBtMainStatus： %s", errorCode);
            }
        });
    }

    /**
     * set hearingAid enhance effect.
     *
     * @param mode mode.
     */
    @Override
    public void setHearingAidEnhanceEffect(int mode) {
        // Applies the gains first, so getWdrcData returns the applied set. The bytes are saved
        // locally before they are sent.
        HearingAidManager.getInstance().applyGains();
        byte[] gains = HearingAidManager.getInstance().getWdrcData();
        saveToDatabase(gains);
        HearingCommand.reset();
        HearingCmdApi.sendHearingAidEnhanceEffectWithMode(getCurrentDeviceMac(),
                (byte) mode, gains, new ResultCallback<StatusHolder>() {
                    @Override
                    public void onSuccess(StatusHolder result) {
                        // With no callback, the result is dropped, and a status of 1 is not resent
                        // either.
                        if (callback == null) {
                            LogUtils.logDebug("dataCallBack = null");
                            return;
                        }
                        // status 1: send the effect again
                        if (result.getValue() == 1) {
                            // Status 1 repeats the whole sequence, including applying, saving and
                            // resetting, before sending again.
                            setHearingAidEnhanceEffect(mode);
                        } else {
                            // Any other status is reported as command 61.
                            callback.onResult((byte) 61, result);
                        }
                    }

                    @Override
                    public void onFailed(int errorCode) {
                        // A send failure is only logged, and the callback gets nothing.
                        LogUtils.logError(TAG, "setHearingAidEnhanceEffect errorCode = %s",
                                String.valueOf(errorCode));
                        CompressLogger.instance().log(Log.WARN, 5669, TAG,
                                "setHearingAidEnhanceEffect errorCode = %s", String.valueOf(errorCode));
                    }
                });
    }

    public void setMessageListener(MessageListener listener) {
        messageListener = listener;
    }

    public void restartIfNotReady() {
        // Replays the last test tone only while the ready flag is false.
        if (!ready) {
            restartFragment();
        }
    }

    public void restartFragment() {
        LogUtils.logDebug(TAG, "reStartFragment");
        // Uses the stored values. Before any startTestAudio or resetTest call, these are level 0,
        // 500 and the left ear.
        HearingAidManager.getInstance().recordDbValue(dbVal, freq, isRight);
    }

    public void notifySwitch(boolean isChecked) {
        if (switchListener != null) {
            // Does nothing while no switch listener is set.
            switchListener.onSwitchChanged(isChecked);
        }
    }

    public void setReady(boolean isReady) {
        ready = isReady;
    }

    public void resetTest() {
        // Restores the defaults (level 60, frequency 500, left ear) before the manager and command
        // state are reset.
        dbVal = 60;
        freq = 500;
        isRight = false;
        HearingAidManager.getInstance().destroy();
        HearingCommand.reset();
    }

    public void stopTest() {
        HearingAidManager.getInstance().startAmbientMeasure(false, 0);
    }

    public void setEnabled(Boolean value) {
        enabled = value;
    }

    public void setHearingConfig(DbLevelListener config) {
        HearingAidManager.getInstance().setDbListener(config);
    }

    public void notifyMessage(String page) {
        // Requires setMessageListener to have run first, or this throws a NullPointerException.
        messageListener.onMessage(page);
    }

    public void checkWearState() {
        MbbCommandSender.getInstance().queryEarFitState(getCurrentDeviceMac(), new ResultCallback<ChannelConfig>() {
            @Override
            public void onSuccess(ChannelConfig result) {
                if (callback == null) {
                    LogUtils.logDebug("dataCallBack is null");
                    return;
                }
                // The ear-fit state is reported as command 37. Failures are only logged.
                callback.onResult((byte) 37, result);
            }

            @Override
            public void onFailed(int errorCode) {
                LogUtils.logDebug(TAG, "checkWearState errorCode = " + errorCode);
            }
        });
    }

    public void startTestAudio(int dbVal, int freq, Boolean isRight) {
        // Saves the parameters before sending, so a later restartFragment repeats this tone.
        this.dbVal = dbVal;
        this.freq = freq;
        this.isRight = isRight;
        LogUtils.logDebug("startTestAudio", "dbVal = " + dbVal + "freq = " + freq + "isRight = " + isRight);
        HearingAidManager.getInstance().recordDbValue(dbVal, freq, isRight);
    }

    public Boolean isHearingActive() {
        // Returns the manager's isHlOff result unchanged.
        return HearingAidManager.getInstance().isHlOff();
    }

    public Boolean isEnabled() {
        return enabled;
    }
}
