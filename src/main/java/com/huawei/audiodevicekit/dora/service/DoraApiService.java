/*
 * Connects the app to a remote scenario service over AIDL and uses it to read and update greeting
 * and short-audio settings for one earbud device, pushing results to registered listeners.
 * startFij stores the context, MAC, device id and protocol flags, then binds the service. Once
 * bound, the class resolves a usable device id, through the cloud or a plugin lookup, with delayed
 * retries, if the given one is invalid. It then runs refreshMorningGreeting, which chains channel,
 * greeting and short-audio queries. Most public methods send an "AudioPlugin" intent with a
 * command extra and read "result"/"content" extras from the reply; Bluetooth gesture and mode
 * calls go through MbbCommandSender instead.
 */
package com.huawei.audiodevicekit.dora.service;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.didi.drouter.annotation.Service;
import com.didi.drouter.api.DRouter;
import com.huawei.audiodevicekit.ailifebridge.PluginAIDLManager;
import com.huawei.audiodevicekit.ailifebridge.callback.PluginResultCallback;
import com.huawei.audiodevicekit.audiobluetooth.callback.ResultCallback;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.DeviceInfo2;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.IntCounter;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.OtaDataInfo;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.VoiceCommandNameMapper;
import com.huawei.audiodevicekit.audiobluetooth.mbbcmd.MbbCommandSender;
import com.huawei.audiodevicekit.bigdata.report2.BigDataReporter2;
import com.huawei.audiodevicekit.devicemanager.cloud.CloudDeviceProvider;
import com.huawei.audiodevicekit.devicemanager.config.ConfigManager;
import com.huawei.audiodevicekit.devicerouter.api.CurrentDeviceApi;
import com.huawei.audiodevicekit.dora.R;
import com.huawei.audiodevicekit.dora.bean.BaseTypeBean;
import com.huawei.audiodevicekit.dora.bean.CloudBean;
import com.huawei.audiodevicekit.dora.bean.DoraBaseBean;
import com.huawei.audiodevicekit.dora.bean.MorningGreetingBean;
import com.huawei.audiodevicekit.dora.bean.MorningGreetingsCloseBean;
import com.huawei.audiodevicekit.dora.config.DoraJsonParseUtils;
import com.huawei.audiodevicekit.dora.config.ScenarioServiceConfig;
import com.huawei.audiodevicekit.dora.shortaudio.ServiceBindRepository;
import com.huawei.audiodevicekit.drouter.dorafij.view.DoraCheckFijLiteView;
import com.huawei.audiodevicekit.drouter.dorafij.callback.DoraCheckFijCallback;
import com.huawei.audiodevicekit.drouter.dorafij.callback.DoraCheckFijListener;
import com.huawei.audiodevicekit.drouter.dorafij.callback.IntCallback;
import com.huawei.audiodevicekit.drouter.dorafij.callback.StringCallback;
import com.huawei.audiodevicekit.drouter.dorafij.model.DoraCheckFijLiteBean;
import com.huawei.audiodevicekit.drouter.dorafij.model.DoraCheckFijSettings;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.kitutils.security.Sha256Utils;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.kitutils.utils.GsonUtils;
import com.huawei.audiodevicekit.kitutils.utils.StringUtils;
import com.huawei.audiodevicekit.storage.SpUtils;
import com.huawei.audiodevicekit.storage.ability.DeviceAbilityCache;
import com.huawei.audiodevicekit.storage.db.room.entity.DeviceMessage;
import com.huawei.audiodevicekit.storage.db.room.manager.DaoManager;
import com.huawei.audiodevicekit.utils.BackgroundExecutor;
import com.huawei.audiodevicekit.utils.DeviceIdUtils;
import com.huawei.audiodevicekit.utils.DoraAbilityUtil;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.MainThreadExecutor;
import com.huawei.audiodevicekit.utils.NetworkUtils;
import com.huawei.audiodevicekit.utils.ProductConfig2;
import com.huawei.audiodevicekit.utils.ToastUtil;
import com.huawei.audiodevicekit.utils.crypto.CryptoUtils;
import com.huawei.audiodevicekit.utils.interaction.ThreadUtils;

import welvimex.ipc.WelvimexService;
import welvimex.ipc.ServiceCallback;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

/**
 * Registered with DRouter under the alias shown and exposed as a DoraCheckFijLiteView. A single
 * instance keeps mutable per-device state (mac, deviceId, productId, scenario ids, flags), so
 * calling startFij for a second device overwrites the first device's state.
 */
@Service(alias = "/dora/service/main", cache = 2, function = DoraCheckFijLiteView.class)
public class DoraApiService implements DoraCheckFijLiteView {

    private static final String TAG = "DoraApi";
    private static final String SPLIT = "    ";
    /**
     * Upper bound for retryFetchDoraAbility: at most three delayed retries before it gives up and
     * shows the not-on-cloud toast.
     */
    private static final int ERROR_DELAY_TIME_MAX = 3;
    /**
     * Failure strings that dealFailMsg matches against the cloud error message; each maps to one
     * of the int codes declared below.
     */
    private static final String HW_ACCOUNT_UNLOGIN = "hw_account_unlogin";
    private static final String NOT_ON_THE_CLOUD = "not_on_the_cloud";
    private static final String OVERSEA_NOT_SUPPORT = "Oversea_not_support";
    /**
     * Package names whose manifest metadata isSupported and checkEnvironment read through
     * readSystemParam.
     */
    private static final String AUXILIARY_BLUETOOTH_ENVIRONMENT = "com.huawei.hiai";
    private static final String HILINK_FRAMEWORK = "com.huawei.hilink.framework";
    private static final String AUDIO_ACCESSORY_MANAGER = "com.huawei.audioaccessorymanager";
    private static final String KEY_MORNING_GREETING_PREFIX = "morning_greeting_key";
    /**
     * Internal codes dealFailMsg uses to pick a UI reaction; -1 in that method means an
     * unrecognised message.
     */
    private static final int HW_ACCOUNT_UNLOGIN_FAILED = 0;
    private static final int NOT_ON_THE_CLOUD_FAILED = 1;
    private static final int OVERSEA_NOT_SUPPORT_FAILED = 2;

    // fenceType 的默认值
    private static final String FENCE_TYPE = "general_data_fence";
    // 是否默认开启早问候
    private boolean defaultEnableMorning = true;
    private Context context;
    /**
     * One-shot receiver for a resolved device id; bindRemoteService installs it and notifyDeviceId
     * calls it on the main thread. Cleared by release.
     */
    private StringCallback listener;
    /**
     * Receives the ability code from showNotice, or 0 when that query fails.
     */
    private IntCallback callback;
    /**
     * Device id used in every remote command; commands refuse to run until
     * DoraJsonParseUtils.isValidDeviceId accepts it.
     */
    private String deviceId;
    private String mac;
    /**
     * Counts delayed retries of fetchDoraAbility; reset to 0 by checkAndFetchDeviceId so each new
     * lookup gets the full three attempts.
     */
    private int retryCount = 0;
    private DoraCheckFijCallback functionListener;
    /**
     * Filled from the reply to a successful updateScenario in showError and later packed into a
     * CloudBean by buildCloseSettingsJson; scenarioId must be non-empty before showPage sends
     * anything.
     */
    private String cardVersion;
    private String vaIdAndVersionsMap;
    private String scenarioId;
    /**
     * Binder proxy set in the bind callback; null means not yet bound, and isServiceReady and
     * dismissDialog check it before any sendIntent.
     */
    private WelvimexService remoteService;
    private ServiceBindRepository serviceBinder;
    /**
     * Set from the product config in loadDeviceConfig; when true, the JSON builders rewrite one
     * fenceType default before sending.
     */
    private boolean supportOutBoxAudio = false;
    /**
     * Stays null unless the product config says the product id should be used; when set it is
     * appended to query types and passed to the JSON builders.
     */
    private String productId;
    /**
     * Chooses between the two greeting protocols: morningLens queries and pinch gestures when
     * true, morningHello queries and hold-press gestures when false.
     */
    private boolean useNewProtocol;
    /**
     * SharedPreferences key computed by saveGreetingKey; an empty value under it means the
     * greeting has never been set, and showError writes "first" there on success.
     */
    private String greetingKey;
    /**
     * Extra parameters and location types for the greeting JSON; requestPermissions and
     * applyCheckSettings replace them with copies, and refreshView resets their current contents.
     */
    private String[] extraParams = new String[3];
    private String[] locationTypes = new String[]{"current_location", "current_location", "current_location"};

