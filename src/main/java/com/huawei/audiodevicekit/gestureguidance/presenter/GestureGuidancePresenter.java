/*
 * Drives the gesture tutorial screen. It reads the device and launch mode from the intent, keeps
 * reconnecting the SPP link while HFP or A2DP is up, and moves the UI through the guidance states
 * by swapping fragments. setIntent must run first, because it sets the MAC and guidanceBean that
 * the connection listener, wear polling and state handling all use. Each state change shows the
 * fragment for that step, or advances to the next state when the step has no content. Wear
 * detection is polled on a timer to enable buttons. A return to the foreground, or a switch to
 * ringtone audio mode, asks whether to continue. onUiDestroy removes the listeners and stops the
 * timer.
 */
package com.huawei.audiodevicekit.gestureguidance.presenter;

import android.content.Intent;
import android.media.AudioManager;
import android.os.Build;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import app.resource.cache.ResourceObservable;
import app.resource.check.CheckCallback;
import app.resource.check.CheckResult;
import com.huawei.audiodevicekit.audiobluetooth.connect.listener.ConnectionEventListener;
import com.huawei.audiodevicekit.audiobluetooth.constant.ConnectState;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.ChannelConfig;
import com.huawei.audiodevicekit.audiobluetooth.manager.BluetoothDeviceManager;
import com.huawei.audiodevicekit.devicerouter.api.CurrentDeviceApi;
import com.huawei.audiodevicekit.gestureguidance.GuidanceManager;
import com.huawei.audiodevicekit.gestureguidance.R;
import com.huawei.audiodevicekit.gestureguidance.contract.GuidancePresenter;
import com.huawei.audiodevicekit.gestureguidance.contract.GuidanceView;
import com.huawei.audiodevicekit.gestureguidance.bean.CloseCoverBean;
import com.huawei.audiodevicekit.gestureguidance.bean.GuidanceBean;
import com.huawei.audiodevicekit.gestureguidance.bean.PracticeFunctionBean;
import com.huawei.audiodevicekit.gestureguidance.bean.TakeOutBean;
import com.huawei.audiodevicekit.gestureguidance.bean.WearBean;
import com.huawei.audiodevicekit.gestureguidance.model2.GuidanceState;
import com.huawei.audiodevicekit.gestureguidance.model.GestureGuidanceContract;
import com.huawei.audiodevicekit.gestureguidance.model.GestureGuidanceRepository;
import com.huawei.audiodevicekit.gestureguidance.view.fragment.GuidanceCloseCoverFragment;
import com.huawei.audiodevicekit.gestureguidance.view.fragment.GuidancePracticeFragment;
import com.huawei.audiodevicekit.gestureguidance.view.fragment.GuidanceResultFragment;
import com.huawei.audiodevicekit.gestureguidance.view.fragment.GuidanceTakeOutFragment;
import com.huawei.audiodevicekit.gestureguidance.view.fragment.GuidanceWearFragment;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.mvp.util.ActivityTracker;
import com.huawei.audiodevicekit.mvp.presenter.ModelUiPresenter;
import com.huawei.audiodevicekit.utils.AudioManagerUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.MainThreadExecutor;
import com.huawei.audiodevicekit.utils.ScheduledThreadPoolUtils;
import com.huawei.audiodevicekit.utils.interaction.ThreadUtils;

import java.util.List;

