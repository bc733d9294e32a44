/*
 * Turns a hearing-aid effect on or off for the current audio output and loads its tuning data.
 * Each setting is written twice: as an AudioManager parameter string and, when the reflected
 * effect could be built, as a key and value on that effect. changeSwitchState is the entry point,
 * called by the listener after registerListener or directly. It checks the stored switch, sorts
 * the current device through checkCurrentDevice and SwitchCallback, reloads WDRC data in
 * switchDeviceType when the device changed, and then sends the switch. lastDeviceType is the state
 * kept across calls that decides whether a reload is needed.
 */
package com.huawei.hearing.effect;

import android.content.Context;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;

import app.audio.util.BaseUtils;
import app.audio.util.ByteConverter;
import app.cache.PreferenceUtils;

import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.hearing.base.sdkmanager.HearingAidManager;
import com.huawei.productconnect.audio.AudioOperationManager;
import com.huawei.productconnect.audio.device.AudioDevice;
import com.huawei.productconnect.devicecache.DeviceInfoManager;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.UUID;

public class HearingEffectManager {
    private static final String TAG = "a";

    /**
     * Keys for the effect's setParameter, each paired with its own payload: one switch byte, the
     * WDRC bytes, or one environment byte.
     */
    private static final byte[] switchKey = new byte[]{0x2b, 0x3b, 0x01};
    private static final byte[] effectKey = new byte[]{0x2b, 0x3d, 0x01};
    private static final byte[] environmentKey = new byte[]{0x2b, 0x3f, 0x01};

    /**
     * Both UUIDs are passed to the reflected effect constructor.
     */
    private static final UUID EFFECT_UUID = UUID.fromString("542f9861-1d54-4a47-8195-93ce057e6589");
    private static final UUID VENDOR_UUID = UUID.fromString("21d0675b-0045-4766-8b7a-114f6e07ff52");
    private static volatile HearingEffectManager instance;
    private AudioManager audioManager;
    /**
     * Remark (model id) of the last A2DP device loaded, "type-c" after USB, or null; null makes
     * the next supported device reload its data.
     */
    private String lastDeviceType;

    private Method setParameterMethod;
    private Method setEnabledMethod;
    /**
     * If construction fails, the effect and both methods stay null, and each send then only writes
     * the AudioManager parameter.
     */
    private Object effect;

    /**
     * Both playback and device changes re-evaluate the switch.
     */
    private final AudioOperationManager.AudioStateListener switchListener = new AudioOperationManager.AudioStateListener() {
        @Override
        public void onPlayingStateChanged() {
            changeSwitchState();
        }

        @Override
        public void onAudioDevicesChanged2() {
            changeSwitchState();
        }
    };

    /**
     * AudioManager is fetched before the effect is built; either may end up missing, and the send
     * methods check each one for null.
     */
    private HearingEffectManager() {
        initAudioManager();
        createEffect();
    }

    private void initAudioManager() {
        Object service = BaseUtils.getInstance().getContext().getSystemService(Context.AUDIO_SERVICE);
        if (service instanceof AudioManager) {
            audioManager = (AudioManager) service;
        }
    }

    // The audio effect class is loaded and driven by reflection
    @SuppressWarnings("unchecked")
    private void createEffect() {
        // Builds the effect by reflection from the two UUIDs and two zero ints, then looks up
        // setParameter(byte[], byte[]) and setEnabled(boolean). Any listed reflection failure is
        // only logged, and fields not yet assigned stay null.
        try {
            Class audioEffect = Class.forName("android.media.audiofx.AuxiliaryListen");
            Constructor constructor = audioEffect.getConstructor(UUID.class, UUID.class,
                    int.class, int.class);
            effect = constructor.newInstance(EFFECT_UUID, VENDOR_UUID, 0, 0);
            setParameterMethod = audioEffect.getMethod("setParameter", byte[].class,
                    byte[].class);
            setEnabledMethod = audioEffect.getMethod("setEnabled", boolean.class);
        } catch (ClassNotFoundException | NoSuchMethodException | IllegalAccessException
                | InstantiationException | InvocationTargetException e) {
            LogUtils.logDebug(TAG, "createEffect fail");
        }
    }