    /**
     * When true, a non-first greeting query does not push the stored content back through
     * showError.
     */
    private boolean skipMorningUpdate = false;

    /**
     * Set through setWeatherSelected; the 1.0 query path resends the stored greeting only while it
     * is true, then clears it so the resend happens once.
     */
    private boolean awaitingUpdate = false;

    /**
     * Listeners keyed by tag; registering the same tag again replaces the earlier listener.
     * Iterating this map while another thread adds or removes entries does not throw
     * ConcurrentModificationException.
     */
    private final ConcurrentHashMap<String, DoraCheckFijListener> listeners = new ConcurrentHashMap<>();

    /**
     * Serialises a request bean with Gson for the "args" extra of a query intent.
     */
    private String toJson(DoraBaseBean reqData) {
        return GsonUtils.objToJson(reqData);
    }

    /**
     * The bind callback drives the whole start-up sequence, so nothing is queried before the
     * service is connected. If the stored device id is invalid, a listener is installed first and
     * the id lookup is started; when the id arrives it replaces the field and the refresh runs.
     * Installing the listener before starting the lookup ensures the result is not delivered to a
     * null listener.
     */
    private void bindRemoteService() {
        serviceBinder = new ServiceBindRepository(service -> {
            LogUtils.debug(TAG, "Bind WelvimexService Success");
            CompressLogger.instance().log(Log.DEBUG, 4876, "DoraApi", "Bind WelvimexService Success");
            remoteService = service;

            if (!DoraJsonParseUtils.isValidDeviceId(deviceId)) {
                setListener(deviceIdVal -> {
                    deviceId = deviceIdVal;
                    LogUtils.info(TAG, "bindRemoteService device id is " + DeviceIdUtils.maskDeviceId(deviceId));
                    refreshMorningGreeting();
                });
                LogUtils.debug(TAG, "getDeviceId");
                CompressLogger.instance().log(Log.DEBUG, 4877, "DoraApi", "getDeviceId");
                // 获取deviceId
                checkAndFetchDeviceId(context, mac);
            } else {
                // With a valid id already in hand, publish it to the current-device API and
                // refresh at once, skipping any network lookup.
                Plugin.get(CurrentDeviceApi.class).setDeviceId(deviceId);
                refreshMorningGreeting();
            }
        });

        // Binding starts here; the callback above runs only once the connection is made.
        serviceBinder.bindService(context);
    }

    /**
     * Turns a cloud failure string from fetchDeviceId into UI feedback on the main thread. Nothing
     * happens for a null context or an empty message, and nothing is shown while the network is
     * down, because the message is then not treated as meaningful.
     */
    private void dealFailMsg(String msg, Context context) {
        if (context == null || TextUtils.isEmpty(msg)) {
            LogUtils.debug(TAG, "dealFailMsg Stop!!!");
            CompressLogger.instance().log(Log.DEBUG, 4850, "DoraApi", "dealFailMsg Stop!!!");
            return;
        }
        // Both the network check and the dialog or toast run inside the posted task, so they
        // happen on the main thread.
        MainThreadExecutor.post(() -> {
            if (!NetworkUtils.isNetworkAvailable(context)) {
                LogUtils.debug(TAG, "network invalid! First priority!");
                CompressLogger.instance().log(Log.DEBUG, 4878, "DoraApi", "network invalid! First priority!");
                return;
            }
            // Two-step mapping: the string switch picks an int code, and the second switch acts on
            // it. For example "not_on_the_cloud" becomes 1, which shows the long toast and reports
            // one event; "Oversea_not_support" becomes 2 and is only logged.
            int messageType = -1;
            switch (msg) {
                case HW_ACCOUNT_UNLOGIN:
                    messageType = HW_ACCOUNT_UNLOGIN_FAILED;
                    break;
                case OVERSEA_NOT_SUPPORT:
                    messageType = OVERSEA_NOT_SUPPORT_FAILED;
                    break;
                case NOT_ON_THE_CLOUD:
                    messageType = NOT_ON_THE_CLOUD_FAILED;
                    break;
                default:
                    break;
            }
            switch (messageType) {
                case HW_ACCOUNT_UNLOGIN_FAILED:
                    LogUtils.debug(TAG, "HW_ACCOUNT_UNLOGIN_FAILED");
                    CompressLogger.instance().log(Log.DEBUG, 4879, "DoraApi", "HW_ACCOUNT_UNLOGIN_FAILED");
                    showAccountLoginDialog(context);
                    BigDataReporter2.dotEvent("oper_key", "21407001");
                    break;
                case NOT_ON_THE_CLOUD_FAILED:
                    LogUtils.debug(TAG, "NOT_ON_THE_CLOUD_FAILED");
                    CompressLogger.instance().log(Log.DEBUG, 4880, "DoraApi", "NOT_ON_THE_CLOUD_FAILED");
                    ToastUtil.showLongToast(R.string.product_feature_dora_not_cloud_tips);
                    BigDataReporter2.dotEvent("oper_key", "21407002");
                    break;
                case OVERSEA_NOT_SUPPORT_FAILED:
                    LogUtils.debug(TAG, "OVERSEA_NOT_SUPPORT_FAILED");
                    CompressLogger.instance().log(Log.DEBUG, 4881, "DoraApi", "OVERSEA_NOT_SUPPORT_FAILED");
                    break;
                default:
                    LogUtils.debug(TAG, "UNKNOWN_FAILED");
                    CompressLogger.instance().log(Log.DEBUG, 4882, "DoraApi", "UNKNOWN_FAILED");
                    break;
            }
        });
    }

    /**
     * Builds the JSON that turns the greeting on or off. It uses the scenario, card and version
     * values captured by the last successful showError, along with the current device id and MAC.
     */
    private String buildCloseSettingsJson(boolean isClose) {
        CloudBean cloudBean = new CloudBean(scenarioId, cardVersion, vaIdAndVersionsMap, productId);
        String params = DoraJsonParseUtils.buildMorningGreetingsCloseJson(context, isClose, cloudBean, deviceId, mac);
      // Without out-of-box audio support, or when the builder returned nothing, the JSON is sent
      // unchanged; the rewrite below needs a parseable payload.
      if (!supportOutBoxAudio || TextUtils.isEmpty(params)) {
         return params;
      } else {
        MorningGreetingsCloseBean data = GsonUtils.jsonToObj(params, MorningGreetingsCloseBean.class );
        if (data == null) {
            return params;
        }

        List<MorningGreetingsCloseBean.ConfigBean> configList = data.getConfig();
        if (configList == null) {
            return params;
        }
        // Only the first config entry that has a fenceType gets the default general_data_fence;
        // later entries are left as they are. A parse failure or a missing config list returns the
        // original string.
        for (int i = 0; i < configList.size(); i++) {
            MorningGreetingsCloseBean.ConfigBean config = configList.get(i);
            if (config.getParams() != null && config.getParams().getFenceType() != null) {
                config.getParams().getFenceType().setDefaultValue(FENCE_TYPE);
                break;
            }
        }
        // Re-serialises the modified bean, so the output may differ in field order or formatting
        // from the builder's string.
        return GsonUtils.toJson(data, MorningGreetingsCloseBean.class);
      }
    }

    /**
     * Dispatches the channel-info reply on a worker thread to every tagged listener and then to
     * functionListener, with isClose passed through unchanged.
     */
    private void notifyChannelInfo(String channelInfo, boolean isClose) {
        ThreadUtils.execute(() -> {
            for (ConcurrentHashMap.Entry<String, DoraCheckFijListener> entry : listeners.entrySet()) {
                entry.getValue().onStateChanged("queryChannelInfo", channelInfo, isClose);
            }
            if (functionListener != null) {
                functionListener.onStateChanged("queryChannelInfo", channelInfo, isClose);
            }
        });
    }

