/*
 * Drives the detail page of one Bluetooth audio device. It sits between a MainPageExtraView and an
 * AudioDetailRepository model, and the model reports back through the MainPageView callbacks.
 * initDevice stores the mac, variant and user, looks up optional routed services and starts
 * loading the product config; configListener copies that config, filters its card blocks into
 * cardBlocks and asks the view to refresh, and until then most capability getters fall back to
 * defaults. attachDevice registers Bluetooth connection callbacks, packet notifications and model
 * listeners under detailTag, which release and unregisterListeners undo. Connection changes are
 * debounced through messageHandler, device info flows from a device query through the database,
 * the cloud and an OTA check, and deletion chains local, cloud and unbond steps. Almost every view
 * call first checks isUiDestroy and moves to the UI thread, because callbacks arrive on other
 * threads and can outlive the page.
 */
package com.huawei.audiodevicekit.audiodetail.devicedetail.presenter;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.gson.reflect.TypeToken;
import com.huawei.audiocardpage.card.AudioCard;
import com.huawei.audiodevicekit.aamsdk.listener.AamCallback;
import com.huawei.audiodevicekit.aamsdk.client.AamClient;
import com.huawei.audiodevicekit.audiobluetooth.manager.BluetoothDeviceManager;
import com.huawei.audiodevicekit.audiobluetooth.mbbcmd.MbbCommandSender;
import com.huawei.audiodevicekit.audiobluetooth.constant.ConnectState;
import com.huawei.audiodevicekit.audiobluetooth.callback.PacketReceiver;
import com.huawei.audiodevicekit.audiobluetooth.callback.ResultCallback;
import com.huawei.audiodevicekit.audiobluetooth.frame.CommandParser;
import com.huawei.audiodevicekit.audiobluetooth.frame.ReceiveDataEvent;
import com.huawei.audiodevicekit.audiobluetooth.connect.listener.ConnectionEventListener;
import com.huawei.audiodevicekit.audiobluetooth.layer.bluetooth.BluetoothManager;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.AncIntelligentInfo;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.AncMode2DInfo;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.BatteryPercent2;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.DeviceInfo2;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.TextValue;
import com.huawei.audiodevicekit.audiodetail.R;
import com.huawei.audiodevicekit.audiodetail.callback.ProgressListener;
import com.huawei.audiodevicekit.audiodetail.callback.ToggleListener;
import com.huawei.audiodevicekit.audiodetail.view.main.MainPageExtraView;
import com.huawei.audiodevicekit.audiodetail.view.main.MainPageView;
import com.huawei.audiodevicekit.audiodetail.repository.AudioDetailRepository;
import com.huawei.audiodevicekit.audiodetail.repository.SettingView;
import com.huawei.audiodevicekit.audiodetail.dovefault.DoveFaultVersionUtils;
import com.huawei.audiodevicekit.audiodetail.service.DeviceDetailManager;
import com.huawei.audiodevicekit.bigdata.report2.BigDataReporter2;
import com.huawei.audiodevicekit.bigdata.report2.TransportBigDataUtils;
import app.audio.util.focus.AudioManagerUtils;
import app.resource.cache.ResourceObservable;
import app.resource.request.ResourceCheckRequest;
import app.resource.check.CheckType;
import app.config.ResourceLocator;
import com.huawei.audiodevicekit.devicemanager.bean.Battery;
import com.huawei.audiodevicekit.devicemanager.bean.CardBlockBean;
import com.huawei.audiodevicekit.devicemanager.bean.CardItemBean;
import com.huawei.audiodevicekit.devicemanager.bean.ConfigBean;
import com.huawei.audiodevicekit.devicemanager.bean.Menu;
import com.huawei.audiodevicekit.devicemanager.bean.NoiseControl;
import com.huawei.audiodevicekit.devicemanager.config.ConfigManager;
import com.huawei.audiodevicekit.devicemanager.config.ProductHelper;
import com.huawei.audiodevicekit.devicemanager.connect.AamSdkManager;
import com.huawei.audiodevicekit.devicerouter.api.CurrentDeviceApi;
import com.huawei.audiodevicekit.drouter.core.ota.OtaService;
import com.huawei.audiodevicekit.drouter.core.ota.data.VersionCheckEntity;
import com.huawei.audiodevicekit.drouter.core.ota.data.VersionCheckResult;
import com.huawei.audiodevicekit.drouter.core.ota.listener.VersionCheckListenerAdapter;
import com.huawei.audiodevicekit.drouter.helper.DRouterHelper;
import com.huawei.audiodevicekit.drouter.service.connection.ConnectionObserver;
import com.huawei.audiodevicekit.drouter.dorafij.view.DoraCheckFijLiteView;
import com.huawei.audiodevicekit.drouter.audioeffect.view.AudioEffectView;
import com.huawei.audiodevicekit.drouter.config.view.ConfigView;
import com.huawei.audiodevicekit.drouter.api.session.SessionApi;
import com.huawei.audiodevicekit.drouter.api.lifecycle2.LifecycleApi;
import com.huawei.audiodevicekit.drouter.api.settings2.SettingsApi;
import com.huawei.audiodevicekit.drouter.api.client.ClientApi;
import com.huawei.audiodevicekit.drouter.api.connection.ConnectionApi;
import com.huawei.audiodevicekit.drouter.api.firmware.FirmwareApi;
import com.huawei.audiodevicekit.drouter.service.launcher.AppLauncher;
import com.huawei.audiodevicekit.drouter.api.activation.ActivationApi;
import com.huawei.audiodevicekit.drouter.profile.view.ProfileSettingsView;
import com.huawei.audiodevicekit.drouter.api.media.MediaApi;
import com.huawei.audiodevicekit.drouter.api.media.ViewApi;
import com.huawei.audiodevicekit.drouter.api.icon.IconApi;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.kitutils.utils.GsonUtils;
import com.huawei.audiodevicekit.kitutils.utils.StringUtils;
import com.huawei.audiodevicekit.lib.versioncheck.manager.VersionCheckManager;
import com.huawei.audiodevicekit.mvp.util.ActivityTracker;
import com.huawei.audiodevicekit.mvp.presenter.ModelUiPresenter;
import com.huawei.audiodevicekit.storage.SpUtils;
import com.huawei.audiodevicekit.storage.VersionUtils;
import com.huawei.audiodevicekit.storage.ability.DeviceAbilityCache;
import com.huawei.audiodevicekit.storage.db.room.entity.DeviceMessage;
import com.huawei.audiodevicekit.storage.db.room.manager.DaoManager;
import com.huawei.audiodevicekit.system.SystemUtils;
import com.huawei.audiodevicekit.utils.AppContextHolder;
import com.huawei.audiodevicekit.utils.AppUtils;
import com.huawei.audiodevicekit.utils.DeviceUtils;
import com.huawei.audiodevicekit.utils.BackgroundExecutor;
import com.huawei.audiodevicekit.utils.DeviceIdUtils;
import com.huawei.audiodevicekit.utils.DoraAbilityUtil;
import com.huawei.audiodevicekit.utils.GestureUtils;
import com.huawei.audiodevicekit.utils.LocaleUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.MainThreadExecutor;
import com.huawei.audiodevicekit.utils.ProductConfig2;
import com.huawei.audiodevicekit.utils.TipsShowUtils;
import com.huawei.audiodevicekit.utils.UserIdManager;
import com.huawei.audiodevicekit.utils.WeakReferenceHandler;
import com.huawei.audiodevicekit.utils.WhiteListManager;
import com.huawei.audiodevicekit.utils.crypto.CryptoUtils;
import com.huawei.audiodevicekit.utils.FileUtils;
import com.huawei.audiodevicekit.utils.interaction.ThreadUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

/**
 * Presenter 层
 * 用于绑定View层与Repository层
 */
