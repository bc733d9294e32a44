/*
 * Starts the application's modules in two processes from one lazily created singleton.
 * attachContext must run first, because every later step reads the context it stores. The
 * main-process path sets the product type, queues core modules, late modules and a trusted-time
 * refresh as one background task, and meanwhile starts the database and soft-bus services on the
 * calling thread. A further group of feature modules starts only when the connectivity SDK first
 * reports a connection. Teardown goes through onProcessDestroy, which chooses its cleanup by the
 * current process name.
 */
package com.huawei.audioaccessorymanager.startup;

import android.content.Context;
import android.text.TextUtils;

import app.audio.util.BaseUtils;
import app.audio.util.PackageUtils;
import app.audio.util.SecretUtils;
import app.crypto.KeyConstants;
import app.cache.AppPreferences;
import app.cache.PreferenceUtils;
import app.process.ProcessManager;
import app.process.ProcessUtils;

import app.audiobroadcast.AudioBroadcastManager;

import com.huawei.audioaccessorymanager.cloudsync.DeviceCloudSynchronizer;
import com.huawei.audiocardpage.AudioCardFactory;
import com.huawei.audiocardpage.card.DefaultCardFactory;
import com.huawei.audioaccessorymanager.datarouter.UserAdapterForDataRouter;
import com.huawei.audioaccessorymanager.devicedatacollection.api.DeviceDataCollectionApi;
import com.huawei.audioaccessorymanager.hihealth.manager.HealthDataManager;
import com.huawei.audioaccessorymanager.noisecontrol.flymode.NoiseControlManager;
import com.huawei.audioaccessorymanager.notificationbroadcast.manager.NBManager;
import com.huawei.audioaccessorymanager.notificationbroadcast.manager.NotificationPreferences;
import com.huawei.audioaccessorymanager.nps.NpsTaskTrigger;
import com.huawei.audioaccessorymanager.offlinefind.OfflineFindHeadsetApi;
import com.huawei.audioaccessorymanager.smarthd.SmartHdManager;
import com.huawei.audioaccessorymanager.voiceid.VoiceIdManager;
import com.huawei.audioaccessorymanager.zidane.form.AZServiceManager;
import com.huawei.audiodevicekit.audiobluetooth.manager.BluetoothDeviceManager;
import com.huawei.audiodevicekit.audiobluetooth.layer.bluetooth.IConnectManager;
import com.huawei.audiodevicekit.audiodetail.service.DeviceDetailManager;
import com.huawei.audiodevicekit.auth.IdAuthManager;
import com.huawei.audiodevicekit.bigdata.report2.BigDataReporter2;
import com.huawei.audiodevicekit.bigdata.report2.HiAnalyticsManager;
import com.huawei.audiodevicekit.cloudbase.Environment;
import com.huawei.audiodevicekit.cloudbase.authorization.AuthorizationManager;
import com.huawei.audiodevicekit.cloudbase.authorization.UserAuthorization;
import com.huawei.audiodevicekit.cloudbase.server.ServerType;
import com.huawei.audiodevicekit.datarouter.adapter.SensitiveInfoAdapter;
import com.huawei.audiodevicekit.datarouter.base.DataRouterComponent;
import com.huawei.audiodevicekit.datarouter.base.DataRouterExecutor;
import com.huawei.audiodevicekit.datarouter.base.DataRouterManager;
import com.huawei.audiodevicekit.datarouter.base.manager.user.UserInfoAdapter;
import com.huawei.audiodevicekit.datarouter.definition.app.DataAppInfo;
import com.huawei.audiodevicekit.datarouter.definition.user.DataUserInfo;
import com.huawei.audiodevicekit.datarouter.definition.user.plugin.UserInfoAdapterImpl;
import com.huawei.audiodevicekit.datarouter.namespace.App;
import com.huawei.audiodevicekit.datarouter.namespace.User;
import com.huawei.audiodevicekit.devicemanager.cache.DeviceListManager;
import com.huawei.audiodevicekit.devicemanager.cache.MbbAbilityCache;
import com.huawei.audiodevicekit.devicemanager.cloud.CloudDeviceProvider;
import com.huawei.audiodevicekit.devicemanager.connect.AamSdkManager;
import com.huawei.audiodevicekit.drouter.api.lifecycle2.LifecycleApi;
import com.huawei.audiodevicekit.drouter.service.privacy.PrivacyDialog;
import com.huawei.audiodevicekit.drouter.api.lifecycle.Lifecycle2;
import com.huawei.audiodevicekit.drouter.helper.DRouterHelper;
import com.huawei.audiodevicekit.grs.GrsManager;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.lib.versioncheck.manager.VersionCheckManager;
import com.huawei.audiodevicekit.mvp.util.ActivityTracker;
import com.huawei.audiodevicekit.net.CertificateLoader;
import com.huawei.audiodevicekit.net.NetworkMonitor;
import com.huawei.audiodevicekit.resourcemanagement.api.AppResourceManager;
import com.huawei.audiodevicekit.storage.SpUtils;
import com.huawei.audiodevicekit.storage.VersionUtils;
import com.huawei.audiodevicekit.storage.db.room.manager.DaoManager;
import com.huawei.audiodevicekit.system.screen.ScreenStatusObservable;
import com.huawei.audiodevicekit.utils.AppContextHolder;
import com.huawei.audiodevicekit.utils.HwNtpTrustedTimeUtils;
import com.huawei.audiodevicekit.utils.LocaleUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.NetworkStatusManager;
import com.huawei.audiodevicekit.utils.ProductConfig2;
import com.huawei.audiodevicekit.utils.WebActivityUtil;
import com.huawei.audiodevicekit.utils.crypto.CryptoUtils;
import com.huawei.audiodevicekit.utils.crypto.SecretKeyUtils;
import com.huawei.audiodevicekit.wearsetting.api.WearSettingApi;
import com.huawei.audionearby.mismatch.MismatchResourceManager;
import com.huawei.audionearby.helper.NearbyUtils;
import com.huawei.capsule.manager.LowBatteryWarnManager;
import com.huawei.capsule.connectivity.NearbyCapsuleManager;
import com.huawei.controlcenter.ControlCenterManager;
import com.huawei.dualconnectivity.DualConnectivityBroadCast;
import com.huawei.dualconnectivity.PdlManager;
import com.huawei.healthcervicalvertebrae.HealthCervicalManager;
import com.huawei.healthyprompting.WearTimeManager;
import com.huawei.healthyprompting.generalprompt.GeneralPromptManager;
import com.huawei.hearing.base.constant.HearingSupportManager;
import com.huawei.libresource.CloudResourceManager;
import com.huawei.libresource.util.ImageLoadUtils;
import com.huawei.logreport.operation.LogReportApi;
import com.huawei.pinchchatserver.PinchChatManager;
import com.huawei.productconnect.audio.AudioOperationManager;
import com.huawei.productconnect.bluetooth.events.BondListener;
import com.huawei.productconnect.devicebus.DeviceConnectSoftBus;
import com.huawei.productconnect.devicebus.FeatureSoftBus;
import com.huawei.productfeature.ProductFeatureChecker;
import com.huawei.productfeature.dora.DoraFeatureHelper;
import com.huawei.psireport.api.PsiReportApi;
import com.huawei.remoteview.BluetoothRemoteViewReceiver;
import com.huawei.spatialaudio.SpatialAudioApi;