    /**
     * Posts to the main thread and delivers the id only if a listener is still set; after release,
     * results are dropped.
     */
    private void notifyDeviceId(String deviceId) {
        MainThreadExecutor.post(() -> {
            if (listener == null) {
                return;
            }
            listener.onMessage(deviceId);
        });
    }

    /**
     * Sends default greeting settings for a device that has never had one. The new protocol builds
     * a morningLens payload from a fixed lite bean; the old protocol builds settings with
     * personality and weather selected and a fixed label. Both go out through showError, which
     * records the greeting as set when it succeeds.
     */
    private void enableMorningGreeting() {
        LogUtils.debug(TAG, "Enable morning greeting!");
        CompressLogger.instance().log(Log.DEBUG, 4871, "DoraApi", "Enable morning greeting!");
        if (useNewProtocol) {
            DoraCheckFijLiteBean data = new DoraCheckFijLiteBean(true, true, true, false, false);
            String params = getPermissionState(data, "morningLens");
            showError(params);
            return;
        }
        DoraCheckFijSettings settings = new DoraCheckFijSettings(true, true,
            false, false, false, false);
        settings.setPersonalitySelected(true);
        settings.setWeatherSelected(true);
        settings.setLabel("上午好");
        showError(buildMorningGreetingJson(settings));
    }

    /**
     * 2.0 greeting query: asks for the morningLens scenario and forwards the content to listeners.
     * An empty reply on a first-time device triggers enableMorningGreeting. Any other reply is
     * written straight back through showError unless skipMorningUpdate is set. Unlike the 1.0
     * path, this one ignores defaultEnableMorning and awaitingUpdate.
     */
    private void queryMorningGreetingsStates2(String deviceId) {
        if (!isServiceReady()) {
            LogUtils.debug(TAG, "queryMorningGreetingsStates2.0 service not bind or network error");
            CompressLogger.instance().log(Log.DEBUG, 4869, "DoraApi", "queryMorningGreetingsStates2.0 service not bind or network error");
            return;
        }
        if (!DoraJsonParseUtils.isValidDeviceId(deviceId)) {
            LogUtils.debug(TAG, "Function sendUpdateDoraCommand: can not get deviceid");
            CompressLogger.instance().log(Log.DEBUG, 4870, "DoraApi", "Function sendUpdateDoraCommand: can not get deviceid");
            return;
        }
        // Type becomes "morningLens" or "morningLens-<productId>", depending on whether a product
        // id was loaded.
        Intent intent = buildQueryIntent(deviceId, "morningLens");
        try {
            remoteService.sendIntent(intent, new ServiceCallback.CallbackStub() {
                @Override
                public void onResult(Intent resultIntent) {
                    if (resultIntent == null) {
                        return;
                    }
                    LogUtils.debug(TAG, "queryMorningGreetingsStates2.0%s", "queryScenario");
                    CompressLogger.instance().log(Log.DEBUG, 4843, "DoraApi", "queryMorningGreetingsStates2.0%s", "queryScenario");
                    // A false or missing "result" extra still notifies listeners, with an empty
                    // string, so the UI can clear its state.
                    boolean result = resultIntent.getBooleanExtra("result", false);
                    if (!result) {
                        LogUtils.info(TAG, "queryScenario2.0 Fail!");
                        notifyScenario("");
                        return;
                    }
                    String value = resultIntent.getStringExtra("content");
                    notifyScenario(value);
                    // "First" means no value is stored under greetingKey; showError's success path
                    // stores one, so after one successful update this branch no longer fires.
                    if (isFirstGreeting() && TextUtils.isEmpty(value)) {
                        LogUtils.info(TAG, "isFirst and connect == null2.0");
                        enableMorningGreeting();
                    } else {

                        if (!skipMorningUpdate) {
                            showError(value);
                        }
                    }
                }
            });
        } catch (RemoteException e) {
            LogUtils.info(TAG, "QUERY_SCENARIO2.0 ERROR");
        }
    }

    /**
     * Cloud lookup used in accessory-manager builds. It does nothing for a MAC that fails
     * checkMac. On success the returned id goes to the listener. On failure the MAC itself is
     * handed to the listener in place of an id, and the error text is turned into UI feedback.
     */
    private void fetchDeviceId(Context context, String mac) {
        if (!BluetoothUtils.checkMac(mac)) {
            return;
        }
        DeviceInfo2 info = new DeviceInfo2();
        info.setDeviceBtMac(mac);
        CloudDeviceProvider.getProvider().addDevice(context, info,
            new com.huawei.audiodevicekit.net.callback.ResultCallback<String>() {
                @Override
                public void onSuccess(String deviceId) {
                    LogUtils.debug(TAG, "getDeviceId success!");
                    CompressLogger.instance().log(Log.DEBUG, 4830, "DoraApi", "getDeviceId success!");
                    notifyDeviceId(deviceId);
                }

                @Override
                public void onFail(String msg) {
                    LogUtils.debug(TAG, "getDeviceId fail!:%s", msg);
                    CompressLogger.instance().log(Log.DEBUG, 4831, "DoraApi", "getDeviceId fail!:%s", msg);
                    // The MAC becomes deviceId through the listener installed in
                    // bindRemoteService, so the refresh still runs, keyed by the MAC.
                    notifyDeviceId(mac);
                    dealFailMsg(msg, context);
                }
            });
    }

    /**
     * Queries the short-audio scenario and records the outcome in DeviceAbilityCache under
     * "short_audio" for this MAC, with an empty string for failure. Only a successful reply
     * continues to queryFunctionModes, so gesture state is read only when short audio is
     * configured.
     */
    private void queryShortAudioStates(String deviceId, String productId) {
        LogUtils.info(TAG, "queryShortAudioStates");
        if (!isServiceReady()) {
            LogUtils.debug(TAG, "service not bind or network error");
            CompressLogger.instance().log(Log.DEBUG, 4873, "DoraApi", "service not bind or network error");
            return;
        }
        if (!DoraJsonParseUtils.isValidDeviceId(deviceId)) {
            LogUtils.debug(TAG, "Function sendUpdateDoraCommand： can not get deviceid");
            CompressLogger.instance().log(Log.DEBUG, 4874, "DoraApi", "Function sendUpdateDoraCommand： can not get deviceid");
            return;
        }
        Intent intent = DoraJsonParseUtils.createQueryScenarioIntent(deviceId, productId);
        try {
            remoteService.sendIntent(intent, new ServiceCallback.CallbackStub() {
                @Override
                public void onResult(Intent resultIntent) {
                    LogUtils.debug(TAG, "queryScenario");
                    CompressLogger.instance().log(Log.DEBUG, 4839, "DoraApi", "queryScenario");
                    if (resultIntent == null) {
                        return;
                    }
                    boolean result = resultIntent.getBooleanExtra("result", false);
                    if (!result) {
                        // An empty cached value on failure replaces whatever was cached earlier,
                        // so readers do not see stale short-audio data.
                        DeviceAbilityCache.getInstance().setParam(mac, "short_audio", useNewProtocol, "");
                        notifyShortAudio("");
                        return;
                    }
                    LogUtils.info(TAG, "query short audio success");
                    String data = resultIntent.getStringExtra("content");

                    DeviceAbilityCache.getInstance().setParam(mac, "short_audio", useNewProtocol, data);
                    notifyShortAudio(data);
                    queryFunctionModes();
                }
            });
        } catch (RemoteException e) {
            // A failed binder call is treated like a failed reply: the cache entry is cleared.
            LogUtils.info(TAG, "QUERY_SCENARIO ERROR");
            DeviceAbilityCache.getInstance().setParam(mac, "short_audio", useNewProtocol, "");
        }
    }

