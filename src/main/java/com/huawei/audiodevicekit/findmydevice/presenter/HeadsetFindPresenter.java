/*
 * Drives a screen that finds a paired Bluetooth headset: it reconnects the device, tracks its
 * data-channel (SPP) state, and lets the user make each earbud ring or stop. Callbacks from
 * connectionListener and a 60000 ms scan timer update isDiscovering and isSppConnected, and
 * onDeviceDisconnected or checkSppConnectedDelayed turn those flags into screen states. A tap goes
 * through onHeadsetClick, startSound and showRingsDialog to the wear check in
 * onWearDetectionResult, which shows a wearing tip, shows a confirm dialog or sends setVolume; the
 * headset's answers return through onFindResult. When one earbud is out of reach, an
 * inner-connection loop retries up to ten times through queryFindMode, setFindMode and a 6000 ms
 * wait. loadDeviceData must run first, because it loads the config and binds the listeners.
 * Timeouts use named one-shot timers in ScheduledThreadPoolUtils.
 */
package com.huawei.audiodevicekit.findmydevice.presenter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;

import com.huawei.audiodevicekit.audiobluetooth.connect.listener.ConnectionEventListener;
import com.huawei.audiodevicekit.audiobluetooth.frame.CommandParser;
import com.huawei.audiodevicekit.audiobluetooth.frame.ReceiveDataEvent;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.ChannelConfig;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.IntegerResult2;
import com.huawei.audiodevicekit.audiobluetooth.manager.BluetoothDeviceManager;
import com.huawei.audiodevicekit.bigdata.report2.BigDataReporter2;
import com.huawei.audiodevicekit.devicemanager.bean.ConfigBean;
import com.huawei.audiodevicekit.devicemanager.config.ConfigManager;
import com.huawei.audiodevicekit.devicemanager.config.ProductHelper;
import com.huawei.audiodevicekit.devicemanager.connect.AamSdkManager;
import com.huawei.audiodevicekit.findmydevice.R;
import com.huawei.audiodevicekit.findmydevice.repository.OfflineFindRepository;
import com.huawei.audiodevicekit.findmydevice.repository.OfflineFindRepositoryImpl;
import com.huawei.audiodevicekit.findmydevice.model.ProductModel;
import com.huawei.audiodevicekit.findmydevice.view.HeadSetStateView.ViewState;
import com.huawei.audiodevicekit.findmydevice.view2.FindMyDeviceView;
import com.huawei.audiodevicekit.findmydevice.view2.HeadsetFindView;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.mvp.presenter.ModelUiPresenter;
import com.huawei.audiodevicekit.storage.SpUtils;
import com.huawei.audiodevicekit.system.SystemUtils;
import com.huawei.audiodevicekit.utils.DeviceIdUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.ScheduledThreadPoolUtils;
import com.huawei.audiodevicekit.utils.ToastUtil;
import com.huawei.audiodevicekit.utils.crypto.CryptoUtils;
import com.huawei.audiodevicekit.utils.interaction.ThreadUtils;

/**
 * Serves both as the FindMyDeviceView handler and as the repository's OfflineFindCallback, because
 * createModel hands this instance to the repository. Repository results can therefore arrive on
 * any thread, so most callbacks below post to the UI thread with ThreadUtils and check isUiDestroy
 * again before they touch the view.
 */