public class DeviceDetailPresenter extends ModelUiPresenter<MainPageExtraView, SettingView> implements MainPageView,
        SettingView.Listener, AppLauncher.LaunchCallback, DeviceAbilityCache.AbilityChangeListener, PacketReceiver {
    /**
     * Log tag, and also the key under which reportSignStatus registers and
     * unregisterUserIdListener removes the user-id listener, so both calls must keep using this
     * same string.
     */
    private static final String TAG = "DeviceDetailPresenterTag";

    /**
     * Show-count key handed to DoraAbilityUtil.checkShowTimes in shouldShowDoraTips for the
     * morning greeting reminder.
     */
    private static final String MORNING_GREETING_SHOW_TIMES = "MORNING_GREETINGS_SHOW_TIMES";

    /**
     * Show-count key handed to DoraAbilityUtil.checkShowTimes in shouldShowDoraTips for the short
     * audio reminder.
     */
    private static final String SHORT_AUDIO_SHOW_TIMES = "SHORT_AUDIO_SHOW_TIMES";

    /**
     * Adds the instance hash code so each presenter gets its own tag. The tag registers the device
     * callback in attachDevice and the model listener in registerListeners, and it is passed back
     * to unbindViewTag in release and unregisterListener in unregisterListeners, so the same
     * instance must do both halves.
     */
    private final String detailTag = "AudioDetail" + hashCode();

    /**
     * Shared manager that every connection query and SPP, A2DP and HFP request in this class goes
     * through.
     */
    private final BluetoothDeviceManager bluetoothManager = BluetoothDeviceManager.getInstance();

    /**
     * Main-looper handler that only carries connectRetryTask. stopConnectRetry clears every
     * callback on it, so nothing posted here survives that call.
     */
    private Handler uiHandler = new Handler(Looper.getMainLooper());

    /**
     * Debounces connection-state messages (what 1) before they reach the view. Its weak reference
     * lets the presenter be collected while a delayed message is still pending.
     */
    private UiHandler messageHandler = new UiHandler(this);

    /**
     * True until queryEqMode has sent the EQ capability query. The SPP listener sets it back to
     * true on connecting and on disconnect, so the next queryEqMode queries the device again after
     * a reconnect.
     */
    private boolean eqModePending = true;

    /**
     * Set by checkVersionCheckSupport when the "more" block holds a "versioncheck" item. When
     * true, onDeviceInfoLoaded skips checkNewVersion and only startVersionCheck asks the model for
     * a firmware check.
     */
    private boolean supportVersionCheck;

    /**
     * Once-per-page guard for startVersionCheck: it becomes true on the first firmware check and
     * onUiDestroy clears it.
     */
    private boolean healthCareRequested;

    /**
     * Copied from the noise-control config by updateOldProtocolFlag. It selects the old-protocol
     * branches in queryNoiseControl, onAncModeResult and onNoiseControlChanged.
     */
    private boolean supportOldProtocol = false;

    /**
     * True while noise state arrives through the old protocol. onNoiseLevelByOldProtocol and the
     * old-protocol branch of queryNoiseControl set it; onAncModeResult and onNoiseLevel clear it.
     * setNoiseControlMode reads it to choose which model call sends the mode.
     */
    private boolean noiseSyncPending = false;

    /**
     * Keeps the model's notify listener from being registered twice when the SPP connected state
     * (3) is reported more than once. Every disconnect path clears it.
     */
    private boolean sppConnected = false;

    /**
     * Makes the health alert callback in checkHeadsetHealthAlert update the ability and bind the
     * service only once per presenter.
     */
    private boolean headsetAlertShown = false;

    /**
     * Copy of the product config made by configListener, null until it loads. Most getters return
     * defaults while it is null. noAudioSettings, queryEqMode and isSupportDualConnect read it
     * without a null check and expect the config to be loaded already.
     */
    private ConfigBean configBean; // 耳机支持信息

    /**
     * Config card blocks left after filtering, rebuilt by resetSupportConfig and null until it
     * runs. It holds no block with null or empty items. containsDetailTag iterates it without a
     * null check.
     */
    private CardBlockBean[] cardBlocks;

    /**
     * Routed service, set in initDevice; it stays null when the router finds no service, and its
     * uses check for that.
     */
    private IconApi superRemindApi;

    private FirmwareApi hearingApi;

    private LifecycleApi fittingDetectApi;

    private SessionApi findDeviceHelper;

    /**
     * Created on the first checkHeadsetHealthAlert call that needs it. A failed lookup leaves it
     * null, so the next call tries the router again.
     */
    private ConnectionApi healthAlertsApi;

    /**
     * Created lazily by queryGameLowLatency, with the same retry-on-null behaviour as
     * healthAlertsApi.
     */
    private SettingsApi gameLowLatencyApi;

    /**
     * Created lazily by checkSpatialAudioSupport. While it is null, the spatial audio entry is
     * shown whenever the device is connected.
     */
    private MediaApi spatialAudioApi;

    /**
     * Changed only by initDevice, and only to a non-empty value. filterDoryMarlinCards upper-cases
     * it, so it must be set before the config callback runs; initDevice assigns it before calling
     * loadConfig.
     */
    private String productId;

    /**
     * Mac of the device on the page, set by initDevice and attachDevice; nearly every Bluetooth
     * query and cache key uses it.
     */
    private String currentMac;

    private String userId;

    /**
     * Chooses the variant entry in the device logo map and the variant folder for cloud and
     * lossless logo resources.
     */
    private String deviceVariant;

    /**
     * Device model text, cached in SpUtils by queryDeviceInfo. When non-empty, saveDeviceInfo
     * writes it over the model of the device info sent to the cloud.
     */
    private String deviceModel;

    /**
     * True when the separate health app holds the binding; set by healthCareListener and read
     * through isHealthCareBound.
     */
    private boolean healthCareBound;

    /**
     * Starts out true only in the health build. healthCareListener updates it, and
     * getDoryMarlinCardState reads it to choose between state 1 and state 2.
     */
    private boolean healthCareOn = ProductConfig2.getInstance().isHealth();

    /**
     * Kept only when createDoryMarlinCardView produced an AudioCard and dropped by clearCards.
     * getDoryMarlinCardState reports 0 while these views are missing.
     */
    private AudioCard bindingCardView;

    private AudioCard marlinCardView;

    private AudioCard doryCardView;

    /**
     * Attempts already made by connectRetryTask. It is reset to 0 only when a run finds the device
     * connected or the limit passed.
     */
    private int connectRetryCount = 0;

    /**
     * Lets checkDoraTips show the short audio reminder at most once per presenter. Showing the
     * morning greeting also clears it.
     */
    private boolean shortAudioRemindPending = true;

    /**
     * Lets checkDoraTips show the morning greeting reminder at most once per presenter.
     */
    private boolean greetingRemindPending = true;

    /**
     * Set by onShowDoraTips2. showDoraTipsDialog opens the greeting dialog when this is true, even
     * if shortAudioClicked is also true.
     */
    private boolean greetingClicked = false;

    private boolean shortAudioClicked = false;

    /**
     * A single Runnable instance. removeCallbacks(createDeleteRunnable()) cancels the one
     * unbindDevice posted only because it is the same object; a new method reference on each call
     * would not match and would not be removed.
     */
    private final Runnable deleteFinishedTask = this::notifyDeleteFinished;

    /**
     * 定时重试连接，连接成功不再重试，超过1秒还未连接成功，放弃重试
     */
    private Runnable connectRetryTask = new Runnable() {
        @Override
        public void run() {
            // Runs while the device is not connected and connectRetryCount is 0 to 4, so there are
            // at most five attempts 200 ms apart. Trace: the runs with counts 0, 1, 2, 3 and 4
            // each connect A2DP and HFP and re-post; the sixth run sees 5 and resets the count to
            // 0, so a later tryToConnectDevice starts a fresh series.
            if (!isDeviceConnected() && connectRetryCount <= 4) {
                LogUtils.logInfo(TAG, "tryToConnectDevice = %s", connectRetryCount);
                CompressLogger.instance()
                        .log(3, 6310, TAG, "tryToConnectDevice = %s", connectRetryCount);
                startConnecting();
                uiHandler.postDelayed(connectRetryTask, 200);
                connectRetryCount++;
            } else {
                connectRetryCount = 0;
            }
        }
    };

    /**
     * Bound to the looper of the thread that builds the presenter; requireNonNull throws if that
     * thread has none. It handles no messages itself and only runs the delete-finished fallback
     * and the close-cover tips post.
     */
    private Handler mainHandler = new Handler(Objects.requireNonNull(Looper.myLooper())) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
        }
    };

    /**
     * Kept in a field so that unregisterAamsListener can pass the very instance that
     * checkServiceCard registered.
     */
    private AamCallback aamsListener;

    public DeviceDetailPresenter() {
        // Listens to every ability type in the cache; onAbilityChanged filters by mac and key, and
        // release unregisters.
        DeviceAbilityCache.getInstance().registerListener(this, "notify_all_type");
    }

    /**
     * Connection callbacks registered for currentMac under detailTag in attachDevice. The profile
     * callbacks (A2DP and HFP, going by their log text) ask for an SPP link when a profile
     * connects while the app is in the foreground. They mark the page disconnected only when the
     * other profile is down as well.
     */
    private ConnectionEventListener bluetoothStateListener = new ConnectionEventListener() {
        @Override
        public void onSocketState(int state) {
            // Only the socket disconnect is acted on. The UI post checks isUiDestroy again because
            // the page may close between the event and the post.
            if (state == BluetoothProfile.STATE_DISCONNECTED) {
                LogUtils.logInfo(TAG, " = acl disconnected");
                CompressLogger.instance()
                        .log(3, 5978, TAG, " = acl disconnected");
                ThreadUtils.runOnUiThread(() -> {
                    if (isUiDestroy()) {
                        return;
                    }
                    getUi().setConnectState(0);
                });
            }
        }

        @Override
        public void onProfileState(int state) {
            switch (state) {
                case BluetoothProfile.STATE_CONNECTED:
                    // SPP is requested only in the foreground; a background connect is left for
                    // the page to pick up later, for example through queryAllStates.
                    if (ActivityTracker.getInstance()
                            .isForeground()) {
                        bluetoothManager.connectSpp(currentMac);
                    }
                    LogUtils.logInfo(TAG, "onDeviceA2DPChanged => STATE_CONNECTED");
                    CompressLogger.instance()
                            .log(3, 5979, TAG, "onDeviceA2DPChanged => STATE_CONNECTED");
                    // After A2DP connects, the quality mode is queried again, because its support
                    // can depend on the live link.
                    refreshQualityMode(currentMac);
                    break;
                // A state of -1 is handled like STATE_DISCONNECTED.
                case -1:
                case BluetoothProfile.STATE_DISCONNECTED:
                    int hfpState = BluetoothDeviceManager.getInstance()
                            .getHfpConnectionState(currentMac);
                    LogUtils.logInfo(TAG, "onDeviceA2DPChanged => STATE_DISCONNECTED");
                    CompressLogger.instance()
                            .log(3, 5980, TAG, "onDeviceA2DPChanged => STATE_DISCONNECTED");
                    // Only when HFP is also 0 or -1 is the device treated as gone. Example: A2DP
                    // drops while HFP still reports 2, so sppConnected and the UI stay as they
                    // are.
                    if (hfpState == 0 || hfpState == -1) {
                        sppConnected = false;
                        ThreadUtils.runOnUiThread(() -> {
                            if (isUiDestroy()) {
                                return;
                            }
                            getUi().setConnectState(0);
                        });
                    }
                    break;
                default:
            }
        }

        @Override
        public void onStateChanged(int state) {
            Object[] args = new Object[]{ConnectState.toString(state)};
            LogUtils.logInfo(TAG, "SPP STATE: %s", args);
            CompressLogger.instance().log(3, 5983, TAG, "SPP STATE: %s", args);
            // SPP states handled here are 1, 3 and 0, labelled connecting, connected and
            // disconnected in the logs; any other state is only logged.
            switch (state) {
                case 1:
                    LogUtils.logInfo(TAG, "SPP CONNECTING");
                    CompressLogger.instance().log(3, 5984, TAG, "SPP CONNECTING");
                    sppConnected = false;
                    // A fresh link may report a different EQ state, so queryEqMode must query the
                    // device again.
                    eqModePending = true;
                    if (!isUiDestroy()) {
                        // Goes through scheduleBleState so that quick state flips reach the view
                        // as one final state.
                        scheduleBleState(1);
                    }
                    break;
                case 3:
                    LogUtils.logInfo(TAG, "spp connected registerNotifyListener:%s", sppConnected);
                    CompressLogger.instance()
                            .log(3, 5986, TAG, "spp connected registerNotifyListener:%s",
                                    sppConnected);
                    // The OTA silent-flag sync is started on every SPP connected event, before the
                    // duplicate guard below.
                    OtaService otaService = DRouterHelper.create(OtaService.class,
                            "/ota/service/OTAServiceApi");
                    if (otaService != null) {
                        otaService.silentFlagSyncInit(currentMac);
                    } else {
                        LogUtils.logError(TAG, "otaService is null");
                        CompressLogger.instance().log(5, 5987, TAG, "otaService is null");
                    }
                    // The sppConnected guard keeps a repeated connected event from registering the
                    // notify listener a second time.
                    if (!isUiDestroy() && !sppConnected) {
                        sppConnected = true;
                        getModel().registerNotifyListener(getUi().getContext());
                        scheduleBleState(3);
                    }
                    break;
                case 0:
                    LogUtils.logInfo(TAG, "SPP DISCONNECTED");
                    CompressLogger.instance().log(3, 5985, TAG, "SPP DISCONNECTED");
                    sppConnected = false;
                    eqModePending = true;
                    // Drops the model's cached EQ data so nothing stale is shown after a
                    // reconnect.
                    getModel().clearEqCache();
                    if (!isUiDestroy()) {
                        scheduleBleState(0);
                    }
                    break;
                default:
            }
        }

        @Override
        public void onChannelState(int state) {
            switch (state) {
                case BluetoothProfile.STATE_CONNECTED:
                    if (ActivityTracker.getInstance()
                            .isForeground()) {
                        // Same foreground rule as onProfileState: HFP connecting asks for SPP only
                        // while the app is in the foreground.
                        bluetoothManager.connectSpp(currentMac);
                    }
                    LogUtils.logInfo(TAG, "onDeviceHFPChanged => STATE_CONNECTED");
                    CompressLogger.instance()
                            .log(3, 5981, TAG, "onDeviceHFPChanged => STATE_CONNECTED");
                    break;
                case -1:
                case BluetoothProfile.STATE_DISCONNECTED:
                    int a2dpState = BluetoothDeviceManager.getInstance()
                            .getA2dpConnectionState(currentMac);
                    LogUtils.logInfo(TAG, "onDeviceHFPChanged => STATE_DISCONNECTED");
                    CompressLogger.instance()
                            .log(3, 5982, TAG, "onDeviceHFPChanged => STATE_DISCONNECTED");
                    // Mirrors onProfileState: the page goes disconnected only when A2DP is also 0
                    // or -1.
                    if (a2dpState == 0 || a2dpState == -1) {
                        sppConnected = false;
                        ThreadUtils.runOnUiThread(() -> {
                            if (isUiDestroy()) {
                                return;
                            }
                            getUi().setConnectState(0);
                        });
                    }
                    break;
                default:
            }
        }

        @Override
        public void onDisconnectReason(String address, int state) {
            // Ignores disconnect reasons for other devices and does nothing once the page is gone.
            if (isUiDestroy() || !TextUtils.equals(currentMac, address)) {
                return;
            }
            ThreadUtils.runOnUiThread(() -> getUi().updateDeviceState(state));
        }
    };

    /**
     * Debounces connection states. Any pending what-1 message is removed and the new state is sent
     * 100 ms later, so only the last state of a burst reaches setBleStateToUi. Example: connecting
     * (1) followed by connected (3) 50 ms later shows only 3.
     */
    private void scheduleBleState(int state) {
        Message stateMsg = new Message();
        stateMsg.what = 1;
        stateMsg.arg1 = state;
        messageHandler.removeMessages(stateMsg.what);
        messageHandler.sendMessageDelayed(stateMsg, 100);
    }

    /**
     * Runs when ConfigManager finishes loading the config requested in initDevice.
     */
    private ConfigManager.ConfigCallback configListener = new ConfigManager.ConfigCallback() {
        @Override
        public void onConfigLoaded(ConfigBean configBean) {
            // The Gson round trip builds a separate ConfigBean, so the setItems calls made by
            // resetSupportConfig change only this copy and not the object ConfigManager passed in.
            String gsonStr = GsonUtils.objToJson(configBean);
            DeviceDetailPresenter.this.configBean = GsonUtils.jsonToObj(gsonStr, ConfigBean.class);
            // Order matters: cardBlocks and the support flags must be rebuilt before refreshCards
            // makes the view read them.
            resetSupportConfig();
            updateOldProtocolFlag();
            if (!isUiDestroy() && getUi() != null) {
                getUi().refreshCards();
            }
        }
    };

    /**
     * Delivers debounced connection states to the presenter it weakly holds; ref is null once the
     * presenter has been collected.
     */
    private static class UiHandler extends WeakReferenceHandler<DeviceDetailPresenter> {

        private UiHandler(DeviceDetailPresenter object) {
            super(object);
        }

        @Override
        public void onMessage(DeviceDetailPresenter ref, Message msg) {
            if (ref == null) {
                return;
            }
            switch (msg.what) {
                case 1:
                    // arg1 holds the state from scheduleBleState.
                    ref.setBleStateToUi(msg.arg1);
                    break;
                default:
            }
        }
    }

    /**
     * Entry point from both the debounce handler and updateConnectState; the view update always
     * goes through the UI thread.
     */
    private void setBleStateToUi(int state) {
        LogUtils.logInfo(TAG, "setBleStateToUi:%s", state);
        CompressLogger.instance().log(3, 6279, TAG, "setBleStateToUi:%s", state);
        if (!isUiDestroy()) {
            ThreadUtils.runOnUiThread(() -> getUi().setConnectState(state));
        }
    }

    /**
     * Rebuilds cardBlocks from the config. Each block's items are filtered, and blocks left with
     * no items are dropped. Example: blocks "main" (three items) and "audio" (only "setting", with
     * no audio settings configured) leave cardBlocks with just "main". Afterwards the
     * multi-connection and battery flags go to the view and supportVersionCheck is recomputed.
     */
    private void resetSupportConfig() {
        if (configBean == null) {
            LogUtils.logError(TAG, "resetSupportConfig mConfigBean is null");
            CompressLogger.instance()
                    .log(5, 6261, TAG, "resetSupportConfig mConfigBean is null");
            return;
        }
        // With no card blocks in the config, cardBlocks keeps its earlier value (null at first)
        // and supportVersionCheck is not recomputed.
        if (configBean.getCardBlockItems() == null) {
            return;
        }
        // Copied into an ArrayList because the list from Arrays.asList has a fixed size and its
        // iterator's remove would throw.
        List<CardBlockBean> blockBeans = new ArrayList<>(Arrays.asList(configBean.getCardBlockItems()));
        Iterator<CardBlockBean> blockBeanIterator = blockBeans.iterator();
        while (blockBeanIterator.hasNext()) {
            CardBlockBean blockBean = blockBeanIterator.next();
            filterBlockItems(blockBean);
            if (blockBean.getItems() == null || blockBean.getItems().length == 0) {
                blockBeanIterator.remove();
            }
        }
        cardBlocks = new CardBlockBean[blockBeans.size()];
        for (int i = 0; i < blockBeans.size(); i++) {
            cardBlocks[i] = blockBeans.get(i);
        }
        if (!isUiDestroy() && getUi() != null) {
            getUi().setSupportMultipleConnections(configBean.isSupportMultipleConnections());
            getUi().setSupportBattery(configBean.isSupportBattery());
        }
        checkVersionCheckSupport();
    }

    private void updateOldProtocolFlag() {
        if (configBean != null && configBean.getNoiseControl() != null) {
            // Left unchanged when the config has no noise-control section, so the earlier value
            // stays.
            supportOldProtocol = configBean.getNoiseControl().isSupportOldProtocal();
        }
    }

    /**
     * Shows the downloaded version info, then records the component version under a key built the
     * same way as the one checkNeedOtaRequest reads. That stored record is what
     * checkNeedOtaRequest uses later to decide whether to ask the server again.
     */
    private void handleVersionEntity(VersionCheckEntity versionCheckEntity) {
        if (versionCheckEntity == null) {
            return;
        }
        if (!isUiDestroy()) {
            ThreadUtils.runOnUiThread(() -> getUi().showVersionInfo(versionCheckEntity, true));
        }
        if (versionCheckEntity.getComponent() == null) {
            return;
        }
        String key = CryptoUtils.sha256WithSalt(currentMac, DeviceIdUtils.getDeviceKey(currentMac));
        VersionUtils.recordVersionCheck(key, versionCheckEntity.getComponent()
                .getVersion());
    }

    /**
     * The view switches to state 1 (connecting) on the main thread while the A2DP and HFP connect
     * requests go out directly from the calling thread.
     */
    private void startConnecting() {
        MainThreadExecutor.execute(() -> {
            if (isUiDestroy()) {
                return;
            }
            getUi().setConnectState(1);
        });
        bluetoothManager.connectA2dp(currentMac);
        bluetoothManager.connectHfp(currentMac);
    }

    /**
     * True only when the config is loaded, the tag is non-empty and the audio-setting list
     * contains an item with exactly that tag.
     */
    private boolean hasAudioSettingItem(String tag) {
        return configBean != null && !TextUtils.isEmpty(tag) && configBean.getAudioSetting() != null && containsItemTag(
                configBean.getAudioSetting(), tag);
    }

    /**
     * Schedules deleteFinishedTask for 500 ms later in case no bond callback arrives. For a
     * connected device it then waits for the unbond through ConnectionObserver, or through the
     * manager's profile listener when no observer is routed. For a device that is not connected it
     * deletes the database row and finishes at once.
     */
    private void unbindDevice(String mac) {
        mainHandler.postDelayed(createDeleteRunnable(), 500);
        if (BluetoothDeviceManager.getInstance()
                .isDeviceConnected(mac)) {
            ConnectionObserver connectionObserver = DRouterHelper.create(
                    ConnectionObserver.class, "/devicecenter/service/SyncRouterApi");
            if (connectionObserver != null) {
                connectionObserver.registerListener(mac, bondState -> {
                    // Only BOND_NONE, meaning the bond is really gone, cancels the fallback and
                    // finishes the delete; other bond states are ignored.
                    if (bondState == BluetoothDevice.BOND_NONE) {
                        LogUtils.logInfo(TAG, "unBondDevice==%s", bondState);
                        CompressLogger.instance()
                                .log(3, 6291, TAG, "unBondDevice==%s", bondState);
                        mainHandler.removeCallbacks(createDeleteRunnable());
                        notifyDeleteFinished();
                    }
                });
            } else {
                LogUtils.logError(TAG, "syncService is null");
                CompressLogger.instance().log(5, 6284, TAG, "syncService is null");
                BluetoothDeviceManager.getInstance()
                        .registerProfileListener(mac, bondState -> {
                            LogUtils.logInfo(TAG, "removeBond state = %s", bondState);
                            CompressLogger.instance()
                                    .log(3, 6290, TAG, "removeBond state = %s", bondState);
                            notifyDeleteFinished();
                        });
            }
        } else {
            DaoManager.getDeviceMessageDao()
                    .delete(mac);
            // Works because createDeleteRunnable returns the same instance that was posted above.
            mainHandler.removeCallbacks(createDeleteRunnable());
            notifyDeleteFinished();
        }
    }

    /**
     * Updates the device held by CurrentDeviceApi. A missing entry or one for another mac is
     * replaced outright. For the same mac, the five fields the device query supplies are copied
     * onto the existing object so its other fields survive, and the sub-model id is also passed
     * separately.
     */
    private void syncDeviceInfoToRouter(DeviceInfo2 deviceInfo) {
        DeviceInfo2 handsetDeviceInfo = Plugin.get(CurrentDeviceApi.class)
                .getProtocolDevice();
        if (handsetDeviceInfo == null || !TextUtils.equals(handsetDeviceInfo.getDeviceBtMac(),
                deviceInfo.getDeviceBtMac())) {
            Plugin.get(CurrentDeviceApi.class)
                    .setProtocolDevice(deviceInfo);
        } else {
            handsetDeviceInfo.setDeviceOtaPackageName(deviceInfo.getDeviceOtaPackageName());
            handsetDeviceInfo.setDeviceModel(deviceInfo.getDeviceModel());
            handsetDeviceInfo.setDeviceId(deviceInfo.getDeviceId());
            handsetDeviceInfo.setDeviceSubModelId(deviceInfo.getDeviceSubModelId());
            handsetDeviceInfo.setDeviceVersion(deviceInfo.getDeviceVersion());
            Plugin.get(CurrentDeviceApi.class)
                    .setProtocolDevice(handsetDeviceInfo);
            Plugin.get(CurrentDeviceApi.class)
                    .setSubModelId2(deviceInfo.getDeviceSubModelId());
        }
    }

    /**
     * Runs only in the health build and for product "ZAA6". In that case it removes the
     * "heart_rate_setting" item whenever isDoryMarlinSupported returns false; all other products
     * get their cards back unchanged.
     */
    private CardItemBean[] filterDoryMarlinCards(CardItemBean[] cards) {
        if (!ProductConfig2.getInstance()
                .isHealth() || !"ZAA6".equals(productId.toUpperCase(Locale.ENGLISH))) {
            LogUtils.logInfo(TAG, "checkHealSupportDoryMarlin no need check");
            CompressLogger.instance()
                    .log(3, 6265, TAG, "checkHealSupportDoryMarlin no need check");
            return cards;
        }
        if (cards == null) {
            return new CardItemBean[0];
        } else {
            // 列表遍历不能删除元素，需使用迭代器
            List<CardItemBean> list = new ArrayList<>(Arrays.asList(cards));
            Iterator<CardItemBean> it = list.iterator();
            while (it.hasNext()) {
                CardItemBean item = it.next();
                // isDoryMarlinSupported asks the model again for each item and returns false once
                // the page is destroyed, so a late config load drops the heart rate item.
                Object[] args = {item.getTag(), !isDoryMarlinSupported()};
                LogUtils.logInfo(TAG, "TAG = %s, !isSupportDoryMarlin = %s", args);
                CompressLogger.instance()
                        .log(3, 6266, TAG, "TAG = %s, !isSupportDoryMarlin = %s", args);
                if ("heart_rate_setting".equals(item.getTag()) && !isDoryMarlinSupported()) {
                    it.remove();
                }
            }
            return toCardItemArray(list);
        }
    }

    private void saveOtaVersion(String mac, boolean haveNewVersion, long versionID, String deviceFirmVersion) {
        DaoManager.getDeviceInfoDao()
                .updateVersionIdByMac(mac, haveNewVersion, versionID, deviceFirmVersion);
    }

    /**
     * Decides whether to ask the OTA server. It returns true when there is no stored record, when
     * the stored version is empty, or when the last query is 7 or more days old. Otherwise it
     * compares versions, passes the result to the view and returns false. A null deviceInfo or an
     * invalid mac also returns false.
     */
    private boolean checkNeedOtaRequest(DeviceInfo2 deviceInfo) {
        if (deviceInfo != null && BluetoothUtils.checkMac(currentMac)) {
            String spVersionCheckKey = CryptoUtils.sha256WithSalt(currentMac, DeviceIdUtils.getDeviceKey(currentMac));
            final String haveNewVersionValue = SpUtils.getDefault()
                    .getString(spVersionCheckKey, "");
            VersionUtils.VersionCheckRecord versionCheckRecord = GsonUtils.jsonToType(haveNewVersionValue,
                    new TypeToken<VersionUtils.VersionCheckRecord>() {}.getType());
            if (versionCheckRecord == null) {
                LogUtils.logInfo(TAG, "no record, first in");
                CompressLogger.instance().log(3, 6276, TAG, "no record, first in");
                return true;
            } else {
                String version = versionCheckRecord.getVersion();
                long lastQueryTime = versionCheckRecord.getLastQueryTime();
                LogUtils.logInfo(TAG, "checkIfNeedToRequesetOtaServer version = %s; lastQueryTime%s",
                        version, lastQueryTime);
                CompressLogger.instance()
                        .log(3, 6277, TAG,
                                "checkIfNeedToRequesetOtaServer version = %s; lastQueryTime%s", version,
                                lastQueryTime);
                if (TextUtils.isEmpty(version)) {
                    // haveNewVersion isEmpty need request again
                    return true;
                }

                long currentTime = System.currentTimeMillis();
                // oneDay unit MillisecondS * 1000 * 60 * 60 * 24
                if ((currentTime - lastQueryTime) / 1000 / 60 / 60 / 24 >= 7) {
                    return true;
                }

                // Any difference between the stored version and the firmware on the device counts
                // as a new version; see isNewVersion.
                boolean isHaveNewVersion = isNewVersion(deviceInfo.getDeviceSoftVersion(), version);
                LogUtils.logInfo(TAG, "current firm version = %s; sp save version = %s;isHaveNewVersion = %s",
                        deviceInfo.getDeviceSoftVersion(), version, isHaveNewVersion);
                CompressLogger.instance()
                        .log(3, 6278, TAG,
                                "current firm version = %s; sp save version = %s;isHaveNewVersion = %s",
                                deviceInfo.getDeviceSoftVersion(), version, isHaveNewVersion);
                if (!isUiDestroy()) {
                    getUi().setHasNewVersion(isHaveNewVersion);
                }
            }
        }
        return false;
    }

    /**
     * Removes every item whose tag WhiteListManager.isAllowed reports true. It also removes the
     * "setting" item when the config has no audio settings. A null input gives an empty array,
     * never null.
     */
    private CardItemBean[] filterCardItems(CardItemBean[] cards) {
        if (cards == null) {
            return new CardItemBean[0];
        } else {
            // 列表遍历不能删除元素，需使用迭代器
            List<CardItemBean> list = new ArrayList<>(Arrays.asList(cards));
            Iterator<CardItemBean> it = list.iterator();
            while (it.hasNext()) {
                CardItemBean item = it.next();
                boolean isBan = WhiteListManager.getInstance()
                        .isAllowed(item.getTag());
                LogUtils.logInfo(TAG, "tag:%s isBan:%s", item.getTag(), isBan);
                CompressLogger.instance()
                        .log(3, 6267, TAG, "tag:%s isBan:%s", item.getTag(), isBan);
                if (isBan) {
                    it.remove();
                } else if ("setting".equals(item.getTag()) && noAudioSettings()) {
                    it.remove();
                }
            }
            return toCardItemArray(list);
        }
    }

    /**
     * Steps in order: page alive, "Update" not reported by WhiteListManager, an "update" item in
     * audio settings or cards, checkNeedOtaRequest asks for a query, OTA service present. The
     * first step that fails ends the check without a callback.
     */
    private void checkNewVersion(DeviceInfo2 deviceInfo) {
        if (isUiDestroy()) {
            return;
        }

        if (WhiteListManager.getInstance()
                .isAllowed("Update")) {
            return;
        }
        LogUtils.logInfo(TAG, "checkNewVersion");
        CompressLogger.instance().log(3, 6273, TAG, "checkNewVersion");
        if (!hasAudioSettingItem("update") && !containsCardTag("update")) {
            LogUtils.logError(TAG, "OTA Update is null");
            CompressLogger.instance().log(5, 6274, TAG, "OTA Update is null");
            return;
        }

        if (!checkNeedOtaRequest(deviceInfo)) {
            return;
        }

        OtaService otaService = DRouterHelper.create(OtaService.class, "/ota/service/OTAServiceApi");
        if (otaService == null) {
            LogUtils.logError(TAG, "otaService is null");
            CompressLogger.instance().log(5, 6275, TAG, "otaService is null");
            return;
        }
        // The check starts only when the view object is itself a Context; otherwise nothing is
        // requested and nothing is logged.
        if (getUi() instanceof Context) {
            otaService.checkVersion((Context) getUi(), deviceInfo.getDeviceSn(), deviceInfo.getDeviceSoftVersion(),
                    deviceInfo.getDeviceOtaPackageName(), new VersionCheckListenerAdapter() {
                        @Override
                        public void onCheckSuccess(VersionCheckResult.Components components, boolean haveNewVersion,
                                boolean forceUpdate) {
                            super.onCheckSuccess(components, haveNewVersion, forceUpdate);
                            // Success is handled by onVersionChecked, and the downloaded version
                            // file by handleVersionEntity.
                            onVersionChecked(components, haveNewVersion, deviceInfo);
                        }

                        @Override
                        public void onDownloadXmlComplete(VersionCheckEntity versionCheckEntity) {
                            LogUtils.logInfo(TAG, "versionCheckEntity:");
                            CompressLogger.instance()
                                    .log(3, 6124, TAG, "versionCheckEntity:");
                            handleVersionEntity(versionCheckEntity);
                        }
                    });
        }
    }

    private boolean noAudioSettings() {
        // Expects configBean to be loaded.
        return configBean.getAudioSetting() == null || configBean.getAudioSetting().length == 0;
    }

    /**
     * Null-safe linear search by exact tag match; items with a null tag never match.
     */
    private boolean containsItemTag(CardItemBean[] settings, String target) {
        if (settings == null || TextUtils.isEmpty(target)) {
            return false;
        }
        for (CardItemBean audioItem : settings) {
            if (target.equals(audioItem.getTag())) {
                return true;
            }
        }
        return false;
    }

    private boolean isNewVersion(String deviceVersion, String localVersion) {
        if (TextUtils.isEmpty(deviceVersion) || TextUtils.isEmpty(localVersion)) {
            return false;
        }
        return !localVersion.equalsIgnoreCase(deviceVersion);
    }

    /**
     * Maps the device query result onto a new DeviceMessage field by field; reportPsi uses it.
     */
    private DeviceMessage toDeviceInfo(DeviceInfo2 deviceInfo) {
        DeviceMessage deviceMessage = new DeviceMessage();
        deviceMessage.setDeviceName(deviceInfo.getDeviceName());
        deviceMessage.setDeviceMac(deviceInfo.getDeviceBtMac());
        deviceMessage.setSn(deviceInfo.getDeviceSn());
        deviceMessage.setProductId(deviceInfo.getDeviceProductId());
        deviceMessage.setModelId(deviceInfo.getDeviceModelId());
        deviceMessage.setDevId(deviceInfo.getDeviceId());
        deviceMessage.setUpdateTime(deviceInfo.getUpdateTime());
        deviceMessage.setSubModelId(deviceInfo.getDeviceSubModelId());
        deviceMessage.setDeviceSoftVersion(deviceInfo.getDeviceSoftVersion());
        deviceMessage.setSubscript(deviceInfo.getSubscript());
        deviceMessage.setDeviceModel(deviceInfo.getDeviceModel());
        deviceMessage.setBtVersion(deviceInfo.getBtVersion());
        deviceMessage.setDeviceVersion(deviceInfo.getDeviceVersion());
        return deviceMessage;
    }

    private void refreshOnConnectChange(boolean isConnected) {
        // Because && binds tighter than ||, the condition is true exactly when isConnected or
        // isDoryMarlinSupported() is true. The UI-thread block then shows the service card and
        // refreshes both the health care state and the bind state.
        if (isConnected || isDoryMarlinSupported() || isConfigSupportDoryMarlin() && isDoryMarlinSupported()) {
            ThreadUtils.runOnUiThread(() -> {
                if (isUiDestroy()) {
                    LogUtils.logError(TAG, "onConnectStateChange isUiDestroy or getUi is null");
                    CompressLogger.instance()
                            .log(5, 6292, TAG,
                                    "onConnectStateChange isUiDestroy or getUi is null");
                    return;
                }
                getUi().showServiceCard(true);
                LogUtils.logInfo(TAG, "onConnectStateChange IAAMClient resetDoryMarlinCardByBindStates");
                CompressLogger.instance()
                        .log(3, 6293, TAG,
                                "onConnectStateChange IAAMClient resetDoryMarlinCardByBindStates");
                refreshHealthCareState();
                getHealthCareBindState(currentMac, isConfigSupportDoryMarlin());
            });
        }
    }

    /**
     * Builds the callback that checkServiceCard registers with AamClient. refreshOnConnectChange
     * receives the isConnected value captured here (the unlock-auth result from checkServiceCard);
     * the super remind check depends on the callback's own isConnect.
     */
    private void registerAamsListener(boolean isConnected) {
        aamsListener = new AamCallback() {
            @Override
            public void onConnectionChanged(boolean isConnect) {
                LogUtils.logInfo(TAG, "onConnectStateChange isConnected = %s", isConnect);
                CompressLogger.instance()
                        .log(3, 5988, TAG, "onConnectStateChange isConnected = %s",
                                isConnect);
                refreshOnConnectChange(isConnected);
                if (isConnect) {
                    checkSuperRemindSupport();
                }
            }

            @Override
            public void onAsyncResult(byte module, Bundle data) {
                // methods are empty
            }
        };
    }

    /**
     * 删除本地耳机数据
     */
    private void deleteLocalDevice(String currentMac, String devId) {
        // The mac is logged after BluetoothUtils.convertMac. An invalid mac ends the delete here,
        // without any delete-finished notification.
        Object[] args = {BluetoothUtils.convertMac(currentMac)};
        LogUtils.logInfo(TAG, "deleteDevice==%s", args);
        CompressLogger.instance()
                .log(3, 6281, TAG, "deleteDevice==%s", args);
        if (!BluetoothUtils.checkMac(currentMac)) {
            return;
        }
        DeviceMessage deviceMessage = DaoManager.getDeviceMessageDao()
                .query(currentMac);
        // The stored devId is used only when the caller passed none and a row exists. Example:
        // devId "" with a row holding "abc" sends "abc" to the cloud; a non-empty devId is kept as
        // given.
        String realDevId = deviceMessage != null && TextUtils.isEmpty(devId) ? deviceMessage.getDevId() : devId;

        // Clears the SpUtils entry keyed by the hashed mac before the cloud delete starts.
        SpUtils.getDefault()
                .remove(CryptoUtils.hashPassword(currentMac));
        deleteCloudDevice(realDevId, currentMac);
    }

    /**
     * 删除云端耳机数据
     */
    private void deleteCloudDevice(String devId, final String mac) {
        // Without a devId, or once the page is gone (its Context is then unavailable), the cloud
        // step is skipped and the device is only unbound.
        LogUtils.logInfo(TAG, "deleteCloudDevice==");
        CompressLogger.instance().log(3, 6282, TAG, "deleteCloudDevice==");

        if (TextUtils.isEmpty(devId) || isUiDestroy()) {
            LogUtils.logInfo(TAG, "cloud deleteDevice onFail devId is null");
            CompressLogger.instance()
                    .log(3, 6283, TAG, "cloud deleteDevice onFail devId is null");
            unbindDevice(mac);
        } else {
            DeviceDetailManager.getInstance()
                    .getDeviceCallback()
                    .deleteDevice(getUi().getContext(), devId, new com.huawei.audiodevicekit.net.callback.ResultCallback<String>() {
                        @Override
                        public void onSuccess(String res) {
                            LogUtils.logInfo(TAG, "cloud deleteDevice onSuccess res=%s", res);
                            CompressLogger.instance()
                                    .log(3, 6131, TAG, "cloud deleteDevice onSuccess res=%s",
                                            res);
                            // Success and failure both continue with unbindDevice, so a cloud
                            // error never blocks the local unbind.
                            unbindDevice(mac);
                        }

                        @Override
                        public void onFail(String msg) {
                            LogUtils.logInfo(TAG, "cloud deleteDevice onFail msg=%s", msg);
                            CompressLogger.instance()
                                    .log(3, 6132, TAG, "cloud deleteDevice onFail msg=%s", msg);
                            unbindDevice(mac);
                        }
                    });
        }
    }

    /**
     * Reached from the 500 ms fallback, the bond callbacks or the offline path; the view hears
     * about it only while the page is alive.
     */
    private void notifyDeleteFinished() {
        if (!isUiDestroy()) {
            ThreadUtils.runOnUiThread(() -> getUi().onDeviceDeleted());
        }
    }

    /**
     * Runs on the background executor (see fetchDeviceInfo) because it does database writes and a
     * cloud call. Each non-empty field is written to the local row. Every path then ends in
     * onDeviceInfoLoaded, with either the cloud device id or the Bluetooth mac as the device id.
     */
    private void saveDeviceInfo(DeviceInfo2 deviceInfo) {
        DoveFaultVersionUtils.setOrRestoreDoveSwitchState(deviceInfo, currentMac);
        if (!TextUtils.isEmpty(deviceInfo.getDeviceSn())) {
            DaoManager.getDeviceMessageDao()
                    .updateSn(currentMac, deviceInfo.getDeviceSn());
        }
        if (!TextUtils.isEmpty(deviceInfo.getDeviceModel())) {
            DaoManager.getDeviceMessageDao()
                    .updateDeviceModel(currentMac, deviceInfo.getDeviceModel());
        }
        if (!TextUtils.isEmpty(deviceInfo.getDeviceSoftVersion())) {
            DaoManager.getDeviceMessageDao()
                    .updateSoftVersion(currentMac, deviceInfo.getDeviceSoftVersion());
        }
        if (!TextUtils.isEmpty(deviceInfo.getDeviceSubModelId())) {
            LogUtils.logInfo(TAG, "update deviceSubModelId:%s", deviceInfo.getDeviceSubModelId());
            CompressLogger.instance()
                    .log(3, 6269, TAG, "update deviceSubModelId:%s",
                            deviceInfo.getDeviceSubModelId());
            DaoManager.getDeviceMessageDao()
                    .updateModelByMac(currentMac, deviceInfo.getDeviceSubModelId());
        }
        if (isUiDestroy()) {
            // Once the page is gone there is no Context for the cloud call, so the Bluetooth mac
            // stands in as the device id.
            deviceInfo.setDeviceId(deviceInfo.getDeviceBtMac());
            onDeviceInfoLoaded(deviceInfo);
        } else {
            // Overwrites the reported mac and product id with the page's own values, and the model
            // with the cached one when present, before sending to the cloud.
            deviceInfo.setDeviceBtMac(currentMac);
            deviceInfo.setDeviceProductId(productId);
            if (!TextUtils.isEmpty(deviceModel)) {
                deviceInfo.setDeviceModel(deviceModel);
            }
            DeviceDetailManager.getInstance()
                    .getDeviceCallback()
                    .addDevice(getUi().getContext(), deviceInfo, new com.huawei.audiodevicekit.net.callback.ResultCallback<String>() {
                        @Override
                        public void onSuccess(String res) {
                            deviceInfo.setDeviceId(res);
                            onDeviceInfoLoaded(deviceInfo);
                        }

                        @Override
                        public void onFail(String msg) {
                            // A cloud failure still loads the info locally, using the Bluetooth
                            // mac as the device id.
                            deviceInfo.setDeviceId(deviceInfo.getDeviceBtMac());
                            onDeviceInfoLoaded(deviceInfo);
                        }
                    });
        }
    }

    /**
     * Asks the device for its info. Success moves saving to the background executor; failure is
     * only logged, so the page shows no device info in that case.
     */
    private void fetchDeviceInfo() {
        MbbCommandSender.getInstance()
                .queryDeviceInfo(currentMac,
                        new ResultCallback<DeviceInfo2>() {
                            @Override
                            public void onSuccess(DeviceInfo2 deviceInfo) {
                                LogUtils.logInfo(TAG, "getDeviceInfo onSuccess");
                                CompressLogger.instance()
                                        .log(3, 6312, TAG, "getDeviceInfo onSuccess");
                                BackgroundExecutor.getInstance()
                                        .execute(() -> saveDeviceInfo(deviceInfo));
                            }

                            @Override
                            public void onFailed(int errorCode) {
                                LogUtils.logError(TAG, "getDeviceInfo onFailed errorCode = %s",
                                        String.valueOf(errorCode));
                                CompressLogger.instance()
                                        .log(5, 6313, TAG,
                                                "getDeviceInfo onFailed errorCode = %s", String.valueOf(errorCode));
                            }
                        });
    }

    /**
     * Never returns null: a null or empty list gives an empty array.
     */
    @NonNull
    private CardItemBean[] toCardItemArray(List<CardItemBean> list) {
        if (list == null || list.isEmpty()) {
            return new CardItemBean[0];
        }

        CardItemBean[] cardItemBeans = new CardItemBean[list.size()];
        for (int i = 0; i < cardItemBeans.length; i++) {
            cardItemBeans[i] = list.get(i);
        }
        return cardItemBeans;
    }

    /**
     * Wires the two tips-card listeners for the given tag. The first marks the tip as handled for
     * this user and device and hides the card. The second hides it and tells the Dora service to
     * saveSettings (morning greeting) or writeConfig (short audio). Without the Dora service no
     * listener is set.
     */
    private void initTipsCardClickListener(String tipsTag) {
        if (isUiDestroy()) {
            return;
        }

        DoraCheckFijLiteView doraService = DRouterHelper.create(DoraCheckFijLiteView.class, "/dora/service/main");
        if (doraService == null) {
            LogUtils.logError(TAG, "initTipsCardDoraClickListener() doraService is null,tag===%s",
                    String.valueOf(tipsTag));
            CompressLogger.instance()
                    .log(5, 6289, TAG,
                            "initTipsCardDoraClickListener() doraService is null,tag===%s",
                            String.valueOf(tipsTag));
            return;
        }
        getUi().setTipsCardClickListener(view1 -> {
            // Any tag other than the morning greeting tag gets the short audio event codes.
            if (TextUtils.equals(tipsTag, "ALREADY_CLICKED_MORNING_GREETINGS")) {
                BigDataReporter2.dotEvent("oper_key", "01353002");
            } else {
                BigDataReporter2.dotEvent("oper_key", "01354002");
            }
            TipsShowUtils.setTipsState(tipsTag, true, userId, currentMac);
            getUi().showTipsCard(null, View.GONE);
        }, view -> {
            getUi().showTipsCard(null, View.GONE);
            if (TextUtils.equals(tipsTag, "ALREADY_CLICKED_MORNING_GREETINGS")) {
                BigDataReporter2.dotEvent("oper_key", "01353001");
                doraService.saveSettings(currentMac, userId, productId);
            } else {
                BigDataReporter2.dotEvent("oper_key", "01354001");
                doraService.writeConfig(currentMac, userId, productId);
            }
        });
    }

    /**
     * Looks through every block's items for an exact tag match. cardBlocks must already be set;
     * unlike containsCardTag, this method has no null check.
     */
    private boolean containsDetailTag(String key) {
        CardBlockBean[] cardBlockItems = cardBlocks;
        for (CardBlockBean cardBlockItem : cardBlockItems) {
            CardItemBean[] cardItems = cardBlockItem.getItems();
            if (cardItems == null) {
                continue;
            }

            for (CardItemBean cardItem : cardItems) {
                if (TextUtils.equals(key, cardItem.getTag())) {
                    LogUtils.logInfo(TAG, "isDetailContains：%s", key);
                    CompressLogger.instance()
                            .log(3, 6268, TAG, "isDetailContains：%s", key);
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Sets supportVersionCheck from the first block labelled "more". Below API 24 (Android N) the
     * stream API is not used and the flag stays as it was, false at first.
     */
    private void checkVersionCheckSupport() {
        if (cardBlocks == null) {
            return;
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return;
        }
        List<CardBlockBean> list = Arrays.stream(cardBlocks)
                .filter(item -> TextUtils.equals("more", item.getLabelTag()))
                .collect(Collectors.toList());
        if (list.size() < 1) {
            return;
        }
        // resetSupportConfig has already removed blocks with null or empty items, so getItems() is
        // non-null here.
        supportVersionCheck = Arrays.stream(list.get(0)
                .getItems())
                .filter(item -> TextUtils.equals("versioncheck", item.getTag()))
                .count() >= 1;
        LogUtils.logInfo(TAG, "isSupportVersionCheck = %s", supportVersionCheck);
        CompressLogger.instance()
                .log(3, 6262, TAG, "isSupportVersionCheck = %s", supportVersionCheck);
    }

    /**
     * May run on the background thread or on a cloud callback thread. The view update goes through
     * MainThreadExecutor, while the OTA insert, router sync and version check run on the caller's
     * thread.
     */
    private void onDeviceInfoLoaded(DeviceInfo2 deviceInfo) {
        LogUtils.logInfo(TAG, "onGetDeviceInfo");
        CompressLogger.instance().log(3, 6270, TAG, "onGetDeviceInfo");
        MainThreadExecutor.execute(() -> {
            if (isUiDestroy()) {
                return;
            }
            getUi().showDeviceInfo(deviceInfo);
        });
        OtaService otaService = DRouterHelper.create(OtaService.class, "/ota/service/OTAServiceApi");
        if (otaService != null) {
            otaService.insertDeviceInfo(currentMac, deviceInfo);
        } else {
            LogUtils.logError(TAG, "otaService is null");
            CompressLogger.instance().log(5, 6271, TAG, "otaService is null");
        }
        syncDeviceInfoToRouter(deviceInfo);
        // When the config supports the model-side version check, checking is left to
        // startVersionCheck.
        if (!supportVersionCheck) {
            checkNewVersion(deviceInfo);
        }
        // PSI reporting and transport capability queries happen only in the smart-life build.
        if (ProductConfig2.getInstance()
                .isSmartLife()) {
            reportPsi(deviceInfo);
            TransportBigDataUtils.queryCapability(currentMac);
            TransportBigDataUtils.registerHandListener(currentMac);
        }
    }

    /**
     * A new version stores its versionID together with the firmware version that is on the device
     * now. No new version only clears the view's flag and leaves the stored record alone.
     */
    private void onVersionChecked(VersionCheckResult.Components result, boolean haveNewVersion,
            DeviceInfo2 deviceInfo) {
        if (haveNewVersion) {
            long versionID = result.getVersionID();
            saveOtaVersion(currentMac, true, versionID, deviceInfo.getDeviceSoftVersion());
        } else {
            if (isUiDestroy()) {
                return;
            }
            getUi().setHasNewVersion(false);
        }
    }

    /**
     * Works on a copy of the device message whose model is replaced by the OTA package name, so
     * checkReportPSI receives the package name in the model argument.
     */
    private void reportPsi(DeviceInfo2 deviceInfo) {
        DeviceMessage deviceMessage = new DeviceMessage(toDeviceInfo(deviceInfo));
        deviceMessage.setDeviceModel(deviceInfo.getDeviceOtaPackageName());

        OtaService otaService = DRouterHelper.create(OtaService.class, "/ota/service/OTAServiceApi");
        if (otaService != null) {
            otaService.checkReportPSI(deviceMessage.getDeviceModel(), deviceMessage.getSn(),
                    deviceMessage.getDeviceSoftVersion(), deviceMessage.getDeviceMac());
        } else {
            LogUtils.logError(TAG, "otaService is null");
            CompressLogger.instance().log(5, 6272, TAG, "otaService is null");
        }
    }

    /**
     * Runs the whitelist and "setting" filter, then the heart-rate filter, and writes the result
     * back into the block. It changes the block in place and leaves null items untouched.
     */
    private void filterBlockItems(CardBlockBean blockBean) {
        CardItemBean[] cardItemBeans = blockBean.getItems();
        if (cardItemBeans == null) {
            return;
        }
        LogUtils.logInfo(TAG, "cardItemBeans1:%s", cardItemBeans.length);
        CompressLogger.instance()
                .log(3, 6263, TAG, "cardItemBeans1:%s", cardItemBeans.length);
        CardItemBean[] newCardItems = filterCardItems(cardItemBeans);
        LogUtils.logInfo(TAG, "cardItemBeans2:%s", newCardItems.length);
        CompressLogger.instance()
                .log(3, 6264, TAG, "cardItemBeans2:%s", newCardItems.length);
        blockBean.setItems(filterDoryMarlinCards(newCardItems));
    }

    @Override
    public void onRefreshPage() {
        if (!isUiDestroy()) {
            getUi().refreshPage();
        }
    }

    @Override
    public void setSoundEffect(int mode) {
        if (!isUiDestroy()) {
            getModel().applyNoiseMode(mode);
        }
    }

    @Override
    public void queryFittingState() {
        if (!isUiDestroy()) {
            getModel().queryFittingState();
        }
    }

    @Override
    public void queryProductExtra(String productId) {
        // Only product "ZC02" has extra data to query.
        if (TextUtils.equals(productId, "ZC02")) {
            getModel().queryProductExtra();
        }
    }

    @Override
    public boolean isSupportDeviceManager() {
        // Defaults to false until the config loads.
        if (configBean == null) {
            return false;
        }
        return configBean.isSupportDeviceManager();
    }

    @Override
    public void onSmartHdChanged(boolean isOn) {
        if (!isUiDestroy()) {
            ThreadUtils.runOnUiThread(() -> getUi().updateSmartHd(isOn));
        }
    }

    @Override
    public String getGestureGuideTipsRes() {
        // Returns an empty string when there is no config or no gesture guide.
        if (configBean != null && configBean.getGestureGuide() != null) {
            return configBean.getGestureGuide().getGesturesGuideTipsRes();
        }
        return "";
    }

    @Override
    public void queryHearingState() {
        getModel().queryHearingState(currentMac);
    }

    @Override
    public void queryGameLowLatency() {
        // Runs only when the config lists "game_low_latency" under audio settings.
        if (!hasAudioSettingItem("game_low_latency")) {
            return;
        }
        if (gameLowLatencyApi == null) {
            gameLowLatencyApi = DRouterHelper.create(SettingsApi.class,
                    "/gamelowlatency/service/GameLowLatencyApi");
        }
        if (gameLowLatencyApi == null) {
            LogUtils.logError(TAG, "GameLowLatency Service UnSupported");
            CompressLogger.instance().log(5, 6238, TAG, "GameLowLatency Service UnSupported");
            return;
        }
        // The ability is updated only when the device supports the feature: 2 when it is on, 1
        // when off. Example: supported and off stores 1.
        gameLowLatencyApi.getDualBoolean(currentMac, (isSupport, isOn) -> {
            if (isSupport) {
                DeviceAbilityCache.getInstance()
                        .updateAbility(currentMac, "game_low_latency", isOn ? 2 : 1);
            }
        });
    }

    @Override
    public void openHeartRateSwitchFirstInHealth(String mac) {
        LogUtils.logInfo(TAG, "openHeartRateSwitchFirstInHealth");
        CompressLogger.instance().log(3, 6226, TAG, "openHeartRateSwitchFirstInHealth");
        // onProgress reports a failure code and is only logged; onFinish refreshes the heart rate
        // card when the page is alive.
        getModel().openHeartRateSwitch(mac, new ProgressListener() {
            @Override
            public void onProgress(int errorCode) {
                LogUtils.logInfo(TAG, "onOpenHearRateFailed errorCode = %s", errorCode);
                CompressLogger.instance()
                        .log(3, 6330, TAG, "onOpenHearRateFailed errorCode = %s", errorCode);
            }

            @Override
            public void onFinish() {
                LogUtils.logInfo(TAG, "openHeartRateSwitchFirstInHealth onSuccess");
                CompressLogger.instance()
                        .log(3, 6329, TAG, "openHeartRateSwitchFirstInHealth onSuccess");
                if (isUiDestroy()) {
                    return;
                }
                ThreadUtils.runOnUiThread(() -> getUi().refreshHeartRate());
            }
        });
    }

    @Override
    public void onAbilityChanged(String mac, String key, int value) {
        // mac must not be null. Changes for other devices are ignored, and only wear detection and
        // HD record reach the view, with value 1 meaning on.
        if (!mac.equals(currentMac)) {
            return;
        }
        switch (key) {
            case "wear_detection":
                if (!isUiDestroy()) {
                    ThreadUtils.runOnUiThread(() -> getUi().updateWearDetection(mac, value == 1));
                }
                break;
            case "hdrecord":
                if (!isUiDestroy()) {
                    ThreadUtils.runOnUiThread(() -> getUi().updateHdRecord(value == 1));
                }
                break;
            default:
        }
    }

    /**
     * Starts every state query in turn. The find-device query runs only when the helper exists and
     * has no active session for the mac.
     */
    @Override
    public void queryAllStates() {
        getDeviceBattery();
        queryDeviceInfo();
        SessionApi findDevice = findDeviceHelper;
        // A missing helper skips the find-device query entirely.
        if (findDevice != null && !findDevice.checkSession(currentMac)) {
            findDevice(currentMac);
        }
        getWearDetectionCap(productId);
        queryHdRecord();
        queryEqMode();
        queryHearingState();
        queryNoiseControl();
        getIntelligentNegotiation();
        querySoundDetection();
        getSmartDynamicsCapabilities();
    }

    @Override
    public void initCloudResources() {
        LogUtils.logInfo(TAG, "initCloudResources: %s", productId);
        CompressLogger.instance().log(3, 6227, TAG, "initCloudResources: %s", productId);
        Plugin.get(CurrentDeviceApi.class)
                .setProductId2(productId);
        // Both the resource name and the model key come from ProductHelper, derived from the
        // product id.
        String resourceName = ProductHelper.getProductId(productId);
        String resourceKey = ProductHelper.getModelId(productId);
        ProfileSettingsView resourceApi = DRouterHelper.create(ProfileSettingsView.class,
                "/resourcemanagement/service/AppResourceApi");
        // When the resource service knows the model, only the find-icon file for the variant is
        // loaded. Otherwise a non-forced app resource check named from the product is queued.
        if (resourceApi != null && resourceApi.isProfileValid(resourceKey)) {
            resourceApi.loadProfile(resourceKey, deviceVariant, "find_left_icon.png", (path, isSuccess) -> {
                LogUtils.logInfo(TAG, "initCloudResources:isSuccess = %s", isSuccess);
                CompressLogger.instance()
                        .log(3, 6294, TAG, "initCloudResources:isSuccess = %s", isSuccess);
            });
        } else {
            ResourceCheckRequest checkRequest = new ResourceCheckRequest(System.currentTimeMillis(), resourceName,
                    resourceName + "_res", CheckType.APP_RESOURCE_CHECK);
            checkRequest.withForceUpdate(false);
            ResourceObservable.getInstance()
                    .addRequestTask(checkRequest);
        }
    }

    @Override
    public void queryProductCapability(String productId) {
        if (TextUtils.equals(productId, "ZC02") || TextUtils.equals(productId, "ZCA0")) {
            getModel().hideItem(currentMac);
        }
    }

    @Override
    public String getGestureGuideUrl() {
        if (configBean != null && configBean.getGestureGuide() != null) {
            return configBean.getGestureGuide().getGestureGuideUrl();
        }
        return "";
    }

    @Override
    public void queryEqMode() {
        // After the first query this returns at once, until the SPP listener sets the flag again
        // on reconnect or disconnect.
        if (!eqModePending) {
            return;
        }
        // Dereferences configBean, so the config must be loaded. While the page is destroyed the
        // flag stays set, so a later call retries the query.
        if (configBean.getMoreSetting() != null && !TextUtils.isEmpty(configBean.getMoreSetting().getEqMode())) {
            if (!isUiDestroy()) {
                eqModePending = false;
                getModel().getEqCapAndMode(currentMac);
            }
            return;
        }
        // Without an EQ mode in the config the view is set to off with mode 0, and the flag stays
        // true.
        refreshEqMode(false, 0);
    }

    @Override
    public void onFittingStateChanged(boolean isOn) {
        ThreadUtils.runOnUiThread(() -> {
            if (!isUiDestroy()) {
                getUi().updateFittingState(isOn);
            }
        });
    }

    /**
     * Picks the lossless logo level. Level 2 needs the HD image on disk and both config and phone
     * at 2. Level 1 needs the normal image and both at 1 or higher. Anything else hides the logo
     * with -1. Example: config 2, phone 1 and both images present give 1.
     */
    @Override
    public void checkLosslessSupport() {
        if (configBean == null) {
            LogUtils.logWarning(TAG, "isLossLessSupport mConfigBean is null");
            CompressLogger.instance()
                    .log(4, 6244, TAG, "isLossLessSupport mConfigBean is null");
            return;
        }
        int supportShowLosslessLogo = configBean.getSupportShowLosslessLogo();
        int mobileSupport = DeviceUtils.getLosslessLevel();
        LogUtils.logInfo(TAG, "isLossLessSupport, ConfigSupport:%s, mobileSupport:%s", supportShowLosslessLogo,
                mobileSupport);
        CompressLogger.instance()
                .log(3, 6245, TAG, "isLossLessSupport, ConfigSupport:%s, mobileSupport:%s",
                        supportShowLosslessLogo, mobileSupport);
        // Paths are resolved on the calling thread, while the file-existence checks run inside the
        // UI-thread block.
        String losslessHdPath = ResourceLocator.getInstance()
                .resolveResourcePath(productId, deviceVariant, "noise_less_2_3.png");
        String losslessPath = ResourceLocator.getInstance()
                .resolveResourcePath(productId, deviceVariant, "noise_less.png");
        if (!isUiDestroy()) {
            ThreadUtils.runOnUiThread(() -> {
                if (!TextUtils.isEmpty(losslessHdPath) && FileUtils.isFileExists(losslessHdPath)
                        && supportShowLosslessLogo == 2 && mobileSupport == 2) {
                    getUi().showLosslessLogo(2);
                } else if (!TextUtils.isEmpty(losslessPath) && FileUtils.isFileExists(losslessPath)
                        && supportShowLosslessLogo >= 1 && mobileSupport >= 1) {
                    getUi().showLosslessLogo(1);
                } else {
                    getUi().showLosslessLogo(-1);
                }
            });
        }
    }

    @Override
    public void reportSignStatus() {
        // The callback runs whenever UserIdManager reports the user id; the model reports the sign
        // status only while the page is alive.
        UserIdManager.getInstance()
                .registerUserIdListener(TAG, userIdValue -> {
                    LogUtils.logDebug(TAG, "\u5df2\u83b7\u53d6UserId\uff0c\u4e0a\u62a5\u7b7e\u7f72\u72b6\u6001");
                    if (!isUiDestroy()) {
                        getModel().reportSignStatus();
                    }
                });
    }

    /**
     * Uses the variant's entry from the logo map when it is non-empty, and otherwise the default
     * logo. Example: variant "02" mapped to "" falls back to the default. Returns an empty string
     * when there is no logo config.
     */
    @Override
    public String getDeviceLogo() {
        if (configBean != null && configBean.getDeviceLogo() != null) {
            if (!TextUtils.isEmpty(deviceVariant) && configBean.getDeviceLogo().getMap() != null) {
                if (TextUtils.isEmpty((String) configBean.getDeviceLogo().getMap().get(deviceVariant))) {
                    return configBean.getDeviceLogo().getDefaultLog();
                }
                return configBean.getDeviceLogo().getMap().get(deviceVariant);
            }
            return configBean.getDeviceLogo().getDefaultLog();
        }
        LogUtils.logWarning(TAG, "device log config is error");
        CompressLogger.instance().log(4, 6251, TAG, "device log config is error");
        return "";
    }

    @Override
    public void queryCallState() {
        getModel().querySmartCallVolume(currentMac);
    }

    @Override
    public void onMorningGreetingChanged(boolean isOn) {
        if (!isUiDestroy()) {
            ThreadUtils.runOnUiThread(() -> getUi().updateMorningGreeting(isOn));
        }
        // Re-queries the greeting state only when the feature was turned on.
        if (isOn) {
            refreshGreetingState();
        }
    }

    @Override
    public boolean isWearingGuidance() {
        if (configBean == null) {
            return false;
        }
        return configBean.isWearingGuidance();
    }

    @Override
    public void stopConnectRetry() {
        // Clears every callback on uiHandler, including a pending connectRetryTask.
        // connectRetryCount keeps its value, so a later series resumes counting from there.
        uiHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void deleteDevice(String mac, String devId, boolean isPremium, String npsKey) {
        // In the health build, premium devices are removed through DeviceDetailManager alone.
        // Every other case clears the smart-charging notification key, starts the local, cloud and
        // unbind chain, and opens the NPS detail when that service exists.
        if (ProductConfig2.getInstance().isHealth() && isPremium) {
            LogUtils.logInfo(TAG, "deleteDevice is health app and nemo Premium Edition");
            CompressLogger.instance()
                    .log(3, 6255, TAG, "deleteDevice is health app and nemo Premium Edition");
            DeviceDetailManager.getInstance()
                    .deleteHealthDevice(mac, new ClientApi.Completion() {
                        @Override
                        public void onComplete() {
                            LogUtils.logInfo(TAG, "deleteDevice==onFail");
                            CompressLogger.instance().log(3, 6134, TAG, "deleteDevice==onFail");
                            BigDataReporter2.dotEvent("oper_key", "01449013");
                        }
                    });
        } else {
            LogUtils.logInfo(TAG, "deleteDevice is not health app or nemo Premium Edition");
            CompressLogger.instance()
                    .log(3, 6256, TAG, "deleteDevice is not health app or nemo Premium Edition");
            SpUtils.getDefault()
                    .remove(CryptoUtils.hashPassword(mac + "notificationTime02_smart_charging"));
            deleteLocalDevice(mac, devId);
            ActivationApi npsManager = DRouterHelper.create(ActivationApi.class, "/nps/service/NpsServiceApi");
            if (!isUiDestroy() && npsManager != null) {
                npsManager.openDetail(getUi().getContext(), npsKey);
            }
        }
    }

    @Override
    public void findDevice(String mac) {
        // The model answers through its own callback; onLocalFindCap here only logs.
        if (!isUiDestroy()) {
            getModel().queryLocalFindCap(mac);
        }
    }

    @Override
    public void onHealthSwitchChanged(boolean isOn) {
        if (!isUiDestroy()) {
            ThreadUtils.runOnUiThread(() -> getUi().updateHealthSwitch(isOn));
        }
    }

    @Override
    public void setSmartDynamics(boolean isOn) {
        if (!isUiDestroy()) {
            getModel().setSmartDynamics(isOn);
        }
    }

    @Override
    public void onStateChanged(String mac, String key, int value) {}

    @Override
    public void onSwitchChanged(boolean isOn) {
        if (!isUiDestroy()) {
            ThreadUtils.runOnUiThread(() -> getUi().updateSwitch(isOn));
        }
    }

    @Override
    public void onQualityModeResult(boolean isSupport, boolean isOn) {
        if (!isUiDestroy()) {
            getUi().showQualityMode(isSupport, isOn);
        }
    }

    @Override
    public void queryWearState() {
        getModel().queryWearState(currentMac);
    }

    /**
     * Always delivered on the UI thread and only while the page is alive.
     */
    public void refreshEqMode(boolean aiNCOn, int mode) {
        if (!isUiDestroy()) {
            ThreadUtils.runOnUiThread(() -> getUi().updateEqMode(aiNCOn, mode));
        }
    }

    @Override
    public void queryDoraState() {
        getModel().queryGreetingState();
    }

    @Override
    public void setDoraAudio(String audioName, String wakeUpWord) {
        getModel().updateDeviceMessage(audioName, wakeUpWord);
    }

    @Override
    public void setLowLatency(boolean on) {
        getModel().setLowLatency(currentMac, on);
    }

    @Override
    public boolean isShowMorningGreetingCardByHardware() {
        if (configBean == null || configBean.getDoraShortAudio() == null) {
            LogUtils.logDebug(TAG, "mConfigBean == null || mConfigBean.getDoraShortAudio() == null");
            return false;
        }
        return configBean.getDoraShortAudio()
                .isShowMorningGreetingCardByHardware();
    }

    @Override
    public void getSoundWidgetState(String mac) {
        LogUtils.logInfo(TAG, "getSoundWidgetState");
        CompressLogger.instance().log(3, 6221, TAG, "getSoundWidgetState");
        // Without the hearing service nothing is registered and the widget state never arrives.
        if (hearingApi != null) {
            hearingApi.addFirmwareListener(aBoolean -> {
                LogUtils.logInfo(TAG, "getSoundWidgetState:%s", aBoolean);
                CompressLogger.instance()
                        .log(3, 6295, TAG, "getSoundWidgetState:%s", aBoolean);
                if (!isUiDestroy()) {
                    ThreadUtils.runOnUiThread(() -> getUi().showHearingWidget(aBoolean));
                }
                // Firmware is downloaded only when the widget is available and the page is still
                // alive; the switch state comes back on the UI thread.
                if (!isUiDestroy() && aBoolean) {
                    hearingApi.downloadFirmware(mac,
                            aBoolean1 -> ThreadUtils.runOnUiThread(() -> getUi().updateHearingSwitch(aBoolean1)));
                }
            });
        }
    }

    @Override
    public boolean isDetailContainsHearing() {
        return containsDetailTag("hearing");
    }

    @Override
    public void showDoraTipsDialog() {
        // When both flags are set, the morning greeting dialog takes precedence.
        if (greetingClicked) {
            showDoraDialog("ALREADY_CLICKED_MORNING_GREETINGS");
        } else if (shortAudioClicked) {
            showDoraDialog("ALREADY_CLICKED_SHORT_AUDIO");
        }
    }

    /**
     * Builds the tips card text as title, tips, confirm label and decline label. It wires the
     * listeners for the key and shows the card, or hides the card when this user has already
     * clicked this key for the device.
     */
    public void showDoraDialog(String gestureKey) {
        if (isUiDestroy()) {
            return;
        }
        boolean isAlreadyClicked = DoraAbilityUtil.isAlreadyClicked(userId, currentMac, gestureKey);
        if (isAlreadyClicked) {
            getUi().showTipsCard(null, View.GONE);
            return;
        }
        String alertsTitle = getUi().getContext()
                .getResources()
                .getString(R.string.request_allow_text) + StringUtils.quotationMarkString(
                getUi().getContext()
                        .getResources()
                        .getString(R.string.short_audio));
        String alertsTips = getUi().getContext()
                .getResources()
                .getString(R.string.short_audio_tips_alerts_tips);
        // The greeting variant formats the number 5 with pattern "0", producing "5" in the tips
        // text.
        if (TextUtils.equals(gestureKey, "ALREADY_CLICKED_MORNING_GREETINGS")) {
            alertsTitle = getUi().getContext()
                    .getResources()
                    .getString(R.string.request_allow_text)
                    + StringUtils.quotationMarkString(getUi().getContext()
                    .getResources()
                    .getString(R.string.hello_morning));
            alertsTips = getUi().getContext()
                    .getString(R.string.hello_morning_alerts_tips, new DecimalFormat("0")
                            .format(5L));
        }
        String[] permissionList = {
                alertsTitle, alertsTips,
                getUi().getContext()
                        .getResources()
                        .getString(R.string.request_scan_confirm_text),
                getUi().getContext()
                        .getResources()
                        .getString(R.string.mermaid_no_thanks)
        };
        initTipsCardClickListener(gestureKey);
        getUi().showTipsCard(permissionList, View.VISIBLE);
    }

    @Override
    public boolean isDetailContainsMorningGreeting() {
        return containsDetailTag("morning_greeting");
    }

    /**
     * Returns a copy, so the view can change the blocks and arrays without touching cardBlocks.
     * Blocks and item arrays are new, but the CardItemBean objects are shared. Returns null when
     * the config or blocks are missing.
     */
    @Override
    public CardBlockBean[] getCardBlocks() {
        if (configBean == null) {
            LogUtils.logInfo(TAG, "error null mConfigBean");
            CompressLogger.instance()
                    .log(3, 6219, TAG, "error null mConfigBean");
            return null;
        }
        if (cardBlocks == null || cardBlocks.length == 0) {
            LogUtils.logInfo(TAG, "error null detail");
            CompressLogger.instance().log(3, 6220, TAG, "error null detail");
            return null;
        }
        CardBlockBean[] cloneArray = new CardBlockBean[cardBlocks.length];
        for (int blockIndex = 0; blockIndex < cardBlocks.length; blockIndex++) {
            CardBlockBean cardBlockBean = cardBlocks[blockIndex];
            CardItemBean[] cardItem = cardBlockBean.getItems();
            // Blocks without items would leave a null slot, but resetSupportConfig has already
            // removed such blocks.
            if (cardItem == null || cardItem.length == 0) {
                continue;
            }
            CardItemBean[] cloneCardItem = new CardItemBean[cardItem.length];
            System.arraycopy(cardItem, 0, cloneCardItem, 0, cardItem.length);
            cloneArray[blockIndex] = new CardBlockBean(
                    cardBlockBean.getPosition(), cardBlockBean.getLabelTag(), cardBlockBean.getTitle(), cloneCardItem);
        }
        return cloneArray;
    }

    @Override
    public void unregisterListeners() {
        // Does nothing once the page is destroyed, so it must be called before teardown for the
        // listeners to be removed.
        if (isUiDestroy()) {
            return;
        }
        getModel().unregisterListener(detailTag);
        BluetoothDeviceManager.getInstance()
                .unregisterNotifyListener(currentMac, "DeviceDetailPresenterTagHearingSwitchListener");
    }

    @Override
    public List<String> getSupportedTags() {
        // The config is passed through even when it is still null.
        return ConfigManager.getInstance()
                .getSupportedTags(configBean);
    }

    /**
     * Null-safe tag search over cardBlocks. It returns false for an empty tag, before the config
     * loads, or before blocks exist.
     */
    public boolean containsCardTag(String cardTag) {
        if (TextUtils.isEmpty(cardTag)) {
            return false;
        }
        if (configBean == null) {
            return false;
        }
        CardBlockBean[] blocks = cardBlocks;
        if (blocks == null) {
            return false;
        }
        for (CardBlockBean block : blocks) {
            CardItemBean[] itemArr = block.getItems();
            if (itemArr == null) {
                continue;
            }
            for (CardItemBean item : itemArr) {
                if (cardTag.equals(item.getTag())) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void queryDeviceInfo() {
        // The cached model lives in SpUtils under a salted hash of the mac plus "DeviceTypeModel".
        // When a model is cached, the device query starts at once; otherwise the model text is
        // fetched and cached first.
        String key = CryptoUtils.sha256WithSalt(currentMac + "DeviceTypeModel", DeviceIdUtils.getDeviceKey(currentMac));
        deviceModel = SpUtils.getDefault()
                .getString(key);
        if (!TextUtils.isEmpty(deviceModel)) {
            fetchDeviceInfo();
            return;
        }
        MbbCommandSender.getInstance()
                .getTextValue(currentMac,
                        new ResultCallback<TextValue>() {
                            @Override
                            public void onSuccess(TextValue value) {
                                deviceModel = value.getText();
                                SpUtils.getDefault()
                                        .putString(key, deviceModel);
                                fetchDeviceInfo();
                            }

                            @Override
                            public void onFailed(int errorCode) {
                                LogUtils.logError(TAG, "getDeviceTypeModel onFailed errorCode = %s",
                                        String.valueOf(errorCode));
                                CompressLogger.instance()
                                        .log(5, 6305, TAG,
                                                "getDeviceTypeModel onFailed errorCode = %s",
                                                String.valueOf(errorCode));
                                // The device info query still runs after a failure, with
                                // deviceModel left null or empty, so saveDeviceInfo keeps the
                                // model the device reported.
                                fetchDeviceInfo();
                            }
                        });
    }

    @Override
    public void checkSpatialAudioSupport(boolean spatialAudioSwitch, ViewApi spatialAudioView) {
        if (spatialAudioView == null) {
            return;
        }
        // With the switch off, or when the device reports no support, the view is only attached
        // and not made visible.
        if (spatialAudioSwitch) {
            if (spatialAudioApi == null) {
                spatialAudioApi = DRouterHelper.create(MediaApi.class, "/spatialaudioapi/service/SpatialAudioApi");
            }

            if (spatialAudioApi == null) {
                // 无真实空间音频业务的情况下，默认展示真实空间音频入口
                spatialAudioView.setVisible(isDeviceConnected());
                return;
            }

            spatialAudioApi.registerFlagListener(currentMac, isSupport -> {
                if (isSupport) {
                    spatialAudioView.setVisible(isDeviceConnected());
                } else {
                    spatialAudioView.onAttach();
                }
            });
        } else {
            spatialAudioView.onAttach();
        }
    }

    @Override
    public void unregisterUserIdListener() {
        UserIdManager.getInstance()
                .unregisterUserIdListener(TAG);
    }

    @Override
    public boolean isConfigSupportDoryMarlin() {
        // Before the config loads, only product "ZAA6" counts as supporting these cards.
        if (configBean == null) {
            return TextUtils.equals(productId, "ZAA6");
        }
        return configBean.isSupportDoryMarlin();
    }

    @Override
    public boolean isSupportHealthCervical() {
        if (configBean == null) {
            return false;
        }
        return configBean.isSupportHealthCervical();
    }

    @Override
    public boolean isSupportHeadsetHealthAlert() {
        if (configBean == null) {
            return false;
        }
        return configBean.isSupportHeadsetHealthAlert();
    }

    @Override
    public boolean isSupportThirdPartyHealthCervical() {
        if (configBean == null) {
            return false;
        }
        return configBean.isSupportThirdPartyHealthCervical();
    }

    @Override
    public void refreshHealthCareState() {
        if (isUiDestroy()) {
            return;
        }
        // Supported devices query the bind state; otherwise the cards are hidden on the UI thread.
        if (isDoryMarlinSupported()) {
            queryHealthCareBind(currentMac);
        } else {
            ThreadUtils.runOnUiThread(() -> getUi().hideDoryMarlinCard());
        }
    }

    @Override
    public void queryHdRecord() {
        if (isUiDestroy()) {
            return;
        }
        getModel().queryHdRecord(currentMac);
    }

    @Override
    public boolean isSupportOldProtocol() {
        // True only with a loaded noise-control config and the flag copied from it.
        return configBean != null && configBean.getNoiseControl() != null && supportOldProtocol;
    }

    public boolean isDoryMarlinSupported() {
        // Asks the model with the config flag while the page is alive; afterwards it always
        // returns false.
        if (!isUiDestroy()) {
            return getModel().isSupportDoryMarlin(isConfigSupportDoryMarlin());
        } else {
            return false;
        }
    }

    @Override
    public void refreshDoraCard() {
        if (isUiDestroy()) {
            return;
        }
        ThreadUtils.runOnUiThread(() -> getUi().refreshDoraCard());
    }

    @Override
    public boolean isSupportSelfService() {
        if (configBean == null) {
            return false;
        }
        return configBean.isSupportSelfService();
    }

    @Override
    public boolean shouldShowGestureGuide() {
        // Needs gesture guide support in the config and a positive GestureUtils check for this
        // user, device and key.
        if (configBean != null && configBean.getGestureGuide() != null && configBean.getGestureGuide()
                .isSupportGesterGuide()) {
            return GestureUtils.shouldShowGesture(userId, currentMac, "ALREADY_CLICKED_GESTURE");
        }
        return false;
    }

    @Override
    public boolean shouldShowWearingGuidance() {
        if (configBean == null) {
            return false;
        }

        // Needs the config's wearing guidance flag and a positive GestureUtils check under the
        // "Wearing_Guidance" key.
        return configBean.isWearingGuidance() && GestureUtils.shouldShowGesture(
                userId, currentMac, "Wearing_Guidance");
    }

    @Override
    public Boolean isSupportNps() {
        if (configBean == null) {
            return false;
        }
        return configBean.isSupportNps();
    }

    @Override
    public void release() {
        // Undoes what attachDevice and the constructor set up: the ability listener, the
        // page-active flag and the detailTag view binding.
        if (superRemindApi != null) {
            superRemindApi.release();
        }
        DeviceAbilityCache.getInstance()
                .unregisterDeviceAbilityChange(this);
        bluetoothManager.setDetailPageActive(currentMac, false);
        bluetoothManager.unbindViewTag(currentMac, detailTag);
    }

    @Override
    public Battery getBattery() {
        if (configBean == null) {
            return null;
        }
        return configBean.getBattery();
    }

    @Override
    public String getDefaultSubProdId() {
        // "00" is returned both before the config loads and when the config leaves the id empty.
        if (configBean == null) {
            return "00";
        }
        if (TextUtils.isEmpty(configBean.getDefaultSubProdId())) {
            return "00";
        }
        return configBean.getDefaultSubProdId();
    }

    @Override
    public void startVersionCheck() {
        // The firmware check goes to the model only when the config has the "versioncheck" item,
        // and then only once per page lifetime.
        if (supportVersionCheck && !healthCareRequested) {
            healthCareRequested = true;
            getModel().checkFirmwareVersion(currentMac);
        }
    }

    @Override
    public void checkHeadsetHealthAlert() {
        // Runs only when the config lists "headset_health_alert" under audio settings.
        if (!hasAudioSettingItem("headset_health_alert")) {
            return;
        }
        if (healthAlertsApi == null) {
            healthAlertsApi = DRouterHelper.create(ConnectionApi.class,
                    "/healthalerts/service/HealthAlertsApi");
        }
        if (healthAlertsApi == null) {
            LogUtils.logError(TAG, "HealthAlerts Service UnSupported");
            CompressLogger.instance().log(5, 6228, TAG, "HealthAlerts Service UnSupported");
            return;
        }
        healthAlertsApi.connect(currentMac, (isSupport, status) -> {
            // Handles the first supported answer only; it stores ability 1 and then binds the
            // alert service with the page Context.
            if (headsetAlertShown || isUiDestroy() || !isSupport) {
                return;
            }
            DeviceAbilityCache.getInstance()
                    .updateAbility(currentMac, "headset_health_alert", 1);
            headsetAlertShown = true;
            if (getUi() == null) {
                return;
            }
            healthAlertsApi.bindService(getUi().getContext(), productId, currentMac);
        });
    }

    @Override
    public void onWindNoiseSupport(Boolean isSupport) {
        if (!isUiDestroy()) {
            ThreadUtils.runOnUiThread(() -> getUi().showWindNoise(isSupport));
        }
    }

    @Override
    public void onSoundDetectionSupport(Boolean isSupport) {
        if (!isUiDestroy()) {
            ThreadUtils.runOnUiThread(() -> getUi().showSoundDetection(isSupport));
        }
    }

    @Override
    public AudioCard getDoryCard() {
        return doryCardView;
    }

    @Override
    public AudioCard getBindingCard() {
        return bindingCardView;
    }

    @Override
    public AudioEffectView getDoryMarlinService() {
        return getModel().getDoryMarlinService();
    }

    /**
     * Creates three views from the Dory/Marlin service: the panel, the effect view and the item
     * view, for the dory, marlin and binding containers. Each non-null view is added to its
     * container; only AudioCard views are kept, registered and resumed. The model then gets
     * healthCareListener.
     */
    @Override
    public void createDoryMarlinCardView(Context context) {
        if (getDoryMarlinService() == null) {
            LogUtils.logError(TAG, "createDoryMarlinCardView:doryMarlinService is null");
            CompressLogger.instance()
                    .log(5, 6257, TAG,
                            "createDoryMarlinCardView:doryMarlinService is null");
            return;
        }
        if (isUiDestroy()) {
            LogUtils.logError(TAG, "createDoryMarlinCardView isUiDestroy or getUi is null");
            CompressLogger.instance()
                    .log(5, 6258, TAG,
                            "createDoryMarlinCardView isUiDestroy or getUi is null");
            return;
        }

        View doryCardView = getDoryMarlinService().createPanelView(context);
        if (doryCardView != null) {
            getUi().getDoryCardContainer()
                    .addView(doryCardView);
            if (doryCardView instanceof AudioCard) {
                // The local variable hides the field, so the field has to be set through this.
                this.doryCardView = (AudioCard) doryCardView;
                getUi().registerCard("featureDoryCard", this.doryCardView, null);
                this.doryCardView.onCardResume();
            }
        }

        View marlinCardView = getDoryMarlinService().createEffectView(context, currentMac);
        if (marlinCardView != null) {
            getUi().getMarlinCardContainer()
                    .addView(marlinCardView);
            if (marlinCardView instanceof AudioCard) {
                this.marlinCardView = (AudioCard) marlinCardView;
                getUi().registerCard("featureMarlinCard", this.marlinCardView, null);
                this.marlinCardView.onCardResume();
            }
        }

        View bindingCardView = getDoryMarlinService().createItemView(context, productId, currentMac);
        if (bindingCardView != null) {
            getUi().getBindingCardContainer()
                    .addView(bindingCardView);
            if (bindingCardView instanceof AudioCard) {
                this.bindingCardView = (AudioCard) bindingCardView;
                getUi().registerCard("featureBindingCard", this.bindingCardView, null);
                this.bindingCardView.onCardResume();
            }
        }

        getModel().setHealthCareListener(healthCareListener);
    }

    private ToggleListener healthCareListener = new ToggleListener() {
        @Override
        public void onToggle(boolean isBondedHwHealth) {
            LogUtils.logInfo(TAG, "onIsBindHealthCare:isBondedHwHealth = %s", isBondedHwHealth);
            CompressLogger.instance()
                    .log(3, 6315, TAG, "onIsBindHealthCare:isBondedHwHealth = %s",
                            isBondedHwHealth);
            if (ProductConfig2.getInstance()
                    .isHealth()) {
                healthCareBound = false;
                setHealthCareOn(true);
            } else {
                setHealthCareOn(isBondedHwHealth);
                setHealthCareBound(!isBondedHwHealth && isHealthAppBound(currentMac));
            }
            if (getDoryMarlinService() != null) {
                // The heart-rate switch is queried only for a bonded device whose service supports
                // heart rate; its answer leads to the ID confirmation.
                if (isBondedHwHealth) {
                    if (getDoryMarlinService().isSupportHeartRate()) {
                        queryHeartRateSwitch(currentMac);
                    }
                }
                getDoryMarlinService().setHealthBound(isBondedHwHealth);
            }
            BigDataReporter2.dotEvent("01449014", isBondedHwHealth ? "1" : "0");
            ThreadUtils.runOnUiThread(() -> {
                if (isUiDestroy()) {
                    LogUtils.logError(TAG, "onIsBindHealthCare:isUiDestroy is true");
                    CompressLogger.instance()
                            .log(5, 6316, TAG,
                                    "onIsBindHealthCare:isUiDestroy is true");
                    return;
                }
                LogUtils.logDebug(TAG, "onIsBindHealthCare:getUi().refreshDoryMarlinCard()");
                getUi().refreshDoryMarlinCard();
                if (isHealthCareBound()) {
                    getUi().refreshBindingCard();
                }
            });
        }
    };

    public void queryHeartRateSwitch(String mac) {
        MbbCommandSender.getInstance()
                .getHeartRateMeasureSwitch(mac,
                        new ResultCallback<Integer>() {
                            @Override
                            public void onSuccess(Integer value) {
                                LogUtils.logInfo(TAG, "getHeartRateMeasureSwitch success %s",
                                        value);
                                CompressLogger.instance()
                                        .log(3, 6217, TAG,
                                                "getHeartRateMeasureSwitch success %s", value);
                                // Any non-zero value counts as open.
                                boolean isOpen = value != 0;
                                queryIdAuthStatus(mac, isOpen);
                            }

                            @Override
                            public void onFailed(int need) {
                                LogUtils.logInfo(TAG, "getHeartRateMeasureSwitch fail %s", need);
                                CompressLogger.instance()
                                        .log(3, 6218, TAG,
                                                "getHeartRateMeasureSwitch fail %s", need);
                            }
                        });
    }

    /**
     * Queries health sport state only while the page is alive and the AAM SDK is connected. The
     * boolean refreshOnConnectChange passes is the config support flag.
     */
    @Override
    public void getHealthCareBindState(String address, boolean bondState) {
        if (isUiDestroy()) {
            return;
        }
        boolean isConnect = AamSdkManager.getInstance()
                .isConnected();
        LogUtils.logInfo(TAG, "getHealthCareBindState:isConnect = %s", isConnect);
        CompressLogger.instance()
                .log(3, 6225, TAG, "getHealthCareBindState:isConnect = %s",
                        isConnect);

        if (!isConnect) {
            return;
        }

        getModel().getHealthSportState(address, bondState);
    }

    @Override
    public boolean isSupportFittingDetect() {
        if (fittingDetectApi != null) {
            // False when the fitting-detect service was not found.
            return fittingDetectApi.isReady(currentMac, userId);
        }
        return false;
    }

    @Override
    public void setHealthCareBound(boolean health) {
        healthCareBound = health;
    }

    @Override
    public boolean isDeviceClosed() {
        // With the Bluetooth adapter off, every device counts as closed.
        if (!BluetoothManager.getInstance()
                .isAdapterEnabled()) {
            return true;
        }
        Set<String> closeDevices = bluetoothManager.getClosedDevices();
        if (closeDevices == null || closeDevices.size() == 0) {
            return false;
        }

        for (String removedMac : closeDevices) {
            // Only entries that pass the mac format check can match; currentMac must not be null
            // here.
            if (BluetoothUtils.checkMac(removedMac) && currentMac.equals(removedMac)) {
                return true;
            }
        }
        return false;
    }

    public void queryHealthCareBind(String mac) {
        if (isUiDestroy()) {
            LogUtils.logInfo(TAG, "getHealthCareBindState:isUiDestroy is true");
            CompressLogger.instance()
                    .log(3, 6239, TAG, "getHealthCareBindState:isUiDestroy is true");
            return;
        }
        // The model is asked only while the AAM SDK reports a connection; otherwise nothing
        // happens and the cards keep their state.
        boolean isConnect = AamSdkManager.getInstance()
                .isConnected();
        LogUtils.logInfo(TAG, "getHealthCareBindState:isConnect = %s", isConnect);
        CompressLogger.instance()
                .log(3, 6240, TAG, "getHealthCareBindState:isConnect = %s", isConnect);

        if (!isConnect) {
            return;
        }

        getModel().queryHealthCareBind(mac);
    }

    @Override
    public boolean isHealthCareBound() {
        // Also requires config support, so a bound flag left from another product does not count.
        return isConfigSupportDoryMarlin() && healthCareBound;
    }

    public void queryIdAuthStatus(String address, boolean publicOn) {
        if (isUiDestroy()) {
            LogUtils.logInfo(TAG, "getIdAuthStatus:isUiDestroy is true");
            CompressLogger.instance()
                    .log(3, 6241, TAG, "getIdAuthStatus:isUiDestroy is true");
            return;
        }

        // Expects the Dory/Marlin service to exist. queryHeartRateSwitch is reached from
        // healthCareListener only after that was checked.
        getDoryMarlinService().showConfirm(getUi().getContext(), address, publicOn,
                () -> getDoryMarlinService().onIdAuthPassed(address));
    }

    @Override
    public boolean isSupportDualConnect() {
        // Expects configBean to be loaded; a non-empty dual-connect entry in the menu means
        // support.
        return configBean.getMenu() != null && !TextUtils.isEmpty(configBean.getMenu()
                .getDualConnect());
    }

    public boolean isHealthAppBound(String currMac) {
        if (!isUiDestroy()) {
            // False once the page is destroyed, without asking the model.
            return getModel().isHealthAppBound(currMac);
        } else {
            return false;
        }
    }

    @Override
    public void checkCloseCoverRemind() {
        // Runs only for the current user and only when the config supports the close-cover
        // reminder.
        if (!ProductHelper.isCurrentUser(userId)) {
            return;
        }
        if (configBean == null || !configBean.isSupportCloseCoverRemind()) {
            return;
        }
        getModel().queryCloseCoverRemind(currentMac);
    }

    @Override
    public boolean isDeviceConnected() {
        if (TextUtils.isEmpty(currentMac)) {
            return false;
        }
        int hfpState = bluetoothManager.getHfpConnectionState(currentMac);
        int a2dpState = bluetoothManager.getA2dpConnectionState(currentMac);
        // SPP must be 3, connected as in the listener's onStateChanged. HFP or A2DP in any state other than 0
        // or -1 counts, so connecting also passes. Example: HFP 1, A2DP 0, SPP 3 gives true; HFP
        // 2, SPP 1 gives false.
        return (hfpState != 0 && hfpState != -1 || a2dpState != 0 && a2dpState != -1)
                && bluetoothManager.getDeviceStates(currentMac).getSppState() == 3;
    }

    @Override
    public boolean isSupportAutoNoiseControl() {
        // True when the config names an auto noise-control entry.
        return configBean != null && configBean.getMoreSetting() != null && !TextUtils.isEmpty(
                configBean.getMoreSetting()
                        .getAutoNoiseControl());
    }

    @Override
    public void getIntelligentNegotiation() {
        if (configBean == null || configBean.getNoiseControl() == null) {
            return;
        }
        // The model's noise-control callback is registered only when the config supports the AI
        // scene.
        if (configBean.getNoiseControl()
                .isSupportAncAiScene()) {
            LogUtils.logInfo(TAG, "getIntelligentNegotiation");
            CompressLogger.instance().log(3, 6247, TAG, "getIntelligentNegotiation");
            getModel().registerNoiseControlCallback();
        } else {
            LogUtils.logWarning(TAG, "config: unSupport ancAiScene");
            CompressLogger.instance()
                    .log(4, 6248, TAG, "config: unSupport ancAiScene");
        }
    }

    @Override
    public void getSmartDynamicsCapabilities() {
        if (configBean == null || configBean.getNoiseControl() == null) {
            return;
        }
        if (configBean.getNoiseControl()
                .isSupportDynamicAiLevel()) {
            LogUtils.logInfo(TAG, "getSmartDynamicsCapabilities");
            CompressLogger.instance().log(3, 6249, TAG, "getSmartDynamicsCapabilities");
            getModel().querySmartDynamicsCapabilities();
        } else {
            LogUtils.logWarning(TAG, "config: unSupport isSupportDynamicAiLevel");
            CompressLogger.instance()
                    .log(4, 6250, TAG, "config: unSupport isSupportDynamicAiLevel");
        }
    }

    @Override
    public boolean isSupportHeadphoneCleaning() {
        if (configBean == null) {
            return false;
        }
        return configBean.isSupportHeadphoneCleaning();
    }

    @Override
    public boolean isSupportEyeGlassesCleaning() {
        if (configBean == null) {
            return false;
        }
        // Overseas the feature is off whatever the config says.
        if (LocaleUtils.isOverseaFromContext()) {
            LogUtils.logInfo(TAG, "Oversea is not support");
            CompressLogger.instance().log(3, 6229, TAG, "Oversea is not support");
            return false;
        }
        return configBean.isSupportEyeGlassesCleaning();
    }

    @Override
    public boolean isWithoutEarmuff() {
        if (configBean == null) {
            return false;
        }
        return configBean.isWithoutEarmuff();
    }

    @Override
    public void onAncModeResult(AncMode2DInfo result) {
        // With the old protocol, a result without 2D info is dropped so it does not end the
        // old-protocol sync. A null result is always dropped.
        if (supportOldProtocol && result != null && result.getAncMode2DInfo() == null) {
            return;
        }
        if (result == null) {
            return;
        }
        // A valid result ends the old-protocol sync, so setNoiseControlMode switches to the
        // new-protocol call.
        noiseSyncPending = false;
        DeviceAbilityCache.getInstance()
                .setAbilities(currentMac, result.getAncMode2DInfo());
        if (!isUiDestroy()) {
            ThreadUtils.runOnUiThread(() -> getUi().updateAncMode(result.getAncMode2DInfo()));
        }
    }

    @Override
    public void onAncIntelligentResult(AncIntelligentInfo result) {
        if (isUiDestroy()) {
            return;
        }
        ThreadUtils.runOnUiThread(() -> getUi().updateAncIntelligent(result));
    }

    @Override
    public NoiseControl getNoiseControl() {
        if (configBean == null) {
            return null;
        }
        return configBean.getNoiseControl();
    }

    @Override
    public void querySpatialAudioState() {
        if (isUiDestroy()) {
            return;
        }
        getModel().querySpatialAudioState();
    }

    @Override
    public void onHeartRateOpened() {
        if (isUiDestroy()) {
            return;
        }
        ThreadUtils.runOnUiThread(() -> getUi().refreshHeartRate());
    }

    @Override
    public void checkConfigVersion(String configVersion, Context context) {
        getModel().startPinchChat(configVersion, context, this);
    }

    @Override
    public Menu getMenu() {
        if (configBean == null) {
            return null;
        }
        return configBean.getMenu();
    }

    @Override
    public void onDeviceBatteryQuerySuccess(BatteryPercent2 batteryPercent) {
        LogUtils.logInfo(TAG, "onDeviceBatteryQuerySuccess");
        CompressLogger.instance().log(3, 6224, TAG, "onDeviceBatteryQuerySuccess");
        // The battery is cached even after the page is gone; only the view update depends on the
        // page.
        DeviceAbilityCache.getInstance()
                .setName(currentMac, GsonUtils.objToJson(batteryPercent));
        if (isUiDestroy()) {
            return;
        }
        ThreadUtils.runOnUiThread(() -> getUi().showBattery(batteryPercent));
    }

    @Override
    public void getDeviceBattery() {
        LogUtils.logInfo(TAG, "getDeviceBattery");
        CompressLogger.instance().log(3, 6223, TAG, "getDeviceBattery");
        if (isUiDestroy()) {
            return;
        }
        getModel().queryBattery(currentMac);
    }

    @Override
    public void onGetAncFailed(int errCode) {
        LogUtils.logInfo(TAG, "getANCFailed: errorCode = %s", errCode);
        CompressLogger.instance().log(3, 6243, TAG, "getANCFailed: errorCode = %s", errCode);
    }

    @Override
    public void onDeviceBatteryQueryFailed(int errCode) {
        LogUtils.logInfo(TAG, "onDeviceBatteryQueryFailed: errorCode = %s", errCode);
        CompressLogger.instance().log(3, 6242, TAG, "onDeviceBatteryQueryFailed: errorCode = %s",
                errCode);
    }

    @Override
    public void onLowLatencyResult(boolean isSupportLowLatency) {
        if (isUiDestroy()) {
            return;
        }
        ThreadUtils.runOnUiThread(() -> getUi().updateLowLatency(isSupportLowLatency));
    }

    @Override
    public void onNoiseLevelByOldProtocol(int noiseLevel) {
        // Set before the page check, so the old-protocol mode applies to later calls even while
        // the page is closed.
        noiseSyncPending = true;
        if (isUiDestroy()) {
            return;
        }
        ThreadUtils.runOnUiThread(() -> getUi().updateNoiseLevel(noiseLevel, false));
    }

    @Override
    public void checkSuperRemindSupport() {
        if (isUiDestroy()) {
            return;
        }
        // Shows the reminder only when the service exists, the cards contain "super_remind" and
        // the service has the feature for this product.
        if (checkSuperRemind()) {
            LogUtils.logInfo(TAG, "checkSuperRemindSupport");
            CompressLogger.instance().log(3, 6230, TAG, "checkSuperRemindSupport");
            getUi().showSuperRemind(true);
        } else {
            getUi().showSuperRemind(false);
        }
    }

    @Override
    public void onGearCount(int gearCount) {
        if (!isUiDestroy()) {
            ThreadUtils.runOnUiThread(() -> getUi().updateGearCount(gearCount));
        }
    }

    @Override
    public void tryToConnectDevice(boolean isNeedForce) {
        // Skips the retry when both profiles report 0 and force is off. Example: HFP 0 and A2DP -1
        // does not skip, because only 0 on both counts as nothing to reconnect.
        if (bluetoothManager.getHfpConnectionState(currentMac) == 0
                && bluetoothManager.getA2dpConnectionState(currentMac) == 0 && !isNeedForce) {
            return;
        }

        // Starts connectRetryTask right away; connectRetryCount is not reset here.
        uiHandler.postDelayed(connectRetryTask, 0);
    }

    @Override
    public boolean checkSppConnected(boolean noticeUI) {
        int hfpState = bluetoothManager.getHfpConnectionState(currentMac);
        int a2dpState = bluetoothManager.getA2dpConnectionState(currentMac);
        int sppState = bluetoothManager.getDeviceStates(currentMac).getSppState();
        LogUtils.logDebug(TAG, "hfpState:" + hfpState + " a2dpState:" + a2dpState + " sppState:" + sppState);
        // Returns true when neither HFP nor A2DP is STATE_CONNECTED, or when SPP reports 3.
        // Otherwise returns false, and forces a reconnect first when noticeUI is set.
        if ((hfpState != BluetoothProfile.STATE_CONNECTED && a2dpState != BluetoothProfile.STATE_CONNECTED)
                || sppState == 3) {
            return true;
        }
        if (noticeUI) {
            tryToConnectDevice(true);
        }
        return false;
    }

    @Override
    public void onVersionCheckFinished(boolean hasNewVersion) {
        if (isUiDestroy()) {
            LogUtils.logError(TAG, "onVersionCheckFinished isUiDestroy or getUi is null");
            CompressLogger.instance()
                    .log(5, 6260, TAG,
                            "onVersionCheckFinished isUiDestroy or getUi is null");
            return;
        }
        getUi().setHasNewVersion(hasNewVersion);
    }

    @Override
    public void onWearDetectionChanged(String address, boolean state) {
        DeviceAbilityCache.getInstance()
                .updateState(address, "wear_detection", state ? 1 : 2);
        if (!isUiDestroy()) {
            ThreadUtils.runOnUiThread(() -> getUi().updateWearDetection(address, state));
        }
    }

    @Override
    public void onUiDestroy(MainPageExtraView uiView) {
        // super.onUiDestroy runs first so isUiDestroy is already true for any callback after this
        // point.
        super.onUiDestroy(uiView);
        LogUtils.logError(TAG, "onUiDestroy");
        CompressLogger.instance().log(5, 6285, TAG, "onUiDestroy");
        healthCareRequested = false;
        try {
            VersionCheckManager.getInstance().destroy();
        } catch (NoClassDefFoundError e) {
            LogUtils.logError(TAG, "NoClassDefFoundError error");
            CompressLogger.instance()
                    .log(5, 6286, TAG, "NoClassDefFoundError error");
        }
    }

    @Override
    public void queryGestureState() {
        getModel().queryGestureState();
    }

    @Override
    public void onAutoOperationResult(boolean isSuccess, int autoOperation) {
        if (!isUiDestroy()) {
            ThreadUtils.runOnUiThread(() -> getUi().updateAutoOperation(isSuccess, autoOperation));
        }
    }

    @Override
    public void onAudioSet(boolean isSuccess, String audioName) {
        getModel().checkEarphoneState(isSuccess, audioName);
    }

    @Override
    public void setDoraOption(final int option) {
        getModel().setDoraOption(option);
    }

    @Override
    public void onNoiseLevel(int noiseLevel) {
        // A new-protocol level ends the old-protocol sync and is shown with the second argument
        // true.
        noiseSyncPending = false;
        if (!isUiDestroy()) {
            ThreadUtils.runOnUiThread(() -> getUi().updateNoiseLevel(noiseLevel, true));
        }
    }

    @Override
    public void queryFunctionState() {
        if (!isUiDestroy()) {
            getModel().queryFunctionState();
        }
    }

    @Override
    public void checkQualityMode(String mac) {
        // Without a quality mode in the config, the view is told the feature is unsupported and
        // off, and no query is sent.
        if (configBean != null && configBean.getMoreSetting() != null && !TextUtils.isEmpty(configBean.getMoreSetting()
                .getQualityMode())) {
            getModel().queryQualityMode(mac);
        } else {
            onQualityModeResult(false, false);
        }
    }

    /**
     * Receives packets through the notify listener that registerListeners registers. Only command
     * ids 58 and 37 are handled; other packets are ignored.
     */
    @Override
    public void onPacket(ReceiveDataEvent event) {
        if (event == null) {
            return;
        }
        if (event.getCommandId() == 58) {
            LogUtils.logInfo(TAG, "onNotify COMMAND_ID_HEARING_AID_SWITCH_GET");
            CompressLogger.instance()
                    .log(3, 6252, TAG, "onNotify COMMAND_ID_HEARING_AID_SWITCH_GET");
            if (!isUiDestroy()) {
                ThreadUtils.runOnUiThread(() -> {
                    if (hearingApi == null) {
                        return;
                    }
                    // The raw packet data goes to the hearing service, which reports the switch
                    // state for the view.
                    hearingApi.uploadFirmware(event.getData(), aBoolean1 -> getUi().updateHearingSwitch(aBoolean1));
                });
            }
        } else if (event.getCommandId() == 37) {
            LogUtils.logInfo(TAG, "onNotify COMMAND_ID_GET_WEARING_STATUS");
            CompressLogger.instance()
                    .log(3, 6253, TAG, "onNotify COMMAND_ID_GET_WEARING_STATUS");
            // isWearRight is true only when the parsed state equals 1; the model gets it with the
            // mac and the config support flag.
            boolean isWearRight = CommandParser.parseEarStatusGamma(event.getData())
                    .getState() == 1;
            LogUtils.logInfo(TAG, "onNotify COMMAND_ID_GET_WEARING_STATUS:isWearRight = %s", isWearRight);
            CompressLogger.instance()
                    .log(3, 6254, TAG,
                            "onNotify COMMAND_ID_GET_WEARING_STATUS:isWearRight = %s", isWearRight);
            getModel().onWearStatusChanged(isWearRight, currentMac, isConfigSupportDoryMarlin());
        }
    }

    @Override
    public void onCapabilityResult(boolean isSupport) {
        if (!isUiDestroy()) {
            ThreadUtils.runOnUiThread(() -> getUi().updateCapability(isSupport));
        }
    }

    @Override
    public void onSilentFlagResult(boolean silentFlagIsFail) {
        if (silentFlagIsFail) {
            refreshHealthCareState();
        }
    }

    /**
     * Sets up in this order: store the mac, register the device, add the connection callback under
     * detailTag, mark the page active, then register the model and packet listeners. release and
     * unregisterListeners undo these steps.
     */
    @Override
    public void attachDevice(String mac) {
        currentMac = mac;
        setCurrentDeviceMac(mac);
        bluetoothManager.registerDevice(mac);
        bluetoothManager.addDeviceCallback(mac, detailTag, bluetoothStateListener);
        bluetoothManager.setDetailPageActive(mac, true);
        registerListeners(mac);
    }

    public void registerListeners(String address) {
        // Registers nothing once the page is destroyed.
        if (isUiDestroy()) {
            return;
        }
        getModel().registerListener(address, detailTag);
        BluetoothDeviceManager.getInstance()
                .registerNotifyListener(address, "DeviceDetailPresenterTagHearingSwitchListener", this);
    }

    @Override
    public void onCloseCoverTipsSelected(int selection) {
        // A counter in SpUtils, keyed by user id, holds back the close-cover tips. Selection 0
        // stores 0. Any other selection lowers a positive counter by one, and only a counter
        // already at 0 shows the tips. Example: counter 2 with two non-zero selections becomes 1
        // and then 0, and the third selection shows the tips.
        if (selection == 0) {
            SpUtils.getDefault()
                    .putInt(userId + "ALREADY_CLICKED_CLOSE_COVER_TIPS", selection);
        } else {
            int selectValue = SpUtils.getDefault()
                    .getInt(userId + "ALREADY_CLICKED_CLOSE_COVER_TIPS", 0);
            if (selectValue > 0) {
                SpUtils.getDefault()
                        .putInt(userId + "ALREADY_CLICKED_CLOSE_COVER_TIPS", selectValue - 1);
            } else {
                mainHandler.post(() -> {
                    if (isUiDestroy()) {
                        return;
                    }
                    getUi().showCloseCoverTips();
                });
            }
        }
    }

    @Override
    public void checkServiceCard(Context context, String deviceMac) {
        // Stays false unless the cards contain "service_card" and the routed config view reports a
        // config for the device.
        boolean isSupportUnlockAuth = false;

        LogUtils.logInfo(TAG, "isSupportFaForm or superRemindSupport");
        CompressLogger.instance().log(3, 6231, TAG, "isSupportFaForm or superRemindSupport");
        if (containsCardTag("service_card")) {
            ConfigView configView = DRouterHelper.create(ConfigView.class, "/faform/service/FaFormHelper");
            if (configView != null) {
                isSupportUnlockAuth = configView.hasConfig(context, deviceMac);
            } else {
                LogUtils.logInfo(TAG, "DRouter find FaFormService error");
                CompressLogger.instance()
                        .log(3, 6232, TAG, "DRouter find FaFormService error");
            }
            if (!isUiDestroy()) {
                getUi().showServiceCard(isSupportUnlockAuth);
            }
        }
        // The AAM listener is registered whether or not the service card exists, carrying the
        // unlock-auth result.
        registerAamsListener(isSupportUnlockAuth);
        AamClient.getInstance()
                .registerListener(aamsListener);
    }

    @Override
    public void unregisterAamsListener() {
        AamClient.getInstance()
                .unregisterListener(aamsListener);
    }

    @Override
    public void onEqModeChanged(boolean isOn, int aiNCType) {
        // Ability 1 means on and 2 off; the AI noise-control type is cached separately before the
        // view update.
        DeviceAbilityCache.getInstance()
                .updateAbility(currentMac, "eqmode", isOn ? 1 : 2);
        DeviceAbilityCache.getInstance()
                .setType(currentMac, aiNCType);
        refreshEqMode(isOn, aiNCType);
    }

    @Override
    public String getEqName(int position) {
        // With custom EQ support, the model's custom name is returned for every position.
        if (isEqCustomSupported()) {
            return getCustomEqName();
        }
        if (isUiDestroy()) {
            return "";
        }
        // -1 from the model means there is no name resource, which gives an empty string.
        if (getEqNameRes(position) == -1) {
            return "";
        }
        return getUi().getContext()
                .getString(getEqNameRes(position));
    }

    public String getCustomEqName() {
        return getModel().getCustomEqName();
    }

    public int getEqNameRes(int type) {
        // Leaves the mode-to-resource mapping to the model.
        return getModel().getNameResIdByMode(type);
    }

    public boolean isEqCustomSupported() {
        if (configBean != null && configBean.getSoundQuality() != null) {
            return configBean.getSoundQuality()
                    .isSupportEqCustom();
        }
        return false;
    }

    @Override
    public SettingView createModel() {
        // The repository gets this presenter as its callback target, so model results come back
        // through the MainPageView methods here.
        return new AudioDetailRepository(this);
    }

    /**
     * True only when four checks pass in order: not overseas, the accessory manager app installed,
     * the vendor device check, and the minimum system SDK level. The first check that fails
     * returns false and logs why.
     */
    public boolean checkHuaweiPhoneSupport() {
        Context context = AppContextHolder.getContext();
        if (LocaleUtils.isOversea(context)) {
            LogUtils.logInfo(TAG, "Oversea");
            CompressLogger.instance().log(3, 6233, TAG, "Oversea");
            return false;
        }

        String packageName = "com.huawei.audioaccessorymanager";
        if (!AppUtils.isAppInstalled(context, packageName)) {
            LogUtils.logInfo(TAG, "unInstalled %s", packageName);
            CompressLogger.instance()
                    .log(3, 6234, TAG, "unInstalled %s", packageName);
            return false;
        }
        if (!SystemUtils.isHuaweiDevice()) {
            LogUtils.logInfo(TAG, "is no HuaweiPhone");
            CompressLogger.instance()
                    .log(3, 6235, TAG, "is no HuaweiPhone");
            return false;
        }
        if (!SystemUtils.isEmuiSdkAtLeast25()) {
            LogUtils.logInfo(TAG, "less than EMUI11");
            CompressLogger.instance()
                    .log(3, 6236, TAG, "less than EMUI11");
            return false;
        }
        return true;
    }

    @Override
    public void checkTheme() {
        boolean isSupportTheme = checkHuaweiPhoneSupport();
        LogUtils.logInfo(TAG, "checkTheme:%s", isSupportTheme);
        CompressLogger.instance()
                .log(3, 6237, TAG, "checkTheme:%s", isSupportTheme);
        if (!isUiDestroy()) {
            getUi().setThemeSupport(isSupportTheme);
        }
    }

    @Override
    public int getAncShowType() {
        // The simple control (2) wins over the full control (1); no noise-control support or no
        // config gives -1.
        if (configBean != null && configBean.getNoiseControl() != null) {
            if (configBean.getNoiseControl()
                    .isSupportSimpleNoiseControl()) {
                return 2;
            }
            if (configBean.getNoiseControl()
                    .isSupportNoiseControl()) {
                return 1;
            }
            LogUtils.logInfo(TAG, "checkANCShowType");
            CompressLogger.instance().log(3, 6222, TAG, "checkANCShowType");
        }
        return -1;
    }

    @Override
    public boolean isProfileConnected() {
        // True when either profile reports STATE_CONNECTED (2); a profile that is still connecting
        // does not count.
        return bluetoothManager.getHfpConnectionState(currentMac) == BluetoothProfile.STATE_CONNECTED
                || bluetoothManager.getA2dpConnectionState(currentMac) == BluetoothProfile.STATE_CONNECTED;
    }

    @Override
    public boolean isLegacyConnection() {
        // Data connection state 3 (connected) is treated as legacy.
        return bluetoothManager.getDeviceStatus(currentMac) == 3;
    }

    @Override
    public int getSpatialAudioWidgetType() {
        // Defaults to widget type 1 without a spatial audio config.
        if (configBean != null && configBean.getSpatialAudio() != null) {
            return configBean.getSpatialAudio()
                    .getWidgetType();
        }
        return 1;
    }

    @Override
    public boolean isSupportSpatialAudio() {
        if (configBean != null && configBean.getSpatialAudio() != null) {
            return configBean.getSpatialAudio()
                    .isSupportSpatialAudio();
        }
        return false;
    }

    @Override
    public void refreshQualityMode(String address) {
        getModel().queryQualityMode(address);
    }

    @Override
    public boolean isDeviceBonded(String currMac) {
        // Answers with the manager's connection check for the given mac.
        return bluetoothManager.isDeviceConnected(currMac);
    }

    @Override
    public void onSoundInitType(int soundInitType) {
        if (isUiDestroy()) {
            return;
        }
        ThreadUtils.runOnUiThread(() -> getUi().updateSoundInitType(soundInitType));
    }

    @Override
    public void getWearDetectionCap(String productId) {
        if (!isUiDestroy()) {
            LogUtils.logInfo(TAG, "getWearDetectionCap:");
            CompressLogger.instance().log(3, 6246, TAG, "getWearDetectionCap:");
            // Uses the productId argument, not the field.
            getModel().queryWearDetectionCap(currentMac, productId);
        }
    }

    @Override
    public void onConnectResult(boolean isConnected) {
        if (!isUiDestroy()) {
            ThreadUtils.runOnUiThread(() -> getUi().updateConnectResult(isConnected));
        }
        // A successful connect also refreshes the noise state.
        if (isConnected) {
            refreshNoiseState();
        }
    }

    @Override
    public void refreshHealthCervical() {
        if (!isUiDestroy()) {
            getUi().setHealthCervicalSupport(isSupportHealthCervical());
        }
    }

    @Override
    public void queryNoiseControl() {
        // Needs both the noise-control and the more-setting sections. Without any form of noise
        // control it does nothing. An auto noise-control entry only adds the callback. Product
        // "004O" also only adds the callback. Every other product calls setNote, and with the old
        // protocol adds the callback and starts the sync first.
        if (configBean == null || configBean.getNoiseControl() == null || configBean.getMoreSetting() == null) {
            return;
        }

        if (!configBean.getNoiseControl()
                .isSupportNoiseControl() && !configBean.getNoiseControl()
                .isSupportSimpleNoiseControl() && TextUtils.isEmpty(configBean.getMoreSetting()
                .getAutoNoiseControl())) {
            return;
        }
        if (!TextUtils.isEmpty(configBean.getMoreSetting()
                .getAutoNoiseControl())) {
            getModel().addNoiseCallback();
            return;
        }

        if (isUiDestroy()) {
            return;
        }

        if ("004O".equals(productId)) {
            getModel().addNoiseCallback();
        } else {
            if (supportOldProtocol) {
                getModel().addNoiseCallback();
                noiseSyncPending = true;
            }

            getModel().setNote(currentMac);
            if (configBean.getNoiseControl()
                    .isSupportWindNoise()) {
                getModel().queryWindNoise();
            }
        }
    }

    @Override
    public void setNoiseControlMode(int value) {
        if (!isUiDestroy()) {
            // While the old-protocol sync is pending, the mode goes out over the old protocol;
            // afterwards it goes through setNoiseMode with the product id.
            if (noiseSyncPending) {
                getModel().setNoiseModeByOldProtocol(currentMac, value);
            } else {
                getModel().setNoiseMode(productId, currentMac, value);
            }
        }
    }

    @Override
    public boolean shouldHideSmartHd() {
        // Hidden only when the config asks for it and the phone fails the vendor device check.
        return configBean != null && configBean.getSoundQuality() != null && configBean.getSoundQuality()
                .isNeedHideHeadSetsSmartHDOnOtherPhone() && !SystemUtils.isHuaweiDevice();
    }

    @Override
    public boolean isSupportFm() {
        // Needs FM support in the config and the cached "fm" ability equal to 1 for this device.
        return configBean != null && configBean.getAudioFm() != null && configBean.getAudioFm()
                .isSupportFm() && DeviceAbilityCache.getInstance()
                .fetchAbility(currentMac, "fm") == 1;
    }

    @Override
    public void onAutoNoiseControlChanged(boolean noiseLevelSwitch) {
        // Ignored when the config has no auto noise-control entry.
        if (!isSupportAutoNoiseControl()) {
            return;
        }
        if (!isUiDestroy()) {
            ThreadUtils.runOnUiThread(() -> getUi().updateAutoNoiseControl(noiseLevelSwitch));
        }
    }

    @Override
    public void onWearDetectionResult(boolean isSupport) {
        // This and the following callbacks up to onHdCapabilityChange only log; the page does not
        // react to them.
        LogUtils.logInfo(TAG, "onWearDetectionResult: %s", isSupport);
    }

    @Override
    public void onDeviceStatus(int state) {
        LogUtils.logInfo(TAG, "onDeviceStatus: %s", state);
    }

    @Override
    public void onAncStateChange(int ancMode) {
        LogUtils.logInfo(TAG, "onAncStateChange: %s", ancMode);
    }

    @Override
    public void onSmartVolumeStateChange(boolean state) {
        LogUtils.logInfo(TAG, "onSmartVolumeStateChange: %s", state);
    }

    @Override
    public void onBluetoothStateChange(boolean isEnabled) {
        LogUtils.logInfo(TAG, "onBluetoothStateChange: %s", isEnabled);
    }

    @Override
    public void onNoiseModeResult(int result, int mode) {
        LogUtils.logInfo(TAG, "onNoiseModeResult: result = %s, mode = %s", result, mode);
    }

    @Override
    public void onSpeakerChange(int state) {
        LogUtils.logInfo(TAG, "onSpeakerChange: %s", state);
    }

    @Override
    public void onLocalFindCap(boolean isSupport) {
        LogUtils.logInfo(TAG, "onLocalFindCap: %s", isSupport);
    }

    @Override
    public void onStatusUpdate() {
        LogUtils.logInfo(TAG, "onStatusUpdate");
    }

    @Override
    public void onHdCapabilityChange(boolean isSupport) {
        LogUtils.logInfo(TAG, "onHdCapabilityChange: %s", isSupport);
    }

    @Override
    public void onHdRecordResult(boolean isSuccess) {
        if (!isUiDestroy()) {
            ThreadUtils.runOnUiThread(() -> getUi().updateHdRecord(isSuccess));
        }
    }

    @Override
    public int getFindHeadset() {
        if (configBean == null) {
            return 0;
        }
        return configBean.getFindHeadset();
    }

    /**
     * NC状态改变通知
     *
     * @param ncEnable NC状态 1：开
     */
    @Override
    public void onNoiseControlChanged(int ncEnable) {
        if (isUiDestroy()) {
            return;
        }
        ThreadUtils.runOnUiThread(() -> {
            getUi().updateNoiseControlSwitch(ncEnable == 1);
            // Only during an old-protocol sync is the switch state also pushed into the view's
            // noise control.
            if (supportOldProtocol && noiseSyncPending) {
                getUi().syncNoiseControl(ncEnable);
            }
        });
    }

    @Override
    public void queryFindDeviceState(String mac) {
        // The result reaches the view on the UI thread, and only while the page is alive.
        getModel().queryFindDevice(mac,
                findDevice -> {
                    if (isUiDestroy()) {
                        return;
                    }
                    ThreadUtils.runOnUiThread(() -> getUi().updateFindDeviceState(findDevice));
                });
    }

    @Override
    public boolean isSupportFlyMode() {
        return configBean != null && configBean.getNoiseControl() != null && configBean.getNoiseControl()
                .isSupportFlyMode();
    }

    @Override
    public void querySoundDetection() {
        if (isUiDestroy()) {
            return;
        }

        if (configBean == null || configBean.getNoiseControl() == null) {
            return;
        }

        if (configBean.getNoiseControl()
                .isSupportSoundDetection()) {
            getModel().querySoundDetection(currentMac);
        }
    }

    public void refreshNoiseState() {
        if (isUiDestroy()) {
            return;
        }
        // Called after a successful connect so the noise state shown matches the device.
        getModel().queryNoiseState();
    }

    public void refreshGreetingState() {
        if (isUiDestroy()) {
            return;
        }
        getModel().queryGreetingState();
    }

    public void setHealthCareOn(boolean on) {
        healthCareOn = on;
    }

    @Override
    public boolean isHealthCareOn() {
        return healthCareOn;
    }

    @Override
    public void showNps(Context context, DeviceInfo2 deviceInfo) {
        if (deviceInfo != null) {
            // Writes the page's mac into the caller's device info before starting NPS; the view
            // hears only about a successful activation.
            deviceInfo.setDeviceBtMac(currentMac);
        }
        ActivationApi npsManager = DRouterHelper.create(
                ActivationApi.class, "/nps/service/NpsServiceApi");
        if (npsManager != null) {
            npsManager.startActivation(context, deviceInfo, success -> {
                if (success && !isUiDestroy()) {
                    getUi().onNpsFinished();
                }
            });
        }
    }

    public boolean checkSuperRemind() {
        if (superRemindApi == null) {
            return false;
        }

        // Needs the routed service, a "super_remind" card and the feature for this product.
        if (containsCardTag("super_remind") && superRemindApi.hasFeature(productId)) {
            return true;
        }

        return false;
    }

    @Override
    public int getDoryMarlinCardState() {
        // Views are present when both the dory and marlin cards exist, or the binding card exists.
        // With views: 0 when unsupported, 1 in the health build, otherwise 1 or 2 from
        // healthCareOn. Example: non-health build with healthCareOn false gives 2.
        if (doryCardView != null && marlinCardView != null || bindingCardView != null) {
            if (!isDoryMarlinSupported()) {
                return 0;
            }
            if (ProductConfig2.getInstance()
                    .isHealth()) {
                return 1;
            } else {
                return isHealthCareOn() ? 1 : 2;
            }
        } else {
            LogUtils.logInfo(TAG, "heartCard/temperatureCard is null and bindingCard is null");
            CompressLogger.instance().log(3, 6259, TAG,
                    "heartCard/temperatureCard is null and bindingCard is null");
            return 0;
        }
    }

    @Override
    public boolean isSupportOutBoxAudioDora() {
        if (configBean == null || configBean.getDoraShortAudio() == null) {
            LogUtils.logDebug(TAG, "mConfigBean == null || mConfigBean.getDoraShortAudio() == null");
            return false;
        }

        return configBean.getDoraShortAudio()
                .isSupportOutBoxAudioDora();
    }

    @Override
    public void initDevice(String mac, String deviceName, String productId, String deviceVariant, String userId) {
        // Mac, variant and user id are stored even when no product id is given; the routed
        // services are looked up on every call.
        this.currentMac = mac;
        this.deviceVariant = deviceVariant;
        this.userId = userId;

        superRemindApi = DRouterHelper.create(IconApi.class,
                "/notificationbroadcastsettings/service/SuperRemindApi");
        findDeviceHelper = DRouterHelper.create(SessionApi.class, "/findmydevice/service/FindDeviceHelper");
        hearingApi = DRouterHelper.create(FirmwareApi.class, "/hearing/service/HearingApi");
        fittingDetectApi = DRouterHelper.create(LifecycleApi.class, "/fittingdetect/service/FittingDetectApi");

        // The config is reloaded only for a non-empty product id that differs from the stored one,
        // or when no config is loaded yet. The id is stored before loadConfig so the config
        // callback filters with it.
        if (!TextUtils.isEmpty(productId) && (!productId.equals(this.productId) || configBean == null)) {
            this.productId = productId;
            if (TextUtils.isEmpty(productId)) {
                return;
            }
            ConfigManager.getInstance().loadConfig(this.productId, configListener);
        }
    }

    public boolean shouldShowDoraTips(String gestureKey) {
        if (configBean == null || configBean.getDoraShortAudio() == null) {
            LogUtils.logDebug(TAG, "mConfigBean == null || mConfigBean.getDoraShortAudio() == null");
            return false;
        }

        // Every key other than "morning_greeting" is treated as short audio.
        if (TextUtils.equals(gestureKey, "morning_greeting")) {
            return configBean.getDoraShortAudio()
                    .isSupportMorningGreetingRemind() && DoraAbilityUtil.checkShowTimes(
                    userId, currentMac, "ALREADY_CLICKED_MORNING_GREETINGS",
                    MORNING_GREETING_SHOW_TIMES);
        } else {
            return configBean.getDoraShortAudio()
                    .isSupportShortAudioRemind() && DoraAbilityUtil.checkShowTimes(
                    userId, currentMac, "ALREADY_CLICKED_SHORT_AUDIO", SHORT_AUDIO_SHOW_TIMES);
        }
    }

    @Override
    public void checkDoraTips() {
        if (isUiDestroy()) {
            LogUtils.logError(TAG, "checkDoraTips:isUiDestroy is true");
            CompressLogger.instance()
                    .log(5, 6287, TAG, "checkDoraTips:isUiDestroy is true");
            return;
        }
        // 0 is View.VISIBLE, so nothing changes while the tips card is already showing.
        if (getUi().getTipsVisibility() == 0) {
            return;
        }
        // Each reminder needs its pending flag, the cached ability equal to 1 and
        // shouldShowDoraTips. Showing the greeting clears both flags, so the short audio tip
        // cannot follow in the same call or later.
        if (greetingRemindPending && DeviceAbilityCache.getInstance()
                .fetchAbility(currentMac, "morning_greeting") == 1
                && shouldShowDoraTips("morning_greeting")) {
            greetingRemindPending = false;
            shortAudioRemindPending = false;
            onShowDoraTips2("morning_greeting");
        }
        if (shortAudioRemindPending && DeviceAbilityCache.getInstance()
                .fetchAbility(currentMac, "short_audio") == 1
                && shouldShowDoraTips("short_audio")) {
            shortAudioRemindPending = false;
            onShowDoraTips2("short_audio");
        }
    }

    public void onShowDoraTips2(String gestureTag) {
        LogUtils.logInfo(TAG, "onShowDoraTips() %s", gestureTag);
        CompressLogger.instance()
                .log(3, 6288, TAG, "onShowDoraTips() %s", gestureTag);
        // The health build records nothing, so showDoraTipsDialog later finds neither flag set.
        if (ProductConfig2.getInstance()
                .isHealth()) {
            return;
        }
        if (TextUtils.equals(gestureTag, "morning_greeting")) {
            greetingClicked = true;
            BigDataReporter2.dotEvent("oper_key", "01153001");
        } else {
            shortAudioClicked = true;
            BigDataReporter2.dotEvent("oper_key", "01154001");
        }
        // Flags are set even when disconnected; the tips themselves appear only on a connected
        // device.
        if (!isUiDestroy()) {
            if (isDeviceConnected()) {
                getUi().showDoraTips();
            }
        }
    }

    /**
     * Stores the name set in the settings page under the mac, through the model.
     */
    public void setDeviceName(String mac, String deviceName) {
        getModel().updateDeviceMessage(mac, deviceName);
    }

    /**
     * True while the phone plays music.
     */
    public boolean isPlaying() {
        // Reads the phone's music-active state; device state plays no part.
        return AudioManagerUtils.getInstance().isMusicActive();
    }

    @Override
    public void setNoiseSwitch(boolean isOn) {
        getModel().setNoiseControlEnabled(isOn);
    }

    @Override
    public void setAuxSwitch(boolean isOn) {
        getModel().setAncState(isOn);
    }

    @Override
    public void registerDeviceListener() {
        // Same registration as attachDevice does, for the current mac.
        registerListeners(currentMac);
    }

    @Override
    public void registerBatteryListener() {
        // Makes the same addNoiseCallback model call that queryNoiseControl uses.
        getModel().addNoiseCallback();
    }

    @Override
    public void registerNoiseListener() {
        getModel().registerNoiseControlCallback();
    }

    @Override
    public boolean isDeviceInfoReady() {
        // Delegates to CurrentDeviceApi with the application Context.
        return Plugin.get(CurrentDeviceApi.class)
                .isDeviceReady(currentMac, AppContextHolder.getContext());
    }

    /**
     * Shows the current connection state of the device; with isNeedQuery the device info is
     * queried first.
     */
    @Override
    public void updateConnectState(boolean isNeedQuery) {
        if (isNeedQuery) {
            queryDeviceInfo();
        }
        // The manager's device status is passed as the connect state directly, without the 100 ms
        // debounce.
        setBleStateToUi(bluetoothManager.getDeviceStatus(currentMac));
    }

    /**
     * Drops the card views of the previous device; createDoryMarlinCardView builds them again.
     */
    @Override
    public void clearCards() {
        // Only the references are dropped; the views stay in their containers.
        bindingCardView = null;
        marlinCardView = null;
        doryCardView = null;
    }

    public Runnable createDeleteRunnable() {
        // Returns the same instance every time; unbindDevice depends on this for removeCallbacks
        // to cancel the posted fallback.
        return deleteFinishedTask;
    }
}