    /**
     * Plugin-bridge lookup used outside accessory-manager builds. A zero error code with non-empty
     * data is parsed with fastjson; a valid id is published and delivered, and an invalid one
     * schedules a retry. A nonzero code or empty data in onSuccess, and every onFailure, ends the
     * lookup with no retry.
     */
    private void fetchDoraAbility(Context context, String mac) {
        PluginAIDLManager.getInstance().getDeviceId2("12345", mac, context, new PluginResultCallback() {
                @Override
                public void onSuccess(int errorCode, String statusMsg, String data) {
                    // Both conditions are required before parsing, because an empty payload would
                    // yield no DeviceInfo2.
                    if (errorCode == 0 && !TextUtils.isEmpty(data)) {
                        com.huawei.audiodevicekit.ailifebridge.model.DeviceInfo2 deviceInfo
                            = JSON.parseObject(data,
                            com.huawei.audiodevicekit.ailifebridge.model.DeviceInfo2.class);
                        // Assumes the parse produced an object; a valid id is set on
                        // CurrentDeviceApi before the listener sees it.
                        if (DoraJsonParseUtils.isValidDeviceId(deviceInfo.getDeviceId())) {
                            Plugin.get(CurrentDeviceApi.class).setDeviceId(deviceInfo.getDeviceId());
                            notifyDeviceId(deviceInfo.getDeviceId());
                        } else {
                            // 延时重试
                            retryFetchDoraAbility(context, mac);
                        }
                    }
                }

                @Override
                public void onFailure(int errorCode, String statusMsg, String data) {
                    LogUtils.info(TAG, "getDoraAbility: Failed to get DeviceId");
                }
            });
    }

    private void notifyScenario(String scenario) {
        ThreadUtils.execute(() -> {
            for (ConcurrentHashMap.Entry<String, DoraCheckFijListener> entry : listeners.entrySet()) {
                entry.getValue().onStateChanged("queryScenario", scenario);
            }
        });
    }

    private void notifyShortAudio(String data) {
        if (functionListener != null) {
            ThreadUtils.execute(() -> functionListener.onStateChanged("queryScenario", data));
        }
    }

    /**
     * Linear back-off: retryCount is raised first, then used as seconds. Starting from 0, retries
     * run after 1000, 2000 and 3000 ms. A fourth call finds retryCount at 3 and instead shows the
     * not-on-cloud toast, but only if the network is up.
     */
    private void retryFetchDoraAbility(Context context, String mac) {
        if (retryCount < ERROR_DELAY_TIME_MAX) {
            retryCount++;
            // The scheduled call re-enters fetchDoraAbility, which can call back here, so the
            // counter is what stops the loop.
            ThreadUtils.schedule(() -> fetchDoraAbility(context, mac),retryCount * 1000L , TimeUnit.MILLISECONDS);
        } else if (NetworkUtils.isNetworkAvailable(context)){
            MainThreadExecutor.post(() -> ToastUtil.showLongToast(R.string.product_feature_dora_not_cloud_tips));
        }
    }

    /**
     * Builds a queryScenario intent whose args JSON carries the device id and a type. The type is
     * the bare ident when productId is empty, otherwise ident + "-" + productId; for example ident
     * morningHello with product id P1 becomes "morningHello-P1".
     */
    private Intent buildQueryIntent(String deviceId, String ident) {
        Intent intent = new Intent("AudioPlugin");
        intent.putExtra("command", "queryScenario");
        DoraBaseBean paramData = new DoraBaseBean();
        paramData.setDeviceId(deviceId);
        if (TextUtils.isEmpty(productId)) {
            paramData.setType(ident);
        } else {
            paramData.setType(ident + "-" + productId);
        }
        intent.putExtra("args", toJson(paramData));
        return intent;
    }

    /**
     * Two-button dialog whose action opens the account center through gotoAccountCenter with the
     * same context.
     */
    private void showAccountLoginDialog(Context context) {
        DoraJsonParseUtils.showTwoButtonDialog(context,
            R.string.product_feature_dora_hw_account_tips, R.string.product_feature_dora_hilinksrv_privacy_click,
            view -> gotoAccountCenter(context));
    }

    /**
     * Old-protocol gesture query: reads the hold-press mode for each earbud and reports true for a
     * side whose mode is 15. With functionListener unset, the values are only logged.
     */
    private void getHoldPressFunction() {
        MbbCommandSender.getInstance()
            .queryHoldPressFunction(mac, true, new ResultCallback<VoiceCommandNameMapper>() {
                @Override
                public void onSuccess(VoiceCommandNameMapper object) {
                    int leftMode = object.getLeftMode();
                    int rightMode = object.getRightMode();
                    LogUtils.warn(TAG, "getHoldPressFunction  leftMode = %s  rightMode = %s", leftMode, rightMode);
                    CompressLogger.instance().log(Log.WARN, 4760, "DoraApi", "getHoldPressFunction  leftMode = %s  rightMode = %s", leftMode, rightMode);
                    if (functionListener == null) {
                        return;
                    }
                    functionListener.onStatesChanged(leftMode == 15,
                        rightMode == 15);
                }

                @Override
                public void onFailed(int errCode) {
                    LogUtils.warn(TAG, "getLongClickFunction failed, errorCode = %s", String.valueOf(errCode));
                    CompressLogger.instance().log(Log.WARN, 4761, "DoraApi", "getLongClickFunction failed, errorCode = %s", String.valueOf(errCode));
                }
            });
    }

    /**
     * Reads an application metadata value of another package; isSupported and checkEnvironment
     * compare the returned string.
     */
    private static String readSystemParam(Context context, String packageName, String paramName) {
        return DoraAbilityUtil.getMetaData(context, packageName, paramName);
    }

    /**
     * New-protocol gesture query: the same pattern as getHoldPressFunction, but on the pinch
     * setting, with mode value 3 mapping to true for a side.
     */
    private void getPinchFunction() {
        MbbCommandSender.getInstance().queryPinchFunction(mac, true, new ResultCallback<OtaDataInfo>() {
            @Override
            public void onSuccess(OtaDataInfo object) {
                int leftMode = object.getLeftMode();
                int rightMode = object.getRightMode();
                LogUtils.warn(TAG, "getPinchFunction  leftMode = %s  rightMode = %s", leftMode, rightMode);
                CompressLogger.instance().log(Log.WARN, 4811, "DoraApi", "getPinchFunction  leftMode = %s  rightMode = %s", leftMode, rightMode);
                if (functionListener == null) {
                    return;
                }
                functionListener.onStatesChanged(leftMode == 3,
                    rightMode == 3);
            }

            @Override
            public void onFailed(int errCode) {
                LogUtils.warn(TAG, "getPinchFunction failed, errorCode = %s", String.valueOf(errCode));
                CompressLogger.instance().log(Log.WARN, 4812, "DoraApi", "getPinchFunction failed, errorCode = %s", String.valueOf(errCode));
            }
        });
    }

    /**
     * Looks up the device stored for this MAC and loads its product config. Without a stored
     * record, the defaults stay in place: morning greeting on by default, no out-of-box audio, no
     * product id.
     */
    private void loadDeviceConfig(String mac) {
        DeviceMessage deviceMessage = DaoManager.getDeviceMessageDao().queryDeviceMessage(mac);
        if (deviceMessage == null) {
            LogUtils.debug(TAG, "device not in db");
            CompressLogger.instance().log(Log.DEBUG, 4849, "DoraApi", "device not in db");
            return;
        }
        String productType = deviceMessage.getProductId();
        // The callback ignores a missing config or a missing short-audio section, leaving every
        // field unchanged.
        ConfigManager.getInstance().loadConfig(productType, configBean -> {
            if (configBean == null || configBean.getDoraShortAudio() == null) {
                LogUtils.info(TAG, "configBean == null || mConfigBean.getDoraShortAudio() == null");
                return;
            }
            boolean supportDoraProId = configBean.getDoraShortAudio().isSupportDoraProdId();
            // These flags affect later greeting queries and JSON builds, so they apply only to
            // calls made after this callback has run.
            defaultEnableMorning = configBean.getDoraShortAudio().isDefaultEnableMorning();
            supportOutBoxAudio = configBean.getDoraShortAudio().isSupportOutBoxAudioDora();
            // productId is assigned only when the config allows it; otherwise it keeps its earlier
            // value, possibly from a previous load.
            if (supportDoraProId) {
                productId = productType;
            }

            LogUtils.info(TAG, "get isSupportDoraProdId: " + supportDoraProId);
        });
    }

