/*
 * Keeps a device's short-audio gesture settings in step between the earbuds and a scenario stored
 * by a bound WelvimexService plugin. openConfig records the device identity and gesture type, then
 * binds the service. Once a valid device id is known, refreshShortAudio queries channel info, the
 * stored scenario and the privacy state, and reports replies through the DoraView.Listener.
 * updateScene writes gesture functions through MbbCommandSender, and the success handlers push a
 * rebuilt scenario JSON back to the service. gesturesType chooses long-hold, pinch or three-click
 * commands in showCard and updateScene. scenarioSynced decides whether a device query only reports
 * modes or resets short-audio sides to defaultFunction.
 */
package com.huawei.audiodevicekit.dora.shortaudio;

import android.content.Context;
import android.content.Intent;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import com.huawei.audiodevicekit.audiobluetooth.callback.ResultCallback;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.EarStatus;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.ExtendedDataResult;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.OtaDataInfo;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.VoiceCommandNameMapper;
import com.huawei.audiodevicekit.audiobluetooth.mbbcmd.MbbCommandSender;
import com.huawei.audiodevicekit.devicemanager.bean.ConfigBean;
import com.huawei.audiodevicekit.devicerouter.api.CurrentDeviceApi;
import com.huawei.audiodevicekit.dora.bean.BasicPropertiesBean;
import com.huawei.audiodevicekit.dora.callback.ServiceCallback;
import com.huawei.audiodevicekit.dora.config.DoraJsonParseUtils;
import com.huawei.audiodevicekit.dora.service.DoraApiService;
import com.huawei.audiodevicekit.drouter.dorafij.callback.StringCallback;
import com.huawei.audiodevicekit.drouter.dorafij.model.DoraCheckFijSettings;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.storage.ability.DeviceAbilityCache;
import com.huawei.audiodevicekit.utils.LogUtils;
import welvimex.ipc.WelvimexService;
import welvimex.ipc.ServiceCallback.CallbackStub;

/**
 * 短音频功能设置类。
 */
public class ShortAudioModel implements DoraView {
    private static final String TAG = "ShortAudioModel";

    /**
     * Values put in the "command" extra of intents sent to the plugin service. The same strings
     * come back as the first argument of Listener.onResult.
     */
    private static final String COMMAND_UPDATE_SCENARIO = "updateScenario";
    private static final String COMMAND_QUERY_CHANNEL_INFO = "queryChannelInfo";

    /**
     * Set only by openConfig. The network check and buildScenarioContent read it, so service
     * commands depend on openConfig having run first.
     */
    private Context context;

    /**
     * Created in bindScenarioService and unbound by initServices. Its callback hands over the
     * WelvimexService that pluginService stores.
     */
    private ServiceBindRepository scenarioBinder;
    /**
     * Null until the bind callback runs. Each method that sends an intent checks it first and
     * returns without sending while it is null.
     */
    private WelvimexService pluginService;

    /**
     * Filled by openConfig, or later by the device id fetch listener. setLensEnabled,
     * sendEnableScenario and queryScenarioStates send nothing while
     * DoraJsonParseUtils.isValidDeviceId rejects it.
     */
    private String deviceId;
    /**
     * Holds the addr given to openConfig. It serves as the gesture command address, the
     * DeviceAbilityCache key and a scenario JSON property.
     */
    private String deviceType;

    private DoraView.Listener callback;

    /**
     * True when either side is checkable after setOptions or updateScene. In setOptions, gesture
     * type 1 uses the left side only. It is the first flag of the scenario settings.
     */
    private boolean leftSelected = true;
    private boolean touchEnabled;
    /**
     * Per-side checkable flags written by setOptions, setFlags and updateScene. updateScene
     * compares the old value with the new one to find sides that are being unchecked.
     */
    private boolean leftCheckable;
    private boolean rightCheckable;
    /**
     * Always replaced by a clone of the caller's args, never shared with the caller. A null args
     * becomes an empty array. Until a setter runs, it is the constructor's array of three null
     * slots.
     */
    private String[] extraArgs;

    /**
     * Read from config in openConfig. It stays 0 when the short-audio section is missing. Values 0
     * to 4 are handled; any other value only logs, though setOptions still sends the scenario.
     */
    private int gesturesType;
    /**
     * Function value written to a side that is unchecked or reset. It is 0 until setPage runs.
     */
    private int defaultFunction;
    /**
     * True while the service's stored scenario is taken to match the device. queryScenarioStates
     * clears it on empty content, which turns the next device query into a reset. Set-result
     * handlers push the scenario only while it is true, then set it back to true.
     */
    private boolean scenarioSynced = true;
    private boolean supportShortAudioLens;
    /**
     * When true, prodId is added to the scenario query and passed to the JSON builder.
     */
    private boolean supportDoraProdId;

