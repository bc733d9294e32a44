/*
 * Handles click broadcasts from the spatial-audio remote view and applies them to the current
 * device. onReceive first shows a hint toast when spatial audio is unavailable. It then requires a
 * current device and built RemoteViews, and dispatches each action, alone or with the
 * fixModeSpatialAudio suffix, to a handler. The switch handlers (head, fixed, off) set the
 * per-device spatial switch; the room handlers (standard, theater, cinema, music) change the room
 * only while the switch is on. When a handler changes nothing, onReceive returns early. Otherwise
 * the updated RemoteViews are pushed through RemoteViewManager's callback.
 */
package com.huawei.remoteview;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;

import app.audio.util.AppUtils;
import app.audio.util.BaseUtils;
import app.audio.util.SmartLifeJumper;

import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.bigdata.report.BigDataReporter;
import com.huawei.productconnect.audio.device.AudioDevice;
import com.huawei.productconnect.devicebus.DeviceConnectSoftBus;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.DeviceInfo;
import com.huawei.spatialaudio.SpatialAudioApi;
import com.huawei.spatialaudio.configdownload.ConfigDownloadManager;
import com.huawei.uilib.widget.ToastUtil;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * RemoteViewReceiver
 *
 */
public class RemoteViewReceiver extends BroadcastReceiver {
    private static final String TAG = "RemoteViewReceiver";

    /**
     * Analytics event ids for each click. They are reported with the current device before any
     * state check, so repeated clicks on an option that is already active are still counted.
     */
    private static final String REPORT_HEAD_CLICK_EVENT_ID = "43302001";
    private static final String REPORT_FIXED_CLICK_EVENT_ID = "43302002";
    private static final String REPORT_OFF_CLICK_EVENT_ID = "43302003";
    private static final String REPORT_281_LOG_EVENT_ID = "43303001";
    private static final String REPORT_282_LOG_EVENT_ID = "43303002";
    private static final String REPORT_283_LOG_EVENT_ID = "43303003";
    private static final String REPORT_284_LOG_EVENT_ID = "43303004";
    private static final String REPORT_241_LOG_EVENT_ID = "43304001";

    /**
     * Values compared with SpatialAudioApi.getSpatialSwitch. SPATIAL_SWITCH_OFF also gates every
     * room change.
     */
    private static final int SPATIAL_SWITCH_OFF = 0;
    private static final int SPATIAL_SWITCH_HEAD = 1;
    private static final int SPATIAL_SWITCH_FIXED = 2;

    /**
     * Values compared with getSpatialRoom and passed to setSpatialRoom.
     */
    private static final int ROOM_MODE_STANDARD = 0;
    private static final int ROOM_MODE_THEATER = 1;
    private static final int ROOM_MODE_CINEMA = 2;
    private static final int ROOM_MODE_MUSIC = 3;

    /**
     * Package checked by showSpatialGuidance; when it is absent, its market page is opened
     * instead.
     */
    private static final String SMART_HOME_PKG = "com.huawei.smarthome";

    /**
     * Suffix that may be appended to any click action. The switch in onReceive treats both forms
     * alike; only the unavailable-hint toast tells them apart.
     */
    private static final String BROADCAST_DETERMINE_SPATIAL_PATH = "fixModeSpatialAudio";
    private static final String CLICK_SPATIAL_AUDIO_FIX = "com.huawei.view.action.fixed.CLICK";
    private static final String CLICK_SPATIAL_AUDIO_HEAD = "com.huawei.view.action.head.CLICK";
    private static final String CLICK_SPATIAL_AUDIO_OFF = "com.huawei.view.action.off.CLICK";
    private static final String CLICK_SPATIAL_STANDARD = "com.huawei.view.action.standard.CLICK";
    private static final String CLICK_SPATIAL_THEATER = "com.huawei.view.action.theater.CLICK";
    private static final String CLICK_SPATIAL_CINEMA = "com.huawei.view.action.cinema.CLICK";
    private static final String CLICK_SPATIAL_MUSIC = "com.huawei.view.action.music.CLICK";
    private static final String CLICK_MAIN_VIEW_SWITCH = "com.huawei.view.action.SWITCH_VIEW.CLICK";
    private static final String CLICK_DEVICE_INFO = "com.huawei.view.action.DEVICE_INFO.CLICK";
    /**
     * Provider called by hideGalaxyPanel with the method name hideGalaxy.
     */
    private static final Uri CONTROL_PROVIDER_URI = Uri.parse(
            "content://com.huawei.controlcenter.ControlProvider");