    /**
     * Derives greetingKey from hashed forms of the device id and MAC, and cleans up keys left
     * behind when the same MAC was last seen with a different device id.
     */
    private void saveGreetingKey(String deviceId, String mac) {

        // Each identifier is hashed twice, SHA-256 and then hashPassword, so the preference keys
        // and values never hold the raw MAC or id.
        String sha256Mac = Sha256Utils.getSha256(mac);
        String sha256Id = Sha256Utils.getSha256(deviceId);
        String key = CryptoUtils.hashPassword(sha256Mac);
        String keyId = CryptoUtils.hashPassword(sha256Id);

        String morningGreetingKey = KEY_MORNING_GREETING_PREFIX + key;

        // 记录 mac 对应的 deviceId 摘要，deviceId 变化时清除旧记录
        String queryValue = SpUtils.getDefault().getStringOrDefault(morningGreetingKey, "");
        // The MAC-derived key now maps to the current id-derived key. The earlier value was read
        // first so the comparison below can detect a device id change.
        SpUtils.getDefault().putString2(morningGreetingKey, keyId);
        // If the MAC used to map to a different id hash, both greeting keys of that old id, plain
        // and "V2", are removed, so a new device id starts as a first greeting.
        if (!TextUtils.isEmpty(queryValue) &&
            !TextUtils.equals(queryValue, keyId)){
            SpUtils.getDefault().removeKey(KEY_MORNING_GREETING_PREFIX + queryValue);
            SpUtils.getDefault().removeKey(KEY_MORNING_GREETING_PREFIX + queryValue + "V2");
        }
        // With no service type configured for this client package, greetingKey keeps its previous
        // value, which may be null on a first run.
        ScenarioServiceConfig.ServiceType type = ScenarioServiceConfig.ServiceType.getConfigFromClientPackageName(context.getPackageName());
        if (type == null) {
            return;
        }
        // Cloud-device-id clients use the plain key, and all others the "V2" suffix, so the two
        // kinds of client keep separate first-greeting markers.
        if (type.isUseDeviceCloudDeviceId()) {
            greetingKey = KEY_MORNING_GREETING_PREFIX + keyId;
        } else {
            greetingKey = KEY_MORNING_GREETING_PREFIX + keyId + "V2";
        }
    }

    private boolean isFirstGreeting() {
        String morningValue = SpUtils.getDefault().getStringOrDefault(greetingKey, "");
        LogUtils.debug(TAG, "morningValue = %s", morningValue);
        CompressLogger.instance().log(Log.DEBUG, 4872, "DoraApi", "morningValue = %s", morningValue);
        // Empty, including a missing key, means the greeting has never been set for this device.
        return TextUtils.isEmpty(morningValue);
    }

    /**
     * Every remote command needs both a bound service and network access; this combines the two
     * checks using the stored context.
     */
    private boolean isServiceReady() {
        return remoteService != null && DoraJsonParseUtils.checkNetworkAvailable(context);
    }

    /**
     * Removes the listener registered under this tag; an empty tag is ignored, and an unknown tag
     * leaves the map unchanged.
     */
    @Override
    public void showSummary(String tag) {
        LogUtils.debug(TAG, "unregisterMorningGreetingsListener tag: %s", tag);
        CompressLogger.instance().log(Log.DEBUG, 4864, "DoraApi", "unregisterMorningGreetingsListener tag: %s", tag);
        if (TextUtils.isEmpty(tag)) {
            return;
        }
        listeners.remove(tag);
    }

    /**
     * Replaces any earlier receiver; showNotice reports to whichever one is set when its reply
     * arrives.
     */
    @Override
    public void registerIntCallback(IntCallback callback) {
        this.callback = callback;
    }

    /**
     * Privacy check, sent only when bound and the host framework supports it. A reply code of "1"
     * needs no action. Any other code, including a missing one, tells every listener
     * "query_privacy" with "-1" and false on a worker thread.
     */
    @Override
    public void dismissDialog() {
        if (remoteService == null || !DoraJsonParseUtils.isServiceHilinkFramework()) {
            LogUtils.debug(TAG, "service not bind or not support query privacy");
            CompressLogger.instance().log(Log.DEBUG, 4852, "DoraApi", "service not bind or not support query privacy");
            return;
        }
        Intent intent = new Intent("AudioPlugin");
        // setAction replaces the "AudioPlugin" action passed to the constructor, so this intent
        // carries only the privacy action and no command extra.
        intent.setAction("com.huawei.welvimex.welviMexService.checkPrivacy");
        try {
            remoteService.sendIntent(intent, new ServiceCallback.CallbackStub() {
                @Override
                public void onResult(Intent dataIntent) {
                    LogUtils.debug(TAG, "check Privacy");
                    CompressLogger.instance().log(Log.DEBUG, 4841, "DoraApi", "check Privacy");
                    if (dataIntent == null) {
                        return;
                    }
                    String checkResult = dataIntent.getStringExtra("welviMexService_result_code");
                    LogUtils.info(TAG, "check Privacy isGrant=" + checkResult);
                    if (TextUtils.equals(checkResult, "1")) {
                        return;
                    }
                    ThreadUtils.execute(() -> {
                        for (ConcurrentHashMap.Entry<String, DoraCheckFijListener> entry : listeners.entrySet()) {
                            entry.getValue().onStateChanged("query_privacy", "-1", false);
                        }
                    });
                }
            });
        } catch (RemoteException e) {
            LogUtils.info(TAG, "check Privacy ERROR");
        }
    }

    /**
     * Queries channel info once the service is ready and the device id is valid. On success the
     * content is dispatched with isEnable as the isClose flag; a failed reply is only logged.
     */
    @Override
    public void setSwitchEnabled(boolean isEnable) {
        if (!isServiceReady()) {
            LogUtils.debug(TAG, "getAudio service not bind or network error");
            CompressLogger.instance().log(Log.DEBUG, 4865, "DoraApi", "getAudio service not bind or network error");
            return;
        }
        if (!DoraJsonParseUtils.isValidDeviceId(deviceId)) {
            LogUtils.debug(TAG, "Function sendSelectDoraCommand: can not get deviceid");
            CompressLogger.instance().log(Log.DEBUG, 4866, "DoraApi", "Function sendSelectDoraCommand: can not get deviceid");
            return;
        }
        Intent intent = new Intent("AudioPlugin");
        intent.putExtra("command", "queryChannelInfo");
        try {
            remoteService.sendIntent(intent, new ServiceCallback.CallbackStub() {
                @Override
                public void onResult(Intent resultIntent) {
                    LogUtils.debug(TAG, "queryChannelInfo");
                    CompressLogger.instance().log(Log.DEBUG, 4777, "DoraApi", "queryChannelInfo");
                    if (resultIntent == null) {
                        return;
                    }
                    boolean result = resultIntent.getBooleanExtra("result", false);
                    if (!result) {
                        LogUtils.info(TAG, "getAudio Fail!");
                        return;
                    }
                    String value = resultIntent.getStringExtra("content");

                    notifyChannelInfo(value, isEnable);
                }
            });
        } catch (RemoteException e) {
            LogUtils.info(TAG, "QUERY_CHANNEL_INFO ERROR");
        }
    }

