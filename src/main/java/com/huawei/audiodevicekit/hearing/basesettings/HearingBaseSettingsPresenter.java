/*
 * Drives the hearing-enhancement settings screen: it reads the switch state, band flags and stored
 * test gains either from the AAM client through AamSdkManager or from the earbuds through the
 * model, and it pushes user changes back. The model answers asynchronously through onResult, which
 * dispatches on the command byte to the on...Event handlers; these update the shared switchOpen
 * flag and settings object and refresh the activity. Each data path first asks
 * HearingCapabilityService whether the AAM client is supported, and the earbud band and state
 * handlers return early when it is. registerCallback must run before replies can arrive, and
 * onDestroy detaches the callback and clears pending handler messages.
 */
package com.huawei.audiodevicekit.hearing.basesettings;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.huawei.audiodevicekit.bigdata.report2.BigDataReporter2;
import com.huawei.audiodevicekit.devicemanager.connect.AamSdkManager;
import com.huawei.audiodevicekit.hearing.basesettings.bean.EnvironmentBands;
import com.huawei.audiodevicekit.hearing.e.HearingCommand;
import com.huawei.audiodevicekit.hearing.e.LevelHolder;
import com.huawei.audiodevicekit.hearing.e.ResultHolder;
import com.huawei.audiodevicekit.hearing.e.StepHolder;
import com.huawei.audiodevicekit.hearing.e.SwitchHolder;
import com.huawei.audiodevicekit.hearing.bits.BitUtils;
import com.huawei.audiodevicekit.hearing.service.HearingCapabilityService;
import com.huawei.audiodevicekit.mvp.binding.ActivityMvpBinder;
import com.huawei.audiodevicekit.storage.SpUtils;
import com.huawei.audiodevicekit.utils.DeviceIdUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.crypto.CryptoUtils;

import java.util.Arrays;