    /**
     * Double-checked locking on a volatile field, so the constructor's setup runs once.
     */
    public static HearingEffectManager getInstance() {
        if (instance == null) {
            synchronized (HearingEffectManager.class) {
                if (instance == null) {
                    instance = new HearingEffectManager();
                }
            }
        }
        return instance;
    }

    /**
     * Asynchronous: the model id is looked up by address and stored as the device remark, which
     * switchDeviceType compares with lastDeviceType; a failed lookup reports the device as
     * unsupported.
     */
    private void applyBluetoothA2dp(AudioDevice device, SwitchCallback callback) {
        DeviceInfoManager.queryDeviceModel(device.getInitialAddress(), new DeviceInfoManager.ModelIdCallback() {
            @Override
            public void onSuccess(String modelId) {
                LogUtils.logDebug(TAG,
                        "Current Device is type bluetooth a2dp modelId: " + modelId);
                device.setRemark(modelId);
                callback.onSupported(false, device);
            }

            @Override
            public void onFailure() {
                callback.onUnsupported(false);
            }
        });
    }

    /**
     * Does nothing while the stored switch is not 1. Otherwise an unsupported device turns
     * everything off through applySwitchState(0). A supported device reloads its data if needed,
     * and the effect is enabled only for A2DP in MODE_NORMAL, so USB, or A2DP during a call, gets
     * the off state.
     */
    public void changeSwitchState() {
        int onOff = PreferenceUtils.get("hearing_switch_open", 0);
        boolean isOpen = onOff == 1;
        if (!isOpen) {
            LogUtils.logDebug(TAG, "changeSwitchState but hearing switch is off");
            return;
        }

        checkCurrentDevice(new SwitchCallback() {
            @Override
            public void onUnsupported(boolean isCheckForLl) {
                LogUtils.logDebug(TAG, "changeSwitchState but current device is not support");
                applySwitchState(0);
            }

            @Override
            public void onSupported(boolean isCheckForLl, AudioDevice device) {
                int deviceType = AudioOperationManager.getInstance().getCurrentDeviceType();
                int audioMode = audioManager.getMode();
                LogUtils.logDebug(TAG, "last type is " + lastDeviceType);
                switchDeviceType(deviceType, device);
                LogUtils.logDebug(TAG,
                        "changeSwitchState type is " + deviceType + " mode is " + audioMode);

                // Example: A2DP in MODE_IN_CALL takes the else branch, so the parameter becomes 1
                // and the effect is disabled.
                if (deviceType == AudioDeviceInfo.TYPE_BLUETOOTH_A2DP
                        && audioMode == AudioManager.MODE_NORMAL) {
                    sendHearingSwitch(AudioDeviceInfo.TYPE_BLUETOOTH_A2DP);
                } else {
                    sendHearingSwitch(0);
                }
            }
        });
    }