    /**
     * Sends data as an updateScenario command. It is the single path through which greeting
     * settings are written, used by enableMorningGreeting, the query callbacks, requestPermissions
     * and applyCheckSettings. It returns silently if the service is not ready, the id is invalid,
     * or data is empty.
     */
    @Override
    public void showError(String data) {
        LogUtils.debug(TAG, "设置早问候");
        CompressLogger.instance().log(Log.DEBUG, 4859, "DoraApi", "设置早问候");
        if (!isServiceReady()) {
            LogUtils.debug(TAG, "updateMorningGreetingSettings service not bind or network error");
            CompressLogger.instance().log(Log.DEBUG, 4860, "DoraApi", "updateMorningGreetingSettings service not bind or network error");
            return;
        }
        if (!DoraJsonParseUtils.isValidDeviceId(deviceId)) {
            LogUtils.debug(TAG, "Function sendEnableDoraCommand: can not get deviceid");
            CompressLogger.instance().log(Log.DEBUG, 4861, "DoraApi", "Function sendEnableDoraCommand: can not get deviceid");
            return;
        }
        if (TextUtils.isEmpty(data)) {
            LogUtils.debug(TAG, "jsonStr is null");
            CompressLogger.instance().log(Log.DEBUG, 4862, "DoraApi", "jsonStr is null");
            return;
        }
        Intent intent = new Intent("AudioPlugin");
        intent.putExtra("command", "updateScenario");
        intent.putExtra("args", data);
        try {
            remoteService.sendIntent(intent, new ServiceCallback.CallbackStub() {
                @Override
                public void onResult(Intent restultIntent) {
                    LogUtils.debug(TAG, "updateScenario");
                    CompressLogger.instance().log(Log.DEBUG, 4765, "DoraApi", "updateScenario");
                    if (restultIntent == null) {
                        return;
                    }
                    boolean result = restultIntent.getBooleanExtra("result", false);
                    if (!result) {
                        LogUtils.info(TAG, "updateScenario  fail!");
                        return;
                    }

                    // Captures the identifiers that buildCloseSettingsJson and showPage need
                    // later; a missing cardVersion extra becomes "0".
                    scenarioId = restultIntent.getStringExtra("scenarioId");
                    cardVersion = "" + restultIntent.getIntExtra("cardVersion", 0);
                    vaIdAndVersionsMap = restultIntent
                        .getStringExtra("vaIdAndVersionsMap");
                    LogUtils.info(TAG, cardVersion + SPLIT
                        + vaIdAndVersionsMap);
                    // Marks this device's greeting as set, so isFirstGreeting returns false from
                    // now on and default enabling stops.
                    SpUtils.getDefault().putString2(greetingKey, "first");
                    LogUtils.info(TAG, "updateScenario success");
                    ThreadUtils.execute(() -> {
                        for (ConcurrentHashMap.Entry<String, DoraCheckFijListener> entry : listeners.entrySet()) {
                            entry.getValue().onStateChanged("updateScenario", data);
                        }
                        // Listeners receive the exact JSON that was sent, and the same string is
                        // cached for this MAC under "morning_greeting".
                        DeviceAbilityCache.getInstance().setParam(mac, "morning_greeting", useNewProtocol, data);
                    });
                }
            });
        } catch (RemoteException e) {
            LogUtils.info(TAG, "UPDATE_SCENARIO ERROR");
        }
    }

    /**
     * Builds the old-protocol greeting JSON from the settings plus the current location types and
     * extra parameters, then applies the same single fenceType rewrite as buildCloseSettingsJson
     * when out-of-box audio is supported.
     */
    public String buildMorningGreetingJson(DoraCheckFijSettings data) {
        BaseTypeBean baseTypeBean = new BaseTypeBean(deviceId, mac, productId);
        String params = DoraJsonParseUtils.buildMorningHelloJson(data, baseTypeBean, locationTypes, extraParams);
      // Unchanged output when the feature is off or the builder produced nothing; the rewrite
      // below is skipped on any parse failure or missing config list.
      if (!supportOutBoxAudio || TextUtils.isEmpty(params)) {
        return params;
      } else {
        MorningGreetingBean data1 = GsonUtils.jsonToObj(params, MorningGreetingBean.class );
        if (data1 == null) {
            return params;
        }

        List<MorningGreetingBean.ConfigBean> configList = data1.getConfig();
        if (configList == null) {
            return params;
        }
        for (int i = 0; i < configList.size(); i++) {
            MorningGreetingBean.ConfigBean config = configList.get(i);
            if (config.getParams() != null && config.getParams().getFenceType() != null) {
                config.getParams().getFenceType().setDefaultValue(FENCE_TYPE);
                break;
            }
        }
        return GsonUtils.toJson(data1, MorningGreetingBean.class);
      }
    }

    /**
     * Opens the morning-greeting screen through DRouter, passing the three identifiers as extras;
     * service state is not touched.
     */
    @Override
    public void saveSettings(String mac, String deviceId, String productId) {
        DRouter.build("/dora/activity/MorningGreetingsActivity")
            .putExtra("mac", mac)
            .putExtra("deviceId", deviceId)
            .putExtra("productId", productId)
            .start();
    }

    /**
     * Drops both callbacks so late replies are discarded, then notifies the cloud provider using
     * the context's string form; a null context skips that step.
     */
    public void release(Context context) {
        callback = null;
        listener = null;
        if (context == null) {
            return;
        }
        CloudDeviceProvider.getProvider().onFailure(context.toString());
    }

    /**
     * City search: sends the name as args of a queryCity command and passes the returned content
     * to every listener on a worker thread. An empty name, or a false result, sends or notifies
     * nothing.
     */
    @Override
    public void showToast(String cityName) {
        if (!isServiceReady()) {
            LogUtils.debug(TAG, "queryCityInfo service not bind or network error");
            CompressLogger.instance().log(Log.DEBUG, 4857, "DoraApi", "queryCityInfo service not bind or network error");
            return;
        }
        if (!DoraJsonParseUtils.isValidDeviceId(deviceId)) {
            LogUtils.debug(TAG, "Function sendSearchCityDoraCommand：can not get deviceid");
            CompressLogger.instance().log(Log.DEBUG, 4858, "DoraApi", "Function sendSearchCityDoraCommand：can not get deviceid");
            return;
        }
        if (TextUtils.isEmpty(cityName)) {
            return;
        }
        Intent intent = new Intent("AudioPlugin");
        intent.putExtra("command", "queryCity");
        intent.putExtra("args", cityName);
        try {
            remoteService.sendIntent(intent, new ServiceCallback.CallbackStub() {
                @Override
                public void onResult(Intent resultIntent) {
                    LogUtils.debug(TAG, "queryCity");
                    CompressLogger.instance().log(Log.DEBUG, 4766, "DoraApi", "queryCity");
                    if (resultIntent == null) {
                        return;
                    }
                    boolean result = resultIntent.getBooleanExtra("result", false);
                    if (!result) {
                        return;
                    }
                    String city = resultIntent.getStringExtra("content");
                    ThreadUtils.execute(() -> {
                        for (ConcurrentHashMap.Entry<String, DoraCheckFijListener> entry : listeners.entrySet()) {
                            entry.getValue().onStateChanged("queryCity", city);
                        }
                    });
                }
            });
        } catch (RemoteException e) {
            LogUtils.info(TAG, "QUERY_CITY ERROR");
        }
    }

    /**
     * Runs the id lookup off the calling thread. Accessory-manager builds use the cloud, and
     * others use the plugin bridge with retries. Either path ends in notifyDeviceId or, for the
     * plugin path, possibly in no result at all.
     */
    public void checkAndFetchDeviceId(Context context, String mac) {
        BackgroundExecutor.getInstance().execute(() -> {
            if (ProductConfig2.getInstance().isAccessoryManager()) {
                fetchDeviceId(context, mac);
            } else {
                // Resets the retry budget so a fresh lookup does not inherit exhausted retries
                // from a previous one.
                retryCount = 0;
                fetchDoraAbility(context, mac);
            }
        });
    }

    /**
     * Resets the current arrays in place, with empty strings and current_location; an array
     * replaced by a zero-length copy stays empty.
     */
    @Override
    public void refreshView() {
        Arrays.fill(extraParams, "");
        Arrays.fill(locationTypes, "current_location");
    }

