/*
 * Keeps one process-wide coordinator between a settings menu client and the connected headset.
 * attach binds it to a device address and menu type, builds presenters for the menu entries that
 * MenuConfigManager lists, and registers connection and noise-control listeners that leave later
 * removes. A client stores a Message per Bluetooth address with putCallback. refreshPage,
 * onAncData and onEqData look up the Message for the current address and pass it, with its replyTo
 * Messenger, to presenters and status senders. Noise-mode clicks and model id messages go through
 * a private handler thread, while capability checks run on the shared task executor.
 */
package com.huawei.emuisettingmenu.config;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.text.TextUtils;

import com.huawei.audioaccessorymanager.moresetting.feature.MoreSettingsApi;
import com.huawei.audioaccessorymanager.noisecontrol.flymode.NoiseControlManager;
import com.huawei.audiodevicekit.audiobluetooth.frame.ReceiveDataEvent;
import com.huawei.audiodevicekit.devicerouter.api.CurrentDeviceApi;
import com.huawei.audiodevicekit.drouter.service.privacy.PrivacyDialog;
import com.huawei.audiodevicekit.drouter.api.headset2.HeadsetApi;
import com.huawei.audiodevicekit.drouter.helper.DRouterHelper;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.kitutils.utils.StringUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.ToastUtil;
import com.huawei.bigdata.report.BigDataReporter;
import com.huawei.emuisettingmenu.R;
import com.huawei.emuisettingmenu.bean.CustomMenuInfoDetail;
import com.huawei.emuisettingmenu.constants.ModeType;
import com.huawei.emuisettingmenu.constants.NoiseModeConstants;
import com.huawei.emuisettingmenu.status.MenuStatusSender;
import com.huawei.emuisettingmenu.status.NoiseMenuReporter;
import com.huawei.emuisettingmenu.model.AncModel;
import com.huawei.emuisettingmenu.model.DeviceInfoModel;
import com.huawei.emuisettingmenu.model.EqAdjustModel;
import com.huawei.emuisettingmenu.model.FaFormModel;
import com.huawei.emuisettingmenu.model.FeatureFilter;
import com.huawei.emuisettingmenu.model.SmartHdChecker;
import com.huawei.emuisettingmenu.model.ThemeSupportChecker;
import com.huawei.emuisettingmenu.model.TigerModel;
import com.huawei.emuisettingmenu.presenter.AncMenuPresenter;
import com.huawei.emuisettingmenu.presenter.NoiseControllerPresenter;
import com.huawei.emuisettingmenu.presenter.ProxyPresenter;
import com.huawei.emuisettingmenu.presenter.QualityArrowPresenter;
import com.huawei.emuisettingmenu.presenter.QualityModePresenter;
import com.huawei.productconnect.bean.DeviceStatus;
import com.huawei.productconnect.bean.FeatureConfig;
import com.huawei.productconnect.bean.IDeviceConnectListener;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.ANCWindMode;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.DeviceInfo;
import com.huawei.productconnect.devicebus.DeviceConnectSoftBus;
import com.huawei.productconnect.devicebus.FeatureConfigManager;
import com.huawei.productconnect.protocol.response.MbbMessageCodec;
import com.huawei.productconnect.thirdparty.DoraHelper;
import com.huawei.productfeature.eqadjust.presenter.EqAdjustApi;

import app.audio.util.BaseUtils;
import app.cache.PreferenceUtils;
import app.executor.TaskExecutorHolder;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Singleton reached through getInstance. Its state is shared between the caller's thread, the
 * handler thread and executor tasks, and refreshPage is its only synchronized method.
 */
