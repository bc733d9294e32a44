/*
 * Shared presenter logic for the hearing settings screen, generic over its model. The constructor
 * runs initPresenter, which restores the saved switch state and calls the subclass's
 * initEnvironment. Unless the support type is ACCESSORY_SUPPORT, it also listens for audio device
 * changes. The switch state is kept both in a preference and in a global setting, and enable,
 * disable and restore write both. environmentFlags holds the three environment choices; subclasses
 * push them to the device in their overrides of saveEnvironmentType and enableHearingSwitch.
 */
package com.huawei.hearing.basesettings.presenter;

import android.app.Activity;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.provider.Settings;
import android.text.SpannableStringBuilder;

import app.cache.PreferenceUtils;

import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.system.ActivityStackFacade;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.hearing.base.constant.HearingFeatureUtils.SettingsSupportType;
import com.huawei.hearing.base.constant.HearingSupportManager;
import com.huawei.hearing.basesettings.HearingBaseSettingsActivity;
import com.huawei.hearing.basesettings.model.BaseSettingsModel;
import com.huawei.hearing.effect.EffectDeviceState;
import com.huawei.hearing.state.TriStateFlags;
import com.huawei.hearing.customsettings.view.HearingCustomSettingsActivity;
import com.huawei.productconnect.audio.AudioOperationManager;
import com.huawei.productconnect.audio.device.AudioDevice;

import java.util.List;

/**
 * 听力设置基础处理层
 *
 */