import app.garnetor.manager.GarneTorDeviceManager;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Application initialization helper.
 *
 * <p>Handles SDK and service initialization for the main process
 * and nearby sub-process.
 */
public class AppInitHelper {
    private static final String TAG = "AudioAccessoryManager-InitHelper";
    private static final String DOTTING_KEY = "";
    private static final int CORE_POOL_SIZE = 0;
    private static final int MAX_POOL_SIZE = 2;
    private static final long KEEP_ALIVE_TIME = 2L;

    /**
     * Volatile is required by the double-checked locking in getInstance, so another thread never
     * sees a reference to a partly constructed instance.
     */
    private static volatile AppInitHelper instance;

    /**
     * With a core size of 0 and an unbounded queue, ThreadPoolExecutor puts every task in the
     * queue and starts one worker only when none is alive. The maximum of 2 threads is therefore
     * never reached, so tasks from this instance run one after another on a single thread, which
     * ends after 2 idle seconds.
     */
    private final ThreadPoolExecutor executor = new ThreadPoolExecutor(
            CORE_POOL_SIZE,
            MAX_POOL_SIZE,
            KEEP_ALIVE_TIME, TimeUnit.SECONDS,
            new LinkedBlockingQueue<>()
    );

    /**
     * Null until attachContext runs; the init paths and destroyMainProcess all pass this field on
     * to the modules they start or stop.
     */
    private Context context;
    /**
     * Set on the executor thread by initLateModules and left null if routing returns nothing, so
     * destroyServices checks it before use.
     */
    private Lifecycle2 audioRetailService;
    private LifecycleApi fittingDetectService;
    /**
     * Lets later connected callbacks skip the one-time module registrations in initIConnectSdk
     * once they have run.
     */
    private final AtomicBoolean iConnectInitialized = new AtomicBoolean(false);

