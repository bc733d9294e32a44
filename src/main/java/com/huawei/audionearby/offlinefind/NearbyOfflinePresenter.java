/*
 * Runs a nearby-device card dialog through a state machine kept in the NearbyManager singleton.
 * Its model (NearbyPresenterImpl) reports events through the overridden callbacks, and it updates
 * the view through getUi(). Three service callbacks are registered with MainProcessManager and
 * OfflineFindServiceManager at set transitions and act on the integer "type" in each bundle they
 * receive. Two main-looper handlers carry the timed work: mainHandler holds the static 40-second
 * connect timeout, and delayHandler holds 300 ms view updates, which showError clears. offlineBean
 * caches parsed offline-find state mirrored into NearbyManager, and its presence decides whether
 * dismiss paths send a device event bundle or store a refused privacy consent.
 */
package com.huawei.audionearby.offlinefind;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.JsonSyntaxException;
import com.huawei.audioaccessorymanager.mainprocess.MainProcessManager;
import com.huawei.audioaccessorymanager.offlinefind.OfflineFindServiceManager;
import com.huawei.audiodevicekit.drouter.api.offlinefind.model.OfflineFindState;
import com.huawei.audiodevicekit.drouter.service.privacy.PrivacyManager;
import com.huawei.audiodevicekit.drouter.helper.DRouterHelper;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.kitutils.utils.GsonUtils;
import com.huawei.audiodevicekit.kitutils.utils.StringUtils;
import com.huawei.audiodevicekit.mvp.presenter.ModelUiPresenter;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.MainThreadExecutor;
import com.huawei.audiodevicekit.utils.ToastUtil;
import com.huawei.audionearby.R;
import com.huawei.audionearby.bean.DeviceBatteryInfo;
import com.huawei.audionearby.bean.NearbyEventInfo;
import com.huawei.audionearby.bean.StrategyBean;
import com.huawei.audionearby.control.DialogEventSender;
import com.huawei.audionearby.control.NearbyServiceProxy;
import com.huawei.audionearby.control.NearbyTaskManager;
import com.huawei.audionearby.control.ReceiverManager;
import com.huawei.audionearby.helper.NearbyController;
import com.huawei.audionearby.helper.OperationStatReporter;
import com.huawei.audionearby.presenter.NearbyPresenter;
import com.huawei.audionearby.presenter.NearbyPresenterImpl;
import com.huawei.audionearby.state.NearbyManager;
import com.huawei.audionearby.state.NearbyStatus;
import com.huawei.audionearby.strategy.ExecuteStrategyManager;
import com.huawei.audionearby.strategy.NearbyStrategyCache;
import com.huawei.audionearby.strategy.StrategyManager;
import com.huawei.audionearby.view.NearbyDeviceView;
import com.huawei.audionearby.view.NearbyView2;
import com.huawei.libresource.bean.NearbyBean;
import com.huawei.productconnect.devicebus.FeatureConfigManager;
import com.huawei.productconnect.devicecache.DeviceInfoManager;
import app.audio.util.MediaPlayerUtils;
import app.jump.helper.JumpChecker;

/**
 * Most callbacks change NearbyManager state before checking isUiDestroy, so the state machine
 * still advances when the view is gone and only the getUi() calls are skipped.
 */