    /**
     * Reloads only on a real device change. A2DP reloads after null or a different model id, and
     * USB only after anything other than "type-c". A builtin speaker resets lastDeviceType to
     * null, which forces the next reload. If the remark is null, lastDeviceType stays null and A2DP
     * reloads every time.
     */
    public void switchDeviceType(int type, AudioDevice device) {
        if (type == AudioDeviceInfo.TYPE_BLUETOOTH_A2DP && (lastDeviceType == null
                || !lastDeviceType.equals(device.getRemark()))) {
            LogUtils.logDebug(TAG, "last type is " + lastDeviceType + "to TYPE_BLUETOOTH_A2DP");
            lastDeviceType = device.getRemark();
            HearingAidManager.getInstance().init(BaseUtils.getInstance().getContext(),
                    device.getRemark());
            int[] testData = PreferenceUtils.getObject("hearing_test_gains",
                    new int[8]);
            HearingAidManager.getInstance().setTestAudioData(testData);
            byte[] wrdcVal = HearingAidManager.getInstance().getWdrcVal();
            sendHearingEffectModel(wrdcVal);
        }

        // USB uses the fixed key "type-c" as its model id and, unlike A2DP, also resends the
        // stored environment type.
        if (type == AudioDeviceInfo.TYPE_USB_DEVICE && (lastDeviceType == null || !lastDeviceType.equals(
                "type-c"))) {
            LogUtils.logDebug(TAG, "last type is " + lastDeviceType + "to TYPE_USB_DEVICE");
            lastDeviceType = "type-c";
            HearingAidManager.getInstance().init(BaseUtils.getInstance().getContext(), "type-c");
            int[] testData = PreferenceUtils.getObject("hearing_test_gains",
                    new int[8]);
            HearingAidManager.getInstance().setTestAudioData(testData);
            byte[] wrdcVal = HearingAidManager.getInstance().getWdrcVal();
            sendHearingEffectModel(wrdcVal);
            int environmentType = PreferenceUtils.get("hearing_environment_type", 0);
            sendHearingEnvironment(environmentType);
        }
    }

    /**
     * Example: A2DP gives "hearing_aid_switch_set=0", switch byte 1 and setEnabled(true); any
     * other type, including 0, gives "=1", byte 0 and setEnabled(false). The parameter and each
     * effect call are written on their own, so one can succeed while another is unavailable.
     */
    public void sendHearingSwitch(int deviceType) {
        // The audio parameter and the effect switch take opposite values
        int state = 1;
        int effectState = 0;
        if (deviceType == AudioDeviceInfo.TYPE_BLUETOOTH_A2DP) {
            effectState = 1;
            state = 0;
        }

        if (audioManager != null) {
            audioManager.setParameters("hearing_aid_switch_set=" + state);
        }


        if (setParameterMethod != null) {
            try {
                byte val = (byte) effectState;
                byte[] value = new byte[1];
                value[0] = val;
                setParameterMethod.invoke(effect, switchKey, value);
            } catch (IllegalAccessException | InvocationTargetException e) {
                LogUtils.logDebug(TAG, "sendHearingSwitch to AudioEffect failed");
            }
        }


        if (setEnabledMethod != null) {
            boolean isOpen = effectState == 1;
            try {
                setEnabledMethod.invoke(effect, isOpen);
            } catch (IllegalAccessException | InvocationTargetException e) {
                LogUtils.logDebug(TAG, "sendHearingSwitch to AudioEffect failed");
            }
        }
    }

    /**
     * Sorts the current output. A builtin speaker clears lastDeviceType so the next supported
     * device reloads; A2DP answers later, after the model lookup; USB answers at once with
     * isTypeCCheckEnabled() as the flag; any other type, or no device, is unsupported. Every path
     * except A2DP calls back before returning.
     */
    public void checkCurrentDevice(SwitchCallback callback) {
        AudioDevice device = AudioOperationManager.getInstance().getCurrentDevice();
        if (device != null) {
            int deviceType = device.getDeviceType();
            switch (deviceType) {
                case AudioDeviceInfo.TYPE_BUILTIN_SPEAKER:
                    setLastDeviceType(null);
                    LogUtils.logDebug(TAG, "Current Device is builtin speaker");
                    callback.onUnsupported(false);
                    return;
                case AudioDeviceInfo.TYPE_BLUETOOTH_A2DP:
                    applyBluetoothA2dp(device, callback);
                    return;
                case AudioDeviceInfo.TYPE_USB_DEVICE:
                    LogUtils.logDebug(TAG, "Current Device is type-c");
                    callback.onSupported(AudioOperationManager.getInstance().isTypeCCheckEnabled(), device);
                    return;
                default:
                    callback.onUnsupported(false);
                    return;
            }
        }

        callback.onUnsupported(false);

    }

    /**
     * Needed before device and playback changes start changeSwitchState.
     */
    public void registerListener() {
        AudioOperationManager.getInstance().addListener(switchListener);
    }