    private String prodId;
    /**
     * Fetches a missing device id. Its listener stores the id and refreshes. It is created in
     * bindScenarioService and released by initServices.
     */
    private DoraApiService welviMexClient;

    public ShortAudioModel(DoraView.Listener callback) {
        // Three null slots serve until setOptions, setFlags or updateScene supplies real args.
        extraArgs = new String[3];
        this.callback = callback;
    }

    /**
     * Derives the checkable flags from the device's current function values, then pushes the
     * rebuilt scenario on every path. A side is checkable when its value equals the type's
     * short-audio value: 15 for types 0, 3 and 4, 3 for type 1, 5 for type 2. Example: type 2,
     * left 5, right 0 gives leftCheckable true, rightCheckable false, leftSelected true.
     */
    @Override
    public void setOptions(boolean enabled, int left, int right, String[] args) {
        touchEnabled = enabled;

        switch (gesturesType) {
            case 0:
                leftCheckable = left == 15;
                rightCheckable = right == 15;
                leftSelected = leftCheckable || rightCheckable;
                extraArgs = (args == null) ? new String[]{} : args.clone();
                sendEnableScenario(buildScenarioContent());
                return;
            case 1:
                // Type 1 looks only at the left value. rightCheckable keeps whatever it held
                // before.
                leftCheckable = left == 3;
                leftSelected = leftCheckable;
                extraArgs = (args == null) ? new String[]{} : args.clone();
                sendEnableScenario(buildScenarioContent());
                return;
            case 2:
                leftCheckable = left == 5;
                rightCheckable = right == 5;
                leftSelected = leftCheckable || rightCheckable;
                extraArgs = (args == null) ? new String[]{} : args.clone();
                sendEnableScenario(buildScenarioContent());
                return;
            case 3:
            case 4:
                leftCheckable = left == 15;
                rightCheckable = right == 15;
                leftSelected = leftCheckable || rightCheckable;
                extraArgs = (args == null) ? new String[]{} : args.clone();
                sendEnableScenario(buildScenarioContent());
                return;
            // An unknown type changes no side flags but still sends the scenario with the new
            // args.
            default:
                LogUtils.logError(TAG, "setCheckBoxWithValues Touch Setting type Error");
                CompressLogger.instance().log(Log.WARN, 4819, "ShortAudioModel",
                        "setCheckBoxWithValues Touch Setting type Error");
                extraArgs = (args == null) ? new String[]{} : args.clone();
                sendEnableScenario(buildScenarioContent());
        }
    }

    /**
     * Releases what bindScenarioService created: it unbinds the scenario connection and releases
     * the id helper. Before openConfig has bound anything, both fields are null and nothing
     * happens.
     */
    @Override
    public void initServices(Context context) {
        if (scenarioBinder != null) {
            scenarioBinder.unbindService();
        }
        if (welviMexClient != null) {
            welviMexClient.release(context);
        }
    }

    /**
     * Asks the plugin service for its privacy check and reports query_privacy with "-1" unless the
     * reply's result code equals "1". A null reply or a granted code reports nothing. It runs only
     * when the service is bound and the DoraJsonParseUtils framework check passes.
     */
    @Override
    public void stopServices() {
        if (pluginService != null && DoraJsonParseUtils.isServiceHilinkFramework()) {
            // This request is identified by its action, not by a "command" extra like the other
            // requests.
            Intent intent = new Intent("AudioPlugin");
            intent.setAction("com.huawei.welvimex.welviMexService.checkPrivacy");
            try {
                pluginService.sendIntent(intent, new CallbackStub() {
                    @Override
                    public void onResult(Intent result) {
                        LogUtils.logInfo(TAG, "check Privacy");
                        CompressLogger.instance().log(Log.DEBUG, 4835, "ShortAudioModel", "check Privacy");
                        if (result == null) {
                            return;
                        }
                        String isGrant = result.getStringExtra(
                                "welviMexService_result_code");
                        LogUtils.logDebug(TAG, "check Privacy isGrant=" + isGrant);
                        // TextUtils.equals treats a missing extra as different from "1", so a
                        // missing code is also reported as not granted.
                        if (!TextUtils.equals(isGrant, "1") && callback != null) {
                            callback.onResult("query_privacy", "-1", false);
                        }
                    }
                });
            } catch (RemoteException exception) {
                // A failed remote call is only logged, and the listener hears nothing.
                LogUtils.logDebug(TAG, "check Privacy ERROR");
            }
        } else {
            LogUtils.logInfo(TAG, "service not bind or not support query privacy");
            CompressLogger.instance().log(Log.DEBUG, 4821, "ShortAudioModel",
                    "service not bind or not support query privacy");
        }
    }