    /**
     * Start-up sequence once the service is bound and the id known. The greeting key must be
     * computed first because the greeting queries read it through isFirstGreeting. The four remote
     * requests are sent in order, but their replies are asynchronous.
     */
    private void refreshMorningGreeting() {
        saveGreetingKey(deviceId, mac);
        // Always queries channel info with true as the flag passed to listeners.
        setSwitchEnabled(true);
        if (useNewProtocol) {
            queryMorningGreetingsStates2(deviceId);
        } else {
            queryMorningGreetingsStates1(deviceId, mac);
        }
        // Uses whatever productId has been loaded so far; this also starts the gesture query when
        // it succeeds.
        queryShortAudioStates(deviceId, productId);
    }

    /**
     * 1.0 greeting query on morningHello. It auto-enables only when the product allows a default
     * greeting, the device is new, and the content is empty or the client does not use cloud
     * device ids. Otherwise the stored content is resent at most once, when an update was
     * requested through awaitingUpdate and skipMorningUpdate is off.
     */
    public void queryMorningGreetingsStates1(String deviceId, String mac) {
        if (!isServiceReady()) {
            LogUtils.debug(TAG, "queryMorningGreetingsStates1.0 service not bind or network error");
            CompressLogger.instance().log(Log.DEBUG, 4867, "DoraApi", "queryMorningGreetingsStates1.0 service not bind or network error");
            return;
        }
        if (!DoraJsonParseUtils.isValidDeviceId(deviceId)) {
            LogUtils.debug(TAG, "queryMorningGreetingsStates Function sendUpdateDoraCommand: can not get deviceid");
            CompressLogger.instance().log(Log.DEBUG, 4868, "DoraApi", "queryMorningGreetingsStates Function sendUpdateDoraCommand: can not get deviceid");
            return;
        }
        Intent intent = buildQueryIntent(deviceId, "morningHello");
        try {
            remoteService.sendIntent(intent, new ServiceCallback.CallbackStub() {
                @Override
                public void onResult(Intent resultIntent) {
                    if (resultIntent == null) {
                        return;
                    }
                    LogUtils.debug(TAG, "queryMorningGreetingsStates1.0%s", "queryScenario");
                    CompressLogger.instance().log(Log.DEBUG, 4762, "DoraApi", "queryMorningGreetingsStates1.0%s", "queryScenario");
                    boolean result = resultIntent.getBooleanExtra("result", false);
                    if (!result) {
                        LogUtils.debug(TAG, "queryScenario1.0 Fail!");
                        CompressLogger.instance().log(Log.DEBUG, 4763, "DoraApi", "queryScenario1.0 Fail!");
                        notifyScenario("");
                        return;
                    }
                    String value = resultIntent.getStringExtra("content");
                    notifyScenario(value);
                    // Example: defaultEnableMorning true, no stored key, non-empty content, and
                    // isUseDeviceCloudDeviceId false still enables the default, because the last
                    // clause is an OR.
                    if (defaultEnableMorning && isFirstGreeting()
                        && (TextUtils.isEmpty(value) || !DoraJsonParseUtils.isUseDeviceCloudDeviceId())) {
                        LogUtils.debug(TAG, "isFirst and connect == null1.0 or it`s use mac!");
                        CompressLogger.instance().log(Log.DEBUG, 4764, "DoraApi", "isFirst and connect == null1.0 or it`s use mac!");
                        enableMorningGreeting();
                    } else {
                        if (!skipMorningUpdate && awaitingUpdate) {
                            showError(value);
                            // Cleared after sending, so a later query does not resend the same
                            // content.
                            awaitingUpdate = false;
                        }
                    }
                }
            });
        } catch (RemoteException e) {
            LogUtils.info(TAG, "QUERY_SCENARIO1.0 ERROR");
        }
    }

    /**
     * Picks the gesture query that matches the protocol; both report through functionListener.
     */
    public void queryFunctionModes() {
        if (useNewProtocol) {
            getPinchFunction();
        } else {
            getHoldPressFunction();
        }
    }

    /**
     * Stores copies of the caller's arrays, with null becoming empty, so later edits by the caller
     * do not change what is sent. It then sends a morningLens payload through showError. A null
     * bean does nothing and leaves the arrays unchanged.
     */
    @Override
    public void requestPermissions(DoraCheckFijLiteBean data, String[] extraParams,
        String[] locationTypes) {
        if (data == null) {
            return;
        }
        this.extraParams = extraParams == null ? new String[0] : extraParams.clone();
        this.locationTypes = locationTypes == null ? new String[0] : locationTypes.clone();
        String params = getPermissionState(data, "morningLens");
        showError(params);
    }

    public void setListener(StringCallback listener) {
        this.listener = listener;
    }

    /**
     * Teardown: unbinds the service if binding was ever started, then releases the callbacks.
     * remoteService itself is not cleared here, so isServiceReady depends on the binder's state.
     */
    @Override
    public void initView(Context context) {
        LogUtils.debug(TAG, "unbindREmoteService");
        CompressLogger.instance().log(Log.DEBUG, 4851, "DoraApi", "unbindREmoteService");
        if (serviceBinder != null) {
            serviceBinder.unbindService();
        }
        release(context);
    }

    /**
     * Picks the JSON builder by ident. Afternoon and evening payloads use only the bean, id and
     * MAC. Any other ident, including unknown ones, produces the morning-lens payload with the
     * current location types and extras. A null ident throws NullPointerException at the first
     * equals.
     */
    @Override
    public String getPermissionState(DoraCheckFijLiteBean data, String ident) {
        BaseTypeBean baseTypeBean = new BaseTypeBean(deviceId, mac, productId);
        LogUtils.info(TAG, "ident is " + ident);
        if (ident.equals("afternoonLens")) {
            return DoraJsonParseUtils.buildAfternoonGreetJson(data, deviceId, mac);
        } else if (ident.equals("eveningLens")) {
            return DoraJsonParseUtils.buildEveningGreetJson(data, deviceId, mac);
        }
        return DoraJsonParseUtils.buildMorningLensJson(data, baseTypeBean, locationTypes, extraParams);
    }

    /**
     * Stricter than checkEnvironment: the first two metadata values must equal "true" exactly, and
     * the third must merely be non-empty. Missing metadata fails the check.
     */
    @Override
    public boolean isSupported(Context context) {
        String isSupportAudioPlugin = readSystemParam(context, AUXILIARY_BLUETOOTH_ENVIRONMENT,
            "tws_hilink_event");
        String isSupportToDoraNew = readSystemParam(context, HILINK_FRAMEWORK,
            "is_support_audio_plugin_new");
        String isSupportCustomEvent = readSystemParam(context, AUDIO_ACCESSORY_MANAGER,
            "is_support_custom_event");
        return TextUtils.equals(isSupportAudioPlugin, "true")
            && TextUtils.equals(isSupportToDoraNew, "true")
            && !TextUtils.isEmpty(isSupportCustomEvent);
    }

    /**
     * Sends the energy-saving mode to the earbuds and tells every listener true on success or
     * false on failure. The listeners are called directly on the callback's thread, not through
     * ThreadUtils.
     */
    @Override
    public void setPersonalityEnabled(boolean isPersonalityEnable) {
        MbbCommandSender.getInstance().setEnergySavingMode(mac, isPersonalityEnable, new ResultCallback<Integer>() {
            @Override
            public void onSuccess(Integer object) {
                LogUtils.info(TAG, "set energy saving mode success. object = " + object);
                for (ConcurrentHashMap.Entry<String, DoraCheckFijListener> entry : listeners.entrySet()) {
                    entry.getValue().onSwitchChanged(true);
                }
            }

            @Override
            public void onFailed(int errCode) {
                LogUtils.info(TAG, "set energy saving mode failed.");
                for (ConcurrentHashMap.Entry<String, DoraCheckFijListener> entry : listeners.entrySet()) {
                    entry.getValue().onSwitchChanged(false);
                }
            }
        });
    }