    /**
     * Last non-null context passed to onReceive, used by applySpatialMode. It is null before the
     * first broadcast; collapseStatusBar and hideGalaxyPanel then fall back to the BaseUtils
     * context.
     */
    private Context appContext = null;

    /**
     * Closes the notification shade by calling, through reflection, a method on the statusbar
     * system service, since these methods are hidden from the public SDK. A null context falls
     * back to the application context.
     */
    private void collapseStatusBar(Context context) {
        Context innerContext = context;
        if (context == null) {
            innerContext = BaseUtils.getInstance().getContext();
        }
        try {
            Object statusBarManager = innerContext.getSystemService("statusbar");
            if (statusBarManager == null) {
                LogUtils.logDebug(TAG, "statusBarManager null");
                return;
            }
            Method collapse;
            // Picks the method name by SDK level: at or below JELLY_BEAN (API 16) it is collapse,
            // above it collapsePanels. For example, SDK 29 takes the collapsePanels branch.
            if (Build.VERSION_CODES.JELLY_BEAN >= Build.VERSION.SDK_INT) {
                LogUtils.logDebug(TAG, "statusbar collapse");
                collapse = statusBarManager.getClass().getMethod("collapse");
            } else {
                LogUtils.logDebug(TAG, "statusbar collapsePanels");
                collapse = statusBarManager.getClass().getMethod("collapsePanels");
            }
            collapse.invoke(statusBarManager);
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException exception) {
            Object[] args = new Object[0];
            LogUtils.logError(TAG, "statusbar null", args);
            CompressLogger.instance().log(5, 2098, TAG, "statusbar null", args);
        }
    }

    /**
     * Returns RemoteViewManager's current device unchanged. When its address passes checkMac, it
     * also refreshes the manager for that address and logs the action, a converted MAC and the
     * current switch value. A device with an invalid address is still returned.
     */
    private AudioDevice getCurrentDevice(String action) {
        AudioDevice bluetoothDevice = RemoteViewManager.getInstance().getCurrentDevice();
        if (bluetoothDevice != null && BluetoothUtils.checkMac(bluetoothDevice.getDeviceAddress())) {
            RemoteViewManager.getInstance().refreshDevice(bluetoothDevice.getDeviceAddress());
            Object[] args = {action, BluetoothUtils.convertMac(bluetoothDevice.getDeviceAddress()),
                    SpatialAudioApi.getInstance().getSpatialSwitch(bluetoothDevice.getDeviceAddress())};
            LogUtils.logInfo(TAG, "%s currentDevice: %s getSpatialSwitch%s", args);
            CompressLogger.instance().log(3, 2096, TAG, "%s currentDevice: %s getSpatialSwitch%s", args);
        }
        return bluetoothDevice;
    }

    /**
     * Requires the smart-home package. Without it, the guidance is replaced by that package's
     * market page and the method returns.
     */
    private void showSpatialGuidance(Context context, AudioDevice currentDevice) {
        if (!AppUtils.isPackageInstalled(context, SMART_HOME_PKG)) {
            Object[] args = new Object[0];
            LogUtils.logInfo(TAG, "not support guidance", args);
            CompressLogger.instance().log(3, 2097, TAG, "not support guidance", args);
            AppUtils.openMarketPage(context, SMART_HOME_PKG, "com.huawei.appmarket");
            return;
        }

        // The model and hexadecimal sub-model come from the device info looked up by address, and
        // they go with the address into the launch intent.
        DeviceInfo spatialDeviceInfo = DeviceConnectSoftBus.getInstance().queryDeviceInfo(currentDevice.getDeviceAddress());
        SmartLifeJumper.startSmartLifeIntent("spatialAudio", spatialDeviceInfo.getDeviceModel(),
                spatialDeviceInfo.getDeviceSubModelHexadecimal(), currentDevice.getDeviceAddress());
    }