class OperationManager {
    /**
     * Static and set by the constructor only when the looper thread starts; it stays null if no
     * looper could be obtained, and every handler call below uses it directly.
     */
    private static volatile OperationHandler handler;
    /**
     * Wind mode captured from the noise-controller presenter in leave just before that presenter
     * is dropped, so it can still be reported.
     */
    private ANCWindMode windMode;
    /**
     * Last EQ mode parsed in onEqData; leave reports it, and it is 0 until the first EQ reply
     * arrives.
     */
    private int eqMode;
    /**
     * One callback Message per Bluetooth address, whose replyTo Messenger receives every status
     * update for that device. Lookups use the current deviceMac, so data for an address without a
     * stored Message is dropped.
     */
    private volatile ConcurrentHashMap<String, Message> callbackMessages = new ConcurrentHashMap<>();
    private IDeviceConnectListener deviceConnectListener;
    private NoiseControlManager.NotifyListener noiseControlListener;
    /**
     * Present only when the menu versions listed NOISE_CONTROLLER at attach; while it is null,
     * that feature's paths just log and return.
     */
    private NoiseControllerPresenter tigerPresenter;
    /**
     * Created in attach for NOISE_REDUCTION_ONLY, or lazily on the first NOISE_REDUCTION_ONLY
     * click.
     */
    private AncMenuPresenter ancPresenter;
    private QualityModePresenter qualityModePresenter;
    private QualityArrowPresenter arrowQualityPresenter;
    private ProxyPresenter eqAdjustPresenter;
    /**
     * Time of the last accepted noise-mode click on the handler thread, used by the 100 ms
     * debounce.
     */
    private long lastTargetTime = 0L;
    private String targetButton;
    private String deviceMac;
    /**
     * Menu type from the last attach or refreshPage; it is part of the key prefix built by
     * MenuConfigManager.buildKey.
     */
    private String menuType = "1";
    /**
     * Handshake flag for getModelIdSync: cleared before the wait and set again only by the timeout
     * message (4).
     */
    private volatile boolean modelIdReady = true;
    /**
     * Last six characters of the reported device model, written by handler message 3 and cleared
     * by message 4.
     */
    private String modelId;
    /**
     * True until the first valid ANC mode report after construction or leave; it enables
     * NoiseMenuReporter for that one report.
     */
    private boolean firstAncReport = true;
    /**
     * First entry of the last ANC mode pair, -1 before any report; checkNoiseControlAllowed reads
     * it when no earbud is worn.
     */
    private int ancState = -1;

    /**
     * Returns true when attach should stop. If menu versions are already loaded, it returns false
     * at once. If none are loaded, an invalid address or a device that is not ready yields true. A
     * ready device starts loading the menu JSON for its product id and the current menuType, then
     * yields false so that attach continues.
     */
    private boolean ensureDeviceRecord() {
        if (MenuConfigManager.getInstance().getMenuVersions().isEmpty()) {
            LogUtils.logVerbose("OperationManager", "Menu manager is empty, start emergency action");
            if (!BluetoothUtils.checkMac(this.deviceMac)) {
                return true;
            } else {
                Context context = BaseUtils.getInstance().getContext();
                if (!Plugin.get(CurrentDeviceApi.class).isDeviceReady(this.deviceMac, context)) {
                    LogUtils.logVerbose("OperationManager", "No match device record");
                    return true;
                } else {
                    LogUtils.logVerbose("OperationManager", "(Emergency) Device modelId: " + Plugin.get(CurrentDeviceApi.class).getModelId());
                    new MenuConfigLoader(context).loadMenuJson(Plugin.get(CurrentDeviceApi.class).getProductId(), this.menuType);
                    return false;
                }
            }
        } else {
            return false;
        }
    }

    /**
     * Feeds the same callback Message to both quality presenters; each call relies on attach
     * having created that presenter from the same menu version key.
     */
    private void dispatchQualityMessages(Messenger replyTo, Message message) {
        if (MenuConfigManager.getInstance().getMenuVersions().containsKey("QUALITYMODE")) {
            this.qualityModePresenter.handleQualityUpdate(this.deviceMac, replyTo, message);
        }

        if (MenuConfigManager.getInstance().getMenuVersions().containsKey("ARROW_QUALITY")) {
            this.arrowQualityPresenter.reportArrowStatus(this.deviceMac, replyTo, message);
        }

    }

    static void setHandler(OperationHandler handler) {
        OperationManager.handler = handler;
    }

    /**
     * Parses the ANC mode reply into an int array and accepts it only with exactly two entries; a
     * null array or any other length is logged as a data error and changes no state.
     */
    private void handleAncMode2D(byte[] data, Message callbackMessage, Messenger messenger) {
        int[] modeArray = MbbMessageCodec.parseANCMode2DInfo(data).getANCMode2DInfo();
        if (modeArray != null && modeArray.length == 2) {
            // Enabled for the first report and disabled for all later ones, because firstAncReport
            // is cleared further down, after both presenters have handled the report.
            NoiseMenuReporter.getInstance().setEnabled(this.firstAncReport);
            if (this.tigerPresenter != null) {
                this.tigerPresenter.handleNoiseController(modeArray, messenger, callbackMessage);
            }

            if (this.ancPresenter != null) {
                this.ancPresenter.handleNoiseMode(modeArray, messenger, callbackMessage);
            }

            if (this.firstAncReport) {
                LogUtils.logInfo("OperationManager", "BigDataReportCollection.getInstance().ANCMode2D(entry)", new Object[0]);
                CompressLogger.instance().log(3, 1622, "OperationManager", "BigDataReportCollection.getInstance().ANCMode2D(entry)", new Object[0]);
                this.firstAncReport = false;
            }

            // Example: a reply parsed to {1, 2} sets ancState to 1, which later lets a
            // NOISE_REDUCTION_ONLY click through even with no earbud worn.
            this.ancState = modeArray[0];
            LogUtils.logDebug("OperationManager", "ancState = " + this.ancState);
        } else {
            LogUtils.logWarning("OperationManager", "(Settings) ANC mode and level info === data error", new Object[0]);
            CompressLogger.instance().log(4, 1621, "OperationManager", "(Settings) ANC mode and level info === data error", new Object[0]);
        }

    }