    /**
     * Opens the account center link with ACTION_VIEW; if no app handles it, only a warning is
     * logged.
     */
    public void gotoAccountCenter(Context context) {
        LogUtils.info(TAG, "gotoAccountCenter");
        Uri uri = Uri.parse("hwid://com.huawei.hwid/AccountCenter");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            LogUtils.warn(TAG, "gotoAccountCenter ActivityNotFoundException");
            CompressLogger.instance().log(Log.WARN, 4875, "DoraApi", "gotoAccountCenter ActivityNotFoundException");
        }
    }

    /**
     * Opens the short-audio screen through DRouter with the same three extras as saveSettings.
     */
    @Override
    public void writeConfig(String mac, String deviceId, String productId) {
        DRouter.build("/dora/activity/ShortAudioActivity")
            .putExtra("mac", mac)
            .putExtra("deviceId", deviceId)
            .putExtra("productId", productId)
            .start();
    }

    /**
     * Starts the product config load and then queries the device's ability over Bluetooth. The
     * ability value goes to callback, or 0 on failure; with no callback set, the value is dropped.
     */
    @Override
    public void showNotice(String mac) {
        LogUtils.info(TAG, "doraAbility sport start ");
        // Called first so the config-driven flags can be in place for later greeting and
        // short-audio calls, though the query below does not wait for it.
        loadDeviceConfig(mac);
        MbbCommandSender.getInstance().selectDoraAbility(new ResultCallback<IntCounter>() {
            @Override
            public void onSuccess(IntCounter object) {
                LogUtils.info(TAG, "doraAbility sport code = " + object.getValue());
                if (callback == null) {
                    return;
                }
                callback.onResult(object.getValue());
            }

            @Override
            public void onFailed(int errCode) {
                if (callback == null) {
                    return;
                }
                callback.onResult(0);
                LogUtils.info(TAG, "doraAbility sport faild ");
            }
        }, mac);
    }

    /**
     * Weaker than isSupported: passes when all three metadata values exist and are non-empty,
     * whatever their content.
     */
    @Override
    public boolean checkEnvironment(Context context) {
        String isSupportAudioPlugin = readSystemParam(context, AUXILIARY_BLUETOOTH_ENVIRONMENT,
            "tws_hilink_event");
        String isSupportCustomEventFrame = readSystemParam(context, HILINK_FRAMEWORK,
            "is_support_custom_event");
        String isSupportCustomEventAudio = readSystemParam(context, AUDIO_ACCESSORY_MANAGER,
            "is_support_custom_event");
        return !TextUtils.isEmpty(isSupportAudioPlugin) && !TextUtils.isEmpty(isSupportCustomEventFrame)
            && !TextUtils.isEmpty(isSupportCustomEventAudio);
    }

    /**
     * Adds or replaces the listener for a tag; an empty tag or a null listener is ignored.
     */
    @Override
    public void registerListener(String tag, DoraCheckFijListener listener) {
        LogUtils.debug(TAG, "registerMorningGreetingsListener tag: %s", tag);
        CompressLogger.instance().log(Log.DEBUG, 4863, "DoraApi", "registerMorningGreetingsListener tag: %s", tag);
        if (StringUtils.isEmpty(tag) || listener == null) {
            return;
        }
        listeners.put(tag, listener);
    }

    /**
     * Entry point for a device. All fields must be set before binding, because the bind callback
     * reads deviceId, mac and context. Calling it again creates a new binder and rebinds, without
     * unbinding the earlier one here.
     */
    @Override
    public void startFij(Context context, String mac, String deviceId, boolean isNewProtocol,
        boolean skipGreetings) {
        this.context = context;
        this.mac = mac;
        this.deviceId = deviceId;
        LogUtils.info(TAG, "setInitialization deviceId is " + DeviceIdUtils.maskDeviceId(deviceId));
        useNewProtocol = isNewProtocol;
        skipMorningUpdate = skipGreetings;
        // Everything after this point is driven by the bind callback in bindRemoteService.
        bindRemoteService();
    }

    /**
     * Reads the smart-greeting value from the earbuds; any nonzero value is reported to every
     * listener as enabled, directly on the callback's thread. A failure is only logged.
     */
    @Override
    public void querySmartGreetingState() {
        MbbCommandSender.getInstance().getSmartGreeting(mac, new ResultCallback<Integer>() {
            @Override
            public void onSuccess(Integer object) {
                LogUtils.info(TAG, "smart greeting state:" + object);
                for (ConcurrentHashMap.Entry<String, DoraCheckFijListener> entry : listeners.entrySet()) {
                    entry.getValue().onPersonalityChanged(object.intValue() != 0);
                }
            }

            @Override
            public void onFailed(int errCode) {
                LogUtils.warn(TAG, "get smart greeting state failed.");
                CompressLogger.instance().log(Log.WARN, 4793, "DoraApi", "get smart greeting state failed.");
            }
        });
    }

    /**
     * Arms or disarms the one-time resend in the 1.0 query path; the name does not reflect that
     * use.
     */
    @Override
    public void setWeatherSelected(boolean add) {
        awaitingUpdate = add;
    }

    /**
     * Same copy-and-send pattern as requestPermissions, but the payload comes from
     * buildMorningGreetingJson, so the out-of-box fenceType rewrite can apply.
     */
    @Override
    public void applyCheckSettings(DoraCheckFijSettings data, String[] extraParams, String[] locationTypes) {
        if (data == null) {
            return;
        }
        this.extraParams = extraParams == null ? new String[0] : extraParams.clone();
        this.locationTypes = locationTypes == null ? new String[0] : locationTypes.clone();
        String jsonStr = buildMorningGreetingJson(data);
        showError(jsonStr);
    }

    /**
     * Sends the greeting on/off payload, passing isOpen straight through as the isClose argument
     * of buildCloseSettingsJson. Only the result is logged, and listeners are not notified.
     */
    @Override
    public void showPage(Context context, boolean isOpen) {
        LogUtils.debug(TAG, "控制关闭早问候tts流");
        CompressLogger.instance().log(Log.DEBUG, 4853, "DoraApi", "控制关闭早问候tts流");
        // Requires a scenarioId from an earlier successful showError; without one there is no
        // scenario to update, so nothing is sent.
        if (TextUtils.isEmpty(scenarioId)) {
            LogUtils.debug(TAG, "scenarioId==null");
            CompressLogger.instance().log(Log.DEBUG, 4854, "DoraApi", "scenarioId==null");
            return;
        }
        // Uses the context passed in rather than the stored one for the network check, so it
        // behaves differently from isServiceReady when the two contexts differ.
        if (remoteService != null && DoraJsonParseUtils.checkNetworkAvailable(context)) {
            if (!DoraJsonParseUtils.isValidDeviceId(deviceId)) {
                LogUtils.debug(TAG, "Function sendEnableDoraCommand: can not get deviceid");
                CompressLogger.instance().log(Log.DEBUG, 4856, "DoraApi", "Function sendEnableDoraCommand: can not get deviceid");
                return;
            }
            Intent intent = new Intent("AudioPlugin");
            intent.putExtra("command", "updateScenario");
            intent.putExtra("args", buildCloseSettingsJson(isOpen));
            try {
                remoteService.sendIntent(intent, new ServiceCallback.CallbackStub() {
                    @Override
                    public void onResult(Intent resultIntent) {
                        LogUtils.debug(TAG, "updateScenario");
                        CompressLogger.instance().log(Log.DEBUG, 4842, "DoraApi", "updateScenario");
                        if (resultIntent == null) {
                            return;
                        }
                        boolean result = resultIntent.getBooleanExtra("result", false);
                        LogUtils.info(TAG, " closeMorningGreetingSettings = " + result);
                    }
                });
            } catch (RemoteException e) {
                LogUtils.info(TAG, "UPDATE_SCENARIO ERROR");
            }
            // Returns after sending so the "not bound or network error" log below is reached only
            // when the outer check fails.
            return;
        }
        LogUtils.debug(TAG, "service not bind or network error");
        CompressLogger.instance().log(Log.DEBUG, 4855, "DoraApi", "service not bind or network error");
    }
}