    /**
     * Room handlers share one pattern: report the click, then change the room only when the
     * current device's switch is not off and the room differs. They return false after a change so
     * onReceive pushes new views. They return true when the room is already cinema or the switch
     * is off.
     */
    private boolean handleCinemaClick() {
        BigDataReporter.getInstance().report(REPORT_282_LOG_EVENT_ID,
                RemoteViewManager.getInstance().getCurrentDevice());
        if (SpatialAudioApi.getInstance().getSpatialSwitch(RemoteViewManager.getInstance().getCurrentDeviceMac())
                != SPATIAL_SWITCH_OFF
            && SpatialAudioApi.getInstance().getSpatialRoom() != ROOM_MODE_CINEMA) {
            SpatialAudioApi.getInstance().setSpatialRoom("", ROOM_MODE_CINEMA);
            // updateCheckboxes takes its flags in the order standard, cinema, music, theater, as
            // the four room handlers show; here only cinema is checked.
            RemoteViewManager.getInstance().updateCheckboxes(false, true, false, false);
            return false;
        }
        return true;
    }

    /**
     * Reports the click, shows guidance or the market page, then closes the shade and the panel.
     * It returns nothing, so onReceive always goes on to push the views.
     */
    private void handleDeviceInfoClick(Context context, AudioDevice currentDevice) {
        BigDataReporter.getInstance().report(REPORT_241_LOG_EVENT_ID,
                RemoteViewManager.getInstance().getCurrentDevice());
        showSpatialGuidance(context, currentDevice);
        collapseStatusBar(context);
        hideGalaxyPanel(context);
    }

    /**
     * Switch handlers share one pattern: a null device maps to an empty MAC and the click is
     * reported. If the device is already in the target mode they return true, so nothing is
     * pushed. Otherwise the mode is applied and updateModeViews gets head, fixed and off flags;
     * here only fixed is set.
     */
    private boolean handleFixedClick(AudioDevice currentDevice) {
        BigDataReporter.getInstance().report(REPORT_FIXED_CLICK_EVENT_ID,
                RemoteViewManager.getInstance().getCurrentDevice());
        String deviceMac = currentDevice == null ? "" : currentDevice.getDeviceAddress();
        int fixedSwitchValue = SPATIAL_SWITCH_FIXED;
        if (SpatialAudioApi.getInstance().getSpatialSwitch(deviceMac) == fixedSwitchValue) {
            return true;
        }
        applySpatialMode(deviceMac, fixedSwitchValue);
        RemoteViewManager.getInstance().updateModeViews(false, true, false);
        return false;
    }

    /**
     * Same pattern as handleFixedClick. For example, a current value of 0 (off) applies 1 and
     * checks only the head view.
     */
    private boolean handleHeadClick(AudioDevice currentDevice) {
        BigDataReporter.getInstance().report(REPORT_HEAD_CLICK_EVENT_ID,
                RemoteViewManager.getInstance().getCurrentDevice());
        String deviceMac = currentDevice == null ? "" : currentDevice.getDeviceAddress();
        int spatialSwitch = SpatialAudioApi.getInstance().getSpatialSwitch(deviceMac);
        if (spatialSwitch == SPATIAL_SWITCH_HEAD) {
            return true;
        }
        applySpatialMode(deviceMac, SPATIAL_SWITCH_HEAD);
        RemoteViewManager.getInstance().updateModeViews(true, false, false);
        return false;
    }

    /**
     * Same pattern as handleCinemaClick for ROOM_MODE_MUSIC, checking the third flag of
     * updateCheckboxes.
     */
    private boolean handleMusicClick() {
        BigDataReporter.getInstance().report(REPORT_283_LOG_EVENT_ID,
                RemoteViewManager.getInstance().getCurrentDevice());
        if (SpatialAudioApi.getInstance().getSpatialSwitch(RemoteViewManager.getInstance().getCurrentDeviceMac())
                != SPATIAL_SWITCH_OFF
            && SpatialAudioApi.getInstance().getSpatialRoom() != ROOM_MODE_MUSIC) {
            SpatialAudioApi.getInstance().setSpatialRoom("", ROOM_MODE_MUSIC);
            RemoteViewManager.getInstance().updateCheckboxes(false, false, true, false);
            return false;
        }
        return true;
    }