    /**
     * Queries channel info from the plugin service. On a successful reply it passes the content to
     * the listener, echoing enable as the third argument; no local state changes. It returns early
     * when the service is unbound, the network is unavailable or the device id is invalid.
     */
    @Override
    public void setLensEnabled(boolean enable) {
        if (pluginService == null || !DoraJsonParseUtils.checkNetworkAvailable(context)) {
            LogUtils.logInfo(TAG, "service not bind or network error");
            CompressLogger.instance().log(Log.DEBUG, 4817, "ShortAudioModel", "service not bind or network error");
            return;
        }
        if (!DoraJsonParseUtils.isValidDeviceId(deviceId)) {
            LogUtils.logInfo(TAG, "Function sendSelectDoraCommand: can not get deviceid");
            CompressLogger.instance().log(Log.DEBUG, 4818, "ShortAudioModel", "Function sendSelectDoraCommand:" +
                    " can not get deviceid");
            return;
        }
        Intent intent = new Intent("AudioPlugin");
        intent.putExtra("command", COMMAND_QUERY_CHANNEL_INFO);
        try {
            pluginService.sendIntent(intent, new CallbackStub() {
                @Override
                public void onResult(Intent result) {
                    LogUtils.logInfo(TAG, COMMAND_QUERY_CHANNEL_INFO);
                    CompressLogger.instance().log(Log.DEBUG, 4776, "ShortAudioModel", COMMAND_QUERY_CHANNEL_INFO);
                    if (result == null) {
                        return;
                    }
                    // A reply without the "result" extra defaults to false, so the listener is not
                    // called.
                    Boolean isSuccess = result.getBooleanExtra("result", false);
                    if (isSuccess && callback != null) {
                        String content = result.getStringExtra("content");
                        callback.onResult(COMMAND_QUERY_CHANNEL_INFO, content, enable);
                    }
                }
            });
        } catch (RemoteException exception) {
            LogUtils.logDebug(TAG, "QUERY_CHANNEL_INFO ERROR");
        }
    }

    @Override
    public void setPage(int index) {
        // Only stores the value; nothing is sent. updateScene and the reset handlers read it
        // later.
        defaultFunction = index;
    }

    @Override
    public void setFlags(boolean enable, boolean left, boolean right, String[] args) {
        touchEnabled = enable;
        leftCheckable = left;
        rightCheckable = right;
        extraArgs = (args == null) ? new String[]{} : args.clone();
    }

    /**
     * Applies the user's new side choice. A checked side gets the type's short-audio value; a side
     * going from checked to unchecked gets defaultFunction; any other side gets -1. Example: type
     * 0, left was checkable, new left false, right true, defaultFunction 2: leftReset is 2, so
     * left 2 and right 15 are sent.
     */
    @Override
    public void updateScene(String deviceId, boolean enable, boolean left, boolean right, String[] args) {
        touchEnabled = enable;
        // a side that gets unchecked falls back to the default function, otherwise it stays unchanged (-1)
        int leftReset = leftCheckable && !left ? defaultFunction : -1;
        // The old flag must be read before it is overwritten; otherwise leftReset would always be
        // -1. The same holds for the right side below.
        leftCheckable = left;
        int rightReset = rightCheckable && !right ? defaultFunction : -1;
        rightCheckable = right;
        extraArgs = (args == null) ? new String[]{} : args.clone();
        // Forcing synced here lets the set-result handler push the rebuilt scenario after the
        // device write.
        scenarioSynced = true;
        leftSelected = left || right;

        switch (gesturesType) {
            case 0:
                setLongPressFunction(true, this.deviceType, left
                        ? 15 : leftReset,
                        right ? 15 : rightReset);
                return;
            // Pinch writes only the left side, as 3 when checked or 255 otherwise, never
            // defaultFunction. The right side is always -1.
            case 1:
                setPinchFunction(true, this.deviceType, left
                        ? 3 : 255, -1);
                return;
            case 2:
                setThreeClickFunction(left
                        ? 5 : leftReset, right
                        ? 5 : rightReset);
                return;
            case 3:
            case 4:
                setLongPressFunction(true, this.deviceType, left
                        ? 15 : leftReset, right
                        ? 15 : rightReset);
                return;
            default:
                LogUtils.logError(TAG, "setCheckBox Touch Setting type Error");
                CompressLogger.instance().log(Log.WARN, 4816, "ShortAudioModel",
                        "setCheckBox Touch Setting type Error");
        }
    }