public class HearingBaseSettingsPresenter extends ActivityMvpBinder<HearingBaseSettingsActivity, HearingSettingsPresenter>
        implements HearingSettingsPresenter.DataCallback {
    /**
     * Also the key under which this presenter attaches and detaches its model callback, so
     * registerCallback and onDestroy rely on the same value.
     */
    private static final String TAG = "m";

    /**
     * Band flags shared by the reply handlers, the UI and reportSettings; they start with all
     * three bands off and enabled false.
     */
    private EnvironmentBands settings = new EnvironmentBands(false, false, false);

    //开关状态
    private boolean switchOpen = false;

    /**
     * One-shot guard: the first known switch state, from either onStateEvent or
     * loadHearingDataFromAudioManager, is reported once and later updates are not.
     */
    private boolean switchReportPending = true;

    /**
     * Same one-shot rule for the band report sent through reportSettings with scene 1.
     */
    private boolean envReportPending = true;

    /**
     * When true, the next reply with command 61 turns all bands on and writes them to the device;
     * the flag is cleared as it is used.
     */
    private Boolean pendingReset = false;

    //gain参数
    private int[] gains = null;

    /**
     * Main-thread handler: a message with what 0 resets HearingCommand and asks the model for the
     * enhance effect again; queued messages are dropped when a 61 reply arrives or on destroy.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                HearingCommand.reset();
                model.getHearingEnhanceEffect();
            }
        }
    };

    public HearingBaseSettingsPresenter(HearingBaseSettingsActivity activity, HearingSettingsPresenter model) {
        super(activity, model);
    }

    /**
     * A ResultHolder value of 1 means the switch is on, and the hearing state is then requested
     * again; any other value clears switchOpen, and other result types are ignored.
     */
    private void onSwitchEvent(Object result) {
        if (result instanceof ResultHolder) {
            ResultHolder ret = (ResultHolder) result;
            if (ret.getValue() == 1) {
                model.getHearing();
            }
            switchOpen = ret.getValue() == 1;
        }
    }

    private void onGainsEvent(Object result) {
        // Band replies from the earbuds are ignored while the AAM client supplies the data, so the
        // two sources do not overwrite each other.
        if (HearingCapabilityService.getInstance().isAudioManagerSupport(activity.getApplicationContext())) {
            return;
        }

        if (result instanceof LevelHolder) {
            int level = ((LevelHolder) result).getValue();
            // Only the low byte of the level is unpacked; indexes 0, 1 and 2 map to low, mid and
            // high, the same order toByte packs them in.
            boolean[] arrays = BitUtils.unpackBits((byte) level);
            LogUtils.logDebug(TAG, "arrays = " + Arrays.toString(arrays));
            settings.setLow(arrays[0]);
            settings.setMid(arrays[1]);
            settings.setHigh(arrays[2]);

            // A level of 0 means no band is selected; it is replaced by all three bands on, and
            // that value is written back so the earbuds are not left with every band off.
            if (level == 0) {
                settings.setLow(true);
                settings.setMid(true);
                settings.setHigh(true);
                model.setHearingSwitchEnvironment(settings.toByte());
            }

            activity.updateEnhanceStates(settings);

            // Reports the first band state read after this presenter was created, as scene 1.
            if (envReportPending) {
                reportSettings(settings, 1);
                envReportPending = false;
            }
        }
    }

    private void onStateEvent(Object result) {
        if (HearingCapabilityService.getInstance().isAudioManagerSupport(activity.getApplicationContext())) {
            return;
        }

        if (result instanceof StepHolder) {
            StepHolder step = (StepHolder) result;
            // The raw step value goes to the UI, and only 1 is read as switched on.
            activity.updateHearingModel(step.getValue());
            switchOpen = step.getValue() == 1;

            // Only the first state reply is reported; the key depends on whether the switch is on.
            if (switchReportPending) {
                String keySwitch = switchOpen ? "15102001" : "15102002";
                BigDataReporter2.dotEvent("oper_key", keySwitch);
                switchReportPending = false;
            }
        }
    }

    private void onEnvironmentFailEvent(Object result) {

        // A SwitchHolder value of 1 marks a failed environment write; the environment is then read
        // again from the device.
        if (result instanceof SwitchHolder) {
            SwitchHolder ret = (SwitchHolder) result;
            if (ret.getValue() == 1) {
                LogUtils.logDebug(TAG, "setHearingEnvironment fail");
                model.getHearingEnvironment();
            }
        }
    }

    /**
     * Sends one event per setting: a band key only when settings is enabled, then one key for mid
     * and one for high. Scene 1 picks the 151... keys and any other scene the 152... keys.
     * Example: scene 1 with enabled false, mid true and high false sends 15102007, then 15102010.
     */
    public void reportSettings(EnvironmentBands settings, int scene) {
        if (settings.isEnabled()) {
            boolean isReportOpen = scene == 1;
            String keyBands = settings.getLow() ?
                    (isReportOpen ? "15102005" : "15202005") :
                    (isReportOpen ? "15102006" : "15202006");
            BigDataReporter2.dotEvent("oper_key", keyBands);
        }
        if (settings.getMid()) {
            String keyEnvironment =
                    scene == 1 ? "15102007" : "15202007";
            BigDataReporter2.dotEvent("oper_key", keyEnvironment);
        } else {
            String keyEnvironment =
                    scene == 1 ? "15102008" : "15202008";
            BigDataReporter2.dotEvent("oper_key", keyEnvironment);
        }
        if (settings.getHigh()) {
            String keyLoud = scene == 1 ? "15102009" : "15202009";
            BigDataReporter2.dotEvent("oper_key", keyLoud);
        } else {
            String keyLoud =
                    scene == 1 ? "15102010" : "15202010";
            BigDataReporter2.dotEvent("oper_key", keyLoud);
        }
    }

    /**
     * Returns the live field, so changes made by the caller show up in later writes to the device.
     */
    public EnvironmentBands getSettings() {
        return settings;
    }

    /**
     * 刷新增强听力的数据
     */
    public void refreshHearingData() {
        // With the AAM client everything is read in one bundle call; otherwise gains come from
        // local storage and the switch, effect and environment are requested from the earbuds,
        // with the answers arriving later in onResult.
        if (HearingCapabilityService.getInstance().isAudioManagerSupport(activity.getApplicationContext())) {
            loadHearingDataFromAudioManager();
        } else {
            LogUtils.logDebug(TAG, "getHearingData From EarBuds");

            loadGains();
            model.getHearing();
            model.getHearingEnhanceEffect();
            model.getHearingEnvironment();
        }

        // Runs right after the requests are issued, so on the earbud path it runs before any reply
        // has arrived.
        activity.setMyEffectAble();
    }

    public void loadGains() {
        String mac = getCurrentDeviceMac();
        String id = DeviceIdUtils.getDeviceId(mac);
        // The storage key is derived from the MAC and its device id through
        // CryptoUtils.sha256WithSalt plus a fixed suffix, so gains are stored per device.
        String key = CryptoUtils.sha256WithSalt(mac, id) + "hearing_test_gains";

        // An empty array is passed as the default for a missing entry.
        gains = SpUtils.getDefault().getObject(key, new int[]{});

        LogUtils.logDebug(TAG, "gains:" + gains);
    }

    public void registerCallback() {
        model.attachCallback(TAG, this);
    }

    /**
     * 发送命令给AudioManager
     */
    public void sendEnhanceEffect(int param, boolean isSwitch) {
        // isSwitch chooses whether param is sent as the switch value or as the packed environment
        // byte; the set result is only logged, so callers get no failure signal.
        Bundle bundle = new Bundle();
        bundle.putString("mac", getCurrentDeviceMac());
        if (isSwitch) {
            bundle.putInt("hearing_switch_open", param);
        } else {
            bundle.putInt("hearing_environment_type", param);
        }

        Bundle resultBundle = AamSdkManager.getInstance().setBundle((byte) 59, bundle);
        boolean setResult = resultBundle.getBoolean("setResult");
        LogUtils.logDebug(TAG, "setEnhanceEffectToAudioManager setResult:" + setResult);
    }

    public void resetEnhanceEffect() {
        // The AAM client is told to switch off first when supported; the model is asked to switch
        // off on both paths.
        if (HearingCapabilityService.getInstance().isAudioManagerSupport(activity.getApplicationContext())) {
            sendEnhanceEffect(0, true);
        }
        model.openHearing(0);
    }

    public boolean isSwitchOpen() {
        return switchOpen;
    }

    @Override
    public void onResult(byte commandId, Object result) {
        // Dispatches on the command byte of the model reply; unknown ids are ignored.
        switch (commandId) {
            case 63:
                onEnvironmentFailEvent(result);
                break;
            case 59:
                onSwitchEvent(result);
                break;
            case 61:
                // Asks for the effect again, applies a pending reset, and cancels any queued
                // handler message, since a reply has now arrived.
                model.getHearingEnhanceEffect();
                if (pendingReset) {
                    pendingReset = false;
                    settings.setLow(true);
                    settings.setMid(true);
                    settings.setHigh(true);
                    model.setHearingSwitchEnvironment(settings.toByte());
                }
                if (handler != null) {
                    handler.removeCallbacksAndMessages(null);
                }
                break;
            case 62:
                onGainsEvent(result);
                break;
            case 58:
                onStateEvent(result);
                break;
            default:
                break;
        }
    }

    public void enableEnhanceEffect() {
        // On the AAM path the switch is turned on and the full state is reloaded at once; on the
        // earbud path the switch and the enhance effect are both set to 1, and replies come later
        // through onResult.
        if (HearingCapabilityService.getInstance().isAudioManagerSupport(activity.getApplicationContext())) {
            sendEnhanceEffect(1, true);
            loadHearingDataFromAudioManager();
        } else {
            LogUtils.logDebug(TAG, "setEnhanceEffect To EarBuds");

            model.openHearing(1);
            model.setHearingAidEnhanceEffect(1);
        }
    }

    public void setSwitchOpen(boolean open) {
        switchOpen = open;
    }

    public void onEnvironmentSelected(int envId) {
        // A packed value of 0 means every band is off: the chosen band (1 low, 2 mid, 3 high) is
        // then set locally and the exit dialog shown, with nothing sent. Example: all off and
        // envId 2 sets mid only. Otherwise envId is not applied; the current flags go to the UI,
        // to the AAM client when supported, and to the earbuds.
        if (settings.toByte() == 0) {
            switch (envId) {
                case 1:
                    settings.setLow(true);
                    break;

                case 2:
                    settings.setMid(true);
                    break;

                case 3:
                    settings.setHigh(true);
                    break;
                default:
                    break;
            }
            activity.showExitDialog();
        } else {
            activity.updateEnhanceStates(settings);

            if (HearingCapabilityService.getInstance().isAudioManagerSupport(activity.getApplicationContext())) {
                sendEnhanceEffect(settings.toByte(), false);
            }
            sendEnvironmentToDevice();
        }
    }

    public void onDestroy() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        // Uses the same TAG that registerCallback attached with.
        model.detachCallback(TAG);
    }

    public int[] getGains() {
        return gains;
    }

    /**
     * 发送增强听力环境到耳机
     */
    public void sendEnvironmentToDevice() {
        // Sends the low, mid and high flags packed into one byte.
        model.setHearingSwitchEnvironment(settings.toByte());
    }

    /**
     * 从AudioManager获取增强听力的数据
     */
    public void loadHearingDataFromAudioManager() {
        Bundle bundle = new Bundle();
        // Command 58 is the same query HearingCapabilityService uses for its support check; a null
        // bundle leaves every field unchanged.
        Bundle resultBundle = AamSdkManager.getInstance().getBundle((byte) 58, bundle);
        if (resultBundle != null) {
            LogUtils.logDebug(TAG, "getHearingDataFromAudioManager() success");
            // Bundle.getIntArray returns null for an absent key, so gains can become null here.
            gains = resultBundle.getIntArray("hearing_test_gains");
            // An absent key reads as 0 and is handled as switched off.
            int switchOpenInt = resultBundle.getInt("hearing_switch_open");
            activity.updateHearingModel(switchOpenInt);

            if (switchOpenInt == 1) {
                switchOpen = true;
                // The switch state read from the AAM client is mirrored to the earbuds through the
                // model, whether on or off.
                model.openHearing(1);

                if (switchReportPending) {
                    BigDataReporter2.dotEvent("oper_key", "15102001");
                    switchReportPending = false;
                }
            } else {
                switchOpen = false;
                model.openHearing(0);

                if (switchReportPending) {
                    BigDataReporter2.dotEvent("oper_key", "15102002");
                    switchReportPending = false;
                }
            }

            int environmentType = resultBundle.getInt("hearing_environment_type");
            // Environment 0 is treated as all bands on, as in onGainsEvent; the unpacked result is
            // used only if it has at least three entries, otherwise the previous flags stay.
            if (environmentType == 0) {
                settings.setLow(true);
                settings.setMid(true);
                settings.setHigh(true);
            } else {

                boolean isEnvironmentState[] = BitUtils.unpackBits((byte) environmentType);
                if (isEnvironmentState.length >= 3) {
                    settings.setLow(isEnvironmentState[0]);
                    settings.setMid(isEnvironmentState[1]);
                    settings.setHigh(isEnvironmentState[2]);
                }
            }
            activity.updateEnhanceStates(settings);

            // The resolved flags are written back to the device so both sources agree.
            model.setHearingSwitchEnvironment(settings.toByte());

            if (envReportPending) {
                reportSettings(settings, 1);
                envReportPending = false;
            }
        }
    }
}