    private AppInitHelper() {
        // Intentionally blank.
    }

    /**
     * Returns the singleton instance of AppInitHelper.
     *
     * @return the AppInitHelper instance
     */
    public static AppInitHelper getInstance() {
        // The first check avoids taking the lock on every call after creation. The second check,
        // inside the lock, stops two threads that both saw null from each building an instance.
        if (instance == null) {
            synchronized (AppInitHelper.class) {
                if (instance == null) {
                    instance = new AppInitHelper();
                }
            }
        }
        return instance;
    }

    /**
     * Attaches the application context and performs early initialization.
     *
     * @param context the application context
     */
    public void attachContext(Context context) {
        this.context = context;
        // Publishes the context globally so modules without a Context parameter can reach it;
        // initUtils later reads it back through BaseUtils.
        AppContextHolder.setContext(context);

        // The preference store must be ready before recordLastOpenVersion reads and writes
        // LAST_OPEN_VERSION on the executor thread.
        PreferenceUtils.init(this.context, "AudioAccessoryManager");
        new AppPreferences(this.context, "RunningFeature");

        BaseUtils.getInstance().init(context);
        // initLateModules sets the same version string again, so both places must change together.
        VersionUtils.setCurrentVersion("14.0.8.377");

        // The environment is switched before Environment.now() is read, so the log line below
        // reports the server type now in effect.
        Environment.switchTo(ServerType.RELEASE);
        Object[] args = {Environment.now()};
        LogUtils.logInfo(TAG, "Cloud environment set to %s ", args);
        // Each info, warning and error message in this class is written twice: once through
        // LogUtils and once to the compressed logger with its own numeric id. Keep the two texts
        // in step when editing either.
        CompressLogger.instance().log(3, 7835, TAG, "Cloud environment set to %s ", args);

        ScreenStatusObservable.getInstance().init(this.context);
    }

    /**
     * Initializes the main process modules.
     */
    public void initMainProcess() {
        Object[] startArgs = new Object[0];
        LogUtils.logInfo(TAG, "AudioAccessoryManager main process initializing", startArgs);
        CompressLogger.instance().log(3, 7836, TAG, "AudioAccessoryManager main process initializing", startArgs);
        // Set before any module starts, on either thread, so every reader of the default
        // preferences (SpUtils.getDefault()) sees this product type.
        ProductConfig2.getInstance().setProductType(ProductConfig2.ProductType.AUDIO_ACCESSORY_MANAGER);
        // Returns as soon as the task is queued. initDataServices then runs on the calling thread
        // at the same time as the core and late modules, so nothing it starts may assume those
        // modules are ready, and the "initialized" log below marks only the end of the synchronous
        // part.
        initMainProcessAsync();
        initDataServices();
        Object[] endArgs = new Object[0];
        LogUtils.logInfo(TAG, "AudioAccessoryManager main process initialized", endArgs);
        CompressLogger.instance().log(3, 7837, TAG, "AudioAccessoryManager main process initialized", endArgs);
    }