public class NearbyOfflinePresenter extends ModelUiPresenter<NearbyDeviceView, NearbyPresenter>
        implements NearbyView2, NearbyPresenter.View2 {
    private static final String TAG = "AudioNearby";

    /**
     * Holds only the connect timeout. delayHandler is a separate handler, so showError's
     * removeCallbacksAndMessages(null) on it leaves a pending timeout in place.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Carries the 300 ms view updates and any runnable given to postDelayedTask. All of them run
     * on the main looper.
     */
    private static final Handler delayHandler = new Handler(Looper.getMainLooper());

    /**
     * The same singleton that the NearbyManager.getInstance() calls elsewhere in the class return,
     * so state set here is seen by all of them.
     */
    private final NearbyManager stateManager = NearbyManager.getInstance();

    /**
     * Seeded from the router callback already stored on NearbyManager, so offline state parsed by
     * an earlier presenter carries over. It is cleared together with that stored copy when an
     * offline callback of type 1 matches the device MAC.
     */
    private OfflineFindState offlineBean = stateManager.getRouterCallback();

    /**
     * Registered as the old-style MainProcessManager callback by bindEarplugService and
     * bindSmartChargeService. A null bundle is ignored.
     */
    private MainProcessManager.ServiceCallBackOld businessCallBack =
            new MainProcessManager.ServiceCallBackOld() {
                @Override
                public void serviceCallBack(Bundle callbackBundle) {
                    if (callbackBundle == null) {
                        return;
                    }
                    handleBusinessCallbackType(callbackBundle);
                }

                // Returns before the type is read when isUiDestroy is true, so none of the cases
                // run then, including the smart-charge event update of type 4.
                private void handleBusinessCallbackType(Bundle callbackBundle) {
                    if (isUiDestroy()) {
                        LogUtils.logInfo(TAG, "handleBusinessCallbackType isUiDestroy");
                        CompressLogger.instance()
                                .log(
                                        Log.DEBUG,
                                        1934,
                                        TAG,
                                        "handleBusinessCallbackType isUiDestroy"
                                );
                        return;
                    }
                    int callbackBundleType = callbackBundle.getInt("type");
                    LogUtils.logInfo(TAG, "business serviceCallBack type =%s", callbackBundleType);
                    CompressLogger.instance()
                            .log(
                                    Log.DEBUG,
                                    1935,
                                    TAG,
                                    "business serviceCallBack type =%s",
                                    callbackBundleType
                            );
                    switch (callbackBundleType) {
                        case 5:
                            // Type 5 only hides the window. It leaves the state and the service
                            // bindings as they are.
                            getUi().hideWindow();
                            break;
                        case 4:
                            // Type 4 unbinds the second service and sets the smart-charge event to
                            // 256. bindSmartChargeService connects only while that event is 512,
                            // so after this, a later offline type 3 or a null strategy does not
                            // reconnect until something sets 512 again.
                            MainProcessManager.getInstance().unbindService2();
                            LogUtils.logDebug(TAG, "set SmartChargeEvent 256");
                            NearbyEventInfo eventInfo = NearbyManager.getInstance().getEventInfo();
                            eventInfo.setSmartChargeEvent(256);
                            NearbyManager.getInstance().setEventInfo(eventInfo);
                            break;
                        case 6:
                            // Type 6 reads the earplug flag and puts strategy "101" into the cache
                            // only when the flag is true. The nearby scan is stopped whether the
                            // flag is true or false.
                            boolean isShow =
                                    callbackBundle.getBoolean("showEarplugDetection");
                            LogUtils.logInfo(TAG, "insertStrategyBeanPool=%s", isShow);
                            CompressLogger.instance()
                                    .log(
                                            Log.DEBUG,
                                            1936,
                                            TAG,
                                            "insertStrategyBeanPool=%s",
                                            isShow
                                    );
                            if (isShow) {
                                NearbyStrategyCache.getInstance()
                                        .putStrategyBean(
                                                "101",
                                                false
                                        );
                            }
                            NearbyEventInfo nearbyEventInfo = NearbyManager.getInstance().getEventInfo();
                            getModel().stopNearbyScan(nearbyEventInfo);
                            break;
                        default:
                            break;
                    }
                }
            };

    /**
     * Registered in showPairFailure. Only type 1 acts, and it dismisses only while the state is
     * still RECONNECT, which is the state showPairFailure sets when it shows the reconnect card.
     */
    private MainProcessManager.ServiceCallBack mainProcessCallBack =
            new MainProcessManager.ServiceCallBack() {
                @Override
                public void serviceCallBack(Bundle callbackBundle) {
                    if (callbackBundle == null) {
                        return;
                    }
                    int callbackType = callbackBundle.getInt("type");
                    LogUtils.logInfo(TAG, "main process serviceCallBack type =%s", callbackType);
                    CompressLogger.instance()
                            .log(
                                    Log.DEBUG,
                                    1729,
                                    TAG,
                                    "main process serviceCallBack type =%s",
                                    callbackType
                            );
                    handleMainProcessType(callbackType);
                }

                private void handleMainProcessType(int callbackType) {
                    switch (callbackType) {
                        case 1:
                            if (stateManager.getState() == NearbyStatus.RECONNECT) {
                                dismissDialog();
                            }
                            break;
                        default:
                            break;
                    }
                }
            };

    /**
     * Registered in showConnectSuccess, showPairFailure and showOtherEntrance, and shared by all
     * three. Type 1 closes offline tracking, type 2 carries offline data, type 0 carries the
     * in-box state and type 3 asks for the smart-charge binding.
     */
    private OfflineFindServiceManager.ServiceCallBack offlineFindCallBack =
            new OfflineFindServiceManager.ServiceCallBack() {
                @Override
                public void serviceCallBack(Bundle callBackBundle) {
                    if (callBackBundle == null) {
                        return;
                    }
                    int callbackType = callBackBundle.getInt("type");
                    LogUtils.logInfo(TAG, "type_of_service_callback:%s", callbackType);
                    CompressLogger.instance()
                            .log(Log.DEBUG, 1851, TAG, "type_of_service_callback:%s", callbackType);
                    handleOfflineCallback(callBackBundle, callbackType);
                }

                private void handleOfflineCallback(Bundle callBackBundle, int callbackType) {
                    switch (callbackType) {
                        case 1:
                            // Callbacks for any MAC other than the one stored by showOtherEntrance
                            // are dropped. TextUtils.equals treats two nulls as equal, so a bundle
                            // without a MAC passes when no MAC is stored.
                            if (!TextUtils.equals(
                                    callBackBundle.getString("mac"),
                                    stateManager.getDeviceMac()
                            )) {
                                return;
                            }
                            // The card is closed and the offline service unbound only in the
                            // OFFLINE state. The stored MAC and the offline state are cleared
                            // below whatever the state is.
                            if (stateManager.getState() == NearbyStatus.OFFLINE) {
                                dismissDialog();
                                OfflineFindServiceManager.getInstance().unBindService();
                                DialogEventSender.getInstance().onDialogDismiss(new Bundle());
                            }
                            stateManager.setDeviceMac("");
                            offlineBean = null;
                            NearbyManager.getInstance().setRouterCallback(null);
                            break;
                        case 2:
                            handleOfflineData(callBackBundle);
                            break;
                        case 0:
                            handleInBox(callBackBundle);
                            break;
                        case 3:
                            bindSmartChargeService();
                            break;
                        default:
                            break;
                    }
                }
            };

    /**
     * Registers businessCallBack, which handles reply types 4, 5 and 6, and then asks
     * MainProcessManager to connect with the shared NearbyManager bundle and code 6.
     */
    private void bindEarplugService() {
        LogUtils.logInfo(TAG, "bindEarplugDetectionService");
        CompressLogger.instance()
                .log(Log.DEBUG, 1822, TAG, "bindEarplugDetectionService");
        MainProcessManager.getInstance().setServiceCallBackOld(businessCallBack);
        MainProcessManager.getInstance()
                .connectDevice(
                        NearbyManager.getInstance().getBundle(),
                        6
                );
    }

    /**
     * Does nothing unless the event info exists and its smart-charge event is exactly 512. For
     * example, once businessCallBack type 4 has set it to 256, a second call is a no-op.
     */
    private void bindSmartChargeService() {
        NearbyEventInfo eventInfo = NearbyManager.getInstance().getEventInfo();
        if (eventInfo != null
                && (eventInfo.getSmartChargeEvent() == 512)) {
            LogUtils.logInfo(TAG, "bindSmartChargeService =%s", String.valueOf(eventInfo.getSmartChargeEvent()));
            CompressLogger.instance()
                    .log(
                            Log.DEBUG,
                            1821,
                            TAG,
                            "bindSmartChargeService =%s",
                            String.valueOf(eventInfo.getSmartChargeEvent())
                    );
            MainProcessManager.getInstance().setServiceCallBackOld(businessCallBack);
            MainProcessManager.getInstance()
                    .connectDevice(
                            NearbyManager.getInstance().getBundle(),
                            5
                    );
        }
    }

    /**
     * Reached from offline callback type 0. A destroyed UI or a null bundle is logged and ignored.
     */
    private void handleInBox(Bundle bundle) {
        if (isUiDestroy() || bundle == null) {
            LogUtils.logError(TAG, "handingInBox bundle is null or uiDestroy");
            CompressLogger.instance()
                    .log(
                            Log.WARN,
                            1812,
                            TAG,
                            "handingInBox bundle is null or uiDestroy"
                    );
            return;
        }
        boolean isOpenBox = bundle.getBoolean("inboxStateType");
        if (isOpenBox) {
            // The connect type read here is 0 after showConnectSuccess and 1 after
            // showPairFailure, and it picks which of the two operation keys is reported.
            if (OfflineFindServiceManager.getInstance().getOfflineConnectType()
                    == 0) {
                OperationStatReporter.getInstance()
                        .reportOperKey("13302006");
            } else {
                OperationStatReporter.getInstance()
                        .reportOperKey("13302010");
            }
            // Opens the activity with the current offlineBean and the UI context, then closes the
            // dialog and sends the dismiss event with an empty bundle.
            getModel().goHmsActivity2(offlineBean, getUi().getContext());
            dismissDialog();
            DialogEventSender.getInstance().onDialogDismiss(new Bundle());
            return;
        }
        // When the box is not open, the method only shows the offline_put_in_the_box toast and
        // leaves the dialog and state unchanged.
        ToastUtil.showShortToast(
                getUi().getContext()
                        .getResources()
                        .getString(R.string.offline_put_in_the_box)
        );
    }

    /**
     * Reached from offline callback type 2, which is the reply to the getData request at the end
     * of showPairFailure. If the new payload is empty or malformed, an offlineBean from an earlier
     * parse is still used.
     */
    private void handleOfflineData(Bundle bundle) {
        parseOfflineData(bundle.getString("data"));
        if (offlineBean != null) {
            // The offline entrance is shown only while the reconnect card is up. In any other
            // state the parsed data is just stored.
            if (stateManager.getState() == NearbyStatus.RECONNECT) {
                LogUtils.logInfo(TAG, "callback for querying data on the server,show offline entrance");
                CompressLogger.instance()
                        .log(
                                Log.DEBUG,
                                1811,
                                TAG,
                                "callback for querying data on the server,show offline entrance"
                        );
                if (!isUiDestroy()) {
                    NearbyEventInfo eventInfo = NearbyManager.getInstance().getEventInfo();
                    // Carries the offline connection flag into the shared event info as the
                    // agree-privacy flag before the view shows the entrance.
                    eventInfo.setAgreePrivacy(offlineBean.isConnected());
                    getUi().showOtherEntrance(eventInfo);
                }
            }
        }
    }

    /**
     * Null, empty and malformed JSON all leave offlineBean and the stored router callback
     * unchanged. Both are replaced only after a successful parse, and they are set together so the
     * next presenter's initial offlineBean matches.
     */
    private void parseOfflineData(String offlineJson) {
        if (TextUtils.isEmpty(offlineJson)) {
            return;
        }
        try {
            offlineBean = GsonUtils.jsonToObj(offlineJson, OfflineFindState.class);
            NearbyManager.getInstance().setRouterCallback(offlineBean);
        } catch (JsonSyntaxException exception) {
            LogUtils.logInfo(TAG, "parseToOfflineFindBean error!!!");
            CompressLogger.instance()
                    .log(Log.DEBUG, 1826, TAG, "parseToOfflineFindBean error!!!");
        }
    }

    /**
     * Static, so it is shared by every presenter. Each startConnectTimeout overwrites it, and
     * cancelTimeoutTask removes only the most recently started task.
     */
    private static Runnable timeoutTask;

    /**
     * Static. When it is set, dismissDialog hands closing over to it and leaves the state
     * unchanged. showError clears it.
     */
    private static DialogCallback dialogCallback;

    /**
     * Removes the runnable from delayHandler only, so it cannot cancel the connect timeout on
     * mainHandler.
     */
    public static void removeDelayedCallback(Runnable runnable) {
        delayHandler.removeCallbacks(runnable);
    }

    /**
     * Called by showPowerState and showConnectSuccess, so that a connection that has already
     * succeeded or failed is not turned into a failure when the 40 seconds run out. It returns
     * early when no timeout was ever started.
     */
    public static void cancelTimeoutTask() {
        if (mainHandler == null || timeoutTask == null) {
            return;
        }
        mainHandler.removeCallbacks(timeoutTask);
    }

    public static void setDialogCallback(DialogCallback callback) {
        dialogCallback = callback;
    }

    // Marks the connection as failed if it is still connecting after 40 seconds.
    private void startConnectTimeout(NearbyEventInfo info, boolean isTemporarySharing) {
        final NearbyEventInfo targetInfo = info;
        // The task checks the state again when it fires. If the connection has meanwhile reached
        // SUCCESS, FAIL or any state other than CONNECTING, nothing happens. Otherwise the event
        // id becomes 111 and showPowerState runs, which also cancels the timeout.
        timeoutTask =
                () -> {
                    if (stateManager.getState() == NearbyStatus.CONNECTING) {
                        LogUtils.logInfo(TAG, "connect 40000ms timeout");
                        CompressLogger.instance()
                                .log(Log.DEBUG, 1828, TAG, "connect 40000ms timeout");
                        targetInfo.setEventId(111);
                        // Only the temporary-sharing path reports this extra key. canShareAudio
                        // reports the same key when starting the share fails at once.
                        if (isTemporarySharing) {
                            NearbyController.getInstance()
                                    .requestResource(
                                            "oper_key",
                                            "01444002"
                                    );
                        }
                        showPowerState(targetInfo, isTemporarySharing);
                    }
                };
        mainHandler.postDelayed(timeoutTask, 40000L);
    }

    /**
     * A null or negative delay is ignored. A zero delay still posts to the main looper rather than
     * running inline. Posted tasks can be removed by removeDelayedCallback or by showError.
     */
    public static void postDelayedTask(Runnable runnable, Long time) {
        if (time == null || time < 0) {
            return;
        }
        delayHandler.postDelayed(runnable, time);
    }

    @Override
    public void showSearching(final NearbyEventInfo eventInfo) {
        // Keeps the dialog while connecting, while the offline card is up, or while NearbyManager
        // reports ready. In every other state the dialog is dismissed.
        NearbyStatus nearbyStatus = NearbyManager.getInstance().getState();
        if (nearbyStatus == NearbyStatus.CONNECTING
                || nearbyStatus == NearbyStatus.OFFLINE
                || NearbyManager.getInstance().isReady()) {
            LogUtils.logInfo(TAG, "CONNECTING or downLoading can not dismissDialog");
            CompressLogger.instance()
                    .log(Log.DEBUG, 1827, TAG, "CONNECTING or downLoading can not dismissDialog");
        } else {
            dismissDialog();
        }
    }

    @Override
    public void showConnectResult(final NearbyEventInfo eventInfo, final int cardType) {
        // The battery info is pushed and the state set to HINT before the UI check.
        // showPairFailure later dismisses on HINT instead of showing the reconnect card.
        NearbyManager.getInstance().notifyBatteryInfo(eventInfo.getDeviceBatteryInfo());
        stateManager.setState(NearbyStatus.HINT);
        if (isUiDestroy()) {
            return;
        }
        getUi().showProductCard(eventInfo, stateManager.getNearbyBean(), cardType);
    }

    @Override
    public void applyStrategy(StrategyBean strategyBean) {
        // With no strategy, the only remaining action is the smart-charge binding, which still
        // requires the 512 event.
        if (strategyBean == null) {
            LogUtils.logInfo(TAG, "no need to show strategy");
            CompressLogger.instance()
                    .log(Log.DEBUG, 1825, TAG, "no need to show strategy");
            bindSmartChargeService();
            return;
        }
        ExecuteStrategyManager.getInstance().saveKeyValue(
                "01426005", strategyBean.getId());
        // Removes this strategy id for the current device's MAC before it is applied.
        StrategyManager.getInstance().removeStrategy(
                NearbyManager.getInstance().getEventInfo().getMac(), strategyBean.getId());
        // Strategy "100" only binds the offline service and shows nothing. Strategy "101" shows
        // the unsupported view, and any other id shows the strategy view.
        if (StringUtils.isEquals(strategyBean.getId(), "100")) {
            OfflineFindServiceManager.getInstance()
                    .bindOfflineService(NearbyManager.getInstance().getBundle());
            return;
        }
        // The view work is posted to the main thread, and isUiDestroy is checked inside the task
        // because the view may be gone by the time it runs.
        MainThreadExecutor.runOnMainThread(() -> {
            if (isUiDestroy()) {
                return;
            }
            if (StringUtils.isEquals(strategyBean.getId(), "101")) {
                getUi().showUnsupported();
            } else {
                getUi().showStrategy(strategyBean);
            }
        });
    }

    @Override
    public void showPairing(final NearbyEventInfo nearbyEventInfo) {
        LogUtils.logInfo(TAG, "onClickConnect");
        CompressLogger.instance().log(Log.DEBUG, 1814, TAG, "onClickConnect");
        NearbyController.getInstance()
                .requestResource(
                        "oper_key",
                        "01326001");
        DialogEventSender.getInstance().onDialogClickRight(stateManager.getBundle());
        // The state must be CONNECTING for the timeout to act when it fires. That state also makes
        // showSearching keep the dialog and makes showPairFailure dismiss it.
        stateManager.setState(NearbyStatus.CONNECTING);
        boolean isTemporary = false;
        startConnectTimeout(nearbyEventInfo, isTemporary);
    }

    @Override
    public void showNoDevice(final NearbyEventInfo eventInfo) {
        // Sets NEARBY and binds the offline service even when the UI is already destroyed. The
        // card is then shown with type 0.
        stateManager.setState(NearbyStatus.NEARBY);
        NearbyController.getInstance()
                .requestResource(
                        "oper_key",
                        "01426002"
                );
        OfflineFindServiceManager.getInstance()
                .bindOfflineService(NearbyManager.getInstance().getBundle());
        if (isUiDestroy()) {
            return;
        }
        getUi().showProductCard(eventInfo, stateManager.getNearbyBean(),
                0);
    }

    @Override
    public void showPowerState(final NearbyEventInfo eventInfo, boolean isTemporarySharing) {
        // FAIL is entered only once. For example, if canShareAudio has already failed, a later
        // call from any path returns here without reporting again or queueing a second update.
        if (NearbyManager.getInstance().getState() == NearbyStatus.FAIL) {
            return;
        }
        stateManager.setState(NearbyStatus.FAIL);
        cancelTimeoutTask();
        NearbyController.getInstance()
                .requestResource(
                        "oper_key",
                        "01426001");
        // The progress update (value 2) and the power-state view are delayed by 300 ms on
        // delayHandler, so showError drops them if it runs first.
        delayHandler.postDelayed(
                () -> {
                    if (isUiDestroy()) {
                        return;
                    }
                    getUi().updateProgress(eventInfo, 2);
                    getUi().setPowerState(eventInfo, isTemporarySharing);
                },
                300L);
    }

    @Override
    public void showConnected(final NearbyEventInfo nearbyEventInfo) {
        LogUtils.logInfo(TAG, "onClickKnownFail");
        CompressLogger.instance().log(Log.DEBUG, 1816, TAG, "onClickKnownFail");
        NearbyController.getInstance()
                .requestResource(
                        "oper_key",
                        "01326003");
        // Sends the neutral-click event with the shared bundle before the dialog closes.
        DialogEventSender.getInstance().onDialogClickNeutral(stateManager.getBundle());
        dismissDialog();
    }

    @Override
    public void showDisconnected(final NearbyEventInfo nearbyEventInfo) {
        LogUtils.logInfo(TAG, "onClickKnownConnected");
        CompressLogger.instance().log(Log.DEBUG, 1817, TAG, "onClickKnownConnected");
        NearbyController.getInstance()
                .requestResource(
                        "oper_key",
                        "01326005");
        // Dismisses first. With cached offline state, it sends the device event bundle and
        // returns, skipping the neutral-click event and the consent write.
        dismissDialog();
        if (offlineBean != null) {
            sendDeviceEventBundle(offlineBean, nearbyEventInfo);
            return;
        }
        DialogEventSender.getInstance().onDialogClickNeutral(stateManager.getBundle());
        // The privacy manager is looked up by router path. When the lookup returns null, no
        // consent is stored.
        PrivacyManager privacyManager = DRouterHelper.create(
                PrivacyManager.class, "/aamprivacystatement/service/AamPrivacyStatementApi");

        if (privacyManager != null) {
            privacyManager
                    .storeConsent(nearbyEventInfo.getMac(), nearbyEventInfo.getModelId(), false);
        }
    }

    @Override
    public void showConnectSuccess(NearbyEventInfo eventInfo) {
        // A success that arrives after the timeout or a share failure has set FAIL, or a repeated
        // success, is ignored, so the connected card never replaces the failure view.
        if (NearbyManager.getInstance().getState() == NearbyStatus.FAIL
                || NearbyManager.getInstance().getState() == NearbyStatus.SUCCESS) {
            return;
        }
        // Sets offline connect type 0, which handleInBox reads. showPairFailure sets 1.
        OfflineFindServiceManager.getInstance().setOfflineConnectType(0);
        ReceiverManager.getInstance().unregisterTemporaryReceiver();
        stateManager.setState(NearbyStatus.SUCCESS);
        cancelTimeoutTask();
        // Registers the offline callback before the UI check, so offline events are handled even
        // when the view is gone.
        OfflineFindServiceManager.getInstance()
                .setOnServiceCallBackListener(offlineFindCallBack);
        if (isUiDestroy()) {
            return;
        }
        getUi().showConnectedCard(eventInfo);
    }

    @Override
    public void showBatteryLevel(DeviceBatteryInfo deviceInfo) {
        // The battery info is stored even when the view is destroyed. Only the display step is
        // skipped.
        stateManager.setBatteryInfo(deviceInfo);
        if (isUiDestroy()) {
            return;
        }
        getUi().showBattery(deviceInfo);
    }

    @Override
    public void goToDeviceDetail(final NearbyEventInfo eventInfo, Context context) {
        LogUtils.logInfo(TAG, "onClickGoSetting");
        CompressLogger.instance().log(Log.DEBUG, 1818, TAG, "onClickGoSetting");
        NearbyController.getInstance()
                .requestResource(
                        "oper_key",
                        "01326006");
        // Starts the detail activity with the caller's context before the dialog closes and the
        // right-click event is sent.
        getModel().startDetailActivity(context, eventInfo, stateManager.getNearbyBean());
        dismissDialog();
        DialogEventSender.getInstance().onDialogClickRight(stateManager.getBundle());
    }

    @Override
    public void applyStrategy2(StrategyBean strategyBean) {
        // The business jump happens only when JumpChecker accepts the click config. The strategy
        // is passed as JSON with the device's MAC, model ids and display name.
        if (JumpChecker.canJump(strategyBean.getClickConfig())) {
            String data = GsonUtils.objToJson(strategyBean);
            NearbyEventInfo eventInfo = NearbyManager.getInstance().getEventInfo();
            String rawDeviceName =
                    FeatureConfigManager.getInstance().getDeviceName(eventInfo.getModelId());
            // The alias stored for the MAC wins, falling back to the name configured for the model
            // id.
            String deviceName = DeviceInfoManager.getAliasOrDefault(eventInfo.getMac(),
                    rawDeviceName);
            NearbyServiceProxy.getInstance().jumpForBusiness(
                    data,
                    eventInfo.getMac(),
                    eventInfo.getModelId(),
                    eventInfo.getSubModelId(),
                    deviceName
            );
        }
        // Updates the strategy for the current MAC whether or not the jump happened.
        StrategyManager.getInstance().updateStrategy(
                NearbyManager.getInstance().getEventInfo().getMac(), strategyBean.getId());
    }

    /**
     * With a DialogCallback installed, closing is left to it and the state is not touched. Without
     * one, the view is closed if still alive and the state returns to IDLE even when the view is
     * gone.
     */
    public void dismissDialog() {
        if (dialogCallback != null) {
            dialogCallback.onDismiss();
        } else {
            if (!isUiDestroy()) {
                getUi().dismiss();
            }
            stateManager.setState(NearbyStatus.IDLE);
        }
        LogUtils.logInfo(TAG, "dismissDialog");
        CompressLogger.instance().log(Log.DEBUG, 1813, TAG, "dismissDialog");
    }

    @Override
    public void showSettingsPage(final NearbyEventInfo eventInfo) {
        // Sets SHARED at once. After 300 ms the view gets progress 112 and the pair-success
        // display, unless showError cleared delayHandler first.
        stateManager.setState(NearbyStatus.SHARED);
        NearbyController.getInstance()
                .requestResource(
                        "oper_key",
                        "01444001");
        delayHandler.postDelayed(() -> {
            if (isUiDestroy()) {
                return;
            }
            getUi().updateProgress(eventInfo, 112);
            getUi().showPairSuccess(eventInfo);
        }, 300L);
    }

    @Override
    public void finishActivity() {
        LogUtils.logDebug(TAG, "finishActivity");
        if (isUiDestroy()) {
            return;
        }
        getUi().showReconnect();
    }

    @Override
    public void showLoading() {
        // Reports the offline-find operation and then unbinds the offline service, with no state
        // change.
        OperationStatReporter.getInstance().reportOfflineFindOperation();
        OfflineFindServiceManager.getInstance().unBindService();
    }

    @Override
    public NearbyPresenter createModel() {
        // The model is built with this presenter, which receives its NearbyPresenter.View2
        // callbacks.
        return new NearbyPresenterImpl(this);
    }

    @Override
    public void updateDevice(NearbyEventInfo eventInfo) {
        LogUtils.logInfo(TAG, "onClickCancel");
        CompressLogger.instance().log(Log.DEBUG, 1815, TAG, "onClickCancel");
        NearbyController.getInstance()
                .requestResource(
                        "oper_key",
                        "01326002");
        // Sends the left-click event with the shared bundle and then dismisses.
        DialogEventSender.getInstance().onDialogClickLeft(stateManager.getBundle());
        dismissDialog();
    }

    @Override
    public boolean canShareAudio(NearbyEventInfo eventInfo) {
        LogUtils.logInfo(TAG, "onClickTemporaryShare");
        CompressLogger.instance().log(Log.DEBUG, 1819, TAG, "onClickTemporaryShare");
        NearbyController.getInstance()
                .requestResource(
                        "oper_key",
                        "01344001");
        // Returns the model's result unchanged. On success the state becomes CONNECTING and the
        // 40-second timeout starts with the temporary flag.
        boolean isStartShareSuccess = getModel().tryShareAudio(eventInfo);
        if (isStartShareSuccess) {
            stateManager.setState(NearbyStatus.CONNECTING);
            startConnectTimeout(eventInfo, true);
        } else {
            LogUtils.logInfo(TAG, "isStartShareSuccess false");
            CompressLogger.instance()
                    .log(Log.DEBUG, 1820, TAG, "isStartShareSuccess false");
            // On an immediate failure, the method reports the failure key, sets event id 111 and
            // enters FAIL straight away, the same steps the timeout takes when it fires.
            boolean isTemporarySharing = true;
            NearbyController.getInstance()
                    .requestResource(
                            "oper_key",
                            "01444002"
                    );
            eventInfo.setEventId(111);
            showPowerState(eventInfo, isTemporarySharing);
        }
        return isStartShareSuccess;
    }

    @Override
    public void showBatteryStatus(NearbyEventInfo eventInfo) {
        if (offlineBean != null) {
            LogUtils.logDebug(TAG, "onDismissShowOffline");
            sendDeviceEventBundle(offlineBean, eventInfo);
        } else {
            PrivacyManager privacyManager =
                    DRouterHelper.create(
                            PrivacyManager.class,
                            "/aamprivacystatement/service/AamPrivacyStatementApi"
                    );
            if (privacyManager != null) {
                privacyManager.storeConsent(eventInfo.getMac(),
                        eventInfo.getModelId(), false);
            }
        }
    }

    @Override
    public void showNearbyDevice(NearbyBean bean) {
        if (isUiDestroy()) {
            return;
        }
        getUi().showNearbyBean(bean);
    }

    /**
     * Returns without sending when there is no offline state or the MAC fails
     * BluetoothUtils.checkMac.
     */
    public void sendDeviceEventBundle(OfflineFindState routerCallback, NearbyEventInfo eventInfo) {
        String mac = eventInfo.getMac();
        if (routerCallback == null || !BluetoothUtils.checkMac(mac)) {
            return;
        }
        Bundle callbackBundle = new Bundle();
        // The bundle carries event id 203, the MAC, the offline box title as the module id and the
        // event's sub-model id. The dialog binder is added only when a dialog callback exists.
        callbackBundle.putInt("DEVICE_EVENT_ID",
                203);
        callbackBundle.putString("DEVICE_ADDRESS", mac);
        callbackBundle.putString("DEVICE_MODULE_ID",
                routerCallback.getBoxTitle());
        callbackBundle.putString("DEVICE_SUB_MODULE_ID",
                eventInfo.getSubModelId());
        if (eventInfo.getIDialogCallback() != null) {
            callbackBundle.putBinder("NearbyBinder",
                    eventInfo.getIDialogCallback().asBinder());
        }
        // The bundle is queued on NearbyTaskManager. showError calls executeNextCommand, which
        // moves that queue on.
        NearbyTaskManager.getInstance().submitCommand(callbackBundle);
    }

    @Override
    public void showPairFailure(NearbyEventInfo eventInfo) {
        // Sets offline connect type 1 before any state check, so handleInBox reads 1 even when
        // this call only dismisses.
        OfflineFindServiceManager.getInstance().setOfflineConnectType(1);
        // CONNECTING, NEARBY and HINT dismiss the dialog. RECONNECT and OFFLINE keep the card
        // already showing. Only the remaining states go on to show the reconnect card.
        if (stateManager.getState() == NearbyStatus.CONNECTING
                || stateManager.getState() == NearbyStatus.NEARBY) {
            dismissDialog();
            return;
        }
        NearbyStatus state = stateManager.getState();
        if (state == NearbyStatus.HINT) {
            dismissDialog();
            return;
        }
        if (state == NearbyStatus.RECONNECT) {
            LogUtils.logInfo(TAG, "reconnect dialog is showing, only update Battery");
            CompressLogger.instance()
                    .log(
                            Log.DEBUG,
                            1823,
                            TAG,
                            "reconnect dialog is showing, only update Battery"
                    );
            return;
        }
        if (state == NearbyStatus.OFFLINE) {
            LogUtils.logInfo(TAG, "offline dialog is showing");
            CompressLogger.instance().log(Log.DEBUG, 1824, TAG, "offline dialog is showing");
            return;
        }
        if (eventInfo.getEarTransparentEvent() == 1) {
            NearbyController.getInstance()
                    .requestResource("oper_key",
                            "01426004");
        } else {
            NearbyController.getInstance()
                    .requestResource("oper_key",
                            "01426003");
        }
        // Moves to RECONNECT before the callbacks are registered. Both the main-process type 1
        // handler and handleOfflineData act only in that state.
        stateManager.setState(NearbyStatus.RECONNECT);
        OfflineFindServiceManager.getInstance()
                .setOnServiceCallBackListener(offlineFindCallBack);
        MainProcessManager.getInstance().setServiceCallBack(mainProcessCallBack);
        // Card type 3 is the default. For example, a nearby bean that supports super charge gets
        // type 7, and a null bean stays at 3.
        int cardType = 3;

        if (stateManager.getNearbyBean() != null
                && stateManager.getNearbyBean().isSupportSuperCharge()) {
            cardType = 7;
        }
        OfflineFindServiceManager.getInstance()
                .setOnServiceCallBackListener(offlineFindCallBack);
        if (!isUiDestroy()) {
            getUi().showProductCard(eventInfo, stateManager.getNearbyBean(), cardType);
        }
        // The earplug binding is used only when the cache holds strategy "101" for this bean's id.
        // Otherwise the nearby scan is stopped here.
        boolean isHaveEarplug =
                stateManager.getNearbyBean() != null
                        && NearbyStrategyCache.getInstance()
                        .hasStrategy(
                                stateManager.getNearbyBean().getId(),
                                "101");
        if (isHaveEarplug) {
            bindEarplugService();
        } else {
            getModel().stopNearbyScan(eventInfo);
        }
        // Requests offline data. The reply comes back through offlineFindCallBack as type 2 and,
        // while the state is still RECONNECT, shows the offline entrance.
        OfflineFindServiceManager.getInstance().getData((byte) 1);
    }

    @Override
    public void showSearchResult(NearbyEventInfo eventInfo) {
        if (isUiDestroy()) {
            return;
        }
        // Shows card type 3 without changing state.
        getUi().showProductCard(eventInfo,
                stateManager.getNearbyBean(), 3);
    }

    @Override
    public void showError() {
        // Sends the dismiss event with the shared bundle before reset, so the event carries the
        // bundle from before reset. The reset then clears the shared state.
        DialogEventSender.getInstance().onDialogDismiss(stateManager.getBundle());
        stateManager.reset();
        ReceiverManager.getInstance().unregisterTemporaryReceiver();
        // Clears every pending delayHandler task, including the 300 ms view updates and
        // postDelayedTask runnables. The connect timeout on mainHandler is not removed here.
        delayHandler.removeCallbacksAndMessages(null);
        MediaPlayerUtils.getInstance().release();
        dialogCallback = null;

        // The next queued command runs last, after state, receiver, timers, media player and the
        // static dialog callback have all been cleared.
        NearbyTaskManager.getInstance().executeNextCommand();
    }

    /**
     * The offline card's cancel button: the activity has finished, so the card state is closed
     * and the offline service unbound, as when the offline card closes on a service callback.
     */
    @Override
    public void onOfflineFindCancel() {
        // Takes the same three steps as offline callback type 1 in the OFFLINE state, but without
        // the MAC or state check and without clearing the stored MAC or the offline state.
        dismissDialog();
        OfflineFindServiceManager.getInstance().unBindService();
        DialogEventSender.getInstance().onDialogDismiss(new Bundle());
    }

    @Override
    public void showOtherEntrance(NearbyEventInfo eventInfo) {
        // Binds the service and registers the callback before setting OFFLINE and the MAC. The
        // type 1 handler needs both to match before it closes this card.
        OfflineFindServiceManager.getInstance()
                .bindOfflineService(NearbyManager.getInstance().getBundle());
        OfflineFindServiceManager.getInstance()
                .setOnServiceCallBackListener(offlineFindCallBack);
        stateManager.setState(NearbyStatus.OFFLINE);
        stateManager.setDeviceMac(eventInfo.getMac());
        // The agree-privacy flag is copied only when data has been parsed now or earlier.
        parseOfflineData(eventInfo.getOfflineData());
        if (offlineBean != null) {
            eventInfo.setAgreePrivacy(offlineBean.isConnected());
        }
        // The shared eventInfo is updated before posting, and card type 8 is shown 300 ms later
        // unless showError clears delayHandler first.
        delayHandler.postDelayed(
                () -> {
                    if (isUiDestroy()) {
                        return;
                    }
                    getUi().showProductCard(
                            eventInfo,
                            stateManager.getNearbyBean(),
                            8);
                },
                300L);
    }

    /**
     * Installed through setDialogCallback to replace dismissDialog's default closing. While it is
     * set, dismissDialog leaves the state to the implementer.
     */
    public interface DialogCallback {
        void onDismiss();
    }
}