public class GestureGuidancePresenter
        extends ModelUiPresenter<GuidanceView, GestureGuidanceContract>
        implements GuidancePresenter, GestureGuidanceContract.GestureGuidanceCallback {
    private static final String TAG = " GestureGuidancePresenter";

    /**
     * This is the device-manager singleton. Device registration, callbacks and SPP connect
     * requests all go through it, keyed by mac.
     */
    private BluetoothDeviceManager bluetoothManager = BluetoothDeviceManager.getInstance();
    private GuidanceBean guidanceBean;
    /**
     * Taken from the intent extra and reported by isPracticeRunning. It also decides whether the
     * first foreground event is ignored.
     */
    private boolean startFromGestureDialog = false;

    /**
     * Starts true, so when the screen is launched from the gesture dialog, the first foreground
     * event is swallowed. setIntent clears it for other launches, so that every return to the
     * foreground shows the prompt.
     */
    private boolean firstOpen = true;

    /**
     * Counts SPP reconnect attempts after disconnects. It is reset when the state reaches 3, and
     * attempts stop at 3.
     */
    private int sppRetryCount = 0;

    /**
     * The last audio mode seen. It lets the mode listener react only to real changes and is seeded
     * in startPractice after registration.
     */
    private int lastMode = 0;

    private String mac;
    private String productId;
    private String subModelId;
    private AudioManager.OnModeChangedListener modeChangedListener;

    /**
     * Reacts only when the reported resource belongs to the current device's product and the check
     * result is RESOURCE_READY. It is removed again in onUiDestroy.
     */
    private final CheckCallback resourceListener =
            (publishTime, result, productId, version, accessories) -> {
                if (TextUtils.equals(productId, getCurrentDeviceProductId())
                        && result == CheckResult.RESOURCE_READY) {
                    onResourceReady();
                }
            };

    /**
     * State 3 is treated as connected and 0 as disconnected. The play button follows this state,
     * and a disconnect may start a reconnect.
     */
    private final ConnectionEventListener sppListener = new ConnectionEventListener() {
        @Override
        public void onStateChanged(int state) {
            LogUtils.logInfo(TAG, "SPP STATE: %s", ConnectState.toString(state));
            CompressLogger.instance().log(3, 5736, TAG, "SPP STATE: %s", ConnectState.toString(state));
            switch (state) {
                case 3:
                    sppRetryCount = 0;
                    updateConnectState(true);
                    break;
                case 0:
                    LogUtils.logInfo(TAG, "SPP DISCONNECTED");
                    CompressLogger.instance().log(3, 5737, TAG, "SPP DISCONNECTED");
                    updateConnectState(false);
                    // A reconnect is attempted only while HFP or A2DP reports 2, and at most three
                    // times between successful connections. For example, three disconnects with no
                    // state-3 event in between give three attempts, and a fourth disconnect gives
                    // none.
                    if (bluetoothManager.getHfpConnectionState(mac) == 2
                            || bluetoothManager.getA2dpConnectionState(mac) == 2) {
                        // retry connectSpp
                        if (sppRetryCount < 3) {
                            sppRetryCount++;
                            bluetoothManager.connectSppIfForeground(mac);
                        }
                    }
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onSocketState(int socketState) {
            LogUtils.logDebug(TAG, "onDeviceACLChanged:" + socketState);
        }

        @Override
        public void onProfileState(int profileState) {
            LogUtils.logInfo(TAG, "onDeviceA2DPChanged => state:%s", profileState);
            CompressLogger.instance()
                    .log(3, 5734, TAG, "onDeviceA2DPChanged => state:%s", profileState);
            // A profile state of 2 requests SPP only while the app is in the foreground. The
            // connect call's name suggests it also checks this itself.
            if (profileState == 2
                    && ActivityTracker.getInstance().isForeground()) {
                bluetoothManager.connectSppIfForeground(mac);
            }
        }

        @Override
        public void onChannelState(int channelState) {
            LogUtils.logInfo(TAG, "onDeviceHFPChanged => state:%s", channelState);
            CompressLogger.instance()
                    .log(3, 5735, TAG, "onDeviceHFPChanged => state:%s", channelState);
            if (channelState == 2
                    && ActivityTracker.getInstance().isForeground()) {
                bluetoothManager.connectSppIfForeground(mac);
            }
        }

        @Override
        public void onDisconnectReason(String deviceAddress, int disconnectReason) {
        }
    };

    /**
     * connect spp
     *
     */
    private void connectSpp() {
        // The device and listener are registered before the state check. This way, state changes
        // caused by the connect request below reach sppListener.
        bluetoothManager.registerDevice(mac);
        bluetoothManager.addDeviceCallback(mac, TAG, sppListener);
        // Connects only when HFP or A2DP reports 2 and SPP does not yet report 3, so an existing
        // SPP link is not requested again.
        if ((bluetoothManager.getHfpConnectionState(mac) == 2
                || bluetoothManager.getA2dpConnectionState(mac) == 2) && bluetoothManager.getDeviceStates(
                mac).getSppState() != 3) {
            LogUtils.logInfo(TAG, "spp not connected!!!");
            CompressLogger.instance().log(3, 5809, TAG, "spp not connected!!!");
            bluetoothManager.connectSppIfForeground(mac);
        }
    }

    private void registerAppActiveListener() {
        ActivityTracker.getInstance()
                .addListener(TAG, new ActivityTracker.ForegroundListener() {
                    @Override
                    public void onForeground() {
                        LogUtils.logInfo(TAG, "app is active");
                        CompressLogger.instance().log(3, 5754, TAG, "app is active");
                        // Events arriving after the UI is gone are ignored. They still mark
                        // nothing, so firstOpen keeps its value.
                        if (isUiDestroy()) {
                            return;
                        }
                        // The first foreground event after a dialog launch only clears the flag.
                        // Every later one shows the continue-or-not prompt.
                        if (firstOpen) {
                            firstOpen = false;
                            LogUtils.logInfo(TAG, "isFirstOpen");
                            CompressLogger.instance().log(3, 5755, TAG, "isFirstOpen");
                            return;
                        }
                        getUi().showMessage(R.string.mermaid_continue_tutorial_or_not);

                    }

                    @Override
                    public void onBackground() {
                        LogUtils.logInfo(TAG, "app is not active");
                        CompressLogger.instance().log(3, 5756, TAG, "app is not active");
                    }

                });
    }

    @Override
    public void onWearDetectionResult(ChannelConfig result) {
        if (isUiDestroy()) {
            LogUtils.logError(TAG, "onWearDetectionStatusQuerySuccess UI destroy");
            CompressLogger.instance().log(5, 5810, TAG, "onWearDetectionStatusQuerySuccess UI destroy");
            return;
        }
        // A gain of exactly 1 counts as worn, and any other value as not worn. The button update
        // is posted to the main thread.
        final boolean isLeftWorn = result.getLeftGain() == 1;
        final boolean isRightWorn = result.getRightGain() == 1;
        ThreadUtils.runOnMainThread(() -> getUi().setButtonsEnabled(isLeftWorn, isRightWorn));
    }

    @Override
    public void startPractice() {
        if (isUiDestroy()) {
            return;
        }
        // The audio-mode listener is only set up on Android 12 (API level S) and later. Older
        // versions get no ringtone prompt.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            AudioManagerUtils.getInstance().init(getUi().getContext());
            modeChangedListener = mode -> {
                // Repeated reports of the same mode are ignored. Only a change into MODE_RINGTONE
                // while the UI exists shows the prompt. For example, NORMAL to RINGTONE prompts,
                // RINGTONE to RINGTONE does nothing, and RINGTONE to NORMAL just updates lastMode.
                if (lastMode == mode) {
                    return;
                }
                if (mode == AudioManager.MODE_RINGTONE && !isUiDestroy()) {
                    LogUtils.logInfo(TAG, "onModeChanged mode===%s", mode);
                    CompressLogger.instance().log(3, 5811, TAG, "onModeChanged mode===%s", mode);
                    MainThreadExecutor.execute(
                            () -> getUi().showMessage(R.string.mermaid_continue_tutorial_or_not));
                }
                lastMode = mode;
            };
            AudioManagerUtils.getInstance()
                    .registerOnModeChangedListener(modeChangedListener);
            // Seeded after registration, so the mode current at start is not taken as a change.
            lastMode = AudioManagerUtils.getInstance().getAudioMode();
        }
    }

    @Override
    public void showNextStep() {
        // Stops the periodic wear query started by resumePractice, which runs under the same TAG
        // key.
        ScheduledThreadPoolUtils.stopTimer(TAG);
    }

    @Override
    public void exitGuidance() {
        // The listener is removed only if startPractice created one. Without this check, calling
        // exitGuidance before startPractice, or below API S, would do nothing harmful.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                && modeChangedListener != null) {
            AudioManagerUtils.getInstance()
                    .unregisterOnModeChangedListener(modeChangedListener);
        }
    }

    @Override
    public GuidanceBean getGuidanceBean() {
        return guidanceBean;
    }

    @Override
    public boolean isPracticeRunning() {
        return startFromGestureDialog;
    }

    @Override
    public void setIntent(Intent intent) {
        // A null intent or a destroyed UI leaves mac, productId and guidanceBean unset. In that
        // case onStateChanged returns early because guidanceBean is null.
        if (intent == null || isUiDestroy()) {
            LogUtils.logError(TAG, "intent is null !!!");
            CompressLogger.instance().log(5, 5807, TAG, "intent is null !!!");
            return;
        }
        mac = intent.getStringExtra("mac");
        // connectSpp runs right after the MAC is read and before the product fields are parsed. It
        // uses only mac.
        connectSpp();
        productId = intent.getStringExtra("productId");
        subModelId = intent.getStringExtra("subModelId");
        startFromGestureDialog =
                intent.getBooleanExtra("IS_START_FROM_GESTURE_DIALOG", false);
        LogUtils.logInfo(TAG, "mac:%s,productId:%s,subModelId:%s",
                BluetoothUtils.convertMac(mac), productId, subModelId);
        CompressLogger.instance().log(3, 5808, TAG, "mac:%s,productId:%s,subModelId:%s",
                BluetoothUtils.convertMac(mac), productId, subModelId);
        // The product, MAC and sub-model are published as the current device before the guidance
        // bean is loaded. The mac is also what the repositories read as the current device MAC.
        Plugin.get(CurrentDeviceApi.class).setProductId2(productId);
        setCurrentDeviceMac(mac);
        Plugin.get(CurrentDeviceApi.class).setSubModelId2(subModelId);
        guidanceBean = GuidanceManager.getInstance().getGuidanceBean(getUi().getContext());
        // The resource check starts before the listener is added. The listener filters by product
        // and then calls onResourceReady, which hides the loading indicator.
        getModel().checkAppResource();
        ResourceObservable.getInstance().addListener(resourceListener);
        // TAKE_OUT is the first of the states that onStateChanged handles.
        GuidanceManager.getInstance().setState(GuidanceState.TAKE_OUT);
        // A normal launch clears firstOpen, so even the first return to the foreground shows the
        // prompt.
        if (!startFromGestureDialog) {
            firstOpen = false;
        }
    }

    @Override
    public GestureGuidanceContract createModel() {
        // Creating the model also registers the foreground listener under TAG. onUiDestroy removes
        // it.
        registerAppActiveListener();
        return new GestureGuidanceRepository(this);
    }

    @Override
    public void onResourceReady() {
        if (isUiDestroy()) {
            return;
        }
        ThreadUtils.runOnMainThread(() -> getUi().hideLoading());
    }

    @Override
    public void onError(int error) {
    }

    /**
     * updateConnectState.
     *
     */
    private void updateConnectState(boolean isConnected) {
        if (isUiDestroy()) {
            return;
        }
        // The play button is visible only while SPP reports connected, and the update is posted to
        // the main thread.
        ThreadUtils.runOnMainThread(() -> getUi().setPlayButtonVisible(isConnected));
    }

    /**
     * WEARING and TAPPING both call this, so the wear query is running during those steps and
     * RESULT stops it.
     */
    @Override
    public void resumePractice() {
        // Queries wear detection at once and then every 1200 ms until showNextStep or onUiDestroy
        // stops the timer.
        ScheduledThreadPoolUtils.startPeriodTimer(TAG,
                () -> getModel().queryWearDetection(
                        guidanceBean.isSupportUSBInsertDetection()),
                0L, 1200L);
    }

    /**
     * on ui Destroy
     */
    @Override
    public void onUiDestroy(GuidanceView ui) {
        // The device callback, timer, foreground listener and resource listener are all removed
        // before the base class handles destruction. After that, no callback reaches the destroyed
        // UI through them.
        bluetoothManager.unbindViewTag(mac, TAG);
        ScheduledThreadPoolUtils.stopTimer(TAG);
        ActivityTracker.getInstance().removeListener(TAG);
        ResourceObservable.getInstance().removeListener(resourceListener);
        super.onUiDestroy(ui);
    }

    @Override
    public void onStateChanged(GuidanceState state) {
        // guidanceBean is null until setIntent succeeds, so state changes before that point are
        // ignored.
        if (isUiDestroy() || guidanceBean == null) {
            return;
        }
        ThreadUtils.runOnMainThread(() -> {
            // Each step passes the state that follows it. If that step's content is missing, the
            // state advances instead of showing a fragment. For example, WEARING with no wearing
            // tip sets PRACTICE right away, and PRACTICE with an empty function list sets
            // CLOSE_COVER.
            switch (state) {
                case TAKE_OUT:
                    TakeOutBean takeOutBean = guidanceBean.getCaptureAnimation();
                    switchFragment(GuidanceState.WEARING,
                            new GuidanceTakeOutFragment(), takeOutBean == null);
                    // The tap-support query is sent only for devices whose guidance bean reports
                    // tap support.
                    if (guidanceBean.isSupportTap()) {
                        getModel().queryTapSupport();
                    }
                    break;
                case WEARING:
                    WearBean wearBean = guidanceBean.getWearingTip();
                    resumePractice();
                    switchFragment(GuidanceState.PRACTICE,
                            new GuidanceWearFragment(), wearBean == null);
                    break;
                case PRACTICE:
                    List<PracticeFunctionBean> functionBeans =
                            guidanceBean.getFunctions();
                    switchFragment(GuidanceState.CLOSE_COVER,
                            new GuidancePracticeFragment(),
                            functionBeans == null || functionBeans.size() == 0);
                    break;
                case CLOSE_COVER:
                    CloseCoverBean closeCoverBean = guidanceBean.getCloseTip();
                    switchFragment(GuidanceState.RESULT,
                            new GuidanceCloseCoverFragment(), closeCoverBean == null);
                    break;
                case RESULT:
                    // Stops the wear polling and shows step title 4. The next page is shown unless
                    // guidance is suspended, and the result fragment is always shown.
                    showNextStep();
                    getUi().showStepTitle(4);
                    if (!GuidanceManager.getInstance().getSuspended()) {
                        getUi().showNextPage();
                    }
                    getUi().switchFragment(new GuidanceResultFragment());
                    break;
                // The tapping step restarts wear polling and shows step title 0. When there are no
                // tap functions it goes on to CLOSE_COVER, the same state that follows PRACTICE.
                case TAPPING:
                    resumePractice();
                    List<PracticeFunctionBean> tapFunctionBeans = guidanceBean.getTapFunction();
                    getUi().showStepTitle(0);
                    switchFragment(GuidanceState.CLOSE_COVER, new GuidancePracticeFragment(),
                            tapFunctionBeans == null || tapFunctionBeans.size() == 0);
                    break;
                default:
                    break;
            }
        });
    }

    // when the step has no content, skip straight to the next state instead of showing it
    private void switchFragment(GuidanceState nextState, Fragment fragment, boolean shouldCheckTwo) {
        // Only one of the two happens: either the fragment is shown and the state stays, or the
        // state advances without any fragment change.
        if (!shouldCheckTwo) {
            getUi().switchFragment(fragment);
        } else {
            GuidanceManager.getInstance().setState(nextState);
        }
    }
}