    /**
     * Must run before the other methods. config must not be null, because it is dereferenced at
     * once. When the short-audio section is missing, it returns before binding, so on a first call
     * pluginService stays null and every service command returns early.
     */
    @Override
    public void openConfig(Context context, String addr, String deviceId,
                           String prodId, ConfigBean config) {
        this.context = context;
        deviceType = addr;
        this.deviceId = deviceId;
        this.prodId = prodId;
        supportShortAudioLens = config.isSupportShortAudioLens();

        if (config.getDoraShortAudio() == null) {
            LogUtils.logError(TAG, "mConfigBean.getDoraShortAudio() == null");
            CompressLogger.instance().log(Log.WARN, 4813, "ShortAudioModel",
                    "mConfigBean.getDoraShortAudio() == null");
            return;
        }
        gesturesType = config.getDoraShortAudio().getShortAudioGesturesType();
        supportDoraProdId = config.getDoraShortAudio().isSupportDoraProdId();
        bindScenarioService();
    }

    /**
     * Reads the current gesture functions from the device for the configured type. The reply
     * reaches an apply handler, with current passed along as its full flag. That handler either
     * reports the modes or, while unsynced, resets short-audio sides.
     */
    @Override
    public void showCard(String addr, boolean enable, boolean current) {
        switch (gesturesType) {
            case 0:
            case 3:
            case 4:
                getLongClickFunction(addr, enable, current);
                return;
            case 1:
                getPinchFunction(addr, enable, current);
                return;
            case 2:
                getThreeClickFunction(addr, current);
                return;
            default:
                LogUtils.logError(TAG, "getHoldPressFunction Touch Setting type Error");
                CompressLogger.instance().log(Log.WARN, 4820, "ShortAudioModel",
                        "getHoldPressFunction Touch Setting type Error");
        }
    }

    private void getLongClickFunction(String addr, boolean enable, boolean current) {
        MbbCommandSender.getInstance().queryHoldPressFunction(addr, enable,
                new GetLongClickCallback(current, addr));
    }

    /**
     * Writes long-hold functions. A side given as -1 is sent as null; any other value is narrowed
     * to a byte. The full flag travels to applyDoubleClickResult, which decides whether a second,
     * right-only write follows.
     */
    public void setLongPressFunction(boolean full, String addr, int left, int right) {
        LogUtils.logDebug(TAG, "setLongPressFunction  leftFunction= " + left
                + ",rightFunction=" + right);
        MbbCommandSender.getInstance().setLongHoldFunction(addr,
                (left == -1) ? null : (byte) left,
                (right == -1) ? null : (byte) right, new SetOnClickCallback(addr, full, left, right));
    }

    private void getPinchFunction(String addr, boolean enable, boolean current) {
        MbbCommandSender.getInstance().queryPinchFunction(addr, enable,
                new GetPinchCallback(current, addr));
    }

    /**
     * Same -1-to-null mapping as the long-hold writer. The 255 from updateScene narrows to byte
     * -1, which is sent as a value, unlike the int -1 that becomes null.
     */
    private void setPinchFunction(boolean full, String addr, int left, int right) {
        LogUtils.logDebug(TAG, "setPinchFunction  leftFunction= " + left
                + ",rightFunction=" + right);
        MbbCommandSender.getInstance().setPinchFunction(addr,
                (left == -1) ? null : (byte) left,
                (right == -1) ? null : (byte) right,
                new SetOnTouchCallback(addr, full, left, right));
    }

    /**
     * current becomes the callback's full flag. This query always passes false where the other
     * queries pass enable.
     */
    private void getThreeClickFunction(String addr, boolean current) {
        MbbCommandSender.getInstance().getThreeClickFunction(addr, false,
                new GetThreeClickCallback(current));
    }

    /**
     * Writes through setDeviceParamPair to getCurrentDeviceMac() rather than to an address
     * parameter. Success is handled inline, with no follow-up right-only write.
     */
    private void setThreeClickFunction(int left, int right) {
        MbbCommandSender.getInstance().setDeviceParamPair(getCurrentDeviceMac(),
                (left == -1) ? null : (byte) left,
                (right == -1) ? null : (byte) right,
                new ResultCallback<EarStatus>() {
                    @Override
                    public void onSuccess(EarStatus result) {
                        // A reset started by an empty scenario query runs with scenarioSynced
                        // false and skips this push. The flag is then restored to true.
                        if (scenarioSynced) {
                            sendEnableScenario(buildScenarioContent());
                        }
                        scenarioSynced = true;
                        if (callback == null) {
                            return;
                        }
                        callback.onChange(left, right, false);
                    }

                    @Override
                    public void onFailed(int errorCode) {
                        LogUtils.logError(TAG, "---------setThreeClickFunction onFailed  errorCode = %d", errorCode);
                        CompressLogger.instance().log(Log.WARN, 4836, "ShortAudioModel",
                                "---------setThreeClickFunction onFailed  errorCode = %d", errorCode);
                    }
                });
    }