    /**
     * Forwards ambient sound data only while the device status for the current address reports
     * noise control status 1. The noise-controller presenter takes priority, and the ANC presenter
     * is used only when it is absent.
     */
    private void handleNoiseControl(byte[] data, Message callbackMessage, Messenger messenger) {
        DeviceStatus deviceStatus = DeviceConnectSoftBus.getInstance().getDeviceStatuses().get(this.deviceMac);
        if (deviceStatus != null && deviceStatus.getNoiseControlStatus() == 1) {
            if (this.tigerPresenter != null) {
                this.tigerPresenter.handleAmbientResult(data, messenger, callbackMessage);
            } else if (this.ancPresenter != null) {
                this.ancPresenter.handleAmbientSoundResult(data, messenger, callbackMessage);
            } else {
                LogUtils.logWarning("OperationManager", "Tiger not supported", new Object[0]);
                CompressLogger.instance().log(4, 1620, "OperationManager", "Tiger not supported", new Object[0]);
            }
        } else {
            LogUtils.logWarning("OperationManager", "Noise not open", new Object[0]);
            CompressLogger.instance().log(4, 1619, "OperationManager", "Noise not open", new Object[0]);
        }

    }

    /**
     * Sends the stored Message for the current address to every feature the menu versions list.
     * Quality updates run on the calling thread. Voice id, service card, theme, EQ and OTA checks
     * are queued on the task executor, so their replies can arrive in any order and after this
     * method returns. The address argument is used only by the service card check; the other
     * checks use deviceMac.
     */
    private void dispatchMenuCommands(final String address, final Messenger replyTo) {
        if (this.callbackMessages != null && this.callbackMessages.get(this.deviceMac) != null) {
            Message callbackMessage = this.callbackMessages.get(this.deviceMac);
            if (callbackMessage == null) {
                return;
            }

            this.dispatchQualityMessages(replyTo, callbackMessage);
            if (MenuConfigManager.getInstance().getMenuVersions().containsKey("VOICE_ID")) {
                this.dispatchVoiceId(replyTo, callbackMessage);
            }

            if (MenuConfigManager.getInstance().getMenuVersions().containsKey("SERVICE_CARD")) {
                TaskExecutorHolder.getInstance().execute(() -> {
                    FaFormModel.checkFaFormSupport(address, replyTo, callbackMessage);
                });
            }

            if (MenuConfigManager.getInstance().getMenuVersions().containsKey("THEME")) {
                TaskExecutorHolder.getInstance().execute(() -> {
                    ThemeSupportChecker.checkThemeSupport(replyTo, callbackMessage);
                });
            }

            if (MenuConfigManager.getInstance().getMenuVersions().containsKey("EQ_ADJUST")) {
                TaskExecutorHolder.getInstance().execute(() -> {
                    // Created lazily on the executor thread if attach has not already built it.
                    if (this.eqAdjustPresenter == null) {
                        this.eqAdjustPresenter = new ProxyPresenter(new EqAdjustModel());
                    }

                    MenuStatusSender.syncEqAdjust(this.deviceMac, replyTo, callbackMessage, this.eqAdjustPresenter.getModel());
                });
            }

            if (MenuConfigManager.getInstance().getMenuVersions().containsKey("OTA")) {
                TaskExecutorHolder.getInstance().execute(() -> {
                    LogUtils.logInfo("OperationManager", "CapabilityUtils checkOtaSupport", new Object[0]);
                    CompressLogger.instance().log(3, 1624, "OperationManager", "CapabilityUtils checkOtaSupport", new Object[0]);
                    MenuStatusSender.sendOtaSupport(this.deviceMac, replyTo, callbackMessage);
                });
            }

        }
    }