    /**
     * Switching off leaves the stored room untouched. The room handlers then refuse changes until
     * a mode is on again.
     */
    private boolean handleOffClick(AudioDevice currentDevice) {
        BigDataReporter.getInstance().report(REPORT_OFF_CLICK_EVENT_ID,
                RemoteViewManager.getInstance().getCurrentDevice());
        String deviceMac = currentDevice == null ? "" : currentDevice.getDeviceAddress();
        int spatialSwitchOff = SPATIAL_SWITCH_OFF;
        if (SpatialAudioApi.getInstance().getSpatialSwitch(deviceMac) == spatialSwitchOff) {
            return true;
        }
        applySpatialMode(deviceMac, spatialSwitchOff);
        RemoteViewManager.getInstance().updateModeViews(false, false, true);
        return false;
    }

    /**
     * Same pattern as handleCinemaClick for ROOM_MODE_STANDARD, checking the first flag of
     * updateCheckboxes.
     */
    private boolean handleStandardClick() {
        BigDataReporter.getInstance().report(REPORT_281_LOG_EVENT_ID,
                RemoteViewManager.getInstance().getCurrentDevice());
        if (SpatialAudioApi.getInstance().getSpatialSwitch(RemoteViewManager.getInstance().getCurrentDeviceMac())
                != SPATIAL_SWITCH_OFF
            && SpatialAudioApi.getInstance().getSpatialRoom() != ROOM_MODE_STANDARD) {
            SpatialAudioApi.getInstance().setSpatialRoom("", ROOM_MODE_STANDARD);
            RemoteViewManager.getInstance().updateCheckboxes(true, false, false, false);
            return false;
        }
        return true;
    }

    /**
     * Same pattern as handleCinemaClick. Theater is the fourth flag of updateCheckboxes even
     * though ROOM_MODE_THEATER is 1.
     */
    private boolean handleTheaterClick() {
        BigDataReporter.getInstance().report(REPORT_284_LOG_EVENT_ID,
                RemoteViewManager.getInstance().getCurrentDevice());
        if (SpatialAudioApi.getInstance().getSpatialSwitch(RemoteViewManager.getInstance().getCurrentDeviceMac())
                != SPATIAL_SWITCH_OFF
            && SpatialAudioApi.getInstance().getSpatialRoom() != ROOM_MODE_THEATER) {
            SpatialAudioApi.getInstance().setSpatialRoom("", ROOM_MODE_THEATER);
            RemoteViewManager.getInstance().updateCheckboxes(false, false, false, true);
            return false;
        }
        return true;
    }

    /**
     * Asks the control provider to run hideGalaxy with an empty bundle and logs from the result's
     * isMethodCalled flag. A missing provider or denied access raises IllegalArgumentException or
     * SecurityException, which are only logged.
     */
    private void hideGalaxyPanel(Context context) {
        Context innerContext = context;
        if (context == null) {
            innerContext = BaseUtils.getInstance().getContext();
        }
        try {
            Bundle bundle = new Bundle();
            Bundle result = innerContext.getContentResolver().call(CONTROL_PROVIDER_URI,
                    "hideGalaxy", null, bundle);
            LogUtils.logDebug(TAG,
                    "hidePanel isHide " + (result == null || !result.getBoolean("isMethodCalled", false)));
        } catch (SecurityException | IllegalArgumentException e) {
            Object[] args = new Object[0];
            LogUtils.logInfo(TAG, "hide galaxy view error.", args);
            CompressLogger.instance().log(3, 2099, TAG, "hide galaxy view error.", args);
        }
    }