    /**
     * Binds the plugin service and picks the path to refreshShortAudio. With a valid deviceId, the
     * bind callback stores it in CurrentDeviceApi and refreshes at once. Otherwise it asks
     * welviMexClient to fetch the id, and the fetch listener stores the id and refreshes.
     * welviMexClient is created before bindService so the bind callback can use it.
     */
    private void bindScenarioService() {
        ServiceCallback callback = (service) -> {
            LogUtils.logInfo(TAG, "Bind WelvimexService Success");
            CompressLogger.instance().log(Log.DEBUG, 4829, "ShortAudioModel", "Bind WelvimexService Success");
            setPluginService(service);

            if (!DoraJsonParseUtils.isValidDeviceId(deviceId)) {
                if (welviMexClient != null) {
                    welviMexClient.checkAndFetchDeviceId(context, deviceType);
                }
                return;
            }

            CurrentDeviceApi currentDeviceApi = Plugin.get(CurrentDeviceApi.class);
            // Only the path with an already valid id sets it here; the fetched-id path does not
            // call setDeviceId.
            currentDeviceApi.setDeviceId(deviceId);
            refreshShortAudio();
        };
        StringCallback deviceIdFetchCallback = (deviceId) -> {
            // The lambda parameter shadows the field, so "this." is required to store the fetched
            // id.
            this.deviceId = deviceId;
            refreshShortAudio();
        };
        welviMexClient = new DoraApiService();
        welviMexClient.setListener(deviceIdFetchCallback);
        scenarioBinder = new ServiceBindRepository(callback);
        scenarioBinder.bindService(context);
    }

    private void setPluginService(WelvimexService pluginService) {
        this.pluginService = pluginService;
    }

    /**
     * Sends three service requests one after another. Each checks binding itself, and each reply
     * arrives through its own callback, so this code does not fix the order of listener calls.
     */
    private void refreshShortAudio() {
        setLensEnabled(true);
        queryScenarioStates();
        stopServices();
    }

    /**
     * Sends the given scenario content to the WelviMex service.
     *
     * @param json scenario content to update
     */
    private void sendEnableScenario(String json) {
        // Dropped without telling the caller when the service is unbound, the network is down or
        // the device id is invalid.
        if (pluginService == null || !DoraJsonParseUtils.checkNetworkAvailable(context)) {
            LogUtils.logInfo(TAG, "service not bind or network error");
            CompressLogger.instance().log(Log.DEBUG, 4827, "ShortAudioModel", "service not bind or network error");
            return;
        }
        if (!DoraJsonParseUtils.isValidDeviceId(deviceId)) {
            LogUtils.logInfo(TAG, "Function sendEnableDoraCommand: can not get deviceid");
            CompressLogger.instance().log(Log.DEBUG, 4828, "ShortAudioModel",
                    "Function sendEnableDoraCommand: can not get deviceid");
            return;
        }
        Intent intent = new Intent("AudioPlugin");
        intent.putExtra("command", COMMAND_UPDATE_SCENARIO);
        intent.putExtra("args", json);
        try {
            pluginService.sendIntent(intent, new CallbackStub() {
                @Override
                public void onResult(Intent result) {
                    LogUtils.logInfo(TAG, COMMAND_UPDATE_SCENARIO + " enable");
                    CompressLogger.instance().log(Log.DEBUG, 4833, "ShortAudioModel",
                            COMMAND_UPDATE_SCENARIO + " enable");
                    if (result == null) {
                        return;
                    }
                    Boolean isSuccess = result.getBooleanExtra("result", false);
                    if (isSuccess && callback != null) {
                        LogUtils.logInfo(TAG, COMMAND_UPDATE_SCENARIO + " success");
                        CompressLogger.instance().log(Log.DEBUG, 4834, "ShortAudioModel",
                                COMMAND_UPDATE_SCENARIO + " success");
                        // On success the listener receives the JSON that was sent, not any content
                        // from the reply.
                        callback.onResult(COMMAND_UPDATE_SCENARIO, json);
                    }
                }
            });
        } catch (RemoteException exception) {
            LogUtils.logDebug(TAG, "UPDATE_SCENARIO ERROR");
        }
    }