    /**
     * Initializes the nearby sub-process modules.
     */
    public void initNearbyProcess() {
        Object[] startArgs = new Object[0];
        LogUtils.logInfo(TAG, "AudioAccessoryManager nearby process initializing", startArgs);
        CompressLogger.instance().log(3, 7840, TAG, "AudioAccessoryManager nearby process initializing", startArgs);
        NearbyUtils.logInitNearby();
        // The nearby process starts routing on the calling thread and a trusted-time refresh on
        // the executor, and nothing else.
        DRouterHelper.init(context, ProductConfig2.ProductType.AUDIO_ACCESSORY_MANAGER.getProdName());
        executor.execute(() -> initUtils());
        Object[] endArgs = new Object[0];
        LogUtils.logInfo(TAG, "AudioAccessoryManager nearby process initialized", endArgs);
        CompressLogger.instance().log(3, 7841, TAG, "AudioAccessoryManager nearby process initialized", endArgs);
    }

    /**
     * Called when the process is about to be destroyed.
     */
    public void onProcessDestroy() {
        // Runs in every process before the name check, since AZServiceManager is terminated
        // whichever branch follows.
        AZServiceManager.getInstance().terminate();
        String processName = ProcessUtils.getCurrentProcessName(context);
        // An empty or unknown process name skips both branches, but the screen observable below is
        // still destroyed.
        if (!TextUtils.isEmpty(processName)) {
            switch (processName) {
                case "com.huawei.audioaccessorymanager":
                    // Only the main process gets the full teardown. The nearby branch just logs,
                    // since that process started only routing and the time refresh.
                    destroyMainProcess();
                    break;
                case "com.huawei.audioaccessorymanager.nearby":
                    Object[] args = new Object[0];
                    LogUtils.logInfo(TAG, "AudioAccessoryManager nearby process destroy!", args);
                    CompressLogger.instance().log(3, 7839, TAG, "AudioAccessoryManager nearby process destroy!", args);
                    break;
                default:
                    break;
            }
        }
        // Runs last on every path and pairs with the init call in attachContext.
        ScreenStatusObservable.getInstance().destroy();
    }

    private void destroyMainProcess() {
        // The routed services go first, with null checks. The module calls that follow also stop
        // modules started by the iConnect listener, and those calls run even if the listener never
        // saw a connection.
        destroyServices();
        CloudResourceManager.getInstance().unregisterResourceInitListener(TAG);
        DataRouterManager.getInstance(context).onDestroy(context);
        NBManager.getInstance().destroy();
        LowBatteryWarnManager.getInstance().release();
        DualConnectivityBroadCast.getInstance().release();
        WearTimeManager.getInstance().release();
        GeneralPromptManager.getInstance().release();
        IdAuthManager.getInstance().destroy();
        ControlCenterManager.getInstance().release();
        BluetoothRemoteViewReceiver.unregister();
        NpsTaskTrigger.getInstance().unregisterNpsListener();
        AudioBroadcastManager.getInstance().destroy();
        PinchChatManager.getInstance().destroy();
        HealthCervicalManager.getInstance().destroy();
        SpatialAudioApi.getInstance().destroy();
        OfflineFindHeadsetApi.getInstance().destroyApi();
        NearbyCapsuleManager.getInstance().release();
        BondListener.getInstance().destroy(context);
        IConnectManager.getInstance().release();
        AudioOperationManager.getInstance().destroy();
        PsiReportApi.getInstance().destroy();
        LogReportApi.getInstance().destroy();
        NoiseControlManager.getInstance().destroy();
        DeviceDataCollectionApi.getInstance().destroy();
        FeatureSoftBus.getInstance().clearAllCallbacks();
        SmartHdManager.getInstance().destroy();
        HealthDataManager.getInstance().destroy();
        VersionCheckManager.getInstance().destroy();
        DeviceConnectSoftBus.getInstance().destroy();
        // The same plugin lookup as the first step of initCoreModules, so the adapter initialized
        // there is destroyed here.
        Plugin.get(DataRouterComponent.class, SensitiveInfoAdapter.class).destroy();
        Object[] args = new Object[0];
        LogUtils.logInfo(TAG, "AudioAccessoryManager main process destroy!", args);
        CompressLogger.instance().log(3, 7838, TAG, "AudioAccessoryManager main process destroy!", args);
    }