    /**
     * When ConfigDownloadManager reports a download is needed, the shade and panel are closed
     * before the switch is set, using the context saved from the last broadcast. TAG is passed as
     * the second argument of setSpatialSwitch.
     */
    private void applySpatialMode(String deviceMac, int spatialSwitch) {
        if (ConfigDownloadManager.getInstance().isDownloadNecessary()) {
            collapseStatusBar(appContext);
            hideGalaxyPanel(appContext);
        }
        SpatialAudioApi.getInstance().setSpatialSwitch(deviceMac,
                TAG, spatialSwitch);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Keeps the context for later applySpatialMode calls made from the handlers.
        if (context != null) {
            appContext = context;
        }
        if (intent == null) {
            return;
        }
        String action = intent.getAction();
        if (TextUtils.isEmpty(action)) {
            return;
        }

        // While spatial audio is unavailable, every action, even an unknown one, only shows a
        // hint. Actions containing the suffix get the fix hint; all others get the general one.
        if (RemoteViewManager.getInstance().isSpatialUnavailable()) {
            if (action.contains(BROADCAST_DETERMINE_SPATIAL_PATH)) {
                ToastUtil.showToast(BaseUtils.getInstance().getContext()
                        .getString(R.string.spatial_audio_fix_hint));
            } else {
                ToastUtil.showToast(BaseUtils.getInstance().getContext()
                        .getString(R.string.spatial_audio_hint));
            }
            return;
        }
        // getCurrentDevice also refreshes the manager for a valid address, and it runs before any
        // handler reads the switch.
        AudioDevice currentDevice = getCurrentDevice(action);
        // Without a device or built views there is nothing to update, so the click is dropped
        // without being reported.
        if (currentDevice == null || RemoteViewManager.getInstance().getRemoteViews() == null) {
            return;
        }

        // Each case accepts the plain action and the same action with the suffix appended. Both
        // are compile-time constants, so both are legal case labels.
        switch (action) {
            case CLICK_SPATIAL_AUDIO_HEAD:
            case CLICK_SPATIAL_AUDIO_HEAD + BROADCAST_DETERMINE_SPATIAL_PATH:
                if (handleHeadClick(currentDevice)) {
                    return;
                }
                break;
            case CLICK_SPATIAL_AUDIO_FIX:
            case CLICK_SPATIAL_AUDIO_FIX + BROADCAST_DETERMINE_SPATIAL_PATH:
                if (handleFixedClick(currentDevice)) {
                    return;
                }
                break;
            case CLICK_SPATIAL_AUDIO_OFF:
            case CLICK_SPATIAL_AUDIO_OFF + BROADCAST_DETERMINE_SPATIAL_PATH:
                if (handleOffClick(currentDevice)) {
                    return;
                }
                break;
            case CLICK_SPATIAL_STANDARD:
            case CLICK_SPATIAL_STANDARD + BROADCAST_DETERMINE_SPATIAL_PATH:
                if (handleStandardClick()) {
                    return;
                }
                break;
            case CLICK_SPATIAL_THEATER:
            case CLICK_SPATIAL_THEATER + BROADCAST_DETERMINE_SPATIAL_PATH:
                if (handleTheaterClick()) {
                    return;
                }
                break;
            case CLICK_SPATIAL_CINEMA:
            case CLICK_SPATIAL_CINEMA + BROADCAST_DETERMINE_SPATIAL_PATH:
                if (handleCinemaClick()) {
                    return;
                }
                break;
            case CLICK_SPATIAL_MUSIC:
            case CLICK_SPATIAL_MUSIC + BROADCAST_DETERMINE_SPATIAL_PATH:
                if (handleMusicClick()) {
                    return;
                }
                break;
            case CLICK_DEVICE_INFO:
            case CLICK_DEVICE_INFO + BROADCAST_DETERMINE_SPATIAL_PATH:
                handleDeviceInfoClick(context, currentDevice);
                break;
            // Toggles the main switch to the inverse of its current state; this case always pushes
            // views.
            case CLICK_MAIN_VIEW_SWITCH:
            case CLICK_MAIN_VIEW_SWITCH + BROADCAST_DETERMINE_SPATIAL_PATH:
                RemoteViewManager.getInstance().onSwitchChanged(
                        !RemoteViewManager.getInstance().isSpatialSwitchOn());
                break;
            // Unknown actions return before the push.
            default:
                LogUtils.logDebug(TAG, "Unexpected value: " + action);
                return;
        }

        // Reached only after a handler changed state, or for device info and the main switch. With
        // no callback registered, the change is applied but not pushed.
        RemoteViewCallBack remoteViewCallBack = RemoteViewManager.getInstance().getCallback();
        if (remoteViewCallBack == null) {
            return;
        }
        try {
            // isAddView is 1 here. The device address, the model code and the manager's current
            // RemoteViews go to the remote side.
            remoteViewCallBack.updateRemoteView(1,
                    currentDevice.getDeviceAddress(),
                    RemoteViewManager.getInstance().getModelCode(),
                    RemoteViewManager.getInstance().getRemoteViews());
        } catch (RemoteException e) {
            // A failed remote call is logged and not retried.
            Object[] args = new Object[0];
            LogUtils.logError(TAG, "remoteViewCallBack try", args);
            CompressLogger.instance().log(5, 2095, TAG, "remoteViewCallBack try", args);
        }
    }
}
