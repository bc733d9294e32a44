/*
 * Shows a connection capsule dialog for a headset and tracks which devices are connected. The
 * single instance starts receiving device bus callbacks, screen events and fold changes after
 * register(), and release() removes those same registrations. Recorded addresses build up in
 * connectedDevices in the order they were recorded. While the screen is not on and unlocked,
 * link-level connects are also kept in btConnectedDevices. On unlock it may show the capsule for
 * the cached device status, then clears the pending state and prunes stale addresses. Screen off,
 * a fold change, or removal of the last recorded device dismisses the dialog.
 */
package com.huawei.capsule.connectivity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import app.audio.util.BaseUtils;
import app.audio.util.DeviceInfoRepository;
import app.audio.util.focus.AudioManagerUtils;
import app.process.ProcessUtils;

import com.huawei.android.fsm.HwFoldScreenManagerEx;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.system.screen.ScreenStatusObservable;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.capsule.CapsuleContext;
import com.huawei.capsule.CapsuleUtils;
import com.huawei.capsule.R;
import com.huawei.capsule.status.CachedDeviceStatusProvider;
import com.huawei.capsule.status.DeviceStatusProvider;
import com.huawei.productconnect.bean.DeviceStatus;
import com.huawei.productconnect.bean.FeatureConfig;
import com.huawei.productconnect.bean.IDeviceConnectListener;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.DeviceInfo;
import com.huawei.productconnect.devicebus.DeviceConnectSoftBus;
import com.huawei.productconnect.devicebus.FeatureConfigManager;
import com.huawei.productconnect.devicebus.FeatureSoftBus;
import com.huawei.productconnect.devicebus.NoticeType;
import com.huawei.productconnect.devicecache.DeviceInfoManager;
import com.huawei.productconnect.thirdparty.CapabilityHelper;
import com.huawei.uilib.widget.capsule.CapsuleDialog;
import com.huawei.uilib.widget.capsule.CapsuleDialogConfig;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.concurrent.CopyOnWriteArrayList;