public class HeadsetFindPresenter extends ModelUiPresenter<HeadsetFindView, OfflineFindRepository>
        implements FindMyDeviceView, OfflineFindRepository.OfflineFindCallback {
    private static final String TAG;

    static {
        // The tag is used in logs and also as the key for registering connectionListener in
        // bindDevice and unbinding it in onUiDestroy.
        TAG = "x";
    }

    private final BluetoothDeviceManager bluetoothManager = BluetoothDeviceManager.getInstance();

    /**
     * The delayed SPP check and the delayed SPP connect attempts both run on the main looper
     * through this handler.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * initDeviceInfo sets this and bindDevice sets it again. Every Bluetooth call uses it, and so
     * does the hashed preference key in getSupportLocalFind.
     */
    private String mac;

    /**
     * Holds the side last passed to startSound. showRingsDialog, onHeadsetInfo and onError run the
     * wear check for this side, not for their own argument.
     */
    private int currentSide = 0;

    /**
     * Stays 0 until loadDeviceData reads it from resources. It is used as the dimmed alpha for a
     * side's volume control.
     */
    private float disabledAlpha;

    private float enabledAlpha;

    /**
     * Holds the side the user tapped while it was DISCONNECTED. A value of -1 means no
     * inner-connection retry is pending, and retryInnerConnection then only queries the battery.
     */
    private int disconnSide = -1;

    /**
     * Counts inner-connection attempts. It is reset to 0 by a new tap on a DISCONNECTED side, on
     * success, and when the limit is reached.
     */
    private int innerConnTimes = 0;

    /**
     * Decides the path in onWearDetectionResult: false shows the confirm dialog, true sends the
     * ring command at once. onFindResult sets it when either side is SOUNDING and clears it only
     * when both sides are ENABLED.
     */
    private boolean soundingActive = false;

    /**
     * Stays null until ConfigManager returns a config, and every reader checks for null first.
     * findHeadset value 4 switches on the cached local-find ability path.
     */
    private ConfigBean config;
    private boolean decryption;
    private String productId;
    private String subProdId;
    /**
     * Copied from the config. When true, taps and disconnects are forwarded through sendSideEvent
     * instead of driving the ringing screen.
     */
    private boolean checkEarphoneState = false;

    /**
     * Counts SPP drops during discovery. reconnect waits sppRetryCount * 1000 ms before
     * connecting, so the first attempt is immediate and the third retry waits 3000 ms.
     */
    private int sppRetryCount = 0;

    /**
     * startInnerConnRetry compares against the literal 10, which equals this value.
     */
    private static final int MAX_INNER_CONN_TIMES = 10;

    /**
     * Set while an inner-connection attempt is in flight. onQueryBattery returns early while it is
     * true, so its setFindMode does not run during a retry.
     */
    private boolean innerConnRunning = false;

    /**
     * Appended to the mac before hashing, to form the preference key for the cached local-find
     * ability.
     */
    private static final String OFFLINE_FIND_SUPPORTED = "support_local_find";

    /**
     * While true, drops of ACL, A2DP, HFP or SPP call reconnect instead of ending the session.
     * isAutoReconnect reports it, and setReconnecting, onFindFailed and initHeadsetState can turn
     * it back on.
     */
    private boolean isDiscovering = false;
    /**
     * Cached copy of the data-channel state. isSppConnected(mac) is the live check, and this flag
     * changes only in the places that confirm or drop the channel.
     */
    private boolean isSppConnected = false;
    /**
     * Allows three reconnects after SPP drops during one discovery. The fourth drop ends the
     * session.
     */
    private static final int MAX_SPP_RETRY = 3;

    /**
     * Caps how long one side may ring, measured from that side's start time in
     * scheduleSoundTimeout.
     */
    private static final long SOUNDING_MAX_DURATION = 123000L;

    /**
     * Delay after ringing starts on headset type 0 before the long-sounding tip and the map-app
     * tip appear.
     */
    private static final long SOUNDING_TIMEOUT = 20000;

    /**
     * Longest time reconnect waits for A2DP or HFP to come up before scanConnectTimeoutRunnable
     * ends discovery.
     */
    private static final long SCAN_CONNECT_TIMEOUT = 60000;

    /**
     * The timer names are keys. stopTimer with the same name cancels a pending run, and every
     * timer is stopped this way before it is started again, so at most one of each is pending.
     */
    private static final String MBB_TIMEOUT_TIMER = "mbbCommandTimeoutRunnable";

    /**
     * How long taps are blocked while a sound or find-mode command waits for its answer.
     */
    private static final long MBB_TIMEOUT_TIME = 6000L;

    private static final String INNER_CONN_TIMEOUT_TIMER = "innerConnTimeoutRunnable";

    /**
     * How long to wait after a find-mode result of 0 for the inner-connection notice before
     * treating the attempt as failed.
     */
    private static final long INNER_CONN_TIMEOUT_TIME = 6000L;

    private static final String SOUNDING_TIMEOUT_TIMER = "soundingTimeoutRunnable";

    private static final String LEFT_SOUNDING_TIMEOUT_TIMER = "leftSoundingMaxTimeoutRunnable";

    private static final String RIGHT_SOUNDING_TIMEOUT_TIMER = "rightSoundingMaxTimeoutRunnable";

    private static final String SCAN_CONNECT_TIMEOUT_TIMER = "scanConnectTimeoutRunnable";

    /**
     * Set whenever a command is sent whose answer arrives through onFindResult. onHeadsetClick
     * ignores taps while it is set. onFindResult clears it, or mbbTimeoutRunnable clears it after
     * 6000 ms.
     */
    private boolean needsWaiteSoundStateCallback = false;
    /**
     * Marks a wear check that onFindResult started, not a tap. onWearDetectionResult then only
     * clears the flag or shows the wearing tip, and sends no command.
     */
    private boolean needPlayRing = false;
    /**
     * release unbinds the AAM SDK only when this is true.
     */
    private boolean needReleaseAam = false;
    /**
     * isHeadsetClickable reports this per side. When it is false, a stop result from
     * handleSoundStateResult leaves that side's state as it is.
     */
    private boolean isLeftClick = true;
    private boolean isRightClick = true;
    /**
     * A value of 0 means no ringing is recorded for that side. scheduleSoundTimeout measures the
     * 123000 ms cap from this value.
     */
    private long leftSoundingStartTime = 0L;
    private long rightSoundingStartTime = 0L;
    /**
     * 0 means no scan window is running, so the next reconnect gives the full 60000 ms.
     */
    private long scanStartTimeRef = 0L;
    /**
     * Set by scanConnectTimeoutRunnable and cleared by checkConnection. While it is set,
     * showNotFound leaves the view visible.
     */
    private boolean isScanTimedOut = false;
    /**
     * Holds the side that queryState reported through onStateResult. A value of -1 makes
     * startSound query again, and onDeviceDisconnected resets it when SPP is gone.
     */
    private int ringSideRef = -1;
    /**
     * Registered per mac in bindDevice. It turns state numbers for ACL, A2DP, HFP and SPP into
     * reconnect calls or disconnect handling. Profile values follow the log text: 0 disconnected,
     * 1 connecting, 2 connected, 3 disconnecting.
     */
    private final ConnectionEventListener connectionListener = new ConnectionEventListener() {
        @Override
        public void onSocketState(int socketState) {
            if (socketState == 0) {
                LogUtils.logInfo(TAG, "%s = acl disconnected", BluetoothUtils.convertMac(mac));
                CompressLogger.instance().log(3, 5672, TAG,
                        "%s = acl disconnected", BluetoothUtils.convertMac(mac));
                // An ACL drop restarts the connection only during discovery and without SPP.
                // Outside discovery it is only logged.
                if (!isSppConnected && isDiscovering) {
                    reconnect();
                }
            } else if (socketState == 2) {
                LogUtils.logInfo(TAG, "%s = acl connected", BluetoothUtils.convertMac(mac));
                CompressLogger.instance().log(3, 5671, TAG,
                        "%s = acl connected", BluetoothUtils.convertMac(mac));
            }
        }

        @Override
        public void onProfileState(int profileState) {
            switch (profileState) {
                case 1:
                    LogUtils.logInfo(TAG, "onDeviceA2DPChanged => STATE_CONNECTING");
                    CompressLogger.instance().log(3, 5674, TAG,
                            "onDeviceA2DPChanged => STATE_CONNECTING");
                    break;
                case 2:
                    // A2DP coming up is the cue to open the data channel: reconnect now finds a
                    // profile connected and starts the SPP attempt.
                    reconnect();
                    LogUtils.logInfo(TAG, "onDeviceA2DPChanged => STATE_CONNECTED");
                    CompressLogger.instance().log(3, 5673, TAG,
                            "onDeviceA2DPChanged => STATE_CONNECTED");
                    break;
                case 3:
                    LogUtils.logInfo(TAG, "onDeviceA2DPChanged => STATE_DISCONNECTING");
                    CompressLogger.instance().log(3, 5677, TAG,
                            "onDeviceA2DPChanged => STATE_DISCONNECTING");
                    break;
                case 0:
                    LogUtils.logInfo(TAG, "onDeviceA2DPChanged => STATE_DISCONNECTED");
                    CompressLogger.instance().log(3, 5675, TAG,
                            "onDeviceA2DPChanged => STATE_DISCONNECTED");
                    // Outside discovery, the device counts as gone only when HFP is also down. An
                    // A2DP drop while HFP stays up changes nothing.
                    if (!isSppConnected && isDiscovering) {
                        reconnect();
                    } else {
                        int hfpState = BluetoothDeviceManager.getInstance().getHfpConnectionState(mac);
                        LogUtils.logInfo(TAG, "hfpState:%s", hfpState);
                        CompressLogger.instance().log(3, 5676, TAG,
                                "hfpState:%s", hfpState);
                        if (hfpState == 0) {
                            isSppConnected = false;
                            onDeviceDisconnected();
                        }
                    }
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onChannelState(int channelState) {
            switch (channelState) {
                case 1:
                    LogUtils.logInfo(TAG, "onDeviceHFPChanged => STATE_CONNECTING");
                    CompressLogger.instance().log(3, 5679, TAG,
                            "onDeviceHFPChanged => STATE_CONNECTING");
                    break;
                case 2:
                    // Same as the A2DP case: HFP coming up makes reconnect try SPP.
                    reconnect();
                    LogUtils.logInfo(TAG, "onDeviceHFPChanged => STATE_CONNECTED");
                    CompressLogger.instance().log(3, 5678, TAG,
                            "onDeviceHFPChanged => STATE_CONNECTED");
                    break;
                case 3:
                    LogUtils.logInfo(TAG, "onDeviceHFPChanged => STATE_DISCONNECTING");
                    CompressLogger.instance().log(3, 5682, TAG,
                            "onDeviceHFPChanged => STATE_DISCONNECTING");
                    break;
                case 0:
                    LogUtils.logInfo(TAG, "onDeviceHFPChanged => STATE_DISCONNECTED");
                    CompressLogger.instance().log(3, 5680, TAG,
                            "onDeviceHFPChanged => STATE_DISCONNECTED");
                    // Mirror of the A2DP case. The session ends only if A2DP is also disconnected.
                    if (!isSppConnected && isDiscovering) {
                        reconnect();
                    } else {
                        int a2dpState = BluetoothDeviceManager.getInstance().getA2dpConnectionState(mac);
                        LogUtils.logInfo(TAG, "a2dpState:%s", a2dpState);
                        CompressLogger.instance().log(3, 5681, TAG,
                                "a2dpState:%s", a2dpState);
                        if (a2dpState == 0) {
                            isSppConnected = false;
                            onDeviceDisconnected();
                        }
                    }
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onStateChanged(int state) {
            switch (state) {
                case 3:
                    LogUtils.logDebug(TAG, "STATE_DATA_READY");
                    // Data-ready is not trusted at once. checkSppConnectedDelayed looks again
                    // after 500 ms and acts only if the live state still reads 3.
                    checkSppConnectedDelayed();
                    break;
                case 0:
                    LogUtils.logDebug(TAG, "SPP DISCONNECTED");
                    isSppConnected = false;
                    // Example: with the count at 0, 1 and 2, a drop raises it and reconnects with
                    // delays of 1000, 2000 and 3000 ms. At 3, or outside discovery, the session
                    // ends and onDeviceDisconnected resets the count.
                    if (isDiscovering && sppRetryCount < MAX_SPP_RETRY) {
                        sppRetryCount++;
                        reconnect();
                    } else {
                        onDeviceDisconnected();
                        BigDataReporter2.dotEvent("oper_key", "13301023");
                    }
                    break;
                case 2:
                    LogUtils.logDebug(TAG, "SPP CONNECTED");
                    // A successful connection resets the counter, so later drops get three retries
                    // again.
                    sppRetryCount = 0;
                    BigDataReporter2.dotEvent("oper_key", "13301022");
                    break;
                case 1:
                    LogUtils.logDebug(TAG, "STATE_CONNECTING");
                    // Any new connecting phase clears the cached flag, so the next data-ready goes
                    // through the full confirmation in checkSppConnectedDelayed.
                    isSppConnected = false;
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onDisconnectReason(String address, int reason) {

        }
    };

    /**
     * Fires 60000 ms after a scan window opens in reconnect. It sets isScanTimedOut so later
     * not-found handling keeps the view, then ends discovery through onDeviceDisconnected.
     * checkSppConnectedDelayed stops it once SPP is confirmed.
     */
    private Runnable scanConnectTimeoutRunnable = new Runnable() {
        @Override
        public void run() {
            ThreadUtils.runOnUiThread(() -> {
                LogUtils.logInfo(TAG, "Scan connecting timeout!");
                CompressLogger.instance().log(3, 5683, TAG,
                        "Scan connecting timeout!");
                isScanTimedOut = true;
                onDeviceDisconnected();
                BigDataReporter2.dotEvent("oper_key", "13301023");
            });
        }
    };

    /**
     * Runs 20000 ms after startSoundingTimeout. The long-sounding tip appears only if a side is
     * still SOUNDING, but the map-app tip appears either way.
     */
    private Runnable soundingLongTimeRunnable = new Runnable() {
        @Override
        public void run() {
            ThreadUtils.runOnUiThread(() -> {
                if (isUiDestroy()) {
                    return;
                }
                if (getUi().getHeadsetState(0) == ViewState.SOUNDING
                        || getUi().getHeadsetState(1) == ViewState.SOUNDING) {
                    getUi().showTip(getUi().getContext().getResources()
                            .getString(R.string.find_device_longtime_sounding));
                }
                getUi().showMapAppTip("longtime_find",
                        getUi().getContext().getResources().getString(R.string.find_device_map_app_tip));
            });
        }
    };

    /**
     * Treats a missing inner-connection notice as result 1, which sends onInnerConnStateChanged
     * into retryInnerConnection.
     */
    private Runnable innerConnTimeoutRunnable = new Runnable() {
        @Override
        public void run() {
            ThreadUtils.runOnUiThread(() -> {
                onInnerConnStateChanged(1);
            });
        }
    };

    // Stops waiting for the headset's answer to a sound command
    private Runnable mbbTimeoutRunnable = new Runnable() {
        @Override
        public void run() {
            needsWaiteSoundStateCallback = false;
        }
    };

    /**
     * Passes the side and event code to the repository. When checkEarphoneState is set, this
     * replaces the ringing screen. Disconnect paths send side -1 with event 1.
     */
    private void sendSideEvent(int side, int event) {
        getModel().startDeviceFind(side, event);
    }

    /**
     * Resets sppRetryCount and scanStartTimeRef on every path, so the next reconnect begins with
     * an immediate SPP attempt and a full scan window.
     */
    private void onDeviceDisconnected() {
        LogUtils.logInfo(TAG, "onDeviceDisc: isDiscovering = %s isSppConnected = %s",
                isDiscovering, isSppConnected);
        CompressLogger.instance().log(3, 5695, TAG,
                "onDeviceDisc: isDiscovering = %s isSppConnected = %s",
                isDiscovering, isSppConnected);
        // During discovery a drop ends discovery and clears the view state. The device is not
        // reported as not found yet.
        if (isDiscovering) {
            isDiscovering = false;
            ThreadUtils.runOnUiThread(() -> {
                if (checkEarphoneState) {
                    sendSideEvent(-1, 1);
                } else {
                    if (!isUiDestroy()) {
                        getUi().clearState();
                    }
                }
            });
        } else {
            // Outside discovery without SPP, the device is shown as not found and the find level
            // is worked out again. If SPP is still up, the call is only logged.
            if (!isSppConnected) {
                // The ring side is forgotten so that startSound asks the headset again
                // after reconnecting.
                ringSideRef = -1;
                ThreadUtils.runOnUiThread(() -> {
                    if (checkEarphoneState) {
                        sendSideEvent(-1, 1);
                    } else {
                        if (!isUiDestroy()) {
                            showNotFound();
                            updateFindAbility();
                        }
                    }
                });
            } else {
                LogUtils.logInfo(TAG, "onDeviceDisc");
                CompressLogger.instance().log(3, 5696, TAG,
                        "onDeviceDisc");
            }
        }
        sppRetryCount = 0;
        scanStartTimeRef = 0L;
    }

    /**
     * Next step after a failed inner-connection attempt. With no attempt counted or no side
     * pending, it only queries the battery. Without SPP it stops. Below 10 attempts it shows the
     * side DISCOVERING again and retries. At the limit it gives up, shows the failure tips and
     * marks the side DISCONNECTED.
     */
    private void retryInnerConnection() {
        // Cleared first so that onQueryBattery does not drop the battery-query answer. The retry
        // branch sets it again through startInnerConnRetry.
        innerConnRunning = false;
        LogUtils.logInfo(TAG, "innerConnTimes=%s", innerConnTimes);
        CompressLogger.instance().log(3, 5701, TAG,
                "innerConnTimes=%s", innerConnTimes);
        LogUtils.logInfo(TAG, "disconSide=%s", disconnSide);
        CompressLogger.instance().log(3, 5702, TAG,
                "disconSide=%s", disconnSide);
        // Example: a tap sets the count to 0 and startInnerConnRetry makes it 1. Each failed
        // attempt lands here and adds one more. When startInnerConnRetry sees 10, it reports
        // failure, and this method then takes the give-up branch because 10 is not below
        // MAX_INNER_CONN_TIMES.
        if (innerConnTimes <= 0 || disconnSide == -1) {
            getModel().queryBatteryLevel();
        } else if (!isSppConnected) {
            LogUtils.logInfo(TAG, "isSppConnected= false");
            CompressLogger.instance().log(3, 5703, TAG,
                    "isSppConnected= false");
            return;
        } else if (innerConnTimes < MAX_INNER_CONN_TIMES) {
            if (!isUiDestroy()) {
                getUi().updateVolume(disconnSide, disabledAlpha);
                getUi().setHeadsetState(ViewState.DISCOVERING, disconnSide);
                startInnerConnRetry();
                // Taps stay blocked for up to 6000 ms while the find-mode command is pending. A
                // retry for side 0 sends mode 1, and one for side 1 sends mode 0.
                needsWaiteSoundStateCallback = true;
                ScheduledThreadPoolUtils.stopTimer(MBB_TIMEOUT_TIMER);
                ScheduledThreadPoolUtils.startOnceTimer(MBB_TIMEOUT_TIMER, mbbTimeoutRunnable, MBB_TIMEOUT_TIME);
                getModel().setFindMode(disconnSide == 0 ? 1 : 0);
            }
        } else {
            if (!isUiDestroy()) {
                ToastUtil.showShortToast(
                        getUi().getContext().getResources().getString(R.string.find_device_inner_conn_failed));
                getUi().showMapAppTip("conn_failed",
                        getUi().getContext().getResources().getString(R.string.find_device_map_app_without_conn_tip));
                // The count is reset so that the next tap on the DISCONNECTED side starts from
                // zero.
                innerConnTimes = 0;
                getUi().updateVolume(disconnSide, disabledAlpha);
                getUi().setHeadsetState(ViewState.DISCONNECTED, disconnSide);
            }
            BigDataReporter2.dotEvent("oper_key", disconnSide == 0 ? "13301017" : "13301020");
        }
    }

    /**
     * Refreshes the tip and this side's animation after a sound-state change. If either side is
     * SOUNDING, headset type 0 restarts the 20000 ms long-sounding timer and other types only show
     * the sounding tip. If neither side is SOUNDING, the base tip is shown and the timer stopped.
     * The side then animates if it is SOUNDING, and otherwise gets updateTimestamp(side, 200).
     */
    private void updateSoundingTip(int side) {
        if (!isUiDestroy()) {
            if (getUi().getHeadsetState(0) == ViewState.SOUNDING
                    || getUi().getHeadsetState(1) == ViewState.SOUNDING) {
                if (getUi().getHeadsetType() == 0) {
                    ScheduledThreadPoolUtils.stopTimer(SOUNDING_TIMEOUT_TIMER);
                    startSoundingTimeout();
                } else {
                    getUi().showTip(getUi().getContext().getResources().getString(R.string.find_device_sounding_now));
                }
            } else {
                if (getUi().getHeadsetType() == 0) {
                    getUi().showTip(getUi().getContext().getResources()
                            .getString(R.string.find_device_base_tip_with_map));
                } else {
                    getUi().showTip(getUi().getContext().getResources().getString(R.string.find_device_base_tip));
                }
                ScheduledThreadPoolUtils.stopTimer(SOUNDING_TIMEOUT_TIMER);
            }
            if (getUi().getHeadsetState(side) == ViewState.SOUNDING) {
                getUi().playSoundAnimation(side);
            } else {
                getUi().updateTimestamp(side, 200L);
            }
        }
    }

    /**
     * Arms the long-sounding tip and shows the sounding tip at once. Callers stop any earlier
     * timer of the same name first.
     */
    private void startSoundingTimeout() {
        ScheduledThreadPoolUtils.startOnceTimer(SOUNDING_TIMEOUT_TIMER, soundingLongTimeRunnable, SOUNDING_TIMEOUT);
        getUi().showTip(getUi().getContext().getResources().getString(R.string.find_device_sounding_now));
    }

    /**
     * Arms one side's cap on ringing. Repeated start results for that side keep the original
     * deadline instead of extending it.
     */
    private void scheduleSoundTimeout(int side) {
        LogUtils.logInfo(TAG, "sendSoundTimeOutMessage     side=%s", side);
        CompressLogger.instance().log(3, 5706, TAG,
                "sendSoundTimeOutMessage     side=%s", side);
        String timerName = side == 0 ? LEFT_SOUNDING_TIMEOUT_TIMER : RIGHT_SOUNDING_TIMEOUT_TIMER;
        long startTime = side == 0 ? leftSoundingStartTime : rightSoundingStartTime;
        long delay = SOUNDING_MAX_DURATION;
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        ScheduledThreadPoolUtils.stopTimer(timerName);
        // Example: ringing started at T and another start result comes at T+23000, so the timer is
        // set for 100000 ms. A start time of 0, or a clock that went back, gives the full 123000
        // ms and records now as the new start.
        if (duration > 0 && duration < SOUNDING_MAX_DURATION) {
            delay = SOUNDING_MAX_DURATION - duration;
        } else {
            if (side == 0) {
                leftSoundingStartTime = System.currentTimeMillis();
            } else {
                rightSoundingStartTime = System.currentTimeMillis();
            }
        }
        // When the cap runs out, the side goes through onHeadsetClick like a tap, so a side
        // still shown as SOUNDING gets the same stop command.
        ScheduledThreadPoolUtils.startOnceTimer(timerName, () -> ThreadUtils.runOnUiThread(() -> {
            LogUtils.logInfo(TAG, "headset sounding timeout!");
            CompressLogger.instance().log(3, 5716, TAG,
                    "headset sounding timeout!");
            onHeadsetClick(side);
        }), delay);
    }

    /**
     * With findHeadset 4, the level comes from the cached local-find value through
     * onAbilityChecked(value, true). A missing cache value of -1 matches no branch there, so
     * nothing changes. Otherwise, level 0 requires the platform find-my-phone service and
     * findHeadset other than 3, and any other case gets level 4.
     */
    private void updateFindAbility() {
        if (config != null && !isUiDestroy()) {
            if (config.getFindHeadset() == 4) {
                onAbilityChecked(getSupportLocalFind(), true);
            } else {
                if (SystemUtils.isFindMyPhoneAvailable(getUi().getContext()) && config.getFindHeadset() != 3) {
                    getUi().setLevel(0);
                } else {
                    getUi().setLevel(4);
                }
            }
        }
    }

    /**
     * The side argument only selects the path; the wear check itself uses currentSide. Side 0, or
     * a product whose wear detection flag is set, goes straight to the check as not worn. Any
     * other side asks queryHeadsetInfo, and the answer arrives in onHeadsetInfo.
     */
    private void showRingsDialog(final int side) {
        LogUtils.logDebug(TAG, "showRingsDialog:" + side);
        ThreadUtils.runOnUiThread(() -> {
            if (side == 0 || ProductModel.getWearDetectionResult(productId)) {
                onWearDetectionResult(currentSide, false);
            } else {
                getModel().queryHeadsetInfo();
            }
        });
    }

    /**
     * The isUiDestroy check runs before the post, so the posted task does not check it again.
     */
    private void setSwipeVisible(boolean visible) {
        if (!isUiDestroy()) {
            ThreadUtils.runOnUiThread(() -> {
                if (visible) {
                    getUi().updateFindStatus(View.VISIBLE);
                } else {
                    getUi().updateFindStatus(View.GONE);
                }
            });
        }
    }

    /**
     * Counts one attempt and asks for the find mode. onFindModeResult then either arms the 6000 ms
     * wait or calls back here at once. Once 10 attempts are counted, it reports failure instead,
     * which reaches the give-up branch of retryInnerConnection.
     */
    private void startInnerConnRetry() {
        innerConnRunning = true;
        if (innerConnTimes < 10) {
            innerConnTimes++;
            getModel().queryFindMode();
        } else {
            onInnerConnStateChanged(1);
        }
    }

    private void loadDeviceInfo() {
        // The stored current-device MAC is replaced with mac only when checkMac rejects it.
        if (!BluetoothUtils.checkMac(getCurrentDeviceMac())) {
            setCurrentDeviceMac(mac);
        }
        // config must be non-null here; loadDeviceData calls this only after setting it. The
        // default sub product id fills only an empty id.
        if (TextUtils.isEmpty(subProdId) && !TextUtils.isEmpty(config.getDefaultSubProdId())) {
            subProdId = config.getDefaultSubProdId();
        }
        if (!isUiDestroy()) {
            // Side icons and onConnected apply only when productId is set and the config has
            // decryption on. An empty icon name leaves that side's location unchanged.
            if (!TextUtils.isEmpty(productId) && decryption) {
                if (config.getFindDevice() != null) {
                    if (!TextUtils.isEmpty(config.getFindDevice().getFindLeftIcon())) {
                        getUi().updateLocation(config.getFindDevice().getFindLeftIcon(), 0);
                    }
                    if (!TextUtils.isEmpty(config.getFindDevice().getFindRightIcon())) {
                        getUi().updateLocation(config.getFindDevice().getFindRightIcon(), 1);
                    }
                }
                getUi().onConnected();
            }
            updateFindAbility();
            getUi().resetView();
            // Listeners are registered before discovery is switched on, so no drop callback is
            // missed while reconnecting.
            bindDevice(mac);
            // Discovering stays on until the data channel is ready, so the connection callbacks
            // keep calling reconnect.
            if (!isSppConnected(mac)) {
                isDiscovering = true;
            }
        }
    }

    /**
     * Handles notices from the inner_conn_state listener. Only command 43 with flags 95 is parsed,
     * and a result of -1 is dropped. Extra value 1 carries an inner-connection result, handled on
     * the UI thread. Extra value 2 passes its result to onQueryBattery, which posts to the UI
     * thread itself.
     */
    private void handleInnerConnEvent(ReceiveDataEvent receiveEvent) {
        if (receiveEvent == null) {
            return;
        }
        if (receiveEvent.getCommand() == 43 && receiveEvent.getFlags() == 95) {
            IntegerResult2 result = CommandParser.parseInnerConnStateChange(receiveEvent.getAppData());
            if (result.getResult() == -1) {
                return;
            }
            if (result.getExtraValue() == 1) {
                ThreadUtils.runOnUiThread(() -> {
                    if (!isUiDestroy()) {
                        onInnerConnStateChanged(result.getResult());
                    }
                });
            }
            if (result.getExtraValue() == 2) {
                onQueryBattery(result.getResult());
            }
        }
    }

    /**
     * Only the first confirmation after a drop sets the cached flag, stops the scan timer, resets
     * the window and shows the connect dialog. Repeated data-ready events while already connected
     * do nothing. With findHeadset 4 it also asks the repository to check the find ability.
     */
    private void checkSppConnectedDelayed() {
        mainHandler.postDelayed(() -> {
            if (!isSppConnected(mac)) {
                return;
            }
            if (!isSppConnected) {
                isSppConnected = true;
                isDiscovering = false;
                ScheduledThreadPoolUtils.stopTimer(SCAN_CONNECT_TIMEOUT_TIMER);
                scanStartTimeRef = 0L;
                ThreadUtils.runOnUiThread(() -> getUi().showConnectDialog());
                if (config != null && config.getFindHeadset() == 4) {
                    getModel().checkFindAbility(mac);
                }
            }
        }, 500);
    }

    /**
     * The preference key is a salted SHA-256 hash of mac plus the suffix rather than the address
     * itself. The method returns -1 when nothing is stored, and onAbilityChecked ignores that
     * value.
     */
    private int getSupportLocalFind() {
        String editAddress = CryptoUtils.sha256WithSalt(mac + OFFLINE_FIND_SUPPORTED,
                DeviceIdUtils.getSalt(mac));
        return SpUtils.getDefault().getIntOrDefault(editAddress, -1);
    }

    /**
     * State 0 marks the side SOUNDING and arms or keeps its ringing cap. Any other state clears
     * that side's start time and cap timer, then marks it ENABLED unless taps on that side are
     * disabled.
     */
    private void handleSoundStateResult(int side, int state) {
        if (state == 0) {
            scheduleSoundTimeout(side);
            if (!isUiDestroy()) {
                getUi().setHeadsetState(ViewState.SOUNDING, side);
            }
        } else {
            if (side == 0) {
                leftSoundingStartTime = 0;
                ScheduledThreadPoolUtils.stopTimer(LEFT_SOUNDING_TIMEOUT_TIMER);
            } else {
                rightSoundingStartTime = 0;
                ScheduledThreadPoolUtils.stopTimer(RIGHT_SOUNDING_TIMEOUT_TIMER);
            }
            if (side == 0 && !isLeftClick) {
                LogUtils.logInfo(TAG, "handlingHeadsetSoundState ---> isLeftClick =%s", isLeftClick);
                CompressLogger.instance().log(3, 5704, TAG,
                        "handlingHeadsetSoundState ---> isLeftClick =%s", isLeftClick);
                return;
            }
            if (side == 1 && !isRightClick) {
                LogUtils.logInfo(TAG, "handlingHeadsetSoundState ---> isRightClick =%s", isRightClick);
                CompressLogger.instance().log(3, 5705, TAG,
                        "handlingHeadsetSoundState ---> isRightClick =%s", isRightClick);
                return;
            }
            if (!isUiDestroy()) {
                getUi().setHeadsetState(ViewState.ENABLED, side);
            }
        }
    }

    /**
     * onUiDestroy unbinds the TAG listener and the model's state listener for the same mac.
     */
    private void bindDevice(String mac) {
        this.mac = mac;
        bluetoothManager.addDeviceCallback(mac, TAG, connectionListener);
        BluetoothDeviceManager.getInstance().registerNotifyListener(this.mac, "inner_conn_state", receiveDataEvent ->
                handleInnerConnEvent(receiveDataEvent));
        getModel().registerStateListener(mac);
    }

    /**
     * After a scan timeout the view stays visible. checkConnection clears the flag once SPP is back.
     */
    private void showNotFound() {
        if (!isScanTimedOut) {
            getUi().hideView();
        }
    }

    /**
     * Live check: true only when some profile is connected and the device status is 3, the value
     * connectionListener treats as data ready.
     */
    private boolean isSppConnected(String mac) {
        if (bluetoothManager.isAnyProfileConnected(mac)) {
            int sppState = bluetoothManager.getDeviceStatus(mac);
            LogUtils.logInfo(TAG, "sppState = %s", sppState);
            CompressLogger.instance().log(3, 5710, TAG,
                    "sppState = %s", sppState);
            return sppState == 3;
        }
        return false;
    }

    /**
     * A gain value of 1 on the current side's channel is passed to the wear check as worn. Any
     * other value counts as not worn.
     */
    @Override
    public void onHeadsetInfo(ChannelConfig channelConfig) {
        ThreadUtils.runOnUiThread(() -> {
            if (!isUiDestroy()) {
                if (currentSide == 0) {
                    onWearDetectionResult(currentSide, channelConfig.getLeftGain() == 1);
                } else {
                    onWearDetectionResult(currentSide, channelConfig.getRightGain() == 1);
                }
            }
        });
    }

    @Override
    public void setSoundWarningShown(boolean found) {
        soundingActive = found;
    }

    /**
     * Answer to a ring or stop command. oldState is read before handleSoundStateResult changes it.
     * A result that arrives for a SOUNDING side with no command pending and no earlier re-check
     * runs the wear check again with needPlayRing set. That check can only show the wearing tip
     * and sends no command.
     */
    @Override
    public void onFindResult(int side, int result) {
        LogUtils.logInfo(TAG, "onHeadsetSoundStateGetResult   state=%s ,  side=%s", result, side);
        CompressLogger.instance().log(3, 5707, TAG,
                "onHeadsetSoundStateGetResult   state=%s ,  side=%s", result, side);
        ThreadUtils.runOnUiThread(() -> {
            if (isUiDestroy()) {
                return;
            }
            LogUtils.logInfo(TAG, "onHeadsetSoundStateCallback   state=%s ,  side=%s", result, side);
            CompressLogger.instance().log(3, 5714, TAG,
                    "onHeadsetSoundStateCallback   state=%s ,  side=%s", result, side);
            // Any answer ends the wait, so the 6000 ms unblock timer is no longer needed.
            ScheduledThreadPoolUtils.stopTimer(MBB_TIMEOUT_TIMER);
            ViewState oldState = getUi().getHeadsetState(side);
            handleSoundStateResult(side, result);
            if (oldState == ViewState.SOUNDING && !needsWaiteSoundStateCallback
                    && !needPlayRing) {
                needPlayRing = true;
                startSound(side);
            }
            needsWaiteSoundStateCallback = false;
            // The tip is refreshed unless the side was SOUNDING before and still is.
            if (oldState != ViewState.SOUNDING || getUi().getHeadsetState(side)
                    != ViewState.SOUNDING) {
                updateSoundingTip(side);
            }
            // soundingActive turns on when either side is SOUNDING and off only when both are
            // ENABLED. Mixed states such as DISCONNECTED keep its value.
            if (getUi().getHeadsetState(0) == ViewState.SOUNDING
                    || getUi().getHeadsetState(1) == ViewState.SOUNDING) {
                soundingActive = true;
            }
            if (getUi().getHeadsetState(0) == ViewState.ENABLED
                    && getUi().getHeadsetState(1) == ViewState.ENABLED) {
                soundingActive = false;
            }
        });
    }

    @Override
    public void initDeviceInfo(String mac, String deviceName, String productId, String subProdId) {
        this.mac = mac;
        this.productId = productId;
        this.subProdId = subProdId;
    }

    /**
     * Any side other than 0 or 1, such as -1, is not clickable.
     */
    @Override
    public boolean isHeadsetClickable(int side) {
        if (side == 0) {
            return isLeftClick;
        } else if (side == 1) {
            return isRightClick;
        }
        return false;
    }

    /**
     * Ability 1 gives level 0 only for an account that is not national and has find-my-phone,
     * otherwise level 4, plus a retry button. Ability 2 needs both offline-find support and a
     * national account for level 8 with cached or fresh data, and falls back to level 4 with
     * retry. Ability 4 gives level 4. Other values change nothing.
     */
    @Override
    public void onAbilityChecked(final int ability, final boolean isFromCache) {
        if (isUiDestroy()) {
            return;
        }
        LogUtils.logInfo(TAG, "onCheckFindAbilityResult --> result = %s", ability);
        CompressLogger.instance().log(3, 5709, TAG,
                "onCheckFindAbilityResult --> result = %s", ability);
        ThreadUtils.runOnUiThread(() -> {
            if (ability == 1) {
                if (!getModel().isNationalAccount()
                        && SystemUtils.isFindMyPhoneAvailable(getUi().getContext())) {
                    getUi().setLevel(0);
                } else {
                    getUi().setLevel(4);
                }
                getUi().showRetry();
            } else if (ability == 2) {
                if (getModel().isSupportOfflineFind(ProductHelper.getModelId(productId))
                        && getModel().isNationalAccount()) {
                    getUi().setLevel(8);
                    if (isFromCache) {
                        getUi().getCacheData();
                    } else {
                        getUi().getOfflineFindInfo("");
                    }
                } else {
                    getUi().setLevel(4);
                    getUi().showRetry();
                }
            } else if (ability == 4) {
                getUi().setLevel(4);
            }
        });
    }

    /**
     * A non-zero reason re-enables the switch and turns discovery back on before the view is
     * hidden. Reason 0 only hides it.
     */
    @Override
    public void onFindFailed(int reason) {
        ThreadUtils.runOnUiThread(() -> {
            if (!isUiDestroy()) {
                if (reason != 0) {
                    getUi().setSwitchEnabled(true);
                    getUi().updateTimestamp(enabledAlpha);
                    isDiscovering = true;
                }
                getUi().hideView();
            }
        });
    }

    /**
     * Called once after the first config load. It sets the cached flag from the live state without
     * the 500 ms delay and clears the scan-timeout mark, so showNotFound may hide the view again
     * later.
     */
    @Override
    public void checkConnection() {
        if (isSppConnected(mac)) {
            isSppConnected = true;
            isScanTimedOut = false;
            getUi().showConnectDialog();
            if (config != null && config.getFindHeadset() == 4) {
                getModel().checkFindAbility(mac);
            }
        } else {
            isSppConnected = false;
            if (checkEarphoneState) {
                sendSideEvent(-1, 1);
            } else {
                getUi().hideView();
            }
        }
    }

    /**
     * Result 0 ends the retry. It stops the timeout, sends setFindMode(2), enables each side that
     * is not SOUNDING, and restores both volume alphas. The success event depends on disconnSide,
     * which is then cleared. Any other result goes to retryInnerConnection.
     */
    public void onInnerConnStateChanged(int result) {
        LogUtils.logInfo(TAG, "onHeadsetsInnerConnStateChanged   result=%s", result);
        CompressLogger.instance().log(3, 5700, TAG,
                "onHeadsetsInnerConnStateChanged   result=%s", result);
        if (result == 0) {
            ScheduledThreadPoolUtils.stopTimer(INNER_CONN_TIMEOUT_TIMER);
            getModel().setFindMode(2);
            innerConnRunning = false;
            if (!isUiDestroy()) {
                if (getUi().getHeadsetState(0) != ViewState.SOUNDING) {
                    isLeftClick = true;
                    getUi().setHeadsetState(ViewState.ENABLED, 0);
                }
                if (getUi().getHeadsetState(1) != ViewState.SOUNDING) {
                    isRightClick = true;
                    getUi().setHeadsetState(ViewState.ENABLED, 1);
                }
                getUi().updateVolume(0, enabledAlpha);
                getUi().updateVolume(1, enabledAlpha);
            }
            innerConnTimes = 0;
            BigDataReporter2.dotEvent("oper_key", disconnSide == 0 ? "13301016" : "13301019");
            disconnSide = -1;
        } else {
            retryInnerConnection();
        }
    }

    @Override
    public boolean isAutoReconnect() {
        return isDiscovering;
    }

    /**
     * Ignored while a command answer is pending. ENABLED starts a ring, or forwards event 0 when
     * checkEarphoneState is set. DISCOVERING ignores the tap. DISCONNECTED starts the
     * inner-connection retry for that side. SOUNDING sends setVolume(side, 1) and blocks taps for
     * up to 6000 ms. Any other state shows a cannot-sound toast.
     */
    @Override
    public void onHeadsetClick(int side) {
        LogUtils.logInfo(TAG, " switchHeadsetSoundState  , side = %s  , needsWaiteSoundStateCallback=%s",
                side, needsWaiteSoundStateCallback);
        CompressLogger.instance().log(3, 5697, TAG,
                " switchHeadsetSoundState  , side = %s  , needsWaiteSoundStateCallback=%s",
                side, needsWaiteSoundStateCallback);
        if (needsWaiteSoundStateCallback) {
            return;
        }
        ViewState state = getUi().getHeadsetState(side);
        LogUtils.logInfo(TAG, " switchHeadsetSoundState  , side = %s  , headSetView.getState()=%s",
                side, state);
        CompressLogger.instance().log(3, 5698, TAG,
                " switchHeadsetSoundState  , side = %s  , headSetView.getState()=%s",
                side, state);
        switch (state) {
            case ENABLED:
                // When neither side is sounding, soundingActive is cleared so the following wear
                // check asks for confirmation instead of ringing directly.
                if (getUi().getHeadsetState(0) != ViewState.SOUNDING
                        && getUi().getHeadsetState(1) != ViewState.SOUNDING) {
                    soundingActive = false;
                }
                if (checkEarphoneState) {
                    sendSideEvent(side, 0);
                    LogUtils.logInfo(TAG, "isHealthApp is true");
                    CompressLogger.instance().log(3, 5699, TAG,
                            "isHealthApp is true");
                } else {
                    startSound(side);
                }
                break;
            case DISCOVERING:
                break;
            case DISCONNECTED:
                // The count restarts for every tap on a DISCONNECTED side. The view shows
                // DISCOVERING before the first query goes out.
                innerConnTimes = 0;
                getUi().setHeadsetState(ViewState.DISCOVERING, side);
                disconnSide = side;
                BigDataReporter2.dotEvent("oper_key",
                        side == 0 ? "13301015" : "13301018");
                startInnerConnRetry();
                break;
            case SOUNDING:
                needsWaiteSoundStateCallback = true;
                ScheduledThreadPoolUtils.stopTimer(MBB_TIMEOUT_TIMER);
                ScheduledThreadPoolUtils.startOnceTimer(MBB_TIMEOUT_TIMER, mbbTimeoutRunnable, MBB_TIMEOUT_TIME);
                getModel().setVolume(side, 1);
                BigDataReporter2.dotEvent("oper_key",
                        side == 0 ? "13301012" : "13301014");
                break;
            default:
                ToastUtil.showShortToast(
                        getUi().getContext().getResources().getString(R.string.find_device_cannot_sound));
                break;
        }
    }

    @Override
    public void onUiDestroy(HeadsetFindView ui) {
        // The base class runs first, then the listeners bound in bindDevice for this mac are
        // released.
        super.onUiDestroy(ui);
        bluetoothManager.unbindViewTag(mac, TAG);
        getModel().unregisterStateListener();
        BluetoothDeviceManager.getInstance()
                .setDeviceCategory(mac, "inner_conn_state");
    }

    /**
     * Worn: show the wearing tip and never ring. Not worn after a tap: if nothing is sounding,
     * show the confirm dialog. If a side is already sounding, send setVolume(side, 0) directly and
     * block taps for up to 6000 ms. Not worn during a re-check from onFindResult: only clear
     * needPlayRing.
     */
    public void onWearDetectionResult(int side, boolean isWearing) {
        if (!isUiDestroy()) {
            LogUtils.logInfo(TAG, "onWearDetectionStateGetResult  side = %s ,  isWearing=%s  isFromCallback=%s",
                    side, isWearing, needPlayRing);
            CompressLogger.instance().log(3, 5708, TAG,
                    "onWearDetectionStateGetResult  side = %s ,  isWearing=%s  isFromCallback=%s",
                    side, isWearing, needPlayRing);
            if (isWearing) {
                needPlayRing = false;
                getUi().showWearingTip();
            } else {
                if (!needPlayRing) {
                    if (!soundingActive) {
                        getUi().showSoundConfirmDialog(side);
                    } else {
                        needsWaiteSoundStateCallback = true;
                        ScheduledThreadPoolUtils.stopTimer(MBB_TIMEOUT_TIMER);
                        ScheduledThreadPoolUtils.startOnceTimer(MBB_TIMEOUT_TIMER, mbbTimeoutRunnable,
                                MBB_TIMEOUT_TIME);
                        BigDataReporter2.dotEvent("oper_key",
                                side == 0 ? "13301011" : "13301013");
                        getModel().setVolume(side, 0);
                    }
                    return;
                }
                needPlayRing = false;
            }
        }
    }

    /**
     * With a profile up, a data channel already at state 3 goes straight to the listener as data
     * ready. Otherwise an SPP connect is posted after sppRetryCount seconds. With no profile up,
     * it re-arms the scan timeout and requests A2DP and HFP. Their connected callbacks call this
     * method again to open SPP.
     */
    @Override
    public void reconnect() {
        if (bluetoothManager.isAnyProfileConnected(mac)) {
            LogUtils.logInfo(TAG, "%s Connected device. Creating data channel",
                    BluetoothUtils.convertMac(mac));
            CompressLogger.instance().log(3, 5711, TAG,
                    "%s Connected device. Creating data channel", BluetoothUtils.convertMac(mac));
            int sppState = bluetoothManager.getDeviceStatus(mac);
            LogUtils.logInfo(TAG, "sppState = %s", sppState);
            CompressLogger.instance().log(3, 5712, TAG,
                    "sppState = %s", sppState);
            if (sppState == 3) {
                connectionListener.onStateChanged(sppState);
                return;
            }
            // A zero retry count posts with no delay. Each SPP drop during discovery adds 1000 ms
            // before the next attempt.
            mainHandler.postDelayed(() -> {
                bluetoothManager.connectSppIfForeground(mac);
            }, sppRetryCount * 1000);
        } else {
            LogUtils.logInfo(TAG, "%s Bonded but not connected device. Connecting",
                    BluetoothUtils.convertMac(mac));
            CompressLogger.instance().log(3, 5713, TAG,
                    "%s Bonded but not connected device. Connecting", BluetoothUtils.convertMac(mac));

            // The 60000 ms scan window is measured from scanStartTimeRef, so repeated reconnect
            // calls from disconnect callbacks do not extend it. A call 15000 ms after the first
            // schedules 45000 ms. A ref of 0, or a clock that moved back, starts a full window and
            // records the new start.
            long scanStartTime = System.currentTimeMillis();
            long pastTime = scanStartTime - scanStartTimeRef;
            ScheduledThreadPoolUtils.stopTimer(SCAN_CONNECT_TIMEOUT_TIMER);
            if (pastTime > 0 && pastTime < SCAN_CONNECT_TIMEOUT) {
                ScheduledThreadPoolUtils.startOnceTimer(SCAN_CONNECT_TIMEOUT_TIMER, scanConnectTimeoutRunnable,
                        SCAN_CONNECT_TIMEOUT - pastTime);
            } else {
                ScheduledThreadPoolUtils.startOnceTimer(SCAN_CONNECT_TIMEOUT_TIMER, scanConnectTimeoutRunnable,
                        SCAN_CONNECT_TIMEOUT);
                scanStartTimeRef = System.currentTimeMillis();
            }

            // Both profiles are requested because either connected callback is enough to move on
            // to SPP.
            bluetoothManager.connectA2dp(mac);
            bluetoothManager.connectHfp(mac);
        }
    }

    @Override
    public void updateHeadsetInfo() {
        getModel().stopFind();
    }

    /**
     * Result 0 waits up to 6000 ms for the inner-connection notice, and a missing notice counts as
     * failure. Any other result counts another attempt at once through startInnerConnRetry.
     */
    @Override
    public void onFindModeResult(int result) {
        ThreadUtils.runOnUiThread(() -> {
            if (!isUiDestroy()) {
                if (result == 0) {
                    ScheduledThreadPoolUtils.stopTimer(INNER_CONN_TIMEOUT_TIMER);
                    ScheduledThreadPoolUtils.startOnceTimer(INNER_CONN_TIMEOUT_TIMER, innerConnTimeoutRunnable,
                            INNER_CONN_TIMEOUT_TIME);
                } else {
                    startInnerConnRetry();
                }
            }
        });
    }

    @Override
    public void getCacheData() {
        getModel().getCacheData();
    }

    @Override
    public void getOfflineFindInfo(String key) {
        getModel().getOfflineFindInfo(key);
    }

    @Override
    public View getOfflineFindView(Context context) {
        return getModel().getOfflineFindView(context);
    }

    /**
     * Every named timer is stopped so that none of them fires after the presenter is released. The
     * AAM SDK is unbound only when needReleaseAam is set.
     */
    @Override
    public void release() {
        if (needReleaseAam) {
            LogUtils.logDebug(TAG, "onDestroy");
            AamSdkManager.getInstance().unbindAam();
        }

        BigDataReporter2.dotEvent("oper_key", "13301010");
        ScheduledThreadPoolUtils.stopTimer(MBB_TIMEOUT_TIMER);
        ScheduledThreadPoolUtils.stopTimer(INNER_CONN_TIMEOUT_TIMER);
        ScheduledThreadPoolUtils.stopTimer(SOUNDING_TIMEOUT_TIMER);
        ScheduledThreadPoolUtils.stopTimer(LEFT_SOUNDING_TIMEOUT_TIMER);
        ScheduledThreadPoolUtils.stopTimer(RIGHT_SOUNDING_TIMEOUT_TIMER);
        ScheduledThreadPoolUtils.stopTimer(SCAN_CONNECT_TIMEOUT_TIMER);
    }

    @Override
    public OfflineFindRepository createModel() {
        // The repository gets this presenter as its OfflineFindCallback, so its results come back
        // to the methods in this class.
        return new OfflineFindRepositoryImpl(this);
    }

    @Override
    public void initHeadsetState() {
        // Only with checkEarphoneState set does this re-enable the switch, restore the alpha and
        // restart discovery. Otherwise it does nothing.
        if (!isUiDestroy()) {
            if (checkEarphoneState) {
                getUi().setSwitchEnabled(true);
                getUi().updateTimestamp(enabledAlpha);
                isDiscovering = true;
            }
        }
    }

    @Override
    public void onBatteryLevel(int side, int level) {
        ThreadUtils.runOnUiThread(() -> {
            if (!isUiDestroy()) {
                getUi().updateBattery(side, level);
            }
        });
    }

    /**
     * Any repository error is treated as a not-worn result for the current side. The flow then
     * moves on to the confirm dialog or the direct ring.
     */
    @Override
    public void onError(int code) {
        ThreadUtils.runOnUiThread(() -> {
            if (!isUiDestroy()) {
                onWearDetectionResult(currentSide, false);
            }
        });
    }

    @Override
    public void setActivity(Activity activity) {
        getModel().setActivity(activity);
    }

    @Override
    public void onStateResult(int state) {
        // The side is cached so later startSound calls skip the query until onDeviceDisconnected
        // resets it to -1.
        ringSideRef = state;
        showRingsDialog(state);
    }

    @Override
    public void startSound(int side) {
        // currentSide is stored first because the wear check reads it. A cached ring side, or a
        // product with its wear detection flag set, goes straight to showRingsDialog. Otherwise
        // queryState runs and the flow continues in onStateResult.
        currentSide = side;
        if (ringSideRef != -1 || ProductModel.getWearDetectionResult(productId)) {
            showRingsDialog(ringSideRef);
        } else {
            getModel().queryState();
        }
    }

    /**
     * The result picks the side that stays active: 0 gives side 0 full alpha and marks side 1
     * DISCONNECTED, and any other value does the reverse. A side that was SOUNDING gets
     * updateTimestamp(side, 200) before the change. The result is ignored while an
     * inner-connection retry is running.
     */
    @Override
    public void onQueryBattery(int result) {
        ThreadUtils.runOnUiThread(() -> {
            if (!isUiDestroy()) {
                LogUtils.logInfo(TAG, "onMasterHeadsetSideGetResult result=%s", result);
                CompressLogger.instance().log(3, 5715, TAG,
                        "onMasterHeadsetSideGetResult result=%s", result);
                if (innerConnRunning) {
                    return;
                }
                // setFindMode(result) is sent with taps blocked for up to 6000 ms until an answer
                // or the timer clears the block.
                needsWaiteSoundStateCallback = true;
                ScheduledThreadPoolUtils.stopTimer(MBB_TIMEOUT_TIMER);
                ScheduledThreadPoolUtils.startOnceTimer(MBB_TIMEOUT_TIMER, mbbTimeoutRunnable, MBB_TIMEOUT_TIME);
                getModel().setFindMode(result);
                if (result == 0) {
                    getUi().updateVolume(0, enabledAlpha);
                    getUi().updateVolume(1, disabledAlpha);
                    if (getUi().getHeadsetState(1) == ViewState.SOUNDING) {
                        getUi().updateTimestamp(1, 200L);
                    }
                    getUi().setHeadsetState(ViewState.DISCONNECTED, 1);
                } else {
                    getUi().updateVolume(0, disabledAlpha);
                    getUi().updateVolume(1, enabledAlpha);
                    if (getUi().getHeadsetState(0) == ViewState.SOUNDING) {
                        getUi().updateTimestamp(0, 200L);
                    }
                    getUi().setHeadsetState(ViewState.DISCONNECTED, 0);
                }
                if (checkEarphoneState) {
                    // Event 2 is forwarded for the side just marked DISCONNECTED: side 1 when the
                    // result is 0, and side 0 otherwise.
                    sendSideEvent(result == 0 ? 1 : 0, 2);
                }
            }
        });
    }

    @Override
    public void loadDeviceData() {
        if (!isUiDestroy()) {
            // Both alphas are read before anything uses them. One TypedValue is reused, which
            // works because each getFloat is read before the next getValue call.
            TypedValue typedValue = new TypedValue();
            getUi().getContext().getResources().getValue(R.dimen.emui_disabled_alpha, typedValue, true);
            disabledAlpha = typedValue.getFloat();
            getUi().getContext().getResources().getValue(R.dimen.view_enabled_alpha, typedValue, true);
            enabledAlpha = typedValue.getFloat();
            getUi().updateCoordinates(enabledAlpha, disabledAlpha);
            setSwipeVisible(ProductModel.isSupportSwipping(productId));
            // The config is loaded once and then cached. Only the first, asynchronous load also
            // calls checkConnection. A null result leaves the screen as it is.
            if (config == null) {
                ConfigManager.getInstance().loadConfig(productId, config -> {
                    if (config == null) {
                        return;
                    }
                    this.config = config;
                    decryption = this.config.isDecryption();
                    checkEarphoneState = this.config.isCheckEarphoneState();
                    getUi().updateDistance(this.config.getMagnification());
                    getUi().updateAddress(productId);
                    loadDeviceInfo();
                    checkConnection();
                });
            } else {
                // Cached path: the same fields are refreshed from the stored config, but
                // checkConnection is not called again.
                decryption = config.isDecryption();
                checkEarphoneState = this.config.isCheckEarphoneState();
                getUi().updateDistance(this.config.getMagnification());
                getUi().updateAddress(productId);
                loadDeviceInfo();
            }
        }
    }

    @Override
    public void setReconnecting(boolean isEnable) {
        // Enabling this lets connection drops trigger reconnect, and disabling it ends that
        // behaviour. isAutoReconnect reports the same flag.
        isDiscovering = isEnable;
    }

}