    private void initMainProcessAsync() {
        // All three steps share one Runnable so they run in fixed order on one thread: core
        // modules finish before late modules start, and the trusted-time refresh comes last.
        executor.execute(new Runnable() {
            @Override
            public void run() {
                initCoreModules();
                initLateModules();
                initUtils();
            }
        });
    }

    private void initUtils() {
        // Reads the context from BaseUtils, set in attachContext, so this works in both processes.
        HwNtpTrustedTimeUtils.forceRefreshTrustedTime(BaseUtils.getInstance().getContext());
    }

    private void initCoreModules() {
        // The sensitive-info adapter starts first, before any other module in this task.
        Plugin.get(DataRouterComponent.class, SensitiveInfoAdapter.class).init();


        DeviceListManager.getInstance().init();

        AppResourceManager.getInstance().initResources();
        LogUtils.logDebug(TAG, "AppResourceManager");

        AamSdkManager.getInstance().init(context);
        LogUtils.logDebug(TAG, "NpsManager init");

        NpsTaskTrigger.getInstance().registerListeners();

        // initLateModules later passes the same key pair to SecretUtils.initRootKeys in the same
        // order, secondary then primary.
        SecretKeyUtils.initKeys(KeyConstants.getSecondaryKey(), KeyConstants.getPrimaryKey(), context);

        CertificateLoader.initCerts(context);

        // The same synchronizer instance serves as the detail-manager callback and, below, as the
        // cloud device provider.
        DeviceDetailManager.getInstance().setDeviceCallback(DeviceCloudSynchronizer.getInstance());

        AudioCardFactory.registerCardFactory(new DefaultCardFactory());

        CloudDeviceProvider.setProvider(DeviceCloudSynchronizer.getInstance());

        NetworkStatusManager.getInstance().init(context);

        // initServices runs inside the core step, so routing, region and login handling are ready
        // before initLateModules makes its DRouterHelper.create lookups.
        initServices();

        NearbyCapsuleManager.getInstance().register();
        // The release callback is registered only on the main-process path, so ProcessManager can
        // call onProcessDestroy. The nearby path never adds it here.
        ProcessManager.getInstance().addReleaseCallback(() -> onProcessDestroy());
        LogUtils.logDebug(TAG, "ProcessManager");
    }