    /**
     * A null array is logged to both loggers and nothing is sent. The loop only logs: it copies
     * twelve 542-byte blocks, so wdrc needs at least 12 × 542 = 6504 bytes, or System.arraycopy
     * throws IndexOutOfBoundsException. The parameter carries the hex text of all the bytes, and
     * the effect gets the raw array.
     */
    public void sendHearingEffectModel(byte[] wdrc) {
        if (wdrc == null) {
            Object[] args = new Object[0];
            LogUtils.logError(TAG, "sendHearingEffectModel failed, wdrc is null", args);
            CompressLogger.instance().log(5, 3977, TAG, "sendHearingEffectModel failed, wdrc is null", args);
            return;
        }

        int byteLen = wdrc.length;
        LogUtils.logDebug(TAG, "byte_len =  " + byteLen);
        int bytesMax = 542;
        int count = 12;
        byte[] buffer = new byte[bytesMax];
        for (int i = 0; i < count; i++) {
            System.arraycopy(wdrc, i * bytesMax, buffer, 0, bytesMax);
            LogUtils.logDebug(TAG, "byte" + i + ": " + Arrays.toString(buffer));
            buffer = new byte[bytesMax];
        }
        String value = ByteConverter.toHexString(wdrc);

        if (audioManager != null) {
            audioManager.setParameters("hearing_aid_enhance_effect_set=" + value);
        }
        if (setParameterMethod != null) {
            try {
                setParameterMethod.invoke(effect, effectKey, wdrc);
            } catch (IllegalAccessException | InvocationTargetException e) {
                LogUtils.logDebug(TAG, "sendHearingEffectModel to AudioEffect failed");
            }
        }
    }

    /**
     * The parameter carries the int as decimal text and the effect a single byte: type 2 gives
     * "=2" and {2}, while 200 gives "=200" but byte -56, since the cast keeps only the low eight
     * bits.
     */
    public void sendHearingEnvironment(int type) {
        LogUtils.logDebug(TAG, "sendHearingEnvironment" + type);

        if (audioManager != null) {
            audioManager.setParameters("hearing_aid_environment_set=" + type);
        }
        if (setParameterMethod != null) {
            try {
                byte[] typeValue = new byte[1];
                typeValue[0] = (byte) type;
                setParameterMethod.invoke(effect, environmentKey, typeValue);
            } catch (IllegalAccessException | InvocationTargetException e) {
                LogUtils.logDebug(TAG, "sendHearingEnvironment to AudioEffect failed");
            }
        }

    }

    /**
     * Status 1 re-runs the full device check instead of switching on directly. Any other status
     * sets the audio parameter to 1 (off), writes the status to the effect, and disables the
     * effect. The effect is touched only when both reflected methods exist.
     */
    public void applySwitchState(int status) {
        LogUtils.logDebug(TAG, "sendHearingSwitch is " + status);
        if (status == 1) {
            changeSwitchState();
        } else {
            if (audioManager != null) {
                audioManager.setParameters("hearing_aid_switch_set=" + 1);
            }
            // Unlike sendHearingSwitch, a missing setEnabled here also skips the switch key write.
            if (setParameterMethod != null && setEnabledMethod != null) {
                try {
                    byte[] statusVal = new byte[1];
                    statusVal[0] = (byte) status;
                    setParameterMethod.invoke(effect, switchKey, statusVal);
                    setEnabledMethod.invoke(effect, false);
                } catch (IllegalAccessException | InvocationTargetException e) {
                    LogUtils.logDebug(TAG, "sendHearingSwitch to AudioEffect failed");
                }
            }

        }
    }

    /**
     * Passing null makes the next A2DP or USB check reload its data.
     */
    public void setLastDeviceType(String deviceType) {
        lastDeviceType = deviceType;
    }

    /**
     * Carries the result of checkCurrentDevice. The boolean is false except for USB, where it
     * holds isTypeCCheckEnabled(), and changeSwitchState does not use it.
     */
    public interface SwitchCallback {
        void onUnsupported(boolean isCheckForLl);

        void onSupported(boolean isCheckForLl, AudioDevice device);
    }
}