public abstract class BaseSettingsPresenter<M extends BaseSettingsModel>
        implements HearingSupportManager.HearingSupportListener {
    protected HearingBaseSettingsActivity activity;
    protected M model;
    protected boolean earsInPlace = false;
    /**
     * Starts all false; initEnvironment, run during construction, fills it before any other call.
     */
    protected TriStateFlags environmentFlags = new TriStateFlags(false, false, false);
    /**
     * On a device change the screen reloads its data on the UI thread. While
     * HearingCustomSettingsActivity is the current activity, the change is ignored rather than
     * deferred.
     */
    private final AudioOperationManager.AudioStateListener deviceListener =
        new AudioOperationManager.AudioStateListener() {

        @Override
        public void onPlayingStateChanged() {
        }

        @Override
        public void onAudioDevicesChanged2() {
            LogUtils.logDebug("MyBaseSettingsPresenter", "onDeviceChange");
            if (activity != null) {
                Activity currentActivity = Plugin.get(ActivityStackFacade.class).currentActivity();
                if (!(currentActivity instanceof HearingCustomSettingsActivity)) {
                    activity.runOnUiThread(() -> activity.initData());
                }
            }
        }
    };

    public BaseSettingsPresenter(HearingBaseSettingsActivity activity, M model) {
        this.activity = activity;
        this.model = model;
        // initEnvironment runs here, before any subclass constructor body, so overrides cannot
        // rely on fields assigned in subclass constructors.
        initPresenter();
    }

    @Override
    public void onChanged() {
        if (activity != null) {
            Activity currentActivity = Plugin.get(ActivityStackFacade.class).currentActivity();
            if (!(currentActivity instanceof HearingCustomSettingsActivity)) {
                activity.runOnUiThread(() -> activity.initData());
            }
        }
    }

    /**
     * 应用所选的听力环境选项
     *
     * @param environment 环境的选择.
     */
    public void applyEnvironmentOption(int environment) {
        // 检查是否选中了环境
        boolean hasSelection =
            EffectDeviceState.getInstance().getSupportType() == SettingsSupportType.ACCESSORY_SUPPORT
                || EffectDeviceState.getInstance().getSupportType() == SettingsSupportType.SETTINGS_SUPPORT_ACCESSORY
                || environmentFlags.getThird() || environmentFlags.getFirst();

        // Example: with SETTINGS_SUPPORT_NORMAL and neither the first nor the third flag set,
        // hasSelection is false, so option 2 sets the first flag and shows the exit dialog without
        // saving. The two accessory support types always count as a selection. In the save branch
        // the environment argument is not applied; the flags as they stand are shown and stored.
        if (environmentFlags.toByte() == 0 || !hasSelection) {
            switch (environment) {
                case 1:
                    // 1 sets the second flag, 2 the first and 3 the third; other values set
                    // nothing.
                    environmentFlags.setSecond(true);
                    break;
                case 2:
                    environmentFlags.setFirst(true);
                    break;
                case 3:
                    environmentFlags.setThird(true);
                    break;
                default:
                    break;
            }
            activity.showExitDialog();
        } else {
            activity.updateEnhanceStates(environmentFlags);
            saveEnvironmentType();
        }
    }

    /**
     * 关闭听力开关并保存状态
     */
    public void disableHearingSwitch() {
        // Both stores get 0 before every device is registered again with HearingSupportManager.
        Settings.Global.putInt(activity.getContentResolver(), "hearing_switch_status", 0);
        PreferenceUtils.put("hearing_switch_open", 0);
        HearingSupportManager.getInstance().registerAllDevice();
    }

    /**
     * 获取听力环境标志
     *
     * @return 听力环境标志
     */
    public TriStateFlags getEnvironmentFlags() {
        return environmentFlags;
    }

    /**
     * 恢复已保存的听力开关状态
     */
    public void restoreHearingSwitch() {
        // The preference, which defaults to 0 (off), is copied into the global setting so the two
        // agree, and then shown on the switch.
        int config = PreferenceUtils.get("hearing_switch_open", 0);
        Settings.Global.putInt(activity.getContentResolver(), "hearing_switch_status", config);
        activity.setSwitchState(config);
    }

    /**
     * 使用“了解更多”文本构建一个 SpannableStringBuilder
     *
     * @param context 应用程序上下文。
     * @param text    要附加链接的文本。
     * @return 具有更多了解文本的 SpannableStringBuilder
     */
    public SpannableStringBuilder buildLearnMoreText(Context context, String text) {
        return model.buildLearnMoreText(context, text);
    }

    /**
     * 判断耳机是否处于佩戴状态
     *
     * @return -如果耳机处于佩戴状态，则返回TRUE，否则返回FALSE。
     */
    public boolean isEarsInPlace() {
        return earsInPlace;
    }

    /**
     * 判断是否保存了测试增益。
     *
     * @return 如果有任何测试增益，则为 true，如果没有测试增益，则为 false。
     */
    public boolean hasHearingTestGains() {
        // The empty default marks the no-data case, so a stored empty array also counts as no
        // gains.
        int[] testGains = PreferenceUtils.getObject("hearing_test_gains", new int[0]);
        return testGains.length != 0;
    }

    /**
     * 初始化持久状态和设备的环境。
     */
    public final void initPresenter() {
        restoreHearingSwitch();
        initEnvironment();
        if (EffectDeviceState.getInstance().getSupportType() != SettingsSupportType.ACCESSORY_SUPPORT) {
            AudioOperationManager.getInstance().addListener(deviceListener);
        }
    }

    /**
     * 检查是否连接了耳机或TYPEC。
     *
     * @return 如果连接了音频设备，则为 true，否则为 false。
     */
    public boolean hasConnectedAudioDevice() {
        boolean isAudioDeviceConnected = false;
        List<BluetoothDevice> connectedBluetoothDevice =
            AudioOperationManager.getInstance().getConnectedBluetoothDevices();
        boolean isAudioDeviceConnectedTypeC = AudioOperationManager.getInstance().hasTypeCOrUsbDevice();
        LogUtils.logDebug("MyBaseSettingsPresenter", "isHasTypeC = " + isAudioDeviceConnectedTypeC);
        // A null or empty Bluetooth list falls through to the Type-C/USB check, and either kind of
        // device makes the result true.
        if (null != connectedBluetoothDevice && connectedBluetoothDevice.size() > 0) {
            isAudioDeviceConnected = true;
        } else if (isAudioDeviceConnectedTypeC) {
            isAudioDeviceConnected = true;
        }
        return isAudioDeviceConnected;
    }

    /**
     * 检查当前设备音频输出类型是否为扬声器。
     *
     * @return 如果当前音频输出类型为扬声器，则为 true，否则为 false。
     */
    public boolean isSpeakerOutput() {
        boolean isSpeakerOutput = false;
        AudioDevice currentDevice = AudioOperationManager.getInstance().getCurrentDevice();
        // Type 2 is the device type treated as speaker output; a null current device gives false.
        if (null != currentDevice && currentDevice.getDeviceType() == 2) {
            isSpeakerOutput = true;
            LogUtils.logDebug("MyBaseSettingsPresenter", "扬声器出声");
        }
        return isSpeakerOutput;
    }

    /**
     * 注销设备变化侦听器。
     */
    public void unregisterDeviceChangeListener() {
        LogUtils.logDebug("MyBaseSettingsPresenter", "unRegisterAudioDeviceChanelChange");
        AudioOperationManager.getInstance().removeListener(deviceListener);
    }

    /**
     * 打开听力开关并保存状态
     */
    public void enableHearingSwitch() {
        Settings.Global.putInt(activity.getContentResolver(), "hearing_switch_status", 1);
        PreferenceUtils.put("hearing_switch_open", 1);
        HearingSupportManager.getInstance().registerAllDevice();
    }

    /**
     * 注册设备侦听程序。
     */
    public void registerDeviceListener() {
        HearingSupportManager.getInstance().setListener(this);
    }

    /**
     * 将听力环境类型保存到持久存储类中。
     */
    public void saveEnvironmentType() {
        // toByte() packs the flags and the result is stored widened to int; both subclasses decode
        // it with ByteConvert.byteToBits in initEnvironment.
        byte environmentType = environmentFlags.toByte();

        // 将以听力为导向的环境类型数据存入存储类中
        PreferenceUtils.put("hearing_environment_type", (int) environmentType);
        HearingSupportManager.getInstance().registerAllDevice();
        LogUtils.logDebug("MyBaseSettingsPresenter", "getHearingSwitchEnvironment" + environmentType);
    }

    /**
     * 将了解更多文本设置到界面。
     *
     * @param context 应用程序上下文。
     * @param text    要附加链接的文本。
     */
    public void showLearnMoreText(Context context, String text) {
        SpannableStringBuilder builder = model.buildLearnMoreText(context, text);
        activity.setNetSwitchText(builder);
    }

    /**
     * 移除听力支持监听。
     */
    public void clearHearingConstants() {
        HearingSupportManager.getInstance().removeListener();
    }

    /**
     * These hooks are empty here. EnhancedHearingPresenter overrides onResume and clearCallback,
     * and BasicHearingPresenter overrides setDeviceMac.
     */
    public void onResume() {
    }

    /**
     * Called from initPresenter during construction, and again by both subclasses in
     * enableHearingSwitch.
     */
    public abstract void initEnvironment();

    public void clearCallback() {
    }

    public void setDeviceMac(String deviceMac) {
    }
}