    private void initLateModules() {
        WebActivityUtil.hookWebViewProvider();
        LogUtils.logDebug(TAG, "WebActivityUtil");

        BluetoothDeviceManager.getInstance().registerBluetoothListener(context, null);
        LogUtils.logDebug(TAG, "AudioBluetoothApi");

        BondListener.getInstance().init(context);
        LogUtils.logDebug(TAG, "BondListener");

        ProductFeatureChecker.checkPackages();
        LogUtils.logDebug(TAG, "PackageChecker");

        AZServiceManager.getInstance().init();
        LogUtils.logDebug(TAG, "AZServiceManager");

        ImageLoadUtils.getInstance().initMemoryCache();
        LogUtils.logDebug(TAG, "ImageLoadUtils");

        AudioOperationManager.getInstance().init();
        LogUtils.logDebug(TAG, "AudioOperationManager");

        HearingSupportManager.getInstance().init();
        LogUtils.logDebug(TAG, "HearingSupportApi");

        WearSettingApi.getInstance().deinitialize(context);
        LogUtils.logDebug(TAG, "WearDetectionManager");

        // Relies on the preference store opened in attachContext.
        recordLastOpenVersion();
        LogUtils.logDebug(TAG, "recodeLastOpenVersion");

        PsiReportApi.getInstance().init();
        LogUtils.logDebug(TAG, "PSIReportApi");

        NetworkMonitor.getInstance().register(context);
        LogUtils.logDebug(TAG, "NetworkStateManager");

        LogReportApi.getInstance().init();
        LogUtils.logDebug(TAG, "LogReportApi");

        SmartHdManager.getInstance().init();
        LogUtils.logDebug(TAG, "AudioDeviceCodecManager");

        DeviceDataCollectionApi.getInstance().init();
        LogUtils.logDebug(TAG, "DeviceDataCollectApi");

        LogUtils.logDebug(TAG, "DropBitRateApi");

        VersionUtils.setCurrentVersion("14.0.8.377");

        // The support flag is set before init, which may read it.
        HiAnalyticsManager.setSupportBigData(Boolean.TRUE);
        HiAnalyticsManager.init(context);

        CryptoUtils.init();

        SecretUtils.initRootKeys(KeyConstants.getSecondaryKey(), KeyConstants.getPrimaryKey(), context);
        LogUtils.logDebug(TAG, "SecretUtils");

        // The two routed services are stored in fields so destroyServices can release them at
        // teardown.
        initAudioRetailService();

        initFittingDetectService();
    }

    private void initGrs() {
        LocaleUtils.setContext(context);
        // LocaleUtils gets its context first. If the MCC country code is empty, for example with
        // no SIM, the region falls back to "CN". It is stored in ProductConfig2 before
        // GrsManager.init receives it.
        String region = LocaleUtils.getMccCountryCode(context);
        if (TextUtils.isEmpty(region)) {
            region = "CN";
        }
        ProductConfig2.getInstance().setRegion(region);
        GrsManager.getInstance().init("audioDeviceKit", context, region);
        GrsManager.getInstance().setEnabled(true);
    }

    private void initAudioRetailService() {
        LogUtils.logDebug(TAG, "initAudioRetailService");
        // create returns null when no route resolves. In that case only a warning is logged and
        // the field stays null.
        audioRetailService = DRouterHelper.create(Lifecycle2.class, "/audioretail/service/AudioRetailHelper");
        if (audioRetailService != null) {
            audioRetailService.init();
        } else {
            Object[] args = new Object[0];
            LogUtils.logWarning(TAG, "AUDIORETAILSERVICE fail", args);
            CompressLogger.instance().log(4, 7843, TAG, "AUDIORETAILSERVICE fail", args);
        }
    }

    private void initFittingDetectService() {
        LogUtils.logDebug(TAG, "initFittingDetectService");
        fittingDetectService = DRouterHelper
                .create(LifecycleApi.class, "/fittingdetect/service/FittingDetectApi");
        if (fittingDetectService != null) {
            fittingDetectService.init();
        } else {
            Object[] args = new Object[0];
            LogUtils.logWarning(TAG, "FittingDetectService fail", args);
            CompressLogger.instance().log(4, 7844, TAG, "FittingDetectService fail", args);
        }
    }

    private void initPrivacyStatement() {
        PrivacyDialog privacyStatementApiService = DRouterHelper.create(
                PrivacyDialog.class, "/privacystatement/service/PrivacyStatementHelper");
        // A missing privacy service is logged at error level rather than as a warning. The debug
        // line after the if/else runs in both cases.
        if (privacyStatementApiService != null) {
            privacyStatementApiService.setCancelable(true);
        } else {
            Object[] args = new Object[0];
            LogUtils.logError(TAG, "privacyStatementApiService is null", args);
            CompressLogger.instance().log(5, 7842, TAG, "privacyStatementApiService is null", args);
        }
        LogUtils.logDebug(TAG, "privacyStatement");
    }