public class NearbyCapsuleManager
        implements IDeviceConnectListener, ScreenStatusObservable.ScreenObserver {
    private static final Long TIMEOUT = 1800L;

    private NearbyCapsuleManager() {
    }

    /**
     * The JVM initialises the holder class lazily and thread-safely on the first getInstance call,
     * so exactly one instance is created.
     */
    @SuppressLint("StaticFieldLeak")
    private static class InstanceHolder {
        private static NearbyCapsuleManager INSTANCE = new NearbyCapsuleManager();
    }

    public static NearbyCapsuleManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Fills the string's argument with an empty string, so the placeholder renders blank.
     */
    private String getConnectedText() {
        return BaseUtils.getInstance()
                .getContext()
                .getResources()
                .getString(R.string.nearby_connected, "");
    }

    /**
     * Does nothing when no dialog has been built yet or it is already hidden.
     */
    private void dismissDialog() {
        if (capsuleDialog != null && capsuleDialog.isShowing()) {
            capsuleDialog.dismiss();
        }
    }

    /**
     * Only dual-connect-capable devices get their switch state checked.
     */
    private void reportDevice(String deviceMac) {
        if (CapsuleUtils.isDualConnectSupported(deviceMac)) {
            CapabilityHelper.checkDualConnSwitchState(deviceMac, "ConnectivityFeature");
        }
    }

    /**
     * Pending entries are recorded only while the screen is not on and unlocked, with duplicates
     * skipped. The unlock handler clears them.
     */
    private void addBtConnected(String deviceMac) {
        if (!ScreenStatusObservable.getInstance().isScreenOnUnlocked() &&
                !btConnectedDevices.contains(deviceMac)) {
            btConnectedDevices.add(deviceMac);
        }
    }

    /**
     * Uses the same screen condition as addBtConnected. While unlocked nothing is added and the
     * unlock handler has cleared the list, so skipping removal then leaves nothing behind.
     */
    private void removeBtConnected(String deviceMac) {
        if (!ScreenStatusObservable.getInstance().isScreenOnUnlocked() &&
                btConnectedDevices.contains(deviceMac)) {
            btConnectedDevices.remove(deviceMac);
        }
    }

    /**
     * The method is synchronized, but the dialog is built later on the handler's thread. With a
     * null handler nothing is posted and the notice flag is left unchanged.
     */
    private synchronized void showCapsule(Context context, Handler handler, String modelId,
            String devBtMac) {
        if (!CapsuleUtils.canShowCapsule(devBtMac)) {
            return;
        }
        LogUtils.logInfo("ConnectivityFeature", "showCapsule");
        CompressLogger.instance().log(3, 4001, "ConnectivityFeature", "showCapsule");
        String productName = FeatureConfigManager.getInstance().getDeviceName(modelId);
        String deviceName = DeviceInfoManager.getAliasOrDefault(devBtMac, productName);
        if (handler != null) {
            // The flag is set before posting, so a trigger arriving before the dialog exists
            // already sees a capsule as showing.
            FeatureSoftBus.getInstance().setNoticeState(NoticeType.NEARBY_CAPSULE, true);
            handler.post(() -> {
                CapsuleDialogConfig.Builder builder = CapsuleDialogConfig.builder();
                builder.setLayout(R.layout.connect_capsule_dialog);
                builder.setAnimationStyle(R.style.capsule_dialog_anim);
                final CapsuleDialog capsuleDialog = builder.build(context);
                capsuleDialog.setOffsetX(0);
                capsuleDialog.setOffsetY(0);
                capsuleDialog.setLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                        Gravity.TOP, R.id.cl_capsule);
                capsuleDialog.setTouchViewId(R.id.lin_capsule);
                capsuleDialog.setVisibility(View.INVISIBLE);
                capsuleDialog.setText(R.id.text_primary, deviceName, Color.WHITE, 14);
                capsuleDialog.setText(R.id.text_second, getConnectedText(), Color.WHITE, 12);
                capsuleDialog.setImage(R.id.iv_headset, DeviceInfoRepository
                        .getInstance().getIconResId(modelId));
                capsuleDialog.setDuration(TIMEOUT);
                // Kept for dismissDialog. A new show replaces the reference to any earlier dialog.
                this.capsuleDialog = capsuleDialog;
                // The callback clears the notice flag when this dialog is dismissed.
                capsuleDialog.setCallback(new CapsuleDialogCallback(this));
            });
        }
    }

    /**
     * Checks run in order: audio must be free, the nearby dialog must not be pending, no capsule
     * may already be flagged, and a cached status with a model must exist. Any failed check
     * returns silently.
     */
    private void showCapsuleByTrigger(DeviceStatusProvider statusProvider) {
        if (AudioManagerUtils.getInstance().isAudioOccupied()) {
            return;
        }
        if (ProcessUtils.isProcessRunning("com.huawei.audioaccessorymanager.nearby")) {
            if (lastBundle != null) {
                // A missing event id reads as 0 and does not block. Only ids 102 and 104, while
                // the nearby process runs, leave the screen to the nearby dialog.
                int lastEventId = lastBundle.getInt("DEVICE_EVENT_ID", 0);
                if (lastEventId == 102 || lastEventId == 104) {
                    LogUtils.logInfo("ConnectivityFeature", "nearby dialog will show");
                    CompressLogger.instance().log(3, 4002, "ConnectivityFeature", "nearby dialog will show");
                    return;
                }
            }
        }
        if (FeatureSoftBus.getInstance().isNoticeShowing(NoticeType.NEARBY_CAPSULE)) {
            LogUtils.logInfo("ConnectivityFeature", "capsule is showing");
            CompressLogger.instance().log(3, 4003, "ConnectivityFeature", "capsule is showing");
            return;
        }
        DeviceStatus deviceStatus = statusProvider.getLastDeviceStatus();
        // Without a cached status or model there is nothing to build a capsule from.
        if (deviceStatus == null || deviceStatus.getDeviceInfo().getDeviceModel() == null) {
            return;
        }
        LogUtils.logInfo("ConnectivityFeature", "show connect capsule by trigger");
        CompressLogger.instance().log(3, 4004, "ConnectivityFeature", "show connect capsule by trigger");
        // Always posts to the main looper, using the application context from BaseUtils.
        showCapsule(BaseUtils.getInstance().getContext(),
                new Handler(Looper.getMainLooper()),
                deviceStatus.getDeviceInfo().getDeviceModel(),
                deviceStatus.getDeviceInfo().getDeviceBtMac());
    }

    @Override
    public void onScreenEvent(ScreenStatusObservable.ScreenEvent event, boolean isScreenOn) {
        // Uses the same feature gate as recordConnectedDevice, so nothing happens on screen events
        // while the feature is off.
        if (!CapsuleUtils.isFeatureEnabled(3)) {
            return;
        }
        if (event == ScreenStatusObservable.ScreenEvent.SCREEN_UNLOCK) {
            LogUtils.logInfo("ConnectivityFeature", "receive Screen unlock event from earphone.");
            CompressLogger.instance()
                    .log(3, 3999, "ConnectivityFeature", "receive Screen unlock event from earphone.");
            // An empty context is enough here because the provider is only asked for its last
            // stored device status.
            CapsuleContext capsuleContext = new CapsuleContext("", new byte[0]);
            DeviceStatusProvider statusProvider = new CachedDeviceStatusProvider(capsuleContext);
            showCapsuleByTrigger(statusProvider);
            // Clearing happens after the trigger, which still reads lastBundle. Clearing first
            // would drop the nearby-dialog check for this unlock.
            btConnectedDevices.clear();
            lastBundle = null;
            // iterate over a copy, removeDevice modifies connectedDevices
            for (String deviceMac : new ArrayList<>(connectedDevices)) {
                // Addresses that are still connected and have a valid MAC get their switch state
                // rechecked. The rest are removed, which dismisses the dialog if one was the last
                // recorded device.
                if (CapsuleUtils.isDeviceConnected(deviceMac) && BluetoothUtils.checkMac(deviceMac)) {
                    reportDevice(deviceMac);
                } else {
                    removeDevice(deviceMac);
                }
            }
        } else if (event == ScreenStatusObservable.ScreenEvent.SCREEN_OFF) {
            dismissDialog();
        }
    }

    /**
     * Public entry that adds the dual connect switch check in front of showCapsule.
     */
    public void showCapsuleIfEnabled(Context context, Handler handler, String modelId, String devBtMac) {
        if (!CapsuleUtils.isDualConnectSwitchOn(devBtMac)) {
            LogUtils.logDebug("ConnectivityFeature", "The dual connect switch is in the close state.");
            return;
        }
        showCapsule(context, handler, modelId, devBtMac);
    }

    public void recordConnectedDevice(String deviceMac) {
        if (!CapsuleUtils.isFeatureEnabled(3)) {
            return;
        }
        // Only models whose public config supports connectionCapsule are tracked. A repeat connect
        // is ignored, so an address keeps the position it got when first recorded.
        if (FeatureConfigManager.getInstance().isPublicConfigSupported("connectionCapsule",
                DeviceConnectSoftBus.getInstance2().getModelId(deviceMac))) {
            if (!connectedDevices.contains(deviceMac)) {
                connectedDevices.add(deviceMac);
                CapabilityHelper.checkDualConnSwitchState(deviceMac, "ConnectivityFeature");
            }
        }
    }

    /**
     * Returns the tail of connectedDevices, the most recently first-recorded address, or an empty
     * string when nothing is recorded.
     */
    public String getLastDevice() {
        if (connectedDevices.size() > 0) {
            return connectedDevices.getLast();
        }
        return "";
    }

    /**
     * Any fold state change dismisses the dialog; the state value is only logged.
     */
    private HwFoldScreenManagerEx.FoldableStateListener foldStateListener = bundle -> {
        if (bundle == null) {
            LogUtils.logWarning("ConnectivityFeature", "Bundle is null");
            CompressLogger.instance().log(4, 4006, "ConnectivityFeature", "Bundle is null");
            return;
        }
        int state = bundle.getInt("fold_state", 0);
        LogUtils.logInfo("ConnectivityFeature", "receive fold change, state:%s", state);
        CompressLogger.instance().log(3, 4007, "ConnectivityFeature", "receive fold change, state:%s", state);
        dismissDialog();
    };

    /**
     * Removes exactly the registrations that register() makes, under the same tag and with the
     * same fold condition.
     */
    public void release() {
        DeviceConnectSoftBus.getInstance2().unregisterListener("ConnectivityFeature");
        ScreenStatusObservable.getInstance().removeObserver(this);
        if (HwFoldScreenManagerEx.isFoldable()) {
            if (foldStateListener != null) {
                HwFoldScreenManagerEx.unregisterFoldableState(foldStateListener);
            }
        }
    }

    /**
     * Returns the live list rather than a copy, so callers see later changes. CopyOnWriteArrayList
     * lets them iterate while this class modifies it.
     */
    public CopyOnWriteArrayList getPendingDevices() {
        return btConnectedDevices;
    }

    public void register() {
        DeviceConnectSoftBus.getInstance2().registerListener("ConnectivityFeature", this);
        ScreenStatusObservable.getInstance().addObserver(this);
        if (HwFoldScreenManagerEx.isFoldable()) {
            if (foldStateListener != null) {
                HwFoldScreenManagerEx.registerFoldableState(foldStateListener, 1);
            }
        }
    }

    private CapsuleDialog capsuleDialog;
    /**
     * Insertion order matters because getLastDevice reads the tail and removeDevice compares
     * against it.
     */
    private LinkedList<String> connectedDevices = new LinkedList<>();
    private CopyOnWriteArrayList<String> btConnectedDevices = new CopyOnWriteArrayList<>();
    /**
     * Set by setLastBundle, read by showCapsuleByTrigger, and reset to null on unlock.
     */
    private Bundle lastBundle = null;

    /**
     * The last-device check runs before removal, since removing that address changes
     * getLastDevice. With the list [A, B], removing B dismisses the dialog and removing A does
     * not.
     */
    public void removeDevice(String deviceMac) {
        removeBtConnected(deviceMac);
        if (connectedDevices.size() > 0) {
            if (TextUtils.equals(deviceMac, getLastDevice())) {
                dismissDialog();
            }
            connectedDevices.remove(deviceMac);
        }
    }

    @Override
    public void refreshFeatureConfig(FeatureConfig config) {
        LogUtils.logInfo("ConnectivityFeature", "refreshFeatureConfig.");
        CompressLogger.instance().log(3, 4000, "ConnectivityFeature", "refreshFeatureConfig.");
    }

    /**
     * A Bluetooth link event only marks the address as pending; the full record comes from
     * onDevConnected.
     */
    @Override
    public void onDevBtConnected(String address, String modelId) {
        addBtConnected(address);
    }

    @Override
    public void onDevConnected(String address, DeviceInfo deviceInfo) {
        recordConnectedDevice(address);
    }

    @Override
    public void onDevDisConnected(String address, String deviceName) {
        removeDevice(address);
    }

    /**
     * bundle must be non-null, since getInt is called on it directly. It is stored as given, and
     * showCapsuleByTrigger later reads the same DEVICE_EVENT_ID key.
     */
    public void setLastBundle(Bundle bundle) {
        int eventId = bundle.getInt("DEVICE_EVENT_ID", 0);
        LogUtils.logInfo("ConnectivityFeature", "setLastBundle eventId = %s", eventId);
        CompressLogger.instance().log(3, 4005, "ConnectivityFeature", "setLastBundle eventId = %s", eventId);
        lastBundle = bundle;
    }
}