    /**
     * Snapshots the current flags, args and device properties at call time. The second and third
     * settings flags are always false.
     */
    private String buildScenarioContent() {
        DoraCheckFijSettings settings = new DoraCheckFijSettings(leftSelected, false, false,
                touchEnabled, leftCheckable, rightCheckable);
        BasicPropertiesBean basicProperties =
                new BasicPropertiesBean(deviceId, deviceType, prodId, supportShortAudioLens);
        return DoraJsonParseUtils.buildShortAudioJson(context, settings, basicProperties, extraArgs,
                supportDoraProdId);
    }

    /**
     * Fetches the scenario the service stores for this device, with prodId only when
     * supportDoraProdId is set. Non-empty content marks the state synced and goes to the listener.
     * Empty content marks it unsynced and immediately queries the device via showCard(deviceType,
     * true, true), so the gesture handler resets any side still on the short-audio value.
     */
    public void queryScenarioStates() {
        if (pluginService == null || !DoraJsonParseUtils.checkNetworkAvailable(context)) {
            LogUtils.logInfo(TAG, "service not bind or network error");
            CompressLogger.instance().log(Log.DEBUG, 4814, "ShortAudioModel", "service not bind or network error");
            return;
        }
        if (!DoraJsonParseUtils.isValidDeviceId(deviceId)) {
            LogUtils.logInfo(TAG, "Function sendUpdateDoraCommand： can not get deviceid");
            CompressLogger.instance().log(Log.DEBUG, 4815, "ShortAudioModel",
                    "Function sendUpdateDoraCommand： can not get deviceid");
            return;
        }
        Intent doraCommandIntent = DoraJsonParseUtils.createQueryScenarioIntent(deviceId,
                supportDoraProdId ? prodId : null);
        try {
            pluginService.sendIntent(doraCommandIntent, new CallbackStub() {
                @Override
                public void onResult(Intent result) {
                    LogUtils.logInfo(TAG, "queryScenario");
                    CompressLogger.instance().log(Log.DEBUG, 4778, "ShortAudioModel", "queryScenario");
                    if (result == null) {
                        return;
                    }
                    Boolean isSuccess = result.getBooleanExtra("result", false);
                    if (!isSuccess) {
                        return;
                    }

                    String content = result.getStringExtra("content");
                    // The cache is written before the emptiness check, so an empty reply also
                    // replaces the cached value.
                    DeviceAbilityCache.getInstance().setParam(deviceType, "short_audio",
                            false, content);
                    if (TextUtils.isEmpty(content)) {
                        LogUtils.logError(TAG, "queryShortAudioStates--content is null!");
                        CompressLogger.instance().log(Log.WARN, 4779, "ShortAudioModel",
                                "queryShortAudioStates--content is null!");
                        // Must be cleared before showCard, because the device reply handler reads
                        // it to choose the reset path.
                        scenarioSynced = false;
                        showCard(deviceType, true, true);
                    } else {
                        scenarioSynced = true;
                        if (callback != null) {
                            callback.onResult("queryScenario", content);
                        }
                    }
                }
            });
        } catch (RemoteException exception) {
            LogUtils.logDebug(TAG, "QUERY_SCENARIO ERROR");
        }
    }

    /**
     * Carries showCard's current flag and the address into applyLongClickResult. Failures are only
     * logged, so the listener is not called.
     */
    private class GetLongClickCallback implements ResultCallback<VoiceCommandNameMapper> {
        private boolean current;

        private String addr;

        public GetLongClickCallback(boolean current, String addr) {
            this.current = current;
            this.addr = addr;
        }

        @Override
        public void onSuccess(VoiceCommandNameMapper result) {
            applyLongClickResult(result, current, this.addr);
        }

        @Override
        public void onFailed(int errorCode) {
            LogUtils.logError(TAG, "getLongClickFunction failed, errorCode = %s", String.valueOf(errorCode));
            CompressLogger.instance().log(Log.WARN, 4840, "ShortAudioModel",
                    "getLongClickFunction failed, errorCode = %s", String.valueOf(errorCode));
        }
    }

    /**
     * Holds the values just written to the long-hold setting so applyDoubleClickResult can report
     * them and decide on a follow-up write.
     */
    private class SetOnClickCallback implements ResultCallback<EarStatus> {
        private boolean full;

        private String addr;

        private int leftFunction;

        private int rightFunction;

        public SetOnClickCallback(String addr, boolean full, int left, int right) {
            this.addr = addr;
            this.full = full;
            this.leftFunction = left;
            this.rightFunction = right;
        }

        @Override
        public void onSuccess(EarStatus result) {
            applyDoubleClickResult(this.addr, full, leftFunction, rightFunction);
        }

        @Override
        public void onFailed(int errorCode) {
            LogUtils.logError(TAG, "---------setDoubleClickFunction onFailed  errorCode = %s", String.valueOf(errorCode));
            CompressLogger.instance().log(Log.WARN, 4844, "ShortAudioModel",
                    "---------setDoubleClickFunction onFailed  errorCode = %s",
                    String.valueOf(errorCode));
        }
    }