    private void initServices() {
        // In the main process, routing is set up here, ahead of the privacy lookup at the end of
        // this method and the lookups in initLateModules.
        DRouterHelper.init(context, ProductConfig2.ProductType.AUDIO_ACCESSORY_MANAGER.getProdName());
        SpUtils.get("audio_accessory_manager");
        initGrs();
        LogUtils.logDebug(TAG, "InitGrs");
        VersionCheckManager.getInstance().init();
        LogUtils.logDebug(TAG, "VersionCheckManager");
        DataRouterManager.getInstance(context).onCreate(context);
        LogUtils.logDebug(TAG, "DataRouterManager");
        // Only installs the connection listener; the modules it starts begin later, on the first
        // connected callback.
        initIConnectSdk();
        LogUtils.logDebug(TAG, "initIConnect");
        IdAuthManager.getInstance().init();
        LogUtils.logDebug(TAG, "IDAuthManager");
        // Called after DataRouterManager.onCreate earlier in this method. It does nothing when no
        // user or access token is stored.
        initCloudAuthorization();
        LogUtils.logDebug(TAG, "initAudioCloudAuthorization");
        NoiseControlManager.getInstance().init();
        LogUtils.logDebug(TAG, "NoiseControlManager");
        HealthDataManager.getInstance().init();
        LogUtils.logDebug(TAG, "HealthDataManager");
        initLoginListeners();
        OfflineFindHeadsetApi.getInstance().init();
        initPrivacyStatement();
        LogUtils.logDebug(TAG, "initAsynchronous");
    }

    private void initLoginListeners() {
        UserAdapterForDataRouter userAdapterForDataRouter = Plugin
                .get(DataRouterComponent.class, UserAdapterForDataRouter.class);
        // Registers both login and logout listeners on the data-router user adapter; the logout
        // listener also takes the context.
        userAdapterForDataRouter.setLoginListen();
        userAdapterForDataRouter.setLoginOutListen(context);
    }

    private void destroyServices() {
        // Either service is null when its route failed, or when teardown runs before
        // initLateModules reached it.
        if (audioRetailService != null) {
            audioRetailService.destroy();
        }
        if (fittingDetectService != null) {
            fittingDetectService.destroy();
        }
    }

    private void initIConnectSdk() {
        // Example: callbacks false, true, true. The false returns at once, the first true runs the
        // registrations and sets the flag, and the second true returns at the check.
        IConnectManager.getInstance().setStateListener(isConnected -> {
            if (!isConnected || iConnectInitialized.get()) {
                return;
            }
            Object[] args = new Object[0];
            LogUtils.logInfo(TAG, "iConnect SDK init OK", args);
            CompressLogger.instance().log(3, 7847, TAG, "iConnect SDK init OK", args);
            // The flag is set before the registrations begin, not after them.
            iConnectInitialized.set(true);
            BluetoothRemoteViewReceiver.register();
            SpatialAudioApi.getInstance().initialize();
            NBManager.getInstance().registerAll();
            LowBatteryWarnManager.getInstance().init(context);
            DualConnectivityBroadCast.getInstance().init(context);
            WearTimeManager.getInstance().init();
            GeneralPromptManager.getInstance().init();
            ControlCenterManager.getInstance().register();
            AudioBroadcastManager.getInstance().registerListeners();
            PinchChatManager.getInstance().init();
            HealthCervicalManager.getInstance().init(context);
            NotificationPreferences.getInstance().init();
            DoraFeatureHelper.getInstance().init(context);
            VoiceIdManager.getInstance().init(context);
            MismatchResourceManager.getInstance().register();
            PdlManager.getInstance().register();
            GarneTorDeviceManager.getInstance().register();
        });
    }