    /**
     * Queues the voice id status send, which is skipped unless the VOICE_ID preference is true;
     * that preference defaults to false.
     */
    private void dispatchVoiceId(final Messenger replyTo, final Message callbackMessage) {
        TaskExecutorHolder.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                if (PreferenceUtils.get("VOICE_ID", Boolean.FALSE).booleanValue()) {
                    MenuStatusSender.sendVoiceIdStatus(OperationManager.this.deviceMac, replyTo, callbackMessage);
                }
            }
        });
    }

    static OperationManager getInstance() {
        return OperationManager.InstanceHolder.instance;
    }

    private String getDeviceMac() {
        return this.deviceMac;
    }

    /**
     * Returns false to swallow a click. It restricts clicks only when the model supports the
     * ancNotClickableWhenNotWearing public config and neither earbud reports wear level 1. If no
     * wear service is available, both earbuds count as not worn.
     */
    private boolean checkNoiseControlAllowed(String modeId, String targetButton) {
        String modelId = Plugin.get(CurrentDeviceApi.class).getModelId();
        if (!FeatureConfigManager.getInstance().isPublicConfigSupported("ancNotClickableWhenNotWearing", modelId)) {
            return true;
        } else {
            String currentMac = Plugin.get(CurrentDeviceApi.class).getCurrentMac();
            HeadsetApi deviceWearChecker = DRouterHelper.create(HeadsetApi.class, "/wearsetting/service/WearApi");
            boolean leftBudWorn;
            boolean rightBudWorn;
            if (deviceWearChecker != null) {
                leftBudWorn = deviceWearChecker.getLevel(currentMac, 1) == 1;
                rightBudWorn = deviceWearChecker.getLevel(currentMac, 2) == 1;
            } else {
                leftBudWorn = false;
                rightBudWorn = false;
            }

            // With no earbud worn, noise control clicks are blocked and a toast is shown instead
            if (!leftBudWorn && !rightBudWorn) {
                int modeIndex = -1;
                // Maps the mode id to an index by its hash and then an exact string match; any
                // other id stays -1 and the click is allowed.
                switch (modeId.hashCode()) {
                    case -1808747011:
                        if (modeId.equals("NOISE_REDUCTION_ONLY")) {
                            modeIndex = 1;
                        }
                        break;
                    case -930531839:
                        if (modeId.equals("NOISE_CONTROLLER")) {
                            modeIndex = 0;
                        }
                }

                switch (modeIndex) {
                    case 0:
                        // For NOISE_CONTROLLER, only clicks on noiseModeNames[1] pass. A click on
                        // noiseModeNames[0] shows the noise control toast, and any other button
                        // shows the voice enhance toast.
                        if (!NoiseModeConstants.noiseModeNames[1].equals(targetButton)) {
                            ToastUtil.showShortToast(NoiseModeConstants.noiseModeNames[0].equals(targetButton) ? R.string.toast_noise_control : R.string.toast_voice_enhance);
                            return false;
                        }
                        break;
                    case 1:
                        // For NOISE_REDUCTION_ONLY with ancState other than 1, the menu is pushed
                        // back to mode {0, 0} through the ANC presenter and a toast is shown. The
                        // Message here is looked up by the CurrentDeviceApi address rather than
                        // deviceMac. With no Message or no presenter, or with ancState 1, the
                        // click is allowed.
                        if (this.ancState != 1 && this.callbackMessages != null) {
                            Message callbackMessage = this.callbackMessages.get(currentMac);
                            if (callbackMessage == null) {
                                return true;
                            }

                            if (this.ancPresenter == null) {
                                return true;
                            }

                            Messenger messenger = callbackMessage.replyTo;
                            this.ancPresenter.handleNoiseMode(new int[]{0, 0}, messenger, callbackMessage);
                            ToastUtil.showShortToast(R.string.toast_noise_control);
                            return false;
                        }
                }

                return true;
            } else {
                return true;
            }
        }
    }

    /**
     * Stores or replaces the Message for an address. Invalid Bluetooth addresses are ignored
     * without notice, so later lookups for them find nothing.
     */
    void putCallback(String address, Message message) {
        if (BluetoothAdapter.checkBluetoothAddress(address)) {
            this.callbackMessages.put(address, message);
        }
    }

    /**
     * Synchronized so that two refreshes cannot interleave their walks over the menu tables. After
     * dispatching the feature commands, it scans custom menu infos and menu details for keys that
     * contain the buildKey prefix for this address and menu type. It acts only on exact suffix
     * matches.
     */
    synchronized void refreshPage(String address, final String menuType, final Messenger messenger) {
        // Stored before anything else so that onDevConnected reuses this menu type on its next
        // refresh.
        this.menuType = menuType;
        this.dispatchMenuCommands(address, messenger);

        String preferenceKey;
        for (Map.Entry<String, List<CustomMenuInfoDetail>> menuEntry : MenuConfigManager.getInstance().getCustomMenuInfos().entrySet()) {
            preferenceKey = MenuConfigManager.getInstance().buildKey(address, menuType);
            if (menuEntry.getKey() != null && menuEntry.getKey().contains(preferenceKey)) {
                // Example: with prefix P, only the entry keyed exactly P_NOISE_CONTROLLER resets
                // the noise controller presenter's mode.
                String key = preferenceKey + "_" + "NOISE_CONTROLLER";
                LogUtils.logVerbose("OperationManager", "" + key);
                if (key.equals(menuEntry.getKey())) {
                    LogUtils.logVerbose("OperationManager", "Update settings page Tiger relatives");
                    if (this.tigerPresenter == null) {
                        LogUtils.logWarning("OperationManager", "Tiger not supported", new Object[0]);
                        CompressLogger.instance().log(4, 1616, "OperationManager", "Tiger not supported", new Object[0]);
                    } else {
                        this.tigerPresenter.resetNoiseMode();
                    }
                }
            }
        }

        for (Map.Entry detailEntry : MenuConfigManager.getInstance().getMenuDetails().entrySet()) {
            preferenceKey = MenuConfigManager.getInstance().buildKey(address, menuType);
            if (detailEntry.getKey() != null && ((String) detailEntry.getKey()).contains(preferenceKey)) {
                // Unlike the key above, these keys are built by appending the ModeType constants
                // directly, with no separator.
                String qualityKey = preferenceKey + ModeType.QUALITY_MODE;
                if (qualityKey.equals(detailEntry.getKey())) {
                    LogUtils.logVerbose("OperationManager", "STATUS_ARROW_PREFERENCE_QUALITY_MODE");
                    // Message 1 makes the handler thread report quality status using the Message
                    // stored for the current address.
                    handler.sendEmptyMessage(1);
                }

                String ancOnlyKey = preferenceKey + ModeType.NOISE_MODE_ONLY;
                if (ancOnlyKey.equals(detailEntry.getKey()) && this.ancPresenter != null) {
                    this.ancPresenter.stopMonitoring();
                }
            }
        }

        // The capability result is only logged here.
        DoraHelper.queryDoraCapability(this.deviceMac, new DoraHelper.CapabilityCallback() {
            @Override
            public void onResult(boolean result) {
                LogUtils.logVerbose("OperationManager", "dora checkIsLongPressOptional: " + result);
            }
        });
        // Skipped when the router returns no privacy dialog service.
        PrivacyDialog privacyDialog = DRouterHelper.create(PrivacyDialog.class, "/privacystatement/service/PrivacyStatementHelper");
        if (privacyDialog != null) {
            privacyDialog.setTitle(address);
        }

    }

    /**
     * Drops the Message for a valid address. onAncData and onEqData then ignore further data for
     * that device until putCallback runs again.
     */
    void removeCallback(String address) {
        if (BluetoothAdapter.checkBluetoothAddress(address)) {
            LogUtils.logInfo("OperationManager", "Removing callback from: %s", new Object[]{BluetoothUtils.convertMac(address)});
            CompressLogger.instance().log(3, 1612, "OperationManager", "Removing callback from: %s", new Object[]{BluetoothUtils.convertMac(address)});
            if (this.callbackMessages != null) {
                this.callbackMessages.remove(address);
            }
        }
    }

    /**
     * Handles a menu click only if checkNoiseControlAllowed lets it through. The preference key
     * picks one of four actions, and any other key maps to -1, which does nothing.
     */
    void onSettingClick(String preferenceKey, String targetButton, int id, Messenger replyTo) {
        if (this.checkNoiseControlAllowed(preferenceKey, targetButton)) {
            int action = -1;
            switch (preferenceKey) {
                case "NOISE_REDUCTION_ONLY":
                    action = 2;
                    break;
                case "NOISE_CONTROLLER":
                    action = 0;
                    break;
                case "WIND_NOISE_CONTROL":
                    action = 3;
                    break;
                case "VOICE_ENHANCE":
                    action = 1;
                    break;
                default:
                    break;
            }

            switch (action) {
                case 0:
                    if (this.tigerPresenter == null) {
                        LogUtils.logWarning("OperationManager", "Tiger not supported", new Object[0]);
                        CompressLogger.instance().log(4, 1613, "OperationManager", "Tiger not supported", new Object[0]);
                    } else {
                        // Posted as message 5 with the target button, so the handler thread
                        // debounces it and switches mode only when the target differs from the
                        // current mode.
                        Message message = Message.obtain();
                        message.what = 5;
                        Bundle bundle = new Bundle();
                        bundle.putString("TARGET_BTN", targetButton);
                        message.setData(bundle);
                        handler.sendMessage(message);
                    }
                    break;
                case 1:
                    if (this.tigerPresenter == null) {
                        LogUtils.logWarning("OperationManager", "Tiger not supported", new Object[0]);
                        CompressLogger.instance().log(4, 1614, "OperationManager", "Tiger not supported", new Object[0]);
                    } else {
                        LogUtils.logVerbose("OperationManager", "VOICE ENHANCE CHANGING");
                        this.tigerPresenter.refresh();
                    }
                    break;
                case 2:
                    // Unlike the other actions, this one builds the ANC presenter on demand
                    // instead of logging that the feature is missing.
                    if (this.ancPresenter == null) {
                        this.ancPresenter = new AncMenuPresenter(new AncModel());
                    }

                    LogUtils.logVerbose("OperationManager", "VOICE NOISE REDUCTION Only");
                    this.ancPresenter.startMonitoring();
                    break;
                case 3:
                    if (this.tigerPresenter == null) {
                        LogUtils.logWarning("OperationManager", "Tiger not supported", new Object[0]);
                        CompressLogger.instance().log(4, 1615, "OperationManager", "Tiger not supported", new Object[0]);
                    } else {
                        this.tigerPresenter.stopMonitoring();
                    }
            }

        }
    }

    /**
     * Undoes attach: it removes both listeners, drops the two noise presenters and resets
     * firstAncReport, so the next ANC report is treated as the first. Quality and EQ presenters
     * and the stored Messages are kept.
     */
    void leave() {
        DeviceConnectSoftBus.getInstance().unregisterListener("OperationManager");
        NoiseControlManager.getInstance().removeListener(this.noiseControlListener);
        this.windMode = null;
        // The wind mode is read before the presenter is released, because nothing below can supply
        // it afterwards.
        if (this.tigerPresenter != null) {
            this.windMode = this.tigerPresenter.getWindMode();
            this.tigerPresenter = null;
        }

        this.ancPresenter = null;
        this.firstAncReport = true;
        NoiseMenuReporter.getInstance().flushMenus();
        if (this.windMode != null) {
            BigDataReporter.getInstance().windMode2D(this.windMode, false);
            LogUtils.logInfo("OperationManager", "BigDataReporter.getInstance().windMode2D(leave)", new Object[0]);
            CompressLogger.instance().log(3, 1611, "OperationManager", "BigDataReporter.getInstance().windMode2D(leave)", new Object[0]);
        }

        // Reports eqMode even if no EQ reply arrived in this session; in that case it carries the
        // value from an earlier reply, or 0.
        BigDataReporter.getInstance().reportEqMode(this.eqMode, false, false);
    }

    /**
     * Asks DeviceInfoModel to query device info through the handler with codes 3 and 4 and 600L,
     * then spins on this thread. It returns the model id as soon as message 3 has stored one, or
     * an empty string once message 4 sets modelIdReady. Because it blocks, it must not run on the
     * handler thread, whose messages it is waiting for.
     */
    String getModelIdSync() {
        (new DeviceInfoModel()).queryDeviceInfoDelayed(handler, 3, 4, 600L);

        // Busy-waits until the handler stores the model or the timeout message (4) arrives
        this.modelIdReady = false;
        while (!this.modelIdReady) {
            if (!TextUtils.isEmpty(this.modelId)) {
                String id = this.modelId;
                // On success, any pending timeout is replaced by an immediate message 4, which
                // clears modelId and marks the handshake finished for the next call.
                handler.removeMessages(4);
                handler.sendEmptyMessage(4);
                return id;
            }
        }

        return "";
    }

    /**
     * Routes a noise-control notification for the current address by command byte. -107 goes to
     * the wind mode query, 42 to the ANC mode parser and 44 to ambient sound handling. Other
     * commands are ignored, and so is everything when no Message is stored.
     */
    void onAncData(byte command, byte[] data) {
        if (this.callbackMessages != null) {
            Message callbackMessage = this.callbackMessages.get(this.deviceMac);
            if (callbackMessage != null) {
                Messenger messenger = callbackMessage.replyTo;
                switch (command) {
                    case -107:
                        if (this.tigerPresenter == null) {
                            LogUtils.logWarning("OperationManager", "Tiger not supported", new Object[0]);
                            CompressLogger.instance().log(4, 1618, "OperationManager", "Tiger not supported", new Object[0]);
                        } else {
                            this.tigerPresenter.queryWindMode(callbackMessage);
                        }
                        break;
                    case 42:
                        // Mode reports are parsed whenever at least one of the two noise
                        // presenters exists.
                        if (this.tigerPresenter == null && this.ancPresenter == null) {
                            LogUtils.logWarning("OperationManager", "Tiger & ANC not supported", new Object[0]);
                            CompressLogger.instance().log(4, 1617, "OperationManager", "Tiger & ANC not supported", new Object[0]);
                        } else {
                            this.handleAncMode2D(data, callbackMessage, messenger);
                        }
                        break;
                    case 44:
                        this.handleNoiseControl(data, callbackMessage, messenger);
                }

            }
        }
    }

    /**
     * Only command 74 is handled. The payload goes to the EQ presenter first and is then parsed
     * again to keep the EQ mode for the report in leave.
     */
    void onEqData(ReceiveDataEvent event) {
        if (event != null) {
            if (this.callbackMessages != null) {
                Message callbackMessage = this.callbackMessages.get(this.deviceMac);
                if (callbackMessage == null) {
                    return;
                }

                Messenger messenger = callbackMessage.replyTo;
                if (event.getCommand() == 74) {
                    if (this.eqAdjustPresenter == null) {
                        LogUtils.logWarning("OperationManager", "EqAdjust not supported", new Object[0]);
                        CompressLogger.instance().log(4, 1623, "OperationManager", "EqAdjust not supported", new Object[0]);
                    } else {
                        this.eqAdjustPresenter.sendToModel(this.deviceMac, event.getAppData(), messenger, callbackMessage);
                        this.eqMode = MbbMessageCodec.parseEqAdjustQueryResult(event.getAppData()).getEqMode();
                        BigDataReporter.getInstance().reportEqMode(this.eqMode, false, true);
                    }
                }

            }
        }
    }

    /**
     * deviceMac and menuType must be set before ensureDeviceRecord, which reads both. Presenters
     * are created only for features whose key is in the menu versions. The noise-controller,
     * quality and ANC presenters are replaced whenever their key is present, while an existing EQ
     * presenter is reused.
     */
    void attach(String id, String type) {
        this.deviceMac = id;
        this.menuType = type;
        if (!this.ensureDeviceRecord()) {
            // Registered under the name OperationManager, the same name leave uses to unregister.
            DeviceConnectSoftBus.getInstance().registerListener("OperationManager", this.deviceConnectListener);
            NoiseControlManager.getInstance().addListener(this.noiseControlListener);
            if (MenuConfigManager.getInstance().getMenuVersions().containsKey("NOISE_CONTROLLER")) {
                LogUtils.logVerbose("OperationManager", "Tiger presenter init");
                this.tigerPresenter = new NoiseControllerPresenter(new TigerModel());
            }

            if (MenuConfigManager.getInstance().getMenuVersions().containsKey("QUALITYMODE")) {
                LogUtils.logVerbose("OperationManager", "Quality mode presenter init");
                this.qualityModePresenter = new QualityModePresenter(new SmartHdChecker(id));
            }

            if (MenuConfigManager.getInstance().getMenuVersions().containsKey("ARROW_QUALITY")) {
                LogUtils.logVerbose("OperationManager", "Quality page presenter init");
                this.arrowQualityPresenter = new QualityArrowPresenter(new FeatureFilter());
            }

            if (MenuConfigManager.getInstance().getMenuVersions().containsKey("NOISE_REDUCTION_ONLY")) {
                LogUtils.logVerbose("OperationManager", "ANC presenter init");
                this.ancPresenter = new AncMenuPresenter(new AncModel());
            }

            if (MenuConfigManager.getInstance().getMenuVersions().containsKey("EQ_ADJUST")) {
                LogUtils.logVerbose("OperationManager", "EqAdjust presenter init");
                if (this.eqAdjustPresenter == null) {
                    this.eqAdjustPresenter = new ProxyPresenter(new EqAdjustModel());
                }
            }

        }
    }

    /**
     * Starts the handler thread that serialises noise-mode clicks and model id messages. The
     * listeners are created only if that thread's looper is available.
     */
    private OperationManager() {
        HandlerThread clickThread = new HandlerThread("MenuSettingService[menu]");
        clickThread.start();
        Looper looper = clickThread.getLooper();
        if (looper == null) {
            LogUtils.logDebug("OperationManager", "Service looper is null");
        } else {
            setHandler(new OperationHandler(looper));
            this.deviceConnectListener = new IDeviceConnectListener() {
                @Override
                public void refreshFeatureConfig(FeatureConfig featureConfig) {
                }

                @Override
                public void onDevConnected(String address, DeviceInfo deviceInfo) {
                    LogUtils.logDebug("OperationManager", "(Settings) Device iConnect channel connected");
                    if (!BluetoothUtils.checkMac(address)) {
                        return;
                    }
                    if (address.equals(OperationManager.this.getDeviceMac()) && OperationManager.this.callbackMessages == null) {
                        return;
                    }
                    // The page is refreshed only for an address that has a stored Message, using
                    // that Message's replyTo.
                    Message message = callbackMessages.get(address);
                    if (message != null) {
                        refreshPage(Plugin.get(CurrentDeviceApi.class).getProductId(), menuType, message.replyTo);
                    }
                    // The more settings and clear voice checks run only for the address this
                    // manager is attached to.
                    if (address.equals(getDeviceMac())) {
                        MoreSettingsApi.getInstance().refreshSupport();
                        EqAdjustApi.getInstance().checkClearVoiceSupport(address, deviceInfo);
                    }
                }

                @Override
                public void onDevDisConnected(String address, String productId) {
                    LogUtils.logWarning("OperationManager", "(Settings) Device iConnect channel not connected", new Object[0]);
                    CompressLogger.instance().log(4, 1605, "OperationManager", "(Settings) Device iConnect channel not connected", new Object[0]);
                }

                @Override
                public void onDevBtConnected(String address, String type) {
                }
            };
            this.noiseControlListener = new NoiseControlManager.NotifyListener() {
                @Override
                public void onNotify(String address, byte command, byte[] bytes) {
                    // Notifications for other addresses are dropped, so onAncData only sees the
                    // attached device.
                    if (StringUtils.isEquals(getDeviceMac(), address)) {
                        onAncData(command, bytes);
                    }
                }
            };
        }
    }

    /**
     * Runs on the MenuSettingService[menu] thread, so the messages here are processed one at a
     * time in arrival order.
     */
    private final class OperationHandler extends Handler {
        OperationHandler(Looper looper) {
            super(looper);
        }

        /**
         * Message codes: 1 reports quality status, 3 stores the model id, 4 ends the model id wait
         * and 5 applies a noise-mode click. Code 2 and unknown codes are ignored.
         */
        private void handleCommand(Message msg, int what) {
            switch (what) {
                case 1:
                    if (OperationManager.this.qualityModePresenter == null) {
                        LogUtils.logWarning("OperationManager", "Quality mode switch not supported.", new Object[0]);
                        CompressLogger.instance().log(4, 1575, "OperationManager", "Quality mode switch not supported.", new Object[0]);
                    } else {
                        Message modeMessage = OperationManager.this.callbackMessages.get(OperationManager.this.deviceMac);
                        OperationManager.this.qualityModePresenter.reportQualityStatus(modeMessage);
                    }
                    break;
                case 2:
                default:
                    return;
                case 3:
                    if (msg.obj instanceof DeviceInfo) {
                        DeviceInfo rawDeviceInfo = (DeviceInfo) msg.obj;
                        String deviceModel = rawDeviceInfo.getDeviceModel();
                        // Keeps the last six characters only when the model string is longer than
                        // six; for example "ABCD123456" gives "123456". A model of exactly six
                        // characters is not stored, so the wait continues until the timeout.
                        if (!TextUtils.isEmpty(deviceModel) && deviceModel.length() > 6) {
                            OperationManager.this.modelId = deviceModel.substring(deviceModel.length() - 6);
                        }
                    }
                    break;
                case 4:
                    LogUtils.logDebug("OperationManager", "TIME OUT");
                    OperationManager.this.modelIdReady = true;
                    OperationManager.this.modelId = "";
                    // Removing pending message 3 keeps a late device info reply from writing a
                    // model id after the wait has ended.
                    this.removeMessages(3);
                    break;
                case 5:
                    Bundle bundle = msg.getData();
                    if (bundle == null) {
                        LogUtils.logDebug("OperationManager", "Empty bundle");
                    } else {
                        // Ignore clicks arriving within 100 ms of the previous one
                        if (System.currentTimeMillis() - OperationManager.this.lastTargetTime < 100L) {
                            return;
                        }

                        // Example: with the last accepted click at 1000 ms, a click at 1050 ms is
                        // dropped, and one at 1120 ms is accepted and becomes the new reference.
                        OperationManager.this.lastTargetTime = System.currentTimeMillis();
                        OperationManager.this.targetButton = bundle.getString("TARGET_BTN");
                        // Read once into a local, so a concurrent leave that clears the field
                        // cannot null it between the checks below.
                        NoiseControllerPresenter presenter = OperationManager.this.tigerPresenter;
                        if (presenter == null) {
                            return;
                        }

                        LogUtils.logDebug("OperationManager", "currentTargetBtn=" + presenter.getModeName());
                        LogUtils.logDebug("OperationManager", "target=" + OperationManager.this.targetButton);
                        // A click on the mode already shown is logged but not applied.
                        if (!presenter.getModeName().equals(OperationManager.this.targetButton)) {
                            presenter.onClickMode(OperationManager.this.targetButton);
                        }
                    }
            }

        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg != null) {
                this.handleCommand(msg, msg.what);
            }
        }
    }

    /**
     * The instance, and with it the handler thread, is created on the first getInstance call;
     * class initialisation makes that creation happen exactly once.
     */
    private static final class InstanceHolder {
        static OperationManager instance = new OperationManager();
    }
}