    /**
     * Hands the pinch query's left and right modes, with the stored flag and address, to
     * applyPinchFunctionState.
     */
    private class GetPinchCallback implements ResultCallback<OtaDataInfo> {
        private boolean current;

        private String addr;

        public GetPinchCallback(boolean current, String addr) {
            this.current = current;
            this.addr = addr;
        }

        @Override
        public void onSuccess(OtaDataInfo result) {
            int left = result.getLeftMode();
            int right = result.getRightMode();

            LogUtils.logError(TAG, "getPinchFunction  leftMode = %s  rightMode = %s", left, right);
            CompressLogger.instance().log(Log.WARN, 4837, "ShortAudioModel",
                    "getPinchFunction  leftMode = %s  rightMode = %s", left, right);
            applyPinchFunctionState(this.addr, current, left, right);
        }

        @Override
        public void onFailed(int errorCode) {
            LogUtils.logError(TAG, "getPinchFunction failed, errorCode = %s", String.valueOf(errorCode));
            CompressLogger.instance().log(Log.WARN, 4838, "ShortAudioModel",
                    "getPinchFunction failed, errorCode = %s", String.valueOf(errorCode));
        }
    }

    /**
     * Success path for setPinchFunction writes; applyPinchResult decides whether a follow-up write
     * is needed.
     */
    private class SetOnTouchCallback implements ResultCallback<EarStatus> {
        private boolean full;

        private String addr;

        private int leftFunction;

        private int rightFunction;

        public SetOnTouchCallback(String addr, boolean full, int left, int right) {
            this.addr = addr;
            this.full = full;
            this.leftFunction = left;
            this.rightFunction = right;
        }

        @Override
        public void onSuccess(EarStatus result) {
            applyPinchResult(this.addr, full, leftFunction, rightFunction);
        }

        @Override
        public void onFailed(int errorCode) {
            LogUtils.logError(TAG, "---------setPinchFunction onFailed  errorCode = %d", errorCode);
            CompressLogger.instance().log(Log.WARN, 4792, "ShortAudioModel",
                    "---------setPinchFunction onFailed  errorCode = %d", errorCode);
        }
    }

    /**
     * The flag comes from showCard's current argument and is passed to applyThreeClickResult as
     * full.
     */
    private class GetThreeClickCallback implements ResultCallback<ExtendedDataResult> {
        private boolean full;

        public GetThreeClickCallback(boolean full) {
            this.full = full;
        }

        @Override
        public void onSuccess(ExtendedDataResult result) {
            applyThreeClickResult(result, full);
        }

        @Override
        public void onFailed(int errorCode) {
            LogUtils.logError(TAG, "getThreeClickFunction errorCode = %s", String.valueOf(errorCode));
            CompressLogger.instance().log(Log.WARN, 4753, "ShortAudioModel",
                    "getThreeClickFunction errorCode = %s", String.valueOf(errorCode));
        }
    }

    /**
     * When synced, it only reports the device modes with true. Otherwise it resets sides on value
     * 3 to defaultFunction, unless full is set and the left side is 3, in which case it only
     * reports. Example: unsynced, full false, left 3, right 0 calls setPinchFunction(false, addr,
     * defaultFunction, -1).
     */
    private void applyPinchFunctionState(String addr, boolean full, int leftMode, int rightMode) {
        if (scenarioSynced) {
            if (this.callback == null) {
                return;
            }
            this.callback.onChange(leftMode, rightMode, true);
        } else {
            if (!full || leftMode != 3) {
                if (leftMode == 3 && rightMode == 3) {
                    // Both sides are written in one call with full true, so applyPinchResult
                    // follows up with a separate right-only write.
                    setPinchFunction(true, addr, defaultFunction, defaultFunction);
                } else if (leftMode == 3) {
                    setPinchFunction(false, addr, defaultFunction, -1);
                } else if (rightMode == 3) {
                    setPinchFunction(false, addr, -1, defaultFunction);
                } else {
                    LogUtils.logError(TAG, "非短音频，无需修改！");
                    CompressLogger.instance().log(Log.WARN, 4824, "ShortAudioModel", "非短音频，无需修改！");
                    if (this.callback == null) {
                        return;
                    }
                    this.callback.onChange(leftMode, rightMode, false);
                }
            } else {
                this.callback.onChange(leftMode, rightMode, true);
            }
        }
    }