    private void initDataServices() {
        // Records the operation event once per main-process start, on the calling thread.
        BigDataReporter2.dotEventKeyed(DOTTING_KEY, "oper_key", "01401002");
        // The database starts on the calling thread while the executor thread starts other
        // modules, so neither side should assume the other has finished.
        DaoManager.init(context);
        LogUtils.logDebug(TAG, "DBDataHelper");
        DeviceConnectSoftBus.getInstance().init();
        LogUtils.logDebug(TAG, "DeviceConnectSoftBus");
        FeatureSoftBus.getInstance().init();
        LogUtils.logDebug(TAG, "FeatureSwitchSoftBus");
        LogUtils.logDebug(TAG, "AppActiveHelper init start");
        ActivityTracker.getInstance().register(context);
        LogUtils.logDebug(TAG, "AppActiveHelper init end");
        MbbAbilityCache.getInstance().init();
    }

    private void initCloudAuthorization() {
        DataUserInfo userInfo = User.Data.UserInfo.get();
        // Returns with no login when user info is missing or the decrypted token is empty, leaving
        // the authorization manager unchanged.
        if (userInfo == null || TextUtils.isEmpty(userInfo.getDecryptedAccessToken())) {
            Object[] args = new Object[0];
            LogUtils.logInfo(TAG, "initAudioCloudAuthorization: DataUserInfo is null", args);
            CompressLogger.instance().log(3, 7845, TAG, "initAudioCloudAuthorization: DataUserInfo is null", args);
            return;
        }
        UserAuthorization user = AuthorizationManager.getInstance().getUser();
        // An already registered user is reused. A new one is created and registered only when none
        // exists, so repeated calls never register a second user.
        if (user == null) {
            DataAppInfo appInfo = App.Data.AppInfo.get();
            user = new UserAuthorization(appInfo.getAppid(), appInfo.getAppSecret());
            UserInfoAdapterImpl impl = Plugin.get(UserInfoAdapter.class, UserInfoAdapterImpl.class);
            // When a refresh event fires, the token refresh is handed to the data-router executor
            // instead of running on the callback's thread.
            user.subscribeRefreshTokenEvent(() -> Plugin.get(DataRouterExecutor.class).execute(impl::refreshToken));
            AuthorizationManager.getInstance().register(user);
        }
        // A stored expiry of 0 means none was recorded and becomes 3600 seconds. For example, 7200
        // passes through unchanged, while 0 gives 3600.
        long expirationTime = userInfo.getExpirationTimeSecs() == 0
                ? 3600
                : userInfo.getExpirationTimeSecs();
        // Login runs on every call that gets past the token check, for both new and reused users.
        user.login(userInfo.getUid(), userInfo.getOpenId(), userInfo.getUnionId(),
                userInfo.getDecryptedAccessToken(), expirationTime);
    }

    private void recordLastOpenVersion() {
        int nowOpenVersion = PackageUtils.getVersionCode(context);
        String versionName = PackageUtils.getVersionName(context);
        // On first launch nothing is stored, so the previous version reads as "0".
        String lastOpenVersion = PreferenceUtils.get("LAST_OPEN_VERSION",
                String.valueOf(0));
        Object[] args = {lastOpenVersion, nowOpenVersion, versionName};
        LogUtils.logInfo(TAG, "Memory_concerned lastOpenVersion = %s, nowOpenVersion = %s,"
                + " versionName = %s", args);
        CompressLogger.instance().log(3, 7846, TAG, "Memory_concerned lastOpenVersion = %s, nowOpenVersion = %s,"
                + " versionName = %s", args);
        // Written after logging, so the log shows the previous value. For example, stored "100"
        // and current code 120 log 100 and 120, then store "120".
        PreferenceUtils.put("LAST_OPEN_VERSION", String.valueOf(nowOpenVersion));
    }
}