    /**
     * Uses the same decision as the pinch and long-hold handlers, with value 5. When unsynced,
     * full with either side on 5 only reports. Otherwise each side on 5 is reset to
     * defaultFunction, or the modes are reported with false when neither side is 5. Example:
     * unsynced, full false, left 0, right 5 calls setThreeClickFunction(-1, defaultFunction).
     */
    private void applyThreeClickResult(ExtendedDataResult result, boolean full) {
        int left = result.getLeftMode();
        int right = result.getRightMode();
        LogUtils.logError(TAG, "getHoldPressFunction  leftMode = %s  rightMode = %s", left, right);
        CompressLogger.instance().log(Log.WARN, 4825, "ShortAudioModel",
                "getHoldPressFunction  leftMode = %s  rightMode = %s", left, right);
        if (scenarioSynced) {
            if (callback == null) {
                return;
            }
            callback.onChange(left, right, true);
            return;
        }
        if (full && (left == 5
                || right == 5)) {
            callback.onChange(left, right, full);
        } else if (left == 5
                && right == 5) {
            setThreeClickFunction(defaultFunction, defaultFunction);
        } else if (left == 5) {
            setThreeClickFunction(defaultFunction, -1);
        } else if (right == 5) {
            setThreeClickFunction(-1, defaultFunction);
        } else {
            LogUtils.logError(TAG, "非短音频，无需修改！");
            CompressLogger.instance().log(Log.WARN, 4826, "ShortAudioModel", "非短音频，无需修改！");
            if (callback == null) {
                return;
            }
            callback.onChange(left, right, false);
        }
    }

    /**
     * Handles a successful long-hold write. A full write with both sides given reports them, then
     * repeats the right side alone with full false. That second success lands in the else branch,
     * which pushes the scenario if synced and reports again. Example: full, 15 and 15 reports (15,
     * 15), writes (-1, 15), then reports (-1, 15).
     */
    private void applyDoubleClickResult(String addr, boolean full, int leftFunction, int rightFunction) {
        if (full && leftFunction != -1 && rightFunction != -1) {
            if (callback != null) {
                callback.onChange(leftFunction, rightFunction, false);
            }
            setLongPressFunction(false, addr, -1, rightFunction);
        } else {
            if (scenarioSynced) {
                sendEnableScenario(buildScenarioContent());
            }
            scenarioSynced = true;
            if (callback == null) {
                return;
            }
            callback.onChange(leftFunction, rightFunction, false);
        }
    }

    /**
     * Mirrors applyDoubleClickResult for pinch writes. updateScene's type 1 path always passes -1
     * for the right side, so it goes straight to the else branch.
     */
    private void applyPinchResult(String addr, boolean full, int leftFunction, int rightFunction) {
        if (full && leftFunction != -1 && rightFunction != -1) {
            if (callback != null) {
                callback.onChange(leftFunction, rightFunction, false);
            }
            setPinchFunction(false, addr, -1, rightFunction);
        } else {
            if (scenarioSynced) {
                sendEnableScenario(buildScenarioContent());
            }
            scenarioSynced = true;
            if (callback == null) {
                return;
            }
            callback.onChange(leftFunction, rightFunction, false);
        }
    }

    /**
     * Long-hold variant with value 15. Example, unsynced: full true, left 0, right 15 only reports
     * the modes. Full false, left 15, right 15 calls setLongPressFunction(true, addr,
     * defaultFunction, defaultFunction), whose success handler then adds a right-only write.
     */
    private void applyLongClickResult(VoiceCommandNameMapper result, boolean full, String addr) {
        int left = result.getLeftMode();
        int right = result.getRightMode();

        LogUtils.logError(TAG, "getHoldPressFunction  leftMode = %s  rightMode = %s", left, right);
        CompressLogger.instance().log(Log.WARN, 4822, "ShortAudioModel",
                "getHoldPressFunction  leftMode = %s  rightMode = %s", left, right);
        // While synced, the service already holds a scenario, so device modes are only shown and
        // nothing is written.
        if (scenarioSynced) {
            if (callback == null) {
                return;
            }
            callback.onChange(left, right, true);
        } else {
            if (full && (left == 15
                    || right == 15)) {
                callback.onChange(left, right, full);
            } else if (left == 15
                    && right == 15) {
                setLongPressFunction(true, addr, defaultFunction, defaultFunction);
            } else if (left == 15) {
                setLongPressFunction(false, addr, defaultFunction, -1);
            } else if (right == 15) {
                setLongPressFunction(false, addr, -1, defaultFunction);
            } else {
                LogUtils.logError(TAG, "非短音频，无需修改！");
                CompressLogger.instance().log(Log.WARN, 4823, "ShortAudioModel", "非短音频，无需修改！");
                if (callback == null) {
                    return;
                }
                callback.onChange(left, right, false);
            }
        }
    }
}
